/*
 * One tribe: id, name, image, description, counts, chief, follow state, nested Subject entries and
 * TribeActInfo activities. Bbs holds one as tribeInfo. lastClickTime and isChecked sit beside
 * these descriptive fields. totalMember is a String while userCnt and postCnt are ints.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;
import java.util.List;
import me.gardavo.venus.base.model.lover.BaseUser;

public class TribeInfo implements Serializable {
    public int tribeId;
    public long lastClickTime;
    public boolean isChecked;
    public String tribeName;
    public List<Subject> subjectList;
    public int link;
    public String tribeImg;
    public int groupId;
    public int syncOrder;
    public int userCnt;
    public int postCnt;
    public BaseUser chief;
    public int isFollow;
    public String totalMember;
    public List<TribeActInfo> tribeActInfos;
    /**
     * Typed as List<Object>, so each item needs a cast before use.
     */
    public List<Object> userImgList;
    public String tribeDesc;
    public int masterApplyOpen;
    public static class Subject implements Serializable {
        public String imgUrl;
        public String name;
        public int bbsCnt;
        public int subjectId;
    }
}
