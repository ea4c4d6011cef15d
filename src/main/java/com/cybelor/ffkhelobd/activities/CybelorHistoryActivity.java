/*
 * Shows a paged list of history records fetched from a remote endpoint, with a segmented status
 * selector, filter, refresh and date controls, and a menu panel that slides over the list.
 * onCreate binds the views, attaches click and scroll listeners that each receive this activity,
 * and builds the selector segments by hand. onPostCreate measures the header and menu, then moves
 * mainLayout into two nested CardViews and computes how far the outer card is shifted.
 * resetHistory and loadHistory share pageNumber, firstPage, loading and historyItems: a reset
 * returns to page 1 and detaches the adapter before a new request is sent through ApiClient with
 * historyAdapter as its callback. HistoryAdapter renders each item map in one of two layouts,
 * chosen by selectedFilter.
 */
package com.cybelor.ffkhelobd.activities;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.managers.NativeConfig;
import com.cybelor.ffkhelobd.widgets.SegmentedButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import unnamed.ApiClient;
import unnamed.DatePickerClickListener;
import unnamed.DeviceUtils;
import unnamed.DisplayScaler;
import unnamed.HistoryClickListener;
import unnamed.HistoryFilterClickListener;
import unnamed.HistoryResetClickListener;
import unnamed.HistoryScrollListener;
import unnamed.KeyValueDatabase;
import unnamed.MessageFormatter;
import unnamed.MiscTask;
import unnamed.OverscrollBounceListener;
import unnamed.OverscrollTouchListener;
import unnamed.RefreshSpinClickListener;
import unnamed.RefreshTimerTask;
import unnamed.SegmentedButtonClickListener;
import unnamed.StringDecryptor;
import unnamed.TaskCallbackGuard;
import unnamed.UiHelper;

public class CybelorHistoryActivity extends EnoxBaseActivity {
	
	public LinearLayout header;
	public LinearLayout baseLayout;
	public ImageView menuIcon;
	public TextView titleText;
	public LinearLayout menuLayout;
	public LinearLayout mainLayout;
	public LinearLayout menuButton;
	public LinearLayout filterButton;
	public LinearLayout refreshLayout;
	public LinearLayout emptyLayout;
	public SegmentedButton statusSelector;
	public RecyclerView historyList;
	public LinearLayout errorLayout;
	public LottieAnimationView loadingAnimation;
	public TextView errorMessage;
	public FloatingActionButton dateFilterButton;
	public ImageView refreshIcon;
	
	public ApiClient requestHelper;
	public HistoryCallback historyAdapter;
	
	public final Timer timer = new Timer();
	public RefreshTimerTask helper;
	public KeyValueDatabase dataHelper;

	/**
	 * cardOffset is how many pixels the outer menu card sits above its resting place while
	 * collapsed, and availableHeight is that card's height; onPostCreate sets both.
	 */
	public double cardOffset = 0;
	public double availableHeight = 0;
	/**
	 * True while the menu card is at translation 0. Only the menu icon's click handler toggles it,
	 * and only when no slide is running.
	 */
	public boolean expanded = false;
	public HashMap<String, Object> requestParams = new HashMap<>();

	/**
	 * selectedFilter is sent as the type argument of loadHistory and shown as the title.
	 * HistoryAdapter compares it against a fixed string at bind time to pick the row layout.
	 */
	public String selectedFilter = "";
	public String statusFilter = "";
	/**
	 * Page numbers start at 1. Page 1 hides the list and opens a dialog, and any later page leaves
	 * the list visible.
	 */
	public int pageNumber = 1;
	public boolean loading = false;
	public boolean firstPage = true;
	/**
	 * extraFilter is only sent when hasExtraFilter is true and the string is non-empty.
	 */
	public String extraFilter = "";
	public boolean hasExtraFilter = false;
	/**
	 * Final, so any holder of this reference keeps seeing the same list after resetHistory clears
	 * it.
	 */
	public final ArrayList<HashMap<String, Object>> historyItems = new ArrayList<>();
	/**
	 * One animator is reused for every menu toggle. Its isRunning check is what stops a second
	 * click from starting a new slide mid-way.
	 */
	public final ObjectAnimator arrowAnimator = new ObjectAnimator();

