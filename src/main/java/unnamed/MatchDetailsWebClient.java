/*
 * Controls whether the match details WebView is visible: it shows the view once a page finishes
 * loading and hides it on load failures, then loads a fixed fallback address. The newer error
 * callbacks react only to main-frame requests, while the older callback reacts to every error it
 * receives.
 */
package unnamed;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cybelor.ffkhelobd.activities.CybelorMatchDetailsActivity;

/**
 * WebViewClient subclass handling error visibility.
 */
public final class MatchDetailsWebClient extends WebViewClient {

    public final CybelorMatchDetailsActivity activity;

    public MatchDetailsWebClient(CybelorMatchDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The view is revealed only after a page finishes, so a failed load that is hidden below
        // becomes visible again once the fallback page completes.
        activity.webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Failures of subresources such as images or scripts are ignored, so a mostly working page
        // is not replaced.
        if (request.isForMainFrame()) {
            activity.webView.setVisibility(View.GONE);
            view.loadUrl(StringDecryptor.decrypt("", ""));
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (request.isForMainFrame()) {
            int code = errorResponse.getStatusCode();
            // Only status codes 404, 500 and 403 trigger the fallback; any other HTTP error, e.g.
            // 502, leaves the page as it is.
            if (code == 404 || code == 500 || code == 403) {
                activity.webView.setVisibility(View.GONE);
                view.loadUrl(StringDecryptor.decrypt("", ""));
            }
        }
    }

    /**
     * This older callback has no request object, so every error it reports hides the view and
     * loads the fallback.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        activity.webView.setVisibility(View.GONE);
        view.loadUrl(StringDecryptor.decrypt("", ""));
    }
}
