/*
 * Builds a six-box code-entry screen with a verify button and a spinner dialog. onCreate inflates
 * the layout, gives the verify button a rounded vertical gradient, and wires listener objects that
 * each receive the activity itself. Each of the six fields gets a bounce-animated focus listener
 * and a text watcher tagged with a position number. setProgressVisible manages one lazily built,
 * non-cancelable spinner dialog whose hide is deferred through a Handler post. Back navigation
 * finishes the activity with a custom exit animation.
 */
package com.cybelor.ffkhelobd.activities;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.cybelor.ffkhelobd.R;

import unnamed.ComponentUtil;
import unnamed.ObjectRunnable;
import unnamed.OtpCallback;
import unnamed.OtpFocusListener;
import unnamed.OtpFocusWatcher;
import unnamed.OtpResendClickListener;
import unnamed.ShakeLongClickListener;
import unnamed.StringDecryptor;
import unnamed.UiHelper;
import unnamed.ApiClient;

public class CybelorOtpActivity extends EnoxBaseActivity {
	
	public LinearLayout phoneInputLayout;
	public LinearLayout otpBackgroundLayout;
	public Button verifyButton;
	public EditText otpField1;
	public EditText otpField2;
	public EditText otpField3;
	public EditText otpField4;
	public EditText otpField5;
	public EditText otpField6;
	public LinearLayout titleContainer;
	public LinearLayout otpBackground;
	
	/**
	 * Built on the first setProgressVisible(true) and reused afterwards; spinAnimator is created
	 * in the same branch, so once one is non-null the other is too.
	 */
	public AlertDialog progressDialog;
	public ObjectAnimator spinAnimator;
	
	public ApiClient requestHelper;
	public OtpCallback otpHelper;
	
	public static final int INITIAL_STATE = 0;
	
	/**
	 * Passing true builds the dialog on first use, then shows it and starts the spin. Passing
	 * false does nothing unless the dialog exists and is showing; in that case it schedules the
	 * hide work 300 ms later instead of acting at once.
	 */
	public final void setProgressVisible(boolean visible) {
		if (visible) {
			if (progressDialog == null) {
				progressDialog = new AlertDialog.Builder(this).create();
				View dialogView = LayoutInflater.from(this).inflate(R.layout.progress, null);
				progressDialog.setView(dialogView);
				
				progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				// Neither the back key nor a touch outside can dismiss the dialog, so dismissal is
				// left to code rather than the user.
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
				
				if (progressDialog.getWindow() != null) {
					ComponentUtil.setWindowColor(progressDialog.getWindow(), Color.TRANSPARENT);
				}
				
				LinearLayout progressLayout = (LinearLayout) dialogView.findViewById(R.id.linear2);
				ImageView spinningImage = (ImageView) dialogView.findViewById(R.id.image);
				
				// BG PROGRESS
				GradientDrawable drawable = new GradientDrawable();
				// The radius of 25 is raw pixels, not scaled by screen density as the verify
				// button's radius is.
				drawable.setCornerRadius(25);
				// Alpha 0xCC is 204 of 255, about 80% opaque black behind the spinner.
				drawable.setColor(0xCC000000);
				progressLayout.setBackground(drawable);
				
				if (progressDialog.getWindow() != null) {
					ComponentUtil.setWindowColor(progressDialog.getWindow(), Color.TRANSPARENT);
					// A dim amount of 0 leaves the screen behind undarkened, so only the rounded
					// translucent panel shows.
					progressDialog.getWindow().setDimAmount(0.0f);
				}
				
				// Animates a float property of the spinner image, named by a StringDecryptor
				// result, from 0 to 360.
				spinAnimator = ObjectAnimator.ofFloat(spinningImage, StringDecryptor.decrypt("", ""), 0f, 360f);
				// One 0-to-360 sweep takes 1200 ms, about 0.3 units per ms at the linear rate set
				// below, and it repeats without end, so each repeat joins the last without a
				// pause.
				spinAnimator.setDuration(1200);
				spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
				spinAnimator.setInterpolator(new LinearInterpolator());
			}
			
			progressDialog.show();
			// The animator is started on every show, not only when the dialog is first built.
			spinAnimator.start();
		} else {
			if (progressDialog != null && progressDialog.isShowing()) {
				// new Handler() binds to the calling thread's looper, so this branch must run on a
				// thread that has one, normally the main thread.
				new Handler().postDelayed(new ObjectRunnable(this, 26), 300); // DELAY BEFORE HIDE
			}
		}
	}
	
	// FUNGSI TOMBOL BACK
	@Override
	public final void onBackPressed() {
		finish();
		// overridePendingTransition has to follow finish() directly for this animation pair to
		// apply to the closing transition.
		overridePendingTransition(R.anim.fuck, R.anim.slide_down_fade_out);
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cybelor_otp);
		LinearLayout phoneInputSection = (LinearLayout) findViewById(R.id.linear16);
		ImageView iMAGE_2GFFKHELO = (ImageView) findViewById(R.id.appLogo);
		Space spaceSpacer_2 = (Space) findViewById(R.id.space74);
		TextView titleLabel = (TextView) findViewById(R.id.tvTitle);
		TextView phonePromptLabel = (TextView) findViewById(R.id.tvSubtitle);
		Space verticalSpacer = (Space) findViewById(R.id.space75);
		
