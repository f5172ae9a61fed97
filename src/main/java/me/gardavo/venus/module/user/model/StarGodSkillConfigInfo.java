package me.gardavo.venus.module.user.model;

import java.io.Serializable;

public class StarGodSkillConfigInfo implements Serializable {
    public TagInfos tagInfos;
    public int skillId;
    public static class TagInfos implements Serializable {
        public String This;
    }
}
