package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.tellavan.dating.R;

import java.util.ArrayList;

/**
 * The audio track list of the player settings. Row 0 is "auto", which drops any override; the
 * other rows pick one audio track.
 */
public final class TrackListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final PlayerControls controls;
    /** One entry per selectable track: the group and the track index inside it. */
    public final ArrayList<Tracks.Group> groups = new ArrayList<>();
    public final ArrayList<Integer> trackIndexes = new ArrayList<>();

    public TrackListAdapter(PlayerControls controls) {
        this.controls = controls;
    }

    /** Reloads the audio tracks from the player. */
    public void refresh() {
        this.groups.clear();
        this.trackIndexes.clear();
        Player player = this.controls.player;
        if (player != null && player.isCommandAvailable(Player.COMMAND_GET_TRACKS)) {
            for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
                if (group.getType() != C.TRACK_TYPE_AUDIO) {
                    continue;
                }
                for (int i = 0; i < group.length; i++) {
                    if (group.isTrackSupported(i)) {
                        this.groups.add(group);
                        this.trackIndexes.add(i);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView text = holder.itemView.findViewById(R.id.exo_text);
        if (position == 0) {
            text.setText(R.string.exo_track_selection_auto);
            holder.itemView.setOnClickListener(new ClickHandler(17, this));
            return;
        }
        Tracks.Group group = this.groups.get(position - 1);
        int trackIndex = this.trackIndexes.get(position - 1);
        String label = group.getTrackFormat(trackIndex).label;
        text.setText(label != null ? label : group.getTrackFormat(trackIndex).language);
        holder.itemView.setOnClickListener(v -> {
            Player player = this.controls.player;
            if (player != null && player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                        .setOverrideForType(new TrackSelectionOverride(group.getMediaTrackGroup(), trackIndex))
                        .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false)
                        .build());
                this.controls.settingsAdapter.subtexts[1] = text.getText().toString();
            }
            this.controls.settingsWindow.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        return this.groups.size() + 1;
    }
}
