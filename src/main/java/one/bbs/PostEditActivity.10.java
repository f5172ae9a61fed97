package one.bbs;

import ActivityManager2.ActivityStack;
import cynoZa.LocalCacheKeys;
import community.contract.BbsPostAddContract;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import java.util.List;

import me.gardavo.lib.permission.WePermission;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsNewPrivacy;
import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.gardavo.venus.base.model.bbs.PostParam;
import me.gardavo.venus.base.model.bbs.event.BbsPublishChoiceMaxImageEvent;
import me.gardavo.venus.base.model.bbs.event.RefreshVideoEvent;
import me.gardavo.venus.base.model.chat.event.AtUserEvent;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.gardavo.venus.base.mvp.BasePresenter;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.PermissionUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.lib.permission.widget.PermissionPreDialog;
import me.gardavo.venus.lib.record.RecordManager;
import me.gardavo.venus.lib.web.AudioRecorder;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.bbs.helper.BbsHelper;
import me.gardavo.venus.module.bbs.helper.MediaHolder;
import me.gardavo.venus.module.bbs.helper.VoteHelper;
import me.gardavo.venus.module.bbs.helper.bottomsheet.BottomSheetHelper;
import me.gardavo.venus.module.bbs.helper.bottomsheet.LocalVideoBottomSheet;
import me.gardavo.venus.module.bbs.model.BbsPostAddPageInfo;
import me.gardavo.venus.module.bbs.presenter.MatchRingtoneRes;
import me.venus.module.chat.helper.ChatHelper;
import me.gardavo.venus.module.common.helper.KeyboardHelper;
import me.gardavo.venus.module.common.helper.MediaPlayBBSHelper;
import me.gardavo.venus.module.common.helper.OutputPathHelper;

import org.apmem.tools.layouts.FlowLayout;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for writing a bbs post with text, media, subjects, privacy and voice recording. It
 * receives page info through the BbsPostAddContract view callbacks.
 */
public class PostEditActivity extends BaseMVPActivity implements BbsPostAddContract.View {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Bbs bbs;

    EditText contentEdit;

    FrameLayout mediaContainer;

    View divider;

    View topBar;

    ImageView closeButton;

    TextView countView;

    ImageView addImageIcon;

    View addVoiceLayout;

    ImageView addVideoIcon;

    ImageView emojiButton;

    ImageView cancelIcon;

    ImageView coverImage;

    ImageView anonymousToggle;

    ImageView bottleIcon;

    TextView hintText;

    FrameLayout bottomContainer;

    TextView moreText;

    View footerLayout;

    FlowLayout tagFlowLayout;

    View bottomBar;

    ImageView ivRecording;

    TextView statusText;

    View attachContainer;

    private ImageView recordButton;

    private View guruView;

    AudioRecorder guruWebView;

    MediaPlayBBSHelper mediaPlayer;

    private BbsPostAddPageInfo pageInfo;
    private PostParam postParam;

    private BottomSheetHelper bottomSheetHelper;
    private VoteHelper voteHelper;
    private ChatHelper chatHelper;
    private KeyboardHelper keyboardHelper;
    private List<BbsNewSubject> subjects;
    private MediaHolder.MediaPickerListener mediaPickerListener;
    private LocalVideoBottomSheet bottomSheet;
    private Observer<Object> bgObserver;
    private Observer<Object> phoneTailsObserver;
    private Observer<Object> synStarObserver;
    private Observer<Object> privacyObserver;
    private Runnable focusRunnable;

    @Override
    public int getLayoutId() {
        return BbsResources.LayoutRes.activity_post_edit;
    }

    public void clickBackgroundIfSet() {
        // The patch proxy may take over this method: when it reports the call as supported, the
        // body is skipped. The same guard opens most methods below. Otherwise the tag_state tag
        // must already hold an Integer, because it is unboxed without a null check.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76416, new Class[0], Void.TYPE).isSupported || recordButton == null) {
            return;
        }
        int intValue = ((Integer) recordButton.getTag(BbsResources.IdRes.tag_state)).intValue();
        // Only states 1 and 3 trigger a click on the record button. Any other state leaves it
        // alone.
        if (intValue == 1 || intValue == 3) {
            recordButton.performClick();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 76370, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onRestoreInstanceState(bundle);
        // The saved value is restored only when no postParam has been set yet, so a value already
        // in place is never overwritten.
        if (bundle == null || this.postParam != null || !bundle.containsKey("postParam")) {
            return;
        }
        this.postParam = (PostParam) bundle.getSerializable("postParam");
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 76369, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(bundle);
        if (bundle == null) {
            return;
        }
        // This is stored even when null. Restoring then leaves postParam null as well.
        bundle.putSerializable("postParam", this.postParam);
    }

