/*
 * Drives one control session with a discovered computer. The constructor resolves the computer's
 * address and starts a SocketOpener thread, which opens the socket and sends the hello line: the
 * stored password if there is one, otherwise a greeting. Replies passed to handleMessage either
 * open a dialog or post a toast. The password, shutdown and schedule dialogs call back into this
 * object, which answers by sending command words such as "Shutdown", "Restart" or a formatted
 * schedule line, or by closing the socket. The socket, computer and activity fields are shared
 * between the UI thread and the opener thread.
 */
package com.dalvovan.off;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.dalvovan.offfree.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Date;

public class  ComputerConnection implements DialogActionListener, ScheduleDialogListener, ShutdownDialogListener {
    private final String logTag = "ChatClient";
    Activity activity;
    InetAddress address;
    Integer port;
    Socket socket;
    Thread writerThread;
    private Computer computer;
    private Thread connectThread;

    public ComputerConnection(Activity activity, Computer computer) {
        this.activity = activity;
        this.computer = computer;
        Crashlytics.log(Log.INFO, "com.dalvovan.off", "Connecting to " + computer.name);
        try {
            this.address = InetAddress.getByName(computer.ipAddress);
        } catch (UnknownHostException e) {
            // An unresolvable address is only printed, so address stays null and the check below
            // skips connecting.
            e.printStackTrace();
        }
        this.port = computer.port;
        // Without both an address and a port, no connect thread starts and socket stays null.
        if (this.port != null && this.address != null) {
            this.connectThread = new Thread(new SocketOpener(this));
            connectThread.start();
        }
    }

    /**
     * Called by SocketOpener once the socket is open, and again after a password is entered. A
     * stored password is sent in place of the greeting, so the server gets the password as the
     * first line.
     */
    final void sendHello() {
        String password = computer.password;
        if (password != null) {
            sendMessage(password);
        } else {
            sendMessage("Hello\n");
        }
    }

