package me.gardavo.venus.module.common.helper;

/** Preference keys shared by several pages, each kept per signed-in user. */
public class CommonKeys {

    /** The date (yyyy-MM-dd) the youth-mode reminder counts its interval from. */
    public static String getBirthdayKey() {
        return "youthModeBirthday_" + UserSessionHelper.getCurrentUid();
    }
}
