/*
 * A screen for shielding a board: the user picks one reason from a list of tags and may attach
 * images or a single video before submitting. initView2 registers with EventBus, attaches the view
 * model, wires the title bar and the image/video choice dialog, and loads the reasons. Choosing
 * images or video builds a MediaHolder helper that draws into mediaContainer.
 * RefreshCheckPhotosLimitEvent and RefreshVideoEvent switch between the add icon and that
 * container based on the selected count. Submitting uploads any media through the helper and then
 * calls viewModel.shield; once shielded becomes true the screen finishes.
 */
package one.bbs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import com.google.android.material.bottomsheet.BottomSheetBehavior

import com.tbruyelle.rxpermissions2.Permission

import me.venus.WeApplicationContext
import me.gardavo.venus.base.image.ImageUtils
import me.gardavo.venus.base.model.bbs.event.RefreshCheckPhotosLimitEvent
import me.gardavo.venus.base.model.bbs.event.RefreshVideoEvent
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.PermissionUtil
import me.gardavo.venus.base.view.WeBottomDialog
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.bbs.BbsResources
import me.gardavo.venus.module.bbs.databinding.ActivityBbsTribeShieldBbsBinding
import me.gardavo.venus.module.bbs.helper.MediaHolder
import me.gardavo.venus.module.bbs.helper.PostPhotoPicker
import me.gardavo.venus.module.bbs.helper.PublishNoteVideoHelper
import me.gardavo.venus.module.bbs.helper.UploadHelper
import me.gardavo.venus.module.bbs.helper.bottomsheet.BottomSheetHelper
import me.gardavo.venus.module.bbs.vm.TribeShieldBbsVM
import me.gardavo.venus.module.common.helper.OutputPathHelper
import me.gardavo.venus.module.common.helper.TitleBarHelper
import one.activity.LocalVideoPickActivity
import posttype.PostTypeNames

import org.apmem.tools.layouts.FlowLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 屏蔽版块页面
 */
class TribeShieldBbsActivity : BaseMVVMDefineActivity<TribeShieldBbsVM, ActivityBbsTribeShieldBbsBinding>() {

    var toolbar: TitleBarHelper? = null
    var bottomDialog: WeBottomDialog? = null
    var bottomSheet: BottomSheetHelper? = null
    /**
     * Replaced on every setupPublishHelper call; its postData is the only source of the selected
     * media count used by pickVideo, submit and the visibility toggle.
     */
    var publishNoteHelper: MediaHolder.View2? = null

    companion object {
        /**
         * Intent key read in handleIntentExtras; when the extra is absent the id passed to the
         * view model is 0.
         */
        const val BBS_ID = "bbsId"
    }

    override fun getLayoutId(): Int = BbsResources.LayoutRes.activityTribeShieldBbs

    override fun initView2(savedInstanceState: Bundle?) {
        val eventBus = EventBus.getDefault()
        // EventBus rejects a second registration of the same subscriber, so registration is
        // skipped when already registered.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }

        viewModel.attach(this)

        toolbar = TitleBarHelper(findViewById(BbsResources.IdRes.titleBar)).apply {
            setTitle(getString(BbsResources.StringRes2.toolbarTitle))
            setOnBackClickListener(View.OnClickListener {
                onBack()
            })
            setRightText(getString(BbsResources.StringRes2.shieldSubmitText))
            setOnRightClickListener(View.OnClickListener { submit() })
        }

        setupBottomDialog()

        viewModel.reasonList.observe(this) { tags ->
            renderTags(tags)
        }

        // Only a true value opens the dialog; false never dismisses it here.
        viewModel.showDialog.observe(this) { show ->
            if (show) {
                bottomDialog?.show()
            }
        }

        // 加载原因列表
        viewModel.loadData()

        binding?.addMediaIcon?.setOnClickListener { viewModel.onAddMediaClick(it) }
        // The screen closes only after the view model reports a finished shield.
        viewModel.shielded.observe(this) { done ->
            if (done) {
                finish()
            }
        }
    }

    /**
     * 配置底部选项对话框
     */
    private fun setupBottomDialog() {
        bottomSheet = BottomSheetHelper(rootView)
        // A peek height of 0 keeps the sheet hidden until expandBottomSheet; content height is the
        // screen height minus 50dp.
        bottomSheet?.setPeekAndContentHeight(
            0,
            WeApplicationContext.getInstance().screenHeight - DensityUtil.dp2px(50f)
        )

        bottomDialog = WeBottomDialog(this).apply {
            // Texts and listeners are paired by index: the first button requests storage
            // permission for images, the second starts video picking.
            setButtonTexts(
                arrayOf(
                    getString(BbsResources.StringRes2.imageOptionText),
                    getString(BbsResources.StringRes2.videoOptionText)
                ),
                arrayOf(
                    View.OnClickListener { permissionRequest(it) },
                    View.OnClickListener { pickVideo(it) }
                )
            )
            setBottom(getString(BbsResources.StringRes2.cancelText)) { bottomDialog?.dismiss() }
        }
    }

