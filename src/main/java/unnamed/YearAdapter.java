/*
 * Feeds a RecyclerView list of years for a MaterialCalendar, one TextView per row. Each row's year
 * is a base value from the calendar plus its position. Its content description differs for the
 * current year.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.datepicker.MaterialCalendar;
import com.tellavan.dating.R;

import java.util.Locale;

public final class YearAdapter extends RecyclerView.Adapter<HolderBase> {
    public final MaterialCalendar calendar;

    public YearAdapter(final MaterialCalendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public final int getItemCount() {
        return this.calendar.Y0.d0;
    }

    @Override
    public final void onBindViewHolder(final HolderBase holder, final int n) {
        final TextViewHolder textViewHolder = (TextViewHolder)holder;
        final MaterialCalendar calendar = this.calendar;
        // For example, a base of 100 and position 5 give year 105.
        final int year = calendar.Y0.X.Z + n;
        final TextView textView = textViewHolder.textView;
        // Formatting with the default locale renders the digits in that locale's numbering.
        textView.setText((CharSequence)String.format(Locale.getDefault(), "%d", new Object[] { year }));
        final Context context = textView.getContext();
        String s;
        // get(1) reads Calendar.YEAR, so only the row equal to today's year gets the current-year
        // description.
        if (CalendarUtils.getTodayCalendar().get(1) == year) {
            s = String.format(context.getString(R.string.mtrl_picker_navigate_to_current_year_description), new Object[] { year });
        }
        else {
            s = String.format(context.getString(R.string.mtrl_picker_navigate_to_year_description), new Object[] { year });
        }
        textView.setContentDescription((CharSequence)s);
        final CameraDeviceWrapper styles = calendar.b1;
        if (CalendarUtils.getTodayCalendar().get(1) == year) {
            final Object style = styles.secondary;
        }
        else {
            final Object style = styles.primary;
        }
    }

    @Override
    public final HolderBase onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // The row is inflated with attachToRoot false, since RecyclerView attaches the holder's
        // view itself.
        return new TextViewHolder((TextView)LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mtrl_calendar_year, viewGroup, false));
    }
}
