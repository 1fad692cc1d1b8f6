package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.R;

/**
 * The top level of the player settings: one row per setting, with its current value below.
 */
public final class SettingsListAdapter extends RecyclerView.Adapter<SettingsViewHolder> {
    public final PlayerControls controls;
    public final String[] mainTexts;
    public final String[] subtexts;

    public SettingsListAdapter(PlayerControls controls, String[] mainTexts, String[] subtexts) {
        this.controls = controls;
        this.mainTexts = mainTexts;
        this.subtexts = subtexts;
    }

    @Override
    public SettingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exo_styled_settings_list_item, parent, false);
        return new SettingsViewHolder(this.controls, view);
    }

    @Override
    public void onBindViewHolder(SettingsViewHolder holder, int position) {
        holder.mainText.setText(this.mainTexts[position]);
        String sub = this.subtexts[position];
        if (sub == null) {
            holder.subText.setVisibility(View.GONE);
        } else {
            holder.subText.setVisibility(View.VISIBLE);
            holder.subText.setText(sub);
        }
    }

    @Override
    public int getItemCount() {
        return this.mainTexts.length;
    }
}
