package me.gardavo.venus.module.common.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * Bound to the anonymous dating room guide dialog; the dialog shows its views alone.
 */
class GuideIntoAnonymousDatingRoomDialogVM : BaseDefineViewModel()
