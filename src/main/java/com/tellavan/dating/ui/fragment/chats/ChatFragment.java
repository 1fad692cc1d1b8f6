/*
 * Shows one conversation with a contact. The contact is parsed from the fragment arguments, and
 * the message list, input panel and voice recorder are built when the view is created; text, audio
 * and ice-breaker messages go out through ApiClient. Loaded history and live EventBus messages
 * both become ChatRowItem batches, which are mapped on an io thread and handed back on the main
 * thread. The loadingHistory flag and the pendingTasks queue keep these batches in order: while
 * one batch is being mapped, later ones wait as runnables and are posted in arrival order once
 * setLoadingHistory(false) runs. EventBus registration is the last step of onViewCreated and the
 * first step of onDestroyView, so events reach this fragment only while its view fields are set.
 */
package com.tellavan.dating.ui.fragment.chats;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tellavan.dating.R;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.model.icebreakers.SendIceBreakerBody;
import com.tellavan.dating.model.server.SendAudioBody;
import com.tellavan.dating.model.viewmodel.UserChatViewModel;
import com.tellavan.dating.ui.activity.billing.ChooseVipNewActivity;
import com.tellavan.dating.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ExceptionAndTextHelpers;
import unnamed.ActionBarViewModel;
import unnamed.ActivityResultSpec;
import unnamed.AnimationEndListener;
import unnamed.Analytics;
import unnamed.ApiClient;
import unnamed.AppCache;
import unnamed.AppEvent;
import unnamed.AppUtils;
import unnamed.AppUtils2;
import com.tellavan.dating.ui.activity.BaseActivity;
import unnamed.BaseLoader;
import unnamed.BillingManager;
import unnamed.BindingInflater;
import io.reactivex.Single;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import com.tellavan.dating.event.FinishCallOnIncomingEvent;
import unnamed.ChatAdapter;
import unnamed.ChatCallback;
import unnamed.ChatCallbackConsumer;
import unnamed.ChatFragmentBinding;
import unnamed.ChatListListener;
import unnamed.ChatListenerFactory;
import unnamed.ChatMessageAdapter;
import unnamed.ChatMessagesMapper;
import com.tellavan.dating.event.ChatOpenedEvent;
import com.tellavan.dating.util.TextFormatHelper;
import unnamed.ChatResponseCallback;
import unnamed.ChatRowItem;
import unnamed.ClickHandler;
import unnamed.ConsumeCallback;
import unnamed.DelegatingCallbacks;
import unnamed.DelegatingHolder;
import unnamed.DispatchTask;
import com.tellavan.dating.event.FavoritesUpdatedEvent;
import unnamed.IceBreakerCallback;
import unnamed.InputFocusListener;
import com.tellavan.dating.ui.view.inputpanel.InputState;
import unnamed.JsonConverter;
import com.tellavan.dating.event.LocalMessageEvent;
import unnamed.AppMessageLogger;
import unnamed.MessageListener;
import unnamed.MessageLoader;
import com.tellavan.dating.ui.adapter.ChatViewItemType;
import unnamed.MessageUpdateEvent;
import unnamed.NewMessageEvent;
import unnamed.ObserverWrapper;
import unnamed.PendingChatTask;
import unnamed.PendingChatAdapterTask;
import unnamed.PermissionRequestHandler;
import unnamed.Prefs;
import com.tellavan.dating.util.ResourceManager;
import unnamed.ResponseCallback;
import unnamed.PlaybackManager;
import unnamed.SubscriptionActivity;
import com.tellavan.dating.util.BillingUtils;
import unnamed.TouchListener;
import unnamed.TypedWrapper;
import unnamed.VoiceMessageRecorder;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.KeyboardHelper;
import androidx.activity.result.ActivityResultLauncher;

public class ChatFragment extends BaseFragment implements MessageListener<ChatRowItem> {

