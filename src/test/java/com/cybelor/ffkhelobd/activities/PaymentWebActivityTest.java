/*
 * Opens the payment screen with a URL under the "" extra key and checks, through Robolectric's
 * WebView shadow, that its web view loaded exactly that URL during setup.
 */
package com.cybelor.ffkhelobd.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymentWebActivityTest {

    @Test
    public void paymentPageLoadsTheUrlFromItsExtra() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentWebActivity.class)
                .putExtra("", "http://localhost/pay");
        PaymentWebActivity activity = Robolectric.buildActivity(PaymentWebActivity.class, intent).setup().get();
        // getLastLoadedUrl reports only the most recent load, so any page loaded after the extra's
        // URL would make this fail.
        assertEquals("http://localhost/pay", shadowOf(activity.webView).getLastLoadedUrl());
    }
}
