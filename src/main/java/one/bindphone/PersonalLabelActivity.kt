/*
 * Lets the user choose personal tags from a categorized list and save them through
 * PersonalLabelVM. The tag response fills a category list and a label list, both submitted the
 * same list of category objects, and seeds the view model's selected list and a flow of removable
 * chips. After that, addedTag and removedTag events update three things together: the selected
 * list, the chips and the label flags. Scrolling the label list moves the category highlight, and
 * scrollPosition events jump the label list. Saving and leaving with unsaved changes both go
 * through a confirmation dialog.
 */
package one.bindphone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem

import me.gardavo.venus.base.databinding.ActivityGexLabelBinding
import me.gardavo.venus.base.model.user.CharacterTagConfigResponse
import me.gardavo.venus.base.model.user.UserCharacterTagInfo
import me.gardavo.venus.base.model.user.UserCharacterTagResponse
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.lib.redpoint.db.RedPointDao
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.adapter.holder.UserPersonCategoryHolder
import me.gardavo.venus.module.user.adapter.holder.UserPersonLabelHolder
import me.gardavo.venus.module.user.vm.PersonalLabelVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

import org.apmem.tools.layouts.FlowLayout

class PersonalLabelActivity :
    BaseMVVMDefineActivity<PersonalLabelVM, ActivityGexLabelBinding>() {

    /**
     * Set to true whenever a chip is added or a tag is removed, and nothing here sets it back, so
     * once set onNavClick always asks before leaving.
     */
    var modified = false
    /**
     * One-shot flag that scrollToPositionTop sets, so the scroll it causes does not re-derive the
     * category highlight.
     */
    var ignoreScroll = false
    /**
     * Drives rv_label, the per-category label list that scrollToPositionTop jumps and the scroll
     * listener watches.
     */
    var labelLayoutManager: LinearLayoutCatchManager? = null
    /**
     * Despite its name, this manager drives rv_category, the category column that scrollToTag
     * keeps in view.
     */
    var selectedLayoutManager: LinearLayoutCatchManager? = null
    /**
     * Limit taken from the tag response and shown in the tip and the count text; it stays 0 until
     * the first response arrives.
     */
    var maxTagNum: Int = 0

    var labelAdapter: DataBindingRVAdapter<CharacterTagConfigResponse, BaseAdapterHolder<ListItem, ViewDataBinding>>? = null
    var categoryAdapter: DataBindingRVAdapter<CharacterTagConfigResponse, BaseAdapterHolder<ListItem, ViewDataBinding>>? = null
    var titleBar: TitleBarHelper? = null

    override fun getLayoutId(): Int = UserRes.LayoutIds.activity_gex_label

    override fun initView2(savedInstanceState: Bundle?) {
        //清空一开始的设置
        SpUtil.putBoolean("PREF_KEY_FIRST_SETTING_LABEL", false)
        RedPointDao.getInstance().clearRedPoint("USER_SETTING_LABEL")
        // Back is routed through onNavClick so unsaved changes can be confirmed, and the
        // right-hand text triggers the save check in confirmBeforeSave.
        titleBar = TitleBarHelper(findViewById(UserRes.ViewIds.title_bar))
            .apply {
                setOnBackClickListener(View.OnClickListener { onNavClick(it) })
                setTitle(UserRes.StringRes2.personal_label_title)
                setRightText(getString(UserRes.StringRes2.save))
                setOnRightClickListener(View.OnClickListener { onConfirmClick(it) })
            }

        // Category column adapter; it registers one holder type, so every row renders as a
        // UserPersonCategoryHolder.
        categoryAdapter =
            DataBindingRVAdapter<CharacterTagConfigResponse, BaseAdapterHolder<ListItem, ViewDataBinding>>(
                DiffCallback(),
                getAppVM(),
                getViewModel()
            ).also {
                it.registerHolder(
                    ListItem.AdapterItem(
                        UserPersonCategoryHolder.Companion.layoutId(),
                        UserPersonCategoryHolder::class.java
                    )
                )
            }
        selectedLayoutManager = LinearLayoutCatchManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        findViewById<RecyclerView>(UserRes.ViewIds.rv_category)!!.layoutManager = selectedLayoutManager

        findViewById<RecyclerView>(UserRes.ViewIds.rv_category)!!.adapter = categoryAdapter

        // Label adapter; it later receives the same category list as categoryAdapter, so row i
        // here and row i there refer to the same category.
        labelAdapter =
            DataBindingRVAdapter<CharacterTagConfigResponse, BaseAdapterHolder<ListItem, ViewDataBinding>>(
                DiffCallback(),
                getAppVM(),
                getViewModel()
            ).also {
                it.registerHolder(
                    ListItem.AdapterItem(
                        UserPersonLabelHolder.Companion.layoutId(),
                        UserPersonLabelHolder::class.java
                    )
                )

            }

        labelLayoutManager = LinearLayoutCatchManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        findViewById<RecyclerView>(UserRes.ViewIds.rv_label)!!.layoutManager = labelLayoutManager
        findViewById<RecyclerView>(UserRes.ViewIds.rv_label)!!.adapter = labelAdapter
        // Links the label list's scroll position to the category highlight via scrollToTag.
        findViewById<RecyclerView>(UserRes.ViewIds.rv_label)!!.addOnScrollListener(scrollListener)
        viewModel.loadTags()

        // maxTagNum is assigned before applyTagResponse and updateSelectedCount run, so the count
        // text already uses the new limit.
        getViewModel().tagResponse().observe(this) {
            maxTagNum = it.maxTagNum
            applyTagResponse(it)
            it.userCurrentTagInfoList?.apply {
                (getViewModel().selectedTags().value as MutableList<UserCharacterTagInfo>?)?.addAll(this)
                // Chips are rebuilt from the same list that was just appended to the selected
                // tags, so chip order matches list order from the start.
                showSelectedTags(this)
            }
            findViewById<TextView>(UserRes.ViewIds.tv_max_tip)!!.text = "(最多可选择${maxTagNum}个标签)"
            updateSelectedCount()
        }
        // Only a true value closes the screen; a false value leaves the user on the page.
        getViewModel().saveSuccess().observe(this) {
            if (it) {
                finish()
            }
        }
        getViewModel().refreshCategory().observe(this) {
            if (it) {
                categoryAdapter?.notifyDataSetChanged()
            }
        }
        getViewModel().refreshLabel().observe(this) {
            if (it) {
                labelAdapter?.notifyDataSetChanged()
            }
        }
        // The tag is appended to selectedTags before the count is refreshed, so the count includes
        // it; a chip is added only for a non-null tag.
        getViewModel().addedTag().observe(this) { newSelected ->
            (getViewModel().selectedTags().value as MutableList<UserCharacterTagInfo>?)?.add(newSelected)
            updateSelectedCount()
            newSelected?.let { addSelectedTagView(it) }
        }
        // A null removal is ignored; otherwise the chip, the flags and the count are all updated.
        getViewModel().removedTag().observe(this) { unSelected ->
            unSelected?.let {
                removeTag(unSelected)
                updateSelectedCount()
            }
        }
        getViewModel().scrollPosition().observe(this) {
            scrollToPositionTop(it)
        }
    }

    /**
     * Example: 3 selected tags with maxTagNum 5 gives the suffix 3/5. The empty hint shows only
     * for a size of exactly 0, and a null list counts as not 0, so the hint is hidden.
     */
    fun updateSelectedCount() {
        findViewById<TextView>(UserRes.ViewIds.tv_selected_count)!!.text =
            "已选标签 " + getViewModel().selectedTags().value?.size + "/" + maxTagNum
        if (getViewModel().selectedTags().value?.size == 0) {
            findViewById<TextView>(UserRes.ViewIds.tv_empty)!!.visibility = View.VISIBLE
        } else {
            findViewById<TextView>(UserRes.ViewIds.tv_empty)!!.visibility = View.GONE
        }
    }

    /**
     * Clears the flow, then adds one chip per tag in list order, so chip index i matches selected
     * list index i, which removeTag relies on.
     */
    fun showSelectedTags(selectedMyLabels: List<UserCharacterTagInfo>) {
        findViewById<FlowLayout>(UserRes.ViewIds.flow_selected)?.removeAllViews()

        selectedMyLabels.forEach {
            val tagView = LayoutInflater.from(this).inflate(UserRes.LayoutIds.item_selected_label, null)
            val tag = tagView.findViewById<TextView>(UserRes.ViewIds.tv_tag_name)!!
            val ivTag = tagView.findViewById<ImageView>(UserRes.ViewIds.iv_delete)!!
            tag.text = it.tagName
            val lp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // 7dp top and 6dp right margins space the chips inside the flow.
            lp.topMargin = DensityUtil.dp2px(7F)
            lp.rightMargin = DensityUtil.dp2px(6F)
            tag.layoutParams = lp
            // The tag object is stored on the delete icon under the tag_info key so the click
            // handler can recover it without an index.
            ivTag.setTag(UserRes.ViewIds.tag_info, it)
            ivTag.setOnClickListener(View.OnClickListener { onCategoryTagClick(it) })
            findViewById<FlowLayout>(UserRes.ViewIds.flow_selected)?.addView(tagView)
        }

    }

    /**
     * Each scroll takes the first visible label row as the current category; this works only
     * because both adapters share one list, so positions line up.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Swallows exactly one scroll event after a programmatic jump, then resumes normal
            // tracking.
            if (ignoreScroll) {
                ignoreScroll = false
                return
            }
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                if (getViewModel().tagResponse().value?.userAllTagInfoList != null) {
                    scrollToTag(firstVisibleItem)
                }
            }
        }
    }

    /**
     * Flags the first category as current, then submits the list to both adapters. If the user
     * already has tags, it flags matching second-level tags first. Example: current tag ids 4 and
     * 9 set twoTagColor to 1 on every second-level tag with id 4 or 9 and leave the others
     * unchanged.
     */
    fun applyTagResponse(response: UserCharacterTagResponse) {
        response.userAllTagInfoList?.let {
            if (it.isNotEmpty()) {
                it[0].oneTagColor = 1
            }

            categoryAdapter?.submitList(it)

            val userCurrentTagInfoList = response.userCurrentTagInfoList

            if (userCurrentTagInfoList.isNullOrEmpty()) {
                labelAdapter?.submitList(it)
            } else {
                val selected = HashMap<Int?, UserCharacterTagInfo>()
                response.userCurrentTagInfoList!!.forEach {
                    // tagId is forced non-null here, so a current tag without an id throws before
                    // anything is submitted to labelAdapter.
                    selected[it.tagId!!] = it
                }
                it.forEach { response ->
                    response.secondTagsList?.forEach { tag ->
                        if (selected.containsKey(tag.tagId)) {
                            tag.twoTagColor = 1
                        }
                    }
                }
                labelAdapter?.submitList(it)
            }

        }
    }

    /**
     * Clears the flag on every matching second-level tag and then drops the first matching entry
     * from the selected list. Example: with selected list A, B, C, removing B removes list index 1
     * and flow child 1. Every category must have a non-null secondTagsList, or the forced access
     * throws.
     */
    fun removeTag(unSelectedMyLabels: UserCharacterTagInfo) {

        (getViewModel().selectedTags().value as MutableList<UserCharacterTagInfo>?)?.also {
            modified = true

            labelAdapter?.currentList!!.forEach { response ->
                for (i in response.secondTagsList!!.indices) {
                    if (response.secondTagsList!![i].tagId == unSelectedMyLabels.tagId) {
                        response.secondTagsList!![i].twoTagColor = 0
                        labelAdapter?.notifyDataSetChanged()
                    }
                }
            }
            // The loop stops after the first match because removing inside an index loop shifts
            // later entries.
            for (i in it.indices) {
                if (it[i].tagId == unSelectedMyLabels.tagId) {
                    it.remove(it[i])
                    findViewById<FlowLayout>(UserRes.ViewIds.flow_selected)?.removeViewAt(i)

                    break
                }
            }
        }

    }

    /**
     * Offset 0 puts the target row at the top of the label list; ignoreScroll is set first so the
     * resulting scroll event is skipped.
     */
    fun scrollToPositionTop(position: Int) {
        ignoreScroll = true
        labelLayoutManager?.scrollToPositionWithOffset(position, 0)

    }

    /**
     * Builds the same chip layout as showSelectedTags and appends it at the end, mirroring the
     * append to selectedTags in the addedTag observer so indexes stay aligned.
     */
    fun addSelectedTagView(newSelected: UserCharacterTagInfo) {
        modified = true

        val tagView = LayoutInflater.from(this).inflate(UserRes.LayoutIds.item_selected_label, null)
        val ivDelete = tagView.findViewById<ImageView>(UserRes.ViewIds.iv_delete)!!
        val title = tagView.findViewById<TextView>(UserRes.ViewIds.tv_tag_name)!!
        title.text = newSelected.tagName
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        lp.topMargin = DensityUtil.dp2px(7F)
        lp.rightMargin = DensityUtil.dp2px(6F)
        title.layoutParams = lp
        ivDelete.setTag(UserRes.ViewIds.tag_info, newSelected)
        ivDelete.setOnClickListener {
            onSelectedTagClick(it)
        }
        findViewById<FlowLayout>(UserRes.ViewIds.flow_selected)?.addView(tagView)

    }

    /**
     * Passes false to the view model, and the chip itself is removed only when removedTag reports
     * the tag.
     */
    private fun onSelectedTagClick(view: View) {
        val tag = view.getTag(UserRes.ViewIds.tag_info) as UserCharacterTagInfo
        getViewModel().changeTagSelected(tag, false)
    }

    /**
     * Same request as onSelectedTagClick, used for chips built by showSelectedTags.
     */
    private fun onCategoryTagClick(view: View) {
        val tag = view.getTag(UserRes.ViewIds.tag_info) as UserCharacterTagInfo
        getViewModel().changeTagSelected(tag, false)
    }

    private fun onConfirmClick(view: View) {
        confirmBeforeSave()

    }

    /**
     * The empty check counts chips rather than the selected list. If the flow view is absent, it
     * saves directly. In the dialog, the right button only dismisses it and the left button saves
     * an empty selection.
     */
    private fun confirmBeforeSave() {//已选标签为空
        if (findViewById<FlowLayout>(UserRes.ViewIds.flow_selected) != null && findViewById<FlowLayout>(UserRes.ViewIds.flow_selected)?.childCount!! <= 0) {
            val dialog = WeAlertDialog(this, false)
            dialog.setContent(getString(UserRes.StringRes2.empty_label_confirm))
            dialog.setRightButton(getString(UserRes.StringRes2.alert_right_text)) {
                dismissDialog(dialog, it)
            }
            dialog.setLeftButton(getString(UserRes.StringRes2.save_anyway)) {
                confirmSave(dialog, it)
            }
            dialog.show()
        } else {
            getViewModel().saveTags(getViewModel().selectedTags().value)
        }
    }

    private fun dismissDialog(dialog: WeAlertDialog, view: View) {
        dialog.dismiss()
    }

    private fun confirmSave(dialog: WeAlertDialog, view: View) {
        dialog.dismiss()
        getViewModel().saveTags(getViewModel().selectedTags().value)

    }

    /**
     * Leaves at once when nothing changed. Otherwise the right button confirms leaving and the
     * left button keeps the user editing.
     */
    private fun onNavClick(view: View) {

        if (modified) {
            val dialog = WeAlertDialog(this, false)
            dialog.setContent(getString(UserRes.StringRes2.unsaved_exit_tip))
            dialog.setRightButton(getString(UserRes.StringRes2.alert_right_text)) {
                confirmBack(dialog, it)
            }
            dialog.setLeftButton(getString(UserRes.StringRes2.continue_edit)) {
                cancelDialog(dialog, it)
            }
            dialog.show()
        } else {
            onBack()
        }
    }

    private fun cancelDialog(dialog: WeAlertDialog, view: View) {
        dialog.dismiss()
    }

    private fun confirmBack(dialog: WeAlertDialog, view: View) {
        dialog.dismiss()
        onBack()
    }

    override fun releaseResources() {}

    /**
     * Resets every category flag to 0 and sets the flag at the given label position, which is
     * valid because both lists share positions. It then scrolls the category column only if that
     * row is off screen. Example: with categories 0 to 5 visible and firstVisibleItem 8, it calls
     * scrollToPosition(8).
     */
    fun scrollToTag(firstVisibleItem: Int) {

        categoryAdapter?.apply {
            currentList.forEach {
                it.oneTagColor = 0
            }

            currentList[firstVisibleItem].oneTagColor = 1
            categoryAdapter?.notifyDataSetChanged()
        }


        val layoutManager = findViewById<RecyclerView>(UserRes.ViewIds.rv_category)!!.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val firstPosition = layoutManager.findFirstVisibleItemPosition()
            val lastPosition = layoutManager.findLastVisibleItemPosition()
            if (firstVisibleItem < firstPosition || firstVisibleItem > lastPosition) {
                selectedLayoutManager?.scrollToPosition(firstVisibleItem)
            }
        }
    }

}
