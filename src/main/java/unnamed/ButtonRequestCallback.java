/*
 * Handles the server reply to an action started from a button inside a bottom sheet opened by
 * MatchTeamAdapter. If the JSON reply carries a true flag, it shows a success message, resets the
 * host activity's team list to page one, reloads it and closes the sheet. A false flag, a JSON
 * error or a network failure instead shows an error and re-enables the button, so the user can try
 * again. All keys and texts come from StringDecryptor.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.cybelor.ffkhelobd.activities.CybelorMatchDetailsActivity;

import org.json.JSONObject;

public final class ButtonRequestCallback implements ApiClient.ResponseCallback {

    public final MatchTeamAdapter host;
    public final BottomSheetDialog dialog;
    public final MaterialButton button;

    public ButtonRequestCallback(
            MatchTeamAdapter host,
            BottomSheetDialog dialog,
            MaterialButton button) {
        this.host = host;
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public final void onSuccess(String label, String response) {
        final CybelorMatchDetailsActivity activity = host.activity;
        final MaterialButton button = this.button;
        try {
            final JSONObject jsonObject = new JSONObject(response);
            // getBoolean throws a JSONException if the key is missing or is not a boolean, and the
            // catch below handles it as an error.
            if (jsonObject.getBoolean(StringDecryptor.decrypt("", ""))) {
                UiHelper.showSuccess(
                        activity,
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                );

                // If there is no activity, the list reset is skipped, but the sheet is still
                // dismissed.
                if (activity != null) {
                    activity.teamItems.clear();
                    // Resetting the page to 1.0 and setting hasMorePages makes loadTeams fetch
                    // again from the first page into the emptied list.
                    activity.currentPage = 1.0;
                    activity.hasMorePages = true;

                    RecyclerView.Adapter<?> adapter = activity.teamsAdapter;
                    if (adapter != null) {
                        // RecyclerView must be told that its items were cleared before the reload
                        // adds new ones, or it can throw an exception on stale positions.
                        adapter.notifyDataSetChanged();
                    }

                    activity.loadTeams();
                }
                // The sheet is dismissed only on success, so after any failure it stays open for a
                // retry.
                dialog.dismiss();

            } else {
                UiHelper.showError(
                        activity,
                        jsonObject.getString(StringDecryptor.decrypt("", "")),
                        StringDecryptor.decrypt("", "")
                );

                // Restores the button's enabled state, label and full opacity, so it can be
                // pressed again.
                button.setEnabled(true);
                button.setText(StringDecryptor.decrypt("", ""));
                button.setAlpha(1f);
            }

        } catch (Exception e) {
            UiHelper.showError(
                    activity,
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
            );

            button.setEnabled(true);
            button.setText(StringDecryptor.decrypt("", ""));
            button.setAlpha(1f);
        }
    }

    @Override
    public final void onFailure(String label) {
        UiHelper.showError(
                host.activity,
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
        );
        button.setEnabled(true);
        button.setText(StringDecryptor.decrypt("", ""));
        button.setAlpha(1f);
    }
}
