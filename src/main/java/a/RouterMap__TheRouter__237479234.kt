package a

/**
 * Route map of the /game screens: each path to its screen class.
 */
object RouterMap__TheRouter__237479234 {

    @JvmStatic
    fun addRoute() {
        route("/game/fishPondUserList", "one.fishpond.FishPondUserListActivity")
        route("/game/plantAtlas", "one.fishpond.PlantBeansAtlasActivity")
        route("/game/zegoWebGamePage", "one.fishpond.WebGameActivity")
    }
}
