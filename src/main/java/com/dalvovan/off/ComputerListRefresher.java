/*
 * Runnable whose only action is to call refreshGrid on the given ComputerListActivity.
 */
package com.dalvovan.off;

class ComputerListRefresher implements Runnable {
    final ComputerListActivity activity;

    ComputerListRefresher(ComputerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshGrid();
    }
}
