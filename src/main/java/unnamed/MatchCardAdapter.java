/*
 * Binds a list of match records, each a string-keyed map, to card views in a RecyclerView, showing
 * text fields, slot counts, a join button state and a countdown. The constructor parses each
 * record's date text once with the given pattern and writes the epoch milliseconds back into that
 * record, and MatchViewHolder.updateTimer reads a stored time from the record to build the
 * countdown. attachToRecyclerView needs a list with a LinearLayoutManager. It registers a scroll
 * listener that posts refreshTask on the adapter's handler when scrolling stops and removes it
 * while scrolling, with postPending preventing a second post.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cybelor.ffkhelobd.R;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class MatchCardAdapter extends RecyclerView.Adapter {

    /**
     * The records are changed in place, because the constructor adds a timestamp entry to each
     * map; a null list counts as zero items.
     */
    public final List<HashMap<String, Object>> items;
    /**
     * Built with the device's default locale, and the constructor uses this one instance to parse
     * every record's date.
     */
    public final SimpleDateFormat dateFormat;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the adapter, so
     * construction must happen on a thread that has a looper.
     */
    public final Handler handler = new Handler();
    public final VisibleItemsPoller refreshTask;
    /**
     * Set when refreshTask is posted. In this class only cancelRefresh clears it, so
     * scheduleRefresh does nothing until then.
     */
    public boolean postPending = false;
    /**
     * Held weakly so the adapter does not keep the list view alive; it stays null until
     * attachToRecyclerView runs.
     */
    public WeakReference<RecyclerView> recyclerRef;
    public LinearLayoutManager layoutManager;
    /**
     * Starts at -1 so that the first bind at position 0 already raises it.
     */
    public int lastAnimatedPosition = -1;



    public MatchCardAdapter(List<HashMap<String, Object>> list, String dateFormatPattern) {
        this.items = list;
        this.dateFormat = new SimpleDateFormat(dateFormatPattern, Locale.getDefault());
        // Stable ids let RecyclerView match rows across data changes; getItemId derives them from
        // a field of each record.
        setHasStableIds(true);

        if (items != null) {
            for (HashMap<String, Object> item : items) {
                // A missing date entry becomes an empty string, which fails to parse and leaves
                // the timestamp at 0.
                String rawDate = item.get(StringDecryptor.decrypt("", "")) != null ? item.get(StringDecryptor.decrypt("", "")).toString().trim() : "";
                long timestamp = 0;
                try {
                    // Parse errors are swallowed, so a bad date stores 0, which updateTimer treats
                    // as having no countdown.
                    Date parsed = dateFormat.parse(rawDate);
                    timestamp = parsed != null ? parsed.getTime() : 0;
                } catch (Exception ignored) {

                }
                // The primitive long is boxed to a Long, which is one of the types updateTimer's
                // instanceof checks accept.
                item.put(StringDecryptor.decrypt("", ""), timestamp);
            }
        }
        // Created only after every record has been prepared, and given this adapter.
        this.refreshTask = new VisibleItemsPoller(this);
    }



    /**
     * Inflates the room layout with no parent, fills the room, password and time with fixed
     * prefixes and sets the title as given, then shows the result as an untitled dialog that can
     * be cancelled.
     */
    public static void showRoomDialog(MatchCardAdapter adapter, Context context, String room, String pass, String title, String matchTime) {
        View view = LayoutInflater.from(context).inflate(R.layout.room_id_pass, null);

        TextView tvRoom = (TextView) view.findViewById(R.id.tv_room_id);
        TextView tvPass = (TextView) view.findViewById(R.id.tv_room_pass);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_match_title);
        TextView tvTime = (TextView) view.findViewById(R.id.tv_match_time);

        ImageView btnCopyRoom = (ImageView) view.findViewById(R.id.btn_copy_room_id);
        ImageView btnCopyPass = (ImageView) view.findViewById(R.id.btn_copy_room_pass);
        ImageView btnClose = (ImageView) view.findViewById(R.id.btn_close);

        tvRoom.setText(StringDecryptor.decrypt("", "") + room);
        tvPass.setText(StringDecryptor.decrypt("", "") + pass);
        tvTitle.setText(title);
        tvTime.setText(StringDecryptor.decrypt("", "") + matchTime);
        // Making the room and password selectable lets the user copy them by long-press as well as
        // with the copy buttons.
        tvRoom.setTextIsSelectable(true);
        tvPass.setTextIsSelectable(true);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(true);

        if (dialog.getWindow() != null) {
            // The transparent window background lets the layout's own shape show through; the
            // width matches the window and the height wraps the content.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        dialog.show();

        // The listeners are attached after show(), which still works because no click can reach
        // the dialog before it is visible.
        btnClose.setOnClickListener(new DismissClickListener(dialog, 0));
        btnCopyRoom.setOnClickListener(new ClipboardCopyListener(context, room, 0));
        btnCopyPass.setOnClickListener(new ClipboardCopyListener(context, pass, 1));
    }

    /**
     * Stores the weak reference first, then throws IllegalStateException if the list has no
     * LinearLayoutManager, before any listener is registered.
     */
    public final void attachToRecyclerView(@NonNull RecyclerView recycler) {
        this.recyclerRef = new WeakReference<RecyclerView>(recycler);

        if (!(recycler.getLayoutManager() instanceof LinearLayoutManager)) {
            throw new IllegalStateException(StringDecryptor.decrypt("", ""));
        }

        this.layoutManager = (LinearLayoutManager) recycler.getLayoutManager();

        // The refresh runs only while the list is idle: dragging or settling cancels a pending
        // post, and returning to idle posts it again.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scheduleRefresh();
                } else {
                    cancelRefresh();
                }
            }
        });

        // Posts the task once right away, so it runs without waiting for a first scroll to end.
        scheduleRefresh();
    }

    /**
     * Posts at most once while the flag is set. Calling this again before cancelRefresh has no
     * effect.
     */
    public final void scheduleRefresh() {
        if (!postPending && refreshTask != null) {
            postPending = true;
            handler.post(refreshTask);
        }
    }

    /**
     * Clears the flag before removing the queued run; removeCallbacks does nothing when no run is
     * queued.
     */
    public final void cancelRefresh() {
        postPending = false;
        if (refreshTask != null) handler.removeCallbacks(refreshTask);
    }



    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // A null list or an out-of-range position gives NO_ID.
        if (items == null || position < 0 || position >= items.size()) return RecyclerView.NO_ID;
        try {
            // The id entry is turned into text. If it ends with a certain suffix, exactly two
            // characters are cut, whatever the suffix's length: for a 5-character text, only the
            // first 3 are parsed.
            String idStr = String.valueOf(items.get(position).get(StringDecryptor.decrypt("", "")));
            if (idStr.endsWith(StringDecryptor.decrypt("", ""))) {
                idStr = idStr.substring(0, idStr.length() - 2);
            }
            // A missing id becomes the text "null", fails to parse and falls back to the row's
            // position.
            return Long.parseLong(idStr);
        } catch (Exception e) {
            return position;
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, as RecyclerView requires. Every row uses this one
        // layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.freefire_match_card, parent, false);
        return new MatchViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder is the only source of holders and it creates
        // only MatchViewHolder.
        MatchViewHolder vh = (MatchViewHolder) holder;
        HashMap<String, Object> item = items.get(position);

        TextView joinerView = vh.joiner;
        ProgressBar progressBar2 = vh.progress2;
        ProgressBar progressBar1 = vh.progress;
        View joinButton = vh.joinButton;

        // The holder keeps the record so that updateTimer can run later without looking up a
        // position.
        vh.item = item;

        // Reset image view with loading indicator
        vh.imageBg.setImageDrawable(null);
        // The image is cleared and the spinner shown before the load starts, so a reused card does
        // not show the previous record's image; the holder is passed to GlideImageListener.
        vh.progressImage.setVisibility(View.VISIBLE);

        View roomLayout = vh.itemView.findViewById(R.id.Room);
        String imageUrl = String.valueOf(item.get(StringDecryptor.decrypt("", "")));

        // Load image with Glide
        Glide.with(vh.imageBg.getContext())
                .load(imageUrl)
                .override(800, 400)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new GlideImageListener(vh))
                .into(vh.imageBg);

        // Remember the furthest position bound so far
        if (vh.getAdapterPosition() > lastAnimatedPosition) {
            lastAnimatedPosition = vh.getAdapterPosition();

        }

        // Missing entries print as "null", because String.valueOf and string concatenation both
        // turn null into that text.
        vh.title.setText(String.valueOf(item.get(StringDecryptor.decrypt("", ""))));
        vh.time.setText(String.valueOf(item.get(StringDecryptor.decrypt("", ""))));
        vh.prize.setText(item.get(StringDecryptor.decrypt("", "")) + StringDecryptor.decrypt("", ""));
        vh.map.setText(String.valueOf(item.get(StringDecryptor.decrypt("", ""))));
        vh.type.setText(StringDecryptor.decrypt("", "") + item.get(StringDecryptor.decrypt("", "")));
        vh.kill.setText(item.get(StringDecryptor.decrypt("", "")) + StringDecryptor.decrypt("", ""));
        vh.fee.setText(StringDecryptor.decrypt("", "") + item.get(StringDecryptor.decrypt("", "")) + StringDecryptor.decrypt("", ""));

        int maxPlayers = 0;
        int currentPlayers = 0;
        try {
            // Counts may come as decimal text, so they are parsed as doubles and truncated: "48.0"
            // gives 48. If either parse fails, the values reached so far are kept, the progress
            // bars are left unset, and the joiner text shows the raw entries instead.
            maxPlayers = (int) Double.parseDouble(item.get(StringDecryptor.decrypt("", "")).toString());
            currentPlayers = (int) Double.parseDouble(item.get(StringDecryptor.decrypt("", "")).toString());
            progressBar1.setMax(maxPlayers);
            progressBar2.setMax(maxPlayers);
            progressBar1.setProgress(currentPlayers);
            joinerView.setText(currentPlayers + StringDecryptor.decrypt("", "") + maxPlayers + StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            joinerView.setText(item.get(StringDecryptor.decrypt("", "")) + StringDecryptor.decrypt("", "") + item.get(StringDecryptor.decrypt("", "")) + StringDecryptor.decrypt("", ""));
        }

        String adminJoin = String.valueOf(item.get(StringDecryptor.decrypt("", "")));
        String userJoined = String.valueOf(item.get(StringDecryptor.decrypt("", "")));
        String status;

        // The admin-join flag decides first and gives a green, enabled button with no click
        // action. Otherwise a full match or a user who has already joined gives a red, disabled
        // button. Only the remaining case gets the amber button, which clicks through to
        // ExtrasClickListener.
        if (StringDecryptor.decrypt("", "").equalsIgnoreCase(adminJoin)) {
            status = StringDecryptor.decrypt("", "");
            joinButton.setEnabled(true);
            joinButton.setBackground(ContextCompat.getDrawable(vh.itemView.getContext(), R.drawable.green_btn));
            // Every branch sets or clears the click listener because holders are reused, and a
            // leftover listener would act on the previous record.
            joinButton.setOnClickListener(null);
        } else {
            // If the counts failed to parse, both stay 0, and 0 >= 0 marks the match as full here.
            if (currentPlayers >= maxPlayers || StringDecryptor.decrypt("", "").equalsIgnoreCase(userJoined)) {
                status = StringDecryptor.decrypt("", "");
                joinButton.setEnabled(false);
                joinButton.setBackground(ContextCompat.getDrawable(vh.itemView.getContext(), R.drawable.red_btn));
                joinButton.setOnClickListener(null);
            } else {
                status = StringDecryptor.decrypt("", "");
                joinButton.setEnabled(true);
                joinButton.setBackground(ContextCompat.getDrawable(vh.itemView.getContext(), R.drawable.amber_btn));
                joinButton.setOnClickListener(new ExtrasClickListener(item, 0));
            }
        }

        vh.statusText.setText(status);

        // Set progress visibility based on fill status
        if (currentPlayers >= maxPlayers) {
            progressBar1.setVisibility(View.GONE);
            progressBar2.setVisibility(View.VISIBLE);
            progressBar2.setProgress(100);
        } else {
            progressBar1.setVisibility(View.VISIBLE);
            progressBar2.setVisibility(View.GONE);
        }

        // Set remaining slot text
        int remaining = 0;
        // If total fails to parse, both values stay 0 and remaining is 0. If only current fails,
        // it falls to 0 and the whole total shows as remaining. A negative difference leaves
        // remaining at 0. For example, total 50 and current 48 give 2.
        int total = 0;
        int current;
        try {
            total = (int) Double.parseDouble(String.valueOf(item.get(StringDecryptor.decrypt("", ""))));
            current = (int) Double.parseDouble(String.valueOf(item.get(StringDecryptor.decrypt("", ""))));
        } catch (Exception e) {
            current = 0;
        }
        if (total - current >= 0) remaining = total - current;

        // Zero or fewer remaining slots shows a fixed text instead of a count.
        vh.joiner2.setText(remaining <= 0 ? StringDecryptor.decrypt("", "") : remaining + StringDecryptor.decrypt("", ""));

        // Room button enable/disable
        if (StringDecryptor.decrypt("", "").equalsIgnoreCase(adminJoin)) {
            roomLayout.setEnabled(true);
            roomLayout.setOnClickListener(new ActionClickListener(0, vh, item));
        } else {
            roomLayout.setOnClickListener(new ClickDispatcher(vh, 0));
        }

        // Set click listener on the entire item view
        vh.itemView.setOnClickListener(new ExtrasClickListener(item, 1));

        // Update timer immediately
        vh.updateTimer(System.currentTimeMillis());
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        MatchViewHolder vh = (MatchViewHolder) holder;
        super.onViewDetachedFromWindow(vh);
        // Clears any running animation on the card when it leaves the window, so a reattached
        // holder does not carry it on.
        vh.itemView.clearAnimation();
    }

    @Override
    public final void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        MatchViewHolder vh = (MatchViewHolder) holder;
        super.onViewRecycled(vh);
        // Cancels any pending Glide request for this view, so a late load cannot draw into a
        // holder that has been rebound to another record. The image and spinner are then reset.
        Glide.with(vh.imageBg.getContext()).clear(vh.imageBg);
        vh.imageBg.setImageDrawable(null);
        vh.progressImage.setVisibility(View.GONE);
    }

    /**
     * Looks up the card's views once and keeps the bound record plus a cache of the countdown
     * text.
     */
    public final class MatchViewHolder extends RecyclerView.ViewHolder {
        public final TextView title, time, timer, prize, map, type, kill, fee, joiner, joiner2, statusText;
        public final ImageView imageBg;
        public final ProgressBar progress, progress2;
        public final ProgressBar progressImage;
        public final View joinButton;

        public HashMap<String, Object> item;
        /**
         * Points to the enclosing adapter, the same object as the implicit outer this.
         */
        public final MatchCardAdapter adapter = MatchCardAdapter.this;

        public MatchViewHolder(@NonNull View v) {
            super(v);
            title = v.findViewById(R.id.Title);
            time = v.findViewById(R.id.Time);
            timer = v.findViewById(R.id.Timer);
            prize = v.findViewById(R.id.Prize);
            map = v.findViewById(R.id.Map);
            type = v.findViewById(R.id.Type);
            kill = v.findViewById(R.id.Kill);
            fee = v.findViewById(R.id.Fee);
            joiner = v.findViewById(R.id.Joiner);
            joiner2 = v.findViewById(R.id.Joiner2);
            statusText = v.findViewById(R.id.Tv9);
            progress = v.findViewById(R.id.Progress);
            progress2 = v.findViewById(R.id.Progress2);
            progressImage = v.findViewById(R.id.ProgressImage);
            imageBg = v.findViewById(R.id.image_bg);
            v.findViewById(R.id.overlay);
            joinButton = v.findViewById(R.id.Join);
        }

        /**
         * A reused buffer, so the countdown text is built without allocating a new builder on each
         * call.
         */
        public final StringBuilder timerBuilder = new StringBuilder();
        /**
         * Compared against each new text, so setText runs only when the shown text changes.
         */
        public String lastTimerText = "";

        /**
         * Reads the record's stored epoch time, accepting a Long or an Integer. A missing, zero,
         * negative or other-typed value shows one fixed text, a time already past shows another,
         * and a future time shows the time left until it.
         */
        public final void updateTimer(long now) {
            if (item == null) return;

            timerBuilder.setLength(0);
            Object timeObj = item.get(StringDecryptor.decrypt("", ""));
            long diff = timeObj instanceof Long ? (Long) timeObj : timeObj instanceof Integer ? ((Integer) timeObj).longValue() : 0;

            String timeText;

            if (diff <= 0) {
                timeText = StringDecryptor.decrypt("", "");
            } else {
                // For example, 90,061,000 ms left gives days 1, hours 25 % 24 = 1, minutes 1501 %
                // 60 = 1 and seconds 90061 % 60 = 1. The day divisor, 86,400,000, fits in an int.
                diff = diff - now;
                if (diff > 0) {
                    long days = diff / (1000 * 60 * 60 * 24);
                    long hours = (diff / (1000 * 60 * 60)) % 24;
                    long minutes = (diff / (1000 * 60)) % 60;
                    long seconds = (diff / 1000) % 60;

                    // The day part is added only when at least one full day remains. Hours,
                    // minutes and seconds are always formatted, using the default locale.
                    if (days > 0) timerBuilder.append(days).append(StringDecryptor.decrypt("", ""));
                    timerBuilder.append(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), hours, minutes, seconds));
                    timeText = timerBuilder.toString();
                } else {
                    timeText = StringDecryptor.decrypt("", "");
                }
            }

            // Skipping unchanged text avoids a redundant setText on each refresh.
            if (!timeText.equals(lastTimerText)) {
                timer.setText(timeText);
                lastTimerText = timeText;
            }
        }

    }

}
