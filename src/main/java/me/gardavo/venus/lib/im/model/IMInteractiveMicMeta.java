/*
 * Holds the same three fields, with the same types, as IMInteractiveMic, set through public fields
 * or setters and with no JSON methods of its own.
 */
package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMInteractiveMicMeta implements Serializable {
    public int sessionId;
    public String content;
    public int type;
    public IMInteractiveMicMeta() {
    }
    public void setSessionId(int sessionId) { this.sessionId = sessionId; }
    public void setContent(String content) { this.content = content; }
    public void setType(int type) { this.type = type; }
}
