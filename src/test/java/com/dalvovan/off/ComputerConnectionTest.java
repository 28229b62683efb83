/*
 * Drives the app's connection to a computer against a real loopback ServerSocket that plays the
 * computer's side. connect stores a computer pointing at that server, taps it and accepts the
 * app's socket. reply then writes one server line and waits for the dialog it causes, the test
 * acts on that dialog, and it reads what the app sends back. The server, its reader and writer,
 * and the app's connection are shared fields set by connect, and the server is closed after each
 * test.
 */
package com.dalvovan.off;

import static com.dalvovan.off.ComputerListActivityTest.await;
import static com.dalvovan.off.ComputerListActivityTest.items;
import static com.dalvovan.off.ComputerListActivityTest.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TimePicker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ComputerConnectionTest {
    ServerSocket server;
    BufferedReader in;
    PrintWriter out;
    ComputerConnection connection;

    /** Taps a stored computer whose port is this test's server, and takes the app's connection. */
    void connect(String scheduledFor) throws Exception {
        // Port 0 takes any free port, and a backlog of 1 is enough for the app's single socket.
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Computer desk = ComputerListActivityTest.store("Desk", 1, scheduledFor, new Date());
        desk.port = server.getLocalPort();
        desk.save();
        ComputerListActivity activity = Robolectric.buildActivity(ComputerListActivity.class).setup().get();
        // Idling lets the grid build its cell before the click; the stored computer is the only
        // one, so it sits at position 0.
        ShadowLooper.idleMainLooper();
        activity.gridView.performItemClick(activity.gridView.getChildAt(0), 0, 0);
        connection = activity.connection;
        // accept blocks until the tap has made the app connect.
        Socket socket = server.accept();
        // The read timeout makes a missing line fail the test with an exception instead of hanging
        // it.
        socket.setSoTimeout(10000);
        in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
        out = new PrintWriter(socket.getOutputStream(), true);
        assertEquals("Hello", in.readLine());
        assertEquals("", in.readLine());
    }

    /**
     * Sends one line as the computer, then waits up to a minute for a showing dialog with the
     * given title and returns it.
     */
    AlertDialog reply(String line, String dialogTitle) throws Exception {
        out.println(line);
        await(() -> shownDialog(dialogTitle) != null);
        return shownDialog(dialogTitle);
    }

    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void closeServer() throws Exception {
        server.close();
    }

    @Test
    public void passwordDialogStoresAndSendsThePasswordIgnoresAnEmptyOneAndCancelCloses() throws Exception {
        connect("");
        // The first dialog is confirmed with its text left empty; the next line read is secret, so
        // that empty answer sent no line.
        click(reply("Password required", "Password required"), AlertDialog.BUTTON_POSITIVE);
        AlertDialog dialog = reply("Password required", "Password required");
        ((EditText) shadowOf(dialog).getView()).setText("secret");
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("secret", in.readLine());
        assertEquals("secret", Computer.findByName("Desk").password);

        click(reply("Password required", "Password required"), AlertDialog.BUTTON_NEGATIVE);
        // After Cancel the server reads end of stream, so the app's side has been closed.
        assertNull(in.readLine());
        // connectThread is private, so reflection reads it; the thread must have ended within ten
        // seconds of the cancel.
        Field field = ComputerConnection.class.getDeclaredField("connectThread");
        field.setAccessible(true);
        Thread sender = (Thread) field.get(connection);
        sender.join(10000);
        assertFalse(sender.isAlive());
    }

    @Test
    public void freeOptionsSendShutdownOpenTheStoreAndCancelCloses() throws Exception {
        connect("");
        AlertDialog options = reply("unlocked", "Power options for Desk");
        // With nothing scheduled the options list holds just two items.
        assertEquals(Arrays.asList("Shutdown", "Get more options"), items(options));
        shadowOf(options).clickOnItem(0);
        assertEquals("Shutdown", in.readLine());

        shadowOf(reply("unlocked", "Power options for Desk")).clickOnItem(1);
        assertEquals("market://details?id=com.dalvovan.off",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        click(reply("unlocked", "Power options for Desk"), AlertDialog.BUTTON_NEGATIVE);
        assertNull(in.readLine());
    }

    /** The next time that the picker's hour and minute come, within a day from now. */
    static void assertNextOccurrence(Date date, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        assertEquals(hour, calendar.get(Calendar.HOUR_OF_DAY));
        assertEquals(minute, calendar.get(Calendar.MINUTE));
        // The instant may lie up to 2000 ms in the past and must be less than 86400000 ms, one
        // day, ahead.
        long ahead = date.getTime() - System.currentTimeMillis();
        assertTrue(ahead > -2000 && ahead < 86400000);
    }

    @Test
    public void pendingScheduleOffersEveryOptionAndEachSendsItsCommandOrSchedulesTheNextOccurrence() throws Exception {
        connect("Restart");
        // Items 0 to 4 map in order onto these command lines; item 5, See more options, opens the
        // schedule dialog instead.
        String[] commands = {"Cancel", "Shutdown", "Restart", "Sleep", "Hour"};
        for (int n = 0; n < commands.length; n++) {
            AlertDialog options = reply("unlocked", "Power options for Desk");
            assertEquals(Arrays.asList("Cancel Restart", "Shutdown", "Restart", "Sleep", "Shutdown in 1 hour",
                    "See more options"), items(options));
            shadowOf(options).clickOnItem(n);
            assertEquals(commands[n], in.readLine());
        }

        shadowOf(reply("unlocked", "Power options for Desk")).clickOnItem(5);
        await(() -> shownDialog("Schedule for Desk") != null);
        AlertDialog schedule = shownDialog("Schedule for Desk");
        TimePicker picker = (TimePicker) shadowOf(schedule).getView();
        // A time one hour back has already passed today, so its next occurrence is about 23 hours
        // ahead, tomorrow.
        Calendar hourAgo = Calendar.getInstance();
        hourAgo.add(Calendar.HOUR_OF_DAY, -1);
        picker.setCurrentHour(hourAgo.get(Calendar.HOUR_OF_DAY));
        picker.setCurrentMinute(hourAgo.get(Calendar.MINUTE));
        // Item 2 of the schedule dialog picks the Sleep action, as the [Sleep] in the sent line
        // shows.
        shadowOf(schedule).clickOnItem(2);
        click(schedule, AlertDialog.BUTTON_POSITIVE);
        String line = in.readLine();
        // The sent line is Schedule^( followed by a 27-character date and then )^^[Sleep]^.
        // Schedule^( has 10 characters, so the date spans indexes 10 to 37.
        assertTrue(line, line.matches("Schedule\\^\\(.{27}\\)\\^\\^\\[Sleep\\]\\^"));
        assertNextOccurrence(DateUtil.parseDate(line.substring(10, 37)),
                hourAgo.get(Calendar.HOUR_OF_DAY), hourAgo.get(Calendar.MINUTE));

        Calendar hourOn = Calendar.getInstance();
        hourOn.add(Calendar.HOUR_OF_DAY, 1);
        picker.setCurrentHour(hourOn.get(Calendar.HOUR_OF_DAY));
        // Only the hour is changed, so the picker keeps the minute of the hour-ago time. An hour
        // ahead still falls today, and getScheduledTime is called directly, with nothing sent.
        assertNextOccurrence(new ScheduleShutdownDialog().getScheduledTime(picker),
                hourOn.get(Calendar.HOUR_OF_DAY), hourAgo.get(Calendar.MINUTE));

        shadowOf(reply("unlocked", "Power options for Desk")).clickOnItem(5);
        await(() -> shownDialog("Schedule for Desk") != null);
        click(shownDialog("Schedule for Desk"), AlertDialog.BUTTON_NEGATIVE);
        // Cancelling the schedule dialog sends no line, and the server's next read is end of
        // stream.
        assertNull(in.readLine());
    }

    @Test
    public void eachReplyShowsItsToast() throws Exception {
        connect("");
        // Each pair holds a line the computer sends and the toast text the app must show for it;
        // await polls until the latest toast matches.
        String[][] replies = {
                {"Desk is shutting down", "Desk is shutting down"},
                {"Desk will restart now", "Desk is restarting"},
                {"Shutdown in one hour", "Desk will shut down in 1 hour"},
                {"Scheduled Sleep for tonight", "Schedule updated and set for Desk"},
                {"Cancelled", "Schedule cancelled for Desk"},
                {"Sleeping", "Desk is going to sleep"}};
        for (String[] reply : replies) {
            out.println(reply[0]);
            await(() -> reply[1].equals(ShadowToast.getTextOfLatestToast()));
        }
    }
}
