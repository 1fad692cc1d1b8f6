package unnamed;

/**
 * The meeting screen's view model: it keeps the screen as its context and presenter and adds
 * nothing to BaseFragment2.
 */
public class MeetingPresenter extends BaseFragment2 {
}
