/*
 * Checks the version check that a screen sends when it opens, using CybelorLoginActivity. A
 * replacement OkHttp client wraps every Call in a proxy that records the Callback passed to
 * enqueue. This lets the test pull out the app's ApiCallback and call its inner listener directly,
 * while the BaseUrlServer mock only receives the request. The before method puts this client on
 * the shared HttpClientProvider singleton, and the after method clears it again.
 */
package com.cybelor.ffkhelobd.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cybelor.ffkhelobd.BaseUrlServer;
import com.cybelor.ffkhelobd.managers.NativeConfig;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.HttpClientProvider;
import unnamed.VersionCheckListener;

@RunWith(RobolectricTestRunner.class)
public class EnoxBaseActivityTest {
    @Rule
    public final BaseUrlServer server = new BaseUrlServer();

    /** The callbacks the app hands to OkHttp: every answer ends in KeyValueDatabase, so none reaches them. */
    private final List<Callback> handed = new ArrayList<>();

    @Before
    public void recordHandedCallbacks() {
        // The singleton's client has to be replaced before the activity is built, because the
        // version check is enqueued during setup.
        HttpClientProvider.getInstance().client = new OkHttpClient() {
            @Override
            public Call newCall(Request request) {
                Call call = super.newCall(request);
                // The proxy forwards every Call method unchanged to the real call; only enqueue is
                // intercepted, to save its first argument.
                return (Call) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[]{Call.class},
                        (proxy, method, args) -> {
                            if (method.getName().equals("enqueue")) handed.add((Callback) args[0]);
                            return method.invoke(call, args);
                        });
            }
        };
    }

    @After
    public void dropClient() {
        // Setting the client back to null keeps this test's recording client from being reused by
        // later tests through the singleton.
        HttpClientProvider.getInstance().client = null;
    }

    @Test
    public void screenSendsVersionCheck_olderVersionOpensMaintenance_newerOpensUpdate() throws Exception {
        CybelorLoginActivity activity = Robolectric.buildActivity(CybelorLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CybelorLoginActivity.class)).setup().get();

        // poll waits up to five seconds because OkHttp sends the request on its own threads, not
        // on the test thread.
        RecordedRequest request = server.adminConfig.poll(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals(BaseUrlServer.path(NativeConfig.getAdminDataFetchEndpoint()), request.getRequestUrl().encodedPath());
        // handed.get(0) relies on the version check being the first call enqueued during setup.
        ApiClient.ResponseCallback listener = ((ApiCallback) handed.get(0)).callback;
        assertTrue(listener instanceof VersionCheckListener);

        // the version and maintenance keys are hidden (""), so one value answers both: the installed 1.0
        // is not older than 0.5, and a maintenance value other than "" opens the maintenance screen
        listener.onSuccess("", "{\"\":\"0.5\"}");
        // The listener returns nothing, so each answer's effect is read as the next started
        // activity.
        Intent maintenance = shadowOf(activity).getNextStartedActivity();
        assertEquals(CybelorMaintanceActivity.class.getName(), maintenance.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        listener.onSuccess("", "{\"\":\"2.0\"}");
        Intent update = shadowOf(activity).getNextStartedActivity();
        assertEquals(CybelorUpdateActivity.class.getName(), update.getComponent().getClassName());
        // The newer version reaches the update screen as an extra under the same "" key.
        assertEquals("2.0", update.getStringExtra(""));
    }
}
