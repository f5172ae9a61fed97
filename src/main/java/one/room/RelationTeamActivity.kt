/*
 * Runs the relation team screen: it shows the current team, the number of boxes the user holds and
 * two tabs of box records, and lets the user create, disband, quit or invite to a team, kick
 * members and open boxes. Data flows one way, from the RelationTeamVM LiveData streams through
 * observers that redraw the top panel. User actions flow back either directly into ViewModel calls
 * or through a confirm dialog first. All confirm dialogs share the single alertDialog field, which
 * prepareDialog rebuilds before each one is shown. Which controls appear depends on
 * viewModel.isCaptain() at the moment a team update is drawn.
 */
package one.room

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.therouter.TheRouter

import ShushuEvent.BoxEvent

import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.bbs.SimpleUser
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.WrapFragmentStatePagerAdapter
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.BorderForCircleImageView
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.lib.shushu.ShushuTracker
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.databinding.ActivityRelationTeamBinding
import me.gardavo.venus.module.room.model.RelationBoxDetail
import me.gardavo.venus.module.room.model.RelationTeamInfo
import me.gardavo.venus.module.room.model.RelationTeamUserInfo
import me.gardavo.venus.module.room.ui.fragment.RelationBoxGetRecordFragment
import me.gardavo.venus.module.room.ui.fragment.RelationBoxOpenRecordFragment
import me.gardavo.venus.module.room.ui.widget.RelationBoxResultDialog
import me.gardavo.venus.module.room.ui.widget.RelationTeamInviteDialog
import me.gardavo.venus.module.room.vm.RelationTeamVM

class RelationTeamActivity : BaseMVVMDefineActivity<RelationTeamVM, ActivityRelationTeamBinding>() {

    private var titleBar: TitleBarHelper? = null

    private var pagerAdapter: InnerPagerAdapter? = null

    /**
     * The one confirm dialog in use; prepareDialog replaces it before every prompt, so at most one
     * of these dialogs is on screen at a time.
     */
    private var alertDialog: WeAlertDialog? = null

    /**
     * Sets up the title bar first, then the record tabs, the LiveData observers and finally the
     * click handlers; the open-box handlers read the box count when clicked, so they need no data
     * at setup time.
     */
    override fun initView(savedInstanceState: Bundle?) {
        titleBar =
            TitleBarHelper(findViewById(RoomResources.ViewIds.title_bar))
        titleBar?.setTitle("关系组队")
        titleBar?.setOnBackClickListener(View.OnClickListener {
            onBack()
        })
        titleBar?.setRightText("设置")
        titleBar?.setOnRightClickListener(View.OnClickListener {
            showSettingsDialog()
        })

        setupViewPager()
        observeViewModel()
        bindClickListeners()
    }

    /**
     * Dismisses any alert dialog still showing.
     */
    override fun releaseResources() {
        if (alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
        }
        alertDialog = null
    }

    override fun getLayoutId(): Int = RoomResources.LayoutIds.activity_relation_team

    private fun setupViewPager() {
        // Title order must match getItem: index 0 gets the open-record fragment and index 1 the
        // get-record fragment.
        val titleArray = arrayOf("宝箱开箱记录", "宝箱获得记录")
        pagerAdapter = InnerPagerAdapter(supportFragmentManager, titleArray)
        binding?.viewPager?.setAdapter(pagerAdapter)
        // setupWithViewPager takes its tab labels from the adapter's getPageTitle, so the adapter
        // has to be attached first.
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
    }

    private fun observeViewModel() {
        // Observers are bound to this activity's lifecycle, so updates only arrive while it is
        // active.
        viewModel.teamInfo().observe(this) {
            onTeamUpdate(it)
        }
        viewModel.boxCount().observe(this) {
            onBoxCount(it)
        }
        viewModel.openBoxResult().observe(this) {
            onOpenBoxRecords(it)
        }
        // Any emission on finishPage closes the screen; the emitted value itself is ignored.
        viewModel.finishPage().observe(this) {
            onBack()
        }
    }

