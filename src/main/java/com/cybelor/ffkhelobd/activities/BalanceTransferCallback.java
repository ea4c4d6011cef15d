/*
 * Loads a transfer history list for CybelorBalanceTransferActivity from a server response and
 * switches the screen between the list and its error layout. onSuccess parses the JSON body into a
 * map, checks one status field, and then either shows a server message or rebuilds the list
 * adapter from a nested array.
 */
package com.cybelor.ffkhelobd.activities;

import android.view.View;
import android.widget.BaseAdapter;

import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.ApiClient;
import unnamed.StringDecryptor;
import unnamed.UiHelper;

public final class BalanceTransferCallback implements ApiClient.ResponseCallback {
    public final CybelorBalanceTransferActivity activity;

    public BalanceTransferCallback(CybelorBalanceTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String errorMessage) {

    }

    @Override
    public final void onSuccess(String label, String response) {
        // Cleared first, so when the status branch returns early or parsing fails, the activity
        // keeps an empty list instead of stale rows.
        activity.historyEntries.clear();
        try {
            // A missing key makes get return null and the toString call throw; that lands in the
            // catch block below and shows the error layout.
            HashMap hashMap = new Gson().fromJson(response, new MapTypeToken().getType());
            if (hashMap.get(StringDecryptor.decrypt("", "")).toString().equals(StringDecryptor.decrypt("", ""))) {
                activity.historyList.setVisibility(View.GONE);
                activity.errorLayout.setVisibility(View.VISIBLE);
                activity.errorMessageView.setText(hashMap.get(StringDecryptor.decrypt("", "")).toString());
                return;
            }
            // The nested value is written back to JSON and parsed again so that Gson gives it the
            // list-of-maps shape from MapListTypeToken.
            String json = new Gson().toJson(hashMap.get(StringDecryptor.decrypt("", "")));
            activity.historyEntries = new Gson().fromJson(json, new MapListTypeToken().getType());
            // A fresh adapter is built on the new list object, because the field was replaced
            // rather than filled in place.
            activity.historyList.setAdapter(activity.new TransferHistoryAdapter(activity.historyEntries));
            ((BaseAdapter) activity.historyList.getAdapter()).notifyDataSetChanged();
            activity.historyList.setVisibility(View.VISIBLE);
            activity.errorLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            UiHelper.showError(activity, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            activity.historyList.setVisibility(View.GONE);
            activity.errorLayout.setVisibility(View.VISIBLE);
            activity.errorMessageView.setText(StringDecryptor.decrypt("", ""));
        }
    }
}
