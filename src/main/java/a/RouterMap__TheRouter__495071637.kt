package a

/**
 * Route map of the /group, /video and /tips screens; none of them is in this version of the app, so it adds no route.
 */
object RouterMap__TheRouter__495071637 {

    @JvmStatic
    fun addRoute() {

    }
}
