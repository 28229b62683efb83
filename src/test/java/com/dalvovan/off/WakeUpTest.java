/*
 * Tests the dialog that opens when a sleeping computer is tapped: its store and delete options,
 * and its wake path. The wake helper reaches that path by swapping the first option. It then
 * listens on loopback for the UDP datagram the path sends, which is compared with a Wake-on-LAN
 * magic packet built in the test.
 */
package com.dalvovan.off;

import static com.dalvovan.off.ComputerListActivityTest.await;
import static com.dalvovan.off.ComputerListActivityTest.cell;
import static com.dalvovan.off.ComputerListActivityTest.items;
import static com.dalvovan.off.ComputerListActivityTest.shownDialog;
import static com.dalvovan.off.ComputerListActivityTest.store;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.dalvovan.offfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WakeUpTest {

    /**
     * Taps the Desk cell and returns the Wake up Desk dialog, or null if none shows.
     */
    static AlertDialog tapAsleep(ComputerListActivity activity) {
        activity.gridView.performItemClick(cell(activity, "Desk"), 0, 0);
        ShadowLooper.idleMainLooper();
        return shownDialog("Wake up Desk");
    }

    @Test
    public void wakeUpDialogDeletesOpensTheStoreOrCancels() {
        store("Desk", 0, "", null);
        ComputerListActivity activity = Robolectric.buildActivity(ComputerListActivity.class).setup().get();

        AlertDialog dialog = tapAsleep(activity);
        assertEquals(Arrays.asList("Get wake up", "Delete computer"), items(dialog));
        // Cancelling starts nothing and keeps the computer.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNotNull(Computer.findByName("Desk"));

        shadowOf(tapAsleep(activity)).clickOnItem(0);
        assertEquals("market://details?id=com.dalvovan.off",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // Delete computer removes the stored row and empties the grid.
        shadowOf(tapAsleep(activity)).clickOnItem(1);
        assertNull(Computer.findByName("Desk"));
        assertEquals(0, activity.gridView.getAdapter().getCount());
    }

    /** Picks Wake computer, the paid option, in the wake-up dialog, and receives what is sent. */
    static byte[] wake(String macAddress) throws Exception {
        // All computers are deleted first because wake runs twice in one test, so Desk stays the
        // only stored computer.
        for (Object computer : Computer.getAll()) {
            ((Computer) computer).delete();
        }
        Computer desk = store("Desk", 0, "", null);
        desk.macAddress = macAddress;
        desk.save();
        ComputerListActivity activity = Robolectric.buildActivity(ComputerListActivity.class).setup().get();
        ComputerListActivityTest.prefs().edit().putString("wake_on_lan_address", "127.0.0.1").commit();
        AlertDialog dialog = tapAsleep(activity);
        ((WakeUpDialogFragment) activity.getFragmentManager().findFragmentByTag("WakeUpDialogFragment"))
                .options[0] = activity.getString(R.string.wake_computer);
        // The socket binds UDP port 7 on loopback before the click, so it is listening when the
        // datagram is sent; after 2 s without one, null is returned.
        try (DatagramSocket socket = new DatagramSocket(7, InetAddress.getLoopbackAddress())) {
            socket.setSoTimeout(2000);
            shadowOf(dialog).clickOnItem(0);
            DatagramPacket packet = new DatagramPacket(new byte[200], 200);
            socket.receive(packet);
            // The 200-byte buffer is trimmed to the received length.
            return Arrays.copyOf(packet.getData(), packet.getLength());
        } catch (SocketTimeoutException e) {
            return null;
        }
    }

    @Test
    public void wakeComputerSendsTheMagicPacketToTheSetAddressAndToasts() throws Exception {
        byte[] expected = new byte[102];
        // Six 0xff bytes, then the six MAC bytes written at offsets 6, 12 and so on up to 96,
        // sixteen copies, give 6 + 16 × 6 = 102 bytes.
        Arrays.fill(expected, 0, 6, (byte) 0xff);
        for (int n = 6; n < 102; n += 6) {
            System.arraycopy(new byte[]{0x00, 0x11, 0x22, 0x33, 0x44, (byte) 0xab}, 0, expected, n, 6);
        }
        // The upper-case AB group must come through as the byte 0xab.
        assertArrayEquals(expected, wake("00:11:22:33:44:AB"));
        await(() -> "Wake-up signal sent to Desk".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(Computer.findByName("Desk"));
    }

    @Test
    public void wakeComputerSendsNothingForAMalformedMacAddress() throws Exception {
        // Five groups, or a group that is not hex, send no datagram and show no toast.
        assertNull(wake("00:11:22:33:44"));
        assertNull(wake("00-11-22-33-44-GG"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
