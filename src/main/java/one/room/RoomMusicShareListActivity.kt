/*
 * Shows the songs friends have shared in a paged, pull-to-refresh RecyclerView and lets the user
 * switch into an edit mode to multi-select, delete, submit, or add songs to a playlist. The view
 * model's LiveData drives the screen: musicList and itemChecked refresh rows and counters,
 * totalCount sets the total label and whether the edit button is visible, and editMode shows or
 * hides the edit bar. Checked flags and play states are written directly onto the RoomMusicInfo
 * items, and the adapter is then told to redraw. A local broadcast receiver is registered during
 * setup and unregistered in releaseResources. It updates play states from play and pause events,
 * but only for events that carry this view model's group id.
 */
package one.room

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tbruyelle.rxpermissions2.RxPermissions

import one.room.ItemType

import java.io.File

import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.chat.RoomInfoPlaymate
import me.gardavo.venus.base.model.chat.RoomMusicInfo
import me.gardavo.venus.base.model.chat.RoomMusicPlayInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.venus.module.chat.helper.ChatMusicHelper
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.adapter.RoomMusicFriendShareHolder
import me.gardavo.venus.module.room.databinding.ActivityRoomMusicFriendShareListBinding
import me.gardavo.venus.module.room.ui.widget.RoomMusicPlaylistDialog
import me.gardavo.venus.module.room.vm.RoomMusicFriendShareListVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import me.prilatec.lib.click.ClickDoubleManager

class RoomMusicShareListActivity : BaseMVVMDefineActivity<RoomMusicFriendShareListVM, ActivityRoomMusicFriendShareListBinding>() {
    /**
     * Built once by initDialog and reused for every delete confirmation. Only its right button is
     * rebound on each use, so the shareId it deletes is always the one from the latest request.
     */
    private var alertDialog: WeAlertDialog? = null

    /**
     * Created on first access through the adapter property below, which first happens in
     * initViews. It is wired to both the app-level and the screen view models.
     */
    private val adapterLazy = lazy {
        DataBindingRVAdapter<RoomMusicInfo, BaseAdapterHolder<ItemType, ViewDataBinding>>(
            DiffCallback(),
            this@RoomMusicShareListActivity.getAppVM(),
            this@RoomMusicShareListActivity.viewModel
        )
    }

    /**
     * Ensures loadDownloadStates runs only once, on the first musicList emission, rather than on
     * every list refresh.
     */
    private var dataLoaded = false

    private val adapter get() = adapterLazy.value

    /**
     * Kept so releaseResources can unregister exactly the instance that registerMusicReceiver
     * registered.
     */
    private var receiver: InnerReceiver? = null
    private var titleBar: TitleBarHelper? = null


    /**
     * Setup order matters. The adapter, item type and refresh listeners exist before the observers
     * start. The counter shows a total of 0 until totalCount emits. The receiver is registered
     * before the first page is requested, and that first request uses page 1, the same page
     * pull-to-refresh loads.
     */
    override fun initView2(savedInstanceState: Bundle?) {
        ClickDoubleManager.addIgnoreId(R.id.item_music_play)
        ClickDoubleManager.addIgnoreId(R.id.item_music_check)

        titleBar = TitleBarHelper(findViewById(R.id.title_bar))
        titleBar?.setTitle("好友分享")
        titleBar?.setOnBackClickListener(View.OnClickListener { v -> onBackClick(v) })

        initViews()
        bindClickListeners()
        observeViewModel()
        binding?.tvCount?.text = getString(R.string.room_music_total_count, 0)
        viewModel.setRxPermissions(RxPermissions(this))
        registerMusicReceiver()
        viewModel.loadPage(1)
    }

    /**
     * The shareId comes either from a single item's delete request or from selectedShareIds for a
     * multi-selection. initDialog first dismisses a dialog that is already showing, so show()
     * always presents the new content.
     */
    private fun showDeleteConfirm(shareId: String) {
        initDialog()
        alertDialog?.hideTitleViews()
        alertDialog?.setContent("是否确认删除好友分享的歌曲？")
        alertDialog?.setRightButton("确认") { deleteSelected(shareId, it) }
        alertDialog?.show()
    }

