/*
 * Chooses a GridLayoutManager's span count from a fixed column width. The constructor starts with
 * one span. setColumnWidth records a new positive width and raises a flag, and the next layout
 * pass divides the usable width (vertical) or height (horizontal), less padding, by that width
 * before the grid lays out its children.
 */
package com.syrovo.modules.regular.point.mypoint;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class PointGridFitAdapter extends GridLayoutManager {
    private boolean columnWidthChanged = true;
    private int columnWidth;

    public PointGridFitAdapter(Context context, int columnWidth) {
        super(context,1);
        setColumnWidth(columnWidth);
    }

    public void setColumnWidth(int newColumnWidth) {
        // Zero, negative or unchanged widths are ignored, so the span count is recomputed only
        // after a real change.
        if (newColumnWidth > 0 && newColumnWidth != columnWidth) {
            columnWidth = newColumnWidth;
            columnWidthChanged = true;
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (columnWidthChanged && columnWidth > 0) {
            int totalSpace;
            if (getOrientation() == LinearLayoutManager.VERTICAL) {
                totalSpace = getWidth() - getPaddingRight() - getPaddingLeft();
            } else {
                totalSpace = getHeight() - getPaddingTop() - getPaddingBottom();
            }
            // Example: 1080 px of usable space with 300 px columns gives 3 spans. Space narrower
            // than one column gives 0 from the division, and Math.max raises it to 1.
            int spanCount = Math.max(1, (totalSpace / columnWidth));
            setSpanCount(spanCount);
            // Clearing the flag makes later layout passes keep this span count until
            // setColumnWidth changes the width again.
            columnWidthChanged = false;
        }
        super.onLayoutChildren(recycler, state);
    }
}
