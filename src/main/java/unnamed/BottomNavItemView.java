/*
 * Bottom-navigation item whose only job is to supply the bottom-navigation layout and default
 * margin resources through the two overrides that NavBarItemView asks for.
 */
package unnamed;

import android.content.Context;

import com.tellavan.dating.R;

public final class BottomNavItemView extends NavBarItemView {

	public BottomNavItemView(Context context) {
		super(context);
	}

	@Override
	public int getItemDefaultMarginResId() {
		return R.dimen.design_bottom_navigation_margin;
	}

	@Override
	public int getItemLayoutResId() {
		return R.layout.design_bottom_navigation_item;
	}
}
