/*
 * Runs a screen for uploading local photos into a cp zone album. Intent extras give the view model
 * a preselected album and a user id. initView2 then sets up the title bar, the refresh layout, the
 * album adapter and the local photo helper, and registers observers on the view model. The
 * listState observer switches the screen between choosing an album and choosing photos, depending
 * on whether an album was preselected. Photo selection changes arrive as EventBus events and fill
 * selectedPhotos, which controls the upload button together with vm.isRequesting. EventBus is
 * registered in initView2 and unregistered in releaseResources.
 */
package one.bindphone

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import me.gardavo.lib.permission.WePermission
import me.gardavo.venus.base.model.bbs.event.RefreshCheckedPhotosEvent
import me.gardavo.venus.base.model.user.CpZoneAlbum
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.DensityUtil
import me.venus.base.util.PermissionUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.lib.permission.widget.PermissionPreDialog
import me.gardavo.venus.module.bbs.helper.bottomsheet.LocalPhotoHelper
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.adapter.CpZoneUploadPhotoAlbumHolder
import me.gardavo.venus.module.user.databinding.ActivityCpZoneAlbumUploadPhotoBinding
import me.gardavo.venus.module.user.vm.CpZoneAlbumUploadPhotoVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import one.activity.AlbumActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.util.LinkedHashMap

/**
 * cp空间-上传照片到相册的页面
 */
class CpZoneAlbumUploadPhotoActivity : BaseMVVMDefineActivity<CpZoneAlbumUploadPhotoVM, ActivityCpZoneAlbumUploadPhotoBinding>() {

    /**
     * handleIntentExtras reads these keys; a missing album yields null, and a missing uid yields
     * 0.
     */
    companion object {
        const val EXTRA_FROM_UID = "fromUid"
        const val EXTRA_ALBUM = "album"
    }

    var photoHelper: LocalPhotoHelper? = null
    /**
     * Built in initView2 and given the view model's album list; album changes redraw it with
     * notifyDataSetChanged.
     */
    var adapter: DataBindingRVAdapter<CpZoneAlbum, BaseAdapterHolder<ListItem, ViewDataBinding>>? = null
    var headerViewHolder: TitleBarHelper? = null

    //已选择的照片
    var selectedPhotos: LinkedHashMap<Long, AlbumActivity.ImageItem>? = LinkedHashMap()

    /**
     * 权限拒绝
     */
    private fun onPermissionDenied() {
        // Both the deny and always-deny outcomes of requestMediaPermission end here, because the
        // same runnable is registered for both.
        photoHelper?.showWithState(-1)
    }

    /**
     * 权限通过
     */
    private fun onPermissionGranted() {
        // The startup path makes the same refresh call when storage permissions are already held.
        photoHelper?.refresh()
    }

    private fun onBackClick(v: View?) = onBack()

    /**
     * 上传
     */
    private fun onUploadClick(v: View) = vm.onUploadClick(v)

    /**
     * 重新加载
     */
    private fun onRefreshLoad(refreshLayout: RefreshLayout) = vm.reload()

    /**
     * 刷新
     */
    private fun onRefreshStarted(refreshLayout: RefreshLayout) = vm.setRefreshing(true)

    /**
     * 请求媒体权限
     */
    private fun requestMediaPermission() {
        val grantRun = Runnable { onPermissionGranted() }
        val denyRun = Runnable { onPermissionDenied() }
        // Asks for PermissionUtil.getPermissions(), while the startup check uses
        // getStoragePermissions(). Runs only when the LiveDataBus key "bbsRequestMediaPermission"
        // emits true.
        WePermission.Builder().setPermissions(*PermissionUtil.getPermissions())
            .setPrefixDialogClazz(PermissionPreDialog::class.java)
            .setGrantRunnable(grantRun)
            .setDenyRunnable(denyRun)
            .setAlwaysDenyRunnable(denyRun).build().request(this)
    }

    override fun initView2(savedInstanceState: Bundle?) {
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws if a subscriber registers twice, so registration is checked first.
            EventBus.getDefault().register(this)
        }
        // The view model is initialised before any of its LiveData is observed below.
        vm.init(this)
        val holder = TitleBarHelper(
            binding?.root?.findViewById(
                R.id.title_bar
            )
        )
        headerViewHolder = holder
        holder.backIcon?.setPadding(DensityUtil.dp2px(15f), 0, 0, 0)
        headerViewHolder?.titleView?.setTextColor(ContextCompat.getColor(this, R.color.text_title))
        headerViewHolder?.titleView?.setTypeface(Typeface.DEFAULT_BOLD)
        headerViewHolder?.backIcon?.setImageResource(R.drawable.ic_back)
        headerViewHolder?.setBackClick { v -> onBackClick(v) }
        // The upload button starts disabled; onEventMainThread enables it once at least one photo
        // is selected.
        headerViewHolder?.setRightIcon(R.drawable.ic_upload_disable)
        headerViewHolder?.rightView?.isEnabled = false
        headerViewHolder?.setRightClick { v -> onUploadClick(v) }

