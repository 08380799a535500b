/*
 * Tests the profile screen opened from the home menu and its update form: showing a member's
 * contacts, storing edited fields and changing the login password. Tapping edit finishes the
 * profile screen, so each later look at the profile reopens it from home and reads the stored
 * values back.
 */
package com.syrovo.modules.regular.profile;

import com.syrovo.AppTest;
import com.syrovo.R;
import com.syrovo.modules.regular.home.DrawerContentSlideActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ProfileTest extends AppTest {

    private ProfileActivity openProfile(DrawerContentSlideActivity home) {
        click(home, R.id.profileMenu);
        return next(ProfileActivity.class);
    }

    @Test
    public void profileShowsTheMembersContacts() {
        ProfileActivity profile = openProfile(login("andi", "andi123"));
        assertEquals("Andi Saputra", text(profile, R.id.txtName));
        assertEquals("andi@mail.test", text(profile, R.id.txtEmail));
        assertEquals("Jl. Merdeka No. 10", text(profile, R.id.txtAddress));
        assertEquals("081200001001", text(profile, R.id.txtHandphone));
        assertEquals("0224200100", text(profile, R.id.txtOtherPhone));
    }

    @Test
    public void updateStoresTheFormAndKeepsWhatWasNotRetyped() {
        DrawerContentSlideActivity home = login("andi", "andi123");
        ProfileActivity profile = openProfile(home);
        // Because the profile screen finishes, reopening it later shows freshly loaded values.
        click(profile, R.id.editProfile);
        assertTrue(profile.isFinishing());

        ProfileUpdateActivity form = next(ProfileUpdateActivity.class);
        assertEquals("Andi Saputra", text(form, R.id.etFullName));
        assertEquals("andi@mail.test", text(form, R.id.etEmail));
        assertEquals("Istri", text(form, R.id.etHubunganAhliWaris));
        // Only the address and other phone are retyped; the email and heir relation come back
        // unchanged, which shows that fields left alone are kept.
        type(form, R.id.etAddress, "Jl. Asia Afrika No. 5");
        type(form, R.id.etPhone, "0227300200");
        click(form, R.id.btnUpdate);
        assertEquals("Update Berhasil", dialogMessage());

        profile = openProfile(home);
        assertEquals("Jl. Asia Afrika No. 5", text(profile, R.id.txtAddress));
        assertEquals("0227300200", text(profile, R.id.txtOtherPhone));
        assertEquals("andi@mail.test", text(profile, R.id.txtEmail));
        click(profile, R.id.editProfile);
        assertEquals("Istri", text(next(ProfileUpdateActivity.class), R.id.etHubunganAhliWaris));
    }

    @Test
    public void aNewPasswordBecomesTheLoginPasswordOnlyWhenConfirmed() {
        DrawerContentSlideActivity home = login("budi", "budi123");
        click(openProfile(home), R.id.editProfile);
        ProfileUpdateActivity form = next(ProfileUpdateActivity.class);
        type(form, R.id.etPassword, "baru456");
        // A mismatched confirmation fails the update; the same form succeeds once the confirmation
        // matches.
        type(form, R.id.etConfirmPassword, "lain789");
        click(form, R.id.btnUpdate);
        assertEquals("Update Gagal", dialogMessage());

        type(form, R.id.etConfirmPassword, "baru456");
        click(form, R.id.btnUpdate);
        assertEquals("Update Berhasil", dialogMessage());
        // Logging in with the new password reaches a home showing budi's full name, so the stored
        // login password changed.
        assertEquals("Budi Santoso", text(login("budi", "baru456"), R.id.txtMemberId));
    }
}
