/*
 * Hosts the support form, backed by a SupportViewModel from ViewModelProvider. createIntent writes
 * the source name and subject id into the intent; isPoolingEnabled and createDelegate read them
 * back. The model outlives recreation of this activity, so its sending flag makes sure defaults
 * and the "form shown" analytics event are applied once per model, while the context and presenter
 * links are refreshed on every call.
 */
package com.tellavan.dating.ui.activity.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.SupportSource;

import unnamed.Analytics;
import unnamed.AppEvent;
import unnamed.BaseActivity;
import unnamed.ObservableViewModel;
import unnamed.SupportFormBinding;
import unnamed.SupportViewModel;
import androidx.lifecycle.ViewModelProvider;

public class SupportActivity extends BaseActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_support;
    }

    /**
     * binding is held by the base class; it is cast to the support form type and is null before
     * inflation.
     */
    @Override
    public final FrameLayout getProgressView() {
        if (binding != null)
            return ((SupportFormBinding) binding).flProgress;
        return null;
    }

    @Override
    public final int getPresenterId() {
        return 305;
    }

    /**
     * Returns false only for the BLOCKED source; every other source, as resolved by fromName,
     * enables it.
     */
    @Override
    public final boolean isPoolingEnabled() {
        String source = getIntent().getStringExtra("extra_support_source");
        return SupportSource.fromName(source) != SupportSource.BLOCKED;
    }

    @Override
    public final ObservableViewModel createDelegate() {
        // The same model instance comes back after the activity is recreated, so context and
        // presenter are reassigned here to point at the current activity.
        SupportViewModel model = new ViewModelProvider(this).get(SupportViewModel.class);
        model.context = this;
        model.presenter = this;

        String source = getIntent().getStringExtra("extra_support_source");
        SupportSource supportSource = SupportSource.fromName(source);
        String sourceId = getIntent().getStringExtra("extra_support_user_id");

        // The first call sets sending and fills source, subject and topic; later calls keep the
        // values already in the model and skip the analytics event.
        if (!model.sending) {
            model.sending = true;
            model.source = supportSource;
            model.subject = sourceId;
            model.topic = supportSource.defaultTopic;
            // The two property ids are notified so views bound to them refresh with the new
            // values.
            model.notifyPropertyChanged(242);
            model.notifyPropertyChanged(244);

            // Фиксация факта открытия экрана
            Bundle bundle = new Bundle();
            bundle.putString("from", supportSource.key);
            Analytics.logEvent(
                    BaseApplication.instance.getApplicationContext(),
                    AppEvent.SUPPORT_FORM_SHOWN,
                    bundle
            );
        }

        return model;
    }

    public static Intent createIntent(Context context, SupportSource source,
                                      String subjectId) {
        // The source is stored by name(), which is the form fromName reads back in this class.
        Intent intent = new Intent(context, SupportActivity.class)
                .putExtra("extra_support_source", source.name())
                .putExtra("extra_support_user_id", subjectId);

        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, since
        // there is no existing task to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
