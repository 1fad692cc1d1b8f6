package unnamed;

import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.ui.fragment.BaseFragment;

/**
 * The screen that shows the matches and online lists as pages of one pager (its binding holds the
 * pager). The matches list may switch that pager to another page.
 */
public abstract class ChatsTabsHost extends BaseFragment {
    public ViewDataBinding binding;
}
