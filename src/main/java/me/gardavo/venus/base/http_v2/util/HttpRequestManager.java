package me.gardavo.venus.base.http_v2.util;

import java.util.LinkedHashSet;
import java.util.Set;

import me.gardavo.venus.base.http_v2.HttpClient;

/** The request tags of one screen, so that leaving the screen cancels its calls. */
public class HttpRequestManager {
    private final Set<Object> tags = new LinkedHashSet<>();

    public void addRequestObject(Object tag) {
        if (tag != null) {
            tags.add(tag);
        }
    }

    public void clearRequestObjects() {
        for (Object tag : tags) {
            HttpClient.getInstance().cancel(tag);
        }
        tags.clear();
    }
}
