/*
 * Runs a screen that shows a header summary and a paged list of beans from GoldTeacherCenterVM. It
 * also offers a filter popup, pull-to-refresh and load-more, and dialogs for the binding rules and
 * for unbind confirmation. initView2 builds the title bar and views, attaches observers, and only
 * then asks the view model to load data. Each LiveData change goes back to one handler: list
 * changes redraw the adapter and pick the empty or content view, info fills the header, and bind
 * and unbind events drive the dialog and the uid record. The one alertDialog field is shared by
 * both dialogs.
 */
package one.nb

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem as ItemType
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.user.GoldTeacherCenterBean
import me.gardavo.venus.base.model.user.GoldTeacherCenterInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.util.ToastUtil
import me.gardavo.venus.base.util.UserTracker
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.module.common.helper.NavHelper
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.adapter.GoldTeacherCenterHolder
import me.gardavo.venus.module.user.databinding.ActivityGoldTeacherCenterBinding
import me.gardavo.venus.module.user.ui.view.GoldSelectPopup
import me.gardavo.venus.module.user.vm.GoldTeacherCenterVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

/**
 * 描述：金牌导师中心
 */
class GoldTeacherCenterActivity : BaseMVVMDefineActivity<GoldTeacherCenterVM, ActivityGoldTeacherCenterBinding>() {
    var titleBar: TitleBarHelper? = null
    /**
     * Holds whichever dialog was opened last. Each show method dismisses a dialog that is still
     * showing before building a new one, so no earlier dialog is left on screen without a
     * reference.
     */
    private var alertDialog: WeAlertDialog? = null
    /**
     * Stays null until initView runs, so taps on the selector before then do nothing.
     */
    private var popupWindow: GoldSelectPopup? = null

    /**
     * Built on first access, which is in initView, so getViewModel() must already return the view
     * model at that point.
     */
    val adapter: DataBindingRVAdapter<GoldTeacherCenterBean, BaseAdapterHolder<ItemType, ViewDataBinding>> by lazy {
        DataBindingRVAdapter<GoldTeacherCenterBean, BaseAdapterHolder<ItemType, ViewDataBinding>>(
            DiffCallback(), getAppVM(), getViewModel()
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_gold_teacher_center
    }

    /**
     * Observers are registered before loadData and loadPage run, so the first results reach the
     * adapter and header. Page number 1 starts the list from its beginning.
     */
    override fun initView2(savedInstanceState: Bundle?) {
        initTitleBar()
        initView()
        initViewModel()
        getViewModel().loadData()
        getViewModel().loadPage(getViewModel().currentPage, 1)
    }

    private fun initView() {
        // Runs when the user picks an option. It shows the chosen label, sets the filter type and
        // reloads from page 1, so the list restarts instead of appending. For example, choosing
        // "考核中大神" gives type 2 and a fresh first page.
        popupWindow = GoldSelectPopup(this) { selectedText ->
            binding?.tvSelector?.text = selectedText
            // 0: all, 1: finished, 2: under assessment
            val type = when (selectedText) {
                "开黑大神" -> 1
                "考核中大神" -> 2
                else -> 0
            }
            getViewModel().updateFilterType(type)
            getViewModel().loadPage(getViewModel().currentPage, 1)
        }
        // Opens the filter popup with the current label marked.
        binding?.tvSelector?.setOnClickListener { onConfirmClicked() }
        binding?.btnBind?.setOnClickListener { showBindRules() }
        adapter.addItemType(
            ItemType.Entry(
                GoldTeacherCenterHolder.layoutId(),
                GoldTeacherCenterHolder::class.java
            )
        )
        val linearLayoutManager = LinearLayoutCatchManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        val itemDecoration = WeDividerItemDecoration(
            resources,
            android.R.color.transparent,
            R.dimen.item_divider_height, 1
        )
        binding?.rvList?.layoutManager = linearLayoutManager
        binding?.rvList?.addItemDecoration(itemDecoration)
        binding?.rvList?.adapter = adapter
        // Hands the adapter the list value current at this moment, which may still be empty or
        // null. Later changes reach the screen through notifyDataSetChanged in the
        // beanListLiveData observer.
        adapter.submitList(getViewModel().beanListLiveData.value)
        binding?.refreshLayout?.setOnRefreshListener { getViewModel().loadPage(getViewModel().currentPage, 1) }
        // Load-more asks for the page after pageIndex, while refresh always asks for page 1. For
        // example, pageIndex 2 requests page 3.
        binding?.refreshLayout?.setOnLoadMoreListener {
            getViewModel().loadPage(getViewModel().currentPage, getViewModel().pageIndex + 1)
        }
        // When binding is null, initView returns here and skips only the refresh-state observer,
        // since this is its last step.
        getViewModel().initRefreshViewObserver(binding?.refreshLayout ?: return)
    }

    private fun initTitleBar() {
        titleBar = TitleBarHelper(findViewById(R.id.title_bar))
        titleBar?.setOnBackClickListener { onBackClicked() }
        titleBar?.setTitleImage(R.drawable.ic_gold_teacher_center_title)
        titleBar?.setRightText("说明")
        titleBar?.tvRight?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_explain, 0, 0, 0)
        titleBar?.setRightClickListener { onExplainClicked(it) }
    }

    override fun releaseResources() {

    }

