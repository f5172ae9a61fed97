/*
 * Serializable set of display switches and strings; showAct, showVoice and showGrab are boxed
 * Integers and can be null, unlike the int showPet.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserMoreInfo implements Serializable {
    public int showPet;
    public Integer showAct;
    public Integer showVoice;
    public Integer showGrab;
    public String badge;
    public String flotage;
    public String virProp;
    public String petTips;
}
