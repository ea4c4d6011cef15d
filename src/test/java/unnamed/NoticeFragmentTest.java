/*
 * Opens the notices tab in a bare AppCompatActivity and checks that its start throws from
 * KeyValueDatabase.getString, called in loadNotices, before the first page request reaches the
 * server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.cybelor.ffkhelobd.BaseUrlServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoticeFragmentTest {
    @Rule
    public final BaseUrlServer server = new BaseUrlServer();

    @Test
    public void openingTheTabStopsAtKeyValueDatabaseInLoadNoticesBeforeTheFirstPageRequest() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NoticeFragment fragment = new NoticeFragment();
        StringIndexOutOfBoundsException stop = TabHost.addStopping(host, fragment);

        assertEquals("unnamed.KeyValueDatabase.getString > unnamed.NoticeFragment.loadNotices",
                TabHost.appFrames(stop, 2));
        // A request count of zero confirms that nothing was sent before the throw.
        assertEquals(0, server.requestCount());
    }
}
