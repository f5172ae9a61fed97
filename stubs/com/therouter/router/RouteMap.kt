// Replacement for TheRouter (not served): the table of routes that the route maps fill.
package com.therouter.router

import java.util.concurrent.ConcurrentHashMap

private val routes = ConcurrentHashMap<String, RouteItem>()

/** Registers a route (a later item for the same path replaces the earlier one). */
fun addRouteItem(item: RouteItem) {
    routes[item.path] = item
}

/** The route registered for a path, or null. */
fun matchRouteMap(path: String?): RouteItem? = if (path == null) null else routes[path]
