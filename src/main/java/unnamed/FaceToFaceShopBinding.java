/*
 * Data binding for a toolbar holding a shop button, an icon and a balance text, driven by a
 * FaceToFaceToolbarModel. Click callback ids are routed to the model in onClick. Model changes set
 * bits in dirtyFlags, which executeBindings takes and applies. Bit 1 is the model object, 2 one of
 * its fields, and 4 the one-time listener setup.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.tellavan.dating.R;

public final class FaceToFaceShopBinding extends ViewDataBinding implements BindingClickHandler {
    // Views with IDs
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the crystal shop icon is mapped by ID, in slot 4. Slots 0 to 3 hold the tagged
        // views.
        sViewsWithIds.put(R.id.iv_crystal_shop, 4);
    }
    
    // Views
    public final FrameLayout shopButton;
    public final AppCompatImageView shopIcon;
    public final TextView balanceText;
    
    // View model
    public FaceToFaceToolbarModel viewModel;
    
    // View callbacks
    public final PositionClickListener shopClickCallback;
    public final PositionClickListener backClickCallback;
    
    // Dirty flags
    public long dirtyFlags = -1L;
    
    public FaceToFaceShopBinding(View view) {
        super(1, view, null);
    
        // The layout has five slots and no included layouts.
        Object[] mapped = ViewDataBinding.mapBindings(view, 5, null, sViewsWithIds);
        
        // Views
        final FrameLayout shopButton = (FrameLayout) mapped[2];
        final AppCompatImageView shopIcon = (AppCompatImageView) mapped[1];
        final AppCompatImageView crystalShopIcon = (AppCompatImageView) mapped[4];
        final Toolbar toolBar = (Toolbar) mapped[0];
        final TextView balanceText = (TextView) mapped[3];
    
        // Setup
        this.shopButton = shopButton;
        this.shopIcon = shopIcon;
        this.balanceText = balanceText;
    
        // Set tags
        this.shopButton.setTag(null);
        this.shopIcon.setTag(null);
        toolBar.setTag(null);
        this.balanceText.setTag(null);
        
        setRootTag(view);
        
        // Callback id 2 calls onCrystalShop and id 1 calls onClose, as dispatched in onClick.
        shopClickCallback = new PositionClickListener(this, 2);
        backClickCallback = new PositionClickListener(this, 1);
        // This replaces the initial -1 with only setup bit 4, then requests the first rebind.
        markAllDirty();
    }
    
    /**
     * Any id other than 1 or 2 is ignored, and a null model makes the click do nothing.
     */
    @Override
    public final void onClick(View view, int flag) {
        if (flag != 1) {
            if (flag == 2) {
                FaceToFaceToolbarModel viewModel = this.viewModel;
                
                // The model debounces the click and opens the crystal shop.
                if (viewModel != null) {
                    viewModel.onCrystalShop();
                }
            }
        } else {
            FaceToFaceToolbarModel viewModel = this.viewModel;
            
            // The model closes the face-to-face screen.
            if (viewModel != null) {
                viewModel.onClose();
            }
        }
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        final FaceToFaceToolbarModel viewModel = this.viewModel;
        // The balance is read only when bit 1, 2 or 4 is set. A null model yields a null text.
        final String displayBalance = (dirtyFlags & 7L) == 0L ? null : viewModel == null ? null : viewModel.getBalanceValue();
        
        if ((4L & dirtyFlags) != 0L) {
            this.shopButton.setOnClickListener(this.shopClickCallback);
            // shopIcon gets the id-1 callback, so clicking it calls onClose, while shopButton gets
            // the id-2 shop callback.
            this.shopIcon.setOnClickListener(this.backClickCallback);
        }
        
        if ((dirtyFlags & 7L) != 0L) {
            TextViewUtils.setTextIfChanged(this.balanceText, displayBalance);
        }
    }
    
    /**
     * There is no included binding, so only this binding's own bits count.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final boolean onFieldChange(int index, int id, Object value) {
        if (index != 0) {
            return false;
        }
        
        final FaceToFaceToolbarModel uncastedValue = (FaceToFaceToolbarModel) value;
        
        // Only slot 0 exists. Id 0 (the whole model) sets bit 1 and field id 18 sets bit 2, and
        // both fall under mask 7, so the balance text is refreshed.
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            
            return true;
        }
        
        if (id == 18) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            
            return true;
        }
        
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 305 is the view model. Every other id is rejected.
        if (305 == variableId) {
            this.setViewModel((FaceToFaceToolbarModel) value);
            return true;
        }
        
        return false;
    }
    
    public final void markAllDirty() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    /**
     * Moves slot 0's observation to the new model, sets bit 1, notifies property 305 and requests
     * a rebind. With null, the next pass passes a null balance.
     */
    public final void setViewModel(FaceToFaceToolbarModel viewModel) {
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
    
        synchronized (this) {
            dirtyFlags |= 1L;
        }
    
        notifyPropertyChanged(305);
    
        requestRebind();
    }
}
