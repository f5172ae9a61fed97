package me.gardavo.venus.base.model.user;

import java.io.Serializable;

/** A change of the dispatch message settings: the fields given are changed (open 1 on, 0 off). */
public class RequestDispatchMsgSetting implements Serializable {
    public Integer open;
    public Integer contentModel;
    public String content;
    public int contentId;
    public Integer distributeNum;
    public Integer minTreasure;
    public Integer minCharm;
    public RequestDispatchMsgSetting() {
    }
}
