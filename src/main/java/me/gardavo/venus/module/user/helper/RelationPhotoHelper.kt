/*
 * Shows a relation's photos in seven fixed slots under a root view, and lets an editable owner
 * view, delete and add photos. bind must run first: it stores the relation id, the photo list and
 * the edit flag, looks up every slot, caption and container view, and calls refreshVisibility,
 * which sizes and fills the slots. Tapping a slot opens either the image viewer or the
 * photo-picking dialog, and the host activity must pass its results to handleActivityResult. That
 * method removes deleted photos, sends a picked file to the cropper, or compresses and uploads the
 * chosen images. The uploaded URLs are then posted to the server, and the photos it returns are
 * put at the front of the shared list before the view is redrawn.
 */
package me.gardavo.venus.module.user.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import ActivityManager2.ActivityStack

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject

import image.filter.UrlAwareImageFilter

import java.util.ArrayList
import java.util.LinkedList

import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.image.ImageUtils
import me.gardavo.venus.base.model.user.RelationPhotoInfo
import me.venus.base.util.ActivityResultStore
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.DensityUtil
import me.venus.base.util.LogUtil
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback
import me.gardavo.venus.lib.qiniu.QiNiuUploader
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.common.ui.Cropper
import me.gardavo.venus.module.common.ui.ImageViewer
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.base.view.ChangePhotoDialog
import me.prilatec.lib.analyze.SlsLogger
import me.prilatec.we.jni.JpegCompressJni

import one.activity.AlbumDb.ImageItem

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder

/**
 * rootView is the parent searched by every findViewById in bind, and it supplies the Context for
 * intents, strings and the checks in the upload callbacks.
 */
class RelationPhotoHelper(var rootView: View) {

    /**
     * Chooses the placeholder images and whether the add button shows. It also decides whether
     * tapping an empty slot opens the picker dialog, and whether the viewer is started for a
     * result with the photo ids.
     */
    var isEditable: Boolean = false
    /**
     * Sent to the viewer as an extra and to the server as the relationId parameter of the upload
     * request.
     */
    var relationId: Int = 0
    /**
     * The list passed to bind is kept by reference, so deletions in handleActivityResult and
     * insertions after an upload also change the caller's list. refreshVisibility treats null the
     * same as an empty list.
     */
    var photos: MutableList<RelationPhotoInfo>? = null
    /**
     * Created on the first tap of an empty slot and reused after that. The 17301 result branch
     * reads the chosen file from it; if no dialog was ever shown, the file is null and a toast is
     * shown instead.
     */
    var photoDialog: ChangePhotoDialog? = null

    // 头部视图
    var emptyView: View? = null        // 空状态视图
    /**
     * Shows "婚礼时刻(n/50)", where n is the size of the whole list, not the number of slots filled.
     */
    var countText: TextView? = null     // 照片数量显示
    /**
     * Tagged with photo index 0 but no photo info, so the shared click listener treats a tap on it
     * like a tap on an empty slot.
     */
    var addButton: View? = null         // 添加按钮
    var hintView: View? = null          // 提示文字
    /**
     * First slot. layoutPhotoSlots sizes it larger than the rest, and it is hidden when the list
     * is empty and the helper is read-only.
     */
    var photoSlot1: ImageView? = null   // 大照片格子

    // 照片格子列表
    var photoSlots: MutableList<ImageView?> = mutableListOf()
    // 说明文字列表
    var captionTexts: MutableList<TextView?> = mutableListOf()
    // 照片容器列表
    var photoContainers: MutableList<View?> = mutableListOf()

    // 单个照片格子视图
    var photoSlot2: ImageView? = null
    var photoSlot3: ImageView? = null
    var photoSlot4: ImageView? = null
    var photoSlot5: ImageView? = null
    var photoSlot6: ImageView? = null
    var photoSlot7: ImageView? = null

    // 单个说明文字视图
    var captionText1: TextView? = null
    var captionText2: TextView? = null
    var captionText3: TextView? = null
    var captionText4: TextView? = null
    var captionText5: TextView? = null
    var captionText6: TextView? = null
    var captionText7: TextView? = null

