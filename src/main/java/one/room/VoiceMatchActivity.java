/*
 * Runs the screen shown after a voice match call ends: it shows the other user, how long the call
 * lasted and how many matches remain, and offers speed-up and fairy cards, gifts, reporting and
 * leaving. init binds every view and click listener, closes VoiceMatchRoomActivity, takes roomInfo
 * from the application-wide voiceMatchHelper, reads overInfo and fromType from the intent, creates
 * the presenter and then fills the screen and sends analytics. Requests go out through the
 * presenter field, and results come back through the VoiceMatchPresenter callbacks such as
 * handleMixtureCard, requestMatch and requestMatchLevel. Card actions open an LbsActionPopup whose
 * result callback either shows a toast for a nonzero code or leaves the screen. The
 * voiceMatchHelper.pendingRoomId string is shared state that several methods clear, and onBack
 * checks it.
 */
package one.room;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import app.room.contract.VoiceMatchContract2;

import java.util.Random;

import events.AddFriendClickEvent;
import events.DialogInfo;
import events.VoiceCallEndEvent;
import events.VoiceMatchExitEvent;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.VoiceMatchMixtureCardInfo;
import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo;
import me.gardavo.venus.base.model.chat.VoiceMatchSeat;
import me.gardavo.venus.base.model.lover.CppVoiceSceneLink;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.SpUtil;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.lib.im.model.IMMatchVoicePb;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.EventTracker;
import me.gardavo.venus.module.common.helper.VoiceMatchGuideHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.room.LbsActionPopup;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.gardavo.venus.module.common.helper.room.RoomEnterCallback;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.common.helper.PreviewHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.helper.OtherRoomJoiner;
import me.gardavo.venus.module.room.helper.ReportDialogHelper;
import me.gardavo.venus.module.room.presenter.VoiceMatchEndPresenter;
import me.gardavo.venus.module.room.ui.widget.VoiceMatchReturnCardDialog;
import me.gardavo.venus.module.user.helper.FirstRechargeHelper;

import profile.Gender;

import ActivityManager2.ActivityStack;

