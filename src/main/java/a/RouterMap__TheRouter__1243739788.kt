/*
 * Hands each path and screen class name in this group to route, which adds it to the router and
 * then to the page stack's route registry; the object holds no state, so each call of addRoute
 * repeats every registration.
 */
package a

/**
 * Route map of the /login and /common screens: each path to its screen class.
 */
object RouterMap__TheRouter__1243739788 {

    /**
     * JvmStatic lets Java callers invoke addRoute as a static method on the class without going
     * through the object instance.
     */
    @JvmStatic
    fun addRoute() {
        route("/common/cpddHourRank", "me.gardavo.one.module.app.ui.CpddHourRankActivity")
        route("/common/main", "me.gardavo.one.module.app.ui.Main")
        route("/common/start", "me.gardavo.one.module.app.ui.StartActivity")
        route("/common/videoPlay", "me.gardavo.one.module.app.ui.VideoActivity")
        route("/login/ad", "one.login.SplashAdActivity")
        route("/login/loginCodeDevice", "one.login.SmsLoginActivity2")
        route("/login/personComplete", "one.login.RegisterInfoActivity")
        route("/login/phone", "one.login.PhoneLoginActivity")
        route("/login/phoneCode", "one.login.LoginActivity")
        route("/login/register", "one.login.PhoneRegisterActivity")
        route("/login/splash", "one.login.LoginActivity2")
        route("/login/userAccount", "one.login.AccountSwitchActivity")
        route("/login/xlogin", "one.login.ThirdLoginActivity")
        route("/login/xloginHalf", "one.login.ThirdLoginActivity2")
    }
}
