package me.gardavo.venus.module.room.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.venus.base.ResourceIds
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomThemeInfo
import me.gardavo.venus.base.model.chat.imtype.IMRoomThemeOpenAndClose
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import kotlin.math.floor

open class RoomCenter10SeatVM : RoomCenterBaseVM() {
  override fun getSeatCount() = 10

  var themeLoaded = MutableLiveData<Boolean>()

  var themeSwitch = MutableLiveData<IMRoomThemeOpenAndClose?>()

  var themeOpened = MutableLiveData<Boolean?>()

  /** True when the room's PK state or its mic queue changed: the float shows the pending state again. */
  val pkStateLiveData = MutableLiveData<Boolean>()
  val micStateLiveData = MutableLiveData<Boolean>()
  private val showBannerData = MutableLiveData<Boolean>()
  private val hideBannerData = MutableLiveData<Boolean>()

  /** The room's activity banner was shown (true) or hidden (true): the lover room's menu shows its pending state again. */
  fun getShowBannerData() = showBannerData
  fun getHideBannerData() = hideBannerData

  /** False once the owner opened the room-opening page from the menu. */
  val openRoomData = MutableLiveData<Boolean>()

  /** The room's skin state is shown again (the skin switch was asked for). */
  fun refreshSkinState() {
    skinChanged.value = getRoomInfo()?.skinSwitch
  }

  fun getRandomTankText(): String {
    val texts = getAppContext()?.resources?.getStringArray(ResourceIds.string.tanksTxt)
    // Math.random() is below 1, so the index is at most size - 1. Returns "" when there is no app
    // context or resources.
    return texts?.let { texts[floor(Math.random() * texts.size).toInt()] } ?: ""
  }

  override fun init() {
    super.init()
    // A null roomThemeType counts as 0, so the theme is fetched only for a positive theme type.
    if ((getRoomInfo()?.roomThemeType ?: 0) > 0) {
      loadThemeInfo(null)
    }
  }

  fun loadThemeInfo(themeId: Int?) {
    val request = ApiRequest.RequestBuilder()
    request.setPath("chat.room.theme.info").setHost(AppConfig.ApiEndpoints.baseUrl)
    request.addParam("roomId", roomId)
    // With a null themeId the request carries no themeId parameter at all.
    if (null != themeId)
      request.addParam("themeId", themeId.toString())
    request.addParam("v", "3.36")
    HttpClient.getInstance().send(request, object : ResponseCallback<Any>() {
      override fun onFail(jsonObject: JSONObject?, code: Int, message: String?) {
        AppCommonUtils.showToast(message)
      }

      override fun onSuccess(jsonObject: JSONObject?, data: Any?) {
        // A null payload passes through as null, but a non-null payload of another type throws
        // ClassCastException.
        handleSuccess(jsonObject, data as RoomThemeInfo?)
      }

      fun handleSuccess(jsonObject: JSONObject?, themeInfo: RoomThemeInfo?) {
        // A null themeInfo still overwrites the stored one, and themeLoaded fires anyway.
        getRoomInfo()?.themeInfo = themeInfo
        themeLoaded.value = true
      }
    }.useDependLifecycleOwner(true, getLifecycleOwner()).useLoading(false))
  }
}
