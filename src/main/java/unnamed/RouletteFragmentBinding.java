/*
 * Binds a ChatRouletteViewModel to a roulette screen layout and its included toolbar binding. The
 * constructor takes its views from the 20-slot array returned by ShortNameViewDataBinding.i and
 * marks a first full bind. After that, n() swaps the view model and j() records property changes,
 * each by setting bits in dirtyFlags under the object's lock. b() takes and clears those bits,
 * recomputes only the values whose bits were set, and pushes them into the start button, avatar,
 * tabs, ripple background, ftf card and toolbar. onClick routes start clicks to the view model's
 * presenter, at most one per second.
 */
package unnamed;

import com.tellavan.dating.config.PhotoSize;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.skyfishjy.library.RippleBackground;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.ui.fragment.chat_roulette_ftf.ChatRouletteAndFTFFragment;

public final class RouletteFragmentBinding extends ShortNameViewDataBinding implements BindingClickHandler {
      /**
       * Sized for the same 20 slots the constructor passes to ShortNameViewDataBinding.i; the
       * toolbar layout is registered at slot 6 under root slot 0.
       */
      public static final IncludedLayouts INCLUDES;
      public static final SparseIntArray VIEW_IDS;
      
      static {
            INCLUDES = new IncludedLayouts(20);
            INCLUDES.k(0, new String[] { "view_base_toolbar_roulette" }, new int[] { 6 }, new int[] { R.layout.view_base_toolbar_roulette });
            // Gives the views listed here slots 7 to 19; the root and slots 1 to 5 are not in this
            // map. The constructor reads each view back by the same number.
            VIEW_IDS = new SparseIntArray();
            RouletteFragmentBinding.VIEW_IDS.put(R.id.fl_avatar_container, 7);
            RouletteFragmentBinding.VIEW_IDS.put(R.id.iv_avatar_stub, 8);
            RouletteFragmentBinding.VIEW_IDS.put(R.id.view_circle, 9);
            RouletteFragmentBinding.VIEW_IDS.put(R.id.fl_ftf_logo, 10);
            RouletteFragmentBinding.VIEW_IDS.put(R.id.iv_ftf_woman, 11);
            RouletteFragmentBinding.VIEW_IDS.put(R.id.iv_ftf_man, 12);
            RouletteFragmentBinding.VIEW_IDS.put(R.id.lav_hearts, 13);
            RouletteFragmentBinding.VIEW_IDS.put(R.id.tv_ftf_title, 14);
            RouletteFragmentBinding.VIEW_IDS.put(R.id.tv_ftf_text, 15);
            RouletteFragmentBinding.VIEW_IDS.put(R.id.tv_tap_to_start, 16);
            RouletteFragmentBinding.VIEW_IDS.put(R.id.tab_layout, 17);
            RouletteFragmentBinding.VIEW_IDS.put(R.id.tab_roulette, 18);
            RouletteFragmentBinding.VIEW_IDS.put(R.id.tab_face_to_face, 19);
      }
      
      public final ShapeableImageView avatarImage;
      public final ImageView avatarStub;
      public final ImageView startButton;
      public final LinearLayout tabsContainer;
      public final MaterialCardView ftfCard;
      public final RippleBackground rippleBackground;
      public final TabLayout tabLayout;
      public final CrystalShopBinding toolbarBinding;
      public final TextView tapToStartText;
      public final View circleView;
      /**
       * Pending-change bits, guarded by synchronized (this) after construction: 0x1 is the toolbar
       * binding, 0x2 the view model as a whole, and 0x4, 0x8, 0x10 and 0x20 its properties 241,
       * 286, 231 and 78. 0x40 marks the first full bind. b() ORs 0x80 to 0x400 only into its local
       * copy while choosing branches.
       */
      public long dirtyFlags;
      public ChatRouletteViewModel viewModel;
      /**
       * Built with this binding and 1; it is attached to the start button only on the first bind,
       * under bit 0x40.
       */
      public final PositionClickListener startClickListener;
      
