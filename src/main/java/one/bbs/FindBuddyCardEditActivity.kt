/*
 * Edits a game buddy card: it loads the card from the view model, lets the user change the text,
 * up to three images, a recorded voice clip and five optional option groups, then uploads new
 * images and submits everything. The cardInfo observer rebuilds the whole screen from the model,
 * and each option group's selected ids live in view-model lists that the option views and
 * updateSubmitState share. Each edit sets the dirty flag, which makes back ask before leaving.
 * submitCard uploads local images first and then calls viewModel.submit; finishEvent later hides
 * the loading dialog and closes the page.
 */
package one.bbs

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import androidx.core.content.ContextCompat
import com.therouter.TheRouter
import cynoZa.LocalCacheKeys
import java.util.ArrayList
import java.util.LinkedList
import me.venus.WeApplicationContext
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.app.BlackGameBuddyCardInfo
import me.gardavo.venus.base.model.app.BlackGameOption
import me.gardavo.venus.base.model.app.BlackGameSelector
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.ActivityResultStore
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.AddImageContainer
import me.gardavo.venus.base.view.ChangePhotoDialog
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback
import me.gardavo.venus.lib.qiniu.QiNiuUploader
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.bbs.BbsResources
import me.gardavo.venus.module.bbs.databinding.ActivityFindBuddyCardEditBinding
import me.gardavo.venus.module.bbs.ui.widget.FindBuddyRecordVoiceDialog
import me.gardavo.venus.module.bbs.vm.FindBuddyCardEditVM
import me.gardavo.venus.module.common.helper.MediaPlayNewHelper
import me.prilatec.lib.analyze.SlsLogger
import me.gardavo.venus.lib.shushu.ShushuEvent
import one.activity.AlbumActivity
import one.activity.AlbumActivity.ImageItem
import org.apmem.tools.layouts.FlowLayout

class FindBuddyCardEditActivity : BaseMVVMDefineActivity<FindBuddyCardEditVM, ActivityFindBuddyCardEditBinding>() {

    private var photoDialog: ChangePhotoDialog? = null
    private var imageContainer: AddImageContainer? = null
    /**
     * Created on the first play in playVoice and reused after that; releaseResources stops it and
     * drops it.
     */
    private var mediaHelper: MediaPlayNewHelper? = null
    /**
     * Set by image, voice and option edits and cleared only when finishEvent reports true. Typing
     * in the content field alone never sets it, so a text-only change leaves without the confirm
     * dialog.
     */
    private var dirty = false

    override fun getLayoutId(): Int {
        return BbsResources.LayoutRes.findBuddyCardEditLayout
    }

    /**
     * Stops any voice that is still playing so it does not outlive the page; the next playVoice
     * would build a new helper.
     */
    override fun releaseResources() {
        mediaHelper?.stop()
        mediaHelper = null
    }

