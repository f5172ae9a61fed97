/*
 * Shows a three-column grid of room skins held by the view model, with pull-to-refresh and
 * load-more, and opens a preview dialog whenever the view model emits a selected skin. From the
 * preview, tapping a skin either opens a purchase dialog or asks the view model to apply it to the
 * current room. The view model's failure results go to one of three responses: an alert that leads
 * to another screen, a noble alert, or a toast. The preview dialog is a single reused field,
 * released either when the host activity is destroyed or when this fragment is.
 */
package me.gardavo.venus.module.room.ui.fragment

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.GridLayoutManager
import com.therouter.TheRouter
import me.gardavo.venus.base.model.chat.RoomSkin
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.NobleColorUtil
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.base.view.WeDividerGridItemDecoration
import me.gardavo.venus.base.view.WePreviewRoomSkinDialog
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.adapter.SetBackgroundRoomSkinHolder
import me.gardavo.venus.module.room.databinding.FragmentSetBackgroundRoomSkinBinding
import me.gardavo.venus.module.room.ui.view.RoomBuySkinDialog
import me.gardavo.venus.module.room.vm.SetBackgroundRoomSkinVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

class SetBackgroundRoomSkinFragment : BaseMVVMDefineFragment<SetBackgroundRoomSkinVM, FragmentSetBackgroundRoomSkinBinding>() {

    /**
     * Created on the first showPreview call and reused after that. Its skin click listener is
     * attached only at creation.
     */
    private var previewDialog: WePreviewRoomSkinDialog? = null
    private var confirmDialog: WeAlertDialog? = null
    private var nobleDialog: WeAlertDialog? = null
    /**
     * Kept in a field so onDestroy can remove it from the activity's lifecycle.
     */
    private var activityLifecycleObserver: LifecycleEventObserver? = null
    private val adapter by lazy {
        // Built on first access, which is in initView.
        DataBindingRVAdapter<RoomSkin, BaseAdapterHolder<ListItem, ViewDataBinding>>(DiffCallback(), variableId, viewModel)
    }

    override fun loadData() {
        super.loadData()
        // The first load calls the same refresh(true) that pull-to-refresh calls.
        viewModel.refresh(true)
    }

    override fun initView() {
        // The refresh layout gets no padding. The grid gets 5dp on each side and 10dp at the top
        // and bottom.
        binding?.refreshLayout?.setPaddingRelative(0, 0, 0, 0)
        binding?.recyclerView?.setPaddingRelative(
            DensityUtil.dp(5f),
            DensityUtil.dp(10f),
            DensityUtil.dp(5f),
            DensityUtil.dp(10f)
        )

        val gridLayoutManager = GridLayoutManager(context, SPAN_COUNT)
        gridLayoutManager.orientation = GridLayoutManager.VERTICAL
        binding?.recyclerView?.layoutManager = gridLayoutManager
        val divider = WeDividerGridItemDecoration(activity, R.color.divider, R.dimen.dividerSize)
        binding?.recyclerView?.addItemDecoration(divider)
        binding?.recyclerView?.adapter = adapter

        // The current list is submitted only once. Later changes reach the grid through the
        // roomSkins observer, which calls notifyDataSetChanged instead of submitting a new list.
        adapter.submitList(viewModel.roomSkins.value)
        adapter.addItemType(
            ListItem.AdapterItem(
                SetBackgroundRoomSkinHolder.itemLayoutId(),
                SetBackgroundRoomSkinHolder::class.java,
            )
        )

        binding?.refreshLayout?.setOnRefreshListener {
            viewModel.refresh(true)
        }

        binding?.refreshLayout?.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        binding?.refreshLayout?.let {
            viewModel.initRefreshViewObserver(it)
        }

        // Registered last, after the adapter is attached, because the roomSkins observer calls
        // into the adapter.
        observeViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_set_background_room_skin
    }

    private fun observeViewModel() {
        viewModel.roomSkins.observe(this) {
            adapter.notifyDataSetChanged()
            // An empty list shows the empty-tips view in tipsStub. Any non-empty list hides it
            // again.
            if (it.isEmpty()) {
                DensityUtil.showEmptyView(tipsStub, R.string.emptyTips, R.drawable.emptyIcon)
            } else {
                DensityUtil.hideEmptyView(tipsStub)
            }
        }

        viewModel.setSkinFailed.observe(this) {
            if (it != null) {
                // showDialogType 792 closes the preview and opens the confirm alert. Otherwise, a
                // noble level closes the preview and opens the noble alert. Any other failure only
                // shows a toast, so the preview stays open.
                if (it.showDialogType == 792) {
                    previewDialog?.dismiss()
                    showMessage(it.msg)
                } else if (NobleColorUtil.isNobleLevel(it.nobleLevel)) {
                    previewDialog?.dismiss()
                    showNobleAlert(it.msg, it.nobleLevel)
                } else {
                    AppCommonUtils.showToast(it.msg)
                }
            }
        }

        viewModel.selectedSkin.observe(this) {
            // Null values are ignored. Each non-null skin reopens or updates the preview.
            if (it != null) showPreview(it)
        }

        viewModel.popBack.observe(this) {
            if (it != null) {
                // The preview is closed before navigating back so it does not outlive the screen.
                previewDialog?.dismiss()
                baseActivity?.onBack()
            }
        }

        // Tied to the host activity's lifecycle, not the fragment's.
        activityLifecycleObserver = LifecycleEventObserver { source, event ->
            when (event) {
                // Only ON_DESTROY is acted on. It releases the dialog and clears the field, so a
                // later showPreview builds a new one.
                Lifecycle.Event.ON_DESTROY -> {
                    previewDialog?.onDestroy()
                    previewDialog = null
                }
                else -> {
                }
            }
        }
        baseActivity.lifecycle.addObserver(activityLifecycleObserver!!)

        LiveDataBus.getInstance().with<Boolean>("roomBuyBackground").observe(this) {
            // A true value on this bus key closes the preview. A false value is ignored.
            if (it) previewDialog?.dismiss()
        }
    }

