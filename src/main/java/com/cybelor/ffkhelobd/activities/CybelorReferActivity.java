/*
 * Shows the user's referral screen and loads their referral history from the server. onCreate
 * binds every layout view through initialize, styles the code card and buttons with density-scaled
 * gradient backgrounds, shows the stored referral code and starts the first loadReferrals.
 * loadReferrals sends two ApiClient requests: a profile request whose response goes to a
 * ReferCallback, and a referrals request whose JSON response is parsed here into referralList and
 * shown through the inner ReferAdapter, or replaced by the error layout. showProgress lazily
 * builds one spinner dialog that is reused on later loads. Share, copy, pull-to-refresh and the
 * toolbar back arrow are handled by separate listener objects that receive this activity.
 */
package com.cybelor.ffkhelobd.activities;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.android.view.materialrefreshlayout.MaterialRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.managers.NativeConfig;
import com.cybelor.ffkhelobd.widgets.ExpandableListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ReferBackButtonListener;
import unnamed.ComponentUtil;
import unnamed.DisplayScaler;
import unnamed.ApiClient;
import unnamed.KeyValueDatabase;
import unnamed.ObjectRunnable;
import unnamed.ReferCallback;
import unnamed.ReferCopyListener;
import unnamed.ReferRefreshListener;
import unnamed.ReferShareListener;
import unnamed.StringDecryptor;
import unnamed.UiHelper;

/**
 * Holds the view references and request state that the listener classes built with this activity
 * reach through it; several of these fields are public for that reason.
 */
public class CybelorReferActivity extends EnoxBaseActivity {

    public Toolbar _toolbar;
    private AppBarLayout _app_bar;
    private CoordinatorLayout _coordinator;

    public MaterialRefreshLayout refreshLayout;
    private ScrollView scrollview;
    private LinearLayout MainBg;
    public CardView cardview;
    private TextView textview28;
    public LinearLayout refer_code_bg;
    private LinearLayout linear62;
    private TextView textview35;
    private LinearLayout howitworkBg;
    public LinearLayout btn_share;
    private TextView AppName;
    private LinearLayout linear80;
    private RelativeLayout relativelayout;
    private ImageView banner;
    private LinearLayout linear59;
    private LinearLayout linear60;
    private RelativeLayout relativelayout1;
    private TextView textview26;
    private TextView textview27;
    public CircleImageView imageview12;
    public ProgressBar progress;
    public TextView tv_ref_code;
    public LinearLayout btn_copy;
    private ImageView imageview13;
    private TextView textview29;
    private LinearLayout linear63;
    private View view64;
    private LinearLayout linear65;
    private ImageView imageview15;
    public TextView total_earn;
    private TextView textview32;
    private ImageView imageview16;
    public TextView total_refer;
    private TextView textview34;
    private ImageView imageview17;
    private LinearLayout linear66;
    public LinearLayout linear67;
    public LinearLayout linear72;
    public LinearLayout linear76;
    private LinearLayout s_1;
    private LinearLayout div1;
    private LinearLayout linear69;
    private TextView textview39;
    private TextView textview40;
    private TextView textview41;
    private LinearLayout s_2;
    private LinearLayout linear74;
    private LinearLayout linear75;
    private TextView textview42;
    private TextView textview43;
    private TextView textview44;
    private LinearLayout s_3;
    private LinearLayout linear78;
    private LinearLayout linear79;
    private TextView textview45;
    private TextView textview46;
    private TextView textview47;
    private ImageView imageview14;
    private TextView textview30;
    private LinearLayout linear17;
    private LinearLayout linear102;
    private LinearLayout linear20;
    private LinearLayout linear18;
    private LinearLayout linear101;
    private LinearLayout linear19;
    private TextView textview11;
    private ImageView imageview10;
    private TextView NameText;
    private ImageView imageview20;
    private TextView textview63;
    private ImageView imageview18;
    private TextView killText;
    public ExpandableListView referList;
    public LinearLayout ErrorLayout;
    private LottieAnimationView Lottie;
    public TextView ErrorMessage;

