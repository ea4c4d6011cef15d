/*
 * Handles the server reply that fills the category screen's banner. Only the expected request tag
 * is processed. The JSON body's array is parsed into the fragment's match list, and two fields of
 * each entry are copied into the fragment's name list and slider URL list. After that the banner
 * widget is bound to the name list. The three lists belong to the fragment and are cleared before
 * they are refilled, so each reply replaces the earlier content. A non-matching status shows a
 * message instead, and parse errors are reported through UiHelper.
 */
package unnamed;

import android.view.View;

import com.android.view.materialrefreshlayout.SketchwareUtil;
import com.cybelor.ffkhelobd.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BannerResponseCallback implements ApiClient.ResponseCallback {

    public final CategoryFragment fragment;

    public BannerResponseCallback(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    /**
     * Failures do nothing, so the banner keeps whatever it showed before.
     */
    @Override
    public final void onFailure(String str) {
    }

    @Override
    public final void onSuccess(String str, String response) {
        CategoryFragment categoryFragment = this.fragment;
        ArrayList<String> arrayList = categoryFragment.sliderUrls;
        ArrayList<String> arrayList2 = categoryFragment.categoryNames;
        ArrayList<HashMap<String, Object>> arrayList3 = categoryFragment.matchdata;
        try {
            // Any other tag returns before the lists are touched.
            if (!str.equals(StringDecryptor.decrypt("", ""))) {
                str.equals(StringDecryptor.decrypt("", ""));
                return;
            }
            try {
                // Cleared first so a successful reply replaces the old entries instead of
                // appending to them. A later parse error leaves the lists empty or partly filled.
                arrayList2.clear();
                arrayList.clear();
                arrayList3.clear();
                JSONObject jSONObject = new JSONObject(response);
                if (jSONObject.getString(StringDecryptor.decrypt("", "")).equals(StringDecryptor.decrypt("", ""))) {
                    JSONArray jSONArray = jSONObject.getJSONArray(StringDecryptor.decrypt("", ""));
                    // Each array element becomes one map holding two string fields. getString
                    // throws if a field is missing, which abandons the loop and goes to the catch
                    // below.
                    for (int i = 0; i < jSONArray.length(); i++) {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put(StringDecryptor.decrypt("", ""), jSONObject2.getString(StringDecryptor.decrypt("", "")));
                        hashMap.put(StringDecryptor.decrypt("", ""), jSONObject2.getString(StringDecryptor.decrypt("", "")));
                        arrayList3.add(hashMap);
                    }
                    // The containsKey checks skip an entry whose map lacks that key, so each list
                    // only receives values that are present.
                    for (int i2 = 0; i2 < arrayList3.size(); i2++) {
                        if (arrayList3.get(i2).containsKey(StringDecryptor.decrypt("", ""))) {
                            arrayList2.add(arrayList3.get(i2).get(StringDecryptor.decrypt("", "")).toString());
                        }
                        if (arrayList3.get(i2).containsKey(StringDecryptor.decrypt("", ""))) {
                            arrayList.add(arrayList3.get(i2).get(StringDecryptor.decrypt("", "")).toString());
                        }
                    }
                } else if (jSONObject.has(StringDecryptor.decrypt("", ""))) {
                    SketchwareUtil.showMessage(categoryFragment.getContext().getApplicationContext(), jSONObject.getString(StringDecryptor.decrypt("", "")));
                    return;
                } else {
                    SketchwareUtil.showMessage(categoryFragment.getContext().getApplicationContext(), StringDecryptor.decrypt("", ""));
                    return;
                }
            } catch (Exception e) {
                // JSON errors land here; an error is shown and the banner binding below is
                // skipped.
                UiHelper.showError(categoryFragment.getContext(), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return;
            }
        } catch (Exception e2) {
            UiHelper.showError(categoryFragment.getContext(), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return;
        }
        try {
            // Reached only after a successful parse. setVisibility comes last, so an exception in
            // an earlier binding step leaves the banner's visibility unchanged, and the empty
            // catch hides that exception.
            categoryFragment.banner.setData(R.layout.xbanner_item, arrayList2, null);
            categoryFragment.banner.loadImage(new BannerImageLoader(categoryFragment));
            categoryFragment.banner.setOnItemClickListener(new BannerItemClickListener(categoryFragment));
            categoryFragment.banner.setVisibility(View.VISIBLE);
        } catch (Exception e3) {
        }
    }
}
