/*
 * Displays a champion leaderboard screen with four sections: the current champion, a grid of
 * rewards, a list of tasks and the viewer's own score. All four are filled from one champion
 * object that the view model emits. initView2 subscribes to three view-model streams: the data
 * stream rebuilds every section, the claimed-task stream changes a single task button in place,
 * and the finish stream leaves the screen. The in-place change only works because bindTaskList
 * stores each task id as its button's tag.
 */
package one.room

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import ActivityManager2.ActivityStack

import com.therouter.TheRouter

import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.chat.RefineChampionInfo
import me.gardavo.venus.base.model.chat.RefineRewardInfo
import me.gardavo.venus.base.model.chat.RefineTaskInfo
import me.gardavo.venus.base.model.chat.RefineUserScoreInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.venus.base.util.NobleColorUtil
import me.venus.base.util.NumberFormatUtil
import me.venus.base.util.RouteBuilder
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.databinding.ActivityRefineTreasureChampionBinding
import me.gardavo.venus.module.room.databinding.ItemRefineTreasureChampionRewardBinding
import me.gardavo.venus.module.room.databinding.ItemRefineTreasureChampionTaskBinding
import me.gardavo.venus.module.room.vm.RefineTreasureChampionVM

class RefineTreasureChampionActivity : BaseMVVMDefineActivity<RefineTreasureChampionVM, ActivityRefineTreasureChampionBinding>() {

    override fun getLayoutId(): Int {
        return RoomResources.LayoutIds.activityRefineTreasureChampion
    }

    override fun releaseResources() {
    }

    override fun initView2(bundle: Bundle?) {
        getBinding()?.backView?.setOnClickListener { onBack() }

        // A null emission is ignored, so the screen keeps what it last showed. Otherwise all four
        // sections are rebuilt in this fixed order from the same object.
        getViewModel().getChampionData().observe(this) { champion ->
            if (champion != null) {
                bindChampionInfo(champion.championInfo)
                bindRewardList(champion.rewardList)
                bindTaskList(champion.taskList)
                bindUserScore(champion.userScoreInfo)
            }
        }

        // Marks the button of the claimed task as issued
        getViewModel().getReceivedTaskId().observe(this) { taskId ->
            AppCommonUtils.showToast("领取成功")
            // The children are the rows that bindTaskList added. The loop compares each row's
            // button tag with the claimed id and stops at the first match. A later data emission
            // recreates the rows, which replaces this change with whatever state the new data
            // holds.
            val childCount = getBinding()?.taskContainer?.childCount ?: 0
            if (childCount == 0) {
                return@observe
            }
            for (i in 0 until childCount) {
                val textView = getBinding()?.taskContainer?.getChildAt(i)
                    ?.findViewById<TextView>(RoomResources.ViewIds.taskActionButton)
                val tagId = textView?.tag as? Int
                if (tagId == taskId) {
                    textView?.text = "已发放"
                    textView?.isEnabled = false
                    break
                }
            }
        }

        // Only a true value leaves the screen, and it goes through the same onBack path as the
        // back button.
        getViewModel().getFinishEvent().observe(this) { finished ->
            if (finished) {
                onBack()
            }
        }
    }

    /**
     * A null list keeps the existing rows, while an empty list clears them all. Each call inflates
     * a new row per task rather than reusing old ones.
     */
    private fun bindTaskList(list: List<RefineTaskInfo>?) {
        if (list != null) {
            getBinding()?.taskContainer?.removeAllViews()
            for (item in list) {
                val itemBinding = ItemRefineTreasureChampionTaskBinding.inflate(LayoutInflater.from(getContext()))
                itemBinding.taskNameView.text = item.name
                // States 0 and 1 each get their own label. Any other value gets the label that a
                // successful claim also sets. For refine-treasure tasks, the label chosen here is
                // replaced whatever the state is.
                var actionText = when (item.state) {
                    0 -> "待完成"
                    1 -> "领取"
                    else -> "已发放"
                }
                if (item.isRefineTreasure) {
                    actionText = "炼制秘宝"
                }
                itemBinding.taskActionButton.text = actionText
                // For example, a task in state 1 gets an enabled button whose click claims the
                // reward. States 0 and 2 are disabled. An isRefineTreasure task is always enabled,
                // and its click leaves through onBack instead of claiming.
                itemBinding.taskActionButton.isEnabled = item.state == 1 || item.isRefineTreasure
                // The receivedTaskId observer reads this tag back to find the button it should
                // mark.
                itemBinding.taskActionButton.tag = item.id
                itemBinding.taskActionButton.setOnClickListener {
                    if (item.isRefineTreasure) {
                        onBack()
                    } else if (item.state == 1) {
                        getViewModel().receiveTaskReward(item.id)
                    }
                }
                getBinding()?.taskContainer?.addView(itemBinding.getContentView())
            }
        }
    }