    /**
     * 渲染原因列表
     */
    private fun renderTags(tags: List<String>?) {
        // Views are cleared before the empty check, so a null or empty list leaves the layout
        // blank.
        binding?.reasonLayout?.removeAllViews()
        if (tags.isNullOrEmpty()) {
            return
        }
        tags.forEach { tagName ->
            binding?.reasonLayout?.addView(createTagView(tagName))
        }
    }

    private fun createTagView(tagName: String): View {
        val item = LayoutInflater.from(this).inflate(BbsResources.LayoutRes.shieldReasonItem, null)
        item.findViewById<CheckedTextView>(BbsResources.IdRes.reasonText)!!.text = tagName
        item.setOnClickListener {
            // Single-select: each child is checked only if the reason at the same index equals the
            // tapped name. This relies on children matching reasonList order as renderTags built
            // them, and a duplicate name would check every matching tag.
            viewModel.selectedReason.value = tagName
            val tags = viewModel.reasonList.value
            val childCount = binding?.reasonLayout?.childCount ?: 0
            for (index in 0 until childCount) {
                val selected = TextUtils.equals(tags?.get(index), tagName)
                val child = binding?.reasonLayout?.getChildAt(index) as CheckedTextView
                child.isChecked = selected
            }
        }
        // Two columns: with a 1080px screen and 33dp = 99px at density 3, each tag is (1080 - 99)
        // / 2 = 490px wide and 50dp tall.
        val width = (WeApplicationContext.getInstance().screenWidth - DensityUtil.dp2px(33f)) / 2
        item.layoutParams = FlowLayout.LayoutParams(width, DensityUtil.dp2px(50f))
        return item
    }

    private fun permissionRequest(view: View) {
        // On grant, the previous image selection and album cache are cleared and a fresh image
        // helper is shown in the expanded sheet; unlike pickVideo, no check for already selected
        // media is made. On denial, only a toast is shown.
        runRequestPermission(BaseActivity.PermissionCallback { permission: Permission ->
            if (permission.granted) {
                ImageUtils.resetSelected()
                WeApplicationContext.getInstance().albumCache.clear()
                bottomDialog?.dismiss()
                val type = PostTypeNames.text_image.desc
                setupPublishHelper(type)
                expandBottomSheet()
            } else {
                AppCommonUtils.showToast("操作失败，请打开存储权限")
            }
        }, *PermissionUtil.getStoragePermissions())
    }

    /**
     * 展开底部弹出层
     */
    private fun expandBottomSheet() {
        bottomSheet?.let { sheet ->
            sheet.showSheet(BottomSheetBehavior.STATE_EXPANDED)
            // The sheet is expanded before onStart is called.
            sheet.onStart()
        }
    }

    /**
     * 按类型初始化媒体选择助手
     */
    private fun setupPublishHelper(type: String) {
        // A new helper replaces the field, and the container is emptied so only the new helper's
        // views remain.
        publishNoteHelper = MediaHolder.create(type, null)
        if (getBinding() != null) {
            getBinding()!!.mediaContainer?.removeAllViews()
        }

        // The casts depend on MediaHolder.create returning PostPhotoPicker for the image type and
        // PublishNoteVideoHelper for the video type. Tapping an image item reopens the sheet;
        // video items are fixed at 80dp squares.
        if (TextUtils.equals(type, PostTypeNames.text_image.desc)) {
            (publishNoteHelper as PostPhotoPicker).setMaxCount(BbsResources.DrawableRes.MAX_PHOTO_COUNT)
            (publishNoteHelper as PostPhotoPicker).setItemClickListener {
                expandBottomSheet()
            }
        } else if (TextUtils.equals(type, PostTypeNames.video.desc)) {
            (publishNoteHelper as PublishNoteVideoHelper).setMaxCount(BbsResources.DrawableRes.MAX_PHOTO_COUNT)
            (publishNoteHelper as PublishNoteVideoHelper).setItemSize(
                DensityUtil.dp2px(80f),
                DensityUtil.dp2px(80f)
            )
        }

        if (publishNoteHelper != null) {
            // The helper binds to mediaContainer, or to null when the binding is gone.
            publishNoteHelper!!.bindView(this, if (getBinding() != null) getBinding()!!.mediaContainer else null)
        }
    }

