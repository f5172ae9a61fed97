package one.bbs;

import community.contract.BbsPostAddContract;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import activity.ActivityStack;
import cynoZa.LocalCacheKeys;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsNewImage;
import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.gardavo.venus.base.model.bbs.PostMediaData;
import me.gardavo.venus.base.model.bbs.PostParam;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.CircleProgress;
import me.gardavo.venus.lib.record.RecordManager;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.bbs.helper.ImageSendHelper;
import me.gardavo.venus.module.bbs.helper.MediaHolder;
import me.gardavo.venus.module.bbs.helper.InputHelper;
import me.gardavo.venus.module.bbs.helper.SubjectPanel;
import me.gardavo.venus.module.bbs.helper.bottomsheet.BottomSheetHelper;
import me.gardavo.venus.module.bbs.helper.bottomsheet.LocalVideoBottomSheet;
import me.gardavo.venus.module.bbs.model.BbsPostAddPageInfo;
import me.venus.module.chat.helper.CountdownTimer2;
import one.assistant.FriendSelectActivity;
import posttype.PostTypeNames;
import ShushuEvent.StatEvent;

/**
 * Screen for composing a forum post. Every method starts with a PatchProxy check: when it reports
 * isSupported, a hot patch has already handled the call and the body here is skipped.
 */
public class PostEditActivity extends BaseMVPActivity implements BbsPostAddContract.PostAddView {

    public static ChangeQuickRedirect changeQuickRedirect;
    private PostParam postParam;
    private BbsPostAddPageInfo pageInfo;
    private List<BbsNewSubject> subjects;
    private MediaHolder.MediaPickerListener attachments;
    private View emojiLayout;
    EditText contentEdit;
    ImageView emojiButton;
    FrameLayout bottomContainer;
    CircleProgress progressView;
    ImageView ivRecording;
    float animRunTime = 0.0F;
    CountdownTimer2 audioRecorder;
    int fromType;
    boolean isPosting = false;
    private InputHelper emojiPanel;
    private SubjectPanel subjectSelector;
    private BottomSheetHelper bottomSheetHelper;
    private LocalVideoBottomSheet bottomSheet;
    int maxSubjectCount;
    private Bbs bbs;
    boolean isHiddenPending = false;
    int maxSubjectCount2 = ConfigTable.config.getBbsAttachSubjectCnt();
    int starBottleState = -1;
    private Runnable focusRunnable;

    private void toggleEmojiPanel(View btn) {
        if (PatchProxy.proxy(new Object[]{btn}, this, changeQuickRedirect, false, 76502, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        sendStatEvent(4);
        // An active recording blocks the emoji panel, and so does a finished voice clip.
        if (RecordManager.getInstance().isRecording()) {
            AppCommonUtils.showToastRes(BbsResources.StringRes2.recording_busy);
        } else if (isVoiceRecorded()) {
            AppCommonUtils.showToast(getSubjectCountText());
        } else {
            if (bottomSheetHelper != null) {
                bottomSheetHelper.hideRootView();
            }
            if (bottomSheet != null) {
                bottomSheet.hideRootView();
            }
            // The other bottom panels are closed in both branches so that two panels never show at
            // once.
            bottomContainer.setVisibility(View.GONE);
            // The button's selected state marks the emoji panel as open. Opening hides the
            // keyboard before showing the panel. Closing focuses the text field first, because the
            // keyboard attaches to the focused view.
            boolean opened = !emojiButton.isSelected();
            if (opened) {
                AppCommonUtils.hideKeyboard(this, contentEdit);
                emojiPanel.show();
            } else {
                emojiPanel.hide();
                contentEdit.requestFocus();
                AppCommonUtils.showKeyboardFor(this, contentEdit);
            }
            updateToolbarIcons("emoji", opened);
        }
    }

    private void showErrorToast() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76494, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AppCommonUtils.showToast(getString(BbsResources.StringRes2.error_tip));
    }

    private void startLoadingAnimation() {
        // The method does nothing when the recording icon is absent.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76453, new Class[0], Void.TYPE).isSupported || ivRecording == null) {
            return;
        }
        ivRecording.setImageResource(BbsResources.DrawableRes.ic_loading);
        Animation anim = AnimationUtils.loadAnimation(this, BbsResources.AnimRes.rotate_loading);
        // The linear interpolator keeps the spinner at constant speed, with no easing at each
        // loop.
        LinearInterpolator interpolator = new LinearInterpolator();
        anim.setInterpolator(interpolator);
        ivRecording.startAnimation(anim);
    }

