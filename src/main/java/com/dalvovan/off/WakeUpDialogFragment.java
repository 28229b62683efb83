/*
 * Dialog offered for one computer. The first option either wakes it or, when
 * AppHelper.isCorrectPackage() is false, points to the store; the second deletes it.
 * WakeUpOptionClickListener acts on the tapped label. listener and computer must be set before
 * show, as showWakeUpDialog does.
 */
package com.dalvovan.off;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.caldelix.holoaccent.dialog.AccentAlertDialog;
import com.dalvovan.offfree.R;

public class WakeUpDialogFragment extends DialogFragment {
    WakeUpDialogListener listener;
	
    public Computer computer;
    
    public String[] options;
    
    /**
     * Uses a fixed package id rather than the running package name, and leaves the review flag
     * alone.
     */
    public void openStore(){
		Uri uri = Uri.parse(getString(R.string.store_base_url) + "com.dalvovan.off");
		Intent linkIntent = new Intent(Intent.ACTION_VIEW);
		linkIntent.setData(uri);
		startActivity(linkIntent);
	}
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
    	
    	if (AppHelper.isCorrectPackage()){
    		options = new String[]{getString(R.string.wake_computer), getString(R.string.delete_computer)};
    	}else{
    		options = new String[]{getString(R.string.get_wake_up), getString(R.string.delete_computer)};
    	}
    	
    	AccentAlertDialog.Builder builder = new AccentAlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.wake_up_) + computer.name);
        
        builder.setItems(options, new WakeUpOptionClickListener(this));
        
        builder.setNegativeButton(getString(R.string.cancel), new WakeUpCancelListener(this));
        
        return builder.create();
    }
}
