/*
 * Lets the user compose a mood post: pick a mood state from a grid, pick a template from a row of
 * inflated views, edit or accept suggested text, optionally preview, then publish. Selections live
 * in the view model's LiveData (selectedState, selectedTemplate, stateList, templateInfo), and the
 * observers registered here redraw the grid, template marks and preview images whenever those
 * values change. Publishing always starts in requestPermissionsAndUpload, which shows the loading
 * dialog, asks for permissions and runs uploadTask on the IO executor. From there preparePostImage
 * renders the preview view to a JPEG, uploadImage recompresses and uploads it, and the success
 * callback passes the returned URL and the text to viewModel.publishWithImage. Every failure
 * branch on that path hides the loading dialog, and a true closeEvent from the view model closes
 * the screen.
 */
package one.bbs

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import appstack.AppManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlin.random.Random
import me.venus.ThreadPools
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.image.ImageUtils
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.ImageCompressor
import me.venus.base.util.PermissionUtil
import me.venus.base.util.UrlUtils
import me.gardavo.venus.base.view.CircleDrawable
import me.gardavo.venus.base.view.WeDividerGridItemDecoration
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback
import me.gardavo.venus.lib.qiniu.QiNiuUploader
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.bbs.R
import me.gardavo.venus.module.bbs.adapter.BbsMoodPostStateHolder
import me.gardavo.venus.module.bbs.databinding.ActivityBbsMoodPostBinding
import me.gardavo.venus.module.bbs.model.BbsMoodPostInfo
import me.gardavo.venus.module.bbs.model.BbsMoodPostState
import me.gardavo.venus.module.bbs.model.BbsMoodPostTemplate
import me.gardavo.venus.module.bbs.vm.BbsMoodPostVM
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import me.prilatec.lib.analyze.SlsLogger
import me.prilatec.we.jni.JpegCompressJni
import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem

/**
 * Binds BbsMoodPostVM to the activity_bbs_mood_post layout; the base class supplies binding,
 * viewModel, appVM, context and the loading-dialog helpers used below.
 */
class BbsMoodPostActivity : BaseMVVMDefineActivity<BbsMoodPostVM, ActivityBbsMoodPostBinding>() {
    var titleBar: TitleBarHelper? = null

