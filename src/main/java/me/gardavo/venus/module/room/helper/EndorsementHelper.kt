/*
 * Shows or hides the endorsing room's card in the container. The card layout is inflated on the
 * first call with data and reused after that. Each call sets its name and icon, and null data
 * hides the whole container.
 */
package me.gardavo.venus.module.room.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.model.RoomPkQualifyingEndorseRoomInfo

/** Shows the room that endorses the user's room on the PK qualifying page, in the given container. */
class EndorsementHelper(private val container: ViewGroup?) {
    private var endorseView: View? = null

    fun bindEndorsement(info: RoomPkQualifyingEndorseRoomInfo?) {
        val parent = container ?: return
        if (info == null) {
            parent.visibility = View.GONE
            return
        }
        // Inflating with attachToRoot false and then adding the view keeps a single card. Later
        // calls reuse endorseView instead of adding another.
        val view = endorseView ?: LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_room_pk_qualifying_endorse_room, parent, false)
            .also {
                parent.addView(it)
                endorseView = it
            }
        parent.visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.endorseRoomName)?.text = info.roomName
        view.findViewById<ImageView>(R.id.endorseRoomIcon)?.let { ImageLoader.loadImage(it, info.roomIcon) }
    }
}
