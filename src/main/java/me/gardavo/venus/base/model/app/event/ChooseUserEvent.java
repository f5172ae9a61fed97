package me.gardavo.venus.base.model.app.event;

import java.io.Serializable;

public class ChooseUserEvent implements Serializable {
    public int verfyCode;
    public int chooseUid;
    public String nickname;
    public String activity;
    public int getVerfyCode() { return verfyCode; }
    public int getChooseUid() { return chooseUid; }
    public String getNickname() { return nickname; }
    public String getActivity() { return activity; }
}
