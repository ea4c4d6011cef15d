/*
 * Handles the match details response. On success it schedules the loading placeholder to be
 * hidden, then parses the JSON body into the activity's request map and copies each present key's
 * value into its text view. Along the way it may reveal the room button, send a follow-up request
 * through the activity's secondary client, and post a countdown runnable. A parsing or view error
 * and a failed request are both reported through UiHelper.showError.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.Gson;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorMatchDetailsActivity;
import com.cybelor.ffkhelobd.managers.NativeConfig;

import java.util.HashMap;

/**
 * ApiClient callback for fetching match details.
 * Fills the views of CybelorMatchDetailsActivity from the response fields.
 */
public final class MatchDetailsCallback implements ApiClient.ResponseCallback {
    public final CybelorMatchDetailsActivity activity;

    public MatchDetailsCallback(CybelorMatchDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String tag, String response) {
        // Posted before parsing, with a one second delay on the main looper, so the shimmer is
        // removed even if parsing throws; mode 2 selects the match details branch.
        new Handler(Looper.getMainLooper()).postDelayed(new ViewUpdateRunnable(this, 2), 1000L);

        activity.matchRequestParams.clear();

        try {
            // Gson returns null for an empty body, so the containsKey below then throws
            // NullPointerException and lands in the catch.
            activity.matchRequestParams = new Gson().fromJson(response, new MapTypeToken().getType());

            // Each block checks its key before reading it, so a missing field leaves its view
            // unchanged; a key present with a JSON null still throws on toString.
            if (activity.matchRequestParams.containsKey(StringDecryptor.decrypt("", ""))) {
                activity.titleText.setText(activity.matchRequestParams.get(StringDecryptor.decrypt("", "")).toString());

                // String.valueOf turns a missing value into the text "null" instead of throwing,
                // and the match ignores case.
                if (StringDecryptor.decrypt("", "").equalsIgnoreCase(String.valueOf(activity.matchRequestParams.get(StringDecryptor.decrypt("", ""))))) {
                    ExtendedFloatingActionButton fab = activity.findViewById(R.id.btn_room_id);
                    if (fab != null) {
                        fab.setVisibility(View.VISIBLE);
                        View sv = activity.scrollView;
                        if (sv != null) {
                            sv.getViewTreeObserver().addOnScrollChangedListener(new ExtendedFabScrollListener(this, fab));
                        }
                        fab.setOnClickListener(new ClickDispatcher(this, 2));
                    }
                }
            }

            if (activity.matchRequestParams.containsKey(StringDecryptor.decrypt("", ""))) {
                String dateTime = activity.matchRequestParams.get(StringDecryptor.decrypt("", "")).toString();
                // split treats the separator as a regular expression; with two or more parts the
                // first goes to dateText and the second to timeText, and any further parts are
                // dropped.
                String[] dtParts = dateTime.split(StringDecryptor.decrypt("", ""));
                if (dtParts.length > 1) {
                    activity.dateText.setText(dtParts[0].trim());
                    activity.timeText.setText(dtParts[1].trim());
                } else {
                    // When the separator is absent, split returns the whole value as one part, so
                    // it all goes to the date view and the time view is emptied.
                    activity.dateText.setText(dateTime.trim());
                    activity.timeText.setText("");
                }
            }

            if (activity.matchRequestParams.containsKey(StringDecryptor.decrypt("", ""))) {
                activity.perKillText.setText(StringDecryptor.decrypt("", "") + activity.matchRequestParams.get(StringDecryptor.decrypt("", "")).toString());
            }

            if (activity.matchRequestParams.containsKey(StringDecryptor.decrypt("", ""))
                    && activity.matchRequestParams.containsKey(StringDecryptor.decrypt("", ""))) {
                activity.slotText.setText(
                    activity.matchRequestParams.get(StringDecryptor.decrypt("", "")).toString()
                    + StringDecryptor.decrypt("", "")
                    + activity.matchRequestParams.get(StringDecryptor.decrypt("", "")).toString()
                );
            }

            if (activity.matchRequestParams.containsKey(StringDecryptor.decrypt("", ""))) {
                activity.entryFeeText.setText(StringDecryptor.decrypt("", "") + activity.matchRequestParams.get(StringDecryptor.decrypt("", "")).toString());
            }

            if (activity.matchRequestParams.containsKey(StringDecryptor.decrypt("", ""))) {
                activity.totalPrizeText.setText(activity.matchRequestParams.get(StringDecryptor.decrypt("", "")).toString() + StringDecryptor.decrypt("", ""));
            }

            if (activity.matchRequestParams.containsKey(StringDecryptor.decrypt("", ""))) {
                activity.gameModeText.setText(activity.matchRequestParams.get(StringDecryptor.decrypt("", "")).toString());

                // This same map object becomes secondaryApi.queryParams, so the clear after
                // sendRequest also empties the client's parameters.
                activity.extraParams = new HashMap<>();
                activity.extraParams.put(StringDecryptor.decrypt("", ""), activity.matchRequestParams.get(StringDecryptor.decrypt("", "")).toString());
                activity.secondaryApi.queryParams = activity.extraParams;
                // The reply goes to the activity's stateCallback, not to this callback; the URL
                // joins the native base URL with the rules endpoint.
                activity.secondaryApi.sendRequest(
                    StringDecryptor.decrypt("", ""),
                    NativeConfig.getBaseUrl() + NativeConfig.getRulesEndpoint(),
                    "",
                    activity.stateCallback
                );
                activity.extraParams.clear();
            }

            if (activity.matchRequestParams.containsKey(StringDecryptor.decrypt("", ""))) {
                activity.entryTypeText.setText(activity.matchRequestParams.get(StringDecryptor.decrypt("", "")).toString());
            }

            if (activity.matchRequestParams.containsKey(StringDecryptor.decrypt("", ""))) {
                activity.mapText.setText(activity.matchRequestParams.get(StringDecryptor.decrypt("", "")).toString());
            }

            if (activity.matchRequestParams.containsKey(StringDecryptor.decrypt("", ""))) {
                activity.versionText.setText(activity.matchRequestParams.get(StringDecryptor.decrypt("", "")).toString());
                String vType = activity.matchRequestParams.get(StringDecryptor.decrypt("", "")).toString();
                if (vType.equals(StringDecryptor.decrypt("", ""))) {
                    activity.versionIcon.setImageResource(R.drawable.smartphone);
                } else {
                    activity.versionIcon.setImageResource(R.drawable.monitor);
                }
            }

            // entryTypeText is written a second time here, so when this key is present its value
            // replaces the one set earlier.
            if (activity.matchRequestParams.containsKey(StringDecryptor.decrypt("", ""))) {
                activity.entryTypeText.setText(activity.matchRequestParams.get(StringDecryptor.decrypt("", "")).toString());
            }

            if (activity.matchRequestParams.containsKey(StringDecryptor.decrypt("", ""))) {
                activity.prizeText.setText(activity.matchRequestParams.get(StringDecryptor.decrypt("", "")).toString());
            }

            if (activity.matchRequestParams.containsKey(StringDecryptor.decrypt("", ""))) {
                String dateKey7 = activity.matchRequestParams.get(StringDecryptor.decrypt("", "")).toString();
                // new Handler() with no argument binds to the calling thread's looper; the
                // countdown runnable is posted at once in mode 1 with this handler.
                Handler countdownHandler = new Handler();
                countdownHandler.post(new CountdownRunnable(this, dateKey7, countdownHandler, 1));
            }

        } catch (Exception ex) {
            // One exception ends the whole update, so fields after the failing one stay unfilled;
            // the message is appended to a fixed prefix.
            UiHelper.showError(activity, StringDecryptor.decrypt("", "") + ex.getMessage(), StringDecryptor.decrypt("", ""));
        }
    }

    @Override
    public final void onFailure(String error) {
        // The shimmer hide is scheduled only in onSuccess, so a failed request shows the error
        // while the placeholder remains.
        UiHelper.showError(activity, StringDecryptor.decrypt("", "") + error, StringDecryptor.decrypt("", ""));
    }
}