    public ChatFragmentBinding binding;
    public TextFormatHelper chatRepository;
    public UserChatViewModel viewModel;
    public ActionBarViewModel actionBarViewModel;
    public VoiceMessageRecorder audioRecorderHelper;
    public MessageLoader messageLoader;
    public String chatDescription;
    public ChatMessageAdapter chatAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Holds the observer of the most recent mapping started by loadMessages or appendMessages.
     * Each call replaces the previous value, and onDestroy disposes whatever is held at that
     * moment.
     */
    public ConsumerSingleObserver subscription;
    public Animation avatarShakeAnimation;
    public Animation micHighlightAnimation;
    public Animation recordFadeAnimation;
    public Animation slideCancelAnimation;
    public Animation micGoneAnimation;
    public Animation micHighlightGoneAnimation;
    /**
     * Reset to false each time the view is created and set to true after the first batch from
     * onItemsLoaded. While it is false, loadMessages tells its success consumer that the batch is
     * the first one.
     */
    public boolean historyLoaded;
    public ActivityResultLauncher permissionRequest;
    public ActivityResultLauncher galleryRequest;
    public ActivityResultLauncher documentRequest;
    public ActivityResultLauncher rewardedRequest;
    /** Opens the subscription screens; on return the messages are redrawn with the new VIP state. */
    public ActivityResultLauncher billingLauncher;
    /**
     * Parsed in onCreate from the "contact" argument. onViewCreated and the event handlers read it
     * without a null check, so the argument has to be present and valid.
     */
    public Contact contact = null;
    public boolean backOnProfile = false;
    /**
     * Holds the work that arrived while loadingHistory was true. add appends at the tail and
     * flushPendingTasks polls from the head, so the tasks run in arrival order.
     */
    public final LinkedList<Runnable> pendingTasks = new LinkedList<>();
    /**
     * While true, new batches and header updates are queued in pendingTasks instead of reaching
     * the adapter. Setting it back through setLoadingHistory(false) drains that queue.
     */
    public boolean loadingHistory = false;
    /**
     * These three flags block repeated sends while a request is in flight. sendingInProgress
     * covers the create-contact step for every kind of message. textSending and iceBreakerSending
     * each cover only their own kind of send.
     */
    public boolean textSending = false;
    public boolean sendingInProgress = false;
    public boolean iceBreakerSending = false;
    public ArrayList pendingMessages = new ArrayList<>();

    /**
     * Maps a full batch of items and hands the result to the adapter. firstLoad is read before
     * onItemsLoaded sets historyLoaded, so only the first batch after the view is created is
     * flagged as first.
     */
    public final void loadMessages(ArrayList<ChatRowItem> list) {
        boolean firstLoad = !historyLoaded;
        setLoadingHistory(true);
        ChatMessagesMapper mapper = new ChatMessagesMapper(this, list, 0);
        // The mapper runs on an io thread. The consumers are wrapped together with the main-thread
        // scheduler, so the result is handed back to the fragment on the UI thread.
        Single observable = Single.fromCallable(mapper).subscribeOn(Schedulers.io());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        // The trailing integers on these helper constructors select a variant inside the helper.
        // Here the success consumer also receives firstLoad.
        ChatCallbackConsumer consumer = new ChatCallbackConsumer(this, firstLoad, 1);
        ChatCallback errorConsumer = new ChatCallback(this, 0);
        ConsumerSingleObserver callbackSubscriber = new ConsumerSingleObserver(consumer, errorConsumer);
        try {
            // This follows the RxJava subscribe contract. A NullPointerException passes through
            // unchanged, and any other Throwable is wrapped with the message "subscribeActual
            // failed".
            observable.subscribe(new ObserverWrapper(callbackSubscriber, scheduler));
        } catch (NullPointerException exception) {
            throw exception;
        } catch (Throwable throwable) {
            throw ExceptionAndTextHelpers.create(throwable, "subscribeActual failed", throwable);
        }
        // Kept so the subscription can be disposed when the fragment goes away
        subscription = callbackSubscriber;
    }

