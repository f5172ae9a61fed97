/*
 * Drives a room's music screen: a horizontal playlist strip, a vertical song list with an edit
 * (multi-select) mode, and a panel for the current song. RoomMusicRemover drops a song from the
 * shared companion musicList; it stops the song by broadcast if it is the current track, or
 * deletes its file when nothing plays. The activity reads and writes state through RoomMusicListVM
 * LiveData, redraws in observers, and pushes the list to ChatMusicHelper after changes. A local
 * broadcast receiver is registered in initView2 and unregistered in onDestroy. It applies play,
 * pause, refresh and clear events only when they match this room's group id.
 */
package one.room

import android.os.Bundle
import android.text.TextUtils
import java.io.File
import me.gardavo.venus.base.model.chat.RoomMusicInfo
import me.gardavo.venus.base.system.BroadcastSender
import me.gardavo.venus.module.chat.codec.MusicPlayerManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.tbruyelle.rxpermissions2.RxPermissions
import com.therouter.TheRouter
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import me.prilatec.lib.click.ClickDoubleManager
import me.venus.WeApplicationContext
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.image.ImageUtils
import me.gardavo.venus.base.model.chat.RoomMusicPlayInfo
import me.gardavo.venus.base.model.chat.RoomMusicPlaylistInfo
import me.gardavo.venus.base.model.chat.RoomMusicShare
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.LogUtil
import me.venus.base.util.PermissionUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.MusicVolumeDialog
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.module.BaseActivity
import me.venus.module.chat.helper.ChatMusicHelper
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter
import me.gardavo.venus.module.common.helper.MessageDedupHelper
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.adapter.RoomMusicListAdapter
import me.gardavo.venus.module.room.adapter.RoomMusicPlaylistHolder
import me.gardavo.venus.module.room.databinding.ActivityRoomMusicListBinding
import me.gardavo.venus.module.room.ui.widget.RoomMusicAddTypeDialog
import me.gardavo.venus.module.room.ui.widget.RoomMusicPlaylistDialog
import me.gardavo.venus.module.room.vm.RoomMusicListVM
import one.assistant.FriendSelectDialogActivity

/**
 * Usable as a plain function value. invoke forwards to removeMusic, so RoomMusicRemover(info) and
 * RoomMusicRemover.removeMusic(info) behave the same, and a null argument does nothing.
 */
