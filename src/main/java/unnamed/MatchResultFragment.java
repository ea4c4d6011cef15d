/*
 * Shows match results for one category at a time, with a horizontal strip of category chips above
 * the list and a pull-to-refresh wrapper around it. onCreateView binds the views, creates the
 * ApiClient and the RefreshCallback, hides the list, chip strip and error area, and sends a first
 * loadResults request. onStart sends another request each time the fragment starts. loadResults
 * sends selectedCategory to the results endpoint with resultCallback as the receiver and shows a
 * spinning progress dialog. populateCategoryChips rebuilds the strip from categories, marks the
 * first chip as selected and reloads for it, and the inner adapter binds each HashMap row to one
 * result card.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.view.materialrefreshlayout.MaterialRefreshLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.managers.NativeConfig;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Match-result tab. Requests the results of the selected category,
 * builds the horizontal category chip strip and lists the results in a
 * RecyclerView.
 */
public class MatchResultFragment extends Fragment {

    public RecyclerView recyclerView;
    public HorizontalScrollView chipScroll;
    public MaterialRefreshLayout refreshLayout;
    public ScrollView errorScroll;
    public KeyValueDatabase helper;
    /**
     * Category value sent with each results request; it starts empty, is set in onCreateView and
     * is replaced by the first chip's value whenever the chips are built.
     */
    public String selectedCategory = "";
    /**
     * Receiver for result responses, created once in onCreateView and reused for every request.
     */
    public RefreshCallback resultCallback;
    /**
     * Request parameter map; loadResults replaces it with a fresh map on each call.
     */
    public HashMap<String, Object> requestParams = new HashMap<>();

    /**
     * Built on the first showProgress(true) and reused afterwards, together with spinAnimator.
     */
    public AlertDialog progressDialog;
    public ObjectAnimator spinAnimator;
    public LinearLayout backgroundIcon;

    public String title = "";
    public ArrayList<HashMap<String, Object>> matchList = new ArrayList<>();
    public final ArrayList<HashMap<String, Object>> pendingList = new ArrayList<>();
    /**
     * Source rows for populateCategoryChips; when the list is empty, the chip strip is hidden.
     */
    public ArrayList<HashMap<String, Object>> categories = new ArrayList<>();
    public TextView errorText;
    public TextView errorHead;
    /**
     * Sends the results request; onCreateView creates it from the fragment's context, which must
     * be an Activity for that cast to succeed.
     */
    public ApiClient resultRequester;

    // ────────────────────────────────────────────────────────────────
    //  Inner class: MatchResultAdapter
    // ────────────────────────────────────────────────────────────────

    public final class MatchResultAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {

        /**
         * Rows bound by position; the adapter keeps the list reference it is given, so that list
         * is what it displays and counts.
         */
        public final ArrayList<HashMap<String, Object>> items;
        public final MatchResultFragment fragment = MatchResultFragment.this;

        public MatchResultAdapter(ArrayList<HashMap<String, Object>> data) {
            this.items = data;
        }

        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(
                @NonNull ViewGroup parent, int viewType) {
            View item = getActivity()
                    .getLayoutInflater()
                    .inflate(R.layout.freefire_result, null);
            // Inflating with a null parent leaves the card without layout params, so they are set
            // here: full width and content height.
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MatchResultViewHolder(item);
        }

