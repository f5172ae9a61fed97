package me.gardavo.venus.module.common.helper

import android.content.Intent
import me.gardavo.venus.lib.log.Analytics
import me.gardavo.venus.module.BaseActivity

/** Opens pages from a tap and counts the tap by where it came from. */
object ClickStatHelper {

    /** The personal page of uid, opened from source (counted as "user_home_click_" + source). */
    @JvmStatic
    fun openUserHome(activity: BaseActivity?, uid: Int, source: String) {
        val host = activity ?: return
        Analytics.getInstance().logEvent("user_home_click_$source")
        val intent = Intent().setClassName(host, "one.bindphone.PersonPageActivity")
        intent.putExtra("uid", uid)
        host.startActivity(intent)
    }
}
