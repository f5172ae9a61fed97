package me.gardavo.venus.base.model.lover;

import java.io.Serializable;
import java.util.List;

/** The talent labels the user may publish (apprentice.skill.info): each group with the user's choices, and how many of the voices and skills may be chosen. */
public class TSApprenticeSkills implements Serializable {
    public List<TSApprenticeSkillInfo> voiceInfos;
    public List<TSApprenticeSkillInfo> onlineTimeInfos;
    public List<TSApprenticeSkillInfo> skillInfos;
    public int maxVoiceCount;
    public int maxSkillCount;
}
