/*
 * Reaches MainActivity's session callback even though its start throws at the permission request,
 * then feeds it an answer and waits for the landing screen. The callback field is set before the
 * failing step, so it can be called on the half-started activity. BaseUrlServer.awaitMain waits
 * for the delayed launch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cybelor.ffkhelobd.BaseUrlServer;
import com.cybelor.ffkhelobd.activities.CybelorActivity;
import com.cybelor.ffkhelobd.activities.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityCallbackTest {
    @Rule
    public final BaseUrlServer server = new BaseUrlServer();

    @Test
    public void sessionAnswerRunsTheProgressBarAndOpensTheLandingScreenAfterTheSplashDelay() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // the start stops at the hidden permission name; the session callback was built before that
        assertThrows(IllegalArgumentException.class, controller::setup);
        MainActivity activity = controller.get();
        // The permission request is itself a started activity, so it is taken off the queue first;
        // otherwise the later check would see it and not the landing screen.
        shadowOf(activity).getNextStartedActivity(); // the start's first permission request

        // verifySession sends both of its requests with the tag "" (hidden): that is the landing branch
        activity._loging_req_request_listener.onSuccess("", "{}");
        // The landing screen opens only after the splash delay, so the check waits through
        // awaitMain and does not read the queue at once.
        assertTrue(BaseUrlServer.awaitMain(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals(CybelorActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.progressBar.getProgress() > 0);
        assertTrue(activity.isFinishing());
        // The activity's reminder is cancelled at the end so that nothing it scheduled fires after
        // the test.
        activity.reminder.cancel();
    }
}
