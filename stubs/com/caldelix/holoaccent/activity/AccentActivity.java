package com.caldelix.holoaccent.activity;

import android.app.Activity;

/**
 * Stand-in for the themed-activity base of the accent-colour library: a plain Activity.
 */
public class AccentActivity extends Activity {
}