object RoomMusicRemover : (RoomMusicInfo?) -> Unit {
    fun removeMusic(data: RoomMusicInfo?) {
        data?.run {
            try {
                // While the player is playing, a song whose path equals the current path is
                // stopped with a "ROOM_MUSIC_STOP" broadcast carrying that path, and its file is
                // kept. While it is not playing, a song with isLocal 0 has its file at path
                // deleted if one exists.
                if (MusicPlayerManager.getInstance().isPlaying) {
                    if (TextUtils.equals(MusicPlayerManager.getInstance().currentPath, data.path)) {
                        Bundle().apply {
                            putString("path", data.path)
                            BroadcastSender.sendBroadcast(this, "ROOM_MUSIC_STOP")
                        }
                    }
                } else {
                    if (data.isLocal == 0) {
                        val file = File(data.path)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                }
                // Walks with an explicit iterator so every entry sharing the mid is removed, not
                // just the first, without modifying the list under a for-each. Exceptions from any
                // step are printed and swallowed.
                val it: MutableIterator<RoomMusicInfo> = RoomMusicListActivity.musicList.iterator()
                while (it.hasNext()) {
                    val musicInfo = it.next()
                    if (data.mid == musicInfo.mid) {
                        it.remove()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun invoke(data: RoomMusicInfo?) {
        removeMusic(data)
    }
}

class RoomMusicListActivity : BaseMVVMDefineActivity<RoomMusicListVM, ActivityRoomMusicListBinding>() {
    private var deleteDialog: WeAlertDialog? = null
    private var volumeDialog: MusicVolumeDialog? = null
    private var listAdapter: RoomMusicListAdapter? = null
    private var addTypeDialog: RoomMusicAddTypeDialog? = null
    private var musicReceiver: InnerReceiver? = null
    private var titleBar: TitleBarHelper? = null
    private var rotateAnimation: Animation? = null
    /**
     * Built on first access, after viewModel and appVM exist. It backs playlistAdapter for the
     * horizontal playlist strip.
     */
    private val adapterLazy = lazy {
        DataBindingRVAdapter<RoomMusicPlaylistInfo, BaseAdapterHolder<ItemType, ViewDataBinding>>(
            DiffCallback(), appVM, viewModel
        )
    }
    private val playlistAdapter
        get() = adapterLazy.value

    /**
     * Main-looper handler used only to delay scrollRunnable. releaseResources removes all of its
     * callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val scrollRunnable = Runnable { scrollToPlaying() }


    /**
     * 下载
     */
    private fun downloadMusic(info: RoomMusicInfo) {
        // Requests storage permissions. Only on a grant are the directories created and the
        // download manager initialised before the ViewModel starts the download; otherwise a toast
        // is shown and nothing downloads.
        val permissions = PermissionUtil.storagePermissions()
        runRequestPermission(BaseActivity.PermissionCallback { permission ->
            if (permission != null && permission.granted) {
                ImageUtils.createDirs()
                WeApplicationContext.getInstance().downloadManager.init()
                viewModel.downloadMusic(info)
            } else {
                LogUtil.d("music", "music download runRequestPermission fail")
                AppCommonUtils.showToast("操作失败")
            }
        }, *permissions)
    }

    /**
     * 同步歌单
     */
    private fun onSyncClick(view: View) {
        // The checks run in order: at least one checked song, no more than 200, and none with
        // validState 0 or isLocal above 0. Only then does the playlist dialog open with the count.
        // For example, 201 checked songs stop at the second check even if all of them are valid.
        var mids = viewModel.getCheckedMusicList()
        if (mids.isEmpty()) {
            AppCommonUtils.showToast("请至少选择1首歌曲~")
            return
        }

        if (mids.size > 200) {
            AppCommonUtils.showToast("最多一次同步200首歌曲哦~")
            return
        }

        if (containsInvalidItem(mids)) {
            AppCommonUtils.showToast("失效或本地歌曲无法进行此项操作")
            return
        }

        showPlaylistDialog(mids.size)
    }

    /**
     * 添加或分享
     */
    private fun onShareClick(v: View) {
        // Adding or sharing needs isValidClick to pass and the ViewModel to report the user as on
        // the mic.
        if (!DensityUtil.isValidClick(v))
            return


        if (!viewModel.isOnMic()) {
            AppCommonUtils.showToast("上麦才能分享和添加音乐哦~")
            return
        }
        showAddMusicDialog()
    }

    private fun showAddMusicDialog() {
        addTypeDialog = RoomMusicAddTypeDialog()
        addTypeDialog?.setCanManage(viewModel.canManage())
        // A missing musicExtra value reaches the dialog as 0 for showAddMusic.
        addTypeDialog?.setShowAddMusic(viewModel.musicExtra().value?.showAddMusic ?: 0)
        addTypeDialog?.setGroupId(viewModel.groupId())
        addTypeDialog?.setPlaylistInfo(viewModel.playlistInfo())
        addTypeDialog?.show(supportFragmentManager, RoomMusicAddTypeDialog::class.simpleName)
    }

    /**
     * 勾选全部失效的歌曲
     */
    private fun onToggleAllClick(v: View) {
        // allItemsValid is true when at least one song has validState 0, so this toast shows when
        // there is none. Otherwise select-all is cleared and the invalid checkbox flips. Each song
        // is then checked only if the box is now on and its validState is 0, so turning the box
        // off unchecks every song.
        if (!allItemsValid()) {
            AppCommonUtils.showToast("暂无失效的歌曲~")
            return
        }

        setSelectAllChecked(false)
        binding?.cbSelectInvalid?.apply { isChecked = !isChecked }
        viewModel.musicListData().value?.forEach {
            it.checked = binding?.cbSelectInvalid?.isChecked == true && it.validState == 0
        }
        listAdapter?.notifyDataSetChanged()
    }

    /**
     * 选择全部
     */
    private fun onSelectAllClick(v: View) {
        // Select-all and select-invalid exclude each other: the invalid box is cleared first, then
        // select-all flips and every song takes its new value.
        binding?.cbSelectInvalid?.isChecked = false
        val newState = !(binding?.cbSelectAll?.isChecked!!)
        setSelectAllChecked(newState)

        viewModel.musicListData().value?.forEach {
            it.checked = binding?.cbSelectAll?.isChecked == true
        }
        listAdapter?.notifyDataSetChanged()
    }

    /**
     * Sets the checkbox, then picks the label from the box's resulting state.
     */
    private fun setSelectAllChecked(isChecked: Boolean) {
        binding?.cbSelectAll?.isChecked = isChecked
        if (binding?.cbSelectAll?.isChecked == true) {
            binding?.tvSelectAll?.text = "取消全选"
        } else {
            binding?.tvSelectAll?.text = "全选"
        }
    }

    /**
     * Returns false for a null or empty list, and true as soon as one song is unchecked.
     */
    private fun hasUncheckedItems(): Boolean {
        val list = viewModel.musicListData().value
        if (list.isNullOrEmpty()) {
            return false
        }

        list.forEach {
            if (!it.checked) {
                return true
            }
        }
        return false
    }

    /**
     * A null list gives false. A song counts as unusable for sync or share when validState is 0 or
     * isLocal is above 0.
     */
    private fun containsInvalidItem(mids: List<RoomMusicInfo>?): Boolean {
        val hasInvalid = mids?.any { it.validState == 0 || it.isLocal > 0 }
        return hasInvalid == true
    }

    private fun allItemsValid(): Boolean {
        val hasValid = viewModel.musicListData().value?.any { it.validState == 0 }
        return hasValid == true
    }

    /**
     * Mirror of hasUncheckedItems, except that a null or empty list counts as all checked. For
     * example, [] gives true here but false there.
     */
    private fun areAllChecked(): Boolean {
        val list = viewModel.musicListData().value
        if (list.isNullOrEmpty()) {
            return true
        }

        list.forEach {
            if (!it.checked) {
                return false
            }
        }
        return true
    }

    private fun showEmptyView() {
        binding?.tvEmpty?.visibility = View.VISIBLE
        // Shows one message for playlist id 0 and another for any other id.
        binding?.tvEmpty?.text = if (viewModel.currentPlaylistId() == 0) "房间还没有歌曲哦~" else "歌单还没有歌曲哦~"
    }

    private fun hideEmptyView() {
        binding?.tvEmpty?.visibility = View.GONE
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // Registers the two scroll views as ignored ids with ClickDoubleManager. The shared
        // ChatMusicHelper is reset and its listener cleared before this screen starts feeding it
        // songs.
        ClickDoubleManager.addIgnoreId(R.id.layScrollView)
        ClickDoubleManager.addIgnoreId(R.id.layScrollViewContext)
        ChatMusicHelper.getInstance().reset()
        ChatMusicHelper.getInstance().setListener(null)

        // 初始化标题
        initTitleBar()

        registerMusicReceiver()
        // 初始化列表
        initRecyclerView()
        initPlaylistView()

        // 设置点击监听
        setupClickListeners()

        // 观察ViewModel数据
        observeViewModel()

        // 消费点击事件，防止穿透到下层 view
        binding?.layEdit?.setOnClickListener {}

        // Loaded once and reused by refreshCurrentMusicView. The linear interpolator keeps the
        // avatar spin at a constant speed.
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.ani_room_music_list)
        rotateAnimation?.interpolator = LinearInterpolator()
        // Starts the first load once the lists, listeners and observers are in place.
        viewModel.loadData()
    }

    private fun initPlaylistView() {
        // A horizontal strip with a transparent dp_13 divider. The ViewModel's current playlists
        // list is handed over once; the playlists observer later only notifies the adapter.
        playlistAdapter.addItemType(ItemType.ItemTypeBinding(RoomMusicPlaylistHolder.layoutId(), RoomMusicPlaylistHolder::class.java))
        val lm = LinearLayoutCatchManager(getContext())
        lm.orientation = LinearLayoutManager.HORIZONTAL
        val itemDecoration = WeDividerItemDecoration(resources, android.R.color.transparent, R.dimen.dp_13, 0)
        binding?.rvPlaylist?.layoutManager = lm
        binding?.rvPlaylist?.addItemDecoration(itemDecoration)
        binding?.rvPlaylist?.adapter = playlistAdapter
        playlistAdapter.submitList(viewModel.playlists().value)
    }

    private fun initTitleBar() {
        titleBar = TitleBarHelper(findViewById(R.id.titleBar))
        titleBar?.setTitle("歌曲列表")
        titleBar?.setOnBackClickListener {
            onBack()
        }

        // The right title button exists only for managers and opens the same add/share flow as
        // onShareClick.
        if (viewModel.canManage()) {
            titleBar?.setRightText("添加")
            titleBar?.tvRight?.setBackgroundResource(R.drawable.draw_blue_border_corner16)
            titleBar?.tvRight?.textSize = 12.0f
            titleBar?.tvRight?.setPadding(
                DensityUtil.dp2px(14.0f),
                DensityUtil.dp2px(5.0f),
                DensityUtil.dp2px(14.0f),
                DensityUtil.dp2px(5.0f)
            )
            titleBar?.tvRight?.setOnClickListener {
                onShareClick(it)
            }
        }
    }

    /**
     * Position 0 is skipped because the strip starts there. This also runs from the handler 100 ms
     * after a playlists update.
     */
    private fun scrollToPlaying() {
        val curr = viewModel.playingPlaylistPosition()
        if (curr > 0) {
            binding?.rvPlaylist?.scrollToPosition(curr)
        }
    }

    private fun setupClickListeners() {
        binding?.tvManage?.setOnClickListener { onPlayClick(it) }
        binding?.tvDelete?.setOnClickListener { onDeleteSelectedClick(it) }      // 删除
        binding?.ivPlayMode?.setOnClickListener { onPlayModeClick(it) }          // 播放模式
        binding?.btnVolume?.setOnClickListener { onVolumeClick(it) }             // 音量
        binding?.ivPlay?.setOnClickListener { onPlayCurrentClick(it) }

        binding?.btnAddToPlaylist?.setOnClickListener { onAddToPlaylistClick(it) }
        binding?.btnClearAll?.setOnClickListener { onClearAllClick(it) }
        binding?.ivAvatar?.setOnClickListener { onUserInfoClick(it) }            // 用户信息

        binding?.btnSelectAll?.setOnClickListener { onSelectAllClick(it) }       // 全选
        binding?.btnSelectInvalid?.setOnClickListener { onToggleAllClick(it) }
        binding?.btnSync?.setOnClickListener { onSyncClick(it) }                 // 同步
        binding?.btnShare?.setOnClickListener { onShareSelectedClick(it) }       // 分享（选中）

    }

    private fun onClearAllClick(v: View) {
        if (viewModel.musicListData().value.isNullOrEmpty()) {
            AppCommonUtils.showToast(getString(R.string.room_music_list_empty))
            return
        }

        viewModel.clearAll()
    }

    private fun onPlayClick(v: View) {
        val roomInfo = viewModel.roomInfo()
        // Blocks room users who are neither master nor admin, and in the mic-based context anyone
        // who is not its master. When both infos are null, the edit toggle goes ahead.
        if (roomInfo != null && !roomInfo.isMaster && !roomInfo.isAdmin) {
            AppCommonUtils.showToastRes(R.string.room_can_only_master_manage_music)
            return
        }
        val micInfo = viewModel.playmateInfo()
        if (micInfo != null && !micInfo.isMaster) {
            AppCommonUtils.showToastRes(R.string.lock_mic_can_not_music)
            return
        }

        if (listAdapter?.isEditMode() == true) {
            exitEditMode()
        } else {
            enterEditMode()
        }
    }

    private fun onAddToPlaylistClick(view: View) {
        // Adding to a playlist needs a non-empty song list; the ViewModel picks what to add.
        var mids = viewModel.musicListData().value
        if (mids.isNullOrEmpty()) {
            AppCommonUtils.showToast(getString(R.string.room_music_list_empty))
            return
        }

        viewModel.addToPlaylist()
    }

    private fun onPlayCurrentClick(view: View) {
        var mids = viewModel.musicListData().value
        if (mids.isNullOrEmpty()) {
            AppCommonUtils.showToast(getString(R.string.room_music_list_empty))
            return
        }
        // Toggles the current song using the id of the playlist it plays from, which may differ
        // from the playlist on screen.
        viewModel.playingMusic()?.let {
            playMusic(it, viewModel.playingPlaylistId())
        }
    }


    private fun onRefreshRequest() {
        viewModel.refreshMusicList()
    }

    private fun onLoadMore() {
        viewModel.loadMoreMusicList(false)
    }

    /**
     * Records the song as current first. For this user's own songs, storage permission is
     * requested and, on a grant, the toggle uses viewModel.playingMusic() as it is at that moment;
     * other users' songs toggle at once. rxPermissions is created on the first call.
     */
    private fun playMusic(info: RoomMusicInfo, index: Int) {
        viewModel.setPlayingMusic(info)
        LogUtil.d("music", "playMusic start id:${info.mid},path:${info.path},refMid:${info.refMid}")
        if (rxPermissions == null) {
            rxPermissions = RxPermissions(this)
        }

        if (info.uid == UserSessionHelper.getMyUid()) {
            rxPermissions?.run {
                val permissions = PermissionUtil.storagePermissions()
                request(*permissions).subscribe {
                    if (!it) {
                        AppCommonUtils.showToast("授权失败，无法播放此音乐")
                        LogUtil.d("music", "playMusic start 授权失败，无法播放此音乐")
                        return@subscribe
                    }
                    ImageUtils.createDirs()
                    togglePlay(viewModel.playingMusic()!!, index)
                }
            }
        } else {
            togglePlay(info, index)
        }
    }

    private fun togglePlay(info: RoomMusicInfo, index: Int) {
        // Only a local song that belongs to this user and is not at isPlaying 1 has its file
        // checked; a missing file shows a toast and stops. Otherwise the state flips: isPlaying 1
        // sends -1 to playOrPause, and any other value sends 1.
        if (info.isLocal > 0 && info.isPlaying != 1) {
            if (info.uid == UserSessionHelper.getMyUid()) {
                val valid = File(info.path).exists()
                if (!valid) {
                    LogUtil.d("music", "cannot find music file:${info.path}")
                    AppCommonUtils.showToastRes(R.string.room_local_file_deleted)
                    return
                }
            }
        }

        LogUtil.d("music", "click to play/pause music, id=${info.mid}, path:${info.path}, ing=${info.isPlaying}")
        viewModel.playOrPause(if (info.isPlaying == 1) -1 else 1, info.uid, info.mid, index)
    }

    private fun onUserInfoClick(view: View) {
        // With no current song, the user page gets uid 0 and a null nickname.
        TheRouter.build("/user/info")
            .withInt("uid", viewModel.playingMusic()?.uid ?: 0)
            .withString("nickname", viewModel.playingMusic()?.nickname)
            .navigation()
    }

    private fun onVolumeClick(v: View) {
        val volume = viewModel.musicExtra().value?.volume
        showVolumeDialog(volume)
    }

    private fun showVolumeDialog(position: Int?) {
        // A null volume opens the dialog at 0. The chosen progress goes straight to setVolume, and
        // the volumeData observer later broadcasts the result.
        volumeDialog = MusicVolumeDialog(this, position ?: 0)
        volumeDialog?.setOnClickCallbcakVolumeListener { progress: Int ->
            onVolumeSelectedAt(progress)
        }
        volumeDialog?.show()
    }

    private fun onVolumeSelectedAt(position: Int) {
        viewModel.setVolume(position)
    }

    private fun showPlaylistDialog(count: Int) {
        RoomMusicPlaylistDialog().apply {
            // Hands the dialog the checked mid string, their count and the group id, with source
            // fixed at 1.
            setMids(viewModel.checkedMids())
            setCount(count)
            setGroupId(viewModel.groupId())
            setSource(1)
        }.show(supportFragmentManager, RoomMusicPlaylistDialog::class.simpleName)
    }

    /**
     * Accepts only a non-null bundle whose chatType is 4 or 5 and whose group_id equals this
     * room's, with a missing group_id read as an empty string. For example, chatType 4 with
     * another room's group id is rejected.
     */
    private fun isRoomMusicBundle(bundle: Bundle?): Boolean {
        if (bundle == null) return false

        val chatType = bundle.getInt("chatType")
        if (chatType != 4 && chatType != 5) return false

        val groupId = bundle.getString("group_id", "")
        return TextUtils.equals(viewModel.groupId(), groupId)
    }

    private fun refreshCurrentMusicView() {
        // The current-song panel shows whenever a song is set; the play controls show only to
        // managers.
        binding?.layCurrentMusic?.visibility = if (viewModel.playingMusic() != null) View.VISIBLE else View.GONE
        binding?.layPlayControl?.visibility = if (viewModel.canManage()) View.VISIBLE else View.GONE
        if (viewModel.playingMusic() == null) {
            binding?.tvMusicName?.text = getString(R.string.reo_no_music_play)
            binding?.tvMusicDesc?.text = getString(R.string.reo_musick_state_description, getString(R.string.reo_no_music_play))
            binding?.ivAvatar?.setImageResource(R.drawable.demo_default_avatar)
        } else {
            binding?.tvMusicName?.text = viewModel.playingMusic()?.name
            binding?.tvMusicDesc?.text = getString(R.string.reo_musick_state_description, viewModel.playingMusic()?.nickname)
            ImageLoader.loadImage(binding?.ivAvatar, viewModel.playingMusic()?.headImgIconUrl, R.drawable.demo_default_avatar)
        }

        // The avatar spins only while the song has isPlaying 1 and a non-empty avatar url. The
        // play button shows the suspend image while playing and the play image otherwise.
        if (viewModel.playingMusic()?.isPlaying == 1) {
            if (!TextUtils.isEmpty(viewModel.playingMusic()?.headImgIconUrl)) {
                binding?.ivAvatar?.startAnimation(rotateAnimation)
            } else {
                binding?.ivAvatar?.clearAnimation()
            }
            binding?.ivPlay?.setImageResource(R.drawable.iamge_room_music_list_suspend)
        } else {
            binding?.ivAvatar?.clearAnimation()

            binding?.ivPlay?.setImageResource(R.drawable.iamge_room_music_list_play)
        }
    }

    private fun refreshPlayUi() {
        binding?.tvManage?.visibility = if (viewModel.canManage()) View.VISIBLE else View.INVISIBLE
        refreshCurrentMusicView()
        setPlayModeIcon(viewModel.musicExtra().value?.playModel ?: 0)
    }

    private fun setPlayModeIcon(model: Int) {
        // Modes 1, 2 and 3 map to the order, loop and shuffle icons. Any other value, including 0
        // from a missing musicExtra, shows the loop icon.
        val newModel = when (model) {
            1 -> R.drawable.ici_music_list_mode_order
            2 -> R.drawable.ici_music_list_mode_loop
            3 -> R.drawable.ici_music_list_mode_shuffle
            else -> R.drawable.ici_music_list_mode_loop
        }

        binding?.ivPlayMode?.setImageResource(newModel)
    }

    /**
     * Applies a pause locally. A null or empty list returns early and leaves the current song
     * untouched. Otherwise the current song and the first song with this mid get isPlaying 2. For
     * that song, state 5 becomes 4 if its file exists or its url is cached, else 1.
     * ChatMusicHelper and the adapter then receive the updated list.
     */
    private fun pauseMusicById(mid: Int) {
        val list = viewModel.musicListData().value

        if (list.isNullOrEmpty()) {
            return
        }

        LogUtil.d("music", "pauseMusic")
        // 停止正播放的音乐
        viewModel.playingMusic()?.let {
            it.isPlaying = 2
        }

        list.firstOrNull { it.mid == mid }?.let {
            it.isPlaying = 2
            if (it.state == 5) {
                if (!TextUtils.isEmpty(it.path) && File(it.path).exists()
                        || ChatMusicHelper.getInstance().isCached(it.url)
                ) {
                    it.state = 4
                } else {
                    it.state = 1
                }
            }
        }
        ChatMusicHelper.getInstance().setMusicList(viewModel.musicListData().value)

        binding?.ivAvatar?.clearAnimation()
        binding?.ivPlay?.setImageResource(R.drawable.iamge_room_music_list_play)
        listAdapter?.setData(viewModel.musicListData().value)
    }

    private fun observeViewModel() {
        // 观察当前播放
        viewModel.musicExtra().observe(this) { status ->
            if (status == null) {
                // A null musicExtra clears the current song and hides its panel, leaving the rest
                // of the UI as it is.
                viewModel.setPlayingMusic(null)
                binding?.layCurrentMusic?.visibility = View.GONE
                return@observe
            }

            LogUtil.d("music", "music list return volume:${status.volume}")

            // The shared musicList is emptied here, and only the musicListData observer refills
            // it. Volume falls back to 50 when status has none. The current song comes from the
            // room info, or else from the mic info.
            musicList.clear()
            if (viewModel.roomInfo() != null) {
                viewModel.roomInfo()?.volume = status.volume ?: 50
                viewModel.setPlayingMusic(viewModel.roomInfo()?.music)
            } else if (viewModel.playmateInfo() != null) {
                viewModel.playmateInfo()?.volume = status.volume ?: 50
                viewModel.setPlayingMusic(viewModel.playmateInfo()?.music)
            }

            refreshPlayUi()
            // A new status leaves edit mode, which also clears every check.
            if (listAdapter?.isEditMode() == true) {
                exitEditMode()
            }
        }

        // 观察歌单列表
        viewModel.playlists().observe(this) {
            playlistAdapter.notifyDataSetChanged()
            // After notifying the adapter, a current playlist id above 2 posts scrollRunnable to
            // run 100 ms later.
            if (viewModel.currentPlaylistId() > 2)
                handler.postDelayed(scrollRunnable, 100)
        }

        // 观察歌曲列表
        viewModel.musicListData().observe(this) { list ->
            if (list == null) {
                return@observe
            }
            listAdapter?.setData(list)
            // An empty list hides the manage button, shows the empty text and leaves edit mode. A
            // non-empty list shows the manage button only to managers.
            if (list.isEmpty()) {
                binding?.tvManage?.visibility = View.INVISIBLE
                showEmptyView()
                exitEditMode()
            } else {
                binding?.tvManage?.visibility = if (viewModel.canManage()) View.VISIBLE else View.INVISIBLE
                hideEmptyView()
            }

            // 添加自己的音乐到 list
            musicList.clear()
            list.forEach {
                if (it.uid == UserSessionHelper.getMyUid()) {
                    musicList.add(it)
                }
            }

            ChatMusicHelper.getInstance().setMusicList(list)
        }

        // 观察播放模式
        viewModel.playModeData().observe(this) { model ->
            viewModel.musicExtra().value?.playModel = model
            setPlayModeIcon(model)
        }

        // 观察音量
        viewModel.volumeData().observe(this) { volume ->
            viewModel.musicExtra().value?.volume = volume

            // Each volume change is broadcast with the group id and chatType 4, the same fields
            // isRoomMusicBundle checks on incoming events.
            val bundle = Bundle()
            bundle.putInt("ROOM_MUSIC_VOLUME", volume)
            bundle.putString("group_id", viewModel.groupId())
            bundle.putInt("chatType", 4)
            BroadcastSender.send(bundle, "ROOM_MUSIC_VOLUME")
            LogUtil.d("music", "volumeSuc $volume")
        }

        // 观察播放状态
        viewModel.playStateData().observe(this) { state ->
            binding?.ivPlay?.setImageResource(
                if (state == 1) R.drawable.iamge_room_music_list_suspend else R.drawable.iamge_room_music_list_play
            )

            // 暂停
            if (state != 1) {
                // Any state other than 1 runs a local pause for the current song. A missing song
                // uses mid 0, which matches no entry unless a song has mid 0.
                pauseMusicById(viewModel.playingMusic()?.mid ?: 0)
            }
        }

        viewModel.playStartData().observe(this) {
            if (it == true) {
                binding?.ivPlay?.setImageResource(R.drawable.iamge_room_music_list_suspend)
            }
        }

        viewModel.playResumeData().observe(this) {
            if (it == true) {
                binding?.ivPlay?.setImageResource(R.drawable.iamge_room_music_list_suspend)
            }
        }

        // 观察收藏结果
        viewModel.collectResultData().observe(this) { music ->
            if (music == null) {
                return@observe
            }
            val mids = viewModel.musicListData().value

            if (mids.isNullOrEmpty()) {
                return@observe
            }

            // Matches by refMid. When nothing matches, index is -1 and notifyItemChangedAt ignores
            // it.
            val index = mids.indexOfFirst { it.refMid == music.refMid }
            if (index != -1) {
                mids[index].collectState = 1
            }
            notifyItemChangedAt(index)
        }

        viewModel.exitEditModeData().observe(this) {
            if (it == true) {
                exitEditMode()
            }
        }

        viewModel.tipData().observe(this) { }

        viewModel.downloadStateData().observe(this) { info ->
            val mids = listAdapter?.data
            // Reads the adapter's own data rather than the LiveData. The song whose refMid matches
            // takes the download's state, progress, mid, path and uid. When the incoming state is
            // 5 and playStateData is 1, every other song in state 5 drops to 4, so only the
            // matched song keeps 5.
            if (mids.isNullOrEmpty() || info == null) {
                return@observe
            }

            mids.forEach {
                if (it.refMid == info.refMid) {
                    it.state = info.state
                    it.downloadProgress = info.downloadProgress
                    it.mid = info.mid
                    it.path = info.path
                    it.uid = info.uid
                } else {
                    if (info.state == 5) {
                        var isPlaying = viewModel.playStateData().value
                        if (isPlaying == 1) {
                            if (it.state == 5) {
                                it.state = 4
                            }
                        }
                    }
                }
            }
            listAdapter?.notifyDataSetChanged()
        }

        // Any event on the musicResetMulChoice bus channel leaves edit mode.
        LiveDataBus.getInstance().with<Any>("musicResetMulChoice").observe(this) {
            if (listAdapter?.isEditMode() == true) {
                exitEditMode()
            }
        }
    }

    /**
     * After confirmation, the whole mid string is deleted at once; the title is formatted with the
     * song count.
     */
    private fun showDeleteAllDialog(mids: String, count: Int) {
        toggleDeleteDialog()
        val title = getString(R.string.room_music_delete_dialog_title, count)
        deleteDialog?.setTitle(title)
        deleteDialog?.setContent("若是删除，其他歌单中的该歌曲也会被删除哦~")
        deleteDialog?.setRightButton("删除") { dialog: View -> onDeleteAllConfirm(mids, dialog) }
        deleteDialog?.show()
    }

    /**
     * Builds the shared dialog and its cancel button once, and dismisses it if it is showing.
     * Callers then set a fresh title, content and right button, which is replaced on every use.
     */
    private fun toggleDeleteDialog() {
        if (null == deleteDialog) {
            deleteDialog = WeAlertDialog(this, false)
            deleteDialog?.setBgResId(R.drawable.draw_bg_radius_10_white)
            deleteDialog?.setTitleColor(ContextCompat.getColor(getContext(), R.color.color_dialog_title))
            deleteDialog?.setContentColor(ContextCompat.getColor(getContext(), R.color.color_dialog_content))
            deleteDialog?.setLeftBgResId(R.drawable.draw_blue_border_corner16)
            deleteDialog?.setLeftButton(getString(R.string.room_music_cancel)) { onDeleteCancelClick(it) }
            deleteDialog?.setRightBgResId(R.drawable.draw_blue_solid_corner16)
        }

        if (deleteDialog?.isShowing == true) deleteDialog?.dismiss()
    }

    /**
     * Unchecks every song and redraws; a null or empty list is left alone.
     */
    private fun clearCheckedItems() {
        val list = viewModel.musicListData().value
        if (list.isNullOrEmpty()) {
            return
        }
        list.forEach {
            it.checked = false
        }
        listAdapter?.notifyDataSetChanged()
    }

    private fun onDeleteConfirmClick(info: RoomMusicInfo, view: View) {
        viewModel.deleteMusic(info)
        deleteDialog?.dismiss()
    }

    private fun onDeleteCancelClick(view: View) {
        deleteDialog?.dismiss()
    }


    /**
     * 分享勾选的音乐列表
     */
    private fun onShareSelectedClick(v: View) {
        // Runs the same order of checks as onSyncClick, but with a limit of 20; for example, 21
        // checked songs stop at the size check.
        var mids = viewModel.getCheckedMusicList()
        if (mids.isEmpty()) {
            AppCommonUtils.showToast("最少选中一首歌曲哦~")
            return
        }

        if (mids.size > 20) {
            AppCommonUtils.showToast("一次最多分享20首歌曲哦~")
            return
        }

        if (containsInvalidItem(mids)) {
            AppCommonUtils.showToast("失效或本地歌曲无法进行此项操作")
            return
        }
        val midString = viewModel.checkedMids()
        shareMusicList(midString, mids.size)
    }

    /**
     * 删除或移出勾选的歌曲
     */
    private fun onDeleteSelectedClick(v: View) {
        // With playlist id 0, the checked songs are deleted after a confirm dialog. Any other id
        // removes them from the current playlist without asking.
        val mids = viewModel.getCheckedMusicList()
        if (mids.size == 0) {
            AppCommonUtils.showToast("请选择歌曲~")
            return
        }

        val midString = viewModel.checkedMids()
        if (viewModel.currentPlaylistId() == 0) {
            showDeleteAllDialog(midString, mids.size)
        } else {
            // 从歌单中删除
            viewModel.removeFromPlaylist(midString)
        }
    }

    private fun onDeleteAllConfirm(midString: String, dialog: View) {
        viewModel.deleteMusics(midString)
        deleteDialog?.dismiss()
    }

    /**
     * Opens the friend picker with a RoomMusicShare holding the mid string and count. A single-row
     * share passes mid.toString() and 1.
     */
    private fun shareMusicList(mids: String, count: Int) {
        val shareInfo = RoomMusicShare().apply {
            this.mids = mids
            this.count = count
        }

        val intent = Intent(getContext(), FriendSelectDialogActivity::class.java).apply {
            putExtra("fromType", "fromRoomMusicShare")
            putExtra("data", shareInfo)
        }

        startActivity(intent)
    }

    /**
     * 设置播放模式
     */
    private fun onPlayModeClick(v: View) {
        val list = viewModel.musicListData().value
        if (list.isNullOrEmpty()) {
            AppCommonUtils.showToast(getString(R.string.room_music_list_empty))
            return
        }

        // Cycles 1 to 2, 2 to 3 and 3 back to 1; 0 or any other value goes to 1. The icon updates
        // when playModeData reports the new mode.
        val oldMode = viewModel.musicExtra().value?.playModel ?: 0
        val newMode = when (oldMode) {
            1 -> 2
            2 -> 3
            else -> 1
        }
        viewModel.setPlayMode(newMode)
    }

    private fun initRecyclerView() {
        listAdapter = RoomMusicListAdapter(this)
        val lm = LinearLayoutCatchManager(this)
        lm.orientation = LinearLayoutManager.VERTICAL
        val itemDecoration = WeDividerItemDecoration(resources, android.R.color.transparent, R.dimen.dp_0_5, 1)
        binding?.rvMusic?.layoutManager = lm
        binding?.rvMusic?.addItemDecoration(itemDecoration)
        binding?.rvMusic?.adapter = listAdapter
        binding?.refreshLayout?.setOnRefreshListener { onRefreshRequest() }
        binding?.refreshLayout?.setOnLoadMoreListener { onLoadMore() }

        binding?.refreshLayout?.let {
            viewModel.initRefreshViewObserver(it)
        }
        listAdapter?.setRxPermissions(rxPermissions)
        listAdapter?.setCanManage(viewModel.canManage())
        // Row child views carry their list position as the view tag; a missing or out-of-range tag
        // is ignored. Collect fires only for songs whose collectState is not 1.
        listAdapter?.setOnChildClickListener(View.OnClickListener { v ->
            var pos = v?.tag as? Int? ?: -1
            val list = viewModel.musicListData().value
            if (list.isNullOrEmpty() || pos < 0 || pos >= list.size)
                return@OnClickListener

            val info = list.get(pos)
            when (v?.id) {
                // 收藏
                R.id.ivCollect -> {
                    if (info.collectState != 1) {
                        viewModel.collectMusic(info)
                    }
                }
                // 下载歌曲
                R.id.ivDownload -> {
                    downloadMusic(info)
                }
                R.id.ivShare -> {
                    shareMusicList(info.mid.toString(), 1)
                }
            }
        })


        listAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Non-managers get a toast for any row tap. In edit mode the tap toggles that
                // song's check and keeps select-all in step: checking the last unchecked song
                // turns it on, and unchecking any song turns it off. Outside edit mode, the song
                // plays with the id of the playlist on screen.
                if (!viewModel.canManage()) {
                    AppCommonUtils.showToastRes(R.string.room_music_no_permission)
                    return
                }
                val list = viewModel.musicListData().value
                if (list.isNullOrEmpty() || position < 0)
                    return

                val info = list.get(position)
                if (listAdapter?.isEditMode() == true) {
                    // 勾选
                    info.checked = !info.checked
                    notifyItemChangedAt(position)

                    // 如果当前勾选之后是全选操作，则实现全选
                    if (info.checked && areAllChecked()) {
                        binding?.cbSelectAll?.isChecked = true
                        binding?.tvSelectAll?.setText(R.string.room_music_unselect_all)
                    } else if (!info.checked && hasUncheckedItems()) {
                        binding?.cbSelectAll?.isChecked = false
                        binding?.tvSelectAll?.setText(R.string.room_music_select_all)
                    }
                } else {
                    playMusic(info, viewModel.currentPlaylistId())
                }
            }
        })

        listAdapter?.setOnItemLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(view: View?): Boolean {
                val position = (view?.tag as? Int?) ?: -1

                // A long press opens the single-song delete dialog only for managers, outside edit
                // mode, with an in-range tag. Returning false leaves the press unconsumed.
                if (!viewModel.canManage() || position < 0 || position >= (viewModel.musicListData().value?.size ?: 0)) {
                    return false
                }

                val list = viewModel.musicListData().value
                if (list.isNullOrEmpty())
                    return false

                if (listAdapter?.isEditMode() == true) {
                    return false
                }

                showDeleteDialogAt(position)
                return true
            }
        })
    }

