package com.cybelor.ffkhelobd.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;

import com.cybelor.ffkhelobd.BaseUrlServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CybelorReferActivityTest {
    @Rule
    public final BaseUrlServer server = new BaseUrlServer();

    @Test
    public void openStopsAtReferCodeReadAndCopyShareStopAtHiddenNames() {
        ActivityController<CybelorReferActivity> controller = Robolectric.buildActivity(CybelorReferActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CybelorReferActivity.class));
        // the refer code is read from KeyValueDatabase (hidden DB name) before loadReferrals() sends anything
        assertThrows(StringIndexOutOfBoundsException.class, controller::setup);
        assertEquals(0, server.requestCount());

        CybelorReferActivity activity = controller.get();
        // copy: the clipboard service name is hidden, so getSystemService gives null
        assertThrows(NullPointerException.class, () -> activity.btn_copy.performClick());
        // share: the share text is built from KeyValueDatabase values
        assertThrows(StringIndexOutOfBoundsException.class, () -> activity.btn_share.performClick());
    }
}
