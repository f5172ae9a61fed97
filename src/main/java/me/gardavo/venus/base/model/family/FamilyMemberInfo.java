package me.gardavo.venus.base.model.family;

import java.io.Serializable;

import me.gardavo.venus.base.R;
import me.prilatec.base.mvvm.adapter.AdapterModels;

/**
 * A member of a family as its lists show it, or a group title row of the member list (then the
 * nickname holds the group's name, roleCnt/maxRoleCnt its count and limit, and viewTypeBean the
 * title row's layout and holder).
 */
public class FamilyMemberInfo implements Serializable {
    public int uid;
    public String nickname;
    public String headImgUrl;
    /** 1 patriarch, 2 deputy, 3 elder, 4 elite, 5 ordinary member. */
    public int roleTitle;
    /** The honorary title given in the family, empty when none. */
    public String honor;
    /** The contribution to the family. */
    public long contribution;
    /** The last member of its group in the member list. */
    public boolean lastItem;
    public int roleCnt;
    public int maxRoleCnt;
    public AdapterModels.ListItem.AdapterItem viewTypeBean;
    public FamilyMemberInfo() {
    }
    public int getUid() { return uid; }
    public String getNickname() { return nickname; }
    public String getHeadImgUrl() { return headImgUrl; }
    public int getRoleTitle() { return roleTitle; }
    public String getHonor() { return honor; }
    public long getContribution() { return contribution; }
    public boolean isLastItem() { return lastItem; }
    public void setLastItem(boolean lastItem) { this.lastItem = lastItem; }
    public int getRoleCnt() { return roleCnt; }
    public int getMaxRoleCnt() { return maxRoleCnt; }
    public AdapterModels.ListItem.AdapterItem getViewTypeBean() { return viewTypeBean; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public void setRoleCnt(int roleCnt) { this.roleCnt = roleCnt; }
    public void setMaxRoleCnt(int maxRoleCnt) { this.maxRoleCnt = maxRoleCnt; }
    public void setViewTypeBean(AdapterModels.ListItem.AdapterItem viewTypeBean) { this.viewTypeBean = viewTypeBean; }
    private static final String[] RANK_TEXTS = {"族长", "副族长", "长老", "精英", "成员"};
    private static final int[] RANK_ICONS = {R.drawable.main_family_role_1, R.drawable.main_family_role_2,
            R.drawable.main_family_role_3, R.drawable.main_family_role_4, R.drawable.main_family_role_5};

    private static int rankIndex(String roleTitle) {
        try {
            int role = Integer.parseInt(roleTitle == null ? "" : roleTitle.trim());
            return role >= 1 && role <= RANK_TEXTS.length ? role - 1 : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The name of a role title (1 patriarch ... 5 member), "成员" for an unknown one. */
    public static String getRankTextWithDefault(String roleTitle) {
        String text = getRankText(roleTitle);
        return text == null ? RANK_TEXTS[RANK_TEXTS.length - 1] : text;
    }

    /** The badge of a role title, 0 (none) for an unknown one. */
    public static int getRankIcon(String roleTitle) {
        int index = rankIndex(roleTitle);
        return index < 0 ? 0 : RANK_ICONS[index];
    }

    public static int getRankIcon(int roleTitle) {
        return getRankIcon(String.valueOf(roleTitle));
    }

    /** The name of a role title, null for an unknown one. */
    public static String getRankText(String roleTitle) {
        int index = rankIndex(roleTitle);
        return index < 0 ? null : RANK_TEXTS[index];
    }

    /** The name of a family role (MemberRole: 族长, 副族长, ...); "" for an unknown one. */
    public static String getRankText(Integer roleTitle) {
        userlevels.MemberRole role = roleTitle == null ? null : userlevels.MemberRole.fromCode(roleTitle);
        return role == null ? "" : role.label;
    }
}
