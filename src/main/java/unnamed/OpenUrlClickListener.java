/*
 * When the view is clicked, opens the activity's stored base URL through the activity's reusable
 * data intent. An empty stored URL shows an error and returns before the intent is touched. Any
 * exception while setting up or starting the intent, such as no app being able to handle it, is
 * shown as an error built from the top stack frame.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.cybelor.ffkhelobd.activities.CybelorActivity;

public final class OpenUrlClickListener implements View.OnClickListener {
    public final CybelorActivity activity;

    public OpenUrlClickListener(CybelorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final CybelorActivity activity = this.activity;
        try {
            if (activity.storedBaseUrl.equals("")) {
                UiHelper.showError(activity, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return;
            }
            activity.dataIntent.setAction(StringDecryptor.decrypt("", ""));
            activity.dataIntent.setData(Uri.parse(activity.storedBaseUrl));
            activity.startActivity(activity.dataIntent);
        } catch (Exception e) {
            // Only frame zero is read, which is where the exception was thrown.
            UiHelper.showError(activity, e.getStackTrace()[0].getFileName() + "\n " + e.getStackTrace()[0].getClassName() +
                            StringDecryptor.decrypt("", "") + e.getStackTrace()[0].getMethodName() +
                            StringDecryptor.decrypt("", "") + e.getStackTrace()[0].getLineNumber() +
                            StringDecryptor.decrypt("", "") + e.getMessage(),
                    StringDecryptor.decrypt("", ""));
        }
    }
}
