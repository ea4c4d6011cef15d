/*
 * A Runnable with three untyped arguments whose meaning depends on kind. It does blocking work and
 * posts the results back to the UI thread. Kind 2 downloads an image from a URL and hands the
 * bitmap, or the failure, to an ImageView through the fragment's activity. Kind 3 posts a
 * multipart profile update and reports success, HTTP failure or exception on the UI thread,
 * followed by a final ProfileEditRunnable. Any other kind does nothing.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.cybelor.ffkhelobd.activities.CybelorProfileEditActivity;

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

    /**
     * The slots are cast per kind in run, so objects of other types for that kind throw
     * ClassCastException.
     */
    public final Object first;

    public final Object third;

    public final Object second;

    public final int kind;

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
        // Kinds other than 2 and 3 match no case and return without doing any work.
        switch (kind) {
            case 2:
                MatchResultFragment matchResultFragment = (MatchResultFragment) first;
                String url = (String) second;
                ImageView imageView = (ImageView) third;
                try {
                    // This is a blocking network read, so Android requires it to run off the main
                    // thread. decodeStream returns null for bytes that are not an image, and that
                    // null is still posted.
                    Bitmap bitmap = BitmapFactory.decodeStream(new URL(url).openConnection().getInputStream());
                    // The fragment may detach during the download; then getActivity is null and
                    // the result is dropped.
                    if (matchResultFragment.getActivity() != null) {
                        matchResultFragment.getActivity().runOnUiThread(new TaskRunnable2(11, imageView, bitmap));
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    // Any failure, such as a malformed URL or an I/O error, posts ObjectRunnable
                    // kind 17 instead, again only while the fragment is attached.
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
                try {
                    OkHttpClient client = HttpClientProvider.getInstance().getClient(cybelorProfileEditActivity);
                    // Form parts are added in a fixed order: two constant parts, the user token,
                    // then the two strings passed in as second and third.
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).addFormDataPart(StringDecryptor.decrypt("", ""), cybelorProfileEditActivity.userToken).addFormDataPart(StringDecryptor.decrypt("", ""), firstValue).addFormDataPart(StringDecryptor.decrypt("", ""), secondValue);
                    if (cybelorProfileEditActivity.selectedImageUri != null) {
                        // If copyUriToCache returns null, the image part is left out and the text
                        // fields are still sent.
                        File imageFile = cybelorProfileEditActivity.copyUriToCache(cybelorProfileEditActivity.selectedImageUri);
                        if (imageFile != null) {
                            builder.addFormDataPart(StringDecryptor.decrypt("", ""), imageFile.getName(), RequestBody.create(MediaType.parse(StringDecryptor.decrypt("", "")), imageFile));
                        }
                    }
                    // execute() is synchronous and throws on network failure, which sends control
                    // to the catch branch.
                    Response response = client.newCall(new Request.Builder().url(cybelorProfileEditActivity.profileApiUrl).post(builder.build()).build()).execute();
                    // A status outside 200-299 or a missing body goes to ProfileEditRunnable kind
                    // 0 instead of TaskRunnable2.
                    if (response.isSuccessful() && response.body() != null) {
                        String responseBody = response.body().string();
                        cybelorProfileEditActivity.runOnUiThread(new TaskRunnable2(1, cybelorProfileEditActivity, responseBody));
                    } else {
                        cybelorProfileEditActivity.runOnUiThread(new ProfileEditRunnable(cybelorProfileEditActivity, 0));
                    }
                } catch (Exception e) {
                    cybelorProfileEditActivity.runOnUiThread(new TaskRunnable2(13, cybelorProfileEditActivity, e));
                } finally {
                    // finally posts ProfileEditRunnable kind 1 on every path, including
                    // exceptions. Since it is posted last, it runs after whichever outcome
                    // runnable was queued.
                    cybelorProfileEditActivity.runOnUiThread(new ProfileEditRunnable(cybelorProfileEditActivity, 1));
                }
                return;
        }
    }
}
