/*
 * Lets the user record an upper and a lower half of lyrics for a chosen song, each through a
 * separate recorder screen, and play the recordings back. The view model's musicData bean is the
 * single source of truth: every change, whether from an activity result or a delete tap, is
 * written into the bean and then re-posted so the observer redraws the names, lyrics and both
 * record panels. Recording is gated by the song name, the lyric text and runtime permissions.
 * Playback goes through one shared MediaPlayNewHelper that is stopped on pause and on delete, and
 * released with the activity.
 */
package one.dislike

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.gyf.immersionbar.ImmersionBar
import com.tbruyelle.rxpermissions2.Permission
import kotlin.math.floor
import me.gardavo.venus.base.model.music.LocalRecordBean
import me.gardavo.venus.base.model.music.MusicBean
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.PermissionUtil
import me.gardavo.venus.base.view.LoadingObserver
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.MediaPlayNewHelper
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.music.ResourceIds
import me.gardavo.venus.module.music.databinding.ActivityMusicMainBinding
import me.gardavo.venus.module.music.ui.helper.BlackLoadingObserver
import me.gardavo.venus.module.music.vm.MusicMainVM
import ActivityManager2.ActivityStack

/**
 * 备注: V4.1去除功能
 */
@Deprecated("V4.1去除功能")
class MusicMainActivity : BaseMVVMDefineActivity<MusicMainVM, ActivityMusicMainBinding>() {

