package me.gardavo.venus.base.model.family;

import java.io.Serializable;
import java.util.List;

/** The birthdays of a family (family.birthday.info): today's, the month's, and the viewer's own role and birthday. */
public class FamilyBirthday implements Serializable {
    public TodayBirthdayInfo todayBirthdayInfo;
    /** The viewer's role title, null when not a member. */
    public Integer roleTitle;
    /** The viewer's birthday, empty when not set. */
    public String birthday;
    public List<FamilyBirthdayInfo> monthlyBirthdayList;

    public static class TodayBirthdayInfo implements Serializable {
        public int birthdayCnt;
        public List<BirthdayUserInfo> birthdayList;
    }
}
