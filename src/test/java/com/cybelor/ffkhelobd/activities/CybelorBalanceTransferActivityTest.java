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
public class CybelorBalanceTransferActivityTest {
    @Rule
    public final BaseUrlServer server = new BaseUrlServer();

    @Test
    public void openStopsAtBalanceLoadAndSendStopsAtHiddenVibratorName() {
        ActivityController<CybelorBalanceTransferActivity> controller = Robolectric.buildActivity(
                CybelorBalanceTransferActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CybelorBalanceTransferActivity.class));
        // loadBalance() reads KeyValueDatabase (hidden DB name) before it sends the profile request
        assertThrows(StringIndexOutOfBoundsException.class, controller::setup);
        assertEquals(0, server.requestCount());

        CybelorBalanceTransferActivity activity = controller.get();
        // the vibrator's service name is hidden (null service): the click stops before the input checks
        assertThrows(NullPointerException.class, () -> activity.sendButton.performClick());
    }
}
