/*
 * Turns a tap on a store item in a chat into a confirm dialog, then a paid send to the chat
 * partner. onGiftViewClick reads the tap's origin tag and opens SendGiftDialog. The dialog's click
 * callback dismisses it and picks sendVgift or sendProp by the item's ask-gift type. Both send
 * paths call GiftSendRequests. On success they stamp the item with the current user's identity and
 * post an IM message to imto through sender. On a target error code they open a preview page
 * instead of showing a toast.
 */
package me.venus.module.chat.helper;

import ReportType.GiftConfig;

import android.text.TextUtils;
import android.view.View;

import me.venus.base.R;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.gardavo.venus.base.model.lover.SendVgiftDialogParams;
import me.gardavo.venus.base.model.lover.SendVgiftParams;
import me.gardavo.venus.base.model.user.StoreTools;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.view.SendGiftDialog;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.model.IMPropAskForFriend;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.lib.im.send.MessageSender;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.GiftSendRequests;
import me.gardavo.venus.module.common.helper.PreviewHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

public class ChatGiftSender {
    private BaseActivity activity;
    private WELoversUserInfo user;
    private IMTO imto;
    private MessageSender sender;
    /**
     * Replaced on each showGiftDialog call, so onGiftDialogClick dismisses whichever dialog was
     * opened last.
     */
    private SendGiftDialog giftDialog;
    
    public ChatGiftSender(BaseActivity activity, WELoversUserInfo user, IMTO imto, MessageSender sender){
        this.activity = activity;
        this.user = user;
        this.imto = imto;
        this.sender = sender;
    }

    public void onGiftViewClick(View view, StoreTools tools) {
        // The origin tag is optional; a missing tag gives a null from, which sendProp later treats
        // as not "vnew".
        Object fromTag = view.getTag(R.id.gift_from_tag);
        String from= fromTag == null ? null : fromTag.toString();
        showGiftDialog(tools, from);
    }

    private void showGiftDialog(StoreTools storeTools, String from){
        giftDialog = new SendGiftDialog(activity);
        SendVgiftDialogParams params = new SendVgiftDialogParams();
        params.setNoticeBean(ConfigTable.config.getAnnce_beans());
        params.setSendVgiftType(100001);

        String vgname = storeTools.getName();
        // The display name gets a validity suffix only when askGiftType is 0. A negative validTime
        // shows the valid-forever text; otherwise it shows the number followed by 天. So a name
        // "Rose" with validTime 7 becomes "Rose/7天".
        if (storeTools.getAskGiftType() == 0) {
            if (storeTools.getValidTime() < 0) {
                vgname = storeTools.getName() + "/" + activity.getString(R.string.valid_forever);
            } else {
                vgname = storeTools.getName() + "/" + storeTools.getValidTime() + "天";
            }
        }
        GiftListBeanInfo vgifts = new GiftListBeanInfo();
        vgifts.setImgUrl(storeTools.getImg());
        vgifts.setVgName(vgname);
        vgifts.setPrice(storeTools.getPrice());
        params.setGiftInfo(vgifts);
        params.setShowGiftCount(false);
        giftDialog.setData(params);
        // The lambda captures the original storeTools and from, and onGiftDialogClick bases its
        // checks on those captured values rather than on the item the dialog passes back.
        giftDialog.setSendGiftDialogClick((view, storeTools1, num, annce, text, checkPosition) -> onGiftDialogClick(storeTools, from, view, storeTools1, num, annce, text, checkPosition));
        giftDialog.show();
    }

    private void onGiftDialogClick(StoreTools tools, String from, View view, StoreTools storeTools, int num,
                                   int annce, String payType, int checkPosition) {
        // Dismissed before any check, so the dialog closes even when nothing is sent.
        if (null != giftDialog) {
            giftDialog.dismiss();
        }

        // Items with a zero or negative price are never sent.
        if (tools.getPrice() <= 0) {
            return;
        }

        // askGiftType 1 goes through the gift endpoint; every other value goes through the prop
        // endpoint along with the origin tag. Both paths send a count of 1.
        if (tools.getAskGiftType() == 1) {
            sendVgift(tools, 1, annce);
        } else {
            sendProp(tools, 1, annce, from);
        }
    }


