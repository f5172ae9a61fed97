package me.gardavo.venus.lib.phonetic.model;

import java.io.Serializable;

public class MUrl implements Serializable {
    public String code;
    public String url;
    public String ext;
    public boolean useStartDownShow;
    public String bindItemView;
    public int bbsId;
    public String bbs;
    public String comment;
    public boolean showFloatingView;
    public String isUseStartDownShow;
    public MUrl() {
    }
    public void setCode(String code) { this.code = code; }
    public void setUrl(String url) { this.url = url; }
    public String getExt() { return ext; }
    public void setExt(String ext) { this.ext = ext; }
    public void setUseStartDownShow(boolean useStartDownShow) { this.useStartDownShow = useStartDownShow; }
    public String getBindItemView() { return bindItemView; }
    public void setBindItemView(String bindItemView) { this.bindItemView = bindItemView; }
    public int getBbsId() { return bbsId; }
    public void setBbsId(int bbsId) { this.bbsId = bbsId; }
    public void setBbs(String bbs) { this.bbs = bbs; }
    public void setComment(String comment) { this.comment = comment; }
    public static void getMUrlString(String a0) {  } // TODO-REVIEW
    public static class The implements Serializable {
    }
}