    private fun showNobleAlert(msg: String, level: Int) {
        // The dialog and its cancel button are built once. The right button is rebound on every
        // call because its route carries the current level.
        if (nobleDialog == null) {
            nobleDialog = WeAlertDialog(context, true)
            nobleDialog?.setLeftButton(getString(R.string.cancel)) {
                nobleDialog?.dismiss()
            }
        }
        nobleDialog?.setContent(msg)
        nobleDialog?.setRightButton(getString(R.string.goNoble)) {
            nobleDialog?.dismiss()
            // The noble level is passed as the target tab index.
            TheRouter.build("/user2/nobel")
                .withInt("currentTabIndex", level)
                .navigation()
        }
        nobleDialog?.show()
    }

    private fun showMessage(msg: String) {
        // Both buttons are bound only once, since the confirm route needs no per-call data. Only
        // the content changes between calls.
        if (confirmDialog == null) {
            confirmDialog = WeAlertDialog(context, true)
            confirmDialog?.setLeftButton(getString(R.string.cancel)) {
                confirmDialog?.dismiss()
            }
            confirmDialog?.setRightButton(getString(R.string.confirm)) {
                confirmDialog?.dismiss()
                TheRouter.build("/user/ExclusiveSpace").navigation()
            }
        }
        confirmDialog?.setContent(msg)
        confirmDialog?.show()
    }

    private fun showBuySkinDialog(skin: RoomSkin) {
        val buySkinDialog = RoomBuySkinDialog()
        val args = Bundle()
        // The skin goes under the "data" key together with roomId. The dialog is shown through
        // childFragmentManager, so this fragment hosts it.
        args.putSerializable("data", skin)
        args.putString("roomId", viewModel.roomId)
        buySkinDialog.arguments = args
        buySkinDialog.show(childFragmentManager, RoomBuySkinDialog::class.simpleName)
    }

    fun showPreview(roomSkin: RoomSkin) {
        context?.let {
            if (previewDialog == null) {
                previewDialog = WePreviewRoomSkinDialog(it, true)
                previewDialog?.setSkinClickListener { skinView ->
                    val tag = skinView?.tag
                    // The skin is read from the clicked view's tag. needBuy == 1 opens the
                    // purchase dialog. Otherwise the skin is applied only when roomId is
                    // non-empty, and nothing happens when it is empty.
                    if (tag is RoomSkin) {
                        if (tag.needBuy == 1) {
                            showBuySkinDialog(tag)
                        } else if (!TextUtils.isEmpty(viewModel.roomId)) {
                            viewModel.setRoomSkin(tag, viewModel.roomId !!)
                        }
                    }
                }
            }
            // Each call swaps in the new skin and shows the dialog. If context is null, nothing is
            // shown.
            previewDialog?.setRoomSkin(roomSkin)
            previewDialog?.show()
        }
    }

    // 获取第一个可见Item的View。
    fun getFirstVisibleView(): View? {
        val lm = binding?.recyclerView?.layoutManager as GridLayoutManager?
        val firstItemPosition = lm?.findFirstVisibleItemPosition()
        // Returns null when there is no layout manager. A null position falls back to 0. An empty
        // list gives NO_POSITION, for which findViewByPosition returns null.
        return lm?.findViewByPosition(firstItemPosition ?: 0)
    }

    fun loadRoomSkins() {
        // A null or empty roomId skips the request without any notice.
        if (! TextUtils.isEmpty(viewModel.roomId)) {
            viewModel.requestSkins(viewModel.roomId !!)
        }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        // Removes the observer so the activity no longer holds a lambda that refers to this
        // fragment. The dialog is then released.
        activityLifecycleObserver?.let { baseActivity?.lifecycle?.removeObserver(it) }
        activityLifecycleObserver = null
        previewDialog?.onDestroy()
        previewDialog = null
        super.onDestroy()
    }

    companion object {
        /**
         * The number of grid columns.
         */
        const val SPAN_COUNT = 3
    }
}
