package me.prilatec.third.http.okhttp;

import java.io.IOException;

/**
 * The answer to a request of the platforms' HTTP client: the body as text, or why it failed.
 */
public interface HttpCallback {

    void onFailure(IOException e);

    void onResponse(String response);
}
