/*
 * Shows and edits the dispatch-message setting held in the view model's configData, switching
 * between a manual mode (contentModel 0) and a content mode that lists saved content items. Each
 * user action builds a RequestDispatchMsgSetting that copies the current open flag and passes it
 * to viewModel.saveSetting. The screen is redrawn only by refreshContentViews, which runs once at
 * start, on every configData emission, and directly after a local mode switch. Each listed item
 * carries its DistributeContent as a view tag, so the shared clickListener can send that item's
 * id.
 */
package one.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import me.gardavo.venus.base.model.user.DistributeContent
import me.gardavo.venus.base.model.user.RequestDispatchMsgSetting
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.common.R
import me.gardavo.venus.module.common.databinding.ActivityDispatchMsgSettingAiBinding
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.vm.DispatchMsgSettingAIVM
import org.apmem.tools.layouts.FlowLayout

class DispatchMsgSettingAIActivity : BaseMVVMDefineActivity<DispatchMsgSettingAIVM, ActivityDispatchMsgSettingAiBinding>() {

    var toolbar: TitleBarHelper? = null


    /**
     * Renders first with whatever configData holds, possibly null, then keeps the views in step
     * through the observer; a null value draws the content mode with no items and the add button
     * visible, since only contentModel 0 selects the manual layout.
     */
    override fun initView2(savedInstanceState: Bundle?) {
        toolbar = TitleBarHelper(findViewById(R.id.titleBar))
        toolbar!!.setOnBackClickListener { onBack() }
        toolbar?.setTitle("派发消息内容设置")

        refreshContentViews()

        viewModel.configData.observe(this, Observer {
            refreshContentViews()
        })

        binding?.sendButton?.setOnClickListener {
            // Every handler here continues only when isQuickClick returns true for the clicked
            // view.
            if (!DensityUtil.isQuickClick(it)) {
                return@setOnClickListener
            }

            val text = binding?.contentInput?.text?.toString()
            // Blank or whitespace-only input stops here with a toast, so no request carries empty
            // content.
            if (TextUtils.isEmpty(text?.trim())) {
                AppCommonUtils.showToast("请输入字符")
                return@setOnClickListener
            }

            val setting = RequestDispatchMsgSetting()
            setting.open = viewModel.configData.value?.open
            // Mode 1 plus a content string submits the typed text along with the mode.
            setting.contentModel = 1
            setting.content = text
            viewModel.saveSetting(setting)

            // The field is cleared as soon as saveSetting returns, regardless of what the save
            // later reports.
            binding?.contentInput?.setText("")
        }

        binding?.manualModeButton?.setOnClickListener {
            if (!DensityUtil.isQuickClick(it)) {
                return@setOnClickListener
            }
            val setting = RequestDispatchMsgSetting()
            setting.open = viewModel.configData.value?.open
            setting.contentModel = 0
            viewModel.saveSetting(setting)
        }

        binding?.toggleButton?.setOnClickListener {
            if (!DensityUtil.isQuickClick(it)) {
                return@setOnClickListener
            }

            val value = viewModel.configData.value
            // Only an existing but empty content list switches the mode locally
            val isEmpty = value?.contents?.isEmpty() == true
            if (isEmpty) {
                // This changes the held object in place, which does not make LiveData notify its
                // observers, so the redraw has to be called directly.
                value?.contentModel = 1
                refreshContentViews()
            } else {
                // With items present, or with contents null, the switch goes through saveSetting
                // instead of being applied locally.
                val setting = RequestDispatchMsgSetting()
                setting.open = viewModel.configData.value?.open
                setting.contentModel = 1
                viewModel.saveSetting(setting)
            }
        }
    }

    /**
     * Shared by every item's icon; a view without the tag returns early, while a tag of another
     * type would fail the cast and throw.
     */
    private val clickListener = View.OnClickListener {
        val item = it?.getTag(R.id.contentTag) as DistributeContent? ?: return@OnClickListener
        val setting = RequestDispatchMsgSetting()
        setting.open = viewModel.configData.value?.open
        // Only the item's id and the open flag are set; contentModel and content stay unset in
        // this request.
        setting.contentId = item.id
        viewModel.saveSetting(setting)
    }

