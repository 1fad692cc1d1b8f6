package unnamed;

import com.tellavan.dating.model.Contact;

/**
 * View model of the video call error screen: the partner of the failed call, the short error
 * (subtitle, property 224) and the full error text (detail) that the copy button puts on the
 * clipboard.
 */
public class ErrorState extends ObservableViewModel {
    public Contact contact;
    public String subtitle;
    public String detail;
}
