/*
 * Confirms removing one room from a family: the ids go to the view model, the go button calls its
 * onRemoveClick, and any value from its remove result closes the dialog.
 */
package me.gardavo.venus.module.family.view

import android.view.View
import android.widget.TextView
import me.gardavo.venus.base.mvvm.BaseMVVMDefineDialogFragment
import me.gardavo.venus.module.family.R
import me.gardavo.venus.module.family.databinding.DialogFamilyRemoveRoomBinding
import me.gardavo.venus.module.family.vm.FamilyRemoveRoomVM

/** Asks before a room leaves the family (family.room.remove); the room manage page reloads when it has gone. */
class FamilyRemoveRoomDialog(
    private val familyId: Int = 0,
    private val roomId: String? = null,
    private val roomName: String? = null
) : BaseMVVMDefineDialogFragment<FamilyRemoveRoomVM, DialogFamilyRemoveRoomBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_family_remove_room

    override fun initViews(view: View?) {
        val root = view ?: return
        val vm = fragmentVM
        // Set before any click can happen, so the request carries this family and room.
        vm.setFamilyId(familyId)
        vm.setRoomId(roomId)
        root.findViewById<TextView>(R.id.tv_family_remove_room_tip)?.text =
            getString(R.string.family_room_remove_tip, roomName ?: "")
        root.findViewById<View>(R.id.tv_family_remove_room_go)?.setOnClickListener { vm.onRemoveClick(it) }
        // Any emission closes the dialog, whatever value it carries.
        vm.getRemoveResult().observe(this) { dismiss() }
    }
}
