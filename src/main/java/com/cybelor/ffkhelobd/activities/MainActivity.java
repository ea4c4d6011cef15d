/*
 * Runs the launch screen: it starts the match reminder service, creates a notification channel,
 * asks for runtime permissions and stores several values in the preference store. It then requests
 * the admin configuration through a fixed sequence: initializeLogic calls checkPermissionAndFetch,
 * which calls fetchAdminData either at once on API 33 and above, or, below that, once a permission
 * is granted with request code 1002 in onRequestPermissionsResult. Two ApiClient instances carry
 * requests: admin_req reports to ConfigHandler, and loging_req reports to MainActivityCallback.
 * verifySession sends the session request straight away when a token is stored; without one it
 * sends it after a random delay on sessionTimer.
 */
package com.cybelor.ffkhelobd.activities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.managers.NativeConfig;
import com.cybelor.ffkhelobd.services.MatchReminderService;
import com.onesignal.OneSignal;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ConfigHandler;
import unnamed.ConfigResponseListener;
import unnamed.DisplayScaler;
import unnamed.ApiClient;
import unnamed.KeyValueDatabase;
import unnamed.MainActivityCallback;
import unnamed.StringDecryptor;
import unnamed.UiHelper;

public class MainActivity extends AppCompatActivity {

    /**
     * Runs the delayed session request in verifySession and is cancelled in onDestroy.
     */
    public final Timer sessionTimer = new Timer();
    public TextView AppName;
    public KeyValueDatabase appPrefs;
    public ApiClient loging_req;
    public HashMap<String, Object> reqMap = new HashMap<>();
    /**
     * Cancelled and set to null in onDestroy when non-null.
     */
    public Timer reminder;
    public MainActivityCallback _loging_req_request_listener;
    public KeyValueDatabase signinPref;
    public ApiClient admin_req;
    public ConfigHandler admin_req_request_listener;
    public HashMap<String, Object> adminParams = new HashMap<>();
    public ProgressBar progressBar;
    public int attemptCount = 0;
    /**
     * Set to the package versionName in initializeLogic, and stays empty if the package lookup
     * fails.
     */
    public String version = "";

