package me.venus.module.chat.helper;

import me.venus.base.util.SpUtil;

/** Keeps a chat partner's sex and whether the partner has a new wealth level, as the chat page loaded them. */
public final class SexRichHelper {

    private SexRichHelper() {
    }

    public static void updateGenderRich(String friendUid, int sex, boolean hasNewRich) {
        SpUtil.putInt("chatPartnerSex" + friendUid, sex);
        SpUtil.putBoolean("chatPartnerNewRich" + friendUid, hasNewRich);
    }
}
