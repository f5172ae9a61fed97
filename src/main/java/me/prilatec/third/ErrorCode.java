package me.prilatec.third;

/**
 * Why a third-party login failed, as the message of its AuthException.
 */
public final class ErrorCode {

    /** The platform is not available in this app. */
    public static final String NOT_SUPPORT = "not support";
    public static final String SESSION_INVALID = "session invalid";
    public static final String USER_INFO_RESPONSE_ERROR = "user info response error";

    private ErrorCode() {
    }
}
