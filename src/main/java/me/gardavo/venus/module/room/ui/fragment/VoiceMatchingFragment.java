package me.gardavo.venus.module.room.ui.fragment;

import android.view.View;
import android.widget.TextView;

import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo;
import me.gardavo.venus.base.model.chat.event.RefreshGiftEnterViewEvent;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.service.VoiceMatchService;

import one.room.VoiceMatchRoomActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The waiting page of a normal voice match: shows that matching runs, lets the user cancel or go
 * back, and stops matching when the room page's time runs out.
 */
public class VoiceMatchingFragment extends BaseFragment {

    TextView matchingText;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_voice_matching;
    }

    @Override
    protected void initWhenAttach() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        matchingText = rootView.findViewById(R.id.vm_matching_text);
        rootView.findViewById(R.id.vm_matching_back).setOnClickListener(v -> handleBack());
        rootView.findViewById(R.id.vm_matching_cancel).setOnClickListener(v -> handleBack());
    }

    /** Another page asked the matching page to show itself again (the gift entry closed). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshGiftEnterViewEvent event) {
        if (matchingText != null) {
            matchingText.setText(R.string.voicematch_matching);
            matchingText.setVisibility(View.VISIBLE);
        }
    }

    /** 0 a plain match, 1 sped up with a speed card, 2 with a fairy card. */
    public int getMatchMode() {
        VoiceMatchRoomInfo room = matchRoom() == null ? null : matchRoom().getRoomInfo();
        if (room == null) {
            return 0;
        }
        if (room.isUserSpeedCard()) {
            return 1;
        }
        return room.isUseFairyCard() ? 2 : 0;
    }

    /** The time ran out: the service stops matching. */
    public void stopMatching() {
        VoiceMatchService.MatchBinder binder = matchRoom() == null ? null : matchRoom().getMatchBinder();
        if (binder != null && binder.getService() != null) {
            binder.getService().stopMatch();
        }
    }

    public void handleBack() {
        if (matchRoom() != null) {
            matchRoom().onBack();
        }
    }

    private VoiceMatchRoomActivity matchRoom() {
        return getActivity() instanceof VoiceMatchRoomActivity ? (VoiceMatchRoomActivity) getActivity() : null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
