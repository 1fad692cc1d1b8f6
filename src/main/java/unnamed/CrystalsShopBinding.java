/*
 * Turns the observable state of a CrystalsShopViewModel into the crystal shop layout and routes
 * taps back to it. The constructor maps the inflated view tree into fixed binding slots, creates
 * eleven position listeners and marks everything dirty. setVariable and the change handler j then
 * set bits in the shared dirtyFlags word. executeBindings takes and clears that word under the
 * lock, derives texts and visibility only for the dirty bits, applies them to views and finally
 * flushes the two included bindings. onClick maps each listener id to a view-model purchase method
 * or to closing the screen.
 */
package unnamed;

import com.tellavan.dating.config.PhotoSize;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.tellavan.dating.R;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.billing.CrystalsShopActivity;

/**
 * Binds the crystal shop screen to a CrystalsShopViewModel: five crystal packs (110, 500,
 * 1050, 3100, 7000), the current credit balance, avatar, title, overlay, divider, footer and two
 * included layouts. Clicks on packs and the close icon come back through onClick with a position
 * id.
 */
public final class CrystalsShopBinding extends ViewDataBinding implements BindingClickHandler {

    /**
     * 62 is the size of the slot array the binding framework fills, one more than the highest slot
     * index used below (61); the constructor passes the same count when mapping views.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(62);

    /**
     * Views that carry an id but no binding expression; each gets a slot from 40 to 61, so the
     * constructor can still fetch them from the slot array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 8 is the container whose two include tags become child bindings in slots 38 and 39;
        // the three arrays are parallel, so the n-th layout name, slot and layout resource belong
        // together.
        includedLayouts.setIncludes(8,
                new String[]{"view_crystals_promo", "view_crystals_offer"},
                new int[]{38, 39},
                new int[]{R.layout.view_crystals_promo, R.layout.view_crystals_offer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_need_top_up, 40);
        sViewsWithIds.put(R.id.guideline, 41);
        sViewsWithIds.put(R.id.ll_crystals, 42);
        sViewsWithIds.put(R.id.cl_shop_title, 43);
        sViewsWithIds.put(R.id.tv_title, 44);
        sViewsWithIds.put(R.id.sv_shop, 45);
        sViewsWithIds.put(R.id.iv_crystals, 46);
        sViewsWithIds.put(R.id.ll_texts_100, 47);
        sViewsWithIds.put(R.id.iv_crystals2, 48);
        sViewsWithIds.put(R.id.ll_texts_500, 49);
        sViewsWithIds.put(R.id.fl_500_old_price, 50);
        sViewsWithIds.put(R.id.iv_crossed_promo2, 51);
        sViewsWithIds.put(R.id.iv_crystals3, 52);
        sViewsWithIds.put(R.id.ll_texts_1250, 53);
        sViewsWithIds.put(R.id.iv_crossed_promo3, 54);
        sViewsWithIds.put(R.id.iv_crystals4, 55);
        sViewsWithIds.put(R.id.ll_texts_3100, 56);
        sViewsWithIds.put(R.id.iv_crossed_promo4, 57);
        sViewsWithIds.put(R.id.iv_crystals5, 58);
        sViewsWithIds.put(R.id.ll_texts_7000, 59);
        sViewsWithIds.put(R.id.iv_crossed_promo5, 60);
        sViewsWithIds.put(R.id.pb_loading, 61);
    }

    /**
     * Assigned only through setVariable, which also registers it for change callbacks; every read
     * in onClick and executeBindings null-checks it first.
     */
    public CrystalsShopViewModel viewModel;
    /**
     * The five pack cards; each card and its matching buy frame share one purchase action in
     * onClick.
     */
    public final ConstraintLayout clCrystals1050;
    public final ConstraintLayout clCrystals110;
    public final ConstraintLayout clCrystals3100;
    public final ConstraintLayout clCrystals500;
    public final ConstraintLayout clCrystals7000;
    public final CardView cvShop;
    /**
     * Old-price frames for the 1050, 3100 and 7000 packs, hidden together when the screen comes
     * from the main-screen offer.
     */
    public final FrameLayout fl1050OldPrice;
    public final FrameLayout fl3100OldPrice;
    public final FrameLayout fl7000OldPrice;
    public final FrameLayout flBuy1050;
    public final FrameLayout flBuy110;
    public final FrameLayout flBuy3100;
    public final FrameLayout flBuy500;
    public final FrameLayout flBuy7000;
    public final FrameLayout flFooter;
    /**
     * Child bindings of the two included layouts; executeBindings hands them the same view model
     * and flushes them at the end of each pass.
     */
    public final PromoOfferBinding viewCrystalsOffer;
    public final CrystalsPromoBinding viewCrystalsPromo;
    public final AppCompatImageView ivAvatar;
    public final AppCompatImageView ivClose;
    public final LinearLayout llUserInfo;
    public final TextView tvPrice1050;
    public final TextView tvOldPrice1050;
    public final TextView tvCount1050;
    public final TextView tvPrice110;
    public final TextView tvCount110;
    public final TextView tvPrice3100;
    public final TextView tvOldPrice3100;
    public final TextView tvCount3100;
    public final TextView tvPrice500;
    public final TextView tvOldPrice500;
    public final TextView tvCount500;
    public final TextView tvPrice7000;
    public final TextView tvOldPrice7000;
    public final TextView tvCount7000;
    /**
     * Shows the current user's balance, read from the app cache rather than from the view model.
     */
    public final TextView tvCredits;
    public final TextView tvShopTitle;
    public final View divider;
    public final View viewOverlay;
    /** The row holding the promo and offer includes (binding_8); the shop fades it during a call. */
    public final LinearLayout promoContainer;
    /**
     * Bit set guarded by synchronizing on this. Bits 0x1 to 0x200000 mark which source changed
     * (promo include, offer include, the whole view model, then one per observed view-model
     * field), 0x400000 means rebind everything, and the higher bits are scratch flags that
     * executeBindings sets during a pass to record which side of a condition was taken.
     */
    public long dirtyFlags;
    /**
     * Each listener carries a fixed id and calls back onClick on this binding; id 1 is the close
     * icon, and ids 2 to 11 pair each pack's card with its buy frame.
     */
    public final PositionClickListener callback3;
    public final PositionClickListener callback1;
    public final PositionClickListener callback5;
    public final PositionClickListener callback4;
    public final PositionClickListener callback10;
    public final PositionClickListener callback11;
    public final PositionClickListener callback8;
    public final PositionClickListener callback9;
    public final PositionClickListener callback6;
    public final PositionClickListener callback2;
    public final PositionClickListener callback7;

