/*
 * Builds the signup screen. onCreate inflates the layout and looks up the six input fields and
 * their boxes. It attaches click listeners to the back, signup, forgot and login-link views, and
 * creates an API client and a callback object. Each of these receives this activity instance. The
 * rest of onCreate is styling: styleView gives the forgot layout a rippled rounded background, the
 * signup button gets its own rounded ripple, the system bars become transparent and the banner
 * gets a dark gradient overlay. The fields are public, so any object holding this activity can
 * read or replace them.
 */
package com.cybelor.ffkhelobd.activities;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.cybelor.ffkhelobd.R;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Timer;

import unnamed.DisplayScaler;
import unnamed.ApiClient;
import unnamed.NoEmojiInputFilter;
import unnamed.KeyValueDatabase;
import unnamed.SignupBackListener;
import unnamed.SignupCallback;
import unnamed.SignupClickListener;
import unnamed.SignupLinkClickListener;
import unnamed.SignupTimerTask;
import unnamed.SignupToLoginListener;
import unnamed.StringDecryptor;

public class CybelorSignupActivity extends EnoxBaseActivity {
	
	public final Timer timer = new Timer();
	
	public LinearLayout signupButton;
	public LinearLayout backLayout;
	public LinearLayout forgotLayout;
	public TextView loginLink;
	
	public TextInputLayout textInputLayout1;
	public TextInputLayout textInputLayout2;
	public TextInputLayout textInputLayout3;
	public TextInputLayout textInputLayout4;
	public TextInputLayout textInputLayout5;
	public TextInputLayout textInputLayout6;
	public EditText firstName;
	public EditText lastName;
	public EditText email;
	public EditText phone;
	public EditText password;
	public EditText promo;
	
	/**
	 * prefs and cache come from two identical getInstance calls on this activity; the call between
	 * them discards its result.
	 */
	public KeyValueDatabase prefs;
	public KeyValueDatabase cache;
	public SignupCallback signupCallback;
	public ApiClient requestSender;
	
	public SignupTimerTask timerTask;
	
	public final Intent intent = new Intent();
	public final Intent intent2 = new Intent();
	/**
	 * Both maps start empty and nothing in onCreate fills them.
	 */
	public HashMap<String, Object> requestParams = new HashMap<>();
	public HashMap<String, Object> responseMap = new HashMap<>();
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// This must run before any findViewById below, which would otherwise find nothing and
		// return null.
		setContentView(R.layout.cybelor_signup);
		
		// Initialize UI components
		RelativeLayout root = findViewById(R.id.RelativeBg);
		ImageView banner = findViewById(R.id.banner);
		LinearLayout mainbg = findViewById(R.id.mainbg);
		LinearLayout linear46 = findViewById(R.id.linear46);
		backLayout = findViewById(R.id.linear45);
		LinearLayout linear20 = findViewById(R.id.linear20);
		LinearLayout linear10 = findViewById(R.id.linear10);
		ImageView imageview1 = findViewById(R.id.imageview1);
		TextView textview12 = findViewById(R.id.textview12);
		TextView textview2 = findViewById(R.id.textview2);
		TextView textview5 = findViewById(R.id.textview5);
		LinearLayout main = findViewById(R.id.main);
		LinearLayout linear41 = findViewById(R.id.linear41);
		LinearLayout linear38 = findViewById(R.id.linear38);
		LinearLayout linear22 = findViewById(R.id.linear22);
		LinearLayout linear25 = findViewById(R.id.linear25);
		LinearLayout linear44 = findViewById(R.id.linear44);
		textInputLayout2 = findViewById(R.id.textinputlayout2);
		textInputLayout3 = findViewById(R.id.textinputlayout3);
		textInputLayout4 = findViewById(R.id.textinputlayout4);
		textInputLayout5 = findViewById(R.id.textinputlayout5);
		textInputLayout6 = findViewById(R.id.textinputlayout6);
		textInputLayout1 = findViewById(R.id.textinputlayout1);
		firstName = findViewById(R.id.first_name);
		lastName = findViewById(R.id.last_name);
		email = findViewById(R.id.email);
		phone = findViewById(R.id.number);
		password = findViewById(R.id.password);
		promo = findViewById(R.id.promo);
		signupButton = findViewById(R.id.buttonone);
		TextView textview7 = findViewById(R.id.textview7);
		forgotLayout = findViewById(R.id.forgot);
		LinearLayout mainbutton = findViewById(R.id.mainbutton);
		TextView textview1 = findViewById(R.id.textview1);
		ImageView imageview2 = findViewById(R.id.imageview2);
		TextView textview10 = findViewById(R.id.textview10);
		LinearLayout linear43 = findViewById(R.id.linear43);
		loginLink = findViewById(R.id.textview11);
		
		// Initialize managers and listeners
		requestSender = new ApiClient(CybelorSignupActivity.this);
		prefs = KeyValueDatabase.getInstance(CybelorSignupActivity.this);
		KeyValueDatabase.getInstance(CybelorSignupActivity.this);
		cache = KeyValueDatabase.getInstance(CybelorSignupActivity.this);
		
		// Each listener, and the callback below, holds a reference to this activity, so they live
		// as long as the views that hold them.
		backLayout.setOnClickListener(new SignupBackListener(CybelorSignupActivity.this));
		signupButton.setOnClickListener(new SignupClickListener(CybelorSignupActivity.this));
		forgotLayout.setOnClickListener(new SignupToLoginListener(CybelorSignupActivity.this));
		loginLink.setOnClickListener(new SignupLinkClickListener(CybelorSignupActivity.this));
		
		signupCallback = new SignupCallback(CybelorSignupActivity.this);
		
		// Apply display scaling
		DisplayScaler.applyScaledDensity(CybelorSignupActivity.this);
		
