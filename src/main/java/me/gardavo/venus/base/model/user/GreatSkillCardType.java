package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

/** A skill's card types (great.cultivation.skill.tag.info): its areas or types, its ranks, its locations. */
public class GreatSkillCardType implements Serializable {
    public List<GreatSkillCardItemInfo> areaOrTypeList;
    public List<GreatSkillCardItemInfo> rankList;
    public List<GreatSkillCardItemInfo> locationList;
}
