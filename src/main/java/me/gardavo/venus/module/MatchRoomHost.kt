package me.gardavo.venus.module

/**
 * A room page that the user leaves with the room still running in a floating window (the voice
 * room, the playmate room, the text match room). Leaving needs the float-window permission;
 * without it the page shows the permission dialog. Each page answers under the names it uses:
 * the defaults hand on from one name to the next, so each call reaches the page's own answer.
 */
interface MatchRoomHost {

    /** Back was pressed on the room page. */
    fun handleBack() {
        requestLeaveRoom()
    }

    /** Leaves the page keeping the room when the permission is there, else asks for it. */
    fun requestLeaveRoom() {
        checkOverlayPermission()
    }

    fun checkOverlayPermission() {
    }

    /** Explains why the float-window permission is needed, with a way out of the room. */
    fun showPermissionDialog() {
        showOverlayPermissionDialog()
    }

    fun showOverlayPermissionDialog() {
    }
}
