/*
 * Shows a family's space page: the top three of the daily ranking, the viewer's own ranking count,
 * a highlight image with a badge grid, and today's and this month's birthdays. startObserve copies
 * familyId from the arguments into the view model, observes its two LiveData streams and starts
 * both loads. Each emission rebinds its whole section. Every rank slot gets a tag saying whether a
 * user fills it, and onClick reads that tag to open either the user's profile or the champion page
 * with the current space data. A FamilyBirthdayEvent reloads birthdays, and the EventBus
 * registration made in startObserve is undone in onFragmentDestroy.
 */
package me.gardavo.venus.module.family.ui.fragment

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.therouter.TheRouter

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem

import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

import me.gardavo.venus.base.image.displayImage
import me.gardavo.venus.base.image.loadAvatar
import me.gardavo.venus.base.image.loadImage
import me.gardavo.venus.base.model.chat.event.FamilyBirthdayEvent
import me.gardavo.venus.base.model.family.BirthdayUserInfo
import me.gardavo.venus.base.model.family.FamilyBirthday
import me.gardavo.venus.base.model.family.FamilyBirthdayInfo
import me.gardavo.venus.base.model.family.FamilyMemberInfo
import me.gardavo.venus.base.model.family.FamilySpaceInfo
import me.gardavo.venus.base.model.family.HighlightBadge
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.venus.base.util.NobleColorUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.NoLineClickSpan
import me.gardavo.venus.base.view.WeDividerGridItemDecoration
import me.gardavo.venus.module.family.R
import me.gardavo.venus.module.family.adapter.FamilyBirthdayMonthHolder
import me.gardavo.venus.module.family.adapter.FamilyBirthdayTodayHolder
import me.gardavo.venus.module.family.adapter.FamilyHighModelHolder
import me.gardavo.venus.module.family.databinding.FragmentFamilySpaceBinding
import me.gardavo.venus.module.family.vm.FamilySpaceVM

import one.family.FamilyHomeActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 家族空间主页
 * 详细内容参见ViewModel.
 */
class FamilySpaceFragment : BaseMVVMDefineFragment<FamilySpaceVM, FragmentFamilySpaceBinding>(), View.OnClickListener {

    /**
     * Values stored under R.id.tag_user_data on each rank slot; onClick compares the slot's tag
     * against them to pick the navigation target.
     */
    companion object {
        const val HAS_USER_DATA = "hasUserData"
        const val NO_USER_DATA = "noUserData"
    }

    override fun getLayoutId() = R.layout.fragment_family_space

    /**
     * A fresh adapter is built on every bindHighlightBadges call. The two birthday adapters below
     * are likewise replaced on each bindBirthday whenever their lists are non-empty.
     */
    var highlightBadgeAdapter: DataBindingRVAdapter<HighlightBadge, BaseAdapterHolder<ListItem, ViewDataBinding>>? = null
    var todayBirthdayAdapter: DataBindingRVAdapter<BirthdayUserInfo, BaseAdapterHolder<ListItem, ViewDataBinding>>? = null

    var monthBirthdayAdapter: DataBindingRVAdapter<FamilyBirthdayInfo, BaseAdapterHolder<ListItem, ViewDataBinding>>? = null

