package com.cybelor.ffkhelobd.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import com.cybelor.ffkhelobd.BaseUrlServer;
import com.cybelor.ffkhelobd.CustomToast;
import com.cybelor.ffkhelobd.managers.NativeConfig;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final BaseUrlServer server = new BaseUrlServer();

    @Test
    public void launcherStartSendsAdminConfigRequestThenStopsAtTheHiddenPermissionName() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // the permission names are hidden (""), which ActivityCompat.requestPermissions refuses
        assertThrows(IllegalArgumentException.class,
                () -> Robolectric.buildActivity(MainActivity.class, launch).setup());

        RecordedRequest request = server.adminConfig.poll(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals(BaseUrlServer.path(NativeConfig.getAdminDataFetchEndpoint()), request.getRequestUrl().encodedPath());
    }

    @Test
    public void adminConfigAnswerThatStopsSavingOrIsNotJsonShowsTheError() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch);
        assertThrows(IllegalArgumentException.class, controller::setup);
        MainActivity activity = controller.get();
        shadowOf(activity).getNextStartedActivity(); // the start's first permission request

        // ConfigHandler saves the config before it compares versions: appPrefs.putString throws on the
        // hidden DB name, and its own catch shows the error; neither the update nor the maintenance screen opens
        activity.admin_req_request_listener.onSuccess("", "{\"\":\"99\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CustomToast.latestIsError());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // a body that is not JSON, such as an error page, shows the same error instead of throwing
        activity.admin_req_request_listener.onSuccess("", "<html>Bad gateway</html>");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(CustomToast.latestIsError());
    }
}
