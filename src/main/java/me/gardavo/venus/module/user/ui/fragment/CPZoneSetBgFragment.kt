/*
 * Lets the user choose, upload, apply or delete a zone background shown in a two-column grid,
 * driving everything through CpZoneSetBgVM. initArgs stores the zone id, initViewModel subscribes
 * to the master config, and initView builds the list, wires the observers and the image dialog,
 * then loads the list. When the view model's option state changes, the pick dialog opens,
 * configured by whether a background is selected. Camera and album picks go through the crop
 * activity (request 99) and are then uploaded, and the first returned URL goes to
 * viewModel.onUploaded. A bus event submits the background unless a review is pending.
 */
package me.gardavo.venus.module.user.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import image.filter.UrlAwareImageFilter
import image.filter.WideImageFilter
import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import me.prilatec.lib.analyze.SlsLogger
import me.gardavo.venus.base.databinding.FragmentCpZoneSetBgBinding
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.user.CpZoneBgInfo
import me.gardavo.venus.base.model.user.MineMasterConfig
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.ActivityResultStore
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback
import me.gardavo.venus.lib.qiniu.QiNiuUploader
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse
import me.gardavo.venus.module.common.ui.Cropper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.adapter.CpZoneSetBgHolder
import me.gardavo.venus.module.user.helper.MineMasterConfigCache
import me.gardavo.venus.module.user.ui.widget.ImagePickDialog
import me.gardavo.venus.module.user.vm.CpZoneSetBgVM
import one.activity.AlbumActivity
import java.util.LinkedList
import java.util.Locale

class CPZoneSetBgFragment : BaseMVVMDefineFragment<CpZoneSetBgVM, FragmentCpZoneSetBgBinding>() {
    /**
     * Created once in initImageDialog and reused for every show; it is still null while
     * observeViewModel registers its observers, so the option-state observer checks for null
     * first.
     */
    private var imagePickDialog: ImagePickDialog? = null

    /**
     * Lazy so it is built only once viewModel and variableId are ready; each row binds a
     * CpZoneBgInfo, using the holder type registered in initView.
     */
    private val adapter by lazy {
        DataBindingRVAdapter<CpZoneBgInfo, BaseAdapterHolder<ListItem, ViewDataBinding>>(DiffCallback(), variableId, viewModel)
    }

    private val viewBinding: FragmentCpZoneSetBgBinding by lazy { getBinding() as FragmentCpZoneSetBgBinding }

    private fun initImageDialog() {
        if (null == imagePickDialog) {
            imagePickDialog = ImagePickDialog(this)
        }

        // Both .gif and .webp are handed to the dialog as denied types; the album result path
        // below still has its own gif/webp branch.
        imagePickDialog!!.setDenyImgType(".gif")
        imagePickDialog!!.addDenyImgType(".webp")

        val ruleFilter = UrlAwareImageFilter()
        imagePickDialog!!.setRuleFilter(ruleFilter)

        val cardRuleFilter = WideImageFilter()
        imagePickDialog!!.setCardRuleFilter(cardRuleFilter)

        // Both options act on viewModel.selectedBg() and do nothing when it is null; option 1
        // marks that background as chosen, copies its URL (null becomes an empty string) and
        // saves, while option 2 only asks for confirmation.
        imagePickDialog!!.setOptionListener { optionType: Int ->
            // 1: use the selected background, 2: delete it
            if (optionType == 1) {
                val info = viewModel.selectedBg()
                info ?: return@setOptionListener
                viewModel.selectBgId(info.bgId)
                viewModel.imgUrl = info.imgUrl ?: ""
                viewModel.saveBg(baseActivity)
            } else if (optionType == 2) {
                val info = viewModel.selectedBg()
                info ?: return@setOptionListener
                showDeleteConfirm(info.bgId)
            }
        }
    }

    /**
     * deleteBg runs only from the right button, after the dialog is dismissed; the left button
     * just closes it.
     */
    private fun showDeleteConfirm(bgId: Int) {
        val dialog = WeAlertDialog(context, false)
        dialog.setTitleColor(ContextCompat.getColor(baseActivity, UserRes.ColorRes.textColor))
        dialog.setBgResId(UserRes.DrawableRes.dialogBg)
        dialog.setLeftBgResId(UserRes.DrawableRes.leftBtnBg)
        dialog.setRightBgResId(UserRes.DrawableRes.rightBtnBg)
        dialog.setRightBtnTextColor(ContextCompat.getColor(baseActivity, UserRes.ColorRes.textColor))
        dialog.setTitle("提示")
        dialog.hideTitleLineView()
        dialog.setContentColor(ContextCompat.getColor(baseActivity, UserRes.ColorRes.textColor))
        dialog.setContent("是否确认删除该空间背景？")
        dialog.setLeftButton("取消") { dialog.dismiss() }
        dialog.setRightButton("确定") {
            dialog.dismiss()
            viewModel.deleteBg(bgId)
        }
        dialog.show()
    }

