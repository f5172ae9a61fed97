package me.gardavo.venus.base.view

import android.view.View
import com.therouter.TheRouter
import me.gardavo.venus.base.R
import me.gardavo.venus.base.databinding.DialogInviteYouBecomeGreatBinding
import me.gardavo.venus.base.mvvm.BaseMVVMDefineDialogFragment
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * Invites the user to become a great god: "go" opens the skill certification page, and either
 * button closes the dialog (its DismissCallback then runs).
 */
class InviteYouBecomeGreatDialog :
    BaseMVVMDefineDialogFragment<BaseDefineViewModel, DialogInviteYouBecomeGreatBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_invite_you_become_great

    override fun initViews(view: View?) {
        view?.findViewById<View>(R.id.tv_invite_great_go)?.setOnClickListener {
            TheRouter.build("/user/greatStarSkillCertification").withString("source", "大神邀请弹窗").navigation()
            dismiss()
        }
        view?.findViewById<View>(R.id.tv_invite_great_close)?.setOnClickListener { dismiss() }
    }
}
