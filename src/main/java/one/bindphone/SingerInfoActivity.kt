/*
 * Shows a singer's own profile screen: avatar, level, score, an album grid, room-binding state and
 * a paged, filterable order list. initView2 builds the title bar, both lists and the click
 * handlers, registers LiveData observers and only then starts the first loadSingerInfo. Observers
 * do all the view updates: they switch visibility and text, and tell the adapters to redraw. Click
 * handlers sit in the companion object as static functions that receive the activity when they
 * need its view model. The filter popup and the order menu hand choices back to the view model,
 * which then reloads the orders.
 */
package one.bindphone

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.therouter.TheRouter

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem

import me.venus.WeApplicationContext
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.chat.RoomOrder
import me.gardavo.venus.base.model.user.SingerAlbumInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.NumberFormatUtil
import me.venus.base.util.DensityUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.ItemImgTxtPopupWindow
import me.gardavo.venus.base.view.WeDividerGridItemDecoration
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.common.helper.EventTracker
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.adapter.SingerInfoSongHolder
import me.gardavo.venus.module.user.adapter.SingerOrderHolder
import me.gardavo.venus.module.user.databinding.ActivitySingerInfoBinding
import me.gardavo.venus.module.user.model.SingerFilterConditions
import me.gardavo.venus.module.user.ui.pop.OrderMenuPopupWindow
import me.gardavo.venus.module.user.ui.widget.SingerBindRoomDialog
import me.gardavo.venus.module.user.vm.SingerInfoVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

import trackevent.SingerInfoTrackEvent

/**
 * The binding is nullable, so every view access below uses safe calls and does nothing when the
 * binding is absent.
 */
class SingerInfoActivity : BaseMVVMDefineActivity<SingerInfoVM, ActivitySingerInfoBinding>() {

    /**
     * Built on first use in setupSongList. It receives both the app-wide view model and this
     * screen's view model. After the one initial submitList, the album observer calls
     * notifyDataSetChanged and never submits a new list.
     */
    private val songAdapter: DataBindingRVAdapter<SingerAlbumInfo, BaseAdapterHolder<ListItem, ViewDataBinding>> by lazy {
        DataBindingRVAdapter(DiffCallback(), getAppVM(), viewModel)
    }

    /**
     * Built the same way as songAdapter, for order rows. It is also filled once from
     * orderInfos().value and afterwards only told to redraw.
     */
    private val orderAdapter: DataBindingRVAdapter<RoomOrder.OrderInfo, BaseAdapterHolder<ListItem, ViewDataBinding>> by lazy {
        DataBindingRVAdapter(DiffCallback(), getAppVM(), viewModel)
    }

    private var titleBar: TitleBarHelper? = null
    /**
     * Holds the filter popup, which showFilterPopup rebuilds on every tap of the filter text.
     */
    private var popupWindow: ItemImgTxtPopupWindow? = null


    override fun getLayoutId(): Int {
        return UserRes.LayoutIds.activitySingerInfo
    }

    override fun initView2(savedInstance: Bundle?) {
        titleBar = TitleBarHelper(findViewById(UserRes.ViewIds.titleBar))
        titleBar?.setTitle("歌手信息")
        titleBar?.setOnBackClickListener {
            onBack()
        }
        // The right-hand title text opens the same guide that the first-visit check below shows
        // once on its own.
        titleBar?.setRightText("规则说明")
        titleBar?.setOnRightClickListener {
            EventTracker.showGuide("28")
        }

        // Both lists and every listener are set up before the first load, so the adapters and
        // refresh layout exist when data arrives.
        setupLists()
        bindClickListeners()
        observeViewModel()

        viewModel.loadSingerInfo()
        // The guide is shown automatically only until the flag is stored. After that it opens only
        // from the title-bar text.
        if (!SpUtil.getBoolean("singerInfoShow", false)) {
            EventTracker.showGuide("28")
            SpUtil.putBoolean("singerInfoShow", true)
        }
    }

    private fun setupLists() {
        setupSongList()
        setupOrderList()
    }

    private fun setupSongList() {
        songAdapter.addItemType(
            ListItem.AdapterItem(
                SingerInfoSongHolder.layoutId(), SingerInfoSongHolder::class.java
            )
        )
        // Albums are shown two per row.
        binding?.rvAlbums?.layoutManager = GridLayoutManager(context, 2)
        val decoration = WeDividerGridItemDecoration(context, UserRes.ColorRes.divider, UserRes.DimenRes.dividerHeight)
        binding?.rvAlbums?.addItemDecoration(decoration)
        binding?.rvAlbums?.adapter = songAdapter
        songAdapter.submitList(viewModel.albumInfos().value)
    }