    private fun initViews() {
        // The holder's item type must be registered before the adapter is attached to the
        // RecyclerView below.
        adapter.addItemType(ItemType.ItemTypeBinding(RoomMusicFriendShareHolder.getLayoutId(),RoomMusicFriendShareHolder::class.java))

        val layoutManager = LinearLayoutCatchManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding?.recyclerView?.layoutManager = layoutManager
        val decoration = WeDividerItemDecoration(resources, android.R.color.transparent, R.dimen.room_music_divider_height, DividerItemDecoration.VERTICAL)
        binding?.recyclerView?.addItemDecoration(decoration)
        // A refresh always restarts at page 1, while load-more asks for currentPage() + 1. With
        // currentPage() at 3, the next request is page 4.
        binding?.refreshLayout?.setOnRefreshListener { layout ->
            onRefreshLoad(layout)
        }
        binding?.refreshLayout?.setOnLoadMoreListener { layout ->
            onLoadMore(layout)
        }
        binding?.refreshLayout?.let { viewModel.initRefreshViewObserver(it) }

        binding?.recyclerView?.adapter = adapter
        // The list submitted here may be null. Later musicList emissions only call
        // notifyDataSetChanged, so the receiver and musicState handlers change the adapter's
        // currentList items in place.
        adapter.submitList(viewModel.musicList().value)
    }

    /**
     * Listens for four actions. Each handler applies an event only after isSameGroupBundle accepts
     * its extras.
     */
    private fun registerMusicReceiver() {
        val bm = LocalBroadcastManager.getInstance(this)
        receiver = InnerReceiver()
        val filter = IntentFilter()
        filter.addAction("ROOM_MUSIC_PLAY")
        filter.addAction("ROOM_MUSIC_PAUSE")
        filter.addAction("ROOM_MUSIC_REMOVE_PLAYING")
        filter.addAction("ROOM_MUSIC_REFRESH")
        bm.registerReceiver(receiver!!, filter)
    }

    /**
     * count is the number of selected songs. By the time this runs, onPlaylistClick has already
     * confirmed the selection is non-empty and contains no song with validState 0.
     */
    private fun showPlaylistDialog(count: Int) {
        val dialog = RoomMusicPlaylistDialog()
        dialog.setPlaylistMusic(viewModel.playlistMusic())
        dialog.setSelectedCount(count)
        dialog.setGroupId(viewModel.groupId())
        dialog.setSource(2)
        dialog.show(supportFragmentManager, RoomMusicPlaylistDialog::class.simpleName)
    }

    /**
     * Hands the share id to the view model, then closes the dialog. Any list update happens
     * through the view model's LiveData.
     */
    private fun deleteSelected(shareId: String, view: View) {
        viewModel.deleteShares(shareId)
        alertDialog?.dismiss()
    }

    /**
     * Runs the same two guards as onPlaylistClick before submitting. For example, with three songs
     * selected and one of them at validState 0, a toast is shown and nothing is submitted.
     */
    private fun onActionClick(view: View) {
        val selList = viewModel.selectedList()
        if (selList.isEmpty()) {
            AppCommonUtils.showToast("请选择歌曲~")
            return
        }
        val verify = hasInvalidMusic(selList)
        if (verify) {
            AppCommonUtils.showToast("已失效歌曲，无法进行此项操作")
            return
        }
        viewModel.submitSelected(selList)
    }

    private fun onPlaylistClick(view: View?) {
        val selList = viewModel.selectedList()
        if (selList.isEmpty()) {
            AppCommonUtils.showToast("请选择歌曲~")
            return
        }
        val verify = hasInvalidMusic(selList)
        if (verify) {
            AppCommonUtils.showToast("已失效歌曲，无法进行此项操作")
            return
        }
        showPlaylistDialog(selList.size)
    }

    /**
     * Toggles the "select invalid" choice over the whole list. It exits early if no item has
     * validState 0. Otherwise it checks exactly the invalid items, or unchecks every item when the
     * toggle turns off. For example, with 10 items of which 3 are invalid, the first click checks
     * 3 and shows 3, and a second click clears them and shows 0.
     */
    private fun onCheckValidClick(view: View) {
        val datas = viewModel.musicList().value
        if (!hasInvalidMusic(datas)) {
            AppCommonUtils.showToast("暂无失效的歌曲~")
            return
        }
        setSelectAllChecked(false)

        // Select-all is cleared before this flip, so both boxes are never checked at the same
        // time.
        binding?.cbSelectInvalid?.let { it.isChecked = !it.isChecked }
        var selCount = 0
        if (!datas.isNullOrEmpty()) {
            for (info in datas) {
                info.checked = binding?.cbSelectInvalid?.isChecked == true && info.validState == 0
                if (info.checked) {
                    selCount++
                }
            }
        }
        binding?.tvCount?.text = getString(R.string.room_music_selected_count, selCount)
        adapter.notifyDataSetChanged()
    }

