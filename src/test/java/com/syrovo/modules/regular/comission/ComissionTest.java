/*
 * Drives the commission screen as member andi through its four pager pages and checks each page
 * against the fixture data the test server holds. Page 0 filters a single month, page 1 sums each
 * bonus type, page 2 lists periods and opens a period's detail, and page 3 shows withdrawals and
 * reloads on a pull. Some tests add records to server.store before the screen opens or before a
 * pull, because the screen reads the server only on those events. Expected dates are offsets from
 * TODAY.
 */
package com.syrovo.modules.regular.comission;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.google.gson.JsonParser;
import com.syrovo.AppTest;
import com.syrovo.R;
import com.syrovo.modules.regular.comission.periode.ComissionPeriodeDetailActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

import static org.junit.Assert.assertEquals;

public class ComissionTest extends AppTest {

    /**
     * Fixed once when the class loads, so the default month, the period dated TODAY.minusDays(395)
     * and the withdrawal dated TODAY.minusDays(20) are all computed from the same day.
     */
    private static final LocalDate TODAY = LocalDate.now();

    /**
     * Logs in as andi and opens home tile 1, which eachTileOpensItsScreen in HomeTest maps to
     * ComissionFragmentActivity.
     */
    private ComissionFragmentActivity openKomisi() {
        return tile(login("andi", "andi123"), 1, ComissionFragmentActivity.class);
    }

    /**
     * Checks a list row's bonus name and cash text; cash strings use commas as thousand
     * separators, as the screen formats them.
     */
    private static void assertRow(View root, int listId, int position, String type, String cash) {
        View row = row(root, listId, position);
        assertEquals(type, text(row, R.id.txtType));
        assertEquals(cash, text(row, R.id.txtCash));
    }

    @Test
    public void monthlyShowsTheChosenMonthPerBonusType() {
        // Before any filter, the year and month spinners default to TODAY, with the month's full
        // name in the Indonesian locale ("id") as the spinner lists it.
        View page = page(openKomisi(), R.id.pager, 0);
        assertEquals(String.valueOf(TODAY.getYear()), selected(page, R.id.spinnerTahun));
        String month = TODAY.getMonth().getDisplayName(TextStyle.FULL, new Locale("id"));
        assertEquals(month, selected(page, R.id.spinnerBulan));

        // Rows load only on the filter click; the header label then repeats the chosen month, and
        // the three bonus types come in the server's order.
        click(page, R.id.btnFilter);
        assertEquals(month, text(page, R.id.txtBulan));
        assertEquals(3, rows(page, R.id.recyclerView));
        assertRow(page, R.id.recyclerView, 0, "Bonus Referal", "400,000");
        assertRow(page, R.id.recyclerView, 1, "Bonus Titik", "300,000");
        assertRow(page, R.id.recyclerView, 2, "Bonus CV", "150,000");
    }

    @Test
    public void aMonthWithoutEarningsShowsNoData() {
        View page = page(openKomisi(), R.id.pager, 0);
        click(page, R.id.btnFilter);
        // Three rows are present first, so the zero rows after the second filter show that the
        // list is cleared, not that it was never filled.
        assertEquals(3, rows(page, R.id.recyclerView));
        // The join month, the first of the join year's months (listed latest first).
        select(page, R.id.spinnerTahun, 0);
        Spinner months = page.findViewById(R.id.spinnerBulan);
        select(page, R.id.spinnerBulan, months.getCount() - 1);
        click(page, R.id.btnFilter);
        assertEquals("No data found", toast());
        assertEquals(0, rows(page, R.id.recyclerView));
    }

    @Test
    public void totalShowsTheSumsPerBonusType() {
        View page = page(openKomisi(), R.id.pager, 1);
        // Six bonus types here against three in the current month, so types with no earnings this
        // month still appear among the totals.
        String[][] totals = {{"Bonus Cashback", "250,000"}, {"Bonus Referal", "2,650,000"}, {"Bonus Titik", "1,100,000"},
                {"Bonus CV", "750,000"}, {"Bonus RO", "100,000"}, {"Bonus Rating", "500,000"}};
        assertEquals(totals.length, rows(page, R.id.recyclerView));
        for (int i = 0; i < totals.length; i++) {
            assertRow(page, R.id.recyclerView, i, totals[i][0], totals[i][1]);
        }
    }

