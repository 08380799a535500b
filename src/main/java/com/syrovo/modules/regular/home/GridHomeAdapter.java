/*
 * Supplies the home menu grid, inflating each cell from grid_home with the label and icon at that
 * position. Only getCount and getView return data. getItem returns null and getItemId returns 0
 * for every position, so click handling has to work from the position.
 */
package com.syrovo.modules.regular.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrovo.R;

/**
 * Home menu grid. app_name and app_icon are parallel arrays: cell i shows label i with icon i. The
 * count is the length of app_name.
 */
public class GridHomeAdapter extends BaseAdapter {

    private Context context;
    private final String[] app_name;
    private final int[] app_icon;

    public GridHomeAdapter(Context context, String[] app_name, int[] app_icon) {
        this.context = context;
        this.app_name = app_name;
        this.app_icon = app_icon;
    }

    @Override
    public int getCount() {
        // app_icon must be at least as long as app_name, because getView reads both arrays at the
        // same position.
        return app_name.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A new cell is inflated on every call and convertView is not reused; with a null parent,
        // the root's layout params from the XML are not applied.
        View grid = inflater.inflate(R.layout.grid_home, null);
        TextView textView = grid.findViewById(R.id.textView1);
        ImageView imageView = grid.findViewById(R.id.imageView1);
        textView.setText(app_name[position]);
        imageView.setImageResource(app_icon[position]);
        return grid;
    }
}
