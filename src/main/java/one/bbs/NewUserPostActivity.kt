/*
 * Runs a bottom-sheet page where a new user picks a post type and fills in a matching editor
 * before submitting through NewUserPostVM. The view model's detail list becomes a row of type
 * cells, and the first cell is clicked automatically. A click highlights that cell, stores the
 * selection in the view model and binds one lazily created helper over the shared content layout.
 * On submit, the page reads text from the helper for the selected type and validates it. Photo
 * posts are compressed and uploaded before the view model's submit, and role posts go through
 * submitRoleInfo. A poster event draws the user's avatar and profile into a PosterView, uploads
 * the rendered file and submits it the same way.
 */
package one.bbs

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import me.venus.base.ResourceIds
import me.gardavo.venus.base.image.ImageHelper
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.PosterView
import me.venus.base.util.SpUtil
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback
import me.gardavo.venus.lib.qiniu.QiNiuUploader
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse
import me.gardavo.venus.module.bbs.BbsResources
import me.gardavo.venus.module.bbs.databinding.ActivityNewUserPostBinding
import me.gardavo.venus.module.bbs.helper.CustomHelper
import me.gardavo.venus.module.bbs.helper.LogHelper
import me.gardavo.venus.module.bbs.helper.NewUserPostPrompt
import me.gardavo.venus.module.bbs.helper.OptionHelper
import me.gardavo.venus.module.bbs.helper.PostImageChooser
import me.gardavo.venus.module.bbs.helper.RoleHelper
import me.gardavo.venus.module.bbs.helper.TagHelper
import me.gardavo.venus.module.bbs.model.NewUserPostDetail
import me.gardavo.venus.module.bbs.vm.NewUserPostVM
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.prilatec.lib.analyze.SlsLogger
import enums.Gender
import org.apmem.tools.layouts.FlowLayout

