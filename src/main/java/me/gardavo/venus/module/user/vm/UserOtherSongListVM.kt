package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of another user's song list page (one.bindphone.UserOtherSongListActivity); its binding stores it and reads nothing from it.
 */
class UserOtherSongListVM : BaseDefineViewModel()