    // 单个照片容器视图
    var photoContainer1: View? = null
    var photoContainer2: View? = null
    var photoContainer3: View? = null
    var photoContainer4: View? = null
    var photoContainer5: View? = null
    var photoContainer6: View? = null
    var photoContainer7: View? = null

    /**
     * 绑定数据到所有视图
     * @param relationId 关系 ID
     * @param photoList 照片列表
     * @param editable 是否可编辑
     */
    fun bind(relationId: Int, photoList: MutableList<RelationPhotoInfo>?, editable: Boolean) {
        // These fields are stored before the lookups; the click listener and layoutPhotoSlots read
        // them later.
        this.relationId = relationId
        this.photos = photoList
        this.isEditable = editable

        emptyView = rootView.findViewById(UserRes.ViewIds.EMPTY_VIEW)
        countText = rootView.findViewById(UserRes.ViewIds.COUNT_TEXT)
        addButton = rootView.findViewById(UserRes.ViewIds.ADD_BUTTON)
        photoSlot1 = rootView.findViewById(UserRes.ViewIds.PHOTO_SLOT_1)
        hintView = rootView.findViewById(UserRes.ViewIds.HINT_VIEW)
        photoSlot2 = rootView.findViewById(UserRes.ViewIds.PHOTO_SLOT_2)
        photoSlot3 = rootView.findViewById(UserRes.ViewIds.PHOTO_SLOT_3)
        photoSlot4 = rootView.findViewById(UserRes.ViewIds.PHOTO_SLOT_4)
        photoSlot5 = rootView.findViewById(UserRes.ViewIds.PHOTO_SLOT_5)
        photoSlot6 = rootView.findViewById(UserRes.ViewIds.PHOTO_SLOT_6)
        photoSlot7 = rootView.findViewById(UserRes.ViewIds.PHOTO_SLOT_7)
        // The three lists are rebuilt in slot order 1 to 7 on every bind, so index i names the
        // same slot, caption and container in each. layoutPhotoSlots indexes captions and
        // containers by slot index and relies on this. Clearing first keeps a repeated bind from
        // growing the lists past seven entries.
        photoSlots.apply {
            clear()
            add(photoSlot1); add(photoSlot2); add(photoSlot3)
            add(photoSlot4); add(photoSlot5); add(photoSlot6)
            add(photoSlot7)
        }
        captionText1 = rootView.findViewById(UserRes.ViewIds.CAPTION_TEXT_1)
        captionText2 = rootView.findViewById(UserRes.ViewIds.CAPTION_TEXT_2)
        captionText3 = rootView.findViewById(UserRes.ViewIds.CAPTION_TEXT_3)
        captionText4 = rootView.findViewById(UserRes.ViewIds.CAPTION_TEXT_4)
        captionText5 = rootView.findViewById(UserRes.ViewIds.CAPTION_TEXT_5)
        captionText6 = rootView.findViewById(UserRes.ViewIds.CAPTION_TEXT_6)
        captionText7 = rootView.findViewById(UserRes.ViewIds.CAPTION_TEXT_7)
        captionTexts.apply {
            clear()
            add(captionText1); add(captionText2); add(captionText3)
            add(captionText4); add(captionText5); add(captionText6)
            add(captionText7)
        }
        photoContainer1 = rootView.findViewById(UserRes.ViewIds.PHOTO_CONTAINER_1)
        photoContainer2 = rootView.findViewById(UserRes.ViewIds.PHOTO_CONTAINER_2)
        photoContainer3 = rootView.findViewById(UserRes.ViewIds.PHOTO_CONTAINER_3)
        photoContainer4 = rootView.findViewById(UserRes.ViewIds.PHOTO_CONTAINER_4)
        photoContainer5 = rootView.findViewById(UserRes.ViewIds.PHOTO_CONTAINER_5)
        photoContainer6 = rootView.findViewById(UserRes.ViewIds.PHOTO_CONTAINER_6)
        photoContainer7 = rootView.findViewById(UserRes.ViewIds.PHOTO_CONTAINER_7)
        photoContainers.apply {
            clear()
            add(photoContainer1); add(photoContainer2); add(photoContainer3)
            add(photoContainer4); add(photoContainer5); add(photoContainer6)
            add(photoContainer7)
        }

        // The root is made visible on every bind, whatever the list holds.
        this.rootView.visibility = View.VISIBLE
        // Only an editable helper shows the add button, and it shares slotClickListener with the
        // slots.
        if (editable) {
            addButton?.apply {
                visibility = View.VISIBLE
                setTag(UserRes.ViewIds.TAG_PHOTO_INDEX, 0)
                setOnClickListener(slotClickListener)
            }
        } else {
            addButton?.visibility = View.GONE
        }
        refreshVisibility()
    }

