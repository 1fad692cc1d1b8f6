/*
 * Binds one slide to its views: question text, icon, answer grid and a button. setVariable and
 * bind store the slide item or the view holder, set dirty bits under the lock and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views they
 * cover. onClick works differently: after a one-second debounce it saves the chosen option ids in
 * the presenter's map under the page key, logs an analytics event the first time each page is
 * answered, and passes the map to the step router.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;
import com.tellavan.dating.binding.GeneralBindingsAdapters;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.SlideMasterItem;
import com.tellavan.dating.model.questions.AboutTestOption;
import com.tellavan.dating.model.questions.AboutTestOptionCheckable;
import com.tellavan.dating.ui.activity.aboutmaster.AboutMasterActivity;
import com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterSlidesAdapter;
import com.tellavan.dating.ui.adapter.aboutmaster.IAboutMasterSelectionCallback;
import com.tellavan.dating.ui.view.customrecyclers.GridRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class AboutMasterSlideBinding extends SlideMasterViewHolder implements BindingClickHandler {
    /**
     * Maps the ids of views that have no binding tag to slots 5 to 8 of the bindings array. Slots
     * 0 to 4 hold the tagged views that the constructor casts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits: 0x1 is a new listener or its field 0, 0x2 is a new slide item, 0x4 is the
     * listener's field 240, and 0x8 is the initial bind. 0x10 and 0x20 are set only within one
     * executeBindings pass, to record whether selected options exist.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created once in the constructor, so executeBindings attaches the same instance on the
     * initial bind.
     */
    public final PositionClickListener mCallback2;

    static {
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.linearLayout3, 6);
        sViewsWithIds.put(R.id.ll_answers, 7);
        sViewsWithIds.put(R.id.tv_choose_title, 8);
    }

    public AboutMasterSlideBinding(View root) {
        // Asks for 9 slots: the five tagged views plus the four ids registered above.
        this(root, BindingBase.mapBindings(root, 9, null, sViewsWithIds));
    }

    private AboutMasterSlideBinding(View root, Object[] bindings) {
        super(null, root
            , (MaterialButton) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (GridRecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clearing the tags on the button, image, frame, grid and text removes the markers used to
        // find them, once they are held in fields.
        this.button.setTag(null);
        this.image.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.recycler.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 1);
        // Only bit 0x8 is set, so the first executeBindings attaches the click listener. Because
        // the 0xa and 0xd masks both include 0x8, that pass also fills every view.
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int position) {
        AboutMasterSlidesAdapter.SlideMultipleViewHolder listener = this.listener;
        if (listener != null) {
            IAboutMasterSelectionCallback clickCallback = listener.getCallback();
            // ignore clicks that come within one second of the previous one
            if (SystemClock.elapsedRealtime() - listener.lastClickTime >= 1000L) {
                // The time is stored on the view holder, so the debounce covers every click
                // reaching that holder.
                listener.lastClickTime = SystemClock.elapsedRealtime();
                if (clickCallback != null) {
                    Object item = listener.getItem();
                    // Nothing is recorded until the slide has an item and a non-null selection
                    // list.
                    if (item != null && listener.getSelectedOptions() != null) {
                        Objects.toString(((SlideMasterItem) item).page);
                        Objects.toString(listener.getSelectedOptions());
                        int logLevel = LogSettings.level;
                        AboutMasterPage page = ((SlideMasterItem) item).page;
                        List selectedOptions = listener.getSelectedOptions();
                        AboutMasterPresenter controller = (AboutMasterPresenter) clickCallback;
                        HashMap selectedItemsList = controller.selectedOptions;
                        HashSet pagesRespondedTo = controller.shownSteps;

                        // Copies only the ids out of the selected options. For example, options
                        // with ids 3 and 7 give [3, 7].
                        ArrayList selectedIds = new ArrayList<>();
                        int size = selectedOptions.size();
                        int index = 0;
                        while (index < size) {
                            Object option = selectedOptions.get(index);
                            index++;
                            selectedIds.add(Integer.valueOf(((AboutTestOption) option).id));
                        }

                        // Replaces any earlier answer for this page key, so the map holds at most
                        // one list per page.
                        selectedItemsList.put(page.key, selectedIds);

                        // shownSteps makes the FORM_MASTER_SELECT event fire only the first time a
                        // page is answered. Later changes to the answer only update the map.
                        if (!pagesRespondedTo.contains(page)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("step", page.analyticsName);
                            Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.FORM_MASTER_SELECT, bundle);
                            pagesRespondedTo.add(page);
                        }

                        Objects.toString(selectedItemsList);
                        int logLevelAfter = LogSettings.level;
                        Objects.toString(selectedItemsList);
                        // When the map has entries, it goes to stepRouter and the method returns,
                        // so the delayed restart below does not run.
                        if (!selectedItemsList.isEmpty()) {
                            controller.stepRouter.showMessage(selectedItemsList);
                            return;
                        }
                        FaceToFaceSearchCallback activityRef = controller.presenter;
                        if (activityRef != null) {
                            AboutMasterActivity aboutMasterActivity = (AboutMasterActivity) activityRef;
                            AppMessageLogger.d("No answers, restarting!");
                            // The delayed step is posted to the main looper and runs 500 ms later
                            // with kind 0 and the activity.
                            new Handler(Looper.getMainLooper()).postDelayed(
                                    new DelayedScreenStep(0, aboutMasterActivity),
                                    500L);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and zeroed as one step. A change that arrives during binding sets
        // fresh bits and causes another pass, and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SlideMasterItem slideItem = this.slideItem;
        AboutMasterSlidesAdapter.SlideMultipleViewHolder listener = this.listener;
        List selectedOptions = null;
        boolean buttonVisible = false;
        String slideItemQuestion;
        List<AboutTestOptionCheckable> slideItemAnswers;
        int slideItemIcon;

        // Mask 0xa is 0x8 or 0x2, the initial bind or a new slide item. Without an item, the text
        // becomes null, the answers null and the icon 0.
        if ((dirtyFlags & 0xaL) != 0L && slideItem != null) {
            slideItemQuestion = slideItem.question;
            slideItemAnswers = slideItem.answers;
            slideItemIcon = slideItem.getIcon();
        } else {
            slideItemQuestion = null;
            slideItemAnswers = null;
            slideItemIcon = 0;
        }

        // Mask 0xd is 0x8, 0x4 or 0x1: the initial bind or any change to the listener.
        long listenerDirty = dirtyFlags & 0xdL;
        boolean hasOptions;
        if (listenerDirty != 0L) {
            if (listener != null) {
                selectedOptions = listener.getSelectedOptions();
            }
            // Bit 0x20 marks a non-null selection list and bit 0x10 a null one. Only 0x20 lets the
            // emptiness check below run.
            hasOptions = selectedOptions != null;
            if (listenerDirty != 0L) {
                if (hasOptions) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            hasOptions = false;
        }
        // For example, with two selected options 0x20 is set, the list is not empty and notEmpty
        // becomes true. An empty list gives false, and so does a null list, since 0x20 is then
        // unset.
        boolean notEmpty = (dirtyFlags & 0x20L) != 0L ? !(selectedOptions != null ? selectedOptions.isEmpty() : false) : false;
        long visibilityDirty = 0xdL & dirtyFlags;
        // The button is shown only when the list exists and is not empty. Otherwise buttonVisible
        // stays false.
        if (visibilityDirty != 0L && hasOptions) {
            buttonVisible = notEmpty;
        }

        // The listener is attached only on the initial bind, because nothing else sets bit 0x8.
        if ((8L & dirtyFlags) != 0L) {
            this.button.setOnClickListener(mCallback2);
        }
        if (visibilityDirty != 0L) {
            GeneralBindingsAdapters.setVisibility(this.button, buttonVisible);
        }
        // The icon, answer list and question are refreshed together, and only when the slide item
        // or initial bit is dirty.
        if ((dirtyFlags & 0xaL) != 0L) {
            this.image.setImageResource(slideItemIcon);
            this.recycler.setData(slideItemAnswers);
            TextViewUtils.setTextIfChanged(this.text, slideItemQuestion);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit left over means a rebind is still pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the view holder registered in bind. Its field ids 0 and 240 set their
        // own bits, and any other change returns false and is ignored.
        if (localFieldId == 0) {
            AboutMasterSlidesAdapter.SlideMultipleViewHolder changedListener = (AboutMasterSlidesAdapter.SlideMultipleViewHolder) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
            if (fieldId == 240) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable 141 is the slide item, 253 is the view holder and any other id returns false.
        if (141 == variableId) {
            this.slideItem = (SlideMasterItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Tells observers of this binding that variable 141 changed, before requesting a
            // rebind.
            notifyPropertyChanged(141);
            requestRebind();
            return true;
        }
        if (253 == variableId) {
            bind((AboutMasterSlidesAdapter.SlideMultipleViewHolder) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void bind(AboutMasterSlidesAdapter.SlideMultipleViewHolder listener) {
        // Registering the holder as local field 0 makes its property changes come back through
        // onFieldChange.
        updateRegistration(0, listener);
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(253);
        requestRebind();
    }
}
