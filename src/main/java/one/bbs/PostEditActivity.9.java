package one.bbs;

import community.contract.BbsPostAddContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import image.filter.DefaultImageFilter;

import java.util.ArrayList;
import java.util.List;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.gardavo.venus.base.model.bbs.PostMediaData;
import me.gardavo.venus.base.model.bbs.PostParam;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.PermissionUtil;
import me.gardavo.venus.base.view.CircleProgress;
import me.gardavo.venus.base.view.InputLengthCallbackFilter;
import me.gardavo.venus.lib.web.AudioRecorder;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.bbs.adapter.PostType;
import me.gardavo.venus.module.bbs.helper.MediaHolder;
import me.gardavo.venus.module.bbs.helper.VoteHelper;
import me.gardavo.venus.module.bbs.helper.ImageSendHelper;
import me.gardavo.venus.module.bbs.helper.PostPhotoPicker;
import me.gardavo.venus.module.bbs.model.BbsPostAddPageInfo;
import me.venus.module.chat.helper.ChatInputHelper;
import me.venus.module.chat.helper.CountdownTimer2;

import org.apmem.tools.layouts.FlowLayout;

import post.PostTypeNames;

/**
 * Post editor screen. Each method first asks PatchProxy whether a patch replaces it, and returns
 * the patched result when isSupported is true.
 */
public class PostEditActivity extends BaseMVPActivity implements BbsPostAddContract.IView {
    public static ChangeQuickRedirect changeQuickRedirect;
    int fromType = 0;
    private TextView recordStateView;
    FlowLayout.LayoutParams itemLayoutParams;
    EditText contentEdit;
    ImageView addImageIcon, anonymousToggle;
    ImageView closeButton;
    ImageView emojiButton;
    ImageView coverImage;
    CircleProgress progressView;
    TextView hintText;
    FrameLayout mediaContainer;
    ImageView bottleIcon;
    TextView countView;
    float animRunTime = 0;
    private List<BbsNewSubject> subjects;
    private ImageView closeIcon;
    private TextView countdownText;
    private TextView actionText;
    private ImageView recordButton;
    private TextView percentText;
    private TextView emptyHint;
    private BbsPostAddPageInfo pageInfo;
    private PostParam postParam;
    private MediaHolder.View2 attachments;
    private VoteHelper voteHelper;
    private View voteContainer;
    int maxSubjectCount;
    private ChatInputHelper chatHelper;
    /**
     * guruWebView is what onRecordFinish stops; audioRecorder is the countdown that
     * stopRecorderIfActive stops.
     */
    AudioRecorder guruWebView;
    CountdownTimer2 audioRecorder;
    private final View.OnClickListener headerClickListener;
    private final InputLengthCallbackFilter.InputLengthListener inputLengthListener;
    private final ImageSendHelper.Callback recordCallback;

