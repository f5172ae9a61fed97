/*
 * Runs the waiting screen of a voice-match "love" session inside a host VoiceMatchRoomActivity. On
 * each resume it starts an SVGA animation, a countdown and a page-stay report that repeats every
 * 30 seconds, and it plays a looping background track unless a device-scoped preference turns
 * music off. A MatchLoveTimeoutEvent on the main thread stops the tips and music, reports the
 * elapsed time, and shows the continue and cancel choices. Continue posts operate "1" and enters
 * the room the server returns. Cancel posts operate "0", finishes the room activity and opens the
 * playmate tab. A volatile requesting flag keeps a second operate request from starting while one
 * is in flight.
 */
package me.gardavo.venus.module.room.ui.fragment;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.room.contract.VoiceMatchCardContract;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.therouter.TheRouter;

import cynoZa.LocalCacheKeys;

import java.util.List;

import track.MatchStatEvent;
import stats.MatchSuccessEvent;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.VoiceMatchCard;
import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo;
import me.gardavo.venus.base.model.chat.event.MatchLoveTimeoutEvent;
import me.gardavo.venus.base.model.lover.CppVoiceItem;
import me.gardavo.venus.base.model.lover.VoiceMatchDatingCard;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.LogUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.SVGAPreview;
import me.gardavo.venus.lib.app.AppEventBus;
import me.gardavo.venus.lib.log.Analytics;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.ui.fragment.LoveMicroDialogFragment;
import me.gardavo.venus.module.common.helper.CountdownTimer;
import me.gardavo.venus.module.common.helper.PreviewHelper;
import me.gardavo.venus.module.common.helper.room.LbsActionPopup;
import me.gardavo.venus.module.common.helper.room.RoomHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.helper.TextMarquee;
import me.gardavo.venus.module.room.presenter.VoiceMatchPresenter;
import me.gardavo.venus.module.room.service.VoiceMatchService;

import one.room.VoiceMatchRoomActivity;

import me.gardavo.venus.lib.shushu.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the card-presenter contract, but the card callbacks here have empty bodies; the
 * object on the other side of the contract is kept in presenter through bindPresenter or
 * setPresenter.
 */
