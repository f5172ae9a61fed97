/*
 * Shows the gifts of one gift set as a horizontal, page-snapping list. It lets the user either
 * send the current gift to a friend or, when viewing their own set, ask others for it. init reads
 * the friend uid, starting index and gift set from the intent, builds the views and binds the
 * list. Each time scrolling settles, selectedIndex moves, and refreshGiftInfo reloads giftSetInfo
 * and the send button from it. Sending goes through a dialog and a gift-send request; on success
 * it also sends an IM message and posts a list-refresh event.
 */
package one.gift;

import ReportType.GiftConfig;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.gardavo.venus.base.model.lover.GiftSet;
import me.gardavo.venus.base.model.lover.GiftSetDetail;
import me.gardavo.venus.base.model.lover.GiftSetInfo;
import me.gardavo.venus.base.model.lover.SendVgiftDialogParams;
import me.gardavo.venus.base.model.lover.SendVgiftParams;
import me.gardavo.venus.base.model.lover.event.RefreshGiftSetListEvent;
import me.gardavo.venus.base.model.user.StoreTools;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.SendGiftDialog;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.model.IMPropAskForFriend;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.GiftSendRequests;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.common.helper.PreviewHelper;
import me.gardavo.venus.module.lover.R;
import me.gardavo.venus.module.lover.adapter.gift.GiftSetDetailAdapter;
import one.bindphone.AskForToolsActivity;

import org.greenrobot.eventbus.EventBus;

public class GiftSetDetailActivity extends BaseActivity {

    RecyclerView recyclerView;
    GiftSetDetailAdapter adapter;
    LinearLayoutCatchManager layoutManager;
    TextView sendButton;
    TitleBarHelper titleBar;
    /**
     * Uid of the gift set's owner, from the "uid" extra. It is compared with the session uid to
     * choose between asking for a gift and sending one, and it is also the IM and gift-send
     * target.
     */
    int friendUid;

    GiftSet giftSet;
    GiftSetDetail giftSetDetail;

    private static final float MAX_SCALE = 1.0F;
    private static final float MIN_SCALE = 0.8F;
    /**
     * Position in giftSet.detailInfos of the current page. It starts from the INTENT_INDEX extra
     * and is overwritten with the first visible position each time scrolling stops.
     */
    int selectedIndex = 0;

    /**
     * Entry at selectedIndex, set only by refreshGiftInfo; while it is null, the send button's
     * click does nothing.
     */
    GiftSetInfo giftSetInfo;
    SendGiftDialog sendGiftDialog;

    IMTO imTarget;
    ImSendRequest imChat;

