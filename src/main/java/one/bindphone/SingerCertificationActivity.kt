/*
 * Collects a singer-certification application: contact and song fields held in
 * SingerCertificationVM, plus a voice clip from either the upload page opened through TheRouter or
 * the in-page RecordVoiceHelper recorder. Both clip sources write duration and path into the view
 * model. The two option checkboxes choose which entry point is visible, and switching between them
 * clears any clip already chosen. Submitting checks that every required field and the voice path
 * are filled, then leads to a confirmation dialog whose confirm button calls viewModel.submit.
 */
package one.bindphone

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.therouter.TheRouter

import me.gardavo.venus.base.model.bbs.User
import me.gardavo.venus.base.model.chat.MusicInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ActivitySingerCertificationBinding
import me.gardavo.venus.module.user.helper.RecordVoiceHelper
import me.gardavo.venus.module.user.vm.SingerCertificationVM

class SingerCertificationActivity  : BaseMVVMDefineActivity<SingerCertificationVM, ActivitySingerCertificationBinding>() {

    /**
     * Created and configured in initView; its view is hosted inside recordGroup.
     */
    private var voiceHelper: RecordVoiceHelper? = null

    private var titleBar : TitleBarHelper? = null


    /**
     * 重置录音
     */
    private fun resetRecordState() {
        // Clearing the path makes onSubmitClick refuse to submit until a new clip arrives from the
        // recorder or the upload page.
        voiceHelper?.reset()
        // The first option exposes recordButton, which opens the upload page, while the second
        // exposes the in-page recorder group.
        binding?.recordButton?.isVisible = (binding?.firstOptionCheck?.isChecked == true)
        binding?.recordGroup?.isVisible = (binding?.secondOptionCheck?.isChecked == true)
        binding?.uploadButton?.isVisible = false
        binding?.durationText?.text = ""
        viewModel.setVoicePath("")
        viewModel.setDuration(0)
    }


