/*
 * Shows a form of selectable labels in three flow layouts: time-voice labels, online-time labels
 * and skill labels, each built from view-model data. Each view-model emission clears and rebuilds
 * all three layouts; a tap on a label changes that item's choose flag and its checked view
 * together. Online-time labels are single-choice. The other two groups are multi-choice, capped
 * per group by the view model, and their counters are refreshed after every toggle. A true value
 * from the finish stream closes the page through onBack.
 */
package one.loverorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.lifecycle.Observer
import me.gardavo.venus.base.model.lover.TSApprenticeSkillInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.lover.R
import me.gardavo.venus.module.lover.databinding.ActivityTsPublishTalentsBinding
import me.gardavo.venus.module.lover.vm.TSPublishTalentsVM
import org.apmem.tools.layouts.FlowLayout

/**
 * description ： 才艺标签发布页面 <br>
 */
class TalentPublishActivity : BaseMVVMDefineActivity<TSPublishTalentsVM, ActivityTsPublishTalentsBinding>() {

    /**
     * Created in initView2; its back button routes to onBack.
     */
    private var toolbar: TitleBarHelper? = null

    /**
     * 创建标签View
     */
    private fun createLabelView(item: TSApprenticeSkillInfo, labelType: Int): View {
        // The view is inflated with no parent, so its FlowLayout params are set below by hand.
        val inflate = LayoutInflater.from(this@TalentPublishActivity)
            .inflate(R.layout.item_talent_label, null)
        val findViewById = inflate.findViewById<CheckedTextView>(R.id.ctv_label)
        // The checked state starts from the item's choose flag, so a rebuild keeps earlier
        // selections.
        findViewById?.isChecked = item.isChoosed()
        findViewById?.text = item.name
        findViewById?.setOnClickListener { v ->
            // 可接单时间为单选，其余标签为多选
            if (labelType == 2) {
                selectExclusive(item, findViewById)
            } else {
                toggleLabel(item, findViewById, labelType)
            }
        }
        // Each label gets 8dp of right spacing and 5dp above and below.
        val dp8 = DensityUtil.dpToPx(8.0f)
        val layoutParams = FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.rightMargin = dp8
        layoutParams.topMargin = DensityUtil.dpToPx(5.0f)
        layoutParams.bottomMargin = DensityUtil.dpToPx(5.0f)
        inflate.layoutParams = layoutParams
        return inflate
    }

    /**
     * 切换标签选中
     *
     * @param info
     * @param checkedTV
     * @param labelType
     */
    private fun toggleLabel(info: TSApprenticeSkillInfo, checkedTV: CheckedTextView?, labelType: Int) {
        // The count is read before any change. Selecting needs count < max: with max 3 and 3
        // chosen, a tap on an unchosen label does nothing. Deselecting is always allowed.
        val chosenCount = viewModel.getChosenCount(labelType)
        if (!info.isChoosed()) {
            if (chosenCount < viewModel.getMaxChooseCount(labelType)) {
                info.setChoose(1)
                checkedTV?.isChecked = true
            }
        } else {
            info.setChoose(0)
            checkedTV?.isChecked = false
        }
        // Only groups 1 and 3 have counters, so the single-choice group 2 refreshes none.
        if (labelType == 1) {
            updateVoiceCount()
        } else if (labelType == 3) {
            updateSkillCount()
        }
    }

    /**
     * 更新报时音个数
     */
    private fun updateVoiceCount() {
        val textView: TextView? = binding?.tvVoiceCount
        // Formats the number of chosen type-1 items from the view model into the counter text.
        textView?.text = getString(
            R.string.ts_voice_count,
            java.lang.Integer.valueOf(viewModel.getChosenCount(1))
        )
    }

    /**
     * 更新技能个数
     */
    private fun updateSkillCount() {
        val textView: TextView? = binding?.tvSkillCount
        textView?.text = getString(
            R.string.ts_skill_count,
            java.lang.Integer.valueOf(viewModel.getChosenCount(3))
        )
    }

    /**
     * 单选可接单时间标签
     */
    private fun selectExclusive(info: TSApprenticeSkillInfo, checkedTV: CheckedTextView?) {
        val labels = viewModel.getLabelInfos(2)
        // Returns early when there are no online-time labels, so nothing is selected.
        if (labels == null || !labels.isNotEmpty()) {
            return
        }
        val flowLayout = binding?.flowOnlineTime
        // Children are matched to labels by index. If the child count differs from the label
        // count, the tap is ignored rather than clearing the wrong views.
        if (flowLayout == null || flowLayout.childCount != labels.size) {
            return
        }
        val size = labels.size
        // Clears every view and every item flag first, so exactly one stays chosen after the
        // tapped one is set.
        for (i in 0 until size) {
            val childAt = binding?.flowOnlineTime?.getChildAt(i)
            val view = childAt?.findViewById<CheckedTextView>(R.id.ctv_label)
            view?.isChecked = false
            labels[i].setChoose(0)
        }
        info.setChoose(1)
        checkedTV?.isChecked = true
    }

    override fun initView2(bundle: Bundle?) {
        this.toolbar = TitleBarHelper(findViewById(R.id.title_bar)).also { it.setTitle(R.string.ts_publish_talents_title) }
        toolbar?.setOnBackClickListener { onBack() }
        // Each emission empties a layout before adding views, so a repeated emission never
        // duplicates labels. Counters read chosen counts from the view model, so they can update
        // before the views exist.
        viewModel.getSkillLiveData().observe(this, Observer() {
            it?.run {
                updateVoiceCount()
                binding?.flowVoice?.removeAllViews()
                this.voiceInfos?.run {
                    if (this.isNotEmpty()) {
                        for (info in this) {
                            binding?.flowVoice?.addView(createLabelView(info, 1))
                        }
                    }
                }
                binding?.flowOnlineTime?.removeAllViews()
                this.onlineTimeInfos?.run {
                    if (this.isNotEmpty()) {
                        for (info in this) {
                            binding?.flowOnlineTime?.addView(createLabelView(info, 2))
                        }
                    }
                }
                updateSkillCount()
                binding?.flowSkill?.removeAllViews()
                this.skillInfos?.run {
                    if (this.isNotEmpty()) {
                        for (info in this) {
                            binding?.flowSkill?.addView(createLabelView(info, 3))
                        }
                    }
                }
            }
        })
        // Only a true value leaves the page; false is ignored.
        viewModel.getFinishLiveData().observe(this, Observer() {
            if (it) {
                onBack()
            }
        })
    }

    override fun getLayoutId() = R.layout.activity_ts_publish_talents

    override fun releaseResources() {

    }

    /**
     * These values match the labelType numbers passed to createLabelView: 1 for voice, 2 for
     * online time, 3 for skill.
     */
    companion object {

        /**
         * 报时音标签
         */
        const val TYPE_VOICE = 1

        /**
         * 可接单时间
         */
        const val TYPE_ONLINE_TIME = 2

        /**
         * 技能
         */
        const val TYPE_SKILL = 3

    }
}
