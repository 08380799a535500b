/*
 * Checks the home screen after login: header fields, tiles, the angpao button, the drawer menu,
 * logout and session expiry, plus surviving server errors and stopping the slider timer on
 * destroy. pref reads the same shared preferences the app writes, so tests inspect and plant the
 * member id and session directly. Tests that build activities with Robolectric call settle()
 * before asserting, so the requests those screens start have been answered.
 */
package com.syrovo.modules.regular.home;

import android.content.DialogInterface;
import android.widget.GridView;

import com.syrovo.AppTest;
import com.syrovo.R;
import com.syrovo.modules.login.LoginActivity;
import com.syrovo.modules.regular.angpao.AngpaoActivity;
import com.syrovo.modules.regular.cardcenter.CardCenterFragmentActivity;
import com.syrovo.modules.regular.comission.ComissionFragmentActivity;
import com.syrovo.modules.regular.cvrewards.CvRewardsActivity;
import com.syrovo.modules.regular.downlineplacement.DownlinePlacementActivity;
import com.syrovo.modules.regular.jaringan.JaringanFragmentActivity;
import com.syrovo.modules.regular.peringkatmember.PeringkatMemberActivity;
import com.syrovo.modules.regular.point.PointFragmentActivity;
import com.syrovo.modules.regular.profile.ProfileActivity;
import com.syrovo.modules.regular.repeatorder.RepeatOrderFragmentActivity;
import com.syrovo.utils.SharedPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {

    private final SharedPref pref = new SharedPref(RuntimeEnvironment.getApplication());

    @Test
    public void homeShowsTheMemberRatingAvatarAndAngpaoBadge() {
        DrawerContentSlideActivity home = login("andi", "andi123");

        assertEquals("Andi Saputra", text(home, R.id.txtMemberId));
        assertEquals("andi", text(home, R.id.txtMemberUsername));
        assertEquals("Silver Manager", text(home, R.id.txtMemberRating));
        // The avatar is checked through the preference it is stored in, against the server's image
        // named "shape".
        assertEquals(server.image("shape"), pref.getStore("IMAGE_PROFILE"));
        // andi has two pending envelopes, while citra below has none and gets a dialog instead of
        // the screen.
        assertEquals("2", text(home, R.id.badge_notification));
    }

    @Test
    public void eachTileOpensItsScreen() {
        DrawerContentSlideActivity home = login("andi", "andi123");
        GridView grid = home.findViewById(R.id.gridView1);
        Class<?>[] screens = {JaringanFragmentActivity.class, ComissionFragmentActivity.class, CvRewardsActivity.class,
                CardCenterFragmentActivity.class, DownlinePlacementActivity.class, PointFragmentActivity.class,
                RepeatOrderFragmentActivity.class};
        // The adapter holds exactly these seven tiles; other tests open tiles by these indexes (1
        // commission, 2 CV rewards, 4 placement).
        assertEquals(screens.length, grid.getAdapter().getCount());
        for (int i = 0; i < screens.length; i++) {
            // A view from the adapter is passed so the grid's click listener runs as on a tap;
            // startedScreen gives the class name of the activity started last.
            grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
            assertEquals(screens[i].getName(), startedScreen());
        }
    }

    @Test
    public void angpaoButtonOpensTheEnvelopesOnlyWhenSomeArePending() {
        DrawerContentSlideActivity home = login("andi", "andi123");
        click(home, R.id.fab);
        assertEquals(AngpaoActivity.class.getName(), startedScreen());

        home = login("citra", "citra123");
        assertEquals("0", text(home, R.id.badge_notification));
        click(home, R.id.fab);
        assertEquals("Anda belum memiliki angpao point, segera daftarkan mitra anda.", dialogMessage());
        assertEquals(null, startedScreen());
    }

    @Test
    public void drawerOpensProfileAndRatingAndTellsStockistIsUnderDevelopment() {
        DrawerContentSlideActivity home = login("andi", "andi123");
        // The drawer is opened before its menu items are clicked.
        click(home, R.id.activity_main_content_button_menu);
        click(home, R.id.profileMenu);
        assertEquals(ProfileActivity.class.getName(), startedScreen());
        click(home, R.id.ratingMenu);
        assertEquals(PeringkatMemberActivity.class.getName(), startedScreen());
        click(home, R.id.stockistMenu);
        assertEquals("Under Development", toast());
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() {
        DrawerContentSlideActivity home = login("andi", "andi123");
        String session = pref.getPrefSession();
        click(home, R.id.logoutMenu);

        // Logout removes the session on the server and also sets the stored member id and session
        // to empty strings.
        assertFalse(server.store.sessions.containsKey(session));
        assertEquals("", pref.getPrefMemberId());
        assertEquals("", pref.getPrefSession());
        assertTrue(home.isFinishing());
        next(LoginActivity.class);
    }

    @Test
    public void aRequestWithAnEndedSessionAsksToLogInAgain() {
        DrawerContentSlideActivity home = login("andi", "andi123");
        String session = pref.getPrefSession();
        click(home, R.id.logoutMenu);
        next(LoginActivity.class);

        // A screen still holding the old session, as a second device would.
        pref.storePrefMemberId("andi");
        pref.storePrefSession(session);
        // The server no longer holds this session, so the profile screen's first request is
        // answered as ended.
        Robolectric.buildActivity(ProfileActivity.class).setup();
        settle();
        assertEquals("Session habis, mohon login ulang", dialogMessage());
        // The dialog can't be dismissed; only its positive button clears preferences and opens
        // login.
        assertFalse(shadowOf(dialog()).isCancelable());

        pressDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("", pref.getPrefMemberId());
        assertEquals("", pref.getPrefSession());
        next(LoginActivity.class);
    }

    @Test
    public void homeOpenedWhileTheServerFailsStaysUp() {
        login("andi", "andi123");
        // Login runs before the failure is switched on, so preferences hold a session for the new
        // home.
        server.failStatus = 500;
        // Every request of the new home, the version check among them, is answered with an error.
        DrawerContentSlideActivity home = Robolectric.buildActivity(DrawerContentSlideActivity.class).setup().get();
        settle();
        assertFalse(home.isFinishing());
    }

    @Test
    public void closingHomeStopsItsSliderTimer() {
        login("andi", "andi123");
        int timers = sliderTimers();
        // Starting a home adds one Timer thread for its slider; destroy must bring the count back.
        ActivityController<DrawerContentSlideActivity> home = Robolectric.buildActivity(DrawerContentSlideActivity.class).setup();
        settle();
        assertEquals(timers + 1, sliderTimers());
        home.pause().stop().destroy();
        // Timer threads end asynchronously after cancellation, so the count is polled until it
        // returns.
        waitFor("the slider timer to stop", () -> sliderTimers() == timers);
    }

    private static int sliderTimers() {
        // java.util.Timer names its threads "Timer-" plus a number; the count covers every live
        // thread in the JVM, so it is compared before and after rather than as an absolute number.
        return (int) Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.isAlive() && t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void legacyHomeShowsItsContentFragment() {
        login("andi", "andi123");
        // After setup, FragmentActivityMaster must hold FragmentMain in its content container.
        FragmentActivityMaster master = Robolectric.buildActivity(FragmentActivityMaster.class).setup().get();
        settle();
        assertTrue(master.getSupportFragmentManager().findFragmentById(R.id.activity_main_content_fragment) instanceof FragmentMain);
    }
}
