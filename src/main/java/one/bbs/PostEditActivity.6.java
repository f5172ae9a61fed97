package one.bbs;

import community.contract.BbsPostAddContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import java.util.ArrayList;
import java.util.List;

import ShushuEvent.EmojiPanelHelper;
import ShushuEvent.EventLabel;
import cynoZa.LocalCacheKeys;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.gardavo.venus.base.model.bbs.BbsNewVideo;
import me.gardavo.venus.base.model.bbs.BbsSetPrivacyInfo;
import me.gardavo.venus.base.model.bbs.PostMediaData;
import me.gardavo.venus.base.model.bbs.PostParam;
import me.gardavo.venus.base.model.chat.AtUser;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.PostOptionsUtils;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.lib.record.RecordManager;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.bbs.helper.MediaHolder;
import me.gardavo.venus.module.bbs.helper.bottomsheet.BottomSheetBase;
import me.gardavo.venus.module.bbs.helper.bottomsheet.BottomSheetHelper;
import me.gardavo.venus.module.bbs.helper.bottomsheet.LocalVideoBottomSheet;
import me.gardavo.venus.module.bbs.model.BbsPostAddPageInfo;
import me.venus.module.chat.helper.ChatActionHelper;
import me.venus.module.chat.helper.ChatMessageHelper;
import me.venus.module.chat.helper.AtContentHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.ListConstants;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

import org.apmem.tools.layouts.FlowLayout;

import com.therouter.TheRouter;

import posttype.PostTypeNames;

public class PostEditActivity extends BaseMVPActivity implements BbsPostAddContract.View {
    /**
     * When PatchProxy reports a call as supported, each method below returns right away, using the
     * proxied result where it has one, and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Computed once, when the class loads. It is subtracted from the screen height for the bottom
     * sheet's content height: at 420 px on a 2400 px screen, the content gets 1980.
     */
    public static final int THUMB_SIZE = DensityUtil.dpToPx(140.0F);
    private WeAlertDialog alertDialog;
    private TitleBarHelper mediaHelper;
    private BottomSheetHelper bottomSheetHelper;
    private ChatMessageHelper chatHelper;
    ImageView addImageIcon;
    ImageView addVideoIcon;
    private MediaHolder.View2 mediaView;
    TextView moreText;
    TextView countView;
    TextView hintText;
    private View headerView;
    ImageView emojiButton;
    private Bbs bbs;
    View attachContainer;
    private List<BbsNewSubject> subjects;
    boolean headerShown;
    private String cityName;
    private BbsPostAddPageInfo pageInfo;
    int fromType;
    private PostParam postParam;
    FrameLayout bottomContainer;
    ImageView closeButton;
    ImageView ivRecording;
    FlowLayout.LayoutParams itemLayoutParams;
    ImageView bottleIcon;
    EditText contentEdit;
    private LocalVideoBottomSheet bottomSheet;
    int maxSubjectCount;
    ImageView cancelIcon;
    ImageView anonymousToggle;
    TextView sendButton;
    boolean isDismissing = false;
    boolean isHiddenPending = false;
    /**
     * Starts at -1. startVote sets it to 0 and stores it, and reportPostEvent posts an event only
     * when it is 1.
     */
    int starBottleState = -1;
    private final View.OnClickListener headerClickListener;
    View.OnClickListener moreClickListener;
    View.OnClickListener locationClickListener;
    View.OnClickListener clearClickListener;
    View.OnClickListener onEmojiClick;
    View.OnClickListener onSubjectClick;
    View.OnClickListener cameraClickListener;
    View.OnClickListener onSubmitClick;
    View.OnClickListener cancelClickListener;
    View.OnClickListener imageClickListener;
    View.OnClickListener actionClickListener;
    private Runnable focusRunnable;

