/*
 * Shows a user's noble achievements and relations, and turns that screen into a shareable image.
 * Each achieveData emission rebuilds two FlowLayout grids of inflated item views and records, in
 * order, which screen views go into the image. Sharing starts from the title bar's right button or
 * a shareData emission, and a finishData emission takes the same path. Each of these requests
 * storage permission, then saveShareImage composes the recorded views over a background bitmap and
 * either previews the result in a dialog or writes it to the gallery. The saving flag, the
 * composed image and the background bitmap are shared across these calls, and releaseResources
 * recycles the background.
 */
package one.bindphone

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tbruyelle.rxpermissions2.Permission
import java.io.File
import me.venus.WeApplicationContext
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.image.ImageUtils
import me.gardavo.venus.base.model.user.NobleAchieve
import me.gardavo.venus.base.model.user.NobleAchieveInfo
import me.gardavo.venus.base.model.user.NobleRelation
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.ImageCompressor
import me.venus.base.util.NobleColorUtil
import me.venus.base.util.PermissionUtil
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ActivityNobleAchieveBinding
import me.gardavo.venus.module.user.ui.widget.ShareImageDialog
import me.gardavo.venus.module.user.vm.NobleAchieveVM
import org.apmem.tools.layouts.FlowLayout

class NobleAchieveActivity : BaseMVVMDefineActivity<NobleAchieveVM, ActivityNobleAchieveBinding>() {
    var titleBar: TitleBarHelper? = null
    /**
     * Views combined into the share image, in the order observeViewModel adds them; the list is
     * cleared and refilled on each achievement emission.
     */
    var screenshotViews: MutableList<View> = ArrayList()

    /**
     * Built from screenshotViews on the first save and reused by every later preview or save;
     * nothing in this class resets it.
     */
    var compressedImage: ImageCompressor.GeneratedImage? = null
    /**
     * Background for the share image, loaded lazily from the default share drawable and recycled
     * in releaseResources.
     */
    var screenshot: Bitmap? = null
    /**
     * Set for the duration of saveShareImage; a permission callback that arrives while it is true
     * does nothing.
     */
    var saving = false