    /**
     * 3 is the number of observed local fields (promo include, offer include, view model),
     * matching the localFieldId values handled in j.
     */
    public CrystalsShopBinding(View view) {
        super(3, view, null);
        // Walks the inflated tree once and places each tagged or id-listed view and each included
        // binding into its slot; the casts below depend on the layout putting exactly these view
        // types at these slots.
        Object[] bindings = ViewDataBinding.i(view, 62, includedLayouts, sViewsWithIds);
        ConstraintLayout clCrystals1050 = (ConstraintLayout) bindings[18];
        ConstraintLayout clCrystals110 = (ConstraintLayout) bindings[9];
        ConstraintLayout clCrystals3100 = (ConstraintLayout) bindings[24];
        ConstraintLayout clCrystals500 = (ConstraintLayout) bindings[13];
        ConstraintLayout clCrystals7000 = (ConstraintLayout) bindings[30];
        View root = (ConstraintLayout) bindings[0];
        ConstraintLayout clShopTitle = (ConstraintLayout) bindings[43];
        CardView cvShop = (CardView) bindings[5];
        FrameLayout fl1050OldPrice = (FrameLayout) bindings[21];
        FrameLayout fl3100OldPrice = (FrameLayout) bindings[27];
        FrameLayout fl500OldPrice = (FrameLayout) bindings[50];
        FrameLayout fl7000OldPrice = (FrameLayout) bindings[33];
        FrameLayout flBuy1050 = (FrameLayout) bindings[20];
        FrameLayout flBuy110 = (FrameLayout) bindings[11];
        FrameLayout flBuy3100 = (FrameLayout) bindings[26];
        FrameLayout flBuy500 = (FrameLayout) bindings[15];
        FrameLayout flBuy7000 = (FrameLayout) bindings[32];
        FrameLayout flFooter = (FrameLayout) bindings[36];
        Guideline guideline = (Guideline) bindings[41];
        PromoOfferBinding offerBinding = (PromoOfferBinding) bindings[39];
        CrystalsPromoBinding promoBinding = (CrystalsPromoBinding) bindings[38];
        AppCompatImageView ivAvatar = (AppCompatImageView) bindings[1];
        AppCompatImageView ivClose = (AppCompatImageView) bindings[6];
        AppCompatImageView ivCrossedPromo2 = (AppCompatImageView) bindings[51];
        AppCompatImageView ivCrossedPromo3 = (AppCompatImageView) bindings[54];
        AppCompatImageView ivCrossedPromo4 = (AppCompatImageView) bindings[57];
        AppCompatImageView ivCrossedPromo5 = (AppCompatImageView) bindings[60];
        AppCompatImageView ivCrystals = (AppCompatImageView) bindings[46];
        AppCompatImageView ivCrystals2 = (AppCompatImageView) bindings[48];
        AppCompatImageView ivCrystals3 = (AppCompatImageView) bindings[52];
        AppCompatImageView ivCrystals4 = (AppCompatImageView) bindings[55];
        AppCompatImageView ivCrystals5 = (AppCompatImageView) bindings[58];
        LinearLayout llCrystals = (LinearLayout) bindings[42];
        View llIncludes = (LinearLayout) bindings[8];
        LinearLayout llTexts100 = (LinearLayout) bindings[47];
        LinearLayout llTexts1250 = (LinearLayout) bindings[53];
        LinearLayout llTexts3100 = (LinearLayout) bindings[56];
        LinearLayout llTexts500 = (LinearLayout) bindings[49];
        LinearLayout llTexts7000 = (LinearLayout) bindings[59];
        LinearLayout llUserInfo = (LinearLayout) bindings[3];
        ProgressBar pbLoading = (ProgressBar) bindings[61];
        ScrollView svShop = (ScrollView) bindings[45];
        TextView tvPrice1050 = (TextView) bindings[23];
        TextView tvOldPrice1050 = (TextView) bindings[22];
        TextView tvCount1050 = (TextView) bindings[19];
        TextView tvPrice110 = (TextView) bindings[12];
        TextView tvCount110 = (TextView) bindings[10];
        TextView tvPrice3100 = (TextView) bindings[29];
        TextView tvOldPrice3100 = (TextView) bindings[28];
        TextView tvCount3100 = (TextView) bindings[25];
        TextView tvPrice500 = (TextView) bindings[17];
        TextView tvOldPrice500 = (TextView) bindings[16];
        TextView tvCount500 = (TextView) bindings[14];
        TextView tvPrice7000 = (TextView) bindings[35];
        TextView tvOldPrice7000 = (TextView) bindings[34];
        TextView tvCount7000 = (TextView) bindings[31];
        TextView tvCredits = (TextView) bindings[7];
        TextView tvNeedTopUp = (TextView) bindings[40];
        TextView tvShopTitle = (TextView) bindings[4];
        TextView tvTitle = (TextView) bindings[44];
        View divider = (View) bindings[37];
        View viewOverlay = (View) bindings[2];
        this.clCrystals1050 = clCrystals1050;
        this.clCrystals110 = clCrystals110;
        this.clCrystals3100 = clCrystals3100;
        this.clCrystals500 = clCrystals500;
        this.clCrystals7000 = clCrystals7000;
        this.cvShop = cvShop;
        this.fl1050OldPrice = fl1050OldPrice;
        this.fl3100OldPrice = fl3100OldPrice;
        this.fl7000OldPrice = fl7000OldPrice;
        this.flBuy1050 = flBuy1050;
        this.flBuy110 = flBuy110;
        this.flBuy3100 = flBuy3100;
        this.flBuy500 = flBuy500;
        this.flBuy7000 = flBuy7000;
        this.flFooter = flFooter;
        this.viewCrystalsOffer = offerBinding;
        this.viewCrystalsPromo = promoBinding;
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.llUserInfo = llUserInfo;
        this.tvPrice1050 = tvPrice1050;
        this.tvOldPrice1050 = tvOldPrice1050;
        this.tvCount1050 = tvCount1050;
        this.tvPrice110 = tvPrice110;
        this.tvCount110 = tvCount110;
        this.tvPrice3100 = tvPrice3100;
        this.tvOldPrice3100 = tvOldPrice3100;
        this.tvCount3100 = tvCount3100;
        this.tvPrice500 = tvPrice500;
        this.tvOldPrice500 = tvOldPrice500;
        this.tvCount500 = tvCount500;
        this.tvPrice7000 = tvPrice7000;
        this.tvOldPrice7000 = tvOldPrice7000;
        this.tvCount7000 = tvCount7000;
        this.tvCredits = tvCredits;
        this.tvShopTitle = tvShopTitle;
        this.divider = divider;
        this.viewOverlay = viewOverlay;
        this.promoContainer = (LinearLayout) llIncludes;
        View buy3100View = this.flBuy3100;
        // This value is replaced under the lock further down, before any binding pass can run.
        dirtyFlags = -1L;
        // Clears the tags that marked these views for slot mapping, which leaves each view's tag
        // free once setup is done.
        this.clCrystals1050.setTag(null);
        this.clCrystals110.setTag(null);
        this.clCrystals3100.setTag(null);
        this.clCrystals500.setTag(null);
        this.clCrystals7000.setTag(null);
        root.setTag(null);
        this.cvShop.setTag(null);
        this.fl1050OldPrice.setTag(null);
        this.fl3100OldPrice.setTag(null);
        this.fl7000OldPrice.setTag(null);
        this.flBuy1050.setTag(null);
        this.flBuy110.setTag(null);
        buy3100View.setTag(null);
        this.flBuy500.setTag(null);
        flBuy7000.setTag(null);
        flFooter.setTag(null);
        // Links each include back to this binding, so a rebind requested by the include is routed
        // through the containing binding.
        if (offerBinding != null) {
            offerBinding.mContainingBinding = this;
        }
        if (promoBinding != null) {
            promoBinding.mContainingBinding = this;
        }
        ivAvatar.setTag(null);
        ivClose.setTag(null);
        llIncludes.setTag(null);
        llUserInfo.setTag(null);
        tvPrice1050.setTag(null);
        tvOldPrice1050.setTag(null);
        tvCount1050.setTag(null);
        tvPrice110.setTag(null);
        tvCount110.setTag(null);
        tvPrice3100.setTag(null);
        tvOldPrice3100.setTag(null);
        tvCount3100.setTag(null);
        tvPrice500.setTag(null);
        tvOldPrice500.setTag(null);
        tvCount500.setTag(null);
        tvPrice7000.setTag(null);
        tvOldPrice7000.setTag(null);
        tvCount7000.setTag(null);
        tvCredits.setTag(null);
        tvShopTitle.setTag(null);
        divider.setTag(null);
        this.viewOverlay.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        callback3 = new PositionClickListener(this, 3);
        callback1 = new PositionClickListener(this, 1);
        callback5 = new PositionClickListener(this, 5);
        callback4 = new PositionClickListener(this, 4);
        callback10 = new PositionClickListener(this, 10);
        callback11 = new PositionClickListener(this, 11);
        callback8 = new PositionClickListener(this, 8);
        callback9 = new PositionClickListener(this, 9);
        callback6 = new PositionClickListener(this, 6);
        callback2 = new PositionClickListener(this, 2);
        callback7 = new PositionClickListener(this, 7);
        synchronized (this) {
            // 4194304 is 0x400000, the rebind-everything bit, so the first executeBindings applies
            // every expression even before a view model is set.
            dirtyFlags = 4194304L;
        }
        // The includes are invalidated as well because executeBindings flushes them at its end;
        // requestRebind schedules that first pass.
        viewCrystalsPromo.invalidateAll();
        viewCrystalsOffer.invalidateAll();
        requestRebind();
    }

