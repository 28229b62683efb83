/*
 * Tests the launcher grid of stored computers, the welcome and review prompts and the Wi-Fi
 * handling. It also holds helpers that the other test classes import statically. store saves a
 * computer row, and prefs and setWifi set up the environment. await polls while idling the main
 * looper, and shownDialog, items, cell, icon and countdown read what the screen shows.
 */
package com.dalvovan.off;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvovan.offfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ComputerListActivityTest {

    /**
     * Saves a computer with a loopback address and a fixed MAC; callers choose the state, action
     * and date, and may change the returned object and save it again.
     */
    static Computer store(String name, int onNetworkState, String scheduledFor, Date scheduledDate) {
        Computer computer = new Computer();
        computer.name = name;
        computer.ipAddress = "127.0.0.1";
        computer.macAddress = "00:11:22:33:44:55";
        computer.onNetworkState = onNetworkState;
        computer.scheduledFor = scheduledFor;
        computer.scheduledDate = scheduledDate;
        computer.save();
        return computer;
    }

    static SharedPreferences prefs() {
        // These are the preferences the tests use for the launch count, the do_not_remind flag and
        // the wake address.
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.dalvovan.off", Context.MODE_PRIVATE);
    }

    static void setWifi(boolean connected) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A shadow NetworkInfo of Wi-Fi type, connected or disconnected, is set as the Wi-Fi
        // network the app sees.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected));
    }

    /** Idles the main looper until the condition holds, for at most a minute. */
    static void await(Callable<Boolean> condition) throws Exception {
        // The condition is checked before each pass, so one that already holds returns at once.
        // Otherwise each 50 ms pass fails with timed out once 60000 ms have gone, and else runs
        // the main looper's pending work.
        for (long end = System.currentTimeMillis() + 60000; !condition.call(); Thread.sleep(50)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
        }
    }

    static ComputerListActivity launch() {
        return Robolectric.buildActivity(ComputerListActivity.class).setup().get();
    }

    static AlertDialog shownDialog(String title) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing count, and String.valueOf turns a missing title into
            // text; the first match is returned, or null if there is none.
            if (dialog.isShowing() && title.equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()))) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    static List<String> items(AlertDialog dialog) {
        List<String> items = new ArrayList<String>();
        for (int n = 0; n < dialog.getListView().getAdapter().getCount(); n++) {
            items.add(String.valueOf(dialog.getListView().getAdapter().getItem(n)));
        }
        return items;
    }

    static View cell(ComputerListActivity activity, String name) {
        // Idling first lets pending grid updates apply. Only the grid's current child views are
        // searched, so a computer that is not laid out gives null.
        ShadowLooper.idleMainLooper();
        for (int n = 0; n < activity.gridView.getChildCount(); n++) {
            View cell = activity.gridView.getChildAt(n);
            if (name.equals(((TextView) cell.findViewById(R.id.grid_item_below_label)).getText().toString())) {
                return cell;
            }
        }
        return null;
    }

    static int icon(View cell) {
        // The resource id the image's drawable was created from, which tells the state icons
        // apart.
        return shadowOf(((ImageView) cell.findViewById(R.id.grid_item_image)).getDrawable()).getCreatedFromResId();
    }

    static String countdown(View cell) {
        return ((TextView) cell.findViewById(R.id.grid_item_center_label)).getText().toString();
    }

    @Test
    public void gridShowsEachStoredComputerWithTheIconOfItsStateAndATickingCountdown() throws Exception {
        store("Asleep", 0, "Shutdown", new Date(System.currentTimeMillis() + 3600000));
        store("Awake", 1, "", null);
        // 9030000 ms is 2 h 30 min 30 s, so the first countdown reads 02:30:2x or 02:30:3x,
        // depending on the time spent launching.
        store("Scheduled", 1, "Restart", new Date(System.currentTimeMillis() + 9030000));
        ComputerListActivity activity = launch();

        assertEquals(3, activity.gridView.getAdapter().getCount());
        assertEquals(R.drawable.ic_computer_sleep_icon, icon(cell(activity, "Asleep")));
        assertEquals(R.drawable.ic_computer_on_icon, icon(cell(activity, "Awake")));
        assertEquals("", countdown(cell(activity, "Awake")));
        View scheduled = cell(activity, "Scheduled");
        assertEquals(R.drawable.ic_computer_blank_icon, icon(scheduled));
        String first = countdown(scheduled);
        assertTrue(first, first.matches("02:30:[23]\\d"));

        // After 1.1 s of real time and a second of looper time the countdown has ticked down to
        // 02:30:1x or 02:30:2x.
        Thread.sleep(1100);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertNotEquals(first, countdown(scheduled));
        assertTrue(countdown(scheduled).matches("02:30:[12]\\d"));
    }

    @Test
    public void welcomeShowsOnTheFirstLaunchOnly() {
        launch();
        AlertDialog welcome = shownDialog("Welcome");
        assertNotNull(welcome);
        welcome.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming the welcome dismisses it, and the second launch does not show it again.
        assertNull(shownDialog("Welcome"));

        launch();
        assertNull(shownDialog("Welcome"));
    }

    static AlertDialog launchAt(int launchCount) {
        // Storing one less than the wanted count lets the launch itself bring the counter to
        // launchCount, which is asserted; the review prompt is returned, or null.
        prefs().edit().putInt("launch_count", launchCount - 1).commit();
        ComputerListActivity activity = launch();
        assertEquals(launchCount, prefs().getInt("launch_count", 0));
        return shownDialog(activity.getString(R.string.review_title));
    }

    @Test
    public void reviewPromptShowsOnEveryTenthLaunchAndTakesItsAnswers() {
        assertNull(launchAt(9));

        AlertDialog prompt = launchAt(10);
        assertEquals(Arrays.asList("Write a review", "Remind me later", "Don't remind me"), items(prompt));
        // Remind me later leaves do_not_remind false, so launch 20 prompts again; Write a review
        // there opens the store and sets the flag, and launch 30 stays silent.
        shadowOf(prompt).clickOnItem(1);
        assertFalse(prefs().getBoolean("do_not_remind", false));

        shadowOf(launchAt(20)).clickOnItem(0);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.dalvovan.offfree", store.getDataString());
        assertTrue(prefs().getBoolean("do_not_remind", false));
        assertNull(launchAt(30));

        prefs().edit().putBoolean("do_not_remind", false).commit();
        // With the flag reset, Don't remind me starts nothing but still sets the flag, so launch
        // 50 shows no prompt.
        shadowOf(launchAt(40)).clickOnItem(2);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(prefs().getBoolean("do_not_remind", false));
        assertNull(launchAt(50));
    }

    @Test
    public void wifiOffShowsTheWarningAndWifiOnStartsDiscovery() throws Exception {
        store("Desk", 1, "Shutdown", new Date(System.currentTimeMillis() + 3600000));
        ActivityController<ComputerListActivity> controller =
                Robolectric.buildActivity(ComputerListActivity.class).setup();
        ComputerListActivity activity = controller.get();
        // With Wi-Fi never marked connected, the warning shows and no scan task exists.
        assertNotNull(shownDialog("No Wi-Fi"));
        assertNull(activity.scanTask);

        setWifi(true);
        // The connectivity broadcast makes the activity check Wi-Fi again: the warning goes and a
        // scan task with a JmDNS instance appears.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertNull(shownDialog("No Wi-Fi"));
        await(() -> activity.scanTask != null && activity.scanTask.jmdns != null);

        setWifi(false);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertNotNull(shownDialog("No Wi-Fi"));
        // Losing Wi-Fi drops the JmDNS instance and marks the stored desk asleep with its schedule
        // cleared, and the grid shows the sleep icon.
        assertNull(activity.scanTask.jmdns);
        Computer desk = Computer.findByName("Desk");
        assertEquals(0, desk.onNetworkState);
        assertEquals("", desk.scheduledFor);
        assertEquals(R.drawable.ic_computer_sleep_icon, icon(cell(activity, "Desk")));
        controller.pause().stop().destroy();
    }
}