    /**
     * Skips -1 and positions at or beyond itemCount.
     */
    private fun notifyItemChangedAt(position: Int) {
        listAdapter?.apply {
            if ((position >= 0) && (position < itemCount))
                notifyItemChanged(position)
        }
    }

    private fun showDeleteDialogAt(position: Int) {
        val info = viewModel.musicListData().value?.get(position)

        info?.let {
            toggleDeleteDialog()
            deleteDialog?.setTitle(getString(R.string.room_enter))
            deleteDialog?.setContent("若是删除，其他歌单中的该歌曲也会被删除哦~")
            deleteDialog?.setRightButton("删除") { dialog: View -> onDeleteConfirmClick(it, dialog) }
            deleteDialog?.show()
        }
    }

    /**
     * Edit and normal mode swap the manage button's label and icon, the title bar button and the
     * edit bar; both clear every check.
     */
    private fun exitEditMode() {
        binding?.tvManage?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.room_print_play, 0, 0, 0)
        binding?.tvManage?.setText(R.string.room_music_manage)
        titleBar?.tvRight?.visibility = View.VISIBLE
        binding?.layEdit?.visibility = View.GONE
        binding?.tvDelete?.visibility = View.GONE                                                          // 删除
        binding?.cbSelectAll?.isChecked = false
        binding?.cbSelectInvalid?.isChecked = false
        binding?.tvSelectAll?.setText(R.string.room_music_select_all)

