package one.bbs;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import java.util.ArrayList;
import java.util.List;

import community.contract.BbsPostAddContract;
import me.gardavo.lib.permission.WePermission;
import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsNewImage;
import me.gardavo.venus.base.model.bbs.BbsNewPhonetic;
import me.gardavo.venus.base.model.bbs.BbsNewPrivacy;
import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.gardavo.venus.base.model.bbs.PostMediaData;
import me.gardavo.venus.base.model.bbs.PostParam;
import me.gardavo.venus.base.model.bbs.User;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.PermissionUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.CircleProgress;
import me.gardavo.venus.lib.permission.widget.PermissionPreDialog;
import me.gardavo.venus.lib.record.RecordManager;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.bbs.helper.InputHelper;
import me.gardavo.venus.module.bbs.helper.MediaHolder;
import me.gardavo.venus.module.bbs.helper.PollPresenter;
import me.gardavo.venus.module.bbs.helper.SubjectCounter;
import me.gardavo.venus.module.bbs.helper.VoteHelper;
import me.gardavo.venus.module.bbs.helper.bottomsheet.BottomSheetHelper;
import me.gardavo.venus.module.bbs.helper.bottomsheet.LocalVideoBottomSheet;
import me.venus.module.chat.helper.AtContentHelper;
import me.gardavo.venus.module.common.helper.KeyboardHelper;
import me.gardavo.venus.module.common.helper.MediaPlayBBSHelper;

import posttype.PostTypeNames;
import track.TrackEvent;

/**
 * 发帖界面（包含文字+图片、文字+语音、视频或投票）
 */
public class PostEditActivity extends BaseMVPActivity implements BbsPostAddContract.IView {

    TextView moreText;

    FrameLayout mediaContainer;
    FrameLayout bottomContainer;
    CircleProgress progressView;

    EditText contentEdit;
    View addVoiceLayout;

    ImageView closeButton;
    ImageView bottleIcon;
    ImageView anonymousToggle;
    ImageView cancelIcon;
    ImageView emojiButton;
    ImageView addImageIcon;
    ImageView ivRecording;

    MediaPlayBBSHelper mediaPlayer;
    private KeyboardHelper keyboardHelper;
    private PollPresenter inputHelper;
    private BbsNewPrivacy privacy;
    private VoteHelper voteHelper;
    private List<BbsNewSubject> subjects; // 带入的话题

    private BottomSheetHelper bottomSheetHelper;
    private MediaHolder.MediaPickerListener attachments;
    private LocalVideoBottomSheet bottomSheet;
    private BbsNewPrivacy commentPrivacy;
    int fromType;
    private InputHelper emojiPanel;
    private PostParam postParam;
    private Bbs bbs;
    private View anchorView;
    private View guruView;

    int maxSubjectCount;

    private void updatePrivacy(BbsNewPrivacy bbsNewPrivacy, BbsNewPrivacy commentPrivacy) {

        // The label changes only for a non-null privacy, but both fields are overwritten even with
        // null.
        if (bbsNewPrivacy != null) {
            moreText.setText(bbsNewPrivacy.privacyName);
        }

        this.privacy = bbsNewPrivacy;
        this.commentPrivacy = commentPrivacy;
    }

    private void checkBeforePost() {
        if (checkPostValid()) {
            return;
        }

        // 是否还没有选择任何图片、语音或视频
        boolean isEmpty = attachments == null
                || attachments.getMediaList() == null
                || attachments.getMediaList().isEmpty();

        // Vote posts are checked only by the vote helper and skip the topic media rules. Both vote
        // types still reach the voice and video checks below.
        if (TextUtils.equals(PostTypeNames.text_vote.value, postParam.getPostType())
                || TextUtils.equals(PostTypeNames.image_vote.value, postParam.getPostType())) {
            if (voteHelper.isVoteInvalid()) {
                return;
            }
        } else {


            // A topic demands media only when every carried topic is of that one type. A mix of
            // types goes on to the post type checks.
            if (subjects != null  && !subjects.isEmpty()) {
                if (allSubjectsOfType(PostTypeNames.text_image.value) && isEmpty) { // 图片话题发布
                    AppCommonUtils.showToastRes(BbsResources.StringRes2.post_need_image);
                    return;
                } else if (allSubjectsOfType(PostTypeNames.voice.value) && isEmpty) { // 语音话题发布
                    AppCommonUtils.showToastRes(BbsResources.StringRes2.post_need_voice);
                    return;
                } else if (allSubjectsOfType(PostTypeNames.video.value) && isEmpty) {
                    AppCommonUtils.showToastRes(BbsResources.StringRes2.post_need_video);
                    return;
                }
            }
        }

        // Voice is required when the post type is voice or isAnonymousChecked() is true. This
        // branch takes precedence over the video check below.
        if (TextUtils.equals(postParam.getPostType(), PostTypeNames.voice.value) || isAnonymousChecked()) { // 语音
            // isEmpty is tested first, so get(0) only runs on a non-empty list. A first item of
            // type 1, which fillMediaIntoPost stores as an image, counts as having no voice.
            if (isEmpty || attachments.getMediaList().get(0).type == 1) {
                AppCommonUtils.showToastRes(BbsResources.StringRes2.post_need_voice);
                return;
            }
        } else if (TextUtils.equals(postParam.getPostType(), PostTypeNames.video.value) || isVideoSelected()) {

            if (isEmpty) {
                AppCommonUtils.showToastRes(BbsResources.StringRes2.post_need_video);
                return;
            }
        }

        submitPost();
    }

