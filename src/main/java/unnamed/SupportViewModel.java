/*
 * Backs the support screen. It supplies the title, holds the chosen topic and the message and
 * email text, and submits at most once, dropping scheduled main-thread work before leaving and
 * then marking the form sent.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.SupportSource;
import com.tellavan.dating.model.SupportTopic;
import com.tellavan.dating.ui.activity.settings.SupportActivity;

public class SupportViewModel extends ObservableViewModel implements TitledBackHandler {

    public SupportSource source = SupportSource.SETTINGS;

    public boolean sending = false;

    public SupportTopic topic;
    /** Тема заблокирована — смена через [setTopic] запрещена. */
    public boolean topicLocked = false;
    public String subject;

    /** Защищает от повторного вызова submit(). */
    public boolean submitted = false;

    public String message = "";

    public String email = "";

    public boolean loading = false;

    public boolean sent = false;

    /**
     * Bound to the main looper. Its pending callbacks and messages are removed both on submit and
     * when the view model is cleared.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final String getTitle() {
        return BaseApplication.instance.getString(R.string.support_title);
    }

    @Override
    public final void onCleared() {
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onBack() {
        FaceToFaceSearchCallback host = presenter;
        // Finishing works only when the presenter is a SupportActivity; any other implementation
        // fails the cast.
        if(host != null) ((SupportActivity) host).finish();
    }

    public final void setTopic(SupportTopic topic) {
        if(topicLocked) return;
        this.topic = topic;
        notifyPropertyChanged(242);
        notifyPropertyChanged(244);
    }

    public final void submit() {
        if(submitted) return;
        submitted = true;
        // Queued callbacks are dropped before onLeave, so scheduled work does not run after the
        // form is left.
        handler.removeCallbacksAndMessages(null);
        onLeave();
        // sent is set only after onLeave returns. If onLeave throws, submitted stays true and sent
        // stays false.
        sent = true;
        notifyPropertyChanged(245);
    }
}