    /**
     * 显示确认信息界面
     */
    private fun showConfirmDialog(recommender: User?) {
        // The dialog is rebuilt on every call, so it always shows the view model's current values.
        val dialog = WeAlertDialog(getContext(), false)
        dialog.setTitle("请仔细确认以下信息")
        val contentView = LayoutInflater.from(getContext()).inflate(UserRes.LayoutIds.dialogConfirmInfo, null)
        val tvConfirmInfo: TextView? = contentView?.findViewById(UserRes.ViewIds.tvConfirmInfo)

        val builder = SpannableStringBuilder()

        var text = SpannableString("审核通过后，以下内容将不能修改，请认真确认")
        // The warning line gets both a colour span and a 0.9 size span over its full length.
        text.setSpan(ForegroundColorSpan(ContextCompat.getColor(getContext(), UserRes.ColorRes.colorWarning)), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(RelativeSizeSpan(0.9f), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(text)

        builder.append("\n\n微信号：")
        text = SpannableString(viewModel.wechat().value)
        text.setSpan(ForegroundColorSpan(ContextCompat.getColor(getContext(), UserRes.ColorRes.colorInfo)), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(text)

        builder.append("\n手机号码：")
        text = SpannableString(viewModel.phone().value)
        text.setSpan(ForegroundColorSpan(ContextCompat.getColor(getContext(), UserRes.ColorRes.colorInfo)), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(text)

        builder.append("\n清唱音频：")
        // Duration is multiplied by 1000 before formatting, so a stored 90 is passed as 90000L.
        text = SpannableString(DateTimeUtil.formatDurationSmart(viewModel.duration() * 1000L))
        text.setSpan(ForegroundColorSpan(ContextCompat.getColor(getContext(), UserRes.ColorRes.colorInfo)), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(text)

        builder.append("\n歌曲信息：")
        text = SpannableString("歌曲名-" + viewModel.songName().value + "；原唱歌手-" + viewModel.originalSinger().value)
        text.setSpan(ForegroundColorSpan(ContextCompat.getColor(getContext(), UserRes.ColorRes.colorInfo)), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(text)

        builder.append("\n推荐人ID：")
        // The "推荐人ID" label is always appended, but its value appears only when both a recommender
        // ID and a resolved User exist.
        if (!TextUtils.isEmpty(viewModel.recommenderId().value) && null != recommender) {
            text = SpannableString(viewModel.recommenderId().value + "  （" + recommender.nickname + "）")
            text.setSpan(ForegroundColorSpan(ContextCompat.getColor(getContext(), UserRes.ColorRes.colorInfo)), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(text)
        }

        tvConfirmInfo?.text = builder

        dialog.setDefineContentView(contentView)
        dialog.setLeftButton("取消") { dismissDialog(dialog) }
        // Only the confirm button leads to submission, and it goes through the click-interval
        // check in onConfirmClick.
        dialog.setRightButton("确认无误") { view -> onConfirmClick(view) }
        dialog.show()
    }

    private fun dismissDialog(dialog: WeAlertDialog) {
        dialog.dismiss()
    }

    private fun bindClickListeners() {
        binding?.recordButton?.setOnClickListener { onRecordClick() }
        binding?.uploadButton?.setOnClickListener { onUploadClick() }
        binding?.resetButton?.setOnClickListener { onResetClick() }
        binding?.closeButton?.setOnClickListener { onBackClick() }
        binding?.submitButton?.setOnClickListener { onSubmitClick() }
        binding?.firstOptionCheck?.setOnClickListener { selectFirstOption() }
        binding?.secondOptionCheck?.setOnClickListener { selectSecondOption() }
    }

    private fun onBackClick() {
        onBack()
    }

    private fun onConfirmClick(view: View) {
        // Repeated taps within the interval are dropped, so one dialog cannot send
        // viewModel.submit twice in quick succession.
        if(DensityUtil.checkClickInterval(view)) {
            viewModel.submit()
        }
    }

    /**
     * The two boxes are forced into mutual exclusion by hand, and each switch resets the recording
     * state.
     */
    private fun selectFirstOption() {
        binding?.firstOptionCheck?.isChecked = true
        binding?.secondOptionCheck?.isChecked = false
        resetRecordState()
    }

    private fun onRecommenderChanged(user: User?) {
        // Each emission of recommenderUser opens a new confirmation dialog with that user's
        // nickname.
        showConfirmDialog(user)
    }

    private fun openVoiceUploadPage() {
        TheRouter.build("/user/singerUploadVoice").navigation()
    }

    private fun onUploadClick() {
        // With the second option checked, uploadButton does not open the upload page.
        if (binding?.secondOptionCheck?.isChecked == true) return

        openVoiceUploadPage()
    }

    private fun onTitleBackClick() {
        onBack()
    }

    private fun onSubmitClick() {
        // Every text field and the voice path must be non-empty; a missing clip blocks submission
        // just as a blank field does.
        if (TextUtils.isEmpty(viewModel.wechat().value) || TextUtils.isEmpty(viewModel.phone().value)
                || TextUtils.isEmpty(viewModel.songName().value) || TextUtils.isEmpty(viewModel.originalSinger().value)
                || TextUtils.isEmpty(viewModel.voicePath())
        ) {
            AppCommonUtils.showToast("请填写完毕所有内容~")
            return
        }

        if (!TextUtils.isEmpty(viewModel.recommenderId().value)) {
            // The value is non-empty per the check above. In this branch the dialog is not shown
            // here; it opens only when recommenderUser emits, through the observer in initView.
            viewModel.submitWithRecommender(viewModel.recommenderId().value!!)
        } else {
            // With no recommender ID, the dialog opens immediately and omits the recommender
            // value.
            showConfirmDialog(null)
        }
    }

    private fun selectSecondOption() {
        binding?.firstOptionCheck?.isChecked = false
        binding?.secondOptionCheck?.isChecked = true
        resetRecordState()
    }

    private fun onResetClick() {

        // Drops the current clip and restores the visibility that matches the checked option.
        resetRecordState()
    }

    private fun onRecordClick() {

        openVoiceUploadPage()
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(UserRes.ViewIds.toolbar))
        titleBar?.setTitle("认证歌手")
        titleBar?.setOnBackListener { onTitleBackClick() }
        // The tip is hidden when the view model supplies an empty tip text.
        binding?.tipText?.isVisible = !TextUtils.isEmpty(viewModel.tipText())
        binding?.tipText?.text = viewModel.tipText()

        bindClickListeners()

        // The upload page reports its result on the "singerUploadVoiceSuc" bus key. The observer
        // is bound to this activity's lifecycle, and null events are ignored.
        LiveDataBus.getInstance().with<MusicInfo?>("singerUploadVoiceSuc").observe(this@SingerCertificationActivity, Observer<MusicInfo?> {
            if(it == null) {
                return@Observer
            }

            viewModel.setDuration(it.duration)
            viewModel.setVoicePath(it.path)
            // After an upload, recordButton is hidden and uploadButton is shown, mirroring what
            // the recorder callback does for recordGroup.
            binding?.recordButton?.isVisible = false
            binding?.uploadButton?.isVisible = true
            binding?.durationText?.text = DateTimeUtil.formatDurationSmart(it.duration * 1000L)
        })


        viewModel.recommenderUser().observe(this) { recommender -> onRecommenderChanged(recommender) }

        voiceHelper = RecordVoiceHelper(this)
        voiceHelper?.init(this)
        // The cap is in milliseconds: 5 × 60 × 1000 = 300000, which is five minutes.
        voiceHelper?.setMaxDuration(5 * 60 * 1000L)
        voiceHelper?.setCountdownVisible(false)
        voiceHelper?.setPlayEnabled(false)
        voiceHelper?.prepare()
        voiceHelper?.setMargin(0, 0, DensityUtil.dp(180F))
        voiceHelper?.setOnCompleteClickListener(object : RecordVoiceHelper.OnCompleteListener{
            // The recorder's duration goes through the same ×1000 scaling as the upload path, so
            // both sources store duration in the same unit.
            override fun onCompleteClick(voiceUrl: String, duration: Int) {
                viewModel.setDuration(duration)
                viewModel.setVoicePath(voiceUrl)
                binding?.recordGroup?.isVisible = false
                binding?.uploadButton?.isVisible = true
                binding?.durationText?.text = DateTimeUtil.formatDurationSmart(duration * 1000L)
            }
        })
        // Attaching the helper's view to recordGroup makes the recorder appear only when the
        // second option is selected.
        binding?.recordGroup?.addView(voiceHelper?.getView())
    }

    override fun getLayoutId(): Int = UserRes.LayoutIds.activitySingerCertification

    override fun releaseResources() {

    }
}
