/*
 * RecyclerView adapter that shows each team of a match as one card with up to four player rows.
 * Each item is a map whose newline-separated fields hold player names, dates, user ids and change
 * counts. Binding shows rows 2 to 4 only when their name entry is present, then reads the current
 * user's id from KeyValueDatabase. If that id is among the team's ids, an edit button appears,
 * enabled only while that entry's change count is below the limit and its date lies within the
 * allowed minutes. activity and items must be assigned before the adapter is used.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorMatchDetailsActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/** @noinspection ALL*/
public final class MatchTeamAdapter extends RecyclerView.Adapter {

    /**
     * Serves as the inflation context and the KeyValueDatabase context; it is public and is not
     * assigned anywhere in this class.
     */
    public CybelorMatchDetailsActivity activity;
    /**
     * One map per team card; its size is the item count, so a null list throws in getItemCount.
     */
    public ArrayList<HashMap<String, Object>> items;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TeamViewHolder h = (TeamViewHolder) holder;
        HashMap<String, Object> map = items.get(position);
        TextView teamSerial = h.serialText;
        View div1 = h.div1;
        View div2 = h.div2;
        View div3 = h.div3;
        View bg2 = h.playerBg2;
        View bg3 = h.playerBg3;
        View bg4 = h.playerBg4;
        Button nameButton = h.editNameButton;

        teamSerial.setText(StringDecryptor.decrypt("", "") + (map.get(StringDecryptor.decrypt("", "")).toString()));

        // Names and dates are parallel lists split on newline, entry i giving player i+1;
        // String.split drops trailing empty entries, so "A\nB\n\n" yields only two names.
        String[] names = map.get(StringDecryptor.decrypt("", "")).toString().split("\n");
        String[] dates = map.get(StringDecryptor.decrypt("", "")).toString().split("\n");
        // Row 1 is always shown, with empty text when a list has no entries at all.
        h.player1.setText(names.length > 0 ? names[0] : "");
        h.date1.setText(dates.length > 0 ? dates[0] : "");
        // A row and its divider show only when the name entry exists and is not empty; for example
        // "A\n\nC" hides row 2 but shows row 3.
        if (names.length > 1 && !names[1].isEmpty()) {
            div1.setVisibility(View.VISIBLE);
            bg2.setVisibility(View.VISIBLE);
            h.player2.setText(names[1]);
            h.date2.setText(dates.length > 1 ? dates[1] : "");
        } else {
            div1.setVisibility(View.GONE);
            bg2.setVisibility(View.GONE);
        }
        if (names.length > 2 && !names[2].isEmpty()) {
            div2.setVisibility(View.VISIBLE);
            bg3.setVisibility(View.VISIBLE);
            h.player3.setText(names[2]);
            h.date3.setText(dates.length > 2 ? dates[2] : "");
        } else {
            div2.setVisibility(View.GONE);
            bg3.setVisibility(View.GONE);
        }
        if (names.length > 3 && !names[3].isEmpty()) {
            div3.setVisibility(View.VISIBLE);
            bg4.setVisibility(View.VISIBLE);
            h.player4.setText(names[3]);
            h.date4.setText(dates.length > 3 ? dates[3] : "");
        } else {
            div3.setVisibility(View.GONE);
            bg4.setVisibility(View.GONE);
        }

