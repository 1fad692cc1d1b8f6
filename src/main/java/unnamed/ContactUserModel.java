package unnamed;

import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.User;

public final class ContactUserModel extends BaseUserModel {
    public Contact contact;

    @Override
    public final int getHiddenStatus() {
        CommonUser contactUser = this.contact;
        // Without a contact the hidden status falls back to 2.
        return contactUser != null ? contactUser.getHiddenStatus() : 2;
    }

    public ContactUserModel(ModelContext modelContext, User user) {
        super(modelContext, user);
    }
}
