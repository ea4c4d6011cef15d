package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.messaging.ImageDownload;
import com.google.gson.Gson;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorJoinFfActivity;
import com.cybelor.ffkhelobd.activities.CybelorProfileEditActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TaskRunnable2 implements Runnable {
    
    public final int type;
    public final Object target;
    public final Object value;

    public TaskRunnable2(int type, Object target, Object value) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                FreefireLoadListener freefireLoadListener = (FreefireLoadListener) target;
                String str = (String) value;
                Activity activity = freefireLoadListener.activity;
                try {
                    ArrayList matches = new ArrayList();
                    String message = StringDecryptor.decrypt("", "");
                    boolean isError = false;

                    if (str != null && !str.trim().isEmpty()) {
                        String trimmedJson = str.trim();
                        boolean isArray = trimmedJson.startsWith(StringDecryptor.decrypt("", ""));
                        boolean isObject = trimmedJson.startsWith(StringDecryptor.decrypt("", ""));

                        if (isArray) {
                            matches = (ArrayList) new Gson().fromJson(str, new ListOfMapTypeToken().getType());
                            if (matches.isEmpty()) {
                                message = StringDecryptor.decrypt("", "");
                                isError = true;
                            }
                        } else if (isObject) {
                            HashMap hashMap = (HashMap) new Gson().fromJson(str, new StringMapTypeToken().getType());
                            if (hashMap.containsKey(StringDecryptor.decrypt("", "")) && hashMap.get(StringDecryptor.decrypt("", "")) != null) {
                                message = hashMap.get(StringDecryptor.decrypt("", "")).toString();
                            } else {
                                message = StringDecryptor.decrypt("", "");
                            }
                            isError = true;
                        } else {
                            message = StringDecryptor.decrypt("", "");
                            isError = true;
                        }
                    } else {
                        message = StringDecryptor.decrypt("", "");
                        isError = true;
                    }
                    activity.runOnUiThread(new MatchListUpdater(freefireLoadListener, isError, matches, message));
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    activity.runOnUiThread(new ObjectRunnable(freefireLoadListener, 21));
                    return;
                }
            case 1:
                CybelorProfileEditActivity profileEditActivity = (CybelorProfileEditActivity) target;
                String responseString = (String) value;
                int i = CybelorProfileEditActivity.INITIAL_STATE;
                UiHelper.showDialog(profileEditActivity, "", false);
                try {
                    Map responseMap = (Map) new Gson().fromJson(responseString, new HashMapTypeToken5().getType());
                    if (responseMap != null && responseMap.containsKey(StringDecryptor.decrypt("", ""))) {
                        if (responseMap.containsKey(StringDecryptor.decrypt("", "")) && ((Boolean) responseMap.get(StringDecryptor.decrypt("", ""))).booleanValue()) {
                            UiHelper.showSuccess(profileEditActivity, responseMap.get(StringDecryptor.decrypt("", "")).toString(), StringDecryptor.decrypt("", ""));
                            profileEditActivity.phoneField.setEnabled(false);
                        } else {
                            UiHelper.showError(profileEditActivity, responseMap.get(StringDecryptor.decrypt("", "")).toString(), StringDecryptor.decrypt("", ""));
                        }
                    }
                    return;
                } catch (Exception exception) {
                    UiHelper.showError(profileEditActivity, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    return;
                }
            case 2:
                ConstraintTracker.O((List) target, (ConstraintTracker) value);
                return;
            case 3:
                ConstraintTrackingWorker.OO((ConstraintTrackingWorker) target, (ListenableFuture) value);
                return;
            case 4:
                DispatchQueue.O((DispatchQueue) target, (Runnable) value);
                return;
            case 5:
                FragmentStrictMode.O((FragmentStrictMode.Policy) target, (Violation) value);
                return;
            case 6:
                FragmentStrictMode.OO((String) value, (Violation) target);
                return;
            case 7:
                CategoryFragment categoryFragment = (CategoryFragment) target;
                Animation animation = (Animation) value;
                categoryFragment.noticeBg.startAnimation(animation);
                categoryFragment.banner.startAnimation(animation);
                return;

            case 8:
                ImageDownload.O((ImageDownload) target, (TaskCompletionSource) value);
                return;

            case 9:
                JobInfoSchedulerService.O((JobInfoSchedulerService) target, (JobParameters) value);
                return;
            case 10:
                LocationManagerCompat.O((Consumer) target, (Location) value);
                return;
            case 11:
                ((ImageView) target).setImageBitmap((Bitmap) value);
                return;
            case 12:
                CybelorJoinFfActivity cybelorJoinFfActivity = (CybelorJoinFfActivity) target;
                AlertDialog alertDialog = (AlertDialog) value;
                int i2 = CybelorJoinFfActivity.r;

                alertDialog.dismiss();
                cybelorJoinFfActivity.finish();
                cybelorJoinFfActivity.overridePendingTransition(R.anim.fuck, R.anim.pop_out);
                return;
            case 13:
                CybelorProfileEditActivity profileEditActivity2 = (CybelorProfileEditActivity) target;
                Exception exc = (Exception) value;
                int i3 = CybelorProfileEditActivity.INITIAL_STATE;
                UiHelper.showDialog(profileEditActivity2, "", false);
                UiHelper.showError(profileEditActivity2, StringDecryptor.decrypt("", "") + exc.getMessage(), StringDecryptor.decrypt("", ""));
                return;
            case 14:
                MultiInstanceInvalidationClient$callback$1.O((MultiInstanceInvalidationClient) target, (String[]) value);
                return;
            case 15:
                ProfileInstallerInitializer.O((ProfileInstallerInitializer) target, (Context) value);
                return;
            case 16:
                ResourcesCompat.FontCallback.O((ResourcesCompat.FontCallback) target, (Typeface) value);
                return;
            case 17:
                TransactionExecutor.O((Runnable) target, (TransactionExecutor) value);
                return;
            case 18:
                TrustedWebActivityServiceConnectionPool.O((TrustedWebActivityServiceConnectionPool) target, (Uri) value);
                return;
            case 19:
                WorkForegroundRunnable.O((WorkForegroundRunnable) target, (SettableFuture) value);
                return;
            default:
                WorkerWrapper.O((WorkerWrapper) target, (ListenableFuture) value);
                return;

        }
    }

    public TaskRunnable2(String value, Violation violation) {
        this.type = 6;
        this.value = value;
        this.target = violation;
    }
}
