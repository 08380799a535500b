/*
 * Tests the point screens behind home grid position 5 for andi: My Point with balances and a
 * four-item reward catalog on page 0, claims on page 1 and the point ledger on page 2. A claim
 * goes through PointDetailActivity, which shows a confirm dialog and then a success dialog; each
 * is accepted with the positive button, and after that the screen finishes. Because claims change
 * the server's balance, tests read the new figure by reopening the Point screen, and they filter
 * with dates relative to TODAY.
 */
package com.syrovo.modules.regular.point;

import android.content.DialogInterface;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;

import com.syrovo.AppTest;
import com.syrovo.R;
import com.syrovo.modules.regular.home.DrawerContentSlideActivity;
import com.syrovo.modules.regular.point.mypoint.PointDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PointTest extends AppTest {

    /**
     * Dates come from the run day, so filtered ranges and row dates match on whatever day the
     * suite runs.
     */
    private static final LocalDate TODAY = LocalDate.now();

    private static PointFragmentActivity openPoint(DrawerContentSlideActivity home) {
        return tile(home, 5, PointFragmentActivity.class);
    }

    /** Taps a catalog item of My Point and opens its detail. */
    private static PointDetailActivity openReward(PointFragmentActivity point, int position) {
        // The tap goes to the row's linear1 container; position is the catalog index, 0 to 3.
        click(row(page(point, R.id.pager, 0), R.id.recyclerView, position), R.id.linear1);
        return next(PointDetailActivity.class);
    }

    /**
     * Sets both ends of the range on the given tab, runs the filter and returns that tab's page so
     * results can be read; tab 1 is claims and tab 2 the ledger.
     */
    private static View filter(PointFragmentActivity point, int tab, LocalDate from, LocalDate to) {
        View page = page(point, R.id.pager, tab);
        pickDate(page, R.id.dateFrom, from);
        pickDate(page, R.id.dateTo, to);
        click(page, R.id.btnFilter);
        return page;
    }

    @Test
    public void claimingARewardSpendsItsPoints() {
        DrawerContentSlideActivity home = login("andi", "andi123");
        PointFragmentActivity point = openPoint(home);
        View myPoint = page(point, R.id.pager, 0);
        assertEquals("460", text(myPoint, R.id.txtLoyaltyPoint));
        assertEquals("300", text(myPoint, R.id.txtBasicPoint));
        assertEquals(60, ((ContentLoadingProgressBar) myPoint.findViewById(R.id.progressStatus)).getProgress());
        assertEquals(4, rows(myPoint, R.id.recyclerView));
        View item = row(myPoint, R.id.recyclerView, 1);
        assertEquals("Payung Lipat", text(item, R.id.txtTitle));
        assertEquals("250 points", text(item, R.id.txtSubTitle));

        PointDetailActivity detail = openReward(point, 1);
        assertEquals("Payung Lipat", text(detail, R.id.txtTitle));
        assertEquals("Payung lipat otomatis, anti UV.", text(detail, R.id.txtSubTitle).trim());
        assertEquals("250", text(detail, R.id.txtNeedPoint));
        assertEquals("460", text(detail, R.id.txtCurrentPoint));
        click(detail, R.id.btnClaim);
        // The confirmation quotes the balance, 460, and the cost, 250.
        assertEquals("Withdraw Loyalty point 460 dengan reward : (250 point) Payung Lipat", dialogMessage());
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("CLAIM BERHASIL", dialogMessage());
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(detail.isFinishing());

        // A freshly opened Point screen shows 460 - 250 = 210, so the claim reached the server and
        // not only this screen.
        assertEquals("210", text(page(openPoint(home), R.id.pager, 0), R.id.txtLoyaltyPoint));
    }

    @Test
    public void aClaimBeyondTheBalanceIsRefusedAndChangesNothing() {
        DrawerContentSlideActivity home = login("andi", "andi123");
        PointFragmentActivity point = openPoint(home);
        // The bag's screen still shows 460 points when the umbrella's claim leaves 210.
        PointDetailActivity bag = openReward(point, 2);
        assertEquals("460", text(bag, R.id.txtCurrentPoint));
        PointDetailActivity umbrella = openReward(point, 1);
        click(umbrella, R.id.btnClaim);
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        pressDialog(DialogInterface.BUTTON_POSITIVE);

        // The bag's screen still shows the stale 460, so the refusal after confirming comes from
        // the server's current 210, and the screen stays open.
        click(bag, R.id.btnClaim);
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Loyalty point belum cukup", toast());
        assertFalse(bag.isFinishing());
        // Neither the balance nor the claim list moved: the only claim on record for today is the
        // umbrella.
        assertEquals("210", text(page(openPoint(home), R.id.pager, 0), R.id.txtLoyaltyPoint));
        View claims = filter(point, 1, TODAY, TODAY);
        assertEquals(1, rows(claims, R.id.recyclerView));
        assertEquals("Payung Lipat", text(row(claims, R.id.recyclerView, 0), R.id.txtName));

        PointDetailActivity voucher = openReward(point, 3);
        assertEquals("1000", text(voucher, R.id.txtNeedPoint));
        assertEquals("210", text(voucher, R.id.txtCurrentPoint));
        // Toasts are cleared so the next toast() read cannot return the earlier refusal.
        ShadowToast.reset();
        // The voucher needs 1000 against 210, so it is refused before any confirmation dialog
        // opens.
        click(voucher, R.id.btnClaim);
        assertEquals("Loyalty point belum cukup", toast());
        assertFalse("no claim to confirm", dialog().isShowing());
    }

    @Test
    public void claimTabListsTheClaimsInTheRange() {
        DrawerContentSlideActivity home = login("andi", "andi123");
        PointFragmentActivity point = openPoint(home);
        PointDetailActivity detail = openReward(point, 1);
        click(detail, R.id.btnClaim);
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        pressDialog(DialogInterface.BUTTON_POSITIVE);

        // A 60-day range covers the claim just made and an older one, with the newest first:
        // today's RD-0002 above RD-0001.
        View page = filter(point, 1, TODAY.minusDays(60), TODAY);
        assertEquals(TODAY.minusDays(60).toString(), text(page, R.id.dateFrom));
        assertEquals(View.GONE, page.findViewById(R.id.layoutNoData).getVisibility());
        assertEquals(2, rows(page, R.id.recyclerView));
        View made = row(page, R.id.recyclerView, 0);
        assertEquals("RD-0002", text(made, R.id.txtRedeemNum));
        assertEquals(TODAY.toString(), text(made, R.id.txtRedeemDate));
        assertEquals("Payung Lipat", text(made, R.id.txtName));
        assertEquals("250", text(made, R.id.txtDebit));
        assertEquals("Pending", text(made, R.id.txtStatus));
        View older = row(page, R.id.recyclerView, 1);
        assertEquals("RD-0001", text(older, R.id.txtRedeemNum));
        assertEquals("Tumbler Syrovo", text(older, R.id.txtName));
    }

    @Test
    public void pointRewardTabListsTheLedgerInTheRange() {
        DrawerContentSlideActivity home = login("andi", "andi123");
        PointFragmentActivity point = openPoint(home);
        // The first catalog item, the tumbler, costs 100 points, and claiming it adds a debit to
        // the ledger.
        PointDetailActivity detail = openReward(point, 0);
        click(detail, R.id.btnClaim);
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        pressDialog(DialogInterface.BUTTON_POSITIVE);

        // Within 90 days the ledger holds four rows, newest first: today's debit numbered 6 at
        // -100, the earlier claim RD-0001 at row 2, and a credit of 10 from 90 days back at the
        // end.
        View page = filter(point, 2, TODAY.minusDays(90), TODAY);
        assertEquals(4, rows(page, R.id.recyclerView));
        View debit = row(page, R.id.recyclerView, 0);
        assertEquals("6", text(debit, R.id.txtNum));
        assertEquals(TODAY.toString(), text(debit, R.id.txtDate));
        assertEquals("Klaim RD-0002 Tumbler Syrovo", text(debit, R.id.txtRemarks));
        assertEquals("-100", text(debit, R.id.txtPoint));
        assertEquals("Klaim RD-0001 Tumbler Syrovo", text(row(page, R.id.recyclerView, 2), R.id.txtRemarks));
        View credit = row(page, R.id.recyclerView, 3);
        assertEquals(TODAY.minusDays(90).toString(), text(credit, R.id.txtDate));
        assertEquals("Klaim angpao ENV-0003", text(credit, R.id.txtRemarks));
        assertEquals("10", text(credit, R.id.txtPoint));
    }

    @Test
    public void aRangeWithNothingInItShowsNoData() {
        PointFragmentActivity point = openPoint(login("andi", "andi123"));
        // Each history tab first holds rows for the last 90 days; a range 300 to 400 days back
        // then shows the no-data layout with an empty list, so the empty state replaces a list
        // that had rows.
        for (int tab = 1; tab <= 2; tab++) {
            assertTrue(rows(filter(point, tab, TODAY.minusDays(90), TODAY), R.id.recyclerView) > 0);
            View page = filter(point, tab, TODAY.minusDays(400), TODAY.minusDays(300));
            assertEquals(View.VISIBLE, page.findViewById(R.id.layoutNoData).getVisibility());
            assertEquals(0, rows(page, R.id.recyclerView));
        }
    }

    @Test
    public void claimingARewardThatDidNotLoadDoesNothing() {
        PointFragmentActivity point = openPoint(login("andi", "andi123"));
        // The detail opens while requests fail, so the reward never loads, and the claim button
        // leaves the screen open.
        server.failStatus = 500;
        PointDetailActivity detail = openReward(point, 1);
        assertEquals("Server error", toast());
        click(detail, R.id.btnClaim);
        assertFalse(detail.isFinishing());
    }
}
