package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class RequestDispatchMsgSetting implements Serializable {
    public String open;
    public int contentModel;
    public String content;
    public int contentId;
    public String distributeNum;
    public String minTreasure;
    public String minCharm;
    public RequestDispatchMsgSetting() {
    }
}
