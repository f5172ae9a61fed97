package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class UserSetGreatSkillTypeEvent implements Serializable {
    public String skillInfo;
    public int sourceType;
    public String selectedItems;
    public UserSetGreatSkillTypeEvent() {
    }
    public UserSetGreatSkillTypeEvent(String skillInfo, int sourceType, String selectedItems) {
        this.skillInfo = skillInfo;
        this.sourceType = sourceType;
        this.selectedItems = selectedItems;
    }
}
