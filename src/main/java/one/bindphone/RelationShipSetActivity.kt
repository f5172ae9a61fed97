/*
 * Shows the settings screen for a single relation and sends each change to RelationShipSetVM.
 * initView2 wires every row to a handler and observes the view model. The settings LiveData fills
 * the visitor badge and the four checkboxes, the privilege LiveData opens a dialog, and four
 * revert LiveData values flip their checkbox back. Several rows do not act here; they post true on
 * a LiveDataBus key and then call onBack, leaving the work to whatever observes that key. Turning
 * on relation hiding is gated by a level check that may go through a confirmation dialog before
 * the view model is told.
 */
package one.bindphone

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.CheckedTextView
import androidx.core.content.ContextCompat
import com.therouter.TheRouter
import me.gardavo.venus.lib.shushu.ShushuEvent
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.WeRichAlertDialog
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.R as UserRes
import me.gardavo.venus.module.user.databinding.ActivityRelationShipSetBinding
import me.gardavo.venus.module.user.helper.CDKeyPopDialog
import me.gardavo.venus.module.user.helper.MineMasterConfigCache
import me.gardavo.venus.module.user.model.RelationPrivilegeSetting
import me.gardavo.venus.module.user.ui.widget.RelationPrivilegeSettingDialog
import me.gardavo.venus.module.user.vm.RelationShipSetVM

/**
 * Holds the title bar helper and a hide-relation dialog that is built on first need and reused for
 * later clicks.
 */
class RelationShipSetActivity:BaseMVVMDefineActivity<RelationShipSetVM, ActivityRelationShipSetBinding>() {
    var moreMenu: TitleBarHelper? = null
    /**
     * Created in showHideRelationDialog only when null and kept afterwards, so its content is set
     * once per activity instance.
     */
    private var hideDialog: WeRichAlertDialog? = null



    override fun getLayoutId() = UserRes.layout.activity_relation_ship_set

    override fun initView2(savedInstanceState: Bundle?) {
        moreMenu = TitleBarHelper(findViewById(UserRes.id.title_bar))
        moreMenu?.setTitle("更多操作")
        moreMenu?.setOnBackClickListener { onBackClick(this, it) }
        // The same config check runs three times: the upgrade rank block, its view and the
        // privilege editing row are visible only when isUpgradeShown returns true.
        binding?.upgradeRankLayout?.visibility = if (isUpgradeShown()) View.VISIBLE else View.GONE
        binding?.upgradeRankView?.visibility = if (isUpgradeShown()) View.VISIBLE else View.GONE
        binding?.layoutEditPrivilege?.visibility = if (isUpgradeShown()) View.VISIBLE else View.GONE
        // The four checkbox rows share one listener, which dispatches on view id in onItemClick.
        binding?.ctvRoomMicro?.setOnClickListener(itemClickListener)
        binding?.ctvRoomWelcome?.setOnClickListener(itemClickListener)
        binding?.ctvRoomProfile?.setOnClickListener(itemClickListener)
        binding?.ctvHideRelation?.setOnClickListener(itemClickListener)
        binding?.layoutVisitor?.setOnClickListener { onVisitorClick(this, it) }
        binding?.layoutEditPrivilege?.setOnClickListener { onEditPrivilegeClick(this, it) }
        binding?.layoutEditName?.setOnClickListener { onEditNameClick(this, it) }
        binding?.layoutChangeBg?.setOnClickListener { onChangeBackgroundClick(this, it) }
        binding?.layoutChangeGj?.setOnClickListener { onChangeGjClick(this, it) }
        binding?.tvRemoveRelation?.setOnClickListener { onRemoveRelationClick(this, it) }
        binding?.layoutCdKey?.setOnClickListener { onCdKeyClick(this, it) }
        val relationSettingInfo = viewModel.getRelationSettingInfo()
        // The observer returns early on null, so a null emission leaves the previous UI state in
        // place.
        relationSettingInfo.observe(this) { value ->
            value ?: return@observe
            // The badge caps at two digits: 150 gives "99+", 7 gives "7", and 0, a negative value
            // or null gives an empty badge.
            val viewNum = if ((value.viewNum?:0) > 99) {
                "99+"
            } else if ((value.viewNum?:0) > 0) {
                (value.viewNum?:0).toString()
            } else {
                ""
            }
            binding?.tvVisitorNum?.text = viewNum
            // Each flag is 1 for on; a null flag counts as 0, so its box is unchecked.
            binding?.ctvRoomMicro?.isChecked = (value.showRoomMicro?:0) == 1
            binding?.ctvRoomWelcome?.isChecked = (value.showRoomWelcome?:0) == 1
            binding?.ctvRoomProfile?.isChecked = (value.showRoomProfile?:0) == 1
            // This one is inverted: the box is checked when showRelation is 0, so checked stands
            // for hidden, and a null showRelation also shows as checked.
            binding?.ctvHideRelation?.isChecked = (value.showRelation?:0) == 0
            // An applyRemove of 1 switches the label to the pending text; any other value, null
            // included, shows the plain removal label.
            binding?.tvRemoveRelation?.text = if (value.applyRemove == 1) getString(UserRes.string.relation_remove_applying) else "解除关系"
        }
        //观察关系特权设置弹窗
        val privilegeSetting = viewModel.getPrivilegeSetting()
        // Each non-null emission creates and shows a new dialog instance.
        privilegeSetting.observe(this) {
            it?.let { openPrivilegeDialog(this@RelationShipSetActivity, it)}
        }
        // A true value toggles the box back, undoing the flip made in onItemClick; false changes
        // nothing. The same pattern repeats for the other three boxes.
        viewModel.getRevertRoomMicro().observe(this) { value ->
            if (value) {
                binding?.ctvRoomMicro?.toggle()
            }
        }
        viewModel.getRevertRoomWelcome().observe(this) { value ->
            if (value) {
                binding?.ctvRoomWelcome?.toggle()
            }
        }
        viewModel.getRevertRoomProfile().observe(this) { value ->
            if (value) {
                binding?.ctvRoomProfile?.toggle()
            }
        }
        viewModel.getRevertHideRelation().observe(this) { value ->
            if (value) {
                binding?.ctvHideRelation?.toggle()
            }
        }
    }

