/*
 * Turns a click into a network request: for action 0 it reads one entry from the payload map,
 * shows a dialog, and sends that entry as a query parameter to the room endpoint. The response
 * goes to an ApiCallbackHandler built with the view holder and context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.cybelor.ffkhelobd.managers.NativeConfig;

import java.util.HashMap;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 is handled, so any other value makes the click do
     * nothing.
     */
    public final int action;
    public final Object target;
    public final Object payload;

    public ActionClickListener(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                MatchCardAdapter.MatchViewHolder holder = (MatchCardAdapter.MatchViewHolder) target;
                HashMap hashMap = (HashMap) payload;
                Context context = view.getContext();
                // The view's context is cast to Activity, so a view not hosted directly in an
                // Activity throws ClassCastException here.
                ApiClient httpRequestSender = new ApiClient((Activity) context);
                HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                // String.valueOf turns a missing key into the text "null" instead of failing.
                stringObjectHashMap.put(StringDecryptor.decrypt("", ""),
                        String.valueOf(hashMap.get(StringDecryptor.decrypt("", ""))));
                UiHelper.showDialog(context, StringDecryptor.decrypt("", ""), true);
                // queryParams must be set before sendRequest for the request to carry it.
                httpRequestSender.queryParams = stringObjectHashMap;
                httpRequestSender.sendRequest(StringDecryptor.decrypt("", ""), NativeConfig.getBaseUrl() + NativeConfig.getRoomEndpoint(), StringDecryptor.decrypt("", ""), new ApiCallbackHandler(holder, context));
                break;
            }
        }
    }
}
