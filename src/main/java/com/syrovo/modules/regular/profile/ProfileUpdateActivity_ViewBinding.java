/*
 * Connects the views of the profile-update screen to fields of a ProfileUpdateActivity and routes
 * four click targets to its methods. The constructor looks up each view by id under a root view,
 * stores twenty-three EditText references on the activity, and attaches debounced click listeners
 * to the two date fields, the back control and the update button. unbind reverses this: it clears
 * every stored reference and detaches each listener, and can succeed only once per binding.
 */
package com.syrovo.modules.regular.profile;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

/**
 * Holds the bound activity plus the four clickable views, which are kept only so unbind can detach
 * their listeners.
 */
public class ProfileUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private ProfileUpdateActivity target;

  private View etDobView;

  private View etTglLahirAhliWarisView;

  private View backContentView;

  private View btnUpdateView;

  /**
   * Uses the window's decor view as the root, so every id below must be somewhere in the
   * activity's content; this must run after the layout is set, or the required lookups throw.
   */
  public ProfileUpdateActivity_ViewBinding(ProfileUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileUpdateActivity_ViewBinding(final ProfileUpdateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source, and the AsType form also fails if the
    // view is not an EditText, so a layout change that drops or retypes a field surfaces here
    // rather than as a later NullPointerException; the quoted text only names the member in that
    // error message.
    target.etFullname = Utils.findRequiredViewAsType(source, R.id.etFullName, "field 'etFullname'", EditText.class);
    target.etAdress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAdress'", EditText.class);
    target.etIdentityNo = Utils.findRequiredViewAsType(source, R.id.etIdentityNo, "field 'etIdentityNo'", EditText.class);
    target.etGender = Utils.findRequiredViewAsType(source, R.id.etGender, "field 'etGender'", EditText.class);
    // This field is both stored and clickable, so it is fetched untyped first, then cast, and the
    // raw view is kept in etDobView for unbind.
    view = Utils.findRequiredView(source, R.id.etDob, "field 'etDob' and method 'datePicker'");
    target.etDob = Utils.castView(view, R.id.etDob, "field 'etDob'", EditText.class);
    etDobView = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a fast double tap opens one date picker, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.datePicker();
      }
    });
    target.etCity = Utils.findRequiredViewAsType(source, R.id.etCity, "field 'etCity'", EditText.class);
    target.etProvince = Utils.findRequiredViewAsType(source, R.id.etProvince, "field 'etProvince'", EditText.class);
    target.etPostalcode = Utils.findRequiredViewAsType(source, R.id.etPostalcode, "field 'etPostalcode'", EditText.class);
    target.etShipOption = Utils.findRequiredViewAsType(source, R.id.etShipOption, "field 'etShipOption'", EditText.class);
    target.etShipAddress = Utils.findRequiredViewAsType(source, R.id.etShipAddress, "field 'etShipAddress'", EditText.class);
    target.etShipCity = Utils.findRequiredViewAsType(source, R.id.etShipCity, "field 'etShipCity'", EditText.class);
    target.etShipProvince = Utils.findRequiredViewAsType(source, R.id.etShipProvince, "field 'etShipProvince'", EditText.class);
    target.etShipPostcode = Utils.findRequiredViewAsType(source, R.id.etShipPostcode, "field 'etShipPostcode'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etHandphone = Utils.findRequiredViewAsType(source, R.id.etHandphone, "field 'etHandphone'", EditText.class);
    target.etPunyanNpwp = Utils.findRequiredViewAsType(source, R.id.etPunyanNpwp, "field 'etPunyanNpwp'", EditText.class);
    target.etNpwp = Utils.findRequiredViewAsType(source, R.id.etNpwp, "field 'etNpwp'", EditText.class);
    target.etNamaAhliWaris = Utils.findRequiredViewAsType(source, R.id.etNamaAhliWaris, "field 'etNamaAhliWaris'", EditText.class);
    // Same pattern as the birth-date field: stored as an EditText, kept for unbind, and wired to
    // datePickerWaris.
    view = Utils.findRequiredView(source, R.id.etTglLahirAhliWaris, "field 'etTglLahirAhliWaris' and method 'datePickerWaris'");
    target.etTglLahirAhliWaris = Utils.castView(view, R.id.etTglLahirAhliWaris, "field 'etTglLahirAhliWaris'", EditText.class);
    etTglLahirAhliWarisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.datePickerWaris();
      }
    });
    target.etHubunganAhliWaris = Utils.findRequiredViewAsType(source, R.id.etHubunganAhliWaris, "field 'etHubunganAhliWaris'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmPassword, "field 'etConfirmPassword'", EditText.class);
    // backContent and btnUpdate are not stored on the activity; only their click handlers are
    // bound, so these views are held here solely for unbind.
    view = Utils.findRequiredView(source, R.id.backContent, "method 'backContent'");
    backContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUpdate, "method 'btnUpdateClicked'");
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnUpdateClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileUpdateActivity target = this.target;
    // A second unbind throws IllegalStateException because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these activity fields throws NullPointerException until the views are
    // bound again.
    target.etFullname = null;
    target.etAdress = null;
    target.etIdentityNo = null;
    target.etGender = null;
    target.etDob = null;
    target.etCity = null;
    target.etProvince = null;
    target.etPostalcode = null;
    target.etShipOption = null;
    target.etShipAddress = null;
    target.etShipCity = null;
    target.etShipProvince = null;
    target.etShipPostcode = null;
    target.etPhone = null;
    target.etEmail = null;
    target.etHandphone = null;
    target.etPunyanNpwp = null;
    target.etNpwp = null;
    target.etNamaAhliWaris = null;
    target.etTglLahirAhliWaris = null;
    target.etHubunganAhliWaris = null;
    target.etPassword = null;
    target.etConfirmPassword = null;

    // Removing each listener drops the anonymous class's reference to the activity, held through
    // the final target parameter.
    etDobView.setOnClickListener(null);
    etDobView = null;
    etTglLahirAhliWarisView.setOnClickListener(null);
    etTglLahirAhliWarisView = null;
    backContentView.setOnClickListener(null);
    backContentView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}
