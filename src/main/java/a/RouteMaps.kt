package a

import ActivityManager2.ActivityStack
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Registers one route of the route maps: with the router, which opens it, and with the page
 * stack, which finds open pages by their route.
 */
internal fun route(path: String, className: String) {
    addRouteItem(RouteItem(path, className, "", ""))
    ActivityStack.registerRoute(path, className)
}
