// Replacement for TheRouter (not served): what a caller hears of a navigation.
package com.therouter.router.interceptor

import com.therouter.router.Navigator

open class NavigationCallback {
    /** A screen is registered for the path. */
    open fun onFound(navigator: Navigator) {}

    /** No screen is registered for the path. */
    open fun onLost(navigator: Navigator) {}

    /** The screen was started. */
    open fun onArrival(navigator: Navigator) {}
}
