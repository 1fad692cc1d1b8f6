package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.databinding.ActivityVideoDateNoticeBinding;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.services.FireMsgService;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.activity.VideoDateNoticeActivity;
import com.tellavan.dating.ui.fragment.chats.ChatFragment;

import com.tellavan.dating.ui.activity.billing.TryVipBackSlidesActivity;
import com.tellavan.dating.ui.activity.regmaster.RegMasterAgeActivity;
import com.tellavan.dating.ui.activity.regmaster.RegMasterHeightActivity;
import com.tellavan.dating.ui.activity.regmaster.RegMasterNameActivity;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A task a screen posts to run later, chosen by kind.
 * 8, 10, 11: a registration step (age, height, name) shows its spinner once a request has been
 * running for the step's delay; a reply that came sooner has already cleared the loading flag,
 * and then nothing is shown.
 * 22: the back-slides paywall restarts its slider once the screen is laid out.
 * 3: a sent message replaces its stub after the history load; 13: a push notification with the
 * sender's avatar; 16: the support form's 5 s request timeout; 25, 26: after a paid-for finished
 * call the partner is called again; 27: the video notice fades in; 29: a future's block.
 * An ImageLoadListener target (11, 12, 17) shows its card's placeholder; a TaggedHolder (25)
 * forgets a finished capture request.
 */
public final class DelayedTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public DelayedTask(int kind, Object target) {
        this(kind, target, null, null);
    }

    public DelayedTask(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (target instanceof ImageLoadListener) {
            // 11, 12, 17: a card photo failed and no later load replaced it: its placeholder shows
            ImageLoadListener listener = (ImageLoadListener) target;
            if (!listener.handled) {
                listener.onKeyRemoved(null);
            }
            return;
        }
        if (kind == 25 && target instanceof TaggedHolder) {
            // a monitored capture request is done: it is no longer waited for
            TaggedHolder monitor = (TaggedHolder) target;
            Log.d("RequestMonitor", "RequestListener " + first + " done " + monitor);
            ((List) monitor.value).remove(((CaptureHolder) second).future);
            return;
        }
        switch (kind) {
            case 0:
                // WebViewActivity: its layout has no spinner to show, so the delay ends quietly.
                return;
            case 8: {
                RegMasterAgeActivity activity = (RegMasterAgeActivity) target;
                if (activity.binding != null && activity.loading) {
                    activity.binding.progressBar.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 10: {
                RegMasterHeightActivity activity = (RegMasterHeightActivity) target;
                if (activity.binding != null && activity.isLoading) {
                    activity.binding.progressBar.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 11: {
                RegMasterNameActivity activity = (RegMasterNameActivity) target;
                if (activity.binding != null && activity.isLoading) {
                    activity.binding.progressBar.setVisibility(View.VISIBLE);
                    activity.setLoading(true);
                }
                return;
            }
            case 22: {
                TryVipBackSlidesActivity activity = (TryVipBackSlidesActivity) target;
                if (activity.binding != null) {
                    ((ChooseSubscriptionBinding) activity.binding).viewPager.restart();
                }
                return;
            }
            case 3: {
                // a sent message's stub is swapped for the message once the history has loaded
                ChatFragment fragment = (ChatFragment) ((ResponseCallback) target).owner;
                Message message = (Message) second;
                fragment.chatAdapter.removeMessage((ChatRowItem) first);
                fragment.chatAdapter.addMessage(new ChatRowItem(fragment.hostContext, message.getType(), message, fragment));
                return;
            }
            case 13: {
                // the push's avatar is loaded on the main looper and becomes the large icon; a
                // failed load leaves the launcher icon
                final TaskRunnable4 createNotification = (TaskRunnable4) second;
                Glide.with(((FireMsgService) target).getApplicationContext())
                        .asBitmap()
                        .load((String) first)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                createNotification.firstArg = resource;
                                createNotification.run();
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                createNotification.run();
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });
                return;
            }
            case 16: {
                // the support request has not answered within 5 s: the form is freed for another try
                SupportViewModel model = (SupportViewModel) target;
                if (model.sending) {
                    model.sending = false;
                    model.loading = false;
                    model.notifyPropertyChanged(0);
                }
                return;
            }
            case 25:
                restartCall((VideoCallActivity) ((TaskCallbackAdapter) target).target);
                return;
            case 26:
                restartCall(((VideoCallResultListener) target).activity);
                return;
            case 27: {
                // the notice fades in one second after it opened
                VideoDateNoticeActivity activity = (VideoDateNoticeActivity) target;
                if (!activity.isDestroyed() && activity.binding != null && activity.enterAnimation != null) {
                    ((ActivityVideoDateNoticeBinding) activity.binding).clNotice.startAnimation(activity.enterAnimation);
                }
                return;
            }
            case 29:
                if (target instanceof AtomicBoolean) {
                    // a block run for a future: skipped once the future was cancelled
                    if (((AtomicBoolean) target).get()) {
                        return;
                    }
                    ResultConsumer completer = (ResultConsumer) first;
                    try {
                        completer.set(((ValueComputation) second).call());
                    } catch (Throwable t) {
                        completer.setException(t);
                    }
                    return;
                }
                throw new IllegalStateException("No task for kind " + kind);
            default:
                throw new IllegalStateException("No task for kind " + kind);
        }
    }

    /** After a finished call whose paywall was paid, the same partner is called again. */
    private static void restartCall(VideoCallActivity activity) {
        VideoRouletteSession session = activity.delegate;
        if (session == null || session.partner == null) {
            return;
        }
        BaseApplication.instance.getApplicationContext().startActivity(
                VideoCallActivity.createCallIntent(session.partner).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
