/*
 * Tests the Repeat Order hub behind home grid position 6 and its five tabs: order form, default
 * product setting, RO bonus, downline RO report and e-wallet list. Tests read results back by
 * reopening the hub or by inspecting server.store directly, such as ro_orders, which holds 7
 * entries before any order. Failures are forced through server.failStatus, or by editing store
 * records before the form is submitted.
 */
package com.syrovo.modules.regular.repeatorder;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import com.syrovo.AppTest;
import com.syrovo.R;
import com.syrovo.modules.regular.home.DrawerContentSlideActivity;
import com.syrovo.modules.regular.repeatorder.downline.DownlineRODetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RepeatOrderTest extends AppTest {

    /** Taps the home grid's Repeat Order tile and opens the hub. */
    private static RepeatOrderFragmentActivity openHub(DrawerContentSlideActivity home) {
        // The first test also checks position 6 against the tile's label.
        return tile(home, 6, RepeatOrderFragmentActivity.class);
    }

    @Test
    public void theRepeatOrderTileOpensTheHubOnItsOrderForm() {
        DrawerContentSlideActivity home = login("andi", "andi123");
        GridView grid = home.findViewById(R.id.gridView1);
        // Builds the grid cell at position 6 straight from the adapter, so its label can be read
        // without scrolling.
        assertEquals("Repeat Order", text(grid.getAdapter().getView(6, null, grid), R.id.textView1));

        RepeatOrderFragmentActivity hub = openHub(home);
        TabLayout tabs = hub.findViewById(R.id.tab_layout);
        String[] titles = {"Order Form", "Setting Product", "Bonus RO", "Downline RO", "E-Wallet"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
        }
        // The hub opens on tab 0, and backContent closes it.
        assertEquals(0, ((ViewPager) hub.findViewById(R.id.pager)).getCurrentItem());
        click(hub, R.id.backContent);
        assertTrue(hub.isFinishing());
    }

    @Test
    public void anOrderDebitsTheEWalletAndLeavesTheRestToTransfer() {
        DrawerContentSlideActivity home = login("andi", "andi123");
        View form = page(openHub(home), R.id.pager, 0);
        assertEquals("1,250,000", text(form, R.id.txtEWallet));

        // Position 2 is the coffee package at 750000; debiting 500000 from the wallet leaves
        // 750000 - 500000 = 250000 to transfer, shown before ordering.
        select(form, R.id.spinner, 2);
        assertEquals("Paket RO Kopi", text(form, R.id.txtProductName));
        assertEquals("750000", text(form, R.id.txtProductPrice));
        assertEquals("3 kotak kopi ginseng isi 20 sachet", text(form, R.id.txtProductSummary));
        type(form, R.id.etDebitWallet, "500000");
        assertEquals("250000", text(form, R.id.txtTransfer));
        click(form, R.id.btnOrder);
        // The success toast carries the created order as JSON: the next number RO00008 after the 7
        // existing orders, the transfer with two decimals and the member's name.
        assertTrue(toast(), toast().contains("\"order_no\":\"RO00008\""));
        assertTrue(toast(), toast().contains("\"AMOUNT\":\"250000.00\""));
        assertTrue(toast(), toast().contains("\"NAME\":\"Andi Saputra\""));

        form = page(openHub(home), R.id.pager, 0);
        // The wallet drops by the debit: 1,250,000 - 500,000 = 750,000.
        assertEquals("750,000", text(form, R.id.txtEWallet));
    }

    @Test
    public void theSavedDefaultProductIsPreselectedNextTime() {
        DrawerContentSlideActivity home = login("andi", "andi123");
        View setting = page(openHub(home), R.id.pager, 1);
        // andi's saved default is the coffee package; saving position 3 makes Paket RO Lengkap the
        // preselected product on the next open.
        assertEquals("Paket RO Kopi", selected(setting, R.id.spinner));

        select(setting, R.id.spinner, 3);
        click(setting, R.id.btnOrder);
        assertEquals("Produk default berhasil disimpan", toast());

        setting = page(openHub(home), R.id.pager, 1);
        assertEquals("Paket RO Lengkap", selected(setting, R.id.spinner));
    }

    @Test
    public void theBonusDetailOpensTheDownlineROTab() {
        DrawerContentSlideActivity home = login("andi", "andi123");
        View bonus = page(openHub(home), R.id.pager, 2);
        // The tappable commission label opens a new hub on tab 3, with both the pager and the tab
        // strip moved there.
        assertEquals("37,500", text(bonus, R.id.txtCashBack));
        assertEquals("45000 (detail)", text(bonus, R.id.txtComission));

        click(bonus, R.id.txtComission);
        RepeatOrderFragmentActivity report = next(RepeatOrderFragmentActivity.class);
        assertEquals(3, ((ViewPager) report.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(3, ((TabLayout) report.findViewById(R.id.tab_layout)).getSelectedTabPosition());
    }

    @Test
    public void theDownlineReportListsAMonthsOrdersWithTheirBonus() {
        DrawerContentSlideActivity home = login("andi", "andi123");
        View report = page(openHub(home), R.id.pager, 3);
        // With the spinners on their first entries, the report asks for January 2016 and finds
        // nothing, so no screen opens and the info line still names that month.
        click(report, R.id.btnGenerate);
        assertEquals("No data found", toast());
        assertEquals("Bonus RO Januari 2016", text(report, R.id.txtInfo));
        assertNull(startedScreen());

        // Position 2 in each spinner gives March 2018, which has orders, so the detail screen
        // opens with three rows.
        select(report, R.id.spinnerBulan, 2);
        select(report, R.id.spinnerTahun, 2);
        click(report, R.id.btnGenerate);
        DownlineRODetailActivity detail = next(DownlineRODetailActivity.class);
        assertEquals("Bonus RO Maret 2018", text(detail, R.id.txtInfo));
        assertEquals(3, rows(root(detail), R.id.recyclerView));
        // Row 2 is oscar's order at generation 2 and level 4, and its bonuses are shown with
        // thousands separators.
        View oscar = row(root(detail), R.id.recyclerView, 2);
        assertEquals("RO00003", text(oscar, R.id.roNumber));
        assertEquals("oscar", text(oscar, R.id.memberId));
        assertEquals("Oscar Hutapea", text(oscar, R.id.namaLengkap));
        assertEquals("2", text(oscar, R.id.generasi));
        assertEquals("4", text(oscar, R.id.level));
        assertEquals("paid", text(oscar, R.id.status));
        assertEquals("40,000", text(oscar, R.id.txtBonusGenerasi));
        assertEquals("20,000", text(oscar, R.id.txtBonusLevel));
    }

    @Test
    public void theEWalletTabFiltersPagesAndReloadsTheDownlines() {
        DrawerContentSlideActivity home = login("andi", "andi123");
        View wallet = page(openHub(home), R.id.pager, 4);
        // The less-than filter returns 7 members, among them yudi with 999999.
        check(wallet, R.id.radioLessThan);
        click(wallet, R.id.btnFilter);
        assertEquals(7, rows(wallet, R.id.recyclerView));
        assertEquals("yudi", text(row(wallet, R.id.recyclerView, 5), R.id.txtuserName));
        assertEquals("999999", text(row(wallet, R.id.recyclerView, 5), R.id.txtEwallet));

        // The more-than filter pages by 10: the first page starts with budi, and scrolling to the
        // end leaves the list holding only the next page's 3 rows, starting with wawan, so pages
        // replace rows rather than append them.
        check(wallet, R.id.radioMoreThan);
        click(wallet, R.id.btnFilter);
        assertEquals(10, rows(wallet, R.id.recyclerView));
        assertEquals("budi", text(row(wallet, R.id.recyclerView, 0), R.id.txtuserName));
        scrollToEnd(wallet.findViewById(R.id.recyclerView));
        assertEquals(3, rows(wallet, R.id.recyclerView));
        assertEquals("wawan", text(row(wallet, R.id.recyclerView, 0), R.id.txtuserName));

        // The username filter matches a part of the id: ar gives three rows with umar first and
        // oscar second, and tapping a row shows that member's full name.
        type(wallet, R.id.etUsername, "ar");
        click(wallet, R.id.btnFilter);
        assertEquals(3, rows(wallet, R.id.recyclerView));
        assertEquals("umar", text(row(wallet, R.id.recyclerView, 0), R.id.txtuserName));
        click(row(wallet, R.id.recyclerView, 1), R.id.card);
        assertEquals("Oscar Hutapea", toast());

        // Reset clears the username and reloads the first page of 10.
        click(wallet, R.id.btnReset);
        assertEquals("", text(wallet, R.id.etUsername));
        assertEquals(10, rows(wallet, R.id.recyclerView));

        // Changing budi's stored wallet to 900000 and then pulling to refresh puts citra first,
        // which shows that the refresh fetches again.
        server.store.member("budi").addProperty("ewallet", 900000);
        pullToRefresh(wallet.findViewById(R.id.swipe));
        assertEquals(10, rows(wallet, R.id.recyclerView));
        assertEquals("citra", text(row(wallet, R.id.recyclerView, 0), R.id.txtuserName));
    }

    @Test
    public void aDebitBeyondTheBalanceIsRefusedOnTheForm() {
        DrawerContentSlideActivity home = login("andi", "andi123");
        View form = page(openHub(home), R.id.pager, 0);
        select(form, R.id.spinner, 3);
        // 1250001 is one above the 1,250,000 balance, so the form refuses it and ro_orders stays
        // at 7.
        type(form, R.id.etDebitWallet, "1250001");
        click(form, R.id.btnOrder);
        assertEquals("amount cant greater than your wallet", toast());
        assertEquals(7, server.store.list("ro_orders").size());

        type(form, R.id.etDebitWallet, "1250000");
        click(form, R.id.btnOrder);
        // Debiting the whole balance leaves 250000 to transfer, so product 3 costs 1,250,000 +
        // 250,000 = 1,500,000, and the wallet ends at 0.
        assertTrue(toast(), toast().contains("\"AMOUNT\":\"250000.00\""));
        assertEquals("0", text(page(openHub(home), R.id.pager, 0), R.id.txtEWallet));
    }

    @Test
    public void theServerRefusesAnOrderWhosePriceChanged() {
        DrawerContentSlideActivity home = login("andi", "andi123");
        View form = page(openHub(home), R.id.pager, 0);
        // The price of product id 2 rises in the store after the form loaded, so only the server
        // sees it; the refusal names the new price, and neither the orders nor the wallet change.
        server.store.find("ro_products", "product_id", "2").addProperty("product_price", "800000");
        select(form, R.id.spinner, 2);
        type(form, R.id.etDebitWallet, "100000");
        click(form, R.id.btnOrder);
        assertEquals("Harga Paket RO Kopi sekarang 800000", toast());
        assertEquals(7, server.store.list("ro_orders").size());
        assertEquals("1,250,000", text(page(openHub(home), R.id.pager, 0), R.id.txtEWallet));
    }

    @Test
    public void anOrderWithoutProductOrDebitOrAboveThePriceIsRefusedOnTheForm() {
        // Checks run in order: a product first, then a non-empty debit, then a debit no higher
        // than the price, since 800000 exceeds the coffee package's 750000.
        View form = page(openHub(login("andi", "andi123")), R.id.pager, 0);
        type(form, R.id.etDebitWallet, "100000");
        click(form, R.id.btnOrder);
        assertEquals("Please pick a product", toast());

        select(form, R.id.spinner, 2);
        type(form, R.id.etDebitWallet, "");
        click(form, R.id.btnOrder);
        assertEquals("Please input the debit amount", toast());

        type(form, R.id.etDebitWallet, "800000");
        click(form, R.id.btnOrder);
        assertEquals("amount cant greater than the price", toast());
        assertEquals(7, server.store.list("ro_orders").size());
    }

    @Test
    public void aServerErrorEndsEachTabsProgressWithAMessage() {
        DrawerContentSlideActivity home = login("andi", "andi123");
        View setting = page(openHub(home), R.id.pager, 1);
        select(setting, R.id.spinner, 3);
        // Saving the setting fails, and the progress bar is hidden again before the error toast.
        server.failStatus = 500;
        click(setting, R.id.btnOrder);
        assertEquals(View.GONE, setting.findViewById(R.id.progressBar).getVisibility());
        assertEquals("Server error", toast());

        // Failures are still on, so the fresh hub checks that the first three tabs also hide their
        // bars after failing loads.
        RepeatOrderFragmentActivity hub = openHub(home);
        for (int tab = 0; tab <= 2; tab++) {
            assertEquals(View.GONE, page(hub, R.id.pager, tab).findViewById(R.id.progressBar).getVisibility());
        }
    }

    @Test
    public void aRefreshedEWalletListPagesFromTheStartAgain() {
        View wallet = page(openHub(login("andi", "andi123")), R.id.pager, 4);
        check(wallet, R.id.radioMoreThan);
        click(wallet, R.id.btnFilter);
        scrollToEnd(wallet.findViewById(R.id.recyclerView));
        // Refreshing from the second page starts again at page one with 10 rows, and scrolling
        // again reaches the same 3-row page that starts with wawan.
        pullToRefresh(wallet.findViewById(R.id.swipe));
        assertEquals(10, rows(wallet, R.id.recyclerView));
        scrollToEnd(wallet.findViewById(R.id.recyclerView));
        assertEquals(3, rows(wallet, R.id.recyclerView));
        assertEquals("wawan", text(row(wallet, R.id.recyclerView, 0), R.id.txtuserName));
    }
}
