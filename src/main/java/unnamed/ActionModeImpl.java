/*
 * Implements an action mode shown in an ActionBarContextView: title, subtitle and custom view are
 * passed to that view, while menu events go to the stored callback. The constructor creates a menu
 * builder on the view's context and registers this object as its callback. Item selection and menu
 * closing therefore come back through onMenuItemSelected and onDestroy. finish notifies the
 * callback once; later calls return at once.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActionModeImpl extends BaseActionMode implements MenuCallback {
    public final Context context;
    public final ActionBarContextView contextView;
    public final CameraDeviceWrapper callback;
    public final ContextMenuBuilder menu;
    /**
     * Set by the first finish call, so onDestroyActionMode runs at most once.
     */
    public boolean finished;
    /**
     * Held weakly so the mode does not keep a removed view alive; getCustomView then returns null.
     */
    public WeakReference customViewRef;

    public ActionModeImpl(final Context context, final ActionBarContextView contextView, final CameraDeviceWrapper callback) {
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;
        final ContextMenuBuilder menuBuilder = new ContextMenuBuilder(contextView.getContext());
        menuBuilder.defaultShowAsAction = 1;
        this.menu = menuBuilder;
        menuBuilder.callback = this;
    }

    @Override
    public final void finish() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callback.onDestroyActionMode(this);
    }

    @Override
    public final View getCustomView() {
        final Reference customViewRef = this.customViewRef;
        View v;
        if (customViewRef != null) {
            v = (View)customViewRef.get();
        }
        else {
            v = null;
        }
        return v;
    }

    @Override
    public final ContextMenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is made on each call, on the context view's context rather than the one
        // passed to the constructor.
        return new ModeMenuInflater(this.contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public final boolean onMenuItemSelected(final ContextMenuBuilder menuBuilder, final MenuItem menuItem) {
        // Item clicks go to the callback's primary object, which must be a ModeCallback or the
        // cast throws.
        return ((ModeCallback)this.callback.primary).onActionItemClicked(this, menuItem);
    }

    @Override
    public final void invalidate() {
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.contextView.t0;
    }

    @Override
    public final void setCustomView(final View customView) {
        this.contextView.setCustomView(customView);
        WeakReference customViewRef;
        if (customView != null) {
            customViewRef = new WeakReference(customView);
        }
        else {
            customViewRef = null;
        }
        this.customViewRef = customViewRef;
    }

    @Override
    public final void setSubtitle(final int n) {
        // Resource ids are resolved with the constructor's context, then passed to the
        // CharSequence overload.
        this.setSubtitle(this.context.getString(n));
    }

    @Override
    public final void setSubtitle(final CharSequence subtitle) {
        this.contextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitle(final int n) {
        this.setTitle((CharSequence)this.context.getString(n));
    }

    @Override
    public final void setTitle(final CharSequence title) {
        this.contextView.setTitle(title);
    }

    @Override
    public final void setTitleOptional(final boolean titleOptional) {
        // The hint is kept in the base class as well as pushed to the view.
        super.titleOptionalHint = titleOptional;
        this.contextView.setTitleOptional(titleOptional);
    }

    @Override
    public final void onDestroy(final ContextMenuBuilder contextMenuBuilder) {
        // Closing the menu first asks the callback to prepare the menu again, then hides the
        // overflow menu when the view has an overflow presenter.
        this.invalidate();
        final OverflowPresenter presenter = this.contextView.e0;
        if (presenter != null) {
            presenter.hideOverflowMenu();
        }
    }
}
