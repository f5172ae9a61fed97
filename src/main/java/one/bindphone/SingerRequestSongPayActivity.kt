/*
 * Lets the user pay for a song request by picking a seated room user, adding gift quantities for
 * that user and confirming. The view model holds the state: seat list, gift list, pay type, price
 * config, selected gifts, selected user and the success flag. This activity feeds taps into the
 * view model and mirrors its LiveData back into two adapters and several text views. initView must
 * build both adapters before it starts observing, because the observers write through those
 * adapters. A request that sets paySuccess to true closes the page, and any other exit shows a
 * cancellation toast.
 */
package one.bindphone

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import me.venus.base.ResourceIds
import me.gardavo.venus.base.model.chat.VoiceRoomSeat
import me.gardavo.venus.base.model.lover.GiftListBeanInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.module.lover.adapter.gift.GiftHeartConnectAdapter
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.adapter.RequestSongPayUserAdapter
import me.gardavo.venus.module.user.databinding.ActivitySingerRequestSongPayBinding
import me.gardavo.venus.module.user.vm.SingerRequestSongPayVM

class SingerRequestSongPayActivity : BaseMVVMDefineActivity<SingerRequestSongPayVM, ActivitySingerRequestSongPayBinding>() {

    // 礼物列表
    private var giftAdapter: GiftHeartConnectAdapter? = null

    //房间内用户列表（麦位上）
    private var userAdapter: RequestSongPayUserAdapter? = null

    override fun getLayoutId(): Int {
        return UserRes.LayoutIds.activity_singer_request_song_pay
    }

    override fun initData() {
    }

    /**
     * 初始化页面
     * @param savedInstanceState
     */
    override fun initView(savedInstanceState: Bundle?) {
        //rootView的点击事件
        rootView?.setOnTouchListener { v, event ->
            if (event.y < (binding?.contentLayout?.top ?: 0)) {
                onBack()
            }
            false
        }
        //用户列表
        initUserList()
        //礼物列表
        initGiftList()
        //设置数据
        observeViewModel()
        //绑定点击事件
        bindClickListeners()
        //绑定歌曲信息
        bindSongInfo()
    }

    private fun observeViewModel() {
        with(getViewModel()) {
            //价格配置
            priceConfig().observe(this@SingerRequestSongPayActivity, {
                // A null config hides both income views and leaves countText as it was.
                if (it == null) {
                    binding?.incomeLayout?.visibility = View.GONE
                    binding?.incomeText?.visibility = View.GONE
                    return@observe
                }
                // In total mode the count shows only the total, so a total of 5 gives "5".
                // Otherwise it starts as "0/5" until selectedCount replaces it.
                binding?.countText?.let {tv ->
                    var checked = binding?.totalModeTab?.isChecked?:false
                    tv.text = if (checked) "${it?.total}" else "0/${it?.total}"
                }

                binding?.incomeLayout?.visibility = View.VISIBLE
                binding?.incomeText?.visibility = View.VISIBLE
                // With more than one entry in userSongsMap, the singer's income is shown per song.
                // With one entry or none, the singer's total is shown instead.
                var str = if ((getViewModel().payParams()?.userSongsMap?.size ?: 0) > 1) {
                    "歌手的每首歌曲获得：${it?.songPrice}"
                } else {
                    "歌手获得：${it?.singerTotalBean}"
                }
                binding?.incomeText?.text = "房主获得：${it?.masterBean ?: 0}，主持获得：${it?.hostBean ?: 0}，${str}"
            })
            //点歌成功
            paySuccess().observe(this@SingerRequestSongPayActivity, {
                // Only true closes the page; false keeps it open for another attempt.
                if (it) onBack()
            })
            //礼物列表
            giftList().observe(this@SingerRequestSongPayActivity, {
                // Whenever a new list arrives, its first gift becomes the adapter's selection.
                if (it.isNotEmpty()) {
                    giftAdapter?.setSelectedGift(it[0])
                }
                binding?.emptyView?.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                // The pay type is pushed to the adapter before setData, so rows are bound with the
                // current mode. A missing value counts as 0.
                var type = getViewModel().payType().value ?: 0
                giftAdapter?.setPayType(type)
                giftAdapter?.setData(it)
                if (it.isNotEmpty()) {
                    binding?.giftRecyclerView?.scrollToPosition(0)
                }
            })
            //切换tab (礼物点歌&豆币点歌)
            payType().observe(this@SingerRequestSongPayActivity, {
                // Values other than 0 and 1 leave both tabs unchanged.
                when (it) {
                    0 -> {
                        binding?.giftPayTab?.isChecked = true
                        binding?.beanPayTab?.isChecked = false
                    }
                    1 -> {
                        binding?.giftPayTab?.isChecked = false
                        binding?.beanPayTab?.isChecked = true
                    }
                }
            })
            //房间内的用户列表
            seatList().observe(this@SingerRequestSongPayActivity, {
                // Each new seat list resets the selection to the first seat. With three seats,
                // index 0 becomes checked, its payBean is set to 0 and it is selected in the view
                // model, while indexes 1 and 2 are unchecked. The adapter is refreshed even when
                // the list is empty.
                if (it?.isNotEmpty() == true) {
                    for (i in 0 until getViewModel().seatList().value!!.size) {
                        getViewModel().seatList().value!![i].let {
                            it.isChecked = i == 0
                            if (i == 0) {
                                it.payBean = 0
                                getViewModel().selectUser(it.uid)
                                userAdapter?.setSelectedUid(it.uid)
                            }
                        }
                    }
                }
                userAdapter?.notifyDataSetChanged()
            })
            //当前用户支付的值
            currentPayBean().observe(this@SingerRequestSongPayActivity, { bean ->
                userAdapter?.data?.forEach {
                    if (it.uid == getViewModel().selectedUid()) {
                        it.payBean = bean
                    }
                }
                userAdapter?.notifyDataSetChanged()
            })
            selectedCount().observe(this@SingerRequestSongPayActivity, {
                binding?.countText?.let {tv ->
                    var max = getViewModel().priceConfig().value
                    // Shows the selected count over the total, so 2 of 5 reads "2/5".
                    tv.text = "${it}/${max?.total}"
                }
            })
        }
    }

