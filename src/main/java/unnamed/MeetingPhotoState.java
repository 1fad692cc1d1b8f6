package unnamed;

/**
 * Whether the meeting photo has finished loading; bound views follow it.
 */
public class MeetingPhotoState extends ObservableViewModel {
    public boolean imageLoaded;

    public final void setImageLoaded(boolean imageLoaded) {
        this.imageLoaded = imageLoaded;
        notifyPropertyChanged(131);
    }
}
