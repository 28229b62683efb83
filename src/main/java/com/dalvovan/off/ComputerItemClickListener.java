/*
 * Handles taps on the computer list. The tapped row's Computer is taken by position from the
 * ComputerAdapter's array. Offline computers get the wake-up dialog; any other computer gets a new
 * ComputerConnection, which replaces the activity's previous one.
 */
package com.dalvovan.off;

import android.view.View;
import android.widget.AdapterView;

class ComputerItemClickListener implements AdapterView.OnItemClickListener {
    final ComputerListActivity activity;


    ComputerItemClickListener(ComputerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ComputerAdapter adapter = (ComputerAdapter) parent.getAdapter();

        Computer computer = adapter.computers[position];
        // 0: computer is offline
        if(computer.onNetworkState == 0) {
            activity.showWakeUpDialog(computer);
        } else {
            activity.connection = new ComputerConnection(activity, computer);
        }
    }
}
