package com.cybelor.ffkhelobd;

import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

/** Reads the app's custom toast (UiHelper.showError/showSuccess → ToastRunnable, layout custom_toast). */
public final class CustomToast {
    private CustomToast() {
    }

    /** True if the latest toast is the app's error toast (its icon is drawable/close). */
    public static boolean latestIsError() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) return false;
        ImageView icon = toast.getView().findViewById(R.id.icon);
        return shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.close;
    }
}
