package unnamed;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public final int position;
    public final ClickHandler3 owner;

    public PositionClickListener(ClickHandler3 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.onClick(v, this.position);
    }

}
