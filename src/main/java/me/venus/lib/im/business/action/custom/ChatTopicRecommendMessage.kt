/*
 * Handles a same-chat topic recommendation push. onInit parses the body as
 * IMSameChatTopicRecommend and stores the result of Iu4e28L_2.L丨lLLL on it in history.meta,
 * leaving content untouched. onMessageReady then revokes, broadcasts, posts the new-message notice
 * and notifies the chat, while onProcess does only the first two steps. Every override first asks
 * PatchProxy whether a Robust patch handles the call and returns at once if it does.
 */
package me.venus.lib.im.business.action.custom

import android.util.Log
import com.google.protobuf.InvalidProtocolBufferException
import com.googlecode.protobuf.format.Iu4e28L_2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction
import me.gardavo.venus.lib.im.model.IMOtherPb
import context.ActionContext

class ChatTopicRecommendMessage(resolver: ActionContext?) : AbstractMessageAction(resolver) {
    /**
     * Read by each PatchProxy.proxy call below; nothing in this class assigns it.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Throws(InvalidProtocolBufferException::class)
    override fun onInit() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 15807, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        Log.v("dev", "聊天推荐话题推送")

        // A malformed body makes parseFrom throw InvalidProtocolBufferException, which onInit
        // declares and passes on, so history.meta is not assigned.
        history.meta = IMOtherPb.IMSameChatTopicRecommend.parseFrom(session.message.body).run {
            Iu4e28L_2.L丨lLLL(this)
        }
    }

    override fun onMessageReady() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 15805, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        revokeMessage()
        broadcastMessage()
        notifyNewMessage()
        notifyChat()
    }

    override fun onProcess() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 15806, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        revokeMessage()
        broadcastMessage()
    }
}
