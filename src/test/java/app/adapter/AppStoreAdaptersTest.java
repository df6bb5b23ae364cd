/*
 * Checks two adapters over the same AppConfig app list: one built directly and one taken from the
 * exit screen's grid. For each adapter, the row count must equal the list size. The loop runs
 * positions two past the end, so wrapped rows are checked against the app at position modulo size.
 * After the main looper is idled, each row's logo must have moved off the launcher icon.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnelia.vpnmaster.R;
import com.galnelia.vpnmaster.Splash.activity.BackActivity;
import com.pesonal.adsdk.AppConfig;
import com.pesonal.adsdk.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Both app-list adapters: each row shows its app's name and icon; positions past the end wrap. */
@RunWith(RobolectricTestRunner.class)
public class AppStoreAdaptersTest {

    @Test
    public void rowsShowNamesAndIconsAndWrap() throws Exception {
        BackActivity back = Robolectric.buildActivity(BackActivity.class).setup().get();
        List<AppInfo> apps = AppConfig.getInstance(back).getAppList();
        GridView grid = back.findViewById(R.id.gvAppList);
        // Both adapters are fed the same list, so any difference between them shows up against the
        // same expected names.
        BaseAdapter[] adapters = {new AppStoreAdapter(back, apps), (BaseAdapter) grid.getAdapter()};
        for (BaseAdapter adapter : adapters) {
            assertEquals(apps.size(), adapter.getCount());
            // The loop goes up to size + 1, so with 3 apps, positions 3 and 4 must show apps 0 and
            // 1.
            for (int position = 0; position < apps.size() + 2; position++) {
                View row = adapter.getView(position, null, grid);
                assertEquals(apps.get(position % apps.size()).getName(), ((TextView) row.findViewById(R.id.txtname)).getText().toString());
                ImageView logo = row.findViewById(R.id.imglogo);
                // Polls up to 400 times, 20 ms apart (about 8 seconds), idling the main looper
                // each time so that posted work replacing the placeholder can run.
                for (int n = 0; n < 400 && isPlaceholder(logo); n++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(20);
                }
                // If the polling ran out with the launcher icon still shown, the check fails here.
                assertNotEquals(R.mipmap.ic_launcher, shadowOf(logo.getDrawable()).getCreatedFromResId());
            }
        }
    }

    /**
     * Counts as the placeholder while no drawable is set or while the drawable was created from
     * the launcher icon.
     */
    private static boolean isPlaceholder(ImageView logo) {
        return logo.getDrawable() == null || shadowOf(logo.getDrawable()).getCreatedFromResId() == R.mipmap.ic_launcher;
    }
}
