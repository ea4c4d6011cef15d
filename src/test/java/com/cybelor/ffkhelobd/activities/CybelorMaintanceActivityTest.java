/*
 * Opens the maintenance screen with a reason extra, checks that the reason is shown, and checks
 * that back finishes the activity.
 */
package com.cybelor.ffkhelobd.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CybelorMaintanceActivityTest {

    @Test
    public void maintenanceScreenShowsTheReasonAndBackLeavesTheApp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CybelorMaintanceActivity.class)
                .putExtra("", "server work");
        CybelorMaintanceActivity activity = Robolectric.buildActivity(CybelorMaintanceActivity.class, intent).setup().get();
        assertEquals("server work", activity.tvReason.getText().toString());

        // onBackPressed is called directly, and isFinishing shows that it ended the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
