package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.http_v2.framework.HostContext
import me.gardavo.venus.base.model.user.MineMasterConfig
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.user.helper.MineMasterConfigCache

/**
 * The "mine" page: holds the master config its entries read and the noble level it shows.
 */
class MineMoreVM : BaseDefineViewModel() {

    // Starts from the cached copy, so the entries show before the first reload answers.
    private var config: MineMasterConfig? = MineMasterConfigCache.getMasterConfig()

    private var level: Int = UserSessionHelper.getNobleLevel()

    fun getMasterConfig(): MineMasterConfig? = config

    fun setMasterConfig(masterConfig: MineMasterConfig?) {
        config = masterConfig
    }

    fun getNobleLevel(): Int = level

    fun setNobleLevel(nobleLevel: Int) {
        level = nobleLevel
    }

    /** Reloads the master config from the server; the callback gets the fresh copy. */
    fun requestMasterConfig(host: HostContext, callback: MineMasterConfigCache.ConfigCallback) {
        MineMasterConfigCache.fetchMasterConfig(host, callback, false, false)
    }
}
