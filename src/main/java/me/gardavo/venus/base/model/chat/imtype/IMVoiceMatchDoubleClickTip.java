/*
 * Serializable message holding a uid and a type, which are filled through the public fields or the
 * two setters after no-argument construction.
 */
package me.gardavo.venus.base.model.chat.imtype;

import java.io.Serializable;

public class IMVoiceMatchDoubleClickTip implements Serializable {
    public int uid;
    public int type;
    public IMVoiceMatchDoubleClickTip() {
    }
    public void setUid(int uid) { this.uid = uid; }
    public void setType(int type) { this.type = type; }
}
