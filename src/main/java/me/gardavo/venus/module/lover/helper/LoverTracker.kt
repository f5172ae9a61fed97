package me.gardavo.venus.module.lover.helper

import com.therouter.TheRouter

/** Opens the heart-contract pages, telling them where the user came from. */
object LoverTracker {

    /** The heart contract's detail page, of contract type type, opened from source. */
    @JvmStatic
    fun openDetail(type: Int, source: String) {
        TheRouter.build("/lover/heartContractDetail")
            .withInt("type", type)
            .withString("source", source)
            .navigation()
    }
}
