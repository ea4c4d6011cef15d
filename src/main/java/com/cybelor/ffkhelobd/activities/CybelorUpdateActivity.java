/*
 * Shows an update screen built from a layout resource, filled from the launching intent's extras,
 * with an animated image. onCreate must run initialize before initializeLogic, because the second
 * method styles and fills the views the first one binds. initializeLogic reads three string
 * extras, falling back to an empty string for any that is missing. It keeps one of them in
 * downloadUrl for the update button's listener to use. A back press closes the task's activities
 * instead of returning to an earlier screen.
 */
package com.cybelor.ffkhelobd.activities;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cybelor.ffkhelobd.R;

import unnamed.DisplayScaler;
import unnamed.DeviceUtils;
import unnamed.StringDecryptor;
import unnamed.UiHelper;
import unnamed.UpdateClickListener;

public class CybelorUpdateActivity extends AppCompatActivity {
	
	public final Intent launchIntent = new Intent();
	
	private LinearLayout linear5;
	public ImageView imageview4;
	private TextView textview7;
	public TextView tvVersion;
	public LinearLayout linear6;
	private TextView tvNotice;
	public Button btnUpdate;
	private TextView textview8;
	public TextView tvWhatsNew;
	
	/**
	 * Set in initializeLogic from a launch extra; it becomes "" rather than null when that extra
	 * is absent.
	 */
	public String downloadUrl = "";
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.cybelor_update);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear5 = findViewById(R.id.linear5);
		imageview4 = findViewById(R.id.imageview4);
		textview7 = findViewById(R.id.textview7);
		tvVersion = findViewById(R.id.tvVersion);
		linear6 = findViewById(R.id.linear6);
		tvNotice = findViewById(R.id.tvNotice);
		btnUpdate = findViewById(R.id.btnUpdate);
		textview8 = findViewById(R.id.textview8);
		tvWhatsNew = findViewById(R.id.tvWhatsNew);
		
		// The listener gets the activity itself, so it can reach this activity's public fields
		// such as downloadUrl.
		btnUpdate.setOnClickListener(new UpdateClickListener(this));
	}
	
	private void initializeLogic() {
		DisplayScaler.applyScaledDensity(this);
		
		Window window = getWindow();
		// The platform only paints setStatusBarColor when translucent status is cleared and system
		// bar backgrounds are drawn, so both flags are set before the color.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(0xFF0B0E1A);
		
		GradientDrawable carddrawable = new GradientDrawable();
		// The 8dp radius is converted to pixels and cut to a whole number; the button drawable
		// below repeats the same radius.
		carddrawable.setCornerRadius((int)DeviceUtils.dpToPx(this.getApplicationContext(), 8));
		carddrawable.setColor(0xFF141833);
		linear6.setBackground(carddrawable);
		
		
		GradientDrawable fabdrawable = new GradientDrawable();
		fabdrawable.setCornerRadius((int)DeviceUtils.dpToPx(this.getApplicationContext(), 8));
		fabdrawable.setColor(0xFF4DA3FF);
		btnUpdate.setBackground(fabdrawable);
		
		
		String whatsNew = getIntent().getStringExtra(StringDecryptor.decrypt("", ""));
		tvWhatsNew.setText(whatsNew != null ? whatsNew : "");
		
		String version = getIntent().getStringExtra(StringDecryptor.decrypt("", ""));
		// The version text is a fixed prefix followed by the extra, so a missing version still
		// shows the prefix.
		tvVersion.setText(StringDecryptor.decrypt("", "")
				.concat(version != null ? version : ""));
		
		String link = getIntent().getStringExtra(StringDecryptor.decrypt("", ""));
		downloadUrl = link != null ? link : "";
		
		UiHelper.makeClickable(btnUpdate);
		UiHelper.makeClickable(linear6);
		_floatingAnimation(imageview4);
	}
	
	@Override
	public void onBackPressed() {
		// finishAffinity closes this activity and the ones below it in the task that share its
		// affinity.
		finishAffinity();
	}
	
	/**
	 * Resets the view to invisible, half size and 120px low, then grows it past full size to 1.15
	 * while rising to -20px over 450ms with an overshoot. ScaleDownRunnable runs when this
	 * finishes. Cancelling first stops an earlier run from fighting this one.
	 */
	public void _floatingAnimation(final View v) {
		v.animate().cancel();
		v.clearAnimation();
		
		v.setAlpha(0f);
		v.setScaleX(0.5f);
		v.setScaleY(0.5f);
		v.setTranslationY(120f);
		
		v.animate()
				.alpha(1f)
				.scaleX(1.15f)
				.scaleY(1.15f)
				.translationY(-20f)
				.setDuration(450)
				.setInterpolator(new OvershootInterpolator(2.5f))
				.withEndAction(new ScaleDownRunnable(v));
	}
	
}