    override fun getLayoutId(): Int {
        return UserRes.LayoutIds.activityNobleAchieve
    }

    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(binding?.root?.findViewById(UserRes.ViewIds.titleBarContainer))
        titleBar?.setTitle(getString(UserRes.StringRes2.titleNobleAchieve))
        titleBar?.setOnBackClickListener {
            onBack()
        }
        titleBar?.setOnRightClickListener {
            if (!DensityUtil.isFastClick(it)) {
                return@setOnRightClickListener
            }
            beginSharing()
        }
        observeViewModel()
    }

    private fun createAchieveView(temp: NobleAchieveInfo): View {
        val view = layoutInflater.inflate(UserRes.LayoutIds.itemNobleAchieve, null)
        // Inflating with a null parent drops the item's XML layout params, so FlowLayout params
        // are set here: a quarter of the usable width, with the height wrapping the content.
        val layoutParams = FlowLayout.LayoutParams(itemWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        view.layoutParams = layoutParams
        val achieveIcon = view?.findViewById<ImageView>(UserRes.ViewIds.achieveIcon)
        val achieveText = view?.findViewById<TextView>(UserRes.ViewIds.labelText)
        if (null != achieveIcon) {
            ImageLoader.loadImage(
                achieveIcon,
                temp.imgUrl
            )
        }
        achieveText?.text = temp.content
        return view
    }

    private fun createRelationView(temp: NobleRelation): View {
        val view = layoutInflater.inflate(UserRes.LayoutIds.itemNobleRelation, null)
        val layoutParams = FlowLayout.LayoutParams(itemWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        view.layoutParams = layoutParams
        // The head image is looked up by the same icon id as the achievement item; if the layout
        // lacks that view, the image load is skipped.
        val headImage = view?.findViewById<ImageView>(UserRes.ViewIds.achieveIcon)
        val levelImage = view?.findViewById<ImageView>(UserRes.ViewIds.relationLevelIcon)
        val nameText = view?.findViewById<TextView>(UserRes.ViewIds.labelText)
        if (null != headImage) {
            ImageLoader.loadRounded(
                headImage,
                temp.headimgurl,
                0
            )
        }
        levelImage?.setImageResource(NobleColorUtil.nobleIconRes(temp.nobleLevel))
        nameText?.text = temp.relationName
        return view
    }

    private fun beginSharing() {
        // The view model's sharing flag is set before permission is asked; saveShareImage later
        // asks the view model whether to preview or save.
        viewModel.setSharing(true)
        requestStoragePermission()
    }

    /**
     * Runs the same permission and save path as beginSharing and differs only in the sharing flag
     * given to the view model.
     */
    private fun finishSharing() {
        viewModel.setSharing(false)
        requestStoragePermission()
    }

    private fun requestStoragePermission() {
        // Reloaded only when null, which happens at first use and after releaseResources.
        if (screenshot == null) {
            screenshot = BitmapFactory.decodeResource(resources, UserRes.DrawableRes.defaultShareBg)
        }
        val ss = PermissionUtil.storagePermissions()
        runRequestPermission(
            BaseActivity.PermissionCallback { permission: Permission ->
                if (permission.granted) {
                    // Re-entry guard: a save already in progress is not started again.
                    if (saving) {
                        return@PermissionCallback
                    }
                    ImageUtils.clearImageCache()
                    saveShareImage()
                } else {
                    // On refusal, a toast asks the user to enable storage permission, and nothing
                    // is saved.
                    AppCommonUtils.showToast("操作失败，请打开存储权限")
                }
            },
            *ss
        )
    }

    private fun generateSharePath(): String {
        return ImageUtils.generateFilePath(UserSessionHelper.saveImgPath + "_savaNobleAchieve.jpg", "we")
    }

    private fun showShareDialog(bitmap: Bitmap?) {
        // A null bitmap opens no dialog.
        if (bitmap == null) {
            return
        }
        val dialog = ShareImageDialog()
        dialog.previewBitmap = bitmap
        dialog.setImagePath(generateSharePath())
        dialog.show(supportFragmentManager, ShareImageDialog::class.java.simpleName)
    }

    private fun saveShareImage() {
        saving = true
        if (compressedImage == null) {
            // Combines the recorded views into one image, then replaces its bitmap with
            // ImageUtils.scaleBitmap applied to the background and that combined bitmap.
            compressedImage = ImageCompressor.instance().compressViews(screenshotViews, 960)
            compressedImage?.let { image ->
                screenshot?.let { background -> image.setBitmap(ImageUtils.scaleBitmap(background, image.getBitmap())) }
            }
        }
        // If compression produced nothing, the flag is cleared so a later request can try again.
        if (compressedImage == null) {
            saving = false
            return
        }
        val preview = viewModel.isPreviewShare()
        if (preview) {
            showShareDialog(compressedImage?.getBitmap())
        } else {
            // Writes a JPEG at quality 100 to the share path.
            val saved: Boolean = ImageUtils.saveBitmap(
                compressedImage?.getBitmap(),
                generateSharePath(),
                100,
                Bitmap.CompressFormat.JPEG
            )
            if (saved) {
                val f = File(generateSharePath())
                // Before Android 10, the saved file is scanned into the gallery by path; from
                // Android 10 on, it is inserted through MediaStore.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    ImageUtils.scanFileToGallery(WeApplicationContext.appContext(), f)
                } else {
                    ImageUtils.insertToMediaStore(WeApplicationContext.appContext(), f)
                }
                // The toast appears only on success; a failed write gives no message.
                AppCommonUtils.showToast(AppCommonUtils.getSavedToAlbumText())
            }
        }
        // Cleared on every path that reaches the end, including the preview path.
        saving = false
    }

    // four items per row
    private fun itemWidth(): Int {
        // Integer division drops the remainder: a 1080 px screen at density 3 gives 1080 − 150 =
        // 930, and 930 / 4 = 232 px per item.
        val width = WeApplicationContext.appContext().screenWidth - DensityUtil.dp2px(50f)
        return width / 4
    }

    override fun releaseResources() {
        if (screenshot != null) {
            // Recycles the bitmap only if it is still live.
            if (!screenshot!!.isRecycled) {
                screenshot!!.recycle()
            }
        }
        // Nulling the field makes the next permission request load a fresh background.
        screenshot = null
        saving = false
    }

    fun observeViewModel() {
        viewModel.achieveData().observe(this, { noble: NobleAchieve? ->
            if (noble == null) {
                return@observe
            }
            // Cleared first so a repeated emission does not duplicate views; matchView and
            // achieveLayout always come first in the image.
            screenshotViews.clear()
            binding?.let { it.matchView?.let { it1 -> screenshotViews.add(it1) } }
            binding?.let { it.achieveLayout?.let { it1 -> screenshotViews.add(it1) } }
            // 勋章
            val achieves: List<NobleAchieveInfo>? = noble.achieves
            if (!achieves.isNullOrEmpty()) {
                binding?.achieveGroup?.visibility = View.VISIBLE
                // Old items are removed so that each emission replaces the grid rather than
                // appending to it.
                binding?.achieveContainer?.removeAllViews()
                for (temp in achieves) {
                    binding?.achieveContainer?.addView(createAchieveView(temp))
                }
                // The group goes into the share image only when it has items; a hidden group is
                // left out.
                binding?.let { it.achieveGroup?.let { it1 -> screenshotViews.add(it1) } }
            } else {
                binding?.achieveGroup?.visibility = View.GONE
            }
            val relations: List<NobleRelation>? = noble.relations
            if (!relations.isNullOrEmpty()) {
                binding?.centerTextLayout?.visibility = View.VISIBLE
                binding?.matchImageView?.removeAllViews()
                for (temp in relations) {
                    binding?.matchImageView?.addView(createRelationView(temp))
                }
                binding?.let { it.centerTextLayout?.let { it1 -> screenshotViews.add(it1) } }
            } else {
                binding?.centerTextLayout?.visibility = View.GONE
            }

            // shareFrame is always the last view in the share image.
            binding?.let { it.shareFrame?.let { it1 -> screenshotViews.add(it1) } }
        })
        // The text is formatted into the title bar's right tip through a string resource rather
        // than shown as a toast.
        viewModel.toastData().observe(this, { text: String? ->
            titleBar?.setRightTip(getString(UserRes.StringRes2.noblePrivilegeTip, text))
        })
        // Each margin observer edits the start margin, then reassigns the params; the reassignment
        // is what makes the view request a new layout so the margin takes effect.
        viewModel.marginIconData().observe(this, { margin ->
            var params = binding?.marginIconView?.layoutParams as ConstraintLayout.LayoutParams?
            params?.setMarginStart(margin)
            binding?.marginIconView?.layoutParams = params
        })
        viewModel.marginLabelData().observe(this, { margin ->
            var params = binding?.marginLabelView?.layoutParams as ConstraintLayout.LayoutParams?
            params?.setMarginStart(margin)
            binding?.marginLabelView?.layoutParams = params
        })
        viewModel.marginFrameData().observe(this, { margin ->
            var params = binding?.marginFrameView?.layoutParams as ConstraintLayout.LayoutParams?
            params?.setMarginStart(margin)
            binding?.marginFrameView?.layoutParams = params
        })
        // Only a true value acts; false emissions of finishData and shareData are ignored.
        viewModel.finishData().observe(this, { finish ->
            if (finish) {
                finishSharing()
            }
        })
        viewModel.shareData().observe(this, { share ->
            if (share) {
                beginSharing()
            }
        })
    }
}
