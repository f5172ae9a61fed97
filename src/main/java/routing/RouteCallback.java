package routing;

import com.therouter.router.interceptor.NavigationCallback;

/**
 * What a page hears of a navigation it started: the route was found, the page arrived.
 */
public abstract class RouteCallback extends NavigationCallback {
}
