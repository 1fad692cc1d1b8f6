/*
 * Photo pager adapter for a user that can also carry a contact; the hidden status is read from
 * that contact when one is set.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.adapter.viewpageradapter.PhotosPagerAdapter;

public final class ContactUserModel extends PhotosPagerAdapter {
    public Contact contact;

    @Override
    public final int getHiddenStatus() {
        CommonUser contactUser = this.contact;
        // If no contact has been assigned, the status falls back to 2.
        return contactUser != null ? contactUser.getHiddenStatus() : 2;
    }

    public ContactUserModel(FragmentManager modelContext, User user) {
        super(modelContext, user, null);
    }
}
