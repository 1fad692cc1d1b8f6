/*
 * Click listener fixed to one position; it forwards each click, with that position, to a shared
 * handler.
 */
package unnamed;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public final int position;
    public final BindingClickHandler owner;

    public PositionClickListener(BindingClickHandler owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.onClick(v, this.position);
    }

}
