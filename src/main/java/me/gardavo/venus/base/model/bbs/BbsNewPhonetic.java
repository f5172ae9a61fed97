/*
 * One voice clip: its URL and time, which Bbs.convertVoiceToVideo copies into a video.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class BbsNewPhonetic implements Serializable {
    public String voiceUrl;
    public long time;
    public BbsNewPhonetic() {
    }
}
