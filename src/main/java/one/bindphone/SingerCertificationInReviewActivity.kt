/*
 * Shows the singer-certification review screen: it sets up the title bar, then fills the tips,
 * info and content views each time the view model's audit info emits. The info block is rebuilt
 * from scratch on every emission as one styled string, with each value highlighted after its plain
 * label.
 */
package one.bindphone

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ActivitySingerCertificationInReviewBinding
import me.gardavo.venus.module.user.vm.SingerCertificationInReviewVM

/**
 * 歌手认证审核中
 */
class SingerCertificationInReviewActivity : BaseMVVMDefineActivity<SingerCertificationInReviewVM, ActivitySingerCertificationInReviewBinding>() {
    /**
     * 顶部标题栏
     */
    var titleBar: TitleBarHelper? = null

    override fun getLayoutId(): Int {
        return UserRes.LayoutIds.singerCertificationInReview
    }

    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(UserRes.ViewIds.titleBar))
        titleBar?.setTitle("认证歌手")
        titleBar?.setBackClickListener { onBack() }


        // Each emission replaces all three views, and a null emission hides the tips and leaves
        // the highlighted values empty or defaulted.
        vm.auditInfoData().observe(this) {
            // The tips view is hidden for both null and empty tips, so no blank gap is left.
            binding?.tips?.visibility = if (it?.tips.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding?.tips?.text = it?.tips
             binding?.infoText?.text = SpannableStringBuilder().apply {
                append("微信号：")
                append(SpannableString(it?.wechat ?: "").apply {
                    // Each value gets its own span covering its full length, so only the value is
                    // coloured and the label before it keeps the default colour.
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(context, UserRes.ColorRes.highlight)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                })
                append("\n手机号码：")
                append(SpannableString(it?.phone ?: "").apply {
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(context, UserRes.ColorRes.highlight)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                })
                append("\n清唱音频：")
                // A null songTime counts as 0, and the value is multiplied by 1000 as a Long
                // before formatting, so 90 becomes 90000L.
                append(SpannableString(DateTimeUtil.formatDurationSmart((it?.songTime ?: 0) * 1000L)).apply {
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(context, UserRes.ColorRes.highlight)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                })
                append("\n歌曲信息：")

                append(SpannableString("歌曲名-${it?.songName}" + "；原唱歌手-${it?.singerName}").apply {
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(context, UserRes.ColorRes.highlight)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                })
                append("\n推荐人ID：")
                // The recommender value is appended only for a positive uid; for 0 or null the
                // label stays with nothing after it.
                if ((it?.recommendUid ?: 0) > 0) {
                    // The shown ID is the uid plus 10000, followed by the nickname in full-width
                    // brackets, so a uid of 25 with nickname "A" becomes "10025  （A）".
                    append(SpannableString(((it?.recommendUid ?: 0) + 10000).toString()+"  （"+"${it?.recommendNickname}"+"）").apply {
                        setSpan(ForegroundColorSpan(ContextCompat.getColor(context, UserRes.ColorRes.highlight)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    })
                }
            }
            binding?.contentText?.text = AppCommonUtils.buildFaceTextOnly(context, it?.content, false)
        }
    }

    override fun releaseResources() {

    }

}
