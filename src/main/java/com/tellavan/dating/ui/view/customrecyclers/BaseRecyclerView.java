package com.tellavan.dating.ui.view.customrecyclers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.ui.adapter.base.IListAdapter;

import java.util.List;

/**
 * Класс, инкапсулирующий создание LayoutManager и работу с адаптером
 */
public abstract class BaseRecyclerView extends RecyclerView {

    //region constructors
    public BaseRecyclerView(@NonNull Context context) {
        // This constructor never calls createLayoutManager, so a view built this way has no
        // LayoutManager until one is set from outside.
        super(context);
        setClipToPadding(false);
    }

    public BaseRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // createLayoutManager runs inside the superclass constructor, before subclass fields are
        // initialised, so overrides must not read instance fields.
        setLayoutManager(createLayoutManager(context, attrs, defStyleAttr));
        setClipToPadding(false);
    }
    //endregion

    //region layout manager
    protected LayoutManager createLayoutManager(Context context, AttributeSet attrs, int defStyleAttr) {
        return createLayoutManager(context);
    }

    /**
     * The lists placed in layouts choose their manager from the context alone.
     */
    protected LayoutManager createLayoutManager(Context context) {
        return null;
    }
    //endregion

    //region update data
    /**
     * Метод для обновления данных в адаптере.
     * @param data - данные, используемые в адаптере
     * @param <T> - тип данных в адаптере
     */
    public <T> void setData(@Nullable List<T> data) {
        if (data == null) {
            return;
        }

        // The adapter must implement IListAdapter. A null list or a missing adapter leaves the
        // current data unchanged.
        IListAdapter adapter = (IListAdapter) getAdapter();
        if (adapter != null) {
            adapter.setData(data);
        }
    }
    //endregion
}
