/*
 * Feeds a grid with one text cell for each entry of the name array given at construction.
 */
package com.syrovo.modules.regular.cardcenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syrovo.R;

public class GridCardCenterAdapter extends BaseAdapter {

    private Context context;
    private final String[] app_name;

    public GridCardCenterAdapter(Context context, String[] app_name) {
        this.context = context;

        this.app_name = app_name;
    }

    @Override
    public int getCount() {
        // The cell count is the array length, so an empty array shows an empty grid.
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

        View grid;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new grid_cardcenter cell is inflated on every call with no parent attached, and its
        // textView1 shows the name at that position; for example, position 2 shows app_name[2].
        grid = inflater.inflate(R.layout.grid_cardcenter, null);
            TextView textView = grid.findViewById(R.id.textView1);
            textView.setText(app_name[position]);
        return grid;
    }

}
