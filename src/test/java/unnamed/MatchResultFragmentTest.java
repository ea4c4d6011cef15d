/*
 * Covers the match results tab. Before each test, the fragment is added to a fresh host through
 * TabHost.addStopping, which returns the exception thrown while opening it. The first test checks
 * that this exception came from KeyValueDatabase.getString inside loadResults, before any request.
 * The other tests call resultCallback directly: a one-row answer fills the list and the row's
 * button opens match details, while a failure or a non-JSON body shows the error area.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cybelor.ffkhelobd.BaseUrlServer;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorMatchDetailsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchResultFragmentTest {
    @Rule
    public final BaseUrlServer server = new BaseUrlServer();

    private AppCompatActivity host;
    private final MatchResultFragment fragment = new MatchResultFragment();
    /**
     * Holds the exception from opening the tab for the test that checks where it came from.
     */
    private StringIndexOutOfBoundsException stop;

    @Before
    public void openTab() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        stop = TabHost.addStopping(host, fragment);
    }

    @Test
    public void openingTheTabStopsAtKeyValueDatabaseInLoadResultsBeforeTheRequest() throws Exception {
        // The store read is expected first and its caller second.
        assertEquals("unnamed.KeyValueDatabase.getString > unnamed.MatchResultFragment.loadResults", TabHost.appFrames(stop, 2));
        assertEquals(0, server.requestCount());
    }

    @Test
    public void aResultRowFromTheResultsCallbackOpensMatchDetailsWithItsId() {
        // The answer's "" key holds a list with one object whose "" value is "7"; with every key
        // hidden, that one value serves as the row's winner text and as its match id.
        fragment.resultCallback.onSuccess("", "{\"\":[{\"\":\"7\"}]}");

        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = fragment.recyclerView.getAdapter();
        assertEquals(1, rows.getItemCount());
        // The holder is created and bound by hand, because the list is never laid out in this
        // test.
        RecyclerView.ViewHolder row = rows.createViewHolder(new FrameLayout(host), 0);
        rows.bindViewHolder(row, 0);
        assertEquals("7", ((TextView) row.itemView.findViewById(R.id.tvWinnerTeam)).getText().toString());
        assertEquals(View.GONE, fragment.errorScroll.getVisibility());

        row.itemView.findViewById(R.id.btnViewResult).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(CybelorMatchDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7", opened.getStringExtra(""));
    }

    @Test
    public void aFailedOrUnreadableResultsAnswerShowsTheErrorArea() {
        fragment.resultCallback.onFailure("code 500");
        assertEquals(View.VISIBLE, fragment.errorScroll.getVisibility());
        assertEquals(View.GONE, fragment.recyclerView.getVisibility());

        // The error area is hidden again, so the second check shows that the unreadable body made
        // it visible by itself.
        fragment.errorScroll.setVisibility(View.GONE);
        fragment.resultCallback.onSuccess("", "not json");
        assertEquals(View.VISIBLE, fragment.errorScroll.getVisibility());
        assertEquals(View.GONE, fragment.chipScroll.getVisibility());
    }
}
