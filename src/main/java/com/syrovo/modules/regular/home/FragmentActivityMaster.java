/*
 * Runs an alternative home shell built on a custom MainLayout with a toggling side menu: onCreate
 * inflates it as the root view, binds views against it and adds a FragmentMain into its content
 * container. initialContent either sends a user without a stored member id to login or writes that
 * id into two header text views. HomeListener is implemented, but postLogout is the only presenter
 * request made here and only the logout callbacks do anything.
 */
package com.syrovo.modules.regular.home;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrovo.AppNavigator;
import com.syrovo.MainLayout;
import com.syrovo.R;
import com.syrovo.base.BaseFragmentActivity;
import com.syrovo.modules.regular.angpao.AngpaoTotalModel;
import com.syrovo.modules.regular.jaringan.JaringanDiagramModel;
import com.syrovo.modules.regular.profile.ProfileModel;
import com.syrovo.utils.SharedPref;

public class FragmentActivityMaster extends BaseFragmentActivity implements HomePresenter.HomeListener {

    private SharedPref sharedPref;

    TextView tvTitle;
    MainLayout mainLayout;
    Button btMenu;
    private ListView lvMenu;
    private String[] lvMenuItems;
    TextView txtMemberId,txtMemberUsername,txtMemberRating;

    private AppNavigator appNavigator;

    private HomePresenter homePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires activity_drawer's root element to be a MainLayout; any other root
        // throws ClassCastException here.
        mainLayout = (MainLayout) getLayoutInflater().inflate(R.layout.activity_drawer, null);
        setContentView(mainLayout);
        // Binds against the inflated root, which is also the content view, so the header and menu
        // views are searched inside it.
        ButterKnife.bind(this,mainLayout);
        homePresenter = new HomeModule(this).initHomePresenter(this, this);
        appNavigator = new AppNavigator(this);
        sharedPref = new SharedPref(this);


        // commit() schedules the transaction, so FragmentMain is attached after onCreate returns
        // rather than immediately.
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        FragmentMain fm = new FragmentMain();
        tx.add(R.id.activity_main_content_fragment, fm);
        tx.commit();
    }

    @Override
    public void initialContent() {
        super.initialContent();

        if (sharedPref.getPrefMemberId().equalsIgnoreCase("")) {
            appNavigator.toLoginActivity(this);
        }else {
            // Both views show the stored member id; this screen loads no profile name.
            txtMemberId.setText(sharedPref.getPrefMemberId());
            txtMemberUsername.setText(sharedPref.getPrefMemberId());
        }

    }

    @Override
    public void onBackPressed() {
        // Back first closes an open side menu; only a press while it is closed leaves the
        // activity.
        if (mainLayout.isMenuShown()) {
            mainLayout.toggleMenu();
        } else {
            super.onBackPressed();
        }
    }

    void Menu_Clicked() {
        // The same button opens or closes the menu depending on its current state.
        mainLayout.toggleMenu();
    }

    void Profile_Clicked() {
        appNavigator.toProfileActivity();
    }

    void Rating_Clicked() {
        appNavigator.toRatingActivity();
    }

    void Stockist_Clicked() {
        Toast.makeText(getApplicationContext(), "Under Development", Toast.LENGTH_SHORT).show();
    }

    void logout() {
        Toast.makeText(getApplicationContext(), "logout", Toast.LENGTH_LONG).show();
        // Stored data is cleared only in onLogoutSuccess; on failure the error message is shown
        // and the data stays.
        homePresenter.postLogout();
    }

    /**
     * This and the other empty callbacks exist only because HomeListener declares them; nothing
     * here triggers their requests.
     */
    @Override
    public void onGetDetailSuccess(ProfileModel response) {

    }

    @Override
    public void onProgressGetDetail() {

    }

    @Override
    public void onGetDetailError(String message) {

    }

    @Override
    public void onGetAngpaoTotalStarted() {

    }

    @Override
    public void onGetAngpaoTotalSuccess(AngpaoTotalModel response) {

    }

    @Override
    public void onGetAngpaoTotalError(String message) {

    }

    @Override
    public void onGetAngpaoTotalCompleted() {

    }

    @Override
    public void onLogoutStarted() {

    }

    @Override
    public void onLogoutSuccess() {
        // Preferences are cleared before the login screen opens, and finish() keeps back from
        // returning to this screen.
        sharedPref.clearPrefData();
        appNavigator.toLoginActivity(this);
        finish();
    }

    @Override
    public void onLogoutError(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLogoutCompleted() {

    }

    @Override
    public void onGetJaringanStarted() {

    }

    @Override
    public void onGetJaringanSuccess(JaringanDiagramModel response) {

    }

    @Override
    public void onGetJaringanError(String message) {

    }

    @Override
    public void onGetJaringanCompleted() {

    }

    @Override
    public void onCheckStarted() {

    }

    @Override
    public void onCheckStartedSuccess(CheckVersionModel response) {

    }

    @Override
    public void dialogVersion(CheckVersionModel response) {

    }
}
