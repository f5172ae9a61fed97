package me.gardavo.venus.module.user.helper

import ActivityManager2.ActivityStack
import one.bindphone.CpZoneActivity

/** What the CP zone page does when its detail is refused. */
object CpZoneErrorHandler {

    /** The server's code for a zone that doesn't exist (the couple split, or the user has none). */
    const val SPACE_NOT_EXIST = 7001

    /** A zone that doesn't exist has nothing to show: its page closes (the message was shown). */
    fun handleErrorCode(errorCode: Int) {
        if (errorCode == SPACE_NOT_EXIST) {
            ActivityStack.finish(CpZoneActivity::class.java)
        }
    }
}
