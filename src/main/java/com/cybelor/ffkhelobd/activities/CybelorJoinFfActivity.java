/*
 * Builds the screen for joining a match: it fills the match details from intent extras, fixes
 * which game mode and how many player-name fields apply, and fetches the user's profile each time
 * the screen starts. onCreate inflates the layout, then initialize binds views, creates the
 * request clients and attaches listeners, and then initializeLogic fills the views. Those steps
 * must run in that order because each one uses what the step before it set up. onStart sends the
 * profile request through apiRequest with profileCallback and shows a blocking progress dialog.
 * showProgressDialog and showJoinSuccess are public, and every listener, callback and delayed
 * runnable is constructed with this activity as its argument.
 */
package com.cybelor.ffkhelobd.activities;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputLayout;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.managers.NativeConfig;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DisplayScaler;
import unnamed.KeyValueDatabase;
import unnamed.DialogFadeClickListener;
import unnamed.JoinMatchClickListener;
import unnamed.ActivityFinishClickListener;
import unnamed.JoinToMatchClickListener;
import unnamed.JoinFfCollapseListener;
import unnamed.JoinFfExpandListener;
import unnamed.SectionToggleListener;
import unnamed.StringDecryptor;
import unnamed.JoinFfCallback;
import unnamed.JoinFfResultListener;
import unnamed.ApiClient;

public class CybelorJoinFfActivity extends EnoxBaseActivity {
	
	public HashMap<String, Object> pendingParams = new HashMap<>();
	public String pendingValue = "";
	
	public ApiClient joinRequest;
	
	public HashMap<String, Object> requestParams = new HashMap<>();
	public HashMap<String, Object> cacheMap = new HashMap<>();
	public HashMap<String, Object> fieldsMap = new HashMap<>();
	public final ArrayList<String> playerNames = new ArrayList<>();
	
	public final Intent resultIntent = new Intent();
	
	public Button joinButton;
	public ImageView backImage;
	public TextView matchDetailsView;
	public TextView matchTitleView;
	public TextView matchTimeView;
	public TextView entryFeeView;
	public TextView playerCountView;
	public TextView availableBalanceView;
	public RadioButton soloRadio;
	public RadioButton duoRadio;
	public RadioButton squadRadio;
	public TextInputLayout p1;
	public TextInputLayout p2;
	public TextInputLayout p3;
	public TextInputLayout p4;
	public TextView perKillView;
	public EditText player1Input;
	public EditText player2Input;
	public EditText player3Input;
	public EditText player4Input;
	
	/**
	 * Carries the profile request sent in onStart; its queryParams field is pointed at
	 * requestParams just before sending.
	 */
	public ApiClient apiRequest;
	public KeyValueDatabase apiService;
	
