package unnamed;

/**
 * View model of the hidden-profile screen. sessionWrapper sends the meeting request once the
 * settings are saved for a man (see MultiCallback kind 9); the presenter is the fragment.
 */
public final class HiddenProfileViewModel extends BaseFragment2 {
    public CameraSessionBase sessionWrapper;
}
