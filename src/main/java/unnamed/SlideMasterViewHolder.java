/*
 * Base class for the data binding of a slide layout. It holds the button, image, grid recycler and
 * text views that a subclass passes in, plus fields for the bound slide item and the adapter's
 * view holder. Subclasses implement bind to take that view holder.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.model.SlideMasterItem;
import com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterSlidesAdapter;
import com.tellavan.dating.ui.view.customrecyclers.GridRecyclerView;

public abstract class SlideMasterViewHolder extends ViewDataBinding {

    public final MaterialButton button;

    public AboutMasterSlidesAdapter.SlideMultipleViewHolder listener;

    public final AppCompatImageView image;

    public final GridRecyclerView recycler;

    public SlideMasterItem slideItem;

    public final TextView text;
    public static final int DEFAULT_TYPE = 0;

    public abstract void bind(AboutMasterSlidesAdapter.SlideMultipleViewHolder handler);

    public SlideMasterViewHolder(DataBindingComponent bindingComponent, View view, MaterialButton materialButton, AppCompatImageView appCompatImageView, GridRecyclerView gridRecyclerView, TextView textView) {
        // The views are stored as given; the root view and binding component go to the superclass
        // along with the constant 1.
        super(1, view, bindingComponent);
        this.button = materialButton;
        this.image = appCompatImageView;
        this.recycler = gridRecyclerView;
        this.text = textView;
    }
}
