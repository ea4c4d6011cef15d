/*
 * Shows the suspended-account screen. It wires the contact-support button to UrlClickListener and
 * the logout button to SuspendToMainListener, gives both rounded solid backgrounds, and starts an
 * entrance animation on the image. Along the way it reads two stored strings. It builds a base
 * string from a device hash, the first stored string, a timestamp in seconds, a hex device
 * fingerprint and a random UUID, then hashes it with the second string appended. It encrypts the
 * signed result using that second string as the key. url is read last; it is public, so the
 * listeners given this activity can reach it.
 */
package com.cybelor.ffkhelobd.activities;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.managers.NativeConfig;

import java.security.MessageDigest;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import unnamed.DisplayScaler;
import unnamed.DeviceUtils;
import unnamed.KeyValueDatabase;
import unnamed.StringDecryptor;
import unnamed.SuspendToMainListener;
import unnamed.MessageFormatter;
import unnamed.UiHelper;
import unnamed.UrlClickListener;

public class CybelorSuspendActivity extends AppCompatActivity {
	
	public KeyValueDatabase authPrefs;
	/**
	 * Stays empty until the last step of onCreate assigns it.
	 */
	public String url = "";
	public KeyValueDatabase sessionPrefs;
	
	public final Intent intent = new Intent();
	public final Intent browserIntent = new Intent();
	public ImageView imageView;
	public Button contactSupportButton;
	public Button logoutButton;
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.cybelor_suspend);
		
		// Initialize UI components
		imageView = findViewById(R.id.imageview2);
		TextView textview3 = findViewById(R.id.textview3);
		TextView textview4 = findViewById(R.id.textview4);
		View view3 = findViewById(R.id.view3);
		LinearLayout linear4 = findViewById(R.id.linear4);
		contactSupportButton = findViewById(R.id.btnContactSupport);
		logoutButton = findViewById(R.id.btnLogout);
		
		// Initialize managers
		authPrefs = KeyValueDatabase.getInstance(CybelorSuspendActivity.this);
		// This call's result is discarded; authPrefs and sessionPrefs come from the two identical
		// calls around it.
		KeyValueDatabase.getInstance(CybelorSuspendActivity.this);
		sessionPrefs = KeyValueDatabase.getInstance(CybelorSuspendActivity.this);
		
		// Set up button click listeners
		contactSupportButton.setOnClickListener(new UrlClickListener(CybelorSuspendActivity.this));
		logoutButton.setOnClickListener(new SuspendToMainListener(CybelorSuspendActivity.this));
		
		// Apply display scaling
		DisplayScaler.applyScaledDensity(CybelorSuspendActivity.this);
		
		// Style contact support button
		GradientDrawable supportDrawable = new GradientDrawable();
		// 10dp in pixels, e.g. 30px at density 3; the logout button uses the same radius.
		float supportPx = getApplicationContext().getResources().getDisplayMetrics().density * 10;
		supportDrawable.setColor(0xFFFF4D4D);
		supportDrawable.setCornerRadius(supportPx);
		contactSupportButton.setBackground(supportDrawable);
		
		// Style logout button
		GradientDrawable logoutDrawable = new GradientDrawable();
		float logoutPx = getApplicationContext().getResources().getDisplayMetrics().density * 10;
		logoutDrawable.setColor(0xFF2A254A);
		logoutDrawable.setCornerRadius(logoutPx);
		logoutButton.setBackground(logoutDrawable);
		
		// Make buttons clickable
		UiHelper.makeClickable(logoutButton);
		UiHelper.makeClickable(contactSupportButton);
		
		// Initialize session-related variables
		String secretKey = String.valueOf(authPrefs.getString(StringDecryptor.decrypt("", ""), ""));
		// A missing key falls back to the "" default, so later steps always get a non-null string.
		String apiKey = String.valueOf(sessionPrefs.getString(StringDecryptor.decrypt("", ""), ""));
		// A fresh UUID is made on every onCreate, so the base string differs each time the screen
		// is created.
		String clientIdentifier = UUID.randomUUID().toString();
		String trustedHost = DeviceUtils.computeDeviceHash();
		// TimeZone.setDefault changes the default zone for the whole process, so any later date
		// formatting in the app uses it, not just this screen.
		TimeZone.setDefault(TimeZone.getTimeZone(StringDecryptor.decrypt("", "")));
		// Integer division drops the milliseconds, e.g. 12,345 ms gives 12; epoch time does not
		// depend on the zone just set.
		long currentTimestamp = System.currentTimeMillis() / 1000;
		
		// Compute device fingerprint hash
		String deviceInfo = Build.BRAND + Build.MODEL + Build.ID + Build.SERIAL;
		String deviceHash;
		
		try {
			java.security.MessageDigest digest = MessageDigest.getInstance(StringDecryptor.decrypt("", ""));
			byte[] hashBytes = digest.digest(deviceInfo.getBytes(StringDecryptor.decrypt("", "")));
			StringBuilder hexString = new StringBuilder();
			for (byte b : hashBytes) {
				String hex = Integer.toHexString(0xFF & b);
				// A byte below 16 yields one hex digit, so a 0 is prepended to keep two characters
				// per byte, e.g. 0x0A becomes "0a".
				if (hex.length() == 1) hexString.append('0');
				hexString.append(hex);
			}
			deviceHash = hexString.toString();
		} catch (Exception e) {
			// On any failure the fingerprint falls back to a fixed string, so the base string can
			// still be built.
			deviceHash = StringDecryptor.decrypt("", "");
		}
		
		// Build the string to hash for signature generation
		String baseString = MessageFormatter.newBuilder(trustedHost)
		.append(StringDecryptor.decrypt("", "")).append(secretKey).append(StringDecryptor.decrypt("", ""))
		.append(currentTimestamp).append(StringDecryptor.decrypt("", ""))
		.append(deviceHash).append(StringDecryptor.decrypt("", ""))
		.append(clientIdentifier).toString();
		
		// Hash the base string plus the session key
		String hashedSignature;
		// apiKey is appended only for hashing; it is not part of baseString itself. The hex
		// encoding is the same as for the fingerprint.
		try {
			java.security.MessageDigest digest = MessageDigest.getInstance(StringDecryptor.decrypt("", ""));
			byte[] hashBytes = digest.digest((baseString + apiKey).getBytes(StringDecryptor.decrypt("", "")));
			StringBuilder hexString = new StringBuilder();
			for (byte b : hashBytes) {
				String hex = Integer.toHexString(0xFF & b);
				if (hex.length() == 1) hexString.append('0');
				hexString.append(hex);
			}
			hashedSignature = hexString.toString();
		} catch (Exception e) {
			hashedSignature = StringDecryptor.decrypt("", "");
		}
		
		// Final signed string combining base string and hash
		String signedString = MessageFormatter.newBuilder(baseString)
		.append(StringDecryptor.decrypt("", "")).append(hashedSignature).toString();
		
		// Encrypt the signed string; the result is not kept
		try {
			// The key is the raw bytes of apiKey, so its length is whatever that string gives. If
			// the algorithm rejects that length, init throws, and the catch absorbs it.
			javax.crypto.spec.SecretKeySpec keySpec = new javax.crypto.spec.SecretKeySpec(apiKey.getBytes(StringDecryptor.decrypt("", "")), StringDecryptor.decrypt("", ""));
			javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance(StringDecryptor.decrypt("", ""));
			cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, keySpec);
			byte[] encryptedBytes = cipher.doFinal(signedString.getBytes(StringDecryptor.decrypt("", "")));
			Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
		} catch (Exception e) {
			StringDecryptor.decrypt("", "");
		}
		
		// Read stored value, defaulting to the base URL
		url = sessionPrefs.getString(StringDecryptor.decrypt("", ""), NativeConfig.getBaseUrl());
		
		// Start floating animation for the image view
		_floatingAnimation(imageView);
	}
	
	/**
	 * The cancel and clear steps stop any earlier animation, so a repeated call starts from the
	 * reset values. The view then grows in from transparent, half size and 120px low, overshooting
	 * past 1.15 with tension 2.5. The end action starts a chain: PressDownRunnable, then
	 * ReleaseRunnable, then LoopingAnimationRunnable.
	 */
	public void _floatingAnimation(final View _view) {
		_view.animate().cancel();
		_view.clearAnimation();
		_view.setAlpha(0f);
		_view.setScaleX(0.5f);
		_view.setScaleY(0.5f);
		_view.setTranslationY(120f);
		
		_view.animate()
		.alpha(1f).scaleX(1.15f).scaleY(1.15f)
		.translationY(-20f)
		.setDuration(450)
		.setInterpolator(new OvershootInterpolator(2.5f))
		.withEndAction(new PressDownRunnable(_view));
	}
	
	@Override
	public void onBackPressed() {
		// finishAffinity finishes this activity and every activity below it in the same task, so
		// back leaves the task instead of returning to an earlier screen.
		finishAffinity();
	}
}
