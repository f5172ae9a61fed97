package me.gardavo.venus.base.model.music;

import java.io.Serializable;

/**
 * Serializable record of a lyric file path and a time value.
 */
public class LocalRecordBean implements Serializable {
    public String lyricPath;
    public long time;
}
