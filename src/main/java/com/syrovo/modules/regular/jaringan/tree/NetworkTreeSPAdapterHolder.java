/*
 * Shows one downline row: the full name and member id in two text views, and a package icon that
 * Glide loads according to the row's package name. ButterKnife fills in the views when the holder
 * is built.
 */
package com.syrovo.modules.regular.jaringan.tree;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

public class NetworkTreeSPAdapterHolder extends RecyclerView.ViewHolder{

    TextView txtSponsor;
    TextView txtDownline;
    ImageView imgPackage;

    private Context context;

    /**
     * Binding must run in the constructor, before bindEachData, because the three view fields stay
     * null until then.
     */
    public NetworkTreeSPAdapterHolder(Context context, View itemLayoutView) {
        super(itemLayoutView);
        this.context = context;
        ButterKnife.bind(this,itemLayoutView);
    }

    public void bindEachData(NetworkTreeListModel.Downline eachData) {
        txtSponsor.setText(eachData.fullname);
        txtDownline.setText(eachData.memberid);

        // A string switch on the package name. GOLD and GDI load the same image, and DIAMOND and
        // SILVER each load their own. BRONZE, BRONZE-Z and any name not listed share one fallback
        // image, so an unknown package still shows an icon.
        switch (eachData.package_name){
            case "GOLD":
                Glide.with(context).load("https://assets.example/assets/images/icon-gold.png").into(imgPackage);
                break;
            case "DIAMOND":
                Glide.with(context).load("https://assets.example/assets/images/icon-bp.png").into(imgPackage);
                break;
            case "GDI":
                Glide.with(context).load("https://assets.example/assets/images/icon-gold.png").into(imgPackage);
                break;
            case "BRONZE":
                Glide.with(context).load("https://assets.example/assets/images/icon-bronze.png").into(imgPackage);
                break;
            case "SILVER":
                Glide.with(context).load("https://assets.example/assets/images/icon-silver.png").into(imgPackage);
                break;
            case "BRONZE-Z":
                Glide.with(context).load("https://assets.example/assets/images/icon-bronze.png").into(imgPackage);
                break;
            default:
                Glide.with(context).load("https://assets.example/assets/images/icon-bronze.png").into(imgPackage);
        }
    }

}
