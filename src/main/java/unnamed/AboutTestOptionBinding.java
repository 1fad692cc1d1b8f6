/*
 * Binds one answer row of a single-choice question: a label showing the option's local name,
 * coloured by whether the option is checked, and a divider that is hidden under the last row. The
 * setters for option and answer record dirty bits, and b() consumes those bits so it updates only
 * the views they affect. Tapping the label runs onClick, which checks this option, unchecks the
 * others in its group and refreshes the adapter. When the group's callback is an
 * AboutTestActivity, it also stores the chosen answer and advances a step.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellavan.dating.R;
import com.tellavan.dating.model.questions.AboutTestOption;
import com.tellavan.dating.model.questions.AboutTestOptionCheckable;
import com.tellavan.dating.model.questions.Checkable;
import com.tellavan.dating.ui.activity.AboutTestActivity;
import com.tellavan.dating.ui.adapter.AboutTestSingleSelectAdapter;

import java.util.Iterator;
import java.util.List;

public final class AboutTestOptionBinding extends ShortNameViewDataBinding implements BindingClickHandler {
  public static final int NO_ID = 0;
  public final TextView label;
  public AboutTestOptionCheckable option;
  public AboutTestSingleSelectAdapter.AboutTestSingleSelectViewHolder answer;
  /**
   * Dirty bits: 1 is a new or wholly changed option, 2 is a new or wholly changed answer holder, 4
   * is option property 32, 8 is answer property 147, and 16 is the initial bind. b() tests them
   * with the masks 21 (colour), 17 (text), 26 (divider) and 16 (listener).
   */
  public long dirtyFlags;
  public final View divider;
  public final PositionClickListener clickListener;

  public AboutTestOptionBinding(View root) {
    super(2, root, null);
    Object[] bindings = i(root, 3, null, null);
    label = (TextView) bindings[1];
    dirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    divider = (View) bindings[2];
    divider.setTag(null);
    label.setTag(null);
    m(root);
    clickListener = new PositionClickListener(this, 1);
    synchronized (this) {
      // Only bit 16 is left set, and every mask in b() includes it, so the first pass fills the
      // text, colour and divider and attaches the listener.
      dirtyFlags = 16L;
    }
    k();
  }

  @Override
  public final void onClick(View view, int block) {
    AboutTestSingleSelectAdapter.AboutTestSingleSelectViewHolder answer = this.answer;
    // Taps do nothing until setAnswer has supplied the holder.
    if (answer != null) {
      answer.getItem().setChecked(true);
      Checkable selected = answer.getItem();
      // uncheck every other option of the question
      Iterator iterator = answer.getGroup().getItems().iterator();
      while (iterator.hasNext()) {
        Checkable checkable = (AboutTestOptionCheckable) iterator.next();
        // The comparison is by equals on getType(), so every item whose type equals the tapped one
        // keeps its check, including the tapped item itself.
        if (!((AboutTestOption) checkable.getType()).equals(selected.getType())) {
          checkable.setChecked(false);
        }
      }
      // All rows are redrawn so that the previously selected row loses its highlight colour.
      answer.getGroup().notifyDataSetChanged();
      AboutTestActivity pick = (AboutTestActivity) answer.getGroup().getCallback();
      if (pick != null) {
        // The key is the page value and the stored value is the option type's id, so a second tap
        // on the same page replaces the earlier answer.
        pick.answers.put(answer.getGroup().getPage().getValue(), answer.getItem().getType().id);
        pick.advanceStep();
      }
    }
  }

  @Override
  public final void b() {
    int color;
    String textName;
    long dirty;
    // The flags are copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }
    AboutTestOptionCheckable option = this.option;
    AboutTestSingleSelectAdapter.AboutTestSingleSelectViewHolder answer = this.answer;
    long dir6 = dirty & 21L;
    if (dir6 != 0) {
      textName = null;
      // The text depends only on bits 16 and 1. After a tap sets only bit 4, dirty is 4: 4 & 21
      // recomputes the colour, while 4 & 17 is 0, so the label text is left alone.
      if ((dirty & 17L) != 0) {
        if (option != null) {
          textName = option.getLocalName();
        }
      }
      boolean checked = false;
      if (option != null) {
        checked = option.isChecked();
      }
      boolean optionCheckedJavaLangObjectNull = checked;
      if (dir6 != 0) {
        if (optionCheckedJavaLangObjectNull) {
          dirty |= 64;
        } else {
          dirty |= 32;
        }
      }
      // A null option counts as unchecked and gives white.
      color = ShortNameViewDataBinding.e(label, optionCheckedJavaLangObjectNull ? R.color.selected_answer : R.color.white);
    } else {
      textName = null;
      color = 0;
    }
    int color1 = color;

    long howLong = 26L & dirty;
    boolean visible = false;
    if (howLong != 0) {
      if (answer != null) {
        List items = answer.getGroup().getItems();
        if (items != null && !items.isEmpty()) {
          // For example, with 5 items the row at position 4 gets true, which the flip below turns
          // into hidden. A null holder or an empty list leaves false, so the divider shows.
          if (answer.getPosition() == answer.getGroup().getItems().size() - 1) {
            visible = true;
          }
        }
      }
      visible ^= true;
    }
    boolean toInflate = visible;

    if ((26 & dirty) != 0) {
      ViewBindings.setVisibleOrGone(divider, toInflate);
    }
    if ((17 & dirty) != 0) {
      TextViewUtils.setTextIfChanged(label, textName);
    }
    if ((dirty & 21) != 0) {
      label.setTextColor(color1);
    }
    // Only the constructor sets bit 16, so the listener is attached once.
    if ((dirty & 16) != 0) {
      label.setOnClickListener(clickListener);
    }
  }

  @Override
  public final boolean f() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final boolean j(int localFieldId, int object, Object o) {
    switch (localFieldId) {
      case 0:
        AboutTestOptionCheckable option = (AboutTestOptionCheckable) o;
        if (object == 0) {
          synchronized (this) {
            dirtyFlags |= 1L;
          }
          return true;
        }
        if (object == 32) {
          synchronized (this) {
            dirtyFlags |= 4L;
          }
          return true;
        }
        break;
      case 1:
        AboutTestSingleSelectAdapter.AboutTestSingleSelectViewHolder answer = (AboutTestSingleSelectAdapter.AboutTestSingleSelectViewHolder) o;
        if (object == 0) {
          synchronized (this) {
            dirtyFlags |= 2L;
          }
          return true;
        }
        if (object == 147) {
          synchronized (this) {
            dirtyFlags |= 8L;
          }
          return true;
        }
        break;
    }
    return false;
  }

  @Override
  public final boolean n(int variableId, Object variable) {
    boolean res = true;
    if (141 == variableId) {
      o(0, (AboutTestOptionCheckable) variable);
      this.option = (AboutTestOptionCheckable) variable;
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      notifyPropertyChanged(141);
      k();
    } else if (6 == variableId) {
      setAnswer((AboutTestSingleSelectAdapter.AboutTestSingleSelectViewHolder) variable);
    } else {
      res = false;
    }
    return res;
  }

  /**
   * Sets only bit 2, so a new holder recomputes the divider and leaves the text and colour alone.
   */
  public final void setAnswer(AboutTestSingleSelectAdapter.AboutTestSingleSelectViewHolder answer) {
    o(1, answer);
    this.answer = answer;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(6);
    k();
  }
}
