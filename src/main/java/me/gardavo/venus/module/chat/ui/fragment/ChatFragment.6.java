package me.gardavo.venus.module.chat.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.therouter.TheRouter;

import app.chat.contract.ChatContract;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import me.gardavo.venus.lib.shushu.ShushuEvent;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.user.NavigatorConchWebInfo;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.AutoRefreshListView;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.model.IMMatchRelationPb;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.adapter.BlacklistChatAdapter;
import me.venus.module.chat.helper.ChatActionHelper;
import me.venus.module.chat.helper.ChatInputHelper;
import me.venus.module.chat.helper.ChatMsgHelper;
import me.venus.module.chat.helper.MessageSender;
import me.gardavo.venus.module.chat.ui.ChatActionListener;
import me.gardavo.venus.module.common.helper.AccountUtils;
import me.gardavo.venus.module.lover.helper.MoreMenuHelper;

public class ChatFragment extends BaseFragment implements ChatActionListener, View.OnTouchListener, ChatActionHelper.ChatHelperListener, ChatContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    public WELoversUserInfo loverUserInfo;
    MoreMenuHelper moreMenuHelper;
    public String friendUid;
    ChatInputHelper chatInputHelper;
    private ChatActionHelper chatInputHelper2;
    View floatView;

    private ChatContract.View2 presenter;

    private AutoRefreshListView messageList;
    public BlacklistChatAdapter chatAdapter;
    public final List<MsgHistory> messageHistory = new LinkedList<MsgHistory>();
    private final Set<Integer> loadedIds = new HashSet<>();
    private final Set<String> loadedKeys = new HashSet<>();
    private boolean autoScroll = true;
    private WeAlertDialog alertDialog;

    /**
     * 处理徒弟路由
     */
    private void handleApprenticeRoute(String scheme) {
        // A Robust patch that reports isSupported has already handled this call, so the original
        // body is skipped; the same guard opens every method here.
        if (PatchProxy.proxy(new Object[]{scheme}, this, changeQuickRedirect, false, 84700, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The helper is created on first use and then reused for later routes.
        if (this.moreMenuHelper == null) {
            this.moreMenuHelper = new MoreMenuHelper();
        }
        // Schemes other than these two do nothing beyond creating the helper.
        if (TextUtils.equals(scheme, "/chat/acqApprentice")) {
            this.moreMenuHelper.acquireApprentice(NumberFormatUtil.getInstance().parseNumber(this.friendUid), "私聊页面-发起收徒");
        } else if (TextUtils.equals(scheme, "/chat/apprenticeShip")) {
            this.moreMenuHelper.applyApprenticeship(NumberFormatUtil.getInstance().parseNumber(this.friendUid), "私聊页面-发起拜师");
        }
    }


    /**
     * 领航员结束消息
     */
    private void onConchEndMessage(Object object) {
        if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 84773, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (object instanceof IMMatchRelationPb.IMNavigatorConchEnd) {
            IMMatchRelationPb.IMNavigatorConchEnd pb = (IMMatchRelationPb.IMNavigatorConchEnd) object;
            // The numeric uid is compared as its decimal string, so an end event for another chat,
            // or a friendUid that is not in that exact form, is ignored.
            if (!TextUtils.equals(pb.getFriendUid() + "", this.friendUid)) {
                return;
            }
            showChatHistory(pb.getUrl());
        }

    }

    /**
     * 根据消息类型更新输入区状态
     */
    private void updateHistoryItem(MsgHistory history) {
        if (PatchProxy.proxy(new Object[]{history}, this, changeQuickRedirect, false, 84647, new Class[]{MsgHistory.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any received (non-send) message marks the input helper as not showing.
        if (!ChatMsgHelper.isSendType(history.getItemType())) {
            if (chatInputHelper != null) {
                chatInputHelper.setShowing(false);
            }
        }
    }

    /**
     * 领航员成功消息
     */
    private void onConchSucMessage(Object object) {
        if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 84772, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (object instanceof IMMatchRelationPb.IMNavigatorConchSucChatMsg) {
            IMMatchRelationPb.IMNavigatorConchSucChatMsg pb = (IMMatchRelationPb.IMNavigatorConchSucChatMsg) object;
            NavigatorConchWebInfo info = new NavigatorConchWebInfo();
            info.setStartTime(pb.getStartTime());
            info.setNavigatorNickname(pb.getNavigatorNickname());
            info.setNavigatorUid(pb.getNavigatorUid());
            showNavigatorConchWeb( info);
        }

    }


    private void removeFloatView(View backFlayView) {
        if (PatchProxy.proxy(new Object[]{backFlayView}, this, changeQuickRedirect, false, 84770, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (floatView != null) {
            // The view is detached only when it has a parent, whose type is assumed to be
            // ViewGroup; the menu callback runs either way.
            if (floatView.getParent() != null) {
                ((ViewGroup) floatView.getParent()).removeView(floatView);
            }
        }
        onChatMenuClick();
    }

    private void appendHistory(List<MsgHistory> history) {
        if (PatchProxy.proxy(new Object[]{history}, this, changeQuickRedirect, false, 84597, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        int normalChatPos = 0;
        if (history != null && history.size() > 0) {
            // oldSize counts list entries before the merge, while newSize below counts loadedIds
            // after it; for example, 10 entries before and 30 ids after gives position 20.
            int oldSize = messageHistory.size();
            // loadedIds and loadedKeys are handed to every merge, so they keep state across
            // batches together with messageHistory.
            presenter.mergeHistory(this.loadedIds, this.loadedKeys, messageHistory, 0, history);
            int newSize = loadedIds.size();
            //记录新增的条数，用于定位列表位置
            normalChatPos = newSize - oldSize;
        } else {
            // A null or empty batch turns autoScroll off, so later calls skip the adapter refresh;
            // the list still selects position 0.
            autoScroll = false;
        }
        if (autoScroll && chatAdapter != null) {
            refreshAdapter();
        }
        if (null != messageList) {
            // Selecting the count of new rows keeps the row that was previously at the top in view
            // rather than jumping to the start.
            messageList.setSelection(normalChatPos);
        }
    }

    /**
     * 交换答案入口
     */
    private void onExchangeClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 84762, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!DensityUtil.isClickValid(view)) {
            return;
        }

        // When loverUserInfo is null, the scene is sent as an empty string, both here and in the
        // route below.
        me.gardavo.venus.lib.shushu.ShushuTracker.track(new ShushuEvent(me.gardavo.venus.lib.shushu.ShushuHelper.buildFriendInfo(friendUid),
                (loverUserInfo != null ? loverUserInfo.matchScene : ""), friendUid, "底部tab"));
        TheRouter.build("/chat/exchangeAnswers")
                .withString("friendUid",friendUid)
                .withString("scene", loverUserInfo != null ? loverUserInfo.matchScene : "")
                .withInt("sourceShuShu", 1)
                .navigation();

        // The panel is collapsed after navigation is requested.
        chatInputHelper2.collapsePanel();
    }

    /**
     * 发送想你消息
     */
    private void sendMissYouMessage(String strColor) {
        if (PatchProxy.proxy(new Object[]{strColor}, this, changeQuickRedirect, false, 84600, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no colour, nothing is sent.
        if (TextUtils.isEmpty(strColor)) {
            return;
        }

        String text = "\"" + AccountUtils.getNickname() + "\"好像在想你";
        // The last argument is 1 when a tagged view exists, otherwise 0.
        MessageSender.INSTANCE.sendMissYou(this.friendUid, strColor, text, this.hasTaggedView() ? 1 : 0);
    }

    private void showAlertDialog(String content) {
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 84709, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any dialog that is still showing is dismissed first, so the field refers only to the
        // newest dialog.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog = new WeAlertDialog(getContext(), false);
        alertDialog.setTitle(me.gardavo.venus.module.chat.ChatResources.ChatMessageType.alertTitle);
        // The cap is 40% of the screen height; for example, 2000 px gives 800.
        alertDialog.setMaxHeight((int) (WeApplicationContext.getInstance().screenHeight * 0.4f));
        alertDialog.setContent(content, 3);
        alertDialog.setRightButton(getString(me.gardavo.venus.module.chat.ChatResources.ChatMessageType.alertConfirm), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 84904, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }


    /**
     * 好友id事件
     */
    private void onFriendIdEvent(Object notificationDotEventObj) {
        if (PatchProxy.proxy(new Object[]{notificationDotEventObj}, this, changeQuickRedirect, false, 84795, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only Integer payloads are handled; instanceof already rejects null.
        if (notificationDotEventObj != null && notificationDotEventObj instanceof Integer) {
            int friendId = (int) notificationDotEventObj;
            // The id is compared as a decimal string, so an event for another friend shows no
            // dialog.
            if (!TextUtils.equals(this.friendUid, friendId + "")) {
                return;
            }
            showInviteRedpacketDialog();
        }
    }


}
