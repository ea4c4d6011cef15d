/*
 * Hosts the app's main screen: onCreate inflates the layout, sets up a blurred header, a
 * transparent status bar, a four-tab bottom navigation and a ViewPager2 that can't be swiped, and
 * shows a stored welcome name under a shimmer. onStart sends a profile request each time the
 * screen becomes visible and hands the reply to the SumResponseCallback built in onCreate, so
 * onCreate must run first. Back presses share a counter and one Timer: a first press opens a
 * two-second window, and a second press inside it closes the whole task. onDestroy cancels that
 * Timer.
 */
package com.cybelor.ffkhelobd.activities;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.managers.NativeConfig;
import com.cybelor.ffkhelobd.meowf.MeowBottomNavigation;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.DisplayScaler;
import unnamed.MainPagerAdapter;
import unnamed.KeyValueDatabase;
import unnamed.NoOpClickListener;
import unnamed.SumResponseCallback;
import unnamed.BottomNavTabListener;
import unnamed.BottomNavItemListener;
import unnamed.UiHelper;
import unnamed.BottomNavListener;
import unnamed.PagedSmoothScroller;
import unnamed.StringDecryptor;
import unnamed.ApiClient;

public class EnoxMainActivity extends EnoxBaseActivity {
    
    /**
     * One Timer serves every back-press window for the activity's whole life, and onDestroy
     * cancels it so no pending reset outlives the screen.
     */
    public final Timer exitTimer = new Timer();
    /**
     * Counts presses inside the current exit window: 0 when idle, and 1 from the first press until
     * ExitTimerTask lowers it again.
     */
    public double backPressCount = 0;
    public ExitTimerTask exitTask;
    public Vibrator vibrator;

    public ApiClient apiClient;
    /**
     * Becomes the ApiClient's query map in onStart; the map is replaced on each start.
     */
    public HashMap<String, Object> requestParams = new HashMap<>();
    /**
     * session and sessionHelper both come from KeyValueDatabase.getInstance for this activity;
     * session supplies the welcome text and sessionHelper is read in onStart.
     */
    public KeyValueDatabase session;
    public SumResponseCallback profileCallback;
    public KeyValueDatabase sessionHelper;
    public HashMap<String, Object> extraParams = new HashMap<>();