    /**
     * 退出时若未点歌成功，提示已取消点歌
     */
    override fun onBack() {
        // A null value, meaning no result yet, is treated like a failure, so the toast still
        // shows.
        if (getViewModel().paySuccess().value == null || getViewModel().paySuccess().value == false) {
            AppCommonUtils.showToast("已取消点歌~")
        }
        super.onBack()
    }

    private fun initUserList() {
        userAdapter = RequestSongPayUserAdapter(this)
        userAdapter?.setOnItemClickListener { _, position ->
            if (position < 0) return@setOnItemClickListener
            val userList: List<VoiceRoomSeat>? = getViewModel().seatList().value
            if (userList?.isNotEmpty() == true) {
                for (i in 0 until userList!!.size) {
                    userList[i].let { seat ->
                        seat.isChecked = i == position
                        if (i == position) {
                            getViewModel().selectUser(seat.uid)
                            var giftList = getViewModel().userSelectedGifts()
                            // selectedGifts is cleared before copying so the previous user's gifts
                            // do not carry over. The clicked seat's payBean is then recomputed
                            // from the copied list, and the overall pay amount is refreshed.
                            getViewModel().selectedGifts().clear()
                            if (giftList != null) {
                                getViewModel().selectedGifts().addAll(giftList)
                            }
                            seat.payBean = getViewModel().calculatePayBean(getViewModel().selectedGifts())
                            userAdapter?.setSelectedUid(seat.uid)

                            userAdapter?.notifyDataSetChanged()
                            //更新点歌需要支付的钱
                            getViewModel().updatePayAmount()
                        }
                    }
                }
            }
        }
        var manager = LinearLayoutCatchManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding?.userRecyclerView?.layoutManager = manager
        val decoration = WeDividerItemDecoration(
                resources,
                ResourceIds.ColorIds.divider_color,
                ResourceIds.AppDimenRes.divider_space,
                0
        )
        binding?.userRecyclerView?.addItemDecoration(decoration)
        binding?.userRecyclerView?.adapter = userAdapter
        // The adapter is filled once here from the current seatList value. Later seatList
        // emissions only refresh it through notifyDataSetChanged.
        userAdapter?.setData(getViewModel().seatList().value)
    }

