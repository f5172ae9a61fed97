package one.bbs;

import community.contract.BbsPostAddContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import me.gardavo.venus.lib.shushu.ShushuEvent;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.app.JSRecord;
import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsNewInfo;
import me.gardavo.venus.base.model.bbs.BbsNewPrivacy;
import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.gardavo.venus.base.model.bbs.BbsNewVote;
import me.gardavo.venus.base.model.bbs.BbsNewVoteInfo;
import me.gardavo.venus.base.model.bbs.PostMediaData;
import me.gardavo.venus.base.model.bbs.PostParam;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.NameFormatUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.bbs.helper.MediaHolder;
import me.gardavo.venus.module.bbs.helper.bottomsheet.MediaBottomSheet;
import me.gardavo.venus.module.bbs.helper.bottomsheet.BottomSheetHelper;
import me.gardavo.venus.module.bbs.helper.VoteHelper;
import me.gardavo.venus.module.bbs.helper.ImageSendHelper;
import me.gardavo.venus.module.bbs.helper.PublishNoteVideoHelper;
import me.gardavo.venus.module.bbs.helper.PostPhotoPicker;
import me.venus.module.chat.helper.ChatActionHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import navigation.ActivityHelper;

import posttype.PostTypeNames;

/**
 * 动态发布
 *
 */
public class PostEditActivity extends BaseMVPActivity implements BbsPostAddContract.RecordListener {
    public static final int THUMB_SIZE = DensityUtil.dp(140f);
    public static final int MODE_DEFAULT = 1;
    ImageView addImageIcon;
    float animRunTime = 0;
    private PostParam postParam;
    boolean isPosting = false;
    String contentText;
    EditText contentEdit;
    ImageView anonymousToggle;
    FrameLayout bottomContainer;
    int fromType;
    private MediaBottomSheet bottomSheet;
    private TitleBarHelper mediaHelper;
    private VoteHelper voteHelper;
    private WeAlertDialog alertDialog;
    TextView hintText;
    private Bbs bbs;
    private BottomSheetHelper bottomSheetHelper;
    private View anchorView;
    /**
     * Starts at -1 and is written into the draft unchanged unless it is set elsewhere.
     */
    int starBottleState = -1;
    private Runnable focusRunnable;
    private TextView emptyHint;
    int maxSubjectCount;
    private List<BbsNewSubject> subjects;
    private BbsNewPrivacy privacy;
    private BbsNewPrivacy commentPrivacy;

    private MediaHolder.MediaPickerListener attachments;

    private int retryCount = 0;

