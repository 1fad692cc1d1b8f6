package unnamed;

/**
 * A chat screen that can sell subscriptions from inside the chat: subs1 is its billing manager,
 * whose purchase callback is told when a purchase went through.
 */
public abstract class ChatScreen {
    public BillingManager subs1;
}
