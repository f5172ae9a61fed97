// Stand-in for the Shumei real-time speech recognition SDK: what one recognition session listens for.
package com.ishumei.smrtasr;

import java.util.ArrayList;
import java.util.List;

public class SessionConfig {
    String language;
    boolean enableMatch;
    String matchMode;
    List<String> keywords = new ArrayList<>();
    boolean returnText;
    boolean returnNumbers;
    Object extra;
    SmAsrSessionListener listener;

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setEnableMatch(boolean enableMatch) {
        this.enableMatch = enableMatch;
    }

    public void setMatchMode(String matchMode) {
        this.matchMode = matchMode;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords == null ? new ArrayList<>() : new ArrayList<>(keywords);
    }

    public void setReturnText(boolean returnText) {
        this.returnText = returnText;
    }

    public void setReturnNumbers(boolean returnNumbers) {
        this.returnNumbers = returnNumbers;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setListener(SmAsrSessionListener listener) {
        this.listener = listener;
    }
}
