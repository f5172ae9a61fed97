/*
 * Handles item type 147 finger-guess result messages. onInit parses the body and stores its
 * Iu4e28L_2.L丨lLLL form as the history meta; a malformed body throws
 * InvalidProtocolBufferException out of onInit. A result with source 5 sets pending and is written
 * straight into the local chat database. onMessageReady and onProcess read pending, so they rely
 * on onInit having run first, and they skip revoke, notify and broadcast for such a result.
 */
package me.venus.lib.im.business.action.custom

import android.text.TextUtils
import com.google.protobuf.InvalidProtocolBufferException
import com.googlecode.protobuf.format.Iu4e28L_2
import context.ActionContext
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.chat.TextMatchRoomInfo
import me.gardavo.venus.db.ChatDbManager
import me.gardavo.venus.db.model.WEUserInfo
import me.gardavo.venus.lib.im.ImManager
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction
import me.gardavo.venus.lib.im.model.IMGamePb

@IMReceiver(itemType = 147)
class IMBusinessCustomFingerGuessResult(actionContext: ActionContext?) : AbstractMessageAction(actionContext) {
    @Throws(InvalidProtocolBufferException::class)
    override fun onInit() {
        val result = IMGamePb.IMFingerGuessChallengeResult.parseFrom(
            session.message.getBody()
        )
        history.setMeta(Iu4e28L_2.L丨lLLL(result))
        if (result.getSource() == 5) {
            // pending is set before the account check, so a source-5 result stays out of broadcast
            // even when no row is inserted.
            pending = true
            //没有绑定帐号就抛弃
            if (TextUtils.isEmpty(WeApplicationContext.getInstance().userSession.getAccount())) {
                return
            }
            val info = WEUserInfo()
            val matchRoomInfo: TextMatchRoomInfo? = WeApplicationContext.getInstance().userSession.getTextMatchRoomInfo()
            // Without text-match room info, the row goes under uid -4.
            info.setUid(matchRoomInfo?.getMatchUid() ?: -4)
            //插入本地数据库
            ChatDbManager.getInstance().insertMessage(
                info,
                null,
                WeApplicationContext.getInstance().userSession.getAccount(),
                "",
                Iu4e28L_2.L丨lLLL(result),
                ImManager.getServerTimeMillis(),
                -1,
                itemType,
                0x6
            )
        }
    }

    override fun onMessageReady() {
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
