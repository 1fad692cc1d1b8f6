/*
 * Turns rotation-vector sensor readings into a 4x4 rotation matrix adjusted for the display's
 * current rotation and for an upright device. It extracts roll from the adjusted matrix. The first
 * matrix it processes is stored as a reference, and each matrix is multiplied by that reference
 * before being sent to the listeners with the roll. The three work arrays are reused on every
 * event.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

public final class DisplayOrientationListener implements SensorEventListener {
   public final Display display;
   public final OrientationListener[] listeners;
   public final float[] rotationMatrix = new float[16];
   public final float[] remappedMatrix = new float[16];
   public final float[] baseMatrix = new float[16];
   public final float[] orientation = new float[3];
   /**
    * Set after the first event, so the reference matrix is captured only once.
    */
   public boolean initialized;

   public DisplayOrientationListener(Display display, OrientationListener... listeners) {
      this.display = display;
      this.listeners = listeners;
   }

   @Override
   public final void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   @Override
   public final void onSensorChanged(SensorEvent event) {
      SensorManager.getRotationMatrixFromVector(this.rotationMatrix, event.values);
      int rotation = this.display.getRotation();
      // Rotation 0 needs no remap; values 1 to 3 are the display's 90, 180 and 270 degree
      // rotations.
      if (rotation != 0) {
         // axes to remap to for the current display rotation
         int axisX;
         int axisY;
         if (rotation == 1) {
            // In SensorManager's axis constants, 1 and 2 are X and Y, and 129 to 131 are minus X,
            // minus Y and minus Z.
            axisX = 2;
            axisY = 129;
         } else if (rotation == 2) {
            axisX = 129;
            axisY = 130;
         } else {
            if (rotation != 3) {
               Checks.unreachable();
               return;
            }

            axisX = 130;
            axisY = 1;
         }

         // remapCoordinateSystem needs separate input and output arrays, so the matrix is copied
         // out first and remapped back into rotationMatrix.
         System.arraycopy(this.rotationMatrix, 0, this.remappedMatrix, 0, this.remappedMatrix.length);
         SensorManager.remapCoordinateSystem(this.remappedMatrix, axisX, axisY, this.rotationMatrix);
      }

      // Maps device X to X and device Y to minus Z, the usual remap for reading orientation with
      // the device held upright.
      SensorManager.remapCoordinateSystem(this.rotationMatrix, 1, 131, this.remappedMatrix);
      SensorManager.getOrientation(this.remappedMatrix, this.orientation);
      float roll = this.orientation[2];
      Matrix.rotateM(this.rotationMatrix, 0, 90.0F, 1.0F, 0.0F, 0.0F);
      if (!this.initialized) {
         // Only the first processed matrix is passed to storeReference into baseMatrix; later
         // events reuse it unchanged.
         MatrixUtils.storeReference(this.baseMatrix, this.rotationMatrix);
         this.initialized = true;
      }

      // multiplyMM's result must not overlap its inputs, so the current matrix is copied out
      // before being multiplied by the reference.
      System.arraycopy(this.rotationMatrix, 0, this.remappedMatrix, 0, this.remappedMatrix.length);
      Matrix.multiplyMM(this.rotationMatrix, 0, this.remappedMatrix, 0, this.baseMatrix, 0);

      // Exactly the first two listeners are notified; fewer than two makes this throw
      // ArrayIndexOutOfBoundsException.
      for (int i = 0; i < 2; ++i) {
         this.listeners[i].onOrientationChange(this.rotationMatrix, roll);
      }

   }
}
