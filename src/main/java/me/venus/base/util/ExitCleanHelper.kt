package me.venus.base.util

import me.venus.WeApplicationContext

/**
 * The last step of a sign-out: resets what the app keeps about the current page state of the user
 * who left (in a room, the bottom guide, the session status).
 */
object ExitCleanHelper {

    fun clear() {
        val app = WeApplicationContext.getInstance() ?: return
        val state = app.appState
        state.isInRoom = false
        state.showBottomGuide = false
        state.sessionStatus = 1
        state.tamperInfo = null
        state.setRoomActive(false)
    }
}
