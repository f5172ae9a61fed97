package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the user state pond page (one.bindphone.UserStatePondActivity); its binding stores it and reads nothing from it.
 */
class UserStatePondVM : BaseDefineViewModel()
