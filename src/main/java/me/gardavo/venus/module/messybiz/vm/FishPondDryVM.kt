package me.gardavo.venus.module.messybiz.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * Bound to the fish pond's "dry the pond" dialog; the dialog's buttons act on the dialog itself.
 */
class FishPondDryVM : BaseDefineViewModel()
