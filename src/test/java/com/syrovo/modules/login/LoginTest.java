/*
 * Drives the login screen through a user's taps and checks each outcome: a good login, a wrong
 * password, the password eye, a server version that differs from the app's, and a failing server.
 * Results are read from toasts, the stored preferences, the server's session table and the screen
 * started next.
 */
package com.syrovo.modules.login;

import android.app.Dialog;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.syrovo.AppTest;
import com.syrovo.R;
import com.syrovo.modules.regular.home.DrawerContentSlideActivity;
import com.syrovo.utils.SharedPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

public class LoginTest extends AppTest {

    /**
     * Permissions are granted before the screen is built, and settling lets the version check that
     * runs at start-up finish before a test types.
     */
    private LoginActivity openLogin() {
        installApp();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        return login;
    }

    @Test
    public void loginStoresTheMemberAndOpensHome() {
        LoginActivity login = openLogin();
        type(login, R.id.etUsername, "andi");
        type(login, R.id.etPassword, "andi123");
        click(login, R.id.btnLogin);

        assertEquals("Login berhasil, selamat datang Andi Saputra", toast());
        assertTrue(login.isFinishing());
        SharedPref pref = new SharedPref(RuntimeEnvironment.getApplication());
        assertEquals("andi", pref.getPrefMemberId());
        // The stored session must be one that the server holds, so the app kept the session issued
        // at this login.
        assertTrue(server.store.sessions.containsKey(pref.getPrefSession()));
        assertFalse(pref.getPrefIsStockist());
        // next fails unless home was the last screen started, so this checks where a good login
        // leads.
        next(DrawerContentSlideActivity.class);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = openLogin();
        type(login, R.id.etUsername, "andi");
        type(login, R.id.etPassword, "salah");
        click(login, R.id.btnLogin);

        assertEquals("Username atau password salah", toast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A refused login must end the wait too: the progress bar is back to GONE.
        assertEquals(View.GONE, login.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void eyeIconShowsAndHidesThePassword() {
        LoginActivity login = openLogin();
        EditText password = login.findViewById(R.id.etPassword);
        View eye = login.findViewById(R.id.textWatcherEye);
        // The eye stays hidden while the field is empty and shows once it has text.
        assertEquals(View.GONE, eye.getVisibility());
        password.setText("andi123");
        assertEquals(View.VISIBLE, eye.getVisibility());

        // Each tap flips the field between plain and masked text.
        eye.performClick();
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        eye.performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void aDifferentServerVersionBlocksLoginAndTheButtonChecksAgain() {
        // The server's version is changed before the screen opens, so the start-up check sees the
        // mismatch.
        server.store.data.getAsJsonObject("app").addProperty("version", "1.0.06");
        LoginActivity login = openLogin();
        Dialog info = getLatestDialog();
        assertTrue(info.isShowing());
        assertEquals("Versi aplikasi anda sudah tidak berlaku, silakan perbarui aplikasi.", dialogMessage());
        // The blocking dialog cannot be cancelled, so Back does not get past it.
        assertFalse(shadowOf(info).isCancelable());

        type(login, R.id.etUsername, "andi");
        type(login, R.id.etPassword, "andi123");
        click(login, R.id.btnLogin);
        assertFalse(login.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A new dialog instance shows that the tap ran the version check again instead of logging
        // in.
        assertTrue("the tap checked the version again", getLatestDialog() != info);
    }

    @Test
    public void aServerErrorOnLoginEndsTheWaitAndSaysSo() {
        LoginActivity login = openLogin();
        // The failure is switched on only after the screen has loaded, so the start-up version
        // check still passes and only the login request gets the 500.
        server.failStatus = 500;
        type(login, R.id.etUsername, "andi");
        type(login, R.id.etPassword, "andi123");
        click(login, R.id.btnLogin);

        assertEquals(View.GONE, login.findViewById(R.id.progressBar).getVisibility());
        assertEquals("Internal Server Error", toast());
        assertFalse(login.isFinishing());
    }
}
