package unnamed;

import android.app.Activity;
import android.content.Context;

import com.tellavan.dating.api.response.BaseResponse;

import java.util.Objects;

public class MeetCheckFragment extends ObservableViewModel implements ActivityProvider {

  public ProfileRepository profileRepository;
  public String title;
  public String subtitle;
  public boolean expanded;
  public String meetText;
  /** The status the user typed on the meeting screen. */
  public String statusText;
  public int position;
  public boolean meetCheckProgress;
  public boolean checked;
  public boolean visible;
  public long timestamp;
  public boolean selected;
  public MeetCheckHandler handler;
  /** The make-it-visible confirmation is showing (or its request is running). */
  public boolean dialogShown;
  /** elapsedRealtime of the last accepted commit click, for the 1 s debounce. */
  public long lastClickTime;
  /** The check went through and the meeting is set up. */
  public boolean finished;
  /** Close the screen (and open the main screen if finished) instead of going back a step. */
  public boolean closeOnFinish;
  public String meetingName;
  public String questionText;
  public boolean showTextContainer;
  public boolean progress;
  public boolean loading;
  /** A second attempt failed, so the error state is shown. */
  public boolean failedAttempt2;
  /** How far the questionnaire got, in percent (bindable 218). */
  public int resultCode;
  /** Sends the questionnaire's answers for this screen. */
  public AppTaskHelper meetService;
  /** True when the screen edits an existing meeting instead of finishing a new one. */
  public boolean editMode;
  /** Set when the meeting is edited but not active, so it has to be sent again (bindable 35). */
  public boolean retryPending;
  /** Set when the editor was opened on a cold start (bindable 33). */
  public boolean visible2;

  public MeetCheckFragment() {
    this.meetText = "";
    this.timestamp = 0L;
  }

  /**
   * True only when both the stored "isMeetExists" flag is set and the cache reports a self
   * meeting.
   */
  public static boolean isMeetActive() {
    AppCache instance = AppCache.instance;
    instance.getClass();
    boolean meetExists = Prefs.getBoolean("isMeetExists");
    boolean hasSelfMeeting = instance.hasSelfMeeting();
    return meetExists && hasSelfMeeting;
  }

  /** Whether a meeting can be shown now: the same as isMeetActive. */
  public static boolean isMeetAvailable() {
    return isMeetActive();
  }

  public final void hideProgress() {
    this.meetCheckProgress = false;
    notifyPropertyChanged(168);
  }

  /** Rebinds every property after the state changed outside this model. */
  public final void refreshState() {
    notifyPropertyChanged(0);
  }

  /** The user confirmed making the meeting visible; progress shows until the request ends. */
  public final void onMakeVisible() {
    this.meetCheckProgress = true;
    notifyPropertyChanged(168);
  }

  @Override
  public final Activity getActivity() {
    // Null when the held context is not an Activity.
    Context context = this.context;
    if (context instanceof Activity) {
      return (Activity) context;
    }
    return null;
  }

  @Override
  public final void onError(Throwable th) {
    // Progress is cleared on error as on success, so the indicator stops either way.
    this.meetCheckProgress = false;
    notifyPropertyChanged(168);
    AppMessageLogger.d("Error: " + th);
    Objects.toString(th);
  }

  @Override
  public final void onSuccess(BaseResponse baseResponse) {
    this.meetCheckProgress = false;
    notifyPropertyChanged(168);
    Objects.toString(baseResponse);
    AppCache instance = AppCache.instance;
    String about = instance.getPartyAboutCreateMeeting();
    // A null or empty primary text falls back to the second source, and that value is saved back
    // so later reads find it.
    if (about == null || about.isEmpty()) {
      about = instance.getPartyAbout2();
      instance.setPartyAboutCreateMeeting(about);
    }
    // statusText is never left null; a null text becomes "" for bound views.
    if (about != null) {
      this.statusText = about;
    } else {
      this.statusText = "";
    }
    notifyPropertyChanged(262);
  }

  @Override
  public final void onEnter() {
    this.meetCheckProgress = true;
    notifyPropertyChanged(168);
  }
}
