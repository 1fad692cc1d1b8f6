/*
 * Binds a meeting question screen: title, description, a progress bar, and a next button plus
 * spacer that are visible only for checkbox questions. j() turns property-change ids from the view
 * model into dirty bits, and b() recomputes only the views whose bits are set. n() with id 170
 * installs a new view model and observes it in slot 0. Tapping next collects the answer ids of the
 * checked switches in the buttons container, stores them as a CheckboxAnswer for the current
 * question and asks the fragment to show the next question.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;
import com.tellavan.dating.model.meeting_new.CheckboxAnswer;
import com.tellavan.dating.model.meeting_new.MeetingsAnswers;
import com.tellavan.dating.model.questions.QuestionType;
import com.tellavan.dating.ui.fragment.new_meetings.MeetingMasterFragment;

import java.util.ArrayList;

public final class MeetingQuestionBinding extends ShortNameViewDataBinding implements BindingClickHandler {

    public final TextView titleText;

    public final TextView subtitleText;

    public final Space spacer;

    public final PositionClickListener mCallback;

    public MeetingMasterViewModel viewModel;

    /**
     * Bits: 1 means the whole view model, 2 title (id 272), 4 progress (218), 8 description (222),
     * 16 question type (223), and 32 the initial pass that also installs the click listener.
     */
    public long mDirtyFlags;

    public final MaterialButton nextButton;

    public final ProgressBar progressBar;

    public final LinearLayout buttonsContainer;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llBtnsContainer, 6);
    }

    public MeetingQuestionBinding(View view) {
        super(1, view, null);
        Object[] views = ShortNameViewDataBinding.i(view, 7, null, sViewsWithIds);
        MaterialButton materialButton = (MaterialButton) views[5];
        ProgressBar progressBar = (ProgressBar) views[2];
        LinearLayout linearLayout = (LinearLayout) views[6];
        LinearLayout linearLayout2 = (LinearLayout) views[0];
        this.nextButton = materialButton;
        this.progressBar = progressBar;
        this.buttonsContainer = linearLayout;
        this.mDirtyFlags = -1L;
        materialButton.setTag(null);
        progressBar.setTag(null);
        TextView textView = (TextView) views[1];
        this.titleText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) views[3];
        this.subtitleText = textView2;
        textView2.setTag(null);
        Space space = (Space) views[4];
        this.spacer = space;
        space.setTag(null);
        linearLayout2.setTag(null);
        m(view);
        this.mCallback = new PositionClickListener(this, 1);
        synchronized (this) {
            // Bit 32 is part of every mask used in b(), so the first pass sets every view, not
            // only the listener.
            this.mDirtyFlags = 32L;
        }
        k();
    }

    @Override
    public final void b() {
        long j;
        String str2;
        int i;
        int i2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MeetingMasterViewModel meetingMasterViewModel = this.viewModel;
        String str = null;
        // 63 covers all six bits. For example, a title change sets only 2, so j & 35 is nonzero
        // while the masks 41, 49 and 37 are zero, and only titleText is updated.
        if ((63 & j) != 0) {
            str2 = ((j & 41) == 0 || meetingMasterViewModel == null) ? null : meetingMasterViewModel.description;
            if ((j & 35) != 0 && meetingMasterViewModel != null) {
                str = meetingMasterViewModel.title;
            }
            if ((j & 49) != 0) {
                // A null view model gives a null type, which is not CHECK_BOX, so the button and
                // spacer become GONE.
                boolean z = (meetingMasterViewModel != null ? meetingMasterViewModel.questionType : null) == QuestionType.CHECK_BOX;
                if ((j & 49) != 0) {
                    j |= z ? 128L : 64L;
                }
                i = z ? View.VISIBLE : View.GONE;
            } else {
                i = 0;
            }
            // Without a view model the progress falls back to 0.
            i2 = ((j & 37) == 0 || meetingMasterViewModel == null) ? 0 : meetingMasterViewModel.progress;
        } else {
            str2 = null;
            i = 0;
            i2 = 0;
        }
        if ((j & 32) != 0) {
            this.nextButton.setOnClickListener(this.mCallback);
        }
        if ((j & 49) != 0) {
            this.nextButton.setVisibility(i);
            this.spacer.setVisibility(i);
        }
        if ((j & 37) != 0) {
            this.progressBar.setProgress(i2);
        }
        if ((j & 35) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
        }
        if ((j & 41) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, str2);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean j(int i, int i2, Object obj) {
        // Only slot 0, the view model passed to o(0, ...) in n(), is observed; other slots are
        // declined.
        if (i != 0) {
            return false;
        }
        MeetingMasterViewModel meetingMasterViewModel = (MeetingMasterViewModel) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        if (i2 == 272) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        if (i2 == 218) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        if (i2 == 222) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        // Any other property id returns false and marks nothing dirty.
        if (i2 != 223) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public final void onClick(View view, int i) {
        // The click path goes through the view model's presenter, cast to MeetingMasterFragment,
        // and then uses that fragment's own viewModel and binding rather than the fields of this
        // binding.
        ObservableViewModel faceToFaceSearchCallback = this.viewModel;
        if (faceToFaceSearchCallback != null) {
            MeetingMasterFragment meetingMasterFragment = (MeetingMasterFragment) faceToFaceSearchCallback.presenter;
            if (meetingMasterFragment == null) {
                return;
            }
            int i2 = AppConstants.LOG_LEVEL;
            MeetingMasterViewModel meetingMasterViewModel = meetingMasterFragment.viewModel;
            if (meetingMasterViewModel != null) {
                ArrayList<String> arrayList = new ArrayList<>();
                ShortNameViewDataBinding binding = meetingMasterFragment.binding;
                if (binding != null) {
                    int childCount = ((MeetingQuestionBinding) binding).buttonsContainer.getChildCount();
                    // Only SwitchCompat children that are checked count. Each one contributes its
                    // R.id.answerId tag through String.valueOf, so a missing tag is recorded as
                    // the text "null".
                    for (int i3 = 0; i3 < childCount; i3++) {
                        View childAt = meetingMasterFragment.binding.buttonsContainer.getChildAt(i3);
                        if ((childAt instanceof SwitchCompat) && ((SwitchCompat) (meetingMasterFragment.binding).buttonsContainer.getChildAt(i3)).isChecked()) {
                            arrayList.add(String.valueOf(childAt.getTag(R.id.answerId)));
                        }
                    }
                }
                // The answers container is created lazily on the first submission and reused after
                // that.
                if (meetingMasterViewModel.meetingsAnswers == null) {
                    meetingMasterViewModel.meetingsAnswers = new MeetingsAnswers();
                    int i4 = AppConstants.LOG_LEVEL;
                }
                // An answer is recorded even when no switch is checked, as an empty list for the
                // current question id.
                meetingMasterViewModel.meetingsAnswers.addQuestionAnswer(new CheckboxAnswer(meetingMasterViewModel.currentQuestionId, arrayList));
                meetingMasterFragment.showNextQuestion();
            }
        }
    }

    @Override
    public final boolean n(int i, Object obj) {
        if (170 != i) {
            return false;
        }
        MeetingMasterViewModel meetingMasterViewModel = (MeetingMasterViewModel) obj;
        // Registering the model in slot 0 is what lets its property changes reach j().
        o(0, meetingMasterViewModel);
        this.viewModel = meetingMasterViewModel;
        synchronized (this) {
            // Bit 1 is in every mask, so the next b() refreshes every bound view from the new
            // model.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(170);
        k();
        return true;
    }
}
