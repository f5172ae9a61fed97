/*
 * Hosts a three-page ViewPager2 (invite, received, sent) driven by a tab bar, plus a vertical list
 * of invite cards fed by the view model. Selecting a page syncs the tab, posts a refresh event for
 * that page's fragment and, on page 1, hides the "EXCLUSIVE_SPACE_RECEIVED" red point whose badge
 * sits on tab 1. EventBus subscriptions are registered in initView and removed in
 * releaseResources; through them other components can trigger a refresh, handle envelopes or open
 * invite dialogs. initView reads currentTabIndex for the first page, so handleIntentExtras must
 * have set it before then for the extra to take effect.
 */
package one.bindphone

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.therouter.TheRouter

import redpointview.RedPointListener
import redpointview.RedPointViewListener

import weblink.LinkConfig

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem

import trackevent.ExposureEvent
import track.TrackEvent

import me.gardavo.venus.base.model.chat.event.ExclusiveSpaceEnvelopeEvent
import me.gardavo.venus.base.model.chat.event.ExclusiveSpaceInviteDialogEvent
import me.gardavo.venus.base.model.chat.event.ExclusiveSpaceRefreshEvent
import me.gardavo.venus.base.model.chat.event.SpaceReceiveRefreshEvent
import me.gardavo.venus.base.model.chat.event.SpaceRefreshInviteFragmentEvent
import me.gardavo.venus.base.model.chat.event.SpaceRefreshReceiveFragmentEvent
import me.gardavo.venus.base.model.chat.event.SpaceRefreshSendFragmentEvent
import me.gardavo.venus.base.model.user.UserSpaceInviteCardBean
import me.gardavo.venus.base.model.user.UserSpaceInviteInfoBean
import me.gardavo.venus.base.model.user.UserSpaceInviteRecordBean
import me.gardavo.venus.base.model.user.UserSpaceInviteUserBean
import me.gardavo.venus.base.databinding.ActivityExclusiveSpaceBinding
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.InviteUserSpaceDialog
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.lib.redpoint.RedPointManager
import me.gardavo.venus.lib.redpoint.db.RedPointDao
import me.gardavo.venus.lib.redpoint.model.RedPointNode
import me.gardavo.venus.lib.shushu.ShushuTracker
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.common.helper.TabLayoutHelper
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.adapter.holder.ExclusiveSpacePageHolder
import me.gardavo.venus.module.user.helper.InviteDialogHelper
import me.gardavo.venus.module.user.ui.fragment.ExclusiveSpaceInviteFragment
import me.gardavo.venus.module.user.ui.fragment.ExclusiveSpaceReceivedFragment
import me.gardavo.venus.module.user.vm.ExclusiveSpacePageVM
import me.gardavo.venus.module.user.vm.ExclusiveSpaceSendFragment
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import space.TabKeys

class ExclusiveSpaceActivity : BaseMVVMDefineActivity<ExclusiveSpacePageVM, ActivityExclusiveSpaceBinding>() {

    /**
     * Built in initView; until then the pager adapter reports zero pages.
     */
    var fragments: MutableList<BaseFragment>? = null

    /**
     * The order must match the fragments list: index 0 invite, 1 received, 2 sent.
     */
    var tabTitles: Array<String> = arrayOf(
        TabKeys.invite.title, TabKeys.receiveInvite.title, TabKeys.record.title
    )
    /**
     * Comes from the intent extra, then follows every page selection.
     */
    var currentTabIndex = 0
    var tabLayoutHelper: TabLayoutHelper? = null
    /**
     * Built lazily on first use in initView, with both the app and the page view models.
     */
    private val cardAdapter: DataBindingRVAdapter<UserSpaceInviteCardBean, BaseAdapterHolder<ListItem, ViewDataBinding>> by lazy {
        DataBindingRVAdapter(DiffCallback(), getAppVM(), getViewModel())
    }
    /**
     * The node and its listener are kept so that releaseResources removes the same listener it
     * added.
     */
    private var redPointNode: RedPointNode? = null
    private var redPointUiListener: RedPointListener? = null
    private val redPointManager = RedPointManager.getInstance()
    var viewPagerAdapter: MyViewPagerAdapter? = null
    var titleBarHelper: TitleBarHelper? = null
    var inviteDialogHelper: InviteDialogHelper? = null


