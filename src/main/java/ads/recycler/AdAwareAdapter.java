/*
 * Wraps a content adapter and inserts an ad row after every interval content items. isAdPosition
 * and toContentPosition map each raw list position to either an ad slot or a content position.
 * getItemCount, getItemViewType, onBindViewHolder and the grid span lookup all depend on that
 * mapping. Ad rows use their own view type and are filled by CompactNativeAdView. Instances come
 * only from Builder, which sets the interval to 3 by default. When a GridLayoutManager is given,
 * Builder checks the interval against the column count and makes ad rows span the full width.
 */
package ads.recycler;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ads.compact.CompactNativeAdView;
import ads.promo.core.R;

public class AdAwareAdapter extends ContentAdapter {

    public static final int VIEW_TYPE_1 = 1;
    public static final int VIEW_TYPE_2 = 2;
    public static final int VIEW_TYPE_3 = 3;
    public static final int VIEW_TYPE_4 = 4;
    public static final int VIEW_TYPE_5 = 5;
    public static final int VIEW_TYPE_6 = 6;

    private static final int DEFAULT_INTERVAL = 3;
    /**
     * Any view type from the wrapped adapter equal to this value would be created and bound as an
     * ad row.
     */
    private final int adViewType = 9999;

    private final Config config;

    public static boolean isAdSlot(AdAwareAdapter adapterImpl, int pos) {
        return adapterImpl.isAdPosition(pos);
    }

    /**
     * Static, so all instances share it. It is set through Builder.setInitialPosition and is only
     * read by the log in bindAdViewHolder.
     */
    private static int lastPosition;

    public static int setLastPosition(int lastPosition) {
        AdAwareAdapter.lastPosition = lastPosition;
        return lastPosition;
    }

    public static class Config {
        public RecyclerView.Adapter adapter;
        public Activity activity;
        public int interval;
        public GridLayoutManager layoutManager;
        public boolean alwaysShow = false;
        /**
         * Used only as a cast target for StaggeredGridLayoutManager layout params in
         * onBindViewHolder.
         */
        public boolean fullSpan = false;

        private Config() {
        }
    }

    /**
     * The check runs before the span lookup is installed, so an interval that does not fit the
     * column count throws here, before the adapter is ever used.
     */
    private AdAwareAdapter(Config config) {
        super(config.adapter);
        this.config = config;
        validateSpanCount();
        applySpanSizeLookup();
    }

    @Override
    public int getItemCount() {
        int rawItemCount = super.getItemCount();
        // The interval must be positive, or this division fails. Example: 7 items with an interval
        // of 3 gives 7/3 = 2 ads and 9 rows. An ad is added only after a full interval, so 2 items
        // get no ad.
        int numberOfBanners = rawItemCount / config.interval;
        return rawItemCount + numberOfBanners;
    }

    @Override
    public int getItemViewType(int pos) {
        if (isAdPosition(pos)) {
            return adViewType;
        }
        return super.getItemViewType(toContentPosition(pos));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is computed again from the position here; the holder's type is not used.
        if (getItemViewType(position) == adViewType) {
            if (config.fullSpan) {
                // With fullSpan set, the RecyclerView must use StaggeredGridLayoutManager, or this
                // cast throws ClassCastException.
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                StaggeredGridLayoutManager.LayoutParams sglp =
                        (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                sglp.setFullSpan(true);
            }
            bindAdViewHolder(holder);
        } else {
            super.onBindViewHolder(holder, toContentPosition(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == adViewType) {
            return createAdViewHolder(parent);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    private void bindAdViewHolder(RecyclerView.ViewHolder holder) {
        AdViewHolder adViewHolder = (AdViewHolder) holder;
        // Without alwaysShow, a recycled holder whose filled flag is true keeps its current ad
        // instead of loading a new one.
        if (config.alwaysShow || !adViewHolder.filled) {
            Log.e("TAG", "onBindAdViewHolder: "+lastPosition);
            new CompactNativeAdView(config.activity, adViewHolder.nativeContainer, adViewHolder);
        }

    }

    private RecyclerView.ViewHolder createAdViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.ad_list_item, parent, false);
        return new AdViewHolder(view);
    }

    private void validateSpanCount() {
        GridLayoutManager layoutManager = config.layoutManager;
        if (layoutManager == null) {
            return;
        }
        int spanCount = layoutManager.getSpanCount();
        // Example: 3 columns with an interval of 6 passes, but an interval of 4 throws, because
        // rows of content would no longer end where the ads begin.
        if (config.interval % spanCount != 0) {
            throw new IllegalArgumentException(String.format(
                    "The adItemInterval (%d) is not divisible by number of columns in GridLayoutManager (%d)",
                    config.interval, spanCount));
        }
    }

    private void applySpanSizeLookup() {
        GridLayoutManager layoutManager = config.layoutManager;
        if (layoutManager == null) {
            return;
        }
        GridLayoutManager.SpanSizeLookup originalLookup = layoutManager.getSpanSizeLookup();
        config.layoutManager.setSpanSizeLookup(
                new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Ad slots take the full row, and content rows keep the original lookup's
                        // span size for their own position.
                        return isAdSlot(AdAwareAdapter.this, position) ? layoutManager.getSpanCount() : originalLookup.getSpanSize(toContentPosition(position));
                    }
                });
    }

    private int toContentPosition(int rawPosition) {
        // Subtracts the ads that come before rawPosition. With an interval of 3, raw 5 gives 5 -
        // 6/4 = 4, and raw 8 gives 8 - 9/4 = 6.
        return rawPosition - (rawPosition + 1) / (config.interval + 1);
    }

    private boolean isAdPosition(int pos) {
        // Every (interval+1)th position is an ad: with an interval of 3, the ads sit at 3, 7 and
        // 11.
        return (pos + 1) % (config.interval + 1) == 0;
    }

    public static class Builder {
        private final Config config;

        private Builder(Config config) {
            this.config = config;
        }

        /**
         * The only way to create a Config. Without setInterval the interval is 3, and without
         * setLayoutManager neither the grid check nor the span lookup runs.
         */
        public static Builder newBuilder(Activity activity, RecyclerView.Adapter adapter) {
            Config config = new Config();
            config.adapter = adapter;
            config.activity = activity;
            config.interval = DEFAULT_INTERVAL;
            config.alwaysShow = false;
            return new Builder(config);
        }

        public Builder setInterval(int interval) {
            config.interval = interval;
            return this;
        }

        public AdAwareAdapter build() {
            return new AdAwareAdapter(config);
        }

        public Builder setLayoutManager(GridLayoutManager layoutManager) {
            config.layoutManager = layoutManager;
            return this;
        }

        public Builder setAlwaysShow(boolean alwaysShow) {
            config.alwaysShow = alwaysShow;
            return this;
        }

        /**
         * Writes the shared static field, so the value applies to every AdAwareAdapter, not just
         * the one this Builder creates.
         */
        public Builder setInitialPosition(int initialPosition) {
            setLastPosition(initialPosition);
            return this;
        }

        public Builder setFullSpan(boolean fullSpan) {
            config.fullSpan = fullSpan;
            return this;
        }
    }
}
