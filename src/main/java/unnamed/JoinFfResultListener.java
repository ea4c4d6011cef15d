/*
 * Handles the reply to a join-match request for CybelorJoinFfActivity. On success the JSON body is
 * parsed into fieldsMap. When its status field matches the expected text, a nested object becomes
 * cacheMap and the join summary and a success message are shown. The match time from the launching
 * intent is then appended to a stored JSON list in KeyValueDatabase, MatchReminderService is
 * started, and the four player inputs are cleared. Any other status shows the server's message as
 * an error, and any exception shows its message.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;

import com.google.gson.Gson;
import com.cybelor.ffkhelobd.activities.CybelorJoinFfActivity;
import com.cybelor.ffkhelobd.services.MatchReminderService;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class JoinFfResultListener implements ApiClient.ResponseCallback {
    public final CybelorJoinFfActivity activity;

    public JoinFfResultListener(CybelorJoinFfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String str) {
        UiHelper.showError(this.activity, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this.activity.showProgressDialog(false);
    }

    @Override
    public void onSuccess(String str, String str2) {
        // Both maps are emptied before parsing, so a parse that throws leaves them empty rather
        // than holding data from an earlier reply.
        this.activity.cacheMap.clear();
        this.activity.fieldsMap.clear();
        this.activity.showProgressDialog(false);
        try {
            CybelorJoinFfActivity activity = this.activity;
            activity.fieldsMap = (HashMap) new Gson().fromJson(str2, new HashMapTypeToken().getType());
            // A missing status key makes get return null and toString throw; the outer catch turns
            // that into an error message.
            if (this.activity.fieldsMap.get(StringDecryptor.decrypt("", "")).toString().equals(StringDecryptor.decrypt("", ""))) {
                // The nested value is serialized back to JSON and parsed again, so whatever Gson
                // produced for it becomes the HashMap described by MapTypeToken.
                String json = new Gson().toJson(this.activity.fieldsMap.get(StringDecryptor.decrypt("", "")));
                CybelorJoinFfActivity joinActivity = this.activity;
                joinActivity.cacheMap = (HashMap) new Gson().fromJson(json, new MapTypeToken().getType());
                // Two numeric fields are parsed as doubles, summed, and truncated to long before
                // being appended to fixed text. For example, 50.0 and 25.5 give 75.
                this.activity.showJoinSuccess(this.activity.cacheMap.get(StringDecryptor.decrypt("", "")).toString(), this.activity.pendingValue, StringDecryptor.decrypt("", "").concat(String.valueOf((long) (Double.parseDouble(this.activity.cacheMap.get(StringDecryptor.decrypt("", "")).toString()) + Double.parseDouble(this.activity.cacheMap.get(StringDecryptor.decrypt("", "")).toString())))), StringDecryptor.decrypt("", "").concat(this.activity.cacheMap.get(StringDecryptor.decrypt("", "")).toString()), this.activity.matchTitleView.getText().toString());
                UiHelper.showSuccess(this.activity, this.activity.fieldsMap.get(StringDecryptor.decrypt("", "")).toString(), StringDecryptor.decrypt("", ""));
                try {
                    String stringExtra = this.activity.getIntent().getStringExtra(StringDecryptor.decrypt("", ""));
                    Date date = null;
                    String[] patterns = {StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")};
                    int i = 0;
                    // Try each date pattern until one parses
                    while (true) {
                        // When both patterns fail, the loop ends with date null, and no reminder
                        // is stored or started.
                        if (i >= 2) {
                            break;
                        }
                        String pattern = patterns[i];
                        try {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
                            // Each pattern parses in a fixed time zone, so the stored instant does
                            // not depend on the device's zone setting.
                            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(StringDecryptor.decrypt("", "")));
                            // A missing intent extra makes parse throw; this is caught per pattern
                            // and leaves date null.
                            date = simpleDateFormat.parse(stringExtra);
                            if (date != null) {
                                break;
                            }
                        } catch (Exception e) {
                        }
                        i++;
                    }
                    if (date != null) {
                        long time = date.getTime();
                        KeyValueDatabase database = KeyValueDatabase.getInstance(this.activity);
                        String storedJson = database.getString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        Type type = new ListMapTypeToken().getType();
                        // The whole list is read, one entry is appended, and the whole list is
                        // written back under the same key.
                        List list = (List) new Gson().fromJson(storedJson, type);
                        HashMap entry = new HashMap();
                        entry.put(StringDecryptor.decrypt("", ""), this.activity.matchTitleView.getText().toString());
                        entry.put(StringDecryptor.decrypt("", ""), this.activity.getIntent().getStringExtra(StringDecryptor.decrypt("", "")));
                        // The match time is stored as epoch milliseconds held in a Double.
                        entry.put(StringDecryptor.decrypt("", ""), Double.valueOf((double) time));
                        list.add(entry);
                        database.putString(StringDecryptor.decrypt("", ""), new Gson().toJson(list));
                        Intent intent = new Intent(this.activity, MatchReminderService.class);
                        // From API 26 the service is started through the foreground-service
                        // helper; older versions use a plain startService.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            NotificationChannelUtils.startForegroundService(this.activity, intent);
                        } else {
                            this.activity.startService(intent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Inputs are cleared only on the success path; on any error they keep their text
                // so the user can resubmit.
                this.activity.player1Input.setText("");
                this.activity.player2Input.setText("");
                this.activity.player3Input.setText("");
                this.activity.player4Input.setText("");
                return;
            }
            // Any status other than the expected one is treated as a rejection, and the server's
            // message field is shown.
            UiHelper.showError(this.activity, this.activity.fieldsMap.get(StringDecryptor.decrypt("", "")).toString(), StringDecryptor.decrypt("", ""));
        } catch (Exception e2) {
            // The exception message is appended to fixed text, so a parse error or a missing key
            // appears to the user as an error.
            UiHelper.showError(this.activity, StringDecryptor.decrypt("", "") + e2.getMessage(), StringDecryptor.decrypt("", ""));
        }
    }
}
