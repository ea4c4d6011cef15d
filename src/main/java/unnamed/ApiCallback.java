/*
 * Bridges OkHttp's background-thread callbacks to the owning ApiClient's activity and its
 * ResponseCallback. On a network failure it reports the message, then shows a non-cancelable
 * bottom sheet: its yes option re-enqueues a clone of the same call with this same callback, and
 * its no option closes the app's task stack. SheetHelper.sheet holds the single sheet that may be
 * on screen. On a response it reads the body on the OkHttp thread, then on the UI thread checks it
 * against decrypted marker strings and an optional JSON status field. Some statuses clear the
 * KeyValueDatabase and restart at the login or suspend screen, and all other cases go to onSuccess
 * or onFailure.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorLoginActivity;
import com.cybelor.ffkhelobd.activities.CybelorSuspendActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;

import org.json.JSONObject;

public final class ApiCallback implements Callback {
    /**
     * The client whose activity field is read each time a callback runs, so an activity that was
     * swapped or cleared after the request started is seen at that moment.
     */
    public final ApiClient owner;
    public final ApiClient.ResponseCallback callback;
    /**
     * Handed back unchanged to onSuccess so the caller can tell which request the body belongs to.
     */
    public final String key;

    public ApiCallback(ApiClient client, ApiClient.ResponseCallback responseCallback, String keyValue) {
        this.owner = client;
        this.callback = responseCallback;
        this.key = keyValue;
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        // With no activity the failure is dropped: neither the callback nor the sheet runs.
        Activity activity = owner.activity;
        if (activity != null)
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    ApiCallback apiCallback = ApiCallback.this;
                    // The callback is told first, so it hears about the failure even when the
                    // sheet is skipped below.
                    apiCallback.callback.onFailure(exception.getMessage());
                    Activity currentActivity = apiCallback.owner.activity;
                    // The activity is read again inside the runnable because it may have finished
                    // between posting and running, and a finishing or destroyed activity cannot
                    // host a dialog.
                    if (currentActivity != null && !currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
                        SheetHelper.SheetContext options = new SheetHelper.SheetContext();
                        options.context = currentActivity;
                        options.title = StringDecryptor.decrypt("", "");
                        options.message = StringDecryptor.decrypt("", "");
                        String yesText = StringDecryptor.decrypt("", "");
                        // An OkHttp Call can run only once, so a retry needs clone(); reusing this
                        // callback means a second failure brings the sheet back.
                        Runnable payload = new Runnable() { public final void run() { call.clone().enqueue(ApiCallback.this); }
                        };
                        options.yesText = yesText;
                        options.payload = payload;
                        String noText = StringDecryptor.decrypt("", "");
                        // finishAffinity closes this activity and the ones below it in the same
                        // task.
                        Runnable pendingAction = new Runnable() { public final void run() { currentActivity.finishAffinity(); }
                        };
                        options.noText = noText;
                        options.pendingAction = pendingAction;
                        // Only one sheet at a time: if an earlier one is still showing, this one
                        // is skipped. If isShowing throws, the old reference is dropped and a new
                        // sheet is built.
                        try {
                            Dialog existingDialog = SheetHelper.sheet;
                            if (existingDialog != null && existingDialog.isShowing())
                                return;
                        } catch (Exception e) {
                            SheetHelper.sheet = null;
                        }
                        BottomSheetDialog dialog = new BottomSheetDialog(currentActivity,
                                R.style.BottomSheetDialogTheme);
                        View dialogView = LayoutInflater.from(currentActivity).inflate(R.layout.bottom_dialog, null);
                        // The root is made transparent so the rounded background applied to the bg
                        // layout below is what shows.
                        dialogView.setBackgroundResource(android.R.color.transparent);
                        dialog.setContentView(dialogView);
                        LinearLayout background = dialogView.findViewById(R.id.bg);
                        TextView noButton = dialogView.findViewById(R.id.no);
                        TextView yesButton = dialogView.findViewById(R.id.yes);
                        TextView messageView = dialogView.findViewById(R.id.message);
                        TextView titleView = dialogView.findViewById(R.id.title);
                        SheetHelper.SheetContext.applyRippleBackground(background, StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""), 12, StringDecryptor.decrypt("", ""));
                        SheetHelper.SheetContext.applyRippleBackground(noButton, StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""), 9, StringDecryptor.decrypt("", ""));
                        SheetHelper.SheetContext.applyRippleBackground(yesButton, StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""), 9, StringDecryptor.decrypt("", ""));
                        String title = options.title;
                        if (title != null)
                            titleView.setText(title);
                        String message = options.message;
                        if (message != null)
                            messageView.setText(message);
                        // A null label hides its button rather than showing it empty.
                        String yes = options.yesText;
                        if (yes != null) {
                            yesButton.setText(yes);
                            yesButton.setVisibility(View.VISIBLE);
                        } else {
                            yesButton.setVisibility(View.GONE);
                        }
                        String no = options.noText;
                        if (no != null) {
                            noButton.setText(no);
                            noButton.setVisibility(View.VISIBLE);
                        } else {
                            noButton.setVisibility(View.GONE);
                        }
                        // The two listeners differ only in the index, 0 for the yes button and 1
                        // for the no button; each gets the options and the dialog so it can run an
                        // action and close the sheet.
                        yesButton.setOnClickListener(new ButtonClickListener(options, dialog, 0));
                        noButton.setOnClickListener(new ButtonClickListener(options, dialog, 1));
                        // Back press and outside taps are both disabled, so the sheet closes only
                        // through one of its buttons.
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setOnShowListener(new ShowBottomSheetListener());
                        dialog.setOnDismissListener(new ClearDialogReferenceListener());
                        dialog.show();
                        options.vibrate(80);
                        // Stored after show() so the guard above sees this sheet on the next
                        // failure.
                        SheetHelper.sheet = dialog;
                    }
                }
            });
    }

    @Override
    public final void onResponse(Call call, final Response response) throws IOException {
        // The body is read here on the OkHttp thread because string() blocks and consumes the
        // stream; a missing body becomes "", and trim strips surrounding whitespace before the
        // marker checks.
        final String body = response.body() != null ? response.body().string().trim() : "";
        Activity activity = owner.activity;
        if (activity != null)
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    String activityName = "";
                    ApiCallback apiCallback = ApiCallback.this;
                    ApiClient.ResponseCallback responseCallback = apiCallback.callback;
                    ApiClient client = apiCallback.owner;
                    Response localResponse = response;
                    Headers headers = localResponse.headers();
                    Map<String, String> headerMap = new HashMap<>();
                    for (String name : headers.names())
                        headerMap.put(name,
                                headers.get(name) != null ? headers.get(name) : StringDecryptor.decrypt("", ""));
                    String token = StringDecryptor.decrypt("", "");
                    String bodyText = body;
                    // If the body contains either of two decrypted marker strings, the JSON
                    // handling is skipped and the code at the end signs the user out.
                    if (!bodyText.contains(token) && !bodyText.contains(StringDecryptor.decrypt("", ""))) {
                        try {
                            // A body that is not a JSON object throws here and is caught below, so
                            // plain-text bodies still reach onSuccess or onFailure.
                            JSONObject json = new JSONObject(bodyText);
                            if (json.has(StringDecryptor.decrypt("", ""))) {
                                String status = json.getString(StringDecryptor.decrypt("", ""));
                                // For this status value an error is shown and the task is closed
                                // 2500 ms later, which leaves the message on screen for 2.5
                                // seconds; the callback is never called.
                                if (status.equals(StringDecryptor.decrypt("", ""))) {
                                    UiHelper.showError(client.activity, StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", ""));
                                    (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
                                        @Override
                                        public final void run() {
                                            // The activity is read again after the delay because
                                            // it may be gone by then.
                                            Activity activity = apiCallback.owner.activity;
                                            if (activity != null)
                                                activity.finishAffinity();
                                        }
                                    }, 2500L);
                                    return;
                                }
                                KeyValueDatabase prefs = KeyValueDatabase.getInstance(client.activity);
                                String savedValue = prefs.getString(StringDecryptor.decrypt("", ""), "");
                                boolean empty = savedValue.isEmpty();
                                // checkFlag is 1 only when a saved value exists and differs from
                                // one decrypted string; an empty stored value gives 0, which turns
                                // off the suspend and login redirects below.
                                int checkFlag = !empty && !StringDecryptor.decrypt("", "").equals(savedValue) ? 1 : 0;
                                Activity currentActivity = client.activity;
                                if (currentActivity != null)
                                    activityName = currentActivity.getClass().getSimpleName();
                                // excludedScreen is 1 when the current activity's simple class
                                // name matches any of four decrypted names, and on those screens
                                // no redirect happens. If client.activity is null, activityName
                                // stays "" for these comparisons.
                                int excludedScreen = activityName.equals(StringDecryptor.decrypt("", ""))
                                        || activityName.equals(StringDecryptor.decrypt("", ""))
                                        || activityName.equals(StringDecryptor.decrypt("", ""))
                                        || activityName.equals(StringDecryptor.decrypt("", "")) ? 1 : 0;
                                if (checkFlag != 0 && excludedScreen == 0) {
                                    // Suspend redirect: all stored keys are wiped, then NEW_TASK
                                    // with CLEAR_TASK makes the suspend screen the only activity
                                    // in a fresh task, so back cannot return to the old screens.
                                    if (status.equals(StringDecryptor.decrypt("", ""))) {
                                        prefs.removeAllKeys();
                                        Intent intent = new Intent(currentActivity, CybelorSuspendActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        currentActivity.startActivity(intent);
                                        return;
                                    }
                                    // For this status the login redirect applies only when the
                                    // request URL contains one of two decrypted substrings; other
                                    // URLs fall through to the plain success or failure handling.
                                    if (status.equals(StringDecryptor.decrypt("", ""))) {
                                        String requestUrl = call.request().url().toString();
                                        if (requestUrl.contains(StringDecryptor.decrypt("", ""))
                                                || requestUrl.contains(StringDecryptor.decrypt("", ""))) {
                                            prefs.removeAllKeys();
                                            Intent intent = new Intent(currentActivity, CybelorLoginActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            currentActivity.startActivity(intent);
                                            UiHelper.showError(currentActivity,
                                                    StringDecryptor.decrypt("",
                                                            ""),
                                                    StringDecryptor.decrypt("", ""));
                                            return;
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Unparsable body: fall through to the plain success/failure handling
                        }
                        // Reached for non-JSON bodies, JSON without the status field, and statuses
                        // not handled above. The failure text joins decrypted pieces with the HTTP
                        // code and reason phrase, e.g. 404 and "Not Found".
                        if (localResponse.isSuccessful())
                            responseCallback.onSuccess(apiCallback.key, bodyText);
                        else
                            responseCallback.onFailure(StringDecryptor.decrypt("", "") + localResponse.code()
                                    + StringDecryptor.decrypt("", "") + localResponse.message());
                        return;
                    }
                    // Marker path: the same sign-out steps as the login redirect (wipe keys,
                    // restart at login in a cleared task, show an error), but with no status, URL
                    // or screen checks.
                    KeyValueDatabase.getInstance(client.activity).removeAllKeys();
                    Intent intent = new Intent(client.activity, CybelorLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    client.activity.startActivity(intent);
                    UiHelper.showError(client.activity, StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            });
    }
}
