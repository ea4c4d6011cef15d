package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLSession;

import org.junit.Test;

/** The host check of the app's HTTPS client (HttpClientProvider): the configured domain, named by the server's certificate. */
public class DomainHostnameVerifierTest {
    @Test
    public void acceptsTheDomainOnlyWhenTheCertificateIsIssuedForIt() throws Exception {
        Certificate otherHost = CertificateFactory.getInstance("X.509")
                .generateCertificate(getClass().getResourceAsStream("/other-example.pem"));
        SSLSession session = (SSLSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {SSLSession.class},
                (proxy, method, args) -> method.getName().equals("getPeerCertificates") ? new Certificate[] {otherHost} : null);

        assertTrue(new DomainHostnameVerifier("other.example").verify("other.example", session));
        assertFalse(new DomainHostnameVerifier("api.example").verify("other.example", session));
        // the configured domain, but the certificate was issued for another host
        assertFalse(new DomainHostnameVerifier("api.example").verify("api.example", session));
    }
}