    private fun onBackClick(activity: RelationShipSetActivity, view: View) {
        activity.onBack()
    }

    private fun openPrivilegeDialog(activity: RelationShipSetActivity, privilegeSetting: RelationPrivilegeSetting) {
        // Passes the setting and the view model's relation id to the dialog before showing it
        // under the dialog's simple class name.
        RelationPrivilegeSettingDialog()
            .apply {
                setPrivilegeSetting(privilegeSetting)
                setRelationId(activity.viewModel.getRelationId())
            }
            .show(supportFragmentManager, RelationPrivilegeSettingDialog::class.simpleName)
    }

    /**
     * 点击事件
     */
    private val itemClickListener = View.OnClickListener { onItemClick(this, it) }
    /**
     * The toggle runs first, so each branch reads the new checked state: a box that was unchecked
     * becomes checked and sends 1, otherwise 0. Each branch records a tracking event after the
     * update.
     */
    private fun onItemClick(activity: RelationShipSetActivity, view: View?) {
        if (view is CheckedTextView) {
            view.toggle()
        }
        when (view?.id) {
            UserRes.id.ctv_room_micro -> {
                (binding?.ctvRoomMicro?.isChecked == true).let {
                    activity.viewModel.updateShowRoomMicro(if (it) 1 else 0)
                }
                EventBus.track(ShushuEvent("房间麦位连线"))
            }
            UserRes.id.ctv_room_welcome -> {
                (binding?.ctvRoomWelcome?.isChecked == true).let {
                    activity.viewModel.updateShowRoomWelcome(if (it) 1 else 0)
                }
                EventBus.track(ShushuEvent("进房欢迎样式"))
            }
            UserRes.id.ctv_room_profile -> {
                (binding?.ctvRoomProfile?.isChecked == true).let {
                    activity.viewModel.updateShowRoomProfile(if (it) 1 else 0)
                }
                EventBus.track(ShushuEvent("房间个人资料卡"))
            }
            UserRes.id.ctv_hide_relation -> { // 隐藏关系
                // Unchecking, which shows the relation, goes straight to the view model with 0.
                // Checking needs the relation level to reach hideLevel. With level 3 and hideLevel
                // 5, the dialog opens and the box stays checked until the user answers. With level
                // 5, 1 is sent at once. A missing relation or setting counts as 0, so when
                // hideLevel is missing any level passes.
                if (binding?.ctvHideRelation?.isChecked != true) {
                    activity.viewModel.updateHideRelation(0)
                } else {
                    val relationBean = activity.viewModel.getRelationInfo() //当前关系信息
                    val level = relationBean?.level?:0
                    val hideLevel = (viewModel.getRelationSettingInfo().value?.hideLevel)?:0 //隐藏关系最低等级
                    // 等级不够，弹窗提示
                    if (level < hideLevel) {
                        activity.showHideRelationDialog()
                    } else {
                        activity.viewModel.updateHideRelation(1)
                    }
                }
                EventBus.track(ShushuEvent("隐藏关系"))
            }
        }
    }

    /**
     * 编辑关系称呼
     */
    private fun onEditNameClick(activity: RelationShipSetActivity, view: View) {
        EventBus.track(ShushuEvent("编辑关系称呼"))
        // Posts true on the bus key and closes this screen; the renaming happens wherever that key
        // is observed.
        LiveDataBus.get().with<Boolean>("editRelationName").value = true
        activity.onBack()
    }


    /**
     * 编辑关系特权
     */
    private fun onEditPrivilegeClick(activity: RelationShipSetActivity, view: View) {
        EventBus.track(ShushuEvent("编辑关系特权"))
        // Only asks the view model to load; the dialog opens later from the privilegeSetting
        // observer set up in initView2.
        activity.viewModel.loadPrivilegeSetting()
    }

