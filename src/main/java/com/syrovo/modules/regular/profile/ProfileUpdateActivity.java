/*
 * Edit form for the member profile. onCreate binds the fields, builds a ProfileUpdatePresenter
 * through ProfileModule, then fills the form from a ProfileModel passed in the launching Intent.
 * Two date fields open a DatePickerDialog on tap, and the update button copies every field into a
 * new ProfileModel for the presenter to post. The result comes back through onUpdateProfileSuccess
 * or onUpdateProfileError, each shown as a dialog that only dismisses.
 */
package com.syrovo.modules.regular.profile;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrovo.R;
import com.syrovo.base.BaseActivity;
import com.syrovo.constant.TwiConstant;
import com.syrovo.support.AlertDialogHelper;
import com.syrovo.utils.DateUtils;

import java.util.Calendar;

public class ProfileUpdateActivity extends BaseActivity implements ProfileUpdatePresenter.ProfileUpdateListener{
    /**
     * Fields are package-private because ButterKnife's generated binding assigns them directly;
     * each id must exist in activity_update_profile or binding throws.
     */
    @BindView(R.id.etFullName)
    EditText etFullname;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etConfirmPassword)
    EditText etConfirmPassword;
    @BindView(R.id.etIdentityNo)
    EditText etIdentityNo;
    @BindView(R.id.etGender)
    EditText etGender;
    @BindView(R.id.etDob)
    EditText etDob;
    @BindView(R.id.etAddress)
    EditText etAdress;
    @BindView(R.id.etCity)
    EditText etCity;
    @BindView(R.id.etProvince)
    EditText etProvince;
    @BindView(R.id.etPostalcode)
    EditText etPostalcode;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etHandphone)
    EditText etHandphone;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etShipOption)
    EditText etShipOption;
    @BindView(R.id.etShipAddress)
    EditText etShipAddress;
    @BindView(R.id.etShipCity)
    EditText etShipCity;
    @BindView(R.id.etShipProvince)
    EditText etShipProvince;
    @BindView(R.id.etShipPostcode)
    EditText etShipPostcode;
    @BindView(R.id.etNpwp)
    EditText etNpwp;
    @BindView(R.id.etNamaAhliWaris)
    EditText etNamaAhliWaris;
    @BindView(R.id.etHubunganAhliWaris)
    EditText etHubunganAhliWaris;
    @BindView(R.id.etPunyanNpwp)
    EditText etPunyanNpwp;
    @BindView(R.id.etTglLahirAhliWaris)
    EditText etTglLahirAhliWaris;

    private ProfileUpdatePresenter profileUpdatePresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_profile);
        ButterKnife.bind(this);
        profileUpdatePresenter = new ProfileModule(this).initProfileUpdatePresenter(this,this);
        // initialView runs after bind because it writes into the bound EditTexts.
        initialView();
        Calendar.getInstance();
    }

    @OnClick(R.id.backContent)
    public void backContent() {
        finish();
    }

    @Override
    public void initialContent() {
        // Only delegates to BaseActivity; this screen starts no load of its own here.
        super.initialContent();
    }

    private void initialView() {
        // The form is filled only when the Intent carries extras; otherwise every field starts
        // empty.
        if (getIntent().getExtras() != null) {
            // The model is read under TWI_SERIALIZE_DATA, which is the key the caller must use
            // when putting it in the Intent.
            ProfileModel model = (ProfileModel) getIntent().getSerializableExtra(TwiConstant.TWI_SERIALIZE_DATA);

            // The bank, sponsor, upline and member fields of the model are not copied into the
            // form.
            etFullname.setText(model.fullname);
            etAdress.setText(model.address);
            etIdentityNo.setText(model.identityno);
            etGender.setText(model.gender);
            etDob.setText(model.dob);
            etCity.setText(model.city);
            etProvince.setText(model.province);
            etPostalcode.setText(model.postcode);
            etShipOption.setText(model.shipOption);
            etShipAddress.setText(model.shipAddress);
            etShipCity.setText(model.shipCity);
            etShipProvince.setText(model.shipProvince);
            etShipPostcode.setText(model.shipPostcode);
            etPhone.setText(model.phone);
            etHandphone.setText(model.handphone);
            etEmail.setText(model.email);
            etPunyanNpwp.setText(model.punyaNpwp);
            etNpwp.setText(model.npwp);
            etNamaAhliWaris.setText(model.namaAhliWaris);
            etTglLahirAhliWaris.setText(model.tglLahirAhliWaris);
            etHubunganAhliWaris.setText(model.hubunganAhliWaris);
            etPassword.setText(model.password);
            etConfirmPassword.setText(model.cpassword);
        }
    }

    /**
     * Tapping the date-of-birth field opens a picker whose chosen date replaces the field's text.
     */
    @OnClick(R.id.etDob)
    public void datePicker() {
        getDob();
    }

    @OnClick(R.id.etTglLahirAhliWaris)
    public void datePickerWaris() {
        getDobWaris();
    }

    private void getDob() {
        // The calendar starts at the current date, so the dialog opens on today, not on the date
        // already in the field.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

            // monthOfYear is zero-based like Calendar.MONTH, so picking March passes 2 and it is
            // stored unchanged; the captured calendar carries the pick into formatting.
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The pattern puts year, month and day in that order, with two-digit month and
                // day.
                String myFormat = "yyyy-MM-dd";
                etDob.setText(DateUtils.getDateFormat(myFormat, calendar.getTime()));

            }
        };
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, dateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    private void getDobWaris() {
        // Same flow as getDob, but the picked date goes into etTglLahirAhliWaris instead.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "yyyy-MM-dd";
                etTglLahirAhliWaris.setText(DateUtils.getDateFormat(myFormat, calendar.getTime()));

            }
        };
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, dateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @OnClick(R.id.btnUpdate)
    public void btnUpdateClicked(){
        // A fresh model is built each time, so fields not on this form, such as bankCode or
        // memberid, go to the presenter as null.
        ProfileModel model = new ProfileModel();
        // getText().toString() yields an empty string for a blank field, so values taken from the
        // form are never null.
        model.fullname = etFullname.getText().toString();
        model.identityno = etIdentityNo.getText().toString();
        model.gender = etGender.getText().toString();
        model.dob = etDob.getText().toString();
        model.address = etAdress.getText().toString();
        model.city = etCity.getText().toString();
        model.province = etProvince.getText().toString();
        model.postcode = etPostalcode.getText().toString();
        model.shipOption = etShipOption.getText().toString();
        model.shipAddress = etShipAddress.getText().toString();
        model.shipCity = etShipCity.getText().toString();
        model.shipProvince = etShipProvince.getText().toString();
        model.shipPostcode = etShipPostcode.getText().toString();
        model.phone = etPhone.getText().toString();
        model.handphone = etHandphone.getText().toString();
        model.email = etEmail.getText().toString();
        model.punyaNpwp = etPunyanNpwp.getText().toString();
        model.npwp = etNpwp.getText().toString();
        model.namaAhliWaris = etNamaAhliWaris.getText().toString();
        model.tglLahirAhliWaris = etTglLahirAhliWaris.getText().toString();
        model.hubunganAhliWaris = etHubunganAhliWaris.getText().toString();
        model.password = etPassword.getText().toString();
        model.cpassword = etConfirmPassword.getText().toString();

        // No check is made here that password and cpassword match; both are passed on as typed.
        profileUpdatePresenter.postUpdateProfile(model);
    }

    @Override
    public void onUpdateProfileSuccess() {
        // The dialog only dismisses itself; the activity stays open with the form as submitted.
        AlertDialogHelper.create(this)
                .title("INFO")
                .message("Update Berhasil")
                .positiveButton("CLOSE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onUpdateProfileError() {
        // Same dismiss-only dialog for a failed update, so the user can change the form and tap
        // update again.
        AlertDialogHelper.create(this)
                .title("INFO")
                .message("Update Gagal")
                .positiveButton("CLOSE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }
}