    /**
     * isAnimated is passed through to onUploaded unchanged: it is false for cropped images and
     * true for album gif/webp picks that skip cropping. Only the first source path's URL is used.
     */
    private fun uploadImages(imageArray: Array<String>, isAnimated: Boolean) {
        QiNiuUploader.getInstance().upload(
            imageArray,
            object : QiNiuUploadCallback {
                // Returns before hiding the loading dialog when detached; otherwise it hides the
                // dialog, shows a toast and logs the error code and message.
                override fun uiThreadFailure(errorCode: Int, message: String) {
                    if (isDetached) {
                        return
                    }
                    baseActivity?.hideLoadingDialog()
                    AppCommonUtils.showToastRes(UserRes.StringRes2.uploadFailed)
                    SlsLogger.getInstance().logError(
                        "user",
                        "cpZone image upload fail:$errorCode:$message"
                    )
                }

                override fun uiThreadProgress(sourcePath: String, percent: Double) {}

                override fun uiThreadSuccess(response: QiNiuResponse) {
                    baseActivity?.hideLoadingDialog()
                    // The loading dialog is hidden before the detached check, so it closes even
                    // when the result is dropped; an empty first URL is never passed on.
                    if (isDetached || TextUtils.isEmpty(response.srcUrls[0])) {
                        return
                    }
                    viewModel.onUploaded(response.srcUrls[0], isAnimated)
                }
            },
            "system.get.qiniu.upload.token",
            null,
            "-cpZoneBg"
        )
    }

    /**
     * Only a zero error code with a non-null config is acted on; any other result leaves the
     * stored config and the rows unchanged.
     */
    private var configCallback = MineMasterConfigCache.ConfigCallback { errorCode, _, config ->
        if (errorCode == 0 && config != null) {
            viewModel.masterConfig = config
            updateShowItem(config)
        }
    }

    private fun updateShowItem(config: MineMasterConfig) {
        val info = viewModel.newBgInfo
        // showItem is true with no membership or an expired one, e.g. expireTime 1000 against
        // server time 2000 gives true.
        info.showItem = config.memberInfo == null ||
                config.memberInfo!!.expireTime < ConfigTable.config.currentServerTimeStamp
        val bgList = viewModel.bgList().value
        bgList ?: return
        // Rebinds only the last row of the current list; a null or empty list skips the notify.
        if (bgList.size > 0) {
            adapter.notifyItemChanged(bgList.size - 1)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Runs before initView, so the config may arrive before the adapter holds a list;
        // updateShowItem then returns at the null check.
        viewModel.observeConfig(this, configCallback)
    }

    override fun initView() {
        adapter.addItemType(
            ListItem.AdapterItem(
                CpZoneSetBgHolder.create(),
                CpZoneSetBgHolder::class.java
            )
        )
        adapter.submitList(viewModel.bgList().value)
        val padding = DensityUtil.dp2px(15f)
        viewBinding.recyclerView.setPadding(padding, 0, padding, 0)
        val layoutManager = GridLayoutManager(context, 2)
        // Two columns: an item with uiType 1 spans both, and everything else, including
        // out-of-range positions or a null list, takes one; e.g. uiTypes [1, 0, 0] give a
        // full-width first row, then two items side by side.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

            override fun getSpanSize(position: Int): Int {
                val bgList = viewModel.bgList().value
                val info = if (null != bgList && bgList.size > position && position >= 0) {
                    bgList[position]
                } else null

                return if (null != info && info.uiType == 1) {
                    2
                } else 1
            }
        }

        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.adapter = adapter


        viewBinding.refreshLayout.setEnableLoadMore(false)
        // Pull-to-refresh reloads the list; load-more is disabled, so the whole list comes from
        // loadBgList.
        viewBinding.refreshLayout.setOnRefreshListener { viewModel.loadBgList() }
        viewModel.initRefreshViewObserver(viewBinding.refreshLayout)
        // Observers are attached before loadBgList is called below so its result is seen; the
        // dialog is built after them, which is why the option observer guards against null.
        observeViewModel()
        initImageDialog()

        viewModel.loadBgList()
    }


    override fun getLayoutId(): Int {
        return UserRes.LayoutIds.fragmentCpZoneSetBg
    }

