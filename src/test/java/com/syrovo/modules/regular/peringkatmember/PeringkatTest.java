/*
 * Opens the rating screen from andi's menu and checks the current rank and its date, 120 days back
 * in ISO form, then the next rank's terms. Each term line gives a minimum and andi's current
 * figure, for example 3000 left CV against 2400.
 */
package com.syrovo.modules.regular.peringkatmember;

import com.syrovo.AppTest;
import com.syrovo.R;
import com.syrovo.modules.regular.home.DrawerContentSlideActivity;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;

public class PeringkatTest extends AppTest {

    @Test
    public void ratingShowsTheCurrentRankAndTheTermsOfTheNext() {
        DrawerContentSlideActivity home = login("andi", "andi123");
        // The rating entry lives in the menu that the content button opens, so the menu has to
        // open first.
        click(home, R.id.activity_main_content_button_menu);
        click(home, R.id.ratingMenu);
        PeringkatMemberActivity rating = next(PeringkatMemberActivity.class);

        assertEquals("Silver Manager", text(rating, R.id.txtPeringkat));
        assertEquals(LocalDate.now().minusDays(120).toString(), text(rating, R.id.txtTanggalPeringkat));
        assertEquals("Gold Manager", text(rating, R.id.txtPeringkat2));
        assertEquals("- Sponsor langsung minimal 20 mitra (saat ini 19)\n"
                + "- CV kiri minimal 3000 (saat ini 2400)\n"
                + "- CV kanan minimal 3000 (saat ini 2160)\n", text(rating, R.id.txtKlasifikasi));
    }
}
