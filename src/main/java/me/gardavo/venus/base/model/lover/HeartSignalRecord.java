package me.gardavo.venus.base.model.lover;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import me.prilatec.base.mvvm.adapter.AdapterModels;

/**
 * A row of the heart signal setting page: a heart signal the user received (heart.beating.receive.record: who sent
 * it and when), or one of the page's own rows (the setting head, the empty note), which carry their row type.
 */
public class HeartSignalRecord implements Serializable {
    private int uid;
    private String nickname;
    private String headImgUrl;
    private long createTime;

    /** The row's own layout and holder; null for a record, the list's default row. */
    @JSONField(serialize = false, deserialize = false)
    private transient AdapterModels.ListItem.AdapterItem viewTypeBean;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public AdapterModels.ListItem.AdapterItem getViewTypeBean() {
        return viewTypeBean;
    }

    public void setViewTypeBean(AdapterModels.ListItem.AdapterItem viewTypeBean) {
        this.viewTypeBean = viewTypeBean;
    }
}
