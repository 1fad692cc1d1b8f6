/*
 * Drives a support-request form made of topic views, message and optional email inputs, a send
 * button, a sent panel and an included toolbar binding. Clicks arrive at onClick with an integer
 * id and become calls on the bound SupportViewModel, including validation and the feedback API
 * call. Property changes on the view model are mapped by onChangeViewModel to bits in mDirtyFlags.
 * executeBindings later reads and clears those bits under the object lock and updates only the
 * views whose mask matches. setVariable installs the view model, and the toolbar's pending
 * bindings run at the end of every pass.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;


import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.FeedbackBody;
import com.tellavan.dating.model.StringId;
import com.tellavan.dating.model.SupportTopic;
import com.tellavan.dating.ui.activity.settings.SupportActivity;

import java.util.Locale;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

public final class SupportFormBinding extends ViewDataBinding implements BindingClickHandler {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public final PositionClickListener accountClickListener;
    public final PositionClickListener childSafetyClickListener;
    public final PositionClickListener closeClickListener;
    public final TextAttrListener emailWatcher;
    public final TypedWrapper messageWatcher;
    public final PositionClickListener otherClickListener;
    public final PositionClickListener paymentsClickListener;
    public final PositionClickListener reportUserClickListener;
    public final PositionClickListener sendClickListener;
    public final PositionClickListener technicalClickListener;
    @NonNull
    public final TextView accountTopic;
    @NonNull
    public final MaterialButton closeButton;
    @NonNull
    public final TextView childSafetyTopic;
    @NonNull
    public final FrameLayout flProgress;
    @NonNull
    public final NestedScrollView formScrollView;
    @NonNull
    public final TextInputEditText messageInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextView otherTopic;
    @NonNull
    public final TextView paymentsTopic;
    @NonNull
    public final TextView reportUserTopic;
    @NonNull
    public final MaterialButton sendButton;
    @NonNull
    public final LinearLayout sentLayout;
    @NonNull
    public final TextView technicalTopic;
    @Nullable
    public final SettingsToolbarWithBackBinding toolbar;
    /**
     * Bit layout: 1 is toolbar property 0; 2 is the view model being replaced or its property 0;
     * 4, 8, 16, 32, 64 and 128 are view model properties 245, 242, 174, 74, 73 and 244; 256 is the
     * first pass. Each mask in executeBindings adds 2 and 256 to the bit it cares about, e.g. 274
     * = 256 + 16 + 2 for the message text.
     */
    public long mDirtyFlags;
    @Nullable
    public SupportViewModel viewModel;


    public SupportFormBinding(View view) {
        this(view, ViewDataBinding.i(view, 25, sIncludes, sViewsWithIds));
    }

    private SupportFormBinding(View view, Object[] object) {
        super(2, view, null);
        // Array indices match the static block: 15 holds the included toolbar binding and 16 to 24
        // the views found by id. Among those, only fl_progress at 24 is kept as a field.
        this.closeButton = (MaterialButton) object[14];
        this.sendButton = (MaterialButton) object[12];
        ConstraintLayout constraintLayout = (ConstraintLayout) object[16];
        FrameLayout frameLayout = (FrameLayout) object[0];
        this.flProgress = (FrameLayout) object[24];
        // flow_topics is a ConstraintLayout Flow helper, kept as a plain view here.
        View flow = (View) object[19];
        this.sentLayout = (LinearLayout) object[13];
        this.formScrollView = (NestedScrollView) object[2];
        this.emailInput = (TextInputEditText) object[11];
        this.messageInput = (TextInputEditText) object[9];
        this.emailLayout = (TextInputLayout) object[10];
        TextInputLayout messageLayout = (TextInputLayout) object[20];
        this.toolbar = (SettingsToolbarWithBackBinding) object[15];
        TextView textView = (TextView) object[21];
        TextView textView2 = (TextView) object[17];
        TextView textView3 = (TextView) object[23];
        TextView textView4 = (TextView) object[22];
        TextView textView5 = (TextView) object[18];
        this.accountTopic = (TextView) object[5];
        this.childSafetyTopic = (TextView) object[4];
        this.otherTopic = (TextView) object[8];
        this.paymentsTopic = (TextView) object[6];
        this.reportUserTopic = (TextView) object[3];
        this.technicalTopic = (TextView) object[7];
        // The watchers are created here but attached to the two inputs only in the bit-256 block
        // of executeBindings.
        this.emailWatcher = new TextAttrListener(3, this);
        this.messageWatcher = new TypedWrapper(4, this);
        this.mDirtyFlags = -1L;
        this.closeButton.setTag(null);
        this.sendButton.setTag(null);
        frameLayout.setTag(null);
        this.sentLayout.setTag(null);
        ((LinearLayout) object[1]).setTag(null);
        this.formScrollView.setTag(null);
        this.emailInput.setTag(null);
        this.messageInput.setTag(null);
        this.emailLayout.setTag(null);
        if (this.toolbar != null) {
            this.toolbar.containingBinding = this;
        }
        this.accountTopic.setTag(null);
        this.childSafetyTopic.setTag(null);
        this.otherTopic.setTag(null);
        this.paymentsTopic.setTag(null);
        this.reportUserTopic.setTag(null);
        this.technicalTopic.setTag(null);
        this.setRootTag(view);
        // The number given to each listener matches a case in onClick: 1 to 6 select a topic, 7
        // sends, 8 closes.
        this.accountClickListener = new PositionClickListener(this, 3);
        this.sendClickListener = new PositionClickListener(this, 7);
        this.paymentsClickListener = new PositionClickListener(this, 4);
        this.closeClickListener = new PositionClickListener(this, 8);
        this.technicalClickListener = new PositionClickListener(this, 5);
        this.reportUserClickListener = new PositionClickListener(this, 1);
        this.otherClickListener = new PositionClickListener(this, 6);
        this.childSafetyClickListener = new PositionClickListener(this, 2);
        // 256 marks every binding as dirty
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        // This binding and the toolbar both start fully dirty before the first rebind request.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }


    /**
     * Only toolbar property 0 is tracked. It sets bit 1, which no view mask in executeBindings
     * includes, so such a pass updates none of this form's views and only runs the toolbar's
     * pending bindings at its end.
     */
    private boolean onChangeToolbar(SettingsToolbarWithBackBinding toolbarBinding2, int n) {
        if (n != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    /**
     * Maps a view model property id to one dirty bit and returns true; unknown ids mark nothing
     * and return false. Example: topicLocked is announced as 244, which sets 128 and so re-runs
     * the send-button block guarded by mask 386.
     */
    private boolean onChangeViewModel(SupportViewModel supportViewModel, int n) {
        boolean bl = true;
        // Property 0 sets bit 2, which every view model mask includes, so all view-model-driven
        // views refresh; onClick raises it after setting sending.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return bl;
            }
        }
        if (n == 245) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return bl;
            }
        }
        if (n == 242) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return bl;
            }
        }
        if (n == 174) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return bl;
            }
        }
        if (n == 74) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return bl;
            }
        }
        if (n == 73) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return bl;
            }
        }
        if (n == 244) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return bl;
            }
        }
        return false;
    }

    @Override
    public final void onClick(View view, int n) {
        SupportViewModel supportViewModel;
        switch (n) {
            default: {
                return;
            }
            case 8: {
                // Closing finishes the SupportActivity held as the view model's presenter; without
                // a presenter nothing happens.
                ObservableViewModel baseFragment = this.viewModel;
                if (baseFragment == null) return;
                FaceToFaceSearchCallback presenter = baseFragment.presenter;
                if (presenter == null) return;
                ((SupportActivity) presenter).finish();
                return;
            }
            case 7: {
                // Checks run in order, each returning silently: topicLocked already set by an
                // earlier send, no topic chosen, or a message that is blank after trimming.
                supportViewModel = this.viewModel;
                if (supportViewModel == null) return;
                SupportTopic supportTopic = supportViewModel.topic;
                String string2 = supportViewModel.message.trim();
                String string3 = supportViewModel.email.trim();
                if (supportViewModel.topicLocked) return;
                if (supportTopic == null) return;
                if (string2.isEmpty()) return;
                // Email is optional: an empty value passes, but a non-empty one must match
                // Patterns.EMAIL_ADDRESS. Example: "bob@" fails, so loading is set and property 74
                // announced. That sets bit 32 and makes executeBindings show support_email_invalid
                // on the email layout, and nothing is sent.
                if (!string3.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(string3).matches()) {
                    int n2 = LogSettings.level;
                    supportViewModel.loading = true;
                    supportViewModel.notifyPropertyChanged(74);
                    return;
                }
                FaceToFaceSearchCallback presenter = supportViewModel.presenter;
                if (presenter != null) {
                    KeyboardHelper.hideKeyboard((SupportActivity) presenter);
                }
                // Locking the topic (244) disables the send button through canSend and blocks
                // repeat sends through the check above. Sending is then announced as property 0,
                // refreshing every view model binding.
                supportViewModel.topicLocked = true;
                supportViewModel.notifyPropertyChanged(244);
                supportViewModel.sending = true;
                supportViewModel.notifyPropertyChanged(0);
                // The analytics event records the source key as from and the chosen topic key as
                // category.
                Bundle bundle = new Bundle();
                bundle.putString("from", supportViewModel.source.key);
                bundle.putString("category", supportTopic.key);
                Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.SUPPORT_FORM_SEND, bundle);
                String string4 = supportViewModel.source.key;
                int n3 = LogSettings.level;
                ApiClient apiClient = ApiClient.apiClientInstance;
                String string5 = supportViewModel.subject;
                // Without an explicit subject, the current user's id is used, or null when no user
                // is cached.
                if (string5 == null) {
                    StringId stringId = AppCache.instance.getCurrentUser();
                    string5 = stringId != null ? stringId.getId() : null;
                }
                // The device text is the manufacturer and model joined by one space.
                StringBuilder sb = new StringBuilder();
                sb.append(Build.MANUFACTURER);
                sb.append(" ");
                sb.append(Build.MODEL);
                // Message and email are passed trimmed; the language is the default locale's
                // language code.
                FeedbackBody feedbackBody = FeedbackBody.of(supportTopic, string2, string3, string5, "2.0.8", 393, Build.VERSION.RELEASE, sb.toString(), Locale.getDefault().getLanguage(), supportViewModel.source);
                // The request is subscribed on the io scheduler, and its observer is wrapped
                // together with the main-thread scheduler. FeedbackCallback 0 receives success and
                // 1 receives errors, both holding the view model.
                Single scheduledCall = apiClient.api.sendFeedback(ApiClient.getCookie(), "YOUR_CLIENT_ID", feedbackBody).subscribeOn(Schedulers.io());
                Scheduler scheduler = AndroidSchedulers.mainThread();
                FeedbackCallback successCallback = new FeedbackCallback(supportViewModel, 0);
                FeedbackCallback errorCallback = new FeedbackCallback(supportViewModel, 1);
                ConsumerSingleObserver callbackSubscriber = new ConsumerSingleObserver(successCallback, errorCallback);
                // A NullPointerException from subscribe is rethrown unchanged. Any other throwable
                // is handed to ExceptionAndTextHelpers.create with the message subscribeActual
                // failed, and the result is thrown.
                try {
                    scheduledCall.subscribe(new ObserverWrapper(callbackSubscriber, scheduler));
                } catch (NullPointerException nullPointerException) {
                    throw nullPointerException;
                } catch (Throwable throwable) {
                    throw ExceptionAndTextHelpers.create(throwable, "subscribeActual failed", throwable);
                }
                // The delayed task is posted 5000 ms later on the view model's handler, whatever
                // the request's outcome is by then.
                supportViewModel.handler.postDelayed(new DelayedTask(16, supportViewModel), 5000L);
                return;
            }
            case 6: {
                supportViewModel = this.viewModel;
                if (supportViewModel == null) return;
                supportViewModel.setTopic(SupportTopic.OTHER);
                return;
            }
            case 5: {
                supportViewModel = this.viewModel;
                if (supportViewModel == null) return;
                supportViewModel.setTopic(SupportTopic.TECHNICAL);
                return;
            }
            case 4: {
                supportViewModel = this.viewModel;
                if (supportViewModel == null) return;
                supportViewModel.setTopic(SupportTopic.PAYMENTS);
                return;
            }
            case 3: {
                supportViewModel = this.viewModel;
                if (supportViewModel == null) return;
                supportViewModel.setTopic(SupportTopic.ACCOUNT);
                return;
            }
            case 2: {
                supportViewModel = this.viewModel;
                if (supportViewModel == null) return;
                supportViewModel.setTopic(SupportTopic.CHILD_SAFETY);
                return;
            }
            // Case 1 has no body and leaves the switch, reaching the REPORT_USER selection below;
            // every unlisted id returns through default.
            case 1:
        }
        supportViewModel = this.viewModel;
        if (supportViewModel == null) return;
        supportViewModel.setTopic(SupportTopic.REPORT_USER);
    }

    @Override
    public final void executeBindings() {
        long l2;
        // Flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits that are left for the next pass instead of being lost.
        synchronized (this) {
            l2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SupportViewModel supportViewModel = this.viewModel;
        boolean bl;
        boolean bl2;
        boolean bl3;
        boolean bl4;
        boolean bl6;
        boolean bl7;
        boolean sent;
        boolean formVisible;
        boolean canSend;
        float f;
        String message;
        String email;
        String string2;
        // 510 is every view model bit plus 256. When only the toolbar bit is set, all locals take
        // defaults and no view below is touched.
        if ((510L & l2) != 0L) {
            if ((l2 & 274L) != 0L && supportViewModel != null) {
                message = supportViewModel.message;
            } else {
                message = null;
            }
            long l3 = l2 & 290L;
            if (l3 != 0L) {
                // The loading flag decides the email error: true gives the support_email_invalid
                // string, and false clears the error with null.
                boolean bl5 = supportViewModel != null ? supportViewModel.loading : false;
                if (l3 != 0L) {
                    l2 |= bl5 ? 1024L : 512L;
                }
                if (bl5) {
                    string2 = this.emailLayout.getResources().getString(R.string.support_email_invalid);
                } else {
                    string2 = null;
                }
            } else {
                string2 = null;
            }
            if ((l2 & 322L) != 0L && supportViewModel != null) {
                email = supportViewModel.email;
            } else {
                email = null;
            }
            canSend = true;
            // Each topic view is selected exactly when it equals the current topic, so at most one
            // is selected; a null topic or view model selects none.
            if ((l2 & 266L) != 0L) {
                SupportTopic supportTopic2 = supportViewModel != null ? supportViewModel.topic : null;
                bl3 = supportTopic2 == SupportTopic.REPORT_USER;
                bl4 = supportTopic2 == SupportTopic.TECHNICAL;
                bl2 = supportTopic2 == SupportTopic.OTHER;
                bl = supportTopic2 == SupportTopic.CHILD_SAFETY;
                bl6 = supportTopic2 == SupportTopic.ACCOUNT;
                bl7 = supportTopic2 == SupportTopic.PAYMENTS;
            } else {
                bl7 = false;
                bl3 = false;
                bl4 = false;
                bl2 = false;
                bl = false;
                bl6 = false;
            }
            // When sent is true, the confirmation panel shows and the form hides; with no view
            // model, sent is false and the form stays visible.
            if ((l2 & 262L) != 0L) {
                sent = supportViewModel != null ? supportViewModel.sent : false;
                formVisible = !sent;
            } else {
                sent = false;
                formVisible = false;
            }
            long l4 = l2 & 386L;
            if (l4 != 0L) {
                // The send button is enabled only with a view model, an unlocked topic, a chosen
                // topic and a non-blank message. Example: a message of three spaces trims to
                // empty, so canSend is false and alpha becomes 0.5. Only bits 128, 2 and 256
                // re-run this block.
                if (supportViewModel == null || supportViewModel.topicLocked || supportViewModel.topic == null || supportViewModel.message.trim().isEmpty()) {
                    canSend = false;
                }
                if (l4 != 0L) {
                    l2 |= canSend ? 4096L : 2048L;
                }
                f = canSend ? 1.0f : 0.5f;
            } else {
                f = 0.0f;
                canSend = false;
            }
        } else {
            f = 0.0f;
            formVisible = false;
            canSend = false;
            string2 = null;
            bl7 = false;
            bl3 = false;
            bl4 = false;
            bl2 = false;
            bl = false;
            bl6 = false;
            sent = false;
            message = null;
            email = null;
        }
        // Listeners and text watchers are attached only when bit 256 is set; the constructor sets
        // it, and no other shown code does.
        if ((256L & l2) != 0L) {
            this.closeButton.setOnClickListener(this.closeClickListener);
            this.sendButton.setOnClickListener(this.sendClickListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, this.messageWatcher::onNameChanged);
            this.accountTopic.setOnClickListener(this.accountClickListener);
            this.childSafetyTopic.setOnClickListener(this.childSafetyClickListener);
            this.otherTopic.setOnClickListener(this.otherClickListener);
            this.paymentsTopic.setOnClickListener(this.paymentsClickListener);
            this.reportUserTopic.setOnClickListener(this.reportUserClickListener);
            this.technicalTopic.setOnClickListener(this.technicalClickListener);
        }
        if ((l2 & 386L) != 0L) {
            // Alpha is applied only on SDK 11 and above, while the enabled state is set on every
            // version.
            if (ViewDataBinding.SDK_INT >= 11) {
                this.sendButton.setAlpha(f);
            }
            this.sendButton.setEnabled(canSend);
        }
        if ((l2 & 262L) != 0L) {
            ViewBindings.setVisibleOrGone(this.sentLayout, sent);
            ViewBindings.setVisibleOrGone(this.formScrollView, formVisible);
        }
        if ((l2 & 322L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, email);
        }
        if ((l2 & 274L) != 0L) {
            TextViewBindingAdapter.setText(this.messageInput, message);
        }
        if ((l2 & 290L) != 0L) {
            this.emailLayout.setError(string2);
        }
        // The view model, or null, becomes the toolbar's listener whenever the view model is
        // replaced or fully refreshed.
        if ((l2 & 258L) != 0L) {
            this.toolbar.setListener(supportViewModel);
        }
        if ((l2 & 266L) != 0L) {
            this.accountTopic.setSelected(bl6);
            this.childSafetyTopic.setSelected(bl);
            this.otherTopic.setSelected(bl2);
            this.paymentsTopic.setSelected(bl7);
            this.reportUserTopic.setSelected(bl3);
            this.technicalTopic.setSelected(bl4);
        }
        // The included toolbar's own bindings run at the end of every pass, even when no bit of
        // this binding was set.
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        if (!this.toolbar.hasPendingBindings()) return false;
        return true;
    }

    @Override
    public final boolean onFieldChange(int n, int n2, Object object) {
        if (n != 0) {
            if (n != 1) return false;
            return this.onChangeViewModel((SupportViewModel) object, n2);
        }
        return this.onChangeToolbar((SettingsToolbarWithBackBinding) object, n2);
    }

    @Override
    public final boolean setVariable(int n, @Nullable Object object) {
        // Only variable id 305 is accepted; any other id leaves state untouched and returns false.
        n = 305 == n ? 1 : 0;
        if (n == 0) return false;
        SupportViewModel supportViewModel = (SupportViewModel) object;
        // Registers the new view model in slot 1 so its property changes reach onChangeViewModel,
        // then marks bit 2 so every view model binding refreshes. Null is accepted and rebinds
        // with defaults.
        this.updateRegistration(1, supportViewModel);
        this.viewModel = supportViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(305);
        this.requestRebind();
        return true;
    }

    static {
        // Uses 25 slots; the toolbar layout is included inside the view at index 1 and stored at
        // index 15.
        sIncludes = new IncludedLayouts(25);
        sIncludes.setIncludes(1, new String[]{"view_settings_toolbar_with_back"}, new int[]{15},
                new int[]{R.layout.view_settings_toolbar_with_back});
        // These views are looked up by id only; indices 16 to 24 match the locals cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_form, 16);
        sViewsWithIds.put(R.id.tv_description, 17);
        sViewsWithIds.put(R.id.tv_topic, 18);
        sViewsWithIds.put(R.id.flow_topics, 19);
        sViewsWithIds.put(R.id.til_message, 20);
        sViewsWithIds.put(R.id.tv_attach_note, 21);
        sViewsWithIds.put(R.id.tv_sent_title, 22);
        sViewsWithIds.put(R.id.tv_sent_text, 23);
        sViewsWithIds.put(R.id.fl_progress, 24);
    }
}
