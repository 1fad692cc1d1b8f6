package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellavan.dating.model.icebreakers.IceBreaker;

import java.util.Objects;

/**
 * Binds one ice breaker item. The text comes from the ice breaker, and the send button asks the
 * host to create a contact.
 */
public final class ItemIceBreakerBinding extends ViewDataBinding implements ClickHandler3 {
    public static final int NO_FLAGS = 0;
    public final AppCompatImageView sendButton;
    public final LinearLayout rootLayout;
    public final CallbackClickListener clickListener;
    public final TextView textView;
    public IceBreaker iceBreaker;
    public ViewModelHolder viewModel;
    // Dirty bits: 1 = view model, 2 = ice breaker, 4 = initial bind.
    public long dirtyFlags;

    public ItemIceBreakerBinding(View view) {
        super(1, view, null);
        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[2];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        TextView textView = (TextView) bindings[1];
        this.sendButton = appCompatImageView;
        this.rootLayout = linearLayout;
        this.textView = textView;
        // Everything is marked dirty during setup, then narrowed below to the initial-bind bit
        // before the first rebind.
        this.dirtyFlags = -1L;
        appCompatImageView.setTag(null);
        linearLayout.setTag(null);
        textView.setTag(null);
        setRootTag(view);
        this.clickListener = new CallbackClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int position) {
        IceBreaker iceBreaker = this.iceBreaker;
        ViewModelHolder roomInfoViewModelFactory = this.viewModel;
        if (roomInfoViewModelFactory != null) {

            IceBreakerHost adapterSaveState = (IceBreakerHost) roomInfoViewModelFactory.hostRef.host;
            if (adapterSaveState != null) {
                Objects.toString(iceBreaker);
                int i2 = AppConstants.logLevel;

                // The tap is ignored while a request is pending or when the host has no callback.
                if (!adapterSaveState.requestPending && adapterSaveState.callback != null) {
                    adapterSaveState.showProgress();
                    ApiClient apiClient = ApiClient.apiClientInstance;
                    String husband_id = adapterSaveState.user.getId();
                    // The ice breaker read at click time travels with the callback.
                    ResponseCallback contactDataCallback = new ResponseCallback(adapterSaveState, 16, iceBreaker);
                    apiClient.getClass();
                    ApiClient.createContact(husband_id, contactDataCallback);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Flags are read and cleared under the lock, so a change made during binding marks the
            // binding dirty again.
            this.dirtyFlags = 0L;
        }
        IceBreaker iceBreaker = this.iceBreaker;
        // Mask 6 is bits 2 and 4: text is rebound when the ice breaker changed or on the first
        // bind. A view-model change alone does not touch it.
        long textFlags = flags & 6;
        String text = null;
        if (textFlags != 0 && iceBreaker != null) {
            text = iceBreaker.getText();
        }
        if ((flags & 4) != 0) {
            // The listener is attached only on the first bind.
            this.sendButton.setOnClickListener(this.clickListener);
        }
        if (textFlags != 0) {
            TextViewUtils.setTextIfChanged(this.textView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public final void setViewModel(ViewModelHolder viewModelHolder) {
        updateRegistration(0, viewModelHolder);
        this.viewModel = viewModelHolder;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged( 304 );
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Only the view model, local field 0, is observed; a change to its field 0 sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        ViewModelHolder viewModelHolder = (ViewModelHolder) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // 114 is the ice breaker and 304 the view model. Any other id returns false, meaning not
        // handled.
        if (114 == variableId) {
            this.iceBreaker = (IceBreaker) obj;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged( 114 );
            requestRebind();
        } else {
            if (304 != variableId) {
                return false;
            }
            setViewModel((ViewModelHolder) obj);
        }
        return true;
    }
}
