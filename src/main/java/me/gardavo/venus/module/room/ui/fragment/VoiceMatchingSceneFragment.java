/*
 * Drives the waiting screen shown while a voice dating match is searched for, with the hosting
 * VoiceMatchRoomActivity supplying room info, match scheduling and navigation. bindViews wires the
 * views, shows the searching layout and applies a saved music preference. A looping raw-resource
 * track plays through one MediaPlayer that is paused on pause, resumed once prepared, and released
 * at match end. From each resume, a Handler sends a page-stay report every 30 seconds. A
 * MatchLoveTimeoutEvent switches to the timeout layout and reveals retry, which reschedules the
 * host timeout and asks the server to start a new match, whose success opens the match room.
 */
package me.gardavo.venus.module.room.ui.fragment;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.room.contract.VoiceMatchCardContract;

import cynoZa.LocalCacheKeys;

import java.util.List;
import java.util.Random;

import track.MatchSceneEvent;
import track.MatchStatEvent;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.VoiceMatchCard;
import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo;
import me.gardavo.venus.base.model.chat.event.MatchLoveTimeoutEvent;
import me.gardavo.venus.base.model.lover.CppVoiceItem;
import me.gardavo.venus.base.model.lover.CppVoiceSceneLink;
import me.gardavo.venus.base.model.lover.VoiceMatchDatingCard;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.LogUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.SpUtil;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.ui.fragment.LoveMicroDialogFragment;
import me.gardavo.venus.module.common.helper.LoveCoinHelper;
import me.gardavo.venus.module.common.helper.room.RoomHelper;
import me.gardavo.venus.module.common.helper.PreviewHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.presenter.ScenePresenter;
import me.gardavo.venus.module.room.service.VoiceMatchService;

import one.room.VoiceMatchRoomActivity;

import me.gardavo.venus.lib.shushu.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 亲密约会匹配等待页
 */
public class VoiceMatchingSceneFragment extends BaseFragment implements VoiceMatchCardContract.VoiceMatchCardPresenter {
    /**
     * Values for the "operate" request parameter; only ACTION_START is sent here, and only its
     * success path starts a match room.
     */
    private static final String ACTION_START = "1";
    private static final String ACTION_STOP = "0";
    /**
     * startMatchAnimation compares this asset path with the view's current source, so later
     * resumes don't restart an animation already showing.
     */
    private static final String MATCH_PAG_PATH = "pag/voice_matching_white.pag";
    public static ChangeQuickRedirect changeQuickRedirect;

    View reportView;

    DynamicImageView matchPagView;
    View matchContentView;
    TextView titleText;
    TextView loveCountText;
    TextView descText;
    View retryView;
    ImageView musicToggleView;
    View musicOffView;
    ImageView matchView;
    View matchImageView;

    View backView;
    View ruleView;

    TextView costText;

    /**
     * bindViews replaces whatever setPresenter stored with a new ScenePresenter, and its last step
     * relies on that presenter.
     */
    VoiceMatchCardContract.VoiceMatchCardView cardPresenter;

    Handler handler = new Handler();
    /**
     * matchType through sceneLink are copied from room info in bindViews and stamped onto the room
     * info of every restarted match; matchSid is replaced by each new session id.
     */
    String matchType;
    boolean isFromMe;
    int useCard;
    String matchSid;
    CppVoiceSceneLink sceneLink;
    /**
     * Holds the runnable from the latest resume; onPageStayTick re-posts whichever runnable is
     * stored here.
     */
    Runnable pageStayRunnable;
    /**
     * Blocks overlapping operate requests; both onFail and onSuccess clear it, so a new request is
     * allowed once the server answers.
     */
    volatile boolean submitting = false;
    MediaPlayer bgMusicPlayer;
    /**
     * Set only by onMusicPrepared and cleared before each prepareAsync, so onFragmentResume never
     * calls start on a player that is still preparing.
     */
    boolean musicPrepared;

    /**
     * Filled by onDatingCardsLoaded; retry picks a random card image from it.
     */
    List<VoiceMatchDatingCard> datingCards;

