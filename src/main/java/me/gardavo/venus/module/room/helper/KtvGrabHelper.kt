/*
 * Places a floating grab button under a top anchor in the room body and switches it between a join
 * action and a sharp action. The constructor inflates and attaches the layout once, and the two
 * show methods then set its icon and click handler. A join click either requests the join directly
 * or first runs a RoomSongController whose success triggers the same request. Results go out
 * through EventBus, toasts and the fragment's view model.
 */
package me.gardavo.venus.module.room.helper

import me.gardavo.venus.base.http_v2.ApiRequest

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSONObject
import events.BooleanEvent
import tracking.EventParams
import me.gardavo.lib.ui.view.FloatContainer
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomKTVGrabScoreInfo
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.DensityUtil
import me.gardavo.venus.lib.log.Analytics
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.ui.fragment.RoomCenterKTVGrabFragment
import me.gardavo.venus.module.room.vm.RoomCenterKTVGrabVM
import java.lang.ref.WeakReference

class KtvGrabHelper(var fragmentRef: WeakReference<RoomCenterKTVGrabFragment>?, var bodyLayout: ViewGroup?):AnimationController(){
    var floatView: FloatContainer? = null
    var iconView: ImageView? = null
    /**
     * Created on the first join click that comes without a voice seat, then reused, so its
     * callback is registered only once.
     */
    private var songController:RoomSongController? = null

