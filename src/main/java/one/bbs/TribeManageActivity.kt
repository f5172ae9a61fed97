/*
 * Shows a management screen for one tribe: a list of examine tasks, a new-chief notice, a role
 * view and a panel of weekly statistics. handleIntentExtras copies the tribe id and chief
 * permission from the intent into TribeManageVM. initView2 then sets up the title bar, the task
 * RecyclerView and observers on the view model's fields, and calls refresh. Each observer only
 * toggles visibility or fills text, and bindCount turns each statistic into a signed percentage
 * label.
 */
package one.bbs

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cynoZa.LocalCacheKeys
import java.text.DecimalFormat
import kotlin.math.abs
import me.gardavo.venus.base.model.bbs.TribeChiefPermission
import me.gardavo.venus.base.model.bbs.TribeExamineTask
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.lib.redpoint.db.RedPointDao
import me.gardavo.venus.module.bbs.BbsResources
import me.gardavo.venus.module.bbs.adapter.holder.TribeManageTaskHolder
import me.gardavo.venus.module.bbs.databinding.ActivityBbsTribeManageBinding
import me.gardavo.venus.module.bbs.vm.TribeManageVM
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

class TribeManageActivity : BaseMVVMDefineActivity<TribeManageVM, ActivityBbsTribeManageBinding>() {
    private val adapter by lazy {
        DataBindingRVAdapter<TribeExamineTask, BaseAdapterHolder<ListItem, ViewDataBinding>>(
            DiffCallback(),
            appVM,
            viewModel
        )
    }
    private val layoutManager by lazy {
        LinearLayoutCatchManager(this)
    }
    var titleBar: TitleBarHelper? = null

    override fun getLayoutId(): Int {
        return BbsResources.LayoutRes.matchImageView
    }

    override fun initView2(savedInstanceState: Bundle?) {
        viewModel.attachView(this)
        titleBar = TitleBarHelper(findViewById(BbsResources.IdRes.titleBarContainer))
        val title = getString(BbsResources.StringRes.tribeManage)
        titleBar!!.setTitle(title)
        titleBar?.setOnBackClickListener { onBack() }
        // Read once and not observed, so the data panel's visibility follows whatever
        // handleIntentExtras stored before this runs. A null permission or any hasAssess other
        // than 1 hides it.
        val chiefPermission = viewModel.chiefPermission.value
        if (chiefPermission?.hasAssess == 1) {
            binding?.dataInclude?.root?.visibility = View.VISIBLE
        } else {
            binding?.dataInclude?.root?.visibility = View.GONE
        }
        // taskList
        adapter.registerHolder(
            ListItem.AdapterItem(
                TribeManageTaskHolder.holderCreator(),
                TribeManageTaskHolder::class.java
            )
        )
        layoutManager.orientation = RecyclerView.VERTICAL
        binding?.recyclerView?.layoutManager = layoutManager
        val divider = WeDividerItemDecoration(
            resources,
            android.R.color.transparent,
            BbsResources.DimenRes.dividerSize,
            RecyclerView.VERTICAL
        )
        binding?.recyclerView?.addItemDecoration(divider)
        binding?.recyclerView?.adapter = adapter

        // Hands the adapter the list held at setup time. Later emissions only call
        // notifyDataSetChanged, which redraws the list the adapter already has.
        adapter.submitList(viewModel.taskList.value)
        viewModel.taskList.observe(this) {
            adapter.notifyDataSetChanged()
        }
        viewModel.manageInfo.observe(this) { manageInfo ->
            val toVisible = manageInfo != null && manageInfo.newChief == 1
            if (toVisible) {
                binding?.newChiefLayout?.visibility = View.VISIBLE
            } else {
                binding?.newChiefLayout?.visibility = View.GONE
            }
        }
        viewModel.weekStatistics.observe(this) { statistics ->
            if (viewModel.currentRole() == 1) {
                binding?.roleView?.visibility = View.VISIBLE
            } else {
                binding?.roleView?.visibility = View.GONE
            }
            // A null statistics object leaves the counters with their previous text.
            statistics ?: return@observe
            this.bindCount(binding?.dataInclude?.enterCount, statistics.enterCnt)
            this.bindCount(binding?.dataInclude?.memberCount, statistics.memberChanged)
            this.bindCount(binding?.dataInclude?.newPostCount, statistics.newPostCnt)
            this.bindCount(binding?.dataInclude?.likeCount, statistics.likeCnt)
            this.bindCount(binding?.dataInclude?.commentCount, statistics.commentCnt)
            this.bindCount(binding?.dataInclude?.roomCount, statistics.roomCnt)
            this.bindCount(binding?.dataInclude?.groupActiveCount, statistics.groupActiveCnt)
        }

        // The observers are registered first, so values that refresh delivers reach the views.
        viewModel.refresh()
        // These two writes run every time the view is initialised, whether or not refresh
        // succeeds.
        RedPointDao.getInstance().markShown("tribe_more_manage_item")

        SpUtil.putInt(LocalCacheKeys.deviceScopedKey("key_tribes_manager_tips"), 0)
    }

    override fun releaseResources() {
    }

    override fun handleIntentExtras() {
        super.handleIntentExtras()
        intent?.let {
            // A missing extra gives tribe id 0.
            viewModel.tribeId = it.getIntExtra(EXTRA_TRIBE_ID, 0)
            // A missing extra gives a null permission, which the check in initView2 treats as
            // hidden.
            viewModel.chiefPermission.value =
                it.getSerializableExtra(EXTRA_TRIBE_CHIEF_PERMISSION) as TribeChiefPermission?
        }
    }

    // Shows the change as a percentage (value is in hundredths) with an up/down icon and color
    private fun bindCount(textView: TextView?, cnt: Int?) {
        // A null count returns early, so that TextView keeps its previous text, icon and color.
        val dataCnt = cnt ?: return
        @ColorInt var color = ContextCompat.getColor(this, BbsResources.ColorRes.colorNeutral)
        val drawableRes: Int
        if (dataCnt > 0) {
            drawableRes = BbsResources.DrawableRes.iconUp
            color = ContextCompat.getColor(this, BbsResources.ColorRes.colorPositive)
        } else if (dataCnt < 0) {
            drawableRes = BbsResources.DrawableRes.iconDown
            color = ContextCompat.getColor(this, BbsResources.ColorRes.colorNegative)
        } else {
            // Resource id 0 clears any start drawable, so a zero change shows no arrow and keeps
            // the neutral color.
            drawableRes = 0
        }
        textView?.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
        // The sign is shown only by icon and color, and the text is the absolute value in
        // hundredths. For example, -1234 gives 12.34 and shows "12.34%" with the down icon, and 5
        // shows "0.05%".
        textView?.text = "${DecimalFormat("0.00").format(abs(dataCnt) / 100f)}%"
        textView?.setTextColor(color)
    }

    companion object {
        const val EXTRA_TRIBE_ID = "tribeId"
        const val EXTRA_TRIBE_CHIEF_PERMISSION = "tribeChiefPermission"
    }
}
