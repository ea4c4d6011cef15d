/*
 * Opens the activity's download URL with its launch intent when the URL is not empty. Otherwise it
 * reports an error through UiHelper, and any exception is reported the same way.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.cybelor.ffkhelobd.activities.CybelorUpdateActivity;

public final class UpdateClickListener implements View.OnClickListener {

    public final CybelorUpdateActivity activity;

    public UpdateClickListener(CybelorUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // A null downloadUrl throws here, and the catch reports it.
            if (activity.downloadUrl.equals("")) UiHelper.showError(activity, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            else {
                activity.launchIntent.setAction(StringDecryptor.decrypt("", ""));
                activity.launchIntent.setData(Uri.parse(activity.downloadUrl));
                // If no app can handle the intent, startActivity throws ActivityNotFoundException,
                // which the catch reports.
                activity.startActivity(activity.launchIntent);
            }
        } catch (Exception e) {
            // The message is built from the first stack frame (its file, class, method and line)
            // followed by the exception message.
            UiHelper.showError(activity, e.getStackTrace()[0].getFileName() + "\n " + e.getStackTrace()[0].getClassName() + StringDecryptor.decrypt("", "") + e.getStackTrace()[0].getMethodName() + StringDecryptor.decrypt("", "") + e.getStackTrace()[0].getLineNumber() + StringDecryptor.decrypt("", "") + e.getMessage(), StringDecryptor.decrypt("", ""));
        }
    }
}