      public RouletteFragmentBinding(final View view) {
            super(2, view, null);
            this.dirtyFlags = -1L;
            // Slot layout: 0 is the root, 1 to 5 are the start button, ripple background, avatar,
            // tabs container and ftf card, 6 is the toolbar binding, and 7 to 19 follow VIEW_IDS.
            final Object[] componentT = ShortNameViewDataBinding.i(view, 20, RouletteFragmentBinding.INCLUDES, RouletteFragmentBinding.VIEW_IDS);
            final View rootLayout = (ConstraintLayout)componentT[0];
            final FrameLayout flAvatarContainer = (FrameLayout)componentT[7];
            final FrameLayout flFtfLogo = (FrameLayout)componentT[10];
            final ShapeableImageView ivAvatar = (ShapeableImageView)componentT[3];
            final ImageView ivAvatarStub = (ImageView)componentT[8];
            final ImageView ivRouletteStart = (ImageView)componentT[1];
            final ImageView ivFtfMan = (ImageView)componentT[12];
            final ImageView ivFtfWoman = (ImageView)componentT[11];
            final LottieAnimationView lavHearts = (LottieAnimationView)componentT[13];
            final LinearLayout tabsContainer = (LinearLayout)componentT[4];
            final MaterialCardView ftfCard = (MaterialCardView)componentT[5];
            final RippleBackground rippleBackground = (RippleBackground)componentT[2];
            final TabItem tabFaceToFace = (TabItem)componentT[19];
            final TabLayout tabLayout = (TabLayout)componentT[17];
            final TabItem tabRoulette = (TabItem)componentT[18];
            final CrystalShopBinding toolbarBinding = (CrystalShopBinding)componentT[6];
            final TextView tvFtfText = (TextView)componentT[15];
            final TextView tvFtfTitle = (TextView)componentT[14];
            final TextView tvTapToStart = (TextView)componentT[16];
            final View viewCircle = (View)componentT[9];
            this.avatarImage = ivAvatar;
            this.avatarStub = ivAvatarStub;
            this.startButton = ivRouletteStart;
            this.tabsContainer = tabsContainer;
            this.ftfCard = ftfCard;
            this.rippleBackground = rippleBackground;
            this.tabLayout = tabLayout;
            this.toolbarBinding = toolbarBinding;
            this.tapToStartText = tvTapToStart;
            this.circleView = viewCircle;
            // Tags are cleared only on the root and the slot 1 to 5 views; views from VIEW_IDS
            // keep theirs.
            rootLayout.setTag((Object)null);
            this.avatarImage.setTag((Object)null);
            this.startButton.setTag((Object)null);
            this.tabsContainer.setTag((Object)null);
            this.ftfCard.setTag((Object)null);
            this.rippleBackground.setTag((Object)null);
            if (this.toolbarBinding != null) {
                  this.toolbarBinding.g0 = this;
            }
            this.m(view);
            this.startClickListener = new PositionClickListener(this, 1);
            // Replaces the -1 set at the start with 0x40 alone. Every mask b() tests against these
            // bits includes 0x40, so the first b() computes and applies every value.
            synchronized (this) {
                  this.dirtyFlags = 64L;
            }
            this.toolbarBinding.p();
            this.k();
      }
      
      /**
       * True while any bit of this binding is set; otherwise the answer comes from the toolbar
       * binding's f(), so pending toolbar work also counts.
       */
      @Override
      public final boolean f() {
            synchronized (this) {
                  if (this.dirtyFlags != 0L) {
                        return true;
                  }
            }
            return this.toolbarBinding.f();
      }
      