    var titleBar: TitleBarHelper? = null
    /**
     * Built at construction with this activity; it is stopped in onPause and onClearRecordClick
     * and released in releaseResources.
     */
    var mediaPlayHelper = MediaPlayNewHelper(this)

    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(ResourceIds.id.toolbar)).apply {
            setBackClickListener { onBack() }
        }
        titleBar?.setTitle(ResourceIds.string.titleMusic)

        // A null bean closes every activity on the stack through ActivityStack.finishAll;
        // otherwise both panels are rebuilt from the bean, type 0 for the upper half and 1 for the
        // lower. The !! calls throw if the binding or its panels are missing.
        viewModel.musicData.observe(this) {
            if (it == null) {
                ActivityStack.finishAll(this)
                return@observe
            }
            binding?.songName?.text = it.songName ?: ""
            binding?.singerName?.text = it.singerName ?: ""
            binding?.upperLyricEdit?.setText(it.upperHalfLyric ?: "")
            binding?.lowerLyricEdit?.setText(it.lowerHalfLyric ?: "")

            refreshRecordControls(binding?.upperControl!!, binding?.upperPanel?.root!!, 0)
            refreshRecordControls(binding?.lowerControl!!, binding?.lowerPanel?.root!!, 1)
            clearPlaybackState()
        }
        clearPlaybackState()
        // The handler goes on only when isFastClick returns true. It then needs a song name and
        // upper lyric text before recording the upper half.
        binding?.upperControl?.setOnClickListener {
            if (!DensityUtil.isFastClick(it)) return@setOnClickListener

            if (TextUtils.isEmpty(binding?.songName?.text?.toString())) {
                AppCommonUtils.showToast("请完成上面所有的选项后再录制")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding?.upperLyricEdit?.text?.toString())) {
                AppCommonUtils.showToast("请输入上半段歌词")
                return@setOnClickListener
            }
            // Only RECORD_AUDIO is checked here, but the request path asks for the storage
            // permissions too.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestRecordPermission(0, binding?.upperLyricEdit?.text?.toString())
            } else {
                openRecordActivity(0, binding?.upperLyricEdit?.text?.toString())
            }
        }
        binding?.lowerControl?.setOnClickListener {
            if (!DensityUtil.isFastClick(it)) return@setOnClickListener

            if (TextUtils.isEmpty(binding?.songName?.text?.toString())) {
                AppCommonUtils.showToast("请完成上面所有的选项后再录制")
                return@setOnClickListener
            }
            // The lower half also needs the upper lyric to be filled in, so both halves are
            // checked in order.
            if (TextUtils.isEmpty(binding?.upperLyricEdit?.text?.toString())) {
                AppCommonUtils.showToast("请完成上面所有的选项后再录制")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding?.lowerLyricEdit?.text?.toString())) {
                AppCommonUtils.showToast("请输入下半段歌词")
                return@setOnClickListener
            }
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestRecordPermission(1, binding?.lowerLyricEdit?.text?.toString())
            } else {
                openRecordActivity(1, binding?.lowerLyricEdit?.text?.toString())
            }
        }
    }

    /**
     * A null permission result is handled like a granted one and opens the recorder; only an
     * explicit denial shows a toast and stops.
     */
    private fun requestRecordPermission(type: Int, text: String?) {
        runRequestPermission(object : BaseActivity.PermissionCallback {
            override fun onPermissionResult(permission: Permission?) {
                if (permission != null && !permission.granted) {
                    AppCommonUtils.showToast("授权失败，将导致无法录制哦~")
                } else {
                    openRecordActivity(type, text)
                }
            }
        }, *PermissionUtil.storagePermission(), Manifest.permission.RECORD_AUDIO)
    }

    /**
     * The type extra tells the recorder which half it records; type 1 maps to REQUEST_LOWER_RECORD
     * and any other value to REQUEST_UPPER_RECORD, which selects the branch in onActivityResult
     * that stores the result.
     */
    private fun openRecordActivity(type: Int, text: String?) {
        val intent = Intent(context, MusicAudioRecordActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("text", text)
        startActivityForResult(intent, if (type == 1) REQUEST_LOWER_RECORD else REQUEST_UPPER_RECORD)
    }

    /**
     * An empty file path shows the record button and hides the playback panel. A non-empty path
     * swaps them and binds the duration, play and delete actions. A missing bean is handled like
     * an empty path.
     */
    private fun refreshRecordControls(controlView: View, panelView: View, type: Int) {
        val musicBean = viewModel.musicData?.value
        if (musicBean != null) {
            val time = if (type == 0) musicBean.upperHalfVoiceTime else musicBean.lowerHalfVoiceTime
            val path = if (type == 0) musicBean.upperHalfFilePath else musicBean.lowerHalfFilePath
            if (TextUtils.isEmpty(path)) {
                controlView.visibility = View.VISIBLE
                panelView.visibility = View.GONE
                return
            }
            controlView.visibility = View.GONE
            panelView.visibility = View.VISIBLE
            val timeText = panelView.findViewById<TextView>(ResourceIds.id.timeText)
            val playAnimView = panelView.findViewById<LottieAnimationView>(ResourceIds.id.playAnimView)
            val deleteView = panelView.findViewById<View>(ResourceIds.id.deleteView)
            deleteView?.visibility = View.VISIBLE
            // The time is in milliseconds and is divided as an integer before floor. For example,
            // 12500 becomes 12, and then "12.0s" because the Double is turned into a string.
            timeText?.text = "" + floor((time / 1000).toDouble()).toString() + "s"
            // These listeners replace the earlier ones on each refresh, so they always capture the
            // current path and type.
            panelView.setOnClickListener { onPlayLyricClick(path, playAnimView) }
            deleteView?.setOnClickListener { onClearRecordClick(type) }
        } else {
            controlView.visibility = View.VISIBLE
            panelView.visibility = View.GONE
        }
    }

    /**
     * The Lottie animation starts with playback and is cancelled by the completion listener. A tap
     * during a running animation does not restart it.
     */
    private fun onPlayLyricClick(lyricPath: String?, playAnimView: LottieAnimationView?) {
        mediaPlayHelper.play(lyricPath, null, MediaPlayer.OnCompletionListener {
            if (playAnimView != null && playAnimView.isAnimating) {
                playAnimView.cancelAnimation()
            }
        }, 0)
        if (playAnimView != null && playAnimView.isAnimating.not()) {
            playAnimView.playAnimation()
        }
    }

    /**
     * The !! throws if no bean is loaded. Clearing the path makes the next refresh show the record
     * button again.
     */
    private fun onClearRecordClick(type: Int) {
        if (type == 0) {
            viewModel.musicData.value!!.apply {
                this.upperHalfVoiceTime = 0
                this.upperHalfFilePath = ""
            }
        } else {
            viewModel.musicData.value!!.apply {
                this.lowerHalfVoiceTime = 0
                this.lowerHalfFilePath = ""
            }
        }
        // Stops any clip still playing, which may be the file that was just cleared.
        mediaPlayHelper.stop()
        // re-post the same bean so the observer refreshes the UI
        viewModel.musicData.value = viewModel.musicData.value
    }

    private fun clearPlaybackState() = Unit

    override fun getLayoutId(): Int {
        return ResourceIds.layout.activity_music_main
    }

    /**
     * Extends the base immersion bar setup with the navigation bar color, dark status-bar text and
     * system-window fitting.
     */
    override fun initImmersionBarNoThrow(): ImmersionBar {
        return super.initImmersionBarNoThrow().apply {
            navigationBarColor(ResourceIds.color.navigationBar)
                .statusBarDarkFont(true).fitsSystemWindows(true)
        }
    }

    /**
     * Loading states on this screen use BlackLoadingObserver.
     */
    override fun createLoadingObserver(): LoadingObserver {
        return BlackLoadingObserver(this)
    }

    override fun releaseResources() {
        mediaPlayHelper.release()
    }

    /**
     * The request codes route each result to its branch in onActivityResult. They must stay
     * distinct.
     */
    companion object {
        const val REQUEST_UPPER_LYRIC = 101
        const val REQUEST_LOWER_LYRIC = 102
        const val REQUEST_MUSIC_SELECT = 103
        const val REQUEST_UPPER_RECORD = 104
        const val REQUEST_LOWER_RECORD = 105
        const val REQUEST_MUSIC_RECORD = 106
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK, including a cancel, leave the bean unchanged.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // The lyric branches change the bean in place and then reassign it, because editing a
            // field alone does not notify the observer.
            REQUEST_UPPER_LYRIC -> {
                val text = data?.getStringExtra("text")
                viewModel.musicData.value?.upperHalfLyric = text
                viewModel.musicData.value = viewModel.musicData.value
            }

            REQUEST_LOWER_LYRIC -> {
                val text = data?.getStringExtra("text")
                viewModel.musicData.value?.lowerHalfLyric = text
                viewModel.musicData.value = viewModel.musicData.value
            }

            // A null or missing extra sets the bean to null, and the observer then finishes all
            // activities.
            REQUEST_MUSIC_SELECT -> {
                viewModel.musicData.value = data?.getSerializableExtra("music") as MusicBean?
            }

            // The recorder's LocalRecordBean supplies the path and duration, and the duration
            // falls back to 0 when absent. The !! throws if no bean is loaded.
            REQUEST_UPPER_RECORD -> {
                val localRecordBean = data?.getSerializableExtra("info") as LocalRecordBean?
                viewModel.musicData.value!!.apply {
                    this.upperHalfFilePath = localRecordBean?.lyricPath
                    this.upperHalfVoiceTime = localRecordBean?.time ?: 0
                }
                viewModel.musicData.value = viewModel.musicData.value
            }

            REQUEST_LOWER_RECORD -> {
                val localRecordBean = data?.getSerializableExtra("info") as LocalRecordBean?
                viewModel.musicData.value!!.apply {
                    this.lowerHalfFilePath = localRecordBean?.lyricPath
                    this.lowerHalfVoiceTime = localRecordBean?.time ?: 0
                }
                viewModel.musicData.value = viewModel.musicData.value
            }

            // The new bean is posted on rootView after 300 ms rather than set at once. If rootView
            // is null, the result is dropped.
            REQUEST_MUSIC_RECORD -> {
                data?.getSerializableExtra("musicRecord")?.let { musicBean ->
                    musicBean as MusicBean
                    rootView?.postDelayed(Runnable {
                        viewModel.musicData.value = musicBean
                    }, 300)
                }
            }
        }
    }

    /**
     * Stops playback whenever the screen leaves the foreground, so audio does not keep playing
     * behind other screens.
     */
    override fun onPause() {
        super.onPause()
        mediaPlayHelper.stop()
    }

}
