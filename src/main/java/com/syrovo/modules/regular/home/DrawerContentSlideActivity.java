/*
 * Sets up the home screen in onCreate, then lets HomePresenter fill it. onCreate wires the
 * presenter, the push-aside drawer, the menu grid and the slider timer; initialContent either
 * sends a user with no stored member id to login or starts four presenter requests. Their results
 * arrive through the HomeListener callbacks, which write the header views and the totalAngpao
 * field that angpao() reads. The header views and click handlers are assigned by the binding class
 * during ButterKnife.bind, so that call must come before any of them is used, and the timer
 * started in onCreate is cancelled in onDestroy.
 */
package com.syrovo.modules.regular.home;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syrovo.AppNavigator;
import com.syrovo.R;
import com.syrovo.base.BaseActivity;
import com.syrovo.modules.regular.angpao.AngpaoTotalModel;
import com.syrovo.modules.regular.cardcenter.CardCenterFragmentActivity;
import com.syrovo.modules.regular.comission.ComissionFragmentActivity;
import com.syrovo.modules.regular.cvrewards.CvRewardsActivity;
import com.syrovo.modules.regular.downlineplacement.DownlinePlacementActivity;
import com.syrovo.modules.regular.jaringan.JaringanDiagramModel;
import com.syrovo.modules.regular.jaringan.JaringanFragmentActivity;
import com.syrovo.modules.regular.point.PointFragmentActivity;
import com.syrovo.modules.regular.profile.ProfileModel;
import com.syrovo.modules.regular.repeatorder.RepeatOrderFragmentActivity;
import com.syrovo.utils.SharedPref;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Home screen with a drawer that pushes the content sideways, a seven-tile menu grid and a two-page
 * auto-cycling slider. It also receives the HomePresenter callbacks.
 */
public class DrawerContentSlideActivity extends BaseActivity implements HomePresenter.HomeListener {

    /**
     * Pending angpao count from the latest successful total request; it stays 0 until one arrives,
     * so angpao() shows the info dialog before then.
     */
    private int totalAngpao = 0;
    private SharedPref sharedPref;

    private DrawerLayout mDrawerLayout;
    /**
     * Tile labels in grid order; index i pairs with app_icon[i] and with case i of the grid click
     * switch, so all three must keep the same order and length.
     */
    private static String[] app_name = {"Jaringan", "Komisi", "PV Reward", "Card Center", "Placement","Point","Repeat Order"};
    private static int[] app_icon = {R.drawable.jaringan, R.drawable.komisi, R.drawable.reward,R.drawable.card,R.drawable.placement,R.drawable.repeat,R.drawable.repeatorder};
    /**
     * These package-private view fields are assigned by DrawerContentSlideActivity_ViewBinding
     * during ButterKnife.bind, not by findViewById.
     */
    Button activity_main_content_button_menu;
    TextView badge,txtMemberId,txtMemberUsername,txtMemberRating;
    ImageView profile_image;


    //slider
    ViewPager viewPager;
    LinearLayout sliderDotspanel;
    /**
     * Number of slider pages as reported by the adapter; dots holds one indicator view per page.
     */
    private int dotscount;
    private ImageView[] dots;

    public GridView gridview;

    FloatingActionButton fab;

