/*
 * Tests the network screens behind the Jaringan tile for the member andi, across three pager
 * pages: the diagram at page 0, the level tree at page 1 and the growth list at page 2. Every test
 * logs in afresh and reads views by id through the helpers inherited from AppTest. Where a test
 * needs requests to fail it sets server.failStatus, and it resets the status to 0 when later steps
 * need answers again. The expected names, counts and totals follow the network data the test
 * server holds for andi, so they must change together with that data.
 */
package com.syrovo.modules.regular.jaringan;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.syrovo.AppTest;
import com.syrovo.R;
import com.syrovo.modules.regular.home.DrawerContentSlideActivity;
import com.syrovo.modules.regular.jaringan.growth.NetworkGrowthDetailActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;

public class JaringanTest extends AppTest {

    /** From home, the Jaringan tile. */
    private static JaringanFragmentActivity openJaringan(DrawerContentSlideActivity home) {
        // Position 0 of the home grid; if the grid's order changes, every test in this class opens
        // the wrong screen.
        return tile(home, 0, JaringanFragmentActivity.class);
    }

    /**
     * Returns the first pager page after logging in as andi, so each diagram test starts rooted at
     * andi's own tree.
     */
    private static View diagram() {
        return page(openJaringan(login("andi", "andi123")), R.id.pager, 0);
    }

    /** The member ids of all the rows of the tree's list. */
    private static Set<String> memberIds(View tree) {
        Set<String> ids = new HashSet<>();
        // Only rows the list currently holds are read, so the set reflects the pages loaded so
        // far; repeated ids collapse, so the set can be smaller than the row count.
        for (int i = 0; i < rows(tree, R.id.recyclerView); i++) {
            ids.add(text(row(tree, R.id.recyclerView, i), R.id.txtDownline));
        }
        return ids;
    }

    @Test
    public void diagramShowsTheMembersOwnTree() {
        View diagram = diagram();

        assertEquals("andi", text(diagram, R.id.txt1_1));
        assertEquals("Silver Manager", text(diagram, R.id.txtPeringkat));
        // The join date is computed back from the run day, so the check holds on any day; the
        // pattern without a locale uses the default locale's month abbreviation.
        assertEquals(LocalDate.now().minusDays(700).format(DateTimeFormatter.ofPattern("dd MMM yyyy")),
                text(diagram, R.id.txtJoinDate));
        // Paired figures are split by a pipe with thousands separators; 2,400 and 2,160 are the
        // same left and right CV that the rating test reads as 2400 and 2160.
        assertEquals("2,400 | 2,160", text(diagram, R.id.txtTotalCV));
        assertEquals("240 | 0", text(diagram, R.id.txtCV));
        assertEquals("12 | 10", text(diagram, R.id.txtTotalMember));
        assertEquals("Sponsor: Syrovo Pusat", text(diagram, R.id.txtSponsor));
        assertEquals("Upline: Syrovo Pusat", text(diagram, R.id.txtUpline));
        // Slots 3_1 and 3_2 sit under 2_1, and 3_3 and 3_4 sit under 2_2: re-rooting on budi moves
        // dedi from 3_1 to 2_1, and fajar at 3_3 names citra as upline.
        assertEquals("budi", text(diagram, R.id.txt2_1));
        assertEquals("6 | 5", text(diagram, R.id.txtTotalMember2_1));
        assertEquals("citra", text(diagram, R.id.txt2_2));
        assertEquals("1,320 | 340", text(diagram, R.id.txtTotalCV2_2));
        assertEquals("dedi", text(diagram, R.id.txt3_1));
        assertEquals("eka", text(diagram, R.id.txt3_2));
        assertEquals("fajar", text(diagram, R.id.txt3_3));
        assertEquals("gita", text(diagram, R.id.txt3_4));
        assertEquals("220 | 0", text(diagram, R.id.txtCV3_4));
    }