    override fun getLayoutId(): Int {
        return UserRes.LayoutIds.exclusiveSpaceLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with the unregister in releaseResources; EventBus throws if the same subscriber
        // registers twice.
        EventBus.getDefault().register(this)
        fragments = ArrayList<BaseFragment>().apply {
            add(ExclusiveSpaceInviteFragment())
            add(ExclusiveSpaceReceivedFragment())
            add(ExclusiveSpaceSendFragment())
        }

        titleBarHelper = TitleBarHelper(findViewById(UserRes.ViewIds.titleBarId))
        titleBarHelper?.setLeftClickListener {
            onBack()
        }
        titleBarHelper?.setTitle(getString(UserRes.StringRes.pageTitle))
        titleBarHelper?.setRightClickListener {
            // The right title button opens the web route with the URL from LinkConfig;
            // isDirectClose is passed as true.
            TheRouter.build("/realcommon/web")
                .withString("url", LinkConfig.getUrl())
                .withBoolean("isDirectClose", true)
                .navigation()
        }
        titleBarHelper?.setRightText(getString(UserRes.StringRes.rightButtonText))

        tabLayoutHelper = TabLayoutHelper(findViewById(UserRes.ViewIds.tabLayoutId))
        tabLayoutHelper?.setTabTextSize(14)
        tabLayoutHelper?.setIndicatorColor(
            ContextCompat.getColor(this, UserRes.ColorRes.indicatorColor)
        )

        tabLayoutHelper?.setTitles(tabTitles)
        tabLayoutHelper?.setOnTabClickListener { position, view ->
            val vp2: ViewPager2 = requireViewById(UserRes.ViewIds.viewPagerId)
            // Ignores taps past the page count; with 3 pages, position 3 is dropped instead of
            // being set on the pager.
            if (vp2.adapter != null && position < vp2.adapter!!.itemCount) {
                vp2.currentItem = position
            }
        }

        val viewPager: ViewPager2 = requireViewById(UserRes.ViewIds.viewPagerId)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentTabIndex = position
                tabLayoutHelper?.setCurrentTab(position)
                // Each page index posts its own refresh event, so only the fragment now in view
                // reloads.
                when (position) {
                    0 -> {
                        EventBus.getDefault().post(SpaceRefreshInviteFragmentEvent())
                    }

                    1 -> {
                        // Viewing the received page clears its red point before that page
                        // refreshes.
                        RedPointDao.getInstance().hideNode("EXCLUSIVE_SPACE_RECEIVED")
                        EventBus.getDefault().post(SpaceRefreshReceiveFragmentEvent())
                    }

                    2 -> {
                        EventBus.getDefault().post(SpaceRefreshSendFragmentEvent())
                    }
                }
            }
        })

        viewPagerAdapter = MyViewPagerAdapter(this)
        viewPager.adapter = viewPagerAdapter
        // Jumps without animation to the tab taken from the intent, 0 by default.
        viewPager.setCurrentItem(currentTabIndex, false)

        // The tab is set directly as well, so it shows the right tab even if no page-selected
        // callback fires for this index.
        tabLayoutHelper?.setCurrentTab(currentTabIndex)

        // Registers the single card holder type the adapter uses for every item.
        cardAdapter.addItemType(
            ListItem.AdapterItem(
                ExclusiveSpacePageHolder.create(), ExclusiveSpacePageHolder::class.java
            )
        )
        val layoutManager = LinearLayoutCatchManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        val recyclerView: RecyclerView = requireViewById(UserRes.ViewIds.recyclerViewId)
        recyclerView.layoutManager = layoutManager
        val itemDecoration = WeDividerItemDecoration(
            resources,
            UserRes.ColorRes.dividerColor,
            UserRes.DimenRes.dividerHeight,
            LinearLayoutManager.VERTICAL
        )
        recyclerView.addItemDecoration(itemDecoration)

        recyclerView.adapter = cardAdapter

        cardAdapter.submitList(viewModel.inviteCards.value)
        // Runs after tabLayoutHelper is built, because the badge is attached to tab view 1.
        registerRedPointListener()

        // Each emission redraws the whole list and hides the RecyclerView when the list is null or
        // empty.
        viewModel.inviteCards.observe(this) {
            cardAdapter.notifyDataSetChanged()
            if (it == null || it.isEmpty()) {
                requireViewById<RecyclerView>(UserRes.ViewIds.recyclerViewId).visibility =
                    android.view.View.GONE
            } else {
                requireViewById<RecyclerView>(UserRes.ViewIds.recyclerViewId).visibility =
                    android.view.View.VISIBLE
            }
        }

        viewModel.inviteInfo.observe(this) {
            // The dialog opens only when fromUid is non-null; the converted value itself is not
            // used.
            it.fromUid?.toInt()?.let { _ ->
                showInviteInfoDialog(it)
            }
        }

        requireViewById<TextView>(UserRes.ViewIds.textViewId).setOnClickListener {
            // The click goes on only when DensityUtil.isFastClick returns true for this view.
            if (!DensityUtil.isFastClick(it)) return@setOnClickListener

            ShushuTracker.post(TrackEvent())
            TheRouter.build("/user/cpZoneFriendZone").navigation()
        }

        ShushuTracker.post(ExposureEvent())
    }

    override fun handleIntentExtras() {
        intent?.let {
            // Defaults to 0 when the extra is absent.
            currentTabIndex = it.getIntExtra("currentTabIndex", 0)
        }
    }

    inner class MyViewPagerAdapter : FragmentStateAdapter {
        /**
         * The activity is asserted non-null, so passing null throws at construction.
         */
        constructor(fragment: FragmentActivity?) : super(fragment!!)

        /**
         * Returns 0 while fragments is still null.
         */
        override fun getItemCount(): Int = fragments?.size ?: 0

        override fun createFragment(position: Int): Fragment {
            // Hands back the prebuilt instances by index; position must be within the three-entry
            // list.
            return fragments!![position]
        }
    }

    private fun registerRedPointListener() {
        redPointNode = redPointManager.getNode("EXCLUSIVE_SPACE_RECEIVED")
        // The badge view is tab index 1, which matches the received page.
        redPointUiListener = RedPointViewListener(tabLayoutHelper?.getTabView(1), true)
        redPointNode?.addUIListener(redPointUiListener)
        // Saves the node key with a null value each time the listener is registered.
        RedPointDao.getInstance().saveNode("EXCLUSIVE_SPACE_RECEIVED", null)
    }

    private fun unregisterRedPointListener() {
        redPointNode?.removeUIListener(redPointUiListener)
    }

    override fun releaseResources() {
        // Undoes both registrations made in initView so no listener or subscriber outlives the
        // activity.
        unregisterRedPointListener()
        EventBus.getDefault().unregister(this)
    }

    private fun showInviteInfoDialog(userSpaceInviteInfo: UserSpaceInviteInfoBean) {
        // The helper is built once from the first info bean; later calls show that same helper,
        // and the newer bean is not passed in.
        if (inviteDialogHelper == null) {
            inviteDialogHelper =
                InviteDialogHelper(userSpaceInviteInfo, getRootView(), this, false)
        }
        inviteDialogHelper!!.show()
    }


    fun selectTab(position: Int) {
        // Changing the page runs the same onPageSelected path as swiping when the position differs
        // from the current one.
        requireViewById<ViewPager2>(UserRes.ViewIds.viewPagerId).currentItem = position
    }

    private fun showInviteDialog(
        userBean: UserSpaceInviteUserBean?,
        record: UserSpaceInviteRecordBean?,
        listener: InviteUserSpaceDialog.onMyClickListener?,
        isRecovery: Boolean,
        isFromPop: Boolean
    ) {
        // isRecovery and isFromPop are passed straight to the dialog; callers pass null for
        // whichever of user or record does not apply.
        val dialog = InviteUserSpaceDialog(this, userBean, record, listener, isRecovery)
        dialog.setFromPop(isFromPop)
        // Shown through the fragment manager under a fixed tag.
        dialog.show(supportFragmentManager, "InviteUserSpaceDialog")
    }

    /**
     * @param viewDescStr 文案，放在对应的SpannableBuilder中，富文本显示，可在文案里显示跳转链接
     * @param viewRes 显示图标的资源id
     * @param onClickListener 按钮的点击事件
     */
    fun showHintView(
        viewStub: ViewStub?,
        title: Int,
        viewDescStr: SpannableStringBuilder?,
        viewRes: Int,
        onClickListener: View.OnClickListener?
    ) {
        // A null stub makes the call do nothing.
        if (viewStub === null) {
            return
        }
        // A stub still in a parent is inflated; once inflated it has no parent, so later calls use
        // the stub object itself.
        val view: View = if (viewStub.parent != null) viewStub.inflate() else viewStub
        view.visibility = View.VISIBLE
        val titleView: TextView? = view.findViewById(UserRes.ViewIds.titleTextId)
        val contentView: TextView? = view.findViewById(UserRes.ViewIds.contentTextId)
        val iconView: ImageView? = view.findViewById(UserRes.ViewIds.iconId)
        val actionView: TextView? = view.findViewById(UserRes.ViewIds.actionId)
        titleView?.setText(title)
        // Content appears only when text is given; LinkMovementMethod makes clickable spans in the
        // text respond to taps.
        if (viewDescStr != null) {
            contentView?.visibility = View.VISIBLE
            contentView?.text = viewDescStr
            contentView?.movementMethod = LinkMovementMethod.getInstance()
        }
        iconView?.setImageResource(viewRes)
        // The action view becomes visible only when there is both a listener and a view, but the
        // listener is set in every case, and a null listener clears it.
        if (onClickListener != null && actionView != null) {
            actionView.visibility = View.VISIBLE
        }
        actionView?.setOnClickListener(onClickListener)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ExclusiveSpaceRefreshEvent?) {
        // Refresh requests that arrive while the activity is finishing are dropped.
        if (isFinishing) {
            return
        }
        viewModel.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ExclusiveSpaceEnvelopeEvent?) {
        // A null at any step of the chain skips the call; otherwise inviteId is converted to Int
        // for the view model.
        event?.inviteRecordInfo?.inviteId?.let {
            viewModel.handleEnvelope(it.toInt())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ExclusiveSpaceInviteDialogEvent?) {
        // One event can carry both inviteInfo and receiveInfo; each is handled on its own, so two
        // dialogs may open in turn.
        event?.inviteInfo?.let {
            it.source = "邀请页面"
            // recoverChoiceType 1 sends the user through the rebuild-or-recover choice first; any
            // other value opens the invite dialog directly.
            if (it.recoverChoiceType == 1) {
                showRecoverDialog(it)
            } else {
                showInviteDialog(it, null, null, false, false)
            }
        }
        event?.receiveInfo?.let {
            it.source = "邀请页面"
            // On success a SpaceReceiveRefreshEvent is posted so listeners reload received data;
            // failure does nothing.
            showInviteDialog(null, it, object : InviteUserSpaceDialog.onMyClickListener {
                override fun onfail() {
                }

                override fun success() {
                    EventBus.getDefault().post(SpaceReceiveRefreshEvent())
                }
            }, false, false)
        }
    }

    private fun showRecoverDialog(userBean: UserSpaceInviteUserBean) {
        // Both buttons dismiss this dialog first and open the invite dialog with isFromPop true.
        // "Rebuild" passes isRecovery false and "recover" passes true.
        val alertDialog = WeAlertDialog(context, true)
        alertDialog.hideTitleViews()
        alertDialog.setContent("你与TA当前有可恢复的空间，是否确认重新建立，而不是恢复空间？")
        alertDialog.setLeftButton("重新建立") {
            alertDialog.dismiss()
            showInviteDialog(userBean, null, null, false, true)
        }
        alertDialog.setRightButton("恢复空间") {
            alertDialog.dismiss()
            showInviteDialog(userBean, null, null, true, true)
        }
        alertDialog.show()
    }

}
