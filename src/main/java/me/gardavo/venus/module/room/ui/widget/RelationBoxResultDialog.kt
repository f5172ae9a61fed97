/*
 * Lists the relation-box rewards passed in with setBoxDetails, one inflated row per reward with
 * its icon, name and count, under a fixed title. The confirm button closes the dialog. The details
 * must be set before initViews runs; an empty list leaves only the title and the button.
 */
package me.gardavo.venus.module.room.ui.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.module.BaseDialogFragment
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.model.RelationBoxDetail

/** What the relation boxes just opened gave, a row a reward. */
class RelationBoxResultDialog : BaseDialogFragment() {
    private var details: List<RelationBoxDetail> = emptyList()

    fun setBoxDetails(details: List<RelationBoxDetail>) {
        this.details = details
    }

    override fun getLayoutId(): Int = R.layout.dialog_relation_box_result

    override fun initViews(rootView: View) {
        // The title is set in code, which replaces whatever text the layout holds.
        rootView.findViewById<TextView>(R.id.tvTitle)!!.text = "恭喜获得"
        val container = rootView.findViewById<LinearLayout>(R.id.resultContainer)!!
        for (detail in details) {
            // Inflated against the container without attaching, so the row gets the container's
            // layout params and is added only by addView.
            val row = LayoutInflater.from(context).inflate(R.layout.item_relation_box_result, container, false)
            // The default-avatar drawable is passed to the loader together with the icon URL.
            ImageLoader.load(row.findViewById<ImageView>(R.id.ivIcon), detail.icon, RoomResources.DrawableRes.ic_default_avatar)
            row.findViewById<TextView>(R.id.tvName)!!.text = detail.name
            // A reward with num 2 shows "×2".
            row.findViewById<TextView>(R.id.tvNum)!!.text = "×${detail.num}"
            container.addView(row)
        }
        rootView.findViewById<View>(R.id.btnConfirm)!!.setOnClickListener { dismissAllowingStateLoss() }
    }
}
