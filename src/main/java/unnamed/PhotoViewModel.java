/*
 * RecyclerView holder for one meeting photo that is also a data-binding Observable: the binding
 * receives this holder plus the adapter's user and meeting, and property callbacks are kept in a
 * PropertyChangeRegistry. When a background image arrives, applyBackground blurs it if the photo
 * is not moderated.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.tellavan.dating.model.Photo;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class PhotoViewModel
extends ViewHolder
implements Observable,
ViewBackgroundHandler {
    public final MeetingPhotoBinding binding;
    public Photo photo;
    public final MeetingPhotosAdapter host;
    public final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();
    public long version = 0L;

    public PhotoViewModel(MeetingPhotosAdapter meetingPhotosAdapter, MeetingPhotoBinding meetingPhotoBinding) {
        super(meetingPhotoBinding.root);
        this.host = meetingPhotosAdapter;
        this.binding = meetingPhotoBinding;
        this.binding.setItem(this);
        this.binding.setUser(meetingPhotosAdapter.user);
        this.binding.setMeeting(meetingPhotosAdapter.meeting);
        // Notifies every callback in the registry of a change to property id 284, with this holder
        // as the sender.
        this.callbacks.notifyCallbacks(this, 284, null);
    }

    @Override
    public final void onLoadFailed(String imageUri) {
    }

    @Override
    public final void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.callbacks.add(callback);
    }

    @Override
    public final void applyBackground(String imageUri, View view, Drawable drawable) {
        // photo must be set before an image arrives, or this throws NullPointerException;
        // moderated photos and drawables that are not bitmaps are left as they are.
        if (!this.photo.isModerated() && drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
            BlurTask blurTask = new BlurTask(bitmap);
            int n = view.getWidth();
            int n2 = view.getHeight();
            // The blur is sized to the view's current width and height and uses radius 10; its
            // result goes to a BorderDrawable built with 19 and the view.
            blurTask.width = n;
            blurTask.height = n2;
            blurTask.radius = 10;
            blurTask.callback = new BorderDrawable(19, view);
            blurTask.run();
        }
    }

    @Override
    public final void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.callbacks.remove(callback);
    }

    @Override
    public final void onKeyRemoved(String imageUri) {
    }
}
