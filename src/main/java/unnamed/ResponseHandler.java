/*
 * Callback for CategoryFragment's category request. The decrypted JSON becomes a map, a status
 * flag in it is checked, and then either the category list gets an adapter or the error layout
 * shows a message. Both success and failure stop the refresh indicator, post a delayed
 * ViewUpdateRunnable to the main looper and clear firstLoad. It writes straight into the
 * fragment's fields and views, so it must be invoked on the UI thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;

import java.util.HashMap;

public final class ResponseHandler implements ApiClient.ResponseCallback {
    public final CategoryFragment host;

    public ResponseHandler(CategoryFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onSuccess(String encryptedResponse, String decryptedResponse) {
        CategoryFragment fragment = host;
        fragment.setRefreshing(false);
        // The delay is chosen before firstLoad is cleared: the first response waits 2800 ms and
        // every later one waits 1000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new ViewUpdateRunnable(this, 0), fragment.firstLoad ? 2800 : 1000);
        fragment.firstLoad = false;
        
        try {
            // Clearing the old collections in place also empties any list that a previous adapter
            // still references.
            if (fragment.categoryData != null) {
                fragment.categoryData.clear();
            }
            
            if (fragment.categoryItems != null) {
                fragment.categoryItems.clear();
            }
            
            // Gson returns null for null or empty input, which the containsKey check below treats
            // like a missing status key. Malformed JSON throws and lands in the catch block.
            HashMap<String, Object> responseMap = new Gson().fromJson(decryptedResponse, new MapTypeToken().getType());
            fragment.categoryData = responseMap;
            
            if (fragment.categoryData != null && fragment.categoryData.containsKey(StringDecryptor.decrypt("", ""))) {
                // The value is read through toString, so both a JSON true and the string "true" in
                // any case count as success; anything else is false. A null value throws and is
                // caught below.
                boolean success = Boolean.parseBoolean(fragment.categoryData.get(StringDecryptor.decrypt("", "")).toString());
                
                if (success) {
                    Object categoryObj = fragment.categoryData.get(StringDecryptor.decrypt("", ""));
                    if (categoryObj != null) {
                        // The nested object is written back to JSON and parsed again to turn
                        // Gson's generic structures into the type from MapListTypeToken.
                        String categoryJson = new Gson().toJson(categoryObj);
                        fragment.categoryItems = new Gson().fromJson(categoryJson, new MapListTypeToken().getType());
                        
                        // A missing or empty list shows the error layout instead of an empty list
                        // view.
                        if (fragment.categoryItems != null && !fragment.categoryItems.isEmpty()) {
                            CategoryFragment.CategoryAdapter adapter = fragment.new CategoryAdapter(fragment.categoryItems);
                            fragment.cretagory.setAdapter(adapter);
                            fragment.errorLayout.setVisibility(View.GONE);
                            fragment.showContent();
                        } else {
                            fragment.cretagory.setVisibility(View.GONE);
                            fragment.dailyMatchText.setVisibility(View.GONE);
                            fragment.errorLayout.setVisibility(View.VISIBLE);
                            fragment.errorMessage.setText(StringDecryptor.decrypt("", ""));
                        }
                    } else {
                        fragment.dailyMatchText.setVisibility(View.GONE);
                        fragment.cretagory.setVisibility(View.GONE);
                        fragment.errorLayout.setVisibility(View.VISIBLE);
                        fragment.errorMessage.setText(StringDecryptor.decrypt("", ""));
                    }
                } else {
                    fragment.cretagory.setVisibility(View.GONE);
                    fragment.errorLayout.setVisibility(View.VISIBLE);
                    fragment.dailyMatchText.setVisibility(View.GONE);
                    
                    // Falls back to a fixed string when the response carries no message value.
                    String errorMessage = fragment.categoryData.get(StringDecryptor.decrypt("", "")) != null ? 
                        fragment.categoryData.get(StringDecryptor.decrypt("", "")).toString() : StringDecryptor.decrypt("", "");
                    fragment.errorMessage.setText(errorMessage);
                    
                    // The popup appears only when the message differs from a fixed string;
                    // otherwise the text shows only in the layout.
                    if (!errorMessage.equals(StringDecryptor.decrypt("", ""))) {
                        UiHelper.showError(fragment.getContext(), errorMessage, StringDecryptor.decrypt("", ""));
                    }
                }
            } else {
                UiHelper.showError(fragment.getContext(), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                fragment.cretagory.setVisibility(View.GONE);
                fragment.errorLayout.setVisibility(View.VISIBLE);
                fragment.dailyMatchText.setVisibility(View.GONE);
                fragment.errorMessage.setText(StringDecryptor.decrypt("", ""));
            }
        } catch (Exception e) {
            // Malformed JSON, a null status value or any other exception above all end with the
            // generic error state.
            e.printStackTrace();
            UiHelper.showError(fragment.getContext(), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            fragment.cretagory.setVisibility(View.GONE);
            fragment.errorLayout.setVisibility(View.VISIBLE);
            fragment.dailyMatchText.setVisibility(View.GONE);
            fragment.errorMessage.setText(StringDecryptor.decrypt("", ""));
        }
    }
    
    @Override
    public void onFailure(String errorMessage) {
        CategoryFragment fragment = host;
        fragment.setRefreshing(false);
        // Uses the same delay rule as onSuccess, but passes 1 to ViewUpdateRunnable instead of 0.
        new Handler(Looper.getMainLooper()).postDelayed(new ViewUpdateRunnable(this, 1), fragment.firstLoad ? 2800 : 1000);
        fragment.firstLoad = false;
        
        // Unlike the error paths in onSuccess, dailyMatchText is left unchanged here and no popup
        // is shown.
        fragment.cretagory.setVisibility(View.GONE);
        fragment.errorLayout.setVisibility(View.VISIBLE);
        fragment.errorMessage.setText(StringDecryptor.decrypt("", ""));
    }
}