    /**
     * The image container must exist before observeViewModel, because the cardInfo observer calls
     * bindImages and updateSubmitState, and both read imageContainer.
     */
    override fun initView2(savedInstanceState: Bundle?) {
        // Only re-checks the submit button on each change; it does not mark the page dirty.
        binding?.contentEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
            }
        })
        initImageContainer()
        photoDialog = ChangePhotoDialog(this, null)
        // The dialog's custom album entry goes to openAlbum, so album results come back through
        // onActivityResult with REQUEST_CODE_ALBUM.
        photoDialog!!.setOnOpenCustomAlbumListener {
            openAlbum()
        }
        observeViewModel()
        bindClickListeners()
    }

    private fun initImageContainer() {
        // Four cells share the screen width after 50dp is taken off. For example, if 50dp is 150px
        // on a 1080px wide screen, each cell gets 930 / 4.
        val mImgWidth = (WeApplicationContext.getInstance().screenWidth - DensityUtil.dpToPx(50F)) / 4
        imageContainer = AddImageContainer(binding?.imageParent, mImgWidth)
        imageContainer!!.setAddImageListener { v -> onAddImageClick(v) }
        // Caps the container at three images, the same total that openAlbum's "limit" extra counts
        // down from.
        imageContainer?.MAX = 3
        imageContainer?.setDeleteCallback { onImageDeleted() }
    }

    private fun onAddImageClick(v: View) {
        // Blocks adding images when disturb is 1 or imgAuditState is 1, in that order, showing a
        // toast in each case before the photo dialog can open.
        val cardInfo = viewModel.cardInfo.value
        if (cardInfo?.disturb == 1) {
            AppCommonUtils.showToast("当前处于免打扰模式，无法曝光搭子卡")
            return
        }
        if (viewModel.cardInfo.value?.imgAuditState == 1) {
            AppCommonUtils.showToast("审核期间无法修改")
            return
        }
        photoDialog?.setDenyImageType(".gif")
        photoDialog?.show()
    }

    /**
     * Removing an image can empty the container, and an empty container disables submit, so the
     * button is re-checked here.
     */
    private fun onImageDeleted() {
        updateSubmitState()
        dirty = true
    }

    private fun bindClickListeners() {
        binding?.backButton?.setOnClickListener { v -> onBackClick(v) }
        binding?.disturbTipCloseButton?.setOnClickListener { v -> onDisturbTipClose(v) }
        binding?.chatSettingsButton?.setOnClickListener { v -> onChatSettingsClick(v) }
        binding?.submitButton?.setOnClickListener { v -> onSubmitClick(v) }
        binding?.voiceArea?.setOnClickListener { v -> onVoiceAreaClick(v) }
        binding?.voiceButton?.setOnClickListener { v -> onVoiceIconClick(v) }
        binding?.voiceResetButton?.setOnClickListener { v -> onVoiceResetClick(v) }
    }

    private fun onBackClick(v: View) {
        onBack()
    }

    private fun onDisturbTipClose(v: View) {
        // The key includes the current server date, so closing the tip hides it only for that day.
        SpUtil.putBoolean(disturbTipText, true)
        binding?.disturbTip?.visibility = View.GONE
    }

    private fun onChatSettingsClick(v: View) {
        val redirect = TheRouter.build("/user/chatSet")
        redirect.navigation()
    }

    private fun onSubmitClick(v: View) {
        // Returns with no feedback on empty content; updateSubmitState normally keeps the button
        // disabled in that case anyway.
        if (TextUtils.isEmpty(contentText)) {
            return
        }
        submitCard()
    }

    /**
     * With no voice it goes to tryRecordVoice, which does its own audit check. With a voice it
     * plays, and playing is not blocked while voiceAuditState is 1.
     */
    private fun onVoiceAreaClick(v: View) {
        if (TextUtils.isEmpty(viewModel.voiceUrl)) {
            tryRecordVoice()
        } else {
            playVoice()
        }
    }

    private fun onVoiceIconClick(v: View) {
        // Unlike the area click, this checks voiceAuditState before both recording and playing.
        if (viewModel.cardInfo.value?.voiceAuditState == 1) {
            AppCommonUtils.showToast("审核期间无法修改")
            return
        }
        if (TextUtils.isEmpty(viewModel.voiceUrl)) {
            tryRecordVoice()
        } else {
            playVoice()
        }
    }

    /**
     * Guests are stopped before the audit check, so a guest sees the login toast even while the
     * voice is under audit.
     */
    private fun tryRecordVoice() {
        if (WeApplicationContext.getInstance().userSession.isGuest) {
            AppCommonUtils.showToastRes(BbsResources.StringRes.toastNeedLogin)
            return
        }
        if (viewModel.cardInfo.value?.voiceAuditState == 1) {
            AppCommonUtils.showToast("审核期间无法修改")
            return
        }
        showVoiceRecordDialog()
    }

    private fun showVoiceRecordDialog() {
        val dialog = FindBuddyRecordVoiceDialog()
        dialog.setOnVoiceRecordedListener(object : FindBuddyRecordVoiceDialog.OnVoiceRecordedListener {
            override fun onVoiceRecorded(voiceUrl: String, duration: Int) {
                this@FindBuddyCardEditActivity.onVoiceRecorded(voiceUrl, duration)
            }
        })
        dialog.show(supportFragmentManager, FindBuddyRecordVoiceDialog::class.java.simpleName)
    }

    /**
     * Called by the record dialog with the new clip. It sets the voice views directly instead of
     * calling refreshVoiceView; a duration of 12 shows as 12''. The voice does not change whether
     * submit is enabled.
     */
    fun onVoiceRecorded(voiceUrl: String?, duration: Int) {
        dirty = true
        updateSubmitState()
        viewModel.voiceUrl = voiceUrl
        viewModel.voiceTime = duration
        binding?.voiceIcon?.visibility = View.VISIBLE
        binding?.voiceAnim?.visibility = View.GONE
        binding?.voiceDuration?.visibility = View.VISIBLE
        binding?.voiceDuration?.text = "" + duration + "''"
        binding?.voiceResetButton?.visibility = View.VISIBLE
    }

    private fun onVoiceResetClick(v: View) {
        if (viewModel.cardInfo.value?.voiceAuditState == 1) {
            AppCommonUtils.showToast("审核期间无法修改")
            return
        }
        clearVoice()
    }

    /**
     * Clears the clip in the view model only. refreshVoiceView then shows the empty prompt and
     * hides the reset button.
     */
    private fun clearVoice() {
        dirty = true
        viewModel.voiceUrl = null
        viewModel.voiceTime = 0
        refreshVoiceView()
    }

    private fun observeViewModel() {
        // Any emission hides the loading dialog that submitCard opened. Only true clears dirty
        // before finishing, so onBack does not open the confirm dialog on the way out.
        viewModel.finishEvent.observe(this) { finish ->
            hideLoadingDialog()
            if (finish == true) {
                dirty = false
                finish()
            }
        }
        // Each card emission redraws the whole form, and the selected-id lists are rebuilt from
        // the options' state values.
        viewModel.cardInfo.observe(this) { info ->
            if (info == null) return@observe
            EventBus.post(ShushuEvent(viewModel.userId, info.friendType, info.gameName))
            // The tip shows only when disturb is exactly 1 and today's closed flag has not been
            // stored.
            if (info.disturb != null && info.disturb == 1 && !SpUtil.getBoolean(disturbTipText, false)) {
                binding?.disturbTip?.visibility = View.VISIBLE
            } else {
                binding?.disturbTip?.visibility = View.GONE
            }
            // Empty server content keeps whatever is already typed; the cursor is placed at the
            // end of the loaded text.
            if (!TextUtils.isEmpty(info.content)) {
                binding?.contentEdit?.setText(info.content)
                binding?.contentEdit?.setSelection(binding?.contentEdit?.length() ?: 0)
            }
            ImageLoader.loadImage(binding?.bgImage, info.bgImgUrl)
            ImageLoader.loadCorner(binding?.gameImage, info.gameImgUrl, BbsResources.DrawableRes.defaultGameImage, DensityUtil.dpToPx(100F))
            ImageLoader.loadIcon(binding?.gameIcon, info.gameIconUrl, BbsResources.DrawableRes.defaultGameImage)
            binding?.gameName?.text = info.gameName
            // bindImages adds the card's images to whatever the container already holds.
            bindImages(info)
            viewModel.voiceUrl = info.voiceUrl
            // A missing voiceTime is treated as 0 seconds.
            viewModel.voiceTime = if (info.voiceTime == null) 0 else info.voiceTime!!
            refreshVoiceView()
            binding?.voiceAuditMask?.visibility = if (info.voiceAuditState == 1) View.VISIBLE else View.GONE
            if (info.purposeSelector != null) {
                run {
                    binding?.purposeLabel?.visibility = View.VISIBLE
                    binding?.purposeGroup?.visibility = View.VISIBLE
                    // The label carries the required star and the multi-select suffix from
                    // buildSelectorTitle.
                    binding?.purposeLabel?.text = buildSelectorTitle(info.purposeSelector!!)
                    binding?.purposeGroup?.removeAllViews()
                    // The id list is emptied before the views are rebuilt, because
                    // createOptionView adds the id of every option whose state is 1.
                    getSelectedIds(binding?.purposeGroup)?.clear()
                    val hasChooseList = info.purposeSelector?.chooseList?.isNotEmpty() == true
                    val options = info.purposeSelector?.options
                    if (options != null) {
                        for (i in options.indices) {
                            val option = options[i]
                            // With no chooseList entries, the first option's model state is set to
                            // 1. For options A, B, C, A is shown checked and its id becomes the
                            // only selection.
                            if (!hasChooseList && i == 0) {
                                option.state = 1
                            }
                            binding?.purposeGroup?.addView(createOptionView(option, binding?.purposeGroup))
                        }
                    }
                }
            } else {
                binding?.purposeLabel?.visibility = View.GONE
                binding?.purposeGroup?.visibility = View.GONE
            }
            if (info.areaSelector != null) {
                run {
                    binding?.areaLabel?.visibility = View.VISIBLE
                    binding?.areaGroup?.visibility = View.VISIBLE
                    binding?.areaLabel?.text = buildSelectorTitle(info.areaSelector!!)
                    binding?.areaGroup?.removeAllViews()
                    getSelectedIds(binding?.areaGroup)?.clear()
                    val hasChooseList = info.areaSelector?.chooseList?.isNotEmpty() == true
                    val options = info.areaSelector?.options
                    if (options != null) {
                        for (i in options.indices) {
                            val option = options[i]
                            if (!hasChooseList && i == 0) {
                                option.state = 1
                            }
                            binding?.areaGroup?.addView(createOptionView(option, binding?.areaGroup))
                        }
                    }
                }
            } else {
                binding?.areaLabel?.visibility = View.GONE
                binding?.areaGroup?.visibility = View.GONE
            }
            // The rank, lane and online groups repeat the purpose rebuild. When a selector is
            // missing, its label and group are hidden and its id list keeps its old contents.
            if (info.rankSelector != null) {
                binding?.rankLabel?.visibility = View.VISIBLE
                binding?.rankGroup?.visibility = View.VISIBLE
                binding?.rankLabel?.text = buildSelectorTitle(info.rankSelector!!)
                binding?.rankGroup?.removeAllViews()
                getSelectedIds(binding?.rankGroup)?.clear()
                val hasChooseList = info.rankSelector?.chooseList?.isNotEmpty() == true
                val options = info.rankSelector?.options
                if (options != null) {
                    for (i in options.indices) {
                        val option = options[i]
                        if (!hasChooseList && i == 0) {
                            option.state = 1
                        }
                        binding?.rankGroup?.addView(createOptionView(option, binding?.rankGroup))
                    }
                }
            } else {
                binding?.rankGroup?.visibility = View.GONE
                binding?.rankLabel?.visibility = View.GONE
            }
            if (info.laneSelector != null) {
                binding?.laneLabel?.visibility = View.VISIBLE
                binding?.laneGroup?.visibility = View.VISIBLE
                binding?.laneLabel?.text = buildSelectorTitle(info.laneSelector!!)
                binding?.laneGroup?.removeAllViews()
                getSelectedIds(binding?.laneGroup)?.clear()
                val hasChooseList = info.laneSelector?.chooseList?.isNotEmpty() == true
                val options = info.laneSelector?.options
                if (options != null) {
                    for (i in options.indices) {
                        val option = options[i]
                        if (!hasChooseList && i == 0) {
                            option.state = 1
                        }
                        binding?.laneGroup?.addView(createOptionView(option, binding?.laneGroup))
                    }
                }
            } else {
                binding?.laneLabel?.visibility = View.GONE
                binding?.laneGroup?.visibility = View.GONE
            }
            if (info.onlineSelector != null) {
                binding?.onlineLabel?.visibility = View.VISIBLE
                binding?.onlineGroup?.visibility = View.VISIBLE
                binding?.onlineLabel?.text = buildSelectorTitle(info.onlineSelector!!)
                binding?.onlineGroup?.removeAllViews()
                getSelectedIds(binding?.onlineGroup)?.clear()
                val hasChooseList = info.onlineSelector?.chooseList?.isNotEmpty() == true
                val options = info.onlineSelector?.options
                if (options != null) {
                    for (i in options.indices) {
                        val option = options[i]
                        if (!hasChooseList && i == 0) {
                            option.state = 1
                        }
                        binding?.onlineGroup?.addView(createOptionView(option, binding?.onlineGroup))
                    }
                }
            } else {
                binding?.onlineLabel?.visibility = View.GONE
                binding?.onlineGroup?.visibility = View.GONE
            }
            // Runs after all groups are rebuilt, so the required-selector checks see the new id
            // lists.
            updateSubmitState()
        }
    }

    private fun bindImages(info: BlackGameBuddyCardInfo) {
        // While images are under audit, deleting shows this toast through the container, and the
        // mask covers the image area.
        if (info.imgAuditState == 1) {
            imageContainer?.setDelToast("审核期间无法修改")
        }
        // A null or empty imgUrls list adds nothing. Each URL becomes an ImageItem whose path
        // starts with http, so submitCard keeps it as already uploaded.
        if (info.imgUrls != null && info.imgUrls!!.isNotEmpty()) {
            val list = ArrayList<ImageItem>()
            for (url in info.imgUrls ?: emptyList<String>()) {
                val item = ImageItem()
                item.path = url
                list.add(item)
            }
            imageContainer?.addImages(list)
        }
        binding?.imgAuditMask?.visibility = if (info.imgAuditState == 1) View.VISIBLE else View.GONE
    }

    /**
     * Maps a group's view id to its selection list in the view model. Any other view, or a null
     * group, gives null, and callers then skip list updates.
     */
    private fun getSelectedIds(group: FlowLayout?): MutableList<Int>? {
        when (group?.id) {
            BbsResources.IdRes.purposeFlowId -> return viewModel.purposeIds
            BbsResources.IdRes.areaFlowId -> return viewModel.areaIds
            BbsResources.IdRes.laneFlowId -> return viewModel.laneIds
            BbsResources.IdRes.rankFlowId -> return viewModel.rankIds
            BbsResources.IdRes.onlineFlowId -> return viewModel.onlineIds
            else -> return null
        }
    }

    /**
     * Returns 0 when the card or the selector is missing; toggleOption then applies no limit.
     */
    private fun getMaxSelectCount(group: FlowLayout?): Int {
        val info = viewModel.cardInfo.value
        var num = 0
        when (group?.id) {
            BbsResources.IdRes.purposeFlowId -> num = info?.purposeSelector?.num ?: 0
            BbsResources.IdRes.areaFlowId -> num = info?.areaSelector?.num ?: 0
            BbsResources.IdRes.laneFlowId -> num = info?.laneSelector?.num ?: 0
            BbsResources.IdRes.rankFlowId -> num = info?.rankSelector?.num ?: 0
            BbsResources.IdRes.onlineFlowId -> num = info?.onlineSelector?.num ?: 0
            else -> num = 0
        }
        return num
    }

    /**
     * Used only to build the "at most N" toast in toggleOption.
     */
    private fun getLayoutTitle(group: FlowLayout?): String {
        when (group?.id) {
            BbsResources.IdRes.purposeFlowId -> return "交友目的"
            BbsResources.IdRes.areaFlowId -> return "区服"
            BbsResources.IdRes.laneFlowId -> return "擅长分路"
            BbsResources.IdRes.rankFlowId -> return "段位"
            BbsResources.IdRes.onlineFlowId -> return "在线时间"
            else -> return ""
        }
    }

    // The checked state of an option is kept as 0/1 under checkedTagId, the option itself as the view tag.
    private fun createOptionView(option: BlackGameOption, group: FlowLayout?): View? {
        // The layout is inflated without a parent; the caller adds it to the group.
        val optionView = LayoutInflater.from(context).inflate(BbsResources.LayoutRes.optionLayout, null)
        val text = optionView?.findViewById<CheckedTextView>(BbsResources.IdRes.optionTextId)
        text?.text = option.name
        text?.isChecked = option.state == 1
        val checked = if (option.state == 1) 1 else 0
        val selectedIds = getSelectedIds(group)
        // Checked options add their id to the group's list, with a null id stored as 0, which
        // keeps the list matching the view checks after a rebuild.
        if (option.state == 1 && selectedIds != null) {
            selectedIds.add(option.id ?: 0)
        }
        text?.setTag(BbsResources.IdRes.checkedTagId, checked)
        text?.tag = option
        text?.setOnClickListener { v -> onOptionClick(group, v) }
        return optionView
    }

    /**
     * Blocked while disturb is 1. Otherwise dirty is set and submit re-checked even when
     * toggleOption refuses the change.
     */
    private fun onOptionClick(group: FlowLayout?, v: View) {
        val info = viewModel.cardInfo.value
        if (info?.disturb == 1) {
            AppCommonUtils.showToast("当前处于免打扰模式，无法曝光搭子卡")
            return
        }
        toggleOption(group, v)
        dirty = true
        updateSubmitState()
    }

    /**
     * A num above 1 refuses a new check once the list is full: with num 2 and ids [3, 5], a third
     * tap shows the limit toast. A num of 1 acts as a single choice: [3] becomes [5] and every
     * view is unchecked first. A num of 0 allows any count. Unchecking the only selected option is
     * refused, so a click never empties a group.
     */
    private fun toggleOption(group: FlowLayout?, v: View) {
        val option = v.tag as? BlackGameOption ?: return
        val checked = v.getTag(BbsResources.IdRes.checkedTagId) as Int? ?: return
        val maxSelect = getMaxSelectCount(group)
        val selectedIds = getSelectedIds(group)
        val nextChecked = if (checked == 0) 1 else 0
        if (nextChecked == 1) {
            if (maxSelect > 1 && (selectedIds?.size ?: 0) == maxSelect) {
                AppCommonUtils.showToast("" + getLayoutTitle(group) + "最多选" + maxSelect + "个")
                return
            }
            if (maxSelect == 1 && (selectedIds?.size ?: 0) == maxSelect) {
                selectedIds?.clear()
                clearOptionChecks(group)
            }
            selectedIds?.add(option.id ?: 0)
        } else {
            if ((selectedIds?.size ?: 0) == 1) {
                return
            }
            // Removes the id value, not an index, since the argument is an Int element of a
            // MutableList<Int>.
            selectedIds?.remove(option.id ?: 0)
        }
        // The tag and the visible check change only after the list update succeeds, so an early
        // return leaves the view as it was.
        v.setTag(BbsResources.IdRes.checkedTagId, nextChecked)
        (v as CheckedTextView).isChecked = nextChecked == 1
    }

    /**
     * Resets only the views' tags and checks; the caller clears the id list itself.
     */
    private fun clearOptionChecks(group: FlowLayout?) {
        if ((group?.childCount ?: 0) > 0) {
            val count = group?.childCount ?: 0
            for (i in 0 until count) {
                val view = group?.getChildAt(i)
                val text = view?.findViewById<CheckedTextView>(BbsResources.IdRes.optionTextId)
                text?.setTag(BbsResources.IdRes.checkedTagId, 0)
                text?.isChecked = false
            }
        }
    }

    /**
     * A required selector gets a trailing star, and a num above 1 adds the suffix in the hint
     * colour. For example, required 1 with num 2 gives name, then *, then the grey suffix.
     */
    private fun buildSelectorTitle(selector: BlackGameSelector): CharSequence {
        val builder = SpannableStringBuilder(selector.name)
        if ((selector.required ?: 0) == 1) {
            builder.append("*")
        }
        if ((selector.num ?: 0) > 1) {
            val suffix = SpannableString("（多选）")
            val color = ForegroundColorSpan(ContextCompat.getColor(context, BbsResources.ColorRes.hintText))
            suffix.setSpan(color, 0, suffix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(suffix)
        }
        return builder
    }

    /**
     * Submit needs disturb to be exactly 0, non-empty text, at least one image and a selection in
     * every selector whose required is 1. Any failed check disables the button.
     */
    private fun updateSubmitState() {
        val button = binding?.submitButton ?: return
        val info = viewModel.cardInfo.value
        var enabled = true
        // A missing card, or a null disturb value, also disables submit.
        if (info?.disturb != 0) {
            enabled = false
        }
        if (TextUtils.isEmpty(contentText)) {
            enabled = false
        }
        if (imageContainer?.images.isNullOrEmpty()) {
            enabled = false
        }
        if (info?.purposeSelector?.required?.let { 1 == it } == true && viewModel.purposeIds.isEmpty()) {
            enabled = false
        }
        if (info?.areaSelector?.required?.let { 1 == it } == true && viewModel.areaIds.isEmpty()) {
            enabled = false
        }
        if (info?.rankSelector?.required?.let { 1 == it } == true && viewModel.rankIds.isEmpty()) {
            enabled = false
        }
        if (info?.laneSelector?.required?.let { 1 == it } == true && viewModel.laneIds.isEmpty()) {
            enabled = false
        }
        if (info?.onlineSelector?.required?.let { 1 == it } == true && viewModel.onlineIds.isEmpty()) {
            enabled = false
        }
        button.isEnabled = enabled
    }

    private fun refreshVoiceView() {
        // Loads the animation and then hides it, so a new state never shows a running animation.
        binding?.voiceAnim?.show("svga/voice_play.svga")
        binding?.voiceAnim?.visibility = View.GONE
        // With a clip, a voiceTime of 8 shows as 8''. Without one, the prompt text is shown with
        // 10dp of left padding and the reset button is hidden.
        if (!TextUtils.isEmpty(viewModel.voiceUrl)) {
            binding?.voiceButton?.setImageResource(BbsResources.DrawableRes.voiceIdleIcon)
            binding?.voiceDuration?.text = viewModel.voiceTime.toString() + "''"
            binding?.voiceDuration?.setPadding(0, 0, 0, 0)
            binding?.voiceIcon?.visibility = View.VISIBLE
            binding?.voiceResetButton?.visibility = View.VISIBLE
        } else {
            binding?.voiceButton?.setImageResource(BbsResources.DrawableRes.voiceEmptyIcon)
            binding?.voiceIcon?.visibility = View.GONE
            binding?.voiceDuration?.text = "录制你的交友声音"
            binding?.voiceDuration?.setPadding(DensityUtil.dpToPx(10F), 0, 0, 0)
            binding?.voiceResetButton?.visibility = View.GONE
        }
    }

    /**
     * Acts as a toggle: a second tap while playing stops playback and restores the idle icon. An
     * empty voiceUrl does nothing.
     */
    private fun playVoice() {
        if (TextUtils.isEmpty(viewModel.voiceUrl)) {
            return
        }
        binding?.voiceAnim?.setLoopCount(-1)
        binding?.voiceAnim?.show("svga/voice_play.svga")
        if (mediaHelper == null) {
            mediaHelper = MediaPlayNewHelper(context)
        }
        val oldHelper = mediaHelper
        // The helper is created lazily just above, so it is never null here.
        if (oldHelper!!.isPlaying()) {
            binding?.voiceIcon?.visibility = View.VISIBLE
            binding?.voiceAnim?.visibility = View.GONE
            binding?.voiceButton?.setImageResource(BbsResources.DrawableRes.voiceIdleIcon)
            oldHelper.stop()
        } else {
            binding?.voiceAnim?.visibility = View.VISIBLE
            binding?.voiceIcon?.visibility = View.INVISIBLE
            binding?.voiceButton?.setImageResource(BbsResources.DrawableRes.voicePlayingIcon)
            // onPlayCompleted restores the idle views when playback ends without a tap.
            oldHelper.play(viewModel.voiceUrl, null, { mp -> onPlayCompleted(mp) }, 0)
        }
    }

    private fun onPlayCompleted(mp: MediaPlayer) {
        binding?.voiceAnim?.visibility = View.GONE
        binding?.voiceIcon?.visibility = View.VISIBLE
        binding?.voiceButton?.setImageResource(BbsResources.DrawableRes.voiceIdleIcon)
    }

    /**
     * Never null; an unbound or empty edit field gives an empty string.
     */
    private val contentText: String
        get() = binding?.contentEdit?.text?.toString() ?: ""

    // Key of the "tip closed" flag, one per day of server time.
    private val disturbTipText: String
        get() = LocalCacheKeys.deviceScopedKey(("buddyCardEditDisturbTip" + DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), ConfigTable.config.getCurrentServerTimeStamp())
        ))

    /**
     * Images whose path starts with "http" are kept as they are; the rest are uploaded first. For
     * example, one remote image and one local file give urls holding the remote one and paths
     * holding the file. After upload the new URL is appended, so existing images come first in the
     * comma list.
     */
    private fun submitCard() {
        showLoadingDialog()
        val urls = ArrayList<String>()
        val paths = ArrayList<String>()
        if (imageContainer?.images?.isNotEmpty() == true) {
            for (i in imageContainer!!.images!!.indices) {
                val path = imageContainer!!.images!![i].path
                if (path.startsWith("http")) {
                    urls.add(path)
                } else {
                    paths.add(path)
                }
            }
        }
        if (paths.size > 0) {
            QiNiuUploader.getInstance().upload(paths.toTypedArray(), object : QiNiuUploadCallback {
                override fun uiThreadSuccess(response: QiNiuResponse) {
                    // The activity may be finishing when the upload returns; the callback then
                    // does nothing.
                    if (httpContextIsFinish()) {
                        return
                    }
                    if (response.srcUrls != null) {
                        for (url in response.srcUrls) {
                            urls.add(url)
                        }
                    }
                    // The loading dialog stays up until finishEvent emits.
                    viewModel.submit(joinUrls(urls), contentText)
                }

                override fun uiThreadFailure(errorCode: Int, errorMsg: String) {
                    if (httpContextIsFinish()) {
                        return
                    }
                    // On failure the user gets a toast and the form stays editable; nothing is
                    // submitted.
                    hideLoadingDialog()
                    AppCommonUtils.showToastRes(BbsResources.StringRes.uploadFail)
                    SlsLogger.getInstance().logError("report", "dark game image upload fail:$errorCode:$errorMsg")
                }

                override fun uiThreadProgress(orgPath: String, progress: Double) {
                }
            }, "system.get.qiniu.upload.token", null, "-bbs")
        } else {
            // With no local images the card is submitted at once, with the existing URLs.
            viewModel.submit(joinUrls(urls), contentText)
        }
    }

    /**
     * A null list gives an empty string, and an empty list also joins to an empty string.
     */
    private fun joinUrls(urls: List<String>?): String {
        return urls?.joinToString(",") ?: ""
    }

    private fun openAlbum() {
        val intent = Intent(applicationContext, AlbumActivity::class.java)
        // Asks only for the free slots out of three: with one image already added, the limit is 2.
        // The album also refuses webp, which the photo dialog's own filter does not list.
        intent.putExtra("limit", 3 - (imageContainer?.images?.size ?: 0))
        val denyTypes = ArrayList<String>()
        denyTypes.add(".gif")
        denyTypes.add(".webp")
        intent.putStringArrayListExtra("denyImgTypes", denyTypes)
        startActivityForResult(intent, REQUEST_CODE_ALBUM)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result returns without dismissing the photo dialog.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == REQUEST_CODE_CAPTURE) {
            // The camera result carries no data; the file comes from the photo dialog, and a
            // missing file only shows a toast.
            val file = photoDialog?.photoFile
            if (file == null) {
                AppCommonUtils.showToast(getString(BbsResources.StringRes.photoFail))
                return
            }
            val item = ImageItem()
            item.path = file.absolutePath
            imageContainer?.addImage(item)
            photoDialog?.dismiss()
            dirty = true
            updateSubmitState()
        } else if (requestCode == REQUEST_CODE_ALBUM) {
            @Suppress("UNCHECKED_CAST")
            val pickedImages = ActivityResultStore.get("photos_return") as LinkedList<ImageItem>?
            if (!(pickedImages == null || pickedImages.isEmpty())) {
                imageContainer?.addImages(pickedImages)
            }
            photoDialog?.dismiss()
            dirty = true
            updateSubmitState()
        }
    }

    /**
     * Both the back button and the system back path go through here, so unsaved edits always get
     * the confirm dialog.
     */
    override fun onBack() {
        if (dirty) {
            showExitConfirm()
            return
        }
        super.onBack()
    }

    private fun showExitConfirm() {
        val dialog = WeAlertDialog(context, false)
        dialog.setContent("当前修改信息未保存，确定退出？")
        dialog.setLeftButton("取消") { v -> onDismissDialog(dialog, v) }
        dialog.setRightButton("确定") { v -> onLeaveConfirm(v) }
        dialog.show()
    }

    private fun onDismissDialog(dialog: WeAlertDialog, v: View) {
        dialog.dismiss()
    }

    /**
     * Finishes without saving, leaving any edits unsubmitted.
     */
    private fun onLeaveConfirm(v: View) {
        finish()
    }

    companion object {
        /**
         * onActivityResult checks the capture code to read the photo dialog's file; openAlbum
         * sends the album code.
         */
        private const val REQUEST_CODE_CAPTURE = 7301
        private const val REQUEST_CODE_ALBUM = 7302
    }
}
