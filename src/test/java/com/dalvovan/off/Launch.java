/*
 * Gives a manual look at the launcher screen against real discovery. Wi-Fi is marked connected and
 * the wake address is stored before the activity is built. The main looper is then idled for
 * launch.seconds, 10 by default, and only after that are the grid and any showing dialogs read.
 * Each cell is printed with its label, a state taken from its stored computer and its countdown,
 * and the decor view is drawn into a PNG under target.
 */
package com.dalvovan.off;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvovan.offfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: runs the app's launcher screen with the host's Wi-Fi marked connected, lets discovery
 * find what is advertised on this machine, then prints the screen and writes a screenshot.
 * Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        RuntimeEnvironment.getApplication().getSharedPreferences("com.dalvovan.off", Context.MODE_PRIVATE).edit()
                .putString("wake_on_lan_address", "127.0.0.1").commit();
        ComputerListActivity activity = Robolectric.buildActivity(ComputerListActivity.class).setup().get();
        // Long.getLong reads a system property, so passing -Dlaunch.seconds=30 lengthens the wait
        // for discovery.
        long seconds = Long.getLong("launch.seconds", 10);
        // Idling every 100 ms lets discovery results reach the grid while real time passes.
        for (long end = System.currentTimeMillis() + seconds * 1000; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();

        GridView grid = activity.gridView;
        System.out.println("== " + activity.getTitle() + ": " + grid.getAdapter().getCount() + " computer(s)");
        for (int n = 0; n < grid.getChildCount(); n++) {
            View cell = grid.getChildAt(n);
            // Children cover only the visible cells, so adding the first visible position maps
            // child n onto its adapter item.
            Computer computer = (Computer) grid.getAdapter().getItem(grid.getFirstVisiblePosition() + n);
            // State 0 prints asleep, a non-empty scheduledFor prints scheduled with that action,
            // and anything else prints on.
            String state = computer.onNetworkState == 0 ? "asleep"
                    : computer.scheduledFor.length() > 0 ? "scheduled " + computer.scheduledFor : "on";
            System.out.println("  " + ((TextView) cell.findViewById(R.id.grid_item_below_label)).getText()
                    + " [" + state + "] " + ((TextView) cell.findViewById(R.id.grid_item_center_label)).getText());
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof AlertDialog) {
                System.out.println("== dialog: " + shadowOf((AlertDialog) dialog).getTitle());
                System.out.println("  " + shadowOf((AlertDialog) dialog).getMessage());
                ListView items = ((AlertDialog) dialog).getListView();
                // Dialogs without a list give null here, so the checks skip the item listing for
                // them.
                for (int n = 0; items != null && items.getAdapter() != null && n < items.getAdapter().getCount(); n++) {
                    System.out.println("  - " + items.getAdapter().getItem(n));
                }
            }
        }

        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; the NATIVE graphics mode on the class
        // is what lets draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File file = new File("target/launch.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + file.getAbsolutePath());
        activity.finish();
    }
}