    public int getSubjectCount() {
        int i = 0;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76402, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        MediaHolder.MediaPickerListener mediaPickerListener = this.mediaPickerListener;
        // Counts the items selected in the media picker. Returns 0 when there is no listener or
        // the list is null or empty.
        if (mediaPickerListener != null && mediaPickerListener.getSelectedList() != null && !mediaPickerListener.getSelectedList().isEmpty()) {
            i = mediaPickerListener.getSelectedList().size();
        }
        return i;
    }

    public ImageView getEmojiButton() {
        return emojiButton;
    }

    public void pauseMediaPlayback() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76415, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Pauses only while playing, so a stopped or paused player is left untouched.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public int getNotifyId() {
        // Returns 0 when no bbs is set. onKeyDown treats any value above 0 as editing an existing
        // post.
        return bbs != null ? bbs.sysNotifyId : 0;
    }

    @Override
    public void onKeyboardAction(int i, String value) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(i), value}, this, changeQuickRedirect, false, 76484, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The keyboard is hidden before finishing so it does not stay on screen over the next
        // activity.
        AppCommonUtils.hideKeyboardForActivity(this);
        ActivityStack.finishActivity(this);
    }

    /**
     * Everything registered during setup is undone here. EventBus is unregistered, and the
     * LiveDataBus observers are removed under the same four keys. The delayed focusRunnable is
     * also removed so it cannot run after teardown.
     */
    @Override
    public void releaseResources() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76458, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mediaPickerListener != null) {
            mediaPickerListener.onDestroy();
        }
        if (bottomSheetHelper != null) {
            bottomSheetHelper.release();
        }
        if (bottomSheet != null) {
            bottomSheet.release();
        }
        if (guruWebView != null) {
            guruWebView.release();
        }
        if (keyboardHelper != null) {
            keyboardHelper.release();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (voteHelper != null) {
            voteHelper.onDestroy();
            // The listener is cleared after onDestroy, so the vote helper no longer holds this
            // activity.
            voteHelper.setListener(null);
        }
        if (chatHelper != null) {
            chatHelper.release();
        }
        OutputPathHelper.getInstance().reset();
        EventBus.getDefault().unregister(this);
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(focusRunnable);
        // This is a static flag, so resetting it affects all BbsHelper users, not just this
        // screen.
        BbsHelper.sessionFlag = 0;
        LiveDataBus.getInstance().with("bbsPostUseBg").removeObserver(bgObserver);
        LiveDataBus.getInstance().with("bbsSetPhoneTailsState").removeObserver(phoneTailsObserver);
        LiveDataBus.getInstance().with("bbsSetSynStarBottleState").removeObserver(synStarObserver);
        LiveDataBus.getInstance().with("bbsSetPrivacy").removeObserver(privacyObserver);
    }

    @Override
    public BasePresenter createPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76493, new Class[0], BasePresenter.class);
        if (result.isSupported) {
            return (BasePresenter) result.result;
        }
        return createDefaultPresenter();
    }

    /**
     * Supplies MatchRingtoneRes as the presenter unless a patch returns another.
     */
    public BbsPostAddContract.Presenter createDefaultPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76368, new Class[0], BbsPostAddContract.Presenter.class);
        if (result.isSupported) {
            return (BbsPostAddContract.Presenter) result.result;
        }
        return new MatchRingtoneRes();
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76372, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        contentEdit = (EditText) findViewById(BbsResources.IdRes.content_edit);
        mediaContainer = (FrameLayout) findViewById(BbsResources.IdRes.media_container);
        divider = findViewById(BbsResources.IdRes.divider);
        topBar = findViewById(BbsResources.IdRes.top_bar);
        closeButton = (ImageView) findViewById(BbsResources.IdRes.close_button);
        countView = (TextView) findViewById(BbsResources.IdRes.count_view);
        addImageIcon = (ImageView) findViewById(BbsResources.IdRes.add_image_icon);
        addVoiceLayout = findViewById(BbsResources.IdRes.add_voice_layout);
        addVideoIcon = (ImageView) findViewById(BbsResources.IdRes.add_video_icon);
        emojiButton = (ImageView) findViewById(BbsResources.IdRes.emoji_button);
        cancelIcon = (ImageView) findViewById(BbsResources.IdRes.cancel_icon);
        coverImage = (ImageView) findViewById(BbsResources.IdRes.cover_image);
        anonymousToggle = (ImageView) findViewById(BbsResources.IdRes.anonymous_toggle);
        bottleIcon = (ImageView) findViewById(BbsResources.IdRes.bottle_icon);
        hintText = (TextView) findViewById(BbsResources.IdRes.hint_text);
        bottomContainer = (FrameLayout) findViewById(BbsResources.IdRes.bottom_container);
        moreText = (TextView) findViewById(BbsResources.IdRes.more_text);
        footerLayout = findViewById(BbsResources.IdRes.footer_layout);
        tagFlowLayout = (FlowLayout) findViewById(BbsResources.IdRes.tag_flow_layout);
        bottomBar = findViewById(BbsResources.IdRes.bottom_bar);
        ivRecording = (ImageView) findViewById(BbsResources.IdRes.iv_recording);
        statusText = (TextView) findViewById(BbsResources.IdRes.status_text);
        attachContainer = findViewById(BbsResources.IdRes.attach_container);
        initView();
        readIntentExtras();
        initListeners();
        registerBusObservers();
        ((BbsPostAddContract.Presenter) presenter).loadPageInfo(true);
    }

    @Override
    public void onPageInfoLoaded(BbsPostAddPageInfo bbsPostAddPageInfo, boolean z) {
        if (PatchProxy.proxy(new Object[]{bbsPostAddPageInfo, Byte.valueOf(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 76391, new Class[]{BbsPostAddPageInfo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.pageInfo = bbsPostAddPageInfo;
        // Only the first load (z true) builds the full page. Later loads just keep the new page
        // info and refresh the background.
        if (z) {
            // The guide runs once per user. Its flag is written under a user-scoped key after
            // initInputHelper.
            if (!SpUtil.getBoolean(LocalCacheKeys.userScopedKey("bbsPostBgGuide"), false)) {
                initInputHelper();
                SpUtil.putBoolean(LocalCacheKeys.userScopedKey("bbsPostBgGuide"), true);
            }
            initPostType2();
            refreshSubjectViews(true);
            showMediaPanel();
            openSelectPanel();
            restorePostContent();
        }
        updateBackgroundView();
    }

    public void resetCommentPrivacy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76486, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showPopup(3, false);
        openSelectPanel();
    }

    public void resetPrivacyAndRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76485, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showBottomSheet(3, false);
        openSelectPanel();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(i), Integer.valueOf(i2), intent}, this, changeQuickRedirect, false, 76461, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(i, i2, intent);
        // Only RESULT_OK (-1) is handled. Cancelled results are dropped, including those meant for
        // the pickers and sheets.
        if (i2 == -1) {
            // 10: subjects picked, 11: privacy settings changed, others go to the pickers and sheets
            switch (i) {
                case 10:
                    PostParam postParam = (PostParam) intent.getSerializableExtra("post_param");
                    // Subjects are replaced only when a non-empty list comes back. An empty or
                    // missing list keeps the current ones. this.subjects must be non-null by this
                    // point.
                    if (postParam != null && postParam.getSubjects() != null && !postParam.getSubjects().isEmpty()) {
                        this.subjects.clear();
                        this.subjects.addAll(postParam.getSubjects());
                        applySubjects(true);
                        refreshSubjectViews(false);
                    }
                    if (isVideoSelected()) {
                        AppCommonUtils.showKeyboard(getActivity());
                        return;
                    }
                    return;
                case 11:
                    // Either privacy extra may be absent, in which case null is passed.
                    updatePrivacy((BbsNewPrivacy) intent.getSerializableExtra("bbsPrivacy"), (BbsNewPrivacy) intent.getSerializableExtra("commentPrivacy"));
                    return;
                default:
                    // Unmatched request codes go to every helper present. Each helper decides
                    // whether the code is its own.
                    if (mediaPickerListener != null) {
                        mediaPickerListener.onActivityResult(i, i2, intent);
                    }
                    if (bottomSheetHelper != null) {
                        bottomSheetHelper.onActivityResult(i, i2, intent);
                    }
                    if (bottomSheet != null) {
                        bottomSheet.onActivityResult(i, i2, intent);
                        return;
                    }
                    return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AtUserEvent atUserEvent) {
        if (PatchProxy.proxy(new Object[]{atUserEvent}, this, changeQuickRedirect, false, 76480, new Class[]{AtUserEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (atUserEvent != null && atUserEvent.getAtUser() != null) {
            insertAtUser(atUserEvent.getAtUser());
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(i), keyEvent}, this, changeQuickRedirect, false, 76459, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Key code 4 is the back key. Only the first press is handled; auto-repeats fall through.
        if (i == 4 && keyEvent.getRepeatCount() == 0) {
            AppCommonUtils.hideKeyboardFromView(getRootView());
            // When there is content, three cases apply. An editing session (notify id above 0)
            // asks for exit confirmation. A non-special type takes the default back behaviour. A
            // special type offers to save a draft. Returning true consumes the key.
            if (!isContentEmpty()) {
                if (getNotifyId() > 0) {
                    showExitConfirm();
                } else if (!isSpecialType()) {
                    return super.onKeyDown(i, keyEvent);
                } else {
                    showSaveDraftDialog();
                }
                return true;
            } else {
                // With no content, the draft is cleared and the default back handling still runs.
                clearDraftIfNeeded();
            }
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76470, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        // An active recording is finished on pause, so it does not keep running in the background.
        if (guruWebView != null && RecordManager.getInstance().isRecording()) {
            onRecordFinish();
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76422, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // The guru panel is shown only when anonymous is checked and RECORD_AUDIO is granted.
        // Without the permission, an existing panel is hidden.
        if (isAnonymousChecked()) {
            if (PermissionUtil.hasPermission(getContext(), "android.permission.RECORD_AUDIO")) {
                showGuruPanel();
            } else if (guruView != null) {
                hideGuruPanel();
            }
        }
    }

    public void requestPostPermissions() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76376, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String[] permissions = PermissionUtil.getRequiredPermissions();
        PostEditActivity activity = this;
        // The same deny path covers a refusal, a permanent refusal and cancelling the
        // pre-permission dialog.
        Runnable grantRunnable = () -> activity.onPermissionGranted();
        Runnable denyRunnable = () -> activity.onPermissionDenied();
        new WePermission.Builder().setPermissions(permissions).setPrefixDialogClazz(PermissionPreDialog.class)
                .setGrantRunnable(grantRunnable).setDenyRunnable(denyRunnable).setAlwaysDenyRunnable(denyRunnable)
                .setPrefixCancelRunnable(denyRunnable).build().request(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BbsPublishChoiceMaxImageEvent bbsPublishChoiceMaxImageEvent) {
        if (PatchProxy.proxy(new Object[]{bbsPublishChoiceMaxImageEvent}, this, changeQuickRedirect, false, 76482, new Class[]{BbsPublishChoiceMaxImageEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (bottomSheetHelper != null) {
            bottomSheetHelper.setState(4);
        }
        // The refocus is delayed by 300 ms. releaseResources removes it if the activity goes away
        // first.
        WeApplicationContext.getInstance().mainHandler.postDelayed(focusRunnable, 300L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshVideoEvent refreshVideoEvent) {
        // Events arriving while the activity is finishing are ignored.
        if (PatchProxy.proxy(new Object[]{refreshVideoEvent}, this, changeQuickRedirect, false, 76483, new Class[]{RefreshVideoEvent.class}, Void.TYPE).isSupported || isFinishing()) {
            return;
        }
        // Only a sheet in state 3 is moved to state 4. Other states are left as they are.
        if (bottomSheet != null && bottomSheet.getState() == 3) {
            bottomSheet.setState(4);
        }
    }
}
