package com.cybelor.ffkhelobd.activities;

import android.widget.BaseAdapter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.HttpRequestSender;
import unnamed.StringDecryptor;
import unnamed.UiHelper;

public final class BalanceTransferCallback implements HttpRequestSender.RequestCallback {
    public final CybelorBalanceTransferActivity activity;

    public BalanceTransferCallback(CybelorBalanceTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String str) {

    }

    @Override
    public final void onSuccess(String str, String str2) {
        CybelorBalanceTransferActivity activity = this.activity;
        ArrayList<HashMap<String, Object>> transferList = activity.transferList;
        ArrayList<HashMap<String, Object>> dataList = activity.dataList;
        dataList.clear();
        transferList.clear();
        try {
            HashMap hashMap = (HashMap) new Gson().fromJson(str2, new StringObjectMapToken().getType());
            if (hashMap.get(StringDecryptor.decrypt("", "")).toString().equals(StringDecryptor.decrypt("", ""))) {
                activity.transferListView.setVisibility(8);
                activity.emptyLayout.setVisibility(0);
                activity.emptyTextView.setText(hashMap.get(StringDecryptor.decrypt("", "")).toString());
                return;
            }
            String json = new Gson().toJson(hashMap.get(StringDecryptor.decrypt("", "")));
            activity.transferList = (ArrayList) new Gson().fromJson(json, new MapListTypeToken().getType());
            activity.transferListView.setAdapter(activity.new TransferAdapter(activity.transferList));
            ((BaseAdapter) activity.transferListView.getAdapter()).notifyDataSetChanged();
            activity.transferListView.setVisibility(0);
            activity.emptyLayout.setVisibility(8);
        } catch (Exception e) {
            UiHelper.showError(this.activity, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            activity.transferListView.setVisibility(8);
            activity.emptyLayout.setVisibility(0);
            activity.emptyTextView.setText(StringDecryptor.decrypt("", ""));
        }
    }
}
