/*
 * Binds a root LinearLayout holding eighteen included toolbar layouts to one ToolbarHandler, and
 * shows only the included toolbar whose TabooToolbar constant equals the handler's type while
 * hiding the others with View.GONE. Construction resolves all views in one mapBindings pass,
 * registers each child binding and marks the layout dirty. The shared state is the 64-bit
 * mDirtyFlags mask, read and written while synchronized on this: bits 0-17 mark a change in one
 * child binding, bit 18 a new handler, bit 19 a full invalidation. setViewModel and invalidateAll
 * set bits and request a rebind. executeBindings later takes and clears the mask, recomputes
 * visibilities and hands the handler to every child only when bit 18 or 19 is set, then always
 * lets each child run its own pending bindings.
 */
package com.tellavan.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tellavan.dating.BR;
import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.tabootoolbar.TabooToolbar;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

/**
 * The child binding fields (aboutTest, chats, feed and the rest) and mViewModel are inherited from
 * TabooToolbarBinding; this class fills and drives them.
 */
public class TabooToolbarBindingImpl extends TabooToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 is the number of binding slots: slot 0 is the root LinearLayout and slots 1-18 hold
        // the included toolbars. It must match the 19 passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The includes all hang off the view in slot 0, and the three arrays line up by position:
        // layout name, slot index, layout resource. For example "toolbar_feed" is the 18th entry,
        // paired with slot 18 and R.layout.toolbar_feed, so bindings[18] is the value cast to
        // ToolbarFeedBinding below. Reordering one array means reordering the other two and the
        // casts in the private constructor.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_profile_self", "toolbar_profile_edit", "toolbar_profile_edit_no_done", "toolbar_profile_other", "toolbar_gallery_other", "toolbar_gallery_chat", "toolbar_gallery_self", "toolbar_simple_back", "toolbar_chats", "toolbar_chat", "toolbar_try_vip_main", "toolbar_try_vip_settings", "toolbar_try_vip_main_with_close", "toolbar_reg_photo_with_close", "toolbar_meeting_edit", "toolbar_incoming_likes", "toolbar_about_test", "toolbar_feed"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
            new int[] {R.layout.toolbar_profile_self, R.layout.toolbar_profile_edit,
                R.layout.toolbar_profile_edit_no_done, R.layout.toolbar_profile_other,
                R.layout.toolbar_gallery_other, R.layout.toolbar_gallery_chat,
                R.layout.toolbar_gallery_self, R.layout.toolbar_simple_back,
                R.layout.toolbar_chats, R.layout.toolbar_chat,
                R.layout.toolbar_try_vip_main, R.layout.toolbar_try_vip_settings,
                R.layout.toolbar_try_vip_main_with_close, R.layout.toolbar_reg_photo_with_close,
                R.layout.toolbar_meeting_edit, R.layout.toolbar_incoming_likes,
                R.layout.toolbar_about_test, R.layout.toolbar_feed});
        // No view is looked up by id; every slot is reached through slot 0 and the include list.
        sViewsWithIds = null;
    }
    /**
     * Slot 0 of the mapped bindings; the only change made to it is clearing its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public TabooToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 19-element array in slot order,
        // which the private constructor casts into the typed child fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TabooToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the count of local observable field ids, one per child, matching cases 0-17 in
        // onFieldChange. The arguments follow the superclass constructor's parameter order, not
        // slot order; the first one comes from bindings[17], the about-test include.
        super(bindingComponent, root, 18
            , (com.tellavan.dating.databinding.ToolbarAboutTestBinding) bindings[17]
            , (com.tellavan.dating.databinding.ToolbarChatsBinding) bindings[9]
            , (com.tellavan.dating.databinding.ToolbarFeedBinding) bindings[18]
            , (com.tellavan.dating.databinding.ToolbarGalleryChatBinding) bindings[6]
            , (com.tellavan.dating.databinding.ToolbarGalleryOtherBinding) bindings[5]
            , (com.tellavan.dating.databinding.ToolbarGallerySelfBinding) bindings[7]
            , (com.tellavan.dating.databinding.ToolbarChatBinding) bindings[10]
            , (com.tellavan.dating.databinding.ToolbarIncomingLikesBinding) bindings[16]
            , (com.tellavan.dating.databinding.ToolbarMeetingEditBinding) bindings[15]
            , (com.tellavan.dating.databinding.ToolbarProfileOtherBinding) bindings[4]
            , (com.tellavan.dating.databinding.ToolbarProfileSelfBinding) bindings[1]
            , (com.tellavan.dating.databinding.ToolbarProfileEditBinding) bindings[2]
            , (com.tellavan.dating.databinding.ToolbarProfileEditNoDoneBinding) bindings[3]
            , (com.tellavan.dating.databinding.ToolbarRegPhotoWithCloseBinding) bindings[14]
            , (com.tellavan.dating.databinding.ToolbarSimpleBackBinding) bindings[8]
            , (com.tellavan.dating.databinding.ToolbarTryVipMainBinding) bindings[11]
            , (com.tellavan.dating.databinding.ToolbarTryVipMainWithCloseBinding) bindings[13]
            , (com.tellavan.dating.databinding.ToolbarTryVipSettingsBinding) bindings[12]
            );
        // Each child is marked as contained in this binding, so its rebinds are carried out
        // through this parent's passes, where executeBindingsOn runs them.
        setContainedBinding(this.aboutTest);
        setContainedBinding(this.chats);
        setContainedBinding(this.feed);
        setContainedBinding(this.galleryInChat);
        setContainedBinding(this.galleryOther);
        setContainedBinding(this.gallerySelf);
        setContainedBinding(this.ilToolbarChat);
        setContainedBinding(this.incomingLikes);
        // Cast is safe only because slot 0 of the layout is a LinearLayout; changing the root view
        // type means changing this cast and the field type.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag no longer carries
        // binding markup once the binding exists.
        this.mboundView0.setTag(null);
        setContainedBinding(this.meetingEdit);
        setContainedBinding(this.profileOther);
        setContainedBinding(this.profileSelf);
        setContainedBinding(this.profileSelfEdit);
        setContainedBinding(this.profileSelfEditNoDone);
        setContainedBinding(this.regPhotoWithClose);
        setContainedBinding(this.simpleBackTransparent);
        setContainedBinding(this.tryVipMain);
        setContainedBinding(this.tryVipMainWithClose);
        setContainedBinding(this.tryVipSettings);
        // Stores this binding on the root view so code holding only the view can get the binding
        // back, as DataBindingUtil.getBinding does.
        setRootTag(root);
        // Forces the first executeBindings to compute every visibility even before a handler is
        // set; with no handler the type compared is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any child bits already pending are dropped and only
                // bit 19 remains. For example a mask of 0x41 becomes 0x80000, which still passes
                // the 0xc0000 test in executeBindings.
                mDirtyFlags = 0x80000L;
        }
        // Each child is invalidated as well, so the executeBindingsOn calls rebind it fully and
        // not just its own pending bits.
        profileSelf.invalidateAll();
        profileSelfEdit.invalidateAll();
        profileSelfEditNoDone.invalidateAll();
        profileOther.invalidateAll();
        galleryOther.invalidateAll();
        galleryInChat.invalidateAll();
        gallerySelf.invalidateAll();
        simpleBackTransparent.invalidateAll();
        chats.invalidateAll();
        ilToolbarChat.invalidateAll();
        tryVipMain.invalidateAll();
        tryVipSettings.invalidateAll();
        tryVipMainWithClose.invalidateAll();
        regPhotoWithClose.invalidateAll();
        meetingEdit.invalidateAll();
        incomingLikes.invalidateAll();
        aboutTest.invalidateAll();
        feed.invalidateAll();
        // Only schedules the pass; no view changes until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own mask is checked first under the lock; any set bit, from a child
            // change, a new handler or a full invalidation, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are then asked in turn, and the check stops at the first one that reports
        // pending work.
        if (profileSelf.hasPendingBindings()) {
            return true;
        }
        if (profileSelfEdit.hasPendingBindings()) {
            return true;
        }
        if (profileSelfEditNoDone.hasPendingBindings()) {
            return true;
        }
        if (profileOther.hasPendingBindings()) {
            return true;
        }
        if (galleryOther.hasPendingBindings()) {
            return true;
        }
        if (galleryInChat.hasPendingBindings()) {
            return true;
        }
        if (gallerySelf.hasPendingBindings()) {
            return true;
        }
        if (simpleBackTransparent.hasPendingBindings()) {
            return true;
        }
        if (chats.hasPendingBindings()) {
            return true;
        }
        if (ilToolbarChat.hasPendingBindings()) {
            return true;
        }
        if (tryVipMain.hasPendingBindings()) {
            return true;
        }
        if (tryVipSettings.hasPendingBindings()) {
            return true;
        }
        if (tryVipMainWithClose.hasPendingBindings()) {
            return true;
        }
        if (regPhotoWithClose.hasPendingBindings()) {
            return true;
        }
        if (meetingEdit.hasPendingBindings()) {
            return true;
        }
        if (incomingLikes.hasPendingBindings()) {
            return true;
        }
        if (aboutTest.hasPendingBindings()) {
            return true;
        }
        if (feed.hasPendingBindings()) {
            return true;
        }
        // Reached only when the mask is zero and none of the eighteen children has pending
        // bindings.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 282 is accepted, and it is routed to setViewModel. A null value passes
        // the cast and clears the handler; a non-null value of another type makes the cast throw
        // ClassCastException.
        if (282 == variableId) {
            setViewModel((ToolbarHandler) variable);
        }
        else {
            // Any other id leaves state untouched and reports false, so the caller learns this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolbarHandler ViewModel) {
        // The field is written outside the lock; only the mask update below is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 18 (0x40000) is one of the two bits in the 0xc0000 test, so the next pass
            // recomputes visibilities and passes the new handler to every child.
            mDirtyFlags |= 0x40000L;
        }
        // Listeners are told about the same id 282 that setVariable accepts.
        notifyPropertyChanged(282);
        // Schedules a pass rather than binding now, so several setters called in a row lead to one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner goes to this binding first, then to each child in turn, so LiveData read
        // inside any included toolbar is observed against the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.profileSelf.setLifecycleOwner(lifecycleOwner);
        this.profileSelfEdit.setLifecycleOwner(lifecycleOwner);
        this.profileSelfEditNoDone.setLifecycleOwner(lifecycleOwner);
        this.profileOther.setLifecycleOwner(lifecycleOwner);
        this.galleryOther.setLifecycleOwner(lifecycleOwner);
        this.galleryInChat.setLifecycleOwner(lifecycleOwner);
        this.gallerySelf.setLifecycleOwner(lifecycleOwner);
        this.simpleBackTransparent.setLifecycleOwner(lifecycleOwner);
        this.chats.setLifecycleOwner(lifecycleOwner);
        this.ilToolbarChat.setLifecycleOwner(lifecycleOwner);
        this.tryVipMain.setLifecycleOwner(lifecycleOwner);
        this.tryVipSettings.setLifecycleOwner(lifecycleOwner);
        this.tryVipMainWithClose.setLifecycleOwner(lifecycleOwner);
        this.regPhotoWithClose.setLifecycleOwner(lifecycleOwner);
        this.meetingEdit.setLifecycleOwner(lifecycleOwner);
        this.incomingLikes.setLifecycleOwner(lifecycleOwner);
        this.aboutTest.setLifecycleOwner(lifecycleOwner);
        this.feed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0-17 map to children in the order of the flag mapping at the end of the
        // class; each cast relies on the registration under that id being the matching child type.
        switch (localFieldId) {
            case 0 :
                return onChangeFeed((com.tellavan.dating.databinding.ToolbarFeedBinding) object, fieldId);
            case 1 :
                return onChangeIlToolbarChat((com.tellavan.dating.databinding.ToolbarChatBinding) object, fieldId);
            case 2 :
                return onChangeSimpleBackTransparent((com.tellavan.dating.databinding.ToolbarSimpleBackBinding) object, fieldId);
            case 3 :
                return onChangeRegPhotoWithClose((com.tellavan.dating.databinding.ToolbarRegPhotoWithCloseBinding) object, fieldId);
            case 4 :
                return onChangeTryVipSettings((com.tellavan.dating.databinding.ToolbarTryVipSettingsBinding) object, fieldId);
            case 5 :
                return onChangeGalleryOther((com.tellavan.dating.databinding.ToolbarGalleryOtherBinding) object, fieldId);
            case 6 :
                return onChangeIncomingLikes((com.tellavan.dating.databinding.ToolbarIncomingLikesBinding) object, fieldId);
            case 7 :
                return onChangeGallerySelf((com.tellavan.dating.databinding.ToolbarGallerySelfBinding) object, fieldId);
            case 8 :
                return onChangeTryVipMainWithClose((com.tellavan.dating.databinding.ToolbarTryVipMainWithCloseBinding) object, fieldId);
            case 9 :
                return onChangeTryVipMain((com.tellavan.dating.databinding.ToolbarTryVipMainBinding) object, fieldId);
            case 10 :
                return onChangeMeetingEdit((com.tellavan.dating.databinding.ToolbarMeetingEditBinding) object, fieldId);
            case 11 :
                return onChangeProfileOther((com.tellavan.dating.databinding.ToolbarProfileOtherBinding) object, fieldId);
            case 12 :
                return onChangeChats((com.tellavan.dating.databinding.ToolbarChatsBinding) object, fieldId);
            case 13 :
                return onChangeAboutTest((com.tellavan.dating.databinding.ToolbarAboutTestBinding) object, fieldId);
            case 14 :
                return onChangeProfileSelfEditNoDone((com.tellavan.dating.databinding.ToolbarProfileEditNoDoneBinding) object, fieldId);
            case 15 :
                return onChangeProfileSelfEdit((com.tellavan.dating.databinding.ToolbarProfileEditBinding) object, fieldId);
            case 16 :
                return onChangeProfileSelf((com.tellavan.dating.databinding.ToolbarProfileSelfBinding) object, fieldId);
            case 17 :
                return onChangeGalleryInChat((com.tellavan.dating.databinding.ToolbarGalleryChatBinding) object, fieldId);
        }
        // An id outside 0-17 sets no bit and reports no change.
        return false;
    }
    /**
     * Reacts only to BR._all, meaning the whole child binding changed. It then sets this child's
     * bit and returns true; any narrower field id returns false and leaves the mask alone. The
     * same pattern repeats for every child below, each with its own bit.
     */
    private boolean onChangeFeed(com.tellavan.dating.databinding.ToolbarFeedBinding Feed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 lies outside 0xc0000, so a feed change alone does not recompute
                    // visibilities. A mask of 0x1 makes hasPendingBindings return true, and the
                    // next pass only reaches executeBindingsOn(feed).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlToolbarChat(com.tellavan.dating.databinding.ToolbarChatBinding IlToolbarChat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 (0x2) belongs to ilToolbarChat, the THE_CHAT toolbar.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleBackTransparent(com.tellavan.dating.databinding.ToolbarSimpleBackBinding SimpleBackTransparent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 (0x4) belongs to simpleBackTransparent.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegPhotoWithClose(com.tellavan.dating.databinding.ToolbarRegPhotoWithCloseBinding RegPhotoWithClose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTryVipSettings(com.tellavan.dating.databinding.ToolbarTryVipSettingsBinding TryVipSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryOther(com.tellavan.dating.databinding.ToolbarGalleryOtherBinding GalleryOther, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncomingLikes(com.tellavan.dating.databinding.ToolbarIncomingLikesBinding IncomingLikes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGallerySelf(com.tellavan.dating.databinding.ToolbarGallerySelfBinding GallerySelf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 7 (0x80) belongs to gallerySelf.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTryVipMainWithClose(com.tellavan.dating.databinding.ToolbarTryVipMainWithCloseBinding TryVipMainWithClose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTryVipMain(com.tellavan.dating.databinding.ToolbarTryVipMainBinding TryVipMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeetingEdit(com.tellavan.dating.databinding.ToolbarMeetingEditBinding MeetingEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileOther(com.tellavan.dating.databinding.ToolbarProfileOtherBinding ProfileOther, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 11 (0x800) belongs to profileOther.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChats(com.tellavan.dating.databinding.ToolbarChatsBinding Chats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutTest(com.tellavan.dating.databinding.ToolbarAboutTestBinding AboutTest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileSelfEditNoDone(com.tellavan.dating.databinding.ToolbarProfileEditNoDoneBinding ProfileSelfEditNoDone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileSelfEdit(com.tellavan.dating.databinding.ToolbarProfileEditBinding ProfileSelfEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileSelf(com.tellavan.dating.databinding.ToolbarProfileSelfBinding ProfileSelf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 16 (0x10000) belongs to profileSelf.
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryInChat(com.tellavan.dating.databinding.ToolbarGalleryChatBinding GalleryInChat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 17 (0x20000) is the highest child bit, just below the handler bit 18.
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset in one locked step. A change that arrives while this pass
        // runs sets fresh bits for the next pass and is not lost by the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once into a local, so a concurrent setViewModel cannot mix two
        // handlers within one pass.
        ToolbarHandler viewModel = mViewModel;
        // These defaults never reach any view: both blocks below test the same 0xc0000 bits, and
        // ORing more bits into dirtyFlags cannot clear them.
        TabooToolbar viewModelType = null;
        int viewModelTypeProfileSelfEditVisibility = 0;
        int viewModelTypeIncomingLikesVisibility = 0;
        int viewModelTypeChatsVisibility = 0;
        int viewModelTypeFeedVisibility = 0;
        int viewModelTypeTheChatVisibility = 0;
        int viewModelTypeMeetingEditVisibility = 0;
        int viewModelTypePhotoGallerySelfVisibility = 0;
        int viewModelTypePhotoGalleryOtherVisibility = 0;
        int viewModelTypeTryVipMainWithCloseVisibility = 0;
        int viewModelTypeTryVipSettingsVisibility = 0;
        int viewModelTypePhotoGalleryInChatVisibility = 0;
        int viewModelTypeAboutTestVisibility = 0;
        int viewModelTypeTryVipMainVisibility = 0;
        int viewModelTypeSimpleBackVisibility = 0;
        int viewModelTypeProfileSelfEditNoDoneVisibility = 0;
        int viewModelTypeRegPhotoWithCloseVisibility = 0;
        int viewModelTypeProfileSelfVisibility = 0;
        int viewModelTypeProfileOtherVisibility = 0;

        // 0xc0000 is bit 18 (new handler) plus bit 19 (full invalidation); only these two cause
        // type to be read and visibilities computed.
        if ((dirtyFlags & 0xc0000L) != 0) {

                // With a null handler viewModelType stays null, and every comparison below is made
                // against null.
                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }

                // each included toolbar is shown only when it matches viewModel.type
                boolean viewModelTypeProfileSelfEdit = viewModelType == TabooToolbar.PROFILE_SELF_EDIT;
                // Each flag is an identity comparison (==) against a TabooToolbar constant, not an
                // equals call.
                boolean viewModelTypeTryVipSettings = viewModelType == TabooToolbar.TRY_VIP_SETTINGS;
                boolean viewModelTypeIncomingLikes = viewModelType == TabooToolbar.INCOMING_LIKES;
                boolean viewModelTypeChats = viewModelType == TabooToolbar.CHATS;
                boolean viewModelTypePhotoGalleryInChat = viewModelType == TabooToolbar.PHOTO_GALLERY_IN_CHAT;
                boolean viewModelTypeFeed = viewModelType == TabooToolbar.FEED;
                boolean viewModelTypeTheChat = viewModelType == TabooToolbar.THE_CHAT;
                boolean viewModelTypeMeetingEdit = viewModelType == TabooToolbar.MEETING_EDIT;
                boolean viewModelTypePhotoGallerySelf = viewModelType == TabooToolbar.PHOTO_GALLERY_SELF;
                boolean viewModelTypeProfileSelf = viewModelType == TabooToolbar.PROFILE_SELF;
                boolean viewModelTypeAboutTest = viewModelType == TabooToolbar.ABOUT_TEST;
                boolean viewModelTypeTryVipMain = viewModelType == TabooToolbar.TRY_VIP_MAIN;
                boolean viewModelTypeSimpleBack = viewModelType == TabooToolbar.SIMPLE_BACK;
                boolean viewModelTypeProfileSelfEditNoDone = viewModelType == TabooToolbar.PROFILE_SELF_EDIT_NO_DONE;
                boolean viewModelTypeProfileOther = viewModelType == TabooToolbar.PROFILE_OTHER;
                boolean viewModelTypeRegPhotoWithClose = viewModelType == TabooToolbar.REG_PHOTO_WITH_CLOSE;
                boolean viewModelTypePhotoGalleryOther = viewModelType == TabooToolbar.PHOTO_GALLERY_OTHER;
                boolean viewModelTypeTryVipMainWithClose = viewModelType == TabooToolbar.TRY_VIP_MAIN_WITH_CLOSE;

                if ((dirtyFlags & 0xc0000L) != 0) {
                    dirtyFlags |= viewModelTypeProfileSelfEdit ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0xc0000L) != 0) {
                    dirtyFlags |= viewModelTypeTryVipSettings ? 0x80000000000L : 0x40000000000L;
                }
                if ((dirtyFlags & 0xc0000L) != 0) {
                    dirtyFlags |= viewModelTypeIncomingLikes ? 0x20000000000000L : 0x10000000000000L;
                }
                if ((dirtyFlags & 0xc0000L) != 0) {
                    dirtyFlags |= viewModelTypeChats ? 0x8000000000L : 0x4000000000L;
                }
                if ((dirtyFlags & 0xc0000L) != 0) {
                    dirtyFlags |= viewModelTypePhotoGalleryInChat ? 0x8000000000000L : 0x4000000000000L;
                }
                if ((dirtyFlags & 0xc0000L) != 0) {
                    dirtyFlags |= viewModelTypeFeed ? 0x800000000000L : 0x400000000000L;
                }
                if ((dirtyFlags & 0xc0000L) != 0) {
                    dirtyFlags |= viewModelTypeTheChat ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0xc0000L) != 0) {
                    dirtyFlags |= viewModelTypeMeetingEdit ? 0x80000000000000L : 0x40000000000000L;
                }
                if ((dirtyFlags & 0xc0000L) != 0) {
                    dirtyFlags |= viewModelTypePhotoGallerySelf ? 0x2000000000L : 0x1000000000L;
                }
                if ((dirtyFlags & 0xc0000L) != 0) {
                    dirtyFlags |= viewModelTypeProfileSelf ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0xc0000L) != 0) {
                    dirtyFlags |= viewModelTypeAboutTest ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0xc0000L) != 0) {
                    dirtyFlags |= viewModelTypeTryVipMain ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0xc0000L) != 0) {
                    dirtyFlags |= viewModelTypeSimpleBack ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0xc0000L) != 0) {
                    dirtyFlags |= viewModelTypeProfileSelfEditNoDone ? 0x800000000L : 0x400000000L;
                }
                if ((dirtyFlags & 0xc0000L) != 0) {
                    dirtyFlags |= viewModelTypeProfileOther ? 0x2000000000000L : 0x1000000000000L;
                }
                if ((dirtyFlags & 0xc0000L) != 0) {
                    dirtyFlags |= viewModelTypeRegPhotoWithClose ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0xc0000L) != 0) {
                    dirtyFlags |= viewModelTypePhotoGalleryOther ? 0x200000000000L : 0x100000000000L;
                }
                if ((dirtyFlags & 0xc0000L) != 0) {
                    dirtyFlags |= viewModelTypeTryVipMainWithClose ? 0x20000000000L : 0x10000000000L;
                }

                // GONE rather than INVISIBLE, so a hidden toolbar takes no space in the
                // LinearLayout and does not push the visible one aside. For example, with type
                // TabooToolbar.CHATS, viewModelTypeChats is true, so chats gets View.VISIBLE; a
                // child whose constant is not that same reference gets GONE.
                viewModelTypeProfileSelfEditVisibility = viewModelTypeProfileSelfEdit ? View.VISIBLE : View.GONE;
                viewModelTypeIncomingLikesVisibility = viewModelTypeIncomingLikes ? View.VISIBLE : View.GONE;
                viewModelTypeChatsVisibility = viewModelTypeChats ? View.VISIBLE : View.GONE;
                viewModelTypeFeedVisibility = viewModelTypeFeed ? View.VISIBLE : View.GONE;
                viewModelTypeTheChatVisibility = viewModelTypeTheChat ? View.VISIBLE : View.GONE;
                viewModelTypeMeetingEditVisibility = viewModelTypeMeetingEdit ? View.VISIBLE : View.GONE;
                viewModelTypePhotoGallerySelfVisibility = viewModelTypePhotoGallerySelf ? View.VISIBLE : View.GONE;
                viewModelTypePhotoGalleryOtherVisibility = viewModelTypePhotoGalleryOther ? View.VISIBLE : View.GONE;
                viewModelTypeTryVipMainWithCloseVisibility = viewModelTypeTryVipMainWithClose ? View.VISIBLE : View.GONE;
                viewModelTypeTryVipSettingsVisibility = viewModelTypeTryVipSettings ? View.VISIBLE : View.GONE;
                viewModelTypePhotoGalleryInChatVisibility = viewModelTypePhotoGalleryInChat ? View.VISIBLE : View.GONE;
                viewModelTypeAboutTestVisibility = viewModelTypeAboutTest ? View.VISIBLE : View.GONE;
                viewModelTypeTryVipMainVisibility = viewModelTypeTryVipMain ? View.VISIBLE : View.GONE;
                viewModelTypeSimpleBackVisibility = viewModelTypeSimpleBack ? View.VISIBLE : View.GONE;
                viewModelTypeProfileSelfEditNoDoneVisibility = viewModelTypeProfileSelfEditNoDone ? View.VISIBLE : View.GONE;
                viewModelTypeRegPhotoWithCloseVisibility = viewModelTypeRegPhotoWithClose ? View.VISIBLE : View.GONE;
                viewModelTypeProfileSelfVisibility = viewModelTypeProfileSelf ? View.VISIBLE : View.GONE;
                viewModelTypeProfileOtherVisibility = viewModelTypeProfileOther ? View.VISIBLE : View.GONE;
        }
        // Same mask test as above, so views are touched only when the visibilities were just
        // computed from the handler.
        if ((dirtyFlags & 0xc0000L) != 0) {

                // Each child gets its root visibility and then the same handler, so the child
                // binds its own views from it; hidden children get the handler too.
                this.aboutTest.getRoot().setVisibility(viewModelTypeAboutTestVisibility);
                this.aboutTest.setViewModel(viewModel);
                this.chats.getRoot().setVisibility(viewModelTypeChatsVisibility);
                this.chats.setViewModel(viewModel);
                this.feed.getRoot().setVisibility(viewModelTypeFeedVisibility);
                this.feed.setViewModel(viewModel);
                this.galleryInChat.getRoot().setVisibility(viewModelTypePhotoGalleryInChatVisibility);
                this.galleryInChat.setViewModel(viewModel);
                this.galleryOther.getRoot().setVisibility(viewModelTypePhotoGalleryOtherVisibility);
                this.galleryOther.setViewModel(viewModel);
                this.gallerySelf.getRoot().setVisibility(viewModelTypePhotoGallerySelfVisibility);
                this.gallerySelf.setViewModel(viewModel);
                this.ilToolbarChat.getRoot().setVisibility(viewModelTypeTheChatVisibility);
                this.ilToolbarChat.setViewModel(viewModel);
                this.incomingLikes.getRoot().setVisibility(viewModelTypeIncomingLikesVisibility);
                this.incomingLikes.setViewModel(viewModel);
                this.meetingEdit.getRoot().setVisibility(viewModelTypeMeetingEditVisibility);
                this.meetingEdit.setViewModel(viewModel);
                this.profileOther.getRoot().setVisibility(viewModelTypeProfileOtherVisibility);
                // profileOther takes the handler through setToolbarAction, not setViewModel.
                this.profileOther.setToolbarAction(viewModel);
                this.profileSelf.getRoot().setVisibility(viewModelTypeProfileSelfVisibility);
                this.profileSelf.setViewModel(viewModel);
                this.profileSelfEdit.getRoot().setVisibility(viewModelTypeProfileSelfEditVisibility);
                this.profileSelfEdit.setViewModel(viewModel);
                this.profileSelfEditNoDone.getRoot().setVisibility(viewModelTypeProfileSelfEditNoDoneVisibility);
                this.profileSelfEditNoDone.setViewModel(viewModel);
                this.regPhotoWithClose.getRoot().setVisibility(viewModelTypeRegPhotoWithCloseVisibility);
                this.regPhotoWithClose.setViewModel(viewModel);
                this.simpleBackTransparent.getRoot().setVisibility(viewModelTypeSimpleBackVisibility);
                this.simpleBackTransparent.setViewModel(viewModel);
                this.tryVipMain.getRoot().setVisibility(viewModelTypeTryVipMainVisibility);
                this.tryVipMain.setViewModel(viewModel);
                this.tryVipMainWithClose.getRoot().setVisibility(viewModelTypeTryVipMainWithCloseVisibility);
                this.tryVipMainWithClose.setViewModel(viewModel);
                this.tryVipSettings.getRoot().setVisibility(viewModelTypeTryVipSettingsVisibility);
                this.tryVipSettings.setViewModel(viewModel);
        }
        // Runs on every pass whatever the mask held. Each child applies its pending changes,
        // including a handler just passed to it, within this same pass. The order follows slots
        // 1-18.
        executeBindingsOn(profileSelf);
        executeBindingsOn(profileSelfEdit);
        executeBindingsOn(profileSelfEditNoDone);
        executeBindingsOn(profileOther);
        executeBindingsOn(galleryOther);
        executeBindingsOn(galleryInChat);
        executeBindingsOn(gallerySelf);
        executeBindingsOn(simpleBackTransparent);
        executeBindingsOn(chats);
        executeBindingsOn(ilToolbarChat);
        executeBindingsOn(tryVipMain);
        executeBindingsOn(tryVipSettings);
        executeBindingsOn(tryVipMainWithClose);
        executeBindingsOn(regPhotoWithClose);
        executeBindingsOn(meetingEdit);
        executeBindingsOn(incomingLikes);
        executeBindingsOn(aboutTest);
        // feed is last, matching slot 18, the final include.
        executeBindingsOn(feed);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feed
        flag 1 (0x2L): ilToolbarChat
        flag 2 (0x4L): simpleBackTransparent
        flag 3 (0x8L): regPhotoWithClose
        flag 4 (0x10L): tryVipSettings
        flag 5 (0x20L): galleryOther
        flag 6 (0x40L): incomingLikes
        flag 7 (0x80L): gallerySelf
        flag 8 (0x100L): tryVipMainWithClose
        flag 9 (0x200L): tryVipMain
        flag 10 (0x400L): meetingEdit
        flag 11 (0x800L): profileOther
        flag 12 (0x1000L): chats
        flag 13 (0x2000L): aboutTest
        flag 14 (0x4000L): profileSelfEditNoDone
        flag 15 (0x8000L): profileSelfEdit
        flag 16 (0x10000L): profileSelf
        flag 17 (0x20000L): galleryInChat
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
    flag mapping end*/
}
