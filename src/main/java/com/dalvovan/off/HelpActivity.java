/*
 * Help screen: it sets its layout and adds a HelpFragment into the container only on a fresh
 * start. It also offers a static helper that reads a raw resource into a string.
 */
package com.dalvovan.off;

import android.content.Context;
import android.os.Bundle;

import com.dalvovan.offfree.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class HelpActivity extends BaseActivity {

	/**
	 * Reads the resource line by line, decoded with the platform default charset, and appends a
	 * newline after each line. The result ends with a newline unless the resource is empty, and
	 * null comes back on a read error.
	 */
	public static String readRawResource(Context context, int resId){
		InputStream inputStream = context.getResources().openRawResource(resId);

		InputStreamReader inputreader = new InputStreamReader(inputStream);
		BufferedReader buffreader = new BufferedReader(inputreader);
		String line;
		StringBuilder text = new StringBuilder();

		try { 
		    while (( line = buffreader.readLine()) != null) { 
		        text.append(line); 
		        text.append("\n");
		    } 
		} catch (IOException e) { 
			return null; 
		} finally {
			try {
				buffreader.close();
			} catch (IOException e) {
				// The text is read already; a failed close doesn't change it
			}
		}
		
		return text.toString();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_help);
		// On recreation the fragment manager restores the existing fragment, so adding it again
		// would stack a duplicate.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction()
					.add(R.id.container, new HelpFragment()).commit();
		}
	}

}
