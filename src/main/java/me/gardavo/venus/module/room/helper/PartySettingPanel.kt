/*
 * Builds a party settings form inside a given parent view, fills it from a PartyInfo, and turns
 * the user's edits back into a PartySubmitRequestBean. bindPartyInfo must run first: it inflates
 * the layout once, looks up the views and calls updateViews, which pushes the data into the views
 * and wires the click handlers. The host and guest pickers record the target slot in pendingRole
 * and open FriendSelectDialogActivity. The chosen person comes back through onUserSelected, and
 * the sponsor through bindPayUser. Times and awards live in a time selector and an award helper
 * that are created lazily. validate and buildSubmitRequest both read the uid, nickname and avatar
 * fields that bindHost and bindGuest keep.
 */
package me.gardavo.venus.module.room.helper

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.bbs.SimpleUser
import me.gardavo.venus.base.model.chat.event.RedElpChooseGiftEvent
import me.gardavo.venus.base.model.room.PartyInfo
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.WeBottomBlackDialog
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.model.PartySubmitRequestBean

import one.assistant.FriendSelectDialogActivity

/**
 * 派对设置面板
 **/
class PartySettingPanel(var parentView: ViewGroup) {
    /**
     * This stays null until the first bindPartyInfo call, and while it is non-null the layout is
     * not added to parentView again.
     */
    private var rootView: View? = null
    /**
     * This is created by whichever of setStartTime or setEndTime runs first; until then the
     * startTime and endTime getters return 0.
     */
    private var timeSelector: PartyTimeSelector? = null
    /**
     * This stays null until refreshGiftPanel runs, so before binding hasAwardInfo is false and the
     * request's award list is null.
     */
    private var giftPanel: PartyAwardHelper? = null
    private var dialog: WeBottomBlackDialog? = null

    // view
    private var contentInput: EditText? = null

    private var hostSelectView: View? = null
    private var hostPlaceholderView: TextView? = null
    private var hostNameView: TextView? = null
    private var hostAvatarView: ImageView? = null
    private var hostClearView: ImageView? = null
    private var guestSelectView: View? = null
    private var guestPlaceholderView: TextView? = null
    private var guestNameView: TextView? = null
    private var guestAvatarView: ImageView? = null
    private var guestClearView: ImageView? = null
    private var invitePayView: View? = null
    private var payNameView: TextView? = null
    private var payAvatarView: ImageView? = null

    // data
    private var partyInfo: PartyInfo? = null
    // 正在选择的角色：ROLE_HOST / ROLE_GUEST，-1 表示没有
    private var pendingRole = -1
    /**
     * A value of 0 means no host is chosen; validate rejects it.
     */
    private var partyUid = 0
    /**
     * A value of 0 means no guest is chosen; validate rejects it.
     */
    private var guestUid = 0

    private var partyNickname: String? = null
    private var otherNickname: String? = null

    private var partyHeadImgUrl: String? = null
    private var guestHeadImgUrl: String? = null

    /**
     * This is set only by bindPayUser and goes into the request as is, so it is null when no
     * sponsor was ever bound.
     */
    private var payUser: SimpleUser? = null

    private val context: Context
        get() = parentView.context

    private val layoutId: Int
        get() = RoomResources.LayoutIds.layout_party_setting

    /**
     * The helper is built once, but it gets the current time selector and party on every call.
     * updateViews sets the times first, so timeRange is non-null here.
     */
    private fun refreshGiftPanel() {
        if (giftPanel == null) {
            giftPanel = PartyAwardHelper(context, parentView)
        }
        giftPanel?.timeRange = timeSelector
        giftPanel?.bindParty(partyInfo)
    }

    private fun setStartTime(startTime: Long) {
        if (timeSelector == null) {
            timeSelector = PartyTimeSelector(context, parentView)
        }
        timeSelector?.setStartTime(startTime)
    }

    /**
     * 赞助商按钮设置点击事件
     */
    private fun bindItemsClickListeners() {
        invitePayView?.setOnClickListener { v ->
            if (!DensityUtil.isClickValid(v)) return@setOnClickListener
            // This blocks only when the helper exists and reports no paid award. With no helper,
            // null == false is false, so the picker opens.
            if (giftPanel?.hasPaidAward() == false) {
                AppCommonUtils.showToast("先添加除背包之外的其他奖品后，才能选择赞助商哦~");
            } else {
                // Asks for a single user. Nothing here reads the result; the sponsor shows only
                // once bindPayUser is called.
                val intent = Intent(context, FriendSelectDialogActivity::class.java)
                intent.putExtra("fromType", "fromRoomPartyInviteFriendPay")
                intent.putExtra("selectedUserCnt", 1)
                intent.putExtra("searchOnline", false)
                context.startActivity(intent)
            }
        }
    }

