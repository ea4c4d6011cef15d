/*
 * Opens the match list with the category "Solo" and checks how far creation gets before
 * Color.parseColor throws. The title has already been set from the intent extra, no request
 * reaches the server, and the back image still finishes the activity.
 */
package com.cybelor.ffkhelobd.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cybelor.ffkhelobd.BaseUrlServer;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CybelorFreefireActivityTest {
    @Rule
    public final BaseUrlServer server = new BaseUrlServer();

    @Test
    public void matchListShowsCategoryThenStopsAtHiddenCardColourBeforeRequest_backCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CybelorFreefireActivity.class).putExtra("", "Solo");
        ActivityController<CybelorFreefireActivity> controller = Robolectric.buildActivity(CybelorFreefireActivity.class, intent);
        StringIndexOutOfBoundsException e = assertThrows(StringIndexOutOfBoundsException.class, controller::setup);
        // Checking for a parseColor frame keeps a StringIndexOutOfBoundsException from some other
        // place from passing this test.
        assertTrue(Arrays.stream(e.getStackTrace()).anyMatch(f -> f.getMethodName().equals("parseColor")));
        CybelorFreefireActivity activity = controller.get();
        assertEquals("Solo", activity.MatchName.getText().toString());
        // A null from server.next() means that no request was recorded.
        assertNull(server.next()); // onStart's loadMatch is never reached

        // The back image's listener was set before the failure, so it works on the half-created
        // activity.
        activity.imageview1.performClick();
        assertTrue(activity.isFinishing());
    }
}