class NewUserPostActivity :
    BaseMVVMDefineActivity<NewUserPostVM, ActivityNewUserPostBinding>() {

    companion object {
        const val TYPE_CHARACTER = 5
    }

    /**
     * One helper field per type; each is created on the first click of its type and then reused,
     * so it keeps its state while the user switches types.
     */
    private var posterView: PosterView? = null
    private var roleView: RoleHelper? = null
    private var photoView: PostImageChooser? = null
    private var introView: LogHelper? = null
    private var customView: CustomHelper? = null
    private var optionView: OptionHelper? = null
    private var tagView: TagHelper? = null

    override fun initView2(savedInstanceState: Bundle?) {
        // Stores true under the prompt's preference key as soon as the page is built.
        SpUtil.putBoolean(NewUserPostPrompt.getPrefKey(), true)
        // Sizes the content area to 85% of the screen height, e.g. a 2400 px screen gives 2040 px,
        // which leaves a strip above it.
        val layoutParams = binding?.contentRoot?.layoutParams
        layoutParams?.height = DensityUtil.screenHeight() * 85 / 100
        binding?.contentRoot?.layoutParams = layoutParams

        // touching above the content area closes the page
        rootView?.setOnTouchListener { _, event ->
            val top = event.y
            // event.y is measured in rootView's coordinates, so a touch above contentRoot's top
            // edge lands in the strip and closes the page; with no binding the cutoff is 0 and
            // nothing closes.
            val cutoff = binding?.contentRoot?.top ?: 0
            if (top < cutoff) {
                onBack()
            }
            // Returning false leaves the event unconsumed, so the views beneath still receive it.
            false
        }

        DensityUtil.setGradientBackground(
                binding?.submitView,
                intArrayOf(
                        BbsResources.ColorRes.submit_gradient_start,
                        BbsResources.ColorRes.submit_gradient_end
                ),
                DensityUtil.dp(20f).toFloat()
        )

        posterView = PosterView()
        observeViewModel()
        initListener()
    }

    /**
     * 观察viewModel
     */
    private fun observeViewModel() {
        // Rebuilds every type cell whenever the list changes; each cell keeps its
        // NewUserPostDetail in its tag, which the click and highlight code read back.
        viewModel.detailList.observe(this) {
            binding?.typeContainer?.removeAllViews()
            for (detail in it) {
                val typeView = LayoutInflater.from(context)
                    .inflate(BbsResources.LayoutRes.item_new_user_post_type, null)

                // Three cells share the row width minus 60dp, e.g. a 1080 px screen at density 3
                // gives (1080 − 180) / 3 = 300 px per cell.
                val width = (DensityUtil.screenWidth() - DensityUtil.dp(60f)) / 3

                val params = FlowLayout.LayoutParams(
                    width,
                    DensityUtil.dp(42f)
                ).apply {
                    leftMargin = DensityUtil.dp(15f)
                    topMargin = DensityUtil.dp(12f)
                }
                typeView?.layoutParams = params

                val cell = typeView?.findViewById<ImageView>(BbsResources.IdRes.iv_type)
                ImageLoader.loadImage(cell, detail.grayImgUrl, BbsResources.DrawableRes.ic_type_placeholder)

                typeView?.tag = detail
                typeView?.setOnClickListener { v ->

                    onOptionClick(v)

                }
                binding?.typeContainer?.addView(typeView)
            }

            // Clicking the first cell selects a default type through onOptionClick, so the view
            // model always has a detail after a non-empty list arrives.
            val i = binding?.typeContainer?.childCount ?: 0
            if (i > 0) {
                binding?.typeContainer?.getChildAt(0)?.performClick()
            }
        }

        viewModel.closeEvent.observe(this) {
            if (it) {
                onBack()
            }
        }

        // Builds a poster from the event: a gender-based background, the avatar and the text from
        // buildPosterInfo; drawPoster then uploads the result.
        viewModel.posterEvent.observe(this) { poster ->
            if (poster != null) {
                var bgRes = ResourceIds.DrawableIds.bg_poster_male
                if (UserSessionHelper.getGender() == Gender.female.code) {
                    bgRes = ResourceIds.DrawableIds.bg_poster_female
                }
                val posterInfo = viewModel.buildPosterInfo(poster)
                posterView?.setBackground(context, bgRes)
                // The avatar is loaded asynchronously, so the poster is drawn only in
                // onResourceReady or onLoadFailed.
                ImageLoader.loadBitmap(context, UserSessionHelper.getHeadImgUrl(), object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        drawPoster(resource, posterInfo)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        // If the avatar fails to load, the bundled default avatar is drawn
                        // instead, so a poster is still produced.
                        val bitmap = BitmapFactory.decodeResource(context.resources, BbsResources.DrawableRes.ic_default_avatar)
                        drawPoster(bitmap, posterInfo)
                    }
                })
            }
        }
    }

    private fun initListener() {
        binding?.submitView?.setOnClickListener {

            val content = getContent()

            // Role posts (type 5) skip the length check because their content is fixed text;
            // checkContent returns true when the content fails the check.
            if (isNotCharacterType() && checkContent(content)) {
                return@setOnClickListener
            }

            // Intro (type 3) and role (type 5) posts must also pass their helper's own validation
            // before anything is sent.
            if (viewModel.getDetail()?.type == 3) {
                if (introView?.isInvalid() == true) {
                    return@setOnClickListener
                }
            }
            if (viewModel.getDetail()?.type == 5) {
                if (roleView?.isInvalid() == true) {
                    return@setOnClickListener
                }
            }

            // A null from getContent is sent as an empty string.
            submitContent(content ?: "")
        }

    }


    private fun onOptionClick(view: View?) {
        // Cells without a NewUserPostDetail tag are ignored.
        val detail = view?.tag as? NewUserPostDetail ?: return

        // A null type becomes 0, which matches no cell in highlightType, so every cell is shown
        // gray; the when below also has no branch for it, so no editor is shown.
        val detailType = detail.type ?: 0
        highlightType(detailType)
        viewModel.select(detail)

        when (detail.type) {
            1 -> {
                showTagView(detail)
            }
            2 -> {
                showOptionView(detail)
            }
            3 -> {
                showIntroView(detail)
            }

            4 -> {
                showPhotoView(detail)
            }
            5 -> {
                showRoleView(detail)
            }
            6 -> {
                showCustomView(detail)
            }

        }
    }

    /**
     * Shows the colored image for the selected type and the gray one for the others.
     */
    private fun highlightType(type: Int) {
        // Walks every cell and reloads its image, so the previous selection goes back to gray
        // without having to track it.
        val container = binding?.typeContainer ?: return
        for (index in 0 until container.childCount) {
            val child = container.getChildAt(index)
            val detail = child.tag as? NewUserPostDetail
            val cell = child.findViewById<ImageView>(BbsResources.IdRes.iv_type)
            if (detail != null) {
                ImageLoader.loadImage(
                        cell,
                        if ((detail.type ?: 0) == type) detail.imgUrl else detail.grayImgUrl,
                        BbsResources.DrawableRes.ic_type_placeholder
                )
            }
        }
    }

    private fun showTagView(detail: NewUserPostDetail) {
        if (binding?.contentLayout == null) {
            return
        }
        // The helper is built once over contentLayout; later clicks only rebind it with the new
        // detail.
        if (tagView == null) {
            tagView = TagHelper(binding?.contentLayout!!)
        }
        tagView?.bind(detail)
    }

    private fun showRoleView(detail: NewUserPostDetail) {
        if (binding?.contentLayout == null) {
            return
        }
        if (roleView == null) {
            roleView = RoleHelper(binding?.contentLayout!!)
        }
        roleView?.bind(detail)

    }

    private fun showCustomView(detail: NewUserPostDetail) {
        if (binding?.contentLayout == null) {
            return
        }
        if (customView == null) {
            customView = CustomHelper(binding?.contentLayout!!)
        }
        customView?.bind(detail)

    }

    private fun showIntroView(detail: NewUserPostDetail) {
        if (binding?.contentLayout == null) {
            return
        }
        if (introView == null) {
            introView = LogHelper(binding?.contentLayout!!)
        }
        introView?.bind(detail)
    }

    /**
     * Only option posts (type 2) and intro posts (type 3) carry an image URL; every other type
     * sends an empty string.
     */
    private fun getSubmitImage(): String {
        var body = ""
        if (viewModel.getDetail()?.type ?: 0 == 2) {
            body = optionView?.getSelectedOption()?.imgUrl ?: ""
        } else if (viewModel.getDetail()?.type ?: 0 == 3) {
            body = introView?.getImageUrl() ?: ""
        }

        return body
    }

    private fun getTagText(): String {
        var body = ""
        if (viewModel.getDetail()?.type ?: 0 == 3) {
            body = introView?.getTagText() ?: ""
        }
        return body
    }

    /**
     * Reads the post text from the helper for the selected type. Photo posts without a helper fall
     * back to fixed text, role posts always use fixed text, and a type with no helper yet gives
     * null.
     */
    private fun getContent(): String? {

        var content: String? = ""
        val type = viewModel.getDetail()?.type
        when (type) {
            1 -> {
                content = tagView?.getText()
            }
            2 -> {
                content = optionView?.getText()
            }
            3 -> {
                content = introView?.getIntroText()
            }
            4 -> {
                content = photoView?.text ?: "简单做个自我介绍"
            }
            5 -> {
                content = "今日人设~"
            }

            6 -> {
                content = customView?.getText()
            }
        }

        return content
    }

    /**
     * True when no detail is selected as well, so the content check then runs.
     */
    private fun isNotCharacterType() = 5 != viewModel.getDetail()?.type

    /**
     * Returns true if the content is empty or shorter than five characters.
     */
    private fun checkContent(content: String?): Boolean {

        if (TextUtils.isEmpty(content)) {
            //can not be empty!
            hideLoadingDialog()
            AppCommonUtils.showToastRes(BbsResources.StringRes2.post_content_too_short)
            return true
        }

        // Collapses each run of blank lines into one newline before counting, e.g. "ab\n\n\ncd"
        // becomes "ab\ncd" (5, accepted), while "a\n\nb" becomes "a\nb" (3, rejected).
        val contentLength = content?.replace("\n\\s*\n".toRegex(), "\n")?.length ?: 0
        //can not be less than five!
        if (contentLength < 5) {
            hideLoadingDialog()
            AppCommonUtils.showToastRes(BbsResources.StringRes2.post_content_too_short)
            return true
        }

        return false
    }

    private fun submitContent(content: String) {

        // Photo posts upload first and submit in the upload callback, role posts use the separate
        // role call, and all other types submit at once.
        when (viewModel.getDetail()?.type) {
            4 -> {
                val images = photoView?.images
                if (images.isNullOrEmpty()) {
                    AppCommonUtils.showToast("请上传图片")
                    return
                }
                val imageList = arrayListOf<String>()
                // Collects the local path of each chosen image, keeping the chooser's order, for
                // compression.
                for (index in images.indices) {
                    val imagePath = images[index].path
                    imageList.add(imagePath)
                }
                //upload image
                uploadImages(compressImages(imageList.toTypedArray()))

            }
            5 -> {
                submitRole()
            }
            else -> {
                viewModel.submit(content, getSubmitImage(), getTagText())
            }
        }
    }

    /**
     * Shows the loading dialog, then uploads the given paths; the success callback submits the
     * post with the uploaded URLs.
     */
    private fun uploadImages(pathList: Array<String>) {
        showLoadingDialog()

        QiNiuUploader.getInstance().uploadFiles(pathList, object : QiNiuUploadCallback {
            override fun uiThreadProgress(sourcePath: String, percent: Double) {

            }

            override fun uiThreadFailure(errCode: Int, message: String) {

                // If the page is already finishing when the callback arrives, nothing is shown or
                // logged.
                if (httpContextIsFinish()) return
                hideLoadingDialog()
                AppCommonUtils.showToastRes(BbsResources.StringRes2.image_upload_failed)
                SlsLogger.getInstance().logError(
                        "report",
                        "dark game image upload fail:$errCode:$message")
            }

            override fun uiThreadSuccess(response: QiNiuResponse) {
                if (httpContextIsFinish()) return
                // Joins the returned URLs with commas and drops the trailing one, e.g. ["a", "b"]
                // gives "a,b,", which becomes "a,b"; no URLs gives an empty string.
                val sb = StringBuilder()
                val srcUrls = response.srcUrls
                srcUrls?.let { urls ->
                    for (s in urls) {
                        sb.append(s)
                        sb.append(",")
                    }
                }
                // The text and tag are read again from the helpers at this point, so they reflect
                // the editor state when the upload completes.
                viewModel.submit(
                        getContent() ?: "",
                        if (sb.isNotEmpty()) sb.substring(0, sb.length - 1) else "",
                         getTagText()
                )
                hideLoadingDialog()
            }
        }, "system.get.qiniu.upload.token", null, "-bbs")
    }

    private fun compressImages(args: Array<String>): Array<String> {
        // Passes the paths to ImageHelper.compressImages with the "pub" and ".gif" arguments and
        // uploads the paths it returns.
        return ImageHelper.compressImages(args, "pub", ".gif")
    }

    private fun submitRole() {
        // The role helper's selection text must split on "#" into exactly three parts, e.g.
        // "a#b#c"; anything else shows a toast and sends nothing.
        val role = roleView?.getSelectionText()
        val split = role?.split("#")
        if (split == null || split.size != 3) {
            AppCommonUtils.showToast("请完成你的人设选择哦~")
            return
        }
        viewModel.submitRoleInfo(split[0], split[1], split[2])
    }

    private fun showOptionView(detail: NewUserPostDetail) {
        if (binding?.contentLayout == null) {
            return
        }
        if (optionView == null) {
            optionView = OptionHelper(binding?.contentLayout!!)
        }
        optionView?.bind(detail)
    }

    /**
     * Adds the avatar and four text lines to the shared posterView, renders it to a file and
     * uploads that file, which then becomes the post image.
     */
    private fun drawPoster(bitmap: Bitmap, tag: String) {

        val textSizeMax = DensityUtil.dp(14f).toFloat()
        val imageSize = DensityUtil.dp(68f).toFloat()

        // The position is given as ratios of the poster size, while the size is in pixels from
        // dp(68).
        posterView?.addImage(PosterView.ImageElement.Builder(bitmap)
                .setXRatio(0.0571f)
                .setYRatio(0.048f)
                .setWidth(imageSize)
                .setHeight(imageSize)
                .setRound(true)
                .setRotation(0f)
                .setCornerRadius(DensityUtil.dp(2f).toFloat())
                .setBorderColor(Color.WHITE)
                .setAlpha(255)
                .setRotation(0f))

        posterView?.addText(PosterView.TextElement.Builder(UserSessionHelper.getNickname())
                .setTextSize(0.4428f)
                .setY(0.022f)
                .setMaxWidth(textSizeMax)
                .setColor(Color.BLACK)
                .setShadowRadius(0f)
                .setShadowDy(0f))

        // An empty age or city is replaced with fixed placeholder text so each line still has
        // content.
        var age = AppCommonUtils.calculateAge(UserSessionHelper.getUserInfo().birthday)
        if (TextUtils.isEmpty(age)) {
            age = "保密"
        }
        posterView?.addText(PosterView.TextElement.Builder(age)
                .setTextSize(0.4428f)
                .setY(0.08f)
                .setMaxWidth(textSizeMax)
                .setColor(Color.BLACK)
                .setShadowRadius(0f)
                .setShadowDy(0f))

        var city = UserSessionHelper.getUserInfo().city
        if (TextUtils.isEmpty(city)) {
            city = "未知"
        }
        posterView?.addText(PosterView.TextElement.Builder(city)
                .setTextSize(0.4428f)
                .setY(0.138f)
                .setMaxWidth(textSizeMax)
                .setColor(Color.BLACK)
                .setShadowRadius(0f)
                .setShadowDy(0f))

        // The poster text from the view model goes in a smaller gray, shadowed line below the
        // profile lines.
        posterView?.addText(PosterView.TextElement.Builder(tag)
                .setTextSize(0.12f)
                .setY(0.27f)
                .setMaxWidth(textSizeMax)
                .setColor(Color.GRAY)
                .setShadowRadius(0.064f)
                .setShadowDy(0.1f))
        // Only a non-empty rendered path is uploaded; otherwise the poster is dropped without a
        // message.
        val render = posterView?.render(false)
        if (!render.isNullOrEmpty()) {
            uploadImages(arrayOf(render))
        }
    }

    private fun showPhotoView(detail: NewUserPostDetail) {

        if (binding?.contentLayout == null) {
            return
        }
        if (photoView == null) {
            photoView = PostImageChooser(binding?.contentLayout!!)
        }
        photoView?.bindDetail(detail)


    }

    override fun getLayoutId(): Int {
        return BbsResources.LayoutRes.activity_new_user_post
    }

    override fun initData() {}

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from the image picker are passed on to the photo chooser; it is null until the
        // photo type has been selected once.
        photoView?.onActivityResult(requestCode, resultCode, data)
    }
}
