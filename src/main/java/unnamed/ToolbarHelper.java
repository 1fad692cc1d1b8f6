/*
 * Adapts a Toolbar to a widget interface. It keeps title, subtitle, icons and a custom view in
 * fields and shows them on the toolbar according to a bit mask of display options. The constructor
 * reads action bar style attributes into the fields, then applies the styled options through
 * setFlags. setFlags compares the old and new masks and updates only the parts whose bits changed.
 * Bit 2 shows an image and bit 1 prefers the logo over the icon. Bit 4 shows the navigation
 * button, bit 8 the title and subtitle, and bit 16 the custom view.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.tellavan.dating.R;

public final class ToolbarHelper implements ToolbarWidget {
    public Window.Callback windowCallback;
    public final Drawable defaultNavIcon;
    /**
     * Change it only through setFlags, so the toolbar always matches the stored fields.
     */
    public int flags;
    public Drawable icon;
    public Drawable logo;
    public Drawable navIcon;
    public boolean menuPrepared;
    public MenuPresenter menuPresenter;
    /**
     * String resource used as the navigation description when navDescription is empty. A value of
     * 0 means none is set.
     */
    public int navDescRes;
    public View customView;
    public boolean titleSet;
    public final Toolbar toolbar;
    public CharSequence subtitle;
    public CharSequence title;
    public CharSequence navDescription;

    public ToolbarHelper(Toolbar toolbar) {
        this.navDescRes = 0;
        this.toolbar = toolbar;
        this.title = toolbar.getTitle();
        this.subtitle = toolbar.getSubtitle();
        this.titleSet = this.title != null;
        this.navIcon = toolbar.getNavigationIcon();
        Context context = toolbar.getContext();
        int[] attrs = StyleableIds.ACTION_BAR_ATTRS;
        String noDescription = null;
        IncludedLayouts styled = IncludedLayouts.obtainStyled(context, null, attrs, R.attr.actionBarStyle);
        TypedArray array = (TypedArray) styled.typedArray;
        this.defaultNavIcon = styled.getDrawable(15);
        CharSequence text = array.getText(27);
        if (!TextUtils.isEmpty(text)) {
            this.titleSet = true;
            this.title = text;
            // flags is still 0 at this point, so this only stores the text. setFlags pushes it to
            // the toolbar later if the styled options include bit 8.
            if ((this.flags & 8) != 0) {
                toolbar.setTitle(text);
                if (this.titleSet) {
                    ViewTags.setTooltipText(toolbar.getRootView(), text);
                }
            }
        }

        text = array.getText(25);
        if (!TextUtils.isEmpty(text)) {
            this.subtitle = text;
            if ((this.flags & 8) != 0) {
                toolbar.setSubtitle(text);
            }
        }

        // updateLogo runs while flags is 0, so the toolbar's logo stays null until setFlags
        // changes bit 1 or 2.
        Drawable drawable = styled.getDrawable(20);
        if (drawable != null) {
            this.logo = drawable;
            this.updateLogo();
        }

        drawable = styled.getDrawable(17);
        if (drawable != null) {
            this.icon = drawable;
            this.updateLogo();
        }

        // Uses the style's default navigation icon only when the toolbar had none. Bit 4 is still
        // clear here, so the toolbar's icon is set to null, and setFlags shows it again if the
        // options enable bit 4.
        if (this.navIcon == null) {
            drawable = this.defaultNavIcon;
            if (drawable != null) {
                this.navIcon = drawable;
                if ((this.flags & 4) != 0) {
                    toolbar.setNavigationIcon(drawable);
                } else {
                    toolbar.setNavigationIcon(null);
                }
            }
        }

        // Compares the styled options against 0, so every set bit pushes its stored state. For
        // example, options 12 (4 and 8) show the navigation icon, the title and the subtitle.
        this.setFlags(array.getInt(10, 0));
        int resourceId = array.getResourceId(9, 0);
        if (resourceId != 0) {
            View view = LayoutInflater.from(toolbar.getContext()).inflate(resourceId, toolbar, false);
            View oldCustomView = this.customView;
            if (oldCustomView != null && (this.flags & 16) != 0) {
                toolbar.removeView(oldCustomView);
            }

            this.customView = view;
            if (this.customView != null && (this.flags & 16) != 0) {
                toolbar.addView(this.customView);
            }

            this.setFlags(this.flags | 16);
        }

        int height = array.getLayoutDimension(13, 0);
        // Only a positive styled height is applied. 0 and the negative match-parent and
        // wrap-content constants are ignored.
        if (height > 0) {
            ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
            layoutParams.height = height;
            toolbar.setLayoutParams(layoutParams);
        }

        int insetStart = array.getDimensionPixelOffset(7, -1);
        int insetEnd = array.getDimensionPixelOffset(3, -1);
        // -1 marks an unset inset. If either side is set, the other is clamped to 0, so start 16
        // with end unset gives insets (16, 0).
        if (insetStart >= 0 || insetEnd >= 0) {
            int start = Math.max(insetStart, 0);
            int end = Math.max(insetEnd, 0);
            toolbar.ensureContentInsets();
            toolbar.mContentInsets.setRelative(start, end);
        }

        resourceId = array.getResourceId(28, 0);
        // Stores the title appearance and applies it at once only if the title view already
        // exists.
        if (resourceId != 0) {
            Context toolbarContext = toolbar.getContext();
            toolbar.mTitleTextAppearance = resourceId;
            AppCompatTextView titleView = toolbar.mTitleTextView;
            if (titleView != null) {
                titleView.setTextAppearance(toolbarContext, resourceId);
            }
        }

        resourceId = array.getResourceId(26, 0);
        // Same as the title appearance, for the subtitle view.
        if (resourceId != 0) {
            Context toolbarContext = toolbar.getContext();
            toolbar.mSubtitleTextAppearance = resourceId;
            AppCompatTextView subtitleView = toolbar.mSubtitleTextView;
            if (subtitleView != null) {
                subtitleView.setTextAppearance(toolbarContext, resourceId);
            }
        }

        resourceId = array.getResourceId(22, 0);
        if (resourceId != 0) {
            toolbar.setPopupTheme(resourceId);
        }

        // All styled attributes have been read before this point, because a recycled TypedArray
        // must not be read again.
        styled.recycle();
        // When the toolbar has no navigation description, the up-button string is used.
        if (R.string.abc_action_bar_up_description != this.navDescRes) {
            this.navDescRes = R.string.abc_action_bar_up_description;
            if (TextUtils.isEmpty(toolbar.getNavigationContentDescription())) {
                int descRes = this.navDescRes;
                this.navDescription = descRes != 0 ? toolbar.getContext().getString(descRes) : noDescription;
                this.updateNavDescription();
            }
        }

        // Reads the toolbar's navigation description back into navDescription, replacing the value
        // set above.
        this.navDescription = toolbar.getNavigationContentDescription();
        toolbar.setNavigationOnClickListener(new NavButtonClickListener(this));
    }

    public final void setFlags(int newFlags) {
        // XOR gives the bits that differ. Going from 12 to 9 gives 5: bit 4 hides the navigation
        // icon and bit 1 refreshes the logo, while bit 8 is left alone.
        int changed = this.flags ^ newFlags;
        this.flags = newFlags;
        if (changed != 0) {
            Toolbar toolbar = this.toolbar;
            if ((changed & 4) != 0) {
                // When the navigation button is turned on, the description is refreshed first.
                // Then the stored icon is shown, or the style default when none is stored.
                if ((newFlags & 4) != 0) {
                    this.updateNavDescription();
                }

                if ((this.flags & 4) != 0) {
                    Drawable navIcon = this.navIcon;
                    if (navIcon == null) {
                        navIcon = this.defaultNavIcon;
                    }

                    toolbar.setNavigationIcon(navIcon);
                } else {
                    toolbar.setNavigationIcon(null);
                }
            }

            if ((changed & 3) != 0) {
                this.updateLogo();
            }

            if ((changed & 8) != 0) {
                if ((newFlags & 8) != 0) {
                    toolbar.setTitle(this.title);
                    toolbar.setSubtitle(this.subtitle);
                } else {
                    toolbar.setTitle(null);
                    toolbar.setSubtitle(null);
                }
            }

            // Adds or removes the custom view only when bit 16 changes, so repeated calls with the
            // same bit do not add it again.
            if ((changed & 16) != 0) {
                View customView = this.customView;
                if (customView != null) {
                    if ((this.flags & 16) != 0) {
                        toolbar.addView(customView);
                    } else {
                        toolbar.removeView(customView);
                    }
                }
            }
        }
    }

    public final void updateNavDescription() {
        // Acts only while bit 4 is set. An empty stored description falls back to the navDescRes
        // string resource.
        if ((this.flags & 4) != 0) {
            CharSequence description = this.navDescription;
            if (TextUtils.isEmpty(description)) {
                this.toolbar.setNavigationContentDescription(this.navDescRes);
            } else {
                this.toolbar.setNavigationContentDescription(description);
            }
        }

    }

    public final void updateLogo() {
        // Chooses the image for setLogo. It is null unless bit 2 is set. With bit 1 also set, the
        // logo is used, falling back to the icon. Otherwise the icon is used, so flags 2 shows the
        // icon and flags 3 with no logo shows the icon as well.
        Drawable shown = null;
        int flags = this.flags;
        if ((flags & 2) != 0) {
            if ((flags & 1) != 0) {
                Drawable logo = this.logo;
                if (logo == null) {
                    logo = this.icon;
                }

                shown = logo;
            } else {
                shown = this.icon;
            }
        }

        this.toolbar.setLogo(shown);
    }
}
