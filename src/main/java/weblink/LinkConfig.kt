package weblink

import me.venus.WeApplicationContext

/** The rules page of the exclusive space, on the app's web server (the API server's address, a setting). */
object LinkConfig {
    @JvmStatic
    fun getUrl(): String = (WeApplicationContext.getInstance()?.baseUrl ?: "").trimEnd('/') + "/h5/exclusiveSpaceRule.html"
}
