/*
 * Routes one RxJava callback to a handler fixed by kind at construction. Kind 0 takes a Boolean:
 * it clears the registry's uploading flag, then hands the pending file to the active callback,
 * deletes it, or keeps it. Kind 1 takes a Pair holding the new message list and its DiffResult.
 * Other kinds take a Boolean search outcome and either page the roulette search forward or finish
 * it.
 */
package unnamed;

import android.net.Uri;
import android.util.Pair;
import androidx.recyclerview.widget.DiffUtil;

import com.tellavan.dating.ui.fragment.chats.ChatFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * One consumer whose behaviour is picked by kind: 0 handles an upload result for an audio upload
 * registry, 1 applies a chat list update, and any other value drives the roulette search. The
 * meaning of flag depends on kind.
 */
public final class ChatCallbackConsumer implements io.reactivex.functions.Consumer {

    public final int kind;
    public final Object payload;
    public final boolean flag;

    public ChatCallbackConsumer(Object payload, boolean flag, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    // region Consumer

    @Override
    public final void accept(Object arg) {
        int i = this.kind;
        boolean z = this.flag;
        Object obj = this.payload;
        switch (i) {
            case 0: {
                AudioUploadRegistry registry = (AudioUploadRegistry) obj;
                Boolean bool = (Boolean) arg;
                // Cleared before the result is examined, so it ends up false on every path,
                // including a false result.
                registry.uploading.set(false);
                // A false result leaves pendingFile untouched. Only a true result clears it below.
                if (bool) {
                    // With a true result, flag chooses between handing the file on (true) and
                    // deleting it (false). With a null activeCallback the file is neither sent nor
                    // deleted, but its reference is still dropped.
                    if (z) {
                        TaskCallbackAdapter callback = registry.activeCallback;
                        if (callback != null) {
                            File file = registry.pendingFile;
                            // Mode 6 shows the recording in the chat; every other mode uploads it.
                            switch (callback.mode) {
                                default: {
                                    // Загружает файл и подписывается на результат; сбои подписки
                                    // приводятся к NullPointerException("subscribeActual failed").
                                    FragmentHost host = (FragmentHost) callback.target;
                                    // A null target throws NullPointerException here, before any
                                    // upload is started.
                                    host.getClass();
                                    ApiClient api = ApiClient.apiClientInstance;
                                    Uri uri = Uri.fromFile(file);
                                    api.getClass();
                                    Single upload = ApiClient.uploadAudio(uri)
                                            .subscribeOn(Schedulers.io());
                                    MultiTaskHandler completionHandler = new MultiTaskHandler(28);
                                    Scheduler scheduler = AndroidSchedulers.mainThread();
                                    ImageAction flatMapAction = new ImageAction(host, 0);
                                    ImageAction consumerAction = new ImageAction(host, 1);
                                    ImageAction callbackAction = new ImageAction(host, 2);
                                    MultiTaskHandler errorHandler = new MultiTaskHandler(29);
                                    // The observers are built from the inside out: first the
                                    // terminal ConsumerSingleObserver, then AfterActionObserver,
                                    // SubscribeActionObserver, and ObserverWrapper on the
                                    // main-thread scheduler. MappingObserver comes last and is the
                                    // only one that subscribes to the upload.
                                    ConsumerSingleObserver callbackSubscriber =
                                            new ConsumerSingleObserver(callbackAction, errorHandler);
                                    AfterActionObserver consumerSubscriber;
                                    try {
                                        consumerSubscriber = new AfterActionObserver(callbackSubscriber, consumerAction);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        throw ExceptionAndTextHelpers.create(e, "subscribeActual failed", e);
                                    }
                                    try {
                                        SubscribeActionObserver flatMapObservable =
                                                new SubscribeActionObserver(consumerSubscriber, flatMapAction);
                                        ObserverWrapper observer = new ObserverWrapper(flatMapObservable, scheduler);
                                        upload.subscribe(new MappingObserver(observer, 11, completionHandler));
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        try {
                                            // An error that throwIfFatal rethrows goes through the
                                            // helper. A non-fatal one falls through and becomes
                                            // the new NullPointerException below, with the
                                            // original as its cause.
                                            FatalErrors.throwIfFatal(e);
                                        } catch (Throwable fatal) {
                                            throw ExceptionAndTextHelpers.create(fatal, "subscribeActual failed", fatal);
                                        }
                                        NullPointerException failure = new NullPointerException("subscribeActual failed");
                                        failure.initCause(e);
                                        throw failure;
                                    }
                                    break;
                                }
                                case 6: {
                                    // Добавляет элемент в чат (или откладывает, пока грузится история),
                                    // затем передаёт файл на отправку.
                                    VoiceMessageRecorder recorder = (VoiceMessageRecorder) callback.target;
                                    ChatFragment chatFragment = recorder.chatFragment;
                                    ChatRowItem chatItem = new ChatRowItem(chatFragment.hostContext, file, chatFragment);
                                    // While history is loading, the item is queued as a
                                    // PendingMessage instead of being added. The scroll and the
                                    // send below still run at once either way.
                                    if (!chatFragment.loadingHistory) {
                                        chatFragment.chatAdapter.addMessage(chatItem);
                                    } else {
                                        chatFragment.pendingTasks.add(new PendingMessage(chatFragment, chatItem, 0));
                                    }
                                    chatFragment.scrollToBottom();
                                    recorder.sendAudioFile(file, chatItem);
                                    break;
                                }
                            }
                        }
                    } else {
                        registry.pendingFile.delete();
                    }
                    // Runs for every true result. The registry drops the file whether it was sent,
                    // deleted, or left on disk because no callback was set.
                    registry.pendingFile = null;
                } else {
                }
                break;
            }
            case 1: {
                // Применяет новый список сообщений и diff к адаптеру.
                ChatFragment chatFragment = (ChatFragment) obj;
                Pair pair = (Pair) arg;
                Objects.toString(pair);
                ChatAdapter adapter = chatFragment.chatAdapter;
                if (adapter != null) {
                    // The list is swapped in before dispatchUpdatesTo, so the adapter already
                    // returns the new items when DiffUtil sends its change notifications.
                    adapter.items = (List) pair.first;
                    ((DiffUtil.DiffResult) pair.second).dispatchUpdatesTo(adapter);
                    // A true flag scrolls to the newest message after the update.
                    if (z) {
                        chatFragment.scrollToBottom();
                    }
                }
                // Runs even when the adapter is null, so the history-loading state always ends
                // here.
                chatFragment.setLoadingHistory(false);
                break;
            }
            default: {
                // Если найдено не меньше 5 пользователей — останавливает поиск, иначе запрашивает следующую страницу.
                RouletteSearchController controller = (RouletteSearchController) obj;
                if (((Boolean) arg).booleanValue()) {
                    // Any true result resets the retry counter. When pendingUsers is null, nothing
                    // else happens.
                    controller.retryAttempt = 0;
                    ArrayList pendingUsers = controller.pendingUsers;
                    if (pendingUsers != null) {
                        // Example: at page 10 with 3 pending users, the page moves to 15 and the
                        // search runs again. With 5 or more users, the page returns to 0.
                        if (pendingUsers.size() < 5) {
                            controller.page += 5;
                            controller.searchUsers(true, z);
                        } else {
                            controller.page = 0;
                            controller.isReady = true;
                            controller.setVisibleState(false);
                            // A true flag skips showing the next user, leaving only isReady set
                            // and the view hidden.
                            if (!z) {
                                controller.showNextUser(false);
                            }
                        }
                    }
                } else {
                    // A false result hides the view before retrySearch runs.
                    controller.setVisibleState(false);
                    controller.retrySearch();
                }
                break;
            }
        }
    }

    // endregion
}