	/**
	 * Built together with spinAnimator on the first call to showProgressDialog(true) and reused
	 * afterwards, so the two are either both null or both set.
	 */
	public AlertDialog progressDialog;
	public ObjectAnimator spinAnimator;
	public static final int defaultCode = 0;
	public JoinFfResultListener modeCallback;
	/**
	 * Created in initialize, which runs from onCreate, so it is set before onStart hands it to
	 * sendRequest.
	 */
	public JoinFfCallback profileCallback;
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize, because findViewById returns null for every id
		// until the views exist.
		setContentView(R.layout.cybelor_join_ff);
		initialize(_savedInstanceState);
		// Runs after initialize because it writes into the view fields that initialize assigns.
		initializeLogic();
	}
	
	/**
	 * Finds the views, keeping as fields only the ones used later, then creates the two ApiClient
	 * instances and the database handle, and attaches the click and checked-change listeners.
	 */
	private void initialize(Bundle _savedInstanceState) {
		LinearLayout linear359 = findViewById(R.id.linear359);
		LinearLayout linear35 = findViewById(R.id.linear35);
		ScrollView vscroll2 = findViewById(R.id.vscroll2);
		joinButton = findViewById(R.id.join_btn);
		backImage = findViewById(R.id.imageview9);
		TextView textview23 = findViewById(R.id.textview23);
		matchDetailsView = findViewById(R.id.MatchdetailsBtn);
		LinearLayout linear34 = findViewById(R.id.linear34);
		CardView cardview4 = findViewById(R.id.cardview4);
		TextView textview35 = findViewById(R.id.textview35);
		LinearLayout linear37 = findViewById(R.id.linear37);
		LinearLayout linear41 = findViewById(R.id.linear41);
		LinearLayout linear43 = findViewById(R.id.linear43);
		RelativeLayout relativelayout4 = findViewById(R.id.relativelayout4);
		ImageView imageview10 = findViewById(R.id.imageview10);
		LinearLayout linear36 = findViewById(R.id.linear36);
		CircleImageView Logo = findViewById(R.id.Logo);
		matchTitleView = findViewById(R.id.match_title);
		matchTimeView = findViewById(R.id.match_time);
		LinearLayout linear38 = findViewById(R.id.linear38);
		LinearLayout linear361 = findViewById(R.id.linear361);
		LinearLayout linear39 = findViewById(R.id.linear39);
		LinearLayout linear362 = findViewById(R.id.linear362);
		LinearLayout linear40 = findViewById(R.id.linear40);
		ImageView imageview11 = findViewById(R.id.imageview11);
		TextView textview24 = findViewById(R.id.textview24);
		entryFeeView = findViewById(R.id.entry_fee);
		ImageView imageview12 = findViewById(R.id.imageview12);
		TextView textview25 = findViewById(R.id.textview25);
		playerCountView = findViewById(R.id.player_count);
		ImageView imageview13 = findViewById(R.id.imageview13);
		TextView textview26 = findViewById(R.id.textview26);
		availableBalanceView = findViewById(R.id.available_balance);
		RadioGroup modeGroup = findViewById(R.id.modeGroup);
		soloRadio = findViewById(R.id.solo);
		duoRadio = findViewById(R.id.duo);
		squadRadio = findViewById(R.id.squad);
		LinearLayout linear360 = findViewById(R.id.linear360);
		p1 = findViewById(R.id.p1);
		p2 = findViewById(R.id.p2);
		p3 = findViewById(R.id.p3);
		p4 = findViewById(R.id.p4);
		ImageView imageview15 = findViewById(R.id.imageview15);
		TextView textview28 = findViewById(R.id.textview28);
		ImageView imageview14 = findViewById(R.id.imageview14);
		perKillView = findViewById(R.id.per_kill);
		player1Input = findViewById(R.id.Player1);
		player2Input = findViewById(R.id.Player2);
		player3Input = findViewById(R.id.Player3);
		player4Input = findViewById(R.id.Player4);
		apiRequest = new ApiClient(this);
		apiService = KeyValueDatabase.getInstance(this);
		KeyValueDatabase.getInstance(this);
		KeyValueDatabase.getInstance(this);
		joinRequest = new ApiClient(this);
		
		joinButton.setOnClickListener(new JoinMatchClickListener(this));
		
		backImage.setOnClickListener(new ActivityFinishClickListener(this));
		
		matchDetailsView.setOnClickListener(new JoinToMatchClickListener(this));
		
		// Each radio button gets its own checked-change listener instead of one listener on
		// modeGroup, so the setChecked calls in initializeLogic can trigger these.
		soloRadio.setOnCheckedChangeListener(new JoinFfCollapseListener(this));
		
		duoRadio.setOnCheckedChangeListener(new JoinFfExpandListener(this));
		
		squadRadio.setOnCheckedChangeListener(new SectionToggleListener(this));
		
		// The callbacks are created after the listeners and are not used until onStart.
		profileCallback = new JoinFfCallback(this);
		modeCallback = new JoinFfResultListener(this);
	}
	
	private void initializeLogic() {
		// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set, and translucent status cleared, for
		// setStatusBarColor to take effect; the color is opaque (alpha 0xFF).
		getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		getWindow().setStatusBarColor(0xFF07031A);
		DisplayScaler.applyScaledDensity(this);
		
		// Each extra is read under a key produced by StringDecryptor; getStringExtra returns null
		// for a missing key, which is why every value below is null-checked.
		String matchTitle = getIntent().getStringExtra(StringDecryptor.decrypt("", ""));
		String matchTime = getIntent().getStringExtra(StringDecryptor.decrypt("", ""));
		String entryFee = getIntent().getStringExtra(StringDecryptor.decrypt("", ""));
		String playerCount = getIntent().getStringExtra(StringDecryptor.decrypt("", ""));
		String maxPlayers = getIntent().getStringExtra(StringDecryptor.decrypt("", ""));
		String perKill = getIntent().getStringExtra(StringDecryptor.decrypt("", ""));
		String gameMode = getIntent().getStringExtra(StringDecryptor.decrypt("", ""));

		matchTitleView.setText(matchTitle != null ? matchTitle : "");

		// A null, blank or whitespace-only time, or one equal (ignoring case) to the decrypted
		// sentinel, shows fallback text instead; for example, "   " trims to empty and takes this
		// branch.
		if (matchTime == null || matchTime.trim().isEmpty() || matchTime.equalsIgnoreCase(StringDecryptor.decrypt("", ""))) {
			matchTimeView.setText(StringDecryptor.decrypt("", ""));
		} else {
			matchTimeView.setText(StringDecryptor.decrypt("", "") + matchTime);
		}

		// A missing fee shows only the label prefix.
		entryFeeView.setText(StringDecryptor.decrypt("", "") + (entryFee != null ? entryFee : ""));
		// Builds "count + separator + max", with a fallback string for each missing side; for
		// example, a null count with max "48" gives the fallback followed by the separator and
		// "48".
		playerCountView.setText((playerCount != null ? playerCount : StringDecryptor.decrypt("", "")) + StringDecryptor.decrypt("", "") + (maxPlayers != null ? maxPlayers : StringDecryptor.decrypt("", "")));
		perKillView.setText(StringDecryptor.decrypt("", "") + (perKill != null ? perKill : StringDecryptor.decrypt("", "")));
		
		// Select the match mode and lock the radio options that do not apply
		if (StringDecryptor.decrypt("", "").equals(gameMode)) {
			// setChecked fires the checked-change listener attached in initialize if the state
			// changes; the visibility and enabled settings below are applied after that listener
			// returns. If gameMode matches none of the five keys, the radios and fields keep their
			// layout defaults.
			soloRadio.setChecked(true);
			p1.setVisibility(View.VISIBLE);
			p2.setVisibility(View.GONE);
			p3.setVisibility(View.GONE);
			p4.setVisibility(View.GONE);
			soloRadio.setAlpha(1.0f);
			duoRadio.setAlpha(0.3f);
			squadRadio.setAlpha(0.3f);
			soloRadio.setEnabled(true);
			duoRadio.setEnabled(false);
			squadRadio.setEnabled(false);
		}
		else if (StringDecryptor.decrypt("", "").equals(gameMode)) {
			// Two name fields are shown and only duo stays enabled; the other radios are dimmed to
			// alpha 0.3.
			duoRadio.setChecked(true);
			p1.setVisibility(View.VISIBLE);
			p2.setVisibility(View.VISIBLE);
			p3.setVisibility(View.GONE);
			p4.setVisibility(View.GONE);
			soloRadio.setAlpha(0.3f);
			duoRadio.setAlpha(1.0f);
			squadRadio.setAlpha(0.3f);
			soloRadio.setEnabled(false);
			duoRadio.setEnabled(true);
			squadRadio.setEnabled(false);
		}
		else if (StringDecryptor.decrypt("", "").equals(gameMode)) {
			// All four name fields are shown and squad is the only enabled choice.
			squadRadio.setChecked(true);
			p1.setVisibility(View.VISIBLE);
			p2.setVisibility(View.VISIBLE);
			p3.setVisibility(View.VISIBLE);
			p4.setVisibility(View.VISIBLE);
			soloRadio.setAlpha(0.3f);
			duoRadio.setAlpha(0.3f);
			squadRadio.setAlpha(1.0f);
			soloRadio.setEnabled(false);
			duoRadio.setEnabled(false);
			squadRadio.setEnabled(true);
		}
		else if (StringDecryptor.decrypt("", "").equals(gameMode)) {
			// Duo is preselected, but solo also stays enabled, so the user may switch between the
			// two; squad is locked.
			duoRadio.setChecked(true);
			p1.setVisibility(View.VISIBLE);
			p2.setVisibility(View.VISIBLE);
			p3.setVisibility(View.GONE);
			p4.setVisibility(View.GONE);
			soloRadio.setAlpha(1.0f);
			duoRadio.setAlpha(1.0f);
			squadRadio.setAlpha(0.3f);
			soloRadio.setEnabled(true);
			duoRadio.setEnabled(true);
			squadRadio.setEnabled(false);
		}
		else if (StringDecryptor.decrypt("", "").equals(gameMode)) {
			// Squad is preselected with all four fields shown, and every mode stays enabled at
			// full alpha.
			squadRadio.setChecked(true);
			p1.setVisibility(View.VISIBLE);
			p2.setVisibility(View.VISIBLE);
			p3.setVisibility(View.VISIBLE);
			p4.setVisibility(View.VISIBLE);
			soloRadio.setAlpha(1.0f);
			duoRadio.setAlpha(1.0f);
			squadRadio.setAlpha(1.0f);
			soloRadio.setEnabled(true);
			duoRadio.setEnabled(true);
			squadRadio.setEnabled(true);
		}
				
	}
	
	@Override
	public void onStart() {
		// onStart runs on every return to this screen, so the profile request and the progress
		// dialog repeat each time.
		super.onStart();
		
		apiService.getString(StringDecryptor.decrypt("", ""), "");
		
		// A new map each start, so parameters from a previous start are not carried over.
		requestParams = new HashMap<>();
		apiRequest.queryParams = requestParams;
		// The method string is decrypted and the URL joins NativeConfig's base URL with its
		// profile endpoint; the response goes to profileCallback.
		apiRequest.sendRequest(StringDecryptor.decrypt("", ""), NativeConfig.getBaseUrl() + NativeConfig.getProfileEndpoint(), "", profileCallback);
		// queryParams refers to the same map object, so this clear also empties what
		// apiRequest.queryParams points to.
		requestParams.clear();
		showProgressDialog(true);
		
	}
	
	@Override
	public void onBackPressed() {
		finish();
		// Must come after finish so that these animations replace the default exit transition.
		overridePendingTransition(R.anim.fuck,R.anim.pop_out);
	}
	
	/**
	 * true shows the spinner dialog and builds it on the first use; false hides it with a delay,
	 * and only when it is showing.
	 */
	public void showProgressDialog(boolean show) {
		if (show) {
			if (progressDialog == null) {
				progressDialog = new AlertDialog.Builder(CybelorJoinFfActivity.this).create();
				View progressView = LayoutInflater.from(CybelorJoinFfActivity.this).inflate(R.layout.progress, null);
				progressDialog.setView(progressView);
				// Requested before the dialog is first shown, because window features must be set
				// before the dialog installs its content.
				progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				// With both flags off, neither back nor an outside touch can close the dialog; it
				// goes away only through the hide path.
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
				
				if (progressDialog.getWindow() != null) {
					unnamed.ComponentUtil.setWindowColor(progressDialog.getWindow(), 0);
				}
				
				LinearLayout linear2 = progressView.findViewById(R.id.linear2);
				ImageView image = progressView.findViewById(R.id.image);
				
				GradientDrawable gd = new GradientDrawable();
				// The corner radius is 25 pixels; 0xCC000000 is black at alpha 204/255, about 80%
				// opaque.
				gd.setCornerRadius(25);
				gd.setColor(0xCC000000);
				linear2.setBackground(gd);
				
				// Rotates the image through a property named by a decrypted string, 0 to 360
				// degrees in 1200 ms with a linear interpolator, so a steady 0.3 degrees per
				// millisecond, repeating without end.
				spinAnimator = ObjectAnimator.ofFloat(image, StringDecryptor.decrypt("", ""), new float[]{0f, 360f});
				spinAnimator.setDuration(1200);
				spinAnimator.setRepeatCount(ObjectAnimator.INFINITE);
				spinAnimator.setInterpolator(new LinearInterpolator());
			}
			progressDialog.show();
			spinAnimator.start();
		} else {
			if (progressDialog != null && progressDialog.isShowing()) {
				
				// This method does not dismiss anything itself; after 300 ms it runs an
				// ObjectRunnable built from this activity and 22. The no-argument Handler posts to
				// the looper of the calling thread.
				new Handler().postDelayed(new unnamed.ObjectRunnable(CybelorJoinFfActivity.this, 22), 300);
			}
		}
	}
	
	/**
	 * Each call inflates a fresh view and builds a new dialog that is not kept in a field, so
	 * repeated calls stack separate dialogs.
	 */
	public void showJoinSuccess(String teamName, String players, String availableBalance, String entryFee, String matchTitle) {
		LayoutInflater inflater = LayoutInflater.from(CybelorJoinFfActivity.this);
		View successView = inflater.inflate(R.layout.join_success, null);
		
		TextView tvTeamName = successView.findViewById(R.id.tv_team_name);
		TextView tvPlayers = successView.findViewById(R.id.tv_players);
		TextView tvBalance = successView.findViewById(R.id.tv_balance);
		TextView tvEntryFee = successView.findViewById(R.id.tv_entry_fee);
		TextView tvMatchTitle = successView.findViewById(R.id.tv_match_title);
		Button btnOk = successView.findViewById(R.id.btn_ok);
		ImageView iconSuccess = successView.findViewById(R.id.icon_success);
		
		// Each value gets a decrypted label prefix; by Java string concatenation a null argument
		// is shown as the text "null".
		tvTeamName.setText(StringDecryptor.decrypt("", "") + teamName);
		tvPlayers.setText(StringDecryptor.decrypt("", "") + players);
		tvBalance.setText(StringDecryptor.decrypt("", "") + availableBalance);
		tvEntryFee.setText(StringDecryptor.decrypt("", "") + entryFee);
		tvMatchTitle.setText(StringDecryptor.decrypt("", "") + matchTitle);
		
		// Scales the icon from 70% to 100% around its center over 500 ms; OvershootInterpolator
		// makes it pass 100% briefly before it settles.
		ScaleAnimation scaleAnim = new ScaleAnimation(0.7f, 1.0f, 0.7f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnim.setDuration(500);
		scaleAnim.setInterpolator(new OvershootInterpolator());
		iconSuccess.startAnimation(scaleAnim);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(CybelorJoinFfActivity.this);
		builder.setView(successView);
		AlertDialog dialog = builder.create();
		
		if (dialog.getWindow() != null) {
			// A transparent window background lets only the inflated layout's own shape show.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			dialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
		}
		
		// Not cancelable, so back and outside touches are ignored; the OK button listener attached
		// below is handed the dialog.
		dialog.setCancelable(false);
		dialog.show();
		
		// The listener is attached after show and receives the success view, the dialog and 0.
		btnOk.setOnClickListener(new DialogFadeClickListener(CybelorJoinFfActivity.this, successView, dialog, 0));
	}
}
