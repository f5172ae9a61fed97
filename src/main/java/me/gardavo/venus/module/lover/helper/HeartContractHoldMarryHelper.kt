/*
 * Drives a wedding-scene settings panel: bindScene fills a layout from a HeartContractMarryScene,
 * and the user then picks a start time, a host room and a scene, which this helper keeps in its
 * fields. Saving first checks that all three are set, then shows a confirm dialog. On confirm,
 * scenes below level 3 are submitted at once. For level 3 and up, the party presenter is filled,
 * its views are captured onto the exposure background, compressed to a JPEG on an IO thread and
 * uploaded, and the setting is submitted with the returned URL. The loading dialog opened at
 * capture must be hidden on every exit of that chain.
 */
package me.gardavo.venus.module.lover.helper

import ActivityManager2.ActivityStack

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.alibaba.fastjson.JSONObject

import event.MarrySceneSettingEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.image.ImageUtils
import me.gardavo.venus.base.model.lover.HeartContractMarryScene
import me.gardavo.venus.base.model.lover.HeartContractMarrySceneConfig
import me.gardavo.venus.base.model.room.PartyInfo
import me.venus.base.util.AppConfig
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.venus.base.util.ImageCompressor
import me.venus.base.util.NumberFormatUtil
import me.gardavo.venus.base.util.ToastUtil
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback
import me.gardavo.venus.lib.qiniu.QiNiuUploader
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse
import me.gardavo.venus.lib.shushu.ShushuReporter
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.lover.R
import me.gardavo.venus.module.lover.ui.fragment.HeartContractHoldMarryFragment
import me.gardavo.venus.module.lover.ui.widget.HeartContractSceneGetDialog
import me.prilatec.lib.analyze.SlsLogger
import me.prilatec.we.jni.JpegCompressJni

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder

/**
 * Owns the panel's state between binds, so values the user picked survive a rebind when showNotice
 * is false.
 */
class HeartContractHoldMarryHelper(rootView: ViewGroup, fragment: HeartContractHoldMarryFragment) : BaseHelper() {
    /**
     * Container that bindScene empties and refills; its context is used for every inflation and
     * dialog.
     */
    var rootView: ViewGroup = rootView
    /**
     * Inflated once and reused on later binds, so listeners and texts are set again on each bind.
     */
    private var sceneView: View? = null
    var fragment: HeartContractHoldMarryFragment = fragment
    /**
     * Exposure background, decoded lazily on the first level 3 save and kept for later saves.
     */
    private var sceneBitmap: Bitmap? = null
    private var sceneListLayout: LinearLayout? = null
    private var sceneNameView: TextView? = null
    /**
     * Scene that will be submitted; it is set by the initial choose flag or by a tap on an owned
     * scene.
     */
    private var selectedSceneConfig: HeartContractMarrySceneConfig? = null
    /**
     * Start time in milliseconds; 0 means not chosen, which blocks saving.
     */
    private var marryStartTime: Long = 0
    /**
     * -1 means no room chosen, 0 is the groom's room, and any other value is treated as the
     * bride's room.
     */
    private var holdRoomIndex = -1
    private var marryScene: HeartContractMarryScene? = null
    private var choicePopup: PopupWindow? = null
    /**
     * Reused list of the views to capture; it is cleared before each capture.
     */
    private var selectedImageViews: MutableList<View> = ArrayList()
    private var compressedImage: ImageCompressor.GeneratedImage? = null
    private var partyPresenter: MarryPartyPresenter? = null
    /**
     * Kept so onDestroy can stop a compression still in flight.
     */
    private var uploadDisposable: Disposable? = null
    private val context: Context
        get() = rootView.context

    /**
     * Stores the config and mirrors its name in the header text.
     */
    private fun selectSceneConfig(config: HeartContractMarrySceneConfig) {
        selectedSceneConfig = config
        sceneNameView?.text = config.sceneName
    }