		// Hash device info; the result is not kept
		try {
			// The four Build values are joined with separators returned by StringDecryptor; any
			// exception from the digest or charset lookup is caught, and onCreate carries on.
			String deviceInfo = Build.BRAND + StringDecryptor.decrypt("", "") +
			Build.MODEL + StringDecryptor.decrypt("", "") +
			Build.MANUFACTURER + StringDecryptor.decrypt("", "") +
			Build.FINGERPRINT;
			
			java.security.MessageDigest digest = MessageDigest.getInstance(StringDecryptor.decrypt("", ""));
			byte[] hashBytes = digest.digest(deviceInfo.getBytes(StringDecryptor.decrypt("", "")));
			
			for (byte b : hashBytes) {
				// Masking with 0xFF turns a signed byte into 0..255 before hex conversion, e.g.
				// byte -1 gives "ff" instead of "ffffffff".
				Integer.toHexString(0xFF & b);
			}
		} catch (Exception e) {
			StringDecryptor.decrypt("", "");
		}
		
		// Style buttons
		styleView(forgotLayout, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 100, 5, StringDecryptor.decrypt("", ""));
		
		// Configure main signup button with gradient
		GradientDrawable drawable = new GradientDrawable();
		// Multiplying by density converts dp to pixels, e.g. at density 2.75 the 13dp radius is
		// 35.75px and the 2dp elevation is 5.5px.
		float dpRadius = getApplicationContext().getResources().getDisplayMetrics().density * 13;
		float dpElevation = getApplicationContext().getResources().getDisplayMetrics().density * 2;
		
		// Both colour stops are the same value, so this gradient paints a flat fill.
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-11730768, -11730768});
		gd.setCornerRadius(dpRadius);
		signupButton.setElevation(dpElevation);
		// A ColorStateList with one empty state set matches every state, so the 0x4DFFFFFF ripple
		// applies whenever pressed; with a null mask the ripple is clipped to the shape of gd.
		RippleDrawable rippleDrawable = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0x4DFFFFFF}), gd, null);
		signupButton.setBackground(rippleDrawable);
		// Without being clickable the layout would not enter the pressed state and the ripple
		// would not show.
		signupButton.setClickable(true);
		
		// Configure system UI
		Window w = getWindow();
		// setStatusBarColor and setNavigationBarColor take effect only with the translucent flags
		// cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set; the layout flags let content extend
		// behind both bars.
		w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		w.setStatusBarColor(Color.TRANSPARENT);
		w.setNavigationBarColor(Color.TRANSPARENT);
		
		// Set input layout stroke colors
		textInputLayout1.setBoxStrokeColor(0xFF1A237E);
		// All six boxes get the same stroke colour.
		textInputLayout2.setBoxStrokeColor(0xFF1A237E);
		textInputLayout3.setBoxStrokeColor(0xFF1A237E);
		textInputLayout4.setBoxStrokeColor(0xFF1A237E);
		textInputLayout5.setBoxStrokeColor(0xFF1A237E);
		textInputLayout6.setBoxStrokeColor(0xFF1A237E);
		
		// Setup banner with gradient overlay
		View imageViewToLayer = findViewById(R.id.banner);
		// The overlay fades from transparent at the top to black at the bottom of the banner.
		GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { Color.TRANSPARENT, Color.BLACK });
		View gradientView = new View(CybelorSignupActivity.this);
		gradientView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		gradientView.setBackground(gradientDrawable);
		
		FrameLayout container = new FrameLayout(CybelorSignupActivity.this);
		// The index is read before the banner is removed, so the container is inserted at the
		// banner's old position. The container reuses the banner's layout params and so takes its
		// place. The gradient view is added second, so it draws above the image.
		ViewGroup parent = (ViewGroup) imageViewToLayer.getParent();
		int index = parent.indexOfChild(imageViewToLayer);
		parent.removeView(imageViewToLayer);
		container.setLayoutParams(imageViewToLayer.getLayoutParams());
		container.addView(imageViewToLayer);
		container.addView(gradientView);
		parent.addView(container, index);
		
		// Add input filter to email field
		EditText emailText = (EditText) findViewById(R.id.email);
		// setFilters replaces the field's whole filter array, so any filter the layout set on the
		// email field, such as a maximum length, no longer applies.
		emailText.setFilters(new InputFilter[]{new NoEmojiInputFilter(CybelorSignupActivity.this, 1)});
	}
	
	/**
	 * radiusDp and strokeWidthDp are applied as raw pixels without density scaling; the call in
	 * onCreate passes 100 and 5, giving 100px corners and a 5px stroke on every screen density.
	 */
	public void styleView(View view, String bgColor, String rippleColor, double radiusDp, double strokeWidthDp, String strokeColor) {
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(Color.parseColor(bgColor));
		gd.setCornerRadius((float) radiusDp);
		// The stroke colour string is rebuilt by removing one substring from strokeColor and
		// adding a prefix. Color.parseColor throws IllegalArgumentException for a string it cannot
		// parse, and nothing here catches that.
		gd.setStroke((int) strokeWidthDp, Color.parseColor(StringDecryptor.decrypt("", "") + strokeColor.replace(StringDecryptor.decrypt("", ""), "")));
		
		RippleDrawable rd = new RippleDrawable(
		new ColorStateList(new int[][]{new int[]{ }}, new int[]{Color.parseColor(rippleColor)}),
		gd, null);
		view.setBackground(rd);
	}
	
	@Override
	public void onBackPressed() {
		// overridePendingTransition must follow finish directly to replace the default exit
		// transition.
		finish();
		overridePendingTransition(R.anim.fuck, R.anim.slide_down_fade_out);
	}
	
}
