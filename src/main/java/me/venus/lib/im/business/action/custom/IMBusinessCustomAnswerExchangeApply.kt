/*
 * Records the answer-exchange apply message, item type 144, in a one-to-one chat. onInit decodes
 * IMAnswerExchangeApply, picks the other party's uid, sets direction and read state on history,
 * and may insert one or two tip messages. It then posts the message on the answerExchangeApply
 * LiveDataBus channel. Next it looks up earlier type-143 histories with that party, and in the
 * callback saveExchangeAnswer copies fromContent into the first one whose ext starts with the same
 * requestId. The ext shape "requestId:0", written here and by IMBusinessCustomAnswerExchangeSend,
 * is what that match relies on.
 */
package me.venus.lib.im.business.action.custom

import android.text.TextUtils
import com.google.protobuf.InvalidProtocolBufferException
import com.googlecode.protobuf.format.Iu4e28L_2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import enums.MessageDirection
import enums.MessageState
import imstate.MessageStatus
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.SpUtil
import me.gardavo.venus.db.ChatDbManager
import me.gardavo.venus.db.MsgActionDao
import me.gardavo.venus.db.model.MsgHistory
import me.gardavo.venus.lib.im.ImManager
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction
import me.gardavo.venus.lib.im.model.IMGamePb
import me.gardavo.venus.module.common.helper.UserSessionHelper
import context.ActionContext

@IMReceiver(itemType = 144)
class IMBusinessCustomAnswerExchangeApply(resolver: ActionContext?) : AbstractMessageAction(resolver) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 完成交换答案
     */
    private fun saveExchangeAnswer(historyList: List<MsgHistory>?, msg: IMGamePb.IMAnswerExchangeApply) {
        if (PatchProxy.proxy(arrayOf(historyList, msg), this, changeQuickRedirect, false, 15811, arrayOf<Class<*>>(MutableList::class.java, IMGamePb.IMAnswerExchangeApply::class.java), Void.TYPE).isSupported) {
            return
        }
        // With a null or empty list nothing is updated; otherwise the scan stops at the first
        // match, so at most one earlier record is changed.
        if (historyList != null && historyList.isNotEmpty()) {
            for (history in historyList!!) {
                if (!TextUtils.isEmpty(history.ext)) {
                    // An ext of "123:0" splits into "123" and "0"; the first part is compared as
                    // text with requestId, so request id 123 matches, while an ext without exactly
                    // one colon is skipped.
                    var split = history.ext.split(":")
                    if (split.size == 2) {
                        if (TextUtils.equals(split[0], msg.requestId.toString())) {
                            history.content = msg.fromContent
                            // Only content is changed before the update, so the earlier record
                            // keeps its own meta and ext.
                            ChatDbManager.updateMessage(history, 0L)
                            return
                        }
                    }
                }
            }
        }
    }

    @Throws(InvalidProtocolBufferException::class)
    override fun onInit() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 15810, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        val msg = IMGamePb.IMAnswerExchangeApply.parseFrom(session.message.body)

        // uid is the other party: the recipient when the current user sent the apply, otherwise
        // the sender; e.g. fromUid 7, toUid 9 and current user 7 give uid 9.
        val uid = if (msg?.fromUid == UserSessionHelper.currentUid) {
            msg?.toUid
        } else {
            msg?.fromUid
        }
        // Direction is chosen by toUid, not by fromUid as uid is above: when the current user is
        // the recipient, the entry is stored as outgoing and sent with stopNotify set; otherwise
        // it is incoming and unread.
        if (msg.toUid == UserSessionHelper.currentUid) {
            session.messageBean.stopNotify = true
            history.isOut = MessageDirection.isOut.id
            history.state = MessageState.sent.id
        } else {
            history.isOut = MessageDirection.isReceive.id
            history.setUnread(MessageStatus.unRead.id.toInt())
        }
        history.friendJid = uid.toString()
        history.meta = Iu4e28L_2.L丨lLLL(msg)
        history.ext = msg.requestId.toString() + ":" + 0
        // The completion tip is inserted only while server time is below createTime + 3000; e.g.
        // with createTime 10000, a server time of 12500 inserts it and 13000 does not.
        if (ImManager.getServerTimeMillis() < msg.createTime + 3000) {
            ChatDbManager.insertTipMessage(31, uid.toString(), "",
                    "测试完成，" + AppCommonUtils.buildPlayAgainLink(), "[交换答案]", null, ImManager.getServerTimeMillis(), 100L, true, true, 0)
        }
        // A result of 1 adds a second tip and sets a preference flag keyed by "answerExchangeAni",
        // then getUid(), then the other party's uid; e.g. uids 7 and 9 give "answerExchangeAni79".
        if (msg.result == 1) {
            ChatDbManager.insertTipMessage(31, uid.toString(), "",
                    "连冷门选项都像约好的，这默契不加好友亏大了", "[交换答案]", null, ImManager.getServerTimeMillis(), 200L, true, true, 0)
            SpUtil.putBoolean("answerExchangeAni" + UserSessionHelper.getUid() + uid, true)
        }
        // Observers of this channel receive the parsed message itself, not the history entry.
        LiveDataBus.getInstance().with<Any>("answerExchangeApply").postValue(msg)
        // 查询之前的申请
        MsgActionDao.getInstance().findHistories(uid.toString(), 143, object : MsgActionDao.Callback<List<MsgHistory>> {
            override fun onSuccess(result: List<MsgHistory>?) {
                if (PatchProxy.proxy(arrayOf<Any?>(result), this, changeQuickRedirect, false, 15813, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE).isSupported) {
                    return
                }
                saveExchangeAnswer(result, msg)
            }

            override fun onError(e: Throwable?) {}
        })
    }

    /**
     * Unlike the string handlers, this notifies the chat before broadcasting and posts no
     * new-message notice.
     */
    override fun onMessageReady() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 15808, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        revokeMessage()
        notifyChat()
        broadcastMessage()
    }

    override fun onProcess() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 15809, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        revokeMessage()
        broadcastMessage()
    }
}