    /**
     * The label follows the checkbox state read back after it is set. These labels are literal
     * text, whereas hideEditBar restores the label from a string resource.
     */
    private fun setSelectAllChecked(checked: Boolean) {
        binding?.cbSelectAll?.let { it.isChecked = checked }
        val isSelected = binding?.cbSelectAll?.isChecked == true
        if (isSelected) {
            binding?.tvSelectAll?.let { it.text = "取消全选" }
        } else {
            binding?.tvSelectAll?.let { it.text = "全选" }
        }
    }

    /**
     * Clears the invalid-only box, flips select-all, and copies its new state onto every item.
     * With 8 unchecked items, one click checks all 8 and shows 8, and the next click clears all of
     * them. The !! throws if binding or the checkbox is null.
     */
    private fun onCheckAllClick(view: View) {
        binding?.cbSelectInvalid?.let { it.isChecked = false }
        //处理全选框
        val _checked = binding?.cbSelectAll?.isChecked!!
        setSelectAllChecked(!_checked)
        var selCount = 0
        val datas = viewModel.musicList().value
        if (!datas.isNullOrEmpty()) {
            for (info in datas) {
                info.checked = binding?.cbSelectAll?.isChecked == true
                if (info.checked) {
                    selCount++
                }
            }
        }
        binding?.tvCount?.text = getString(R.string.room_music_selected_count, selCount)
        adapter.notifyDataSetChanged()
    }

    /**
     * 是否有失效歌曲
     */
    private fun hasInvalidMusic(datas: List<RoomMusicInfo>?): Boolean {
        // Returns true at the first item whose validState is 0. A null or empty list returns
        // false.
        if (datas != null) {
            for (info in datas) {
                if (info.validState == 0) {
                    return true
                }
            }
        }
        return false
    }

    private fun onEditClick(view: View?) {
        // A null room info or a null playmate skips that check, so the toggle still happens.
        val roomInfo: RoomInfo? = WeApplicationContext.getInstance().roomManager.getRoomInfo()
        if (roomInfo != null && !roomInfo.isMaster() && !roomInfo.isAdmin()) {
            AppCommonUtils.showToastRes(R.string.room_music_no_permission)
            return
        }
        val playmate: RoomInfoPlaymate? = WeApplicationContext.getInstance().roomManager.playmateInfo
        if (playmate != null && !playmate.isMaster()) {
            AppCommonUtils.showToastRes(R.string.tips_only_admin_mange_music)
            return
        }

        // Toggles edit mode. A value of true becomes false and false becomes true, while a null
        // value becomes false because null == false is false. The editMode observer then shows or
        // hides the bar.
        viewModel.editMode().value = viewModel.editMode().value == false
    }

    /**
     * Runs from the editMode observer. The counter switches to a selected count of 0 as the bar
     * appears.
     */
    private fun showEditBar() {
        binding?.tvEdit?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding?.tvEdit?.setText(R.string.room_music_edit_done)
        binding?.tvCount?.text = getString(R.string.room_music_selected_count, 0)
        binding?.btnDelete?.visibility = View.VISIBLE
        binding?.layoutEditBar?.visibility = View.VISIBLE
        viewModel.resetChecked()
    }

