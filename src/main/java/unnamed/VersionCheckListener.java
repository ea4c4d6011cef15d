/*
 * Handles the reply to a version check. It parses the JSON body into a map and opens the update
 * screen when the remote version is higher than the installed versionName. Otherwise it opens the
 * maintenance screen when a status field holds anything but one fixed value. Either screen starts
 * in a fresh task and the current activity finishes; parse errors and failures leave the screen as
 * it is.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.cybelor.ffkhelobd.activities.EnoxBaseActivity;
import com.cybelor.ffkhelobd.activities.CybelorMaintanceActivity;
import com.cybelor.ffkhelobd.activities.CybelorUpdateActivity;

import java.lang.reflect.Type;
import java.util.HashMap;

public final class VersionCheckListener implements ApiClient.ResponseCallback {

        public final EnoxBaseActivity activity;

        public VersionCheckListener(EnoxBaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(String key, String response) {
            try {

                    Gson gson = new Gson();
                    // HashMapTypeToken supplies the generic map type, so Gson fills a
                    // HashMap<String, Object> in which JSON numbers arrive as Double and strings
                    // as String.
                    Type type = new HashMapTypeToken().getType();
                    HashMap<String, Object> updateData = gson.fromJson(response, type);

                    // Gson returns null for an empty body, which ends the check with no
                    // navigation.
                    if (updateData == null) return;

                    String newVersion = "";
                    if (updateData.containsKey(StringDecryptor.decrypt(
                            "",
                            ""
                    ))) {
                        // A JSON number such as 2 arrives as Double and prints as "2.0", which
                        // still parses; a JSON null makes get return null, so toString throws into
                        // the catch.
                        newVersion = updateData.get(StringDecryptor.decrypt(
                                "",
                                ""
                        )).toString();
                        // Both sides parse as doubles, so versionName must be a plain number;
                        // "1.2.3" throws and the whole reply is ignored. Example: installed "1.5"
                        // against remote 1.10 compares 1.5 with 1.1, so no update opens.
                        double remoteVersion = Double.parseDouble(newVersion);
                        double currentVersion = Double.parseDouble(
                                activity.getPackageManager()
                                        .getPackageInfo(activity.getPackageName(), 0).versionName
                        );

                        if (currentVersion < remoteVersion) {
                            // Update required
                            Intent intent = new Intent(activity, CybelorUpdateActivity.class);
                            // Each of the three extras falls back when its field is absent: this
                            // one to a fixed string, the next to an empty string, and the third
                            // always carries newVersion.
                            intent.putExtra(StringDecryptor.decrypt("", ""),
                                    updateData.containsKey(StringDecryptor.decrypt("", ""))
                                            ? updateData.get(StringDecryptor.decrypt("", "")).toString()
                                            : StringDecryptor.decrypt("", ""));
                            intent.putExtra(StringDecryptor.decrypt("", ""),
                                    updateData.containsKey(StringDecryptor.decrypt("", ""))
                                            ? updateData.get(StringDecryptor.decrypt("", "")).toString()
                                            : "");
                            intent.putExtra(StringDecryptor.decrypt("", ""), newVersion);
                            // NEW_TASK with CLEAR_TASK empties the task, so back cannot return
                            // past the update screen.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activity.startActivity(intent);
                            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            activity.finish();
                            // Returning here skips the maintenance check, so an update takes
                            // priority.
                            return;
                        }
                    }

                    // Reached when the version field is absent or the installed version is not
                    // lower; a missing status field means no navigation.
                    if (updateData.containsKey(StringDecryptor.decrypt("", ""))) {
                        String maintenanceValue = updateData.get(StringDecryptor.decrypt("", "")).toString();
                        // Any value other than the fixed one opens maintenance, and its message
                        // extra falls back to a fixed string when absent.
                        if (!maintenanceValue.equals(StringDecryptor.decrypt("", ""))) {
                            Intent intent = new Intent(activity, CybelorMaintanceActivity.class);
                            intent.putExtra(StringDecryptor.decrypt("", ""),
                                    updateData.containsKey(StringDecryptor.decrypt("", ""))
                                            ? updateData.get(StringDecryptor.decrypt("", "")).toString()
                                            : StringDecryptor.decrypt("", ""));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activity.startActivity(intent);
                            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            activity.finish();
                        }
                    }

            } catch (Exception e) {
                // Malformed or unexpected responses are ignored
            }
        }

        /**
         * Failures are dropped, so the current screen stays when the check cannot complete.
         */
        @Override
        public void onFailure(String error) {
        }
    }
