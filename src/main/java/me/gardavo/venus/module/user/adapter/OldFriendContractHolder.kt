/*
 * Binds one row of the old-friend contract list, showing either a pending countdown or an active
 * section with a progress area and one row per task. bindData passes the item to bindContent. On
 * each bind, bindContent keeps the first child of taskContainer as the progress area and inflates
 * fresh task rows. The two action buttons route through bindView and handleClick to
 * OldFriendContractVM. Avatar and reminder clicks use shared listeners that read their data from
 * view tags set during binding. A one-shot global layout listener places the progress indicator
 * and description once the progress bar has been measured.
 */
package me.gardavo.venus.module.user.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView

import com.therouter.TheRouter

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem as Item

import cynoZa.LocalCacheKeys

import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.app.ConfigTable
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.NumberFormatUtil
import me.venus.base.util.DensityUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.db.model.WEUserInfo
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ItemOldFriendContractBinding
import me.gardavo.venus.module.user.model.OldFriendContractBean
import me.gardavo.venus.module.user.model.OldFriendContractTask
import me.gardavo.venus.module.user.vm.OldFriendContractVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.gardavo.venus.module.common.helper.UserSessionHelper

/**
 * 老朋友约定列表项
 */
class OldFriendContractHolder(view: View) : BaseAdapterHolder<Item, ItemOldFriendContractBinding>(view) {

    companion object {
        /**
         * 列表项布局
         */
        var layoutId: Int = UserRes.LayoutIds.item_old_friend_contract
    }

    /**
     * Casts the item unconditionally, so any Item that is not an OldFriendContractBean throws
     * ClassCastException.
     */
    override fun bindView(view: View, item: Item) {
        handleClick(view, item as OldFriendContractBean)
    }

    /**
     * Dispatches by view id; ids other than the two action buttons are ignored, and a null bean is
     * passed to the view model unchanged.
     */
    fun handleClick(view: View, bean: OldFriendContractBean?) {
        when (view.id) {
            UserRes.ViewIds.btn_primary_action -> {
                (getViewModel() as OldFriendContractVM).onPrimaryActionClick(view, bean)
            }
            UserRes.ViewIds.btn_secondary_action -> {
                (getViewModel() as OldFriendContractVM).onSecondaryActionClick(view, bean)
            }
        }
    }

    override fun bindData(item: Item, position: Int) {
        bindContent(item as OldFriendContractBean, position)
    }

