package one.bbs;

import community.contract.BbsPostAddContract;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.image.ImageSizeUtil;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsNewImage;
import me.gardavo.venus.base.model.bbs.BbsNewPhonetic;
import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.gardavo.venus.base.model.bbs.BbsNewVideo;
import me.gardavo.venus.base.model.bbs.PostMediaData;
import me.gardavo.venus.base.model.bbs.PostParam;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.CircleProgress;
import me.gardavo.venus.base.view.InputLengthCallbackFilter;
import me.gardavo.venus.lib.record.RecordManager;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.bbs.helper.SubjectPanel;
import me.gardavo.venus.module.bbs.helper.PollPresenter;
import me.gardavo.venus.module.bbs.helper.MediaHolder;
import me.gardavo.venus.module.bbs.helper.VoteHelper;
import me.gardavo.venus.module.bbs.helper.ImageSendHelper;
import me.gardavo.venus.module.bbs.helper.UploadHelper;
import me.venus.module.chat.helper.ChatActionHelper;
import me.venus.module.chat.helper.CountdownTimer2;
import me.gardavo.venus.module.common.helper.MediaPlayBBSHelper;

import org.apmem.tools.layouts.FlowLayout;

import picker.ImagePicker;
import posttype.PostTypeNames;

/**
 * 展示发帖的编辑界面
 */
public class PostEditActivity extends BaseMVPActivity implements BbsPostAddContract.PostAddView {
    /**
     * PatchProxy checks this at the top of each method. When it reports the call as handled, the
     * method returns its result instead of running the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ImageView closeIcon;
    private TextView resetText;
    private MediaHolder.MediaPresenter mediaPresenter;
    TextView hintText;
    FlowLayout tagFlowLayout;
    View bottomBar2;
    private Bbs bbs;
    private VoteHelper voteHelper;
    private List<BbsNewSubject> subjects;
    private TextView percentText;
    MediaPlayBBSHelper mediaPlayer;
    private SubjectPanel subjectSelector;
    int fromType;
    private PostParam postParam;
    private TextView recordStateView;
    FrameLayout bottomContainer;
    private ImageView recordButton;
    private TextView countdownText;
    private View anchorView;
    FlowLayout.LayoutParams itemLayoutParams;
    EditText contentEdit;
    String voicePath;
    CircleProgress progressView;
    private TextView actionText;
    private PollPresenter inputHelper;
    View divider;
    float animRunTime = 0.0F;
    boolean isPosting = false;
    /**
     * Read from ConfigTable once, when the activity is constructed.
     */
    int maxSubjectCount2 = ConfigTable.config.getBbsAttachSubjectCnt();
    private View.OnClickListener recordClickListener;
    private UploadHelper.Callback uploadCallback;
    public CountdownTimer2.TickListener countdownListener2;
    public CountdownTimer2.TickListener finishCallback;
    private Runnable focusRunnable;
    private final InputLengthCallbackFilter.InputLengthListener inputLengthListener;

