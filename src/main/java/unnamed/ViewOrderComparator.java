/*
 * Comparator with two modes. Mode 0 orders MaterialButtons of the toggle group held in extra, by
 * the p0 flag, then pressed state, then child index. Any other mode orders Rational values by how
 * close their value is to the Rational in extra, closest first.
 */
package unnamed;

import android.util.Rational;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class ViewOrderComparator implements Comparator {
  public final int mode;
  public final Object extra;

  public ViewOrderComparator(int i, Object obj) {
    mode = i;
    extra = obj;
  }

  @Override
  public final int compare(Object obj, Object obj2) {
    switch (mode) {
      case 0:
        MaterialButton materialButton = (MaterialButton) obj;
        MaterialButton materialButton2 = (MaterialButton) obj2;
        MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) extra;
        // Boolean.compareTo puts false before true, so buttons with p0 false come first.
        int compareTo = Boolean.valueOf(materialButton.p0).compareTo(Boolean.valueOf(materialButton2.p0));
        if (compareTo == 0 && (compareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()))) == 0) {
           // When both flags tie, position within the group decides.
           return Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton)).compareTo(Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton2)));
        }
        return compareTo;
      default:
        Rational rational = (Rational) obj;
        Rational rational2 = (Rational) obj2;
        Rational rational3 = (Rational) extra;
        float floatValue = rational.floatValue();
        float floatValue2 = rational3.floatValue();
        // Closeness is the smaller ratio divided by the larger, 1 at an exact match; e.g. with
        // target 16/9 ≈ 1.778, 4/3 scores 0.75 and 2/1 scores 0.889.
        float floatValue3 = floatValue > floatValue2 ? floatValue2 / floatValue : floatValue / floatValue2;
        float floatValue4 = rational2.floatValue();
        float floatValue5 = rational3.floatValue();
        float floatValue6 = floatValue4 > floatValue5 ? floatValue5 / floatValue4 : floatValue4 / floatValue5;
        // The arguments are reversed, so the higher score sorts first; in the example 2/1 comes
        // before 4/3.
        return Float.compare(floatValue6, floatValue3);
    }
  }
}
