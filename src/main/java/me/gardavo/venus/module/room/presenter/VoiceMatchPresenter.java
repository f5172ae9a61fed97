/*
 * Fetches the user's match cards and the dating cards, then hands each to the page it was built
 * with. The show and hide methods are the triggers: showCardList and showCardRefresh load match
 * cards, hideCardDetail loads dating cards, and showCardEmpty gives the page an empty dating list
 * without any request. Every failure is ignored. The page is the only state.
 */
package me.gardavo.venus.module.room.presenter;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.List;

import app.room.contract.VoiceMatchCardContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.VoiceMatchCard;
import me.gardavo.venus.base.model.lover.VoiceMatchDatingCard;
import me.venus.base.util.AppConfig;

/**
 * Drives a voice matching page: loads the user's match cards (voice.match.card.detail) and the
 * dating cards (voice.link.card.list) and hands them to the page.
 */
public class VoiceMatchPresenter implements VoiceMatchCardContract.VoiceMatchCardView {

    /**
     * Loaded cards, loading and card requests all go to this object, and its activity ties each
     * request's callback.
     */
    final VoiceMatchCardContract.VoiceMatchCardPresenter page;

    public VoiceMatchPresenter(VoiceMatchCardContract.VoiceMatchCardPresenter page) {
        this.page = page;
    }

    @Override
    public void showCardList() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("voice.match.card.detail").setBaseUrl(AppConfig.ApiEndpoints.baseUrl);
        HttpClient.getInstance().request(builder, new ResponseCallback<VoiceMatchCard>() {
            @Override
            public void onSuccess(JSONObject response, VoiceMatchCard data) throws Exception {
                page.onCardLoaded(data);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
            }
        }.useLoading(false).useDependContext(true, page.getBaseActivity()));
    }

    @Override
    public void showCardRefresh() {
        // A refresh is a plain reload with no cache.
        showCardList();
    }

    @Override
    public void showCardEmpty() {
        // A new empty list goes through the same method as loaded dating cards, so the page treats
        // it as a loaded empty result.
        page.onDatingCardsLoaded(new ArrayList<>());
    }

    /** Loads the dating cards a match can be tied to. */
    @Override
    public void hideCardDetail() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("voice.link.card.list").setBaseUrl(AppConfig.ApiEndpoints.baseUrl);
        // Because of generic type erasure, the callback's List type cannot be seen at runtime. The
        // TypeReference set on it below tells fastjson to convert the data to VoiceMatchDatingCard
        // elements.
        HttpClient.getInstance().request(builder, new ResponseCallback<List<VoiceMatchDatingCard>>() {
            @Override
            public void onSuccess(JSONObject response, List<VoiceMatchDatingCard> data) throws Exception {
                page.onDatingCardsLoaded(data);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
            }
        }.setConvertReference(new TypeReference<List<VoiceMatchDatingCard>>() {
        }).useLoading(false).useDependContext(true, page.getBaseActivity()));
    }

    @Override
    public void showCardLoading() {
        page.showLoading();
    }

    /** Asks the page to request the card of this item with the given count. */
    @Override
    public void showCardAction(String cntItem, int cnt) {
        // The page is asked with code 0, the item, an empty string and the count, in that order.
        page.requestCard(0, cntItem, "", cnt);
    }
}
