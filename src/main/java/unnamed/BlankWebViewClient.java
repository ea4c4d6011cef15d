/*
 * A WebViewClient subclass with no overrides, so every page callback keeps the base class
 * behavior.
 */
package unnamed;

import android.webkit.WebViewClient;

public final class BlankWebViewClient extends WebViewClient {
}
