/*
 * When a user-charge entry has type 6, it broadcasts a request to show the old-friend recharge
 * dialog at most once per day, tracked by a date stored in device-scoped preferences.
 */
package me.gardavo.venus.module.room.vm

import android.os.Bundle

import com.alibaba.fastjson.JSON

import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.user.UserChargeEntry
import me.gardavo.venus.base.system.BroadcastSender
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.LogUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.module.user.helper.UserChargeHelper
import cynoZa.LocalCacheKeys

/**
 * 进房时按充值信息拉起老友回归充值弹窗，每天最多一次
 */
internal class OldFriendRebackListener : UserChargeHelper.UserChargeListener {
    override fun onUserCharge(entry: UserChargeEntry?) {
        LogUtil.debug("wx", "entry=" + JSON.toJSONString(entry))
        // A null entry or null type stops here, which lets entry be used without null checks
        // below.
        if (entry?.type == null) {
            return
        }
        if (entry.type == 6) {
            val showDate = SpUtil.getString(LocalCacheKeys.deviceScopedKey("oldFriendRebackInRoomTime"), "")
            val today = DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), ConfigTable.config.currentServerTimeStamp)
            LogUtil.debug("wx", "room showOldFriendRebackDialog:$showDate, today=$today")
            // The dialog shows only if it has not been shown today and both bounty fields are
            // positive; null counts as 0.
            if (showDate != today &&
                    (entry.oldFriendBountyReback ?: 0) > 0
                    && (entry.showOldFriendBountyReward ?: 0) > 0) {
                LogUtil.debug("wx", "room showOldFriendRebackDialog BroadcastAction")
                val bundle = Bundle()
                bundle.putString("source", "进房时显示")
                BroadcastSender.send(bundle, "ACTION_OLD_FRIEND_SHOW_RECHARGE_DIALOG")
                // The date is saved after sending, so later entries on the same server day are
                // skipped.
                SpUtil.putString(LocalCacheKeys.deviceScopedKey("oldFriendRebackInRoomTime"), today)
            }
        }

    }
}
