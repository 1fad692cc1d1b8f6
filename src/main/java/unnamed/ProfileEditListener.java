package unnamed;

/**
 * The own-profile edit screen in its role as the edit view model's send-data callback.
 */
public interface ProfileEditListener extends SendDataCallback {
}
