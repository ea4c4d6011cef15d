/*
 * Builds the home screen: it inflates the layout, styles its views, and on every start sends three
 * requests (upcoming match, banner slider and categories) through separate ApiClient instances.
 * Each request is paired with its own callback object. onCreateView must call initialize before
 * initializeLogic, because the styling reads view fields that initialize assigns. Every listener
 * and callback receives this fragment, so they all share its public lists, maps and views.
 * showContent reveals and animates the category grid and headers. CategoryAdapter draws category
 * cells from maps and opens CybelorFreefireActivity when one is tapped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.android.view.materialrefreshlayout.MaterialRefreshLayout;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorFreefireActivity;
import com.cybelor.ffkhelobd.managers.NativeConfig;
import com.cybelor.ffkhelobd.widgets.ExpandableGridView;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoryFragment extends Fragment {
	
	/**
	 * Query-parameter maps, one per request; loadData replaces each with a new instance before
	 * handing it to its ApiClient.
	 */
	public HashMap<String, Object> slidermap = new HashMap<>();
	public HashMap<String, Object> upcomingData = new HashMap<>();
	public HashMap<String, Object> categoryData = new HashMap<>();
	
	public final ArrayList<String> categoryNames = new ArrayList<>();
	public final ArrayList<String> sliderUrls = new ArrayList<>();
	public final ArrayList<HashMap<String,Object>> matchdata = new ArrayList<>();
	public final ArrayList<HashMap<String,Object>> cat = new ArrayList<>();
	/**
	 * The adapter's click handler reads extras from this list by grid position, so its order must
	 * match the list the adapter was built with.
	 */
	public ArrayList<HashMap<String,Object>> categoryItems = new ArrayList<>();
	
	public boolean firstLoad = true;
	
	public MaterialRefreshLayout materialrefreshlayout1;
	public ScrollView vscroll1;
	public LinearLayout Notice_Bg;
	public XBanner banner;
	public LinearLayout linear8;
	public TextView dailyMatchText;
	public ExpandableGridView cretagory;
	public ShimmerFrameLayout shimmer_view_container;
	public LinearLayout main_content;
	public LinearLayout errorLayout;
	public TextView Notice;
	public TextView upcomingMatchHead;
	public LinearLayout Suggested_Match_Bg;
	public LinearLayout linear3;
	public TextView Title;
	public LinearLayout map_bg;
	public LinearLayout Entry_Fee_bg;
	public TextView Map_Text;
	public TextView Fee;
	public LinearLayout joinButton;
	public LinearLayout Details;
	public TextView Timer;
	public TextView joinText;
	public TextView errorMessage;
	public FloatingActionButton _fab;
	
	/**
	 * Each request has its own ApiClient, matched with the callback field of the same topic below.
	 */
	public ApiClient upcoming;
	public KeyValueDatabase da;
	public KeyValueDatabase login;
	public ApiClient slider;
	public KeyValueDatabase da1;
	public ApiClient cat_req;
	public Vibrator vibrator;
	
	public MatchJoinResponseCallback upcoming_request;
	public BannerResponseCallback slider_request;
	public ResponseHandler cat_request;
	
	@Override
	@NonNull
	public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment machinery attaches the returned view itself.
		View _view = inflater.inflate(R.layout.home_fragment, container, false);
		initialize(_view);
		initializeLogic();
		return _view;
	}
	
	private void initialize(View _view) {
		materialrefreshlayout1 = _view.findViewById(R.id.materialRefreshLayout);
		vscroll1 = _view.findViewById(R.id.vscroll1);
		LinearLayout scrollbg = _view.findViewById(R.id.scrollbg);
		Notice_Bg = _view.findViewById(R.id.Notice_Bg);
		banner = _view.findViewById(R.id.banner);
		linear8 = _view.findViewById(R.id.linear8);
		dailyMatchText = _view.findViewById(R.id.TextdailyMatch);
		cretagory = _view.findViewById(R.id.cretagory);
		shimmer_view_container = _view.findViewById(R.id.shimmer_view_container);
		main_content = _view.findViewById(R.id.main_content);
		errorLayout = _view.findViewById(R.id.ErrorLayout);
		ImageView imageview1 = _view.findViewById(R.id.imageview1);
		Notice = _view.findViewById(R.id.Notice);
		upcomingMatchHead = _view.findViewById(R.id.upcoming_match_head);
		Suggested_Match_Bg = _view.findViewById(R.id.Suggested_Match_Bg);
		linear3 = _view.findViewById(R.id.linear3);
		LinearLayout linear4 = _view.findViewById(R.id.linear4);
		ImageView Freefire_Icon = _view.findViewById(R.id.Freefire_Icon);
		LinearLayout linear5 = _view.findViewById(R.id.linear5);
		LinearLayout linear7 = _view.findViewById(R.id.linear7);
		LinearLayout linear6 = _view.findViewById(R.id.linear6);
		Title = _view.findViewById(R.id.Title);
		map_bg = _view.findViewById(R.id.map_bg);
		Entry_Fee_bg = _view.findViewById(R.id.Entry_Fee_bg);
		ImageView imageview8 = _view.findViewById(R.id.imageview8);
		Map_Text = _view.findViewById(R.id.Map_Text);
		Fee = _view.findViewById(R.id.Fee);
		joinButton = _view.findViewById(R.id.Join);
		Details = _view.findViewById(R.id.Details);
		Timer = _view.findViewById(R.id.Timer);
		joinText = _view.findViewById(R.id.Join_text);
		TextView textview7 = _view.findViewById(R.id.textview7);
		LottieAnimationView Lottie = _view.findViewById(R.id.Lottie);
		errorMessage = _view.findViewById(R.id.ErrorMessage);
		_fab = _view.findViewById(R.id._fab);
		// The context is cast to Activity, so this only works while the fragment is attached to an
		// activity host.
		upcoming = new ApiClient((Activity) getContext());
		da = KeyValueDatabase.getInstance(getContext());
		KeyValueDatabase.getInstance(getContext());
		login = KeyValueDatabase.getInstance(getContext());
		slider = new ApiClient((Activity) getContext());
		da1 = KeyValueDatabase.getInstance(getContext());
		cat_req = new ApiClient((Activity) getContext());
		vibrator = (Vibrator) getContext().getSystemService(StringDecryptor.decrypt("", ""));
		
		// Each listener gets this fragment so it can reach the fragment's fields when it fires.
		cretagory.setOnItemLongClickListener(new VibrateOnLongClickListener(this));
		
		_fab.setOnClickListener(new LinkOpenClickListener(this));
		
		joinButton.setOnClickListener(new JoinFfClickListener(this));
		
		Details.setOnClickListener(new OpenMatchDetailsClickListener(this));
		
		upcoming_request = new MatchJoinResponseCallback(this);
		
		slider_request = new BannerResponseCallback(this);
		
		cat_request = new ResponseHandler(this);
	}
	
	private void initializeLogic() {
		cretagory.setExpanded(true);
		if (getActivity() != null) {
			// getActivity() returns null when the fragment is detached, hence the guard.
			DisplayScaler.applyScaledDensity(getActivity());
		}
		// A marquee scrolls only on a single-line TextView that is selected, so all three calls
		// are needed.
		Notice.setSingleLine(true);
		Notice.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		Notice.setSelected(true);
		vscroll1.setVerticalScrollBarEnabled(false);
		GradientDrawable linear3Background = new GradientDrawable();
		linear3Background.setCornerRadius(10);
		linear3Background.setColor(0xFF0F0A27);
		linear3.setBackground(linear3Background);
		GradientDrawable mapBackground = new GradientDrawable();
		float roundRadius = 100;
		mapBackground.setCornerRadius(roundRadius);
		mapBackground.setColor(0xFF377FB0);
		map_bg.setBackground(mapBackground);
		GradientDrawable feeBackground = new GradientDrawable();
		feeBackground.setCornerRadius(roundRadius);
		feeBackground.setColor(0xFFF48FB1);
		Entry_Fee_bg.setBackground(feeBackground);
		// Starting state before data arrives: join is disabled and the grid and error views are
		// removed. The banner is INVISIBLE rather than GONE so that it keeps its layout space.
		joinButton.setEnabled(false);
		cretagory.setVisibility(View.GONE);
		errorLayout.setVisibility(View.GONE);
		banner.setVisibility(View.INVISIBLE);
		
		
		// Set up refresh layout properties
		materialrefreshlayout1.setProgressBackgroundColor(0xFFF2F2F2);
		materialrefreshlayout1.setColorSchemeColors(0xFF005492);
		materialrefreshlayout1.setSize(1);
		materialrefreshlayout1.setDirection(MaterialRefreshLayout.Direction.TOP);
		// Converts 82 dp to pixels. At density 2.0 this gives a start offset of 164 px and an end
		// offset of 164 + 120 = 284 px. The added 120 is raw pixels and is not scaled.
		int offset = (int) (82 * getResources().getDisplayMetrics().density);
		materialrefreshlayout1.setProgressViewOffset(true, offset, offset + 20 * 6);
		
		materialrefreshlayout1.setOnRefreshListener(new FragmentRefreshListener(this));
	}
	
	public final void setRefreshing(boolean refreshing) {
	}
	
	/**
	 * Makes the grid and header views visible before animating them, because animating a GONE view
	 * shows nothing.
	 */
	public final void showContent() {
		cretagory.setVisibility(View.VISIBLE);
		dailyMatchText.setVisibility(View.VISIBLE);
		upcomingMatchHead.setVisibility(View.VISIBLE);
		Suggested_Match_Bg.setVisibility(View.VISIBLE);
		
		// Three views share the one slide-up instance, so they animate together. The slide-down
		// animation is passed on to a delayed task.
		Animation slideUp = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up_fade_in_slow);
		Animation down = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down_fade_in_slow);
		
		linear8.startAnimation(slideUp);
		cretagory.startAnimation(slideUp);
		dailyMatchText.startAnimation(slideUp);
		
		// Handler() binds to the calling thread's looper, so the task runs on the UI thread 200 ms
		// later.
		new Handler().postDelayed(new TaskRunnable2(7, this, down), 200);
	}
	
	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Empties the shared match list so a recreated fragment does not start with stale entries.
		matchdata.clear();
	}
	
	@Override
	public final void onStart() {
		super.onStart();
		// Reloading in onStart refreshes the data every time the fragment becomes visible again,
		// for example after returning from another activity.
		loadData();
	}
	
	/**
	 * Sends all three requests back to back without waiting for responses. Results arrive through
	 * the callback objects built in initialize.
	 */
	public final void loadData() {
		da.getString(StringDecryptor.decrypt("", ""), "");
		upcomingData = new HashMap<>();
		upcoming.queryParams = upcomingData;
		upcoming.sendRequest(StringDecryptor.decrypt("", ""), NativeConfig.getBaseUrl() + NativeConfig.getUpcomingMatchEndpoint(), StringDecryptor.decrypt("", ""), upcoming_request);
		upcomingData.clear();
		
		// Load banner/slider
		slidermap = new HashMap<>();
		slider.queryParams = slidermap;
		slider.sendRequest(StringDecryptor.decrypt("", ""), NativeConfig.getBaseUrl() + NativeConfig.getGetSliderEndpoint(), StringDecryptor.decrypt("", ""), slider_request);
		slidermap.clear();
		
		// Load category data
		categoryData = new HashMap<>();
		// Shows the shimmer placeholder and hides the main content and the grid while the category
		// request is in flight. The null checks allow for layouts without these views.
		if (shimmer_view_container != null) {
			shimmer_view_container.setVisibility(View.VISIBLE);
			shimmer_view_container.startShimmer();
		}
		if (main_content != null) {
			main_content.setVisibility(View.GONE);
		}
		cretagory.setVisibility(View.GONE);
		cat_req.queryParams = categoryData;
		cat_req.sendRequest(StringDecryptor.decrypt("", ""), NativeConfig.getBaseUrl() + NativeConfig.getGetCategoryEndpoint(), StringDecryptor.decrypt("", ""), cat_request);
		categoryData.clear();
		// Fills the marquee notice from a locally stored value, with a stored default when the key
		// is absent.
		Notice.setText(da1.getString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
	}
	

	/**
	 * Grid adapter over a list of category maps. Each cell shows a name, a match-count text and an
	 * image, and opens the game activity when tapped.
	 */
	public final class CategoryAdapter extends BaseAdapter {
		

		public final ArrayList<HashMap<String, Object>> _data;
		

		public CategoryAdapter(ArrayList<HashMap<String, Object>> _arr) {
			// Keeps the caller's list reference rather than a copy, so later changes to that list
			// show on the next redraw.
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
			// The position doubles as the item id, so ids are not stable if the list is reordered.
			return _index;
		}
		

		@Override
		public final View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getActivity().getLayoutInflater();
			View _view = _v;
			// Reuses the recycled view when the grid supplies one and inflates a new cell only
			// otherwise.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.cretagory, null);
			}
			
			final LinearLayout linear0 = _view.findViewById(R.id.Match_Bg_1);
			final CardView Item1 = _view.findViewById(R.id.Item1);
			final TextView Cat_name = _view.findViewById(R.id.Name);
			final TextView Match_Found = _view.findViewById(R.id.Match_Found);
			final ImageView cat_img = _view.findViewById(R.id.image);
			
			getContext();
			UiHelper.makeClickable(linear0);
			
			// Each field is set only when its key exists, which avoids calling toString on a null
			// value. Cells missing a key keep whatever a recycled view last showed.
			if (_data.get((int) _position).containsKey(StringDecryptor.decrypt("", ""))) {
				Cat_name.setText(_data.get((int) _position).get(StringDecryptor.decrypt("", "")).toString());
			}
			if (_data.get((int) _position).containsKey(StringDecryptor.decrypt("", ""))) {
				// One lookup value gets a fixed text. Any other value has a substring replaced
				// with a space and a suffix appended.
				if (MessageFormatter.lookupString("", "", _data.get((int) _position)).equals(StringDecryptor.decrypt("", ""))) {
					Match_Found.setText(StringDecryptor.decrypt("", ""));
				} else {
					Match_Found.setText(MessageFormatter.lookupString("", "", _data.get((int) _position)).replace(StringDecryptor.decrypt("", ""), " ").concat(StringDecryptor.decrypt("", "")));
				}
			}
			// The remote image is loaded with a drawable resource, found by name, as its
			// thumbnail. getIdentifier returns 0 if no such resource exists.
			if (_data.get((int) _position).containsKey(StringDecryptor.decrypt("", ""))) {
				( Glide.with((Context) getActivity())
						.load(MessageFormatter.lookupString("", "", _data.get((int) _position)))
						.thumbnail( Glide.with((Context) getActivity()).load(getActivity().getResources().getIdentifier(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), getActivity().getPackageName()))) .fitCenter() ).into(cat_img);
			}
			
			// _position is captured per cell. The extras come from categoryItems, not _data, so
			// the two lists must stay index-aligned or the wrong category opens.
			linear0.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Intent intent = new Intent(outerFragment().getActivity(), CybelorFreefireActivity.class);
					intent.putExtra(StringDecryptor.decrypt("", ""), outerFragment().login.getString(StringDecryptor.decrypt("", ""), ""));
					intent.putExtra(StringDecryptor.decrypt("", ""), outerFragment().categoryItems.get(_position).get(StringDecryptor.decrypt("", "")).toString());
					intent.putExtra(StringDecryptor.decrypt("", ""), outerFragment().categoryItems.get( (int)(_position)).get(StringDecryptor.decrypt("", "")).toString());
					outerFragment().startActivity(intent);
					outerFragment().getActivity().overridePendingTransition(R.anim.slide_up_fade_in, R.anim.fuck);
				}
			});
			return _view;
		}
		

		/**
		 * Gives the anonymous click listener an explicit handle on the enclosing fragment.
		 */
		final CategoryFragment outerFragment() {
			return CategoryFragment.this;
		}
	}
}
