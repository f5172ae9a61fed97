package me.gardavo.venus.module.user.helper

import com.therouter.TheRouter
import me.gardavo.venus.module.BaseHelper

/** Opens the "100 things" entry a CP zone was opened for (its "thingId" extra). */
class AccountUtils : BaseHelper() {

    fun bind(spaceId: Int, thingId: Int) {
        val context = lifecycleOwner as? android.content.Context ?: return
        TheRouter.build("/user/cpZoneEvent")
            .withInt("zoneId", spaceId)
            .withInt("thingId", thingId)
            .navigation(context)
    }
}
