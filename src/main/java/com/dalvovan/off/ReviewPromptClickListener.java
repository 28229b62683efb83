/*
 * Handles taps in the review prompt by comparing the tapped label with the string resources.
 * Write-review opens the store, which also disables the prompt, and don't-remind disables it.
 * Remind-later does nothing, so the launch counter brings the dialog back at a later multiple.
 */
package com.dalvovan.off;

import android.content.DialogInterface;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.dalvovan.offfree.R;

class ReviewPromptClickListener implements DialogInterface.OnClickListener {
	final BaseActivity activity;
	final String[] options;
	
	ReviewPromptClickListener(BaseActivity activity, String[] options){
		this.activity = activity;
		this.options = options;
	}
	
	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		
		// options is the array the dialog was built from, so i indexes straight into it.
		String selectedOption = options[i];
		
		Crashlytics.log(Log.INFO, "com.dalvovan.off", "User selected " + selectedOption);
		
		if ( selectedOption.equals(activity.getString(R.string.write_review))){
			activity.openStore();
    	}else if (selectedOption.equals(activity.getString(R.string.dont_remind))){
    		activity.disableReviewPrompt();
    	}
    }
}
