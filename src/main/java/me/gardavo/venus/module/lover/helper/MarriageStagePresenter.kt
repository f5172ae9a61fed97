package me.gardavo.venus.module.lover.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.lover.HeartContractMarryDetail
import me.gardavo.venus.base.model.lover.HeartContractMarryInfo
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.lover.LoverResources
import me.gardavo.venus.module.lover.R

/** The couple of a heart contract (both heads and names, their intimacy and the stage), drawn into its container. */
class MarriageStagePresenter(private val container: View?) : BaseHelper() {

    private var view: View? = null

    /** Follows the page's lifecycle (the name the marry info panel uses). */
    fun init(owner: LifecycleOwner?) {
        owner?.let { attach(it) }
    }

    fun bindInfo(info: HeartContractMarryInfo, stage: Int) = render(info, stage)

    fun showMarryInfo(info: HeartContractMarryInfo, stage: Int) = render(info, stage)

    fun render(info: HeartContractMarryInfo, stage: Int) {
        val parent = container as? ViewGroup ?: return
        if (view == null) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.view_heart_contract_couple, parent, false)
            parent.removeAllViews()
            parent.addView(view)
        }
        val v = view ?: return
        ImageLoader.loadImage(v.findViewById<ImageView>(R.id.iv_my_head), info.myHeadImgUrl, LoverResources.drawable.default_avatar)
        ImageLoader.loadImage(v.findViewById<ImageView>(R.id.iv_other_head), info.otherHeadImgUrl, LoverResources.drawable.default_avatar)
        v.findViewById<TextView>(R.id.tv_my_name)?.text = info.myNickName
        v.findViewById<TextView>(R.id.tv_other_name)?.text = info.otherNickName
        v.findViewById<TextView>(R.id.tv_couple_intimacy)?.text = "亲密度 " + (info.intimacy ?: "0")
        v.findViewById<TextView>(R.id.tv_couple_stage)?.text = HeartContractMarryDetail.getStageStr(stage)
    }
}
