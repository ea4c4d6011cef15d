/*
 * Builds the sign-in screen: onCreate inflates the cybelor_login layout and calls initialize,
 * which binds the views and creates the ApiClient, the KeyValueDatabase instance and a
 * LoginCallback. It then hands the exit row, the confirm button and the signup text to listener
 * classes, each built with this activity. The rest of initialize restyles views in code: a rounded
 * ripple background on the confirm button, a transparent edge-to-edge window, a dark gradient over
 * the banner and a white rounded card. The Timer lives as long as the activity and is cancelled in
 * onDestroy.
 */
package com.cybelor.ffkhelobd.activities;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cybelor.ffkhelobd.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Timer;

import unnamed.DisplayScaler;
import unnamed.ApiClient;
import unnamed.KeyValueDatabase;
import unnamed.LoginCallback;
import unnamed.LoginClickListener;
import unnamed.LoginExitListener;
import unnamed.NoEmojiInputFilter;
import unnamed.SignupNavigationListener;
import unnamed.StringDecryptor;

public class CybelorLoginActivity extends EnoxBaseActivity {
	
	private RelativeLayout RelativeBg;
	private ImageView banner;
	private LinearLayout Bg1;
	public LinearLayout linear45;
	private LinearLayout linear20;
	public CircleImageView Img1;
	public LinearLayout Bg2;
	private ImageView imageview1;
	private TextView textview12;
	public TextView titleText;
	private TextView textview5;
	public TextInputLayout emailLayout;
	public TextInputLayout passwordLayout;
	public LinearLayout confirmButton;
	private LinearLayout Bg4;
	public TextInputEditText emailInput;
	public TextInputEditText passwordInput;
	private TextView Tv1;
	private TextView Tv2;
	public TextView signupText;
	
	public Vibrator vibrator;
	public ApiClient sessionHelper;
	public KeyValueDatabase appManager;
	
	/**
	 * Created with the activity and cancelled in onDestroy, so any task scheduled on it is dropped
	 * when the screen is destroyed.
	 */
	private Timer _timer = new Timer();
	public HashMap<String, Object> dataMap = new HashMap<>();
	public HashMap<String, Object> extrasMap = new HashMap<>();
	public final Intent intent = new Intent();
	public LoginCallback loginPresenter;
	 
	//Floating
	public void _floatingAnimation(final View v) {
		// Stopping the running property animation and clearing any view Animation first lets a
		// repeated call restart cleanly instead of starting from a half-finished state.
		v.animate().cancel();
		v.clearAnimation();

		// শুরু অবস্থা
		v.setAlpha(0f);
		v.setScaleX(0.5f);
		v.setScaleY(0.5f);
		// From this start (invisible, half size, 120 px low) the view animates to 115% size and 20
		// px above rest. The overshoot tension of 2.5 carries it briefly past those targets, and
		// ScaleDownRunnable runs on the view once the 450 ms are over.
		v.setTranslationY(120f);

		// Pop-in + bounce-up
		v.animate()
		.alpha(1f)
		.scaleX(1.15f)
		.scaleY(1.15f)
		.translationY(-20f)
		.setDuration(450)
		.setInterpolator(new OvershootInterpolator(2.5f))
		.withEndAction(new ScaleDownRunnable(v));
	}
	
	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Timer threads are not daemon threads by default, so cancelling here ends the timer's
		// background thread together with the screen.
		_timer.cancel();
	}
	
	@Override
	public final void onBackPressed() {
			// Back closes only this screen, and the transition pair is set right after finish so
			// the slide-down-fade replaces the system's default exit animation.
			finish();
			overridePendingTransition(R.anim.fuck, R.anim.slide_down_fade_out);
			
	}


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cybelor_login);
		// setContentView must come before initialize, since every findViewById there depends on
		// the cybelor_login layout.
		initialize(savedInstanceState);
	}
	
    private void initialize(Bundle _savedInstanceState) {
		RelativeBg = (RelativeLayout) findViewById(R.id.RelativeBg);
		banner = (ImageView) findViewById(R.id.banner);
		Bg1 = (LinearLayout) findViewById(R.id.Bg1);
		linear45 = (LinearLayout) findViewById(R.id.linear45);
		linear20 = (LinearLayout) findViewById(R.id.linear20);
		Img1 = (CircleImageView) findViewById(R.id.Img1);
		Bg2 = (LinearLayout) findViewById(R.id.Bg2);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		textview12 = (TextView) findViewById(R.id.textview12);
		titleText = (TextView) findViewById(R.id.textview2);
		textview5 = (TextView) findViewById(R.id.textview5);
		emailLayout = (TextInputLayout) findViewById(R.id.EmailBox);
		passwordLayout = (TextInputLayout) findViewById(R.id.PasswordBox);
		confirmButton = (LinearLayout) findViewById(R.id.confirm);
		Bg4 = (LinearLayout) findViewById(R.id.Bg4);
		emailInput = (TextInputEditText) findViewById(R.id.Email);
		passwordInput = (TextInputEditText) findViewById(R.id.Password);
		Tv1 = (TextView) findViewById(R.id.Tv1);
		Tv2 = (TextView) findViewById(R.id.Tv2);
		signupText = (TextView) findViewById(R.id.Signup);
		
		sessionHelper = new ApiClient(this );
		
		KeyValueDatabase.getInstance(this);
		// getInstance is called three times with the same context, and only this middle result is
		// stored.
		appManager = KeyValueDatabase.getInstance(this);
		KeyValueDatabase.getInstance(this);
		// The service name comes from StringDecryptor at run time, and the cast throws
		// ClassCastException if the returned service is not a Vibrator.
		vibrator = (Vibrator) getSystemService(StringDecryptor.decrypt("", ""));
		
		// Set listeners for interaction
		linear45.setOnClickListener(new LoginExitListener(this));
		// Each listener gets this activity as its only constructor argument.
		confirmButton.setOnClickListener(new LoginClickListener(this));
		signupText.setOnClickListener(new SignupNavigationListener(this));
		
		loginPresenter = new LoginCallback(this);
		
//Custom Design	

Img1.setElevation(0.1f);

GradientDrawable Draz1 = new GradientDrawable();

GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
new int[] {-11730768,-11730768});
float dpi = getApplicationContext().getResources().getDisplayMetrics().density;
// The radius and the elevation below are scaled by display density, so 13 dp becomes 39 px on a
// screen with density 3.0.
gd.setCornerRadius(13 * dpi);