    /**
     * Works like loadMessages, but it uses mapper variant 1 and a plain success callback with no
     * first-load flag. All live messages from the EventBus handlers come through here.
     */
    public final void appendMessages(ArrayList<ChatRowItem> list) {
        // Set before the mapping starts, so any message arriving during the mapping is queued
        // rather than mapped at the same time.
        setLoadingHistory(true);
        ChatMessagesMapper mapper = new ChatMessagesMapper(this, list, 1);
        Single observable = Single.fromCallable(mapper).subscribeOn(Schedulers.io());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        ChatCallback successConsumer = new ChatCallback(this, 1);
        ChatCallback errorConsumer = new ChatCallback(this, 2);
        ConsumerSingleObserver callbackSubscriber = new ConsumerSingleObserver(successConsumer, errorConsumer);
        try {
            observable.subscribe(new ObserverWrapper(callbackSubscriber, scheduler));
        } catch (NullPointerException exception) {
            throw exception;
        } catch (Throwable throwable) {
            throw ExceptionAndTextHelpers.create(throwable, "subscribeActual failed", throwable);
        }
        subscription = callbackSubscriber;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // The contact arrives as a JSON string under the "contact" key. ChatOpenedEvent is
            // posted only when the parsed contact has a user ID.
            Contact parsedContact = (arguments != null ? new JsonConverter().fromJson(Contact.class, getArguments().getString("contact")) : null);
            contact = parsedContact;
            if (parsedContact != null && parsedContact.getUserID() != null) {
                EventBus eventBus = EventBus.getDefault();
                String userId = contact.getUserID();
                ChatOpenedEvent event = new ChatOpenedEvent(userId);
                eventBus.post(event);
            }
            // backOnProfile keeps its default of false unless the caller passed that key.
            if (arguments.containsKey("backOnProfile"))
                backOnProfile = arguments.getBoolean("backOnProfile", false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (ChatFragmentBinding) BindingInflater.a(inflater, R.layout.fragment_chat, container, false);
        return binding.b0;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing here stops a mapping that is still running from delivering its result to a
        // destroyed fragment.
        ConsumerSingleObserver currentSubscription = this.subscription;
        if (currentSubscription != null) {
            DisposableHelper.dispose(currentSubscription);
            this.subscription = null;
        }
    }

    @Override
    public final void onDestroyView() {
        // Unregistering first stops further MessageUpdateEvent, NewMessageEvent and similar events
        // from touching views that are about to be released.
        EventBus.getDefault().unregister(this);
        permissionRequest = null;
        galleryRequest = null;
        documentRequest = null;
        rewardedRequest = null;
        billingLauncher = null;
        // Cancelling the loader stops a pending history load from calling onItemsLoaded after the
        // view is gone. onItemsLoaded also returns early once binding is null.
        BaseLoader loader = messageLoader;
        if (loader != null) {
            loader.cancel();
            messageLoader = null;
        }
        if (this.binding != null) {
            this.binding.messagesRecycler.clearOnScrollListeners();
        }

        if (this.binding != null) {

            // For each loaded animation, the listener is detached before the view's animation is
            // cleared, so clearing it cannot fire an end callback that touches the binding. Then
            // the field is dropped. slideCancelAnimation is cleared on all five views that
            // startExitAnimations runs it on.
            if (avatarShakeAnimation != null) {
                avatarShakeAnimation.setAnimationListener(null);
                binding.inputPanel.micIcon.clearAnimation();
                avatarShakeAnimation = null;
            }

            if (micHighlightAnimation != null) {
                micHighlightAnimation.setAnimationListener(null);
                binding.inputPanel.ivMicPressedHighlight.clearAnimation();
                micHighlightAnimation = null;
            }

            if (slideCancelAnimation != null) {
                slideCancelAnimation.setAnimationListener(null);
                binding.inputPanel.ivRecordIndicator.clearAnimation();
                binding.inputPanel.tvRecordCancelHint.clearAnimation();
                binding.inputPanel.viewBack.clearAnimation();
                binding.inputPanel.tvRecordHint.clearAnimation();
                binding.inputPanel.mboundView0.clearAnimation();
                slideCancelAnimation = null;
            }

            if (micGoneAnimation != null) {
                micGoneAnimation.setAnimationListener(null);
                binding.inputPanel.micIcon.clearAnimation();
                micGoneAnimation = null;
            }

            if (micHighlightGoneAnimation != null) {
                micHighlightGoneAnimation.setAnimationListener(null);
                binding.inputPanel.ivMicPressedHighlight.clearAnimation();
                micHighlightGoneAnimation = null;
            }

            if (recordFadeAnimation != null) {
                recordFadeAnimation.setAnimationListener(null);
                binding.inputPanel.ivRecordIndicator.clearAnimation();
                recordFadeAnimation = null;
            }
        }
        // Playback is reset before super.onDestroyView and before binding is nulled.
        PlaybackManager.getInstance().reset();
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (getActivity() != null && !getActivity().isDestroyed()) {
            KeyboardHelper.hideKeyboard(getActivity());
            VoiceMessageRecorder recorder = this.audioRecorderHelper;
            // A recording in progress is stopped when the fragment leaves the screen. pendingStart
            // is set first, and the check on it keeps a second onStop from stopping the same
            // recording twice.
            if (recorder != null && !recorder.pendingStart && recorder.recordingState.value == InputState.RECORD) {
                recorder.pendingStart = true;
                recorder.stopRecording(false);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Analytics.logEvent(getContext(), AppEvent.SHOW_MESSAGE_OPEN);

        // Without a binding none of the setup below can run. In that case the fragment is not
        // registered on EventBus either.
        if (binding == null) return;

        // The launchers are registered again on each view creation, and onDestroyView nulls them.
        // The billing launcher only redraws the list, so items that depend on VIP state pick up a
        // changed subscription.
        permissionRequest = registerForActivityResult(new ActivityResultSpec(1), new PermissionRequestHandler()::onPermissionsResult);
        galleryRequest = registerForActivityResult(new ActivityResultSpec(0), new DelegatingHolder(13, this)::onPermissionsResult);
        documentRequest = registerForActivityResult(new ActivityResultSpec(0), new TypedWrapper(12, this)::onPermissionsResult);
        rewardedRequest = registerForActivityResult(new ActivityResultSpec(1), new DelegatingCallbacks(15, this)::onPermissionsResult);
        billingLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> {
            if (chatAdapter != null) {
                chatAdapter.notifyDataSetChanged();
            }
        });

        TextFormatHelper repository = chatRepository = new TextFormatHelper(new ResourceManager(hostContext));
        viewModel = new UserChatViewModel(repository, this.contact, "test");

        ChatFragmentBinding currentBinding = binding;
        ActionBarViewModel actionBar;
        // An action bar model already on the binding is reused. Otherwise a new one is created and
        // attached, and the same model is kept in actionBarViewModel for later rebinding in
        // updateFavorites.
        if (currentBinding == null) {
            actionBar = null;
        } else {
            actionBar = currentBinding.actionBar;
            if (actionBar == null) {
                actionBar = new ChatListenerFactory(2, this);
                currentBinding.setActionBar(actionBar);
            }
        }
        actionBarViewModel = actionBar;
        binding.headerView.setOnClickListener(new ClickHandler(1, this));

        // The blurred avatar is requested as a square whose side is the avatar_small_size_2
        // dimension.
        int size = getResources().getDimensionPixelSize(R.dimen.avatar_small_size_2);
        ImageLoaderHelper.getInstance().loadBlurredAvatar(this.contact, actionBarViewModel.getAvatarView(), size, size, null, false);

        CommonUser user = this.contact;
        // Audio is enabled for the recorder only when there is a contact and it allows audio.
        audioRecorderHelper = new VoiceMessageRecorder(this, user != null && user.isUseAudio());
        binding.setRecorder(audioRecorderHelper);

        binding.inputPanel.editMessageText.setOnFocusChangeListener(new InputFocusListener(0, this));

        if (binding != null) {
            // Resetting historyLoaded makes the first batch after this view creation count as the
            // first load, even when the fragment instance survived an earlier view.
            historyLoaded = false;
            chatAdapter = new ChatMessageAdapter(hostContext, this.contact, chatDescription, this);
            // Orientation 1 is LinearLayoutManager.VERTICAL and the layout is not reversed, so the
            // newest item is at the last index, which is the one scrollToBottom uses.
            layoutManager = new LinearLayoutManager(getContext(), 1, false);
            messageLoader = new MessageLoader(getActivity(), this.contact.getUserID(), this);
            binding.messagesRecycler.setLayoutManager(layoutManager);
            binding.messagesRecycler.setAdapter(chatAdapter);
            binding.messagesRecycler.addOnScrollListener(new ChatListListener(2, this));
        }
        Objects.toString(this.contact);

        // Two paths depend on the contact. For a man, the user data is fetched and handled by
        // callback variant 2, and history loading is not started here. For anyone else, the fixed
        // woman description becomes the header and history loading starts at once.
        if (this.contact.isMan()) {
            ApiClient client = ApiClient.apiClientInstance;
            String userId = this.contact.getUserID();
            ChatResponseCallback callback = new ChatResponseCallback(this, 2);
            client.api.getUserDataById(ApiClient.getCookie(), "android_taboo2", userId).enqueue(callback);
        } else {
            String description = chatDescription = getString(R.string.woman_chat_description);
            // The header text goes through the queue while a batch is mapping, so the adapter is
            // not changed at the same time.
            if (!loadingHistory) {
                chatAdapter.setHeaderText(description);
            } else {
                pendingTasks.add(new PendingChatAdapterTask(this, 1));
            }
            // Starts history loading from offset 0. Results come back through onItemsLoaded.
            messageLoader.load(0);
        }

        String userId = this.contact.getUserID();
        ChatResponseCallback infoCallback = new ChatResponseCallback(this, 0);
        // Chat info is requested for every contact, whichever branch ran above.
        ApiClient.getChatInfo(userId, infoCallback);

        // Without a context the animation fields stay null. Every use in this class checks for
        // null before touching them.
        if (getContext() != null) {
            avatarShakeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.avatar_shaking);
            micHighlightAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.mic_highlight_scale);
            recordFadeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.record_fade_in_and_out);
            slideCancelAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_cancel_record);
            micGoneAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.mic_gone);
            micHighlightGoneAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.mic_highlight_gone);
        }

        ChatFragmentBinding viewBinding = binding;
        if (viewBinding != null) {
            viewBinding.inputPanel.rlIvMic.setOnTouchListener(new TouchListener(0, this));
        }

        VoiceMessageRecorder recorder = this.audioRecorderHelper;
        // The record popup is shown at most once per install. The flag is read and written under
        // the AppCache lock, and it is written right after the popup is shown.
        if (recorder != null && recorder.cancelled.get()) {
            AppCache cache = AppCache.instance;
            boolean popupShown;
            synchronized (cache) {
                popupShown = Prefs.getBoolean("record_audio_popup_shown", false);
            }
            // The record hint is shown only once
            if (!popupShown) {
                this.audioRecorderHelper.showRecordPopup();
                synchronized (cache) {
                    Prefs.putBoolean("record_audio_popup_shown", true);
                }
            }
        }
        // Registered last, so handlers can rely on the adapter, loader and contact being set.
        EventBus.getDefault().register(this);
    }

    @Override
    public final synchronized void onItemsLoaded(ArrayList<ChatRowItem> chatViewItems) {
        if (binding == null) return;

        if (messageLoader != null && chatAdapter != null) {
            if (!loadingHistory) {
                loadMessages(chatViewItems);
                historyLoaded = true;
            } else {
                Runnable task = new PendingChatTask(this, chatViewItems, 0);
                pendingTasks.add(() -> {
                    task.run();
                    historyLoaded = true;
                });
            }
            // The loading indicator flag is cleared whether the batch was mapped now or queued.
            chatAdapter.loadingVisible = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUpdateMessage(MessageUpdateEvent event) {
        // Only successful updates are considered. Of those, only cancelled or finished calls in
        // which the contact is sender or receiver are appended. For example, a finished call from
        // this contact to someone else still matches on the sender.
        if (event.success) {
            Message msg = event.message;
            msg.init();

            if (msg.isCallCancelled() || msg.isCallFinished()) {
                if (Objects.equals(msg.getUserIdFrom(), contact.getUserID()) || Objects.equals(msg.getUserIdTo(), contact.getUserID())) {
                    ArrayList<ChatRowItem> items = new ArrayList<>();
                    items.add(new ChatRowItem(hostContext, msg.getType(), msg, this));
                    if (!loadingHistory) {
                        appendMessages(items);
                    } else {
                        PendingChatTask task = new PendingChatTask(this, items, 2);
                        pendingTasks.add(task);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocalMessage(LocalMessageEvent event) {
        // Only messages produced by the video chat are shown here, and only when this contact is
        // the receiver.
        if (!event.isFromVideoChat()) {
            return;
        }
        Message message = event.getMessage();
        message.init();

        if (message.getUserIdTo().equals(contact.getUserID())) {
            message.toString();

            ArrayList<ChatRowItem> list = new ArrayList<>();
            list.add(new ChatRowItem(hostContext, message.getType(), message, this));
            if (!loadingHistory) {
                appendMessages(list);
            } else {
                PendingChatTask task = new PendingChatTask(this, list, 1);
                pendingTasks.add(task);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(NewMessageEvent event) {
        Objects.toString(event);
        Objects.toString(event);
        Message message = event.message;

        // Only messages from this contact count. A video call that is still live is not listed. It
        // is announced through FinishCallOnIncomingEvent, and the dispatch runs only when isAdded() holds. Every
        // other message, including ended or expired calls, is appended.
        if (message != null && message.getUserIdFrom().equals(contact.getUserID())) {

            // A call is live when it is an incoming or outgoing video call that is neither
            // cancelled nor finished and whose expiration timestamp is not yet past. Once any of
            // these conditions fails, the same message falls to the else branch and is listed.
            if ((message.getType() == ChatViewItemType.ITEM_VIDEO_CALL_IN || message.getType() == ChatViewItemType.ITEM_VIDEO_CALL_OUT) &&
                    !message.isCallCancelled() && !message.isCallFinished() &&
                    !AppUtils2.isExpiredSeconds(message.getCallExpirationTs())
            ) {
                EventBus.getDefault().post(new FinishCallOnIncomingEvent(message.getUserIdFrom(), message.getCreatedMs()));
                if (isAdded()) {
                    // The task is posted to the main looper, so it runs after this handler returns
                    // rather than in the middle of the EventBus dispatch.
                    new Handler(Looper.getMainLooper()).post(new DispatchTask(this, 17, message));
                }
            } else {
                ArrayList<ChatRowItem> list = new ArrayList<>();
                list.add(new ChatRowItem(hostContext, message.getType(), message, this));
                if (!loadingHistory) {
                    appendMessages(list);
                } else {
                    PendingChatTask task = new PendingChatTask(this, list, 3);
                    pendingTasks.add(task);
                }
            }
        }
    }

    public final void requestVip() {
        // With no current user, the attempt is only logged and no request is made.
        if (AppCache.instance.getCurrentUser() == null) {
            AppMessageLogger.log("Self user is null! Get VIP error 12");
            return;
        }
        ChatResponseCallback callback = new ChatResponseCallback(this, 4);
        ApiClient.getVipStatus(callback);
    }

    public final void sendIceBreaker(int option) {

        // Either flag set means a send is already in flight, and the call is dropped.
        if (iceBreakerSending) {
            return;
        }

        if (sendingInProgress) {
            return;
        }

        // A contact marked isFromUser first has to be created on the server, and the chosen option
        // travels with IceBreakerCallback. Otherwise the ice breaker is posted directly, with the
        // option sent as its decimal string. For example, option 3 is sent as "3".
        if (contact.isFromUser()) {
            sendingInProgress = true;
            ApiClient.createContact(contact.getId(), new IceBreakerCallback(option, 1, this));
        } else {
            iceBreakerSending = true;
            Analytics.logEvent(getContext(), AppEvent.MESSAGE_ANSWER_SEND);
            ApiClient client = ApiClient.apiClientInstance;
            String userId = contact.getUserID();
            ChatResponseCallback callback = new ChatResponseCallback(this, 3);
            String tokenHeader = ApiClient.getCookie();
            String userAgentHeader = "android_taboo2";
            client.api.sendIceBreaker(tokenHeader, userAgentHeader, new SendIceBreakerBody(userId, String.valueOf(option))).enqueue(callback);
        }
    }

    /**
     * Subscribed to plain String events. The screen closes when the posted ID equals this
     * contact's user ID.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeBlocked(String userId) {
        Contact current = this.contact;
        if (current != null && current.getUserID().equals(userId)) {
            closeActivity();
        }
    }

    public final synchronized void flushPendingTasks() {
        pendingTasks.size();
        // Nothing is drained while chatAdapter is null, so queued tasks wait for a later call.
        // Each task is posted to the main looper rather than run inline, so the tasks run after
        // this synchronized method has returned.
        if (!pendingTasks.isEmpty() && chatAdapter != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            while (!pendingTasks.isEmpty()) {
                pendingTasks.size();
                Runnable task = pendingTasks.poll();
                if (task != null) {
                    handler.post(task);
                }
            }
        }
    }

    public final void scrollToBottom() {
        ChatAdapter adapter = this.chatAdapter;
        if (adapter != null) {
            layoutManager.scrollToPosition(adapter.items.size() - 1);
        }
    }

    /**
     * Scrolls only when the item is the last one in the adapter. With 5 items, index 4 scrolls,
     * while index 2 or an item not found (-1) does nothing. An empty list gives lastIndex -1 and
     * returns early.
     */
    public final void scrollToBottomIfLast(ChatRowItem item) {
        ChatAdapter adapter = this.chatAdapter;
        if (adapter != null) {
            int index;
            // The lookup holds the adapter's lock. The size read below does not.
            synchronized (adapter) {
                index = adapter.items.indexOf(item);
            }
            int lastIndex = this.chatAdapter.items.size() - 1;
            if (lastIndex < 0) {
                return;
            }
            if (index < 0 || index > lastIndex) {
                return;
            }
            if (index == lastIndex) {
                scrollToBottom();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFavorites(FavoritesUpdatedEvent event) {
        // Only the favorite flag is copied from the event. The view model is then refreshed with
        // the fragment's own contact object.
        CommonUser user = event.contact;
        if (user != null && this.contact != null && viewModel != null) {
            this.contact.setFavorite(user.isFavorite());
            viewModel.update(this.contact, "test");
            binding.setActionBar(actionBarViewModel);   // the toolbar's star reads the contact again
        }
    }

    /**
     * Uses the same two paths as the text and ice-breaker sends. The file path and the row item
     * travel with the callback, so the callback can update that item once the upload finishes.
     * Only sendingInProgress blocks a repeated audio send.
     */
    public final void sendAudioMessage(String filePath, ChatRowItem item) {
        if (sendingInProgress) {
            return;
        }

        if (contact.isFromUser()) {
            sendingInProgress = true;
            ApiClient.createContact(contact.getId(), new ConsumeCallback(this, filePath, item, 2));
        } else {
            Analytics.logEvent(getContext(), AppEvent.MESSAGE_ANSWER_SEND);
            ApiClient client = ApiClient.apiClientInstance;
            String userId = contact.getUserID();
            ResponseCallback callback = new ResponseCallback(this, 3, item);
            String tokenHeader = ApiClient.getCookie();
            String userAgentHeader = "android_taboo2";
            client.api.sendAudio(tokenHeader, userAgentHeader, new SendAudioBody(userId, filePath)).enqueue(callback);
        }
    }

    public final void sendTextMessage(String text) {
        if (textSending || sendingInProgress) {
            return;
        }
        // A null text is treated as empty, and surrounding whitespace is removed before sending.
        // For example, "  hi  " is sent as "hi".
        String cleanText = (text == null ? "" : text).trim();

        // For a contact marked isFromUser, the contact is created first and the trimmed text
        // travels in the callback. Otherwise textSending is set and the text goes straight to
        // ApiClient.sendMessage.
        if (contact.isFromUser()) {
            sendingInProgress = true;
            ApiClient.createContact(contact.getId(), new ResponseCallback(this, 2, cleanText));
        } else {
            Analytics.logEvent(getContext(), AppEvent.MESSAGE_ANSWER_SEND);
            textSending = true;
            String userId = contact.getUserID();
            ChatResponseCallback callback = new ChatResponseCallback(this, 1);
            ApiClient.sendMessage(userId, cleanText, callback);
        }
    }

    /**
     * This is the single place where the queue is drained. Passing true only sets the flag.
     */
    public final void setLoadingHistory(boolean isLoading) {
        this.loadingHistory = isLoading;
        if (!isLoading) flushPendingTasks();
    }

    public final void openVipScreen() {
        BaseActivity parentActivity = null;
        // Nothing opens unless the host is a live BaseActivity, billing is ready and a current
        // user exists.
        if (getActivity() instanceof BaseActivity) {
            parentActivity = (BaseActivity) getActivity();
        }
        if (parentActivity == null || parentActivity.isDestroyed()) {
            return;
        }

        if (!BillingManager.getInstance().billingReady) {
            try {
                AppMessageLogger.log("Google Services problem");
                return;
            } catch (Exception exception) {
                exception.toString();
                return;
            }
        }
        CommonUser currentUser = AppCache.instance.getCurrentUser();
        if (currentUser == null) {
            return;
        }
        // A subscription that is paused or on hold gets the fix dialog instead of a purchase
        // screen. Otherwise an active trial selects the try-VIP screen with code 8, and every
        // other case selects ChooseVipNewActivity with code 9.
        if (currentUser.checkIsSubsOnPauseOrHold()) {
            BillingUtils.openFixDialog(parentActivity);
            return;
        }
        if (AppUtils.isTrialActive()) {
            openVipGatedActivity(parentActivity, SubscriptionActivity.getTryVipClass(), 8);
            parentActivity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        } else {
            openVipGatedActivity(parentActivity, ChooseVipNewActivity.class, 9);
            parentActivity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        }
    }

    public final void startExitAnimations() {
        if (binding != null) {

            // One animation instance with one end listener is started on all five record-panel
            // views, so the views slide out together.
            if (slideCancelAnimation != null) {
                slideCancelAnimation.setAnimationListener(new AnimationEndListener(this, 0));
                binding.inputPanel.mboundView0.startAnimation(slideCancelAnimation);
                binding.inputPanel.tvRecordHint.startAnimation(slideCancelAnimation);
                binding.inputPanel.ivRecordIndicator.startAnimation(slideCancelAnimation);
                binding.inputPanel.tvRecordCancelHint.startAnimation(slideCancelAnimation);
                binding.inputPanel.viewBack.startAnimation(slideCancelAnimation);
            }

            if (micGoneAnimation != null) {
                // The mic icon's current animation, such as the shake, is cleared before the gone
                // animation starts. The same is done for the highlight below. Each of the three
                // animations gets an end listener with a different variant number.
                binding.inputPanel.micIcon.clearAnimation();
                micGoneAnimation.setAnimationListener(new AnimationEndListener(this, 1));
                binding.inputPanel.micIcon.startAnimation(micGoneAnimation);
            }

            if (micHighlightGoneAnimation != null) {
                binding.inputPanel.ivMicPressedHighlight.clearAnimation();
                micHighlightGoneAnimation.setAnimationListener(new AnimationEndListener(this, 2));
                binding.inputPanel.ivMicPressedHighlight.startAnimation(micHighlightGoneAnimation);
            }
        }
    }
}
