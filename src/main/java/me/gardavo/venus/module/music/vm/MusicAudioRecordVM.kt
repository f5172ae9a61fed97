package me.gardavo.venus.module.music.vm

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import java.io.File
import me.gardavo.venus.base.model.app.JSRecord
import me.gardavo.venus.base.model.music.LocalRecordBean
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.lib.web.AudioRecorder
import me.venus.base.util.AppCommonUtils

/**
 * The recording of a lyric half (one.dislike.MusicAudioRecordActivity): the mode ("type") and the lyric to sing
 * ("text") its opener hands in; a recording with the app's AudioRecorder into the cache's music folder; its length as
 * the page measured it; submitted, the local file and length go back to the opener.
 */
class MusicAudioRecordVM : BaseDefineViewModel(), AudioRecorder.RecorderCallback {
    var mode = 0
    private var text: String? = null
    private val recordResult = MutableLiveData<LocalRecordBean?>()
    private var recorder: AudioRecorder? = null
    private var recordPath: String? = null
    private var recordDuration = 0f

    override fun handleIntent(bundle: Bundle?) {
        mode = bundle?.getInt("type") ?: 0
        text = bundle?.getString("text")
    }

    fun getRecordText(): String? = text

    fun getRecordResult(): MutableLiveData<LocalRecordBean?> = recordResult

    fun getRecordPath(): String? = recordPath

    fun getRecordDuration(): Float = recordDuration

    fun setRecordDuration(duration: Float) {
        recordDuration = duration
    }

    fun startRecord(v: View) {
        val r = recorder ?: AudioRecorder(v.context, this).also { recorder = it }
        r.setShowTip(false)
        r.start(File(v.context.cacheDir, "music").absolutePath)
    }

    fun stopRecord() {
        recorder?.stopRecord()
    }

    fun submitRecord(v: View?) {
        recordResult.value = LocalRecordBean().apply {
            lyricPath = recordPath
            time = recordDuration.toLong()
        }
    }

    override fun process(progress: Double) {
    }

    override fun result(event: Int, status: Int, message: String?, record: JSRecord?) {
        if (event == AudioRecorder.EVENT_START) {
            if (status == 0) {
                recordPath = message
            } else {
                recordPath = null
                AppCommonUtils.showToast("录音失败，请检查麦克风")
            }
        }
    }

    override fun unInit() {
        recorder?.release()
    }
}