    fun reset() {

    }

    /**
     * 根据照片列表刷新视图可见性
     * 处理空状态、照片数量文字、照片格子的显示逻辑
     */
    fun refreshVisibility() {
        // With no photos, the first slot, the hint and the empty view are toggled, and the count
        // text and slots are cleared, so photos deleted in the viewer no longer show.
        if (photos.isNullOrEmpty()) {
            // 无照片状态
            if (isEditable) {
                // With an empty list in edit mode, the first slot and hint stay visible so the add
                // placeholder can be tapped; in read-only mode the empty view replaces them.
                photoSlot1?.visibility = View.VISIBLE
                hintView?.visibility = View.VISIBLE
                emptyView?.visibility = View.GONE
            } else {
                photoSlot1?.visibility = View.GONE
                hintView?.visibility = View.GONE
                emptyView?.visibility = View.VISIBLE
            }
            countText?.text = "婚礼时刻(0/$MAX_PHOTO_COUNT)"
            layoutPhotoSlots()
            return
        }

        // 有照片状态
        photoSlot1?.visibility = View.VISIBLE
        hintView?.visibility = View.VISIBLE
        emptyView?.visibility = View.GONE
        // For example, three photos give "婚礼时刻(3/50)".
        countText?.text = "婚礼时刻(${photos?.size ?: 0}/$MAX_PHOTO_COUNT)"
        layoutPhotoSlots()
    }

    /**
     * 动态布局照片格子
     * 第一张为大图，其余为小图，宽高相等
     */
    private fun layoutPhotoSlots() {
        // Sizes come from the screen width minus two 30dp margins and three 6dp gaps. If the
        // screen is 1080 wide and dp(30f) and dp(6f) yield 90 and 18, availableWidth is 1080 − 180
        // − 54 = 846. The first container is then 0.4139·846 ≈ 350 square and each other one
        // 0.1953·846 ≈ 165 square, since toInt truncates.
        val screenWidth = DensityUtil.getScreenWidth()
        val marginHorizontal = DensityUtil.dp(30f) * 2
        val gap = DensityUtil.dp(6f) * 3
        val availableWidth = (screenWidth - marginHorizontal - gap).toDouble()
        val largeSize = 0.4139 * availableWidth
        val smallSize = availableWidth * 0.1953

        // The loop covers the seven slots only, so photos past the seventh are counted in the text
        // but never drawn. Before bind the lists are empty, so nothing happens.
        for (i in photoSlots.indices) {
            val container = photoContainers[i]
            val slot = photoSlots[i]
            val caption = captionTexts[i]

            // 设置容器尺寸
            if (i == 0) {
                container?.layoutParams?.width = largeSize.toInt()
                container?.layoutParams?.height = largeSize.toInt()
            } else {
                container?.layoutParams?.width = smallSize.toInt()
                container?.layoutParams?.height = smallSize.toInt()
            }

            // getOrNull returns null past the end of the list, so missing positions get
            // placeholders. A photo with an empty URL gets a placeholder too.
            val photoItem = photos?.getOrNull(i)
            // The index tag is set on every slot, filled or not, because the click listener parses
            // it on every tap.
            slot?.setTag(UserRes.ViewIds.TAG_PHOTO_INDEX, i)

            if (photoItem != null && !TextUtils.isEmpty(photoItem.photoUrl)) {
                // 有照片数据
                slot?.setTag(UserRes.ViewIds.TAG_PHOTO_INFO, photoItem)
                ImageLoader.loadRoundedImage(
                    slot, photoItem.photoUrl,
                    UserRes.DrawableRes.PLACEHOLDER, DensityUtil.dp(9f)
                )
                // state 为 1 时显示说明文字
                caption?.visibility = if (photoItem.state == 1) View.VISIBLE else View.GONE
            } else {
                // 空占位
                slot?.setTag(UserRes.ViewIds.TAG_PHOTO_INFO, null)
                if (i == 0) {
                    slot?.setImageResource(
                        if (isEditable) UserRes.DrawableRes.ADD_FIRST_PHOTO
                        else UserRes.DrawableRes.EMPTY_PHOTO
                    )
                } else {
                    slot?.setImageResource(
                        if (isEditable) UserRes.DrawableRes.ADD_PHOTO
                        else UserRes.DrawableRes.EMPTY_PHOTO
                    )
                }
                caption?.visibility = View.GONE
            }
            // Each slot gets the same listener, which reads the slot's tags to tell the cases
            // apart.
            slot?.setOnClickListener(slotClickListener)
        }
    }

