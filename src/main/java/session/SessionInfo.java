package session;

import me.gardavo.venus.base.http_v2.ApiRequest;

/**
 * The login session kept on the device: its id (sent with requests) and when it expires.
 */
public class SessionInfo implements ApiRequest.UserSession {

    private String id = "";
    private long expire;

    public SessionInfo setId(String id) {
        this.id = id == null ? "" : id;
        return this;
    }

    public SessionInfo setExpire(long expire) {
        this.expire = expire;
        return this;
    }

    @Override
    public String getSessionId() {
        return id;
    }

    public long getExpire() {
        return expire;
    }
}