    private void onBackClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76522, new Class[0], void.class).isSupported) {
            return;
        }
        handleBackPress();
    }

    private void updateSubjectName(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 76452,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        // Stored before the view check, so the name is kept even when the views are not bound yet.
        cityName = str;
        if (countView == null || addVideoIcon == null || ivRecording == null) {
            return;
        }
        stopRecordAnim();
        // A null or empty name restores the default label, icon and colour and hides addVideoIcon.
        // Only this branch re-enables countView.
        if (TextUtils.isEmpty(str)) {
            countView.setEnabled(true);
            countView.setText(getString(BbsResources.StringRes2.subject_default));
            ivRecording.setImageResource(BbsResources.DrawableRes.ic_subject_default);
            countView.setTextColor(ContextCompat.getColor(getContext(), BbsResources.ColorRes.subject_text_default));
            addVideoIcon.setVisibility(View.GONE);
            return;
        }

        // The label is truncated with a limit of 10, while cityName keeps the full string.
        countView.setText(NumberFormatUtil.getInstance().truncate(str, 10));
        ivRecording.setImageResource(BbsResources.DrawableRes.ic_subject_selected);
        countView.setTextColor(ContextCompat.getColor(getContext(), BbsResources.ColorRes.subject_text_selected));
        addVideoIcon.setVisibility(View.VISIBLE);
    }

    private void onVoiceClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 76514, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // A running recording blocks the voice panel and shows a toast instead.
        if (RecordManager.getInstance().isRecording()) {
            AppCommonUtils.showToastRes(BbsResources.StringRes2.recording_in_progress);
        } else {
            showVoicePanel();
        }
    }

    private void applyPrivacy(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 76495, new Class[]{Object.class},
                void.class).isSupported) {
            return;
        }
        // Null and any other type fail instanceof and are ignored.
        if (obj instanceof BbsSetPrivacyInfo) {
            BbsSetPrivacyInfo bbsSetPrivacyInfo = (BbsSetPrivacyInfo) obj;
            updatePrivacy(bbsSetPrivacyInfo.getBbsPrivacy(), bbsSetPrivacyInfo.getCommentPrivacy());
        }
    }

    private void reportPostEvent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76465, new Class[0], void.class).isSupported) {
            return;
        }
        if (starBottleState != 1) {
            return;
        }
        // Only maxSubjectCount 11 picks the first label. Every other value reports the second.
        if (maxSubjectCount == 11) {
            EventBus.post(new EventLabel("扔星星"));
        } else {
            EventBus.post(new EventLabel("社区发帖"));
        }
    }

    private void openPostOptions(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 76499, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        PostOptionsUtils.showPostOptions(this);
    }

    private void hidePanel(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 76513, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        refreshSubjectViews(false);
    }

    private String getClearMediaTip() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76444, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // postParam is dereferenced without a check, so it must be set before this is called. Any
        // post type not matched below gets the generic media tip.
        if (TextUtils.equals(PostTypeNames.text_image.value, this.postParam.getPostType())) {
            return "如需操作，请先清空当前的图片";
        }
        if (TextUtils.equals(PostTypeNames.voice.value, this.postParam.getPostType())) {
            return "如需操作，请先清空当前的语音";
        }
        if (TextUtils.equals(PostTypeNames.video.value, this.postParam.getPostType())) {
            return "如需操作，请先清空当前的视频";
        }
        return "如需操作，请先清空当前的媒体信息";
    }

    private void initContentInput() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76383, new Class[0], void.class).isSupported) {
            return;
        }
        // The hint is replaced only when fromType is 1. Otherwise the layout's hint stays.
        if (fromType == 1) {
            contentEdit.setHint(BbsResources.StringRes2.content_hint);
        }

        contentEdit.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (PatchProxy.proxy(new Object[]{charSequence, new Integer(i), new Integer(i2), new Integer(i3)}, this,
                        changeQuickRedirect, false, 76568,
                        new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class).isSupported) {
                    return;
                }
                // typing a single "@" opens the mention picker
                if (i3 == 1 && TextUtils.equals(charSequence.subSequence(i, i3 + i).toString(), "@")) {
                    onAtTyped();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 76569,
                        new Class[]{Editable.class}, void.class).isSupported) {
                    return;
                }
                // This runs after every change, including text inserted by insertAtUser.
                onTextEdited();
            }

        });
    }

    private boolean matchesAllSubjects(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 76435,
                new Class[]{String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        List<BbsNewSubject> list = subjects;
        // A null or empty list returns true. Null subjects and null bbsType values are skipped.
        if (list != null && !list.isEmpty()) {
            for (BbsNewSubject bbsNewSubject : subjects) {
                if (bbsNewSubject != null) {
                    String str2 = bbsNewSubject.bbsType;
                    // str must be non-null once any subject has a bbsType. The first bbsType that
                    // does not contain it returns false.
                    if (str2 != null && !str2.contains(str)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    // 发起投票
    private void startVote() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76432, new Class[0], void.class).isSupported) {
            return;
        }
        // With no postParam, nothing is reset, stored or shown.
        if (postParam == null) {
            return;
        }
        starBottleState = 0;
        // The state is persisted under a device-scoped key before the toolbar and vote panel
        // update.
        SpUtil.put(LocalCacheKeys.deviceScopedKey("bbsSynStarBottleState"), starBottleState);
        updateToolbarIcons("vote", true);
        showVotePanel();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76380, new Class[0], void.class).isSupported) {
            return;
        }
        me.gardavo.venus.lib.shushu.EventBus.getDefault().register(this);
        initTitleBar();
        initHelpers();
        loadCoverImage();
        adjustMediaHeight();
        // Exactly one of the two input setups runs, chosen by hasVoteSubject.
        if (hasVoteSubject()) {
            setupInputLimit();
        } else {
            initInputFilter();
        }
        // chatHelper exists before the content watcher is attached below.
        chatHelper = new ChatMessageHelper(this);
        chatHelper.setOnUploadResult((i, item) -> onUploadResult(i, item));
        initContentInput();
        int i = maxSubjectCount;
        if (i == 9) {
            updateSubjectName(ListConstants.getSubjectName());
        } else if (i == 12) {
            onSubjectClickLoad();
        }

        if (maxSubjectCount == 11) {
            addImageIcon.setVisibility(View.GONE);
            sendButton.setVisibility(View.GONE);
        }

        // The attach area is shown only when hasAccess(1, 7) passes.
        if (!UserSessionHelper.hasAccess(1, 7)) {
            attachContainer.setVisibility(View.GONE);
        } else {
            attachContainer.setVisibility(View.VISIBLE);
        }

        // Views and listener fields are paired here by position, not by name. For example,
        // sendButton runs moreClickListener.
        sendButton.setOnClickListener(moreClickListener);
        moreText.setOnClickListener(view -> onCloseClick(view));
        countView.setOnClickListener(locationClickListener);
        addVideoIcon.setOnClickListener(clearClickListener);
        anonymousToggle.setOnClickListener(onEmojiClick);
        bottleIcon.setOnClickListener(onSubjectClick);
        closeButton.setOnClickListener(cameraClickListener);
        emojiButton.setOnClickListener(onSubmitClick);
        cancelIcon.setOnClickListener(cancelClickListener);
        addImageIcon.setOnClickListener(imageClickListener);
        hintText.setOnClickListener(actionClickListener);
        attachContainer.setOnClickListener(view -> onAttachClick(view));
    }

    private void onBooleanEvent(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 76498, new Class[]{Object.class},
                void.class).isSupported) {
            return;
        }
        if (obj instanceof Boolean) {
            Boolean bool = (Boolean) obj;
            // Only Boolean true clears the presenter's loading state. False and other objects
            // leave it unchanged.
            if (bool.booleanValue()) {
                ((BbsPostAddContract.Presenter) this.presenter).setLoading(false);
            }
        }
    }

    private void openToolStore(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 76500, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // The event is posted before navigating, on both routes.
        EventBus.post(new EmojiPanelHelper());
        BbsPostAddPageInfo bbsPostAddPageInfo = pageInfo;
        // The tool store opens only when pageInfo exists and getHasPostCard() is 0. A null
        // pageInfo goes to the user's tools.
        if (bbsPostAddPageInfo == null || bbsPostAddPageInfo.getHasPostCard() != 0) {
            TheRouter.build("/user/myTools").withString("type", "bbs").navigation();
        } else {
            TheRouter.build("/user/toolStore").withInt("tabIndex", 8).navigation();
        }
        // The poll is cleared after navigation on either route.
        clearPoll();
    }

    private void onSendClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 76501, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // A running recording is checked first, then a recorded voice, which must be cleared
        // before a vote can start.
        if (RecordManager.getInstance().isRecording()) {
            AppCommonUtils.showToastRes(BbsResources.StringRes2.recording_in_progress);
        } else if (isVoiceRecorded()) {
            AppCommonUtils.showToast(getClearMediaTip());
        } else {
            sendStatEvent(5);
            // These flags are set even when startVote later returns early because postParam is
            // null.
            isHiddenPending = true;
            isDismissing = false;
            startVote();
        }
    }

    private void insertAtUser(AtUser atUser) {
        if (PatchProxy.proxy(new Object[]{atUser}, this, changeQuickRedirect, false, 76481, new Class[]{AtUser.class},
                void.class).isSupported) {
            return;
        }
        AtContentHelper.insertAtUser(contentEdit, atUser);
        // This puts the caret at the end of the text, after the inserted mention.
        contentEdit.setSelection(contentEdit.getText().length());
        contentEdit.requestFocus();
        // focusRunnable runs 300 ms later on the shared application handler, after focus has been
        // requested.
        WeApplicationContext.getInstance().handler.postDelayed(focusRunnable, 300L);
    }

    private void attachVideo(Bbs bbs) {
        if (PatchProxy.proxy(new Object[]{bbs}, this, changeQuickRedirect, false, 76489, new Class[]{Bbs.class},
                void.class).isSupported) {
            return;
        }
        if (bbs != null && bbs.post != null) {
            // The media list must have at least one entry. get(0) throws on an empty list.
            PostMediaData postMediaData = (PostMediaData) this.mediaView.getMediaList().get(0);
            String str = postMediaData.path;
            // With path "v.mp4", w 720 and h 1280, the cover URL is
            // "v.mp4?vframe/jpg/offset/1/w/720/h/1280".
            String str2 = str + "?vframe/jpg/offset/1/w/" + postMediaData.w + "/h/" + postMediaData.h;
            BbsNewVideo bbsNewVideo = new BbsNewVideo();
            bbsNewVideo.videoUrl = postMediaData.path;
            bbsNewVideo.videoTime = postMediaData.duration;
            bbsNewVideo.videoImageUrl = str2;
            bbsNewVideo.videoSourcePath = postMediaData.videoSourcePath;
            // Any existing video list on the post is replaced by a new list holding only this
            // video.
            bbs.post.setVideos(new ArrayList<>(1));
            bbs.post.getVideos().add(bbsNewVideo);
        }
    }

    private void showBottomSheet(int i, boolean z) {
        if (PatchProxy.proxy(new Object[]{new Integer(i), new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 76407, new Class[]{int.class, boolean.class}, void.class).isSupported) {
            return;
        }
        // Other panels and the local video sheet are hidden first, so only this sheet is visible.
        hideAllPanels();
        BottomSheetBase bottomSheetBase = this.bottomSheet;
        if (bottomSheetBase != null) {
            bottomSheetBase.hideRootView();
        }
        // The helper is created once, so the peek and content heights are computed only on the
        // first call.
        if (bottomSheetHelper == null) {
            bottomSheetHelper = new BottomSheetHelper(getRootView());
            bottomSheetHelper.setPeekAndContentHeight(ChatActionHelper.getPeekHeight(), WeApplicationContext.getInstance().screenHeight - THUMB_SIZE);
        }
        // The action listener is set again on every call.
        bottomSheetHelper.setActionListener(view -> scheduleRefresh(view));
        bottomSheetHelper.showSheet(i);
        bottomContainer.setVisibility(View.VISIBLE);
        // The post type switches to text_image only when z is true and no picture is selected yet.
        if (!isPictureSelected() && z) {
            switchPostType(PostTypeNames.text_image.value);
        }
        // This runs after bottomContainer becomes visible.
        adjustMediaHeight();
    }

    private View getHeaderView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76385, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The header is inflated once and then reused. headerShown turns true only on that first
        // inflation.
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(BbsResources.LayoutRes.item_post_header, null);
            headerView.findViewById(BbsResources.IdRes.header_title).setSelected(true);
            headerShown = true;
            // It is inflated with no parent, so its layout params are set here by hand.
            headerView.setLayoutParams(itemLayoutParams);
            headerView.setOnClickListener(headerClickListener);
        }
        return headerView;
    }
}
