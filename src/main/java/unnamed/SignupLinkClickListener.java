/*
 * Click handler on the signup screen that opens a link stored in the screen's cache. An empty
 * cached value shows an error toast. Otherwise the activity's own intent is given an action and
 * the cached URI as its data, then started. Any exception is reported in a toast built from the
 * top stack frame's file, class, method and line plus the message.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.cybelor.ffkhelobd.activities.CybelorSignupActivity;

public final class SignupLinkClickListener implements View.OnClickListener {

    public final CybelorSignupActivity activity;

    public SignupLinkClickListener(CybelorSignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View ignored) {
        CybelorSignupActivity activity = this.activity;
        try {
            // The "" default makes a missing entry behave like an empty one, so both give the
            // error toast.
            String s = activity.cache.getString(StringDecryptor.decrypt("", ""), "");
            if (s.equals("")) {
                UiHelper.showError(
                        activity,
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                );
            } else {
                // The activity's shared intent is changed in place, so the action and data set
                // here stay on it after this call.
                activity.intent.setAction(StringDecryptor.decrypt("", ""));
                activity.intent.setData(Uri.parse(activity.cache.getString(StringDecryptor.decrypt("", ""), "")));
                activity.startActivity(activity.intent);
            }
        } catch (Exception e) {
            // Frame 0 is where the exception was thrown, e.g. inside startActivity when no app can
            // handle the intent.
            UiHelper.showError(
                    activity,
                    e.getStackTrace()[0].getFileName() + "\n " + e.getStackTrace()[0].getClassName() + StringDecryptor.decrypt("", "")
                            + e.getStackTrace()[0].getMethodName() + StringDecryptor.decrypt("", "")
                            + e.getStackTrace()[0].getLineNumber() + StringDecryptor.decrypt("", "")
                            + e.getMessage(),
                    StringDecryptor.decrypt("", "")
            );
        }
    }
}