    /**
     * A null bean returns before any view is touched, so the row keeps whatever the previous
     * binding showed.
     */
    fun bindContent(bean: OldFriendContractBean?, position: Int) {
        val contract = bean ?: return
        // Only position 1 gets the header, the count text and a 49dp top margin; for example
        // contractnum 2 and totalContractNum 5 show 已契约好友（2/5）, and nulls show as 0.
        if (position == 1) {
            getBinding()?.ivHeader?.visibility = View.VISIBLE
            getBinding()?.tvContractCount?.visibility = View.VISIBLE
            val lp = getBinding()?.contentLayout?.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = DensityUtil.dp2px(49f)
            getBinding()?.tvContractCount?.text = "已契约好友（${contract.contractnum ?: 0}/${contract.totalContractNum ?: 0}）"
        } else {
            // Holders are reused, so this branch must undo the header visibility and margin set
            // for position 1.
            getBinding()?.ivHeader?.visibility = View.GONE
            getBinding()?.tvContractCount?.visibility = View.GONE
            val lp = getBinding()?.contentLayout?.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = DensityUtil.dp2px(0f)
        }

        ImageLoader.loadAvatar(getBinding()?.ivAvatar, contract.headImgUrl, 0)
        // The uid is stored in a tag (0 when null) for avatarClickListener to read on click.
        getBinding()?.ivAvatar?.setTag(UserRes.ViewIds.tag_value, contract.uid ?: 0)
        getBinding()?.ivAvatar?.setOnClickListener(avatarClickListener)

        getBinding()?.tvNickname?.text = contract.nickname ?: ""
        getBinding()?.tvUserId?.text = "ID:${WEUserInfo.getUserNum(contract.uid ?: 0, 0)}"
        UserSessionHelper.setSexAndAge(
            getBinding()?.sexLayout?.root as View,
            contract.sex ?: 0,
            NumberFormatUtil.getInstance().format(AppCommonUtils.calculateAge(contract.birthday))
        )

        // Only state 1 takes the active branch; every other value, including null read as 0, shows
        // the pending layout.
        val state = contract.state ?: 0
        if (state == 1) {
            getBinding()?.layoutPending?.visibility = View.GONE
            getBinding()?.layoutActive?.visibility = View.VISIBLE
            getBinding()?.tvCountdown?.visibility = View.VISIBLE
            // Distance is server time minus expireTime; zero or negative means expiry has not
            // passed, and abs gives the time left, e.g. now 1000 and expire 4600 give -3600,
            // formatted from 3600. A null expireTime counts as 0, so any later server time shows
            // 已失效~.
            val distance = ConfigTable.config.getCurrentServerTimeStamp() - (contract.expireTime ?: 0L)
            if (distance <= 0) {
                val time = DateTimeUtil.formatDurationHms(kotlin.math.abs(distance))
                getBinding()?.tvCountdown?.text = "任务倒计时：$time"
            } else {
                getBinding()?.tvCountdown?.text = "已失效~"
            }
            getBinding()?.taskContainer?.visibility = View.VISIBLE

            // 保留容器中的第一个子视图（进度区域），其余任务视图重新生成
            val container = getBinding()?.taskContainer
            // Child 0 is taken before removeAllViews so that task rows from an earlier bind are
            // dropped while the progress area survives.
            val cacheView = container?.getChildAt(0)
            getBinding()?.taskContainer?.removeAllViews()

            // Without a schedule the progress area is hidden and any pending layout listener is
            // detached, so it cannot reposition views for data that is gone.
            if (contract.scheduleInfo == null) {
                cacheView?.visibility = View.GONE
                getBinding()?.progressBar?.viewTreeObserver?.removeOnGlobalLayoutListener(
                    layoutListener
                )
            } else {
                cacheView?.visibility = View.VISIBLE
                ImageLoader.loadImage(
                    getBinding()?.ivReward,
                    contract.scheduleInfo?.rewardImg,
                    0
                )
                getBinding()?.tvRemark?.text =
                    AppCommonUtils.buildFaceTextOnly(getContext(), contract.scheduleInfo?.remark ?: "-", false)
                getBinding()?.tvScheduleDesc?.text = contract.scheduleInfo?.scheduleDesc ?: "-"
                // The progress value is also put in a tag because layoutListener reads it from
                // there rather than from the bar.
                getBinding()?.progressBar?.progress = contract.scheduleInfo?.schedule ?: 0
                getBinding()?.progressBar
                    ?.setTag(UserRes.ViewIds.tag_value, contract.scheduleInfo?.schedule ?: 0)

                // Removing before adding keeps the listener registered at most once per bar, and
                // requestLayout forces a layout pass so onGlobalLayout runs even if nothing else
                // changes.
                getBinding()?.progressBar?.viewTreeObserver?.removeOnGlobalLayoutListener(
                    layoutListener
                )
                getBinding()?.progressBar?.viewTreeObserver?.addOnGlobalLayoutListener(
                    layoutListener
                )
                getBinding()?.progressBar?.requestLayout()
            }
            // The progress area is re-added first so it stays at index 0 for the next bind's
            // getChildAt(0).
            getBinding()?.taskContainer?.addView(cacheView)

            val taskCount = contract.taskInfos?.size ?: 0
            // Task rows are appended in list order; the !! cannot fail here because a null list
            // gives a count of 0.
            for (index in 0 until taskCount) {
                getBinding()?.taskContainer?.addView(
                    createTaskView(contract, contract.taskInfos!![index])
                )
            }
        } else {
            getBinding()?.layoutPending?.visibility = View.VISIBLE
            // INVISIBLE keeps the active layout's space, unlike GONE on the task container.
            getBinding()?.layoutActive?.visibility = View.INVISIBLE
            getBinding()?.tvCountdown?.visibility = View.VISIBLE
            getBinding()?.taskContainer?.visibility = View.GONE
            // Because of abs, this shows the same kind of duration whether expiry is ahead or
            // already past.
            getBinding()?.tvCountdown?.text =
                "距离回归任务完成时间，还剩：${DateTimeUtil.formatDurationHms(kotlin.math.abs(ConfigTable.config.getCurrentServerTimeStamp() - (contract.expireTime ?: 0L)))}"
            getBinding()?.progressBar?.viewTreeObserver?.removeOnGlobalLayoutListener(
                layoutListener
            )
        }

        // Types 1 to 3 pick a badge image; any other value, including null, hides the badge.
        when (contract.type ?: 0) {
            3 -> {
                getBinding()?.ivType?.visibility = View.VISIBLE
                getBinding()?.ivType?.setImageResource(UserRes.DrawableRes.ic_contract_type_3)
            }
            2 -> {
                getBinding()?.ivType?.visibility = View.VISIBLE
                getBinding()?.ivType?.setImageResource(UserRes.DrawableRes.ic_contract_type_2)
            }
            1 -> {
                getBinding()?.ivType?.visibility = View.VISIBLE
                getBinding()?.ivType?.setImageResource(UserRes.DrawableRes.ic_contract_type_1)
            }
            else -> {
                getBinding()?.ivType?.visibility = View.GONE
            }
        }
    }

