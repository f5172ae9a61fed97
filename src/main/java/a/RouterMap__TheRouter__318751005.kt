package a

/**
 * Route map of the /gift and /dialog screens; none of them is in this version of the app, so it adds no route.
 */
object RouterMap__TheRouter__318751005 {

    @JvmStatic
    fun addRoute() {

    }
}