    private fun setupOrderList() {
        orderAdapter.addItemType(
            ListItem.AdapterItem(
                SingerOrderHolder.layoutId(), SingerOrderHolder::class.java
            )
        )
        binding?.rvOrders?.layoutManager = LinearLayoutManager(context)
        // The divider is transparent, so it only adds spacing between order rows.
        val decoration = WeDividerItemDecoration(resources, android.R.color.transparent, UserRes.DimenRes.dividerHeight, 1)
        binding?.rvOrders?.addItemDecoration(decoration)
        binding?.rvOrders?.adapter = orderAdapter
        orderAdapter.submitList(viewModel.orderInfos().value)
        // The view model receives the refresh layout itself.
        binding?.refreshLayout?.let { viewModel.initRefreshViewObserver(it) }
        // Pull-to-refresh reloads the whole singer profile. Load-more asks only for orders and
        // passes false, whereas a filter change passes true.
        binding?.refreshLayout?.setOnRefreshListener {
            viewModel.loadSingerInfo()
        }
        binding?.refreshLayout?.setOnLoadMoreListener {
            viewModel.loadOrders(false)
        }
    }

    /**
     * Handlers that take the activity need it to reach the view model or its popups. The other
     * handlers only need the tapped view.
     */
    private fun bindClickListeners() {
        binding?.missionEntry?.setOnClickListener {
            onMissionClick(it)
        }

        binding?.singCabaretEntry?.setOnClickListener {
            onSingCabaretClick(it)
        }

        binding?.singerRecommendEntry?.setOnClickListener {
            onSingerRecommendClick(it)
        }

        binding?.recommendHelpEntry?.setOnClickListener {
            onRecommendClick(it)
        }

        binding?.bindRoomButton?.setOnClickListener {
            onRoomBindClick(this, it)
        }

        binding?.uploadAlbumButton?.setOnClickListener {
            onUploadAlbumClick(this, it)
        }

        binding?.uploadSongButton?.setOnClickListener {
            onUploadClick(this, it)
        }

        binding?.tvOrderFilter?.setOnClickListener {
            onFilterClick(this, it)
        }
    }

    override fun releaseResources() {

    }

