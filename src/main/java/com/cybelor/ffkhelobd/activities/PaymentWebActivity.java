/*
 * Shows a payment page in a full-screen WebView with JavaScript and zoom turned on. The page URL
 * comes from an Intent extra whose key is returned by StringDecryptor.decrypt.
 */
package com.cybelor.ffkhelobd.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybelor.ffkhelobd.R;

import unnamed.BlankWebViewClient;
import unnamed.DisplayScaler;
import unnamed.StringDecryptor;

public class PaymentWebActivity extends EnoxBaseActivity {

    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_web);

        LinearLayout background = findViewById(R.id.Bg);

        LinearLayout headerLayout = findViewById(R.id.linear25);
        webView = findViewById(R.id.LoadWeb);
        // JavaScript is turned on here before loadUrl runs at the end of onCreate, so the setting
        // already applies to the first page load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);

        ImageView headerIcon = findViewById(R.id.imageview13);
        TextView headerTitle = findViewById(R.id.textview14);

        // WebView setup
        webView.setWebViewClient(new BlankWebViewClient());

        // Runs after the layout is inflated, so it receives the activity in its current setup
        // state before loading starts.
        DisplayScaler.applyScaledDensity(this);

        String paymentUrl = getIntent().getStringExtra(StringDecryptor.decrypt("", ""));
        webView.loadUrl(paymentUrl);
    }
}
