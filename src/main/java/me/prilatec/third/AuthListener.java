package me.prilatec.third;

import java.util.Map;

/**
 * Result of a third-party login (authorization) on a platform. The platforms report through the
 * onAuth... methods; a listener overrides them or the shorter names its screen uses.
 */
public interface AuthListener {

    default void onAuthStart(int platformId) {
        onStart(platformId);
    }

    /** The platform's answer: its token and user fields. */
    default void onAuthComplete(int platformId, Map<String, String> response) {
        onComplete(platformId, response);
    }

    default void onAuthError(int platformId, Throwable error) {
        onError(platformId, error);
    }

    default void onAuthCancel(int platformId) {
        onCancel(platformId);
    }

    default void onStart(int platformId) {
    }

    default void onComplete(int platformId, Map<String, String> response) {
    }

    default void onError(int platformId, Throwable error) {
    }

    default void onCancel(int platformId) {
    }
}