	public static final int defaultIndex = 0;
	
	/**
	 * Restores the paging state and drops the adapter so stale rows vanish, then requests page 1.
	 * When statusFilter is empty, a fixed string is sent as the status instead, so loadHistory
	 * does not reject the call for that argument.
	 */
	public final void resetHistory() {
		pageNumber = 1;
		firstPage = true;
		loading = false;
		historyItems.clear();
		historyList.setAdapter(null);
		loadHistory(statusFilter.isEmpty() ? StringDecryptor.decrypt("", "") : statusFilter, selectedFilter);
	}
	
	/**
	 * Sends one page request when both status and type are non-empty; otherwise it shows an error
	 * through UiHelper and sends nothing. Parameters hold status, type, pageNumber and a page size
	 * of 20, plus extraFilter when it is enabled. historyAdapter receives the response.
	 */
	public final void loadHistory(String status, String type) {
		if (!status.equals("") && !type.equals("")) {
			titleText.setText(selectedFilter);
			// An empty string is stored under a fixed key in the key-value store before every
			// request.
			dataHelper.putString(StringDecryptor.decrypt("", ""), "");
			requestParams = new HashMap<>();
			requestParams.put(StringDecryptor.decrypt("", ""), status);
			requestParams.put(StringDecryptor.decrypt("", ""), type);
			// Numbers are sent as strings. For example, the second page of 20 sends "2" and "20".
			requestParams.put(StringDecryptor.decrypt("", ""), String.valueOf(pageNumber));
			requestParams.put(StringDecryptor.decrypt("", ""), String.valueOf(20));
			if (hasExtraFilter && !extraFilter.isEmpty()) {
				requestParams.put(StringDecryptor.decrypt("", ""), extraFilter);
			}
			// Set before the request goes out; resetHistory clears it again.
			loading = true;
			ApiClient client = requestHelper;
			client.queryParams = requestParams;
			client.sendRequest(StringDecryptor.decrypt("", ""), NativeConfig.getBaseUrl() + NativeConfig.getHistoryGetEndpoint(),
					"", historyAdapter);
			requestParams.clear();
			// Only the first page hides the list and opens a dialog titled with the type plus a
			// fixed suffix.
			if (pageNumber == 1) {
				historyList.setVisibility(View.GONE);
				UiHelper.showDialog(this, type.concat(StringDecryptor.decrypt("", "")), true);
			}
			return;
		}
		UiHelper.showError(this, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
	}
	
	/**
	 * Adding 0.5 before the int cast rounds to the nearest pixel. For example, 7dp at density 1.5
	 * is 10.5, plus 0.5 is 11.0, so the result is 11.
	 */
	public final int dpToPx(int dp) {
		return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
	}
	
	/**
	 * Builds a vertical tile with an icon, a large bold value and a small spaced label. Sizes are
	 * in dp, converted by dpToPxFloat. Each colour argument goes through Color.parseColor, which
	 * throws IllegalArgumentException on a malformed colour string.
	 */
	public final LinearLayout createStatCard(int iconRes, String label, String value, String valueColor, String backgroundColor, String strokeColor) {
		LinearLayout card = new LinearLayout(this);
		card.setOrientation(LinearLayout.VERTICAL);
		card.setGravity(Gravity.CENTER);
		card.setPadding((int) dpToPxFloat(12), (int) dpToPxFloat(16), (int) dpToPxFloat(12), (int) dpToPxFloat(16));
		GradientDrawable cardBg = new GradientDrawable();
		cardBg.setColor(Color.parseColor(backgroundColor));
		cardBg.setCornerRadius(dpToPxFloat(16));
		cardBg.setStroke((int) dpToPxFloat(1), Color.parseColor(strokeColor));
		card.setBackground(cardBg);
		
		ImageView icon = new ImageView(this);
		icon.setImageResource(iconRes);
		LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams((int) dpToPxFloat(28), (int) dpToPxFloat(28));
		iconLp.gravity = Gravity.CENTER_HORIZONTAL;
		iconLp.bottomMargin = (int) dpToPxFloat(8);
		icon.setLayoutParams(iconLp);
		icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
		card.addView(icon);
		
		TextView valueText = new TextView(this);
		valueText.setText(value);
		valueText.setTextColor(Color.parseColor(valueColor));
		valueText.setTextSize(22f);
		valueText.setTypeface(null, Typeface.BOLD);
		valueText.setGravity(Gravity.CENTER);
		card.addView(valueText);
		
		TextView labelText = new TextView(this);
		labelText.setText(label);
		labelText.setTextColor(Color.parseColor(StringDecryptor.decrypt("", "")));
		labelText.setTextSize(10f);
		labelText.setGravity(Gravity.CENTER);
		labelText.setLetterSpacing(0.08f);
		// If the bundled font cannot be loaded, the exception is swallowed, and the value keeps
		// the default bold typeface set above.
		try {
			Typeface font = ResourcesCompat.getFont(this, R.font.montar_bold);
			valueText.setTypeface(font);
			labelText.setTypeface(font);
		} catch (Exception ignored) {}
		LinearLayout.LayoutParams labelLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		labelLp.topMargin = (int) dpToPxFloat(4);
		labelText.setLayoutParams(labelLp);
		card.addView(labelText);
		return card;
	}
	
	/**
	 * Returns the unrounded pixel value from TypedValue.applyDimension. Callers cast it to int,
	 * which truncates: 7dp at density 1.5 gives 10, where dpToPx gives 11.
	 */
	@Deprecated
	public final float dpToPxFloat(int dp) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
	}
	