    /**
     * As with tasks, a null list keeps the old rewards and an empty list clears them.
     */
    private fun bindRewardList(list: List<RefineRewardInfo>?) {
        if (list != null) {
            // Three rewards per row
            val itemWidth = (DensityUtil.getScreenWidth() - DensityUtil.dp2px(30.0f)) / 3
            val layoutParams = ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            getBinding()?.rewardContainer?.removeAllViews()
            for (item in list) {
                val itemBinding = ItemRefineTreasureChampionRewardBinding.inflate(LayoutInflater.from(getContext()))
                itemBinding.root.layoutParams = layoutParams
                ImageLoader.load(itemBinding.rewardImgView, item.rewardImg)
                itemBinding.rewardNameView.text = item.rewardName
                itemBinding.rewardDescView.text = item.desc
                // The corner mark is shown only when its text is non-empty. The text is assigned
                // either way.
                itemBinding.cornerMarkView.visibility = if (!TextUtils.isEmpty(item.cornerMark)) View.VISIBLE else View.GONE
                itemBinding.cornerMarkView.text = item.cornerMark
                getBinding()?.rewardContainer?.addView(itemBinding.root)
            }
        }
    }

    private fun bindUserScore(refineUserScoreInfo: RefineUserScoreInfo?) {
        // The layout is hidden when there is no score info or when the viewer is the champion.
        // Even when isChampion hides it, the fields below are still filled.
        getBinding()?.myScoreLayout?.visibility =
            if (refineUserScoreInfo == null || refineUserScoreInfo.isChampion) View.GONE else View.VISIBLE
        if (refineUserScoreInfo != null) {
            ImageLoader.loadWithPlaceholder(getBinding()?.myHeadImgView, refineUserScoreInfo.headimgurl, RoomResources.DrawableRes.defaultAvatar)
            getBinding()?.myNicknameView?.text = refineUserScoreInfo.nickname
            getBinding()?.myScoreView?.text = "拥有宝魂：" + refineUserScoreInfo.score
            // A null distance is shown as 0.
            getBinding()?.distanceScoreView?.text = "距离冠军差" + (refineUserScoreInfo.distanceScore ?: 0)
        }
    }

    /**
     * With no champion, the background, avatar, score and time are set to INVISIBLE rather than
     * GONE, so they keep their space. The name slot shows a fixed placeholder string in its own
     * color.
     */
    private fun bindChampionInfo(refineChampionInfo: RefineChampionInfo?) {
        refineChampionInfo?.let { info ->
            getBinding()?.championBgView?.visibility = View.VISIBLE
            getBinding()?.headImgView?.visibility = View.VISIBLE
            ImageLoader.loadWithPlaceholder(getBinding()?.headImgView, info.headimgurl, RoomResources.DrawableRes.defaultAvatar)
            getBinding()?.championNameView?.text = AppCommonUtils.formatNickname(getContext(), info.nickname, false)
            getBinding()?.championNameView?.setTextColor(
                ContextCompat.getColor(
                    getContext(),
                    NobleColorUtil.getNameColor(info.nobleLevel ?: 0, RoomResources.ColorRes.defaultNobleNameColor)
                )
            )
            getBinding()?.championScoreView?.visibility = View.VISIBLE
            // A null score or lastTime is formatted as 0 rather than left blank.
            getBinding()?.championScoreView?.text = "拥有宝魂：" + NumberFormatUtil.getInstance().format(info.score ?: 0L)
            getBinding()?.championTimeView?.visibility = View.VISIBLE
            getBinding()?.championTimeView?.text =
                DateTimeUtil.format(DateTimeUtil.getDateFormat(), info.lastTime ?: 0L) + "达成"
        } ?: run {
            getBinding()?.championBgView?.visibility = View.INVISIBLE
            getBinding()?.headImgView?.visibility = View.INVISIBLE
            getBinding()?.championNameView?.text = getString(RoomResources.StringRes2.noChampion)
            getBinding()?.championNameView?.setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.noChampionNameColor))
            getBinding()?.championScoreView?.visibility = View.INVISIBLE
            getBinding()?.championTimeView?.visibility = View.INVISIBLE
        }
    }

    // Opens the recharge page on tab 2 unless it is already the top activity
    override fun onBack() {
        // The recharge-page check runs after super.onBack(). It is reached from the back button,
        // from the finish event and from refine-treasure task buttons.
        super.onBack()
        val activity = ActivityStack.getTopActivity() as BaseActivity?
        if (!TextUtils.equals(activity?.javaClass?.name, RouteBuilder.getActivityClassName("/room/gameRecharge"))) {
            TheRouter.build("/room/gameRecharge").withInt("tab", 2).navigation()
        }
    }
}
