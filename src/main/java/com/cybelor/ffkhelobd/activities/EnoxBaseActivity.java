/*
 * Base activity that, each time a screen built on it is created, sends a request to the admin-data
 * endpoint and passes the answer to a VersionCheckListener bound to that screen.
 */
package com.cybelor.ffkhelobd.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cybelor.ffkhelobd.managers.NativeConfig;

import unnamed.ApiClient;
import unnamed.StringDecryptor;
import unnamed.VersionCheckListener;

public class EnoxBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String _content = StringDecryptor.decrypt("", "");
        // The endpoint is appended with no separator, so any slash between them must come from one
        // of the two configured parts.
        String _url = NativeConfig.getBaseUrl() + NativeConfig.getAdminDataFetchEndpoint();
        new ApiClient(this).sendRequest(_content, _url, "", new VersionCheckListener(this));
    }
}
