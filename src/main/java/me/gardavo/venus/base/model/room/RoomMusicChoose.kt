/*
 * Bundles a Context, a list position and song info into one object; none of these fields carry
 * JSON annotations.
 */
package me.gardavo.venus.base.model.room

import android.content.Context
import me.gardavo.venus.base.model.app.RoomChooseSongInfo
import u4e28lu4e28ILiL.BaseModel

class RoomMusicChoose : BaseModel {
    var context: Context? = null
    var position: Int? = null
    var songInfo: RoomChooseSongInfo? = null
}
