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
        Runnable runnable = new ShimmerHideRunnable(HomeResponseCallback.this, 1);
        ProfileFragment frag = HomeResponseCallback.this.fragment;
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
            ProfileFragment frag2 = HomeResponseCallback.this.fragment;
            frag2.refreshLayout.setRefreshing(false);
            frag2.profileData.clear();
            Gson gson = new Gson();
            frag2.profileData = gson.fromJson(value,  new MapTypeToken().getType());
            if (frag2.profileData.get(StringDecryptor.decrypt("", "")).toString().equals(StringDecryptor.decrypt("", ""))) {
                frag2.sessionManager.putString(StringDecryptor.decrypt("", ""), frag2.profileData.get(StringDecryptor.decrypt("", "")).toString());
                frag2.sessionManager.putString(StringDecryptor.decrypt("", ""), frag2.profileData.get(StringDecryptor.decrypt("", "")).toString());
                frag2.nameView.setText(frag2.profileData.get(StringDecryptor.decrypt("", "")).toString());
                frag2.totalKillsView.setText(frag2.profileData.get(StringDecryptor.decrypt("", "")).toString().replace(StringDecryptor.decrypt("", ""), ""));
                frag2.totalPlayedView.setText(frag2.profileData.get(StringDecryptor.decrypt("", "")).toString().replace(StringDecryptor.decrypt("", ""), ""));
                frag2.totalWinsView.setText(StringDecryptor.decrypt("", "") + frag2.profileData.get(StringDecryptor.decrypt("", "")).toString().replace(StringDecryptor.decrypt("", ""), ""));
                frag2.dpBalanceView.setText(StringDecryptor.decrypt("", "") + frag2.profileData.get(StringDecryptor.decrypt("", "")).toString());
                frag2.withdrawalBalanceView.setText(StringDecryptor.decrypt("", "") + frag2.profileData.get(StringDecryptor.decrypt("", "")).toString());
                frag2.promoView.setText(StringDecryptor.decrypt("", "") + frag2.profileData.get(StringDecryptor.decrypt("", "")).toString().replace(StringDecryptor.decrypt("", ""), ""));
                frag2.totalValueView.setText(StringDecryptor.decrypt("", "") + (Double.parseDouble(frag2.profileData.get(StringDecryptor.decrypt("", "")).toString()) + Double.parseDouble(frag2.profileData.get(StringDecryptor.decrypt("", "")).toString())));
                ImageLoader.loadCircleImage(frag2.getContext(), frag2.profileData.get(StringDecryptor.decrypt("", "")).toString(), frag2.profileImage);
                if (frag2.profileData.get(StringDecryptor.decrypt("", "")).toString().equals(StringDecryptor.decrypt("", ""))) {
                    frag2.startActivity(new Intent(frag2.getActivity(), CybelorSuspendActivity.class));
                    frag2.getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fuck);
                }
                if (frag2.profileData.get(StringDecryptor.decrypt("", "")).toString().equals(StringDecryptor.decrypt("", ""))) {
                    frag2.verifiedBadge.setVisibility(View.VISIBLE);
                } else {
                    frag2.verifiedBadge.setVisibility(View.GONE);
                }
                return;
            }
            UiHelper.showError(frag2.getContext(), frag2.profileData.get(StringDecryptor.decrypt("", "")).toString(), StringDecryptor.decrypt("", ""));
        } catch (Exception ignored) {
            ProfileFragment frag2 = HomeResponseCallback.this.fragment;
            UiHelper.showError(frag2.getContext(), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }
}