        /**
         * Fills one card from the row at position. Each field is read with get(...).toString(), so
         * every row must hold each key read here, or binding throws a NullPointerException.
         */
        @Override
        public final void onBindViewHolder(
                @NonNull RecyclerView.ViewHolder holder, int position) {

            View item = ((MatchResultViewHolder) holder).itemView;

            // View references (declaration order)
            CardView cardview3 = item.findViewById(R.id.cardview3);
            LinearLayout linear17 = item.findViewById(R.id.linear17);
            RelativeLayout relativelayout2 = item.findViewById(R.id.relativelayout2);

            LinearLayout layoutWinner = item.findViewById(R.id.layoutWinner);
            LinearLayout linear19 = item.findViewById(R.id.linear19);

            TextView btnViewResult = item.findViewById(R.id.btnViewResult);

            ImageView imgMatchBanner = item.findViewById(R.id.imgMatchBanner);
            View view18 = item.findViewById(R.id.view18);

            TextView tvMatchTitle = item.findViewById(R.id.tvMatchTitle);
            ImageView iconCrown = item.findViewById(R.id.iconCrown);
            TextView tvLabelBooyah = item.findViewById(R.id.tvLabelBooyah);
            TextView tvWinnerTeam = item.findViewById(R.id.tvWinnerTeam);
            TextView tvWinnerPlayers = item.findViewById(R.id.tvWinnerPlayers);

            LinearLayout linear20 = item.findViewById(R.id.linear20);
            LinearLayout linear21 = item.findViewById(R.id.linear21);
            LinearLayout linear22 = item.findViewById(R.id.linear22);

            TextView textview10 = item.findViewById(R.id.textview10);
            TextView tvType = item.findViewById(R.id.tvType);
            TextView textview11 = item.findViewById(R.id.textview11);
            TextView tvPrize = item.findViewById(R.id.tvPrize);
            TextView textview12 = item.findViewById(R.id.textview12);
            TextView tvMap = item.findViewById(R.id.tvMap);

            // Populate fields
            tvWinnerTeam.setText(
                    StringDecryptor.decrypt("", "").concat(items.get(position).get(StringDecryptor.decrypt("", "")).toString()));
            tvWinnerPlayers.setText(items.get(position).get(StringDecryptor.decrypt("", "")).toString());

            // The banner is loaded only when a context exists and the view was found. Glide shows
            // the placeholder while loading and on failure, then cross-fades the image in over 300
            // ms.
            Context ctx = getContext();
            String url = MessageFormatter.lookupString("", "", items.get(position));
            if (ctx != null && imgMatchBanner != null)
                Glide.with(ctx).load(url).placeholder(ImageLoader.placeholder).error(ImageLoader.placeholder)
                        .centerCrop().transition(DrawableTransitionOptions.withCrossFade(300)).into(imgMatchBanner);

            tvMap.setText(
                    items.get(position).get(StringDecryptor.decrypt("", "")).toString());
            tvType.setText(
                    items.get(position).get(StringDecryptor.decrypt("", "")).toString());

            // Prize text is the looked-up string with a fixed suffix appended.
            tvPrize.setText(MessageFormatter.lookupString("", "", items.get(position))
                    .concat(StringDecryptor.decrypt("", "")));

            tvMatchTitle.setText(
                    items.get(position).get(StringDecryptor.decrypt("", "")).toString());

            // Click listener
            btnViewResult.setOnClickListener(new MatchClickListener(this, position));

            // Press-state effect on the result button
            UiHelper.makeClickable(btnViewResult);
        }

        @Override
        public final int getItemCount() {
            // The count follows the current size of the bound list.
            return items.size();
        }

        /**
         * A plain holder: onBindViewHolder looks up views on itemView on every bind instead of
         * caching them.
         */
        public final class MatchResultViewHolder
                extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
            public MatchResultViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    // ────────────────────────────────────────────────────────────────
    //  Lifecycle
    // ────────────────────────────────────────────────────────────────

    @Override
    public final void onStart() {
        super.onStart();
        // Sends a results request every time the fragment starts, which also reloads the list when
        // the user returns to this screen.
        loadResults();

    }

    @Override
    @NonNull
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // Inflated without attaching, because the fragment framework adds the returned view to
        // container.
        View v = inflater.inflate(R.layout.match_result_fragment, container, false);

        LinearLayout linear1 = (LinearLayout) v.findViewById(R.id.linear1);

        chipScroll = v.findViewById(R.id.hscroll2);
        FrameLayout framelayout7 = v.findViewById(R.id.frame_layout7);
        LinearLayout container2 = (LinearLayout) v.findViewById(R.id.container);
        errorScroll = v.findViewById(R.id.ErrorBg);
        refreshLayout = v.findViewById(R.id.materialRefreshLayout);
        LinearLayout linear8 = v.findViewById(R.id.linear8);
        backgroundIcon = (LinearLayout) v.findViewById(R.id.bgicon);
        errorHead = v.findViewById(R.id.ErrorHead);
        errorText = v.findViewById(R.id.errortext);
        ImageView imageview1 = v.findViewById(R.id.imageview1);
        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerview1);

