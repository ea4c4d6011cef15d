/*
 * Shows a match screen for the game, fed by extras from the launching intent. onCreate binds the
 * views, fills the two header texts from those extras, sets up the blurred backdrop, the card and
 * the pull-to-refresh layout, and starts the entrance animation chain on the error layout. Each
 * onStart calls loadMatch, which shows a spinner dialog and sends a request, built from an intent
 * extra, to a URL formed from NativeConfig, passing the FreefireLoadListener created in onCreate.
 * showLoading(false) does not dismiss anything directly; it posts an ObjectRunnable 300 ms later.
 */
package com.cybelor.ffkhelobd.activities;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.view.materialrefreshlayout.MaterialRefreshLayout;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.managers.NativeConfig;

import eightbitlab.com.blurview.BlurAlgorithm;
import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderEffectBlur;
import eightbitlab.com.blurview.RenderEffectPrecision;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ComponentUtil;
import unnamed.DisplayScaler;
import unnamed.FinishActivityListener;
import unnamed.FreefireLoadListener;
import unnamed.FreefireRefreshListener;
import unnamed.ApiClient;
import unnamed.KeyValueDatabase;
import unnamed.ObjectRunnable;
import unnamed.StringDecryptor;
import unnamed.UiHelper;

public class CybelorFreefireActivity extends EnoxBaseActivity {

	/**
	 * Replaced by a new map on every loadMatch call, so entries from an earlier request are not
	 * carried over.
	 */
	public HashMap<String, Object> requestParams = new HashMap<>();
	private HashMap<String, Object> map = new HashMap<>();
	public ArrayList<HashMap<String, Object>> matches = new ArrayList<>();
	private Intent intent = new Intent();

	public LinearLayout error_layout;
	public TextView statusText;

	public ImageView imageview1;
	public TextView MatchName;
	public TextView matchFound;
	public ScrollView contentScroll;
	public RecyclerView matchRecycler;
	public MaterialRefreshLayout materialRefreshLayout;

	public ApiClient apiClient;
	public CardView cardView;
	public KeyValueDatabase sessionHelper;

	public FreefireLoadListener responseListener;

	public AlertDialog progressDialog;
	public ObjectAnimator spinAnimator;