    private fun initViewModel() {
        // Every list change redraws all rows. An item count of 0 shows the extend view with the
        // empty text in place of the list.
        getViewModel().beanListLiveData.observe(this) {
            adapter.notifyDataSetChanged()
            if (adapter.itemCount == 0) {
                showExtendView("空空如也")
            } else {
                showContentView()
            }
        }
        getViewModel().infoLiveData.observe(this) {
            // A null info is ignored, so the header keeps whatever it showed before.
            it ?: return@observe
            bindInfo(it)
        }
        // The value is an adapter position, and only that row is redrawn.
        getViewModel().positionLiveData.observe(this) {
            adapter.notifyItemChanged(it)
        }
        // An emitted bean is the one the user chose to unbind. It opens the confirmation dialog,
        // and the result later arrives through unbindLiveData.
        getViewModel().bindLiveData.observe(this) {
            showUnbindDialog(it)
        }
        getViewModel().unbindLiveData.observe(this) {
            onBeanUpdated(it)
        }
    }

    private fun onBackClicked() {
        onBack()
    }

    private fun onExplainClicked(view: View) {
        // The click goes ahead only when DensityUtil.isValidClick accepts it for this view.
        if (!DensityUtil.isValidClick(view)) {
            return
        }
        NavHelper.jumpPage("50")
    }

    private fun bindInfo(info: GoldTeacherCenterInfo) {
        ImageLoader.load(binding?.ivAvatar, info.headimgurl, 0)
        binding?.tvNickname?.text = info.nickname
        // Missing counts are treated as 0. For example, unfinishNum 3 with finishNum null shows a
        // total of 3 and a finished count of 0.
        binding?.tvDays?.text = "${info.verifyDays ?: 0}天"
        val sp = "总大神数量：${(info.unfinishNum ?: 0) + (info.finishNum ?: 0)}" +
            "   开黑大神数量：${info.finishNum ?: 0}"
        binding?.tvCount?.text = sp
    }

    private fun showBindRules() {
        if (alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
        }
        alertDialog = WeAlertDialog(this, false)
        alertDialog?.setTitle("绑定关系说明")
        alertDialog?.hideTitleLineView()
        val sp = StringBuilder()
            .append("1.导师绑定规则：每位学员仅可绑定一名导师。导师将在考核期间为学员提供一对一指导，内容包括但不限于平台规则、开播流程、互动话术及内容策划，协助学员顺利通过考核。\n")
            .append("2.贡献分成协商规则：绑定成功后，双方可在学员通过考核前协商贡献分成方式。若学员通过考核后仍未完成协商，系统将自动确认贡献分成方式为“7天贡献分成”。\n")
            .append("3.贡献分成执行规则：贡献分成自学员通过考核次日零点生效。在约定的分成天数内，学员每次收到礼物，导师将获得该礼物价值2%的分成，直至分成周期结束。\n")
            .append("4.学员解绑规则：绑定时间在7天以内（含），可直接解除绑定； 绑定时间超过7天，解除绑定需消耗5000爱豆，该爱豆将作为礼物赠予导师。\n")
            .append("5.导师解绑规则：导师可直接解除与学员的绑定关系。\n")
            .append("6.重新绑定规则：目前暂不支持自行操作绑定，如有需要需向平台申请。")
        alertDialog?.setContentSize(12)
        alertDialog?.setContent(sp.toString(), Gravity.LEFT)
        alertDialog?.setSingleButton("知道了") { onDialogDismissClicked() }
        alertDialog?.show()
    }

    /**
     * A finishContribute of 1 picks the short message. Any other value, or a null bean, picks the
     * message that names the user, built from the uid and nickname, either of which may be null.
     */
    private fun showUnbindDialog(bean: GoldTeacherCenterBean?) {
        if (alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
        }
        alertDialog = WeAlertDialog(this, false)
        alertDialog?.setTitle("温馨提醒")
        alertDialog?.hideTitleLineView()
        if (bean?.finishContribute == 1) {
            alertDialog?.setContent("当前贡献分成已完成，确认解绑吗？")
        } else {
            val name = ToastUtil.getDisplayName(bean?.uid?.toString(), bean?.nickname)
            alertDialog?.setContent("解除绑定后，你将不再带教$name，也无法再获得对方的贡献分成。确认解绑吗？")
        }
        alertDialog?.setLeftButton("取消") { onDialogCancelClicked() }
        alertDialog?.setRightButton("确定解绑") { onUnbindConfirmed(bean) }
        alertDialog?.show()
    }

    /**
     * Dismisses the dialog first, then requests the unbind with the same bean that opened the
     * dialog.
     */
    private fun onUnbindConfirmed(bean: GoldTeacherCenterBean?) {
        alertDialog?.dismiss()
        getViewModel().unbind(bean)
    }

    private fun onDialogDismissClicked() {
        alertDialog?.dismiss()
    }

    private fun onDialogCancelClicked() {
        alertDialog?.dismiss()
    }

    private fun onBeanUpdated(bean: GoldTeacherCenterBean?) {
        // When the bean or its uid is null, 0 is saved.
        UserTracker.saveUid(bean?.uid ?: 0)
    }

    private fun onConfirmClicked() {
        // Passes the label now shown, or an empty string, so the popup can match it against its
        // options.
        popupWindow?.setSelectedText(binding?.tvSelector?.text?.toString() ?: "")
        popupWindow?.showBelow(binding?.tvSelector!!, DensityUtil.dp2px(1f))
    }

}
