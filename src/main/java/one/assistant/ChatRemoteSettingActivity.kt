/*
 * Shows a list of roam-time options from the view model as tappable rows. Each row has a label, an
 * optional member-level icon that opens the VIP payment route, and a check box the user cannot
 * toggle, which marks the selected option. Remote setting data triggers renderSettings, which
 * rebuilds every row and the check box list. Selected index data stores the current index and
 * re-checks the boxes. Tapping a row applies that option at once, or first asks for confirmation
 * when the row's position is below the current index. The checkBoxes list must stay in row order,
 * since the observers and the click handler all address rows by list position.
 */
package one.assistant

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.therouter.TheRouter
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.chat.ChatMsgRemoteSetting
import me.gardavo.venus.base.model.chat.ChatMsgRemoteSettingResponse
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.module.chat.ChatResources
import me.gardavo.venus.module.chat.databinding.ActivityChatRemoteSettingBinding
import me.gardavo.venus.module.chat.vm.ChatRemoteSettingVM
import me.gardavo.venus.module.common.helper.TitleBarHelper

/**
 * Detail page for cloud roam (remote setting) options.
 */
class ChatRemoteSettingActivity :
    BaseMVVMDefineActivity<ChatRemoteSettingVM, ActivityChatRemoteSettingBinding>() {

    var alertDialog: WeAlertDialog? = null
    var titleBar: TitleBarHelper? = null
    /**
     * Holds one check box per rendered row, in row order, so entry i belongs to the row tagged i;
     * renderSettings clears and refills it.
     */
    var checkBoxes: ArrayList<CheckBox> = ArrayList()

    private val vipIconListener = View.OnClickListener { v ->
        if (!DensityUtil.isClickValid(v)) {
            return@OnClickListener
        }
        TheRouter.build("/payment/vip").withString("pageSource", "聊天漫游").navigation()
    }

    private val settingClickListener = View.OnClickListener { v ->
        val id = v?.getTag(ChatResources.ChatIds.remote_setting_index) ?: return@OnClickListener
        val response = viewModel.remoteSettingData().value ?: return@OnClickListener
        val roamTimeSettings = response.roamTimeSettings ?: return@OnClickListener
        // The row tag holds the row's position in the list
        val clickedIndex = roamTimeSettings.indices.indexOfFirst { index ->
            index == id as Int
        }
        if (clickedIndex != -1) {
            // The non-null assertions rely on the same live data value having passed the null
            // checks a few lines above in this click.
            val clickObj = viewModel.remoteSettingData().value!!.roamTimeSettings!![clickedIndex]
            // A position lower than the current index (for example, current 2 and tapped 0) goes
            // through the confirm dialog; the current or a higher position is applied directly,
            // with a null roamTimeType sent as 0.
            if (viewModel.currentIndex() > id as Int) {
                showConfirmDialog(clickObj)
            } else {
                viewModel.changeRoamTimeType(clickObj.roamTimeType ?: 0)
            }
        }
    }

    override fun getLayoutId(): Int {
        return ChatResources.ChatLayouts.activity_chat_remote_setting
    }

    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(ChatResources.ChatIds.title_bar))
        titleBar?.setOnBackClickListener {
            onBack()
        }
        titleBar?.setTitle("云漫游设置")

        viewModel.remoteSettingData().observe(this) { response ->
            response?.let { renderSettings(it) }
        }

        viewModel.selectedIndexData().observe(this) { selectedIndex ->
            selectedIndex?.let {
                // The current index is stored before the loop, so both this loop and later
                // createSettingRow calls check the same box.
                viewModel.updateCurrentIndex(it)
                for (i in checkBoxes.indices) {
                    checkBoxes[i].isChecked = i == viewModel.currentIndex()
                }
            }
        }
    }

    override fun initData() {}

    private fun renderSettings(response: ChatMsgRemoteSettingResponse) {
        // Old rows and their check boxes are dropped together so stale boxes are never updated; a
        // null list leaves the container empty but still sets the description.
        binding?.rowContainer?.removeAllViews()
        checkBoxes.clear()

        val items = response.roamTimeSettings
        if (items != null) {
            for (i in items.indices) {
                val row = createSettingRow(i, items[i])
                row.setBackgroundResource(ChatResources.ChatIconRes.bg_remote_setting_item)
                binding?.rowContainer?.addView(row)
            }
        }
        binding?.descText?.text = response.desc
    }

    private fun createSettingRow(index: Int, item: ChatMsgRemoteSetting): View {
        val layout = LinearLayout(this)
        layout.setPadding(
            DensityUtil.dp2px(12f), 0,
            DensityUtil.dp2px(12f), 0
        )
        layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtil.dp2px(50f)
        )

        val textLabel = TextView(this)
        val textParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textParams.gravity = Gravity.CENTER_VERTICAL
        textLabel.layoutParams = textParams
        textLabel.text = item.name
        textLabel.textSize = 14f
        textLabel.setTextColor(ContextCompat.getColor(this, ChatResources.ChatColors.remote_setting_item_text) )
        layout.addView(textLabel)

        if (!TextUtils.isEmpty(item.memberLevelIcon)) {
            val iconView = ImageView(this)
            val iconParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DensityUtil.dp2px(13.8f)
            )
            iconParams.setMarginStart(DensityUtil.dp2px(5f))
            iconView.adjustViewBounds = true
            iconParams.gravity = Gravity.CENTER_VERTICAL
            iconView.layoutParams = iconParams
            ImageLoader.load(iconView, item.memberLevelIcon)
            iconView.setOnClickListener(vipIconListener)
            layout.addView(iconView)
        }

        val spacer = View(this)
        spacer.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            weight = 1f
        }
        layout.addView(spacer)

        val checkBox = CheckBox(this)
        val checkParams = LinearLayout.LayoutParams(
            DensityUtil.dp2px(20f),
            DensityUtil.dp2px(20f)
        )
        checkParams.gravity = Gravity.CENTER_VERTICAL
        // Removing the button drawable leaves only the background resource to show the checked
        // state, and disabling the box keeps its state driven only by currentIndex.
        checkBox.setButtonDrawable(0)
        checkBox.layoutParams = checkParams
        checkBox.setBackgroundResource(ChatResources.ChatIconRes.bg_remote_setting_check)
        checkBox.isChecked = index == viewModel.currentIndex()
        checkBox.isEnabled = false
        checkBox.setOnClickListener(null)
        layout.addView(checkBox)

        // This tag carries the row's position back to settingClickListener.
        layout.setTag(ChatResources.ChatIds.remote_setting_index, index)
        layout.setOnClickListener(settingClickListener)
        checkBoxes.add(checkBox)

        return layout
    }

    private fun showConfirmDialog(value: ChatMsgRemoteSetting) {
        // One dialog instance is reused; a visible one is dismissed before its texts and buttons
        // are set again, so repeated taps do not stack dialogs.
        if (alertDialog != null && alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
        }
        if (alertDialog == null) {
            alertDialog = WeAlertDialog(this, false)
        }
        alertDialog?.setTitle(ChatResources.ChatMessageType.dialog_tip_title)
        alertDialog?.hideTitleLineView()
        alertDialog?.setContent("确认修改漫游时长？")
        alertDialog?.setLeftButton(getString(ChatResources.ChatMessageType.dialog_cancel)
        ) { dialog ->
            alertDialog?.dismiss()
        }
        alertDialog?.setRightButton(getString(ChatResources.ChatMessageType.dialog_confirm)
        ) { dialog ->
            alertDialog?.dismiss()
            // Only the confirm button applies the chosen option; cancel just closes the dialog and
            // leaves the current index as it was.
            viewModel.changeRoamTimeType(value.roamTimeType ?: 0)
        }
        alertDialog?.show()
    }
}
