/*
 * Opens the angpao screen from home's floating button and checks a claim, a repeated claim from a
 * second screen, and a failing claim, through the left count, the dialog, toasts and home's badge.
 */
package com.syrovo.modules.regular.angpao;

import android.content.DialogInterface;
import android.os.Looper;

import com.syrovo.AppTest;
import com.syrovo.R;
import com.syrovo.modules.regular.home.DrawerContentSlideActivity;


import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AngpaoTest extends AppTest {

    /**
     * next also checks that the button started the angpao screen.
     */
    private static AngpaoActivity openAngpao(DrawerContentSlideActivity home) {
        click(home, R.id.fab);
        return next(AngpaoActivity.class);
    }

    /** Taps the closed envelope and lets the opening play out. */
    private static void open(AngpaoActivity angpao) {
        click(angpao, R.id.imgAngpaoClosed);
        // Three seconds of looper time let any work the tap scheduled on a delay run before settle
        // waits for the claim reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        settle();
    }

    @Test
    public void tappingTheEnvelopeClaimsItsPointsAndLowersTheCount() {
        DrawerContentSlideActivity home = login("andi", "andi123");
        AngpaoActivity angpao = openAngpao(home);
        // The seeded member starts with 2 left; one claim of 50 points brings it to 1.
        assertEquals("Sisa angpao: 2", text(angpao, R.id.txtAngapoLeft));

        open(angpao);
        assertEquals("Selamat, anda mendapatkan 50 point", dialogMessage());
        assertEquals("Selamat, anda mendapatkan 50 point", text(angpao, R.id.txtMessage));
        assertEquals("Sisa angpao: 1", text(angpao, R.id.txtAngapoLeft));
        // An empty queue shows the opening left no delayed task behind.
        assertEquals("nothing left queued", Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog().isShowing());

        click(angpao, R.id.backToDashboard);
        assertTrue(angpao.isFinishing());
        returnTo(home);
        // Once home resumes, its badge shows the same 1 that the angpao screen showed.
        assertEquals("1", text(home, R.id.badge_notification));
    }

    @Test
    public void aSecondClaimOfTheSameEnvelopeIsRefused() {
        DrawerContentSlideActivity home = login("andi", "andi123");
        AngpaoActivity first = openAngpao(home);
        // Both screens load before either claims, so the second still offers the envelope the
        // first will take.
        AngpaoActivity second = openAngpao(home);
        open(first);
        assertEquals("Selamat, anda mendapatkan 50 point", dialogMessage());

        open(second);
        assertEquals("Angpao sudah diklaim atau tidak ditemukan", toast());
        // A fresh login's badge still reads 1, so the refused claim used up nothing.
        assertEquals("1", text(login("andi", "andi123"), R.id.badge_notification));
    }

    @Test
    public void aServerErrorOnTheClaimIsShown() {
        AngpaoActivity angpao = openAngpao(login("andi", "andi123"));
        // Set after the login and the screen have loaded, so only the claim request fails.
        server.failStatus = 500;
        open(angpao);
        assertEquals("Error occurred", toast());
    }
}