    /**
     * 创建任务视图
     */
    private fun createTaskView(contract: OldFriendContractBean, task: OldFriendContractTask): View {
        // Inflated against taskContainer without attaching; the caller adds the view, and its
        // layout params are replaced below.
        val taskView = LayoutInflater.from(getContext())
            .inflate(UserRes.LayoutIds.item_old_friend_contract_task, getBinding()?.taskContainer, false)
        val taskNameView = taskView.requireViewById<TextView>(UserRes.ViewIds.tv_task_name)
        val taskRewardView = taskView.requireViewById<TextView>(UserRes.ViewIds.tv_task_reward)
        val taskActionView = taskView.requireViewById<TextView>(UserRes.ViewIds.tv_task_action)

        // A count is appended only when taskNum exceeds 1, e.g. name 签到, completeNum 2, taskNum 3
        // gives 签到（2/3）; a null taskNum shows just the name.
        val taskNameText = if ((task.taskNum ?: 0) > 1) {
            (task.taskName ?: "") + "（${task.completeNum ?: 0}/${task.taskNum}）"
        } else {
            task.taskName ?: ""
        }
        taskNameView.text = taskNameText

        taskRewardView.text = task.reward ?: ""
        // A plain look is set first; only the remindable branch below overrides the background and
        // text colour.
        taskActionView.setBackgroundResource(0)
        taskActionView.setTextColor(Color.parseColor("#ababab"))
        var isTaskAvailable = false
        // State 1 or 2 gives a fixed label. Any other state shows 进行中 when there is no schedule,
        // and otherwise becomes a clickable remind button.
        val actionText = when (task.state ?: 0) {
            1 -> "已发放"
            2 -> "已失效"
            else -> {
                if (contract.scheduleInfo == null) {
                    "进行中"
                } else {
                    taskActionView.setBackgroundResource(UserRes.DrawableRes.bg_task_remind)
                    taskActionView.setTextColor(Color.parseColor("#ffffff"))
                    isTaskAvailable = true
                    "提醒TA完成"
                }
            }
        }
        taskActionView.text = actionText

        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.bottomMargin = DensityUtil.dp2px(6f)
        taskView.layoutParams = lp

        // Both objects travel on the action view so the shared taskClickListener knows which
        // contract and task were tapped.
        taskActionView.setTag(UserRes.ViewIds.tag_contract_bean, contract)
        taskActionView.setTag(UserRes.ViewIds.tag_contract_task, task)

        // Only remindable tasks get a listener; clearing it otherwise keeps the other labels
        // inert.
        if (isTaskAvailable) {
            taskActionView.setOnClickListener(taskClickListener)
        } else {
            taskActionView.setOnClickListener(null)
        }

        return taskView
    }

