package com.cybelor.ffkhelobd.activities;

import android.view.View;
import android.widget.BaseAdapter;

import com.google.gson.Gson;
import com.cybelor.ffkhelobd.R;

import java.util.HashMap;

import unnamed.UiHelper;
import unnamed.StringDecryptor;
import unnamed.ImageLoader;
import unnamed.HttpRequestSender;

public final class LeaderboardResponseHandler implements HttpRequestSender.RequestCallback {
    public final CybelorLeaderboardActivity leaderboard;

    public LeaderboardResponseHandler(CybelorLeaderboardActivity activity) {
        this.leaderboard = activity;
    }

    @Override
    public final void onSuccess(String tag, String response) {
        CybelorLeaderboardActivity act = leaderboard;

        act.topPlayers.clear();
        act.otherPlayers.clear();
        act.extras.clear();
        act.sessionData.clear();

        act.playerList.setVisibility(View.VISIBLE);
        act.refreshLayout.setRefreshing(false);
        act.showProgressDialog(false);

        try {
            HashMap<String, Object> data = new Gson().fromJson(response,
                    new StringObjectMapTypeToken(0).getType());
            
            if (data.get(StringDecryptor.decrypt("", "")).toString().equals(StringDecryptor.decrypt("", ""))) {
                UiHelper.showError(act, data.get(StringDecryptor.decrypt("", "")).toString(),
                        StringDecryptor.decrypt("", ""));
            } else {
                String topArrayJson = new Gson().toJson(data.get(StringDecryptor.decrypt("", "")));
                String otherArrayJson = new Gson().toJson(data.get(StringDecryptor.decrypt("", "")));
                String extrasJson = new Gson().toJson(data.get(StringDecryptor.decrypt("", "")));
                
                act.topPlayers = new Gson().fromJson(topArrayJson, new StringObjectMapListToken(0).getType());
                act.otherPlayers = new Gson().fromJson(otherArrayJson, new AltMapListTypeToken(0).getType());
                act.sessionData = new Gson().fromJson(extrasJson, new StringObjectMapTokenAlt(0).getType());

                act.playerList.setAdapter(act.new LeaderboardAdapter(act.topPlayers));
                ((BaseAdapter) act.playerList.getAdapter()).notifyDataSetChanged();

                if (act.otherPlayers.size() > 1) {
                    act.nameOne.setText(act.otherPlayers.get(1).get(StringDecryptor.decrypt("", "")).toString());
                    act.winOne.setText(StringDecryptor.decrypt("", "")
                            .concat(StringDecryptor.decrypt("", "")
                            .concat(act.otherPlayers.get(1).get(StringDecryptor.decrypt("", "")).toString()
                            .replace(StringDecryptor.decrypt("", ""), ""))));
                    act.killOne.setText(StringDecryptor.decrypt("", "")
                            .concat(act.otherPlayers.get(1).get(StringDecryptor.decrypt("", "")).toString()
                            .replace(StringDecryptor.decrypt("", ""), "")));
                    ImageLoader.loadCircleImage(act, act.otherPlayers.get(1).get(StringDecryptor.decrypt("", "")).toString(),
                        act.profileOne);
                    act.verifiedOne.setVisibility(act.otherPlayers.get(1).get(StringDecryptor.decrypt("", ""))
                            .toString().equals(StringDecryptor.decrypt("", "")) ? View.VISIBLE : View.GONE);
                } else {
                    act.playerOneLayout.setVisibility(View.GONE);
                }

                if (act.otherPlayers.size() > 0) {
                    act.nameTwo.setText(act.otherPlayers.get(0).get(StringDecryptor.decrypt("", "")).toString());
                    act.winTwo.setText(StringDecryptor.decrypt("", "")
                            .concat(StringDecryptor.decrypt("", "")
                            .concat(act.otherPlayers.get(0).get(StringDecryptor.decrypt("", "")).toString()
                            .replace(StringDecryptor.decrypt("", ""), ""))));
                    act.killTwo.setText(StringDecryptor.decrypt("", "")
                            .concat(act.otherPlayers.get(0).get(StringDecryptor.decrypt("", "")).toString()
                            .replace(StringDecryptor.decrypt("", ""), "")));
                    ImageLoader.loadCircleImage(act, act.otherPlayers.get(0).get(StringDecryptor.decrypt("", "")).toString(),
                        act.profileTwo);
                    act.verifiedTwo.setVisibility(act.otherPlayers.get(0).get(StringDecryptor.decrypt("", ""))
                            .toString().equals(StringDecryptor.decrypt("", "")) ? View.VISIBLE : View.GONE);
                } else {
                    act.playerTwoLayout.setVisibility(View.GONE);
                }

                if (act.otherPlayers.size() > 2) {
                    act.nameThree.setText(act.otherPlayers.get(2).get(StringDecryptor.decrypt("", "")).toString());
                    act.winThree.setText(StringDecryptor.decrypt("", "")
                            .concat(StringDecryptor.decrypt("", "")
                            .concat(act.otherPlayers.get(2).get(StringDecryptor.decrypt("", "")).toString()
                            .replace(StringDecryptor.decrypt("", ""), ""))));
                    act.killThree.setText(StringDecryptor.decrypt("", "")
                            .concat(act.otherPlayers.get(2).get(StringDecryptor.decrypt("", "")).toString()
                            .replace(StringDecryptor.decrypt("", ""), "")));
                    ImageLoader.loadCircleImage(act, act.otherPlayers.get(2).get(StringDecryptor.decrypt("", "")).toString(),
                        act.profileThree);
                    act.verifiedThree.setVisibility(act.otherPlayers.get(2).get(StringDecryptor.decrypt("", ""))
                            .toString().equals(StringDecryptor.decrypt("", "")) ? View.VISIBLE : View.GONE);
                } else {
                    if (act.playerThreeLayout != null) {
                        act.playerThreeLayout.setVisibility(View.GONE);
                    }
                }
            }

            // Fill in the current user's own row
            if (act.sessionData != null) {
                if (act.sessionData.containsKey(StringDecryptor.decrypt("", ""))) {
                    if (act.sessionData.get(StringDecryptor.decrypt("", "")) != null) {
                        act.myName.setText(act.sessionData.get(StringDecryptor.decrypt("", "")).toString());
                    }
                }

                if (act.sessionData.containsKey(StringDecryptor.decrypt("", ""))) {
                    if (act.sessionData.get(StringDecryptor.decrypt("", "")) != null) {
                        act.myWin.setText(StringDecryptor.decrypt("", "")
                                .concat("\n"
                                .concat(StringDecryptor.decrypt("", "")
                                .concat(act.sessionData.get(StringDecryptor.decrypt("", "")).toString()
                                .replace(StringDecryptor.decrypt("", ""), "")))));
                    }
                }

                if (act.sessionData.containsKey(StringDecryptor.decrypt("", ""))) {
                    if (act.sessionData.get(StringDecryptor.decrypt("", "")) != null) {
                        act.myKill.setText(StringDecryptor.decrypt("", "")
                                .concat("\n"
                                .concat(act.sessionData.get(StringDecryptor.decrypt("", "")).toString()
                                .replace(StringDecryptor.decrypt("", ""), ""))));
                    }
                }

                if (act.sessionData.containsKey(StringDecryptor.decrypt("", ""))) {
                    if (act.sessionData.get(StringDecryptor.decrypt("", "")) != null) {
                        String ranking = act.sessionData.get(StringDecryptor.decrypt("", "")).toString()
                                .replace(StringDecryptor.decrypt("", ""), "");
                        
                        if (ranking.equals(StringDecryptor.decrypt("", ""))) {
                            act.myBadge.setVisibility(View.VISIBLE);
                            act.myRankBadgeLayout.setVisibility(View.GONE);
                            act.myBadge.setImageResource(R.drawable.king);
                        } else if (ranking.equals(StringDecryptor.decrypt("", ""))) {
                            act.myBadge.setVisibility(View.VISIBLE);
                            act.myRankBadgeLayout.setVisibility(View.GONE);
                            act.myBadge.setImageResource(R.drawable.sliver);
                        } else if (ranking.equals(StringDecryptor.decrypt("", ""))) {
                            act.myBadge.setVisibility(View.VISIBLE);
                            act.myRankBadgeLayout.setVisibility(View.GONE);
                            act.myBadge.setImageResource(R.drawable.bronze);
                        } else {
                            act.myRank.setText(StringDecryptor.decrypt("", "").concat(ranking));
                            act.myBadge.setVisibility(View.GONE);
                            act.myRankBadgeLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

                if (act.sessionData.containsKey(StringDecryptor.decrypt("", ""))) {
                    if (act.sessionData.get(StringDecryptor.decrypt("", "")) != null) {
                        if (act.sessionData.get(StringDecryptor.decrypt("", "")).toString()
                                .equals(StringDecryptor.decrypt("", ""))) {
                            act.myVerifiedBadge.setVisibility(View.VISIBLE);
                        } else {
                            act.myVerifiedBadge.setVisibility(View.GONE);
                        }
                    }
                }

                if (act.sessionData.containsKey(StringDecryptor.decrypt("", ""))) {
                    if (act.sessionData.get(StringDecryptor.decrypt("", "")) != null) {
                        ImageLoader.loadCircleImage(act, act.sessionData.get(StringDecryptor.decrypt("", "")).toString(),
                            act.myProfile);
                    }
                }
            }

        } catch (Exception err) {
            UiHelper.showError(act, StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
        }
    }

    @Override
    public final void onFailure(String error) {
        CybelorLeaderboardActivity act = leaderboard;
        UiHelper.showError(act, error, StringDecryptor.decrypt("", ""));
        act.showProgressDialog(false);
    }
}
