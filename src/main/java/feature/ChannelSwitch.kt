package feature

import me.venus.WeApplicationContext

/**
 * Whether the special-channel features are on: set in the manifest's "CHANNEL_SWITCH" meta-data
 * (off when missing).
 */
object ChannelSwitch {

    fun isEnabled(): Boolean {
        val app = WeApplicationContext.getInstance() ?: return false
        val info = app.packageManager.getApplicationInfo(app.packageName, android.content.pm.PackageManager.GET_META_DATA)
        return info.metaData?.getBoolean("CHANNEL_SWITCH", false) ?: false
    }
}
