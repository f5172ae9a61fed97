package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the singer upload song page (one.bindphone.SingerUploadSongActivity); its binding stores it and reads nothing from it.
 */
class SingerUploadSongVM : BaseDefineViewModel()
