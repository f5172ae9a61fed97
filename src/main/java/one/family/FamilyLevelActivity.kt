/*
 * Shows a family's level page. The family id from the launching intent goes to FamilyLevelVM,
 * which loads level data into a LiveData that the activity observes. Each non-null update fills in
 * the level icon, background, relegation text, interest counters, a numbered list of upgrade
 * conditions and the upgrade button, then hands the per-level configuration list to two
 * RecyclerView adapters. Both adapters get the same list but are built with different type
 * constants, so one renders star, member, fund and reward columns and the other renders maximum
 * fund plus room, member and gashapon figures. The title bar's right text opens the explain URL.
 */
package one.family

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.family.FamilyLevelConfigInfo
import me.gardavo.venus.base.model.family.FamilyLevelInfo
import me.gardavo.venus.base.model.family.FamilyLevelInterestInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.MyUrlSpan
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.family.AppResources
import me.gardavo.venus.module.family.databinding.ActivityFamilyLevelBinding
import me.gardavo.venus.module.family.vm.FamilyLevelVM

/**
 * Acts as its own click listener; onClick is registered only on updateFamilyTvView in initView2.
 */
internal class FamilyLevelActivity : BaseMVVMDefineActivity<FamilyLevelVM, ActivityFamilyLevelBinding>(), View.OnClickListener {

    /**
     * These values are passed to each adapter and returned from getItemViewType, so they also
     * select which holder class is built.
     */
    companion object {
        const val TABLE_TYPE_ONE = 0
        const val TABLE_TYPE_TWO = 1
    }

    /**
     * Latest non-null level info from the observer; refreshUpgradeConditions reads it, so it must
     * be assigned before that call.
     */
    var familyLevelInfo: FamilyLevelInfo? = null
    lateinit var headMainHelper: TitleBarHelper
    var tableOneRecycler: RecyclerView? = null
    var tableTwoRecycler: RecyclerView? = null
    var tableOneAdapter: FamilyLevelConfigDetailAdapter? = null
    var tableTwoAdapter: FamilyLevelConfigDetailAdapter? = null

    /**
     * A missing intent or a missing "familyId" extra both leave the view model with id 0.
     */
    override fun handleIntentExtras() {
        super.handleIntentExtras()
        val intent = intent
        if (intent != null) {
            viewModel.setFamilyId(intent.getIntExtra("familyId", 0))
        }
    }

    override fun getLayoutId(): Int {
        return AppResources.Layout.ACTIVITY_FAMILY_LEVEL
    }

