/*
 * Adapter for a list of recommended subjects with two kinds of row: a normal subject row, and a
 * bottom row marked by a negative subjectId. The item's subjectId picks the view type, and the
 * view type picks the holder. The holder fills its views from the item at its position and puts
 * the one shared click listener on every filled row.
 */
package me.gardavo.one.module.app.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import me.gardavo.one.R
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.bbs.BbsNewSubject
import me.gardavo.venus.module.bbs.adapter.PostType
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter

class BBSRecommendSubjectAdapter(context: Context?) : BaseRecyclerAdapter<BbsNewSubject?>(context) {
    private val subjectViewType = 0
    private val bottomViewType = subjectViewType + 1
    /**
     * Set this before rows are bound; a row bound while it is null gets its click handler cleared.
     */
    var onItemClickListener: View.OnClickListener? = null

    /**
     * Throws if the item at i is null, because the id is read through !!.
     */
    override fun getItemViewType(i: Int): Int {
        // A negative subjectId marks the bottom row
        if (this.getItem(i)!!.subjectId >= 0) {
            return subjectViewType
        }
        return bottomViewType
    }

    /**
     * Listed in the same order as the view-type values 0 and 1.
     */
    override fun getLayoutIds(): IntArray {
        return intArrayOf(R.layout.item_recommend_subject, R.layout.item_recommend_subject_bottom)
    }

    override fun getNewHolder(view: View?, i: Int): BaseRecyclerHolder {
        if (i == subjectViewType) {
            return RecommendSubjectHolder(view)
        }
        return RecommendSubjectBottomHolder(view)
    }

    internal inner class RecommendSubjectHolder(itemView: View?) : BaseRecyclerHolder(itemView) {
        var checkBox: CheckBox?
        var contentView: View?
        var descView: TextView?
        var imageView: ImageView?
        var nameView: TextView?

        override fun setItemData(i: Int) {
            val item: BbsNewSubject? = getItem(i)
            // A subjectId of exactly 0 still gets this holder through getItemViewType, but it
            // falls to the hidden branch below.
            if (item!!.subjectId > 0) {
                // Made visible again because a reused holder may have been hidden by an earlier
                // item.
                contentView?.visibility = View.VISIBLE
                checkBox?.setChecked(item.isChecked)
                ImageLoader.loadImage(imageView, item.imgUrl, 0)
                nameView?.text = item.name
                descView?.text = PostType.getSubjectDesc(this@BBSRecommendSubjectAdapter.context, item)
                if (!TextUtils.isEmpty(item.extraDesc)) {
                    descView?.append(" | ")
                    descView?.append(item.extraDesc)
                }
                // The position goes into the tag, so the one listener set on every row can read
                // which row was clicked.
                getItemView()?.setTag(i)
                getItemView()?.setOnClickListener(onItemClickListener)
                return
            }
            contentView?.visibility = View.GONE
        }

        init {
            contentView = itemView?.findViewById(R.id.contentLayout)
            imageView = itemView?.findViewById(R.id.imgView)
            nameView = itemView?.findViewById(R.id.nameView)
            descView = itemView?.findViewById(R.id.descView)
            checkBox = itemView?.findViewById(R.id.checkBox)
        }
    }

    internal inner class RecommendSubjectBottomHolder(itemView: View?) : BaseRecyclerHolder(itemView) {
        override fun setItemData(i: Int) {}
    }
}
