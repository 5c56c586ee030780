// Stand-in for Capacitor's Bridge (see README).
package com.getcapacitor;

import android.app.Activity;
import android.webkit.WebView;
import java.io.InputStream;
import org.json.JSONObject;

public class Bridge {

  private final WebView webView;

  Bridge(Activity activity) {
    webView = new WebView(activity);
    activity.setContentView(webView);
    webView.setWebViewClient(new BridgeWebViewClient(this));
    try (InputStream config = activity.getAssets().open("capacitor.config.json")) {
      JSONObject json = new JSONObject(new String(config.readAllBytes()));
      // Requires server.url and loads it directly, whereas Capacitor serves bundled assets when no
      // server URL is set.
      webView.loadUrl(json.getJSONObject("server").getString("url"));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public WebView getWebView() {
    return webView;
  }
}
