/*
 * Handles each page of a paged history request for CybelorHistoryActivity. Page 1 replaces the
 * item list, and later pages append to it and notify the existing adapter. The result also sets
 * the activity's loading flag and its firstPage flag. Error views appear only while page 1 is
 * loading, so a failed later page leaves rows already shown on screen.
 */
package com.cybelor.ffkhelobd.activities;

import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ApiClient;
import unnamed.RefreshTimerTask;
import unnamed.StringDecryptor;
import unnamed.UiHelper;

public final class HistoryCallback implements ApiClient.ResponseCallback {
    public final CybelorHistoryActivity activity;

    public HistoryCallback(CybelorHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String errorMessage) {
        // Reset on failure too, so that another request can be started after a failed one.
        activity.loading = false;
        if (activity.pageNumber == 1) {
            activity.historyList.setVisibility(View.GONE);
            activity.errorLayout.setVisibility(View.VISIBLE);
            activity.errorMessage.setText(StringDecryptor.decrypt("", ""));
        }
    }

    @Override
    public final void onSuccess(String label, String response) {
        ArrayList<HashMap<String, Object>> arrayList = activity.historyItems;
        // A new RefreshTimerTask is made on every response and scheduled 450 ms ahead. This
        // happens before parsing, so it runs on the status-error path and after exceptions as
        // well.
        activity.helper = new RefreshTimerTask(this);
        activity.timer.schedule(activity.helper, 450);

        activity.loading = false;
        try {
            HashMap hashMap = new Gson().fromJson(response, new MapTypeToken().getType());
            if (hashMap.get(StringDecryptor.decrypt("", "")).toString().equals(StringDecryptor.decrypt("", ""))) {
                if (activity.pageNumber == 1) {
                    activity.historyList.setVisibility(View.GONE);
                    activity.errorLayout.setVisibility(View.VISIBLE);
                    activity.errorMessage.setText(hashMap.get(StringDecryptor.decrypt("", "")).toString());
                }
                // Set false whenever the server reports the status value, on any page.
                activity.firstPage = false;
                return;
            }
            String json = new Gson().toJson(hashMap.get(StringDecryptor.decrypt("", "")));
            // This replaces the reference taken at the top of the method, so historyItems itself
            // is changed only by the clear and addAll below.
            arrayList = new Gson().fromJson(json, new MapListTypeToken().getType());
            if (arrayList == null) {
                // Covers a JSON null value, for which Gson returns null instead of an empty list.
                arrayList = new ArrayList<>();
            }
            if (activity.pageNumber == 1) {
                activity.historyItems.clear();
            }
            activity.historyItems.addAll(arrayList);
            // A full page holds 20 rows or more. For example, 20 items set the flag true and 19
            // set it false.
            activity.firstPage = arrayList.size() >= 20;
            // A new adapter is needed on page 1 because the list was just cleared. Later pages
            // only notify the existing adapter, which keeps the scroll position.
            if (activity.historyList.getAdapter() == null || activity.pageNumber == 1) {
                activity.historyList.setAdapter(activity.new HistoryAdapter(activity.historyItems));
            } else {
                activity.historyList.getAdapter().notifyDataSetChanged();
            }
            activity.historyList.setVisibility(View.VISIBLE);
            activity.errorLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            activity.loading = false;
            UiHelper.showError(activity, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            if (activity.pageNumber == 1) {
                activity.historyList.setVisibility(View.GONE);
                activity.errorLayout.setVisibility(View.VISIBLE);
                activity.errorMessage.setText(StringDecryptor.decrypt("", ""));
            }
        }
    }
}
