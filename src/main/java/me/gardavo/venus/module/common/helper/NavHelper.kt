package me.gardavo.venus.module.common.helper

import com.therouter.TheRouter

/** Opens the app's help pages. */
object NavHelper {

    /** The help page's article pageId, in the web page. */
    @JvmStatic
    fun jumpPage(pageId: String) {
        TheRouter.build("/realcommon/web")
            .withString("url", appconfig.UrlConfig.getHelpUrl() + "?id=" + pageId)
            .withBoolean("isDirectClose", false)
            .navigation()
    }
}
