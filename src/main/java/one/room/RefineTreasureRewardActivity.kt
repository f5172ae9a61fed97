/*
 * Shows two grids of reward cards, one for guaranteed rewards and one for random rewards. The
 * grids are rebuilt each time the view model's reward config emits. initView2 registers the
 * observer, which clears each FlowLayout container and inflates one child binding per reward, so a
 * repeated emission replaces the cards rather than appending to them. Both lists use one layout
 * params object, whose width is a third of the screen width after subtracting 40dp. The back
 * button only calls onBack.
 */
package one.room

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.databinding.ActivityRefineTreasureRewardBinding
import me.gardavo.venus.module.room.databinding.ItemRefineTreasureRewardChildBinding
import me.gardavo.venus.module.room.vm.RefineTreasureRewardVM

import org.apmem.tools.layouts.FlowLayout

class RefineTreasureRewardActivity : BaseMVVMDefineActivity<RefineTreasureRewardVM, ActivityRefineTreasureRewardBinding>() {
    override fun getLayoutId(): Int {
        return RoomResources.LayoutIds.refineTreasureReward
    }

    override fun releaseResources() {
    }

    override fun initView2(savedInstanceState: Bundle?) {
        viewModel.rewardConfig().observe(this) { rewardConfig ->
            val width = (DensityUtil.screenWidth() - DensityUtil.dpToPx(40f)) / 3
            // The same params instance is assigned to every card in both containers.
            val layoutParams = FlowLayout.LayoutParams(width, FlowLayout.LayoutParams.WRAP_CONTENT)
            rewardConfig?.mustRewardList?.let {
                // Clearing happens only inside let, so a null list leaves any earlier cards on
                // screen.
                binding?.mustRewardContainer?.removeAllViews()
                val size = it.size
                for (i in 0 until size) {
                    val rewardInfo = it[i]
                    val rewardBinding = ItemRefineTreasureRewardChildBinding.inflate(LayoutInflater.from(context))
                    rewardBinding.root.layoutParams = layoutParams
                    ImageLoader.load(rewardBinding.rewardImage, rewardInfo.rewardImg)
                    rewardBinding.nameText.text = AppCommonUtils.buildFaceTextDefault(context, rewardInfo.rewardName, false)
                    rewardBinding.descText.text = AppCommonUtils.buildFaceTextDefault(context, rewardInfo.desc, false)
                    rewardBinding.tagView.visibility = View.VISIBLE
                    // The day label is 1-based, so index 0 is labelled day 1, index 1 day 2, and
                    // so on.
                    rewardBinding.tagView.text = "第${i + 1}日必得"
                    binding?.mustRewardContainer?.addView(rewardBinding.root)
                }
            }
            rewardConfig?.randomRewardList?.let {
                binding?.randomRewardContainer?.removeAllViews()
                val size = it.size
                for (i in 0 until size) {
                    val rewardInfo = it[i]
                    val rewardBinding = ItemRefineTreasureRewardChildBinding.inflate(LayoutInflater.from(context))
                    rewardBinding.root.layoutParams = layoutParams
                    ImageLoader.load(rewardBinding.rewardImage, rewardInfo.rewardImg)
                    var rewardName: String? = rewardInfo.rewardName
                    // TextUtils.isEmpty covers both null and empty. A mark such as "x2" with the
                    // name "Coin" gives "x2*Coin". Otherwise the plain name is kept.
                    if (!TextUtils.isEmpty(rewardInfo.cornerMark)) {
                        rewardName = rewardInfo.cornerMark + "*" + rewardInfo.rewardName
                    }
                    rewardBinding.nameText.text = AppCommonUtils.buildFaceTextDefault(context, rewardName, false)
                    rewardBinding.descText.text = AppCommonUtils.buildFaceTextDefault(context, rewardInfo.desc, false)
                    rewardBinding.probText.text = rewardInfo.probStr
                    // INVISIBLE keeps the tag's space in layout, unlike GONE, so random cards keep
                    // the same footprint as guaranteed ones.
                    rewardBinding.tagView.visibility = View.INVISIBLE
                    binding?.randomRewardContainer?.addView(rewardBinding.root)
                }
            }
        }
        binding?.backButton?.setOnClickListener {
            onBack()
        }
    }
}
