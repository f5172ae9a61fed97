package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;
import me.gardavo.venus.base.model.bbs.User;

public class OrderGuruState implements Serializable {
    public int status;
    public String iconUploadRemark;
    public String remark;
    public List<OrderGuruSkill> skillInfos;
    public User userinfo;
    /** The skills a guru may be certified for; a guru picks at least minSkills, at most maxSkills. */
    public List<OrderGuruSkill> overAllSkills;
    public int minSkills;
    public int maxSkills;
    public int freezeState;
    public int greatStarAudit;
    public String rewardRemark;
    public long nextUpdateSkillTime;
    public int hideOrder;
    public Integer getStatus() { return status; }
    public String getIconUploadRemark() { return iconUploadRemark; }
    public String getRemark() { return remark; }
    public List<OrderGuruSkill> getSkillInfos() { return skillInfos; }
    public User getUserinfo() { return userinfo; }
    public List<OrderGuruSkill> getOverAllSkills() { return overAllSkills; }
    public int getMinSkills() { return minSkills; }
    public int getMaxSkills() { return maxSkills; }
    /** The ids of a certification's skills ("1,3"), or null when it names none. */
    public List<Integer> getSkillIdList(String skills) {
        if (skills == null || skills.trim().isEmpty()) {
            return null;
        }
        List<Integer> ids = new java.util.ArrayList<>();
        for (String id : skills.split(",")) {
            ids.add(Integer.parseInt(id.trim()));
        }
        return ids;
    }
    public int getFreezeState() { return freezeState; }
    public int getGreatStarAudit() { return greatStarAudit; }
    public String getRewardRemark() { return rewardRemark; }
    public long getNextUpdateSkillTime() { return nextUpdateSkillTime; }
    public void setHideOrder(int hideOrder) { this.hideOrder = hideOrder; }
    /** The certification the guru handed in, by the state it is in (the key is the status as a number). */
    public java.util.Map<String, OrderGuruCertSkill> certSkills;
    /** The certification of the given status (the state's own, for the page to show and edit), or null. */
    public OrderGuruCertSkill getCurrentOrderGuruCertSkill(int status) {
        return certSkills == null ? null : certSkills.get(String.valueOf(status));
    }
}
