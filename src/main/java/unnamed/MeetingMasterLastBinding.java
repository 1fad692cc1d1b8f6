/*
 * Binds the last meeting-setup screen's views to a MeetCheckFragment view model and sends their
 * clicks back through that model's presenter, a MeetingMasterLastFragment. Property changes from
 * the view model arrive in onFieldChange, which ORs one bit per property into mDirtyFlags.
 * setVariable does the same for a new view model, and the constructor starts with bit 0x800 so the
 * first pass binds everything. executeBindings takes and clears those bits under the lock and
 * updates only the views whose mask they touch. The four PositionClickListener fields call back
 * into onClick with ids 1 to 4.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;
import com.tellavan.dating.model.questions.Question;
import com.tellavan.dating.model.questions.Questions;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.activity.meetings.MeetingActivity;
import com.tellavan.dating.ui.fragment.new_meetings.MeetingMasterFragment;
import com.tellavan.dating.ui.fragment.new_meetings.MeetingMasterLastFragment;
import com.tellavan.dating.ui.fragment.new_meetings.MeetingWelcomeFragment;

import java.util.Objects;

public final class MeetingMasterLastBinding extends ViewDataBinding implements BindingClickHandler {
    /**
     * Gives slots 12 to 15 of the mapped-view array to views found by id; the constructor reads
     * slots 12, 13 and 15 back as the base layout, the constraint layout and the guideline.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Set only through setVariable, which also registers it in observer slot 0 so its property
     * changes reach onFieldChange. It may be null, in which case every bound value falls back to
     * false, null or 0 and every click branch does nothing.
     */
    public MeetCheckFragment mViewModel;
    public final MaterialButton commitButton;
    public final TextView cancelButton;
    public final ConstraintLayout clLayout;
    public final ProgressBar progressBarQuestion;
    public final EditText editAnswerTextEdit;
    public final AppCompatImageView imageLeft;
    public final FrameLayout textContainer;
    public final FrameLayout loadingLayout;
    public final TextView cancelDateButton;
    public final TextView title;
    public final DelegatingHolder answerTextChanged;
    /**
     * Bits 0x1 to 0x400 mark view-model changes: 0x1 for the whole model, the rest one per
     * property id in onFieldChange. 0x800 asks for a full bind, and executeBindings ORs higher
     * bits into its local copy as it goes. Always read and written inside synchronized(this).
     */
    public long mDirtyFlags;
    public final TextView subtitle;
    public final TextView finishedSubtitle;
    public final PositionClickListener commitClickListener;
    public final PositionClickListener cancelDateClickListener;
    public final PositionClickListener cancelClickListener;
    public final PositionClickListener imageLeftClickListener;

    static {
        sViewsWithIds.put(R.id.ll_base, 12);
        sViewsWithIds.put(R.id.clLayout, 13);
        sViewsWithIds.put(R.id.flTextContainer, 14);
        sViewsWithIds.put(R.id.guideline, 15);
    }

    /**
     * Maps 16 view slots from the inflated hierarchy, using sViewsWithIds for slots 12 to 15, and
     * hands the array to the private constructor.
     */
    public MeetingMasterLastBinding(View view) {
        this(view, mapBindings(view, 16, null, sViewsWithIds));
    }

    private MeetingMasterLastBinding(View view, Object[] object) {
        super(1, view, null);
        Guideline guideline = (Guideline) object[15];
        LinearLayout baseLayout = (LinearLayout) object[12];
        this.commitButton = (MaterialButton) object[8];
        this.cancelButton = (TextView) object[9];
        this.clLayout = (ConstraintLayout) object[13];
        this.progressBarQuestion = (ProgressBar) object[2];
        this.editAnswerTextEdit = (EditText) object[5];
        this.imageLeft = (AppCompatImageView) object[3];
        this.textContainer = (FrameLayout) object[11];
        this.loadingLayout = (FrameLayout) object[6];
        this.cancelDateButton = (TextView) object[10];
        this.title = (TextView) object[7];
        this.answerTextChanged = new DelegatingHolder(25, this);
        this.mDirtyFlags = -1L;
        // Each bound view's tag is reset to null once the view has been taken from the array; the
        // root FrameLayout in slot 0 is cleared too but is kept in no field.
        this.commitButton.setTag(null);
        this.cancelButton.setTag(null);
        this.progressBarQuestion.setTag(null);
        this.editAnswerTextEdit.setTag(null);
        this.imageLeft.setTag(null);
        this.textContainer.setTag(null);
        ((FrameLayout) object[0]).setTag(null);
        this.subtitle = (TextView) object[1];
        this.subtitle.setTag(null);
        this.finishedSubtitle = (TextView) object[4];
        this.finishedSubtitle.setTag(null);
        this.loadingLayout.setTag(null);
        this.cancelDateButton.setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        // The number given to each listener picks the onClick branch: 1 for imageLeft, 2 for
        // commit, 3 for cancel and 4 for cancel-date.
        this.commitClickListener = new PositionClickListener(this, 2);
        this.cancelDateClickListener = new PositionClickListener(this, 4);
        this.cancelClickListener = new PositionClickListener(this, 3);
        this.imageLeftClickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            // mDirtyFlags is replaced by 0x800 before requestRebind, so the first executeBindings
            // sees only the full-bind bit. Every mask there contains 0x800, so each view is set
            // once and the click listeners and text watcher are attached.
            this.mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    /**
     * Dispatches on the listener id. Any id outside 1 to 4, a null view model or a null presenter
     * makes the click do nothing.
     */
    @Override
    public final void onClick(View view, int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    // Id 4 asks for confirmation before cancelling the date, but only while the
                    // host activity exists and is not finishing.
                    if (i == 4) {
                        ObservableViewModel viewModel = this.mViewModel;
                        if (viewModel != null) {
                            FaceToFaceSearchCallback navigator = viewModel.presenter;
                            if (navigator != null) {
                                MeetingMasterLastFragment fragment = (MeetingMasterLastFragment) navigator;
                                if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                                    int tag = AppConstants.TAG;
                                    Context context = fragment.getActivity();
                                    CancelDateListener cancelDateListener = new CancelDateListener(fragment);
                                    String appName = context.getString(R.string.app_name);
                                    String message = context.getString(R.string.shure_cancel_date);
                                    String positiveText = context.getString(R.string.str_ok);
                                    String negativeText = context.getString(R.string.no);
                                    // Title and message are added only when their strings are
                                    // non-empty. The positive button runs CancelDateListener on
                                    // the fragment; the negative button has no listener, so it
                                    // only closes the dialog.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);
                                    if (!appName.equals("")) {
                                        builder.setTitle(appName);
                                    }
                                    boolean messageEmpty = message.equals("");
                                    if (!messageEmpty) {
                                        builder.setMessage(message);
                                    }
                                    builder.setPositiveButton(positiveText, cancelDateListener);
                                    builder.setNegativeButton(negativeText, null);
                                    builder.create().show();
                                    return;
                                }
                            }
                        }
                    }
                } else {
                    // Id 3 restarts the setup flow, and only when the host is a MeetingActivity
                    // that is not in edit mode.
                    ObservableViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        FaceToFaceSearchCallback navigator = viewModel.presenter;
                        if (navigator != null) {
                            MeetingMasterLastFragment fragment = (MeetingMasterLastFragment) navigator;
                            int tag = AppConstants.TAG;
                            Activity hostActivity = fragment.getActivity();
                            if (hostActivity instanceof MeetingActivity) {
                                MeetingActivity activity = (MeetingActivity) hostActivity;
                                FragmentManager fragmentStack = activity.getSupportFragmentManager();
                                if (!activity.editMode) {
                                    // Pops every entry off the back stack (null name with the
                                    // inclusive flag) before the question check. With no cached
                                    // questions or a null first question, the stack therefore ends
                                    // empty and nothing new is shown.
                                    fragmentStack.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                    Questions questions = AppCache.instance.getQuestions();
                                    if (questions != null && !questions.isEmpty()) {
                                        Question question = questions.get(0);
                                        if (question != null) {
                                            // The welcome screen is shown with false and then the
                                            // master fragment with true, carrying the first cached
                                            // question under the "question" key.
                                            activity.showFragment(new MeetingWelcomeFragment(), false);
                                            MeetingMasterFragment masterFragment = new MeetingMasterFragment();
                                            Bundle bundle = new Bundle();
                                            bundle.putParcelable("question", question);
                                            masterFragment.setArguments(bundle);
                                            activity.showFragment(masterFragment, true);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                MeetCheckFragment viewModel = this.mViewModel;
                // Id 2 drops clicks within 1000 ms of the last accepted one. For example, a second
                // tap 400 ms after the first fails the check and does not update lastClickTime.
                if (viewModel != null && SystemClock.elapsedRealtime() - viewModel.lastClickTime >= 1000L) {
                    viewModel.lastClickTime = SystemClock.elapsedRealtime();
                    int tag = AppConstants.TAG;
                    // The activity is closed instead of the user being made visible only when
                    // three things hold: the setup is finished, the view model's statusText
                    // matches the party name cached for meeting creation, and a meeting is
                    // available. With no presenter that path does nothing.
                    if (viewModel.finished) {
                        String savedName = AppCache.instance.getPartyAboutCreateMeeting();
                        if (Objects.equals(viewModel.statusText, savedName) && MeetCheckFragment.isMeetAvailable()) {
                            FaceToFaceSearchCallback navigator = viewModel.presenter;
                            if (navigator != null) {
                                ((MeetingMasterLastFragment) navigator).finishActivity();
                                return;
                            }
                            return;
                        }
                    }
                    // Otherwise dialogShown is set and property 171 is announced, which
                    // onFieldChange turns into dirty bit 0x80. The next bind recomputes
                    // commitEnabled as false, so the commit button stays disabled while the
                    // request runs.
                    viewModel.dialogShown = true;
                    viewModel.notifyPropertyChanged(171);
                    Prefs.putBoolean("IS_MAKE_IT_VISIBLE_PRESSED", true);
                    viewModel.onMakeVisible();
                    // The config request answers to ResponseHandler2 kind 6, which ends the
                    // progress and sends the now-visible settings.
                    ApiClient.fetchStatus(new ResponseHandler2(6, viewModel));
                    return;
                }
            }
        } else {
            // Id 1 finishes the host activity. When closeOnFinish is set and the fragment's own
            // view model reports finished, MainActivity is started first.
            MeetCheckFragment viewModel = this.mViewModel;
            if (viewModel != null) {
                FaceToFaceSearchCallback navigator = viewModel.presenter;
                if (navigator != null) {
                    if (viewModel.closeOnFinish) {
                        MeetingMasterLastFragment fragment = (MeetingMasterLastFragment) navigator;
                        ObservableViewModel fragmentViewModel = fragment.viewModel;
                        if (fragmentViewModel != null && ((MeetCheckFragment) fragmentViewModel).finished) {
                            int tag = AppConstants.TAG;
                            fragment.startActivity(MainActivity.createIntent());
                        }
                        fragment.finishActivity();
                        return;
                    }
                    ((MeetingMasterLastFragment) navigator).finishActivity();
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // Copies the dirty bits and clears them under the lock, so a change reported while views
        // are being updated sets its bit again for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MeetCheckFragment meetCheckFragment = this.mViewModel;
        float f = 0.0F;
        boolean showTextContainer;
        String questionText;
        String statusText;
        String meetingName;
        boolean finished;
        boolean notFinished;
        int progress;
        boolean loading;
        boolean meetAvailable;
        boolean meetUnavailable;
        boolean notLoading;
        boolean hasName;
        // Mask 0xfff covers every bit that onFieldChange, setVariable and the constructor can set.
        // Each sub-mask below is 0x1 (new model) plus 0x800 (full bind) plus the property bits it
        // reads, so a value is read only when it may have changed.
        if ((0xfffL & j) != 0L) {
            showTextContainer = (j & 0xc01L) != 0L && meetCheckFragment != null ? meetCheckFragment.showTextContainer : false;
            // Availability is reread when the model, bit 0x100 or bit 0x200 changed. The static
            // isMeetAvailable is consulted only when a model is set, and bit 0x2000 is recorded
            // when it is false so that failedAttempt2 is read later.
            long availabilityFlags = j & 0xb01L;
            if (availabilityFlags != 0L) {
                if (meetCheckFragment != null) {
                    meetAvailable = MeetCheckFragment.isMeetAvailable();
                } else {
                    meetAvailable = false;
                }
                meetUnavailable = !meetAvailable;
                if (availabilityFlags != 0L) {
                    if (!meetAvailable) {
                        j |= 0x2000L;
                    } else {
                        j |= 0x1000L;
                    }
                }
            } else {
                meetAvailable = false;
                meetUnavailable = false;
            }
            if ((j & 0x803L) != 0L && meetCheckFragment != null) {
                questionText = meetCheckFragment.questionText;
            } else {
                questionText = null;
            }
            // The two text fields are read crosswise: the view model's meetingName goes into
            // statusText and on to the title, while its statusText becomes meetingName and fills
            // the answer edit text.
            statusText = (j & 0x841L) != 0L && meetCheckFragment != null ? meetCheckFragment.meetingName : null;
            if ((j & 0x891L) != 0L) {
                if (meetCheckFragment != null) {
                    meetingName = meetCheckFragment.statusText;
                } else {
                    meetingName = null;
                }
                boolean nameEmpty;
                // A null text counts as not empty, so null leaves the commit button at full alpha
                // and makes hasName true; only an empty string gives alpha 0.5.
                if (meetingName != null) {
                    nameEmpty = meetingName.isEmpty();
                } else {
                    nameEmpty = false;
                }
                if ((j & 0x811L) != 0L) {
                    j |= nameEmpty ? 131072L : 65536L;
                }
                hasName = !nameEmpty;
                // Bit 0x8000 marks a non-empty name so that dialogShown is read below; with an
                // empty name, commitEnabled stays false without reading it.
                if ((j & 0x891L) != 0L) {
                    if (!nameEmpty) {
                        j |= 0x8000L;
                    } else {
                        j |= 0x4000L;
                    }
                }
                if ((j & 0x811L) != 0L) {
                    if (nameEmpty) {
                        f = 0.5F;
                    } else {
                        f = 1.0F;
                    }
                }
            } else {
                meetingName = null;
                hasName = false;
            }
            if ((j & 0x805L) != 0L) {
                if (meetCheckFragment != null) {
                    finished = meetCheckFragment.finished;
                } else {
                    finished = false;
                }
                notFinished = !finished;
            } else {
                finished = false;
                notFinished = false;
            }
            // progress takes the view model's resultCode and goes to the progress bar when bit 0x8
            // or the model changed.
            progress = (j & 0x809L) != 0L && meetCheckFragment != null ? meetCheckFragment.resultCode : 0;
            if ((j & 0x821L) != 0L) {
                if (meetCheckFragment != null) {
                    loading = meetCheckFragment.loading;
                } else {
                    loading = false;
                }
                notLoading = !loading;
            } else {
                loading = false;
                notLoading = false;
            }
        } else {
            f = 0.0F;
            questionText = null;
            showTextContainer = false;
            statusText = null;
            meetingName = null;
            finished = false;
            notFinished = false;
            progress = 0;
            loading = false;
            meetAvailable = false;
            notLoading = false;
            hasName = false;
            meetUnavailable = false;
        }
        // cancelVisible needs the availability mask dirty, no meeting available and failedAttempt2
        // set. Example: with isMeetAvailable false and failedAttempt2 true, bit 0x2000 is set,
        // cancelVisible ends true and the cancel button is shown.
        boolean cancelVisible = (j & 0x2000L) != 0L && meetCheckFragment != null ? meetCheckFragment.failedAttempt2 : false;
        boolean commitEnabled = (j & 0x8000L) != 0L ? !(meetCheckFragment != null ? meetCheckFragment.dialogShown : false) : false;
        long availabilityFlags = j & 0xb01L;
        if (availabilityFlags == 0L || !meetUnavailable) {
            cancelVisible = false;
        }
        long nameFlags = j & 0x891L;
        // commitEnabled survives only when the name mask is dirty, the name is non-empty or null,
        // and no dialog is shown.
        if (nameFlags == 0L || !hasName) {
            commitEnabled = false;
        }
        if ((j & 0x811L) != 0L) {
            if (ViewDataBinding.SDK_INT >= 11) {
                this.commitButton.setAlpha(f);
            }
            TextViewUtils.setTextIfChanged(this.editAnswerTextEdit, meetingName);
        }
        if (nameFlags != 0L) {
            this.commitButton.setEnabled(commitEnabled);
        }
        // Listeners and the text watcher are attached only on a full bind (bit 0x800), which the
        // constructor sets once; later passes leave them in place.
        if ((j & 0x800L) != 0L) {
            this.commitButton.setOnClickListener(this.commitClickListener);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
            TextViewUtils.bindTextWatcher(this.editAnswerTextEdit, null, this.answerTextChanged::updateNameField);
            this.imageLeft.setOnClickListener(this.imageLeftClickListener);
            this.cancelDateButton.setOnClickListener(this.cancelDateClickListener);
        }
        if (availabilityFlags != 0L) {
            ViewBindings.setVisibleOrGone(this.cancelButton, cancelVisible);
        }
        // finished swaps the progress bar and subtitle for the image and the finished subtitle;
        // both subtitles get the same questionText further down.
        if ((j & 0x805L) != 0L) {
            ViewBindings.setVisibleOrGone(this.progressBarQuestion, notFinished);
            ViewBindings.setVisibleOrGone(this.imageLeft, finished);
            ViewBindings.setVisibleOrGone(this.subtitle, notFinished);
            ViewBindings.setVisibleOrGone(this.finishedSubtitle, finished);
        }
        if ((j & 0x809L) != 0L) {
            this.progressBarQuestion.setProgress(progress);
        }
        if ((j & 0x821L) != 0L) {
            ViewBindings.setVisibleOrGone(this.editAnswerTextEdit, notLoading);
            ViewBindings.setVisibleOrGone(this.loadingLayout, loading);
        }
        if ((j & 0xc01L) != 0L) {
            ViewBindings.setVisibleOrGone(this.textContainer, showTextContainer);
        }
        if ((j & 0x803L) != 0L) {
            TextViewUtils.setTextIfChanged(this.subtitle, questionText);
            TextViewUtils.setTextIfChanged(this.finishedSubtitle, questionText);
        }
        // Mask 0x901 leaves out 0x200, so a change to failedAttempt2 alone does not touch the
        // cancel-date button.
        if ((j & 0x901L) != 0L) {
            ViewBindings.setVisibleOrGone(this.cancelDateButton, meetAvailable);
        }
        if ((j & 0x841L) != 0L) {
            TextViewUtils.setTextIfChanged(this.title, statusText);
        }
    }

    /**
     * Reports whether any dirty bit, the full-bind bit included, is still waiting for
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Slot 0 is the registered view model, and each known property id sets one dirty bit and
     * returns true. For example, id 72 sets 0x4, so the next pass rereads finished and swaps the
     * progress views. Unknown ids and other slots return false and mark nothing.
     */
    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        if (i == 0) {
            MeetCheckFragment meetCheckFragment = (MeetCheckFragment) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
            if (i2 == 272) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            }
            if (i2 == 72) {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            }
            if (i2 == 218) {
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                    return true;
                }
            }
            if (i2 == 262) {
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                    return true;
                }
            }
            if (i2 == 168) {
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                    return true;
                }
            }
            if (i2 == 263) {
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                    return true;
                }
            }
            if (i2 == 171) {
                synchronized (this) {
                    this.mDirtyFlags |= 128L;
                    return true;
                }
            }
            if (i2 == 166) {
                synchronized (this) {
                    this.mDirtyFlags |= 256L;
                    return true;
                }
            }
            if (i2 == 35) {
                synchronized (this) {
                    this.mDirtyFlags |= 512L;
                    return true;
                }
            }
            if (i2 == 152) {
                synchronized (this) {
                    this.mDirtyFlags |= 1024L;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Variable id 169 replaces the view model: it registers the new object in observer slot 0,
     * marks bit 0x1 so every masked value is reread, and asks for a rebind. Any other id returns
     * false.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (169 == i) {
            MeetCheckFragment meetCheckFragment = (MeetCheckFragment) obj;
            updateRegistration(0, meetCheckFragment);
            this.mViewModel = meetCheckFragment;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(169);
            requestRebind();
            return true;
        }
        return false;
    }
}