        // Helpers + callback
        this.helper = KeyValueDatabase.getInstance(getContext());
        this.helper = KeyValueDatabase.getInstance(getContext());
        this.helper = KeyValueDatabase.getInstance(getContext());
        // This cast requires the fragment's context to be an Activity.
        this.resultRequester = new ApiClient((Activity) getContext());
        // A single RefreshCallback bound to this fragment is kept in resultCallback and passed to
        // every request.
        RefreshCallback callback = new RefreshCallback(this);
        this.resultCallback = callback;

        // Display scaling is applied only while the fragment is attached to an activity.
        if (getActivity() != null)
            DisplayScaler.applyScaledDensity(getActivity());

        // RecyclerView LinearLayoutManager
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Initial visibility — all hidden until results arrive
        errorScroll.setVisibility(View.GONE);
        chipScroll.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);

        // A default category is set before the first request so that loadResults has a value to
        // send.
        selectedCategory = StringDecryptor.decrypt("", "");
        loadResults();
        title = StringDecryptor.decrypt("", "");

        // Background icon entrance animation
        {
            // Entrance animation: the icon starts invisible at half size, 120 px below its place
            // (20 × 6), then rises to 20 px above it at 1.15× scale over 450 ms. The overshoot
            // interpolator with tension 2.5 carries it past its targets before it settles, and
            // PressAnimationStarter runs when the animation ends.
            final float bouncePx = 20.0f;
            View iconBg = backgroundIcon;
            // Any running animation is cancelled first so that it cannot overwrite the start
            // values set below.
            iconBg.animate().cancel();
            iconBg.clearAnimation();
            iconBg.setAlpha(0.0f);
            iconBg.setScaleX(0.5f);
            iconBg.setScaleY(0.5f);
            iconBg.setTranslationY(bouncePx * 6);
            iconBg.animate()
                    .alpha(1.0f)
                    .scaleX(1.15f)
                    .scaleY(1.15f)
                    .translationY(-bouncePx)
                    .setDuration(450L)
                    .setInterpolator(new OvershootInterpolator(2.5f))
                    .withEndAction(new PressAnimationStarter(iconBg));
        }

        // Pull-to-refresh
        refreshLayout.setProgressBackgroundColor(-855310);
        // These are packed ARGB ints: -16755566 is 0xFF005492, an opaque dark blue for the
        // spinner, and the background set above, -855310, is 0xFFF2F2F2, an opaque light grey.
        refreshLayout.setColorSchemeColors(-16755566);
        refreshLayout.setSize(1);
        refreshLayout.setDirection(MaterialRefreshLayout.Direction.TOP);
        // Pulling down from the top fires ReloadOnRefreshListener for this fragment.
        refreshLayout.setOnRefreshListener(
                new ReloadOnRefreshListener(this));

        return v;
    }

    /**
     * Rebuilds the chip strip from categories: it clears the old chips and hides the strip when
     * the list is empty, otherwise inflates one chip per row with its title and icon, then selects
     * the first chip and reloads results for it. The fragment's view must already exist, because
     * getView() is used without a null check.
     */
    public final void populateCategoryChips() {
        View v = getView();
        LinearLayout container = v.findViewById(R.id.container);
        HorizontalScrollView scroll = v.findViewById(R.id.hscroll2);
        container.removeAllViews();
        if (categories.size() == 0) {
            scroll.setVisibility(View.GONE);
            return;
        }
        scroll.setVisibility(View.VISIBLE);
        // A one-element array lets every chip's click listener read and replace the currently
        // selected chip; the code below sets it to the first chip.
        final LinearLayout[] selectedChip = {
                null
        };
        for (int i = 0; i < categories.size(); i++) {
            View chip = LayoutInflater.from(getActivity()).inflate(R.layout.cretagory_chip, container, false);
            ImageView imgIcon = chip.findViewById(R.id.img_icon);
            ((TextView) chip.findViewById(R.id.txt_title))
                    .setText(String.valueOf(categories.get(i).get(StringDecryptor.decrypt("", ""))));
            // The tag holds the chip's index in categories.
            chip.setTag(i);
            chip.setBackgroundResource(R.drawable.bg_chip_dark);
            try {
                String url = String.valueOf(categories.get(i).get(StringDecryptor.decrypt("", "")));
                // Each chip fetches its icon on its own thread through TaskRunnable. The catch
                // only covers failures while reading the URL or starting that thread, and then
                // falls back to a bundled drawable.
                new Thread(new TaskRunnable(this, url, imgIcon, 2)).start();
            } catch (Exception e) {
                imgIcon.setImageResource(R.drawable.freefire);
            }
            chip.setOnClickListener(new ChipOrSubmitClickListener(this, selectedChip, chip, scroll, 0));
            ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 10 px side margins leave 20 px between neighbouring chips.
            lp.setMargins(10, 0, 10, 0);
            chip.setLayoutParams(lp);
            container.addView(chip);
        }
        if (container.getChildCount() > 0) {
            LinearLayout first = (LinearLayout) container.getChildAt(0);
            // The padding is saved because setting a background resource can replace a view's
            // padding with the drawable's padding; it is restored right after.
            int left = first.getPaddingLeft(), top = first.getPaddingTop(), right = first.getPaddingRight(),
                    bottom = first.getPaddingBottom();
            first.setBackgroundResource(R.drawable.selected);
            first.setPadding(left, top, right, bottom);
            selectedChip[0] = first;
            // Selection, requested category and scroll position all move to the first chip, and
            // this starts a new results request.
            selectedCategory = String.valueOf(categories.get(0).get(StringDecryptor.decrypt("", "")));
            loadResults();
            // Centering is posted so it runs after layout, once the chip's position and width are
            // known.
            scroll.post(new CenterScrollRunnable(first, scroll, 0));
        }
    }

    /**
     * true builds the dialog and spinner only once, then shows the dialog and starts the spin.
     * false acts only when the dialog is showing: it posts ObjectRunnable 100 ms later on a
     * Handler for the calling thread's looper.
     */
    public final void showProgress(boolean action) {
        if (action) {
            if (progressDialog == null) {
                FragmentActivity activity = getActivity();
                progressDialog = new AlertDialog.Builder(activity).create();
                View root = LayoutInflater.from(activity).inflate(R.layout.progress, null);
                progressDialog.setView(root);
                progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Back presses and outside taps do not dismiss the dialog.
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                if (progressDialog.getWindow() != null) {
                    ComponentUtil.setWindowColor(progressDialog.getWindow(), Color.TRANSPARENT);
                }
                LinearLayout card = root.findViewById(R.id.linear2);
                ImageView spinner = root.findViewById(R.id.image);
                GradientDrawable bg = new GradientDrawable();
                bg.setCornerRadius(25.0F);
                // -872415232 is 0xCC000000: black at alpha 204 of 255, about 80% opaque.
                bg.setColor(-872415232);
                card.setBackground(bg);
                if (progressDialog.getWindow() != null) {
                    ComponentUtil.setWindowColor(progressDialog.getWindow(), Color.TRANSPARENT);
                    // A dim amount of 0 leaves the screen behind undimmed, so only the rounded
                    // translucent card stands out.
                    progressDialog.getWindow().setDimAmount(0.0F);
                }
                // One full turn from 0 to 360 every 1200 ms, repeated without end at constant
                // speed because of the linear interpolator.
                spinAnimator = ObjectAnimator.ofFloat(spinner, StringDecryptor.decrypt("", ""), 0.0f, 360.0f);
                spinAnimator.setDuration(1200L);
                spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
                spinAnimator.setInterpolator(new LinearInterpolator());
            }
            // Later calls reuse the same dialog and animator, so each true call shows that dialog
            // again and restarts that animator.
            progressDialog.show();
            spinAnimator.start();
        } else if (progressDialog != null && progressDialog.isShowing()) {
            new Handler().postDelayed(new ObjectRunnable(this, 16), 100L);
        }
    }

    /**
     * Hides the list and the error area, builds parameters holding selectedCategory, and sends the
     * request to the base URL plus the results endpoint with resultCallback as the receiver, then
     * shows the progress dialog. Each call starts a new request, and nothing here cancels an
     * earlier one.
     */
    public final void loadResults() {
        errorScroll.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        this.helper.getString(StringDecryptor.decrypt("", ""), "");
        HashMap<String, Object> init = new HashMap<>();
        // A new map on each call; the requester receives this same map object as its queryParams.
        this.requestParams = init;
        init.put(StringDecryptor.decrypt("", ""), this.selectedCategory);
        this.resultRequester.queryParams = this.requestParams;
        this.resultRequester.sendRequest(
                StringDecryptor.decrypt("", ""),
                NativeConfig.getBaseUrl() + NativeConfig.getGetResultsEndpoint(),
                "",
                this.resultCallback);
        this.requestParams.clear();
        showProgress(true);
    }

}
