package unnamed;

import com.tellavan.dating.model.gifts.Gift;

/**
 * Posted when a gift cannot be sent (for example the user has too few credits).
 */
public final class GiftSendFailedEvent {
    public final Gift gift;

    public GiftSendFailedEvent(Gift gift) {
        this.gift = gift;
    }
}
