/*
 * Walks the launch path under Robolectric: the launcher intent must open SplashScreen, which is
 * finishing after one second of main-looper time, then PermissionActivity, already finishing, then
 * LoginActivity showing its username and password fields.
 */
package com.syrovo.modules.splash;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.syrovo.AppTest;
import com.syrovo.R;
import com.syrovo.modules.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    @Test
    public void launcherShowsSplashThenPermissionStepThenLogin() {
        installApp();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.syrovo");
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();

        // Advances the main looper's clock by one second and runs the tasks that fall due in that
        // time, so any delayed step of the splash has run before the checks that follow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        PermissionActivity permission = next(PermissionActivity.class);
        assertTrue(permission.isFinishing());

        LoginActivity login = next(LoginActivity.class);
        assertEquals(View.VISIBLE, login.findViewById(R.id.etUsername).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.etPassword).getVisibility());
    }
}
