/*
 * A form screen that collects a trimmed text and two photo paths, then passes the text to
 * viewModel.submitApply and closes itself once applySuccess reports true. Tapping an empty photo
 * slot records which slot is being filled in pickTarget and opens AlbumActivity. When
 * AlbumActivity returns, the picked path is written into that slot's LiveData. Observers on the
 * two photo LiveData values are what redraw each image and show or hide its clear button, so click
 * handlers only change those values. pickTarget is the state shared between opening the picker and
 * handling its result.
 */
package one.loverorder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.therouter.TheRouter
import image.filter.UrlAwareImageFilter
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.ActivityResultStore
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.ui.widget.ShowImageDialog
import me.gardavo.venus.module.lover.LoverResources
import me.gardavo.venus.module.lover.databinding.ActivityCpVoiceMatchUnblockApplyBinding
import me.gardavo.venus.module.lover.vm.CpVoiceMatchUnblockApplyVM
import one.activity.AlbumActivity
import java.util.LinkedList

class CpVoiceMatchUnblockApplyActivity : BaseMVVMDefineActivity<CpVoiceMatchUnblockApplyVM, ActivityCpVoiceMatchUnblockApplyBinding>() {
    var titleBar: TitleBarHelper? = null

    // Photo slot that receives the picker result: 1 = first photo, 2 = second photo
    var pickTarget: Int = 0

    override fun getLayoutId(): Int {
        return LoverResources.LayoutIds.layoutId
    }

    /**
     * Registers every click listener and the three LiveData observers, tying them to this
     * activity's lifecycle.
     */
    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(LoverResources.ViewIds.toolbarId)).apply {
            setTitle("申请解封")
        }
        titleBar?.setOnBackClickListener { onNavBackClick(it) }

        binding?.exampleTwoButton?.setOnClickListener { onShowExampleTwoClick(it) }
        binding?.exampleOneButton?.setOnClickListener { onShowExampleOneClick(it) }
        binding?.clearPhotoButton?.setOnClickListener { onClearPhotoClick(it) }
        binding?.clearAltPhotoButton?.setOnClickListener { onClearAltPhotoClick(it) }
        binding?.closeButton?.setOnClickListener { onCloseClick(it) }
        binding?.photoOneImage?.setOnClickListener { onPhotoOneClick(it) }
        binding?.photoTwoImage?.setOnClickListener { onPhotoTwoClick(it) }
        binding?.submitButton?.setOnClickListener { onSubmitClick(it) }

        // A non-null URL loads with rounded corners and shows the clear button. Null shows the
        // placeholder and hides the button, which is how clearing a slot resets its view.
        viewModel.photoOneUrl()?.observe(this) { url ->
            if (url != null) {
                ImageLoader.loadCorner(binding?.photoOneImage, url, 0, DensityUtil.dp(8f))
                binding?.clearPhotoButton?.visibility = View.VISIBLE
            } else {
                ImageLoader.matchImageView(binding?.photoOneImage, LoverResources.DimenResources.placeholderRes)
                binding?.clearPhotoButton?.visibility = View.GONE
            }
        }
        viewModel.photoTwoUrl()?.observe(this) { url ->
            if (url != null) {
                ImageLoader.loadCorner(binding?.photoTwoImage, url, 0, DensityUtil.dp(8f))
                binding?.clearAltPhotoButton?.visibility = View.VISIBLE
            } else {
                ImageLoader.matchImageView(binding?.photoTwoImage, LoverResources.DimenResources.placeholderRes)
                binding?.clearAltPhotoButton?.visibility = View.GONE
            }
        }
        // Only a true value closes the screen; false is ignored.
        viewModel.applySuccess().observe(this) { success ->
            if (success) onBack()
        }
    }

    private fun onNavBackClick(view: View) {
        onBack()
    }
    private fun onCloseClick(view: View) {
        // Every handler here continues only when DensityUtil.isFastClick returns true for the
        // tapped view.
        if (DensityUtil.isFastClick(view)) onBack()
    }
    private fun onShowExampleOneClick(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        val dialog = ShowImageDialog()
        dialog.setImageRes(LoverResources.DimenResources.exampleOneRes)
        dialog.show(supportFragmentManager, ShowImageDialog::class.java.simpleName)
    }
    private fun onShowExampleTwoClick(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        val dialog = ShowImageDialog()
        dialog.setImageRes(LoverResources.DimenResources.exampleTwoRes)
        dialog.show(supportFragmentManager, ShowImageDialog::class.java.simpleName)
    }
    private fun onPhotoOneClick(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        val currentUrl = viewModel.photoOneUrl().value
        // A null or empty value opens the picker for slot one. Otherwise the current URL is opened
        // in the image viewer route as a one-element array.
        if (currentUrl.isNullOrEmpty()) {
            pickTarget = 1
            openPhotoPicker()
        } else {
            TheRouter.build("/basecommon/imageViewer").withObject("array", arrayOf(currentUrl)).navigation()
        }
    }
    private fun onPhotoTwoClick(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        val currentUrl = viewModel.photoTwoUrl().value
        if (currentUrl.isNullOrEmpty()) {
            pickTarget = 2
            openPhotoPicker()
        } else {
            TheRouter.build("/basecommon/imageViewer").withObject("array", arrayOf(currentUrl)).navigation()
        }
    }
    private fun onClearPhotoClick(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        // Setting null triggers the observer above, which restores the placeholder and hides this
        // clear button.
        viewModel.photoOneUrl().value = null
    }
    private fun onClearAltPhotoClick(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        viewModel.photoTwoUrl().value = null
    }
    private fun onSubmitClick(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        val replyText = binding?.inputText?.getText().toString().trim()
        // Submission needs non-blank text and both photos. For example, input of three spaces
        // trims to empty and shows the toast even with both photos set.
        if (replyText.isNotEmpty() && viewModel.photoOneUrl().value != null && viewModel.photoTwoUrl().value != null) {
            viewModel.submitApply(replyText)
        } else {
            AppCommonUtils.showToast("请完成所有内容后再提交")
        }
    }

    private fun openPhotoPicker() {
        // The picker is given the .gif and .webp deny list, a limit of 1 and a
        // UrlAwareImageFilter, all as extras.
        val denied = ArrayList<String>().apply {
            add(".gif")
            add(".webp")
        }
        val intent = Intent(getContext(), AlbumActivity::class.java)
        intent.putExtra("useCard", false)
        intent.putExtra("limit", 1)
        intent.putStringArrayListExtra("denyImgTypes", denied)
        val bundle = Bundle()
        bundle.putSerializable("ruleFilter", UrlAwareImageFilter())
        intent.putExtras(bundle)
        // This request code must equal the one checked in onActivityResult, or the result is
        // dropped.
        startActivityForResult(intent, 7302)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_CANCELED is rejected; any other result code goes on.
        if (resultCode == Activity.RESULT_CANCELED) return
        if (requestCode == 7302) {
            // The picked images are read from ActivityResultStore under "photos_return" rather
            // than from data; a null or empty list shows a toast and stops here.
            val resultSet = ActivityResultStore.get<Any>("photos_return") as LinkedList<AlbumActivity.ImageItem>?
            if (resultSet.isNullOrEmpty()) {
                AppCommonUtils.showToast("未读取到图片！")
                return
            }
            val path = resultSet.get(0).path
            // Only the first item's path is used. pickTarget is not reset, and a value other than
            // 1 or 2 discards the path.
            when (pickTarget) {
                1 -> viewModel.photoOneUrl().value = path
                2 -> viewModel.photoTwoUrl().value = path
            }
        }
    }

    override fun releaseResources() {
    }
}
