/*
 * Shows what raising the room limit takes and starts the upgrade: loadUpgradeRequirement fills
 * upgradeRoomData, whose observer writes the limits and rebuilds one row per requirement, and the
 * go button calls onUpgradeClick, whose success closes the dialog.
 */
package me.gardavo.venus.module.family.view

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import me.gardavo.venus.base.mvvm.BaseMVVMDefineDialogFragment
import me.gardavo.venus.module.family.R
import me.gardavo.venus.module.family.databinding.DialogFamilyUpgradeRoomBinding
import me.gardavo.venus.module.family.vm.FamilyUpgradeRoomVM

/**
 * Raises the family's room limit: the limit now and after, what the upgrade asks (family.room.upgrade.require), and
 * the button that upgrades (family.room.upgrade); the room manage page reloads when it is done.
 */
class FamilyUpgradeRoomDialog(private val familyId: Int = 0) :
    BaseMVVMDefineDialogFragment<FamilyUpgradeRoomVM, DialogFamilyUpgradeRoomBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_family_upgrade_room

    override fun initViews(view: View?) {
        val root = view ?: return
        val vm = fragmentVM
        // Set before loadUpgradeRequirement runs at the end, so the request carries this family.
        vm.familyId = familyId
        vm.upgradeRoomData.observe(this) { data ->
            data ?: return@observe
            root.findViewById<TextView>(R.id.tv_family_upgrade_room_info)?.text =
                getString(R.string.family_room_upgrade_info, data.maxRoomNum, data.nextMaxRoomNum)
            val requires = root.findViewById<LinearLayout>(R.id.ll_family_upgrade_room_requires) ?: return@observe
            // Each value replaces the rows, so a second load doesn't double them.
            requires.removeAllViews()
            for (require in data.requires.orEmpty()) {
                // The cast needs the item layout's root to be a TextView; otherwise it throws.
                val row = LayoutInflater.from(root.context).inflate(R.layout.item_family_upgrade_room_info, requires, false) as TextView
                row.text = getString(R.string.family_room_upgrade_require, require.name, require.progress, require.target)
                requires.addView(row)
            }
        }
        root.findViewById<View>(R.id.tv_family_upgrade_room_go)?.setOnClickListener { vm.onUpgradeClick(it) }
        vm.upgradeSuccess.observe(this) { dismiss() }
        // Called last, after both observers are in place.
        vm.loadUpgradeRequirement()
    }
}
