package me.gardavo.venus.base.model.chat;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * A song file found on the device (the local music page): its path and name, its index letter
 * (ext), its format (sample rate in Hz, channel count) and whether it is checked for upload.
 */
public class MusicInfo implements Serializable {
    public String path;
    public String ext;
    public int sampleRate;
    public int channelCnt;
    public boolean checked;
    public String musicName;
    public String singer;
    /** Length in milliseconds. */
    public long duration;
    /** File size in bytes. */
    public long size;
    public String getPath() { return path; }
    public String getExt() { return ext; }
    public void setExt(String ext) { this.ext = ext; }
    public int getSampleRate() { return sampleRate; }
    public int getChannelCnt() { return channelCnt; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public String getMusicName() { return musicName; }

    /** The song as the upload request carries it: a JSON object of its name, singer, path, length and size. */
    public String toParams() {
        JSONObject params = new JSONObject();
        params.put("name", musicName);
        params.put("singer", singer);
        params.put("path", path);
        params.put("duration", duration);
        params.put("size", size);
        return params.toJSONString();
    }
}
