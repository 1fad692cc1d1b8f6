/*
 * Binds a layout of six PhotoCard views and declares no bound variables. The one-argument
 * constructor passes the root and sViewsWithIds to i and reads back an array of seven views, with
 * the root in slot 0 and the cards in slots 1 to 6.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;

import com.tellavan.dating.R;
import com.tellavan.dating.widgets.photocard.PhotoCard;

public class PhotoCardsBinding extends ShortNameViewDataBinding {
  public static final int NO_ID = 0;
  /**
   * The six cards of photo_layout, found by id in slots 1 to 6; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.phCdCard_0, 1);
    sViewsWithIds.put(R.id.phCdCard_1, 2);
    sViewsWithIds.put(R.id.phCdCard_2, 3);
    sViewsWithIds.put(R.id.phCdCard_3, 4);
    sViewsWithIds.put(R.id.phCdCard_4, 5);
    sViewsWithIds.put(R.id.phCdCard_5, 6);
  }
  public final PhotoCard firstCard;
  public final PhotoCard secondCard;
  public final PhotoCard thirdCard;
  public final PhotoCard fourthCard;
  public final PhotoCard fifthCard;
  public final PhotoCard sixthCard;

  /**
   * This constructor takes the cards already resolved, so it can run with a null component, as the
   * private constructor does.
   */
  public PhotoCardsBinding(DataBindingComponent component, View root, PhotoCard firstCard, PhotoCard secondCard, PhotoCard thirdCard, PhotoCard fourthCard, PhotoCard fifthCard, PhotoCard sixthCard) {
    super(0, root, component);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.fourthCard = fourthCard;
    this.fifthCard = fifthCard;
    this.sixthCard = sixthCard;
  }

  public PhotoCardsBinding(View root) {
    this(root, i(root, 7, null, sViewsWithIds));
  }

  /**
   * The private constructor lets the view array be computed once and then indexed for all six
   * cards.
   */
  private PhotoCardsBinding(View root, Object[] views) {
    this(null, root, (PhotoCard) views[1], (PhotoCard) views[2], (PhotoCard) views[3], (PhotoCard) views[4], (PhotoCard) views[5], (PhotoCard) views[6]);
    ((View) views[0]).setTag(null);
    m(root);
    k();
  }
}
