/*
 * Shows a love voice link once matched inside the match room activity, reusing the normal match
 * room's layout. The mic layout binds the room, a state line shows the matched user or a waiting
 * text, an info line shows the per-minute price and the user's love beans, and the apply view
 * becomes a rule button. The balance is kept in userBeans and is updated by a LoveCoinHelper
 * reload, by a cost update after a paid minute, and by a reload triggered by LoveMicroIncomeEvent.
 * The fragment stays on the event bus from attach until destroy.
 */
package me.gardavo.venus.module.room.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import me.gardavo.venus.base.model.app.event.LoveMicroIncomeEvent;
import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo;
import me.gardavo.venus.base.model.messybiz.GameUCMessageCustom;
import me.gardavo.venus.base.model.room.LoverMatchAfterCostBeanInfo;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.ui.fragment.LoveMicroDialogFragment;
import me.gardavo.venus.module.common.helper.LoveCoinHelper;
import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.ui.widget.VoiceMatchMicLayout;

import one.room.VoiceMatchRoomActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The room of a love (soul) voice link once matched: both seats, the per-minute cost and the
 * user's love beans, the rule, the room's messages, and hanging up.
 */
public class VoiceMatchMicRoomLoveFragment extends BaseFragment {

    FrameLayout container;
    View matchApplyView;
    ImageView centerTagImage;
    VoiceMatchMicLayout micLayout;
    TextView stateText, infoText, messageText;
    int userBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_voice_match_mic_room;
    }

    @Override
    protected void initWhenAttach() {
        // Registration happens on attach, before initView, so an income event can arrive before
        // the views exist; the refresh steps then skip the null views.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        bindViewsAndInit();
    }

    public void bindViewsAndInit() {
        container = rootView.findViewById(R.id.vm_mic_container);
        matchApplyView = rootView.findViewById(R.id.vm_mic_apply);
        centerTagImage = rootView.findViewById(R.id.vm_mic_center_tag);
        micLayout = rootView.findViewById(R.id.vm_mic_layout);
        stateText = rootView.findViewById(R.id.vm_mic_state);
        infoText = rootView.findViewById(R.id.vm_mic_info);
        messageText = rootView.findViewById(R.id.vm_mic_message);
        ((TextView) matchApplyView).setText(R.string.voicematch_rule);
        matchApplyView.setOnClickListener(v -> LoveMicroDialogFragment.show(getChildFragmentManager(), getSceneRule()));
        rootView.findViewById(R.id.vm_mic_back).setOnClickListener(v -> {
            if (matchRoom() != null) {
                matchRoom().onBack();
            }
        });
        rootView.findViewById(R.id.vm_mic_hang_up).setOnClickListener(v -> {
            if (matchRoom() != null) {
                matchRoom().exitRoom();
            }
        });
        micLayout.setMode(1);
        // This comes last so the balance reload and the first draw find all views already set.
        refreshMatchState();
    }

    /** The rule of the love link, with its per-minute cost. */
    public String getSceneRule() {
        // Three numbered rule lines joined by newlines, with the current per-minute cost inserted
        // into the second; the text is rebuilt on each tap, so a price change shows on the next
        // tap.
        return "1、灵魂匹配为你连线一位异性，开启语音聊天\n"
            + "2、聊天过程中，每1分钟收费" + getSceneCost() + "爱豆，不足1分钟按照1分钟计算\n"
            + "3、语音过程中严禁谩骂、涉黄等行为，若遇到不良体验，你可以录屏举报";
    }

    /** Love beans a minute of the link costs. */
    public int getSceneCost() {
        VoiceMatchRoomInfo room = getRoomInfo();
        // Returns 0 when no room is available, so the info line then shows a cost of 0.
        return room == null ? 0 : room.price;
    }

    public VoiceMatchRoomInfo getRoomInfo() {
        return matchRoom() == null ? null : matchRoom().getRoomInfo();
    }

    public BaseActivity getBaseActivity() {
        return baseActivity;
    }

    private VoiceMatchRoomActivity matchRoom() {
        return getActivity() instanceof VoiceMatchRoomActivity ? (VoiceMatchRoomActivity) getActivity() : null;
    }

    /** Reloads the user's love beans, then shows the room again. */
    public void refreshMatchState() {
        LoveCoinHelper coinHelper = new LoveCoinHelper();
        // The listener stores the reported balance and redraws with it.
        coinHelper.setListener(beans -> {
            userBeans = beans;
            refreshRoomUi();
        });
        coinHelper.refresh();
        // Draws at once with the balance known so far (0 before any load); the listener draws
        // again when the helper reports.
        refreshRoomUi();
    }

    public void onMatched() {
        refreshRoomUi();
    }

    public void refreshRoomUi() {
        refreshMatchUi();
        if (infoText != null) {
            // With a price of 10 and 120 beans, the cost string is formatted with 10 and then 120.
            infoText.setText(getString(R.string.voicematch_cost, getSceneCost(), userBeans));
        }
    }

    public void refreshMatchUi() {
        if (micLayout != null) {
            micLayout.bind(getRoomInfo());
        }
        if (stateText == null) {
            return;
        }
        VoiceMatchRoomInfo room = getRoomInfo();
        if (room != null && room.stateIsMatchSucceed() && room.getMatchUser() != null) {
            stateText.setText(getString(R.string.voicematch_matched, room.getMatchUser().getName()));
        } else {
            stateText.setText(R.string.voicematch_waiting);
        }
    }

    /** The beans left after a minute of the link was paid. */
    public void updateLoverCost(int state, LoverMatchAfterCostBeanInfo beanInfo) {
        if (beanInfo != null) {
            // A null bean info keeps the previous balance but still redraws the room.
            userBeans = beanInfo.userBeans;
        }
        refreshRoomUi();
    }

    public void onCustomMessage(GameUCMessageCustom messageCustom) {
        if (messageText != null && messageCustom != null && !TextUtils.isEmpty(messageCustom.content)) {
            messageText.setText(messageCustom.content);
        }
    }

    /** The link brought love beans in: the balance is read again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoveMicroIncomeEvent event) {
        // Income changes the balance, so the balance is reloaded rather than adjusted locally.
        refreshMatchState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps unregister from running when the fragment was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