    private fun bindClickListeners() {
        binding?.layoutTop?.btnCreateTeam?.setOnClickListener {
            viewModel.createTeam()
        }
        binding?.layoutTop?.btnDisband?.setOnClickListener {
            showDisbandDialog()
        }
        binding?.layoutTop?.btnInvite?.setOnClickListener {
            showInviteDialog()
        }
        binding?.layoutTop?.btnQuit?.setOnClickListener {
            showQuitDialog()
        }

        // Each open button tracks its event before checking the count, so a click is tracked even
        // when it is refused; a missing count counts as 0. For example, with 7 boxes the ten-box
        // button shows the shortage toast and sends no request.
        binding?.layoutTop?.btnOpenOne?.setOnClickListener {
            ShushuTracker.track(BoxEvent(1))
            val boxCount = viewModel.boxCount().value ?: 0
            if (boxCount < 1) {
                AppCommonUtils.showToast("宝箱数量不足~")
                return@setOnClickListener
            }
            viewModel.openBox(1)
        }
        binding?.layoutTop?.btnOpenTen?.setOnClickListener {
            ShushuTracker.track(BoxEvent(10))
            val boxCount = viewModel.boxCount().value ?: 0
            if (boxCount < 10) {
                AppCommonUtils.showToast("宝箱数量不足~")
                return@setOnClickListener
            }
            viewModel.openBox(10)
        }
        binding?.layoutTop?.btnOpenHundred?.setOnClickListener {
            ShushuTracker.track(BoxEvent(100))
            val boxCount = viewModel.boxCount().value ?: 0
            if (boxCount < 100) {
                AppCommonUtils.showToast("宝箱数量不足~")
                return@setOnClickListener
            }
            viewModel.openBox(100)
        }
    }

    /**
     * A null update is skipped and the previous UI stays. With no teams only the create button
     * shows. Otherwise the captain gets disband and invite and anyone else gets quit, so exactly
     * one set of team actions is visible.
     */
    private fun onTeamUpdate(info: RelationTeamInfo?) {
        if (info == null) {
            return
        }
        binding?.layoutTop?.tvDesc?.text =
            AppCommonUtils.parseHtml(getContext(), info.desc, false)

        val teams = info.teams
        if (teams.isNullOrEmpty()) {
            binding?.layoutTop?.btnCreateTeam?.visibility = View.VISIBLE
            binding?.layoutTop?.memberContainer?.visibility = View.INVISIBLE

            binding?.layoutTop?.btnDisband?.visibility = View.GONE
            binding?.layoutTop?.btnInvite?.visibility = View.GONE
            binding?.layoutTop?.btnQuit?.visibility = View.GONE
        } else {
            binding?.layoutTop?.btnCreateTeam?.visibility = View.GONE
            binding?.layoutTop?.memberContainer?.visibility = View.VISIBLE
            updateTeamMembers(teams)

            binding?.layoutTop?.btnDisband?.visibility =
                if (viewModel.isCaptain()) View.VISIBLE else View.GONE
            binding?.layoutTop?.btnInvite?.visibility =
                if (viewModel.isCaptain()) View.VISIBLE else View.GONE
            binding?.layoutTop?.btnQuit?.visibility =
                if (viewModel.isCaptain()) View.GONE else View.VISIBLE
        }
        // Box tips are refreshed in both branches, after the team section.
        binding?.layoutTop?.tvBoxTips?.text =
            AppCommonUtils.parseHtml(getContext(), info.boxTips, false)
    }

    /**
     * Shows the raw count from the ViewModel in the label.
     */
    private fun onBoxCount(count: Int?) {
        binding?.layoutTop?.tvBoxCount?.text =
            "你当前拥有宝箱数：${count}"
    }

    /**
     * Null or empty results show nothing and send no refresh signal. Otherwise the result dialog
     * opens and true is posted under "refreshOpenBoxRecord" for any listener on that bus key.
     */
    private fun onOpenBoxRecords(records: List<RelationBoxDetail>?) {
        if (records.isNullOrEmpty()) {
            return
        }
        showBoxResultDialog(records)
        LiveDataBus.BusHolder.getInstance().with<Boolean>("refreshOpenBoxRecord").setValue(true)
    }

