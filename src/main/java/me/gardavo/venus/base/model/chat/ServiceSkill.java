/*
 * A skill a user offers: its name, id and tag strings.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class ServiceSkill implements Serializable {
    public String skillName;
    public int skillId;
    public java.util.List<String> skillTagInfos;
}
