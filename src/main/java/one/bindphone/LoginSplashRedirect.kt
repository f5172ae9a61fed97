/*
 * Opens the /login/splash route when given true and does nothing when given false.
 */
package one.bindphone

import me.venus.base.util.RouteBuilder
import ActivityManager2.ActivityStack

object LoginSplashRedirect : (Boolean)->Unit{
    override fun invoke(ok: Boolean) {
        if (ok) ActivityStack.open(RouteBuilder.build("/login/splash"))
    }
}
