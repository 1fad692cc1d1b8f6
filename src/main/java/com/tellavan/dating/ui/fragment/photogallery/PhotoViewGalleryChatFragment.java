/*
 * Shows a contact's photos in a swipeable pager inside the chat. onCreate parses the contact from
 * the CONTACT_STRING JSON argument, and onViewCreated starts a UserLoader for that contact's user
 * id with this fragment as its listener. onLoaded appends the delivered photos to the shared
 * photos list, reuses or creates the UserGalleryItem view model, shows a blurred avatar and then
 * calls setupPager. setupPager builds a fresh ContactUserModel from every photo gathered so far.
 * After onDestroyView nulls the binding, onLoaded does no work.
 */
package com.tellavan.dating.ui.fragment.photogallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.tellavan.dating.R;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Photos;
import com.tellavan.dating.ui.fragment.BaseFragment;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Objects;

import unnamed.AppCache;
import unnamed.BindingInflater;
import unnamed.ChatListenerFactory;
import com.tellavan.dating.util.TextFormatHelper;
import unnamed.ContactUserModel;
import unnamed.EmptyCheckedChangeListener;
import unnamed.FragmentEventListener;
import com.tellavan.dating.databinding.FragmentProfileGalleryBinding;
import unnamed.GalleryPageListener;
import ru.tinkoff.scrollingpagerindicator.ViewPagerAttacher;
import com.tellavan.dating.util.ResourceManager;
import unnamed.UserGalleryItem;
import unnamed.UserLoader;

public class PhotoViewGalleryChatFragment extends BaseFragment
        implements FragmentEventListener {

    /**
     * Page selected right after setupPager installs a new adapter.
     */
    public static final int INITIAL_INDEX = 0;
    /**
     * Final, so each onLoaded appends to the same list rather than replacing it; setupPager copies
     * the whole list into each new adapter.
     */
    public final Photos photos = new Photos();
    public FragmentProfileGalleryBinding binding;
    public UserGalleryItem presenter;
    public Contact contact;
    public String contactString;
    public ResourceManager contextHolder;
    public TextFormatHelper loader;
    /**
     * Kept so setupPager can remove the listener it added on a previous call, leaving the pager
     * with exactly one GalleryPageListener.
     */
    private GalleryPageListener pageListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            contactString = args.getString("CONTACT_STRING");
            // Only a non-empty string is parsed; otherwise contact stays null, and onViewCreated
            // dereferences it when it reads the user id.
            if (contactString != null && !contactString.isEmpty()) {
                contact = AppCache.gson.fromJson(Contact.class, contactString);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentProfileGalleryBinding) BindingInflater.inflate(inflater, R.layout.fragment_profile_gallery, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // Cleared while the binding still exists, because the avatar view is reached through it.
        Glide.with(hostContext.getApplicationContext()).clear(binding.psIvAvatar);
        super.onDestroyView();
        // A null binding is what makes onLoaded skip results that arrive after the view is gone.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Contact contact = this.contact;
        TextFormatHelper loader = this.loader;
        EmptyCheckedChangeListener listener = new EmptyCheckedChangeListener();
        GalleryType galleryType = GalleryType.CHAT;
        // Takes the loader field as it stands on entry, before the next lines replace it with a
        // new TextFormatHelper.
        presenter = new UserGalleryItem(contact, loader, galleryType, listener);
        contextHolder = new ResourceManager(getContext());
        this.loader = new TextFormatHelper(contextHolder);
        // Only hidden here; onLoaded later attaches the indicator to the pager without changing
        // its visibility.
        binding.pagerIndicator.setVisibility(View.GONE);
        // The loader reports back through onLoaded, because this fragment is passed as its
        // listener.
        UserLoader partnerLoader = new UserLoader(getActivity(), this);
        partnerLoader.userId = contact.getUserID();
        partnerLoader.load();
    }

    @Override
    public final void onLoaded(ArrayList photos) {
        if (binding != null) {
            this.photos.addAll(photos);

            if (binding != null) {
                GalleryType galleryType = GalleryType.CHAT;
                // An existing UserGalleryItem view model is reused and only a missing one is
                // created; in both cases its user and gallery type are then overwritten.
                if (((presenter = (binding.getViewModel() instanceof UserGalleryItem ? (UserGalleryItem) binding.getViewModel() : null))) == null) {
                    presenter = new UserGalleryItem(contact, loader, galleryType, new EmptyCheckedChangeListener());
                    binding.setViewModel(presenter);
                }
                presenter.commonUser = contact;
                presenter.galleryType = galleryType;

                // Installs a handler only when none is set; setupPager installs another one on
                // every call.
                if (binding.getToolbarHandler() == null) {
                    ChatListenerFactory listener = new ChatListenerFactory(9, this);
                    binding.setToolbarHandler(listener.asToolbarHandler());
                }

                // One dimension is used for both width and height of the blurred avatar.
                int photoSize = contextHolder.context.getResources().getDimensionPixelSize(R.dimen.avatar_small_size_2);
                ImageLoaderHelper.getInstance().loadBlurredAvatar(contact,
                        binding.psIvAvatar, photoSize, photoSize, null, false);
                // Applies the view model to the views at once, before the pager is built.
                binding.executePendingBindings();

                // Any exception from attaching the indicator or building the pager is printed and
                // swallowed, so the screen stays up without a working pager.
                try {
                    binding.pagerIndicator.attachToPager(binding.vpPager, new ViewPagerAttacher());

                    ViewPager pager = binding.vpPager;
                    setupPager(pager);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Each call discards the previous adapter and builds a new one from the contact and all photos
     * collected so far.
     */
    public final void setupPager(ViewPager pager) {
        ContactUserModel adapter = new ContactUserModel(getChildFragmentManager(), null);
        adapter.contact = contact;

        AbstractCollection items = adapter.items;
        items.addAll(photos);
        // the fragment slots were sized for the empty list at construction
        adapter.clearAll();

        items.size();
        Objects.toString(items);

        pager.setAdapter(adapter);
        pager.setCurrentItem(INITIAL_INDEX);

        if (binding != null) {
            binding.setToolbarHandler(new ChatListenerFactory(9, this).asToolbarHandler());
        }

        // Without this removal, repeated calls would stack GalleryPageListeners on the same pager.
        if (pageListener != null) {
            pager.removeOnPageChangeListener(pageListener);
        }
        pageListener = new GalleryPageListener(this, 0);
        pager.addOnPageChangeListener(pageListener);
    }

}
