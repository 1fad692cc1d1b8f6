package unnamed;

/**
 * selectedIndex starts at 0, the first entry.
 */
public class GiftSelectionState extends BaseFragment2 {
    public int selectedIndex;
    public CallbackSubscriber primaryGifts;
    public CallbackSubscriber secondaryGifts;

    public GiftSelectionState() {
        super();
        this.selectedIndex = 0;
    }
}
