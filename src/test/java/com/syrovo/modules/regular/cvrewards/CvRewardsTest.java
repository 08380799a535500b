/*
 * Opens the CV rewards screen from home tile 2 as andi and checks both reward cards. Each card
 * shows its period start, the target CV per side, the member's CV totals and one checkbox row per
 * target. The tour card's ticks follow its side totals against the targets: kiri 1,100 meets
 * "minimal 1000" and is ticked, while kanan 640 does not and is left unticked.
 */
package com.syrovo.modules.regular.cvrewards;

import android.view.View;
import android.widget.CheckBox;

import com.syrovo.AppTest;
import com.syrovo.R;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CvRewardsTest extends AppTest {

    @Test
    public void rewardsShowTheMembersLegCvInEachPeriodAgainstTheTargets() {
        View screen = root(tile(login("andi", "andi123"), 2, CvRewardsActivity.class));
        assertEquals(2, rows(screen, R.id.recyclerViewCvRewards));

        View tour = row(screen, R.id.recyclerViewCvRewards, 0);
        assertEquals("Tour Bangkok", text(tour, R.id.txtCvRewardName));
        assertEquals("Tour Bangkok 4 hari 3 malam", text(tour, R.id.txtCvRewardTitle));
        // The period starts 90 days back, compared as ISO date text.
        assertEquals(LocalDate.now().minusDays(90).toString(), text(tour, R.id.txtDateStart));
        assertEquals("1,000", text(tour, R.id.txtCvKiri));
        assertEquals("1,000", text(tour, R.id.txtCvKanan));
        assertEquals("1,100", text(tour, R.id.txtCvKiriTotal));
        assertEquals("640", text(tour, R.id.txtCvKananTotal));
        View kiri = row(tour, R.id.recyclerView, 0), kanan = row(tour, R.id.recyclerView, 1);
        assertEquals("CV kiri minimal 1000", text(kiri, R.id.txtTitle));
        assertTrue(((CheckBox) kiri.findViewById(R.id.checkbox)).isChecked());
        assertEquals("CV kanan minimal 1000", text(kanan, R.id.txtTitle));
        assertFalse(((CheckBox) kanan.findViewById(R.id.checkbox)).isChecked());

        View motor = row(screen, R.id.recyclerViewCvRewards, 1);
        assertEquals("Sepeda Motor", text(motor, R.id.txtCvRewardName));
        // Totals differ per card (kiri 2,100 here against 1,100 on the tour card), as each is
        // counted over its own period; only the tick of the second target row is checked.
        assertEquals("2,100", text(motor, R.id.txtCvKiriTotal));
        assertEquals("1,660", text(motor, R.id.txtCvKananTotal));
        assertTrue(((CheckBox) row(motor, R.id.recyclerView, 1).findViewById(R.id.checkbox)).isChecked());
    }
}
