package me.gardavo.venus.module.music.vm

import android.os.Bundle
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/** The lyric editor (one.dislike.MusicEditActivity): its mode ("type", 0 a new lyric) and the lyric to edit ("text"). */
class MusicEditVM : BaseDefineViewModel() {
    var type = 0
    var text: String? = null

    override fun handleIntent(bundle: Bundle?) {
        type = bundle?.getInt("type") ?: 0
        text = bundle?.getString("text")
    }
}
