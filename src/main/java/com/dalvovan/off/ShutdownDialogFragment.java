/*
 * Shutdown options dialog for one computer, with a list that depends on state. With a schedule
 * pending, it leads with a cancel entry naming that schedule, followed by the full list. Otherwise
 * it shows the full list when AppHelper.isCorrectPackage() is true, or just shutdown plus a
 * more-options entry. ShutdownOptionClickListener reads options by index, so the array is rebuilt
 * each time the dialog is created.
 */
package com.dalvovan.off;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.caldelix.holoaccent.dialog.AccentAlertDialog;
import com.dalvovan.offfree.R;

public class ShutdownDialogFragment extends DialogFragment {
    ShutdownDialogListener listener;
	
    public Computer computer;
    
    public String[] options;
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
    	
    	// The schedule check comes first, so a pending schedule always gets the cancel entry
    	// whatever the package check would return.
    	if (computer.scheduledFor.length() > 0){
    		options = new String[]{getString(R.string.cancel_) + computer.scheduledFor, getString(R.string.shutdown), getString(R.string.restart), getString(R.string.sleep), getString(R.string.shutdown_in_hour), getString(R.string.see_more_options)};
    	}else if (AppHelper.isCorrectPackage()) {
    		options = new String[]{getString(R.string.shutdown), getString(R.string.restart), getString(R.string.sleep), getString(R.string.shutdown_in_hour), getString(R.string.see_more_options)};
    	}else{
    		options = new String[]{getString(R.string.shutdown), getString(R.string.get_more_options)};
    	}
    	    
    	AccentAlertDialog.Builder builder = new AccentAlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.shutdown_) + computer.name);
        
        builder.setItems(options, new ShutdownOptionClickListener(this));
        
        builder.setNegativeButton(getString(R.string.cancel), new ShutdownCancelListener(this));
        
        return builder.create();
    }
}
