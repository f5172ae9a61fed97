/*
 * A bottom-anchored dialog for KTV settings that loads reverb effects from the room API into a
 * horizontal list, lets the user pick one, sets capture and playback volume with two sliders, and
 * shows an ear-back toggle whose click is handled by the caller's listener. initViews binds the
 * views, builds the list and sliders, then requests the effects. When the effects arrive, the
 * saved reverb (or the first entry) is only highlighted, while a tap also sends it to the audio
 * engine. The reverb and both volumes are written to SpUtil when the view is destroyed and become
 * the starting values next time. Room control goes through a weak fragment reference, so each call
 * is skipped once the fragment is gone.
 */
package me.gardavo.venus.module.room.ui.view

import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckedTextView
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import kotlin.jvm.JvmStatic
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.chat.RoomKTVEffect
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.lib.zego.ZegoAudioEngine
import me.gardavo.venus.module.BaseDialogFragment
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.adapter.RoomKTVEffectAdapter
import me.gardavo.venus.module.room.helper.ReverbHelper
import me.gardavo.venus.module.room.ui.fragment.RoomCenterKTVFragment
import me.gardavo.venus.module.room.vm.RoomCenterKTVVM
import java.lang.ref.WeakReference
import me.venus.base.util.AppConfig
import me.venus.base.util.SpUtil

