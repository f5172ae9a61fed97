package me.gardavo.venus.module.room.helper

import android.content.Context
import me.gardavo.venus.base.model.chat.RoomInfo
import java.io.File

/**
 * The icons of the room's skin: a skin that is switched on (skinSwitch 1) brings its own bottom
 * bar icons, kept on the device under files/roomSkin/<skin>/<name>.png; each is null where the
 * skin has none (the bar then shows its own icon).
 */
class RoomSkinHelper(private val context: Context, private val roomInfo: () -> RoomInfo?) {

    private fun icon(name: String): File? {
        val info = roomInfo() ?: return null
        val skin = info.skinInfo
        if (info.skinSwitch != 1 || skin.isNullOrEmpty()) return null
        return File(File(File(context.filesDir, "roomSkin"), skin.hashCode().toString()), "$name.png").takeIf { it.exists() }
    }

    fun chatIconFile(enabled: Boolean): File? = icon(if (enabled) "chat" else "chat_disabled")
    fun inviteIconFile(): File? = icon("invite")
    fun micIconFile(on: Boolean): File? = icon(if (on) "mic_on" else "mic_off")
    fun panelIconFile(): File? = icon("panel")
    fun shareIconFile(): File? = icon("share")
    fun speakerIconFile(on: Boolean): File? = icon(if (on) "speaker_on" else "speaker_off")
}
