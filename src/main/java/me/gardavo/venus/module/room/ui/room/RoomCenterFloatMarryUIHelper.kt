/*
 * Adds marriage-room widgets on top of the shared floating-menu helper: it builds the marriage
 * menu entries, places a gift button and a photo button in the fragment's root view, and reacts to
 * view model and bus events. Which button shows depends on the local user's seat: seat "master" or
 * "1" gets the photo button, any other seat or no seat gets the gift button. The photo path runs
 * click, still video cover, delayed window capture, JPEG compression on an IO thread, upload, then
 * photo submission through the view model. The uploading flag spans that whole chain and is
 * cleared on each failure branch or when the view model reports an upload result.
 */
package me.gardavo.venus.module.room.ui.room

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Picture
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Choreographer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.therouter.TheRouter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import cynoZa.LocalCacheKeys
import ShushuEvent.RoomToggleEvent
import me.venus.WeApplicationContext
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.image.ImageUtils
import me.gardavo.venus.base.model.chat.ChatMenuModel
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.chat.event.RoomSeatChangeEvent
import me.gardavo.venus.base.system.bus.BusHolder
import me.venus.base.util.DensityUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.util.ToastUtil
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback
import me.gardavo.venus.lib.qiniu.QiNiuUploader
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse
import me.gardavo.venus.lib.shushu.ShushuTracker
import me.gardavo.venus.module.BaseActivity
import me.venus.module.chat.helper.ChatHelper3
import me.gardavo.venus.module.common.helper.AccountUtils
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.helper.MarryEffectHelper
import me.gardavo.venus.module.room.ui.fragment.RoomCenterMarryFragment
import me.gardavo.venus.module.room.vm.RoomCenterMarryVM
import me.prilatec.lib.analyze.SlsLogger
import me.prilatec.we.jni.JpegCompressJni
import one.room.sd

/**
 * @Description 婚恋房间浮窗管理类
 */
