/*
 * The activity shows a VIP member's loyalty scores, a list of tasks and a grid of redeemable
 * rewards, and rebuilds all three each time the view model's center data emits a non-null value.
 * Task buttons open the task's jump URL. Reward buttons either ask the view model to exchange the
 * reward or, for an experience card, remember that reward and open a friend picker. The chosen
 * friend comes back on the LiveDataBus key "sendVIPCardChoiceFriend", which closes the picker and
 * shows a confirm dialog that sends the remembered card to that friend.
 */
package one.loyalty

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import ActivityManager2.ActivityStack
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.bbs.SimpleUser
import me.gardavo.venus.base.model.payment.VipLoyaltyCenterData
import me.gardavo.venus.base.model.payment.VipLoyaltyCenterRightsInfo
import me.gardavo.venus.base.model.payment.VipLoyaltyCenterTaskInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.MyUrlSpan
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.payment.PaymentRes
import me.gardavo.venus.module.payment.databinding.ActivityVipLoyaltyCenterBinding
import me.gardavo.venus.module.payment.databinding.ItemVipLoyaltyCenterRightsBinding
import me.gardavo.venus.module.payment.databinding.ItemVipLoyaltyCenterTaskBinding
import me.gardavo.venus.module.payment.vm.VipLoyaltyCenterVM
import one.assistant.FriendSelectDialogActivity
import org.apmem.tools.layouts.FlowLayout

/**
 * VIP 会员忠诚度积分中心
 */
