package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class MusicInfo implements Serializable {
    public String sampleRate;
    public int channelCnt;
    public String path;
    public boolean checked;
    public String musicName;
    public String ext;
    public String getSampleRate() { return sampleRate; }
    public int getChannelCnt() { return channelCnt; }
    public String getPath() { return path; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public String getMusicName() { return musicName; }
    public String getExt() { return ext; }
    public void setExt(String ext) { this.ext = ext; }
    public String toParams() { return null; } // TODO-REVIEW
}