    private void showPermissionDenied() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76510, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AppCommonUtils.showToast("权限不足，请前往设置");
        showGuruPanel();
    }

    private void selectMediaType(int mode) {
        if (PatchProxy.proxy(new Object[]{mode}, this, changeQuickRedirect, false, 76378, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Picture mode takes precedence over video, then topic. If no mode matches, or its helper
        // is null, the action is dropped.
        if (isPictureSelected() && bottomSheetHelper != null) {
            bottomSheetHelper.handleAction(mode, null);
        } else if (isVideoSelected() && bottomSheet != null) {
            bottomSheet.handleAction(mode, null);
        } else if (isTopicSelected() && bottomSheetHelper != null) {
            bottomSheetHelper.handleAction(mode, null);
        }
    }

    private void submitPost2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76441, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The order of checks fixes which message the user sees. For example, an image vote is
        // rejected before the recording check. isHiddenPending is set only after every check has
        // passed.
        if (TextUtils.equals(PostTypeNames.image_vote.typeName, postParam.getPostType())) {
            AppCommonUtils.showToastRes(BbsResources.StringRes2.image_vote_unsupported);
            return;
        }
        if (!matchesAllSubjects(PostTypeNames.text_image.typeName)) {
            AppCommonUtils.showToastRes(BbsResources.StringRes2.image_post_unavailable);
            return;
        }
        if (RecordManager.getInstance().isRecording()) {
            AppCommonUtils.showToastRes(BbsResources.StringRes2.recording_busy);
            return;
        }
        // Outside picture mode, existing subjects block switching to an image post.
        if (!isPictureSelected() && getSubjectCount() > 0) {
            AppCommonUtils.showToast(getSubjectCountText());
            return;
        }
        if (isVoiceRecorded()) {
            AppCommonUtils.showToast(getSubjectCountText());
            return;
        }
        isHiddenPending = true;
        selectImagePost(3);
        openSelectPanel();
    }

    private void onCloseClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 76519, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        checkBeforePost();
    }

    private void fillPostImages(Bbs b) {
        if (PatchProxy.proxy(new Object[]{b}, this, changeQuickRedirect, false, 76491, new Class[]{Bbs.class}, Void.TYPE).isSupported || b == null || b.post == null) {
            return;
        }
        // The images list is created lazily inside the loop, so an empty media list leaves it
        // null. Items are appended to any existing images, so calling this twice adds each path
        // twice.
        int size = attachments.getMediaList().size();
        ListIterator<PostMediaData> iter = attachments.getMediaList().listIterator();
        while (iter.hasNext()) {
            PostMediaData data = iter.next();
            if (b.post.getImages() == null) {
                b.post.setImages(new ArrayList<>(size));
            }
            BbsNewImage image = new BbsNewImage();
            image.originalPic = data.path;
            b.post.getImages().add(image);
        }
    }

    private void switchPostType(final String postType) {
        // While the anonymous option is checked, type switches are ignored.
        if (PatchProxy.proxy(new Object[]{postType}, this, changeQuickRedirect, false, 76405, new Class[]{String.class}, Void.TYPE).isSupported || isAnonymousChecked()) {
            return;
        }
        if (PostTypeNames.text_image.typeName.equals(postType)) {
            selectImagePost(4);
            return;
        }
        if (PostTypeNames.voice.typeName.equals(postType)) {
            onVoiceClick();
        } else if (PostTypeNames.video.typeName.equals(postType)) {
            selectVideoPost(4);
        } else if (PostTypeNames.text_vote.typeName.equals(postType) || PostTypeNames.image_vote.typeName.equals(postType)) {
            startVote();
        } else {
            resetTabIcons();
        }
    }

    private void readIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76371, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        // With no intent, every field read below keeps its default and postParam stays null.
        if (intent == null) {
            return;
        }
        fromType = intent.getIntExtra("fromType", 0);
        maxSubjectCount = intent.getIntExtra("source", 0);
        bbs = (Bbs) intent.getSerializableExtra("bbs");
        postParam = (PostParam) intent.getSerializableExtra("postParam");
        // The rest of the screen uses postParam without null checks, so a missing one closes the
        // activity at once.
        if (postParam == null) {
            AppCommonUtils.showToast(getString(BbsResources.StringRes2.post_param_missing));
            ActivityStack.finish(this);
            return;
        }
        if (postParam.getSubjects() != null) {
            subjects = postParam.getSubjects();
            applySubjects(false);
        } else {
            // The configured subject count is only an initial capacity, not a limit.
            subjects = new ArrayList<>(maxSubjectCount2);
        }
        // A draft from local storage replaces any "bbs" passed in the intent. Its subjects are
        // appended after those from postParam without removing duplicates. A parse failure is only
        // printed, so bbs keeps the intent value.
        if (fromType == 2) {
            String json = SpUtil.getString("bbsDraftBox", null);
            if (!TextUtils.isEmpty(json)) {
                try {
                    bbs = JSON.parseObject(json, new TypeReference<Bbs>() {
                    });
                    if (bbs.subjectList != null) {
                        subjects.addAll(bbs.subjectList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The type is inferred in this order: explicit type, voice, video, images. The first
        // non-empty one wins. If none match, postParam keeps the type it arrived with.
        if (bbs != null && bbs.post != null) {
            if (!TextUtils.isEmpty(bbs.post.getBbsType())) {
                postParam.setPostType(bbs.post.getBbsType());
            } else if (bbs.post.getVoices() != null && !bbs.post.getVoices().isEmpty()) {
                postParam.setPostType(PostTypeNames.voice.typeName);
            } else if (bbs.post.getVideos() != null && !bbs.post.getVideos().isEmpty()) {
                postParam.setPostType(PostTypeNames.video.typeName);
            } else if (bbs.post.getImages() != null && !bbs.post.getImages().isEmpty()) {
                postParam.setPostType(PostTypeNames.text_image.typeName);
            }
        }
    }

    private void addImageFromPath() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76392, new Class[0], Void.TYPE).isSupported || TextUtils.isEmpty(postParam.getImagePath())) {
            return;
        }
        // The single image path replaces the whole media list, but only for post types whose name
        // contains "image".
        if (postParam.getPostType() != null && postParam.getPostType().contains("image")) {
            List<PostMediaData> list = new ArrayList<>();
            PostMediaData data = new PostMediaData();
            data.path = postParam.getImagePath();
            data.type = 1;
            list.add(data);
            attachments.setMediaList(list);
        }
    }

    private void showTopicPicker(long duration, CountdownTimer2.TickListener listener) {
        if (PatchProxy.proxy(new Object[]{Long.valueOf(duration), listener}, this, changeQuickRedirect, false, 76477, new Class[]{Long.TYPE, CountdownTimer2.TickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // A running timer is stopped before it is reused, so two countdowns never tick at once.
        // Ticks arrive every 1000 ms.
        stopRecorderIfActive();
        if (audioRecorder == null) {
            audioRecorder = new CountdownTimer2();
        }
        audioRecorder.setDuration(duration).setInterval(1000L).setListener(listener);
        audioRecorder.start();
    }

    private void onTaskResult(Object payload) {
        if (PatchProxy.proxy(new Object[]{payload}, this, changeQuickRedirect, false, 76523, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only Boolean true triggers the permission request. Null and other payloads are ignored.
        if (payload instanceof Boolean && ((Boolean) payload).booleanValue()) {
            requestPostPermissions();
        }
    }

    private void openAtFriendPicker() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76388, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(getContext_2(), FriendSelectActivity.class);
        intent.putExtra("fromType", "fromAt");
        startActivity(intent);
    }

    private void scheduleRefresh(View toolbar) {
        if (PatchProxy.proxy(new Object[]{toolbar}, this, changeQuickRedirect, false, 76515, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        WeApplicationContext.getInstance().handler.postDelayed(focusRunnable, 300L);
    }

    private void sendStatEvent(int count) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(count)}, this, changeQuickRedirect, false, 76440, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ShushuTracker.track(new StatEvent(count));
    }

    private void clearSubjectSelection() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76414, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // This assumes attachments is an ImageSendHelper. Any other implementation throws
        // ClassCastException.
        if (attachments != null) {
            ((ImageSendHelper) attachments).clearSelection();
        }
    }

    private void syncStarBottleState() {
        int i;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76382, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A "source" extra of 11 always forces syncing on. Otherwise a state already set (above
        // -1) is kept, and -1 means nothing is chosen yet. The result is saved under a
        // device-scoped key either way.
        if (maxSubjectCount == 11) {
            starBottleState = 1;
        } else {
            // Only a stored 1 stays 1. Any other non-negative value becomes 0.
            if (starBottleState > -1) {
                int i2 = starBottleState;
                i = i2 == 1 ? 1 : 0;
            } else {
                // Fall back to the draft's setting, then to the remote config
                boolean sync = false;
                // A draft's own setting wins, even when it is 0. The remote config is read only
                // when there is no draft post.
                if (bbs != null && bbs.post != null) {
                    sync = bbs.post.getSyncStarBottle() == 1;
                } else if (ConfigTable.config.starBottle != null && ConfigTable.config.starBottle.syncPost == 1) {
                    sync = true;
                }
                i = sync ? 1 : 0;
            }
            starBottleState = i != 0 ? 1 : 0;
        }
        SpUtil.putInt(LocalCacheKeys.deviceScopedKey("bbsSynStarBottleState"), starBottleState);
    }

    private void showBottomPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76411, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (bottomSheetHelper != null) {
            bottomSheetHelper.hideRootView();
        }
        if (bottomSheet != null) {
            bottomSheet.hideRootView();
        }
        // The subject layout is inflated once and added to the container again on every open.
        if (emojiLayout == null) {
            emojiLayout = LayoutInflater.from(this).inflate(BbsResources.LayoutRes.layout_subject_panel, null);
        }
        hideAllPanels();
        bottomContainer.addView(emojiLayout);
        bottomContainer.setVisibility(View.VISIBLE);
        // The panel is created once and reused. setSource and bind run on every open, so it shows
        // the current subjects and page info.
        if (subjectSelector == null) {
            subjectSelector = new SubjectPanel();
            subjectSelector.attach(this);
            subjectSelector.setOnCloseListener(this::hidePanel);
        }
        subjectSelector.setSource(maxSubjectCount);
        subjectSelector.bind(emojiLayout, pageInfo, subjects);
        adjustMediaHeight();
    }

    private void resetUploadProgress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76474, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Playback and recording stop before the progress and isPosting are reset, so no callback
        // can move the progress again afterwards.
        pauseMediaPlayback();
        stopRecorderIfActive();
        progressView.setProgress(0.0f);
        isPosting = false;
        resetVoiceUi();
    }
}
