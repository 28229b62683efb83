/*
 * Each line gets Password required until the connection sends the password, or Hello when no
 * password is given; after that, Hour, Cancel and Schedule lines change the advertised TXT record,
 * while Shutdown, Restart and Sleep only get a reply.
 */
package standin;

import com.dalvovan.off.DateUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;

/**
 * Stand-in for the program that runs on the user's computer, which is not part of this project.
 * It advertises _off._tcp.local. through org.jmdns on the loopback address, with the TXT record
 * that the app parses, and answers the app's lines on the loopback address and port. It switches
 * nothing off: it prints what it would do.
 * Arguments: computer name, port, MAC address, and an optional password.
 */
public class ComputerStandIn {
    static final String TYPE = "_off._tcp.local.";
    static final Pattern SCHEDULE = Pattern.compile("Schedule\\^\\((.*)\\)\\^\\^\\[(.*)\\]\\^");

    final String name;
    final int port;
    final String macAddress;
    final String password;
    JmDNS jmdns;
    ServiceInfo info;
    Date scheduledDate;
    String scheduledAction = "";

    ComputerStandIn(String name, int port, String macAddress, String password) {
        this.name = name;
        this.port = port;
        this.macAddress = macAddress;
        this.password = password;
    }

    public static void main(String[] args) throws IOException {
        ComputerStandIn computer = new ComputerStandIn(args[0], Integer.parseInt(args[1]), args[2],
                args.length > 3 ? args[3] : null);
        ServerSocket server = new ServerSocket(computer.port, 50, InetAddress.getLoopbackAddress());
        computer.jmdns = JmDNS.create(InetAddress.getLoopbackAddress());
        Runtime.getRuntime().addShutdownHook(new Thread(computer::close));
        computer.announce();
        System.out.println(computer.name + " is advertised on port " + computer.port);
        while (true) {
            Socket socket = server.accept();
            new Thread(() -> computer.serve(socket)).start();
        }
    }

    /** Registers the service, or announces the schedule anew in its TXT record. */
    synchronized void announce() throws IOException {
        Map<String, String> txt = new LinkedHashMap<String, String>();
        txt.put("MACAddress", macAddress);
        txt.put("ShutdownTime", DateUtil.formatDate(scheduledDate == null ? new Date() : scheduledDate));
        txt.put("ScheduledFor", scheduledAction);
        if (info == null) {
            info = ServiceInfo.create(TYPE, name, port, 0, 0, txt);
            jmdns.registerService(info);
        } else {
            info.setText(txt);
        }
    }

    void close() {
        jmdns.unregisterAllServices();
        System.out.println(name + " is no longer advertised");
    }

    void serve(Socket socket) {
        try (Socket client = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream()));
            PrintWriter out = new PrintWriter(client.getOutputStream(), true);
            boolean unlocked = false;
            String line;
            while ((line = in.readLine()) != null) {
                if (line.isEmpty()) {
                    continue;
                }
                String reply;
                if (!unlocked) {
                    unlocked = password == null ? line.equals("Hello") : line.equals(password);
                    reply = unlocked ? "unlocked" : "Password required";
                } else {
                    reply = command(line);
                }
                System.out.println("< " + (line.equals(password) ? "********" : line) + "\n> " + reply);
                out.println(reply);
            }
        } catch (IOException e) {
            System.out.println("Connection closed: " + e);
        }
    }

    /** Does what the line asks, as far as a stand-in can, and returns the reply. */
    String command(String line) throws IOException {
        Matcher schedule = SCHEDULE.matcher(line);
        if (line.equals("Shutdown")) {
            return name + " is shutting down";
        } else if (line.equals("Restart")) {
            return name + " will restart now";
        } else if (line.equals("Sleep")) {
            return "Sleeping";
        } else if (line.equals("Hour")) {
            Calendar hour = Calendar.getInstance();
            hour.add(Calendar.HOUR_OF_DAY, 1);
            setSchedule(hour.getTime(), "Shutdown");
            return "Shutdown in one hour";
        } else if (line.equals("Cancel")) {
            setSchedule(null, "");
            return "Cancelled";
        } else if (schedule.matches()) {
            setSchedule(DateUtil.parseDate(schedule.group(1)), schedule.group(2));
            return "Scheduled " + scheduledAction + " for " + DateUtil.formatDate(scheduledDate);
        }
        return "Unknown command";
    }

    synchronized void setSchedule(Date date, String action) throws IOException {
        scheduledDate = date;
        scheduledAction = action;
        announce();
    }
}
