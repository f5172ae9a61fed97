/*
 * Shows a scrollable list of records from the view model, with pull-to-refresh and load-more,
 * switching to an empty state when the list is null or empty. initView2 wires everything: the
 * title bar, an optional right-hand button, the adapter, the refresh listeners and two LiveData
 * observers. Tapping the button sets reissueEvent, and its observer opens a fresh
 * UserRelationReissueDialog. When that dialog is dismissed, RelationDialogCallback posts
 * dismissRunnable, which asks the view model to refresh 500 ms later. releaseResources cancels
 * that pending runnable.
 */
package one.bindphone

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import me.gardavo.venus.base.model.user.RelationSignRecordBean
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.adapter.RelationSignRecordHolder
import me.gardavo.venus.module.user.databinding.ActivityRelationSignRecordBinding
import me.gardavo.venus.module.user.ui.widget.UserRelationReissueDialog
import me.gardavo.venus.module.user.vm.RelationSignRecordVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import me.prilatec.base.mvvm.component.BaseMVVMDialogFragment

class RelationSignRecordActivity : BaseMVVMDefineActivity<RelationSignRecordVM, ActivityRelationSignRecordBinding>() {
    /**
     * Lazy so the adapter is built only on first use in initView2, once viewModel and the
     * lifecycle owner exist.
     */
    private val adapterLazy = lazy { DataBindingRVAdapter<RelationSignRecordBean, BaseAdapterHolder<ListItem, ViewDataBinding>>(DiffCallback(), getLifecycleOwner(), viewModel) }
    private fun onReissueClicked(view: View) {
        // The reissueEvent observer set up in initView2 reacts to this true value and opens the
        // dialog.
        viewModel.reissueEvent().value = true
    }

    private var titleBar: TitleBarHelper? = null

    fun setTitleBar(titleBar: TitleBarHelper?) {
        this.titleBar = titleBar
    }

    fun getTitleBar(): TitleBarHelper? {
        return titleBar
    }

    private var reissueDialog: UserRelationReissueDialog? = null

    fun setReissueDialog(reissueDialog: UserRelationReissueDialog?) {
        this.reissueDialog = reissueDialog
    }

    fun getReissueDialog(): UserRelationReissueDialog? {
        return reissueDialog
    }

    fun getAdapter() = adapterLazy.value

    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(UserRes.ViewIds.title_bar))
        titleBar!!.setTitle("打卡明细记录")
        titleBar?.setLeftListener(View.OnClickListener { view -> onBackClicked(view) })

        // The right-hand button is added only when reissueCount is positive; with zero there is no
        // way to reach the dialog from the title bar.
        if (viewModel.reissueCount() > 0) {
            titleBar?.setRightText("补卡")
            // dpToPx turns 4 dp and 12 dp into pixels, giving 12 dp of horizontal and 4 dp of
            // vertical padding.
            val dp4 = DensityUtil.dpToPx(4f)
            val dp12 = DensityUtil.dpToPx(12f)
            titleBar?.rightView?.setPadding(dp12, dp4, dp12, dp4)
            titleBar?.rightView?.setBackgroundResource(UserRes.DrawableRes.bg_title_right_button)
            titleBar?.setRightListener(View.OnClickListener { view -> onReissueClicked(view) })
        }

        // The holder type is registered before the adapter is attached, so rows of this view type
        // can be created.
        getAdapter().addItemType(ListItem.AdapterItem(RelationSignRecordHolder.viewTypeValue(), RelationSignRecordHolder::class.java))
        val layoutManager = LinearLayoutCatchManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL

        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.adapter = getAdapter()
        // Submits whatever list the view model already holds, which may still be null before the
        // first load.
        getAdapter().submitList(viewModel.recordList().value)
        binding?.smartRefreshLayout?.setOnRefreshListener { onRefreshRequested() }
        binding?.smartRefreshLayout?.setOnLoadMoreListener { onLoadMoreRequested() }
        binding?.smartRefreshLayout?.let {
            viewModel.initRefreshViewObserver(it)
        }
        viewModel.recordList().observe(this) { additions ->
            if (additions?.isEmpty() != false) {
                showExtendView()
            } else {
                showContentView()
            }
            // Every emission rebinds the whole list, in addition to the earlier submitList.
            getAdapter().notifyDataSetChanged()
        }
        viewModel.reissueEvent().observe(this) {
            if (it) {
                // Dismisses any earlier dialog that is still visible, so at most one is on screen;
                // each true event builds a new one.
                reissueDialog?.let { dialog ->
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
                reissueDialog = UserRelationReissueDialog()
                reissueDialog?.setParams(viewModel.reissueParams())
                reissueDialog?.show(supportFragmentManager, UserRelationReissueDialog::class.simpleName)
                reissueDialog?.setCallback(RelationDialogCallback(this))
            }
        }
    }

    /**
     * A nested class, so it reaches the activity only through the explicit reference it is given.
     */
    class RelationDialogCallback(private val activity: RelationSignRecordActivity) : BaseMVVMDialogFragment.DismissCallback {
        override fun dismissDialog() {
            // If rootView is null, nothing is posted and no refresh follows the dismissal.
            activity.rootView?.postDelayed(activity.dismissRunnable, 500)
        }
    }

    /**
     * The same Runnable instance is posted and later removed, so releaseResources can cancel a
     * pending refresh.
     */
    private var dismissRunnable = Runnable { viewModel.setRefreshing(true) }

    private fun onBackClicked(v: View) {
        onBack()
    }

    override fun getLayoutId(): Int = UserRes.LayoutIds.activity_relation_sign_record

    private fun onRefreshRequested() {
        viewModel.setRefreshing(true)
    }

    private fun onLoadMoreRequested() {
        viewModel.setRefreshing(false)
    }

    override fun releaseResources() {
        rootView?.removeCallbacks(dismissRunnable)
    }
}
