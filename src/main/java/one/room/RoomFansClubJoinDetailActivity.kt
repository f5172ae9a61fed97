/*
 * Shows a room's fans-club join detail page, rendered from the view model's joinDetailLiveData.
 * Each emission of that data rebuilds the privilege rows, sets whether the renew button shows and
 * rebuilds the tappable gift rows. Tapping a gift row sends that gift once to the detail's master
 * uid through GiftSendRequests. On success the page shows a toast, posts a tracking event and
 * closes. The renew dialog's refresh callback and the "restoreFansClubSuc" bus message both call
 * refreshJoinDetail, which leads the observer to rebuild the page.
 */
package one.room

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.therouter.TheRouter
import me.venus.WeApplicationContext
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.chat.RoomFansGiftBanner
import me.gardavo.venus.base.model.chat.RoomFansJoinGift
import me.gardavo.venus.base.model.lover.GiftListBeanInfo
import me.gardavo.venus.base.model.lover.SendVgiftParams
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.DensityUtil
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.common.helper.GiftSendRequests
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.databinding.ActivityRoomFansClubJoinDetailBinding
import me.gardavo.venus.module.room.databinding.ViewRoomFansPrivilegeBinding
import me.gardavo.venus.module.room.helper.RenewDialog
import me.gardavo.venus.module.room.vm.RoomFansClubJoinDetailVM
import ReportType.GiftConfig
import me.gardavo.venus.lib.shushu.ShushuEvent
import tracking.ShushuGiftEvent
import tracking.ShushuRoomEvent

class RoomFansClubJoinDetailActivity : BaseMVVMDefineActivity<RoomFansClubJoinDetailVM, ActivityRoomFansClubJoinDetailBinding>() {

    /**
     * Created on the first renew tap, then reused for every later tap.
     */
    private var renewDialog: RenewDialog? = null

    /**
     * The dialog is attached only once, when it is created, but every tap sets onRefreshVoice
     * again. Every tap also calls show with the current room id and expiredFansInfo, so the dialog
     * gets the latest detail, not what was there at creation.
     */
    private fun bindRenewClick() {
        getBinding()?.renewButton?.setOnClickListener {
            if (renewDialog == null) {
                renewDialog = RenewDialog().apply {
                    attach(this@RoomFansClubJoinDetailActivity)
                }
            }
            renewDialog?.apply {
                onRefreshVoice = {
                    viewModel.refreshJoinDetail()
                }
                show(
                    viewModel.roomInfo?.roomId.orEmpty(),
                    viewModel.joinDetailLiveData.value?.expiredFansInfo
                )
            }
        }
    }

    /**
     * Returns without any message when masterUid or vgId is null or not positive. For example, a
     * gift with vgId null becomes 0, and 0 <= 0 returns before any request is made.
     */
    private fun sendJoinGift(item: RoomFansJoinGift) {
        val masterUid = viewModel.joinDetailLiveData.value?.masterUid ?: 0
        if (masterUid <= 0) {
            return
        }
        if ((item.vgId ?: 0) <= 0) {
            return
        }
        val giftInfo = GiftListBeanInfo().apply {
            vgId = item.vgId ?: 0
        }
        // Sends exactly one gift. friendUid is the master uid as a string. roomType and datingType
        // are copied only when a current room exists; otherwise they keep the defaults of
        // SendVgiftParams.
        val params = SendVgiftParams().apply {
            sendVgiftsInfo = giftInfo
            count = 1
            sendGiftType = 0
            buyType = GiftConfig.roomOne.BUY_TYPE
            friendUid = (viewModel.joinDetailLiveData.value?.masterUid ?: 0).toString()
            sendScene = "1"
            groupId = viewModel.groupId.toString()
            WeApplicationContext.getInstance().roomState.currentRoomInfo?.let {
                roomType = it.roomType
                datingType = it.datingType
            }
        }
        GiftSendRequests.sendGift(
            this,
            params,
            object : GiftSendRequests.GiftSendCallback {
                override fun onSuccess(aLong: Long, params: SendVgiftParams) {
                    AppCommonUtils.showToastRes(RoomResources.StringRes2.giftSentToast)
                    EventBus.post(
                        ShushuGiftEvent(
                            "粉丝团底部位置",
                            viewModel.groupId.toString(),
                            (viewModel.roomInfo?.highGrade ?: 0) > 0,
                            RoomFansGiftBanner.getShuShuState(viewModel.joinDetailLiveData.value?.state),
                            item.vgId
                        )
                    )
                    // The page closes only after a send succeeds; it stays open after a failure.
                    onBack()
                }

                override fun onFailed(errorCode: Int, errorMessage: String) {
                    // Every failure shows its error message. Only codes that pass isTargetCode
                    // also post the tracking event and open the half-screen recharge route.
                    AppCommonUtils.showToast(errorMessage)
                    if (AppConfig.ResultCodes.isTargetCode(errorCode)) {
                        EventBus.post(
                            ShushuEvent(
                                "粉丝团底部位置",
                                "爱豆不足",
                                viewModel.groupId.toString(),
                                (viewModel.roomInfo?.highGrade ?: 0) > 0
                            )
                        )
                        TheRouter.build("/recharge/half")
                            .withString("rechargeSource", "77")
                            .navigation()
                    }
                }
            }
        )
    }

