/*
 * Shows a dialog that cannot be cancelled, saying the session has ended; its single button clears
 * stored login data, navigates to the login screen and dismisses the dialog.
 */
package com.syrovo.support;

import android.app.Activity;
import android.content.DialogInterface;

import com.syrovo.AppNavigator;
import com.syrovo.utils.SharedPref;

public class SessionHelper {

  private final SharedPref sharedPref;
  private final AppNavigator appNavigator;

  public SessionHelper(SharedPref sharedPref, AppNavigator appNavigator) {
    this.sharedPref = sharedPref;
    this.appNavigator = appNavigator;
  }

  public void checkSession(final Activity activity){
    AlertDialogHelper.create(activity)
        .cancelable(false)
        .title("INFO")
        .message("Session habis, mohon login ulang")
        .positiveButton("LOGIN", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            // Prefs are cleared before navigating, so the session and login flag are already reset
            // when the login screen opens.
            sharedPref.clearPrefData();
            appNavigator.toLoginActivity(activity);
            dialogInterface.dismiss();
          }
        })
        .show();
  }
}
