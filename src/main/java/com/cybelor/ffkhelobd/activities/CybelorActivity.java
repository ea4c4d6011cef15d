/*
 * Shows a screen with a looping background video, a shimmering app name and four colored buttons,
 * each of which gets its click behavior from a separate listener object built with this activity.
 * onCreate sets the layout, then initialize binds views and creates the preference stores, the API
 * client, the listeners and the response handler. initializeLogic then starts playback, draws the
 * layout under transparent system bars, styles the buttons and reads the saved base URL. The
 * listeners and the response handler all receive this activity instance, and the state they share
 * is kept in public fields.
 */
package com.cybelor.ffkhelobd.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.managers.NativeConfig;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import java.util.HashMap;
import java.util.Timer;

import unnamed.ApiResponseHandler;
import unnamed.DisplayScaler;
import unnamed.ForgotPasswordClickListener;
import unnamed.ApiClient;
import unnamed.KeyValueDatabase;
import unnamed.LoginNavigationClickListener;
import unnamed.LoopingPlayerListener;
import unnamed.OpenSignupClickListener;
import unnamed.OpenUrlClickListener;
import unnamed.StringDecryptor;
import unnamed.UiHelper;

public class CybelorActivity extends EnoxBaseActivity {

    /**
     * Cancelled in onDestroy so that any task scheduled on it cannot run after the activity is
     * gone.
     */
    private final Timer _timer = new Timer();
    public KeyValueDatabase adminPref;
    /**
     * Stays empty until the end of initializeLogic, when it is read from adminPref with
     * NativeConfig.getBaseUrl() as the fallback.
     */
    public String storedBaseUrl = "";
    public ApiResponseHandler getReq_request_listener;
    public HashMap<String, Object> formParams = new HashMap<>();
    public KeyValueDatabase pref;
    public ApiClient loging_req;
    public VideoView videoView;
    public ShimmerTextView Name;
    public LinearLayout forgot_pass_btn;
    public LinearLayout phone_signup_btn;
    public LinearLayout contact_us_btn;
    public LinearLayout Email_Signup_btn;

    public final Intent navIntent = new Intent();
    public final Intent dataIntent = new Intent();




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cybelor); // Use the provided layout
        initialize(savedInstanceState);
        initializeLogic();
    }

    private void initialize(Bundle savedInstanceState) {
        RelativeLayout relativelayout1 = findViewById(R.id.relativelayout1);
        videoView = findViewById(R.id.videoView);
        LinearLayout linear9 = findViewById(R.id.linear9);
        Name = findViewById(R.id.Name);
        TextView textview5 = findViewById(R.id.textview5);
        forgot_pass_btn = findViewById(R.id.forgot_pass_btn);
        LinearLayout linear4 = findViewById(R.id.linear4);
        phone_signup_btn = findViewById(R.id.phone_signup_btn);
        ImageView imageview3 = findViewById(R.id.imageview3);
        LinearLayout linear7 = findViewById(R.id.linear7);
        TextView textview2 = findViewById(R.id.textview2);
        contact_us_btn = findViewById(R.id.contact_us_btn);
        Email_Signup_btn = findViewById(R.id.Email_Signup_btn);
        ImageView imageview2 = findViewById(R.id.imageview2);
        TextView textview1 = findViewById(R.id.textview1);
        ImageView imageview5 = findViewById(R.id.imageview5);
        TextView textview6 = findViewById(R.id.textview6);
        ImageView imageview4 = findViewById(R.id.imageview4);
        TextView textview4 = findViewById(R.id.textview4);
        // adminPref and pref are both filled from the same getInstance call with this context, so
        // reads and writes through either go to the store that call returns.
        KeyValueDatabase.getInstance(this);
        adminPref = KeyValueDatabase.getInstance(this);
        pref = KeyValueDatabase.getInstance(this);
        loging_req = new ApiClient(this);

        // Handle video playback
        String videoName = "";
        // The URI is built from two decrypted pieces placed around the package name, with
        // videoName, which is empty here, appended last.
        Uri videoUri = Uri.parse(StringDecryptor.decrypt("", "") + getPackageName() + StringDecryptor.decrypt("", "") + videoName);
        videoView.setVideoURI(videoUri);
        // The listener is called once the VideoView has prepared the URI set above.
        videoView.setOnPreparedListener(new LoopingPlayerListener(this));

        forgot_pass_btn.setOnClickListener(new ForgotPasswordClickListener(this));
        phone_signup_btn.setOnClickListener(new LoginNavigationClickListener(this));
        contact_us_btn.setOnClickListener(new OpenUrlClickListener(this));
        Email_Signup_btn.setOnClickListener(new OpenSignupClickListener(this));

        getReq_request_listener = new ApiResponseHandler(this);

        // Runs after every view is bound and every listener is attached.
        DisplayScaler.applyScaledDensity(this);
    }

    private void initializeLogic() {
        // VideoView.start before preparation only records that playback is wanted, and playback
        // begins when preparation finishes.
        videoView.start();
        // The empty catch swallows any failure from the name lookup, the window styling or the
        // shimmer, so the button styling below still runs.
        try {
            // The stored name wins over the app_name string resource, and a space is appended
            // before it is shown.
            final String appName = adminPref.getString(StringDecryptor.decrypt("", ""), getString(R.string.app_name));
            Name.setText(appName.concat(" "));

            final Window window = getWindow();
            // Enable drawing system bar backgrounds
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // These flags let the layout extend under the status and navigation bars, and the
            // transparent colors set below let the video show through them.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Make bars transparent
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);

            final Shimmer shimmer = new Shimmer();
            // One shimmer sweep across the name takes 6000 ms.
            shimmer.setDuration(6000);
            shimmer.start(Name);
        } catch (final Exception e) {
        }

        // --- Button backgrounds ---
        GradientDrawable contactBackground = new GradientDrawable();
        // Each button gets its own drawable with a corner radius of 8 pixels, since
        // setCornerRadius takes pixels, not dp.
        contactBackground.setCornerRadius(8);
        contactBackground.setColor(0xFF03A9F4);
        contact_us_btn.setBackground(contactBackground);
        GradientDrawable forgotBackground = new GradientDrawable();
        forgotBackground.setCornerRadius(8);
        forgotBackground.setColor(Color.WHITE);
        forgot_pass_btn.setBackground(forgotBackground);
        GradientDrawable phoneBackground = new GradientDrawable();
        phoneBackground.setCornerRadius(8);
        phoneBackground.setColor(0xFFD50000);
        phone_signup_btn.setBackground(phoneBackground);
        GradientDrawable emailBackground = new GradientDrawable();
        emailBackground.setCornerRadius(8);
        emailBackground.setColor(0xFFFFAB00);
        Email_Signup_btn.setBackground(emailBackground);

        // --- Universal UI Helper ---
        UiHelper.makeClickable(forgot_pass_btn);
        UiHelper.makeClickable(phone_signup_btn);
        UiHelper.makeClickable(contact_us_btn);
        UiHelper.makeClickable(Email_Signup_btn);

        // --- Read the base URL from preferences ---
        String storedToken = pref.getString(StringDecryptor.decrypt("", ""), "");
        // The token read just above is not used later in this method.
        storedBaseUrl = adminPref.getString(StringDecryptor.decrypt("", ""), NativeConfig.getBaseUrl());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy.
        _timer.cancel();
    }



}