    private fun updateViews() {
        contentInput?.setText(partyInfo?.content ?: "")
        // Missing PartyInfo fields fall back to empty text and 0 times, so a null PartyInfo clears
        // the input and zeroes both times.
        setStartTime(partyInfo?.startTime ?: 0)
        setEndTime(partyInfo?.endTime ?: 0)
        refreshGiftPanel()
        // A uid of 0 leaves the host placeholder visible and the clear button hidden.
        bindHost(partyInfo?.partyNickname, partyInfo?.partyUid ?: 0, partyInfo?.partyHeadImgUrl)
        bindGuest(
            partyInfo?.partyOtherNickname,
            partyInfo?.partyOtherUid ?: 0,
            partyInfo?.partyOtherHeadImgUrl
        )

        val payUid = partyInfo?.payUid ?: 0

        // The sponsor is bound only for a positive payUid. Otherwise payUser and the pay views
        // keep whatever an earlier bind set.
        if (payUid > 0) {
            val lpayUser = SimpleUser()
            lpayUser.uid = partyInfo?.payUid ?: 0
            lpayUser.nickname = partyInfo?.payNickname
            lpayUser.headimgurl = partyInfo?.payHeadImgUrl
            bindPayUser(lpayUser)
        }

        // setOnClickListener replaces any earlier listener, so rebinding does not stack handlers.
        bindItemsClickListeners()

        hostSelectView?.setOnClickListener {
            if (!DensityUtil.isClickValid(it)) return@setOnClickListener
            // This tells the next onUserSelected call which slot to fill.
            pendingRole = ROLE_HOST
            val intent = Intent(context, FriendSelectDialogActivity::class.java)
            intent.putExtra("fromType", "fromRoomPartySetting")
            context.startActivity(intent)
        }

        guestSelectView?.setOnClickListener {
            if (!DensityUtil.isClickValid(it)) return@setOnClickListener
            pendingRole = ROLE_GUEST
            val intent = Intent(context, FriendSelectDialogActivity::class.java)
            intent.putExtra("fromType", "fromRoomPartySetting")
            context.startActivity(intent)
        }
        hostClearView?.setOnClickListener {
            if (!DensityUtil.isClickValid(it)) return@setOnClickListener
            // The uid resets to 0, which hides the name and avatar, shows the placeholder and
            // makes validate fail until someone is picked again.
            bindHost(null, 0, null)
        }
        guestClearView?.setOnClickListener {
            if (!DensityUtil.isClickValid(it)) return@setOnClickListener
            bindGuest(null, 0, null)
        }
    }

    private fun setEndTime(endTime: Long) {
        if (timeSelector == null) {
            timeSelector = PartyTimeSelector(context, parentView)
        }
        timeSelector?.setEndTime(endTime)
    }

    fun buildSubmitRequest(): PartySubmitRequestBean {
        val partySubmitRequestBean = PartySubmitRequestBean()
        partySubmitRequestBean.partyType = 3

        // The text is read from the input at build time, so unsaved edits are included, not
        // partyInfo.content.
        partySubmitRequestBean.content = contentInput?.text?.toString()

        partySubmitRequestBean.partyUid = partyUid
        partySubmitRequestBean.partyNickname = partyNickname
        partySubmitRequestBean.partyHeadImgUrl = partyHeadImgUrl

        partySubmitRequestBean.partyOtherUid = guestUid
        partySubmitRequestBean.partyOtherNickname = otherNickname
        partySubmitRequestBean.partyOtherHeadImgUrl = guestHeadImgUrl


        // These getters yield 0 when no time selector exists.
        partySubmitRequestBean.startTime = startTime
        partySubmitRequestBean.endTime = endTime

        partySubmitRequestBean.partyAwardInfoList = giftPanel?.collectAwardInfos()
        partySubmitRequestBean.payUser = payUser
        return partySubmitRequestBean
    }

    /**
     * 绑定数据
     */
    fun bindPartyInfo(partyInfo: PartyInfo?) {
        // Stored before updateViews, which reads it.
        this.partyInfo = partyInfo
        // The layout is inflated and added to parentView on the first call only.
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(layoutId, parentView, false)
            parentView.addView(rootView)
        }

        // Views are looked up again on every call. Content, host and guest views are searched in
        // parentView, while the sponsor views are searched in rootView.
        contentInput = parentView.findViewById(RoomResources.ViewIds.et_content)

        hostSelectView = parentView.findViewById(RoomResources.ViewIds.host_select)
        hostPlaceholderView = parentView.findViewById(RoomResources.ViewIds.tv_host_placeholder)
        hostNameView = parentView.findViewById(RoomResources.ViewIds.tv_host_name)
        hostAvatarView = parentView.findViewById(RoomResources.ViewIds.iv_host_avatar)
        hostClearView = parentView.findViewById(RoomResources.ViewIds.iv_host_clear)

        guestSelectView = parentView.findViewById(RoomResources.ViewIds.guest_select)
        guestPlaceholderView = parentView.findViewById(RoomResources.ViewIds.tv_guest_placeholder)
        guestNameView = parentView.findViewById(RoomResources.ViewIds.tv_guest_name)
        guestAvatarView = parentView.findViewById(RoomResources.ViewIds.iv_guest_avatar)
        guestClearView = parentView.findViewById(RoomResources.ViewIds.iv_guest_clear)

