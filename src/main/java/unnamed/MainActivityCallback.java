/*
 * Handles a successful ApiClient response for MainActivity. It resets the progress bar and attempt
 * count and starts a task that repeats every 20 ms. It then schedules a splash task after a random
 * delay, chosen either by the label or by a field of the JSON body. When neither matches, nothing
 * is scheduled.
 */
package unnamed;

import com.google.gson.Gson;
import com.cybelor.ffkhelobd.activities.MainActivity;

import java.util.HashMap;
import java.util.Random;
import java.util.Timer;

public final class MainActivityCallback implements ApiClient.ResponseCallback {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onFailure(String str) {
    }

    @Override
    public final void onSuccess(String label, String response) {
        MainActivity mainActivity = this.activity;
        // The existing session timer is captured here, before reminder is replaced by a new Timer,
        // so both splash tasks run on the session timer.
        Timer timer = mainActivity.sessionTimer;
        mainActivity.progressBar.setMax(100);
        mainActivity.attemptCount = 0;
        mainActivity.progressBar.setProgress(0);
        mainActivity.reminder = new Timer();
        mainActivity.reminder.scheduleAtFixedRate(new ProgressTimerTask(mainActivity), 0L, 20L);
        if (label.equals(StringDecryptor.decrypt("", ""))) {
            // nextInt(501) gives 0 to 500, so the delay is 2000 to 2500 ms.
            timer.schedule(new SplashTimerTask(this), new Random().nextInt(501) + 2000);
            return;
        }
        try {
            // A malformed body, a missing key or a null value throws here or on the next line, and
            // all of these end in the catch.
            HashMap result = new Gson().fromJson(response, new MapTypeToken().getType());
            if (result.get(StringDecryptor.decrypt("", "")).toString().equals(StringDecryptor.decrypt("", ""))) {
                timer.schedule(new SplashRedirectTask(this), new Random().nextInt(501) + 2000);
            }
        } catch (Exception unused) {
            UiHelper.showError(mainActivity, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }
}
