package com.syrovo;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;
import com.syrovo.modules.login.LoginActivity;
import com.syrovo.modules.regular.home.DrawerContentSlideActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the in-process stand-in API server, started for each
 * test class and stopped after it; every test starts on fresh state from the seed.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static ApiServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = ApiServer.start();
    }

    /** Each test starts from the seed. */
    @Before
    public void resetServer() {
        server.store.reset();
        server.failStatus = 0;
    }

    /** Hands each started screen a marshalled copy of its extras, as a device does when the screen is started. */
    @Before
    public void marshalExtrasOnStart() {
        InstrumentationRegistry.getInstrumentation().addMonitor(new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Intent intent) {
                Parcel parcel = Parcel.obtain();
                parcel.writeBundle(intent.getExtras());
                parcel.setDataPosition(0);
                intent.replaceExtras(parcel.readBundle(getClass().getClassLoader()));
                parcel.recycle();
                return null;
            }
        });
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Grants what a device grants at install, and registers Picasso's provider as the manifest does. */
    protected static void installApp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE);
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * Runs the main looper until the stand-in has answered every request and each reply has been
     * delivered, including the requests those replies start.
     */
    protected static void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 20000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 250) {
            assertTrue("the app kept talking to the server", System.currentTimeMillis() < deadline);
            if (!looper.isIdle() || !server.quietFor(100)) {
                looper.idle();
                quietSince = System.currentTimeMillis();
            }
            sleep(10);
        }
    }

    /** Idles the main looper until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the screen that the app started last, as the system would, and lets it load. */
    protected static <T extends Activity> T next(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** The class name of the screen that the app started last, or null; the screen is not started. */
    protected static String startedScreen() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    /** Brings the screen back to the front, as when the screen above it closes. */
    protected static void returnTo(Activity screen) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        settle();
    }

    /** Logs in through the login screen and opens home, as the user does. */
    protected static DrawerContentSlideActivity login(String username, String password) {
        installApp();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        type(login, R.id.etUsername, username);
        type(login, R.id.etPassword, password);
        click(login, R.id.btnLogin);
        settle();
        return next(DrawerContentSlideActivity.class);
    }

    /** Taps the home grid's tile at that position and opens the screen it starts. */
    protected static <T extends Activity> T tile(DrawerContentSlideActivity home, int position, Class<T> screen) {
        GridView grid = home.findViewById(R.id.gridView1);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        return next(screen);
    }

    protected static void type(Activity a, int id, String text) {
        type(root(a), id, text);
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        click(root(a), id);
    }

    protected static void click(View root, int id) {
        View v = root.findViewById(id);
        assertTrue(v.performClick());
        settle();
    }

    protected static String text(Activity a, int id) {
        return text(root(a), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Selects a spinner's item, as a tap on it does, and lets the app react. */
    protected static void select(View root, int id, int position) {
        Spinner spinner = root.findViewById(id);
        spinner.setSelection(position);
        settle();
    }

    /** The text of a spinner's selected item. */
    protected static String selected(View root, int spinnerId) {
        return String.valueOf(((Spinner) root.findViewById(spinnerId)).getSelectedItem());
    }

    protected static void check(Activity a, int id) {
        check(root(a), id);
    }

    /** Ticks a radio button or check box, as a tap does, and lets the app react. */
    protected static void check(View root, int id) {
        CompoundButton box = root.findViewById(id);
        box.performClick();
        assertTrue(box.isChecked());
        settle();
    }

    /** Picks the day in the date picker that the field opens. */
    protected static void pickDate(View root, int field, LocalDate day) {
        click(root, field);
        ((DatePickerDialog) dialog()).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        pressDialog(DialogInterface.BUTTON_POSITIVE);
    }

    /** How many rows a RecyclerView holds. */
    protected static int rows(View root, int id) {
        RecyclerView list = root.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The view of a list's row, scrolled into sight. */
    protected static View row(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        list.scrollToPosition(position);
        settle();
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("no row " + position, row);
        return row;
    }

    /** Swipes the list up with a finger until its last row shows. */
    protected static void scrollToEnd(RecyclerView list) {
        while (list.canScrollVertically(1)) {
            drag(list, list.getHeight() - 10, 10);
        }
    }

    /** Drags a finger over the view from one height to another, as a user does, and lets the fling end. */
    private static void drag(View v, float fromY, float toY) {
        long start = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            float y = fromY + (toY - fromY) * i / 10;
            v.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, x, toY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
    }

    /** Pulls a SwipeRefreshLayout down: its refresh listener runs, as at the end of the gesture. */
    protected static void pullToRefresh(SwipeRefreshLayout swipe) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        settle();
    }

    /** Shows the tab's page of a tabbed screen and returns the page's view. */
    protected static View page(Activity a, int pagerId, int position) {
        ViewPager pager = a.findViewById(pagerId);
        pager.setCurrentItem(position);
        settle();
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        assertNotNull("the page has no view", page.getView());
        return page.getView();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Presses a button of the latest dialog, framework or support. */
    protected static void pressDialog(int which) {
        Dialog d = dialog();
        View button = d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getButton(which)
                : ((android.support.v7.app.AlertDialog) d).getButton(which);
        assertTrue(button.performClick());
        settle();
    }

    /** The message of the latest dialog. */
    protected static String dialogMessage() {
        Dialog d = dialog();
        assertNotNull("no dialog", d);
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }
}
