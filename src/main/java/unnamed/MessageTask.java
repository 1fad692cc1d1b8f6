package unnamed;

import android.widget.Toast;

import com.tellavan.dating.data.BaseApplication;

/** Shows a message to the user; posted to the main thread by background work. */
public final class MessageTask implements Runnable {
    public final String message;
    public final int kind;

    public MessageTask(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(BaseApplication.instance.getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }
}