	/**
	 * Closes the screen and plays the reverse pop transition instead of the default one.
	 */
	@Override
	public final void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.back_pop_in, R.anim.back_pop_out);
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cybelor_history);
		
		header = (LinearLayout) findViewById(R.id.header);
		baseLayout = (LinearLayout) findViewById(R.id.linearbase);
		menuIcon = (ImageView) findViewById(R.id.menu);
		titleText = (TextView) findViewById(R.id.textview1);
		menuLayout = (LinearLayout) findViewById(R.id.linearmenu);
		mainLayout = (LinearLayout) findViewById(R.id.mainlayout);
		menuButton = (LinearLayout) findViewById(R.id.Menu1);
		filterButton = (LinearLayout) findViewById(R.id.linear4);
		refreshLayout = (LinearLayout) findViewById(R.id.linear5);
		emptyLayout = (LinearLayout) findViewById(R.id.linear6);
		ImageView filterIcon = (ImageView) findViewById(R.id.imageview1);
		TextView filterText = (TextView) findViewById(R.id.textview2);
		ImageView refreshIconView = (ImageView) findViewById(R.id.imageview3);
		TextView refreshText = (TextView) findViewById(R.id.textview4);
		ImageView emptyIcon = (ImageView) findViewById(R.id.imageview4);
		TextView emptyText = (TextView) findViewById(R.id.textview5);
		ImageView errorIcon = (ImageView) findViewById(R.id.imageview5);
		TextView errorText = (TextView) findViewById(R.id.textview6);
		statusSelector = (SegmentedButton) findViewById(R.id.segmented_button);
		LinearLayout bottomSheet = (LinearLayout) findViewById(R.id.linear7);
		historyList = (RecyclerView) findViewById(R.id.History);
		errorLayout = (LinearLayout) findViewById(R.id.ErrorLayout);
		loadingAnimation = (LottieAnimationView) findViewById(R.id.Lottie);
		errorMessage = (TextView) findViewById(R.id.ErrorMessage);
		dateFilterButton = (FloatingActionButton) findViewById(R.id.fab_date_filter);
		refreshIcon = (ImageView) findViewById(R.id.refreshIcon);
		
		// The system service is looked up by a name produced by StringDecryptor.decrypt.
		Vibrator vibrator = (Vibrator) getSystemService(StringDecryptor.decrypt("", ""));
		requestHelper = new ApiClient(this);
		KeyValueDatabase.getInstance(this);
		KeyValueDatabase.getInstance(this);
		dataHelper = KeyValueDatabase.getInstance(this);
		menuButton.setOnClickListener(new HistoryClickListener(this));
		filterButton.setOnClickListener(new HistoryFilterClickListener(this));
		refreshLayout.setOnClickListener(new HistoryResetClickListener(this));
		refreshIcon.setOnClickListener(new RefreshSpinClickListener(this));
		dateFilterButton.setOnClickListener(new DatePickerClickListener(this));
		// historyAdapter is the callback for every request sent by loadHistory, so it must exist
		// before any load is triggered.
		historyAdapter = new HistoryCallback(this);
		Window window = getWindow();
		// The translucent-status flag must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added
		// for setStatusBarColor to take effect.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(0xFF0F0A27);
		header.setElevation(15f);
		emptyLayout.setVisibility(View.GONE);

		historyList.setVerticalScrollBarEnabled(false);
		historyList.setHorizontalScrollBarEnabled(false);

		DisplayScaler.applyScaledDensity(this);
		// Built-in overscroll is turned off so the custom bounce listeners supply the edge effect.
		// One-element arrays give the listener objects shared mutable state: listAtBottom is
		// handed to both the scroll and the touch listener. Any exception here is swallowed, and
		// the list is still set up below.
		try {
			historyList.setOverScrollMode(View.OVER_SCROLL_NEVER);
			final boolean[] listAtBottom = {false};
			final float[] startY = {0f};
			final float[] accumulated = {0f};

			historyList.addOnScrollListener(new OverscrollBounceListener(accumulated, listAtBottom));
			historyList.setOnTouchListener(new OverscrollTouchListener(this, startY, listAtBottom));
		} catch (Exception ignored) {}

		historyList.setLayoutManager(new LinearLayoutManager(this));
		
		// The list and the error panel start hidden.
		historyList.setVisibility(View.GONE);
		errorLayout.setVisibility(View.GONE);
		// Gives the error panel a rounded dark background with an 18dp corner radius.
		GradientDrawable gd = new GradientDrawable();
		gd.setCornerRadius((int) DeviceUtils.dpToPx(getApplicationContext(), 18));
		gd.setColor(0xFF07031A);
		errorLayout.setBackground(gd);
		 
		// Both filters start from fixed strings. loadHistory rejects an empty type, and
		// resetHistory substitutes only the status, so selectedFilter must be set before the first
		// load.
		selectedFilter = StringDecryptor.decrypt("", ""); 
		statusFilter = StringDecryptor.decrypt("", "");
	
		// Starts the entrance animation on the loading view. At its end, ScaleDownRunnable
		// continues the chain.
		_floatingAnimation(loadingAnimation);

		// A second scroll listener, alongside the bounce listener, which receives this activity.
		historyList.addOnScrollListener(new HistoryScrollListener(this));
		

	 	// This is the same view as statusSelector. Its children are rebuilt here instead of by the
	 	// widget itself.
	 	SegmentedButton sb = (SegmentedButton) findViewById(R.id.segmented_button);
		List<SegmentedButton.Segment> segments = Arrays.asList(
				new SegmentedButton.Segment(StringDecryptor.decrypt("", ""), R.drawable.check_mark),
				new SegmentedButton.Segment(StringDecryptor.decrypt("", ""), R.drawable.close),
				new SegmentedButton.Segment(StringDecryptor.decrypt("", ""), R.drawable.icon_access_time_filled_round)
		);

		// With TEXT fixed here, only the TEXT branch of the switch runs, so each segment shows its
		// label and the drawable loaded below is not attached.
		SegmentedButton.SegmentType selectedSegmentType = SegmentedButton.SegmentType.TEXT;

		// Existing children are removed first so the three segments are not added twice.
		sb.container.removeAllViews();
		sb.equalWidth = true;

		for (int i = 0; i < segments.size(); i++) {
			final int position = i;
			final SegmentedButton.Segment segment = segments.get(i);

			// TextView Creation
			AppCompatTextView textView = new AppCompatTextView(sb.getContext());
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
			textView.setGravity(Gravity.CENTER);
			textView.setSingleLine(true);
			textView.setEllipsize(TextUtils.TruncateAt.END);
			textView.setPadding(sb.dpToPx(8), 0, sb.dpToPx(8), 0);

			int currentIcon = 0;
			String currentText = null;
			int iconSize = 0;
			Drawable d = null;
			
			currentIcon = segment.iconRes;
			currentText = segment.text;
			
			// getDrawable may return null. setCompoundDrawables, unlike
			// setCompoundDrawablesWithIntrinsicBounds, needs explicit bounds, so they are set to
			// 12dp square.
			d = ContextCompat.getDrawable(sb.getContext(), currentIcon);
			if (d != null) {
				iconSize = sb.dpToPx(12);
				d.setBounds(0, 0, iconSize, iconSize);
			}

			switch (selectedSegmentType) {
				case ICON -> {
					textView.setCompoundDrawables(d, null, null, null);
				}
				case TEXT -> {
					textView.setText(currentText);
				}
				case ICON_AND_TEXT -> {
					textView.setText(currentText);
					textView.setCompoundDrawables(d, null, null, null);
					textView.setCompoundDrawablePadding(sb.dpToPx(6));
				}
			}

			FrameLayout container = new FrameLayout(sb.getContext());
			// Each container's click listener gets the segment's index in the segments list.
			container.setOnClickListener(new SegmentedButtonClickListener(sb, position));
			container.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

			// Zero width with weight 1 makes the three segments split the width equally.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);

			sb.container.addView(container, params);
		}
		// Posted, so it runs on the UI thread after onCreate returns, once the rebuilt segments
		// are attached.
		sb.post(new MiscTask(sb, 2));
		// The segment-click listener receives this activity and the same segments list, so segment
		// indexes line up with the views built above.
		sb.setOnSegmentClickListener(new TaskCallbackGuard(1, this, segments));
	}
	
	@Override
	public final void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		final CardView menuCard = new CardView(this);
		StringDecryptor.decrypt("", "");

		header.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		menuLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

		// For example, a 300px menu at density 2 gives 300 minus 24, so the card starts 276px
		// above its resting place.
		cardOffset = menuLayout.getMeasuredHeight() - dpToPx(12);

		int screenHeight = getResources().getDisplayMetrics().heightPixels;
		int heightBelowHeader = screenHeight - header.getMeasuredHeight();
		// getIdentifier returns 0 when no resource has that name, type and package, so the
		// navigation bar height then stays 0.
		int navResId = getResources().getIdentifier(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
		int navigationBarHeight = 0;
		
		if (navResId > 0) {
			navigationBarHeight = getResources().getDimensionPixelSize(navResId);
		}
		
		// For example, a 2400px screen with a 160px header and a 126px navigation bar gives 2114px
		// for the outer card.
		availableHeight = heightBelowHeader - navigationBarHeight;
		StringDecryptor.decrypt("", "");

		menuCard.setTranslationY((float) (cardOffset * -1));
		menuCard.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) availableHeight));
		menuCard.setRadius(dpToPx(12));
		menuCard.setCardBackgroundColor(Color.parseColor(StringDecryptor.decrypt("", "")));
		menuCard.setCardElevation(dpToPx(8));
		menuCard.setPreventCornerOverlap(true);
		
		final CardView mainCard = new CardView(this);
		mainCard.setRadius(dpToPx(12));
		mainCard.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		mainCard.setCardBackgroundColor(Color.parseColor(StringDecryptor.decrypt("", "")));
		
		// The negative bottom margin extends the inner card 12dp past the bottom edge of the outer
		// card.
		LinearLayout.LayoutParams cardLp = (LinearLayout.LayoutParams) mainCard.getLayoutParams();
		cardLp.setMargins(0, 0, 0, dpToPx(12) * -1);
		mainCard.requestLayout();

		// mainLayout must leave baseLayout before it is added to mainCard, because addView throws
		// IllegalStateException for a view that already has a parent.
		baseLayout.removeView(mainLayout);
		baseLayout.addView(menuCard);
		menuCard.addView(mainCard);
		mainCard.addView(mainLayout);

		// Slides the outer card between -cardOffset (collapsed) and 0 (expanded) over 600ms and
		// swaps the icon to match. Clicks made while the slide runs are ignored, so expanded
		// always matches the last slide started.
		menuIcon.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View _view) {
				ObjectAnimator slideAnim = arrowAnimator;
				slideAnim.setTarget(menuCard);
				slideAnim.setPropertyName(StringDecryptor.decrypt("", ""));
				slideAnim.setInterpolator(new DecelerateInterpolator());
				
				if (expanded) {
					if (!slideAnim.isRunning()) {
						menuIcon.setImageResource(R.drawable.icon_table_rows_round);
						slideAnim.setFloatValues((float) (cardOffset * -1));
						slideAnim.setDuration(600);
						slideAnim.start();
						expanded = false;
					}
				} else {
					if (!slideAnim.isRunning()) {
						menuIcon.setImageResource(R.drawable.icon_keyboard_double_arrow_up_round);
						slideAnim.setFloatValues(0f);
						slideAnim.setDuration(600);
						slideAnim.start();
						expanded = true;
					}
				}
			}
		});
	}
	
	/**
	 * Looks up every row view by id on each bind, without caching them in the holder. The content
	 * shown depends on selectedFilter at bind time, so a filter change shows only after the rows
	 * are bound again.
	 */
	public final class HistoryAdapter extends RecyclerView.Adapter {
		
		public final ArrayList<HashMap<String, Object>> items;
		public final CybelorHistoryActivity activity = CybelorHistoryActivity.this;

		public HistoryAdapter(ArrayList<HashMap<String, Object>> items) {
			this.items = items;
		}

		@Override
		public int getItemCount() {
			return items.size();
		}
		
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// Inflating with a null parent drops the layout params from the XML, so MATCH_PARENT
			// width and WRAP_CONTENT height are set explicitly.
			View _view = getLayoutInflater().inflate(R.layout.trx_history, null);
			RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(lp);
			return new HistoryViewHolder(_view);
		}
		
		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			LinearLayout mainBg = (LinearLayout) _view.findViewById(R.id.MainBg);
			LinearLayout linear5 = (LinearLayout) _view.findViewById(R.id.linear5);
			View view7 = _view.findViewById(R.id.view7);
			LinearLayout linear8 = _view.findViewById(R.id.linear8);
			ImageView iconType = _view.findViewById(R.id.icon_type);
			LinearLayout linear6 = (LinearLayout) _view.findViewById(R.id.linear6);
			ImageView iconStatus = (ImageView) _view.findViewById(R.id.icon_status);
			TextView tvAmount = (TextView) _view.findViewById(R.id.tv_amount);
			TextView tvStatus = (TextView) _view.findViewById(R.id.tv_status);
			LinearLayout linear9 = (LinearLayout) _view.findViewById(R.id.linear9);
			LinearLayout linear10 = (LinearLayout) _view.findViewById(R.id.linear10);
			ImageView iconNumber = (ImageView) _view.findViewById(R.id.icon_number);
			TextView numberText = (TextView) _view.findViewById(R.id.number);
			TextView matchTitle = (TextView) _view.findViewById(R.id.MatchTitle);
			TextView tvTransactionId = (TextView) _view.findViewById(R.id.tv_transaction_id);
			ImageView icDate = _view.findViewById(R.id.ic_date);
			TextView tvDate = (TextView) _view.findViewById(R.id.tv_date);
			LinearLayout viewMore = (LinearLayout) _view.findViewById(R.id.ViewMore);
			LinearLayout serialBg = (LinearLayout) _view.findViewById(R.id.SerialBg);
			TextView viewMoreButton = (TextView) _view.findViewById(R.id.ViewMoreButton);
			LinearLayout linear13 = _view.findViewById(R.id.linear13);
			TextView serial = (TextView) _view.findViewById(R.id.Serial);
			
			// This branch shows the match title and a view-more button and hides the transaction
			// id and number. The other branch does the reverse.
			if (selectedFilter.equals(StringDecryptor.decrypt("", ""))) {
				viewMore.setVisibility(View.VISIBLE);
				viewMoreButton.setText(StringDecryptor.decrypt("", ""));
				viewMoreButton.setTextColor(Color.parseColor(StringDecryptor.decrypt("", "")));
				// The click listener receives this adapter and the row's position.
				viewMore.setOnClickListener(new HistoryItemClickListener(this, _position));
				tvTransactionId.setVisibility(View.GONE);
				numberText.setVisibility(View.GONE);
				matchTitle.setVisibility(View.VISIBLE);
				;
				// Each field is set only when its key is present, so a missing key leaves whatever
				// a recycled row showed before.
				if(items.get((int)_position).containsKey(StringDecryptor.decrypt("", ""))) {
					tvDate.setText(items.get((int)_position).get(StringDecryptor.decrypt("", "")).toString());
				}
				;
				if(items.get((int)_position).containsKey(StringDecryptor.decrypt("", ""))) {
					tvAmount.setText(StringDecryptor.decrypt("", "").concat(items.get((int)_position).get(StringDecryptor.decrypt("", "")).toString()));
				}
				;
				if(items.get((int)_position).containsKey(StringDecryptor.decrypt("", ""))) {
					tvStatus.setText(StringDecryptor.decrypt("", "").concat(items.get((int)_position).get(StringDecryptor.decrypt("", "")).toString()));
					// In this layout the status always gets the check-mark icon and a fixed
					// colour.
					iconStatus.setImageResource(R.drawable.check_mark);
					iconStatus.setColorFilter(Color.parseColor(StringDecryptor.decrypt("", "")));
					tvStatus.setTextColor(Color.parseColor(StringDecryptor.decrypt("", "")));
				}	
				;
				if(items.get((int)_position).containsKey(StringDecryptor.decrypt("", ""))) {
					matchTitle.setText(items.get((int)_position).get(StringDecryptor.decrypt("", "")).toString());
				}
				
				// Both icons are fixed resources here, whatever the item holds.
				iconNumber.setImageResource(R.drawable.game);
				iconType.setImageResource(R.drawable.freefire);
			} else {
				viewMore.setVisibility(View.GONE);
				
				// Allow "SelectableText" in Transaction ID
				tvTransactionId.setTextIsSelectable(true);
				
				matchTitle.setVisibility(View.GONE);
				numberText.setVisibility(View.VISIBLE);
				
				// Status has three cases: a match on the first string shows the clock icon, a
				// match on the second shows the check mark, and anything else shows the close
				// icon. Each case uses its own colour.
				if(items.get((int)_position).containsKey(StringDecryptor.decrypt("", ""))) {
					tvStatus.setText(items.get((int)_position).get(StringDecryptor.decrypt("", "")).toString());
					if (MessageFormatter.lookupString("", "", items.get((int)_position)).equals(StringDecryptor.decrypt("", ""))) {
						iconStatus.setImageResource(R.drawable.icon_access_time_filled_round);
						iconStatus.setColorFilter(Color.parseColor(StringDecryptor.decrypt("", "")));
						tvStatus.setTextColor(Color.parseColor(StringDecryptor.decrypt("", "")));
					} else if (MessageFormatter.lookupString("", "", items.get((int)_position)).equals(StringDecryptor.decrypt("", ""))) {
						iconStatus.setImageResource(R.drawable.check_mark);
						iconStatus.setColorFilter(Color.parseColor(StringDecryptor.decrypt("", "")));
						tvStatus.setTextColor(Color.parseColor(StringDecryptor.decrypt("", "")));
					} else {
						iconStatus.setImageResource(R.drawable.close);
						iconStatus.setColorFilter(Color.parseColor(StringDecryptor.decrypt("", "")));
						tvStatus.setTextColor(Color.parseColor(StringDecryptor.decrypt("", "")));
					}
				}
				
				;
				if(items.get((int)_position).containsKey(StringDecryptor.decrypt("", ""))) {
					tvAmount.setText(StringDecryptor.decrypt("", "").concat(items.get((int)_position).get(StringDecryptor.decrypt("", "")).toString()));
				}
				if(items.get((int)_position).containsKey(StringDecryptor.decrypt("", ""))) {
					tvDate.setText(items.get((int)_position).get(StringDecryptor.decrypt("", "")).toString());
				}
				// The type icon follows the same pattern: the first match gives ic_box_5, the
				// second gives ic_box_6, and anything else gives imgs_2.
				if(items.get((int)_position).containsKey(StringDecryptor.decrypt("", ""))) {
					
					if (MessageFormatter.lookupString("", "", items.get((int)_position)).equals(StringDecryptor.decrypt("", ""))) {
						iconType.setImageResource(R.drawable.ic_box_5);
					} else if (MessageFormatter.lookupString("", "", items.get((int)_position)).equals(StringDecryptor.decrypt("", ""))) {
						iconType.setImageResource(R.drawable.ic_box_6);
					} else {
						iconType.setImageResource(R.drawable.imgs_2);
					}
				}
				if(items.get((int)_position).containsKey(StringDecryptor.decrypt("", ""))) {
					tvTransactionId.setText(StringDecryptor.decrypt("", "").concat(items.get((int)_position).get(StringDecryptor.decrypt("", "")).toString()));
				}
				if(items.get((int)_position).containsKey(StringDecryptor.decrypt("", ""))) {
					numberText.setText(items.get((int)_position).get(StringDecryptor.decrypt("", "")).toString());
				}
			}
			// Serial numbers are 1-based: position 0 shows the fixed prefix followed by 1.
			serial.setText(StringDecryptor.decrypt("", "").concat(String.valueOf((long)(_position + 1))));
		}
		
		public final class HistoryViewHolder extends RecyclerView.ViewHolder {
			public HistoryViewHolder(View view) {
				super(view);
			}
		}
	}
	
	
	/**
	 * Cancels any running animation so repeated calls do not stack. The view is then reset to
	 * hidden, half size and 120px lower, and springs in over 450ms with overshoot to 1.15 scale
	 * and -20px. A ViewPropertyAnimator starts without an explicit start call, and
	 * ScaleDownRunnable runs when it ends.
	 */
	public void _floatingAnimation(final View _view) {
		_view.animate().cancel();
		_view.clearAnimation();
		
		_view.setAlpha(0f);
		_view.setScaleX(0.5f);
		_view.setScaleY(0.5f);
		_view.setTranslationY(120f);
		
		_view.animate()
		.alpha(1f)
		.scaleX(1.15f)
		.scaleY(1.15f)
		.translationY(-20f)
		.setDuration(450)
		.setInterpolator(new OvershootInterpolator(2.5f))
		.withEndAction(new ScaleDownRunnable(_view));
	}
}
