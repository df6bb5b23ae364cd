/*
 * Binds AppInfo names and icons to list_appstore_back rows, folding out-of-range positions back
 * into the list, reusing each row's views through a holder kept in the view tag and loading icons
 * with Glide.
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

public class AppStoreBackAdapter extends BaseAdapter {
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

    public AppStoreBackAdapter(Activity activity, List<AppInfo> items) {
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

    @Override
    public Object getItem(int position) {
        // The position is returned in place of the AppInfo, so getItem never touches the list.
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
        // Example of the wrap below: with 4 items, position 9 gives 9 / 4 = 2, so it becomes 9 - 8
        // = 1; positions 0 to 3 pass unchanged.
        AppStoreBackViewHolder viewHolder;
        // wrap the position back into the range of the list
        if (position / items.size() >= 1)
            position = position - (items.size() * (position / items.size()));
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        // A row is inflated only when no recycled view is offered; its holder is stored in the tag
        // so reuse skips findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.list_appstore_back, parent, false);
            viewHolder = new AppStoreBackViewHolder();
            viewHolder.logo = convertView.findViewById(R.id.imglogo);
            viewHolder.name = convertView.findViewById(R.id.txtname);
            // The selected state lets the name scroll as a marquee when the layout asks for
            // marquee ellipsizing.
            viewHolder.name.setSelected(true);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AppStoreBackViewHolder) convertView.getTag();
        }
        viewHolder.name.setText(items.get(position).getName());
        // Glide shows the launcher icon as a placeholder until the icon loads, center-cropped into
        // the logo view; a reused row's earlier load into the same view is replaced.
        Glide.with(activity).load(items.get(position).getIcon()).centerCrop().placeholder(R.mipmap.ic_launcher).into(viewHolder.logo);
        System.gc();
        return convertView;
    }

    public static class AppStoreBackViewHolder {
        public ImageView logo;
        public TextView name;
    }
}
