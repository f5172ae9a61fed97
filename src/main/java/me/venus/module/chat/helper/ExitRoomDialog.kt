/*
 * Asks the user to confirm leaving through a dialog over the top activity, and runs the callback
 * only on confirm; init copies the callback from the constructor argument.
 */
package me.venus.module.chat.helper

import ActivityManager2.ActivityStack
import me.venus.base.R
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.module.BaseActivity

class ExitRoomDialog(exitRoomCallback: ExitCallback?) {
    
    var callback: ExitCallback? = null
    
    var dialog: WeAlertDialog? = null
    
    fun show() {
        val activity = ActivityStack.getTopActivity() as BaseActivity?
        if (activity != null && !activity.isFinishing) {
            // Dismisses any dialog left from an earlier show(), so repeated calls don't stack
            // dialogs.
            dialog?.dismiss()
            dialog = WeAlertDialog(activity, true)
            dialog?.let {
                it.setContent(R.string.exit_room_tip)
                it.hideTitleViews()
                it.setLeftButton(activity.getString(R.string.confirm)) {
                    dialog?.dismiss()
                    // Confirm closes the dialog before exiting; with a null callback it only
                    // closes the dialog.
                    callback?.exit()
                }
                it.setRightButton(activity.getString(R.string.cancel)) {
                    dialog?.dismiss()
                }
                if (!activity.isFinishing) {
                    it.show()
                }
            }
        }
    }

    interface ExitCallback {
        fun exit()
    }

    init {
        callback = exitRoomCallback
    }
}