        invitePayView = rootView?.findViewById(RoomResources.ViewIds.invite_pay)
        payNameView = rootView?.findViewById(RoomResources.ViewIds.tv_pay_name)
        payAvatarView = rootView?.findViewById(RoomResources.ViewIds.iv_pay_avatar)
        updateViews()
    }

    /**
     * Shows the sponsor avatar and name and keeps the user for buildSubmitRequest.
     */
    fun bindPayUser(user: SimpleUser) {
        payAvatarView?.visibility = View.VISIBLE
        ImageLoader.loadImage(payAvatarView, user.headimgurl, 0)
        payNameView?.text = user.nickname
        payUser = user
    }

    fun onUserSelected(user: SimpleUser) {
        // Rejects a user who already holds either slot, including the same slot. Example: host uid
        // 5, guest click, pick uid 5 gives a toast, no bind and the role reset. Uids of 0 or less
        // skip this check.
        if (user.uid > 0 && (user.uid == partyUid || user.uid == guestUid)) {
            AppCommonUtils.showToast("新郎与新娘不能同一人哦~")
            pendingRole = -1
            return
        }

        // When pendingRole is -1, for example a callback with no preceding picker click, nothing
        // is bound.
        if (pendingRole == ROLE_HOST) {
            bindHost(user.nickname, user.uid, user.headImgUrl)
        } else if (pendingRole == ROLE_GUEST) {
            bindGuest(user.nickname, user.uid, user.headImgUrl)
        }
        // Reset so a later callback cannot overwrite a slot without a new click.
        pendingRole = -1
    }

    fun dismissDialog() {
        // Does nothing when no dialog is held or it is not showing.
        if (dialog != null && dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }


    fun hasAwardInfo(): Boolean {
        // Returns false until the gift panel exists.
        return giftPanel?.hasAwards() ?: false
    }

    private val startTime: Long
        private get() = if (timeSelector == null) {
            0
        } else timeSelector?.getStartTime() ?: 0

    private val endTime: Long
        private get() = if (timeSelector == null) {
            0
        } else timeSelector?.getEndTime() ?: 0

    /**
     * The checks stop at the first failure, each with its own toast, in this order: both people,
     * content, both times, awards.
     */
    fun validate(): Boolean {
        if (partyUid == 0 || guestUid == 0) {
            AppCommonUtils.showToast("主角不能为空~")
            return false
        }
        val content = contentInput?.text?.toString()
        if (TextUtils.isEmpty(content)) {
            AppCommonUtils.showToast("祝福不能为空~")
            return false
        }

        // This also fails when the time selector was never created, since both getters return 0.
        if (startTime == 0L || endTime == 0L) {
            AppCommonUtils.showToast("未填写时间。")
            return false
        }

        // An empty message means the awards passed, and a missing gift panel also yields "", so
        // awards then pass.
        val validateAwards = giftPanel?.validateAwards() ?:""
        return if (TextUtils.isEmpty(validateAwards)) {
            true
        } else {
            AppCommonUtils.showToast(validateAwards)
            false
        }
    }


    /**
     * The fields are stored first and visibility follows uid > 0. The name and avatar are still
     * loaded when uid is 0, with null text.
     */
    private fun bindHost(nickname: String?, uid: Int, headImgUrl: String?) {
        partyUid = uid
        partyNickname = nickname
        partyHeadImgUrl = headImgUrl

        val isVisible = partyUid > 0
        hostClearView?.visibility = if (isVisible) View.VISIBLE else View.GONE
        hostPlaceholderView?.visibility = if (isVisible) View.GONE else View.VISIBLE
        hostNameView?.visibility = if (isVisible) View.VISIBLE else View.GONE
        hostAvatarView?.visibility = if (isVisible) View.VISIBLE else View.GONE

        hostNameView?.text = nickname
        ImageLoader.loadImage(hostAvatarView, headImgUrl, RoomResources.DrawableRes.default_avatar)
    }


    /**
     * Works like bindHost but for the guest slot, and the uid set here is what onUserSelected
     * compares against.
     */
    private fun bindGuest(nickname: String?, uid: Int, headImgUrl: String?) {
        guestUid = uid
        otherNickname = nickname
        guestHeadImgUrl = headImgUrl

        val isVisible = guestUid > 0

        guestClearView?.visibility = if (isVisible) View.VISIBLE else View.GONE
        guestPlaceholderView?.visibility = if (isVisible) View.GONE else View.VISIBLE
        guestNameView?.visibility = if (isVisible) View.VISIBLE else View.GONE
        guestAvatarView?.visibility = if (isVisible) View.VISIBLE else View.GONE

        guestNameView?.text = nickname
        ImageLoader.loadImage(guestAvatarView, headImgUrl, RoomResources.DrawableRes.default_avatar)
    }

    /**
     * The event is dropped if the gift panel has not been created yet.
     */
    fun onChooseGiftEvent(event: RedElpChooseGiftEvent) {
        giftPanel?.onGiftChosen(event)
    }


    companion object {

        /**
         * These values are stored in pendingRole, and -1 there means no picker is pending.
         */
        const val ROLE_HOST = 0
        const val ROLE_GUEST = 1
    }
}
