/*
 * Data binding for the delete-account screen that offers a free VIP. The constructor maps the
 * inflated views into slots, links the included close-toolbar binding and schedules a first bind.
 * setVariable and onFieldChange only set bits in dirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under the object lock and applies only the affected steps.
 * Button clicks reach onClick by position: 1 requests the last-chance VIP, 2 opens the terms page
 * and 3 opens the delete-reason screen, each through the bound DeleteAccountFragment.
 */
package unnamed;

import android.content.Intent;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.WebViewActivity;
import com.tellavan.dating.ui.activity.settings.DeleteAccountFreePremiumActivity;
import com.tellavan.dating.ui.activity.settings.DeleteAccountReasonActivity;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import com.tellavan.dating.databinding.ViewDeleteToolbarWithCloseBinding;

public final class DeleteAccountFreePremiumBinding extends ViewDataBinding implements BindingClickHandler {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final MaterialButton freeVipButton;
    public final TextView deleteReasonButton;
    public final TextView termsButton;
    public final View underline;
    /**
     * Each listener carries the position that onClick switches on.
     */
    public final PositionClickListener termsClickListener;
    public final PositionClickListener reasonClickListener;
    public final PositionClickListener vipClickListener;
    public final ViewDeleteToolbarWithCloseBinding toolbarBinding;
    public final FrameLayout container;
    /**
     * Bound variable with id 65. Its presenter supplies the activity used for navigation, and its
     * visible flag drives the container.
     */
    public DeleteAccountFragment viewModel;
    /**
     * Bits: 1 means the toolbar binding changed, 2 the view model was replaced or changed as a
     * whole, 4 view-model property 152 changed, and 8 marks the first bind. Read and written only
     * under this object's monitor.
     */
    public long dirtyFlags;

    static {
        // Layout slot 1 includes the close toolbar, whose binding lands in slot 6; views found by
        // id fill slots 7 to 11.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"view_delete_toolbar_with_close"}, new int[]{6}, new int[]{R.layout.view_delete_toolbar_with_close});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_subtitle, 8);
        sViewsWithIds.put(R.id.iv_profile_icons, 9);
        sViewsWithIds.put(R.id.tv_try_text, 10);
        sViewsWithIds.put(R.id.view_underline, 11);
    }

