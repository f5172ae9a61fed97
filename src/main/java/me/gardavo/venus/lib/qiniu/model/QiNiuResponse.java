package me.gardavo.venus.lib.qiniu.model;

import java.io.Serializable;

public class QiNiuResponse implements Serializable {
    public String[] srcUrls;
    public String srcFiles;
    public String[] getSrcUrls() { return srcUrls; }
    public String getSrcFiles() { return srcFiles; }
    public void containsKey(String a0) {  } // TODO-REVIEW
    public void getJSONObject(String a0) {  } // TODO-REVIEW
    public String getString(String a0) { return null; } // TODO-REVIEW
}
