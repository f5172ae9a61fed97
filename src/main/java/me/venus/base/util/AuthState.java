package me.venus.base.util;

/**
 * Whether the login of this process was given up: set on sign-out, so work still under way for
 * the user who left knows that its session no longer holds.
 */
public final class AuthState {

    public static volatile boolean authFailed;

    private AuthState() {
    }
}
