/*
 * Shows a leaderboard screen. On creation it binds the layout's views, styles the header card and
 * rank pill, and at once requests the leaderboard from a URL built from NativeConfig, with
 * LeaderboardResponseHandler receiving the response. While the request runs, a reusable
 * non-cancelable progress dialog with a looping animated image is shown and the player list is
 * hidden. Pull-to-refresh is handed to a RefreshListener that gets this activity.
 * LeaderboardAdapter turns each player map into a row: the first three positions get fixed badge
 * images and later ones get a numbered, randomly colored pill. initialize must run before
 * initializeLogic, because the fetch uses the client and callback created in initialize.
 */
package com.cybelor.ffkhelobd.activities;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.view.materialrefreshlayout.MaterialRefreshLayout;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.managers.NativeConfig;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import unnamed.ComponentUtil;
import unnamed.DisplayScaler;
import unnamed.ApiClient;
import unnamed.ImageLoader;
import unnamed.KeyValueDatabase;
import unnamed.LeaderboardCloseListener;
import unnamed.ConsumeLongClickListener;
import unnamed.ObjectRunnable;
import unnamed.RefreshListener;
import unnamed.StringDecryptor;
import unnamed.MessageFormatter;

/**
 * Leaderboard screen listing players with their wins and kills.
 */
public class CybelorLeaderboardActivity extends EnoxBaseActivity {

	/**
	 * Header card; initializeLogic gives it a rounded gradient and ripple background.
	 */
	public LinearLayout MyrankBg;
	public ImageView imageview13;
	public RelativeLayout rl_player_1;
	public RelativeLayout rl_player_2;
	public RelativeLayout rl_player_3;
	public TextView name_1;
	public LottieAnimationView verifyed_1;
	public TextView win_1;
	public TextView kill_1;
	public CircleImageView profile_1;
	public TextView name_2;
	public LottieAnimationView verifyed_2;
	public TextView win_2;
	public TextView kill_2;
	public CircleImageView profile_2;
	public TextView name_3;
	public LottieAnimationView verifyed_3;
	public TextView win_3;
	public TextView kill_3;
	public CircleImageView profile_3;
	/**
	 * Pull-to-refresh container around the list; its style and listener are set at the end of
	 * initializeLogic.
	 */
	public MaterialRefreshLayout materialRefreshLayout;
	/**
	 * List of player rows filled by LeaderboardAdapter; fetchLeaderboard hides it while a request
	 * is running.
	 */
	public ListView Player;
	public CircleImageView profile;
	public ImageView myBadge;
	/**
	 * Rank pill in the header; it starts hidden, and initializeLogic gives it a grey gradient
	 * background.
	 */
	public LinearLayout rankbg;
	public TextView Rank;
	public TextView Name;
	public LottieAnimationView VerifiedBadge;
	public TextView Win;
	public TextView Kill;

	public KeyValueDatabase accountManager;
	public ApiClient requester;

	/**
	 * Query map given to the client just before each request; fetchLeaderboard replaces it with a
	 * new map every call.
	 */
	public HashMap<String, Object> requestParams = new HashMap<>();
	
	public final HashMap<String, Object> extras = new HashMap<>();

	/**
	 * Single callback object passed to every request, so each response reaches the same handler,
	 * which is bound to this activity.
	 */
	public com.cybelor.ffkhelobd.activities.LeaderboardResponseHandler leaderboardCallback;
	public HashMap<String, Object> sessionData = new HashMap<>();

	/**
	 * Created on the first showProgressDialog(true) and reused after that, so its view and
	 * animator are built only once.
	 */
	public AlertDialog progressDialog;
	/**
	 * Animator for the dialog's image. It exists only after the dialog has been built.
	 */
	public ObjectAnimator spinAnimator;

	public ArrayList<HashMap<String, Object>> topPlayers = new ArrayList<>();
	public ArrayList<HashMap<String, Object>> otherPlayers = new ArrayList<>();