    private fun observeViewModel() {
        viewModel.albumInfos().observe(this@SingerInfoActivity) {
            // A null album list counts as empty.
            val hasData = !(it == null || it.isEmpty())
            // With albums, the upload-song button is hidden and the album-upload button and grid
            // are shown, with the hint aligned to the start. With no albums the opposite happens
            // and the hint aligns to the end.
            if (hasData) {
                binding?.uploadSongButton?.visibility = View.GONE
                binding?.tvAlbumHint?.text = "点击专辑即可进入到编辑页面"
                binding?.tvAlbumHint?.gravity = Gravity.START
                binding?.uploadAlbumButton?.visibility = View.VISIBLE
                binding?.rvAlbums?.visibility = View.VISIBLE
            } else {
                binding?.uploadSongButton?.visibility = View.VISIBLE
                binding?.tvAlbumHint?.text = "上传你的拿手歌曲，可按专辑分类上传哦~"
                binding?.tvAlbumHint?.gravity = Gravity.END
                binding?.uploadAlbumButton?.visibility = View.GONE
                binding?.rvAlbums?.visibility = View.GONE
            }
            songAdapter.notifyDataSetChanged()
        }
        viewModel.orderInfos().observe(this) {
            orderAdapter.notifyDataSetChanged()
            // The empty-state view is shown only when there are no orders
            binding?.orderEmptyView?.visibility = when {
                it == null || it.isEmpty() -> View.VISIBLE
                else -> View.GONE
            }
        }
        // A non-null room opens the bind confirmation dialog. Null emissions are ignored.
        viewModel.boundRoom().observe(this) {
            if (it != null) {
                showBindRoomDialog(it)
            }
        }
        viewModel.singerInfo().observe(this) {
            if (it != null) {
                ImageLoader.loadImage(
                    binding?.ivAvatar,
                    it.headImgUrl,
                    UserRes.DrawableRes.defaultAvatar
                )
                binding?.tvNickname?.text = it.nickname

                ImageLoader.loadIcon(binding?.ivSingerIcon, it.singerIcon)

                // The level text has three parts: a prefix, then the level value coloured with the
                // highlight colour and bolded, then a suffix. For a level "3", both spans cover
                // indices 0 to 1 of that string. Because the spans are EXCLUSIVE_EXCLUSIVE, the
                // appended suffix stays unstyled.
                val spannableStringBuilder = SpannableStringBuilder("等级：")
                val spannableString: SpannableString = SpannableString(it.singerLevel)
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context, UserRes.ColorRes.highlight
                        )
                    ), 0, spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.append(spannableString).append("级")
                binding?.tvLevel?.text = spannableStringBuilder

                // A null score is treated as 0.0. Only a positive score shows the rating bar, and
                // setIsIndicator(true) makes the bar read-only. Otherwise a text-only "no score"
                // label replaces it.
                if ((it.singerScore ?: 0.0) > 0) {
                    binding?.tvScore?.text = "评分："
                    binding?.ratingScore?.visibility = View.VISIBLE
                    binding?.ratingScore?.rating =
                        NumberFormatUtil.getInstance().toFloat(it.singerScore ?: 0.0)
                    binding?.ratingScore?.setIsIndicator(true)
                } else {
                    binding?.tvScore?.text = "评分：暂无评分"
                    binding?.ratingScore?.visibility = View.GONE
                }

                // A null roomId counts as 0. With 0 the bind form is shown and the bound layout is
                // hidden. With a room such as 1234, the reverse happens.
                binding?.bindRoomLayout?.visibility = when {
                    (it.roomId ?: 0) != 0 -> View.GONE
                    else -> View.VISIBLE
                }
                binding?.boundRoomLayout?.visibility = when {
                    (it.roomId ?: 0) > 0 -> View.VISIBLE
                    else -> View.GONE
                }

                binding?.tvOrderCount?.text = "全部订单（${it.orderNum}）"

                // A tracking event is sent on every singerInfo emission, refreshes included. The
                // score is cut to an Int, so 4.7 becomes 4. The album count comes from
                // approvedAlbumInfos, and a missing list counts as 0. A null source becomes an
                // empty string.
                EventBus.track(
                    SingerInfoTrackEvent(
                        it.singerLevel,
                        (it.singerScore ?: 0.0).toInt(),
                        viewModel.singerInfo().value?.approvedAlbumInfos?.size ?: 0,
                        it.orderNum ?: 0,
                        (it.roomId ?: 0) > 0,
                        viewModel.trackSource() ?: ""
                    )
                )
            }
        }

        // The view model emits the tapped order view, and that view becomes the menu's anchor.
        viewModel.orderMenuAnchor().observe(this) {
            if (it != null) {
                showOrderMenu(it)
            }
        }

        // When true is posted on this bus key, the profile refreshes. A false value does nothing.
        LiveDataBus.getInstance().with<Boolean>("singerInfoRefresh")
            .observe(this) {
                if (it) {
                    viewModel.refreshSingerInfo()
                }
            }
    }


    /**
     * On success the dialog swaps the two room layouts at once, without waiting for a reload.
     * Inside apply, `this` is the dialog, so the activity's binding must be qualified.
     */
    private fun showBindRoomDialog(roomInfo: RoomInfo) {
        SingerBindRoomDialog().apply {
            setRoomInfo(roomInfo)
            setOnBindSuccess {
                this@SingerInfoActivity.binding?.bindRoomLayout?.visibility = View.GONE
                this@SingerInfoActivity.binding?.boundRoomLayout?.visibility = View.VISIBLE
            }
        }.show(supportFragmentManager, SingerBindRoomDialog::class.simpleName)
    }

    /**
     * Each filter condition is added with its list index as both its position and its string id,
     * and filterIndex marks the current choice. The id passed back to the click listener is that
     * index string, which onFilterSelected parses.
     */
    private fun showFilterPopup(view: View) {
        val orderList = viewModel.filterConditions()
        popupWindow = ItemImgTxtPopupWindow(context, true)
        popupWindow?.setTextColor(UserRes.ColorRes.popupText)
        popupWindow?.setSelectTextColor(UserRes.ColorRes.highlight)
        for (i in orderList.indices) {
            popupWindow?.addItem(orderList[i].name, 0, i, viewModel.filterIndex(), "$i")
        }
        popupWindow?.setItemClickListener { id ->
            onFilterSelected(this, orderList, id)
        }
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow?.dismiss()
        } else {
            // The popup is shifted left by the distance from the view's x to the screen's right
            // edge, plus 18dp. For example, on a 1080px screen with view.x 900 and 18dp at 54px,
            // xOffset is 234 and the popup moves 234px left.
            val xOffset: Int =
                (WeApplicationContext.instance().screenWidth - view.x).toInt() + DensityUtil.dp2px(18F)
            popupWindow?.showAsDropDown(view, -xOffset, 0, Gravity.END)
        }
    }

    private fun showOrderMenu(view: View) {
        // A null tag returns without showing anything. A non-null tag of another type would throw
        // ClassCastException at this cast.
        val orderInfo = view.tag as RoomOrder.OrderInfo? ?: return
        val window: PopupWindow = OrderMenuPopupWindow(context, orderInfo)
        window.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The menu drops below the row's anchor view, aligned to its end and moved 40dp to the
        // left.
        window.showAsDropDown(view, -DensityUtil.dp2px(40F), 0, Gravity.END)
    }

    companion object {
        @JvmStatic
        private fun onSingCabaretClick(view: View) {
            if (!DensityUtil.isValidClick(view)) {
                return
            }
            TheRouter.build("/user/singCabaret").navigation()
        }

        @JvmStatic
        private fun onSingerRecommendClick(view: View) {
            if (!DensityUtil.isValidClick(view)) {
                return
            }
            TheRouter.build("/user/singerRecommend").navigation()
        }

        @JvmStatic
        private fun onMissionClick(view: View) {
            if (!DensityUtil.isValidClick(view)) {
                return
            }
            TheRouter.build("/user/singerMission").navigation()
        }

        @JvmStatic
        private fun onRecommendClick(view: View) {
            if (!DensityUtil.isValidClick(view)) {
                return
            }
            EventTracker.showGuide("30")
        }

        @JvmStatic
        private fun onFilterClick(activity: SingerInfoActivity, view: View) {
            activity.showFilterPopup(view)
        }

        /**
         * If the singer info has not loaded yet, the in-review check is skipped and navigation
         * goes ahead.
         */
        @JvmStatic
        private fun onUploadClick(activity: SingerInfoActivity, view: View) {
            activity.viewModel.singerInfo().value?.let {
                if (it.hasThreeInReviewAlbum()) {
                    AppCommonUtils.showToast("每次最多审核3个专辑~")
                    return
                }
            }
            TheRouter.build("/user/singerUploadSong").navigation()
        }

        /**
         * The count covers every album in albumInfos, not only the approved ones. Exactly 10
         * albums shows a toast and stops. Otherwise the same in-review check as onUploadClick runs
         * before opening the same upload route.
         */
        @JvmStatic
        private fun onUploadAlbumClick(activity: SingerInfoActivity, view: View) {
            val albumSize = activity.viewModel.singerInfo().value?.albumInfos?.size ?: 0
            if (albumSize == 10) {
                AppCommonUtils.showToast("每人最多可上传十个专辑~")
                return
            }

            activity.viewModel.singerInfo().value?.let {
                if (it.hasThreeInReviewAlbum()) {
                    AppCommonUtils.showToast("每次最多审核3个专辑~")
                    return
                }
            }
            TheRouter.build("/user/singerUploadSong").navigation()
        }

        @JvmStatic
        private fun onRoomBindClick(activity: SingerInfoActivity, view: View) {
            // Both a null and an empty room id input show the toast instead of calling bindRoom.
            if (TextUtils.isEmpty(activity.viewModel.roomIdInput().value)) {
                AppCommonUtils.showToast("请输入正确房间ID~")
            } else {
                activity.viewModel.bindRoom()
            }
        }

        /**
         * The parsed index is stored before it is range-checked. With three conditions, id "2"
         * picks the third condition's type and label and reloads the orders from the start. Id "3"
         * stores 3 and returns without changing the type, label or list.
         */
        @JvmStatic
        private fun onFilterSelected(activity: SingerInfoActivity, orderList: List<SingerFilterConditions>, id: String?) {
            activity.viewModel.updateFilterIndex(NumberFormatUtil.getInstance().parseInt(id))
            if (activity.viewModel.filterIndex() < 0 || activity.viewModel.filterIndex() >= orderList.size) {
                return
            }
            activity.viewModel.updateOrderType(orderList[activity.viewModel.filterIndex()].type)
            activity.binding?.tvOrderFilter?.text = orderList[activity.viewModel.filterIndex()].name.toString()

            activity.viewModel.loadOrders(true)
        }
    }
}