    @Test
    public void tappingANodeReRootsTheDiagramAndAVacantNodeSaysSo() {
        View diagram = diagram();
        // The tap goes to the node's container, not its label, and puts budi at the root with his
        // own downlines filling the rows below.
        click(diagram, R.id.linear2_1);
        assertEquals("budi", text(diagram, R.id.txt1_1));
        assertEquals("dedi", text(diagram, R.id.txt2_1));
        assertEquals("kartika", text(diagram, R.id.txt3_4));

        // hadi, at 3_1 under budi, has only oscar below him, so the third row under the new root
        // is empty.
        click(diagram, R.id.linear3_1);
        assertEquals("hadi", text(diagram, R.id.txt1_1));
        assertEquals("oscar", text(diagram, R.id.txt2_1));
        assertEquals("", text(diagram, R.id.txt3_1));
        // Tapping the vacant slot gives a toast instead of re-rooting on an empty node, and the
        // root stays hadi.
        click(diagram, R.id.linear3_1);
        assertEquals("Belum ada downline", toast());
        assertEquals("hadi", text(diagram, R.id.txt1_1));
    }

    @Test
    public void uplineAndSponsorLabelsMoveUpAsFarAsTheMembersOwnTree() {
        View diagram = diagram();
        // fajar sits at 3_3 under citra, so after re-rooting on him the upline label shows citra's
        // full name.
        click(diagram, R.id.linear3_3);
        assertEquals("fajar", text(diagram, R.id.txt1_1));
        assertEquals("Upline: Citra Lestari", text(diagram, R.id.txtUpline));

        click(diagram, R.id.txtUpline);
        assertEquals("citra", text(diagram, R.id.txt1_1));
        // With citra as root the sponsor label leads to andi, which shows citra's sponsor is andi.
        click(diagram, R.id.txtSponsor);
        assertEquals("andi", text(diagram, R.id.txt1_1));

        // Above the member's own tree: the upline label does nothing, the server refuses the sponsor.
        click(diagram, R.id.txtUpline);
        assertEquals("andi", text(diagram, R.id.txt1_1));
        click(diagram, R.id.txtSponsor);
        // The refusal arrives as a toast naming admin, and the root stays andi.
        assertEquals("Error Member admin tidak ada di jaringan anda", toast());
        assertEquals("andi", text(diagram, R.id.txt1_1));
    }

    @Test
    public void searchShowsTheFoundMembersDiagram() {
        View diagram = diagram();
        // The search matches a member id and re-roots on the match; lina's upline is fajar, four
        // levels below andi, so search reaches members deeper than the three rows the diagram
        // shows.
        type(diagram, R.id.etSearch, "lina");
        click(diagram, R.id.btnSearch);
        assertEquals("lina", text(diagram, R.id.txt1_1));
        assertEquals("umar", text(diagram, R.id.txt2_1));
        assertEquals("vina", text(diagram, R.id.txt2_2));
        assertEquals("Upline: Fajar Nugroho", text(diagram, R.id.txtUpline));
    }

    @Test
    public void treeListsTheMembersOfTheChosenLevel() {
        View tree = page(openJaringan(login("andi", "andi123")), R.id.pager, 1);
        Spinner levels = tree.findViewById(R.id.spinnerLevel);
        // Three levels are offered for andi, and the first is preselected.
        assertEquals(3, levels.getCount());
        assertEquals("Level 1", selected(tree, R.id.spinnerLevel));
        assertEquals("Level 3", levels.getItemAtPosition(2).toString());

        // The total reports 19 members while only 15 rows arrive, so the list is paged; the rest
        // load on scrolling, as the second-page test checks.
        click(tree, R.id.btnFilter);
        assertEquals("Total : 19", text(tree, R.id.txtTotal));
        assertEquals(15, rows(tree, R.id.recyclerView));
        // Row 0 holds budi, with the full name shown in the txtSponsor view.
        assertEquals("Budi Santoso", text(row(tree, R.id.recyclerView, 0), R.id.txtSponsor));
        assertEquals("budi", text(row(tree, R.id.recyclerView, 0), R.id.txtDownline));
    }

