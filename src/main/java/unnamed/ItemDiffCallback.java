package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Diff between two lists of chat rows. Message rows are the same item when their message ids
 * match; other rows only when they are the same object.
 */
public final class ItemDiffCallback extends DiffUtil.Callback {
    public final List oldList;
    public final List newList;
    public final int mode;

    public ItemDiffCallback(List oldList, List newList, int mode) {
        this.oldList = oldList;
        this.newList = newList;
        this.mode = mode;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        ChatRowItem a = (ChatRowItem) oldList.get(oldPosition);
        ChatRowItem b = (ChatRowItem) newList.get(newPosition);
        if (a.message != null && b.message != null && a.message.getId() != null) {
            return a.message.getId().equals(b.message.getId());
        }
        return a == b;
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return oldList.get(oldPosition) == newList.get(newPosition);
    }
}
