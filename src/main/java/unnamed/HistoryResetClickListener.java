/*
 * Resets the history screen's filters on click. It sets both filter fields, reloads through
 * resetHistory, hides the status selector, and clicks the menu icon in code.
 */
package unnamed;

import android.view.View;

import com.cybelor.ffkhelobd.activities.CybelorHistoryActivity;

public final class HistoryResetClickListener implements View.OnClickListener {
    public final CybelorHistoryActivity activity;

    public HistoryResetClickListener(CybelorHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String key = StringDecryptor.decrypt("", "");
        CybelorHistoryActivity self = this.activity;
        // Both filters are set before resetHistory so the reload already uses them.
        self.selectedFilter = key;
        self.statusFilter = StringDecryptor.decrypt("", "");
        self.resetHistory();
        self.statusSelector.setVisibility(View.GONE);
        self.menuIcon.performClick();
    }
}
