package me.gardavo.venus.base.http_v2;

/** Another name the callers use for the app's API client. */
public final class ApiClient {
    private ApiClient() {
    }

    public static HttpClient getInstance() {
        return HttpClient.getInstance();
    }
}
