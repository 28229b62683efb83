/*
 * TextView that shows the time left until a target Date as HH:MM:SS. startCountdown stores the
 * target and starts a CountDownTextTimer that ticks every 1000 ms over the remaining time.
 * updateText formats the label from targetDate, and cancelCountdown stops the timer and blanks the
 * label.
 */
package com.dalvovan.off;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class CountDownTextView extends TextView {

	public CountDownTextView(Context context) {
		super(context);
	}

	public CountDownTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CountDownTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public Date targetDate;
	
	/**
	 * The result is positive when date is in the future and negative when it is past; the
	 * conversion truncates toward zero, so 1999 ms becomes 1 second.
	 */
	public static long timeUntil(Date date, TimeUnit unit){
		Date currentDate = new Date();
		long timeDiffInMilliseconds = date.getTime() - currentDate.getTime();
		return unit.convert(timeDiffInMilliseconds, TimeUnit.MILLISECONDS);
	}
	
	private String formatCountdown(Date date) {
		long seconds = timeUntil(date, TimeUnit.SECONDS);
		
		// A target that has passed shows zeros rather than negative fields.
		if ( seconds < 0 ){
			return "00:00:00";
		}
		
		// Hours aren't capped at 24: 90061 seconds gives 25 hours, 1 minute and 1 second, shown as
		// 25:01:01.
		int hours = (int) (seconds / 60 / 60);
		
		int minutes = (int) (seconds % 3600) / 60;
		
		int secondsLeft = (int) (seconds % 3600) % 60;
		
		return String.format("%02d", hours) + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", secondsLeft);
	}
	
	public void updateText(){
		if (targetDate == null) {
			setText("");
		}else{
			setText(formatCountdown(targetDate));
		}
	}
	
	public CountDownTimer timer;
	
	/**
	 * Does nothing when no timer is running, so in that case the label keeps its text.
	 */
	public void cancelCountdown(){
		if (timer != null) {
			timer.cancel();
			timer = null;
			
			setText("");
		}		
	}
	
	/**
	 * A null date clears targetDate but leaves any running timer alone. Otherwise the old timer is
	 * cancelled before a new one starts, so one timer at a time drives this view.
	 */
	public void startCountdown(Date date){
		targetDate = date;
		
		if (date != null) {
			if (timer != null) {
				timer.cancel();
				timer = null;
			}
			long millSeconds = timeUntil(date, TimeUnit.MILLISECONDS);
			timer = new CountDownTextTimer(this, millSeconds, 1000).start();
		}
	}
}
