package unnamed;

import androidx.databinding.Observable;

/**
 * The model of the roulette toolbar (view_base_toolbar_roulette): its title, the balance it shows
 * and its crystal-shop button. Both roulette tab screens' models take this part:
 * ChatRouletteAndFTFViewModel and ChatRouletteViewModel.
 */
public interface RouletteTitleToolbarModel extends Observable {
    String getTitleText();

    String getBalanceValue();

    void onCrystalShop();
}
