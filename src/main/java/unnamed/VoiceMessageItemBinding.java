/*
 * Binds one voice-message chat row. Four observable values on the ChatRowItem each set their own
 * dirty bit when they change: 1 for loaded, 2 for time text, 4 for progress and 8 for playing.
 * executeBindings then updates only the views behind the set bits. Bit 16 marks a new view model
 * and bit 32 the first pass after construction. Both are part of every view mask, so either one
 * refreshes the whole row. Taps come back through PositionClickListener to onClick.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.seekbar.SmoothSeekBar;

public final class VoiceMessageItemBinding extends ViewDataBinding implements BindingClickHandler {
    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // Flags are taken and cleared under the lock. A change that arrives while binding runs
            // sets a fresh bit for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ChatRowItem item = this.viewModel;
        Drawable drawable = null;
        boolean loaded;
        int progress;
        String timeText;
        int buttonVisibility;
        // The same mask guards both reading a value and applying it below, so the fallback values
        // here are never written to a view.
        if((flags & 0x3FL) != 0L) {
            if((flags & 0x31L) != 0L) {
                PlaybackInfo loadedInfo = item == null ? null : item.loaded;
                // updateRegistration keeps slot 0 listening to the current loaded value, so a new
                // item or a new value object is observed from now on.
                this.updateRegistration(0, loadedInfo);
                loaded = loadedInfo != null ? loadedInfo.value : false;
                flags |= (loaded ? 64L : 0x80L);
                // A true loaded value hides the play button with INVISIBLE, which keeps its layout
                // space, and passes true for the progress bar.
                buttonVisibility = loaded ? View.INVISIBLE : View.VISIBLE;
            }
            else {
                buttonVisibility = 0;
                loaded = false;
            }

            if((flags & 0x32L) != 0L) {
                BindableValue timeState = item == null ? null : item.timeText;
                this.updateRegistration(1, timeState);
                timeText = timeState != null ? (String)timeState.value : null;
            }
            else {
                timeText = null;
            }

            if((flags & 0x34L) != 0L) {
                ProgressInfo progressInfo = item == null ? null : item.progressTicks;
                this.updateRegistration(2, progressInfo);
                // A missing item or progress holder binds 0.
                progress = progressInfo != null ? progressInfo.value : 0;
            }
            else {
                progress = 0;
            }

            if((flags & 0x38L) != 0L) {
                PlaybackInfo playingInfo = item == null ? null : item.playing;
                this.updateRegistration(3, playingInfo);
                boolean playing = playingInfo != null ? playingInfo.value : false;
                flags |= (playing ? 0x200L : 0x100L);
                AppCompatImageView button = this.playPauseButton;
                Context context;
                int drawableId;
                // Playing shows the pause icon and anything else shows the play icon. A null item
                // counts as not playing.
                if(playing) {
                    context = button.getContext();
                    drawableId = R.drawable.ic_voice_outcoming_pause;
                }
                else {
                    context = button.getContext();
                    drawableId = R.drawable.ic_voice_outcoming_play;
                }
                drawable = DrawableLoader.getDrawable(context, drawableId);
            }
        }
        else {
            timeText = null;
            buttonVisibility = 0;
            loaded = false;
            progress = 0;
        }

        if((flags & 0x31L) != 0L) {
            this.playPauseButton.setVisibility(buttonVisibility);
            ViewBindings.setVisibleOrGone(this.progressBar, loaded);
        }

        if((flags & 0x20L) != 0L) {
            // The click listener only depends on bit 32, so it is attached once on the first pass
            // and not on every data change.
            this.playPauseButton.setOnClickListener(this.callback);
        }

        if((flags & 0x38L) != 0L) {
            this.playPauseButton.setImageDrawable(drawable);
        }

        if((flags & 0x32L) != 0L) {
            TextViewUtils.setTextIfChanged(this.durationView, timeText);
        }

        if((flags & 0x34L) != 0L) {
            SmoothSeekBar bar = this.seekBar;
            // setProgress is skipped when the bar already shows this value, so an unchanged tick
            // does not push the same position again.
            if(progress != bar.getProgress()) {
                bar.setProgress(progress);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 32, counts as pending work.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        switch(localFieldId) {
            case 0: {
                PlaybackInfo loadedInfo = (PlaybackInfo)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                BindableValue timeState = (BindableValue)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ProgressInfo progressInfo = (ProgressInfo)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                PlaybackInfo playingInfo = (PlaybackInfo)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // A tap with no view model bound does nothing. Otherwise the item gets the seek bar to
        // play from.
        ChatRowItem item = this.viewModel;
        if(item != null) {
            item.playVoice(this.seekBar);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 305 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // is refused with false.
        if(305 == variableId) {
            this.setViewModel(((ChatRowItem)value));
            return true;
        }
        return false;
    }

    public final void setViewModel(ChatRowItem item) {
        this.viewModel = item;
        synchronized(this) {
            // Bit 16 is part of every view mask, so a new item rebinds every view on the next
            // pass.
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(305);
        this.requestRebind();
    }

    /**
     * Dirty bits, written only under the lock. Bits 1, 2, 4 and 8 match registration slots 0 to 3,
     * and 16 and 32 are the view-model and initial bits.
     */
    public long dirtyFlags;
    public final AppCompatImageView playPauseButton;
    public final ProgressBar progressBar;
    public final SmoothSeekBar seekBar;
    public final TextView durationView;
    public final PositionClickListener callback;
    public ChatRowItem viewModel;

    public VoiceMessageItemBinding(View view) {
        // 4 matches the four observed slots, 0 to 3, used by updateRegistration and j.
        super(4, view, null);
        // Collects five views from the layout: index 0 is the root row, then the button, progress
        // bar, seek bar and duration text.
        Object[] bindings = ViewDataBinding.i(view, 5, null, null);
        AppCompatImageView button = (AppCompatImageView)bindings[1];
        View root = (LinearLayout)bindings[0];
        ProgressBar bar = (ProgressBar)bindings[2];
        SmoothSeekBar smoothSeekBar = (SmoothSeekBar)bindings[3];
        this.playPauseButton = button;
        this.progressBar = bar;
        this.seekBar = smoothSeekBar;
        // Overwritten below under the lock with just bit 32.
        this.dirtyFlags = -1L;
        this.playPauseButton.setTag(null);
        root.setTag(null);
        this.durationView = (TextView)bindings[4];
        this.durationView.setTag(null);
        this.progressBar.setTag(null);
        this.seekBar.setTag(null);
        this.setRootTag(view);
        // The listener is built with this binding and id 1, and taps come back to onClick.
        this.callback = new PositionClickListener(this, 1);
        synchronized(this) {
            this.dirtyFlags = 0x20L;
        }

        // Schedules the first pass, which sees only bit 32 and attaches the click listener.
        this.requestRebind();
    }
}
