package com.cybelor.ffkhelobd.activities;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.HttpRequestSender;
import unnamed.RefreshTimerTask;
import unnamed.StringDecryptor;
import unnamed.UiHelper;

public final class HistoryCallback implements HttpRequestSender.RequestCallback {
    public final CybelorHistoryActivity activity;

    public HistoryCallback(CybelorHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String str) {
        CybelorHistoryActivity activity = this.activity;
        activity.isLoading = false;
        if (activity.page == 1) {
            activity.historyListView.setVisibility(8);
            activity.emptyLayout.setVisibility(0);
            activity.emptyTextView.setText(StringDecryptor.decrypt("", ""));
        }
    }

    @Override
    public final void onSuccess(String str, String str2) {
        CybelorHistoryActivity activity = this.activity;
        ArrayList<HashMap<String, Object>> arrayList = activity.historyList;
        activity.refreshTask = new RefreshTimerTask(this);
        activity.timer.schedule(activity.refreshTask, 450);

        activity.isLoading = false;
        try {
            HashMap hashMap = (HashMap) new Gson().fromJson(str2, new MapTypeToken().getType());
            if (hashMap.get(StringDecryptor.decrypt("", "")).toString().equals(StringDecryptor.decrypt("", ""))) {
                if (activity.page == 1) {
                    activity.historyListView.setVisibility(8);
                    activity.emptyLayout.setVisibility(0);
                    activity.emptyTextView.setText(hashMap.get(StringDecryptor.decrypt("", "")).toString());
                }
                activity.hasMore = false;
                return;
            }
            String json = new Gson().toJson(hashMap.get(StringDecryptor.decrypt("", "")));
            arrayList = (ArrayList) new Gson().fromJson(json, new ResponseMapListTypeToken().getType());
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }
            if (activity.page == 1) {
                activity.historyList.clear();
            }
            activity.historyList.addAll(arrayList);
            activity.hasMore = arrayList.size() >= 20;
            if (activity.historyListView.getAdapter() == null || activity.page == 1) {
                activity.historyListView.setAdapter(activity.new HistoryAdapter(activity.historyList));
            } else {
                activity.historyListView.getAdapter().notifyDataSetChanged();
            }
            activity.historyListView.setVisibility(0);
            activity.emptyLayout.setVisibility(8);
        } catch (Exception e) {
            activity.isLoading = false;
            UiHelper.showError(activity, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            if (activity.page == 1) {
                activity.historyListView.setVisibility(8);
                activity.emptyLayout.setVisibility(0);
                activity.emptyTextView.setText(StringDecryptor.decrypt("", ""));
            }
        }
    }
}