    /**
     * 照片格子点击事件处理
     * 有照片时打开图片查看器，空占位且可编辑时打开上传对话框
     */
    private val slotClickListener = View.OnClickListener { v ->
        val photoInfo = v.getTag(UserRes.ViewIds.TAG_PHOTO_INFO)
        // Every view using this listener must carry TAG_PHOTO_INDEX, as bind and layoutPhotoSlots
        // set it. A missing tag would become the text "null", which parseInt rejects.
        val index = Integer.parseInt(v.getTag(UserRes.ViewIds.TAG_PHOTO_INDEX).toString())

        // The add button and empty slots have no info tag, so in read-only mode tapping them does
        // nothing.
        if (photoInfo == null) {
            // 空占位点击
            if (isEditable) {
                showChangePhotoDialog()
            }
        } else {
            // 有照片，打开查看器
            val intent = Intent(getViewContext(), ImageViewer::class.java).apply {
                putExtra("array", getPhotoUrls())
                putExtra("index", index)
                putExtra("hideSave", !isEditable)
                putExtra("hideIndicator", true)
            }
            // The top activity must be a BaseActivity or the cast throws. showChangePhotoDialog,
            // handleActivityResult and uploadRelationPhotos make the same cast.
            val topActivity = ActivityStack.getTopActivity() as BaseActivity
            // In edit mode the viewer also gets the comma-joined ids and the relation id. It is
            // started for result 6005, which the first branch of handleActivityResult handles by
            // removing the returned ids.
            if (isEditable) {
                intent.putExtra("ids", joinPhotoIds())
                intent.putExtra("relationId", relationId)
                intent.putExtra("type", 8)
                topActivity.startActivityForResult(intent, 6005)
            } else {
                topActivity.startActivity(intent)
            }
        }
    }

    /**
     * 显示换照片对话框
     */
    private fun showChangePhotoDialog() {
        // The dialog is built once with its filters and fix code; later calls only update the
        // limit and show it.
        if (photoDialog == null) {
            val topActivity = ActivityStack.getTopActivity() as BaseActivity
            photoDialog = ChangePhotoDialog(topActivity, null).apply {
                // GIF and WebP files are refused by the picker.
                addDenyImageType(".gif")
                addDenyImageType(".webp")
                setRuleFilter(UrlAwareImageFilter())
                setDynamicRuleFilter(UrlAwareImageFilter())
                setRequestFixCode(REQUEST_FIX_CODE)
            }
        }
        // The limit is recomputed on every show as min(9, 50 − size). For example, 45 photos give
        // min(9, 5) = 5, no photos give 9, and 50 photos give 0.
        photoDialog?.setLimitCnt(
            Math.min(MAX_PER_UPLOAD, MAX_PHOTO_COUNT - (photos?.size ?: 0))
        )
        photoDialog?.show()
    }

    /**
     * 拼接照片ID列表
     */
    private fun joinPhotoIds(): String {
        // A null or empty list gives an empty string.
        if (photos.isNullOrEmpty()) return ""
        // A comma is put before each id and the first one is stripped afterwards: ids 3 and 7 give
        // ",3,7", then "3,7".
        val builder = StringBuilder()
        for (photo in photos!!) {
            builder.append(",").append(photo.photoId)
        }
        return builder.toString().replaceFirst(",".toRegex(), "")
    }