    private fun renderGifts(gifts: List<RoomFansJoinGift>?) {
        // Clearing first stops repeated observer emissions from adding duplicate rows. A null or
        // empty list leaves the container empty.
        getBinding()?.giftContainer?.removeAllViews()
        if (gifts.isNullOrEmpty()) {
            return
        }
        gifts.forEachIndexed { index, gift ->
            val itemView = LayoutInflater.from(context)
                .inflate(RoomResources.LayoutIds.itemFansGift, null)
            val rankIcon = itemView.findViewById<ImageView>(RoomResources.ViewIds.rankIcon)
            val giftImage = itemView.findViewById<ImageView>(RoomResources.ViewIds.giftImage)
            val giftDesc = itemView.findViewById<TextView>(RoomResources.ViewIds.giftDesc)
            // Index 0 and every index from 3 up keep the default icon and color. With four gifts,
            // index 0 is default, index 1 gets the first icon with #980202 text, index 2 gets the
            // third icon with the default color, and index 3 is default.
            var rankRes = RoomResources.DrawableRes.rankDefaultIcon
            var descColor = ContextCompat.getColor(context, RoomResources.ColorRes.fansGiftDefaultColor)
            // Rows at index 1 and 2 get their own rank badge
            when (index) {
                1 -> {
                    rankRes = RoomResources.DrawableRes.rankFirstIcon
                    descColor = Color.parseColor("#980202")
                }
                2 -> {
                    rankRes = RoomResources.DrawableRes.rankThirdIcon
                }
            }
            rankIcon?.setImageResource(rankRes)
            ImageLoader.load(giftImage, gift.vgImg)
            giftDesc?.text = gift.desc
            giftDesc?.setTextColor(descColor)
            // The click listener reads the gift back from the tag. If the tag is not a
            // RoomFansJoinGift, the as? cast gives null and nothing is sent.
            itemView.tag = gift
            itemView.setOnClickListener { view ->
                (view?.tag as? RoomFansJoinGift)?.let { sendJoinGift(it) }
            }
            getBinding()?.giftContainer?.addView(itemView)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.post(
            ShushuRoomEvent(viewModel.roomIdValue, viewModel.extraValue)
        )
        // A tap on the root view that no child handles closes the page.
        getBinding()?.root?.setOnClickListener {
            finishThisPage()
        }
        // Caps the scroll area at 220dp, converted to pixels for this screen's density.
        getBinding()?.scrollView?.setMaxHeight(DensityUtil.dp2px(220f))
        AppCommonUtils.adjustTitleBar(getBinding()?.titleBar)
        // Each emission rebuilds the page from scratch. Privilege rows are inflated with
        // attachToRoot true, so each row is added to privilegeLayout as it is inflated.
        viewModel.joinDetailLiveData.observe(this) { detail ->
            getBinding()?.privilegeLayout?.removeAllViews()
            detail?.privilegeList?.forEach { privilege ->
                val itemBinding = ViewRoomFansPrivilegeBinding.inflate(
                    layoutInflater,
                    getBinding()?.privilegeLayout,
                    true
                )
                // Name and description both go through buildFaceTextDefault instead of being set
                // as plain strings.
                itemBinding.privilegeName.text = AppCommonUtils.buildFaceTextDefault(
                    context,
                    privilege.name,
                    false
                )
                itemBinding.privilegeDesc.text = AppCommonUtils.buildFaceTextDefault(
                    context,
                    privilege.desc,
                    false
                )
                ImageLoader.load(itemBinding.privilegeIcon, privilege.imgUrl)
            }
            // The renew button is visible only when invalidState equals 1. A null detail, null
            // expiredFansInfo or any other value hides it.
            getBinding()?.renewButton?.visibility =
                if (detail?.expiredFansInfo?.invalidState == 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            renderGifts(detail?.joinGifts)
        }
        // The payload is cast to Boolean, and only true triggers a refresh.
        LiveDataBus.getInstance().with<Any?>("restoreFansClubSuc").observe(this) {
            if (it as Boolean) {
                viewModel.refreshJoinDetail()
            }
        }
        // The renew listener is bound once here. Its dialog reads viewModel only when tapped, so
        // it always uses the current detail.
        bindRenewClick()
    }

    override fun releaseResources() = Unit

    override fun getLayoutId(): Int {
        return RoomResources.LayoutIds.activityRoomFansClubJoinDetail
    }

    /**
     * The transition is set right after super.finish, so this page's close uses these enter and
     * exit animations.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            RoomResources.AnimRes.pageEnterAnim,
            RoomResources.AnimRes.pageExitAnim
        )
    }
}
