package config

import me.venus.WeApplicationContext

/** Web pages of the app's activities, on the app's web server (the API server's address, a setting). */
object WebUrls {

    private fun page(name: String): String {
        val base = WeApplicationContext.getInstance()?.baseUrl ?: ""
        return base.trimEnd('/') + "/h5/" + name + ".html"
    }

    /** The pick star rules (the test page for builds that are not releases). */
    @JvmStatic
    fun pickStarUrl(): String = page("pickStarRule")

    @JvmStatic
    fun pickStarTestUrl(): String = page("pickStarRuleTest")
}
