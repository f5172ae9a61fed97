/*
 * Shows a fleet's group detail and lets the user edit it: members, header, announcement, message
 * setting, linked chat room, fleet types, and whether this fleet appears on the user's profile
 * card. initView2 sets up the title bar, the member grid and the LiveData observers. Only then
 * does loadMsgSettingOptions read the option labels and ask the view model to load the detail, so
 * the labels exist before the first detail arrives. Each detail emission runs updateFleetDetail,
 * which redraws every section. Most actions go to the view model and return through its observers,
 * but name-card and announcement edits come back through onActivityResult and patch the cached
 * detail and the views directly.
 */
package one.assistant

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.therouter.TheRouter
import me.venus.base.ResourceIds
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.chat.GroupDetailFullBean
import me.gardavo.venus.base.model.chat.GroupFleetTypeInfo
import me.gardavo.venus.base.model.chat.GroupMemberBaseInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.NumberFormatUtil
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.base.view.WeBottomBlackDialog
import me.gardavo.venus.base.view.WeDividerGridItemDecoration
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.chat.ChatResources
import me.gardavo.venus.module.chat.adapter.group.GroupMemberAdapter
import me.gardavo.venus.module.chat.databinding.ActivityFleetDetailBinding
import me.venus.module.chat.helper.GroupJoinHelper
import me.venus.module.chat.helper.GroupMsgSearchPop
import me.gardavo.venus.module.chat.ui.group.GroupCreateInfoExt
import me.gardavo.venus.module.chat.ui.widget.FleetChangeMasterDialog
import me.gardavo.venus.module.chat.ui.widget.FleetOutsideShowDialog
import me.gardavo.venus.module.chat.vm.FleetDetailVM
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper
import message.MsgSettingFlags
import one.groupcategory.GroupEditActivity
import one.groupcategory.GroupMemberActivity
import one.groupcategory.NameCardActivity

/**
 * Renders the GroupDetailFullBean held in the view model's groupDetail LiveData and forwards taps
 * to the view model or to other screens. Owner-only controls depend on isAdmin, which reads
 * viewModel.isGroupOwner on each call.
 */
class FleetDetailActivity : BaseMVVMDefineActivity<FleetDetailVM, ActivityFleetDetailBinding>() {

    /**
     * The placeholder is one shared instance. The member grid's click handler tells it apart from
     * real members by comparing each item against it.
     */
    companion object {
        // Trailing grid item that opens the invitation page
        val PLACEHOLDER_MEMBER = GroupMemberBaseInfo.createAddPlaceData()
    }

