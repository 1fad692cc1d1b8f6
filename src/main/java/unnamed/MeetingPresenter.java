package unnamed;

/**
 * The meeting screen's view model: it keeps the screen as its context and presenter and adds
 * nothing to ObservableViewModel.
 */
public class MeetingPresenter extends ObservableViewModel {
}
