/*
 * Runs a voice-match screen. init binds the views and click listeners, reads the current match
 * room info from the application's room manager and pushes the title bar below the status bar. It
 * then creates a RoomPresenter, subscribes it and calls its start- and stop-match methods. The
 * presenter reports back through the VoiceMatchView callbacks, which store currentItem and
 * matchCard and fill the price, cost, card-count and friend-list views. Buttons open
 * LbsActionPopup dialogs or room-joining helpers; a dialog result of code 0 leaves the screen
 * through onBack, and any other code shows its message as a toast.
 */
package one.room;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.room.contract.VoiceMatchContract;

import java.util.List;

import events.DialogInfo;

import me.venus.WeApplicationContext;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.model.chat.VoiceMatchCard;
import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo;
import me.gardavo.venus.base.model.lover.CppVoiceItem;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.VoiceMatchBgView;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.VoiceMatchGuideHelper;
import me.gardavo.venus.module.common.helper.room.LbsActionPopup;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.gardavo.venus.module.lover.adapter.FriendRoomAdapter;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.helper.OtherRoomJoiner;
import me.gardavo.venus.module.room.presenter.RoomPresenter;
import me.gardavo.venus.module.user.helper.FirstRechargeHelper;

/**
 * 语音匹配 2
 */
public class VoiceMatchActivity2 extends BaseActivity implements VoiceMatchContract.VoiceMatchView {
    public static final String HANG_UP_TIMEOUT = "HANG_UP_TIMEOUT";
    /**
     * Shared redirect handle passed to each PatchProxy.proxy call of this class; when a call
     * reports isSupported, the guarded method returns at once (or returns the proxied result) and
     * skips its own body. Each anonymous listener below declares its own handle of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Assigned in init and replaceable through setPresenter or attachPresenter; onUseCardClicked
     * dereferences it, so it must be set before that button can be used.
     */
    VoiceMatchContract.VoiceMatchPresenter presenter;

    RoomIntoHelper inviteHelper;
    OtherRoomJoiner roomHelper;

    /**
     * Stays null when loadRoomInfo finds no intent, and is then passed as null to notifyExit on
     * both exit paths.
     */
    VoiceMatchRoomInfo roomInfo;
    /**
     * Set by showVoiceItem, even to null; showBuyCardDialog does nothing while it is null.
     */
    CppVoiceItem currentItem;
    /**
     * Set by showMatchCard, even to null; onUseCardClicked only reaches the presenter while it is
     * non-null.
     */
    VoiceMatchCard matchCard;

    View titleBarView;

    TextView priceText, originalPriceText, discountTag;
    TextView costText;
    TextView cardCountText;

    View buyButton;
    View useCardButton;//使用加速卡
    View chatButton;

    View boostButton;
    View backView;

    WeDividerItemDecoration itemDecoration;
    FriendRoomAdapter friendAdapter;
    RecyclerView friendList;

