/*
 * Edits a game card: it loads the card from the view model, lets the user pick server, rank,
 * lanes, tags, nicknames and up to three photos, and then saves. cardInfoLive fills both the
 * screen and the view model's selection lists, and each picker dialog writes its result back into
 * those same lists. Submitting splits the photos into remote URLs and local files, uploads the
 * local ones, and hands a comma-joined URL string to the view model. resultLive closes the screen
 * after a successful save. A dirty flag tracks unsaved edits and makes leaving the screen ask for
 * confirmation.
 */
package one.bbs

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import me.venus.WeApplicationContext
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.app.BlackGameNickname
import me.gardavo.venus.base.model.app.BlackGameOption
import me.gardavo.venus.base.model.bbs.DarkGameCardInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.ActivityResultStore
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.AddImageContainer
import me.gardavo.venus.base.view.ChangePhotoDialog
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback
import me.gardavo.venus.lib.qiniu.QiNiuUploader
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse
import me.gardavo.venus.module.bbs.BbsResources
import me.gardavo.venus.module.bbs.databinding.ActivityDarkGameCardEditBinding
import me.gardavo.venus.module.bbs.vm.DarkGameCardEditVM
import me.gardavo.venus.module.bbs.widget.GameEditLaneDialog
import me.gardavo.venus.module.bbs.widget.GameEditNicknameDialog
import me.gardavo.venus.module.bbs.widget.GameEditRankDialog
import me.gardavo.venus.module.bbs.widget.GameEditServerDialog
import me.gardavo.venus.module.bbs.widget.GameEditTagDialog
import me.prilatec.lib.analyze.SlsLogger
import one.activity.AlbumActivity
import org.apmem.tools.layouts.FlowLayout
import java.util.ArrayList
import java.util.LinkedList

class DarkGameCardEditActivity : BaseMVVMDefineActivity<DarkGameCardEditVM, ActivityDarkGameCardEditBinding>() {

    /**
     * Holds the photo slots. Paths starting with "http" are already uploaded; any other path is a
     * local file that submitCard must upload first. The slot count is capped at MAX_PHOTOS.
     */
    private var imageContainer: AddImageContainer? = null

    /**
     * Offers the choice between camera and custom album. Its photoFile is read back in the 7301
     * result branch.
     */
    private var photoDialog: ChangePhotoDialog? = null

    /**
     * Unsaved-edit flag. It is set by every picker, by photo results and by nickname changes. Only
     * a successful save clears it, and onBack checks it.
     */
    private var hasChanges = false

    override fun getLayoutId(): Int = BbsResources.LayoutRes.ACTIVITY_DARK_GAME_CARD_EDIT

    /**
     * The container and the photo dialog are created before the observers and click listeners are
     * registered. The cardInfoLive handler and the add-image callback therefore find them set;
     * otherwise their safe calls would silently drop the loaded images.
     */
    public override fun initView2(savedInstanceState: Bundle?) {
        initImageContainer()
        photoDialog = ChangePhotoDialog(this, null).apply {
            setOnOpenCustomAlbumListener { openAlbum() }
        }
        observeViewModel()
        setupClickListeners()
    }

