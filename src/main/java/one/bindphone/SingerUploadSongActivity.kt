/*
 * Create-or-edit form for a singer's album with a name, a background and up to 50 song names, kept
 * in the view model and shown by this activity. An album id above zero switches labels to edit
 * mode, and marking the matching album in deleteFlag fires an observer that fills the name,
 * background, songs and album check marks. Song rows are rebuilt whenever the songList LiveData
 * value is reassigned, so every in-place change reassigns the value to itself. Save checks the
 * inputs, closes without a request when nothing differs from the loaded album, and otherwise calls
 * saveAlbum; a true saveFinished closes the screen.
 */
package one.bindphone

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem.AdapterItem

import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.user.SingerAlbumBgInfo
import me.gardavo.venus.base.model.user.SingerAlbumInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.adapter.SingerEditSongHolder
import me.gardavo.venus.module.user.databinding.ActivitySingerUploadSongBinding
import me.gardavo.venus.module.user.ui.widget.SingerAlbumBgDialog
import me.gardavo.venus.module.user.vm.SingerUploadSongVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

/**
 * 歌手上传歌曲页面
 */
class SingerUploadSongActivity :
    BaseMVVMDefineActivity<SingerUploadSongVM, ActivitySingerUploadSongBinding>() {

    /** 列表adapter */
    private val adapterLazy =
        lazy { DataBindingRVAdapter<SingerAlbumInfo, BaseAdapterHolder<ListItem, ViewDataBinding>>(DiffCallback(), appVM, viewModel) }

    /**
     * Created in initView; every use goes through safe calls, so it is null until then.
     */
    var toolbar: TitleBarHelper? = null


    /**
     * Used by refreshSongViews to hide the song input and add button once the count reaches this
     * value; handleAddSongClick does not check the count itself.
     */
    companion object {
        // 最大歌曲数量
        const val MAX_SONG_COUNT = 50
    }

    override fun getLayoutId() = UserRes.LayoutIds.activity_singer_upload_song

    override fun initView(savedInstanceState: Bundle?) {
        // 初始化标题栏
        toolbar = TitleBarHelper(findViewById(UserRes.ViewIds.title_bar))
        // An album id above zero means an existing album is being edited; zero or below means a
        // new one is being created.
        toolbar?.setTitle(
            if (viewModel.getAlbumId() > 0) {
                "编辑专辑"
            } else {
                "创建专辑"
            }
        )
        toolbar?.setBackClickListener(this::handleBackClick)

        // 设置底部按钮文本
        binding?.tvCancel?.text = if (viewModel.getAlbumId() > 0) {
            "删除专辑"
        } else {
            "取消"
        }

        // 初始化列表
        initRecyclerView()

        // 添加按钮点击事件
        bindClickListeners()

        // 设置观察者
        observeViewModel()


        // 如果是编辑，预选中对应的专辑
        viewModel.albumList()?.takeIf { it.isNotEmpty() }?.forEach {
            // The loop does not break, so if several albums share the id, the last match is the
            // one left in deleteFlag; the observer registered above reacts to this value.
            if (it.albumId == viewModel.getAlbumId()) {
                // 记录当前删除专辑
                viewModel.deleteFlag().value = it
                // 赋值专辑信息
                viewModel.setAlbumInfo(it)
            }
        }
    }

    override fun releaseResources() {

    }

    /**
     * 返回键点击
     */
    private fun handleBackClick(v: View) {
        onBack()
    }

    /**
     * 设置监听事件
     */
    private fun bindClickListeners() {
        // 上传专辑背景按钮
        binding?.ivAlbumBg?.setOnClickListener { handleAddBgClick(it) }

        // 专辑背景选择按钮
        binding?.tvSelectBg?.setOnClickListener { handleSelectBgClick(it) }

        // 添加歌曲按钮
        binding?.btnAddSong?.setOnClickListener { handleAddSongClick(it) }

        // 取消/删除专辑点击
        binding?.tvCancel?.setOnClickListener { handleCloseClick(it) }

        // 保存专辑
        binding?.btnSave?.setOnClickListener { handleSaveClick(it) }
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {

        // 添加itemType
        songAdapter().addItemType(
            AdapterItem(
                SingerEditSongHolder.getLayoutId(),
                SingerEditSongHolder::class.java
            )
        )
        // 设置布局管理器
        this.binding?.rvAlbums?.layoutManager =
            LinearLayoutCatchManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }

        // Transparent divider whose size comes from album_divider, spacing the horizontal album
        // cards.
        val mDecor = WeDividerItemDecoration(
            resources, android.R.color.transparent, UserRes.DimenRes.album_divider, 0
        )
        binding?.rvAlbums?.addItemDecoration(mDecor)

        // The adapter receives the view model's own album objects, whose isChecked flags the
        // deleteFlag observer changes in place.
        this.binding?.rvAlbums?.adapter = songAdapter()
        // 设置类型数据列表
        songAdapter().submitList(viewModel.albumList())
    }

    /**
     * 设置观察者
     */
    private fun observeViewModel() {
        // 观察歌单中歌曲的变化并更新UI
        viewModel.songList().observe(this) { songs ->
            // 清空之前的歌曲视图
            binding?.llSongs?.removeAllViews()

            // 添加新的歌曲视图到容器中
            songs?.forEach { song ->
                binding?.llSongs?.addView(createSongView(song))
            }
        }

        ////////////////////////////////////////////////////////////
        // 观察保存是否已完成 返回上一层
        viewModel.saveFinished().observe(this) {
            // Only a true value closes the screen; false is ignored.
            if (it) {
                onBack()
            }
        }

        ////////////////////////////////////////////////////////////
        // 选中专辑观察者
        viewModel.deleteFlag().observe(this) {
            // Null means no existing album is selected, as in create mode, so nothing is filled
            // in.
            it ?: return@observe

            // 选择更新UI
            viewModel.albumList()?.takeIf { list -> list.isNotEmpty() }?.forEach { album ->
                album.isChecked = it.albumId == album.albumId
            }
            // The flags were changed on the same objects in the same list, so a full refresh is
            // used to redraw the check state.
            songAdapter().notifyDataSetChanged()

            // 赋值专辑名
            binding?.etAlbumName?.setText(it.albumName)
            // 赋值专辑背景
            ImageLoader.load(binding?.ivAlbumBg, it.albumImg, UserRes.DrawableRes.album_bg_placeholder, DensityUtil.dp2px(8.0f))

            // 专辑背景
            viewModel.setAlbumBg(SingerAlbumBgInfo().apply {
                // Copying the album's background id here lets the unchanged-album check in
                // handleSaveClick match when the user keeps the background.
                bgId = it.albumBgId
                img = it.albumImg
            })

            // 赋值歌单
            viewModel.songList().value?.clear()
            // Songs are copied into the existing list; if songList holds null, clear and addAll
            // are both skipped and no songs are shown.
            if (!it.songs.isNullOrEmpty()) {
                viewModel.songList().value?.addAll(it.songs!!)
            }
            // Assigning the value to itself re-emits it so the songList observer rebuilds the
            // rows.
            viewModel.songList().value = viewModel.songList().value
            // 刷新添加入口
            refreshSongViews()
        }
    }

    /**
     * 删除按钮点击
     */
    private fun handleCloseClick(v: View) {
        // 编辑页面 展示弹窗 确定是否删除旧专辑
        if (viewModel.deleteFlag().value != null) {
            // A non-null deleteFlag means an existing album was loaded, so this button deletes
            // instead of just leaving.
            showDeleteAlbumDialog()
        } else {
            onBack()
        }
    }

    /**
     * 展示删除专辑弹窗
     */
    private fun showDeleteAlbumDialog() {
        // 删除已有专辑
        WeAlertDialog(context, false).apply {
            hideTitleViews()
            // The count and name come from the selected album, for example "3" songs and its
            // albumName.
            setContent("""是否确认删除已有${viewModel.deleteFlag().value?.songNum}首歌曲的专辑《${viewModel.deleteFlag().value?.albumName}》？删除后，已产生订单的歌曲不会消失。""")
            setLeftButton("取消") {
                this.dismiss()
            }
            setRightButton("确认删除") {
                this.dismiss()

                // The dialog is dismissed first; handling of the deletion result is left to the
                // view model.
                viewModel.deleteAlbum()
            }
        }.show()
    }

    /**
     * 添加歌曲按钮点击逻辑
     */
    private fun handleAddSongClick(v: View) {
        // 未输入歌曲名时提示
        if (getInputSongName().isNullOrEmpty()) {
            // getInputSongName returns an empty string when the binding is missing, so only an
            // empty field is rejected; whitespace-only and duplicate names are accepted.
            AppCommonUtils.showToast("请输入歌曲名~")
            return
        }
        if (viewModel.songList().value == null) {
            // Creates the list on the first add so the add below has a target.
            viewModel.songList().value = ArrayList()
        }
        viewModel.songList().value?.add(getInputSongName())
        // Self-assignment notifies observers after the in-place add, rebuilding every row.
        viewModel.songList().value = viewModel.songList().value
        // 添加成功 刷新页面
        refreshSongViews()
        // Clearing the field after the add lets the next name be typed straight away.
        binding?.etSongName?.setText("")
    }

    /**
     * 添加背景按钮点击逻辑
     */
    private fun handleAddBgClick(v: View) {
        // 打开专辑背景选择弹窗
        showAlbumBgDialog()
    }

    /**
     * 选择背景按钮点击逻辑
     */
    private fun handleSelectBgClick(v: View) {
        // 打开专辑背景选择弹窗
        showAlbumBgDialog()
    }

    /**
     * 打开专辑背景选择弹窗
     */
    private fun showAlbumBgDialog() {
        // The dialog is given the current background so it can show the existing choice.
        SingerAlbumBgDialog().let {
            // 已有专辑背景
            it.setAlbumBg(viewModel.getAlbumBg())
            it.setOnSelected { bgItem ->
                // 选择更新保存的数据
                ImageLoader.load(
                    binding?.ivAlbumBg,
                    bgItem?.img,
                    UserRes.DrawableRes.album_bg_placeholder,
                    DensityUtil.dp2px(8.0f)
                )

                viewModel.setAlbumBg(bgItem)
            }
            // The class's simple name serves as the fragment tag.
            it.show(supportFragmentManager, SingerAlbumBgDialog::class.simpleName)
        }
    }

    /**
     * 创建歌曲列表View
     */
    private fun createSongView(songName: String): View? {
        // Inflated with no parent, then added to the container by the songList observer.
        return layoutInflater?.inflate(UserRes.LayoutIds.item_singer_song, null)?.apply {
            // 歌曲名显示
            findViewById<TextView>(UserRes.ViewIds.tv_song_name)?.apply {
                text = songName
            }
            // 删除按钮显示
            findViewById<View>(UserRes.ViewIds.iv_delete)?.setOnClickListener {
                // 点击删除当前歌曲
                removeSong(songName, it)
            }
            // The song name is stored as the row's tag.
            tag = songName
        }
    }

    /**
     * 根据歌曲数量刷新输入框和添加按钮的显示
     */
    private fun refreshSongViews() {
        // With 49 songs the input and button stay visible; adding the 50th makes size 50 and hides
        // both; removing one brings size back to 49 and shows them again.
        val songSize = viewModel.songList().value?.size ?: 0
        binding?.etSongName?.visibility =
            if (songSize < MAX_SONG_COUNT) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding?.btnAddSong?.visibility =
            if (songSize >= MAX_SONG_COUNT) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    private fun removeSong(songName: String, v: View) {
        // 点击删除当前歌曲
        if (!DensityUtil.isFastClick(v)) {
            // Removal goes ahead only when DensityUtil.isFastClick(v) returns true for this view.
            return
        }
        // remove drops the first equal name, so with duplicate names a different row's entry may
        // go, but the rebuilt rows look the same.
        viewModel.songList().value?.remove(songName)
        // 通知变化
        viewModel.songList().value = viewModel.songList().value

        // 刷新添加入口
        refreshSongViews()
    }

    /**
     * 获取歌曲名字
     */
    private fun getInputSongName() = binding?.etSongName?.text?.toString() ?: ""

    /**
     * 专辑列表adapter
     */
    private fun songAdapter() = adapterLazy.value

    /**
     * 保存按钮点击
     */
    private fun handleSaveClick(v: View) {
        // 判断当前专辑信息
        if (viewModel.inputAlbumName().value.isNullOrEmpty()) {
            // Checks run in the order name, background, songs; the first failure shows its toast
            // and stops the save.
            AppCommonUtils.showToast("请输入专辑名称")
            return
        }
        if (viewModel.getAlbumBg() == null) {
            AppCommonUtils.showToast("请选择专辑背景")
            return
        }
        if (viewModel.songList().value.isNullOrEmpty()) {
            AppCommonUtils.showToast("请添加专辑歌曲")
            return
        }

        // In edit mode, an unchanged name, the same joined song string from joinSongs and the same
        // background id close the screen with no request; in create mode getAlbum() is null, the
        // non-empty name never equals null, and the save goes ahead.
        if (TextUtils.equals(viewModel.inputAlbumName().value, viewModel.getAlbum()?.albumName)
            && TextUtils.equals(
                viewModel.joinSongs(viewModel.songList().value),
                viewModel.joinSongs(viewModel.getAlbum()?.songs)
            )
            && viewModel.getAlbumBg()?.bgId == viewModel.getAlbum()?.albumBgId
        ) {
            // Leaving here skips saveAlbum, so no request is sent for an unchanged album.
            onBack()
            return
        }

        // 调用保存
        viewModel.saveAlbum()
    }
}
