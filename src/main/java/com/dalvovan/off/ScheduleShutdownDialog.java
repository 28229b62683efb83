/*
 * Dialog for scheduling a shutdown, restart or sleep at a clock time. It shows a TimePicker and a
 * single-choice action list. The helper listeners write the chosen action into selectedAction and,
 * on Set, send the action, the computer and the next occurrence of the picked time to callback.
 * callback and computer must be assigned before the dialog is shown.
 */
package com.dalvovan.off;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.util.Log;
import android.widget.TimePicker;

import com.caldelix.holoaccent.dialog.AccentAlertDialog;
import com.crashlytics.android.Crashlytics;
import com.dalvovan.offfree.R;

import java.util.Calendar;
import java.util.Date;

public class ScheduleShutdownDialog extends DialogFragment {
    ScheduleDialogListener callback;
    
    public Computer computer;
	
    final String[] actions = {"Shutdown", "Restart", "Sleep"};
    
    final int defaultChoice = 0;
    
    public String selectedAction;
    
    /**
     * Uses today's date with the picker's hour and minute, keeping the current seconds, and moves
     * the result to tomorrow if that moment has already passed. At 22:00, picking 21:30 gives
     * 21:30 tomorrow, while picking 23:15 gives 23:15 today.
     */
    public Date getScheduledTime(TimePicker picker){
		Date currentDate = new Date();
		
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, picker.getCurrentHour());
		cal.set(Calendar.MINUTE, picker.getCurrentMinute());
		
		Date calculatedDate = cal.getTime();
		
		if ( calculatedDate.before(currentDate) ){
			Crashlytics.log(Log.INFO, "com.dalvovan.off", "Date was in past, adding one day to it");
			cal.add(Calendar.DATE, 1);
			calculatedDate = cal.getTime();
		}

		return calculatedDate;
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
    	AccentAlertDialog.Builder builder = new AccentAlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.schedule_shutdown_for) + computer.name);
        final TimePicker picker = new TimePicker(getActivity());
        // Resets to the first action each time the dialog is built, matching defaultChoice, so Set
        // has an action even if the list is never tapped.
        selectedAction = actions[0];
        
        builder.setView(picker);

        builder.setSingleChoiceItems(actions,defaultChoice, new ScheduleActionClickListener(this));
        
        builder.setNegativeButton("Cancel", new ScheduleCancelListener(this));
        
        builder.setPositiveButton("Set", new ScheduleSetListener(this, picker));
        
        return builder.create();
    }
}
