package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.tellavan.dating.R;

/**
 * Player controls with a settings popup: row 0 of the settings list picks the playback speed,
 * row 1 the audio track, and the fullscreen button toggles the fullscreen mode.
 */
public class PlayerControls extends FrameLayout {
    public static final float[] PLAYBACK_SPEEDS = {0.25f, 0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f};

    public Player player;
    public boolean fullscreen;
    public final View settingsButton;
    public final View fullscreenButton;
    public final RecyclerView settingsView;
    public final PopupWindow settingsWindow;
    public final SettingsListAdapter settingsAdapter;
    public final PlaybackSpeedAdapter speedAdapter;
    public final TrackListAdapter audioTrackAdapter;

    public PlayerControls(Context context, View settingsButton, View fullscreenButton) {
        super(context);
        this.settingsButton = settingsButton;
        this.fullscreenButton = fullscreenButton;
        this.settingsView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.exo_styled_settings_list, null);
        this.settingsView.setLayoutManager(new LinearLayoutManager(context));
        this.settingsWindow = new PopupWindow(this.settingsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        String[] mainTexts = {
                getResources().getString(R.string.exo_controls_playback_speed),
                getResources().getString(R.string.exo_track_selection_title_audio)};
        this.settingsAdapter = new SettingsListAdapter(this, mainTexts, new String[mainTexts.length]);
        this.speedAdapter = new PlaybackSpeedAdapter(this);
        this.audioTrackAdapter = new TrackListAdapter(this);
        if (settingsButton != null) {
            settingsButton.setOnClickListener(v -> displaySettingsWindow(this.settingsAdapter, v));
        }
        if (fullscreenButton != null) {
            fullscreenButton.setOnClickListener(new ClickHandler(16, this));
        }
    }

    public void setPlayer(Player player) {
        this.player = player;
        this.audioTrackAdapter.refresh();
    }

    /** Switches the fullscreen mode; the button shows the mode as its selected state. */
    public void applyFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        if (this.fullscreenButton != null) {
            this.fullscreenButton.setSelected(fullscreen);
        }
    }

    /** Shows the given list in the settings popup, below the anchor. */
    public void displaySettingsWindow(RecyclerView.Adapter adapter, View anchor) {
        this.settingsView.setAdapter(adapter);
        if (this.settingsWindow.isShowing()) {
            this.settingsWindow.dismiss();
        }
        this.settingsWindow.showAsDropDown(anchor);
    }
}