    /**
     * Created on the first search tap and reused for later taps.
     */
    private var searchPop: GroupMsgSearchPop? = null
    /**
     * Labels for the three message settings, loaded before the detail is requested. Index 0 is
     * normal, index 1 is receive without notification and index 2 is no receive;
     * updateMsgSettingText and the setting dialog both rely on this order.
     */
    private var msgSettingOptions: Array<String>? = null
    /**
     * Created lazily by showChatHelperPopup and reused.
     */
    private var chatHelper: GroupJoinHelper? = null
    private var memberAdapter: GroupMemberAdapter? = null
    /**
     * Built once on the first settings tap and cached, so its listeners are created only once.
     */
    private var bottomDialog: WeBottomBlackDialog? = null
    var titleBar: TitleBarHelper? = null
    /**
     * Runs the 500 ms delayed dialog and scroll posted by updateFleetDetail. releaseResources
     * clears it so no post runs after the screen is released.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int = ChatResources.ChatLayouts.activity_fleet_detail

    /**
     * The observers must be registered before loadMsgSettingOptions triggers the load, or the
     * first detail emission could arrive with nothing listening.
     */
    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(ChatResources.ChatIds.title_bar))
        titleBar!!.setBackListener { onBack() }
        titleBar?.setTitle("车队管理")

        setupRecyclerView()
        observeViewModel()
        loadMsgSettingOptions()
    }

    override fun releaseResources() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Request 10001 is the name-card editor and 10003 is the announcement editor. Results are
     * ignored until a detail has loaded, because the new value is written into that cached detail
     * as well as into the view.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (viewModel.groupDetail.value == null) return
            when (requestCode) {
                10001 -> {
                    val newNameCard = intent?.getStringExtra("circleNameCard")
                    viewModel.groupDetail.value?.currMemberSettingInfo?.groupNickname = newNameCard
                    binding?.nameCardText?.text =
                        if (TextUtils.isEmpty(newNameCard)) UserSessionHelper.defaultNickname() else newNameCard
                }
                10003 -> {
                    val newNotice = intent?.getStringExtra("new_group_notice")
                    // An empty notice leaves the current announcement unchanged rather than
                    // clearing it.
                    if (!TextUtils.isEmpty(newNotice)) {
                        viewModel.groupDetail.value?.groupChatBasicInfo?.groupAnnouncement = newNotice
                        binding?.announcementView?.text = newNotice
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    fun isAdmin(): Boolean = viewModel.isGroupOwner

    /**
     * groupDetail redraws the whole screen, while stateChanged redraws only the fleet-type section
     * from the current detail. The setting and user-state observers update single widgets;
     * userState value 1 means this fleet is the one shown on the profile card.
     */
    private fun observeViewModel() {
        viewModel.groupDetail.observe(this) { it?.let { updateFleetDetail(it) } }
        viewModel.stateChanged.observe(this) {
            if (it) {
                viewModel.groupDetail.value?.let { refreshFleetTypes(it) }
            }
        }
        viewModel.groupMsgSetting.observe(this) { updateMsgSettingText(it) }
        viewModel.userState.observe(this) {
            binding?.teamCarToggleView?.isChecked = it == 1
        }
    }

    /**
     * The grid has 6 columns, so 12 members plus the invite placeholder fill two full rows and put
     * the placeholder at the start of a third.
     */
    private fun setupRecyclerView() {
        memberAdapter = GroupMemberAdapter(this)
        binding?.memberRecyclerView?.layoutManager = GridLayoutManager(this, 6)
        val divider = WeDividerGridItemDecoration(
            this,
            ChatResources.ChatColors.member_divider,
            ChatResources.ChatDimens.member_divider_size
        )
        binding?.memberRecyclerView?.addItemDecoration(divider)
        binding?.memberRecyclerView?.adapter = memberAdapter

        // The placeholder opens the invitation page, and any other cell opens that member's
        // personal page.
        memberAdapter?.setOnItemClickListener { _, position ->
            val member = memberAdapter!!.getItem(position) as GroupMemberBaseInfo
            if (member == PLACEHOLDER_MEMBER) {
                val detail = viewModel.groupDetail.value
                // A tribe group the user has not joined (haveJoin other than 1) goes to the join
                // flow instead of the invitation page.
                if (detail?.isTribeGroup == true && viewModel.groupDetail.value?.groupChatBasicInfo?.haveJoin != 1) {
                    showChatHelperPopup()
                    return@setOnItemClickListener
                }
                val chatRoomList = viewModel.groupDetail.value?.chatRoomList
                // Only the first linked chat room is passed on; with no rooms, an empty roomId is
                // sent.
                val chatRoomId = if (chatRoomList?.isNotEmpty() == true) {
                    viewModel.groupDetail.value?.chatRoomList!![0].roomId
                } else ""
                // The invitation route always receives type 2. fleetId falls back to 0 when there
                // is no team-car info.
                TheRouter.build("/chat/groupInvitationForInner")
                    .withString("group_id", viewModel.groupDetail.value?.groupChatBasicInfo?.groupId.toString())
                    .withInt("type", 2)
                    .withString("roomId", chatRoomId ?: "")
                    .withInt("fleetId", viewModel.groupDetail.value?.teamCarInfo?.teamCarId ?: 0)
                    .navigation()
            } else {
                BaseActivity.startPersonPage(this, member.uid, member.nickname)
            }
        }

        binding?.nameCardButton?.setOnClickListener(nameCardClickListener)
        binding?.inviteButton?.setOnClickListener(inviteClickListener)
        binding?.settingButton?.setOnClickListener { view -> onClickSettingLayout(view) }
        binding?.searchButton?.setOnClickListener(searchClickListener)
        binding?.deleteChatButton?.setOnClickListener(deleteChatClickListener)
        binding?.teamCarToggleView?.setOnClickListener(teamCarToggleListener)
    }

    /**
     * The labels are read first because the detail response feeds updateMsgSettingText, which
     * indexes into them.
     */
    private fun loadMsgSettingOptions() {
        msgSettingOptions = resources.getStringArray(ResourceIds.ArrayIds.group_msg_settings)
        // Starts the load whose result arrives through the groupDetail observer.
        viewModel.loadGroupDetail()
    }

    private fun updateFleetDetail(detail: GroupDetailFullBean) {
        // groupRole is overwritten with groupRank before any section is drawn, so anything that
        // later reads groupChatBasicInfo sees the rank from this response.
        detail.groupChatBasicInfo.groupRole = detail.groupRank
        updateMembers(detail)
        updateHeader(detail)
        updateActionButtons(detail)
        val settings = detail.currMemberSettingInfo
        binding?.nameCardText?.text =
            if (TextUtils.isEmpty(settings.groupNickname)) UserSessionHelper.defaultNickname() else settings.groupNickname
        updateAnnouncement()
        updateMsgSettingText(detail.currMemberSettingInfo.groupMsgSetting)
        updateChatRoom(detail)
        refreshFleetTypes(detail)
        updateTeamCarChecked(detail)
        // Arriving with from equal to "black" opens the outside-show dialog. Arriving with
        // "personPage" scrolls the content to the bottom. Both wait 500 ms on the main handler so
        // the freshly bound views can lay out first.
        if ("black" == viewModel.from) {
            handler.postDelayed({ showOutsideShowDialog() }, 500L)
        }
        if (TextUtils.equals(viewModel.from, "personPage")) {
            handler.postDelayed({ binding?.centerTextLayout?.fullScroll(View.FOCUS_DOWN) }, 500L)
        }
    }

    private fun updateMembers(detail: GroupDetailFullBean) {
        val basic = detail.groupChatBasicInfo
        // Shows the count against the limit, for example "8/50" for memberNum 8 and maxMember 50.
        binding?.memberCountView?.text = basic.memberNum.toString() + "/" + basic.maxMember
        // At most the first 12 members show.
        val members = if (detail.groupMembers.size > 11) ArrayList(detail.groupMembers.subList(0, 12)) else ArrayList(detail.groupMembers)
        // Group types 2 and 6 get no invite placeholder. For all others it is appended to a copy
        // of the member list.
        if (basic.groupType != 2 && basic.groupType != 6) {
            members.add(PLACEHOLDER_MEMBER)
        }
        // The full list is replaced and the adapter told that everything changed, so each detail
        // emission redraws the whole grid.
        memberAdapter?.setData(members)
        memberAdapter?.notifyDataSetChanged()
    }

    /**
     * Share controls appear only for the owner, and their listeners are cleared otherwise so the
     * hidden views cannot act. The match animation needs both ownership and state 1; it is made
     * INVISIBLE rather than GONE, so its space is kept.
     */
    private fun updateHeader(detail: GroupDetailFullBean) {
        val basic = detail.groupChatBasicInfo
        if (isAdmin()) {
            binding?.shareView?.visibility = View.VISIBLE
            binding?.shareView?.setOnClickListener(shareClickListener)
            binding?.shareButton?.setOnClickListener(shareClickListener)
        } else {
            binding?.shareView?.visibility = View.GONE
            binding?.shareView?.setOnClickListener(null)
            binding?.shareButton?.setOnClickListener(null)
        }
        if (isAdmin() && basic.state == 1) {
            binding?.matchAnimationView?.visibility = View.VISIBLE
        } else {
            binding?.matchAnimationView?.visibility = View.INVISIBLE
        }
        binding?.groupAvatarView?.scaleType = ImageView.ScaleType.CENTER_CROP
        ImageLoader.loadImage(
            binding?.groupAvatarView,
            basic.imgUrl,
            ChatResources.ChatIconRes.default_group_avatar
        )
        binding?.groupNameView?.text = basic.groupName
        // The fleet id comes from viewModel.teamCarId, not from the detail's teamCarInfo.
        binding?.fleetIdView?.text = String.format(
            getString(ChatResources.ChatMessageType.fleet_id_fromat), viewModel.teamCarId
        )
    }

    /**
     * The owner sees transfer and disband, and everyone else sees exit. All three listeners are
     * set every time, and the hidden buttons are GONE, so they cannot be tapped.
     */
    private fun updateActionButtons(detail: GroupDetailFullBean) {
        if (isAdmin()) {
            binding?.exitButton?.visibility = View.GONE
            binding?.transferButton?.visibility = View.VISIBLE
            binding?.disbandButton?.visibility = View.VISIBLE
        } else {
            binding?.exitButton?.visibility = View.VISIBLE
            binding?.transferButton?.visibility = View.GONE
            binding?.disbandButton?.visibility = View.GONE
        }
        binding?.exitButton?.setOnClickListener(exitClickListener)
        binding?.transferButton?.setOnClickListener(transferClickListener)
        binding?.disbandButton?.setOnClickListener(disbandClickListener)
    }

    /**
     * Checked only when the fleet's own id equals the shown id and is non-null. teamCarId 5 with
     * showTeamCarId 5 is checked, 5 with 7 is unchecked, and both null is unchecked because of the
     * null test.
     */
    private fun updateTeamCarChecked(detail: GroupDetailFullBean?) {
        binding?.teamCarToggleView?.isChecked =
            detail?.teamCarInfo?.teamCarId == detail?.teamCarInfo?.showTeamCarId &&
                    detail?.teamCarInfo?.teamCarId != null
    }

    /**
     * Called on every detail emission and on each true stateChanged. Non-owners never see the
     * section.
     */
    private fun refreshFleetTypes(detail: GroupDetailFullBean?) {
        if (!isAdmin()) {
            binding?.teamCarSection?.visibility = View.GONE
        } else {
            binding?.teamCarSection?.visibility = View.VISIBLE
            val activeTypes = ArrayList<GroupFleetTypeInfo>()
            val gameTypeInfos = detail?.teamCarInfo?.gameTypeInfos
            // Only game types with state 1 become chips. For example, types with states 1, 0 and 1
            // yield two chips.
            for (i in 0 until (gameTypeInfos?.size ?: 0)) {
                val type = gameTypeInfos!![i]
                if (type.state == 1) {
                    activeTypes.add(type)
                }
            }
            if (isAdmin()) {
                binding?.outsideShowView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, ResourceIds.DrawableIds.ic_arrow_right, 0
                )
                binding?.outsideShowView?.setOnClickListener(outsideShowClickListener)
            } else {
                binding?.outsideShowView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                binding?.outsideShowView?.setOnClickListener(null)
            }
            // With no active type the container is hidden, but its old chips are not removed.
            if (activeTypes.isEmpty()) {
                binding?.fleetTypeContainer?.visibility = View.GONE
            } else {
                binding?.fleetTypeContainer?.visibility = View.VISIBLE
                // Existing chips are removed before rebuilding, so repeated refreshes do not stack
                // duplicates.
                binding?.fleetTypeContainer?.removeAllViews()
                for (fleetType in activeTypes) {
                    val itemView = createFleetTypeView(fleetType)
                    binding?.fleetTypeContainer?.addView(itemView)
                }
            }
        }
    }

    /**
     * Builds one chip: a 24 dp icon over a 9 sp single-line name, with 8 dp padding and a 10 dp
     * right margin.
     */
    private fun createFleetTypeView(typeInfo: GroupFleetTypeInfo): View {
        val padding = DensityUtil.dpToPx(8.0f)
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.rightMargin = DensityUtil.dpToPx(10.0f)
        layout.layoutParams = params
        layout.setPadding(padding, padding, padding, padding)

        val iconView = ImageView(this)
        val iconParams = LinearLayout.LayoutParams(
            DensityUtil.dpToPx(24.0f), DensityUtil.dpToPx(24.0f)
        )
        iconParams.gravity = Gravity.CENTER_HORIZONTAL
        iconView.layoutParams = iconParams
        ImageLoader.loadIcon(iconView, typeInfo.iconUrl, 0)
        layout.addView(iconView)

        val nameView = TextView(this)
        val nameParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        nameParams.gravity = Gravity.CENTER_HORIZONTAL
        nameParams.topMargin = DensityUtil.dpToPx(2.0f)
        nameView.layoutParams = nameParams
        nameView.setSingleLine()
        nameView.setTextSize(9.0f)
        nameView.setTextColor(ContextCompat.getColor(this, ChatResources.ChatColors.fleet_type_text))
        nameView.text = typeInfo.name
        layout.addView(nameView)

        layout.setBackgroundResource(ChatResources.ChatIconRes.bg_fleet_type)
        // fleetTypeClickListener reads this tag back to learn which game type was tapped.
        layout.setTag(ChatResources.ChatIds.tag_fleet_type, typeInfo)
        layout.setOnClickListener(fleetTypeClickListener)
        return layout
    }

    /**
     * Only the first room of chatRoomList is shown, and the section is hidden when the list is
     * null or empty.
     */
    private fun updateChatRoom(detail: GroupDetailFullBean) {
        val chatRooms = detail.chatRoomList
        if (chatRooms != null && !chatRooms.isEmpty()) {
            binding?.chatRoomSection?.visibility = View.VISIBLE
            val room = chatRooms[0]
            ImageLoader.loadImage(binding?.matchView, room.commonCoverUrl, 0)
            binding?.matchImageView?.text = room.roomName ?: ""
            // The room number is prefixed to roomId as shown. A null roomId renders as the text
            // null.
            binding?.waterBottleView?.setText("房号：" + room.roomId)
            // The click handler reads roomId from the captured detail's first room, not from the
            // local room variable. checkClickEnabled returning false drops the tap.
            binding?.chatRoomSection?.setOnClickListener {
                if (!DensityUtil.checkClickEnabled(it)) return@setOnClickListener
                RoomIntoHelper(this, 100).businessSource(
                    detail.chatRoomList[0]?.roomId.toString()
                )
            }
        } else {
            binding?.chatRoomSection?.visibility = View.GONE
        }
    }

    /**
     * The section is always visible, and an empty or null announcement shows a fixed placeholder
     * text instead.
     */
    private fun updateAnnouncement() {
        binding?.announcementSection?.visibility = View.VISIBLE
        val announcement = viewModel.groupDetail.value?.groupChatBasicInfo?.groupAnnouncement
        if (TextUtils.isEmpty(announcement)) {
            binding?.announcementView?.text = "队长很懒，暂时没有填写车队公告~~"
        } else {
            binding?.announcementView?.text = viewModel.groupDetail.value?.groupChatBasicInfo?.groupAnnouncement
        }
        // Only the owner gets the arrow and the editor listener. The editor returns with request
        // 10003, which onActivityResult handles. For non-owners only the arrow is removed; a
        // listener set earlier stays attached, and its inner isAdmin check makes it do nothing.
        if (isAdmin()) {
            binding?.announcementEditView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, ResourceIds.DrawableIds.ic_arrow_right, 0
            )
            binding?.announcementEditView?.setOnClickListener {
                if (isAdmin()) {
                    // The editor takes the group id as an int, converted from viewModel.groupId.
                    val intId = NumberFormatUtil.getInstance().toIntId(viewModel.groupId)
                    val notice = viewModel.groupDetail.value?.groupChatBasicInfo?.groupAnnouncement
                    GroupCreateInfoExt.startAnnouncementEdit(this, intId, notice, 10003, true)
                }
            }
        } else {
            binding?.announcementEditView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * The chosen value is written back into the cached detail. NORMAL maps to option 0,
     * NO_RECEIVE_NO_NOTIFY to option 2 and any other value to option 1.
     */
    private fun updateMsgSettingText(setting: Int) {
        // Writing the value back keeps the cached detail in step when the value comes from the
        // groupMsgSetting observer rather than from a fresh detail.
        viewModel.groupDetail.value?.currMemberSettingInfo?.groupMsgSetting = setting
        if (setting == MsgSettingFlags.MSG_FLAG_NORMAL.id) {
            val options = msgSettingOptions
            // If the labels are not loaded yet, the text is set to null.
            binding?.msgSettingView?.text = options?.get(0)
        } else if (setting != MsgSettingFlags.MSG_FLAG_NO_RECEIVE_NO_NOTIFY.id) {
            val options = msgSettingOptions
            binding?.msgSettingView?.text = options?.get(1)
        } else {
            binding?.msgSettingView?.text = msgSettingOptions?.get(2)
        }
    }

    /**
     * Does nothing without a loaded detail and its basic info. The helper is set up again with the
     * current basic info on every call, then asked to apply to join.
     */
    private fun showChatHelperPopup() {
        if (viewModel.groupDetail.value == null) return
        if (viewModel.groupDetail.value?.groupChatBasicInfo == null) return
        if (chatHelper == null) {
            chatHelper = GroupJoinHelper(this)
        }
        chatHelper?.setup(viewModel.groupDetail.value?.groupChatBasicInfo, "")
        chatHelper?.applyJoinGroup(null)
    }

    /**
     * Confirming sends state 1, so this fleet replaces the one named in teamName on the profile
     * card.
     */
    private fun showShowTeamCarDialog(teamCarId: Int, teamName: String?) {
        val dialog = WeAlertDialog(this, false)
        dialog.hideTitleViews()
        dialog.setContent("你已设置车队-" + teamName + "在资料卡展示，继续打开则本车队将替换该车队对外展示，确定打开吗？")
        dialog.setLeftButton("取消") { dialog.dismiss() }
        dialog.setRightButton("确定") {
            dialog.dismiss()
            viewModel.updateTeamCarUserState(teamCarId, 1)
        }
        dialog.show()
    }

    /**
     * The chat records are cleared only through the view model, and only after the user confirms.
     */
    private fun showDeleteChatDialog() {
        val dialog = WeAlertDialog(this, false)
        dialog.setTitle(ChatResources.ChatMessageType.delete_chat_title)
        dialog.setContent(ChatResources.ChatMessageType.delete_chat_content)
        dialog.setLeftButton(getString(ChatResources.ChatMessageType.cancel)) { dialog.dismiss() }
        dialog.setRightButton(getString(ChatResources.ChatMessageType.confirm)) {
            dialog.dismiss()
            viewModel.clearChatRecord()
        }
        dialog.show()
    }

    /**
     * Disbanding takes two confirmations. The first dialog only opens showContinueDissolveDialog,
     * and only the second one acts.
     */
    private fun showDisbandDialog() {
        val dialog = WeAlertDialog(this, false)
        dialog.hideTitleViews()
        dialog.setContent("解散车队则相关车队记录都会被清空，确认解散吗？")
        dialog.setLeftButton("取消") { dialog.dismiss() }
        dialog.setRightButton("确定") {
            dialog.dismiss()
            showContinueDissolveDialog()
        }
        dialog.show()
    }

    private fun showContinueDissolveDialog() {
        val dialog = WeAlertDialog(this, false)
        dialog.hideTitleViews()
        dialog.setContent("继续操作将解散车队，确认继续吗？")
        dialog.setLeftButton("取消") { dialog.dismiss() }
        dialog.setRightButton("确定") {
            dialog.dismiss()
            // Disband ends in the same view-model call, quitTeamCar(null), as leaving the fleet
            // does.
            viewModel.quitTeamCar(null)
        }
        dialog.show()
    }

    private fun showExitFleetDialog() {
        val dialog = WeAlertDialog(this, false)
        dialog.hideTitleViews()
        dialog.setContent("退出车队则你的相关开黑记录将被清空，确认退出车队吗？")
        dialog.setLeftButton("取消") { dialog.dismiss() }
        dialog.setRightButton("确定") {
            dialog.dismiss()
            viewModel.quitTeamCar(null)
        }
        dialog.show()
    }

    /**
     * Confirming sends state 0, which stops showing this fleet on the profile card.
     */
    private fun showCloseTeamCarDialog(teamCarId: Int) {
        val dialog = WeAlertDialog(this, false)
        dialog.hideTitleViews()
        dialog.setContent("继续关闭则你的资料卡将没有车队对外展示，确定关闭吗？")
        dialog.setLeftButton("取消") { dialog.dismiss() }
        dialog.setRightButton("确定") {
            dialog.dismiss()
            viewModel.updateTeamCarUserState(teamCarId, 0)
        }
        dialog.show()
    }

    /**
     * Candidates come from the full member list, not the truncated grid. The current user and any
     * uid of 0 or below are left out. If none remain, a toast is shown instead of the dialog.
     */
    private fun showTransferMasterDialog() {
        val members = ArrayList<GroupMemberBaseInfo>()
        val groupDetail = viewModel.groupDetail.value
        val memberList = groupDetail?.groupMembers
        for (i in 0 until (memberList?.size ?: 0)) {
            val member = viewModel.groupDetail.value?.groupMembers!![i]
            if (member.uid != UserSessionHelper.currentUid && member.uid > 0) {
                members.add(member)
            }
        }
        if (members.size <= 0) {
            AppCommonUtils.showToast("暂无可转让的队友")
        } else {
            val dialog = FleetChangeMasterDialog()
            dialog.setTeamCarId(viewModel.teamCarId)
            dialog.setMembers(members)
            dialog.show(supportFragmentManager, FleetChangeMasterDialog::class.simpleName)
        }
    }

    /**
     * The dialog receives every game type, including inactive ones, so the owner can switch them
     * on or off.
     */
    private fun showOutsideShowDialog() {
        val detail = viewModel.groupDetail.value ?: return
        val dialog = FleetOutsideShowDialog()
        dialog.setTeamCarId(detail.teamCarInfo?.teamCarId ?: 0)
        dialog.setGameTypes(detail.teamCarInfo?.gameTypeInfos)
        dialog.show(supportFragmentManager, FleetOutsideShowDialog::class.simpleName)
        // The listener is attached after show. The dialog reports its choice as comma-separated
        // ids: "3,7" becomes ["3", "7"] and is sent to updateFleetTypeStates. An empty string
        // resets the types instead, because split would have produced a single empty id.
        dialog.setTypesChangeListener(object : FleetOutsideShowDialog.TypesChangeListener {
            override fun onTypesChanged(types: String) {
                val ids = types.split(",")
                if (types.isEmpty()) {
                    viewModel.resetFleetTypes()
                } else {
                    viewModel.updateFleetTypeStates(ids)
                }
            }
        })
    }

    /**
     * Sends the currently displayed name, which may be the default nickname. The result comes back
     * as request 10001.
     */
    private val nameCardClickListener = View.OnClickListener {
        val intent = Intent(this, NameCardActivity::class.java)
        intent.putExtra("INTENT_CIRCLE_ID", viewModel.groupId)
        intent.putExtra("INTENT_CIRCLE_OLD_NAME_CARD", binding?.nameCardText?.text?.toString())
        startActivityForResult(intent, 10001)
    }

    /**
     * Opens the member list only once the detail and its basic info have loaded.
     */
    private val inviteClickListener = View.OnClickListener {
        if (viewModel.groupDetail.value != null && viewModel.groupDetail.value?.groupChatBasicInfo != null) {
            GroupMemberActivity.start(this, viewModel.groupDetail.value?.groupChatBasicInfo!!)
        }
    }

    /**
     * A popup that is already showing is dismissed first, so it can be shown again centered on
     * rootView with an automatic search of this group.
     */
    private val searchClickListener = View.OnClickListener {
        if (searchPop == null) {
            searchPop = GroupMsgSearchPop(this)
            searchPop!!.setPopupCallback { this }
        }
        if (searchPop?.isShowing == true) {
            searchPop?.dismiss()
        }
        searchPop?.autoSearch = true
        searchPop?.searchGroup(viewModel.groupId)
        searchPop?.showAtLocation(rootView, Gravity.CENTER, 0, 0)
        searchPop?.bindActivity(this)
    }

    private val deleteChatClickListener = View.OnClickListener { showDeleteChatDialog() }

    private val exitClickListener = View.OnClickListener { showExitFleetDialog() }

    private val transferClickListener = View.OnClickListener { showTransferMasterDialog() }

    private val disbandClickListener = View.OnClickListener { showDisbandDialog() }

    private val outsideShowClickListener = View.OnClickListener { showOutsideShowDialog() }

    /**
     * Each option index matches the label order in msgSettingOptions and sends the matching flag
     * to the view model. This method does not change the label; the groupMsgSetting observer
     * updates it.
     */
    private fun onClickSettingLayout(view: View) {
        if (bottomDialog == null) {
            val clickListeners = arrayOfNulls<View.OnClickListener>(3)
            clickListeners[0] = View.OnClickListener {
                bottomDialog?.dismiss()
                viewModel.updateGroupMsgSetting(MsgSettingFlags.MSG_FLAG_NORMAL.id)
            }
            clickListeners[1] = View.OnClickListener {
                bottomDialog?.dismiss()
                viewModel.updateGroupMsgSetting(MsgSettingFlags.MSG_FLAT_RECEIVE_NO_NOTIFY.id)
            }
            clickListeners[2] = View.OnClickListener {
                bottomDialog?.dismiss()
                viewModel.updateGroupMsgSetting(MsgSettingFlags.MSG_FLAG_NO_RECEIVE_NO_NOTIFY.id)
            }
            bottomDialog = WeBottomBlackDialog(this, msgSettingOptions, clickListeners, -1)
            bottomDialog!!.setBottom(getString(ChatResources.ChatMessageType.cancel)) { bottomDialog?.dismiss() }
        }
        bottomDialog?.show()
    }

    /**
     * The box's own toggle on the tap is undone first, so the checked state read is the one before
     * it and the box changes only when the server took the new state (userState). Turning it off
     * asks to confirm state 0. Turning it on asks first only when a different fleet
     * (showTeamCarId > 0) is already shown; otherwise state 1 is sent directly.
     */
    private val teamCarToggleListener = View.OnClickListener {
        binding?.teamCarToggleView?.toggle()
        // With no detail loaded the tap is simply dropped, and the toggle undone above leaves the
        // box in its previous state.
        val detail = viewModel.groupDetail.value ?: return@OnClickListener
        if (binding?.teamCarToggleView?.isChecked == true) {
            showCloseTeamCarDialog(detail.teamCarInfo?.teamCarId ?: 0)
        } else if ((detail.teamCarInfo?.showTeamCarId ?: 0) > 0 &&
            detail.teamCarInfo?.teamCarId != detail.teamCarInfo?.showTeamCarId
        ) {
            showShowTeamCarDialog(detail.teamCarInfo?.teamCarId ?: 0, detail.teamCarInfo?.showTeamCarName)
        } else {
            viewModel.updateTeamCarUserState(detail.teamCarInfo?.teamCarId ?: 0, 1)
        }
    }

    private val shareClickListener = View.OnClickListener {
        GroupEditActivity.start(this, viewModel.groupDetail.value?.groupChatBasicInfo)
    }

    /**
     * Opens the game wall filtered by the tapped chip's game type, or 0 when that type is null.
     * checkClickEnabled returning false drops the tap.
     */
    private val fleetTypeClickListener = View.OnClickListener { view ->
        if (!DensityUtil.checkClickEnabled(view)) return@OnClickListener
        val typeInfo = view.getTag(ChatResources.ChatIds.tag_fleet_type) as GroupFleetTypeInfo
        TheRouter.build("/bbs/darkGameWall")
            .withInt("gameType", typeInfo.type ?: 0)
            .withString("source", "我的")
            .navigation()
    }

}
