/*
 * Composes and publishes a forum post: text with emoji and @-mentions, up to a configured number
 * of subjects, media of one holder type (pictures, voice with optional pictures, or a video) or a
 * vote, plus privacy, location and star-bottle settings, all sent in one add request. init binds
 * the views and readIntentExtras reads the caller's fromType, source, postParam and the post being
 * edited, or the draft stored in the "bbsDraftBox" preference. The presenter's page info then
 * arrives in onPageInfoLoaded, which picks the starting type and opens the panels. The toolbar
 * tabs share bottomContainer, one panel at a time, and the tabs' selected flags stand for the
 * current media mode that most checks read. Publishing runs checkBeforePost, then
 * uploadMediaAndPost, then attachListener, which builds and sends the request; leaving with
 * content can store a draft through saveDraft.
 */
package one.bbs;

import community.contract.BbsPostAddContract;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import java.util.List;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsNewPrivacy;
import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.gardavo.venus.base.model.bbs.PostParam;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.CircleProgress;
import me.gardavo.venus.base.view.InputLengthCallbackFilter;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.lib.web.AudioRecorder;
import me.gardavo.venus.module.bbs.helper.BaseMediaPresenter;
import me.gardavo.venus.module.bbs.helper.SubjectPanel;
import me.gardavo.venus.module.bbs.helper.PollPresenter;
import me.gardavo.venus.module.bbs.helper.bottomsheet.BottomSheetHelper;
import me.gardavo.venus.module.bbs.helper.MediaHolder;
import me.gardavo.venus.module.bbs.helper.VoteHelper;
import me.gardavo.venus.module.bbs.helper.InputHelper;
import me.gardavo.venus.module.bbs.helper.ImageSendHelper;
import me.gardavo.venus.module.bbs.model.BbsPostAddPageInfo;
import me.venus.module.chat.helper.ChatPanelHelper;
import me.venus.module.chat.helper.CountdownTimer2;
import me.gardavo.venus.module.common.helper.MediaPlayBBSHelper;
import me.gardavo.venus.module.common.helper.KeyboardHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;

