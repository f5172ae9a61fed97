/*
 * Handles a family level-upgrade push. It decodes the body as IMFamilyLevelUpgradeMsg and drops
 * the message if it is older than a five-second window measured from the message's own createTime.
 * Otherwise it broadcasts the message under GROUP_FAMILY_LEVEL_UPGRADE, with the message in the
 * "data" extra.
 */
package me.gardavo.venus.lib.im.business.action.notify

import android.os.Bundle
import com.google.protobuf.InvalidProtocolBufferException
import context.ActionContext
import me.gardavo.venus.base.system.BroadcastSender
import me.gardavo.venus.lib.im.ImManager
import me.gardavo.venus.lib.im.model.IMFamilyPb

/**
 * 家族等级提升,弹出祝贺
 */
class FamilyLevelUpgradeNotify(resolver: ActionContext?) : ImNotifyBase(resolver) {
    companion object {
        /**
         * Staleness limit for upgrade messages: 5 * 1000 = 5000 ms.
         */
        const val TIME_WINDOW_MS: Int = (5 * 1000)
    }

    @Throws(InvalidProtocolBufferException::class)
    override fun onReceive() {
        val upgradeMsg = IMFamilyPb.IMFamilyLevelUpgradeMsg.parseFrom(session.message.body)
        // 消息用于弹窗,超过一定时间(5s)的直接丢弃
        if (ImManager.getServerTimeMillis() > upgradeMsg.createTime + TIME_WINDOW_MS) {
            // Example: with createTime 10000, a server time of 15001 exceeds 15000, so the popup
            // is skipped; at exactly 15000 it is still shown.
            return
        }

        val extras = Bundle().apply {
            putSerializable("data", upgradeMsg)
        }
        BroadcastSender.send(extras, "GROUP_FAMILY_LEVEL_UPGRADE")
    }

}