    /**
     * With no arguments bundle, vm.familyId is left as it was; a bundle without the key sets it to
     * 0.
     */
    fun loadFamilyId() {
        arguments?.apply {
            vm.familyId = getInt("familyId", 0)
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        setupHomeActivity()
    }

    /**
     * Only acts when hosted by FamilyHomeActivity. If that activity asked to keep the position,
     * the scroll to the content is posted 500 ms later. The flag is cleared either way, so the
     * jump happens on one resume only.
     */
    private fun setupHomeActivity() {
        if (baseActivity is FamilyHomeActivity) {
            if ((baseActivity as FamilyHomeActivity).isKeepPosition){
                binding?.scrollView?.postDelayed(scrollRunnable, 500)
            }
            (baseActivity as FamilyHomeActivity).isKeepPosition = false
        }
    }

    /**
     * 滚动到内容区
     */
    private val scrollRunnable = Runnable { scrollToContent() }
    /**
     * Target y is the content block's top plus 50 px, so a top of 800 scrolls to 850 and a missing
     * block gives 50.
     */
    private fun scrollToContent(){
        binding?.run {
            scrollView?.smoothScrollTo(0, 50 + (layoutContent?.top ?: 0))
        }
    }

    /**
     * EventBus throws if the same subscriber is registered twice, so this must run only once
     * between the unregister calls in onFragmentDestroy.
     */
    override fun startObserve() {
        EventBus.getDefault().register(this)
        // familyId is set before the loads below start and before any click reads it for the
        // champion route.
        loadFamilyId()
        // Each emission rebinds every section from the whole FamilySpaceInfo, so a slot that has
        // lost its user falls back to the vacancy state.
        vm.spaceInfoLiveData.observe(this, Observer { data ->
            // 首位
            bindFirstRank(data)
            // 次位
            bindSecondRank(data)
            // 第三位
            bindThirdRank(data)
            // 我的上榜次数
            bindMyRanking(data)
            // 家族高模座驾
            bindHighlightBadges(data)
        })
        // 绑定生日数据
        vm.birthdayLiveData.observe(this, Observer {
            bindBirthday(it)
        })
        vm.loadSpaceInfo()
        vm.loadBirthday()
    }

    private fun bindFirstRank(data: FamilySpaceInfo) {
        // Slot one needs at least one entry. A null or empty list shows the vacancy text, hides
        // the fund row and tags the slot NO_USER_DATA.
        if (data.dailyTopRank != null && data.dailyTopRank!!.size > 0) {
            val rank = data.dailyTopRank!![0]
            // 头像
            binding?.ivFirstAvatar.loadAvatar(rank.headImgUrl, R.drawable.first_rank_avatar_default)
            // 用户名
            val textColor = ContextCompat.getColor(baseActivity, NobleColorUtil.getNameColor(rank.nobleLevel,
                    R.color.rank_nickname_default))
            // The name color is looked up by noble level through NobleColorUtil, with
            // R.color.rank_nickname_default passed as the default, and resolved against the host
            // activity.
            binding?.tvFirstName?.setTextColor(textColor)
            binding?.tvFirstName?.text = rank.nickname
            // 当前上榜连续天数
            if (rank.consecutiveFirstCnt != null && (rank.consecutiveFirstCnt ?: 0) > 0) {
                // A streak of 3 shows the two-line label ending in 3天; a null or 0 streak hides
                // both the badge image and the text.
                binding?.ivFirstConsecutive?.visibility = View.VISIBLE
                binding?.tvFirstConsecutive?.visibility = View.VISIBLE
                binding?.tvFirstConsecutive?.text = "霸榜" + "\n" + rank.consecutiveFirstCnt + "天"
            } else {
                binding?.ivFirstConsecutive?.visibility = View.GONE
                binding?.tvFirstConsecutive?.visibility = View.GONE
            }
            // 族员身份
            binding?.ivFirstRole?.setImageResource(FamilyMemberInfo.getRankIcon(rank.roleTitle))
            // 特殊关系称号
            if (!TextUtils.isEmpty(rank.honoraryTitle)) {
                binding?.tvFirstHonoraryTitle?.visibility = View.VISIBLE
                binding?.tvFirstHonoraryTitle?.text = rank.honoraryTitle
            } else {
                binding?.tvFirstHonoraryTitle?.visibility = View.GONE
            }
            // 贵族等级
            if (rank.nobleLevel == 0) {
                // Level 0 hides the icon; any other level shows whatever icon NobleColorUtil
                // returns for it.
                binding?.ivFirstNoble?.visibility = View.GONE
            } else {
                binding?.ivFirstNoble?.visibility = View.VISIBLE
                binding?.ivFirstNoble?.setImageResource(NobleColorUtil.getNobleIcon(rank.nobleLevel))
            }
            // 家族头衔
            if (rank.canShowFamilyTitle()) {
                binding?.ivFirstFamilyTitle?.visibility = View.VISIBLE
                binding?.ivFirstFamilyTitle.loadImage(rank.familyTitleUrl)
            } else {
                binding?.ivFirstFamilyTitle?.visibility = View.GONE
            }
            // 设置基金
            if (rank.familyFund != null) {
                binding?.tvFirstFund?.text = rank.familyFund.toString()
                binding?.layoutFirstFund?.visibility = View.VISIBLE
            }
            // Marks the slot as filled, so a click opens this user's profile.
            binding?.layoutFirst?.setTag(R.id.tag_user_data, HAS_USER_DATA)
        } else {
            binding?.tvFirstName?.text = getString(R.string.rank_vacancy)
            binding?.layoutFirst?.setTag(R.id.tag_user_data, NO_USER_DATA)
            binding?.layoutFirstFund?.visibility = View.GONE
        }
        // The listener is set in both branches; the tag set above decides what the click does.
        binding?.layoutFirst?.setOnClickListener(this)
    }

    private fun bindSecondRank(data: FamilySpaceInfo) {
        // Same flow as slot one but at index 1, so the list needs at least two entries. The fund
        // text is always shown, and a fund of 120 reads 基金 120 while a null fund reads 基金 0.
        if (data.dailyTopRank != null && data.dailyTopRank!!.size > 1) {
            val rank = data.dailyTopRank!![1]
            // 头像
            binding?.ivSecondAvatar.loadAvatar(rank.headImgUrl, R.drawable.rank_avatar_default)
            // 名字
            val textColor = ContextCompat.getColor(baseActivity, NobleColorUtil.getNameColor(rank.nobleLevel,
                    R.color.rank_nickname_default))
            binding?.tvSecondName?.setTextColor(textColor)
            binding?.tvSecondName?.text = rank.nickname
            // 基金
            binding?.tvSecondFund?.visibility = View.VISIBLE
            binding?.tvSecondFund?.text = "基金 " + (rank.familyFund?.toString() ?: "0")
            binding?.layoutSecond?.setTag(R.id.tag_user_data, HAS_USER_DATA)
        } else {
            binding?.tvSecondName?.text = getString(R.string.rank_vacancy)
            binding?.layoutSecond?.setTag(R.id.tag_user_data, NO_USER_DATA)
        }
        binding?.layoutSecond?.setOnClickListener(this)
    }

    private fun bindThirdRank(data: FamilySpaceInfo) {
        // Index 2 needs at least three entries; a shorter list leaves this slot vacant and tagged
        // NO_USER_DATA.
        if (data.dailyTopRank != null && data.dailyTopRank!!.size > 2) {
            val rank = data.dailyTopRank!![2]
            // 头像
            binding?.ivThirdAvatar.loadAvatar(rank.headImgUrl, R.drawable.rank_avatar_default)
            // 名字
            val textColor = ContextCompat.getColor(baseActivity, NobleColorUtil.getNameColor(rank.nobleLevel,
                    R.color.rank_nickname_default))
            binding?.tvThirdName?.setTextColor(textColor)
            binding?.tvThirdName?.text = rank.nickname
            // 基金
            binding?.tvThirdFund?.visibility = View.VISIBLE
            binding?.tvThirdFund?.text = "基金 " + (rank.familyFund?.toString() ?: "0")
            binding?.layoutThird?.setTag(R.id.tag_user_data, HAS_USER_DATA)
        } else {
            binding?.tvThirdName?.text = getString(R.string.rank_vacancy)
            binding?.layoutThird?.setTag(R.id.tag_user_data, NO_USER_DATA)
        }
        binding?.layoutThird?.setOnClickListener(this)
    }

    /**
     *我的上榜次数
     */
    private fun bindMyRanking(data: FamilySpaceInfo) {
        // Zero or negative counts hide the text; a count of 5 reads 我已上榜5次.
        if (data.myRankingTime <= 0) {
            binding?.tvMyRankingTime?.visibility = View.GONE
        } else {
            binding?.tvMyRankingTime?.visibility = View.VISIBLE
            binding?.tvMyRankingTime?.text = "我已上榜" + data.myRankingTime + "次"
        }
        // The row keeps its listener whatever the count, and onClick always sends it to the
        // champion page.
        binding?.layoutMyRanking?.setOnClickListener(this)
    }

    /**
     * 高模座驾
     */
    private fun bindHighlightBadges(data: FamilySpaceInfo) {

        // A null or empty image URL hides the whole placement block.
        if (TextUtils.isEmpty(data.highlightPlacementImg)) {
            binding?.layoutHighlightPlacement?.visibility = View.GONE
        } else {
            binding?.ivHighlightPlacement.displayImage(data.highlightPlacementImg, 0)
            binding?.layoutHighlightPlacement?.visibility = View.VISIBLE
        }

        val gridItemDecoration = WeDividerGridItemDecoration(baseActivity,
                R.color.item_divider,
                R.dimen.grid_divider_size)

        // Three-column grid. The layout manager, divider and adapter are all set again on every
        // emission.
        binding?.rvHighlightBadge?.layoutManager = GridLayoutManager(baseActivity, 3)
        binding?.rvHighlightBadge?.addItemDecoration(gridItemDecoration)

        // One view type only: each HighlightBadge is bound through FamilyHighModelHolder. The
        // fragment and vm are handed to the adapter along with a new DiffCallback.
        highlightBadgeAdapter = DataBindingRVAdapter(me.prilatec.base.mvvm.adapter.DiffCallback(),
                this, vm)
        highlightBadgeAdapter?.addItemType(ListItem.AdapterItem(FamilyHighModelHolder.layoutId(), FamilyHighModelHolder::class.java))
        binding?.rvHighlightBadge?.adapter = highlightBadgeAdapter
        highlightBadgeAdapter?.submitList(data.highlightBadgeList)
    }


    private fun bindBirthday(data: FamilyBirthday) {
        // && binds tighter than ||, so the card hides only when today's info exists with a count
        // of 0 and either roleTitle is negative or a birthday is set. For example, count 0 with a
        // birthday set hides the card. Count 0 with roleTitle 2 and no birthday keeps it visible,
        // so the add-birthday hint can show.
        if (data.todayBirthdayInfo != null && data.todayBirthdayInfo?.birthdayCnt == 0
                && (data.roleTitle != null && data.roleTitle!! < 0 || !TextUtils.isEmpty(data.birthday))) {
            binding?.layoutBirthdayCard?.visibility = View.GONE
        } else {
            binding?.layoutBirthdayCard?.visibility = View.VISIBLE
        }

        // The title is 今日寿星 followed by the count in brackets. Only the bracketed part is colored:
        // with a count of 3 the span covers indices 4 to 7. When todayBirthdayInfo is null, the
        // title is left as it was.
        data.todayBirthdayInfo?.apply {
            var builder = SpannableStringBuilder()
            builder.append("今日寿星")
            var length = builder.length
            builder.append("(${birthdayCnt})")
            builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(baseActivity,R.color.birthday_count)), length, builder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding?.tvTodayBirthdayTitle?.text = builder
        }

        // The title, list and divider for today show together only when the list has at least one
        // entry; otherwise all three are hidden.
        if (data.todayBirthdayInfo?.birthdayList != null && data.todayBirthdayInfo?.birthdayList?.size ?: 0 > 0) {
            binding?.tvTodayBirthdayTitle?.visibility = View.VISIBLE
            binding?.rvTodayBirthday?.visibility = View.VISIBLE
            binding?.lineTodayBirthday?.visibility = View.VISIBLE

            val gridItemDecoration = WeDividerGridItemDecoration(baseActivity,
                    R.color.item_divider,
                    R.dimen.today_birthday_divider_size)

            binding?.rvTodayBirthday?.layoutManager = LinearLayoutCatchManager(baseActivity, RecyclerView.HORIZONTAL, false)
            // The count check stops repeated bindings from stacking another divider on this list.
            if (binding?.rvTodayBirthday?.itemDecorationCount == 0) binding?.rvTodayBirthday?.addItemDecoration(gridItemDecoration)

            todayBirthdayAdapter = DataBindingRVAdapter(me.prilatec.base.mvvm.adapter.DiffCallback(),
                    this, vm)
            todayBirthdayAdapter?.addItemType(ListItem.AdapterItem(FamilyBirthdayTodayHolder.layoutId(),
                    FamilyBirthdayTodayHolder::class.java))
            binding?.rvTodayBirthday?.adapter = todayBirthdayAdapter
            // DiffCallback compares the submitted list against the adapter's current one, but the
            // adapter is new here, so every item is inserted.
            todayBirthdayAdapter?.submitList(data.todayBirthdayInfo?.birthdayList)
        } else {
            binding?.tvTodayBirthdayTitle?.visibility = View.GONE
            binding?.rvTodayBirthday?.visibility = View.GONE
            binding?.lineTodayBirthday?.visibility = View.GONE
        }

        // The monthly list shows only when non-empty. Its vertical layout and divider follow the
        // same pattern as today's list.
        if (data.monthlyBirthdayList != null && data.monthlyBirthdayList?.size ?: 0 > 0) {
            binding?.rvMonthBirthday?.visibility = View.VISIBLE
            val gridItemDecoration = WeDividerGridItemDecoration(baseActivity,
                    R.color.item_divider,
                    R.dimen.grid_divider_size)
            val layoutManager = LinearLayoutCatchManager(baseActivity, RecyclerView.VERTICAL, false)
            binding?.rvMonthBirthday?.layoutManager = layoutManager
            // Nested scrolling is turned off so this list moves with the outer scroll view instead
            // of scrolling on its own.
            binding?.rvMonthBirthday?.isNestedScrollingEnabled=false
            if (binding?.rvMonthBirthday?.itemDecorationCount == 0) binding?.rvMonthBirthday?.addItemDecoration(gridItemDecoration)

            monthBirthdayAdapter = DataBindingRVAdapter(me.prilatec.base.mvvm.adapter.DiffCallback(),
                    this, vm)
            monthBirthdayAdapter?.addItemType(ListItem.AdapterItem(FamilyBirthdayMonthHolder.layoutId(),
                    FamilyBirthdayMonthHolder::class.java))
            binding?.rvMonthBirthday?.adapter = monthBirthdayAdapter
            monthBirthdayAdapter?.submitList(data.monthlyBirthdayList)
        } else {
            binding?.rvMonthBirthday?.visibility = View.GONE
        }
        // The hint shows only when roleTitle is non-null and no birthday is set. Either a set
        // birthday or a null roleTitle hides it.
        if (!TextUtils.isEmpty(data.birthday) || data.roleTitle == null) {
            binding?.tvAddBirthdayHint?.visibility = View.GONE
        } else {
            binding?.tvAddBirthdayHint?.visibility = View.VISIBLE
            var builder = SpannableStringBuilder()
            builder.append("你暂未添加生日，快去")
            var length = builder.length
            builder.append("补充生日~")
            // The link span covers the second appended part, indices 10 to 15, and is colored with
            // R.color.birthday_link.
            val span = NoLineClickSpan(R.color.birthday_link)
            span.setClick {
                // Tapping the link opens the edit-my-info route with showYearDialog set to true.
                TheRouter.build("/user/editMyInfo").withBoolean(
                        "showYearDialog", true).navigation()
            }
            builder.setSpan(span, length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding?.tvAddBirthdayHint?.text = builder
            // Without LinkMovementMethod the TextView would not pass taps to the click span.
            binding?.tvAddBirthdayHint?.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Delivered on the main thread. Any FamilyBirthdayEvent triggers a fresh birthday load, whose
     * result comes back through birthdayLiveData into bindBirthday.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FamilyBirthdayEvent?) {
        vm.loadBirthday()
    }


    /**
     * For each rank slot, the tag decides the target. A filled slot opens /user/info with that
     * rank's uid, or 0 if the current data has no uid. A vacant slot opens /family/champion with
     * familyId and the whole current FamilySpaceInfo as a Serializable. A view with neither tag
     * does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layout_first_rank -> {
                if (v!!.getTag(R.id.tag_user_data).equals(HAS_USER_DATA)) {
                    var uid = vm.spaceInfoLiveData.value?.dailyTopRank?.get(0)?.uid
                    TheRouter.build("/user/info").withInt("uid",
                            uid ?: 0).navigation()
                } else if (v.getTag(R.id.tag_user_data).equals(NO_USER_DATA)) {
                    TheRouter.build("/family/champion")
                            .withInt("familyId", vm.familyId)
                            .withSerializable("data", vm.spaceInfoLiveData.value).navigation()
                }
            }
            R.id.layout_second_rank -> {
                if (v!!.getTag(R.id.tag_user_data).equals(HAS_USER_DATA)) {
                    var uid = vm.spaceInfoLiveData.value?.dailyTopRank?.get(1)?.uid
                    TheRouter.build("/user/info").withInt("uid",
                            uid ?: 0).navigation()
                } else if (v.getTag(R.id.tag_user_data).equals(NO_USER_DATA)) {
                    TheRouter.build("/family/champion")
                            .withInt("familyId", vm.familyId)
                            .withSerializable("data", vm.spaceInfoLiveData.value).navigation()
                }
            }
            R.id.layout_third_rank -> {
                if (v!!.getTag(R.id.tag_user_data).equals(HAS_USER_DATA)) {
                    var uid = vm.spaceInfoLiveData.value?.dailyTopRank?.get(2)?.uid
                    TheRouter.build("/user/info").withInt("uid",
                            uid ?: 0).navigation()
                } else if (v.getTag(R.id.tag_user_data).equals(NO_USER_DATA)) {
                    TheRouter.build("/family/champion")
                            .withInt("familyId", vm.familyId)
                            .withSerializable("data", vm.spaceInfoLiveData.value).navigation()
                }
            }
            // The my-ranking row skips the tag check and always opens the champion page.
            R.id.layout_my_ranking -> {
                TheRouter.build("/family/champion")
                        .withInt("familyId", vm.familyId)
                        .withSerializable("data", vm.spaceInfoLiveData.value).navigation()
            }
        }
    }

    /**
     * Unregisters from EventBus and drops any pending delayed scroll, so the runnable does not
     * fire after the fragment is destroyed.
     */
    override fun onFragmentDestroy() {
        EventBus.getDefault().unregister(this)
        binding?.scrollView?.removeCallbacks(scrollRunnable)
    }
}
