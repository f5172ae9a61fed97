/*
 * Fills a fixed layout from the result passed to setResult, which must be called before the view
 * is created. Only success equal to 1 counts as success. Any other value, or no result at all,
 * shows the failure texts.
 */
package me.gardavo.venus.module.user.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.model.RelationSynResultInfo

/** A synthesis's outcome: the material made ("合成成功"), or "合成失败"; "知道了" closes it. */
class RelationSynMaterialResultDialog : DialogFragment() {
    private var result: RelationSynResultInfo? = null

    fun setResult(result: RelationSynResultInfo) {
        this.result = result
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_relation_syn_material_result, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val success = result?.success == 1
        view.requireViewById<TextView>(R.id.synResultTitle).text = if (success) "合成成功" else "合成失败"
        view.requireViewById<TextView>(R.id.synResultContent).text =
            if (success) "获得 ${result?.materialName} x${result?.materialNum ?: 1}" else "很遗憾，本次合成未成功，材料已消耗"
        val image = view.requireViewById<ImageView>(R.id.synResultImage)
        // On failure the picture stays hidden even if an image address is present.
        image.visibility = if (success && !result?.materialImg.isNullOrEmpty()) View.VISIBLE else View.GONE
        ImageLoader.load(image, result?.materialImg)
        view.requireViewById<View>(R.id.synResultOk).setOnClickListener { dismissAllowingStateLoss() }
    }
}
