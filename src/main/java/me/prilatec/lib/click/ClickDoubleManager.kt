package me.prilatec.lib.click

import android.content.Context

/**
 * Keeps which views take double clicks (the main tabs: a second tap scrolls up or refreshes), which
 * views the double-click guard leaves alone, and the app packages it watches.
 */
class ClickDoubleManager private constructor() {

    var context: Context? = null
        private set
    val packages: MutableSet<String> = LinkedHashSet()
    val doubleClickIds: MutableSet<Int> = LinkedHashSet()
    val ignoreIds: MutableSet<Int> = LinkedHashSet()
    var controlViewId = 0

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun addViewId(id: Int) {
        doubleClickIds.add(id)
    }

    /** True for a view whose double click is its own action, not a repeated click. */
    fun isDoubleClickView(id: Int): Boolean = id == controlViewId || id in doubleClickIds

    fun isIgnored(id: Int): Boolean = id in ignoreIds

    object holder {
        @JvmStatic
        fun getInstance(): ClickDoubleManager = instance
    }

    companion object {
        @JvmStatic
        val instance = ClickDoubleManager()

        @JvmStatic
        fun register(packageName: String) {
            instance.packages.add(packageName)
        }

        @JvmStatic
        fun register(viewId: Int) {
            instance.addViewId(viewId)
        }

        /** The same as register(viewId), under the name the relation material picker calls. */
        fun addViewId(viewId: Int) {
            instance.addViewId(viewId)
        }

        @JvmStatic
        fun addIgnoreId(viewId: Int) {
            instance.ignoreIds.add(viewId)
        }

        @JvmStatic
        fun setControlDoubleView(viewId: Int) {
            instance.controlViewId = viewId
        }
    }
}