public class VoiceMatchingLoveFragment
    extends BaseFragment
    implements VoiceMatchCardContract.VoiceMatchCardPresenter
{
    /**
     * Values sent as the "operate" request parameter; onSuccess reads the response only for
     * CONTINUE_OPERATE.
     */
    private static final String CANCEL_OPERATE = "0";
    private static final String CONTINUE_OPERATE = "1";

    @Nullable
    View backButton; // 返回按钮

    @Nullable
    View cancelButton; // 取消按钮

    @Nullable
    View continueButton; // 继续匹配按钮

    @Nullable
    TextView countdownText; // 倒计时

    @Nullable
    VoiceMatchCardContract.VoiceMatchCardView presenter;

    /**
     * initView copies useCard, roomType and fromMe from the host's room info, and onSuccess writes
     * them onto the room returned by a continue request, so the new room keeps these values.
     */
    int useCard;
    @Nullable
    CountdownTimer timerHelper;
    /**
     * Carries only the repeating page-stay runnable; onWaitTimeout and onDestroyView clear every
     * callback on it, so anything else posted here would be dropped too.
     */
    Handler handler = new Handler();
    String roomType;
    boolean fromMe;
    /**
     * Replaced by a new lambda on every resume; onWaitTimeout always re-posts whichever lambda is
     * stored at that moment.
     */
    Runnable timeoutRunnable;

    @Nullable
    View waitingLayout;
    @Nullable
    View rulesButton; // 规则按钮
    @Nullable
    View searchingLayout;
    /**
     * Starts as the sid from the host's room info and becomes the sid of the room returned by each
     * successful continue; cancel sends the current value.
     */
    String roomSid;
    public LbsActionPopup loveHelper;
    @Nullable
    View musicIndicator;

    @Nullable
    MediaPlayer bgMusicPlayer;
    /**
     * False from prepareAsync until the prepared callback, so onFragmentResume never calls start
     * on a player that is still preparing.
     */
    boolean musicPrepared;
    @Nullable
    ImageView musicIcon;
    @Nullable
    TextMarquee tipsHelper;
    @Nullable
    TextView matchingText;

    @Nullable
    TextView experienceCardText;
    @Nullable
    SVGAPreview svgaPreview;
    /**
     * Set in operateMatch and cleared in both response callbacks; volatile makes a write on the
     * callback thread visible to the next click.
     */
    volatile boolean requesting =false;

    @Override
    public void initWhenAttach()
    {
        // Paired with the guarded unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MatchLoveTimeoutEvent event)
    {
        // stopMatching releases the player and sets it to null, so a later continueWaiting builds
        // a fresh MediaPlayer in playBgMusic.
        stopMatching();
        reportTimeout(event);
        searchingLayout.setVisibility(View.VISIBLE);
        waitingLayout.setVisibility(View.VISIBLE);
        matchingText.setVisibility(View.INVISIBLE);
        hideExperienceCard();
        // Shows the playmate entry only when the config value is non-null and positive; null or 0
        // hides it with GONE.
        if (AppEventBus.instance.getConfig().getShowPlaymate() != null
            && AppEventBus.instance.getConfig().getShowPlaymate() > 0)
        {
            playmateView.setVisibility(View.VISIBLE);
        }
        else
        {
            playmateView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCardLoaded(VoiceMatchCard cards)
    {

    }

    private void hideExperienceCard()
    {
        experienceCardText.setVisibility(View.GONE);
    }

    @Override
    public void onMatchRoomLoaded(VoiceMatchRoomInfo info)
    {

    }

    @Override
    public void onDatingCardsLoaded(List<VoiceMatchDatingCard> cards)
    {

    }

    @Override
    public void onVoiceItemSelected(CppVoiceItem voice)
    {

    }

    @Nullable
    View reportButton;

    @Nullable
    View playmateView;

    @Override
    public int getLayoutId()
    {
        return RoomResources.LayoutIds.VOICE_MATCH_LOVE;
    }

    private void startCountdown()
    {
        // The timer is created once and its tick listener set once; each later resume calls start
        // on the same instance.
        if (timerHelper == null)
        {
            timerHelper = new CountdownTimer();
            final VoiceMatchingLoveFragment fragment = this;
            timerHelper.setOnTick((time) ->
            {
                fragment.showCountdown(time);
            });
        }
        timerHelper.start();
    }


    public void reportTimeout(MatchLoveTimeoutEvent event)
    {
        // Elapsed seconds since the service start time; the int cast applies to the millisecond
        // difference before the division, e.g. 45,300 ms gives 45.
        int time = (int) (System.currentTimeMillis() - VoiceMatchService.getStartTime()) / 1000;
        String reason = event.error;
        // Falls back to an empty level when getRoomInfo returns null because the host activity is
        // gone or finishing.
        String ratio = getRoomInfo() != null ? getRoomInfo().level : "";
        ShushuTracker.track(new MatchStatEvent(time + "", "3", reason, ratio, false));

    }

    private void startMatchAnimation()
    {
        svgaPreview.updateSVGAByAssets("svga/love_matching.svga");

        svgaPreview.setLoops(0);
        final VoiceMatchingLoveFragment fragment = this;
        timeoutRunnable = () ->
        {
            fragment.onWaitTimeout();
        };


        // The first page-stay report fires 30 seconds after a resume; after that, onWaitTimeout
        // keeps the chain going.
        handler.postDelayed(timeoutRunnable, 30 * 1000);


    }

    private void reportPageStay()
    {
        // Reads the room from the global match state instead of the host activity, and sends
        // nothing when there is no current room.
        VoiceMatchRoomInfo room =
            WeApplicationContext.getInstance().matchState.getCurrentRoom();
        if (room == null)
        {
            return;
        }
        RequestBuilder request = new RequestBuilder();
        request.put("v", "2.25");
        request.setAction("voice.link.micro.page.stay")
            .setBaseUrl(AppConfig.Api.baseUrl);
        request.put("id", room.getSid());
        // Both callbacks ignore the result, so a failed page-stay report is silent.
        HttpClient.getInstance()
            .send(request, new ResponseCallback()
            {
                @Override
                public void onSuccess(JSONObject response, Object host) throws Exception
                {
                }

                @Override
                public void onFail(JSONObject response, int errorCode, String msg) throws Exception
                {
                }
            }.useDependContext(false, getRoomHost()));
    }

    /**
     * Order matters: hide the choice layouts, restore the tip texts and music, arm the activity's
     * 20-second match timeout, and only then request a new match.
     */
    void continueWaiting()
    {
        searchingLayout.setVisibility(View.GONE);
        waitingLayout.setVisibility(View.GONE);
        matchingText.setVisibility(View.VISIBLE);
        updateExperienceCard();
        if (!isMusicClosed())
        {
            playBgMusic();
        }
        if (WeApplicationContext.getInstance().matchState.voiceMatch != null)
        {
            tipsHelper.setTexts(WeApplicationContext.getInstance().matchState.voiceMatch.tipsList);
        }
        ((VoiceMatchRoomActivity) getActivity()).scheduleMatchTimeout(20 * 1000);
        operateMatch(CONTINUE_OPERATE, null);
        Analytics.getInstance().trackEvent("lm_continue_wait");
    }

    // Reports the page stay and re-arms itself every 30 seconds
    private void onWaitTimeout()
    {
        reportPageStay();
        // Clearing every callback before re-posting means that the next time any queued runnable
        // fires, the extra runnables posted by repeated resumes collapse back into a single
        // 30-second chain.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(timeoutRunnable, 30 * 1000);
    }

    void onCancelClick()
    {
        // Sends the latest roomSid, which may be the room from the most recent continue rather
        // than the first one.
        operateMatch(CANCEL_OPERATE, roomSid);
        // Finishes the room activity before routing to the playmate tab.
        ActivityManager2.ActivityStack.finishActivity(VoiceMatchRoomActivity.class);
        Analytics.getInstance().trackEvent("lm_cancel_wait");
        openPlaymate();
    }

    void showRulesDialog()
    {
        // Shows the fixed rules text in a dialog attached to the child fragment manager.
        LoveMicroDialogFragment.show(getChildFragmentManager(), "1、恋爱连麦是可以帮你找到你喜欢的声音一种沟通工具\n" +
            "2、聊天过程中，1分钟收费10爱豆，不足1分钟按照1分钟计算\n" +
            " 3、如果遇到觉得是你喜欢的CP，可发起匹配请求给到TA哦\n" +
            " 4、语音使用过程中严禁谩骂、涉黄、广告、骚扰等行为，若遇到不良体验您可录屏并举报（举报时上传录屏可更严厉更快速的惩罚对方）");
    }

    void onReportClick()
    {
        new PreviewHelper(baseActivity, "43").show();
    }

    @Override
    public void initView()
    {
        // Every view is looked up from rootView; the click listeners below assume each id exists
        // in the inflated layout.
        matchingText = (TextView) rootView.findViewById(RoomResources.ViewIds.MATCHING_TEXT);
        svgaPreview = (SVGAPreview) rootView.findViewById(RoomResources.ViewIds.SVGA_PREVIEW);
        searchingLayout = rootView.findViewById(RoomResources.ViewIds.SEARCHING_LAYOUT);
        waitingLayout = rootView.findViewById(RoomResources.ViewIds.WAITING_LAYOUT);
        playmateView = rootView.findViewById(RoomResources.ViewIds.PLAYMATE_VIEW);
        countdownText = (TextView) rootView.findViewById(RoomResources.ViewIds.COUNTDOWN_TEXT);
        experienceCardText = (TextView) rootView.findViewById(RoomResources.ViewIds.EXPERIENCE_CARD_TEXT);
        musicIcon = (ImageView) rootView.findViewById(RoomResources.ViewIds.MUSIC_ICON);
        musicIndicator = rootView.findViewById(RoomResources.ViewIds.MUSIC_INDICATOR);
        backButton = rootView.findViewById(RoomResources.ViewIds.BACK_BUTTON);
        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                onBackClick();

            }
        });

        // 绑定继续匹配按钮点击事件
        continueButton = rootView.findViewById(RoomResources.ViewIds.CONTINUE_BUTTON);
        continueButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                continueWaiting();
            }
        });

        // 绑定取消按钮点击事件
        cancelButton = rootView.findViewById(RoomResources.ViewIds.CANCEL_BUTTON);
        cancelButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onCancelClick();
            }
        });

        // 绑定规则按钮点击事件
        rulesButton = rootView.findViewById(RoomResources.ViewIds.RULES_BUTTON);
        rulesButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showRulesDialog();
            }
        });

        // 绑定举报按钮点击事件
        reportButton = rootView.findViewById(RoomResources.ViewIds.REPORT_BUTTON);
        reportButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onReportClick();
            }
        });
        // The VoiceMatchPresenter built with this fragment becomes the stored presenter.
        presenter = new VoiceMatchPresenter(this);
        tipsHelper = new TextMarquee(baseActivity, matchingText);
        if (WeApplicationContext.getInstance().matchState.voiceMatch != null)
        {
            tipsHelper.setTexts(WeApplicationContext.getInstance().matchState.voiceMatch.tipsList);
        }

        // When room info is unavailable, these fields keep their defaults: null, false and 0.
        if (getRoomInfo() != null)
        {
            roomSid = getRoomInfo().getSid();
            roomType = getRoomInfo().type;
            fromMe = getRoomInfo().isFromMe;
            useCard = getRoomInfo().useCard;
        }
        // The first screen follows the stored preference; the indicator is visible only while
        // music is off.
        if (isMusicClosed())
        {
            musicIcon.setImageResource(RoomResources.DrawableRes.MUSIC_OFF_ICON);
            musicIndicator.setVisibility(View.VISIBLE);
        }
        else
        {
            musicIcon.setImageResource(RoomResources.DrawableRes.MUSIC_ON_ICON);
            musicIndicator.setVisibility(View.GONE);
            playBgMusic();
        }

        final VoiceMatchingLoveFragment fragment = this;
        musicIcon.setOnClickListener(// 音乐开关按钮
            (view) ->
            {
                fragment.onMusicToggleClick(view);
            });

        updateExperienceCard();
    }

    private void onMusicToggleClick(View view)
    {
        // The new state is the inverse of the stored one and is saved first, so later
        // isMusicClosed calls already see it.
        boolean closed = !isMusicClosed();
        saveMusicState(closed);
        if (closed)
        {
            musicIcon.setImageResource(RoomResources.DrawableRes.MUSIC_OFF_ICON);
            musicIndicator.setVisibility(View.VISIBLE);
            stopBgMusic();

            AppCommonUtils.showToast("背景音乐已关闭");
        }
        else
        {
            AppCommonUtils.showToast("背景音乐已开启");
            musicIcon.setImageResource(RoomResources.DrawableRes.MUSIC_ON_ICON);
            musicIndicator.setVisibility(View.GONE);
            playBgMusic();
        }
    }

    private void updateExperienceCard()
    {
        VoiceMatchRoomInfo info = getRoomInfo();
        // The experience-card label is visible only when the room reports a positive
        // hasExperienceCard count.
        if (info != null && info.hasExperienceCard > 0)
        {
            experienceCardText.setVisibility(View.VISIBLE);
        }
        else
        {
            experienceCardText.setVisibility(View.GONE);

        }
    }

    private boolean isMusicClosed()
    {
        // Defaults to false, so music plays on first use until the user switches it off.
        return SpUtil.getBoolean((LocalCacheKeys.deviceScopedKey("voiceMatchMusicClose")), false);
    }

    private void saveMusicState(boolean closed)
    {
        SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("voiceMatchMusicClose"), closed);
    }

    private void stopBgMusic()
    {
        // Stop, release and null the player so that playBgMusic creates a new player next time.
        if (bgMusicPlayer != null)
        {
            bgMusicPlayer.stop();
            bgMusicPlayer.release();
            bgMusicPlayer = null;
        }
    }

    private void playBgMusic()
    {
        if (bgMusicPlayer == null)
        {
            bgMusicPlayer = new MediaPlayer();
            bgMusicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            final VoiceMatchingLoveFragment fragment = this;
            bgMusicPlayer.setOnPreparedListener((player) ->
            {
                fragment.onMusicPrepared(player);
            });
        }
        else
        {
            // A reused player is reset to the idle state, which lets setDataSource run again
            // below.
            bgMusicPlayer.seekTo(0);
            bgMusicPlayer.reset();
        }
        try
        {
            bgMusicPlayer.setLooping(true);
            // The start offset and declared length select the track's bytes inside the packaged
            // raw resource.
            AssetFileDescriptor descriptor = getContext().getResources().openRawResourceFd(RoomResources.RawRes.VOICE_LOVE_BGM);

            bgMusicPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getDeclaredLength());
            // Cleared before prepareAsync so a resume during preparation does not start the
            // player; if preparation throws, the stack trace is printed and the flag stays false.
            musicPrepared = false;
            bgMusicPlayer.prepareAsync();
            descriptor.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();

        }
    }

    private void onMusicPrepared(MediaPlayer player)
    {
        musicPrepared = true;
        // Starts the field's player rather than the callback argument, once preparation is
        // complete.
        bgMusicPlayer.start();
        LogUtil.d("wx", "开始播放");
    }

    @Nullable
    public VoiceMatchRoomInfo getRoomInfo()
    {
        // Returns null once the host is finishing; reportTimeout and updateExperienceCard handle
        // null by falling back to an empty level or a hidden label.
        if (isContextFinish())
        {
            return null;
        }
        return getRoomHost().getRoomInfo();
    }

    private VoiceMatchRoomActivity getRoomHost()
    {
        return (VoiceMatchRoomActivity) getActivity();
    }

    private void showCountdown(int time)
    {
        // Formats the tick value with the countdown string resource.
        countdownText.setText(getString(RoomResources.StringRes.COUNTDOWN_FORMAT, time));

    }

    @Override
    public void onDestroyView()
    {
        if (EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
        // Stops tips and music and clears the handler, which ends the page-stay chain together
        // with the view.
        stopMatching();
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Each resume restarts the animation's 30-second timer, resumes a prepared player, and
     * restarts the countdown.
     */
    @Override
    public void onFragmentResume()
    {
        super.onFragmentResume();
        startMatchAnimation();
        // Only a prepared player is resumed; onFragmentPause paused it without releasing it, so it
        // does not need preparing again.
        if (bgMusicPlayer != null && musicPrepared)
        {
            bgMusicPlayer.start();
        }
        startCountdown();

    }

    @Override
    public boolean isContextFinish()
    {
        return baseActivity == null || baseActivity.isFinishing();
    }

    @Override
    public void onFragmentPause()
    {
        super.onFragmentPause();
        // Pausing keeps the player, so the next resume continues the track instead of reloading
        // it.
        if (tipsHelper != null)
        {
            tipsHelper.stop();
        }
        if (bgMusicPlayer != null)
        {
            bgMusicPlayer.pause();
        }
    }

    public void stopMatching()
    {
        if (tipsHelper != null)
        {
            tipsHelper.hide();
        }
        stopBgMusic();
    }


    private void operateMatch(@NonNull String operate, @Nullable String roomId)
    {

        // While a request is in flight, a second click only shows a toast; both response callbacks
        // clear the flag.
        if (requesting)
        {
            AppCommonUtils.showToastRes(RoomResources.StringRes.OPERATE_PROCESSING);
            return;
        }
        requesting=true;
        final String type = operate;
        RequestBuilder request = new RequestBuilder();
        request.put("operate", operate);
        request.put("sceneLinkMicro", "0");
        request.put("v", "2.25");
        request.setAction("voice.link.micro.operate")
            .setBaseUrl(AppConfig.Api.baseUrl);

        // Continue passes a null roomId, so only cancel sends an "id".
        if (roomId != null)
        {
            request.put("id", roomId);
        }
        HttpClient.getInstance()
            .send(request, new ResponseCallback()
            {
                @Override
                public void onSuccess(JSONObject response, Object host) throws Exception
                {
                    requesting=false;
                    // Only a continue response is parsed; a successful cancel needs nothing more
                    // because the activity has already been finished.
                    if (CONTINUE_OPERATE.equals(type))
                    {
                        VoiceMatchRoomInfo matchRoom =
                            JSON.parseObject(response.getString("data"), VoiceMatchRoomInfo.class);
                        matchRoom.type = roomType;
                        matchRoom.isFromMe = fromMe;
                        matchRoom.useCard = useCard;
                        roomSid = matchRoom.getSid();
                        // Resets the start time so the next reportTimeout measures from entering
                        // this room.
                        VoiceMatchService.setStartTime(System.currentTimeMillis());
                        LogUtil.i("wx", "temp zegoRoomId=" + matchRoom.getZegoRoomId());
                        // Enters the new room first, then binds the match service on the host
                        // activity.
                        RoomHelper.enterRoom(baseActivity, matchRoom);
                        ((VoiceMatchRoomActivity) baseActivity).bindMatchService();
                        ShushuTracker.track(new MatchSuccessEvent(matchRoom.hasExperienceCard > 0, 4, "恋爱连麦"));
                    }
                }

                @Override
                public void onFail(JSONObject response, int errorCode, String msg) throws Exception
                {
                    requesting=false;
                    AppCommonUtils.showToast(msg);
                }
            }.useDependContext(false, getRoomHost()));
    }

    @Override
    public void hideLoading()
    {
        baseActivity.hideLoadingDialog();
    }

    public void bindPresenter(VoiceMatchCardContract.VoiceMatchCardView presenter)
    {
        // setPresenter passes its Object argument here after a cast, which throws
        // ClassCastException for any other type.
        this.presenter = presenter;
    }

    void onBackClick()
    {
        // Back is forwarded only when the host is a VoiceMatchRoomActivity; with any other host
        // the click does nothing.
        if (baseActivity instanceof VoiceMatchRoomActivity)
        {
            ((VoiceMatchRoomActivity) baseActivity).onBack();
        }
    }

    @Override
    public void requestCard(int subType, String item1, String item2, int sex)
    {

    }

    @Override
    public BaseActivity getBaseActivity()
    {
        return baseActivity;
    }

    private void openPlaymate()
    {
        // The source label is published before navigation so the receiving screen can read it;
        // LiveData setValue must run on the main thread, which holds for this click path.
        LiveDataBus.getInstance().with("voiceMatchToPlaymateSource").setValue("恋爱连麦");
        // Opens the main route with the playmate tab selected.
        TheRouter.build("/common/main").withString("tab1", "ccp").withString("tab2", "cppPlaymate").navigation();
    }

    @Override
    public void showLoading()
    {
        baseActivity.showLoadingDialog();
    }

    @Override
    public void setPresenter(Object presenter)
    {
        bindPresenter((VoiceMatchCardContract.VoiceMatchCardView) presenter);
    }
}
