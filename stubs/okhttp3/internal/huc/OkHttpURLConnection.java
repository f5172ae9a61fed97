// Replacement for okhttp-urlconnection's HttpURLConnection over OkHttp (gone from the served OkHttp 4): runs the
// request through the given OkHttpClient when the response is first asked for.
package okhttp3.internal.huc;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpMethod;

public class OkHttpURLConnection extends HttpURLConnection {
    private final OkHttpClient client;
    private final Headers.Builder requestHeaders = new Headers.Builder();
    private ByteArrayOutputStream requestBody;
    Response response;

    public OkHttpURLConnection(URL url, OkHttpClient client) {
        super(url);
        this.client = client;
    }

    @Override
    public void connect() throws IOException {
        if (response != null) {
            return;
        }
        OkHttpClient.Builder builder = client.newBuilder().followRedirects(getInstanceFollowRedirects());
        // A timeout of 0, which URLConnection takes as no limit, keeps the client's own timeout
        // here.
        if (getConnectTimeout() > 0) {
            builder.connectTimeout(getConnectTimeout(), TimeUnit.MILLISECONDS);
        }
        if (getReadTimeout() > 0) {
            builder.readTimeout(getReadTimeout(), TimeUnit.MILLISECONDS);
        }
        RequestBody body = null;
        if (HttpMethod.permitsRequestBody(method)) {
            String type = requestHeaders.get("Content-Type");
            // The whole body is buffered in memory; fixed-length and chunked streaming modes are
            // ignored, unlike OkHttp's own connection, which streams them.
            byte[] bytes = requestBody == null ? new byte[0] : requestBody.toByteArray();
            body = RequestBody.create(bytes, type == null ? null : MediaType.parse(type));
        }
        Request request = new Request.Builder().url(url).headers(requestHeaders.build()).method(method,
                HttpMethod.requiresRequestBody(method) || requestBody != null ? body : null).build();
        response = builder.build().newCall(request).execute();
        responseCode = response.code();
        responseMessage = response.message();
        connected = true;
    }

    @Override
    public void disconnect() {
        // Only a response already obtained is closed; a call still running is not cancelled, as
        // OkHttp's connection would cancel it.
        if (response != null) {
            response.close();
        }
    }

    @Override
    public boolean usingProxy() {
        return client.proxy() != null;
    }

    @Override
    public int getResponseCode() throws IOException {
        connect();
        return response.code();
    }

    @Override
    public String getResponseMessage() throws IOException {
        connect();
        return response.message();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        if (!doInput) {
            throw new IllegalStateException("This protocol does not support input");
        }
        connect();
        // Only 404 and 410 give FileNotFoundException, other codes from 400 a plain IOException;
        // OkHttp's own connection gives FileNotFoundException for every code from 400.
        if (response.code() >= HTTP_BAD_REQUEST) {
            if (response.code() == HTTP_NOT_FOUND || response.code() == HTTP_GONE) {
                throw new FileNotFoundException(url.toString());
            }
            throw new IOException("Server returned HTTP response code: " + response.code() + " for URL: " + url);
        }
        return response.body().byteStream();
    }

    @Override
    public InputStream getErrorStream() {
        return response != null && response.code() >= HTTP_BAD_REQUEST ? response.body().byteStream() : null;
    }

    /** The request body; a GET becomes a POST, as with HttpURLConnection. */
    @Override
    public OutputStream getOutputStream() throws IOException {
        if (response != null) {
            throw new IllegalStateException("Already connected");
        }
        if ("GET".equals(method)) {
            method = "POST";
        }
        doOutput = true;
        if (requestBody == null) {
            requestBody = new ByteArrayOutputStream();
        }
        return requestBody;
    }

    @Override
    public void setRequestProperty(String key, String value) {
        // Headers set after connecting are kept but never sent; OkHttp's connection throws
        // IllegalStateException then.
        requestHeaders.set(key, value);
    }

    @Override
    public void addRequestProperty(String key, String value) {
        requestHeaders.add(key, value);
    }

    @Override
    public String getRequestProperty(String key) {
        return requestHeaders.get(key);
    }

    @Override
    public Map<String, List<String>> getRequestProperties() {
        return requestHeaders.build().toMultimap();
    }

    private Headers responseHeaders() {
        try {
            connect();
            return response.headers();
        } catch (IOException e) {
            return new Headers.Builder().build();
        }
    }

    @Override
    public String getHeaderField(String name) {
        return responseHeaders().get(name);
    }

    /** Field 0 is the status line, as with HttpURLConnection. */
    @Override
    public String getHeaderField(int n) {
        Headers headers = responseHeaders();
        if (n == 0) {
            return response == null ? null : response.protocol() + " " + response.code() + " " + response.message();
        }
        return n - 1 < headers.size() ? headers.value(n - 1) : null;
    }

    @Override
    public String getHeaderFieldKey(int n) {
        Headers headers = responseHeaders();
        return n > 0 && n - 1 < headers.size() ? headers.name(n - 1) : null;
    }

    @Override
    public Map<String, List<String>> getHeaderFields() {
        Map<String, List<String>> fields = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        fields.putAll(responseHeaders().toMultimap());
        if (response != null) {
            List<String> status = new ArrayList<>();
            status.add(getHeaderField(0));
            Map<String, List<String>> withStatus = new java.util.LinkedHashMap<>();
            withStatus.put(null, status);
            withStatus.putAll(fields);
            return Collections.unmodifiableMap(withStatus);
        }
        return Collections.unmodifiableMap(fields);
    }
}
