/*
 * Exercises the card center reached through home's fourth grid tile: the mutation report,
 * returning cards to a stockist, transferring cards to another member, the quantity check, server
 * failures, paging and a wrong password. Tests move through the screens as a user does, then read
 * the server's result through a fresh screen or a fresh login, since each openTab call starts a
 * new card center that loads its lists again.
 */
package com.syrovo.modules.regular.cardcenter;

import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.syrovo.AppTest;
import com.syrovo.R;
import com.syrovo.modules.regular.cardcenter.mutation.CardCenterMutationDetailActivity;
import com.syrovo.modules.regular.cardcenter.returns.CardCenterReturnDetailActivity;
import com.syrovo.modules.regular.cardcenter.transfer.CardCenterTransferDetaillActivity;
import com.syrovo.modules.regular.home.DrawerContentSlideActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CardCenterTest extends AppTest {

    /**
     * Page positions of the card center pager, in tab order.
     */
    private static final int MUTATION = 0, RETURN = 1, TRANSFER = 2;

    private static CardCenterFragmentActivity openCardCenter(DrawerContentSlideActivity home) {
        return tile(home, 3, CardCenterFragmentActivity.class);
    }

    private static View openTab(DrawerContentSlideActivity home, int tab) {
        return page(openCardCenter(home), R.id.pager, tab);
    }

    /** Ticks the checkbox of the list's row. */
    private static void tick(View page, int position) {
        // row scrolls the row into sight first, so a row far down the list can still be ticked.
        check(row(page, R.id.recyclerView, position), R.id.checkbox);
    }

    /** The text of that view in every row of the list, each row bound as the list binds it. */
    @SuppressWarnings("unchecked")
    private static List<String> column(View root, int listId, int textId) {
        // Building and binding a holder for each position reads every item, including rows the
        // screen has not laid out, which row can only reach by scrolling.
        RecyclerView list = root.findViewById(listId);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each holder is made for its own position's view type, so a list with more than one
            // row kind still binds.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            out.add(text(row.itemView, textId));
        }
        return out;
    }

    /** Types the login into the password pop-up and presses SEND. */
    private static void authorize(String username, String password) {
        // The pop-up has its own window, so its fields are found from the dialog's decor view and
        // not the activity's.
        View popup = dialog().getWindow().getDecorView();
        type(popup, R.id.etUsername, username);
        type(popup, R.id.etPassword, password);
        pressDialog(DialogInterface.BUTTON_POSITIVE);
    }

    private static String shown(LocalDate day) {
        // Builds the expected date text as dd-MMM-yyyy from the start of the day in the default
        // zone, so expectations move with the day the tests run.
        return new SimpleDateFormat("dd-MMM-yyyy").format(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()));
    }

    @Test
    public void mutationReportListsTheMovementsOfTheChosenPackageInTheRange() {
        View page = openTab(login("andi", "andi123"), MUTATION);
        // The type spinner holds five entries and starts on its first; position 4 of the package
        // spinner is GOLD.
        assertEquals(5, ((Spinner) page.findViewById(R.id.spinnerType)).getCount());
        assertEquals("Semua", selected(page, R.id.spinnerType));
        select(page, R.id.spinnerPackage, 4);
        assertEquals("GOLD", selected(page, R.id.spinnerPackage));
        // The range from 150 to 140 days ago holds exactly one seeded movement, dated 148 days
        // ago.
        LocalDate from = LocalDate.now().minusDays(150), to = LocalDate.now().minusDays(140);
        pickDate(page, R.id.etDateFrom, from);
        pickDate(page, R.id.etDateEnd, to);
        click(page, R.id.btnGenerate);

        CardCenterMutationDetailActivity detail = next(CardCenterMutationDetailActivity.class);
        assertEquals(shown(from) + " s/d " + shown(to), text(detail, R.id.txtDateStartEnd));
        View root = root(detail);
        assertEquals(1, rows(root, R.id.recyclerViewMutasi));
        assertEquals("[SY26120101]", column(root, R.id.recyclerViewMutasi, R.id.txtSerial).toString());
        assertEquals("[Masuk]", column(root, R.id.recyclerViewMutasi, R.id.txtTransType).toString());
        assertEquals("[Rp. 4,500,000]", column(root, R.id.recyclerViewMutasi, R.id.txtSerialPrice).toString());
        assertEquals("[" + shown(LocalDate.now().minusDays(148)) + "]",
                column(root, R.id.recyclerViewMutasi, R.id.txtTransDate).toString());

        // The same page is used again while the detail screen is above it; a range from 10 to 5
        // days ago matches nothing, so only a toast appears and no screen starts.
        pickDate(page, R.id.etDateFrom, LocalDate.now().minusDays(10));
        pickDate(page, R.id.etDateEnd, LocalDate.now().minusDays(5));
        click(page, R.id.btnGenerate);
        assertEquals("No data found", toast());
        assertNull(startedScreen());
    }

    @Test
    public void returnSendsTheTickedCardsToAStockist() {
        DrawerContentSlideActivity home = login("andi", "andi123");
        View page = openTab(home, RETURN);
        // The return list shows 10 rows before anything is sent.
        assertEquals(10, rows(page, R.id.recyclerView));
        assertEquals("439563", column(page, R.id.recyclerView, R.id.txtSerial).get(0));
        tick(page, 0);
        tick(page, 1);
        click(page, R.id.btnSend);

        CardCenterReturnDetailActivity detail = next(CardCenterReturnDetailActivity.class);
        // The two ticked cards show a total quantity of 4, and the booster and stem entries below
        // add up to it: 3 plus 1.
        assertEquals("4", text(detail, R.id.txtTotalQty));
        type(detail, R.id.etStockist, "STK999");
        // An unknown stockist code is answered in the info text; the known code then fills in the
        // stockist's name.
        click(detail, R.id.btnCek);
        assertEquals("Stockist STK999 tidak ditemukan", text(detail, R.id.txtInfoStockist));
        type(detail, R.id.etStockist, "STK001");
        click(detail, R.id.btnCek);
        assertEquals("Stokis Bandung Raya", text(detail, R.id.txtInfoStockist));
        type(detail, R.id.etBooster, "3");
        type(detail, R.id.etStem, "1");
        click(detail, R.id.btnSend);
        // Sending opens the password pop-up; the success toast and the closing screen follow only
        // a correct password.
        authorize("andi", "andi123");
        assertEquals("2 kartu berhasil direturn ke Stokis Bandung Raya", toast());
        assertTrue(detail.isFinishing());

        // In a freshly loaded list 10 rows still show, and neither returned serial is among them.
        List<String> pins = column(openTab(home, RETURN), R.id.recyclerView, R.id.txtSerial);
        assertEquals(10, pins.size());
        assertFalse(pins.contains("439563"));
        assertFalse(pins.contains("258176"));
    }

    @Test
    public void transferMovesTheTickedCardsToTheReceiver() {
        CardCenterFragmentActivity center = openCardCenter(login("andi", "andi123"));
        View page = page(center, R.id.pager, TRANSFER);
        assertEquals("SY26120101", column(page, R.id.recyclerView, R.id.txtSerial).get(0));
        tick(page, 0);
        tick(page, 1);
        click(page, R.id.btnSend);

        CardCenterTransferDetaillActivity detail = next(CardCenterTransferDetaillActivity.class);
        // The transfer screen counts cards, so two ticks show as 2 here where the return screen
        // showed a quantity of 4.
        assertEquals("2", text(detail, R.id.txtTotalCard));
        type(detail, R.id.etMember, "budi");
        click(detail, R.id.btnCek);
        assertEquals("Budi Santoso", text(detail, R.id.txtInfoMember));
        click(detail, R.id.btnSend);
        authorize("andi", "andi123");
        assertEquals("2 kartu berhasil ditransfer ke Budi Santoso", toast());
        assertTrue(detail.isFinishing());
        // Resuming the card center reloads its transfer page, which now starts with the next card.
        returnTo(center);
        assertEquals("SY26120175", column(page, R.id.recyclerView, R.id.txtSerial).get(0));
        tick(page, 0);
        click(page, R.id.btnSend);
        // Only the new tick counts: one ticked card after the reload opens a transfer of 1.
        assertEquals("1", text(next(CardCenterTransferDetaillActivity.class), R.id.txtTotalCard));

        // New logins read each member's list: the sender no longer holds the two serials, and the
        // receiver's 3 cards, the count the wrong-password test finds, grew to 5.
        List<String> sender = column(openTab(login("andi", "andi123"), TRANSFER), R.id.recyclerView, R.id.txtSerial);
        assertFalse(sender.contains("SY26120101"));
        assertFalse(sender.contains("SY26120138"));
        List<String> receiver = column(openTab(login("budi", "budi123"), TRANSFER), R.id.recyclerView, R.id.txtSerial);
        assertEquals(5, receiver.size());
        assertTrue(receiver.contains("SY26120101"));
        assertTrue(receiver.contains("SY26120138"));
    }

    @Test
    public void returnWithQuantitiesThatDoNotAddUpIsRefusedBeforePosting() {
        View page = openTab(login("andi", "andi123"), RETURN);
        tick(page, 0);
        tick(page, 1);
        click(page, R.id.btnSend);
        CardCenterReturnDetailActivity detail = next(CardCenterReturnDetailActivity.class);
        // With a total of 4, entries of 1 and 1 are refused by a toast before the password pop-up
        // opens, so no dialog exists.
        type(detail, R.id.etBooster, "1");
        type(detail, R.id.etStem, "1");
        click(detail, R.id.btnSend);
        assertEquals("You have 4 max qty", toast());
        assertNull(dialog());
        assertFalse(detail.isFinishing());

        // An empty stem field is refused as well, even though the booster alone equals 4.
        type(detail, R.id.etBooster, "4");
        type(detail, R.id.etStem, "");
        // Clearing toasts first makes the next assertion see only this send's toast.
        ShadowToast.reset();
        click(detail, R.id.btnSend);
        assertEquals("You have 4 max qty", toast());
        assertNull(dialog());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aServerErrorEndsTheLoadingOfBothCardLists() {
        DrawerContentSlideActivity home = login("andi", "andi123");
        // The failure starts after login, so only the card center's list loads fail; each page
        // must still hide its progress bar.
        server.failStatus = 500;
        CardCenterFragmentActivity center = openCardCenter(home);
        assertEquals(View.GONE, page(center, R.id.pager, RETURN).findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, page(center, R.id.pager, TRANSFER).findViewById(R.id.progressBar).getVisibility());
        assertEquals("Error occurred", toast());
    }

    @Test
    public void draggingToTheEndOfTheLastPageAsksForNoFurtherPage() {
        // Eight extra cards, copies of the first seeded card with ids 901 to 908 and serials
        // SY26120901 to SY26120908, make the transfer list longer.
        for (int i = 1; i <= 8; i++) {
            JsonObject card = server.store.all("cards").get(0).deepCopy();
            card.addProperty("serial_id", 900 + i);
            card.addProperty("serial_no", "SY2612090" + i);
            server.store.list("cards").add(card);
        }
        View page = openTab(login("andi", "andi123"), TRANSFER);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The first pass to the end leaves SY26120901 third in the list.
        scrollToEnd(list);
        assertEquals("SY26120901", column(page, R.id.recyclerView, R.id.txtSerial).get(2));
        list.scrollToPosition(0);
        settle();
        // The second pass to the end must raise no toast and leave the order unchanged, so
        // reaching the end of the last page adds nothing.
        ShadowToast.reset();
        scrollToEnd(list);
        assertNull(toast());
        assertEquals("SY26120901", column(page, R.id.recyclerView, R.id.txtSerial).get(2));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndMovesNoCard() {
        DrawerContentSlideActivity home = login("andi", "andi123");
        View page = openTab(home, RETURN);
        tick(page, 0);
        click(page, R.id.btnSend);
        CardCenterReturnDetailActivity returns = next(CardCenterReturnDetailActivity.class);
        type(returns, R.id.etStockist, "STK001");
        click(returns, R.id.btnCek);
        type(returns, R.id.etBooster, "3");
        type(returns, R.id.etStem, "0");
        click(returns, R.id.btnSend);
        authorize("andi", "salah");
        // The server's refusal text reaches a toast for the return and, below, for the transfer.
        assertEquals("Password salah", toast());

        page = openTab(home, TRANSFER);
        tick(page, 0);
        click(page, R.id.btnSend);
        CardCenterTransferDetaillActivity transfer = next(CardCenterTransferDetaillActivity.class);
        type(transfer, R.id.etMember, "budi");
        click(transfer, R.id.btnCek);
        click(transfer, R.id.btnSend);
        authorize("andi", "salah");
        assertEquals("Password salah", toast());

        // The sender's list still starts with its first card and the receiver still holds 3, so
        // neither refused request moved a card.
        assertEquals("SY26120101", column(openTab(home, TRANSFER), R.id.recyclerView, R.id.txtSerial).get(0));
        assertEquals(3, rows(openTab(login("budi", "budi123"), TRANSFER), R.id.recyclerView));
    }
}
