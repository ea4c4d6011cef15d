package unnamed;

import android.view.View;

import com.cybelor.ffkhelobd.activities.CybelorHistoryActivity;

public final class HistoryClickListener2 implements View.OnClickListener {
    public final CybelorHistoryActivity activity;

    public HistoryClickListener2(CybelorHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.selectedFilter = StringDecryptor.decrypt("", "");
        this.activity.resetHistory();
        this.activity.menuIcon.performClick();
        this.activity.statusSelector.setVisibility(0);
    }
}