    private void startRecordingTimeout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76473, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 90000 ms, that is 90 s, drives both this call and the progress ring, so both cover the
        // same span.
        showTopicPicker(90000L, countdownListener2);
        progressView.startAnim(90000L, 1f);
        isPosting = true;
        showRecordingState();
    }

    private void finishVoiceRecording() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76418, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        resetUploadProgress();
        mediaPlayer.startPlayback(this.voicePath, null, null, 0);
        // The second argument is the share of the 90000 span already used. For example,
        // animRunTime 45000 gives 0.5, so the ring resumes half full.
        progressView.startAnim(90000L, animRunTime / 90000.0F);
        showRecordStoppedState();
        showTopicPicker((long) this.animRunTime, this.finishCallback);
    }

    private void onPublishVoiceClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 76504, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The stat event fires before any check, so rejected clicks are counted too.
        sendStatEvent(2);
        // Checks run in this order and the first failure shows its toast and stops. The media
        // player is paused only when every check passes.
        if (TextUtils.equals(PostTypeNames.image_vote.value, this.postParam.getPostType())) {
            AppCommonUtils.showToastRes(BbsResources.StringRes2.TOAST_VOTE_NOT_ALLOWED);
            return;
        } else if (!matchesAllSubjects(PostTypeNames.voice.value)) {
            AppCommonUtils.showToastRes(BbsResources.StringRes2.TOAST_VOICE_ONLY);
            return;
        } else if (RecordManager.getInstance().isRecording()) {
            AppCommonUtils.showToastRes(BbsResources.StringRes2.TOAST_RECORD_BUSY);
            return;
        } else if (!isAnonymousChecked() && getSubjectCount() > 0) {
            AppCommonUtils.showToast(getClearMediaTip());
            return;
        } else if (!isAnonymousChecked() && isVoiceRecorded()) {
            AppCommonUtils.showToast(getClearMediaTip());
            return;
        } else {
            pauseMediaPlayback();
            onVoiceClick();
        }
    }

    private void showRecordStoppedState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76420, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.recordButton.setTag(BbsResources.IdRes.TAG_RECORD_STATE, 3);
        this.closeIcon.setImageResource(BbsResources.DrawableRes.ICON_RECORD_STOPPED);
        this.recordStateView.setText(BbsResources.StringRes2.TEXT_RECORD_STOPPED);
    }

    private void showRecordingState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76472, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.recordButton.setTag(BbsResources.IdRes.TAG_RECORD_STATE, 1);
        this.closeIcon.setImageResource(BbsResources.DrawableRes.ICON_RECORDING);
        this.recordStateView.setText(BbsResources.StringRes2.TEXT_RECORDING);
        this.percentText.setText(BbsResources.StringRes2.TEXT_RECORD_TIPS);
    }

    private void refreshSubjectViews(boolean forceFull) {
        if (PatchProxy.proxy(new Object[]{forceFull ? (byte) 1 : 0}, this, changeQuickRedirect, false, 76384, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // All views are removed first, so each call rebuilds the tags from scratch instead of
        // appending duplicates.
        this.tagFlowLayout.removeAllViews();
        // Layout params are built once and shared by every tag: 24 dp high, with a 7 dp bottom and
        // end margin.
        if (itemLayoutParams == null) {
            int itemMargins = DensityUtil.dpToPx(7.0F);
            itemLayoutParams = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dpToPx(24.0F));
            itemLayoutParams.bottomMargin = itemMargins;
            itemLayoutParams.setMarginEnd(itemMargins);
        }
        if (fromType == 1) {
            tagFlowLayout.addView(getHeaderView());
        }
        // The list is created lazily, sized to the subject limit, so the loop below never sees
        // null.
        if (subjects == null) {
            subjects = new ArrayList<>(maxSubjectCount2);
        }
        for (BbsNewSubject subject : subjects) {
            tagFlowLayout.addView(createSubjectView(subject));
            if (this.subjectSelector != null) {
                this.subjectSelector.setSubjectChecked(subject.subjectId, true);
            }
            //话题带有默认发布内容时，填入编辑框
            if (!TextUtils.isEmpty(subject.defaultPublishContent)) {
                contentEdit.setText(AppCommonUtils.buildFaceTextDefault(getActivityContext(), subject.defaultPublishContent, false));
            }
        }
        // The empty add slot appears only while fewer than maxSubjectCount2 subjects are chosen.
        if (subjects.size() < maxSubjectCount2) {
            tagFlowLayout.addView(createSubjectView(null));
        }
    }

    public static void refreshPostState(PostEditActivity activity) {
        activity.showErrorToast();
    }

    private boolean allSubjectsOfType(String postType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{postType}, this, changeQuickRedirect, false, 76437, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // An empty subject list yields true. The list must already exist, since null is not
        // handled here.
        for (BbsNewSubject subject : this.subjects) {
            if (!TextUtils.equals(subject.bbsType, postType)) {
                return false;
            }
        }
        return true;
    }

    private boolean isVoiceRecorded() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76442, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // The record-state tag is 0 after initVoicePanel, 1 while recording and 3 once stopped.
        // Any non-zero value counts as a recorded voice. The tag must be set before this runs, or
        // unboxing fails.
        return isAnonymousChecked() && this.recordButton != null && ((Integer) this.recordButton.getTag(BbsResources.IdRes.TAG_RECORD_STATE)).intValue() != 0;
    }

    private void onMoreClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 76516, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        showMoreMenu("\u53f3\u4e0a\u89d2\u66f4\u591a\u6309\u94ae");
    }

    private void onPickImageClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 76517, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (RecordManager.getInstance().isRecording()) {
            AppCommonUtils.showToastRes(BbsResources.StringRes2.TOAST_RECORD_BUSY);
            return;
        }
        boolean imageMode = isImageMode();
        // Clear-attachment and clear-voice tips apply only outside image mode. In image mode, the
        // picker opens even when attachments exist.
        if (!imageMode && getAttachmentCount() > 0) {
            showClearAttachmentsTip();
        } else if (!imageMode && hasVoiceAttachment()) {
            showClearVoiceTip();
        } else {
            // The keyboard is hidden before the picker opens.
            AppCommonUtils.hideKeyboard(this);
            prepareImagePicker();
            ImagePicker.open(this);
        }
    }

    private void adjustBottomContainerHeight() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76451, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int keyboardHeight = ChatActionHelper.getKeyboardHeight();
        //键盘高度超过半屏时改用固定高度
        int height = keyboardHeight > DensityUtil.getScreenHeight() / 2 ? DensityUtil.dpToPx(264.0F) : keyboardHeight;
        ViewGroup.LayoutParams layoutParams = bottomContainer.getLayoutParams();
        layoutParams.height = height;
        bottomContainer.setLayoutParams(layoutParams);
    }

    //把已有帖子里的语音、图片或视频转成待编辑的媒体列表
    private void fillMediaFromBbs(String postType) {
        if (PatchProxy.proxy(new Object[]{postType}, this, changeQuickRedirect, false, 76434, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no bbs, the media list is left untouched rather than cleared.
        if (this.bbs == null) {
            return;
        }
        List<PostMediaData> list = new ArrayList<>();
        // A text_vote post matches all three branches, so it takes voices (plus images) if any
        // voices exist, else images, else the video. Reordering these branches changes which media
        // an edited vote post gets.
        if ((TextUtils.equals(postType, PostTypeNames.voice.value) || TextUtils.equals(postType, PostTypeNames.text_vote.value))
                && this.bbs.post.getVoices() != null && !this.bbs.post.getVoices().isEmpty()) {
            for (int i = 0; i < this.bbs.post.getVoices().size(); i++) {
                BbsNewPhonetic phonetic = (BbsNewPhonetic) this.bbs.post.getVoices().get(i);
                PostMediaData data = new PostMediaData();
                data.path = phonetic.voiceUrl;
                data.duration = phonetic.time;
                list.add(data);
            }
            if (this.bbs.post.getImages() != null && !this.bbs.post.getImages().isEmpty()) {
                for (int i = 0; i < this.bbs.post.getImages().size(); i++) {
                    BbsNewImage image = (BbsNewImage) this.bbs.post.getImages().get(i);
                    PostMediaData data = new PostMediaData();
                    data.path = image.originalPic;
                    // Images that accompany voices are marked type 1, while the image-only branch
                    // leaves type at its default.
                    data.type = 1;
                    list.add(data);
                }
            }
        } else if ((TextUtils.equals(postType, PostTypeNames.text_image.value) || TextUtils.equals(postType, PostTypeNames.text_vote.value))
                && this.bbs.post.getImages() != null && !this.bbs.post.getImages().isEmpty()) {
            for (int i = 0; i < this.bbs.post.getImages().size(); i++) {
                BbsNewImage image = (BbsNewImage) this.bbs.post.getImages().get(i);
                PostMediaData data = new PostMediaData();
                data.path = image.originalPic;
                list.add(data);
            }
        } else if ((TextUtils.equals(postType, PostTypeNames.video.value) || TextUtils.equals(postType, PostTypeNames.text_vote.value))
                && this.bbs.post.getVideos() != null && !this.bbs.post.getVideos().isEmpty()) {
            // Only the first video is carried over.
            BbsNewVideo video = (BbsNewVideo) this.bbs.post.getVideos().get(0);
            PostMediaData data = new PostMediaData();
            data.path = video.videoUrl;
            data.videoCoverUrl = video.videoImageUrl;
            data.duration = video.videoTime;
            data.coverVideoPath = video.videoCoverUrl;
            data.videoSourcePath = video.videoSourcePath;
            int[] size = ImageSizeUtil.getImageSize(data.videoCoverUrl);
            // If no size is found for the cover, w and h keep their defaults.
            if (size != null) {
                data.w = size[0];
                data.h = size[1];
            }
            list.add(data);
        }
        // When nothing matched, an empty list is set, which replaces whatever the presenter held.
        mediaPresenter.setMediaList(list);
    }

    private void initInputHelper() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76394, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The helper is created once and then rebound to hintText on every call.
        if (this.inputHelper == null) {
            this.inputHelper = new PollPresenter(getRootView());
        }
        this.inputHelper.bind(this.hintText);
    }

    private void uploadMediaAndPost() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76463, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // noMedia is computed before the loading dialog appears. Every path ends in
        // uploadCallback, which must close the dialog.
        boolean noMedia = mediaPresenter == null || mediaPresenter.getMediaList() == null || mediaPresenter.getMediaList().isEmpty();
        showLoadingDialog();
        // Image votes always upload through voteHelper, even when the media list is empty.
        if (TextUtils.equals(PostTypeNames.image_vote.value, postParam.getPostType())) {
            voteHelper.upload(uploadCallback);
        } else if (!noMedia) {
            mediaPresenter.upload(uploadCallback);
        } else {
            // With nothing to upload, the callback completes at once with null, so posting still
            // goes ahead.
            uploadCallback.onComplete(null);
        }
    }

    private void setupInputLimit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76397, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 8 is View.GONE, which hides the views and frees their space.
        this.divider.setVisibility(8);
        this.bottomBar2.setVisibility(8);
        // setFilters replaces any existing filters, so this 800-character filter becomes the only
        // one.
        this.contentEdit.setFilters(new InputFilter[]{new InputLengthCallbackFilter(800, this.inputLengthListener)});
    }

    private void stopVoicePreview() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76419, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        pauseMediaPlayback();
        updatePlayState(false);
    }

    private void initVoicePanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76410, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The post type is switched to voice only when the presenter is not already an
        // ImageSendHelper.
        if (!(mediaPresenter instanceof ImageSendHelper)) {
            switchPostType(PostTypeNames.voice.value);
        }
        // Inflated without a parent, so the root's layout params apply only once it is added to a
        // container.
        anchorView = LayoutInflater.from(this).inflate(BbsResources.LayoutRes.VOICE_RECORD_PANEL, null);
        recordButton = (ImageView) anchorView.findViewById(BbsResources.IdRes.ID_RECORD_BUTTON);
        closeIcon = (ImageView) anchorView.findViewById(BbsResources.IdRes.ID_RECORD_STATE_ICON);
        countdownText = (TextView) anchorView.findViewById(BbsResources.IdRes.ID_RECORD_TIME);
        recordStateView = (TextView) anchorView.findViewById(BbsResources.IdRes.ID_RECORD_STATE_TEXT);
        progressView = (CircleProgress) anchorView.findViewById(BbsResources.IdRes.ID_RECORD_PROGRESS);
        actionText = (TextView) anchorView.findViewById(BbsResources.IdRes.ID_RECORD_CONFIRM);
        resetText = (TextView) anchorView.findViewById(BbsResources.IdRes.ID_RECORD_RESET);
        percentText = (TextView) anchorView.findViewById(BbsResources.IdRes.ID_RECORD_TIPS);
        resetText.setOnClickListener(view -> onRecordResetClick(view));
        actionText.setOnClickListener(new View.OnClickListener() {
            // The anonymous listener carries its own redirect field, checked the same way as the
            // activity's.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 76573,
                        new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (RecordManager.getInstance().isRecording()) {
                    AppCommonUtils.showToastRes(BbsResources.StringRes2.TOAST_RECORD_BUSY);
                    return;
                }
                // This cast requires mediaPresenter to be an ImageSendHelper by the time confirm
                // is pressed.
                ImageSendHelper voiceHelper = (ImageSendHelper) mediaPresenter;
                voiceHelper.addVoice(voicePath, animRunTime);
                resetRecordPanel();
                // Focus is restored 200 ms later through the main handler, after the panel reset.
                WeApplicationContext.getInstance().mainHandler.postDelayed(focusRunnable, 200L);
            }
        });
        recordButton.setOnClickListener(recordClickListener);
        // The tag starts at 0 here, and isVoiceRecorded reads it as "nothing recorded".
        recordButton.setTag(BbsResources.IdRes.TAG_RECORD_STATE, 0);
    }
}