    private void onTabClick(View selected) {
        sendStatEvent(1);

        submitPost2();
    }

    private void fillMediaIntoPost(Bbs bbs) {

        // Returns without changes when there is no post to fill.
        if (bbs == null || bbs.post == null) {
            return;
        }

        int size = attachments.getMediaList().size();

        // Type 1 entries become images and every other type becomes a voice. The lists are created
        // only when missing and are appended to, so entries already on the post are kept.
        for (PostMediaData view : attachments.getMediaList()) {

            if (view.type == 1) {
                if (bbs.post.getImages() == null) {
                    bbs.post.setImages(new ArrayList<>(size));
                }

                BbsNewImage iamge = new BbsNewImage();
                iamge.originalPic = view.path;

                bbs.post.getImages().add(iamge);

            } else {
                if (bbs.post.getVoices() == null) {
                    bbs.post.setVoices(new ArrayList<>(1));
                }
                BbsNewPhonetic phonetic = new BbsNewPhonetic();
                phonetic.voiceUrl = view.path;
                phonetic.time = view.duration;
                bbs.post.getVoices().add(phonetic);
            }
        }
    }


    /**
     * 打开帖子的更多设置页（可见范围、评论权限等）
     */
    private void openPostSettings(String bbsTag) {
        EventBus.post(new TrackEvent(bbsTag));
        // Defaults are created so the settings page always receives non-null privacy objects. They
        // are also kept in the fields for later use.
        if (privacy == null) {
            privacy = new BbsNewPrivacy();
        }
        if (commentPrivacy == null) {
            commentPrivacy = new BbsNewPrivacy();
        }

        Navigator router = TheRouter.build("/bbs/postMoreSetting");
        router.lIIiIlL丨("bbsPrivacy", privacy);
        router.lIIiIlL丨("commentPrivacy", commentPrivacy);
        router.withInt("fromType", fromType);
        if (bbs != null && bbs.post != null) {
            // hideNames is passed only when it is non-empty.
            if (!TextUtils.isEmpty(bbs.post.getHideNames()))
                router.withString("hideNames", bbs.post.getHideNames());
        }
        router.navigation();
    }

    private void resetTabs() {
        selectTab("none");
    }

    private void onRecordPermissionGranted() {

        showMediaPanel();
    }

    private void dismissPollPresenter() {
        if (inputHelper != null) {
            inputHelper.dismiss();
        }
    }

    private boolean hasVoteSubject() {
        // Returns true at the first topic with id 50. A null or empty list gives false.
        if (subjects != null && !subjects.isEmpty()) {
            for (BbsNewSubject newSubject : subjects) {
                if (newSubject.subjectId == 50) {
                    return true;
                }
            }
        }
        return false;
    }

    private void clearDraftIfNeeded() {
        // The draft slot is blanked only when opened from the draft box and something is stored
        // there.
        if (fromType == 2) {  // 从草稿箱过来编辑的
            String draftJson = SpUtil.getString("bbsDraftBox", "");
            if (!TextUtils.isEmpty(draftJson)) {
                SpUtil.putString("bbsDraftBox", "");
            }
        }
    }

    private void initHelpers() {
        emojiPanel = new InputHelper(this, addVoiceLayout, contentEdit);
        keyboardHelper = new KeyboardHelper(this);
        keyboardHelper.setListener(sheetCallback);
    }

    private void clearContainer() {
        if (bottomContainer != null) {
            bottomContainer.removeAllViews();
            // Clearing anchorView makes the next showMediaPanel build and add the panel again.
            anchorView = null;
        }
    }

    private void selectTab(String tabType) {

        // 更新icon状态（选中/未选中）
        closeButton.setImageResource("subject".equals(tabType)
                ? BbsResources.DrawableRes.ic_tab_subject_selected : BbsResources.DrawableRes.ic_tab_subject_normal);
        // An unselected tab shows the icon from getPostTypeTitleRes for its post type, not a fixed
        // normal icon.
        bottleIcon.setImageResource("image".equals(tabType)
                ? BbsResources.DrawableRes.ic_tab_image_selected : getPostTypeTitleRes(PostTypeNames.text_image.value));
        anonymousToggle.setImageResource("voice".equals(tabType)
                ? BbsResources.DrawableRes.ic_tab_voice_selected : getPostTypeTitleRes(PostTypeNames.voice.value));
        cancelIcon.setImageResource("video".equals(tabType)
                ? BbsResources.DrawableRes.ic_tab_video_selected : getPostTypeTitleRes(PostTypeNames.video.value));

        closeButton.setSelected("subject".equals(tabType));
        bottleIcon.setSelected("image".equals(tabType));
        anonymousToggle.setSelected("voice".equals(tabType));
        cancelIcon.setSelected("video".equals(tabType));

        // The emoji and add-image buttons are always reset to unselected, whatever tab is chosen.
        emojiButton.setImageResource(BbsResources.DrawableRes.ic_tab_emoji_normal);
        emojiButton.setSelected(false);
        addImageIcon.setImageResource(BbsResources.DrawableRes.ic_tab_add_image_normal);
        addImageIcon.setSelected(false);
    }


