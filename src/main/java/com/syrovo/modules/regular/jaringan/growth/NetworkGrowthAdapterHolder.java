/*
 * Shows one GrowthModel on a card: bindEachData fills the text views and remembers the model, and
 * onItem_Clicked, reached by a card tap, hands that remembered model to the GrowthInterface.
 */
package com.syrovo.modules.regular.jaringan.growth;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrovo.utils.DateUtils;

public class NetworkGrowthAdapterHolder extends RecyclerView.ViewHolder {

    private Context context;
    private NetworkGrowthAdapter.GrowthInterface growthInterface;
    private NetworkGrowthModel.GrowthModel model;


    TextView txtTitle;
    TextView txtSubtitle;
    TextView txtSubSubtitle;
    TextView txtTitle2;
    TextView txtSubtitle2;
    TextView txtSubSubtitle2;

    public NetworkGrowthAdapterHolder(Context context, View itemView, NetworkGrowthAdapter.GrowthInterface growthInterface) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.growthInterface=growthInterface;
    }

    public void bindEachData(NetworkGrowthModel.GrowthModel model) {
        // Stored so that a tap reports the row currently bound, since RecyclerView reuses a holder
        // across positions.
        this.model = model;

        txtTitle.setText(DateUtils.convertDateStringFormat(model.date, "yyyy-MM-dd", "dd-MMM-yyyy"));
        txtSubtitle.setText("Downline : "+ model.downline_kiri);
        txtSubSubtitle.setText("PV : "+model.cv_kiri);

        // The second column gets the raw values with no label, unlike the labelled first column.
        txtSubtitle2.setText(model.downline_kanan);
        txtSubSubtitle2.setText(model.cv_kanan);
    }

    /**
     * Called from NetworkGrowthAdapterHolder_ViewBinding when the view with id card is clicked.
     */
    public void onItem_Clicked(){
        growthInterface.onItemClicked(model);
    }

}
