/*
 * Shows one album's photos in a three-column grid with a full-width header, and lets the user
 * refresh, open a photo full size, add photos through a picker, and select photos to delete. The
 * activity only wires views to the view model: its LiveData (photo list, mode flag, single-item
 * and range changes, image to open) drive adapter refreshes and the choice between the add button
 * and the edit bar, while clicks call back into the view model. Adding runs in two steps: the add
 * button opens the picker with a remaining-count limit, then onActivityResult takes the picked
 * images from ActivityResultStore, compresses plain file paths and passes them to uploadPhotos.
 */
package one.assistant

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.therouter.TheRouter
import image.filter.UrlAwareImageFilter
import me.gardavo.venus.base.image.ImageUtils
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.ActivityResultStore
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.base.view.WeDividerGridItemDecoration
import me.gardavo.venus.module.chat.R
import me.gardavo.venus.module.chat.adapter.FleetPhotoDetailHolder
import me.gardavo.venus.module.chat.databinding.ActivityFleetPhotoDetailBinding
import me.gardavo.venus.module.chat.model.FleetPhotoDetailBean
import me.gardavo.venus.module.chat.view.AlbumMenuPopup
import me.gardavo.venus.module.chat.vm.FleetPhotoDetailVM
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import one.activity.AlbumActivity
import java.util.LinkedList

/**
 * 舰队相册详情页。
 * 负责生命周期、系统回调、工具栏、按钮事件和 ViewModel 事件绑定。
 */
class FleetPhotoDetailActivity : BaseMVVMDefineActivity<FleetPhotoDetailVM, ActivityFleetPhotoDetailBinding>() {

    /** 页面顶部的工具栏。 */
    var toolbar: TitleBarHelper? = null

    /**
     * 相册详情的列表适配器。
     * VM 只负责保存数据和状态，这里负责把数据放进 RecyclerView。
     */
    val adapter: DataBindingRVAdapter<FleetPhotoDetailBean, BaseAdapterHolder<HolderTypes.HolderType, ViewDataBinding>> by lazy {
        // 把 AppVM 和页面 VM 一起传给 Adapter。
        DataBindingRVAdapter(DiffCallback<FleetPhotoDetailBean>(), appVM, viewModel)
    }

