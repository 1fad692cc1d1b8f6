package unnamed;

import androidx.databinding.Observable;

/**
 * The model of the roulette-searching toolbar: the balance it shows, its close button and its
 * crystal-shop button. Both roulette search screens' models take this part:
 * ChatRouletteSearchingViewModel and RouletteSearchController.
 */
public interface RouletteToolbarModel extends Observable {
    String getBalanceValue();

    void onCloseSearching();

    void onCrystalShop();
}
