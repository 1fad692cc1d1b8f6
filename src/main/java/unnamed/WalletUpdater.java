package unnamed;

import com.tellavan.dating.model.User;

/**
 * Applies a wallet balance from the counters to the cached user.
 */
public final class WalletUpdater {

    /**
     * Returns the updated user when the balance changed, else null (also when no user is cached).
     */
    public static User updateBalance(AppCache cache, Double walletBalance) {
        User user = cache.getCurrentUser();
        if (user == null || walletBalance == null || user.getCredits() == walletBalance) {
            return null;
        }
        user.setCredits(walletBalance);
        cache.saveCurrentUser(user);
        return user;
    }
}
