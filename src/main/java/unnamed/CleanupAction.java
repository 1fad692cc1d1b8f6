package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Runs shortly after a feed list was refreshed (kind 1 feed, kind 2 online feed): the list goes
 * back to its top, so the refreshed first page is what the user sees.
 */
public final class CleanupAction implements Runnable {
    public final Fragment fragment;
    public final int kind;

    public CleanupAction(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!fragment.isAdded() || fragment.getView() == null) {
            return;
        }
        RecyclerView list = findList(fragment.getView());
        if (list != null) {
            list.scrollToPosition(0);
        }
    }

    public static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
