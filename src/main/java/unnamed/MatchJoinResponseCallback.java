/*
 * Handles the reply that describes the upcoming suggested match on the category screen. It stops
 * the pull-to-refresh indicator and parses the body with Gson into the fragment's map. Then it
 * either fills the match card and decides whether joining is allowed, or hides the card. A failed
 * request also hides the card. Parse and lookup errors show an error and disable both the join and
 * details buttons.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.google.gson.Gson;

public final class MatchJoinResponseCallback implements ApiClient.ResponseCallback {

    public final CategoryFragment fragment;

    public MatchJoinResponseCallback(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    @Override
    public final void onFailure(String str) {
        CategoryFragment categoryFragment = this.fragment;
        // Stopped first in both callbacks so the refresh indicator ends whatever the outcome.
        categoryFragment.materialrefreshlayout1.setRefreshing(false);
        categoryFragment.linear3.setVisibility(View.GONE);
        categoryFragment.upcomingMatchHead.setVisibility(View.GONE);
        categoryFragment.Suggested_Match_Bg.setVisibility(View.GONE);
    }

    @Override
    public final void onSuccess(String str, String response) {
        CategoryFragment categoryFragment = this.fragment;
        categoryFragment.materialrefreshlayout1.setRefreshing(false);
        try {
            // clear() empties the previous map, and the field is then replaced by Gson's new map.
            // For an empty body Gson returns null, and the next lookup throws into the catch.
            categoryFragment.upcomingData.clear();
            categoryFragment.upcomingData = new Gson().fromJson(response, new MapTypeToken().getType());
            // A missing key makes get() return null and toString() throw, which also lands in the
            // catch.
            categoryFragment.upcomingMatchHead.setText(categoryFragment.upcomingData.get(StringDecryptor.decrypt("", "")).toString());
            // The card is only shown when this field equals the expected value; otherwise
            // execution falls through to the hiding steps below.
            if (categoryFragment.upcomingData.get(StringDecryptor.decrypt("", "")).toString().equals(StringDecryptor.decrypt("", ""))) {
                categoryFragment.linear3.setVisibility(View.VISIBLE);
                categoryFragment.upcomingMatchHead.setVisibility(View.VISIBLE);
                categoryFragment.Suggested_Match_Bg.setVisibility(View.VISIBLE);
                categoryFragment.Details.setEnabled(true);
                categoryFragment.Title.setText(categoryFragment.upcomingData.get(StringDecryptor.decrypt("", "")).toString());
                categoryFragment.Map_Text.setText(StringDecryptor.decrypt("", "").concat(categoryFragment.upcomingData.get(StringDecryptor.decrypt("", "")).toString()));
                categoryFragment.Fee.setText(StringDecryptor.decrypt("", "").concat(categoryFragment.upcomingData.get(StringDecryptor.decrypt("", "")).toString().concat(StringDecryptor.decrypt("", ""))));
                String countdownValue = categoryFragment.upcomingData.get(StringDecryptor.decrypt("", "")).toString();
                // new Handler() binds to the calling thread's looper, so this callback must run on
                // a thread that has one, such as the main thread.
                Handler handler = new Handler();
                handler.post(new CountdownRunnable(this, countdownValue, handler, 0));
                // The join checks run in order and the first hit wins: two field comparisons, then
                // a numeric equality test, then one more field. The join button is enabled only
                // when none of them matches.
                if (categoryFragment.upcomingData.get(StringDecryptor.decrypt("", "")).toString().equals(StringDecryptor.decrypt("", ""))) {
                    categoryFragment.joinButton.setEnabled(false);
                    categoryFragment.joinText.setText(StringDecryptor.decrypt("", ""));
                    return;
                } else if (categoryFragment.upcomingData.get(StringDecryptor.decrypt("", "")).toString().equals(StringDecryptor.decrypt("", ""))) {
                    categoryFragment.joinButton.setEnabled(false);
                    categoryFragment.joinText.setText(StringDecryptor.decrypt("", ""));
                    return;
                } else if (Double.parseDouble(categoryFragment.upcomingData.get(StringDecryptor.decrypt("", "")).toString()) == Double.parseDouble(categoryFragment.upcomingData.get(StringDecryptor.decrypt("", "")).toString())) {
                    categoryFragment.joinButton.setEnabled(false);
                    categoryFragment.joinText.setText(StringDecryptor.decrypt("", ""));
                    return;
                } else if (categoryFragment.upcomingData.get(StringDecryptor.decrypt("", "")).toString().equals(StringDecryptor.decrypt("", ""))) {
                    categoryFragment.joinButton.setEnabled(false);
                    categoryFragment.joinText.setText(StringDecryptor.decrypt("", ""));
                    return;
                } else {
                    categoryFragment.joinButton.setEnabled(true);
                    categoryFragment.joinText.setText(StringDecryptor.decrypt("", ""));
                    return;
                }
            }
            // Status did not match: the card is hidden and both buttons are disabled, so values
            // from an earlier reply are not acted on.
            categoryFragment.linear3.setVisibility(View.GONE);
            categoryFragment.upcomingMatchHead.setVisibility(View.GONE);
            categoryFragment.Suggested_Match_Bg.setVisibility(View.GONE);
            categoryFragment.joinButton.setEnabled(false);
            categoryFragment.Details.setEnabled(false);
        } catch (Exception e) {
            // After an error the card's visibility is left as it was, but both buttons are
            // disabled.
            UiHelper.showError(categoryFragment.getContext(), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            categoryFragment.joinButton.setEnabled(false);
            categoryFragment.Details.setEnabled(false);
        }
    }
}
