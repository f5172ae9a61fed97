/*
 * Runs the couple-matching requests for the screen held in view: loading the match list by
 * location, fetching voice-match and heart-signal data, sending a directional call request, and
 * loading detailed user cards. Card loading turns each server profile into a CPPUser and copies
 * its checked flag from the users the view already shows, so a reload keeps earlier selections.
 * Every request attaches the view's application context. Callbacks that carry a code get 0 on
 * success, and on failure they get the server code and message. Lookup by uid walks the view's
 * current card list.
 */
package me.gardavo.one.module.app.presenter;

import me.gardavo.venus.base.http_v2.ApiRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import contract.CpContract;

import java.util.ArrayList;
import java.util.List;

import me.venus.AnalyticsHelper;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.lover.CPPUser;
import me.gardavo.venus.base.model.lover.CPPUserCard;
import me.gardavo.venus.base.model.lover.CpMainBean;
import me.gardavo.venus.base.model.lover.CppVoiceItem;
import me.gardavo.venus.base.model.lover.HeartSignalStateInfo;
import me.gardavo.venus.base.model.lover.UserInfoCpPageBean;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.module.BaseFragment;

public class CpMatchPresenter implements CpContract.View2 {

    CpContract.Presenter view;
    /**
     * Returned by isCpEnabled, and it starts out false.
     */
    boolean matching =false;
    /**
     * Wall-clock milliseconds of the last successful voice-match info response, overwritten on
     * each success.
     */
    long lastVoiceMatchTime;

    public CpMatchPresenter(CpContract.Presenter view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    /**
     * Copies the checked flag onto the new object from the user in the view's list that has the
     * same uid. Nothing changes if cpUser is null or the list is null or empty, and if several
     * users share the uid, the last one wins.
     */
    private void syncCheckedState(CPPUser cpUser) {
        if (cpUser != null && view.getCpUsers() != null && !view.getCpUsers().isEmpty()) {
            for (CPPUser user : view.getCpUsers()) {
                if (cpUser.getUid() == user.getUid()) {
                    cpUser.setChecked(user.isChecked());
                }
            }
        }
    }

    /**
     * The type value is not sent to the server; it is echoed back to onCpCardsLoaded so the caller
     * can tell which load finished.
     */
    private void fetchUserCards(final int type, String ids) {
        ApiRequest.RequestBuilder requestBuilder = new ApiRequest.RequestBuilder();
        requestBuilder.setApi("cp.userinfo.detail.v4").setUrl(AppConfig.ApiEndpoints.USER_INFO_URL);
        requestBuilder.addParam("uids", ids);
        requestBuilder.addParam("v", "3.16");
        HttpClient.getInstance().execute(requestBuilder, new ResponseCallback() {
            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                view.onCpCardsLoaded(code, message, type, null);
            }

            @Override
            public void onSuccess(JSONObject response, Object result) throws Exception {
                List<UserInfoCpPageBean> list = JSON.parseObject(response.getString("data"), new TypeReference<List<UserInfoCpPageBean>>() {
                });

                List<CPPUserCard> cards = new ArrayList<>();
                // A null list counts as size 0, so the view still gets code 0 with an empty card
                // list.
                int size = list != null ? list.size() : 0;
                for (int i = 0; i < size; i++) {
                    UserInfoCpPageBean userInfoCpPageBean = list.get(i);
                    // Copies the profile field by field into a new CPPUser and pairs it with the
                    // profile's bbsList in a CPPUserCard, keeping the server's order.
                    CPPUser cpp = new CPPUser();
                    cpp.setUid(userInfoCpPageBean.uid);
                    cpp.setSuid(userInfoCpPageBean.suid);
                    cpp.setNickname(userInfoCpPageBean.nickname);
                    cpp.setSex(userInfoCpPageBean.sex);
                    cpp.setHeadimgurl(userInfoCpPageBean.headimgurl);
                    cpp.setRemark(userInfoCpPageBean.remark);
                    cpp.setCity(userInfoCpPageBean.city);
                    cpp.setCharm(userInfoCpPageBean.charm);
                    cpp.setTreasure(userInfoCpPageBean.treasure);
                    cpp.setNobleLevel(userInfoCpPageBean.nobleLevel);
                    cpp.setInRoomId(userInfoCpPageBean.inRoomId);
                    cpp.setInRoomType(userInfoCpPageBean.inRoomType);
                    cpp.setHeadImgIconUrl(userInfoCpPageBean.headImgIconUrl);
                    cpp.setPhotos(userInfoCpPageBean.photos);
                    cpp.setBirthday(userInfoCpPageBean.birthday);
                    cpp.tips =(userInfoCpPageBean.tips);
                    cpp.aboutOther =(userInfoCpPageBean.aboutOther);
                    cpp.relatedCharaters =(userInfoCpPageBean.relatedCharaters);
                    cpp.mbti = (userInfoCpPageBean.mbti);
                    cpp.classify = (userInfoCpPageBean.classify);

                    // Runs before the card is built so that the view's current selection carries
                    // over to the reloaded user.
                    syncCheckedState(cpp);
                    CPPUserCard card = new CPPUserCard();
                    card.setCppUser(cpp);
                    card.setBbsList(userInfoCpPageBean.bbsList);
                    cards.add(card);
                }
                view.onCpCardsLoaded(0, null, type, cards);
            }

        }.useLoading(true).useDependContext(true, view.getAppContext()));
    }