    /**
     * 获取所有照片的 URL 数组
     */
    private fun getPhotoUrls(): Array<String?> {
        // Photos with a null URL are skipped, so the array can be shorter than the list; otherwise
        // it keeps the list order.
        val urlList = ArrayList<String>()
        if (photos != null && photos!!.isNotEmpty()) {
            for (photo in photos!!) {
                photo.photoUrl?.let { urlList.add(it) }
            }
        }
        val result = arrayOfNulls<String>(urlList.size)
        urlList.toArray(result)
        return result
    }

    /**
     * 获取当前视图的上下文
     */
    private fun getViewContext(): Context? {
        // Used for intents and string lookups; both upload callbacks stop early when this returns
        // null.
        return rootView.context
    }

    /**
     * 处理 Activity 返回结果
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 返回数据
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK is ignored, including a cancel from the viewer, the
        // cropper or the picker.
        if (resultCode != Activity.RESULT_OK) return
        // The cast runs before the branch is chosen, so it applies to every accepted result, even
        // in branches that never use the activity.
        val topActivity = ActivityStack.getTopActivity() as BaseActivity

        when (requestCode) {
            6005 -> {
                // 查看器返回，可能有删除的照片
                val deletedIds = data?.getIntegerArrayListExtra("image_id")
                // For each returned id the whole list is scanned, and every photo with that
                // photoId is removed. Removing through the iterator avoids changing the list while
                // a for loop walks it. If photos is null, the iterator is null and nothing is
                // scanned.
                if (deletedIds != null && deletedIds.isNotEmpty()) {
                    for (id in deletedIds) {
                        val iterator = photos?.iterator()
                        while (iterator != null && iterator.hasNext()) {
                            if (id == iterator.next().photoId) {
                                iterator.remove()
                            }
                        }
                    }
                }
                // The view is refreshed even when nothing was deleted.
                refreshVisibility()
            }
            17301 -> {
                // 对话框返回照片文件，进入裁剪
                val photoFile = photoDialog?.getPhotoFile()
                if (photoFile == null) {
                    AppCommonUtils.showToast(getViewContext()?.getString(UserRes.StringRes2.PHOTO_NOT_FOUND))
                    return
                }
                val photoPath = photoFile.absolutePath
                // The cropper gets the file path and a 9:16 ratio, and its result comes back as
                // 10099.
                val intent = Intent(getViewContext(), Cropper::class.java).apply {
                    putExtra("image", photoPath)
                    putExtra("ratioX", 9)
                    putExtra("ratioY", 16)
                }
                topActivity.startActivityForResult(intent, 10099)
                // The dialog is dismissed only after the cropper starts; when no file was found,
                // it stays open.
                photoDialog?.dismiss()
            }
            17302 -> {
                // 相册多选返回
                @Suppress("UNCHECKED_CAST")
                val selectedItems = ActivityResultStore.get("photos_return") as LinkedList<ImageItem>
                // The picked items are read from ActivityResultStore under "photos_return". An
                // empty selection uploads nothing, but the dialog is still dismissed.
                if (selectedItems.size > 0) {
                    val paths = ArrayList<String>()
                    for (item in selectedItems) {
                        paths.add(item.path)
                    }
                    compressAndUpload(paths)
                }
                photoDialog?.dismiss()
            }
            10099 -> {
                // 裁剪完成
                val croppedPath = data?.getStringExtra("crop_image")
                // A null or empty crop path shows the "上传出错" toast and uploads nothing.
                if (!TextUtils.isEmpty(croppedPath)) {
                    val paths = ArrayList<String>()
                    paths.add(croppedPath!!)
                    compressAndUpload(paths)
                } else {
                    AppCommonUtils.showToast("上传出错")
                }
            }
        }
    }

    /**
     * 压缩照片并上传到七牛云
     * @param imagePaths 图片路径列表
     */
    private fun compressAndUpload(imagePaths: List<String>?) {
        // A null or empty list returns without starting an upload.
        if (imagePaths == null || imagePaths.isEmpty()) return

        val uploadItems = ArrayList<String>()

        // Each source image is compressed at quality 90 into a new file, and only these new files
        // are uploaded, never the originals.
        for (imagePath in imagePaths) {
            // 创建压缩后的临时文件
            val compressedFile = ImageUtils.createImageFile(
                UserSessionHelper.getContext(), "pub", "_jpg"
            )
            // 使用 JNI 压缩图片，质量 90
            JpegCompressJni.compressFile(imagePath, compressedFile, 90)
            uploadItems.add(compressedFile)
        }

        // All compressed files go up in one call, and the response carries their source URLs.
        QiNiuUploader.getInstance()
            .upload(uploadItems.toTypedArray(), object : QiNiuUploadCallback {
                override fun uiThreadSuccess(response: QiNiuResponse) {
                    if (getViewContext() == null) return
                    val srcUrls = response.getSrcUrls()
                    // Only a non-empty URL list leads to the server request.
                    if (srcUrls != null && srcUrls.isNotEmpty()) {
                        uploadRelationPhotos(srcUrls)
                    }
                }

                override fun uiThreadFailure(errorCode: Int, message: String) {
                    if (getViewContext() == null) return
                    AppCommonUtils.showToastRes(UserRes.StringRes2.UPLOAD_FAILED)
                    // A failure shows the upload-failed string and logs the code and message; the
                    // photo list is left as it was.
                    SlsLogger.getInstance().logError("bbs", "bbs image upload fail:$errorCode:$message")
                }

                // Progress reports are ignored.
                override fun uiThreadProgress(sourcePath: String, percent: Double) {}
            }, "system.get.qiniu.upload.token", null, "-relation")
    }

