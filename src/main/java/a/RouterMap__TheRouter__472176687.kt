package a

/**
 * Route map of the /ai, /music and /act screens: each path to its screen class.
 */
object RouterMap__TheRouter__472176687 {

    @JvmStatic
    fun addRoute() {
        route("/act/rank", "one.fishpond.ActRankActivity")
        route("/ai/giftChoosePrice", "one.jb.AIGiftChoosePriceActivity")
        route("/ai/giftChooseScene", "one.fishpond.AIGiftChooseSceneActivity")
        route("/music/grabAdd", "one.dislike.MusicMainActivity")
        route("/music/grabDislike", "one.dislike.MusicDislikeActivity")
        route("/music/grabRecord", "one.dislike.MusicRecordActivity")
        route("/ai/createGift", "me.gardavo.venus.module.messybiz.ui.AIGiftMainActivity")
    }
}