    private AppNavigator appNavigator;
    private HomePresenter homePresenter;
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.navigation_drawer_layout);
        ButterKnife.bind(this);
        // This activity, which implements HomeListener, is passed for both arguments of
        // initHomePresenter.
        homePresenter = new HomeModule(this).initHomePresenter(this, this);
        appNavigator = new AppNavigator(this);
        sharedPref = new SharedPref(this);

        // drawer and mDrawerLayout refer to the same DrawerLayout.
        DrawerLayout drawer = findViewById(R.id.drawerLayout);
        final LinearLayout content = findViewById(R.id.content);
        mDrawerLayout = findViewById(R.id.drawerLayout);
        gridview = findViewById(R.id.gridView1);

        // A transparent scrim keeps the content from being dimmed, since the content itself slides
        // aside as the drawer opens.
        drawer.setScrimColor(Color.TRANSPARENT);

        drawer.addDrawerListener(
            new ActionBarDrawerToggle(this, drawer, R.drawable.menu, R.drawable.menu) {
                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                    super.onDrawerSlide(drawerView, slideOffset);
                    // Shifts the content by the visible drawer width: a 300 px drawer at
                    // slideOffset 0.5 moves the content 150 px, and at 1.0 the full 300 px, so it
                    // sits beside the drawer rather than under it.
                    float moveFactor = (drawerView.getWidth() * slideOffset);
                    content.setTranslationX(moveFactor);
                }
            });

        gridview.setAdapter(new GridHomeAdapter(this,app_name,app_icon));
        // Position is the tile index; any position outside 0 to 6 matches no case and does
        // nothing.
        gridview.setOnItemClickListener((parent, v, position, id) -> {

            switch (position){
                case 0 :
                    startActivity(new Intent(getApplicationContext(), JaringanFragmentActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(getApplicationContext(), ComissionFragmentActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(getApplicationContext(), CvRewardsActivity.class));
                    break;
                case 3:
                    startActivity(new Intent(getApplicationContext(), CardCenterFragmentActivity.class));
                    break;
                case 4:
                    startActivity(new Intent(getApplicationContext(), DownlinePlacementActivity.class));
                    break;
                case 5:
                    startActivity(new Intent(getApplicationContext(), PointFragmentActivity.class));
                    break;
                case 6:
                    startActivity(new Intent(getApplicationContext(), RepeatOrderFragmentActivity.class));
                    break;
            }

        });


        //slider
        viewPager  = findViewById(R.id.viewPager);
        sliderDotspanel = findViewById(R.id.SliderDots);
        // The dots are still built and updated below, only kept hidden.
        sliderDotspanel.setVisibility(View.GONE); //gone slider

        final ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this);
        viewPager.setAdapter(viewPagerAdapter);
        dotscount = viewPagerAdapter.getCount();
        dots = new ImageView[dotscount];

        for(int i = 0; i < dotscount; i++){
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.nonactive_dot));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes raw pixels, so each dot gets 8 px on its left and right, not 8 dp.
            params.setMargins(8, 0, 8, 0);
            sliderDotspanel.addView(dots[i], params);
        }


        // Assumes the adapter reports at least one page; with zero pages this access throws
        // ArrayIndexOutOfBoundsException.
        dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Resets every dot and then marks only the selected one, so exactly one dot is
                // active after each page change.
                for(int i=0;i< dotscount;i++){
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.nonactive_dot));
                }

                dots[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        timer = new Timer();
        // First switch after 2000 ms, then every 4000 ms; the task runs on the Timer's own
        // background thread.
        timer.scheduleAtFixedRate(new MyTimerTask(), 2000, 4000);
    }
    //untuk slider
    public class MyTimerTask extends TimerTask {

        @Override
        public void run() {

            // Views may only be changed on the UI thread, so the page switch is posted there from
            // the timer thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Flips between pages 0 and 1; on any other page, for example page 2 of a
                    // three-page adapter, it jumps back to 0, so pages past 1 are only reached by
                    // swiping.
                    if(viewPager.getCurrentItem()==0){
                        viewPager.setCurrentItem(1);
                    } else if(viewPager.getCurrentItem()==1){
                        viewPager.setCurrentItem(0);
                    } else {
                        viewPager.setCurrentItem(0);
                    }
                }
            });

        }

    }

    @Override
    public void initialContent() {
        super.initialContent();

        // An empty stored member id sends the user to login, and none of the four requests run.
        if (sharedPref.getPrefMemberId().equalsIgnoreCase("")) {
            appNavigator.toLoginActivity(this);
        }else {
            // Each request has its own callbacks below, so the header is filled piece by piece as
            // the replies arrive, in whatever order they come.
            homePresenter.getAngpaoTotal();
            homePresenter.getDetailProfile();
            homePresenter.getJaringan();
            homePresenter.checkVersion();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the angpao total again on every resume, so the badge and totalAngpao are
        // refreshed each time this screen returns to the foreground.
        homePresenter.getAngpaoTotal();
    }

    @Override
    protected void onDestroy() {
        // Ends the slider's timer thread, which would otherwise keep this screen alive.
        timer.cancel();
        super.onDestroy();
    }

    void Menu_Clicked(){
        // Gravity.START is the left edge in left-to-right layouts and the right edge in
        // right-to-left ones.
        mDrawerLayout.openDrawer(Gravity.START);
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


    /**
     * Only asks the presenter to log out; stored data is cleared in onLogoutSuccess, so a failed
     * request leaves it in place.
     */
    void logout() {
        Toast.makeText(getApplicationContext(), "logout", Toast.LENGTH_LONG).show();
        homePresenter.postLogout();
    }

    void angpao(){
        // A count of zero or below shows the info dialog instead of opening the angpao screen.
        if (totalAngpao > 0) {
            appNavigator.toAngpaoActivity();
        } else {
            new AlertDialog.Builder(this).setTitle("INFO")
                    .setMessage("Anda belum memiliki angpao point, segera daftarkan mitra anda.")
                    .setPositiveButton("OK", (dialog, which) -> {
                        dialog.dismiss();
                    }).show();
        }
    }

    /**
     * Callbacks left empty like this one are required by HomeListener but need no action on this
     * screen.
     */
    @Override
    public void onProgressGetDetail() {

    }

    @Override
    public void onGetDetailSuccess(ProfileModel response) {
        // txtMemberId shows the profile's full name and txtMemberUsername its member id.
        txtMemberId.setText(response.fullname);
        txtMemberUsername.setText(response.memberid);
    }

    @Override
    public void onGetDetailError(String message) {

    }

    @Override
    public void onGetAngpaoTotalStarted() {

    }

    @Override
    public void onGetAngpaoTotalSuccess(AngpaoTotalModel response) {
        // For "3" totalAngpao becomes 3 and the badge shows 3; parseInt throws
        // NumberFormatException for null or non-decimal text, and then neither totalAngpao nor the
        // badge changes.
        totalAngpao = Integer.parseInt(response.envelope_pending);
        badge.setText(response.envelope_pending);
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
        // Preferences are cleared before moving to login, and finish() keeps the back button from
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
        // Shows the top node's rating, hands its icon to setImageProfilePref, and loads the icon
        // with Glide, whose request is tied to this activity's lifecycle.
        txtMemberRating.setText(response.level1.rating);
        homePresenter.setImageProfilePref(response.level1.icon);
        Glide.with(this).load(response.level1.icon).into(profile_image);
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
        // Builds the notice from log_app_summary and log_notice; pressing OK starts an ACTION_VIEW
        // intent, which Android resolves to an app able to open it.
        new AlertDialog.Builder(this).setTitle(response.log_app_summary)
                .setMessage(response.log_notice)
                .setPositiveButton("OK", (dialog, which) -> {
                    startActivity(new Intent(Intent.ACTION_VIEW,  Uri.parse("https://google.com")));
                }).show();
    }

}
