/*
 * Drives a swipeable card list for its view: it fetches pages of cards, posts left and right
 * swipes to the server, and places cards pushed in from elsewhere into the adapter's data. The
 * constructor registers this presenter with the view through start(), so the view must be able to
 * accept it during construction. The loading flag lets only one list request run at a time, and
 * both list callbacks clear it together with the refreshing flag. Swipe responses may carry a
 * virtual gift that is handed to view.showGift, and a right swipe can also raise a message
 * notification. mergeCardLists builds one list from three sources and drops repeated uids.
 */
package me.gardavo.venus.module.lover.presenter;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.lover.CardItemNew;
import me.gardavo.venus.base.model.lover.CardItemNewList;
import me.gardavo.venus.base.model.lover.CardLoveMessage;
import me.gardavo.venus.base.model.lover.MsgTips;
import me.gardavo.venus.base.model.lover.VirGift;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.business.action.notify.MessageNotifier;

public class CardPresenter implements LoverContract.CardContract.CardContractPresenter  {

    /**
     * Set true when a list request starts and cleared in both its success and failure callbacks;
     * while it is true, further loadCardList calls return at once.
     */
    boolean loading = false;
    LoverContract.CardContract.CardContractView view;
    /**
     * Changed only through setRefreshing; the list callbacks reset it to false, while setting it
     * true is left to callers.
     */
    boolean refreshing = false;

    public CardPresenter(LoverContract.CardContract.CardContractView view) {
        this.view = view;

        start();
    }

    // 查找指定用户在列表中的位置,-1表示不存在
    private int indexOfCard(List<CardItemNew> list, CardItemNew item) {
        if (list == null || list.isEmpty()) {
            return -1;
        }

        // Linear scan where the first match by uid wins; null entries in the list are skipped
        // rather than compared.
        int length = list.size();
        for (int i = 0; i < length; i++) {
            CardItemNew temp = list.get(i);
            if (temp != null && temp.getUid() == item.getUid()) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public void onCardItemReceived(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        Serializable sItem = bundle.getSerializable("cardItem");
        if (sItem == null) {
            return;
        }

        CardItemNew item = (CardItemNew)sItem;
        // With an empty adapter the card becomes the only item; otherwise the first card stays on
        // top and a new or changed card goes to index 1.
        if (view.getAdapter().getItemCount() == 0) {
            List<CardItemNew> list = new LinkedList<>();
            list.add(item);
            view.getAdapter().setData(list);
            view.getAdapter().notifyDataSetChanged();
        } else {
            // 已有数据时放到第二条
            List<CardItemNew> list = view.getAdapter().getData();
            int index = indexOfCard(list, item);
            // A card already present is moved only when its isLikeMe value changed. Example: data
            // [A,B,C] and an updated C gives [A,B] after removal, then [A,C,B]; an updated A in
            // [A] empties the list, so it is added back as the sole item. With an unchanged
            // isLikeMe nothing moves and no change notification is sent.
            if (index != -1) {
                if (list.get(index).getIsLikeMe() != item.getIsLikeMe()) {
                    list.remove(index);
                    if (list.isEmpty()) {
                        list.add(item);
                    } else {
                        list.add(1, item);
                    }

                    view.getAdapter().notifyDataSetChanged();
                }
            } else {
                // 新数据
                list.add(1, item);
                view.getAdapter().notifyDataSetChanged();
            }
        }

        // Reached on every path past the null checks, even when the data was left unchanged.
        view.refreshCards();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    @Override
    public void slideLeft(final String uid) {
        ApiRequest.RequestBuilder requestBuilder = new ApiRequest.RequestBuilder();

        // 进行网络请求
        requestBuilder.setAction("matchcard.left.slide");
        requestBuilder.put("to_uid", uid)
                .put("category_id", view.getCategory() != null ? "" + view.getCategory().getCid() : "");

        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject responseObject, Object resValue) throws Exception {
                // A missing or empty data object, or one without a parsable virGift, ends handling
                // with no view call.
                JSONObject extJSON = responseObject.getJSONObject("data");
                if (extJSON == null || extJSON.isEmpty()) {
                    return;
                }
                VirGift gift = JSON.parseObject(extJSON.getString("virGift"), VirGift.class);
                String bodyTxt = extJSON.getString("tips");
                int count = extJSON.getIntValue("giftCount");
                if (gift == null) {
                    return;
                }

                view.showGift(gift, bodyTxt, count);
            }

            @Override
            public void onFail(JSONObject responseObject, int errCode, String errMsg) throws Exception {
                // An error code of 1400 also calls view.onTokenInvalid; the server message is
                // shown as a toast on every failure.
                if (errCode == 1400) {
                    view.onTokenInvalid();
                }

                AppCommonUtils.showToast(errMsg);
            }
        }.useDependContext(true, view.getContext());

        HttpClient.getInstance().execute(requestBuilder, responseCallback);
    }

    @Override
    public void slideRight(final String uid) {
        ApiRequest.RequestBuilder requestBuilder = new ApiRequest.RequestBuilder();

        // 进行网络请求
        requestBuilder.setAction("matchcard.right.slide");
        requestBuilder.put("to_uid", uid);
        requestBuilder.put("category_id", view.getCategory() != null ? "" + view.getCategory().getCid() : "");

        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject responseObject, Object resValue) throws Exception {
                JSONObject extJSON = responseObject.getJSONObject("data");
                if (extJSON == null || extJSON.isEmpty()) {
                    return;
                }

                // The whole data object is parsed as the love message and serialized again into a
                // tip of type "card", which is sent with the friend's user info marked as
                // initiative 1. This happens before the gift check, so a right swipe without a
                // gift still notifies whenever friendUserInfo parses.
                CardLoveMessage message = JSON.parseObject(extJSON.toJSONString(), CardLoveMessage.class);
                WELoversUserInfo userInfo = JSON.parseObject(extJSON.getString("friendUserInfo"), WELoversUserInfo.class);
                if (userInfo != null) {
                    MsgTips tip = new MsgTips();
                    tip.setType("card");
                    tip.setData(JSON.toJSONString(message));

                    userInfo.setInitiative(1);

                    MessageNotifier.notifyMessage(userInfo, 4, 0, tip, false);
                }

                VirGift gift = JSON.parseObject(extJSON.getString("virGift"), VirGift.class);
                String bodyTxt = extJSON.getString("tips");
                int count = extJSON.getIntValue("giftCount");
                if (gift == null) {
                    return;
                }

                view.showGift(gift, bodyTxt, count);
            }

            @Override
            public void onFail(JSONObject responseObject, int errCode, String errMsg) throws Exception {
                if (errCode == 1400) {
                    view.onTokenInvalid();
                }

                AppCommonUtils.showToast(errMsg);
            }
        }.useDependContext(true, view.getContext());

