package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserMoreInfo implements Serializable {
    public boolean showPet;
    public String showAct;
    public String showVoice;
    public String showGrab;
    public String badge;
    public int flotage;
    public String virProp;
    public String petTips;
}
