/*
 * Shows another user's song list together with a header about that user. The uid from the intent
 * goes to the view model, and a paged list comes back through songListData. Pull-to-refresh and
 * load-more call the view model's loadPage and drive the refresh layout, and an empty list swaps
 * in an empty view. A separate songInfoData stream fills the header, including the live and K-song
 * room tags.
 */
package one.bindphone

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.user.UserSongItem
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.adapter.UserOtherSongHolder
import me.gardavo.venus.module.user.databinding.ActivityUserOtherSongListBinding
import me.gardavo.venus.module.user.helper.GreatLevelHelper
import me.gardavo.venus.module.user.vm.UserOtherSongListVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

/**
 * 人的歌曲列表
 */
class UserOtherSongListActivity: BaseMVVMDefineActivity<UserOtherSongListVM,ActivityUserOtherSongListBinding>() {
    /**
     * 顶部标题栏
     */
    var titleBar: TitleBarHelper? = null

    /**
     * 列表适配器
     */
    var songListAdapter: DataBindingRVAdapter<UserSongItem, BaseAdapterHolder<ListItem, ViewDataBinding>>? = null

    override fun getLayoutId(): Int {
        return  UserRes.LayoutIds.userOtherSongList
    }

    override fun handleIntentExtras() {
        intent?.let {
            // A missing "uid" extra is passed on as 0.
            vm.setUid(it.getIntExtra("uid",0))
        }
    }

    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(UserRes.ViewIds.userSongTitleBar))
        titleBar?.setBackClickListener { onBack() }

        /**
         * 适配器
         * 列表
         */
        songListAdapter = DataBindingRVAdapter<UserSongItem, BaseAdapterHolder<ListItem, ViewDataBinding>>(DiffCallback(), appVM, vm).apply {

            val holderCreator = UserOtherSongHolder.holderCreator()
            val adapter = ListItem.AdapterItem(
                holderCreator,
                UserOtherSongHolder::class.java
            )
            addItemType(adapter)
        }

        val manager = LinearLayoutCatchManager(this)
        manager.orientation = RecyclerView.VERTICAL
        // The divider uses a transparent colour, so it only adds spacing between rows.
        val itemDecoration = WeDividerItemDecoration(
            resources,
            android.R.color.transparent,
            UserRes.DimenRes.dividerHeight,
            1
        )

        with(requireViewById<RecyclerView>(UserRes.ViewIds.recyclerView)) {
            layoutManager = manager
            addItemDecoration(itemDecoration)
            adapter = songListAdapter
        }

        /**
         * 列表数据
         */
        songListAdapter?.submitList(vm.songListData().value)

        // The view model is attached to the refresh layout before the listeners are set, so it can
        // finish or fail the refresh and load-more states.
        vm.initRefreshViewObserver(findViewById(UserRes.ViewIds.refreshLayout))
        with(requireViewById<SmartRefreshLayout>(UserRes.ViewIds.refreshLayout)){
            // refresh action listener
            setOnRefreshListener {
                // Pull-to-refresh always reloads from page 1 with the view model's page size.
                vm.loadPage(1, vm.pageSize())
            }
            // load more action listener
            setOnLoadMoreListener {
                // Load-more asks for the next page only when rows already exist; with an empty or
                // null list it reports a failure for that page instead, e.g. currentPage 1 gives
                // updateRefreshLoadFail(2).
                if ((vm.songListData().value?.size ?: 0) > 0){
                    vm.loadPage(vm.currentPage()+1, vm.pageSize())
                }else{
                    vm.updateRefreshLoadFail(vm.currentPage()+1)
                }
            }

        }

        /**
         * 列表
         */
        vm.songListData().observe(this) {
            songListAdapter?.notifyDataSetChanged()
            // The empty view is shown or hidden on every emission, so it disappears again once a
            // later page brings rows.
            if (it.isEmpty()) {
                DensityUtil.showEmptyView(viewStub, UserRes.StringRes.emptyListTip, UserRes.DrawableRes.emptyIcon)
            } else {
                DensityUtil.hideEmptyView(viewStub)
            }
        }


        /**
         * 信息
         */
        vm.songInfoData().observe(this) {
            // A null info emission leaves the header as it was.
            it?.let { songInfo->

                ImageLoader.loadImage(findViewById(UserRes.ViewIds.bgImage),songInfo.bgImgUrl)

                // sex and age are only shown when the info carries both of them.
                val sex = songInfo.sex
                val age = songInfo.age
                if (sex != null && age != null) {
                    UserSessionHelper.setSexAndAge(
                         findViewById(UserRes.ViewIds.sexAgeView),
                        sex,
                        age
                    )
                }

                // Null counts are formatted as 0.
                findViewById<TextView>(UserRes.ViewIds.orderUvText)?.text = getString(UserRes.StringRes.orderUvFormat,songInfo.orderUv ?:0)
                findViewById<TextView>(UserRes.ViewIds.totalCountText)?.text = getString(UserRes.StringRes.totalCountFormat,songInfo.totalCount ?:0)

                // A null level is treated as 0 before the icon is chosen, and greatMark is passed
                // on as it is.
                findViewById<ImageView>(UserRes.ViewIds.levelIcon)?.setImageResource(GreatLevelHelper.levelIcon(
                    songInfo.greatLevel ?: 0,
                    songInfo.greatMark
                ))

                //直播
                if((songInfo.roomId?:0)>0){
                    // The live tag shows only for a positive roomId, and a null roomId counts as
                    // 0.
                    findViewById<View>(UserRes.ViewIds.liveTag)?.visibility = View.VISIBLE

                    val drawable = requireViewById<ImageView>(UserRes.ViewIds.liveAnim).drawable
                    // The cast needs the liveAnim image to hold an AnimationDrawable.
                    val animation = drawable as AnimationDrawable
                    // The isRunning check keeps repeated info emissions from restarting an
                    // animation that is already playing.
                    if (!animation.isRunning) animation.start()
                }else{
                    // INVISIBLE rather than GONE keeps the tag's space, so the header layout does
                    // not shift.
                    findViewById<View>(UserRes.ViewIds.liveTag)?.visibility = View.INVISIBLE
                }


                //K歌
                if((songInfo.songRoomId?:0)>0){
                    // The song-room tag shows only for a positive songRoomId, and null counts as
                    // 0.
                    findViewById<View>(UserRes.ViewIds.songRoomTag)?.visibility = View.VISIBLE

                }else{
                    findViewById<View>(UserRes.ViewIds.songRoomTag)?.visibility = View.INVISIBLE
                }
            }
        }

        //加载首页
        vm.loadPage(1, vm.pageSize())

    }

    override fun releaseResources() {

    }

}
