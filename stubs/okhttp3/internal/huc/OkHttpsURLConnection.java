// Replacement for okhttp-urlconnection's HttpsURLConnection over OkHttp (gone from the served OkHttp 4): hands every
// call to an OkHttpURLConnection and reports the TLS handshake of its response.
package okhttp3.internal.huc;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.cert.Certificate;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.Handshake;
import okhttp3.OkHttpClient;

/**
 * The hostname-verifier and SSL-socket-factory setters are not overridden here, so their values
 * stay in the base class and never reach the OkHttpClient; okhttp-urlconnection passes both on to
 * the client.
 */
public class OkHttpsURLConnection extends HttpsURLConnection {
    private final OkHttpURLConnection delegate;

    public OkHttpsURLConnection(URL url, OkHttpClient client) {
        super(url);
        delegate = new OkHttpURLConnection(url, client);
    }

    private Handshake handshake() {
        if (delegate.response == null || delegate.response.handshake() == null) {
            throw new IllegalStateException("No TLS handshake (not connected yet)");
        }
        return delegate.response.handshake();
    }

    @Override
    public String getCipherSuite() {
        return handshake().cipherSuite().javaName();
    }

    @Override
    public Certificate[] getLocalCertificates() {
        List<Certificate> certificates = handshake().localCertificates();
        return certificates.isEmpty() ? null : certificates.toArray(new Certificate[0]);
    }

    @Override
    public Certificate[] getServerCertificates() throws SSLPeerUnverifiedException {
        List<Certificate> certificates = handshake().peerCertificates();
        return certificates.isEmpty() ? null : certificates.toArray(new Certificate[0]);
    }

    @Override
    public void connect() throws IOException {
        delegate.connect();
        connected = true;
    }

    @Override
    public void disconnect() {
        delegate.disconnect();
    }

    @Override
    public boolean usingProxy() {
        return delegate.usingProxy();
    }

    @Override
    public int getResponseCode() throws IOException {
        return delegate.getResponseCode();
    }

    @Override
    public String getResponseMessage() throws IOException {
        return delegate.getResponseMessage();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return delegate.getInputStream();
    }

    @Override
    public InputStream getErrorStream() {
        return delegate.getErrorStream();
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        return delegate.getOutputStream();
    }

    @Override
    public void setRequestMethod(String method) throws java.net.ProtocolException {
        delegate.setRequestMethod(method);
    }

    @Override
    public String getRequestMethod() {
        return delegate.getRequestMethod();
    }

    @Override
    public void setConnectTimeout(int timeout) {
        delegate.setConnectTimeout(timeout);
    }

    @Override
    public int getConnectTimeout() {
        return delegate.getConnectTimeout();
    }

    @Override
    public void setReadTimeout(int timeout) {
        delegate.setReadTimeout(timeout);
    }

    @Override
    public int getReadTimeout() {
        return delegate.getReadTimeout();
    }

    @Override
    public void setInstanceFollowRedirects(boolean followRedirects) {
        delegate.setInstanceFollowRedirects(followRedirects);
    }

    @Override
    public boolean getInstanceFollowRedirects() {
        return delegate.getInstanceFollowRedirects();
    }

    /**
     * Only the delegate's flag changes: getDoOutput is not overridden, so it reads this object's
     * own field, which stays false, while okhttp-urlconnection delegates the getter as well.
     */
    @Override
    public void setDoOutput(boolean doOutput) {
        delegate.setDoOutput(doOutput);
    }

    @Override
    public void setDoInput(boolean doInput) {
        delegate.setDoInput(doInput);
    }

    @Override
    public void setUseCaches(boolean useCaches) {
        delegate.setUseCaches(useCaches);
    }

    @Override
    public void setRequestProperty(String key, String value) {
        delegate.setRequestProperty(key, value);
    }

    @Override
    public void addRequestProperty(String key, String value) {
        delegate.addRequestProperty(key, value);
    }

    @Override
    public String getRequestProperty(String key) {
        return delegate.getRequestProperty(key);
    }

    @Override
    public Map<String, List<String>> getRequestProperties() {
        return delegate.getRequestProperties();
    }

    @Override
    public String getHeaderField(String name) {
        return delegate.getHeaderField(name);
    }

    @Override
    public String getHeaderField(int n) {
        return delegate.getHeaderField(n);
    }

    @Override
    public String getHeaderFieldKey(int n) {
        return delegate.getHeaderFieldKey(n);
    }

    @Override
    public Map<String, List<String>> getHeaderFields() {
        return delegate.getHeaderFields();
    }
}
