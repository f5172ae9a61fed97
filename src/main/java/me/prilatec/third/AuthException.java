package me.prilatec.third;

/**
 * A failed third-party login; the message tells why (often an ErrorCode).
 */
public class AuthException extends Exception {

    public AuthException(String message) {
        super(message);
    }

    /** The reason, an ErrorCode constant where the platform gave one. */
    public String getCode() {
        return getMessage();
    }
}
