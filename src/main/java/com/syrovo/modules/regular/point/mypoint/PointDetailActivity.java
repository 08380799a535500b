/*
 * Shows one reward catalog item and lets the member claim it with loyalty points. onCreate binds
 * the views and builds a PointDetailPresenter through PointModule, with this activity as its
 * listener. initialContent asks the presenter for the detail using the id carried in the intent
 * extra. The presenter's callbacks fill the views, store the result in model and show or hide
 * progressBar. The claim button reads that stored model, so a claim can only start after a detail
 * response has succeeded, and a successful claim closes the screen once the user confirms.
 */
package com.syrovo.modules.regular.point.mypoint;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrovo.AppNavigator;
import com.syrovo.R;
import com.syrovo.base.BaseActivity;
import com.syrovo.constant.TwiConstant;
import com.syrovo.modules.regular.point.PointModule;
import com.squareup.picasso.Picasso;

public class PointDetailActivity extends BaseActivity implements PointDetailPresenter.PointDetailListerner {


    /**
     * Issues the detail and claim requests and reports their results back through the
     * PointDetailListerner methods of this activity.
     */
    private PointDetailPresenter pointDetailPresenter;
    private AppNavigator appNavigator;


    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtSubTitle)
    TextView txtSubTitle;
    @BindView(R.id.txtNeedPoint)
    TextView txtNeedPoint;
    @BindView(R.id.txtCurrentPoint)
    TextView txtCurrentPoint;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Last detail delivered by onGetDetailSuccess; it stays null until then, which
     * btnClaim_Clicked checks before reading it.
     */
    private PointDetailModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_detail);
        ButterKnife.bind(this);
        appNavigator = new AppNavigator(this);
        // The activity is passed for both arguments, so it serves both as the presenter's Activity
        // and as its listener.
        pointDetailPresenter = new PointModule(this).initPointDetailPresenter(this,this);

    }

    @Override
    public void initialContent() {
        super.initialContent();

        if (getIntent().getExtras().getString(TwiConstant.TWI_SERIALIZE_DATA,"")!=null) {
            // The id is read from the TWI_SERIALIZE_DATA extra and turned into a string with
            // toString before being sent as catalog_id.
            pointDetailPresenter.getDetial(getIntent().getSerializableExtra(TwiConstant.TWI_SERIALIZE_DATA).toString());
        }
    }

    @OnClick(R.id.btnClaim)
    void btnClaim_Clicked(){
        // Nothing to claim until the detail has loaded.
        if (model == null) return;

        // Both point counts arrive as strings and are compared as integers, and equal counts pass.
        // For example, loyalty_point "120" against catalog_point "100" opens the confirm dialog,
        // while "80" against "100" only shows the toast.
        if(Integer.parseInt(model.catalog_item.loyalty_point)>=Integer.parseInt(model.catalog_item.catalog_point)) {
            new AlertDialog.Builder(this)
                    .setTitle("Claim")
                    .setMessage("Withdraw Loyalty point "+model.catalog_item.loyalty_point+" dengan reward : ("+model.catalog_item.catalog_point+" point) "+model.catalog_item.catalog_name)
                    .setPositiveButton("Claim", (dialog, which) -> {
                        // The claim uses the catalog_id from the loaded model, not the intent
                        // extra.
                        pointDetailPresenter.submitClaim(model.catalog_item.catalog_id);
                    })
                    .setNegativeButton("Kembali", (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .show();
        }else{
            Toast.makeText(this, "Loyalty point belum cukup", Toast.LENGTH_SHORT).show();
        }

    }

    @OnClick(R.id.btnBack)
    void btnBack_Clicked(){
        finish();
    }

    @Override
    public void onGetDetailStarted() {
        // The detail and claim requests share this progressBar: each started callback shows it and
        // each completed callback hides it.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetDetailSuccess(PointDetailModel model) {
        this.model = model;
        txtCurrentPoint.setText(model.catalog_item.loyalty_point);
        txtNeedPoint.setText(model.catalog_item.catalog_point);
        txtTitle.setText(model.catalog_item.catalog_name);
        // The description is rendered as HTML, so markup in the response shows as formatted text.
        txtSubTitle.setText(Html.fromHtml(model.catalog_item.catalog_desc));
        // Picasso shows the loading placeholder until the image at catalog_pic has loaded.
        Picasso.get().load(model.catalog_item.catalog_pic).placeholder(R.drawable.loading_animate).into(img);
    }

    @Override
    public void onGetDetailCompleted() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onGetDetailError(String messageStatus) {
        Toast.makeText(this,messageStatus,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClaimStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClaimSuccess() {
        // The screen only closes when the user presses OK on this dialog.
        new AlertDialog.Builder(this)
                .setTitle("SUCCESS")
                .setMessage("CLAIM BERHASIL")
                .setPositiveButton("OK", (dialog, which) -> {
                    finish();
                })
                .show();
    }

    @Override
    public void onClaimCompleted() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onClaimError(String messageStatus) {
        Toast.makeText(this,messageStatus,Toast.LENGTH_SHORT).show();
    }

    /**
     * Bound to a different view than btnBack, but it has the same effect.
     */
    @OnClick(R.id.backContent)
    public void backContent() {

        finish();
    }
}