    private void showPopup(int selectedIndex, boolean isVideo) {
        // Other panels are hidden first so the sheet is the only thing in the bottom container.
        hideAllPanels();
        if (bottomSheetHelper != null) {
            bottomSheetHelper.hideRootView();
        }
        // The sheet is built once and reused. Its content height is screen width minus THUMB_SIZE
        // (140dp). For example, 1080px at 3x density gives 1080 - 420 = 660px.
        if (bottomSheet == null) {
            bottomSheet = new MediaBottomSheet(getRootView());
            bottomSheet.setTitle(getString(BbsResources.StringRes2.TITLE_BOTTOM_SHEET));
            bottomSheet.setPeekAndContentHeight(ChatActionHelper.getMediaPeekHeight(), ( WeApplicationContext.getInstance().screenWidth - THUMB_SIZE));
        }
        // The listener is replaced on every show; it refocuses after a 300 ms delay.
        bottomSheet.setActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeApplicationContext.getInstance().handler.postDelayed(focusRunnable, 300L);
            }
        });
        bottomSheet.showSheet(selectedIndex);
        bottomContainer.setVisibility(View.VISIBLE);
        // Switches to video only when video was asked for and is not already selected.
        if (!isVideoSelected() && isVideo) {
            switchPostType2(PostTypeNames.video.value);
        }
        adjustMediaHeight();
    }

    private void saveDraft() {
        Bbs bbs = new Bbs();
        String postType = postParam.getPostType();
        BbsNewInfo bbsNewInfo = new BbsNewInfo();
        bbs.post = bbsNewInfo;
        bbsNewInfo.setBbsType(postType);
        // Text is normalized and trimmed, then trimmed again after face conversion, so
        // whitespace-only input saves as empty text.
        String content = NameFormatUtil.normalizeText(contentEdit.getText()).toString().trim();
        bbsNewInfo.setText(AppCommonUtils.buildFaceTextDefault(getContext(), content, false).toString().trim());
        // Vote data is saved only when the helper reports a valid vote. An invalid vote post
        // matches none of the branches below, so only its text, subjects and privacy are kept.
        if ((TextUtils.equals(postType, PostTypeNames.image_vote.value)
                || TextUtils.equals(postType, PostTypeNames.text_vote.value))
                && voteHelper != null && voteHelper.isValid()) {
            if (TextUtils.equals(postType, PostTypeNames.text_vote.value)) {
                List<String> options = voteHelper.getOptionTexts();
                for (String s : options) {
                    // The vote container is created on the first option, so an empty option list
                    // leaves voteInfo null.
                    if (bbs.post.getVoteInfo() == null) {
                        bbs.post.setVoteInfo(new BbsNewVote());
                        bbs.post.getVoteInfo().setVotes(new ArrayList<>());
                    }
                    BbsNewVoteInfo newVoteInfo = new BbsNewVoteInfo();
                    newVoteInfo.setContent(s);
                    bbs.post.getVoteInfo().getVotes().add(newVoteInfo);
                }
                // Text votes also keep their attachments, picked by helper type; at most one kind
                // is saved.
                if (attachments instanceof PublishNoteVideoHelper && !attachments.getItems().isEmpty()) {
                    attachVideo(bbs);
                } else if (attachments instanceof ImageSendHelper && !attachments.getItems().isEmpty()) {
                    fillMediaIntoPost(bbs);
                } else if (attachments instanceof PostPhotoPicker && !attachments.getItems().isEmpty()) {
                    fillPostImages(bbs);
                }
            }
            if (TextUtils.equals(postType, PostTypeNames.image_vote.value)) {
                List<PostMediaData> medias = this.voteHelper.getMediaItems();
                for (PostMediaData s : medias) {
                    if (bbs.post.getVoteInfo() == null) {
                        bbs.post.setVoteInfo(new BbsNewVote());
                        bbs.post.getVoteInfo().setVotes(new ArrayList<>());
                    }
                    BbsNewVoteInfo newVoteInfo = new BbsNewVoteInfo();
                    // For image votes each entry stores the media path as its content.
                    newVoteInfo.setContent(s.path);
                    bbs.post.getVoteInfo().getVotes().add(newVoteInfo);
                }
            }
        } else if (TextUtils.equals(postType, PostTypeNames.video.value) && attachments instanceof PublishNoteVideoHelper && !attachments.getItems().isEmpty()) {
            attachVideo(bbs);
        } else if (TextUtils.equals(postType, PostTypeNames.voice.value) && attachments instanceof ImageSendHelper && !attachments.getItems().isEmpty()) {
            fillMediaIntoPost(bbs);
        } else if (TextUtils.equals(postType, PostTypeNames.text_image.value)) {
            if (attachments instanceof PostPhotoPicker && !attachments.getItems().isEmpty()) {
                fillPostImages(bbs);
            }
        }
        List<BbsNewSubject> bbsNewSubjects = this.subjects;
        // An empty subject list is not copied; the Bbs default stays.
        if (bbsNewSubjects != null && !bbsNewSubjects.isEmpty()) {
            bbs.subjectList = bbsNewSubjects;
        }
        bbsNewInfo.setPrivacy(this.privacy);
        bbsNewInfo.setCommentPrivacy(this.commentPrivacy);
        bbsNewInfo.setSyncStarBottle(starBottleState);
        // The whole draft is one JSON string under "bbsDraftBox", so each save replaces any
        // earlier draft.
        SpUtil.putString("bbsDraftBox", new Gson().toJson(bbs));
    }

    /**
     * 清理草稿缓存
     */
    private void clearDraft() {
        // Clears only for fromType 2 and only when a non-empty draft exists.
        if (fromType == 2 && !TextUtils.isEmpty(SpUtil.getString("bbsDraftBox", null))) {
            SpUtil.putString("bbsDraftBox", null);
        }
    }

    private void sendStatistics() {
        // Tracked only when maxSubjectCount is exactly 1.
        if (maxSubjectCount == 1) {
            // 统计
            ShushuTracker.track(new ShushuEvent());
        }
    }

    private int getPostTypeTitleRes(String type) {
        // Returns 0 for any type other than text_image, voice or video. The ON icon is used when
        // matchesAllSubjects holds.
        int res = 0;
        if (PostTypeNames.text_image.value.equals(type)) {
            res = matchesAllSubjects(PostTypeNames.text_image.value)
                    ? BbsResources.DrawableRes.ICON_TEXT_IMAGE_ON : BbsResources.DrawableRes.ICON_TEXT_IMAGE_OFF;
        } else if (PostTypeNames.voice.value.equals(type)) {
            res = matchesAllSubjects(PostTypeNames.voice.value)
                    ? BbsResources.DrawableRes.ICON_VOICE_ON : BbsResources.DrawableRes.ICON_VOICE_OFF;
        } else if (PostTypeNames.video.value.equals(type)) {
            res = matchesAllSubjects(PostTypeNames.video.value)
                    ? BbsResources.DrawableRes.ICON_VIDEO_ON : BbsResources.DrawableRes.ICON_VIDEO_OFF;
        }
        return res;
    }

    private boolean isImageSelected() {
        return addImageIcon != null && addImageIcon.isSelected();
    }

    private boolean isContentEmpty() {
        // Content counts as empty only when all of these hold: the text is under 5 characters,
        // there are no attachments, there is no valid vote, and the empty hint is hidden. For
        // example, "abcd" with nothing attached returns true, and "abcde" returns false.
        if (TextUtils.isEmpty(contentEdit.getText()) || contentEdit.getText().length() < 5) {
            if (attachments == null || attachments.getItems() == null || attachments.getItems().isEmpty()) {
                if (voteHelper == null || !voteHelper.isValid()) {
                    if (emptyHint == null || !emptyHint.isShown()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void showSaveDraftDialog() {
        if (alertDialog == null) {
            alertDialog = new WeAlertDialog(this, false);
        }
        alertDialog.setContent("是否保留本次编辑内容？");
        alertDialog.setLeftButton("不保留", new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                AppCommonUtils.hideKeyboardForActivity(PostEditActivity.this);
                ActivityHelper.finishActivity(PostEditActivity.this);
                // Discarding overwrites the stored draft with an empty string after finishing.
                SpUtil.putString("bbsDraftBox", "");
            }
        });
        alertDialog.setRightButton("保留", new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                AppCommonUtils.hideKeyboardForActivity(PostEditActivity.this);
                // The draft must be written before the activity finishes.
                saveDraft();
                ActivityHelper.finishActivity(PostEditActivity.this);
            }
        });
        // The dialog is reused; skip show() when it is already visible so it is not shown twice.
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    private void selectImagePost(int selectedIndex) {
        if (postParam == null) {
            return;
        }

        // A text-vote post keeps its type; any other type becomes text_image and the add icon is
        // reset.
        if (!TextUtils.equals(PostTypeNames.text_vote.value, postParam.getPostType())) {
            postParam.setPostType(PostTypeNames.text_image.value);
            addImageIcon.setImageResource(BbsResources.DrawableRes.ICON_ADD_MEDIA);
            addImageIcon.setSelected(false);
        }
        showBottomSheet(selectedIndex, true);
        selectTab("image");
    }

    private void setSelectedIndex(Object arg) {
        // Only Integer arguments update retryCount; anything else is ignored.
        if (arg instanceof Integer) {
            this.retryCount = ((Integer) arg).intValue();
        }
    }

    private void onRecordFinished(JSRecord item) {
        isPosting = false;
        contentText = item.getPath();
        animRunTime = item.getDuration();
        // The 90000 threshold and the 90 passed to the tip go together; change both at once.
        if (animRunTime >= 90000.0F) {
            AppCommonUtils.showToast(getString(
                    BbsResources.StringRes2.VIDEO_LIMIT_TIP, 90L));
        }

        // Passes whether the limit was reached so the record UI can reset accordingly.
        refreshView(animRunTime >= 90000.0F);
    }

    private void selectVideoPost(int selectedIndex) {
        if (postParam == null) {
            return;
        }

        // As with images, a text-vote post keeps its type; any other type becomes video.
        if (!TextUtils.equals(PostTypeNames.text_vote.value, postParam.getPostType())) {
            postParam.setPostType(PostTypeNames.video.value);
            addImageIcon.setImageResource(BbsResources.DrawableRes.ICON_ADD_MEDIA);
            addImageIcon.setSelected(false);
        }
        showPopup(selectedIndex, true);
        selectTab("video");
    }

    private void initPostType2() {
        fillContent();
        // A new post defaults to text_image. A restored post opens the tab of its stored type, or
        // text_image when that type is empty.
        if (bbs == null) {
            postParam.setPostType(PostTypeNames.text_image.value);
            initPostType();
            switchPostType2(PostTypeNames.text_image.value);
        } else {
            if (postParam != null && !TextUtils.isEmpty(postParam.getPostType())) {
                selectFirstTab(postParam.getPostType());
            } else {
                selectFirstTab(PostTypeNames.text_image.value);
            }
        }
    }

    private void refreshView(boolean maxTimeLongEnough) {
        stopRecorderIfActive();
        resetRecordUi(maxTimeLongEnough);
    }

    private void onTextClear(View clear) {
        updateSubjectName("");
    }

}
