/*
 * Shows a family's champion screen: a vertical calendar list fed by the view model, plus a podium
 * of up to three daily top-ranked members taken from the FamilySpaceInfo passed in the intent.
 * handleIntentExtras gives the family id to the view model and keeps the info in a field, which
 * initView2 reads to bind the three podium slots. Each slot stores a "hasUserData" or "noUserData"
 * tag on its layout, and onClick reads that tag back to decide whether to open the profile of the
 * member at the same list index.
 */
package one.family

import me.prilatec.base.mvvm.adapter.AdapterModels
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.therouter.TheRouter
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.family.FamilyChampionBean
import me.gardavo.venus.base.model.family.FamilyMemberInfo
import me.gardavo.venus.base.model.family.FamilySpaceInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.NobleColorUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.MonthViewExtHelper
import me.gardavo.venus.base.view.WeDividerGridItemDecoration
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.family.AppResources
import me.gardavo.venus.module.family.adapter.FamilyChampionCalendarHolder
import me.gardavo.venus.module.family.databinding.ActivityFamilyChampionBinding
import me.gardavo.venus.module.family.vm.FamilyChampionVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

class FamilyChampionActivity : BaseMVVMDefineActivity<FamilyChampionVM, ActivityFamilyChampionBinding>(),
    View.OnClickListener {

    lateinit var headMainHelper: TitleBarHelper

    // 家族信息
    var familySpaceInfo: FamilySpaceInfo? = null

    /**
     * A missing "familyId" extra reaches the view model as 0; a missing "data" extra leaves
     * familySpaceInfo null, so initView2 skips podium binding entirely.
     */
    override fun handleIntentExtras() {
        super.handleIntentExtras()
        intent?.let {
            viewModel.setFamilyId(it.getIntExtra("familyId", 0))
            familySpaceInfo = it.getSerializableExtra("data") as FamilySpaceInfo?
        }
    }

    /**
     * MonthViewExtHelper.clearAll runs before super.finish on every finish that goes through this
     * override.
     */
    override fun finish() {
        MonthViewExtHelper.clearAll()
        super.finish()
    }

    override fun getLayoutId(): Int = AppResources.Layout.activity_family_champion

    override fun releaseResources() {
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // The right-hand entry opens the family square route, passing a fixed source string.
        headMainHelper = TitleBarHelper(findViewById(AppResources.Id.head_main))
        headMainHelper.setTitle(AppResources.String.family_champion_title)
        headMainHelper.setLeftClick { onBack() }
        headMainHelper.setRightText(AppResources.String.family_square_entry)
        headMainHelper.setRightClick {
            TheRouter.build("/family/square")
                .withString("source", "家族冠军日历")
                .navigation()
        }
        // Every emission of the champion list reruns the whole setupRecyclerView, not just a list
        // submission; the observer is registered before loadData is called.
        viewModel.getChampionList().observe(this, Observer { setupRecyclerView() })
        viewModel.loadData()
        // The podium comes only from the intent's FamilySpaceInfo, never from the view model's
        // champion list.
        familySpaceInfo?.let {
            bindFirstRank(it)
            bindSecondRank(it)
            bindThirdRank(it)
        }
    }

    /**
     * Replaced by a new adapter on each setupRecyclerView call; its null state before the first
     * call is what limits the divider to one.
     */
    var adapter: DataBindingRVAdapter<FamilyChampionBean, BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>>? = null

    private fun setupRecyclerView() {
        val mItemDecoration = WeDividerGridItemDecoration(
            this, AppResources.Color.divider, AppResources.Dimen.divider_height
        )
        binding?.rvCalendar?.layoutManager = LinearLayoutCatchManager(this, RecyclerView.VERTICAL, false)
        // Item decorations accumulate on a RecyclerView, so the divider is added only on the first
        // call, while the layout manager is replaced each time.
        if (adapter == null) binding?.rvCalendar?.addItemDecoration(mItemDecoration)
        adapter = DataBindingRVAdapter(DiffCallback(), getVariableId(), viewModel)
        adapter?.registerHolder(AdapterModels.ListItem.AdapterItem(
            FamilyChampionCalendarHolder.getLayoutId(),
            FamilyChampionCalendarHolder::class.java)
        )
        binding?.rvCalendar?.setAdapter(adapter)
        // Submits whatever the LiveData currently holds, which may be null.
        adapter?.submitList(viewModel.getChampionList().value)
    }

    private fun bindFirstRank(info: FamilySpaceInfo){
        // Each slot requires the list to be longer than its index: with two members, first and
        // second are filled and the third shows the vacant text.
        if (info.dailyTopRank != null && (info.dailyTopRank?.size?:0) > 0){
            val rank = info.dailyTopRank!![0]
            ImageLoader.loadAvatar(binding?.ivFirstAvatar, rank.headImgUrl, AppResources.Drawable.avatar_placeholder_first)
            // 用户昵称
            val color = ContextCompat.getColor(this, NobleColorUtil.getNicknameColor(rank.nobleLevel, AppResources.Color.nickname_default))
            binding?.tvFirstName?.setTextColor(color)
            binding?.tvFirstName?.text = rank.nickname
            when{
                // The streak badge appears only when consecutiveFirstCnt converts to a positive
                // Int; for 3 the text becomes "霸榜", a line break, then "3天". Null or 0 hides both
                // the background and the text.
                rank.consecutiveFirstCnt != null && (rank.consecutiveFirstCnt?.toInt() ?: 0) > 0->{
                    binding?.ivFirstStreakBg?.visibility = View.VISIBLE
                    binding?.tvFirstStreak?.visibility = View.VISIBLE
                    binding?.tvFirstStreak?.text = "霸榜\n${rank.consecutiveFirstCnt}天"
                }
                else ->{
                    binding?.ivFirstStreakBg?.visibility = View.GONE
                    binding?.tvFirstStreak?.visibility = View.GONE
                }
            }
            // The role icon is set from roleTitle without any visibility check.
            binding?.ivFirstRoleIcon?.setImageResource(FamilyMemberInfo.getRankIcon(rank.roleTitle))
            when{
                TextUtils.isEmpty(rank.honoraryTitle)->binding?.tvFirstHonoraryTitle?.visibility = View.GONE
                else-> {
                    binding?.tvFirstHonoraryTitle?.visibility = View.VISIBLE
                    binding?.tvFirstHonoraryTitle?.text = rank.honoraryTitle
                }
            }

            when{
                // A noble level of 0 hides the noble icon; any other value shows the icon
                // NobleColorUtil returns for that level.
                rank.nobleLevel == 0-> binding?.ivFirstNoble?.visibility = View.GONE
                else->{
                    binding?.ivFirstNoble?.visibility = View.VISIBLE
                    binding?.ivFirstNoble?.setImageResource(NobleColorUtil.getNobleIcon(rank.nobleLevel))
                }
            }
            when{
                rank.canShowFamilyTitle()->{
                    binding?.ivFirstFamilyTitle?.visibility = View.VISIBLE
                    ImageLoader.load(binding?.ivFirstFamilyTitle, rank.familyTitleUrl)
                }
                else ->binding?.ivFirstFamilyTitle?.visibility = View.GONE
            }
            // When familyFund is null this branch leaves the fund layout's visibility as it was;
            // only the vacant branch hides it explicitly.
            if (rank.familyFund != null){
                binding?.tvFirstFund?.text = "${rank.familyFund}"
                binding?.layoutFirstFund?.visibility = View.VISIBLE
            }
            // onClick compares against this exact string, so both tag values must stay in step
            // with it.
            binding?.layoutFirst?.setTag(AppResources.Id.tag_user_data, "hasUserData")
        }else{
            binding?.tvFirstName?.text = getString(AppResources.String.rank_vacant)
            binding?.layoutFirst?.setTag(AppResources.Id.tag_user_data, "noUserData")
            binding?.layoutFirstFund?.visibility = View.GONE
        }
        // The listener is attached in both branches; a vacant slot still receives clicks, but its
        // "noUserData" tag makes onClick do nothing.
        binding?.layoutFirst?.setOnClickListener(this)
    }
    private fun bindSecondRank(info: FamilySpaceInfo){
        if (info.dailyTopRank != null && (info.dailyTopRank?.size?:0) > 1){
            val rank = info.dailyTopRank!![1]
            ImageLoader.loadAvatar(binding?.ivSecondAvatar, rank.headImgUrl, AppResources.Drawable.avatar_placeholder)
            // 用户昵称
            val color = ContextCompat.getColor(this, NobleColorUtil.getNicknameColor(rank.nobleLevel, AppResources.Color.nickname_default))
            binding?.tvSecondName?.setTextColor(color)
            binding?.tvSecondName?.text = rank.nickname
            binding?.tvSecondFund?.visibility = View.VISIBLE
            // Unlike the first slot, the second and third always show a fund line, with a null
            // fund rendered as "基金 0".
            binding?.tvSecondFund?.text = "基金 ${rank.familyFund ?: 0}"

            binding?.layoutSecond?.setTag(AppResources.Id.tag_user_data, "hasUserData")
        }else{
            binding?.tvSecondName?.text = getString(AppResources.String.rank_vacant)
            binding?.layoutSecond?.setTag(AppResources.Id.tag_user_data, "noUserData")
        }
        // Same click rule as the first slot: the tag set above decides whether a click navigates.
        binding?.layoutSecond?.setOnClickListener(this)
    }
    private fun bindThirdRank(info: FamilySpaceInfo){
        if (info.dailyTopRank != null && (info.dailyTopRank?.size?:0) > 2){
            val rank = info.dailyTopRank!![2]
            ImageLoader.loadAvatar(binding?.ivThirdAvatar, rank.headImgUrl, AppResources.Drawable.avatar_placeholder)
            // 用户昵称
            val color = ContextCompat.getColor(this, NobleColorUtil.getNicknameColor(rank.nobleLevel, AppResources.Color.nickname_default))
            binding?.tvThirdName?.setTextColor(color)
            binding?.tvThirdName?.text = rank.nickname
            binding?.tvThirdFund?.visibility = View.VISIBLE
            // Same fund rule as the second slot, so a null fund reads "基金 0".
            binding?.tvThirdFund?.text = "基金 ${rank.familyFund ?: 0}"

            binding?.layoutThird?.setTag(AppResources.Id.tag_user_data, "hasUserData")
        }else{
            binding?.tvThirdName?.text = getString(AppResources.String.rank_vacant)
            binding?.layoutThird?.setTag(AppResources.Id.tag_user_data, "noUserData")
        }
        binding?.layoutThird?.setOnClickListener(this)
    }

    /**
     * Each layout id maps to the list index its bind method used (0, 1, 2), and the uid is read
     * again from familySpaceInfo at click time. A null uid is routed as 0.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            AppResources.Id.layout_first->{
                val tag = v.getTag(AppResources.Id.tag_user_data)
                // The tag is only ever "hasUserData" after a member was bound at this index, so
                // the get(0) below is reached only for a list long enough for it.
                if (tag.equals("hasUserData")){
                    val uid = familySpaceInfo?.dailyTopRank?.get(0)?.uid
                    TheRouter.build("/user/info")
                        .withInt("uid", uid ?: 0)
                        .navigation()
                }
            }
            AppResources.Id.layout_second->{
                val tag = v.getTag(AppResources.Id.tag_user_data)
                if (tag.equals("hasUserData")){
                    // Same lookup for index 1, reached only when the second slot was bound with a
                    // member.
                    val uid = familySpaceInfo?.dailyTopRank?.get(1)?.uid
                    TheRouter.build("/user/info")
                        .withInt("uid", uid ?: 0)
                        .navigation()
                }
            }
            AppResources.Id.layout_third->{
                val tag = v.getTag(AppResources.Id.tag_user_data)
                if (tag.equals("hasUserData")){
                    // Same lookup for index 2, reached only when the third slot was bound with a
                    // member.
                    val uid = familySpaceInfo?.dailyTopRank?.get(2)?.uid
                    TheRouter.build("/user/info")
                        .withInt("uid", uid ?: 0)
                        .navigation()
                }
            }
        }
    }
}
