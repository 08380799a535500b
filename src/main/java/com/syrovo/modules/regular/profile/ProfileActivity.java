/*
 * Shows the signed-in member's profile read-only and opens the edit screen. onCreate binds the
 * views, then asks ProfileModule for a ProfilePresenter that reports back to this activity as its
 * listener. When initialContent runs, the presenter fetches the detail. Its three callbacks toggle
 * the progress bar, fill the text views or toast an error. The last loaded model is kept so the
 * edit button can pass it on.
 */
package com.syrovo.modules.regular.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syrovo.AppNavigator;
import com.syrovo.R;
import com.syrovo.base.BaseActivity;

public class ProfileActivity extends BaseActivity implements ProfilePresenter.ProfileListener {
    // Views are bound by ProfileActivity_ViewBinding
    ProgressBar progressBar;
    TextView txtName;
    TextView txtEmail;
    TextView txtHandphone;
    TextView txtAddress;
    TextView txtOtherPhone;
    ImageView imgProfile;

    private ProfilePresenter profilePresenter;
    private AppNavigator appNavigator;
    /**
     * Last model from a successful fetch; it stays null until onGetDetailSuccess runs, so an edit
     * click before then passes null to the navigator.
     */
    private ProfileModel newModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Binding must follow setContentView, because the binding looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        profilePresenter = new ProfileModule(this).initProfilePresenter(this, this);
        appNavigator = new AppNavigator(this);
    }

    @Override
    public void initialContent() {
        profilePresenter.getDetailProfile();
    }

    public void imgClicked() {
        appNavigator.toUpdateProfile(newModel);
        // Closes this screen after handing off, so it is not left underneath the edit screen.
        finish();
    }

    public void backContent() {
        finish();
    }

    @Override
    public void onProgressGetDetail() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetDetailSuccess(ProfileModel model) {
        progressBar.setVisibility(View.GONE);
        newModel = model;
        setProfile(model);
    }

    @Override
    public void onGetDetailError(String errorMessage) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }

    private void setProfile(ProfileModel model) {
        txtName.setText(model.fullname);
        txtEmail.setText(model.email);
        txtAddress.setText(model.address);
        txtHandphone.setText(model.handphone);
        txtOtherPhone.setText(model.phone);

        // The photo comes from a stored preference through the presenter, not from the fetched
        // model.
        Glide.with(this).load(profilePresenter.getImageProfilePref()).into(imgProfile);
    }
}