    /**
     * Created lazily on the first resume and kept, so its listener is registered once and later
     * resumes only refresh.
     */
    LoveCoinHelper coinHelper;

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.fragment_voice_matching_scene;
    }

    @Override
    public void hideLoading() {
        // When an installed patch supports this method, the patch has already run and the original
        // body is skipped; every method below opens with the same check.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 119857, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mActivity.hideLoadingDialog();
    }

    @Override
    public void onMatchRoomLoaded(VoiceMatchRoomInfo voiceMatchRoomInfo) {
    }

    @Override
    public void onDatingCardsLoaded(List<VoiceMatchDatingCard> list) {
        // Stored as given; a null or empty list leaves the card image unchanged on retry.
        this.datingCards = list;
    }

    @Override
    public BaseActivity getHostActivity() {
        return mActivity;
    }

    public void setCardPresenter(VoiceMatchCardContract.VoiceMatchCardView presenter) {
        this.cardPresenter = presenter;
    }

    @Override
    public void onCardLoaded(VoiceMatchCard voiceMatchCard) {
    }

    @Override
    public void requestCard(int i, String str, String str2, int i2) {
    }

    @Override
    public void onVoiceItemSelected(CppVoiceItem cppVoiceItem) {
    }

    @Override
    public void setPresenter(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 119866, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unchecked cast: an argument that isn't a VoiceMatchCardView throws ClassCastException.
        setCardPresenter((VoiceMatchCardContract.VoiceMatchCardView) obj);
    }

    @Override
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 119856, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mActivity.showLoadingDialog();
    }

    /**
     * Each resume posts a fresh page-stay runnable without removing earlier ones; the first tick
     * clears the queue so only one loop survives. Music resumes only if preparation has finished,
     * and the coin balance is re-fetched.
     */
    @Override
    public void onFragmentResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 119852, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onFragmentResume();
        startMatchAnimation();
        if (this.bgMusicPlayer != null && this.musicPrepared) {
            this.bgMusicPlayer.start();
        }
        startCoinCounter();
    }

    /**
     * Only the player is paused; the page-stay timer keeps running until onDestroyView clears the
     * handler.
     */
    @Override
    public void onFragmentPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 119853, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onFragmentPause();
        if (this.bgMusicPlayer != null) {
            this.bgMusicPlayer.pause();
        }
    }

    /**
     * Runs in this order: find views and attach listeners, create the presenter, show the
     * searching layout, fill cost and card image, apply the music preference, cache match fields
     * from room info, then hide the card detail.
     */
    @Override
    public void bindViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 119838, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.matchContentView = this.rootView.findViewById(RoomResources.ViewIds.layout_match_content);
        this.titleText = (TextView) this.rootView.findViewById(RoomResources.ViewIds.tv_match_title);
        this.matchPagView = (DynamicImageView) this.rootView.findViewById(RoomResources.ViewIds.iv_match_pag);
        this.loveCountText = (TextView) this.rootView.findViewById(RoomResources.ViewIds.tv_love_count);
        this.descText = (TextView) this.rootView.findViewById(RoomResources.ViewIds.tv_match_desc);
        this.retryView = this.rootView.findViewById(RoomResources.ViewIds.tv_retry);
        this.retryView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 119871, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                VoiceMatchingSceneFragment.this.retryMatch();
            }
        });
        this.costText = (TextView) this.rootView.findViewById(RoomResources.ViewIds.tv_cost);
        this.musicToggleView = (ImageView) this.rootView.findViewById(RoomResources.ViewIds.iv_music_toggle);
        this.musicOffView = this.rootView.findViewById(RoomResources.ViewIds.view_music_off);
        this.matchView = (ImageView) this.rootView.findViewById(RoomResources.ViewIds.iv_dating_card);
        this.matchImageView = this.rootView.findViewById(RoomResources.ViewIds.layout_dating_card);
        this.backView = this.rootView.findViewById(RoomResources.ViewIds.iv_back);
        this.backView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 119872, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                VoiceMatchingSceneFragment.this.onBackClick();
            }
        });
        this.ruleView = this.rootView.findViewById(RoomResources.ViewIds.tv_rule);
        this.ruleView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 119873, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                VoiceMatchingSceneFragment.this.onRuleClick();
            }
        });
        this.reportView = this.rootView.findViewById(RoomResources.ViewIds.tv_report);
        this.reportView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 119874, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                VoiceMatchingSceneFragment.this.onReportClick();
            }
        });
        // Created before hideCardDetail is called at the end of this method.
        this.cardPresenter = new ScenePresenter(this);
        showMatchingUi();
        VoiceMatchRoomInfo roomInfo = getRoomInfo();
        // Cost and card image are filled only when room info carries scene data; with cost 30 the
        // label reads "亲密约会 30豆/分钟".
        if (roomInfo != null && roomInfo.sceneLinkMicroInfo != null) {
            this.costText.setText("亲密约会 " + roomInfo.sceneLinkMicroInfo.getCost() + "豆/分钟");
            // Falls back to the default drawable when there is no current card or its image URL is
            // empty.
            if (roomInfo.sceneLinkMicroInfo.getCurrentMatchDatingCard() == null || TextUtils.isEmpty(roomInfo.sceneLinkMicroInfo.getCurrentMatchDatingCard().imgUrl)) {
                this.matchView.setImageResource(RoomResources.DrawableRes.ic_dating_card_default);
            } else {
                ImageLoader.load(this.matchView, roomInfo.sceneLinkMicroInfo.getCurrentMatchDatingCard().imgUrl);
            }
            this.matchImageView.setVisibility(View.VISIBLE);
        }
        // Icon and overlay follow the saved preference, and music starts only when it is not
        // closed; an unset preference reads as open.
        if (isMusicClosed()) {
            this.musicToggleView.setImageResource(RoomResources.DrawableRes.ic_music_off);
            this.musicOffView.setVisibility(View.VISIBLE);
        } else {
            this.musicToggleView.setImageResource(RoomResources.DrawableRes.ic_music_on);
            this.musicOffView.setVisibility(View.GONE);
            startBgMusic();
        }
        this.musicToggleView.setOnClickListener(view -> onMusicToggleClick(view));
        // Each getRoomInfo call asks the host activity again and yields null once the activity is
        // finishing, so these fields stay unset in that case.
        if (getRoomInfo() != null) {
            this.matchSid = getRoomInfo().getSid();
            this.matchType = getRoomInfo().type;
            this.isFromMe = getRoomInfo().isFromMe;
            this.useCard = getRoomInfo().useCard;
            this.sceneLink = getRoomInfo().sceneLinkMicroInfo;
        }
        this.cardPresenter.hideCardDetail();
    }

    @Override
    public void initWhenAttach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 119844, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Pairs with onDestroyView, which unregisters only when isRegistered reports true.
        EventBus.getDefault().register(this);
    }

    private void startMatchAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 119841, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Skips re-showing when the view already shows this asset, so a resume doesn't restart a
        // running animation.
        if (!TextUtils.equals(this.matchPagView.getSourceUrl(), MATCH_PAG_PATH)) {
            this.matchPagView.show(MATCH_PAG_PATH);
        }
        // 每 30 秒上报一次页面停留
        this.pageStayRunnable = new Runnable() {
            @Override
            public void run() {
                VoiceMatchingSceneFragment.this.onPageStayTick();
            }
        };
        // The first tick fires 30000 ms (30 s) after resume; onPageStayTick keeps the loop going.
        this.handler.postDelayed(this.pageStayRunnable, 30000L);
    }

    public void reportTimeout(MatchLoveTimeoutEvent matchLoveTimeoutEvent) {
        if (PatchProxy.proxy(new Object[]{matchLoveTimeoutEvent}, this, changeQuickRedirect, false, 119863, new Class[]{MatchLoveTimeoutEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Whole seconds since the start time recorded in VoiceMatchService, truncated by integer
        // division: 45,900 ms elapsed gives 45.
        int waitSeconds = (int) (System.currentTimeMillis() - VoiceMatchService.getMatchStartTime()) / 1000;
        String str2 = matchLoveTimeoutEvent.error;
        // An empty level is sent when the host has no room info or is finishing.
        String str3 = getRoomInfo() != null ? getRoomInfo().level : "";
        ShushuTracker.track(new MatchStatEvent("" + waitSeconds, "4", str2, str3, false));
    }

    private void showRandomDatingCard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 119849, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Does nothing on a null or empty list, leaving the current card image.
        if (this.datingCards == null || this.datingCards.isEmpty()) return;
        // Uniform pick: with 3 cards, nextInt(3) yields index 0, 1 or 2.
        VoiceMatchDatingCard datingCard = this.datingCards.get(new Random().nextInt(this.datingCards.size()));
        ImageLoader.load(this.matchView, datingCard.imgUrl);
    }

    private void showMatchingUi() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 119839, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Edits the existing layout params in place: the searching layout anchors the content at
        // bottom centre, 96 dp up, and showTimeoutUi reverses this.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.matchContentView.getLayoutParams();
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        layoutParams.bottomMargin = DensityUtil.dp2px(96.0f);
        this.titleText.setText("正在寻找优质聊天用户...");
        this.descText.setText("浪漫的约会，心中的所想，都藏在欲言又止的话语中。");
    }

    private void showTimeoutUi() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 119840, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.matchContentView.getLayoutParams();
        // Centres the content with no bottom margin; showMatchingUi restores bottom centre and the
        // 96 dp margin.
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.bottomMargin = 0;
        this.titleText.setText("匹配超时");
        this.descText.setText("未成功寻找到对象，我们再等等吧\n毕竟缘分也是需要等待的！");
    }

    private void onPageStayTick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 119869, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        sendPageStay();
        // Clearing every pending callback drops duplicates posted by earlier resumes before
        // re-posting, so exactly one 30 s loop remains.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(this.pageStayRunnable, 30000L);
    }

    private void sendPageStay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 119865, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reads the room from the application-wide manager, not the host activity, and skips the
        // report when no room is current.
        VoiceMatchRoomInfo info = WeApplicationContext.getInstance().voiceMatchManager.getCurrentRoomInfo();
        if (info == null) {
            return;
        }
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.addParam("v", "2.25");
        requestBuilder.setMethod("voice.link.micro.page.stay").setHost(AppConfig.ApiEndpoints.BASE_URL);
        requestBuilder.addParam("id", info.getSid());
        // Both response callbacks are empty, so a failed report is not retried.
        me.gardavo.venus.base.http_v2.HttpClient.getInstance().enqueue(requestBuilder, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFail(JSONObject jSONObject, int i, String str) throws Exception {
            }

            @Override
            public void onSuccess(JSONObject jSONObject, Object obj) throws Exception {
            }
        }.useDependContext(false, getMatchActivity()));
    }

    private void onMusicToggleClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 119870, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Flips the saved flag; XOR with true is plain negation.
        boolean isMusicClosed = isMusicClosed() ^ true;
        // Persisted before the player changes, so the next bindViews or retry reads the new
        // choice.
        setMusicClosed(isMusicClosed);
        if (isMusicClosed) {
            this.musicToggleView.setImageResource(RoomResources.DrawableRes.ic_music_off);
            this.musicOffView.setVisibility(View.VISIBLE);
            // Closing releases the player entirely; reopening goes through startBgMusic, which
            // then builds a new one.
            stopBgMusic();
            AppCommonUtils.showToast("背景音乐已关闭");
            return;
        }
        AppCommonUtils.showToast("背景音乐已开启");
        this.musicToggleView.setImageResource(RoomResources.DrawableRes.ic_music_on);
        this.musicOffView.setVisibility(View.GONE);
        startBgMusic();
    }

    private boolean isMusicClosed() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 119846, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Device-scoped key with default false, so music is on until the user turns it off.
        return SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey("voiceMatchMusicClose"), false);
    }

    private void setMusicClosed(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 119847, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("voiceMatchMusicClose"), z);
    }

    private void startBgMusic() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 119842, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The first call creates the player and registers the prepared listener; later calls reset
        // the existing player to idle so a new data source can be set.
        if (this.bgMusicPlayer == null) {
            this.bgMusicPlayer = new MediaPlayer();
            this.bgMusicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            this.bgMusicPlayer.setOnPreparedListener(mediaPlayer -> onMusicPrepared(mediaPlayer));
        } else {
            this.bgMusicPlayer.seekTo(0);
            this.bgMusicPlayer.reset();
        }
        try {
            // Set on every call because the player may have just been reset.
            this.bgMusicPlayer.setLooping(true);
            // Any failure, including a null context after detach, lands in the catch below and
            // leaves music silent without affecting matching.
            AssetFileDescriptor openRawResourceFd = getContext().getResources().openRawResourceFd(RoomResources.Sounds.voice_matching_bg);
            this.bgMusicPlayer.setDataSource(openRawResourceFd.getFileDescriptor(), openRawResourceFd.getStartOffset(), openRawResourceFd.getDeclaredLength());
            // Cleared before async preparation so a resume during preparation won't call start
            // early.
            this.musicPrepared = false;
            this.bgMusicPlayer.prepareAsync();
            openRawResourceFd.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onMusicPrepared(MediaPlayer mediaPlayer) {
        if (PatchProxy.proxy(new Object[]{mediaPlayer}, this, changeQuickRedirect, false, 119868, new Class[]{MediaPlayer.class}, Void.TYPE).isSupported) {
            return;
        }
        this.musicPrepared = true;
        // Playback begins as soon as preparation finishes, whether or not the fragment is
        // currently resumed.
        this.bgMusicPlayer.start();
        LogUtil.i("wx", "开始播放");
    }

    private void stopBgMusic() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 119843, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Does nothing when no player exists; after release the reference is nulled so the next
        // start builds a fresh player.
        if (this.bgMusicPlayer != null) {
            this.bgMusicPlayer.stop();
            this.bgMusicPlayer.release();
            this.bgMusicPlayer = null;
        }
    }

    private void startCoinCounter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 119854, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.coinHelper == null) {
            this.coinHelper = new LoveCoinHelper();
            // The helper reports the balance through this listener; a balance of 120 shows
            // "120爱豆".
            this.coinHelper.setListener(i -> updateLoveCount(i));
        }
        this.coinHelper.refresh();
    }

    private void updateLoveCount(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 119867, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.loveCountText.setText(i + "爱豆");
    }

    void onBackClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 119845, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        BaseActivity activity = mActivity;
        // The click does nothing unless the host is a VoiceMatchRoomActivity.
        if (activity instanceof VoiceMatchRoomActivity) {
            ((VoiceMatchRoomActivity) activity).onBack();
        }
    }

    void onReportClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 119851, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        new PreviewHelper(mActivity, "43").show();
    }

    void onRuleClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 119850, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Uses the server's rule text from the scene link when non-empty, otherwise the built-in
        // four-item text.
        String rule = this.sceneLink != null && !TextUtils.isEmpty(this.sceneLink.getRule()) ? this.sceneLink.getRule() : "1、亲密约会让你沉浸体验连麦魅力，为你连线优质会聊天的异性接听\n2、聊天过程中，每1分钟收费30爱豆，不足1分钟按照1分钟计算\n3、如果遇到你的心动对象，可以及时匹配\n4、语音过程中严禁谩骂、涉黄等行为，若遇到不良体验，你可以录屏举报";
        LoveMicroDialogFragment.show(getChildFragmentManager(), rule);
    }

    /**
     * Restores the searching state: hides retry, restarts music if enabled, resets layout and card
     * image, arms a 20000 ms (20 s) host timeout, then requests a new match with the last session
     * id. The cast fails if the host is not a VoiceMatchRoomActivity.
     */
    void retryMatch() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 119848, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.retryView.setVisibility(View.GONE);
        if (!isMusicClosed()) {
            startBgMusic();
        }
        showMatchingUi();
        showRandomDatingCard();
        ((VoiceMatchRoomActivity) getActivity()).scheduleMatchTimeout(20000L);
        // If a request is still in flight, sendLinkOperate only shows a toast, but the timeout
        // above has already been armed.
        sendLinkOperate(ACTION_START, this.matchSid);
        me.gardavo.venus.lib.log.Analytics.getInstance().logEvent("lm_continue_wait");
    }

    private void sendLinkOperate(String str, String str2) {
        if (PatchProxy.proxy(new Object[]{str, str2}, this, changeQuickRedirect, false, 119864, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Rejects a second call while one is outstanding, with a toast instead of a request.
        if (this.submitting) {
            AppCommonUtils.showToastRes(RoomResources.StringRes2.request_in_progress);
            return;
        }
        this.submitting = true;
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.addParam("operate", str);
        requestBuilder.addParam("sceneLinkMicro", "1");
        requestBuilder.addParam("v", "2.25");
        requestBuilder.setMethod("voice.link.micro.operate").setHost(AppConfig.ApiEndpoints.BASE_URL);
        // The id parameter is added only for a known session; a null sid sends the request without
        // it.
        if (str2 != null) {
            requestBuilder.addParam("id", str2);
        }
        HttpClient.getInstance().enqueue(requestBuilder, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFail(JSONObject jSONObject, int i, String str3) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, new Integer(i), str3}, this, changeQuickRedirect, false, 119876, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Cleared before the toast, so the user can retry right after a failure; the
                // server's message is shown as given.
                VoiceMatchingSceneFragment.this.submitting = false;
                AppCommonUtils.showToast(str3);
            }

            @Override
            public void onSuccess(JSONObject jSONObject, Object obj) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, obj}, this, changeQuickRedirect, false, 119875, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                VoiceMatchingSceneFragment.this.submitting = false;
                if (VoiceMatchingSceneFragment.ACTION_START.equals(str)) {
                    // Builds the new room info from the response "data" and stamps the locally
                    // kept type, origin, card use and scene info onto it, since these are reused
                    // by later restarts.
                    VoiceMatchRoomInfo parseObject = JSON.parseObject(jSONObject.getString("data"), VoiceMatchRoomInfo.class);
                    parseObject.type = VoiceMatchingSceneFragment.this.matchType;
                    parseObject.isFromMe = VoiceMatchingSceneFragment.this.isFromMe;
                    parseObject.useCard = VoiceMatchingSceneFragment.this.useCard;
                    parseObject.scene = 1;
                    parseObject.sceneLinkMicroInfo = VoiceMatchingSceneFragment.this.sceneLink;
                    // Stored so a further retry restarts with this new session id.
                    VoiceMatchingSceneFragment.this.matchSid = parseObject.getSid();
                    LogUtil.d("wx", "temp zegoRoomId=" + parseObject.getZegoRoomId());
                    // Recorded before the room starts; reportTimeout measures the wait from this
                    // time.
                    VoiceMatchService.setMatchStartTime(System.currentTimeMillis());
                    RoomHelper.startMatchRoom(VoiceMatchingSceneFragment.this.mActivity, parseObject);
                    ((VoiceMatchRoomActivity) VoiceMatchingSceneFragment.this.mActivity).bindMatchService();
                    ShushuTracker.track(new MatchSceneEvent(parseObject.hasExperienceCard > 0, 4, "亲密约会"));
                }
            }
        }.useDependContext(false, getMatchActivity()));
    }

    /**
     * A plain cast of getActivity, so it is null when detached and throws if the host is another
     * activity.
     */
    private VoiceMatchRoomActivity getMatchActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 119861, new Class[0], VoiceMatchRoomActivity.class);
        if (result.isSupported) {
            return (VoiceMatchRoomActivity) result.result;
        }
        return (VoiceMatchRoomActivity) getActivity();
    }

    /**
     * Stops and releases the music; called on timeout and from onDestroyView, and stopBgMusic
     * ignores a player that is already gone.
     */
    public void onMatchEnd() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 119860, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        stopBgMusic();
    }

    public VoiceMatchRoomInfo getRoomInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 119858, new Class[0], VoiceMatchRoomInfo.class);
        if (!result.isSupported) {
            // Delegates to the host activity, returning null once it is gone or finishing; callers
            // null-check each result.
            return !isContextFinish() ? getMatchActivity().getRoomInfo() : null;
        }
        return (VoiceMatchRoomInfo) result.result;
    }

    @Override
    public boolean isContextFinish() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 119855, new Class[0], Boolean.TYPE);
        if (!result.isSupported) {
            // True when there is no activity or it is finishing.
            return mActivity == null || mActivity.isFinishing();
        }
        return ((Boolean) result.result).booleanValue();
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 119859, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unregisters first so no timeout event reaches this fragment while its views are being
        // torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        onMatchEnd();
        // Drops any pending page-stay tick so none runs after the view is destroyed.
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread, so the view updates below are allowed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MatchLoveTimeoutEvent matchLoveTimeoutEvent) {
        if (PatchProxy.proxy(new Object[]{matchLoveTimeoutEvent}, this, changeQuickRedirect, false, 119862, new Class[]{MatchLoveTimeoutEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Music is released, not paused, so retry must rebuild the player via startBgMusic.
        onMatchEnd();
        reportTimeout(matchLoveTimeoutEvent);
        showTimeoutUi();
        // Retry becomes visible only after a timeout; retryMatch hides it again.
        this.retryView.setVisibility(View.VISIBLE);
    }
}
