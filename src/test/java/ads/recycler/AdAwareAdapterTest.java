/*
 * Checks that AdAwareAdapter puts ad rows between the rows of a seven-row adapter, both in a list
 * and with grid spans. The list is laid out tall enough that every row becomes a child view, so
 * the rows can be read in order.
 */
package ads.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Ad rows between the rows of a plain adapter. */
@RunWith(RobolectricTestRunner.class)
public class AdAwareAdapterTest {

    private static RecyclerView.Adapter<RecyclerView.ViewHolder> plain() {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("item " + position);
            }

            @Override
            public int getItemCount() {
                // Seven rows with interval 3 give ads after rows 2 and 5 only, since just one row
                // follows the second ad.
                return 7;
            }
        };
    }

    @Test
    public void putsCompactAdAfterEveryIntervalRows() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(AdAwareAdapter.Builder.newBuilder(host, plain()).setInterval(3).build());
        // A 10000-pixel height lays out all nine rows, so getChildCount covers the whole adapter.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 10000);

        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            rows.add(holder instanceof AdViewHolder
                    ? ((TextView) holder.itemView.findViewById(R.id.ad_action_cn)).getText() + " " + ((AdViewHolder) holder).filled
                    : ((TextView) holder.itemView).getText().toString());
        }
        // Each ad row is shown as its action label plus its filled flag, so both what the row
        // shows and the flag are checked.
        assertEquals("[item 0, item 1, item 2, Install Now true, item 3, item 4, item 5, Install Now true, item 6]",
                rows.toString());

        // A two-span grid with interval 3 is rejected at build time, while interval 4 below is
        // accepted.
        assertThrows(IllegalArgumentException.class, () -> AdAwareAdapter.Builder.newBuilder(host, plain())
                .setInterval(3).setLayoutManager(new GridLayoutManager(host, 2)).build());

        // In a two-column grid, ad rows take the full row and content rows keep their own spans.
        GridLayoutManager grid = new GridLayoutManager(host, 2);
        grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The content adapter's own lookup: only content row 5 spans both columns.
                return position == 5 ? 2 : 1;
            }
        });
        AdAwareAdapter.Builder.newBuilder(host, plain()).setInterval(4).setLayoutManager(grid).build();
        // Adapter position 4 is the ad (span 2); position 5 maps to content row 4 (span 1) and
        // position 6 to content row 5 (span 2), so the lookup shifts content positions past the
        // ad.
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(4));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(5));
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(6));
    }
}
