/*
 * Keeps the room game info passed in the intent for the find-a-buddy panel to read.
 */
package me.gardavo.venus.module.room.vm

import android.os.Bundle
import me.gardavo.venus.base.model.chat.RoomExtra
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/** The room game's find-a-buddy panel: the room's game (gameParams). */
class RoomGameFindBuddyVM : BaseDefineViewModel() {

    var extraInfo: RoomExtra.KaiheiInfo? = null

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        // A missing extra, or one of another type, leaves extraInfo null.
        extraInfo = bundle?.getSerializable("gameParams") as? RoomExtra.KaiheiInfo
    }
}
