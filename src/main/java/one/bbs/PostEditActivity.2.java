package one.bbs;

import community.contract.BbsPostAddContract;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import appcore.AppHolder;
import cynoZa.LocalCacheKeys;

import java.util.ArrayList;
import java.util.List;
import me.gardavo.venus.lib.shushu.ShushuEvent;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.app.JSRecord;
import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsNewPrivacy;
import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.gardavo.venus.base.model.bbs.BbsPostSuccess;
import me.gardavo.venus.base.model.bbs.PostMediaData;
import me.gardavo.venus.base.model.bbs.PostParam;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.gardavo.venus.base.system.BroadcastSender;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.LogUtil;
import me.venus.base.util.NameFormatUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.InputLengthCallbackFilter;
import me.gardavo.venus.lib.record.RecordManager;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.lib.web.AudioRecorder;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.bbs.helper.BaseMediaPresenter;
import me.gardavo.venus.module.bbs.helper.ImageSendHelper;
import me.gardavo.venus.module.bbs.helper.InputHelper;
import me.gardavo.venus.module.bbs.helper.MediaHolder;
import me.gardavo.venus.module.bbs.helper.PostPhotoPicker;
import me.gardavo.venus.module.bbs.helper.PublishNoteVideoHelper;
import me.gardavo.venus.module.bbs.helper.SubjectPanel;
import me.gardavo.venus.module.bbs.helper.VoteHelper;
import me.gardavo.venus.module.bbs.model.BbsPostAddPageInfo;
import me.venus.module.chat.helper.CountdownTimer2;
import me.gardavo.venus.module.common.helper.LocationCache;

import me.prilatec.lib.analyze.AnalyzeManager;

import navigation.ActivityStack;

import one.activity.AlbumActivity;

import org.apmem.tools.layouts.FlowLayout;

import posttype.PostTypeNames;

/**
 * Post editor screen: it collects the text, subjects, privacy and media, uploads the media, then
 * submits the post in the upload success callback.
 */
public class PostEditActivity extends BaseMVPActivity implements BbsPostAddContract.Callback {
    int fromType; // 1 个人空间发帖
    private String cityName;
    private Bbs bbs;
    private BbsPostAddPageInfo pageInfo;

    EditText contentEdit;
    FrameLayout mediaContainer;
    FlowLayout tagFlowLayout;
    private View headerView;
    TextView sendButton;
    private BbsNewPrivacy privacy, commentPrivacy;
    TextView hintText;

    private MediaHolder.MediaPickerListener attachments; // 添加语音，视频，图片，vote帮助类
    private VoteHelper voteHelper;

    // 需要发送的内容
    private PostParam postParam;

    View bottomBar2;
    boolean headerShown;
    int fromType2;

    ImageView anonymousToggle;
    ImageView bottleIcon;
    ImageView cancelIcon;
    ImageView closeButton;

    View divider;
    private SubjectPanel subjectSelector;
    private InputHelper emojiPanel;
    private TextView countdownText;

