package me.prilatec.third.http.okhttp;

import java.io.IOException;

/**
 * The answer of a request of the third-party platforms: the body as text, or the failure.
 */
public interface HttpCallback {
    void onFailure(IOException e);

    void onResponse(String response);
}
