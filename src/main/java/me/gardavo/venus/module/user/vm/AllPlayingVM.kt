package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * The "friends playing" page: its tabs (fragments) load their own lists; the page keeps no state.
 */
class AllPlayingVM : BaseDefineViewModel()
