/*
 * Binds the meeting welcome screen to a MeetingWelcomeViewModel and turns two clicks into fragment
 * navigation. The constructor marks a full rebind, so the first b() attaches callback1 to
 * startButton and callback2 to greetingsText; each listener reports its id to onClick. onClick
 * reads the current view model, casts its presenter to MeetingWelcomeFragment and logs an
 * analytics event. It then asks that fragment's loadingListener, as a BaseActivity, to show the
 * next fragment. Setting the model through n() sets dirty bit 1, and j() sets the same bit when
 * the observed model reports change 0.
 */
package unnamed;


import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;
import com.tellavan.dating.model.questions.Question;
import com.tellavan.dating.model.questions.Questions;
import com.tellavan.dating.ui.fragment.new_meetings.MeetingMasterFragment;
import com.tellavan.dating.ui.fragment.new_meetings.MeetingMasterLastFragment;
import com.tellavan.dating.ui.fragment.new_meetings.MeetingWelcomeFragment;
import com.tellavan.dating.ui.new_base.BaseFragment;

public final class MeetingWelcomeBinding extends ShortNameViewDataBinding implements BindingClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final MaterialButton startButton;
    public final TextView greetingsText;
    public long dirtyFlags;
    /**
     * Id 1, attached to startButton in b(); it selects the question-flow branch of onClick.
     */
    public final PositionClickListener callback1;
    /**
     * Id 2, attached to greetingsText; it selects the branch that opens MeetingMasterLastFragment.
     */
    public final PositionClickListener callback2;
    public MeetingWelcomeViewModel viewModel;

    static {
        sViewsWithIds.put(R.id.tvGreetings, 3);
    }

    public MeetingWelcomeBinding(View view) {
        super(1, view, null);
        Object[] bindings = ShortNameViewDataBinding.i(view, 4, null, sViewsWithIds);
        MaterialButton materialButton = (MaterialButton) bindings[1];
        TextView textView = (TextView) bindings[3];
        TextView textView2 = (TextView) bindings[2];
        this.startButton = materialButton;
        this.greetingsText = textView2;
        this.dirtyFlags = -1L;
        this.startButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.greetingsText.setTag(null);
        m(view);
        this.callback1 = new PositionClickListener(this, 1);
        this.callback2 = new PositionClickListener(this, 2);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        k();
    }

    @Override
    public final void onClick(View view, int i) {
        // Ids other than 1 and 2 do nothing. Each branch stops silently when the model, its
        // presenter or the fragment's loadingListener is null, and a presenter that is not a
        // MeetingWelcomeFragment makes the cast throw.
        if (i != 1) {
            if (i != 2) {
                return;
            }
            MeetingWelcomeViewModel model = this.viewModel;
            if (model != null) {
                FaceToFaceSearchCallback presenter = model.presenter;
                if (presenter != null) {
                    MeetingWelcomeFragment welcomeFragment = (MeetingWelcomeFragment) presenter;
                    Analytics.logEvent(welcomeFragment.getContext(), AppEvent.START_MYSELF);
                    int tag = AppConstants.TAG;
                    MeetingMasterLastFragment meetingMasterLastFragment = new MeetingMasterLastFragment();
                    StreamSource baseListener = welcomeFragment.loadingListener;
                    if (baseListener != null) {
                        ((BaseActivity) baseListener).showFragment(meetingMasterLastFragment, true);
                        return;
                    }
                }
            }
            return;
        }
        MeetingWelcomeViewModel model2 = this.viewModel;
        if (model2 != null) {
            FaceToFaceSearchCallback presenter2 = model2.presenter;
            if (presenter2 != null) {
                MeetingWelcomeFragment listener = (MeetingWelcomeFragment) presenter2;
                Analytics.logEvent(listener.getContext(), AppEvent.START_DESCRIBE_START);
                int tag = AppConstants.TAG;
                // Only the first cached question starts the flow; a null or empty Questions list,
                // or a null first entry, means no fragment is shown.
                Questions questions = AppCache.instance.getQuestions();
                Question question = null;
                if (!(questions == null || questions.isEmpty())) {
                    question = questions.get(0);
                }
                if (question != null) {
                    BaseFragment fragment = new MeetingMasterFragment();
                    Bundle bundle = new Bundle();
                    // The question reaches MeetingMasterFragment as a Parcelable argument under
                    // the key "question".
                    bundle.putParcelable("question", question);
                    fragment.setArguments(bundle);
                    StreamSource baseListener2 = listener.loadingListener;
                    if (baseListener2 != null) {
                        ((BaseActivity) baseListener2).showFragment(fragment, true);
                    }
                }
            }
        }
    }

    // Applies pending bindings; click listeners are set on a full rebind.
    @Override
    public final void b() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full rebind (bit 2) wires the listeners; bit 1 alone changes nothing on screen
        // because onClick reads the model when clicked.
        if ((flags & 2) != 0) {
            this.startButton.setOnClickListener(this.callback1);
            this.greetingsText.setOnClickListener(this.callback2);
        }
    }

    // Whether bindings are pending.
    @Override
    public final boolean f() {
        boolean pending;
        synchronized (this) {
            pending = this.dirtyFlags != 0;
        }
        return pending;
    }

    // Marks the view model dirty when one of its observed fields changes.
    @Override
    public final boolean j(int i, int i2, Object obj) {
        // Local id 0 matches the 0 passed to o in n(), and only field change 0 is handled;
        // anything else returns false without marking the binding dirty.
        if (i == 0) {
            MeetingWelcomeViewModel changed = (MeetingWelcomeViewModel) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    // Sets a binding variable by its id.
    @Override
    public final boolean n(int i, Object obj) {
        // Only variable id 173 is accepted; other ids return false and leave the model untouched.
        if (173 != i) {
            return false;
        }
        o(0, (MeetingWelcomeViewModel) obj);
        this.viewModel = (MeetingWelcomeViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(173);
        k();
        return true;
    }
}
