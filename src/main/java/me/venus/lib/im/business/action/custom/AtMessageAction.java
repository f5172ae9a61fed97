/*
 * Handles an incoming @-mention message. onInit decodes the IMAt body into the history record and
 * sets the at flag on the message action when the current user is mentioned. onMessageReady later
 * calls updateAtId, which reads that flag and copies the history id onto the action before
 * broadcasting and notifying, so onInit must run first. onProcess only revokes and broadcasts,
 * leaving the at id and the notifications untouched.
 */
package me.venus.lib.im.business.action.custom;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.googlecode.protobuf.format.Iu4e28L_2;

import java.util.Map;

import context.ActionContext;
import me.venus.WeApplicationContext;
import me.venus.base.util.LogUtil;
import me.gardavo.venus.db.model.GroupMsgAction;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.IMAtMeta;
import me.gardavo.venus.lib.im.model.IMOtherPb;
import me.venus.module.chat.helper.AtContentHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

public class AtMessageAction extends AbstractMessageAction {

    public AtMessageAction(ActionContext context) {
        super(context);
    }

    /**
     * at 消息需要更新对应的 atid 为当前的消息的 id
     */
    private void updateAtId() {
        GroupMsgAction action = (GroupMsgAction) msgAction;
        // The at id is written only in a group chat whose circle id, as a string, differs from
        // RESERVED_CIRCLE_ID and whose at flag is positive; the row is then saved through
        // actionDao.update so it points at this history entry's id.
        if (isGroupChat() && !TextUtils.equals(String.valueOf(action.getCircleId()), UserSessionHelper.RESERVED_CIRCLE_ID)) {
            // 群聊 需要更新 at 的 id
            if (action.getAt() > 0) {
                action.setAtId(getHistory().getId());
                WeApplicationContext.getInstance().actionDao.update(action);
            }
        }
    }

    @Override
    public void onInit() throws Exception {
        IMOtherPb.IMAt at = IMOtherPb.IMAt.parseFrom(session.message.getBody());
        LogUtil.log("im_log", "at=" + Iu4e28L_2.L丨lLLL(at));
        // A positive mystery-man flag is copied onto the sender held in cloud data, with
        // ensureCloudData called before cloudData is read, and the message XML is saved again
        // afterwards.
        if (at.getSendMysteryManFlag() > 0) {
            ensureCloudData();
            session.messageBean.cloudData.getUser().setMysteryManFlag(at.getSendMysteryManFlag());
            saveMsgXml();
        }
        // meta keeps the text formatted by AtContentHelper together with the raw at field, while
        // history content keeps the unformatted text.
        String decodedText = AtContentHelper.formatContent(at.getContent(), at.getAt(), 0);
        IMAtMeta meta = new IMAtMeta();
        meta.setContent(decodedText);
        meta.setAt(at.getAt());

        history.setMeta(JSON.toJSONString(meta));
        history.setContent(at.getContent());

        Map<String, String> map = AtContentHelper.parseAt(at.getAt());
        if (map != null) {
            // The current user counts as mentioned when the parsed map has a non-empty value for
            // their uid or contains the key "-1"; their uid is then stored in history ext.
            if (!TextUtils.isEmpty(map.get(UserSessionHelper.getUid())) || map.containsKey("-1")) {
                history.setExt(UserSessionHelper.getUid());
                GroupMsgAction action = (GroupMsgAction) msgAction;
                // For the reserved circle id the at flag stays unset, which also keeps updateAtId
                // from touching that action.
                if (!TextUtils.equals(String.valueOf(action.getCircleId()), UserSessionHelper.RESERVED_CIRCLE_ID)) {
                    action.setAt(1);
                    LogUtil.log("im_log", "设置@标记");
                }
            }
        }
    }

    @Override
    public void onMessageReady() throws Exception {
        revokeMessage();
        updateAtId();
        broadcastMessage();
        notifyNewMessage();
        notifyChat();
    }

    @Override
    public void onProcess() throws Exception {
        revokeMessage();
        broadcastMessage();
    }

}
