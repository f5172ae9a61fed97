package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;
import java.util.List;

import me.gardavo.venus.base.model.user.GreatSkillCardInfo;
import me.gardavo.venus.base.model.user.GreatSkillCardItemInfo;

/** The skill card types the user picked (UserSkillCardTypeVM): for which skill, from which list, the picked items. */
public class UserSetGreatSkillTypeEvent implements Serializable {
    public GreatSkillCardInfo skillInfo;
    public int sourceType;
    public List<GreatSkillCardItemInfo> selectedItems;

    public UserSetGreatSkillTypeEvent() {
    }

    public UserSetGreatSkillTypeEvent(GreatSkillCardInfo skillInfo, int sourceType, List<GreatSkillCardItemInfo> selectedItems) {
        this.skillInfo = skillInfo;
        this.sourceType = sourceType;
        this.selectedItems = selectedItems;
    }
}
