/*
 * Builds the update screen with one extra, then checks its two text views, clicks the update
 * button and presses back. Every extra key is "", so the one value fills both text views and also
 * serves as the download link.
 */
package com.cybelor.ffkhelobd.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CybelorUpdateActivityTest {

    @Test
    public void updateScreenShowsItsExtrasAndOpensTheDownloadLink() {
        // ConfigHandler puts three extras; their keys are hidden (""), so they land under one key
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CybelorUpdateActivity.class)
                .putExtra("", "http://localhost/app.apk");
        // setup() runs create, start and resume, so the views are bound and their text is set
        // before the assertions read them.
        CybelorUpdateActivity activity = Robolectric.buildActivity(CybelorUpdateActivity.class, intent).setup().get();
        assertEquals("http://localhost/app.apk", activity.tvWhatsNew.getText().toString());
        assertEquals("http://localhost/app.apk", activity.tvVersion.getText().toString());

        activity.btnUpdate.performClick();
        // The click's intent is taken off the started queue, and its data URI must be the same
        // value that was put under "".
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://localhost/app.apk", opened.getDataString());

        // Pressing back must finish the screen and not leave it open.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
