package me.venus.base.util

import com.therouter.router.matchRouteMap

/**
 * Screen classes of route paths ("/login/splash"), from the router's route map. A path with no
 * route gives "".
 */
object RouteBuilder {
    private val bySimpleName = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** The full class name of the path's screen. */
    @JvmStatic
    fun getClassName(path: String?): String = matchRouteMap(path)?.className ?: ""

    /** The simple class name of the path's screen, as Class.getSimpleName gives it. */
    @JvmStatic
    fun build(path: String?): String {
        val full = getClassName(path)
        val simple = full.substringAfterLast('.')
        if (simple.isNotEmpty()) {
            bySimpleName[simple] = full
        }
        return simple
    }

    /** The full class name of a simple name that build gave out, or null. */
    @JvmStatic
    fun fullNameOf(simpleName: String?): String? = simpleName?.let { bySimpleName[it] }

    @JvmStatic
    fun getClassNameForPath(path: String?): String = getClassName(path)

    @JvmStatic
    fun getActivityClassName(path: String?): String = getClassName(path)

    @JvmStatic
    fun getTargetClass(path: String?): String = getClassName(path)

    @JvmStatic
    fun getTargetClassName(path: String?): String = getClassName(path)

    @JvmStatic
    fun resolve(path: String?): String = getClassName(path)

    @JvmStatic
    fun resolvePath(path: String?): String = getClassName(path)

    /** True when the object is an instance of the path's screen class. */
    @JvmStatic
    fun matchesRoute(target: Any?, path: String?): Boolean {
        val name = getClassName(path)
        return target != null && name.isNotEmpty() && target.javaClass.name == name
    }
}
