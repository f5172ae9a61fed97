/*
 * Inflates a tag list section, adds it to bodyLayout and toggles its visibility with show and
 * hide. Rows read the view model's tag response each time they bind and highlight the tag whose
 * key matches the selected one. A row click goes through selectTag, which stores the tag in the
 * view model and sets pendingSelection. A reset posted 500 ms later clears the flag and the view
 * model's selection. The click listener, selectTag and the companion reset all share that flag,
 * and clicks are dropped while it is set.
 */
package me.gardavo.venus.module.user.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.model.UserCardTag
import me.gardavo.venus.module.user.model.UserCardTagResponse
import me.gardavo.venus.module.user.vm.PersonCardVM

class PersonCardPart2Helper(
    var context: Context,
    var bodyLayout: ViewGroup?,
    var vm: PersonCardVM?
) : BaseHelper() {

    /**
     * Inflated with no parent, so the layout params from the layout's root are not applied. The
     * view is attached in init.
     */
    private var rootView: View? = LayoutInflater.from(context).inflate(UserRes.LayoutIds.personCardPart2, null)
    private var recyclerView: RecyclerView? = rootView?.findViewById(UserRes.ViewIds.tagRecycler)
    private var adapter: Part2Adapter? = null

    /**
     * Kept as one instance so cancelPendingReset can remove the exact Runnable that selectTag
     * posted.
     */
    private val resetTask = Runnable { resetPending(this) }

    companion object {
        @JvmStatic
        fun isPending(helper: PersonCardPart2Helper): Boolean {
            return helper.pendingSelection
        }

        @JvmStatic
        private fun resetPending(helper: PersonCardPart2Helper) {
            // Clears the flag first and then the view model's selection. No adapter refresh is
            // made here.
            helper.pendingSelection = false
            helper.vm?.clearSelection()
        }
    }

    init {
        // If bodyLayout is null the section is never attached, but show and hide still change its
        // visibility.
        bodyLayout?.addView(rootView)
    }

    fun hide() {
        rootView?.visibility = View.GONE
    }

    override fun onAttach() {
    }

    fun show() {
        rootView?.visibility = View.VISIBLE
        // The adapter is built only on the first show; every show gives it the view model's
        // current list, which the rows read.
        if (adapter == null) {
            // The false and true arguments map to showItemWidthWrap and showItemHeightWrap.
            adapter = Part2Adapter(context, false, true)
            val layoutManager = LinearLayoutCatchManager(context)
            layoutManager.orientation = RecyclerView.VERTICAL
            recyclerView?.layoutManager = layoutManager

            val itemDecoration: RecyclerView.ItemDecoration =
                WeDividerItemDecoration(context.resources, UserRes.ColorRes.divider, UserRes.DividerRes.drawable, 1)
            recyclerView?.addItemDecoration(itemDecoration)
            recyclerView?.adapter = adapter
        }
        // A null value gives the adapter null data. A non-null value of another type would throw
        // ClassCastException at this cast.
        val tagResponse = vm?.tagResponse()?.value as UserCardTagResponse?
        adapter?.setData(tagResponse?.second)
        adapter?.notifyDataSetChanged()
    }

    override fun onRecycle() {
    }

    override fun onDetach() {
    }

    // Set while a selection is being applied; clicks are ignored until the delayed reset runs.
    private var pendingSelection = false

    /**
     * For example, a click at 0 ms selects the tag, redraws the rows and sets the flag. Clicks up
     * to 500 ms are ignored. At 500 ms the flag and the view model's selection are both cleared.
     */
    fun selectTag(tag: UserCardTag) {
        vm?.setSelectedTag(tag)
        adapter?.notifyDataSetChanged()
        pendingSelection = true
        rootView?.postDelayed(resetTask, 500)
    }

    /**
     * Only the queued reset is removed. pendingSelection keeps its current value, so a set flag
     * stays set until another reset runs.
     */
    override fun cancelPendingReset() {
        rootView?.removeCallbacks(resetTask)
    }

    inner class Part2Adapter(
        context: Context?,
        showItemWidthWrap: Boolean,
        showItemHeightWrap: Boolean
    ) : BaseRecyclerAdapter<UserCardTag>(context, showItemWidthWrap, showItemHeightWrap) {

        override fun getNewHolder(itemView: View?, viewType: Int): BaseRecyclerAdapter.BaseRecyclerHolder {
            return Part2Holder(itemView)
        }

        override fun getLayoutIds(): IntArray {
            // There is one layout, so every row uses the same view type.
            return intArrayOf(UserRes.LayoutIds.tagItem)
        }
    }

    inner class Part2Holder(itemView: View?) : BaseRecyclerAdapter.BaseRecyclerHolder(itemView) {

        var titleView: TextView? = itemView?.findViewById(UserRes.ViewIds.tagTitle)
        var checkIcon: ImageView? = itemView?.findViewById(UserRes.ViewIds.tagCheck)

        /**
         * One listener per holder is reused across bindings. The tag is read from the view when
         * the click happens, so it always matches the row's latest binding.
         */
        private var clickListener = View.OnClickListener { v ->
            if (isPending(this@PersonCardPart2Helper)) return@OnClickListener
            val clickedTag = v.getTag(UserRes.ViewIds.tagData) as UserCardTag
            this@PersonCardPart2Helper.selectTag(clickedTag)
        }

        override fun setItemData(position: Int) {
            // Each early return leaves the row showing whatever an earlier binding set.
            val tagResponse = vm?.tagResponse()?.value as UserCardTagResponse? ?: return
            val list = tagResponse.second ?: return
            // The elvis operator only covers null elements. A position past the list's end would
            // still throw.
            val tag = list[position] ?: return
            val selectedKey = vm?.selectedTag()?.key
            // This is null-safe equality. For example, selected key "a" and tag key "a" highlight
            // the row. When there is no selection, a tag whose key is null also counts as
            // selected.
            val isSelected = selectedKey == tag.key

            titleView?.text = tag.value
            if (isSelected) {
                getItemView().setBackgroundResource(UserRes.DrawableRes.tagSelected)
                checkIcon?.visibility = View.VISIBLE
            } else {
                getItemView().setBackgroundResource(UserRes.DrawableRes.tagNormal)
                checkIcon?.visibility = View.GONE
            }

            // Stores the bound tag on the item view for the click listener to read.
            getItemView().setTag(UserRes.ViewIds.tagData, tag)
            getItemView().setOnClickListener(clickListener)
        }
    }
}
