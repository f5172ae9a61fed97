/*
 * Shows a pull-to-refresh, paged list of SingCabaretInfoBean items from SingCabaretInfoVM, with a
 * header for one room taken from the view model's roomResponse. initView2 wires the list, hands
 * refresh and load-more to viewModel.loadPage, and observes viewModel.rooms. Each emission redraws
 * the list, rebinds the room header, and switches between the empty view and the content view. The
 * header's bind area opens SingCabaretBindDialog, which returns here through BindDialogListener,
 * or it shows a toast with the remaining wait.
 */
package one.bindphone

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.adapter.SingCabaretInfoHolder
import me.gardavo.venus.module.user.databinding.ActivitySingCabaretInfoBinding
import me.gardavo.venus.module.user.model.SingCabaretInfoBean
import me.gardavo.venus.module.user.model.SingCabaretResponse
import me.gardavo.venus.module.user.ui.widget.SingCabaretBindDialog
import me.gardavo.venus.module.user.vm.SingCabaretInfoVM

class SingCabaretInfoActivity : BaseMVVMDefineActivity<SingCabaretInfoVM, ActivitySingCabaretInfoBinding>() {

    var titleBar: TitleBarHelper? = null
    /**
     * Built on first access, which is the registerItem call in initView2; that same instance is
     * attached to the RecyclerView and redrawn by the rooms observer.
     */
    val adapter: DataBindingRVAdapter<SingCabaretInfoBean, BaseAdapterHolder<ListItem, ViewDataBinding>> by lazy {
        DataBindingRVAdapter(DiffCallback(), appVM, viewModel)
    }

    override fun getLayoutId(): Int {
        return UserRes.LayoutIds.ACTIVITY_SING_CABARET_INFO
    }

    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById<View>(UserRes.ViewIds.TITLE_BAR))
        titleBar!!.setTitle("歌厅信息")
        titleBar?.setOnBackClickListener { view -> onBack() }


        // The holder type is registered before the adapter is attached, so rows can be created
        // when the first list arrives.
        adapter.registerItem(ListItem.AdapterItem(SingCabaretInfoHolder.factory(), SingCabaretInfoHolder::class.java))
        val layoutManager: LinearLayoutManager = LinearLayoutCatchManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        val dividerItemDecoration = WeDividerItemDecoration(resources, android.R.color.transparent, UserRes.DrawableIds.DIVIDER, LinearLayout.VERTICAL)

        viewBinding?.recyclerView?.layoutManager = layoutManager
        viewBinding?.recyclerView?.addItemDecoration(dividerItemDecoration)
        viewBinding?.recyclerView?.adapter = adapter

        // The observer below only calls notifyDataSetChanged and never submits a new list, so the
        // adapter keeps showing the list object submitted here.
        adapter.submitList(viewModel.rooms.value)

        // Pull-to-refresh restarts from page 0, while load-more asks for whatever page the view
        // model holds in nextPage.
        viewBinding?.refreshLayout?.setOnRefreshListener { viewModel.loadPage(0) }
        viewBinding?.refreshLayout?.setOnLoadMoreListener { viewModel.loadPage(viewModel.nextPage) }
        viewBinding?.refreshLayout?.let { viewModel.initRefreshViewObserver(it) }
        // Each emission also rebinds the room header, so a changed roomResponse shows up on every
        // list update.
        viewModel.rooms.observe(this) { pagedList: List<SingCabaretInfoBean>? ->
            adapter.notifyDataSetChanged()
            if (null != viewModel.roomResponse) bindRoomInfo(viewModel.roomResponse!!)

            // The choice rests on the adapter's item count, not on the emitted list, so an empty
            // adapter gets the empty-state view.
            if (adapter.itemCount == 0) {
                showExtendView("空空如也")
            } else {
                showContentView()
            }
        }
        // The first load starts only after the listeners and the observer are in place.
        viewModel.loadPage(0)
    }

    override fun releaseResources() {}

    private fun bindRoomInfo(response: SingCabaretResponse) {
        // A null roomId counts as 0, so a missing room hides the whole header.
        val roomId = response.roomId ?: 0
        if (roomId != 0) {
            viewBinding?.roomLayout?.visibility = View.VISIBLE
            val roomImg = response.roomImg ?: ""
            ImageLoader.load(
                viewBinding?.roomImage, roomImg,
                0,
                DensityUtil.dpToPx(6f)
            )
            viewBinding?.roomNameText?.text = response.roomName.toString()
            // For example, a roomId of 1234 shows as "ID:1234".
            viewBinding?.roomIdText?.text = "ID:" + (response.roomId
                ?: 0)
            // The handler continues only when DensityUtil.isFastClick returns true for the view,
            // and then copies the room ID as text.
            viewBinding?.roomClickArea?.setOnClickListener { view ->
                if (!DensityUtil.isFastClick(view)) return@setOnClickListener
                AppCommonUtils.copyTextQuiet(
                    this@SingCabaretInfoActivity, (response.roomId
                        ?: 0).toString()
                )
            }
            viewBinding?.roomBindArea?.setOnClickListener { view ->
                if (!DensityUtil.isFastClick(view)) return@setOnClickListener
                // Binding is only offered once the server time has reached the room's bindable time
                if (ConfigTable.config.currentServerTimeStamp >= (response.canBindingTime
                        ?: 0L)) {
                    val singCabaretBindDialog = SingCabaretBindDialog()
                    singCabaretBindDialog.setRoomId(response.roomId)
                    // After a successful bind, BindDialogListener calls onBack to leave this
                    // screen.
                    singCabaretBindDialog.setBindListener(BindDialogListener(this@SingCabaretInfoActivity))
                    singCabaretBindDialog.show(
                        getSupportFragmentManager(),
                        SingCabaretBindDialog::class.simpleName
                    )
                } else {
                    // The wait is the absolute gap between the two timestamps: a canBindingTime of
                    // 5000 and a server time of 2000 pass 3000 to formatDurationHms.
                    val sb: String =
                        DateTimeUtil.formatDurationHms(Math.abs(ConfigTable.config.currentServerTimeStamp - (response.canBindingTime
                            ?: 0L)))
                    AppCommonUtils.showToast("房间绑定时间不足30天，请在：" + sb + "后再试试吧~")
                }
            }
        } else {
            viewBinding?.roomLayout?.visibility = View.GONE
        }
    }
}
