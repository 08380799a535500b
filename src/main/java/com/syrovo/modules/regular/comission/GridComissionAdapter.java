/*
 * Feeds a grid from a string array, one cell per string. Each cell is inflated from the
 * grid_comission layout and shows its string in textView1.
 */
package com.syrovo.modules.regular.comission;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syrovo.R;

public class GridComissionAdapter extends BaseAdapter {
    private Context context;
    private final String[] app_name;

    /**
     * The array given here is kept as is, and its length is the item count.
     */
    public GridComissionAdapter(Context context, String[] app_name) {
        this.context = context;
        this.app_name = app_name;
    }

    @Override
    public int getCount() {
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
        // convertView is never used, so each call inflates a fresh cell for its position.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View grid = inflater.inflate(R.layout.grid_comission, null);
        TextView textView = grid.findViewById(R.id.textView1);
        textView.setText(app_name[position]);
        return grid;
    }
}
