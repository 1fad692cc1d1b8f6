package unnamed;

import android.widget.EditText;

/**
 * The status input of a meeting screen and the model its text is written to.
 */
public final class StatusScreen {
    public final EditText status;
    public MeetCheckFragment viewModel;

    public StatusScreen(EditText status) {
        this.status = status;
    }
}