      /**
       * The flags are copied and cleared in one locked step, so a change that arrives during the
       * rest of b() sets a fresh bit for the next pass instead of being lost. The toolbar
       * binding's c() is called at the end of every pass, whatever the bits.
       */
      @Override
      public final void b() {
            long dirtyFlags;
            boolean atBoolean = false;
            boolean atBoolean2 = false;
            Drawable drawableFromResource = null;
            String avatar = null;
            boolean b = false;
            synchronized (this) {
                  dirtyFlags = this.dirtyFlags;
                  this.dirtyFlags = 0L;
            }
            final ChatRouletteViewModel viewModel = this.viewModel;
            // 0x7E is every view-model bit from 0x2 to 0x40. Every later mask falls inside it, so
            // with none of these bits set no view of this binding is touched.
            final long n = dirtyFlags & 0x7EL;
            if (n != 0L) {
                  // 0x72 covers 0x2, 0x10, 0x20 and 0x40 and drives the ftf card.
                  // rouletteAvailable is kept in b, and bit 0x100 or 0x80 records its value so
                  // that ftfAvailable is read only when it is true.
                  final long n2 = dirtyFlags & 0x72L;
                  if (n2 != 0L) {
                        if (viewModel != null) {
                              atBoolean = viewModel.rouletteAvailable;
                        }
                        b = atBoolean;
                        if (n2 != 0L) {
                              if (atBoolean) {
                                    dirtyFlags |= 0x100L;
                              }
                              else {
                                    dirtyFlags |= 0x80L;
                              }
                        }
                  }
                  // Mode picks the start image and two visibilities. Mode 1 gives the roulette
                  // image with the ripple shown and the tabs gone; mode 2 gives the ftf image with
                  // the tabs shown and the ripple gone. Any other mode, including the 0 used for a
                  // null view model, gives the ftf image with both hidden.
                  if ((dirtyFlags & 0x46L) != 0x0L) {
                        int mode = 0;
                        if (viewModel != null) {
                              mode = viewModel.mode;
                        }
                        final boolean b2 = mode == 1;
                        final boolean b3 = mode == 2;
                        if ((dirtyFlags & 0x46L) != 0x0L) {
                              if (b2) {
                                    dirtyFlags |= 0x400L;
                              }
                              else {
                                    dirtyFlags |= 0x200L;
                              }
                        }
                        drawableFromResource = DrawableUtils.getDrawable(this.startButton.getContext(), b2 ? R.drawable.pic_roulette_back : R.drawable.pic_ftf_back);
                        atBoolean2 = b2;
                        // atBoolean is reused: its rouletteAvailable value is already held in b,
                        // and from here it means mode == 2.
                        atBoolean = b3;
                  }
                  // A null user yields an empty avatar string; a null view model leaves the avatar
                  // null.
                  if ((dirtyFlags & 0x4AL) != 0x0L && viewModel != null) {
                        final CommonUser user = viewModel.user;
                        String avatar2;
                        if (user == null) {
                              avatar2 = "";
                        }
                        else {
                              avatar2 = user.getAvatar(PhotoSize.PHOTO_SIZE_300SQ);
                        }
                        avatar = avatar2;
                  }
            }
            else {
                  atBoolean = false;
                  atBoolean2 = false;
            }
            boolean atBoolean3 = false;
            if ((dirtyFlags & 0x100L) != 0x0L && viewModel != null) {
                  atBoolean3 = viewModel.ftfAvailable;
            }
            final long n2 = dirtyFlags & 0x72L;
            boolean b4 = false;
            if (n2 != 0L) {
                  // The ftf card shows only when rouletteAvailable and ftfAvailable are both true.
                  // Example: rouletteAvailable false sets bit 0x80, so ftfAvailable is never read
                  // and the card is hidden.
                  b4 = (b ? atBoolean3 : false);
            }
            if ((dirtyFlags & 0x4AL) != 0x0L) {
                  ViewBindings.loadImageWithCallback(this.avatarImage, avatar, viewModel, this.avatarStub);
            }
            if ((dirtyFlags & 0x40L) != 0x0L) {
                  this.startButton.setOnClickListener(this.startClickListener);
            }
            if ((dirtyFlags & 0x46L) != 0x0L) {
                  this.startButton.setImageDrawable(drawableFromResource);
                  ViewBindings.setVisibleOrGone(this.tabsContainer, atBoolean);
                  ViewBindings.setVisibleOrGone(this.rippleBackground, atBoolean2);
            }
            if (n2 != 0L) {
                  ViewBindings.setVisibleOrGone(this.ftfCard, b4);
            }
            // The toolbar receives the view model on the first bind and whenever the view model is
            // replaced or marked changed as a whole.
            if ((dirtyFlags & 0x42L) != 0x0L) {
                  this.toolbarBinding.setViewModel(viewModel);
            }
            this.toolbarBinding.c();
      }
      
