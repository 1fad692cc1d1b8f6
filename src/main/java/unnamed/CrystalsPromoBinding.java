/*
 * Binds a promo card's views to a CrystalsShopViewModel. The text views show the regular price,
 * the promo price, a discount percentage and a 24-hour countdown. The root is shown only when a
 * promo exists and the offer did not come from the main screen, and taps on the root or the promo
 * frame buy the promo. Changes arrive through setViewModel and j(), which OR bits into dirtyFlags;
 * b() later takes and clears those bits and rewrites only the views whose bits are set.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;

import java.util.Locale;

/**
 * Binds the promo card to CrystalsShopViewModel. Dirty bits: 0x1 means a new view model or
 * every field changed, 0x2 to 0x40 each mean one observed field changed, 0x80 means a full
 * refresh, and 0x100/0x200 record whether hasPromo was false or true.
 */
public final class CrystalsPromoBinding extends ShortNameViewDataBinding implements BindingClickHandler {
    
    public final ConstraintLayout rootLayout;
    public final FrameLayout promoFrame;
    public final PositionClickListener promoFrameListener;
    
    public final TextView discountText;
    public final TextView promoTitle;
    public final TextView timerText;
    public final TextView countdownText;
    public final View accentView;
    public long dirtyFlags;
    
    public final PositionClickListener rootClickListener;
    public CrystalsShopViewModel viewModel;
    