    /**
     * Rebuilds the container from scratch on every update, in list order; createMemberView labels
     * whichever member comes first as captain.
     */
    private fun updateTeamMembers(members: List<RelationTeamUserInfo>) {
        binding?.layoutTop?.memberContainer?.removeAllViews()
        members.forEachIndexed { index, info ->
            binding?.layoutTop?.memberContainer?.addView(createMemberView(index, info))
        }

        // While the team has fewer than three members, append an invite slot
        if (members.size < 3) {
            // Invite slot example: with 2 members the container ends up with 3 views, the last one
            // being this placeholder. At 3 or more members no slot is added.
            val layout = LayoutInflater.from(getContext())
                .inflate(RoomResources.LayoutIds.relation_team_user, null)
            val memberHeadImg = layout.findViewById<BorderForCircleImageView>(RoomResources.ViewIds.iv_head)
            val memberName = layout.findViewById<TextView>(RoomResources.ViewIds.tv_name)
            memberName?.text = "等待邀请"
            memberHeadImg?.setBorder(DensityUtil.dp2px(0.1f))
            memberHeadImg?.setImageResource(RoomResources.DrawableRes.ic_invite_member)
            // A tap is ignored if isValidClick rejects it, and for non-captains it only shows a
            // toast; only the captain reaches the invite dialog.
            layout.setOnClickListener {
                if (!DensityUtil.isValidClick(it)) {
                    return@setOnClickListener
                }
                if (!viewModel.isCaptain()) {
                    AppCommonUtils.showToast("只有队长才能邀请其他人哦~")
                    return@setOnClickListener
                }
                showInviteDialog()
            }
            binding?.layoutTop?.memberContainer?.addView(layout)
        }
    }

    /**
     * Inflates one member card. Position 0 is shown as captain and every other position as member.
     */
    private fun createMemberView(position: Int, member: RelationTeamUserInfo): View {
        val view = LayoutInflater.from(getContext()).inflate(RoomResources.LayoutIds.relation_team_user, null)
        val memberHeadImg = view.findViewById<ImageView>(RoomResources.ViewIds.iv_head)
        val memberFlag = view.findViewById<TextView>(RoomResources.ViewIds.tv_role)
        val memberName = view.findViewById<TextView>(RoomResources.ViewIds.tv_name)
        val memberKick = view.findViewById<View>(RoomResources.ViewIds.btn_kick)

        ImageLoader.load(memberHeadImg, member.headimgurl, RoomResources.DrawableRes.ic_default_avatar)
        if (position == 0) {
            memberFlag?.text = "队长"
            memberFlag?.setBackgroundResource(RoomResources.DrawableRes.bg_captain_flag)
        } else {
            memberFlag?.text = "成员"
            memberFlag?.setBackgroundResource(RoomResources.DrawableRes.bg_member_flag)
        }
        memberName?.text = member.nickname
        // The signed-in user's own name is drawn in a highlight color; all other names are white.
        memberName?.setTextColor(
            if (member.uid == UserSessionHelper.getCurrentUid()) {
                Color.parseColor("#ede871")
            } else {
                Color.parseColor("#ffffff")
            }
        )

        // The member is stored as the view tag. The click handler reads it back as a SimpleUser
        // and does nothing if the tag is not one; otherwise it routes to the user info page by
        // uid.
        memberHeadImg?.tag = member
        memberHeadImg?.setOnClickListener {
            val member = it.tag as? SimpleUser ?: return@setOnClickListener
            TheRouter.build("/user/info")
                .withInt("uid", member.uid)
                .navigation()
        }

        // Kick is offered only when the viewer is captain, and never on the first slot, so the
        // captain cannot be kicked from here.
        memberKick?.visibility =
            if (viewModel.isCaptain() && position != 0) View.VISIBLE else View.GONE
        memberKick?.tag = member
        memberKick?.setOnClickListener {
            val user = it.tag as? SimpleUser ?: return@setOnClickListener
            showKickDialog(user)
        }
        return view
    }

    /**
     * A new dialog instance is made for every result, tagged with its class name in the fragment
     * manager.
     */
    private fun showBoxResultDialog(details: List<RelationBoxDetail>) {
        val dialog = RelationBoxResultDialog()
        dialog.setBoxDetails(details)
        dialog.show(supportFragmentManager, RelationBoxResultDialog::class.simpleName)
    }

    private fun showInviteDialog() {
        // Team size comes from the latest teamInfo value, with a missing value counted as 0. The
        // limit of 3 matches the one updateTeamMembers uses for the invite slot.
        val teams = viewModel.teamInfo().value?.teams?.size ?: 0
        if (teams >= 3) {
            AppCommonUtils.showToast("组队成员已满，无法邀请他人~")
            return
        }
        val dialog = RelationTeamInviteDialog()
        dialog.show(supportFragmentManager, RelationTeamInviteDialog::class.simpleName)
    }

