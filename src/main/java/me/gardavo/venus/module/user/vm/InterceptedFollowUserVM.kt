package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the intercepted follow user page (one.bindphone.InterceptedFollowUserActivity); its binding stores it and reads nothing from it.
 */
class InterceptedFollowUserVM : BaseDefineViewModel()
