/*
 * Plays a gift animation video inside a view created by inflateView, which must run before
 * bindData because bindData drives the player and images found there. bindData picks a source
 * address, drops any that lacks ".h264", shows the cover images and hands the address to a
 * VideoCacheLoader whose completion callback starts playback from a downloaded file. Playback end,
 * playback error or a missing download all schedule dismissAfter(10), while the close button calls
 * release and then dismiss. release owns the teardown: it stops the pending dismiss, the download
 * and the player, and deletes the temporary copy made for playback.
 */
package me.gardavo.venus.base.util.aniegg

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.alibaba.fastjson.JSON
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import java.io.File
import java.util.Locale

import me.prilatec.lib.analyze.SlsLogger
import me.venus.WeApplicationContext
import me.venus.base.ResourceIds
import me.venus.base.util.CacheFileUtils
import me.gardavo.venus.base.view.FullScreenGSYVideoPlayer
import me.gardavo.venus.base.view.NormalScreenGSYVideoPlayer
import me.gardavo.venus.module.common.helper.VideoCacheLoader

/**
 * 礼物视频
 */
class GiftVideoController : BaseGiftVideoItem(), View.OnClickListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var fullScreenPlayer: FullScreenGSYVideoPlayer? = null
    var coverImage: ImageView? = null
    var placeholderImage: ImageView? = null
    var closeButton: View? = null

    var url: String? = null
    var cacheLoader: VideoCacheLoader? = null

    /**
     * Each method first offers its arguments to PatchProxy with changeQuickRedirect, and when the
     * returned proxy reports isSupported it returns without running its own body.
     */
    override fun bindData(context: Context?, data: AniEggManager.MediaInfo?) {
        val patchProxy = PatchProxy.proxy(
            arrayOf(
                context,
                data
            ), this, changeQuickRedirect, false, 10762, arrayOf<Class<*>?>(
                Context::class.java,
                AniEggManager.MediaInfo::class.java
            ), Void.TYPE
        )
        if (patchProxy.isSupported) {
            return
        }
        if (data != null) {
            // Type 1 makes the player square at screen width, so a 1080 px wide screen gives a
            // 1080 by 1080 player.
            if (data.type == 1) {
                val layoutParams = fullScreenPlayer?.layoutParams
                if (layoutParams != null) {
                    layoutParams.width = WeApplicationContext.getInstance().screenWidth
                    layoutParams.height = WeApplicationContext.getInstance().screenWidth
                    fullScreenPlayer?.layoutParams = layoutParams
                }
            }
        }
        // A non-empty h264Url wins, so h264Url "" and url "gift.H264" leave url as "gift.H264".
        url = if (!TextUtils.isEmpty(data?.h264Url)) data?.h264Url else data?.url

        // Only h264 sources are played here
        url?.let {
            // Lowercasing makes the check case-insensitive, so "gift.H264" passes; a null url
            // skips the whole check and loading still goes ahead.
            val originUrl = it.lowercase(Locale.ROOT)
            if (!originUrl.contains(".h264"))
                return
        }
        BaseGiftVideoItem.loadCoverImages(data, coverImage, placeholderImage, null)
        cacheLoader = VideoCacheLoader(
            context, url,
            VideoCacheLoader.CacheOptions(),
            object : VideoCacheLoader.DownloadCallback {
                override fun onComplete(url: String?, file: File?) {
                    val patchProxy = PatchProxy.proxy(
                        arrayOf(
                            url,
                            file
                        ), this, changeQuickRedirect, false, 10768, arrayOf<Class<*>?>(
                            String::class.java,
                            File::class.java
                        ), Void.TYPE
                    )
                    if (patchProxy.isSupported) {
                        return
                    }
                    if (file != null && file.exists()) {
                        // Playback prefers a temporary copy of the download, and release later
                        // deletes that copy through cacheFile.
                        cacheFile = CacheFileUtils.createTempVideoFile(this@GiftVideoController.url, file)
                        if (cacheFile != null) {
                            fullScreenPlayer?.setUp(Uri.fromFile(cacheFile).toString(), false, "")
                            fullScreenPlayer?.startPlayLogic()
                        } else {
                            // When no copy could be made, the downloaded file is played directly.
                            fullScreenPlayer?.setUp(Uri.fromFile(file).toString(), false, "")
                            fullScreenPlayer?.startPlayLogic()
                        }
                        return
                    }
                    // A null or missing file ends the gift through dismissAfter(10) instead of
                    // playing.
                    dismissAfter(10)
                }
            })
        cacheLoader?.start()
    }


    override fun release() {
        val patchProxy = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            10764,
            arrayOf<Class<*>?>(),
            Void.TYPE
        )
        if (patchProxy.isSupported) {
            return
        }
        // Removing the dismiss callback first stops a scheduled dismiss from firing after
        // teardown, and cancelling the loader keeps onComplete from starting playback on a
        // released item.
        giftView?.removeCallbacks(dismissRunnable)
        cacheLoader?.cancel()
        // The view is detached and cleared only when it has a parent, so an unattached view is
        // kept and inflateView reuses it.
        if (giftView?.parent != null) {
            (giftView?.parent as ViewGroup).removeView(giftView)
            giftView = null
        }

        var isPlaying = false
        fullScreenPlayer?.let { playerView ->
            isPlaying = playerView.gsyVideoManager?.isPlaying ?: false
        }
        // stop is called only while the manager reports playback is in progress.
        if (isPlaying) {
            fullScreenPlayer?.gsyVideoManager?.stop()
        }
        // Deleting the temporary copy and clearing cacheFile lets a second release run without
        // touching the file again.
        if (cacheFile != null) {
            if (cacheFile?.exists() == true) {
                cacheFile?.delete()
            }
            cacheFile = null
        }
    }

    override fun describe(): String {
        val patchProxy = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            10763,
            arrayOf<Class<*>?>(),
            String::class.java
        )
        if (patchProxy.isSupported) {
            return patchProxy.result as String
        }
        // A null url still yields a label, such as "GiftVideoController:null".
        return GiftVideoController::class.java.simpleName + ":" + url
    }

    override fun getViewType(): Int {
        return 12
    }

    override fun getLayoutId(): Int {
        return ResourceIds.LayoutIds.giftVideo
    }

    override fun inflateView(context: Context?) {
        val patchProxy = PatchProxy.proxy(
            arrayOf<Any?>(context),
            this,
            changeQuickRedirect,
            false,
            10761,
            arrayOf<Class<*>?>(Context::class.java),
            Void.TYPE
        )
        if (patchProxy.isSupported) {
            return
        }
        // Inflation runs once per view, and passing the container with attachToRoot false gives
        // the view the container's layout params without attaching it; release attaches nothing
        // back.
        if (giftView == null) {
            giftView = LayoutInflater.from(context).inflate(
                getLayoutId(),
                containerHolder.getContainer() as ViewGroup,
                false
            )
            val view: View = giftView!!
            fullScreenPlayer =
                view.findViewById<FullScreenGSYVideoPlayer>(ResourceIds.ViewIds.playerId)
            coverImage = view.findViewById(ResourceIds.ViewIds.coverId)
            placeholderImage = view.findViewById(ResourceIds.ViewIds.placeholderId)
            closeButton = view.findViewById<View>(ResourceIds.ViewIds.closeId)
            closeButton?.setOnClickListener(this)
        }
        // Looping is turned off so that the end of playback reaches onAutoComplete.
        fullScreenPlayer?.isLooping = false
        // The callback is set on every call, including calls that reuse an already inflated view.
        fullScreenPlayer?.setVideoAllCallBack(object :
            NormalScreenGSYVideoPlayer.SimpleVideoCallback() {
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                if (PatchProxy.proxy(
                        arrayOf(url, objects),
                        this,
                        changeQuickRedirect,
                        false,
                        10766,
                        arrayOf<Class<*>?>(String::class.java, Array<Any>::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                super.onAutoComplete(url, *objects)
                // Natural completion and playback errors end the gift the same way as a failed
                // download.
                dismissAfter(10)
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
                if (PatchProxy.proxy(
                        arrayOf(url, objects),
                        this,
                        changeQuickRedirect,
                        false,
                        10767,
                        arrayOf<Class<*>?>(String::class.java, Array<Any>::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                super.onPlayError(url, *objects)
                dismissAfter(10)
                // The extra callback arguments are serialized with fastjson so they can be logged
                // next to the chosen url under the "giftPlay" tag.
                val errorInfo = JSON.toJSONString(objects)
                SlsLogger.getInstance().logError(
                    "giftPlay",
                    "type:video h264,url:${this@GiftVideoController.url},$errorInfo"
                )
            }
        })
    }

    override fun onClick(v: View?) {
        val patchProxy = PatchProxy.proxy(
            arrayOf<Any?>(v),
            this,
            changeQuickRedirect,
            false,
            10765,
            arrayOf<Class<*>?>(View::class.java),
            Void.TYPE
        )
        if (patchProxy.isSupported) {
            return
        }
        // release runs before dismiss, so playback, download and the temporary file are cleaned up
        // before the item is dismissed.
        release()
        dismiss()
    }
}
