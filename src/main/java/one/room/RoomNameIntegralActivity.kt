/*
 * Shows a day and week naming-score ranking screen, with a title bar, a tab group kept in step
 * with a ViewPager, and a pinned row for the current user's own entry. initView2 sets up the title
 * bar, observes the view model's tab titles and then calls loadData. Once a non-empty title list
 * arrives, setupTabs builds the tabs and the pager adapter. Separately, each RoomIntegralDayBean
 * posted on the "updateMyRoomNameDayItem" bus channel is drawn into the pinned row by bindDayItem,
 * which uses showRankBadge and showNamingInfos for its sub-parts. currentIndex is shared between
 * the page-change listener and the tab group's checked state.
 */
package one.room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import cynoZa.PrivacyLinks

import me.venus.WeApplicationContext
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.image.ImageUtils
import me.gardavo.venus.base.model.app.WebParam
import me.gardavo.venus.base.model.lover.BaseUser
import me.gardavo.venus.base.model.room.RoomIntegralDayBean
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.WrapFragmentManager
import me.gardavo.venus.base.system.WrapFragmentStatePagerAdapter
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.NobleColorUtil
import me.venus.base.util.NumberFormatUtil
import me.gardavo.venus.db.model.WEUserInfo
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.databinding.ActivityRoomNameIntegralBinding
import me.gardavo.venus.module.room.ui.fragment.RoomNameIntegralDayFragment
import me.gardavo.venus.module.room.vm.RoomNameIntegralVM

import org.apmem.tools.layouts.FlowLayout

/**
 * The view model supplies the tab titles, and the binding holds the tab group, the pager and the
 * myDayItem row that the methods below fill in.
 */
