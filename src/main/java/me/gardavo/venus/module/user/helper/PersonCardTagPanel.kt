/*
 * Shows a panel of selectable tags in a flow layout, added to the body layout when the object is
 * built. The displayed list is rebuilt in two ways: reload takes the view model's recommended
 * tags, and updateTags puts the selected tags first, then the new tags whose keys are not already
 * selected. In both cases refreshTagViews then recreates one TextView per tag, followed by the
 * refresh button. Selection lives in the view model's selected-tag list, which isTagSelected reads
 * and tag clicks change in place, keeping between one and five selected. Each method first offers
 * its call to PatchProxy and returns early when that reports the call as supported.
 */
package me.gardavo.venus.module.user.helper

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.model.UserCardTag
import me.gardavo.venus.module.user.vm.PersonCardVM
import org.apmem.tools.layouts.FlowLayout

/**
 * The context, body layout and view model can be replaced through setters, but the container view
 * and refresh button are built once from the constructor-time values.
 */
class PersonCardTagPanel(
    private var hostContext: Context,
    private var bodyLayout: ViewGroup?,
    private var personCardVM: PersonCardVM?
) : BaseHelper() {
    /**
     * Tags currently rendered, in order; reload, hide and updateTags clear it, and only
     * refreshTagViews turns it into views.
     */
    private val displayedTags: MutableList<UserCardTag> = ArrayList()
    private var containerView: View? = null
    private var tagFlowLayout: FlowLayout? = null
    private var nextButton: TextView? = null
    /**
     * Built once and appended after the tags on every refreshTagViews, so it always sits last in
     * the flow layout.
     */
    private val refreshButton: TextView = TextView(hostContext)

    /**
     * One listener is shared by every tag view; onTagClick recovers the clicked tag from the
     * view's keyed tag, not from this closure.
     */
    private val tagClickListener = View.OnClickListener { view ->
        onTagClick(this, view)
    }

    init {
        // Inflated without a parent and then attached to bodyLayout; when bodyLayout is null the
        // views exist but are never attached anywhere.
        containerView = LayoutInflater.from(hostContext).inflate(UserRes.LayoutIds.person_card_tag_panel, null)
        tagFlowLayout = containerView?.findViewById(UserRes.ViewIds.tag_flow_layout)
        tagFlowLayout?.setGravity(Gravity.NO_GRAVITY)
        nextButton = containerView?.findViewById(UserRes.ViewIds.next_step_button)
        bodyLayout?.addView(containerView)
        nextButton?.setOnClickListener { view ->
            onNextStepClick(this, view)
        }
        refreshButton.text = "刷新"
        refreshButton.setTextSize(14.0f)
        refreshButton.setTextColor(ContextCompat.getColor(hostContext, UserRes.ColorRes.refresh_text_color))
        refreshButton.setCompoundDrawablesWithIntrinsicBounds(
            UserRes.DrawableRes.ic_refresh,
            0,
            0,
            0
        )
        refreshButton.compoundDrawablePadding = DensityUtil.dp2px(2.0f)
        val buttonHorizontalPadding = DensityUtil.dp2px(10.0f)
        val buttonVerticalPadding = DensityUtil.dp2px(9.0f)
        refreshButton.setPadding(
            buttonHorizontalPadding,
            buttonVerticalPadding,
            buttonHorizontalPadding,
            buttonVerticalPadding
        )
        // Same margins as the tag views in addTagView, so the button lines up with the tags around
        // it.
        val params = FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.topMargin = DensityUtil.dp2px(15.0f)
        params.rightMargin = DensityUtil.dp2px(8.0f)
        refreshButton.layoutParams = params
        refreshButton.setOnClickListener { view ->
            onRefreshClick(this, view)
        }
    }

    /**
     * Deletes in place every element whose key equals the clicked tag's key, so all duplicates by
     * key go, using the iterator's remove to change the list while looping; a null list does
     * nothing. It is used both on incoming tag lists and on the view model's selection.
     */
    private fun removeMatchingTags(clickedTag: UserCardTag, sourceList: MutableList<UserCardTag>?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(clickedTag, sourceList),
                this,
                changeQuickRedirect,
                false,
                132318,
                arrayOf<Class<*>?>(UserCardTag::class.java, MutableList::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val iterator = sourceList?.iterator()
        while (iterator?.hasNext() == true) {
            val item = iterator?.next()
            if (item?.key == clickedTag.key) {
                iterator?.remove()
            }
        }
    }

    /**
     * Compares by key, not identity, against the view model's live selection, and returns false
     * when the view model or its list is null. Example: selected keys [a, b] and a tag with key b
     * give true.
     */
    private fun isTagSelected(tag: UserCardTag): Boolean {
        val selectedTag = PatchProxy.proxy(
            arrayOf<Any?>(tag),
            this,
            changeQuickRedirect,
            false,
            132319,
            arrayOf<Class<*>?>(UserCardTag::class.java),
            Boolean::class.javaPrimitiveType
        )
        // When the redirect handles the call, its result is returned as the answer instead of
        // checking the selection.
        if (selectedTag.isSupported) {
            return selectedTag.result as Boolean
        }
        val currentSelection = personCardVM?.getSelectedTags()
        if (currentSelection != null) {
            val iterator = currentSelection.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().key == tag.key) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The lifecycle hooks do nothing; setup happens in init and content arrives through reload and
     * updateTags.
     */
    override fun onAttach() {
    }

    override fun onBind() {
    }

    override fun onDetach() {
    }

    override fun onUnbind() {
    }

    private fun refreshTagViews() {
        if (PatchProxy.proxy(
                emptyArray<Any?>(),
                this,
                changeQuickRedirect,
                false,
                132314,
                emptyArray<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Clearing first keeps repeated calls from stacking duplicate views; each tag view is
        // styled inside addTagView.
        tagFlowLayout?.removeAllViews()
        val iterator = displayedTags.iterator()
        while (iterator.hasNext()) {
            addTagView(iterator.next())
        }
        tagFlowLayout?.addView(refreshButton)
    }

    /**
     * Chooses the selected or normal text colour and background from isTagSelected. It runs when a
     * view is created and again after each click, so the view follows the updated selection.
     */
    private fun styleTagView(tagView: TextView?, tag: UserCardTag) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(tagView, tag),
                this,
                changeQuickRedirect,
                false,
                132317,
                arrayOf<Class<*>?>(TextView::class.java, UserCardTag::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (isTagSelected(tag)) {
            tagView?.setTextColor(ContextCompat.getColor(hostContext, UserRes.ColorRes.tag_selected_text_color))
            tagView?.setBackgroundResource(UserRes.DrawableRes.bg_tag_selected)
        } else {
            tagView?.setTextColor(ContextCompat.getColor(hostContext, UserRes.ColorRes.common_text_color))
            tagView?.setBackgroundResource(UserRes.DrawableRes.bg_tag_normal)
        }
    }

    /**
     * Builds one padded tag view with the same margins as the refresh button, adds it to the flow
     * layout, styles it, then stores the model and the shared listener on it.
     */
    private fun addTagView(tag: UserCardTag) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(tag),
                this,
                changeQuickRedirect,
                false,
                132316,
                arrayOf<Class<*>?>(UserCardTag::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val tagView = TextView(hostContext)
        tagView.text = tag.value
        tagView.setTextSize(14.0f)
        val horizontalPadding = DensityUtil.dp2px(20.0f)
        val verticalPadding = DensityUtil.dp2px(9.0f)
        tagView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        val params = FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.topMargin = DensityUtil.dp2px(15.0f)
        params.rightMargin = DensityUtil.dp2px(8.0f)
        // A weight of zero keeps each tag at its wrapped size instead of stretching across the
        // row.
        params.setWeight(0.0f)
        tagView.layoutParams = params
        tagFlowLayout?.addView(tagView)
        styleTagView(tagView, tag)
        // The tag model is stored on the view so the shared click listener can read it back
        tagView.setTag(UserRes.ViewIds.card_tag_key, tag)
        tagView.setOnClickListener(tagClickListener)
    }

    /**
     * Shows the panel and rebuilds it from recommended tags only, without merging the current
     * selection as updateTags does.
     */
    fun reload() {
        if (PatchProxy.proxy(
                emptyArray<Any?>(),
                this,
                changeQuickRedirect,
                false,
                132313,
                emptyArray<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        containerView?.visibility = View.VISIBLE
        tagFlowLayout?.removeAllViews()
        displayedTags.clear()
        val initialTags = personCardVM?.getRecommendTags()
        if (initialTags != null) {
            displayedTags.addAll(initialTags)
        }
        refreshTagViews()
        // Hidden after the rebuild; onTagClick shows it again the next time a tag is added to the
        // selection.
        nextButton?.visibility = View.GONE
    }

    fun getHostContext(): Context {
        return hostContext
    }

    fun getPersonCardVM(): PersonCardVM? {
        return personCardVM
    }

    fun getBodyLayout(): ViewGroup? {
        return bodyLayout
    }

    fun setBodyLayout(group: ViewGroup?) {
        bodyLayout = group
    }

    /**
     * Only the list is cleared and the panel hidden; the existing tag views stay in the flow
     * layout until the next rebuild.
     */
    fun hide() {
        if (PatchProxy.proxy(
                emptyArray<Any?>(),
                this,
                changeQuickRedirect,
                false,
                132320,
                emptyArray<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        containerView?.visibility = View.GONE
        displayedTags.clear()
    }

    fun setHostContext(context: Context) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(context),
                this,
                changeQuickRedirect,
                false,
                132312,
                arrayOf<Class<*>?>(Context::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        hostContext = context
    }

    /**
     * Selected tags come first in selection order, then the new tags with already-selected keys
     * removed. Example: selected [a, b] and newTags [b, c] give displayed [a, b, c], with b shown
     * once. A null selection adds newTags as they are.
     */
    fun updateTags(newTags: MutableList<UserCardTag>) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(newTags),
                this,
                changeQuickRedirect,
                false,
                132315,
                arrayOf<Class<*>?>(MutableList::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        displayedTags.clear()
        val selectedTags = personCardVM?.getSelectedTags()
        if (selectedTags != null) {
            val iterator = selectedTags.iterator()
            while (iterator.hasNext()) {
                val selectedTag = iterator.next()
                displayedTags.add(selectedTag)
                // This changes the caller's newTags list in place.
                removeMatchingTags(selectedTag, newTags)
            }
        }
        displayedTags.addAll(newTags)
        refreshTagViews()
    }

    fun setPersonCardVM(vm: PersonCardVM?) {
        personCardVM = vm
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Does nothing when isValidClick rejects the view or when isSubmitting returns true, so
         * submitSelectedTags is not called again while a submission is reported in progress.
         */
        private fun onNextStepClick(onClick: PersonCardTagPanel, view: View?) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(onClick, view),
                    null,
                    changeQuickRedirect,
                    true,
                    132321,
                    arrayOf<Class<*>?>(PersonCardTagPanel::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            if (!DensityUtil.isValidClick(view)) {
                return
            }
            if (onClick.personCardVM?.isSubmitting() == true) {
                return
            }
            onClick.personCardVM?.submitSelectedTags()
        }

        /**
         * Fetches recommended tags again and passes them to updateTags, so the selected tags stay
         * in front and the fresh ones follow. Nothing changes when the view model or its list is
         * null.
         */
        private fun onRefreshClick(onClick: PersonCardTagPanel, view: View?) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(onClick, view),
                    null,
                    changeQuickRedirect,
                    true,
                    132322,
                    arrayOf<Class<*>?>(PersonCardTagPanel::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            if (!DensityUtil.isValidClick(view)) {
                return
            }
            val refreshedTags = onClick.personCardVM?.getRecommendTags()
            if (refreshedTags != null) {
                onClick.updateTags(refreshedTags)
            }
        }

        /**
         * Toggles the clicked tag's membership in the view model's selection, then restyles that
         * view.
         */
        private fun onTagClick(onClick: PersonCardTagPanel, view: View) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(onClick, view),
                    null,
                    changeQuickRedirect,
                    true,
                    132323,
                    arrayOf<Class<*>?>(PersonCardTagPanel::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Only tag views get this listener, and addTagView stores the model under this key on
            // each of them before attaching it.
            val tag = view.getTag(UserRes.ViewIds.card_tag_key) as UserCardTag
            if (onClick.isTagSelected(tag)) {
                val selectedCount = onClick.personCardVM?.getSelectedTags()?.size ?: 0
                // Deselection is refused when it would leave nothing selected: with a count of 1,
                // or 0 when the list is missing, a toast is shown and the method returns before
                // restyling.
                if (selectedCount <= 1) {
                    AppCommonUtils.showToast("至少选择1个哦~")
                    return
                }
                // Removes the tag by key from the view model's own list, so isTagSelected reports
                // false on the restyle below.
                onClick.removeMatchingTags(tag, onClick.personCardVM?.getSelectedTags())
            } else {
                val selectedCount = onClick.personCardVM?.getSelectedTags()?.size ?: 0
                // Adding is refused once five tags are already selected, which caps the selection
                // at five.
                if (selectedCount >= 5) {
                    AppCommonUtils.showToast("至多选择5个哦~")
                    return
                }
                onClick.personCardVM?.getSelectedTags()?.add(tag)
                // Shown and restyled on each add; since deselection can never go below one tag,
                // the button is not hidden again here.
                onClick.nextButton?.visibility = View.VISIBLE
                onClick.nextButton?.text = "下一步"
                onClick.nextButton?.setBackgroundResource(UserRes.DrawableRes.bg_next_step_button)
                onClick.nextButton?.setTextColor(ContextCompat.getColor(onClick.hostContext, UserRes.ColorRes.common_text_color))
            }
            // The view is restyled from the updated selection, so its colours match the new state.
            onClick.styleTagView(view as TextView, tag)
        }
    }
}
