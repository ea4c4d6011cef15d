/*
 * Lazily builds and caches one shared OkHttpClient for the app. The client trusts a certificate
 * loaded from a raw resource and limits TLS to 1.2 and 1.3, with cleartext also allowed. Host
 * names are checked by DomainHostnameVerifier against the domain from NativeConfig, and
 * AuthInterceptor is added to every request. If any setup step throws, the error is logged and a
 * client is still built from the options set before the failure, and that client is then cached.
 */
package unnamed;

import android.content.Context;

import com.cybelor.ffkhelobd.managers.NativeConfig;

import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

public final class HttpClientProvider {
    public static HttpClientProvider instance;
    public static final String label = StringDecryptor.decrypt("", "");
    public OkHttpClient client;

    static {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    public static synchronized HttpClientProvider getInstance() {
        if (instance == null) {
            instance = new HttpClientProvider();
        }
        return instance;
    }

    public OkHttpClient getClient(Context context) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        // The client is built once. Later calls return the same client even when passed a
        // different Context.
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // The application context is used so the interceptor created below does not hold on to
            // an Activity.
            context = context.getApplicationContext();
            try {
                String type = StringDecryptor.decrypt("", "");
                CertificateFactory certificateFactory = CertificateFactory.getInstance(type);
                android.content.res.Resources resources = context.getResources();
                String resourceName = StringDecryptor.decrypt("", "");
                String resourceType = StringDecryptor.decrypt("", "");
                // getIdentifier returns 0 when the resource is not found. openRawResource then
                // throws, and the catch below handles it.
                int resourceId = resources.getIdentifier(resourceName, resourceType, context.getPackageName());
                InputStream inputStream = resources.openRawResource(resourceId);
                Certificate ca = certificateFactory.generateCertificate(inputStream);
                inputStream.close();
                String trustStoreType = KeyStore.getDefaultType();
                KeyStore trustStore = KeyStore.getInstance(trustStoreType);
                // Loading with null creates an empty store, so the loaded certificate becomes its
                // only trust anchor and the system CAs are not part of it.
                trustStore.load(null, null);
                String aliasLabel = StringDecryptor.decrypt("", "");
                trustStore.setCertificateEntry(aliasLabel, ca);
                String algorithm = TrustManagerFactory.getDefaultAlgorithm();
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(algorithm);
                trustManagerFactory.init(trustStore);
                // A factory initialised with a KeyStore returns X509 trust managers, so the first
                // one is cast and used for both the SSLContext and OkHttp.
                X509TrustManager x509TrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
                String protocol = StringDecryptor.decrypt("", "");
                SSLContext sslContext = SSLContext.getInstance(protocol);
                TrustManager[] trustManagers = { x509TrustManager };
                SecureRandom secureRandom = new SecureRandom();
                sslContext.init(null, trustManagers, secureRandom);
                builder.sslSocketFactory(sslContext.getSocketFactory(), x509TrustManager);
                ConnectionSpec modernSpec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2).build();
                // CLEARTEXT is listed as well, so plain http URLs are still permitted alongside
                // the restricted TLS spec.
                List<ConnectionSpec> specs = Arrays.asList(modernSpec, ConnectionSpec.CLEARTEXT);
                builder.connectionSpecs(specs);
                String domain = NativeConfig.getDomain();
                DomainHostnameVerifier verifier = new DomainHostnameVerifier(domain);
                builder.hostnameVerifier(verifier);
                AuthInterceptor interceptor = new AuthInterceptor(context);
                builder.addInterceptor(interceptor);
                builder.connectTimeout(15000L, TimeUnit.MILLISECONDS);
                builder.readTimeout(25000L, TimeUnit.MILLISECONDS);
                builder.writeTimeout(25000L, TimeUnit.MILLISECONDS);
                builder.retryOnConnectionFailure(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            client = builder.build();
        }
        return client;
    }
}