		phoneInputLayout = (LinearLayout) findViewById(R.id.linearPhoneInput);
		otpBackgroundLayout = (LinearLayout) findViewById(R.id.otpBg);
		LinearLayout horizontalDivider_2 = (LinearLayout) findViewById(R.id.howitworkBg);
		verifyButton = (Button) findViewById(R.id.btnVerifyOtp);
		
		TextView requirementsLabel = (TextView) findViewById(R.id.tvFooter);
		TextView countryCodeLabel = (TextView) findViewById(R.id.tvCountryCode);
		View manualInputDivider_2 = (View) findViewById(R.id.view14);
		EditText mobileInputField = (EditText) findViewById(R.id.edtPhoneNumber);
		
		//BAGIAN OTP 1
		otpField1 = (EditText) findViewById(R.id.otp1);
		Space space1 = (Space) findViewById(R.id.space6);
		otpField2 = (EditText) findViewById(R.id.otp2);
		Space space2 = (Space) findViewById(R.id.space7);
		otpField3 = (EditText) findViewById(R.id.otp3);
		Space space3 = (Space) findViewById(R.id.space8);
		otpField4 = (EditText) findViewById(R.id.otp4);
		Space space4 = (Space) findViewById(R.id.space9);
		otpField5 = (EditText) findViewById(R.id.otp5);
		Space space5 = (Space) findViewById(R.id.space10);
		otpField6 = (EditText) findViewById(R.id.otp6);
		
		//BAGIAN OTP 2
		LinearLayout horizontalLayout = (LinearLayout) findViewById(R.id.linear77);
		LinearLayout horizontalPadding = (LinearLayout) findViewById(R.id.linear66);
		LinearLayout horizontalLayout_2 = (LinearLayout) findViewById(R.id.linear85);
		TextView horizontalTextView = (TextView) findViewById(R.id.textview17);
		ImageView horizontalIcon = (ImageView) findViewById(R.id.imageview1);
		titleContainer = (LinearLayout) findViewById(R.id.linear67);
		otpBackground = (LinearLayout) findViewById(R.id.linear72);
		LinearLayout alternativeInputLayout = (LinearLayout) findViewById(R.id.s_1);
		LinearLayout inputDividerLeft = (LinearLayout) findViewById(R.id.div1);
		LinearLayout verticalDivider = (LinearLayout) findViewById(R.id.linear69);
		TextView textLabel1 = (TextView) findViewById(R.id.textview39);
		TextView textLabel2 = (TextView) findViewById(R.id.textview40);
		TextView textLabel3 = (TextView) findViewById(R.id.textview41);
		LinearLayout ways_2 = (LinearLayout) findViewById(R.id.s_2);
		LinearLayout successLayout = (LinearLayout) findViewById(R.id.linear74);
		LinearLayout copyrightLayout = (LinearLayout) findViewById(R.id.linear75);
		TextView copyrightText = (TextView) findViewById(R.id.textview42);
		TextView requiredLabel = (TextView) findViewById(R.id.textview43);
		TextView strictlyLabel = (TextView) findViewById(R.id.textview44);
		
		requestHelper = new ApiClient(this);
		
		verifyButton.setOnLongClickListener(new ShakeLongClickListener(this));
		verifyButton.setOnClickListener(new OtpResendClickListener(this));
		otpHelper = new OtpCallback(this);
		
		GradientDrawable gd = new GradientDrawable();
		// Density converts dp to pixels; at density 2.0 the radius below is 24 px and the
		// elevation is 4 px.
		float pxDivider = getApplicationContext().getResources().getDisplayMetrics().density ;
		int[] clr = new int[]{
			0xFFFFD54F,
		0xFFFFC107};
		// TOP_BOTTOM runs from the first colour at the top to the second at the bottom.
		GradientDrawable verifyButtonGradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, clr);
		verifyButtonGradient.setCornerRadius(12 * pxDivider);
		verifyButton.setElevation(2 * pxDivider);
		verifyButton.setBackground(verifyButtonGradient);
		UiHelper.makeClickable(titleContainer);
		UiHelper.makeClickable(otpBackground);
		UiHelper.makeClickable(verifyButton);
		
		// This one Animation instance is shared by all six focus listeners created in the loop
		// below.
		Animation bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce);
		
		EditText[] focusFields = {otpField1, otpField2, otpField3, otpField4, otpField5, otpField6};
		for (int i = 0; i < 6; i++) {
			EditText field = focusFields[i];
			field.setOnFocusChangeListener(new OtpFocusListener(field, bounceAnimation, 1));
		}
		
		// Each watcher is tagged with its field's position, 1 to 5; the sixth field's watcher gets
		// 0 instead.
		otpField1.addTextChangedListener(new OtpFocusWatcher(this, 1));
		
		otpField2.addTextChangedListener(new OtpFocusWatcher(this, 2));
		
		otpField3.addTextChangedListener(new OtpFocusWatcher(this, 3));
		
		otpField4.addTextChangedListener(new OtpFocusWatcher(this, 4));
		
		otpField5.addTextChangedListener(new OtpFocusWatcher(this, 5));
		
		otpField6.addTextChangedListener(new OtpFocusWatcher(this, 0));
		Animation bounce = AnimationUtils.loadAnimation(this, R.anim.bounce);
		
		EditText[] backspaceFields = {otpField1, otpField2, otpField3, otpField4, otpField5, otpField6};
		for (int i = 0; i < 6; i++) {
			EditText field = backspaceFields[i];
			field.setOnFocusChangeListener(new OtpFocusListener(field, bounce, 0));
		}
		
	}
	
}