    /**
     * Builds one list row: a wrapper with 15dp side padding and 12dp top padding around a
     * 48dp-high text box, plus a 16dp icon shifted 10dp up and 5dp right past the wrapper's
     * content area.
     */
    private fun createContentView(bean: DistributeContent): View {
        val oneIntroTextItemView = FrameLayout(context)
        val layoutParams = FlowLayout.LayoutParams(FlowLayout.LayoutParams.MATCH_PARENT, FlowLayout.LayoutParams.WRAP_CONTENT)
        val typeContentMargin = DensityUtil.dpToPx(15f)
        val typeContentVerticalMargin = DensityUtil.dpToPx(12f)
        oneIntroTextItemView.setPadding(typeContentMargin,typeContentVerticalMargin,typeContentMargin,0)
        oneIntroTextItemView.layoutParams = layoutParams

        val contentView = TextView(context)
        contentView.setLineSpacing(0f, 1.2f)
        contentView.layoutParams = FrameLayout.LayoutParams(FlowLayout.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(48f))
        contentView.textSize = 12f
        contentView.setTextColor(ContextCompat.getColor(context, R.color.contentTextColor))
        contentView.setPadding(DensityUtil.dpToPx(14f),0,0,0)
        contentView.gravity = Gravity.CENTER_VERTICAL
        contentView.text = bean.content
        contentView.setBackgroundResource(R.drawable.itemBackground)
        oneIntroTextItemView.addView(contentView)

        // Icon overlapping the item's top right corner
        val deleteView = ImageView(context)
        val params = FrameLayout.LayoutParams(DensityUtil.dpToPx(16f), DensityUtil.dpToPx(16f))
        params.gravity = Gravity.TOP or Gravity.RIGHT
        params.topMargin = -DensityUtil.dpToPx(10f)
        params.rightMargin = -DensityUtil.dpToPx(5f)
        deleteView.layoutParams = params
        deleteView.setImageResource(R.drawable.closeIcon)
        deleteView.setTag(R.id.contentTag, bean)
        deleteView.setOnClickListener(clickListener)
        oneIntroTextItemView.addView(deleteView)

        // Both flags are off so the icon's negative margins draw outside the box instead of being
        // clipped.
        oneIntroTextItemView.clipToPadding = false
        oneIntroTextItemView.clipChildren = false
        return oneIntroTextItemView
    }

    private fun refreshContentViews() {
        val value = viewModel.configData.value
        // Only exactly 0 picks the manual layout; 1, any other value and null all fall through to
        // the content layout.
        if (value?.contentModel == 0) {
            binding?.modeIcon?.visibility = View.VISIBLE
            binding?.aiModeIcon?.visibility = View.GONE
            binding?.aiPanel?.visibility = View.GONE
            binding?.contentContainer?.visibility = View.GONE
            binding?.addButton?.visibility = View.GONE
            return
        }

        binding?.modeIcon?.visibility = View.GONE
        binding?.aiModeIcon?.visibility = View.VISIBLE
        binding?.aiPanel?.visibility = View.VISIBLE
        binding?.contentContainer?.visibility = View.VISIBLE
        binding?.addButton?.visibility = View.VISIBLE
        // Rows are rebuilt from scratch each time; without this every redraw would append
        // duplicates.
        binding?.contentContainer?.removeAllViews()

        value?.contents?.forEach {
            val view = this@DispatchMsgSettingAIActivity.createContentView(it)
            binding?.contentContainer?.addView(view)
        }

        // No more items can be added once five exist
        val count = value?.contents?.size ?: 0
        if (count >= 5) {
            binding?.addButton?.visibility = View.GONE
        } else {
            binding?.addButton?.visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dispatch_msg_setting_ai
    }

    override fun releaseResources() {
    }
}
