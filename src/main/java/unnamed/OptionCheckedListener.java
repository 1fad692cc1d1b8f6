package unnamed;

import android.widget.RadioGroup;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.activity.settings.DeleteAccountActivity;
import com.tellavan.dating.ui.activity.settings.DeleteAccountReasonActivity;

/**
 * Radio choices of the account-deletion screens. Kind 0: the option of DeleteAccountActivity
 * (1 messages, 2 activities, 3 hide the profile, 4 the account). Kind 1: the reason of
 * DeleteAccountReasonActivity (1 met someone, 2 notifications, 3 no people, 4 other). 0 means nothing chosen; the choice's
 * property is announced so the continue button follows it.
 */
public final class OptionCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final BaseActivity activity;
    public final int kind;

    public OptionCheckedListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (kind == 0) {
            int step = 0;
            if (checkedId == R.id.rb_delete_messages) step = 1;
            else if (checkedId == R.id.rb_delete_activities) step = 2;
            else if (checkedId == R.id.rb_hide_profile) step = 3;
            else if (checkedId == R.id.rb_delete_account) step = 4;
            ((DeleteAccountOptionsViewModel) ((DeleteAccountActivity) activity).delegate).stepIndex = step;
        } else {
            int reason = 0;
            if (checkedId == R.id.rb_met_someone) reason = 1;
            else if (checkedId == R.id.rb_many_notifications) reason = 2;
            else if (checkedId == R.id.rb_no_people) reason = 3;
            else if (checkedId == R.id.rb_other_reason) reason = 4;
            ((DeleteAccountBase) ((DeleteAccountReasonActivity) activity).delegate).selectedReason = reason;
        }
        // 239 is the choice's property, which the screen's binding watches to enable continue.
        activity.delegate.notifyPropertyChanged(239);
    }
}
