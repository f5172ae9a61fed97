package me.prilatec.third;

/**
 * The log tag of the third-party login and share code.
 */
public final class LogTag {

    public static final String TAG = "ThirdParty";

    private LogTag() {
    }
}
