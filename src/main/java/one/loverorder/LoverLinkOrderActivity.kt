/*
 * Shows another user's profile on an ordering page and lets the viewer either invite an order or
 * send one. initView2 wires the touch and click handlers, observes the view model's userInfo
 * LiveData and only then calls loadData, so each non-null emission rebinds the page through
 * bindUserInfo and bindSkills. Both click handlers post an InviteOrderEvent, then check a
 * precondition; on failure they show a toast and post a ToastEvent, otherwise they open a dialog
 * carrying the view model's activityId and a price. The send dialog reports a chosen room through
 * SendOrderCallback to joinVoiceRoom, which closes any open room before joining through a lazily
 * created LbsActionPopup.
 */
package one.loverorder

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import com.therouter.TheRouter
import ShushuEvent.InviteOrderEvent
import ShushuEvent.ToastEvent
import ActivityManager2.ActivityStack
import activitystack.ActivityStackQuery
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.NumberFormatUtil
import me.venus.base.util.DensityUtil
import me.gardavo.venus.db.model.WEChatUserInfo
import me.gardavo.venus.db.model.WEUserInfo
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.room.RoomHelper
import me.gardavo.venus.module.common.helper.room.LbsActionPopup
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.lover.R
import me.gardavo.venus.module.lover.databinding.ActivityLoverLinkOrderBinding
import me.gardavo.venus.module.lover.ui.widget.LoverLinkInviteOrderDialog
import me.gardavo.venus.module.lover.ui.widget.LoverLinkSendOrderDialog
import me.gardavo.venus.module.lover.vm.LoverLinkOrderVM
import me.gardavo.venus.module.user.helper.StarGodSkillBinder
import me.venus.base.util.RouteBuilder

