/*
 * Builds a sign-in reward card inside rootView from the current subject's signRewards. refresh()
 * inflates one item per reward and spreads the items across a horizontal container. It then sets a
 * progress bar from subject.signDays, with each gap between rewards getting an equal share.
 * subject must be assigned before refresh() is called; the lifecycle overrides do nothing.
 */
package me.gardavo.venus.module.bbs.helper

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.bbs.BbsNewSubject
import me.gardavo.venus.base.model.bbs.BbsSubjectSignReward
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.bbs.databinding.ItemSubjectSignRewardBinding
import me.gardavo.venus.module.bbs.databinding.LayoutSubjectSignRewardBinding

class SignRewardCard(var rootView: FrameLayout?): BaseHelper() {
    var subject: BbsNewSubject?=null

    override fun onBind() {

    }

    override fun onUnbind() {

    }

    override fun onDestroy() {

    }

    override fun onRecycle() {

    }

    fun refresh() {
        // Any early return leaves rootView's existing children untouched.
        val subject = subject ?: return
        val list = subject.signRewards
        val ctx = getContext4() ?: return
        if (list.isNullOrEmpty()) {
            return
        }
        // Clearing first keeps repeated refresh() calls from stacking cards.
        rootView?.removeAllViews()
        val rv = LayoutSubjectSignRewardBinding.inflate(LayoutInflater.from(ctx))

        // 用于计算进度百分比的总宽度
        val pW = DensityUtil.getScreenWidth() - DensityUtil.dp2px(58f)
        val rL = subject.signRewards!!
        val count = rL.size
        val iW = DensityUtil.getScreenWidth() - DensityUtil.dp2px(38f)
        val ivW = DensityUtil.dp2px(50f)
        // Worked example: at 1080px width and density 3, iW=966 and ivW=150, so 4 rewards give a
        // gap of (966-600)/3=122.
        val localSpace = if (count - 1 > 0) (iW - ivW * count) / (count - 1) else 0
        for (i in 0 until count) {
            val reward = rL[i]
            val rewardVb = ItemSubjectSignRewardBinding.inflate(LayoutInflater.from(ctx))
            ImageLoader.load(rewardVb.ivRewardIcon, reward.rewardIconUrl)
            rewardVb.receivedBackground.setChecked(reward.isReceived)
            rewardVb.receivedIndicator.setChecked(reward.isReceived)
            rewardVb.tvDay.setChecked(reward.isReceived)
            rewardVb.tvDay.text = "第${reward.day}天"
            val itemLp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The first and last items are pinned by gravity. Middle items are offset by margin:
            // with the numbers above, that is 272 and 544.
            if (i == 0) {
                itemLp.gravity = Gravity.START
            } else {
                if (i == count - 1) {
                    itemLp.gravity = Gravity.END
                } else {
                    val l = (ivW + localSpace) * i
                    itemLp.leftMargin = l
                    itemLp.gravity = Gravity.START
                }

            }

            rewardVb.root.layoutParams = itemLp
            rv.flRewardContainer.addView(rewardVb.root)
        }
        rootView?.addView(rv.root)
        var p = 0
        val p1Width = (ivW / 2)
        // p1 is the bar percentage covered by half an icon. Continuing the example, pW=906 gives
        // 75/906*100=8; pn=92, and 4 rewards give p1v=30 per gap.
        val p1 = ((p1Width.toFloat() / pW) * 100).toInt()
        val pn = 100 - p1
        val p1v = if (count - 1 > 0) (pn / (count - 1)) else pn

        // Reaching the last reward's day fills the bar; zero or negative signDays leaves it at 0.
        if (subject.signDays < rL[count - 1].day) {
            if (subject.signDays > 0) {
                val nIndex = findCurrentIndex()
                if (nIndex < 0 || nIndex >= count) {
                    // Before the first reward, the bar fills proportionally within the first p1
                    // segment.
                    p = ((subject.signDays.toFloat() / rL[0].day) * p1).toInt()
                } else {
                    val reward = rL[nIndex]
                    var p2: Int
                    val nextIndex = nIndex + 1
                    val nextReward: BbsSubjectSignReward? = if (nextIndex < count) rL[nextIndex] else null
                    if (nextReward != null) {
                        val rd = nextReward.day - reward.day
                        p2 =
                            if (rd > 0) (((subject.signDays - reward.day.toFloat()) / rd) * p1v).toInt() else 30
                        p = p1 + (p1v * nIndex) + p2
                    } else {
                        p = 100
                    }
                }
            }
        } else {
            p = 100
        }
        rv.progressSign.progress = p

    }

    /**
     * Returns the index just before the first reward whose day exceeds signDays, assuming
     * ascending days. Returns -1 when signDays is below the first day or no day exceeds it.
     */
    private fun findCurrentIndex():Int {
        for ((index, reward) in subject!!.signRewards!!.iterator().withIndex()) {
            if (subject!!.signDays < reward.day) {
                return index - 1
            }
        }
        return -1
    }

    /**
     * Returns null without a rootView, which makes refresh() a no-op.
     */
    fun getContext4():Context? {
        return rootView?.context
    }
}
