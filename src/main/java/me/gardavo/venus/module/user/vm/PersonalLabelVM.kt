/*
 * Loads one tag response holding the categories, the user's labels and the maximum, then lets the
 * page highlight a category, pick or drop single labels and save a list. Picking and dropping only
 * flip a label's twoTagColor and post it on addedTag or removedTag, and selectedTags is read to
 * judge what is already picked. A successful save writes the labels into the session user,
 * persists that user and posts a tag change event before reporting success.
 */
package me.gardavo.venus.module.user.vm

import constant.ResourceHolder
import me.gardavo.venus.base.model.user.UserEvent
import me.gardavo.venus.module.common.helper.UserSessionHelper
import org.greenrobot.eventbus.EventBus
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.CharacterTagConfigResponse
import me.gardavo.venus.base.model.user.UserCharacterTagInfo
import me.gardavo.venus.base.model.user.UserCharacterTagResponse
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/**
 * The personal label page: the label categories and the user's labels from the server, picking and
 * dropping labels (up to the server's maximum) and saving the picked ones.
 */
class PersonalLabelVM : BaseDefineViewModel() {

    /**
     * The last loaded response. selectCategory and the maximum check both read it, so before a
     * load the first does nothing and the second applies no limit.
     */
    private val tagResponse = MutableLiveData<UserCharacterTagResponse>()
    /**
     * Starts as an empty list, so nothing counts as picked until it is set.
     */
    private val selectedTags = MutableLiveData<List<UserCharacterTagInfo>>(ArrayList())
    private val saveSuccess = MutableLiveData<Boolean>()
    private val refreshCategory = MutableLiveData<Boolean>()
    private val refreshLabel = MutableLiveData<Boolean>()
    private val addedTag = MutableLiveData<UserCharacterTagInfo>()
    private val removedTag = MutableLiveData<UserCharacterTagInfo?>()
    /**
     * Index of the chosen category in the loaded list, for the page to scroll to.
     */
    private val scrollPosition = MutableLiveData<Int>()

    fun tagResponse(): MutableLiveData<UserCharacterTagResponse> = tagResponse
    fun selectedTags(): MutableLiveData<List<UserCharacterTagInfo>> = selectedTags
    fun saveSuccess(): MutableLiveData<Boolean> = saveSuccess
    fun refreshCategory(): MutableLiveData<Boolean> = refreshCategory
    fun refreshLabel(): MutableLiveData<Boolean> = refreshLabel
    fun addedTag(): MutableLiveData<UserCharacterTagInfo> = addedTag
    fun removedTag(): MutableLiveData<UserCharacterTagInfo?> = removedTag
    fun scrollPosition(): MutableLiveData<Int> = scrollPosition

    fun loadTags() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(METHOD_TAG_INFO)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val data = json?.getString("data") ?: return
                tagResponse.value = JSON.parseObject(data, UserCharacterTagResponse::class.java)
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }

    /** Highlights one category and brings its label group to the top. */
    fun selectCategory(category: CharacterTagConfigResponse) {
        val categories = tagResponse.value?.userAllTagInfoList ?: return
        // Every category is reset first, so only the chosen one stays highlighted.
        categories.forEach { it.oneTagColor = CharacterTagConfigResponse.defaultColor }
        category.oneTagColor = CharacterTagConfigResponse.selectColor
        refreshCategory.value = true
        // indexOf compares by equality, so a category not in the loaded list gives -1.
        scrollPosition.value = categories.indexOf(category)
    }

    /**
     * Picks a label (refused past the maximum or when already picked) or drops it; the page adds or
     * removes the label's view from addedTag / removedTag.
     */
    fun changeTagSelected(tag: UserCharacterTagInfo, selected: Boolean) {
        val current = selectedTags.value ?: emptyList()
        // Labels are matched by tagId, so a different object for the same label still counts as
        // picked.
        val picked = current.any { it.tagId == tag.tagId }
        if (selected) {
            if (picked) return
            // A missing response or a maximum of 0 means no limit. With a maximum of 5 and 5
            // already picked, a sixth is refused with a toast.
            val max = tagResponse.value?.maxTagNum ?: 0
            if (max > 0 && current.size >= max) {
                AppCommonUtils.showToast("最多可选择${max}个标签")
                return
            }
            tag.twoTagColor = 1
            addedTag.value = tag
        } else {
            if (!picked) return
            tag.twoTagColor = 0
            removedTag.value = tag
        }
        // Posted only when a label was actually added or removed; the early returns skip it.
        refreshLabel.value = true
    }

    fun saveTags(tags: List<UserCharacterTagInfo>?) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(METHOD_TAG_SAVE)
        // Ids are joined by commas: labels 3 and 7 give "3,7", and a null or empty list sends an
        // empty string.
        builder.addParam("tagIds", (tags ?: emptyList()).joinToString(",") { it.tagId.toString() })
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                // the profile's labels change: the edit page shows them from the session user
                UserSessionHelper.currentUser?.let { user ->
                    user.characterTags = (tags ?: emptyList()).joinToString(",") { it.tagId.toString() }
                    // The card text joins names with spaces; a label without a name adds an empty
                    // piece.
                    user.characterCard = (tags ?: emptyList()).joinToString(" ") { it.tagName ?: "" }
                    UserSessionHelper.saveUserInfo(user)
                    // Posted after the session user is saved, so listeners that read it see the
                    // new labels.
                    EventBus.getDefault().post(UserEvent(ResourceHolder.changeTags.value))
                }
                // Reported even when there is no session user to update.
                saveSuccess.value = true
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
                // false tells the page the save failed, after the toast.
                saveSuccess.value = false
            }
        })
    }

    companion object {
        const val METHOD_TAG_INFO = "user.character.tag.info"
        const val METHOD_TAG_SAVE = "user.character.tag.save"
    }
}