    /**
     * Falls back to a total of 0 while totalCount has no value. Both checkboxes and the select-all
     * label are reset, so the next edit session starts with nothing selected.
     */
    private fun hideEditBar() {
        binding?.tvEdit?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.room_music_ic_edit, 0, 0, 0)
        binding?.tvEdit?.setText(R.string.room_music_edit)
        binding?.tvCount?.text = getString(R.string.room_music_total_count, viewModel.totalCount().value ?: 0)
        binding?.btnDelete?.visibility = View.GONE
        binding?.layoutEditBar?.visibility = View.GONE
        binding?.cbSelectAll?.isChecked = false
        binding?.cbSelectInvalid?.isChecked = false
        binding?.tvSelectAll?.setText(R.string.room_music_select_all)
        viewModel.resetChecked()
    }

    private fun onConfirmDeleteClick(view: View) {
        // An empty or null result means nothing is selected, and the user gets a toast instead of
        // the dialog.
        val shareId = viewModel.selectedShareIds()
        if (shareId.isNullOrEmpty()) {
            AppCommonUtils.showToast("请选择歌曲~")
            return
        }

        showDeleteConfirm(shareId)
    }

    private fun bindClickListeners() {
        binding?.btnDelete?.setOnClickListener { onConfirmDeleteClick(it) }
        binding?.tvEdit?.setOnClickListener { onEditClick(it) }
        binding?.layoutSelectAll?.setOnClickListener { onCheckAllClick(it) }
        binding?.layoutSelectInvalid?.setOnClickListener { onCheckValidClick(it) }
        binding?.btnAddPlaylist?.setOnClickListener { onPlaylistClick(it) }
        binding?.btnAction?.setOnClickListener { onActionClick(it) }
    }

    private fun observeViewModel() {
        viewModel.musicList().observe(this, Observer { result: List<RoomMusicInfo>? ->
            if (result != null && result.isEmpty()) {
                showExtendView("暂无好友分享歌曲给你~", 0)
            } else {
                showContentView()
            }
            if (!dataLoaded) {
                ChatMusicHelper.getInstance().loadDownloadStates()
                dataLoaded = true
            }
            // In edit mode the counter shows the selected count rather than the total.
            if (viewModel.editMode().value == true) {
                binding?.tvCount?.text = getString(R.string.room_music_selected_count, viewModel.selectedCount())
            }
            adapter.notifyDataSetChanged()
        })
        // The total is written only when editMode is explicitly false. The edit button is hidden
        // whenever the count is 0 or less, so an empty list cannot enter edit mode from here.
        viewModel.totalCount().observe(this, Observer {count ->
            if (viewModel.editMode().value == false) {
                binding?.tvCount?.text = getString(R.string.room_music_total_count, count)
            }
            if (count <= 0) {
                binding?.tvEdit?.visibility = View.GONE
            } else {
                binding?.tvEdit?.visibility = View.VISIBLE
            }
        })
        viewModel.editMode().observe(this, Observer { editMode ->
            if (editMode) {
                showEditBar()
            } else {
                hideEditBar()
            }
        })
        viewModel.itemChecked().observe(this, Observer {
            binding?.tvCount?.text = getString(R.string.room_music_selected_count, viewModel.selectedCount())
            // Re-assigning the same value re-emits musicList, so its observer redraws the rows and
            // refreshes the selected counter.
            viewModel.musicList().value = viewModel.musicList().value
        })
        // Items are matched by refMid and receive state, progress, mid and uid. Another item can
        // also change: when the incoming state is 5 and playMode() is 1, any other item at state 5
        // drops to 4. For example, if item A is at 5 and an event for B arrives with state 5, then
        // B becomes 5 and A becomes 4.
        viewModel.musicState().observe(this, Observer { musicState ->
            if (musicState != null) {
                val items = adapter.currentList
                val curPlayId = musicState.refMid

                for (info in items) {
                    if (info.refMid == curPlayId) {
                        info.state = musicState.state
                        info.downloadProgress = musicState.downloadProgress
                        info.mid = musicState.mid
                        info.uid = musicState.uid
                    } else if (musicState.state == 5 &&
                            viewModel.playMode() == 1 &&
                                info.state == 5) {
                        info.state = 4
                    }
                }
                adapter.notifyDataSetChanged()
            }
        })
        viewModel.deleteRequest().observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            // A single-item delete request goes through the same confirmation as a multi-selection
            // delete, using that item's shareId.
            showDeleteConfirm(it.shareId.toString())
        })
        // An external bus event leaves edit mode. The editMode observer then hides the bar and
        // resets the checkboxes.
        LiveDataBus.BusHolder.getInstance().with<Boolean>("musicResetMulChoice")
            .observe(this, Observer { _ ->
                if (viewModel.editMode().value == true) {
                    viewModel.editMode().value = false
                }
            })
    }

    /**
     * The dialog's styling and cancel button are set only on first creation. Later calls just
     * dismiss a dialog that is currently showing.
     */
    private fun initDialog() {
        if (alertDialog == null) {
            alertDialog = WeAlertDialog(this, false)
            alertDialog?.setBgResId(R.drawable.room_music_dialog_bg)
            alertDialog?.setTitleColor(ContextCompat.getColor(context,
                R.color.room_music_dialog_title
            ))
            alertDialog?.setContentColor(ContextCompat.getColor(context,
                R.color.room_music_dialog_content
            ))
            alertDialog?.setLeftBgResId(R.drawable.room_music_dialog_left_btn_bg)
            alertDialog?.setLeftButton(getString(R.string.room_music_cancel)) { v -> onDialogCancelClick(v) }
            alertDialog?.setRightBgResId(R.drawable.room_music_dialog_right_btn_bg)
        }
        if (alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
        }
    }

    private fun onBackClick(view: View?) {
        onBack()
    }

    private fun onRefreshLoad(refreshLayout: RefreshLayout) {
        viewModel.loadPage(1)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadPage(viewModel.currentPage() + 1)
    }

    /**
     * Leaves edit mode before reloading page 1, so selections made on the old list do not carry
     * over.
     */
    private fun reloadAfterRefresh(extras: Bundle?) {
        if (!isSameGroupBundle(extras)) {
            return
        }
        viewModel.editMode().value = false
        viewModel.loadPage(1)
    }

    private fun onDialogCancelClick(view: View?) {
        alertDialog?.dismiss()
    }

    /**
     * The matching item is set to state 5. Any other item already at 5 drops to 4 if its local
     * path exists or ChatMusicHelper reports its url as downloaded, and to 1 otherwise. For
     * example, with A at 5 and no local copy, a play event for B gives B 5 and A 1.
     */
    private fun onMusicPlay(extras: Bundle?) {
        if (!isSameGroupBundle(extras)) {
            return
        }
        val musicInfo = extras?.getSerializable("ROOM_MUSIC_PLAY") as RoomMusicPlayInfo? ?: return

        val items = adapter.currentList
        val curPlayId = musicInfo.refMid
        for (i in items.indices) {
            val item = items[i]
            if (item.refMid == curPlayId) {
                item.state = 5
            } else if (item.state == 5) {
                if (!TextUtils.isEmpty(item.path) && File(item.path).exists()
                    || ChatMusicHelper.getInstance().isDownloaded(item.url)) { //本地文件存在或已缓存
                    item.state = 4
                } else {
                    item.state = 1
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Only the matching item changes. It becomes 4 when a local or cached copy exists and 1
     * otherwise, using the same test as onMusicPlay.
     */
    private fun onMusicPause(extras: Bundle?) {
        if (!isSameGroupBundle(extras)) {
            return
        }
        val musicInfo = extras?.getSerializable("ROOM_MUSIC_PAUSE") as RoomMusicPlayInfo? ?: return

        val items = adapter.currentList
        val curPlayId = musicInfo.refMid
        for (item in items) {
            if (item.refMid == curPlayId) {
                if (!TextUtils.isEmpty(item.path) && File(item.path).exists()
                    || ChatMusicHelper.getInstance().isDownloaded(item.url)) { //本地文件存在或已缓存
                    item.state = 4
                } else {
                    item.state = 1
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Clears ChatMusicHelper's data but leaves the item states in the list unchanged.
     */
    private fun onMusicRemoveAll(extras: Bundle?) {
        if (!isSameGroupBundle(extras)) {
            return
        }
        Log.v("cxj", "receiveMusicRemoveAll")
        ChatMusicHelper.getInstance().clearAll()
    }

    /**
     * Accepts an event only if there are extras, the view model has a group id, chatType is 4 or
     * 5, and group_id equals that id. A missing chatType reads as 0 and is rejected.
     */
    private fun isSameGroupBundle(extras: Bundle?): Boolean {
        if (extras == null || viewModel.groupId() == null) {
            return false
        }
        val chatType = extras.getInt("chatType")
        if (chatType != 4 && chatType != 5) {
            return false
        }
        val groupId = extras.getString("group_id", "")
        return TextUtils.equals(viewModel.groupId(), groupId)
    }

    inner class InnerReceiver : BroadcastReceiver() {
        /**
         * Broadcasts arriving while the activity is finishing are dropped, as is any intent
         * without an action.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (isFinishing) {
                return
            }
            val action = intent.action
            val extras = intent.extras
            if (action != null)
            when (action) {
                "ROOM_MUSIC_PLAY" -> onMusicPlay(extras)
                "ROOM_MUSIC_REMOVE_PLAYING" -> onMusicRemoveAll(extras)
                "ROOM_MUSIC_REFRESH" ->  reloadAfterRefresh(extras)
                "ROOM_MUSIC_PAUSE" -> onMusicPause(extras)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_room_music_friend_share_list

    /**
     * Unregisters the receiver only if it was created, then releases ChatMusicHelper.
     */
    override fun releaseResources() {
        val bm = LocalBroadcastManager.getInstance(this)
        if (receiver != null) {
            bm.unregisterReceiver(receiver!!)
        }
        ChatMusicHelper.getInstance().release()
    }

}
