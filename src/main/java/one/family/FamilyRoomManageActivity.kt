package one.family

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.family.R
import me.gardavo.venus.module.family.databinding.ActivityFamilyRoomManageBinding
import me.gardavo.venus.module.family.vm.FamilyRoomManageVM

/**
 * @title 房间管理: the rooms of a family (extras familyId, familyRole), reloaded by the VM when a room is
 * removed or upgraded elsewhere.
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
        }
        viewModel.getManageInfo().observe(this) { info ->
            val list = requireViewById<LinearLayout>(R.id.ll_family_rooms)
            list.removeAllViews()
            for (room in info?.roomList.orEmpty()) {
                list.addView(TextView(this).apply {
                    setPadding(36, 24, 36, 24)
                    text = getString(R.string.family_room_manage_item, room.roomName, room.onlineNum)
                })
            }
        }
    }

    override fun initData() {
        viewModel.loadRooms()
    }

    override fun releaseResources() {
    }
}
