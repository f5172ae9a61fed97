// Replacement for TheRouter (not served): one route, a path and the screen class it opens.
package com.therouter.router

class RouteItem(
    val path: String,
    val className: String,
    val action: String,
    val description: String
)
