/*
 * Handles the reply to a network request made from the join screen. It hides the progress dialog,
 * parses the JSON body into a map stored on the activity, and then takes one of two branches
 * depending on whether one field of the reply equals an expected text. One branch shows a balance
 * and enables or disables the join button; the other shows an error and closes the screen. Any
 * exception during parsing, lookup or number conversion leads to the same error-and-close path as
 * a failed request.
 */
package unnamed;

import com.google.gson.Gson;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorJoinFfActivity;

import java.util.HashMap;

public final class JoinFfCallback implements ApiClient.ResponseCallback {
    public final CybelorJoinFfActivity activity;

    public JoinFfCallback(CybelorJoinFfActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed request never touches the balance or the button; the screen always closes after the
     * error is shown.
     */
    @Override
    public final void onFailure(String failureMessage) {
        CybelorJoinFfActivity host = this.activity;
        host.showProgressDialog(false);
        String errorTitle = StringDecryptor.decrypt("", "");
        String errorMessage = StringDecryptor.decrypt("", "");
        UiHelper.showError(host, errorTitle, errorMessage);
        host.finish();
        host.overridePendingTransition(R.anim.fuck, R.anim.pop_out);
    }

    @Override
    public final void onSuccess(String url, String response) {
        CybelorJoinFfActivity host = this.activity;
        host.showProgressDialog(false);
        try {
            String text;
            double firstAmount;
            String secondText;
            String key;
            // The previous reply's entries are cleared before the new map replaces the reference.
            host.pendingParams.clear();
            // Gson builds a HashMap using the type from MapTypeToken; malformed JSON throws and is
            // handled by the catch block.
            HashMap params = new Gson().fromJson(response, new MapTypeToken().getType());
            host.pendingParams = params;

            // A missing key makes get return null, and calling toString on it throws, which also
            // lands in the catch block.
            text = host.pendingParams.get(StringDecryptor.decrypt("", ""))
                    .toString();
            secondText = StringDecryptor.decrypt("", "");

            if (text.equals(secondText)) {
                String balancePrefix = StringDecryptor.decrypt("", "");
                text = host.pendingParams.get(StringDecryptor.decrypt("", ""))
                        .toString();
                firstAmount = Double.parseDouble(text);
                secondText = host.pendingParams.get(StringDecryptor.decrypt("", ""))
                        .toString();
                double secondAmount = Double.parseDouble(secondText);
                // Two numeric fields are added, for example 120.5 and 30.0 give 150.5, which the
                // cast to long below shows as 150.
                double total = firstAmount + secondAmount;

                key = StringDecryptor.decrypt("", "");

                text = balancePrefix.concat(String.valueOf((long) total).replace(key, ""));
                host.availableBalanceView.setText(text);

                text = host.pendingParams.get(StringDecryptor.decrypt("", ""))
                        .toString();
                firstAmount = Double.parseDouble(text);
                secondText = host.pendingParams.get(StringDecryptor.decrypt("", ""))
                        .toString();
                secondAmount = Double.parseDouble(secondText);
                total = firstAmount + secondAmount;
                // The same sum is compared with a number read from the launching intent's string
                // extra; a missing extra makes parseDouble throw NullPointerException.
                double required = Double.parseDouble(host.getIntent()
                        .getStringExtra(StringDecryptor.decrypt("", "")));

                // Equal values count as enough: a total of 50 against a requirement of 50 enables
                // the button.
                if (total < required) {
                    // Insufficient balance
                    String disabledLabel = StringDecryptor.decrypt("", "");
                    host.joinButton.setText(disabledLabel);
                    host.joinButton.setBackgroundColor(0xff8b0000);
                    host.joinButton.setEnabled(false);
                } else {
                    String enabledLabel = StringDecryptor.decrypt("", "");
                    host.joinButton.setText(enabledLabel);
                    host.joinButton.setBackgroundColor(0xff4d00b0);
                    host.joinButton.setEnabled(true);
                }
            } else {
                // In this branch a field of the reply becomes the error dialog's title, and then
                // the screen closes.
                params = host.pendingParams;
                key = StringDecryptor.decrypt("", "");
                text = params.get(key)
                        .toString();

                String errorMessage = StringDecryptor.decrypt("", "");

                UiHelper.showError(host, text, errorMessage);
                host.finish();
                host.overridePendingTransition(R.anim.fuck, R.anim.pop_out);
            }
        } catch (Exception e) {
            String errorTitle = StringDecryptor.decrypt("", "");

            // The exception message is appended to the title, so a null message adds the text
            // null.
            errorTitle = errorTitle + e.getMessage();
            String errorMessage = StringDecryptor.decrypt("", "");
            UiHelper.showError(host, errorTitle, errorMessage);
            host.finish();
            host.overridePendingTransition(R.anim.fuck, R.anim.pop_out);
        }
    }
}
