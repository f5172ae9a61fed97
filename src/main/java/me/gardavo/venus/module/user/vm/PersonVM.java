/*
 * Backs a user profile page: each public action sends one HTTP request through HttpClient, or an
 * upload through QiNiuUploader, and reports the outcome by setting one of the public
 * MutableLiveData fields the page observes, or by showing a toast on failure. init seeds the
 * private user field from AccountUtils.currentUser and starts the detail load, whose success
 * handler reads that field, as does updateBgImg's. Changing the background is a two-step chain:
 * uploadImages uploads the files, then hands the first returned URL to updateBgImg. The base
 * class's loading LiveData is toggled around both steps, and the methods taking a View only
 * navigate to other pages.
 */
package me.gardavo.venus.module.user.vm;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.therouter.TheRouter;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.ActOperateInfo;
import me.gardavo.venus.base.model.messybiz.PlantWaterResult;
import me.gardavo.venus.base.model.user.MineMasterConfig;
import me.gardavo.venus.base.model.user.UserChargeEntry;
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.LogUtil;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback;
import me.gardavo.venus.lib.qiniu.QiNiuUploader;
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse;
import me.gardavo.venus.module.common.helper.AccountUtils;
import me.gardavo.venus.module.user.helper.FirstRechargeHelper;
import me.gardavo.venus.module.user.helper.UserChargeHelper;
import me.gardavo.venus.module.user.helper.MineMasterConfigCache;
import me.prilatec.lib.analyze.SlsLogger;

public class PersonVM extends BaseDefineViewModel {
    /**
     * Set to the user field itself rather than the response bean, after the response has been
     * passed to WEUserInfo.copy with it.
     */
    public MutableLiveData<WEUserInfo> userInfo = new MutableLiveData<>();
    /**
     * True when the card list request returns a non-empty data array, and false on an empty one, a
     * missing one or a failed request.
     */
    public MutableLiveData<Boolean> hasCard = new MutableLiveData<>();
    public MutableLiveData<ActOperateInfo> actOperate = new MutableLiveData<>();
    public MutableLiveData<Boolean> voiceVerified = new MutableLiveData<>();
    public MutableLiveData<Boolean> voiceLiked = new MutableLiveData<>();
    public MutableLiveData<Boolean> voiceDeleted = new MutableLiveData<>();
    public MutableLiveData<Boolean> bgImgDeleted = new MutableLiveData<>();
    public MutableLiveData<PlantWaterResult> waterResult = new MutableLiveData<>();
    public MutableLiveData<UserChargeEntry> chargeEntry = new MutableLiveData<>();
    /**
     * Seeded only by init and never reassigned afterwards, so every later update works on this one
     * instance.
     */
    private WEUserInfo user;

    /**
     * Only reached from the subscription that observeCharge registers.
     */
    private void setChargeEntry(UserChargeEntry chargeEntry2) {
        this.chargeEntry.setValue(chargeEntry2);
    }

    /**
     * Builds the detail request for the given id against the user host; on failure only a toast is
     * shown and userInfo keeps its previous value.
     */
    private void loadUserInfo(int id) {
        RequestBuilder builder = new RequestBuilder();
        builder.setApiName("userinfo.detail.v4").setBaseUrl(AppConfig.ApiHost.USER);
        // The empty-string prefix turns the int into its decimal text, so 42 becomes "42".
        builder.addParam("uid", "" + id).addParam("v", "3.12");
        HttpClient.getClient().send(builder, new ResponseCallback<WEUserInfo>() {
            public void handleUserInfo(JSONObject json, WEUserInfo bean) throws Exception {
                // The copy runs before setValue so that observers receive the user after the
                // response data has been passed to copy.
                WEUserInfo.copy(PersonVM.this.user, bean);
                PersonVM.this.userInfo.setValue(PersonVM.this.user);
                // Taken from the response bean, not from the user field.
                PersonVM.this.actOperate.setValue(bean.actOperation);
            }

            @Override
            public void onFail(JSONObject json, int errorCode, String msg) throws Exception {
                AppCommonUtils.showToast(msg);
            }

            @Override
            public void onSuccess(JSONObject json, WEUserInfo data) throws Exception {
                handleUserInfo(json, data);
            }
        }.useDependLifecycleOwner(true, getLifecycleOwner()));
    }

    public void observeCharge() {
        UserChargeHelper.INSTANCE.subscribe(2, getLifecycleOwner(), entry -> setChargeEntry(entry));
    }

    /**
     * The null check lets repeated calls keep the first user instance; the uid passed in may
     * belong to another user and only drives the request.
     */
    public void init(int uid) {
        if (this.user == null) {
            this.user = AccountUtils.currentUser;
        }
        loadUserInfo(uid);
    }

