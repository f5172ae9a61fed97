package me.gardavo.venus.lib.qiniu.model;

import java.io.Serializable;
import java.util.List;

public class QiNiuResponse implements Serializable {
    public List<String> srcUrls;
    public String srcFiles;
    public List<String> getSrcUrls() { return srcUrls; }
    public String getSrcFiles() { return srcFiles; }
    public void containsKey(String a0) {  } // TODO-REVIEW
    public void getJSONObject(String a0) {  } // TODO-REVIEW
    public String getString(String a0) { return null; } // TODO-REVIEW
}
