/*
 * Manages a list of UserViewItem rows whose empty placeholders are items reporting isEmpty, not
 * nulls. The three-argument constructor pre-fills stubCount placeholders. addItems swaps
 * placeholders for real rows, or regenerates stubCount placeholders with scrolling locked when
 * nothing is left. addItem replaces a row with the same user id, fills the first placeholder, or
 * appends. updateItems lets existing rows absorb matching new items through updateOnNewItem and
 * passes the rest to addItems.
 */
package com.tellavan.dating.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tellavan.dating.databinding.ItemViewUserBinding;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.adapter.base.DataBindingAdapter;
import com.tellavan.dating.ui.adapter.base.DataBindingViewHolder;
import com.tellavan.dating.ui.fragment.meetings.IDecorListener;
import com.tellavan.dating.ui.view.FixedLinearLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ViewUserAdapter extends DataBindingAdapter<ItemViewUserBinding, UserViewItem> implements IEmptyCounterAdapter{

    private IDecorListener decorListener;
    private final Context context;
    /**
     * Stays 0 with the single-argument constructor, so addItems there adds no placeholders;
     * decorListener also stays null, so setScrollingEnabled does nothing.
     */
    private int stubCount;
    private RecyclerView recyclerView;

    public ViewUserAdapter(final Context context) {

        super();

        this.context = context;
    }

    public ViewUserAdapter(final Context context, int stubCount, IDecorListener decorListener) {

        super();

        this.context = context;
        this.stubCount = stubCount;
        this.decorListener = decorListener;
        // Placeholders go straight into the list before any RecyclerView is attached, so no notify
        // call is needed.
        this.items.addAll(UserViewItem.generateViewItems(UserViewItem.generateEmptyUsers(stubCount), context, null));
    }

    public void removeAllEmpty() {
        Iterator<UserViewItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            UserViewItem item = iterator.next();
            if (item.isEmpty()) {
                iterator.remove();
            }
        }
    }

    @Override
    public void addItems(List<UserViewItem> items) {

        int countEmpty = countEmpty();
        int sizeToAdd = items.size();

        if (countEmpty > 0) {
            // Удаляем их
            removeAllEmpty();
        }

        int sizeResult = this.items.size();

        if (sizeToAdd > 0) {
            // Теперь точно пустых нет
            super.addItems(items);

            setScrollingEnabled(true);
            return;
        }

        if (sizeResult == 0) {

            // Создаем заглушки
            ArrayList<User> users = UserViewItem.generateEmptyUsers(stubCount);
            super.addItems(UserViewItem.generateViewItems(users, context, null));

            setScrollingEnabled(false);
        }
    }

    public void setScrollingEnabled(boolean enabled) {

        if (recyclerView != null && decorListener != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            // Включаем блок скрола
            if (layoutManager instanceof FixedLinearLayoutManager) {
                FixedLinearLayoutManager fixedLayoutManager = (FixedLinearLayoutManager) layoutManager;
                fixedLayoutManager.setScrollEnabled(enabled);
            }

            decorListener.enableOverScroll(enabled);
        }

    }

    /**
     * Mutates the caller's list: matched items are removed from it, and a row is redrawn only when
     * updateOnNewItem reports a change. Example: rows [A, B], new [B', C] gives B updated in
     * place, then C is passed to addItems.
     */
    public void updateItems(List<UserViewItem> items) {

        for (int i = 0; i < this.items.size(); i++) {

            UserViewItem item = this.items.get(i);

            for(int j = 0; j < items.size(); j++) {
                UserViewItem newItem = items.get(j);

                if(item.getUser() != null && newItem.getUser() != null) {
                    if(newItem.getUser().getId().equals(item.getUser().getId())) {
                        boolean isNeedUpdate = item.updateOnNewItem(newItem);

                        // Removing index j shifts later entries, so the loop must break right
                        // after it.
                        items.remove(j);

                        if(isNeedUpdate) {
                            this.notifyItemChanged(i);
                        }

                        break;
                    }
                }
            }

        }

        // Items can removed or added
        addItems(items);
    }


    /**
     * Example: rows [A, empty, empty] plus B become [A, B, empty]; adding A' replaces row 0
     * instead.
     */
    @Override
    public void addItem(UserViewItem newItem) {

        // Ищем по id пользователя
        int foundId = findUserItem(newItem.getUser());

        if (foundId != -1) {

            // Меняем item
            items.remove(foundId);
            items.add(foundId, newItem);
            notifyItemChanged(foundId);
            return;
        }

        int firstEmpty = findFirstEmpty();

        // Этого id нет в увиденных, заполняем пустой слот
        if (firstEmpty == -1) {
            // Не найдено пустое место, добавляем просто в конец

            super.addItem(newItem);
        } else {

            items.remove(firstEmpty);
            items.add(firstEmpty, newItem);
            notifyItemChanged(firstEmpty);
        }
    }

    /**
     * Возвращает позицию первого пустого елемента, или -1 в случае когда их нет
     */
    private int findFirstEmpty() {

        for (int i = 0; i < items.size(); i++) {

            UserViewItem item = items.get(i);

            if (item.isEmpty()) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Возвращает позицию увиденого пользователя по user id, или -1 в случае когда их нет
     */
    private int findUserItem(User user) {

        for (int i = 0; i < items.size(); i++) {

            // isEmpty is checked first so that a placeholder's user is never dereferenced.
            if (!items.get(i).isEmpty() &&
                    items.get(i).getUser().getId().equals(user.getId())) {

                return i;
            }
        }

        return -1;
    }

    private int countEmpty() {

        int count = 0;

        for (int i = 0; i < items.size(); i++) {

            UserViewItem item = items.get(i);

            if (item.isEmpty()) {
                count++;
            }
        }

        return count;
    }

    @Override
    public int getItemCountWithoutEmpty() {

        int count = countEmpty();

        return items.size() - count;
    }

    @Override
    public void onViewRecycled(@NonNull DataBindingViewHolder<ItemViewUserBinding> holder) {
        super.onViewRecycled(holder);

        Glide.with(context.getApplicationContext()).clear(holder.getBinding().psIvAvatar);

        // The position may be -1 (no position) for a holder whose row was already removed, so the
        // range check guards the lookup.
        int position = holder.getAdapterPosition();
        if (position >= 0 && position < items.size()) {
            items.get(position).onRecycled(holder);
        }
    }

    private int findUserIndex(String userId) {

        if (userId == null) return -1;

        for (int i = 0; i < items.size(); i++) {
            // Skips null rows and rows without a user; returns -1 for a null id.
            if (items.get(i) != null && items.get(i).getUser() != null && items.get(i).getUser().getId().equals(userId)) {
                return i;
            }
        }

        return -1;
    }

    public void removeItem(String userId) {

        if (items == null || items.isEmpty()) return;

        int indexToRemove = findUserIndex(userId);

        if (indexToRemove >= 0 && indexToRemove < items.size()) {
            items.remove(indexToRemove);
            // Уведомляем адаптер об удалении
            notifyItemRemoved(indexToRemove);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }
}
