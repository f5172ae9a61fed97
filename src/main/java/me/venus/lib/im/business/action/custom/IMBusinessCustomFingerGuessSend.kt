/*
 * Handles item type 145 messages that start a finger-guess challenge. onInit parses the body and
 * finds the other party by comparing fromUid with the current user's uid. It then fills in the
 * direction, the delivery or unread state, the friend jid and the meta on history. A source-5
 * challenge sets pending and is saved locally through saveChallengeRecord, while any other source
 * only adds a game-start tip to the friend's chat. pending then decides whether onMessageReady and
 * onProcess revoke, notify and broadcast, or do nothing.
 */
package me.venus.lib.im.business.action.custom

import android.text.TextUtils
import com.google.protobuf.InvalidProtocolBufferException
import com.googlecode.protobuf.format.Iu4e28L_2
import context.ActionContext
import imstate.DeliveryState
import enums.MessageDirection
import imstate.MessageStatus
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.venus.WeApplicationContext
import me.gardavo.venus.db.ChatDbManager
import me.gardavo.venus.db.model.WEUserInfo
import me.gardavo.venus.lib.im.ImManager
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction
import me.gardavo.venus.lib.im.model.IMGamePb
import me.gardavo.venus.module.common.helper.UserSessionHelper

@IMReceiver(itemType = 145)
class IMBusinessCustomFingerGuessSend(actionContext: ActionContext?) : AbstractMessageAction(actionContext) {
    @Throws(InvalidProtocolBufferException::class)
    override fun onInit() {
        val imFingerGuessChallengeSend = IMGamePb.IMFingerGuessChallengeSend.parseFrom(
            session.message.getBody()
        ) ?: return
        var friend = 0
        // friend is the uid on the far side: toUid when the current user sent the challenge,
        // otherwise fromUid. For example, a challenge from 10 to 20 gives friend 20 when my uid is
        // 10, and friend 10 when my uid is 20.
        friend = if (imFingerGuessChallengeSend.getFromUid() == UserSessionHelper.getMyUid()) {
            imFingerGuessChallengeSend.getToUid()
        } else {
            imFingerGuessChallengeSend.getFromUid()
        }
        if (imFingerGuessChallengeSend.getFromUid() == UserSessionHelper.getMyUid()) {
            // An outgoing challenge is marked not received and already sent, while an incoming one
            // is left unread instead.
            session.received = false
            history.setIsOut(MessageDirection.isOut.id)
            history.setState(DeliveryState.sent.id)
        } else {
            history.setIsOut(MessageDirection.isReceive.id)
            history.setUnread(MessageStatus.unRead.id)
        }
        history.setFriendJid(friend.toString())
        history.setMeta(Iu4e28L_2.L丨lLLL(imFingerGuessChallengeSend))
        // This must run after the direction is set above, because saveChallengeRecord reads
        // history.getIsOut(). Other sources only add a game-start tip to the friend's chat.
        if (imFingerGuessChallengeSend.getSource() == 5) {
            pending = true
            saveChallengeRecord(imFingerGuessChallengeSend, friend)
        } else {
            ChatDbManager.insertTipMessage(
                31,
                friend.toString(),
                "",
                "<font color=\"#ffffff\">[猜拳挑战]</font>游戏开始！",
                "[猜拳挑战]", null, ImManager.getServerTimeMillis(), 500, true,
                true, 0)
        }
    }


    /**
     * 保存游戏消息本地数据库
     *
     * @param send
     */
    private fun saveChallengeRecord(
        send: IMGamePb.IMFingerGuessChallengeSend,
        uid: Int
    ) {
        //没有绑定帐号就抛弃
        if (TextUtils.isEmpty(WeApplicationContext.getInstance().userSession.getAccount())) {
            return
        }
        // Two rows are inserted. The first is the challenge itself under the friend's uid, with
        // item type 145, the history direction and the read state. The second is the game-start
        // text under uid -4 with item type 31.
        var info = WEUserInfo()
        info.setUid(uid)
        //插入本地数据库
        ChatDbManager.getInstance().insertMessageWithStatus(
            info,
            session.senderInfo,
            WeApplicationContext.getInstance().userSession.getAccount(),
            "",
            Iu4e28L_2.L丨lLLL(send),
            ImManager.getServerTimeMillis(),
            -1,
            145,
            0x6,
            history.getIsOut(),
            DeliveryState.read.id,
            ""
        )
        info = WEUserInfo()
        info.setUid(-4)
        //插入本地数据库
        ChatDbManager.getInstance().insertMessage(
            info,
            null,
            WeApplicationContext.getInstance().userSession.getAccount(),
            "<font color=\"#ffffff\">[猜拳挑战]</font>游戏开始！",
            "",
            ImManager.getServerTimeMillis(),
            -1,
            31,
            0x6
        )
    }

    override fun onMessageReady() {
        // Pending challenges are handled by the local insert in onInit, so they skip revoke,
        // notify and broadcast here.
        if (pending) {
            return
        }
        revokeMessage()
        notifyChat()
        broadcastMessage()
    }

    override fun onProcess() {
        if (pending) {
            return
        }
        revokeMessage()
        broadcastMessage()
    }

}
