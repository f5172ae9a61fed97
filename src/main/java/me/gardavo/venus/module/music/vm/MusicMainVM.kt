package me.gardavo.venus.module.music.vm

import androidx.lifecycle.MutableLiveData
import me.gardavo.venus.base.model.music.MusicBean
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * The grab song being added (one.dislike.MusicMainActivity): none until a song is chosen; the page's results (the
 * lyrics, the halves' recordings) change it and post it again. A null song closes the page.
 */
class MusicMainVM : BaseDefineViewModel() {
    val musicData = MutableLiveData<MusicBean?>()
}
