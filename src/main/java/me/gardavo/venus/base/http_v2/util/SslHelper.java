/*
 * Builds the SSLSocketFactory and the X509TrustManager behind it for the HTTP clients. With no
 * certificates the platform's default trust store is used. With some, an empty key store is filled
 * with every issuer the system trust managers accept plus each given PEM certificate, so both
 * kinds are trusted. An optional PKCS12 stream adds client key managers, and any failure is
 * rethrown as IllegalStateException.
 */
package me.gardavo.venus.base.http_v2.util;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/** Builds the TLS socket factory of the HTTP clients: system trust plus the given certificates. */
public final class SslHelper {
    public static final HostnameVerifier HOSTNAME_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    /**
     * Returned together because OkHttp's sslSocketFactory(factory, trustManager) needs the trust
     * manager the factory was built with.
     */
    public static class SslContext {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

    private SslHelper() {
    }

    /**
     * certificates: PEM texts trusted besides the system store (none: system trust only).
     * clientKey/password: an optional PKCS12 client key store.
     */
    public static SslContext createSslContext(String[] certificates, InputStream clientKey, int unused, String password) {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            if (certificates != null && certificates.length > 0) {
                KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
                // load(null, null) creates an empty store; a key store must be loaded before
                // entries can be set.
                store.load(null, null);
                TrustManagerFactory system = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                system.init((KeyStore) null);
                // Aliases must be unique within the store: system issuers become "system0",
                // "system1" and so on, and given certificates "cert0", "cert1". For example, 150
                // system issuers and 2 PEM texts end at system149 and cert1.
                int s = 0;
                for (TrustManager tm : system.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        for (X509Certificate issuer : ((X509TrustManager) tm).getAcceptedIssuers()) {
                            store.setCertificateEntry("system" + (s++), issuer);
                        }
                    }
                }
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                int i = 0;
                for (String pem : certificates) {
                    // Each text must hold one certificate the X.509 factory can read; a bad one
                    // throws and the whole setup fails.
                    Certificate cert = factory.generateCertificate(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)));
                    store.setCertificateEntry("cert" + (i++), cert);
                }
                tmf.init(store);
            } else {
                tmf.init((KeyStore) null);
            }
            KeyManager[] keyManagers = null;
            if (clientKey != null) {
                KeyStore keyStore = KeyStore.getInstance("PKCS12");
                // A null password opens the store with an empty one, and the same password unlocks
                // the keys inside.
                char[] pass = password == null ? new char[0] : password.toCharArray();
                keyStore.load(clientKey, pass);
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(keyStore, pass);
                keyManagers = kmf.getKeyManagers();
            }
            X509TrustManager trustManager = null;
            // If the factory returns several X509TrustManagers, the last one is used.
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                }
            }
            SSLContext context = SSLContext.getInstance("TLS");
            // A null SecureRandom lets the platform pick its default random source.
            context.init(keyManagers, new TrustManager[]{trustManager}, null);
            SslContext result = new SslContext();
            result.socketFactory = context.getSocketFactory();
            result.trustManager = trustManager;
            return result;
        } catch (Exception e) {
            throw new IllegalStateException("TLS setup failed", e);
        }
    }
}
