package me.gardavo.venus.module.user.helper

import com.therouter.TheRouter
import me.gardavo.venus.module.BaseHelper

/**
 * Opens the message a CP zone was opened for (its "id" extra): the zone's message board at that
 * message.
 */
class MediaBottomSheet : BaseHelper() {

    fun bind(spaceId: Int, msgId: Int) {
        val context = lifecycleOwner as? android.content.Context ?: return
        TheRouter.build("/user/cpZoneInteraction")
            .withInt("pageType", 1)
            .withInt("zoneId", spaceId)
            .withInt("msgId", msgId)
            .navigation(context)
    }
}
