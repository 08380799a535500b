/*
 * Walks the downline placement flow as andi: choose a sponsor and a side, preview the slot,
 * confirm the selected card, then fill and submit the registration form. preview must run before
 * confirm, because a submit without a preview is refused. Successful registrations are checked
 * through their effects elsewhere: the angpao badge, the network diagram, the card list, a login
 * as the new member and that member's profile. Refusal cases check that nothing changed, with no
 * new screen, the card still listed and the badge unchanged.
 */
package com.syrovo.modules.regular.downlineplacement;

import android.view.View;
import android.widget.Spinner;

import com.syrovo.AppTest;
import com.syrovo.R;
import com.syrovo.modules.regular.home.DrawerContentSlideActivity;
import com.syrovo.modules.regular.jaringan.JaringanFragmentActivity;
import com.syrovo.modules.regular.profile.ProfileActivity;
import com.syrovo.modules.regular.profile.ProfileUpdateActivity;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class DownlinePlacementTest extends AppTest {

    /** The Placement tile, a sponsor and a side previewed with the first card selected. */
    private static DownlinePlacementActivity preview(DrawerContentSlideActivity home, String sponsor, int side) {
        // Tile 4 is the placement screen; side is the radio id, R.id.radioKiri or R.id.radioKanan,
        // and the preview click is what fills the upline and leg fields.
        DownlinePlacementActivity placement = tile(home, 4, DownlinePlacementActivity.class);
        type(placement, R.id.etSponsor, sponsor);
        check(placement, side);
        click(placement, R.id.btnPreview);
        return placement;
    }

    private static DownlinePlacementDetailActivity confirm(DownlinePlacementActivity placement) {
        // Submitting checks the selected card; a refused card shows a toast and starts nothing, so
        // next() here expects the form to open.
        click(placement, R.id.btnSubmit);
        return next(DownlinePlacementDetailActivity.class);
    }

    /** Every field filled; the home address in Jawa Barat / Bandung, the shipping address left empty. */
    private static void fill(DownlinePlacementDetailActivity form, String username) {
        // Stemcell 2 plus booster 1 is 3, the "Maksimal quantity: 3" the form shows; the password
        // is the username plus "123", as the later logins use.
        type(form, R.id.etStemcell, "2");
        type(form, R.id.etBooster, "1");
        type(form, R.id.etUsername, username);
        type(form, R.id.etPassword, username + "123");
        type(form, R.id.etConfirmPassword, username + "123");
        type(form, R.id.etNamaLengkap, "Wulan Sari");
        type(form, R.id.etIdentitas, "3273015505900001");
        pickDate(root(form), R.id.tglLahir, LocalDate.of(1990, 3, 5));
        check(form, R.id.radioFemale);
        check(form, R.id.radioNONPWP);
        type(form, R.id.etNamaAhliWaris, "Bayu Sari");
        pickDate(root(form), R.id.tglAhliWaris, LocalDate.of(1988, 3, 5));
        type(form, R.id.etHubunganAhliWaris, "Suami");
        type(form, R.id.etAlamat, "Jl. Dago No. 7");
        type(form, R.id.etPos, "40135");
        type(form, R.id.etTlpRumah, "0222500700");
        type(form, R.id.etHP, "081200009999");
        type(form, R.id.etEmail, "wulan@mail.test");
        type(form, R.id.etCabang, "Dago");
        type(form, R.id.ettRekening, "9876543210");
    }

    @Test
    public void placementPreviewsTheSlotAndOpensTheFormWithTheValidatedCard() {
        DownlinePlacementActivity placement = preview(login("andi", "andi123"), "andi", R.id.radioKanan);
        Spinner cards = placement.findViewById(R.id.spinnerSerial);
        // Twelve cards before any registration; one success leaves eleven with a different first
        // card, while a refused registration keeps twelve.
        assertEquals(12, cards.getCount());
        assertEquals("SY26120101 - GOLD", selected(root(placement), R.id.spinnerSerial));
        assertEquals("andi - Andi Saputra", text(placement, R.id.txtSponsorName));
        assertEquals("gita - Gita Permata", text(placement, R.id.txtUpline));
        assertEquals("nina - Nina Herawati", text(placement, R.id.txtKiri));
        // The kanan leg is free and shows the new-member placeholder, while nina holds kiri; the
        // upline is gita, not the sponsor.
        assertEquals("Posisi member baru", text(placement, R.id.txtKanan));

        DownlinePlacementDetailActivity form = confirm(placement);
        assertEquals("SY26120101", text(form, R.id.txtSerialPin));
        assertEquals("439563", text(form, R.id.txtPin));
        assertEquals("GOLD", text(form, R.id.txtPackage));
        assertEquals("andi", text(form, R.id.txtSponsorID));
        assertEquals("Andi Saputra", text(form, R.id.txtSponsorName));
        assertEquals("gita", text(form, R.id.txtUplineID));
        assertEquals("Gita Permata", text(form, R.id.txtUplineName));
        assertEquals("kanan", text(form, R.id.txtPosition));
        assertEquals("Maksimal quantity: 3", text(form, R.id.txtMaxQuantity));
    }

    @Test
    public void registerPlacesTheNewMemberUsesTheCardRewardsTheSponsorAndOpensTheAccount() {
        DownlinePlacementDetailActivity form = confirm(preview(login("andi", "andi123"), "andi", R.id.radioKanan));
        View root = root(form);
        // Form defaults before filling: BCA as the bank and Bandung as the home city.
        assertEquals("BCA", selected(root, R.id.spinnerBank));
        assertEquals("Bandung", selected(root, R.id.spinnerCity));
        fill(form, "wulan");
        // Changing the province reloads the city list, so the city becomes Jakarta Selatan before
        // index 1 is picked.
        select(root, R.id.spinnerProvince, 1);
        assertEquals("Jakarta Selatan", selected(root, R.id.spinnerCity));
        select(root, R.id.spinnerCity, 1);
        // fill leaves shipping empty, so the address, province and city shown afterwards come from
        // checkboxSame copying the home values chosen above.
        check(form, R.id.checkboxSame);
        assertEquals("Jl. Dago No. 7", text(form, R.id.etAlamatKirim));
        assertEquals("DKI Jakarta", selected(root, R.id.spinnerShipmentProvince));
        assertEquals("Jakarta Pusat", selected(root, R.id.spinnerShipmentCity));

        click(form, R.id.btnDaftar);
        assertEquals("Success Register \n Member wulan terdaftar di bawah gita (kanan). Login dengan username wulan",
                toast());
        DrawerContentSlideActivity home = next(DrawerContentSlideActivity.class);
        // The badge goes from 2, as HomeTest expects for andi, to 3 after the registration.
        assertEquals("3", text(home, R.id.badge_notification));

        View diagram = page(tile(home, 0, JaringanFragmentActivity.class), R.id.pager, 0);
        // After the click, gita is at the top and wulan is in the second slot of the next level,
        // matching the kanan position.
        click(diagram, R.id.linear3_4);
        assertEquals("gita", text(diagram, R.id.txt1_1));
        assertEquals("wulan", text(diagram, R.id.txt2_2));

        Spinner cards = tile(home, 4, DownlinePlacementActivity.class).findViewById(R.id.spinnerSerial);
        // The used card SY26120101 is gone, so 12 becomes 11 and another card is listed first.
        assertEquals(11, cards.getCount());
        assertEquals("SY26120138 - BRONZE", String.valueOf(cards.getItemAtPosition(0)));

        // The new account logs in with the password fill typed, and home shows the full name.
        assertEquals("Wulan Sari", text(login("wulan", "wulan123"), R.id.txtMemberId));
    }

    @Test
    public void theShippingCityChosenApartFromTheHomeCityIsTheNewMembersShippingCity() {
        DownlinePlacementDetailActivity form = confirm(preview(login("andi", "andi123"), "andi", R.id.radioKiri));
        fill(form, "wulan");
        // Shipping is filled by hand without checkboxSame, so province 2 and city 1 must become
        // the profile's shipping city Malang in Jawa Timur while the home city stays Bandung.
        type(form, R.id.etAlamatKirim, "Jl. Ijen No. 3");
        type(form, R.id.etPosKirim, "65119");
        select(root(form), R.id.spinnerShipmentProvince, 2);
        select(root(form), R.id.spinnerShipmentCity, 1);
        click(form, R.id.btnDaftar);
        next(DrawerContentSlideActivity.class);

        click(login("wulan", "wulan123"), R.id.profileMenu);
        click(next(ProfileActivity.class), R.id.editProfile);
        ProfileUpdateActivity profile = next(ProfileUpdateActivity.class);
        assertEquals("Bandung", text(profile, R.id.etCity));
        assertEquals("Malang", text(profile, R.id.etShipCity));
        assertEquals("Jawa Timur", text(profile, R.id.etShipProvince));
    }

    @Test
    public void aSponsorOutsideTheNetworkIsRefusedAndNothingCanBeConfirmed() {
        DownlinePlacementActivity placement = preview(login("andi", "andi123"), "zaki", R.id.radioKiri);
        // The lookup fails, so the preview area stays hidden and the later submit is refused for
        // lack of a preview.
        assertEquals("Sponsor zaki tidak ditemukan di jaringan anda", toast());
        assertEquals(View.GONE, placement.findViewById(R.id.linearPreview).getVisibility());
        click(placement, R.id.btnSubmit);
        assertEquals("Please preview the position first", toast());
        assertNull(startedScreen());
    }

    @Test
    public void aCardUsedMeanwhileIsRefusedOnConfirmAndOnRegister() {
        DownlinePlacementActivity placement = preview(login("andi", "andi123"), "andi", R.id.radioKanan);
        // Two forms are opened with the same card before either registers; the first registration
        // uses the card.
        DownlinePlacementDetailActivity first = confirm(placement);
        DownlinePlacementDetailActivity second = confirm(placement);
        fill(first, "wulan");
        check(first, R.id.checkboxSame);
        click(first, R.id.btnDaftar);
        next(DrawerContentSlideActivity.class);

        // A new submit is refused at the card check, and the stale second form is refused by the
        // server with the same serial message prefixed by "Error !".
        click(placement, R.id.btnSubmit);
        assertEquals("Serial SY26120101 sudah terpakai", toast());
        assertNull(startedScreen());
        fill(second, "xena");
        check(second, R.id.checkboxSame);
        click(second, R.id.btnDaftar);
        assertEquals("Error ! Serial SY26120101 sudah terpakai", toast());
        assertNull(startedScreen());
        // Badge 3 shows that only the first registration counted.
        assertEquals("3", text(login("andi", "andi123"), R.id.badge_notification));
    }

    @Test
    public void aTakenUsernameIsRefusedAndTheCardStaysUnused() {
        DrawerContentSlideActivity home = login("andi", "andi123");
        DownlinePlacementDetailActivity form = confirm(preview(home, "andi", R.id.radioKanan));
        fill(form, "budi");
        check(form, R.id.checkboxSame);
        click(form, R.id.btnDaftar);
        // The server refuses the existing username budi; the card count stays 12 and the badge 2,
        // so a refused registration uses nothing.
        assertEquals("Error ! Username budi sudah dipakai", toast());
        assertNull(startedScreen());
        assertEquals(12, ((Spinner) tile(home, 4, DownlinePlacementActivity.class).findViewById(R.id.spinnerSerial)).getCount());
        assertEquals("2", text(login("andi", "andi123"), R.id.badge_notification));
    }

    @Test
    public void anEmptyRequiredFieldIsRefusedByTheFormBeforePosting() {
        DownlinePlacementDetailActivity form = confirm(preview(login("andi", "andi123"), "andi", R.id.radioKanan));
        fill(form, "wulan");
        check(form, R.id.checkboxSame);
        type(form, R.id.etNamaLengkap, "");
        click(form, R.id.btnDaftar);
        // Emptying Nama Lengkap after fill trips the form's own check, which shows a dialog.
        assertEquals("Nama Lengkap tidak boleh kosong!", dialogMessage());
        // The last toast is still the login greeting: the server answered nothing.
        assertEquals("Login berhasil, selamat datang Andi Saputra", toast());
        assertNull(startedScreen());
    }

    @Test
    public void productsAreRefusedWhileTheCardIsNotValidated() {
        DownlinePlacementActivity placement = preview(login("andi", "andi123"), "andi", R.id.radioKanan);
        click(placement, R.id.btnSubmit);
        // Set after the submit click, so the card check succeeds, but before next(), so the form's
        // own requests get HTTP 500 and it holds no validated card, even once quantities are
        // typed.
        server.failStatus = 500;
        DownlinePlacementDetailActivity form = next(DownlinePlacementDetailActivity.class);
        assertEquals("Server error", toast());
        type(form, R.id.etStemcell, "2");
        type(form, R.id.etBooster, "1");
        click(form, R.id.btnDaftar);
        assertEquals("Produk tidak boleh kosong!", dialogMessage());
    }

    @Test
    public void theAgeRuleFollowsTheCurrentYear() {
        DownlinePlacementDetailActivity form = confirm(preview(login("andi", "andi123"), "andi", R.id.radioKanan));
        fill(form, "wulan");
        check(form, R.id.checkboxSame);
        // Sixteen years back is refused and eighteen years back is accepted; both dates come from
        // the current date, so the test holds in any year.
        pickDate(root(form), R.id.tglLahir, LocalDate.now().minusYears(16));
        click(form, R.id.btnDaftar);
        assertEquals("Anda harus berumur lebih dari 17 tahun", dialogMessage());

        pickDate(root(form), R.id.tglLahir, LocalDate.now().minusYears(18));
        click(form, R.id.btnDaftar);
        assertTrue(toast(), toast().startsWith("Success Register"));
    }
}
