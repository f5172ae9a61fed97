/*
 * Lets the user pick skill tag types for one skill card and report the choice. loadSkillCards
 * stores the card and source type, switches to single choice for skillClass 1, requests the tag
 * info and fills skillItems from one list of the response. It also pre-selects the items whose ids
 * appear in a comma-separated id string. onItemToggled keeps the checked view, each item's
 * isChecked flag and selectedItems in step within maxSelectCount. onConfirm posts the selection on
 * the EventBus and sets hasChanged; loadSkillCards must run first so that the card, source type
 * and limit are set.
 */
package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import android.text.TextUtils
import android.view.View
import android.widget.CheckedTextView
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.venus.base.R
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.event.UserSetGreatSkillTypeEvent
import me.gardavo.venus.base.model.user.GreatSkillCardInfo
import me.gardavo.venus.base.model.user.GreatSkillCardItemInfo
import me.gardavo.venus.base.model.user.GreatSkillCardType
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppConfig
import me.gardavo.venus.base.util.ToastUtil
import me.venus.base.util.DensityUtil
import org.greenrobot.eventbus.EventBus

class UserSkillCardTypeVM : BaseDefineViewModel() {

    var skillInfo: GreatSkillCardInfo? = null
    /**
     * When skillClass is 1, picks the response list: 1 uses areaOrTypeList, 2 uses rankList, 3
     * uses locationList, and any other value leaves the list empty.
     */
    var sourceType = 0
    /**
     * Starts false; only notifyChanged sets it to true, which happens after a confirm with at
     * least one item.
     */
    var hasChanged: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The same list instance is cleared and refilled on each load, and the value is reassigned to
     * itself so observers redraw.
     */
    var skillItems: MutableLiveData<MutableList<GreatSkillCardItemInfo>> = MutableLiveData(ArrayList())

    /**
     * Holds the very item objects shown in skillItems, so their isChecked flags are shared; ids
     * stay unique because onItemToggled adds only when indexOfSelectedId finds none.
     */
    var selectedItems: MutableList<GreatSkillCardItemInfo> = ArrayList()

    /**
     * Set to 1 by loadSkillCards for skillClass 1; a value of 1 turns toggling into single choice
     * with no limit toast.
     */
    var maxSelectCount = 3

