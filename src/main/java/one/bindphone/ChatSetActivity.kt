package one.bindphone

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import java.lang.ref.WeakReference
import me.gardavo.venus.base.model.chat.AdvancedSetInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.LogUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.ChangeBottomTwoBlackDialog
import me.gardavo.venus.lib.log.Analytics
import me.gardavo.venus.lib.redpoint.db.RedPointDao
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ActivityChatSetBinding
import me.gardavo.venus.module.user.vm.ChatSetVM

/**
 * Chat settings screen that lets the user pick a start and end time through a two-column picker
 * and submits them once both ends are set.
 */
class ChatSetActivity : BaseMVVMDefineActivity<ChatSetVM, ActivityChatSetBinding>() {
    var itemView: TitleBarHelper? = null
    var blackDialog: ChangeBottomTwoBlackDialog? = null
    /**
     * Records the entry event, marks the setting as seen and clears its red point, then wires the
     * title bar and subscribes to the view model's dialog event so that each emitted type opens
     * the time picker.
     */
    override fun initView2(savedInstanceState: Bundle?) {
        Analytics.getInstance().onEvent("match_chat_setting_enter")
        SpUtil.putBoolean("PREF_MINE_CHAT_SET",true)
        RedPointDao.getInstance().clearRedPoint("MINE_SETTING_CHAT")
        itemView = TitleBarHelper(findViewById(UserRes.ViewIds.titleBar))
        itemView?.setTitle(UserRes.StringRes.chatSetting)
        itemView?.setOnBackClickListener() { onBackClick(it) }
        // The view model gets only a weak reference, so holding it does not keep this activity
        // alive.
        viewModel.setActivityRef(WeakReference(this))
        val showTimeDialog = viewModel.showTimeDialogEvent()
        showTimeDialog.observe(this) { type -> showTimeDialog(type) }

    }

    private fun onBackClick(v: View) {
        onBack()
    }


    private fun showTimeDialog(type: Int) {
        // Closes a picker that is still showing before the field is replaced, so only one is ever
        // on screen.
        blackDialog?.takeIf { it.isShowing }?.dismiss()
        blackDialog = ChangeBottomTwoBlackDialog(this)
        blackDialog?.setTitle("设置时间")
        blackDialog?.setLeftList(DateTimeUtil.getHourStrings())
        blackDialog?.setRightList(DateTimeUtil.getMinuteOptions())
        blackDialog?.setOnClickTwoColumnCListener { ltxt, rtxt ->
            saveTimeSelection(type, ltxt, rtxt)
        }

        // Type 1 edits the start time and any other type edits the end. The current value
        // preselects the picker: "08:30" splits into "08" and "30", while an empty value or one
        // without a colon leaves "00" and "00".
        val intTime = if (type == 1) viewModel.startTime().value else viewModel.endTime().value
        var dstart1 = "00"
        var dstart2 = "00"
        if (!TextUtils.isEmpty(intTime)) {
            intTime?.let {
                val times = it.split(":")
                if (times.size > 1) {
                    dstart1 = times[0]
                    dstart2 = times[1]
                }
            }
        }

        // The other end of the range is passed to the dialog as the value it must not offer
        val endTime = if (type == 1) viewModel.endTime().value else viewModel.startTime().value
        // These stay empty, and no value is blocked, when the other end is unset or has no colon.
        var dend1 = ""
        var dend2 = ""
        if (!TextUtils.isEmpty(endTime)) {
            endTime?.let {
                val times = it.split(":")
                if (times.size > 1) {
                    dend1 = times[0]
                    dend2 = times[1]
                    blackDialog?.setNotValue(dend1, dend2)
                }
            }
        }

        blackDialog?.setSingleText(dstart1, dstart2)

        blackDialog?.show()
    }

    private fun saveTimeSelection(type: Int, leftTxt: String?, rightTxt: String?) {
        LogUtil.d("wx", "leftTxt=$leftTxt, rightTxt=$rightTxt")
        // Picker halves "07" and "45" become "07:45".
        val timeString = "${leftTxt}:${rightTxt}"
        if (type == 1) {
            viewModel.startTime().value = timeString
        } else {
            viewModel.endTime().value = timeString
        }
        // Submits only when both ends hold a value, so picking just one end only stores it.
        if (!TextUtils.isEmpty(viewModel.startTime().value) && !TextUtils.isEmpty(viewModel.endTime().value)) {
            viewModel.submitSetting(ChatSetConstants.SetType.setTime.getKey(), 0, null)
        }
        blackDialog?.dismiss()
    }

    override fun getLayoutId(): Int {
        return UserRes.LayoutIds.activityChatSet
    }

    override fun releaseResources() {
    }

    override fun handleIntentExtras() {
        super.handleIntentExtras()
        intent?.let {
            // Reads the "info" extra as AdvancedSetInfo; nothing is set if advancedSetInfo()
            // returns null.
            viewModel.advancedSetInfo()?.value = (intent.getSerializableExtra("info") as AdvancedSetInfo?)
        }
    }
}
