/*
 * Builds a post-editing area inside contentLayout: a text box with a character counter above a
 * grid of chosen images. bindDetail must run first, because it inflates the views and then calls
 * setupImageContainer. Tapping the add tile lazily creates a ChangePhotoDialog. The host must
 * forward onActivityResult here so that camera and album results reach the grid. Callers read the
 * current input through text and images.
 */
package me.gardavo.venus.module.bbs.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import ActivityManager2.ActivityTracker
import image.filter.UrlAwareImageFilter
import one.activity.AlbumActivity

import java.util.LinkedList

import me.venus.WeApplicationContext
import me.venus.base.util.ActivityResultStore
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.AddImageContainer
import me.gardavo.venus.base.view.ChangePhotoDialog
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.bbs.BbsResources
import me.gardavo.venus.module.bbs.model.NewUserPostDetail

class PostImageChooser(var contentLayout: FrameLayout) : BaseHelper() {

    companion object {
        /**
         * Used only as the denominator of the counter text.
         */
        const val MAX_TEXT_LENGTH = 200
        /**
         * Handed to the photo dialog through setRequestFixCode.
         */
        const val REQUEST_FIX_CODE = 10001
        /**
         * Caps the grid and sets how many more images the dialog may pick.
         */
        const val MAX_IMAGES = 9
    }

    private var contentView: View? = null
    private var inputEditText: EditText? = null
    private var counterView: TextView? = null
    private var imageLayout: FrameLayout? = null
    private var imageContainer: AddImageContainer? = null

    private var photoDialog: ChangePhotoDialog? = null

    /**
     * Latest input text, refreshed on every edit; null until the first change.
     */
    var text: String? = null

    /**
     * Derived from contentLayout, so it is used for inflation, the image views and string lookups.
     */
    private val hostContext: Context
        get() = contentLayout.context

    override fun onInit() {
    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onDestroy() {

    }

    fun bindDetail(detail: NewUserPostDetail) {
        // Discarding the old views means a second bind replaces the editor instead of adding a
        // second one; the views, listener and image container are all rebuilt.
        contentLayout.removeAllViews()
        contentView =
            LayoutInflater.from(hostContext).inflate(BbsResources.LayoutRes.post_content_edit, null)
        inputEditText = contentView?.findViewById(BbsResources.IdRes.et_content)
        counterView = contentView?.findViewById(BbsResources.IdRes.tv_text_count)
        imageLayout = contentView?.findViewById(BbsResources.IdRes.fl_images)
        contentLayout.addView(contentView)

        inputEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // For example, 37 characters show "37/200"; a null Editable counts as 0.
                counterView?.text = (s?.length ?: 0).toString() + "/" + MAX_TEXT_LENGTH
                text = s?.toString()
            }
        })

        setupImageContainer()
    }

    private fun setupImageContainer() {
        val screenWidth = WeApplicationContext.getDisplayInfo().screenWidth
        // Thumbnail size: four per row
        val itemSize = (screenWidth - DensityUtil.dp2px(65.0f)) / 4
        imageContainer = AddImageContainer(
            imageLayout,
            itemSize,
            BbsResources.DrawableRes.ic_add_image
        ).apply {
            setAddImageListener {
                // Created once, on the first tap, and reused afterwards; the top activity must be
                // a BaseActivity or the cast throws.
                if (photoDialog == null) {
                    photoDialog = ChangePhotoDialog(ActivityTracker.topActivity() as BaseActivity, null).apply {
                        // The dialog refuses gif and webp files.
                        addDenyImageType(".gif")
                        addDenyImageType(".webp")
                        setRuleFilter(UrlAwareImageFilter())
                        setDynamicRuleFilter(UrlAwareImageFilter())
                        setRequestFixCode(REQUEST_FIX_CODE)
                    }
                }
                // Recomputed on every tap, so with 3 images already in the grid the dialog may
                // pick 6 more.
                photoDialog?.setLimitCnt(MAX_IMAGES - (imageContainer?.images?.size ?: 0))
                photoDialog?.show()
            }
            MAX = MAX_IMAGES
        }
    }

    /**
     * Live list from the image container; null before bindDetail.
     */
    val images: LinkedList<AlbumActivity.ImageItem>?
        get() = imageContainer?.images

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK is ignored and the dialog stays open.
        if (resultCode == Activity.RESULT_OK) {
                // 相机结果
                when (requestCode) {
                    17302
                    -> {
                        // Uses the file that the dialog prepared for the camera; if it is missing,
                        // a toast is shown and the dialog stays open.
                        val photoFile = photoDialog?.photoFile
                        if (null != photoFile) {
                            val item = AlbumActivity.ImageItem()
                            item.path = photoFile.absolutePath
                            imageContainer?.addImage(item)
                            photoDialog?.dismiss()
                        } else {
                            AppCommonUtils.showToast(
                                hostContext.getString(
                                    BbsResources.StringRes2.photo_file_missing
                                )
                            )
                        }
                    }

                    // 图库结果
                    17303
                    -> {
                        // Album picks come back through ActivityResultStore under "photos_return";
                        // a null or empty list adds nothing, but the dialog is still dismissed.
                        val list = ActivityResultStore.get("photos_return") as LinkedList<AlbumActivity.ImageItem>?
                        if (!list.isNullOrEmpty()) {
                            imageContainer?.addImages(list)
                        }
                        photoDialog?.dismiss()
                    }
                }
            }
        }
}
