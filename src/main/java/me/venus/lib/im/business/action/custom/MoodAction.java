/*
 * Handles a user's new-mood message. onInit decodes IMUserNewMood into a UserNewMood, stores it as
 * JSON meta with the mood text as content, and sets the conversation's last-message text to a
 * coloured font tag around the escaped mood. It also queries MsgActionDao for that user's stored
 * history; the callback hands the result to removeMsgHistory, which deletes the user's type-44
 * items when the list holds any. onMessageReady and onProcess both revoke and then broadcast.
 */
package me.venus.lib.im.business.action.custom;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

import context.ActionContext;
import me.gardavo.venus.base.model.chat.UserNewMood;
import me.gardavo.venus.db.ChatDbManager;
import me.gardavo.venus.db.MsgActionDao;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.IMUserInfoPb;

public class MoodAction extends AbstractMessageAction {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MoodAction(ActionContext actionContext) {
        super(actionContext);
    }

    // Deletes the stored items of type 44 for the user once any such item is present
    private void removeMsgHistory(List<MsgHistory> list, String uid) {
        // A null list, like a patched call, returns at once.
        if (PatchProxy.proxy(new Object[]{list, uid}, this, changeQuickRedirect, false, 16217, new Class[]{List.class, String.class}, Void.TYPE).isSupported || list == null) {
            return;
        }
        // The scan stops at the first match because a single deleteMessages(uid, 44) call covers
        // the user; for item types [1, 44, 44] it deletes once and returns.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getItemType() == 44) {
                ChatDbManager.getInstance().deleteMessages(uid, 44);
                return;
            }
        }
    }

    @Override
    public void onInit() throws Exception {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16216, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        IMUserInfoPb.IMUserNewMood newMood = IMUserInfoPb.IMUserNewMood.parseFrom(session.message.getBody());
        UserNewMood userNewMood = new UserNewMood();
        userNewMood.setUid(newMood.getUid());
        userNewMood.setMood(newMood.getMood());
        userNewMood.setCreate_date(newMood.getCreateDate());
        // String concatenation turns the uid into a String, and it is final so the anonymous
        // callback can capture it.
        final String uid = "" + newMood.getUid();
        // The deletion is driven from this callback's onSuccess, behind the callback's own patch
        // checks, rather than from the steps that follow in onInit.
        MsgActionDao.getInstance().query(uid, 50L, new MsgActionDao.QueryCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // A failed query is dropped here, so no stored items are deleted.
            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onSuccess(Object result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 16220, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The raw result is cast to a List and passed to onMessages, which treats its
                // elements as MsgHistory.
                onMessages((List) result);
            }

            public void onMessages(List<MsgHistory> list) {
                if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 16219, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                removeMsgHistory(list, uid);
            }
        });
        // The whole UserNewMood goes into meta, while content keeps only the mood text.
        this.history.setMeta(JSON.toJSONString(userNewMood));
        this.history.setContent(userNewMood.getMood());
        String mood = userNewMood.getMood();
        // The mood is HTML-escaped so it shows as text inside the font tag, e.g. "a<b" becomes
        // "a&lt;b".
        this.msgAction.setLastMsg("<font color=\"#6249e8\">新签名：" + (mood == null ? null : TextUtils.htmlEncode(mood)) + "</font>");
    }

    @Override
    public void onMessageReady() throws Exception {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16214, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        revokeMessage();
        broadcastMessage();
    }

    @Override
    public void onProcess() throws Exception {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16215, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        revokeMessage();
        broadcastMessage();
    }
}
