/*
 * Turns the leaderboard API reply into what CybelorLeaderboardActivity shows, writing straight
 * into that activity's lists, map and views. onSuccess resets the old data and loading indicators,
 * parses the JSON with Gson, and then either shows the server's error message or fills the list
 * adapter, three podium slots from otherPlayers and the current user's own row from sessionData.
 * Any exception on the way ends in a generic error dialog. onFailure shows the client's error text
 * and hides the progress dialog. Both touch views, so ApiClient must call them on the UI thread.
 */
package com.cybelor.ffkhelobd.activities;

import android.view.View;
import android.widget.BaseAdapter;

import com.google.gson.Gson;
import com.cybelor.ffkhelobd.R;

import java.util.HashMap;

import unnamed.UiHelper;
import unnamed.StringDecryptor;
import unnamed.ImageLoader;
import unnamed.ApiClient;

public final class LeaderboardResponseHandler implements ApiClient.ResponseCallback {
    /**
     * The activity whose public lists, map and views both callbacks read and replace.
     */
    public final CybelorLeaderboardActivity leaderboard;

    public LeaderboardResponseHandler(CybelorLeaderboardActivity activity) {
        this.leaderboard = activity;
    }

    @Override
    public final void onSuccess(String tag, String response) {
        CybelorLeaderboardActivity act = leaderboard;

        // Old data is cleared and the refresh spinner and progress dialog are stopped before
        // parsing, so neither stays up if parsing throws.
        act.topPlayers.clear();
        act.otherPlayers.clear();
        act.extras.clear();
        act.sessionData.clear();

        act.Player.setVisibility(View.VISIBLE);
        act.materialRefreshLayout.setRefreshing(false);
        act.showProgressDialog(false);

        try {
            HashMap<String, Object> data = new Gson().fromJson(response,
                    new MapTypeToken().getType());
            
            // When the status field equals the error marker, the server's message is shown and no
            // lists are filled. sessionData then stays the map cleared above, so every check in
            // the user-row block fails and that row keeps its earlier text.
            if (data.get(StringDecryptor.decrypt("", "")).toString().equals(StringDecryptor.decrypt("", ""))) {
                UiHelper.showError(act, data.get(StringDecryptor.decrypt("", "")).toString(),
                        StringDecryptor.decrypt("", ""));
            } else {
                // Each section is serialised back to JSON and parsed again under the type tokens.
                // The activity fields then hold collections of those shapes instead of the generic
                // ones produced by the first parse.
                String topArrayJson = new Gson().toJson(data.get(StringDecryptor.decrypt("", "")));
                String otherArrayJson = new Gson().toJson(data.get(StringDecryptor.decrypt("", "")));
                String extrasJson = new Gson().toJson(data.get(StringDecryptor.decrypt("", "")));
                
                act.topPlayers = new Gson().fromJson(topArrayJson, new MapListTypeToken().getType());
                act.otherPlayers = new Gson().fromJson(otherArrayJson, new MapListTypeToken().getType());
                act.sessionData = new Gson().fromJson(extrasJson, new MapTypeToken().getType());

                // A new adapter wraps the freshly parsed topPlayers on every successful reply.
                act.Player.setAdapter(act.new LeaderboardAdapter(act.topPlayers));
                ((BaseAdapter) act.Player.getAdapter()).notifyDataSetChanged();

                // Podium order: slot 1 shows otherPlayers[1], slot 2 shows [0] and slot 3 shows
                // [2]. With 2 entries, slots 1 and 2 are shown and slot 3 is hidden; with 1 entry
                // only slot 2 is shown; with 0 entries all three are hidden.
                if (act.otherPlayers.size() > 1) {
                    act.rl_player_1.setVisibility(View.VISIBLE);
                    act.name_1.setText(act.otherPlayers.get(1).get(StringDecryptor.decrypt("", "")).toString());
                    // Win text is two decrypted prefixes followed by the field value, after
                    // replace has removed every occurrence of a decrypted substring; kill text
                    // uses one prefix and the same stripping.
                    act.win_1.setText(StringDecryptor.decrypt("", "")
                            .concat(StringDecryptor.decrypt("", "")
                            .concat(act.otherPlayers.get(1).get(StringDecryptor.decrypt("", "")).toString()
                            .replace(StringDecryptor.decrypt("", ""), ""))));
                    act.kill_1.setText(StringDecryptor.decrypt("", "")
                            .concat(act.otherPlayers.get(1).get(StringDecryptor.decrypt("", "")).toString()
                            .replace(StringDecryptor.decrypt("", ""), "")));
                    ImageLoader.loadCircleImage(act, act.otherPlayers.get(1).get(StringDecryptor.decrypt("", "")).toString(),
                        act.profile_1);
                    // The verified mark shows only when the field's text exactly equals the
                    // decrypted value; otherwise it is GONE.
                    act.verifyed_1.setVisibility(act.otherPlayers.get(1).get(StringDecryptor.decrypt("", ""))
                            .toString().equals(StringDecryptor.decrypt("", "")) ? View.VISIBLE : View.GONE);
                } else {
                    act.rl_player_1.setVisibility(View.GONE);
                }

                // Slot 2 needs at least one entry, the first in the list.
                if (act.otherPlayers.size() > 0) {
                    act.rl_player_2.setVisibility(View.VISIBLE);
                    act.name_2.setText(act.otherPlayers.get(0).get(StringDecryptor.decrypt("", "")).toString());
                    act.win_2.setText(StringDecryptor.decrypt("", "")
                            .concat(StringDecryptor.decrypt("", "")
                            .concat(act.otherPlayers.get(0).get(StringDecryptor.decrypt("", "")).toString()
                            .replace(StringDecryptor.decrypt("", ""), ""))));
                    act.kill_2.setText(StringDecryptor.decrypt("", "")
                            .concat(act.otherPlayers.get(0).get(StringDecryptor.decrypt("", "")).toString()
                            .replace(StringDecryptor.decrypt("", ""), "")));
                    ImageLoader.loadCircleImage(act, act.otherPlayers.get(0).get(StringDecryptor.decrypt("", "")).toString(),
                        act.profile_2);
                    act.verifyed_2.setVisibility(act.otherPlayers.get(0).get(StringDecryptor.decrypt("", ""))
                            .toString().equals(StringDecryptor.decrypt("", "")) ? View.VISIBLE : View.GONE);
                } else {
                    act.rl_player_2.setVisibility(View.GONE);
                }

                // Slot 3 needs at least three entries.
                if (act.otherPlayers.size() > 2) {
                    act.rl_player_3.setVisibility(View.VISIBLE);
                    act.name_3.setText(act.otherPlayers.get(2).get(StringDecryptor.decrypt("", "")).toString());
                    act.win_3.setText(StringDecryptor.decrypt("", "")
                            .concat(StringDecryptor.decrypt("", "")
                            .concat(act.otherPlayers.get(2).get(StringDecryptor.decrypt("", "")).toString()
                            .replace(StringDecryptor.decrypt("", ""), ""))));
                    act.kill_3.setText(StringDecryptor.decrypt("", "")
                            .concat(act.otherPlayers.get(2).get(StringDecryptor.decrypt("", "")).toString()
                            .replace(StringDecryptor.decrypt("", ""), "")));
                    ImageLoader.loadCircleImage(act, act.otherPlayers.get(2).get(StringDecryptor.decrypt("", "")).toString(),
                        act.profile_3);
                    act.verifyed_3.setVisibility(act.otherPlayers.get(2).get(StringDecryptor.decrypt("", ""))
                            .toString().equals(StringDecryptor.decrypt("", "")) ? View.VISIBLE : View.GONE);
                } else {
                    if (act.rl_player_3 != null) {
                        act.rl_player_3.setVisibility(View.GONE);
                    }
                }
            }

            // Fill in the current user's own row
            if (act.sessionData != null) {
                // Each user field is guarded by containsKey and a null check, so a missing or null
                // value leaves that view's previous content.
                if (act.sessionData.containsKey(StringDecryptor.decrypt("", ""))) {
                    if (act.sessionData.get(StringDecryptor.decrypt("", "")) != null) {
                        act.Name.setText(act.sessionData.get(StringDecryptor.decrypt("", "")).toString());
                    }
                }

                if (act.sessionData.containsKey(StringDecryptor.decrypt("", ""))) {
                    if (act.sessionData.get(StringDecryptor.decrypt("", "")) != null) {
                        // The win label puts its first prefix on one line and the second prefix
                        // plus the value on the next.
                        act.Win.setText(StringDecryptor.decrypt("", "")
                                .concat("\n"
                                .concat(StringDecryptor.decrypt("", "")
                                .concat(act.sessionData.get(StringDecryptor.decrypt("", "")).toString()
                                .replace(StringDecryptor.decrypt("", ""), "")))));
                    }
                }

                if (act.sessionData.containsKey(StringDecryptor.decrypt("", ""))) {
                    if (act.sessionData.get(StringDecryptor.decrypt("", "")) != null) {
                        act.Kill.setText(StringDecryptor.decrypt("", "")
                                .concat("\n"
                                .concat(act.sessionData.get(StringDecryptor.decrypt("", "")).toString()
                                .replace(StringDecryptor.decrypt("", ""), ""))));
                    }
                }

                if (act.sessionData.containsKey(StringDecryptor.decrypt("", ""))) {
                    if (act.sessionData.get(StringDecryptor.decrypt("", "")) != null) {
                        // The ranking is stripped like the other numbers and then compared. Three
                        // exact values get the king, sliver or bronze badge with rankbg hidden.
                        // Any other value is shown as prefix plus ranking in Rank, with the badge
                        // hidden and rankbg shown.
                        String ranking = act.sessionData.get(StringDecryptor.decrypt("", "")).toString()
                                .replace(StringDecryptor.decrypt("", ""), "");
                        
                        if (ranking.equals(StringDecryptor.decrypt("", ""))) {
                            act.myBadge.setVisibility(View.VISIBLE);
                            act.rankbg.setVisibility(View.GONE);
                            act.myBadge.setImageResource(R.drawable.king);
                        } else if (ranking.equals(StringDecryptor.decrypt("", ""))) {
                            act.myBadge.setVisibility(View.VISIBLE);
                            act.rankbg.setVisibility(View.GONE);
                            act.myBadge.setImageResource(R.drawable.sliver);
                        } else if (ranking.equals(StringDecryptor.decrypt("", ""))) {
                            act.myBadge.setVisibility(View.VISIBLE);
                            act.rankbg.setVisibility(View.GONE);
                            act.myBadge.setImageResource(R.drawable.bronze);
                        } else {
                            act.Rank.setText(StringDecryptor.decrypt("", "").concat(ranking));
                            act.myBadge.setVisibility(View.GONE);
                            act.rankbg.setVisibility(View.VISIBLE);
                        }
                    }
                }

                if (act.sessionData.containsKey(StringDecryptor.decrypt("", ""))) {
                    if (act.sessionData.get(StringDecryptor.decrypt("", "")) != null) {
                        // VerifiedBadge is visible only on an exact match with the decrypted
                        // value.
                        if (act.sessionData.get(StringDecryptor.decrypt("", "")).toString()
                                .equals(StringDecryptor.decrypt("", ""))) {
                            act.VerifiedBadge.setVisibility(View.VISIBLE);
                        } else {
                            act.VerifiedBadge.setVisibility(View.GONE);
                        }
                    }
                }

                if (act.sessionData.containsKey(StringDecryptor.decrypt("", ""))) {
                    if (act.sessionData.get(StringDecryptor.decrypt("", "")) != null) {
                        // The user's avatar is loaded into the circular profile view through
                        // ImageLoader.
                        ImageLoader.loadCircleImage(act, act.sessionData.get(StringDecryptor.decrypt("", "")).toString(),
                            act.profile);
                    }
                }
            }

        } catch (Exception err) {
            // Malformed JSON, or a missing key whose get returns null before toString, ends here.
            // Views already updated before the throw keep their new values.
            UiHelper.showError(act, StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
        }
    }

    @Override
    public final void onFailure(String error) {
        CybelorLeaderboardActivity act = leaderboard;
        // Shows the error text from ApiClient and hides the progress dialog.
        UiHelper.showError(act, error, StringDecryptor.decrypt("", ""));
        act.showProgressDialog(false);
    }
}