	/**
	 * setContentView must come before initialize, because every findViewById there needs the
	 * inflated layout.
	 */
	@Override public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cybelor_leaderboard);
		initialize();
		initializeLogic();
	}

	/**
	 * Fields are filled from the layout here. Locals such as Bg or linear25 are looked up but used
	 * nowhere else in this method.
	 */
	private void initialize() {
		LinearLayout Bg = (LinearLayout) findViewById(R.id.Bg);
		LinearLayout Mainbg = (LinearLayout) findViewById(R.id.Mainbg);
		MyrankBg = (LinearLayout) findViewById(R.id.MyrankBg);
		LinearLayout linear25 = (LinearLayout) findViewById(R.id.linear25);
		LinearLayout Top_Layout = (LinearLayout) findViewById(R.id.Top_Layout);
		LinearLayout BgEnox = (LinearLayout) findViewById(R.id.BgEnox);
		imageview13 = (ImageView) findViewById(R.id.imageview13);
		TextView textview14 = (TextView) findViewById(R.id.textview14);
		rl_player_1 = (RelativeLayout) findViewById(R.id.rl_player_1);
		rl_player_2 = (RelativeLayout) findViewById(R.id.rl_player_2);
		rl_player_3 = (RelativeLayout) findViewById(R.id.rl_player_3);
		LinearLayout bg1 = (LinearLayout) findViewById(R.id.bg1);
		RelativeLayout profile_rl = (RelativeLayout) findViewById(R.id.profile_rl);
		LinearLayout linear13 = (LinearLayout) findViewById(R.id.linear13);
		LinearLayout linear7 = (LinearLayout) findViewById(R.id.linear7);
		name_1 = (TextView) findViewById(R.id.name_1);
		verifyed_1 = (LottieAnimationView) findViewById(R.id.verifyed_1);
		ImageView imageview1 = (ImageView) findViewById(R.id.imageview1);
		win_1 = (TextView) findViewById(R.id.win_1);
		ImageView imageview2 = (ImageView) findViewById(R.id.imageview2);
		kill_1 = (TextView) findViewById(R.id.kill_1);
		profile_1 = (CircleImageView) findViewById(R.id.profile_1);
		ImageView badge_1 = (ImageView) findViewById(R.id.badge_1);
		LinearLayout bg2 = (LinearLayout) findViewById(R.id.bg2);
		RelativeLayout relativelayout3 = (RelativeLayout) findViewById(R.id.relativelayout3);
		LinearLayout linear14 = (LinearLayout) findViewById(R.id.linear14);
		LinearLayout linear9 = (LinearLayout) findViewById(R.id.linear9);
		name_2 = (TextView) findViewById(R.id.name_2);
		verifyed_2 = (LottieAnimationView) findViewById(R.id.verifyed_2);
		ImageView imageview3 = (ImageView) findViewById(R.id.imageview3);
		win_2 = (TextView) findViewById(R.id.win_2);
		ImageView imageview4 = (ImageView) findViewById(R.id.imageview4);
		kill_2 = (TextView) findViewById(R.id.kill_2);
		profile_2 = (CircleImageView) findViewById(R.id.profile_2);
		ImageView badge_2 = (ImageView) findViewById(R.id.badge_2);
		LinearLayout bg3 = (LinearLayout) findViewById(R.id.bg3);
		RelativeLayout relativelayout5 = (RelativeLayout) findViewById(R.id.relativelayout5);
		LinearLayout linear15 = (LinearLayout) findViewById(R.id.linear15);
		LinearLayout linear11 = (LinearLayout) findViewById(R.id.linear11);
		LinearLayout linear12 = (LinearLayout) findViewById(R.id.linear12);
		name_3 = (TextView) findViewById(R.id.name_3);
		verifyed_3 = (LottieAnimationView) findViewById(R.id.verifyed_3);
		ImageView imageview5 = (ImageView) findViewById(R.id.imageview5);
		win_3 = (TextView) findViewById(R.id.win_3);
		ImageView imageview6 = (ImageView) findViewById(R.id.imageview6);
		kill_3 = (TextView) findViewById(R.id.kill_3);
		profile_3 = (CircleImageView) findViewById(R.id.profile_3);
		ImageView badge_3 = (ImageView) findViewById(R.id.badge_3);
		LinearLayout linear17 = (LinearLayout) findViewById(R.id.linear17);
		materialRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.materialRefreshLayout);
		LinearLayout linear20 = (LinearLayout) findViewById(R.id.linear20);
		LinearLayout linear18 = (LinearLayout) findViewById(R.id.linear18);
		LinearLayout linear19 = (LinearLayout) findViewById(R.id.linear19);
		TextView textview11 = (TextView) findViewById(R.id.textview11);
		ImageView imageview10 = (ImageView) findViewById(R.id.imageview10);
		TextView NameText = (TextView) findViewById(R.id.NameText);
		ImageView imageview11 = (ImageView) findViewById(R.id.imageview11);
		TextView winText = (TextView) findViewById(R.id.winText);
		ImageView imageview12 = (ImageView) findViewById(R.id.imageview12);
		TextView killText = (TextView) findViewById(R.id.killText);
		Player = (ListView) findViewById(R.id.Player);
		LinearLayout linear21 = (LinearLayout) findViewById(R.id.linear21);
		RelativeLayout relativelayout6 = (RelativeLayout) findViewById(R.id.relativelayout6);
		LinearLayout linear22 = (LinearLayout) findViewById(R.id.linear22);
		LinearLayout linear24 = (LinearLayout) findViewById(R.id.linear24);
		profile = (CircleImageView) findViewById(R.id.profile);
		myBadge = (ImageView) findViewById(R.id.badge);
		rankbg = (LinearLayout) findViewById(R.id.rankbg);
		Rank = (TextView) findViewById(R.id.Rank);
		Name = (TextView) findViewById(R.id.Name);
		VerifiedBadge = (LottieAnimationView) findViewById(R.id.VerifiedBadge);
		Win = (TextView) findViewById(R.id.Win);
		Kill = (TextView) findViewById(R.id.Kill);

		KeyValueDatabase.getInstance(this);
		KeyValueDatabase.getInstance(this);
		// The key-value store kept for fetchLeaderboard's lookup.
		accountManager = KeyValueDatabase.getInstance(this);
		// Client built with this activity as context. fetchLeaderboard sets its queryParams before
		// each send.
		requester = new ApiClient(this);

		// Clicks on imageview13 go to a listener that holds this activity.
		imageview13.setOnClickListener(new LeaderboardCloseListener(this));
		Player.setOnItemLongClickListener(new ConsumeLongClickListener());
		// Created here so the callback already exists when initializeLogic calls fetchLeaderboard.
		leaderboardCallback = new LeaderboardResponseHandler(this);
	}

	private void initializeLogic() {
		// Applies DisplayScaler's density change to this activity before any pixel sizes below are
		// worked out.
		DisplayScaler.applyScaledDensity(this);
		// A transparent selector means a pressed list row shows no highlight.
		Player.setSelector(android.R.color.transparent);
		// The header's rank pill and badge start hidden; code outside this file can make them
		// visible.
		rankbg.setVisibility(View.GONE);
		myBadge.setVisibility(View.GONE);
		{
			GradientDrawable gd = new GradientDrawable();
			// Density is cut to an int, so fractional densities round down. For example, 2.75
			// becomes 2, giving 21 * 2 = 42 px corners and 10 px elevation.
			int n = (int)getApplicationContext().getResources().getDisplayMetrics().density;
			int[] color = new int[]{
					0xFF311B92,
					0xFF5E35B1
			};
			GradientDrawable gd1 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, color);
			// Radii come in x/y pairs for the top-left, top-right, bottom-right and bottom-left
			// corners. Only the first four values are non-zero, so the card has rounded top
			// corners and square bottom corners.
			gd1.setCornerRadii(new float[]{
					21 * n,
					21 * n,
					21 * n,
					21 * n,
					0 * n,
					0 * n,
					0 * n,
					0 * n
			});
			float elevation = 5 * n;
			MyrankBg.setElevation(elevation);
			int rippleColor = 0xFF311B92;
			// One state set with no entries matches every view state, so the ripple always uses
			// rippleColor.
			int[][] states = new int[][]{
					new int[]{
					}
			};
			int[] colors = new int[]{
					rippleColor
			};
			ColorStateList colorStateList = new ColorStateList(states, colors);
			// The gradient is the ripple's content, and there is no mask, so the ripple follows
			// the content's bounds. The card must be clickable, as set next, for the ripple to
			// show.
			RippleDrawable rippleDrawable = new RippleDrawable(colorStateList, gd1, null);
			MyrankBg.setBackground(rippleDrawable);
			MyrankBg.setClickable(true);
		}
		{
			GradientDrawable gd = new GradientDrawable();
			int n = (int)getApplicationContext().getResources().getDisplayMetrics().density;
			int[] color = new int[]{
					0xFF9E9E9E,
					0xFF757575
			};
			GradientDrawable gd1 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, color);
			// A radius of 360 dp is larger than half of any normal pill height, so the ends become
			// full semicircles.
			float radius = 360 * n;
			gd1.setCornerRadius(radius);
			float elevation = 2 * n;
			rankbg.setElevation(elevation);
			rankbg.setBackground(gd1);
		}
		// The first request starts as the screen opens, before the refresh layout is set up.
		fetchLeaderboard();
		materialRefreshLayout.setProgressBackgroundColor(0xFFF2F2F2);
		materialRefreshLayout.setColorSchemeColors(0xFF005492);
		materialRefreshLayout.setSize(1);
		materialRefreshLayout.setDirection(MaterialRefreshLayout.Direction.TOP);
		// Pull-to-refresh works from the top edge, and its handling goes to a RefreshListener that
		// holds this activity.
		materialRefreshLayout.setOnRefreshListener(new RefreshListener(this));
	}

	/**
	 * Sends one leaderboard request to the base URL plus the leaderboard endpoint, with two
	 * decrypted strings and leaderboardCallback as the other arguments. After sending, it shows
	 * the progress dialog and hides the list; nothing in this method shows the list again.
	 */
	public final void fetchLeaderboard() {
		accountManager.getString(StringDecryptor.decrypt("", ""), "");
		requestParams = new HashMap<>();
		// The client gets a reference to the new map itself, not a copy made here.
		requester.queryParams = requestParams;
		requester.sendRequest(StringDecryptor.decrypt("", ""), NativeConfig.getBaseUrl() + NativeConfig.getLeaderboardEndpoint(), StringDecryptor.decrypt("", ""), leaderboardCallback);
		requestParams.clear();
		showProgressDialog(true);
		Player.setVisibility(View.GONE);
	}

	/**
	 * With true, builds the dialog on the first call, shows it if it is not already showing, and
	 * starts the animator each time. With false, it does something only if the dialog exists and
	 * is showing, and then it posts an ObjectRunnable.
	 */
	public final void showProgressDialog(final boolean show) {
		if (show) {
            if (progressDialog == null) {
                progressDialog = new AlertDialog.Builder(this).create();
                View view = LayoutInflater.from(this).inflate(R.layout.progress, null);
                progressDialog.setView(view);
                // The window feature is requested before show, because it cannot be changed after
                // the dialog's content is set up.
                progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Neither the back key nor an outside touch can close the dialog, so it stays up
                // until the hide path runs.
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                // getWindow can be null, so the transparent background and zero dim are applied
                // only when a window exists.
                if (progressDialog.getWindow() != null) {
                    ComponentUtil.setWindowColor(progressDialog.getWindow(), Color.TRANSPARENT);
                    progressDialog.getWindow().setDimAmount(0.0f);
                }
                final LinearLayout linear2 = (LinearLayout) view.findViewById(R.id.linear2);
                final ImageView image = (ImageView) view.findViewById(R.id.image);
                {
                    GradientDrawable gd = new GradientDrawable();
                    gd.setCornerRadius(25f);
                    gd.setColor(0xCC000000);
                    linear2.setBackground(gd);
                }
                // Animates one property of the image, named by a decrypted string, from 0 to 360.
                // It takes 1200 ms per cycle, repeats forever, and uses a linear interpolator so
                // the speed stays constant and there is no easing at the wrap-around.
                spinAnimator = ObjectAnimator.ofFloat(image, StringDecryptor.decrypt("", ""), 0f, 360f);
                spinAnimator.setDuration(1200);
                spinAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                spinAnimator.setInterpolator(new LinearInterpolator());
            }
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            // Runs on every show request, so the animation restarts from 0 even when the dialog
            // was already showing.
            spinAnimator.start();
        } else {
            if ((progressDialog != null && progressDialog.isShowing())) {
                // A delay of 0 still posts the runnable to this thread's message queue. It runs
                // after the current work finishes, not inside this call.
                new Handler().postDelayed(new ObjectRunnable(this, 23), 0);
            }
        }
	}

	/**
	 * Adapter over the given list reference. Row count and contents follow that list, and it uses
	 * each row's position as its id.
	 */
	public final class LeaderboardAdapter extends BaseAdapter {
		public final ArrayList<HashMap<String, Object>> _data;
		public LeaderboardAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}

		@Override
		public final int getCount() {
			return _data.size();
		}

		@Override
		public final Object getItem(int _index) {
			return _data.get(_index);
		}

		@Override
		public final long getItemId(int _index) {
			return _index;
		}

		@Override
		public final View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();

			TextView Win;
			GradientDrawable base_shape;
			TextView Kill;
			View VerifiedBadge;
			LinearLayout Mainbg;
			ImageView badge;
			CircleImageView profile;
			LinearLayout div;
			TextView Name;
			RelativeLayout profile_rl;
			LinearLayout rankbg;
			TextView Rank;
			LinearLayout linear4;
			LinearLayout linear6;
			View _view = _v;
			if (_view == null) {
				// Inflating with a null parent means the row's root layout params from XML are not
				// applied against the ListView.
				_view = _inflater.inflate(R.layout.top_player, null);
			}
			Mainbg = (LinearLayout) _view.findViewById(R.id.Mainbg);
			div = (LinearLayout) _view.findViewById(R.id.div);
			profile_rl = (RelativeLayout) _view.findViewById(R.id.profile_rl);
			linear4 = (LinearLayout) _view.findViewById(R.id.linear4);
			linear6 = (LinearLayout) _view.findViewById(R.id.linear6);
			profile = (CircleImageView) _view.findViewById(R.id.profile);
			badge = (ImageView) _view.findViewById(R.id.badge);
			rankbg = (LinearLayout) _view.findViewById(R.id.rankbg);
			Rank = (TextView) _view.findViewById(R.id.Rank);
			Name = (TextView) _view.findViewById(R.id.Name);
			VerifiedBadge = _view.findViewById(R.id.VerifiedBadge);
			Win = (TextView) _view.findViewById(R.id.Win);
			Kill = (TextView) _view.findViewById(R.id.kill);

			// Positions 0, 1 and 2 show the king, sliver and bronze drawables and hide the pill.
			// Every later position hides the badge and shows the numbered pill. Both views are set
			// in every branch, so a recycled row never keeps the other state.
			if (_position == 0) {
				badge.setVisibility(View.VISIBLE);
				rankbg.setVisibility(View.GONE);
				badge.setImageResource(R.drawable.king);
			} else if (_position == 1) {
				badge.setVisibility(View.VISIBLE);
				badge.setImageResource(R.drawable.sliver);
				rankbg.setVisibility(View.GONE);
			} else if (_position == 2) {
				badge.setVisibility(View.VISIBLE);
				badge.setImageResource(R.drawable.bronze);
				rankbg.setVisibility(View.GONE);
			} else {
				badge.setVisibility(View.GONE);
				rankbg.setVisibility(View.VISIBLE);
			}
			// generate random color
			{
				int[] palette = new int[]{
						0xFF673AB7,
						0xFF9E9E9E,
						0xFFFF9800,
						0xFF2962FF,
						0xFFAFB42B
				};
				// nextInt(5) gives an index from 0 to 4, which matches the palette's five colors.
				// A new color is picked every time getView runs, so a row's pill color can change
				// when the list scrolls or redraws.
				int rndColor = palette[new Random().nextInt(5)];
				base_shape = new GradientDrawable();
				base_shape.setCornerRadius(360);
				base_shape.setColor(rndColor);
				rankbg.setBackground(base_shape);
			}
			// The shown rank is position + 1, added to a decrypted prefix; position 4 shows as 5.
			Rank.setText(StringDecryptor.decrypt("", "").concat(String.valueOf((long)(_position + 1))));
			// The name is set only when the key is present. Otherwise the text view keeps what it
			// already showed.
			if (_data.get((int)_position).containsKey(StringDecryptor.decrypt("", ""))) {
				Name.setText(_data.get((int)_position).get(StringDecryptor.decrypt("", "")).toString());
			}
			if (_data.get((int)_position).containsKey(StringDecryptor.decrypt("", ""))) {
				// The kill text is the looked-up string with every match of a decrypted substring
				// removed.
				Kill.setText(MessageFormatter.lookupString("", "", _data.get((int)_position)).replace(StringDecryptor.decrypt("", ""), ""));
			}
			if (_data.get((int)_position).containsKey(StringDecryptor.decrypt("", ""))) {
				// The win text is a decrypted prefix followed by the looked-up string with a
				// decrypted substring removed.
				Win.setText(StringDecryptor.decrypt("", "").concat(MessageFormatter.lookupString("", "", _data.get((int)_position)).replace(StringDecryptor.decrypt("", ""), "")));
			}
			if (_data.get((int)_position).containsKey(StringDecryptor.decrypt("", ""))) {
				// The verified badge is shown only when the key exists and its looked-up value
				// equals a decrypted string. Every other case hides it.
				if (MessageFormatter.lookupString("", "", _data.get((int)_position)).equals(StringDecryptor.decrypt("", ""))) {
					VerifiedBadge.setVisibility(View.VISIBLE);
				} else {
					VerifiedBadge.setVisibility(View.GONE);
				}
			} else {
				VerifiedBadge.setVisibility(View.GONE);
			}
			if (_data.get((int)_position).containsKey(StringDecryptor.decrypt("", ""))) {
				// The avatar is loaded with the application context, and only when the key is
				// present.
				ImageLoader.loadCircleImage(getApplicationContext(), _data.get((int)_position).get(StringDecryptor.decrypt("", "")).toString(), profile);
			}
			return _view;
		}
	}

	/**
	 * Closes the activity directly. The override is called after finish so the custom animations
	 * replace the default exit transition.
	 */
	@Override public final void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.back_pop_in, R.anim.back_pop_out);
	}
}