    /**
     * Leaves every field at its default when there is no intent or no extras; a missing "uid" or
     * "INTENT_INDEX" reads as 0.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        Bundle data = intent.getExtras();
        if (data == null) {
            return;
        }

        friendUid = data.getInt("uid");
        selectedIndex = data.getInt("INTENT_INDEX");
        giftSet = (GiftSet) data.getSerializable("INTENT_GIFTSET");
        giftSetDetail = (GiftSetDetail) data.getSerializable("INTENT_GIFTSET_DETAIL");
    }

    private void initView() {
        // The IM request and target are built once, here, from friendUid, so readIntentExtras must
        // run before this.
        imChat = new ImSendRequest(friendUid + "", 1);
        imTarget = new IMTO(friendUid + "", "", "");
        titleBar = new TitleBarHelper(findViewById(R.id.toolbar));
        titleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        if (friendUid == UserSessionHelper.getMyUid()) {
            sendButton.setText(R.string.lookOtherGift);
        } else {
            sendButton.setText(R.string.sendGift);
        }

        titleBar.setTitle(giftSet.giftSetName);
        setupRecyclerView();

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (giftSetInfo == null) {
                    return;
                }
                // Returns when DensityUtil.isFastClick reports false for this view, so repeated
                // taps are filtered out before any action.
                if (!DensityUtil.isFastClick(v)) {
                    return;
                }
                // For the user's own set, the current gift is packed into a StoreTools with ask
                // type 1 and valid time -1 and passed to AskForToolsActivity as a Parcelable. For
                // anyone else's set, the send dialog opens instead.
                if (friendUid == UserSessionHelper.getMyUid()) {
                    StoreTools storeTools = new StoreTools();
                    storeTools.setAskGiftType(1);
                    storeTools.setImg(giftSetInfo.imgUrl);
                    storeTools.setPrice(giftSetInfo.price);
                    storeTools.setName(giftSet.giftSetName + "-" + giftSetInfo.vgName);
                    storeTools.setId(giftSetInfo.vgId);
                    storeTools.setValidTime(-1);

                    Intent intent = new Intent(getContext(), AskForToolsActivity.class);
                    intent.putExtra("storeTools", (Parcelable) storeTools);
                    startActivity(intent);
                } else {
                    showSendGiftDialog();
                }
            }
        });
    }

    private void setupRecyclerView() {
        // PagerSnapHelper makes each fling settle on a single item, which is what lets the idle
        // callback below treat the visible page as the selection.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        adapter = new GiftSetDetailAdapter(getContext());
        adapter.setOnItemClickListener((view, position) -> onGiftItemClick(view, position));
        layoutManager = new LinearLayoutCatchManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        WeDividerItemDecoration devider = new WeDividerItemDecoration(getContext().getResources(), android.R.color.transparent, R.dimen.lover_divider_DIMENSION_DIVIDER_MAX, 0);
        recyclerView.addItemDecoration(devider);

        recyclerView.setAdapter(adapter);

        // horizontal padding of an eighth of the screen width
        int paddingH = WeApplicationContext.getInstance().screenWidth * 25 / 200;
        // The same padding on both sides lets neighbouring pages show at the edges; with integer
        // arithmetic a 1080 px screen gives 1080 * 25 / 200 = 135 px per side.
        recyclerView.setPadding(paddingH, 0, paddingH, 0);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The selection changes only when scrolling has fully stopped, not on each
                // intermediate frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    selectedIndex = layoutManager.findFirstVisibleItemPosition();
                    refreshGiftInfo();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                /*
                 * dx 水平滚动的像素距离
                 * dy 竖直滚动的像素距离
                 */
                super.onScrolled(recyclerView, dx, dy);
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View pastView = recyclerView.getChildAt(i);
                    //左右两边缩放的比率
                    float rateX = Math.abs(pastView.getLeft() - recyclerView.getPaddingStart()) * 1f / pastView.getWidth();
                    // Scale is 1 - 0.2 * min(1, rateX). A child whose left edge sits on the start
                    // padding keeps full height, one shifted by half its width is drawn at 0.9,
                    // and one shifted by a full width or more stays at MIN_SCALE 0.8. Only the Y
                    // axis is scaled.
                    pastView.setScaleY(MAX_SCALE - (1 - MIN_SCALE) * Math.min(MAX_SCALE, rateX));
                }
            }
        });
    }

    private void onGiftItemClick(View view, int position) {
        // Tapping a side item animates it into place; the scroll listener then takes it as the
        // selection once the scroll goes idle.
        recyclerView.smoothScrollToPosition(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.lover_activity_gift_set_detail;
    }

    @Override
    public void init() {

        recyclerView = findViewById(R.id.recyclerViewGifts);
        sendButton = findViewById(R.id.button_send_gift);

        // Order matters: the extras must be read before initView uses friendUid and giftSet, and
        // initView must create the adapter before bindGiftSetData fills it.
        readIntentExtras();
        initView();
        bindGiftSetData();
    }

    private void bindGiftSetData() {
        if (giftSet == null) {
            return;
        }
        List<GiftSetInfo> detailInfos = giftSet.detailInfos;
        if (detailInfos == null) {
            return;
        }

        adapter.setData(detailInfos);
        // scrollToPosition jumps without animation, so the button is refreshed directly below
        // rather than through the scroll listener.
        recyclerView.scrollToPosition(selectedIndex);
        refreshGiftInfo();
    }

    private void refreshGiftInfo() {
        // Each guard returns early and leaves giftSetInfo and the button unchanged when there is
        // no usable entry.
        if (selectedIndex < 0) {
            return;
        }
        if (giftSet == null) {
            return;
        }
        List<GiftSetInfo> detailInfos = giftSet.detailInfos;
        if (detailInfos == null) {
            return;
        }
        if (detailInfos.isEmpty()) {
            return;
        }

        giftSetInfo = giftSet.detailInfos.get(selectedIndex);
        if (giftSetInfo == null) {
            return;
        }
        // Only entries with state 1 can be sent or asked for; any other state hides the button
        // with INVISIBLE, which keeps its layout space.
        sendButton.setEnabled(giftSetInfo.state == 1);
        if (giftSetInfo.state == 1) {
            sendButton.setVisibility(View.VISIBLE);
        } else {
            sendButton.setVisibility(View.INVISIBLE);
        }
    }

    private void showSendGiftDialog() {
        // A new dialog is created on every call and kept in sendGiftDialog so that the click
        // handler can dismiss it.
        sendGiftDialog = new SendGiftDialog(this);

        SendVgiftDialogParams data = new SendVgiftDialogParams();
        // Notice beans come from the global ConfigTable; the gift fields are copied from
        // giftSetInfo at the moment the dialog opens.
        data.setNoticeBean(ConfigTable.config.getAnnce_beans());
        GiftListBeanInfo info = new GiftListBeanInfo();
        info.setImgUrl(giftSetInfo.imgUrl);
        info.setVgName(giftSetInfo.vgName);
        info.setPrice(giftSetInfo.price);
        info.setVgId(giftSetInfo.vgId);
        data.setGiftInfo(info);
        sendGiftDialog.setData(data);
        sendGiftDialog.setSendGiftDialogClick((payBtnView, bean, count, anon, loveValueStr, giftType) -> onGiftSendClicked(info, payBtnView, bean, count, anon, loveValueStr, giftType));
        sendGiftDialog.show();
    }

    private void onGiftSendClicked(GiftListBeanInfo giftInfo, View payBtnView, StoreTools bean, int count, int anon, String loveValueStr, int giftType) {
        // Of the dialog's callback values, only count and anon reach the request; the gift itself
        // is the info captured when the dialog was built.
        if (sendGiftDialog != null) {
            sendGiftDialog.dismiss();
        }
        sendGift(giftInfo, count, anon);
    }

    private void sendGift(GiftListBeanInfo giftInfo, int count, int anon) {
        // Index and entry are captured before the asynchronous request, so if the user scrolls
        // while it runs, the success handler still updates and messages about the gift that was
        // actually sent.
        final int sentIndex = selectedIndex;
        final GiftSetInfo sentInfo = giftSetInfo;
        SendVgiftParams params = new SendVgiftParams();
        params.setSendVgiftsInfo(giftInfo);
        params.setAnnce(anon);
        params.setCount(count);
        // The request uses fixed values: buy type from GiftConfig.aidou, send type 0 and scene
        // "10".
        params.setBuyType(GiftConfig.aidou.id);
        params.setFriendUid(friendUid + "");
        params.setSendGiftType(0);
        params.setSendScene("10");
        GiftSendRequests.sendGift(GiftSetDetailActivity.this, params, new GiftSendRequests.GiftSendCallback() {
            @Override
            public void onSuccess(long mediaId, SendVgiftParams sendVgiftDialogParams) {
                AppCommonUtils.showToast(getString(R.string.sendGiftSuccess));
                // The local count grows by the sent quantity, e.g. giftAmt 3 plus count 2 becomes
                // 5, and only that item is redrawn.
                giftSet.detailInfos.get(sentIndex).giftAmt += count;
                adapter.notifyItemChanged(sentIndex);

                StoreTools storeTools = new StoreTools();
                storeTools.setAskGiftType(1);
                storeTools.setImg(sentInfo.imgUrl);
                storeTools.setPrice(sentInfo.price);
                storeTools.setName(giftSet.giftSetName + "-" + sentInfo.vgName);
                storeTools.setId(sentInfo.vgId);
                storeTools.setValidTime(-1);
                storeTools.setNum(count);

                storeTools.setFromNickname(UserSessionHelper.getNickname());
                storeTools.setFromUid(UserSessionHelper.getCurrentUid());

                // This is the same StoreTools shape as the ask flow, now with count and sender
                // filled in; it is turned into a prop message and sent over IM to friendUid.
                IMPropAskForFriend msg = new IMPropAskForFriend().fromStoreTools(storeTools, 1);
                ImSendCallback callback = new ImSendCallback();
                ImSender.sendPropAskForFriend(imChat, msg, callback, imTarget);

                // Posts an event so that any subscriber can reload its gift set list.
                EventBus.getDefault().post(new RefreshGiftSetListEvent());
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failure code accepted by isTargetCode opens PreviewHelper with "48" instead of
                // showing the server message as a toast.
                if (AppConfig.ResultCodes.isTargetCode(code)) {
                    PreviewHelper helper = new PreviewHelper(GiftSetDetailActivity.this, "48");
                    helper.show();
                } else {
                    AppCommonUtils.showToast(msg);
                }
            }
        });
    }
}
