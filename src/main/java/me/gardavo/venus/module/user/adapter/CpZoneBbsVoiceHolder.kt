/*
 * Shows a feed post's voice clips as a grid of up to nine rows and ties those rows to one shared
 * media player. Binding first inflates nine voice rows into the post's flow layout, but only while
 * it is empty. It then passes the post's voices, a spacing value, the click listener and the
 * helper's current playing data to ImageGridHelper.bindVoices. Attaching the row gets the
 * application-wide media play helper, creating it if needed. It stores the helper in the view
 * model, initialises it and attaches it to PhoneticPlayer. Later attaches return early once the
 * view model already holds a helper.
 */
package me.gardavo.venus.module.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.bbs.Bbs
import me.venus.base.util.DensityUtil
import me.gardavo.venus.lib.phonetic.PhoneticPlayer
import me.gardavo.venus.lib.phonetic.third.PhoneticListener
import me.gardavo.venus.module.common.helper.ImageGridHelper
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.databinding.ItemZoneDynamicImageTextBinding
import me.gardavo.venus.module.user.ui.fragment.CpZoneBbsMainFragment
import me.gardavo.venus.module.user.vm.CpZoneBbsMainVM
import org.apmem.tools.layouts.FlowLayout

class CpZoneBbsVoiceHolder(itemView: View) : CpZoneBbsCommonHolder(itemView) {
    /**
     * Computed once per holder as 5 dp in pixels; bindVoices receives it as the spacing.
     */
    private val spacing by lazy { DensityUtil.dp2px(getContext(), 5f) }

    @Synchronized
    private fun setupVoicePlayer() {
        // Does nothing unless the view model is a CpZoneBbsMainVM.
        if (getViewModel() is CpZoneBbsMainVM) {
            (getViewModel() as CpZoneBbsMainVM).getMediaPlayHelper()?.let {
                return
            }
            // 复用全局播放器,没有则先初始化
            if (WeApplicationContext.getInstance().mediaManager.mediaPlayHelper == null) {
                WeApplicationContext.getInstance().mediaManager.createMediaPlayHelper()
            }
            (getViewModel() as CpZoneBbsMainVM).setMediaPlayHelper(WeApplicationContext.getInstance().mediaManager.mediaPlayHelper)
            (getViewModel() as CpZoneBbsMainVM).getMediaPlayHelper()?.initPlayer()
            // The view model's lifecycle owner must be a CpZoneBbsMainFragment, or this cast
            // throws.
            val phoneticHost = (getViewModel()?.getLifecycleOwner() as CpZoneBbsMainFragment).getPhoneticHost()
            PhoneticPlayer.getInstance().attach((getViewModel() as CpZoneBbsMainVM).getMediaPlayHelper(), PhoneticListener(phoneticHost))
        }
    }

    private fun fillProgressViews(layout: FlowLayout) {
        // 计算 FlowLayout 子 View 的尺寸
        val flowLayoutWidth = (getViewModel() as CpZoneBbsMainVM?)?.getFlowLayoutWidth() ?: 0
        // Two columns share the width minus 10 dp; with a 700 px width and 10 dp at 30 px, each
        // column is (700 - 30) / 2 = 335 px.
        val columnSize = (flowLayoutWidth - DensityUtil.dp2px(getContext(), 10f).times(1)) / 2;
        // Rows are inflated only into an empty layout, so a recycled holder reuses its nine
        // children across binds.
        if (layout.childCount == 0) {
            // 所有子 View 共用同一个 LayoutParams
            val params = FlowLayout.LayoutParams(columnSize, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The inclusive range 0..8 always creates nine rows, whatever the number of voices in
            // the post.
            for (i in 0..8) {
                // Inflated without a parent, so the shared params are set by hand before addView.
                var view = LayoutInflater.from(getContext()).inflate(R.layout.item_zone_voice, null)
                val vgre = view as ViewGroup
                val noticeProgress = vgre.findViewById<ProgressBar>(R.id.voice_progress)
                val duration = vgre.findViewById<View>(R.id.voice_duration)
                duration.setBackgroundResource(R.drawable.bg_zone_voice_duration)
                noticeProgress.progressDrawable = ContextCompat.getDrawable(getContext(), R.drawable.progress_zone_voice)
                vgre.layoutParams = params
                layout.addView(vgre)
            }
        }
    }

    override fun bindMedia(bbs: Bbs, position: Int) {
        (getBinding() as ItemZoneDynamicImageTextBinding).apply {
            val flowLayout = bbsContentLayout
            fillProgressViews(flowLayout)
            // Width falls back to 0 when the view model is null, matching the value used to size
            // the columns.
            ImageGridHelper.bindVoices(position, flowLayout, bbs.post.getVoices(), (getViewModel() as CpZoneBbsMainVM?)?.getFlowLayoutWidth() ?: 0, spacing, (getViewModel() as CpZoneBbsMainVM).getVoiceClickListener(), (getViewModel() as CpZoneBbsMainVM).getMediaPlayHelper()?.getPlayingData())
        }
    }

    override fun recycleImages() {
    }

    /**
     * Player setup runs on attach rather than on each bind.
     */
    override fun onViewAttached() {
        setupVoicePlayer()
    }
}
