/*
 * Shows the chats screen: a header with matches and online pages above one of two contact lists,
 * messages or favorites, in a single RecyclerView built from a ConcatAdapter. Two ListLoaders
 * fetch the lists, and each result is merged into its section by computeDiff on the io scheduler
 * while that section is marked paused. Event-bus handlers for new messages, read marks, favorites
 * changes and blocking edit a section directly when it is not paused, and otherwise queue the edit
 * in that section's pending list. setMessagesPaused(false) and setFavoritesPaused(false) post the
 * queued edits to the main looper in order. The footer, a stub and a section are swapped in and
 * out of the ConcatAdapter according to selectedTab, the loaded flags and whether the section is
 * empty.
 */
package com.tellavan.dating.ui.fragment.chats;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tellavan.dating.R;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.Wrapper;
import com.tellavan.dating.model.server.FirstContactEvent;
import com.tellavan.dating.model.server.ListItemsDataChatsResp;
import com.tellavan.dating.model.server.PoolingContactChanged;
import com.tellavan.dating.model.viewmodel.ChatsClickActions;
import com.tellavan.dating.ui.activity.ChatActivity;
import com.tellavan.dating.ui.activity.billing.ChooseVipNewActivity;
import com.tellavan.dating.ui.fragment.BaseFragment;
import com.tellavan.dating.ui.view.FixedLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Analytics;
import unnamed.ApiClient;
import unnamed.AppCache;
import unnamed.AppEvent;
import unnamed.AppUtils;
import com.tellavan.dating.ui.activity.BaseActivity;
import unnamed.BillingManager;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import unnamed.CardHolder;
import unnamed.ChatHandler;
import unnamed.ChatListAdapter;
import unnamed.ChatItem;
import com.tellavan.dating.event.ChatOpenedEvent;
import com.tellavan.dating.util.TextFormatHelper;
import androidx.recyclerview.widget.ConcatAdapter;
import unnamed.ExceptionAndTextHelpers;
import com.tellavan.dating.event.FavoritesUpdatedEvent;
import com.tellavan.dating.ui.adapter.FavsStubAdapter;
import com.tellavan.dating.ui.adapter.ChatsFooterAdapter;
import com.tellavan.dating.databinding.FragmentChatsBinding;
import unnamed.HeaderCallback;
import com.tellavan.dating.ui.adapter.ChatsTopAdapter;
import com.tellavan.dating.ui.adapter.MatchesOnlinePagerAdapter;
import unnamed.ListLoader;
import unnamed.LoadErrorAction;
import unnamed.LoadedAction;
import com.tellavan.dating.event.LocalMessageEvent;
import unnamed.MessageListener;
import com.tellavan.dating.ui.adapter.MessagesStubAdapter;
import unnamed.NewMessageEvent;
import unnamed.ObserverWrapper;
import unnamed.PagingScrollListener;
import com.tellavan.dating.util.ResourceManager;
import unnamed.SetFavoriteCallback;
import unnamed.SubscriptionActivity;
import unnamed.AppMessageLogger;
import com.tellavan.dating.util.BillingUtils;
import com.tellavan.dating.event.MarkContactReadEvent;

/**
 * Acts as the messages loader's listener (onItemsLoaded), as the click target for chat rows and as
 * the pull-to-refresh listener. Its event-bus handlers are registered only between onViewCreated
 * and onDestroyView.
 */