    /**
     * Sends the referral-list request; its queryParams are replaced with a fresh map on every
     * load.
     */
    public ApiClient referralsRequest;
    public KeyValueDatabase sessionManager;
    public ApiClient profileRequest;
    /**
     * Created once in onCreate and reused as the callback of every profile request.
     */
    public ReferCallback referralTracker;
    /**
     * Replaced by a new empty map on each load and handed to profileRequest as its queryParams.
     */
    public HashMap<String, Object> profileParams = new HashMap<>();
    public HashMap<String, Object> extraParams = new HashMap<>();
    /**
     * Reassigned to a new map for each referral JSON element, so no two rows in referralList share
     * one map.
     */
    public HashMap<String, Object> currentItem = new HashMap<>();
    /**
     * Final and cleared and refilled in place; the adapter is built on this same list, so the
     * adapter's data and the last-row check in getView read one object.
     */
    public final ArrayList<HashMap<String, Object>> referralList = new ArrayList<>();

    /**
     * Null until the first showProgress(true); after that the same dialog is reused.
     */
    public AlertDialog progressDialog;
    /**
     * Created together with progressDialog and restarted each time the dialog is shown.
     */
    public ObjectAnimator spinAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must run before initialize, because findViewById only finds views once
        // the layout is inflated; initialize must run before the listener setup below, or
        // btn_share and the other fields would still be null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cybelor_refer);
        initialize();

        // Initialize request handlers
        referralsRequest = new ApiClient(this);
        KeyValueDatabase.getInstance(CybelorReferActivity.this);
        sessionManager = KeyValueDatabase.getInstance(CybelorReferActivity.this);
        profileRequest = new ApiClient(this);
        KeyValueDatabase.getInstance(CybelorReferActivity.this);

        // Register UI event handlers
        btn_share.setOnClickListener(new ReferShareListener(this));
        btn_copy.setOnClickListener(new ReferCopyListener(this));
        referralTracker = new ReferCallback(this);

