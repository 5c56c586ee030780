/*
 * Prints the app name and starting URL, reusing the activity and WebView that MainActivityTest
 * builds for every test.
 */
package ir.fennolix.app;

import org.junit.Test;

// Starts the app under Robolectric; its name keeps it out of a plain `mvn test`.
public class Launch extends MainActivityTest {

  @Test
  public void start() {
    System.out.println(app.getString(R.string.app_name));
    System.out.println(view.getUrl());
  }
}
