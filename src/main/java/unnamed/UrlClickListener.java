/*
 * Click handler for the suspend screen that opens the activity's url through its reused
 * browserIntent. An empty url shows an error instead of launching anything. Any exception, such as
 * an ActivityNotFoundException when no app handles the intent, is shown to the user with the file,
 * class, method and line of the top stack frame followed by the message.
 */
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
                UiHelper.showError(activity, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return;
            }
            // The action is set again on every click because the same intent object is reused.
            activity.browserIntent.setAction(StringDecryptor.decrypt("", ""));
            activity.browserIntent.setData(Uri.parse(activity.url));
            activity.startActivity(activity.browserIntent);
        } catch (Exception e) {
            UiHelper.showError(activity, e.getStackTrace()[0].getFileName() + "\n " + e.getStackTrace()[0].getClassName() + StringDecryptor.decrypt("", "") + e.getStackTrace()[0].getMethodName() + StringDecryptor.decrypt("", "") + e.getStackTrace()[0].getLineNumber() + StringDecryptor.decrypt("", "") + e.getMessage(), StringDecryptor.decrypt("", ""));
        }
    }
}
