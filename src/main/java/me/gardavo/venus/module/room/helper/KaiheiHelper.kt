/*
 * Keeps a tappable text entry inside the given container and sends a play-together text message
 * over the IM session when it is tapped. setRoomInfo is what builds and shows the entry, while
 * setImSession, setImTo and setFleetMember only supply the session, target and wording that a
 * later tap uses. attach registers the helper on the fragment's lifecycle, so onDestroy
 * unregisters it and takes the entry out of the container.
 */
package me.gardavo.venus.module.room.helper

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.lib.im.model.IMTO
import me.gardavo.venus.lib.im.send.ImSender
import me.gardavo.venus.lib.im.send.ImSendRequest
import me.gardavo.venus.module.room.ui.fragment.RoomCenterBaseFragment

/**
 * The "play together" (kaihei) entry over the room's bottom bar while the room's kaihei mode is
 * on: a tap sends the room a call to play together; a fleet member's call says so.
 */
class KaiheiHelper(private val container: FrameLayout?) : DefaultLifecycleObserver {

    private var imSession: ImSendRequest? = null
    private var imTo: IMTO? = null
    private var roomInfo: RoomInfo? = null
    private var fleetMember = false
    private var entry: TextView? = null

    fun attach(fragment: RoomCenterBaseFragment<*>) {
        fragment.lifecycle.addObserver(this)
    }

    /**
     * True only after show has created the entry and the container is visible; a null container
     * gives false.
     */
    fun isShowing(): Boolean = container?.visibility == View.VISIBLE && entry != null

    fun setImSession(session: ImSendRequest?) {
        imSession = session
    }

    fun setImTo(imTo: IMTO?) {
        this.imTo = imTo
    }

    fun setRoomInfo(info: RoomInfo?) {
        roomInfo = info
        show()
    }

    fun setFleetMember(member: Boolean) {
        fleetMember = member
    }

    private fun show() {
        val c = container ?: return
        // The entry is built once; later setRoomInfo calls only make the container visible again.
        if (entry == null) {
            entry = TextView(c.context).apply {
                text = "开黑"
                setPadding(24, 8, 24, 8)
                setOnClickListener { sendCall() }
            }
            c.addView(entry)
        }
        c.visibility = View.VISIBLE
    }

    private fun sendCall() {
        // Without a session a tap sends nothing.
        val session = imSession ?: return
        val text = if (fleetMember) "车队成员喊你一起开黑" else "一起开黑吧"
        ImSender.sendText(session, text, null, imTo)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        entry?.let { container?.removeView(it) }
        entry = null
    }
}
