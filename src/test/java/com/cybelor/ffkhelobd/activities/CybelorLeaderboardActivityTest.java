/*
 * Opens the leaderboard, expects setup to throw while the session store is read, checks that the
 * server saw no request, then uses the close image to finish the half-built activity.
 */
package com.cybelor.ffkhelobd.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cybelor.ffkhelobd.BaseUrlServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CybelorLeaderboardActivityTest {
    @Rule
    public final BaseUrlServer server = new BaseUrlServer();

    @Test
    public void fetchStopsAtKeyValueDatabaseBeforeTheRequestAndCloseFinishes() {
        ActivityController<CybelorLeaderboardActivity> controller = Robolectric.buildActivity(CybelorLeaderboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CybelorLeaderboardActivity.class));
        // fetchLeaderboard() reads KeyValueDatabase (hidden DB name) before it sends the request
        assertThrows(StringIndexOutOfBoundsException.class, controller::setup);
        // Zero requests show that the failure comes before fetchLeaderboard sends anything.
        assertEquals(0, server.requestCount());

        CybelorLeaderboardActivity activity = controller.get();
        // The close listener was wired before the failing read, so it still finishes the activity.
        activity.imageview13.performClick();
        assertTrue(activity.isFinishing());
    }
}
