/*
 * Card view holder for a video-chat model. It registers itself with its tracker on construction
 * and again on every bind, and selecting the card passes the bound model to the host's call
 * controller.
 */
package unnamed;

import com.tellavan.dating.model.VideoChatModel;

import java.util.Objects;

public final class VideoChatViewHolder extends BaseCardViewHolder {

    public final ViewHolderHost host;

    public VideoChatViewHolder(ViewHolderHost viewHolderHost, ViewHolderTracker animationHelper) {
        super(animationHelper);
        host = viewHolderHost;
        ((ViewHolderTracker) tracker).register(this);
    }

    @Override
    public final void bind(Object model) {
        super.bind((VideoChatModel) model);
        ((ViewHolderTracker) tracker).register(this);
    }

    public final void onVideoChatSelected() {
        CallController videoRoulette = (CallController) host.callController;
        // With no call controller on the host, selection does nothing; otherwise the controller
        // must be a VideoRouletteSession or the cast throws.
        if (videoRoulette != null) {
            VideoChatModel model = (VideoChatModel) item;
            VideoRouletteSession session = (VideoRouletteSession) videoRoulette;
            Objects.toString(model);
            int level = AppConstants.logLevel;
            session.translateModel(model, true);
        }
    }

    @Override
    public final int getVariableId() {
        return 141;
    }
}
