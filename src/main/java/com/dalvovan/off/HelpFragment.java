/*
 * Shows the help screen: inflates the help layout and fills its text view with the raw offhelp
 * resource, made scrollable.
 */
package com.dalvovan.off;

import android.app.Fragment;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvovan.offfree.R;

public class HelpFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_help, container, false);
        TextView helpText = (TextView) rootView.findViewById(R.id.help_text);
        // Skipped when the layout has no help_text view, which leaves the screen without text.
        if(helpText != null) {
            helpText.setText(HelpActivity.readRawResource(container.getContext(), R.raw.offhelp));
            // ScrollingMovementMethod lets the TextView itself scroll long text.
            helpText.setMovementMethod(new ScrollingMovementMethod());
        }

        return rootView;
    }

}
