package com.cybelor.ffkhelobd.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cybelor.ffkhelobd.BaseUrlServer;
import com.cybelor.ffkhelobd.CustomToast;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CybelorOtpActivityTest {
    @Rule
    public final BaseUrlServer server = new BaseUrlServer();

    @Test
    public void verifyButtonHasNoUrlToSendToSoItShowsTheError() {
        CybelorOtpActivity activity = Robolectric.buildActivity(CybelorOtpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CybelorOtpActivity.class)).setup().get();
        activity.otpField1.setText("1");
        activity.otpField2.setText("2");

        // the request URL is a hidden literal (""): ApiClient cannot parse it and reports onFailure at once
        activity.verifyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.requestCount());
        assertTrue(CustomToast.latestIsError());
        // OtpCallback.onFailure ran before the progress dialog existed, so the dialog stays up
        assertTrue(activity.progressDialog.isShowing());

        // long press clears the boxes
        activity.verifyButton.performLongClick();
        assertEquals("", activity.otpField1.getText().toString());
        assertEquals("", activity.otpField2.getText().toString());
    }
}
