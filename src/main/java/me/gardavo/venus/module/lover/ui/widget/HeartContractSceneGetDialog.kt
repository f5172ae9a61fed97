/*
 * Shows a dialog telling the user a wedding scene is not yet theirs. The title is built from the
 * scene config's level description and name, a fixed line says the scene must be obtained first,
 * and the close view dismisses the dialog. setSceneConfig must be called before the view is
 * created, because onCreateView reads the config only once.
 */
package me.gardavo.venus.module.lover.ui.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import me.gardavo.venus.base.model.lover.HeartContractMarryScene
import me.gardavo.venus.base.model.lover.HeartContractMarrySceneConfig
import me.gardavo.venus.module.lover.R

/** A wedding scene the couple has not got yet: its name and level, and that it must be had before it is used. */
class HeartContractSceneGetDialog : DialogFragment() {

    private var config: HeartContractMarrySceneConfig? = null
    private var marryScene: HeartContractMarryScene? = null

    fun setSceneConfig(config: HeartContractMarrySceneConfig?) {
        this.config = config
    }

    fun setMarryScene(scene: HeartContractMarryScene?) {
        marryScene = scene
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Clears the window's own background, so the window draws nothing of its own behind the
        // inflated layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.dialog_heart_contract_scene_get, container, false)
        // With no config, both parts fall back to empty strings, which gives 婚礼场景-《》.
        view.findViewById<TextView>(R.id.tv_scene_get_title)?.text = "${config?.sceneLevelDesc ?: ""}婚礼场景-《${config?.sceneName ?: ""}》"
        view.findViewById<TextView>(R.id.tv_scene_get_desc)?.text = "尚未获得该场景，获得后即可用于你们的婚礼"
        view.findViewById<View>(R.id.tv_scene_get_close)?.setOnClickListener { dismiss() }
        return view
    }
}