      /**
       * Accepts only variable id 305, whose value must be a ChatRouletteViewModel; any other id
       * returns false and changes nothing. o(1, ...) gets the new value before the field is
       * stored, and slot 1 is the one j() treats as the view model. Bit 0x2 then refreshes
       * everything that reads the view model.
       */
      @Override
      public final boolean n(final int n, final Object o) {
            if (305 != n) {
                  return false;
            }
            final ChatRouletteViewModel viewModel = (ChatRouletteViewModel)o;
            this.o(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                  this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(305);
            this.k();
            return true;
      }
      
      // Marks the bindings that depend on the changed property as dirty.
      @Override
      public final boolean j(final int n, final int n2, final Object o) {
            switch (n) {
                  default: {
                        return false;
                  }
                  // Properties 0, 241, 286, 231 and 78 set bits 0x2, 0x4, 0x8, 0x10 and 0x20; any
                  // other property returns false and marks nothing. Example: property 231 sets
                  // 0x10, which lies only in mask 0x72, so the next b() recomputes the ftf card's
                  // visibility and no other view of this binding.
                  case 1: {
                        final ChatRouletteViewModel chatRouletteViewModel = (ChatRouletteViewModel)o;
                        if (n2 == 0) {
                              synchronized (this) {
                                    this.dirtyFlags |= 0x2L;
                                    return true;
                              }
                        }
                        if (n2 == 241) {
                              synchronized (this) {
                                    this.dirtyFlags |= 0x4L;
                                    return true;
                              }
                        }
                        if (n2 == 286) {
                              synchronized (this) {
                                    this.dirtyFlags |= 0x8L;
                                    return true;
                              }
                        }
                        if (n2 == 231) {
                              synchronized (this) {
                                    this.dirtyFlags |= 0x10L;
                                    return true;
                              }
                        }
                        if (n2 == 78) {
                              synchronized (this) {
                                    this.dirtyFlags |= 0x20L;
                                    return true;
                              }
                        }
                        return false;
                  }
                  // Slot 0 is the toolbar binding; only its property 0 counts, and it sets 0x1,
                  // which makes f() report pending work.
                  case 0: {
                        final CrystalShopBinding toolbarBinding = (CrystalShopBinding)o;
                        if (n2 == 0) {
                              synchronized (this) {
                                    this.dirtyFlags |= 0x1L;
                                    return true;
                              }
                        }
                        return false;
                  }
            }
      }
      
      /**
       * Accepts a click only when 1000 ms or more have passed since the view model's
       * lastClickTime, measured by elapsedRealtime, and then records the new time. Example: after
       * a click accepted at 5000 ms, one at 5600 ms is dropped but one at 6000 ms is accepted.
       * With a null view model every click is ignored.
       */
      @Override
      public final void onClick(final View view, final int n) {
            final ChatRouletteViewModel viewModel = this.viewModel;
            if (viewModel != null && SystemClock.elapsedRealtime() - viewModel.lastClickTime >= 1000L) {
                  viewModel.lastClickTime = SystemClock.elapsedRealtime();
                  // Mode 1 logs ROULETTE_SCR_START and calls onRouletteClick; any other mode logs
                  // FTF_START and calls onFaceToFaceClick. The event is logged even when the
                  // presenter is null, and a non-null presenter must be a
                  // ChatRouletteAndFTFFragment.
                  if (viewModel.mode == 1) {
                        int tag = AppConstants.TAG;
                        Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.ROULETTE_SCR_START);
                        if (viewModel.presenter != null) {
                              ((ChatRouletteAndFTFFragment)viewModel.presenter).onRouletteClick();
                        }
                  }
                  else {
                        int tag = AppConstants.TAG;
                        Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.FTF_START);
                        if (viewModel.presenter != null) {
                              ((ChatRouletteAndFTFFragment)viewModel.presenter).onFaceToFaceClick();
                        }
                  }
            }
      }
}
