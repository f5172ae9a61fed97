/*
 * Outcome hooks an auth flow calls: a token map on success, an error, or a cancel.
 */
package me.prilatec.third;

import java.util.Map;

public interface WebAuthCallback {
    void onAuthComplete(Map<String, String> token);

    void onError(Throwable error);

    void onCancel();
}
