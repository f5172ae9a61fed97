/*
 * Shows the room welcome-message settings as fifteen check toggles plus a master toggle with a
 * status label. initView2 sets up the title bar and observes two view model streams. When a config
 * arrives, each toggle is set from its field, then refreshToggles recomputes the master toggle and
 * its label from those fifteen states. An emission of true on the toggle-all stream recomputes the
 * master toggle again.
 */
package one.room

import android.os.Bundle

import me.gardavo.venus.base.model.chat.RoomWelcomeConfig
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.databinding.ActivityRoomWelcomeSettingBinding
import me.gardavo.venus.module.room.vm.RoomWelcomeSettingVM

/**
 * RoomWelcomeSettingActivity
 *
 * 欢迎语设置页面
 */
class RoomWelcomeSettingActivity : BaseMVVMDefineActivity<RoomWelcomeSettingVM, ActivityRoomWelcomeSettingBinding>() {

    /**
     * Null until initView2 runs; it is built there from the title_bar view.
     */
    var titleBar: TitleBarHelper? = null

    /** 检查总开关状态 */
    private fun refreshToggles() {
        // A null binding or view counts as unchecked, because each check compares against true. So
        // the master toggle ends up checked only when every one of the fifteen toggles is checked.
        binding?.ctvAll?.let { toggle ->
            toggle.isChecked = binding?.ctvNoble?.isChecked == true
                    && binding?.ctvTreasure?.isChecked == true
                    && binding?.ctvCharm?.isChecked == true
                    && binding?.ctvFamily?.isChecked == true
                    && binding?.ctvFans?.isChecked == true
                    && binding?.ctvNaming?.isChecked == true
                    && binding?.ctvSpace?.isChecked == true
                    && binding?.ctvRelation?.isChecked == true
                    && binding?.ctvCpGame?.isChecked == true
                    && binding?.ctvMasterApprentice?.isChecked == true
                    && binding?.ctvNewRich?.isChecked == true
                    && binding?.ctvReBack?.isChecked == true
                    && binding?.ctvSendOrder?.isChecked == true
                    && binding?.ctvNewUser?.isChecked == true
                    && binding?.ctvGreatStar?.isChecked == true
        }

        // Reads back the master toggle that was just set, so the label matches it. If ctvAll is
        // missing, the "off" text is shown.
        binding?.tvAllState?.text = if (binding?.ctvAll?.isChecked == true) {
            getString(RoomResources.StringRes2.welcome_setting_all_on)
        } else {
            getString(RoomResources.StringRes2.welcome_setting_all_off)
        }
    }

    override fun getLayoutId(): Int =
        RoomResources.LayoutIds.activity_room_welcome_setting

    override fun initView2(bundle: Bundle?) {
        titleBar = TitleBarHelper(findViewById(RoomResources.ViewIds.title_bar))
        titleBar?.setTitle(getString(RoomResources.StringRes2.welcome_setting_title))
        titleBar?.setOnBackClickListener { onBack() }

        // A null config is ignored, so the toggles keep their current states.
        mViewModel.getConfig().observe(this) { config: RoomWelcomeConfig? ->
            config?.let {
                // A field that is 0 or null checks its toggle, and any other value unchecks it.
                // For example, noble = 1 leaves ctvNoble unchecked.
                binding?.ctvNoble?.isChecked = (it.noble ?: 0) == 0
                binding?.ctvTreasure?.isChecked = (it.treasure ?: 0) == 0
                binding?.ctvCharm?.isChecked = (it.charm ?: 0) == 0
                binding?.ctvFamily?.isChecked = (it.family ?: 0) == 0
                binding?.ctvFans?.isChecked = (it.fans ?: 0) == 0
                binding?.ctvNaming?.isChecked = (it.naming ?: 0) == 0
                binding?.ctvSpace?.isChecked = (it.space ?: 0) == 0
                binding?.ctvRelation?.isChecked = (it.relation ?: 0) == 0
                binding?.ctvCpGame?.isChecked = (it.cpGame ?: 0) == 0
                binding?.ctvMasterApprentice?.isChecked = (it.masterApprentice ?: 0) == 0
                binding?.ctvNewRich?.isChecked = (it.newRich ?: 0) == 0
                binding?.ctvReBack?.isChecked = (it.reBack ?: 0) == 0
                binding?.ctvSendOrder?.isChecked = (it.sendOrder ?: 0) == 0
                binding?.ctvNewUser?.isChecked = (it.newUser ?: 0) == 0
                binding?.ctvGreatStar?.isChecked = (it.greatStar ?: 0) == 0
                // Runs only after all fifteen toggles are set, so the master toggle reflects the
                // new config rather than the old one.
                refreshToggles()
            }
        }

        // Only a true emission triggers a recompute; a false emission changes nothing.
        mViewModel.getToggleAll().observe(this) {
            if (it) {
                refreshToggles()
            }
        }
    }

    override fun releaseResources() {
    }
}
