package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cybelor.ffkhelobd.BaseUrlServer;
import com.cybelor.ffkhelobd.CustomToast;
import com.cybelor.ffkhelobd.activities.CybelorLoginActivity;
import com.cybelor.ffkhelobd.managers.NativeConfig;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApiCallbackTest {
    @Rule
    public final BaseUrlServer server = new BaseUrlServer();

    @Test
    public void answersNeverReachTheCallbackAndFailuresStopBuildingTheRetrySheet() throws Exception {
        CybelorLoginActivity activity = Robolectric.buildActivity(CybelorLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CybelorLoginActivity.class)).setup().get();
        String url = NativeConfig.getBaseUrl() + NativeConfig.getLoginEndpoint();

        // a non-2xx answer: every body contains the hidden marker "", so ApiCallback takes the
        // "session ended" branch and KeyValueDatabase.removeAllKeys throws; LoginCallback.onFailure never runs
        server.server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        activity.sessionHelper.sendRequest("", url, "", activity.loginPresenter);
        assertEquals(BaseUrlServer.path(NativeConfig.getLoginEndpoint()), server.next().getRequestUrl().encodedPath());
        assertThrows(StringIndexOutOfBoundsException.class, () -> BaseUrlServer.awaitMain(() -> false));
        assertEquals(0, ShadowToast.shownToastCount());

        // no answer at all: the callback's onFailure runs (error toast), then the retry/exit sheet is
        // styled with hidden colours and Color.parseColor("") throws before it shows
        server.server.shutdown();
        // the screen's own version check, left unanswered, fails first and stops the same way
        assertThrows(StringIndexOutOfBoundsException.class, () -> BaseUrlServer.awaitMain(() -> false));
        assertEquals(0, ShadowToast.shownToastCount());
        activity.sessionHelper.sendRequest("", url, "", activity.loginPresenter);
        assertThrows(StringIndexOutOfBoundsException.class, () -> BaseUrlServer.awaitMain(() -> false));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CustomToast.latestIsError());
        assertEquals(null, SheetHelper.sheet);
    }
}
