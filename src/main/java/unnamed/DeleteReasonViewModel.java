package unnamed;

/**
 * Model of the "other reason" delete-account screen: the reason typed so far and the screen that
 * listens for it.
 */
public class DeleteReasonViewModel extends BaseFragment2 {
    public String reasonText;
    public ReasonListener listener;
}
