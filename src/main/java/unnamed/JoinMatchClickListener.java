/*
 * Sends the request to join a match. It gathers the non-blank player names from four inputs and
 * joins them with a separator into one value stored on the activity. That value is sent with an id
 * from the launching intent to the join endpoint through the activity's shared client. The reply
 * goes to the activity's mode callback, and a progress dialog is shown once the request has been
 * sent.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.cybelor.ffkhelobd.activities.CybelorJoinFfActivity;
import com.cybelor.ffkhelobd.managers.NativeConfig;

import java.util.ArrayList;
import java.util.HashMap;

public final class JoinMatchClickListener implements View.OnClickListener {
    public final CybelorJoinFfActivity activity;

    public JoinMatchClickListener(CybelorJoinFfActivity cybelorJoinFfActivity) {
        this.activity = cybelorJoinFfActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CybelorJoinFfActivity activity = this.activity;
        activity.apiService.putString(StringDecryptor.decrypt("", ""), "");
        // The player name list is cleared on each click, so a new attempt starts from an empty
        // list.
        activity.playerNames.clear();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(StringDecryptor.decrypt("", ""), activity.getIntent().getStringExtra(StringDecryptor.decrypt("", "")));
        ArrayList arrayList = new ArrayList();
        // Blank and whitespace-only inputs are skipped, so the names are compacted. For example,
        // filling only inputs 1 and 3 gives a two-item list with no gap.
        if (!activity.player1Input.getText().toString().trim().isEmpty()) {
            arrayList.add(activity.player1Input.getText().toString().trim());
        }
        if (!activity.player2Input.getText().toString().trim().isEmpty()) {
            arrayList.add(activity.player2Input.getText().toString().trim());
        }
        if (!activity.player3Input.getText().toString().trim().isEmpty()) {
            arrayList.add(activity.player3Input.getText().toString().trim());
        }
        if (!activity.player4Input.getText().toString().trim().isEmpty()) {
            arrayList.add(activity.player4Input.getText().toString().trim());
        }
        // With no names filled in, joining an empty list gives an empty string, which is still
        // sent.
        activity.pendingValue = TextUtils.join(StringDecryptor.decrypt("", ""), arrayList);
        hashMap.put(StringDecryptor.decrypt("", ""), activity.pendingValue);
        ApiClient request = activity.joinRequest;
        // The query map is set on the shared client just before sending, replacing any parameters
        // set earlier.
        request.queryParams = hashMap;
        request.sendRequest(StringDecryptor.decrypt("", ""), NativeConfig.getBaseUrl() + NativeConfig.getMatchJoinEndpoint(), "", activity.modeCallback);
        activity.showProgressDialog(true);
    }
}
