/*
 * Presenter that loads the friend feed itself when the view's fromType is the follow friend-circle
 * value, and otherwise defers to the base feed loading. Feed requests page from the view's top
 * post id when direction is "up". A 10016 failure switches to loading recommended users instead of
 * reporting an error. Both requests hand results back through the attached view, and
 * recommendation results and errors reach it only when it also implements FollowView.
 */
package me.gardavo.venus.module.app.presenter

import android.text.TextUtils
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import community.contract.BbsDetailContract
import com.alibaba.fastjson.JSONObject
import followcontract.FollowContract
import followcontract.FollowContract.FollowView
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.bbs.Bbs
import me.gardavo.venus.base.model.bbs.FollowRecoUserInfo
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.LogUtil
import me.gardavo.venus.module.bbs.presenter.BbsBasePresenter
import me.gardavo.venus.module.common.helper.ListConstants

class FriendCirclePresenter(private val view: BbsDetailContract.BbsDetailPresenter?) : BbsBasePresenter(view), FollowContract.Presenter {

    fun getAttachedView(): BbsDetailContract.BbsDetailPresenter? = view

    private fun loadBbsList(direction: String?, useLoading: Boolean) {
        // For "up" the cursor is the view's topBbsId, or 0 if the view or that id is null; any
        // other direction, including null, uses 0.
        val cursor = if (TextUtils.equals(direction, "up")) {
            view?.topBbsId ?: 0
        } else {
            0
        }

        val builder = RequestBuilder()
        builder.setMethod("friend.user.bbs")
                .setUrl(AppConfig.ApiEndpoints.FRIEND_BBS_URL)
        builder.addParam("v", "4.5")
        // A cursor of 0 is sent as an empty bbsId; for example "up" with topBbsId 523 sends "523".
        builder.addParam("bbsId", if (cursor == 0) "" else cursor.toString())
        // Missing coordinates are sent as empty strings rather than omitted.
        builder.addParam("latitude", if (ListConstants.getLatitude() == null) "" else ListConstants.getLatitude().toString())
        builder.addParam("longitude", if (ListConstants.getLongitude() == null) "" else ListConstants.getLongitude().toString())

        // The view's context goes to useDependContext, and the caller's useLoading flag decides
        // whether loading is shown.
        HttpClient.getInstance()
                .execute(builder, object : ResponseCallback<List<Bbs>>() {
                    override fun onSuccess(json: JSONObject?, data: List<Bbs>?) {
                        deliverList(json, data)
                    }

                    override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                        // Code 10016 shows recommended users in place of the toast and load error.
                        if (code == 10016) {
                            loadRecommendUsers()
                        } else {
                            AppCommonUtils.showToast(msg)
                            view?.showLoadError(code, msg, direction)
                        }
                    }

                    fun deliverList(json: JSONObject?, result: List<Bbs>?) {
                        // Results, possibly null, go to the view with the original direction.
                        getAttachedView()?.showBbsList(result, direction)
                    }
                }.useDependContext(true, view?.context).useLoading(useLoading))
    }

    override fun loadList(direction: String?, showNotifyBar: Boolean, bbsFeedId: String?, useLoading: Boolean) {
        val fromType = view?.fromType
        LogUtil.log("wx", "fromType=${fromType}")
        // Any other fromType, including a null view, goes to the base loadList with all arguments;
        // showNotifyBar and bbsFeedId are unused on the friend-circle path.
        when (fromType) {
            "FROM_BBS_FOLLOW_FRIEND_CIRCLE" -> loadBbsList(direction, useLoading)
            else -> super.loadList(direction, showNotifyBar, bbsFeedId, useLoading)
        }
    }

    /**
     * 加载推荐用户
     */
    override fun loadRecommendUsers() {
        // Source is 1 for the friend-circle view and 0 otherwise, including when the view is null.
        val source = if (view?.fromType == "FROM_BBS_FOLLOW_FRIEND_CIRCLE") {
            1
        } else {
            0
        }
        val builder = RequestBuilder()
        builder.setMethod("user.recommend.for.bbs")
                .setUrl(AppConfig.ApiEndpoints.RECOMMEND_BBS_URL)
        builder.addParam("v", "3.38")
        builder.addParam("source", source.toString())

        // Recommendation loads always pass false to useLoading.
        HttpClient.getInstance()
                .execute(builder, object : ResponseCallback<List<FollowRecoUserInfo>>() {
                    override fun onSuccess(json: JSONObject?, data: List<FollowRecoUserInfo>?) {
                        deliverList(json, data)
                    }

                    override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                        AppCommonUtils.showToast(msg)
                        // The toast is shown even when the view is not a FollowView.
                        if (getAttachedView() is FollowView) {
                            (getAttachedView() as FollowView).showRecommendError()
                        }
                    }

                    fun deliverList(json: JSONObject?, result: List<FollowRecoUserInfo>?) {
                        // Views that are not FollowView drop the results.
                        if (getAttachedView() is FollowView) {
                            (getAttachedView() as FollowView).showRecommendUsers(result)
                        }
                    }
                }.useDependContext(true, view?.context).useLoading(false))
    }
}