import org.apmem.tools.layouts.FlowLayout;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import cynoZa.LocalCacheKeys;
import java.util.ArrayList;
import me.gardavo.venus.lib.shushu.ShushuEvent;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.JSRecord;
import me.gardavo.venus.base.model.bbs.BbsPostSuccess;
import me.gardavo.venus.base.model.bbs.PostMediaData;
import me.gardavo.venus.base.system.BroadcastSender;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.LogUtil;
import me.venus.base.util.NameFormatUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.lib.record.RecordManager;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.bbs.helper.PostPhotoPicker;
import me.gardavo.venus.module.bbs.helper.PublishNoteVideoHelper;
import me.prilatec.lib.analyze.AnalyzeManager;
import ActivityManager2.ActivityStack;
import one.activity.AlbumActivity;
import posttype.PostTypeNames;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.meituan.robust.PatchProxyResult;
import me.gardavo.venus.base.image.ImageSizeUtil;
import me.gardavo.venus.base.model.bbs.BbsNewImage;
import me.gardavo.venus.base.model.bbs.BbsNewPhonetic;
import me.gardavo.venus.base.model.bbs.BbsNewVideo;
import me.gardavo.venus.module.bbs.helper.UploadHelper;
import me.venus.module.chat.helper.ChatActionHelper;
import picker.ImagePicker;
import android.text.Editable;
import android.text.Selection;
import androidx.core.content.ContextCompat;
import config.ConfigCache;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.module.bbs.helper.bottomsheet.LocalVideoBottomSheet;
import me.gardavo.venus.module.common.helper.EventTracker;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import android.Manifest;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;
import me.gardavo.lib.permission.WePermission;
import me.gardavo.venus.base.model.bbs.User;
import me.venus.base.util.PermissionUtil;
import me.gardavo.venus.lib.permission.widget.PermissionPreDialog;
import me.gardavo.venus.module.bbs.helper.SubjectCounter;
import me.venus.module.chat.helper.AtContentHelper;
import track.TrackEvent;
import android.text.TextWatcher;
import ShushuEvent.EmojiPanelHelper;
import ShushuEvent.EventLabel;
import me.gardavo.venus.base.model.bbs.BbsSetPrivacyInfo;
import me.gardavo.venus.base.model.chat.AtUser;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.PostOptionsUtils;
import me.gardavo.venus.module.bbs.helper.bottomsheet.BottomSheetBase;
import me.venus.module.chat.helper.ChatMessageHelper;
import me.gardavo.venus.module.common.helper.ListConstants;
import com.google.gson.Gson;
import me.gardavo.venus.base.model.bbs.BbsNewInfo;
import me.gardavo.venus.base.model.bbs.BbsNewVote;
import me.gardavo.venus.base.model.bbs.BbsNewVoteInfo;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import com.alibaba.fastjson.TypeReference;
import java.util.ListIterator;
import one.assistant.FriendSelectActivity;
import ShushuEvent.StatEvent;
import image.filter.DefaultImageFilter;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.module.bbs.adapter.PostType;
import me.venus.module.chat.helper.ChatInputHelper;
import android.view.KeyEvent;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import me.gardavo.venus.base.model.bbs.event.BbsPublishChoiceMaxImageEvent;
import me.gardavo.venus.base.model.bbs.event.RefreshVideoEvent;
import me.gardavo.venus.base.model.chat.event.AtUserEvent;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.module.bbs.helper.BbsHelper;
import me.gardavo.venus.module.bbs.presenter.MatchRingtoneRes;
import me.venus.module.chat.helper.ChatHelper;
import me.gardavo.venus.module.common.helper.OutputPathHelper;
import me.gardavo.venus.lib.shushu.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostEditActivity extends BaseMVPActivity implements BbsPostAddContract.PostAddView, MediaHolder.Host, SubjectPanel.Host {
    private static final String TYPE_VOTE = "vote";
    private static final String TYPE_VIDEO = "video";
    private static final int REQUEST_CODE_ALBUM = 11;
    private static final int REQUEST_CODE_CAMERA = 10;
    public static final int MAX_TEXT_LENGTH = 800;
    private static final int REQUEST_CODE_VOICE = 1026;
    private static final String TYPE_IMAGE = "image";
    /**
     * Robust's per-class redirect. Each PatchProxy.proxy guard below passes it with the method's
     * own number. When the returned result isSupported, the body is skipped and a non-void method
     * returns result.result instead. Inner classes declare their own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TYPE_SUBJECT = "subject";
    public static final int MODE_REPLY = 2;
    private static final String POST_TYPE_NONE = "none";
    public static final int MODE_DEFAULT = 1;
    private static final String TYPE_EMOJI = "emoji";
    public static final int MAX_IMAGE_COUNT = 5;
    private static final int MAX_VOICE_LENGTH = 800;
    private static final String TYPE_VOICE = "voice";
    public static final int STATE_IDLE = 0;
    /**
     * 140dp converted to pixels once in the static block. showBottomSheet and showPopup subtract
     * it from the screen height to get their sheets' content height.
     */
    public static final int THUMB_SIZE;
    /**
     * Page index handed to the presenter's saveDraft when the exit dialog keeps an edited post.
     */
    public static int pageIndex = 1;
    /**
     * Passed to requestPageInfo after a post that had media, so the presenter loads page info
     * again.
     */
    public static int initialPageType = 2;

    static {
        THUMB_SIZE = DensityUtil.dpToPx(140.0f);
        pageIndex = 1;
        initialPageType = 2;
    }

    private WeAlertDialog alertDialog;
    private ImageView recordButton;
    /**
     * Wraps the title bar: initTitleBar sets the title by fromType, the back icon and the
     * right-side settings text.
     */
    private TitleBarHelper mediaHelper;
    View bottomBar;
    /**
     * Picture sheet, built lazily by showBottomSheet with its peek set to the keyboard height.
     * handleBackPress, selectMediaType and onActivityResult forward to it while it exists.
     */
    private BottomSheetHelper bottomSheetHelper;
    private ChatPanelHelper chatPanelHelper;
    ImageView closeButton;
    View addVoiceLayout;
    ImageView addImageIcon;
    /**
     * Emoji panel bound to contentEdit and created in initHelpers. toggleEmojiPanel shows and
     * hides it, hideAllPanels collapses it, and vote option fields are attached to it through
     * emojiCallback.
     */
    private InputHelper emojiPanel;
    private TextView titleText;
    CountdownTimer2 countdownTimer;
    TextView sendButton;
    private View contentLayout;
    TextView hintText;
    TextView countView;
    private View toolbarLayout;
    private View voiceLayout;
    FlowLayout tagFlowLayout;
    /**
     * Post visibility, sent as privacyValue with 0 when null; value 99 adds a hideUids list. It is
     * filled from the edited post, the "bbsSetPrivacy" bus or onActivityResult case 11.
     */
    private BbsNewPrivacy privacy;
    ImageView addVideoIcon;
    View attachContainer;
    /**
     * The post being edited (intent "bbs") or, for fromType 2, the parsed draft; null for a new
     * post. Its type and media seed postParam and the attachments holder.
     */
    private Bbs bbs;
    /**
     * Comment-visibility setting, sent as commentPrivacy with 0 when null; it changes together
     * with privacy through updatePrivacy.
     */
    private BbsNewPrivacy commentPrivacy;
    /**
     * Vote editor, created on the first showVotePanel with emojiCallback as its listener. It stays
     * null until then, so checkPostValid refuses a vote post whose panel never opened.
     */
    private VoteHelper voteHelper;
    View headerDivider;
    /**
     * Selected subjects in display order. When the intent's postParam carries a list this is that
     * same list object, so changes here are seen through postParam too. refreshSubjectViews caps
     * it with maxSubjectCount2 and onSubjectSelected with the config count.
     */
    private List<BbsNewSubject> subjects;
    private TextView tipText;
    /**
     * Mirrors the header chip's sync_check selection. It becomes true when the chip is made and is
     * sent as isSync for fromType 1 posts.
     */
    boolean headerShown;
    /**
     * Plays the recorded voice for preview. It is created the first time showMediaPanel builds the
     * voice panel and is released in releaseResources.
     */
    MediaPlayBBSHelper mediaPlayer;
    private String draftContent;
    /**
     * Subject picker panel, made once in showBottomPanel with this activity as host.
     * refreshSubjectViews and chip deletion keep its check marks in step with subjects.
     */
    private SubjectPanel subjectSelector;
    /**
     * Last page info from the presenter, read by the subject panel, the background label, the
     * tool-store choice and the success event.
     */
    private BbsPostAddPageInfo pageInfo;
    /**
     * Caller mode from the intent's "fromType" extra. 1 posts through user.space.post.add, with
     * the sync header chip and the edit title. 2 works on the draft in "bbsDraftBox" and offers to
     * keep it on back. The value is also passed to the settings page and the voice holder.
     */
    int fromType = 0;
    // 需要发送的内容
    private PostParam postParam;
    private TextView lengthText;
    FrameLayout mediaContainer;
    /**
     * Reports keyboard show and hide to sheetCallback; released in releaseResources.
     */
    private KeyboardHelper keyboardHelper;
    /**
     * Permission panel inflated by showGuruPanel; its action button asks for the record permission
     * again. hideGuruPanel removes it.
     */
    private View guruView;
    ImageView emojiButton;
    /**
     * Icon beside the location text countView. It spins while a location request runs
     * (startLoadingAnimation) and shows the default or selected image once updateSubjectName has a
     * result.
     */
    private ImageView ivRecording;
    private TextView subjectText;
    ImageView cancelIcon;
    /**
     * Null until initVoicePanel points it at resetText. resetRecordUi and onRecordFinish show it,
     * and resetVoiceUi hides it.
     */
    private TextView emptyHint;
    /**
     * Layout params shared by every chip in tagFlowLayout: wrap width, 24dp height, and 7dp bottom
     * and end margins. The first refreshSubjectViews makes them, and that must happen before
     * getHeaderView or createSubjectView use them.
     */
    FlowLayout.LayoutParams itemLayoutParams;
    /**
     * Picture tab. selectTab("image") sets its selected flag, and isPictureSelected reads that
     * flag as picture mode.
     */
    ImageView bottleIcon;
    /**
     * Post text editor. Its length filter allows 800 characters, and its watcher opens the mention
     * picker and recounts mentions.
     */
    EditText contentEdit;
    String contentText;
    ImageView coverImage;
    /**
     * Video sheet, built lazily in showPopup and reused; it receives activity results through
     * onActivityResult2.
     */
    private LocalVideoBottomSheet bottomSheet;
    CircleProgress recordProgress;
    int subjectCount;
    /**
     * Voice-record panel view. clearContainer nulls it, and showMediaPanel rebuilds and re-adds
     * the panel only when it is null.
     */
    private View anchorView;
    private TextView privacyText;
    /**
     * Voice tab. selectTab("voice") sets its selected flag, and isAnonymousChecked reads that flag
     * as voice mode.
     */
    ImageView anonymousToggle;
    /**
     * One-time guide bound to the background entry hintText. initInputHelper creates it, and it is
     * dismissed when the tool pages open.
     */
    private PollPresenter inputHelper;
    FrameLayout attachLayout;
    /**
     * State icon inside the voice panel, switched between start, recording, stopped and close
     * images. updatePlayState clears its selected flag when the preview stops.
     */
    ImageView closeIcon;
    View divider;
    View footerLayout;
    /**
     * Confirm text of the voice panel. It hands the recording to the voice holder and is visible
     * only after a recording has finished.
     */
    TextView actionText;
    float startY = 0.0F;
    boolean isPosting = false;
    boolean switchingToSheet = false;
    boolean switchingToPanel = false;
    /**
     * Starts at the configured subject count, but readIntentExtras overwrites it with the intent's
     * "source" extra. Later code compares it with fixed source values such as 1, 3, 8, 9, 11 and
     * 12 to change the page.
     */
    int maxSubjectCount = ConfigTable.config.getBbsAttachSubjectCnt();
    /**
     * Star-bottle sync value sent as syncStarBottle. It is -1 until set and is replaced from
     * ConfigCache when the "bbsSetSynStarBottleState" bus says true. startVote sets it to 0, and
     * reportPostEvent reports only when it is 1.
     */
    int starBottleState = -1;
    /**
     * Set from Integer values on the "bbsSetPhoneTailsState" bus. It is sent as showBrandDevice,
     * and the success event records whether it equals 1.
     */
    private int retryCount = 0;

    // Closes the bottom sheet and media container once the keyboard hides, unless a panel switch is in progress
    private KeyboardHelper.KeyboardListener sheetCallback = new KeyboardHelper.KeyboardListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onHidden() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76571, new Class[0], void.class).isSupported) {
                return;
            }
            PostEditActivity activity;
            // isHiddenPending is raised by submitPost2 and onSendClick before they open a panel.
            // While it is up and neither switch flag is set, a keyboard hide also closes the
            // picture sheet and hides mediaContainer.
            if (PostEditActivity.this.isHiddenPending() && PostEditActivity.this.bottomSheetHelper != null
                    && !(activity = PostEditActivity.this).switchingToSheet && !activity.switchingToPanel) {
                activity.bottomSheetHelper.hide();
                View container = PostEditActivity.this.mediaContainer;
                if (container != null) {
                    container.setVisibility(View.GONE);
                }
            } else if (PostEditActivity.this.isDismissing()) {
                // In the dismissing case only the media container is hidden; the picture sheet is
                // left as it is.
                PostEditActivity current = PostEditActivity.this;
                if (!current.switchingToPanel) {
                    View container = current.mediaContainer;
                    if (container != null) {
                        container.setVisibility(View.GONE);
                    }
                }
            }
            // Both switch flags are cleared on every hide, so each covers a single keyboard hide.
            // setBottomSheetVisible(false) changes nothing, because it acts only on true.
            PostEditActivity current = PostEditActivity.this;
            current.switchingToSheet = false;
            current.switchingToPanel = false;
            current.setBottomSheetVisible(false);
        }

        @Override
        public void onShown(int height) {
            if (PatchProxy.proxy(new Object[]{new Integer(height)}, this, changeQuickRedirect, false, 76570,
                    new Class[]{int.class}, void.class).isSupported) {
                return;
            }
            // The keyboard's height is known once it shows, so the bottom panels are resized to
            // match it.
            PostEditActivity.this.setBottomSheetVisible(true);
        }
    };
    private View.OnClickListener closeClickListener;
    private View.OnClickListener sendClickListener;

    View.OnClickListener onVoiceClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onSubmitClick(v);
        }
    };

    View.OnClickListener onEmojiClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onRecordClick(v);
        }
    };


    View.OnClickListener locationClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onPublishVoiceClick(v);
        }
    };

    View.OnClickListener clearClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onTextClear(v);
        }
    };

    View.OnClickListener moreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onTabClick(v);
        }
    };

    /**
     * Click handler shared by each subject chip's name and delete icon and by the sync header
     * chip. The branches tell them apart by view id, or by identity with headerView.
     */
    private final View.OnClickListener headerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // While fromType2 is 12 the chips cannot change: every click only shows a toast.
            if (fromType2 == 12) {
                AppCommonUtils.showToastRes(BbsResources.StringRes.subject_edit_disabled);
                return;
            }
            // The add click hides the keyboard and opens SubjectChooseActivity with request code
            // 10. The picked list returns through onActivityResult case 10.
            if (v.getId() == BbsResources.IdRes.add_subject) {
                AppCommonUtils.hideKeyboardFromView(contentEdit);
                Intent i = new Intent(PostEditActivity.this, SubjectChooseActivity.class);
                i.putExtra("subject_type", postParam.getPostType());
                // The picker reads the current selection from postParam, so a missing list is
                // filled from subjects before postParam is passed.
                if (postParam.getSubjects() == null) {
                    postParam.setSubjects(subjects);
                }
                i.putExtra("post_param", postParam);
                startActivityForResult(i, 10);
            } else if (v.getId() == BbsResources.IdRes.subject_delete) {
                AppCommonUtils.hideKeyboardFromView(contentEdit);
                BbsNewSubject subject = (BbsNewSubject) v.getTag();
                // The index is read before removal because chip views follow list order. With
                // fromType 1 the header chip sits first, so the view is one place further on: with
                // subjects [A, B], deleting B gives idx 1 and removes view 2 of [header, A, B,
                // add].
                int idx = subjects.indexOf(subject);
                if (subjects.remove(subject)) {
                    if (fromType == 1) {
                        idx += 1;
                    }
                    tagFlowLayout.removeViewAt(idx);
                    // An add chip exists only while the list is below the limit, so one is
                    // appended exactly when a full list drops by one. Example with limit 3: three
                    // subjects, one deleted, two remain and the add chip appears.
                    if (subjects.size() == maxSubjectCount2 - 1) {
                        tagFlowLayout.addView(createSubjectView(null));
                    }

                    // Keeps the picker panel's check marks matching the list.
                    if (subjectSelector != null) {
                        subjectSelector.setSubjectSelected(subject.subjectId, false);
                    }
                }

                // Once the last subject is gone and no city is set, the current type's tab is
                // applied again. The type icons then show that no subject restricts them.
                if (!isCityEnable() && (postParam != null && subjects.size() <= 0)) {
                    getPostTypeList(postParam.getPostType());
                }
            } else if (v == headerView) {
                // The header chip flips its sync_check selection, and headerShown copies it for
                // the isSync field.
                View imageIndicator = v.findViewById(BbsResources.IdRes.sync_check);
                imageIndicator.setSelected(!imageIndicator.isSelected());
                headerShown = imageIndicator.isSelected();
            }
        }
    };

    View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onSendClick(v);
        }
    };
    View.OnClickListener imageClickListener;
    View.OnClickListener videoClickListener;
    View.OnClickListener subjectClickListener;
    /**
     * Bus "bbsPostUseBg": a true value turns the presenter's loading off through onBooleanEvent.
     */
    private Observer<Object> bgObserver = new Observer<Object>() {
        @Override
        public void onChanged(Object o) {
            onBooleanEvent(o);
        }
    };
    /**
     * Bus "bbsSetPhoneTailsState": an Integer payload becomes retryCount through setSelectedIndex.
     */
    private Observer<Object> phoneTailsObserver = new Observer<Object>() {
        @Override
        public void onChanged(Object o) {
            setSelectedIndex(o);
        }
    };
    /**
     * Bus "bbsSetSynStarBottleState": true reloads starBottleState from ConfigCache.
     */
    private Observer<Object> synStarObserver = new Observer<Object>() {
        @Override
        public void onChanged(Object o) {
            onSynStarBottleStateChanged(o);
        }
    };
    /**
     * Bus "bbsSetPrivacy": a BbsSetPrivacyInfo replaces both privacy settings.
     */
    private Observer<Object> privacyObserver = new Observer<Object>() {
        @Override
        public void onChanged(Object o) {
            applyPrivacy(o);
        }
    };

    /**
     * Timer listener for preview playback, passed in by finishVoiceRecording. At the end it shows
     * the full length and stops playback; each tick shows the elapsed whole seconds.
     */
    public CountdownTimer2.TickListener finishCallback = new CountdownTimer2.TickListener() {
        @Override
        public void onEnd(long finishTime) {
            countdownText.setText(finishTime / 1000 + "s");
            stopVoicePreview();
        }

        @Override
        public void onTick(long finishTime, long millisUntilFinished) {
            // Elapsed time is the total minus the remainder: a 30000 ms preview with 12000 ms left
            // shows "18s".
            countdownText.setText((finishTime - millisUntilFinished) / 1000 + "s");
        }
    };
    public CountdownTimer2.TickListener tickCallback;

    /**
     * Results of the voice recorder started by showGuruWebView; progress values are ignored.
     */
    private AudioRecorder.RecorderCallback guruCallback = new AudioRecorder.RecorderCallback() {
        @Override
        public void process(double v) {
        }

        @Override
        public void result(int status, int clickType, String msg, JSRecord record) {
            // Status 201 with clickType 0 starts the 90-second countdown and the recording looks.
            // Status 201 with any other clickType goes to the permission-denied panel.
            if (status == 201) {
                if (clickType == 0) {
                    startRecordingTimeout();
                } else {
                    showPermissionDenied();
                }
            } else if (status == 202) {
                // Status 202 with clickType 0 hands over the finished record. Any other clickType
                // with 202, and any other status, does nothing.
                if (clickType == 0) {
                    onRecordFinished(record);
                }
            }
        }
    };

    /**
     * Posted with 200 or 300 ms delays after panels, sheets and pickers change, to give focus and
     * the keyboard back to the editor.
     */
    private Runnable focusRunnable = new Runnable() {
        @Override
        public void run() {
            // The delay can outlive the page, so a finished context is left alone.
            if (isContextFinish()) {
                return;
            }
            contentEdit.requestFocus();
            AppCommonUtils.showSoftInput2(getContext(), contentEdit);
        }
    };

    private final InputLengthCallbackFilter.InputLengthListener inputLengthListener = new InputLengthForwarder(this);
    /**
     * Callbacks from the vote editor, registered in showVotePanel.
     */
    private final VoteHelper.Callback emojiCallback = new VoteHelper.Callback() {
        @Override
        public void onBindEditText(EditText editText) {
            // Each vote option field joins the emoji panel, so emoji go into whichever field has
            // focus.
            if (emojiPanel != null) {
                emojiPanel.attachEditText(editText);
            }
        }

        @Override
        public void onRequestReset() {
            // Opens the picture sheet expanded, then runs the media step, the same path
            // recordCallback takes.
            resetPrivacyAndRefresh();
        }

        @Override
        public void onSubjectSelected(BbsNewSubject subject) {
            // Matching is by name, not id. A subject already present under the same name is
            // removed and appended again, so it moves to the end: with limit 3, [A, B] choosing A
            // gives [B, A], and [A, B, C] choosing D adds nothing.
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

            // The cap here is the config count, read again on each call.
            if (subjects.size() < ConfigTable.config.getBbsAttachSubjectCnt()) {
                subjects.add(subject);
                refreshSubjectViews(true);
                updateSubjectState(false);
            }
        }

        @Override
        public boolean canAddVote() {
            // Every subject must allow image votes, by the substring test in matchesAllSubjects.
            // Otherwise a toast explains the refusal.
            if (!matchesAllSubjects(PostTypeNames.image_vote.value)) {
                AppCommonUtils.showToastRes(BbsResources.StringRes.image_vote_conflict);
                return false;
            }

            // getSubjectCount counts the selected media, so any picture, voice or video blocks a
            // new vote.
            if (getSubjectCount() > 0) {
                AppCommonUtils.showToast(getClearMediaTip());
                return false;
            }
            return true;
        }

        @Override
        public boolean canEditVote() {
            // Editing an existing vote only needs the subjects to allow image votes; existing
            // media do not block it.
            if (!matchesAllSubjects(PostTypeNames.image_vote.value)) {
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

            // Only image votes keep their media in mediaContainer. Removing one also resets the
            // four type tabs to their normal icons and destroys the holder.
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

                // onDestroy runs before the field is cleared. Afterwards, code that finds a null
                // holder treats the post as having no media.
                if (attachments != null) {
                    attachments.onDestroy();
                    attachments = null;
                }
            }
        }
    };

    /**
     * Callbacks from the voice holder, passed in by switchPostType2 through attachRecorder.
     */
    private final ImageSendHelper.Callback recordCallback = new ImageSendHelper.Callback() {
        @Override
        public void onMediaChanged(List<PostMediaData> mediaDatas, List<AlbumActivity.ImageItem> imageItems) {
        }

        @Override
        public void onRecordRequest() {
            // The request is refused while a recording is running.
            if (RecordManager.getInstance().isRecording()) {
                AppCommonUtils.showToastRes(BbsResources.StringRes.recording_in_progress);
                return;
            }
            // hasOtherAttachment is true when media sit in a holder that is not the voice one;
            // those must be cleared first.
            if (hasOtherAttachment()) {
                AppCommonUtils.showToast(getClearMediaTip());
                return;
            }
            // Otherwise the picture sheet opens expanded and the media step follows.
            resetPrivacyAndRefresh();
        }
    };
 // 1 个人空间发帖
    private String cityName;
    /**
     * Sync header chip for fromType 1. getHeaderView makes it once, and refreshSubjectViews places
     * it first in tagFlowLayout.
     */
    private View headerView;

    /**
     * Media holder for the current type, replaced by switchPostType2. Its concrete class
     * (PostPhotoPicker, ImageSendHelper or PublishNoteVideoHelper) decides how uploaded URLs are
     * formatted and which request field gets them. It is null before the first switch and after an
     * image vote is removed.
     */
    private MediaHolder.View2 attachments;

    View bottomBar2;
    /**
     * Event source value. attachListener sets it to 6 for fromType 1 and to 7 after a post with
     * media. At 9 the request sends clockInShare 1, at 11 success fires "bbsStarBottlePostSuc",
     * and at 12 the chips are locked. It is also the first field of the success ShushuEvent.
     */
    int fromType2;
    private TextView countdownText;
    /**
     * Subject limit from config; refreshSubjectViews adds the add chip only while there are fewer
     * subjects than this.
     */
    int maxSubjectCount2 = ConfigTable.config.getBbsAttachSubjectCnt();
    /**
     * Ends up on recordButton: initListeners copies it into recordClickListener, and
     * initVoicePanel sets that on the button. Clicks therefore reach onToolbarItemClick with the
     * button as the view.
     */
    private View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onToolbarItemClick(v);
        }
    };

    /**
     * Set on bottleIcon in initView; it leads through onSubjectEntryClick and onTabClick to the
     * picture flow in submitPost2.
     */
    View.OnClickListener onSubjectClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onSubjectEntryClick(v);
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

    /**
     * Set on hintText in initView; opens the background tool pages.
     */
    View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            openToolStore(v);
        }
    };

    /**
     * Runs after the media upload with the uploaded URLs, or directly with null when there is
     * nothing to upload, and sends the add request. The paths follow the order of
     * attachments.getPostData().
     */
    private UploadHelper.UploadCallback attachListener = new UploadHelper.UploadCallback() {
        @Override
        public void onUploadSuccess(String[] paths) {
            // The upload is asynchronous, so the page or its views may be gone by the time this
            // runs.
            if (isFinishing()) {
                return;
            }
            if (contentEdit == null) {
                return;
            }
            // Stops a second tap from sending the request twice; onFail makes the button clickable
            // again.
            sendButton.setClickable(false);
            // The editor content goes through NameFormatUtil.toPlainText and then
            // buildFaceTextDefault, and is trimmed after each step.
            String content = NameFormatUtil.toPlainText(contentEdit.getText()).toString().trim();
            String plainText = AppCommonUtils.buildFaceTextDefault(getContext(), content, false).toString().trim();
            String voteOptions = "";
            // For either kind of vote, the vote helper turns the uploaded paths into the
            // voteContent string.
            if (TextUtils.equals(PostTypeNames.text_vote.value, postParam.getPostType()) || TextUtils.equals(PostTypeNames.image_vote.value, postParam.getPostType())) {
                voteOptions = voteHelper.buildVoteContent(paths);
            }
            String imgUrls = "";
            String videoUrls = "";
            if ((TextUtils.equals(postParam.getPostType(), PostTypeNames.video.value) || attachments instanceof PublishNoteVideoHelper) && paths != null && paths.length > 0) {
                // 视频格式: 地址@时长@宽@高
                PostMediaData data = attachments.getPostData().get(0);
                // Only the first upload and the first media item are used. Example: paths[0]
                // "v.mp4", duration 15, w 720 and h 1280 give "v.mp4@15@720@1280".
                videoUrls = paths[0] + "@" + data.duration + "@" + data.w + "@" + data.h;
            } else if (attachments != null) {
                List<PostMediaData> list = attachments.getPostData();
                if (list != null && !list.isEmpty()) {
                    StringBuilder imgUrlsStringBuilder = new StringBuilder();
                    // The loop is bounded by both the paths and the media list, so a shorter list
                    // is never indexed past its end; with null paths the loop does nothing.
                    int len = paths == null ? 0 : paths.length;
                    for (int i = 0; i < len; i++) {
                        if (list.size() > i) {
                            PostMediaData data = list.get(i);
                            // A picture post puts every URL, each followed by a comma, into
                            // videoUrls; that string is later sent as imgUrls.
                            if (TextUtils.equals(postParam.getPostType(), PostTypeNames.text_image.value) || attachments instanceof PostPhotoPicker) {
                                videoUrls += (paths[i] + ",");
                            } else if (TextUtils.equals(postParam.getPostType(), PostTypeNames.voice.value) || attachments instanceof ImageSendHelper) {
                                // The voice holder mixes both kinds. Type 1 items are pictures,
                                // collected with a leading comma that replaceFirst drops; voices
                                // become "url@duration,". Example: voice v of 30 and picture p
                                // give videoUrls "v@30" after trimming and imgUrls "p".
                                if (data.type == 1) {
                                    imgUrlsStringBuilder.append(",").append(paths[i]);
                                } else {
                                    videoUrls += (paths[i] + "@" + data.duration + ",");
                                }
                            }
                        }
                    }
                    imgUrls = imgUrlsStringBuilder.toString().replaceFirst(",", "");
                }
                // Every append leaves a trailing comma, and it is cut once here: "a,b," becomes
                // "a,b".
                if (videoUrls.length() > 0) {
                    videoUrls = videoUrls.substring(0, videoUrls.length() - 1);
                }
            }
            String latitude = "";
            String longitude = "";
            // 地址可能为空
            if (!TextUtils.isEmpty(cityName)) {
                // Coordinates are sent only with a city, and a null coordinate becomes "".
                latitude = ListConstants.getLatitude() == null ? "" : ListConstants.getLatitude() + "";
                longitude = ListConstants.getLongitude() == null ? "" : ListConstants.getLongitude() + "";
            }

            ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
            // fromType 1 posts to user.space.post.add version 3.6 with isSync and no vote content.
            // All others use bbs.post.add version 4.7 with voteContent, which is "" when the post
            // is not a vote.
            if (fromType == 1) {
                builder.put("v", "3.6");
                builder.method("user.space.post.add").host(AppConfig.ApiEndpoints.API_HOST);
                builder.put("isSync", headerShown ? "1" : "0");
                // 6 marks the source for the success event and for clockInShare.
                fromType2 = 6;
            } else {
                builder.put("v", "4.7");
                builder.method("bbs.post.add").host(AppConfig.ApiEndpoints.API_HOST);
                builder.put("voteContent", voteOptions);
            }

            // Sent as its decimal string, whatever value it holds at this point.
            builder.put("syncStarBottle", starBottleState + "");

            // clockInShare is "1" only when fromType2 is 9.
            builder.put("clockInShare", (fromType2 == 9 ? 1 : 0) + "");
            // A missing privacy setting is sent as 0 and a missing city as "".
            builder.put("text", plainText)
                    .put("bbs_type", postParam.getPostType())
                    .put("city", TextUtils.isEmpty(cityName) ? "" : cityName)
                    .put("latitude", latitude)
                    .put("longitude", longitude)
                    .put("privacy", String.valueOf(privacy == null ? 0 : privacy.privacyValue))
                    .put("commentPrivacy", String.valueOf(commentPrivacy == null ? 0 : commentPrivacy.privacyValue)) // 评论屏蔽默认0
                    .put("phone_type", "");

            // subjectIdList holds the comma-joined ids and is left out when no subject is
            // selected.
            if (subjects != null && !subjects.isEmpty()) {
                builder.put("subjectIdList", joinSubjectIds());
            }
            // privacyValue 99 carries hideUids. It is the edited post's list when that has one,
            // otherwise the joined uids of notForUserToSeeList, otherwise "".
            if (privacy != null && privacy.privacyValue == 99) {
                builder.put("hideUids", (bbs != null && bbs.post != null && !TextUtils.isEmpty(bbs.post.getHideUids())) ? bbs.post.getHideUids() : (privacy.notForUserToSeeList == null || privacy.notForUserToSeeList.isEmpty()) ? "" : joinNotVisibleUids());
            }
            // The holder class or post type picks the field: imgUrls for pictures, voiceUrls plus
            // optional imgUrls for voice, videoUrls for video. The first condition that matches
            // wins.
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
            // showBrandDevice carries retryCount, as last set from the phone-tails bus.
            builder.put("showBrandDevice", retryCount + "");
            // The mentions in the text, as JSON built by AtContentHelper.
            builder.put("atContents", getContent());
            // An activity name is added only when postParam's active entry has a non-empty one.
            if (postParam != null && postParam.getActive() != null && !TextUtils.isEmpty(postParam.getActive().getActiveName())) {
                builder.put("activityName", postParam.getActive().getActiveName());
            }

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
                    // A server errMsg replaces the default success toast.
                    String errMsg = jsonObject.containsKey("errMsg") ? jsonObject.getString("errMsg") : "";

                    // The response "data" is parsed into BbsPostSuccess; a null result skips the
                    // broadcast below.
                    BbsPostSuccess success = JSON.parseObject(jsonObject.getString("data"), BbsPostSuccess.class);
                    AppCommonUtils.showToast(TextUtils.isEmpty(errMsg) ? "发帖成功~" : errMsg);
                    // With media selected the page stays open: fromType2 becomes 7 and page info
                    // is requested again with initialPageType. Without media the keyboard is
                    // hidden and the page is taken off ActivityStack.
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
                        String subectIds = (subjects != null && !subjects.isEmpty()) ? joinSubjectIds() : "";
                        String privacyName = privacy == null ? "公开" : privacy.privacyName;
                        String commentPrivacyName = commentPrivacy == null ? "公开" : commentPrivacy.privacyName;
                        EventBus.track(new EventLabel("个人空间发帖"));
                    } else if (fromType2 == 11) {
                        LiveDataBus.getInstance().with("bbsStarBottlePostSuc").setValue(true);
                    }

                    // The result is broadcast on "ACTION_BBS_POST_SUC", with the BbsPostSuccess
                    // stored under "data".
                    if (success != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", success);
                        BroadcastSender.send(bundle, "ACTION_BBS_POST_SUC");
                    }
                    // Clears the stored draft, which clearDraft does only for fromType 2.
                    clearDraft();

                    //更新位置打卡时间
                    SpUtil.putLong(LocalCacheKeys.deviceScopedKey("bbsLocationClockInTime"), System.currentTimeMillis() / (24 * 3600 * 1000) * 1L);
                    // The success event carries the source, the user, the city, the type, the
                    // subject ids and names, both privacy values, whether retryCount is 1 (as
                    // "true" or "false"), and whether a post card was used.
                    ShushuEvent shushuEvent = new ShushuEvent(fromType2, UserSessionHelper.getUserId(), cityName, postParam.getPostType(), joinSubjectIds(), joinSubjectNames(), privacy == null ? 0 : privacy.privacyValue, commentPrivacy == null ? 0 : commentPrivacy.privacyValue, String.valueOf(retryCount == 1), pageInfo != null && pageInfo.getUsedPostCard() != null);
                    EventBus.track(shushuEvent);
                    // Then the star-bottle and statistics reports run.
                    handlePostComplete();
                }

                @Override
                public void onFail(JSONObject jsonObject, int status, String msg) throws Exception {
                    // On failure the loading dialog closes, the server message shows and the send
                    // button works again.
                    hideLoadingDialog();
                    AppCommonUtils.showToast(msg);
                    if (sendButton != null) {
                        sendButton.setClickable(true);
                    }
                }
            }.useDependContext(true, PostEditActivity.this));
        }

        @Override
        public void onUploadError(String errorMessage) {
            // An upload failure is recorded for analysis and logged. The send button was never
            // disabled, because onUploadSuccess did not run.
            AnalyzeManager.getInstance().recordAnalysis("error", "qiniu", "上传到七牛失败: " + errorMessage, 1);
            LogUtil.log("upload", errorMessage);
            hideLoadingDialog();
            AppCommonUtils.showToast(getString(BbsResources.StringRes.upload_failed));
        }
    };

    /**
     * Timer listener for recording, started by startRecordingTimeout. At 90 s onEnd ends the
     * recording through onRecordFinish, and each tick shows the elapsed seconds as finishCallback
     * does.
     */
    public CountdownTimer2.TickListener countdownListener = new CountdownTimer2.TickListener() {
        @Override
        public void onEnd(long finishTime) {

            countdownText.setText(finishTime / 1000 + "s");
            onRecordFinish();
        }

        @Override
        public void onTick(long finishTime, long millisUntilFinished) {
            countdownText.setText((finishTime - millisUntilFinished) / 1000 + "s");
        }
    };
    private TextView resetText;
    private TextView percentText;
    private TextView recordStateView;
    /**
     * Host for the bottom panels (subject, voice, vote, permission); adjustBottomContainerHeight
     * keeps its height at the keyboard's.
     */
    FrameLayout bottomContainer;
    /**
     * Path of the last recording, set by onRecordFinished. It is played for preview and handed to
     * the voice holder on confirm.
     */
    String voicePath;
    CircleProgress progressView;
    /**
     * Recorded length in milliseconds, from the recorder result or the progress ring. Divided by
     * 90000 it gives the ring fraction: 45000 ms gives 0.5.
     */
    float animRunTime = 0.0F;
    private View.OnClickListener recordClickListener;
    public CountdownTimer2.TickListener countdownListener2;

    /**
     * Starts the 90-second recording countdown and the progress ring, then shows the recording
     * looks (state 1).
     */
    private void startRecordingTimeout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76473, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The countdown uses countdownListener, whose end calls onRecordFinish, so a recording
        // stops itself at 90 s.
        showTopicPicker(90000L, countdownListener);
        progressView.startAnim(90000L, 1f);
        isPosting = true;
        showRecordingState();
    }

    /**
     * Starts the preview: plays voicePath, runs the ring from the recorded fraction, shows the
     * stopped looks (state 3), and times the recording's own length with finishCallback.
     */
    private void finishVoiceRecording() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76418, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        resetUploadProgress();
        // Any running timer is stopped by showTopicPicker below; here the earlier panel state is
        // reset first.
        mediaPlayer.startPlayback(this.voicePath, null, null, 0);
        // The second argument is the recorded fraction: 30000 ms gives about 0.33.
        progressView.startAnim(90000L, animRunTime / 90000.0F);
        showRecordStoppedState();
        // The timer lasts as long as the recording, so finishCallback stops playback when the
        // recording has played through.
        showTopicPicker((long) this.animRunTime, this.finishCallback);
    }

    /**
     * Voice entry. sendStatEvent(2) counts the tap. The checks then refuse image votes, subjects
     * that do not allow voice, a running recording, and media already present outside voice mode,
     * before voice mode opens.
     */
    private void onPublishVoiceClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 76504, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        sendStatEvent(2);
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
            // Any preview that is playing is paused before the mode changes.
            pauseMediaPlayback();
            onVoiceClick();
        }
    }

    /**
     * Stopped looks: state 3, the stopped icon and text.
     */
    private void showRecordStoppedState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76420, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.recordButton.setTag(BbsResources.IdRes.TAG_RECORD_STATE, 3);
        this.closeIcon.setImageResource(BbsResources.DrawableRes.ICON_RECORD_STOPPED);
        this.recordStateView.setText(BbsResources.StringRes2.TEXT_RECORD_STOPPED);
    }

    /**
     * Recording looks: state 1, the recording icon, text and tips.
     */
    private void showRecordingState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76472, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.recordButton.setTag(BbsResources.IdRes.TAG_RECORD_STATE, 1);
        this.closeIcon.setImageResource(BbsResources.DrawableRes.ICON_RECORDING);
        this.recordStateView.setText(BbsResources.StringRes2.TEXT_RECORDING);
        this.percentText.setText(BbsResources.StringRes2.TEXT_RECORD_TIPS);
    }

    /**
     * Rebuilds every chip in tagFlowLayout: the header chip for fromType 1, one chip per subject,
     * then an add chip while below maxSubjectCount2. Each subject is also checked in the picker
     * panel.
     */
    private void refreshSubjectViews(boolean forceFull) {
        if (PatchProxy.proxy(new Object[]{forceFull ? (byte) 1 : 0}, this, changeQuickRedirect, false, 76384, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.tagFlowLayout.removeAllViews();
        // Built once and reused for every chip, including the header chip; getHeaderView depends
        // on this running first.
        if (itemLayoutParams == null) {
            int itemMargins = DensityUtil.dpToPx(7.0F);
            itemLayoutParams = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dpToPx(24.0F));
            itemLayoutParams.bottomMargin = itemMargins;
            itemLayoutParams.setMarginEnd(itemMargins);
        }
        if (fromType == 1) {
            tagFlowLayout.addView(getHeaderView());
        }
        // A null list is replaced by an empty one, so later additions have a list to go into.
        if (subjects == null) {
            subjects = new ArrayList<>(maxSubjectCount2);
        }
        for (BbsNewSubject subject : subjects) {
            tagFlowLayout.addView(createSubjectView(subject));
            if (this.subjectSelector != null) {
                this.subjectSelector.setSubjectChecked(subject.subjectId, true);
            }
            //话题带有默认发布内容且编辑框为空时，填入编辑框
            if (!TextUtils.isEmpty(subject.defaultPublishContent) && TextUtils.isEmpty(contentEdit.getText())) {
                // A subject's default content fills the editor only while it is empty, so with
                // several such subjects the first one's text wins.
                contentEdit.setText(AppCommonUtils.buildFaceTextDefault(getActivityContext(), subject.defaultPublishContent, false));
            }
        }
        // Example with limit 3: two subjects give [A, B, add], three give [A, B, C] with no add
        // chip.
        if (subjects.size() < maxSubjectCount2) {
            tagFlowLayout.addView(createSubjectView(null));
        }
    }

    public static void refreshPostState(PostEditActivity activity) {
        activity.showErrorToast();
    }

    /**
     * Exact match on every subject's bbsType; an empty list gives true. Unlike matchesAllSubjects,
     * a null bbsType fails here.
     */
    private boolean allSubjectsOfType(String postType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{postType}, this, changeQuickRedirect, false, 76437, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // The first subject of another type ends the loop with false.
        for (BbsNewSubject subject : this.subjects) {
            if (!TextUtils.equals(subject.bbsType, postType)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only in voice mode with a non-zero value under the record button's TAG_RECORD_STATE.
     */
    private boolean isVoiceRecorded() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76442, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return isAnonymousChecked() && this.recordButton != null && ((Integer) this.recordButton.getTag(BbsResources.IdRes.TAG_RECORD_STATE)).intValue() != 0;
    }

    /**
     * The title bar's right text opens the settings page with a fixed tracking label.
     */
    private void onMoreClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 76516, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        openPostSettings("\u53f3\u4e0a\u89d2\u66f4\u591a\u6309\u94ae");
    }

    private void onPickImageClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 76517, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (RecordManager.getInstance().isRecording()) {
            AppCommonUtils.showToastRes(BbsResources.StringRes2.TOAST_RECORD_BUSY);
            return;
        }
        boolean imageMode = isPictureSelected();
        if (!imageMode && getSubjectCount() > 0) {
            AppCommonUtils.showToast(getClearMediaTip());
        } else if (!imageMode && isVoiceRecorded()) {
            AppCommonUtils.showToast(getClearMediaTip());
        } else {
            AppCommonUtils.hideKeyboard(this);
            prepareImagePicker();
            ImagePicker.open(this);
        }
    }

    /**
     * Sizes bottomContainer to the stored keyboard height from ChatActionHelper, so panels take
     * the keyboard's place.
     */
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
        // Needs the holder for this type already in place; it gets an empty list when nothing
        // matches.
        if (PatchProxy.proxy(new Object[]{postType}, this, changeQuickRedirect, false, 76434, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.bbs == null) {
            return;
        }
        List<PostMediaData> list = new ArrayList<>();
        // text_vote appears in all three branches, so a text vote takes the first kind of media it
        // has: voices (with pictures after them as type 1), else pictures, else video.
        if ((TextUtils.equals(postType, PostTypeNames.voice.value) || TextUtils.equals(postType, PostTypeNames.text_vote.value))
                && this.bbs.post.getVoices() != null && !this.bbs.post.getVoices().isEmpty()) {
            for (int i = 0; i < this.bbs.post.getVoices().size(); i++) {
                BbsNewPhonetic phonetic = this.bbs.post.getVoices().get(i);
                PostMediaData data = new PostMediaData();
                data.path = phonetic.voiceUrl;
                data.duration = phonetic.time;
                list.add(data);
            }
            // Pictures come along with voices only in this first branch.
            if (this.bbs.post.getImages() != null && !this.bbs.post.getImages().isEmpty()) {
                for (int i = 0; i < this.bbs.post.getImages().size(); i++) {
                    BbsNewImage image = this.bbs.post.getImages().get(i);
                    PostMediaData data = new PostMediaData();
                    data.path = image.originalPic;
                    data.type = 1;
                    list.add(data);
                }
            }
        } else if ((TextUtils.equals(postType, PostTypeNames.text_image.value) || TextUtils.equals(postType, PostTypeNames.text_vote.value))
                && this.bbs.post.getImages() != null && !this.bbs.post.getImages().isEmpty()) {
            for (int i = 0; i < this.bbs.post.getImages().size(); i++) {
                BbsNewImage image = this.bbs.post.getImages().get(i);
                PostMediaData data = new PostMediaData();
                data.path = image.originalPic;
                list.add(data);
            }
        } else if ((TextUtils.equals(postType, PostTypeNames.video.value) || TextUtils.equals(postType, PostTypeNames.text_vote.value))
                && this.bbs.post.getVideos() != null && !this.bbs.post.getVideos().isEmpty()) {
            // Only the first video is taken.
            BbsNewVideo video = this.bbs.post.getVideos().get(0);
            PostMediaData data = new PostMediaData();
            data.path = video.videoUrl;
            data.videoCoverUrl = video.videoImageUrl;
            data.duration = video.videoTime;
            data.coverVideoPath = video.videoCoverUrl;
            data.videoSourcePath = video.videoSourcePath;
            // The size is read from the cover URL; when it cannot be read, w and h stay unset.
            int[] size = ImageSizeUtil.getImageSize(data.videoCoverUrl);
            if (size != null) {
                data.w = String.valueOf(size[0]);
                data.h = String.valueOf(size[1]);
            }
            list.add(data);
        }
        // setSelectedPhotos gets the list even when it is empty.
        attachments.setSelectedPhotos(list);
    }

    /**
     * Shows the one-time guide on the background entry; onPageInfoLoaded calls this only while
     * "bbsPostBgGuide" is unset for the user.
     */
    private void initInputHelper() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76394, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.inputHelper == null) {
            this.inputHelper = new PollPresenter(getRootView());
        }
        this.inputHelper.bind(this.hintText);
    }

    /**
     * Shows the loading dialog and starts the upload that ends in attachListener. Image votes
     * upload through the vote helper, other posts with media through the holder, and posts without
     * media go straight to onUploadSuccess(null).
     */
    private void uploadMediaAndPost() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76463, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A missing holder, a null list and an empty list all count as no media.
        boolean noMedia = attachments == null || attachments.getPostData() == null || attachments.getPostData().isEmpty();
        showLoadingDialog();
        if (TextUtils.equals(PostTypeNames.image_vote.value, postParam.getPostType())) {
            voteHelper.upload(attachListener);
        } else if (!noMedia) {
            attachments.submit(attachListener);
        } else {
            // No upload is needed, so the request is built at once with no paths.
            attachListener.onUploadSuccess(null);
        }
    }

    /**
     * Text setup when a subject with id 50 is selected: hides the divider (and bottomBar2 when
     * present) and sets the same 800-character filter as initInputFilter.
     */
    private void setupInputLimit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76397, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // GONE hides the views and frees their space.
        this.divider.setVisibility(View.GONE);
        if (this.bottomBar2 != null) {
            this.bottomBar2.setVisibility(View.GONE);
        }
        // setFilters replaces any filters the editor had before.
        this.contentEdit.setFilters(new InputFilter[]{new InputLengthCallbackFilter(800, this.inputLengthListener)});
    }

    /**
     * End of preview: pauses the player and clears the icon's playing mark.
     */
    private void stopVoicePreview() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76419, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        pauseMediaPlayback();
        updatePlayState(false);
    }

    /**
     * Builds the voice panel: switches to a voice holder when needed, inflates the layout, finds
     * its views, wires reset and confirm, and gives the record button its listener and the idle
     * state 0.
     */
    private void initVoicePanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76410, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The confirm action casts the holder to ImageSendHelper, so the panel puts that holder in
        // place first.
        if (!(attachments instanceof ImageSendHelper)) {
            switchPostType2(PostTypeNames.voice.value);
        }
        anchorView = LayoutInflater.from(this).inflate(BbsResources.LayoutRes.VOICE_RECORD_PANEL, null);
        recordButton = (ImageView) anchorView.findViewById(BbsResources.IdRes.ID_RECORD_BUTTON);
        closeIcon = (ImageView) anchorView.findViewById(BbsResources.IdRes.ID_RECORD_STATE_ICON);
        countdownText = (TextView) anchorView.findViewById(BbsResources.IdRes.ID_RECORD_TIME);
        recordStateView = (TextView) anchorView.findViewById(BbsResources.IdRes.ID_RECORD_STATE_TEXT);
        progressView = (CircleProgress) anchorView.findViewById(BbsResources.IdRes.ID_RECORD_PROGRESS);
        actionText = (TextView) anchorView.findViewById(BbsResources.IdRes.ID_RECORD_CONFIRM);
        resetText = (TextView) anchorView.findViewById(BbsResources.IdRes.ID_RECORD_RESET);
        // The reset entry shows once a voice is recorded: the page counts it as content.
        emptyHint = resetText;
        percentText = (TextView) anchorView.findViewById(BbsResources.IdRes.ID_RECORD_TIPS);
        // Reset drops the recording and returns the panel to idle.
        resetText.setOnClickListener(view -> resetUploadProgress());
        actionText.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 76573,
                        new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A recording that is still running cannot be confirmed.
                if (RecordManager.getInstance().isRecording()) {
                    AppCommonUtils.showToastRes(BbsResources.StringRes2.TOAST_RECORD_BUSY);
                    return;
                }
                // This cast requires attachments to be an ImageSendHelper by the time confirm
                // is pressed.
                ImageSendHelper voiceHelper = (ImageSendHelper) attachments;
                // The path and length go to the voice holder, the panel returns to idle, and the
                // editor gets focus 200 ms later.
                voiceHelper.addVoice(voicePath, animRunTime);
                resetUploadProgress();
                WeApplicationContext.getInstance().mainHandler.postDelayed(focusRunnable, 200L);
            }
        });
        // recordClickListener is set by initListeners during init, which runs before
        // onPageInfoLoaded first builds this panel.
        recordButton.setOnClickListener(recordClickListener);
        // Idle state: onToolbarItemClick starts a recording when the tag is 0.
        recordButton.setTag(BbsResources.IdRes.TAG_RECORD_STATE, 0);
    }
    /**
     * Alias of moreText, set in initListeners; onUploadFinished enables it again.
     */
    TextView publishButton;
    private View votePanel;
    /**
     * Voice recorder, made once in showGuruWebView with a 5 to 90 s range and released in
     * releaseResources.
     */
    AudioRecorder guruWebView;

    /**
     * Reads the stored sync state, defaulting to 0, only when the bus value is true.
     */
    private void onSynStarBottleStateChanged(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 76496, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (o instanceof Boolean && (Boolean) o) {
            starBottleState = SpUtil.toInt(ConfigCache.get("bbsSynStarBottleState"), 0);
        }
    }

    private void onAddVideoClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 76503, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        sendStatEvent(3);
        if (TextUtils.equals(PostTypeNames.image_vote.value, postParam.getPostType())) {
            AppCommonUtils.showToast(BbsResources.StringRes2.tip_vote_no_video);
            return;
        }
        if (!matchesAllSubjects(PostTypeNames.video.value)) {
            AppCommonUtils.showToast(BbsResources.StringRes2.tip_video_not_allowed);
            return;
        }
        if (RecordManager.getInstance().isRecording()) {
            AppCommonUtils.showToast(BbsResources.StringRes2.tip_recording);
            return;
        }
        if (!isVideoSelected() && getSubjectCount() > 0) {
            AppCommonUtils.showToast(getClearMediaTip());
            return;
        }
        if (isVoiceRecorded()) {
            AppCommonUtils.showToast(getClearMediaTip());
            return;
        }
        selectVideoPost(3);
        openVideoPicker();
    }

    /**
     * Record button dispatcher: the state tag picks the next step.
     */
    private void onToolbarItemClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 76512, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // the record button's tag holds its current recording state
        int tag = (int) view.getTag(BbsResources.IdRes.tag_record_state);
        // 0 starts a recording, 1 ends it, 2 starts the preview of a finished one and 3 resets to
        // idle; any other value does nothing.
        if (tag == 0) {
            showGuruWebView();
        } else if (tag == 1) {
            onRecordFinish();
        } else if (tag == 2) {
            finishVoiceRecording();
        } else if (tag == 3) {
            resetUploadProgress();
        }
    }

    /**
     * Builds the title bar: title, back icon and the right-side settings text.
     */
    private void initTitleBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76400, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mediaHelper = new TitleBarHelper(findViewById(BbsResources.IdRes.title_bar));
        // fromType 1 uses the edit title and hides addImageIcon.
        if (this.fromType == 1) {
            mediaHelper.setTitle(getString(BbsResources.StringRes2.title_edit_post));
            addImageIcon.setVisibility(View.GONE);
        } else {
            mediaHelper.setTitle(getString(BbsResources.StringRes2.title_new_post));
        }

        mediaHelper.backIcon.setImageResource(BbsResources.DrawableRes.ic_title_left);
        // The back icon replays a back key press, so it goes through onKeyDown's draft and exit
        // checks.
        mediaHelper.backIcon.setOnClickListener(PostEditActivity.this::onRecordButtonClick);
        mediaHelper.setRightText("\u66f4\u591a\u8bbe\u7f6e");
        mediaHelper.rightText.setTextColor(ContextCompat.getColor(getContext(), BbsResources.ColorRes.title_right_text));
        // The right text opens the settings page.
        mediaHelper.setOnRightClickListener(PostEditActivity.this::onMoreClick);
    }

    /**
     * Exit dialog for a post that has a notify id, shown from onKeyDown. The dialog object is
     * shared with showSaveDraftDialog, and its buttons are set again on every call.
     */
    private void showExitConfirm() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76455, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Made once and reused.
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
                // With content, the presenter's saveDraft gets pageIndex. Without content the
                // keyboard goes away and the page finishes.
                if (!isContentEmpty()) {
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
                // The right button only closes the dialog and the keyboard, so the page stays.
                alertDialog.dismiss();
                AppCommonUtils.hideKeyboardForActivity(PostEditActivity.this);
            }
        });
        // A dialog that is already showing is not shown again.
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Permission panel: clears the other panels, the sheets and mediaContainer, then adds the
     * panel to bottomContainer at keyboard height.
     */
    private void showGuruPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76457, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hideAllPanels();
        if (bottomSheetHelper != null) {
            bottomSheetHelper.hide();
        }
        if (bottomSheet != null) {
            bottomSheet.hideRootView();
        }
        // mediaContainer is emptied, so any media views shown there go too.
        mediaContainer.removeAllViews();
        guruView = LayoutInflater.from(this).inflate(BbsResources.LayoutRes.layout_guru_panel, null);
        TextView tvEmotion = guruView.findViewById(BbsResources.IdRes.tv_guru_action);
        // Its action asks for the record permission again.
        tvEmotion.setOnClickListener(PostEditActivity.this::onGuruActionClick);
        bottomContainer.addView(guruView);
        bottomContainer.setVisibility(View.VISIBLE);
        adjustBottomContainerHeight();
    }

    /**
     * When editing a vote post, loads its options into the vote helper. A text vote also opens the
     * media mode for the kind of media it carries.
     */
    private void bindVoteInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76436, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (bbs != null && bbs.post != null && (TextUtils.equals(bbs.post.getBbsType(), PostTypeNames.image_vote.value) || TextUtils.equals(bbs.post.getBbsType(), PostTypeNames.text_vote.value))) {
            voteHelper.bindVote(bbs.post.getBbsType(), bbs.post.getVoteInfo());
            // Voice first, then pictures, then video: only the first kind present is opened, with
            // pictures and video opening collapsed (4).
            if (TextUtils.equals(bbs.post.getBbsType(), PostTypeNames.text_vote.value)) {
                if (bbs.post.getVoices() != null && !bbs.post.getVoices().isEmpty()) {
                    onVoiceClick();
                } else if (bbs.post.getImages() != null && !bbs.post.getImages().isEmpty()) {
                    selectImagePost(4);
                } else if (bbs.post.getVideos() != null && !bbs.post.getVideos().isEmpty()) {
                    selectVideoPost(4);
                }
            }
        }
    }

    /**
     * Sets the default type, then selects the subject tab and shows its panel.
     */
    private void initPostType() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76428, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (postParam != null) {
            // A text vote keeps its type; any other post with no type becomes text_image.
            if (!TextUtils.equals(PostTypeNames.text_vote.value, postParam.getPostType())) {
                if (TextUtils.isEmpty(postParam.getPostType())) {
                    postParam.setPostType(PostTypeNames.text_image.value);
                }
                addImageIcon.setImageResource(BbsResources.DrawableRes.ic_add_image);
                addImageIcon.setSelected(false);
            }
        }
        // The subject tab is selected and its panel shown below.
        selectTab("subject");
        showBottomPanel();
    }

    /**
     * Subscribes to the bus channels with this page as lifecycle owner; releaseResources also
     * removes the four field observers by hand.
     */
    private void registerBusObservers() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76373, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A true value on "bbsRequestMediaPermission" starts the post permission request.
        LiveDataBus.getInstance().with("bbsRequestMediaPermission").observe(this, PostEditActivity.this::onTaskResult);

        LiveDataBus.getInstance().with("bbsSetPrivacy").observe(this, privacyObserver);
        LiveDataBus.getInstance().with("bbsSetSynStarBottleState").observe(this, synStarObserver);
        LiveDataBus.getInstance().with("bbsSetPhoneTailsState").observe(this, phoneTailsObserver);
        LiveDataBus.getInstance().with("bbsPostUseBg").observe(this, bgObserver);
    }

    /**
     * Vote panel: hides the sheets, builds the panel and helper once, binds the current type and
     * any edited vote, then shows the panel in bottomContainer.
     */
    private void showVotePanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76412, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (bottomSheetHelper != null) {
            bottomSheetHelper.hide();
        }
        if (bottomSheet != null) {
            bottomSheet.hideRootView();
        }
        // The panel view is reused, and the helper keeps its state across shows.
        if (votePanel == null) {
            votePanel = LayoutInflater.from(this).inflate(BbsResources.LayoutRes.layout_vote_panel, null);
        }
        if (voteHelper == null) {
            voteHelper = new VoteHelper(votePanel, bottomBar, contentEdit, postParam);
            voteHelper.setListener(emojiCallback);
        }
        // The type is set on every show, since it can change between shows.
        voteHelper.setPostType(postParam.getPostType());
        bindVoteInfo();
        // hideAllPanels empties bottomContainer first, so a panel shown earlier has no parent at
        // the check below and is added exactly once.
        hideAllPanels();
        if (votePanel == null || votePanel.getParent() == null) {
            bottomContainer.addView(votePanel);
        }
        bottomContainer.setVisibility(View.VISIBLE);
        adjustBottomContainerHeight();
    }

    /**
     * Clears bottomContainer, collapses the emoji panel and hides the keyboard; callers then add
     * their own panel.
     */
    private void hideAllPanels() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76406, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // clearContainer also nulls anchorView, so the voice panel is built again the next time.
        clearContainer();
        if (emojiPanel != null) {
            // 隐藏表情面板
            emojiPanel.collapse();
        }
        AppCommonUtils.hideKeyboard(this, contentEdit);
    }

    /**
     * Starts a recording. It clears the voice holder's selection and builds the recorder once (5 s
     * minimum, 90 s maximum, no tip, no autoplay). It then starts recording into the user's cache
     * path, and results come to guruCallback.
     */
    private void showGuruWebView() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76413, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // clearSubjectSelection casts the holder to ImageSendHelper.
        clearSubjectSelection();
        // Built once; later calls only start it again.
        if (guruWebView == null) {
            guruWebView = new AudioRecorder(getContext(), guruCallback);
            guruWebView.setShowTip(false);
            guruWebView.setMinDuration(5 * 1000);
            guruWebView.setMaxDuration(90 * 1000);
            guruWebView.setAutoPlay(false);
        }
        // The output path is built from the user id and "guru".
        String guru = ImageUtils.buildCachePath(UserSessionHelper.getUserId(), "guru");
        guruWebView.start(guru);
    }

    private void onUploadFinished(int code, String[] urls) {
        if (PatchProxy.proxy(new Object[]{new Integer(code), urls}, this, changeQuickRedirect, false, 76520, new Class[]{int.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        hideLoading();
        TextView view = publishButton;
        if (view != null) {
            view.setEnabled(true);
        }
        if (code == 0) {
            applyUploadResult(urls == null ? "" : TextUtils.join(",", urls));
        } else {
            applyUploadResult("");
            AppCommonUtils.showToast(getString(BbsResources.StringRes2.upload_failed));
        }
    }

    /**
     * Opens the media sheet for the selected tab, checking pictures, then video, then voice, then
     * addImageIcon; the first match wins. Voice mode and the addImageIcon entry both use the
     * picture sheet.
     */
    private void handleBackPress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76377, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isPictureSelected() && bottomSheetHelper != null) {
            bottomSheetHelper.onStart();
        } else if (isVideoSelected() && bottomSheet != null) {
            bottomSheet.onStart();
        } else if (isAnonymousChecked() && bottomSheetHelper != null) {
            bottomSheetHelper.onStart();
        } else if (isImageSelected() && bottomSheetHelper != null) {
            bottomSheetHelper.onStart();
        }
    }

    /**
     * Loads the edited post's text, with the caret at the end, and its privacy settings. A new
     * post has no bbs, so the editor is left as it is.
     */
    private void fillContent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76390, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (bbs == null) {
            return;
        }
        contentEdit.setText(AppCommonUtils.buildFaceTextDefault(getContext(), bbs.post.getText(), false));
        Editable editable = contentEdit.getText();
        // The caret goes after the last character.
        Selection.setSelection(editable, editable.length());
        if (bbs.post != null) {
            updatePrivacy(bbs.post.getPrivacy(), bbs.post.getCommentPrivacy());
        }
    }

    /**
     * Finished looks: stops the ring, sets state 2, shows the close icon, the finished text,
     * confirm and reset, and hides the tips.
     */
    private void resetRecordUi(boolean cancelAction) {
        if (PatchProxy.proxy(new Object[]{new Byte(cancelAction ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 76479, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        progressView.stopAnim();
        progressView.setProgress(animRunTime / 90000.0f);
        // State 2 makes the next record-button click start the preview.
        recordButton.setTag(BbsResources.IdRes.tag_record_state, 2);
        closeIcon.setImageResource(BbsResources.DrawableRes.ic_record_close);
        recordStateView.setText(BbsResources.StringRes2.record_finished);
        actionText.setVisibility(View.VISIBLE);
        emptyHint.setVisibility(View.VISIBLE);
        percentText.setVisibility(View.GONE);
        progressView.setProgress(0f);
        // On reaching the 90 s limit the time label is fixed at "90s".
        if (cancelAction) {
            countdownText.setText("90s");
        }
    }

    private static void trackClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 76518, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        EventTracker.INSTANCE.report("23", null);
    }

    private void onEmojiPanelToggle(boolean checked) {
        if (PatchProxy.proxy(new Object[]{new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 76443, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (checked) {
            if (emojiPanel != null) {
                emojiPanel.hide();
            }
            updateToolbarIcons("emoji", false);
        } else if (emojiPanel != null && emojiButton != null && !emojiButton.isSelected()) {
            emojiPanel.collapse();
        }
    }

    TextView moreText;

    /**
     * Stores both settings. The label changes only for a non-null post privacy, but both fields
     * take the new values even when they are null.
     */
    private void updatePrivacy(BbsNewPrivacy bbsNewPrivacy, BbsNewPrivacy commentPrivacy) {

        // The label shows the post privacy's name.
        if (bbsNewPrivacy != null) {
            moreText.setText(bbsNewPrivacy.privacyName);
        }

        this.privacy = bbsNewPrivacy;
        this.commentPrivacy = commentPrivacy;
    }

    /**
     * Publish checks, in order: the text and basics (checkPostValid), then the vote, then media
     * that subjects of a single type require, then voice or video mode needing media. Any failure
     * returns after its toast; success submits the post.
     */
    private void checkBeforePost() {
        // checkPostValid shows its own toast and returns true on failure.
        if (checkPostValid()) {
            return;
        }

        // 是否还没有选择任何图片、语音或视频
        boolean isEmpty = attachments == null
                || attachments.getPostData() == null
                || attachments.getPostData().isEmpty();

        // For votes only the vote helper's validity is checked here.
        if (TextUtils.equals(PostTypeNames.text_vote.value, postParam.getPostType())
                || TextUtils.equals(PostTypeNames.image_vote.value, postParam.getPostType())) {
            if (voteHelper.isVoteInvalid()) {
                return;
            }
        } else {


            if (subjects != null  && !subjects.isEmpty()) {
                // Example: every subject is a picture subject and nothing is selected, so the post
                // is refused with the picture toast.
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

        // Voice mode is taken from either the post type or the voice tab.
        if (TextUtils.equals(postParam.getPostType(), PostTypeNames.voice.value) || isAnonymousChecked()) { // 语音
            // The voice holder marks pictures as type 1. A first item of type 1 means no voice
            // leads the list, so the post is refused.
            if (isEmpty || attachments.getPostData().get(0).type == 1) {
                AppCommonUtils.showToastRes(BbsResources.StringRes2.post_need_voice);
                return;
            }
        } else if (TextUtils.equals(postParam.getPostType(), PostTypeNames.video.value) || isVideoSelected()) {

            // Video mode needs its video.
            if (isEmpty) {
                AppCommonUtils.showToastRes(BbsResources.StringRes2.post_need_video);
                return;
            }
        }

        // All checks have passed.
        submitPost();
    }

    /**
     * Picture entry: counts stat 1 and runs the picture checks.
     */
    private void onTabClick(View selected) {
        sendStatEvent(1);

        submitPost2();
    }

    /**
     * Adds the voice holder's items to a draft post: type 1 items become pictures, the rest become
     * voices with their duration. They are appended to any lists already there.
     */
    private void fillMediaIntoPost(Bbs bbs) {

        if (bbs == null || bbs.post == null) {
            return;
        }

        int size = attachments.getPostData().size();

        for (PostMediaData view : attachments.getPostData()) {

            // The type decides which list the item joins.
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
        // Posts a tracking event with the caller's label first.
        EventBus.post(new TrackEvent(bbsTag));
        // Defaults are created so the settings page receives both objects.
        if (privacy == null) {
            privacy = new BbsNewPrivacy();
        }
        if (commentPrivacy == null) {
            commentPrivacy = new BbsNewPrivacy();
        }

        // Passes privacy, comment privacy, fromType and, when the edited post has them, the hidden
        // names.
        Navigator router = TheRouter.build("/bbs/postMoreSetting");
        router.withObject("bbsPrivacy", privacy);
        router.withObject("commentPrivacy", commentPrivacy);
        router.withInt("fromType", fromType);
        if (bbs != null && bbs.post != null) {
            if (!TextUtils.isEmpty(bbs.post.getHideNames()))
                router.withString("hideNames", bbs.post.getHideNames());
        }
        router.navigation();
    }

    private void resetTabs() {
        selectTab("none");
    }

    /**
     * Once the record permission is granted, the voice panel opens.
     */
    private void onRecordPermissionGranted() {

        showMediaPanel();
    }

    /**
     * Removes the background guide if it was shown.
     */
    private void dismissPollPresenter() {
        if (inputHelper != null) {
            inputHelper.dismiss();
        }
    }

    /**
     * True when a subject with id 50 is selected. That changes the text filter in initView, gives
     * new holders a DefaultImageFilter, and makes checkPostValid require media.
     */
    private boolean hasVoteSubject() {
        if (subjects != null && !subjects.isEmpty()) {
            for (BbsNewSubject newSubject : subjects) {
                if (newSubject.subjectId == 50) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * On back with empty content, a page opened from the draft box blanks the stored draft.
     */
    private void clearDraftIfNeeded() {
        if (fromType == 2) {  // 从草稿箱过来编辑的
            String draftJson = SpUtil.getString("bbsDraftBox", "");
            if (!TextUtils.isEmpty(draftJson)) {
                SpUtil.putString("bbsDraftBox", "");
            }
        }
    }

    /**
     * Creates the emoji panel and the keyboard watcher; the watcher reports to sheetCallback.
     */
    private void initHelpers() {
        emojiPanel = new InputHelper(this, addVoiceLayout, contentEdit);
        keyboardHelper = new KeyboardHelper(this);
        keyboardHelper.setListener(sheetCallback);
    }

    /**
     * Empties the bottom host and forgets the voice panel view.
     */
    private void clearContainer() {
        if (bottomContainer != null) {
            bottomContainer.removeAllViews();
            anchorView = null;
        }
    }

    /**
     * Sets the four type tabs for tabType ("subject", "image", "voice" or "video"; any other value
     * selects none) and resets the emoji and addImageIcon entries.
     */
    private void selectTab(String tabType) {

        // 更新icon状态（选中/未选中）
        closeButton.setImageResource("subject".equals(tabType)
                ? BbsResources.DrawableRes.ic_tab_subject_selected : BbsResources.DrawableRes.ic_tab_subject_normal);
        // Unselected type icons come from getPostTypeTitleRes, which shows whether the current
        // subjects allow that type.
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

        // Choosing a type tab always turns off emoji and the addImageIcon entry.
        emojiButton.setImageResource(BbsResources.DrawableRes.ic_tab_emoji_normal);
        emojiButton.setSelected(false);
        addImageIcon.setImageResource(BbsResources.DrawableRes.ic_tab_add_image_normal);
        addImageIcon.setSelected(false);
    }


    /**
     * Mention data for atContents; "" when there is no editor.
     */
    private String getContent() {

        return contentEdit == null ? "" : AtContentHelper.toAtJson(AtContentHelper.parse(contentEdit.getText()));
    }


    /**
     * Voice panel. It is built and added only when anchorView is null; later calls just show
     * bottomContainer at keyboard height.
     */
    private void showMediaPanel() {

        // mediaContainer keeps its views when voice mode is already on; otherwise it is emptied.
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
            initVoicePanel();

            // The preview player is made together with the first panel.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayBBSHelper(getContext());
            }

            progressView.setStrokeWidth(DensityUtil.dp2px(5.0F));
            progressView.setColor(ContextCompat.getColor(getContext(), BbsResources.ColorRes.progress_color));

            // 把视图添加到底部容器中
            bottomContainer.addView(anchorView);
        }

        // The host is shown on every call, even when the panel was already there.
        bottomContainer.setVisibility(View.VISIBLE);
        adjustBottomContainerHeight();
    }

    /**
     * Refused while recording. Otherwise the preview pauses, and initPostType brings back the
     * subject tab and panel.
     */
    private void onRecordClick(View v) {

        if (RecordManager.getInstance().isRecording()) {
            AppCommonUtils.showToastRes(BbsResources.StringRes2.recording_in_progress);
            return;
        }

        pauseMediaPlayback();
        initPostType();
    }

    /**
     * Decides whether the back key offers the save-draft dialog: true for fromType 2 or for source
     * 3 or 8.
     */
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

    /**
     * Stops the location icon's spin; the caller sets the image afterwards.
     */
    private void stopRecordAnim() {

        if (ivRecording == null) return;

        ivRecording.clearAnimation();
    }


    /**
     * A comma list of types opens its first entry, so "a,b" opens "a"; a single type or null goes
     * straight to switchPostType.
     */
    private void selectFirstTab(String postType) {

        if (postType != null && postType.contains(",")) {
            String[] types = postType.split(",");
            if (types.length > 0) {
                switchPostType(types[0]);
            }
        } else {
            switchPostType(postType);
        }
    }



    /**
     * Asks for the record permission with a pre-dialog. A grant opens the voice panel. A denial, a
     * permanent denial or cancelling the pre-dialog shows the denied toast and the permission
     * panel.
     */
    private void requestRecordPermission() {

        String[] permission = {Manifest.permission.RECORD_AUDIO};


        Runnable grantRunnable = () -> onRecordPermissionGranted();

        // One runnable serves all three refusal paths.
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

    /**
     * Joins the hidden users' uids: 7 and 9 give ",7,9", and replaceFirst drops the leading comma
     * to leave "7,9".
     */
    private String joinNotVisibleUids() {

        StringBuilder builder = new StringBuilder();
        for (User user : privacy.notForUserToSeeList) {
            builder.append(",");
            builder.append(user.getUid());
        }

        return builder.toString().replaceFirst(",", "");
    }

    private void resetSelection() {
        selectMediaType(-1);
    }

    /**
     * Video mode is the video tab's selected flag.
     */
    private boolean isVideoSelected() {

        return cancelIcon.isSelected();
    }


    /**
     * Media step after a sheet has opened.
     */
    private void openSelectPanel() {
        //权限检测
        String[] permissionArray;
        permissionArray = PermissionUtil.getMediaPermissions();

        // With the media permissions the open sheet loads the phone's media (handleBackPress);
        // without them it shows its panel asking for them.
        if (PermissionUtil.hasPermissions(getContext(), permissionArray)) {
            handleBackPress();
        } else {
            selectMediaType(0);
        }

    }

    /**
     * Counts the mention entries in the text into the static SubjectCounter.count after each edit;
     * a null parse gives 0.
     */
    private void updateSubjectCount() {
        if (contentEdit == null){
            return;
        }
        String[][] result = AtContentHelper.parse(contentEdit.getText());
        SubjectCounter.count = result == null ? 0 : result.length;

    }
    /**
     * Created in initView; its results come back to onUploadResult, which sets the city.
     */
    private ChatMessageHelper chatHelper;
    /**
     * Flags read by sheetCallback when the keyboard hides; the vote and picture entries raise
     * isHiddenPending.
     */
    boolean isDismissing = false;
    boolean isHiddenPending = false;
    View.OnClickListener onSubmitClick;

    private void onBackClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76522, new Class[0], void.class).isSupported) {
            return;
        }
        handleBackPress();
    }

    /**
     * Stores the city and updates the location entry. An empty value shows the default label and
     * icon and hides the clear icon; otherwise the name is cut by truncate(str, 10) and the clear
     * icon shows.
     */
    private void updateSubjectName(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 76452,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        // cityName is stored even when the views are missing, so the request still gets it.
        cityName = str;
        if (countView == null || addVideoIcon == null || ivRecording == null) {
            return;
        }
        stopRecordAnim();
        if (TextUtils.isEmpty(str)) {
            countView.setEnabled(true);
            countView.setText(getString(BbsResources.StringRes2.subject_default));
            ivRecording.setImageResource(BbsResources.DrawableRes.ic_subject_default);
            countView.setTextColor(ContextCompat.getColor(getContext(), BbsResources.ColorRes.subject_text_default));
            addVideoIcon.setVisibility(View.GONE);
            return;
        }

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
        if (RecordManager.getInstance().isRecording()) {
            AppCommonUtils.showToastRes(BbsResources.StringRes2.recording_in_progress);
        } else {
            onVoiceClick();
        }
    }

    /**
     * Applies the settings posted on "bbsSetPrivacy".
     */
    private void applyPrivacy(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 76495, new Class[]{Object.class},
                void.class).isSupported) {
            return;
        }
        if (obj instanceof BbsSetPrivacyInfo) {
            BbsSetPrivacyInfo bbsSetPrivacyInfo = (BbsSetPrivacyInfo) obj;
            updatePrivacy(bbsSetPrivacyInfo.getBbsPrivacy(), bbsSetPrivacyInfo.getCommentPrivacy());
        }
    }

    /**
     * Posts a label event only when star-bottle sync is on (1); source 11 uses a different label.
     */
    private void reportPostEvent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76465, new Class[0], void.class).isSupported) {
            return;
        }
        if (starBottleState != 1) {
            return;
        }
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

    /**
     * Closing the subject panel rebuilds the chips from subjects.
     */
    private void hidePanel(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 76513, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        refreshSubjectViews(false);
    }

    /**
     * Message shown when an entry is blocked by existing media. It names pictures, voice or video
     * by post type, or media in general otherwise.
     */
    private String getClearMediaTip() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76444, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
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

    /**
     * Editor setup: a special hint for fromType 1 and a watcher for mentions.
     */
    private void initContentInput() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76383, new Class[0], void.class).isSupported) {
            return;
        }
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
                    // Only a single typed "@" triggers it; pasting "@abc" inserts 4 characters and
                    // does not.
                    openAtFriendPicker();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 76569,
                        new Class[]{Editable.class}, void.class).isSupported) {
                    return;
                }
                // The mention count is refreshed after every change.
                updateSubjectCount();
            }

        });
    }

    /**
     * True when every subject's bbsType contains str. An empty or null list, null subjects and
     * null types all pass. Because this is a substring test, a bbsType that lists several type
     * values passes for each of them.
     */
    private boolean matchesAllSubjects(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 76435,
                new Class[]{String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        List<BbsNewSubject> list = subjects;
        if (list != null && !list.isEmpty()) {
            for (BbsNewSubject bbsNewSubject : subjects) {
                if (bbsNewSubject != null) {
                    String str2 = bbsNewSubject.bbsType;
                    // Only a type string that does not contain str fails.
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
        if (postParam == null) {
            return;
        }
        // A vote turns star-bottle sync off and stores 0 under the device-scoped key.
        starBottleState = 0;
        SpUtil.put(LocalCacheKeys.deviceScopedKey("bbsSynStarBottleState"), starBottleState);
        // Marks the vote entry selected, and emoji off, before showing the panel.
        updateToolbarIcons("vote", true);
        showVotePanel();
    }

    /**
     * View setup after readIntentExtras. It registers on EventBus, builds the title bar, helpers
     * and cover, sizes the panel host, picks the text filter, creates the location helper, applies
     * source-specific changes and wires the clicks.
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76380, new Class[0], void.class).isSupported) {
            return;
        }
        // Needed for the @Subscribe handlers below; releaseResources unregisters.
        me.gardavo.venus.lib.shushu.EventBus.getDefault().register(this);
        initTitleBar();
        initHelpers();
        // The cover comes from the first subject's icon, when there is one.
        loadCoverImage();
        adjustBottomContainerHeight();
        // A subject with id 50 uses setupInputLimit; otherwise only the length filter is set.
        if (hasVoteSubject()) {
            setupInputLimit();
        } else {
            initInputFilter();
        }
        // Location helper; its result lambda calls onUploadResult.
        chatHelper = new ChatMessageHelper(this);
        chatHelper.setOnUploadResult((i, item) -> onUploadResult(i, item));
        initContentInput();
        // Source 9 fills the location entry from ListConstants, and source 12 builds the chips at
        // once.
        int i = maxSubjectCount;
        if (i == 9) {
            updateSubjectName(ListConstants.getSubjectName());
        } else if (i == 12) {
            onSubjectClickLoad();
        }

        // Source 11 hides addImageIcon and sendButton.
        if (maxSubjectCount == 11) {
            addImageIcon.setVisibility(View.GONE);
            sendButton.setVisibility(View.GONE);
        }

        // attachContainer shows only when UserSessionHelper grants access (1, 7).
        if (!UserSessionHelper.hasAccess(1, 7)) {
            attachContainer.setVisibility(View.GONE);
        } else {
            attachContainer.setVisibility(View.VISIBLE);
        }

        sendButton.setOnClickListener(moreClickListener);
        // moreText runs the publish checks.
        moreText.setOnClickListener(view -> onCloseClick(view));
        countView.setOnClickListener(locationClickListener);
        // addVideoIcon clears the city.
        addVideoIcon.setOnClickListener(clearClickListener);
        anonymousToggle.setOnClickListener(onEmojiClick);
        // bottleIcon opens the picture flow.
        bottleIcon.setOnClickListener(onSubjectClick);
        closeButton.setOnClickListener(cameraClickListener);
        // emojiButton toggles the emoji panel.
        emojiButton.setOnClickListener(PostEditActivity.this::toggleEmojiPanel);
        cancelIcon.setOnClickListener(cancelClickListener);
        addImageIcon.setOnClickListener(imageClickListener);
        // hintText opens the background tools.
        hintText.setOnClickListener(actionClickListener);
        // attachContainer starts a location request.
        attachContainer.setOnClickListener(view -> onSubmitClick(view));
    }

    /**
     * A true value on "bbsPostUseBg" turns the presenter's loading off; other values are ignored.
     */
    private void onBooleanEvent(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 76498, new Class[]{Object.class},
                void.class).isSupported) {
            return;
        }
        if (obj instanceof Boolean) {
            Boolean bool = (Boolean) obj;
            if (bool.booleanValue()) {
                ((BbsPostAddContract.Presenter) this.presenter).setLoading(false);
            }
        }
    }

    /**
     * Background entry: posts a tracking event, then removes the guide. It opens the user's tools
     * when page info is missing or getHasPostCard is non-zero, and otherwise the tool store on tab
     * 8.
     */
    private void openToolStore(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 76500, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        EventBus.post(new EmojiPanelHelper());
        BbsPostAddPageInfo bbsPostAddPageInfo = pageInfo;
        if (bbsPostAddPageInfo == null || bbsPostAddPageInfo.getHasPostCard() != 0) {
            TheRouter.build("/user/myTools").withString("type", "bbs").navigation();
        } else {
            TheRouter.build("/user/toolStore").withInt("tabIndex", 8).navigation();
        }
        dismissPollPresenter();
    }

    /**
     * Vote entry: refused while recording or when a voice is recorded. Otherwise it counts stat 5,
     * raises isHiddenPending for sheetCallback and starts the vote.
     */
    private void onSendClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 76501, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        if (RecordManager.getInstance().isRecording()) {
            AppCommonUtils.showToastRes(BbsResources.StringRes2.recording_in_progress);
        } else if (isVoiceRecorded()) {
            AppCommonUtils.showToast(getClearMediaTip());
        } else {
            sendStatEvent(5);
            // The next keyboard hide may then close the picture sheet, unless a switch flag is
            // set.
            isHiddenPending = true;
            isDismissing = false;
            startVote();
        }
    }

    /**
     * Inserts a picked user into the text, moves the caret to the end and takes focus, then shows
     * the keyboard again after 300 ms.
     */
    private void insertAtUser(AtUser atUser) {
        if (PatchProxy.proxy(new Object[]{atUser}, this, changeQuickRedirect, false, 76481, new Class[]{AtUser.class},
                void.class).isSupported) {
            return;
        }
        AtContentHelper.insertAt(contentEdit, atUser);
        contentEdit.setSelection(contentEdit.getText().length());
        contentEdit.requestFocus();
        WeApplicationContext.getInstance().handler.postDelayed(focusRunnable, 300L);
    }

    /**
     * Turns the first video in the holder into the draft's single video, replacing any earlier
     * video list. The cover URL is the path plus a frame query.
     */
    private void attachVideo(Bbs bbs) {
        if (PatchProxy.proxy(new Object[]{bbs}, this, changeQuickRedirect, false, 76489, new Class[]{Bbs.class},
                void.class).isSupported) {
            return;
        }
        if (bbs != null && bbs.post != null) {
            PostMediaData postMediaData = attachments.getPostData().get(0);
            String str = postMediaData.path;
            // Example: path "x.mp4", w 720 and h 1280 give
            // "x.mp4?vframe/jpg/offset/1/w/720/h/1280".
            String str2 = str + "?vframe/jpg/offset/1/w/" + postMediaData.w + "/h/" + postMediaData.h;
            BbsNewVideo bbsNewVideo = new BbsNewVideo();
            bbsNewVideo.videoUrl = postMediaData.path;
            bbsNewVideo.videoTime = postMediaData.duration;
            bbsNewVideo.videoImageUrl = str2;
            bbsNewVideo.videoSourcePath = postMediaData.videoSourcePath;
            // A fresh list of one, so only this video is stored.
            bbs.post.setVideos(new ArrayList<>(1));
            bbs.post.getVideos().add(bbsNewVideo);
        }
    }

    /**
     * Picture sheet at state i. 3 and 4 are BottomSheetBehavior's expanded and collapsed values,
     * as showSheet also receives STATE_COLLAPSED directly. z also switches the holder to pictures
     * when picture mode is not on yet.
     */
    private void showBottomSheet(int i, boolean z) {
        if (PatchProxy.proxy(new Object[]{new Integer(i), new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 76407, new Class[]{int.class, boolean.class}, void.class).isSupported) {
            return;
        }
        hideAllPanels();
        BottomSheetBase bottomSheetBase = this.bottomSheet;
        if (bottomSheetBase != null) {
            bottomSheetBase.hideRootView();
        }
        // Built once: the peek is the keyboard height and the content height is the screen height
        // minus THUMB_SIZE.
        if (bottomSheetHelper == null) {
            bottomSheetHelper = new BottomSheetHelper(getRootView());
            bottomSheetHelper.setPeekAndContentHeight(ChatActionHelper.getKeyboardHeight(), WeApplicationContext.getInstance().screenHeight - THUMB_SIZE);
        }
        bottomSheetHelper.setActionListener(view -> scheduleRefresh(view));
        // The listener is set on every call, so the sheet's action refocuses the editor after 300
        // ms.
        bottomSheetHelper.showSheet(i);
        bottomContainer.setVisibility(View.VISIBLE);
        // The holder is switched only when z is true and picture mode is off, so an existing
        // picture selection is kept.
        if (!isPictureSelected() && z) {
            switchPostType2(PostTypeNames.text_image.value);
        }
        adjustBottomContainerHeight();
    }

    /**
     * Header chip for fromType 1, made once. Its title starts selected and headerShown true, and
     * it uses headerClickListener.
     */
    private View getHeaderView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76385, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(BbsResources.LayoutRes.item_post_header, null);
            headerView.findViewById(BbsResources.IdRes.header_title).setSelected(true);
            headerShown = true;
            // itemLayoutParams must already exist; refreshSubjectViews creates it before adding
            // the header.
            headerView.setLayoutParams(itemLayoutParams);
            headerView.setOnClickListener(headerClickListener);
        }
        return headerView;
    }

    /**
     * Video sheet at state selectedIndex. isVideo also switches the holder to video when video
     * mode is not on yet.
     */
    private void showPopup(int selectedIndex, boolean isVideo) {
        hideAllPanels();
        if (bottomSheetHelper != null) {
            bottomSheetHelper.hideRootView();
        }
        // The sheet is built once and reused. Its content height is screen height minus THUMB_SIZE
        // (140dp). For example, 2400px at 3x density gives 2400 - 420 = 1980px.
        if (bottomSheet == null) {
            bottomSheet = new LocalVideoBottomSheet(getRootView());
            bottomSheet.setTitle(getString(BbsResources.StringRes2.TITLE_BOTTOM_SHEET));
            bottomSheet.setPeekAndContentHeight(ChatActionHelper.getPanelHeight(), ( WeApplicationContext.getInstance().screenHeight - THUMB_SIZE));
        }
        // Each action on the sheet refocuses the editor after 300 ms.
        bottomSheet.setActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeApplicationContext.getInstance().handler.postDelayed(focusRunnable, 300L);
            }
        });
        bottomSheet.showSheet(selectedIndex);
        bottomContainer.setVisibility(View.VISIBLE);
        // As in showBottomSheet, an existing video selection is kept.
        if (!isVideoSelected() && isVideo) {
            switchPostType2(PostTypeNames.video.value);
        }
        adjustBottomContainerHeight();
    }

    /**
     * Writes the current post as JSON into "bbsDraftBox": type, text, vote options, media by
     * holder class, subjects, privacy and star-bottle sync. readIntentExtras reads it back for
     * fromType 2.
     */
    private void saveDraft() {
        Bbs bbs = new Bbs();
        String postType = postParam.getPostType();
        BbsNewInfo bbsNewInfo = new BbsNewInfo();
        bbs.post = bbsNewInfo;
        bbsNewInfo.setBbsType(postType);
        // normalizeText and the emoji conversion give the stored text, trimmed after each step.
        String content = NameFormatUtil.normalizeText(contentEdit.getText()).toString().trim();
        bbsNewInfo.setText(AppCommonUtils.buildFaceTextDefault(getContext(), content, false).toString().trim());
        // Vote data is stored only when the helper reports a valid vote.
        if ((TextUtils.equals(postType, PostTypeNames.image_vote.value)
                || TextUtils.equals(postType, PostTypeNames.text_vote.value))
                && voteHelper != null && voteHelper.isValid()) {
            // Text vote options are stored as vote entries, and any media attached to the vote
            // goes in by holder class.
            if (TextUtils.equals(postType, PostTypeNames.text_vote.value)) {
                List<String> options = voteHelper.getOptionTexts();
                for (String s : options) {
                    if (bbs.post.getVoteInfo() == null) {
                        bbs.post.setVoteInfo(new BbsNewVote());
                        bbs.post.getVoteInfo().setVotes(new ArrayList<>());
                    }
                    BbsNewVoteInfo newVoteInfo = new BbsNewVoteInfo();
                    newVoteInfo.setContent(s);
                    bbs.post.getVoteInfo().getVotes().add(newVoteInfo);
                }
                // The holder class picks the media writer: video, voice with pictures, or
                // pictures.
                if (attachments instanceof PublishNoteVideoHelper && !attachments.getPostData().isEmpty()) {
                    attachVideo(bbs);
                } else if (attachments instanceof ImageSendHelper && !attachments.getPostData().isEmpty()) {
                    fillMediaIntoPost(bbs);
                } else if (attachments instanceof PostPhotoPicker && !attachments.getPostData().isEmpty()) {
                    fillPostImages(bbs);
                }
            }
            // For image votes, each option picture's path is stored as that entry's content.
            if (TextUtils.equals(postType, PostTypeNames.image_vote.value)) {
                List<PostMediaData> medias = this.voteHelper.getMediaItems();
                for (PostMediaData s : medias) {
                    if (bbs.post.getVoteInfo() == null) {
                        bbs.post.setVoteInfo(new BbsNewVote());
                        bbs.post.getVoteInfo().setVotes(new ArrayList<>());
                    }
                    BbsNewVoteInfo newVoteInfo = new BbsNewVoteInfo();
                    newVoteInfo.setContent(s.path);
                    bbs.post.getVoteInfo().getVotes().add(newVoteInfo);
                }
            }
        } else if (TextUtils.equals(postType, PostTypeNames.video.value) && attachments instanceof PublishNoteVideoHelper && !attachments.getPostData().isEmpty()) {
            attachVideo(bbs);
        } else if (TextUtils.equals(postType, PostTypeNames.voice.value) && attachments instanceof ImageSendHelper && !attachments.getPostData().isEmpty()) {
            fillMediaIntoPost(bbs);
        } else if (TextUtils.equals(postType, PostTypeNames.text_image.value)) {
            if (attachments instanceof PostPhotoPicker && !attachments.getPostData().isEmpty()) {
                fillPostImages(bbs);
            }
        }
        // Subjects go into subjectList, which readIntentExtras appends when the draft is reopened.
        List<BbsNewSubject> bbsNewSubjects = this.subjects;
        if (bbsNewSubjects != null && !bbsNewSubjects.isEmpty()) {
            bbs.subjectList = bbsNewSubjects;
        }
        // Both privacy objects and the sync value are stored as they are, including nulls.
        bbsNewInfo.setPrivacy(this.privacy);
        bbsNewInfo.setCommentPrivacy(this.commentPrivacy);
        bbsNewInfo.setSyncStarBottle(starBottleState);
        // Written with Gson and read back by fastjson's parseObject in readIntentExtras.
        SpUtil.putString("bbsDraftBox", new Gson().toJson(bbs));
    }

    /**
     * 清理草稿缓存
     */
    private void clearDraft() {
        // Writes null where showSaveDraftDialog writes "", and TextUtils.isEmpty treats both as no
        // draft.
        if (fromType == 2 && !TextUtils.isEmpty(SpUtil.getString("bbsDraftBox", null))) {
            SpUtil.putString("bbsDraftBox", null);
        }
    }

    /**
     * Tracks a statistics event only for source 1.
     */
    private void sendStatistics() {
        if (maxSubjectCount == 1) {
            // 统计
            ShushuTracker.track(new ShushuEvent());
        }
    }

    /**
     * Icon for an unselected type tab: the on or off image, depending on whether all subjects
     * allow the type; 0 for any other type.
     */
    private int getPostTypeTitleRes(String type) {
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

    /**
     * Reads addImageIcon's selected flag, which updateToolbarIcons sets for the vote entry.
     */
    private boolean isImageSelected() {
        return addImageIcon != null && addImageIcon.isSelected();
    }

    /**
     * Used on back and in the exit dialog. The page counts as empty only when the text is under 5
     * characters and there is no media, no valid vote and no visible reset entry. Example: "hi"
     * alone is empty; "hi" with one picture is not.
     */
    private boolean isContentEmpty() {
        // The raw length is used here, before trimming and blank-line collapsing, unlike in
        // checkPostValid.
        if (TextUtils.isEmpty(contentEdit.getText()) || contentEdit.getText().length() < 5) {
            if (attachments == null || attachments.getPostData() == null || attachments.getPostData().isEmpty()) {
                if (voteHelper == null || !voteHelper.isValid()) {
                    if (emptyHint == null || !emptyHint.isShown()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Save-draft dialog from onKeyDown. The left button discards and blanks the stored draft, the
     * right one saves it, and both close the keyboard and the page.
     */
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
                ActivityStack.finishActivity(PostEditActivity.this);
                // The draft is blanked after the page is told to finish.
                SpUtil.putString("bbsDraftBox", "");
            }
        });
        // Keeping saves the draft before the page finishes.
        alertDialog.setRightButton("保留", new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                AppCommonUtils.hideKeyboardForActivity(PostEditActivity.this);
                saveDraft();
                ActivityStack.finishActivity(PostEditActivity.this);
            }
        });
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Picture mode: a text vote keeps its type, and any other post becomes text_image with
     * addImageIcon reset. Then the picture sheet opens and the picture tab is selected.
     */
    private void selectImagePost(int selectedIndex) {
        if (postParam == null) {
            return;
        }

        // text_vote can carry media, so its type is kept.
        if (!TextUtils.equals(PostTypeNames.text_vote.value, postParam.getPostType())) {
            postParam.setPostType(PostTypeNames.text_image.value);
            addImageIcon.setImageResource(BbsResources.DrawableRes.ICON_ADD_MEDIA);
            addImageIcon.setSelected(false);
        }
        // Passing true lets the sheet step swap the holder to pictures.
        showBottomSheet(selectedIndex, true);
        selectTab("image");
    }

    /**
     * An Integer payload becomes retryCount; anything else is ignored.
     */
    private void setSelectedIndex(Object arg) {
        if (arg instanceof Integer) {
            this.retryCount = ((Integer) arg).intValue();
        }
    }

    /**
     * Finished recording from guruCallback: stores the path and length and warns when the 90 s
     * limit was reached, then stops the timer and shows the finished looks.
     */
    private void onRecordFinished(JSRecord item) {
        isPosting = false;
        contentText = item.getPath();
        voicePath = item.getPath();
        animRunTime = item.getDuration();
        // 90000 ms is the maximum set in showGuruWebView.
        if (animRunTime >= 90000.0F) {
            AppCommonUtils.showToast(getString(
                    BbsResources.StringRes2.VIDEO_LIMIT_TIP, 90L));
        }

        // Passing true also fixes the time label at "90s".
        refreshView(animRunTime >= 90000.0F);
    }

    /**
     * Video mode, following selectImagePost but with the video sheet and tab.
     */
    private void selectVideoPost(int selectedIndex) {
        if (postParam == null) {
            return;
        }

        if (!TextUtils.equals(PostTypeNames.text_vote.value, postParam.getPostType())) {
            postParam.setPostType(PostTypeNames.video.value);
            addImageIcon.setImageResource(BbsResources.DrawableRes.ICON_ADD_MEDIA);
            addImageIcon.setSelected(false);
        }
        // Passing true lets the sheet step swap the holder to video.
        showPopup(selectedIndex, true);
        selectTab("video");
    }

    /**
     * First type setup from onPageInfoLoaded, run after the editor has been filled from bbs.
     */
    private void initPostType2() {
        fillContent();
        // A new post becomes text_image, with its subject panel and a picture holder.
        if (bbs == null) {
            postParam.setPostType(PostTypeNames.text_image.value);
            initPostType();
            switchPostType2(PostTypeNames.text_image.value);
        } else {
            // An edit or draft opens the first listed type, or pictures when postParam has no
            // type.
            if (postParam != null && !TextUtils.isEmpty(postParam.getPostType())) {
                selectFirstTab(postParam.getPostType());
            } else {
                selectFirstTab(PostTypeNames.text_image.value);
            }
        }
    }

    /**
     * Stops the timer and shows the finished looks; the flag marks that the limit was reached.
     */
    private void refreshView(boolean maxTimeLongEnough) {
        stopRecorderIfActive();
        resetRecordUi(maxTimeLongEnough);
    }

    /**
     * Clears the city and resets the location entry.
     */
    private void onTextClear(View clear) {
        updateSubjectName("");
    }
    /**
     * Inflated subject panel layout, reused by showBottomPanel.
     */
    private View emojiLayout;
    /**
     * One countdown timer shared by recording and preview; showTopicPicker stops and restarts it.
     */
    CountdownTimer2 audioRecorder;

    /**
     * Emoji entry: refused while recording or when a voice is recorded. Otherwise it hides the
     * sheets and the bottom panel and switches between the emoji panel and the keyboard.
     */
    private void toggleEmojiPanel(View btn) {
        if (PatchProxy.proxy(new Object[]{btn}, this, changeQuickRedirect, false, 76502, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        sendStatEvent(4);
        if (RecordManager.getInstance().isRecording()) {
            AppCommonUtils.showToastRes(BbsResources.StringRes2.recording_busy);
        } else if (isVoiceRecorded()) {
            AppCommonUtils.showToast(getClearMediaTip());
        } else {
            // Both sheets and the bottom host are hidden, because the emoji panel or the keyboard
            // takes their place.
            if (bottomSheetHelper != null) {
                bottomSheetHelper.hideRootView();
            }
            if (bottomSheet != null) {
                bottomSheet.hideRootView();
            }
            bottomContainer.setVisibility(View.GONE);
            // The emoji button's selected flag is the panel's open state, so the toggle reads it
            // here and updateToolbarIcons writes it back.
            boolean opened = !emojiButton.isSelected();
            if (opened) {
                AppCommonUtils.hideKeyboard(this, contentEdit);
                emojiPanel.show();
            } else {
                emojiPanel.hide();
                contentEdit.requestFocus();
                AppCommonUtils.showKeyboardFor(this, contentEdit);
            }
            // Also resets the vote entry icon.
            updateToolbarIcons("emoji", opened);
        }
    }

    private void showErrorToast() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76494, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AppCommonUtils.showToast(getString(BbsResources.StringRes2.error_tip));
    }

    /**
     * Spins the location icon until stopRecordAnim clears it.
     */
    private void startLoadingAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76453, new Class[0], Void.TYPE).isSupported || ivRecording == null) {
            return;
        }
        ivRecording.setImageResource(BbsResources.DrawableRes.ic_loading);
        Animation anim = AnimationUtils.loadAnimation(this, BbsResources.AnimRes.rotate_loading);
        // LinearInterpolator keeps the rotation at one speed.
        LinearInterpolator interpolator = new LinearInterpolator();
        anim.setInterpolator(interpolator);
        ivRecording.startAnimation(anim);
    }

    /**
     * Shows the denied-permission toast and the permission panel.
     */
    private void showPermissionDenied() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76510, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AppCommonUtils.showToast("权限不足，请前往设置");
        showGuruPanel();
    }

    /**
     * Passes mode to the sheet of the selected tab, with subject mode using the picture sheet.
     * Nothing happens when no matching sheet exists.
     */
    private void selectMediaType(int mode) {
        if (PatchProxy.proxy(new Object[]{mode}, this, changeQuickRedirect, false, 76378, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Same order as handleBackPress: pictures, then video, then subject.
        if (isPictureSelected() && bottomSheetHelper != null) {
            bottomSheetHelper.handleAction(mode, null);
        } else if (isVideoSelected() && bottomSheet != null) {
            bottomSheet.handleAction(mode, null);
        } else if (isTopicSelected() && bottomSheetHelper != null) {
            bottomSheetHelper.handleAction(mode, null);
        }
    }

    /**
     * Picture entry checks, then picture mode with the sheet expanded (3), then the media step.
     */
    private void submitPost2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76441, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.equals(PostTypeNames.image_vote.value, postParam.getPostType())) {
            AppCommonUtils.showToastRes(BbsResources.StringRes2.image_vote_unsupported);
            return;
        }
        // Every subject must allow pictures.
        if (!matchesAllSubjects(PostTypeNames.text_image.value)) {
            AppCommonUtils.showToastRes(BbsResources.StringRes2.image_post_unavailable);
            return;
        }
        if (RecordManager.getInstance().isRecording()) {
            AppCommonUtils.showToastRes(BbsResources.StringRes2.recording_busy);
            return;
        }
        if (!isPictureSelected() && getSubjectCount() > 0) {
            AppCommonUtils.showToast(getClearMediaTip());
            return;
        }
        if (isVoiceRecorded()) {
            AppCommonUtils.showToast(getClearMediaTip());
            return;
        }
        isHiddenPending = true;
        // Expanded sheet, with a picture holder swapped in when needed.
        selectImagePost(3);
        // Loads media when the permissions are held, and otherwise shows the sheet's request
        // panel.
        openSelectPanel();
    }

    /**
     * moreText's click: runs the publish checks.
     */
    private void onCloseClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 76519, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        checkBeforePost();
    }

    /**
     * Copies every holder item into the draft's picture list, creating the list on first use and
     * appending to any list already there.
     */
    private void fillPostImages(Bbs b) {
        if (PatchProxy.proxy(new Object[]{b}, this, changeQuickRedirect, false, 76491, new Class[]{Bbs.class}, Void.TYPE).isSupported || b == null || b.post == null) {
            return;
        }
        int size = attachments.getPostData().size();
        ListIterator<PostMediaData> iter = attachments.getPostData().listIterator();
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

    /**
     * Opens the mode for a stored type. Nothing happens in voice mode. text_image and video open
     * their sheets collapsed (4), votes open the vote panel, and any other value selects no tab.
     */
    private void switchPostType(final String postType) {
        // Voice mode already set blocks every switch here.
        if (PatchProxy.proxy(new Object[]{postType}, this, changeQuickRedirect, false, 76405, new Class[]{String.class}, Void.TYPE).isSupported || isAnonymousChecked()) {
            return;
        }
        if (PostTypeNames.text_image.value.equals(postType)) {
            selectImagePost(4);
            return;
        }
        if (PostTypeNames.voice.value.equals(postType)) {
            onVoiceClick();
        } else if (PostTypeNames.video.value.equals(postType)) {
            selectVideoPost(4);
        } else if (PostTypeNames.text_vote.value.equals(postType) || PostTypeNames.image_vote.value.equals(postType)) {
            startVote();
        } else {
            resetTabs();
        }
    }

    /**
     * Reads the intent once, during init: mode, source, the edited post and postParam. A missing
     * postParam finishes the page. For the draft box the stored draft replaces bbs, and the post
     * type is then taken from bbs.
     */
    private void readIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76371, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        fromType = intent.getIntExtra("fromType", 0);
        // The "source" extra lands in maxSubjectCount, and later code compares it with source
        // values.
        maxSubjectCount = intent.getIntExtra("source", 0);
        bbs = (Bbs) intent.getSerializableExtra("bbs");
        postParam = (PostParam) intent.getSerializableExtra("postParam");
        // The page cannot work without postParam, so it closes with a toast.
        if (postParam == null) {
            AppCommonUtils.showToast(getString(BbsResources.StringRes2.post_param_missing));
            ActivityStack.finish(this);
            return;
        }
        if (postParam.getSubjects() != null) {
            // The same list object, so subjects and postParam.getSubjects() remain one list.
            subjects = postParam.getSubjects();
            applySubjects(false);
        } else {
            subjects = new ArrayList<>(maxSubjectCount2);
        }
        // A draft replaces any bbs from the intent, and its subjects are appended after those from
        // postParam.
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
                    // A draft that fails to parse is printed and ignored, and bbs keeps whatever
                    // it held before.
                    e.printStackTrace();
                }
            }
        }
        // Type order: an explicit bbsType, else voices, else videos, else images. A post with none
        // of these keeps postParam's type.
        if (bbs != null && bbs.post != null) {
            if (!TextUtils.isEmpty(bbs.post.getBbsType())) {
                postParam.setPostType(bbs.post.getBbsType());
            } else if (bbs.post.getVoices() != null && !bbs.post.getVoices().isEmpty()) {
                postParam.setPostType(PostTypeNames.voice.value);
            } else if (bbs.post.getVideos() != null && !bbs.post.getVideos().isEmpty()) {
                postParam.setPostType(PostTypeNames.video.value);
            } else if (bbs.post.getImages() != null && !bbs.post.getImages().isEmpty()) {
                postParam.setPostType(PostTypeNames.text_image.value);
            }
        }
    }

    private void addImageFromPath() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76392, new Class[0], Void.TYPE).isSupported || TextUtils.isEmpty(postParam.getImagePath())) {
            return;
        }
        if (postParam.getPostType() != null && postParam.getPostType().contains("image")) {
            List<PostMediaData> list = new ArrayList<>();
            PostMediaData data = new PostMediaData();
            data.path = postParam.getImagePath();
            data.type = 1;
            list.add(data);
            attachments.setSelectedPhotos(list);
        }
    }

    /**
     * Restarts the shared countdown timer for duration ms, with 1 s ticks and the given listener.
     */
    private void showTopicPicker(long duration, CountdownTimer2.TickListener listener) {
        if (PatchProxy.proxy(new Object[]{Long.valueOf(duration), listener}, this, changeQuickRedirect, false, 76477, new Class[]{Long.TYPE, CountdownTimer2.TickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // A running timer is stopped first, so two listeners never tick at once.
        stopRecorderIfActive();
        if (audioRecorder == null) {
            audioRecorder = new CountdownTimer2();
        }
        // The listener decides what the end of the countdown does: end recording or stop preview.
        audioRecorder.setDuration(duration).setInterval(1000L).setListener(listener);
        audioRecorder.start();
    }

    /**
     * A true value on "bbsRequestMediaPermission" asks for the post permissions.
     */
    private void onTaskResult(Object payload) {
        if (PatchProxy.proxy(new Object[]{payload}, this, changeQuickRedirect, false, 76523, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (payload instanceof Boolean && ((Boolean) payload).booleanValue()) {
            requestPostPermissions();
        }
    }

    /**
     * Starts the friend picker with "fromAt"; insertAtUser runs when an AtUserEvent arrives in
     * onEventMainThread.
     */
    private void openAtFriendPicker() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76388, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(getContext(), FriendSelectActivity.class);
        intent.putExtra("fromType", "fromAt");
        startActivity(intent);
    }

    /**
     * Sheet action: refocuses the editor after 300 ms.
     */
    private void scheduleRefresh(View toolbar) {
        if (PatchProxy.proxy(new Object[]{toolbar}, this, changeQuickRedirect, false, 76515, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        WeApplicationContext.getInstance().handler.postDelayed(focusRunnable, 300L);
    }

    /**
     * Tracks which entry was tapped, as the callers pass it: 1 pictures, 2 voice, 3 video, 4
     * emoji, 5 vote.
     */
    private void sendStatEvent(int count) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(count)}, this, changeQuickRedirect, false, 76440, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ShushuTracker.track(new StatEvent(count));
    }

    /**
     * Clears the voice holder's selection before a new recording starts.
     */
    private void clearSubjectSelection() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76414, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (attachments != null) {
            ((ImageSendHelper) attachments).clearSelection();
        }
    }

    private void syncStarBottleState() {
        int i;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76382, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (maxSubjectCount == 11) {
            starBottleState = 1;
        } else {
            if (starBottleState > -1) {
                int i2 = starBottleState;
                i = i2 == 1 ? 1 : 0;
            } else {
                // Fall back to the draft's setting, then to the remote config
                boolean sync = false;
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

    /**
     * Subject panel: hides the sheets, clears the host, adds the reused layout, and binds the
     * picker to the page info and subjects.
     */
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
        // Inflated once and reused.
        if (emojiLayout == null) {
            emojiLayout = LayoutInflater.from(this).inflate(BbsResources.LayoutRes.layout_subject_panel, null);
        }
        // Clears the host first, so the reused layout has no parent when it is added.
        hideAllPanels();
        bottomContainer.addView(emojiLayout);
        bottomContainer.setVisibility(View.VISIBLE);
        // The picker is made once, and closing it rebuilds the chips through hidePanel.
        if (subjectSelector == null) {
            subjectSelector = new SubjectPanel();
            subjectSelector.attach(this);
            subjectSelector.setOnCloseListener(this::hidePanel);
        }
        // The source is passed to the picker on every show.
        subjectSelector.setSource(maxSubjectCount);
        subjectSelector.bind(emojiLayout, pageInfo, subjects);
        adjustBottomContainerHeight();
    }

    /**
     * Drops the recording: pauses the preview, stops the timer, zeroes the ring and returns the
     * panel to idle.
     */
    private void resetUploadProgress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76474, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        pauseMediaPlayback();
        stopRecorderIfActive();
        progressView.setProgress(0.0f);
        isPosting = false;
        resetVoiceUi();
    }
    private View voteContainer;

    /**
     * Picture mode is the picture tab's selected flag.
     */
    private boolean isPictureSelected() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76447, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return bottleIcon != null && bottleIcon.isSelected();
    }

    /**
     * Idle looks: state 0, the start icon, the hint, "0s" and the tips shown, with confirm and
     * reset hidden.
     */
    private void resetVoiceUi() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76471, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        recordButton.setTag(BbsResources.IdRes.record_state_tag, 0);
        closeIcon.setImageResource(BbsResources.DrawableRes.ic_record_start);
        recordStateView.setText(BbsResources.StringRes2.record_hint);
        countdownText.setText("0s");
        percentText.setText(BbsResources.StringRes2.record_tip);
        percentText.setVisibility(View.VISIBLE);
        actionText.setVisibility(View.GONE);
        // Hiding the reset entry also stops isContentEmpty from counting a recording.
        emptyHint.setVisibility(View.GONE);
    }

    /**
     * Sets the emoji and vote entries so that at most the named one is on. Example: ("emoji",
     * true) turns emoji on and vote off; ("vote", false) turns both off.
     */
    private void updateToolbarIcons(String type, boolean selected) {
        if (PatchProxy.proxy(new Object[]{type, Byte.valueOf(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 76427, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Any type other than "emoji", or selected false, leaves emoji off.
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
        return addImageIcon != null && addImageIcon.isSelected() && voteContainer != null && voteContainer.getParent() != null;
    }

    /**
     * Prefill from postParam's active entry. Its text goes into the editor with the caret at the
     * end, and its picture becomes the selected media when the type is empty, voice or text_image.
     */
    private void restorePostContent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76374, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (postParam != null && postParam.getActive() != null) {
            // Only non-empty active content replaces the editor text.
            if (!TextUtils.isEmpty(postParam.getActive().getActiveContent())) {
                contentEdit.setText(AppCommonUtils.buildFaceTextDefault(getContext(), postParam.getActive().getActiveContent(), false));
                Editable text = contentEdit.getText();
                Selection.setSelection(text, text.length());
            }
            if (!TextUtils.isEmpty(postParam.getActive().getActiveImgUrl())) {
                // Needs the holder made by initPostType2, which onPageInfoLoaded runs first.
                if (TextUtils.isEmpty(postParam.getPostType()) || TextUtils.equals(postParam.getPostType(), PostTypeNames.voice.value) || TextUtils.equals(postParam.getPostType(), PostTypeNames.text_image.value)) {
                    List<PostMediaData> media = new ArrayList<>();
                    PostMediaData item = new PostMediaData();
                    item.path = postParam.getActive().getActiveImgUrl();
                    item.type = 1;
                    media.add(item);
                    attachments.setSelectedPhotos(media);
                }
            }
        }
    }

    /**
     * Stops the shared timer only when it is running.
     */
    private void stopRecorderIfActive() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76476, new Class[0], Void.TYPE).isSupported) {
            return;
        }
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
        // The raw text is trimmed first, and empty text counts as "too short".
        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            hideLoadingDialog();
            AppCommonUtils.showToastRes(BbsResources.StringRes2.post_content_too_short);
            return true;
        }
        // Runs of blank lines count as one line break: "ab\n\n\ncd" becomes "ab\ncd", 5
        // characters, which passes the minimum.
        String content2 = content.replaceAll("\n\\s*\n", "\n");
        if (content2.length() < 5) {
            hideLoadingDialog();
            AppCommonUtils.showToastRes(BbsResources.StringRes2.post_content_too_short);
            return true;
        }
        // The upper limit is 800 characters, measured after the same collapse.
        if (content2.length() > 800) {
            hideLoadingDialog();
            AppCommonUtils.showToastRes(BbsResources.StringRes2.post_content_too_long);
            return true;
        }
        if (postParam == null) {
            return true;
        }
        // Votes need the vote helper and other posts need the holder; without them the post is
        // refused with no toast.
        boolean isVotePost = TextUtils.equals(PostTypeNames.text_vote.value, postParam.getPostType()) || TextUtils.equals(PostTypeNames.image_vote.value, postParam.getPostType());
        if (isVotePost && voteHelper == null) {
            return true;
        }
        if (!isVotePost && attachments == null) {
            return true;
        }
        // With a subject of id 50 the post must carry media.
        if (hasVoteSubject()) {
            if (content2.length() > 800) {
                hideLoadingDialog();
                AppCommonUtils.showToastRes(BbsResources.StringRes2.post_content_over_limit);
                return true;
            }
            if (attachments.getPostData() == null || attachments.getPostData().isEmpty()) {
                hideLoadingDialog();
                AppCommonUtils.showToastRes(BbsResources.StringRes2.post_media_required);
                return true;
            }
        }
        return false;
    }

    /**
     * Joins the subject ids: 3 and 8 give "3,8", and no subjects give "".
     */
    private String joinSubjectIds() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76466, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder sb = new StringBuilder();
        for (BbsNewSubject sn : subjects) {
            sb.append(",");
            sb.append(sn.subjectId);
        }
        return sb.toString().replaceFirst(",", "");
    }

    /**
     * Replaces the media holder with one for type and refills it from bbs.
     */
    private void switchPostType2(String type) {
        if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 76433, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The old holder is destroyed before the new one takes its place.
        MediaHolder.View2 temp = attachments;
        if (temp != null) {
            temp.onDestroy();
        }
        // Subjects with id 50 give the new holder a DefaultImageFilter.
        attachments = MediaHolder.create(type, hasVoteSubject() ? new DefaultImageFilter() : null);
        mediaContainer.removeAllViews();
        // The voice holder attaches its recorder with fromType and recordCallback instead of
        // calling bindView.
        if (TextUtils.equals(type, PostTypeNames.voice.value)) {
            ((ImageSendHelper) attachments).attachRecorder(this, mediaContainer, fromType, recordCallback);
        } else {
            // The picture holder is put in image mode before it is bound.
            if (TextUtils.equals(type, PostTypeNames.text_image.value)) {
                ((PostPhotoPicker) attachments).setImageMode(true);
            }
            attachments.bindView(this, mediaContainer);
        }
        // An edit or draft refills the new holder; a new post gets no media.
        fillMediaFromBbs(type);
    }

    /**
     * Chip view for a subject, or the add chip when subject is null. Either way its text uses
     * headerClickListener.
     */
    private View createSubjectView(BbsNewSubject subject) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{subject}, this, changeQuickRedirect, false, 76386, new Class[]{BbsNewSubject.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View v = LayoutInflater.from(this).inflate(BbsResources.LayoutRes.item_post_subject, null);
        v.setLayoutParams(itemLayoutParams);
        TextView textView = v.findViewById(BbsResources.IdRes.tv_subject_name);
        // Real subjects get highlighted text and a tag icon; the add chip keeps the layout's look.
        if (subject != null) {
            textView.setTextColor(ContextCompat.getColor(this, BbsResources.ColorRes.subject_text_highlight));
            textView.setCompoundDrawablesWithIntrinsicBounds(BbsResources.DrawableRes.ic_subject_tag, 0, 0, 0);
            View closeIc = v.findViewById(BbsResources.IdRes.iv_subject_delete);
            // Source 12 shows a streak label and no delete icon.
            if (maxSubjectCount == 12) {
                // today's sign-in is counted even if it has not happened yet
                int days = subject.isSubjectSignToday() ? subject.signDays : subject.signDays + 1;
                // Example: the name cut by ellipsize to 8, with 4 sign-in days and no sign-in yet
                // today, shows 5 days.
                textView.setText(NumberFormatUtil.getInstance().ellipsize(subject.name, 8) + "·累积" + days + "天");
                closeIc.setVisibility(View.GONE);
            } else {
                // Deletable subjects show the delete icon.
                if (subject.canDelete) {
                    closeIc.setVisibility(View.VISIBLE);
                } else {
                    closeIc.setVisibility(View.GONE);
                }
                textView.setText(subject.name);
                // The icon carries its subject, which headerClickListener reads back to remove it.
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
        if (me.gardavo.venus.lib.record.RecordManager.getInstance().isRecording()) {
            AppCommonUtils.showToastRes(BbsResources.StringRes2.recording_in_progress);
            return;
        }
        AppCommonUtils.hideKeyboard(this, contentEdit);
        openPostSettings("权限公开");
    }

    /**
     * Voice mode is the voice tab's selected flag.
     */
    private boolean isAnonymousChecked() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76446, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return anonymousToggle.isSelected();
    }

    /**
     * Hands subjects to PostType.updateSubjects: false at startup, true after a picker result.
     */
    private void applySubjects(boolean needReset) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(needReset ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 76487, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        PostType.updateSubjects(subjects, needReset);
    }

    /**
     * Location request: spins the icon and disables the entry until onUploadResult answers.
     */
    private void onSubmitClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 76508, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        startLoadingAnimation();
        countView.setEnabled(false);
        // The answer arrives through the result lambda set in initView.
        chatHelper.request(true, true);
    }

    /**
     * Voice mode: a text vote keeps its type, and any other post becomes voice with addImageIcon
     * reset. Without the record permission it asks first, and the voice tab is selected either
     * way.
     */
    private void onVoiceClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76430, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (postParam == null) {
            return;
        }
        // text_vote can carry a voice, so its type is kept.
        if (!TextUtils.equals(PostTypeNames.text_vote.value, postParam.getPostType())) {
            postParam.setPostType(PostTypeNames.voice.value);
            addImageIcon.setImageResource(BbsResources.DrawableRes.ic_vote_normal);
            addImageIcon.setSelected(false);
        }
        // A held permission opens the panel at once; otherwise the grant path of the request opens
        // it later.
        if (!PermissionUtil.hasPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
            requestRecordPermission();
        } else {
            showMediaPanel();
        }
        selectTab("voice");
    }

    private boolean hasSubjectOfType(String type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 76438, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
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

    /**
     * Shows the first subject's icon, half transparent, as the page cover. No subjects, or no
     * icon, leave the cover as it is.
     */
    private void loadCoverImage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76381, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (subjects == null || subjects.isEmpty()) {
            return;
        }
        String bgUrl = subjects.get(0).iconUrl;
        if (TextUtils.isEmpty(bgUrl)) {
            return;
        }
        ImageLoader.load(coverImage, bgUrl);
        coverImage.setAlpha(0.5f);
    }

    /**
     * Subject mode is the subject tab's selected flag.
     */
    private boolean isTopicSelected() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76448, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return closeButton != null && closeButton.isSelected();
    }

    /**
     * Background entry label: the used post card's name in highlight colour, or the default label
     * and icon.
     */
    private void updateBackgroundView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76393, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String bgName = "";
        // No page info, or no card in use, gives the default.
        if (pageInfo != null && pageInfo.getUsedPostCard() != null) {
            bgName = pageInfo.getUsedPostCard().getPropName();
        }
        if (!TextUtils.isEmpty(bgName)) {
            hintText.setText(bgName);
            hintText.setTextColor(ContextCompat.getColor(getContext(), BbsResources.ColorRes.subject_text_highlight));
            hintText.setCompoundDrawablesRelativeWithIntrinsicBounds(BbsResources.DrawableRes.ic_background_selected, 0, 0, 0);
        } else {
            hintText.setText("背景");
            hintText.setTextColor(ContextCompat.getColor(getContext(), BbsResources.ColorRes.text_normal));
            hintText.setCompoundDrawablesRelativeWithIntrinsicBounds(BbsResources.DrawableRes.ic_background_normal, 0, 0, 0);
        }
    }

    /**
     * Sets only an 800-character filter with the length listener, replacing any filters set
     * before.
     */
    private void initInputFilter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76398, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        contentEdit.setFilters(new InputFilter[]{new InputLengthCallbackFilter(800, inputLengthListener)});
    }

    /**
     * Joins the subject names in the same way as joinSubjectIds, for the success event.
     */
    private String joinSubjectNames() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76468, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder sb = new StringBuilder();
        for (BbsNewSubject sn : subjects) {
            sb.append(",");
            sb.append(sn.name);
        }
        return sb.toString().replaceFirst(",", "");
    }

    /**
     * Ends a recording from the button, the 90 s timer or onPause. A recording under 5 s is
     * refused and keeps running.
     */
    private void onRecordFinish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76417, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The elapsed time comes from the progress ring.
        animRunTime = progressView.getAnimRunTime();
        // recordings shorter than five seconds are rejected
        if (animRunTime < 5000.0f) {
            // Example: 3200 ms shows the too-short toast and returns without stopping.
            AppCommonUtils.showToast(getContext().getString(BbsResources.StringRes2.record_too_short_format, "5"));
            return;
        }
        // Stops the recorder, then shows the finished controls and clears the ring.
        guruWebView.stopRecord();
        recordStateView.setText(BbsResources.StringRes2.record_finished);
        percentText.setVisibility(View.GONE);
        actionText.setVisibility(View.VISIBLE);
        emptyHint.setVisibility(View.VISIBLE);
        progressView.setProgress(0.0f);
    }

    View topBar;

    TextView statusText;

    @Override
    public int getLayoutId() {
        return BbsResources.LayoutRes.activity_post_edit;
    }

    /**
     * Clicks the record button when its state value is 1 or 3, so an active recording ends or a
     * preview resets.
     */
    public void clickBackgroundIfSet() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76416, new Class[0], Void.TYPE).isSupported || recordButton == null) {
            return;
        }
        int intValue = ((Integer) recordButton.getTag(BbsResources.IdRes.tag_state)).intValue();
        if (intValue == 1 || intValue == 3) {
            recordButton.performClick();
        }
    }

    /**
     * postParam is restored only when readIntentExtras has not already set it.
     */
    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 76370, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onRestoreInstanceState(bundle);
        if (bundle == null || this.postParam != null || !bundle.containsKey("postParam")) {
            return;
        }
        this.postParam = (PostParam) bundle.getSerializable("postParam");
    }

    /**
     * Keeps postParam across recreation of the page.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 76369, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(bundle);
        if (bundle == null) {
            return;
        }
        bundle.putSerializable("postParam", this.postParam);
    }

    /**
     * Number of selected media in the holder, or 0 with no holder. The entry checks treat any
     * value over 0 as existing media.
     */
    public int getSubjectCount() {
        int i = 0;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76402, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        MediaHolder.View2 attachments = this.attachments;
        if (attachments != null && attachments.getSelectedPhotos() != null && !attachments.getSelectedPhotos().isEmpty()) {
            i = attachments.getSelectedPhotos().size();
        }
        return i;
    }

    public ImageView getEmojiButton() {
        return emojiButton;
    }

    /**
     * Pauses the preview only while it is playing.
     */
    public void pauseMediaPlayback() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76415, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * A notify id above 0 makes back show the exit dialog.
     */
    @Override
    public int getNotifyId() {
        return bbs != null ? bbs.sysNotifyId : 0;
    }

    /**
     * Presenter callback: closes the keyboard and the page, whatever the arguments.
     */
    @Override
    public void onKeyboardAction(int i, String value) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(i), value}, this, changeQuickRedirect, false, 76484, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        AppCommonUtils.hideKeyboardForActivity(this);
        ActivityStack.finishActivity(this);
    }

    /**
     * Teardown: destroys the helpers, unregisters from EventBus, cancels pending focus posts,
     * resets a shared flag and removes the bus observers.
     */
    @Override
    public void releaseResources() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76458, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (attachments != null) {
            attachments.onDestroy();
        }
        if (bottomSheetHelper != null) {
            bottomSheetHelper.release();
        }
        if (bottomSheet != null) {
            bottomSheet.onDestroy();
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
            voteHelper.setListener(null);
        }
        if (chatHelper != null) {
            chatHelper.release();
        }
        OutputPathHelper.getInstance().reset();
        EventBus.getDefault().unregister(this);
        // Removes focusRunnable posts queued on mainHandler.
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(focusRunnable);
        BbsHelper.sessionFlag = 0;
        LiveDataBus.getInstance().with("bbsPostUseBg").removeObserver(bgObserver);
        LiveDataBus.getInstance().with("bbsSetPhoneTailsState").removeObserver(phoneTailsObserver);
        LiveDataBus.getInstance().with("bbsSetSynStarBottleState").removeObserver(synStarObserver);
        LiveDataBus.getInstance().with("bbsSetPrivacy").removeObserver(privacyObserver);
    }

    /**
     * The presenter comes from createDefaultPresenter.
     */
    @Override
    public BasePresenter createPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76493, new Class[0], BasePresenter.class);
        if (result.isSupported) {
            return (BasePresenter) result.result;
        }
        return createDefaultPresenter();
    }

    public BbsPostAddContract.Presenter createDefaultPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76368, new Class[0], BbsPostAddContract.Presenter.class);
        if (result.isSupported) {
            return (BbsPostAddContract.Presenter) result.result;
        }
        return new MatchRingtoneRes();
    }

    /**
     * Entry point: finds the views, reads the intent, builds the page, copies listeners and
     * subscribes to the bus, then asks the presenter for page info, which comes back in
     * onPageInfoLoaded.
     */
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
        sendButton = (TextView) findViewById(BbsResources.IdRes.send_button);
        // The intent data must be in place before initView reads fromType and source.
        readIntentExtras();
        initView();
        // Must run before initVoicePanel, so the record button gets its listener.
        initListeners();
        registerBusObservers();
        ((BbsPostAddContract.Presenter) presenter).loadPageInfo(true);
    }

    /**
     * Page info has arrived. On the first load (z true) this also sets up the type, chips, panels
     * and any prefill; the background label is refreshed every time.
     */
    @Override
    public void onPageInfoLoaded(BbsPostAddPageInfo bbsPostAddPageInfo, boolean z) {
        if (PatchProxy.proxy(new Object[]{bbsPostAddPageInfo, Byte.valueOf(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 76391, new Class[]{BbsPostAddPageInfo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.pageInfo = bbsPostAddPageInfo;
        if (z) {
            // The background guide shows once per user.
            if (!SpUtil.getBoolean(LocalCacheKeys.userScopedKey("bbsPostBgGuide"), false)) {
                initInputHelper();
                SpUtil.putBoolean(LocalCacheKeys.userScopedKey("bbsPostBgGuide"), true);
            }
            // Order matters: initPostType2 makes the holder that restorePostContent fills.
            initPostType2();
            refreshSubjectViews(true);
            // Builds the voice panel; the media step then runs for the open sheet.
            showMediaPanel();
            openSelectPanel();
            restorePostContent();
        }
        updateBackgroundView();
    }

    /**
     * Opens the video sheet expanded without switching the holder, then runs the media step.
     */
    public void resetCommentPrivacy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76486, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showPopup(3, false);
        openSelectPanel();
    }

    /**
     * Opens the picture sheet expanded without switching the holder, then runs the media step.
     */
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
        // Only RESULT_OK is handled. Cancelled results are dropped, including those meant for
        // the pickers and sheets.
        if (i2 == Activity.RESULT_OK) {
            // 10: subjects picked, 11: privacy settings changed, others go to the pickers and sheets
            switch (i) {
                // Picker result: subjects are replaced only by a non-empty list, so clearing every
                // subject in the picker keeps the old ones.
                case 10:
                    PostParam postParam = (PostParam) intent.getSerializableExtra("post_param");
                    if (postParam != null && postParam.getSubjects() != null && !postParam.getSubjects().isEmpty()) {
                        this.subjects.clear();
                        this.subjects.addAll(postParam.getSubjects());
                        applySubjects(true);
                        refreshSubjectViews(false);
                    }
                    // In video mode the keyboard comes back.
                    if (isVideoSelected()) {
                        AppCommonUtils.showKeyboard(getActivity());
                        return;
                    }
                    return;
                // A settings result replaces both privacy values.
                case 11:
                    updatePrivacy((BbsNewPrivacy) intent.getSerializableExtra("bbsPrivacy"), (BbsNewPrivacy) intent.getSerializableExtra("commentPrivacy"));
                    return;
                // Other request codes are passed to the holder and both sheets, when they exist.
                default:
                    if (attachments != null) {
                        attachments.onActivityResult(i, i2, intent);
                    }
                    if (bottomSheetHelper != null) {
                        bottomSheetHelper.onActivityResult(i, i2, intent);
                    }
                    if (bottomSheet != null) {
                        bottomSheet.onActivityResult2(i, i2, intent);
                        return;
                    }
                    return;
            }
        }
    }

    /**
     * Inserts the user carried by an AtUserEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AtUserEvent atUserEvent) {
        if (PatchProxy.proxy(new Object[]{atUserEvent}, this, changeQuickRedirect, false, 76480, new Class[]{AtUserEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (atUserEvent != null && atUserEvent.getAtUser() != null) {
            insertAtUser(atUserEvent.getAtUser());
        }
    }

    /**
     * Back key. With content: a post with a notify id shows the exit dialog, special types show
     * the save-draft dialog, and others leave as usual. Without content, a draft-box draft is
     * cleared and the page leaves.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(i), keyEvent}, this, changeQuickRedirect, false, 76459, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Only the first press of the back key is handled; auto-repeats fall through.
        if (i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
            AppCommonUtils.hideKeyboardFromView(getRootView());
            if (!isContentEmpty()) {
                // Edits with a notify id are checked first.
                if (getNotifyId() > 0) {
                    showExitConfirm();
                } else if (!isSpecialType()) {
                    return super.onKeyDown(i, keyEvent);
                } else {
                    // The key is consumed, and the dialog decides what happens.
                    showSaveDraftDialog();
                }
                return true;
            } else {
                // An empty page from the draft box blanks the stored draft before leaving.
                clearDraftIfNeeded();
            }
        }
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * Pausing ends a running recording through onRecordFinish, which refuses one under 5 s.
     */
    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76470, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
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
        if (isAnonymousChecked()) {
            if (PermissionUtil.hasPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
                showGuruPanel();
            } else if (guruView != null) {
                hideGuruPanel();
            }
        }
    }

    /**
     * Asks for the permissions PermissionUtil lists. A grant runs the media step again; a denial
     * shows a toast.
     */
    public void requestPostPermissions() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76376, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String[] permissions = PermissionUtil.getRequiredPermissions();
        PostEditActivity activity = this;
        Runnable grantRunnable = () -> activity.onPermissionGranted();
        Runnable denyRunnable = () -> activity.onPermissionDenied();
        new WePermission.Builder().setPermissions(permissions).setPrefixDialogClazz(PermissionPreDialog.class)
                .setGrantRunnable(grantRunnable).setDenyRunnable(denyRunnable).setAlwaysDenyRunnable(denyRunnable)
                .setPrefixCancelRunnable(denyRunnable).build().request(this);
    }

    /**
     * Reaching the picture limit collapses the picture sheet and refocuses the editor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BbsPublishChoiceMaxImageEvent bbsPublishChoiceMaxImageEvent) {
        if (PatchProxy.proxy(new Object[]{bbsPublishChoiceMaxImageEvent}, this, changeQuickRedirect, false, 76482, new Class[]{BbsPublishChoiceMaxImageEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // The sheet exists only once a picture flow has opened it.
        if (bottomSheetHelper != null) {
            bottomSheetHelper.showSheet(BottomSheetBehavior.STATE_COLLAPSED);
        }
        WeApplicationContext.getInstance().mainHandler.postDelayed(focusRunnable, 300L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshVideoEvent refreshVideoEvent) {
        // Ignored once the page is finishing.
        if (PatchProxy.proxy(new Object[]{refreshVideoEvent}, this, changeQuickRedirect, false, 76483, new Class[]{RefreshVideoEvent.class}, Void.TYPE).isSupported || isFinishing()) {
            return;
        }
        // Only an expanded sheet is collapsed. Other states are left as they are.
        if (bottomSheet != null && bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.showSheet(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    private boolean isHiddenPending() {
        return isHiddenPending;
    }

    private boolean isDismissing() {
        return isDismissing;
    }

    /** The keyboard showed (true) or went (false): the bottom panels take the keyboard's height. */
    private void setBottomSheetVisible(boolean visible) {
        if (visible && bottomContainer != null) {
            adjustBottomContainerHeight();
        }
    }

    /**
     * A city counts as set when cityName is non-empty.
     */
    private boolean isCityEnable() {
        return !TextUtils.isEmpty(cityName);
    }

    /** The tab of a post type, with the type icons the subjects allow. */
    private void getPostTypeList(String postType) {
        // Votes and any other type select no tab.
        if (PostTypeNames.voice.value.equals(postType)) {
            selectTab("voice");
        } else if (PostTypeNames.video.value.equals(postType)) {
            selectTab("video");
        } else if (PostTypeNames.text_image.value.equals(postType)) {
            selectTab("image");
        } else {
            selectTab("none");
        }
    }

    /** A subject was added: its cover and the type icons it allows. */
    private void updateSubjectState(boolean reset) {
        // Reloads the cover and the type icons for the new subject list; reset is not read.
        loadCoverImage();
        if (postParam != null) {
            getPostTypeList(postParam.getPostType());
        }
    }

    /**
     * Media present in a holder other than the voice one.
     */
    private boolean hasOtherAttachment() {
        return getSubjectCount() > 0 && !(attachments instanceof ImageSendHelper);
    }

    private void onSubjectEntryClick(View view) {
        onTabClick(view);
    }

    private void onPublishClick(View view) {
        checkBeforePost();
    }

    /** After a post: the posting reports. */
    private void handlePostComplete() {
        reportPostEvent();
        sendStatistics();
    }

    /**
     * Marks or clears playback on the state icon.
     */
    private void updatePlayState(boolean playing) {
        if (closeIcon != null) {
            closeIcon.setSelected(playing);
        }
    }

    /** The post is checked: the keyboard goes and the media are uploaded, then the post is sent. */
    private void submitPost() {
        AppCommonUtils.hideKeyboard(this, contentEdit);
        uploadMediaAndPost();
    }

    /** The albums' pictures go into the picture grid. */
    private void prepareImagePicker() {
        // A picture holder already in place is kept, together with its selection.
        if (!(attachments instanceof PostPhotoPicker)) {
            switchPostType2(PostTypeNames.text_image.value);
        }
    }

    /**
     * Opens the local video picker without asking for a result.
     */
    private void openVideoPicker() {
        startActivity(new Intent(this, one.activity.LocalVideoPickActivity.class));
    }

    /** A clock-in post (source 12): its subjects as streak labels. */
    private void onSubjectClickLoad() {
        refreshSubjectViews(true);
    }

    /**
     * With the permissions granted, the media step runs again.
     */
    private void onPermissionGranted() {
        openSelectPanel();
    }

    private void onPermissionDenied() {
        AppCommonUtils.showToast("权限不足，请前往设置");
    }

    /** The record button's listener is the page's back-and-record dispatcher (its tag tells the state). */
    private void initListeners() {
        // Copies onBackClick before initVoicePanel reads recordClickListener.
        recordClickListener = onBackClick;
        // Alias that onUploadFinished enables again.
        publishButton = moreText;
    }

    /**
     * Removes the permission panel from the host, if it is there, and forgets it.
     */
    private void hideGuruPanel() {
        if (guruView != null && bottomContainer != null) {
            bottomContainer.removeView(guruView);
        }
        guruView = null;
    }

    /** An empty result posts without media; otherwise the urls uploaded go with the post. */
    private void applyUploadResult(String urls) {
        // Example: "a,b" gives ["a", "b"], and "" gives null, which posts without media.
        attachListener.onUploadSuccess(TextUtils.isEmpty(urls) ? null : urls.split(","));
    }

    /**
     * The permission panel's action asks for the record permission.
     */
    private void onGuruActionClick(View view) {
        requestRecordPermission();
    }

    /** The title bar's back: as the back key (a draft or leave dialog when something is written). */
    private void onRecordButtonClick(View view) {
        // Both the down and up events are sent; onKeyDown acts on the down event, whose repeat
        // count is 0.
        dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** The place asked for: its city shows on the location entry, or a failure leaves it as it was. */
    private void onUploadResult(int code, String city) {
        // The spinner stops and the entry works again whether or not the request succeeded.
        stopRecordAnim();
        if (countView != null) {
            countView.setEnabled(true);
        }
        // Only code 0 changes the city; a failure keeps the previous one.
        if (code == 0) {
            updateSubjectName(city);
        }
    }

    /**
     * A selection in the subject panel uses the same add logic as the vote helper's callback.
     */
    @Override
    public void onSubjectSelected(BbsNewSubject subject) {
        emojiCallback.onSubjectSelected(subject);
    }

    /**
     * The picture tab, handed to the host panels.
     */
    @Override
    public View getBottleIcon() {
        return bottleIcon;
    }
}
