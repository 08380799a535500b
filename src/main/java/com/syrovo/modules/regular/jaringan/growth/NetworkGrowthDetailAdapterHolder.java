package com.syrovo.modules.regular.jaringan.growth;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * One member row, with an extra section that txtMore shows or hides.
 */
public class NetworkGrowthDetailAdapterHolder extends RecyclerView.ViewHolder {
    TextView txtUsernmae;
    TextView txtName;
    TextView txtCity;
    TextView txtSponsor;
    TextView txtUpline;
    TextView txtPosition;
    TextView txtPackage;
    TextView txtJoinDate;
    TextView txtMore;
    LinearLayout linearMore;

    private Context context;
    private NetworkGrowthDetailAdapter.DetailInterface detailInterface;
    /**
     * Starts false, so the first tap hides linearMore and shows "See More"; later taps alternate.
     * bindEachData resets it, so a reused holder starts each row open.
     */
    private boolean more=false;

    public NetworkGrowthDetailAdapterHolder(Context context, View itemView,NetworkGrowthDetailAdapter.DetailInterface detailInterface) {
        super(itemView);
        this.context=context;
        this.detailInterface=detailInterface;
        // Fields are assigned before binding, and binding finishes before any bindEachData call.
        ButterKnife.bind(this,itemView);
    }

    /**
     * Sets the text and opens the extra section, as a new row starts.
     */
    public void bindEachData(NetworkGrowthDetailModel.Detail model){
        more=false;
        linearMore.setVisibility(View.VISIBLE);
        txtMore.setText("See Less");
        txtName.setText(model.fullname);
        txtUsernmae.setText(model.memberid);
        txtJoinDate.setText(model.join_date);
        txtPackage.setText(model.package_name);
        txtPosition.setText(model.posisi);
        txtUpline.setText(model.uplineid);
        txtSponsor.setText(model.sponsorid);
        txtCity.setText(model.city);
    }

    public void btnMore_Clicked(){
        if(more){
            linearMore.setVisibility(View.VISIBLE);
            txtMore.setText("See Less");
            more=false;
        }else{
            linearMore.setVisibility(View.GONE);
            txtMore.setText("See More");
            more=true;
        }
    }
}
