/*
 * Runs a download speed test. A button press starts a worker thread that reads the whole test
 * file, times it and turns the byte count into Mbit/s. The result, or the failure message of an
 * IOException, is posted back to the UI thread, where the indicator and status text are updated.
 * Each press starts its own thread, and no state is shared between runs.
 */
package com.galnelia.vpnmaster.SpeedTest;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galnelia.vpnmaster.R;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;
import app.ui.PatternLabelFormatter;
import sdk.ads.manager.statusbar.StatusBarHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Measures the download speed: fetches a test file on a worker thread and shows the Mbit/s on the
 * indicator. The system property "speedtest.url", when set, replaces the test file's URL (tests
 * point it at a local server).
 */
public class SpeedTestActivity extends AppCompatActivity {

    private static final String TEST_FILE_URL = "https://proof.ovh.net/files/10Mb.dat";

    private CircularProgressIndicator speedIndicator;
    private TextView statusView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_test);
        StatusBarHelper.setStatusBarColor(this, R.color.backColor);

        speedIndicator = findViewById(R.id.speed_indicator);
        // The pattern prints the indicator's value with one decimal followed by "Mbit/s", for
        // example 20.97 as "21.0 Mbit/s".
        speedIndicator.setProgressTextAdapter(new PatternLabelFormatter("%.1f Mbit/s"));
        statusView = findViewById(R.id.tv_speed_status);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.btn_start_test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startTest();
            }
        });
    }

    private void startTest() {
        statusView.setText("Testing download speed...");
        // The property is read on each press, so a value set after the screen opened still takes
        // effect.
        final String url = System.getProperty("speedtest.url", TEST_FILE_URL);
        // The download runs off the main thread because Android rejects network access on it with
        // NetworkOnMainThreadException.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final double mbps = measureDownload(url);
                    // Views may only be changed on the UI thread, so the result is posted there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The second argument, 100, is the indicator's maximum.
                            speedIndicator.setProgress(mbps, 100);
                            statusView.setText("Download speed");
                        }
                    });
                } catch (final IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            statusView.setText("Speed test failed: " + e.getMessage());
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Downloads the whole file and returns the speed in Mbit/s.
     */
    private static double measureDownload(String url) throws IOException {
        // The timer starts before the connection opens, so connection setup and the wait for the
        // first byte count toward the measured time.
        long start = System.nanoTime();
        long bytes = 0;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            // read returns -1 only at end of stream; only the bytes actually received are added,
            // and the buffer contents are thrown away.
            for (int read; (read = in.read(buffer)) != -1; ) {
                bytes += read;
            }
        } finally {
            // In finally, so the connection is released even when opening or reading the stream
            // throws.
            connection.disconnect();
        }
        double seconds = (System.nanoTime() - start) / 1e9;
        // Example: 10,485,760 bytes in 4 s gives 83,886,080 bits / 4 / 1e6 ≈ 20.97 Mbit/s; mega
        // here means 10^6, not 2^20.
        return bytes * 8 / seconds / 1e6;
    }
}
