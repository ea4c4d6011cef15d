/*
 * Handles the result of an ApiClient request made for a CybelorActivity. Both outcomes post a
 * non-cancelable dialog call with an empty message through UiHelper. On success the body is parsed
 * with Gson into the activity's formParams map. One field is compared with an expected value to
 * choose a success or error message, and another field becomes that message's title.
 */
package unnamed;

import com.google.gson.Gson;
import com.cybelor.ffkhelobd.activities.CybelorActivity;

public final class ApiResponseHandler implements ApiClient.ResponseCallback {
    public final CybelorActivity activity;
    
    public ApiResponseHandler(CybelorActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onFailure(String errorMessage) {
        UiHelper.showError(
            activity,
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
        );
        UiHelper.showDialog(
            activity,
            "",
            false
        );
    }
    
    @Override
    public void onSuccess(String errorMessage, String responseBody) {
        UiHelper.showDialog(
            activity,
            "",
            false
        );
    
        try {
            // formParams is overwritten before it is checked. An empty or null body makes fromJson
            // return null, and a malformed one makes it throw; both cases end in the catch below.
            activity.formParams = new Gson().fromJson(
                responseBody,
                new HashMapTypeToken().getType()
            );
    
            // A missing key makes get return null, and the toString call then throws, which the
            // catch reports as a generic error.
            if (activity.formParams.get(
                    StringDecryptor.decrypt("", "")
                ).toString().equals(StringDecryptor.decrypt("", ""))
            ) {
                UiHelper.showSuccess(
                    activity,
                    activity.formParams.get(
                        StringDecryptor.decrypt("", "")
                    ).toString(),
                    StringDecryptor.decrypt("", "")
                );
            } else {
                UiHelper.showError(
                    activity,
                    activity.formParams.get(
                        StringDecryptor.decrypt("", "")
                    ).toString(),
                    StringDecryptor.decrypt("", "")
                );
            }
        } catch (Exception e) {
            UiHelper.showError(
                activity,
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
            );
        }
    }
    
}
