/*
 * Advertises two computers over JmDNS on the loopback interface and checks what the launcher
 * activity does with them once Wi-Fi is marked connected. The activity stores both from their
 * service records and shows the scheduled one with a countdown. It then follows a change to that
 * computer's text record and marks it asleep once the service is unregistered. txt builds the text
 * record, which carries the MAC address, the formatted shutdown time and the scheduled action.
 */
package com.dalvovan.off;

import static com.dalvovan.off.ComputerListActivityTest.await;
import static com.dalvovan.off.ComputerListActivityTest.cell;
import static com.dalvovan.off.ComputerListActivityTest.countdown;
import static com.dalvovan.off.ComputerListActivityTest.icon;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalvovan.offfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;

@RunWith(RobolectricTestRunner.class)
public class ComputerDiscoveryTest {

    static Map<String, String> txt(Date scheduledDate, String scheduledFor) {
        Map<String, String> txt = new LinkedHashMap<String, String>();
        txt.put("MACAddress", "00:11:22:33:44:55");
        txt.put("ShutdownTime", DateUtil.formatDate(scheduledDate));
        txt.put("ScheduledFor", scheduledFor);
        return txt;
    }

    @Test
    public void advertisedComputerIsStoredAndShownAwakeWithItsScheduleAndAsleepWhenItLeaves() throws Exception {
        // names of this run alone, so that a stand-in or another run on the same network is not found instead
        String deskName = "Desk " + ProcessHandle.current().pid();
        String laptopName = "Laptop " + ProcessHandle.current().pid();
        // The time is cut to whole seconds and set 7200000 ms, two hours, ahead, so that
        // assertEquals against the date parsed back from the text record can hold.
        Date scheduled = new Date(System.currentTimeMillis() / 1000 * 1000 + 7200000);
        JmDNS advertiser = JmDNS.create(InetAddress.getLoopbackAddress());
        ServiceInfo info = ServiceInfo.create("_off._tcp.local.", deskName, 19841, 0, 0, txt(scheduled, "Restart"));
        advertiser.registerService(info);
        Map<String, String> unscheduled = txt(scheduled, "");
        // The laptop's record has no ShutdownTime, so its stored scheduledDate must stay null.
        unscheduled.remove("ShutdownTime");
        advertiser.registerService(ServiceInfo.create("_off._tcp.local.", laptopName, 19842, 0, 0, unscheduled));
        ComputerListActivityTest.setWifi(true);
        ActivityController<ComputerListActivity> controller =
                Robolectric.buildActivity(ComputerListActivity.class).setup();
        ComputerListActivity activity = controller.get();
        try {
            // Discovery results arrive asynchronously, so the test polls until the desk is stored,
            // awake (state 1) and scheduled for Restart.
            await(() -> Computer.findByName(deskName) != null && Computer.findByName(deskName).onNetworkState == 1
                    && "Restart".equals(Computer.findByName(deskName).scheduledFor));
            Computer desk = Computer.findByName(deskName);
            assertEquals("127.0.0.1", desk.ipAddress);
            assertEquals(19841, desk.port);
            assertEquals("00:11:22:33:44:55", desk.macAddress);
            assertEquals("_off._tcp.local.", desk.type);
            assertEquals(scheduled, desk.scheduledDate);
            assertEquals(R.drawable.ic_computer_blank_icon, icon(cell(activity, deskName)));
            // Two hours minus the seconds already spent gives a countdown of 01:59:xx, or at most
            // 02:00:00.
            assertTrue(countdown(cell(activity, deskName)).matches("0[12]:\\d\\d:\\d\\d"));
            await(() -> Computer.findByName(laptopName) != null && Computer.findByName(laptopName).macAddress != null);
            assertNull(Computer.findByName(laptopName).scheduledDate);

            // A text record with an empty ScheduledFor clears the schedule but keeps the desk
            // awake, and its icon turns from blank to on.
            info.setText(txt(new Date(), ""));
            await(() -> Computer.findByName(deskName).scheduledFor.isEmpty());
            assertEquals(1, Computer.findByName(deskName).onNetworkState);
            await(() -> icon(cell(activity, deskName)) == R.drawable.ic_computer_on_icon);

            advertiser.unregisterService(info);
            // Unregistering marks the desk asleep (state 0), drops its scheduled date and shows
            // the sleep icon.
            await(() -> Computer.findByName(deskName).onNetworkState == 0);
            assertNull(Computer.findByName(deskName).scheduledDate);
            await(() -> icon(cell(activity, deskName)) == R.drawable.ic_computer_sleep_icon);
        } finally {
            // The activity is torn down and the advertiser closed even when an assertion fails, so
            // neither one lingers into later tests.
            controller.pause().stop().destroy();
            advertiser.close();
        }
    }
}