    /**
     * Receives every tap from the eleven position listeners; sourceId is the id each listener was
     * created with.
     */
    @Override
    public final void onClick(View view, int sourceId) {
        switch (sourceId) {
            // Close icon: when both the view model and its presenter exist, the activity finishes
            // with a result only while resultPending is true and paymentPending is false, and in
            // every other case it simply finishes. If either is null, the tap does nothing.
            case 1: {
                CrystalsShopViewModel model = viewModel;
                if (model != null) {
                    FaceToFaceSearchCallback callback = model.presenter;
                    if (callback != null) {
                        if (model.resultPending && !model.paymentPending) {
                            int level = LogConfig.level;
                            ((CrystalsShopActivity) callback).finishWithResult();
                            return;
                        }
                        int level = LogConfig.level;
                        ((CrystalsShopActivity) callback).finish();
                    }
                }
                break;
            }
            // Ids 2 and 3 come from the 110 pack's card and its buy frame, so both start the same
            // purchase; the same pairing holds for 4/5 (500), 6/7 (1050), 8/9 (3100) and 10/11
            // (7000). Without a view model the tap does nothing.
            case 2: {
                CrystalsShopViewModel model = viewModel;
                if (model != null) {
                    model.onBuy110();
                    return;
                }
                break;
            }
            case 3: {
                CrystalsShopViewModel model = viewModel;
                if (model != null) {
                    model.onBuy110();
                    return;
                }
                break;
            }
            case 4: {
                CrystalsShopViewModel model = viewModel;
                if (model != null) {
                    model.onBuy500();
                    return;
                }
                break;
            }
            case 5: {
                CrystalsShopViewModel model = viewModel;
                if (model != null) {
                    model.onBuy500();
                    return;
                }
                break;
            }
            case 6: {
                CrystalsShopViewModel model = viewModel;
                if (model != null) {
                    model.onBuy1050();
                    return;
                }
                break;
            }
            case 7: {
                CrystalsShopViewModel model = viewModel;
                if (model != null) {
                    model.onBuy1050();
                    return;
                }
                break;
            }
            case 8: {
                CrystalsShopViewModel model = viewModel;
                if (model != null) {
                    model.onBuy3100();
                    return;
                }
                break;
            }
            case 9: {
                CrystalsShopViewModel model = viewModel;
                if (model != null) {
                    model.onBuy3100();
                    return;
                }
                break;
            }
            case 10: {
                CrystalsShopViewModel model = viewModel;
                if (model != null) {
                    model.onBuy7000();
                    return;
                }
                break;
            }
            case 11: {
                CrystalsShopViewModel model = viewModel;
                if (model != null) {
                    model.onBuy7000();
                    return;
                }
                break;
            }
            // Any id outside 1 to 11 is ignored.
            default:
                break;
        }
    }

