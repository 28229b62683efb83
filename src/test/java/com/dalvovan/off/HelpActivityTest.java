/*
 * Checks the help screen's text and the options menu that the activities share. Each menu item
 * either starts an intent, read from Robolectric's record of started activities, or shows a toast
 * when no app can take it. click picks a menu item and returns the next started intent, or null if
 * nothing started.
 */
package com.dalvovan.off;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.dalvovan.offfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Test
    public void helpScreenShowsTheScrollableHelpText() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        TextView help = activity.findViewById(R.id.help_text);
        assertTrue(help.getText().toString().startsWith("Finding your computers\n"));
        // The shown text is exactly the raw help resource as readRawResource returns it.
        assertEquals(HelpActivity.readRawResource(activity, R.raw.offhelp), help.getText().toString());
        assertTrue(help.getMovementMethod() instanceof ScrollingMovementMethod);
    }

    static Intent click(BaseActivity activity, int item) {
        shadowOf(activity).clickMenuItem(item);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachMenuItemStartsItsIntent() {
        BaseActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();

        assertEquals(HelpActivity.class.getName(), click(activity, R.id.action_help).getComponent().getClassName());

        // The email item starts an intent that carries the actual send intent in its EXTRA_INTENT
        // extra.
        Intent email = click(activity, R.id.action_email).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("message/rfc822", email.getType());
        assertEquals("support@developer.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        assertEquals("http://www.developer.example", click(activity, R.id.action_website).getDataString());
        assertEquals("http://twitter.com/exampledeveloper", click(activity, R.id.action_follow).getDataString());

        assertEquals("market://details?id=com.dalvovan.offfree", click(activity, R.id.action_review).getDataString());
        // Opening the store for a review also sets do_not_remind, the flag that keeps the review
        // prompt away.
        assertTrue(ComputerListActivityTest.prefs().getBoolean("do_not_remind", false));

        Intent share = click(activity, R.id.action_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("market://details?id=com.dalvovan.offfree"));
    }

    @Test
    public void menuToastsWhereNoAppTakesTheIntent() {
        // checkActivities(true) makes Robolectric refuse intents that no installed activity
        // resolves, so these menu intents find no taker.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        BaseActivity activity = Robolectric.buildActivity(ComputerListActivity.class).setup().get();

        assertNull(click(activity, R.id.action_email));
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
        assertNull(click(activity, R.id.action_review));
        assertEquals("Unable to open the store", ShadowToast.getTextOfLatestToast());
        // The flag is set even though the store could not be opened.
        assertTrue(ComputerListActivityTest.prefs().getBoolean("do_not_remind", false));
        assertNull(click(activity, R.id.action_share));
    }
}
