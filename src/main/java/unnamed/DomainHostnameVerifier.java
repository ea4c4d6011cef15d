/*
 * Accepts a TLS host only when its name equals the configured domain, ignoring case, and OkHttp's
 * standard verifier also matches it against the server certificate.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

public final class DomainHostnameVerifier implements HostnameVerifier {
    public final String domain;

    public DomainHostnameVerifier(String domain) {
        this.domain = domain;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return hostname.equalsIgnoreCase(domain) && OkHostnameVerifier.INSTANCE.verify(hostname, session);
    }
}
