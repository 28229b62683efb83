/*
 * Shared base for the app's screens. It adds an options menu whose items open help, a support
 * email, a website, a social profile, the store listing or a share sheet. It also runs a review
 * prompt driven by a launch counter kept in private SharedPreferences. promptReview raises that
 * counter on each call and shows a three-choice dialog every Nth call until the do_not_remind flag
 * is set. openStore and the dialog's don't-remind choice both set that flag through
 * disableReviewPrompt, so the prompt stops after either one.
 */
package com.dalvovan.off;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.caldelix.holoaccent.activity.AccentActivity;
import com.caldelix.holoaccent.dialog.AccentAlertDialog;
import com.crashlytics.android.Crashlytics;
import com.dalvovan.offfree.R;

public class BaseActivity extends AccentActivity {
	
	/**
	 * Opens this app's store listing by appending the package name to store_base_url. The review
	 * prompt is disabled first, so it is switched off even when no app can open the link and only
	 * the toast appears.
	 */
	public void openStore(){
		disableReviewPrompt();
		
		Uri uri = Uri.parse(getString(R.string.store_base_url) + getPackageName());
		Intent linkIntent = new Intent(Intent.ACTION_VIEW);
		linkIntent.setData(uri);
		try {
			startActivity(linkIntent);
		} catch (ActivityNotFoundException e) {
			String errorMessage = getString(R.string.unable_to_open_store);
			Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Counts one launch per call and shows the review dialog when the new count is a multiple of
	 * showNthTry and the user hasn't opted out. With showNthTry 10, calls 10, 20 and 30 show it.
	 * showNthTry must be nonzero, because the modulo would throw on zero.
	 */
	public void promptReview(int showNthTry){
		
		SharedPreferences prefs = getSharedPreferences("com.dalvovan.off", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		
		Boolean noReminder = prefs.getBoolean("do_not_remind", false);
		Integer launchCount = prefs.getInt("launch_count", 0);
		
		launchCount = launchCount + 1;
		
		Crashlytics.log(Log.INFO, "com.dalvovan.off", "Prompter has been run " + launchCount + " times");
		
		// The count is saved before the check, so each call advances it whether or not the dialog
		// appears; commit writes synchronously.
		edit.putInt("launch_count", launchCount);
		edit.commit();
		
		if ( noReminder == false && launchCount % showNthTry == 0 ){
			String[] options = {getString(R.string.write_review), getString(R.string.remind), getString(R.string.dont_remind)};
			
			AccentAlertDialog.Builder builder = new AccentAlertDialog.Builder(this);
			builder.setTitle(R.string.review_title);
			// The listener gets the same options array so it can map the tapped index back to its
			// label.
			builder.setItems(options, new ReviewPromptClickListener(this, options));
			builder.create().show();
		}
	}
	
	/**
	 * Sets the persistent opt-out flag that promptReview reads before deciding to show the dialog.
	 */
	public void disableReviewPrompt(){
		SharedPreferences prefs = getSharedPreferences("com.dalvovan.off", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putBoolean("do_not_remind", true);
		edit.commit();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		
		// Each handled item breaks out to return true, which marks the event as consumed; unknown
		// ids go to the superclass.
		switch (id) {
		case R.id.action_help:
			Intent helpIntent = new Intent(this, HelpActivity.class);
			startActivity(helpIntent);
			break;
		case R.id.action_email:
			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			// message/rfc822 asks for apps that handle email messages, and the chooser lets the
			// user pick one; if none can take it, the toast explains why.
			emailIntent.setType("message/rfc822");
			emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {"support@developer.example"});
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.support_email_subject));
			emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.support_email_salutation));
			
			try {
				startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email_heading)));
			} catch ( ActivityNotFoundException e) {
				String errorMessage = getString(R.string.no_email_clients_error_message);
				Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
			}
			
			break;
		case R.id.action_website:
			Intent websiteIntent = new Intent(Intent.ACTION_VIEW);
			websiteIntent.setData(Uri.parse("http://www.developer.example"));
			startActivity(websiteIntent);
			break;
		case R.id.action_follow:
			Intent followIntent = new Intent(Intent.ACTION_VIEW);
			followIntent.setData(Uri.parse("http://twitter.com/exampledeveloper"));
			startActivity(followIntent);
			break;
		case R.id.action_review:
			openStore();
			break;
		case R.id.action_share:
			// Any failure while building or launching the share chooser is caught, so the menu tap
			// simply does nothing.
			try {
				Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
				// The share text is the recommendation line followed by the same store URL that
				// openStore builds.
				shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.let_me_recommend) + getString(R.string.store_base_url) + getPackageName() + "\n\n");
				startActivity(Intent.createChooser(shareIntent, getString(R.string.choose_one)));
			} catch(Exception ex) {
				
			}
			
			break;
		default:
			return super.onOptionsItemSelected(item);
		}

		return true;
	}
}