    /**
     * One instance serves every bind; canClick decides whether a tap goes through, and the uid tag
     * set in bindContent selects the profile opened at /user/info.
     */
    private val avatarClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            if (!DensityUtil.canClick(v)) {
                return
            }
            // The cast assumes the tag holds an Int, which bindContent always stores.
            val uid = v?.getTag(UserRes.ViewIds.tag_value) as Int
            TheRouter.build("/user/info")
                .withInt("uid", uid)
                .navigation()
        }
    }

    private val taskClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            // A missing bean or task tag ends the click without a reminder.
            val data = (v?.getTag(UserRes.ViewIds.tag_contract_bean) ?: return) as OldFriendContractBean
            val taskInfo = (v?.getTag(UserRes.ViewIds.tag_contract_task) ?: return) as OldFriendContractTask

            // 同一任务每天只能提醒一次
            val lastTipDate = SpUtil.getString(LocalCacheKeys.deviceScopedKey("ofTaskTip") + taskInfo.taskName, "")
            // The limit is keyed by a device-scoped prefix plus taskName, so tasks sharing a name
            // share one daily limit. A match between today's formatted server date and the stored
            // string stops the reminder. This listener only reads the stored date.
            if (DateTimeUtil.formatWithFormat(
                    DateTimeUtil.getDateFormat(),
                    ConfigTable.config.getCurrentServerTimeStamp()
                ) == lastTipDate
            ) {
                AppCommonUtils.showToast("今日已提醒，明日再来吧~")
                return
            }
            (getViewModel() as OldFriendContractVM).remindTask(view, data, taskInfo)
        }
    }

    /**
     * 根据进度定位进度指示点和进度描述
     */
    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // The listener removes itself first, so each registration positions the views once; with
        // no progress tag it stops there.
        override fun onGlobalLayout() {
            getBinding()?.progressBar?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

            val progress = (getBinding()?.progressBar?.getTag(UserRes.ViewIds.tag_value)
                ?: return) as Int
            // Reads 0 if the bar has not been measured, which puts both views at their left
            // offsets.
            val parentWidth = getBinding()?.progressBar?.measuredWidth ?: 0

            // The fill width follows the percentage, e.g. a 600px bar at progress 50 gives 300, so
            // the indicator sits at 300 plus 4dp.
            val width = parentWidth * (progress / 100f)
            val lp = getBinding()?.progressIndicator?.layoutParams as ViewGroup.MarginLayoutParams
            lp.leftMargin = (width + DensityUtil.dp2px(4f)).toInt()
            getBinding()?.progressIndicator?.layoutParams = lp

            // The description is centred on a point 20dp past the fill end; only its right edge is
            // clamped to the bar width.
            val tipWidth = getBinding()?.tvScheduleDesc?.measuredWidth ?: 0
            val tipLp = getBinding()?.tvScheduleDesc?.layoutParams as ViewGroup.MarginLayoutParams
            val half = tipWidth / 2
            // Example: tipWidth 100 gives half 50 and maxLeft 500. At width 150 the description's
            // margin is 150 + 20dp - 50. At progress 95, 570 + 20dp - 50 exceeds 500, so the margin
            // is held at 500.
            val maxLeft = parentWidth - tipWidth
            if (width + DensityUtil.dp2px(20f) - half > maxLeft) {
                tipLp.leftMargin = maxLeft
            } else {
                tipLp.leftMargin = (width + DensityUtil.dp2px(20f) - half).toInt()
            }
            getBinding()?.tvScheduleDesc?.layoutParams = tipLp
        }
    }
}
