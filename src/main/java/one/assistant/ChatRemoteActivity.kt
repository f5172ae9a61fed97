/*
 * Shows a friend's remotely stored chat history in a list, where a pull-down refresh asks the view
 * model for older messages. initView2 sets up the title bar, the adapter and the refresh layout,
 * and observes the view model's remote message data. Each emission updates the list, the empty
 * view, the all-loaded marker, the date labels and the load-more button. The scroll listener and
 * the load-more button both post refreshRunnable, whose autoRefresh call reaches onRefreshLoad,
 * which passes the last loaded id and time to the view model. The adapter can ask for one row to
 * be redrawn by sending message 1 through messageHandler.
 */
package one.assistant

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.AbsListView
import cynoZa.LocalCacheKeys
import com.therouter.TheRouter
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.chat.ChatRemoteBean
import me.gardavo.venus.base.model.chat.LoversTruth
import me.gardavo.venus.base.model.chat.MessageUserInfo
import me.gardavo.venus.base.model.chat.QAItem
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.venus.base.util.LogUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.db.model.BaseHistory
import me.gardavo.venus.module.chat.R
import me.gardavo.venus.module.chat.adapter.BlacklistChatAdapter
import me.gardavo.venus.module.chat.databinding.ActivityChatRemoteBinding
import me.gardavo.venus.module.chat.ui.ChatActionListener
import me.gardavo.venus.module.chat.vm.ChatRemoteVM
import me.gardavo.venus.module.common.helper.MediaPlayBBSHelper
import me.gardavo.venus.module.common.helper.MediaPlayNewHelper
import me.gardavo.venus.module.common.helper.TitleBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout

