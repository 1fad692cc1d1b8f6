package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

/**
 * Action mode shown in the action bar's context view. Most calls do nothing once the presenter's
 * actionMode no longer points to this instance.
 */
public final class ToolbarActionMode extends ActionModeBase implements MenuCallback {

    public final Context context;
    public final ContextMenuBuilder menu;
    public final DecorActionBar presenter;
    public CameraSessionBase callback;
    public WeakReference customViewRef;

    @Override
    public final CharSequence getTitle() { return this.presenter.contextView.getTitle(); }

    @Override
    public final CharSequence getSubtitle() { return this.presenter.contextView.getSubtitle(); }

    @Override
    public final boolean isTitleOptional() { return this.presenter.contextView.t0; }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        return weakReference != null ? (View) weakReference.get() : null;
    }

    public ToolbarActionMode(DecorActionBar actionBar, Context context, CameraSessionBase callback) {
        this.presenter = actionBar;
        this.context = context;
        this.callback = callback;
        ContextMenuBuilder menuBuilder = new ContextMenuBuilder(context);
        menuBuilder.defaultShowAsAction = 1;
        this.menu = menuBuilder;
        // Menu callbacks route back here for item clicks and for menu close.
        menuBuilder.callback = this;
    }

    @Override
    public final void finish() {
        DecorActionBar actionBar = this.presenter;
        // A mode that is no longer current must not tear the bar down a second time.
        if (actionBar.actionMode != this) {
            return;
        }
        // While destruction is deferred, the mode and its callback are stored on the bar for a
        // later destroy. Otherwise the callback is told now.
        if (actionBar.deferDestroy) {
            actionBar.deferredDestroyActionMode = this;
            actionBar.deferredDestroyCallback = this.callback;
        } else {
            this.callback.onDestroyActionMode(this);
        }
        // With callback cleared, onMenuItemSelected returns false and onDestroy does nothing from
        // here on.
        this.callback = null;
        actionBar.animateToMode(false);
        ActionBarContextView actionBarContextView = actionBar.contextView;
        if (actionBarContextView.l0 == null) {
            actionBarContextView.e();
        }
        actionBar.overlayLayout.setHideOnContentScrollEnabled(actionBar.hideOnContentScroll);
        // actionMode is cleared last. After this, invalidate and a repeated finish return early,
        // and neither reaches the cleared callback.
        actionBar.actionMode = null;
    }

    @Override
    public final ContextMenuBuilder getMenu() { return this.menu; }

    @Override
    public final MenuInflater getMenuInflater() { return new ContextMenuInflater(this.context); }

    @Override
    public final boolean onMenuItemSelected(ContextMenuBuilder menuBuilder, MenuItem menuItem) {
        CameraSessionBase sessionCallback = this.callback;
        if (sessionCallback != null) {
            return ((ActionModeDelegate) sessionCallback.delegate).onActionItemClicked(this, menuItem);
        }
        return false;
    }

    @Override
    public final void onDestroy(ContextMenuBuilder menuBuilder) {
        if (this.callback != null) {
            invalidate();
            DecorActionBar actionBar = this.presenter;
            OverflowMenuPresenter popupMenu = actionBar.contextView.e0;
            if (popupMenu != null) {
                popupMenu.showOverflowMenu();
            }
        }
    }

    @Override
    public final void invalidate() {
        if (this.presenter.actionMode != this) {
            return;
        }
        ContextMenuBuilder menuBuilder = this.menu;
        // Item-change dispatch is paused while the callback edits the menu. The finally block
        // resumes it even if onPrepareActionMode throws.
        menuBuilder.stopDispatchingItemsChanged();
        try {
            this.callback.onPrepareActionMode(this, menuBuilder);
        } finally {
            menuBuilder.startDispatchingItemsChanged();
        }
    }

    @Override
    public final void setCustomView(View view) {
        this.presenter.contextView.setCustomView(view);
        // Only a weak reference is kept, so getCustomView may return null once the view is
        // collected.
        this.customViewRef = new WeakReference(view);
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.presenter.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.presenter.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean z) {
        titleOptionalHint = z;
        this.presenter.contextView.setTitleOptional(z);
    }

    @Override
    public final void setSubtitle(int i) {
        // Resources come from the presenter's context rather than this mode's context.
        String string = this.presenter.context.getResources().getString(i);
        setSubtitle(string);
    }

    @Override
    public final void setTitle(int i) {
        String string = this.presenter.context.getResources().getString(i);
        setTitle(string);
    }
}
