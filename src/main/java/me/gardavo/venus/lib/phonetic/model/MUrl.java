package me.gardavo.venus.lib.phonetic.model;

import android.view.View;

import java.io.Serializable;

import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsNewComment;

public class MUrl implements Serializable {
    public String code;
    public String url;
    public String ext;
    public boolean useStartDownShow;
    /** The row view the clip was started from; not kept when the model is serialized. */
    public transient View bindItemView;
    public int bbsId;
    public Bbs bbs;
    public BbsNewComment comment;
    public boolean showFloatingView;
    public String isUseStartDownShow;
    public MUrl() {
    }
    public void setCode(String code) { this.code = code; }
    public void setUrl(String url) { this.url = url; }
    public String getExt() { return ext; }
    public void setExt(String ext) { this.ext = ext; }
    public void setUseStartDownShow(boolean useStartDownShow) { this.useStartDownShow = useStartDownShow; }
    public View getBindItemView() { return bindItemView; }
    public void setBindItemView(View bindItemView) { this.bindItemView = bindItemView; }
    /** The post the clip belongs to: the id set, else the id of the post set with setBbs. */
    public int getBbsId() { return bbsId != 0 || bbs == null || bbs.post == null ? bbsId : bbs.post.getBbsId(); }
    public void setBbsId(int bbsId) { this.bbsId = bbsId; }
    public void setBbs(Bbs bbs) { this.bbs = bbs; }
    public Bbs getBbs() { return bbs; }
    public void setComment(BbsNewComment comment) { this.comment = comment; }
    public String getCode() { return code; }
    public String getUrl() { return url; }
    /** A clip as one string, the same for the same clip: the page's code, the address and the place (ext), joined by "|". */
    public static String getMUrlString(MUrl clip) {
        return clip == null ? null : clip.code + "|" + clip.url + "|" + clip.ext;
    }
    public static class The implements Serializable {
    }
}
