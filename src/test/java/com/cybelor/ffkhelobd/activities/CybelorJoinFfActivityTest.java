/*
 * Opens the join screen with different match extras and checks its mode locking, its join click
 * and its navigation. open expects setup to throw from a getString frame and returns the
 * half-built activity. The extra used decides the title and which radio buttons are checked and
 * enabled, and the server must stay silent in each case.
 */
package com.cybelor.ffkhelobd.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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
public class CybelorJoinFfActivityTest {
    @Rule
    public final BaseUrlServer server = new BaseUrlServer();

    /**
     * Matches on method name alone, in any class, across the top throwable's own stack trace only,
     * not its causes.
     */
    private static boolean from(Throwable e, String method) {
        return Arrays.stream(e.getStackTrace()).anyMatch(f -> f.getMethodName().equals(method));
    }

    private CybelorJoinFfActivity open(String extras) {
        // The same string serves as the match extra. It becomes the title, and later it is the
        // value handed on to the details screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CybelorJoinFfActivity.class).putExtra("", extras);
        ActivityController<CybelorJoinFfActivity> controller = Robolectric.buildActivity(CybelorJoinFfActivity.class, intent);
        // onStart reads the session store before the balance request
        StringIndexOutOfBoundsException e = assertThrows(StringIndexOutOfBoundsException.class, controller::setup);
        // The stop must pass through getString, which ties it to the session store read in
        // onStart.
        assertTrue(from(e, "getString"));
        return controller.get();
    }

    @Test
    public void joinScreenShowsMatchAndLocksModeThenStopsAtKeyValueDatabaseBeforeBalanceRequest() throws Exception {
        CybelorJoinFfActivity activity = open("");
        assertEquals("", activity.matchTitleView.getText().toString());
        // mode "" equals the first hidden mode: solo, one player slot, other modes locked
        assertTrue(activity.soloRadio.isChecked());
        assertEquals(View.VISIBLE, activity.p1.getVisibility());
        assertEquals(View.GONE, activity.p2.getVisibility());
        assertFalse(activity.duoRadio.isEnabled());
        assertFalse(activity.squadRadio.isEnabled());
        // No request was recorded, so the balance request after the session-store read never ran.
        assertNull(server.next());

        CybelorJoinFfActivity other = open("Cup");
        assertEquals("Cup", other.matchTitleView.getText().toString());
        // The contrast case: with "Cup" solo is not preselected and duo stays enabled.
        assertFalse(other.soloRadio.isChecked());
        assertTrue(other.duoRadio.isEnabled());
    }

    @Test
    public void joinStopsAtKeyValueDatabase_detailsOpensThisMatch_backCloses() throws Exception {
        CybelorJoinFfActivity activity = open("42");
        activity.player1Input.setText("Neo");
        // With a player name entered, the join click passes its input check and fails in a
        // putString frame, before any request.
        StringIndexOutOfBoundsException e = assertThrows(StringIndexOutOfBoundsException.class, activity.joinButton::performClick);
        assertTrue(from(e, "putString"));
        assertNull(server.next());

        activity.matchDetailsView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CybelorMatchDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The details screen receives the same match value, "42", that this screen was opened
        // with.
        assertEquals("42", started.getStringExtra(""));

        activity.backImage.performClick();
        // The back image only finishes the activity, which works even though creation failed.
        assertTrue(activity.isFinishing());
    }
}
