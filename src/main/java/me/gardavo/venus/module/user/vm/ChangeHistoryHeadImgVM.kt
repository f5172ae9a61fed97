package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the head image history page (one.bindphone.ChangeHistoryHeadImgActivity); its binding stores it and reads nothing from it.
 */
class ChangeHistoryHeadImgVM : BaseDefineViewModel()
