package me.gardavo.venus.module.common.helper

/**
 * The numbered tracking events of the pages (a code such as "18" and optional properties):
 * shown, clicked, jumped to, guide shown; all are recorded through EventTracker2.
 */
object EventTracker {

    /** Clicks: the same record under the click reporter's name. */
    object Click {
        @JvmStatic
        @JvmOverloads
        fun track(code: String, properties: Map<String, Any?>? = null) = record("click", code, properties)
    }

    @JvmField
    val clickReporter = ClickReporter()

    class ClickReporter {
        @JvmOverloads
        fun report(code: String, properties: Map<String, Any?>? = null) = record("click", code, properties)
    }

    @JvmStatic
    @JvmOverloads
    fun track(code: String, properties: Map<String, Any?>? = null) = record("show", code, properties)

    @JvmStatic
    @JvmOverloads
    fun trackEvent(code: String, properties: Map<String, Any?>? = null) = record("show", code, properties)

    @JvmStatic
    @JvmOverloads
    fun report(code: String, properties: Map<String, Any?>? = null) = record("show", code, properties)

    @JvmStatic
    @JvmOverloads
    fun reportEvent(code: String, properties: Map<String, Any?>? = null) = record("show", code, properties)

    @JvmStatic
    @JvmOverloads
    fun jumpTo(code: String, properties: Map<String, Any?>? = null) = record("jump", code, properties)

    @JvmStatic
    @JvmOverloads
    fun showGuide(code: String, properties: Map<String, Any?>? = null) = record("guide", code, properties)

    private fun record(kind: String, code: String, properties: Map<String, Any?>?) {
        val all = HashMap<String, Any>()
        all["code"] = code
        properties?.forEach { (k, v) -> if (v != null) all[k] = v }
        EventTracker2.getInstance().track("page_$kind", all)
    }
}
