/*
 * Binds one checkable answer option to a TextView and stores the question's checked answers when
 * the label is tapped. setVariable and setQuestion store a variable and set a dirty bit. j turns
 * change notices from the observed option or holder into the same bits. executeBindings takes and
 * clears those bits under the lock and updates only the label parts they cover. A tap toggles the
 * holder's option, then rebuilds the checked ids for the question.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellavan.dating.R;
import com.tellavan.dating.model.questions.AboutTestOption;
import com.tellavan.dating.model.questions.AboutTestOptionCheckable;
import com.tellavan.dating.model.questions.Checkable;
import com.tellavan.dating.ui.activity.AboutTestActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class AboutTestMultiOptionBinding extends ViewDataBinding implements BindingClickHandler {
    public static final int DEFAULT_STATE = 0;
    // bit 0: option, bit 1: question, bit 2: checked state of the option, bit 3: initial binding
    public long dirtyFlags;
    public final TextView label;
    public final PositionClickListener clickListener;
    public OptionHolder question;
    public AboutTestOptionCheckable option;

    public AboutTestMultiOptionBinding(final View view) {
        super(2, view, null);
        this.dirtyFlags = -1L;
        // Index 0 is the root LinearLayout and index 1 the label; both tags are cleared below.
        final Object[] bindings = ViewDataBinding.i(view, 2, null, null);
        final TextView label = (TextView)bindings[1];
        this.label = label;
        ((LinearLayout)bindings[0]).setTag((Object)null);
        this.label.setTag((Object)null);
        this.m(view);
        this.clickListener = new PositionClickListener(this, 1);
        // Leaving only bit 3 makes the first executeBindings a full bind, since 0x8 falls inside
        // the 0x9, 0xD and 0x8 masks, so text, color, background and click listener are all
        // applied.
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.k();
    }

    @Override
    public final void onClick(final View view, final int n) {
        // The toggled option is read from the holder, not from this binding's option field; with
        // no holder a tap does nothing.
        final OptionHolder question = this.question;
        if (question != null) {
            final Checkable checkable = (AboutTestOptionCheckable)question.option;
            checkable.setChecked(!checkable.isChecked());
            final OptionsAdapter adapter = question.adapter;
            final OptionsListener listener = adapter.listener;
            if (listener != null) {
                final ArrayList list = new ArrayList<AboutTestOption>();
                // Options are scanned in adapter order, so with ids 3 and 7 checked the stored
                // list is [3, 7], whichever was tapped first.
                final Iterator iterator = adapter.options.iterator();
                while (iterator.hasNext()) {
                    final Checkable checkable2 = (AboutTestOptionCheckable)iterator.next();
                    if (checkable2.isChecked()) {
                        list.add((AboutTestOption)checkable2.getType());
                    }
                }
                final TestQuestion testQuestion = adapter.question;
                // The listener must be an AboutTestActivity, or this cast throws.
                final AboutTestActivity activity = (AboutTestActivity)listener;
                final ArrayList ids = new ArrayList();
                final int size = list.size();
                for (int i = 0; i < size; i++) {
                    ids.add(Integer.valueOf(((AboutTestOption)list.get(i)).id));
                }
                // Each tap replaces the whole list for the question id; unchecking the last option
                // stores an empty list.
                activity.selectedAnswers.put(testQuestion.id, ids);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AboutTestOptionCheckable option = this.option;
        // A question change alone (bit 1) is outside 0xD and updates no view, because onClick
        // reads the holder at tap time.
        final long changed = dirtyFlags & 0xDL;
        int textColor = 0;
        String localName = null;
        Drawable drawable;
        if (changed != 0x0L) {
            // A checked-state change alone (0x4) recolors the label and swaps its background but
            // leaves the text, which needs bit 0 or 3.
            if ((dirtyFlags & 0x9L) != 0x0L && option != null) {
                localName = option.getLocalName();
            }
            boolean checked = false;
            if (option != null) {
                checked = option.isChecked();
            }
            if (changed != 0x0L) {
                dirtyFlags |= checked ? 160L : 80L;
            }
            drawable = DrawableLoader.getDrawable(this.label.getContext(),
                    checked ? R.drawable.multi_answer_selected : R.drawable.multi_answer_not_selected);
            textColor = ViewDataBinding.e(this.label, checked ? R.color.selected_multi_answer_text : R.color.white);
        }
        else {
            drawable = null;
        }
        if ((dirtyFlags & 0x9L) != 0x0L) {
            TextBindings.setText(this.label, localName);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            this.label.setTextColor(textColor);
            this.label.setBackground(drawable);
        }
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.label.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean j(final int n, final int n2, final Object o) {
        // Field 0 is the option and field 1 the holder, as in the first argument to o in
        // setVariable and setQuestion. Property 0 marks the whole object, and 32 on the option
        // marks only its checked bit. Any other pair returns false.
        if (n == 0) {
            final AboutTestOptionCheckable obj = (AboutTestOptionCheckable)o;
            if (n2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
            if (n2 == 32) {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                    return true;
                }
            }
        }
        else if (n == 1) {
            final OptionHolder obj2 = (OptionHolder)o;
            if (n2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Variable 141 is the option and 5 the holder; other ids return false.
        if (141 == n) {
            final AboutTestOptionCheckable option = (AboutTestOptionCheckable)o;
            this.o(0, option);
            this.option = option;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(141);
            this.k();
            return true;
        }
        if (5 == n) {
            this.setQuestion((OptionHolder)o);
            return true;
        }
        return false;
    }

    public final void setQuestion(final OptionHolder question) {
        this.o(1, question);
        this.question = question;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(5);
        this.k();
    }
}
