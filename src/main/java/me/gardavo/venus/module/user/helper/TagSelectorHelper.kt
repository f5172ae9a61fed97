/*
 * Shows a list of tags as checkable views inside a FlowLayout and keeps the selected tag names,
 * holding the count between minSelect and maxSelect. bindTags resets selectedTags from a name
 * list, clears the layout and adds one view per tag from createTagView, which sets each view's
 * checked state from indexOfTag and attaches a click listener. A click goes through
 * handleTagClick, which skips clicks DensityUtil.isValidClick rejects, reads the StarGodTagInfo
 * stored on the view and calls toggleTag to add or remove its name and update the check mark.
 * isSelectionChanged compares the current selection with another name list. Selection is matched
 * by name, so two tags with the same name share one selected state.
 */
package me.gardavo.venus.module.user.helper

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.model.StarGodTagInfo
import org.apmem.tools.layouts.FlowLayout

class TagSelectorHelper (parentView: FlowLayout){
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Initial value of maxSelect.
         */
        const val DEFAULT_MAX_SELECT = 5
        /**
         * Lives in the companion, so the listener passes the helper in; view is the inflated root
         * clicked, whose tag createTagView set.
         */
        private fun handleTagClick(
            tagSelectorHelper: TagSelectorHelper,
            cktxtv:CheckedTextView?,
            checkTag:View?,
            view: View
        )
        {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(tagSelectorHelper, cktxtv, checkTag, view),
                    null,
                    changeQuickRedirect,
                    true,
                    132878,
                    arrayOf(
                        TagSelectorHelper::class.java,
                        CheckedTextView::class.java,
                        View::class.java,
                        View::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            if(!DensityUtil.isValidClick(view))
            {
                return
            }
            // A missing tag or one of another type ends the click silently.
            val starGodTagInfo: StarGodTagInfo? = view.getTag() as? StarGodTagInfo
            if (starGodTagInfo == null) {
                return
            }
            tagSelectorHelper.toggleTag(starGodTagInfo,cktxtv,checkTag)
        }
    }

    /**
     * Changing it does not move existing tag views; later bindTags and getContext calls use the
     * new layout.
     */
    var parentView: FlowLayout = parentView
        set(value) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(value),
                    this,
                    changeQuickRedirect,
                    false,
                    132870,
                    arrayOf<Class<*>>(FlowLayout::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            field = value
        }

    /**
     * Holds names, not tag objects; bindTags clears and refills whichever list is current rather
     * than replacing it.
     */
    var selectedTags: MutableList<String> = ArrayList()
        set(value) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(value),
                    this,
                    changeQuickRedirect,
                    false,
                    132871,
                    arrayOf<Class<*>>(MutableList::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            field = value
        }

    /**
     * Checked only when a tag is toggled; bindTags accepts any number of selected names.
     */
    var maxSelect = DEFAULT_MAX_SELECT