    public DeleteAccountFreePremiumBinding(View root) {
        // The superclass is given two observable slots: 0 for the included toolbar and 1 for the
        // view model.
        super(2, root, null);
        // Twelve slots: 0 to 5 are tagged views, 6 is the include, and 7 to 11 are views looked up
        // by id.
        Object[] arr = ViewDataBinding.mapBindings(root, 12, sIncludes, sViewsWithIds);
        freeVipButton = (MaterialButton) arr[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) arr[1];
        FrameLayout frameLayout = (FrameLayout) arr[0];
        container = (FrameLayout) arr[5];
        AppCompatImageView appCompatImageView = (AppCompatImageView) arr[9];
        toolbarBinding = (ViewDeleteToolbarWithCloseBinding) arr[6];
        deleteReasonButton = (TextView) arr[4];
        termsButton = (TextView) arr[3];
        TextView textView = (TextView) arr[8];
        TextView textView2 = (TextView) arr[7];
        TextView textView3 = (TextView) arr[10];
        underline = (View) arr[11];
        // The -1 written here is replaced by 8 below. The first pass therefore runs every step
        // whose mask contains bit 8: listeners, container visibility and the toolbar's view model.
        dirtyFlags = -1L;
        freeVipButton.setTag(null);
        constraintLayout.setTag(null);
        frameLayout.setTag(null);
        container.setTag(null);
        if (toolbarBinding != null) {
            // Linking the child sends its rebind requests through this binding, so a single
            // executeBindings pass also drives the toolbar's.
            toolbarBinding.mContainingBinding = this;
        }
        deleteReasonButton.setTag(null);
        termsButton.setTag(null);
        setRootTag(root);
        termsClickListener = new PositionClickListener(this, 2);
        reasonClickListener = new PositionClickListener(this, 3);
        vipClickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            dirtyFlags = 8L;
        }
        // The toolbar is invalidated too, so its own first bind happens on the same pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        if (i != 1) {
            if (i != 2) {
                // Position 3 opens DeleteAccountReasonActivity. It adds
                // need_restart_application=true only when the activity's needRestartApplication
                // flag is set. Nothing happens if the view model or presenter is null or the
                // activity is finishing.
                if (i == 3) {
                    final DeleteAccountFragment viewModel = this.viewModel;
                    if (viewModel != null) {
                        final FaceToFaceSearchCallback navigator = viewModel.presenter;
                        if (navigator != null) {
                            // The presenter must be a DeleteAccountFreePremiumActivity; any other
                            // implementation makes this cast throw.
                            final DeleteAccountFreePremiumActivity activity = (DeleteAccountFreePremiumActivity) navigator;
                            if (!activity.isFinishing()) {
                                if (activity.needRestartApplication) {
                                    activity.startActivity(new Intent(BaseApplication.instance.getApplicationContext(), DeleteAccountReasonActivity.class).putExtra("need_restart_application", true));
                                } else {
                                    activity.startActivity(new Intent(BaseApplication.instance.getApplicationContext(), DeleteAccountReasonActivity.class));
                                }
                            }
                        }
                    }
                }
            } else {
                final DeleteAccountFragment viewModel = this.viewModel;
                if (viewModel != null) {
                    final FaceToFaceSearchCallback navigator = viewModel.presenter;
                    if (navigator != null) {
                        final DeleteAccountFreePremiumActivity activity = (DeleteAccountFreePremiumActivity) navigator;
                        if (!activity.isFinishing()) {
                            final Intent intent = new Intent(activity, WebViewActivity.class);
                            // The terms URL is read from AppCache under pref_terms_url at click
                            // time, so a newer stored value applies without a rebind.
                            intent.putExtra("url", AppCache.instance.getStringOrDefault("pref_terms_url", ""));
                            activity.startActivity(intent);
                        }
                    }
                }
            }
        } else {
            final DeleteAccountFragment deleteAccountFragment = viewModel;
            // Debounce: a click counts only if at least 1000 ms of elapsedRealtime have passed
            // since the last accepted one. For example, with clickTime 5000, a click at 5600 is
            // dropped, while one at 6000 proceeds and moves clickTime to 6000. A null view model
            // ignores the click.
            if (deleteAccountFragment != null && SystemClock.elapsedRealtime() - deleteAccountFragment.clickTime >= 1000L) {
                deleteAccountFragment.clickTime = SystemClock.elapsedRealtime();
                Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.DELETE_ACCOUNT_VIPFREE_GET);
                // The request is subscribed on the io scheduler, so the network call runs off the
                // UI thread.
                Single receiptRequest = ApiClient.apiClientInstance.api
                        .useLastChanceVip(ApiClient.getCookie(), "android_example2")
                        .subscribeOn(Schedulers.io());
                IndexedCallback mapper = new IndexedCallback(6);
                Scheduler mainThread = AndroidSchedulers.mainThread();
                DeleteAccountCallback onSubscribe = new DeleteAccountCallback(deleteAccountFragment, 0);
                DeleteAccountCallback onTerminate = new DeleteAccountCallback(deleteAccountFragment, 1);
                DeleteAccountCallback onSuccess = new DeleteAccountCallback(deleteAccountFragment, 2);
                IndexedCallback onError = new IndexedCallback(7);
                // Layers from the inside out: ConsumerSingleObserver, AfterActionObserver,
                // SubscribeActionObserver, ObserverWrapper with the main-thread scheduler, then
                // MappingObserver, which is what the Single is actually subscribed with.
                ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
                // Builds the observer chain stage by stage; each stage rethrows a NullPointerException
                // and wraps any other non-fatal failure into one.
                try {
                    AfterActionObserver terminateObserver = new AfterActionObserver(observer, onTerminate);
                    try {
                        SubscribeActionObserver subscribeObserver = new SubscribeActionObserver(terminateObserver, onSubscribe);
                        try {
                            ObserverWrapper hopObserver = new ObserverWrapper(subscribeObserver, mainThread);
                            try {
                                // Only this innermost stage wraps failures of subscribe itself.
                                // The NullPointerException it throws passes the outer catches
                                // unchanged, so those wrap only failures from building their own
                                // wrapper.
                                receiptRequest.subscribe(new MappingObserver(hopObserver, 11, mapper));
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                FatalErrors.rethrowIfFatal(e);
                                NullPointerException npe = new NullPointerException("subscribeActual failed");
                                npe.initCause(e);
                                throw npe;
                            }
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            FatalErrors.rethrowIfFatal(e);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(e);
                            throw npe;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        FatalErrors.rethrowIfFatal(e);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(e);
                        throw npe;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // The outermost stage hands non-NPE failures to ExceptionAndTextHelpers.create instead of
                    // building the exception here.
                    throw ExceptionAndTextHelpers.create(e, "subscribeActual failed", e);
                }
                // Stored only after subscribe returns; if any stage throws, disposables keeps its
                // previous value.
                deleteAccountFragment.disposables = observer;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // Copying and clearing the flags under the lock keeps changes that arrive mid-bind for
            // the next pass.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        final DeleteAccountFragment deleteAccountFragment = viewModel;
        boolean z = false;
        // Masks: 0x0E (bits 2, 4 and 8) recomputes visibility, 8 alone sets the listeners, and
        // 0x0A (bits 2 and 8) hands the view model to the toolbar. For example, a property-152
        // change sets only bit 4, so only the container's visibility is redone. With no view
        // model, z stays false and the container gets false.
        if ((l & 0x0E) != 0L && deleteAccountFragment != null) {
            z = deleteAccountFragment.visible;
        }
        if ((l & 8) != 0L) {
            freeVipButton.setOnClickListener(vipClickListener);
            deleteReasonButton.setOnClickListener(reasonClickListener);
            termsButton.setOnClickListener(termsClickListener);
        }
        if ((l & 0x0E) != 0L) {
            ViewBindings.setVisibleOrGone(container, z);
        }
        if ((l & 0x0A) != 0L) {
            toolbarBinding.setViewModel(deleteAccountFragment);
        }
        // Runs on every pass, so bit 1 and any toolbar-side changes are applied even when none of
        // this binding's own steps ran.
        toolbarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work is reported if this binding's bits or the toolbar's are set.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return toolbarBinding.hasPendingBindings();
    }

    @Override
    public final boolean onFieldChange(int id, int bIndex, Object obj) {
        // id is the observable slot (0 is the toolbar, 1 the view model) and bIndex is the changed
        // property, where 0 means the whole object. Any other combination returns false and marks
        // nothing.
        if (id != 0) {
            if (id != 1) {
                return false;
            }
            final DeleteAccountFragment deleteAccountFragment = (DeleteAccountFragment) obj;
            if (bIndex == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
            if (bIndex == 152) {
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
            return false;
        }
        final ViewDeleteToolbarWithCloseBinding toolbarBinding = (ViewDeleteToolbarWithCloseBinding) obj;
        if (bIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 65 is accepted. Re-registering slot 1 moves change listening to the new
        // view model, and bit 2 reruns visibility and the toolbar's view model.
        if (65 == i) {
            DeleteAccountFragment viewModel = (DeleteAccountFragment) obj;
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(65);
            requestRebind();
            return true;
        }
        return false;
    }
}
