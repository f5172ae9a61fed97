package me.venus.module.chat.helper;

import android.text.TextUtils;

import me.gardavo.venus.db.model.MsgHistory;
import me.venus.base.util.AppCommonUtils;

/**
 * The notice a chat's loaded history holds (a message the server marks as a notice): its text is
 * told to the user once.
 */
public class MessageNoticeHelper {

    private String shownMsgId;

    public void show(MsgHistory notice) {
        if (notice == null || TextUtils.isEmpty(notice.getContent()) || TextUtils.equals(shownMsgId, notice.msgId)) {
            return;
        }
        shownMsgId = notice.msgId;
        AppCommonUtils.showToast(notice.getContent());
    }
}
