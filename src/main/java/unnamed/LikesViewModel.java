package unnamed;

import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.ui.fragment.chats.MatchesFragment;

/**
 * Model of the incoming-likes row in the matches list: the fragment that opens the likes screen
 * and the liked profile the row stands for.
 */
public class LikesViewModel extends ObservableViewModel {
    public MatchesFragment fragment;
    public CommonUser profile;
}