    /**
     * Applies pending changes in two stages: it first reads view-model fields for the dirty masks,
     * then combines the branch bits recorded in that stage to decide footer, overlay and user-info
     * visibility.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means change callbacks that arrive
        // during this pass set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CrystalsShopViewModel model = viewModel;
        boolean hidden = false;
        String price3100;
        String price1050;
        boolean resultPending;
        String price110;
        boolean notFromMainScreenOffer;
        int priceGravity;
        boolean overlayShown;
        boolean cardHidden;
        String oldPrice1050;
        String avatarUrl;
        String title;
        String credits;
        boolean showDivider;
        boolean cardShown;
        String oldPrice7000;
        String price7000;
        String oldPrice500;
        String price500;
        String oldPrice3100;
        // 0x7ffffc covers every source bit except the two include bits, so a change that touched
        // only an include skips all view-model reads.
        if ((0x7ffffcL & dirtyFlags) != 0L) {
            // Each text is read only when its own field bit, the view-model bit 0x4 or the
            // rebind-all bit 0x400000 is set; the matching view write below checks the same mask,
            // so an unread value is never written.
            price3100 = (dirtyFlags & 0x440004L) != 0L && model != null ? model.priceCredits3100 : null;
            price1050 = (dirtyFlags & 0x410004L) != 0L && model != null ? model.priceCredits1050 : null;
            if ((dirtyFlags & 0x480004L) != 0L && model != null) {
                oldPrice7000 = model.formattedPrice7000;
            } else {
                oldPrice7000 = null;
            }
            if ((dirtyFlags & 0x40000cL) != 0L && model != null) {
                // Whether or not a contact is present, a URL string is produced, so the avatar
                // load further down runs in both cases.
                CommonUser user = model.contact;
                if (user == null) {
                    int level = LogConfig.level;
                    avatarUrl = "";
                } else {
                    avatarUrl = user.getAvatar(PhotoSize.PHOTO_SIZE_1024);
                    int level = LogConfig.level;
                }
            } else {
                avatarUrl = null;
            }
            // resultPending drives both the avatar and the user-info row; the branch bit 0x4000000
            // (true) or 0x2000000 (false) lets the second stage read fromTimerOrBtn only when it
            // can matter.
            long resultMask = dirtyFlags & 0x400114L;
            if (resultMask != 0L) {
                if (model != null) {
                    resultPending = model.resultPending;
                } else {
                    resultPending = false;
                }
                if (resultMask != 0L) {
                    if (resultPending) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                resultPending = false;
            }
            // The divider follows the view model's visible flag (bit 0x200000); the footer may
            // reuse this value later.
            if ((dirtyFlags & 0x600004L) != 0L && model != null) {
                showDivider = model.visible;
            } else {
                showDivider = false;
            }
            // The shop title switches between two string resources on fromGift, resolved through
            // the title view's own resources.
            long titleMask = dirtyFlags & 0x400204L;
            if (titleMask != 0L) {
                boolean notEnoughCrystals;
                if (model != null) {
                    notEnoughCrystals = model.fromGift;
                } else {
                    notEnoughCrystals = false;
                }
                if (titleMask != 0L) {
                    dirtyFlags |= notEnoughCrystals ? 268435456L : 134217728L;
                }
                title = tvShopTitle.getResources()
                        .getString(notEnoughCrystals ? R.string.gifts_not_enough_crystals : R.string.crystals_shop_call_title);
            } else {
                title = null;
            }
            // Price texts for each pack are read straight from the view model; each has its own
            // field bit, e.g. 0x800 for the 110 pack.
            price110 = (dirtyFlags & 0x400804L) != 0L && model != null ? model.priceCredits110 : null;
            // fromMainScreenOffer drives both the hiding of the 500 pack and old-price frames and
            // the gravity of three price texts; its branch bit is 0x1000000000 when true and
            // 0x800000000 when false.
            long offerMask = dirtyFlags & 0x401004L;
            if (offerMask != 0L) {
                boolean fromMainScreenOffer;
                if (model != null) {
                    fromMainScreenOffer = model.fromMainScreenOffer;
                } else {
                    fromMainScreenOffer = false;
                }
                if (offerMask != 0L) {
                    dirtyFlags |= fromMainScreenOffer ? 68719476736L : 34359738368L;
                }
                notFromMainScreenOffer = !fromMainScreenOffer;
                // Gravity.CENTER or Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
                if (fromMainScreenOffer) {
                    priceGravity = 17;
                } else {
                    priceGravity = 81;
                }
            } else {
                notFromMainScreenOffer = false;
                priceGravity = 0;
            }
            if ((dirtyFlags & 0x404004L) != 0L && model != null) {
                price500 = model.priceCredits500;
            } else {
                price500 = null;
            }
            if ((dirtyFlags & 0x402004L) != 0L && model != null) {
                oldPrice500 = model.formattedPrice500;
            } else {
                oldPrice500 = null;
            }
            if ((dirtyFlags & 0x408004L) != 0L && model != null) {
                oldPrice1050 = model.formattedPrice1050;
            } else {
                oldPrice1050 = null;
            }
            // fromActiveCall decides whether the overlay may show at all; when it is false, bit
            // 0x400000000 asks the second stage to consult discountActive, otherwise 0x200000000
            // is set and the overlay ends up hidden.
            long overlayMask = dirtyFlags & 0x4000e4L;
            if (overlayMask != 0L) {
                boolean overlayHidden;
                if (model != null) {
                    overlayHidden = model.fromActiveCall;
                } else {
                    overlayHidden = false;
                }
                overlayShown = !overlayHidden;
                if (overlayMask != 0L) {
                    if (!overlayHidden) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
            } else {
                overlayShown = false;
            }
            if ((dirtyFlags & 0x500004L) != 0L && model != null) {
                price7000 = model.priceCredits7000;
            } else {
                price7000 = null;
            }
            // Credits come from the app-wide current user, not the view model, so the text
            // refreshes only when bit 0x400, the view-model bit or a full rebind is set. Flooring
            // before the int cast drops the fraction: 12.7 becomes "12", and with no current user
            // the text is "0".
            if ((dirtyFlags & 0x400404L) != 0L && model != null) {
                User user = AppCache.instance.getCurrentUser();
                if (user == null) {
                    credits = "0";
                } else {
                    credits = String.valueOf((int) Math.floor(user.getCredits()));
                }
            } else {
                credits = null;
            }
            // cardShown mirrors pricesLoaded and cardHidden is its negation; 0x40000000 marks the
            // hidden branch, which can later force the footer visible.
            long cardMask = dirtyFlags & 0x6000c4L;
            if (cardMask != 0L) {
                if (model != null) {
                    cardShown = model.pricesLoaded;
                } else {
                    cardShown = false;
                }
                cardHidden = !cardShown;
                if (cardMask != 0L) {
                    dirtyFlags |= !cardShown ? 1073741824L : 536870912L;
                }
            } else {
                cardShown = false;
                cardHidden = false;
            }
            if ((dirtyFlags & 0x420004L) != 0L && model != null) {
                oldPrice3100 = model.formattedPrice3100;
            } else {
                oldPrice3100 = null;
            }
        } else {
            // With only include bits dirty, every derived value falls back to a default; the view
            // writes below are skipped because each of their masks needs a view-model or
            // full-rebind bit.
            oldPrice7000 = null;
            credits = null;
            price1050 = null;
            oldPrice1050 = null;
            price3100 = null;
            oldPrice3100 = null;
            title = null;
            price7000 = null;
            price110 = null;
            price500 = null;
            oldPrice500 = null;
            avatarUrl = null;
            resultPending = false;
            notFromMainScreenOffer = false;
            priceGravity = 0;
            showDivider = false;
            overlayShown = false;
            cardShown = false;
            cardHidden = false;
        }
        // Constant used as the footer value when the discount-without-card branch wins.
        boolean visible = true;
        boolean userInfoVisible;
        boolean discountActive;
        // Second stage: 0x444000000 is the union of the resultPending-true, card-hidden and
        // overlay-allowed branch bits, the only cases that need fromTimerOrBtn or discountActive.
        if ((dirtyFlags & 0x444000000L) != 0L) {
            if ((dirtyFlags & 0x4000000L) != 0L) {
                // The user-info row can show only when a result is pending and the view model's
                // fromTimerOrBtn flag is false.
                userInfoVisible = !(model != null ? model.fromTimerOrBtn : false);
            } else {
                userInfoVisible = false;
            }
            if ((dirtyFlags & 0x440000000L) != 0L) {
                if (model != null) {
                    discountActive = model.discountActive;
                } else {
                    discountActive = false;
                }
                // With the overlay allowed, discountActive either shows it outright (bit
                // 0x1000000) or defers to pricesLoaded (bit 0x800000).
                if ((dirtyFlags & 0x400000000L) != 0L) {
                    if (discountActive) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                discountActive = false;
            }
        } else {
            userInfoVisible = false;
            discountActive = false;
        }
        // Forces the row hidden whenever its mask is clean or no result is pending, which also
        // covers a pass where the first stage skipped reading resultPending.
        if ((dirtyFlags & 0x400114L) == 0L || !resultPending) {
            userInfoVisible = false;
        }
        long footerMask = dirtyFlags & 0x6000c4L;
        boolean discountWithoutCard;
        // The footer is forced on only when the price card is hidden and a discount is active;
        // 0x100000000 records that case and 0x80000000 the usual one.
        if (footerMask != 0L) {
            if (cardHidden) {
                discountWithoutCard = discountActive;
            } else {
                discountWithoutCard = false;
            }
            if (footerMask != 0L) {
                if (discountWithoutCard) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        } else {
            discountWithoutCard = false;
        }
        // In the usual footer case the footer follows the view model's visible flag, read again
        // here because the first-stage read depended on a different mask.
        if ((dirtyFlags & 0x80000000L) != 0L && model != null) {
            showDivider = model.visible;
        }
        // Only in the overlay-allowed, no-discount branch does the overlay depend on pricesLoaded,
        // so the value is read again for that case.
        if ((dirtyFlags & 0x800000L) != 0L && model != null) {
            cardShown = model.pricesLoaded;
        }
        // Example: fromActiveCall false, discountActive false and pricesLoaded true give
        // overlayShown true, bit 0x800000 and cardShown true, so the overlay is visible; with
        // discountActive true it is visible whatever pricesLoaded is.
        boolean overlayByState = (dirtyFlags & 0x400000000L) != 0L ? discountActive ? true : cardShown : false;
        long footerDirty = dirtyFlags & 0x6000c4L;
        boolean footerVisible;
        if (footerDirty != 0L) {
            // Example: pricesLoaded false and discountActive true make discountWithoutCard true,
            // so the footer shows even when visible is false; otherwise the footer mirrors
            // visible.
            footerVisible = !discountWithoutCard ? showDivider : visible;
        } else {
            footerVisible = false;
        }
        long overlayDirty = dirtyFlags & 0x4000e4L;
        boolean overlayVisible = overlayDirty != 0L && overlayShown ? overlayByState : hidden;
        // Listeners and the five fixed pack counts are set only on a full rebind, since neither
        // depends on the view model; the counts 110, 500, 1050, 3100 and 7000 go through the same
        // format string.
        if ((dirtyFlags & 0x400000L) != 0L) {
            this.clCrystals1050.setOnClickListener(this.callback6);
            this.clCrystals110.setOnClickListener(callback2);
            this.clCrystals3100.setOnClickListener(callback8);
            this.clCrystals500.setOnClickListener(callback4);
            this.clCrystals7000.setOnClickListener(callback10);
            flBuy1050.setOnClickListener(callback7);
            flBuy110.setOnClickListener(callback3);
            flBuy3100.setOnClickListener(callback9);
            flBuy500.setOnClickListener(callback5);
            flBuy7000.setOnClickListener(callback11);
            ivClose.setOnClickListener(callback1);
            TextView count1050 = tvCount1050;
            TextViewUtils.setTextIfChanged(count1050, count1050.getResources().getString(R.string.crystals_count_with_separator, Integer.valueOf(1050)));
            TextView count110 = tvCount110;
            TextViewUtils.setTextIfChanged(count110, count110.getResources().getString(R.string.crystals_count_with_separator, Integer.valueOf(110)));
            TextView count3100 = tvCount3100;
            TextViewUtils.setTextIfChanged(count3100, count3100.getResources().getString(R.string.crystals_count_with_separator, Integer.valueOf(3100)));
            TextView count500 = tvCount500;
            TextViewUtils.setTextIfChanged(count500, count500.getResources().getString(R.string.crystals_count_with_separator, Integer.valueOf(500)));
            TextView count7000 = tvCount7000;
            TextViewUtils.setTextIfChanged(count7000, count7000.getResources().getString(R.string.crystals_count_with_separator, Integer.valueOf(7000)));
        }
        // Coming from the main-screen offer hides the 500 pack and the 1050, 3100 and 7000
        // old-price frames, and changes the gravity of the three remaining price texts.
        if ((dirtyFlags & 0x401004L) != 0L) {
            ViewBindings.setVisibleOrGone(this.clCrystals500, notFromMainScreenOffer);
            ViewBindings.setVisibleOrGone(fl1050OldPrice, notFromMainScreenOffer);
            ViewBindings.setVisibleOrGone(fl3100OldPrice, notFromMainScreenOffer);
            ViewBindings.setVisibleOrGone(this.fl7000OldPrice, notFromMainScreenOffer);
            tvPrice1050.setGravity(priceGravity);
            tvPrice3100.setGravity(priceGravity);
            tvPrice7000.setGravity(priceGravity);
        }
        // The price card is visible only once pricesLoaded is true, as derived in one of the two
        // stages above.
        if ((dirtyFlags & 0x400084L) != 0L) {
            ViewBindings.setVisibleOrGone(this.cvShop, cardShown);
        }
        if (footerDirty != 0L) {
            ViewBindings.setVisibleOrGone(flFooter, footerVisible);
        }
        // Both includes receive the same view model on a full rebind or when the view model is
        // replaced; their own bindings run at the end of this method.
        if ((dirtyFlags & 0x400004L) != 0L) {
            viewCrystalsOffer.setOffer(model);
            viewCrystalsPromo.setViewModel(model);
        }
        // A change to the contact (bit 0x8) or a new view model reloads the avatar through the
        // shared image loader with a circle transform.
        if ((dirtyFlags & 0x40000cL) != 0L) {
            AppCompatImageView avatarView = ivAvatar;
            DefaultImageRequestListener requestListener = new DefaultImageRequestListener();
            ImageLoaderHelper.getInstance().loadWithResourcePlaceholder(avatarUrl, null, null, avatarView, 0, true, new CircleTransform(), null, requestListener, true);
        }
        // The avatar is visible only while a result is pending.
        if ((dirtyFlags & 0x400014L) != 0L) {
            ViewBindings.setVisibleOrGone(ivAvatar, resultPending);
        }
        if ((dirtyFlags & 0x400114L) != 0L) {
            ViewBindings.setVisibleOrGone(llUserInfo, userInfoVisible);
        }
        // setTextIfChanged is given each text only under its own mask; a null view model writes
        // null for every price text.
        if ((dirtyFlags & 0x410004L) != 0L) {
            TextViewUtils.setTextIfChanged(tvPrice1050, price1050);
        }
        if ((dirtyFlags & 0x408004L) != 0L) {
            TextViewUtils.setTextIfChanged(tvOldPrice1050, oldPrice1050);
        }
        if ((dirtyFlags & 0x400804L) != 0L) {
            TextViewUtils.setTextIfChanged(tvPrice110, price110);
        }
        if ((dirtyFlags & 0x440004L) != 0L) {
            TextViewUtils.setTextIfChanged(tvPrice3100, price3100);
        }
        if ((dirtyFlags & 0x420004L) != 0L) {
            TextViewUtils.setTextIfChanged(tvOldPrice3100, oldPrice3100);
        }
        if ((dirtyFlags & 0x404004L) != 0L) {
            TextViewUtils.setTextIfChanged(tvPrice500, price500);
        }
        if ((dirtyFlags & 0x402004L) != 0L) {
            TextViewUtils.setTextIfChanged(tvOldPrice500, oldPrice500);
        }
        if ((dirtyFlags & 0x500004L) != 0L) {
            TextViewUtils.setTextIfChanged(tvPrice7000, price7000);
        }
        if ((dirtyFlags & 0x480004L) != 0L) {
            TextViewUtils.setTextIfChanged(tvOldPrice7000, oldPrice7000);
        }
        // Written on the same mask that read the balance, so a stale balance stays until bit 0x400
        // or a rebind arrives.
        if ((dirtyFlags & 0x400404L) != 0L) {
            TextViewUtils.setTextIfChanged(tvCredits, credits);
        }
        if ((dirtyFlags & 0x400204L) != 0L) {
            TextViewUtils.setTextIfChanged(tvShopTitle, title);
        }
        if ((dirtyFlags & 0x600004L) != 0L) {
            ViewBindings.setVisibleOrGone(divider, showDivider);
        }
        // The overlay is written only when one of its source bits is dirty, using the result of
        // both stages.
        if (overlayDirty != 0L) {
            ViewBindings.setVisibleOrGone(viewOverlay, overlayVisible);
        }
        // The includes are flushed after the parent pass, so in the same pass they see the view
        // model handed to them above.
        viewCrystalsPromo.executePendingBindings();
        viewCrystalsOffer.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return viewCrystalsPromo.hasPendingBindings() || viewCrystalsOffer.hasPendingBindings();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    CrystalsShopViewModel model = (CrystalsShopViewModel) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                            return true;
                        }
                    }
                    // View-model field ids map to bits 0x8 through 0x200000 in the order below;
                    // the masks in executeBindings refer to these bits, e.g. 0x400 for the credits
                    // text and 0x200000 for the divider.
                    if (fieldId == 196) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                            return true;
                        }
                    }
                    if (fieldId == 101) {
                        synchronized (this) {
                            dirtyFlags |= 0x10L;
                            return true;
                        }
                    }
                    if (fieldId == 92) {
                        synchronized (this) {
                            dirtyFlags |= 0x20L;
                            return true;
                        }
                    }
                    if (fieldId == 151) {
                        synchronized (this) {
                            dirtyFlags |= 0x40L;
                            return true;
                        }
                    }
                    if (fieldId == 217) {
                        synchronized (this) {
                            dirtyFlags |= 0x80L;
                            return true;
                        }
                    }
                    if (fieldId == 100) {
                        synchronized (this) {
                            dirtyFlags |= 0x100L;
                            return true;
                        }
                    }
                    if (fieldId == 96) {
                        synchronized (this) {
                            dirtyFlags |= 0x200L;
                            return true;
                        }
                    }
                    if (fieldId == 51) {
                        synchronized (this) {
                            dirtyFlags |= 0x400L;
                            return true;
                        }
                    }
                    if (fieldId == 44) {
                        synchronized (this) {
                            dirtyFlags |= 0x800L;
                            return true;
                        }
                    }
                    if (fieldId == 98) {
                        synchronized (this) {
                            dirtyFlags |= 0x1000L;
                            return true;
                        }
                    }
                    if (fieldId == 54) {
                        synchronized (this) {
                            dirtyFlags |= 0x2000L;
                            return true;
                        }
                    }
                    if (fieldId == 49) {
                        synchronized (this) {
                            dirtyFlags |= 0x4000L;
                            return true;
                        }
                    }
                    if (fieldId == 52) {
                        synchronized (this) {
                            dirtyFlags |= 0x8000L;
                            return true;
                        }
                    }
                    if (fieldId == 43) {
                        synchronized (this) {
                            dirtyFlags |= 0x10000L;
                            return true;
                        }
                    }
                    if (fieldId == 53) {
                        synchronized (this) {
                            dirtyFlags |= 0x20000L;
                            return true;
                        }
                    }
                    if (fieldId == 48) {
                        synchronized (this) {
                            dirtyFlags |= 0x40000L;
                            return true;
                        }
                    }
                    if (fieldId == 55) {
                        synchronized (this) {
                            dirtyFlags |= 0x80000L;
                            return true;
                        }
                    }
                    if (fieldId == 50) {
                        synchronized (this) {
                            dirtyFlags |= 0x100000L;
                            return true;
                        }
                    }
                    if (fieldId == 152) {
                        synchronized (this) {
                            dirtyFlags |= 0x200000L;
                            return true;
                        }
                    }
                }
            } else {
                PromoOfferBinding offerBinding = (PromoOfferBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            CrystalsPromoBinding promoBinding = (CrystalsPromoBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (305 == variableId) {
            CrystalsShopViewModel model = (CrystalsShopViewModel) variable;
            updateRegistration(2, model);
            viewModel = model;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(305);
            requestRebind();
            return true;
        }
        return false;
    }
}
