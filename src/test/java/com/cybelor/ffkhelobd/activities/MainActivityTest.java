package com.cybelor.ffkhelobd.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.Intent;

import com.cybelor.ffkhelobd.managers.NativeConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void pointBaseUrlAtServer() throws Exception {
        server.start();
        System.setProperty("ffkhelobd.base_url", server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty("ffkhelobd.base_url");
        server.shutdown();
    }

    @Test
    public void launcherStartSendsAdminConfigRequestThenStopsAtTheHiddenPermissionName() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        assertThrows(IllegalArgumentException.class,
                () -> Robolectric.buildActivity(MainActivity.class, launch).setup());

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("/" + NativeConfig.getAdminDataFetchEndpoint(), request.getRequestUrl().encodedPath());
    }
}