class RoomNameIntegralActivity :
    BaseMVVMDefineActivity<RoomNameIntegralVM, ActivityRoomNameIntegralBinding>() {

    /**
     * Created in initView2 from the title_bar view found inside the binding root; it stays null
     * until then.
     */
    var pageHelper: TitleBarHelper? = null
    private var pagerAdapter: InnerFragmentAdapter? = null
    /**
     * Index of the selected page. onPageSelected updates it, and setupTabs copies it back to the
     * tab group, so it starts on tab 0.
     */
    var currentIndex = 0

    // Three items per row, with 56dp of horizontal space reserved
    val itemLayoutParams: FlowLayout.LayoutParams by lazy {
        // Worked case: a 1080px-wide screen at density 3 reserves dp2px(56) = 168px, giving (1080
        // - 168) / 3 = 304px per item.
        val width = (DensityUtil.getScreenWidth() - DensityUtil.dp2px(56F)) / 3
        val flp = FlowLayout.LayoutParams(width, FlowLayout.LayoutParams.WRAP_CONTENT)
        flp.bottomMargin = DensityUtil.dp2px(5F)
        flp
    }

    override fun getLayoutId(): Int = RoomResources.LayoutIds.activity_room_name_integral

    private fun onRuleClick(view: View) {
        val sp = WebParam()
        sp.pageHeight = DensityUtil.dp2px(520F)
        // The application flag chooses which of the two rule URLs the 520dp-high bottom popup
        // loads.
        sp.url = if (WeApplicationContext.getInstance().useAlternateRuleUrl) PrivacyLinks.WebUrlKeys.alternateRuleUrl() else PrivacyLinks.WebUrlKeys.ruleUrl()
        showBottomPop(10016, sp)
    }

    private fun onBackClick(view: View) {
        onBack()
    }

    override fun initView2(savedInstanceState: Bundle?) {
        pageHelper = TitleBarHelper(binding?.root?.findViewById<View>(RoomResources.ViewIds.title_bar))
        pageHelper!!.setTitle(RoomResources.StringRes2.room_name_integral_title)
        pageHelper?.setRightIcon(RoomResources.DrawableRes.ic_rule)
        pageHelper?.setOnRightClick { onRuleClick(it) }
        pageHelper?.setOnBackClick { onBackClick(it) }
        binding?.tabGroup?.drawableResId = RoomResources.DrawableRes.bg_tab_indicator
        binding?.tabGroup?.setTabPadding(DensityUtil.dp2px(15F), 0, DensityUtil.dp2px(15F), 0)
        // setupTabs only runs for a non-empty list; a null or empty emission leaves the pager
        // without an adapter and the tab group empty.
        viewModel.getTabTitles().observe(this) {
            if (!it.isNullOrEmpty()) setupTabs()
        }
        viewModel.loadData()
        // Each bean posted on this channel re-renders the pinned row, and a null bean hides it;
        // the observer is bound to this activity's lifecycle.
        LiveDataBus.get().with<RoomIntegralDayBean>("updateMyRoomNameDayItem")
            .observe(this, object : Observer<RoomIntegralDayBean> {
                override fun onChanged(it: RoomIntegralDayBean?) {
                    // 更新我的信息
                    bindDayItem(it)
                }
            })
    }

    private fun setupTabs() {
        // Only called from the title observer after it saw a non-empty value. Each title is
        // appended at the group's current count, so the tabs follow the list order.
        viewModel.getTabTitles().value!!.forEach {
            binding?.tabGroup?.addTabView(it, binding?.tabGroup?.count ?: 0)
        }
        // The adapter is built only once, so its page count stays tied to the title list it
        // received at that time.
        if (pagerAdapter == null) {
            pagerAdapter =
                InnerFragmentAdapter(WrapFragmentManager(supportFragmentManager), viewModel.getTabTitles().value)
        }
        binding?.viewPager?.adapter = pagerAdapter
        // Swiping a page checks the matching tab, and tapping a tab sets currentItem, which in
        // turn fires onPageSelected and updates currentIndex.
        binding?.viewPager?.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentIndex = position
                binding?.tabGroup?.checkedIndex = position
            }
        })
        binding?.tabGroup?.setItemClickCallback { index, view ->
            binding?.viewPager?.currentItem = index
        }
        binding?.tabGroup?.checkedIndex = currentIndex
    }

    /**
     * 绑定当天数据item
     */
    private fun bindDayItem(item: RoomIntegralDayBean?) {
        // A null bean, for example when the user has no entry, hides the whole pinned row instead
        // of leaving old data on it.
        if (item == null) {
            binding?.myDayItem?.root?.visibility = View.GONE
        } else {
            binding?.myDayItem?.root?.visibility = View.VISIBLE
            // 名次
            showRankBadge(item.rank)
            binding?.myDayItem?.itemBackground?.setBackgroundResource(RoomResources.DrawableRes.bg_my_day_item)
            // Resource 0 clears the container's own background, so only the bg_my_day_item
            // drawable set on itemBackground shows.
            binding?.myDayItem?.root?.findViewById<View>(RoomResources.ViewIds.item_container)
                ?.setBackgroundResource(0)
            // 头像
            val headImg =
                ImageUtils.appendParams(item.headimgurl, "/w/200/h/200")
            // The avatar URL gets "/w/200/h/200" appended. If the awards hold no guardian pendant,
            // the default head-widget drawable is used; otherwise the pendant is shown with the
            // avatar.
            val guardian = BaseUser.getAwardGuaJian(item.awards)
            val widget = binding?.myDayItem?.headWidget
            val widgetParams = widget?.layoutParams as ViewGroup.MarginLayoutParams
            // The 55dp start margin is reapplied on every bind, through a copy of the widget's
            // current margin params.
            widgetParams.marginStart = DensityUtil.dp2px(55F)
            widget?.layoutParams = widgetParams
            if (guardian == null) widget?.setDrawableWidget(RoomResources.DrawableRes.ic_default_head_widget, headImg)
            else widget?.setHeadAndWidget(guardian, headImg)
            // 昵称
            val nickname = binding?.myDayItem?.tvNickname
            nickname?.setText(item.nickname)
            // The nickname colour comes from the noble level, and default_nickname is passed as
            // the fallback colour resource.
            nickname?.setTextColor(
                ContextCompat.getColor(
                    this,
                    (NobleColorUtil.getNicknameColor(
                        item.nobleLevel,
                        RoomResources.ColorRes.default_nickname
                    ))
                )
            )
            binding?.myDayItem?.root?.findViewById<TextView>(RoomResources.ViewIds.tv_treasure)
                ?.text = item.treasure.toString()
            binding?.myDayItem?.root?.findViewById<TextView>(RoomResources.ViewIds.tv_charm)
                ?.text = item.charm.toString()
            // 性别、年龄
            UserSessionHelper.showSexAge(
                binding?.myDayItem?.root?.findViewById<View>(RoomResources.ViewIds.layout_sex_age),
                item.sex,
                NumberFormatUtil.getInstance()
                    .formatAge(AppCommonUtils.calculateAge(item.birthday)),
                true
            )
            // A null uid is passed as 0 to the user-number lookup.
            binding?.myDayItem?.tvUserNum?.text =
                (WEUserInfo.getUserNum(item.uid?.toInt() ?: 0, 0)).toString()
            binding?.myDayItem?.tvCity?.text = item.city
            binding?.myDayItem?.root?.findViewById<View>(RoomResources.ViewIds.item_extra_view)
                ?.visibility = View.GONE
            binding?.myDayItem?.root?.findViewById<TextView>(RoomResources.ViewIds.tv_naming_score)?.text =
                item.namingScore

            // 名气值信息
            showNamingInfos(item)
        }
    }

    /**
     * Worked cases: -1 shows the "not on list" text; 1, 2 and 3 show medal images; 7 shows "07",
     * 42 shows "42" and 150 shows "99+". Zero or any other negative value hides both views.
     */
    private fun showRankBadge(rank: Int) {
        val image = binding?.myDayItem?.root?.findViewById<ImageView>(RoomResources.ViewIds.iv_rank)
        val text = binding?.myDayItem?.root?.findViewById<TextView>(RoomResources.ViewIds.tv_rank)
        // Resets both views to the image-only state first, because the same row is reused for
        // every bean.
        image?.visibility = View.VISIBLE
        text?.visibility = View.GONE
        if (rank == -1) {
            text?.text = getString(RoomResources.StringRes2.rank_not_on_list)
            image?.visibility = View.GONE
            text?.visibility = View.VISIBLE
        } else if (rank == 1) image?.setImageResource(RoomResources.DrawableRes.ic_rank_first)
        else if (rank == 2) image?.setImageResource(RoomResources.DrawableRes.ic_rank_second)
        else if (rank == 3) image?.setImageResource(RoomResources.DrawableRes.ic_rank_third)
        else if (rank > 3) {
            image?.visibility = View.GONE
            text?.visibility = View.VISIBLE
            text?.text = if (rank in 1..9) "0$rank" else if (rank > 99) "99+"
            else "$rank"
        } else {
            image?.visibility = View.GONE
            text?.visibility = View.GONE
        }
    }

    override fun onBack() {
        // Back first closes an open rule popup, and only leaves the screen when no popup is
        // showing.
        if(isBottomPopShowing) hideBottomPop()
        else super.onBack()
    }

    override fun releaseResources() {
    }

    private fun showNamingInfos(bean: RoomIntegralDayBean) {
        val flowNameInfos =
            binding?.myDayItem?.root?.findViewById<FlowLayout>(RoomResources.ViewIds.fl_naming_info)
        val leftArrow =
            binding?.myDayItem?.root?.findViewById<View>(RoomResources.ViewIds.naming_info_arrow)
        // Clearing the views first stops repeated bus events from stacking duplicate items. When
        // the info list is null or empty, the visibility of the flow layout and the arrow is left
        // as it was.
        flowNameInfos?.removeAllViews()
        bean.namingNumInfos?.let { infos ->
            if (infos.isEmpty()) return@let
            flowNameInfos?.visibility = View.VISIBLE
            for (index in infos.indices) {
                // Inflated without a parent, so the item has no layout params until they are
                // assigned below.
                val itemView = LayoutInflater.from(context)
                    .inflate(RoomResources.LayoutIds.item_room_naming_info, null)
                val icon = itemView?.findViewById<ImageView>(RoomResources.ViewIds.iv_naming_icon)
                val label = itemView?.findViewById<TextView>(RoomResources.ViewIds.tv_naming_label)
                val info = infos[index]
                // The label reads as name, a full-width colon, then the count.
                label?.text = "${info.name}：${info.num}"
                ImageLoader.loadImage(
                    icon,
                    info.icon
                )
                // Each naming item view gets its own params object, sized from the lazily built one.
                itemView.layoutParams = FlowLayout.LayoutParams(itemLayoutParams.width, itemLayoutParams.height).also { it.bottomMargin = itemLayoutParams.bottomMargin }
                flowNameInfos?.addView(itemView)
            }
            // The arrow is shown only after at least one naming item was added.
            leftArrow?.visibility = View.VISIBLE
        }
    }

    /**
     * The page count follows categoryList, and a null list gives zero pages.
     */
    inner class InnerFragmentAdapter(fm: FragmentManager?, private val categoryList: List<String>?) : WrapFragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            // A new fragment is built for each position: position 0 gets TYPE_DAY and every other
            // position gets TYPE_WEEK. The "type" argument is set only when the fragment's state
            // is not already saved.
            return RoomNameIntegralDayFragment().let {
                if (!it.isStateSaved) {
                    val bundle = Bundle()
                    if (position == 0) bundle.putInt("type", RoomNameIntegralActivity.TYPE_DAY)
                    else bundle.putInt("type", RoomNameIntegralActivity.TYPE_WEEK)
                    it.arguments = bundle
                    it
                } else it
            }
        }

        override fun getCount(): Int {
            return categoryList?.size ?: 0
        }
    }

    companion object {
        /**
         * Values written to the "type" argument that tells each page fragment which ranking period
         * to show.
         */
        const val TYPE_DAY = 0
        const val TYPE_WEEK = 1
    }

}