        // Reads the current user's id, defaulting to an empty string when nothing is stored.
        String myUid = KeyValueDatabase.getInstance(activity).getString(StringDecryptor.decrypt("", ""), "");
        // Each list falls back to an empty array when its key is absent, so a team map without ids
        // never shows the edit button.
        String[] nameUids = map.containsKey(StringDecryptor.decrypt("", "")) ? map.get(StringDecryptor.decrypt("", "")).toString().split("\n") : new String[0];
        String[] teamUids = map.containsKey(StringDecryptor.decrypt("", "")) ? map.get(StringDecryptor.decrypt("", "")).toString().split("\n") : new String[0];
        String[] counts = map.containsKey(StringDecryptor.decrypt("", "")) ? map.get(StringDecryptor.decrypt("", "")).toString().split("\n") : new String[0];
        // Limit and gap come from the map when the key exists and from a StringDecryptor.decrypt
        // default otherwise; either must parse as an int or Integer.parseInt throws and binding
        // fails.
        int changeLimit = Integer.parseInt(map.containsKey(StringDecryptor.decrypt("", "")) ? MessageFormatter.lookupString("", "", map) : StringDecryptor.decrypt("", ""));
        int gapMinutes = Integer.parseInt(map.containsKey(StringDecryptor.decrypt("", "")) ? MessageFormatter.lookupString("", "", map) : StringDecryptor.decrypt("", ""));
        boolean foundUid = false;
        boolean canEdit = false;
        // Every index whose id equals the user's id is checked; a later match can set canEdit but
        // never clears it, so one editable entry is enough.
        for (int u = 0; u < teamUids.length; u++) {
            if (teamUids[u].equals(myUid)) {
                foundUid = true;
                // Count and date are read at the same index as the id, falling back to 0 and empty
                // when those lists are shorter; a count that is not a number throws.
                int used = u < counts.length ? Integer.parseInt(counts[u].trim()) : 0;
                String dateStr = u < dates.length ? dates[u].trim() : "";
                boolean withinGap = false;
                // An empty or unparsable date leaves withinGap false, so that entry cannot enable
                // editing.
                if (!dateStr.isEmpty()) {
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptor.decrypt("", ""), Locale.US);
                        Date createdDate = sdf.parse(dateStr);
                        if (createdDate != null) {
                            // Whole minutes since the stored date, truncated: 150000 ms gives 2,
                            // within a gap of 2, while 180000 ms gives 3, outside it; a future
                            // date gives a negative value, which counts as within the gap.
                            long diffMinutes = (new Date().getTime() - createdDate.getTime()) / 60000;
                            withinGap = diffMinutes <= gapMinutes;
                        }
                    } catch (Exception ignored) {
                    }
                }
                // Example: used 1 with limit 2 and 5 minutes elapsed against a gap of 10 enables
                // editing; used 2 with limit 2 does not.
                if (used < changeLimit && withinGap) canEdit = true;
            }
        }
        // Team members always see the button, dimmed and disabled once the limit or the time gap
        // is passed; users not in the team do not see it.
        if (foundUid) {
            nameButton.setVisibility(View.VISIBLE);
            if (canEdit) {
                nameButton.setEnabled(true);
                nameButton.setAlpha(1f);
                nameButton.setText(StringDecryptor.decrypt("", ""));
                nameButton.setOnClickListener(new InGameNameChangeListener(this, names, nameUids, teamUids, counts, dates, changeLimit, gapMinutes, myUid));
            } else {
                // No listener is set in this branch, so a recycled button can keep one from an
                // earlier bind; setEnabled(false) is what keeps it from receiving clicks.
                nameButton.setEnabled(false);
                nameButton.setAlpha(0.5f);
                nameButton.setText(StringDecryptor.decrypt("", ""));
            }
        } else {
            nameButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new TeamViewHolder(LayoutInflater.from(activity).inflate(R.layout.team, parent, false));
    }

    /**
     * Holds the views of one team card, looked up once per created holder so each bind only reads
     * fields.
     */
    public static final class TeamViewHolder extends RecyclerView.ViewHolder {

        public final TextView serialText;
        public final LinearLayout playerBg2;
        public final LinearLayout playerBg3;
        public final LinearLayout playerBg4;
        public final LinearLayout div1;
        public final LinearLayout div2;
        public final LinearLayout div3;
        public final Button editNameButton;
        public final TextView player1;
        public final TextView player2;
        public final TextView player3;
        public final TextView player4;
        public final TextView date1;
        public final TextView date2;
        public final TextView date3;
        public final TextView date4;

        public TeamViewHolder(@NonNull View view) {
            super(view);
            TextView teamName = view.findViewById(R.id.team_name);
            TextView serial = view.findViewById(R.id.Serial);
            this.serialText = serial;
            // player names//
            this.player1 = view.findViewById(R.id.Player1);
            this.player2 = view.findViewById(R.id.Player2);
            this.player3  = view.findViewById(R.id.Player3);
            this.player4 = view.findViewById(R.id.Player4);
            // team date//
            this.date1 = view.findViewById(R.id.Date1);
            this.date2 = view.findViewById(R.id.Date2);
            this.date3 = view.findViewById(R.id.Date3);
            this.date4 = view.findViewById(R.id.Date4);
            // div1 to div3 are shown and hidden together with playerBg2 to playerBg4, one pair for
            // each of rows 2 to 4.
            this.div1 = view.findViewById(R.id.div1);
            this.div2 = view.findViewById(R.id.div2);
            this.div3 = view.findViewById(R.id.div3);
            this.playerBg2 = view.findViewById(R.id.playerbg2);
            this.playerBg3 = view.findViewById(R.id.playerbg3);
            this.playerBg4 = view.findViewById(R.id.playerbg4);
            this.editNameButton = view.findViewById(R.id.btnEditName);
        }
    }
}
