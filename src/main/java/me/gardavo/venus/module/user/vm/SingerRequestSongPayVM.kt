package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the singer request song pay page (one.bindphone.SingerRequestSongPayActivity); its binding stores it and reads nothing from it.
 */
class SingerRequestSongPayVM : BaseDefineViewModel()
