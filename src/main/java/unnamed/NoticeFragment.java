/*
 * Shows a paged list of notices fetched over HTTP in a RecyclerView, with pull-to-refresh, a
 * spinner dialog and an error panel. onCreateView binds the views, builds a NoticeAdapter over the
 * notices list, registers the scroll and refresh listeners with this fragment, and starts the
 * first load. loadNotices sends page and pageSize as query parameters through ApiClient, then its
 * callback parses the JSON reply into one map per notice, appends the maps to notices and notifies
 * the adapter. The fragment and the adapter hold the same list, so each change to it is followed
 * by notifyDataSetChanged.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.view.materialrefreshlayout.MaterialRefreshLayout;
import com.bumptech.glide.Glide;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.managers.NativeConfig;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class NoticeFragment extends Fragment {
	
	/**
	 * Root of the content that gets the entrance animation in onCreateView.
	 */
	public LinearLayout contentLayout;
	/**
	 * The error panel's two texts; every failure path and both empty cases fill them before making
	 * errorScroll visible.
	 */
	public TextView errorTitle;
	public TextView errorText;
	
	/**
	 * 1-based page number sent with each request; loadNotices(true) resets it to 1, and
	 * loadNotices itself never advances it.
	 */
	public int page = 1;
	/**
	 * Sent as the page size query parameter, so each response holds at most 10 notices if the
	 * server honours it.
	 */
	public final int pageSize = 10;
	public RecyclerView recyclerView;
	public ScrollView errorScroll;
	public MaterialRefreshLayout refreshLayout;
	public KeyValueDatabase prefs;
	public ApiClient api;
	/**
	 * Taken from the pagination object of the latest successful response.
	 */
	public int lastPage = 1;
	/**
	 * True from the start of loadNotices until the callback finishes or the early return for an
	 * empty stored value.
	 */
	public boolean loading = false;
	public boolean endReached = false;

	public NoticeAdapter adapter;
	/**
	 * The same list instance is handed to the adapter, so clearing or appending here changes what
	 * the RecyclerView shows.
	 */
	public final ArrayList<HashMap<String, Object>> notices = new ArrayList<>();
	
	@Override
	@NonNull
	public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view to the
		// container itself.
		View _view = inflater.inflate(R.layout.notice_fragment, container, false);
		FrameLayout frameLayout11 = (FrameLayout) _view.findViewById(R.id.frame_layout11);
		errorScroll = (ScrollView) _view.findViewById(R.id.ErrorBg);
		refreshLayout = (MaterialRefreshLayout) _view.findViewById(R.id.materialRefreshLayout);
		LinearLayout linear12 = (LinearLayout) _view.findViewById(R.id.linear12);
        contentLayout = (LinearLayout) _view.findViewById(R.id.linear1);
        LinearLayout bgicon = (LinearLayout) _view.findViewById(R.id.bgicon);
			errorTitle = (TextView) _view.findViewById(R.id.ErrorHead);
			errorText = (TextView) _view.findViewById(R.id.errortext);
			ImageView warning = (ImageView) _view.findViewById(R.id.imageview1);
			recyclerView = (RecyclerView) _view.findViewById(R.id.notice_recycler);
		api = new ApiClient((Activity)getContext());
		KeyValueDatabase.getInstance(getContext());
		KeyValueDatabase.getInstance(getContext());
		prefs = KeyValueDatabase.getInstance(getContext());
		// loadNotices replaces this with a fresh callback on every request.
		responseCallback = new EmptyAuthCallback();
		// Only applied while the fragment is attached, since getActivity() is null otherwise.
		if (getActivity() != null) DisplayScaler.applyScaledDensity(getActivity());
			LinearLayoutManager lm = new LinearLayoutManager(getActivity());
			recyclerView.setLayoutManager(lm);
			// The adapter must exist before loadNotices runs, because loadNotices notifies it
			// after clearing or filling the list.
			adapter = new NoticeAdapter(notices);
			recyclerView.setAdapter(adapter);
		api = new ApiClient((Activity)getContext());
		// The listener gets this fragment so it can reach its public paging state and methods.
		recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
		// The error panel starts hidden and is shown only by the empty or failure branches of
		// loadNotices.
		errorScroll.setVisibility(View.GONE);
		// The first page is requested while the entrance animation is being set up, so the two run
		// at the same time.
		loadNotices(true);
		// Entrance animation: pop the content in with an overshoot
		{
			// Stops any running animation first, so it cannot override the start values set on the
			// next lines.
			contentLayout.animate().cancel();
			contentLayout.clearAnimation();
			contentLayout.setAlpha(0f);
			contentLayout.setScaleX(0.5f);
			contentLayout.setScaleY(0.5f);
			contentLayout.setTranslationY(120f);
			// Ends at scale 1.15 and translationY -20, not at rest; whatever comes next is left to
			// the end action, which receives contentLayout.
			contentLayout.animate()
				.alpha(1f)
				.scaleX(1.15f)
				.scaleY(1.15f)
				.translationY(-20f)
				.setDuration(450)
				.setInterpolator(new OvershootInterpolator(2.5f))
				.withEndAction(new ShrinkAnimationRunnable(contentLayout));
		}
		

			refreshLayout.setProgressBackgroundColor(0xFFF2F2F2);
			refreshLayout.setColorSchemeColors(0xFF005492);
		refreshLayout.setSize(1);
		refreshLayout.setDirection(MaterialRefreshLayout.Direction.TOP);
		// The offset scales with screen density: at density 2.0, topOffset is 164 px and the
		// spinner settles at 284 px.
		float density = getResources().getDisplayMetrics().density;
		int topOffset = (int)(82 * density);
		refreshLayout.setProgressViewOffset(true, topOffset, topOffset + 120);
		refreshLayout.setOnRefreshListener(new MaterialRefreshListener(this));
		
		return _view;
	}
	
	
	/**
	 * Shows or hides a modal spinner dialog; the dialog and its rotation animator are built on the
	 * first show and reused after that.
	 */
	public final void showProgress(final boolean visible) {
		if (visible) {
			if (progressDialog == null) {
				Activity act = getActivity();
				progressDialog = new AlertDialog.Builder(act).create();

				View loadingView = LayoutInflater.from(act).inflate(R.layout.progress, null);
				progressDialog.setView(loadingView);
				// The title feature is requested before the dialog is shown.
				progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);

				if (progressDialog.getWindow() != null) {
                    ComponentUtil.setWindowColor(progressDialog.getWindow(), Color.TRANSPARENT);
				}
				LinearLayout container = loadingView.findViewById(R.id.linear2);
				ImageView img = loadingView.findViewById(R.id.image);

				GradientDrawable roundShape = new GradientDrawable();
				roundShape.setCornerRadius(25);
				roundShape.setColor(0xCC000000);
				container.setBackground(roundShape);

				// Dim amount 0 keeps the screen behind the dialog undimmed, so only the rounded
				// translucent box is visible.
				if (progressDialog.getWindow() != null) {
                    ComponentUtil.setWindowColor(progressDialog.getWindow(), Color.TRANSPARENT);
					progressDialog.getWindow().setDimAmount(0.0f);
				}

				// Rotates the image from 0 to 360 degrees every 1200 ms at constant speed,
				// repeating until cancelled; the property name comes from StringDecryptor.
				rotateAnim = ObjectAnimator.ofFloat(img, StringDecryptor.decrypt("", ""), 0f, 360f);
				rotateAnim.setDuration(1200);
				rotateAnim.setRepeatCount(ValueAnimator.INFINITE);
				rotateAnim.setInterpolator(new LinearInterpolator());
			}
			progressDialog.show();
			rotateAnim.start();
		}
		else {
			// Hiding does nothing if the dialog was never created or is not showing.
			if (progressDialog != null && progressDialog.isShowing()) {
				
				// Dismissal waits 100 ms on the calling thread's looper, and the animator is
				// cancelled before the dialog is dismissed.
				new Handler().postDelayed(new Runnable(){
					public void run()
					{
						rotateAnim.cancel();
						progressDialog.dismiss();
					}
				}, 100);
			}
		}
	}
	
	/**
	 * Requests one page of notices; firstPage true resets to page 1 and empties the list first,
	 * while false appends the response to what is already shown.
	 */
	public final void loadNotices(final boolean firstPage) {
		// Falls back to an empty string when the key is missing, which leads to the early return
		// below.
		final String bearer = prefs.getString(StringDecryptor.decrypt("", ""), "");
		loading = true;
		if (firstPage) {
			page = 1;
			notices.clear();
			// Notifying right after clearing removes the old rows at once, before the new response
			// arrives.
			if (adapter != null) adapter.notifyDataSetChanged();
		}
		// With an empty stored value, no request is sent: the error panel is shown and loading is
		// cleared.
		if (bearer.equals("")) {
			loading = false;
			endReached = false;
			recyclerView.setVisibility(View.VISIBLE);
			errorScroll.setVisibility(View.VISIBLE);
			errorTitle.setText(StringDecryptor.decrypt("", ""));
			errorText.setText(StringDecryptor.decrypt("", ""));
			return;
		}
		// Page and size go out as strings under two keys from StringDecryptor.
		HashMap<String, Object> hMap = new HashMap<>();
		hMap.put(StringDecryptor.decrypt("", ""),String.valueOf(page));
		hMap.put(StringDecryptor.decrypt("", ""),String.valueOf(pageSize));
		showProgress(true);
		// A new callback is built per request and kept in responseCallback; it closes over this
		// fragment's fields.
		responseCallback = new ApiClient.ResponseCallback() {
			@Override
			public void onSuccess(String endPoint, String response) {
				// Each outcome hides the spinner and stops the pull-to-refresh indicator before it
				// does anything else.
				showProgress(false);
				refreshLayout.setRefreshing(false);
				try {
					JSONObject root = new JSONObject(response);
					// A false status flag is turned into an exception, so it takes the same catch
					// branch as malformed JSON.
					if (!root.getBoolean(StringDecryptor.decrypt("", ""))) throw new Exception(StringDecryptor.decrypt("", ""));
					JSONObject pagination = root.getJSONObject(StringDecryptor.decrypt("", ""));
					lastPage = pagination.getInt(StringDecryptor.decrypt("", ""));
					JSONArray data = root.getJSONArray(StringDecryptor.decrypt("", ""));
					// Only an empty first page shows the empty state; an empty later page falls
					// through, adds nothing and just notifies the adapter.
					if (data.length() == 0 && page == 1) {
						recyclerView.setVisibility(View.VISIBLE);
						errorScroll.setVisibility(View.VISIBLE);
						errorTitle.setText(StringDecryptor.decrypt("", ""));
						errorText.setText(StringDecryptor.decrypt("", ""));
						loading = false;
						endReached = false;
						return;
					}
					errorScroll.setVisibility(View.GONE);
					recyclerView.setVisibility(View.VISIBLE);
					// Each element becomes a map of seven string values; optString gives an empty
					// string for a missing key.
					for (int i = 0; i < data.length(); i++) {
						JSONObject n = data.getJSONObject(i);
						HashMap<String, Object> hm = new HashMap<>();
						hm.put(StringDecryptor.decrypt("", ""), n.optString(StringDecryptor.decrypt("", "")));
						hm.put(StringDecryptor.decrypt("", ""), n.optString(StringDecryptor.decrypt("", "")));
						hm.put(StringDecryptor.decrypt("", ""), n.optString(StringDecryptor.decrypt("", "")));
						hm.put(StringDecryptor.decrypt("", ""), n.optString(StringDecryptor.decrypt("", "")));
						hm.put(StringDecryptor.decrypt("", ""), n.optString(StringDecryptor.decrypt("", "")));
						// isNull is checked so that a JSON null is stored as an empty string, not
						// as the text optString returns for a null value.
						hm.put(StringDecryptor.decrypt("", ""), n.isNull(StringDecryptor.decrypt("", "")) ? "" : n.optString(StringDecryptor.decrypt("", "")));
						hm.put(StringDecryptor.decrypt("", ""), n.optString(StringDecryptor.decrypt("", "")));
						notices.add(hm);
					}
					if (adapter != null) adapter.notifyDataSetChanged();
				} catch (Exception e) {
					// A JSON error partway through the loop keeps the items already appended, but
					// the adapter is not notified of them here.
					recyclerView.setVisibility(View.VISIBLE);
					errorScroll.setVisibility(View.VISIBLE);
					errorTitle.setText(StringDecryptor.decrypt("", ""));
					errorText.setText(StringDecryptor.decrypt("", ""));
				}
				// Reached after success or a caught exception, but not after the empty-first-page
				// return, which clears loading itself.
				loading = false;
				endReached = false;
			}

			@Override
			public void onFailure(String error) {
				showProgress(false);
				refreshLayout.setRefreshing(false);
				loading = false;
				endReached = false;
				recyclerView.setVisibility(View.VISIBLE);
				errorScroll.setVisibility(View.VISIBLE);
				errorTitle.setText(StringDecryptor.decrypt("", ""));
				errorText.setText(StringDecryptor.decrypt("", ""));
			}
		};
		// Query parameters are set on the shared ApiClient instance just before sending, so they
		// belong to this request.
		api.queryParams = hMap;
		api.sendRequest(StringDecryptor.decrypt("", ""), NativeConfig.getBaseUrl() + NativeConfig.getGetNoticesEndpoint(), StringDecryptor.decrypt("", ""), responseCallback);
	}
	
	public AlertDialog progressDialog;
	public ObjectAnimator rotateAnim;
	private HashMap<String, Object> mapSpecial = new HashMap<>();
	public ApiClient.ResponseCallback responseCallback;
	private HashMap<String, Object> mapRequestParams = new HashMap<>();
	public final Intent intent = new Intent();
	
	/**
	 * Binds each notice map to the notice layout; views are looked up again on every bind, since
	 * the ViewHolder stores none.
	 */
	public final class NoticeAdapter extends RecyclerView.Adapter {
		public final ArrayList<HashMap<String, Object>> mData;
		public final NoticeFragment fragment = NoticeFragment.this;
		
		public NoticeAdapter(ArrayList<HashMap<String, Object>> _arr) {
			mData = _arr;
		}
		
		
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
			LayoutInflater _inflater = getActivity().getLayoutInflater();
			View _v = _inflater.inflate(R.layout.notice, null);
			// Inflating with a null parent drops the layout's own root params, so full width and
			// wrap height are set here.
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
				CardView noticeCard = (CardView) _view.findViewById(R.id.notice_card);
					CardView Item1 = (CardView) _view.findViewById(R.id.Item1);
					LinearLayout linear4 = (LinearLayout) _view.findViewById(R.id.linear4);
					TextView noticeDescription = (TextView) _view.findViewById(R.id.notice_description);
				LinearLayout linkContainer = (LinearLayout) _view.findViewById(R.id.link_container);
					LinearLayout linear5 = (LinearLayout) _view.findViewById(R.id.linear5);
					ImageView noticeBanner = (ImageView) _view.findViewById(R.id.notice_banner);
					ImageView iconNotice = (ImageView) _view.findViewById(R.id.icon_notice);
					TextView noticeTitle = (TextView) _view.findViewById(R.id.notice_title);
					ImageView linkIcon = (ImageView) _view.findViewById(R.id.icon_link);
					TextView noticeLinkText = (TextView) _view.findViewById(R.id.notice_link_text);
					TextView noticeDate = (TextView) _view.findViewById(R.id.notice_date);
					LinearLayout linear6 = (LinearLayout) _view.findViewById(R.id.linear6);
					ImageView iconTag = (ImageView) _view.findViewById(R.id.icon_tag);
					TextView noticeTag = (TextView) _view.findViewById(R.id.notice_tag);
			
			// Recycled rows may still show an earlier notice's banner, so it is hidden first and
			// shown again only for a non-empty banner value.
			Item1.setVisibility(View.GONE);


				
				// Both the card and the link row get UiHelper's clickable treatment on every bind.
				UiHelper.makeClickable(noticeCard);
				UiHelper.makeClickable(linkContainer);
				
				// Enable text selection and copy for description
                noticeDescription.setTextIsSelectable(true);
				
				// Each text field is set only when its key exists; otherwise the recycled view
				// keeps whatever text it had before.
				if (mData.get((int)_position).containsKey(StringDecryptor.decrypt("", ""))) {
					noticeTitle.setText(mData.get((int)_position).get(StringDecryptor.decrypt("", "")).toString());
				}
				if (mData.get((int)_position).containsKey(StringDecryptor.decrypt("", ""))) {
					noticeDescription.setText(mData.get((int)_position).get(StringDecryptor.decrypt("", "")).toString());
				}
				if (mData.get((int)_position).containsKey(StringDecryptor.decrypt("", ""))) {
					noticeDate.setText(mData.get((int)_position).get(StringDecryptor.decrypt("", "")).toString());
				}
				
				if (mData.get((int)_position).containsKey(StringDecryptor.decrypt("", ""))) {
					if (mData.get((int)_position).get(StringDecryptor.decrypt("", "")).toString().equals("")) {
						Item1.setVisibility(View.GONE);
					}
					else {
						Item1.setVisibility(View.VISIBLE);
						// The fallback image is a drawable looked up by name; getIdentifier
						// returns 0 when no resource matches.
						String fallbackBanner = StringDecryptor.decrypt("", "");
						String bannerUrl = MessageFormatter.lookupString("", "", mData.get(_position));
						// Glide loads the banner URL into the image, showing the fallback drawable
						// as a thumbnail until it arrives, fitted without cropping.
						Glide.with((Context) getActivity())
                            .load(bannerUrl)
                            .thumbnail(Glide.with((Context) getActivity()).load(getActivity().getResources().getIdentifier(fallbackBanner, StringDecryptor.decrypt("", ""), getActivity().getPackageName())))
                                .fitCenter()
								.into(noticeBanner);
					}
				}
				
				// An empty link value hides the link row; when the key is missing, the row's
				// visibility is left unchanged.
				if (mData.get((int)_position).containsKey(StringDecryptor.decrypt("", ""))) {
					if (mData.get((int)_position).get(StringDecryptor.decrypt("", "")).toString().equals("")) {
						linkContainer.setVisibility(View.GONE);
					}
					else {
						// The click listener receives this adapter and the position captured at
						// bind time.
						linkContainer.setVisibility(View.VISIBLE);
						// Open the notice link when tapped
						linkContainer.setOnClickListener(new OpenLinkClickListener(this, _position));
					}
				}
				
				// Picks one of two tag labels, depending on whether a value looked up from the
				// notice map equals a fixed string.
				if (MessageFormatter.lookupString("", "", mData.get((int)_position)).equals(StringDecryptor.decrypt("", ""))) {
					noticeTag.setText(StringDecryptor.decrypt("", ""));
				} else {
					noticeTag.setText(StringDecryptor.decrypt("", ""));
				}
				

			
		}
		
		@Override
		public int getItemCount() {
			// Reads the shared notices list, so the count follows every change made by
			// loadNotices.
			return mData.size();
		}
		
		/**
		 * Holds only the item view.
		 */
		public final class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
