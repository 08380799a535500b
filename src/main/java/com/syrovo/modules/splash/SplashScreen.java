/*
 * Shows the splash layout for one second, then opens PermissionActivity and finishes. The delay
 * runs on a Handler kept as a field so that onDestroy can cancel it.
 */
package com.syrovo.modules.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.syrovo.R;
import com.syrovo.utils.SharedPref;

public class SplashScreen extends Activity {

    /**
     * Delay in milliseconds: 1000 means one second.
     */
    private static int SPLASH_TIME_OUT = 1000;
    private SharedPref sharedPref;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        sharedPref = new SharedPref(this);

        // On API 23 and above the window may extend past the screen limits, under the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                Intent i = new Intent(SplashScreen.this, PermissionActivity.class);
                startActivity(i);
                // Finishing drops the splash from the back stack, so Back from PermissionActivity
                // does not return here.
                finish();
            }
        }, SPLASH_TIME_OUT);

    }

    @Override
    protected void onDestroy() {
        // Drops the pending start, so a splash left before the delay does not reopen the app.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
