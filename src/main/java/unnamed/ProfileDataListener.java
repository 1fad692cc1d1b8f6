package unnamed;

/**
 * The own-profile edit screen in its role as the edit view model's click callback.
 */
public interface ProfileDataListener extends ClickCallback {
}
