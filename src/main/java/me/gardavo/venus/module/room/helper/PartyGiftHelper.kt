/*
 * Builds the show-party form into parentView and turns its inputs into a PartySubmitRequestBean.
 * bind inflates the layout, creates the time selector and the prize helper (which reads its time
 * range from the selector), and fills performers and sponsor from an existing party; until it
 * runs, the views and helpers are null. The friend picker is started as an activity, and its
 * results come back through updateProgramUsers and setInvitePayUser, while prize choices come back
 * through onChooseGiftEvent. isGiftChosen is the check to run before buildRequest.
 */
package me.gardavo.venus.module.room.helper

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
import me.gardavo.venus.db.model.WELoversUserInfo
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.model.PartySubmitRequestBean
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import one.assistant.FriendSelectDialogActivity

/**
 * The panel of a show party (type 1): its performers (picked in the friend picker, the first two are the
 * party's two leads), what it is about, its time, its prizes (PartyAwardHelper) and the friend who pays.
 */
class PartyGiftHelper(private val parentView: ViewGroup) {
    private var timeSelector: PartyTimeSelector? = null
    private var awardHelper: PartyAwardHelper? = null
    private var contentInput: EditText? = null
    private var usersView: TextView? = null
    private var payNameView: TextView? = null
    private var payAvatarView: ImageView? = null
    /**
     * Order matters: index 0 becomes the party lead and index 1 the other lead in buildRequest;
     * further entries are shown but not sent.
     */
    private var programUsers: List<SimpleUser> = emptyList()
    private var payUser: SimpleUser? = null

    fun bind(info: PartyInfo?) {
        val context = parentView.context
        val root = LayoutInflater.from(context).inflate(R.layout.room_party_program, parentView, false)
        parentView.addView(root)
        contentInput = root.findViewById(R.id.et_program_content)
        usersView = root.findViewById(R.id.tv_program_users)
        payNameView = root.findViewById(R.id.tv_pay_nickname)
        payAvatarView = root.findViewById(R.id.iv_pay_avatar)
        contentInput?.setText(info?.content.orEmpty())
        timeSelector = PartyTimeSelector(context, parentView).also {
            it.bindStartTime(info?.startTime ?: 0L)
            it.bindEndTime(info?.endTime ?: 0L)
        }
        awardHelper = PartyAwardHelper(context, parentView).also {
            it.timeRange = timeSelector
            it.bindParty(info)
        }
        val leads = ArrayList<SimpleUser>()
        // Leads are taken only for uids above 0, so a party with just partyOtherUid set yields a
        // one-item list and that user becomes the first performer, sent later as partyUid.
        if ((info?.partyUid ?: 0) > 0) {
            leads.add(user(info!!.partyUid, info.partyNickname, info.partyHeadImgUrl))
        }
        if ((info?.partyOtherUid ?: 0) > 0) {
            leads.add(user(info!!.partyOtherUid, info.partyOtherNickname, info.partyOtherHeadImgUrl))
        }
        setUsers(leads)
        if ((info?.payUid ?: 0) > 0) {
            setInvitePayUser(user(info!!.payUid, info.payNickname, info.payHeadImgUrl))
        }
        usersView?.setOnClickListener {
            if (!DensityUtil.isValidClick(it)) return@setOnClickListener
            context.startActivity(Intent(context, FriendSelectDialogActivity::class.java).putExtra("fromType", "fromRoomPartyProgramUser"))
        }
        root.findViewById<View>(R.id.layout_invite_pay)?.setOnClickListener {
            if (!DensityUtil.isValidClick(it)) return@setOnClickListener
            // The sponsor picker opens only once a non-backpack prize exists, and it is asked for
            // a single friend through selectedUserCnt.
            if (!hasGiftChosen()) {
                AppCommonUtils.showToast("先添加除背包之外的其他奖品后，才能选择赞助商哦~")
                return@setOnClickListener
            }
            context.startActivity(Intent(context, FriendSelectDialogActivity::class.java)
                .putExtra("fromType", "fromRoomPartyInviteFriendPay")
                .putExtra("selectedUserCnt", 1))
        }
    }

    /** Whether the show can be set: performers, what it is about, its time and complete prizes, else a toast says what lacks. */
    fun isGiftChosen(): Boolean {
        // Checks run in order and stop at the first failure, so only one toast shows: performers,
        // then description, then both times nonzero, then the prize helper's message.
        if (programUsers.isEmpty()) {
            AppCommonUtils.showToast("表演者不能为空~")
            return false
        }
        if (TextUtils.isEmpty(contentInput?.text?.toString())) {
            AppCommonUtils.showToast("节目介绍不能为空~")
            return false
        }
        if ((timeSelector?.getStartTime() ?: 0L) == 0L || (timeSelector?.getEndTime() ?: 0L) == 0L) {
            AppCommonUtils.showToast("未填写时间。")
            return false
        }
        // validateAwards returns error text; null or empty passes, and so does a missing helper,
        // because awards is then null.
        val awards = awardHelper?.validateAwards()
        if (!TextUtils.isEmpty(awards)) {
            AppCommonUtils.showToast(awards)
            return false
        }
        return true
    }

    /** Whether a prize other than one from the backpack was added (only those a friend may pay for). */
    fun hasGiftChosen(): Boolean = awardHelper?.hasPaidAward() == true

    fun buildRequest(): PartySubmitRequestBean {
        val request = PartySubmitRequestBean()
        request.partyType = 1
        request.content = contentInput?.text?.toString()
        programUsers.getOrNull(0)?.let {
            request.partyUid = it.uid
            request.partyNickname = it.nickname
            request.partyHeadImgUrl = it.headImgUrl
        }
        programUsers.getOrNull(1)?.let {
            request.partyOtherUid = it.uid
            request.partyOtherNickname = it.nickname
            request.partyOtherHeadImgUrl = it.headImgUrl
        }
        // Times fall back to 0 when the selector is missing.
        request.startTime = timeSelector?.getStartTime() ?: 0L
        request.endTime = timeSelector?.getEndTime() ?: 0L
        request.partyAwardInfoList = awardHelper?.collectAwardInfos()
        request.payUser = payUser
        return request
    }

    fun onChooseGiftEvent(event: RedElpChooseGiftEvent) {
        awardHelper?.onGiftChosen(event)
    }

    /** The performers the friend picker gave. */
    fun updateProgramUsers(users: List<WELoversUserInfo>?) {
        // A null list clears the performers; the new list replaces the old one rather than adding
        // to it.
        setUsers(users.orEmpty().map { user(it.uid, it.nickname, it.headImgUrl) })
    }

    fun setInvitePayUser(user: SimpleUser) {
        payUser = user
        payNameView?.text = user.nickname
        payAvatarView?.visibility = View.VISIBLE
        // Falls back to the headimgurl field when headImgUrl is null.
        ImageLoader.loadImage(payAvatarView, user.headImgUrl ?: user.headimgurl, 0)
    }

    private fun setUsers(users: List<SimpleUser>) {
        programUsers = users
        // An empty list shows the pick prompt; a null nickname becomes an empty part, so users A
        // and one without a name show as "A、".
        usersView?.text = if (users.isEmpty()) "选择表演者" else users.joinToString("、") { it.nickname ?: "" }
    }

    private fun user(uid: Int, nickname: String?, head: String?): SimpleUser {
        val user = SimpleUser()
        user.uid = uid
        user.nickname = nickname
        user.headImgUrl = head
        return user
    }
}
