/*
 * Runs the screen for composing a love post: the user picks a friend, a love state, a start date,
 * some text, and either pictures or one video, and all of these are kept in fields of the
 * activity. Friend and video picks happen in other activities, and their results come back as
 * EventBus events, so registering in initView and unregistering in releaseResources must stay
 * paired. submitPost checks the fields, the current MediaHolder uploads the media, and
 * mUploadCallback builds the media strings for the view model. When the view model's postSuccess
 * turns true, the screen closes.
 */
package one.bbs

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import me.gardavo.lib.permission.WePermission
import me.venus.WeApplicationContext
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.image.ImageUtils
import me.gardavo.venus.base.model.bbs.BbsLovePostInfo
import me.gardavo.venus.base.model.bbs.BbsLoveState
import me.gardavo.venus.base.model.bbs.PostMediaData
import me.gardavo.venus.base.model.bbs.event.LovePostChoiceFriendEvent
import me.gardavo.venus.base.model.bbs.event.RefreshCheckPhotosLimitEvent
import me.gardavo.venus.base.model.bbs.event.RefreshVideoEvent
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.venus.base.util.LogUtil
import me.venus.base.util.NumberFormatUtil
import me.venus.base.util.PermissionUtil
import me.gardavo.venus.base.view.ChangeBirthDialog
import me.gardavo.venus.base.view.LoveStateDialog
import me.gardavo.venus.base.view.WeBottomDialog
import me.gardavo.venus.lib.permission.widget.PermissionPreDialog
import me.gardavo.venus.module.bbs.BbsResources.DrawableRes
import me.gardavo.venus.module.bbs.BbsResources.IdRes
import me.gardavo.venus.module.bbs.BbsResources.LayoutRes
import me.gardavo.venus.module.bbs.BbsResources.StringRes2
import me.gardavo.venus.module.bbs.databinding.ActivityBbsLovePostEditBinding
import me.gardavo.venus.module.bbs.helper.MediaHolder
import me.gardavo.venus.module.bbs.helper.PostPhotoPicker
import me.gardavo.venus.module.bbs.helper.PublishNoteVideoHelper
import me.gardavo.venus.module.bbs.helper.UploadHelper
import me.gardavo.venus.module.bbs.helper.bottomsheet.BottomSheetHelper
import me.gardavo.venus.module.bbs.vm.BbsLoverPostEditVM
import me.gardavo.venus.module.common.helper.OutputPathHelper
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import ActivityManager2.ActivityStack
import posttype.PostTypeNames
import one.activity.LocalVideoPickActivity
import one.assistant.FriendSelectActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LovePostEditActivity : BaseMVVMDefineActivity<BbsLoverPostEditVM, ActivityBbsLovePostEditBinding>(),
    View.OnClickListener {
    /**
     * Null until the user picks pictures or video. switchMediaType replaces it on each pick, and
     * its postData is the only source for the selected media count.
     */
    var publishNoteHelper: MediaHolder.View2? = null
    var loveStateDialog: LoveStateDialog? = null
    var bottomSheetHelper: BottomSheetHelper? = null
    /**
     * Set true when storage permission is granted for pictures and false when video is chosen.
     * onUploadSuccess reads it to decide how the returned urls are packed.
     */
    var imageMode = false
    var bottomDialog: WeBottomDialog? = null
    var headerHelper: TitleBarHelper? = null
    var lovePostInfo: BbsLovePostInfo? = null
    var birthDialog: ChangeBirthDialog? = null
    /**
     * These three fields hold the date the date dialog opens on. initDefaultDate sets them to
     * today, and onBirthdaySet overwrites them with the user's choice.
     */
    var birthYear = 0
    var birthMonth = 0
    var birthDay = 0
    /**
     * Milliseconds of the confirmed start date. Zero means none has been confirmed, because
     * initDefaultDate never sets it, so submitPost blocks until the user picks a date in the
     * dialog.
     */
    var startTime: Long = 0
    // BaseActivity has a getUserId() of its own: the friend picked is kept as a plain field.
    @JvmField
    var userId = 0
    /**
     * Zero means no love state has been chosen yet. setLoveState fills it from the chosen
     * BbsLoveState.
     */
    var loverState = 0
    override fun initView(savedInstanceState: Bundle?) {
        val intent = intent
        if (null != intent) {
            lovePostInfo = intent.getSerializableExtra(LOVE_INFO_EXTRA) as BbsLovePostInfo
        }
        // The three @Subscribe handlers below are the only way friend and media results reach this
        // screen, so registration must happen before any picker is opened.
        EventBus.getDefault().register(this)
        headerHelper = TitleBarHelper(findViewById(IdRes.headerBar))
        headerHelper?.setTitle(getString(StringRes2.love_post_title))
        headerHelper?.setOnBackClickListener {
            onBack()
        }
        ImageLoader.load(binding?.ivUserAvatar, UserSessionHelper.getHeadImgUrl(), DrawableRes.default_avatar)
        binding?.tvUserName?.setText(UserSessionHelper.getNickname())
        // When the view model reports success, the earlier LovePostActivity is finished by name
        // through ActivityStack, and this screen then closes through onBack.
        val replyLD = viewModel.postSuccess
        replyLD.observe(this
        ) {
            if (it) {
                ActivityStack.finishActivity("LovePostActivity")
                onBack()
            }
        }
        // initBottomSheet must run before any click can arrive, because the add-media button only
        // shows the bottomDialog it creates.
        initDefaultDate()
        initBottomSheet()
        setupTextInput()
        binding?.llStartDate?.setOnClickListener(this)
        binding?.ivFriendAvatar?.setOnClickListener(this)
        binding?.llLoveState?.setOnClickListener(this)
        binding?.tvLoveState?.setOnClickListener(this)
        binding?.tvStartDate?.setOnClickListener(this)
        binding?.tvSubmit?.setOnClickListener(this)
        binding?.ivClearFriend?.setOnClickListener(this)
        binding?.ivAddMedia?.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return LayoutRes.activity_bbs_love_post_edit
    }

    override fun releaseResources() {
        EventBus.getDefault().unregister(this)
        if (bottomDialog != null) {
            bottomDialog?.onDestroy()
            bottomDialog = null
        }
        if (publishNoteHelper != null) {
            publishNoteHelper?.onDestroy()
        }
        if (bottomSheetHelper != null) {
            bottomSheetHelper?.release()
        }
        OutputPathHelper.getInstance().clear()
    }

    /**
     * Returns 0 when there is no helper or its postData is null or empty, and otherwise the size
     * of postData. The video guard, submitPost and refreshMediaViews all depend on this count.
     */
    fun getSelectedMediaCount(): Int {
        return if (publishNoteHelper == null || publishNoteHelper?.postData == null || publishNoteHelper?.postData!!
                .isEmpty()
        ) 0 else publishNoteHelper?.postData!!.size
    }

    override fun onClick(view: View?) {
        when (view) {
            binding?.ivFriendAvatar -> {
                openFriendChoice()
            }

            binding?.llLoveState, binding?.tvLoveState -> {
                showLoveStateDialog()
            }

            binding?.llStartDate, binding?.tvStartDate -> {
                showBirthDialog()
            }

            binding?.ivClearFriend -> {
                resetFriendSelection()
            }

            binding?.ivAddMedia -> {
                bottomDialog?.show()
            }

            binding?.tvSubmit -> {
                // A second tap on submit within 2200 ms only shows a toast, which keeps one post
                // from being uploaded twice.
                if (!DensityUtil.isClickValid(view, 2200)) {
                    AppCommonUtils.showToastRes(StringRes2.click_too_fast)
                    return
                }
                submitPost()
            }

            else -> {}
        }
    }

    /**
     * Setting userId back to 0 makes submitPost demand a friend again, and the placeholder avatar
     * and hint are restored to match.
     */
    private fun resetFriendSelection() {
        userId = 0
        binding?.ivFriendAvatar?.setImageResource(DrawableRes.choose_friend_placeholder)
        binding?.tvFriendName?.text = getString(StringRes2.choose_friend_hint)
        binding?.ivClearFriend?.visibility = View.GONE
    }

    private fun initBottomSheet() {
        bottomSheetHelper = BottomSheetHelper(rootView)
        // The sheet can be dragged from zero height up to the screen height less 50 dp.
        bottomSheetHelper?.setHeightRange(0, WeApplicationContext.getInstance().screenHeight - DensityUtil.dp2px(50f))
        bottomDialog = WeBottomDialog(this)
        // The two arrays pair up by index: the first text goes with the picture listener and the
        // second with the video listener.
        bottomDialog?.setButtonTexts(
            arrayOf(
                getString(StringRes2.post_image_text),
                getString(StringRes2.post_video)
            ), arrayOf(
                View.OnClickListener { view: View -> requestStoragePermission(view) },
                View.OnClickListener { view: View -> pickVideo(view) })
        )
        bottomDialog?.setBottom(
            getString(StringRes2.cancel)
        ) { bottomDialog?.dismiss() }
    }

    /**
     * Only a grant switches to picture mode. It clears ImageUtils and the album cache so the grid
     * reloads, then expands the sheet. Each of the three refusal paths shows the same toast and
     * leaves the media type unchanged.
     */
    private fun requestStoragePermission(view: View) {
        val permission = WePermission.Builder()
            .setPermissions(*PermissionUtil.getStoragePermissions())
            .setPrefixDialogClazz(PermissionPreDialog::class.java)
            .setGrantRunnable {
                ImageUtils.reset()
                WeApplicationContext.getInstance().albumCache.clear()
                imageMode = true
                bottomDialog?.dismiss()
                switchMediaType(PostTypeNames.text_image.value)
                expandBottomSheet()
            }
            .setDenyRunnable { AppCommonUtils.showToast("操作失败，请打开存储权限") }
            .setAlwaysDenyRunnable { AppCommonUtils.showToast("操作失败，请打开存储权限") }
            .setPrefixCancelRunnable { AppCommonUtils.showToast("操作失败，请打开存储权限") }
            .build()
        permission.request(this)
    }

    /**
     * Video is refused once any media is selected, so it cannot replace pictures already chosen.
     * The picker is launched with from=1, and its result comes back as a RefreshVideoEvent rather
     * than through onActivityResult.
     */
    private fun pickVideo(view: View) {
        if (getSelectedMediaCount() > 0) {
            AppCommonUtils.showToast(getString(StringRes2.media_already_selected))
            return
        }
        imageMode = false
        bottomDialog?.dismiss()
        switchMediaType(PostTypeNames.video.value)
        OutputPathHelper.getInstance().clear()
        val videoPick = Intent(context, LocalVideoPickActivity::class.java)
        videoPick.putExtra("from", 1)
        startActivity(videoPick)
    }

    /**
     * Each call makes a fresh MediaHolder and empties the container, so anything previously
     * selected is dropped. The casts below rely on MediaHolder.create returning a PostPhotoPicker
     * for text_image and a PublishNoteVideoHelper for video.
     */
    private fun switchMediaType(type: String) {
        publishNoteHelper = MediaHolder.create(type, null)
        binding?.flMediaContainer?.removeAllViews()
        if (TextUtils.equals(type, PostTypeNames.text_image.value)) {
            val helper = publishNoteHelper as PostPhotoPicker
            helper.setColumnCount(3)
            // The picture grid takes its add tile's image under setMaxCount.
            helper.setMaxCount(DrawableRes.add_media_icon)
            helper.setItemClickListener { expandBottomSheet() }
        } else if (TextUtils.equals(type, PostTypeNames.video.value)) {
            (publishNoteHelper as PublishNoteVideoHelper).setAddIcon(DrawableRes.add_media_icon)
        }

        publishNoteHelper?.bindView(this, binding?.flMediaContainer)
    }

    /**
     * The checks run in a fixed order: friend, love state, start date, media, then text. The first
     * one that fails shows its toast and stops, and only a fully filled form starts the upload,
     * whose outcome arrives in mUploadCallback.
     */
    private fun submitPost() {
        if (userId == 0) {
            AppCommonUtils.showToast(getString(StringRes2.choose_friend_tip))
            return
        }
        if (loverState == 0) {
            AppCommonUtils.showToast(getString(StringRes2.choose_love_state_tip))
            return
        }
        if (startTime == 0L) {
            AppCommonUtils.showToast(getString(StringRes2.choose_start_date_tip))
            return
        }
        if (getSelectedMediaCount() == 0) {
            AppCommonUtils.showToast(getString(StringRes2.choose_media_tip))
            return
        }
        if (viewModel.content.value.isNullOrEmpty()) {
            AppCommonUtils.showToast(getString(StringRes2.input_content_tip))
            return
        }
        publishNoteHelper?.submit(mUploadCallback)
    }

    /**
     * A new dialog is built on every open, and any one still showing is dismissed first, so at
     * most one is visible.
     */
    private fun showLoveStateDialog() {
        if (loveStateDialog != null && loveStateDialog?.isShowing!!) {
            loveStateDialog?.dismiss()
        }
        loveStateDialog = LoveStateDialog(this, lovePostInfo)
        loveStateDialog?.setClickLoveStateCallback { item: BbsLoveState? -> setLoveState(item) }
        loveStateDialog?.show()
    }

    /**
     * A null item is ignored, which leaves the previous state and label in place.
     */
    private fun setLoveState(item: BbsLoveState?) {
        if (null != item) {
            loverState = item.loverState!!
            binding?.tvLoveState?.setText(item.showValue)
        }
    }

    /**
     * Turns the uploaded urls into the two media strings. Exactly one of them is filled, and the
     * other stays empty. If urls is empty, both stay empty, but the post is still sent.
     */
    val mUploadCallback: UploadHelper.UploadCallback = object : UploadHelper.UploadCallback {
        override fun onUploadSuccess(urls: Array<String?>) {
            if (httpContextIsFinish()) return
            var urlString: String? = ""
            var videoString: String? = ""
            if (urls.isNotEmpty()) {
                // Picture urls are joined with commas in upload order. For example, ["a","b"]
                // becomes "a,b".
                if (imageMode) {
                    val sb = StringBuilder()
                    for (it in urls) {
                        sb.append(it)
                        sb.append(",")
                    }
                    // The builder ends with a trailing comma after the last url, so the final
                    // character is dropped here.
                    urlString = sb.substring(0, sb.length - 1)
                } else {
                    val videoData = publishNoteHelper!!.postData[0] as PostMediaData
                    // For video, only the first url is used, followed by the duration, width and
                    // height of the first media item, all separated by "@". For example, url v
                    // with 15, 720 and 1280 gives "v@15@720@1280".
                    videoString = urls[0] + "@" + videoData.duration + "@" + videoData.w + "@" + videoData.h
                }
            }
            viewModel.submitLovePost(
                startTime,
                loverState,
                userId,
                urlString,
                videoString
            )
        }

        // On failure, the loading dialog is hidden and the form is left as it was, so the user can
        // submit again.
        override fun onUploadError(errorStr: String?) {
            LogUtil.error("upload", "error = $errorStr")
            hideLoadingDialog()
            AppCommonUtils.showToast(getString(StringRes2.upload_failed))
        }
    }

    /**
     * The dialog is built once and reused. Each opening presets it to the last chosen date, or to
     * today before any choice.
     */
    private fun showBirthDialog() {
        if (null == birthDialog) {
            birthDialog = ChangeBirthDialog(this, 0)
            birthDialog?.setBirthdayListener { year: String, month: String, day: String ->
                onBirthdaySet(
                    year,
                    month,
                    day
                )
            }
        }
        birthDialog?.setDate(birthYear, birthMonth, birthDay)
        birthDialog?.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshVideoEvent) {
        if (isFinishing) {
            return
        }
        // Picking a video changes the media count, so the add button and container are switched to
        // match.
        refreshMediaViews()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshCheckPhotosLimitEvent) {
        if (isFinishing) {
            return
        }
        //不管是什么都刷新
        refreshMediaViews()
    }

    /**
     * With no media, the container becomes INVISIBLE and keeps its space while the add button
     * shows. With media, the add button is GONE.
     */
    private fun refreshMediaViews() {
        val selectedMediaCount = getSelectedMediaCount();
        if (selectedMediaCount == 0) {
            binding?.ivAddMedia?.setVisibility(View.VISIBLE)
            binding?.flMediaContainer?.setVisibility(View.INVISIBLE)
        } else {
            binding?.ivAddMedia?.setVisibility(View.GONE)
            binding?.flMediaContainer?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * The fromType extra asks FriendSelectActivity to answer through LovePostChoiceFriendEvent.
     */
    private fun openFriendChoice() {
        val intent = Intent(context, FriendSelectActivity::class.java)
        intent.putExtra("fromType", "fromLovePost")
        startActivity(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LovePostChoiceFriendEvent) {
        if (isFinishing) {
            return
        }
        // An event without a user is ignored. Otherwise the picker activity is finished from here,
        // and its uid becomes the friend for submitPost.
        val research = event.user
        if (research != null) {
            ActivityStack.finishActivity(
                FriendSelectActivity::class.java
            )
            userId = research.uid
            ImageLoader.load(binding?.ivFriendAvatar, research.headimgurl, DrawableRes.choose_friend_placeholder)
            binding?.tvFriendName?.setText(research.nickname)
            binding?.ivClearFriend?.setVisibility(View.VISIBLE)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTextInput() {
        binding?.etContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Text beyond MAX_TEXT_LENGTH is cut off. For example, pasting up to 850
                // characters deletes characters 800 to 850. That delete fires this watcher again
                // with length 800, so the counter ends up showing 800.
                if ((s?.length ?: 0) > MAX_TEXT_LENGTH) {
                    s?.delete(MAX_TEXT_LENGTH, s.length)
                    AppCommonUtils.showToast(getString(StringRes2.content_too_long))
                }
                binding?.tvContentCount?.setText(
                    getString(
                        StringRes2.content_length_format,
                        s?.length ?: 0,
                        MAX_TEXT_LENGTH
                    )
                )
            }
        })
        // While the text can scroll in either direction, the parent is told not to steal the
        // touch, so a drag scrolls the text instead of the page. ACTION_UP hands control back to
        // the parent, and returning false keeps the EditText's own touch handling.
        binding?.etContent?.setOnTouchListener { view: View, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> if (binding?.etContent?.canScrollVertically(-1) == true || binding?.etContent?.canScrollVertically(
                        1
                    ) == true
                ) {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)

                else -> {}
            }
            false
        }
    }

    /**
     * Month and day get a leading zero when they are one digit, so month "5" and day "7" become
     * "/05/07" after the year. The ints are stored for presetting the dialog next time.
     */
    private fun onBirthdaySet(year: String, month: String, day: String) {
        birthYear = year.toInt()
        birthMonth = month.toInt()
        birthDay = day.toInt()
        val stringBuffer = StringBuffer()
        stringBuffer.append(year).append("/")
        if (month.length == 1) {
            stringBuffer.append("0")
        }
        stringBuffer.append(month).append("/")
        if (day.length == 1) {
            stringBuffer.append("0")
        }
        val dateStr = stringBuffer.append(day).toString()
        // The start time is taken from the slash-separated text, so the text shown on screen and
        // the value submitted always come from the same string.
        startTime = DateTimeUtil.parseToMillis(DateTimeUtil.getSlashDateFormat(), dateStr)
        binding?.tvStartDate?.setText(dateStr)
    }


    private fun expandBottomSheet() {
        if (bottomSheetHelper != null) {
            bottomSheetHelper?.showSheet(BottomSheetBehavior.STATE_EXPANDED)
            // The sheet reads the phone's pictures as it shows.
            bottomSheetHelper?.onStart()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are passed on, and both helpers receive them. This lets either
        // the media holder or the sheet pick up the data it asked for.
        if (resultCode == RESULT_OK) {
            if (publishNoteHelper != null) {
                publishNoteHelper?.onActivityResult(requestCode, resultCode, data)
            }
            if (bottomSheetHelper != null) {
                bottomSheetHelper?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    private fun initDefaultDate() {
        //初始化日期
        val today = DateTimeUtil.formatWithFormat(
            DateTimeUtil.getDateFormat(),
            System.currentTimeMillis()
        )
        // The formatted date is expected to split on "-" into year, month and day, in that order.
        // Any other shape leaves the three fields at zero.
        val split = today.split("-")
        if (split.isNotEmpty() && split.size == 3) {
            birthYear = NumberFormatUtil.getInstance().parseInt(split[0])
            birthMonth = NumberFormatUtil.getInstance().parseInt(split[1])
            birthDay = NumberFormatUtil.getInstance().parseInt(split[2])
        }
    }

    companion object {
        /**
         * LOVE_INFO_EXTRA is the key that initView reads the BbsLovePostInfo from. MAX_TEXT_LENGTH
         * limits the text and appears in the counter.
         */
        const val LOVE_INFO_EXTRA = "loveInfo"
        const val MAX_TEXT_LENGTH: Int = 800
        const val MAX_MEDIA_COUNT = 3
    }
}
