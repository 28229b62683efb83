/*
 * Countdown that, on each interval tick, asks its CountDownTextView to update its text, and blanks
 * the view once the time runs out.
 */
package com.dalvovan.off;

import android.os.CountDownTimer;

class CountDownTextTimer extends CountDownTimer {
    final CountDownTextView view;

    CountDownTextTimer(CountDownTextView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onFinish() {
        view.setText("");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.updateText();
    }
}
