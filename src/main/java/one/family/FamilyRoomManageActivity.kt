package one.family

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.family.R
import me.gardavo.venus.module.family.databinding.ActivityFamilyRoomManageBinding
import me.gardavo.venus.module.family.view.FamilyRemoveRoomDialog
import me.gardavo.venus.module.family.view.FamilyUpgradeRoomDialog
import me.gardavo.venus.module.family.vm.FamilyRoomManageVM

/**
 * @title 房间管理: the rooms of a family (extras familyId, familyRole), reloaded by the VM when a room is
 * removed or the room limit upgraded. The patriarch and the deputy (the VM's editable roles) move a room out
 * of the family (FamilyRemoveRoomDialog) and raise the room limit (FamilyUpgradeRoomDialog, the bar's 升级).
 */
class FamilyRoomManageActivity : BaseMVVMDefineActivity<FamilyRoomManageVM, ActivityFamilyRoomManageBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_family_room_manage

    override fun initView2(savedInstanceState: Bundle?) {
        viewModel.setFamilyId(intent.getIntExtra("familyId", 0))
        // The family page sends the caller's role; the VM's editable statuses 1 and 2 are the patriarch and the deputy.
        viewModel.setRoomStatus(intent.getIntExtra("familyRole", 0))
        TitleBarHelper(findViewById(R.id.title_bar)).apply {
            setTitle(getString(R.string.family_room_manage_title))
            setBackClickListener { onBack() }
            if (viewModel.isRoomEditable()) {
                setRightText(getString(R.string.family_room_upgrade))
                setRightClickListener {
                    FamilyUpgradeRoomDialog(viewModel.getFamilyId())
                        .show(supportFragmentManager, FamilyUpgradeRoomDialog::class.java.simpleName)
                }
            }
        }
        viewModel.getManageInfo().observe(this) { info ->
            val list = requireViewById<LinearLayout>(R.id.ll_family_rooms)
            list.removeAllViews()
            for (room in info?.roomList.orEmpty()) {
                val row = LinearLayout(this).apply { gravity = Gravity.CENTER_VERTICAL }
                row.addView(TextView(this).apply {
                    setPadding(36, 24, 36, 24)
                    text = getString(R.string.family_room_manage_item, room.roomName, room.onlineNum)
                }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                if (viewModel.isRoomEditable()) {
                    row.addView(TextView(this).apply {
                        setPadding(36, 24, 36, 24)
                        setText(R.string.family_room_remove)
                        setOnClickListener {
                            FamilyRemoveRoomDialog(viewModel.getFamilyId(), room.roomId, room.roomName)
                                .show(supportFragmentManager, FamilyRemoveRoomDialog::class.java.simpleName)
                        }
                    })
                }
                list.addView(row)
            }
        }
    }

    override fun initData() {
        viewModel.loadRooms()
    }

    override fun releaseResources() {
    }
}
