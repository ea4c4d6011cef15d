/*
 * Builds a balance-transfer screen that fetches a balance and a transfer history in separate
 * requests and renders history rows through an inner BaseAdapter. onCreate wires the views, two
 * ApiClient instances, two callback objects, a refresh listener and a send-button click listener,
 * then starts both loads at once. loadBalance also shows a blocking progress dialog through
 * showProgress, whose hide path runs through a delayed runnable. A pulsing animator on the send
 * button runs from onCreate until onDestroy cancels it.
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
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.EditText;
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

import unnamed.BackButtonListener;
import unnamed.BalanceTransferClickListener;
import unnamed.BalanceTransferRefreshListener;
import unnamed.ComponentUtil;
import unnamed.DeviceUtils;
import unnamed.DisplayScaler;
import unnamed.ApiClient;
import unnamed.KeyValueDatabase;
import unnamed.ObjectRunnable;
import unnamed.StringDecryptor;
import unnamed.MessageFormatter;
import unnamed.UiHelper;

/**
 * Fields are public, so the listener, refresh and callback objects built with this activity can
 * read or change them.
 */
public class CybelorBalanceTransferActivity extends EnoxBaseActivity {
    public HashMap<String, Object> balanceParams = new HashMap<>();
    public HashMap<String, Object> extraParams = new HashMap<>();
    public HashMap<String, Object> pendingParams = new HashMap<>();
    public HashMap<String, Object> historyParams = new HashMap<>();
    public ArrayList<HashMap<String, Object>> historyEntries = new ArrayList<>();

    public Toolbar toolbar;
    public MaterialRefreshLayout refreshLayout;
    public Vibrator vibrator;
    public LinearLayout errorLayout;
    public ExpandableListView historyList;
    public ProgressBar progressBar;
    public CircleImageView avatarImage;
    public TextView balanceText;
    public LinearLayout sendButton;
    public EditText uidInput;
    public EditText amountInput;
    public TextView errorMessageView;

