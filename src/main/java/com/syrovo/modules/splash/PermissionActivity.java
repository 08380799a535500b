package com.syrovo.modules.splash;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.syrovo.AppNavigator;
import com.syrovo.utils.SharedPref;

/**
 * Started by SplashScreen. Asks for the permissions the app uses when any of them is missing, then
 * opens home for a logged-in member or the login screen otherwise, and finishes.
 */
public class PermissionActivity extends AppCompatActivity {

    private static final int PERMISSION_REQUEST_CODE = 1;

    // The same three permissions LoginActivity checks.
    private static final String[] PERMISSIONS = {
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE
    };

    private SharedPref sharedPref;
    private AppNavigator appNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sharedPref = new SharedPref(this);
        appNavigator = new AppNavigator(this);

        if (isPermissionGranted()) {
            toNextScreen();
        } else {
            // The answer arrives in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST_CODE);
        }
    }

    private boolean isPermissionGranted() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Moves on whatever the answer is; LoginActivity checks the permissions again and asks for
     * any that are still missing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            toNextScreen();
        }
    }

    private void toNextScreen() {
        if (sharedPref.getPrefIsLogin()) {
            appNavigator.toHomeActivity();
        } else {
            appNavigator.toLoginActivity(this);
        }
        // Finishing keeps Back from returning to this screen.
        finish();
    }
}