    @Test
    public void aPeriodOpensItsDetailWithEachSingleEarning() {
        View page = page(openKomisi(), R.id.pager, 2);
        // Seven periods; index 5 is the one dated 395 days back.
        assertEquals(7, rows(page, R.id.recyclerView));
        View period = row(page, R.id.recyclerView, 5);
        assertEquals(TODAY.minusDays(395).toString(), text(period, R.id.txtTanggal));
        assertEquals("800,000", text(period, R.id.txtReferal));
        assertEquals("160,000", text(period, R.id.txtTitik));
        assertEquals("0", text(period, R.id.txtCV));
        // txtCash is the sum of the three columns, 800,000 + 160,000 + 0 = 960,000, while txtTotal
        // 1,200,000 matches the detail's grand total; each column is four fifths of its detail
        // total (800,000 of 1,000,000, 160,000 of 200,000).
        assertEquals("960,000", text(period, R.id.txtCash));
        assertEquals("1,200,000", text(period, R.id.txtTotal));

        // The detail screen repeats the period total and has one row per bonus type: Referal
        // 1,000,000 plus Titik 200,000 gives 1,200,000.
        click(period, R.id.card);
        ComissionPeriodeDetailActivity detail = next(ComissionPeriodeDetailActivity.class);
        assertEquals("1,200,000", text(detail, R.id.txtTotal));
        View root = root(detail);
        assertEquals(2, rows(root, R.id.recyclerView));
        View referal = row(root, R.id.recyclerView, 0);
        assertEquals("Bonus Referal", text(referal, R.id.txtType));
        assertEquals("1,000,000", text(referal, R.id.txtTotalCash));
        // Single earnings stay hidden until dropDown is clicked; the second of the two referral
        // earnings is then checked.
        assertEquals(View.GONE, referal.findViewById(R.id.linear2).getVisibility());

        click(referal, R.id.dropDown);
        assertEquals(View.VISIBLE, referal.findViewById(R.id.linear2).getVisibility());
        assertEquals(2, rows(referal, R.id.recyclerView2));
        View single = row(referal, R.id.recyclerView2, 1);
        assertEquals("Sponsor Citra Lestari (DIAMOND)", text(single, R.id.txtTitle));
        assertEquals("500,000", text(single, R.id.txtCash));
        View titik = row(root, R.id.recyclerView, 1);
        assertEquals("Bonus Titik", text(titik, R.id.txtType));
        assertEquals("200,000", text(titik, R.id.txtTotalCash));
    }

    @Test
    public void aDetailRowReusedAfterAnOpenedOneStartsClosed() {
        for (int i = 1; i <= 14; i++) {
            // Fourteen extra bonus types dated TODAY, added before the screen opens because the
            // lists are read when it loads; they make the detail long enough that scrolling binds
            // rows into reused views.
            server.store.list("commissions").add(JsonParser.parseString("{\"memberid\": \"andi\", \"comm_date\": \""
                    + TODAY + "\", \"bonus_type\": \"b" + i + "\", \"bonus_name\": \"Bonus " + i + "\", "
                    + "\"cash\": \"1000\", \"ewallet\": \"0\", \"summary\": \"Bonus " + i + "\"}"));
        }
        click(row(page(openKomisi(), R.id.pager, 2), R.id.recyclerView, 0), R.id.card);
        View root = root(next(ComissionPeriodeDetailActivity.class));
        click(row(root, R.id.recyclerView, 0), R.id.dropDown);
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // The children on screen after scrolling to the end are bound to later rows, possibly in
        // the view that held the expanded first row; each must still show linear2 as GONE.
        scrollToEnd(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(View.GONE, list.getChildAt(i).findViewById(R.id.linear2).getVisibility());
        }
    }

    @Test
    public void withdrawalShowsTheOutstandingAndHistoryAndPullReloads() {
        View page = page(openKomisi(), R.id.pager, 3);
        // Outstanding 2,550,000 with four withdrawals, newest first: WD-0004, 20 days back, leads,
        // and the next one is Rejected.
        assertEquals("2,550,000", text(page, R.id.txtTotal));
        assertEquals(4, rows(page, R.id.recyclerView));
        View latest = row(page, R.id.recyclerView, 0);
        assertEquals("WD-0004", text(latest, R.id.txtTrans));
        assertEquals(TODAY.minusDays(20).toString(), text(latest, R.id.txtTanggal));
        assertEquals("BCA 1234567890 a/n Andi Saputra", text(latest, R.id.txtTransferKe));
        assertEquals("Pending", text(latest, R.id.txtStatus));
        assertEquals("Rejected", text(row(page, R.id.recyclerView, 1), R.id.txtStatus));

        // A payout made meanwhile by the back office.
        server.store.list("withdrawals").add(JsonParser.parseString("{\"redeem_no\": \"WD-0005\", \"memberid\": \"andi\", "
                + "\"redeem_date\": \"" + TODAY + "\", \"redeem_account\": \"BCA 1234567890 a/n Andi Saputra\", "
                + "\"redeem_request\": \"500000\", \"redeem_fee\": \"6500\", \"redeem_tax\": \"12500\", \"redeem_status\": \"Pending\"}"));
        // The added record stays invisible until the pull reloads. The outstanding then drops by
        // the requested 500,000 to 2,050,000, with the fee of 6,500 and the tax of 12,500 not
        // changing that figure, and WD-0005, dated today, becomes the first of five rows.
        pullToRefresh(page.findViewById(R.id.swipe));
        assertEquals("2,050,000", text(page, R.id.txtTotal));
        assertEquals(5, rows(page, R.id.recyclerView));
        assertEquals("WD-0005", text(row(page, R.id.recyclerView, 0), R.id.txtTrans));
    }
}
