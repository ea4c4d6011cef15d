/*
 * Shows a maintenance notice: initialize binds the views, paints the status bar a solid dark
 * colour and gives the linear2 card an 8 dp rounded dark background. It then fills tvReason from a
 * string extra of the launching intent and starts the pop-in animation on imageview2. Back calls
 * finishAffinity, which closes this activity and those below it in the task that share its
 * affinity.
 */
package com.cybelor.ffkhelobd.activities;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cybelor.ffkhelobd.R;

import unnamed.DeviceUtils;
import unnamed.DisplayScaler;
import unnamed.StringDecryptor;

public class CybelorMaintanceActivity extends AppCompatActivity {
	
	public ImageView imageview2;
	private TextView tvTitle;
	private TextView tvSubtitle;
	public LinearLayout linear2;
	private TextView textview4;
	private TextView textview3;
	public TextView tvReason;
	  
	// Floating
	public void _floatingAnimation(final View v) {
		v.animate().cancel();
		v.clearAnimation();

		// শুরু অবস্থা
		v.setAlpha(0f);
		v.setScaleX(0.5f);
		v.setScaleY(0.5f);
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
	public final void onBackPressed() {
	finishAffinity();
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cybelor_maintance);
		initialize(savedInstanceState);
	}

	private void initialize(Bundle _savedInstanceState) {
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		tvSubtitle = (TextView) findViewById(R.id.tvSubtitle);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		textview4 = (TextView) findViewById(R.id.textview4);
		textview3 = (TextView) findViewById(R.id.textview3);
		tvReason = (TextView) findViewById(R.id.tvReason);

	DisplayScaler.applyScaledDensity(this);

Window w = getWindow();

// Only the translucent status flag is cleared, and with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added
// the solid 0xFF0B0E1A colour then fills the status bar.
w.clearFlags(WindowManager.LayoutParams

.FLAG_TRANSLUCENT_STATUS);

w.addFlags(WindowManager.LayoutParams

.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

w.setStatusBarColor(0xFF0B0E1A);

// Card 

GradientDrawable reason = new GradientDrawable();

View target = linear2;

// The int cast drops any fractional pixels returned by dpToPx, so a result of 10.64 becomes a
// radius of 10.
float r = (int)DeviceUtils.dpToPx(getApplicationContext(), 8);

reason.setCornerRadius(r);

reason.setColor(0xFF141833);

target.setBackground(reason);

		String reason2 = getIntent().getStringExtra(StringDecryptor.decrypt("", ""));
		// A missing extra comes back as null and is replaced by an empty string, so the reason
		// line shows blank.
		if (reason2 == null) reason2 = "";
		tvReason.setText(reason2);	
		
		_floatingAnimation(imageview2);
		 
	}

}
