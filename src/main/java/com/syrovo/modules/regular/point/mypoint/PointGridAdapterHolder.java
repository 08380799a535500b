/*
 * Displays one catalog entry as a grid cell and reports taps on it. bindEachData stores the entry
 * and fills in the title, the point cost and the image. A tap on linear1 passes the stored entry
 * to the interface supplied by the adapter.
 */
package com.syrovo.modules.regular.point.mypoint;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrovo.R;
import com.squareup.picasso.Picasso;

public class PointGridAdapterHolder extends RecyclerView.ViewHolder {

    private PointGridAdapter.PointGridAdapterInterface pointGridAdapterInterface;
    private Context context;
    /**
     * Replaced on every bind, so a tap reports the entry currently shown even after the holder is
     * recycled.
     */
    private PointListModel.CatalogList model;

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtSubTitle)
    TextView txtSubTitle;
    @BindView(R.id.img)
    ImageView img;

    public PointGridAdapterHolder(Context context, View itemView
            , PointGridAdapter.PointGridAdapterInterface pointGridAdapterInterface) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.pointGridAdapterInterface = pointGridAdapterInterface;
    }

    public void bindEachData(PointListModel.CatalogList model) {
        this.model = model;
        txtTitle.setText(model.catalog_name);
        // A catalog_point of "250" shows as "250 points".
        txtSubTitle.setText(model.catalog_point+" points");
        Picasso.get().load(model.catalog_pic).placeholder(R.drawable.loading_animate).into(img);
    }

    @OnClick(R.id.linear1)
    void item_CLicked(){
        pointGridAdapterInterface.onItemClicked(model);
    }
}
