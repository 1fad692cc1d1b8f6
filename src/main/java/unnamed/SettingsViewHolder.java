package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.R;

/**
 * One row of the player settings list; a tap opens the row's sub-list.
 */
public final class SettingsViewHolder extends RecyclerView.ViewHolder {
    public final PlayerControls controls;
    public final TextView mainText;
    public final TextView subText;

    public SettingsViewHolder(PlayerControls controls, View itemView) {
        super(itemView);
        this.controls = controls;
        this.mainText = itemView.findViewById(R.id.exo_main_text);
        this.subText = itemView.findViewById(R.id.exo_sub_text);
        itemView.setOnClickListener(new ClickHandler(18, this));
    }

    public int getItemPosition() {
        return getAdapterPosition();
    }
}
