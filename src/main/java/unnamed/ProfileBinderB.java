package unnamed;

import android.content.Context;
import android.os.Handler;

import androidx.databinding.ViewDataBinding;

/**
 * A user profile card in a list. The host gives the card the context for its placeholders and
 * the handler that runs delayed image retries.
 */
public abstract class ProfileBinderB extends BaseCardViewHolder {
    public final Host host;

    public ProfileBinderB(Host host, ViewDataBinding binding) {
        super(binding);
        this.host = host;
    }

    /** What a profile card needs from the screen that shows it. */
    public static class Host {
        public final Context context;
        public final Handler handler;

        public Host(Context context, Handler handler) {
            this.context = context;
            this.handler = handler;
        }
    }
}
