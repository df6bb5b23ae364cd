/*
 * Binds a list of AppInfo entries to list_appstore rows: getCount reports the list size, while
 * getView folds positions past the end back into range, fills a recycled or new row through its
 * holder and starts a Glide icon load.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galnelia.vpnmaster.R;
import com.pesonal.adsdk.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows AppInfo names and icons in list_appstore rows, reusing each row's views through a holder
 * kept in the view tag.
 */
public class AppStoreAdapter extends BaseAdapter {
    /**
     * Static, so it is shared by all instances and overwritten by each constructor call.
     */
    private static LayoutInflater inflater = null;
    /**
     * Refreshed from the display width on each getView call.
     */
    public int screenWidth;
    private Activity activity;
    private List<AppInfo> items = new ArrayList<>();

    public AppStoreAdapter(Activity activity, List<AppInfo> items) {
        this.activity = activity;
        // Keeps the caller's list reference, so later changes to that list are seen by getCount
        // and getView.
        this.items = items;
        inflater = (LayoutInflater) activity.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Returns the position itself, so callers get an Integer rather than the AppInfo.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The row id equals the position, so ids do not follow an entry if the list order changes.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Example of the wrap below: with 5 items, position 12 gives 12 / 5 = 2, so it becomes 12
        // - 10 = 2; positions 0 to 4 pass unchanged.
        AppStoreViewHolder viewHolder;
        // wrap the position back into the range of the list
        if (position / items.size() >= 1)
            position = position - (items.size() * (position / items.size()));
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        // A row is inflated only when no recycled view is offered; its holder is stored in the tag
        // so reuse skips findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.list_appstore, parent, false);
            viewHolder = new AppStoreViewHolder();
            viewHolder.logo = convertView.findViewById(R.id.imglogo);
            viewHolder.name = convertView.findViewById(R.id.txtname);
            // The selected state lets the name scroll as a marquee when the layout asks for
            // marquee ellipsizing.
            viewHolder.name.setSelected(true);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AppStoreViewHolder) convertView.getTag();
        }
        viewHolder.name.setText(items.get(position).getName());
        // Glide shows the launcher icon as a placeholder until the icon loads, center-cropped into
        // the logo view; a reused row's earlier load into the same view is replaced.
        Glide.with(activity).load(items.get(position).getIcon()).centerCrop().placeholder(R.mipmap.ic_launcher).into(viewHolder.logo);
        System.gc();
        return convertView;
    }

    public static class AppStoreViewHolder {
        public ImageView logo;
        public TextView name;
    }
}
