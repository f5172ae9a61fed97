/*
 * Builds and manages a birthday-party editor inside a room. bind inflates a layout into the parent
 * group, fills the owner, blessing text, start and end times, awards and sponsor views from a
 * PartyInfo, and wires click handlers that open a friend-picker activity. The chosen owner,
 * sponsor and times are kept in fields and helper objects, and validateInput and buildRequest
 * later read them back into a PartySubmitRequestBean. The time picker and award helper are created
 * lazily and reused across binds, and the award helper is given the time picker as its range. Most
 * methods first ask PatchProxy whether a patch handles the call, and return early when it does.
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

import androidx.core.content.ContextCompat

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import me.gardavo.venus.base.model.bbs.SimpleUser
import me.gardavo.venus.base.model.chat.event.RedElpChooseGiftEvent
import me.gardavo.venus.base.model.room.PartyInfo
import me.gardavo.venus.base.image.ImageLoader
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.model.PartySubmitRequestBean

import one.assistant.FriendSelectDialogActivity

/**
 * Has no views until bind runs, so every view field is null before then. A buildRequest made
 * earlier reads null content and zero times.
 */
class RoomPartyHelper(parentView: ViewGroup) {

    private var parentView: ViewGroup = parentView
    private var rootView: View? = null
    private var timePicker: PartyTimeSelector? = null
    private var awardSelector: PartyAwardHelper? = null
    private var contentInput: EditText? = null
    private var nameView: TextView? = null
    private var partyAvatarView: ImageView? = null
    private var inviteView: View? = null
    private var payNameView: TextView? = null
    private var payAvatarView: ImageView? = null
    private var partyInfo: PartyInfo? = null
    /**
     * Zero means no party owner has been chosen, and validateInput rejects the form in that case.
     */
    private var partyUid: Int = 0
    private var nickname: String? = null
    private var headImgUrl: String? = null
    /**
     * Set only through setPayUser, and sent unchanged as the sponsor in buildRequest.
     */
    private var payUser: SimpleUser? = null