    /**
     * 页面首次打开时的入口。
     * 这里把顶部工具栏、列表、按钮、下拉刷新和 ViewModel 事件连起来。
     */
    override fun initView2(savedInstanceState: Bundle?) {
        // The toolbar must be set here before showAlbumMenu runs, because the menu is anchored on
        // toolbar.rightArrow with a non-null assertion.
        toolbar = TitleBarHelper(findViewById(R.id.toolbar))
        toolbar?.setLeftClickListener { onBack() }
        toolbar?.setTitleRes(R.string.album_title)
        toolbar?.setRightClickListener { v ->
            if (DensityUtil.isFastClick(v).not()) return@setRightClickListener
            showAlbumMenu()
        }
        // RecyclerView 需要明确知道每个照片项用哪个 Holder 绘制。
        adapter.addHolderFactory(
            HolderTypes.HolderType.HolderFactory(
                FleetPhotoDetailHolder.viewType,
                FleetPhotoDetailHolder::class.java
            )
        )
        // 页头项宽度占满三列，其余照片按三列网格排列。
        val layoutManager = GridLayoutManager(this, GRID_COLUMN).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A header position takes all three columns, so with one header at position 0,
                    // items 1, 2 and 3 share the next row.
                    return if (viewModel.isHeader(position)) GRID_COLUMN else 1
                }
            }
        }
        // 照片之间留一点间隔，避免图片贴在一起。
        val itemDecoration = WeDividerGridItemDecoration(
            this,
            android.R.color.transparent,
            R.dimen.grid_divider
        )
        // Every view step uses safe calls, so if binding is null the list, buttons and refresh
        // layout are simply not set up.
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.addItemDecoration(itemDecoration)
        binding?.recyclerView?.adapter = adapter
        // 先提交当前列表，避免页面进入后第一帧还是空列表。
        adapter.submitList(viewModel.photos().value)
        // 下拉刷新时由 VM 重新加载数据。
        binding?.refreshLayout?.setOnRefreshListener {
            viewModel.loadData()
        }
        // 相册详情只做下拉刷新，不做上拉加载。
        binding?.refreshLayout?.setEnableLoadMore(false)
        binding?.refreshLayout?.let { viewModel.initRefreshViewObserver(it) }
        // 列表数据变化时同步空状态和标题数量。
        viewModel.photos().observe(this) {
            // Unchecking the box fires the checked-change listener below, which calls
            // selectAll(false); if the box is already unchecked, no callback fires.
            if (binding?.selectAllBox?.visibility == View.VISIBLE) binding?.selectAllBox?.isChecked = false
            // The observed value is not resubmitted to the adapter; it is only told to rebind
            // everything, and itemCount afterwards picks the empty tip or the content view.
            adapter.notifyDataSetChanged()
            if (adapter.itemCount == 0) {
                showExtendView(ALBUM_EMPTY_TIP)
            } else {
                showContentView()
            }
            updateTitle()
        }
        // 事件总线回传置顶相册名称，这里把最新名称和置顶状态写回当前详情。
        LiveDataBus.BusHolder.get().with<String?>(ALBUM_TOP_EVENT).observe(this) { value ->
            val name = value
            // A null or empty name clears the pin: curTopAlbumName becomes "" and top becomes 0;
            // any other name is stored with top set to 1.
            if (TextUtils.isEmpty(name)) {
                viewModel.detail()?.curTopAlbumName = ""
                viewModel.detail()?.top = 0
            } else {
                viewModel.detail()?.curTopAlbumName = name
                viewModel.detail()?.top = 1
            }
        }
        // 选择模式变化时刷新底栏按钮和列表选中状态。
        viewModel.albumFlag().observe(this) {
            adapter.notifyDataSetChanged()
            updateEditMode()
        }
        // 单张图片状态变化时只刷新对应 item，避免整列表闪烁。
        viewModel.itemChange().observe(this) {
            adapter.notifyItemChanged(it)
        }
        // 全选/清空会一次性改变一段区间，按范围刷新。
        viewModel.rangeChange().observe(this) {
            // Both ends are inclusive: a range of [3, 8] refreshes six items, positions 3 through
            // 8.
            adapter.notifyItemRangeChanged(it[0], it[1] - it[0] + 1)
        }
        // checkbox 刷新赋值也会触发监听，所以真正改 VM 状态时放在监听里。
        binding?.selectAllBox?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.selectAll(isChecked)
        }
        binding?.selectAllView?.setOnClickListener {
            // 点文字等于点 checkbox，底层仍然走 checkbox 的状态变化回调。
            binding?.selectAllBox?.isChecked = (binding?.selectAllBox?.isChecked ?: false).not()
        }
        // 取消按钮只退出选择模式；实际清空选中的逻辑交给 VM。
        binding?.cancelView?.setOnClickListener {
            viewModel.exitEditMode()
        }
        binding?.deleteView?.setOnClickListener {
            // 点删除先确认本地选择，再交给 VM 发删除请求。
            val selected = viewModel.selectedPhotos()
            // A null or empty selection only shows a toast; no dialog opens.
            if (selected.isNullOrEmpty()) {
                AppCommonUtils.showToast("请先选择相片")
                return@setOnClickListener
            }
            showDeleteConfirm(selected)
        }
        // 点击照片时打开看大图，只传当前图片 URL。
        viewModel.openImage().observe(this) { item ->
            if (item != null) {
                // The viewer gets a one-element array holding only the tapped photo's URL.
                TheRouter.build("/basecommon/imageViewer")
                    .withObject("array", arrayOf(item.photoUrl))
                    .navigation()
            }
        }
        // 添加按钮是上传照片入口。
        binding?.addButton?.setOnClickListener { v ->
            if (DensityUtil.isFastClick(v).not()) return@setOnClickListener
            // 相册已满时不再打开选图页；否则按剩余数量（单次最多 9 张）选图后交给 VM 上传。
            if ((viewModel.detail()?.photoNum ?: 0) >= viewModel.maxPhotoLimit) {
                AppCommonUtils.showToast("当前相册已达上限")
                return@setOnClickListener
            }
            val limit = minOf(DETAIL_UPLOAD_MAX, viewModel.maxPhotoLimit - (viewModel.detail()?.photoNum ?: 0))
            openPhotoPicker(limit)
        }
        // 按当前模式切换底栏和添加按钮。
        updateEditMode()
        // 页面初次进入时主动拉第一页相册详情。
        viewModel.loadData()
    }

    override fun getLayoutId(): Int = R.layout.activity_fleet_photo_detail

    override fun releaseResources() = Unit

    /**
     * 处理选图页返回的图片，过滤后交给 ViewModel 上传。
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes and cancelled results skip straight to the super call.
        if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT_PHOTO) {
            // The images come from ActivityResultStore under "photos_return", not from the result
            // Intent; the cast allows the entry to be absent.
            val images = ActivityResultStore.take("photos_return") as LinkedList<AlbumActivity.ImageItem>?
            if (images.isNullOrEmpty()) {
                AppCommonUtils.showToast("未读取到图片！")
            } else {
                val localPaths = ArrayList<String>()
                for (index in 0 until images.size) {
                    // 已经是网络图片或本地 uri 时不重复压缩。
                    val path = images[index].path
                    // Only plain file paths are compressed and uploaded; network URLs and local
                    // uris are left out, so a pick made only of those ends at the toast below.
                    if (!ImageUtils.isNetUrl(path) && !ImageUtils.isLocalUri(path)) {
                        localPaths.add(path)
                    }
                }
                if (localPaths.isNotEmpty()) {
                    // 压缩到 net 目录后交给 VM 上传。
                    val compressed = ImageUtils.compressImages(
                        localPaths.toTypedArray<String>(),
                        "net",
                        null
                    )
                    viewModel.uploadPhotos(compressed)
                } else {
                    AppCommonUtils.showToast("未读取到图片")
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 返回键优先退出编辑态，普通查看态（模式 0）才真正关闭页面。
     */
    override fun onBack() {
        // Any mode other than 0 counts as editing here, so back first leaves that mode and keeps
        // the page open.
        if (viewModel.viewMode() != 0) {
            viewModel.exitEditMode()
            return
        }
        super.onBack()
    }

    /**
     * 显示相册右上角菜单。
     * 点击第一项时跳转编辑页，第二项回调时清空选择。
     */
    private fun showAlbumMenu() {
        val popup = AlbumMenuPopup(
            this,
            {
                TheRouter.build("/chat/fleetPhotoEdit")
                    .withObject("data", viewModel.albumData())
                    .withInt("id", viewModel.albumId())
                    .withString("name", viewModel.detail()?.curTopAlbumName)
                    .navigation()
            },
            {
                // The second menu callback clears the selection through the view model.
                viewModel.clearSelection()
            }
        )
        popup.setMenuItems(viewModel.menuItems())
        // The width and the -10 offset are raw values passed to AlbumMenuPopup.
        popup.setWidth(140)
        // 菜单挂在工具栏右侧图标上，偏移 -10。
        popup.show(toolbar?.rightArrow!!, -10)
    }

    /**
     * 切到查看态：隐藏底栏，取消全选，显示添加按钮。
     */
    private fun showViewMode() {
        // Setting the checkbox to false also triggers selectAll(false) if it was checked, through
        // the listener set in initView2.
        binding?.editBar?.visibility = View.GONE
        // 退出选择态时也要清空全选框状态。
        binding?.selectAllBox?.isChecked = false
        binding?.addButton?.visibility = View.VISIBLE
    }

    /**
     * 切到选择态：显示底栏并让全选框获取焦点，隐藏添加按钮。
     */
    private fun showEditMode() {
        // Focus is requested only when the bar goes from hidden to visible, so repeated mode
        // updates don't keep moving focus.
        if (binding?.editBar?.visibility != View.VISIBLE) {
            binding?.editBar?.visibility = View.VISIBLE
            binding?.selectAllBox?.requestFocus()
        }
        binding?.addButton?.visibility = View.GONE
    }

    /**
     * 把 VM 给出的相册名称和照片数量回填到标题栏。
     */
    private fun updateTitle() {
        if (viewModel.detail() == null) return
        // The title reads as name plus count, for example "Trip(12张)"; a null photoNum shows as 0.
        toolbar?.setTitle("${viewModel.detail()?.albumName}(${viewModel.detail()?.photoNum ?: 0}张)")
    }

    /**
     * 编辑态状态保存在 VM 里（1 为选择态），页面收到状态变化后切换底栏即可。
     */
    private fun updateEditMode() {
        // Only mode 1 shows the edit bar; every other value falls back to view mode.
        if (viewModel.viewMode() == 1) showEditMode() else showViewMode()
    }

    /**
     * 删除二次确认只负责和用户确认，不直接删除图片。
     * 用户如果点“确定”，会把确认过的 selected 列表交给 viewModel.deleteSelected(...)。
     */
    private fun showDeleteConfirm(selected: List<FleetPhotoDetailBean>) {
        val dialog = WeAlertDialog(this, false)
        with(dialog) {
            // 这个弹窗不使用顶部标题区，只展示正文和左右按钮。
            hideTitleViews()
            // 提醒用户删除不可恢复。
            setContent(DELETE_TIP)
            setLeftButton("取消") { dismiss() }
            // 确定按钮确认后关闭弹窗，并把删除动作交给 ViewModel。
            setRightButton("确定") {
                dismiss()
                // The list captured when delete was tapped is the one deleted, even if the
                // selection changes while the dialog is open.
                viewModel.deleteSelected(selected)
            }
        }
        dialog.show()
    }

    /**
     * 上传照片时打开应用内的相册选图页。
     * requestCode 7302 用于在 onActivityResult 里识别“相册详情补照片”这条流程。
     */
    @Suppress("DEPRECATION")
    private fun openPhotoPicker(limit: Int) {
        // 限制可选数量，并排除 gif 和 webp 图片。
        val intent = Intent(context, AlbumActivity::class.java)
        // From the add button the limit is between 1 and DETAIL_UPLOAD_MAX, since a full album
        // never reaches this call.
        intent.putExtra("limit", limit)
        val deny = ArrayList<String>()
        deny.add(".gif")
        deny.add(".webp")
        // Files with these extensions are excluded from the picker.
        intent.putStringArrayListExtra("denyImgTypes", deny)
        val bundle = Bundle()
        // The filter is passed as a Serializable extra, so its class must stay serializable.
        bundle.putSerializable("ruleFilter", UrlAwareImageFilter())
        intent.putExtras(bundle)
        // The picker's result comes back to onActivityResult, where this request code marks it as
        // an upload pick.
        startActivityForResult(intent, REQUEST_SELECT_PHOTO)
    }

    companion object {
        /**
         * Used both for the grid's column count and for the header's span size, so both change
         * together.
         */
        private const val GRID_COLUMN = 3
        private const val DELETE_TIP = "相片删除后将无法找回，确定删除吗？"
        private const val ALBUM_EMPTY_TIP = "空空如也"
        /**
         * This bus key must match the one used by whatever posts the pinned album name.
         */
        private const val ALBUM_TOP_EVENT = "fleetPhotoTopName"
        private const val REQUEST_SELECT_PHOTO = 7302
        /**
         * Upper bound on photos picked in one round, applied before the remaining-space limit.
         */
        private const val DETAIL_UPLOAD_MAX = 9
    }
}
