/*
 * Shows the member limit upgrade and starts it: familyId and upgradeUsers go to the view model,
 * the info text is filled once from upgradeUsers, and the go button calls onUpgradeClick, whose
 * done state closes the dialog.
 */
package me.gardavo.venus.module.family.view

import android.view.View
import android.widget.TextView
import me.gardavo.venus.base.model.family.FamilyUpgradeUsers
import me.gardavo.venus.base.mvvm.BaseMVVMDefineDialogFragment
import me.gardavo.venus.module.family.R
import me.gardavo.venus.module.family.databinding.DialogFamilyUpgradeUsersBinding
import me.gardavo.venus.module.family.vm.FamilyUpgradeUsersVM

/** Raises the family's member limit: the limit now and after, the fund it costs, and the button that pays it. */
class FamilyUpgradeUsersDialog(
    private val familyId: Int = 0,
    private val upgradeUsers: FamilyUpgradeUsers? = null
) : BaseMVVMDefineDialogFragment<FamilyUpgradeUsersVM, DialogFamilyUpgradeUsersBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_family_upgrade_users

    override fun initViews(view: View?) {
        val root = view ?: return
        val vm = fragmentVM
        vm.familyId = familyId
        // Handed over before the click listener is set, so onUpgradeClick works on this data.
        vm.upgradeUsers = upgradeUsers
        root.findViewById<TextView>(R.id.tv_fd_upgrade_info)?.text = getString(
            R.string.main_family_upgrade_info,
            upgradeUsers?.curMaxMember ?: 0, upgradeUsers?.nextMaxMember ?: 0,
            upgradeUsers?.needFund ?: 0L, upgradeUsers?.curFund ?: 0L
        )
        root.findViewById<View>(R.id.tv_fd_upgrade_go)?.setOnClickListener { vm.onUpgradeClick(it) }
        // Only true closes; false or null keeps the dialog open.
        vm.upgradeDone.observe(this) { done -> if (done == true) dismiss() }
    }
}
