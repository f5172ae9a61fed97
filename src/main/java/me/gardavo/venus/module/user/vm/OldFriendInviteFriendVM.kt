package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the old friend invite dialog (ui.widget.OldFriendInviteFriendDialog); its binding stores it and reads nothing from it.
 */
class OldFriendInviteFriendVM : BaseDefineViewModel()
