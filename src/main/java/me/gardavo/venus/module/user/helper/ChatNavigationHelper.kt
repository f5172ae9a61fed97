/*
 * Drives a panel where the user picks game tags and attaches one screenshot per picked tag, then
 * uploads new screenshots and builds the submission request. bind inflates the panel into the
 * container. It fills a tag flow from skillConfig, ending with an add button, and an image flow
 * from certificationInfo, and it seeds selectedTagNames. Tag clicks toggle selection and add or
 * remove empty image slots; a slot click stores that slot's id in selectedTag and opens
 * photoDialog, whose camera or album result must be routed back through onActivityResult. submit
 * checks counts, uploads local paths through QiNiuUploader and reports through resultCallback,
 * after which buildRequestBean reads the shared URL and tag lists.
 */
package me.gardavo.venus.module.user.helper

import me.gardavo.venus.base.http_v2.ApiRequest

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSONObject

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.image.ImageUtils
import me.venus.base.util.ActivityResultStore
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.ChangePhotoDialog
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback
import me.gardavo.venus.lib.qiniu.QiNiuUploader
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.model.StarGodCertificationInfo
import me.gardavo.venus.module.user.model.StarGodRequestBean
import me.gardavo.venus.module.user.model.StarGodSkillConfigInfo
import me.gardavo.venus.module.user.model.StarGodTagInfo

import me.prilatec.lib.analyze.SlsLogger

import one.activity.AlbumActivity
import one.bindphone.HostActivity

import org.apmem.tools.layouts.FlowLayout

import image.filter.UrlAwareImageFilter

