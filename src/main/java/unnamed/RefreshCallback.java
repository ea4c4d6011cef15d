/*
 * Handles a match results refresh. It clears the fragment's lists, stops the loading indicators
 * and parses the JSON into a map. A status value equal to a fixed string shows an empty list with
 * an error panel; otherwise the data entry becomes the match list. A second check either hides the
 * category chips or loads categories and builds them. A failed request also leaves the error panel
 * showing, and so does a parse error.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;

import java.util.HashMap;

/**
 * ApiClient callback for refreshing match results.
 * Unpacks the JSON map and fills the list adapter and category chips.
 */
public final class RefreshCallback implements ApiClient.ResponseCallback {
    public final MatchResultFragment fragment;

    public RefreshCallback(MatchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(String tag, String response) {
        // Everything is reset before parsing, so even a response that throws leaves no stale rows
        // and no running refresh indicator.
        fragment.matchList.clear();
        fragment.pendingList.clear();
        fragment.requestParams.clear();
        fragment.showProgress(false);
        fragment.refreshLayout.setRefreshing(false);

        try {
            HashMap<Object, Object> mainMap = new Gson().fromJson(response, new HashMapTypeToken().getType());

            if (mainMap.containsKey(StringDecryptor.decrypt("", ""))
                    && mainMap.get(StringDecryptor.decrypt("", "")).toString()
                    .equals(StringDecryptor.decrypt("", ""))) {

                // matchList was just cleared, so the list shows empty beside the error panel; the
                // error text is copied only when its key exists.
                fragment.recyclerView.setAdapter(fragment.new MatchResultAdapter(fragment.matchList));
                fragment.recyclerView.setVisibility(View.VISIBLE);
                fragment.errorScroll.setVisibility(View.VISIBLE);

                if (mainMap.containsKey(StringDecryptor.decrypt("", ""))) {
                    fragment.errorText.setText(mainMap.get(StringDecryptor.decrypt("", "")).toString());
                }
                fragment.errorHead.setText(StringDecryptor.decrypt("", ""));

            } else if (mainMap.containsKey(StringDecryptor.decrypt("", ""))) {
                // The nested value is turned back into JSON and parsed again with a list-of-maps
                // token; matchList is replaced by a new list, not filled in place.
                String data = new Gson().toJson(mainMap.get(StringDecryptor.decrypt("", "")));
                fragment.matchList = new Gson().fromJson(data, new ListOfHashMapTypeToken().getType());
                fragment.recyclerView.setAdapter(fragment.new MatchResultAdapter(fragment.matchList));
                fragment.recyclerView.setVisibility(View.VISIBLE);
                fragment.errorScroll.setVisibility(View.GONE);
            }

            // Categories load only while title differs from a fixed string, and title is set to
            // that string right after, so later refreshes skip the chip rebuild.
            if (mainMap.containsKey(StringDecryptor.decrypt("", ""))
                    && mainMap.get(StringDecryptor.decrypt("", "")).toString()
                    .equals(StringDecryptor.decrypt("", ""))) {
                fragment.chipScroll.setVisibility(View.GONE);
            } else if (!fragment.title.equals(StringDecryptor.decrypt("", ""))
                    && mainMap.containsKey(StringDecryptor.decrypt("", ""))) {
                String data = new Gson().toJson(mainMap.get(StringDecryptor.decrypt("", "")));
                fragment.categories = new Gson().fromJson(data, new ListOfHashMapTypeToken().getType());
                fragment.title = StringDecryptor.decrypt("", "");
                fragment.populateCategoryChips();
                fragment.chipScroll.setVisibility(View.VISIBLE);
            }

        } catch (Exception ex) {
            // The list is shown with whatever matchList holds at the moment of the throw, either
            // the cleared list or one already replaced above.
            UiHelper.showError(fragment.getContext(), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            fragment.recyclerView.setAdapter(fragment.new MatchResultAdapter(fragment.matchList));
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.errorScroll.setVisibility(View.VISIBLE);
            fragment.errorHead.setText(StringDecryptor.decrypt("", ""));
            fragment.errorText.setText(StringDecryptor.decrypt("", ""));
            fragment.chipScroll.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onFailure(String error) {
        // Unlike the exception path, this hides the list entirely and leaves the adapter and the
        // chips as they were.
        fragment.errorScroll.setVisibility(View.VISIBLE);
        fragment.recyclerView.setVisibility(View.GONE);
        fragment.errorHead.setText(StringDecryptor.decrypt("", ""));
        fragment.errorText.setText(StringDecryptor.decrypt("", ""));
        fragment.refreshLayout.setRefreshing(false);
        fragment.showProgress(false);
    }
}