    private boolean isPictureSelected() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76447, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return bottleIcon != null && bottleIcon.isSelected();
    }

    private void resetVoiceUi() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76471, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The record-state tag is reset to 0 and the counter to "0s", so the next recording starts
        // from a clean state.
        recordButton.setTag(BbsResources.IdRes.record_state_tag, 0);
        closeIcon.setImageResource(BbsResources.DrawableRes.ic_record_start);
        recordStateView.setText(BbsResources.StringRes2.record_hint);
        countdownText.setText("0s");
        percentText.setText(BbsResources.StringRes2.record_tip);
        percentText.setVisibility(View.VISIBLE);
        actionText.setVisibility(View.GONE);
        emptyHint.setVisibility(View.GONE);
    }

    private void updateToolbarIcons(String type, boolean selected) {
        if (PatchProxy.proxy(new Object[]{type, Byte.valueOf(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 76427, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only the given type can end up selected. Any call clears the other icon, and
        // selected=false clears both.
        boolean isEmojiType = "emoji".equals(type) && selected;
        if (emojiButton != null) {
            emojiButton.setImageResource(isEmojiType ? BbsResources.DrawableRes.ic_emoji_selected : BbsResources.DrawableRes.ic_emoji_normal);
            emojiButton.setSelected(isEmojiType);
        }
        boolean isVoteType = "vote".equals(type) && selected;
        if (addImageIcon != null) {
            addImageIcon.setImageResource(isVoteType ? BbsResources.DrawableRes.ic_vote_selected : BbsResources.DrawableRes.ic_vote_normal);
            addImageIcon.setSelected(isVoteType);
        }
    }

    private boolean isVoteSelected() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76450, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A vote counts as selected only while the vote icon is selected and voteContainer is
        // attached to a parent.
        return addImageIcon != null && addImageIcon.isSelected() && voteContainer != null && voteContainer.getParent() != null;
    }

    private void restorePostContent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76374, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Restored text is rebuilt with face markup and the cursor is placed at its end.
        if (postParam != null && postParam.getActive() != null) {
            if (!TextUtils.isEmpty(postParam.getActive().getActiveContent())) {
                contentEdit.setText(AppCommonUtils.buildFaceTextDefault(getContext_2(), postParam.getActive().getActiveContent(), false));
                Editable text = contentEdit.getText();
                Selection.setSelection(text, text.length());
            }
            if (!TextUtils.isEmpty(postParam.getActive().getActiveImgUrl())) {
                // The saved image is restored only for an empty post type, voice, or text_image.
                if (TextUtils.isEmpty(postParam.getPostType()) || TextUtils.equals(postParam.getPostType(), PostTypeNames.voice.value) || TextUtils.equals(postParam.getPostType(), PostTypeNames.text_image.value)) {
                    List<PostMediaData> media = new ArrayList<>();
                    PostMediaData item = new PostMediaData();
                    item.path = postParam.getActive().getActiveImgUrl();
                    // The restored item is given type 1.
                    item.type = 1;
                    media.add(item);
                    attachments.setMediaList(media);
                }
            }
        }
    }

    private void stopRecorderIfActive() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76476, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only a running countdown is stopped; otherwise nothing happens.
        if (audioRecorder != null && audioRecorder.isRunning()) {
            audioRecorder.stop();
        }
    }

    // Returns true when the post cannot be submitted
    private boolean checkPostValid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76464, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            hideLoadingDialog();
            AppCommonUtils.showToastRes(BbsResources.StringRes2.post_content_too_short);
            return true;
        }
        // Collapses runs of blank lines before measuring, so "ab\n\n\ncd" (7 chars) counts as
        // "ab\ncd" (5 chars).
        String content2 = content.replaceAll("\n\\s*\n", "\n");
        // Fewer than 5 characters after trimming and collapsing is rejected with the same toast as
        // empty text.
        if (content2.length() < 5) {
            hideLoadingDialog();
            AppCommonUtils.showToastRes(BbsResources.StringRes2.post_content_too_short);
            return true;
        }
        // 800 matches the cap set by initInputFilter, but this limit applies to the collapsed
        // text.
        if (content2.length() > 800) {
            hideLoadingDialog();
            AppCommonUtils.showToastRes(BbsResources.StringRes2.post_content_too_long);
            return true;
        }
        // From here on, missing state blocks submission without hiding the dialog or showing a
        // toast.
        if (postParam == null) {
            return true;
        }
        // Vote posts need voteHelper; every other type needs attachments.
        boolean isVotePost = TextUtils.equals(PostTypeNames.text_vote.value, postParam.getPostType()) || TextUtils.equals(PostTypeNames.image_vote.value, postParam.getPostType());
        if (isVotePost && voteHelper == null) {
            return true;
        }
        if (!isVotePost && attachments == null) {
            return true;
        }
        if (hasVoteSubject()) {
            if (content2.length() > 800) {
                hideLoadingDialog();
                AppCommonUtils.showToastRes(BbsResources.StringRes2.post_content_over_limit);
                return true;
            }
            // When hasVoteSubject() holds, at least one media item is required.
            if (attachments.getMediaList() == null || attachments.getMediaList().isEmpty()) {
                hideLoadingDialog();
                AppCommonUtils.showToastRes(BbsResources.StringRes2.post_media_required);
                return true;
            }
        }
        return false;
    }

    private String joinSubjectIds() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76466, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A comma goes before every id, then the first one is stripped: ids 3 and 7 give ",3,7",
        // then "3,7". An empty list gives "". subjects must not be null.
        StringBuilder sb = new StringBuilder();
        for (BbsNewSubject sn : subjects) {
            sb.append(",");
            sb.append(sn.subjectId);
        }
        return sb.toString().replaceFirst(",", "");
    }

    private void switchPostType2(String type) {
        if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 76433, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The old holder is destroyed before it is replaced, and the container is cleared so only
        // the new holder's views remain.
        MediaHolder.View2 temp = attachments;
        if (temp != null) {
            temp.onDestroy();
        }
        // The image filter is applied only when a vote subject is present.
        attachments = MediaHolder.create(type, hasVoteSubject() ? new DefaultImageFilter() : null);
        mediaContainer.removeAllViews();
        // These casts rely on MediaHolder.create returning those helper types for voice and
        // text_image. Any other type throws ClassCastException.
        if (TextUtils.equals(type, PostTypeNames.voice.value)) {
            ((ImageSendHelper) attachments).attachRecorder(this, mediaContainer, fromType, recordCallback);
        } else {
            if (TextUtils.equals(type, PostTypeNames.text_image.value)) {
                ((PostPhotoPicker) attachments).setImageMode(true);
            }
            attachments.attach(this, mediaContainer);
        }
        // Runs after attach, so the new holder is already in mediaContainer.
        fillMediaByType(type);
    }

    private View createSubjectView(BbsNewSubject subject) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{subject}, this, changeQuickRedirect, false, 76386, new Class[]{BbsNewSubject.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View v = LayoutInflater.from(this).inflate(BbsResources.LayoutRes.item_post_subject, null);
        v.setLayoutParams(itemLayoutParams);
        TextView textView = v.findViewById(BbsResources.IdRes.tv_subject_name);
        // A null subject gives an unstyled chip with no text or delete icon, but it still reports
        // clicks.
        if (subject != null) {
            textView.setTextColor(ContextCompat.getColor(this, BbsResources.ColorRes.subject_text_highlight));
            textView.setCompoundDrawablesWithIntrinsicBounds(BbsResources.DrawableRes.ic_subject_tag, 0, 0, 0);
            View closeIc = v.findViewById(BbsResources.IdRes.iv_subject_delete);
            // With a limit of 12, chips are read-only streak labels with no delete icon. Example:
            // signDays 4 not yet signed today shows 5天.
            if (maxSubjectCount == 12) {
                // today's sign-in is counted even if it has not happened yet
                int days = subject.isSubjectSignToday() ? subject.signDays : subject.signDays + 1;
                textView.setText(NumberFormatUtil.getInstance().ellipsize(subject.name, 8) + "·累积" + days + "天");
                closeIc.setVisibility(View.GONE);
            } else {
                if (subject.canDelete) {
                    closeIc.setVisibility(View.VISIBLE);
                } else {
                    closeIc.setVisibility(View.GONE);
                }
                textView.setText(subject.name);
                // The delete icon carries its subject as a tag, so the shared headerClickListener
                // can tell which chip was tapped.
                closeIc.setTag(subject);
                closeIc.setOnClickListener(headerClickListener);
            }
        }
        textView.setOnClickListener(headerClickListener);
        return v;
    }

    private void onVisibilityClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 76509, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Opening settings is blocked while recording. The keyboard is hidden before the settings
        // open.
        if (me.gardavo.venus.lib.record.RecordManager.getInstance().isRecording()) {
            AppCommonUtils.showToastRes(BbsResources.StringRes2.recording_in_progress);
            return;
        }
        AppCommonUtils.hideKeyboard(this, contentEdit);
        openPostSettings("权限公开");
    }

    private boolean isAnonymousChecked() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76446, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return anonymousToggle.isSelected();
    }

    private void applySubjects(boolean needReset) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(needReset ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 76487, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        PostType.updateSubjects(subjects, needReset);
    }

    private void onSubmitClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 76508, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        startLoadingAnimation();
        // Submit is disabled before the request, so a second tap cannot send the post twice.
        countView.setEnabled(false);
        chatHelper.request(true, true);
    }

    private void onVoiceClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76430, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (postParam == null) {
            return;
        }
        // A text_vote post keeps its type; any other type becomes voice, and the vote icon is
        // cleared.
        if (!TextUtils.equals(PostTypeNames.text_vote.value, postParam.getPostType())) {
            postParam.setPostType(PostTypeNames.voice.value);
            addImageIcon.setImageResource(BbsResources.DrawableRes.ic_vote_normal);
            addImageIcon.setSelected(false);
        }
        if (PermissionUtil.hasPermission(getContext_2(), "android.permission.RECORD_AUDIO")) {
            requestRecordPermission();
        } else {
            showMediaPanel();
        }
        // The voice tab is selected on every path after postParam is checked.
        selectTab("voice");
    }

    private boolean hasSubjectOfType(String type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 76438, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A null or empty subject list matches no type.
        if (subjects == null || subjects.isEmpty()) {
            return false;
        }
        for (BbsNewSubject subject : subjects) {
            if (TextUtils.equals(subject.bbsType, type)) {
                return true;
            }
        }
        return false;
    }

    private void loadCoverImage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76381, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (subjects == null || subjects.isEmpty()) {
            return;
        }
        // Only the first subject's icon is used as the cover, drawn at half opacity. If it has no
        // URL, the cover is left unchanged.
        String bgUrl = subjects.get(0).iconUrl;
        if (TextUtils.isEmpty(bgUrl)) {
            return;
        }
        ImageLoader.load(coverImage, bgUrl);
        coverImage.setAlpha(0.5f);
    }

    private boolean isTopicSelected() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76448, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return closeButton != null && closeButton.isSelected();
    }

    private void updateBackgroundView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76393, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String bgName = "";
        // A named post card is shown highlighted; with no name, the default "背景" label and icon
        // are shown.
        if (pageInfo != null && pageInfo.getUsedPostCard() != null) {
            bgName = pageInfo.getUsedPostCard().getPropName();
        }
        if (!TextUtils.isEmpty(bgName)) {
            hintText.setText(bgName);
            hintText.setTextColor(ContextCompat.getColor(getContext_2(), BbsResources.ColorRes.subject_text_highlight));
            hintText.setCompoundDrawablesRelativeWithIntrinsicBounds(BbsResources.DrawableRes.ic_background_selected, 0, 0, 0);
        } else {
            hintText.setText("背景");
            hintText.setTextColor(ContextCompat.getColor(getContext_2(), BbsResources.ColorRes.text_normal));
            hintText.setCompoundDrawablesRelativeWithIntrinsicBounds(BbsResources.DrawableRes.ic_background_normal, 0, 0, 0);
        }
    }

    private void initInputFilter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76398, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // setFilters replaces any filters already on the field; the listener is told about length
        // limits.
        contentEdit.setFilters(new InputFilter[]{new InputLengthCallbackFilter(800, inputLengthListener)});
    }

    private String joinSubjectNames() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76468, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Same leading-comma scheme as joinSubjectIds. Names are joined as given, so a comma
        // inside a name is not escaped.
        StringBuilder sb = new StringBuilder();
        for (BbsNewSubject sn : subjects) {
            sb.append(",");
            sb.append(sn.name);
        }
        return sb.toString().replaceFirst(",", "");
    }

    private void onRecordFinish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76417, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        animRunTime = progressView.getAnimRunTime();
        // recordings shorter than five seconds are rejected
        if (animRunTime < 5000.0f) {
            AppCommonUtils.showToast(getContext_2().getString(BbsResources.StringRes2.record_too_short_format, "5"));
            return;
        }
        // The recorder is stopped only once the minimum length is reached. Progress is then reset
        // to 0 for the next take.
        guruWebView.stopRecord();
        recordStateView.setText(BbsResources.StringRes2.record_finished);
        percentText.setVisibility(View.GONE);
        actionText.setVisibility(View.VISIBLE);
        emptyHint.setVisibility(View.VISIBLE);
        progressView.setProgress(0.0f);
    }
}
