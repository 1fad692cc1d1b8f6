package unnamed;

import android.content.DialogInterface;

import com.tellavan.dating.ui.fragment.new_meetings.MeetingMasterLastFragment;

/**
 * "OK" of the cancel-date confirmation: the own meeting is dropped and the meeting flow closes.
 */
public final class CancelDateListener implements DialogInterface.OnClickListener {
    public final MeetingMasterLastFragment fragment;

    public CancelDateListener(MeetingMasterLastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AppCache.instance.saveSelfMeeting(null);
        AppCache.instance.setMeetExists(false);
        this.fragment.finishActivity();
    }
}
