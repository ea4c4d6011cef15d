/*
 * Opens match details for match "7". setup throws at Color.parseColor, but the details request has
 * already gone out. open checks that request's path and match id. The tests then drive
 * matchDetailsCallback, either through a queued server answer or by calling onFailure or onSuccess
 * directly, and check toasts and the rules and room requests that follow.
 */
package com.cybelor.ffkhelobd.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cybelor.ffkhelobd.BaseUrlServer;
import com.cybelor.ffkhelobd.CustomToast;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.managers.NativeConfig;

import java.util.Arrays;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CybelorMatchDetailsActivityTest {
    @Rule
    public final BaseUrlServer server = new BaseUrlServer();

    private CybelorMatchDetailsActivity open() throws Exception {
        // Match id "7" must show up as a query parameter in the details request, and later in the
        // room request too.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CybelorMatchDetailsActivity.class).putExtra("", "7");
        ActivityController<CybelorMatchDetailsActivity> controller = Robolectric.buildActivity(CybelorMatchDetailsActivity.class, intent);
        // the status icon colour is a hidden literal (""): onCreate stops there, before the tabs, teams and result page
        StringIndexOutOfBoundsException e = assertThrows(StringIndexOutOfBoundsException.class, controller::setup);
        // A parseColor frame ties the stop to the icon colour rather than to some other string
        // failure.
        assertTrue(Arrays.stream(e.getStackTrace()).anyMatch(f -> f.getMethodName().equals("parseColor")));
        RecordedRequest details = server.next();
        assertNotNull(details);
        // BaseUrlServer.path converts the configured endpoint into the path the server sees, so
        // the check does not depend on the base URL.
        assertEquals(BaseUrlServer.path(NativeConfig.getFreefireSingleMatchEndpoint()), details.getRequestUrl().encodedPath());
        assertEquals("7", details.getRequestUrl().queryParameter(""));
        return controller.get();
    }

    @Test
    public void detailsRequestCarriesMatchId_answerStopsAtKeyValueDatabase_backCloses() throws Exception {
        // The answer is queued before open, so it is waiting when the details request arrives
        // during setup.
        server.enqueue("{\"\":\"\"}");
        CybelorMatchDetailsActivity activity = open();
        // ApiCallback: every body contains the hidden marker "", so it clears the session store first
        StringIndexOutOfBoundsException e = assertThrows(StringIndexOutOfBoundsException.class,
                () -> BaseUrlServer.awaitMain(() -> false));
        // A removeAllKeys frame shows that the answer reached the session-store clearing step.
        assertTrue(Arrays.stream(e.getStackTrace()).anyMatch(f -> f.getMethodName().equals("removeAllKeys")));

        activity.infoButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedDetailsRequestShowsTheError() throws Exception {
        CybelorMatchDetailsActivity activity = open();
        // Calling onFailure directly stands for a failed network call without waiting for the
        // server.
        activity.matchDetailsCallback.onFailure("timeout");
        // The error toast is posted to the main looper, so it must run before latestIsError is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CustomToast.latestIsError());
    }

    @Test
    public void openMatchShowsRoomButtonAndAsksRules_roomButtonAsksRoomOfThisMatch() throws Exception {
        CybelorMatchDetailsActivity activity = open();
        // Feeding the success answer directly skips the server. It should make the screen ask for
        // the rules and show the room button.
        activity.matchDetailsCallback.onSuccess("", "{\"\":\"\"}");

        RecordedRequest rules = server.next();
        assertNotNull(rules);
        assertEquals(BaseUrlServer.path(NativeConfig.getRulesEndpoint()), rules.getRequestUrl().encodedPath());
        View roomButton = activity.findViewById(R.id.btn_room_id);
        assertEquals(View.VISIBLE, roomButton.getVisibility());

        // The room button sends its own request for the same match, checked by path and by the "7"
        // parameter.
        roomButton.performClick();
        RecordedRequest room = server.next();
        assertNotNull(room);
        assertEquals(BaseUrlServer.path(NativeConfig.getRoomEndpoint()), room.getRequestUrl().encodedPath());
        assertEquals("7", room.getRequestUrl().queryParameter(""));
    }
}
