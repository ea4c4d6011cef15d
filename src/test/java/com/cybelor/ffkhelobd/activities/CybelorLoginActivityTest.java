/*
 * Tests the login screen, which, unlike most screens here, finishes setup without throwing. One
 * test fills both fields and expects the confirm click to throw before any request, then follows
 * the sign-up link. The other leaves fields empty and checks which one gets the error, and that
 * nothing is sent and the screen stays open.
 */
package com.cybelor.ffkhelobd.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cybelor.ffkhelobd.BaseUrlServer;
import com.cybelor.ffkhelobd.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CybelorLoginActivityTest {
    @Rule
    public final BaseUrlServer server = new BaseUrlServer();

    private CybelorLoginActivity open() {
        // setup is not wrapped in assertThrows, so any exception while opening fails the test.
        return Robolectric.buildActivity(CybelorLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CybelorLoginActivity.class)).setup().get();
    }

    @Test
    public void loginWithBothFieldsStopsAtTheSessionStoreBeforeTheRequest() {
        CybelorLoginActivity activity = open();
        activity.emailInput.setText("user@example.com");
        activity.passwordInput.setText("secret1");

        // LoginClickListener clears a stored value first: KeyValueDatabase's hidden name throws there
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> activity.findViewById(R.id.confirm).performClick());
        // Zero requests show that the session-store failure comes before the login call.
        assertEquals(0, server.requestCount());

        // the sign-up link leads on to the sign-up screen
        activity.findViewById(R.id.Signup).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CybelorSignupActivity.class.getName(), next.getComponent().getClassName());
        // The sign-up link both starts the sign-up screen and finishes the login screen, so back
        // does not return here.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyEmailOrPasswordIsMarkedAndNothingIsSent() {
        CybelorLoginActivity activity = open();
        activity.findViewById(R.id.confirm).performClick();
        // With both fields empty only the email field is marked, so the check stops at the first
        // empty field.
        assertNotNull(activity.emailInput.getError());
        assertNull(activity.passwordInput.getError());

        activity.emailInput.setText("user@example.com");
        activity.findViewById(R.id.confirm).performClick();
        // Once the email is filled, the same click marks the password field instead.
        assertNotNull(activity.passwordInput.getError());
        assertEquals(0, server.requestCount());
        // A refused input neither sends a request nor leaves the screen.
        assertFalse(activity.isFinishing());
    }
}