    /**
     * Created lazily on first use in initView2; the adapter receives both appVM and viewModel, and
     * DiffCallback handles item comparison.
     */
    val adapter: DataBindingRVAdapter<BbsMoodPostState, BaseAdapterHolder<ListItem, ViewDataBinding>> by
    lazy {
        DataBindingRVAdapter<BbsMoodPostState, BaseAdapterHolder<ListItem, ViewDataBinding>>(
            DiffCallback(),
            appVM,
            viewModel
        )
    }
    /**
     * A single Runnable is reused for every publish so that the bitmap work in preparePostImage
     * runs on the IO executor rather than on the UI thread.
     */
    private var uploadTask: Runnable = Runnable { preparePostImage() }

    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(R.id.title_bar_view))
        titleBar?.setTitle("分享此刻心情")
        titleBar?.setBackClickListener(this::onBackClick)

        // The holder factory is registered before submitList so the adapter can build rows for
        // BbsMoodPostState items.
        adapter.registerHolder(
            ListItem.AdapterItem(
                BbsMoodPostStateHolder.Factory.create(),
                BbsMoodPostStateHolder::class.java
            )
        )
        // GRID_SPAN_COUNT of 5 lays out the mood states five to a row.
        val layoutManager = GridLayoutManager(this, GRID_SPAN_COUNT)
        val dividerItemDecoration = WeDividerGridItemDecoration(
            this,
            android.R.color.transparent,
            R.dimen.em_common_divider_size_list
        )
        binding?.recyclerView?.addItemDecoration(dividerItemDecoration)
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.adapter = adapter
        // The list instance is submitted only once; later stateList emissions just call
        // notifyDataSetChanged in onStateListReceived, so the adapter keeps drawing this same
        // instance.
        adapter.submitList(viewModel.stateList.value)
        binding?.contentEdit?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) {}

                override fun onTextChanged(s: CharSequence?, st: Int, b: Int, c: Int) {}

                // Keeps the counter and the preview text in step with the editor; for 12
                // characters the counter is formatted from 12 and MAX_LENGTH 30. Nothing in this
                // watcher truncates input at MAX_LENGTH.
                override fun afterTextChanged(edt: Editable?) {
                    binding?.countText?.text = getString(R.string.string_bbs_count_word, edt?.length ?: 0, MAX_LENGTH)
                    binding?.previewContent?.setText(edt)
                }
            }
        )

        setupClickListeners()
        observeViewModel()
        setupViews()
    }

    override fun releaseResources() {
    }

    override fun getLayoutId(): Int = R.layout.activity_bbs_mood_post

    /**
     * Fills the author row from the session: the avatar is loaded into a custom target and wrapped
     * in CircleDrawable, and onLoadCleared does no cleanup.
     */
    private fun setupViews() {
        ImageLoader.loadTarget(
            context,
            UserSessionHelper.getHeadImgUrl(),
            object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) = Unit

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    binding?.avatar?.setImageDrawable(CircleDrawable(resource))
                }
            }
        )
        binding?.nameText?.text = UserSessionHelper.getNickname()
        binding?.previewLayout?.setOnClickListener(this::onDismissPreviewClick)
        binding?.publishBtn?.setOnClickListener(this::onPublishClick)
    }

    private fun observeViewModel() {
        viewModel.templateInfo.observe(this, this::onTemplateReceived)

        viewModel.stateList.observe(this, this::onStateListReceived)

        viewModel.closeEvent.observe(this, this::onReceiveClose)

        viewModel.selectedTemplate.observe(this, this::onSelectedTemplateChange)

        viewModel.selectedState.observe(this, this::onSelectedStateChange)
    }

    /**
     * Works as a toggle: a list item stays selected only if its id matches the incoming state and
     * it was not already selected. Selecting A twice therefore leaves nothing selected, and a null
     * state clears every item. The isSelect check below reflects this toggle only when state is
     * the same object held in the list.
     */
    private fun onSelectedStateChange(state: BbsMoodPostState?) {
        val list = viewModel.stateList.value
        list?.forEach { dto ->
            dto.isSelect = (state?.id == dto.id && !dto.isSelect)
        }
        adapter.notifyDataSetChanged()
        if (state?.isSelect == true) {
            val contents = state.contents
            if (!contents.isNullOrEmpty()) {
                // Picks one suggested sentence at random; with 3 contents the index is 0, 1 or 2.
                // The cursor is then placed after the last character.
                val index = Random.nextInt(contents.size)
                binding?.contentEdit?.setText(contents[index])
                binding?.contentEdit?.requestFocus()
                binding?.contentEdit?.isFocusable = true
                binding?.contentEdit?.isFocusableInTouchMode = true
                Selection.setSelection(binding?.contentEdit?.text, binding?.contentEdit?.text?.length ?: 0)
            }
            binding?.emptyView?.visibility = View.GONE
            // The first template is chosen automatically when a state is picked before any
            // template, so preview and publish have both parts set.
            if (viewModel.selectedTemplate.value == null) {
                val templates = viewModel.templateInfo.value?.templates
                if (!templates.isNullOrEmpty()) {
                    viewModel.selectedTemplate.value = templates[0]
                }
            }
            ImageLoader.load(binding?.stateImage, state.imgUrl)
            binding?.stateName?.text = state.name
        }
    }

    /**
     * Marks the matching child view using the template stored as its tag in onTemplateReceived;
     * null ids compare as 0, so two templates without ids both match.
     */
    private fun onSelectedTemplateChange(template: BbsMoodPostTemplate?) {
        if (template != null) {
            val container = binding?.templateContainer
            container?.let {
                for (i in 0 until it.childCount) {
                    val view = it.getChildAt(i)
                    val tag = view.tag as BbsMoodPostTemplate?
                    val selectMark: View? = view.findViewById(R.id.item_selected_mark)
                    if (selectMark != null) {
                        selectMark.visibility = if ((tag?.id ?: 0) == (template.id ?: 0)) View.VISIBLE else View.GONE
                    }
                }
            }
            ImageLoader.load(binding?.templateImage, template.imgUrl)
        }
    }

    private fun onReceiveClose(b: Boolean?) {
        if (b == true) {
            onBack()
        }
    }

    /**
     * The received list is ignored; only a full redraw of the already submitted list is requested.
     */
    private fun onStateListReceived(states: MutableList<BbsMoodPostState>?) {
        adapter.notifyDataSetChanged()
    }

    /**
     * Rebuilds the template row on every non-null emission. Items are inflated without a parent,
     * so the root attributes in template_item are not applied and the container supplies default
     * layout params.
     */
    private fun onTemplateReceived(bbsMoodPostInfo: BbsMoodPostInfo?) {
        if (bbsMoodPostInfo != null) {
            binding?.templateContainer?.removeAllViews()
            bbsMoodPostInfo.templates?.forEach { template ->
                val inflater = LayoutInflater.from(context)
                val itemView = inflater.inflate(R.layout.template_item, null)
                val image = itemView?.findViewById<ImageView>(R.id.item_image)
                val name = itemView?.findViewById<TextView>(R.id.item_text)
                name?.text = template.name
                ImageLoader.loadPlaceholder(image, template.imgUrl, R.drawable.nim_placeholder_image, DensityUtil.dpToPx(8f))
                itemView.tag = template
                itemView.setOnClickListener { view -> onTemplateClick(template, view) }
                binding?.templateContainer?.addView(itemView)
            }
        }
    }

    private fun setupClickListeners() {
        binding?.previewBtn?.setOnClickListener(this::onPreviewClick)
        binding?.directPublishBtn?.setOnClickListener(this::onDirectPublishClick)
        binding?.reloadBtn?.setOnClickListener(this::onReloadClick)
        binding?.emptyView?.setOnClickListener(this::onEmptyMoodClick)
    }

    /**
     * A click on the template that is already selected does nothing, so observers are not
     * triggered again; missing ids are treated as 0.
     */
    private fun onTemplateClick(template: BbsMoodPostTemplate, view: View?) {
        if ((viewModel.selectedTemplate.value?.id ?: 0) == (template.id ?: 0)) {
            return
        }
        viewModel.selectedTemplate.value = template
    }

    /**
     * Goes on only when DensityUtil.isFastClick returns true for a 5000 interval; otherwise the
     * toast asks the user to wait 5 seconds. Clearing selectedState before reloading resets the
     * grid selection through onSelectedStateChange.
     */
    private fun onReloadClick(view: View?) {
        if (!DensityUtil.isFastClick(view, 5000)) {
            AppCommonUtils.showToast("操作太快，5秒后再试试吧~")
            return
        }
        viewModel.selectedState.value = null
        viewModel.loadTemplates()
    }

    private fun onEmptyMoodClick(view: View?) {
        AppCommonUtils.showToast("请先选择你的心情~")
    }

    /**
     * Has the same completeness check as preview and, in addition, the minimum-length rule in
     * isContentInvalid before the upload starts.
     */
    private fun onDirectPublishClick(view: View?) {
        if (!DensityUtil.isFastClick(view, 2000)) {
            return
        }
        if (viewModel.selectedState.value == null || viewModel.selectedState.value?.isSelect != true ||
            viewModel.selectedTemplate.value == null ||
            TextUtils.isEmpty(getContentText())
        ) {
            AppCommonUtils.showToast("请完成所有内容后再分享~")
            return
        }
        if (!isContentInvalid()) {
            viewModel.trackAction("直接发布")
            requestPermissionsAndUpload()
        }
    }

    /**
     * Only shows the overlay; the minimum-length check runs later, in onPublishClick.
     */
    private fun onPreviewClick(view: View?) {
        if (viewModel.selectedState.value == null || viewModel.selectedState.value?.isSelect != true ||
            viewModel.selectedTemplate.value == null ||
            TextUtils.isEmpty(getContentText())
        ) {
            AppCommonUtils.showToast("请完成所有内容后再预览~")
            return
        }
        binding?.previewLayout?.visibility = View.VISIBLE
    }

    /**
     * Reached from the preview overlay, which onPreviewClick opens only after its completeness
     * check, so only the text length is checked here. The overlay is hidden right after the upload
     * starts.
     */
    private fun onPublishClick(view: View?) {
        if (!DensityUtil.isFastClick(view, 2000)) {
            return
        }
        if (isContentInvalid()) {
            return
        }
        viewModel.trackAction("预览时发布")
        requestPermissionsAndUpload()
        binding?.previewLayout?.visibility = View.GONE
    }

    private fun onDismissPreviewClick(view: View?) {
        binding?.previewLayout?.visibility = View.GONE
    }

    private fun getContentText(): String? = binding?.contentEdit?.text?.toString()

    private fun onBackClick(view: View?) {
        onBack()
    }

    /**
     * Counts length after collapsing runs of blank lines into one newline. For example, "a\n\n
     * \nb" becomes "a\nb", which has length 3; anything shorter than 5 is rejected with a toast.
     */
    private fun isContentInvalid(): Boolean {
        val content = getContentText()
        if (TextUtils.isEmpty(content)) {
            hideLoadingDialog()
            AppCommonUtils.showToastRes(R.string.string_empty_mood_content)
            return true
        } else {
            val trimmedContent = content?.replace("\n\\s*\n".toRegex(), "\n")
            if ((trimmedContent?.length ?: 0) < 5) {
                hideLoadingDialog()
                AppCommonUtils.showToastRes(R.string.string_empty_mood_content)
                return true
            }
        }
        return false
    }

    /**
     * Runs on the IO executor. It renders photoPreview through ImageCompressor with 1080 and
     * builds the file name from the template image URL, the user id and the state id. The bitmap
     * is saved as a quality-100 JPEG, and the dialog is hidden on each early exit.
     */
    private fun preparePostImage() {
        if (viewModel.selectedTemplate.value == null) {
            hideLoadingDialog()
            return
        }
        val bitmap = ImageCompressor.getInstance().compress(binding?.photoPreview, 1080)
        if (bitmap == null) {
            hideLoadingDialog()
            return
        }
        val bmp = bitmap.bitmap
        if (bmp == null) {
            hideLoadingDialog()
            return
        }

        val selectedTemplate = viewModel.selectedTemplate.value
        val selectedState = viewModel.selectedState.value
        val fileUrl = "${UrlUtils.buildImageUrl(selectedTemplate?.imgUrl)}_${UserSessionHelper.getUserId()}_${selectedState?.id}.jpg"
        val imagePath = ImageUtils.getSavePath(fileUrl, "we")
        if (ImageUtils.saveBitmap(bmp, imagePath, 100, Bitmap.CompressFormat.JPEG)) {
            uploadImage(imagePath)
        } else {
            hideLoadingDialog()
        }
    }

    /**
     * Recompresses the saved file into a new path at quality 90 and uploads only that one file.
     * Both callbacks stop if httpContextIsFinish reports the screen is finishing. On success the
     * first returned URL is used, and an empty URL stops silently after the dialog is hidden.
     */
    private fun uploadImage(imagePath: String) {
        if (TextUtils.isEmpty(imagePath)) {
            hideLoadingDialog()
            return
        }
        val file = ImageUtils.generateImagePath(UserSessionHelper.getUserId(), "pub", "_jpg")
        JpegCompressJni.compressFile(imagePath, file, 90)
        QiNiuUploader.getInstance().upload(
            arrayOf<String>(file),
            object : QiNiuUploadCallback {
                override fun uiThreadSuccess(response: QiNiuResponse) {
                    if (httpContextIsFinish()) {
                        return
                    }
                    hideLoadingDialog()
                    val list = response.srcUrls
                    val imageUrl = list[0]
                    if (TextUtils.isEmpty(imageUrl)) {
                        return
                    }
                    viewModel.publishWithImage(imageUrl, binding?.contentEdit?.text?.toString() ?: "")
                }

                override fun uiThreadFailure(errorCode: Int, errorMessage: String) {
                    if (httpContextIsFinish()) {
                        return
                    }
                    hideLoadingDialog()
                    AppCommonUtils.showToastRes(R.string.string_bbs_upload_fail_tip)
                    SlsLogger.getInstance()
                        .logError("bbs", "bbs image upload fail:" + errorCode + ":" + errorMessage)
                }

                override fun uiThreadProgress(key: String, percent: Double) {
                }
            },
            "system.get.qiniu.upload.token",
            null,
            "-bbs"
        )
    }

    /**
     * The loading dialog is shown before the permission prompt. RxPermissions is created once for
     * the activity returned by AppManager.current() and then reused. A denial hides the dialog; a
     * grant clears temporary images before queuing uploadTask.
     */
    private fun requestPermissionsAndUpload() {
        showLoadingDialog()
        rxPermissions = rxPermissions ?: RxPermissions(AppManager.current() as BaseActivity)
        rxPermissions?.request(*PermissionUtil.getPermissions())?.subscribe { aBoolean ->
            if (true != aBoolean) {
                AppCommonUtils.showToast("操作失败")
                hideLoadingDialog()
            } else {
                ImageUtils.clearTempImages()
                //使用异步任务+线程池来做
                ThreadPools.ioExecutor.submit(uploadTask)
            }
        }
    }

    /**
     * GRID_SPAN_COUNT sets the grid columns, and MAX_LENGTH is used only in the counter text.
     */
    companion object {
        const val GRID_SPAN_COUNT = 5
        const val MAX_LENGTH = 30
    }
}