class ChatRemoteActivity : BaseMVVMDefineActivity<ChatRemoteVM, ActivityChatRemoteBinding>(),
    ChatActionListener {
    /**
     * Posted with a delay by the scroll listener and by the load-more button. Calling autoRefresh
     * makes the refresh layout run its refresh listener, so every load goes through onRefreshLoad.
     * releaseResources removes it so that a pending post does not run after teardown.
     */
    private var refreshRunnable: Runnable = Runnable { finishRefreshing(this) }

    /**
     * This is the click listener for loadMoreButton, and it is set again on every observer
     * emission. onScrollToTopClick checks membership again when the button is clicked, so the
     * label and the action both depend on memberInfo.
     */
    private var openVipRunnable =
        View.OnClickListener { view: View? -> onScrollToTopClick(this, view) }
    var mediaHelper: MediaPlayNewHelper? = null

    var chatAdapter: BlacklistChatAdapter? = null

    var titleBar: TitleBarHelper? = null
    /**
     * Handed to the adapter. MessageHandler turns what == 1 messages carrying an Int position into
     * refreshItemView calls.
     */
    private val messageHandler: Handler = MessageHandler()


    override fun getLayoutId(): Int {
        return R.layout.activity_chat_remote
    }

    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(R.id.title_bar))
        titleBar!!.setOnBackClickListener { view: View? -> onBackClicked(this, view) }
        titleBar?.setTitle("消息云漫游")
        titleBar?.rightText?.setTextSize(12f)
        titleBar?.rightText?.setPadding(
            DensityUtil.dp2px(10f),
            DensityUtil.dp2px(4f),
            DensityUtil.dp2px(10f),
            DensityUtil.dp2px(4f)
        ) //10dp  4dp 10dp 4dp
        titleBar?.rightText?.setText(getString(R.string.chat_remote_setting))
        titleBar?.rightText?.setBackgroundResource(R.drawable.bg_title_right_text)
        titleBar?.setOnRightClickListener { view: View? ->
            onRemoteSettingClick(
                this,
                view
            )
        }

        // Friend identity given to the adapter. Name and icon are null when userInfoSetting()
        // returns null.
        var messageInfo: MessageUserInfo = MessageUserInfo()
        messageInfo.friendUid = viewModel.friendUid().toString()
        messageInfo.friendName = viewModel.userInfoSetting()?.nickname
        messageInfo.friendIcon = viewModel.userInfoSetting()?.headimgurl
        // Created before the adapter because the adapter takes it. It is paused and resumed with
        // the activity and released in releaseResources.
        mediaHelper = MediaPlayBBSHelper(this, true)
        mediaHelper!!.isAutoPlay = true
        chatAdapter = BlacklistChatAdapter(
            this, viewModel.messageList(), this,
            mediaHelper, messageHandler, messageInfo
        )
        chatAdapter!!.friendUid = viewModel.friendUid().toString()
        binding?.listView?.adapter = chatAdapter
        binding?.refreshLayout?.setOnRefreshListener { event -> onRefreshLoad(this, event) }
        binding?.refreshLayout?.setEnableLoadMore(false)
        binding?.refreshLayout?.let { viewModel.initRefreshViewObserver(it) }

        viewModel.remoteMessages().observe(
            this
        ) { list: List<ChatRemoteBean>? ->
            if (list.isNullOrEmpty() && !viewModel.messageList().isNullOrEmpty()) {
                AppCommonUtils.showToast("已加载全部漫游消息")
                binding?.allLoadedView?.visibility = View.VISIBLE
                binding?.allLoadedView?.setTag(R.id.tag_all_loaded, 1)
                refreshVipTips(this@ChatRemoteActivity)
            } else {
                binding?.allLoadedView?.setTag(R.id.tag_all_loaded, null)
                binding?.allLoadedView?.visibility = View.GONE
                val adapter = chatAdapter
                adapter?.notifyDataSetChanged()
            }


            // Uses the adapter count rather than the batch, so earlier loads keep the empty view
            // hidden. The selection is the position that positionOf reports for the id of this
            // batch's last bean. A null or empty list passes a null id.
            if ((chatAdapter?.count ?: 0) > 0) {
                binding?.emptyView?.setVisibility(View.GONE)

                val position: Int = viewModel.positionOf(
                    list?.lastOrNull()?.id
                )

                binding?.listView?.setSelection(position)
            } else {
                //没有数据
                binding?.emptyView?.setVisibility(View.VISIBLE)
            }
            binding?.maxViewableText?.setText("最多可查看：" + DateTimeUtil.formatTime(
                DateTimeUtil.getDayPattern(),
                viewModel.maxViewableTime()
            ))
            // A null or non-positive last loaded time is treated as nothing loaded yet.
            if ((viewModel.lastLoadedTime() ?: 0L) <= 0L) {
                binding?.loadedToText?.setText("已加载至：暂无")
            } else {
                binding?.loadedToText?.setText(
                    "已加载至：" + DateTimeUtil.formatTime(
                        DateTimeUtil.getDayPattern(),
                        viewModel.lastLoadedTime() ?: 0L
                    )
                )
            }
            // Non-members get a label offering free use to members, and members get a
            // continue-loading label. Both labels share openVipRunnable.
            if (viewModel.userInfoSetting()?.memberInfo == null) {
                binding?.loadMoreButton?.text = "会员免费使用"
            } else {
                binding?.loadMoreButton?.text = "继续加载"
            }
            binding?.loadMoreButton?.setOnClickListener(openVipRunnable)
        }


        binding?.listView?.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(
                view: AbsListView?,
                scrollState: Int
            ) {
                /**
                 * 停止滚动且第一项贴住顶部时，延迟触发下拉刷新加载更早的消息
                 */
                if (AbsListView.OnScrollListener.SCROLL_STATE_IDLE == scrollState) {
                    // getChildAt(0) is the first visible child, not adapter item 0. A top of 0
                    // means that child sits flush with the list's top edge.
                    var mFirstItem = binding?.listView?.getChildAt(0)
                    if (mFirstItem != null && mFirstItem.top == 0) {
                        // 执行下拉刷新
                        val succeeItem = binding?.allLoadedView?.getTag(R.id.tag_all_loaded)
                        // The scroll-triggered load stops here once the all-loaded tag is set, or
                        // when the adapter has no rows.
                        if (succeeItem != null) {
                            return
                        }

                        if ((chatAdapter?.count ?: 0)
                            <= 0
                        ) {
                            return
                        }
                        // Posts only while the refresh layout is not already refreshing. The 701
                        // ms delay comes before autoRefresh.
                        if (binding?.refreshLayout != null && !binding?.refreshLayout?.isRefreshing!!) {
                            LogUtil.d(
                                "wx",
                                "开始下拉刷新"
                            )

                            binding?.refreshLayout?.postDelayed(refreshRunnable, 701)
                        }
                    }
                }
            }

            override fun onScroll(
                view: AbsListView?, firstVisibleItem: Int,
                visibleItemCount: Int, totalItemCount: Int
            ) {
                /**
                 * 离开顶部时隐藏“已加载全部”提示，回到顶部且已全部加载时重新显示
                 */
                val succeeItem = binding?.allLoadedView?.getTag(R.id.tag_all_loaded)
                val mFirstItem = view?.getChildAt(0)
                if (firstVisibleItem != 0 && binding?.allLoadedView?.visibility == View.VISIBLE) {
                    binding?.allLoadedView?.visibility = View.GONE
                } else if (firstVisibleItem == 0 && (mFirstItem != null && mFirstItem.top == 0) && succeeItem != null) {
                    binding?.allLoadedView?.visibility = View.VISIBLE

                }
            }
        })
    }

    /**
     * 会员等级 1~6 时每天显示一次会员提示，否则隐藏
     */
    private fun refreshVipTipsView() {
        // A missing member level counts as 0. Only levels 1 to 6 can show the tip; for example,
        // level 7 or 0 reaches the GONE line below.
        val memberLevel = viewModel.userInfoSetting()?.memberInfo?.memberLevel ?: 0
        if (memberLevel > 0 && memberLevel < 7) {
            // The saved day and today are both formatted with the same day pattern, and today
            // comes from the server timestamp. When they match, the method returns and leaves the
            // tip's visibility as it already was.
            val savedDay = SpUtil.getString(LocalCacheKeys.deviceScopedKey("vipMsgEmptyDayForChatRemote"), "")
            val today = DateTimeUtil.formatTime(
                DateTimeUtil.getDayPattern(),
                ConfigTable.config.currentServerTimeStamp
            )
            if (!TextUtils.isEmpty(savedDay) && TextUtils.equals(savedDay, today)) {
                return
            }
            binding?.vipExpiredTips?.root?.visibility = View.VISIBLE
            // Closing the tip stores today's string, so later calls on the same day return early.
            binding?.vipExpiredTips?.closeButton?.setOnClickListener { view: View? ->
                dismissTodayVipTip(today, this, view)
            }
            binding?.vipExpiredTips?.tipsText?.text = AppCommonUtils.parseHtml(
                this,
                "已加载全部漫游消息，提升至VIP7可漫游最近2年的消息。<font color=\"#3dc2ff\">了解会员</font>",
                false
            )
            binding?.vipExpiredTips?.root?.setOnClickListener { view: View? -> openVipPayment(view) }
            return
        }
        binding?.vipExpiredTips?.root?.visibility = View.GONE
    }


    /**
     * Redraws one row only if it is on screen. For example, with firstVisiblePosition 10, no
     * headers and itemPos 12, the loop reaches i = 12 and rebinds child index 2. Positions outside
     * the visible range change nothing.
     */
    fun refreshItemView(itemPos: Int) {
        if (chatAdapter == null) {
            return
        }
        val listView = binding?.listView
            ?: return
        val visiblePosFirst = listView.firstVisiblePosition
        val first = visiblePosFirst - listView.headerViewsCount
        var visiblePosLast = listView.lastVisiblePosition
        val last = visiblePosLast - listView.headerViewsCount
        var i = first
        while (i <= last) {
            if (i == itemPos) {
                val view2 = binding?.listView!!.getChildAt(i - first)

                // Passes the existing child as convertView, so the adapter rebinds that view in
                // place. The view's position in the list stays the same.
                chatAdapter!!.getView(i, view2, binding?.listView)
                return
            }
            i++
        }
    }


    /**
     * Stops media playback and drops any refresh still posted by the scroll listener or the
     * load-more button.
     */
    override fun releaseResources() {
        mediaHelper?.release()
        binding?.refreshLayout?.removeCallbacks(refreshRunnable)
    }


    override fun onHistoryDelete(baseHistory: BaseHistory?) {
    }

    override fun onHistoryClick(baseHistory: BaseHistory?) {
    }

    fun onTextLongClick(text: String?) {
    }

    override fun onUserClick(uid: String?) {
    }

    override fun onTruthReply(qName: String?, loversTruth: LoversTruth?, baseHistory: BaseHistory?) {

    }

    override fun onQaItemSelected(qaItem: QAItem?) {

    }

    /**
     * Links are shown as a toast instead of being opened.
     */
    override fun onUrlClick(url: String?) {
        AppCommonUtils.showToast(url)
    }

    override fun onPause() {
        super.onPause()
        mediaHelper?.pause()
    }

    /**
     * This screen always reports that it is not editing.
     */
    override fun isEditing(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        mediaHelper?.resume()
    }

    /**
     * Overrides dispatchMessage, so messages are handled here directly. Anything arriving after
     * the activity starts finishing is dropped.
     */
    inner class MessageHandler : Handler() {
        override fun dispatchMessage(msg: Message) {
            if (isFinishing) {
                return
            }
            when (msg.what) {
                1 -> {
                    // obj must be an Int for what == 1. A negative position is ignored.
                    val `val`: Int = msg.obj as Int
                    if (`val` < 0) {
                        return
                    }
                    refreshItemView(`val`)
                }

            }
        }

    }

    /**
     * The static helpers take the activity explicitly. The member lambdas and listeners above call
     * them.
     */
    companion object {
        private fun onBackClicked(
            chatRemoteActivity: ChatRemoteActivity,
            view: View?
        ) {
            chatRemoteActivity.onBack()
        }


        private fun onRemoteSettingClick(
            chatRemoteActivity: ChatRemoteActivity,
            view: View?
        ) {
            // Returns without navigating when DensityUtil.isValidClick rejects the view's click.
            if (!DensityUtil.isValidClick(view)) {
                return
            }
            // Opens the remote settings route for the same friend uid the adapter uses.
            TheRouter.build("/chat/" + "remoteSetting")
                .withInt(
                    "friendUid",
                    chatRemoteActivity.viewModel.friendUid()
                )
                .navigation()
        }
        private fun finishRefreshing(chatRemoteActivity: ChatRemoteActivity) {
            chatRemoteActivity.binding?.refreshLayout?.autoRefresh()
        }
        /**
         * The event argument is not read. The last loaded id and time act as the cursor for the
         * next request, and results come back through the remoteMessages observer in initView2.
         */
        private fun onRefreshLoad(chatRemoteActivity: ChatRemoteActivity, event: RefreshLayout) {
            var ludId: String? = chatRemoteActivity.viewModel.lastLoadedId()
            var ludTimer: Long? = chatRemoteActivity.viewModel.lastLoadedTime()
            chatRemoteActivity.viewModel.loadRemoteMessages(ludId, ludTimer)
        }

        /**
         * 非会员跳转会员开通页，会员则回到顶部并触发加载
         */
        private fun onScrollToTopClick(chatRemoteActivity: ChatRemoteActivity, view: View?) {
            // Non-members go to the vipHalf payment route. Members jump to the top, and
            // refreshRunnable is posted after 101 ms, sooner than the 701 ms delay on the scroll
            // path.
            if (chatRemoteActivity.viewModel.userInfoSetting()?.memberInfo == null) {
                TheRouter.build("/payment/vipHalf")
                    .withString("pageSource", "聊天漫游")
                    .navigation()
            } else {
                chatRemoteActivity.binding?.listView?.setSelection(0)
                chatRemoteActivity.binding?.refreshLayout?.postDelayed(chatRemoteActivity.refreshRunnable, 101)
            }
        }

        private fun openVipPayment(view: View?) {
            if (!DensityUtil.isValidClick(view)) {
                return
            }

            // A different route from the load-more button's vipHalf, with the same pageSource
            // value.
            TheRouter.build("/payment/vip")
                .withString("pageSource", "聊天漫游")
                .navigation()
        }

        /**
         * 刷新会员提示
         */
        private fun refreshVipTips(chatRemoteActivity: ChatRemoteActivity) {
            // Called from the observer once all remote messages have loaded.
            chatRemoteActivity.refreshVipTipsView()
        }
        private fun dismissTodayVipTip(today: String?, chatRemoteActivity: ChatRemoteActivity, view: View?) {
            if (!DensityUtil.isValidClick(view)) {
                return
            }
            // Uses the same device-scoped key that refreshVipTipsView reads, so the tip stays
            // hidden for the rest of this day.
            SpUtil.putString(LocalCacheKeys.deviceScopedKey("vipMsgEmptyDayForChatRemote"), today)

            val tips = chatRemoteActivity.binding?.vipExpiredTips
            tips?.root?.setVisibility(View.GONE)
        }


    }

}
