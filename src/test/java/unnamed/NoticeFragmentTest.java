package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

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
        StringIndexOutOfBoundsException stop = assertThrows(StringIndexOutOfBoundsException.class,
                () -> host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow());

        assertEquals("unnamed.KeyValueDatabase.getString > unnamed.NoticeFragment.loadNotices",
                MatchResultFragmentTest.appFrames(stop, 2));
        assertEquals(0, server.server.getRequestCount());
    }
}
