/*
 * Binds a promo offer card to a CrystalsShopViewModel: prices, discount text, a countdown and the
 * card's visibility, with taps on the card or on its price frame calling onBuy500. The
 * constructor, j and setOffer set bits in dirtyFlags under this object's lock. b takes and clears
 * those bits in one step, then rewrites only the views whose mask matches. Bit 1 means a new offer
 * or a change to the whole offer, and bit 64 means the first bind; each refreshes every view. Bits
 * 2 to 32 each refresh a single view.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellavan.dating.R;

import java.util.Locale;

public final class PromoOfferBinding extends ShortNameViewDataBinding implements BindingClickHandler {

    /**
     * Maps layout ids to view indexes 6 to 12, while indexes 0 to 5 are the tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    public CrystalsShopViewModel offer;
    public final ConstraintLayout mboundView0;
    public final FrameLayout mboundView3;
    public final TextView priceLabel;
    public final TextView oldPriceLabel;
    public final TextView discountLabel;
    public final TextView offerTitleLabel;
    public final View topBanner;
    public long dirtyFlags;
    public final PositionClickListener mCallback29;
    public final PositionClickListener mCallback28;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view_top_orange, 6);
        sparseIntArray.put(R.id.iv_offer_chest, 7);
        sparseIntArray.put(R.id.ll_discount, 8);
        sparseIntArray.put(R.id.tv_off, 9);
        sparseIntArray.put(R.id.tv_main_offer_title, 10);
        sparseIntArray.put(R.id.fl_promo_price, 11);
        sparseIntArray.put(R.id.iv_crossed_promo, 12);
    }


    public PromoOfferBinding(View root) {
        super(1, root, null);
        Object[] objArr = ShortNameViewDataBinding.i(root, 13, null, sViewsWithIds);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        FrameLayout frameLayout = (FrameLayout) objArr[3];
        this.mboundView3 = frameLayout;
        FrameLayout promoPriceLayout = (FrameLayout) objArr[11];
        AppCompatImageView crossedPromoView = (AppCompatImageView) objArr[12];
        ImageView offerChestView = (ImageView) objArr[7];
        LinearLayout discountLayout = (LinearLayout) objArr[8];
        TextView textView = (TextView) objArr[4];
        this.priceLabel = textView;
        TextView textView2 = (TextView) objArr[5];
        this.oldPriceLabel = textView2;
        TextView textView3 = (TextView) objArr[1];
        this.discountLabel = textView3;
        TextView mainOfferTitleView = (TextView) objArr[10];
        TextView offView = (TextView) objArr[9];
        TextView textView4 = (TextView) objArr[2];
        this.offerTitleLabel = textView4;
        View view = (View) objArr[6];
        this.topBanner = view;
        // Replaced by the first-bind bit 64 when resetDirtyFlags runs at the end of the
        // constructor.
        this.dirtyFlags = -1;
        constraintLayout.setTag(null);
        frameLayout.setTag(null);
        textView.setTag(null);
        textView2.setTag(null);
        textView3.setTag(null);
        textView4.setTag(null);
        m(root);
        // b attaches listener id 2 to the price frame at index 3 and listener id 1 to the root,
        // and onClick tells them apart by that id.
        this.mCallback29 = new PositionClickListener(this, 2);
        this.mCallback28 = new PositionClickListener(this, 1);
        resetDirtyFlags();
    }

    @Override
    public final void onClick(View view, int i2) {
        // Ids 1 and 2 both call onBuy500, so a tap on the card and a tap on the price frame act
        // the same. Any other id, or a null offer, does nothing.
        if (i2 != 1) {
            if (i2 == 2) {
                CrystalsShopViewModel offer = this.offer;
                if (offer != null) {
                    offer.onBuy500();
                    return;
                }
                return;
            }
            return;
        }
        CrystalsShopViewModel offer2 = this.offer;
        if (offer2 != null) {
            offer2.onBuy500();
        }
    }

    @Override
    public final void b() {
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        long j3;
        synchronized (this) {
            j3 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CrystalsShopViewModel crystalsPurchaseViewModel = this.offer;
        boolean fromMainScreen = false;
        // 127 is all seven bits, so any pending bit reaches this block; a pass with no bits
        // computes nothing and writes no view.
        if ((127 & j3) != 0) {
            // Mask 97 is bits 1, 32 and 64, and a null offer gives null text.
            str2 = ((j3 & 97) == 0 || crystalsPurchaseViewModel == null) ? null : crystalsPurchaseViewModel.priceCredits500;
            // Mask 81 is bits 1, 16 and 64.
            if ((81 & j3) != 0 && crystalsPurchaseViewModel != null) {
                str = crystalsPurchaseViewModel.formattedPrice500;
            } else {
                str = null;
            }
            // Mask 73 is bits 1, 8 and 64. The timer is read from the clock during this pass, so
            // the shown value changes only when a matching bit triggers a new pass.
            if ((73 & j3) != 0 && crystalsPurchaseViewModel != null) {
                Long l2 = crystalsPurchaseViewModel.refreshStartTime;
                // A null or negative start time shows an empty string instead of the timer.
                if (l2 != null && l2.longValue() >= 0) {
                    // Seconds elapsed since the refresh start, folded into a one-day window
                    long currentTimeMillis = (System.currentTimeMillis() - crystalsPurchaseViewModel.refreshStartTime.longValue()) / 1000;
                    // Elapsed time of a day or more wraps modulo 86400, so the countdown restarts
                    // every 24 hours; for example, 90061 s elapsed becomes 3661.
                    if (currentTimeMillis - 86400L >= 0) {
                        currentTimeMillis %= 86400L;
                    }
                    // Remaining time of the day split into hours, minutes and seconds
                    int remaining = (int) (86399L - ((int) currentTimeMillis));
                    // Example: 3661 s elapsed leaves 86399 - 3661 = 82738, which gives 58 seconds,
                    // 1378 total minutes, 58 minutes and 22 hours.
                    int seconds = remaining % 60;
                    int totalMinutes = remaining / 60;
                    int minutes = totalMinutes % 60;
                    int hours = totalMinutes / 60;
                    // The resource format string receives hours, minutes and seconds in that
                    // order, formatted with the default locale.
                    str4 = String.format(Locale.getDefault(), crystalsPurchaseViewModel.getContext().getString(R.string.main_offer_shop_timer_value), hours, minutes, seconds);
                } else {
                    str4 = "";
                }
            } else {
                str4 = null;
            }
            // Mask 67 is bits 1, 2 and 64; a null offer leaves fromMainScreen false, which is then
            // passed to setVisibleOrGone for the root.
            if ((67 & j3) != 0 && crystalsPurchaseViewModel != null) {
                fromMainScreen = crystalsPurchaseViewModel.fromMainScreenOffer;
            }
            str3 = str4;
            // Mask 69 is bits 1, 4 and 64.
            if ((69 & j3) != 0 && crystalsPurchaseViewModel != null) {
                str5 = crystalsPurchaseViewModel.promoDiscountText;
            } else {
                str5 = null;
            }
        } else {
            str = null;
            str2 = null;
            str3 = null;
            str5 = null;
        }
        // Click listeners are attached only on the first bind.
        if ((64 & j3) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback28);
            this.mboundView3.setOnClickListener(this.mCallback29);
        }
        if ((67 & j3) != 0) {
            ViewBindings.setVisibleOrGone(this.mboundView0, fromMainScreen);
        }
        if ((81 & j3) != 0) {
            TextViewBindingAdapter.setText(this.priceLabel, str);
        }
        if ((j3 & 97) != 0) {
            TextViewBindingAdapter.setText(this.oldPriceLabel, str2);
        }
        if ((69 & j3) != 0) {
            TextViewBindingAdapter.setText(this.discountLabel, str5);
        }
        if ((j3 & 73) != 0) {
            TextViewBindingAdapter.setText(this.offerTitleLabel, str3);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean j(int i2, int i3, Object obj) {
        // Only field 0, the offer itself, is observed, and each property id sets one bit. For
        // example, id 54 sets 16, which matches only mask 81, so b rewrites just priceLabel;
        // unknown ids return false.
        if (i2 != 0) {
            return false;
        }
        CrystalsShopViewModel crystalsPurchaseViewModel = (CrystalsShopViewModel) obj;
        if (i3 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (i3 == 98) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i3 == 156) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i3 == 157) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (i3 == 54) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (i3 != 49) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override
    public final boolean n(int i2, Object obj) {
        if (305 != i2) {
            return false;
        }
        setOffer((CrystalsShopViewModel) obj);
        return true;
    }

    public final void resetDirtyFlags() {
        synchronized (this) {
            // Overwrites rather than ORs, so earlier bits, including the constructor's -1, are
            // replaced by the first-bind bit 64.
            this.dirtyFlags = 64;
        }
        k();
    }

    public final void setOffer(CrystalsShopViewModel crystalsPurchaseViewModel) {
        o(0, crystalsPurchaseViewModel);
        this.offer = crystalsPurchaseViewModel;
        synchronized (this) {
            // Bit 1 makes the next b pass refresh every view from the new offer; 305 is the
            // variable id that n accepts.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(305);
        k();
    }
}
