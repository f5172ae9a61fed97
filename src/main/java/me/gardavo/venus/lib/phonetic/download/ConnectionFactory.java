package me.gardavo.venus.lib.phonetic.download;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Opens the HTTP connection a voice clip is downloaded over. A factory implements one of the two
 * names; each leads to the other.
 */
public interface ConnectionFactory {

    default HttpURLConnection openConnection(String url) throws IOException {
        return createConnection(url);
    }

    default HttpURLConnection createConnection(String url) throws IOException {
        return openConnection(url);
    }
}
