/*
 * Hosts a one-to-one chat. It reads the contact passed as JSON in the intent, builds a
 * ChatFragment with that contact (plus the backOnProfile flag when it is set) and places it in the
 * container. After that it registers with EventBus, so push events and top messages about other
 * contacts reach the base activity's handlers. When the intent asks for a trial, it can open a
 * subscription screen for a result. onDestroy unregisters and empties the shared
 * TranslationService queue.
 */
package com.tellavan.dating.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tellavan.dating.R;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.ui.activity.billing.ChooseVipNewActivity;
import com.tellavan.dating.ui.fragment.chats.ChatFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityBackCallback;
import unnamed.ApiClient;
import unnamed.AppCache;
import unnamed.AppUtils;
import unnamed.BillingManager;
import unnamed.AppMessageLogger;
import androidx.fragment.app.Fragment;
import org.greenrobot.eventbus.EventBus;
import androidx.databinding.DataBindingUtil;
import unnamed.PushEvent;
import unnamed.JsonConverter;
import unnamed.ChatViewBinding;
import unnamed.LogConfig;
import org.greenrobot.eventbus.Subscribe;
import unnamed.SubscriptionActivity;
import unnamed.TopMessageEvent;
import unnamed.NewMessageEvent;
import com.tellavan.dating.util.BillingUtils;
import unnamed.TranslationService;

public class ChatActivity extends BaseActivity
{
    public ChatViewBinding binding;

    public Contact contact = null;

    public boolean backOnProfile = false;

    @Override
    public final View getRootView()
    {
        return binding.getRoot();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = (ChatViewBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_chat_view, null, false);
        setContentView(binding.getRoot());

        applySilkBackground();

        final Intent intent = getIntent();
        final String json = intent.getStringExtra("contact");

        // A missing or empty contact extra closes the screen before the fragment, back callback
        // and EventBus registration are set up, so events only arrive after a contact has been
        // parsed.
        if(json != null && !json.isEmpty())
            contact = AppCache.gson.fromJson(Contact.class, json);
        else
        {
            finish();
            return;
        }

        // backOnProfile stays false unless the extra is present.
        if(intent.hasExtra("backOnProfile"))
            backOnProfile = intent.getBooleanExtra("backOnProfile", false);

        if(binding != null && contact != null)
        {
            final Fragment fragment;

            if(backOnProfile)
            {
                fragment = new ChatFragment();
                final Bundle bundle = new Bundle();
                bundle.putString("contact", new JsonConverter().toJson(contact));
                // Only this branch passes backOnProfile to the fragment; in the other branch the
                // argument is absent.
                bundle.putBoolean("backOnProfile", true);
                fragment.setArguments(bundle);
                ApiClient.blockUser(contact.getUserID());
            }
            else
            {
                fragment = new ChatFragment();
                final Bundle bundle = new Bundle();
                bundle.putString("contact", new JsonConverter().toJson(contact));
                fragment.setArguments(bundle);
                ApiClient.blockUser(contact.getUserID());
            }

            replaceFragment(R.id.rlContainerChat, fragment);
        }

        getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 2));
        EventBus.getDefault().register(this);

        // The trial flow runs only when showTrial is present and true.
        if(intent.hasExtra("showTrial") && intent.getBooleanExtra("showTrial", false))
        {
            // When billing is not ready, the problem is logged and onCreate returns; the fragment
            // and the registrations are already in place by then.
            if(!BillingManager.getInstance().billingReady)
            {
                int logLevel = LogConfig.level;

                try
                {
                    AppMessageLogger.log("Google Services problem");
                }catch (Exception e)
                {
                    e.toString();
                    int errorLogLevel = LogConfig.level;
                }
                return;
            }

            final CommonUser user = AppCache.instance.getCurrentUser();

            if(user != null)
            {
                // A subscription that is paused or on hold gets the fix dialog instead of any
                // purchase screen.
                if(user.checkIsSubsOnPauseOrHold())
                {
                    BillingUtils.openFixDialog(this);
                    return;
                }

                // An active trial opens the try-VIP screen with request code 8; otherwise the VIP
                // chooser opens with code 9. Both fade in.
                if(AppUtils.isTrialActive())
                {
                    startActivityWithResult(this, SubscriptionActivity.getTryVipClass(), 8);
                    overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                }
                else
                {
                    startActivityWithResult(this, ChooseVipNewActivity.class, 9);
                    overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Unregistered first, so events posted during teardown no longer reach the handlers.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
        binding = null;
        TranslationService instance = TranslationService.instance;

        // Creates the shared instance if none exists, so the clearing below never runs on null.
        if(instance == null)
        {
            instance = new TranslationService();
            TranslationService.instance = instance;
        }

        // Under the instance's monitor, pending translation work is dropped and the service is
        // marked as not running.
        synchronized (instance)
        {
            instance.queue.size();
            instance.queue.clear();
            instance.running = false;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTopMessage(final TopMessageEvent event)
    {
        // Skips a TopMessageEvent about the contact whose chat is open. Events without a contact are
        // compared against "-1" and shown.
        Contact eventContact = event instanceof NewMessageEvent ? ((NewMessageEvent) event).contact : null;
        if(contact.getUserID().equals(eventContact != null ? eventContact.getUserID() : "-1"))
            return;

        // With the chat open for user "42", a NewMessageEvent from "42" stops above, while one
        // from "7", or any other event type, is shown here.
        handleTopMessage(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInternalPushCatch(final PushEvent event)
    {
        handlePushEvent(event);
    }
}
