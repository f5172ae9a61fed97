package a

/**
 * Route map of the /rec, /pay, /hero and /basecommon screens: each path to its screen class.
 */
object RouterMap__TheRouter__632322869 {

    @JvmStatic
    fun addRoute() {
        route("/basecommon/galleryPreview", "one.activity.GalleryPreviewActivity")
        route("/hero/battleToken", "one.activity.HeroBattleTokenActivity")
        route("/basecommon/imageViewer", "me.gardavo.venus.module.common.ui.ImageViewer")
        route("/basecommon/halfWeb", "one.activity.HalfBrowserActivity")
    }
}
