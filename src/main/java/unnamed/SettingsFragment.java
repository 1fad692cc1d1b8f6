/*
 * Observable view model behind a settings screen with a hide switch, acting as that switch's
 * change listener. onCheckedChanged ignores events while the hidden flag is set. An unchecked
 * switch opens a confirmation dialog, and a checked switch goes to applyHidden. applyHidden edits
 * the cached SettingsData and saves it, or falls back to updateHiddenRemote when nothing is
 * cached. Both requests run on the io scheduler, are delivered on the main thread through a
 * hand-built observer chain, and keep their observer in disposables.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.manager.spotlight.AddSpotLightManager;
import com.tellavan.dating.model.server.SettingsData;
import com.tellavan.dating.ui.activity.settings.SettingsActivity;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.exceptions.Exceptions;

public class SettingsFragment extends ObservableViewModel implements TitledBackHandler, CompoundButton.OnCheckedChangeListener {
    public long lastClickMillis = 0L;
    public boolean hidden;
    public AddSpotLightManager viewModel;

    public final void updateHiddenRemote(boolean fromOldValue) {
        // settingsRef starts empty and is shared by the mapper and the success handler, so both
        // work on the same holder.
        AtomicReference settingsRef = new AtomicReference<>(null);
        Single source = ApiClient.fetchNotifications().subscribeOn(Schedulers.io());
        SettingsResponseMapper mapper = new SettingsResponseMapper(fromOldValue, settingsRef);
        Scheduler scheduler = AndroidSchedulers.mainThread();
        IndexedAction onSubscribe = new IndexedAction(this, 0);
        IndexedAction onFinish = new IndexedAction(this, 1);
        SettingsResultHandler onSuccess = new SettingsResultHandler(this, fromOldValue, settingsRef);
        MultiTaskHandler onError = new MultiTaskHandler(13);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);

        // The observer chain is built by hand; failures other than NPEs are wrapped into an NPE.
        try {
            // Results pass through the mapper first, then move to the main thread, then run the
            // subscribe and finish actions, and finally reach onSuccess or onError.
            source.subscribe(new MappingObserver(new ObserverWrapper(new SubscribeActionObserver(new AfterActionObserver(observer, onFinish), onSubscribe), scheduler), 11, mapper));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(e);
            throw wrapped;
        }
        // The observer is stored only when subscribe returned without throwing.
        disposables = observer;
    }

    public final void setHidden(boolean hidden) {
        this.hidden = hidden;

        // Notifies property id 281 so that bound views pick up the new flag.
        notifyPropertyChanged(281);
    }

    public final void applyHidden(CompoundButton compoundButton, boolean hidden) {

        SettingsData settingsData = AppCache.getSettingsData();

        // Without cached settings nothing is saved here, and the code fetches remotely instead.
        if (settingsData == null) {
            updateHiddenRemote(false);
            return;
        }

        // The stored value is the inverse of the argument: onCheckedChanged passes true, which
        // sets hiddenFromAll to false.
        settingsData.setHiddenFromAll(!hidden);

        settingsData.toString();

        // Sets the flag that onCheckedChanged checks, so switch events that arrive before this
        // request is handled return early.
        setHidden(true);

        Single source = ApiClient.updateSettings(settingsData).subscribeOn(Schedulers.io());
        MultiTaskHandler mapper = new MultiTaskHandler(14);
        Scheduler scheduler = AndroidSchedulers.mainThread();
        IndexedAction onSubscribe = new IndexedAction(this, 2);
        IndexedAction onFinish = new IndexedAction(this, 1);
        SettingsSaveCallback onSuccess = new SettingsSaveCallback(this, hidden, settingsData, compoundButton);
        // Both callbacks get the switch and the requested state, and the success callback also
        // gets the edited settingsData.
        SettingsResultHandler onError = new SettingsResultHandler(2, this, compoundButton, hidden);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);

        // The observer chain is built by hand; failures other than NPEs are wrapped into an NPE.
        try {
            source.subscribe(new MappingObserver(new ObserverWrapper(new SubscribeActionObserver(new AfterActionObserver(observer, onFinish), onSubscribe), scheduler), 11, mapper));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(e);
            throw wrapped;
        }
        disposables = observer;
    }

    @Override
    public final String getTitle() {
        // The title comes from an application-wide string resource, so the screen does not need to
        // be attached for this call.
        return BaseApplication.instance.getString(R.string.settings);
    }

    @Override
    public final void onBack() {
        // Without a presenter, back presses do nothing.
        if (presenter != null) ((SettingsActivity) presenter).onClose();
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean hidden) {

        int logLevel = AppConstants.logLevel;

        // Ignore toggles while a save is pending (or while the screen sets the switch itself).
        if (this.hidden) {
            return;
        }

        // For an unchecked switch, nothing is saved here; any follow-up belongs to the dialog's
        // buttons, which share one DialogAction with indexes 0 for OK and 1 for cancel.
        if (!hidden) {
            if (presenter != null) {
                Activity activity = (SettingsActivity) presenter;
                DialogAction action = new DialogAction(8, this, compoundButton, false);

                View view = activity.getLayoutInflater().inflate(R.layout.dialog_settings_hide, null);

                AppCompatDialog dialog = new AlertDialog.Builder(activity)
                        .setView(view)
                        .create();

                ((TextView) view.findViewById(R.id.btn_ok)).setOnClickListener(new DialogButtonListener(action, dialog, 0));
                view.findViewById(R.id.btn_cancel).setOnClickListener(new DialogButtonListener(action, dialog, 1));
                // Cancelling the dialog, for example with the back key, is handled by a listener
                // that holds the switch.
                dialog.setOnCancelListener(new RecheckingCancelListener(compoundButton));

                // A failure to show the dialog is caught and only converted to a string, so the
                // method still returns normally.
                try {
                    dialog.show();
                } catch (Exception e) {
                    e.toString();
                    int showLogLevel = AppConstants.logLevel;
                }
            }

            return;
        }

        // A checked switch saves right away, with no dialog.
        applyHidden(compoundButton, true);
    }
}
