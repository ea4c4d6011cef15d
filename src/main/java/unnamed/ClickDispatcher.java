/*
 * Routes a click to one of three actions, chosen by the kind code given at construction, and casts
 * the shared target object to the type that action expects. Kind 0 shows an error on the context
 * of a match list row. Kind 2 builds a parameter map from the host activity's launch intent, shows
 * a dialog and posts a request whose reply goes to a MatchDetailsResponseCallback. Any other kind
 * dismisses an alert dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.cybelor.ffkhelobd.managers.NativeConfig;

import java.util.HashMap;

public final class ClickDispatcher implements View.OnClickListener {
    // Selects how the target object is interpreted on click
    public final int kind;
    /**
     * Its runtime type must match the kind: a MatchViewHolder for 0, a MatchDetailsCallback for 2
     * and an AlertDialog for anything else, or the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public ClickDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(final View view) {
        switch (this.kind) {
            case 0:
                UiHelper.showError(
                        ((MatchCardAdapter.MatchViewHolder) target).itemView.getContext(),
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                );
                break;

            case 2:
                final MatchDetailsCallback detailsCallback = (MatchDetailsCallback) target;
                final Activity activity = detailsCallback.activity;

                final ApiClient apiClient = new ApiClient(activity);

                final HashMap<String, Object> params = new HashMap<>();

                params.put(
                        StringDecryptor.decrypt("", ""),
                        activity.getIntent().getStringExtra(StringDecryptor.decrypt("", ""))
                                .replace(StringDecryptor.decrypt("", ""), "")
                );

                UiHelper.showDialog(
                        activity,
                        StringDecryptor.decrypt("", ""),
                        true
                );

                apiClient.queryParams = params;
                apiClient.sendRequest(
                        StringDecryptor.decrypt("", ""),
                        NativeConfig.getBaseUrl() + NativeConfig.getRoomEndpoint(),
                        StringDecryptor.decrypt("", ""),
                        new MatchDetailsResponseCallback(detailsCallback)
                );
                break;

            default:
                ((AlertDialog) target).dismiss();
                break;
        }
    }
}