    @Test
    public void growthListsTheDaysWithNewMembersAndADaysMembers() {
        View growth = page(openJaringan(login("andi", "andi123")), R.id.pager, 2);
        Spinner years = growth.findViewById(R.id.spinnerTahun);
        // The last year entry is expected to be the current year, and month position 0 is picked
        // before filtering.
        select(growth, R.id.spinnerTahun, years.getCount() - 1);
        assertEquals(String.valueOf(LocalDate.now().getYear()), selected(growth, R.id.spinnerTahun));
        select(growth, R.id.spinnerBulan, 0);
        click(growth, R.id.btnFilter);
        // Today's row reads 0 in the Downline and PV fields, while the second column shows 1 and
        // 100; the detail opened below lists exactly one member.
        View today = row(growth, R.id.recyclerView, 0);
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MMM-yyyy")), text(today, R.id.txtTitle));
        assertEquals("Downline : 0", text(today, R.id.txtSubtitle));
        assertEquals("PV : 0", text(today, R.id.txtSubSubtitle));
        assertEquals("1", text(today, R.id.txtSubtitle2));
        assertEquals("100", text(today, R.id.txtSubSubtitle2));

        // Tapping the day's card opens the detail screen for that day.
        click(today, R.id.card);
        NetworkGrowthDetailActivity detail = next(NetworkGrowthDetailActivity.class);
        assertEquals(1, rows(root(detail), R.id.recyclerView));
        assertEquals("yudi", text(detail, R.id.txtUsernmae));
        assertEquals("kanan", text(detail, R.id.txtPosition));
        assertEquals("BRONZE", text(detail, R.id.txtPackage));
    }

    // Rules

    @Test
    public void aSearchOutsideTheNetworkIsRefused() {
        View diagram = diagram();
        // zaki is not in andi's network, so the search gives a toast naming him and the root stays
        // andi.
        type(diagram, R.id.etSearch, "zaki");
        click(diagram, R.id.btnSearch);
        assertEquals("Member zaki tidak ditemukan di jaringan anda", toast());
        assertEquals("andi", text(diagram, R.id.txt1_1));
    }

    @Test
    public void aLevelsSecondPageHoldsTheMembersTheFirstDidNot() {
        View tree = page(openJaringan(login("andi", "andi123")), R.id.pager, 1);
        click(tree, R.id.btnFilter);
        // Scrolling to the end loads the next page: the 15 first-page rows plus 4 more make the
        // reported 19, and the id set of 19 shows the pages share no member.
        scrollToEnd(tree.findViewById(R.id.recyclerView));
        assertEquals(19, rows(tree, R.id.recyclerView));
        assertEquals(new HashSet<>(Arrays.asList("budi", "citra", "dedi", "eka", "fajar", "gita", "hadi", "intan",
                "joko", "kartika", "lina", "maya", "nina", "putri", "rudi", "tono", "umar", "wawan", "yudi")),
                memberIds(tree));
    }

    @Test
    public void tappingTheDiagramBeforeItLoadsDoesNothing() {
        DrawerContentSlideActivity home = login("andi", "andi123");
        // With every request failing the diagram never loads, so the node, sponsor and upline taps
        // have no tree to act on, and the root label stays empty.
        server.failStatus = 500;
        View diagram = page(openJaringan(home), R.id.pager, 0);
        click(diagram, R.id.linear2_1);
        click(diagram, R.id.txtSponsor);
        click(diagram, R.id.txtUpline);
        assertEquals("", text(diagram, R.id.txt1_1));
    }

    @Test
    public void pagingGoesOnWithTheListedLevelAfterAFailedPage() {
        View tree = page(openJaringan(login("andi", "andi123")), R.id.pager, 1);
        click(tree, R.id.btnFilter);
        // Another level is picked but not filtered, and the next page fails once.
        select(tree, R.id.spinnerLevel, 1);
        RecyclerView list = tree.findViewById(R.id.recyclerView);
        // The failed page reports the server's message in a toast.
        server.failStatus = 500;
        scrollToEnd(list);
        assertEquals("Server error", toast());
        server.failStatus = 0;
        // Scrolling back to the top and letting pending work settle lets the next scroll to the
        // end ask for the page again.
        list.scrollToPosition(0);
        settle();
        scrollToEnd(list);
        // 19 rows, the same as a clean second page, show that the retry kept to the level that was
        // listed, not the one picked without filtering.
        assertEquals(19, rows(tree, R.id.recyclerView));
    }

    @Test
    public void aFailedYearLoadIsShownAndFilterAsksForADate() {
        JaringanFragmentActivity jaringan = openJaringan(login("andi", "andi123"));
        // The failure is set before the growth page opens, so its year request fails, and the
        // toast prefixes Error to the server message.
        server.failStatus = 500;
        View growth = page(jaringan, R.id.pager, 2);
        assertEquals("Error Server error", toast());
        server.failStatus = 0;
        // With no years loaded there is no date to filter by, so the filter asks for one.
        click(growth, R.id.btnFilter);
        assertEquals("Please pick a date", toast());
    }
}
