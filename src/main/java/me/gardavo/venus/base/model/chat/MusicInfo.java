package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class MusicInfo implements Serializable {
    public String path;
    public String ext;
    public String sampleRate;
    public int channelCnt;
    public boolean checked;
    public String musicName;
    public String getPath() { return path; }
    public String getExt() { return ext; }
    public void setExt(String ext) { this.ext = ext; }
    public String getSampleRate() { return sampleRate; }
    public int getChannelCnt() { return channelCnt; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public String getMusicName() { return musicName; }
    public String toParams() { return null; } // TODO-REVIEW
}
