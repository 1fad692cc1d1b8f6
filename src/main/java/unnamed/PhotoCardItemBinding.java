/*
 * Binds a photo card to seven mapped views, wires three click callbacks, and on rebind sets
 * visibilities from the card's ItemKind and photo id. Clicks go by callback id to the
 * ProfileSelfEdit behind the card's actions: id 1 uploads a pending photo into an empty slot, id 2
 * opens the gallery at the photo's position, and id 3 asks to confirm deletion. dirtyFlags is
 * shared: bindPhoto sets bit 1 and requests a rebind, executeBindings reads and clears it under
 * the object's lock, and bit 2 marks the one-time listener setup.
 */
package unnamed;

import com.tellavan.dating.widgets.photocard.PhotoCardActions;

import androidx.fragment.app.FragmentActivity;

import com.tellavan.dating.ui.ActivityFragmentManager;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.activity.ViewsActivity;
import com.tellavan.dating.ui.fragment.profile.ProfileSelfEdit;
import com.tellavan.dating.widgets.photocard.PhotoCard;
import com.tellavan.dating.widgets.photolayout.PhotoLayout;

public final class PhotoCardItemBinding extends PhotoCardBinding implements BindingClickHandler {
    /**
     * Maps two view ids to slots 5 and 6 of the array that mapBindings fills.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    public final FrameLayout container;
    public final FrameLayout placeholderContainer;
    public final PositionClickListener callback3;
    public final PositionClickListener callback1;
    public final PositionClickListener callback2;
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_INDEX.put(R.id.viewBorder, 5);
        VIEW_ID_INDEX.put(R.id.pbUploadPlaceholder, 6);
    }

    public PhotoCardItemBinding(final View root) {
        // Asks mapBindings for seven slots, 0 to 6, which the private constructor casts by
        // position.
        this(root, ViewDataBinding.mapBindings(root, 7, null, VIEW_ID_INDEX));
    }

    private PhotoCardItemBinding(final View root, final Object[] mappedViews) {
        // The superclass receives slots 4, 1, 6, 2 and 5 in that order, so a change in the
        // layout's view order must be matched here.
        super(null, root, (AppCompatImageView) mappedViews[4], (AppCompatImageView) mappedViews[1], (ProgressBar) mappedViews[6], (AppCompatImageView) mappedViews[2], (View) mappedViews[5]);
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);
        this.container = (FrameLayout) mappedViews[0];
        this.container.setTag(null);
        this.placeholderContainer = (FrameLayout) mappedViews[3];
        this.placeholderContainer.setTag(null);
        this.badgeImage.setTag(null);
        this.setRootTag(root);
        // Each callback carries the id that onClick switches on.
        this.callback3 = new PositionClickListener(this, 3);
        this.callback1 = new PositionClickListener(this, 1);
        this.callback2 = new PositionClickListener(this, 2);
        // Setting only bit 2 makes the first executeBindings attach the listeners and compute
        // visibilities with no card bound.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void onClick(final View view, final int i) {
        // Callback 1 sits on the container, 2 on badgeImage and 3 on primaryImage; every branch
        // does nothing unless a card is bound and its initialized flag is false.
        if (i != 1) {
            int position = 0;
            if (i != 2) {
                if (i == 3) {
                    final PhotoCard photoCard2 = this.photoCard;
                    if (photoCard2 != null && !photoCard2.initialized) {
                        final PhotoCardActions cardActions2 = photoCard2.cardActions;
                        if (cardActions2 != null) {
                            final String photoId = photoCard2.photoId;
                            final ImageActionListener actionListener = (ImageActionListener) cardActions2;
                            final int tag = AppConstants.TAG;
                            final ProfileSelfEdit selfEdit2 = (ProfileSelfEdit) actionListener.target;
                            final FragmentActivity hr = selfEdit2.getActivity();
                            // The dialog appears only while the user still has at least one photo;
                            // confirming queues a photo_delete entry holding this card's photo id.
                            if (hr != null && selfEdit2.user.getPhotos().size() > 0) {
                                AppMessageLogger.showConfirmDialog(hr, R.string.delete_photo_really, 0, (dialog, which) -> selfEdit2.scrollHelper.putEntry("photo_delete", java.util.Collections.singletonList(photoId)));
                                return;
                            }
                        }
                    }
                }
            } else {
                final PhotoCard photoCard3 = this.photoCard;
                if (photoCard3 != null && !photoCard3.initialized) {
                    final PhotoCardActions cardActions3 = photoCard3.cardActions;
                    if (cardActions3 != null) {
                        final String photoId2 = photoCard3.photoId;
                        final ProfileSelfEdit selfEdit3 = (ProfileSelfEdit) ((ImageActionListener) cardActions3).target;
                        // Ids that are null, empty or "-1" never open the gallery.
                        if (selfEdit3.binding != null && photoId2 != null && !photoId2.isEmpty() && !photoId2.equals("-1")) {
                            final PhotoLayout photoLayout = selfEdit3.binding.photoLayout;
                            // Finds the card's index in photoLayout.photos; with no match,
                            // position stays 0 and the gallery opens at the first photo.
                            for (int n2 = 0; n2 < photoLayout.photos.size(); n2++) {
                                if (photoId2.equals(photoLayout.photos.get(n2).getId())) {
                                    position = n2;
                                    break;
                                }
                            }
                            final String id = selfEdit3.user.getId();
                            final ActivityFragmentManager chatLauncher = selfEdit3.navigationHelper;
                            final Context context = chatLauncher.baseContext;
                            // Drops clicks within 1000 ms of the last accepted one: with the last
                            // click at 5000, a click at 5800 returns, while one at 6000 proceeds
                            // and records 6000.
                            if (SystemClock.elapsedRealtime() - chatLauncher.lastClickTime < 1000L) {
                                return;
                            }
                            chatLauncher.lastClickTime = SystemClock.elapsedRealtime();
                            final Intent intent = new Intent(context, ViewsActivity.class);
                            intent.putExtra("currentUserId", id);
                            intent.putExtra("galleryLook", true);
                            intent.putExtra("POSITION", position);
                            context.startActivity(intent);
                            return;
                        }
                    }
                }
            }
        } else {
            final PhotoCard photoCard = this.photoCard;
            // Upload is offered only on a card of kind EMPTY.
            if (photoCard != null && !photoCard.initialized && photoCard.type == ItemKind.EMPTY) {
                final PhotoCardActions cardActions = photoCard.cardActions;
                if (cardActions != null) {
                    final ProfileSelfEdit selfEdit = (ProfileSelfEdit) ((ImageActionListener) cardActions).target;
                    selfEdit.photoHelper.uploadPhoto(selfEdit.getPendingUri());
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears under the lock, so a bindPhoto arriving during this pass sets bits
            // for the next one instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PhotoCard photoCard = this.photoCard;
        // Bit 1 (a new card) or bit 2 (the first pass) triggers recomputing visibilities from the
        // card kind.
        final long n = dirtyFlags & 0x3L;
        boolean validId = true;
        int placeholderVisibility = 0;
        boolean isImage;
        int secondaryVisibility;
        int badgeVisibility;
        if (n != 0L) {
            ItemKind type;
            if (photoCard != null) {
                type = photoCard.getType();
            } else {
                type = null;
            }
            boolean isEmpty = type == ItemKind.EMPTY;
            isImage = type == ItemKind.IMAGE;
            if (n != 0L) {
                dirtyFlags |= (isEmpty ? 640L : 320L);
            }
            // Bit 32, set only for an IMAGE card, is what lets the id check below run; other kinds
            // get 16 and skip it.
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (isImage) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            // EMPTY shows secondaryImage and hides the badge; every other kind, and no card at
            // all, does the reverse.
            secondaryVisibility = (isEmpty ? View.VISIBLE : View.GONE);
            badgeVisibility = (isEmpty ? View.GONE : View.VISIBLE);
        } else {
            isImage = false;
            secondaryVisibility = 0;
            badgeVisibility = 0;
        }
        // The id counts as valid only if it parses as a nonnegative int: "12" passes, while "-1",
        // "abc" or an empty id fail.
        if ((dirtyFlags & 0x20L) != 0x0L && photoCard != null) {
            final String photoId = photoCard.photoId;
            if (photoId != null && !photoId.isEmpty()) {
                try {
                    if (Integer.parseInt(photoCard.photoId) < 0) {
                        validId = false;
                    }
                } catch (NumberFormatException ex) {
                    validId = false;
                }
            } else {
                validId = false;
            }
        } else {
            validId = false;
        }
        final long n6 = dirtyFlags & 0x3L;
        if (n6 != 0L) {
            if (!isImage) {
                validId = false;
            }
            if (n6 != 0L) {
                if (validId) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // The placeholder container is visible only for an image card with a valid id.
            placeholderVisibility = validId ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only when bit 2 is set, which the constructor does once.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.primaryImage.setOnClickListener(this.callback3);
            this.container.setOnClickListener(this.callback1);
            this.badgeImage.setOnClickListener(this.callback2);
        }
        // With neither bit 1 nor bit 2 set, no visibility is touched, so the zero defaults above
        // are never applied.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.secondaryImage.setVisibility(secondaryVisibility);
            this.placeholderContainer.setVisibility(placeholderVisibility);
            this.badgeImage.setVisibility(badgeVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // Always false, so no field change ever schedules a rebind here.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 305 is accepted, and its value must be a PhotoCard; any other id
        // returns false.
        if (305 == n) {
            this.bindPhoto((PhotoCard) o);
            return true;
        }
        return false;
    }

    @Override
    public final void bindPhoto(final PhotoCard photoCard) {
        this.photoCard = photoCard;
        synchronized (this) {
            // Bit 1 makes the next executeBindings recompute every visibility.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(305);
        this.requestRebind();
    }
}
