/*
 * Holds an ad row's banner and native containers from the ad_list_item layout, plus a filled flag
 * that AdAwareAdapter checks to decide whether to load the ad again.
 */
package ads.recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ads.promo.core.R;

public class AdViewHolder extends RecyclerView.ViewHolder {
    public ViewGroup bannerContainer, nativeContainer;
    public boolean filled;

    public AdViewHolder(View itemView) {
        super(itemView);
        bannerContainer = itemView.findViewById(R.id.banner_container);
        nativeContainer = itemView.findViewById(R.id.nativeAdContainer);
        // Starts false, so a new holder always gets an ad loaded on its first bind.
        filled = false;
    }
}
