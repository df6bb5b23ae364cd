/*
 * Runs MainActivity against a mock IP lookup, whose address comes from the ip.api.url system
 * property. The dispatcher answers each request with a fixed IP, or with 500 once ipFails is set,
 * so a test can switch the lookup to failing mid-run. The connect test checks the saved country,
 * the connect and disconnect states, and the IP view returning to its default text. The other test
 * checks the interstitial order when opening screens. awaitText is public and static so other
 * screen tests can reuse it to wait for text that arrives from background work.
 */
package com.galnelia.vpnmaster.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.galnelia.vpnmaster.HowToUse.OptionHowToUseActivity;
import com.galnelia.vpnmaster.MainApp;
import com.galnelia.vpnmaster.R;
import com.galnelia.vpnmaster.SpeedTest.SpeedTestActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.interstitial.InterstitialAdActivity;
import app.prefs.core.PrefsHelper;
import d.b.p.p.c_2;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a fresh instance for each test, so each test gets its own server, which setUp
     * starts and tearDown stops.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Marked volatile because the dispatcher reads it on the server's thread while the test writes
     * it.
     */
    private volatile boolean ipFails;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return ipFails ? new MockResponse().setResponseCode(500)
                        : new MockResponse().setBody("{\"ip\":\"10.1.2.3\"}");
            }
        });
        server.start();
        // Any path works, because the dispatcher ignores the request.
        System.setProperty("ip.api.url", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // sdkClient belongs to the application singleton, so it is stopped to keep one test's
        // connection from carrying into the next.
        MainApp.getInstance().sdkClient.stop(c_2.a);
        System.clearProperty("ip.api.url");
        server.shutdown();
    }

    @Test
    public void connectTapsShowStateIpAndCountry() throws Exception {
        // Stores DE before the activity starts, so the screen shows Germany and connect uses DE.
        new PrefsHelper(RuntimeEnvironment.getApplication()).putString("selected_country", "DE");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView status = activity.findViewById(R.id.tv_connection_status);
        awaitText(activity.serverIpView, "10.1.2.3");
        assertEquals("Germany", activity.selectedServerView.getText().toString());

        // From here the lookup returns 500, so after disconnect the IP view must fall back to
        // default_server_ip_text.
        ipFails = true;
        // Status changes without waiting: the first tap connects and the second disconnects.
        activity.connectButton.performClick();
        assertEquals("Connected", status.getText().toString());
        assertEquals("DE", MainApp.getInstance().sdkClient.getCountry());
        activity.connectButton.performClick();
        assertEquals("Disconnected", status.getText().toString());
        awaitText(activity.serverIpView, activity.getString(R.string.default_server_ip_text));

        // Optimal server drops the country choice, showing the select_country text and the earth
        // icon instead of a flag.
        activity.optimalServerButton.performClick();
        assertEquals(activity.getString(R.string.select_country), activity.selectedServerView.getText().toString());
        assertEquals(R.drawable.ic_earth, shadowOf(activity.countryFlag.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void speedTestAndHowToOpenWithAnInterstitial() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.iv_speedtest).performClick();
        assertStarted(activity, InterstitialAdActivity.class, SpeedTestActivity.class);
        activity.findViewById(R.id.iv_howtouse).performClick();
        assertStarted(activity, InterstitialAdActivity.class, OptionHowToUseActivity.class);
    }

    /**
     * Checks the started screens, the last started first.
     */
    private static void assertStarted(Activity activity, Class<?>... screens) {
        // Each call pops one intent, so screens must be listed latest started first.
        for (Class<?> screen : screens) {
            assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Runs the main looper until the view's text starts with prefix (answers come from other
     * threads) and returns the text.
     */
    public static String awaitText(TextView view, String prefix) throws InterruptedException {
        // Up to 250 rounds of a 20 ms sleep followed by an idle, about 5 seconds. Sleeping first
        // gives the other thread time to post its update before the looper runs.
        for (int i = 0; i < 250 && !view.getText().toString().startsWith(prefix); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The failure message is the last text seen, so a timeout shows what the view held.
        assertTrue(view.getText().toString(), view.getText().toString().startsWith(prefix));
        return view.getText().toString();
    }
}
