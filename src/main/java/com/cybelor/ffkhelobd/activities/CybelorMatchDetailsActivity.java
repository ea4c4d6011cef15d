/*
 * Shows one match's details screen. onCreate binds the layout, sends the single-match request
 * through matchApi with matchDetailsCallback, builds a three-page ViewPager from page views
 * already present in the layout, and loads a full-result page into a hidden WebView. loadTeams
 * fetches one page of teams through teamsApi, flattens each team's per-member columns into
 * newline-separated strings and appends them to teamItems, the same list the MatchTeamAdapter
 * reads. currentPage, isLoading and hasMorePages hold the paging state, and the listener and
 * callback objects built in onCreate are all handed this activity. setProgressVisible builds a
 * spinner dialog on first use and reuses it, and showRoomDialog is a static helper that shows a
 * room id and password with copy buttons.
 */
package com.cybelor.ffkhelobd.activities;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.android.view.materialrefreshlayout.MaterialRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.managers.NativeConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.ComponentUtil;
import unnamed.DisplayScaler;
import unnamed.MatchDetailsClickListener;
import unnamed.MatchTeamAdapter;
import unnamed.NoOpClickListener;
import unnamed.BlankWebViewClient;
import unnamed.KeyValueDatabase;
import unnamed.DeviceUtils;
import unnamed.TeamsOverscrollTouchListener;
import unnamed.UiHelper;
import unnamed.CopyTextClickListener;
import unnamed.MatchDetailsCallback;
import unnamed.MatchRulesCallback;
import unnamed.MatchDetailsWebClient;
import unnamed.PageChangeHandler;
import unnamed.StringDecryptor;
import unnamed.MatchRefreshListener;
import unnamed.MatchDetailsBackListener;
import unnamed.MatchDetailsScrollListener;
import unnamed.MatchDetailsTabListener;
import unnamed.RoomIdShowTabListener;
import unnamed.RoomIdHideTabListener;
import unnamed.ObjectRunnable;
import unnamed.DismissClickListener;

public class CybelorMatchDetailsActivity extends EnoxBaseActivity {

	public static final int INITIAL_INDEX = 0;

	public MaterialRefreshLayout refreshLayout;

	public Vibrator vibrator;

	public ShimmerFrameLayout shimmerLayout;

	public RecyclerView teamsRecycler;

	/**
	 * Cancelled in onDestroy, which discards any task still scheduled on it.
	 */
	public Timer t = new Timer();

	public HashMap<String, Object> currentReq = new HashMap<>();

	/**
	 * Paging state for loadTeams: currentPage is reset to 1 in onCreate and advanced only after a
	 * non-empty successful page, isLoading is true while a team request is in flight, and
	 * hasMorePages goes false once the server reports no data or a false status flag.
	 */
	public double currentPage = 0;
	public boolean isLoading = false;
	public boolean hasMorePages = false;
	public HashMap<String, Object> eventMap = new HashMap<>();

	/**
	 * Built together with spinnerAnimator on the first visible call and kept, so whenever
	 * progressDialog is non-null spinnerAnimator is too.
	 */
	public AlertDialog progressDialog;
	public ObjectAnimator spinnerAnimator;

