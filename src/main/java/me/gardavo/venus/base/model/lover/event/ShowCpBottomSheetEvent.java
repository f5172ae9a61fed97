package me.gardavo.venus.base.model.lover.event;

import java.io.Serializable;

/**
 * Serializable event whose action is an int, unlike the text action of the CPP events. It can be
 * built empty or with just the action, which leaves count and times zero and enable null.
 */
public class ShowCpBottomSheetEvent implements Serializable {
    public int action;
    public int count;
    public int times;
    public String enable;
    public ShowCpBottomSheetEvent() {
    }
    public ShowCpBottomSheetEvent(int action) {
        this.action = action;
    }
    public int getAction() { return action; }
    public int getTimes() { return times; }
    public String getEnable() { return enable; }
}
