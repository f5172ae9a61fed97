package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.model.user.FansFollowsResponse
import me.gardavo.venus.base.system.bus.LiveDataBus

/** The quiet follows tab (one's own): the users followed without their knowing; the page shows their count. */
class QuietlyFollowVM : MyFollowVM() {
    override val listMethod = "silence.follow.list"
    override val busKey = "quietlyFollowData"

    override fun isShowFollow(): Boolean = false

    override fun onLoaded(response: FansFollowsResponse) {
        LiveDataBus.getInstance().with<Any>(busKey).value = response.number
    }
}
