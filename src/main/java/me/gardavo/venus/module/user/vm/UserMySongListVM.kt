package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the own song list page (one.bindphone.UserMySongListActivity); its binding stores it and reads nothing from it.
 */
class UserMySongListVM : BaseDefineViewModel()
