package one.bbs;

import community.contract.BbsPostAddContract;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import config.ConfigCache;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.PostParam;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.CircleProgress;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.lib.record.RecordManager;
import me.gardavo.venus.lib.web.AudioRecorder;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.bbs.helper.bottomsheet.BottomSheetHelper;
import me.gardavo.venus.module.bbs.helper.bottomsheet.LocalVideoBottomSheet;
import me.gardavo.venus.module.bbs.helper.VoteHelper;
import me.gardavo.venus.module.bbs.helper.InputHelper;
import me.gardavo.venus.module.common.helper.EventTracker;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.UploadHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

import posttype.PostTypeNames;
import ActivityManager2.ActivityStack;

/**
 * 说说新增或编辑界面
 */
public class PostEditActivity extends BaseMVPActivity implements
        BbsPostAddContract.IView {

    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int MODE_DEFAULT = 1;
    public static int pageIndex = 1;
    private WeAlertDialog alertDialog;
    private ImageView closeIcon;
    private TitleBarHelper mediaHelper;
    View bottomBar;
    private BottomSheetHelper bottomSheetHelper;
    ImageView addImageIcon;
    ImageView addVideoIcon;
    private InputHelper emojiPanel;
    private TextView actionText;
    TextView publishButton;
    private View votePanel;
    private Bbs bbs;
    private VoteHelper voteHelper;
    private TextView percentText;
    int fromType;
    private PostParam postParam;
    private TextView recordStateView;
    FrameLayout bottomContainer;
    AudioRecorder guruWebView;
    private ImageView recordButton;
    private TextView countdownText;
    EditText contentEdit;
    private LocalVideoBottomSheet bottomSheet;
    CircleProgress progressView;
    private View guruView;
    private TextView emptyHint;
    ImageView emojiButton;
    FrameLayout mediaContainer;
    float animRunTime = 0.0F;
    int starBottleState = -1;
    private Observer<Object> bgObserver;
    private Observer<Object> phoneTailsObserver;
    private Observer<Object> synStarObserver;
    private Observer<Object> privacyObserver;
    private AudioRecorder.Callback guruCallback;
    private final VoteHelper.Listener emojiCallback;

    private void onSynStarBottleStateChanged(Object o) {
        // When a patch handles this call, isSupported is true and the body below is skipped. Every
        // guarded method here follows the same rule.
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 76496, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only a Boolean true triggers a reload. Until then starBottleState stays -1, and an
        // unreadable config value becomes 0.
        if (o instanceof Boolean && (Boolean) o) {
            starBottleState = SpUtil.toInt(ConfigCache.get("bbsSynStarBottleState"), 0);
        }
    }

    private void onAddVideoClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 76503, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        trackToolClick(3);
        // The checks run in order and only the first failing one shows a toast. Image votes reject
        // video before the type permission is even checked.
        if (TextUtils.equals(PostTypeNames.image_vote.value, postParam.getPostType())) {
            AppCommonUtils.showToast(BbsResources.StringRes2.tip_vote_no_video);
            return;
        }
        if (!isTypeAllowed(PostTypeNames.video.value)) {
            AppCommonUtils.showToast(BbsResources.StringRes2.tip_video_not_allowed);
            return;
        }
        if (RecordManager.getInstance().isRecording()) {
            AppCommonUtils.showToast(BbsResources.StringRes2.tip_recording);
            return;
        }
        // Other attached subjects block switching to video, unless video is already the selected
        // type.
        if (!isVideoSelected() && getSubjectCount() > 0) {
            AppCommonUtils.showToastMessage(getClearMediaTip());
            return;
        }
        if (isVoiceRecorded()) {
            AppCommonUtils.showToastMessage(getClearMediaTip());
            return;
        }
        selectVideoPost(3);
        openVideoPicker();
    }

    private void onToolbarItemClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 76512, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // the record button's tag holds its current recording state
        int tag = (int) view.getTag(BbsResources.IdRes.tag_record_state);
        // The tag must be set before any click, since casting a missing tag to int throws. 0
        // starts a recording, 1 finishes it, 2 finishes the voice step, 3 resets it. Any other
        // value does nothing.
        if (tag == 0) {
            showGuruWebView();
        } else if (tag == 1) {
            onRecordFinish();
        } else if (tag == 2) {
            finishVoiceRecording();
        } else if (tag == 3) {
            resetVoiceState();
        }
    }

    private void initTitleBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76400, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mediaHelper = new TitleBarHelper(findViewById(BbsResources.IdRes.title_bar));
        // A fromType of 1 opens an existing post for editing, so the add-image icon is hidden.
        if (this.fromType == 1) {
            mediaHelper.setTitle(getString(BbsResources.StringRes2.title_edit_post));
            addImageIcon.setVisibility(View.GONE);
        } else {
            mediaHelper.setTitle(getString(BbsResources.StringRes2.title_new_post));
        }

        mediaHelper.leftIcon.setImageResource(BbsResources.DrawableRes.ic_title_left);
        mediaHelper.leftIcon.setOnClickListener(PostEditActivity.this::onRecordButtonClick);
        mediaHelper.setRightText("\u66f4\u591a\u8bbe\u7f6e");
        mediaHelper.rightText.setTextColor(ContextCompat.getColor(getContext(), BbsResources.ColorRes.title_right_text));
        mediaHelper.setOnRightClickListener(PostEditActivity.this::onMoreClick);
    }

    private void showExitConfirm() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76455, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The dialog is built once and reused. Its content and buttons are set again on each call.
        if (alertDialog == null) {
            alertDialog = new WeAlertDialog(this, false);
        }
        alertDialog.setContent(getString(BbsResources.StringRes2.exit_confirm_content));
        alertDialog.setLeftButton(getString(BbsResources.StringRes2.exit_confirm_left), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View dlg) {
                if (PatchProxy.proxy(new Object[]{dlg}, this, changeQuickRedirect, false, 76575, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                alertDialog.dismiss();
                // Leaving with content saves a draft through the presenter. Leaving with no
                // content closes the page directly.
                if (getPostCount() > 0) {
                    ((BbsPostAddContract.IPresenter) PostEditActivity.this.presenter).saveDraft(pageIndex);
                } else {
                    AppCommonUtils.hideKeyboardForActivity(PostEditActivity.this);
                    ActivityStack.finishActivity(PostEditActivity.this);
                }
            }
        });
        alertDialog.setRightButton(getString(BbsResources.StringRes2.exit_confirm_right), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View dlg) {
                if (PatchProxy.proxy(new Object[]{dlg}, this, changeQuickRedirect, false, 76576, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The right button only dismisses the dialog, so the user stays on the page.
                alertDialog.dismiss();
                AppCommonUtils.hideKeyboardForActivity(PostEditActivity.this);
            }
        });
        // This avoids calling show on a dialog that is already visible.
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    private void showGuruPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76457, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The other panels and any open bottom sheets are closed first, so only the guru panel
        // stays in the bottom container.
        hideAllPanels();
        if (bottomSheetHelper != null) {
            bottomSheetHelper.dismiss();
        }
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
        mediaContainer.removeAllViews();
        // A new guru view is inflated on every call.
        guruView = LayoutInflater.from(this).inflate(BbsResources.LayoutRes.layout_guru_panel, null);
        TextView tvEmotion = guruView.findViewById(BbsResources.IdRes.tv_guru_action);
        tvEmotion.setOnClickListener(PostEditActivity.this::onGuruActionClick);
        bottomContainer.addView(guruView);
        bottomContainer.setVisibility(View.VISIBLE);
        adjustMediaHeight();
    }

    private void bindVoteInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76436, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only vote posts are bound. For text votes the media type is chosen by priority: voices,
        // then images, then videos. Image votes leave the media selection as it is.
        if (bbs != null && bbs.post != null && (TextUtils.equals(bbs.post.getBbsType(), PostTypeNames.image_vote.value) || TextUtils.equals(bbs.post.getBbsType(), PostTypeNames.text_vote.value))) {
            voteHelper.bindVote(bbs.post.getBbsType(), bbs.post.getVoteInfo());
            if (TextUtils.equals(bbs.post.getBbsType(), PostTypeNames.text_vote.value)) {
                if (bbs.post.getVoices() != null && !bbs.post.getVoices().isEmpty()) {
                    selectVoicePost();
                } else if (bbs.post.getImages() != null && !bbs.post.getImages().isEmpty()) {
                    selectImagePost(4);
                } else if (bbs.post.getVideos() != null && !bbs.post.getVideos().isEmpty()) {
                    selectVideoPost(4);
                }
            }
        }
    }

    private void initPostType() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76428, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (postParam != null) {
            // A text vote keeps its type and icon state. Any other post with an empty type
            // defaults to text_image.
            if (!TextUtils.equals(PostTypeNames.text_vote.value, postParam.getPostType())) {
                if (TextUtils.isEmpty(postParam.getPostType())) {
                    postParam.setPostType(PostTypeNames.text_image.value);
                }
                addImageIcon.setImageResource(BbsResources.DrawableRes.ic_add_image);
                addImageIcon.setSelected(false);
            }
        }
        // The tab and bottom panel are set even when postParam is null.
        selectTab("subject");
        showBottomPanel();
    }

    private void registerBusObservers() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76373, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each observer is registered with this activity as its lifecycle owner.
        LiveDataBus.getInstance().with("bbsRequestMediaPermission").observe(this, PostEditActivity.this::onTaskResult);

        LiveDataBus.getInstance().with("bbsSetPrivacy").observe(this, privacyObserver);
        LiveDataBus.getInstance().with("bbsSetSynStarBottleState").observe(this, synStarObserver);
        LiveDataBus.getInstance().with("bbsSetPhoneTailsState").observe(this, phoneTailsObserver);
        LiveDataBus.getInstance().with("bbsPostUseBg").observe(this, bgObserver);
    }

    private void showVotePanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76412, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (bottomSheetHelper != null) {
            bottomSheetHelper.dismiss();
        }
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
        // The panel and its helper are created once and reused. The post type is pushed to the
        // helper on every call so bindVoteInfo sees the current type.
        if (votePanel == null) {
            votePanel = LayoutInflater.from(this).inflate(BbsResources.LayoutRes.layout_vote_panel, null);
        }
        if (voteHelper == null) {
            voteHelper = new VoteHelper(votePanel, bottomBar, contentEdit, postParam);
            voteHelper.setListener(emojiCallback);
        }
        voteHelper.setPostType(postParam.getPostType());
        bindVoteInfo();
        hideAllPanels();
        // A view that already has a parent cannot be added again, so the reused vote panel is
        // attached only once.
        if (votePanel == null || votePanel.getParent() == null) {
            bottomContainer.addView(votePanel);
        }
        bottomContainer.setVisibility(View.VISIBLE);
        adjustMediaHeight();
    }

    private void hideAllPanels() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76406, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        clearContainer();
        if (emojiPanel != null) {
            // 隐藏表情面板
            emojiPanel.collapse();
        }
        // The keyboard is hidden along with the panels, so no panel opens underneath it.
        AppCommonUtils.hideKeyboard(this, contentEdit);
    }

    private void showGuruWebView() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76413, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Any subject selection is cleared before recording starts.
        clearSubjectSelection();
        if (guruWebView == null) {
            guruWebView = new AudioRecorder(getContext(), guruCallback);
            guruWebView.setShowTip(false);
            // The limits are 5000 and 90000 ms. The 90000 also appears as the progress divisor and
            // the "90s" countdown label in resetRecordUi, so change all three together.
            guruWebView.setMinDuration(5 * 1000);
            guruWebView.setMaxDuration(90 * 1000);
            guruWebView.setAutoPlay(false);
        }
        // Recordings go to a cache path tied to the current user id.
        String guru = ImageUtils.buildCachePath(UserSessionHelper.getUserId(), "guru");
        guruWebView.start(guru);
    }

    private void onUploadFinished(int code, UploadHelper.UploadTask task) {
        if (PatchProxy.proxy(new Object[]{new Integer(code), task}, this, changeQuickRedirect, false, 76520, new Class[]{int.class, UploadHelper.UploadTask.class}, Void.TYPE).isSupported) {
            return;
        }
        hideLoading();
        TextView view = publishButton;
        // The publish button is re-enabled whether the upload succeeded or failed.
        if (view != null) {
            view.setEnabled(true);
        }
        if (code == 0) {
            applyUploadResult(UploadHelper.getResult());
        } else {
            // On failure an empty result is applied in place of the upload output.
            applyUploadResult("");
            AppCommonUtils.showToastMessage(getString(BbsResources.StringRes2.upload_failed));
        }
    }

    private void handleBackPress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76377, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only the first matching selection is refreshed, so the order of these branches decides
        // which sheet wins.
        if (isPictureSelected() && bottomSheetHelper != null) {
            bottomSheetHelper.refresh();
        } else if (isVideoSelected() && bottomSheet != null) {
            bottomSheet.refresh();
        } else if (isAnonymousChecked() && bottomSheetHelper != null) {
            bottomSheetHelper.refresh();
        } else if (isImageSelected() && bottomSheetHelper != null) {
            bottomSheetHelper.refresh();
        }
    }

    private void fillContent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76390, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (bbs == null) {
            return;
        }
        contentEdit.setText(AppCommonUtils.buildFaceTextDefault(getContext(), bbs.post.getText(), false));
        Editable editable = contentEdit.getText();
        // The cursor is placed after the restored text.
        Selection.setSelection(editable, editable.length());
        if (bbs.post != null) {
            updatePrivacy(bbs.post.getPrivacy(), bbs.post.getCommentPrivacy());
        }
    }

    private void resetRecordUi(boolean cancelAction) {
        if (PatchProxy.proxy(new Object[]{new Byte(cancelAction ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 76479, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        progressView.stopAnim();
        // The progress is a fraction of the 90 s maximum, e.g. an animRunTime of 45000 gives 0.5.
        progressView.setProgress(animRunTime / 90000.0f);
        // Setting state 2 means the next tap on the record button goes to finishVoiceRecording.
        recordButton.setTag(BbsResources.IdRes.tag_record_state, 2);
        closeIcon.setImageResource(BbsResources.DrawableRes.ic_record_close);
        recordStateView.setText(BbsResources.StringRes2.record_finished);
        actionText.setVisibility(View.VISIBLE);
        emptyHint.setVisibility(View.VISIBLE);
        percentText.setVisibility(View.GONE);
        progressView.setProgress(0f);
        if (cancelAction) {
            // The countdown label goes back to the full length only when the recording was
            // cancelled.
            countdownText.setText("90s");
        }
    }

    private static void trackClick(View view) {
        // This method is static, so no instance is passed to the proxy.
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 76518, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        EventTracker.INSTANCE.report("23", null);
    }

    private void onEmojiPanelToggle(boolean checked) {
        if (PatchProxy.proxy(new Object[]{new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 76443, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Turning this on hides the emoji panel and resets the emoji toolbar icon. Turning it off
        // collapses the panel only when the emoji button is not selected.
        if (checked) {
            if (emojiPanel != null) {
                emojiPanel.hide();
            }
            updateToolbarIcons("emoji", false);
        } else if (emojiPanel != null && emojiButton != null && !emojiButton.isSelected()) {
            emojiPanel.collapse();
        }
    }

}
