/*
 * Serves two click behaviors chosen by mode, and casts the owner, items, target and container
 * fields differently for each. Mode 0 selects a category chip in a MatchResultFragment: it stores
 * the category, reloads results, moves the highlight from the previous chip to the new one, and
 * scrolls to it. Any other mode reads player names from a MatchTeamAdapter's edit fields and
 * checks that none is blank. It then builds a JSON array and sends it to the player-name update
 * endpoint, and ButtonRequestCallback handles the response.
 */
package unnamed;

import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorMatchDetailsActivity;
import com.cybelor.ffkhelobd.managers.NativeConfig;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ChipOrSubmitClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object items;
    public final View target;
    public final KeyEvent.Callback container;

    public ChipOrSubmitClickListener(Object owner, Object items, View target, KeyEvent.Callback container, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.items = items;
        this.target = target;
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        switch(mode) {
            case 0:
                // chip click
                MatchResultFragment fragment = (MatchResultFragment) owner;
                // A one-element array used as a mutable holder. Slot 0 remembers the previously
                // selected chip, and sharing the array between listeners lets one click clear
                // another listener's highlight.
                LinearLayout[] chipRefs = (LinearLayout[]) items;
                LinearLayout chip = (LinearLayout) target;
                HorizontalScrollView scrollView = (HorizontalScrollView) container;
                
                // The clicked view's tag must be a boxed Integer index into fragment.categories. A
                // null tag or a tag of another type throws here.
                int idx = (int) view.getTag();
                // String.valueOf turns a missing value into the text "null" instead of throwing.
                fragment.selectedCategory = String.valueOf(fragment.categories.get(idx).get(StringDecryptor.decrypt("", "")));
                fragment.loadResults();

                if (chipRefs[0] != null) {
                    // Padding is read before setBackgroundResource and restored after it, because
                    // a new background drawable can replace the view's padding with its own.
                    int pL = chipRefs[0].getPaddingLeft();
                    int pT = chipRefs[0].getPaddingTop();
                    int pR = chipRefs[0].getPaddingRight();
                    int pB = chipRefs[0].getPaddingBottom();
                    chipRefs[0].setBackgroundResource(R.drawable.bg_chip_dark);
                    chipRefs[0].setPadding(pL, pT, pR, pB);
                }

                int pL = chip.getPaddingLeft();
                int pT = chip.getPaddingTop();
                int pR = chip.getPaddingRight();
                int pB = chip.getPaddingBottom();
                chip.setBackgroundResource(R.drawable.selected);
                chip.setPadding(pL, pT, pR, pB);
                // The new chip becomes the stored selection, so the next chip click resets this
                // one to the dark background.
                chipRefs[0] = chip;
    
                // Posted to the scroll view's queue, so it runs after this click handler returns
                // rather than during it.
                scrollView.post(new CenterScrollRunnable(chip, scrollView, 1));
                break;
            default:
                // submit click
                MatchTeamAdapter adapter = (MatchTeamAdapter) owner;
                ArrayList<Pair<Object, EditText>> rPairs = (ArrayList<Pair<Object, EditText>>) items;
                MaterialButton btnSubmit = (MaterialButton) target;
                BottomSheetDialog dialog = (BottomSheetDialog) container;
                CybelorMatchDetailsActivity activity = adapter.activity;
                
                try {
                JSONArray playersArray = new JSONArray();
    
                // Names are trimmed, and the first blank one aborts the whole submission with an
                // error. Nothing is sent and the button stays unchanged.
                for (Pair<Object, EditText> pair : rPairs) {
                    String playerName = pair.second.getText().toString().trim();
    
                    if (playerName.isEmpty()) {
                        UiHelper.showError(
                            activity,
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                        );
                        return;
                    }
    
                    JSONObject playerObj = new JSONObject();
                    playerObj.put(
                        StringDecryptor.decrypt("", ""),
                        pair.first
                    );
                    playerObj.put(
                        StringDecryptor.decrypt("", ""),
                        playerName
                    );
    
                    playersArray.put(playerObj);
                }
    
                // The button is disabled and dimmed before sending, so it cannot be pressed again
                // while the request is pending. ButtonRequestCallback receives the button, adapter
                // and dialog to handle the response.
                btnSubmit.setEnabled(false);
                btnSubmit.setText(StringDecryptor.decrypt("", ""));
                btnSubmit.setAlpha(0.7f);
    
                ApiClient sender = new ApiClient(activity);
                HashMap<String, Object> params = new HashMap<>();
                params.put(
                    StringDecryptor.decrypt("", ""),
                    playersArray.toString()
                );
                // The whole JSON array travels as one string parameter in queryParams, which must
                // be set before sendRequest is called.
                sender.queryParams = params;
                sender.sendRequest(
                    StringDecryptor.decrypt("", ""),
                    NativeConfig.getBaseUrl()
                        + NativeConfig.getUpdatePlayerNameEndpoint(),
                    StringDecryptor.decrypt("", ""),
                    new ButtonRequestCallback(
                            adapter,
                            dialog,
                            btnSubmit
                        )
                );
    
            } catch (Exception e) {
                UiHelper.showError(
                    activity,
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                );
            }
            break;
        }
    }
    
}
