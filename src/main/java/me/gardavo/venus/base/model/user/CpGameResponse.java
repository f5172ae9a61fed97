/*
 * Carries a master nickname, a state's name and image, and two boolean flags, notEmpty and
 * stateNotEmpty, read through is-getters.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class CpGameResponse implements Serializable {
    public boolean notEmpty;
    public String masterNickname;
    public String stateImg;
    public String stateName;
    public boolean stateNotEmpty;
    public boolean isNotEmpty() { return notEmpty; }
    public boolean isStateNotEmpty() { return stateNotEmpty; }
}