    public MeowBottomNavigation bottomNav;
    public CardView mainCard;
    public CircleImageView profilePicture;
    public ShimmerTextView welcomeText;
    public CardView headerCard;
    public TextView balanceLabel;
    public ViewPager2 mainViewPager;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        exitTimer.cancel();
    }

    @Override
    public final void onBackPressed() {
        // A second press while the counter is still 1, within two seconds of the first, finishes
        // this activity and every activity below it in the task.
        if (backPressCount == 1) {
            finishAffinity();
            return;
        }
        // First press: show the notice, raise the counter to 1, vibrate for 50 ms and schedule the
        // reset. Example: presses at 0 s and 1.5 s exit the app, but presses at 0 s and 2.5 s each
        // only show the notice, because the reset ran at 2 s.
        UiHelper.showSuccess(this, StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        backPressCount++;
        vibrator.vibrate(50);
        exitTask = new ExitTimerTask();
        exitTimer.schedule(exitTask, 2000);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enox_main);
        LinearLayout root = (LinearLayout) findViewById(R.id.theme);
        bottomNav = (MeowBottomNavigation) findViewById(R.id.meow);
        RelativeLayout background = (RelativeLayout) findViewById(R.id.relativelayout2);
        mainCard = (CardView) findViewById(R.id.cardview1);
        LinearLayout mainBg = (LinearLayout) findViewById(R.id.Main_Bg);
        BlurView blurLayout = (BlurView) findViewById(R.id.blurView);
        LinearLayout headerBg = (LinearLayout) findViewById(R.id.Header);
        profilePicture = (CircleImageView) findViewById(R.id.circleimageview1);
        welcomeText = (ShimmerTextView) findViewById(R.id.Tv1);
        headerCard = (CardView) findViewById(R.id.cardview19);
        LinearLayout linear48 = (LinearLayout) findViewById(R.id.linear48);
        LinearLayout linear49 = (LinearLayout) findViewById(R.id.linear49);
        LinearLayout linear50 = (LinearLayout) findViewById(R.id.linear50);
        ImageView imageview16 = (ImageView) findViewById(R.id.imageview16);
        balanceLabel = (TextView) findViewById(R.id.balance);
        mainViewPager = (ViewPager2) findViewById(R.id.viewPager2);
        session = KeyValueDatabase.getInstance(EnoxMainActivity.this);
        // Vibrator used by onBackPressed, looked up by a decrypted service name.
        vibrator = (Vibrator) getSystemService(StringDecryptor.decrypt("", ""));
        apiClient = new ApiClient(EnoxMainActivity.this);
        KeyValueDatabase.getInstance(EnoxMainActivity.this);
        sessionHelper = KeyValueDatabase.getInstance(EnoxMainActivity.this);
        
        // Profile click handler
        profilePicture.setOnClickListener(new NoOpClickListener());
        
        // Created once here and passed to every profile request that onStart sends.
        profileCallback = new SumResponseCallback(this);
        // The shimmer sweeps across the welcome text on a six-second cycle.
        Shimmer shimmer = new Shimmer();
        shimmer.setDuration(6000);
        shimmer.start(welcomeText);
        DisplayScaler.applyScaledDensity(this);
        // Both cards start transparent; mainCard gets its final colour further down, after the
        // blur is set up.
        mainCard.setCardBackgroundColor(Color.TRANSPARENT);
        headerCard.setCardBackgroundColor(Color.TRANSPARENT);
        
        // Reset on every creation so a recreated activity starts with no open exit window.
        backPressCount = 0;
        
        blurLayout = (BlurView) findViewById(R.id.blurView);
        final float radius = 2f;
        // The blur samples the window's content view, and the window background is drawn as the
        // clear frame, so transparent regions blur against that background instead of empty
        // pixels.
        final View decorView = getWindow().getDecorView();
        final ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
        final Drawable windowBackground = decorView.getBackground();
        
        blurLayout.setupWith(rootView)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(new RenderScriptBlur(this))
                .setBlurRadius(radius)
                .setBlurAutoUpdate(true)
                .setHasFixedTransformationMatrix(true);
        
        mainCard.setRadius(8);
        // Color.parseColor throws IllegalArgumentException if the decrypted text is not a colour
        // string, which would abort onCreate.
        mainCard.setCardBackgroundColor(Color.parseColor(StringDecryptor.decrypt("", "")));

        Window w = getWindow();
        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
        // setStatusBarColor take effect, and the layout flags let content extend under the now
        // transparent status bar.
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(Color.TRANSPARENT);
        // Welcome name read from the session store, with an empty string as the default.
        welcomeText.setText(session.getString(StringDecryptor.decrypt("", ""), ""));
        
        MainPagerAdapter mainAdapter = new MainPagerAdapter(EnoxMainActivity.this);
        mainViewPager.setAdapter(mainAdapter);
        // Swiping is off, so pages change only through code that calls mainViewPager.
        mainViewPager.setUserInputEnabled(false);
        // Keeps up to three pages on each side of the current one alive, so switching tabs doesn't
        // rebuild them.
        mainViewPager.setOffscreenPageLimit(3);
        
        int currentItem = mainViewPager.getCurrentItem();
        // ViewPager2's first child is its internal RecyclerView; a PagedSmoothScroller is run on
        // it toward the current item, which is page 0 right after setAdapter. Any cast or lookup
        // failure is only logged, so paging then keeps its default behaviour.
        try {
            RecyclerView recyclerView = (RecyclerView) mainViewPager.getChildAt(0);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                RecyclerView.SmoothScroller smoothScroller = new PagedSmoothScroller(recyclerView.getContext());
                smoothScroller.setTargetPosition(currentItem);
                llm.startSmoothScroll(smoothScroller);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // Four tabs with ids 0 to 3; show(0, true) below selects tab 0 at start.
        bottomNav.add(new MeowBottomNavigation.Model(0, R.drawable.bottom_play));
        bottomNav.add(new MeowBottomNavigation.Model(1, R.drawable.notice));
        bottomNav.add(new MeowBottomNavigation.Model(2, R.drawable.bottom_mymatches));
        bottomNav.add(new MeowBottomNavigation.Model(3, R.drawable.bottom_profile));
        
        bottomNav.setOnClickMenuListener(new BottomNavTabListener(this));
        bottomNav.setOnReselectListener(new BottomNavItemListener());
        bottomNav.setOnShowListener(new BottomNavListener());
        bottomNav.show(0, true);
    }
    
    @Override
    public final void onStart() {
        super.onStart();
        sessionHelper.getString(StringDecryptor.decrypt("", ""), "");
        requestParams = new HashMap<String, Object>();
        apiClient.queryParams = requestParams;
        // Sent on every start, so the profile reloads whenever the screen comes back into view;
        // the URL joins NativeConfig's base URL and profile endpoint.
        apiClient.sendRequest(StringDecryptor.decrypt("", ""), NativeConfig.getBaseUrl() + NativeConfig.getProfileEndpoint(), "", profileCallback);
        requestParams.clear();
    }

    /**
     * Runs on the Timer's background thread two seconds after a first press, then posts the reset
     * to the UI thread so backPressCount is changed only on the main thread, where onBackPressed
     * reads it.
     */
    private class ExitTimerTask extends TimerTask {
        @Override public void run() {
            runOnUiThread(new Runnable() {
                @Override public void run() {
                    backPressCount--;
                    exitTask.cancel();
                }
            });
        }
    }
}
