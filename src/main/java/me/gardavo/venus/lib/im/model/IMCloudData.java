/*
 * A serializable record of a user, a createTime, a question, a requestId, a source and an Extras
 * object that has no fields. Only user has a setter; the rest change through their public fields.
 */
package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMCloudData implements Serializable {
    public IMUserCloudData user;
    public long createTime;
    public String question;
    public int requestId;
    public String source;
    public Extras extras;
    public IMCloudData() {
    }
    public IMUserCloudData getUser() { return user; }
    public void setUser(IMUserCloudData user) { this.user = user; }
    public long getCreateTime() { return createTime; }
    public String getQuestion() { return question; }
    public int getRequestId() { return requestId; }
    public String getSource() { return source; }
    public Extras getExtras() { return extras; }
    public static class Extras implements Serializable {
    }
}