class ChatNavigationHelper(
    var activity: HostActivity?,
    var container: ViewGroup
) {
    private var tagLayout: FlowLayout? = null
    private var gameImageLayout: FlowLayout? = null
    /**
     * Names of the selected tags; tags are matched against it by name, and toggleTag refuses to
     * shrink it below MIN_TAG_COUNT or grow it past MAX_TAG_COUNT.
     */
    private val selectedTagNames = ArrayList<String>()
    private var skillConfig: StarGodSkillConfigInfo? = null
    private var certificationInfo: StarGodCertificationInfo? = null
    private var rootView: View? = null
    /**
     * Set whenever an image is put into or cleared from a slot; hasUnsavedChanges ORs it with the
     * tag comparison.
     */
    private var changed = false
    /**
     * Remote image URLs, told apart from local paths by the "http" prefix; filled when slots are
     * built from certificationInfo and from upload responses, and joined into the request.
     */
    private val uploadedImageUrls = ArrayList<String>()
    /**
     * Device paths picked but not yet uploaded; submit uploads them and a successful upload clears
     * the list.
     */
    private val localImagePaths = ArrayList<String>()
    /**
     * Only ever invoked with true, once submit passes validation and any needed upload succeeds.
     */
    var resultCallback: ((Boolean) -> Unit)? = null
    private var photoDialog: ChangePhotoDialog? = null
    /**
     * Id of the image slot waiting for a photo, taken from the slot's Long view tag; 0L after
     * addGameImage has filled it.
     */
    private var selectedTag: Long = 0L

    /**
     * Must run before anything else here, since it creates rootView, both flow layouts and
     * photoDialog; the selection is seeded from cert's tag names.
     */
    fun bind(skill: StarGodSkillConfigInfo?, cert: StarGodCertificationInfo?) {
        skillConfig = skill
        certificationInfo = cert
        selectedTagNames.clear()
        certificationInfo?.tagInfos?.let { tags ->
            selectedTagNames.addAll(tags)
        }
        // Inflated without attaching so that container.addView below is the one place it is added.
        rootView = LayoutInflater.from(context).inflate(tagLayoutRes, container, false)
        tagLayout = rootView?.findViewById(UserRes.ViewIds.flow_game_tags)
        gameImageLayout = rootView?.findViewById(UserRes.ViewIds.flow_game_images)
        container.addView(rootView)
        initPhotoDialog()
        refreshViews()
    }

    private val context: Context
        get() = container.context

    private val tagLayoutRes: Int
        get() = UserRes.LayoutIds.layout_star_god_game_apply

    private fun refreshViews() {
        refreshTagViews()
        refreshGameImages()
    }

    private fun refreshTagViews() {
        tagLayout?.removeAllViews()
        // A missing list is replaced by an empty one, so the loop below and the later add and
        // remove calls all work on one shared list object.
        if (skillConfig?.tagInfos == null) {
            skillConfig?.tagInfos = ArrayList<StarGodTagInfo>()
        }
        for (tag in skillConfig?.tagInfos!!) {
            tagLayout?.addView(createTagView(tag))
        }
        // The add button stays the last child; AddTagCallback inserts new tags just before it, and
        // removeTag relies on the tag children lining up with skillConfig.tagInfos.
        tagLayout?.addView(createAddImageButton())
    }

    private fun createTagView(tag: StarGodTagInfo): View {
        val root = LayoutInflater.from(context).inflate(UserRes.LayoutIds.item_star_god_game_tag, null)
        val tagView = root.findViewById<CheckedTextView>(UserRes.ViewIds.tv_tag_name)
        val errorIcon = root.findViewById<View>(UserRes.ViewIds.iv_tag_checked)
        val deleteIcon = root.findViewById<View>(UserRes.ViewIds.iv_tag_delete)
        root.layoutParams = tagLayoutParams
        // Only custom tags, those with customId above 0, offer deletion.
        deleteIcon?.visibility = if ((tag.customId ?: 0) > 0) View.VISIBLE else View.GONE
        val selectedIndex = indexOfSelectedTag(tag)
        tagView?.isChecked = selectedIndex != -1
        errorIcon?.visibility = if (selectedIndex == -1) View.GONE else View.VISIBLE
        tagView?.text = tag.name
        // Tags are stored on the views so the static click handlers can recover them.
        deleteIcon?.tag = tag
        deleteIcon?.setOnClickListener { view -> onTagDeleteClick(this, view) }
        root.tag = tag
        root.setOnClickListener { view -> onTagItemClick(this, tagView, errorIcon, view) }
        return root
    }

    /**
     * Linear search by name, returning the position in selectedTagNames or -1, including when the
     * list is empty.
     */
    private fun indexOfSelectedTag(tag: StarGodTagInfo): Int {
        if (selectedTagNames.isNotEmpty()) {
            var i = 0
            val size = selectedTagNames.size
            while (i < size) {
                if (selectedTagNames[i]==tag.name) {
                    return i
                }
                i++
            }
        }
        return -1
    }

    /**
     * The width fits four items per row, (screenWidth - 55dp) / 4. For example, 1080px wide at
     * density 3 gives (1080 - 165) / 4 = 228px.
     */
    private val tagLayoutParams: ViewGroup.LayoutParams
        get() {
            val dp = DensityUtil.dp(8.0f)
            val marginLayoutParams =
                FlowLayout.LayoutParams(
                    (DensityUtil.screenWidth() - DensityUtil.dp(55.0f)) / 4,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            marginLayoutParams.leftMargin = dp
            marginLayoutParams.topMargin = DensityUtil.dp(2.0f)
            marginLayoutParams.bottomMargin = DensityUtil.dp(2.0f)
            return marginLayoutParams
        }

    private fun createAddImageButton(): View {
        val frameLayout = FrameLayout(context)
        frameLayout.setBackgroundResource(UserRes.DrawableRes.bg_add_game_tag)
        val imageView = ImageView(context)
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        imageView.layoutParams = layoutParams
        imageView.setImageResource(UserRes.DrawableRes.ic_add_game_tag)
        frameLayout.addView(imageView)
        val dp = DensityUtil.dp(8.0f)
        // Same width as tagLayoutParams, but a fixed 40dp height and a 6dp top margin.
        val marginLayoutParams =
            FlowLayout.LayoutParams(
                (DensityUtil.screenWidth() - DensityUtil.dp(55.0f)) / 4,
                DensityUtil.dp(40.0f)
            )
        marginLayoutParams.leftMargin = dp
        marginLayoutParams.topMargin = DensityUtil.dp(6.0f)
        marginLayoutParams.bottomMargin = DensityUtil.dp(2.0f)
        frameLayout.layoutParams = marginLayoutParams
        frameLayout.setOnClickListener { view -> onAddGameClick(this, view) }
        return frameLayout
    }

    /**
     * Confirm goes to onAddTagConfirm, which rejects a blank name and otherwise calls addTagRemote
     * and closes the dialog.
     */
    private fun showAddGameDialog() {
        val dialog = WeAlertDialog(context, true)
        dialog.setTitle("输入游戏名称")
        val contentView = LayoutInflater.from(context).inflate(UserRes.LayoutIds.dialog_star_god_apply_add_game, null)
        val editText = contentView.findViewById<EditText>(UserRes.ViewIds.et_game_name)
        dialog.setDefineContentView(contentView)
        dialog.setBgResId(UserRes.DrawableRes.bg_add_game_dialog)
        dialog.setLeftBgResId(UserRes.DrawableRes.bg_dialog_cancel)
        dialog.setLeftBtnTextColor(ContextCompat.getColor(context, UserRes.ColorRes.dialog_cancel_text))
        dialog.setLeftButton("取消") { view -> dismissDialog(dialog, view) }
        dialog.setRightBgResId(UserRes.DrawableRes.bg_dialog_confirm)
        dialog.setRightBtnTextColor(ContextCompat.getColor(context, UserRes.ColorRes.dialog_confirm_text))
        dialog.setRightButton("确认") { view -> onAddTagConfirm(editText, this, dialog, view) }
        dialog.show()
    }

    /**
     * Each stored URL becomes a filled slot and, through createGameImageItem, is also appended to
     * uploadedImageUrls.
     */
    private fun refreshGameImages() {
        gameImageLayout?.removeAllViews()
        certificationInfo?.gameImgUrls?.let { urls ->
            var i = 0
            val size = urls.size
            while (i < size) {
                gameImageLayout?.addView(createGameImageItem(urls[i], i))
                i++
            }
        }
    }

    /**
     * Deselecting is refused when exactly one tag is selected, and selecting is refused at 20. For
     * example, with ["A"] selected, tapping A only shows a toast. addImagePlaceholder runs after
     * any tap on an unselected tag, but it adds a slot only when slots are fewer than selected
     * tags.
     */
    private fun toggleTag(tag: StarGodTagInfo, tagView: CheckedTextView?, iv_check: View?) {
        val selectedCount = selectedTagNames.size
        val selectedIndex = indexOfSelectedTag(tag)
        if (selectedIndex != -1) {
            if (selectedCount != MIN_TAG_COUNT) {
                // Deselecting also drops one empty slot through removeInvisibleImageSlot; filled
                // slots are kept.
                if (selectedIndex in selectedTagNames.indices) {
                    selectedTagNames.removeAt(selectedIndex)
                }
                tagView?.isChecked = false
                iv_check?.visibility = View.GONE
                removeInvisibleImageSlot()
            } else {
                AppCommonUtils.showToast("最低选择1个哦~")
            }
        } else {
            if (selectedCount < MAX_TAG_COUNT) {
                selectedTagNames.add(tag.name ?: "")
                tagView?.isChecked = true
                iv_check?.visibility = View.VISIBLE
            } else {
                AppCommonUtils.showToast("类型最多可选择20个~")
            }
            addImagePlaceholder()
        }
    }

    /**
     * Keeps the slot count from passing the selected tag count, adding at most one empty slot per
     * call.
     */
    private fun addImagePlaceholder() {
        if ((gameImageLayout?.childCount ?: 0) < selectedTagNames.size) {
            gameImageLayout?.addView(createGameImageItem(null, 0))
        }
    }

    /**
     * Width fits three slots per row: at 1080px and density 3, (1080 - 150) / 3 = 310px. A
     * non-empty url gives a filled slot and is recorded in uploadedImageUrls; otherwise the slot
     * is empty with its delete icon hidden, which is how removeInvisibleImageSlot finds it.
     */
    private fun createGameImageItem(url: String?, index: Int): View {
        val view = LayoutInflater.from(context).inflate(UserRes.LayoutIds.item_star_god_game_image, null)
        val imageView = view.findViewById<ImageView>(UserRes.ViewIds.iv_game_image)
        val removeIcon = view.findViewById<ImageView>(UserRes.ViewIds.iv_game_image_delete)
        val params =
            FlowLayout.LayoutParams(
                (DensityUtil.screenWidth() - DensityUtil.dp(50.0f)) / 3,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        params.leftMargin = DensityUtil.dp(10.0f)
        view.layoutParams = params
        if (!url.isNullOrEmpty()) {
            uploadedImageUrls.add(url)
            ImageLoader.loadImage(imageView, url, UserRes.DrawableRes.img_game_image_placeholder, DensityUtil.dp(12.0f))
            removeIcon?.visibility = View.VISIBLE
            removeIcon?.tag = url
        } else {
            ImageLoader.loadRoundedImage(
                imageView,
                UserRes.DrawableRes.img_game_image_empty,
                0,
                DensityUtil.dp(12.0f),
                RoundedCornersTransformation.CornerType.ALL
            )
            removeIcon?.tag = null
            removeIcon?.visibility = View.GONE
        }
        removeIcon?.setOnClickListener { view2 -> onRemoveImageClick(this, view, view2) }
        // The slot id is the current time in millis plus index; indexOfTagView looks slots up by
        // it because positions shift when other slots are removed.
        view.tag = (System.currentTimeMillis() + index)
        view.setOnClickListener { view2 -> onImageSlotClick(this, view, view2) }
        return view
    }

    /**
     * Returns the position of the image slot whose Long tag equals tagId, or -1 when none matches
     * or the flow is empty.
     */
    private fun indexOfTagView(tagId: Long): Int {
        if ((gameImageLayout?.childCount ?: 0) == 0) {
            return -1
        }
        var i = 0
        val childCount = gameImageLayout?.childCount ?: 0
        while (i < childCount) {
            if ((gameImageLayout?.getChildAt(i)?.tag as? Long) == tagId) {
                return i
            }
            i++
        }
        return -1
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled picks are ignored.
        if (Activity.RESULT_OK != resultCode) return
        // 7301: photo taken through photoDialog, 7302: images picked in the album
        if (requestCode == 7301) {
            // The camera writes to photoDialog's photoFile; a missing file shows a toast and
            // leaves the slot unchanged.
            val photoFile = photoDialog?.photoFile
            if (photoFile == null || !photoFile.exists()) {
                AppCommonUtils.showToast("未读取到图片！")
                return
            }
            val path = photoFile.absolutePath
            photoDialog?.dismiss()
            addGameImage(path)
            return
        }
        if (requestCode == 7302) {
            // Album picks come back through ActivityResultStore under "photos_return" rather than
            // through the Intent.
            val list = ActivityResultStore.get("photos_return") as List<AlbumActivity.ImageItem>?
            if (list != null && list.isNotEmpty()) {
                for (imageItem in list) {
                    val path = imageItem.path
                    addGameImage(path)
                }
                photoDialog?.dismiss()
                return
            }
            AppCommonUtils.showToast("未读取到图片！")
        }
    }

    /**
     * Does nothing unless some slot carries the id in selectedTag. The slot's previous path, kept
     * on its delete icon, leaves uploadedImageUrls if it starts with "http" and localImagePaths
     * otherwise, so a replaced image is neither uploaded nor submitted.
     */
    private fun addGameImage(path: String) {
        val index = indexOfTagView(selectedTag)
        if (index >= 0 && index < (gameImageLayout?.childCount ?: 0)) {
            val slotView = gameImageLayout?.getChildAt(index) ?: return
            val imageView = slotView.findViewById<ImageView>(UserRes.ViewIds.iv_game_image)
            val deleteView = slotView.findViewById<ImageView>(UserRes.ViewIds.iv_game_image_delete)
            ImageLoader.loadImage(imageView, path, UserRes.DrawableRes.img_game_image_placeholder, DensityUtil.dp(12.0f))
            deleteView?.visibility = View.VISIBLE
            val oldPath = deleteView?.tag as String?
            if (!oldPath.isNullOrEmpty()) {
                if (oldPath.startsWith("http")) {
                    uploadedImageUrls.remove(oldPath)
                } else {
                    localImagePaths.remove(oldPath)
                }
            }
            deleteView?.tag = path
            // After the reset no slot matches, so any further path in the same album batch finds
            // no slot and is dropped.
            selectedTag = 0L
            localImagePaths.add(path)
            changed = true
        }
    }

    /**
     * True when the counts differ or any selected name is missing from tags. For example, tags
     * ["a", "b"] against selection ["a", "c"] gives true; null tags with an empty selection gives
     * false.
     */
    fun isTagListChanged(tags: List<String>?): Boolean {
        if ((tags?.size ?: 0) != selectedTagNames.size) return true
        if (selectedTagNames.isNotEmpty()) {
            for (name in selectedTagNames) {
                if (tags != null) {
                    if (name !in tags) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun hasUnsavedChanges(): Boolean {
        return isTagListChanged(certificationInfo?.tagInfos) || changed
    }

    /**
     * Call after resultCallback fires so the uploaded URLs are included; edit is true when
     * certificationInfo has a skillId above 0.
     */
    fun buildRequestBean(): StarGodRequestBean {
        val requestBean = StarGodRequestBean()
        requestBean.skillId = 2
        requestBean.tagInfos = selectedTagNames
        requestBean.gameImgUrls = buildGameImageUrls()
        requestBean.edit = hasValidSkill()
        return requestBean
    }

    /**
     * Joins with commas and then cuts the trailing one, so ["u1", "u2"] becomes "u1,u2,", then
     * "u1,u2"; an empty list gives "".
     */
    private fun buildGameImageUrls(): String {
        if (uploadedImageUrls.isNotEmpty()) {
            val sb = StringBuilder()
            for (url in uploadedImageUrls) {
                sb.append(url)
                sb.append(",")
            }
            return sb.substring(0, sb.length - 1)
        }
        return ""
    }

    /**
     * Swaps each slot's local path for the uploaded URL at the same position: the path at index i
     * in localImagePaths gets urls[i]. Slots whose delete icon holds no String are skipped.
     */
    private fun retagUploadedSlots(urls: List<String>) {
        val count = gameImageLayout?.childCount ?: 0
        for (i in 0 until count) {
            val deleteView = gameImageLayout?.getChildAt(i)?.findViewById<ImageView>(UserRes.ViewIds.iv_game_image_delete)
            val index = localImagePaths.indexOf(deleteView?.tag as? String ?: continue)
            if (index in urls.indices) deleteView?.tag = urls[index]
        }
    }

    private fun hasValidSkill(): Boolean {
        return (certificationInfo?.skillId ?: 0) > 0
    }

    fun dismissPhotoDialog() {
        photoDialog?.dismiss()
        photoDialog = null
    }

    /**
     * Needs at least one tag and one image, and the slot count, empty slots included, must equal
     * the tag count. Example: 2 tags with 2 slots and one new local photo leads to an upload. With
     * only remote URLs the callback fires at once.
     */
    fun submit() {
        if (selectedTagNames.isNotEmpty() && (uploadedImageUrls.isNotEmpty() || localImagePaths.isNotEmpty())) {
            if (selectedTagNames.size != (gameImageLayout?.childCount ?: 0)) {
                AppCommonUtils.showToast("游戏截图与游戏款数不符~")
                return
            } else if (localImagePaths.isNotEmpty()) {
                // Local paths are processed by ImageUtils first, and the paths it returns are what
                // gets uploaded.
                val processedPaths =
                    ImageUtils.processImages(
                        localImagePaths.toTypedArray(),
                        "default",
                        null
                    )
                uploadImages(processedPaths)
            } else {
                resultCallback?.invoke(true)
            }
        } else {
            AppCommonUtils.showToast("请完成所有内容~")
        }
    }

    /**
     * Shows the host's loading dialog for the upload; the callbacks run on the UI thread.
     */
    private fun uploadImages(paths: Array<String>) {
        activity?.showLoadingDialog()
        QiNiuUploader.getInstance().upload(
            paths,
            object : QiNiuUploadCallback {
                override fun uiThreadProgress(key: String, percent: Double) {
                }

                override fun uiThreadSuccess(response: QiNiuResponse) {
                    // If the host is finishing, all UI and state work is skipped.
                    if (activity?.httpContextIsFinish() == true) {
                        return
                    }
                    activity?.hideLoadingDialog()
                    val urls = response.srcUrls
                    // URLs are added before the callback so buildRequestBean sees them, and
                    // retagging runs before localImagePaths is cleared because it looks paths up
                    // there. An empty result only hides the dialog, and the callback is not
                    // called.
                    if (urls.isNotEmpty()) {
                        uploadedImageUrls.addAll(urls)
                        retagUploadedSlots(urls.toList())
                        resultCallback?.invoke(true)
                        localImagePaths.clear()
                    }
                }

                // A failure is only logged: resultCallback is not called and localImagePaths is
                // kept, so submit can run again.
                override fun uiThreadFailure(responseCode: Int, error: String) {
                    if (activity?.httpContextIsFinish() == true) {
                        return
                    }
                    activity?.hideLoadingDialog()
                    SlsLogger.getInstance().logError(
                        "room",
                        "star god mould image upload fail:$responseCode:$error"
                    )
                }
            },
            "system.get.qiniu.upload.token",
            null,
            "-starGodMould"
        )
    }

    /**
     * Finds the tag view by customId; the add button has no StarGodTagInfo tag and so compares as
     * 0.
     */
    private fun removeTag(tag: StarGodTagInfo) {
        var targetIndex = -1
        if ((tagLayout?.childCount ?: 0) > 0) {
            var i = 0
            val childCount = tagLayout?.childCount ?: 0
            while (i < childCount) {
                val customId = (tagLayout?.getChildAt(i)?.tag as? StarGodTagInfo)?.customId ?: 0
                val customIdToDelete = tag.customId ?: 0
                if (customId == customIdToDelete) {
                    targetIndex = i
                    break
                }
                i++
            }
        }
        if (targetIndex in 0..<(tagLayout?.childCount ?: 0)) {
            tagLayout?.removeViewAt(targetIndex)
        }
        // The same index is used in skillConfig.tagInfos, which only holds while the views mirror
        // that list's order.
        if (targetIndex >= 0 && targetIndex < (skillConfig?.tagInfos?.size ?: 0)) {
            skillConfig?.tagInfos?.removeAt(targetIndex)
        }
        // If the removed tag was selected, one empty image slot goes with it.
        if (tag.name?.let { selectedTagNames.remove(it) } == true) {
            removeInvisibleImageSlot()
        }
    }

    /**
     * Removes the first slot whose delete icon is not shown, meaning an empty slot; when every
     * slot is filled, nothing is removed.
     */
    private fun removeInvisibleImageSlot() {
        if ((gameImageLayout?.childCount ?: 0) == 0) {
            return
        }
        var i = 0
        var targetIndex = -1
        val childCount = gameImageLayout?.childCount ?: 0
        while (i < childCount) {
            val childImageView = gameImageLayout?.getChildAt(i)?.findViewById<ImageView>(
                UserRes.ViewIds.iv_game_image_delete
            )
            if (childImageView != null && !childImageView.isShown) {
                targetIndex = i
                break
            } else {
                i++
            }
        }
        if (targetIndex in 0..<(gameImageLayout?.childCount ?: 0)) {
            gameImageLayout?.removeViewAt(targetIndex)
        }
    }

    /**
     * Empties the slot but keeps it in place, so the slot count still matches the tag count.
     */
    private fun removeImageAt(viewId: Long, path: String) {
        val childViewIndex = indexOfTagView(viewId)
        if (childViewIndex < 0 || childViewIndex >= (gameImageLayout?.childCount ?: 0)) {
            return
        }
        val childView = gameImageLayout?.getChildAt(childViewIndex) ?: return
        val imageView = childView.findViewById<ImageView>(UserRes.ViewIds.iv_game_image)
        val deleteIcon = childView.findViewById<ImageView>(UserRes.ViewIds.iv_game_image_delete)
        ImageLoader.loadRoundedImage(
            imageView,
            UserRes.DrawableRes.img_game_image_empty,
            0,
            DensityUtil.dp(12.0f),
            RoundedCornersTransformation.CornerType.ALL
        )
        deleteIcon?.visibility = View.GONE
        deleteIcon?.tag = null
        if (path.startsWith("http")) {
            uploadedImageUrls.remove(path)
        } else {
            localImagePaths.remove(path)
        }
        changed = true
    }

    /**
     * The tag is removed locally only after the server succeeds; a failure shows the server's
     * message.
     */
    private fun deleteTagRemote(tag: StarGodTagInfo) {
        val params = ApiRequest.RequestBuilder()
        params.setAction("great.star.skill.tag.del")
            .setEndpoint(AppConfig.ApiEndpoints.DEFAULT)
        // A missing customId is sent as "0".
        params.addParam("id", (tag.customId ?: 0).toString())
        params.addParam("v", "4.25")
        HttpClient.getInstance().send(params, object :
            ResponseCallback<Any?>() {
            override fun onFail(sourceJson: JSONObject?, requestId: Int, message: String?) {
                AppCommonUtils.showToast(message)
            }

            override fun onSuccess(sourceJson: JSONObject?, data: Any?) {
                removeTag(tag)
            }
        }.useDependLifecycleOwner(false, null))
    }

    /**
     * The response is handled by AddTagCallback, which adds the tag view on success.
     */
    private fun addTagRemote(tagName: String) {
        val params = ApiRequest.RequestBuilder()
        params.setAction("great.star.skill.tag.add")
            .setEndpoint(AppConfig.ApiEndpoints.DEFAULT)
        params.addParam("tag", tagName)
        params.addParam("skillId", (skillConfig?.skillId ?: 0).toString())
        params.addParam("v", "4.25")
        HttpClient.getInstance().send(params, AddTagCallback(tagName, this).useDependLifecycleOwner(false, null))
    }

    /**
     * Needs activity; the camera result returns as request 7301, and the custom album is opened
     * through openCustomAlbum.
     */
    private fun initPhotoDialog() {
        photoDialog = ChangePhotoDialog(activity, null)
        photoDialog?.setRuleFilter(UrlAwareImageFilter())
        photoDialog?.setOnOpenCustomAlbumListener { openCustomAlbum() }
    }

    private fun openCustomAlbum() {
        val intent = Intent(activity, AlbumActivity::class.java)
        // Intent.putExtra with the same key replaces the value, so the album receives the later
        // limit of 1; .gif and .webp files are excluded.
        intent.putExtra("limit", 20 - (gameImageLayout?.childCount ?: 0))
        val deniedFormats = ArrayList<String>()
        deniedFormats.add(".gif")
        deniedFormats.add(".webp")
        intent.putExtra("limit", 1)
        intent.putStringArrayListExtra("denyImgTypes", deniedFormats)
        activity?.startActivityForResult(intent, 7302)
    }

    /**
     * Click handlers live here and take the helper explicitly; each first returns early when
     * DensityUtil.isClickAllowed rejects the view.
     */
    companion object {
        const val MIN_TAG_COUNT = 1
        const val MAX_TAG_COUNT = 20
        const val MAX_IMAGE_COUNT = 20

        private fun dismissDialog(dialog: WeAlertDialog, view: View) {
            dialog.dismiss()
        }

        private fun onAddTagConfirm(editText: EditText?, tagLayoutHelper: ChatNavigationHelper, dialog: WeAlertDialog, view: View) {
            val name = editText?.text?.toString()?.trim()
            if (name.isNullOrEmpty()) {
                AppCommonUtils.showToast("请输入游戏名")
                return
            }
            tagLayoutHelper.addTagRemote(name)
            dialog.dismiss()
        }

        private fun onTagItemClick(tagLayoutHelper: ChatNavigationHelper, tagView: CheckedTextView?, ivCheckd: View?, view: View?) {
            if (!DensityUtil.isClickAllowed(view)) return
            val tag = view?.tag as? StarGodTagInfo ?: return
            tagLayoutHelper.toggleTag(tag, tagView, ivCheckd)
        }

        private fun onTagDeleteClick(tagLayoutHelper: ChatNavigationHelper, view: View?) {
            if (!DensityUtil.isClickAllowed(view)) return
            val tag = view?.tag as? StarGodTagInfo ?: return
            tagLayoutHelper.deleteTagRemote(tag)
        }

        private fun onImageSlotClick(tagLayoutHelper: ChatNavigationHelper, itemView: View?, view: View) {
            if (!DensityUtil.isClickAllowed(view)) return
            // Remembers which slot to fill before opening the photo picker; the result arrives in
            // onActivityResult.
            tagLayoutHelper.selectedTag = itemView?.tag as Long
            tagLayoutHelper.photoDialog?.show()
        }

        private fun onRemoveImageClick(tagLayoutHelper: ChatNavigationHelper, itemView: View?, view: View?) {
            if (!DensityUtil.isClickAllowed(view)) return
            // In edit mode, with only one tag selected, an image cannot be cleared.
            if (tagLayoutHelper.hasValidSkill() && tagLayoutHelper.selectedTagNames.size == MIN_TAG_COUNT) {
                AppCommonUtils.showToast("最低选择1个哦~")
            } else {
                // The slot id comes from the item view, and the image path from the delete icon's
                // tag.
                val viewId = itemView?.tag as? Long ?: return
                val path = view?.tag as? String ?: return
                tagLayoutHelper.removeImageAt(viewId, path)
            }
        }

        private fun onAddGameClick(tagLayoutHelper: ChatNavigationHelper, view: View?) {
            if (!DensityUtil.isClickAllowed(view)) return
            tagLayoutHelper.showAddGameDialog()
        }
    }

    /**
     * Handles the add-tag response by adding the new tag to skillConfig and the tag flow.
     */
    class AddTagCallback(
        private val tagName: String,
        private val tagLayoutHelper: ChatNavigationHelper
    ) : ResponseCallback<Any?>() {
        override fun onFail(sourceJson: JSONObject?, requestId: Int, message: String?) {
            AppCommonUtils.showToast(message)
        }

        override fun onSuccess(sourceJson: JSONObject?, data: Any?) {
            // The new id is read from "data" in the response JSON; a missing value gives 0, and
            // such a tag shows no delete icon.
            val tagId = (sourceJson?.get("data") as Int?) ?: 0
            val tag = StarGodTagInfo().apply {
                name = tagName
                customId = tagId
            }
            val skillConfig = tagLayoutHelper.skillConfig
            // The new tag is not added to selectedTagNames, so it starts unselected.
            skillConfig?.tagInfos?.add(tag)
            val tagLayout = tagLayoutHelper.tagLayout
            // With 3 tags plus the add button there are 4 children, so the new tag goes in at
            // index 3.
            if (tagLayout != null) {
                // Insert before the trailing "add" button
                tagLayout.addView(
                    tagLayoutHelper.createTagView(tag),
                    ((tagLayout.childCount - 1).coerceAtLeast(0))
                )
            }
        }
    }
}