    /**
     * Level 3 and higher scenes need an exposure image before submitting; lower levels, or no
     * selection (treated as level 0), submit with no image URL.
     */
    private fun prepareExposure() {
        val level = selectedSceneConfig?.sceneLevel ?: 0
        if (level >= 3) {
            if (sceneBitmap == null) {
                sceneBitmap = BitmapFactory.decodeResource(fragment.resources, R.drawable.bg_marry_exposure)
            }
            collectExposureImages()
        } else {
            submitMarryScene(null)
        }
    }

    // Captures the party views into one bitmap, framed by the exposure background, before uploading it.
    private fun collectExposureImages() {
        // Every return path below and in the upload chain must hide this dialog again.
        fragment.mActivity?.showLoadingDialog()
        selectedImageViews.clear()
        // A null result, when no presenter was created in init, ends the capture with the dialog
        // hidden.
        val imageViews = partyPresenter?.collectViews()
        if (imageViews != null) {
            selectedImageViews.addAll(imageViews)
        }
        if (selectedImageViews.isEmpty()) {
            fragment.mActivity?.hideLoadingDialog()
            return
        }
        // The capture is made again on every save, so the composed image shows the current
        // party info.
        compressedImage = null
        if (compressedImage == null) {
            compressedImage = ImageCompressor.getInstance().compressViews(selectedImageViews, 960)
            if (compressedImage != null && sceneBitmap != null) {
                // The captured views are combined with the background, so the uploaded image
                // carries the frame.
                compressedImage!!.bitmap = ImageUtils.combineBitmaps(sceneBitmap, compressedImage!!.bitmap)
            }
        }
        if (compressedImage != null && compressedImage!!.bitmap != null) {
            compressAndUploadBitmap(compressedImage!!.bitmap!!)
        } else {
            fragment.mActivity?.hideLoadingDialog()
        }
    }

