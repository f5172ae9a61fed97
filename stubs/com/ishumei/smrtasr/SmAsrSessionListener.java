// Stand-in for the Shumei real-time speech recognition SDK: told each recognition result or error of a session.
package com.ishumei.smrtasr;

public interface SmAsrSessionListener {
    void onReceived(String option, String requestId, SmAsrResponse response);

    void onError(String option, String requestId, int code, String message);
}
