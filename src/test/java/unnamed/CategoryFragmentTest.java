/*
 * Adds the home tab fragment to a plain FragmentActivity and expects its creation to throw inside
 * loadData before any of its requests go out. The views set up before that point are then checked.
 * Last, the upcoming-match callback is called directly to show that a failure ends the refresh
 * spinner.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cybelor.ffkhelobd.BaseUrlServer;
import com.cybelor.ffkhelobd.R;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CategoryFragmentTest {
    @Rule
    public final BaseUrlServer server = new BaseUrlServer();

    @Test
    public void homeTabBuildsItsCardsThenStopsAtKeyValueDatabaseBeforeItsThreeRequests() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        // The app's theme is set before setup, so the fragment's layout inflates with the app's
        // styles and not the platform default.
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        CategoryFragment fragment = new CategoryFragment();
        // commitNow runs the fragment's lifecycle synchronously, so the exception comes out of
        // this call and not from a later looper pass.
        StringIndexOutOfBoundsException e = assertThrows(StringIndexOutOfBoundsException.class,
                () -> host.get().getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, fragment).commitNow());
        assertTrue(Arrays.stream(e.getStackTrace()).anyMatch(f -> f.getMethodName().equals("loadData")));
        // A null from server.next() shows that none of the three requests was sent.
        assertNull(server.next());

        assertFalse(fragment.joinButton.isEnabled());
        assertEquals(View.GONE, fragment.cretagory.getVisibility());
        assertEquals(View.INVISIBLE, fragment.banner.getVisibility());
        assertTrue(fragment.Details.hasOnClickListeners());

        // a failed upcoming-match request ends the pull-to-refresh spinner
        fragment.materialrefreshlayout1.setRefreshing(true);
        // The callback is kept in a fragment field, so it can be called even though loadData never
        // sent the request.
        fragment.upcoming_request.onFailure("timeout");
        assertFalse(fragment.materialrefreshlayout1.isRefreshing());
    }
}
