/*
 * On click, builds a share message from two stored settings values and the user's referral code,
 * and opens the system chooser to send it. The settings values come from KeyValueDatabase and the
 * code from the activity's session manager. Missing values default to empty strings, so the
 * message is still built, just with blank parts.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cybelor.ffkhelobd.activities.CybelorReferActivity;

/**
 * Listener for sharing refer code.
 */
public final class ReferShareListener implements View.OnClickListener {

    public final CybelorReferActivity activity;

    public ReferShareListener(CybelorReferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        KeyValueDatabase prefs = KeyValueDatabase.getInstance(activity);
        String sitePhone = prefs.getString(StringDecryptor.decrypt("", ""), "");
        String siteLink = prefs.getString(StringDecryptor.decrypt("", ""), "");
        // Unlike the copy listener, the referral code here comes from the stored session, not from
        // the text on screen.
        String referCode = activity.sessionManager.getString(StringDecryptor.decrypt("", ""), "");
        // The message alternates fixed text pieces with the phone value, the link and the referral
        // code, in that order.
        String shareText = StringDecryptor.decrypt("", "")
                + sitePhone
                + StringDecryptor.decrypt("", "")
                + siteLink
                + StringDecryptor.decrypt("", "") + referCode
                + StringDecryptor.decrypt("", "");
        Intent shareIntent = new Intent(StringDecryptor.decrypt("", ""));
        shareIntent.setType(StringDecryptor.decrypt("", ""));
        // The phone value is placed in one extra and the full message in another; the chooser lets
        // the user pick the target app.
        shareIntent.putExtra(StringDecryptor.decrypt("", ""), sitePhone);
        shareIntent.putExtra(StringDecryptor.decrypt("", ""), shareText);
        activity.startActivity(Intent.createChooser(shareIntent, StringDecryptor.decrypt("", "")));
    }
}