    VoiceMatchBgView bgView;
    /**
     * Created lazily by showBoostDialog and reused on later clicks, unlike the buy-card popup,
     * which is built anew each time.
     */
    private LbsActionPopup cardDialog;

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.activityVoiceMatchTwo;
    }

    @Override
    public void init() {
        // When the redirect reports isSupported, none of the views are bound and no presenter is
        // created.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117077, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        bgView = findViewById(RoomResources.ViewIds.bgView);
        titleBarView = findViewById(RoomResources.ViewIds.titleBarView);
        priceText = findViewById(RoomResources.ViewIds.priceText);
        originalPriceText = findViewById(RoomResources.ViewIds.originalPriceText);
        costText = findViewById(RoomResources.ViewIds.costText);
        cardCountText = findViewById(RoomResources.ViewIds.cardCountText);

        discountTag = findViewById(RoomResources.ViewIds.discountTag);

        buyButton = findViewById(RoomResources.ViewIds.buyButton);
        // Each listener forwards to a package-private handler, so the click behaviour is changed
        // in those methods and not here.
        buyButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 117101, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                showBuyCardDialog();
            }
        });
        friendList = findViewById(RoomResources.ViewIds.friendList);

        backView = findViewById(RoomResources.ViewIds.backView);
        backView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 117102, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                onBackClicked();
            }
        });

        boostButton = findViewById(RoomResources.ViewIds.boostButton);
        boostButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 117103, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                showBoostDialog();
            }
        });
        useCardButton = findViewById(RoomResources.ViewIds.useCardButton);
        useCardButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 117104, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                onUseCardClicked();
            }
        });
        chatButton = findViewById(RoomResources.ViewIds.chatButton);
        chatButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 117105, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                onChatClicked();
            }
        });
        // roomInfo is loaded before the presenter starts, and the margin step depends on
        // titleBarView having been bound above.
        loadRoomInfo();
        applyStatusBarMargin();

        // The activity passes itself as the view, so the presenter's results arrive through the
        // show* callbacks below.
        presenter = new RoomPresenter(this);// 匹配 room presenter

        // subscribe is called before the match calls, so the presenter is already set up when
        // those two calls run.
        presenter.subscribe();

        presenter.onStartMatch();
        presenter.onStopMatch();
    }

    /**
     * Has no redirect guard and replaces whatever presenter init created; later clicks use the new
     * one.
     */
    public void attachPresenter(VoiceMatchContract.VoiceMatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    private void applyStatusBarMargin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117079, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The cast requires the title bar's parent to be a FrameLayout; under any other parent it
        // throws ClassCastException.
        FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) titleBarView.getLayoutParams();
        // The status bar height is used as the top margin, so the title bar starts just under the
        // status bar in the immersive layout.
        lps.topMargin = ImmersionBar.getStatusBarHeight(this);
        titleBarView.setLayoutParams(lps);
    }

    private void loadRoomInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117078, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without an intent the room info is never read, so roomInfo keeps its previous value,
        // null on first use.
        if (getIntent() == null) {
            return;
        }
        roomInfo = WeApplicationContext.getInstance().roomManager.getVoiceMatchRoomInfo();
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117081, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The system back key reports exit code 1 after the default back handling, matching the
        // on-screen back view in onBackClicked.
        super.onBackPressed();
        VoiceMatchGuideHelper.INSTANCE.notifyExit(1, roomInfo);
    }

    void onBackClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117080, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        onBack();
        VoiceMatchGuideHelper.INSTANCE.notifyExit(1, roomInfo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 117076, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The flag is set before super.onCreate runs, so it already holds during the base class's
        // creation code.
        singleActivity = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117083, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // bgView is null until init has bound it, so the animation start is skipped in that case;
        // onPause mirrors this check.
        if (bgView != null) {
            bgView.startAnimation();
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117084, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        if (bgView != null) {
            bgView.stopAnimation();
        }
    }

    void showBoostDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117085, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (cardDialog == null) {
            // The lambda routes the popup's result into onBoostResult.
            cardDialog = new LbsActionPopup(this, (code, msg, data) -> onBoostResult(code, msg, data));
        }
        // source and boostEnabled are set again on every show, so the reused popup always opens
        // with these values.
        cardDialog.source = "2";
        cardDialog.boostEnabled = true;
        cardDialog.show();
    }

    void onUseCardClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117086, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The tracking event is sent before the matchCard check, so a click is recorded even when
        // no card data has arrived.
        DialogInfo data = new DialogInfo("加速卡", "语音匹配失败");
        ShushuTracker.track(data);
        if (matchCard == null) {
            return;
        }
        // The presenter receives the card count shown in cardCountText, not the card object.
        presenter.onCardSelected(matchCard.cardCnt);
    }

    void showBuyCardDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117082, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (currentItem == null) {
            return;
        }
        // A new popup is built on each click with scene 7 and its confirm option off; its result
        // goes to onCardBuyResult.
        LbsActionPopup buyCardDialog = new LbsActionPopup(this, (code, msg, data) -> onCardBuyResult(code, msg, data));
        buyCardDialog.scene = 7;
        buyCardDialog.confirmEnabled = false;
        buyCardDialog.show();
    }

    private void onCardBuyResult(int code, String msg, VoiceMatchRoomInfo data) {
        if (PatchProxy.proxy(new Object[]{new Integer(code), msg, data}, this, changeQuickRedirect, false, 117100, new Class[]{Integer.TYPE, String.class, VoiceMatchRoomInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Code 0 counts as success and leaves the screen; any other code shows the server message
        // and keeps the screen open.
        if (code != 0) {
            AppCommonUtils.showToast(msg);
        } else {
            onBack();
        }
    }

    void onChatClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117087, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clicks that arrive while the activity is finishing start no room join.
        if (isContextFinish()) {
            return;
        }
        requestSelectRoom();
    }

    @Override
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117090, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117091, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hideLoadingDialog();
    }

    @Override
    public boolean isContextFinish() {
        // Returns the proxied Boolean when the redirect handles the call; otherwise returns the
        // activity's isFinishing state.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117089, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return isFinishing();
    }

    @Override
    public void setPresenter(Object presenter) {
        if (PatchProxy.proxy(new Object[]{presenter}, this, changeQuickRedirect, false, 117097, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast throws ClassCastException if an object of another type is passed.
        attachPresenter((VoiceMatchContract.VoiceMatchPresenter) presenter);
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public void showLovers(List<WELoversUserInfo> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 117095, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty list hides the row; any other list rebuilds it.
        if (list != null && list.size() > 0) {
            friendList.setVisibility(View.VISIBLE);
            // Each non-empty call creates a new horizontal layout manager, a new divider
            // decoration added to the list and a new adapter.
            LinearLayoutManager linearLayoutManager = new LinearLayoutCatchManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            friendList.setLayoutManager(linearLayoutManager);
            itemDecoration = new WeDividerItemDecoration(getContext().getResources()
                    , RoomResources.ColorRes.dividerColor, RoomResources.DimenIds.dividerSize, 0);
            friendList.addItemDecoration(itemDecoration);
            friendAdapter = new FriendRoomAdapter(getContext(), true, true);
            // Avatar sizes are converted from dp to pixels, while the margin and text sizes are
            // passed to the adapter unconverted.
            friendAdapter.setCoreSize(DensityUtil.dp2px(62.0F));
            friendAdapter.setInnerSize(DensityUtil.dp2px(46.0F));
            friendAdapter.setItemMargin(7);
            friendAdapter.setNameTextSize(9);
            friendAdapter.setStatusTextSize(8);
            friendAdapter.setClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 117107, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The clicked user is read from the view's itemTag; a view without that tag is
                    // ignored.
                    WELoversUserInfo user = (WELoversUserInfo) v.getTag(ResourceIds.ViewIds.itemTag);

                    if (user == null) {
                        return;
                    }
                    // The helper is kept in inviteHelper and told that it comes from a
                    // notification for this user's uid. The user's current room id is passed as a
                    // string.
                    inviteHelper = new RoomIntoHelper(VoiceMatchActivity2.this, 55);
                    inviteHelper.setFromNotify(true, user.uid);
                    inviteHelper.businessSource(String.valueOf(user.getInRoomId()));
                }
            });
            friendList.setAdapter(friendAdapter);
            friendAdapter.setData(list);
        } else {
            friendList.setVisibility(View.GONE);
        }
    }

    private void requestSelectRoom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117088, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (roomHelper == null) {
            roomHelper = new OtherRoomJoiner(this);
        }
        // On success a fresh RoomIntoHelper receives the joined room id as its business source;
        // onError does nothing.
        roomHelper.joinOtherRoom(new OtherRoomJoiner.JoinRoomCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(int roomId) {
                if (PatchProxy.proxy(new Object[]{new Integer(roomId)}, this, changeQuickRedirect, false, 117106, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                inviteHelper = new RoomIntoHelper(VoiceMatchActivity2.this);
                inviteHelper.businessSource(String.valueOf(roomId));
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    @Override
    public void showVoiceItem(CppVoiceItem currentItem) {
        if (PatchProxy.proxy(new Object[]{currentItem}, this, changeQuickRedirect, false, 117093, new Class[]{CppVoiceItem.class}, Void.TYPE).isSupported) {
            return;
        }
        // The item is stored before validation. An item without link-mic info leaves the buy
        // button and cost text as they were, yet still lets showBuyCardDialog open.
        this.currentItem = currentItem;
        if (currentItem == null || currentItem.getLinkMicroInfo() == null) {
            return;
        }
        buyButton.setVisibility(View.VISIBLE);
        // A cost of 5 produces the text "5" followed directly by the fixed suffix.
        costText.setText(currentItem.getLinkMicroInfo().cost + "爱豆1分钟");
    }

    @Override
    public void showMatchCard(VoiceMatchCard card) {
        if (PatchProxy.proxy(new Object[]{card}, this, changeQuickRedirect, false, 117092, new Class[]{VoiceMatchCard.class}, Void.TYPE).isSupported) {
            return;
        }
        // matchCard is stored before the null check, so a null card clears it without touching the
        // views.
        matchCard = card;
        if (card == null) {
            return;
        }
        // Only isDiscount == 1 counts as a discount. For example, price 10 and discountPrice 6
        // show 6 as the price, with 10 struck through and the discount tag visible. Any other
        // value shows 10 and hides both.
        if (card.isDiscount == 1) {
            originalPriceText.setVisibility(View.VISIBLE);
            priceText.setText(getString(RoomResources.StringRes2.cardPrice, card.discountPrice));
            discountTag.setVisibility(View.VISIBLE);
        } else {
            originalPriceText.setVisibility(View.GONE);
            priceText.setText(getString(RoomResources.StringRes2.cardPrice, card.price));
            discountTag.setVisibility(View.GONE);
        }
        // The original price text is filled even when hidden, so it is ready whenever a later card
        // is discounted.
        originalPriceText.setText(getString(RoomResources.StringRes2.cardPrice, card.price));
        // setFlags replaces all of the paint's flags with the strike-through flag alone; it does
        // not add to the existing flags.
        originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // A card count of 3 renders as "数量:x3".
        cardCountText.setText("数量:x" + card.cardCnt);
    }

    @Override
    public void showMatchReset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117094, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The retry popup is built anew each time with type 1; its result is handled by
        // onRetryMatchResult.
        LbsActionPopup retryPop = new LbsActionPopup(getActivity(), (code, msg, data) -> onRetryMatchResult(code, msg, data));
        retryPop.setType(1);
        retryPop.show();
    }

    private void onRetryMatchResult(int code, String msg, VoiceMatchRoomInfo data) {
        if (PatchProxy.proxy(new Object[]{new Integer(code), msg, data}, this, changeQuickRedirect, false, 117098, new Class[]{Integer.TYPE, String.class, VoiceMatchRoomInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same rule as the other popup results: code 0 leaves the screen, any other code toasts
        // msg; data is not read.
        if (code != 0) {
            AppCommonUtils.showToast(msg);
        } else {
            onBack();
        }
    }

    private void onBoostResult(int code, String msg, VoiceMatchRoomInfo data) {
        if (PatchProxy.proxy(new Object[]{new Integer(code), msg, data}, this, changeQuickRedirect, false, 117099, new Class[]{Integer.TYPE, String.class, VoiceMatchRoomInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A successful boost closes the screen; a failed one keeps it open and shows the message.
        if (code != 0) {
            AppCommonUtils.showToast(msg);
        } else {
            onBack();
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117096, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Runs after super.onDestroy, so the first-recharge check with argument 3 happens on every
        // destroy that the redirect does not take over.
        FirstRechargeHelper.INSTANCE.showIfNeeded(3);
    }
}
