// Stand-in for Capacitor's BridgeActivity (see README).
package com.getcapacitor;

import android.app.Activity;
import android.os.Bundle;

public class BridgeActivity extends Activity {

  private Bridge bridge;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Builds the bridge directly and registers no plugins, unlike Capacitor's builder.
    bridge = new Bridge(this);
  }

  public Bridge getBridge() {
    return bridge;
  }
}
