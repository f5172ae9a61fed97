/*
 * Forwards the prayer result effect dialog's dismissal to the hosting PrayerResultActivity,
 * passing along the draw result captured at construction.
 */
package one.room

import me.gardavo.venus.base.model.chat.WishSignDrawResultInfo
import me.gardavo.venus.module.room.helper.RoomPrayerResultEffectDialog

class PrayerResultDismissListener internal constructor(
    private val host: PrayerResultActivity,
    private val info: WishSignDrawResultInfo
) : RoomPrayerResultEffectDialog.DismissListener {

    override fun dismiss() {
        host.onPrayerResultDismissed(info)
    }
}