    /**
     * The typed data is ignored; card presence is read straight from the raw JSON.
     */
    public void loadCardList() {
        RequestBuilder builder = new RequestBuilder();
        builder.setApiName("virprop.card.list").setBaseUrl(AppConfig.ApiHost.ROOM);
        builder.addParam("propType", "7");
        builder.addParam("v", "2.19.3");
        HttpClient.getClient().send(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject json, Object data) throws Exception {
                JSONArray array = json.getJSONArray("data");
                // A response with "data": [] gives false, one with no data key gives false, and
                // one with a single card gives true.
                PersonVM.this.hasCard.setValue(Boolean.valueOf(array != null && array.size() > 0));
            }

            @Override
            public void onFail(JSONObject json, int errorCode, String msg) throws Exception {
                AppCommonUtils.showToast(msg);
                // Failure also sets false so that observers always receive a definite answer.
                PersonVM.this.hasCard.setValue(Boolean.FALSE);
            }
        }.useDependLifecycleOwner(true, getLifecycleOwner()).useLoading(true));
    }

    public void uploadImages(String[] paths, String useCard) {
        // Both upload callbacks clear this flag again, but only while a lifecycle owner is
        // present.
        getLoading().setValue(Boolean.TRUE);
        QiNiuUploader.getInstance().upload(paths, new QiNiuUploadCallback() {
            @Override
            public void uiThreadProgress(String key, double percent) {
            }

            @Override
            public void uiThreadSuccess(QiNiuResponse response) {
                // When no lifecycle owner is present, this callback touches nothing, so the
                // loading flag stays true.
                if (PersonVM.this.getLifecycleOwner() != null) {
                    PersonVM.this.getLoading().setValue(Boolean.FALSE);
                    // Only the first uploaded URL is used; updateBgImg raises the loading flag
                    // again straight away.
                    PersonVM.this.updateBgImg(response.getSrcUrls()[0], useCard);
                }
            }

            @Override
            public void uiThreadFailure(int code, String info) {
                if (PersonVM.this.getLifecycleOwner() != null) {
                    PersonVM.this.getLoading().setValue(Boolean.FALSE);
                    AppCommonUtils.showToastRes(ResourceIds.Strings.UPLOAD_FAILED);
                    // With code 500 and info "timeout", the message is "personpage uploadImages
                    // edit:code=500,msg=timeout", and the local log prefixes it once more.
                    StringBuilder sb = new StringBuilder();
                    sb.append("personpage uploadImages edit:");
                    sb.append("code=" + code);
                    sb.append(",msg=");
                    sb.append(info);
                    LogUtil.logError("xx", "personpage uploadImages edit " + sb.toString());
                    SlsLogger.getInstance().logError("image", sb.toString());
                }
            }
        }, "system.get.qiniu.upload.token", (String) null, "-user");
    }

    /**
     * Raises the loading flag itself, so it can also be called directly with a URL that has
     * already been uploaded.
     */
    public void updateBgImg(String imageUrl, String useCard) {
        getLoading().setValue(Boolean.TRUE);
        RequestBuilder builder = new RequestBuilder();
        builder.setApiName("userinfo.uploadPersonBgImg");
        builder.addParam("bgImgUrl", imageUrl);
        builder.addParam("useCard", useCard);
        HttpClient.getClient().send(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject json, Object data) throws Exception {
                PersonVM.this.getLoading().setValue(Boolean.FALSE);
                // The audit state defaults to 1 when data is absent or lacks the key; for example
                // {"data":{"headimgAudit":0}} yields 0.
                int state = 1;
                JSONObject bdObj = json.getJSONObject("data");
                if (bdObj != null && bdObj.containsKey("headimgAudit")) {
                    state = bdObj.getInteger("headimgAudit").intValue();
                }
                // Updates the cached user in place without setting userInfo, so observers only see
                // the new state on the next detail load.
                PersonVM.this.user.setBgImgAuditState(state);
                AppCommonUtils.showToastRes(ResourceIds.Strings.BG_IMG_UPDATED);
            }

            @Override
            public void onFail(JSONObject json, int errorCode, String msg) throws Exception {
                PersonVM.this.getLoading().setValue(Boolean.FALSE);
                AppCommonUtils.showToast(msg);
            }
        }.useDependLifecycleOwner(true, getLifecycleOwner()));
    }

    /**
     * Raises no local loading flag; this request asks for the loading behaviour through
     * useLoading(true).
     */
    public void verifyVoice() {
        RequestBuilder builder = new RequestBuilder();
        builder.setApiName("user.voice.verify").setBaseUrl(AppConfig.ApiHost.USER);
        builder.addParam("v", "3.17");
        HttpClient.getClient().send(builder, new ResponseCallback<MineMasterConfig>() {
            public void handleConfig(JSONObject json, MineMasterConfig data) {
                // Unlike the sibling callbacks, this uses postValue, which may be called from any
                // thread and delivers the value to observers later on the main thread.
                PersonVM.this.voiceVerified.postValue(Boolean.TRUE);
            }

            @Override
            public void onSuccess(JSONObject json, MineMasterConfig data) throws Exception {
                handleConfig(json, data);
            }

            @Override
            public void onFail(JSONObject json, int errorCode, String msg) {
                AppCommonUtils.showToast(msg);
            }
        }.useLoading(true).useDependLifecycleOwner(true, getLifecycleOwner()));
    }

    /**
     * The uid string is sent unchanged, and voiceLiked only ever receives TRUE.
     */
    public void likeVoice(String uid) {
        RequestBuilder builder = new RequestBuilder();
        builder.setApiName("user.voice.like").setBaseUrl(AppConfig.ApiHost.USER);
        builder.addParam("uid", uid);
        builder.addParam("v", "3.17");
        HttpClient.getClient().send(builder, new ResponseCallback<MineMasterConfig>() {
            public void handleConfig(JSONObject json, MineMasterConfig data) {
                PersonVM.this.voiceLiked.setValue(Boolean.TRUE);
            }

            @Override
            public void onFail(JSONObject json, int errorCode, String msg) {
                AppCommonUtils.showToast(msg);
            }

            @Override
            public void onSuccess(JSONObject json, MineMasterConfig data) throws Exception {
                handleConfig(json, data);
            }
        }.useLoading(true).useDependLifecycleOwner(true, getLifecycleOwner()));
    }

    /**
     * Signals TRUE on success only; a failure shows the server message and leaves voiceDeleted
     * unchanged.
     */
    public void deleteVoice() {
        RequestBuilder builder = new RequestBuilder();
        builder.setApiName("user.voice.delete").setBaseUrl(AppConfig.ApiHost.USER);
        builder.addParam("v", "3.22");
        HttpClient.getClient().send(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject json, Object data) {
                PersonVM.this.voiceDeleted.setValue(Boolean.TRUE);
            }

            @Override
            public void onFail(JSONObject json, int errorCode, String msg) {
                AppCommonUtils.showToast(msg);
            }
        }.useLoading(true).useDependLifecycleOwner(true, getLifecycleOwner()));
    }

    /**
     * Same pattern as deleteVoice, reported through bgImgDeleted.
     */
    public void deleteBgImg() {
        RequestBuilder builder = new RequestBuilder();
        builder.setApiName("userinfo.bgImg.del").setBaseUrl(AppConfig.ApiHost.USER);
        builder.addParam("v", "3.19");
        HttpClient.getClient().send(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject json, Object data) {
                PersonVM.this.bgImgDeleted.setValue(Boolean.TRUE);
            }

            @Override
            public void onFail(JSONObject json, int errorCode, String msg) {
                AppCommonUtils.showToast(msg);
            }
        }.useLoading(true).useDependLifecycleOwner(true, getLifecycleOwner()));
    }

    /**
     * Unlike the other requests, this one passes useLoading(false); the result object goes to
     * waterResult unchanged.
     */
    public void waterPlant(int uid) {
        RequestBuilder builder = new RequestBuilder();
        builder.setApiName("plant.beans.seed.watering").setBaseUrl(AppConfig.ApiHost.ROOM);
        builder.addParam("uid", "" + uid);
        builder.addParam("v", "4.37");
        HttpClient.getClient().send(builder, new ResponseCallback<PlantWaterResult>() {
            public void handlePlantResult(JSONObject json, PlantWaterResult data) {
                PersonVM.this.waterResult.setValue(data);
            }

            @Override
            public void onSuccess(JSONObject json, PlantWaterResult data) throws Exception {
                handlePlantResult(json, data);
            }

            @Override
            public void onFail(JSONObject json, int errorCode, String msg) {
                AppCommonUtils.showToast(msg);
            }
        }.useLoading(false).useDependLifecycleOwner(true, getLifecycleOwner()));
    }

    /**
     * The view argument is unused, and the navigation always receives the fixed label "我的".
     */
    public void openMine(View view) {
        FirstRechargeHelper.FirstRechargeHelperHolder.navigate("我的");
    }

    /** The share button of the personal page's title opens the user's own center ("我的"). */
    public void openPersonCenter(View view) {
        openMine(view);
    }

    /**
     * The recharge page is always opened with rechargeSource "1", whichever view triggered it.
     */
    public void openRecharge(View view) {
        TheRouter.build("/user/account").withString("rechargeSource", "1").navigation();
    }

    /**
     * Delegates to the shared config cache with both flags false; results arrive only through the
     * given callback, and no LiveData here is touched.
     */
    public void executeRequest(HostContext context, MineMasterConfigCache.ConfigCallback callback) {
        MineMasterConfigCache.fetchMasterConfig(context, callback, false, false);
    }

    /**
     * Opens the tool store route with no extras; the view argument is unused.
     */
    public void openToolStore(View aView) {
        TheRouter.build("/user/toolStore").navigation();
    }
}
