package com.cybelor.ffkhelobd.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cybelor.ffkhelobd.BaseUrlServer;
import com.cybelor.ffkhelobd.CustomToast;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CybelorSignupActivityTest {
    @Rule
    public final BaseUrlServer server = new BaseUrlServer();

    /**
     * onCreate sets the listeners, then styles the "forgot" row with hidden colours:
     * Color.parseColor("") throws, so the screen never finishes opening. The controls set before that are driven.
     */
    private CybelorSignupActivity openUntilItStops() {
        ActivityController<CybelorSignupActivity> controller = Robolectric.buildActivity(CybelorSignupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CybelorSignupActivity.class));
        assertThrows(StringIndexOutOfBoundsException.class, controller::setup);
        return controller.get();
    }

    private static void fill(CybelorSignupActivity a, String phone, String password) {
        a.email.setText("user@example.com");
        a.firstName.setText("Ana");
        a.lastName.setText("Roy");
        a.phone.setText(phone);
        a.password.setText(password);
    }

    @Test
    public void signupWithGoodInputStopsStylingTheConfirmationSheet() {
        CybelorSignupActivity activity = openUntilItStops();
        fill(activity, "01712345678", "secret1");
        // the confirmation sheet is styled with hidden colours too: it throws before it is shown
        assertThrows(StringIndexOutOfBoundsException.class, () -> activity.signupButton.performClick());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, server.requestCount());
    }

    @Test
    public void aRejectedSignupAnswerLeavesTheTimerForTheNextAnswer() throws Exception {
        CybelorSignupActivity activity = openUntilItStops();
        // the answer is handled a second later on the screen's timer; a refusal shows its message as an error
        activity.signupCallback.onSuccess("", "{\"\":\"taken\"}");
        assertTrue(BaseUrlServer.awaitMain(() -> ShadowToast.shownToastCount() == 1));
        assertTrue(CustomToast.latestIsError());
        // the user submits again: the next answer is scheduled on the same timer and handled too
        activity.signupCallback.onSuccess("", "{\"\":\"taken\"}");
        assertTrue(BaseUrlServer.awaitMain(() -> ShadowToast.shownToastCount() == 2));
    }

    @Test
    public void shortPhoneOrShortPasswordShowsTheErrorToast() {
        CybelorSignupActivity activity = openUntilItStops();
        fill(activity, "0171234", "secret1");
        activity.signupButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(CustomToast.latestIsError());

        fill(activity, "01712345678", "12345");
        activity.signupButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(CustomToast.latestIsError());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, server.requestCount());
    }
}
