/*
 * Builds the profile screen. onCreateView inflates the layout, binds the views, hands each menu
 * button a listener built around this fragment, sets up pull-to-refresh, styles the header, and
 * starts an endless animator that pulses a gradient background's stroke. loadProfile shows the
 * shimmer placeholder, hides the main content and sends the profile request, whose reply goes to
 * profileLoader. onStart, onResume, becoming unhidden and becoming visible all call it, so one
 * return to the screen can send several requests. showTransactionDialog builds and animates a
 * separate transaction summary dialog.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.android.view.materialrefreshlayout.MaterialRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.managers.NativeConfig;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Timer;

public class ProfileFragment extends Fragment {

	/**
	 * Cancelled in onDestroy; a cancelled Timer refuses new tasks, so anything scheduled on it
	 * must be scheduled before then.
	 */
	public final Timer _timer = new Timer();
	
	public ShimmerFrameLayout shimmerContainer;
	public MaterialRefreshLayout refreshLayout;
	public LinearLayout mainBackground, profileButton, editProfileButton, 
		 transactionsButton, leaderboardButton, referButton, developerButton, giftButton, logoutButton;
	public TextView promoView, nameView, totalValueView, withdrawalBalanceView, dpBalanceView,
			 totalPlayedView, totalKillsView, totalWinsView;
	public LinearLayout newBackground, addMoneyButton, withdrawButton, cardPlayed, cardKills, cardWins;
	public CircleImageView profileImage;
	public LottieAnimationView verifiedBadge;
	public ImageView profileIcon;
	public boolean loaded = true;
	
	private Intent addMoneyIntent = new Intent();
	private Intent withdrawIntent = new Intent();
	
	/**
	 * Request helper used by loadProfile, which swaps in a fresh queryParams map before each send.
	 */
	public ApiClient activityHelper;
	/**
	 * Read by loadProfile for one stored value; comes from the same KeyValueDatabase.getInstance
	 * call used for preferences.
	 */
	public KeyValueDatabase sessionManager;
	public Vibrator vibrator;
	public KeyValueDatabase preferences;
	public HashMap<String, Object> map = new HashMap<>();
	public ApiClient requestHelper;
	public HashMap<String, Object> profileData = new HashMap<>();
	public HashMap<String, Object> requestParams = new HashMap<>();
	public HashMap<String, Object> responseParams = new HashMap<>();
	public ResultTask profileCallback;
	/**
	 * Assigned in onCreateView and cancelled in onDestroyView, so onDestroyView relies on
	 * onCreateView having run first.
	 */
	public ValueAnimator strokeAnimator;
	public ResponseListener walletListener;
	/**
	 * These three values are read once from preferences when the view is created, with "" as the
	 * default for a missing key, and nothing here refreshes them afterward.
	 */
	public String walletToken = "";
	public String bankToken = "";
	public String cardToken = "";
	/**
	 * Callback passed to sendRequest in loadProfile; it is only built in onCreateView, so a
	 * request sent before view creation would carry a null callback.
	 */
	public HomeResponseCallback profileLoader;
	public HashMap<String, Object> cacheParams = new HashMap<>();
	public HashMap<String, Object> killsParams = new HashMap<>();
	private HashMap<String, Object> leaderboardParams = new HashMap<>();
	private HashMap<String, Object> donationParams = new HashMap<>();
	public HashMap<String, Object> extraParams = new HashMap<>();
	private HashMap<String, Object> cardData = new HashMap<>();
	@Override
	@NonNull
	public final View onCreateView(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _container, @Nullable Bundle _savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view itself;
		// attaching it here as well would add it twice.
		View _view = _inflater.inflate(R.layout.profile_fragment, _container, false);
		shimmerContainer = (ShimmerFrameLayout) _view.findViewById(R.id.shimmer_view_container);

		refreshLayout = _view.findViewById(R.id.materialRefreshLayout);
		NestedScrollView _nestedScrollView = _view.findViewById(R.id.scroll);
		mainBackground = _view.findViewById(R.id.Main_Bg);
		LinearLayout linear2 = _view.findViewById(R.id.linear2);
		LinearLayout linear285 = _view.findViewById(R.id.linear285);
		LinearLayout linear233 = _view.findViewById(R.id.linear233);
		LinearLayout linear242 = _view.findViewById(R.id.linear242);
		TextView textview177 = _view.findViewById(R.id.textview177);
		profileImage = _view.findViewById(R.id.pfp);
		LinearLayout linear3 = _view.findViewById(R.id.linear3);
		profileButton = _view.findViewById(R.id.Profile_Button1);
		LinearLayout linear307 = _view.findViewById(R.id.linear307);
		promoView = _view.findViewById(R.id.Promo);
		nameView = _view.findViewById(R.id.Name);
		verifiedBadge = _view.findViewById(R.id.VerifiedBadge);
		profileIcon = _view.findViewById(R.id.imageview1);
		LinearLayout linear286 = _view.findViewById(R.id.linear286);
		totalValueView = _view.findViewById(R.id.tv_total_value);
		View view277 = _view.findViewById(R.id.view277);
		LinearLayout linear278 = _view.findViewById(R.id.linear278);
		LinearLayout linear283 = _view.findViewById(R.id.linear283);
		TextView tvTotalLabel = _view.findViewById(R.id.tv_total_label);
		TextView tvWalletTitle = _view.findViewById(R.id.tv_wallet_title);
		LinearLayout linear279 = _view.findViewById(R.id.linear279);
		LinearLayout linear281 = _view.findViewById(R.id.linear281);
		ImageView imageview136 = _view.findViewById(R.id.imageview136);
		LinearLayout linear280 = _view.findViewById(R.id.linear280);
		TextView textview161 = _view.findViewById(R.id.textview161);
		withdrawalBalanceView = _view.findViewById(R.id.withdrawal_balance);
		ImageView imageview137 = _view.findViewById(R.id.imageview137);
		LinearLayout linear282 = _view.findViewById(R.id.linear282);
		TextView textview163 = _view.findViewById(R.id.textview163);
		dpBalanceView = _view.findViewById(R.id.dp_balance);
		addMoneyButton = _view.findViewById(R.id.btn_add_money);
		withdrawButton = _view.findViewById(R.id.btn_withdraw);
		ImageView imageview138 = _view.findViewById(R.id.imageview138);
		TextView textview165 = _view.findViewById(R.id.textview165);
		ImageView imageview139 = _view.findViewById(R.id.imageview139);
		TextView textview166 = _view.findViewById(R.id.textview166);
        // The three stat cards come from generic layout IDs, and they are kept in fields so
        // makeClickable can be applied to them below.
        cardPlayed = _view.findViewById(R.id.linear234);
        cardKills = _view.findViewById(R.id.linear235);
        cardWins = _view.findViewById(R.id.linear236);
		androidx.cardview.widget.CardView cardview77 = _view.findViewById(R.id.cardview77);
		totalPlayedView = _view.findViewById(R.id.total_played);
		TextView textview119 = _view.findViewById(R.id.textview119);
		LinearLayout linear275 = _view.findViewById(R.id.linear275);
		ImageView imageview131 = _view.findViewById(R.id.imageview131);
		androidx.cardview.widget.CardView cardview78 = _view.findViewById(R.id.cardview78);
		totalKillsView = _view.findViewById(R.id.total_kills);
		TextView textview120 = _view.findViewById(R.id.textview120);
		LinearLayout linear276 = _view.findViewById(R.id.linear276);
		ImageView imageview132 = _view.findViewById(R.id.imageview132);
		androidx.cardview.widget.CardView cardview79 = _view.findViewById(R.id.cardview79);
		totalWinsView = _view.findViewById(R.id.total_wins);
		TextView textview121 = _view.findViewById(R.id.textview121);
		LinearLayout linear277 = _view.findViewById(R.id.linear277);
		ImageView imageview133 = _view.findViewById(R.id.imageview133);
		editProfileButton = _view.findViewById(R.id.menu_edit_profile);
		LinearLayout div1 = _view.findViewById(R.id.div1);
		transactionsButton = _view.findViewById(R.id.menu_transactions);
		LinearLayout linear261 = _view.findViewById(R.id.linear261);
		leaderboardButton = _view.findViewById(R.id.menu_leaderboard);
		LinearLayout linear265 = _view.findViewById(R.id.linear265);
		referButton = _view.findViewById(R.id.menu_refer);
		LinearLayout linear269 = _view.findViewById(R.id.linear269);
		developerButton = _view.findViewById(R.id.menu_developer);
		LinearLayout linear295 = _view.findViewById(R.id.linear295);
		giftButton = _view.findViewById(R.id.menu_gift);
		LinearLayout linear302 = _view.findViewById(R.id.linear302);
		logoutButton = _view.findViewById(R.id.menu_logout);
		androidx.cardview.widget.CardView cardview72 = _view.findViewById(R.id.cardview72);
		LinearLayout linear253 = _view.findViewById(R.id.linear253);
		ImageView imageview103 = _view.findViewById(R.id.imageview103);
		LinearLayout linear257 = _view.findViewById(R.id.linear257);
		ImageView imageview122 = _view.findViewById(R.id.imageview122);
		TextView textview143 = _view.findViewById(R.id.textview143);
		TextView textview144 = _view.findViewById(R.id.textview144);
		androidx.cardview.widget.CardView cardview73 = _view.findViewById(R.id.cardview73);
		LinearLayout linear259 = _view.findViewById(R.id.linear259);
		ImageView imageview123 = _view.findViewById(R.id.imageview123);
		LinearLayout linear260 = _view.findViewById(R.id.linear260);
		ImageView imageview124 = _view.findViewById(R.id.imageview124);
		TextView textview145 = _view.findViewById(R.id.textview145);
		TextView textview146 = _view.findViewById(R.id.textview146);
		androidx.cardview.widget.CardView cardview74 = _view.findViewById(R.id.cardview74);
		LinearLayout linear263 = _view.findViewById(R.id.linear263);
		ImageView imageview125 = _view.findViewById(R.id.imageview125);
		LinearLayout linear264 = _view.findViewById(R.id.linear264);
		ImageView imageview126 = _view.findViewById(R.id.imageview126);
		TextView textview147 = _view.findViewById(R.id.textview147);
		TextView textview148 = _view.findViewById(R.id.textview148);
		androidx.cardview.widget.CardView cardview75 = _view.findViewById(R.id.cardview75);
		LinearLayout linear267 = _view.findViewById(R.id.linear267);
		ImageView imageview127 = _view.findViewById(R.id.imageview127);
		LinearLayout linear268 = _view.findViewById(R.id.linear268);
		ImageView imageview128 = _view.findViewById(R.id.imageview128);
		TextView textview149 = _view.findViewById(R.id.textview149);
		TextView textview150 = _view.findViewById(R.id.textview150);
		androidx.cardview.widget.CardView cardview76 = _view.findViewById(R.id.cardview76);
		LinearLayout linear271 = _view.findViewById(R.id.linear271);
		ImageView imageview129 = _view.findViewById(R.id.imageview129);
		LinearLayout linear272 = _view.findViewById(R.id.linear272);
		ImageView imageview130 = _view.findViewById(R.id.imageview130);
		TextView textview151 = _view.findViewById(R.id.textview151);
		TextView textview152 = _view.findViewById(R.id.textview152);
		androidx.cardview.widget.CardView cardview83 = _view.findViewById(R.id.cardview83);
		LinearLayout linear300 = _view.findViewById(R.id.linear300);
		ImageView imageview146 = _view.findViewById(R.id.imageview146);
		LinearLayout linear301 = _view.findViewById(R.id.linear301);
		ImageView imageview147 = _view.findViewById(R.id.imageview147);
		LinearLayout linear306 = _view.findViewById(R.id.linear306);
		TextView textview174 = _view.findViewById(R.id.textview174);
		TextView textview173 = _view.findViewById(R.id.textview173);
		newBackground = _view.findViewById(R.id.new_bg);
		TextView textview178 = _view.findViewById(R.id.textview178);
		androidx.cardview.widget.CardView cardview84 = _view.findViewById(R.id.cardview84);
		LinearLayout linear304 = _view.findViewById(R.id.linear304);
		ImageView imageview148 = _view.findViewById(R.id.imageview148);
		LinearLayout linear305 = _view.findViewById(R.id.linear305);
		ImageView imageview149 = _view.findViewById(R.id.imageview149);
		TextView textview175 = _view.findViewById(R.id.textview175);
		TextView textview176 = _view.findViewById(R.id.textview176);
		// The cast requires the host context to be an Activity; any other context type throws
		// ClassCastException at view creation.
		activityHelper = new ApiClient((Activity) getContext());
		sessionManager = KeyValueDatabase.getInstance(getContext());
		KeyValueDatabase.getInstance(getContext());
		// The cast assumes the service returned for this name is a Vibrator; any other service
		// type would throw ClassCastException.
		vibrator = (Vibrator) getContext().getSystemService(StringDecryptor.decrypt("", ""));
		new AlertDialog.Builder(getActivity());
		preferences = KeyValueDatabase.getInstance(getContext());
		requestHelper = new ApiClient((Activity) getContext());
		
		// Every listener receives this fragment so it can call back into it; the profile header
		// and the edit-profile menu row each get a separate ProfileEditClickListener instance.
		profileButton.setOnClickListener(new ProfileEditClickListener(this));
		promoView.setOnClickListener(new CopyClickListener(this));
		addMoneyButton.setOnClickListener(new AddMoneyClickListener(this));
		withdrawButton.setOnClickListener(new WithdrawDialogClickListener(this));
		editProfileButton.setOnClickListener(new ProfileEditClickListener(this));
		transactionsButton.setOnClickListener(new HistoryOpenClickListener(this));
		leaderboardButton.setOnClickListener(new LeaderboardOpenClickListener(this));
		referButton.setOnClickListener(new ReferClickListener(this));
		developerButton.setOnClickListener(new OpenDialogClickListener(this));
		giftButton.setOnClickListener(new BalanceTransferOpenClickListener(this));
		logoutButton.setOnClickListener(new LogoutClickListener(this));
		// Built before any loadProfile call, which in the normal lifecycle comes no earlier than
		// onStart, after onCreateView has returned.
		profileLoader = new HomeResponseCallback(this);
		walletListener = new ResponseListener(this);
		walletToken = preferences.getString(StringDecryptor.decrypt("", ""), "");
		bankToken = preferences.getString(StringDecryptor.decrypt("", ""), "");
		cardToken = preferences.getString(StringDecryptor.decrypt("", ""), "");

		// Scaling is skipped when no activity is attached, so the layout then keeps its unscaled
		// density.
		if (getActivity() != null) {
			DisplayScaler.applyScaledDensity(getActivity());
		}
		// As ARGB ints, -855310 is 0xFFF2F2F2 for the spinner background and -16755566 is
		// 0xFF005492 for its arrow.
		refreshLayout.setProgressBackgroundColor(-855310);
	    refreshLayout.setColorSchemeColors(-16755566);
	    refreshLayout.setSize(1);
	    refreshLayout.setDirection(MaterialRefreshLayout.Direction.TOP);
	   // The offsets are in pixels, derived from 82dp; at density 2.0 the spinner starts at 164 px
	   // and ends at 164 + 120 = 284 px.
	   int offset = (int) (82 * getResources().getDisplayMetrics().density);
	   refreshLayout.setProgressViewOffset(true, offset, offset + 100 + 20);
		refreshLayout.setOnRefreshListener(new ProfileRefreshListener(this));
		
		StringDecryptor.decrypt("", "");
		// The radius 14 goes straight into setCornerRadius, so it is in pixels and does not scale
		// with screen density.
		applyRippleBackground(profileButton, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 14, StringDecryptor.decrypt("", ""));
		profileIcon.clearColorFilter();
		// parseColor throws IllegalArgumentException if the string is not a color it accepts,
		// which would abort view creation.
		profileIcon.setColorFilter(Color.parseColor(StringDecryptor.decrypt("", "").toString()));
		UiHelper.makeClickable(cardPlayed);
		UiHelper.makeClickable(cardKills);
		UiHelper.makeClickable(cardWins);
		UiHelper.makeClickable(editProfileButton);
		UiHelper.makeClickable(transactionsButton);
		UiHelper.makeClickable(leaderboardButton);
		UiHelper.makeClickable(referButton);
		UiHelper.makeClickable(developerButton);
		UiHelper.makeClickable(addMoneyButton);
		UiHelper.makeClickable(withdrawButton);
		UiHelper.makeClickable(profileButton);
		UiHelper.makeClickable(giftButton);
		UiHelper.makeClickable(logoutButton);
		// Density truncated to an int: 2.75 becomes 2 and 1.5 becomes 1, while 0.75 becomes 0,
		// which zeroes the corner radius and the stroke width below.
		int r = (int)getContext().getApplicationContext().getResources().getDisplayMetrics().density;
		// The gradient runs top to bottom from 0xFF64DD17 to 0xFF4CAF50 when these ints are read
		// as ARGB.
		int _xx = -10167017;
		int _yy = -11751600;
		int[] colors = {_xx, _yy};
		// The drawable sits in a one-element array, which is what StrokePulseListener receives
		// together with the truncated density r.
		GradientDrawable[] gd = new GradientDrawable[] {
		    new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
		};
		gd[0].setCornerRadius(4 * r);
		int colorValue = Color.parseColor(StringDecryptor.decrypt("", ""));
		// Example: with r = 2 the stroke starts 4 px wide and the corner radius is 8 px.
		int strokeThicknessPx = 2 * r;
		gd[0].setStroke(strokeThicknessPx, colorValue);
		// Software rendering for this view means every frame of the stroke animation below is
		// redrawn on the CPU.
		newBackground.setLayerType(LinearLayout.LAYER_TYPE_SOFTWARE, null);
		newBackground.setBackground(gd[0]);
		// Pulses the stroke of the gradient background back and forth until the view is destroyed.
		ValueAnimator animator = strokeAnimator = ValueAnimator.ofInt(50, 170);
		// Values run 50 to 170 in 1000 ms and then back, so one full 50, 170, 50 cycle takes 2
		// seconds.
		animator.setDuration(1000);
		animator.setRepeatMode(ValueAnimator.REVERSE);
		animator.setRepeatCount(ValueAnimator.INFINITE); 
		animator.addUpdateListener(new StrokePulseListener(gd, r));
		animator.start();
		return _view;
	}
	
		/**
		 * Builds a rounded shape filled with primaryColor and wraps it in a RippleDrawable tinted
		 * with rippleColor. The stroke color is formed by removing one substring from strokeHex
		 * and prefixing another before parsing. The stroke width is fixed at 0 whatever strokeHex
		 * holds. Any of the three color strings that parseColor rejects throws
		 * IllegalArgumentException. The method is static, so it needs no fragment instance.
		 */
		public static void applyRippleBackground(View v, String primaryColor, String rippleColor, double radius, String strokeHex) {
	    GradientDrawable shape = new GradientDrawable();
	    shape.setColor(Color.parseColor(primaryColor));
	    shape.setCornerRadius((float) radius);
	    String truecolor = strokeHex.replace(StringDecryptor.decrypt("", ""), "");
	    String truecolorhex = StringDecryptor.decrypt("", "").concat(truecolor);
	    int strokeColor = Color.parseColor(truecolorhex);
	    int strokeWidth = 0;
	    shape.setStroke(strokeWidth, strokeColor);
	    // A single empty state set matches every view state, so the ripple always uses
	    // rippleColor.
	    int[][] states = new int[][]{new int[]{}};
	    int[] colors = new int[]{Color.parseColor(rippleColor)};
	    ColorStateList rippleColors = new ColorStateList(states, colors);
	    Drawable background = new RippleDrawable(rippleColors, shape, null);
	    v.setBackground(background);
	}
	
	
	/**
	 * Needs activityHelper, sessionManager and profileLoader from onCreateView; the shimmer and
	 * main-background views are null-checked, but these three are not.
	 */
	public final void loadProfile() {
		// The shimmer stays visible and the main content stays gone until something else reverses
		// them, presumably once profileLoader receives the response.
		if (this.shimmerContainer != null) {
			this.shimmerContainer.setVisibility(View.VISIBLE);
			this.shimmerContainer.startShimmer();
		}
	
		if (mainBackground != null) {
			mainBackground.setVisibility(View.GONE);
		}
		String userToken = sessionManager.getString(StringDecryptor.decrypt("", ""), "");
		// A fresh empty map is shared by reference as activityHelper.queryParams; nothing is put
		// into it before sendRequest, and it is cleared after the call returns.
		requestParams = new HashMap<>();
		activityHelper.queryParams = requestParams;
		// The URL is NativeConfig's base URL followed by its profile endpoint, and the reply is
		// handed to profileLoader.
		activityHelper.sendRequest(StringDecryptor.decrypt("", ""), NativeConfig.getBaseUrl() + NativeConfig.getProfileEndpoint(), "", profileLoader);
		requestParams.clear();
	}
	

	
	/**
	 * Runs only on show and hide transactions; the profile is reloaded when the fragment becomes
	 * visible again and is still attached.
	 */
	@Override
	public final void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			if (isAdded()) {
				loadProfile();
			}
		}
	}
	/**
	 * On a normal start onResume follows right away and calls loadProfile too, so two profile
	 * requests go out back to back.
	 */
	@Override
	public final void onStart() {
		super.onStart();
		loadProfile();

	}
	/**
	 * The host can call this before the view exists, so isAdded alone does not ensure that the
	 * fields set in onCreateView are ready.
	 */
	@Override
	public final void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			if (isAdded()) {
				loadProfile();
			}
		}
	}
	
	@Override
	public final void onResume() {
		super.onResume();
		loadProfile();
	}
	
	/**
	 * Stops the endless animator so it no longer updates the drawable of a destroyed view; it is
	 * recreated on the next onCreateView.
	 */
	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		strokeAnimator.cancel();
	}
	
	@Override
	public final void onDestroy() {
		super.onDestroy();
		_timer.cancel();
	}
	
	/**
	 * Requires an attached activity. method must not be null, and message must not be null when
	 * isWithdrawal is false, because both are used with equalsIgnoreCase. isWithdrawal picks a
	 * fixed message; otherwise the message text depends on one case-insensitive comparison. The
	 * method icon is chosen from three matches, and an unmatched method keeps the layout's default
	 * image.
	 */
	public final void showTransactionDialog(final String number, final String amount, final String method, final String dateTime, final boolean isWithdrawal, final String statusTag, final String message) {
		final Dialog dialog = new Dialog(getActivity());
		android.view.View view = getActivity().getLayoutInflater().inflate(R.layout.trx_success, null);
		dialog.setContentView(view);
		dialog.setCancelable(true);
		
		if (dialog.getWindow() != null) {
			// A transparent window background lets the layout's own shape show through, and a dim
			// of 0.65 darkens most of the screen behind it.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			dialog.getWindow().setDimAmount(0.65f);
		}
		
		TextView tvMessage = view.findViewById(R.id.tvMessage);
		TextView tvNumber = view.findViewById(R.id.tvNumber);
		TextView tvAmount = view.findViewById(R.id.tvAmount);
		TextView tvMethod = view.findViewById(R.id.tvMethod);
		TextView tvDateTime = view.findViewById(R.id.tvDateTime);
		ImageView imgMethod = view.findViewById(R.id.imgMethod);
		View btnClose = view.findViewById(R.id.btnClose);
		final View rootLayout = view.findViewById(R.id.rootLayout);
		UiHelper.makeClickable(btnClose);
		
		// The number and the status tag are joined with fixed strings from StringDecryptor.decrypt
		// before and between them.
		tvNumber.setText(StringDecryptor.decrypt("", "") + number + StringDecryptor.decrypt("", "") + statusTag);
		tvAmount.setText(StringDecryptor.decrypt("", "") + amount);
		tvMethod.setText(method);
		tvDateTime.setText(dateTime);
		
		if (isWithdrawal) {
			tvMessage.setText(StringDecryptor.decrypt("", ""));
		} else {
			if (message.equalsIgnoreCase(StringDecryptor.decrypt("", ""))) {
				tvMessage.setText(StringDecryptor.decrypt("", ""));
			} else {
				tvMessage.setText(StringDecryptor.decrypt("", ""));
			}
		}
		
		if (method.equalsIgnoreCase(StringDecryptor.decrypt("", ""))) {
			imgMethod.setImageResource(R.drawable.ic_box_5);
		} else if (method.equalsIgnoreCase(StringDecryptor.decrypt("", ""))) {
			imgMethod.setImageResource(R.drawable.ic_box_6);
		} else if (method.equalsIgnoreCase(StringDecryptor.decrypt("", ""))) {
			imgMethod.setImageResource(R.drawable.imgs_2);
		}
		
		// The start state is set before show so the first drawn frame is already at 85% scale,
		// invisible and 80 px lower, ready to animate in.
		rootLayout.setScaleX(0.85f);
		rootLayout.setScaleY(0.85f);
		rootLayout.setAlpha(0f);
		rootLayout.setTranslationY(80f);
		
		// The listener gets the dialog itself, so it can adjust the window once it is actually
		// shown.
		dialog.setOnShowListener(new DialogWidthListener(this, dialog));
		
		dialog.show();
		
		// Over 320 ms the view returns to full size, full opacity and its resting position; the
		// overshoot tension of 1.2 carries it slightly past scale 1 before it settles.
		rootLayout.animate()
				.scaleX(1f)
				.scaleY(1f)
				.alpha(1f)
				.translationY(0f)
				.setDuration(320)
				.setInterpolator(new OvershootInterpolator(1.2f))
				.start();
		
		// Since the dialog is cancelable, the back key also closes it; this button is the explicit
		// way to dismiss it.
		btnClose.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
				dialog.dismiss();
				
			}
		});
		
	}
	

}
