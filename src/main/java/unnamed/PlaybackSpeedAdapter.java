package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.tellavan.dating.R;

/**
 * The playback speed list of the player settings; a tap sets the speed and closes the popup.
 */
public final class PlaybackSpeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final PlayerControls controls;

    public PlaybackSpeedAdapter(PlayerControls controls) {
        this.controls = controls;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        float speed = PlayerControls.PLAYBACK_SPEEDS[position];
        TextView text = holder.itemView.findViewById(R.id.exo_text);
        text.setText(speed + "x");
        Player player = this.controls.player;
        View check = holder.itemView.findViewById(R.id.exo_check);
        check.setVisibility(player != null && player.getPlaybackParameters().speed == speed ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            Player current = this.controls.player;
            if (current != null) {
                current.setPlaybackSpeed(speed);
                this.controls.settingsAdapter.subtexts[0] = speed + "x";
            }
            this.controls.settingsWindow.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        return PlayerControls.PLAYBACK_SPEEDS.length;
    }
}
