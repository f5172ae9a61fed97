package me.venus.module.chat.helper;

import android.content.Context;

import me.gardavo.venus.base.model.user.UserDetailChatPageBean;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.SpUtil;

/** Counts the chats of the day with each partner: the count the chat page loads, plus each chat sent since. */
public class BonusHelper {

    private static String key(String friendUid) {
        return "chatBonusCount" + friendUid + "_" + DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), System.currentTimeMillis());
    }

    public void update(Context context, String friendUid, UserDetailChatPageBean bean) {
        if (bean != null) {
            SpUtil.putInt(key(friendUid), Math.max(bean.dailyChatCnt, SpUtil.getInt(key(friendUid), 0)));
        }
    }

    public void recordChat(String friendUid) {
        SpUtil.putInt(key(friendUid), SpUtil.getInt(key(friendUid), 0) + 1);
    }
}
