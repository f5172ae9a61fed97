/*
 * Shows the user's followed-room screen: a header item for the user's own room above a tabbed view
 * pager of three child fragments. Tab titles come from MyFollowRoomVM.tabTitles, and each
 * non-empty emission (re)attaches the pager adapter, which hands out the shared instances in
 * fragmentList by position. LiveDataBus channels drive the header item and append live counts to
 * the tab titles. Tapping the header re-enters the current room or, after a phone-binding check,
 * passes an EnterRoomTask to RoomIntoHelper, which can end in viewModel.createRoom. In initData,
 * fragmentList must be filled before loadTabTitles, because the adapter indexes that list.
 */
package me.gardavo.one.module.app.ui.fragment.room

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.therouter.TheRouter
import me.gardavo.one.R
import me.gardavo.one.databinding.FragmentMyFollowRoom1Binding
import me.gardavo.one.module.app.vm.MyFollowRoomVM
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.image.ImageUtils
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.chat.event.MyRoomInfoEvent
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.gardavo.venus.base.system.WrapFragmentPagerAdapter
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.DensityUtil
import me.venus.base.util.LogUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.app.ui.fragment.room.MultiplayerJoinRoomFansClubFragment
import me.venus.module.chat.helper.RoomEnterHelper
import me.venus.module.chat.helper.RoomInfoHelper
import me.gardavo.venus.module.common.helper.BindPhoneHelper
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper

