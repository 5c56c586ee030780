/*
 * Starts the Capacitor bridge activity and swaps in a WebView client that loads a bundled offline
 * page whenever the top-level page fails to load. Network-level failures and server-side HTTP
 * errors on the main frame both redirect there, while every other error goes to the bridge's
 * default handling.
 */
package ir.fennolix.app;

import com.getcapacitor.BridgeActivity;
import com.getcapacitor.BridgeWebViewClient;

public class MainActivity extends BridgeActivity {

  private static final String SERVER_URL = "https://app.vehicle-notes.example";
  private static final String OFFLINE_URL = "file:///android_asset/public/offline.html";

  @Override
  public void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Falls back to the bundled offline page when the main page fails to load
    getBridge()
      .getWebView()
      .setWebViewClient(
        new BridgeWebViewClient(getBridge()) {
          @Override
          public void onReceivedError(
            android.webkit.WebView view,
            android.webkit.WebResourceRequest request,
            android.webkit.WebResourceError error
          ) {
            // Only the page's own document triggers the fallback; a failed image or script inside
            // a page goes to the default handler and the page stays.
            if (request.isForMainFrame()) {
              view.stopLoading();
              view.loadUrl(OFFLINE_URL);
              return;
            }
            super.onReceivedError(view, request, error);
          }

          @Override
          public void onReceivedHttpError(
            android.webkit.WebView view,
            android.webkit.WebResourceRequest request,
            android.webkit.WebResourceResponse errorResponse
          ) {
            // A 503 on the main document shows the offline page, but a 404 stays with default
            // handling, since only statuses of 500 and above redirect.
            if (request.isForMainFrame() && errorResponse.getStatusCode() >= 500) {
              view.stopLoading();
              view.loadUrl(OFFLINE_URL);
              return;
            }
            super.onReceivedHttpError(view, request, errorResponse);
          }
        }
      );
  }
}