    var minSelect = 1
    private fun toggleTag(starGodTagInfo: StarGodTagInfo, cktxtv:CheckedTextView?, checkTag:View?)
    {
        if (PatchProxy.proxy(
                arrayOf<Any?>(starGodTagInfo, cktxtv, checkTag),
                this,
                changeQuickRedirect,
                false,
                132876,
                arrayOf(
                    StarGodTagInfo::class.java,
                    CheckedTextView::class.java,
                    View::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Size before the change, used for both limit checks.
        val size = selectedTags.size
        val indexOfTag = indexOfTag(starGodTagInfo)
        if (indexOfTag == -1) {
            // With maxSelect 5 and five names selected, a sixth click only shows the toast.
            if(size < maxSelect)
            {
                val tagName = starGodTagInfo.getName()
                // A null name is stored as an empty string.
                selectedTags.add(tagName?:"")
                cktxtv?.setChecked(true)
                checkTag?.setVisibility(View.VISIBLE)
            }
            else{
                AppCommonUtils.showToast("类型最多可选择"+maxSelect+"个~")
            }
        } else {
            // a selected tag can't be removed once only the minimum is left
            if(size == minSelect)
            {
                AppCommonUtils.showToast("最低选择"+minSelect+"个哦~")
            } else {
                // Keeps removeAt within the list's range.
                if (indexOfTag >= 0 && indexOfTag < selectedTags.size) {
                    selectedTags.removeAt(indexOfTag)
                }
                cktxtv?.setChecked(false)
                checkTag?.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Tag width is (screen width − 55dp) / 4 with integer division, e.g. 1080px at density 3 gives
     * (1080 − 165) / 4 = 228px; margins are 8dp left and 2dp top and bottom. Inflating with a null
     * parent is why the layout params are set here by hand.
     */
    private fun createTagView(tagInfo: StarGodTagInfo): View {
        val patch = PatchProxy.proxy(
            arrayOf<Any?>(tagInfo),
            this,
            changeQuickRedirect,
            false,
            132874,
            arrayOf(StarGodTagInfo::class.java),
            View::class.java
        )
        if (patch.isSupported) {
            return patch.result as View
        }
        val view: View = LayoutInflater.from(getContext()).inflate(
            UserRes.LayoutIds.item_star_god_tag, null
        )

        val cktxtv = view.findViewById<CheckedTextView>(
            UserRes.ViewIds.ctv_tag_name
        )
        val checkTag = view.findViewById<View>(UserRes.ViewIds.iv_tag_checked)
        val leftMargin = DensityUtil.dp2px(8f)
        // four tags per row
        val layoutParams: FlowLayout.LayoutParams = FlowLayout.LayoutParams(
            (DensityUtil.getScreenWidth() - DensityUtil.dp2px(55f) )/4, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.leftMargin = leftMargin
        layoutParams.topMargin = DensityUtil.dp2px( 2f)
        layoutParams.bottomMargin = DensityUtil.dp2px(2f)
        view.layoutParams = layoutParams
        val indexOfTag = indexOfTag(tagInfo)
        // Reads selectedTags, so the selection must be filled before views are created, as
        // bindTags does.
        cktxtv?.setChecked(indexOfTag != -1)
        checkTag?.setVisibility(if (indexOfTag == -1) View.GONE else View.VISIBLE)
        cktxtv?.text = tagInfo.name
        view.setTag(tagInfo)
        // The listener holds this helper and the row's check views, so a toggle updates exactly
        // that row.
        view.setOnClickListener(
           View.OnClickListener { view: View -> handleTagClick(this, cktxtv, checkTag, view) })
        return view

    }

    /**
     * Resolved from parentView on each call.
     */
    private fun getContext(): Context {
        val patch = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            132872,
            arrayOf<Class<*>>(),
            Context::class.java
        )
        if (patch.isSupported) {
            return patch.result as Context
        }
        return parentView.getContext()
    }

    /**
     * Linear scan returning the first index whose name matches by TextUtils.equals, which accepts
     * nulls; -1 when absent or the list is empty.
     */
    private fun indexOfTag(tagInfo: StarGodTagInfo): Int {
        val patch = PatchProxy.proxy(
            arrayOf<Any?>(tagInfo),
            this,
            changeQuickRedirect,
            false,
            132875,
            arrayOf(StarGodTagInfo::class.java),
            Int::class.javaPrimitiveType
        )
        if (patch.isSupported) {
            return patch.result as Int
        }
        if (!selectedTags.isEmpty()) {
            val i: Int = selectedTags.size
            for (index in 0 until i) {
                if (TextUtils.equals(
                        selectedTags[index],
                        tagInfo.name
                    )
                ) {
                    return index
                }
            }
        }
        return -1
    }

    /**
     * True when sizes differ (a null list counts as 0) or a selected name is missing from list;
     * order is ignored, so selected [A, B] against [B, A] gives false.
     */
    fun isSelectionChanged(list: List<String>?): Boolean {
        val patch = PatchProxy.proxy(
            arrayOf<Any?>(list),
            this,
            changeQuickRedirect,
            false,
            132877,
            arrayOf<Class<*>>(MutableList::class.java),
            java.lang.Boolean.TYPE
        )
        if (patch.isSupported) {
            return (patch.result as Boolean)
        }
        if ((if (list != null) list.size else 0) != selectedTags.size) {
            return true
        }
        if (!selectedTags.isEmpty()) {
            for (s in selectedTags) {
                if (list != null && !list.contains(s)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Resets the selection, empties the layout, then adds a view per tag; a null or empty tag list
     * leaves the layout empty while still keeping the selection.
     */
    fun bindTags(tags: List<StarGodTagInfo>?, selected: List<String>?) {
        if (PatchProxy.proxy(
                arrayOf(tags, selected),
                this,
                changeQuickRedirect,
                false,
                132873,
                arrayOf<Class<*>>(MutableList::class.java, MutableList::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        selectedTags.clear()
        if(selected!= null)
        {
            // Copies the names into the helper's own list, so later toggles do not change
            // selected.
            selectedTags.addAll(selected)
        }
        parentView.removeAllViews()
        if (tags.isNullOrEmpty()) {
            return
        }
       for (t in tags) {
            parentView.addView(createTagView(t))
        }
    }
}
