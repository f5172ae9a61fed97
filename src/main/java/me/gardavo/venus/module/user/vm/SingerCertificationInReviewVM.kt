package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the singer certification review page (one.bindphone.SingerCertificationInReviewActivity); its binding stores it and reads nothing from it.
 */
class SingerCertificationInReviewVM : BaseDefineViewModel()
