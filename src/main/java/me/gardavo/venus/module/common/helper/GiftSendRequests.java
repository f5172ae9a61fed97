package me.gardavo.venus.module.common.helper;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.gardavo.venus.base.model.lover.LuckBagSendResult;
import me.gardavo.venus.base.model.lover.SendRedPacketParams;
import me.gardavo.venus.base.model.lover.SendVgiftParams;
import me.gardavo.venus.base.model.lover.VirGiftElement;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.db.ChatDbManager;
import me.venus.module.chat.helper.ChatHelperManager;
import me.venus.module.chat.helper.ChatRefreshHelper;

public class GiftSendRequests {
    /**
     * Static redirect slot read by every PatchProxy.proxy guard in this class; each method and
     * each response handler first asks PatchProxy whether a redirect takes the call, and returns
     * at once when it reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Result of a gift send. onSuccess gets back the same SendVgiftParams instance the caller
     * passed in, with any response fields already written into it. uniqueId is 0 when the response
     * has no data object or no unique_id.
     */
    public interface GiftSendCallback {
        /**
         * uniqueId comes from data.unique_id in the response, read with getLongValue; giftParams
         * is the object given to the send method, so it carries any result fields that handler
         * set, such as luckBagSendResult, resultMultiRateNum or a new seriesId.
         */
        void onSuccess(long uniqueId, SendVgiftParams giftParams);

        /**
         * code and msg are the errno and message that HttpClient hands to ResponseCallback.onFail,
         * passed on unchanged.
         */
        void onFailed(int code, String msg);
    }

    /**
     * Red packet counterpart of GiftSendCallback; its success method has its own name, onSuccess2,
     * and receives the SendRedPacketParams given to sendRedPacket.
     */
    public interface RedPacketSendCallback {
        /**
         * uniqueId is data.unique_id from the response, or 0 when data or the key is missing; the
         * params object is passed back as given, because sendRedPacket writes nothing into it.
         */
        void onSuccess2(long uniqueId, SendRedPacketParams redPacketParams);

        void onFailed(int code, String msg);
    }

