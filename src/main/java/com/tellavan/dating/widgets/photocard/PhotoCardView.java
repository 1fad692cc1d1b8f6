/*
 * A photo card reports its type and whether delete is shown, and receives view, add and delete
 * clicks as Views.
 */
package com.tellavan.dating.widgets.photocard;

import android.view.View;

public interface PhotoCardView {
    PhotoCardType getType();
    void onClickView(View v);
    void onAddView(View v);
    void onDeleteView(View v);
    boolean isDeleteShown();
}
