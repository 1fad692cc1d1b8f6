package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;

import com.tellavan.dating.widgets.photocard.PhotoCard;

/**
 * Holds six PhotoCard views in the order passed; this binding itself declares no variables or
 * executable bindings.
 */
public abstract class PhotoCardsBinding extends m75 {
  public static final int NO_ID = 0;
  public final PhotoCard firstCard;
  public final PhotoCard secondCard;
  public final PhotoCard thirdCard;
  public final PhotoCard fourthCard;
  public final PhotoCard fifthCard;
  public final PhotoCard sixthCard;

  public PhotoCardsBinding(DataBindingComponent component, View root, PhotoCard firstCard, PhotoCard secondCard, PhotoCard thirdCard, PhotoCard fourthCard, PhotoCard fifthCard, PhotoCard sixthCard) {
    super(0, root, component);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.fourthCard = fourthCard;
    this.fifthCard = fifthCard;
    this.sixthCard = sixthCard;
  }
}