    private fun showSettingsDialog() {
        prepareDialog()
        alertDialog?.setTitle("设置")
        val content = LayoutInflater.from(getContext())
            .inflate(RoomResources.LayoutIds.relation_team_setting, null)
        val lock = content.findViewById<CheckedTextView>(RoomResources.ViewIds.ctv_lock)
        // The lock box starts checked when open is 0 or missing, and unchecked for any other
        // value.
        lock?.isChecked = (viewModel.teamInfo().value?.open ?: 0) == 0
        lock?.setOnClickListener {
            // CheckedTextView does not change its checked state on click by itself, so the handler
            // toggles it.
            if (it is CheckedTextView) {
                it.toggle()
            }
        }
        alertDialog?.setDefineContentView(content)
        alertDialog?.setRightButton("确认") {
            // Only confirming sends the setting; cancelling drops any toggling done in the dialog.
            viewModel.updateTeamSetting(lock?.isChecked == true)
            alertDialog?.dismiss()
        }
        alertDialog?.show()
    }

    private fun showDisbandDialog() {
        prepareDialog()
        alertDialog?.setTitle("系统提醒")
        alertDialog?.setContent("是否确认解散队伍？确认解散后，但已获得的宝箱不会消失，但未在队伍的情况下，将无法获得新的宝箱")
        alertDialog?.setRightButton("确认") {
            // Disbanding calls leaveTeam with true, while quitting calls it with false.
            viewModel.leaveTeam(true)
            alertDialog?.dismiss()
        }
        alertDialog?.show()
    }

    private fun showQuitDialog() {
        prepareDialog()
        alertDialog?.setTitle("系统提醒")
        alertDialog?.setContent("是否确认退出队伍？退出后，已获得的宝箱会保留。")
        alertDialog?.setRightButton("确认") {
            viewModel.leaveTeam(false)
            alertDialog?.dismiss()
        }
        alertDialog?.show()
    }

    private fun showKickDialog(user: SimpleUser) {
        prepareDialog()
        alertDialog?.setTitle("系统提醒")
        alertDialog?.setContent("是否确认将成员-${user.nickname}，踢出本队伍？")
        alertDialog?.setRightButton("确认") {
            // The kick targets the uid taken from the tagged user when the confirm is pressed.
            viewModel.kickMember(user.uid)
            alertDialog?.dismiss()
        }
        alertDialog?.show()
    }

    /**
     * Dismisses any dialog still showing and builds a fresh one with a cancel button and shared
     * styling. Each caller then sets its own title, content and confirm button before calling
     * show.
     */
    private fun prepareDialog() {
        if (alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
        }
        alertDialog = WeAlertDialog(getContext(), false)
        alertDialog?.setBtnTextTypeface(2)
        alertDialog?.setBgResId(RoomResources.DrawableRes.bg_dialog)

        alertDialog?.setLeftBgResId(RoomResources.DrawableRes.bg_dialog_left_btn)
        alertDialog?.setLeftBtnTextColor(Color.parseColor("#0047e9"))
        // The button handlers read alertDialog when clicked, so they dismiss whichever dialog the
        // field holds at that time.
        alertDialog?.setLeftButton("取消") {
            alertDialog?.dismiss()
        }

        alertDialog?.setRightBgResId(RoomResources.DrawableRes.bg_dialog_right_btn)
        alertDialog?.setRightBtnTextColor(Color.parseColor("#381600"))
    }

    /**
     * Serves the two record tabs; the page count and titles both come from tabStr.
     */
    inner class InnerPagerAdapter(
        fm: FragmentManager?,
        val tabStr: Array<String>
    ) : WrapFragmentStatePagerAdapter(fm) {

        override fun getPageTitle(position: Int): CharSequence? {
            return tabStr[position]
        }

        override fun getCount(): Int {
            return tabStr.size
        }

        /**
         * Any position other than 0 yields the get-record fragment.
         */
        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                RelationBoxOpenRecordFragment()
            } else {
                RelationBoxGetRecordFragment()
            }
        }
    }

}
