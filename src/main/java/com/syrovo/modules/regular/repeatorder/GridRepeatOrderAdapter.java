/*
 * Feeds a grid with one text cell per string in the supplied array, showing app_name[position] in
 * the cell's textView1.
 */
package com.syrovo.modules.regular.repeatorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syrovo.R;

public class GridRepeatOrderAdapter extends BaseAdapter {

    private Context context;
    private String[] app_name;

    public GridRepeatOrderAdapter(Context context, String[] app_name) {
        this.context = context;
        this.app_name = app_name;
    }

    @Override
    public int getCount() {
        // The count comes straight from the array, so an empty array shows no cells.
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
    public View getView(int position, View view, ViewGroup parent) {
        // A new cell is inflated on every call; the recycled view is not reused
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root, layout attributes on the cell's root element are not applied against
        // the grid, which gives the cell default layout parameters.
        View gridView = inflater.inflate(R.layout.grid_repeatorder, null);
        TextView textView = gridView.findViewById(R.id.textView1);
        textView.setText(app_name[position]);

        return gridView;
    }

}
