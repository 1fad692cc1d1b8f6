/*
 * Builds an ImageView holding a bitmap snapshot of a view, placed at the view's bounds in the
 * scene's coordinates. One matrix maps the view into scene space to give those bounds, and is then
 * reused to draw the view at bitmap scale. If neither the view nor the scene is attached to a
 * window, or the bounds are empty, the ImageView has no bitmap but is still laid out at those
 * bounds.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class ViewSnapshotter {
    public static final boolean usePicture = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;

    public static ImageView snapshotView(ViewGroup scene, View view, View view2) {
        ViewGroup parent;
        int parentIndex;
        Matrix matrix = new Matrix();
        // Undoes view2's scroll, then maps from view through global coordinates into scene
        // coordinates.
        matrix.setTranslate(-view2.getScrollX(), -view2.getScrollY());
        ViewMatrixHelper viewUtils = ViewMatrices.IMPL;
        viewUtils.toGlobal(view, matrix);
        viewUtils.toLocal(scene, matrix);
        RectF rectF = new RectF(0.0f, 0.0f, view.getWidth(), view.getHeight());
        matrix.mapRect(rectF);
        int round = Math.round(rectF.left);
        int round2 = Math.round(rectF.top);
        int round3 = Math.round(rectF.right);
        int round4 = Math.round(rectF.bottom);
        ImageView imageView = new ImageView(view.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Bitmap bitmap = null;
        boolean attached = view.isAttachedToWindow();
        boolean sceneAttached = scene != null && scene.isAttachedToWindow();
        if (attached || sceneAttached) {
            if (attached) {
                parent = null;
                parentIndex = 0;
            } else {
                // Temporarily move the detached view into the scene overlay so it can be drawn
                parent = (ViewGroup) view.getParent();
                parentIndex = parent.indexOfChild(view);
                scene.getOverlay().add(view);
            }
            int round5 = Math.round(rectF.width());
            int round6 = Math.round(rectF.height());
            if (round5 > 0 && round6 > 0) {
                // Caps the bitmap at 1048576 pixels while keeping the aspect ratio: a 2048 x 1024
                // view gives scale 0.5 and a 1024 x 512 bitmap, while smaller views keep scale 1.
                float min = Math.min(1.0f, 1048576.0f / (round5 * round6));
                int round7 = Math.round(round5 * min);
                int round8 = Math.round(round6 * min);
                // Moving the bounds' top-left corner to the origin before scaling makes the
                // drawing fill the bitmap from (0, 0).
                matrix.postTranslate(-rectF.left, -rectF.top);
                matrix.postScale(min, min);
                if (usePicture) {
                    Picture picture = new Picture();
                    Canvas canvas = picture.beginRecording(round7, round8);
                    canvas.concat(matrix);
                    view.draw(canvas);
                    picture.endRecording();
                    bitmap = BitmapCreationApi23.fromPicture(picture);
                } else {
                    bitmap = Bitmap.createBitmap(round7, round8, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    canvas.concat(matrix);
                    view.draw(canvas);
                }
            }
            // Puts the view back under its original parent at its old index, so the snapshot
            // leaves the hierarchy as it was.
            if (!attached) {
                scene.getOverlay().remove(view);
                parent.addView(view, parentIndex);
            }
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        imageView.measure(View.MeasureSpec.makeMeasureSpec(round3 - round, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(round4 - round2, View.MeasureSpec.EXACTLY));
        imageView.layout(round, round2, round3, round4);
        return imageView;
    }
}
