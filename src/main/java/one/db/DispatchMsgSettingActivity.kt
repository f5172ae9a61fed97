/*
 * A settings screen for system-dispatched messages: it turns the feature on or off, picks a
 * dispatch count and treasure and charm thresholds, and opens a separate content-model screen.
 * Every change builds a RequestDispatchMsgSetting and passes it to the view model's saveSetting,
 * and the screen redraws through updateViews whenever configData emits. onResume calls refresh
 * each time the screen becomes visible. The three option rows share one click listener and are
 * told apart by the integer stored under R.id.indexTag. Only one bottom dialog is held at a time.
 */
package one.db

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.therouter.TheRouter
import me.venus.base.R as BaseR
import me.gardavo.venus.base.model.chat.AdvancedSetItem
import me.gardavo.venus.base.model.user.RequestDispatchMsgSetting
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.isClickAllowed
import me.gardavo.venus.base.view.WeBottomBlackDialog
import me.gardavo.venus.module.common.R
import me.gardavo.venus.module.common.databinding.ActivityDispatchMsgSettingBinding
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.vm.DispatchMsgSettingVM

/**
 * 系统派发消息设置主页。
 */
class DispatchMsgSettingActivity : BaseMVVMDefineActivity<DispatchMsgSettingVM, ActivityDispatchMsgSettingBinding>() {

    var titleBarHelper: TitleBarHelper? = null
    /**
     * Holds the most recent option dialog so that a later click can dismiss it before building a
     * new one.
     */
    var dialog: WeBottomBlackDialog? = null

    override fun getLayoutId(): Int = R.layout.activity_dispatch_msg_setting

    override fun releaseResources() {
    }

