/*
 * Connects the registration screen's views to fields of DownlinePlacementRegisterActivity and
 * routes four clicks to its methods, following ButterKnife's Unbinder contract. The constructor
 * looks up each view by id in a source view and stores it in the activity's field. It then
 * installs debouncing click listeners that call back into the activity. unbind later nulls those
 * fields and detaches the listeners. The layout must already be inflated when the binding is
 * built, because every lookup is required and throws rather than returning null.
 */
package com.syrovo.modules.regular.downlineplacement;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class DownlinePlacementRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private DownlinePlacementRegisterActivity target;

  /**
   * These four views are kept only so unbind can remove the click listeners set on them.
   */
  private View tglLahirClick;

  private View tglAhliWarisClick;

  private View btnDaftarClick;

  private View backContentClick;

  /**
   * Binds against the activity's window decor view, so it must run after setContentView has placed
   * the layout in the window.
   */
  public DownlinePlacementRegisterActivity_ViewBinding(DownlinePlacementRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here throws if the id is absent from source or the view has the wrong type. The
   * message names the field or method, for example "field 'etEmail'".
   */
  public DownlinePlacementRegisterActivity_ViewBinding(final DownlinePlacementRegisterActivity target,
      View source) {
    this.target = target;

    // Reused for the four views that also get a click listener, so one lookup serves both as the
    // field value and as the click source.
    View view;
    target.etStemcell = Utils.findRequiredViewAsType(source, R.id.etStemcell, "field 'etStemcell'", EditText.class);
    target.etBooster = Utils.findRequiredViewAsType(source, R.id.etBooster, "field 'etBooster'", EditText.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmPassword, "field 'etConfirmPassword'", EditText.class);
    target.etNamaLengkap = Utils.findRequiredViewAsType(source, R.id.etNamaLengkap, "field 'etNamaLengkap'", EditText.class);
    target.etIdentitas = Utils.findRequiredViewAsType(source, R.id.etIdentitas, "field 'etIdentitas'", EditText.class);
    // tglLahir is both a field and a click target. It is found once, castView checks that it is an
    // EditText before assigning it, and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tglLahir, "field 'tglLahir' and method 'tglLahir_Clicked'");
    target.tglLahir = Utils.castView(view, R.id.tglLahir, "field 'tglLahir'", EditText.class);
    tglLahirClick = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so a quick double tap does not run tglLahir_Clicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tglLahir_Clicked();
      }
    });
    target.radioGroupGender = Utils.findRequiredViewAsType(source, R.id.radioGroupGender, "field 'radioGroupGender'", RadioGroup.class);
    target.radioGroupNPWP = Utils.findRequiredViewAsType(source, R.id.radioGroupNPWP, "field 'radioGroupNPWP'", RadioGroup.class);
    target.etNamaAhliWaris = Utils.findRequiredViewAsType(source, R.id.etNamaAhliWaris, "field 'etNamaAhliWaris'", EditText.class);
    // Same pattern as tglLahir. The click calls the activity method named tglAhliWaris, not a
    // *_Clicked method.
    view = Utils.findRequiredView(source, R.id.tglAhliWaris, "field 'tglAhliWaris' and method 'tglAhliWaris'");
    target.tglAhliWaris = Utils.castView(view, R.id.tglAhliWaris, "field 'tglAhliWaris'", EditText.class);
    tglAhliWarisClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tglAhliWaris();
      }
    });
    target.etHubunganAhliWaris = Utils.findRequiredViewAsType(source, R.id.etHubunganAhliWaris, "field 'etHubunganAhliWaris'", EditText.class);
    target.etAlamat = Utils.findRequiredViewAsType(source, R.id.etAlamat, "field 'etAlamat'", EditText.class);
    target.etKota = Utils.findRequiredViewAsType(source, R.id.etKota, "field 'etKota'", EditText.class);
    target.etProvinsi = Utils.findRequiredViewAsType(source, R.id.etProvinsi, "field 'etProvinsi'", EditText.class);
    target.etPos = Utils.findRequiredViewAsType(source, R.id.etPos, "field 'etPos'", EditText.class);
    target.etTlpRumah = Utils.findRequiredViewAsType(source, R.id.etTlpRumah, "field 'etTlpRumah'", EditText.class);
    target.etHP = Utils.findRequiredViewAsType(source, R.id.etHP, "field 'etHP'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etAlamatKirim = Utils.findRequiredViewAsType(source, R.id.etAlamatKirim, "field 'etAlamatKirim'", EditText.class);
    target.etKotaKirim = Utils.findRequiredViewAsType(source, R.id.etKotaKirim, "field 'etKotaKirim'", EditText.class);
    target.etProvinsiKirim = Utils.findRequiredViewAsType(source, R.id.etProvinsiKirim, "field 'etProvinsiKirim'", EditText.class);
    target.etPosKirim = Utils.findRequiredViewAsType(source, R.id.etPosKirim, "field 'etPosKirim'", EditText.class);
    target.spinnerBank = Utils.findRequiredViewAsType(source, R.id.spinnerBank, "field 'spinnerBank'", Spinner.class);
    target.etCabang = Utils.findRequiredViewAsType(source, R.id.etCabang, "field 'etCabang'", EditText.class);
    target.etNasabah = Utils.findRequiredViewAsType(source, R.id.etNasabah, "field 'etNasabah'", EditText.class);
    target.ettRekening = Utils.findRequiredViewAsType(source, R.id.ettRekening, "field 'ettRekening'", EditText.class);
    target.linearNPWP = Utils.findRequiredViewAsType(source, R.id.linearNPWP, "field 'linearNPWP'", LinearLayout.class);
    target.etNPWP = Utils.findRequiredViewAsType(source, R.id.etNPWP, "field 'etNPWP'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.checkboxSame = Utils.findRequiredViewAsType(source, R.id.checkboxSame, "field 'checkboxSame'", CheckBox.class);
    // btnDaftar and backContent are looked up only for their clicks. The activity has no field for
    // them, so no castView is needed.
    view = Utils.findRequiredView(source, R.id.btnDaftar, "method 'btnRegister_CLicked'");
    btnDaftarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRegister_CLicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.backContent, "method 'onBackContent_Clicked'");
    backContentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackContent_Clicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the nulling below still
    // has it. A second unbind finds null and throws.
    DownlinePlacementRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field is reset to null so the activity no longer refers to the views after unbind.
    target.etStemcell = null;
    target.etBooster = null;
    target.etUsername = null;
    target.etPassword = null;
    target.etConfirmPassword = null;
    target.etNamaLengkap = null;
    target.etIdentitas = null;
    target.tglLahir = null;
    target.radioGroupGender = null;
    target.radioGroupNPWP = null;
    target.etNamaAhliWaris = null;
    target.tglAhliWaris = null;
    target.etHubunganAhliWaris = null;
    target.etAlamat = null;
    target.etKota = null;
    target.etProvinsi = null;
    target.etPos = null;
    target.etTlpRumah = null;
    target.etHP = null;
    target.etEmail = null;
    target.etAlamatKirim = null;
    target.etKotaKirim = null;
    target.etProvinsiKirim = null;
    target.etPosKirim = null;
    target.spinnerBank = null;
    target.etCabang = null;
    target.etNasabah = null;
    target.ettRekening = null;
    target.linearNPWP = null;
    target.etNPWP = null;
    target.progressBar = null;
    target.checkboxSame = null;

    // The listeners are removed as well as the references dropped, because each anonymous listener
    // captures the activity.
    tglLahirClick.setOnClickListener(null);
    tglLahirClick = null;
    tglAhliWarisClick.setOnClickListener(null);
    tglAhliWarisClick = null;
    btnDaftarClick.setOnClickListener(null);
    btnDaftarClick = null;
    backContentClick.setOnClickListener(null);
    backContentClick = null;
  }
}