class RoomCenterFloatMarryUIHelper(fragment: RoomCenterMarryFragment) :
    RoomCenterFloatCommonUIHelper<RoomCenterMarryFragment>(fragment) {

    /**
     * Built in onCreateMenus only when the binding has a marryLayout; while null, the state-5
     * effect in observeViewModels is silently skipped.
     */
    private var marryEffectHelper: MarryEffectHelper? = null

    /**
     * Inflated once in onCreateMenus and added to the fragment root at the same bottom-end spot as
     * the gift view; refreshSeatViews keeps only one of the two visible.
     */
    private var takePhotoView: View? = null
    private var takePhotoTipView: View? = null
    /**
     * Set by scheduleDelayedShow and cleared on a null capture, an empty compression result, a
     * compression exception, an upload failure, an empty first URL, or any upload result from the
     * view model; while set, further photo clicks do nothing.
     */
    private var uploading = false
    /**
     * Kept so onDestroy can dispose the compression subscription before its result reaches the
     * main thread.
     */
    private var uploadDisposable: Disposable? = null
    private var giftFloatView: View? = null
    private var giftIconView: ImageView? = null


    override fun initViews() {
        super.initViews()
    }

    override fun observeViewModels() {
        super.observeViewModels()

        //延时隐藏顶部挂件
        BusHolder.get().with<Boolean>("roomDelayHideBannerView").observe(fragment,
            Observer {
                // Any non-null value, true or false, schedules the banner hide; only null is
                // dropped.
                it ?: return@Observer
                postShowDelayed()
            })

        val vm = fragment.getViewModel() as RoomCenterMarryVM

        vm.getFireworksEvent().observe(fragment, Observer {
            // Only a true value acts: it re-applies the seat rule for the two buttons and reloads
            // the gift icon from the fireworks image URL, with the default fireworks drawable as
            // the fallback resource.
            if (!it) return@Observer
            refreshSeatViews()
            ImageLoader.loadUrl(
                giftIconView,
                getRoomInfo()?.marryInfo?.getFireworksImgUrl(),
                R.drawable.ic_marry_fireworks_default
            )
        })
        // This is where the flag is cleared once the submission succeeds or fails, because
        // uploadImagesToQiniu leaves it set once it hands the URL to the view model.
        vm.getUploadResult().observe(fragment, Observer {
            it ?: return@Observer
            uploading = false
        })
        vm.getMarryState().observe(getLifecycleOwner(), Observer {
            // 状态为 5 且有地址时展示动效
            if (it != null && it.getState() == 5) {
                if (TextUtils.isEmpty(it.getMarryUrl())) return@Observer
                marryEffectHelper?.showEffect(it)
            }
        })

        //更新数据时刷新seat icons
        BusHolder.get().with<RoomSeatChangeEvent>("roomUpMic")
            .observe(getLifecycleOwner(), Observer {
                it ?: return@Observer
                // Seat changes of other users don't change which button the local user sees, so
                // only the local uid triggers a refresh.
                if (it.getUid() == AccountUtils.getMyUid())
                    refreshSeatViews()
            })

        BusHolder.get().with<RoomSeatChangeEvent>("roomUnderMic")
            .observe(getLifecycleOwner(), Observer {
                it ?: return@Observer
                if (it.getUid() == AccountUtils.getMyUid())
                    refreshSeatViews()
            })
    }

    override fun dispatchTouch(ev: MotionEvent?): Boolean {
        return super.dispatchTouch(ev)
    }

    override fun hideBottomViews() {
        super.hideBottomViews()
        // Only the gift button is hidden here; the photo button keeps whatever visibility
        // refreshSeatViews gave it.
        giftFloatView?.visibility = View.INVISIBLE
    }

    override fun onCreateMenus() {
        super.onCreateMenus()
        // Each onCreateMenus call replaces the effect helper with a new one bound to the current
        // marryLayout.
        marryEffectHelper = if (null != binding && null != binding?.marryLayout) {
            MarryEffectHelper(binding!!.marryLayout!!)
        } else {
            null
        }
        // The null guard keeps repeated onCreateMenus calls from inflating and adding a second
        // copy to the root.
        if (giftFloatView == null) {
            giftFloatView = LayoutInflater.from(context).inflate(R.layout.view_room_marry_gift_float, null)
            giftIconView = giftFloatView?.findViewById(R.id.iv_marry_gift)
            giftIconView?.setOnClickListener {
                onGiftClicked(it)
            }
            val params =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            params.gravity = Gravity.END or Gravity.BOTTOM
            params.bottomMargin = DensityUtil.dpToPx(55F)
            giftFloatView?.layoutParams = params
            // When the fragment has no root view, the gift view is still inflated but never
            // attached.
            val root1 = fragment.rootView as ViewGroup?
            root1?.addView(giftFloatView)
            // Starts invisible; refreshSeatViews, refreshGiftBanner or the fireworks event reveal
            // it.
            giftFloatView?.visibility = View.INVISIBLE
        }
        if (takePhotoView == null) {
            takePhotoView = LayoutInflater.from(context).inflate(R.layout.view_room_marry_take_photo, null)
            takePhotoTipView = takePhotoView?.findViewById(R.id.tv_marry_take_photo_tip)
            val takePhotoButton = takePhotoView?.findViewById<View>(R.id.iv_marry_take_photo)
            // The tip is visible until the first photo click stores the device-scoped flag; later
            // inflations then start with it hidden.
            takePhotoTipView?.visibility = if (SpUtil.getBoolean(
                    LocalCacheKeys.deviceScopedKey("roomMarryTakePhotoTip"),
                    false
                )
            ) View.INVISIBLE else View.VISIBLE
            takePhotoButton?.setOnClickListener {
                onTakePhotoClicked(it)
            }
            val params =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            params.gravity = Gravity.END or Gravity.BOTTOM
            params.bottomMargin = DensityUtil.dpToPx(55F)
            takePhotoView?.layoutParams = params
            val root1 = fragment.rootView as ViewGroup?
            root1?.addView(takePhotoView)
            takePhotoView?.visibility = View.INVISIBLE
        }
    }

    override fun refreshGiftBanner(useAnim: Boolean) {
        super.refreshGiftBanner(useAnim)
        // Shows the gift button on every banner refresh, without consulting the seat rule applied
        // in refreshSeatViews.
        giftFloatView?.visibility = View.VISIBLE
    }

    override fun onRoomInfoChanged(roomInfo: RoomInfo) {
        // Master or super admin gets an extra entry in the first menu list; its click only shows a
        // tip toast and closes the float.
        if (roomInfo.isMaster() || roomInfo.isSuperAdmin()) {
            val model = ChatMenuModel(
                getString(R.string.marry_menu_more),
                ::onRoomSettingClicked,
                intArrayOf(R.drawable.ic_marry_menu_more, R.drawable.ic_marry_menu_more),
                BaseActivity.generateViewId()
            )
            menuModels?.add(model)
        }
    }

    override fun bindRoomInfo(roomInfo: RoomInfo) {
        // A missing roomMoreInfo or switch yields null, which is not 1, so no PK entry is added.
        val isPK = roomInfo.roomMoreInfo?.getPkQualifyingSwitch()?.toInt() == 1
        if (isPK) {
            val model = ChatMenuModel(
                getString(R.string.marry_menu_pk),
                ::onSettingsMenuClicked,
                intArrayOf(R.drawable.ic_marry_menu_pk, R.drawable.ic_marry_menu_pk),
                BaseActivity.generateViewId()
            )
            menuModels?.add(model)
        }
    }

    override fun onRoomInfoChanged2(roomInfo: RoomInfo) {
        // Entries are appended to menuModels2 in a fixed order: entry (master or super admin),
        // toggle (master or admin), music, blacklist (master or admin), panel, status, skin.
        if (roomInfo.isMaster() || roomInfo.isSuperAdmin()) {
            val model = ChatMenuModel(
                getString(R.string.marry_menu_entry),
                ::onOpenActivityClicked,
                intArrayOf(R.drawable.ic_marry_menu_entry, R.drawable.ic_marry_menu_entry),
                BaseActivity.generateViewId()
            )
            menuModels2?.add(model)
        }

        if (roomInfo.isMaster() || roomInfo.isAdmin()) {
            val model = ChatMenuModel(
                getString(R.string.marry_menu_toggle),
                ::onToggleMenuClicked,
                intArrayOf(R.drawable.ic_marry_menu_toggle),
                BaseActivity.generateViewId()
            )
            menuModels2?.add(model)
        }

        menuModels2?.add(
            ChatMenuModel(
                getString(R.string.marry_menu_music),
                ::onPlayMusicClicked,
                intArrayOf(R.drawable.ic_marry_menu_music, R.drawable.ic_marry_menu_music),
                BaseActivity.generateViewId()
            )
        )
        if (roomInfo.isMaster() || roomInfo.isAdmin()) {
            menuModels2?.add(
                ChatMenuModel(
                    //黑名单
                    getString(R.string.marry_menu_blacklist),
                    ::onBlackListMenuClicked,
                    intArrayOf(R.drawable.ic_marry_menu_blacklist, R.drawable.ic_marry_menu_blacklist),
                    BaseActivity.generateViewId()
                )
            )
        }
        menuModels2?.add(
            ChatMenuModel(
                getString(R.string.marry_menu_panel),
                ::onSeatMenuClicked,
                intArrayOf(R.drawable.ic_marry_menu_panel, R.drawable.ic_marry_menu_panel),
                BaseActivity.generateViewId()
            )
        )
        // The lambda captures the roomInfo passed to this call, so the room type used later is the
        // one from when the menu was built.
        menuModels2?.add(
            ChatMenuModel(
                //设置状态
                "设置状态",
                { onSetStatusClicked(roomInfo) },
                intArrayOf(R.drawable.ic_marry_menu_status, R.drawable.ic_marry_menu_status),
                BaseActivity.generateViewId()
            )
        )
        // Label and icons come from getRoomInfo(), not the parameter: skinSwitch 1 picks the "on"
        // pair, any other value or a null room picks the "off" pair.
        menuModels2?.add(
            ChatMenuModel(
                if (getRoomInfo()?.skinSwitch == 1) getString(R.string.marry_menu_skin_on)
                else getString(R.string.marry_menu_skin_off),
                ::onAdminMenuClicked,
                if (getRoomInfo()?.skinSwitch == 1) intArrayOf(
                    R.drawable.ic_marry_menu_skin_on,
                    R.drawable.ic_marry_menu_skin_on
                ) else intArrayOf(R.drawable.ic_marry_menu_skin_off, R.drawable.ic_marry_menu_skin_off),
                BaseActivity.generateViewId()
            )
        )
    }

    /**
     * Called on the main thread with a captured bitmap; saveBitmap supplies the target path built
     * from the user id, and the compression step writes the JPEG there.
     */
    private fun saveAndUploadBitmap(bitmap: Bitmap) {
        val filePath = ImageUtils.saveBitmap(
            "${AccountUtils.getUserId()}_marryTakePhoto", "marry", "_jpg"
        )
        val resultHandler = UploadResultHandler(this)
        // Compression runs on the IO scheduler and its single emission is delivered on the main
        // thread to UploadResultHandler.
        uploadDisposable = Observable.create<Array<String>> { emitter: ObservableEmitter<Array<String>> ->
            try {
                // Quality 90 and 1080 are passed straight to the native compressor; true means the
                // file at filePath was written.
                val has = JpegCompressJni.compressBitmap(bitmap, filePath, 90, 1080)
                if (has) {
                    val array = arrayOf(filePath)
                    emitter.onNext(array)
                } else {
                    // An empty array tells UploadResultHandler to stop the chain and clear the
                    // flag.
                    emitter.onNext(arrayOf())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // On an exception nothing is emitted, so the handler never runs; the flag is
                // cleared here instead, on the IO thread.
                uploading = false
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resultHandler.invoke(it) }
    }

    private fun scheduleDelayedShow() {
        // Re-entry guard: a click while any stage of the chain is still running returns with no
        // effect.
        if (uploading) return
        uploading = true
        // Shows a still cover of the current video frame before capture; BitmapCaptureCallback
        // hides it again through hideGiftIcon once the capture returns.
        refreshBackgroundFrame()
        // The capture starts at least 100 ms after the cover is made visible; onDestroy removes
        // this runnable if it is still pending.
        WeApplicationContext.getInstance().handler.postDelayed(delayedShowRunnable, 100L)

    }

    private fun onTakePhotoClicked(view: View) {
        // Throttled clicks return before the tip flag is stored or the guard is checked.
        if (!DensityUtil.isClickValid(view)) return
        SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("roomMarryTakePhotoTip"), true)
        takePhotoTipView?.visibility = View.INVISIBLE
        scheduleDelayedShow()
    }

    private fun uploadImagesToQiniu(imageArray: Array<String>) {
        QiNiuUploader.getInstance().uploadImages(imageArray, object : QiNiuUploadCallback {
            override fun uiThreadFailure(code: Int, msg: String) {
                // For a detached fragment the callback returns at once, before any state change or
                // toast.
                if (fragment.isDetached) return
                uploading = false
                ToastUtil.showToastRes(R.string.marry_upload_failed)
                SlsLogger.getInstance().logError("user", "marry image upload fail:" + code + ":" + msg)
            }

            override fun uiThreadProgress(key: String, percent: Double) {
            }

            override fun uiThreadSuccess(response: QiNiuResponse) {
                // Only the first URL is used; a detached fragment or an empty first URL clears the
                // flag and ends the chain without submitting.
                if (fragment.isDetached || TextUtils.isEmpty(
                        response.srcUrls[0]
                    )
                ) {
                    uploading = false
                    return
                }
                (fragment.getViewModel() as RoomCenterMarryVM).submitMarryPhoto(response.srcUrls[0])
            }
        }, "system.get.qiniu.upload.token", null, "-marry")
    }

    private fun postShowDelayed() {
        // Hides the banner 100 ms after the bus event; nothing happens when binding or
        // floatContainer is null.
        binding?.floatContainer?.postDelayed({
            hideBannerView()
        }, 100)
    }

    private fun hideGiftIcon() {
        // Hides the video cover only when both the video view and the cover are currently shown,
        // undoing what refreshBackgroundFrame set up for the capture.
        val isShown = (fragment.bgHelper.getBinding()?.videoView?.isShown ?: false)
        if (!isShown) return
        val isShown1 = (fragment.bgHelper.getBinding()?.ivVideoCover?.isShown ?: false)
        if (!isShown1) return
        fragment.bgHelper.getBinding()?.ivVideoCover?.visibility = View.GONE
    }

    private fun refreshBackgroundFrame() {
        // Does nothing unless the video view is shown; otherwise the cover is made visible and
        // filled below.
        val isShown = (fragment.bgHelper.getBinding()?.videoView?.isShown ?: false)
        if (!isShown) return
        fragment.bgHelper.getBinding()?.ivVideoCover?.visibility = View.VISIBLE
        val h = fragment.getVideoHelper()
        val file = h?.getVideoFile()
        val url = file?.absolutePath
        var frame: Bitmap? = null
        if (h != null && file != null && url != null) {
            val binding = fragment.bgHelper.getBinding()
            val video = binding?.videoView
            if (binding != null && video != null) {
                // Grabs the current frame from the local video file path; a missing video helper,
                // file, binding or frame leaves frame null.
                frame = video.getCurrentFrameFromVideo(url)
            }
        }
        if (frame != null) {
            fragment.bgHelper.getBinding()?.ivVideoCover?.setImageBitmap(frame)
        } else {
            // With no frame, the view model's placeholder resource is loaded into the cover
            // instead.
            ImageLoader.loadRes(
                fragment.bgHelper.getBinding()?.ivVideoCover,
                (fragment.getViewModel() as RoomCenterMarryVM).getBgPlaceholderRes()
            )
        }
    }

    private val delayedShowAction: () -> Unit = {
        val container = getContainer()!!
        postFrameCallback2(container, BitmapCaptureCallback(this))
    }

    /**
     * One fixed Runnable instance, so removeCallbacks in onDestroy matches the callback that
     * scheduleDelayedShow posted.
     */
    private val delayedShowRunnable = Runnable { delayedShowAction.invoke() }

    /**
     * Copies the view's on-screen region from its activity window: the window location gives the
     * left and top and the view size gives the rest, e.g. a 1080x1500 view at (0, 120) yields
     * Rect(0, 120, 1080, 1620). The view's context must be an Activity and the view must be laid
     * out with non-zero size.
     */
    private fun captureWindowBitmap(view: View, onResult: (Bitmap?) -> Unit) {
        val activity = view.context as Activity
        val window = activity.window
        val loc = IntArray(2)
        view.getLocationInWindow(loc)
        val x = loc[0]
        val y = loc[1]
        val width = view.width
        val height = view.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val rect = Rect(x, y, x + width, y + height)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // PixelCopy is asynchronous; the result arrives on the main looper, and on any
            // non-success code the bitmap is recycled and null is passed on.
            PixelCopy.request(window, rect, bitmap, { copyResult ->
                if (copyResult == PixelCopy.SUCCESS) {
                    onResult(bitmap)
                } else {
                    bitmap.recycle()
                    onResult(null)
                }
            }, Handler(Looper.getMainLooper()))
        }
    }

    private fun postFrameCallback2(view: View, onResult: (Bitmap?) -> Unit) {
        // Waits for the next Choreographer frame before capturing; API 26 and up use the
        // asynchronous PixelCopy path, older versions the synchronous software redraw.
        Choreographer.getInstance().postFrameCallback {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                captureWindowBitmap(view, onResult)
            } else {
                onResult(getViewBitmap(view))
            }
        }
    }

    // 主麦位和 1 号麦位显示拍照入口，其他显示送礼入口
    private fun refreshSeatViews() {
        // Null when the local user holds no seat; null equals neither "master" nor "1", so the
        // gift button is shown.
        val seatIndex = getRoomInfo()?.getSeat(AccountUtils.getMyUid())?.getMicIndex()
        if (!TextUtils.equals(seatIndex, "master") && !TextUtils.equals(seatIndex, "1")) {
            takePhotoView?.visibility = View.INVISIBLE
            giftFloatView?.visibility = View.VISIBLE
        } else {
            takePhotoView?.visibility = View.VISIBLE
            giftFloatView?.visibility = View.INVISIBLE
        }
    }

    /**
     * 获取绘制view的bitmap
     * @param view 需要绘制的view
     * @return 获取绘制view的bitmap，宽或高为 0 时返回 null
     */
    fun getViewBitmap(view: View): Bitmap? {
        (if (view.width > 0 && view.height > 0) {
            // 关闭硬件加速
            val layerType = view.layerType
            // Drawing with a software layer makes view.draw record into the Picture canvas; the
            // original layer type saved above is restored once the bitmap is filled.
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            val picture = Picture()
            val canvas = picture.beginRecording(view.width, view.height)
            view.draw(canvas)
            picture.endRecording()
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            // Replays the recorded Picture into an ARGB_8888 bitmap the same size as the view.
            Canvas(bitmap).drawPicture(picture)
            view.setLayerType(layerType, null)
            bitmap
        } else {
            null
        })?.run {
            // run returns the bitmap from the function; the null branch skips run and falls
            // through to return null.
            return this
        }
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        //立马销毁
        if (uploadDisposable != null && uploadDisposable?.isDisposed == false) {
            // Disposing drops a pending compression result so UploadResultHandler won't run after
            // destruction.
            uploadDisposable?.dispose()
        }
        // Removes a capture that was scheduled but hasn't started yet.
        WeApplicationContext.getInstance().handler.removeCallbacks(delayedShowRunnable)
    }

    private fun onGiftClicked(v: View) {
        if (!DensityUtil.isClickValid(v)) return
        val info = getRoomInfo()
        // Groom and bride uids fall back to 0 when room or marryInfo is missing; each counts only
        // when seated at "master" or "1".
        var owner = info?.marryInfo?.getGroomUid() ?: 0
        var ownerOnMic = false
        if (info != null) {
            val seat = info.getSeat(owner)
            if (seat != null) {
                val micIndex = seat.getMicIndex()
                ownerOnMic =
                    TextUtils.equals(micIndex, "master") || TextUtils.equals(micIndex, "1")
            }
        }
        var giftee = info?.marryInfo?.getBrideUid() ?: 0
        var gifteeOnMic = false
        if (info != null) {
            val seat = info.getSeat(giftee)
            if (seat != null) {
                val micIndex = seat.getMicIndex()
                gifteeOnMic =
                    TextUtils.equals(micIndex, "master") || TextUtils.equals(micIndex, "1")
            }
        }
        // With both seated, e.g. groom 1001 and bride 1002, the target becomes "1001,1002".
        var giftTarget = ""
        if (ownerOnMic) {
            giftTarget += "${owner}"
        }
        if (gifteeOnMic) {
            giftTarget += ",${giftee}"
        }
        // Neither newlywed seated at "master" or "1" leaves the target empty, so the request is
        // not sent.
        if (TextUtils.isEmpty(giftTarget)) {
            ToastUtil.showToast("新人不在麦位，无法赠送~")
            return
        }
        (fragment.getViewModel() as RoomCenterMarryVM).requestGift(giftTarget)
    }

    private fun onOpenActivityClicked(view: View) {
        // Starts sd with the room id under INTENT_ROOM_ID, then sets the view model's
        // entry-visible value to false.
        val intent = Intent(fragment.hostContext, sd::class.java)
        intent.putExtra("INTENT_ROOM_ID", roomId)
        fragment.hostContext.startActivity(intent)
        fragment.getViewModel()?.getEntryVisible()?.value = false
    }

    private fun onSetStatusClicked(roomInfo: RoomInfo) {
        fragment.getViewModel()?.showStatusSetting(roomInfo.getRoomType())
        dismissFloat()
    }

    private fun onPlayMusicClicked(view: View) {
        // Mystery-man users get a toast and the float stays open.
        if (getRoomInfo()?.isMysteryMan() == true) {
            ToastUtil.showToast("神秘人暂不支持播放音乐哦~")
            return
        }
        openMusicPlayer()
        dismissFloat()
    }

    private fun onBlackListMenuClicked(view: View) {
        // Passes the room id and whether the local user is master, false when room info is
        // missing.
        TheRouter.build("/user/blackList")
            .withString("roomId", roomId)
            .withBoolean("master", getRoomInfo()?.isMaster() ?: false)
            .navigation()
        dismissFloat()
    }

    private fun onAdminMenuClicked(view: View) {
        // The float items are refreshed before the view model is asked to switch the skin.
        refreshFloatItems()
        (fragment.getViewModel() as RoomCenterMarryVM).switchSkin()
    }

    private fun onRoomSettingClicked(view: View) {
        // Shows only a tip toast and closes the float.
        ToastUtil.showToastRes(R.string.room_menu_tip)
        dismissFloat()
    }

    private fun onSettingsMenuClicked(view: View) {
        // Shows the same tip toast as the room-setting entry and closes the float.
        ToastUtil.showToastRes(R.string.room_menu_tip)
        dismissFloat()
    }

    private fun onSeatMenuClicked(view: View) {
        // Opens the seat panel for the current room info and closes the float.
        ChatHelper3.showPanel(context, getRoomInfo())
        dismissFloat()
    }

    private fun onToggleMenuClicked(view: View) {
        val roomInfo = getRoomInfo()
        // Flips the current state: when enabled, tracks "0" and disables; otherwise tracks "1" and
        // enables. Tracking is skipped without room info, but the toggle still happens.
        if (isGiftStatEnabled()) {
            if (roomInfo != null) {
                ShushuTracker.track(
                    RoomToggleEvent(
                        roomInfo.getRoomId(),
                        roomInfo.getRoomType().toString() + "",
                        roomInfo.stTag, "0"
                    )
                )
            }
            updateChatEnabled(false)
        } else {
            if (roomInfo != null) {
                ShushuTracker.track(
                    RoomToggleEvent(
                        roomInfo.getRoomId(),
                        roomInfo.getRoomType().toString() + "",
                        roomInfo.stTag, "1"
                    )
                )
            }
            updateChatEnabled(true)
        }
        dismissFloat()
    }

    /**
     * Receives the compression output on the main thread and either ends the chain or starts the
     * upload.
     */
    class UploadResultHandler(
        private val wrapper: RoomCenterFloatMarryUIHelper
    ) : Function1<Array<String>, Unit> {

        override fun invoke(imageArray: Array<String>) {
            // Same as isEmpty: no written file means there is nothing to upload.
            if (imageArray.isNotEmpty() != true) {
                wrapper.uploading = false
                return
            }
            wrapper.uploadImagesToQiniu(imageArray)
        }
    }

    /**
     * Receives the capture result; the cover is hidden first, whether the capture succeeded or
     * not.
     */
    class BitmapCaptureCallback(
        private val wrapper: RoomCenterFloatMarryUIHelper
    ) : Function1<Bitmap?, Unit> {

        override fun invoke(bitmap: Bitmap?) {
            wrapper.hideGiftIcon()
            // A failed or unavailable capture ends the chain here and re-enables the photo button.
            if (bitmap == null) {
                wrapper.uploading = false
                return
            }
            wrapper.saveAndUploadBitmap(bitmap)
        }
    }

}