class LoverLinkOrderActivity :
    BaseMVVMDefineActivity<LoverLinkOrderVM, ActivityLoverLinkOrderBinding>() {

    /**
     * Created on the first joinVoiceRoom call and reused afterwards, so every later join keeps
     * roomListener as its callback.
     */
    var roomHelper: LbsActionPopup? = null

    private fun bindUserInfo(info: WEChatUserInfo) {
        // A null great count is treated as 0, so the four related views show only for a positive
        // count; for example, 2 shows them, while null or 0 sets them to GONE so they take no
        // layout space.
        val great = info.great ?: 0
        if (great > 0) {
            binding?.greatTitle?.visibility = View.VISIBLE
            binding?.greatDivider?.visibility = View.VISIBLE
            binding?.greatStatsLayout?.visibility = View.VISIBLE
            binding?.greatPriceLayout?.visibility = View.VISIBLE
        } else {
            binding?.greatTitle?.visibility = View.GONE
            binding?.greatDivider?.visibility = View.GONE
            binding?.greatStatsLayout?.visibility = View.GONE
            binding?.greatPriceLayout?.visibility = View.GONE
        }
        binding?.headView?.setHeadAndWidget(info.awardV3, info.headImgUrl)
        // The listener captures this info, and each rebind replaces it, so a tap always opens the
        // most recently bound user.
        binding?.headView?.setOnClickListener { view ->
            openUserInfo(
                info,
                view
            )
        }
        binding?.tvNickname?.text = info.nickname
        // The sex/age view is looked up by id under the binding root rather than taken from a
        // binding field.
        val age = AppCommonUtils.calculateAge(info.birthday)
        UserSessionHelper.bindSexAge(
            binding?.root?.findViewById<View>(
                R.id.layout_sex_age
            ),
            info.sex,
            age
        )
        // A null city is shown as a dash.
        binding?.tvCity?.text = info.city ?: "-"
        binding?.tvUserId?.text = "ID:${WEUserInfo.getUserNum(info.uid, info.suid)}"
        binding?.layoutTreasure?.tvTreasure?.text = "${info.treasure}"
        binding?.layoutCharm?.tvCharm?.text = "${info.charm}"
        ImageLoader.load(
            binding?.ivMemberIcon,
            info.memberIcon
        )
        binding?.tvPrice?.text = "每分钟/${info.price ?: 0}爱豆"
        binding?.tvVoiceLevel?.text = "${info.voiceLevel}级"
        binding?.tvOrderNum?.text = "${info.orderNum ?: 0}"
        // A null godRate becomes 0.0 before it is formatted.
        binding?.tvGodRate?.text =
            NumberFormatUtil.getInstance().formatWanCount((info.godRate ?: 0.0).toDouble())
        bindSkills(info)
    }

    private fun bindSkills(info: WEChatUserInfo) {
        // A null or empty skill list hides the whole block and returns before any binder is
        // created.
        if (info.greatStarSkillInfos.isNullOrEmpty()) {
            binding?.layoutStarGod?.root?.visibility = View.GONE
            return
        }
        // The list is wrapped in a fresh GreatInfo because the binder takes that type; the new
        // binder is also stored in skillPresenter.
        val greatInfo = WEUserInfo.GreatInfo()
        greatInfo.starGodSkillImageInfoList =
            info.greatStarSkillInfos
        StarGodSkillBinder(binding?.layoutStarGod?.root)
            .also { skillPresenter = it }
            .bindSkills(
                greatInfo,
                info.uid,
                "恋爱连麦"
            )
    }

    private fun joinVoiceRoom(info: VoiceMatchRoomInfo?) {
        // A null room only produces a toast; no room is closed or joined.
        if (info == null) {
            AppCommonUtils.showToast("数据异常")
            return
        }
        // The top activity is cast to BaseActivity because exitRoom below needs one.
        val activity = ActivityStack.topActivity() as BaseActivity
        // A room that is still open is closed before the matched room is joined
        if (ActivityStackQuery.contains(RoomHelper.getRoomActivityClass()) ||
            ActivityStackQuery.contains(RoomHelper.getAudioRoomClass())
        ) {
            // Runs only when a room activity or audio room is on the stack. The chat route and the
            // room activity are finished, and the room is exited, before the new join starts.
            ActivityStack.finish(RouteBuilder.resolve("/room/chat"))
            LbsActionPopup.active = true
            ActivityStack.finish(RoomHelper.getRoomActivityClass())
            RoomHelper.exitRoom(activity, 4)
        }
        if (roomHelper == null) {
            roomHelper =
                LbsActionPopup(this, roomListener)
        }
        // These settings are applied on every call before joinRoom, so a reused helper always
        // joins with type_love, mode 0 and autoJoin on.
        roomHelper?.type = "type_love"
        roomHelper?.mode = 0
        roomHelper?.autoJoin = true
        roomHelper?.joinRoom(info)
    }

    /**
     * Only a non-zero code reaches the user, as a toast of its message; success is silent.
     */
    private val roomListener =
        LbsActionPopup.Callback { code, message, _ ->
            if (code != 0) {
                AppCommonUtils.showToast(message)
            }
        }

    /**
     * Holds the binder most recently created by bindSkills.
     */
    var skillPresenter: StarGodSkillBinder? = null

    override fun initView2(bundle: Bundle?) {
        rootView?.setOnTouchListener { view, event ->
            onRootTouch(this, view, event)
        }
        // Null emissions are ignored, so the last bound profile stays on screen.
        viewModel.userInfo.observe(this, Observer {
            if (it != null) {
                bindUserInfo(it)
            }
        })
        binding?.btnInviteOrder?.setOnClickListener { view ->
            onInviteOrderClick(this, view)
        }
        binding?.btnSendOrder?.setOnClickListener { view ->
            onSendOrderClick(this, view)
        }
        // Called after the observer is registered, so the loaded profile reaches bindUserInfo.
        viewModel.loadData()
    }

    override fun getLayoutId(): Int =
        R.layout.activity_lover_link_order

    override fun finish() {
        super.finish()
        // The close animation is applied after super.finish so that leaving the page uses these
        // transitions.
        overridePendingTransition(
            R.anim.page_close_enter, R.anim.page_close_exit
        )
    }

    override fun releaseResources() {
    }

    /**
     * Forwards the room picked in the send dialog to the given activity's joinVoiceRoom.
     */
    class SendOrderCallback internal constructor(private val activity: LoverLinkOrderActivity) :
        LoverLinkSendOrderDialog.OnRoomSelectedListener {

        override fun onRoomSelected(info: VoiceMatchRoomInfo?) {
            activity.joinVoiceRoom(info)
        }
    }

    companion object {

        // Touching above the content panel closes the page
        private fun onRootTouch(activity: LoverLinkOrderActivity, view: View, event: MotionEvent): Boolean {
            // The touch y is compared with the content panel's top edge. For example, with the top
            // at 600, a touch at y 200 calls onBack. A missing binding gives a top of 0, which no
            // touch at or below the origin passes. Returning false leaves the event unconsumed.
            if (event.y < (activity.binding?.contentLayout?.top ?: 0)) {
                activity.onBack()
            }
            return false
        }

        private fun openUserInfo(info: WEChatUserInfo, view: View) {
            // Returns early when isValidClick rejects the click; the same guard opens both button
            // handlers.
            if (!DensityUtil.isValidClick(
                    view
                )
            ) {
                return
            }
            // The uid is passed as a string extra to the user info route.
            TheRouter.build("/user/info")
                .withString(
                    "uid",
                    info.uid.toString()
                )
                .navigation()
        }

        private fun onInviteOrderClick(activity: LoverLinkOrderActivity, view: View) {
            if (!DensityUtil.isValidClick(
                    view
                )
            ) {
                return
            }
            // The event is posted before the member check, so it goes out even when the invite is
            // then refused.
            EventBus.post(
                InviteOrderEvent(
                    activity.viewModel.userInfo.value?.voiceLevel ?: 0, "邀请下单恋爱连麦",
                    activity.viewModel.userInfo.value?.myLinkMicroPrice ?: 0
                )
            )
            // An invite requires the current user to be a great member; the send path instead
            // checks the other user's great count.
            if (!UserSessionHelper.isGreatMember()) {
                AppCommonUtils.showToast(
                    "请前往认证成为大神后，再邀请下单吧~"
                )
                EventBus.post(
                    ToastEvent(
                        activity.viewModel.userInfo.value?.myLinkMicroPrice ?: 0,
                        "请前往认证成为大神后，再邀请下单吧~"
                    )
                )
                return
            }
            val dialog = LoverLinkInviteOrderDialog()
            dialog.activityId =
                activity.viewModel.activityId
            // The invite dialog uses myLinkMicroPrice, with 0 when the profile or price is absent.
            dialog.price =
                activity.viewModel.userInfo.value?.myLinkMicroPrice ?: 0
            dialog.show(
                activity.supportFragmentManager,
                LoverLinkInviteOrderDialog::class.simpleName
            )
        }

        private fun onSendOrderClick(activity: LoverLinkOrderActivity, view: View) {
            if (!DensityUtil.isValidClick(
                    view
                )
            ) {
                return
            }
            // The send path reports and uses price rather than myLinkMicroPrice.
            EventBus.post(
                InviteOrderEvent(
                    activity.viewModel.userInfo.value?.voiceLevel ?: 0, "恋爱连麦发单",
                    activity.viewModel.userInfo.value?.price ?: 0
                )
            )
            // A null profile or a null great count counts as 0, so sending is also blocked before
            // the profile has loaded.
            if ((activity.viewModel.userInfo.value?.great ?: 0) <= 0) {
                AppCommonUtils.showToast(
                    "对方未认证大神，无法发单~"
                )
                EventBus.post(
                    ToastEvent(
                        activity.viewModel.userInfo.value?.price ?: 0,
                        "对方未认证大神，无法发单~"
                    )
                )
                return
            }
            val dialog = LoverLinkSendOrderDialog()
            dialog.activityId =
                activity.viewModel.activityId
            dialog.price =
                activity.viewModel.userInfo.value?.price ?: 0
            dialog.show(
                activity.supportFragmentManager,
                LoverLinkSendOrderDialog::class.simpleName
            )
            // DialogFragment.show commits its transaction asynchronously, so assigning the
            // callback right after it still comes before any room can be picked.
            dialog.callback =
                LoverLinkOrderActivity.SendOrderCallback(
                    activity
                )
        }
    }
}
