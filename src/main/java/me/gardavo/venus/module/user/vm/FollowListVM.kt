/*
 * Subclasses name the list, batch and bus key; this class does the loading and the row actions.
 * load posts the users and hands the whole data object, read as FansFollowsResponse, to onLoaded,
 * which by default puts it on the LiveDataBus under busKey. changeFollow updates one row after the
 * server agrees and posts a fresh copy of the list. In pick mode the bottom button sends the
 * checked uids to batchMethod, returns to mode 0 and reloads.
 */
package me.gardavo.venus.module.user.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.bbs.User
import me.gardavo.venus.base.model.user.FansFollowsResponse
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.venus.base.util.AppCommonUtils

/**
 * A list of the follow/fans page (whose list: uid from the page's arguments). It loads the users
 * with listMethod, hands the answer to the page on busKey, follows and unfollows a row, and in the
 * pick mode (mode 1) removes the picked users with batchMethod.
 */
abstract class FollowListVM : BaseDefineViewModel() {

    val users = MutableLiveData<List<User>>()

    /** 0 the list, 1 picking users for the batch action. */
    val mode = MutableLiveData(0)

    val checkedCount = MutableLiveData(0)

    var uid: String? = null

    abstract val listMethod: String

    abstract val busKey: String

    abstract val batchMethod: String

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        // Both a missing bundle and a missing "uid" argument fall back to the logged-in user, so
        // isOwnList is then true.
        uid = bundle?.getString("uid") ?: UserSessionHelper.getUserId()
    }

    fun isOwnList(): Boolean = uid == UserSessionHelper.getUserId()

    fun load() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(listMethod)
        builder.addParam("uid", uid)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                // A success without data leaves users and the bus untouched.
                val data = json?.getJSONObject("data") ?: return
                // A missing list gives an empty list, not null.
                users.value = data.getJSONArray("list")?.toJavaList(User::class.java) ?: emptyList()
                onLoaded(JSON.toJavaObject(data, FansFollowsResponse::class.java))
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }

    protected open fun onLoaded(response: FansFollowsResponse) {
        LiveDataBus.getInstance().with<Any>(busKey).value = response
    }

    /** Follows the row's user, or unfollows one followed; the row shows the new state. */
    fun changeFollow(user: User) {
        // States 1 and 3 mean the user already follows this row, so they get the removal call; 0
        // and 2 get the follow call.
        val followed = user.followState == 1 || user.followState == 3
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(if (followed) "user.follow.batch.remove" else "user.follow.batch")
        builder.addParam("uids", user.uid.toString())
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val follower = user.followState == 2 || user.followState == 3
                // The follower part (2 or 3) is kept and only the followed part flips: 3
                // unfollowed becomes 2, 1 becomes 0, 2 followed becomes 3, 0 becomes 1.
                user.followState = if (followed) (if (follower) 2 else 0) else (if (follower) 3 else 1)
                // The row was changed in place, so a new copy of the list is set to notify
                // observers with a new list instance.
                users.value = users.value?.toList()
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }

    fun onPickChanged() {
        // Counts from the rows' isChecked flags, so callers change a flag first and then call
        // this.
        checkedCount.value = users.value?.count { it.isChecked } ?: 0
    }

    /** The bottom button: opens the pick mode, then removes the picked users (none picked closes it). */
    fun onBottomButtonClick() {
        if (mode.value != 1) {
            // Entering pick mode clears earlier checks and the count, so the first press never
            // removes anyone.
            users.value?.forEach { it.isChecked = false }
            checkedCount.value = 0
            mode.value = 1
            return
        }
        val picked = users.value?.filter { it.isChecked } ?: emptyList()
        // With nothing picked the press just leaves pick mode, with no request.
        if (picked.isEmpty()) {
            mode.value = 0
            return
        }
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(batchMethod)
        builder.addParam("uids", picked.joinToString(",") { it.uid.toString() })
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                // On failure the mode stays 1 and the picks stay checked, so the user can press
                // again.
                mode.value = 0
                load()
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }
}
