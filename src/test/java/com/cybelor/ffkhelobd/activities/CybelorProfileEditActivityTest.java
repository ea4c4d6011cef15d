/*
 * Opens the profile editor and expects setup to throw in Color.parseColor before any profile
 * request is sent. The assertion pins the throwing call by reading a fixed stack frame, and the
 * server rule confirms that nothing was sent.
 */
package com.cybelor.ffkhelobd.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;

import com.cybelor.ffkhelobd.BaseUrlServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CybelorProfileEditActivityTest {
    @Rule
    public final BaseUrlServer server = new BaseUrlServer();

    @Test
    public void openingFromItsIntentStopsAtTheHiddenStatusBarColourBeforeTheProfileRequest() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CybelorProfileEditActivity.class);
        // Building and setup happen inside the lambda, so the exception comes from setup.
        StringIndexOutOfBoundsException stop = assertThrows(StringIndexOutOfBoundsException.class,
                () -> Robolectric.buildActivity(CybelorProfileEditActivity.class, open).setup());

        // Frame 2 is read because the two deepest frames lie below parseColor, inside the string
        // handling it calls.
        StackTraceElement top = stop.getStackTrace()[2];
        assertEquals("android.graphics.Color.parseColor", top.getClassName() + "." + top.getMethodName());
        // Zero requests show that the profile request comes after the colour step.
        assertEquals(0, server.requestCount());
    }
}
