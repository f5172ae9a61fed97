/*
 * Handles IM type 564, a like given to the user's answer. When the message uid differs from the
 * current user, it inserts a fixed private chat line under that uid, sets a per-pair SpUtil flag,
 * and posts true on the "answerExchangeLike" channel. A message whose uid is the current user does
 * nothing.
 */
package me.gardavo.venus.lib.im.business.action.notify

import com.google.protobuf.InvalidProtocolBufferException
import context.ActionContext
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.SpUtil
import me.gardavo.venus.db.ChatDbManager
import me.gardavo.venus.lib.im.model.IMGamePb
import me.gardavo.venus.module.common.helper.UserSessionHelper

/**
 * "IMAnswerExchangeLike"
 */
@IMReceiver(msgType = 564)
class IMNotifyAnswerExchangeLike(resolver: ActionContext?) : ImNotifyBase(resolver) {

    @Throws(InvalidProtocolBufferException::class)
    override fun onReceive() {
        val message = IMGamePb.IMAnswerExchangeLike.parseFrom(session.message.body) ?: return
        if (UserSessionHelper.getCurrentUid() != message.uid) {
            // The first argument is an empty string. The line is filed under message.uid and
            // stamped with the local clock.
            ChatDbManager.getInstance().insertPrivateMessage(
                "",
                message.uid.toString(),
                "yep！对方给你的回答一个大大的赞！",
                System.currentTimeMillis()
            )
            // The key joins both uids with no separator. For example, current uid 12 and message
            // uid 345 give answerExchangeLikeAni12345.
            SpUtil.putBoolean(
                "answerExchangeLikeAni${UserSessionHelper.getCurrentUid()}${message.uid}",
                true
            )

            // The posted value is always true, so observers get only a signal, not the message.
            LiveDataBus.getInstance().with<Any>("answerExchangeLike").postValue(true)
        }
    }
}
