/*
 * Shows a vertical list of voice rewards and, when a claimed reward arrives, a dialog listing its
 * items. initView2 sets up the title bar, adapter, recycler view and refresh layout, then observes
 * the view model's rewardList and receivedReward. Only after those observers exist does it clear a
 * red point and call loadData. showRewardDialog builds one tile per reward child through
 * createRewardItemView, and its confirm button triggers another loadData.
 */
package one.loverorder

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.lib.redpoint.db.RedPointDao
import me.gardavo.venus.module.lover.R
import me.gardavo.venus.module.lover.adapter.VoiceRewardHolder
import me.gardavo.venus.module.lover.databinding.ActivityVoiceRewardBinding
import me.gardavo.venus.module.lover.model.VoiceRewardBean
import me.gardavo.venus.module.lover.model.VoiceRewardChildBean
import me.gardavo.venus.module.lover.vm.VoiceRewardVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import org.apmem.tools.layouts.FlowLayout

class VoiceRewardActivity : BaseMVVMDefineActivity<VoiceRewardVM, ActivityVoiceRewardBinding>() {

    var titleBar: TitleBarHelper? = null

    /**
     * Built lazily on first use in initView2, so appVM and viewModel must already be set by then.
     */
    val adapter by lazy {
        DataBindingRVAdapter<VoiceRewardBean, BaseAdapterHolder<ListItem, ViewDataBinding>>(DiffCallback(),appVM,viewModel)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_voice_reward
    }

    override fun releaseResources() {

    }

    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(R.id.titleBar)).apply {
            setOnBackClickListener { onBack() }
            setTitle("语音奖励")
        }
        // Registers VoiceRewardHolder's layout and class with the adapter so it can create rows;
        // this happens before the adapter is attached or given data.
        adapter.appendModel(ListItem.HolderEntry(VoiceRewardHolder.layoutId(), VoiceRewardHolder::class.java))
        val layoutManager = LinearLayoutCatchManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }

        // A transparent divider of divider_height gives spacing between rows without drawing a
        // line.
        val dividerItemDecoration = WeDividerItemDecoration(
            resources,
            android.R.color.transparent,
            R.dimen.divider_height,
            1
        )

        binding?.recyclerView?.apply {
            this.layoutManager = layoutManager
            this.addItemDecoration(dividerItemDecoration)
            this.adapter = this@VoiceRewardActivity.adapter
        }

        // Both pull gestures are switched off here, so the refresh layout is used only through
        // initRefreshViewObserver below.
        binding?.refreshLayout?.apply {
            this.setEnableRefresh(false)
            this.setEnableLoadMore(false)
        }

        // Hands over whatever rewardList holds now, possibly null before loadData. The observer
        // below calls notifyDataSetChanged instead of resubmitting, so the adapter keeps this
        // list.
        adapter.submitList(viewModel.rewardList.value)

        // 事件观察
        binding?.refreshLayout?.setOnRefreshListener {

        }
        binding?.refreshLayout?.setOnLoadMoreListener {

        }
        binding?.refreshLayout?.let {
            viewModel.initRefreshViewObserver(it)
        }

        // 数据观察
        viewModel.rewardList.observe(this) {
            adapter.notifyDataSetChanged()
            // An empty list switches to the extend view rather than showing a blank recycler view.
            if (adapter.itemCount == 0) {
                this.showExtendView()
            } else {
                this.showContentView()
            }
        }
        viewModel.receivedReward.observe(this) {
            // A null value is skipped, so resetting receivedReward never opens an empty dialog.
            it ?: return@observe
            showRewardDialog(it)
        }

        // Clears the "mineVoiceReward" red point as soon as the screen opens.
        RedPointDao.getInstance().clearRedPoint("mineVoiceReward")

        // Called last so both observers are registered before results arrive.
        viewModel.loadData()
    }

    private fun showRewardDialog (bean: VoiceRewardBean) {
        val dialog = WeAlertDialog(this, false).apply {
            showCloseView(true)
            setTitle("领取成功")
            hideTitleLineView()
        }
        // Inflated with no parent, so the content view is then passed to the dialog as its custom
        // body.
        LayoutInflater.from(this@VoiceRewardActivity).inflate(R.layout.dialog_voice_reward_content, null, false).apply {
            // The `!!` throws if the inflated layout has no flowLayout view.
            val flowLayout = findViewById<FlowLayout>(R.id.flowLayout)!!
            // A null rewardInfos leaves the flow layout empty, and the dialog still shows.
            bean.rewardInfos?.forEach {
                val view = createRewardItemView(it)
                flowLayout.addView(view)
            }
            dialog.setDefineContentView(this)
        }

        // Confirming dismisses the dialog and reloads, so the list reflects the claimed reward.
        dialog.setSingleButton("确定") {
            dialog.dismiss()
            viewModel.loadData()
        }
        dialog.show()
    }


    /**
     * Builds one centered, vertical reward tile: a 70dp image, the name in pink and the count in
     * grey. DensityUtil converts the dp values to pixels, giving 4dp side margins, a 2dp top
     * margin and 12/4/12/10dp padding. The count gets an "x" prefix, so a rewardNum of 3 shows as
     * "x3".
     */
    private fun createRewardItemView (child: VoiceRewardChildBean) : View {
        return LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = FlowLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                leftMargin = DensityUtil.dp2px(4f)
                rightMargin = DensityUtil.dp2px(4f)
                topMargin = DensityUtil.dp2px(2f)
                gravity = Gravity.CENTER
            }
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.bg_20dp_ffffff)
            setPadding( DensityUtil.dp2px(12f),DensityUtil.dp2px(4f),DensityUtil.dp2px(12f),DensityUtil.dp2px(10f))
            addView(ImageView(this@VoiceRewardActivity).apply {
                layoutParams = LinearLayout.LayoutParams(DensityUtil.dp2px(70f), DensityUtil.dp2px(70f)).apply {
                    bottomMargin = DensityUtil.dp2px(0f)
                }
                ImageLoader.load(this, child.rewardImg)
            })
            addView(TextView(this@VoiceRewardActivity).apply {
                setTextColor(ContextCompat.getColor(this@VoiceRewardActivity, R.color.color_FF4584))
                textSize = 10f
                text = child.rewardName
            }, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            addView(TextView(this@VoiceRewardActivity).apply {
                setTextColor(ContextCompat.getColor(this@VoiceRewardActivity, R.color.color_A9A9A9))
                textSize = 10f
                text = "x${child.rewardNum}"
            }, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }

}
