package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * The face verification failure page: it only shows the result it was opened with.
 */
class UserFaceIdentifyFailVM : BaseDefineViewModel()
