/*
 * Turns a date picked in a DatePickerDialog into a formatted filter string on
 * CybelorHistoryActivity and marks the filter active. It then switches the date button to a close
 * icon with a new tint and resets the history list.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.DatePicker;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorHistoryActivity;

import java.util.Locale;

public final class HistoryDateListener implements DatePickerDialog.OnDateSetListener {
    public final CybelorHistoryActivity activity;
    
    public HistoryDateListener(CybelorHistoryActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, so one is added: picking March 5 passes month 2, which
        // is formatted as 3.
        activity.extraFilter = String.format(
            Locale.getDefault(),
            StringDecryptor.decrypt("", ""),
            year, month + 1, dayOfMonth
        );
        activity.hasExtraFilter = true;

        activity.dateFilterButton.setImageResource(R.drawable.close);
        activity.dateFilterButton.setBackgroundTintList(
            ColorStateList.valueOf(Color.parseColor(StringDecryptor.decrypt("", "")))
        );

        activity.resetHistory();
    }
    
}
