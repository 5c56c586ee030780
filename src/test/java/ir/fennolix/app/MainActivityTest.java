/*
 * Checks under Robolectric that the app opens the configured server URL and switches to the
 * bundled offline page only after a main-frame load failure or a 5xx HTTP error. The test calls
 * the WebView client's callbacks directly with fake requests and responses, then asserts the
 * WebView's current URL.
 */
package ir.fennolix.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  private static final String SERVER = "https://app.vehicle-notes.example";
  private static final String OFFLINE = "file:///android_asset/public/offline.html";

  /**
   * JUnit makes a new instance for each test, so every test gets a fresh activity. That activity
   * has already run through setup, which is when it loads the server URL.
   */
  final MainActivity app = Robolectric.buildActivity(MainActivity.class).setup().get();
  final WebView view = app.getBridge().getWebView();
  private final WebViewClient client = shadowOf(view).getWebViewClient();

  private static WebResourceRequest request(boolean mainFrame) {
    Class<?> type = WebResourceRequest.class;
    // Every method on the proxy returns mainFrame. So isForMainFrame reports the flag, and only
    // methods returning boolean can be called on it.
    return (WebResourceRequest) Proxy.newProxyInstance(
      type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> mainFrame);
  }

  private static WebResourceResponse response(int status) {
    return new WebResourceResponse(null, null, status, "Error", null, null);
  }

  @Test
  public void opensServerPage() {
    assertEquals(SERVER, view.getUrl());
    assertEquals("Vehicle Notes", app.getString(R.string.app_name));
  }

  @Test
  public void loadErrorShowsBundledOfflinePageOnlyForMainFrame() throws Exception {
    // A subframe error must leave the server page in place.
    client.onReceivedError(view, request(false), null);
    assertEquals(SERVER, view.getUrl());
    client.onReceivedError(view, request(true), null);
    assertEquals(OFFLINE, view.getUrl());
    // Opening the asset throws if offline.html is not packaged, so the test also fails in that
    // case.
    app.getAssets().open("public/offline.html").close();
  }

  @Test
  public void httpErrorShowsOfflinePageOnlyFor5xxMainFrame() {
    // Neither a main-frame 404 nor a subframe 503 may change the URL, which the next line checks
    // for both.
    client.onReceivedHttpError(view, request(true), response(404));
    client.onReceivedHttpError(view, request(false), response(503));
    assertEquals(SERVER, view.getUrl());
    client.onReceivedHttpError(view, request(true), response(503));
    assertEquals(OFFLINE, view.getUrl());
  }
}
