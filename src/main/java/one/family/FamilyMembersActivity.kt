/*
 * Shows one family's member list and opens a bottom-sheet action menu for the selected member.
 * FamilyMembersVM exposes LiveData that drives the screen: memberList fills the adapter and the
 * empty view, familyMemberList supplies the counts and help link, managePreview opens the menu,
 * memberRole opens the role dialog and upgradeUsers opens the upgrade dialog. Menu buttons call
 * view-model methods, and their results come back through those observers. EventBus events,
 * registered in initView2 and unregistered in releaseResources, either reload the whole list or
 * clear one member's honour text in place.
 */
package one.family

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem

import com.therouter.TheRouter

import me.gardavo.venus.base.model.family.FamilyMemberInfo
import me.gardavo.venus.base.model.family.FamilyMemberRole
import me.gardavo.venus.base.model.family.event.FamilyMemberDeleteHonourEvent
import me.gardavo.venus.base.model.family.event.RefreshFamilyMemberListEvent
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.UiUtils
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.base.view.WeBottomBlackDialog
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.family.R
import me.gardavo.venus.module.family.adapter.FamilyMemberHolder
import me.gardavo.venus.module.family.databinding.ActivityFamilyMembersBinding
import me.gardavo.venus.module.family.view.FamilySetHonourTitleDialog
import me.gardavo.venus.module.family.view.FamilySetRoleDialog
import me.gardavo.venus.module.family.view.FamilyUpgradeUsersDialog
import me.gardavo.venus.module.family.vm.FamilyMembersVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FamilyMembersActivity : BaseMVVMDefineActivity<FamilyMembersVM, ActivityFamilyMembersBinding>() {

    /**
     * Created in initRecyclerView; the event handler and observers use safe calls, so they do
     * nothing while this is null.
     */
    var adapter: DataBindingRVAdapter<FamilyMemberInfo, BaseAdapterHolder<ListItem, ViewDataBinding>>? = null

    lateinit var headMainHelper: TitleBarHelper
    /**
     * Replaced by a new dialog each time a menu opens; the click listeners dismiss whichever
     * instance was assigned last.
     */
    private var bottomDialog: WeBottomBlackDialog? = null
    /**
     * Built once and reused; its content view, buttons and texts are set again on every
     * showKickOutDialog call.
     */
    private var kickOutDialog: WeAlertDialog? = null

    override fun initView2(savedInstanceState: Bundle?) {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // this activity is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initToolbar()
        initRecyclerView()
        observeViewModel()
        UiUtils.setStatusBarPadding(binding?.statusBarView)

    }

    override fun handleIntentExtras() {
        super.handleIntentExtras()
        // A missing extra gives familyId 0.
        viewModel.familyId = intent.getIntExtra("familyId", 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_family_members
    }

    /**
     * Unregistering stops the bus from holding and calling this activity after release.
     */
    override fun releaseResources() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshFamilyMemberListEvent) {
        viewModel.loadFamilyMembers()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FamilyMemberDeleteHonourEvent) {
        // A uid of 0 is treated as no target, and nothing changes.
        if (viewModel.memberList.value == null || event.uid == 0)
            return
        val l = viewModel.memberList.value?.size!!
        for (i in 0 until l) {
            val info = viewModel.memberList.value?.get(i)
            if (info != null && event.uid == info.uid) {
                // The item is changed in place rather than replaced in a new list, so only an
                // explicit notify redraws it. If the match is at index 3, only row 3 rebinds, and
                // the loop stops at the first match.
                info.honor = ""
                adapter?.notifyItemChanged(i)
                break
            }
        }
    }

    private fun initToolbar() {
        headMainHelper = TitleBarHelper(findViewById(R.id.toolbar))
        headMainHelper.setTitle(R.string.titleMembers)
        headMainHelper.setBackListener {
            onBack()
        }
        headMainHelper.setRightText(R.string.rightActionText)
        // Puts the icon at the start of the right-hand text.
        headMainHelper.rightTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.family_icon, 0, 0, 0)
        headMainHelper.setRightListener {
            if (!AppCommonUtils.isValidClick(it))
                return@setRightListener
            val explainUrl = viewModel.familyMemberList.value?.explainUrl
            // The help page opens only after the summary has loaded with a non-empty explainUrl;
            // otherwise the tap does nothing.
            if (TextUtils.isEmpty(explainUrl))
                return@setRightListener
            TheRouter.build("/realcommon/web")
                    .withString("url", explainUrl)
                    .navigation()
        }
    }

    private fun initRecyclerView() {
        // The adapter gets both the app-level and the screen view model, so row holders can reach
        // them.
        adapter = DataBindingRVAdapter(DiffCallback(), appVM, viewModel)
        val layoutManager = LinearLayoutCatchManager(this)
        layoutManager.setOrientation(RecyclerView.VERTICAL)
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.adapter = adapter
        // Only one item type is registered, so every row is bound by FamilyMemberHolder.
        adapter?.registerItemType(ListItem.AdapterItem(FamilyMemberHolder.createLayoutItem(), FamilyMemberHolder::class.java))
        // The current list value, possibly null, is submitted once; later changes reach the screen
        // through notifyDataSetChanged in observeViewModel, not another submitList.
        adapter?.submitList(viewModel.memberList.value)
        binding?.refreshLayout?.let { viewModel.initRefreshViewObserver(it) }
        binding?.refreshLayout?.setOnRefreshListener {
            viewModel.loadFamilyMembers()
        }
        // With load-more off, pull-to-refresh is the only gesture, and it reloads the entire list.
        binding?.refreshLayout?.setEnableLoadMore(false)
    }

    // Chooses the short or the full action menu from the viewer's role and the selected member.
    private fun showMemberMenu() {
        // Role 1 sees the short menu only when the selected member is also role 1. Role 2 sees it
        // for themselves or another role 2; for example, role 2 selecting a role-1 member gets the
        // full menu. Any other viewer role shows no menu.
        if (viewModel.getRoleTitle() == 1) {
            if (viewModel.selectedMember?.roleTitle == 1) {
                showBottomMenu()
            } else {
                showFullBottomMenu()
            }
        } else if (viewModel.getRoleTitle() == 2) {
            if (viewModel.selectedMember?.uid == UserSessionHelper.getCurrentUid() || viewModel.selectedMember?.roleTitle == 2) {
                showBottomMenu()
            } else {
                showFullBottomMenu()
            }
        }
    }

    private fun showBottomMenu() {
        if (viewModel.selectedMember == null)
            return
        bottomDialog = WeBottomBlackDialog(this)
        // The label and listener arrays are matched by position, so reordering one means
        // reordering the other.
        bottomDialog?.setButtonTexts(arrayOf(getString(R.string.honorLabel), getString(R.string.transferLabel)),
                arrayOf(honorClickListener, transferClickListener))
        bottomDialog?.setBottom(getString(R.string.cancelLabel), {
            bottomDialog?.dismiss()
        })
        if (bottomDialog?.isShowing == true) {
            bottomDialog?.dismiss()
        }
        bottomDialog?.show()
    }

    private fun showFullBottomMenu() {
        if (viewModel.selectedMember == null)
            return
        bottomDialog = WeBottomBlackDialog(this)
        // Four labels pair with four listeners by position: honour, quit, transfer, kick out.
        bottomDialog?.setButtonTexts(arrayOf(getString(R.string.honorLabel), getString(R.string.quitLabel),
                getString(R.string.transferLabel), getString(R.string.kickOutLabel)),
                arrayOf(honorClickListener, quitClickListener, transferClickListener, kickOutClickListener),
                1, R.color.themeColor)
        bottomDialog?.setBottom(getString(R.string.cancelLabel), {
            bottomDialog?.dismiss()
        })
        if (bottomDialog?.isShowing == true) {
            bottomDialog?.dismiss()
        }
        bottomDialog?.show()
    }

    /**
     * Uses the managePreview value that opened the menu and does nothing when it has no honorInfo.
     */
    private val honorClickListener = View.OnClickListener {
        if (!AppCommonUtils.isValidClick(it))
            return@OnClickListener
        val info = viewModel.managePreview.value
        if (info?.honorInfo == null)
            return@OnClickListener
        val honoraryTitle = info?.honorInfo?.honoraryTitle
        // The limit applies only to a member without a title. With curCnt 5 and maxCnt 5, a toast
        // showing 5 appears. With curCnt 0, the check is skipped whatever maxCnt is.
        if (TextUtils.isEmpty(honoraryTitle)) {
            if (info?.honorInfo?.curCnt!! > 0) {
                val curCnt = info?.honorInfo?.curCnt!!
                val maxCnt = info?.honorInfo?.maxCnt!!
                if (curCnt >= maxCnt) {
                    UiUtils.showToast(getString(R.string.honourLimitTip, info?.honorInfo?.maxCnt))
                    return@OnClickListener
                }
            }
        }
        // A pending review blocks editing even when the member already has a title.
        if (info?.honorInfo?.underReview!! > 0) {
            UiUtils.showToast(getString(R.string.honourReviewTip))
            return@OnClickListener
        }
        bottomDialog?.dismiss()
        showSetHonourTitleDialog()
    }

    private val quitClickListener = View.OnClickListener {
        if (!AppCommonUtils.isValidClick(it))
            return@OnClickListener
        bottomDialog?.dismiss()
        // The result arrives through the memberRole observer, which opens FamilySetRoleDialog.
        viewModel.loadMemberRole()
    }

    private val transferClickListener = View.OnClickListener {
        if (!AppCommonUtils.isValidClick(it))
            return@OnClickListener
        bottomDialog?.dismiss()
        // Only the request is sent here; no observer in this class handles a result.
        viewModel.inviteMember()
    }

    private val kickOutClickListener = View.OnClickListener {
        if (!AppCommonUtils.isValidClick(it))
            return@OnClickListener
        bottomDialog?.dismiss()
        showKickOutDialog()
    }

    private fun showKickOutDialog() {
        // Without a loaded managePreview, no dialog appears.
        val info = viewModel.managePreview.value ?: return
        if (kickOutDialog == null) {
            kickOutDialog = WeAlertDialog(this, false)
        }
        kickOutDialog?.hideTitleViews()
        // The layout is inflated fresh with no parent on each call and then set as the dialog
        // content.
        val kickOutCheck = layoutInflater.inflate(R.layout.dialog_family_kick_out, null)
        val kickOutName = kickOutCheck.findViewById<TextView>(R.id.tvKickOutName)
        val kickOutFund = kickOutCheck.findViewById<TextView>(R.id.tvKickOutFund)
        val kickOutSpannable = SpannableStringBuilder()
        kickOutSpannable.append("\u786e\u8ba4\u8e22\u51fa")
        val landLordName = SpannableString(info.kickOutInfo?.nickname)
        // Only the nickname gets the theme colour; the fixed text around it keeps the default
        // colour.
        landLordName.setSpan(ForegroundColorSpan(ContextCompat.getColor(getHostContext(), R.color.themeColor)), 0, landLordName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        kickOutSpannable.append(landLordName)
        kickOutSpannable.append("\u5417\uff1f")
        kickOutName?.text = kickOutSpannable

        val kickOutFundSpannable = SpannableStringBuilder()
        kickOutFundSpannable.append(getString(R.string.kickOutFundPrefix))
        val kickOutManedFund = SpannableString("${info.kickOutInfo?.reducedFund}\u57fa\u91d1")
        // The reduced fund amount and its unit get the theme colour after the plain prefix string.
        kickOutManedFund.setSpan(ForegroundColorSpan(ContextCompat.getColor(getHostContext(), R.color.themeColor)), 0, kickOutManedFund.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        kickOutFundSpannable.append(kickOutManedFund)
        kickOutFundSpannable.append("\uff01\uff01\uff01")
        kickOutFund?.text = kickOutFundSpannable

        kickOutDialog?.setDefineContentView(kickOutCheck)
        kickOutDialog?.setLeftButton(getString(R.string.cancelLabel), {
            kickOutDialog?.dismiss()
        })
        kickOutDialog?.setRightButton(getString(R.string.confirmLabel), {
            kickOutDialog?.dismiss()
            // The dialog is dismissed before removeMember runs, so the confirm button acts once
            // per showing.
            viewModel.removeMember()
        })
        if (kickOutDialog?.isShowing == true) {
            kickOutDialog?.dismiss()
        }
        kickOutDialog?.show()
    }

    private fun showSetHonourTitleDialog() {
        // Returns when no member is selected.
        val selectedMember = viewModel.selectedMember ?: return
        val info = viewModel.managePreview.value
        val honoraryTitle = info?.honorInfo?.honoraryTitle
        // Passes the current honorary title, which may be null, together with the target member
        // and family.
        val setHonourDialog = FamilySetHonourTitleDialog(selectedMember, viewModel.familyId, honoraryTitle)
        setHonourDialog.show(supportFragmentManager, FamilySetHonourTitleDialog::class.java.simpleName)
    }

    private fun showSetRoleDialog(familyRole: FamilyMemberRole?) {
        // A null role from the memberRole observer opens nothing.
        if (familyRole == null)
            return
        val selectedMember = viewModel.selectedMember ?: return
        // Passes the viewer's own role title alongside the role info and the target member.
        val setRoleDialog = FamilySetRoleDialog(viewModel.familyId, viewModel.getRoleTitle(), familyRole, selectedMember)
        setRoleDialog.show(supportFragmentManager, FamilySetRoleDialog::class.java.simpleName)
    }

    private fun observeViewModel() {
        viewModel.memberList.observe(this, Observer {
            // Redraws every row, including rows whose data did not change.
            adapter?.notifyDataSetChanged()
            // The observer dereferences the list directly, so the list must be non-null when it is
            // posted.
            if (it.isEmpty()) {
                AppCommonUtils.showEmptyView(viewStub, R.string.emptyMemberTip, R.drawable.empty_icon)
            } else {
                AppCommonUtils.hideEmptyView(viewStub)
            }
        })

        viewModel.familyMemberList.observe(this, Observer {
            if (it != null) {
                val spannable = SpannableStringBuilder()
                spannable.append("${it.curMember}/")
                // The span is set before maxMember is appended, so only the count and slash are
                // coloured. For 12 of 50, "12/" is coloured, "50" keeps the default colour, and
                // the subtitle receives "(12/50)".
                spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.memberCountColor)), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.append("${it.maxMember}")
                binding?.memberCount?.text = spannable

                headMainHelper.setSubTitle(getString(R.string.memberCountFormat, "(${it.curMember}/${it.maxMember})"))
            }
        })

        viewModel.upgradeUsers.observe(this, Observer {
            if (it == null)
                return@Observer
            // A positive fullLevel shows a toast instead of opening the upgrade dialog.
            if (it.fullLevel > 0) {
                UiUtils.showToastRes(R.string.upgradeFullTip)
                return@Observer
            }
            val upgradeFamilyDialog =
                    FamilyUpgradeUsersDialog(viewModel.familyId, it)
            upgradeFamilyDialog.show(supportFragmentManager, FamilyUpgradeUsersDialog::class.java.simpleName)
        })

        viewModel.managePreview.observe(this, Observer {
            // Each emission opens the menu, and LiveData also delivers the latest value when
            // observation starts.
            showMemberMenu()
        })

        viewModel.memberRole.observe(this, Observer {
            showSetRoleDialog(it)
        })
    }

}
