/*
 * Shows and edits one family's settings. The family id and an open-join-dialog flag come from the
 * intent. Every onResume asks the view model to reload, and the LiveData observers then fill the
 * message, join-mode and quit views. Choices made in the lazily built, reused dialogs go to
 * view-model request methods, and their results come back through the same observers. Both option
 * arrays are looked up by position, so they must be built in initView2 before any dialog or
 * observer reads them.
 */
package one.family

import activitystack.ActivityStackManager
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.therouter.TheRouter
import me.venus.base.R as BaseR
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.Router
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.base.view.WeBottomBlackDialog
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.family.R
import me.gardavo.venus.module.family.databinding.ActivityFamilySettingBinding
import me.gardavo.venus.module.family.vm.FamilySettingVM
import message.MsgSettingFlags

class FamilySettingActivity : BaseMVVMDefineActivity<FamilySettingVM, ActivityFamilySettingBinding>(),
    View.OnClickListener {
    var confirmDialog: WeAlertDialog? = null
    /**
     * Read from the intent; when true, the join-mode dialog opens during initView2 without the
     * canManageFamily check that the row click applies.
     */
    var showJoinSetDialog = false
    var joinDialog: WeBottomBlackDialog? = null
    /**
     * Index 0 is shown when the message flag equals MSG_FLAG_NORMAL, and index 1 for any other
     * flag.
     */
    var receiveOptions: Array<String>? = null
    var receiveDialog: WeBottomBlackDialog? = null
    /**
     * The position equals the join-mode value, so both setApplyModeText and the joinModeResult
     * toast expect the mode to be 0 or 1.
     */
    var applyOptions: Array<String>? = null
    var deleteDialog: WeAlertDialog? = null
    var titleBar: TitleBarHelper? = null

    /**
     * A missing extra or null intent yields family id 0 and no startup dialog.
     */
    override fun handleIntentExtras() {
        viewModel.setFamilyId(
            intent?.getIntExtra(
                "familyId",
                0
            ) ?: 0
        )
        showJoinSetDialog =
            intent?.getBooleanExtra("showJoinSetDialog", false) ?: false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_family_setting
    }

    override fun releaseResources() {
    }

    /**
     * The arrays are filled first because showJoinDialog and the observers index into them.
     */
    override fun initView2(savedInstanceState: Bundle?) {
        receiveOptions = arrayOf(
            getString(R.string.receive_message_and_prompt),
            getString(R.string.receive_message_and_no_prompt)
        )
        applyOptions = arrayOf(
            getString(R.string.only_family_manager_invite),
            getString(R.string.need_apply_and_audit)
        )
        titleBar =
            TitleBarHelper(findViewById<View>(R.id.title_bar))
        titleBar?.setTitle(R.string.family_setting)
        titleBar?.setOnClickListener(this)
        binding?.layoutFamilyInfo?.setOnClickListener(this)
        binding?.layoutJoinSetting?.setOnClickListener(this)
        binding?.layoutMessageSetting?.setOnClickListener(this)
        binding?.layoutFeedback?.setOnClickListener(this)
        binding?.layoutTools?.setOnClickListener(this)
        binding?.ctvSwitch?.setOnClickListener(this)
        if (showJoinSetDialog) {
            showJoinDialog()
        }
        observeViewModel()
    }

    /**
     * The quit view reaches this handler only when the familySetInfo observer has attached it,
     * which happens for roles other than 1.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> onBack()
            // Only roles 1 and 2 may open the edit route; it is given type 2 and the current
            // family id.
            R.id.layout_family_info -> if (canManageFamily()) {
                TheRouter.build("/family/create")
                    .withInt("type", 2)
                    .withInt("familyId", viewModel.familyId)
                    .navigation()
            } else {
                AppCommonUtils.showToastRes(R.string.no_power_edit_info)
            }

            R.id.layout_join_setting -> if (canManageFamily()) {
                showJoinDialog()
            } else {
                AppCommonUtils.showToastRes(R.string.no_power_join_setting)
            }

            R.id.layout_message_setting -> {
                showReceiveDialog()
            }

            R.id.layout_feedback -> {
                TheRouter.build("/user/feedback").navigation()
            }

            R.id.layout_tools -> {
                TheRouter.build("/family/tools").withInt(
                    "familyId", viewModel.familyId).navigation()
            }

            R.id.ctv_switch -> {
                // The checked state is read as it stands at click time. Checked opens a
                // confirmation before changeSwitch(0), while unchecked sends changeSwitch(1) at
                // once; the displayed state is then set by the switchChecked observer.
                val checked = binding?.ctvSwitch?.isChecked == true
                if (checked) showConfirmDialog()
                else viewModel.changeSwitch(1)
            }

            R.id.tv_quit -> {
                viewModel.loadQuitTip()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, including the first one after initView2, so
        // the observers get fresh values each time.
        viewModel.loadFamilySetting()
    }

    private fun observeViewModel() {
        // A null or empty tip is ignored; any other text opens the quit confirmation, which shows
        // this tip.
        viewModel.quitTip.observe(this) { quitFamilyTip ->
            if (!TextUtils.isEmpty(
                    quitFamilyTip
                )
            ) {
                showDeleteDialog()
            }
        }
        viewModel.messageSetting.observe(this) { messageSetting ->
            if (messageSetting != null) {
                if (messageSetting == MsgSettingFlags.MSG_FLAG_NORMAL.id) {
                    binding?.tvMessageSetting?.text = receiveOptions?.get(0)
                } else {
                    binding?.tvMessageSetting?.text = receiveOptions?.get(1)
                }
            }
        }
        // After a successful quit, the group chat screen is closed, the family home and detail
        // screens are finished, the square route is opened, and this screen is finished.
        viewModel.quitResult.observe(this) { _ ->  // 返回广场
            ActivityStackManager.closeActivity(Router.loadClass("/chat/group"))
            ActivityStackManager.finishActivity(FamilyHomeActivity::class.java)
            ActivityStackManager.finishActivity(FamilyDetailActivity::class.java)
            TheRouter.build("/family/square").navigation()
            finish()
        }
        // The type is stored through updateJoinMode before setApplyModeText reads
        // viewModel.joinMode. For example, type 1 stores mode 1 and toasts with the second apply
        // option's text.
        viewModel.joinModeResult.observe(this) { type ->
            if (type == null) {
                return@observe
            }
            viewModel.updateJoinMode(type)
            AppCommonUtils.showToast(
                getString(R.string.str_apply_set_success,
                    applyOptions?.get(type) ?: "")
            )
            setApplyModeText(viewModel.joinMode)
        }
        viewModel.familySetInfo.observe(this) { _ -> // 更新family set
            val role = viewModel.role
            // Role 1 cannot quit, so the quit view is hidden and gets no listener.
            if (role == 1) {
                binding?.tvQuit?.visibility = View.GONE
            } else {
                binding?.tvQuit?.visibility = View.VISIBLE
                binding?.tvQuit?.setOnClickListener(this)
            }
            val type = viewModel.msgFlag

            if (MsgSettingFlags.MSG_FLAG_NORMAL.id == type) {
                binding?.tvMessageSetting?.text = receiveOptions?.get(0)
            } else {
                binding?.tvMessageSetting?.text = receiveOptions?.get(1)
            }
            setApplyModeText(viewModel.joinMode)
        }
        viewModel.switchChecked.observe(this) { isShow ->
            binding?.ctvSwitch?.isChecked = isShow
        }
    }

    private fun showJoinDialog() {
        // The dialog is built only once, with the same listener for both listener arguments; later
        // calls just show it again.
        if (joinDialog == null) {
            joinDialog = WeBottomBlackDialog(this)
            joinDialog!!.setButtonTexts(
                applyOptions,
                joinOptionListener, joinOptionListener
            )
            joinDialog?.setBottom(getString(BaseR.string.cancel)
            ) { view: View? ->
                joinDialog?.dismiss()
            }
        }
        joinDialog?.show()
    }

    private fun onJoinOptionClicked(v: View?) {
        val tag = v?.tag
        // Tag 0 requests mode 0 and any other Int tag requests mode 1. A missing or non-Int tag
        // sends nothing, but the dialog is still dismissed.
        if (tag is Int) {
            if (tag == 0) {
                viewModel.requestJoinMode(0)
            } else {  // 申请加群需审批
                viewModel.requestJoinMode(1)
            }
        }
        joinDialog?.dismiss()
    }

    private fun onReceiveOptionClicked(v: View?) {
        val tag = v?.tag
        // Tag 0 maps to MSG_FLAG_NORMAL and any other Int tag maps to MSG_FLAT_RECEIVE_NO_NOTIFY;
        // the new value returns through the messageSetting observer.
        if (tag is Int) {
            if (tag == 0) {
                viewModel.changeMessageSetting(MsgSettingFlags.MSG_FLAG_NORMAL.id)
            } else {  // 消息免打扰
                viewModel.changeMessageSetting(MsgSettingFlags.MSG_FLAT_RECEIVE_NO_NOTIFY.id)
            }
        }
        receiveDialog?.dismiss()
    }

    private fun showReceiveDialog() {
        if (receiveDialog == null) {
            receiveDialog = WeBottomBlackDialog(this)
            receiveDialog!!.setButtonTexts(
                receiveOptions,
                receiveOptionListener, receiveOptionListener
            )
            receiveDialog?.setBottom(getString(BaseR.string.cancel)
            ) { view: View? ->
                receiveDialog?.dismiss()
            }
        }
        receiveDialog?.show()
    }

    /**
     * These property initializers run when the activity object is constructed, so both listeners
     * exist before any dialog is created.
     */
    private val receiveOptionListener = View.OnClickListener { v: View? ->
        onReceiveOptionClicked(v)
    }
    private val joinOptionListener = View.OnClickListener { v: View? ->
        onJoinOptionClicked(v)
    }

    private fun setApplyModeText(applyMode: Int) {
        // The mode picks the label by position, so 0 gives the manager-invite text and 1 gives the
        // apply-and-audit text.
        binding?.tvJoinSetting?.text = applyOptions?.get(applyMode)
    }

    private fun showConfirmDialog() {
        // The dialog instance is reused, but its content and buttons are set again on every call.
        if (confirmDialog == null) confirmDialog =
            WeAlertDialog(context, false)
        confirmDialog?.let {
            it.hideTitleViews()
            it.setContentSize(14)
            it.setContentColor(
            ContextCompat.getColor(context, R.color.alert_content_color))
            it.setContent(R.string.close_switch_tip)
            it.setLeftButton(
                getString(R.string.dialog_cancel)
            ) { view: View? ->
                confirmDialog?.dismiss()
            }
            it.setRightButton(
                getString(R.string.dialog_confirm)
            ) { view: View? ->
                confirmDialog?.dismiss()
                viewModel.changeSwitch(0)
            }
            // A dialog that is already showing is dismissed first, so the following show starts
            // from the newly set content.
            if (it.isShowing) {
                it.dismiss()
            }
        }
        confirmDialog?.show()
    }

    fun canManageFamily(): Boolean {
        // Roles 1 and 2 may edit info and join settings; role 1 additionally has its quit view
        // hidden.
        return (viewModel.role == 1
                || viewModel.role == 2)
    }

    private fun showDeleteDialog() {
        if (deleteDialog == null) {
            // The content comes from quitTip only when the dialog is first built, so later
            // openings keep showing the first tip text.
            deleteDialog = WeAlertDialog(this, false)
            deleteDialog?.let {
                it.setBgResId(R.drawable.bg_alert_dialog)
                it.setTitle(R.string.quit_family_title)
                it.setContent(viewModel.quitTip.value, Gravity.START)
                it.setLeftButton(
                    getString(R.string.dialog_cancel)
                ) { view: View? ->
                    deleteDialog?.dismiss()
                }
                it.setRightButton(
                    getString(R.string.dialog_confirm)
                ) { view: View? ->
                    deleteDialog?.dismiss()
                    // The outcome is handled by the quitResult observer, which closes the related
                    // screens.
                    viewModel.quitFamily()
                }
            }
        }
        deleteDialog?.show()
    }
}