    /**
     * Despite its name, this holds the KeyValueDatabase returned by getInstance(this), not an API
     * client.
     */
    public KeyValueDatabase apiManager;
    /**
     * Both progressDialog and progressAnimator stay null until the first showProgress(true) builds
     * them together.
     */
    public AlertDialog progressDialog;
    public ObjectAnimator progressAnimator;
    public ObjectAnimator pulseAnimator;
    /**
     * Each load has its own ApiClient, so each request keeps its own queryParams map and callback.
     */
    public ApiClient balanceRequest;
    public ApiClient historyRequest;
    /**
     * This type is written with its full package, so it is a different class from the unqualified
     * BalanceTransferCallback of historyCallback.
     */
    public unnamed.BalanceTransferCallback requestCallback;
    public BalanceTransferCallback historyCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cybelor_balance_transfer);
        AppBarLayout appBar = (AppBarLayout) findViewById(R.id._app_bar);
        CoordinatorLayout coordinator = (CoordinatorLayout) findViewById(R.id._coordinator);
        toolbar = (Toolbar) findViewById(R.id._toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new BackButtonListener(this));
        refreshLayout = (MaterialRefreshLayout) findViewById(R.id.materialRefreshLayout);
        ScrollView scrollView = (ScrollView) findViewById(R.id.vscroll2);
        LinearLayout section40 = (LinearLayout) findViewById(R.id.linear40);
        CardView cardView = (CardView) findViewById(R.id.cardview);
        LinearLayout section42 = (LinearLayout) findViewById(R.id.linear42);
        LinearLayout section44 = (LinearLayout) findViewById(R.id.linear44);
        TextView title34 = (TextView) findViewById(R.id.textview34);
        errorLayout = (LinearLayout) findViewById(R.id.ErrorLayout);
        historyList = (ExpandableListView) findViewById(R.id.historys);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.relativelayout);
        ImageView banner = (ImageView) findViewById(R.id.banner);
        LinearLayout section59 = (LinearLayout) findViewById(R.id.linear59);
        LinearLayout section60 = (LinearLayout) findViewById(R.id.linear60);
        RelativeLayout relativeLayout1 = (RelativeLayout) findViewById(R.id.relativelayout1);
        TextView textView26 = (TextView) findViewById(R.id.textview26);
        TextView textView27 = (TextView) findViewById(R.id.textview27);
        avatarImage = (CircleImageView) findViewById(R.id.imageview12);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        ImageView imageView19 = (ImageView) findViewById(R.id.imageview19);
        LinearLayout section43 = (LinearLayout) findViewById(R.id.linear43);
        TextView textView31 = (TextView) findViewById(R.id.textview31);
        balanceText = (TextView) findViewById(R.id.tv_balance);
        TextView textView32 = (TextView) findViewById(R.id.textview32);
        LinearLayout section45 = (LinearLayout) findViewById(R.id.linear45);
        LinearLayout section46 = (LinearLayout) findViewById(R.id.linear46);
        sendButton = (LinearLayout) findViewById(R.id.SendBtn);
        ImageView imageView20 = (ImageView) findViewById(R.id.imageview20);
        uidInput = (EditText) findViewById(R.id.Uid);
        ImageView imageView23 = (ImageView) findViewById(R.id.imageview23);
        amountInput = (EditText) findViewById(R.id.Amount);
        TextView textView35 = (TextView) findViewById(R.id.textview35);
        ImageView imageView22 = (ImageView) findViewById(R.id.imageview22);
        TextView textView33 = (TextView) findViewById(R.id.textview33);
        LottieAnimationView lottieView = (LottieAnimationView) findViewById(R.id.Lottie);
        errorMessageView = (TextView) findViewById(R.id.ErrorMessage);
        KeyValueDatabase.getInstance(this);
        KeyValueDatabase.getInstance(this);
        apiManager = KeyValueDatabase.getInstance(this);
        balanceRequest = new ApiClient(this);
        vibrator = (Vibrator) getSystemService(StringDecryptor.decrypt("", ""));
        historyRequest = new ApiClient(this);
        sendButton.setOnClickListener(new BalanceTransferClickListener(this));
        requestCallback = new unnamed.BalanceTransferCallback(this);
        historyCallback = new BalanceTransferCallback(this);
        DisplayScaler.applyScaledDensity(this);
        float dpValue = getApplicationContext().getResources().getDisplayMetrics().density;
        // The gradient runs top to bottom, from amber 0xFFFFC400 to a darker orange 0xFFFF8F00.
        int[] gradientColors = new int[]{0xFFFFC400, 0xFFFF8F00};

        GradientDrawable gradientDrawable =
                new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors);

        // Sizes are in dp scaled to pixels, so at density 3.0 the corner radius is 30 px and the
        // elevation set next is 6 px.
        gradientDrawable.setCornerRadius(10 * dpValue);
        sendButton.setElevation(2 * dpValue);
        sendButton.setBackground(gradientDrawable);
        setTitle(StringDecryptor.decrypt("", ""));
        // The history list and the error layout start hidden.
        historyList.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        historyList.setExpanded(true);
        // These ints are ARGB colours, equal to 0xFFF2F2F2 for the spinner background and
        // 0xFF005492 for the spinner colour.
        refreshLayout.setProgressBackgroundColor(-855310);
        refreshLayout.setColorSchemeColors(-16755566);
        refreshLayout.setSize(1);
        refreshLayout.setDirection(MaterialRefreshLayout.Direction.TOP);
        refreshLayout.setOnRefreshListener(new BalanceTransferRefreshListener(this));
        // Both loads start back to back, but only loadBalance opens the progress dialog.
        loadBalance();
        loadTransferHistory();
        UiHelper.makeClickable(sendButton);
        View target = sendButton;

        // Shadow color parsed from a hex string, with a fallback if parsing fails
        String s = StringDecryptor.decrypt("", "");
        // This is the colour kept when the parsed string is not valid hex.
        int shadowColor = 0xFFFFD740;

        // Parsing as a long lets eight-digit ARGB text pass where Integer.parseInt would overflow,
        // and the cast keeps the low 32 bits, so "FFFFD740" becomes 4294956864 and then the int
        // 0xFFFFD740.
        try { shadowColor = (int) Long.parseLong(s.replace(StringDecryptor.decrypt("", ""), ""), 16); } catch (Exception e) { }
        // This is the lower bound of the pulse, which runs from 0.85 up to 1.0.
        float Factor = 0.850000f;

        // Any running property or view animation is stopped first, so it cannot fight the new
        // animator.
        target.animate().cancel();
        target.clearAnimation();
        // A hardware layer lets the repeated property changes redraw from a cached layer instead
        // of re-rendering the view each frame.
        target.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        float restElev = target.getElevation();
        target.setElevation(restElev);

        // Both outline shadow colours use the parsed colour, so the elevation shadow is tinted
        // with it.
        target.setOutlineSpotShadowColor(shadowColor);
        target.setOutlineAmbientShadowColor(shadowColor);

        // Pulsing animation on the send button, until the screen is destroyed
        ObjectAnimator anim = pulseAnimator = ObjectAnimator.ofFloat(target, StringDecryptor.decrypt("", ""), Factor, 1.000000f);

        // With REVERSE and an infinite count, each 1200 ms run goes 0.85 to 1.0 and the next goes
        // back, for a full cycle of 2.4 s.
        anim.setDuration(1200L);
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        anim.setRepeatMode(ObjectAnimator.REVERSE);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.start();
    }

    /**
     * Sends the request for the address built from getBaseUrl() and getProfileEndpoint(). The
     * response goes to requestCallback, and the blocking progress dialog is shown after the send
     * call.
     */
    public final void loadBalance() {
        apiManager.getString(StringDecryptor.decrypt("", ""), "");
        // A new map is created on each call and shared by the field and the client, so earlier
        // params never carry over.
        balanceRequest.queryParams = balanceParams = new HashMap<>();
        balanceRequest.sendRequest(StringDecryptor.decrypt("", ""),
            NativeConfig.getBaseUrl() + NativeConfig.getProfileEndpoint(),
            StringDecryptor.decrypt("", ""), requestCallback);
        balanceParams.clear();
        showProgress(true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The animator repeats without end and holds the button, so it must be cancelled here or
        // it keeps running after the screen is gone.
        pulseAnimator.cancel();
    }

    @Override
    public final void onBackPressed() {
        finish();
        // overridePendingTransition must follow finish() directly to replace the default exit
        // animation with the two back_pop animations.
        overridePendingTransition(R.anim.back_pop_in, R.anim.back_pop_out);
    }

    /**
     * Passing true builds the dialog once and then reuses it, showing it and restarting the
     * spinner animator. Passing false acts only if the dialog exists and is showing, so calling it
     * before any show does nothing.
     */
    public final void showProgress(boolean show) {
        if (show) {
            if (progressDialog == null) {
                progressDialog = new AlertDialog.Builder(this).create();
                View dialogView = LayoutInflater.from(this).inflate(R.layout.progress, null);
                progressDialog.setView(dialogView);
                // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before the
                // dialog is shown.
                progressDialog.requestWindowFeature(1);
                // The dialog cannot be closed by Back or by an outside touch, so only the
                // showProgress(false) path hides it.
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                if (progressDialog.getWindow() != null) {
                    ComponentUtil.setWindowColor(progressDialog.getWindow(), 0);
                }
                LinearLayout linear = (LinearLayout) dialogView.findViewById(R.id.linear2);
                ImageView image = (ImageView) dialogView.findViewById(R.id.image);
                GradientDrawable rippleDrawable = new GradientDrawable();
                rippleDrawable.setCornerRadius(25);
                rippleDrawable.setColor(0xCC000000);
                linear.setBackground(rippleDrawable);
                if (progressDialog.getWindow() != null) {
                    ComponentUtil.setWindowColor(progressDialog.getWindow(), 0);
                    // A dim amount of zero leaves the screen behind the transparent dialog at full
                    // brightness.
                    progressDialog.getWindow().setDimAmount(0.0f);
                }
                // The image's property is animated from 0 to 360 every 1200 ms.
                progressAnimator = ObjectAnimator.ofFloat(image, StringDecryptor.decrypt("", ""), 0, 360);
                progressAnimator.setDuration(1200L);
                progressAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                // Linear timing keeps the speed constant, so there is no ease-in or ease-out pause
                // at each repeat.
                progressAnimator.setInterpolator(new LinearInterpolator());
            }
            progressDialog.show();
            progressAnimator.start();
        } else if (progressDialog != null && progressDialog.isShowing()) {
            // Instead of acting at once, the false path posts an ObjectRunnable built with this
            // activity and 19, which runs 300 ms later on the main looper.
            new Handler().postDelayed(new ObjectRunnable(this, 19), 300L);
        }
    }

    /**
     * Gives target a rounded fill with a stroke and a ripple. Color.parseColor throws
     * IllegalArgumentException on any colour text it cannot parse. The radius is in pixels, and
     * strokeWidth is truncated, so 2.7 gives a 2 px stroke.
     */
    public final void applyRippleStyle(View target, String colorNormal, String colorPressed, double radius, double strokeWidth, String colorStroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(colorNormal));
        drawable.setCornerRadius((float)radius);
        // The stroke colour is built from a fixed prefix plus colorStroke with one substring
        // removed before it is parsed.
        drawable.setStroke((int)strokeWidth, Color.parseColor(StringDecryptor.decrypt("", "") + colorStroke.replace(StringDecryptor.decrypt("", ""), "")));
        // A single empty state set matches every state, so colorPressed is the ripple colour at
        // all times.
        int[][] states = new int[][]{new int[0]};
        int[] colors = new int[]{Color.parseColor(colorPressed)};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        // With a null mask, the ripple is clipped to the content drawable's rounded shape.
        RippleDrawable rippleDrawable = new RippleDrawable(colorStateList, drawable, null);
        target.setBackground(rippleDrawable);
    }

    /**
     * Unlike loadBalance, this sends the history request to getGetTransferHistoryEndpoint() with
     * no progress dialog. Its response goes to historyCallback.
     */
    public final void loadTransferHistory() {
        apiManager.getString(StringDecryptor.decrypt("", ""), "");
        historyRequest.queryParams = historyParams = new HashMap<>();
        historyRequest.sendRequest(StringDecryptor.decrypt("", ""),
            NativeConfig.getBaseUrl() + NativeConfig.getGetTransferHistoryEndpoint(), "", historyCallback);
        historyParams.clear();
    }

    /**
     * Renders one row per map in items, and each row's position doubles as its id.
     */
    public final class TransferHistoryAdapter extends BaseAdapter {
        public final ArrayList<HashMap<String, Object>> items;

        public TransferHistoryAdapter(ArrayList<HashMap<String, Object>> list) {
            // The list is stored by reference, so later changes to it show up in this adapter once
            // the list view redraws.
            this.items = list;
        }

        @Override
        public int getCount() { return items.size(); }

        @Override
        public Object getItem(int position) { return items.get(position); }

        @Override
        public long getItemId(int position) { return position; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = getLayoutInflater();
            View itemView = convertView;
            // Recycled views are reused, and only a missing one is inflated, with no parent.
            if (itemView == null) {
                itemView = inflater.inflate(R.layout.transfer_history, null);
            }
            LinearLayout linear54 = (LinearLayout) itemView.findViewById(R.id.linear54);
            LinearLayout linear52 = (LinearLayout) itemView.findViewById(R.id.linear52);
            TextView date = (TextView) itemView.findViewById(R.id.date);
            TextView uid = (TextView) itemView.findViewById(R.id.uid);
            TextView amount = (TextView) itemView.findViewById(R.id.amount);
            UiHelper.makeClickable(linear54);
            // Each value read from a row map goes through toString(), so a row missing any
            // looked-up key throws NullPointerException.
            date.setText(items.get(position).get(StringDecryptor.decrypt("", "")).toString());
            GradientDrawable drawable = new GradientDrawable();
            // The row corner radius is 6 dp truncated to whole pixels, for example 6 × 2.75 =
            // 16.5, which gives 16.
            drawable.setCornerRadius((int)DeviceUtils.dpToPx(getApplicationContext(), 6));
            drawable.setColor(0xFF07031A);
            linear54.setBackground(drawable);
            String type = MessageFormatter.lookupString("", "", items.get(position));
            // Rows whose looked-up type equals the fixed string get a green amount, 0xFF8BC34A,
            // and all other rows fall to the red branch.
            if (type.equals(StringDecryptor.decrypt("", ""))) {
                amount.setText(items.get(position).get(StringDecryptor.decrypt("", "")).toString());
                amount.setTextColor(0xFF8BC34A);
                uid.setText(StringDecryptor.decrypt("", "").concat(items.get(position).get(StringDecryptor.decrypt("", "")).toString()));
            } else {
                amount.setText(items.get(position).get(StringDecryptor.decrypt("", "")).toString());
                // The red branch uses 0xFFF44336 and fills the uid text with its own prefix and
                // map key.
                amount.setTextColor(0xFFF44336);
                uid.setText(StringDecryptor.decrypt("", "").concat(items.get(position).get(StringDecryptor.decrypt("", "")).toString()));
            }
            return itemView;
        }
    }
}
