/*
 * Runs the singer application screen. It sets up the title bar, a protocol sentence whose
 * agreement title is clickable, and a submit button, then watches the view model's certification
 * info. Each info update either hides the tips bar or starts a scroller over its top messages.
 * Submit reads the latest certInfo value at click time and checks star status, phone state,
 * identity state and the agreement box in that order, stopping at the first failure with a dialog
 * or toast. When every check passes, it routes to the certification page and passes certInfo's
 * tips text.
 */
package one.bindphone

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.therouter.TheRouter
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.ClickableTextView
import me.gardavo.venus.base.view.NoLineClickSpan
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.module.common.helper.AutoScroller
import me.gardavo.venus.module.common.helper.EventTracker
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ActivitySingerApplyBinding
import me.gardavo.venus.module.user.helper.MineMasterConfigCache
import me.gardavo.venus.module.user.vm.SingerApplyVM

/** 申请成为歌手页面。 */
class SingerApplyActivity :
    BaseMVVMDefineActivity<SingerApplyVM, ActivitySingerApplyBinding>() {

    /**
     * The only thing configured on it is the back click.
     */
    private var titleBar: TitleBarHelper? = null
    /**
     * Replaced by a new scroller on each certInfo update that carries top messages.
     */
    private var tipsView: AutoScroller<String>? = null

    override fun getLayoutId(): Int = UserRes.LayoutIds.activitySingerApply

    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(UserRes.ViewIds.titleBar)).apply {
            setBackClick(this@SingerApplyActivity::onBackClick)
        }
        setupProtocolText()
        observeCertInfo()
        binding?.submitButton?.setOnClickListener(this::onSubmitClick)
    }

    private fun observeCertInfo() {
        viewModel.certInfo().observe(this) { info ->
            val hasTips = info?.topMsgs?.isNotEmpty() == true
            if (hasTips) {
                showTopMsgTips()
            } else {
                binding?.tips?.visibility = View.GONE
            }
        }
    }

    private fun setupProtocolText() {
        val text = SpannableStringBuilder().apply {
            append(getString(UserRes.StringRes2.protocolPrefix))
            // start and end bracket only the appended title, so only the title is clickable. With
            // a 6-character prefix, the span covers offsets 6 to 18, because the title is 12
            // characters long.
            val start = length
            append("《成为歌手指导服务协议》")
            val end = length
            setSpan(
                NoLineClickSpan(UserRes.ColorRes.protocolLink)
                    .setOutClick(this@SingerApplyActivity::onProtocolClick),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        binding?.protocolText?.apply {
            setText(text)
            // A transparent highlight stops the tapped link from showing a coloured press
            // background.
            highlightColor = ContextCompat.getColor(this@SingerApplyActivity, android.R.color.transparent)
            // Without a link movement method, the click span never receives taps.
            movementMethod = ClickableTextView.LocalLinkMovementMethod.getInstance()
        }
    }

    // 依次校验大神身份、手机号、实名及协议勾选，通过后进入认证页
    private fun onSubmitClick(view: View) {
        // Continues only when isFastClick returns true, the same test onProtocolClick uses before
        // tracking.
        if (!DensityUtil.isFastClick(view)) return
        // A missing config makes this comparison false, so the star dialog shows only when
        // greatStar is exactly 0.
        if (MineMasterConfigCache.getMasterConfig()?.greatStar == 0) {
            showBecomeStarDialog(); return
        }
        // A missing certInfo or state counts as 0, so a tap before the info arrives shows this
        // toast.
        if ((viewModel.certInfo().value?.phoneState ?: 0) == 0) {
            AppCommonUtils.showToast("该手机号已有其他歌手认证过~"); return
        }
        if ((viewModel.certInfo().value?.identifyState ?: 0) == 0) {
            AppCommonUtils.showToast("该实名已有其他歌手认证过~"); return
        }
        if (binding?.agreeCheck?.isChecked == false) {
            AppCommonUtils.showToast("请阅读并同意《成为歌手指导服务协议》~"); return
        }
        // Missing tips become an empty string, so the route always gets a content extra.
        val tips = viewModel.certInfo().value?.tips ?: ""
        TheRouter.build("/user/singerCertification").withString("content", tips).navigation()
    }

    private fun showBecomeStarDialog() {
        WeAlertDialog(this, false).apply {
            setTitle("提示"); setContent("成为星光大神后才可申请成为歌手！")
            showCloseView(true); setOutsideCancel(true)
            setRightButtonWH(DensityUtil.dp(200f), DensityUtil.dp(40f))
            // The dialog passes itself to the handler so the handler can dismiss it.
            setSingleButton("前往成为星光大神") { view -> onGuruAuthClick(this@apply, view) }
        }.show()
    }

    // 滚动展示顶部提示消息
    private fun showTopMsgTips() {
        // Each certInfo update with tips builds a new scroller over the tips bar. Its adapter reads
        // topMsgs live, so it always shows the latest list.
        tipsView = AutoScroller<String>(binding?.tips).apply {
            setInterval(3000)
            setAdapter(object : AutoScroller.BaseNoticeAdapter<String>() {
                override fun getData(): List<String>? =
                        viewModel.certInfo().value?.topMsgs
                override fun getLayoutId(): Int = UserRes.LayoutIds.noticeItem
                // Called for each position of the list from getData, and position indexes dataList
                // directly.
                override fun actionViewAndData(view: View, dataList: List<String>, position: Int) {
                    val tv = view.findViewById<TextView>(UserRes.ViewIds.tipsText)
                    tv?.text = AppCommonUtils.buildFaceTextOnly(this@SingerApplyActivity.context, dataList[position], false)
                    // Lets any link spans in the built text respond to taps.
                    tv?.movementMethod = LinkMovementMethod.getInstance()
                }
            })
        }
    }

    override fun releaseResources() {}

    private fun onBackClick(view: View) {
        onBack()
    }

    private fun onProtocolClick(view: View) {
        // Tracking fires only when isFastClick returns true, so rapid repeat taps are not
        // recorded.
        if (DensityUtil.isFastClick(view)) {
            EventTracker.track("25")
        }
    }

    private fun onGuruAuthClick(dialog: WeAlertDialog, view: View) {
        // Opens the guru auth page at tab 1 with source 6. It then dismisses the dialog and leaves
        // this page through the same onBack call the title bar uses.
        TheRouter.build("/user/orderGuruAuth").withInt("tabIndex", 1).withInt("source", 6).navigation()
        dialog.dismiss()
        onBack()
    }
}
