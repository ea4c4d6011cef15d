/*
 * Exercises the profile tab after its opening throws at a store read in onCreateView, a point its
 * buttons have already been wired by. Before every test, the setup method adds the fragment to a
 * new host through TabHost.addStopping. The tests check which screen each menu button starts, that
 * add-money and withdraw open no dialog, both the cancel and confirm paths of the logout dialog,
 * and that the developer button adds the contact dialog. No test lets a request reach the server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cybelor.ffkhelobd.BaseUrlServer;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorBalanceTransferActivity;
import com.cybelor.ffkhelobd.activities.CybelorHistoryActivity;
import com.cybelor.ffkhelobd.activities.CybelorLeaderboardActivity;
import com.cybelor.ffkhelobd.activities.CybelorProfileEditActivity;
import com.cybelor.ffkhelobd.activities.CybelorReferActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    @Rule
    public final BaseUrlServer server = new BaseUrlServer();

    private AppCompatActivity host;
    private final ProfileFragment fragment = new ProfileFragment();
    private StringIndexOutOfBoundsException stop;

    @Before
    public void openTab() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        stop = TabHost.addStopping(host, fragment);
    }

    @Test
    public void openingStopsAtKeyValueDatabaseBeforeTheProfileRequestWhileTheMenuButtonsOpenTheirScreens() {
        assertEquals("unnamed.KeyValueDatabase.getString > unnamed.ProfileFragment.onCreateView",
                TabHost.appFrames(stop, 2));
        // Zero requests shows that the profile request comes after the read that threw.
        assertEquals(0, server.requestCount());

        assertOpens(fragment.profileButton, CybelorProfileEditActivity.class);
        // The profile button and the edit button are both expected to open the same edit screen.
        assertOpens(fragment.editProfileButton, CybelorProfileEditActivity.class);
        assertOpens(fragment.transactionsButton, CybelorHistoryActivity.class);
        assertOpens(fragment.leaderboardButton, CybelorLeaderboardActivity.class);
        assertOpens(fragment.referButton, CybelorReferActivity.class);
        assertOpens(fragment.giftButton, CybelorBalanceTransferActivity.class);
    }

    @Test
    public void addMoneyAndWithdrawShowNoDialogAndSendNothingForTheirHiddenButtonColour() {
        // both dialogs first style their submit button with hidden colours; Color.parseColor("") throws
        // and each listener's own catch swallows it before the dialog is shown
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> ProfileFragment.applyRippleBackground(new View(host), "", "", 12.0, ""));

        fragment.addMoneyButton.performClick();
        fragment.withdrawButton.performClick();
        // Idling lets anything the clicks posted run before the dialog check.
        shadowOf(Looper.getMainLooper()).idle();

        // No latest dialog means that neither click got as far as showing one.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, server.requestCount());
    }

    @Test
    public void logoutDialogCancelClosesItAndConfirmStopsAtKeyValueDatabaseRemovingTheKeys() {
        fragment.logoutButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.logout_cancel).performClick();
        // Cancel dismisses the dialog, and idling lets the dismissal finish before isShowing is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        fragment.logoutButton.performClick();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        again.findViewById(R.id.logout_confirm).performClick();
        StringIndexOutOfBoundsException logoutStop = assertThrows(StringIndexOutOfBoundsException.class,
                () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)));
        assertEquals("unnamed.KeyValueDatabase.removeKey > unnamed.KeyValueDatabase.removeAllKeys > unnamed.ExitAnimationListener.onAnimationEnd",
                TabHost.appFrames(logoutStop, 3));
        // After that throw, logout has started no screen.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void developerButtonAddsTheContactDeveloperDialog() {
        fragment.developerButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The contact dialog is added to the fragment's child manager under the "" tag, which is
        // the tag findFragmentByTag looks up.
        assertNotNull(fragment.getChildFragmentManager().findFragmentByTag(""));
    }

    private void assertOpens(View button, Class<?> screen) {
        button.performClick();
        // Each call removes the intent it checks from the queue, so the next call sees only its
        // own button's screen.
        assertEquals(screen.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