	/**
	 * Passing true creates the dialog once, then shows it and restarts the spinner on every call.
	 * Passing false acts only if the dialog exists and is showing, and defers the work to an
	 * ObjectRunnable (code 24) posted 300 ms later on a Handler for the calling thread's looper.
	 */
	public void setProgressVisible(boolean visible) {
		if (visible) {
			if (progressDialog == null) {
				progressDialog = new AlertDialog.Builder(this).create();

				// Inflate the layout from XML
				View view = LayoutInflater.from(this).inflate(R.layout.progress, null);
				progressDialog.setView(view);
				// Window features have to be requested before the dialog's content is installed,
				// which happens when it is first shown.
				progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				// Back presses and outside taps do not close it, so only the false branch of this
				// method ends it.
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);

				if (progressDialog.getWindow() != null)
					ComponentUtil.setWindowColor(progressDialog.getWindow(), Color.TRANSPARENT);

				// Get views from the inflated layout
				LinearLayout linear2 = view.findViewById(R.id.linear2);
				ImageView progressImage = view.findViewById(R.id.image);

				// Setup background
				GradientDrawable gd = new GradientDrawable();
				gd.setCornerRadius(25f);
				// Alpha 0xCC is 204 of 255, so the box is black at about 80% opacity.
				gd.setColor(0xCC000000);
				linear2.setBackground(gd);

				if (progressDialog.getWindow() != null) {
					ComponentUtil.setWindowColor(progressDialog.getWindow(), Color.TRANSPARENT);
					// A dim amount of zero leaves the screen behind the dialog undarkened.
					progressDialog.getWindow().setDimAmount(0f);
				}

				// Create spinner animation
				spinnerAnimator = ObjectAnimator.ofFloat(progressImage, StringDecryptor.decrypt("", ""), 0f, 360f);
				spinnerAnimator.setDuration(1200);
				spinnerAnimator.setRepeatCount(ObjectAnimator.INFINITE);
				spinnerAnimator.setInterpolator(new LinearInterpolator());
			}
			progressDialog.show();
			spinnerAnimator.start();
		} else {
			if (progressDialog != null && progressDialog.isShowing()) {
				new Handler().postDelayed(new ObjectRunnable(this, 24), 300);
			}
		}
	}

	public ScrollView scrollView;
	public TextView slotText, perKillText, dateText, timeText, mapText, entryTypeText, gameModeText, versionText,
			prizeText;

	public LinearLayout detailsButton, teamButton, winnersButton;

	public ImageView statusIcon, versionIcon;

	public LinearLayout infoBoxLayout;

	public LinearLayout detailsBoxLayout, teamsCountLayout;

	public TextView timerText, rulesText, entryFeeText, titleText;

	public CardView card, rulesCard;

	public LinearLayout closeButton, shareButton, infoButton;

	public TextView totalPrizeText;

	public TextView teamCountText;

	public LinearLayout errorLayout;

	public WebView webView;

	public KeyValueDatabase analytics;

	/**
	 * Three separate clients, so each request can carry its own queryParams map without
	 * overwriting another's: teamsApi serves loadTeams and matchApi the single-match request in
	 * onCreate.
	 */
	public ApiClient teamsApi;

	public ApiClient secondaryApi;

	public ApiClient matchApi;

	/**
	 * The three views TabPagerAdapter moves into the ViewPager, at positions 0, 1 and 2.
	 */
	public LinearLayout detailsPage, teamsPage, winnersPage;

	/**
	 * pagerContainer receives the ViewPager built in onCreate; recycleBin receives page wrappers
	 * the adapter destroys.
	 */
	public LinearLayout pagerContainer, recycleBin;

	public TextView subtitleText;

	public LinearLayout mainBackground;
	public ViewPager viewPager;
	public HashMap<String, Object> matchRequestParams = new HashMap<>();
	
	public HashMap<String, Object> extraParams = new HashMap<>();

	
	public TabLayout tabLayout;
	public MatchTeamAdapter teamsAdapter;
	/**
	 * The adapter is handed this same list instance, so items appended here show up in it;
	 * replacing the list would also need adapter.items replaced.
	 */
	public ArrayList<HashMap<String, Object>> teamItems = new ArrayList<>();
	public MatchDetailsCallback matchDetailsCallback;
	public MatchRulesCallback stateCallback;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cybelor_match_details);

		shimmerLayout = findViewById(R.id.shimmer_view_container);

		mainBackground = findViewById(R.id.MainBg);
		LinearLayout linear1 = findViewById(R.id.linear1);

		card = findViewById(R.id.Card);
		LinearLayout Bg2 = findViewById(R.id.Bg2);
		infoButton = findViewById(R.id.linear45);
		tabLayout = findViewById(R.id.TabLayout1);
		detailsBoxLayout = findViewById(R.id.linear55);
		infoBoxLayout = findViewById(R.id.linear84);
		ImageView imageview1 = findViewById(R.id.imageview1);
		subtitleText = findViewById(R.id.textview12);
		titleText = findViewById(R.id.Title);
		ImageView imageview15 = findViewById(R.id.imageview15);
		TextView textview43 = findViewById(R.id.textview43);
		slotText = findViewById(R.id.slot);
		LinearLayout linear3 = findViewById(R.id.linear3);
		detailsButton = findViewById(R.id.Button_Details);
		LinearLayout linear6 = findViewById(R.id.linear6);
		teamButton = findViewById(R.id.Button_Team);
		LinearLayout linear7 = findViewById(R.id.linear7);
		winnersButton = findViewById(R.id.Button_Winners);
		ImageView imageview2 = findViewById(R.id.imageview2);
		TextView textview2 = findViewById(R.id.textview2);
		ImageView imageview3 = findViewById(R.id.imageview3);
		TextView textview4 = findViewById(R.id.textview4);
		statusIcon = findViewById(R.id.imageview4);
		TextView textview5 = findViewById(R.id.textview5);
		LinearLayout TabLinear = findViewById(R.id.TabLinear);
		detailsPage = findViewById(R.id.Layout1);
		teamsPage = findViewById(R.id.Layout2);
		winnersPage = findViewById(R.id.Layout3);
		pagerContainer = findViewById(R.id.Base);
		recycleBin = findViewById(R.id.Trash);
		scrollView = findViewById(R.id.vscroll1);
		LinearLayout linear47 = findViewById(R.id.linear47);
		LinearLayout linear83 = findViewById(R.id.linear83);
		closeButton = findViewById(R.id.linear48);
		LinearLayout linear71 = findViewById(R.id.linear71);
		TextView textview18 = findViewById(R.id.textview18);
		shareButton = findViewById(R.id.linear52);
		TextView textview41 = findViewById(R.id.textview41);
		ImageView imageview22 = findViewById(R.id.imageview22);
		timerText = findViewById(R.id.TimerCd);
		TextView Text53 = findViewById(R.id.Text53);
		LinearLayout linear56 = findViewById(R.id.linear56);
		LinearLayout linear57 = findViewById(R.id.linear57);
		LinearLayout Div1 = findViewById(R.id.Div1);
		LinearLayout linear62 = findViewById(R.id.linear62);
		TextView textview19 = findViewById(R.id.textview19);
		LinearLayout linear60 = findViewById(R.id.linear60);
		TextView textview44 = findViewById(R.id.textview44);
		LinearLayout linear88 = findViewById(R.id.linear88);
		TextView textview37 = findViewById(R.id.textview37);
		LinearLayout linear65 = findViewById(R.id.linear65);
		TextView textview24 = findViewById(R.id.textview24);
		LinearLayout linear64 = findViewById(R.id.linear64);
		ImageView imageview6 = findViewById(R.id.imageview6);
		dateText = findViewById(R.id.Date);
		ImageView imageview23 = findViewById(R.id.imageview23);
		timeText = findViewById(R.id.Time);
		ImageView imageview10 = findViewById(R.id.imageview10);
		mapText = findViewById(R.id.PlayMap);
		ImageView imageview9 = findViewById(R.id.imageview9);
		perKillText = findViewById(R.id.Perkill);
		TextView textview21 = findViewById(R.id.textview21);
		LinearLayout linear61 = findViewById(R.id.linear61);
		TextView textview33 = findViewById(R.id.textview33);
		LinearLayout linear70 = findViewById(R.id.linear70);
		TextView textview46 = findViewById(R.id.textview46);
		LinearLayout linear89 = findViewById(R.id.linear89);
		TextView textview23 = findViewById(R.id.textview23);
		LinearLayout linear63 = findViewById(R.id.linear63);
		ImageView imageview7 = findViewById(R.id.imageview7);
		entryTypeText = findViewById(R.id.EntryType);
		ImageView imageview14 = findViewById(R.id.imageview14);
		gameModeText = findViewById(R.id.GameMode);
		versionIcon = findViewById(R.id.Versionpic);
		versionText = findViewById(R.id.Version);
		ImageView imageview8 = findViewById(R.id.imageview8);
		entryFeeText = findViewById(R.id.Entryfee);
		TextView textview40 = findViewById(R.id.textview40);
		LinearLayout linear72 = findViewById(R.id.linear72);
		LinearLayout linear82 = findViewById(R.id.linear82);
		prizeText = findViewById(R.id.Prize);
		ImageView imageview21 = findViewById(R.id.imageview21);
		totalPrizeText = findViewById(R.id.TotalPrize);
		LinearLayout linear87 = findViewById(R.id.linear87);
		rulesText = findViewById(R.id.Rules);
		rulesCard = findViewById(R.id.cardview2);
		LinearLayout linear53 = findViewById(R.id.linear53);
		LinearLayout linear54 = findViewById(R.id.linear54);
		errorLayout = findViewById(R.id.ErrorLayout);
		refreshLayout = findViewById(R.id.materialRefreshLayout);
		TextView labelText = findViewById(R.id.cybelor_tv1);
		teamsCountLayout = findViewById(R.id.TotalTeamsCount);
		teamCountText = findViewById(R.id.Temacount);
		LottieAnimationView loading = findViewById(R.id.Lottie);
		TextView ErrorMessage = findViewById(R.id.ErrorMessage);
		teamsRecycler = findViewById(R.id.Teams);
		webView = findViewById(R.id.web);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		KeyValueDatabase.getInstance(CybelorMatchDetailsActivity.this);
		teamsApi = new ApiClient(this);
		// The service name comes from StringDecryptor and the result is cast to Vibrator.
		vibrator = (Vibrator) getSystemService(StringDecryptor.decrypt("", ""));
		matchApi = new ApiClient(this);
		KeyValueDatabase.getInstance(CybelorMatchDetailsActivity.this);
		analytics = KeyValueDatabase.getInstance(CybelorMatchDetailsActivity.this);
		secondaryApi = new ApiClient(this);

		infoButton.setOnClickListener(new MatchDetailsBackListener(this));

		tabLayout.addOnTabSelectedListener(new MatchDetailsTabListener(this));

		detailsButton.setOnClickListener(new RoomIdShowTabListener(this));

		teamButton.setOnClickListener(new RoomIdHideTabListener(this));

		winnersButton.setOnClickListener(new MatchDetailsClickListener(this));

		closeButton.setOnClickListener(new NoOpClickListener());

		shareButton.setOnClickListener(new NoOpClickListener());

		webView.setWebViewClient(new BlankWebViewClient());
		// Must exist before sendRequest below, which receives it.
		matchDetailsCallback = new MatchDetailsCallback(this);

		stateCallback = new MatchRulesCallback(this);
		subtitleText.setText(StringDecryptor.decrypt("", ""));
		DisplayScaler.applyScaledDensity(this);
		// The shimmer placeholder starts running and the main content starts hidden before the
		// match request goes out.
		if (shimmerLayout != null) {
			shimmerLayout.setVisibility(View.VISIBLE);
			shimmerLayout.startShimmer();
		}
		if (mainBackground != null) {
			mainBackground.setVisibility(View.GONE);
		}
		matchRequestParams = new HashMap<>();
		// The launching intent must carry this extra: getStringExtra returns null when it is
		// absent, and calling replace on null throws, ending onCreate.
		matchRequestParams.put(StringDecryptor.decrypt("", ""),
				getIntent().getStringExtra(StringDecryptor.decrypt("", ""))
					.replace(StringDecryptor.decrypt("", ""), ""));
		matchApi.queryParams = matchRequestParams;
		matchApi.sendRequest(StringDecryptor.decrypt("", ""),
				(NativeConfig.getBaseUrl() + NativeConfig.getFreefireSingleMatchEndpoint()), "", matchDetailsCallback);
		matchRequestParams.clear();
		viewPager = new ViewPager(this);
		// Full width, with a height that wraps the page content.
		viewPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		PagerAdapter viewPagerAdapter = new TabPagerAdapter();

		viewPager.setAdapter(viewPagerAdapter);
		// Starts on position 1, which the adapter fills with teamsPage.
		viewPager.setCurrentItem(1);
		pagerContainer.addView(viewPager);
		viewPager.addOnPageChangeListener(new PageChangeHandler(this));

		new TabLayout(this).setTabGravity(TabLayout.GRAVITY_FILL);
		// Three tabs, one for each of the three adapter pages.
		tabLayout.addTab(tabLayout.newTab().setText(StringDecryptor.decrypt("", "")));
		tabLayout.addTab(tabLayout.newTab().setText(StringDecryptor.decrypt("", "")));
		tabLayout.addTab(tabLayout.newTab().setText(StringDecryptor.decrypt("", "")));

		// Draw behind transparent status and navigation bars
		Window window = getWindow();
		// setStatusBarColor and setNavigationBarColor take effect only with
		// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the translucent flags cleared.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		window.getDecorView().setSystemUiVisibility(
			View.SYSTEM_UI_FLAG_LAYOUT_STABLE | 
			View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
			View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.TRANSPARENT);
		window.setNavigationBarColor(Color.TRANSPARENT);

		statusIcon.clearColorFilter();
		// Color.parseColor throws IllegalArgumentException if the string is not a recognised color
		// format.
		statusIcon.setColorFilter(Color.parseColor(StringDecryptor.decrypt("", "").toString()));

		{
			GradientDrawable gd = new GradientDrawable();
			// GradientDrawable caps the radius at half the shorter side, so 999 px gives a capsule
			// for any view shorter than 1998 px.
			gd.setCornerRadius(999);
			gd.setColor(0xFFC5CAE9);
			teamsCountLayout.setBackground(gd);
		}
		card.setCardBackgroundColor(Color.TRANSPARENT);
		rulesCard.setCardBackgroundColor(Color.TRANSPARENT);
		{
			GradientDrawable gd = new GradientDrawable();
			// These 18 and 1 values are raw pixels, unlike the error layout below, where 18 dp is
			// converted with dpToPx, so their on-screen size shrinks as screen density rises.
			gd.setCornerRadius((float) (18));
			gd.setStroke((int) 1, 0xFF7986CB);
			gd.setColor(0xCC1F2A33);
			detailsBoxLayout.setBackground(gd);
		}
		{
			GradientDrawable gd = new GradientDrawable();
			gd.setCornerRadius((float) (18));
			gd.setStroke((int) 1, 0xFF7986CB);
			gd.setColor(0xCC1F2A33);
			infoBoxLayout.setBackground(gd);
		}
		scrollView.setVerticalScrollBarEnabled(false);
		{
			GradientDrawable gd = new GradientDrawable();
			gd.setCornerRadius((int) DeviceUtils.dpToPx(getApplicationContext(), (int) (18)));
			gd.setColor(0xFF07031A);
			errorLayout.setBackground(gd);
		}
		// Both stay hidden until a loadTeams response decides which one to show.
		refreshLayout.setVisibility(View.GONE);
		errorLayout.setVisibility(View.GONE);

		// Initialize RecyclerView data
		teamItems = new ArrayList<>();
		// Page numbering starts at 1, so the first request asks for page 1.
		currentPage = 1;
		isLoading = false;
		hasMorePages = true;

		teamsAdapter = new MatchTeamAdapter();
		teamsAdapter.activity = this;
		teamsAdapter.items = teamItems;
		teamsRecycler.setLayoutManager(new LinearLayoutManager(this));
		teamsRecycler.setAdapter(teamsAdapter);
		loadTeams();
		try {
			teamsRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
			// Single-element arrays act as mutable holders the listener objects can update; state
			// is the one array given to both the scroll listener and the touch listener, so they
			// share it.
			final boolean[] state = new boolean[]{false};
			float[] startY = new float[]{0f};
			float[] pullDistance = new float[]{0f};
			teamsRecycler.addOnScrollListener(new MatchDetailsScrollListener(this, pullDistance, state));
			teamsRecycler.setOnTouchListener(new TeamsOverscrollTouchListener(this, startY, state));
		} catch (Exception e) {
			e.printStackTrace();
		}
		selectTab(0);
		refreshLayout.setProgressBackgroundColor(0xFFF2F2F2);
		refreshLayout.setColorSchemeColors(0xFF005492);
		refreshLayout.setSize(1);
		refreshLayout.setDirection(MaterialRefreshLayout.Direction.TOP);

		refreshLayout.setOnRefreshListener(new MatchRefreshListener(this));
		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);
		webView.setHapticFeedbackEnabled(false);
		webView.setLongClickable(false);
		webView.setFocusable(true);
		webView.setFocusableInTouchMode(true);
		webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.setBackgroundColor(Color.TRANSPARENT);
		// Loads while hidden; MatchDetailsWebClient, set next, replaces the BlankWebViewClient set
		// earlier, because only the last client set takes effect.
		webView.setVisibility(View.GONE);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.setWebViewClient(new MatchDetailsWebClient(this));
		// Unlike the request parameters, the intent extra is appended here as it is, without the
		// replace step.
		webView.loadUrl(NativeConfig.getBaseUrl() + NativeConfig.getFullResultEndpoint() + StringDecryptor.decrypt("", "")
				.concat(getIntent().getStringExtra(StringDecryptor.decrypt("", ""))));

		UiHelper.makeClickable(detailsButton);
		UiHelper.makeClickable(teamButton);
		UiHelper.makeClickable(winnersButton);
	}

	/**
	 * Requests the current page of teams. The list gets a layout manager that cannot scroll while
	 * the request runs, and the success path puts TeamListLayoutManager in its place. Each
	 * success, failure or parse error resets isLoading and the refresh spinner and hides the
	 * progress dialog.
	 */
	public void loadTeams() {
		analytics.getString(StringDecryptor.decrypt("", ""), "");
		isLoading = true;
		teamsRecycler.setLayoutManager(new NonScrollingLayoutManager(CybelorMatchDetailsActivity.this));

		String apiUrl = NativeConfig.getBaseUrl() + NativeConfig.getTeamGetEndpoint()
				+ StringDecryptor.decrypt("", "") + currentPage;

		HashMap<String, Object> requestParams = new HashMap<>();
		requestParams.put(StringDecryptor.decrypt("", ""),
				getIntent().getStringExtra(StringDecryptor.decrypt("", ""))
						.replace(StringDecryptor.decrypt("", ""), ""));
		teamsApi.queryParams = requestParams;

		teamsApi.sendRequest(StringDecryptor.decrypt("", ""), apiUrl,
				StringDecryptor.decrypt("", ""), new ApiClient.ResponseCallback() {
					@Override
					public void onSuccess(String url, String response) {
						// The reset happens before parsing, so it applies whatever the body holds.
						setProgressVisible(false);
						isLoading = false;
						refreshLayout.setRefreshing(false);
						try {
							JSONObject resp = new JSONObject(response);
							// getInt throws JSONException when the field is missing or not
							// numeric, which sends control to the catch below.
							int max = resp.getInt(StringDecryptor.decrypt("", ""));
							teamCountText.setText(String.valueOf(max));
							teamsRecycler.setLayoutManager(new TeamListLayoutManager(
									CybelorMatchDetailsActivity.this));

							// A count of zero switches to the error layout. Parsing still
							// continues, so the status flag and data array below can change the
							// layout again.
							if (max == 0) {
								refreshLayout.setVisibility(View.GONE);
								errorLayout.setVisibility(View.VISIBLE);
							} else {
								refreshLayout.setVisibility(View.VISIBLE);
								errorLayout.setVisibility(View.GONE);
							}

							if (resp.getBoolean(StringDecryptor.decrypt("", ""))) {
								JSONArray dataArray = resp.getJSONArray(StringDecryptor.decrypt("", ""));
								// An empty page stops paging and returns before currentPage++, so
								// currentPage stays on the page that came back empty.
								if (dataArray.length() == 0) {
									hasMorePages = false;
									isLoading = false;
									refreshLayout.setVisibility(View.GONE);
									errorLayout.setVisibility(View.VISIBLE);
									return;
								}

								// Extract pagination info from response
								int page = resp.optInt(StringDecryptor.decrypt("", ""), 1);
								int limit = resp.optInt(StringDecryptor.decrypt("", ""), 10);

								// Process each team in the array
								for (int i = 0; i < dataArray.length(); i++) {
									JSONObject teamObject = dataArray.getJSONObject(i);

									// Name, member names and player ids are required, and a
									// missing one throws. Kills, positions and points use opt*, so
									// a missing one is null and handled per row below.
									String teamName = teamObject.getString(StringDecryptor.decrypt("", ""));
									JSONArray memberNames = teamObject.getJSONArray(StringDecryptor.decrypt("", ""));
									JSONArray teamPlayerIds = teamObject.getJSONArray(StringDecryptor.decrypt("", ""));
									JSONArray killsArray = teamObject.optJSONArray(StringDecryptor.decrypt("", ""));
									JSONArray postArray = teamObject.optJSONArray(StringDecryptor.decrypt("", ""));
									JSONArray pointArray = teamObject.optJSONArray(StringDecryptor.decrypt("", ""));

									// Build one line per member for each column
									StringBuilder formattedPlayerName = new StringBuilder();
									StringBuilder formattedPlayerId = new StringBuilder();
									StringBuilder formattedPlayerKill = new StringBuilder();
									StringBuilder formattedPlayerPost = new StringBuilder();
									StringBuilder formattedPlayerPoint = new StringBuilder();

									// The member-name count drives every column. Shorter or absent
									// columns get blank entries, and trim later drops the trailing
									// ones: with three members and kills [5,2] the column is
									// "5\n2\n\n", trimmed to "5\n2".
									for (int j = 0; j < memberNames.length(); j++) {
										formattedPlayerName.append(memberNames.getString(j)).append("\n");

										if (teamPlayerIds != null && j < teamPlayerIds.length()) {
											formattedPlayerId.append(teamPlayerIds.getString(j)).append("\n");
										} else {
											formattedPlayerId.append("\n");
										}

										if (killsArray != null && j < killsArray.length()) {
											formattedPlayerKill.append(killsArray.getInt(j)).append("\n");
										} else {
											formattedPlayerKill.append("\n");
										}

										if (postArray != null && j < postArray.length()) {
											formattedPlayerPost.append(postArray.getString(j)).append("\n");
										} else {
											formattedPlayerPost.append("\n");
										}

										if (pointArray != null && j < pointArray.length()) {
											formattedPlayerPoint.append(pointArray.getInt(j)).append("\n");
										} else {
											// A missing point entry appends a StringDecryptor
											// string, where the other columns append a bare
											// newline.
											formattedPlayerPoint.append(StringDecryptor.decrypt("", ""));
										}
									}

									// Create team item
									HashMap<String, Object> teamItem = new HashMap<>();
									teamItem.put(StringDecryptor.decrypt("", ""), teamName);
									teamItem.put(StringDecryptor.decrypt("", ""), formattedPlayerName.toString().trim());
									teamItem.put(StringDecryptor.decrypt("", ""), formattedPlayerId.toString().trim());
									teamItem.put(StringDecryptor.decrypt("", ""), formattedPlayerKill.toString().trim());
									teamItem.put(StringDecryptor.decrypt("", ""), formattedPlayerPost.toString().trim());
									teamItem.put(StringDecryptor.decrypt("", ""), formattedPlayerPoint.toString().trim());
									// Every team from one response stores the same page and limit,
									// as strings.
									teamItem.put(StringDecryptor.decrypt("", ""), String.valueOf(page));
									teamItem.put(StringDecryptor.decrypt("", ""), String.valueOf(limit));

									// Items are only appended here; nothing in this method clears
									// teamItems.
									teamItems.add(teamItem);
								}

								// ObjectRunnable code 25 is queued on the UI thread. currentPage
								// then advances, so the next call requests the following page.
								runOnUiThread(new ObjectRunnable(CybelorMatchDetailsActivity.this, 25));
								currentPage++;
								isLoading = false;
							} else {
								hasMorePages = false;
								isLoading = false;
								refreshLayout.setVisibility(View.GONE);
								errorLayout.setVisibility(View.VISIBLE);
							}
						} catch (JSONException e) {
							refreshLayout.setRefreshing(false);
							setProgressVisible(false);
							isLoading = false;
							UiHelper.showError(CybelorMatchDetailsActivity.this, StringDecryptor.decrypt("", ""),
									StringDecryptor.decrypt("", ""));
							refreshLayout.setVisibility(View.GONE);
							errorLayout.setVisibility(View.VISIBLE);
						}
					}

					@Override
					public void onFailure(String errorString) {
						refreshLayout.setRefreshing(false);
						isLoading = false;
						setProgressVisible(false);
						UiHelper.showError(CybelorMatchDetailsActivity.this, StringDecryptor.decrypt("", ""),
								StringDecryptor.decrypt("", ""));
						refreshLayout.setVisibility(View.GONE);
						errorLayout.setVisibility(View.VISIBLE);

					}
				});
	}

	/**
	 * Takes a double and truncates it to a tab index, ignoring anything outside [0, tab count):
	 * with three tabs, 2.7 selects tab 2, while -1 and 3 do nothing.
	 */
	public void selectTab(double _tab_position) {
		{
			double pos = _tab_position;
			if (pos >= 0 && pos < tabLayout.getTabCount()) {
				TabLayout.Tab tab = tabLayout.getTabAt((int) pos);
				if (tab != null) {
					tab.select();
				}
			}
		}
	}

	/**
	 * Static, so the activity is passed in explicitly. The visible texts carry StringDecryptor
	 * prefixes, but the copy buttons receive the raw roomId and roomPassword.
	 */
	public static void showRoomDialog(
			CybelorMatchDetailsActivity context,
			String roomId,
			String roomPassword,
			String matchTitle,
			String matchTime) {

		LayoutInflater inflater = context.getLayoutInflater();
		View view = inflater.inflate(R.layout.room_id_pass, null);

		TextView roomIdText = view.findViewById(R.id.tv_room_id);
		TextView roomPassText = view.findViewById(R.id.tv_room_pass);
		TextView matchTitleText = view.findViewById(R.id.tv_match_title);
		TextView matchTimeText = view.findViewById(R.id.tv_match_time);
		ImageView btnCopyRoom = view.findViewById(R.id.btn_copy_room_id);
		ImageView btnCopyPass = view.findViewById(R.id.btn_copy_room_pass);
		ImageView closeButton = view.findViewById(R.id.btn_close);

		roomIdText.setText(StringDecryptor.decrypt("", "") + roomId);
		roomPassText.setText(StringDecryptor.decrypt("", "") + roomPassword);
		matchTitleText.setText(matchTitle);
		matchTimeText.setText(StringDecryptor.decrypt("", "") + matchTime);

		roomIdText.setTextIsSelectable(true);
		roomPassText.setTextIsSelectable(true);

		Dialog dialog = new Dialog(context);
		// Has to be called before setContentView, or the Dialog throws.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view);
		dialog.setCancelable(true);

		if (dialog.getWindow() != null) {
			// A transparent window background lets the inflated layout's own shape show, and the
			// width stretches to the screen.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		dialog.show();

		// The listeners are attached after show, which still works because clicks can only arrive
		// later.
		closeButton.setOnClickListener(new DismissClickListener(dialog, 1));

		btnCopyRoom.setOnClickListener(new CopyTextClickListener(context, roomId, 0));

		btnCopyPass.setOnClickListener(new CopyTextClickListener(context, roomPassword, 1));
	}

	/**
	 * An inner class, so it reaches the activity's page views and recycleBin directly. Every
	 * position gets a fresh wrapper inflated from R.layout.empty; a position outside 0-2 gets the
	 * wrapper with nothing in it.
	 */
	public class TabPagerAdapter extends PagerAdapter {
		
		@Override 
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the wrapper view itself as the page key, so identity
			// comparison is enough.
			return view == ((View) object);
		}

		@Override public int getCount() {
			// Fixed at three, matching the three page views and the three tabs.
			return 3;
		}

		@Override public Object instantiateItem(ViewGroup page, int position) {
			// Inflater service name from StringDecryptor, cast to LayoutInflater.
			LayoutInflater baseInflater = (LayoutInflater) getBaseContext().getSystemService(StringDecryptor.decrypt("", ""));
			View baseView = baseInflater.inflate(R.layout.empty, null, true);
			LinearLayout baseBg = baseView.findViewById(R.id.Bg1);
			View contentView;
			if (position == 0) {
				contentView = detailsPage;
				// A view can have only one parent, and addView throws IllegalStateException
				// otherwise, so the page is detached from its previous wrapper or layout parent
				// first.
				ViewGroup contentParent = (ViewGroup) contentView.getParent();
				if (contentParent != null)
					contentParent.removeView(contentView);
				baseBg.addView(contentView);
			} else if (position == 1) {
				contentView = teamsPage;
				ViewGroup contentParent = (ViewGroup) contentView.getParent();
				if (contentParent != null)
					contentParent.removeView(contentView);
				baseBg.addView(contentView);
			} else if (position == 2) {
				contentView = winnersPage;
				ViewGroup contentParent = (ViewGroup) contentView.getParent();
				if (contentParent != null)
					contentParent.removeView(contentView);
				baseBg.addView(contentView);
			}
			page.addView(baseView, 0);
			return baseView;
		}

		@Override 
		public void destroyItem(ViewGroup container, int position, Object object) {
			View view = (View) object;
			container.removeView(view);
			recycleBin.addView(view);
		}

		@Override 
		public Parcelable saveState() {
			// Returning null means the pager keeps no adapter state across configuration changes.
			return null;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		t.cancel();
	}

	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.back_pop_in, R.anim.back_pop_out);
	}
}