        //刷新
        binding?.refreshLayout?.setOnRefreshListener { onRefreshStarted(it) }
        //加载更多
        binding?.refreshLayout?.setOnLoadMoreListener { onRefreshLoad(it) }
        //监听刷新数据
        binding?.let { vm.initRefreshViewObserver(it.refreshLayout) }
        //初始化适配器
        adapter = DataBindingRVAdapter(DiffCallback<CpZoneAlbum>(), appVM, vm)
        // There is only one item type, so every CpZoneAlbum row is bound through
        // CpZoneUploadPhotoAlbumHolder.
        adapter?.addItemType(
            ListItem.AdapterItem(
                R.layout.item_cp_zone_upload_photo_album,
                CpZoneUploadPhotoAlbumHolder::class.java
            )
        )
        val layoutManager = LinearLayoutCatchManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.adapter = adapter
        adapter?.submitList(vm.albums.value)
        vm.albums.observe(this) { albums ->
            if (null != albums) {
                //处理下高度
                if (albums.size > 2) {
                    // The list area grows once there are more than two albums; for example, 3
                    // albums give 250dp, and 0 to 2 give 150dp.
                    binding?.refreshLayout?.layoutParams?.height = DensityUtil.dp2px(250f)
                } else {
                    binding?.refreshLayout?.layoutParams?.height = DensityUtil.dp2px(150f)
                }
            }
            // Runs even when albums is null, so the adapter is still redrawn.
            adapter?.notifyDataSetChanged()
        }
        vm.isRequesting.observe(this) { isRequesting ->
            if (isRequesting) {
                headerViewHolder?.rightView?.isEnabled = false
            } else {
                // After a request finishes, the button is enabled only if at least one photo is
                // still selected, so an empty selection leaves it disabled.
                headerViewHolder?.rightView?.isEnabled = !selectedPhotos.isNullOrEmpty()
            }
        }
        //初始化图片辅助类
        photoHelper = LocalPhotoHelper(this, binding?.containerView, 1)
        //相册列表监听
        vm.listState.observe(this) {
            // A listState of 0 is ignored. For any other value, the branch depends on whether an
            // album arrived through the intent extra.
            if (it != 0) {
                // With no preselected album, the screen shows the album list: a 105dp top margin
                // for the photo container, the select-album title, the empty view and a refresh.
                if (vm.selectedAlbum.value == null) {
                    //相册列表，标题修改
                    (binding?.containerView?.layoutParams as RelativeLayout.LayoutParams).topMargin = DensityUtil.dp2px(105f)
                    headerViewHolder?.setTitle(getString(R.string.select_album))
                    binding?.emptyView?.isVisible = true
                    vm.setRefreshing(true)
                    vm.selectedAlbum.observe(this) { adapter?.notifyDataSetChanged() }
                } else {
                    //相片列表
                    (binding?.containerView?.layoutParams as RelativeLayout.LayoutParams).topMargin = DensityUtil.dp2px(10f)
                    headerViewHolder?.setTitle(getString(R.string.select_photo))
                    binding?.emptyView?.isGone = true
                    vm.clearAlbum()
                }
            }
        }
        //加载专辑
        vm.loadAlbums()
        //检查权限
        if (PermissionUtil.hasPermissions(context, *PermissionUtil.getStoragePermissions())) {
            // Photos load at once when storage permission is already held.
            photoHelper?.refresh()
        } else {
            // Without permission, the helper is shown in state 0 until a permission request is
            // triggered through the bus key below.
            photoHelper?.showWithState(0)
        }
        LiveDataBus.BusHolder.get().with<Boolean>("bbsRequestMediaPermission").observe(
            this
        ) { if (it) requestMediaPermission() }
    }

    override fun handleIntentExtras() {
        super.handleIntentExtras()
        intent?.let {
            // A null album here is what later sends the listState observer into album-list mode.
            vm.selectedAlbum?.value = it.getSerializableExtra(EXTRA_ALBUM) as CpZoneAlbum?
            vm.setFromUid(it.getIntExtra(EXTRA_FROM_UID, 0))
        }
    }

    override fun getLayoutId() = R.layout.activity_cp_zone_album_upload_photo

    /**
     * 切换相册列表的显示
     */
    fun toggleAlbumList() {
        // isShown is false whenever an ancestor view is hidden, not only when this view is, so the
        // toggle is based on what is actually on screen.
        binding?.refreshLayout?.visibility =
            if (binding?.refreshLayout?.isShown == true) View.GONE else View.VISIBLE
        // isShown is read after the visibility change, so the checkbox reflects the new state.
        binding?.albumToggle?.isChecked = binding?.refreshLayout?.isShown == true
    }

    override fun isSingleActivity() = true

    override fun releaseResources() {
        // Pairs with the registration in initView2; after this call, selection events no longer
        // reach the activity.
        photoHelper?.onDestroyView()
        //注销EventBus
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are not passed to the photo helper.
        if (resultCode == RESULT_OK) {
            photoHelper?.handleActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * 选择状态修改
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshCheckedPhotosEvent?) {
        // Selections are keyed by dateAdded, so a second photo with the same dateAdded replaces
        // the first one. LinkedHashMap keeps the order in which photos were picked.
        event?.photo?.apply {
            if (selected) {
                selectedPhotos?.put(dateAdded, this)
            } else {
                selectedPhotos?.remove(dateAdded)
            }
            // The enabled state and the icon both follow the same test, so removing the last
            // selected photo disables the button and restores the disabled icon.
            headerViewHolder?.rightView?.isEnabled = selectedPhotos?.isNotEmpty() ?: false
            headerViewHolder?.setRightIcon(
                if (selectedPhotos?.isNotEmpty() == true) R.drawable.ic_upload_enable else R.drawable.ic_upload_disable
            )
        }
    }
}