    private String getContent() {

        return contentEdit == null ? "" : AtContentHelper.toContent(AtContentHelper.parse(contentEdit.getText()));
    }


    private void showMediaPanel() {

        // With the voice tab selected, the current media views are kept. Otherwise they are
        // removed before the panel is shown.
        if (!anonymousToggle.isSelected()) {
            mediaContainer.removeAllViews();
        }
        if (guruView != null) {
            guruView = null;
        }

        if (bottomSheetHelper != null) {
            bottomSheetHelper.hideRootView();
        }
        if (bottomSheet != null) {
            bottomSheet.hideRootView();
        }

        // 初始化view
        if (anchorView == null) {
            hideAllPanels();
            initVoiceViews();

            mediaPlayer = new MediaPlayBBSHelper(getViewContext());

            progressView.setStrokeWidth(DensityUtil.dp2px(5.0F));
            progressView.setColor(ContextCompat.getColor(getViewContext(), BbsResources.ColorRes.progress_color));

            // 把视图添加到底部容器中
            bottomContainer.addView(anchorView);
        }

        bottomContainer.setVisibility(View.VISIBLE);
        adjustMediaHeight();
    }

    private void onRecordClick(View v) {

        // While a recording runs, the tap only shows a toast, and playback and post type stay
        // unchanged.
        if (RecordManager.getInstance().isRecording()) {
            AppCommonUtils.showToastRes(BbsResources.StringRes2.recording_in_progress);
            return;
        }

        pauseMediaPlayback();
        initPostType();
    }

    private boolean isSpecialType() {
        if (fromType == 2) {
            return true;
        } else if (maxSubjectCount == 3) {
            return true;
        } else if (maxSubjectCount == 8) {
            return true;
        }
        return false;
    }

    private void stopRecordAnim() {

        if (ivRecording == null) return;

        ivRecording.clearAnimation();
    }


    private void selectFirstTab(String postType) {

        if (postType != null && postType.contains(",")) {
            // A value such as ",".split(",") gives an empty array because trailing empty strings
            // are dropped, so the length check keeps types[0] in range. For "voice,video",
            // switchPostType receives "voice".
            String[] types = postType.split(",");
            if (types.length > 0) {
                switchPostType(types[0]);
            }
        } else {
            switchPostType(postType);
        }
    }



    private void requestRecordPermission() {

        String[] permission = {Manifest.permission.RECORD_AUDIO};


        // Only a grant opens the media panel. A denial, a permanent denial and a cancelled
        // pre-dialog all run the same denied handler.
        Runnable grantRunnable = () -> onRecordPermissionGranted();

        Runnable deniedRunnable = () -> showPermissionDenied();


        WePermission build = new WePermission
                .Builder()
                .setPermissions(permission)
                .setPrefixDialogClazz(PermissionPreDialog.class)
                .setGrantRunnable(grantRunnable)
                .setDenyRunnable(deniedRunnable)
                .setAlwaysDenyRunnable(deniedRunnable)
                .setPrefixCancelRunnable(deniedRunnable)
                .build();


        build.request(this);
    }

    private String joinNotVisibleUids() {

        StringBuilder builder = new StringBuilder();
        // Joins uids with a leading comma and then drops the first one. For uids 12 and 34 it
        // builds ",12,34" and returns "12,34"; an empty list returns "".
        for (User user : privacy.notForUserToSeeList) {
            builder.append(",");
            builder.append(user.getUid());
        }

        return builder.toString().replaceFirst(",", "");
    }

    private void resetSelection() {
        selectMediaType(-1);
    }

    private boolean isVideoSelected() {

        return cancelIcon.isSelected();
    }


    private void openSelectPanel() {
        //权限检测
        String[] permissionArray;
        permissionArray = PermissionUtil.getMediaPermissions();

        // Without the media permissions, the screen falls back to handleBackPress instead of
        // opening the picker.
        if (PermissionUtil.hasPermissions(getViewContext(), permissionArray)) {
            selectMediaType(0);
        } else {
            handleBackPress();
        }

    }

    private void updateSubjectCount() {
        if (contentEdit == null){
            return;
        }
        String[][] result = AtContentHelper.parse(contentEdit.getText());
        // The count is kept in a static field shared outside this screen. A null parse result
        // counts as zero.
        SubjectCounter.count = result == null ? 0 : result.length;

    }

}
