/*
 * Connects the widgets of an inflated layout to the matching fields of a
 * DownlinePlacementDetailActivity and routes four views' clicks to its handler methods. The
 * constructor looks up each view by resource id under a root view, casts it to the field's widget
 * type and assigns it. For the four clickable views it also keeps its own reference and installs a
 * debouncing click listener. unbind() reverses all of this, nulling every assigned field and
 * detaching those listeners, and it may run only once per instance.
 */
package com.syrovo.modules.regular.downlineplacement;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

/**
 * Holds the bound activity plus the four views that carry click listeners, so that unbind() can
 * detach those listeners later.
 */
public class DownlinePlacementDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here as its "already cleared"
   * marker.
   */
  private DownlinePlacementDetailActivity target;

  /**
   * Kept only so unbind() can clear the listener; btnDaftar and backContent have no activity
   * field, so these references are the only handle on them.
   */
  private View tglLahirView;
  private View tglAhliWarisView;
  private View btnDaftarView;
  private View backContentView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups below cannot find their ids and fail.
   */
  public DownlinePlacementDetailActivity_ViewBinding(DownlinePlacementDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, which is useful when the layout is not the window's content;
   * every id below must exist under source.
   */
  public DownlinePlacementDetailActivity_ViewBinding(final DownlinePlacementDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target, so the single lookup serves
    // the cast, the stored reference and the listener.
    View view;
    // Each required lookup finds the id under source and casts it to the given class; the quoted
    // description only names the field in the error raised when the id is absent or the type does
    // not match.
    target.txtSerialPin = Utils.findRequiredViewAsType(source, R.id.txtSerialPin, "field "
        + "'txtSerialPin'", TextView.class);
    target.txtPin = Utils.findRequiredViewAsType(source, R.id.txtPin, "field 'txtPin'", TextView.class);
    target.txtPackage = Utils.findRequiredViewAsType(source, R.id.txtPackage, "field "
        + "'txtPackage'", TextView.class);
    target.txtSponsorID = Utils.findRequiredViewAsType(source, R.id.txtSponsorID, "field "
        + "'txtSponsorID'", TextView.class);
    target.txtSponsorName = Utils.findRequiredViewAsType(source, R.id.txtSponsorName, "field "
        + "'txtSponsorName'", TextView.class);
    target.txtUplineID = Utils.findRequiredViewAsType(source, R.id.txtUplineID, "field "
        + "'txtUplineID'", TextView.class);
    target.txtUplineName = Utils.findRequiredViewAsType(source, R.id.txtUplineName, "field "
        + "'txtUplineName'", TextView.class);
    target.txtPosition = Utils.findRequiredViewAsType(source, R.id.txtPosition, "field "
        + "'txtPosition'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field "
        + "'progressBar'", ProgressBar.class);
    target.txtMaxQuantity = Utils.findRequiredViewAsType(source, R.id.txtMaxQuantity, "field "
        + "'txtMaxQuantity'", TextView.class);
    target.etStemcell = Utils.findRequiredViewAsType(source, R.id.etStemcell, "field 'etStemcell'",
        EditText.class);
    target.etBooster = Utils.findRequiredViewAsType(source, R.id.etBooster, "field 'etBooster'",
        EditText.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field "
        + "'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field "
        + "'etPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmPassword, "field"
        + " 'etConfirmPassword'", EditText.class);
    target.etNamaLengkap = Utils.findRequiredViewAsType(source, R.id.etNamaLengkap, "field "
        + "'etNamaLengkap'", EditText.class);
    target.etIdentitas = Utils.findRequiredViewAsType(source, R.id.etIdentitas, "field "
        + "'etIdentitas'", EditText.class);
    // tglLahir is fetched untyped first because the same view is needed as an EditText field, as a
    // stored reference and as a click source.
    view = Utils.findRequiredView(source, R.id.tglLahir, "field 'tglLahir' and method "
        + "'tglLahir_Clicked'");
    target.tglLahir = Utils.castView(view, R.id.tglLahir, "field 'tglLahir'", EditText.class);
    tglLahirView = view;
    // A debouncing listener drops a click that arrives before the previous click's re-enable has
    // run on the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tglLahir_Clicked();
      }
    });
    target.radioGroupGender = Utils.findRequiredViewAsType(source, R.id.radioGroupGender, "field "
        + "'radioGroupGender'", RadioGroup.class);
    target.radioGroupNPWP = Utils.findRequiredViewAsType(source, R.id.radioGroupNPWP, "field "
        + "'radioGroupNPWP'", RadioGroup.class);
    target.etNamaAhliWaris = Utils.findRequiredViewAsType(source, R.id.etNamaAhliWaris, "field "
        + "'etNamaAhliWaris'", EditText.class);
    // Here the field and the handler method share the name tglAhliWaris; the click calls the
    // method, not the field.
    view = Utils.findRequiredView(source, R.id.tglAhliWaris, "field 'tglAhliWaris' and method "
        + "'tglAhliWaris'");
    target.tglAhliWaris = Utils.castView(view, R.id.tglAhliWaris, "field 'tglAhliWaris'", EditText.class);
    tglAhliWarisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tglAhliWaris();
      }
    });
    target.etHubunganAhliWaris = Utils.findRequiredViewAsType(source, R.id.etHubunganAhliWaris, "field 'etHubunganAhliWaris'", EditText.class);
    target.etAlamat = Utils.findRequiredViewAsType(source, R.id.etAlamat, "field 'etAlamat'", EditText.class);
    target.spinnerProvince = Utils.findRequiredViewAsType(source, R.id.spinnerProvince, "field 'spinnerProvince'", Spinner.class);
    target.spinnerCity = Utils.findRequiredViewAsType(source, R.id.spinnerCity, "field 'spinnerCity'", Spinner.class);
    target.spinnerShipmentProvince = Utils.findRequiredViewAsType(source, R.id.spinnerShipmentProvince, "field 'spinnerShipmentProvince'", Spinner.class);
    target.spinnerShipmentCity = Utils.findRequiredViewAsType(source, R.id.spinnerShipmentCity, "field 'spinnerShipmentCity'", Spinner.class);
    target.etPos = Utils.findRequiredViewAsType(source, R.id.etPos, "field 'etPos'", EditText.class);
    target.etTlpRumah = Utils.findRequiredViewAsType(source, R.id.etTlpRumah, "field 'etTlpRumah'", EditText.class);
    target.etHP = Utils.findRequiredViewAsType(source, R.id.etHP, "field 'etHP'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etAlamatKirim = Utils.findRequiredViewAsType(source, R.id.etAlamatKirim, "field 'etAlamatKirim'", EditText.class);
    target.etPosKirim = Utils.findRequiredViewAsType(source, R.id.etPosKirim, "field 'etPosKirim'", EditText.class);
    target.spinnerBank = Utils.findRequiredViewAsType(source, R.id.spinnerBank, "field 'spinnerBank'", Spinner.class);
    target.etCabang = Utils.findRequiredViewAsType(source, R.id.etCabang, "field 'etCabang'", EditText.class);
    target.etNasabah = Utils.findRequiredViewAsType(source, R.id.etNasabah, "field 'etNasabah'", EditText.class);
    target.ettRekening = Utils.findRequiredViewAsType(source, R.id.ettRekening, "field 'ettRekening'", EditText.class);
    target.linearNPWP = Utils.findRequiredViewAsType(source, R.id.linearNPWP, "field 'linearNPWP'", LinearLayout.class);
    target.etNPWP = Utils.findRequiredViewAsType(source, R.id.etNPWP, "field 'etNPWP'", EditText.class);
    target.checkboxSame = Utils.findRequiredViewAsType(source, R.id.checkboxSame, "field 'checkboxSame'", CheckBox.class);
    // btnDaftar is bound only for its click, with no activity field; its handler is
    // btnNext_CLicked even though the id says otherwise.
    view = Utils.findRequiredView(source, R.id.btnDaftar, "method 'btnNext_CLicked'");
    btnDaftarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNext_CLicked();
      }
    });
    // backContent is likewise click-only, routed to onBackContent_Clicked.
    view = Utils.findRequiredView(source, R.id.backContent, "method 'onBackContent_Clicked'");
    backContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackContent_Clicked();
      }
    });
  }

  /**
   * Releases the activity's view references so the views are no longer reachable through it, and
   * removes the listeners, which themselves capture the activity.
   */
  @Override
  public void unbind() {
    DownlinePlacementDetailActivity target = this.target;
    // A second call throws instead of doing nothing, so callers must ensure unbind() runs once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips even if a later step throws.
    this.target = null;

    target.txtSerialPin = null;
    target.txtPin = null;
    target.txtPackage = null;
    target.txtSponsorID = null;
    target.txtSponsorName = null;
    target.txtUplineID = null;
    target.txtUplineName = null;
    target.txtPosition = null;
    target.progressBar = null;
    target.txtMaxQuantity = null;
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
    target.spinnerProvince = null;
    target.spinnerCity = null;
    target.spinnerShipmentProvince = null;
    target.spinnerShipmentCity = null;
    target.etPos = null;
    target.etTlpRumah = null;
    target.etHP = null;
    target.etEmail = null;
    target.etAlamatKirim = null;
    target.etPosKirim = null;
    target.spinnerBank = null;
    target.etCabang = null;
    target.etNasabah = null;
    target.ettRekening = null;
    target.linearNPWP = null;
    target.etNPWP = null;
    target.checkboxSame = null;

    // Listeners are removed from the stored views rather than from activity fields because two of
    // the four views have no field; after this the listeners no longer reach the activity.
    tglLahirView.setOnClickListener(null);
    tglLahirView = null;
    tglAhliWarisView.setOnClickListener(null);
    tglAhliWarisView = null;
    btnDaftarView.setOnClickListener(null);
    btnDaftarView = null;
    backContentView.setOnClickListener(null);
    backContentView = null;
  }
}
