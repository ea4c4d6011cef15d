/*
 * Drives the landing screen's buttons even though its setup throws. openUntilItStops expects
 * StringIndexOutOfBoundsException from setup and returns the half-created activity, whose click
 * listeners were already wired. Navigation is checked through the started-activity queue, errors
 * through CustomToast, and the BaseUrlServer rule's requestCount proves that nothing was sent.
 */
package com.cybelor.ffkhelobd.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.cybelor.ffkhelobd.BaseUrlServer;
import com.cybelor.ffkhelobd.CustomToast;
import com.cybelor.ffkhelobd.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CybelorActivityTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, and a zero
     * requestCount covers that test alone.
     */
    @Rule
    public final BaseUrlServer server = new BaseUrlServer();

    /**
     * initializeLogic reads the stored token outside its try (l.156): KeyValueDatabase's hidden name throws,
     * so the landing screen never finishes opening. Its buttons were wired before that and are driven here.
     */
    private CybelorActivity openUntilItStops() {
        ActivityController<CybelorActivity> controller = Robolectric.buildActivity(CybelorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CybelorActivity.class));
        // assertThrows also fails when setup completes, so this helper breaks first if opening
        // ever stops throwing.
        assertThrows(StringIndexOutOfBoundsException.class, controller::setup);
        return controller.get();
    }

    @Test
    public void landingButtonsLeadToLoginAndSignup() {
        CybelorActivity activity = openUntilItStops();
        activity.findViewById(R.id.phone_signup_btn).performClick();
        // getNextStartedActivity removes the intent it returns, so the next assertion sees only
        // the intent from the second click.
        assertEquals(CybelorLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.Email_Signup_btn).performClick();
        assertEquals(CybelorSignupActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // contact: the stored URL was never read (the start stopped first), so the code's own error shows
        activity.findViewById(R.id.contact_us_btn).performClick();
        // Runs the work the click posted to the main looper, so the toast exists before it is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CustomToast.latestIsError());
    }

    @Test
    public void forgotPasswordSheetChecksTheEmailThenStopsAtTheSessionStore() {
        CybelorActivity activity = openUntilItStops();
        activity.findViewById(R.id.forgot_pass_btn).performClick();
        // The sheet is the most recently shown dialog, which is the one the forgot-password click
        // opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        // empty e-mail: nothing is sent, the sheet stays
        sheet.findViewById(R.id.confirm).performClick();
        assertTrue(sheet.isShowing());
        // A zero count shows that the empty-field check stops the click before any network call.
        assertEquals(0, server.requestCount());

        ((EditText) sheet.findViewById(R.id.Email)).setText("user@example.com");
        // The filled click throws inside performClick itself, and the count stays zero, so the
        // failure comes before any request is built.
        assertThrows(StringIndexOutOfBoundsException.class, () -> sheet.findViewById(R.id.confirm).performClick());
        assertEquals(0, server.requestCount());
    }
}