        DisplayScaler.applyScaledDensity(CybelorReferActivity.this);
        // The cast truncates the density, so with a density of 2.75 rad1 is 2, giving a 16 px
        // corner radius and 14 px elevation for the code card.
        int rad1 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
        // Vertical gradient running from the first colour at the top to the second at the bottom.
        android.graphics.drawable.GradientDrawable gd1 = new android.graphics.drawable.GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                0xFF5E35B1,
                0xFF311B92});
        gd1.setCornerRadius(8 * rad1);
        refer_code_bg.setElevation(7*rad1);
        refer_code_bg.setBackground(gd1);

        // Recomputed with the same value as above; the share button gets the same corner radius
        // and elevation as the code card, with an amber gradient.
        rad1 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
        gd1 = new android.graphics.drawable.GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                0xFFFF8F00,
                0xFFFFAB00});
        gd1.setCornerRadius(8 * rad1);
        btn_share.setElevation(7*rad1);
        btn_share.setBackground(gd1);

        // The copy button uses a plain solid fill instead of a gradient, a 9-unit radius, and an
        // elevation of only one density unit.
        gd1 = new android.graphics.drawable.GradientDrawable();
        rad1 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
        gd1.setColor(0xFF281748);
        gd1.setCornerRadius(9 * rad1);
        btn_copy.setElevation(rad1);
        btn_copy.setBackground(gd1);

        referList.setExpanded(true);
        setTitle(StringDecryptor.decrypt("", ""));
        UiHelper.makeClickable(linear67);
        UiHelper.makeClickable(linear72);
        UiHelper.makeClickable(linear76);
        UiHelper.makeClickable(refer_code_bg);
        UiHelper.makeClickable(btn_copy);
        UiHelper.makeClickable(btn_share);
        UiHelper.makeClickable(cardview);
        // Both the list and the error layout stay hidden until the referrals response decides
        // which one to show.
        referList.setVisibility(View.GONE);
        ErrorLayout.setVisibility(View.GONE);

        // Fills the code view from the key-value store, passing an empty string as the default.
        tv_ref_code.setText(sessionManager.getString(StringDecryptor.decrypt("", ""), ""));
        refreshLayout.setProgressBackgroundColor(0xFFF2F2F2);
        refreshLayout.setColorSchemeColors(0xFF005492);
        refreshLayout.setSize(1);
        refreshLayout.setDirection(MaterialRefreshLayout.Direction.TOP);
        // Pull-to-refresh is handled by a listener that receives this activity.
        refreshLayout.setOnRefreshListener(new ReferRefreshListener(this));
        // The first load starts as soon as the screen is built.
        loadReferrals();
    }

    /**
     * Sends both requests, clears the old rows and hides the list and error views, then shows the
     * spinner dialog; the referral callback below chooses between the list and the error layout.
     */
    public void loadReferrals() {
        sessionManager.getString(StringDecryptor.decrypt("", ""), "");
        // A new empty map becomes the profile request's queryParams, so that request is sent with
        // no entries of its own.
        profileParams = new HashMap<>();
        profileRequest.queryParams = profileParams;
        // The profile response is handed to referralTracker instead of being handled inline like
        // the referral response.
        profileRequest.sendRequest(StringDecryptor.decrypt("", ""), (NativeConfig.getBaseUrl() + NativeConfig.getProfileEndpoint()), "", referralTracker);
        profileParams.clear();
        // Hiding both views and clearing the rows keeps results and errors from the previous load
        // off screen while the new request is pending.
        referList.setVisibility(View.GONE);
        ErrorLayout.setVisibility(View.GONE);
        referralList.clear();
        HashMap<String, Object> referralParams = new HashMap<>();
        // The referral request carries a single parameter whose value is read from sessionManager.
        referralParams.put(StringDecryptor.decrypt("", ""), sessionManager.getString(StringDecryptor.decrypt("", ""), ""));
        referralsRequest.queryParams = referralParams;
        referralsRequest.sendRequest(StringDecryptor.decrypt("", ""), (NativeConfig.getBaseUrl() + NativeConfig.getGetReferralsEndpoint()), StringDecryptor.decrypt("", ""), new ApiClient.ResponseCallback() {
            @Override
            public void onFailure(String error) {
                ErrorMessage.setText(StringDecryptor.decrypt("", ""));
                ErrorLayout.setVisibility(View.VISIBLE);
                referList.setVisibility(View.GONE);
            }
            @Override
            public void onSuccess(String tag, String response) {
                try {
                    JSONObject root = new JSONObject(response);
                    // The success flag chooses the branch: true builds the list, false shows the
                    // server's message or a fallback.
                    if (root.getBoolean(StringDecryptor.decrypt("", ""))) {
                        JSONArray refArray = root.getJSONArray(StringDecryptor.decrypt("", ""));
                        // Cleared again right before filling, so the rows come only from this
                        // response.
                        referralList.clear();
                        // Each element copies three string fields. getString throws if any of them
                        // is missing, which lands in the catch below and shows the error layout
                        // instead of a partial list. An empty array gives zero rows and a visible,
                        // empty list with no error.
                        for (int i = 0; i < refArray.length(); i++) {
                            JSONObject obj = refArray.getJSONObject(i);
                            currentItem = new HashMap<>();
                            currentItem.put(StringDecryptor.decrypt("", ""), obj.getString(StringDecryptor.decrypt("", "")));
                            currentItem.put(StringDecryptor.decrypt("", ""), obj.getString(StringDecryptor.decrypt("", "")));
                            currentItem.put(StringDecryptor.decrypt("", ""), obj.getString(StringDecryptor.decrypt("", "")));
                            referralList.add(currentItem);
                        }
                        // A new adapter is attached on every successful load, wrapping
                        // referralList itself rather than a copy.
                        ReferAdapter adapter = new ReferAdapter(referralList);
                        referList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        referList.setVisibility(View.VISIBLE);
                        ErrorLayout.setVisibility(View.GONE);
                    } else {
                        String message;
                        // Uses the server's message when the response has one, otherwise a fixed
                        // fallback text.
                        if (root.has(StringDecryptor.decrypt("", ""))) {
                            message = root.getString(StringDecryptor.decrypt("", ""));
                        } else {
                            message = StringDecryptor.decrypt("", "");
                        }
                        ErrorMessage.setText(message);
                        ErrorLayout.setVisibility(View.VISIBLE);
                        referList.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ErrorMessage.setText(StringDecryptor.decrypt("", ""));
                    ErrorLayout.setVisibility(View.VISIBLE);
                    referList.setVisibility(View.GONE);
                }
            }
        });
        // The dialog is requested only after both requests have been dispatched.
        showProgress(true);
    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition is called right after finish so the custom exit animation
        // applies to closing this screen.
        finish();
        overridePendingTransition(R.anim.back_pop_in, R.anim.back_pop_out);
    }

    /**
     * Binds each layout view to its field and sets up the toolbar as the support action bar.
     */
    private void initialize() {
        _app_bar = (AppBarLayout) findViewById(R.id._app_bar);
        _coordinator = (CoordinatorLayout) findViewById(R.id._coordinator);
        _toolbar = (Toolbar) findViewById(R.id._toolbar);
        // setSupportActionBar must come before getSupportActionBar, which otherwise returns null
        // and would make the next two lines throw.
        setSupportActionBar(_toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        _toolbar.setNavigationOnClickListener(new ReferBackButtonListener(this));
        refreshLayout = (MaterialRefreshLayout) findViewById(R.id.materialRefreshLayout);
        scrollview = (ScrollView) findViewById(R.id.scrollView);
        MainBg = (LinearLayout) findViewById(R.id.MainBg);
        cardview = (CardView) findViewById(R.id.cardview);
        textview28 = (TextView) findViewById(R.id.textview28);
        refer_code_bg = (LinearLayout) findViewById(R.id.refer_code_bg);
        linear62 = (LinearLayout) findViewById(R.id.linear62);
        textview35 = (TextView) findViewById(R.id.textview35);
        howitworkBg = (LinearLayout) findViewById(R.id.howitworkBg);
        btn_share = (LinearLayout) findViewById(R.id.btn_share);
        AppName = (TextView) findViewById(R.id.AppName);
        linear80 = (LinearLayout) findViewById(R.id.linear80);
        relativelayout = (RelativeLayout) findViewById(R.id.relativelayout);
        banner = (ImageView) findViewById(R.id.banner);
        linear59 = (LinearLayout) findViewById(R.id.linear59);
        linear60 = (LinearLayout) findViewById(R.id.linear60);
        relativelayout1 = (RelativeLayout) findViewById(R.id.relativelayout1);
        textview26 = (TextView) findViewById(R.id.textview26);
        textview27 = (TextView) findViewById(R.id.textview27);
        imageview12 = (CircleImageView) findViewById(R.id.imageview12);
        progress = (ProgressBar) findViewById(R.id.progress);
        tv_ref_code = (TextView) findViewById(R.id.tv_ref_code);
        btn_copy = (LinearLayout) findViewById(R.id.btn_copy);
        imageview13 = (ImageView) findViewById(R.id.imageview13);
        textview29 = (TextView) findViewById(R.id.textview29);
        linear63 = (LinearLayout) findViewById(R.id.linear63);
        view64 = (View) findViewById(R.id.view64);
        linear65 = (LinearLayout) findViewById(R.id.linear65);
        imageview15 = (ImageView) findViewById(R.id.imageview15);
        total_earn = (TextView) findViewById(R.id.total_earn);
        textview32 = (TextView) findViewById(R.id.textview32);
        imageview16 = (ImageView) findViewById(R.id.imageview16);
        total_refer = (TextView) findViewById(R.id.total_refer);
        textview34 = (TextView) findViewById(R.id.textview34);
        // The field imageview17 holds the view whose id is howItsWorkImage.
        imageview17 = (ImageView) findViewById(R.id.howItsWorkImage);
        linear66 = (LinearLayout) findViewById(R.id.linear66);
        linear67 = (LinearLayout) findViewById(R.id.linear67);
        linear72 = (LinearLayout) findViewById(R.id.linear72);
        linear76 = (LinearLayout) findViewById(R.id.linear76);
        s_1 = (LinearLayout) findViewById(R.id.s_1);
        div1 = (LinearLayout) findViewById(R.id.div1);
        linear69 = (LinearLayout) findViewById(R.id.linear69);
        textview39 = (TextView) findViewById(R.id.textview39);
        textview40 = (TextView) findViewById(R.id.textview40);
        textview41 = (TextView) findViewById(R.id.textview41);
        s_2 = (LinearLayout) findViewById(R.id.s_2);
        linear74 = (LinearLayout) findViewById(R.id.linear74);
        linear75 = (LinearLayout) findViewById(R.id.linear75);
        textview42 = (TextView) findViewById(R.id.textview42);
        textview43 = (TextView) findViewById(R.id.textview43);
        textview44 = (TextView) findViewById(R.id.textview44);
        s_3 = (LinearLayout) findViewById(R.id.s_3);
        linear78 = (LinearLayout) findViewById(R.id.linear78);
        linear79 = (LinearLayout) findViewById(R.id.linear79);
        textview45 = (TextView) findViewById(R.id.textview45);
        textview46 = (TextView) findViewById(R.id.textview46);
        textview47 = (TextView) findViewById(R.id.textview47);
        imageview14 = (ImageView) findViewById(R.id.imageview14);
        textview30 = (TextView) findViewById(R.id.textview30);
        linear17 = (LinearLayout) findViewById(R.id.linear17);
        linear102 = (LinearLayout) findViewById(R.id.linear102);
        linear20 = (LinearLayout) findViewById(R.id.linear20);
        linear18 = (LinearLayout) findViewById(R.id.linear18);
        linear101 = (LinearLayout) findViewById(R.id.linear101);
        linear19 = (LinearLayout) findViewById(R.id.linear19);
        textview11 = (TextView) findViewById(R.id.textview11);
        imageview10 = (ImageView) findViewById(R.id.imageview10);
        NameText = (TextView) findViewById(R.id.NameText);
        imageview20 = (ImageView) findViewById(R.id.imageview20);
        textview63 = (TextView) findViewById(R.id.textview63);
        imageview18 = (ImageView) findViewById(R.id.imageview18);
        killText = (TextView) findViewById(R.id.killText);
        referList = (ExpandableListView) findViewById(R.id.referList);
        ErrorLayout = (LinearLayout) findViewById(R.id.ErrorLayout);
        Lottie = (LottieAnimationView) findViewById(R.id.Lottie);
        ErrorMessage = (TextView) findViewById(R.id.ErrorMessage);
    }

    /**
     * true builds the dialog on first use, then shows it and starts the spin; false does nothing
     * unless the dialog exists and is showing, and then defers the follow-up by 300 ms through an
     * ObjectRunnable given this activity.
     */
    public void showProgress(boolean isShow) {
        if (isShow) {
            // Built only once; later calls skip straight to show and start with the same dialog
            // and animator.
            if (progressDialog == null) {
                progressDialog = new AlertDialog.Builder(this).create();
                View dialogView = LayoutInflater.from(this).inflate(R.layout.progress, null);
                progressDialog.setView(dialogView);
                // The no-title feature is requested before the dialog is first shown, which is
                // when Android still accepts it.
                progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Neither the back key nor a touch outside can close the dialog, so only code can
                // take it away.
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);

                // getWindow can return null, so each use of the window is guarded.
                if (progressDialog.getWindow() != null) {
                    ComponentUtil.setWindowColor(progressDialog.getWindow(), Color.TRANSPARENT);
                }
                LinearLayout container = (LinearLayout) dialogView.findViewById(R.id.linear2);
                ImageView imageView = (ImageView) dialogView.findViewById(R.id.image);

                // Rounded, translucent black panel: alpha 0xCC is 204 of 255, about 80 percent
                // opaque. The 25 px radius is raw pixels and is not scaled by density like the
                // buttons above.
                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(25f);
                background.setColor(0xCC000000);
                container.setBackground(background);
                if (progressDialog.getWindow() != null) {
                    ComponentUtil.setWindowColor(progressDialog.getWindow(), Color.TRANSPARENT);
                    // A dim amount of zero leaves the screen behind undarkened, so only the panel
                    // itself is visible.
                    progressDialog.getWindow().setDimAmount(0f);
                }

                // Animates the image property whose name StringDecryptor.decrypt returns from 0 to
                // 360. At 1200 ms per cycle that is 300 degrees per second, repeated without end
                // at constant speed because of the linear interpolator.
                spinAnimator = ObjectAnimator.ofFloat(imageView, StringDecryptor.decrypt("", ""), 0f, 360f);
                spinAnimator.setDuration(1200);
                spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
                spinAnimator.setInterpolator(new android.view.animation.LinearInterpolator());
            }
            progressDialog.show();
            spinAnimator.start();
        } else if (progressDialog != null && progressDialog.isShowing()) {
            new Handler().postDelayed(new ObjectRunnable(this, 27), 300L);
        }
    }

    /**
     * An inner class, so getView can use the activity's getLayoutInflater and its referralList; it
     * keeps the list it is given rather than copying it.
     */
    public final class ReferAdapter extends BaseAdapter {
        public final ArrayList<HashMap<String, Object>> items;

        public ReferAdapter(ArrayList<HashMap<String, Object>> _arr) {
            items = _arr;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int _index) {
            return items.get(_index);
        }

        @Override
        public long getItemId(int _index) {
            // The row position itself serves as the item id.
            return _index;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = getLayoutInflater();
            View view = convertView;
            // A recycled convertView is reused; a new row is inflated without a parent only when
            // none is supplied.
            if (view == null) {
                view = inflater.inflate(R.layout.refer_list, null);
            }

            LinearLayout MainBg = (LinearLayout) view.findViewById(R.id.MainBg);
            LinearLayout div = (LinearLayout) view.findViewById(R.id.div);
            LinearLayout linear96 = (LinearLayout) view.findViewById(R.id.linear96);
            LinearLayout linear97 = (LinearLayout) view.findViewById(R.id.linear97);
            LinearLayout linear100 = (LinearLayout) view.findViewById(R.id.linear100);
            LinearLayout linear98 = (LinearLayout) view.findViewById(R.id.linear98);
            LinearLayout linear85 = (LinearLayout) view.findViewById(R.id.linear85);
            TextView textview48 = (TextView) view.findViewById(R.id.textview48);
            TextView name = (TextView) view.findViewById(R.id.name);
            TextView amount = (TextView) view.findViewById(R.id.amount);
            TextView date = (TextView) view.findViewById(R.id.date);
            // makeClickable runs on every bind, recycled rows included.
            UiHelper.makeClickable(MainBg);

            // Shows a 1-based row number: position 0 displays "1", and position 4 displays "5".
            textview48.setText(String.valueOf((long) (position + 1)));

            // Each of the three fields is written only when its key is present; when a key is
            // absent the TextView keeps whatever text it already had.
            if (items.get((int) position).containsKey(StringDecryptor.decrypt("", ""))) {
                name.setText(items.get((int) position).get(StringDecryptor.decrypt("", "")).toString());
            }
            if (items.get((int) position).containsKey(StringDecryptor.decrypt("", ""))) {
                date.setText(items.get((int) position).get(StringDecryptor.decrypt("", "")).toString());
            }
            if (items.get((int) position).containsKey(StringDecryptor.decrypt("", ""))) {
                // The amount text is a string from StringDecryptor.decrypt followed by the stored
                // value.
                amount.setText(StringDecryptor.decrypt("", "") + items.get((int) position).get(StringDecryptor.decrypt("", "")).toString());
            }
            // Hides the divider under the last row only; with three referrals, position 2 hides it
            // and positions 0 and 1 show it. The check reads the activity's referralList, which is
            // the same list this adapter was given in loadReferrals.
            if (position == referralList.size() - 1) {
                div.setVisibility(View.GONE);
            } else {
                div.setVisibility(View.VISIBLE);
            }
            return view;
        }
    }
}