    /**
     * Maps layout ids to binding slots; the array length of 17 used below is the highest slot
     * here, 16, plus one, and only slot 6 is kept as a field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_accent, 6);
        sViewsWithIds.put(R.id.siv_promo_corner, 7);
        sViewsWithIds.put(R.id.ll_discount, 8);
        sViewsWithIds.put(R.id.tv_discount_text, 9);
        sViewsWithIds.put(R.id.iv_promo_girl, 10);
        sViewsWithIds.put(R.id.tv_discount_title3, 11);
        sViewsWithIds.put(R.id.tv_discount_title2, 12);
        sViewsWithIds.put(R.id.tv_discount_title, 13);
        sViewsWithIds.put(R.id.tv_110_promo_title, 14);
        sViewsWithIds.put(R.id.fl_promo_price, 15);
        sViewsWithIds.put(R.id.iv_crossed_promo, 16);
    }
    
    public CrystalsPromoBinding(View root) {
        super(1, root, null);
        Object[] bindings
                = ShortNameViewDataBinding.i(root, 17, null, sViewsWithIds);
        
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.promoFrame = (FrameLayout) bindings[3];
        
        this.discountText = (TextView) bindings[4];
        this.promoTitle = (TextView) bindings[5];
        this.timerText = (TextView) bindings[1];
        this.countdownText = (TextView) bindings[2];
        this.accentView = (View) bindings[6];
        
        // -1 marks every bit dirty until invalidateAll below replaces it with just 0x80.
        this.dirtyFlags = -1L;
        
        this.rootLayout.setTag(null);
        this.promoFrame.setTag(null);
        
        this.discountText.setTag(null);
        this.promoTitle.setTag(null);
        this.timerText.setTag(null);
        this.countdownText.setTag(null);
        
        m(root);
        
        // Ids 1 and 2 are the callbackId values onClick switches on; both listeners are created
        // before invalidateAll because a pass of b() with 0x80 attaches them.
        this.promoFrameListener = new PositionClickListener(this, 2);
        this.rootClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    
    }
    
    @Override
    public final void onClick(@SuppressWarnings(value = "unused") View arg0, int callbackId) {
        // Both ids call onBuy110Promo, so tapping the whole card or the promo frame does the same
        // thing; a tap while no view model is set is ignored.
        switch (callbackId) {
            case 1: {
                CrystalsShopViewModel local = viewModel;
                if (local != null) {
                    local.onBuy110Promo();
                    return;
                }
                return;
            }
            case 2: {
                CrystalsShopViewModel local = viewModel;
                if (local != null) {
                    local.onBuy110Promo();
                }
            }
        }
    }
    
    @Override
    public final void b() {
        long dirtyFlags;
        String viewModelPriceCredits110PromoJavaLangString = null;
        boolean viewModelHasPromo = false;
        String viewModelPriceCredits110JavaLangString = null;
        // Bits are taken and cleared under the lock, so a change flagged while the views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CrystalsShopViewModel viewModel = this.viewModel;
        String viewModelTimerJavaLangString = null;
        boolean fromMainScreenOffer = false;
        boolean notFromMainScreenOffer = false;
        boolean rootVisible = false;
        String viewModelDiscountJavaLangString = null;
        
        // 0xff covers every bit that j(), setViewModel and invalidateAll set; 0x100 and 0x200 are
        // only set inside this method.
        if ((dirtyFlags & 0xffL) != 0) {
            
            // 0x89 is 0x80, 0x8 (field id 56) and 0x1. If both amounts are above zero, the
            // percentage comes from CreditPacks.calculateDiscount(promo, regular); if either is
            // zero or negative, the text falls back to the fixed 67%. A null view model leaves it
            // null.
            if ((dirtyFlags & 0x89L) != 0) {
                if (viewModel != null) {
                    if (viewModel.credits110Amount > 0
                            && viewModel.credits110PromoAmount > 0) {
                        int discount = CreditPacks.calculateDiscount(viewModel.credits110PromoAmount,
                                viewModel.credits110Amount);
                        // Falls back to the application context when the view model holds none, so
                        // the format resource can still be resolved.
                        Context context = viewModel.context == null ? BaseApplication.instance.getApplicationContext() : viewModel.context;
                        viewModelDiscountJavaLangString
                                = String.format(Locale.getDefault(),
                                context.getString(R.string.crystals_promo_discount_value), discount);
                    } else {
                        viewModelDiscountJavaLangString = "67%";
                    }
                }
            }
            
            // Bit 0x20 (field id 44) drives priceCredits110.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (viewModel != null) {
                    viewModelPriceCredits110JavaLangString = viewModel.priceCredits110;
                }
            }
            
            // Bit 0x10 (field id 220) drives the countdown. It is computed once per pass, so it
            // only moves when b() runs again with one of these bits set. A null or negative
            // promoStartTime gives an empty string.
            if ((dirtyFlags & 0x91L) != 0) {
                if (viewModel != null) {
                    if (viewModel.promoStartTime != null && viewModel.promoStartTime >= 0) {
                    
                        // time left in the current 24-hour promo period, as hours, minutes, seconds
                        long timeShift = (System.currentTimeMillis() - viewModel.promoStartTime) / 1000;
                        // Elapsed seconds wrap every 86400. Example: 90000 s elapsed wraps to
                        // 3600, leaving 86399 - 3600 = 82799 s, formatted as 22 hours, 59 minutes
                        // and 59 seconds.
                        timeShift = (timeShift - 86400) >= 0 ? timeShift % 86400 : timeShift;
                        viewModelTimerJavaLangString = String.format(Locale.getDefault(),
                                (viewModel.context == null ? BaseApplication.instance.getApplicationContext() : viewModel.context).getString(R.string.crystals_promo_timer_value),
                                (86400 - 1 - (int) timeShift) / 60 / 60, ((86400 - 1 - (int) timeShift) / 60) % 60,
                                (86400 - 1 - (int) timeShift) % 60);
                    } else {
                        viewModelTimerJavaLangString = "";
                    }
                }
            }
            
            // Bit 0x40 (field id 46) drives priceCredits110Promo.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelPriceCredits110PromoJavaLangString = viewModel.priceCredits110Promo;
                }
            }
            
            // 0x87 covers 0x80, 0x1, 0x2 (field id 219) and 0x4 (field id 98). hasPromo becomes
            // 0x200 or 0x100 so the next step knows whether fromMainScreenOffer must be read. With
            // no view model, hasPromo stays false and 0x100 is set.
            if ((dirtyFlags & 0x87L) != 0) {
                if (viewModel != null) {
                    viewModelHasPromo = viewModel.hasPromo;
                }
                if ((dirtyFlags & 0x87L) != 0) {
                    if (viewModelHasPromo) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            
            }
        }
        
        // fromMainScreenOffer is read only when hasPromo is true, because visibility depends on it
        // only then.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                fromMainScreenOffer = viewModel.fromMainScreenOffer;
            }
            
            notFromMainScreenOffer = !fromMainScreenOffer;
        }
        
        // The root is visible only when hasPromo is true and fromMainScreenOffer is false; every
        // other case, including no view model, hides it.
        if ((dirtyFlags & 0x87L) != 0) {
            if (viewModelHasPromo) {
                rootVisible = notFromMainScreenOffer;
            }
        }
        
        // Listeners are attached only on a full refresh (0x80), not on each field change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.rootLayout.setOnClickListener(this.rootClickListener);
            this.promoFrame.setOnClickListener(this.promoFrameListener);
        }
        
        if ((dirtyFlags & 0x87L) != 0) {
            ViewBindings.setVisibleOrGone(this.rootLayout, rootVisible);
        }
        
        // The pairing here: discountText gets the regular price, promoTitle the promo price,
        // timerText the discount percentage and countdownText the countdown.
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.discountText, viewModelPriceCredits110JavaLangString);
        }
        
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.promoTitle, viewModelPriceCredits110PromoJavaLangString);
        }
        
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.timerText, viewModelDiscountJavaLangString);
        }
        
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.countdownText, viewModelTimerJavaLangString);
        }
        
    }
    
    @Override
    public final boolean f() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public final boolean n(int variableId, Object value) {
        boolean variableSet = true;
        if (305 == variableId) {
            setViewModel((CrystalsShopViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * Assigns rather than ORs, dropping pending per-field bits. 0x80 alone still makes b()
     * recompute every value, since each mask there includes it.
     */
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        k();
    }
    
    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            CrystalsShopViewModel changed = (CrystalsShopViewModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            } else if (fieldId == 219) {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            } else if (fieldId == 98) {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            } else if (fieldId == 56) {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            } else if (fieldId == 220) {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            } else if (fieldId == 44) {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            } else if (fieldId == 46) {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    
    /**
     * Sets 0x1 so every value is recomputed from the new model. A null model is allowed: the next
     * pass of b() sets null texts and hides the card.
     */
    public final void setViewModel(CrystalsShopViewModel viewModel) {
        o(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(305);
        k();
    }
    
}
