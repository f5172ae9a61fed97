package a

import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Route map of the /login and /common screens: each path to its screen class.
 */
object RouterMap__TheRouter__1243739788 {

    @JvmStatic
    fun addRoute() {
        addRouteItem(RouteItem("/common/cpddHourRank", "me.gardavo.one.module.app.ui.CpddHourRankActivity", "", ""))
        addRouteItem(RouteItem("/common/main", "me.gardavo.one.module.app.ui.Main", "", ""))
        addRouteItem(RouteItem("/common/start", "me.gardavo.one.module.app.ui.StartActivity", "", ""))
        addRouteItem(RouteItem("/login/ad", "one.login.SplashAdActivity", "", ""))
        addRouteItem(RouteItem("/login/loginCodeDevice", "one.login.SmsLoginActivity2", "", ""))
        addRouteItem(RouteItem("/login/personComplete", "one.login.RegisterInfoActivity", "", ""))
        addRouteItem(RouteItem("/login/phone", "one.login.PhoneLoginActivity", "", ""))
        addRouteItem(RouteItem("/login/phoneCode", "one.login.LoginActivity", "", ""))
        addRouteItem(RouteItem("/login/register", "one.login.PhoneRegisterActivity", "", ""))
        addRouteItem(RouteItem("/login/splash", "one.login.LoginActivity2", "", ""))
        addRouteItem(RouteItem("/login/userAccount", "one.login.AccountSwitchActivity", "", ""))
        addRouteItem(RouteItem("/login/xlogin", "one.login.ThirdLoginActivity", "", ""))
    }
}
