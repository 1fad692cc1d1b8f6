package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.R;
import com.tellavan.dating.databinding.TabooToolbarBinding;

/**
 * Binding for fragment_chat: the toolbar header (taboo_toolbar, index 3, inside headerView), the
 * input panel (input_panel_layout, index 4) and the message list. The variables are the toolbar's
 * actionBar model and the panel's voice recorder.
 */
public final class ChatFragmentBinding extends BindingBase {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(7);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final LinearLayout headerView;
    public final TabooToolbarBinding toolbar;
    public final InputPanelLayoutBinding inputPanel;
    public final RecyclerView messagesRecycler;
    public final AppCompatButton scrollToEndButton;
    public ActionBarViewModel actionBar;
    public VoiceMessageRecorder recorder;
    /**
     * Bits: 1 a toolbar change, 2 an input panel change, 4 actionBar, 8 recorder, 16 the initial
     * full bind.
     */
    public long dirtyFlags;

    static {
        INCLUDES.setIncludes(1, new String[]{"taboo_toolbar"}, new int[]{3}, new int[]{R.layout.taboo_toolbar});
        INCLUDES.setIncludes(2, new String[]{"input_panel_layout"}, new int[]{4}, new int[]{R.layout.input_panel_layout});
        VIEW_IDS.put(R.id.rvList, 5);
        VIEW_IDS.put(R.id.apCpBtnScrollToEnd, 6);
    }

    public ChatFragmentBinding(View view) {
        super(2, view, null);
        Object[] bindings = BindingBase.mapBindings(view, 7, INCLUDES, VIEW_IDS);
        this.headerView = (LinearLayout) bindings[1];
        this.toolbar = (TabooToolbarBinding) bindings[3];
        this.inputPanel = (InputPanelLayoutBinding) bindings[4];
        this.messagesRecycler = (RecyclerView) bindings[5];
        this.scrollToEndButton = (AppCompatButton) bindings[6];
        this.toolbar.containingBinding = this;
        this.inputPanel.containingBinding = this;
        ((View) bindings[0]).setTag(null);
        this.headerView.setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        this.toolbar.invalidateAll();
        this.inputPanel.invalidateAll();
        requestRebind();
    }

    public final void setActionBar(ActionBarViewModel actionBar) {
        this.actionBar = actionBar;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        requestRebind();
    }

    public final void setRecorder(VoiceMessageRecorder recorder) {
        this.recorder = recorder;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 20) != 0) {
            this.toolbar.setViewModel(this.actionBar != null ? this.actionBar.asToolbarHandler() : null);
        }
        if ((flags & 24) != 0) {
            this.inputPanel.setRecorder(this.recorder);
        }
        this.toolbar.executePendingBindings();
        this.inputPanel.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings() || this.inputPanel.hasPendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        if ((localFieldId != 0 && localFieldId != 1) || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= localFieldId == 0 ? 1 : 2;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (value instanceof ActionBarViewModel) {
            setActionBar((ActionBarViewModel) value);
            return true;
        }
        if (value instanceof VoiceMessageRecorder) {
            setRecorder((VoiceMessageRecorder) value);
            return true;
        }
        return false;
    }
}