    /**
     * 关系的最近访客
     */
    private fun onVisitorClick(activity: RelationShipSetActivity, view: View) {
        // Clears the badge and posts on the red point key before navigating, so the count
        // disappears without waiting for the settings to reload. The relation id travels as a
        // string route extra.
        binding?.tvVisitorNum?.text = ""
        LiveDataBus.get().with<Boolean>("relationViewNumRedPointHide").value = true
        TheRouter.build("/user/relationVisitor")
            .withString("relationId",activity.viewModel.getRelationId().toString())
            .navigation()
        EventBus.track(ShushuEvent("最近访客"))
    }

    /**
     * 更换关系挂件
     */
    private fun onChangeGjClick(activity: RelationShipSetActivity, view: View) {
        EventBus.track(ShushuEvent("更换关系挂件"))
        // Same pattern as editing the name: post on the key, then leave this screen.
        LiveDataBus.get().with<Boolean>("relationChangeGj").value = true
        activity.onBack()
    }

    /**
     * 更换背景
     */
    private fun onChangeBackgroundClick(activity: RelationShipSetActivity, view: View) {
        EventBus.track(ShushuEvent("更换背景"))
        // Posts on its own bus key and closes the screen, leaving the background change to the
        // key's observer.
        LiveDataBus.get().with<Boolean>("relationChangeBg").value = true
        activity.onBack()
    }

    /**
     * 解除关系
     */
    private fun onRemoveRelationClick(activity: RelationShipSetActivity, view: View) {
        EventBus.track(ShushuEvent("解除关系"))
        // Removal is not done here; the key's observer receives true after this screen closes.
        LiveDataBus.get().with<Boolean>("relationLift").value = true
        activity.onBack()
    }

    /**
     * 点击兑换码
     */
    private fun onCdKeyClick(activity: RelationShipSetActivity, view: View) {
        // Returns without doing anything when DensityUtil.isValidClick rejects the click.
        if (!DensityUtil.isValidClick(view)) {
            return
        }
        EventBus.track(ShushuEvent("使用兑换码"))
        CDKeyPopDialog()
            .apply {
                setRelationId(activity.viewModel.getRelationId())
            }
            .show(activity.supportFragmentManager, CDKeyPopDialog::class.java.simpleName)
    }


    /**
     * 获取隐藏关系 STRING
     */
    private fun buildHideTip(idolBefore:String, idolAfter:String, idolNum:Int): CharSequence {
        // Joins the two tip strings around the formatted number text and colors only the middle
        // part: tip 1, then the colored count, then tip 2.
        val cs = SpannableStringBuilder(idolBefore)
        val s = SpannableString(getString(UserRes.string.idol_hide_relation_num, idolNum))
        s.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, UserRes.color.color_hide_relation_num)),
            0,
            s.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        cs.append(s)
        cs.append(idolAfter)
        return cs
    }


    private fun showHideRelationDialog() {
        // Title, content and buttons are set only when the dialog is first built; later calls just
        // show it again, so the count comes from the settings value at the first build.
        if (hideDialog == null) {
            hideDialog = createRichDialog()
            hideDialog?.setTitle(UserRes.string.idol_hide_relation_title)
            hideDialog?.setContent(
                buildHideTip(getString(UserRes.string.idol_hide_relation_tip_1),
                    getString(UserRes.string.idol_hide_relation_tip_2), viewModel.getRelationSettingInfo().value?.hideBean ?: 0), Gravity.START)
            hideDialog?.setLeftButton(getString(UserRes.string.cancel)) {
                onCancelHideClick(this@RelationShipSetActivity, it)
            }
            hideDialog?.setRightButton(getString(UserRes.string.confirm)) {
                onConfirmHideClick(this@RelationShipSetActivity, it)
            }
        }
        hideDialog?.show()
    }

    /**
     * Cancel toggles the box back to unchecked, because onItemClick already checked it before the
     * dialog opened; nothing is sent to the view model.
     */
    private fun onCancelHideClick(activity: RelationShipSetActivity, view: View) {
        hideDialog?.dismiss()
        binding?.ctvHideRelation?.toggle()
    }

    /**
     * Confirm keeps the box checked and sends 1, the same call a high enough level makes directly.
     */
    private fun onConfirmHideClick(activity: RelationShipSetActivity, view: View) {
        hideDialog?.dismiss()
        activity.viewModel.updateHideRelation(1)
    }

    private fun createRichDialog(): WeRichAlertDialog {
        // Applies the shared rich-dialog background, title color, content text size 14 and left
        // button background; the caller sets the title, content and buttons.
        val dialog = WeRichAlertDialog(this, true)
        dialog.setBgResId(UserRes.drawable.bg_rich_dialog)
        dialog.setTitleColor(ContextCompat.getColor(this, UserRes.color.color_dialog_title))
        dialog.setContentSize(14)
        dialog.setLeftBgResId(UserRes.drawable.bg_rich_dialog_left)
        return dialog
    }

    override fun releaseResources() {

    }


    /**
     * True only when the cached config exists, has upgrade rank info, and that info's show equals
     * 1; any null along the way yields false.
     */
    private fun isUpgradeShown(): Boolean {
        val mineMasterConfig = MineMasterConfigCache.getConfig()
        return mineMasterConfig?.relationUpgradeRankInfo != null && mineMasterConfig.relationUpgradeRankInfo?.show == 1
    }

}
