/*
 * A voice clip's duration and url, set through the setters or the public fields directly.
 */
package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMVoiceMeta implements Serializable {
    public long duration;
    public String url;
    public IMVoiceMeta() {
    }
    public void setDuration(long duration) { this.duration = duration; }
    public void setUrl(String url) { this.url = url; }
}
