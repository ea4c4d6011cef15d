/*
 * Shows the contact dialog in a bare AppCompatActivity and checks its three link buttons and its
 * close button. Each link click starts an activity whose action and data are both "", and the
 * close icon removes the dialog fragment.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.cybelor.ffkhelobd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactDeveloperDialogTest {

    @Test
    public void linkButtonsOpenTheirHiddenLinksAndCloseDismisses() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ContactDeveloperDialog dialog = new ContactDeveloperDialog();
        dialog.show(host.getSupportFragmentManager(), "");
        // DialogFragment.show commits its transaction asynchronously, so the looper is idled
        // before the dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());

        for (int button : new int[] {R.id.btnWhatsapp, R.id.btnTelegram, R.id.btnWebsite}) {
            dialog.requireView().findViewById(button).performClick();
            // getNextStartedActivity removes each intent it returns, so each pass of the loop sees
            // only its own button's intent.
            Intent link = shadowOf(host).getNextStartedActivity();
            assertEquals("", link.getAction());
            assertEquals("", link.getDataString());
        }

        dialog.requireView().findViewById(R.id.ivClose).performClick();
        // Idling again lets the dismissal transaction finish before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