    /**
     * 根据已选媒体数量，切换快捷按钮与附件列表的显示
     */
    private fun updateMediaVisibility() {
        // With no media, the add icon shows and the container becomes INVISIBLE, keeping its
        // space. Otherwise the icon is GONE and the container is visible.
        if (getSelectedMediaCount() == 0) {
            if (getBinding() != null) {
                getBinding()!!.addMediaIcon?.setVisibility(View.VISIBLE)
            }
            if (getBinding() != null) {
                getBinding()!!.mediaContainer?.setVisibility(View.INVISIBLE)
            }
        } else {
            if (getBinding() != null) {
                getBinding()!!.addMediaIcon?.setVisibility(View.GONE)
            }
            if (getBinding() != null) {
                getBinding()!!.mediaContainer?.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * 视频入口：已有选中媒体时提示，否则启动本地视频选择
     */
    private fun pickVideo(view: View) {
        // Video is allowed only when nothing is selected yet; otherwise the dialog stays open
        // after the toast.
        if (getSelectedMediaCount() > 0) {
            AppCommonUtils.showToast(getString(BbsResources.StringRes2.mediaExistsTip))
            return
        }
        bottomDialog?.dismiss()
        val type = PostTypeNames.video.desc
        setupPublishHelper(type)
        // Shared output path state is cleared before the picker is launched with "from" set to 1.
        OutputPathHelper.getInstance().clear()
        val intent = Intent(getContext(), LocalVideoPickActivity::class.java)
        intent.putExtra("from", 1)
        startActivity(intent)
    }

    /**
     * 提交屏蔽：有图片或视频时先上传，再带上原因屏蔽帖子
     */
    private fun submit() {
        // Captured locally so the upload callback works with the helper that started the upload,
        // even if the field is replaced meanwhile.
        val helper = publishNoteHelper
        if (getSelectedMediaCount() == 0 || helper == null) {
            // No media means both the image and the video arguments are null.
            viewModel.shield(null, null)
            return
        }
        helper.submit(object : UploadHelper.UploadCallback {
            override fun onUploadSuccess(urls: Array<String>) {
                if (helper is PublishNoteVideoHelper) {
                    // Only the first post item and the first URL are used for video, sent as
                    // url@duration@w@h, e.g. "u@15@720@1280". Images are sent as a comma-joined
                    // list such as "a,b".
                    val video = helper.postData[0]
                    viewModel.shield(null, urls[0] + "@" + video.duration + "@" + video.w + "@" + video.h)
                } else {
                    viewModel.shield(urls.joinToString(","), null)
                }
            }

            override fun onUploadError(error: String?) {
                // A failed upload only shows the error; shield is not called, so the user can
                // submit again.
                AppCommonUtils.showToast(error)
            }
        })
    }

    /**
     * 当前已选媒体数量，无则 0
     */
    fun getSelectedMediaCount(): Int {
        // The result is the size of postData, or 0 when there is no helper or postData is null or
        // empty.
        var mediaCount = 0
        if (publishNoteHelper != null) {
            if (publishNoteHelper!!.postData != null && !publishNoteHelper!!.postData.isEmpty()) {
                mediaCount = publishNoteHelper!!.postData.size
            }
        }
        return mediaCount
    }

    override fun handleIntentExtras() {
        super.handleIntentExtras()
        val intent = intent
        if (intent != null) {
            viewModel.setId(intent.getIntExtra(BBS_ID, 0))
        }
    }

    override fun releaseResources() {
        // Only bottomDialog is set to null here; the helper and sheet keep their references after
        // release.
        EventBus.getDefault().unregister(this)
        if (bottomDialog != null) {
            bottomDialog!!.onDestroy()
            bottomDialog = null
        }
        if (publishNoteHelper != null) {
            publishNoteHelper!!.onDestroy()
        }
        if (bottomSheet != null) {
            bottomSheet!!.release()
        }
        OutputPathHelper.getInstance().clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks never reach the helper or the sheet.
        if (resultCode == Activity.RESULT_OK) {
            // Results go first to the media helper, then to the sheet.
            publishNoteHelper?.onActivityResult(requestCode, resultCode, data)
            bottomSheet?.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshCheckPhotosLimitEvent) {
        // Events that arrive while the activity is finishing are ignored, so no views are touched
        // during teardown; both event types lead to the same visibility update.
        if (isFinishing()) {
            return
        }
        updateMediaVisibility()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshVideoEvent) {
        if (isFinishing()) {
            return
        }
        updateMediaVisibility()
    }
}
