/*
 * Declares the member screen contract on top of BaseMemberView of ChatView, adding account-list
 * display and member-action result callbacks.
 */
package app.bbs.mvp

import me.gardavo.venus.base.model.user.IAccountDetails
import me.gardavo.venus.module.BaseMemberView

interface BbsMemberView : BaseMemberView<ChatView> {

    fun showAccountList(position: Int, accounts: List<IAccountDetails>?)

    fun onMemberAction(action: Int, msg: String?, pos: Int)
}