    private List<BbsNewSubject> subjects;
    /**
     * This value is read once when the activity is created, while onSubjectSelected reads the
     * config limit each time.
     */
    int maxSubjectCount2 = ConfigTable.config.getBbsAttachSubjectCnt();
    private int retryCount = 0;
    /**
     * Unless it is changed, "-1" is sent as syncStarBottle.
     */
    int starBottleState = -1; // 同步星瓶状态默认为 -1
    private static final String POST_TYPE_NONE = "none";
    public static final int MODE_DEFAULT = 1;
    public static int initialPageType = 2;
    private View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onToolbarItemClick(v);
        }
    };

    private final View.OnClickListener headerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With fromType2 12, every header click is refused, including the sync toggle.
            if (fromType2 == 12) {
                AppCommonUtils.showToastRes(BbsResources.StringRes.subject_edit_disabled);
                return;
            }
            if (v.getId() == BbsResources.IdRes.add_subject) {
                AppCommonUtils.hideKeyboardFromView(contentEdit);
                Intent i = new Intent(PostEditActivity.this, SubjectChooseActivity.class);
                i.putExtra("subject_type", postParam.getPostType());
                // The current subjects are attached only when postParam carries none, so existing
                // subjects in postParam are kept.
                if (postParam.getSubjects() == null) {
                    postParam.setSubjects(subjects);
                }
                i.putExtra("post_param", postParam);
                startActivityForResult(i, 10);
            } else if (v.getId() == BbsResources.IdRes.subject_delete) {
                AppCommonUtils.hideKeyboardFromView(contentEdit);
                BbsNewSubject subject = (BbsNewSubject) v.getTag();
                // The index is taken before removal; if the subject is not in the list, remove
                // returns false and no view is touched.
                int idx = subjects.indexOf(subject);
                if (subjects.remove(subject)) {
                    if (fromType == 1) {
                        // When fromType is 1 the subject tags sit one position later in
                        // tagFlowLayout than in the subjects list, so the index is shifted by one.
                        idx += 1;
                    }
                    tagFlowLayout.removeViewAt(idx);
                    // Removing from a full list (for example max 3, now 2 left) is the only case
                    // that adds the plus item back.
                    if (subjects.size() == maxSubjectCount2 - 1) {
                        tagFlowLayout.addView(getPlusItemView(null));
                    }

                    if (subjectSelector != null) {
                        subjectSelector.setSubjectSelected(subject.subjectId, false);
                    }
                }

                // When city is not enabled and the last subject has been removed, the post type
                // list is fetched again for the current type.
                if (!isCityEnable() && (postParam != null && subjects.size() <= 0)) {
                    getPostTypeList(postParam.getPostType());
                }
            } else if (v == headerView) {
                View imageIndicator = v.findViewById(BbsResources.IdRes.sync_check);
                imageIndicator.setSelected(!imageIndicator.isSelected());
                headerShown = imageIndicator.isSelected();
            }
        }
    };

    View.OnClickListener moreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onTabClick(v);
        }
    };

    View.OnClickListener onVoiceClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onSubmitClick(v);
        }
    };

    View.OnClickListener clearClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onTextClear(v);
        }
    };

    View.OnClickListener onEmojiClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onRecordClick(v);
        }
    };

    View.OnClickListener onSubjectClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onSubjectEntryClick(v);
        }
    };


    View.OnClickListener locationClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onPublishVoiceClick(v);
        }
    };


    View.OnClickListener publishClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onPublishClick(v);
        }
    };


    View.OnClickListener cameraClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            toggleEmojiPanel(v);
        }
    };

    View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onSendClick(v);
        }
    };

    View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            openToolStore(v);
        }
    };
    private Observer<Object> bgObserver = new Observer<Object>() {
        @Override
        public void onChanged(Object o) {
            onBooleanEvent(o);
        }
    };
    private Observer<Object> phoneTailsObserver = new Observer<Object>() {
        @Override
        public void onChanged(Object o) {
            setSelectedIndex(o);
        }
    };
    private Observer<Object> synStarObserver = new Observer<Object>() {
        @Override
        public void onChanged(Object o) {
            onSynStarStateChanged(o);
        }
    };
    private Observer<Object> privacyObserver = new Observer<Object>() {
        @Override
        public void onChanged(Object o) {
            applyPrivacy(o);
        }
    };

    private BaseMediaPresenter.Listener attachListener = new BaseMediaPresenter.Listener() {
        @Override
        public void onUploadSuccess(String[] paths) {
            // The upload can finish after the screen starts closing; in that case nothing is sent.
            if (isFinishing()) {
                return;
            }
            if (contentEdit == null) {
                return;
            }
            // The send button is disabled before the request is built, so a second tap cannot
            // submit twice; in this class it is re-enabled only in onFail.
            sendButton.setClickable(false);
            String content = NameFormatUtil.toPlainText(contentEdit.getText()).toString().trim();
            String plainText = AppCommonUtils.buildFaceTextDefault(getContext(), content, false).toString().trim();
            String voteOptions = "";
            if (TextUtils.equals(PostTypeNames.text_vote.value, postParam.getPostType()) || TextUtils.equals(PostTypeNames.image_vote.value, postParam.getPostType())) {
                voteOptions = voteHelper.buildVoteContent(paths);
            }
            String imgUrls = "";
            String videoUrls = "";
            if ((TextUtils.equals(postParam.getPostType(), PostTypeNames.video.value) || attachments instanceof PublishNoteVideoHelper) && paths != null && paths.length > 0) {
                // 视频格式: 地址@时长@宽@高
                PostMediaData data = attachments.getMediaList().get(0);
                // Only the first upload path and the first media entry are used for video. For
                // example, a 15s 720x1280 clip gives "path@15@720@1280".
                videoUrls = paths[0] + "@" + data.duration + "@" + data.w + "@" + data.h;
            } else if (attachments != null) {
                List<PostMediaData> list = attachments.getMediaList();
                if (list != null && !list.isEmpty()) {
                    StringBuilder imgUrlsStringBuilder = new StringBuilder();
                    int len = paths == null ? 0 : paths.length;
                    // The loop is bounded by paths.length and also checks list.size(), so any path
                    // with no matching media entry is skipped.
                    for (int i = 0; i < len; i++) {
                        if (list.size() > i) {
                            PostMediaData data = list.get(i);
                            if (TextUtils.equals(postParam.getPostType(), PostTypeNames.text_image.value) || attachments instanceof PostPhotoPicker) {
                                // For image posts the comma-joined upload paths are collected in
                                // videoUrls and later sent under the imgUrls key; the trailing
                                // comma is removed after the loop.
                                videoUrls += (paths[i] + ",");
                            } else if (TextUtils.equals(postParam.getPostType(), PostTypeNames.voice.value) || attachments instanceof ImageSendHelper) {
                                // Voice posts mix items: type 1 entries go to imgUrls and the
                                // others go to videoUrls as path@duration. For example, p1 (type
                                // 1) and p2 (12s) give imgUrls "p1" and videoUrls "p2@12".
                                if (data.type == 1) {
                                    imgUrlsStringBuilder.append(",").append(paths[i]);
                                } else {
                                    videoUrls += (paths[i] + "@" + data.duration + ",");
                                }
                            }
                        }
                    }
                    // The first separator is dropped, so ",a,b" becomes "a,b".
                    imgUrls = imgUrlsStringBuilder.toString().replaceFirst(",", "");
                }
                if (videoUrls.length() > 0) {
                    videoUrls = videoUrls.substring(0, videoUrls.length() - 1);
                }
            }
            String latitude = "";
            String longitude = "";
            // 地址可能为空
            if (!TextUtils.isEmpty(cityName)) {
                // Coordinates are sent only when a city name is present, and a null cached
                // coordinate becomes an empty string.
                latitude = LocationCache.getLatitude() == null ? "" : LocationCache.getLatitude() + "";
                longitude = LocationCache.getLongitude() == null ? "" : LocationCache.getLongitude() + "";
            }

            ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
            // Personal-space posts use a different method, version and isSync flag and send no
            // voteContent; other posts send the vote options.
            if (fromType == 1) {
                builder.put("v", "3.6");
                builder.method("user.space.post.add").host(AppConfig.ApiEndpoints.API_HOST);
                builder.put("isSync", headerShown ? "1" : "0");
                fromType2 = 6;
            } else {
                builder.put("v", "4.7");
                builder.method("bbs.post.add").host(AppConfig.ApiEndpoints.API_HOST);
                builder.put("voteContent", voteOptions);
            }

            builder.put("syncStarBottle", starBottleState + "");

            // clockInShare is "1" only when fromType2 is 9.
            builder.put("clockInShare", (fromType2 == 9 ? 1 : 0) + "");
            builder.put("text", plainText)
                    .put("bbs_type", postParam.getPostType())
                    .put("city", TextUtils.isEmpty(cityName) ? "" : cityName)
                    .put("latitude", latitude)
                    .put("longitude", longitude)
                    .put("privacy", String.valueOf(privacy == null ? 0 : privacy.privacyValue))
                    .put("commentPrivacy", String.valueOf(commentPrivacy == null ? 0 : commentPrivacy.privacyValue)) // 评论屏蔽默认0
                    .put("phone_type", "");

            if (subjects != null && !subjects.isEmpty()) {
                builder.put("subjectIdList", getSubjectIdList());
            }
            // With privacy value 99, hideUids comes from the existing post if it has any,
            // otherwise from notForUserToSeeList, otherwise an empty string.
            if (privacy != null && privacy.privacyValue == 99) {
                builder.put("hideUids", (bbs != null && bbs.post != null && !TextUtils.isEmpty(bbs.post.getHideUids())) ? bbs.post.getHideUids() : (privacy.notForUserToSeeList == null || privacy.notForUserToSeeList.isEmpty()) ? "" : buildHideUids());
            }
            if (TextUtils.equals(postParam.getPostType(), PostTypeNames.text_image.value) || attachments instanceof PostPhotoPicker) {
                builder.put("imgUrls", videoUrls);
            } else if (TextUtils.equals(postParam.getPostType(), PostTypeNames.voice.value) || attachments instanceof ImageSendHelper) {
                builder.put("voiceUrls", videoUrls);
                if (!TextUtils.isEmpty(imgUrls)) {
                    builder.put("imgUrls", imgUrls);
                }
            } else if (TextUtils.equals(postParam.getPostType(), PostTypeNames.video.value) || attachments instanceof PublishNoteVideoHelper) {
                builder.put("videoUrls", videoUrls);
            }
            builder.put("showBrandDevice", retryCount + "");
            builder.put("atContents", buildAtContents());
            if (postParam != null && postParam.getActive() != null && !TextUtils.isEmpty(postParam.getActive().getActiveName())) {
                builder.put("activityName", postParam.getActive().getActiveName());
            }

            // Only these four parameters are handed to setEncodeKeys; the other parameters are not
            // in this list.
            List<String> arr = new ArrayList<>();
            arr.add("text");
            arr.add("imgUrls");
            arr.add("videoUrls");
            arr.add("voiceUrls");
            builder.setEncodeKeys(arr);
            HttpClient.getInstance().request(builder, new ResponseCallback() {
                @Override
                public void onSuccess(JSONObject jsonObject, Object o) throws Exception {
                    hideLoadingDialog();
                    String errMsg = jsonObject.containsKey("errMsg") ? jsonObject.getString("errMsg") : "";

                    // The broadcast below is sent only when data parses to a non-null object. A
                    // non-empty errMsg replaces the default success toast.
                    BbsPostSuccess success = JSON.parseObject(jsonObject.getString("data"), BbsPostSuccess.class);
                    AppCommonUtils.showToast(TextUtils.isEmpty(errMsg) ? "发帖成功~" : errMsg);
                    // If subjects are attached, the screen stays open and page info is requested
                    // again; otherwise the keyboard is hidden and the activity is removed from the
                    // stack.
                    if (getSubjectCount() > 0) {
                        fromType2 = 7;
                        ((BbsPostAddContract.Presenter) mPresenter).requestPageInfo(initialPageType);
                    } else {
                        AppCommonUtils.hideKeyboard(PostEditActivity.this);
                        ActivityStack.remove(PostEditActivity.this);
                    }
                    // 发布成功 发送事件
                    if (fromType == 1) {
                        fromType2 = 6;
                        String subectIds = (subjects != null && !subjects.isEmpty()) ? getSubjectIdList() : "";
                        String privacyName = privacy == null ? "公开" : privacy.privacyName;
                        String commentPrivacyName = commentPrivacy == null ? "公开" : commentPrivacy.privacyName;
                        EventBus.trackSpacePost(AppHolder.INSTANCE.getApp(), headerShown, subectIds, privacyName, commentPrivacyName);
                    } else if (fromType2 == 11) {
                        LiveDataBus.getInstance().with("bbsStarBottlePostSuc").setValue(true);
                    }

                    if (success != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", success);
                        BroadcastSender.send(bundle, "ACTION_BBS_POST_SUC");
                    }
                    onPostPublished();

                    //更新位置打卡时间
                    SpUtil.putLong(LocalCacheKeys.deviceScopedKey("bbsLocationClockInTime"), System.currentTimeMillis() / (24 * 3600 * 1000) * 1L);
                    // This reads fromType2 after the success branches have changed it, so moving
                    // this line earlier would report a different value.
                    ShushuEvent shushuEvent = new ShushuEvent(fromType2, WeApplicationContext.getUserId(), cityName, postParam.getPostType(), getSubjectIdList(), getPostTrackInfo(), privacy == null ? 0 : privacy.privacyValue, commentPrivacy == null ? 0 : commentPrivacy.privacyValue, retryCount == 1, pageInfo != null && pageInfo.getUsedPostCard() != null);
                    EventBus.trackPostEvent(shushuEvent);
                    handlePostComplete();
                }

                @Override
                public void onFail(JSONObject jsonObject, int status, String msg) throws Exception {
                    hideLoadingDialog();
                    AppCommonUtils.showToast(msg);
                    if (sendButton != null) {
                        sendButton.setClickable(true);
                    }
                }
            }.useDependContext(true, PostEditActivity.this));
        }

        @Override
        public void onUploadFail(String errorMessage) {
            AnalyzeManager.getInstance().reportEvent("error", "qiniu", "上传到七牛失败: " + errorMessage, 1);
            LogUtil.log("upload", errorMessage);
            hideLoadingDialog();
            AppCommonUtils.showToast(getString(BbsResources.StringRes.upload_failed));
        }
    };

    public CountdownTimer2.TickListener countdownListener = new CountdownTimer2.TickListener() {
        @Override
        public void onEnd(long finishTime) {

            // The label shows elapsed seconds, truncated. For example, finishTime 60000 with 45000
            // remaining shows "15s".
            countdownText.setText(finishTime / 1000 + "s");
            onCountdownEnd();
        }

        @Override
        public void onTick(long finishTime, long millisUntilFinished) {
            countdownText.setText((finishTime - millisUntilFinished) / 1000 + "s");
        }
    };

    public CountdownTimer2.TickListener finishCallback = new CountdownTimer2.TickListener() {
        @Override
        public void onEnd(long finishTime) {
            countdownText.setText(finishTime / 1000 + "s");
            onFinishCountdownEnd();
        }

        @Override
        public void onTick(long finishTime, long millisUntilFinished) {
            countdownText.setText((finishTime - millisUntilFinished) / 1000 + "s");
        }
    };

    private AudioRecorder.RecorderCallback guruCallback = new AudioRecorder.RecorderCallback() {
        @Override
        public void process(double v) {
        }

        @Override
        public void result(int status, int clickType, String msg, JSRecord record) {
            // Status 201 dispatches on clickType (0 confirms, anything else cancels); status 202
            // is handled only for clickType 0. Other statuses are ignored.
            if (status == 201) {
                if (clickType == 0) {
                    onRecordConfirmed();
                } else {
                    onRecordCanceled();
                }
            } else if (status == 202) {
                if (clickType == 0) {
                    onRecordResult(record);
                }
            }
        }
    };

    private Runnable focusRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable may run after the screen is gone, so focus and the keyboard are skipped
            // then.
            if (isContextFinish()) {
                return;
            }
            contentEdit.requestFocus();
            AppCommonUtils.showSoftInput2(getContext(), contentEdit);
        }
    };

    private final InputLengthCallbackFilter.InputLengthListener inputLengthListener = new InputLengthForwarder(this);
    private final VoteHelper.Callback emojiCallback = new VoteHelper.Callback() {
        @Override
        public void onBindEditText(EditText editText) {
            if (emojiPanel != null) {
                emojiPanel.attachEditText(editText);
            }
        }

        @Override
        public void onRequestReset() {
            resetPrivacyAndRefresh();
        }

        @Override
        public void onSubjectSelected(BbsNewSubject subject) {
            // Subjects match by name, not identity, so choosing an existing subject again moves it
            // to the end instead of adding a duplicate.
            BbsNewSubject del = null;
            for (BbsNewSubject sub : subjects) {
                if (TextUtils.equals(sub.name, subject.name)) {
                    del = sub;
                    break;
                }
            }
            if (del != null) {
                subjects.remove(del);
            }

            // Once the list is at the configured count, a new subject is ignored without a
            // message.
            if (subjects.size() < ConfigTable.config.getBbsAttachSubjectCnt()) {
                subjects.add(subject);
                refreshSubjectViews(true);
                updateSubjectState(false);
            }
        }

        @Override
        public boolean canAddVote() {
            // A vote is refused when the post type does not allow image votes or when any
            // attachment already exists.
            if (!isPostTypeAllowed(PostTypeNames.image_vote.value)) {
                AppCommonUtils.showToastRes(BbsResources.StringRes.image_vote_conflict);
                return false;
            }

            if (getAttachmentCount() > 0) {
                AppCommonUtils.showToast(getAttachmentConflictTip());
                return false;
            }
            return true;
        }

        @Override
        public boolean canEditVote() {
            if (isPostTypeLocked(PostTypeNames.image_vote.value)) {
                AppCommonUtils.showToastRes(BbsResources.StringRes.image_vote_conflict);
                return false;
            }
            return true;
        }

        @Override
        public void onVoteRemoved() {
            if (postParam == null) {
                return;
            }

            // Only image votes clear the media area and reset the four toolbar icons. The
            // attachment helper is then destroyed and set to null.
            if (TextUtils.equals(PostTypeNames.image_vote.value, postParam.getPostType())) {
                mediaContainer.removeAllViews();
                closeButton.setSelected(false);
                bottleIcon.setSelected(false);
                anonymousToggle.setSelected(false);
                cancelIcon.setSelected(false);

                closeButton.setImageResource(BbsResources.DrawableRes.ic_close_normal);
                bottleIcon.setImageResource(BbsResources.DrawableRes.ic_bottle_normal);
                anonymousToggle.setImageResource(BbsResources.DrawableRes.ic_anonymous_normal);
                cancelIcon.setImageResource(BbsResources.DrawableRes.ic_cancel_normal);

                if (attachments != null) {
                    attachments.onDestroy();
                    attachments = null;
                }
            }
        }
    };

    private final ImageSendHelper.Callback recordCallback = new ImageSendHelper.Callback() {
        @Override
        public void onMediaChanged(List<PostMediaData> mediaDatas, List<AlbumActivity.ImageItem> imageItems) {
        }

        @Override
        public void onRecordRequest() {
            // A recording already in progress, or another attachment, blocks the request before
            // privacy is reset.
            if (RecordManager.getInstance().isRecording()) {
                AppCommonUtils.showToastRes(BbsResources.StringRes.recording_in_progress);
                return;
            }
            if (hasOtherAttachment()) {
                AppCommonUtils.showToast(getAttachmentConflictTip());
                return;
            }
            resetPrivacyAndRefresh();
        }
    };

}
