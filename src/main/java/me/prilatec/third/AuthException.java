package me.prilatec.third;

/**
 * A failed third-party login; the message tells why (often an ErrorCode).
 */
public class AuthException extends Exception {

    public AuthException(String message) {
        super(message);
    }

    /** Why it failed: the ErrorCode (or other text) it was made with. */
    public String getCode() {
        return getMessage();
    }
}
