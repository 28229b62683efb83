package com.caldelix.holoaccent.a;

import android.app.Activity;

/**
 * Stand-in for the themed-activity base of the accent-colour library: a plain Activity.
 */
public class a_2 extends Activity {
}
