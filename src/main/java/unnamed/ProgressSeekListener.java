/*
 * Links a seek bar to a voice chat row and its playback host. Drags by the user update the row's
 * progress ticks and time text. When a drag ends on the row that is currently playing, the player
 * seeks to the matching position. The host's trackingTouch flag is raised during the drag, but
 * only for that current row.
 */
package unnamed;

import android.widget.SeekBar;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final PlaybackManager host;
    public int progress;
    public final ChatRowItem slider;

    public ProgressSeekListener(PlaybackManager voiceHost, ChatRowItem chatViewItem) {
        this.host = voiceHost;
        this.progress = 0;
        this.slider = chatViewItem;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Only drags by the user are saved, so onStopTrackingTouch seeks to the last position
            // the user chose.
            this.progress = progress;
            this.slider.progressTicks.setValue(progress);
            ChatRowItem voiceViewHolder = this.slider;
            // Time shown is duration times progress divided by 200, rounded; for example, duration
            // 100 and progress 50 give 25.
            voiceViewHolder.updateTimeText(java.lang.Math.round((voiceViewHolder.durationTicks.value * progress) / 200.0f));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        if (!this.slider.equals(this.host.currentCall)) {
            return;
        }
        this.host.trackingTouch.set(true);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (this.slider.equals(this.host.currentCall)) {
            this.host.trackingTouch.set(false);
            if (this.host.player != null) {
                ChatRowItem currentItem = this.host.currentCall;
                if (currentItem != null) {
                    // Seek target is duration times the saved progress, halved and rounded; for
                    // example, duration 100 and progress 50 give 2500.
                    int round = java.lang.Math.round(((float) (currentItem.durationTicks.value * this.progress)) / 2.0f);
                    this.host.player.seekTo(round);
                }
            }
        }
    }
}