    /**
     * The file name depends only on the user id, so each save overwrites the same cache file.
     */
    private fun compressAndUploadBitmap(bitmap: Bitmap) {
        val filename = ImageUtils.buildCacheFilePath(UserSessionHelper.getMyUid().toString() + "_marryExposure", "marry", "_jpg")
        // Compression runs on an IO thread, and the result is handled on the main thread.
        uploadDisposable = Observable.create<Array<String>> { subscriber ->
            try {
                // On success it emits a one-element array with the file path; on failure it emits
                // an empty array, which the subscriber treats as "hide loading and stop".
                if (JpegCompressJni.compressBitmap(bitmap, filename, 90, 1080)) {
                    val arrayList = ArrayList<String>()
                    arrayList.add(filename)
                    val strings = arrayList.toTypedArray()
                    subscriber.onNext(strings)
                } else {
                    subscriber.onNext(emptyArray())
                }
            } catch (e: Exception) {
                // An exception emits nothing, so the subscriber never runs and only the loading
                // dialog is hidden here.
                e.printStackTrace()
                fragment.mActivity?.hideLoadingDialog()
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { strings: Array<String> ->
            if (strings.isNotEmpty()) {
                uploadImagesToQiniu(strings)
            } else {
                fragment.mActivity?.hideLoadingDialog()
            }
        }
    }

    /**
     * Only the first uploaded URL is used, since exactly one file is sent.
     */
    private fun uploadImagesToQiniu(imageArray: Array<String>) {
        QiNiuUploader.getInstance().uploadImages(imageArray, object : QiNiuUploadCallback {
            override fun uiThreadSuccess(response: QiNiuResponse) {
                // An empty URL or a detached fragment ends the flow without submitting.
                if (fragment.isDetached || TextUtils.isEmpty(response.srcUrls[0])) {
                    fragment.mActivity?.hideLoadingDialog()
                } else {
                    submitMarryScene(response.srcUrls[0])
                }
            }

            override fun uiThreadFailure(errCode: Int, message: String) {
                if (fragment.isDetached) {
                    fragment.mActivity?.hideLoadingDialog()
                    return
                }
                fragment.mActivity?.hideLoadingDialog()
                ToastUtil.showRes(R.string.marry_scene_upload_failed)
                SlsLogger.getInstance().logError("user", "marry scene image upload fail:" + errCode + ":" + message)
            }

            override fun uiThreadProgress(sourcePath: String, percent: Double) {}
        }, "system.get.qiniu.upload.token", null, "-marry")
    }

    /**
     * Missing values go out as "0": for example, with no selected scene marrySceneId is "0", and a
     * null partyUrl is sent as an empty string.
     */
    private fun submitMarryScene(partyUrl: String?) {
        val builder: RequestBuilder = RequestBuilder()
        builder.method("user.marry.scene.setting").setHost(AppConfig.Servers.MAIN)
        builder.param("marryId", (marryScene?.marryId ?: 0).toString())
        builder.param("uid", (marryScene?.marryInfo?.otherUid ?: 0).toString())
        builder.param("marryStartTime", marryStartTime.toString())
        builder.param("holdRoom", holdRoomIndex.toString())
        builder.param("marrySceneId", (selectedSceneConfig?.sceneId ?: 0).toString())
        builder.param("partyExposureImgUrl", if (partyUrl == null) "" else partyUrl)
        builder.param("v", "4.44")
        HttpClient.getInstance().post(builder, object : ResponseCallback<Any?>() {
            override fun onSuccess(jsonObject: JSONObject, resBody: Any?) {
                // Lets the owner react to a successful save before the loading dialog closes.
                if (onSubmitCallback != null) {
                    onSubmitCallback!!.invoke()
                }
                fragment.mActivity?.hideLoadingDialog()
                // Reports the start hour, the room label (groom's for index 0, otherwise bride's)
                // and the scene name; an empty error text marks success.
                ShushuReporter.report(MarrySceneSettingEvent(parseStartHour(), if (holdRoomIndex == 0) "新郎房间" else "新娘房间", if (selectedSceneConfig != null) selectedSceneConfig!!.sceneName else null, ""))
            }

            override fun onFail(jsonObject: JSONObject, errorCode: Int, errorMsg: String) {
                ToastUtil.show(errorMsg)
                fragment.mActivity?.hideLoadingDialog()
                // The same event is reported on failure, with the server's error message in place
                // of the empty text.
                ShushuReporter.report(MarrySceneSettingEvent(parseStartHour(), if (holdRoomIndex == 0) "新郎房间" else "新娘房间", if (selectedSceneConfig != null) selectedSceneConfig!!.sceneName else null, errorMsg))
            }
        }.useLoading(false).useDependLifecycleOwner(true, lifecycleOwner))
    }

    /**
     * A time of 0 or less shows the "please choose" prompt instead of a formatted date.
     */
    private fun setMarryStartTime(time: Long, textView: TextView?) {
        marryStartTime = time
        if (textView != null) {
            textView.text = if (time > 0) DateTimeUtil.formatWithFormat(DateTimeUtil.getChineseMonthDayHourMinuteFormat(), time) else "请选择"
        }
    }

    /**
     * The label follows the same mapping as holdRoomIndex, so any index above 0 reads as the
     * bride's room.
     */
    private fun setHoldRoom(index: Int, textView: TextView?) {
        holdRoomIndex = index
        if (textView != null) {
            when (index) {
                -1 -> textView.text = "请选择"
                0 -> textView.text = "新郎房间"
                else -> textView.text = "新娘房间"
            }
        }
    }

    private fun dismissChoicePopup() {
        if (choicePopup != null) {
            choicePopup!!.dismiss()
        }
    }

    /**
     * Disposing stops the pending compression, so its subscriber does not run after teardown.
     */
    override fun onDestroy() {
        if (uploadDisposable != null && !uploadDisposable!!.isDisposed) {
            uploadDisposable!!.dispose()
        }
    }

    override fun onResume() {}

    override fun onPause() {}

    override fun onStop() {}

    /**
     * The text names the scene's level description twice and its name once, taken from
     * selectedSceneConfig at the moment the dialog opens.
     */
    private fun showUseSceneConfirm() {
        val dialog = WeAlertDialog(context, false)
        dialog.hideTitleViews()
        dialog.setBgResId(R.drawable.bg_use_scene_dialog)
        dialog.setContentColor(Color.parseColor("#7e3d95"))
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_heart_contract_use_scene, null)
        val textView = contentView.findViewById<TextView?>(R.id.tv_content)
        textView?.text = "是否确认使用" + selectedSceneConfig?.sceneLevelDesc +
                "婚礼场景-《" + selectedSceneConfig?.sceneName + "》？" +
                "使用后，婚礼将会走" + selectedSceneConfig?.sceneLevelDesc + "婚礼的对应权限。"
        dialog.setDefineContentView(contentView)
        dialog.setLeftBgResId(
            R.drawable.bg_dialog_cancel,
        ) { v: View? -> dialog.dismiss() }
        dialog.setRightBgResId(R.drawable.bg_dialog_confirm,
        ) { v: View? ->
            prepareExposure()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * A popup already open is dismissed before a new one replaces the field.
     */
    private fun showRoomChoicePopup(textView: TextView?, v: View?) {
        val room = LayoutInflater.from(context).inflate(R.layout.layout_heart_contract_choice_room, null)
        val groomRoomView = room.findViewById<CheckedTextView?>(R.id.tv_groom_room)
        val brideRoomView = room.findViewById<CheckedTextView?>(R.id.tv_bride_room)
        if (choicePopup != null && choicePopup!!.isShowing) {
            dismissChoicePopup()
        }

        choicePopup = PopupWindow(room, DensityUtil.dp2px(120f), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setOutsideTouchable(true)
        }
        // A background drawable is set together with outside-touchable, so taps outside can close
        // it.
        choicePopup!!.setBackgroundDrawable(BitmapDrawable())
        choicePopup!!.setFocusable(true)
        // The check mark is placed on whichever room matches holdRoomIndex; with -1, neither shows
        // one.
        groomRoomView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (holdRoomIndex == 0) R.drawable.ic_room_checked else 0, 0)
        brideRoomView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (holdRoomIndex == 1) R.drawable.ic_room_checked else 0, 0)
        groomRoomView?.setOnClickListener { view: View? -> onGroomRoomClick(textView, view) }
        brideRoomView?.setOnClickListener { view: View? -> onBrideRoomClick(textView, view) }
        val location = IntArray(2)
        v?.getLocationOnScreen(location)
        v?.measure(0, 0)
        // The popup sits 55dp left of and 30dp below the anchor's screen position; for example, an
        // anchor at (300, 800) on a 2x screen gives (190, 860).
        val offX = location[0] - DensityUtil.dp2px(55f)
        val offY = location[1] + DensityUtil.dp2px(30f)
        choicePopup!!.showAtLocation(v, Gravity.NO_GRAVITY, offX, offY)
    }

    /**
     * showNotice true loads time and room from the server data and shows the submit view; false
     * keeps the values already chosen here.
     */
    fun bindScene(scene: HeartContractMarryScene, showNotice: Boolean) {
        marryScene = scene
        // The root is cleared so re-adding the reused sceneView does not fail because it already
        // has a parent.
        rootView.removeAllViews()
        if (sceneView == null) {
            sceneView = LayoutInflater.from(context).inflate(R.layout.layout_heart_contract_hold_marry, null)
        }
        val groomHoly: TextView? = sceneView!!.findViewById(R.id.tv_holy)
        val groomUser: TextView? = sceneView!!.findViewById(R.id.tv_user)
        val groomLuck: TextView? = sceneView!!.findViewById(R.id.tv_luck)
        val groomDetail: TextView? = sceneView!!.findViewById(R.id.tv_detail)
        val groomAvatar: ImageView? = sceneView!!.findViewById(R.id.iv_groom_avatar)
        val groomName: TextView? = sceneView!!.findViewById(R.id.tv_groom_name)
        val brideAvatar: ImageView? = sceneView!!.findViewById(R.id.iv_bride_avatar)
        val brideName: TextView? = sceneView!!.findViewById(R.id.tv_bride_name)
        val timeView: TextView? = sceneView!!.findViewById(R.id.tv_marry_time)
        val roomView: TextView? = sceneView!!.findViewById(R.id.tv_hold_room)
        val timeChoiceView: View? = sceneView!!.findViewById(R.id.layout_choose_time)
        val roomChoiceView: View? = sceneView!!.findViewById(R.id.layout_choose_room)
        val submitView: View? = sceneView!!.findViewById(R.id.tv_submit)
        val saveView: View? = sceneView!!.findViewById(R.id.tv_save)
        val wishesTv: TextView? = sceneView!!.findViewById(R.id.tv_congratulations)
        sceneNameView = sceneView!!.findViewById(R.id.tv_selected_scene_name)
        sceneListLayout = sceneView!!.findViewById(R.id.layout_scene_list)
        wishesTv?.text = scene.congratulations
        submitView?.visibility = if (showNotice) View.VISIBLE else View.GONE
        if (showNotice) {
            setMarryStartTime(scene.marryStartTime ?: 0L, timeView)
            // A null server room defaults to 0, the groom's room.
            setHoldRoom(scene.holdRoom ?: 0, roomView)
        } else {
            setMarryStartTime(marryStartTime, timeView)
            setHoldRoom(holdRoomIndex, roomView)
        }
        val colors = intArrayOf(R.color.marry_label_gradient_start, R.color.marry_label_gradient_end)
        DensityUtil.setBgGradient(groomHoly, colors, DensityUtil.dp2px(20f))
        DensityUtil.setBgGradient(groomUser, colors, DensityUtil.dp2px(20f))
        DensityUtil.setBgGradient(groomLuck, colors, DensityUtil.dp2px(20f))
        DensityUtil.setBgGradient(groomDetail, colors, DensityUtil.dp2px(20f))
        ImageLoader.loadImage(groomAvatar, scene.marryInfo?.groomHeadImgUrl,
                R.drawable.ic_avatar_default)
        groomName?.text = scene.marryInfo?.groomNickname
        ImageLoader.loadImage(brideAvatar, scene.marryInfo?.brideHeadImgUrl,
                R.drawable.ic_avatar_default)
        brideName?.text = scene.marryInfo?.brideNickname
        // The scene list is rebuilt on each bind; building an item with choose == 1 also selects
        // it, so the last such config wins.
        sceneListLayout?.removeAllViews()
        val marrySceneConfigs = scene.marrySceneConfigs
        if (marrySceneConfigs != null) {
            for (config in marrySceneConfigs) {
                sceneListLayout?.addView(createSceneItemView(config))
            }
        }
        if (timeChoiceView != null) {
            timeChoiceView.setOnClickListener { v: View? -> onTimeChoiceClick(timeView, v) }
        }
        if (roomChoiceView != null) {
            roomChoiceView.setOnClickListener { view: View? -> onRoomChoiceClick(roomView, roomChoiceView, view) }
        }
        if (submitView != null) {
            submitView.setOnClickListener { view: View? -> onActionClick(view) }
        }
        if (saveView != null) {
            saveView.setOnClickListener { view: View? -> onSaveClick(view) }
        }
        rootView.addView(sceneView)
    }

    /**
     * Shows the marker only on the item whose tag has this id; an item without a config counts as
     * id 0.
     */
    private fun highlightSelectedScene(sceneId: Int) {
        if (sceneListLayout == null) {
            return
        }
        val sceneCount = sceneListLayout!!.childCount
        for (i in 0 until sceneCount) {
            val view = sceneListLayout!!.getChildAt(i)
            val config = view.tag as? HeartContractMarrySceneConfig
            val selectedView = view.findViewById<View?>(R.id.iv_scene_selected)
            if (selectedView != null) {
                selectedView.visibility = if ((config?.sceneId ?: 0) == sceneId) View.VISIBLE else View.GONE
            }
        }
    }

    private fun createSceneItemView(config: HeartContractMarrySceneConfig): View {
        val contentView = LayoutInflater.from(context).inflate(R.layout.item_heart_contract_marry_scene, null)
        val imageView = contentView.findViewById<ImageView?>(R.id.iv_scene_cover)
        val selectedView = contentView.findViewById<View?>(R.id.iv_scene_selected)
        val statusView: TextView? = contentView.findViewById(R.id.tv_scene_status)
        val nameView: TextView? = contentView.findViewById(R.id.tv_scene_name)
        ImageLoader.display(imageView, config.sceneUrl, R.drawable.ic_scene_placeholder, DensityUtil.dp2px(9f))
        if (selectedView != null) {
            selectedView.visibility = if (config.choose == 1) View.VISIBLE else View.GONE
        }
        if (config.choose == 1) {
            selectSceneConfig(config)
        }
        // A count above 0 shows "usable x" plus the count; a null or zero count shows the scene as
        // not obtained.
        if ((config.num ?: 0) > 0) {
            statusView?.text = "可使用x" + config.num
            statusView?.setTextColor(Color.parseColor("#5c1616"))
            statusView?.setBackgroundResource(R.drawable.bg_scene_available)
        } else {
            statusView?.text = "未获得"
            statusView?.setTextColor(Color.parseColor("#ffffff"))
            statusView?.setBackgroundResource(R.drawable.bg_scene_unavailable)
        }
        nameView?.text = config.sceneName
        // The tag lets the click handler and highlightSelectedScene read the config back from the
        // view.
        contentView.tag = config
        contentView.setOnClickListener { v: View? ->
            val sceneConfig = contentView.tag as? HeartContractMarrySceneConfig ?: return@setOnClickListener
            // Tapping the scene already selected does nothing.
            if ((sceneConfig.sceneId ?: 0) == (selectedSceneConfig?.sceneId ?: 0)) {
                return@setOnClickListener
            }
            // Owned scenes become selected; a scene with no count opens the get dialog and leaves
            // the selection unchanged.
            if ((sceneConfig.num ?: 0) > 0) {
                highlightSelectedScene(sceneConfig.sceneId ?: 0)
                selectSceneConfig(sceneConfig)
            } else {
                showSceneGetDialog(sceneConfig)
            }
        }
        return contentView
    }

    private fun showSceneGetDialog(config: HeartContractMarrySceneConfig) {
        // The dialog needs a non-finishing BaseActivity at the top of the stack; otherwise the
        // call does nothing.
        val activity = ActivityStack.topActivity() as? BaseActivity ?: return
        if (activity.isFinishing) {
            return
        }
        HeartContractSceneGetDialog().apply {
            setSceneConfig(config)
            setMarryScene(this@HeartContractHoldMarryHelper.marryScene)
        }.show(activity.supportFragmentManager, HeartContractSceneGetDialog::class.simpleName)
    }

    /**
     * Takes the text before the first colon of the formatted start time and parses it; for
     * example, "20:00" gives 20.
     */
    private fun parseStartHour(): Int {
        val startTime = DateTimeUtil.formatWithFormat(DateTimeUtil.getHourZeroFormat(), marryStartTime)
        val startTimes = startTime?.split(":")
        var hour = "0"
        if (startTimes != null && startTimes.isNotEmpty()) {
            hour = startTimes[0]
            hour = if (NumberFormatUtil.getInstance().parseInt(hour) < 10) "0$hour" else hour
        }
        return NumberFormatUtil.getInstance().parseInt(hour)
    }

    /**
     * Feeds the presenter the data whose views collectExposureImages later captures, using the
     * room that matches holdRoomIndex.
     */
    private fun fillPartyInfo() {
        val info = PartyInfo()
        info.partyHeadImgUrl = marryScene?.marryInfo?.groomHeadImgUrl
        info.partyNickname = marryScene?.marryInfo?.groomNickname
        info.partyOtherHeadImgUrl = marryScene?.marryInfo?.brideHeadImgUrl
        info.partyOtherNickname = marryScene?.marryInfo?.brideNickname
        info.roomName = if (holdRoomIndex == 0) marryScene?.groomRoomName else marryScene?.brideRoomName
        // Index 0 uses the groom's room id; any other index, including -1, uses the bride's, and a
        // missing id becomes "0".
        info.roomId = (if (holdRoomIndex == 0) marryScene?.groomRoomId ?: 0 else marryScene?.brideRoomId ?: 0).toString()
        info.startTime = marryStartTime
        // End time is the start plus the scene's hour count in milliseconds; for example, 2 hours
        // adds 7,200,000.
        info.endTime = marryStartTime + (marryScene?.hour ?: 0) * 3600000L
        info.content = marryScene?.congratulations
        partyPresenter?.bindPartyInfo(info)
    }

    /**
     * Called by the submit view, which bindScene shows only when showNotice is true.
     */
    var onActionCallback: (() -> Unit)? = null
    /**
     * Called only after the server accepts the scene setting.
     */
    var onSubmitCallback: (() -> Unit)? = null

    /**
     * Without the fragment's exposure container there is no presenter, and level 3 saves stop at
     * the capture step.
     */
    init {
        val container = fragment.binding?.exposureContainer
        if (container != null) {
            partyPresenter = MarryPartyPresenter(container)
        }
    }

    private fun onTimeChoiceClick(timeView: TextView?, it: View?) {
        // Clicks that isValidClick rejects are ignored, the same as in every click handler below.
        if (!DensityUtil.isValidClick(it)) {
            return
        }
        val helper = HeartContractChoiceTimeHelper(context)
        helper.title = "选择婚礼时间"
        helper.listener = object : HeartContractChoiceTimeHelper.OnTimeChosenListener {
            override fun onTimeChosen(time: Long) {
                setMarryStartTime(time, timeView)
            }
        }
        helper.showDialog()
    }

    private fun onRoomChoiceClick(roomView: TextView?, roomChoiceView: View?, it: View?) {
        if (!DensityUtil.isValidClick(it)) {
            return
        }
        showRoomChoicePopup(roomView, roomChoiceView)
    }

    private fun onActionClick(it: View?) {
        if (!DensityUtil.isValidClick(it)) {
            return
        }
        if (onActionCallback != null) {
            onActionCallback!!.invoke()
        }
    }

    private fun onSaveClick(it: View?) {
        if (!DensityUtil.isValidClick(it)) {
            return
        }
        // All three choices are required; a start time of 0 or a room index of -1 counts as
        // missing.
        if (selectedSceneConfig == null || holdRoomIndex == -1 || marryStartTime == 0L) {
            ToastUtil.show("请填写完所有内容~")
        } else {
            val level = selectedSceneConfig?.sceneLevel ?: 0
            if (level >= 3) {
                // Party info is filled before the confirm dialog, so the captured views already
                // show the chosen time and room.
                fillPartyInfo()
            }
            showUseSceneConfirm()
        }
    }

    private fun onGroomRoomClick(textView: TextView?, it: View?) {
        if (!DensityUtil.isValidClick(it)) {
            return
        }
        // Selecting a room also closes the popup.
        setHoldRoom(0, textView)
        dismissChoicePopup()
    }

    private fun onBrideRoomClick(textView: TextView?, it: View?) {
        if (!DensityUtil.isValidClick(it)) {
            return
        }
        setHoldRoom(1, textView)
        dismissChoicePopup()
    }
}