    override fun releaseResources() {
        // no-op
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so hasChanges stays as it was.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            7301 -> {
                // The photo file comes from photoDialog. If it is missing, a toast is shown and
                // nothing is added or marked changed.
                val file = photoDialog?.photoFile ?: run {
                    AppCommonUtils.showToast(getString(BbsResources.StringRes2.PHOTO_PICK_FAILED))
                    return
                }
                imageContainer?.addImage(AlbumActivity.ImageItem().apply { path = file.absolutePath })
                photoDialog?.dismiss()
                hasChanges = true
            }
            7302 -> {
                // Matches the request code used by openAlbum. The album passes its picks through
                // ActivityResultStore under "photos_return", not through the Intent.
                val selectedPhotos = ActivityResultStore.get("photos_return") as LinkedList<AlbumActivity.ImageItem>?
                if (!selectedPhotos.isNullOrEmpty()) {
                    imageContainer?.addImages(selectedPhotos)
                }
                photoDialog?.dismiss()
                hasChanges = true
            }
        }
    }

    override fun onBack() {
        // With unsaved edits, a confirm dialog replaces the default back handling. Its confirm
        // button calls finish() directly, so super.onBack is skipped in that path.
        if (hasChanges) {
            showExitConfirmDialog()
        } else {
            super.onBack()
        }
    }

    private fun showExitConfirmDialog() {
        val dialog = WeAlertDialog(context, false)
        dialog.setContent("当前修改信息未保存，确定退出？")
        dialog.setLeftButton("取消") { dialog.dismiss() }
        dialog.setRightButton("确定") { finish() }
        dialog.show()
    }

    /**
     * Used by the server and rank pickers because those two values decide whether submit is
     * enabled. The lane and tag pickers only set hasChanges.
     */
    private fun setEditedAndRefreshSubmit() {
        hasChanges = true
        refreshSubmitButton()
    }

    private fun observeViewModel() {
        // The loading dialog is hidden on every emission, but the screen closes only when the
        // value is true. On false the user stays on the form with their edits intact.
        viewModel.resultLive.observe(this) { mutate ->
            hideLoadingDialog()
            if (mutate) {
                AppCommonUtils.showToast("修改成功")
                hasChanges = false
                // When the view model has no cardId, the chosen values are published on
                // LiveDataBus under "editDarkGameCard" so another screen can pick them up. With a
                // cardId, only finish() runs.
                if (TextUtils.isEmpty(viewModel.cardId)) {
                    val cardInfo = DarkGameCardInfo().apply {
                        area = viewModel.formatNames(viewModel.selectedServers)
                        rank = viewModel.selectedRank?.name
                        lane = viewModel.formatNames(viewModel.selectedLanes)
                        tagName = viewModel.formatNames(viewModel.selectedTags)
                        nickname = viewModel.nicknameText
                    }
                    LiveDataBus.getInstance().with<DarkGameCardInfo>("editDarkGameCard").value = cardInfo
                }
                finish()
            }
        }

        // Rebuilds both the screen and the view model's selection state from the loaded card. The
        // lists are cleared first, so a repeated emission replaces the selections rather than
        // appending to them. A selector that is null hides its whole row.
        viewModel.cardInfoLive.observe(this) { cardInfo ->
            if (cardInfo == null) return@observe
            ImageLoader.load(binding?.bgImage, cardInfo.bgImgUrl)
            ImageLoader.loadSized(binding?.gameImage, cardInfo.gameImgUrl, BbsResources.DrawableRes.DEFAULT_GAME_ICON, DensityUtil.dpToPx(100f))
            ImageLoader.loadIcon(binding?.gameIcon, cardInfo.gameIconUrl, BbsResources.DrawableRes.DEFAULT_GAME_ICON)
            binding?.gameNameView?.text = cardInfo.gameName

            // Area (服务器) selector
            if (cardInfo.areaSelector != null) {
                binding?.areaLayout?.visibility = View.VISIBLE
                val areaName = SpannableStringBuilder(cardInfo.areaSelector?.name).apply {
                    // A required flag of 1 appends an asterisk to the label. A null flag counts as
                    // 0, so no asterisk is shown.
                    if ((cardInfo.areaSelector?.required ?: 0) == 1) append("*")
                }
                binding?.areaView?.text = areaName
                viewModel.selectedServers.clear()
                cardInfo.areaSelector?.chooseList?.let { viewModel.selectedServers.addAll(it) }
                binding?.areaValue?.text = viewModel.formatNames(viewModel.selectedServers)
            } else {
                binding?.areaLayout?.visibility = View.GONE
            }

            // Rank (段位) selector
            if (cardInfo.rankSelector != null) {
                binding?.rankLayout?.visibility = View.VISIBLE
                val rankName = SpannableStringBuilder(cardInfo.rankSelector?.name).apply {
                    if ((cardInfo.rankSelector?.required ?: 0) == 1) append("*")
                }
                binding?.rankSelectorText?.text = rankName
                // setSelectedRank is called for each option whose state is 1. Unlike the other
                // selectors, the rank is not cleared beforehand.
                cardInfo.rankSelector?.options?.forEach { option ->
                    if (option.state == 1) {
                        viewModel.setSelectedRank(option)
                    }
                }
                binding?.rankValueText?.text = viewModel.selectedRank?.name ?: ""
            } else {
                binding?.rankLayout?.visibility = View.GONE
            }

            // Lane (位置) selector
            if (cardInfo.laneSelector != null) {
                binding?.laneLayout?.visibility = View.VISIBLE
                val laneName = SpannableStringBuilder(cardInfo.laneSelector?.name).apply {
                    if ((cardInfo.laneSelector?.required ?: 0) == 1) append("*")
                }
                binding?.laneSelectorText?.text = laneName
                viewModel.selectedLanes.clear()
                cardInfo.laneSelector?.chooseList?.let { viewModel.selectedLanes.addAll(it) }
                binding?.laneValue?.text = viewModel.formatNames(viewModel.selectedLanes)
            } else {
                binding?.laneLayout?.visibility = View.GONE
            }

            // Tag selector
            if (cardInfo.tagSelector != null) {
                binding?.tagLayout?.visibility = View.VISIBLE
                val tagName = SpannableStringBuilder(cardInfo.tagSelector?.name).apply {
                    if ((cardInfo.tagSelector?.required ?: 0) == 1) append("*")
                }
                binding?.tagSelectorText?.text = tagName
                viewModel.selectedTags.clear()
                cardInfo.tagSelector?.chooseList?.let { viewModel.selectedTags.addAll(it) }
                renderSelectedTags(viewModel.selectedTags)
            } else {
                binding?.tagLayout?.visibility = View.GONE
            }

            // Nicknames
            viewModel.nicknames.clear()
            // Nicknames are joined with "/" and the trailing slash is cut off. For example, "A"
            // and "B" build "A/B/" and display as "A/B". With no nicknames, a hint string is shown
            // in gray instead of white text.
            val nicknameBuilder = StringBuilder()
            cardInfo.nicknames?.forEach { name ->
                viewModel.nicknames.add(name)
                nicknameBuilder.append(name.nickname).append("/")
            }
            binding?.nicknameView?.text = if (nicknameBuilder.isNotEmpty()) {
                nicknameBuilder.substring(0, nicknameBuilder.length - 1)
            } else {
                "请输入游戏昵称"
            }
            // Gray color for hint text, white for entered text
            binding?.nicknameView?.setTextColor(
                if (nicknameBuilder.isNotEmpty()) Color.parseColor("#ffffff") else Color.parseColor("#9894b0")
            )

            // Image state
            if (cardInfo.imgAuditState != null && cardInfo.imgAuditState!!.toInt() == 1) {
                // While imgAuditState is 1, the container shows a toast instead of deleting a
                // photo, and the audit tip is made visible.
                imageContainer?.setDelToast("审核期间无法修改")
            }
            binding?.auditTip?.visibility = if (cardInfo.imgAuditState == 1) View.VISIBLE else View.GONE
            // Existing photos go in as remote URLs. submitCard recognizes them by the "http"
            // prefix and does not upload them again.
            if (cardInfo.imgUrls?.isNotEmpty() == true) {
                val items = ArrayList<AlbumActivity.ImageItem>()
                cardInfo.imgUrls?.forEach { imgUrl ->
                    items.add(AlbumActivity.ImageItem().apply { path = imgUrl })
                }
                imageContainer?.addImages(items)
            }
            // Run last so the enabled state reflects the server and rank just copied into the view
            // model.
            refreshSubmitButton()
        }
    }

    private fun setupClickListeners() {
        binding?.backView?.setOnClickListener { onBack() }

        binding?.submitButton?.setOnClickListener { submitCard() }

        binding?.areaLayout?.setOnClickListener { showServerDialog() }

        binding?.rankLayout?.setOnClickListener { showRankDialog() }

        binding?.laneLayout?.setOnClickListener { showLaneDialog() }

        // The tag picker opens from the tag label, while the other pickers open from their whole
        // row.
        binding?.tagSelectorText?.setOnClickListener { showTagsDialog() }

        binding?.nicknameView?.setOnClickListener { showNicknameDialog() }
    }

    private fun showServerDialog() {
        // Single-choice server picker. Each chosen server gets state 1 before it replaces the
        // previous list, and the value text is rebuilt with formatNames.
        val dialog = GameEditServerDialog().apply {
            setGameId(viewModel.gameId)
            setMultiChoice(false)
            setServers(viewModel.servers)
            setListener(object : GameEditServerDialog.Listener {
                override fun onServersSelected(servers: List<BlackGameOption>) {
                    viewModel.selectedServers.clear()
                    servers.forEach { server ->
                        server.state = 1
                        viewModel.selectedServers.add(server)
                    }
                    binding?.areaValue?.text = viewModel.formatNames(viewModel.selectedServers)
                    setEditedAndRefreshSubmit()
                }
            })
        }
        dialog.show(supportFragmentManager, GameEditServerDialog::class.java.getSimpleName())
    }

    private fun showRankDialog() {
        val dialog = GameEditRankDialog().apply {
            setGameId(viewModel.gameId)
            setMultiChoice(false)
            setSelectedName(viewModel.selectedRank?.name)
            setListener(object : GameEditRankDialog.Listener {
                override fun onOptionSelected(option: BlackGameOption) {
                    viewModel.setSelectedRank(option)
                    binding?.rankValueText?.text = viewModel.selectedRank?.name ?: ""
                    setEditedAndRefreshSubmit()
                }
            })
        }
        dialog.show(supportFragmentManager, GameEditRankDialog::class.java.getSimpleName())
    }

    private fun showLaneDialog() {
        val dialog = GameEditLaneDialog().apply {
            setGameId(viewModel.gameId)
            setSelectedLanes(viewModel.selectedLanes)
            // A null result keeps the previous lanes. The value text is still refreshed and the
            // form is still marked changed.
            setListener { lanes ->
                if (lanes != null) {
                    viewModel.selectedLanes.clear()
                    lanes.forEach { lane ->
                        lane.state = 1
                        viewModel.selectedLanes.add(lane)
                    }
                }
                binding?.laneValue?.text = viewModel.formatNames(viewModel.selectedLanes)
                hasChanges = true
            }
        }
        dialog.show(supportFragmentManager, GameEditLaneDialog::class.java.getSimpleName())
    }

    private fun showTagsDialog() {
        val dialog = GameEditTagDialog().apply {
            setGameId(viewModel.gameId)
            setSelectedTags(viewModel.selectedTags)
            // The list is cleared before the null check, so a null result leaves no tags selected,
            // and renderSelectedTags then hides the tag area.
            setListener { skills ->
                viewModel.selectedTags.clear()
                skills?.forEach { skill ->
                    skill.state = 1
                    viewModel.selectedTags.add(skill)
                }
                renderSelectedTags(viewModel.selectedTags)
                hasChanges = true
            }
        }
        dialog.show(supportFragmentManager, GameEditTagDialog::class.java.getSimpleName())
    }

    private fun showNicknameDialog() {
        // The nickname choices come from the currently loaded card. If no card has loaded yet,
        // null is passed along with the current nicknames.
        val options = viewModel.cardInfoLive.value?.nicknameSelector?.options
        val dialog = GameEditNicknameDialog(context, options, viewModel.nicknames).apply {
            setGameId(viewModel.gameId)
            setListener { nicknames -> onNicknamesChanged(nicknames) }
        }
        dialog.show()
    }

    /**
     * Uses the same join, placeholder and color rules as the cardInfoLive handler, but also marks
     * the form as changed.
     */
    private fun onNicknamesChanged(nicknames: List<BlackGameNickname>?) {
        viewModel.nicknames.clear()
        val nicknameBuilder = StringBuilder()
        nicknames?.forEach { nickname ->
            viewModel.nicknames.add(nickname)
            nicknameBuilder.append(nickname.nickname).append("/")
        }
        binding?.nicknameView?.text = if (nicknameBuilder.isNotEmpty()) {
            nicknameBuilder.substring(0, nicknameBuilder.length - 1)
        } else {
            "请输入游戏昵称"
        }
        binding?.nicknameView?.setTextColor(
            if (nicknameBuilder.isNotEmpty()) Color.parseColor("#ffffff") else Color.parseColor("#9894b0")
        )
        hasChanges = true
    }

    private fun onAddImageClick(view: View) {
        // While the images are under audit (state 1), adding is blocked with a toast before the
        // photo dialog opens.
        val isAuditing = viewModel.cardInfoLive.value?.imgAuditState?.toInt() == 1
        if (isAuditing) {
            AppCommonUtils.showToast("审核期间无法修改")
            return
        }
        // The camera/album dialog is told to refuse GIFs. openAlbum additionally refuses WebP for
        // the custom album.
        photoDialog?.setDenyImageType(".gif")
        photoDialog?.show()
    }

    /**
     * The loading dialog shown here is hidden only by the resultLive observer or by the upload
     * failure callback.
     */
    private fun submitCard() {
        showLoadingDialog()
        val imgUrls = ArrayList<String>()
        val needUpload = ArrayList<String>()

        if (imageContainer?.images?.isNotEmpty() == true) {
            imageContainer?.images?.indices!!.forEach { i ->
                val path = imageContainer?.images!![i].path
                // Already uploaded images are kept as remote urls, local files still need uploading
                if (path.startsWith("http")) {
                    imgUrls.add(path)
                } else {
                    needUpload.add(path)
                }
            }
        }

        if (needUpload.size > 0) {
            QiNiuUploader.getInstance().uploadImages(
                needUpload.toTypedArray(),
                object : QiNiuUploadCallback {
                    override fun uiThreadSuccess(response: QiNiuResponse) {
                        // Both callbacks return early when httpContextIsFinish() reports true, so
                        // nothing updates the screen or view model after that.
                        if (httpContextIsFinish()) return
                        // Each upload URL from srcUrls is appended after the existing remote URLs
                        // before the whole list is joined and passed to the view model.
                        response.srcUrls?.forEach { url -> imgUrls.add(url) }
                        viewModel.setImageUrls(joinUrls(imgUrls))
                    }

                    override fun uiThreadFailure(code: Int, message: String) {
                        if (httpContextIsFinish()) return
                        hideLoadingDialog()
                        // On upload failure, the dialog is hidden, a toast is shown and the code
                        // and message are logged. No partial URL list reaches the view model.
                        AppCommonUtils.showToastRes(BbsResources.StringRes2.UPLOAD_FAILED)
                        SlsLogger.getInstance().logError("report", "dark game image upload fail:$code:$message")
                    }

                    override fun uiThreadProgress(key: String, percent: Double) {}
                },
                "system.get.qiniu.upload.token",
                null,
                "-bbs"
            )
        } else {
            // No local files means no upload, so the remote URLs are handed over at once. With no
            // photos at all, this is an empty string.
            viewModel.setImageUrls(joinUrls(imgUrls))
        }
    }

    /**
     * An empty or null list hides both the tag flow layout and its hint. Otherwise all existing
     * tag views are removed before they are rebuilt, so repeated calls do not duplicate chips.
     */
    private fun renderSelectedTags(skills: List<BlackGameOption>?) {
        if (skills.isNullOrEmpty()) {
            binding?.waterBottleView?.visibility = View.GONE
            binding?.tagHint?.visibility = View.GONE
        } else {
            binding?.waterBottleView?.visibility = View.VISIBLE
            binding?.tagHint?.visibility = View.VISIBLE
            binding?.waterBottleView?.removeAllViews()
            skills.forEach { skill ->
                binding?.waterBottleView?.addView(createTagView(skill.name))
            }
        }
    }

    private fun createTagView(name: String): View {
        // Each chip wraps its content, with a 4 dp left margin and a 5 dp bottom margin inside the
        // FlowLayout.
        val params = FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            leftMargin = DensityUtil.dpToPx(4f)
            bottomMargin = DensityUtil.dpToPx(5f)
        }

        val textView = TextView(context).apply {
            text = name
            textSize = 10f
            setTextColor(Color.parseColor("#dfdfe1"))
            setBackgroundResource(BbsResources.DrawableRes.ROUND_TAG_BG)
            layoutParams = params
            setPadding(DensityUtil.dpToPx(10f), DensityUtil.dpToPx(5f), DensityUtil.dpToPx(10f), DensityUtil.dpToPx(5f))
        }
        return textView
    }

    private fun initImageContainer() {
        // Four slots share the screen width minus 50 dp. For example, a 1080 px screen at 3x
        // density gives (1080 - 150) / 4, or about 232 px per slot.
        val screenWidth = WeApplicationContext.getInstance().screenWidth
        val maxPadding = DensityUtil.dpToPx(50f)
        val size = (screenWidth - maxPadding) / 4
        imageContainer = AddImageContainer(binding?.imageContainerLayout, size)
        imageContainer!!.setAddImageListener { v -> onAddImageClick(v) }
        imageContainer?.MAX = MAX_PHOTOS
    }

    private fun openAlbum() {
        val intent = Intent(applicationContext, AlbumActivity::class.java)
        val imageCount = imageContainer?.images?.size ?: 0
        // The album limit is the number of free slots. For example, with one photo already added,
        // the limit is 3 - 1 = 2.
        intent.putExtra("limit", MAX_PHOTOS - imageCount)
        val denyTypes = ArrayList<String>()
        denyTypes.add(".gif")
        denyTypes.add(".webp")
        intent.putStringArrayListExtra("denyImgTypes", denyTypes)
        startActivityForResult(intent, 7302)
    }

    /**
     * Joins URLs with commas and no trailing separator. For example, ["a", "b"] becomes "a,b". A
     * null or empty list yields an empty string.
     */
    private fun joinUrls(urlList: List<String>?): String {
        val sb = StringBuilder()
        urlList?.forEachIndexed { idx, url ->
            if (idx > 0) sb.append(",")
            sb.append(url)
        }
        return sb.toString()
    }

    companion object {
        /**
         * Caps both the image container and the album selection limit.
         */
        const val MAX_PHOTOS = 3
    }

    /**
     * Submit is enabled only when at least one server and a rank are chosen. Lanes, tags,
     * nicknames and photos do not affect it.
     */
    private fun refreshSubmitButton() {
        val hasServer = viewModel.selectedServers.isNotEmpty()
        val hasRank = viewModel.selectedRank != null
        binding?.submitButton?.isEnabled = hasServer && hasRank
    }
}