confirmButton.setElevation(2*dpi);

// A single empty state set matches every state, so the ripple is 0x4DFFFFFF (white at alpha 77 of
// 255, about 30%) whether pressed, focused or idle.
ColorStateList csl = new ColorStateList(
new int[][] { {} },
new int[] { 
				
0x4DFFFFFF
				
}
);
// 2. Ripple drawable তৈরি করি
RippleDrawable ripple = new RippleDrawable(
csl,      // ripple রঙ
gd,       // মূল ব্যাকগ্রাউন্ড
null      // mask (null মানে পুরো ব্যাকগ্রাউন্ডে ripple)
);

// 3. Ripple ব্যাকগ্রাউন্ড সেট করি
confirmButton.setBackground(ripple);

// 4. Click enable করি
confirmButton.setClickable(true);
DisplayScaler.applyScaledDensity(this);

// Device hash; the result is not kept
try {
String raw = Build.BRAND + StringDecryptor.decrypt("", "")
+ Build.MODEL + StringDecryptor.decrypt("", "")
+ Build.MANUFACTURER + StringDecryptor.decrypt("", "")
+ Build.FINGERPRINT;

// The algorithm name and the charset are decrypted at run time, and an unknown value for either
// throws into the catch below.
java.security.MessageDigest md = java.security.MessageDigest.getInstance(StringDecryptor.decrypt("", ""));
byte[] hash = md.digest(raw.getBytes(StringDecryptor.decrypt("", "")));
StringBuilder hex = new StringBuilder();
// Masking with 0xFF widens each signed byte to 0–255 before conversion, so byte -1 gives "ff"
// rather than "ffffffff".
for (byte b : hash) hex.append(Integer.toHexString(0xFF & b));
} catch (Exception e) {
StringDecryptor.decrypt("", "");
}

Window w = getWindow();

// The translucent flags are cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added so the bar
// colours set below take effect. The layout flags let content draw behind both bars, which then
// show through as transparent.
w.clearFlags(

WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS

| WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

w.getDecorView().setSystemUiVisibility(

View.SYSTEM_UI_FLAG_LAYOUT_STABLE

| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

w.setStatusBarColor(Color.TRANSPARENT);

w.setNavigationBarColor(Color.TRANSPARENT);

// Banner

ImageView banner = (ImageView) findViewById(R.id.banner);

GradientDrawable gradiend = new GradientDrawable(
GradientDrawable.Orientation.TOP_BOTTOM,
new int[]{Color.TRANSPARENT,Color.BLACK}
);

View overlay = new View(this);
overlay.setLayoutParams(new FrameLayout.LayoutParams(
ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
overlay.setBackground(gradiend);

FrameLayout container = new FrameLayout(this);


// The banner is removed from its parent and placed in a new FrameLayout that takes its layout
// params and its old index. The overlay is added after it, so it draws on top and shades the
// banner from clear at the top to black at the bottom.
ViewGroup parent = (ViewGroup) banner.getParent();

int index = parent.indexOfChild(banner);

parent.removeView(banner);

container.setLayoutParams(banner.getLayoutParams());


container.addView(banner);
container.addView(overlay);

// Re-inserting at the saved index keeps the banner in the same position among its siblings.
parent.addView(container,index);

GradientDrawable BG = new GradientDrawable();
View target = Bg2;
// This radius of 30 is in raw pixels, unlike the density-scaled radius of the button.
float r = 30; 
BG.setCornerRadius(r);

BG.setColor(Color.WHITE);
target.setBackground(BG);

emailLayout.setBoxStrokeColor(0xFF1A237E);
passwordLayout.setBoxStrokeColor(0xFF1A237E);
titleText.setTextSize(32f);

EditText editText = (EditText) findViewById(R.id.Email);
// setFilters replaces any filters already on the email field. The password field does not get this
// filter.
editText.setFilters(new InputFilter[] { new NoEmojiInputFilter(this, 0) });

	}

}
