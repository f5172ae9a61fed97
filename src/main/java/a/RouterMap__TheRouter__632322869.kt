package a

/**
 * Route map of the /rec, /pay, /hero and /basecommon screens: each path to its screen class.
 */
object RouterMap__TheRouter__632322869 {

    @JvmStatic
    fun addRoute() {
        route("/hero/battleToken", "one.activity.HeroBattleTokenActivity")
    }
}
