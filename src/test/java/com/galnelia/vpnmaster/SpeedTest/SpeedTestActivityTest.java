/*
 * Points the speed test at a local mock server through the speedtest.url system property, then
 * taps start twice. On the first run, the 1 MiB body must lead to a "Download speed" status and an
 * indicator value in Mbit/s. On the second run, with the server shut down, the status must report
 * failure. MainActivityTest.awaitText idles the main looper while each result arrives.
 */
package com.galnelia.vpnmaster.SpeedTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galnelia.vpnmaster.R;
import com.galnelia.vpnmaster.activities.MainActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestActivityTest {

    /**
     * 1 << 20 = 1,048,576 zero bytes, which is 8,388,608 bits.
     */
    private static final int FILE_BYTES = 1 << 20;

    @After
    public void tearDown() {
        // The property is global to the JVM, so it is cleared to keep it away from other tests.
        System.clearProperty("speedtest.url");
    }

    @Test
    public void downloadShowsMbitPerSecondAndUnreachableUrlShowsFailure() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[FILE_BYTES])));
        server.start();
        // The property must be set before the activity is built.
        System.setProperty("speedtest.url", server.url("/test.dat").toString());
        SpeedTestActivity activity = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
        TextView status = activity.findViewById(R.id.tv_speed_status);
        CircularProgressIndicator indicator = activity.findViewById(R.id.speed_indicator);

        long start = System.nanoTime();
        activity.findViewById(R.id.btn_start_test).performClick();
        MainActivityTest.awaitText(status, "Download speed");
        // Time from tap to status change is an upper bound on the download. If it took 2 s, the
        // bound is 8,388,608 / 2 / 1e6 ≈ 4.19 Mbit/s.
        double seconds = (System.nanoTime() - start) / 1e9;
        // The download took no longer than the test waited, so the speed is at least this.
        assertTrue(indicator.getProgress() >= FILE_BYTES * 8 / seconds / 1e6);
        // The indicator text must be its progress value formatted with one decimal place.
        assertEquals(String.format("%.1f Mbit/s", indicator.getProgress()), indicator.getProgressText());

        // Shutting the server makes the same URL unreachable for the second run.
        server.shutdown();
        activity.findViewById(R.id.btn_start_test).performClick();
        MainActivityTest.awaitText(status, "Speed test failed");
    }
}
