/*
 * Observable view model that holds a single Contact in a public mutable field.
 */
package unnamed;

import com.tellavan.dating.model.Contact;

public class ContactViewModel extends ObservableViewModel {

    public Contact contact;
}
