package unnamed;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.tellavan.dating.binding.GeneralBindingsAdapters;
import com.tellavan.dating.model.User;

/**
 * View model of the roulette / face-to-face tab. mode 1 is the roulette, 2 face-to-face; the
 * fragment sets the availability flags, the user and the crystal balance from AppCache.
 * Property ids: 70/286 user, 18 credits, 231 roulette, 78 face-to-face, 241 mode.
 */
public final class ChatRouletteViewModel extends ObservableViewModel implements TabLayout.OnTabSelectedListener, GeneralBindingsAdapters.HandlerProvider {
    public User user;
    // The balance as shown, a whole number of crystals.
    public String credits;
    public boolean rouletteAvailable;
    public boolean ftfAvailable;
    public int mode;
    // Shop opened from the toolbar carries "extraFromRoulette" while the roulette is shown.
    public boolean fromRoulette;
    public long lastClickTime;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public Handler getHandler() {
        return handler;
    }

    /**
     * Selects the mode. A repeated mode is ignored; an initial selection updates the bindings but
     * logs no screen event.
     */
    public final void initValues(int mode, boolean initial) {
        if (this.mode == mode) {
            return;
        }
        this.mode = mode;
        this.fromRoulette = mode == 1;
        notifyPropertyChanged(241);
        if (!initial) {
            Analytics.logEvent(getContext(), mode == 1 ? AppEvent.ROULETTE_SCR_SHOWN : AppEvent.FTF_SHOWN);
        }
    }

    public final Resources resources() {
        return getContext().getResources();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 is the roulette, every other position face-to-face.
        initValues(tab.getPosition() == 0 ? 1 : 2, false);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
