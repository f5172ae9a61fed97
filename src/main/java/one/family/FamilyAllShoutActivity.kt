/*
 * Shows a vertical list of shout items held by FamilyAllShoutVM, with pull-to-refresh and
 * load-more, and opens PublishShoutDialog to write a shout. initView2 wires the title bar,
 * adapter, recycler view and refresh layout, then starts observing and requests the first page.
 * Both ways of opening the dialog (the title bar's right button and an item click from the view
 * model) first check viewModel.balance and pass along the saved draft text. The view model's timer
 * is stopped on pause and release, and restarted with 200 on resume and whenever the dialog is
 * dismissed.
 */
package one.family

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import me.gardavo.venus.base.model.family.FamilyShoutItemInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.family.AppResources
import me.gardavo.venus.module.family.adapter.FamilyAllShoutHolder
import me.gardavo.venus.module.family.databinding.ActivityFamilyAllShoutBinding
import me.gardavo.venus.module.family.view.PublishShoutDialog
import me.gardavo.venus.module.family.vm.FamilyAllShoutVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

class FamilyAllShoutActivity : BaseMVVMDefineActivity<FamilyAllShoutVM, ActivityFamilyAllShoutBinding>(),
    PublishShoutDialog.DismissListener {

    var titleBar: TitleBarHelper? = null

    /**
     * Built lazily on first use in initView2, so appVM and viewModel are already available when
     * the adapter is created.
     */
    val adapter: DataBindingRVAdapter<FamilyShoutItemInfo, BaseAdapterHolder<ListItem, ViewDataBinding>> by lazy {
        DataBindingRVAdapter(DiffCallback(), appVM, viewModel)
    }

    override fun getLayoutId(): Int {
        return AppResources.Layout.activityFamilyAllShout
    }

    override fun initView2(bundle: Bundle?) {
        titleBar = TitleBarHelper(findViewById(AppResources.Id.titleBar))
        titleBar?.setTitleRes(AppResources.String.shoutTitle)

        titleBar?.titleView?.text = getString(AppResources.String.allShoutTitle)
        titleBar?.titleView?.setTextColor(
            ContextCompat.getColor(
                this,
                AppResources.Color.titleTextColor
            )
        )

        titleBar?.setOnBackClickListener { onBack() }
        titleBar?.setOnRightClickListener {
            // A balance of zero or below shows a toast and opens no dialog; the item-click path
            // applies the same check.
            if (viewModel.balance <= 0) {
                AppCommonUtils.showToastRes(AppResources.String.noBalanceTip)
                return@setOnRightClickListener
            }
            val dialog = PublishShoutDialog()
            val bundle1 = Bundle()
            bundle1.putString("content", viewModel.draftContent)
            dialog.arguments = bundle1
            // Registering this activity means onDismiss restarts the timer once the dialog closes.
            dialog.setDismissListener(this)
            dialog.show(supportFragmentManager, PublishShoutDialog::class.simpleName)
        }

        // The row type must be registered before any list is submitted, so that each row is bound
        // by FamilyAllShoutHolder.
        adapter.addItemType(ListItem.AdapterItem(FamilyAllShoutHolder.layoutId, FamilyAllShoutHolder::class.java))

        binding?.recyclerView?.layoutManager =
            LinearLayoutCatchManager(this).apply {
                orientation = RecyclerView.VERTICAL
            }
        binding?.recyclerView?.adapter = adapter

        // Submits whatever the list holds now, which may still be null before the first load
        // returns.
        adapter.submitList(viewModel.shoutList.value)

        binding?.refreshLayout?.setOnRefreshListener {
            // true asks for a fresh first page; the load-more listener below passes false to
            // append.
            viewModel.loadData(true)
        }
        binding?.refreshLayout?.setOnLoadMoreListener {
            viewModel.loadData(false)
        }
        binding?.refreshLayout?.let {
            viewModel.initRefreshViewObserver(it)
        }

        observeViewModel()
        // Observers are attached before the first load, so the initial result reaches the adapter
        // and the content or empty view.
        viewModel.loadData(true)
    }

    fun observeViewModel() {
        viewModel.shoutList.observe(this) {
            // Redraws every row instead of diffing; a null or empty list switches to the extended
            // view.
            adapter.notifyDataSetChanged()
            if (!it.isNullOrEmpty()) {
                showContentView()
            } else {
                showExtendView()
            }
        }

        viewModel.itemClick.observe(this) {
            // Null click values are ignored; otherwise the dialog also receives the clicked item's
            // uid and nickname.
            if (it != null) {
                if (viewModel.balance <= 0) {
                    AppCommonUtils.showToastRes(AppResources.String.noBalanceTip)
                    return@observe
                }
                //弹窗写呐喊内容
                val dialog = PublishShoutDialog()
                val bundle1 = Bundle()
                bundle1.putInt("uid", it.uid)
                bundle1.putString("nickname", it.nickname)
                bundle1.putString("content", viewModel.draftContent)
                dialog.arguments = bundle1
                dialog.setDismissListener(this)
                dialog.show(supportFragmentManager, PublishShoutDialog::class.simpleName)
            }
        }
    }

    override fun releaseResources() {
        // Stops the timer on release, as onPause does, so it does not keep running after the
        // screen goes away.
        viewModel.stopTimer()
    }

    override fun onDismiss() {
        viewModel.startTimer(200)
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopTimer()
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onPause: the timer runs only while the activity is in the foreground.
        viewModel.startTimer(200)
    }
}
