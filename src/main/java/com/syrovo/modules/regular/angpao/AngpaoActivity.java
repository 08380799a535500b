/*
 * Screen where the user taps a closed envelope to open it. On start it asks the presenter for the
 * current envelope detail and the pending count. A tap posts the current envelope id, swaps to the
 * open image and runs the slide animation, whose end lowers the local count and restores the
 * closed image while envelopes remain. A successful post shows the server message in a dialog 200
 * ms later and fetches the next envelope detail. The fields angpaoId and totalAngpao hold the
 * state that taps, animation callbacks and presenter callbacks share.
 */
package com.syrovo.modules.regular.angpao;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrovo.AppNavigator;
import com.syrovo.R;
import com.syrovo.base.BaseActivity;

public class AngpaoActivity extends BaseActivity implements Animation.AnimationListener, AngpaoPresenter.AngpaoListener {

    /**
     * These view fields are filled and cleared by AngpaoActivity_ViewBinding.
     */
    ImageView imgAngpaoClosed;
    ImageView imgAngpaoOpen;
    TextView txtMessage;
    TextView txtAngapoLeft;
    ImageView imgTikus1;
    ImageView imgTikus2;

    Animation appearAnimation, slideAnimation;

    /**
     * Milliseconds between a successful post and the dialog.
     */
    private final int interval = 200;
    /**
     * "0" or null means no envelope is ready, and mail() does nothing then.
     */
    private String angpaoId = "0";
    /**
     * Pending envelope count: set from the server and decreased by one each time the slide
     * animation ends.
     */
    private int totalAngpao = 0;
    private AppNavigator appNavigator;


    private AngpaoPresenter angpaoPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_angpao);
        ButterKnife.bind(this);

        appNavigator = new AppNavigator(AngpaoActivity.this);
        angpaoPresenter = new AngpaoModule(this).initAngpaoPresenter(this,this);

        //Animation
        appearAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.appear);
        slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide);
        // Both animations report to this activity, so onAnimationStart and onAnimationEnd handle
        // either one.
        appearAnimation.setAnimationListener(this);
        slideAnimation.setAnimationListener(this);
        // Drawable alpha runs from 0 to 255, so 200 leaves the background about 78% opaque.
        imgTikus1.getBackground().setAlpha(200);
    }

    @Override
    public void initialContent() {
        super.initialContent();
        // Detail supplies the envelope id that mail() needs, and total supplies the count shown on
        // screen.
        angpaoPresenter.getAngpaoDetail();
        angpaoPresenter.getAngpaoTotal();
    }

    public void backContent() {
        finish();
    }

    /**
     * Bound to a tap on the closed envelope; the post and the image swap happen only while an
     * envelope id is known.
     */
    public void mail() {
        if (angpaoId != null && !angpaoId.equals("0")) {
            angpaoPresenter.postAngpao(angpaoId);
            imgAngpaoOpen.setImageResource(R.drawable.angpao);
            imgAngpaoOpen.setVisibility(View.VISIBLE);
            imgAngpaoClosed.setVisibility(View.GONE);
            // Plays only when the view is next drawn; onPostAngpaoStarted also starts the same
            // animation directly.
            imgAngpaoOpen.setAnimation(slideAnimation);
        }
    }

    public void popUpEnvelope(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("SELAMAT").setMessage(message).setPositiveButton("OK", (dialog, which) -> {
            // With envelopes left, OK only closes the dialog so the user can open the next one; at
            // zero it closes the screen.
            if (this.totalAngpao > 0) {
                dialog.dismiss();
            } else {
                finish();
            }
        }).show();
    }

    /**
     * Shows the post result after a short pause and refreshes the envelope id so the next tap
     * opens a new envelope.
     */
    public void delayedShow(final String msg) {

        Handler handler = new Handler();

        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                angpaoPresenter.getAngpaoDetail();
                popUpEnvelope(msg);
                txtMessage.setVisibility(View.VISIBLE);
                txtMessage.setText(msg);
            }
        };

        long delay = 0;

        if (interval > 0) {
            // postAtTime expects an uptime-based time; for example, an uptime of 10000 gives
            // 10200, so the runnable runs 200 ms from now.
            delay = SystemClock.uptimeMillis() + interval;
        }

        handler.postAtTime(runnable, delay);

    }

    @Override
    public void onAnimationStart(Animation animation) {
        txtMessage.setVisibility(View.INVISIBLE);
        txtAngapoLeft.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Counts one envelope as used: for example, a count of 3 becomes 2 and the closed image
        // returns; at 0 the open image stays shown.
        if (totalAngpao > 0) {
            totalAngpao--;
            imgAngpaoOpen.setVisibility(View.GONE);
            imgAngpaoClosed.setVisibility(View.VISIBLE);
        } else {
            imgAngpaoOpen.setVisibility(View.VISIBLE);
            imgAngpaoClosed.setVisibility(View.GONE);
        }
        txtAngapoLeft.setVisibility(View.VISIBLE);
        txtAngapoLeft.setText(getString(R.string.label_sisa_angpao, String.valueOf(totalAngpao)));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onGetAngpaoTotalStarted() {

    }

    @Override
    public void onGetAngpaoTotalCompleted() {

    }

    @Override
    public void onGetAngpaoTotalSuccess(AngpaoTotalModel result) {
        // A null envelope_pending keeps the previous count; a non-numeric value makes parseInt
        // throw NumberFormatException.
        if (result.envelope_pending != null) {
            totalAngpao = Integer.parseInt(result.envelope_pending);
        }
        txtAngapoLeft.setText(getString(R.string.label_sisa_angpao, String.valueOf(totalAngpao)));
    }

    @Override
    public void onGetAngpaoTotalError(String message) {

    }

    @Override
    public void onGetAngpaoDetailStarted() {

    }

    @Override
    public void onGetAngpaoDetailCompleted() {

    }

    @Override
    public void onGetAngpaoDetailSuccess(AngpaoDetailModel result) {
        // Whenever the current id is non-null it is replaced by result.env_id, which may itself be
        // null; from null the next detail result resets the id to "0".
        if (this.angpaoId != null) {
            angpaoId = result.env_id;
        } else {
            angpaoId = "0";
        }
    }

    @Override
    public void onGetAngpaoDetailError(String message) {

    }

    /**
     * Starts the slide when the presenter begins the post, so the animation plays during the
     * request.
     */
    @Override
    public void onPostAngpaoStarted() {
        slideAnimation.start();
    }

    @Override
    public void onPostAngpaoCompleted() {

    }

    @Override
    public void onPostAngpaoSuccess(String message) {
        delayedShow(message);
    }

    @Override
    public void onPostAngpaoError(String message) {
        // On failure the count and envelope id stay unchanged, so the user can tap again.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
