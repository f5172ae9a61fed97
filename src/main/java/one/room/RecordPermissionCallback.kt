/*
 * Maps a permission request result to an action: runs the supplied runnable when granted,
 * otherwise shows the activity's settings tip dialog depending on two flags.
 */
package one.room

import com.tbruyelle.rxpermissions2.Permission

import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.room.RoomResources

class RecordPermissionCallback(
    private val runnable: Runnable?,
    private val showTipOnDenied: Boolean,
    private val activity: RoomCenterPlaymateActivity,
    private val showTipOnRationale: Boolean
) : BaseActivity.PermissionCallback {

    override fun onPermissionResult(permission: Permission?) {
        if (permission?.granted == true) {
            runnable?.run()
            return
        }
        if (permission?.shouldShowRequestPermissionRationale == true) {
            if (showTipOnDenied) {
                activity.showTipDialog(RoomResources.StringRes2.permissionTip)
            }
        } else {
            // Reached when rationale is false, including a null permission; either flag shows the
            // tip here.
            if (showTipOnDenied || showTipOnRationale) {
                activity.showTipDialog(RoomResources.StringRes2.permissionTip)
            }
        }
    }
}