    override fun initView2(savedInstanceState: Bundle?) {
        titleBarHelper = TitleBarHelper(findViewById(R.id.titleBar))
        titleBarHelper?.setBackClickListener {
            onBack()
        }
        titleBarHelper?.title = "系统派发消息设置"
        // Draws from whatever configData holds before any data arrives; a null value shows the
        // closed layout.
        updateViews()

        mBinding?.apply {
            openButton.setOnClickListener {
                if (!it.isClickAllowed()) return@setOnClickListener
                // Only open is assigned here; none of the threshold fields are set by these two
                // buttons.
                val setting = RequestDispatchMsgSetting()
                setting.open = 1
                mViewModel.saveSetting(setting)
            }
            closeButton.setOnClickListener {
                if (!it.isClickAllowed()) return@setOnClickListener
                val setting = RequestDispatchMsgSetting()
                setting.open = 0
                mViewModel.saveSetting(setting)
            }
            distributeNumRow.setOnClickListener(clickListener)
            // These tag values must match the 1, 2 and 3 cases in clickListener; any other value
            // yields no options and a dialog with no choices.
            distributeNumRow.setTag(R.id.indexTag, 1)
            treasureRow.setOnClickListener(clickListener)
            treasureRow.setTag(R.id.indexTag, 2)
            charmRow.setOnClickListener(clickListener)
            charmRow.setTag(R.id.indexTag, 3)
            contentModelRow.setOnClickListener {
                if (!it.isClickAllowed()) return@setOnClickListener
                // Passes the current config, which may still be null if nothing has loaded yet.
                TheRouter.build("/realcommon/disMsgAISetting")
                    .withSerializable("data", mViewModel.configData.value)
                    .navigation()
            }
        }

        mViewModel.configData.observe(this) { updateViews() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the values are reloaded after returning from the content-model
        // screen as well.
        mViewModel.refresh()
    }

    // 根据行上的 indexTag 弹出选项：1 派发数量，2 宝藏门槛，3 魅力门槛
    private val clickListener: View.OnClickListener = View.OnClickListener {
        // A row without an Int tag returns before the click throttle is checked.
        val index = it?.getTag(R.id.indexTag) as Int? ?: return@OnClickListener
        if (!it.isClickAllowed()) return@OnClickListener
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        val config = mViewModel.configData.value
        val options: List<AdvancedSetItem>? = when (index) {
            1 -> config?.distributeNumOptions
            2 -> mViewModel.minTreasureOptions()
            3 -> mViewModel.minCharmOptions()
            else -> null
        }
        val initIndex: Int = when (index) {
            // A null config turns into the string "null" here, not an empty one. That string then
            // fails to match any option value, so the first option is preselected.
            1 -> findOptionIndex(config?.distributeNum.toString(), options)
            2 -> findOptionIndex(config?.minTreasure.toString(), options)
            3 -> findOptionIndex(config?.minCharm.toString(), options)
            else -> 0
        }
        val names = ArrayList<String>()
        val callbacks = ArrayList<View.OnClickListener>()
        val click = View.OnClickListener {
            // The clicked button's tag is read as the option position; if it or the option list is
            // null, the chosen field is sent as null.
            val position = it.tag as Int?
            val option = if (position != null && options != null) options[position] else null
            val setting = RequestDispatchMsgSetting()
            // Copies the current open value into the request alongside the one changed threshold.
            setting.open = mViewModel.configData.value?.open
            when (index) {
                1 -> setting.distributeNum = option?.value
                2 -> setting.minTreasure = option?.value
                3 -> setting.minCharm = option?.value
            }
            mViewModel.saveSetting(setting)
            dialog?.dismiss()
        }
        dialog = WeBottomBlackDialog(getContext(), BaseR.color.dialogColor)
        // Names and callbacks are filled in option order, so a position maps straight back into
        // options.
        options?.forEach {
            names.add(labelOf(it))
            callbacks.add(click)
        }
        dialog?.setChooseDrawables(BaseR.drawable.chooseIcon, BaseR.drawable.chooseIcon)
        dialog?.setButtonTexts(names.toTypedArray(), callbacks.toTypedArray(), initIndex, BaseR.color.textColor)
        dialog?.setBottom(getString(BaseR.string.cancelText), View.OnClickListener {
            dialog?.dismiss()
        })
        dialog?.show()
    }

    private fun findOptionIndex(name: String?, list: List<AdvancedSetItem>?): Int {
        // Example: with a stored value of 20 and option values 10, 20 and 50, the loop returns 1;
        // a stored value of 30 matches nothing and falls back to 0.
        if (list.isNullOrEmpty() || TextUtils.isEmpty(name)) {
            return 0
        }
        for (i in list.indices) {
            if (TextUtils.equals(list[i].value?.toString(), name)) {
                return i
            }
        }
        return 0
    }

    private fun labelOf(item: AdvancedSetItem?): String {
        // Options without a name get an empty label rather than failing.
        if (item?.name == null) {
            return ""
        }
        return item.name!!
    }

    private fun updateViews() {
        val config = mViewModel.configData.value
        // Only an exact value of 1 counts as open; a null config or any other value shows the
        // closed layout.
        val opened = config?.open == 1
        mBinding?.apply {
            if (opened) {
                openIcon.visibility = View.VISIBLE
                closeIcon.visibility = View.GONE
                advancedGroup.visibility = View.VISIBLE
                distributeNumRow.visibility = View.VISIBLE
                treasureRow.visibility = View.VISIBLE
                charmRow.visibility = View.VISIBLE
                contentModelRow.visibility = View.VISIBLE

                // Null or 0 shows the no-limit text, while 5 shows "5".
                distributeNumText.text = if ((config?.distributeNum ?: 0) == 0) "不限制" else config?.distributeNum.toString()
                treasureText.text = mViewModel?.formatTreasure(config?.minTreasure)
                charmText.text = mViewModel?.formatCharm(config?.minCharm)
                // Null or 0 shows the AI-reply label; any other value shows the custom-reply
                // label.
                contentModelText.text = if ((config?.contentModel ?: 0) == 0) "智能AI回复" else "自定义回复"
            } else {
                openIcon.visibility = View.GONE
                closeIcon.visibility = View.VISIBLE
                advancedGroup.visibility = View.GONE
                distributeNumRow.visibility = View.GONE
                treasureRow.visibility = View.GONE
                charmRow.visibility = View.GONE
                contentModelRow.visibility = View.GONE
            }
        }
    }
}
