/*
 * Binds one scene into a grid cell: its name, and a selected state found by comparing its scene id
 * with that of the scene view model's current chosen scene; a tap hands the scene to selectScene.
 */
package me.gardavo.venus.module.messybiz.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.model.messybiz.AISceneConfig
import me.gardavo.venus.module.messybiz.R
import me.gardavo.venus.module.messybiz.vm.AIGiftChooseSceneVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A scene of the AI gift's scene grid, marked when it is the chosen one; a tap chooses it. */
class AIGiftChooseSceneHolder(itemView: View) : BaseAdapterHolder<AISceneConfig, ViewDataBinding>(itemView) {

    companion object {
        @JvmStatic
        fun layoutRes(): Int = R.layout.item_ai_gift_choose_scene
    }

    override fun bindData(item: AISceneConfig?, position: Int) {
        super.bindData(item, position)
        itemView.findViewById<TextView>(R.id.tv_ai_scene_name)?.apply {
            text = item?.sceneName
            // A null item, no chosen scene or a view model of another type all leave the cell
            // unselected.
            isSelected = item != null && (viewModel as? AIGiftChooseSceneVM)?.selectedScene?.value?.sceneId == item.sceneId
        }
    }

    override fun onItemClick(view: View, item: AISceneConfig?) {
        // Null items are ignored, so such a tap changes nothing.
        if (item != null) (viewModel as? AIGiftChooseSceneVM)?.selectScene(item)
    }
}
