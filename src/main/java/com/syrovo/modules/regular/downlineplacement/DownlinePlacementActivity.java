package com.syrovo.modules.regular.downlineplacement;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrovo.AppNavigator;
import com.syrovo.R;
import com.syrovo.base.BaseActivity;
import com.syrovo.utils.CustomDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * First step of a placement: pick one of the member's unused serial cards, enter a sponsor id and
 * a side, preview where the new member lands (the upline and its two slots), then confirm. A
 * confirmed placement opens the registration form with the chosen card, sponsor, upline and side.
 */
public class DownlinePlacementActivity extends BaseActivity implements DownlinePlacementPresenter.DownlineListener {
    @BindView(R.id.spinnerSerial)
    Spinner spinnerSerial;
    @BindView(R.id.etSponsor)
    EditText etSponsor;
    @BindView(R.id.radioGroupPosition)
    RadioGroup radioGroupPosition;
    @BindView(R.id.linearPreview)
    LinearLayout linearPreview;
    @BindView(R.id.txtSponsorName)
    TextView txtSponsorName;
    @BindView(R.id.txtUpline)
    TextView txtUpline;
    @BindView(R.id.txtKiri)
    TextView txtKiri;
    @BindView(R.id.txtKanan)
    TextView txtKanan;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private AppNavigator appNavigator;
    private DownlinePlacementPresenter downlinePlacementPresenter;

    private List<DownlinePlacementSerialListModel> serialList = new ArrayList<>();
    private DownlinePlacementSerialListModel selectedSerial;
    /**
     * Card sent with the last confirm; its number, pin and package go to the registration form.
     */
    private DownlinePlacementSerialListModel placementSerial;
    /**
     * Side picked in the radio group: "kiri" or "kanan", "" until one is picked.
     */
    private String position = "";
    /**
     * Side sent with the preview request, so the confirm posts the side the preview shows even if
     * the radio is changed afterwards.
     */
    private String previewPosition = "";
    /**
     * Result of the last successful preview; null until then and while a new preview loads.
     */
    private DownlinePlacementPreviewModel previewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downline_placement);
        ButterKnife.bind(this);

        appNavigator = new AppNavigator(this);
        downlinePlacementPresenter = new DownlinePlacementModule(this).initDownlinePlacementPresenter(this, this);
    }

    @Override
    public void initialContent() {
        super.initialContent();
        initRadio();
        downlinePlacementPresenter.getStockSerial();
    }

    private void initRadio() {
        radioGroupPosition.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioKiri:
                        position = "kiri";
                        break;
                    case R.id.radioKanan:
                        position = "kanan";
                        break;
                }
            }
        });
    }

    /**
     * A Spinner reports its initial selection once an adapter is set, so the first card is
     * selected without any user action.
     */
    private void initSerialSpinner() {
        ArrayAdapter<DownlinePlacementSerialListModel> dataAdapter = new ArrayAdapter<DownlinePlacementSerialListModel>(this, android.R.layout.simple_spinner_item, serialList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSerial.setAdapter(dataAdapter);
        spinnerSerial.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedSerial = (DownlinePlacementSerialListModel) spinnerSerial.getItemAtPosition(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @OnClick(R.id.btnPreview)
    public void btnPreviewClicked() {
        String sponsorId = etSponsor.getText().toString().trim();
        if (sponsorId.isEmpty()) {
            Toast.makeText(this, "Please Input Sponsor ID", Toast.LENGTH_SHORT).show();
        } else if (position.isEmpty()) {
            Toast.makeText(this, "Please choose the position", Toast.LENGTH_SHORT).show();
        } else {
            previewPosition = position;
            downlinePlacementPresenter.getPreview(position, sponsorId);
        }
    }

    @OnClick(R.id.btnSubmit)
    public void btnSubmitClicked() {
        if (selectedSerial == null) {
            Toast.makeText(this, "No serial card selected", Toast.LENGTH_SHORT).show();
        } else if (previewModel == null) {
            Toast.makeText(this, "Please preview the position first", Toast.LENGTH_SHORT).show();
        } else {
            placementSerial = selectedSerial;
            // Sponsor and upline come from the preview result; the serial is checked with its pin.
            downlinePlacementPresenter.postPlacement(previewModel, previewPosition, placementSerial.card_no, placementSerial.card_pin);
        }
    }

    @OnClick(R.id.backContent)
    public void backContent() {
        finish();
    }

    /**
     * The slot the new member takes is shown in the accent colour.
     */
    private void showSlot(TextView textView, String text, Boolean targetPosition) {
        textView.setText(text);
        if (Boolean.TRUE.equals(targetPosition)) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        } else {
            textView.setTextColor(ContextCompat.getColor(this, R.color.text_lgray));
        }
    }

    @Override
    public void onGetStockStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetStockSuccess(DownlinePlacementGetSerialModel result) {
        if (result.serial_data.size() > 0) {
            serialList = result.serial_data;
            initSerialSpinner();
        } else {
            Toast.makeText(this, "No data found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetStockCompleted() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onGetStockError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetPreviewStarted() {
        progressBar.setVisibility(View.VISIBLE);
        // A new preview replaces the old one; until it succeeds nothing can be confirmed.
        previewModel = null;
        linearPreview.setVisibility(View.GONE);
    }

    @Override
    public void onGetPreviewSuccess(DownlinePlacementPreviewModel result) {
        previewModel = result;
        txtSponsorName.setText(result.sponsor + " - " + result.sponsor_name);
        txtUpline.setText(result.upline + " - " + result.preview.upline.fullname);
        showSlot(txtKiri, result.preview.kiri.target_text, result.preview.kiri.target_position);
        showSlot(txtKanan, result.preview.kanan.target_text, result.preview.kanan.target_position);
        linearPreview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetPreviewCompleted() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onGetPreviewError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPostStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Hands the placement to the registration form, which validates it again and reads every field
     * set here.
     */
    @Override
    public void onPostSuccess() {
        CustomDataModel data = new CustomDataModel();
        data.serial = placementSerial.card_no;
        data.pin = placementSerial.card_pin;
        data.packageName = placementSerial.card_package_name;
        data.sponsorID = previewModel.sponsor;
        data.sponsorName = previewModel.sponsor_name;
        data.uplineID = previewModel.upline;
        data.uplineName = previewModel.preview.upline.fullname;
        data.position = previewPosition;
        appNavigator.toDownlinePlacementDetail(data);
    }

    @Override
    public void onPostCompleted() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPostError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
