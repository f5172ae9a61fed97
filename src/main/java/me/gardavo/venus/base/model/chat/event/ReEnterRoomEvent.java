/*
 * Holds a showing flag with its getter, a voice url and length, and voice and ktv ints.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class ReEnterRoomEvent implements Serializable {
    public boolean showing;
    public String voiceUrl;
    public long voiceTime;
    public int showVoice;
    public int showKtv;
    public boolean isShowing() { return showing; }
}