public class ChatsFragment extends BaseFragment
        implements MessageListener, ChatsClickActions, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView and nulled in onDestroyView. Callbacks that can arrive after the view is
     * gone check it for null before touching views.
     */
    public FragmentChatsBinding binding;
    /**
     * Rebuilt in onViewCreated from hostContext. It is passed to every ChatItem, so items made
     * before onViewCreated would get a stale or null helper.
     */
    public TextFormatHelper contactStore;
    /**
     * Refreshed from AppCache on each onResume. onFavoriteClick does nothing while it is still
     * null.
     */
    public User currentUser;

    /**
     * Survives onDestroyView because only binding and the loaders are cleared there. createAdapter
     * therefore reuses its top and bottom positions when the view is rebuilt.
     */
    public ChatsTopAdapter headerSection;
    public ChatListAdapter messagesSection;
    public ChatListAdapter favoritesSection;
    public MessagesStubAdapter messagesStub;
    public FavsStubAdapter favoritesStub;
    public ChatsFooterAdapter footer;

    /**
     * Starts as header plus the selected tab's section. The footer, the stubs and the sections are
     * then added and removed at runtime, so its child list is state the handlers below depend on.
     */
    public ConcatAdapter adapter;

    /**
     * Created in onViewCreated and cancelled and nulled in onDestroyView. A null value means no
     * view exists, and onRefresh and onFirstContact both test for that case.
     */
    public ListLoader messagesLoader;
    public ListLoader favoritesLoader;

    /**
     * Kept only so that onDestroy can dispose a diff still in flight. Each new loadMessages or
     * loadFavorites overwrites the stored observer.
     */
    public ConsumerSingleObserver messagesSubscription;
    public ConsumerSingleObserver favoritesSubscription;
    /**
     * Reset to false in onViewCreated and set true when the first list arrives. onFirstContact
     * will not swap a stub for the list before this is true.
     */
    public boolean messagesLoaded;
    public boolean favoritesLoaded;
    /**
     * True from onRefresh until the selected tab's list arrives. It also blocks stub swaps in
     * onFirstContact.
     */
    public boolean refreshing;

    // 1 = messages tab, 2 = favorites tab
    public int selectedTab = 1;

    /**
     * The two lists below the chats header: 1 and 2 in selectedTab.
     */
    public enum BottomPageType {
        MESSAGES(R.string.chats_messages),
        FAVORITES(R.string.favs_title);

        /** The tab's title. */
        public final int titleId;

        BottomPageType(int titleId) {
            this.titleId = titleId;
        }
    }

    /**
     * The two pages above the chats list (matches and online users), in pager order.
     */
    public enum UpPageType {
        MATCHES(R.string.chats_matches),
        ONLINE(R.string.chats_online);

        /** The tab's title. */
        public final int titleId;

        UpPageType(int titleId) {
            this.titleId = titleId;
        }
    }
    // Actions deferred while the corresponding list is being diffed
    public final LinkedList<Runnable> pendingMessagesActions = new LinkedList<>();
    /**
     * Filled only on the main thread by the event handlers while a section is paused. It is
     * drained under the fragment's monitor in setFavoritesPaused(false).
     */
    public final LinkedList<Runnable> pendingFavoritesActions = new LinkedList<>();

    /**
     * Set true by loadMessages before the background diff starts. While true, every edit to
     * messagesSection is queued in pendingMessagesActions instead of being applied.
     */
    public boolean messagesPaused = false;
    public boolean favoritesPaused = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, as the fragment contract requires; the
        // returned root is attached by the framework.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chats, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Disposal happens in onDestroy rather than onDestroyView, so a diff started by the last
        // view can still finish after that view is gone. Its LoadedAction callback then runs while
        // binding may be null.
        if (messagesSubscription != null) {
            DisposableHelper.dispose(messagesSubscription);
            messagesSubscription = null;
        }

        if (favoritesSubscription != null) {
            DisposableHelper.dispose(favoritesSubscription);
            favoritesSubscription = null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // This balances the register call at the end of onViewCreated. Without it, a second
        // onViewCreated would register the same subscriber twice.
        EventBus.getDefault().unregister(this);

        if (binding != null) {
            RecyclerView recyclerView = binding.rvAllData;
            recyclerView.clearOnScrollListeners();
        }

        // Cancelling stops callbacks that would otherwise reach onItemsLoaded or the favorites
        // lambda after the view is gone. Those callbacks also return early when binding is null.
        if (messagesLoader != null) {
            messagesLoader.cancel();
            messagesLoader = null;
        }

        if (favoritesLoader != null) {
            favoritesLoader.cancel();
            favoritesLoader = null;
        }

        // Nulled last so that the scroll-listener cleanup above can still reach rvAllData.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Read here rather than once at creation, so a VIP purchase made in another activity is
        // seen when the user returns.
        currentUser = AppCache.instance.getCurrentUser();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Analytics.logEvent(getContext(), AppEvent.MESSENGER_SHOW);

        // Both flags are cleared because a rebuilt view starts with fresh, empty sections from
        // createAdapter.
        messagesLoaded = false;
        favoritesLoaded = false;

        // hostContext comes from BaseFragment. It must be ready before any ChatItem is built, so
        // this runs before the loaders start.
        contactStore = new TextFormatHelper(new ResourceManager(hostContext));

        // The binding is new on each view creation, so in practice this check only skips a handler
        // already set by the layout.
        if (binding.getToolbarHandler() == null) {
            binding.setToolbarHandler(new ChatHandler(this).asToolbarHandler());
        }
        final FixedLinearLayoutManager layoutManager = new FixedLinearLayoutManager(RecyclerView.VERTICAL);

        // Replaces all child adapters and both sections. Handlers that checked a section for null
        // before this point will now see the new instances.
        adapter = createAdapter();

        binding.rvAllData.setAdapter(adapter);
        binding.rvAllData.setHasFixedSize(true);
        binding.rvAllData.setLayoutManager(layoutManager);

        // The footer is shown until the selected tab's list arrives. onItemsLoaded and the
        // favorites callback then remove it.
        adapter.addAdapter(footer);

        // Passing this makes onItemsLoaded the result callback. Both loaders start loading right
        // away instead of on start, with no progress UI.
        messagesLoader = new ListLoader(
                getActivity(),
                this,
                ListItemsDataChatsResp.class
        );
        // The messages list is fetched in one piece. The favorites loader below is paginated and
        // is driven by PagingScrollListener.
        messagesLoader.paginated = false;
        messagesLoader.loadOnStart = false;
        messagesLoader.showProgress = false;
        messagesLoader.load();

        // Holds the favorites result path that onItemsLoaded holds for messages, including the
        // early return when the view is gone and the queuing while favoritesPaused is true.
        favoritesLoader = new ListLoader(
                getActivity(),
                chats -> {
                    if (binding == null) {
                        return;
                    }

                    if (!favoritesPaused) {
                        loadFavorites(chats);
                    } else {
                        pendingFavoritesActions.add(() -> loadFavorites(chats));
                    }

                    // Marked loaded even when the merge was only queued. The footer is removed
                    // only if favorites is the visible tab; otherwise it stays until the messages
                    // result arrives.
                    favoritesLoaded = true;
                    if (selectedTab == 2) {
                        if (refreshing) {
                            refreshing = false;
                            binding.swipeContainer.setRefreshing(false);
                        }

                        adapter.removeAdapter(footer);
                    }
                },
                ListItemsDataChatsResp.class
        );
        favoritesLoader.loadOnStart = false;
        favoritesLoader.showProgress = false;
        favoritesLoader.paginated = true;
        favoritesLoader.load();

        // Built with this and the same layout manager set on rvAllData. It is removed again by
        // clearOnScrollListeners in onDestroyView.
        PagingScrollListener scrollListener = new PagingScrollListener(this, layoutManager);
        binding.rvAllData.addOnScrollListener(scrollListener);

        binding.swipeContainer.setOnRefreshListener(this);

        // Registered last, after both sections exist, so the handlers below find non-null
        // sections.
        EventBus.getDefault().register(this);
    }

    /**
     * Pull to refresh reloads the selected tab's list. Its loaded callback clears refreshing and
     * stops the spinner.
     */
    @Override
    public final void onRefresh() {
        // Set before load() so the loaded callback sees it and stops the spinner. If there is no
        // loader, the else branch stops the spinner at once so it does not stay visible.
        refreshing = true;
        ListLoader loader = selectedTab == 1 ? messagesLoader : favoritesLoader;
        if (loader != null) {
            loader.load();
        } else if (binding != null) {
            refreshing = false;
            binding.swipeContainer.setRefreshing(false);
        }
    }

    /**
     * Synchronized on the fragment, the same monitor as computeDiff. If a diff is running on the
     * io thread, this main-thread callback waits for it to finish.
     */
    @Override
    public final synchronized void onItemsLoaded(ArrayList chats) {
        if (binding == null) {
            return;
        }

        // If a previous diff is still pending, the new list is queued and merged only after that
        // diff ends. This keeps two merges into the same section from overlapping.
        if (!messagesPaused) {
            loadMessages(chats);
        } else {
            pendingMessagesActions.add(() -> loadMessages(chats));
        }

        messagesLoaded = true;
        // The refresh spinner and the footer are tied to the visible tab only. A messages result
        // that arrives while favorites is shown leaves both alone.
        if (selectedTab == 1) {
            if (refreshing) {
                refreshing = false;
                binding.swipeContainer.setRefreshing(false);
            }

            adapter.removeAdapter(footer);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void markContactAsRead(MarkContactReadEvent event) {
        String userId = event.userID;

        // Both sections get the read mark because the same contact can be listed in messages and
        // in favorites.
        if (messagesSection != null) {
            if (!messagesPaused) {
                messagesSection.markChatRead(userId);
            } else {
                // The queued lambda reads event.userID when it runs, not when it is queued.
                pendingMessagesActions.add(() -> messagesSection.markChatRead(event.userID));
            }
        }

        if (favoritesSection != null) {
            if (!favoritesPaused) {
                favoritesSection.markChatRead(event.userID);
            } else {
                pendingFavoritesActions.add(() -> favoritesSection.markChatRead(event.userID));
            }
        }
    }

    @Override
    public final void onAllItemClick(Object item, int pos) {
        // The contact is passed to ChatActivity as JSON under the extra key "contact", serialized
        // with the shared AppCache.gson.
        Contact contact = (Contact) item;
        Analytics.logEvent(getContext(), AppEvent.MESSENGER_OPEN);
        // Started from navigationHelper.baseContext rather than from the fragment, so the launch
        // does not depend on the fragment being attached.
        Context context = navigationHelper.baseContext;
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("contact", AppCache.gson.toJson(contact));
        context.startActivity(intent);
    }

    @Override
    public final void onAvatarClick(Object item, int pos) {
        Contact contact = (Contact) item;
        // Opens the profile with the contact's user id and gender flag. Nothing else on the row is
        // changed.
        openUserProfile(contact.getUserID(), contact.isMan());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangedContact(PoolingContactChanged event) {
        // Unlike the other handlers, this one needs both sections to be non-null. Before
        // createAdapter runs, the event is dropped, not queued.
        if (event.getContact() == null || messagesSection == null || favoritesSection == null) {
            return;
        }

        // One ChatItem instance is shared by both sections when the contact is a favorite.
        ChatItem item = new ChatItem(hostContext, event.getContact(), contactStore, this);
        if (!messagesPaused) {
            messagesSection.addOrUpdateChat(item);
        } else {
            pendingMessagesActions.add(() -> messagesSection.addOrUpdateChat(item));
        }

        if (event.isFavorite()) {
            if (!favoritesPaused) {
                favoritesSection.addOrUpdateChat(item);
            } else {
                pendingFavoritesActions.add(() -> favoritesSection.addOrUpdateChat(item));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatOpened(ChatOpenedEvent event) {
        // Clears the new-event mark for the opened chat in both lists, queuing it for any section
        // whose diff is in progress.
        if (messagesSection == null || favoritesSection == null) {
            return;
        }

        if (!messagesPaused) {
            messagesSection.clearNewEvent(event.chatUserID);
        } else {
            pendingMessagesActions.add(() -> messagesSection.clearNewEvent(event.chatUserID));
        }

        if (!favoritesPaused) {
            favoritesSection.clearNewEvent(event.chatUserID);
        } else {
            pendingFavoritesActions.add(() -> favoritesSection.clearNewEvent(event.chatUserID));
        }
    }

    @Override
    public final void onDeleteClick(Object item, int pos) {
        // Nothing is removed until the user confirms. The removal touches only the two local
        // sections, with no server call.
        Contact contact = (Contact) item;
        FragmentActivity activity = getActivity();

        if (activity != null) {
            final View view = getLayoutInflater().inflate(R.layout.dialog_delete_contact, null);
            AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();

            view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
                if (messagesSection != null) {
                    messagesSection.removeChat(contact);
                }

                if (favoritesSection != null) {
                    favoritesSection.removeChat(contact);
                }

                // Each swap is a no-op unless its tab is the selected one and its section is now
                // empty. Deleting the last messages contact while messages is shown replaces that
                // list with messagesStub.
                swapMessagesStub();
                swapFavoritesStub();
                dialog.dismiss();
            });

            view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());

            // getWindow is read after show(), so the dim setting applies to the window that is on
            // screen.
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setDimAmount(0.0F);
            }
        }
    }

    @Override
    public final void onFavoriteClick(Object item) {
        Contact contact = (Contact) item;
        // Uses the field refreshed in onResume. Further down, the gate re-reads the user from
        // AppCache before choosing which screen to open.
        CommonUser user = currentUser;

        if (user == null) {
            return;
        }

        // A non-VIP user never reaches setFavorite. The method always returns after the gate, even
        // if no screen was opened.
        if (!user.isVip()) {
            BaseActivity activity = getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
            if (activity != null && !activity.isDestroyed()) {
                BillingManager billingManager = BillingManager.getInstance();

                // Without a ready billing client, only a short message is shown, and any error
                // while showing it is swallowed.
                if (!billingManager.billingReady) {
                    try {
                        AppMessageLogger.showMessage("Google Services problem");
                    } catch (Exception e) {
                        // a failed toast is ignored
                    }
                    return;
                }

                CommonUser currentUser = AppCache.instance.getCurrentUser();

                if (currentUser != null) {
                    // The choice follows a fixed order: a paused or on-hold subscription opens the
                    // fix dialog, an active trial opens the try-VIP class, and anything else opens
                    // ChooseVipNewActivity.
                    if (currentUser.checkIsSubsOnPauseOrHold()) BillingUtils.openFixDialog(activity);
                    else if (AppUtils.isTrialActive()) {
                        openVipGatedActivity(activity, SubscriptionActivity.getTryVipClass(), 8);
                        activity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                    } else {
                        openVipGatedActivity(activity, ChooseVipNewActivity.class, 9);
                        activity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                    }
                }
            }

            return;
        }

        if (contact == null) {
            return;
        }

        // The contact's current favorite flag is sent as-is, together with a SetFavoriteCallback
        // that holds the contact and the same flag.
        boolean favorite = contact.isFavorite();
        ApiClient.setFavorite(
                contact.getUserID(),
                favorite,
                new SetFavoriteCallback(this, favorite, contact)
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFirstContact(FirstContactEvent event) {
        // Replaces the empty stub with the real list for the selected tab only when every guard
        // passes. For example, if messages is loaded, unpaused, idle and not refreshing but still
        // empty, the stub stays.
        if (selectedTab == 1) {
            if (messagesLoaded && !messagesPaused && (messagesLoader == null || !messagesLoader.isLoading()) &&
                !refreshing && !messagesSection.isChatListEmpty()) {
                adapter.removeAdapter(messagesStub);
                adapter.addAdapter(messagesSection);
            }
        } else {
            if (favoritesLoaded && !favoritesPaused && (favoritesLoader == null || !favoritesLoader.isLoading()) &&
                    !refreshing && !favoritesSection.isChatListEmpty()) {
                adapter.removeAdapter(favoritesStub);
                adapter.addAdapter(favoritesSection);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocalMessage(LocalMessageEvent event) {
        // The message is initialized once up front. Every later path initializes it again before
        // it is stored or merged.
        if (messagesSection == null || favoritesSection == null) {
            return;
        }

        Message message = event.getMessage();
        Contact contact = event.getContact();

        message.init();

        if (contact != null) {
            message.init();
            contact.setLastMessage(message);
        }

        // Only a message that carries a contact updates the lists. Without a contact, the handler
        // ends after init.
        if (contact != null) {
            message.init();
            contact.setLastMessage(message);
            ChatItem item = new ChatItem(hostContext, contact, contactStore, this);

            // The queued lambda captures the same message and item, so a deferred merge uses the
            // message as it is when the queue drains.
            if (!messagesPaused) {
                message.init();
                messagesSection.addOrMoveChat(message, item);
            } else {
                pendingMessagesActions.add(() -> {
                    message.init();
                    messagesSection.addOrMoveChat(message, item);
                });
            }

            message.init();
            contact.setLastMessage(message);
            // Only favorite contacts are added or moved in favoritesSection. The messages section
            // gets every contact.
            if (contact.isFavorite()) {
                if (!favoritesPaused) {
                    message.init();
                    favoritesSection.addOrMoveChat(message, item);
                } else {
                    pendingFavoritesActions.add(() -> {
                        message.init();
                        favoritesSection.addOrMoveChat(message, item);
                    });
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(NewMessageEvent event) {
        // Both sections get the same message object. Each section's own method decides what the
        // message changes in it.
        if (messagesSection == null || favoritesSection == null) {
            return;
        }

        // Initialized once, before it is applied or queued, so deferred actions see an already
        // initialized message.
        Message msg = event.message;
        msg.init();

        // Messages and favorites are paused on their own, so one section can apply the message at
        // once while the other queues it.
        if (!messagesPaused) {
            messagesSection.onMessageReceived(msg);
        } else {
            pendingMessagesActions.add(() -> messagesSection.onMessageReceived(msg));
        }

        if (!favoritesPaused) {
            favoritesSection.onMessageReceived(msg);
        } else {
            pendingFavoritesActions.add(() -> favoritesSection.onMessageReceived(msg));
        }
    }

    /**
     * Runs on the io scheduler, not the main thread. It drops null entries and contacts whose user
     * id is in the blocked set, wraps the rest as chat items and merges them into the messages
     * section when messages is true, otherwise into the favorites section. It shares the
     * fragment's monitor with onItemsLoaded and the drain blocks in the two setXPaused methods.
     */
    public final synchronized Pair computeDiff(ArrayList<Contact> contacts, boolean messages) {
        // For example, contacts [A, null, B] with B's id in the blocked set become [A], and only
        // one ChatItem is built.
        ArrayList<Contact> filteredContacts = new ArrayList<>();
        Set<String> ignored = AppCache.instance.getBlockedSet();

        for (Contact c : contacts) {
            if (c == null) {
                continue;
            }

            // The blocked set is read once per call, so ids blocked during a diff are handled
            // later by removeBlocked, not here.
            if (!ignored.contains(c.getUserID())) {
                filteredContacts.add(c);
            }
        }

        ArrayList<ChatItem> chats = new ArrayList<>();
        // Copied into locals so that every item in this pass uses the same context and helper.
        Context hostContext = this.hostContext;
        TextFormatHelper contactStore = this.contactStore;
        for (Contact contact : filteredContacts) {
            chats.add(new ChatItem(hostContext, contact, contactStore, this));
        }

        // Returns the merge result unchanged. LoadedAction and LoadErrorAction then get the true
        // or false flag matching the section that was merged.
        return messages ? messagesSection.mergeChats(chats) :
               favoritesSection.mergeChats(chats);
    }

    public final void swapFavoritesStub() {
        // Only the visible tab's list is ever replaced by its stub. The reverse swap, stub back to
        // list, happens in onFirstContact.
        if (selectedTab != 2) {
            return;
        }

        // The list is replaced only when it is empty. A non-empty list is left in the adapter, and
        // the stub is not added.
        final boolean emptyList = favoritesSection.isChatListEmpty();
        if (binding != null && emptyList) {
            adapter.removeAdapter(favoritesSection);
            adapter.addAdapter(favoritesStub);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeBlocked(String blockedId) {
        // While messages is paused, only the removal is queued. The stub check runs only in the
        // unpaused branch.
        if (messagesSection != null) {
            if (!messagesPaused) {
                messagesSection.removeChatByUserId(blockedId);
                swapMessagesStub();
            } else {
                pendingMessagesActions.add(() -> messagesSection.removeChatByUserId(blockedId));
            }
        }

        if (favoritesSection != null) {
            if (!favoritesPaused) {
                favoritesSection.removeChatByUserId(blockedId);
                swapFavoritesStub();
            } else {
                pendingFavoritesActions.add(() -> favoritesSection.removeChatByUserId(blockedId));
            }
        }
    }

    public final void swapMessagesStub() {
        if (selectedTab != 1) {
            return;
        }

        // Mirrors swapFavoritesStub for tab 1, removing messagesSection and adding messagesStub
        // when it has no chats.
        final boolean emptyList = messagesSection.isChatListEmpty();
        if (binding != null && emptyList) {
            adapter.removeAdapter(messagesSection);
            adapter.addAdapter(messagesStub);
        }
    }

    public final ConcatAdapter createAdapter() {
        MessagesStubAdapter messagesStub;
        FavsStubAdapter favoritesStub;
        ChatsFooterAdapter footer;

        // On a rebuilt view, a new header is created with the old header's top and bottom
        // positions, so the pager and tabs keep their place.
        if (headerSection != null) {
            int firstTabCount = headerSection.getCurrentTopPosition();
            int secondTabCount = headerSection.getCurrentBottomPosition();
            headerSection = new ChatsTopAdapter(
                    new MatchesOnlinePagerAdapter(this),
                    firstTabCount,
                    secondTabCount,
                    new HeaderCallback(this));
        } else {
            headerSection = new ChatsTopAdapter(new MatchesOnlinePagerAdapter(this), new HeaderCallback(this));
        }

        // Each view gets new section adapters. The two sets in each section's state are cleared
        // before use.
        messagesSection = new ChatListAdapter();
        CardHolder messagesChanges = messagesSection.state;
        ((HashSet) messagesChanges.primarySet).clear();
        ((HashSet) messagesChanges.secondarySet).clear();

        favoritesSection = new ChatListAdapter();
        CardHolder favoritesChanges = favoritesSection.state;
        ((HashSet) favoritesChanges.primarySet).clear();
        ((HashSet) favoritesChanges.secondarySet).clear();

        // The stubs and the footer each hold one Wrapper item of the given type and layout. They
        // are built here but not added, so the adapter starts with only the header and one
        // section.
        messagesStub = new MessagesStubAdapter();
        messagesStub.setData(Collections.singletonList(new Wrapper(Wrapper.WrapperType.MESSAGES_STUB,
                R.layout.item_view_chats_messages_stub)));
        this.messagesStub = messagesStub;

        favoritesStub = new FavsStubAdapter();
        favoritesStub.setData(Collections.singletonList(new Wrapper(Wrapper.WrapperType.FAVS_STUB,
                R.layout.item_view_chats_favs_stub)));
        this.favoritesStub = favoritesStub;

        footer = new ChatsFooterAdapter();
        footer.setData(Collections.singletonList(new Wrapper(Wrapper.WrapperType.FOOTER, R.layout.item_view_chat_footer)));
        this.footer = footer;

        // The order sets row order: header first, then the selected tab's section. Children added
        // later with addAdapter go after these.
        RecyclerView.Adapter[] adapters = {
                headerSection,
                selectedTab == 1 ? messagesSection : favoritesSection
        };

        return new ConcatAdapter(adapters);
    }

    public final void setFavoritesPaused(boolean favoritesPaused) {
        // The flag is set before the drain. Handlers running on the main thread after this point
        // apply their edits directly instead of queuing them.
        this.favoritesPaused = favoritesPaused;
        if (!this.favoritesPaused) {
            // Locks the same monitor as computeDiff and onItemsLoaded, so the queue cannot be
            // drained while a diff holds the monitor.
            synchronized (ChatsFragment.this) {
                if (!pendingFavoritesActions.isEmpty() && favoritesSection != null) {
                    // Actions are posted, not run here. This keeps them on the main thread in
                    // queue order, even when this method is called from another thread.
                    Handler handler = new Handler(Looper.getMainLooper());
                    while (!pendingFavoritesActions.isEmpty()) {
                        Runnable action = pendingFavoritesActions.poll();
                        if (action != null) {
                            handler.post(action);
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFavorites(FavoritesUpdatedEvent event) {
        // Messages always gets the updated item. Favorites either gains or updates it, or loses
        // it, depending on the contact's new favorite flag.
        Contact contact = event.contact;
        if (contact == null) {
            return;
        }

        ChatItem item = new ChatItem(hostContext, contact, contactStore, this);

        if (!messagesPaused) {
            messagesSection.addOrUpdateChat(item);
        } else {
            pendingMessagesActions.add(() -> messagesSection.addOrUpdateChat(item));
        }

        boolean isFavorite = contact.isFavorite();

        // When the contact is no longer a favorite, it is removed, and the stub may replace the
        // now-empty list. The paused branch queues only the removal.
        if (!isFavorite) {
            if (!favoritesPaused) {
                favoritesSection.removeChat(contact);
                swapFavoritesStub();
            } else {
                pendingFavoritesActions.add(() -> favoritesSection.removeChat(contact));
            }
        } else {
            if (!favoritesPaused) {
                favoritesSection.addOrUpdateChat(item);
            } else {
                pendingFavoritesActions.add(() -> favoritesSection.addOrUpdateChat(item));
            }
        }
    }

    public final void setMessagesPaused(boolean messagesPaused) {
        // Works like setFavoritesPaused, but for the messages queue and section.
        this.messagesPaused = messagesPaused;
        if (!this.messagesPaused) {
            synchronized (ChatsFragment.this) {
                if (!pendingMessagesActions.isEmpty() && messagesSection != null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    while (!pendingMessagesActions.isEmpty()) {
                        Runnable action = pendingMessagesActions.poll();
                        if (action != null) {
                            handler.post(action);
                        }
                    }
                }
            }
        }
    }

    public final void loadFavorites(ArrayList<Contact> favorites) {
        // Paused before the diff is scheduled. Any event arriving during the diff goes to
        // pendingFavoritesActions and is not applied to the section mid-merge.
        setFavoritesPaused(true);

        // Diff is computed in the background, results are delivered on the main thread
        Single source = Single.fromCallable(() -> computeDiff(favorites, false))
                .subscribeOn(Schedulers.io());

        // The false flag in both actions marks this result as favorites, matching the false passed
        // to computeDiff.
        Scheduler scheduler = AndroidSchedulers.mainThread();
        ConsumerSingleObserver subscriber = new ConsumerSingleObserver(new LoadedAction(this, false), new LoadErrorAction(this, false));
        // A NullPointerException from subscribe is rethrown as-is. Any other throwable is wrapped
        // with the text "subscribeActual failed".
        try {
            source.subscribe(new ObserverWrapper(subscriber, scheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ExceptionAndTextHelpers.create(e, "subscribeActual failed", e);
        }
        // Stored after subscribe returns, and overwriting any earlier favorites observer.
        // onDestroy disposes only the most recent one.
        favoritesSubscription = subscriber;
    }

    public final void loadMessages(ArrayList<Contact> contacts) {
        // Pausing first means that an onItemsLoaded call arriving before this diff finishes is
        // queued, not merged in parallel.
        setMessagesPaused(true);

        // Diff is computed in the background, results are delivered on the main thread
        Single source = Single.fromCallable(() -> computeDiff(contacts, true))
                .subscribeOn(Schedulers.io());

        Scheduler scheduler = AndroidSchedulers.mainThread();
        ConsumerSingleObserver subscriber = new ConsumerSingleObserver(new LoadedAction(this, true), new LoadErrorAction(this, true));
        try {
            source.subscribe(new ObserverWrapper(subscriber, scheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ExceptionAndTextHelpers.create(e, "subscribeActual failed", e);
        }
        // Stored so onDestroy can dispose it. A later loadMessages replaces it without disposing
        // the earlier one.
        messagesSubscription = subscriber;
    }

}
