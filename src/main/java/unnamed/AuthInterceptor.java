/*
 * Adds authentication and identity headers to each outgoing OkHttp request before it is sent on. A
 * stored user value from KeyValueDatabase is combined with a device hash in
 * NativeLib.generateToken. The resulting token goes into a header after a decrypted prefix, next
 * to the app version, package name and device model. Requests whose method matches a decrypted
 * name and whose body is a FormBody also get the token as a form field. Any failure is logged and
 * the request still proceeds with whatever headers were set before it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.cybelor.ffkhelobd.NativeLib;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    public final Context context;

    public AuthInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Context context = this.context;
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();
        try {
            // The stored value falls back to a decrypted default when the entry is absent or
            // empty, so generateToken always receives a value taken from one of the two sources.
            String userData = KeyValueDatabase.getInstance(context).getString(StringDecryptor.decrypt("", ""), "");
            if (userData.isEmpty()) {
                userData = StringDecryptor.decrypt("", "");
            }

            String keyPart = userData;
            String encryptedToken = "";
            // Token errors are caught here so the headers below are still added; in that case they
            // carry an empty token.
            try {
                String deviceHash = DeviceUtils.computeDeviceHash();
                encryptedToken = NativeLib.generateToken(keyPart, deviceHash);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String packageName = context.getPackageName();
            String versionName = StringDecryptor.decrypt("", "");
            try {
                // If the package lookup fails, versionName keeps the decrypted default set just
                // above.
                versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            requestBuilder.header(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "") + encryptedToken);
            requestBuilder.header(StringDecryptor.decrypt("", ""), versionName);
            requestBuilder.header(StringDecryptor.decrypt("", ""), packageName);

            if (originalRequest.method().equals(StringDecryptor.decrypt("", ""))
                    && originalRequest.body() instanceof FormBody) {
                FormBody oldBody = (FormBody) originalRequest.body();
                FormBody.Builder formBodyBuilder = new FormBody.Builder();
                boolean hasToken = false;
                // Fields are copied in encoded form so existing percent-escapes are not encoded a
                // second time. hasToken records whether the caller already sent the token field,
                // so it is not added twice.
                for (int i = 0; i < oldBody.size(); i++) {
                    formBodyBuilder.addEncoded(oldBody.encodedName(i), oldBody.encodedValue(i));
                    if (oldBody.name(i).equals(StringDecryptor.decrypt("", ""))) {
                        hasToken = true;
                    }
                }
                if (!hasToken) {
                    formBodyBuilder.add(StringDecryptor.decrypt("", ""), encryptedToken);
                }
                requestBuilder.method(originalRequest.method(), formBodyBuilder.build());
            }
            requestBuilder.header(StringDecryptor.decrypt("", ""), Build.MODEL);
            requestBuilder.header(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chain.proceed(requestBuilder.build());
    }
}
