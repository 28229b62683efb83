/*
 * Main screen: a grid of saved computers that reloads from the database whenever refreshGrid runs,
 * plus dialogs for waking or deleting a computer, a no-Wi-Fi warning, a first-run welcome and the
 * review prompt. onStart registers a connectivity receiver and checks Wi-Fi at once. With Wi-Fi up
 * it starts or restarts discovery; otherwise it shows the warning and stops discovery. onStop
 * unregisters the receiver. Background callers use refresh, which posts the grid reload onto the
 * UI thread. The ad view is found in loadAds during onCreate, and onPause, onResume and onDestroy
 * then act on it.
 */
package com.dalvovan.off;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.caldelix.holoaccent.dialog.AccentAlertDialog;
import com.crashlytics.android.Crashlytics;
import com.dalvovan.offfree.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class ComputerListActivity extends BaseActivity implements
	DialogActionListener, ShutdownDialogListener,
	WakeUpDialogListener, ShutdownListener, DiscoveryUpdateListener {
	/**
	 * Set in onCreate; refreshGrid needs it before it creates the first adapter.
	 */
	public GridView gridView;
	
	@Override
	public void onDialogDismissed(DialogFragment dialog, Computer computer) {
		
	}

	@Override
	public void onDialogConfirmed(DialogFragment dialog, Computer computer) {
		
	}
	
	/**
	 * onCreateDialog reads computer, and option taps call back through listener, so both are
	 * assigned before show.
	 */
	public void showWakeUpDialog(Computer computer) {
        // Create the fragment and show it as a dialog.
        WakeUpDialogFragment newFragment = new WakeUpDialogFragment();
        newFragment.listener = this;
        newFragment.computer = computer;
        newFragment.show(getFragmentManager(), "WakeUpDialogFragment");
	}

	@Override
	public void onShutdownOptionSelected(DialogFragment dialog, String option, Computer computer) {
		
	}
	
	@Override
	public void onShutdownCancelled(DialogFragment dialog) {
		
	}
	
	/**
	 * After a wake, delete or store choice the grid is reloaded, which drops a deleted computer
	 * from view.
	 */
	@Override
	public void onWakeUpOptionSelected(DialogFragment dialog, String option, Computer computer) {
		refreshGrid();
	}

	private ComputerAdapter adapter;
	
	/**
	 * Created lazily on the first scan and reused afterwards; onConnectivityChanged and onDestroy
	 * stop it.
	 */
	ComputerDiscovery scanTask;
	
	ComputerConnection connection;
	
	/**
	 * Creates the discovery task once per activity and restarts it on every call, so repeated
	 * connectivity changes reuse one task.
	 */
	public void startScan(){
		if (scanTask == null) {
			scanTask = new ComputerDiscovery(ComputerListActivity.this, this);
		}
		scanTask.restartDiscovery();
	}
	
	private AdView adView;
	
	/**
	 * When AppHelper.isCorrectPackage() is false an ad request is loaded; when it is true the ad
	 * view is removed from the layout and destroyed. adView stays assigned in both cases, because
	 * the lifecycle methods below call it.
	 */
	public void loadAds(){
        adView = (AdView) this.findViewById(R.id.adView);
        
        if (!AppHelper.isCorrectPackage()){
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
        }else{
        	RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.mainLayout);
        	
        	if (relativeLayout != null) {
        		relativeLayout.removeView(adView);
        	}
        	
        	adView.destroy();
        }
        
	}
	
    @Override
    public void refresh(){
    	runOnUiThread(new ComputerListRefresher(this));
    }
    
	/**
	 * Reads every computer from the database each time and turns the list into an array. It then
	 * creates the adapter on first use or swaps its array, and the notify call redraws the grid in
	 * both cases.
	 */
	public void refreshGrid(){
		
		Crashlytics.log(Log.INFO, "com.dalvovan.off", "Updating Grid");
		
		List allPcs = Computer.getAll();
		Computer[] computers = (Computer[]) allPcs.toArray(new Computer[allPcs.size()]);
		
		Crashlytics.log(Log.INFO, "com.dalvovan.off", "Computers Size: " + computers.length);
		
		if ( adapter == null ){
			adapter = new ComputerAdapter(ComputerListActivity.this, computers);
			gridView.setAdapter(adapter);
		}else{
			adapter.setComputers(computers);
		}
		
		adapter.notifyDataSetChanged();
		Crashlytics.log(Log.INFO, "com.dalvovan.off", "Notified Adapter to change");
	}
	
	ShutdownReceiver connectivityReceiver;
	
	/**
	 * Reuses one receiver object and registers it again on each onStart; the direct
	 * onConnectivityChanged call applies the current Wi-Fi state without waiting for a broadcast.
	 */
	public void registerConnectivityReceiver(){
		if(connectivityReceiver == null){
			connectivityReceiver = new ShutdownReceiver(this);
		}
	    IntentFilter intentFilter = new IntentFilter();
	    intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
	    registerReceiver(connectivityReceiver, intentFilter);
	    onConnectivityChanged();
	}
	
	AlertDialog noWifiDialog;
	
	/**
	 * Builds the warning dialog once and shows the same instance each time, so
	 * onConnectivityChanged can find it and dismiss it later.
	 */
	public void showNoWifiWarning(){
		if (noWifiDialog == null) {
			String firstLine = getString(R.string.no_wifi_warning_line1);
			String secondLine = getString(R.string.no_wifi_warning_line2);
			AccentAlertDialog.Builder builder = new AccentAlertDialog.Builder(this);
			builder.setTitle(getString(R.string.no_wifi_warning_title));
			builder.setMessage(firstLine + "\n\n" + secondLine);
			noWifiDialog = builder.create();
		}
		noWifiDialog.show();
	}
	
	/**
	 * Checks only the Wi-Fi network. When it is connected, this starts a scan and hides any open
	 * warning; otherwise it warns and stops any running scan.
	 */
	@Override
	public void onConnectivityChanged(){
		
		ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		
		if ( mWifi.isConnected() ){
			startScan();
			
			if (noWifiDialog != null) {
				if (noWifiDialog.isShowing()) {
					noWifiDialog.dismiss();
				}
			}
		}else{
			showNoWifiWarning();
			
			if (scanTask != null){
				scanTask.stop();
			}
			
		}
	}
	
	/**
	 * The flag is written right after the dialog is shown, so the welcome appears only once, even
	 * if the user leaves before tapping continue.
	 */
	public void showWelcomeIfFirstRun(){
		SharedPreferences prefs = getSharedPreferences("com.dalvovan.off", Context.MODE_PRIVATE);
		
		Boolean hasShownWelcome = prefs.getBoolean("welcomeShown", false);
		
		if ( hasShownWelcome == false || hasShownWelcome == null ){
			AccentAlertDialog.Builder builder = new AccentAlertDialog.Builder(this);
			
			builder.setTitle(getString(R.string.welcome_to_off));
			
			builder.setMessage(R.string.welcome);
			
			builder.setPositiveButton(getString(R.string.continue_), new EmptyClickListener(this));
			AlertDialog dialog = builder.create();
			
			dialog.show();
			
			//Store that we shown it, so we dont show it again
			SharedPreferences.Editor edit = prefs.edit();
			edit.putBoolean("welcomeShown", true);
			edit.commit();
		}
	}
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        AppHelper.getInstance();
        AppHelper.context = this;
        
        Crashlytics.start(this);
        
        // The content view must be set before the grid can be found and filled by refreshGrid.
        setContentView(R.layout.main);
        
        gridView = (GridView) findViewById(R.id.gridview);
        gridView.setOnItemClickListener(new ComputerItemClickListener(this));
        refreshGrid();
		 
		showWelcomeIfFirstRun();
		// Each creation of this screen counts as one launch, so the review dialog appears on the
		// 10th, 20th and later creations while the user hasn't opted out.
		promptReview(10);
		
		loadAds();
    }
    
    @Override
    public void onDestroy() {
    	adView.destroy();
    	// Stops any discovery started by onConnectivityChanged before the activity goes away.
    	if (scanTask != null){
    		scanTask.stop();
    	}
        super.onDestroy();
    }
    
    @Override
    public void onPause() {
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }


    @Override
    protected void onStart(){
    	  super.onStart();
    	  // Register for Connection Changes
    	  registerConnectivityReceiver();
    	  // The analytics session start here is paired with activityStop in onStop.
    	  EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    protected void onStop() {
    	// A failure while unregistering is logged to Crashlytics instead of interrupting onStop.
    	if (connectivityReceiver != null) {
    		try {
    			unregisterReceiver(connectivityReceiver);
    		} catch (Exception e) {
    			Crashlytics.log(Log.ERROR, "com.dalvovan.off", "Exception unregistering reciever" + e);
    		}
    	  
    	}
    	  EasyTracker.getInstance(this).activityStop(this);
    	  super.onStop();
    }
}