    @Override
    public void showCpLoading() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setApi("voice.match.info").setUrl(AppConfig.ApiEndpoints.CP_URL);
        // Failures are ignored, so the view hears nothing and lastVoiceMatchTime keeps its earlier
        // value.
        HttpClient.getInstance().execute(builder, new ResponseCallback() {
            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {

            }

            @Override
            public void onSuccess(JSONObject response, Object result) throws Exception {
                lastVoiceMatchTime = System.currentTimeMillis();
                CppVoiceItem item = JSON.parseObject(response.getString("data"), CppVoiceItem.class);
                view.playVoice(item);
            }
        }.useLoading(false).useDependContext(true, view.getAppContext()));
    }

    @Override
    public void updateLocation(int sex, Double lat, Double lng) {
        ApiRequest.RequestBuilder requestBuilder = new ApiRequest.RequestBuilder();
        requestBuilder.setApi("match.cp.list").setUrl(AppConfig.ApiEndpoints.CP_URL).setSigned(true);
        // Null coordinates are sent as empty strings, and sex is sent as its decimal text. For
        // example, a latitude of 31.2 becomes "31.2". The request is signed.
        requestBuilder.addParam("latitude", lat == null?"" : lat.toString()).addParam("longitude", lng == null?"" : lng.toString()).addParam("sex",sex+"").addParam("v","4.0");
        HttpClient.getInstance().execute(requestBuilder, new ResponseCallback() {
            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                view.onCpMainLoaded(code, message, null);
            }

            @Override
            public void onSuccess(JSONObject response, Object result) throws Exception {
                CpMainBean bean = JSON.parseObject(response.getString("data"), CpMainBean.class);
                view.onCpMainLoaded(0, "", bean);
            }
        }.useLoading(false).useDependContext(true, view.getAppContext()));
    }

    /**
     * No refresh task is provided, so callers receive null.
     */
    @Override
    public Runnable getRefreshTask() {
        return null;
    }

    @Override
    public void showCpMessage(String uids, int reason) {
        ApiRequest.RequestBuilder requestBuilder = new ApiRequest.RequestBuilder();
        requestBuilder.setApi("directional.call.lover.request").setSigned(true).setUrl(AppConfig.ApiEndpoints.CP_URL);
        // The caller's reason value travels as the source parameter while the reason parameter
        // stays empty, and the analytics tag is attached.
        requestBuilder.addParam("uids", uids).addParam("source",reason+"").addParam("reason","").addParam("tag", AnalyticsHelper.getInstance().getTag()).addParam("v","4.0");
        HttpClient.getInstance().execute(requestBuilder, new ResponseCallback() {
            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                view.onCpError(code, message);
            }

            @Override
            public void onSuccess(JSONObject response, Object result) throws Exception {
                // Success is also reported through onCpError, with code 0 and an empty message, so
                // the view tells the two outcomes apart by the code.
                view.onCpError(0, "");
            }
        }.useLoading(false).useDependContext(true, view.getAppContext()));
    }

    @Override
    public void showCpError(int type, String ui) {
        // The ui string is passed through unchanged as the uids parameter of the card request.
        fetchUserCards(type, ui);
    }

    @Override
    public void hideCpDialog() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setApi("heart.beating.config.etc").setUrl(AppConfig.ApiEndpoints.CP_URL);
        builder.addParam("v", "3.14");
        // The callback is typed, so result arrives already as a HeartSignalStateInfo. A null
        // result or any failure leaves the view untouched.
        HttpClient.getInstance().execute(builder, new ResponseCallback<HeartSignalStateInfo>() {
            @Override
            public void onSuccess(JSONObject response, HeartSignalStateInfo result) throws Exception {
                if(result!=null){
                    view.onHeartSignal(result);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {

            }
        }.useLoading(false).useDependContext(true, view.getAppContext()));
    }

    @Override
    public void attachFragment(BaseFragment fragment) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public boolean isCpEnabled() {
        return matching;
    }

    @Override
    public CPPUser getCpUser(int uid) {
        // Scans the view's cards in order and returns the first user whose uid matches. It returns
        // null when the list is null or empty, or when nothing matches.
        if (view.getCpUserCards() != null && !view.getCpUserCards().isEmpty()) {
            for (CPPUserCard card : view.getCpUserCards()) {
                CPPUser cppUser = card.getCppUser();
                if (uid == cppUser.getUid()) {
                    return cppUser;
                }
            }
        }
        return null;
    }
}