    /**
     * Opens a PreviewHelper for the given page name; both failure handlers call it.
     */
    private void openPage(String pageName) {
        final String sendPageName = pageName;
        PreviewHelper helper = new PreviewHelper(activity, sendPageName);
        helper.show();
    }

    /**
     * Sends propTool as a virtual gift to user, identified by its id and order id, with the aidou
     * buy type.
     */
    private void sendVgift(final StoreTools propTool, int num, int annce) {
        SendVgiftParams params = new SendVgiftParams();
        GiftListBeanInfo giftInfo = new GiftListBeanInfo();
        giftInfo.setVgId(propTool.getId());
        params.setSendVgiftsInfo(giftInfo);
        params.setAnnce(annce);
        params.setCount(num);
        params.setSendGiftType(0);
        params.setBuyType(GiftConfig.aidou.code);
        params.setFriendUid("" + user.getUid());
        params.setNickName(user.getNickname());
        params.setHeadImgUrl(user.getHeadimgurl());
        params.setOrderId(propTool.getOrderId());
        params.setSendGiftFrom(100001);
        params.setSendScene("3");

        GiftSendRequests.sendGift(activity, params, new GiftSendRequests.GiftSendCallback() {
            @Override
            public void onSuccess(long balance, SendVgiftParams params) {
                AppCommonUtils.showToast(activity.getString(R.string.send_success));
                propTool.setNum(num);
                propTool.setFromNickname(UserSessionHelper.getNickname());
                propTool.setFromUid(UserSessionHelper.getCurrentUid());

                IMPropAskForFriend imvgift = new IMPropAskForFriend().fromStoreTools(propTool, 1);
                ImSender.sendPropAskForFriend(sender, imvgift, new ImSendCallback(), imto);
            }

            @Override
            public void onFailed(int errorCode, String s) {
                // Result codes matched by isTargetCode open page "14"; any other failure shows the
                // server's message as a toast.
                if (AppConfig.ResultCodes.isTargetCode(errorCode)) {
                    openPage("14");
                } else {
                    AppCommonUtils.showToast(s);
                }
            }
        });
    }

    /**
     * Sends propTool as a prop, carrying its type and prop id; a null order id is sent as an empty
     * string.
     */
    private void sendProp(final StoreTools propTool, int num, int annce, String from) {
        SendVgiftParams params = new SendVgiftParams();
        params.setAnnce(annce);
        params.setCount(num);
        params.setSendGiftType(0);
        params.setFriendUid(user.getUid() + "");
        params.setNickName(user.getNickname());
        params.setHeadImgUrl(user.getHeadimgurl());
        params.setSendGiftFrom(100001);
        params.setPropId(propTool.getId());
        params.setOrderId(propTool.getOrderId() != null ? propTool.getOrderId() : "");
        params.setSendScene("3");
        params.setType(propTool.getType());

        GiftSendRequests.sendPropGift(activity, params, new GiftSendRequests.GiftSendCallback() {
            @Override
            public void onSuccess(long balance, SendVgiftParams params) {
                AppCommonUtils.showToast(activity.getString(R.string.send_success));
                propTool.setNum(num);
                propTool.setFromNickname(UserSessionHelper.getNickname());
                propTool.setFromUid(UserSessionHelper.getCurrentUid());
                // TextUtils.equals returns false for a null from, so a missing origin tag falls
                // through to sendStoreTool. Only "vnew" sends the same ask-for-friend message that
                // sendVgift sends.
                if (TextUtils.equals(from, "vnew")) {
                    IMPropAskForFriend passwordImGift = new IMPropAskForFriend().fromStoreTools(propTool, 1);
                    ImSender.sendPropAskForFriend(sender, passwordImGift, new ImSendCallback(), imto);
                } else {
                    ImSender.sendStoreTool(sender, propTool, new ImSendCallback(), imto);
                }
            }

            @Override
            public void onFailed(int errorCode, String s) {
                // Same failure handling as sendVgift, but opens page "16".
                if (AppConfig.ResultCodes.isTargetCode(errorCode)) {
                    openPage("16");
                } else {
                    AppCommonUtils.showToast(s);
                }
            }
        });
    }

}