    /**
     * 上传关系照片到服务器
     * @param imageUrls 图片 URL 数组
     */
    private fun uploadRelationPhotos(imageUrls: Array<String>) {
        // URLs are joined with a trailing comma, which is then cut off: ["a", "b"] gives "a,b,"
        // and then "a,b". An empty array gives "".
        val urlBuilder = StringBuilder()
        for (url in imageUrls) {
            urlBuilder.append(url).append(",")
        }

        // 去掉末尾逗号
        val urls = if (urlBuilder.length > 0) {
            urlBuilder.substring(0, urlBuilder.length - 1)
        } else {
            urlBuilder.toString()
        }

        val topActivity = ActivityStack.getTopActivity() as BaseActivity
        val request = RequestBuilder()
        // The request sends the relation id and the comma-joined URLs to the
        // user.relation.photo.upload action.
        request.setAction("user.relation.photo.upload")
        request.setBaseUrl(AppConfig.Urls.BASE_URL)
        request.addParam("relationId", relationId.toString())
        request.addParam("photo", urls.toString())
        request.addParam("v", "4.44")

        val listener = object : ResponseCallback<List<RelationPhotoInfo>>() {
            override fun onSuccess(baseInfo: JSONObject?, data: List<RelationPhotoInfo>?) {
                AppCommonUtils.showToast("上传成功~")
                LogUtil.debug("wx", "data =" + JSON.toJSONString(data))
                LogUtil.debug("wx", "photos size=" + photos?.size)
                // The returned photos are inserted at index 0, so the newest take the large first
                // slot and the ones after it. If photos is null nothing is stored, but the refresh
                // still runs.
                data?.let {
                    photos?.addAll(0, it)
                }
                LogUtil.debug("wx", "photos2 size=" + photos?.size)
                refreshVisibility()
            }

            // On failure the server's message is shown as a toast and the list is unchanged.
            override fun onFail(baseInfo: JSONObject?, errorCode: Int, msg: String) {
                AppCommonUtils.showToast(msg)
            }
        }
            .useLoading(false)
            .useDependLifecycleOwner(true, topActivity)

        HttpClient.getInstance().request(request, listener)
    }

    companion object {
        /**
         * MAX_PER_UPLOAD caps one selection in the dialog, and MAX_PHOTO_COUNT is the total shown
         * in the count text and used to shrink that cap. REQUEST_FIX_CODE is passed to the dialog.
         */
        const val MAX_PER_UPLOAD = 9
        const val MAX_PHOTO_COUNT = 50
        const val REQUEST_FIX_CODE = 10000
    }
}
