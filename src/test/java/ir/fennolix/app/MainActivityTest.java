package ir.fennolix.app;

import static org.junit.Assert.assertEquals;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  private static final String SERVER = "https://app.vehicle-notes.example";

  final MainActivity app = Robolectric.buildActivity(MainActivity.class).setup().get();
  final WebView view = app.getBridge().getWebView();

  @Test
  public void opensServerPage() {
    assertEquals(SERVER, view.getUrl());
    assertEquals("Vehicle Notes", app.getString(R.string.app_name));
  }
}
