package one.bbs;

import community.contract.BbsPostAddContract;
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
import me.gardavo.venus.module.bbs.helper.bottomsheet.MediaBottomSheet;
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

public class PostEditActivity extends BaseMVPActivity implements BbsPostAddContract.PostAddView {
    private static final String TYPE_VOTE = "vote";
    private static final String TYPE_VIDEO = "video";
    private static final int REQUEST_CODE_ALBUM = 11;
    private static final int REQUEST_CODE_CAMERA = 10;
    public static final int MAX_TEXT_LENGTH = 800;
    private static final int REQUEST_CODE_VOICE = 1026;
    private static final String TYPE_IMAGE = "image";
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
    public static final int THUMB_SIZE;
    /**
     * These are static and mutable, so every instance of this activity shares them and sees
     * changes made by any other.
     */
    public static int pageIndex;
    public static int initialPageType;

    static {
        // Set in the static block rather than as a constant expression because it needs a runtime
        // call. It is fixed once, when the class loads.
        THUMB_SIZE = DensityUtil.dpToPx(140.0f);
        pageIndex = 1;
        initialPageType = 2;
    }

    private WeAlertDialog alertDialog;
    private ImageView recordButton;
    private TitleBarHelper mediaHelper;
    View bottomBar;
    private BottomSheetHelper bottomSheetHelper;
    private ChatPanelHelper chatPanelHelper;
    ImageView closeButton;
    View addVoiceLayout;
    ImageView addImageIcon;
    private InputHelper emojiPanel;
    private TextView titleText;
    CountdownTimer2 countdownTimer;
    private MediaHolder.Listener mediaHolderListener;
    TextView sendButton;
    private View contentLayout;
    TextView hintText;
    TextView countView;
    private View toolbarLayout;
    private View voiceLayout;
    FlowLayout tagFlowLayout;
    private BbsNewPrivacy privacy;
    ImageView addVideoIcon;
    View attachContainer;
    private Bbs bbs;
    private BbsNewPrivacy commentPrivacy;
    private VoteHelper voteHelper;
    View headerDivider;
    private List<BbsNewSubject> subjects;
    private TextView tipText;
    boolean headerShown;
    MediaPlayBBSHelper mediaPlayer;
    private String draftContent;
    private SubjectPanel subjectSelector;
    private BbsPostAddPageInfo pageInfo;
    int fromType;
    private PostParam postParam;
    private TextView lengthText;
    FrameLayout mediaContainer;
    private KeyboardHelper keyboardHelper;
    AudioRecorder guruView;
    ImageView emojiButton;
    private ImageView ivRecording;
    private TextView subjectText;
    ImageView cancelIcon;
    private View emptyHint;
    FlowLayout.LayoutParams itemLayoutParams;
    ImageView bottleIcon;
    EditText contentEdit;
    String contentText;
    ImageView coverImage;
    private MediaBottomSheet bottomSheet;
    CircleProgress recordProgress;
    int subjectCount;
    private View anchorView;
    private TextView privacyText;
    ImageView anonymousToggle;
    private PollPresenter inputHelper;
    FrameLayout attachLayout;
    ImageView closeIcon;
    View divider;
    View footerLayout;
    TextView actionText;
    float startY = 0.0F;
    boolean isPosting = false;
    boolean switchingToSheet = false;
    boolean switchingToPanel = false;
    /**
     * Read from the config once, when the activity is constructed. Config changes made later do
     * not reach an editor that is already open.
     */
    int maxSubjectCount = ConfigTable.config.getBbsAttachSubjectCnt();
    int starBottleState = -1;
    private int retryCount = 0;

    // Closes the bottom sheet and media container once the keyboard hides, unless a panel switch is in progress
    private KeyboardHelper.KeyboardListener sheetCallback = new KeyboardHelper.KeyboardListener() {
        // This is a separate field from the activity's own, so the listener's methods are checked
        // against their own redirect.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onHidden() {
            // Returns early when PatchProxy reports the call as handled, so the body below runs
            // only when no redirect is in effect.
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76571, new Class[0], void.class).isSupported) {
                return;
            }
            PostEditActivity activity;
            // The sheet is hidden only when both switch flags are clear. A keyboard hide caused by
            // switching to the sheet or to the panel leaves it open. The activity variable is
            // assigned inside the condition, so it is used only in this branch.
            if (PostEditActivity.this.isHiddenPending() && PostEditActivity.this.bottomSheetHelper != null
                    && !(activity = PostEditActivity.this).switchingToSheet && !activity.switchingToPanel) {
                activity.bottomSheetHelper.hide();
                View container = PostEditActivity.this.mediaContainer;
                if (container != null) {
                    container.setVisibility(8);
                }
            } else if (PostEditActivity.this.isDismissing()) {
                PostEditActivity current = PostEditActivity.this;
                // A pending panel switch keeps the container visible so the panel can take the
                // keyboard's place.
                if (!current.switchingToPanel) {
                    View container = current.mediaContainer;
                    if (container != null) {
                        container.setVisibility(8);
                    }
                }
            }
            // Both flags are cleared after every hide, whichever branch ran. Each flag therefore
            // suppresses exactly one hide event and must be set again before the next switch.
            PostEditActivity current = PostEditActivity.this;
            current.switchingToSheet = false;
            current.switchingToPanel = false;
            // This runs on every hide, even when the sheet helper was not hidden above.
            current.setBottomSheetVisible(false);
        }

        @Override
        public void onShown(int height) {
            // The int is boxed into the argument array because PatchProxy takes its arguments as
            // Objects.
            if (PatchProxy.proxy(new Object[]{new Integer(height)}, this, changeQuickRedirect, false, 76570,
                    new Class[]{int.class}, void.class).isSupported) {
                return;
            }
            // The reported height is not used. Any keyboard show marks the sheet state as visible.
            PostEditActivity.this.setBottomSheetVisible(true);
        }
    };
    private View.OnClickListener closeClickListener;
    private final View.OnClickListener sendClickListener;
    View.OnClickListener onVoiceClick;
    View.OnClickListener onEmojiClick;
    View.OnClickListener locationClickListener;
    View.OnClickListener clearClickListener;
    View.OnClickListener moreClickListener;
    View.OnClickListener headerClickListener;
    View.OnClickListener cancelClickListener;
    View.OnClickListener imageClickListener;
    View.OnClickListener videoClickListener;
    View.OnClickListener subjectClickListener;
    private Observer<Object> bgObserver;
    private Observer<Object> phoneTailsObserver;
    private Observer<Object> synStarObserver;
    private Observer<Object> privacyObserver;
    private BaseMediaPresenter.Callback mediaPresenterCallback;
    public CountdownTimer2.TickListener finishCallback;
    public CountdownTimer2.TickListener tickCallback;
    private AudioRecorder.RecorderCallback guruCallback;
    private Runnable focusRunnable;
    private final InputLengthCallbackFilter.InputLengthListener inputLengthListener;
    private final VoteHelper.VoteListener emojiCallback;
    private final ImageSendHelper.RecordListener recordCallback;
}
