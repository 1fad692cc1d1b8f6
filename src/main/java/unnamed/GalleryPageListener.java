/*
 * Page listener shared by two gallery fragments and chosen by type. Type 0 treats fragment as a
 * PhotoViewGalleryChatFragment and any other type as a PhotoViewGalleryFragment, so a fragment of
 * the wrong class fails the cast in onPageSelected. Only page selection does any work; the scroll
 * and state callbacks return without acting for every type.
 */
package unnamed;
import com.tellavan.dating.databinding.FragmentProfileGalleryBinding;

import com.tellavan.dating.ui.fragment.BaseFragment;
import com.tellavan.dating.ui.fragment.photogallery.PhotoViewGalleryChatFragment;
import com.tellavan.dating.ui.fragment.photogallery.PhotoViewGalleryFragment;

public final class GalleryPageListener implements PageChangeListener, androidx.viewpager.widget.ViewPager.OnPageChangeListener {
   public final int type;
   public final BaseFragment fragment;

   public GalleryPageListener(BaseFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   private final void onPageDragging(int state) {
   }

   private final void onPageOffsetStub(int position, float offset) {
   }

   private final void onPageScrollStub(int position, float offset) {
   }

   private final void onPageSettling(int state) {
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
      switch (this.type) {
      default:
         return;
      }
   }

   @Override
   public final void onPageScrolled(int position, float offset) {
      switch (this.type) {
      default:
         return;
      }
   }

   /** The pager's form: the offset in pixels is not needed. */
   @Override
   public final void onPageScrolled(int position, float offset, int offsetPixels) {
      onPageScrolled(position, offset);
   }

   @Override
   public final void onPageSelected(int position) {
      switch (this.type) {
      case 0:
         PhotoViewGalleryChatFragment chatFragment = (PhotoViewGalleryChatFragment) this.fragment;
         FragmentProfileGalleryBinding binding = chatFragment.binding;
         // Each page change installs a fresh toolbar handler; with no binding yet, the selection
         // is ignored.
         if (binding != null) {
            binding.setToolbarHandler(new ChatListenerFactory(9, chatFragment).asToolbarHandler());
            return;
         }

         return;
      default:
         PhotoViewGalleryFragment galleryFragment = (PhotoViewGalleryFragment) this.fragment;
         // suppressCheckEvents stays true only around the updateMainPhotoCheck call. position is
         // stored afterwards, so during that call the fragment still holds the previous page.
         galleryFragment.suppressCheckEvents = true;
         galleryFragment.updateMainPhotoCheck(position);
         galleryFragment.position = position;
         galleryFragment.suppressCheckEvents = false;
      }
   }
}