    init{
        val container = bodyLayout?.findViewById<ConstraintLayout>(RoomResources.ViewIds.grabContainer)
        val topAnchor: View? = bodyLayout?.findViewById<View>(RoomResources.ViewIds.topAnchor)

        if(container != null){
            var grabRoot: View? = getContext()?.let {
                LayoutInflater.from(it).inflate(
                    RoomResources.LayoutIds.ktvGrabLayout,
                    null
                )
            }

            floatView = grabRoot?.findViewById<FloatContainer>(RoomResources.ViewIds.floatContainer)
            iconView = grabRoot?.findViewById<ImageView>(RoomResources.ViewIds.grabIcon)

            // add the inflated layout only if it is not attached yet
            var index: Int? = grabRoot?.let {
                container.indexOfChild(
                    it
                )
            }
            // A freshly inflated view has no parent, so the index is -1 whenever inflation worked;
            // a null context leaves the index null and nothing is added.
            if(index == -1){
                val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )

                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                params.topToBottom = topAnchor?.id ?: 0
                params.rightMargin = DensityUtil.dpToPx(12f)
                params.topMargin = DensityUtil.dpToPx(7f)

                container.addView(grabRoot, params)
            }

        }
    }

     /**
      * Returns null once the fragment has been collected or has no context, and in that case the
      * constructor skips inflation entirely.
      */
     private fun getContext(): Context? {
        if(fragmentRef == null){
            return null
        }
        var fragment: RoomCenterKTVGrabFragment? = fragmentRef?.get()
        return fragment?.context
    }

    fun hideFloat() {
        floatView?.visibility = View.GONE
    }

    override fun onHide() {
        this.hideFloat()
    }

    fun showJoinButton(){
        floatView?.visibility = View.VISIBLE
        iconView?.setImageResource(RoomResources.DrawableRes.joinButtonIcon)
        iconView?.setOnClickListener{
            // A user who already holds a voice seat joins directly; anyone else first goes through
            // startGrabTimer, which calls requestJoin itself on success.
            if(roomInfo?.myVoiceSeat != null){
                requestJoin()
            }else{
                startGrabTimer()
            }
        }
    }

    fun showSharpButton(){
        floatView?.visibility = View.VISIBLE
        iconView?.setImageResource(RoomResources.DrawableRes.sharpButtonIcon)
        iconView?.setOnClickListener{
            Analytics.getInstance().trackEvent("sharp_click")
            requestSharp()
        }
    }

    /**
     * Asks the server to add the user to the current grab round. Success hides the button, clears
     * its icon and posts BooleanEvent(true); failure posts BooleanEvent(false) and shows the
     * server message.
     */
    private fun requestJoin() {
        val builder: ApiRequest.RequestBuilder = ApiRequest.RequestBuilder()
        builder.setAction("chat.room.ktv.grab.join").setEndpoint(AppConfig.ApiEndpoints.roomApi)
        builder.addParam("roomId",roomInfo?.getRoomId())
        builder.addParam("grabId",grabInfo?.grabId.toString())
        builder.addParam("v","3.17")

        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>(){
            override fun onFail(json: JSONObject?, code: Int, message: String?) {
                EventBus.post(BooleanEvent(false))
                AppCommonUtils.showToast(message)
                // For failure code 4102 the button is hidden just as on success, and the user is
                // added to the local grab state through registerSelf.
                if(code == 4102){
                    hideFloat()
                    iconView?.setImageResource(0)
                    registerSelf()
                }
            }
            override fun onSuccess(json: JSONObject?, data: Any?) {
                hideFloat()
                iconView?.setImageResource(0)
                EventBus.post(BooleanEvent(true))
            }
        }.useLoading(false).useDependLifecycleOwner(true,fragmentRef?.get()))
    }

    /**
     * Only a result with code 0 that carries a nested data object leads to the toast, the
     * EventParams post and requestJoin; any other code just shows the message.
     */
    private fun startGrabTimer() {
        if(songController == null){
            // Returns silently if the fragment or its host activity is gone, which leaves
            // songController null so a later click tries to create it again.
            val fragment: RoomCenterKTVGrabFragment = fragmentRef?.get() ?: return
            val activity: BaseActivity = fragment!!.hostActivity ?: return
            songController = RoomSongController(activity, object : RoomSongController.SongCallback {
                override fun onResult(code: Int, message: String?, data: JSONObject?) {
                    if(code == 0){
                        var result: JSONObject = data?.getJSONObject("data") ?: return
                        AppCommonUtils.showToastRes(RoomResources.StringRes2.grabSuccessRes)
                        EventBus.post(EventParams("1",roomInfo))
                        requestJoin()
                    }else{
                        AppCommonUtils.showToast(message)
                    }
                }
            })
        }
        songController?.start()
    }

    /**
     * Sends the sharp action for the current grab. Only success hides the button, so a failed
     * press leaves it clickable for another try.
     */
    private fun requestSharp() {
        val builder: ApiRequest.RequestBuilder = ApiRequest.RequestBuilder()
        builder.setAction("chat.room.ktv.grab.sharp").setEndpoint(AppConfig.ApiEndpoints.roomApi)
        builder.addParam("roomId",roomInfo?.getRoomId())
        builder.addParam("grabId",grabInfo?.grabId.toString())
        builder.addParam("v","3.17")

        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>(){
            override fun onFail(json: JSONObject?, code: Int, message: String?) {
                AppCommonUtils.showToast(message)
            }

            override fun onSuccess(json: JSONObject?, data: Any?) {
                hideFloat()
                iconView?.setImageResource(0)
            }

        }.useLoading(false).useDependLifecycleOwner(true,fragmentRef?.get()))
    }

    /**
     * Mirrors a join in the local grab info. It adds the current uid to uidList once, adds a score
     * entry with 0 points and 3 lives if the user has none, then sets joinLiveData to true.
     */
    private fun registerSelf() {
        val fragment: RoomCenterKTVGrabFragment? = fragmentRef?.get()
        // Only a fragment that still exists and is detached stops the update. A collected fragment
        // still lets the grab info change, but leaves no view model to notify.
        if(fragment != null && fragment.isDetached ){
            return
        }

        grabInfo?.let {
            if(it.uidList == null){
                it.uidList = ArrayList()
            }
            if(it.uidList != null && !it.uidList!!.contains(UserSessionHelper.currentUid())){
                it.uidList?.add(UserSessionHelper.currentUid())
            }

            if(it.grabScores == null){
                it.grabScores = ArrayList()
            }

            val userScore: RoomKTVGrabScoreInfo? = it.getUserGrabScore(UserSessionHelper.currentUid())
            if(userScore == null){
                val score: RoomKTVGrabScoreInfo = RoomKTVGrabScoreInfo()
                score.uid = UserSessionHelper.currentUid()
                score.totalScore = 0
                score.lifeNum = 3
                it.grabScores?.add(score)
            }

            val fragment: RoomCenterKTVGrabFragment? = fragmentRef?.get()
            var viewModel: RoomCenterKTVGrabVM? = fragment?.viewModel
            viewModel?.joinLiveData?.value = true
        }
    }
}