    fun observeViewModel() {
        val bgList = viewModel.bgList()
        // Every emission redraws the whole adapter and shows the empty view for a null or empty
        // list.
        bgList.observe(this, Observer { list ->
            adapter.notifyDataSetChanged()
            if (list == null || list.isEmpty()) {
                viewBinding.emptyView.visibility = View.VISIBLE
            } else {
                viewBinding.emptyView.visibility = View.GONE
            }
        })

        val state = viewModel.optionState()
        // Type 0 is ignored. With no selection the dialog offers only the gallery, plus a header
        // when type is 2; with a selection it uses card mode and hides the gallery, showing the
        // camera option unless the selection has the same bgId as currentBg.
        state.observe(this, Observer { type ->
            if (null == imagePickDialog || (null != type && type == 0)) {
                return@Observer
            }

            val bgInfo = viewModel.selectedBg()
            if (bgInfo == null) {
                imagePickDialog!!.setShowHeader(null != type && type == 2)
                imagePickDialog!!.setShowGallery(true)
                imagePickDialog!!.setShowCamera(false)
                imagePickDialog!!.setUseCard(false)
            } else {
                val currentBg = viewModel.currentBg()
                val sameBg = null != currentBg && currentBg.bgId == bgInfo.bgId
                imagePickDialog!!.setShowHeader(false)
                imagePickDialog!!.setShowGallery(false)
                imagePickDialog!!.setShowCamera(!sameBg)
                imagePickDialog!!.setUseCard(true)
            }

            // Dismissed first so an already open dialog is shown again with the new settings.
            if (imagePickDialog != null && imagePickDialog!!.isShowing) {
                imagePickDialog!!.dismiss()
            }

            imagePickDialog!!.show()
        })

        val uploadBg = LiveDataBus.BusHolder.getInstance().with<Boolean>("cpZoneUploadBg")
        uploadBg.observe(this, Observer {
            // Only a true value acts: a non-null pendingReview(0) shows a toast instead of
            // submitting.
            if (it!!) {
                val pendingReviews = viewModel.pendingReview(0)
                if (null != pendingReviews) {
                    AppCommonUtils.showToast("图片审核中~")
                } else {
                    viewModel.submitBg()
                }
            }
        })

    }

    override fun initEvent() {

    }

    override fun initArgs(savedInstanceState: Bundle?) {
        super.initArgs(savedInstanceState)
        // Falls back to zone id 0 when there are no arguments.
        viewModel.zoneId = arguments?.getInt("zoneId") ?: 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // 99: cropped image, 7301: camera photo, 7302: album photo
        if (requestCode == 99) {
            val imagePath = data!!.getStringExtra("crop_image")
            if (!TextUtils.isEmpty(imagePath)) {
                // The path check ignores case; a gif or webp path, like an empty one, ends in the
                // crop-failed toast instead of an upload.
                if (!(imagePath!!.lowercase(Locale.getDefault()).contains(".gif") || imagePath.lowercase(Locale.getDefault()).contains(".webp"))) {
                    baseActivity.showLoadingDialog()
                    uploadImages(arrayOf(imagePath), false)
                    return
                }
            }
            AppCommonUtils.showToast(getString(UserRes.StringRes2.cropFailed))
        } else if (requestCode == 7301) {
            // The camera photo is read from the dialog's photoFile, not from the intent, and is
            // always sent to cropping.
            val photos = imagePickDialog?.photoFile
            if (null == photos) {
                AppCommonUtils.showToast("未读取到图片!")
                return
            }
            Cropper()
            openCropWindow(photos.absolutePath)
        } else if (requestCode == 7302) {
            // Only the first album item is used; the list comes from ActivityResultStore under
            // "photos_return", not from the intent.
            val photos = ActivityResultStore.get("photos_return") as LinkedList<AlbumActivity.ImageItem>?
            if (null != photos && photos.isNotEmpty()) {
                val imagePath = photos[0].path
                val notNeedCrop = imagePickDialog?.isSkipCrop == true
                imagePickDialog?.dismiss()
                // When the dialog says to skip cropping, gif and webp paths are uploaded directly
                // as animated; every other path is still cropped.
                if (notNeedCrop) {
                    if (imagePath.lowercase(Locale.getDefault()).endsWith(".gif")) {
                        baseActivity.showLoadingDialog()
                        uploadImages(arrayOf(imagePath), true)
                        return
                    } else if (imagePath.lowercase(Locale.getDefault()).endsWith(".webp")) {
                        baseActivity.showLoadingDialog()
                        uploadImages(arrayOf(imagePath), true)
                        return
                    }
                }
                openCropWindow(imagePath)
            } else {
                AppCommonUtils.showToast("未读取到图片!")
                return
            }
        }
    }

    /**
     * Requests a 9:16 crop; the result comes back as request 99 above, which uploads the cropped
     * file.
     */
    private fun openCropWindow(imagePath: String) {
        val intent = Intent(baseActivity, Cropper::class.java)
        intent.putExtra("image", imagePath)
        intent.putExtra("ratioX", 9)
        intent.putExtra("ratioY", 16)
        startActivityForResult(intent, 99)
    }
}