        listAdapter?.setEditMode(false)
        clearCheckedItems()
    }

    private fun enterEditMode() {
        binding?.tvManage?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding?.tvManage?.setText(R.string.room_music_done)
        titleBar?.tvRight?.visibility = View.GONE
        binding?.layEdit?.visibility = View.VISIBLE
        binding?.tvDelete?.visibility = View.VISIBLE                                      // 删除
        // The delete button says delete for playlist id 0 and remove-from-playlist otherwise,
        // matching the branch in onDeleteSelectedClick.
        binding?.tvDelete?.text = if (viewModel.currentPlaylistId() == 0) "删除" else "移出歌单"
        binding?.tvDelete?.setCompoundDrawablesWithIntrinsicBounds(if (viewModel.currentPlaylistId() == 0) R.drawable.room_music_lis_delete else R.drawable.room_music_list_remove_playlist, 0, 0, 0)

        listAdapter?.setEditMode(true)
        clearCheckedItems()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_room_music_list
    }

    override fun releaseResources() {
        // Drops any pending delayed scroll so scrollRunnable does not run after release.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        // Empties the LiveData's list in place, passes it to ChatMusicHelper and clears the
        // adapter. It then unregisters the receiver and resets ChatMusicHelper as initView2 did.
        if (viewModel.musicListData().value != null) {

            viewModel.musicListData().value?.clear()
            ChatMusicHelper.getInstance().setMusicList(viewModel.musicListData().value)
            listAdapter?.apply {
                setData(null)
                notifyDataSetChanged()
            }
        }
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        musicReceiver?.let {
            localBroadcastManager.unregisterReceiver(it)
        }
        ChatMusicHelper.getInstance().reset()
        ChatMusicHelper.getInstance().setListener(null)
        super.onDestroy()
    }

    private fun registerMusicReceiver() {
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        musicReceiver = InnerReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("ROOM_MUSIC_PLAY")
        intentFilter.addAction("ROOM_MUSIC_PAUSE")
        intentFilter.addAction("ROOM_MUSIC_REFRESH")
        intentFilter.addAction("ROOM_MUSIC_REMOVE_PLAYING")
        // InnerReceiver handles only these four actions, and each one is filtered again by
        // isRoomMusicBundle.
        localBroadcastManager.registerReceiver(musicReceiver!!, intentFilter)
    }

    inner class InnerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Broadcasts are ignored once the activity is finishing or when no intent arrives.
            if (this@RoomMusicListActivity.isFinishing || intent == null) {
                return
            }
            val action = intent.action
            val bundle = intent.extras

            // 改变播放状态并显示在界面上
            if (TextUtils.equals(action, "ROOM_MUSIC_PLAY")) {
                if (!isRoomMusicBundle(bundle)) {
                    return
                }

                // Play events are dropped when the payload is missing or MessageDedupHelper
                // reports its seq for this uid as already seen.
                val info = bundle?.getSerializable("ROOM_MUSIC_PLAY") as RoomMusicPlayInfo?
                if (info == null || MessageDedupHelper.isDuplicate("CHATROOM_MUSIC_PLAY", "${info.uid}_music", info.seq)) {
                    LogUtil.d("music", "receive play music seq return ")
                    return
                }

                if (viewModel.roomInfo() != null)
                    viewModel.setPlayingMusic(viewModel.roomInfo()?.music)
                else if (viewModel.playmateInfo() != null)
                    viewModel.setPlayingMusic(viewModel.playmateInfo()?.music)

                viewModel.setPlayingPlaylistId(info.playlistId)
                LogUtil.d("music", "receive play music playingPlaylistId=${info.playlistId}，currentPlaylistId=${viewModel.currentPlaylistId()} ")
                refreshCurrentMusicView()

                // When the pushed song belongs to this user and its path is set but the file is
                // gone, a toast is shown and the ViewModel is told to pause with -1. Every song is
                // reset to isPlaying 0, with state 5 restored to 4 or 1 as in pauseMusicById, and
                // handling stops.
                if (info.uid == UserSessionHelper.getCurrentUid() && !TextUtils.isEmpty(info.path)) {
                    LogUtil.d("music", "push play music path=${info.path}")
                    val exist = File(info.path).exists()
                    if (!exist) {
                        AppCommonUtils.showToast("请先下载歌曲再播放~")
                        viewModel.playOrPause(-1, info.uid, info.mid, viewModel.playingPlaylistId())
                        viewModel.musicListData().value?.forEach {
                            it.isPlaying = 0
                            if (it.state == 5) {
                                if (!TextUtils.isEmpty(it.path) && File(it.path).exists() || ChatMusicHelper.getInstance().isCached(it.url)) {
                                    it.state = 4
                                } else {
                                    it.state = 1
                                }
                            }
                        }
                        ChatMusicHelper.getInstance().setMusicList(viewModel.musicListData().value)
                        listAdapter?.apply {
                            setData(viewModel.musicListData().value)
                        }
                        return
                    }
                }

                // Otherwise the pushed mid gets isPlaying 1, state 5 and the sender's nickname and
                // avatar. Every other song gets isPlaying 0, and state 5 reverts to 4 when a file
                // or cache exists, else 1.
                viewModel.musicListData().value?.forEach {
                    if (it.mid == info.mid) {
                        it.isPlaying = 1
                        it.nickname = info.nickname
                        it.headImgIconUrl = info.headImgIconUrl
                        it.state = 5
                    } else {
                        it.isPlaying = 0
                        if (it.state == 5) {
                            if (!TextUtils.isEmpty(it.path) && File(it.path).exists() || ChatMusicHelper.getInstance().isCached(it.url)) {
                                it.state = 4
                            } else {
                                it.state = 1
                            }
                        }
                    }
                }
                ChatMusicHelper.getInstance().setMusicList(viewModel.musicListData().value)
                listAdapter?.apply {
                    setData(viewModel.musicListData().value)
                }
            } else if (TextUtils.equals(action, "ROOM_MUSIC_PAUSE")) {
                if (!isRoomMusicBundle(bundle)) {
                    return
                }

                val info = bundle?.getSerializable("ROOM_MUSIC_PAUSE") as RoomMusicPlayInfo?
                if (info == null || MessageDedupHelper.isDuplicate("CHATROOM_MUSIC_PAUSE", "${info.uid}_music", info.seq)) {
                    return
                }
                // The pause goes by mid through the same local path as a paused play state.
                pauseMusicById(info.mid)
            }

            // 刷新数据
            else if (TextUtils.equals(action, "ROOM_MUSIC_REFRESH")) {
                if (!isRoomMusicBundle(bundle)) {
                    return
                }
                // A refresh event reloads everything through loadData.
                viewModel.loadData()
            }
            // 清空所有
            else if (TextUtils.equals(action, "ROOM_MUSIC_REMOVE_PLAYING")) {
                if (!isRoomMusicBundle(bundle)) {
                    return
                }
                // Clears both the ViewModel list and the shared musicList, then shows the empty
                // text.
                viewModel.musicListData().value?.clear()
                musicList.clear()
                ChatMusicHelper.getInstance().setMusicList(viewModel.musicListData().value)
                listAdapter?.apply {
                    setData(viewModel.musicListData().value)
                }
                showEmptyView()
            }
        }

    }


    companion object companion {
        /**
         * A single list held by the companion object, so it outlives any one screen. It keeps this
         * user's songs from the last list update and is pruned by RoomMusicRemover.
         */
        var musicList: MutableList<RoomMusicInfo> = ArrayList()
    }
}