    public void openStorePage() {
        Uri uri = Uri.parse(activity.getString(R.string.store_base_url) + "com.dalvovan.off");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    @Override
    public void onShutdownCancelled(DialogFragment dialogFragment) {
        closeSocket();
    }

    @Override
    public void onDialogDismissed(DialogFragment dialogFragment, Computer computer) {
        // Takes the dialog's computer, which PasswordOkListener has just given the new password,
        // so sendHello below sends that password.
        this.computer = computer;
        sendHello();
    }

    @Override
    public void onShutdownOptionSelected(DialogFragment dialogFragment, String option, Computer computer) {
        // Options are matched by substring against localized labels in this order, so the first
        // label found in the option text wins. The hour option is tested before plain shutdown so
        // that, if the hour label contains the shutdown label, it still maps to Hour. Unmatched
        // text sends nothing.
        if(option.contains(activity.getString(R.string.cancel))) {
            sendMessage("Cancel");
        } else if(option.contains(activity.getString(R.string.shutdown_in_hour))) {
            sendMessage("Hour");
        } else if(option.contains(activity.getString(R.string.shutdown))) {
            sendMessage("Shutdown");
        } else if(option.contains(activity.getString(R.string.restart))) {
            sendMessage("Restart");
        } else if(option.contains(activity.getString(R.string.sleep))) {
            sendMessage("Sleep");
        } else if(option.contains(activity.getString(R.string.see_more_options))) {
            showShutdownScheduleDialog(computer);
        } else if(option.contains(activity.getString(R.string.get_more_options))) {
            openStorePage();
        }
    }

    @Override
    public void onScheduleConfirmed(DialogFragment dialogFragment, String option, Computer computer, Date scheduleDate) {
        // Wire form is Schedule^(date)^^[option]^, with the date in DateUtil's dd/MM/yy HH:mm:ss z
        // Z pattern; for option X that gives Schedule^(01/02/14 20:30:00 GMT +0000)^^[X]^.
        sendMessage("Schedule^(" + DateUtil.formatDate(scheduleDate) + ")^^[" + option + "]^");
    }

    public void showPasswordDialog(Computer computer) {
        PasswordDialogFragment dialog = new PasswordDialogFragment();
        dialog.computer = computer;
        dialog.listener = this;
        dialog.show(activity.getFragmentManager(), "PasswordDialogFragment");
    }

    public void handleMessage(String message) {
        // Every server reply is sent as an analytics event before it is interpreted.
        EasyTracker.getInstance(activity).send(MapBuilder.createEvent("computer_message", "computer_sent_message", message, null).build());
        if(activity != null) {
            // Replies are matched by substring in this fixed order and only the first match acts.
            // For example, a reply containing both "shutting" and "restart" shows only the
            // shutdown toast. Unmatched replies are ignored.
            if(message.contains("Password required")) {
                showPasswordDialog(computer);
            } else if(message.contains("unlocked")) {
                showShutdownSelectDialog(computer);
            } else if(message.contains("shutting")) {
                showToast(computer.name + activity.getString(R.string._is_shutting_down));
            } else if(message.contains("restart")) {
                showToast(computer.name + activity.getString(R.string._is_restarting));
            } else if(message.contains("hour")) {
                showToast(computer.name + activity.getString(R.string._will_shutdown_in_1_hour));
            } else if(message.contains("Scheduled")) {
                showToast(activity.getString(R.string.schedule_updated_and_set_for_) + computer.name);
            } else if(message.contains("Cancelled")) {
                showToast(activity.getString(R.string.schedule_cancelled_for_) + computer.name);
            } else if(message.contains("Sleeping")) {
                showToast(computer.name + activity.getString(R.string._is_going_to_sleep));
            }
        }
    }

    /**
     * Closing the socket and then interrupting connectThread makes SocketOpener's blocking take()
     * throw, which ends its loop and its thread. Each dialog cancel path ends here.
     */
    public void closeSocket() {
        try {
            socket.close();
        } catch (IOException e) {
            Log.e(logTag, "Error when closing server socket.");
        }
        connectThread.interrupt();
    }

    @Override
    public void onScheduleCancelled(DialogFragment dialogFragment) {
        closeSocket();
    }

    @Override
    public void onDialogConfirmed(DialogFragment dialogFragment, Computer computer) {
        closeSocket();
    }

    public void showShutdownSelectDialog(Computer computer) {
        ShutdownDialogFragment dialog = new ShutdownDialogFragment();
        dialog.computer = computer;
        dialog.listener = this;
        dialog.show(activity.getFragmentManager(), "ShutdownSelectDialogFragment");
    }

    public void showToast(String string) {
        // Toasts are posted to the main looper so that this can be called from any thread.
        new Handler(Looper.getMainLooper()).post(new ToastRunnable(this, string));
    }

    public void showShutdownScheduleDialog(Computer computer) {
        ScheduleShutdownDialog dialog = new ScheduleShutdownDialog();
        dialog.computer = computer;
        dialog.callback = this;
        dialog.show(activity.getFragmentManager(), "ShutdownScheduleDialogFragment");
    }

    public void sendMessage(String message) {
        try {
            if (socket == null) {
                Crashlytics.log(Log.INFO, "com.dalvovan.off", "Socket is null, wtf?");
            } else if (socket.getOutputStream() == null) {
                Crashlytics.log(Log.INFO, "com.dalvovan.off", "Socket output stream is null, wtf?");
            }

            // A new auto-flushing writer wraps the socket stream on each call, and println adds
            // the platform line separator after the message. With a null socket, getOutputStream
            // throws, the generic catch logs it, and nothing is sent.
            PrintWriter out = new PrintWriter(new BufferedWriter(new OutputStreamWriter(socket.getOutputStream())), true);
            out.println(message);
            out.flush();
        } catch (UnknownHostException e) {
            Crashlytics.log(Log.ERROR, "com.dalvovan.off", "Unknown Host" + e);
        } catch (IOException e) {
            Crashlytics.log(Log.ERROR, "com.dalvovan.off", "I/O Exception" + e);
        } catch (Exception e) {
            Crashlytics.log(Log.ERROR, "com.dalvovan.off", "Error3" + e);
        }

        // The password is sent as a message; keep it out of the log
        String loggedMessage = message;
        // The check compares against the whole message, so only a line exactly equal to the stored
        // password, as sendHello sends it, is masked.
        if (computer.password != null && computer.password.equals(message)) {
            loggedMessage = "********";
        }
        Crashlytics.log(Log.INFO, "com.dalvovan.off", "Client sent message: " + loggedMessage);
    }


}