public class VoiceMatchActivity extends BaseActivity implements VoiceMatchContract2.VoiceMatchPresenter, View.OnClickListener {
    /**
     * Most methods pass this field to PatchProxy.proxy first. When the returned result reports
     * isSupported, the method returns at once, or returns result.result, and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The same values are passed as literals to endCall: 1 by onLeaveClick, 2 by onRematchClick
     * and 3 by onBack.
     */
    public static final int EXIT_REASON_BACK = 3;
    public static final int EXIT_REASON_CANCEL = 1;
    public static final int EXIT_REASON_FINISH = 2;
    private TitleBarHelper matchTipHolder;
    View exitView;
    private LbsActionPopup cardHelper;
    View useCardLayout;
    TextView speedUpPriceText;
    View firstUseHintView;
    View anchorView;
    /**
     * requestMatchLevel sets this to true and onDestroy resets it. While it is false, onBack still
     * calls endCall(3).
     */
    boolean matchEnded = false;
    TextView matchTipText;
    TextView avatarNameText;
    /**
     * Filled by handleMixtureCard. useOrBuyFairyCard uses it to choose between spending an owned
     * card (requestMatchCancel) and buying one (presenter.buyMatchCard). It stays 0 until card
     * info arrives.
     */
    private int fairyCardCount;
    /**
     * Taken from voiceMatchHelper in readIntentExtras, not from the intent. It can be null, and
     * the methods that read it check for null first.
     */
    VoiceMatchRoomInfo roomInfo;
    View matchingView;
    ImageView avatarImage;
    TextView helpText;
    CheckedTextView speedUpCheck;
    /**
     * Declared with the contract's VoiceMatchView type. init assigns a VoiceMatchEndPresenter, and
     * setPresenter or bindPresenter can replace it.
     */
    VoiceMatchContract2.VoiceMatchView presenter;
    TextView addFriendButton;
    View giftView;
    CheckedTextView fairyCheck;
    /**
     * Created in init with the one-argument constructor. sendPendingMessage recreates it if it is
     * null, and requestCardUse's success callback does the same with enter type 36.
     */
    RoomIntoHelper messageSender;
    ImageView levelBadgeImage;
    TextView cardDescText;
    private ReportDialogHelper sessionHelper;
    /**
     * Created on first use in requestCardUse and reused on later calls.
     */
    private OtherRoomJoiner confirmHelper;
    ImageView guideImage;
    ImageView seatAvatarImage;
    TextView remainCountText;
    /**
     * Intent extra "from", default 0. A value of 1 makes reportMatchLog work out the call time
     * from the room's end time instead of overInfo.
     */
    private int fromType;
    View shopView;
    /**
     * Serializable intent extra "data", which can be null. It supplies the call time for
     * reportMatchLog and decides whether showReturnCardDialog shows anything.
     */
    private IMMatchVoicePb.IMVoiceMatchOver overInfo;
    TextView timeCardText;
    View fairyCardView;
    TextView fairyCardPriceText;
    TextView cardNameText;
    /**
     * Owned speed-up card count from handleMixtureCard, passed to presenter.useSpeedUpCard when
     * the speed-up check is on.
     */
    private int speedUpCardCount;
    ImageView guideHandImage;
    View payCardView;
    TextView speedUpButton;
    View recordTipView;
    View extraCardView;
    TextView callDurationText;
    /**
     * showGuideTip posts this on the root view with a 10000 ms delay. resetMatchingView, the
     * iv_guide click in onClick and onDestroy remove it, so it does not fire after the guide was
     * closed by hand or the screen is gone.
     */
    private Runnable hideGuideTask = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117010, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Null check so the delayed hide does nothing if the view was never bound.
            if (VoiceMatchActivity.this.guideImage != null) {
                VoiceMatchActivity.this.guideImage.setVisibility(View.GONE);
            }
        }
    };


    /**
     * Fills the result area from roomInfo: avatar and name, level badges, call duration, one tip
     * line and the remaining-match count. It runs once from init, after the views are bound and
     * readIntentExtras has run.
     */
    private void refreshMatchInfo() {
        VoiceMatchSeat otherSeat;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116952, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // getMatchUser supplies the seat shown here, and the add-friend listener below captures
        // it. It is null when there is no room info.
        if (roomInfo != null) {
            otherSeat = roomInfo.getMatchUser();
        } else {
            otherSeat = null;
        }
        // The guide hand image loads through post, so it runs after the current message is
        // handled. When addFriendState is 4, the add-friend button is made INVISIBLE instead,
        // which keeps its space in the layout.
        if (roomInfo == null || roomInfo.getAddFriendState() != 4) {
            guideHandImage.post(() -> this.loadGuideImage());
        } else {
            addFriendButton.setVisibility(View.INVISIBLE);
        }
        // The listener is set in every case. The captured seat may be null, and onAddFriendClick
        // skips the friend request then.
        addFriendButton.setOnClickListener(view -> onAddFriendClick(otherSeat, view));
        // The default avatar follows the current user's own sex, as read from UserSessionHelper,
        // not the other user's.
        int defaultRes = UserSessionHelper.getSex() == Gender.male.value.intValue() ? RoomResources.DrawableRes.default_avatar_male_user : RoomResources.DrawableRes.default_avatar_female_user;
        if (roomInfo != null) {
            // The real avatar, name and profile click appear only when the seat exists and at
            // least one of these holds: isBlockedWord is true for the uid string, addFriendState
            // is 4, or otherIdentityState is 1. Otherwise the default avatar and the hidden-name
            // string are shown.
            if (otherSeat != null && (AppCommonUtils.isBlockedWord(String.valueOf(otherSeat.getUid())) || roomInfo.getAddFriendState() == 4 || roomInfo.getOtherIdentityState() == 1)) {
                ImageLoader.loadWithPlaceholder(VoiceMatchActivity.this.avatarImage, otherSeat.getAvatarUrl(), defaultRes);
                avatarNameText.setText(otherSeat.getName());
                // The seat goes into a view tag so the click listener reads it back from the
                // clicked view. A null tag opens nothing.
                avatarImage.setTag(RoomResources.ViewIds.tag_match_seat, otherSeat);
                avatarImage.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 117006, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        VoiceMatchSeat seat = (VoiceMatchSeat) view.getTag(RoomResources.ViewIds.tag_match_seat);
                        if (seat != null) {
                            BaseActivity.startPersonPage(VoiceMatchActivity.this.getActivityContext(), seat.getUid(), seat.getName());
                        }
                    }
                });
            } else {
                avatarImage.setImageResource(defaultRes);
                avatarNameText.setText(getString(RoomResources.StringRes2.voice_match_hidden_name));
            }
            if (otherSeat != null) {
                ImageLoader.load(seatAvatarImage, otherSeat.matchLevelImg);
            }
            // Duration is (server time − matchSucTime) / 1000, both in milliseconds, giving whole
            // seconds. For example 125 s gives minute 2 and second 5, so the text is 通话2分5秒; 45 s
            // gives minute 0, so the minute part is left out and the text is 通话45秒.
            long matchDurationSeconds = 0;
            long startTime = roomInfo.matchSucTime;
            if (startTime > 0) {
                matchDurationSeconds = (ConfigTable.config.getCurrentServerTimeStamp() - startTime) / 1000;
                VoiceMatchGuideHelper.INSTANCE.setVoiceMatchTime(matchDurationSeconds);
                StringBuilder time = new StringBuilder("通话");
                int minute = (int) (matchDurationSeconds / 60);
                int second = (int) (matchDurationSeconds - minute * 60);
                if (minute > 0) {
                    time.append(minute);
                    time.append("分");
                }
                time.append(second);
                time.append("秒");

                callDurationText.setText(time);

            } else {
                // Without a success time, the text is cleared and the duration stays 0, which also
                // selects the short-call tip below.
                callDurationText.setText("");
            }
            // The seconds are boxed into a Long tag. onAddFriendClick reads it back with a Long
            // cast for its analytics event.
            callDurationText.setTag(matchDurationSeconds);
            // Tip choice: under 60 seconds gives the short-call tip. Otherwise the add-friend tip
            // is shown when the other seat is not a friend, otherIdentityState is 1 and
            // addFriendState is 1. Anything else picks one of the four random tips.
            if (matchDurationSeconds < 60) {
                matchTipText.setText(RoomResources.StringRes2.voice_match_tip_short_call);
            } else if (!roomInfo.isOtherSeatFriend() && roomInfo.getOtherIdentityState() == 1 && roomInfo.getAddFriendState() == 1) {
                matchTipText.setText(RoomResources.StringRes2.voice_match_tip_add_friend);
            } else {
                int[] sentences = new int[]{RoomResources.StringRes2.voice_match_random_tip_first,
                        RoomResources.StringRes2.voice_match_random_tip_second,
                        RoomResources.StringRes2.voice_match_random_tip_third,
                        RoomResources.StringRes2.voice_match_random_tip_fourth};
                Random ran = new Random();
                // nextInt(4) returns 0 to 3, which always indexes inside the four-entry array.
                int index = ran.nextInt(4);
                matchTipText.setText(sentences[index]);
            }
            // The shown count is getSurplusCount() − 1, floored at 0. A surplus of 3 shows 2, and
            // a surplus of 0 or 1 shows 0.
            int count = Math.max(roomInfo.getSurplusCount() - 1, 0);
            SpannableStringBuilder remainText = new SpannableStringBuilder("今日剩余 ");
            // start is taken before the number is appended, so the colour span covers exactly the
            // digits.
            int start = remainText.length();
            remainText.append(String.valueOf(count));
            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(this, RoomResources.ColorRes.color_remain_count));
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the text appended next from taking on the colour.
            remainText.setSpan(span, start, remainText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            remainText.append(" 次匹配机会 匹配时请保持尊重和礼貌~");
            remainCountText.setText(remainText);
            recordTipView.setVisibility(View.VISIBLE);
            ImageLoader.load(levelBadgeImage, roomInfo.levelImg);
        } else {
            // Without room info, defaults are shown and the record tip is hidden as INVISIBLE
            // rather than GONE.
            avatarImage.setImageResource(defaultRes);
            avatarNameText.setText(getString(RoomResources.StringRes2.voice_match_hidden_name));
            remainCountText.setText(getString(RoomResources.StringRes2.voice_match_remain_default));
            recordTipView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Result callback for the popup that requestMatch attaches to the top activity after finishing
     * this one. It reads no instance state and only shows a toast for a nonzero code; success does
     * nothing here.
     */
    private static void showResultError(int code, String text, VoiceMatchRoomInfo info) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(code), text, info}, (Object) null, changeQuickRedirect, true, 116993, new Class[]{Integer.TYPE, String.class, VoiceMatchRoomInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (code != 0) {
            AppCommonUtils.showToast(text);
        }
    }

    /**
     * Returns the patched result when supported, otherwise the room's sid, or "" without room
     * info. onSessionReport uses it for the report dialog.
     */
    private String getSid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116955, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else if (roomInfo != null) {
            return roomInfo.getSid();
        } else {
            return "";
        }
    }

    /**
     * Result callback of the popup started by requestMatchCancel. A nonzero code shows a toast and
     * keeps the screen; zero goes through onBack, which reports the exit and may end the call.
     */
    private void onEndResult(int code, String text, VoiceMatchRoomInfo info) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(code), text, info}, this, changeQuickRedirect, false, 116992, new Class[]{Integer.TYPE, String.class, VoiceMatchRoomInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (code != 0) {
            AppCommonUtils.showToast(text);
        } else {
            onBack();
        }
    }

    /**
     * Reached from the RoomEnterCallback built in onFinishClick. It asks OtherRoomJoiner to join
     * and only acts on onSuccess.
     */
    private void requestCardUse() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116973, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (confirmHelper == null) {
            confirmHelper = new OtherRoomJoiner(this);
        }
        confirmHelper.joinOtherRoom(new OtherRoomJoiner.JoinRoomCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void joinOtherRoom(int i, String str) {
            }

            @Override
            public void onSuccess(int surplusCount) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(surplusCount)}, this, changeQuickRedirect, false, 117008, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Clearing pendingRoomId first means a later onBack does not take the
                // sendPendingMessage branch.
                WeApplicationContext.get().voiceMatchHelper.pendingRoomId = "";
                if (VoiceMatchActivity.this.messageSender == null) {
                    VoiceMatchActivity.this.messageSender = new RoomIntoHelper(VoiceMatchActivity.this, 36);
                }
                // The enter type is set again because a sender created in init, with the
                // one-argument constructor, may already exist. The surplus count is then passed to
                // businessSource as a string.
                VoiceMatchActivity.this.messageSender.setEnterType(36);
                VoiceMatchActivity.this.messageSender.businessSource(String.valueOf(surplusCount));
            }
        });
    }

    /**
     * Runs from the report dialog's reported listener. It hides the guide, cancels its pending
     * hide, shows the matching layout and hides the add-friend, guide-hand, record-tip and tip
     * views.
     */
    private void resetMatchingView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116994, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.guideImage != null) {
            this.guideImage.setVisibility(View.GONE);
        }
        getRootView().removeCallbacks(hideGuideTask);
        matchingView.setVisibility(View.VISIBLE);
        addFriendButton.setVisibility(View.GONE);
        guideHandImage.setVisibility(View.GONE);
        recordTipView.setVisibility(View.GONE);
        matchTipText.setVisibility(View.GONE);
    }

    /**
     * Returns early without an intent, which leaves roomInfo null and fromType 0. overInfo is null
     * when the "data" extra is absent.
     */
    private void readIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116953, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getIntent() == null) {
            return;
        }
        roomInfo = WeApplicationContext.get().voiceMatchHelper.getRoomInfo();
        overInfo = (IMMatchVoicePb.IMVoiceMatchOver) getIntent().getSerializableExtra("data");
        fromType = getIntent().getIntExtra("from", 0);
    }

    /**
     * Both card checks start checked, and the fairy check label depends on the user's sex. The
     * card counts and prices arrive later through handleMixtureCard, so this must run after init
     * has created the presenter.
     */
    private void initCardSelection() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116948, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        speedUpCheck.setChecked(true);
        fairyCheck.setChecked(true);
        fairyCheck.setText(UserSessionHelper.getSex() == Gender.male.value.intValue() ? "使用魔仙卡" : "使用仙女卡");
        presenter.loadMixtureCardInfo();
    }

    /**
     * Each call replaces cardHelper with a new popup whose result goes to onCardUseResult.
     * fairyOnly sets source "6", pageType 8 and no confirmation; otherwise source is "2" and
     * confirmation is needed. speedOnly sets match type 1 and otherwise 0. Callers are
     * onSpeedUpClick (false, false), onFairyCardBuy (false, true) and requestMatchRefresh (true,
     * false).
     */
    private void showCardDialog(boolean speedOnly, boolean fairyOnly) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(speedOnly ? (byte) 1 : 0), Byte.valueOf(fairyOnly ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 116980, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        cardHelper = new LbsActionPopup(this, (code, text, info) -> onCardUseResult(code, text, info));
        if (fairyOnly) {
            cardHelper.source = "6";
            cardHelper.pageType = 8;
        } else {
            cardHelper.source = "2";
        }
        cardHelper.fromMatchEnd = true;
        cardHelper.setMatchType(speedOnly ? 1 : 0);
        cardHelper.needConfirm = !fairyOnly;
        cardHelper.start();
    }

    private void showReturnCardDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116947, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The dialog appears only when overInfo exists, its reason is 1 and its message is
        // non-empty. It is tagged with the dialog's simple class name.
        if (overInfo != null && overInfo.getReason() == 1 && !TextUtils.isEmpty(overInfo.getMsg())) {
            VoiceMatchReturnCardDialog d = new VoiceMatchReturnCardDialog();
            d.setOverInfo(overInfo);
            d.show(getSupportFragmentManager(), VoiceMatchReturnCardDialog.class.getSimpleName());
        }
    }

    /**
     * Does nothing without room info. With an owned fairy card it starts a popup through
     * requestMatchCancel with type 2; otherwise it asks the presenter to buy a card with type 2
     * for the same sid.
     */
    private void useOrBuyFairyCard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116965, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (roomInfo == null) {
            return;
        }
        if (fairyCardCount > 0) {
            requestMatchCancel(2, roomInfo.getSid());
        } else {
            presenter.buyMatchCard(2, roomInfo.getSid());
        }
    }

    /**
     * Requires room info with a non-null sid. The analytics event is sent even when the seat is
     * null, but the friend request is only made for a known seat.
     */
    private void onAddFriendClick(VoiceMatchSeat otherSeat, View view) {
        if (PatchProxy.proxy(new Object[]{otherSeat, view}, this, changeQuickRedirect, false, 116995, new Class[]{VoiceMatchSeat.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (roomInfo != null && roomInfo.getSid() != null) {
            // The duration comes from the Long tag set in refreshMatchInfo and falls back to 0
            // when no tag was set. The levels default to "" when the room or seat is missing.
            AddFriendClickEvent event = new AddFriendClickEvent("" + getUid(),
                    callDurationText.getTag() != null ? ((Long) callDurationText.getTag()) : 0L,
                    getMatchType(),
                    roomInfo != null ? roomInfo.level : "",
                    otherSeat != null ? otherSeat.matchLevel : "",
                    otherSeat != null ? otherSeat.linkMicroLevel : "");
            ShushuTracker.track(event);
            // The guide hand is hidden once the button is used.
            guideHandImage.setVisibility(View.GONE);
            if (otherSeat != null) {
                presenter.addFriend(otherSeat.getUid());
            }
        }
    }

    /**
     * Shows the guide image, routes its clicks to onClick, where iv_guide hides it, and schedules
     * the automatic hide after 10000 ms. init calls this only for female users whose match time is
     * under 30.
     */
    private void showGuideTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116989, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        guideImage.setVisibility(View.VISIBLE);
        guideImage.setOnClickListener(this);
        getRootView().postDelayed(hideGuideTask, 10000);
    }

    // Match type reported with analytics events: speed-up card, fairy card, scene, invite or normal.
    private String getMatchType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116951, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Checks are tried in this order and the first hit wins: speed card "2", fairy card "6",
        // scene 1 "4", type "voice_match_invite" "5", otherwise "1". A null roomInfo falls through
        // every check to "1".
        return (roomInfo == null || !roomInfo.isUserSpeedCard()) ? (roomInfo == null || !roomInfo.isUseFairyCard()) ? (roomInfo == null || roomInfo.scene != 1) ? (roomInfo == null || !TextUtils.equals(roomInfo.type, "voice_match_invite")) ? "1" : "5" : "4" : "6" : "2";
    }

    /**
     * Sends a VoiceCallEndEvent once from init, only when both roomInfo and getOtherSeat are
     * present.
     */
    private void reportMatchLog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116950, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (roomInfo != null) {
            int timeUsed = 0;
            // The base call time comes from overInfo, and stays 0 without it.
            if (overInfo != null) {
                timeUsed = (int) overInfo.getCallTime();
            }
            // For fromType 1 the time becomes getAllDuration minus the remaining seconds. Example:
            // a duration of 300 with end time 120000 ms away gives remain 120 and timeUsed 180.
            if (fromType == 1) {
                long remain = (roomInfo.getEndTime() - ConfigTable.config.getCurrentServerTimeStamp()) / 1000;
                timeUsed = (int) (roomInfo.getAllDuration() - remain);
            }
            VoiceMatchSeat otherSeat = roomInfo.getOtherSeat();
            if (otherSeat != null) {
                // Minutes of time cards: (continueTimeCardNum × 60000 − ms until end) / 60000 + 1,
                // using integer division. Example: 2 cards with 30000 ms left gives 90000 / 60000
                // = 1, plus 1, so 2. The 60000L literal makes the multiplication use long
                // arithmetic.
                int totalTimeCardMin = (int) (((roomInfo.continueTimeCardNum * 60000L) - (roomInfo.getEndTime() - ConfigTable.config.getCurrentServerTimeStamp())) / 60000 + 1);
                // The card count and card minutes are reported only when usedContinueTimeCardUid
                // is the current user's uid; otherwise both are 0.
                VoiceCallEndEvent event = new VoiceCallEndEvent(timeUsed,
                        otherSeat.getSex(),
                        "" + getUid(),
                        getMatchType(),
                        otherSeat.clickFriendState,
                        roomInfo.level,
                        otherSeat.matchLevel,
                        roomInfo.getSurplusCount(),
                        roomInfo.sucMatchTimesToday,
                        (roomInfo.usedContinueTimeCardUid == UserSessionHelper.getMyUid()
                                ? roomInfo.continueTimeCardNum : 0),
                        (roomInfo.usedContinueTimeCardUid == UserSessionHelper.getMyUid() ? totalTimeCardMin : 0),
                        false,
                        otherSeat.linkMicroLevel);
                ShushuTracker.track(event);
            }
        }
    }

    /**
     * Forwards the end type with getUid() and the sid, or "" without room info, to
     * presenter.endVoiceMatch. The types are 1 from onLeaveClick, 2 from onRematchClick and 3 from
     * onBack.
     */
    private void endCall(int type) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(type)}, this, changeQuickRedirect, false, 116972, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        VoiceMatchContract2.VoiceMatchView view = presenter;
        int uid = getUid();
        String str2 = roomInfo == null ? "" : roomInfo.getSid();
        view.endVoiceMatch(type, uid, str2);
    }

    /**
     * Hands the pending room id to messageSender, creating it if needed, then clears the id. The
     * read has to come before the clear so the id is passed on, and the clear lets the next onBack
     * fall through to super.onBack.
     */
    private void sendPendingMessage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116987, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (messageSender == null) {
            messageSender = new RoomIntoHelper(this);
        }
        messageSender.businessSource(WeApplicationContext.get().voiceMatchHelper.pendingRoomId);
        WeApplicationContext.get().voiceMatchHelper.pendingRoomId = "";
    }

    /**
     * Exit analytics sent from onBack before anything else changes. The reason reads the enabled
     * state of the two buttons that requestMatchLevel may have disabled.
     */
    private void reportExitEvent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116956, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 1: nothing used, 3: speed-up button used, 2: time card button used
        int reason = speedUpButton.isEnabled() ? 1 : 3;
        // A disabled time-card text sets reason 2 and wins over reason 3, even when the speed-up
        // button is also disabled.
        if (!timeCardText.isEnabled()) {
            reason = 2;
        }
        // True when getSurplusCount() − 1 ≤ 0; for example a surplus of 1 reports no remaining
        // count. It is false without room info.
        boolean noSurplusCount = roomInfo != null && roomInfo.getSurplusCount() - 1 <= 0;
        VoiceMatchSeat seat = roomInfo != null ? roomInfo.getOtherSeat() : null;
        VoiceMatchExitEvent event = new VoiceMatchExitEvent(reason,
                roomInfo != null && roomInfo.continueMatch,
                noSurplusCount,
                getMatchType(),
                roomInfo != null ? roomInfo.level : "",
                seat != null ? seat.matchLevel : "",
                false,
                false,
                seat != null ? seat.linkMicroLevel : "");
        ShushuTracker.track(event);
    }

    private void loadGuideImage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116996, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Called through post from refreshMatchInfo and loads the hand animation from the assets
        // folder.
        ImageLoader.loadAsset(guideHandImage, "webp/ccp_guide_hand.webp", 0);
    }

    /**
     * Result callback of the showCardDialog popup. On success, pendingRoomId is cleared before
     * onBack so onBack skips sendPendingMessage and finishes through super.onBack.
     */
    private void onCardUseResult(int code, String text, VoiceMatchRoomInfo info) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(code), text, info}, this, changeQuickRedirect, false, 116991, new Class[]{Integer.TYPE, String.class, VoiceMatchRoomInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (code != 0) {
            AppCommonUtils.showToast(text);
        } else {
            WeApplicationContext.get().voiceMatchHelper.pendingRoomId = "";
            onBack();
        }
    }

    /**
     * Builds the title bar with an action text and a "匹配记录" text, both routed to this activity's
     * onClick.
     */
    private void setupTipView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116949, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Built on anchorView, the title_bar view, so it relies on init having found that view
        // first.
        matchTipHolder = new TitleBarHelper(anchorView);
        matchTipHolder.bindBackClick(this);
        matchTipHolder.rightText.setVisibility(View.VISIBLE);
        matchTipHolder.rightText.setGravity(Gravity.CENTER);
        matchTipHolder.rightText.setTextColor(ContextCompat.getColor(this, RoomResources.ColorRes.color_title_action));
        matchTipHolder.rightText.setTextSize(12.0f);
        matchTipHolder.rightText.setText(RoomResources.StringRes2.voice_match_title_action);
        matchTipHolder.rightText.setPadding(DensityUtil.dp2px(10.0f), 0, DensityUtil.dp2px(10.0f), 0);
        matchTipHolder.rightText.setCompoundDrawablePadding(DensityUtil.dp2px(3.0f));
        matchTipHolder.rightText.setCompoundDrawablesRelativeWithIntrinsicBounds(RoomResources.DrawableRes.ic_title_action, 0, 0, 0);
        matchTipHolder.rightText.setBackgroundResource(RoomResources.DrawableRes.bg_title_action);
        // The cast assumes the action text's parent uses margin layout params. Height is set to 24
        // dp and the right margin to 0.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) this.matchTipHolder.rightText.getLayoutParams();
        lp.height = DensityUtil.dp2px(24.0f);
        lp.rightMargin = 0;
        matchTipHolder.rightText.setLayoutParams(lp);
        matchTipHolder.secondRightText.setVisibility(View.VISIBLE);
        matchTipHolder.secondRightText.setTextColor(ContextCompat.getColor(this, RoomResources.ColorRes.color_match_record));
        matchTipHolder.secondRightText.setTextSize(12.0f);
        matchTipHolder.secondRightText.setText("匹配记录");
        matchTipHolder.secondRightText.setPadding(DensityUtil.dp2px(10.0f), 0, DensityUtil.dp2px(10.0f), 0);
        matchTipHolder.secondRightText.setBackgroundResource(RoomResources.DrawableRes.bg_match_record);
        ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams) this.matchTipHolder.secondRightText.getLayoutParams();
        lp2.height = DensityUtil.dp2px(24.0f);
        matchTipHolder.secondRightText.setLayoutParams(lp2);
        // Both right-side texts send clicks to onClick, which acts only on iv_back, iv_report,
        // tv_recent_guest and iv_guide, so other ids do nothing there.
        matchTipHolder.bindRightClick(this);
        matchTipHolder.rightText.setOnClickListener(this);
    }

    /**
     * Wired to speedUpButton in init and ends the call with type 2.
     */
    void onRematchClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116957, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        endCall(2);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    void onGiftClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116963, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Asks the presenter to send a gift with a null first argument and 1.
        presenter.sendGift(null, 1);
    }

    /**
     * Wired to exitView in init. The usable count is surplus − 1, floored at 0. A surplus of 1
     * gives 0, so a toast is shown and the method returns before any tracking.
     */
    void onSpeedUpClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116959, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int count = roomInfo != null && roomInfo.getSurplusCount() - 1 >= 0 ? roomInfo.getSurplusCount() - 1 : 0;
        if (count <= 0) {
            AppCommonUtils.showToastRes(RoomResources.StringRes2.voice_match_no_chance);
            return;
        }
        // With the speed-up check on, the owned count goes straight to the presenter; otherwise
        // the card dialog opens with both flags false. The dialog analytics event is sent for
        // either path.
        if (speedUpCheck.isChecked()) {
            presenter.useSpeedUpCard(speedUpCardCount);
        } else {
            showCardDialog(false, false);
        }
        ShushuTracker.track(new DialogInfo("加速卡", "语音结束页"));
    }

    /**
     * Result code 0 finishes this activity and starts a popup on the activity at the top of
     * ActivityStack. Its callback is the static showResultError, which needs nothing from this
     * activity.
     */
    @Override
    public void requestMatch(int result, String msg, String scene, int sceneLevel) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(result), msg, scene, Integer.valueOf(sceneLevel)}, this, changeQuickRedirect, false, 116977, new Class[]{Integer.TYPE, String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (result == 0) {
            finish();
            if (ActivityStack.getTopActivity() != null) {
                cardHelper = new LbsActionPopup((BaseActivity) ActivityStack.getTopActivity(), (code, text, info) -> showResultError(code, text, info));
                // The scene string replaces the popup's source only when it is non-empty.
                if (!TextUtils.isEmpty(scene)) {
                    cardHelper.source = scene;
                }
                cardHelper.pageType = 6;
                cardHelper.needConfirm = false;
                cardHelper.sceneLevel = sceneLevel;
                // The stored scene-link JSON is used once: it is read, cleared in SpUtil, then
                // parsed into a CppVoiceSceneLink. An empty value leaves sceneLink unset.
                String sceneLinkCard = SpUtil.getString("randomSceneLinkCardInfo", "");
                if (!TextUtils.isEmpty(sceneLinkCard)) {
                    SpUtil.putString("randomSceneLinkCardInfo", "");
                    cardHelper.sceneLink = JSON.parseObject(sceneLinkCard, CppVoiceSceneLink.class);
                }
                cardHelper.start();
            }
        } else if (AppConfig.ResultCodes.isTargetCode(result)) {
            AppCommonUtils.showToast(msg);
            new PreviewHelper(getActivityContext(), sceneLevel == 1 ? "43" : "46").show();
        }
    }


    /**
     * Fairy check's own click listener only flips its checked state, which useFairyCard reads
     * later.
     */
    void toggleFairyCard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116969, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        fairyCheck.toggle();
    }

    /**
     * Wired to the first-use hint layout. It goes to useOrBuyFairyCard without looking at
     * fairyCheck, unlike useFairyCard.
     */
    void onCancelClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116964, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        useOrBuyFairyCard();
    }

    /**
     * Click on the speed-up price text flips the speed-up check.
     */
    void toggleSpeedUpCheck() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116968, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        speedUpCheck.toggle();
    }

    /**
     * Null results are ignored. firstUse > 0 shows the first-use hint, with card name and text
     * chosen by the user's sex, and hides the normal card layout; otherwise the reverse.
     */
    @Override
    public void handleMixtureCard(VoiceMatchMixtureCardInfo result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 116979, new Class[]{VoiceMatchMixtureCardInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (result == null) {
            return;
        }
        if (result.getFirstUse() > 0) {
            useCardLayout.setVisibility(View.GONE);
            firstUseHintView.setVisibility(View.VISIBLE);
            if (UserSessionHelper.getSex() == Gender.male.value.intValue()) {
                cardNameText.setText("魔仙卡");
                cardDescText.setText("使用后，可匹配到更优质小姐姐");
            } else {
                cardNameText.setText("仙女卡");
                cardDescText.setText("使用后，可匹配到更优质小哥哥");
            }
        } else {
            useCardLayout.setVisibility(View.VISIBLE);
            firstUseHintView.setVisibility(View.GONE);
        }
        // Owned cards show as 拥有N张. Otherwise the text is discountPrice when isDiscount is 1, or
        // price, followed by 爱豆/张. Example: 3 owned gives 拥有3张, while 0 owned with isDiscount 1
        // and discountPrice 6 gives 6爱豆/张. A missing card object keeps the earlier count.
        if (result.getSpeedUpCard() != null) {
            speedUpCardCount = result.getSpeedUpCard().cardCnt;
            String price = speedUpCardCount > 0 ? "拥有" + speedUpCardCount + "张" : result.getSpeedUpCard().isDiscount == 1 ? result.getSpeedUpCard().discountPrice + "爱豆/张" : result.getSpeedUpCard().price + "爱豆/张";
            speedUpPriceText.setText(price);
        }
        if (result.getFairyCard() != null) {
            fairyCardCount = result.getFairyCard().cardCnt;
            String price2 = fairyCardCount > 0 ? "拥有" + fairyCardCount + "张" : result.getFairyCard().isDiscount == 1 ? result.getFairyCard().discountPrice + "爱豆/张" : result.getFairyCard().price + "爱豆/张";
            fairyCardPriceText.setText(price2);
        }
    }

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.activity_voice_match_end;
    }

    @Override
    public String getRelationPath() {
        return "voice";
    }

    /**
     * Returns roomInfo.matchUid, or 0 without room info. The value feeds analytics, endCall and
     * the report dialog.
     */
    @Override
    public int getUid() {
        if (roomInfo != null) {
            return roomInfo.matchUid;
        }
        return 0;
    }

    /**
     * Presenter callback that maps to the base class's loading dialog.
     */
    @Override
    public void hideLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116983, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hideLoadingDialog();
    }

    void openVipPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116971, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Wired to shopView and opens the /payment/vip route with a pageSource extra.
        TheRouter.build("/payment/vip").withString("pageSource", "语音结束").navigation();
    }

    /**
     * Each call replaces cardHelper with a popup whose result goes to onEndResult. It is called
     * with type 2 from useOrBuyFairyCard and type 0 from useFairyCard. The scene link comes from
     * roomInfo, or null without it.
     */
    @Override
    public void requestMatchCancel(int videoType, String sid) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(videoType), sid}, this, changeQuickRedirect, false, 116978, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        cardHelper = new LbsActionPopup(getBaseActivity(), (code, text, info) -> VoiceMatchActivity.this.onEndResult(code, text, info));
        cardHelper.setMatchType(videoType);
        cardHelper.sceneLink = roomInfo != null ? roomInfo.sceneLinkMicroInfo : null;
        cardHelper.start();
    }

    /**
     * Every call sets matchEnded, so onBack no longer sends endCall(3). Type 2 disables the
     * speed-up button, swaps its icon and hides the time card. Type 1 hides the speed-up button
     * and disables the time card. Other types change only the flag. reportExitEvent later reads
     * these enabled states.
     */
    @Override
    public void requestMatchLevel(int videoType) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(videoType)}, this, changeQuickRedirect, false, 116974, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        matchEnded = true;
        if (videoType == 2) {
            speedUpButton.setCompoundDrawablesWithIntrinsicBounds(0, RoomResources.DrawableRes.ic_speed_up_disabled, 0, 0);
            timeCardText.setVisibility(View.GONE);
            speedUpButton.setEnabled(false);
        } else if (videoType == 1) {
            speedUpButton.setVisibility(View.GONE);
            timeCardText.setCompoundDrawablesWithIntrinsicBounds(0, RoomResources.DrawableRes.ic_time_card_disabled, 0, 0);
            timeCardText.setEnabled(false);
        }
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116946, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Every view must be bound before the setup calls at the end of init, because those calls
        // write to these fields without null checks.
        avatarImage = (ImageView) findViewById(RoomResources.ViewIds.iv_avatar);
        avatarNameText = (TextView) findViewById(RoomResources.ViewIds.tv_name);
        recordTipView = findViewById(RoomResources.ViewIds.layout_record_tip);
        speedUpButton = (TextView) findViewById(RoomResources.ViewIds.tv_speed_up);
        // The speed-up button ends the call with type 2 through onRematchClick.
        speedUpButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 116998, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                VoiceMatchActivity.this.onRematchClick();
            }
        });
        timeCardText = (TextView) findViewById(RoomResources.ViewIds.tv_time_card);
        // The time-card text ends the call with type 1 through onLeaveClick.
        timeCardText.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 117009, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                VoiceMatchActivity.this.onLeaveClick();
            }
        });
        remainCountText = (TextView) findViewById(RoomResources.ViewIds.tv_remain_count);
        addFriendButton = (TextView) findViewById(RoomResources.ViewIds.tv_add_friend);
        guideHandImage = (ImageView) findViewById(RoomResources.ViewIds.iv_guide_hand);
        anchorView = findViewById(RoomResources.ViewIds.title_bar);
        matchingView = findViewById(RoomResources.ViewIds.layout_matching);
        seatAvatarImage = (ImageView) findViewById(RoomResources.ViewIds.iv_match_level);
        // The match-level image, the help text and the level badge all route to onHelpClick.
        seatAvatarImage.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 117011, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                VoiceMatchActivity.this.onHelpClick();
            }
        });
        callDurationText = (TextView) findViewById(RoomResources.ViewIds.tv_call_duration);
        matchTipText = (TextView) findViewById(RoomResources.ViewIds.tv_match_tip);
        speedUpCheck = (CheckedTextView) findViewById(RoomResources.ViewIds.ctv_speed_up);
        speedUpCheck.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 117012, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                VoiceMatchActivity.this.onSpeedCheckClick();
            }
        });
        speedUpPriceText = (TextView) findViewById(RoomResources.ViewIds.tv_speed_up_price);
        speedUpPriceText.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 117013, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                VoiceMatchActivity.this.toggleSpeedUpCheck();
            }
        });
        fairyCardPriceText = (TextView) findViewById(RoomResources.ViewIds.tv_fairy_card_price);
        fairyCardPriceText.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 117014, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                VoiceMatchActivity.this.toggleFairyCheck();
            }
        });
        helpText = (TextView) findViewById(RoomResources.ViewIds.tv_help);
        helpText.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 117015, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                VoiceMatchActivity.this.onHelpClick();
            }
        });

        levelBadgeImage = (ImageView) findViewById(RoomResources.ViewIds.iv_level_badge);
        levelBadgeImage.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 117016, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                VoiceMatchActivity.this.onHelpClick();
            }
        });

        useCardLayout = findViewById(RoomResources.ViewIds.layout_use_card);
        firstUseHintView = findViewById(RoomResources.ViewIds.layout_first_use);
        firstUseHintView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 117017, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                VoiceMatchActivity.this.onCancelClick();
            }
        });
        cardNameText = (TextView) findViewById(RoomResources.ViewIds.tv_card_name);
        cardDescText = (TextView) findViewById(RoomResources.ViewIds.tv_card_desc);
        fairyCheck = (CheckedTextView) findViewById(RoomResources.ViewIds.ctv_fairy);
        fairyCheck.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 116999, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                VoiceMatchActivity.this.toggleFairyCard();
            }
        });
        guideImage = (ImageView) findViewById(RoomResources.ViewIds.iv_guide);
        exitView = findViewById(RoomResources.ViewIds.layout_exit);
        // The exit layout runs the speed-up flow in onSpeedUpClick.
        exitView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 117000, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                VoiceMatchActivity.this.onSpeedUpClick();
            }
        });

        fairyCardView = findViewById(RoomResources.ViewIds.layout_fairy_card);
        // The fairy-card layout goes to useFairyCard, which respects fairyCheck.
        fairyCardView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 117001, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                VoiceMatchActivity.this.useFairyCard();
            }
        });

        payCardView = findViewById(RoomResources.ViewIds.layout_pay_card);
        // The pay-card layout enters a room through onFinishClick and then requestCardUse.
        payCardView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 117002, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                VoiceMatchActivity.this.onFinishClick();
            }
        });

        extraCardView = findViewById(RoomResources.ViewIds.layout_extra_card);
        // The extra-card layout opens the fairy-only card dialog.
        extraCardView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 117003, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                VoiceMatchActivity.this.onFairyCardBuy();
            }
        });

        giftView = findViewById(RoomResources.ViewIds.layout_gift);
        giftView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 117004, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                VoiceMatchActivity.this.onGiftClick();
            }
        });

        shopView = findViewById(RoomResources.ViewIds.layout_shop);
        shopView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 117005, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                VoiceMatchActivity.this.openVipPage();
            }
        });
        // Closes any open VoiceMatchRoomActivity before this screen fills itself.
        ActivityStack.finishActivity(VoiceMatchRoomActivity.class);
        readIntentExtras();
        // The presenter must exist before initCardSelection calls loadMixtureCardInfo, and
        // readIntentExtras must run first so roomInfo is set for refreshMatchInfo and
        // reportMatchLog.
        presenter = new VoiceMatchEndPresenter(this);
        messageSender = new RoomIntoHelper(this);
        setupTipView();
        refreshMatchInfo();
        initCardSelection();
        reportMatchLog();
        // The guide tip is shown only to female users with room info whose match time is under 30.
        if (UserSessionHelper.getSex() == Gender.female.value.intValue() && roomInfo != null && roomInfo.getMatchTime() < 30) {
            showGuideTip();
        }
        showReturnCardDialog();
    }

    @Override
    public boolean isContextFinish() {
        // Returns the patched value when supported, otherwise whether the activity is finishing.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116981, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return isFinishing() ? true : false;
    }

    /**
     * Ends the call with type 1.
     */
    void onLeaveClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116958, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        endCall(1);
    }

    /**
     * Presenter callback that hides the add-friend button as INVISIBLE, keeping its space.
     */
    @Override
    public void requestMatchStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116975, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        addFriendButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Speed-up check's own click listener flips its state, which onSpeedUpClick reads.
     */
    void onSpeedCheckClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116967, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        speedUpCheck.toggle();
    }

    /**
     * The report helper is created once, and the reset listener is attached only then. Each report
     * passes getUid(), the sid or "", and 2.
     */
    void onSessionReport() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116954, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (sessionHelper == null) {
            sessionHelper = new ReportDialogHelper(this);
            sessionHelper.setOnReportedListener(() -> VoiceMatchActivity.this.resetMatchingView());
        }
        sessionHelper.showReportDialog(getUid(), getSid(), 2);
    }

    /**
     * Order matters: the exit event reads the button states first, then the call is ended with
     * type 3 unless requestMatchLevel already marked it ended. A non-empty pendingRoomId sends it
     * and returns, skipping super.onBack and the guide helper's onExit.
     */
    @Override
    public void onBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116985, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        reportExitEvent();
        if (!matchEnded) {
            endCall(3);
        }
        if (!TextUtils.isEmpty(WeApplicationContext.get().voiceMatchHelper.pendingRoomId)) {
            sendPendingMessage();
            return;
        }
        super.onBack();
        VoiceMatchGuideHelper.INSTANCE.onExit(roomInfo);
    }

    /**
     * Runs super.onBackPressed, then tells VoiceMatchGuideHelper about the close with 0 and about
     * the exit, both with the current roomInfo.
     */
    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116986, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onBackPressed();
        VoiceMatchGuideHelper voiceMatchGuideHelper = VoiceMatchGuideHelper.INSTANCE;
        voiceMatchGuideHelper.onClose(0, roomInfo);
        voiceMatchGuideHelper.onExit(roomInfo);
    }

    @Override
    public void onClick(View view) {
        // The body runs only when the patch result is not supported and the view is non-null.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 116988, new Class[]{View.class}, Void.TYPE).isSupported && view != null) {
            int viewId = view.getId();
            // Back runs onBack before reporting the close, so the pendingRoomId branch in onBack
            // still applies.
            if (viewId == RoomResources.ViewIds.iv_back) {
                onBack();
                VoiceMatchGuideHelper.INSTANCE.onClose(0, roomInfo);
            } else if (viewId == RoomResources.ViewIds.iv_report) {
                onSessionReport();
            } else if (viewId == RoomResources.ViewIds.tv_recent_guest) {
                // Opens the recent-guest page with the current user's recently-increased viewer
                // count as redPoint and index 2.
                TheRouter.build("/user/recentlyGuest").withInt("redPoint", UserSessionHelper.currentUser.recentlyIncrViewerCnt).withInt("index", 2).navigation();
            } else if (viewId == RoomResources.ViewIds.iv_guide) {
                guideImage.setVisibility(View.GONE);
                getRootView().removeCallbacks(hideGuideTask);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 116945, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Set before super.onCreate, so the flag is already in place while the base class's
        // onCreate runs.
        singleActivity = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116984, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clears the shared pendingRoomId so it does not outlive this screen, and resets
        // matchEnded.
        WeApplicationContext.get().voiceMatchHelper.pendingRoomId = "";
        matchEnded = false;
        // Removes the delayed guide hide before the base destroy so it cannot run on a destroyed
        // screen. FirstRechargeHelper is asked with 3 after the base destroy.
        getRootView().removeCallbacks(hideGuideTask);
        super.onDestroy();
        FirstRechargeHelper.INSTANCE.showIfNeeded(3);
    }

    @Override
    public void setPresenter(Object presenter2) {
        if (PatchProxy.proxy(new Object[]{presenter2}, this, changeQuickRedirect, false, 116990, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Casts the given object to the contract view type, so an object of any other type throws
        // ClassCastException here.
        bindPresenter((VoiceMatchContract2.VoiceMatchView) presenter2);
    }

    @Override
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116982, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showLoadingDialog();
    }

    /**
     * Opens the card dialog in fairy-only mode: source "6", pageType 8 and no confirmation.
     */
    void onFairyCardBuy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116962, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showCardDialog(false, true);
    }

    void onFinishClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116961, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Enters a room through messageSender with null and 0. The callback's run starts
        // requestCardUse.
        messageSender.enterRoomWithRetryAlt(null, 0, new RoomEnterCallback(messageSender) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117007, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                VoiceMatchActivity.this.requestCardUse();
            }
        });
    }

    void onHelpClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116966, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // All three help views report "1" with a null second argument to EventTracker.
        EventTracker.INSTANCE.report("1", null);
    }

    /**
     * Click on the fairy price text flips the fairy check.
     */
    void toggleFairyCheck() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116970, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        fairyCheck.toggle();
    }

    /**
     * Presenter callback that opens the card dialog in speed-only mode, setting match type 1.
     */
    @Override
    public void requestMatchRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116976, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showCardDialog(true, false);
    }

    /**
     * With the fairy check on, a card is used or bought. With it off, a plain popup starts with
     * type 0 and the sid, or "". The dialog analytics event is sent in both cases.
     */
    void useFairyCard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116960, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (fairyCheck.isChecked()) {
            useOrBuyFairyCard();
        } else {
            requestMatchCancel(0, roomInfo != null ? roomInfo.getSid() : "");
        }
        ShushuTracker.track(new DialogInfo("仙女卡", "语音结束页"));
    }

    /**
     * Replaces the presenter used by every later request, including those from click listeners
     * already set in init.
     */
    public void bindPresenter(VoiceMatchContract2.VoiceMatchView presenter2) {
        this.presenter = presenter2;
    }
}
