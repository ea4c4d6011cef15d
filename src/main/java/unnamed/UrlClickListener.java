package unnamed;

import android.net.Uri;
import android.view.View;

import com.cybelor.ffkhelobd.activities.CybelorSuspendActivity;

public final class UrlClickListener implements View.OnClickListener {
    public final CybelorSuspendActivity activity;

    public UrlClickListener(CybelorSuspendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CybelorSuspendActivity activity = this.activity;
        try {
            if (activity.url.equals("")) {
                DialogUtils.showError(activity, StringLookup.lookup("", ""), StringLookup.lookup("", ""));
                return;
            }
            activity.browserIntent.setAction(StringLookup.lookup("", ""));
            activity.browserIntent.setData(Uri.parse(activity.url));
            activity.startActivity(activity.browserIntent);
        } catch (Exception e) {
            DialogUtils.showError(activity, e.getStackTrace()[0].getFileName() + "\n " + e.getStackTrace()[0].getClassName() + StringLookup.lookup("", "") + e.getStackTrace()[0].getMethodName() + StringLookup.lookup("", "") + e.getStackTrace()[0].getLineNumber() + StringLookup.lookup("", "") + e.getMessage(), StringLookup.lookup("", ""));
        }
    }
}
