/*
 * Toggles a date filter on the history screen. When a filter is active, a tap clears it, restores
 * the calendar icon and tint, and resets the history; otherwise it opens a date picker whose
 * result goes to HistoryDateListener.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorHistoryActivity;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {
    public final CybelorHistoryActivity activity;

    public DatePickerClickListener(CybelorHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Calendar currentDate = Calendar.getInstance();

        // The flag and the filter string are cleared before resetHistory is called, so the history
        // is reset with no extra filter set.
        if (activity.hasExtraFilter) {
            activity.hasExtraFilter = false;
            activity.extraFilter = "";

            activity.dateFilterButton.setImageResource(R.drawable.icon_calendar);
            activity.dateFilterButton.setBackgroundTintList(ColorStateList.valueOf(
                    Color.parseColor(StringDecryptor.decrypt("", ""))
            ));

            activity.resetHistory();
        } else {
            // The picker opens on today's date. Calendar.MONTH is zero-based, as DatePickerDialog
            // expects, so no adjustment is made.
            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    activity, R.style.CustomDatePickerTheme,
                    new HistoryDateListener(activity),
                    currentDate.get(Calendar.YEAR),
                    currentDate.get(Calendar.MONTH),
                    currentDate.get(Calendar.DAY_OF_MONTH)
            );

            datePickerDialog.show();
        }
    }

}
