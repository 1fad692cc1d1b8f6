/*
 * Concrete binding for toolbar_chat. It sends back, video-call and report clicks to the
 * ToolbarHandler, and it passes both the handler and its user chat info into the included
 * avatar/title binding. That included binding is linked as contained. Invalidation, pending state
 * and the lifecycle owner are all forwarded to it, and executeBindings finishes by running its
 * bindings. Changes are tracked as bits in mDirtyFlags under this object's lock. The setters set
 * bits and request a rebind, and executeBindings takes and clears the bits before updating views.
 */
package com.tellavan.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tellavan.dating.R;
import com.tellavan.dating.generated.callback.OnClickListener;
import com.tellavan.dating.model.viewmodel.UserChatInfoView;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

public class ToolbarChatBindingImpl extends ToolbarChatBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The ConstraintLayout in slot 1 includes view_user_avatar_title, whose
        // binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_user_avatar_title"},
            new int[] {5},
            new int[] { R.layout.view_user_avatar_title});
        sViewsWithIds = new SparseIntArray();
        // bellow_actionbar is found by id and placed in slot 6.
        sViewsWithIds.put(R.id.bellow_actionbar, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @Nullable
    private final View.OnClickListener mCallback72;
    @Nullable
    private final View.OnClickListener mCallback70;
    @Nullable
    private final View.OnClickListener mCallback71;

    public ToolbarChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolbarChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is handled, as local id 0 in onFieldChange. The slots map as 2 to back,
        // 3 to video call and 4 to report.
        super(bindingComponent, root, 1,
            (LinearLayout) bindings[6],
            (ViewUserAvatarTitleBinding) bindings[5],
            (AppCompatImageView) bindings[2],
            (AppCompatImageView) bindings[4],
            (AppCompatImageView) bindings[3]);
        // Links the included binding to this one as its container.
        setContainedBinding(this.ilUserInfo);
        this.ivArrowBack.setTag(null);
        this.ivReport.setTag(null);
        this.ivVideoCall.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The source ids 3, 1 and 2 match the report, back and video-call cases in
        // _internalCallbackOnClick.
        mCallback72 = new OnClickListener(this, 3);
        mCallback70 = new OnClickListener(this, 1);
        mCallback71 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so the all-ones initial value becomes exactly 0x4 when the
                // constructor calls this.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so both redo every binding on the next pass.
        ilUserInfo.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one has some.
        if (ilUserInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 282 is the generated id of the viewModel variable
        if (282 == variableId) {
            setViewModel((ToolbarHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolbarHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings read the chat info again and push it into the included
            // binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        ilUserInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlUserInfo(((ViewUserAvatarTitleBinding) object), fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other id is ignored. Bit 0x1 is outside
     * both the 0x6 and 0x4 masks in executeBindings. Flags of 0x1 alone therefore change no view
     * here and only reach the final executeBindingsOn.
     */
    private boolean onChangeIlUserInfo(ViewUserAvatarTitleBinding IlUserInfo, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarHandler viewModel = mViewModel;
        UserChatInfoView viewModelUserChatInfoView = null;
        // Mask 0x6 matches a view model change (0x2) or a full rebind (0x4). For example, flags
        // 0x2 read getUserChatInfoView, while 0x1 does not. With a null view model the chat info
        // stays null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelUserChatInfoView = viewModel.getUserChatInfoView();
                }
        }
        // These steps run only on a full rebind: the included layout is put in toolbar mode and
        // the three click listeners are attached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ilUserInfo.setIsToolbar(true);
            this.ivArrowBack.setOnClickListener(mCallback70);
            this.ivReport.setOnClickListener(mCallback72);
            this.ivVideoCall.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both values are passed as null when there is no view model.
            this.ilUserInfo.setToolbarAction(viewModel);
            this.ilUserInfo.setViewModel(viewModelUserChatInfoView);
        }
        // Runs the included binding's pending work in this same pass, after it has received its
        // new values.
        executeBindingsOn(ilUserInfo);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ToolbarHandler viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        // Each source id maps to one handler method. Clicks are dropped while mViewModel is null.
        switch(sourceId) {
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.startVideoCall(callbackArg_0);
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onReport(callbackArg_0);
                }
                break;
            }
        }
    }
    // bit 0x1: included layout changed, bit 0x2: viewModel changed, bit 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
