// Stand-in for the Shumei real-time speech recognition SDK: one recognition result (text, keyword hits, numbers).
package com.ishumei.smrtasr;

import org.json.JSONArray;

public class SmAsrResponse {
    private final String text;
    private final boolean hit;
    private final JSONArray matchResults;
    private final JSONArray numbers;

    public SmAsrResponse(String text, boolean hit, JSONArray matchResults, JSONArray numbers) {
        this.text = text;
        this.hit = hit;
        this.matchResults = matchResults;
        this.numbers = numbers;
    }

    public String getText() {
        return text;
    }

    public boolean isHit() {
        return hit;
    }

    public JSONArray getMatchResults() {
        return matchResults;
    }

    public JSONArray getNumbers() {
        return numbers;
    }
}