    /**
     * Main virtual gift send. It picks between two server methods, "bbs.praise.backpack.gift.send"
     * and "virgift.send", and adds optional fields only when they hold a usable value. The success
     * handler copies luck bag and multi-rate results into giftParams before it calls back.
     */
    public static void sendGift(HostContext context, final SendVgiftParams giftParams, final GiftSendCallback callback) {
        // When a redirect takes this call, nothing is reset and no request is sent, and the
        // callback is never called.
        if (PatchProxy.proxy(new Object[]{context, giftParams, callback}, null, changeQuickRedirect, true, 89059, new Class[]{HostContext.class, SendVgiftParams.class, GiftSendCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // The reset runs before the request is built, so it happens even when the request later
        // fails.
        ChatHelperManager.getInstance().reset();
        // Precondition: giftParams must carry gift info, because beanInfo is dereferenced below
        // with no null check.
        GiftListBeanInfo beanInfo = giftParams.getSendVgiftsInfo();
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setEndpoint(AppConfig.ApiEndpoints.GIFT_ENDPOINT);
        // Numbers are sent as strings by appending "", so a count of 10 goes as "10". to_uid, msg
        // and orderId are passed as they are.
        builder.addParam("to_uid", giftParams.getFriendUid()).addParam("vg_id", beanInfo.getVgId() + "")
                .addParam("count", giftParams.getCount() + "").addParam("buy_type", giftParams.getBuyType() + "")
                .addParam("annce", giftParams.getAnnce() + "").addParam("msg", giftParams.getMessage()).addParam("cost_type", beanInfo.getCostType() + "")
                .addParam("orderId", giftParams.getOrderId());
        // aiGiftId is sent only when it is positive; 0 or a negative value leaves the key out.
        if (giftParams.aiGiftId > 0) {
            builder.addParam("aiGiftId", giftParams.aiGiftId + "");
        }
        // bbsId is added for any nonzero value, negatives included, and on both method branches
        // below.
        if (giftParams.getPraiseBbsId() != 0) {
            builder.addParam("bbsId", giftParams.getPraiseBbsId() + "");
        }
        // The backpack praise method is chosen only when both conditions hold. For example, bbs id
        // 12 with chooseBackTabIndex false still goes to "virgift.send", but it keeps the bbsId
        // param added above.
        if (giftParams.getPraiseBbsId() != 0 && giftParams.chooseBackTabIndex) {
            builder.setMethod("bbs.praise.backpack.gift.send");
            builder.addParam("v", "3.29");
        } else {
            // roomType, datingType, doodleData and multiRate are sent only on this branch; the
            // backpack praise branch never carries them.
            builder.setMethod("virgift.send");
            builder.addParam("v", "2.18.1");
            if (giftParams.roomType > 0) {
                builder.addParam("roomType", giftParams.roomType + "");
                // datingType goes with the request only when roomType is exactly 7; any other
                // positive roomType sends roomType alone.
                if (giftParams.roomType == 7) {
                    builder.addParam("datingType", giftParams.datingType + "");
                }
            }
            if (!TextUtils.isEmpty(giftParams.doodleData)) {
                builder.addParam("doodleData", giftParams.doodleData);
            }
            if (giftParams.multiRate > 0) {
                builder.addParam("multiRate", giftParams.multiRate + "");
            }
        }
        // A non-empty playmateRoomId replaces circle_id entirely. Otherwise circle_id is the group
        // id, or "0" when the group id is null or empty.
        if (!TextUtils.isEmpty(giftParams.getPlaymateRoomId())) {
            builder.addParam("playmateRoomId", giftParams.getPlaymateRoomId());
        } else {
            builder.addParam("circle_id", TextUtils.isEmpty(giftParams.getGroupId()) ? "0" : giftParams.getGroupId());
        }
        if (!TextUtils.isEmpty(giftParams.getSource())) {
            builder.addParam("source", giftParams.getSource());
        }
        if (giftParams.getSubOrderId() > 0) {
            builder.addParam("subOrderId", giftParams.getSubOrderId() + "");
        }
        if (giftParams.getRelationSubType() > 0) {
            builder.addParam("relationSubType", giftParams.getRelationSubType() + "");
        }
        // && binds tighter than ||, so receive_num is sent only for the all or roomAll send types
        // with a positive receive count. The "one" type with 5 receivers sends no receive_num.
        if (giftParams.getSendGiftType() == ReportType.GiftConfig.all.code && giftParams.getReceiveNum() > 0 ||
                giftParams.getSendGiftType() == ReportType.GiftConfig.roomAll.code && giftParams.getReceiveNum() > 0) {
            builder.addParam("receive_num", giftParams.getReceiveNum() + "");
        }
        if (!TextUtils.isEmpty(giftParams.getSendScene())) {
            builder.addParam("sendScene", giftParams.getSendScene());
        }
        // A gift counts as time-limited whenever its expireMs is positive; 0 or a negative value
        // sends "0".
        builder.addParam("isTimeLimit", beanInfo.expireMs > 0 ? "1" : "0");
        // The chain stops at the first match, so sendGiftFrom values 100011 and 100010 win over a
        // discount price. For example, 100010 with disCountPrice 5 sends "2", not "1". When none
        // match, useDiscount is left out.
        if (giftParams.getSendGiftFrom() == 100011) {
            builder.addParam("useDiscount", "3");
        } else if (giftParams.getSendGiftFrom() == 100010) {
            builder.addParam("useDiscount", "2");
        } else if (beanInfo.disCountPrice > 0) {
            builder.addParam("useDiscount", "1");
        }
        // oneKey carries the gift info's id, not its vgId.
        if (beanInfo.isOneKeyGift()) {
            builder.addParam("oneKey", beanInfo.getId() + "");
        }
        // The request passes the caller's HostContext through useDependContext, and
        // useLoading(true) is set for this send.
        HttpClient.getInstance().request(builder, new ResponseCallback() {


            @Override
            public void onSuccess(JSONObject result, @Nullable Object extra) {
                // Each response handler has its own PatchProxy guard; when a redirect takes it,
                // the caller's callback and the chat refresh are both skipped.
                if (PatchProxy.proxy(new Object[]{result, extra}, this, changeQuickRedirect, false, 89070, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // containsKey guards the lookup so object is null when the response has no data.
                // Every later read checks object for null before using it.
                JSONObject object = result.containsKey("data") ? result.getJSONObject("data") : null;
                // uniqueId stays 0 unless data holds a unique_id key.
                long uniqueId = 0;
                if (object != null && object.containsKey("unique_id")) {
                    uniqueId = object.getLongValue("unique_id");
                }
                // The nested result is read back as JSON text and parsed into LuckBagSendResult.
                // It is stored on giftParams before the callback, so onSuccess can read it from
                // the params it receives.
                if (object != null && object.containsKey("luckBagSendResult")) {
                    LuckBagSendResult luckBagSendResult = JSON.parseObject(object.getString("luckBagSendResult"), new TypeReference<LuckBagSendResult>() {
                    });
                    giftParams.luckBagSendResult = luckBagSendResult;
                }

                // resultMultiRateNum is only written when the response has the key, so an earlier
                // value on a reused params object survives otherwise.
                if (object != null && object.containsKey("multiRateNum")) {
                    int multiRateNum = object.getIntValue("multiRateNum");
                    giftParams.resultMultiRateNum = multiRateNum;
                }
                // A null callback is allowed; the request still runs and the refresh below still
                // happens.
                if (callback != null) {
                    callback.onSuccess(uniqueId, giftParams);
                }
                // The refresh runs after the caller's callback has returned; it is not called on
                // failure.
                ChatRefreshHelper.INSTANCE.refresh(3);
            }

            @Override
            public void onFail(JSONObject result, int errno, String msg) {
                if (PatchProxy.proxy(new Object[]{result, new Integer(errno), msg}, this, changeQuickRedirect, false, 89071, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // giftParams is left untouched on failure; only errno and msg reach the caller.
                if (callback != null) {
                    callback.onFailed(errno, msg);
                }
            }
        }.useLoading(true).useDependContext(true, context));
    }

    /**
     * Scrawl send: the caller passes the gift description as the vgInfo string, and the scrawl
     * image URL comes from giftParams. No vg_id or count is sent.
     */
    public static void sendScrawlGift(HostContext context, final SendVgiftParams giftParams, String vgInfo, final GiftSendCallback callback) {
        if (PatchProxy.proxy(new Object[]{context, giftParams, vgInfo, callback}, null, changeQuickRedirect, true, 89060, new Class[]{HostContext.class, SendVgiftParams.class, String.class, GiftSendCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        ChatHelperManager.getInstance().reset();
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("virgift.scrawl.send").setEndpoint(AppConfig.ApiEndpoints.GIFT_ENDPOINT);
        builder.addParam("to_uid", giftParams.getFriendUid()).addParam("vg_info", vgInfo)
                .addParam("scrawl_url", giftParams.getScrawlUrl()).addParam("buy_type", giftParams.getBuyType() + "")
                .addParam("annce", giftParams.getAnnce() + "");
        // circle_id is sent only for the four listed send types and is passed raw, with no "0"
        // default. Any other send type sends neither circle_id nor receive_num.
        if (giftParams.getSendGiftType() == ReportType.GiftConfig.one.code ||
                giftParams.getSendGiftType() == ReportType.GiftConfig.all.code ||
                giftParams.getSendGiftType() == ReportType.GiftConfig.roomOne.code ||
                giftParams.getSendGiftType() == ReportType.GiftConfig.roomAll.code) {
            builder.addParam("circle_id", giftParams.getGroupId());
            // Same rule as in sendGift: receive_num only for all or roomAll with a positive
            // receive count.
            if (giftParams.getSendGiftType() == ReportType.GiftConfig.all.code && giftParams.getReceiveNum() > 0 ||
                    giftParams.getSendGiftType() == ReportType.GiftConfig.roomAll.code && giftParams.getReceiveNum() > 0) {
                builder.addParam("receive_num", giftParams.getReceiveNum() + "");
            }
        }
        builder.addParam("v", "10.0");
        HttpClient.getInstance().request(builder, new ResponseCallback() {


            @Override
            public void onFail(JSONObject result, int errno, String msg) {
                if (PatchProxy.proxy(new Object[]{result, new Integer(errno), msg}, this, changeQuickRedirect, false, 89075, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    callback.onFailed(errno, msg);
                }
            }

            @Override
            public void onSuccess(JSONObject result, @Nullable Object extra) {
                if (PatchProxy.proxy(new Object[]{result, extra}, this, changeQuickRedirect, false, 89074, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // getJSONObject is called without a containsKey check; a missing data key yields
                // null, and the null check below then leaves uniqueId at 0.
                JSONObject object = result.getJSONObject("data");
                long uniqueId = 0;
                if (object != null && object.containsKey("unique_id")) {
                    uniqueId = object.getLongValue("unique_id");
                }
                if (callback != null) {
                    // Unlike sendGift, this handler writes nothing back into giftParams before
                    // calling back.
                    callback.onSuccess(uniqueId, giftParams);
                }
                ChatRefreshHelper.INSTANCE.refresh(3);
            }
        }.useLoading(true).useDependContext(true, context));
    }

    /**
     * Chatroom vote send, with a form that depends on pkType. With pkType 1 only seat position,
     * room, receiver and pkType are sent. Any other value sends the full gift description, scrawl
     * URL, message and vgInfo.
     */
    public static void sendChatroomVoteGift(HostContext context, final SendVgiftParams giftParams, String vgInfo, final GiftSendCallback callback) {
        if (PatchProxy.proxy(new Object[]{context, giftParams, vgInfo, callback}, null, changeQuickRedirect, true, 89061, new Class[]{HostContext.class, SendVgiftParams.class, String.class, GiftSendCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        ChatHelperManager.getInstance().reset();
        GiftListBeanInfo beanInfo = giftParams.getSendVgiftsInfo();
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("virgift.chatroom.vote").setEndpoint(AppConfig.ApiEndpoints.GIFT_ENDPOINT);
        // pkType 1 needs no gift info, so beanInfo may be null on this branch without harm.
        if (giftParams.getPkType() == 1) {
            builder.addParam("micro_pos", giftParams.getPkMicroPos() + "").addParam("room_id", giftParams.getGroupId())
                    .addParam("to_uid", giftParams.getFriendUid()).addParam("pkType", giftParams.getPkType() + "");
        } else {
            // Only this branch reads beanInfo, and it checks it for null: cost_type and vg_id
            // become "" when gift info is missing. The other values go through String.valueOf.
            builder.addParam("annce", String.valueOf(giftParams.getAnnce())).addParam("cost_type", beanInfo == null ? "" : String.valueOf(beanInfo.getCostType()))
                    .addParam("count", String.valueOf(giftParams.getCount())).addParam("micro_pos", String.valueOf(giftParams.getPkMicroPos()))
                    .addParam("room_id", String.valueOf(giftParams.getGroupId())).addParam("scrawl_url", giftParams.getScrawlUrl())
                    .addParam("to_uid", giftParams.getFriendUid()).addParam("vg_id", beanInfo == null ? "" : String.valueOf(beanInfo.getVgId()))
                    .addParam("msg", giftParams.getMessage()).addParam("vg_info", vgInfo).addParam("pkType", giftParams.getPkType() + "");
        }
        // The version is set after either branch, so both forms send v=11.0.
        builder.addParam("v", "11.0");
        HttpClient.getInstance().request(builder, new ResponseCallback() {


            @Override
            public void onSuccess(JSONObject result, @Nullable Object extra) {
                if (PatchProxy.proxy(new Object[]{result, extra}, this, changeQuickRedirect, false, 89076, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                JSONObject object = result.getJSONObject("data");
                long uniqueId = 0;
                if (object != null && object.containsKey("unique_id")) {
                    uniqueId = object.getLongValue("unique_id");
                }
                if (callback != null) {
                    callback.onSuccess(uniqueId, giftParams);
                }
                ChatRefreshHelper.INSTANCE.refresh(3);
            }

            @Override
            public void onFail(JSONObject result, int errno, String msg) {
                if (PatchProxy.proxy(new Object[]{result, new Integer(errno), msg}, this, changeQuickRedirect, false, 89077, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    callback.onFailed(errno, msg);
                }
            }
        }.useLoading(true).useDependContext(true, context));
    }

    /**
     * Series send. The count to send comes from the count argument rather than from giftParams.
     * The seriesId on giftParams is sent, and the one in the response replaces it for the next
     * call.
     */
    public static void sendSeries(HostContext context, final SendVgiftParams giftParams, final int count, final GiftSendCallback callback) {
        if (PatchProxy.proxy(new Object[]{context, giftParams, new Integer(count), callback}, null, changeQuickRedirect, true, 89063, new Class[]{HostContext.class, SendVgiftParams.class, Integer.TYPE, GiftSendCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // When the receiver string holds fewer than one uid, a toast asks the user to choose a
        // receiver and the method returns. In that case no request is sent and the callback is
        // never called.
        if (NumberFormatUtil.getInstance().countUids(giftParams.getFriendUid()) < 1) {
            AppCommonUtils.showToast("请选择赠送人");
            return;
        }

        ChatHelperManager.getInstance().reset();
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("virgift.send.series").setEndpoint(AppConfig.ApiEndpoints.GIFT_ENDPOINT);
        // Gift info must be present here, since getSendVgiftsInfo() is dereferenced three times
        // with no null check.
        builder.addParam("to_uid", giftParams.getFriendUid()).addParam("count", count + "")
                .addParam("cost_type", giftParams.getSendVgiftsInfo().getCostType() + "")
                .addParam("annce", giftParams.getAnnce() + "").addParam("vg_id", giftParams.getSendVgiftsInfo().getVgId() + "")
                .addParam("seriesId", giftParams.getSeriesId());
        if (!TextUtils.isEmpty(giftParams.getPlaymateRoomId())) {
            builder.addParam("playmateRoomId", giftParams.getPlaymateRoomId());
        } else {
            // As in sendGift, an empty playmateRoomId falls back to circle_id, with "0" for a
            // missing group id.
            builder.addParam("circle_id", TextUtils.isEmpty(giftParams.getGroupId()) ? "0" : giftParams.getGroupId());
        }
        if (!TextUtils.isEmpty(giftParams.getSource())) {
            builder.addParam("source", giftParams.getSource());
        }
        if (giftParams.getSubOrderId() > 0) {
            builder.addParam("subOrderId", giftParams.getSubOrderId() + "");
        }
        if (giftParams.getRelationSubType() > 0) {
            builder.addParam("relationSubType", giftParams.getRelationSubType() + "");
        }
        if (!TextUtils.isEmpty(giftParams.getSendScene())) {
            builder.addParam("sendScene", giftParams.getSendScene());
        }
        // isTimeLimit follows the same rule as sendGift: "1" only for a positive expireMs.
        builder.addParam("isTimeLimit", giftParams.getSendVgiftsInfo().expireMs > 0 ? "1" : "0");
        builder.addParam("v", "2.18.1");
        if (giftParams.roomType > 0) {
            builder.addParam("roomType", giftParams.roomType + "");
            if (giftParams.roomType == 7) {
                builder.addParam("datingType", giftParams.datingType + "");
            }
        }
        // useLoading(false) is passed here, unlike the single sends, which pass true.
        HttpClient.getInstance().request(builder, new ResponseCallback() {


            @Override
            public void onSuccess(JSONObject result, @Nullable Object extra) {
                if (PatchProxy.proxy(new Object[]{result, extra}, this, changeQuickRedirect, false, 89078, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                JSONObject object = result.getJSONObject("data");
                long uniqueId = 0;
                if (object != null && object.containsKey("unique_id")) {
                    uniqueId = object.getLongValue("unique_id");
                }
                // seriesId is reset to "" when the response lacks it, so a reused params object
                // then sends an empty seriesId on the next series or end call.
                String seriesId = "";
                if (object != null && object.containsKey("seriesId")) {
                    seriesId = object.getString("seriesId");
                }
                giftParams.setSeriesId(seriesId);

                GiftListBeanInfo listBeanInfo = giftParams.getSendVgiftsInfo();
                // For gift info of type 5, the gift element's count is overwritten with this
                // call's count. It is then saved as a type 106 chat message for the group, before
                // the caller is told of success.
                if (listBeanInfo.getType() == 5) {
                    VirGiftElement gift = listBeanInfo.giftElement;
                    // This mutates the giftElement held by the gift info in place, so later
                    // readers of that element see the new count.
                    gift.setCount(count);
                    ChatDbManager.getInstance().saveMessage(null, giftParams.getGroupId(), 0, 106, JSON.toJSONString(gift), System.currentTimeMillis(), 4);
                }
                if (callback != null) {
                    callback.onSuccess(uniqueId, giftParams);
                }
                ChatRefreshHelper.INSTANCE.refresh(3);
            }

            @Override
            public void onFail(JSONObject result, int errno, String msg) {
                if (PatchProxy.proxy(new Object[]{result, new Integer(errno), msg}, this, changeQuickRedirect, false, 89079, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    callback.onFailed(errno, msg);
                }
            }
        }.useLoading(false).useDependContext(true, context));
    }

    /**
     * Luck bag series send. isEnd picks the end method over the send method, and every other
     * parameter is built the same way for both. The parameter names use camelCase (toUid, vgId,
     * roomId), unlike the virgift methods.
     */
    public static void sendLuckBagSeries(HostContext context, final SendVgiftParams giftParams, final int count, boolean isEnd, final GiftSendCallback callback) {
        // The boolean is boxed as a Byte, 1 or 0, to fit PatchProxy's Object array; its declared
        // type is still Boolean.TYPE.
        if (PatchProxy.proxy(new Object[]{context, giftParams, new Integer(count), new Byte(isEnd ? (byte) 1 : (byte) 0), callback}, null, changeQuickRedirect, true, 89069, new Class[]{HostContext.class, SendVgiftParams.class, Integer.TYPE, Boolean.TYPE, GiftSendCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // The same receiver guard as sendSeries: a toast, then a return with no request and no
        // callback.
        if (NumberFormatUtil.getInstance().countUids(giftParams.getFriendUid()) < 1) {
            AppCommonUtils.showToast("请选择赠送人");
            return;
        }
        ChatHelperManager.getInstance().reset();
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod(isEnd ? "luckbag.end.series" : "luckbag.send.series").setEndpoint(AppConfig.ApiEndpoints.GIFT_ENDPOINT);
        builder.addParam("toUid", giftParams.getFriendUid())
                .addParam("count", count + "")
                .addParam("vgId", giftParams.getSendVgiftsInfo().getVgId() + "");
        // seriesId is left out while it is null or empty, as on a first call before any response
        // has stored one.
        if (!TextUtils.isEmpty(giftParams.getSeriesId())) {
            builder.addParam("seriesId", giftParams.getSeriesId());
        }
        if (!TextUtils.isEmpty(giftParams.getPlaymateRoomId())) {
            builder.addParam("playmateRoomId", giftParams.getPlaymateRoomId());
        } else {
            builder.addParam("roomId", TextUtils.isEmpty(giftParams.getGroupId()) ? "0" : giftParams.getGroupId());
        }
        if (giftParams.getSubOrderId() > 0) {
            builder.addParam("subOrderId", giftParams.getSubOrderId() + "");
        }
        // Here roomType is sent whenever it is zero or more, so roomType 0 goes as "0". The other
        // methods send it only when it is positive.
        if (giftParams.roomType >= 0) {
            builder.addParam("roomType", giftParams.roomType + "");
            if (giftParams.roomType == 7) {
                builder.addParam("datingType", giftParams.datingType + "");
            }
        }
        builder.addParam("v", "4.15");
        HttpClient.getInstance().request(builder, new ResponseCallback() {

            @Override
            public void onSuccess(JSONObject result, @Nullable Object extra) {
                // Both locals are assigned on every path below before use, because the guard
                // returns before they are read.
                long uniqueId;
                String seriesId;
                if (PatchProxy.proxy(new Object[]{result, extra}, this, changeQuickRedirect, false, 89072, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                JSONObject object = result.getJSONObject("data");
                if (object == null || !object.containsKey("unique_id")) {
                    uniqueId = 0;
                } else {
                    uniqueId = object.getLongValue("unique_id");
                }
                // A missing seriesId becomes "", which the next call then omits because of the
                // isEmpty check above.
                seriesId = object != null && object.containsKey("seriesId") ? object.getString("seriesId") : "";
                giftParams.setSeriesId(seriesId);
                if (callback != null) {
                    callback.onSuccess(uniqueId, giftParams);
                }
                ChatRefreshHelper.INSTANCE.refresh(3);
            }

            @Override
            public void onFail(JSONObject result, int errno, String msg) {
                if (PatchProxy.proxy(new Object[]{result, new Integer(errno), msg}, this, changeQuickRedirect, false, 89073, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    callback.onFailed(errno, msg);
                }
            }
        }.useLoading(false).useDependContext(true, context));
    }

    /**
     * Prop send: propId, type and the count sent as num describe the prop. The receiver count for
     * the all and roomAll types is sent as peoples.
     */
    public static void sendPropGift(HostContext context, final SendVgiftParams giftParams, final GiftSendCallback callback) {
        if (PatchProxy.proxy(new Object[]{context, giftParams, callback}, null, changeQuickRedirect, true, 89064, new Class[]{HostContext.class, SendVgiftParams.class, GiftSendCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        ChatHelperManager.getInstance().reset();
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("vir.prop.send").setEndpoint(AppConfig.ApiEndpoints.GIFT_ENDPOINT);
        // These keys use camelCase (toUid, propId, orderId), while sendGift sends receive_num and
        // circle_id for the same ideas.
        builder.addParam("annce", giftParams.getAnnce() + "").addParam("toUid", giftParams.getFriendUid())
                .addParam("propId", giftParams.getPropId() + "").addParam("num", giftParams.getCount() + "")
                .addParam("orderId", giftParams.getOrderId()).addParam("type", giftParams.getType() + "");
        if (giftParams.getSendGiftType() == ReportType.GiftConfig.all.code && giftParams.getReceiveNum() > 0 ||
                giftParams.getSendGiftType() == ReportType.GiftConfig.roomAll.code && giftParams.getReceiveNum() > 0) {
            builder.addParam("peoples", giftParams.getReceiveNum() + "");
        }
        if (!TextUtils.isEmpty(giftParams.getPlaymateRoomId())) {
            builder.addParam("playmateRoomId", giftParams.getPlaymateRoomId());
        } else {
            // With no playmateRoomId, circleId gets the group id, or "0" when it is empty.
            builder.addParam("circleId", TextUtils.isEmpty(giftParams.getGroupId()) ? "0" : giftParams.getGroupId());
        }
        if (giftParams.roomType > 0) {
            builder.addParam("roomType", giftParams.roomType + "");
            if (giftParams.roomType == 7) {
                builder.addParam("datingType", giftParams.datingType + "");
            }
        }
        // The message goes as customText only when it is non-empty; an empty or null message sends
        // no key.
        if (!TextUtils.isEmpty(giftParams.getMessage())) {
            builder.addParam("customText", giftParams.getMessage());
        }
        // v=3.36 is added last, after every optional field.
        builder.addParam("v", "3.36");
        HttpClient.getInstance().request(builder, new ResponseCallback() {


            @Override
            public void onSuccess(JSONObject result, @Nullable Object extra) {
                if (PatchProxy.proxy(new Object[]{result, extra}, this, changeQuickRedirect, false, 89080, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                JSONObject object = result.getJSONObject("data");
                long uniqueId = 0;
                if (object != null && object.containsKey("unique_id")) {
                    uniqueId = object.getLongValue("unique_id");
                }
                if (callback != null) {
                    callback.onSuccess(uniqueId, giftParams);
                }
                ChatRefreshHelper.INSTANCE.refresh(3);
            }

            @Override
            public void onFail(JSONObject result, int errno, String msg) {
                if (PatchProxy.proxy(new Object[]{result, new Integer(errno), msg}, this, changeQuickRedirect, false, 89081, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    callback.onFailed(errno, msg);
                }
            }
        }.useLoading(true).useDependContext(true, context));
    }

    /**
     * Red packet send. Every field comes from SendRedPacketParams and is appended as a string. The
     * "secret" value is passed as it is, so a null value is handed to the builder unchanged.
     */
    public static void sendRedPacket(HostContext context, final SendRedPacketParams redPacketParams, final RedPacketSendCallback callback) {
        if (PatchProxy.proxy(new Object[]{context, redPacketParams, callback}, null, changeQuickRedirect, true, 89065, new Class[]{HostContext.class, SendRedPacketParams.class, RedPacketSendCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        ChatHelperManager.getInstance().reset();
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("virgift.redpacket.send").setEndpoint(AppConfig.ApiEndpoints.GIFT_ENDPOINT);
        builder.addParam("marquee", redPacketParams.getMarquee() + "").addParam("buyType", redPacketParams.getBuyType() + "")
                .addParam("cnt", redPacketParams.getCnt() + "").addParam("receiveNum", redPacketParams.getReceiveNum() + "")
                .addParam("id", redPacketParams.getId() + "").addParam("sendType", redPacketParams.getSendType() + "")
                .addParam("type", redPacketParams.getType() + "").addParam("syncGroup", redPacketParams.getSyncGroup() + "")
                .addParam("syncFamily", redPacketParams.getSyncFamily() + "").addParam("onlyFamily", redPacketParams.getOnlyFamily() + "")
                .addParam("secret", redPacketParams.getSecret()).addParam("costType", redPacketParams.getCostType() + "")
                .addParam("onlyRoomFans", redPacketParams.getOnlyRoomFans() + "");
        // sendScene is optional and omitted while empty.
        if (!TextUtils.isEmpty(redPacketParams.getSendScene())) {
            builder.addParam("sendScene", redPacketParams.getSendScene());
        }
        // A positive expireMs marks the packet as time-limited ("1"); anything else sends "0".
        builder.addParam("isTimeLimit", redPacketParams.getExpireMs() > 0 ? "1" : "0");
        builder.addParam("v", "2.18.1");
        HttpClient.getInstance().request(builder, new ResponseCallback() {


            @Override
            public void onSuccess(JSONObject result, @Nullable Object extra) {
                if (PatchProxy.proxy(new Object[]{result, extra}, this, changeQuickRedirect, false, 89082, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                JSONObject object = result.getJSONObject("data");
                long uniqueId = 0;
                if (object != null && object.containsKey("unique_id")) {
                    uniqueId = object.getLongValue("unique_id");
                }
                if (callback != null) {
                    // The red packet callback uses onSuccess2 and receives the red packet params
                    // unchanged.
                    callback.onSuccess2(uniqueId, redPacketParams);
                }
                ChatRefreshHelper.INSTANCE.refresh(3);
            }

            @Override
            public void onFail(JSONObject result, int errno, String msg) {
                if (PatchProxy.proxy(new Object[]{result, new Integer(errno), msg}, this, changeQuickRedirect, false, 89083, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    callback.onFailed(errno, msg);
                }
            }
        }.useLoading(true).useDependContext(true, context));
    }

    /**
     * Micro gift send to the uids in to_uids, with buy_type fixed to "5" whatever giftParams
     * holds. The room id falls back to "0".
     */
    public static void sendMicroGift(HostContext context, final SendVgiftParams giftParams, final GiftSendCallback callback) {
        if (PatchProxy.proxy(new Object[]{context, giftParams, callback}, null, changeQuickRedirect, true, 89066, new Class[]{HostContext.class, SendVgiftParams.class, GiftSendCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        ChatHelperManager.getInstance().reset();
        GiftListBeanInfo beanInfo = giftParams.getSendVgiftsInfo();
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("virgift.send.micro").setEndpoint(AppConfig.ApiEndpoints.GIFT_ENDPOINT);
        // vg_id depends on roomGiftType. When it is 1 the gift info's id is sent, otherwise its
        // vgId, so id 40 with vgId 900 and roomGiftType 1 sends "40".
        builder.addParam("annce", giftParams.getAnnce() + "").addParam("buy_type", "5")
                .addParam("cost_type", beanInfo.getCostType() + "").addParam("count", giftParams.getCount() + "")
                .addParam("msg", giftParams.getMessage()).addParam("room_id", TextUtils.isEmpty(giftParams.getGroupId()) ? "0" : giftParams.getGroupId())
                .addParam("to_uids", giftParams.getToUids()).addParam("vg_id", String.valueOf(beanInfo.getRoomGiftType() == 1 ? beanInfo.getId() : beanInfo.getVgId()));
        // micro_uids is sent only when non-empty.
        if (!TextUtils.isEmpty(giftParams.getMircoUids())) {
            builder.addParam("micro_uids", giftParams.getMircoUids());
        }
        if (giftParams.getSubOrderId() > 0) {
            builder.addParam("subOrderId", giftParams.getSubOrderId() + "");
        }
        if (!TextUtils.isEmpty(giftParams.getSendScene())) {
            builder.addParam("sendScene", giftParams.getSendScene());
        }
        // multiRate is sent only when positive. Unlike sendGift, the response handler here does
        // not read multiRateNum back.
        if (giftParams.multiRate > 0) {
            builder.addParam("multiRate", giftParams.multiRate + "");
        }
        builder.addParam("isTimeLimit", beanInfo.expireMs > 0 ? "1" : "0");
        builder.addParam("v", "2.18.1");
        if (giftParams.roomType > 0) {
            builder.addParam("roomType", giftParams.roomType + "");
            if (giftParams.roomType == 7) {
                builder.addParam("datingType", giftParams.datingType + "");
            }
        }
        if (!TextUtils.isEmpty(giftParams.doodleData)) {
            builder.addParam("doodleData", giftParams.doodleData);
        }
        // oneKey carries the gift info's id, as in sendGift.
        if (beanInfo.isOneKeyGift()) {
            builder.addParam("oneKey", beanInfo.getId() + "");
        }
        HttpClient.getInstance().request(builder, new ResponseCallback() {


            @Override
            public void onSuccess(JSONObject result, @Nullable Object extra) {
                if (PatchProxy.proxy(new Object[]{result, extra}, this, changeQuickRedirect, false, 89084, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only unique_id is read; luck bag and multi-rate results in the response are
                // ignored on this path.
                JSONObject object = result.getJSONObject("data");
                long uniqueId = 0;
                if (object != null && object.containsKey("unique_id")) {
                    uniqueId = object.getLongValue("unique_id");
                }
                if (callback != null) {
                    callback.onSuccess(uniqueId, giftParams);
                }
                ChatRefreshHelper.INSTANCE.refresh(3);
            }

            @Override
            public void onFail(JSONObject result, int errno, String msg) {
                if (PatchProxy.proxy(new Object[]{result, new Integer(errno), msg}, this, changeQuickRedirect, false, 89085, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    callback.onFailed(errno, msg);
                }
            }
        }.useLoading(true).useDependContext(true, context));
    }

    /**
     * Ends a series with the seriesId stored on giftParams. The caller's raw ResponseCallback goes
     * straight to HttpClient, so nothing here reads the response, updates giftParams or triggers
     * the chat refresh. Unlike the other sends, no version param is added and no loading or
     * context option is set.
     */
    public static void sendSeriesEnd(HostContext context, final SendVgiftParams giftParams, final ResponseCallback callback) {
        if (PatchProxy.proxy(new Object[]{context, giftParams, callback}, null, changeQuickRedirect, true, 89062, new Class[]{HostContext.class, SendVgiftParams.class, ResponseCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        ChatHelperManager.getInstance().reset();
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("virgift.end.series").setEndpoint(AppConfig.ApiEndpoints.GIFT_ENDPOINT);
        // circle_id is added here from the group id with no "0" default.
        builder.addParam("annce", giftParams.getAnnce() + "")
                .addParam("to_uid", giftParams.getFriendUid()).addParam("circle_id", giftParams.getGroupId()).addParam("vg_id", giftParams.getSendVgiftsInfo().getVgId() + "")
                .addParam("seriesId", giftParams.getSeriesId());

        // playmateRoomId is sent only when non-empty.
        if (!TextUtils.isEmpty(giftParams.getPlaymateRoomId())) {
            builder.addParam("playmateRoomId", giftParams.getPlaymateRoomId());
        } else {
            builder.addParam("circle_id", giftParams.getGroupId());
        }
        if (!TextUtils.isEmpty(giftParams.getSendScene())) {
            builder.addParam("sendScene", giftParams.getSendScene());
        }
        if (giftParams.roomType > 0) {
            builder.addParam("roomType", giftParams.roomType + "");
            if (giftParams.roomType == 7) {
                builder.addParam("datingType", giftParams.datingType + "");
            }
        }
        HttpClient.getInstance().request(builder, callback);
    }

    /**
     * The same send with the count of gifts set on the params first; a single receiver
     * (friendUid) goes as the receivers when none are given.
     */
    public static void sendMicroGiftWithoutRoom(HostContext context, final SendVgiftParams giftParams, int count, final GiftSendCallback callback) {
        giftParams.setCount(count);
        // A lone friendUid is copied into toUids only when toUids is empty. For example, toUids ""
        // and friendUid "123" give toUids "123"; when both are empty, toUids stays empty.
        if (TextUtils.isEmpty(giftParams.getToUids()) && !TextUtils.isEmpty(giftParams.getFriendUid())) {
            giftParams.setToUids(giftParams.getFriendUid());
        }
        // The count is written onto giftParams before the call, so it remains set there even if a
        // redirect later takes over the delegated call.
        sendMicroGiftWithoutRoom(context, giftParams, callback);
    }

    /**
     * Sends to the uids in toUids with camelCase keys and v=4.1 set in the main chain. It takes no
     * room, circle or playmate params. delay is forwarded only when non-empty.
     */
    public static void sendMicroGiftWithoutRoom(HostContext context, final SendVgiftParams giftParams, final GiftSendCallback callback) {
        if (PatchProxy.proxy(new Object[]{context, giftParams, callback}, null, changeQuickRedirect, true, 89067, new Class[]{HostContext.class, SendVgiftParams.class, GiftSendCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        ChatHelperManager.getInstance().reset();
        GiftListBeanInfo beanInfo = giftParams.getSendVgiftsInfo();
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("virgift.send.micro.with.out.room").setEndpoint(AppConfig.ApiEndpoints.GIFT_ENDPOINT);
        builder.addParam("toUids", giftParams.getToUids()).addParam("vgId", beanInfo.getVgId() + "")
                .addParam("count", giftParams.getCount() + "").addParam("buyType", giftParams.getBuyType() + "")
                .addParam("annce", giftParams.getAnnce() + "").addParam("msg", giftParams.getMessage()).addParam("costType", beanInfo.getCostType() + "")
                .addParam("orderId", giftParams.getOrderId()).addParam("v", "4.1");
        if (!TextUtils.isEmpty(giftParams.getSource())) {
            builder.addParam("source", giftParams.getSource());
        }
        if (giftParams.getRelationSubType() > 0) {
            builder.addParam("relationSubType", giftParams.getRelationSubType() + "");
        }
        if (!TextUtils.isEmpty(giftParams.getSendScene())) {
            builder.addParam("sendScene", giftParams.getSendScene());
        }
        if (!TextUtils.isEmpty(giftParams.delay)) {
            builder.addParam("delay", giftParams.delay);
        }
        // isTimeLimit again follows expireMs: "1" when it is positive, otherwise "0".
        builder.addParam("isTimeLimit", beanInfo.expireMs > 0 ? "1" : "0");
        HttpClient.getInstance().request(builder, new ResponseCallback() {


            @Override
            public void onSuccess(JSONObject result, @Nullable Object extra) {
                if (PatchProxy.proxy(new Object[]{result, extra}, this, changeQuickRedirect, false, 89086, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }

                // data is looked up only when present; luckBagSendResult is copied onto giftParams
                // as in sendGift, but multiRateNum is not.
                JSONObject object = result.containsKey("data") ? result.getJSONObject("data") : null;
                long uniqueId = 0;
                if (object != null && object.containsKey("unique_id")) {
                    uniqueId = object.getLongValue("unique_id");
                }
                if (object != null && object.containsKey("luckBagSendResult")) {
                    LuckBagSendResult luckBagSendResult = JSON.parseObject(object.getString("luckBagSendResult"), new TypeReference<LuckBagSendResult>() {
                    });
                    giftParams.luckBagSendResult = luckBagSendResult;
                }
                if (callback != null) {
                    callback.onSuccess(uniqueId, giftParams);
                }
                ChatRefreshHelper.INSTANCE.refresh(3);

            }

            @Override
            public void onFail(JSONObject result, int errno, String msg) {
                if (PatchProxy.proxy(new Object[]{result, new Integer(errno), msg}, this, changeQuickRedirect, false, 89087, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    callback.onFailed(errno, msg);
                }
            }
        }.useLoading(true).useDependContext(true, context));
    }

    /**
     * Special gift send tied to a LifecycleOwner instead of a HostContext. Unlike the other sends,
     * it does not reset ChatHelperManager. The receivers in getToUids() are sent under the single
     * key toUid.
     */
    public static void sendSpecialGift(LifecycleOwner owner, final SendVgiftParams giftParams, final GiftSendCallback callback) {
        if (PatchProxy.proxy(new Object[]{owner, giftParams, callback}, null, changeQuickRedirect, true, 89068, new Class[]{LifecycleOwner.class, SendVgiftParams.class, GiftSendCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        GiftListBeanInfo beanInfo = giftParams.getSendVgiftsInfo();
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("vir.gift.send.special").setEndpoint(AppConfig.ApiEndpoints.GIFT_ENDPOINT);
        builder.addParam("toUid", giftParams.getToUids()).addParam("vgId", beanInfo.getVgId() + "")
                .addParam("giftNum", giftParams.getCount() + "").addParam("isBuy", giftParams.getIsBuy() + "")
                .addParam("msg", giftParams.getMessage()).addParam("v", "3.13");
        // roomId comes from getRoomId(), not from the group id, and is left out when it is empty.
        if (!TextUtils.isEmpty(giftParams.getRoomId())) {
            builder.addParam("roomId", giftParams.getRoomId());
        }
        if (!TextUtils.isEmpty(giftParams.getSendScene())) {
            builder.addParam("sendScene", giftParams.getSendScene());
        }
        if (giftParams.getRelationSubType() > 0) {
            builder.addParam("relationSubType", giftParams.getRelationSubType() + "");
        }
        // The roomType and datingType rule matches sendGift: roomType only when positive, and
        // datingType only for roomType 7.
        if (giftParams.roomType > 0) {
            builder.addParam("roomType", giftParams.roomType + "");
            if (giftParams.roomType == 7) {
                builder.addParam("datingType", giftParams.datingType + "");
            }
        }
        HttpClient.getInstance().request(builder, new ResponseCallback() {

            @Override
            public void onSuccess(JSONObject result, @Nullable Object extra) {
                if (PatchProxy.proxy(new Object[]{result, extra}, this, changeQuickRedirect, false, 89088, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }

                JSONObject object = result.containsKey("data") ? result.getJSONObject("data") : null;
                long uniqueId = 0;
                if (object != null && object.containsKey("unique_id")) {
                    uniqueId = object.getLongValue("unique_id");
                }
                if (object != null && object.containsKey("luckBagSendResult")) {
                    LuckBagSendResult luckBagSendResult = JSON.parseObject(object.getString("luckBagSendResult"), new TypeReference<LuckBagSendResult>() {
                    });
                    giftParams.luckBagSendResult = luckBagSendResult;
                    // The null check covers a parse that yields no object. When both the result
                    // and the gift info exist, the gift info's bizType is set from the luck bag
                    // type, and callers see it through giftParams.
                    if (giftParams.luckBagSendResult != null && giftParams.getSendVgiftsInfo() != null) {
                        giftParams.getSendVgiftsInfo().setBizType(luckBagSendResult.luckBagType);
                    }
                }
                // A non-empty msg in data is shown as a toast before the caller's callback runs;
                // without data or msg, no toast appears.
                String msg = null;
                if (object != null && object.containsKey("msg")) {
                    msg = object.getString("msg");
                }
                if (!TextUtils.isEmpty(msg)) {
                    AppCommonUtils.showToast(msg);
                }
                if (callback != null) {
                    callback.onSuccess(uniqueId, giftParams);
                }
                ChatRefreshHelper.INSTANCE.refresh(3);
            }

            @Override
            public void onFail(JSONObject result, int errno, String msg) {
                if (PatchProxy.proxy(new Object[]{result, new Integer(errno), msg}, this, changeQuickRedirect, false, 89089, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    callback.onFailed(errno, msg);
                }
            }
        }.useLoading(true).useDependLifecycleOwner(true, owner));
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public static void reserved() {
    }
}