class KTVSetEffectDialog(
    var fragmentRef: WeakReference<RoomCenterKTVFragment>?,
    var earBackViewClickListener: View.OnClickListener
) : BaseDialogFragment() {
    /**
     * Replaced as a whole by each successful response; the same list is handed to the adapter, so
     * click positions index into it directly.
     */
    var effectList = mutableListOf<RoomKTVEffect>()
    /**
     * Last playback slider progress (0..100), saved in onDestroyView.
     */
    var volume: Int = 0
    /**
     * Last capture slider progress (0..100), saved in onDestroyView.
     */
    var humanVoiceVolume: Int = 0
    /**
     * Set from the saved reverb on load or by a tap; cleared on destroy after its reverb is saved.
     */
    var selectedEffect: RoomKTVEffect? = null

    var volumeSeekBar: SeekBar? = null
    var humanVoiceSeekBar: SeekBar? = null
    var roomInfo: RoomInfo? = null
    var earBackView: CheckedTextView? = null
    var recyclerView: RecyclerView? = null
    var adapter: RoomKTVEffectAdapter? = null

    override fun getLayoutId(): Int = RoomResources.LayoutIds.KTV_SET_EFFECT

    override fun initViews(view: View?) {
        recyclerView = view?.findViewById(RoomResources.ViewIds.EFFECT_LIST)
        earBackView = view?.findViewById(RoomResources.ViewIds.EAR_BACK)
        humanVoiceSeekBar = view?.findViewById(RoomResources.ViewIds.HUMAN_VOICE_SEEKBAR)
        volumeSeekBar = view?.findViewById(RoomResources.ViewIds.VOLUME_SEEKBAR)
        roomInfo = fragmentRef?.get()?.viewModel?.roomInfo
        // initView must run first so the adapter exists when the response calls setData; otherwise
        // the list would stay empty.
        initView()
        requestEffectList()
    }

    override fun setWindowAttrs() {
        super.setWindowAttrs()
        // A transparent window background lets only the layout's own background show.
        window.setBackgroundDrawable(ColorDrawable(0))
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        // Nothing is written when no effect was selected, so the earlier saved reverb is kept;
        // this must run before selectedEffect is cleared below.
        selectedEffect?.reverb?.let {
            SpUtil.putString(EFFECT_VALUE_KEY, it)
        }
        SpUtil.putInt(HUMAN_VOICE_VOLUME_KEY, humanVoiceVolume)
        SpUtil.putInt(VOLUME_VALUE_KEY, volume)
        selectedEffect = null
        super.onDestroyView()
    }

    private fun requestEffectList() {
        val builder = ApiRequest.RequestBuilder()
        builder.setBaseUrl(AppConfig.ApiEndpoints.ROOM_API_BASE)
        builder.setPath("chat.room.ktv.song.reverb.effect")
        builder.addParam("v", "3.1")
        HttpClient.getInstance().execute(
            builder,
            object : ResponseCallback<Any?>() {
                override fun onSuccess(jsonObject: JSONObject?, data: Any?) {
                    // A missing "data" field or a null parse result falls back to an empty list.
                    effectList = JSON.parseArray(
                        jsonObject?.getString("data"),
                        RoomKTVEffect::class.java
                    ) ?: mutableListOf()
                    adapter?.setData(effectList)
                    if (effectList?.isNotEmpty() == true) {
                        // Prefers the effect matching the stored reverb, else the first one.
                        selectedEffect = findSavedEffect() ?: effectList?.get(0)
                        // false only highlights it; the engine is not set again when the dialog
                        // opens.
                        applyEffect(false)
                    }
                }

                // On failure the list stays empty and nothing is selected.
                override fun onFail(jsonObject: JSONObject, statusCode: Int, statusMsg: String) {}
            }.useDependLifecycleOwner(true, fragmentRef?.get()).useLoading(false)
        )
    }

    /**
     * Returns the first effect whose reverb equals the stored string, or null if the list is empty
     * or none match.
     */
    fun findSavedEffect(): RoomKTVEffect? {
        val reverb = SpUtil.getString(EFFECT_VALUE_KEY, "")
        if (effectList.isNullOrEmpty()) {
            return null
        }
        for (effect in effectList) {
            if (TextUtils.equals(effect.reverb, reverb)) {
                return effect
            }
        }
        return null
    }

    private fun initView() {
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView?.layoutManager = linearLayoutManager
        val decoration = WeDividerItemDecoration(
            fragmentRef?.get()?.resources,
            RoomResources.ColorRes.DIVIDER,
            RoomResources.DimenIds.DIVIDER_HEIGHT,
            0
        )
        recyclerView?.addItemDecoration(decoration)
        // The adapter is null if the fragment or its context is gone; the list then shows nothing
        // and taps are ignored.
        adapter = fragmentRef?.get()?.context?.let { RoomKTVEffectAdapter(it, true) }
        adapter?.setOnItemClickListener { view, position ->
            if (effectList.isEmpty()) {
                return@setOnItemClickListener
            }
            selectedEffect = effectList[position]
            applyEffect(true)
        }
        recyclerView?.adapter = adapter
        // Only the saved state is shown here; toggling and saving it are left to the supplied
        // listener.
        earBackView?.isChecked = readEarBack()
        earBackView?.setOnClickListener(earBackViewClickListener)
        initSeekBar()
    }

    // Marks the selected reverb in the list; when requested, also applies it to the audio engine.
    private fun applyEffect(changeRequest: Boolean) {
        // The whole list is redrawn so the old highlight is cleared.
        adapter?.setSelectedReverb(selectedEffect?.reverb)
        adapter?.notifyDataSetChanged()
        if (changeRequest) {
            selectedEffect?.reverb?.let {
                // ReverbHelper turns the reverb string into the value the Zego engine takes.
                ZegoAudioEngine.setReverb(ReverbHelper.convert(it))
            }
        }
    }

    private fun initSeekBar() {
        humanVoiceSeekBar?.max = 100
        humanVoiceSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                humanVoiceVolume = progress
                // Each link in the chain may be null, in which case the volume only updates the
                // field.
                fragmentRef?.get()?.roomService?.roomService?.roomController?.setCaptureVolume(
                    humanVoiceVolume
                )
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })
        volumeSeekBar?.max = 100
        volumeSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                volume = progress
                fragmentRef?.get()?.roomService?.roomService?.setVolume(volume)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })
        // These assignments come after the listeners so the saved values reach the room and the
        // fields; e.g. with nothing saved, 0→75 and 0→45 fire onProgressChanged. A saved 0 fires
        // nothing, but the fields are already 0.
        humanVoiceSeekBar?.progress = readHumanVoiceVolume()
        volumeSeekBar?.progress = readVolume()
    }

    companion object {
        const val EFFECT_VALUE_KEY = "KEY_CACHE_EFFECT_VALUE"
        const val HUMAN_VOICE_VOLUME_KEY = "KEY_CACHE_HUMAN_VOICE_VOLUME"
        const val VOLUME_VALUE_KEY = "KEY_CACHE_VOLUME_VALUE"
        const val EAR_BACK_KEY = "KEY_CACHE_EAR_BACK"

        /**
         * Reads the same literal as EAR_BACK_KEY, defaulting to off.
         */
        @JvmStatic
        fun readEarBack(): Boolean = SpUtil.getBoolean("KEY_CACHE_EAR_BACK", false)

        @JvmStatic
        fun readVolume(): Int = SpUtil.getInt(VOLUME_VALUE_KEY, 45)

        @JvmStatic
        fun readHumanVoiceVolume(): Int = SpUtil.getInt(HUMAN_VOICE_VOLUME_KEY, 75)
    }
}
