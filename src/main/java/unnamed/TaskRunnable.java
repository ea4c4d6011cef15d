package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.room.QueryInterceptorDatabase;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;
import com.cybelor.ffkhelobd.activities.CybelorProfileEditActivity;
import com.onesignal.core.activities.PermissionsActivity;
import com.onesignal.core.internal.application.impl.ApplicationService;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class TaskRunnable implements Runnable {

    public final Object first;

    public final Object third;

    public final Object second;

    public final int kind;

    public TaskRunnable(ApplicationService service, Runnable runnable, ApplicationService otherService) {
        this.kind = 0;
        this.first = service;
        this.third = runnable;
        this.second = otherService;
    }

    public TaskRunnable(Object first, Object second, Object third, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ApplicationService.O((ApplicationService) first, (Runnable) third, (ApplicationService) second);
                return;
            case 1:
                EnhancedIntentService.O((EnhancedIntentService) first, (Intent) second, (TaskCompletionSource) third);
                return;
            case 2:
                MatchResultFragment matchResultFragment = (MatchResultFragment) first;
                String url = (String) second;
                ImageView imageView = (ImageView) third;
                matchResultFragment.getClass();
                try {
                    Bitmap bitmap = BitmapFactory.decodeStream(new URL(url).openConnection().getInputStream());
                    if (matchResultFragment.getActivity() != null) {
                        matchResultFragment.getActivity().runOnUiThread(new TaskRunnable2(11, imageView, bitmap));
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    if (matchResultFragment.getActivity() != null) {
                        matchResultFragment.getActivity().runOnUiThread(new ObjectRunnable(imageView, 17));
                        return;
                    }
                    return;
                }
            case 3:
                CybelorProfileEditActivity cybelorProfileEditActivity = (CybelorProfileEditActivity) first;
                String firstValue = (String) second;
                String secondValue = (String) third;
                int initialState = CybelorProfileEditActivity.INITIAL_STATE;
                try {
                    OkHttpClient client = HttpClientProvider.getInstance().getClient(cybelorProfileEditActivity);
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).addFormDataPart(StringDecryptor.decrypt("", ""), cybelorProfileEditActivity.userToken).addFormDataPart(StringDecryptor.decrypt("", ""), firstValue).addFormDataPart(StringDecryptor.decrypt("", ""), secondValue);
                    if (cybelorProfileEditActivity.selectedImageUri != null) {
                        File imageFile = cybelorProfileEditActivity.copyUriToCache(cybelorProfileEditActivity.selectedImageUri);
                        if (imageFile != null) {
                            builder.addFormDataPart(StringDecryptor.decrypt("", ""), imageFile.getName(), RequestBody.create(MediaType.parse(StringDecryptor.decrypt("", "")), imageFile));
                        }
                    }
                    Response response = client.newCall(new Request.Builder().url(cybelorProfileEditActivity.profileApiUrl).post(builder.build()).build()).execute();
                    if (response.isSuccessful() && response.body() != null) {
                        String responseBody = response.body().string();
                        cybelorProfileEditActivity.runOnUiThread(new TaskRunnable2(1, cybelorProfileEditActivity, responseBody));
                    } else {
                        cybelorProfileEditActivity.runOnUiThread(new ProfileEditRunnable(cybelorProfileEditActivity, 0));
                    }
                } catch (Exception e) {
                    cybelorProfileEditActivity.runOnUiThread(new TaskRunnable2(13, cybelorProfileEditActivity, e));
                } finally {
                    cybelorProfileEditActivity.runOnUiThread(new ProfileEditRunnable(cybelorProfileEditActivity, 1));
                }
                return;
            case 4:
                PermissionsActivity.O((String[]) first, (int[]) second, (PermissionsActivity) third);
                return;
            case 5:
                QueryInterceptorDatabase.O0((QueryInterceptorDatabase) first, (String) second, (Object[]) third);
                return;
            case 6:
                QueryInterceptorDatabase.O((QueryInterceptorDatabase) first, (String) second, (ArrayList) third);
                return;
            default:
                WorkerUpdater.OO((SettableFuture) first, (WorkManagerImpl) second, (WorkRequest) third);
                return;
        }
    }
}
