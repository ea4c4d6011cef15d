/*
 * Builds and sends an asynchronous OkHttp request from two caller-filled maps, headers and
 * queryParams, then hands the outcome to a ResponseCallback. When the method string equals the GET
 * label held by HttpClientProvider, the parameters are appended to the URL query; for any other
 * method they become a form-encoded body. The OkHttpClient comes from the HttpClientProvider
 * singleton for the activity, and the call is queued with an ApiCallback built from this client,
 * the caller's callback and the label. Callers set both maps before calling sendRequest.
 */
package unnamed;

import android.app.Activity;

import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class ApiClient {
    // Interface for callback methods
    public interface ResponseCallback {
        void onSuccess(String label, String response);
        void onFailure(String errorMessage);
    }

    public final Activity activity;
    /**
     * Not final, so callers may swap in a whole new map; each value is sent as
     * String.valueOf(value), so a null value is sent as the text "null".
     */
    public HashMap<String, Object> queryParams = new HashMap<>();
    public final HashMap<String, Object> headers = new HashMap<>();

    // Constructor to initialize the activity
    public ApiClient(Activity activity) {
        this.activity = activity;
    }

    // Method to send HTTP request
    public final void sendRequest(String method, String baseUrl, String label, ResponseCallback callback) {
        final HttpClientProvider provider = HttpClientProvider.getInstance();
        final Activity activity = this.activity;
        KeyValueDatabase.getInstance(activity);

        // The match is an exact, case-sensitive equals on the method, so a null method throws
        // inside the try block and is reported through onFailure.
        final String GET = HttpClientProvider.label;
        final Request.Builder requestBuilder = new Request.Builder();

        final Headers.Builder headersBuilder = new Headers.Builder();

        final HashMap<String, Object> hdrs = headers;
        if (!hdrs.isEmpty()) {
            // Runs before the try block, so if OkHttp rejects a header name or value, the
            // exception reaches the caller of sendRequest instead of onFailure.
            for (HashMap.Entry<String, Object> entry : hdrs.entrySet()) {
                headersBuilder.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        try {
            final boolean isGet = method.equals(GET);
            if (isGet) {
                // HttpUrl.parse returns null for a malformed URL, so the newBuilder call then
                // throws a NullPointerException that the catch below reports.
                HttpUrl httpUrl = HttpUrl.parse(baseUrl);
                HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
                if (!queryParams.isEmpty()) {
                    for (HashMap.Entry<String, Object> entry : queryParams.entrySet()) {
                        // For example, a parameter page=2 on a base URL with no query produces
                        // that URL followed by ?page=2.
                        urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
                requestBuilder
                        .url(urlBuilder.build())
                        .headers(headersBuilder.build())
                        .get();
            } else {
                FormBody.Builder formBodyBuilder = new FormBody.Builder();
                if (!queryParams.isEmpty()) {
                    for (HashMap.Entry<String, Object> entry : queryParams.entrySet()) {
                        formBodyBuilder.add(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
                FormBody formBody = formBodyBuilder.build();
                requestBuilder
                        .url(baseUrl)
                        .headers(headersBuilder.build())
                        .method(method, formBody);
            }

            Request request = requestBuilder.build();
            OkHttpClient client = provider.getClient(activity);

            // enqueue returns at once, so the callback runs later, after sendRequest has returned.
            client.newCall(request).enqueue(new ApiCallback(this, callback, label));
        } catch (Exception e) {
            // getMessage may be null, so onFailure can receive null.
            callback.onFailure(e.getMessage());
        }
    }
}