    /**
     * Linear search by id; gives -1 when the id is absent or the selection is empty.
     */
    private fun indexOfSelectedId(id: Int): Int {
        if (selectedItems.isNotEmpty()) {
            for (i in selectedItems.indices) {
                if (selectedItems[i].id == id) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Compares each string with the id's decimal text, so "4" matches 4; gives -1 for a null list.
     */
    private fun indexOfIdString(list: List<String>?, id: Int): Int {
        if (list != null) {
            for (i in list.indices) {
                if (list[i] == id.toString()) {
                    return i
                }
            }
        }
        return -1
    }

    fun onItemToggled(view: View, item: GreatSkillCardItemInfo?) {
        if (DensityUtil.isValidClick(view) && item != null && view is CheckedTextView) {
            val checkedView = view
            // In multi-choice mode only a new check is blocked. With a cap of 3 and 3 selected,
            // tapping an unchecked item shows the toast and changes nothing, while unchecking
            // always passes.
            if (maxSelectCount != 1 && selectedItems.size >= maxSelectCount && !checkedView.isChecked) {
                ToastUtil.showToast(getString(R.string.skill_type_select_limit))
                return
            }
            // Toggling first lets the branches below read the new state from the view.
            checkedView.toggle()
            val selectedIndex = indexOfSelectedId(item.id)
            // Single choice: every item's flag is cleared and the selection emptied, so at most
            // the tapped item ends up selected.
            if (maxSelectCount == 1) {
                val items = skillItems.value
                if (items != null) {
                    for (it in items) {
                        it.isChecked = false
                    }
                }
                selectedItems.clear()
            }
            if (checkedView.isChecked) {
                item.isChecked = true
                if (selectedIndex == -1) {
                    selectedItems.add(item)
                }
            } else {
                item.isChecked = false
                // The size check matters in single choice, where the index was taken before the
                // selection was cleared.
                if (selectedIndex >= 0 && selectedItems.isNotEmpty()) {
                    if (selectedIndex < selectedItems.size) {
                        selectedItems.removeAt(selectedIndex)
                    }
                }
            }
            skillItems.value = skillItems.value
        }
    }

    fun onConfirm(view: View) {
        if (DensityUtil.isValidClick(view)) {
            if (selectedItems.isEmpty()) {
                ToastUtil.showToastRes(R.string.skill_type_select_empty)
            } else {
                // Sends the live selectedItems list together with the stored card and source type.
                EventBus.getDefault().post(UserSetGreatSkillTypeEvent(skillInfo, sourceType, selectedItems))
                notifyChanged()
            }
        }
    }

    /**
     * selectedTypeIds is a comma-separated list of item ids to pre-select; null or empty selects
     * nothing.
     */
    fun loadSkillCards(skillInfo: GreatSkillCardInfo,
                       sourceType: Int,
                       selectedTypeIds: String?) {
        this.skillInfo = skillInfo
        this.sourceType = sourceType
        // Skills of class 1 allow only a single selection
        if (skillInfo.skillClass == 1) {
            maxSelectCount = 1
        }
        val request = RequestBuilder()
        request.setApiName("great.cultivation.skill.tag.info")
        request.setHost(AppConfig.ApiEndpoints.API_HOST)
        request.addParam("skillId", skillInfo.skillId.toString())
        request.addParam("v", "3.18")
        // Shows a loading state and binds the call to the lifecycle owner; the !! throws if there
        // is none.
        HttpClient.getInstance()
                .execute(
                        request,
                        object : ResponseCallback<GreatSkillCardType>() {
                            override fun onSuccess(response: JSONObject?,
                                                   data: GreatSkillCardType?) {
                                var list = ArrayList<GreatSkillCardItemInfo>()
                                var items = skillItems.value
                                items?.clear()
                                // Uses the card stored above, while sourceType is the parameter
                                // captured by this callback.
                                if (this@UserSkillCardTypeVM.skillInfo?.skillClass == 1) {
                                    when (sourceType) {
                                        1 -> {
                                            data?.apply {
                                                areaOrTypeList?.let {
                                                    list.addAll(it)
                                                }
                                            }
                                        }
                                        2 -> {
                                            data?.apply {
                                                rankList?.let {
                                                    list.addAll(it)
                                                }
                                            }
                                        }
                                        3 -> {
                                            data?.apply {
                                                locationList?.let {
                                                    list.addAll(it)
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    data?.apply {
                                        areaOrTypeList?.let {
                                            list.addAll(it)
                                        }
                                    }
                                }
                                // The selection is rebuilt only from selectedTypeIds; with none
                                // given it stays empty and item flags keep the values from the
                                // response.
                                selectedItems.clear()
                                if (!TextUtils.isEmpty(selectedTypeIds)) {
                                    var ids = ArrayList<String>()
                                    // Example: "4,7" gives ["4","7"], so items 4 and 7 are
                                    // selected and checked and every other item is unchecked; "4"
                                    // without a comma gives ["4"].
                                    if (selectedTypeIds != null && selectedTypeIds.contains(",")) {
                                        ids.addAll(selectedTypeIds.split(","))
                                    } else {
                                        ids.add(selectedTypeIds!!)
                                    }
                                    list.forEach {
                                        if (indexOfIdString(ids, it.id) != -1) {
                                            selectedItems.add(it)
                                        }
                                        it.isChecked = indexOfIdString(ids, it.id) != -1
                                    }
                                }
                                // Appends to the list cleared at the start of onSuccess, then
                                // reassigns the value to notify observers.
                                skillItems.value?.addAll(list)
                                skillItems.value = skillItems.value
                            }

                            override fun onFail(response: JSONObject?,
                                                code: Int,
                                                message: String?) {
                                // On failure the current items and selection are left unchanged.
                                ToastUtil.showToast(message)
                            }
                        }
                                .useLoading(true)
                                .useDependLifecycleOwner(true,
                                        getLifecycleOwner()!!)
                )
    }

    /**
     * Observers of hasChanged learn that the selection was confirmed.
     */
    fun notifyChanged() {
        hasChanged.value = true
    }
}
