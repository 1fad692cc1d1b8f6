package unnamed;

/**
 * View model of the welcome screen of the date-description flow. Its buttons act through the
 * presenter (the MeetingWelcomeFragment), so it holds no state of its own.
 */
public final class MeetingWelcomeViewModel extends ObservableViewModel {
}
