/*
 * Sets or deletes a family member's honorary title through the "family.honor.title.edit" request.
 * The screen can swap in its own LiveData for member info, current title, typed input and editor
 * visibility through the setters. Confirm sends the typed title, and is refused when the input is
 * empty. A title tap deletes the existing title if there is one, otherwise it opens the editor.
 * The callback uses the title it was created with to tell a delete from a set: a delete posts
 * FamilyMemberDeleteHonourEvent with the member's uid. Either success then sets the editor flag to
 * shown.
 */
package me.gardavo.venus.module.family.vm

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.family.FamilyMemberInfo
import me.gardavo.venus.base.model.family.event.FamilyMemberDeleteHonourEvent
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.family.AppResources
import org.greenrobot.eventbus.EventBus

class FamilySetHonourTitleVM : BaseDefineViewModel() {
    /**
     * Declared var so setMemberInfo can replace the instance. Anyone who observed the old instance
     * does not see the new one.
     */
    private var memberInfo = MutableLiveData<FamilyMemberInfo>()
    private var familyId: Int = 0
    /**
     * Starts as "", so onTitleClick opens the editor until a title is loaded into this LiveData.
     */
    private var honourTitle = MutableLiveData<String>("")
    private var titleInput = MutableLiveData<String>()
    private var editorShown = MutableLiveData<Boolean>(false)

    fun onConfirmClick(view: View) {
        if (!DensityUtil.isValidClick(view)) return
        val title = titleInput.value
        // isEmpty is true for both null and "", so an input that was never typed into also shows
        // the toast.
        if (TextUtils.isEmpty(title)) {
            AppCommonUtils.showToastRes(AppResources.Strings.HONOUR_TITLE_EMPTY)
            return
        }
        saveHonourTitle(title)
    }

    fun setMemberInfo(memberInfo: MutableLiveData<FamilyMemberInfo>) {
        this.memberInfo = memberInfo
    }

    fun onTitleClick(view: View) {
        if (!DensityUtil.isValidClick(view)) return
        // For example, with "Elder" stored the tap deletes it through saveHonourTitle(""). With ""
        // stored, the tap opens the editor.
        if (!TextUtils.isEmpty(honourTitle.value))
            saveHonourTitle("")
        else
            showEditor()
    }

    fun setFamilyId(familyId: Int) {
        this.familyId = familyId
    }

    fun getMemberInfo() = memberInfo

    fun showEditor() {
        editorShown.value = true
    }

    fun getFamilyId(): Int = familyId

    fun setTitleInput(titleInput: MutableLiveData<String>) {
        this.titleInput = titleInput
    }

    fun setEditorShown(editorShown: MutableLiveData<Boolean>) {
        this.editorShown = editorShown
    }

    fun getTitleInput() = titleInput

    fun getHonourTitle() = honourTitle

    fun setHonourTitle(honourTitle: MutableLiveData<String>) {
        this.honourTitle = honourTitle
    }

    fun getEditorShown() = editorShown

    fun saveHonourTitle(title: String?) {
        val builder = RequestBuilder()
        builder.setMethod("family.honor.title.edit")
        builder.setBaseUrl(AppConfig.ApiEndpoints.DEFAULT_HOST)
        builder.addParam("v", "3.16")
        // memberInfo must hold a value first. Otherwise the null uid becomes the text "null",
        // because Kotlin's toString on a null receiver returns that.
        builder.addParam("viewUid", memberInfo.value?.uid.toString())
        builder.addParam("familyId", familyId.toString())
        // A null or empty title sends deleteFlag=1 and no title name. This is how onTitleClick's
        // "" turns into a delete.
        if (!TextUtils.isEmpty(title))
            builder.addParam("honoraryTitleName", title)
        else
            builder.addParam("deleteFlag", "1")
        HttpClient.getInstance().request(builder, SetHonourTitleCallback(title, this)
                .useLoading(true)
                .useDependLifecycleOwner(true, getLifecycleOwner()!!))
    }

    /**
     * A nested class, not an inner one, so it reaches the view model only through vm. title is
     * fixed when the request starts.
     */
    class SetHonourTitleCallback(private val title: String?, private val vm: FamilySetHonourTitleVM) : ResponseCallback<Any?>() {
        override fun onFail(json: JSONObject?, code: Int, msg: String?) {
            AppCommonUtils.showToast(msg)
        }

        override fun onSuccess(json: JSONObject?, data: Any?) {
            if (TextUtils.isEmpty(title)) {
                AppCommonUtils.showToastRes(AppResources.Strings.HONOUR_TITLE_DELETE_SUCCESS)
                // The delete event is posted only when member info holds a value, because the
                // event needs its uid.
                vm.getMemberInfo().value?.let {
                    EventBus.getDefault().post(FamilyMemberDeleteHonourEvent(it.uid))
                }
            } else
                AppCommonUtils.showToastRes(AppResources.Strings.HONOUR_TITLE_SET_SUCCESS)
            // Runs after both a delete and a set, so editorShown becomes true either way.
            vm.showEditor()
        }
    }
}