    fun bind(info: PartyInfo?) {
        if (PatchProxy.proxy(arrayOf(info), this, changeQuickRedirect, false, 110395,
                        arrayOf(PartyInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        partyInfo = info
        // Each call inflates a fresh layout and adds it to parentView, so binding twice leaves two
        // layouts in the parent.
        val view = LayoutInflater.from(getContext()).inflate(getLayoutRes(), parentView, false)
        rootView = view
        parentView.addView(view)
        // These are looked up from the inflated root, so a later bind fills its own copy.
        contentInput = rootView?.findViewById(RoomResources.ViewIds.et_party_content)
        nameView = rootView?.findViewById(RoomResources.ViewIds.tv_party_owner_name)
        partyAvatarView = rootView?.findViewById(RoomResources.ViewIds.iv_party_owner_avatar)
        inviteView = rootView?.findViewById(RoomResources.ViewIds.layout_invite_pay)
        payNameView = rootView?.findViewById(RoomResources.ViewIds.tv_pay_nickname)
        payAvatarView = rootView?.findViewById(RoomResources.ViewIds.iv_pay_avatar)
        // Runs only after the view lookups above, because bindPartyInfo writes into those views.
        // If it ran first, its null-safe calls would do nothing.
        bindPartyInfo()
    }

    fun onDetach() {}

    fun getParentView(): ViewGroup {
        return parentView
    }

    /**
     * Only replaces the field. Views already added stay in the old parent, and a time picker or
     * award helper already built keeps the group it was given. Later getContext calls and binds
     * use the new group.
     */
    fun setParentView(group: ViewGroup) {
        if (PatchProxy.proxy(arrayOf(group), this, changeQuickRedirect, false, 110393,
                        arrayOf(ViewGroup::class.java), Void.TYPE).isSupported) {
            return
        }
        parentView = group
    }

    /**
     * Reads the current state from the views and helpers rather than from partyInfo, so edits made
     * after bind are included. Without a time picker both times come back as 0, and without an
     * award helper the award list is null.
     */
    fun buildRequest(): PartySubmitRequestBean {
        val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 110406,
                arrayOf(), PartySubmitRequestBean::class.java)
        if (result.isSupported) {
            return result.result as PartySubmitRequestBean
        }
        val request = PartySubmitRequestBean()
        request.setPartyType(2)
        request.setContent(contentInput?.text?.toString())
        request.setPartyUid(partyUid)
        request.setPartyNickname(nickname)
        request.setPartyHeadImgUrl(headImgUrl)
        request.setStartTime(getStartTime())
        request.setEndTime(getEndTime())
        request.setPartyAwardInfoList(awardSelector?.collectAwardInfos())
        request.setPayUser(payUser)
        return request
    }

    /**
     * Stops at the first failure and shows one toast. For example, with an owner set, text
     * entered, start 1000 and end 0, the time check fails and the award check never runs.
     */
    fun validateInput(): Boolean {
        val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 110405,
                arrayOf(), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (partyUid == 0) {
            AppCommonUtils.showToast("主角不能为空~")
            return false
        }
        if (TextUtils.isEmpty(contentInput?.text?.toString())) {
            AppCommonUtils.showToast("祝福不能为空~")
            return false
        }
        if (getStartTime() == 0L || getEndTime() == 0L) {
            AppCommonUtils.showToast("未填写时间。")
            return false
        }
        // A null helper yields null, which TextUtils.isEmpty treats as empty, so the award check
        // passes in that case. Any non-empty string returned is shown as the toast.
        val validation = awardSelector?.validateAwards()
        if (!TextUtils.isEmpty(validation)) {
            AppCommonUtils.showToast(validation)
            return false
        }
        return true
    }

    /**
     * Passes the user to setPartyOwner, so its nickname, uid and avatar become the party owner and
     * the name and avatar views update. payUser is left unchanged.
     */
    fun setPayUserFromUser(user: SimpleUser) {
        if (PatchProxy.proxy(arrayOf(user), this, changeQuickRedirect, false, 110404,
                        arrayOf(SimpleUser::class.java), Void.TYPE).isSupported) {
            return
        }
        setPartyOwner(user.getNickname(), user.getUid(), user.getHeadImgUrl())
    }

    /**
     * Makes the sponsor avatar visible, shows the nickname and stores the user for buildRequest.
     */
    fun setPayUser(user: SimpleUser) {
        if (PatchProxy.proxy(arrayOf(user), this, changeQuickRedirect, false, 110402,
                        arrayOf(SimpleUser::class.java), Void.TYPE).isSupported) {
            return
        }
        payAvatarView?.visibility = View.VISIBLE
        ImageLoader.loadImage(payAvatarView, user.getHeadimgurl(), 0)
        payNameView?.text = user.getNickname()
        payUser = user
    }

    fun onGiftChosen(event: RedElpChooseGiftEvent) {
        if (PatchProxy.proxy(arrayOf(event), this, changeQuickRedirect, false, 110403,
                        arrayOf(RedElpChooseGiftEvent::class.java), Void.TYPE).isSupported) {
            return
        }
        awardSelector?.onGiftChosen(event)
    }

    fun hasAwards(): Boolean {
        val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 110409,
                arrayOf(), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Comparing with true turns a missing award helper into false instead of null.
        return awardSelector?.hasPaidAward() == true
    }

    /**
     * With a null partyInfo this gives empty text, zero times, uid 0 and the hint name.
     */
    private fun bindPartyInfo() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 110396,
                        arrayOf(), Void.TYPE).isSupported) {
            return
        }
        contentInput?.setText(partyInfo?.getContent().orEmpty())
        // The times are applied before bindAwardSelector because that call hands timePicker to the
        // award helper. On a first bind with the order swapped, the helper would receive null.
        applyStartTime(partyInfo?.getStartTime() ?: 0L)
        applyEndTime(partyInfo?.getEndTime() ?: 0L)
        bindAwardSelector()
        setPartyOwner(
                partyInfo?.getPartyNickname(),
                partyInfo?.getPartyUid() ?: 0,
                partyInfo?.getPartyHeadImgUrl()
        )
        nameView?.setOnClickListener { openPartySettings(this, it) }
        partyAvatarView?.setOnClickListener { openPartySettingsFromAvatar(this, it) }
        // Only a positive sponsor uid builds a SimpleUser and shows it. With 0 or a null
        // partyInfo, the sponsor views and payUser keep whatever an earlier call left.
        val payUid = partyInfo?.getPayUid() ?: 0
        if (payUid > 0) {
            val user = SimpleUser().apply {
                setUid(partyInfo?.getPayUid() ?: 0)
                setNickname(partyInfo?.getPayNickname())
                setHeadimgurl(partyInfo?.getPayHeadImgUrl())
            }
            setPayUser(user)
        }
        setupInviteClick()
    }

    private fun bindAwardSelector() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 110398,
                        arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // Created once and reused, so a second bind rebinds the same helper with the new
        // partyInfo.
        if (awardSelector == null) {
            awardSelector = PartyAwardHelper(getContext(), parentView)
        }
        awardSelector?.timeRange = timePicker
        awardSelector?.bindParty(partyInfo)
    }

    /**
     * Both time setters create the picker if needed, so whichever runs first builds it and the
     * other reuses it.
     */
    private fun applyStartTime(startTime: Long) {
        if (PatchProxy.proxy(arrayOf(startTime), this, changeQuickRedirect, false, 110399,
                        arrayOf(Long::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        if (timePicker == null) {
            timePicker = PartyTimeSelector(getContext(), parentView)
        }
        timePicker?.bindStartTime(startTime)
    }

    private fun applyEndTime(endTime: Long) {
        if (PatchProxy.proxy(arrayOf(endTime), this, changeQuickRedirect, false, 110400,
                        arrayOf(Long::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        if (timePicker == null) {
            timePicker = PartyTimeSelector(getContext(), parentView)
        }
        timePicker?.bindEndTime(endTime)
    }

    /**
     * Always stores all three values, even empty ones, so passing uid 0 clears the owner that
     * validateInput checks.
     */
    private fun setPartyOwner(name: String?, uid: Int, avatar: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(name, uid, avatar), this, changeQuickRedirect, false, 110397,
                        arrayOf(String::class.java, Int::class.javaPrimitiveType!!, String::class.java), Void.TYPE).isSupported) {
            return
        }
        partyUid = uid
        nickname = name
        headImgUrl = avatar
        // An empty or null name shows fixed hint text in the hint colour instead of a blank label.
        if (!TextUtils.isEmpty(name)) {
            nameView?.text = name
            nameView?.setTextColor(ContextCompat.getColor(getContext(), RoomResources.Colors.party_owner_name))
        } else {
            nameView?.text = "选择生日主角"
            nameView?.setTextColor(ContextCompat.getColor(getContext(), RoomResources.Colors.party_owner_hint))
        }
        // The avatar view is hidden for an empty URL, but loadImage is still called with the
        // default avatar drawable.
        partyAvatarView?.visibility = if (TextUtils.isEmpty(avatar)) View.GONE else View.VISIBLE
        ImageLoader.loadImage(partyAvatarView, avatar, RoomResources.Drawables.ic_default_avatar)
    }

    private fun setupInviteClick() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 110401,
                        arrayOf(), Void.TYPE).isSupported) {
            return
        }
        inviteView?.setOnClickListener { openInviteFriendPay(this, it) }
    }

    /**
     * Read from parentView on each call, so it follows any later setParentView.
     */
    private fun getContext(): Context {
        val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 110394,
                arrayOf(), Context::class.java)
        if (result.isSupported) {
            return result.result as Context
        }
        return parentView.context
    }

    /**
     * Returns 0 when no picker exists, which validateInput treats as a missing time.
     */
    private fun getStartTime(): Long {
        val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 110408,
                arrayOf(), Long::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Long
        }
        return timePicker?.getStartTime() ?: 0L
    }

    private fun getEndTime(): Long {
        val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 110407,
                arrayOf(), Long::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Long
        }
        return timePicker?.getEndTime() ?: 0L
    }

    private fun getLayoutRes(): Int {
        return RoomResources.LayoutIds.layout_room_party_birthday
    }

    companion object {
        // Robust hot-patch hook
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Takes the helper as an argument because it lives in the companion and the click lambdas
         * pass this. It opens the friend picker tagged as the room-party-setting source. The
         * avatar handler below launches the same intent and differs only in its patch id.
         */
        private fun openPartySettings(helper: RoomPartyHelper, view: View?) {
            if (PatchProxy.proxy(
                            arrayOf<Any?>(helper, view),
                            null,
                            changeQuickRedirect,
                            true,
                            110410,
                            arrayOf(RoomPartyHelper::class.java, View::class.java),
                            Void.TYPE
                    ).isSupported
            ) return
            val context = helper.getContext()
            context.startActivity(Intent(context, FriendSelectDialogActivity::class.java).putExtra("fromType", "fromRoomPartySetting"))
        }

        private fun openPartySettingsFromAvatar(helper: RoomPartyHelper, view: View?) {
            if (PatchProxy.proxy(
                            arrayOf<Any?>(helper, view),
                            null,
                            changeQuickRedirect,
                            true,
                            110411,
                            arrayOf(RoomPartyHelper::class.java, View::class.java),
                            Void.TYPE
                    ).isSupported
            ) return
            val context = helper.getContext()
            context.startActivity(Intent(context, FriendSelectDialogActivity::class.java).putExtra("fromType", "fromRoomPartySetting"))
        }

        private fun openInviteFriendPay(helper: RoomPartyHelper, view: View?) {
            if (PatchProxy.proxy(
                            arrayOf<Any?>(helper, view),
                            null,
                            changeQuickRedirect,
                            true,
                            110412,
                            arrayOf(RoomPartyHelper::class.java, View::class.java),
                            Void.TYPE
                    ).isSupported
            ) return
            // Returns without action when DensityUtil.isValidClick rejects the view.
            if (!DensityUtil.isValidClick(view)) return
            // Only an explicit false blocks the launch. A missing award helper makes the left side
            // null, which is not equal to false, so the picker still opens.
            if (helper.awardSelector?.hasAwards() == false) {
                AppCommonUtils.showToast("先添加除背包之外的其他奖品后，才能选择赞助商哦~")
                return
            }
            val context = helper.getContext()
            // Asks the picker for one user, with searchOnline set to false and the invite-sponsor
            // source tag.
            context.startActivity(
                    Intent(context, FriendSelectDialogActivity::class.java)
                            .putExtra("fromType", "fromRoomPartyInviteFriendPay")
                            .putExtra("selectedUserCnt", 1)
                            .putExtra("searchOnline", false)
            )
        }
    }
}
