// Stand-in for Capacitor's BridgeWebViewClient (see README).
package com.getcapacitor;

import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {

  /**
   * Ignores the bridge and overrides nothing, unlike Capacitor's client.
   */
  public BridgeWebViewClient(Bridge bridge) {}
}
