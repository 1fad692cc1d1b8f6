/*
 * Abstract data-binding holder for a carousel block: it stores the views given to its constructor
 * as final fields and leaves subclasses to bind one carousel item or a list of items.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.tellavan.dating.ui.view.customrecyclers.LinearRecyclerView;

import java.util.List;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class PagedCarouselHolder extends ShortNameViewDataBinding {

  public static final int INDEX_NONE = 0;

  public final LinearRecyclerView recyclerView;
  public final TextView titleView;
  public final TextView subtitleView;
  public final LinearLayout container;
  public final AppCompatImageView icon;
  public final ScrollingPagerIndicator pagerIndicator;

  /**
   * Both fields start null; nothing in this class assigns them.
   */
  public List items;
  public CarouselItem item;

  public PagedCarouselHolder(
      DataBindingComponent component,
      View view,
      AppCompatImageView icon,
      LinearLayout container,
      ScrollingPagerIndicator pagerIndicator,
      LinearRecyclerView recyclerView,
      TextView titleView,
      TextView subtitleView) {
    // The root view and binding component go to the superclass along with the value 1 before any
    // view field is assigned.
    super(1, view, component);
    this.icon = icon;
    this.container = container;
    this.pagerIndicator = pagerIndicator;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void bindItem(CarouselItem item);

  public abstract void bindItems(List list);
}