	/**
	 * Uses the same finish-plus-transition pair as the failure path in onCreate, so both exits
	 * animate alike.
	 */
	@Override
	public final void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.fuck, R.anim.slide_down_fade_out);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cybelor_freefire);
		initialize();

		KeyValueDatabase.getInstance(this);
		sessionHelper = KeyValueDatabase.getInstance(this);
		KeyValueDatabase.getInstance(this);
		apiClient = new ApiClient(this);

		imageview1.setOnClickListener(new FinishActivityListener(this));
		// Must exist before onStart runs loadMatch, which passes it to sendRequest; onCreate
		// always runs before onStart.
		responseListener = new FreefireLoadListener(this);
		DisplayScaler.applyScaledDensity(this);

		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(0xFF0F0A27);

		// Both start out GONE.
		materialRefreshLayout.setVisibility(View.GONE);
		contentScroll.setVisibility(View.GONE);

		// A missing extra makes getStringExtra return null, so the concat or equals below throws
		// NullPointerException; the catch then sets fallback texts and closes the screen.
		try {
			MatchName.setText(getIntent().getStringExtra(StringDecryptor.decrypt("", "")).concat(StringDecryptor.decrypt("", "")));
			// If the extra equals a fixed value, it is shown unchanged; otherwise one substring is
			// removed from it and the rest is wrapped between two fixed strings.
			if (getIntent().getStringExtra(StringDecryptor.decrypt("", "")).equals(StringDecryptor.decrypt("", ""))) {
				matchFound.setText(getIntent().getStringExtra(StringDecryptor.decrypt("", "")));
			} else {
				matchFound.setText(StringDecryptor.decrypt("", "").concat(getIntent().getStringExtra(StringDecryptor.decrypt("", "")).replace(StringDecryptor.decrypt("", ""), ("")).concat(StringDecryptor.decrypt("", ""))));
			}
		} catch (Exception e) {
			MatchName.setText(StringDecryptor.decrypt("", ""));
			matchFound.setText(StringDecryptor.decrypt("", ""));
			finish();
			overridePendingTransition(R.anim.fuck, R.anim.slide_down_fade_out);
		}
		matchRecycler.setVerticalScrollBarEnabled(false);

		// The layout flags draw content under the status bar, and the transparent color here
		// replaces the opaque one set at the start of onCreate, so the blurred content shows
		// through.
		Window window1 = getWindow();
		window1.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window1.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window1.setStatusBarColor( Color.TRANSPARENT);

		BlurView blurView = findViewById(R.id.blurView);

		float radius = 2f;

		View decorView = getWindow().getDecorView();

		ViewGroup rootView = decorView.findViewById(android.R.id.content);

		Drawable windowBackground = decorView.getBackground();
		//Create a blur algorithm
		BlurAlgorithm blurAlgorithm;
		// On API 31 (S) and above, blurring uses RenderEffect at exact precision; older devices
		// fall back to RenderScript.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			blurAlgorithm = new RenderEffectBlur(blurView, RenderEffectPrecision.EXACT);
		} else {
			blurAlgorithm = new RenderScriptBlur(this);
		}
		//Set up blur on a BlurView instance
		blurView.setupWith(rootView)
				.setFrameClearDrawable(windowBackground)
				.setBlurAlgorithm(blurAlgorithm)
				.setBlurRadius(radius)
				.setBlurAutoUpdate(true)
				.setHasFixedTransformationMatrix(true);

		cardView.setRadius(0f);
		// parseColor throws IllegalArgumentException for any string that is not a valid color, and
		// this call is not inside the try above.
		cardView.setCardBackgroundColor(Color.parseColor(StringDecryptor.decrypt("", "")));

		// Starts the chain ScaleDownRunnable, then ScaleUpRunnable, then FloatLoopRunnable, each
		// set as the previous animation's end action.
		_floatingAnimation(error_layout);

		//set color Refresh
		materialRefreshLayout.setProgressBackgroundColor(0xFFF2F2F2);
		materialRefreshLayout.setColorSchemeColors(0xFF005492);
		materialRefreshLayout.setSize(1);
		materialRefreshLayout.setDirection(MaterialRefreshLayout.Direction.TOP);
		// The 70 dp offset is converted to pixels, but the 120 added to it is raw pixels; at
		// density 3 the offset is 210 and the distance 330.
		float scale = getResources().getDisplayMetrics().density;
		int offset = (int) (70 * scale);
		int distance = offset + (int) (120);
		materialRefreshLayout.setProgressViewOffset(true, offset, distance);
		materialRefreshLayout.setOnRefreshListener(new FreefireRefreshListener(this));
	}

	/**
	 * Must run after setContentView, since findViewById searches the inflated layout; the fields
	 * it sets are used throughout onCreate.
	 */
	private void initialize() {
		LinearLayout theme = findViewById(R.id.theme);
		RelativeLayout relativelayout2 = findViewById(R.id.relativelayout2);
		cardView = findViewById(R.id.cardview1);
		FrameLayout mainbg = findViewById(R.id.MainBg);
		BlurView blurView = findViewById(R.id.blurView);
		LinearLayout linear3 = findViewById(R.id.linear3);
		LinearLayout linear4 = findViewById(R.id.linear4);
		imageview1 = findViewById(R.id.imageview1);
		LinearLayout linear5 = findViewById(R.id.linear5);
		MatchName = findViewById(R.id.MatchName);
		matchFound = findViewById(R.id.match_found);
		contentScroll = findViewById(R.id.Bg3);
		materialRefreshLayout = findViewById(R.id.materialRefreshLayout);
		LinearLayout linear7 = findViewById(R.id.linear7);
		error_layout = findViewById(R.id.ErrorLayout);
		LottieAnimationView lottie = findViewById(R.id.Lottie);
		statusText = findViewById(R.id.Tv1);
		matchRecycler = findViewById(R.id.RecyclerView_Match);
		// Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
		// re-measuring itself.
		matchRecycler.setHasFixedSize(true);
	}

	/**
	 * The spinner is shown before the try, so it is already visible when a failure leads to
	 * UiHelper.showError instead of a request.
	 */
	public final void loadMatch() {
		showLoading(true);
		sessionHelper.getString(StringDecryptor.decrypt("", ""), "");
		try {
			requestParams = new HashMap<>();

			requestParams.put(StringDecryptor.decrypt("", ""), getIntent().getStringExtra(StringDecryptor.decrypt("", "")));
			// The client is given this same map object, and the map is cleared right after
			// sendRequest returns.
			apiClient.queryParams = requestParams;
			apiClient.sendRequest(StringDecryptor.decrypt("", ""), NativeConfig.getBaseUrl() + NativeConfig.getFreefireEndpoint() + "", "", responseListener);

			requestParams.clear();
		} catch (Exception e) {
			UiHelper.showError(this, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
		}
	}

	/**
	 * Runs each time the activity becomes visible again, so returning to this screen sends a new
	 * request and shows the spinner again.
	 */
	@Override
	public final void onStart() {
		super.onStart();
		loadMatch();
	}

	/**
	 * The dialog and animator are built lazily on the first true call and reused; later calls only
	 * show the dialog and restart the spin.
	 */
	public final void showLoading(boolean visible) {
		if (visible) {
			if (progressDialog == null) {
				progressDialog = new AlertDialog.Builder(this).create();
				View dialogView = LayoutInflater.from(this).inflate(R.layout.progress, null);
				progressDialog.setView(dialogView);
				progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);

				if (progressDialog.getWindow() != null) {
					ComponentUtil.setWindowColor(progressDialog.getWindow(), 0);
				}

				LinearLayout container = dialogView.findViewById(R.id.linear2);
				ImageView iconView = dialogView.findViewById(R.id.image);

				GradientDrawable background = new GradientDrawable() {};
				background.setCornerRadius(25);
				// 0xCC is an alpha of 204 out of 255, roughly 80 % opaque black, behind a 25 px
				// corner radius.
				background.setColor(0xCC000000);
				container.setBackground(background);

				if (progressDialog.getWindow() != null) {
					ComponentUtil.setWindowColor(progressDialog.getWindow(), 0);
					// A dim amount of zero keeps the screen behind the dialog from darkening.
					progressDialog.getWindow().setDimAmount(0f);
				}

				// Goes from 0 to 360 in 1200 ms, repeating forever; the linear interpolator keeps
				// the speed even across each turn.
				spinAnimator = ObjectAnimator.ofFloat(iconView, StringDecryptor.decrypt("", ""), 0f, 360f);
				spinAnimator.setDuration(1200);
				spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
				spinAnimator.setInterpolator(new LinearInterpolator());
			}

			progressDialog.show();
			spinAnimator.start();
		} else if (progressDialog != null && progressDialog.isShowing()) {
			// Acts only when the dialog exists and is showing; new Handler() uses the calling
			// thread's Looper, so this must be called on a thread that has one.
			new Handler().postDelayed(new ObjectRunnable(this, 20), 300);
		}
	}

	/**
	 * Cancels any running ViewPropertyAnimator first so that a restart does not fight it. It then
	 * snaps the view to invisible, half size and 120 px down, and overshoots it (tension 2.5) to
	 * full opacity, 1.15 scale and 20 px up over 450 ms.
	 */
	public void _floatingAnimation(View target) {
		target.animate().cancel();
		target.clearAnimation();

		target.setAlpha(0f);
		target.setScaleX(0.5f);
		target.setScaleY(0.5f);
		target.setTranslationY(120f);

		target.animate()
				.alpha(1f)
				.scaleX(1.15f)
				.scaleY(1.15f)
				.translationY(-20f)
				.setDuration(450)
				.setInterpolator(new OvershootInterpolator(2.5f))
				.withEndAction(new ScaleDownRunnable(target));
	}

}