class VipLoyaltyCenterActivity :
    BaseMVVMDefineActivity<VipLoyaltyCenterVM, ActivityVipLoyaltyCenterBinding>() {
    var titleBar: TitleBarHelper? = null
    /**
     * Holds the experience card between the reward click and the later gift confirmation. It is
     * only assigned in rightsClickListener and is not reset after sending, so a later confirmation
     * reuses the last card clicked.
     */
    var selectedRightsInfo: VipLoyaltyCenterRightsInfo? = null

    // 任务项点击事件
    private val taskClickListener = View.OnClickListener { v ->
        val tag = v?.tag
        // The task travels on the view's tag. A view without a task tag, or a task with an empty
        // jumpUrl, does nothing.
        if (tag is VipLoyaltyCenterTaskInfo) {
            if (!TextUtils.isEmpty(tag.jumpUrl)) {
                MyUrlSpan.clickAction(this, tag.jumpUrl)
            }
        }
    }

    // 积分兑换项点击事件
    private val rightsClickListener =
        View.OnClickListener { v ->
            val tag = v?.tag
            if (tag is VipLoyaltyCenterRightsInfo) {
                // An experience card is gifted to a friend rather than exchanged. The reward is
                // stored because the friend arrives later through the bus observer in initView2,
                // not as a result of this start call.
                if (tag.experienceCard == 1) { // 体验卡
                    selectedRightsInfo = tag
                    val intent =
                        Intent(this@VipLoyaltyCenterActivity, FriendSelectDialogActivity::class.java)
                    intent.putExtra("fromType", "fromSendVipCard")
                    startActivity(intent)
                } else {
                    // Every other exchangeable reward goes straight to the view model with no
                    // confirmation.
                    viewModel.exchangeRights(tag)
                }
            }
        }

    override fun getLayoutId(): Int {
        return PaymentRes.LayoutIds.activity_vip_loyalty_center
    }

    override fun releaseResources() {
    }

    override fun initView2(savedInstanceState: Bundle?) {
        titleBar =
            TitleBarHelper(findViewById(PaymentRes.ViewIds.title_bar_layout))
        titleBar?.titleText?.setTextColor(
            ContextCompat.getColor(
                this,
                PaymentRes.ColorIds.title_text
            )
        )
        titleBar?.setTitle("积分中心")
        titleBar?.backImage?.setImageResource(PaymentRes.DrawableIds.ic_back)
        titleBar?.setBackClickListener { v: View? -> onBack() }

        // Rendering order is scores, then tasks, then rewards; a null emission leaves the current
        // views untouched.
        viewModel.getCenterData().observe(this) { data: VipLoyaltyCenterData? ->
            if (data != null) {
                bindScoreInfo(data)
                renderTasks(data)
                renderRewards(data)
            }
        }

        // 处理会员卡赠送
        LiveDataBus.getInstance().with<SimpleUser?>("sendVIPCardChoiceFriend").observe(
            this
        ) { friend: SimpleUser? ->
            ActivityStack.finishActivity(FriendSelectDialogActivity::class.java)
            // The picker is closed even when no friend came back, and a null friend shows no
            // dialog.
            if (friend != null) {
                showGiftConfirm(friend)
            }
        }
    }

    private fun bindScoreInfo(data: VipLoyaltyCenterData) {
        binding?.growthScoreText?.setText(data.memberGrowthScore.toString())
        binding?.scoreText?.setText(data.memberScore.toString())
        binding?.monthGrowthText?.setText(getString(PaymentRes.StringIds.month_growth_score_format, data.monthAddGrowthScore, data.monthLimitGrowthScore))
        binding?.tipsText?.setText(data.tips)
    }

    private fun renderRewards(data: VipLoyaltyCenterData) {
        // Clearing first keeps repeated emissions from stacking duplicate reward items.
        binding?.rewardLayout?.removeAllViews()
        // Two items share each row after subtracting 46dp. For example, on a 1080px-wide screen at
        // density 3, 46dp is 138px, so width = (1080 − 138) / 2 = 471px with integer division.
        val width = (DensityUtil.getScreenWidth() - DensityUtil.dp2px(46f)) / 2
        if (data.rewardInfos != null) {
            for (rewardInfo in data.rewardInfos!!) {
                addRewardItem(rewardInfo, width)
            }
        }
    }

    private fun addRewardItem(rightsInfo: VipLoyaltyCenterRightsInfo, width: Int) {
        val itemVB = ItemVipLoyaltyCenterRightsBinding.inflate(layoutInflater)
        // Layout params are set before adding, because this item is inflated without a parent and
        // attached manually at the end of the method.
        val params = FlowLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.marginStart = DensityUtil.dp2px(7f)
        params.marginEnd = params.marginStart
        params.bottomMargin = DensityUtil.dp2px(10f)
        itemVB.root.layoutParams = params
        ImageLoader.loadImage(itemVB.rewardImage, rightsInfo.rewardImg)
        itemVB.rewardNameText.setText(rightsInfo.rewardName)
        itemVB.scoreText.setText(rightsInfo.score.toString() + "积分")
        // Shows remaining over total stock, for example "余3/10".
        itemVB.stockText.setText("余" + rightsInfo.stockNum + "/" + rightsInfo.totalNum)
        if (TextUtils.isEmpty(rightsInfo.cornerMark)) {
            itemVB.cornerMarkText.visibility = View.GONE
        } else {
            itemVB.cornerMarkText.visibility = View.VISIBLE
            itemVB.cornerMarkText.text = rightsInfo.cornerMark
        }
        // Only state 1 gets a tag and a click listener. Other states just look disabled and ignore
        // clicks, although the button itself is not set disabled.
        if (rightsInfo.state == 1) {
            itemVB.exchangeButton.setTextColor(
                ContextCompat.getColor(
                    this,
                    PaymentRes.ColorIds.button_enabled_text
                )
            )
            itemVB.exchangeButton.setBackgroundResource(PaymentRes.DrawableIds.button_enabled_bg)
            itemVB.exchangeButton.text = getString(PaymentRes.StringIds.exchange)
            itemVB.exchangeButton.tag = rightsInfo
            itemVB.exchangeButton.setOnClickListener(rightsClickListener)
        } else {
            itemVB.exchangeButton.setTextColor(
                ContextCompat.getColor(
                    this,
                    PaymentRes.ColorIds.button_disabled_text
                )
            )
            itemVB.exchangeButton.setBackgroundResource(PaymentRes.DrawableIds.button_disabled_bg)
            itemVB.exchangeButton.text = getString(PaymentRes.StringIds.not_exchangeable)
        }
        binding?.rewardLayout?.addView(itemVB.root)
    }

    private fun renderTasks(data: VipLoyaltyCenterData) {
        binding?.vipTaskLayout?.removeAllViews()
        if (data.taskInfos != null) {
            for (taskInfo in data.taskInfos!!) {
                addTaskItem(taskInfo)
            }
        }
    }

    private fun addTaskItem(taskInfo: VipLoyaltyCenterTaskInfo) {
        // Passing the parent with attachToRoot true adds the item at once, so no explicit addView
        // is needed here, unlike addRewardItem.
        val itemVB =
            ItemVipLoyaltyCenterTaskBinding.inflate(layoutInflater, binding?.vipTaskLayout, true)
        itemVB.taskNameText.setText(taskInfo.taskName)
        // The progress suffix appears only for multi-step tasks; completeNum 2 with taskNum 5
        // gives "(2/5)".
        if (taskInfo.taskNum > 1) {
            itemVB.taskNameText.append("(" + taskInfo.completeNum + "/" + taskInfo.taskNum + ")")
        }
        itemVB.taskDescText.text = AppCommonUtils.fromHtml(this, taskInfo.desc, false)
        // A task counts as done only when taskNum is positive, so a task with taskNum 0 keeps an
        // enabled button even though 0 >= 0.
        if (taskInfo.completeNum >= taskInfo.taskNum && taskInfo.taskNum > 0) {
            itemVB.actionButton.setTextColor(
                ContextCompat.getColor(
                    this,
                    PaymentRes.ColorIds.button_disabled_text
                )
            )
            itemVB.actionButton.setBackgroundResource(PaymentRes.DrawableIds.button_disabled_bg)
            // A disabled view does not deliver clicks, so the tag and listener set below have no
            // effect for finished tasks.
            itemVB.actionButton.setEnabled(false)
        } else {
            itemVB.actionButton.setTextColor(
                ContextCompat.getColor(
                    this,
                    PaymentRes.ColorIds.button_enabled_text
                )
            )
            itemVB.actionButton.setBackgroundResource(PaymentRes.DrawableIds.button_enabled_bg)
            itemVB.actionButton.setEnabled(true)
        }
        itemVB.actionButton.text = taskInfo.buttonName
        itemVB.actionButton.tag = taskInfo
        itemVB.actionButton.setOnClickListener(taskClickListener)
    }

    private fun showGiftConfirm(friend: SimpleUser) {
        val dialog = WeAlertDialog(this, true)
        dialog.setTitle(PaymentRes.StringIds.send_vip_card_title)
        // The message is built as one string with the coloured fragments from buildColoredText
        // mixed in, then handed to setContent centred.
        var content = "你确认将"
        content += AppCommonUtils.buildColoredText("会员体验卡", "#ede871")
        content += "赠送"
        content += AppCommonUtils.buildColoredText(friend.nickname, "#8772f3")
        content += "吗？"
        dialog.setContent(content, Gravity.CENTER)
        dialog.setLeftButton(getString(PaymentRes.StringIds.cancel)) { dialog.dismiss() }
        dialog.setRightButton(getString(PaymentRes.StringIds.confirm)) {
            dialog.dismiss()
            // If no experience card was clicked in this activity, confirming only dismisses the
            // dialog.
            if (selectedRightsInfo != null) {
                // The friend's uid is the recipient of the stored card.
                viewModel.sendVipCard(selectedRightsInfo!!, (friend.uid))
            }
        }
        dialog.show()
    }
}