    private fun initGiftList() {
        giftAdapter = GiftHeartConnectAdapter(this)
        giftAdapter?.setItemColor(ContextCompat.getColor(this, UserRes.ColorRes.gift_item_color))
        giftAdapter?.setOnAmountChangeListener(object : GiftHeartConnectAdapter.OnAmountChangeListener {
            override fun onAmountChange(info: GiftListBeanInfo?, type: Int) {
                info ?: return
                val bindPhoneType = getViewModel().payType().value ?: 0
                // Type 1 is the minus action and type 2 the plus action; any other value does
                // nothing.
                when (type) {
                    1 -> {//-
                        // Decrementing stops at zero. The matching selected entry in the view
                        // model is replaced by a copy with one less, so 3 becomes 2.
                        if (info.addedAmount == 0) return
                        info.addedAmount -= 1
                        getViewModel().findSelectedGift(info.vgId)?.let {
                            var selectedGiftInfo = getViewModel().createSelectedGift(it, it.addedAmount - 1)
                            getViewModel().updateSelectedGift(selectedGiftInfo)
                        }
                        giftAdapter?.notifyDataSetChanged()
                    }
                    2 -> {//+
                        //豆币点歌
                        if (bindPhoneType == 1 && (info.type == 4 || info.type == 2 || info.type == 7)) {
                            AppCommonUtils.showToastRes(UserRes.StringRes2.gift_not_support_bean_pay)
                            return
                        }
                        val lastSongNum = getViewModel().selectedAmount(info.vgId)
                        // Also in pay type 1, the count cannot pass the gift's amount. Once the
                        // selected count equals info.amount, further plus taps only show a toast.
                        if (bindPhoneType == 1 && lastSongNum == info.amount) {
                            AppCommonUtils.showToastRes(UserRes.StringRes2.gift_amount_limit)
                            return
                        }
                        //礼物数量自增
                        info.addedAmount += 1
                        // A gift that is already selected is replaced by a copy with one more. An
                        // unselected gift gets a new entry of 1 added to selectedGifts. The first
                        // tap therefore creates 1, and the next tap finds that entry and writes 2.
                        val selected = getViewModel().findSelectedGift(info.vgId)
                        if (selected != null) {
                            val selectedGift = getViewModel().createSelectedGift(selected, selected.addedAmount + 1)
                            getViewModel().updateSelectedGift(selectedGift)
                        } else {
                            val selectedGift = getViewModel().createSelectedGift(info, 1)
                            getViewModel().selectedGifts().add(selectedGift)
                            getViewModel().updateSelectedGift(selectedGift)
                        }
                        giftAdapter?.notifyDataSetChanged()
                    }
                }
            }
        })
        giftAdapter?.setOnItemClickListener { _, position ->
            if (position < 0) return@setOnItemClickListener
            getViewModel().giftList().value ?: return@setOnItemClickListener
            if (position < (getViewModel().giftList().value?.size ?: 0)) {
                getViewModel().setSelectedGift(getViewModel().giftList().value?.get(position))
                giftAdapter?.setSelectedGift(getViewModel().selectedGift())
                giftAdapter?.notifyDataSetChanged()
            }
        }
        // Gifts are laid out four per row, with no overscroll effect.
        binding?.giftRecyclerView?.layoutManager = GridLayoutManager(this, 4)
        binding?.giftRecyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
        binding?.giftRecyclerView?.adapter = giftAdapter
    }

    private fun bindClickListeners() {
        binding?.closeButton?.setOnClickListener { onBack() }
        binding?.confirmButton?.setOnClickListener {
            var userType = getViewModel().userType()
            // When userType is 0, confirming needs at least one entry in payUsers. Otherwise a
            // toast is shown and no request is sent.
            if (userType == 0 && getViewModel().payUsers().isEmpty()) {
                AppCommonUtils.showToast("部分用户未满足点歌费用~")
                return@setOnClickListener
            }
            getViewModel().requestSong()
        }
        // Total mode hides the count picker, shows only the configured total and sets pay type 1.
        // The payType observer then checks the bean tab.
        binding?.totalModeTab?.setOnClickListener {
            binding?.totalModeTab?.isChecked = true
            binding?.selectModeTab?.isChecked = false
            binding?.countLayout?.visibility = View.GONE
            binding?.countText?.let { tv ->
                var max = getViewModel().priceConfig().value
                tv.text = "${max?.total}"
            }
            getViewModel().setPayType(1)
        }
        // Select mode shows the count picker as "selected/total" and sets pay type 0. The payType
        // observer then checks the gift tab.
        binding?.selectModeTab?.setOnClickListener {
            binding?.totalModeTab?.isChecked = false
            binding?.selectModeTab?.isChecked = true
            binding?.countLayout?.visibility = View.VISIBLE
            binding?.countText?.let {tv ->
                var num = getViewModel().selectedCount().value
                var max = getViewModel().priceConfig().value
                tv.text = "${num}/${max?.total}"
            }
            getViewModel().setPayType(0)
        }
    }

    private fun bindSongInfo() {
        this.binding?.songNameText?.text = getViewModel().payParams()?.songsName.toString()
        this.binding?.singerNameText?.text = getViewModel().payParams()?.singerName
        var microSang = getViewModel().payParams()?.singerMicroName
        // The micro name line is hidden when its value is null or empty.
        this.binding?.singerMicroNameText?.visibility = if (TextUtils.isEmpty(microSang)) View.GONE else View.VISIBLE
        this.binding?.singerMicroNameText?.text = microSang
    }

}