    /**
     * Order matters here: the recyclers are looked up and given adapters before loadLevels and
     * observe. When the first value arrives, the observer therefore finds non-null adapters to
     * feed; if setup ran later, that first setData would be skipped by the null checks.
     */
    override fun initView2(savedInstanceState: Bundle?) {
        tableOneRecycler = findViewById(AppResources.Id.TABLE_ONE_RECYCLER)
        tableTwoRecycler = findViewById(AppResources.Id.TABLE_TWO_RECYCLER)
        headMainHelper = TitleBarHelper(findViewById(AppResources.Id.HEAD_MAIN))
        headMainHelper.setTitle(AppResources.Strings.TITLE_FAMILY_LEVEL)
        headMainHelper.setBackClickListener { view -> onBackClick(view) }
        headMainHelper.setRightText(AppResources.Strings.TITLE_RIGHT)
        headMainHelper.rightTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            AppResources.Drawables.RIGHT_ICON, 0, 0, 0
        )
        headMainHelper.setRightClickListener { view -> onExplainClick(view) }
        setupTableOne()
        setupTableTwo()
        viewModel.loadLevels()
        binding?.updateFamilyTvView?.setOnClickListener(this)
        val liveData = viewModel.getLevelInfo()
        // Observed with the activity as lifecycle owner; a null value is ignored and leaves every
        // view as it was.
        liveData.observe(this) { info ->
            if (info == null) {
                return@observe
            }
            familyLevelInfo = info
            ImageLoader.load(binding?.levelIcon, info.familyLevelNameIcon)
            ImageLoader.load(binding?.levelBg, info.familyLevelUrl)
            if (binding?.relegationText != null) {
                // Relegation descriptions go through AppCommonUtils.buildFaceTextOnly rather than
                // being set as plain text.
                binding?.relegationText!!.text = AppCommonUtils.buildFaceTextOnly(this, info.relegationDescriptions, false)
            }
            // Each interest entry updates one counter by its type: 1 fills the egg machine text, 2
            // the unlock count, 3 the room count, and any other type is skipped. Types 2 and 3
            // only ever make their views visible here, so a later update without those entries
            // leaves the earlier value showing.
            if (info.levelInterestInfo != null && !info.levelInterestInfo!!.isEmpty()) {
                val size = info.levelInterestInfo!!.size
                for (i in 0 until size) {
                    val levelInterestInfo = info.levelInterestInfo!![i]
                    if (levelInterestInfo.type == 1) {
                        // The egg machine text is derived by FamilyLevelInterestInfo from
                        // upgradeDetails, and the view is hidden when that text is empty.
                        val eggMachineLevelStr = FamilyLevelInterestInfo.getEggMachineLevelStr(levelInterestInfo.upgradeDetails)
                        if (binding?.eggCntView != null) {
                            binding?.eggCntView!!.visibility = if (!TextUtils.isEmpty(eggMachineLevelStr)) View.VISIBLE else View.GONE
                        }
                        if (binding?.eggCntView != null) {
                            binding?.eggCntView!!.text = eggMachineLevelStr
                        }
                    } else if (levelInterestInfo.type == 2) {
                        if (binding?.unlockCntView != null) {
                            binding?.unlockCntView!!.visibility = View.VISIBLE
                        }
                        if (binding?.unlockCntView != null) {
                            binding?.unlockCntView!!.text = java.lang.String.valueOf(levelInterestInfo.upgradeDetails)
                        }
                    } else if (levelInterestInfo.type == 3) {
                        if (binding?.roomCntView != null) {
                            binding?.roomCntView!!.visibility = View.VISIBLE
                        }
                        if (binding?.roomCntView != null) {
                            binding?.roomCntView!!.text = java.lang.String.valueOf(levelInterestInfo.upgradeDetails)
                        }
                    }
                }
            }
            //当前等级大于0为最高等级了
            if (binding?.highestLevelTipsView != null) {
                // Example: maxLevel 3 shows the highest-level tip, while 0 or a negative value
                // hides it.
                val flag = if (info.maxLevel > 0) true else false
                binding?.highestLevelTipsView!!.visibility = if (flag) View.VISIBLE else View.GONE
            }
            // Runs after familyLevelInfo is set above, so the condition list reflects this update.
            refreshUpgradeConditions()

            // The upgrade button and cost tip show only when maxLevel is 0 or below; with
            // consumeFund 50 the tip reads "消耗50w家族基金". Any positive maxLevel hides both.
            if (info.maxLevel <= 0) {
                binding?.updateFamilyTvView?.visibility = View.VISIBLE
                binding?.upGradeTipsView?.visibility = View.VISIBLE
                val sb = StringBuilder()
                sb.append("消耗")
                sb.append(info.consumeFund)
                sb.append("w家族基金")
                binding?.upGradeTipsView?.setText(sb)
            } else {
                binding?.updateFamilyTvView?.visibility = View.GONE
                binding?.upGradeTipsView?.visibility = View.GONE
            }
            // Both tables receive the same levelConfigInfo list; the adapter's type alone decides
            // which columns each shows.
            if (tableOneAdapter != null) {
                tableOneAdapter!!.setData(info.levelConfigInfo)
            }
            if (tableTwoAdapter != null) {
                tableTwoAdapter!!.setData(info.levelConfigInfo)
            }
        }
    }

    /**
     * Table one uses a vertical LinearLayoutCatchManager and an adapter fixed to TABLE_TYPE_ONE;
     * the adapter is created even when the recycler view was not found.
     */
    private fun setupTableOne() {
        val lm: LinearLayoutManager = LinearLayoutCatchManager(this)
        lm.orientation = LinearLayoutManager.VERTICAL
        if (tableOneRecycler != null) {
            tableOneRecycler!!.layoutManager = lm
        }
        tableOneAdapter = FamilyLevelConfigDetailAdapter(this, TABLE_TYPE_ONE)
        if (tableOneRecycler != null) {
            tableOneRecycler!!.adapter = tableOneAdapter
        }
    }

    /**
     * Mirrors setupTableOne with TABLE_TYPE_TWO. It builds its own layout manager instance because
     * a layout manager can be attached to only one RecyclerView.
     */
    private fun setupTableTwo() {
        val linearLayoutManager: LinearLayoutManager = LinearLayoutCatchManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        if (tableTwoRecycler != null) {
            tableTwoRecycler!!.layoutManager = linearLayoutManager
        }
        tableTwoAdapter = FamilyLevelConfigDetailAdapter(this, TABLE_TYPE_TWO)
        if (tableTwoRecycler != null) {
            tableTwoRecycler!!.adapter = tableTwoAdapter
        }
    }

    override fun releaseResources() {}

    /**
     * Rebuilds the upgrade condition list from familyLevelInfo on every call.
     */
    private fun refreshUpgradeConditions() {
        if (binding?.upgradeContainer != null) {
            // Clearing first keeps repeated updates from stacking rows. It happens before the null
            // returns, so missing info or a missing condition list leaves the container empty.
            binding?.upgradeContainer!!.removeAllViews()
        }
        if (familyLevelInfo == null) return
        if (familyLevelInfo!!.levelUpgradeConditionInfo == null) return
        for (i in familyLevelInfo!!.levelUpgradeConditionInfo!!.indices) {
            val familyLevelUpgradeConditionInfo = familyLevelInfo!!.levelUpgradeConditionInfo!![i]
            // Each row is inflated with no parent and then appended, so its layout params come
            // from the container's defaults.
            val itemView = LayoutInflater.from(this).inflate(AppResources.Layout.ITEM_UPGRADE_CONDITION, null)
            val upgradeIndexTextView = itemView.findViewById<TextView>(AppResources.Id.UPGRADE_INDEX_TEXT)!!
            val upgradeStatusTextView = itemView.findViewById<TextView>(AppResources.Id.UPGRADE_STATUS_TEXT)
            // Numbering is one-based: the condition at index 0 with details "X" shows as "1.X".
            upgradeIndexTextView.text = (i + 1).toString() + "." + familyLevelUpgradeConditionInfo.upgradeDetails
            // Status starts as the unreached text, icon and color, and switches all three to the
            // reached set only when isAchieve is true.
            var tips = getString(AppResources.Strings.UN_REACH)
            var icon = AppResources.Drawables.UN_REACH_ICON
            var color = AppResources.Colors.UN_REACH_COLOR
            if (familyLevelUpgradeConditionInfo.isAchieve) {
                tips = getString(AppResources.Strings.REACHED)
                icon = AppResources.Drawables.REACHED_ICON
                color = AppResources.Colors.REACHED_COLOR
            }
            upgradeStatusTextView?.text = tips
            upgradeStatusTextView?.setTextColor(ContextCompat.getColor(this, color))
            upgradeStatusTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
            binding?.upgradeContainer?.addView(itemView)
        }

    }

    /**
     * 升级
     */
    override fun onClick(view: View?) {
        // Only a click whose view id equals FAMILY_ACTION sends the upgrade request; a click from
        // any other view using this listener does nothing.
        if (view?.id == AppResources.Id.FAMILY_ACTION) {
            viewModel.upgrade()
        }
    }

    /**
     * Renders one level per row. Because getItemViewType returns the fixed type for every
     * position, a single adapter instance never mixes the two holder kinds.
     */
    class FamilyLevelConfigDetailAdapter(context: Context?, type: Int) : BaseRecyclerAdapter<FamilyLevelConfigInfo?>(context) {

        var type = 0

        init {
            // Copies the constructor argument into the mutable field, which starts at 0, the value
            // of TABLE_TYPE_ONE.
            this.type = type
        }

        /**
         * Two row layouts, listed in the order TABLE_TYPE_ONE then TABLE_TYPE_TWO.
         */
        override fun getLayoutIds(): IntArray {
            return intArrayOf(AppResources.Layout.TABLE_ONE_ROW, AppResources.Layout.TABLE_TWO_ROW)
        }

        override fun getItemViewType(position: Int): Int {
            return type
        }

        /**
         * Only TABLE_TYPE_ONE gets the first holder; every other view type, not just
         * TABLE_TYPE_TWO, gets the second.
         */
        override fun getNewHolder(itemView: View?, viewType: Int): BaseRecyclerHolder {
            return if (viewType == TABLE_TYPE_ONE) {
                FamilyLevelTableOneInfoHolder(itemView)
            } else FamilyLevelTableTwoInfoHolder(itemView)
        }

        /**
         * Holds the row background, the level name and a container that receives one inflated line
         * per star level.
         */
        inner class FamilyLevelTableOneInfoHolder(view: View?) : BaseRecyclerHolder(view) {
            var rowView: View? = null
            var levelNameView: TextView? = null
            var container: LinearLayout? = null

            init {
                rowView = getItemView()?.findViewById(AppResources.Id.ROW_CONTAINER)
                levelNameView = getItemView()?.findViewById(AppResources.Id.LEVEL_NAME)
                container = getItemView()?.findViewById(AppResources.Id.CONTAINER)
            }

            /**
             * A null item leaves the holder untouched. A null detail list sets the level name but
             * returns before the background and container are touched.
             */
            override fun setItemData(position: Int) {
                val item = getItem(position) ?: return
                levelNameView?.let {
                    it.text = item.levelName
                }
                if (item.familyLevelConfigDetailInfo == null) return
                // Rows alternate by adapter position: 0, 2 and 4 use ROW_EVEN, while 1, 3 and 5
                // use ROW_ODD.
                if (position % 2 == 0) {
                    rowView?.let {
                        it.setBackgroundColor(ContextCompat.getColor(context, AppResources.Colors.ROW_EVEN))
                    }
                } else {
                    rowView?.let {
                        it.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                AppResources.Colors.ROW_ODD
                            )
                        )
                    }
                }
                // Cleared before adding so a recycled holder shows only this item's star lines.
                container?.let {
                    it.removeAllViews()
                }
                for (i in item.familyLevelConfigDetailInfo!!.indices) {
                    val familyLevelConfigDetailInfoRes =
                        item.familyLevelConfigDetailInfo!![i]
                    val itemView = LayoutInflater.from(context)
                        .inflate(AppResources.Layout.TABLE_ONE_ITEM, null)
                    // Width fills the container and height wraps content. These params are set
                    // explicitly because inflating with a null parent drops the layout's own root
                    // params.
                    itemView.layoutParams =
                        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)

                    val starLevel = itemView.findViewById<TextView>(AppResources.Id.STAR_LEVEL)!!
                    val upgradeMemberCount = itemView.findViewById<TextView>(AppResources.Id.UPGRADE_MEMBER_COUNT)!!
                    val consumeFund = itemView.findViewById<TextView>(AppResources.Id.CONSUME_FUND)!!
                    val relegationFund = itemView.findViewById<TextView>(AppResources.Id.RELEGATION_FUND)!!
                    val awardCurrency = itemView.findViewById<TextView>(AppResources.Id.AWARD_CURRENCY)!!

                    var sb = StringBuilder()
                    // Star level and member count are always shown with their unit suffix, for
                    // example 2 gives "2星" and 15 gives "15人".
                    starLevel.text = sb.append(familyLevelConfigDetailInfoRes.starLevel).append("星").toString()

                    sb = StringBuilder()
                    upgradeMemberCount.text = sb.append(familyLevelConfigDetailInfoRes.upgradeMemberCnt).append("人").toString()

                    // Fund and reward columns show a value with its unit only when it is non-null
                    // and above 0, for example consumeFund 30 gives "30万" and reward 5 gives "5个".
                    // Null, 0 or a negative value shows "/".
                    if (familyLevelConfigDetailInfoRes.consumeFund != null && familyLevelConfigDetailInfoRes.consumeFund!! > 0) {
                        sb = StringBuilder()
                        consumeFund.text = sb.append(familyLevelConfigDetailInfoRes.consumeFund).append("万").toString()
                    } else {
                        consumeFund.text = "/"
                    }

                    if (familyLevelConfigDetailInfoRes.relegationFund != null && familyLevelConfigDetailInfoRes.relegationFund!! > 0) {
                        sb = java.lang.StringBuilder()
                        relegationFund.text = sb.append(familyLevelConfigDetailInfoRes.relegationFund).append("万").toString()
                    } else {
                        relegationFund.text = "/"
                    }

                    if (familyLevelConfigDetailInfoRes.awardFamilyCurrency != null && familyLevelConfigDetailInfoRes.awardFamilyCurrency!! > 0) {
                        sb = StringBuilder()
                        awardCurrency.text = sb.append(familyLevelConfigDetailInfoRes.awardFamilyCurrency).append("个").toString()
                    } else {
                        awardCurrency.text = "/"
                    }
                    container?.addView(itemView)
                }
            }
        }

        /**
         * Holds the row background, level name and star-line container, plus three per-level text
         * views for room count, max members and gashapon levels.
         */
        inner class FamilyLevelTableTwoInfoHolder(view: View?) : BaseRecyclerHolder(view) {
            var rowView: View? = null
            var levelNameView: TextView? = null
            var container: LinearLayout? = null
            var maxMemberView: TextView? = null
            var roomCountView: TextView? = null
            var gashaponView: TextView? = null

            init {
                rowView = getItemView()?.findViewById(AppResources.Id.ROW_CONTAINER_TWO)
                levelNameView = getItemView()?.findViewById(AppResources.Id.LEVEL_NAME)
                container = getItemView()?.findViewById(AppResources.Id.CONTAINER)
                roomCountView = getItemView()?.findViewById(AppResources.Id.ROOM_COUNT)
                maxMemberView = getItemView()?.findViewById(AppResources.Id.MAX_MEMBER)
                gashaponView = getItemView()?.findViewById(AppResources.Id.GASHAPON)
            }

            /**
             * Uses the same item guard and alternating background as table one. When the detail
             * list is null it returns right after the level name, so the room, member and gashapon
             * fields are not set either.
             */
            override fun setItemData(position: Int) {
                val item = getItem(position) ?: return
                levelNameView?.let { it.text = item.levelName }
                if (item.familyLevelConfigDetailInfo == null) return
                if (position % 2 == 0) {
                    rowView?.let { it.setBackgroundColor(ContextCompat.getColor(context, AppResources.Colors.ROW_EVEN)) }
                } else {
                    rowView?.let { it.setBackgroundColor(ContextCompat.getColor(context, AppResources.Colors.ROW_ODD)) }
                }
                container?.let { it.removeAllViews() }
                for (i in item.familyLevelConfigDetailInfo!!.indices) {
                    val familyLevelConfigDetailInfo = item.familyLevelConfigDetailInfo!![i]
                    val itemView = LayoutInflater.from(context).inflate(AppResources.Layout.TABLE_TWO_ITEM, null)
                    itemView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)

                    val starLevel = itemView.findViewById<TextView>(AppResources.Id.STAR_LEVEL)!!
                    val maxFund = itemView.findViewById<TextView>(AppResources.Id.MAX_FUND)!!
                    var sb = StringBuilder()
                    starLevel.text = sb.append(familyLevelConfigDetailInfo.starLevel).append("星").toString()

                    // maxFund follows the same rule as table one's funds: 80 shows "80万", and null
                    // or a non-positive value shows "/".
                    if (familyLevelConfigDetailInfo.maxFund != null && familyLevelConfigDetailInfo.maxFund!! > 0) {
                        sb = StringBuilder()
                        maxFund.text = sb.append(familyLevelConfigDetailInfo.maxFund).append("万").toString()
                    } else {
                        maxFund.text = "/"
                    }
                    container?.addView(itemView)
                }
                // These three fields come from the level item itself, not from the star details;
                // for example roomCnt 4 gives "4个".
                roomCountView?.let {
                    val sb = StringBuilder()
                    it.text = sb.append(item.roomCnt).append("个").toString()
                }
                maxMemberView?.let {
                    val sb = StringBuilder()
                    it.text = sb.append(item.maxMemberCnt).append("人").toString()
                }
                gashaponView?.let {
                    it.text = item.gashaponLevels
                }
            }
        }
    }

    /**
     * The view argument is unused; the title bar's back click simply calls onBack.
     */
    private fun onBackClick(view: View?) {
        onBack()
    }

    /**
     * Reads the LiveData's current value at click time, so before the first load it passes a null
     * URL to MyUrlSpan.clickAction.
     */
    private fun onExplainClick(view: View?) {
        MyUrlSpan.clickAction(context, viewModel.getLevelInfo().value?.explainUrl)
    }
}