        HttpClient.getInstance().execute(requestBuilder, responseCallback);
    }

    @Override
    public void loadCardList(boolean showLoading, final int categoryId, final boolean isAppend) {
        if (loading) {
            return;
        }

        loading = true;
        view.showLoading();

        ApiRequest.RequestBuilder requestBuilder = new ApiRequest.RequestBuilder();

        requestBuilder.setAction("matchcard.card.list");
        requestBuilder.put("category_id", "" + categoryId);

        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject responseObject, Object resValue) throws Exception {
                // Flags are reset before parsing, so a parse failure below cannot leave the
                // presenter stuck in the loading state.
                CardPresenter.this.loading = false;
                CardPresenter.this.setRefreshing(false);

                try {
                    CardItemNewList resValueNew = JSON.parseObject(responseObject.getString("data"), new TypeReference<CardItemNewList>(){});

                    // The response's own errCode and errMsg are forwarded with the parsed list
                    // even on this success path.
                    int errorId = responseObject.getIntValue("errCode");
                    String errorMsg = responseObject.getString("errMsg");
                    view.showCardList(resValueNew, errorId, errorMsg, isAppend);
                } catch (Exception ex) {
                    // A parse failure is logged and reported to the view as a load error.
                    ex.printStackTrace();
                    view.showError(responseObject.getIntValue("errCode"), view.getContext().getString(ResourceIds.Strings.LOAD_FAILED), isAppend);
                }
            }

            @Override
            public void onFail(JSONObject responseObject, int errCode, String errMsg) throws Exception {
                CardPresenter.this.loading = false;
                CardPresenter.this.setRefreshing(false);
                view.showError(errCode, view.getContext().getString(ResourceIds.Strings.LOAD_FAILED), isAppend);
            }
        }.useLoading(showLoading).useDependContext(true, view.getContext());
        HttpClient.getInstance().execute(requestBuilder, responseCallback);
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void start() {
        view.setPresenter(this);
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    // 合并列表: cardList全部保留, loveList中uid已出现过的(包括noLoveList中的)会被跳过
    @Override
    public List<CardItemNew> mergeCardLists(List<CardItemNew> cardList, List<CardItemNew> loveList, List<CardItemNew> noLoveList) {
        List<CardItemNew> allList = new ArrayList<>();
        Set<Object> existSet = new HashSet<>();

        if (noLoveList != null && !noLoveList.isEmpty()) {
            int length3 = noLoveList.size();
            for (int i = 0; i < length3; i++) {
                // 有用户信息时才记录uid
                if (noLoveList.get(i).getUser() != null) {
                    existSet.add(noLoveList.get(i).getUid());
                }
            }
        }

        if (cardList != null && !cardList.isEmpty()) {
            int length1 = cardList.size();
            for (int i = 0; i < length1; i++) {
                CardItemNew temp = cardList.get(i);
                // 有用户信息时才记录uid
                if (temp.getUser() != null) {
                    existSet.add(temp.getUid());
                }
                // Every cardList item is kept, including uids repeated within cardList itself.
                allList.add(temp);
            }
        }

        if (loveList != null && !loveList.isEmpty()) {
            int length2 = loveList.size();
            for (int i = 0; i < length2; i++) {
                CardItemNew temp = loveList.get(i);
                // Items without user info bypass the uid check entirely and are always appended.
                if (temp.getUser() != null) {
                    if (existSet.contains(temp.getUid())) {
                        continue;
                    }

                    // 未出现过的uid,加入的同时要记录到existSet
                    existSet.add(temp.getUid());
                }

                // 没有用户信息,或uid未出现过
                allList.add(temp);
            }
        }
        existSet.clear();

        return allList;
    }
}
