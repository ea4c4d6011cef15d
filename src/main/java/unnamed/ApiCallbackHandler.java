/*
 * Handles the reply to an API request made for one match card. On success it calls
 * UiHelper.showDialog with false and parses the body as JSON. When one field equals an expected
 * value, it opens the room dialog through the card's adapter with four values from the reply;
 * otherwise it shows the reply's message as an error. A failed request, or a body that cannot be
 * parsed, also calls showDialog with false and then shows an error.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class ApiCallbackHandler implements ApiClient.ResponseCallback {

    public final MatchCardAdapter.MatchViewHolder holder;
    public final Context context;

    public ApiCallbackHandler(MatchCardAdapter.MatchViewHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final void onSuccess(String endpoint, String body) {
        var context = this.context;

        // Runs before parsing, so it takes effect even when the JSON constructor throws.
        UiHelper.showDialog(context, "", false);

        try {
            // A malformed body makes the constructor throw into the catch below. optString returns
            // an empty string for a missing key, so absent fields never throw.
            var data = new JSONObject(body);
            if (
                    data.optString(StringDecryptor.decrypt("", ""))
                            .equals(StringDecryptor.decrypt("", ""))
            ) {
                MatchCardAdapter.showRoomDialog(
                        holder.adapter,
                        context,
                        data.optString(StringDecryptor.decrypt("", "")),
                        data.optString(StringDecryptor.decrypt("", "")),
                        data.optString(StringDecryptor.decrypt("", "")),
                        data.optString(StringDecryptor.decrypt("", ""))
                );
            } else {
                UiHelper.showError(
                        context,
                        data.optString(StringDecryptor.decrypt("", "")),
                        StringDecryptor.decrypt("", "")
                );
            }
        } catch (Exception e) {
            // Reached when the body is not valid JSON or when any step in the try block throws.
            UiHelper.showError(
                    context,
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
            );
        }
    }

    @Override
    public final void onFailure(String reason) {
        UiHelper.showDialog(context, "", false);
        UiHelper.showError(context, reason, StringDecryptor.decrypt("", ""));
    }

}
