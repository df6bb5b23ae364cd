/*
 * Passes all four adapter calls (item count, view type, holder creation and binding) unchanged to
 * the wrapped adapter, so positions and view types here are the wrapped adapter's own unless a
 * subclass overrides them.
 */
package ads.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hands every call to the wrapped content adapter; AdAwareAdapter overrides it to add ad rows.
 */
@SuppressWarnings("unchecked")
public class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw type, so holders of any ViewHolder subclass pass through; the class-level unchecked
     * suppression covers calls made on it.
     */
    private final RecyclerView.Adapter adapter;

    public ContentAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position);
    }
}
