/*
 * Opens a bottom sheet for renaming up to four players of one team. The parallel arrays share one
 * index. Every index whose ffKeys entry equals selectedKey is a candidate, and it gets an input
 * row only if its change count is below changeLimit, its join time is no older than
 * editWindowMinutes, and it has a player id. Each row shown is paired with its player id and
 * handed to ChipOrSubmitClickListener (kind 1) for saving. If no row qualifies, the save button is
 * hidden and an error is shown.
 */
package unnamed;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorMatchDetailsActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class InGameNameChangeListener implements View.OnClickListener {
    public final MatchTeamAdapter adapter;
    /**
     * These arrays are read at the same index as ffKeys but may be shorter; a missing entry falls
     * back to a count of 0 or an empty string.
     */
    public final String[] playerNames;
    public final String[] playerIds;
    public final String[] ffKeys;
    public final String[] slotCount;
    public final String[] joinTimes;
    /**
     * A slot whose recorded change count is equal to or above this value is not offered for
     * editing.
     */
    public final int changeLimit;
    /**
     * The allowed age of the join time in whole minutes; a slot older than this cannot be edited.
     */
    public final int editWindowMinutes;
    public final String selectedKey;

    public InGameNameChangeListener(MatchTeamAdapter adapter, String[] playerNames, String[] playerIds, String[] ffKeys, String[] slotCount, String[] joinTimes, int changeLimit, int editWindowMinutes, String selectedKey) {
        this.adapter = adapter;
        this.playerNames = playerNames;
        this.playerIds = playerIds;
        this.ffKeys = ffKeys;
        this.slotCount = slotCount;
        this.joinTimes = joinTimes;
        this.changeLimit = changeLimit;
        this.editWindowMinutes = editWindowMinutes;
        this.selectedKey = selectedKey;
    }

    @Override
    public final void onClick(View view) {
        MatchTeamAdapter adapter = this.adapter;
        CybelorMatchDetailsActivity activity = adapter.activity;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.TransparentBottomSheetDialog);
        View sheetView = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_ingame_name_change, null);
        TextInputLayout[] inputLayouts = {(TextInputLayout) sheetView.findViewById(R.id.tilPlayer1), (TextInputLayout) sheetView.findViewById(R.id.tilPlayer2), (TextInputLayout) sheetView.findViewById(R.id.tilPlayer3), (TextInputLayout) sheetView.findViewById(R.id.tilPlayer4)};
        EditText[] nameInputs = {(EditText) sheetView.findViewById(R.id.etPlayer1), (EditText) sheetView.findViewById(R.id.etPlayer2), (EditText) sheetView.findViewById(R.id.etPlayer3), (EditText) sheetView.findViewById(R.id.etPlayer4)};
        MaterialButton materialButton = (MaterialButton) sheetView.findViewById(R.id.btnSave);
        // All four rows start hidden and only the rows filled below are made visible. The null
        // check keeps a layout without one of the ids from crashing here.
        for (int i = 0; i < 4; i++) {
            if (inputLayouts[i] != null) {
                inputLayouts[i].setVisibility(View.GONE);
            }
        }
        ArrayList entries = new ArrayList();
        // Counts the rows shown so far and also serves as the index of the next free row, which
        // keeps the rows packed from the top.
        int filled = 0;
        for (int index = 0; index < this.ffKeys.length; index++) {
            if (this.ffKeys[index].equals(this.selectedKey)) {
                // Count text must parse as an integer (surrounding spaces are trimmed), because
                // parseInt's exception is not caught in this method.
                int changeCount = index < this.slotCount.length ? Integer.parseInt(this.slotCount[index].trim()) : 0;
                String joinTime = index < this.joinTimes.length ? this.joinTimes[index].trim() : "";
                String playerId = index < this.playerIds.length ? this.playerIds[index].trim() : "";
                String playerName = index < this.playerNames.length ? this.playerNames[index].trim() : "";
                // Editing is only allowed within the given number of minutes after the join time
                boolean withinWindow = false;
                if (!joinTime.isEmpty()) {
                    try {
                        Date parse = new SimpleDateFormat(StringDecryptor.decrypt("", ""), Locale.US).parse(joinTime);
                        // Elapsed time is truncated to whole minutes by dividing milliseconds by
                        // 60000. For example, 30 min 59 s gives 30, which passes a 30-minute
                        // window. A join time in the future gives a negative value and also
                        // passes.
                        if (parse != null && ((new Date().getTime() - parse.getTime()) / 60000) <= ((long) this.editWindowMinutes)) {
                            withinWindow = true;
                        }
                    } catch (Exception e) {
                        // An unparseable join time counts as outside the window. An empty join
                        // time never reaches the parse and stays false as well.
                        withinWindow = false;
                    }
                }
                // The filled < 4 check caps the sheet at four rows even when more slots match the
                // key.
                if (changeCount < this.changeLimit && withinWindow && !playerId.isEmpty() && filled < 4) {
                    TextInputLayout textInputLayout = inputLayouts[filled];
                    textInputLayout.setVisibility(View.VISIBLE);
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringDecryptor.decrypt("", ""));
                    // The hint uses the one-based slot position, so index 2 is shown as 3, wrapped
                    // in fixed text around the current name.
                    sb.append(index + 1);
                    sb.append(StringDecryptor.decrypt("", ""));
                    sb.append(playerName);
                    sb.append(StringDecryptor.decrypt("", ""));
                    textInputLayout.setHint(sb.toString());
                    nameInputs[filled].setText(playerName);
                    // The EditText itself is stored rather than its text, so the save listener
                    // reads whatever the user typed at save time.
                    entries.add(new Pair(playerId, nameInputs[filled]));
                    filled++;
                }
            }
        }
        // With nothing editable the sheet still opens, but without a save button and with an error
        // shown.
        if (entries.isEmpty()) {
            materialButton.setVisibility(View.GONE);
            UiHelper.showError(activity, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else {
            materialButton.setOnClickListener(new ChipOrSubmitClickListener(adapter, entries, materialButton, bottomSheetDialog, 1));
        }
        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.show();
    }
}
