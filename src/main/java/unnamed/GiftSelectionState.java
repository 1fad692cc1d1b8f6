/*
 * Observable view-model state holding a selected index, which starts at 0, and two RxJava single
 * observers.
 */
package unnamed;

import io.reactivex.internal.observers.ConsumerSingleObserver;

public class GiftSelectionState extends ObservableViewModel {
    public int selectedIndex;
    public ConsumerSingleObserver primaryGifts;
    public ConsumerSingleObserver secondaryGifts;

    public GiftSelectionState() {
        super();
        this.selectedIndex = 0;
    }
}