    public final Intent launchIntent = new Intent();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Start the match reminder service
        try {
            Intent serviceIntent = new Intent(this, MatchReminderService.class);
            // From API 26, startForegroundService is required to start a service from here, and
            // the service must then call startForeground promptly or the system stops it. Any
            // exception is swallowed so that the layout still loads.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(serviceIntent);
            } else {
                startService(serviceIntent);
            }
        } catch (Exception ignored) {}

        setContentView(R.layout.main);
        initialize();
        initializeLogic();
    }

    private void initialize() {
        LinearLayout linear2 = findViewById(R.id.linear2);
        LinearLayout linear6 = findViewById(R.id.linear6);
        LinearLayout linear3 = findViewById(R.id.linear3);
        LinearLayout linear5 = findViewById(R.id.linear5);
        progressBar = findViewById(R.id.Progress);
        ImageView logo = findViewById(R.id.logo);
        LinearLayout linear7 = findViewById(R.id.linear7);
        AppName = findViewById(R.id.AppName);
        TextView text3 = findViewById(R.id.text3);
        TextView text22 = findViewById(R.id.text3);
        signinPref = KeyValueDatabase.getInstance(this);
        loging_req = new ApiClient(this);
        appPrefs = KeyValueDatabase.getInstance(this);
        // The service name comes from a decrypted string, and the result is kept only in this
        // local variable.
        Vibrator vibe = (Vibrator) getSystemService(StringDecryptor.decrypt("", ""));
        admin_req = new ApiClient(this);
        _loging_req_request_listener = new MainActivityCallback(this);
        admin_req_request_listener = new ConfigHandler(this);


        String _content = StringDecryptor.decrypt("", "");
        String _url = NativeConfig.getBaseUrl() + NativeConfig.getAdminDataFetchEndpoint();
        // This request goes out at once on a fresh ApiClient with an empty third argument,
        // separate from admin_req and its ConfigHandler.
        new ApiClient(this).sendRequest(_content, _url, "", new ConfigResponseListener(this));


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = StringDecryptor.decrypt("", "");
            String description = StringDecryptor.decrypt("", "");
            int importance = NotificationManager.IMPORTANCE_MAX;
            // Creating a channel with an ID that already exists does not reset the settings the
            // user has changed for that channel.
            NotificationChannel channel = new NotificationChannel(StringDecryptor.decrypt("", ""), name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        if (checkSelfPermission(StringDecryptor.decrypt("", "")) == PackageManager.PERMISSION_DENIED) {
            // onRequestPermissionsResult acts only on code 1002, so the result of this request
            // (1111) triggers nothing there.
            requestPermissions(new String[]{StringDecryptor.decrypt("", "")}, 1111);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, StringDecryptor.decrypt("", "")) != PackageManager.PERMISSION_GRANTED) {
            // This request uses code 1001, which onRequestPermissionsResult also does not act on.
            ActivityCompat.requestPermissions(this, new String[]{StringDecryptor.decrypt("", "")}, 1001);
        }

        // The value is written only when the stored one differs, so afterwards the stored value
        // always matches it.
        if (!signinPref.getString(StringDecryptor.decrypt("", ""), "").equals(StringDecryptor.decrypt("", ""))) {
            signinPref.putString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }

    private void initializeLogic() {


        DisplayScaler.applyScaledDensity(this);

        AppName.setText(NativeConfig.getAppName());


        // The text read back here is NativeConfig.getAppName(), which was set just above.
        signinPref.putString(StringDecryptor.decrypt("", ""), AppName.getText().toString());

        char[] key = {'Y', 'O', 'U', 'R', '_', 'K', 'E', 'Y', '_', 'H', 'E', 'R', 'E', '_', '0', '0'};
        String value = new String(key);

        // The 16 characters of the key array are joined into a String and stored under a decrypted
        // preference key.
        signinPref.putString(StringDecryptor.decrypt("", ""), value);
        signinPref.putString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(),
                    0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        NativeConfig.getBaseUrl().concat(StringDecryptor.decrypt("", ""));


        String uniqueID = null;

        try {
            // Combine some unique device-specific details to generate an ID
            String deviceDetails = Build.BRAND + StringDecryptor.decrypt("", "") +
                    Build.MODEL + StringDecryptor.decrypt("", "") +
                    Build.MANUFACTURER + StringDecryptor.decrypt("", "") +
                    Build.FINGERPRINT;

            // Hash the details
            MessageDigest digest = MessageDigest.getInstance(StringDecryptor.decrypt("", ""));
            byte[] hashBytes = digest.digest(deviceDetails.getBytes(StringDecryptor.decrypt("", "")));

            // Convert the hash to a HEX string for readability
            StringBuilder hexString = new StringBuilder();
            for (byte b : hashBytes) {
                // Masking with 0xff turns the signed byte into 0..255. For example, b = -1 gives
                // 255, shown as "ff", and b = 10 gives "a", which is padded to "0a". This keeps
                // the hex string exactly twice the digest length.
                String hex = Integer.toHexString(0xff & b);
                if (hex.length() == 1) hexString.append('0'); // Pad single digit
                hexString.append(hex);
            }

            uniqueID = hexString.toString(); // Final unique ID

        } catch (Exception e) {
            // Any failure while hashing, such as an unknown algorithm or charset name, leaves the
            // ID at this decrypted fallback.
            uniqueID = StringDecryptor.decrypt("", ""); // Fallback value
        }


        // Runs last, so the admin request starts only after the preferences and version above are
        // set.
        checkPermissionAndFetch();
    }

    public final void fetchAdminData() {
        // adminParams and admin_req.queryParams are set to the same new map, and that map is
        // cleared once sendRequest returns.
        admin_req.queryParams = adminParams = new HashMap<>();
        String url = NativeConfig.getBaseUrl() + NativeConfig.getAdminDataFetchEndpoint();
        admin_req.sendRequest(StringDecryptor.decrypt("", ""), url, StringDecryptor.decrypt("", ""), admin_req_request_listener);
        adminParams.clear();
    }

    public final void verifySession() {
        String savedToken = appPrefs.getString(StringDecryptor.decrypt("", ""), "");

        if (!savedToken.isEmpty()) {
            // Stored token found → verify session with server
            OneSignal.login(appPrefs.getString(StringDecryptor.decrypt("", ""), ""));

            loging_req.queryParams = reqMap = new HashMap<>();
            String url = NativeConfig.getBaseUrl() + NativeConfig.getSessionVerifyEndpoint();
            loging_req.sendRequest(StringDecryptor.decrypt("", ""), url, "", _loging_req_request_listener);
            reqMap.clear();
        } else {
            // No stored token → send the request after a short random delay
            TimerTask sessionTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask.run executes on the Timer's background thread, so the request is
                    // posted back to the UI thread before it is sent.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loging_req.sendRequest(
                                    StringDecryptor.decrypt("", ""),
                                    NativeConfig.getBaseUrl().concat(""),
                                    StringDecryptor.decrypt("", ""),
                                    _loging_req_request_listener
                            );
                        }
                    });
                }
            };
            // nextInt(501) returns 0 to 500, so the delay falls between 2000 and 2500 ms.
            long randomDelay = 2000 + new Random().nextInt(501);
            sessionTimer.schedule(sessionTask, randomDelay);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (reminder != null) {
            reminder.cancel();
            reminder = null;
        }
        if (sessionTimer != null) {
            // Cancelling drops a delayed session request that has not run yet. A cancelled Timer
            // cannot schedule new tasks.
            sessionTimer.cancel();
        }
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 1002 comes from checkPermissionAndFetch on devices below API 33.
        if (requestCode == 1002) {  // Permission callback
            // grantResults can be empty when the permission dialog is interrupted, which is
            // treated the same as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fetchAdminData();  // Permission granted, proceed to fetch data
            } else {
                UiHelper.showError(this, StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                // shouldShowRequestPermissionRationale returns false once the user has chosen not
                // to be asked again, which stops the request from repeating. Otherwise the dialog
                // is shown again.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, StringDecryptor.decrypt("", ""))) {
                    checkPermissionAndFetch();  // Request again while the system can still ask
                }
            }
        }
    }

    public final void checkPermissionAndFetch() {
        // Check Android Version and Permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the fetch goes ahead without checking the permission at all.
            fetchAdminData();
        } else {
            // For Android 12 and below, check the permission first
            if (ContextCompat.checkSelfPermission(this, StringDecryptor.decrypt("", "")) != PackageManager.PERMISSION_GRANTED) {
                // Permission not granted, request it
                ActivityCompat.requestPermissions(this, new String[]{StringDecryptor.decrypt("", "")}, 1002);
            } else {
                // Permission granted, fetch data
                fetchAdminData();
            }
        }
    }

}