class MyFollowRoomFragment2 :
    BaseMVVMDefineFragment<MyFollowRoomVM, FragmentMyFollowRoom1Binding>() {

    /**
     * Replaced on every showAuthDialog call; a previous dialog that is still showing is dismissed
     * first.
     */
    var authDialog: WeAlertDialog? = null

    /**
     * Built only once, so it keeps the title list from the first non-empty emission; later
     * emissions only re-attach it.
     */
    private var pagerAdapter: MyViewPagerAdapter? = null

    /**
     * Created in initData with enter type 9; null until then.
     */
    var mRoomIntoHelper: RoomIntoHelper? = null

    /**
     * Page to restore whenever the adapter is re-attached.
     */
    var currentTabIndex = 0

    /**
     * Position i serves tab i, so the tab titles must not outnumber these three entries.
     */
    var fragmentList: MutableList<BaseFragment> = mutableListOf()

    /**
     * All observers use this fragment as lifecycle owner, so delivery stops when it is destroyed.
     */
    private fun initObserve() {

        //我的房间
        LiveDataBus.get().with<Any?>("myRoomItemRefresh")
            .observe(this, object : Observer<Any?> {
                override fun onChanged(event: Any?) {
                    // Any payload that is not a MyRoomInfoEvent is ignored.
                    if (event is MyRoomInfoEvent) {
                        //上方item
                        val topMyRoomItem = binding?.root?.findViewById<View>(R.id.topMyRoomItem)
                        LogUtil.d("wx", "${javaClass.simpleName} topMyRoomItem=$topMyRoomItem")
                        val IvImg = topMyRoomItem?.findViewById<ImageView>(R.id.iv_item_img)
                        val tvName = topMyRoomItem?.findViewById<TextView>(R.id.tv_item_room_name)
                        val tvSupport = topMyRoomItem?.findViewById<TextView>(R.id.tv_support)
                        val tvItemRoomId = topMyRoomItem?.findViewById<TextView>(R.id.tv_item_room_id)
                        val ivNewSupport = topMyRoomItem?.findViewById<View>(R.id.iv_new_support)

                        val myRoomInfo = event.roomInfo
                        // A room counts as created only when the info is non-null and its roomId
                        // is non-empty; otherwise the create-room prompt is shown.
                        if (myRoomInfo != null && !TextUtils.isEmpty(myRoomInfo.roomId)) {
                            //我已经创建了房间
                            tvItemRoomId?.visibility = View.VISIBLE
                            tvItemRoomId?.text = "房号：" + myRoomInfo.roomId
                            tvSupport?.visibility = View.VISIBLE
                            // Requests the cover with the "/w/200/h/200" size suffix added via
                            // ImageUtils.appendSize; default_portrait is passed along as the
                            // fallback drawable.
                            ImageLoader.load(
                                IvImg,
                                ImageUtils.appendSize(myRoomInfo.commonCoverUrl, "/w/200/h/200"),
                                R.drawable.default_portrait
                            )
                            // Enters the own room, hides the badge and stores the current
                            // highGradeReplyId, so the badge stays hidden on later events.
                            tvSupport?.setOnClickListener {
                                RoomEnterHelper.getInstance()
                                    .enter(context as BaseActivity?, myRoomInfo.roomId, null)
                                ivNewSupport?.visibility = View.GONE
                                SpUtil.put(
                                    "PREF_ROOM_SUPPORT_NEW_ID",
                                    ConfigTable.config.highGradeReplyId
                                )
                            }
                            // context!! throws if an event arrives while the fragment is detached.
                            tvName?.text = context!!.getString(R.string.tab_myroom)

                            // the badge stays until the stored id matches the configured one
                            var newId = SpUtil.getInt("PREF_ROOM_SUPPORT_NEW_ID", 0)
                            // Example: with nothing stored, newId defaults to 0, so a
                            // highGradeReplyId of 5 shows the badge. After a click stores 5, the
                            // badge is hidden.
                            if (ConfigTable.config.highGradeReplyId != newId) {
                                ivNewSupport?.visibility = View.VISIBLE
                            } else {
                                ivNewSupport?.visibility = View.GONE
                            }

                        } else {
                            // The no-room state hides the room id and the support entry and shows
                            // the create-room icon.
                            tvItemRoomId?.visibility = View.GONE
                            tvSupport?.visibility = View.GONE
                            ImageLoader.loadResource(
                                IvImg,
                                R.drawable.follow_icon_create_room_normal
                            )
                            tvName?.text = context!!.getString(R.string.create_my_room)
                        }


                        // Reassigned on every event and shared by both branches. enterRoom decides
                        // between entering and creating.
                        topMyRoomItem?.setOnClickListener { view -> enterRoom(view) }


                    }
                }
            })

        // Appends the pushed value to the first title. For example, a title "A" and a value 12
        // give "A(12)".
        LiveDataBus.get().with<Any?>("myRoomOnlineNumTab")
            .observe(this) {
                // getTabAt returns null before the tabs are set up, so an early count is dropped.
                binding?.followTabLayout?.getTabAt(0)
                    ?.text = "${viewModel.tabTitles.value?.get(0)}($it)"
            }
        LiveDataBus.get().with<Any?>("myRoomNameOnlineNumTab")
            .observe(this) {
                binding?.followTabLayout?.getTabAt(1)
                    ?.text = "${viewModel.tabTitles.value?.get(1)}($it)"
            }
        LiveDataBus.get().with<Any?>("myRoomFansNumTab").observe(this) {
            binding?.followTabLayout?.getTabAt(2)
                ?.text = "${viewModel.tabTitles.value?.get(2)}($it)"
        }

        // Only a true value opens the dialog; false is ignored.
        viewModel.alreadyInRoom.observe(this) {
            if (it) {
                showAuthDialog()
            }
        }

    }

    private fun initViewPager() {
        if (pagerAdapter == null) {
            // The !! relies on the only caller being the tabTitles observer, which runs this only
            // for a non-empty list.
            pagerAdapter = MyViewPagerAdapter(childFragmentManager, viewModel.tabTitles.value!!)
        }
        // Read before the adapter is reassigned and written back afterwards, so the selected page
        // survives a re-setup. On the first setup there is no adapter yet, so the index stays at
        // 0.
        binding?.followViewPager?.let { if (it.adapter != null) currentTabIndex = it.currentItem }
        binding?.followViewPager?.adapter = pagerAdapter
        // Rebuilds the tabs from the adapter's page titles; the count observers then overwrite
        // these texts.
        binding?.followTabLayout?.setupWithViewPager(binding?.followViewPager)
        binding?.followViewPager?.currentItem = currentTabIndex
    }

    override fun onReallyResume() {
        super.onReallyResume()
        LogUtil.d("wx", "${this::class.java.simpleName} onReallyResume")

        // Posts refresh requests on two channels each time the fragment really resumes.
        LiveDataBus.get().with<Boolean>("myFollowTabRefresh").value = true
        LiveDataBus.get().with<Boolean>("myNameTabRefresh").value = true
    }

    override fun initData() {
        // The enter type 9 given here is set again in enterRoom before each attempt.
        mRoomIntoHelper = RoomIntoHelper(mActivity, 9)
        //观察标签items
        viewModel.tabTitles.observe(this) {
            if (it != null && it.isNotEmpty()) {
                initViewPager()
            }
        }
        //标签对应的fragment对象
        fragmentList.add(MultiplayerInterestFragment())
        fragmentList.add(MultiplayerRoomNameFragment())
        fragmentList.add(MultiplayerJoinRoomFansClubFragment())

        // Called last among the data steps, so fragmentList is complete before any emission
        // reaches initViewPager.
        viewModel.loadTabTitles()

        initObserve()
    }


    override fun onLazyLoad() {
    }


    /**
     * 进入我的房间
     */
    private fun enterRoom(view: View) {
        // Continues only when DensityUtil.isFastClick(view, 2200) returns true.
        if (!DensityUtil.isFastClick(view, 2200)) {
            return
        }

        val room = RoomInfoHelper.getCurrentRoom()
        mRoomIntoHelper?.enterType = 9
        // An existing current room is re-entered by its id; no phone check is made in that case.
        if (room != null) {
            mRoomIntoHelper?.enterRoomById(room.roomId)
        } else {
            BindPhoneHelper.checkBindPhone(mActivity,
                object : BindPhoneHelper.BindPhoneNextAction(mActivity) {
                    override fun action() {
                        // The EnterRoomTask's run calls viewModel.createRoom. Whether and when it
                        // runs is up to RoomIntoHelper.
                        mRoomIntoHelper?.enterRoomWithRetryAlt(
                            null,
                            0,
                            EnterRoomTask(this@MyFollowRoomFragment2, mRoomIntoHelper)
                        )
                    }
                })
        }
    }

    private fun showAuthDialog() {
        // Closes a dialog that is still showing so two dialogs never stack.
        if (authDialog != null && authDialog!!.isShowing) {
            authDialog?.dismiss()
        }
        authDialog = WeAlertDialog(context, false)
        authDialog?.hideTitleViews()
        authDialog?.setContent(
            getString(R.string.create_room_need_user_auth_tips))
        authDialog?.setLeftButton(
            getString(R.string.cancel_user_auth)
        ) { view ->
            onCancelAuthClick(
                view
            )
        }
        authDialog?.setRightButton(
            getString(R.string.go_to_user_auth)
        ) { view ->
            onGoAuthClick(
                view
            )
        }
        authDialog?.show()
    }

    private fun onCancelAuthClick(view: View) {
        // authDialog is assigned before its buttons can be clicked, which the !! depends on.
        authDialog!!.dismiss()
    }

    private fun onGoAuthClick(view: View) {
        authDialog?.dismiss()
        // Opens the authentication route with exchangeVGift set to false.
        TheRouter.build("/user/authentication")
            .withBoolean("exchangeVGift", false)
            .navigation()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_follow_room1
    }

    /**
     * An inner class, so it can read the fragment's fragmentList and viewModel.
     */
    inner class MyViewPagerAdapter(
        fm: FragmentManager?,
        var titleIdList: List<String>
    ) : WrapFragmentPagerAdapter(fm) {


        /**
         * The page count comes from the titles, not from fragmentList.
         */
        override fun getCount(): Int {
            return titleIdList.size
        }

        override fun getItem(pos: Int): Fragment {

            // Returns the shared instance rather than a new one.
            val fragment = fragmentList[pos]

            // Arguments are replaced with a roomKind bundle only while the fragment's state is not
            // saved, because setting arguments after the state is saved throws.
            if (!fragment.isStateSaved) {
                val bundle = Bundle()
                bundle.putSerializable(
                    "roomKind",
                    viewModel.roomKind
                )
                fragment.arguments = bundle
            }
            return fragment

        }


        override fun getPageTitle(position: Int): CharSequence? {
            // Same index as getItem, so the title and the page stay paired.
            return titleIdList[position]
        }

    }
}
