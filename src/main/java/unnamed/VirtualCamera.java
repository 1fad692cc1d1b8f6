/*
 * Wraps another SelectionController and forwards item add, change, move and remove events to a
 * ListCallback, each after a Frames.checkMainThread call. getSource is taken from the wrapped
 * controller on every call. Its layout and created state are wrapped once at construction into the
 * objects returned by getLayout and createState. Replacing the items or the selection throws
 * UnsupportedOperationException, and isActive is always false.
 */
package unnamed;

import java.util.ArrayList;

public final class VirtualCamera implements SelectionController {
   public final SelectionController camera;
   public final ListCallback callback;
   public final CameraInfo cameraInfo;
   public final ExposureState exposureState;

   public VirtualCamera(SelectionController source, ListCallback callback, MultiTaskHandler handler) {
      this.camera = source;
      this.callback = callback;
      // Both wrappers are made once here, so getLayout and createState return the same instances
      // on every call.
      this.exposureState = new ExposureState(source.getLayout());
      this.cameraInfo = new CameraInfo(source.createState());
   }

   @Override
   public final boolean isActive() {
      return false;
   }

   @Override
   public final CaptureState createState() {
      return this.cameraInfo;
   }

   @Override
   public final void onItemAdded(ListItemModel item) {
      Frames.checkMainThread();
      this.callback.onItemAdded(item);
   }

   @Override
   public final void onItemChanged(ListItemModel item) {
      Frames.checkMainThread();
      this.callback.onItemChanged(item);
   }

   @Override
   public final void onItemMoved(ListItemModel item) {
      Frames.checkMainThread();
      this.callback.onItemMoved(item);
   }

   @Override
   public final void onItemRemoved(ListItemModel item) {
      Frames.checkMainThread();
      this.callback.onItemRemoved(item);
   }

   @Override
   public final void setItems(ArrayList items) {
      // Item lists cannot be replaced through this wrapper; only the forwarded change events reach
      // the callback.
      throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
   }

   @Override
   public final void setSelected(ArrayList items) {
      throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
   }

   @Override
   public final ListenerRegistrar getSource() {
      return this.camera.getSource();
   }

   @Override
   public final PreviewHost getLayout() {
      return this.exposureState;
   }
}
