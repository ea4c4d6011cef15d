/*
 * Runnable holding a tag, a target and a value; run casts both to the types the tag expects and
 * does one step. The steps are: parse a match list for a load listener (0), handle a profile-edit
 * server reply (1), start an animation on a category fragment's views (7), set a bitmap (11),
 * dismiss a dialog and close the join activity (12), or report a profile-edit error (13). Any
 * other tag does nothing. Case 0 posts its result to the UI thread itself; the other cases touch
 * views directly, so they must run on the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorJoinFfActivity;
import com.cybelor.ffkhelobd.activities.CybelorProfileEditActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TaskRunnable2 implements Runnable {
    
    public final int type;
    /**
     * Cast according to type; a target of the wrong class throws ClassCastException in run.
     */
    public final Object target;
    public final Object value;

    public TaskRunnable2(int type, Object target, Object value) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                FreefireLoadListener freefireLoadListener = (FreefireLoadListener) target;
                String str = (String) value;
                Activity activity = freefireLoadListener.activity;
                try {
                    ArrayList matches = new ArrayList();
                    String message = StringDecryptor.decrypt("", "");
                    boolean isError = false;

                    // A null or blank response is treated as an error with a fixed message and an
                    // empty list.
                    if (str != null && !str.trim().isEmpty()) {
                        String trimmedJson = str.trim();
                        // The trimmed text is checked against two prefixes: a match on the first
                        // parses as a list of maps, a match on the second as a single map.
                        boolean isArray = trimmedJson.startsWith(StringDecryptor.decrypt("", ""));
                        boolean isObject = trimmedJson.startsWith(StringDecryptor.decrypt("", ""));

                        if (isArray) {
                            matches = (ArrayList) new Gson().fromJson(str, new ListOfHashMapTypeToken().getType());
                            // An empty parsed list also counts as an error.
                            if (matches.isEmpty()) {
                                message = StringDecryptor.decrypt("", "");
                                isError = true;
                            }
                        } else if (isObject) {
                            HashMap hashMap = new Gson().fromJson(str, new MapTypeToken().getType());
                            if (hashMap.containsKey(StringDecryptor.decrypt("", "")) && hashMap.get(StringDecryptor.decrypt("", "")) != null) {
                                message = hashMap.get(StringDecryptor.decrypt("", "")).toString();
                            } else {
                                message = StringDecryptor.decrypt("", "");
                            }
                            // A single-map reply is always an error; its message comes from one
                            // key when that key holds a non-null value, otherwise from a default
                            // string.
                            isError = true;
                        } else {
                            // Text matching neither prefix is an error as well.
                            message = StringDecryptor.decrypt("", "");
                            isError = true;
                        }
                    } else {
                        message = StringDecryptor.decrypt("", "");
                        isError = true;
                    }
                    // matches is empty whenever isError is true, because every error path either
                    // keeps the initial empty list or has just found the parsed list empty.
                    activity.runOnUiThread(new MatchListUpdater(freefireLoadListener, isError, matches, message));
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    // A parse or runtime failure posts ObjectRunnable with tag 21 instead of
                    // MatchListUpdater.
                    activity.runOnUiThread(new ObjectRunnable(freefireLoadListener, 21));
                    return;
                }
            case 1:
                CybelorProfileEditActivity profileEditActivity = (CybelorProfileEditActivity) target;
                String responseString = (String) value;
                // UiHelper.showDialog is called with false before parsing, so it runs on the
                // success path and the failure path alike.
                UiHelper.showDialog(profileEditActivity, "", false);
                try {
                    Map responseMap = (Map) new Gson().fromJson(responseString, new HashMapTypeToken().getType());
                    // A null map, or one without the first key, shows nothing at all.
                    if (responseMap != null && responseMap.containsKey(StringDecryptor.decrypt("", ""))) {
                        // The flag must be a Boolean; any other type throws ClassCastException
                        // into the catch. On success the phone field is disabled after the message
                        // is shown.
                        if (responseMap.containsKey(StringDecryptor.decrypt("", "")) && ((Boolean) responseMap.get(StringDecryptor.decrypt("", ""))).booleanValue()) {
                            UiHelper.showSuccess(profileEditActivity, responseMap.get(StringDecryptor.decrypt("", "")).toString(), StringDecryptor.decrypt("", ""));
                            profileEditActivity.phoneField.setEnabled(false);
                        } else {
                            // A missing flag key or a false flag shows the message entry as an
                            // error.
                            UiHelper.showError(profileEditActivity, responseMap.get(StringDecryptor.decrypt("", "")).toString(), StringDecryptor.decrypt("", ""));
                        }
                    }
                    return;
                } catch (Exception exception) {
                    UiHelper.showError(profileEditActivity, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    return;
                }
            case 7:
                CategoryFragment categoryFragment = (CategoryFragment) target;
                Animation animation = (Animation) value;
                // The same Animation instance is started on both views.
                categoryFragment.Notice_Bg.startAnimation(animation);
                categoryFragment.banner.startAnimation(animation);
                return;

            case 11:
                ((ImageView) target).setImageBitmap((Bitmap) value);
                return;
            case 12:
                CybelorJoinFfActivity cybelorJoinFfActivity = (CybelorJoinFfActivity) target;
                AlertDialog alertDialog = (AlertDialog) value;

                // The dialog is dismissed before finish, so it does not outlive the activity's
                // window.
                alertDialog.dismiss();
                cybelorJoinFfActivity.finish();
                cybelorJoinFfActivity.overridePendingTransition(R.anim.fuck, R.anim.pop_out);
                return;
            case 13:
                CybelorProfileEditActivity profileEditActivity2 = (CybelorProfileEditActivity) target;
                Exception exc = (Exception) value;
                UiHelper.showDialog(profileEditActivity2, "", false);
                // getMessage can be null, and string concatenation then shows the text "null".
                UiHelper.showError(profileEditActivity2, StringDecryptor.decrypt("", "") + exc.getMessage(), StringDecryptor.decrypt("", ""));
                return;
        }
    }
}
