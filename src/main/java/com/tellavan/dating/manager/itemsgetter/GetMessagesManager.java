/*
 * Pages through the message history with one user via the Rx base, parsing each page as
 * MessagesResp and calling init() on every message in the background. The end of the history is
 * reported only after two pages say there is no more. The public hasMore check also returns false
 * when the last error code is 8 or 9.
 */
package com.tellavan.dating.manager.itemsgetter;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.manager.itemsgetter.rx.GetRxItemsManager;
import com.tellavan.dating.manager.itemsgetter.rx.LoadingRxInterface;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.MessagesResp;

import io.reactivex.Single;

import java.util.ArrayList;

public class GetMessagesManager extends GetRxItemsManager<Message, MessagesResp>{

    public static final String GET_MESSAGES_LOG = "getMessagesLog";

    private String userIdSelf;
    private final String userIdTo;

    public GetMessagesManager(Activity activity, String userId, LoadingRxInterface<Message> loadingInterface) {
        super(activity, loadingInterface, MessagesResp.class);

        // Every request is sent for this user id, as passed to the constructor.
        this.userIdTo = userId;

        User userSelf = DataKeeper.getInstance().getUserSelf();
        if(userSelf != null)
            this.userIdSelf = userSelf.getId();
    }

    @Override
    protected Single<BaseResponse<JsonElement>> getCall(int limit, int offset) {
        return WebApi.getInstance().getMessagesRx(userIdTo, limit, offset);
    }

    @Override
    protected void logAboutObject(StringBuilder sb, Message message) {
    }

    @Override
    protected void preloadForElementOnUiThread(Message message) {
    }

    @Override
    protected ArrayList<Message> getElements(MessagesResp data) {
        return data.getElements();
    }

    //================================================================================
    // "no more" is reported only after two answers without more items
    //================================================================================

    private boolean isFirstAnswerEmpty;
    /**
     * Neither flag is reset in this class, so once the first flag is set it stays set for the life
     * of this manager.
     */
    private boolean isSecondAnswerEmpty;

    @Override
    protected boolean isHasMore(MessagesResp data) {

        // Trace: a first page with hasMore false sets the first flag and still returns true; the
        // next page with hasMore false sets the second flag and returns false; a true at that
        // second check clears the second flag again and returns true.
        if (!isFirstAnswerEmpty)
            isFirstAnswerEmpty = !data.isHasMore();
        else
            isSecondAnswerEmpty = !data.isHasMore();

        return !isFirstAnswerEmpty || !isSecondAnswerEmpty;
    }

    //======================================================================================================
    //                                      Messages init
    //======================================================================================================

    @Override
    protected void initElementsInBackgroundOnStep(ArrayList<Message> messages) {
        for(Message message: messages) {
            // Every message of a page is initialised here, before the page is handed on.
            message.init();
        }
    }

    @Override
    protected void initElementsInBackgroundOnLoaded(ArrayList<Message> list) {
    }

    @Override
    public boolean isHasMore() {
        // Error codes 8 and 9 make this return false even while hasMore is true.
        boolean needDemo = errorCode == 8 || errorCode == 9;
        return hasMore && !needDemo;
    }
}
