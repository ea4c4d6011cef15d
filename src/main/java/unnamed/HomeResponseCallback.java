/*
 * Handles the profile request response for a ProfileFragment. Both outcomes post a
 * ShimmerHideRunnable to the main looper, delayed 2800 ms if the fragment's loaded flag is set and
 * 1000 ms if not, then clear that flag. On success the JSON body is parsed into the fragment's
 * profileData map and a status field is checked. If it matches, two values go into the session,
 * the profile views are filled, the suspend screen may open and the verified badge is toggled.
 * Otherwise the server's message is shown as an error.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorSuspendActivity;

public final class HomeResponseCallback implements ApiClient.ResponseCallback {

    public final ProfileFragment fragment;

    public HomeResponseCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(String error) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Built with 1 here and with 0 in onSuccess; apart from that number the delayed step is
        // the same on both paths.
        Runnable runnable = new ShimmerHideRunnable(HomeResponseCallback.this, 1);
        ProfileFragment frag = HomeResponseCallback.this.fragment;
        // Example: with loaded true the runnable waits 2800 ms; a later response, after loaded has
        // been set to false below, waits 1000 ms.
        handler.postDelayed(runnable, frag.loaded ? 2800 : 1000);
        frag.loaded = false;
    }

    @Override
    public final void onSuccess(String key, String value) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new ShimmerHideRunnable(HomeResponseCallback.this, 0);
        ProfileFragment frag = HomeResponseCallback.this.fragment;
        handler.postDelayed(runnable, frag.loaded ? 2800 : 1000);
        frag.loaded = false;
        try {
            // Stops the pull-to-refresh spinner before any parsing, so it still stops when a later
            // lookup throws.
            frag.refreshLayout.setRefreshing(false);
            frag.profileData.clear();
            Gson gson = new Gson();
            // The map is replaced with a new one parsed from the JSON; the clear above only
            // empties the old map object.
            frag.profileData = gson.fromJson(value,  new MapTypeToken().getType());
            // A missing key makes get return null and toString throw NullPointerException, which
            // the catch below turns into a fixed error dialog.
            if (frag.profileData.get(StringDecryptor.decrypt("", "")).toString().equals(StringDecryptor.decrypt("", ""))) {
                frag.sessionManager.putString(StringDecryptor.decrypt("", ""), frag.profileData.get(StringDecryptor.decrypt("", "")).toString());
                frag.sessionManager.putString(StringDecryptor.decrypt("", ""), frag.profileData.get(StringDecryptor.decrypt("", "")).toString());
                frag.nameView.setText(frag.profileData.get(StringDecryptor.decrypt("", "")).toString());
                frag.totalKillsView.setText(frag.profileData.get(StringDecryptor.decrypt("", "")).toString().replace(StringDecryptor.decrypt("", ""), ""));
                frag.totalPlayedView.setText(frag.profileData.get(StringDecryptor.decrypt("", "")).toString().replace(StringDecryptor.decrypt("", ""), ""));
                frag.totalWinsView.setText(StringDecryptor.decrypt("", "") + frag.profileData.get(StringDecryptor.decrypt("", "")).toString().replace(StringDecryptor.decrypt("", ""), ""));
                frag.dpBalanceView.setText(StringDecryptor.decrypt("", "") + frag.profileData.get(StringDecryptor.decrypt("", "")).toString());
                frag.withdrawalBalanceView.setText(StringDecryptor.decrypt("", "") + frag.profileData.get(StringDecryptor.decrypt("", "")).toString());
                frag.promoView.setText(StringDecryptor.decrypt("", "") + frag.profileData.get(StringDecryptor.decrypt("", "")).toString().replace(StringDecryptor.decrypt("", ""), ""));
                // Shows the sum of two fields parsed as doubles, for example 12.5 and 7.5 give
                // 20.0; a field that is not a number throws NumberFormatException into the catch.
                frag.totalValueView.setText(StringDecryptor.decrypt("", "") + (Double.parseDouble(frag.profileData.get(StringDecryptor.decrypt("", "")).toString()) + Double.parseDouble(frag.profileData.get(StringDecryptor.decrypt("", "")).toString())));
                ImageLoader.loadCircleImage(frag.getContext(), frag.profileData.get(StringDecryptor.decrypt("", "")).toString(), frag.profileImage);
                // Opens CybelorSuspendActivity with fade transitions when a field matches, but
                // does not return, so the badge below is still updated.
                if (frag.profileData.get(StringDecryptor.decrypt("", "")).toString().equals(StringDecryptor.decrypt("", ""))) {
                    frag.startActivity(new Intent(frag.getActivity(), CybelorSuspendActivity.class));
                    frag.getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fuck);
                }
                if (frag.profileData.get(StringDecryptor.decrypt("", "")).toString().equals(StringDecryptor.decrypt("", ""))) {
                    frag.verifiedBadge.setVisibility(View.VISIBLE);
                } else {
                    frag.verifiedBadge.setVisibility(View.GONE);
                }
                // Returning here means the error dialog after the block is only shown when the
                // status check fails.
                return;
            }
            UiHelper.showError(frag.getContext(), frag.profileData.get(StringDecryptor.decrypt("", "")).toString(), StringDecryptor.decrypt("", ""));
        } catch (Exception ignored) {
            // Any exception above, such as a missing key or a bad number, ends here with a fixed
            // message instead of the server's.
            UiHelper.showError(frag.getContext(), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }
}
