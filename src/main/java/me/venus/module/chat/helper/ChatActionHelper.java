/*
 * Runs a chat screen's input bar: it finds the bar's views under a root view, shows or hides its
 * buttons by a mode number and a scene number, and sends what the user enters through ImSender as
 * plain text, @-mention text, voice, images or video. Each constructor stores the host, the send
 * request and the listener, then calls bindViews, which attaches the click, touch, key and text
 * listeners and lays the bar out through applyModeLayout. The keyboard and the emoji panel share
 * one space: inputPanel shows and hides the panel, keyboardHelper reports the keyboard, and
 * bottomPanel's height is pinned before a switch and given back its weight 250 ms later. Text goes
 * through sendTextMessage into sendMessageInternal, voice goes from the record button through
 * uploadVoice, and picked images go through ImageCompressTask to sendImage. onDestroyView removes
 * posted work, releases the helpers and sends the typing, recording and picking states back to
 * off.
 */
package me.venus.module.chat.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.therouter.TheRouter;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import cynoZa.AppConstants;
import cynoZa.LocalCacheKeys;
import me.venus.WeApplicationContext;
import me.venus.base.R;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.InputViewModel;
import me.gardavo.venus.base.model.chat.RoomFansLightBoard;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.RoomInfoPlaymate;
import me.gardavo.venus.base.model.chat.RoomScreenInfo;
import me.gardavo.venus.base.model.chat.RoomStaticExtra;
import me.gardavo.venus.base.model.chat.event.ChatOnlineConsultEvent;
import me.gardavo.venus.base.model.chat.event.HideSayHelloEmojiEvent;
import me.gardavo.venus.base.model.lover.BaseUser;
import me.venus.base.util.ActivityResultStore;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.ChatUtil;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.LogUtil;
import me.venus.base.util.NameFormatUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.RouteUtil;
import me.venus.base.util.SpUtil;
import me.venus.base.util.TreeTagParser;
import me.gardavo.venus.base.view.ChangePhotoDialog;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.LinearVisibleListenerLayout;
import me.gardavo.venus.db.ChatDbManager;
import me.gardavo.venus.lib.emoji.EmojiKeyboardView;
import me.gardavo.venus.lib.emoji.model.events.EmojiCancelSearchEvent;
import me.gardavo.venus.lib.emoji.model.events.EmojiSearchKeywordEvent;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.model.IMRoomFire;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.model.Message;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.lib.log.Analytics;
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback;
import me.gardavo.venus.lib.qiniu.QiNiuUploader;
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.common.helper.ChatTipsHelper;
import me.gardavo.venus.module.common.helper.EmojiPanelHelper;
import me.gardavo.venus.module.common.helper.InputPanelHelper;
import me.gardavo.venus.module.common.helper.KeyboardHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.common.helper.guide.GuideHelper;
import me.prilatec.lib.analyze.AnalyzeManager;
import me.prilatec.lib.analyze.SlsLogger;
import me.prilatec.we.jni.JpegCompressJni;

import enums.MessageDirection;
import enums.MessageState;

import one.activity.AlbumActivity;

import trackevent.Click;
import trackevent.Polish;
import trackevent.Rewrite;

/**
 * One instance per input bar, holding its own views, handler and send state. Two things are shared
 * across instances: the keyboard height, kept under the "keyboard" preference key, and
 * VideoSendHelper.shared, which every video send reconfigures with the calling instance's request
 * and listener.
 */
public class ChatActionHelper {
    /**
     * Values for mode. applyModeLayout picks the bar's layout from it and updateSendButton the
     * send and AI-float visibility; isSimpleMode groups 1, 3 and 4, and hasModeExcluded is false
     * only for 0, 3 and 6.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_SIMPLE = 1;
    public static final int MODE_VOICE_TEXT = 2;
    public static final int MODE_ROOM = 3;
    public static final int MODE_SIMPLE_NO_EMOJI = 4;
    public static final int MODE_MEDIA = 5;
    public static final int MODE_TEXT = 6;
    public static final int MODE_PLAIN = 7;
    public static final int MODE_PHOTO = 8;
    public static final int MODE_AVATAR = 9;
    /**
     * Values for scene. SCENE_SAY_HELLO and SCENE_PLAYMATE send typing flags; SCENE_SAY_HELLO also
     * gets the random greeting hint and the float resizing in updateAiFloat; MODE_ROOM uses the
     * voice-record popup in every scene but SCENE_ROOM.
     */
    public static final int SCENE_DEFAULT = 0;
    public static final int SCENE_ROOM = 1;
    public static final int SCENE_SAY_HELLO = 2;
    public static final int SCENE_PLAYMATE = 3;
    /**
     * With INPUT_TYPE_CUSTOM, updateActionButton puts activeInputModel's icon and click on the
     * action button; any other value falls back to defaultInputModel.
     */
    public static final int INPUT_TYPE_DEFAULT = 0;
    public static final int INPUT_TYPE_CUSTOM = 1;
    /**
     * While searchMode is SEARCH_MODE_ON, a send in mode 0, 3 or 6 posts the text as an emoji
     * search keyword instead of sending a message.
     */
    public static final int SEARCH_MODE_OFF = 0;
    public static final int SEARCH_MODE_ON = 1;
    /**
     * pendingTipType holds 0, 1 or 2; when the sent text equals the suggested text,
     * sendMessageInternal tracks a Rewrite event for 1 and a Polish event for 2.
     */
    public static final int TIP_TYPE_REWRITE = 1;
    /**
     * Asset shown as the animated float at 30 dp; updateAiFloat(false) swaps it for the 24 dp
     * keyboard icon and updateAiFloat(true) loads it back.
     */
    public static final String AI_FLOAT_PAG_PATH = "pag/ai_float.pag";

    /**
     * Created on the first showEmojiBar call; it turns sendButton into a hold-to-record button and
     * reports start, state and finish of a recording through the listener set there.
     */
    public EmojiPanelHelper emojiPanelHelper;
    /**
     * The outside listener; keyboardListenerImpl forwards both keyboard events to it after its own
     * work.
     */
    private KeyboardHelper.KeyboardListener keyboardListener;
    private SuccessCallback successCallback;
    /**
     * Set by setInputText; sendMessageInternal resets it to 0 once it has seen the suggestion tag.
     */
    private int pendingTipType;
    public TextView sendTextView;
    private int searchMode;
    public FrameLayout emojiContainer;
    public View bottomPanel;
    private int scene;
    public Button sendButton;
    /**
     * Made on first use by focusInput or onSendClick, and only in MODE_ROOM outside SCENE_ROOM; in
     * other setups it stays null and showTipHelper passes a null screen info.
     */
    private VoiceRecordHelper voiceRecordHelper;
    private InputPanelHelper inputPanel;
    /**
     * Set to true by showAiFloat and showAiFloatWithListener and not cleared anywhere here;
     * hideAiFloat only hides the view. showAiFloatIfNeeded and updateAiFloat show the float only
     * while it is true.
     */
    private boolean aiFloatVisible;
    public View emojiKeyboardLayer;
    private GuideHelper guideHelper;
    public ImageView clearInputButton;
    public EditText inputEditText;
    private TextView emojiSendCountView;
    public ImageView actionButton;
    /**
     * Kept from the last setInputModel call with INPUT_TYPE_CUSTOM; a later default call leaves it
     * in place but unread.
     */
    private InputViewModel activeInputModel;
    private InputMethodManager inputMethodManager;
    private KeyboardHelper keyboardHelper;
    public ImageView emojiToggleButton;
    private EmojiKeyboardView emojiKeyboardView;
    public ImageButton voiceButton;
    private View voiceAnchorView;
    /**
     * Second condition of showAiFloatIfNeeded: with false, only showAiFloat,
     * showAiFloatWithListener or updateAiFloat make the float visible.
     */
    private boolean autoShow = true;
    private IMTO imTo;
    public DynamicImageView aiFloatImageView;
    public View toolbarView;
    public ImageView extraImageView;
    /**
     * True while the hold-to-talk button is shown instead of the text field; toggleVoiceUi flips
     * it on each call.
     */
    public boolean isVoiceMode;
    public ChangePhotoDialog photoDialog;
    private ChatTipsHelper tipHelper;
    /**
     * Passed to the photo dialog as its pick limit on every showPhotoDialog; openAlbum copies
     * maxSelectCount into it first.
     */
    public int limitCount = 1;
    /**
     * Reused for each picker result and cleared at its start, so it holds only the files of the
     * current result.
     */
    private List<File> selectedFiles = new ArrayList<>();
    /**
     * Chooses, for text, @-text, consult text, voice and images, between ImSender's send call and
     * its Direct variant, which also gets a trailing true.
     */
    private boolean normalSend = true;
    /**
     * Filled by locationRunnable; it stays {0, 0} until showAiFloatWithListener has run and the
     * posted runnable has executed.
     */
    public int[] locationOnScreen = new int[2];
    /**
     * When true, taps on the float through onAiFloatClick do nothing; floats given a listener by
     * showAiFloat or showAiFloatWithListener ignore it.
     */
    private boolean hideEmojiFlag = false;
    /**
     * Queue for compressed images; onDestroyView sets it to null, after which sendImage still
     * writes the row but starts no upload.
     */
    private ImageSendHelper imageSendHelper = new ImageSendHelper();
    /**
     * Main-thread handler for the keyboard show, the weight reset, the float position and the
     * guide timeout; onDestroyView and release remove everything posted on it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private int inputBarMode = 0;
    /**
     * Last typing flag sent; sendPlaymateFlag sends only when the new value differs, so repeated
     * keystrokes send one flag.
     */
    private boolean pendingRoomFlag = false;
    /**
     * Registered on keyboardHelper in bindViews; it runs the bar's own work and then forwards to
     * keyboardListener.
     */
    private KeyboardHelper.KeyboardListener keyboardListenerImpl = new KeyboardHelper.KeyboardListener() {
        @Override
        public void onHidden() {
            if (keyboardListener != null) {
                keyboardListener.onHidden();
            }
            // In SCENE_SAY_HELLO and SCENE_PLAYMATE, hiding the keyboard sends the typing flag
            // off; the text watcher sends it on again at the next non-blank edit.
            if (isScene2() || isScene3()) {
                sendPlaymateFlag(false);
            }
            cancelEmojiSearch();
        }

        @Override
        public void onShown(int height) {
            // Saved first so getKeyboardHeight, and the panel sizes taken from it, return the
            // measured height instead of the 264 dp default.
            saveKeyboardState(height);
            if (keyboardListener != null) {
                keyboardListener.onShown(height);
            }
            dismissGuide();
        }
    };
    /**
     * Posted by showAiFloatWithListener, so the float's screen position is read on a later turn of
     * the main loop, after the visibility change.
     */
    private Runnable locationRunnable = new Runnable() {
        @Override
        public void run() {
            if (aiFloatImageView != null)
                aiFloatImageView.getLocationOnScreen(locationOnScreen);
        }
    };
    /**
     * Posted 10 s after each guide tip so the tip goes away on its own.
     */
    Runnable dismissGuideRunnable = this::dismissGuideTip;
    /**
     * old holds the text before an edit and value the text after it; old is set by
     * beforeTextChanged, which runs before each afterTextChanged.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        String old = null;
        String value = null;

        @Override
        public void afterTextChanged(Editable s) {
            value = inputEditText.getText().toString();
            // Only edits that keep the old text as a prefix are checked, and diff is what was
            // appended: old "hi" and value "hi<@12>" give diff "<@12>".
            if (value != null && !TextUtils.equals(value, old) && value.startsWith(old)) {
                String diff = value.substring(old.length());
                // A typed or pasted "<@" is rewritten by escapeAtTags. Deleting and appending
                // inside afterTextChanged calls this watcher again for each change, and the return
                // skips the rest of this outer pass.
                if (inputEditText.getTag(R.id.tag_raw_input) == null && diff.indexOf("<@") >= 0) {
                    String newValue = NameFormatUtil.escapeAtTags(diff);
                    s.delete(old.length(), s.length());
                    s.append(newValue);
                    return;
                }
                // A non-null tag_raw_input lets one appended "<@" through unchanged; this same
                // appending edit clears it, so it covers a single insert.
                if (inputEditText.getTag(R.id.tag_raw_input) != null) {
                    inputEditText.setTag(R.id.tag_raw_input, null);
                }
            }
            if (sendTextView != null) {
                if (s.length() > 0) {
                    // tag_send_state is set to 0 in bindViews and must hold an Integer, since it
                    // is unboxed here; sending is enabled only while it is 0.
                    int num = (Integer) sendTextView.getTag(R.id.tag_send_state);
                    sendTextView.setEnabled(num == 0);
                    hideEmojiSayHello();
                } else {
                    sendTextView.setEnabled(false);
                    // Emptying the field while the clear button shows, which is the search state,
                    // cancels the emoji search as well.
                    if (clearInputButton != null && clearInputButton.isShown()) {
                        cancelEmojiSearch();
                    }
                }
            }
            updateSendButton();
            // Whitespace-only text does not send the typing flag, since the text is trimmed first.
            if ((isScene2() || isScene3()) && inputEditText.getText().toString().trim().length() > 0) {
                sendPlaymateFlag(true);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            this.old = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only a single typed "@" calls onAtInput; pasting "@ab" is one change with count 3
            // and calls nothing.
            if (count == 1 && TextUtils.equals(s.subSequence(start, count + start).toString(), "@")
                    && chatHelperListener != null) {
                chatHelperListener.onAtInput();
            }
        }
    };
    boolean emojiShownState;
    /**
     * Posted 100 ms after focusInput; closeInput and hideSoftInput remove it, so a keyboard
     * request still pending cannot reopen the keyboard after a close.
     */
    private Runnable showKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            if (inputMethodManager != null && inputEditText != null) {
                inputMethodManager.showSoftInput(inputEditText, 0);
            }
        }
    };
    /**
     * Used by voiceRecordHelper: onSend sends the field's current text, onSuccess shows the tip
     * bar and refreshes the emoji send count.
     */
    private VoiceRecordHelper.Callback voiceRecordCallback = new VoiceRecordHelper.Callback() {
        @Override
        public void onSend() {
            sendCurrentText();
        }

        @Override
        public void onSuccess() {
            showTipHelper();
            refreshEmojiSendInfo();
        }
    };
    /**
     * The clicked view's tag is the room id as an Integer, set by refreshEmojiSendInfo in the
     * frozen state; the tap opens the fans-club join page for that room and tracks a click.
     */
    private final View.OnClickListener fansClubClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == null) {
                return;
            }
            TheRouter.build("/room/fansClubJoinDetail").withInt("roomId", (Integer) v.getTag()).navigation();
            ShushuTracker.track(new Click("房间表情包", "冻结期成员"));
        }
    };
    /**
     * Gives bottomPanel back weight 1 after adjustWeightHeight pinned it at weight 0;
     * postWeightReset posts it 250 ms later so the panel and keyboard switch first.
     */
    private Runnable resetWeightRunnable = new Runnable() {
        @Override
        public void run() {
            if (bottomPanel == null) {
                return;
            }
            if (bottomPanel.getParent() != null && bottomPanel.getParent() instanceof LinearLayout) {
                ((LinearLayout.LayoutParams) bottomPanel.getLayoutParams()).weight = 1f;
                bottomPanel.requestLayout();
            }
        }
    };
    /**
     * Built in each full constructor before bindViews, because applyModeLayout reaches
     * updateActionButton, which reads it.
     */
    private InputViewModel defaultInputModel;
    /**
     * Exactly one of activity and fragment is set, depending on the constructor; getHostActivity
     * resolves the host from whichever it is.
     */
    public BaseActivity activity;
    public View rootView;
    /**
     * The activity's base context or the fragment's context; used for string lookups in toasts,
     * hints and the send label.
     */
    private Context appContext;
    /**
     * The conversation that every send goes to; it is null after the four-argument activity
     * constructor until setImSendRequest, and sending paths read it without a null check.
     */
    private ImSendRequest imSendRequest;
    private ChatHelperListener chatHelperListener;
    private int mode;
    public BaseFragment fragment;

    /**
     * Passes a null send request, so setImSendRequest has to be called before anything is sent.
     */
    public ChatActionHelper(BaseActivity activity, View view, ChatHelperListener chatHelperListener, int mode) {
        this(activity, view, null, chatHelperListener, mode);
    }

    private void hideLoading() {
        if (getHostActivity() != null) {
            getHostActivity().hideLoadingDialog();
        }
    }

    /**
     * In SCENE_PLAYMATE, closing the photo dialog sends the picking state back to off.
     */
    void onPhotoDialogDismiss(DialogInterface dialog) {
        if (isScene3()) {
            sendPickingMediaState(false);
        }
    }

    private void showDefaultBar() {
        showEmojiBar();
    }

    /**
     * Height in pixels last saved by keyboardListenerImpl.onShown; before any keyboard has shown
     * it is 264 dp converted to pixels.
     */
    public static int getKeyboardHeight() {
        return SpUtil.getInt("keyboard", DensityUtil.dp2px(264.0F));
    }

    /** How far a bottom dialog is lifted to stay above the keyboard: the keyboard's height. */
    public static int getScreenOffset() {
        return getKeyboardHeight();
    }

    private void showLoading() {
        if (getHostActivity() != null) {
            getHostActivity().showLoadingDialog();
        }
    }

    private void dismissGuideTip() {
        dismissGuide();
    }

    /**
     * Posted on the default EventBus; other subscribers end the search, and nothing here waits for
     * them.
     */
    private void cancelEmojiSearch() {
        EventBus.getDefault().post(new EmojiCancelSearchEvent());
    }

    /**
     * Forwards a tap on the old-user guide to the float, so the guide leads to the float's own
     * action.
     */
    private void onGuideViewClick(View view) {
        if (aiFloatImageView != null) {
            aiFloatImageView.performClick();
        }
    }

    private boolean isModeFour() {
        return mode == MODE_SIMPLE_NO_EMOJI;
    }

    /**
     * Takes the id after the "chatroom" or "playmate" marker in the request's uid: "chatroom123"
     * splits into "" and "123" and gives "123". Any uid that does not split into exactly two
     * parts, and any other chat kind, gives "".
     */
    private String getTargetId() {
        if (imSendRequest == null) {
            return "";
        }
        String uid;
        if (imSendRequest.isChatRoom()) {
            String[] ids = imSendRequest.getUid().split("chatroom");
            if (ids.length != 2) {
                return "";
            }
            uid = ids[1];
        } else if (imSendRequest.isPlaymate()) {
            String[] ids = imSendRequest.getUid().split("playmate");
            if (ids.length != 2) {
                return "";
            }
            uid = ids[1];
        } else {
            return "";
        }
        return uid;
    }

    /**
     * Pins bottomPanel at its current height before the panel hides and the keyboard is requested,
     * then lets it stretch again 250 ms later.
     */
    private void refreshInput(boolean clear) {
        adjustWeightHeight();
        updateEmojiIcon(clear);
        focusInput();
        postWeightReset();
    }

    private void dismissGuide() {
        if (guideHelper != null && guideHelper.isShowing())
            guideHelper.dismiss();
    }

    /**
     * Destroys the dialog and drops it, so the next showPhotoDialog builds a new one; in
     * SCENE_PLAYMATE it also sends the picking state back to off.
     */
    private void dismissPhotoDialog() {
        if (photoDialog != null) {
            photoDialog.onDestroy();
            photoDialog = null;
            if (isScene3()) {
                sendPickingMediaState(false);
            }
        }
    }

    /**
     * Same forwarding as onGuideViewClick, for the daily guide tip.
     */
    private void onGuideViewClickAlt(View view) {
        if (aiFloatImageView != null) {
            aiFloatImageView.performClick();
        }
    }

    /**
     * Leaves voice mode first when the record button shows, so the text field is back before the
     * outside listener runs.
     */
    private void onFloatClick(View.OnClickListener onClickListener, View v) {
        dismissGuide();
        if (sendButton.isShown()) {
            toggleVoiceUi(true);
        }
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
    }

    /**
     * Layout for MODE_TEXT: the emoji bar with the send label always shown and no float or avatar.
     */
    private void showSpecialBar() {
        showEmojiBar();
        if (extraImageView != null) {
            extraImageView.setVisibility(View.GONE);
        }
        aiFloatImageView.setVisibility(View.GONE);
        sendTextView.setVisibility(View.VISIBLE);
    }

    /**
     * sendText is the @-mention content parsed by AtContentHelper. Room-fire and tree-tag data are
     * added to the receiver only when a target id resolves and the current room's own member
     * exists and is not a mystery man.
     */
    private void sendRoomMessage(String[][] sendText, CharSequence value) {
        if (!TextUtils.isEmpty(getTargetId()) && getCurrentRoom() != null && getCurrentRoom().getMyVoiceRoomMember() != null
                && !getCurrentRoom().getMyVoiceRoomMember().isMysteryMan()) {
            IMRoomFire roomFire = ChatUtil.parseRoomFire(sendText);
            if (roomFire != null && imTo != null) {
                // copyOnceCloudData is called when onceCloudData is absent so the user data can be
                // set on it; the null checks that follow cover a copy that gave nothing.
                if (imTo.onceCloudData == null)
                    imTo.copyOnceCloudData();
                if (imTo.onceCloudData != null && imTo.onceCloudData.getUser() != null)
                    imTo.onceCloudData.getUser().setRoomFire(roomFire);
            }
            if (TreeTagParser.isEnabled()) {
                List<String> treeTagUidList = TreeTagParser.parse(sendText);
                if (treeTagUidList != null && !treeTagUidList.isEmpty()) {
                    if (imTo != null) {
                        if (imTo.onceCloudData == null)
                            imTo.copyOnceCloudData();
                        if (imTo.onceCloudData != null && imTo.onceCloudData.getUser() != null)
                            imTo.onceCloudData.getUser().setTreeTags(treeTagUidList);
                    }
                }
            }
        }
        // Checked after the extra data was attached: when the first mention is the butler and the
        // room owner has no seat, a toast is shown and nothing is sent; sendMessageInternal checks
        // again so the text stays in the field.
        if (isButlerAway(sendText)) {
            AppCommonUtils.showToast("小可爱，做为房间管家，我已跟随房主下班啦，等房主在线时再来找我玩吧~");
            return;
        }
        if (normalSend) {
            ImSender.sendAtText(imSendRequest, String.valueOf(value),
                    AtContentHelper.toAtJson(sendText), new ImSendCallback(), imTo);
        } else {
            ImSender.sendAtTextDirect(imSendRequest, String.valueOf(value),
                    AtContentHelper.toAtJson(sendText), new ImSendCallback(), imTo, true);
        }
    }

    /**
     * Shows the old-user tip above the float, 24 dp high with a -10 dp bottom margin; without a
     * source URL on the float there is nothing to point at, and an open guide is dismissed
     * instead.
     */
    private void showOldUserGuide() {
        if (TextUtils.isEmpty(aiFloatImageView.getSourceUrl())) {
            dismissGuide();
            return;
        }
        LogUtil.d("xx", "当用户为老用户（注册时间大于30天）");
        if (guideHelper == null) {
            guideHelper = new GuideHelper((ViewGroup) rootView);
        }
        GuideHelper.GuideTipConfig guideTipConfig = new GuideHelper.GuideTipConfig();
        guideTipConfig.key = "chatAIEnterOldUserTip";
        guideTipConfig.gravity = Gravity.TOP;
        guideTipConfig.text = "";
        guideTipConfig.anchorView = aiFloatImageView;
        guideTipConfig.arrowOffset = 0;
        guideTipConfig.cancelable = false;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(24F));
        layoutParams.bottomMargin = DensityUtil.dp2px(-10F);
        guideTipConfig.layoutParams = layoutParams;
        guideTipConfig.orientation = 1;
        guideTipConfig.backgroundRes = R.drawable.bg_ai_tip_old_user;
        guideTipConfig.setOffset(0, 0);
        guideHelper.setOnTipClickListener(this::onGuideViewClick);
        guideHelper.show(guideTipConfig);
        // Dismisses the tip after 10 s unless the keyboard or a tap closed it before.
        mainHandler.postDelayed(dismissGuideRunnable, 10 * 1000L);
    }

    /**
     * The greeting hint is used only in SCENE_SAY_HELLO while server time is before
     * AppConstants.cutoffTimeStamp; one entry of the greetings array is picked at random on each
     * call, so a scene change can pick another.
     */
    private void updateHint() {
        if (inputEditText == null) {
            return;
        }
        String text;
        if (isScene2() && ConfigTable.config.getCurrentServerTimeStamp() < AppConstants.cutoffTimeStamp) {
            Random random = new Random();
            String[] textArray = AppConstants.newYearGreetingsSimplified;
            text = "向TA发 “" + textArray[random.nextInt(textArray.length)] + "” 看看";
        } else {
            text = "输入消息…";
        }
        inputEditText.setHint(text);
    }

    /**
     * The keyboard's shown height from keyboardHelper; isLayoutModeSet reads any nonzero value as
     * the keyboard being up.
     */
    private int getLayoutMode() {
        return keyboardHelper.getShownHeight();
    }

    /**
     * For online-consult chats shown on the consult fragment's route, the text goes to that page
     * as an event instead of being sent here; other consult chats use the consult send, and all
     * other chats plain text.
     */
    private void sendPlainMessage(CharSequence text) {
        if (imSendRequest.getBizType() == Message.IMBizType.BIZ_TYPE_ONLINE_CONSULT) {
            if (fragment != null && RouteUtil.isCurrentRoute(fragment, "/chat/onlineConsultFragment")) {
                EventBus.getDefault().post(new ChatOnlineConsultEvent(String.valueOf(text)));
            } else if (normalSend) {
                ImSender.sendConsultText(imSendRequest, String.valueOf(text),
                        new ImSendCallback(), imTo);
            } else {
                ImSender.sendConsultTextDirect(imSendRequest, String.valueOf(text),
                        new ImSendCallback(), imTo, true);
            }
        } else if (normalSend) {
            ImSender.sendText(imSendRequest, String.valueOf(text),
                    new ImSendCallback(), imTo);
        } else {
            ImSender.sendTextDirect(imSendRequest, String.valueOf(text),
                    new ImSendCallback(), imTo, true);
        }
    }

    /**
     * Set as the dialog's cancel listener, so a cancel also runs the dismiss path.
     */
    private void dismissPhotoOnCancel(DialogInterface dialog) {
        photoDialog.dismiss();
    }

    /**
     * Acts on finger up only: with the panel open it hides the panel and focuses the field;
     * otherwise it focuses the field and, for empty text, shows the float. Returning false lets
     * the EditText handle the touch itself, such as placing the cursor.
     */
    private boolean onInputTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isPanelShowing()) {
                refreshInput(false);
            } else {
                focusInput();
                if (TextUtils.isEmpty(getInputText())) {
                    showAiFloatIfNeeded();
                    updateAiFloat(true);
                }
            }
        }
        hideEmojiSayHello();
        return false;
    }

    /**
     * Shared by most mode layouts. Each call sets a new listener on the emoji panel helper and
     * binds the record button again, so the latest mode's setup wins.
     */
    private void showEmojiBar() {
        if (extraImageView != null) {
            extraImageView.setVisibility(View.GONE);
        }
        actionButton.setVisibility(View.VISIBLE);
        updateActionButton();
        if (emojiPanelHelper == null) {
            emojiPanelHelper = new EmojiPanelHelper((ViewGroup) rootView);
        }
        emojiPanelHelper.setActivity(getHostActivity());
        emojiPanelHelper.setListener(new EmojiPanelHelper.EmojiPanelListener() {
            @Override
            public void onRecordStateChanged(int type) {
                sendMicStatus(type == 1);
            }

            @Override
            public void onRecordFinished(String filePath) {
                // Recordings that finish while voice sending is off are dropped without upload.
                if (!canSendVoice) {
                    return;
                }
                uploadVoice(filePath);
            }

            @Override
            public boolean onStartRecord() {
                if (chatHelperListener != null) {
                    chatHelperListener.onVoiceRecordStart();
                }
                return false;
            }

            @Override
            public String getRecordFilePath() {
                // The recording's file path is built from the own user id and the peer's id, or ""
                // without a receiver.
                return ImageUtils.createVoicePath(UserSessionHelper.getUid(), imTo != null ? imTo.getFromUid() : "");
            }
        });
        emojiPanelHelper.bindRecordButton(sendButton, sendButton, null);
    }

    /**
     * Chooses what shows beside the field. While the hold-to-talk button shows, the choice depends
     * only on the mode; in text mode it depends on whether the field is empty. Example in
     * MODE_TEXT: empty text shows the send label and hides the float; "hi" shows the send label,
     * hides the voice button and hides the float unless the scene is SCENE_SAY_HELLO with the
     * float on.
     */
    public void updateSendButton() {
        if (sendButton == null) {
            return;
        }
        if (sendButton.getVisibility() == View.VISIBLE) {
            if (mode == MODE_PHOTO) {
                sendTextView.setVisibility(View.GONE);
                aiFloatImageView.setVisibility(View.GONE);
                voiceButton.setVisibility(View.VISIBLE);
            } else if (mode != MODE_MEDIA && mode != MODE_TEXT) {
                sendTextView.setVisibility(View.GONE);
                showAiFloatIfNeeded();
            } else {
                sendTextView.setVisibility(View.GONE);
                aiFloatImageView.setVisibility(View.GONE);
            }
        } else {
            if (TextUtils.isEmpty(getInputText())) {
                if (isSimpleMode() || mode == MODE_VOICE_TEXT) {
                    sendTextView.setVisibility(View.VISIBLE);
                    aiFloatImageView.setVisibility(View.GONE);
                } else if (mode == MODE_MEDIA) {
                    sendTextView.setVisibility(View.GONE);
                    aiFloatImageView.setVisibility(View.GONE);
                } else if (mode == MODE_PHOTO) {
                    sendTextView.setVisibility(View.GONE);
                    aiFloatImageView.setVisibility(View.GONE);
                    voiceButton.setVisibility(View.VISIBLE);
                } else if (mode == MODE_TEXT) {
                    sendTextView.setVisibility(View.VISIBLE);
                    aiFloatImageView.setVisibility(View.GONE);
                } else if (mode == MODE_AVATAR) {
                    sendTextView.setVisibility(View.GONE);
                    aiFloatImageView.setVisibility(View.GONE);
                    voiceButton.setVisibility(View.VISIBLE);
                } else {
                    sendTextView.setVisibility(View.GONE);
                    showAiFloatIfNeeded();
                }
            } else {
                sendTextView.setVisibility(View.VISIBLE);
                if (isScene2() && aiFloatVisible) {
                    updateAiFloat(true);
                } else {
                    aiFloatImageView.setVisibility(View.GONE);
                }
                voiceButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * lock is hasModeExcluded() from the callers. With the panel open, a changed lock shows the
     * panel again with the new lock, and an equal one closes the panel and goes back to the
     * keyboard. With the panel closed, an open keyboard is closed under a pinned height before the
     * panel shows; otherwise the panel shows and the listener is told.
     */
    private void updateEmojiPanelHeight(boolean lock) {
        hideEmojiSayHello();
        if (sendButton.isShown()) {
            toggleVoiceUi(true);
        }
        if (isPanelShowing()) {
            emojiToggleButton.setImageResource(mode == MODE_AVATAR ? R.drawable.ic_chat_panel_custom : R.drawable.ic_chat_emoji);
            if (emojiShownState != lock) {
                emojiShownState = lock;
                applyKeyboardState(false, lock);
            } else {
                adjustWeightHeight();
                updateEmojiIcon(false);
                focusInput();
                postWeightReset();
            }
        } else {
            trackEmojiOpen();
            emojiToggleButton.setImageResource(mode == MODE_AVATAR ? R.drawable.ic_chat_panel_custom : R.drawable.ic_chat_emoji_keyboard);
            emojiShownState = lock;
            if (isLayoutModeSet()) {
                adjustWeightHeight();
                closeInput();
                applyKeyboardState(false, lock);
                postWeightReset();
            } else {
                applyKeyboardState(true, lock);
            }
        }
    }

    private void uploadVoice(String filename) {
        // The recording time in milliseconds becomes whole seconds rounded up, with a floor of 1:
        // 1200 ms gives 2, 0 ms gives 1.
        int duration = (int) Math.ceil(emojiPanelHelper.getRecordDuration() / 1000.0F);
        showLoading();
        if (duration <= 0) {
            duration = 1;
        }

        final int sec = duration;
        String[] files = new String[]{filename};
        QiNiuUploader.getInstance().upload(files, new QiNiuUploadCallback() {
            @Override
            public void uiThreadFailure(int errorCode, String message) {
                hideLoading();
                AppCommonUtils.showToast(appContext.getString(R.string.voice_send_failed));
                SlsLogger.getInstance().logError("chat", "send voice upload fail:" + errorCode + ":" + message);
            }

            @Override
            public void uiThreadProgress(String path, double percent) {
            }

            @Override
            public void uiThreadSuccess(QiNiuResponse response) {
                hideLoading();
                if (response != null && response.getSrcUrls() != null && response.getSrcUrls().length > 0) {
                    // Checked after the upload as well, so a chat blocked while uploading sends
                    // nothing.
                    if (chatHelperListener != null && chatHelperListener.isSendBlocked()) {
                        return;
                    }
                    String url = response.getSrcUrls()[0];
                    if (normalSend) {
                        ImSender.sendVoice(imSendRequest, sec, filename, url,
                                new ImSendCallback(), imTo);
                    } else {
                        ImSender.sendVoiceDirect(imSendRequest, sec, filename, url,
                                new ImSendCallback(), imTo, true);
                    }
                    if (chatHelperListener != null) {
                        chatHelperListener.onMessageSent();
                    }
                }
            }
        });
    }

    /**
     * Turns the field into the emoji search box: search hint, search label on the send view and
     * the clear button that leaves the mode.
     */
    private void enterSearchMode(View v) {
        searchMode = SEARCH_MODE_ON;
        inputEditText.setHint(appContext.getString(R.string.emoji_search_hint));
        inputEditText.requestFocus();
        sendTextView.setText(appContext.getString(R.string.emoji_search));
        clearInputButton.setVisibility(View.VISIBLE);
        refreshInput(false);
    }

    private String getToUid() {
        if (imTo != null) {
            return imTo.getToUid();
        }
        return "";
    }

    private void showLimitedBar() {
        if (extraImageView != null) {
            extraImageView.setVisibility(View.GONE);
        }
        sendTextView.setVisibility(View.VISIBLE);
        showEmojiBar();
    }

    /**
     * MODE_ROOM outside SCENE_ROOM sends through voiceRecordHelper, whose Callback.onSend here
     * calls sendCurrentText; other setups send the field's text directly.
     */
    private void onSendClick(View v) {
        if (mode == MODE_ROOM && scene != SCENE_ROOM) {
            if (voiceRecordHelper == null) {
                voiceRecordHelper = new VoiceRecordHelper(voiceAnchorView);
                voiceRecordHelper.setActivity(getHostActivity());
                voiceRecordHelper.setCallback(voiceRecordCallback);
            }
            voiceRecordHelper.send();
        } else {
            sendCurrentText();
        }
    }

    /**
     * Does nothing while the panel is closed.
     */
    private void refreshBottomBar() {
        if (isPanelShowing()) {
            emojiToggleButton.setImageResource(mode == MODE_AVATAR ? R.drawable.ic_chat_panel_custom : R.drawable.ic_chat_emoji);
            if (inputPanel != null) {
                inputPanel.hide();
            }
            updateSendButton();
        }
    }

    /**
     * Leaves search mode: the hint and the send label come back, and clearing the text runs the
     * text watcher.
     */
    private void clearInput(View v) {
        searchMode = SEARCH_MODE_OFF;
        updateHint();
        inputEditText.setText("");
        sendTextView.setText(appContext.getString(R.string.send));
        clearInputButton.setVisibility(View.GONE);
        cancelEmojiSearch();
    }

    private void hideEmojiSayHello() {
        EventBus.getDefault().post(new HideSayHelloEmojiEvent());
    }

    /**
     * Opens the emoji keyboard on its AI page; showAiFloat and showAiFloatWithListener later
     * replace this click with their own.
     */
    private void onAiFloatClick(View v) {
        if (hideEmojiFlag) {
            return;
        }
        if (emojiKeyboardView != null) {
            emojiKeyboardView.showAiPage();
        }
        updateEmojiPanelHeight(hasModeExcluded());
    }

    /**
     * Layout for the simple modes 1, 3 and 4: text and send label only, with the emoji button
     * hidden in MODE_SIMPLE_NO_EMOJI.
     */
    private void showTextInputBar() {
        if (extraImageView != null) extraImageView.setVisibility(View.GONE);
        actionButton.setVisibility(View.GONE);
        aiFloatImageView.setVisibility(View.GONE);
        sendTextView.setVisibility(View.VISIBLE);
        emojiToggleButton.setVisibility(isModeFour() ? View.GONE : View.VISIBLE);
    }

    /**
     * The tip background depends on whether day is 0; each show raises today's counter, which
     * showAiEntryByDate checks against 5.
     */
    private void showAiEnterGuide(int day) {
        if (TextUtils.isEmpty(aiFloatImageView.getSourceUrl())) {
            dismissGuide();
            return;
        }
        if (guideHelper == null) {
            guideHelper = new GuideHelper((ViewGroup) rootView);
        }
        GuideHelper.GuideTipConfig guideTipConfig = new GuideHelper.GuideTipConfig();
        guideTipConfig.key = "chatAIEnterTip";
        guideTipConfig.gravity = Gravity.TOP;
        guideTipConfig.text = "";
        guideTipConfig.anchorView = aiFloatImageView;
        guideTipConfig.arrowOffset = 0;
        guideTipConfig.cancelable = false;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = DensityUtil.dp2px(-10F);
        guideTipConfig.layoutParams = layoutParams;
        guideTipConfig.orientation = 1;
        guideTipConfig.backgroundRes = (day == 0) ? R.drawable.bg_ai_tip_first : R.drawable.bg_ai_tip_other;
        guideTipConfig.setOffset(0, 0);

        guideHelper.setOnTipClickListener(this::onGuideViewClickAlt);
        guideHelper.show(guideTipConfig);
        // counts how often the tip was shown today
        SpUtil.putInt(getAiEnterTipKey(), SpUtil.getInt(getAiEnterTipKey(), 0) + 1);
        mainHandler.postDelayed(dismissGuideRunnable, 10 * 1000L);
    }

    /**
     * Opens the emoji keyboard on its emoji page and toggles the panel; with empty text it shows
     * the float again.
     */
    private void onEmojiKeyboardToggle(View v) {
        if (emojiKeyboardView != null) {
            emojiKeyboardView.showEmojiPage();
        }
        updateEmojiPanelHeight(hasModeExcluded());
        if (TextUtils.isEmpty(getInputText())) {
            showAiFloatIfNeeded();
            updateAiFloat(true);
        }
        dismissGuide();
    }

    /**
     * The root must contain these ids; only the avatar view is optional and is null-checked.
     * inputView and cpLockView are set here as other names for the field and the action button.
     * inputPanel gets the request and mode known now, and setImSendRequest and setMode update it
     * later.
     */
    private void bindViews() {
        toolbarView = rootView.findViewById(R.id.layout_input_bar);
        toolbarView.setOnClickListener(ChatActionHelper::onRoomEmojiClick);
        keyboardHelper = new KeyboardHelper(getHostActivity());
        keyboardHelper.setListener(keyboardListenerImpl);
        inputMethodManager = (InputMethodManager) rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputEditText = rootView.findViewById(R.id.et_input);
        inputView = inputEditText;
        DensityUtil.setupEditText(inputEditText);
        updateHint();
        aiFloatImageView = rootView.findViewById(R.id.iv_ai_float);
        clearInputButton = toolbarView.findViewById(R.id.iv_search_close);
        sendTextView = toolbarView.findViewById(R.id.tv_send);
        sendTextView.setTag(R.id.tag_send_state, 0);
        emojiContainer = toolbarView.findViewById(R.id.fl_input);
        emojiKeyboardLayer = toolbarView.findViewById(R.id.layout_input);
        emojiToggleButton = toolbarView.findViewById(R.id.iv_emoji);
        voiceButton = toolbarView.findViewById(R.id.btn_more);
        sendButton = toolbarView.findViewById(R.id.btn_voice_record);
        actionButton = toolbarView.findViewById(R.id.iv_voice);
        cpLockView = actionButton;
        actionButton.setImageResource(R.drawable.ic_chat_voice);
        extraImageView = toolbarView.findViewById(R.id.iv_avatar);
        if (extraImageView != null) extraImageView.setVisibility(View.GONE);
        voiceAnchorView = rootView.findViewById(R.id.layout_screen_anchor);
        LinearVisibleListenerLayout root1 = rootView.findViewById(R.id.layout_panel);
        emojiKeyboardView = (EmojiKeyboardView) rootView.findViewById(R.id.emoji_keyboard);
        emojiSendCountView = rootView.findViewById(R.id.tv_emoji_send_count);
        inputPanel = new InputPanelHelper(root1, imSendRequest, inputEditText, clearInputButton, mode);
        inputPanel.setOnSearchClickListener(this::enterSearchMode);
        clearInputButton.setOnClickListener(this::clearInput);
        inputEditText.setOnKeyListener(this::onKeyboardKey);
        NumberFormatUtil.getInstance().attach(inputEditText);
        inputEditText.setOnTouchListener(this::onInputTouch);
        inputEditText.addTextChangedListener(textWatcher);
        emojiToggleButton.setOnClickListener(this::onEmojiKeyboardToggle);
        aiFloatImageView.setOnClickListener(this::onAiFloatClick);
        sendTextView.setOnClickListener(this::onSendClick);
        voiceButton.setOnClickListener(this::onEmojiButtonClick);
        // Last, because the layout reads the views bound above.
        applyModeLayout();
    }

    /**
     * Shows the float only when it was turned on and auto-show is allowed; it never hides it.
     */
    private void showAiFloatIfNeeded() {
        if (aiFloatVisible && autoShow) {
            aiFloatImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps mode to a layout: the simple modes 1, 3 and 4, MODE_VOICE_TEXT, MODE_MEDIA, MODE_TEXT,
     * MODE_PHOTO and MODE_AVATAR have their own, and any other value, 0 included, gets the default
     * emoji bar.
     */
    private void applyModeLayout() {
        if (isSimpleMode()) {
            showTextInputBar();
        } else if (mode == MODE_VOICE_TEXT) {
            showLimitedBar();
        } else if (mode == MODE_MEDIA) {
            showEmojiOnlyBar();
        } else if (mode == MODE_TEXT) {
            showSpecialBar();
        } else if (mode == MODE_PHOTO) {
            showTipBar();
        } else if (mode == MODE_AVATAR) {
            showCustomBar();
        } else {
            showDefaultBar();
        }
    }

    /**
     * Shows the panel with lockMode and scrolls the chat to the bottom after 120 ms; the listener
     * is told of the panel change only when notifyListener is true.
     */
    private void applyKeyboardState(boolean notifyListener, boolean lockMode) {
        if (chatHelperListener != null && notifyListener) {
            chatHelperListener.onInputPanelChanged();
        }
        if (inputPanel != null) {
            inputPanel.show(lockMode);
        }
        if (chatHelperListener != null) {
            chatHelperListener.scrollToBottom(120L, true);
        }
    }

    /**
     * In voice mode the default icon is left as set by toggleVoiceUi, so the keyboard icon stays
     * until text mode returns.
     */
    private void updateActionButton() {
        if (inputBarMode == INPUT_TYPE_CUSTOM && activeInputModel != null) {
            actionButton.setImageResource(activeInputModel.resId);
            actionButton.setOnClickListener(activeInputModel.onClickListener);
        } else {
            if (!isVoiceMode) {
                actionButton.setImageResource(defaultInputModel.resId);
            }
            actionButton.setOnClickListener(defaultInputModel.onClickListener);
        }
    }

    /**
     * Width and height default to 1 and duration to 0 when the extras lack them. When the file at
     * videoPath is missing nothing is sent, and the shared sender is reconfigured with this
     * instance's request, receiver and listener before each send.
     */
    private void sendVideo(Intent data) {
        if (photoDialog != null && photoDialog.isShowing()) {
            photoDialog.dismiss();
        }
        String videoPath = data.getStringExtra("videoPath");
        long duration = data.getLongExtra("duration", 0L);
        int width = data.getIntExtra("w", 1);
        int height = data.getIntExtra("h", 1);
        File videoFile = new File(videoPath);
        if (videoFile.exists() && videoFile.isFile()) {
            if (VideoSendHelper.shared == null) {
                VideoSendHelper.shared = new VideoSendHelper(WeApplicationContext.getInstance());
            }
            VideoSendHelper.shared.setSender(imSendRequest);
            VideoSendHelper.shared.setImto(imTo);
            VideoSendHelper.shared.setListener(chatHelperListener);
            VideoSendHelper.shared.sendVideo(videoPath, duration, width, height, null);
            return;
        }
        LogUtil.d("wx", "未压缩视频, return");
    }

    private void showEmojiOnlyBar() {
        actionButton.setVisibility(View.VISIBLE);
        if (extraImageView != null) {
            extraImageView.setVisibility(View.GONE);
        }
        aiFloatImageView.setVisibility(View.GONE);
        emojiToggleButton.setVisibility(View.VISIBLE);
        voiceButton.setVisibility(View.VISIBLE);
        sendTextView.setVisibility(View.GONE);
    }

    /**
     * Shows the send count when the own member has a lightboard, no valid noble level and a state
     * above 0, and either reaches the room's required fans level or has state 2. Example with
     * state 1, 3 left of 5: the view reads the label and "3/5" in colour and the panel state is 1;
     * 0 left gives state 2. Any other passing state shows the frozen text with the room id as tag
     * and state 3; all other cases hide the view.
     */
    private void refreshEmojiSendInfo() {
        if (inputPanel != null) {
            inputPanel.setEmojiSendState(0);
        }
        if (emojiSendCountView == null) {
            return;
        }
        RoomInfo room = getCurrentRoom();
        RoomScreenInfo roomScreen = voiceRecordHelper.getRoomScreenInfo();
        RoomFansLightBoard lightBoard = room == null || room.getMyVoiceRoomMember() == null ? null : room.getMyVoiceRoomMember().lightboard;
        if (lightBoard != null) LogUtil.d("http_log", "lightBoard.getLevel()=" + lightBoard.getLevel());
        if (lightBoard != null && !BaseUser.isValidNobleLevel(room.getMyVoiceRoomMember().getNobleLevel())
                && lightBoard.getState() > 0 && voiceRecordHelper != null && roomScreen != null) {
            if (lightBoard.getLevel() >= roomScreen.emojiSendFansLevel || lightBoard.getState() == 2) {
                emojiSendCountView.setVisibility(View.VISIBLE);
                if (room.getMyVoiceRoomMember().lightboard.getState() == 1) {
                    SpannableStringBuilder builder = new SpannableStringBuilder("发送次数：");
                    int index = builder.length();
                    builder.append(String.valueOf(roomScreen.emojiSendLeftCnt))
                            .append("/")
                            .append(String.valueOf(roomScreen.emojiSendTotalCnt));
                    if (getHostActivity() != null) {
                        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getHostActivity(), R.color.emoji_send_count)),
                                index, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    emojiSendCountView.setText(builder);
                    emojiSendCountView.setOnClickListener(null);
                    if (inputPanel != null) {
                        inputPanel.setEmojiSendState(roomScreen.emojiSendLeftCnt > 0 ? 1 : 2);
                    }
                } else {
                    emojiSendCountView.setText(R.string.fans_club_frozen);
                    AppCommonUtils.applyTextStyle(emojiSendCountView);
                    emojiSendCountView.setTag(Integer.valueOf(NumberFormatUtil.getInstance().parseInt(room.getRoomId())));
                    emojiSendCountView.setOnClickListener(fansClubClickListener);
                    if (inputPanel != null) {
                        inputPanel.setEmojiSendState(3);
                    }
                }
                return;
            }
        }
        emojiSendCountView.setVisibility(View.GONE);
    }

    /**
     * Sends 1 while media is being picked and 0 when picking ends.
     */
    private void sendPickingMediaState(boolean show) {
        ImSender.sendPickingState(imSendRequest, show ? 1 : 0, new ImSendCallback(), imTo);
    }

    /**
     * Layout for MODE_AVATAR: the own avatar takes the action button's place, next to the emoji
     * and more buttons.
     */
    private void showCustomBar() {
        actionButton.setVisibility(View.GONE);
        if (extraImageView != null) {
            extraImageView.setVisibility(View.VISIBLE);
            ImageLoader.load(extraImageView, UserSessionHelper.getHeadImgUrl(), 0);
        }
        aiFloatImageView.setVisibility(View.GONE);
        emojiToggleButton.setVisibility(View.VISIBLE);
        voiceButton.setVisibility(View.VISIBLE);
    }

    // keeps taps on the input bar from reaching the views below it
    private static void onRoomEmojiClick(View view) {
    }

    /**
     * Used as the panel's lock flag: true for every mode except 0, 3 and 6.
     */
    private boolean hasModeExcluded() {
        return mode != MODE_DEFAULT && mode != MODE_ROOM && mode != MODE_TEXT;
    }

    /**
     * The key holds the server date in compact form and is scoped to the user, so the tip counter
     * starts again at 0 on each server day.
     */
    private String getAiEnterTipKey() {
        return LocalCacheKeys.userScopedKey("chatAIEnterTip"
                + DateTimeUtil.format(DateTimeUtil.getCompactDateFormat(),
                ConfigTable.config.getCurrentServerTimeStamp()));
    }

    private RoomInfo getCurrentRoom() {
        return WeApplicationContext.getInstance().roomManager.getRoomInfo();
    }

    /**
     * Logged only for chat rooms, with a separate event name for users with a noble level.
     */
    private void trackEmojiOpen() {
        if (imSendRequest.isChatRoom()) {
            Analytics.getInstance().logEvent(UserSessionHelper.getNobleLevel() > 0 ? "noble_click_open_emoji" : "click_open_emoji");
        }
    }

    private void onEmojiButtonClick(View v) {
        showPhotoDialog();
    }

    /**
     * Sends 1 while recording and 0 otherwise.
     */
    private void sendMicStatus(final boolean status) {
        ImSender.sendRecordingState(imSendRequest, status ? 1 : 0, new ImSendCallback(),
                imTo);
    }

    /**
     * Modes that get the text-only bar and, with empty text, show the send label.
     */
    private boolean isSimpleMode() {
        return mode == MODE_SIMPLE || mode == MODE_ROOM || mode == MODE_SIMPLE_NO_EMOJI;
    }

    /**
     * True when the first mention is the butler's uid and the room owner's seat, looked up by the
     * room's uid, is empty.
     */
    private boolean isButlerAway(String[][] sendText) {
        return TextUtils.equals(AtContentHelper.getFirstAtUid(sendText), "" + UserSessionHelper.BUTLER_UID)
                && getCurrentRoom() != null && getCurrentRoom().getSeat(getCurrentRoom().uid) == null;
    }

    /**
     * Order: a blocked chat stops everything first; a suggested text is tracked once when sent
     * unchanged and its tag is cleared even if changed; then the message is sent, the field
     * cleared and both callbacks told. A butler-away message leaves the field as it is.
     */
    private void sendMessageInternal(String[][] sendText, CharSequence value, String type) {
        if (chatHelperListener != null && chatHelperListener.isSendBlocked()) {
            return;
        }
        Object tipTag = inputEditText.getTag(R.id.tag_suggest_text);
        if (tipTag != null) {
            if (TextUtils.equals(value, tipTag.toString())) {
                if (pendingTipType == 1) {
                    ShushuTracker.track(new Rewrite());
                } else if (pendingTipType == 2) {
                    ShushuTracker.track(new Polish("帮我润色"));
                }
            }
            inputEditText.setTag(R.id.tag_suggest_text, null);
            pendingTipType = 0;
        }
        if (sendText != null) {
            sendRoomMessage(sendText, value);
            if (isButlerAway(sendText)) {
                return;
            }
        } else {
            sendPlainMessage(value);
        }

        inputEditText.setText("");
        if (successCallback != null) {
            successCallback.onSucc(String.valueOf(value), type);
        }
        if (chatHelperListener != null) {
            chatHelperListener.onMessageSent();
        }
    }

    /**
     * Code 0 means the horn request succeeded: the message goes out with type "3" and one horn use
     * is taken off the count; any other code shows content as a toast and sends nothing.
     */
    private void onTranslateResult(String[][] sendText, CharSequence value, int code, String content) {
        if (code == 0) {
            sendMessageInternal(sendText, value, "3");
            decrementHorn();
        } else {
            AppCommonUtils.showToast(content);
        }
    }

    /**
     * Layout for MODE_PHOTO: the emoji bar with the emoji and more buttons shown and the send
     * label and float hidden.
     */
    private void showTipBar() {
        showEmojiBar();
        if (extraImageView != null) {
            extraImageView.setVisibility(View.GONE);
        }
        aiFloatImageView.setVisibility(View.GONE);
        emojiToggleButton.setVisibility(View.VISIBLE);
        voiceButton.setVisibility(View.VISIBLE);
        sendTextView.setVisibility(View.GONE);
    }

    /**
     * Stored app-wide, so every bar and every caller of getKeyboardHeight shares the last measured
     * height.
     */
    public static void saveKeyboardState(int height) {
        SpUtil.putInt("keyboard", height);
    }

    /**
     * A local message row is written first so its id can go with the upload item: group, team and
     * service chats get a random UUID, while private chats use the id returned by the insert.
     */
    private void sendImage(String localPath, int width, int height, long size) {
        long time = ConfigTable.config.getCurrentServerTimeStamp();
        String preview = getHostActivity().getString(R.string.msg_preview_image);
        String extend = com.googlecode.protobuf.format.Iu4e28L_2.L丨lLLL(ImSender.buildAttachment("img", localPath,
                localPath, width, height, size, localPath));
        String myUid;
        if (imSendRequest.isGroupChat()) {
            myUid = AppCommonUtils.randomUuid();
            ChatDbManager.getInstance().insertGroupMessage(UserSessionHelper.uid, myUid, imTo.getGroupId(),
                    localPath, extend, time, 0, 4, 3, MessageDirection.isOut.value, MessageState.normal.value, preview);
        } else if (imSendRequest.isTeamChat()) {
            myUid = AppCommonUtils.randomUuid();
            ChatDbManager.getInstance().insertGroupMessage(UserSessionHelper.uid, myUid, imTo.getGroupId(),
                    localPath, extend, time, 0, 4, 7, MessageDirection.isOut.value, MessageState.normal.value, preview);
        } else if (imSendRequest.isServiceChat()) {
            myUid = AppCommonUtils.randomUuid();
            ChatDbManager.getInstance().insertGroupMessage(UserSessionHelper.uid, myUid, imTo.getGroupId(),
                    localPath, extend, time, 0, 4, 6, MessageDirection.isOut.value, MessageState.sent.value, preview);
        } else {
            myUid = ChatDbManager.getInstance().insertPrivateMessage(4, getToUid(), "", localPath, extend, preview, time, true, true, 1, MessageState.normal.value);
        }
        ImageSendHelper.SendItem item = new ImageSendHelper.SendItem();
        item.localPath = localPath;
        item.width = width;
        item.height = height;
        item.size = size;
        item.msgId = myUid;
        // Skipped after onDestroyView; the row written above stays in the database.
        if (imageSendHelper != null) {
            imageSendHelper.add(item);
            imageSendHelper.start();
        }
    }

    /**
     * Back is consumed while the window's soft input state is visible or the panel is open; the
     * panel closes and returning true keeps the back press from reaching the host.
     */
    private boolean onKeyboardKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && (getHostActivity().getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                || isPanelShowing())) {
            updateEmojiIcon(true);
            return true;
        }
        return false;
    }

    /**
     * Picker types 1 and 2 in SCENE_PLAYMATE send the picking state on; the dialog's dismiss sends
     * it off.
     */
    void onPhotoTypeClick(int type) {
        if (isScene3() && (type == 1 || type == 2)) {
            sendPickingMediaState(true);
        }
    }

    // switches between the hold-to-talk button and the text input
    private void toggleVoiceUi(boolean voiceMode) {
        // isVoiceMode is flipped, not set from the argument, so callers pass true only while voice
        // mode is on, for example when the record button is shown, and false only while it is off.
        if (voiceMode) {
            sendButton.setVisibility(View.GONE);
            if (emojiKeyboardLayer != null) {
                emojiKeyboardLayer.setVisibility(View.VISIBLE);
            } else {
                emojiContainer.setVisibility(View.VISIBLE);
            }
            actionButton.setImageResource(R.drawable.ic_chat_voice);
        } else {
            sendButton.setVisibility(View.VISIBLE);
            if (emojiKeyboardLayer != null) {
                emojiKeyboardLayer.setVisibility(View.GONE);
            } else {
                emojiContainer.setVisibility(View.GONE);
            }
            actionButton.setImageResource(R.drawable.ic_chat_keyboard);
        }
        isVoiceMode ^= true;
    }

    /**
     * A chat room's count is taken from the room's static extra; a playmate count stops at 0, so 0
     * stays 0.
     */
    private void decrementHorn() {
        if (imSendRequest.isChatRoom()) {
            RoomInfo room = getCurrentRoom();
            if (room == null) return;
            RoomStaticExtra roomStaticInfo = room.roomStaticExtra;
            if (roomStaticInfo != null) {
                roomStaticInfo.hornLeftCnt--;
            }
        } else if (imSendRequest.isPlaymate()) {
            RoomInfoPlaymate playmateInfo = WeApplicationContext.getInstance().roomManager.playmateInfo;
            if (playmateInfo == null) return;
            playmateInfo.setHornLeftCnt(Math.max(playmateInfo.getHornLeftCnt() - 1, 0));
        }
    }

    /**
     * A blocked chat sends no flag and keeps the last state, so a later change still sends.
     */
    private void sendPlaymateFlag(boolean sent) {
        if (chatHelperListener != null && chatHelperListener.isSendBlocked()) {
            return;
        }
        if (sent == pendingRoomFlag) {
            return;
        }
        pendingRoomFlag = sent;
        ImSender.sendTypingState(imSendRequest, sent, new ImSendCallback(),
                imTo);
    }

    // old users see their own tip until a fixed date; others see the daily tip at most 5 times
    private void showAiEntryByDate(int day) {
        // The old-user tip also needs its user-scoped "chatAIEnterOldUserTip" flag unset; the
        // daily tip needs day below 100 and fewer than 5 shows today: with 4 shows it appears and
        // the count becomes 5, and the next call shows nothing.
        long newUserDate = DateTimeUtil.parseToMillis(DateTimeUtil.getChineseDateFormat(), "2026年7月2日");
        if (ConfigTable.config.getCurrentServerTimeStamp() < newUserDate
                && !UserSessionHelper.isWithinRegisterDays(1, 30)
                && !SpUtil.getBoolean(LocalCacheKeys.userScopedKey("chatAIEnterOldUserTip"), false)) {
            showOldUserGuide();
        } else if (day < 100 && SpUtil.getInt(getAiEnterTipKey(), 0) < 5) {
            showAiEnterGuide(day);
        }
    }

    /**
     * The activity when one was given, else the fragment's host, else null.
     */
    public BaseActivity getHostActivity() {
        return activity == null ? (fragment == null ? null : fragment.hostActivity) : activity;
    }

    /**
     * Same as resetWeightRunnable, but immediate.
     */
    public void adjustWeight() {
        if (bottomPanel == null) {
            return;
        }
        if (bottomPanel.getParent() != null && bottomPanel.getParent() instanceof LinearLayout) {
            ((LinearLayout.LayoutParams) bottomPanel.getLayoutParams()).weight = 1f;
            bottomPanel.requestLayout();
        }
    }

    /**
     * Lays the bar out again and passes the mode to the panel; views hidden by the old layout and
     * not named by the new one keep their state.
     */
    public void setMode(int mode) {
        this.mode = mode;
        applyModeLayout();
        if (inputPanel != null) {
            inputPanel.setMode(mode);
        }
    }

    /**
     * isOldUser is unboxed, so it must not be null. The float becomes a 30 dp animation whose tap
     * leaves voice mode and then calls onClickListener; only old users get a guide, picked by
     * showAiEntryByDate.
     */
    public void showAiFloat(Boolean isOldUser, int day, View.OnClickListener onClickListener) {
        aiFloatVisible = true;
        aiFloatImageView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = aiFloatImageView.getLayoutParams();
        layoutParams.width = layoutParams.height = DensityUtil.dp2px(30F);
        aiFloatImageView.setDefineViewLayoutParams(layoutParams);
        aiFloatImageView.setAdjustViewBounds(true);
        aiFloatImageView.show(AI_FLOAT_PAG_PATH);
        aiFloatImageView.setOnClickListener(v -> {
            onFloatClick(onClickListener, v);
        });
        if (isOldUser) {
            showAiEntryByDate(day);
        }
    }

    /**
     * Each call posts another reset, 250 ms after it was made.
     */
    public void postWeightReset() {
        if (bottomPanel == null) {
            return;
        }
        mainHandler.postDelayed(resetWeightRunnable, 250L);
    }

    public void setSuccessCallback(SuccessCallback successCallback) {
        this.successCallback = successCallback;
        if (inputPanel != null) {
            inputPanel.setSuccessCallback(successCallback);
        }
    }

    /**
     * A default type leaves activeInputModel unchanged, so a later custom call without a new model
     * would be needed to change it.
     */
    public void setInputModel(int inputType, InputViewModel inputViewModel) {
        inputBarMode = inputType;
        if (inputType == INPUT_TYPE_CUSTOM) {
            activeInputModel = inputViewModel;
        }
        updateActionButton();
    }

    public void showToolbar() {
        toolbarView.setVisibility(View.VISIBLE);
    }

    /**
     * Also ends a running emoji search by clicking the clear button when it shows; it always
     * returns true.
     */
    public boolean closeInput() {
        mainHandler.removeCallbacks(showKeyboardRunnable);
        inputMethodManager.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
        if (clearInputButton != null && clearInputButton.isShown()) {
            clearInputButton.performClick();
        }
        return true;
    }

    /**
     * The tip helper is built once with the activity field, set only by the activity constructors,
     * and the toolbar; the screen info exists only once voiceRecordHelper was made.
     */
    public void showTipHelper() {
        if (tipHelper == null) {
            tipHelper = new ChatTipsHelper(activity, toolbarView);
        }
        RoomScreenInfo roomScreen = voiceRecordHelper != null ? voiceRecordHelper.getRoomScreenInfo() : null;
        tipHelper.show(imSendRequest, roomScreen);
    }

    /**
     * True only while the emoji keyboard is searching.
     */
    public boolean isEmojiVisible() {
        return emojiKeyboardView != null && emojiKeyboardView.isSearching();
    }

    /**
     * Works only in SCENE_SAY_HELLO with the float on. The float's source URL tells which image is
     * on it: an empty one gets the 30 dp animation on show, a non-empty one the 24 dp keyboard
     * icon otherwise, so repeated calls do not reload.
     */
    public void updateAiFloat(boolean show) {
        if (isScene2() && aiFloatVisible) {
            aiFloatImageView.setVisibility(View.VISIBLE);
            if (show) {
                if (TextUtils.isEmpty(aiFloatImageView.getSourceUrl())) {
                    ViewGroup.LayoutParams layoutParams = aiFloatImageView.getLayoutParams();
                    layoutParams.width = layoutParams.height = DensityUtil.dp2px(30F);
                    aiFloatImageView.show(AI_FLOAT_PAG_PATH);
                }
            } else {
                if (!TextUtils.isEmpty(aiFloatImageView.getSourceUrl())) {
                    ViewGroup.LayoutParams layoutParams = aiFloatImageView.getLayoutParams();
                    layoutParams.width = layoutParams.height = DensityUtil.dp2px(24F);
                    aiFloatImageView.show(R.drawable.ic_chat_keyboard);
                }
            }
        }
    }

    /**
     * The @-mentions are parsed from the raw text before it becomes trimmed plain text; text that
     * trims to "" sends nothing, so "   " is dropped.
     */
    public void sendTextMessage(CharSequence value) {
        String[][] sendText = AtContentHelper.parse(value);
        value = NameFormatUtil.toPlainText(value).toString().trim();
        if (TextUtils.isEmpty(value)) {
            return;
        }
        if (searchMode == SEARCH_MODE_ON && (mode == MODE_DEFAULT || mode == MODE_ROOM || mode == MODE_TEXT)) {
            EventBus.getDefault().post(new EmojiSearchKeywordEvent(String.valueOf(value), false));
            return;
        }
        if (tipHelper != null && tipHelper.isHornMode()) {
            String content = String.valueOf(value);
            // value is reassigned above, so the lambda needs this separate effectively-final copy.
            CharSequence finalValue = value;
            // The horn path is asynchronous: nothing is sent and the field keeps its text until
            // onTranslateResult runs with the reply.
            tipHelper.requestHorn(content, getTargetId(), (code, msg) -> {
                onTranslateResult(sendText, finalValue, code, msg);
            });
        } else {
            sendMessageInternal(sendText, value, "0");
        }
    }

    public boolean isNormalSend() {
        return normalSend;
    }

    /** false: the AI float stays hidden when the input comes back (the room's bar). */
    public void setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
    }

    /** The view the voice-record popup is placed over, in place of the layout's own anchor. */
    public void setAnchorView(View anchorView) {
        if (anchorView != null) {
            voiceAnchorView = anchorView;
        }
    }

    public void hideAiFloat() {
        aiFloatImageView.setVisibility(View.GONE);
    }

    public void toggleToolbar() {
        toolbarView.setVisibility(toolbarView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Fixes bottomPanel at its current pixel height; inside a LinearLayout the weight is set to 0
     * as well so the height is not stretched, until a weight reset gives it 1 back.
     */
    public void adjustWeightHeight() {
        if (bottomPanel == null) {
            return;
        }
        if (bottomPanel.getParent() != null && bottomPanel.getParent() instanceof LinearLayout) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomPanel.getLayoutParams();
            layoutParams.height = bottomPanel.getHeight();
            layoutParams.weight = 0f;
        } else {
            bottomPanel.getLayoutParams().height = bottomPanel.getHeight();
        }
        bottomPanel.requestLayout();
    }

    public void sendCurrentText() {
        sendTextMessage(inputEditText.getText());
    }

    /**
     * Unlike showAiFloat, it shows a static icon, calls the listener directly without leaving
     * voice mode, shows no guide and records the float's screen position.
     */
    public void showAiFloatWithListener(View.OnClickListener onClickListener) {
        aiFloatVisible = true;
        aiFloatImageView.setVisibility(View.VISIBLE);
        aiFloatImageView.show(R.drawable.ic_ai_float);
        aiFloatImageView.setOnClickListener(onClickListener);
        mainHandler.post(locationRunnable);
    }

    public void setHideEmojiFlag(boolean hideEmojiFlag) {
        this.hideEmojiFlag = hideEmojiFlag;
    }

    /**
     * Puts the closed-panel icon back and hides the panel; the return says whether a panel existed
     * to hide.
     */
    public boolean updateEmojiIcon(boolean updateLayout) {
        emojiToggleButton.setImageResource(mode == MODE_AVATAR ? R.drawable.ic_chat_panel_custom : R.drawable.ic_chat_emoji);
        if (inputPanel != null) {
            inputPanel.hide();
            return true;
        }
        return false;
    }

    /**
     * Closes keyboard and panel, fixes the bottom bar and tells the listener the panel changed.
     */
    public void onActivityResumed() {
        closeKeyboard();
        refreshBottomBar();
        updateSendButton();
        if (chatHelperListener != null) {
            chatHelperListener.onInputPanelChanged();
        }
    }

    public EditText getInputEditText() {
        return inputEditText;
    }

    public void setKeyboardListener(KeyboardHelper.KeyboardListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    /**
     * Also hides the tip helper when one was made; it always returns true.
     */
    public boolean closeKeyboard() {
        closeInput();
        updateEmojiIcon(true);
        if (tipHelper != null) {
            tipHelper.hide();
        }
        return true;
    }

    /**
     * The dialog is reused; its options and listeners are set again on each call. Video is offered
     * only in MODE_MEDIA and GIF images are refused.
     */
    public void showPhotoDialog() {
        if (photoDialog == null) {
            photoDialog = new ChangePhotoDialog(activity, fragment);
        }
        photoDialog.dismissAuto = true;
        photoDialog.setShowVideo(mode == MODE_MEDIA);
        photoDialog.setDenyImageType(".gif");
        photoDialog.setLimitCnt(limitCount);
        photoDialog.setOnCancelListener(this::dismissPhotoOnCancel);
        photoDialog.setClickTypeListener(this::onPhotoTypeClick);
        photoDialog.setOnDismissListener(this::onPhotoDialogDismiss);
        photoDialog.show();
    }

    public ViewGroup getEmojiSearchContainer() {
        return emojiKeyboardView == null ? null : emojiKeyboardView.getSearchContainer();
    }

    public boolean isPanelShowing() {
        return inputPanel != null && inputPanel.isShowing();
    }

    public void setHintText(String hintText) {
        if (inputEditText != null) {
            inputEditText.setHint(hintText);
        }
    }

    public void setInputText(String text) {
        setInputText(text, 0);
    }

    /**
     * text must not be null, since its length is read. Only tip types 1 and 2 store the text as
     * the suggestion that sendMessageInternal compares with; the cursor goes to the end.
     */
    public void setInputText(String text, int tipType) {
        pendingTipType = tipType;
        inputEditText.setText(text);
        if (tipType == 1 || tipType == 2) {
            inputEditText.setTag(R.id.tag_suggest_text, text);
        }
        inputEditText.setSelection(text.length());
        inputEditText.requestFocus();
    }

    public String getInputText() {
        return inputEditText == null ? "" : inputEditText.getText().toString();
    }

    public void setBottomPanel(View bottomPanel) {
        this.bottomPanel = bottomPanel;
    }

    public boolean isScene3() {
        return scene == SCENE_PLAYMATE;
    }

    /**
     * Stops posted work on both handlers first, then releases the helpers. Typing is sent off only
     * if a flag is still on; recording and picking are sent off in SCENE_PLAYMATE whatever their
     * state.
     */
    public void onDestroyView() {
        if (inputPanel != null) {
            inputPanel.onDestroy();
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (toolbarView != null && toolbarView.getHandler() != null) {
            toolbarView.getHandler().removeCallbacksAndMessages(null);
        }
        if (keyboardHelper != null) {
            keyboardHelper.release();
        }
        if (emojiPanelHelper != null) {
            emojiPanelHelper.release();
        }
        if ((isScene2() || isScene3()) && pendingRoomFlag) {
            sendPlaymateFlag(false);
        }
        if (isScene3()) {
            sendMicStatus(false);
        }
        if (isScene3()) {
            sendPickingMediaState(false);
        }
        if (VideoSendHelper.shared != null) {
            VideoSendHelper.shared.release();
        }
        if (imageSendHelper != null) {
            imageSendHelper.setListener(null);
            imageSendHelper = null;
        }
        dismissGuide();
    }

    /**
     * Passed on to the panel as well, so both send to the same receiver.
     */
    public void setImTo(IMTO imTo) {
        this.imTo = imTo;
        if (inputPanel != null) {
            inputPanel.setImTo(imTo);
        }
    }

    public void setNormalSend(boolean normalSend) {
        this.normalSend = normalSend;
    }

    public boolean hasEmojiOrPanel() {
        return isLayoutModeSet() || isPanelShowing();
    }

    public boolean isLayoutModeSet() {
        return getLayoutMode() != 0;
    }

    public boolean isScene2() {
        return scene == SCENE_SAY_HELLO;
    }

    public boolean isToolbarVisible() {
        return toolbarView != null && toolbarView.getVisibility() == View.VISIBLE;
    }

    public void setScene(int scene) {
        this.scene = scene;
        updateHint();
    }

    public void hideToolbar() {
        toolbarView.setVisibility(View.GONE);
    }

    /**
     * Request code 7304 carries a video; 7301 takes the dialog's photo file; any other code reads
     * the album list stored under "photos_return". Each GIF is skipped with a toast and each other
     * file starts its own compression task; an empty result, an exception or running out of memory
     * ends in the failure toast, the last two after a report.
     */
    public void 拍照导入图片或视频(int requestCode, Intent data) {
        try {
            if (requestCode == 7304) {
                sendVideo(data);
                return;
            }
            selectedFiles.clear();
            if (requestCode == 7301) {//相机拍照
                selectedFiles.add(photoDialog.getPhotoFile());
            } else {//相册
                List listBeans = (List) ActivityResultStore.get("photos_return");
                if (listBeans != null && !listBeans.isEmpty()) {
                    for (AlbumActivity.ImageItem item : (List<AlbumActivity.ImageItem>) listBeans) {
                        selectedFiles.add(new File(item.path));
                    }
                }
            }
            if (selectedFiles != null && !selectedFiles.isEmpty()) {
                for (File photoFile : selectedFiles) {
                    if (photoFile.getAbsolutePath().toLowerCase().endsWith(".gif")) {
                        dismissPhotoDialog();
                        AppCommonUtils.showToast(appContext.getString(R.string.gif_not_supported));
                        continue;
                    }
                    // Configured again before each file with the current request, receiver,
                    // listener and send kind.
                    if (imageSendHelper != null) {
                        imageSendHelper.setSendRequest(imSendRequest)
                                .setImTo(imTo).setListener(chatHelperListener).setNormalSend(normalSend);
                    }
                    new ImageCompressTask().execute(photoFile);
                }
            } else {
                AppCommonUtils.showToast(appContext.getString(R.string.image_send_failed));
            }
        } catch (Exception ex) {
            AnalyzeManager.getInstance().report(3, "error img_send " + ex.getMessage(), "");
            AppCommonUtils.showToast(appContext.getString(R.string.image_send_failed));
        } catch (OutOfMemoryError ex) {
            AnalyzeManager.getInstance().report(3, "error img_send " + ex.getMessage(), "");
            AppCommonUtils.showToast(appContext.getString(R.string.image_send_failed));
            System.gc();
        }
    }

    /**
     * Focuses the field, asks for the keyboard 100 ms later and scrolls the chat down. MODE_ROOM
     * outside SCENE_ROOM shows the voice-record popup, made on first use; all other setups show
     * the tip bar.
     */
    public void focusInput() {
        inputEditText.setFocusable(true);
        inputEditText.requestFocus();
        mainHandler.postDelayed(showKeyboardRunnable, 100L);
        if (chatHelperListener != null) {
            chatHelperListener.scrollToBottom(120L, true);
        }
        if (mode == MODE_ROOM && scene != SCENE_ROOM) {
            if (voiceRecordHelper == null) {
                voiceRecordHelper = new VoiceRecordHelper(voiceAnchorView);
                voiceRecordHelper.setActivity(getHostActivity());
                voiceRecordHelper.setCallback(voiceRecordCallback);
            }
            voiceRecordHelper.show();
        } else {
            showTipHelper();
        }
    }

    // The chat page's (ChatFragment's) calls on its input bar.

    /** The text input, and the entry (the action button) that a CP rule locks; its tag holds the needed intimacy. */
    public View inputView;
    public View cpLockView;
    /** How many pictures openAlbum lets the user pick. */
    public int maxSelectCount = 1;
    /**
     * Mirrors the more button's selected state; setMenuOpen keeps both in step.
     */
    private boolean menuOpen;

    public EditText getEditText() {
        return inputEditText;
    }

    public View getInputView() {
        return inputEditText;
    }

    /** The height of the page's bottom panels: the keyboard's. */
    public static int getPanelHeight() {
        return getKeyboardHeight();
    }

    public void setImTarget(IMTO imTarget) {
        setImTo(imTarget);
    }

    /** Nothing to set here: the chat kind and the single chat come with the send request. */
    public void setSingleChat(boolean singleChat) {
    }

    /**
     * Left empty like setSingleChat: the chat kind is read from imSendRequest.
     */
    public void setChatType(int chatType) {
    }

    /** The page's root; the bar lays itself out in its own views. */
    public void setContainer(ViewGroup container) {
    }

    /** Whether the user is typing or has a panel of the bar open. */
    public boolean isInputActive() {
        // True while the field has focus or the panel is open.
        return inputEditText.hasFocus() || isPanelShowing();
    }

    public void prepareInput() {
        focusInput();
    }

    public void refreshInput() {
        refreshInput(false);
    }

    /**
     * Unlike closeInput, it leaves a running emoji search alone.
     */
    public void hideSoftInput() {
        mainHandler.removeCallbacks(showKeyboardRunnable);
        inputMethodManager.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
    }

    /** Hides the emoji/input panel and puts the emoji icon back. */
    public void hidePanel() {
        updateEmojiIcon(true);
    }

    public void hideEmotionPanel() {
        hidePanel();
    }

    /** Closes the keyboard and the panel. */
    public void collapseInput() {
        hideSoftInput();
        hidePanel();
    }

    public void collapsePanel() {
        collapseInput();
    }

    public void dismissPanel() {
        collapseInput();
    }

    public boolean isPanelExpanded() {
        return isPanelShowing();
    }

    /**
     * Opening shows the panel without its lock and without telling the listener.
     */
    public void setPanelExpanded(boolean expanded) {
        if (!expanded) {
            hidePanel();
        } else if (inputPanel != null) {
            inputPanel.show(false);
        }
    }

    /** The "more" button's open state (it shows selected while the page's menu is open). */
    public void setMenuOpen(boolean open) {
        menuOpen = open;
        voiceButton.setSelected(open);
    }

    /**
     * Flips the menu state kept in menuOpen, not the button's own selected state.
     */
    public void switchMenuPanel() {
        setMenuOpen(!menuOpen);
    }

    /** Back to plain typing: keyboard, panel and menu closed. */
    public void reset() {
        collapseInput();
        setMenuOpen(false);
    }

    /**
     * Same as onActivityResumed without closing the keyboard or telling the listener.
     */
    public void refreshUi() {
        refreshBottomBar();
        updateSendButton();
    }

    public void hideDialog() {
        dismissPhotoDialog();
    }

    public void setInputVisible(boolean visible) {
        toolbarView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** State 1 locks the action button (model is what a tap on it does), 0 gives back the voice entry. */
    public void setLockState(int state, InputViewModel model) {
        // cpLockView is the action button: state 1 dims it to half opacity and gives it the
        // model's icon and click; state 0 restores full opacity and the default model.
        cpLockView.setAlpha(state == 1 ? 0.5f : 1f);
        setInputModel(state == 1 ? INPUT_TYPE_CUSTOM : INPUT_TYPE_DEFAULT, model);
    }

    public void showAiButton(Boolean isOldUser, String intimacy, View.OnClickListener listener) {
        showAiFloatWithListener(listener);
    }

    public void hideAiButton() {
        hideAiFloat();
    }

    /**
     * The album's limit comes from maxSelectCount, copied in just before the dialog opens.
     */
    public void openAlbum() {
        limitCount = maxSelectCount;
        showPhotoDialog();
    }

    public void onHostResume() {
        onActivityResumed();
    }

    public void handleActivityResult(int requestCode, Intent data) {
        拍照导入图片或视频(requestCode, data);
    }

    public void onDestroy() {
        onDestroyView();
    }

    /**
     * Closes the photo dialog and removes posted work; helpers stay as they are until
     * onDestroyView.
     */
    public void release() {
        dismissPhotoDialog();
        mainHandler.removeCallbacksAndMessages(null);
    }

    // ---- under the names the text match chat uses

    /** Whether voice may be sent: without it the voice entry stays hidden. */
    private boolean canSendVoice = true;

    public boolean getCanSendVoice() {
        return canSendVoice;
    }

    /**
     * Turning voice off hides the action button and drops later recordings; turning it back on
     * does not show the button again.
     */
    public void setCanSendVoice(boolean can) {
        canSendVoice = can;
        if (!can && actionButton != null) {
            actionButton.setVisibility(View.GONE);
        }
    }

    public void setInputPanel(View panel) {
        setBottomPanel(panel);
    }

    public void setPanelListener(KeyboardHelper.KeyboardListener listener) {
        setKeyboardListener(listener);
    }

    /** The receiver of the messages sent here. */
    public void setToken(IMTO imTo) {
        setImTo(imTo);
    }

    public void setDefaultText(String text) {
        setInputText(text);
    }

    public void hideEmojiPanel() {
        hidePanel();
    }

    public void onActivityResultHandled(int requestCode, Intent data) {
        handleActivityResult(requestCode, data);
    }

    /**
     * Passed on to the panel as well, so both send to the same conversation.
     */
    public void setImSendRequest(ImSendRequest imSendRequest) {
        this.imSendRequest = imSendRequest;
        if (inputPanel != null) {
            inputPanel.setSendRequest(imSendRequest);
        }
    }

    /**
     * The voice/text switch model is built first because bindViews lays the bar out with it. In
     * voice mode a tap goes back to typing; otherwise it goes to the record button, hides the send
     * label except in MODE_TEXT, shows the float except in modes 5, 6 and 8, and shows the more
     * button in MODE_PHOTO.
     */
    public ChatActionHelper(BaseActivity activity, View view, ImSendRequest imSendRequest, ChatHelperListener chatHelperListener, int mode) {
        this.defaultInputModel = new InputViewModel(R.drawable.ic_chat_voice, v -> {
            if (ChatActionHelper.this.isVoiceMode) {
                ChatActionHelper.this.toggleVoiceUi(true);
                ChatActionHelper.this.focusInput();
                ChatActionHelper.this.inputEditText.requestFocus();
                ChatActionHelper.this.updateSendButton();
                showAiFloatIfNeeded();
                updateAiFloat(true);
            } else {
                ChatActionHelper.this.toggleVoiceUi(false);
                if (ChatActionHelper.this.mode != 6) {
                    ChatActionHelper.this.sendTextView.setVisibility(View.GONE);
                }

                if (ChatActionHelper.this.mode != 5 && ChatActionHelper.this.mode != 6 && ChatActionHelper.this.mode != 8) {
                    showAiFloatIfNeeded();
                    updateAiFloat(true);
                } else {
                    ChatActionHelper.this.aiFloatImageView.setVisibility(View.GONE);
                }

                if (ChatActionHelper.this.mode == 8) {
                    ChatActionHelper.this.voiceButton.setVisibility(View.VISIBLE);
                }

                // The tapped button takes the focus so the field no longer holds it while the
                // keyboard closes.
                v.requestFocus();
                closeKeyboard();
                if (ChatActionHelper.this.chatHelperListener != null) {
                    ChatActionHelper.this.chatHelperListener.onInputPanelChanged();
                }
            }

        });
        this.activity = activity;
        this.rootView = view;
        // Strings come from the activity's base context in this constructor.
        this.appContext = activity.getBaseContext();
        this.imSendRequest = imSendRequest;
        this.chatHelperListener = chatHelperListener;
        this.mode = mode;
        bindViews();
    }

    /**
     * Same setup as the activity constructor, with the fragment as host and its context for
     * strings.
     */
    public ChatActionHelper(BaseFragment baseFragment, View rootView, ImSendRequest imSendRequest, ChatHelperListener chatHelperListener, int mode) {
        this.defaultInputModel = new InputViewModel(R.drawable.ic_chat_voice, v -> {
            if (ChatActionHelper.this.isVoiceMode) {
                ChatActionHelper.this.toggleVoiceUi(true);
                ChatActionHelper.this.focusInput();
                ChatActionHelper.this.inputEditText.requestFocus();
                ChatActionHelper.this.updateSendButton();
                showAiFloatIfNeeded();
                updateAiFloat(true);
            } else {
                ChatActionHelper.this.toggleVoiceUi(false);
                if (ChatActionHelper.this.mode != 6) {
                    ChatActionHelper.this.sendTextView.setVisibility(View.GONE);
                }

                if (ChatActionHelper.this.mode != 5 && ChatActionHelper.this.mode != 6 && ChatActionHelper.this.mode != 8) {
                    showAiFloatIfNeeded();
                    updateAiFloat(true);
                } else {
                    ChatActionHelper.this.aiFloatImageView.setVisibility(View.GONE);
                }

                if (ChatActionHelper.this.mode == 8) {
                    ChatActionHelper.this.voiceButton.setVisibility(View.VISIBLE);
                }

                v.requestFocus();
                closeKeyboard();
                if (ChatActionHelper.this.chatHelperListener != null) {
                    ChatActionHelper.this.chatHelperListener.onInputPanelChanged();
                }
            }

        });
        this.fragment = baseFragment;
        this.rootView = rootView;
        this.appContext = baseFragment.getContext();
        this.imSendRequest = imSendRequest;
        this.chatHelperListener = chatHelperListener;
        this.mode = mode;
        bindViews();
    }

    /**
     * Builds the bar in MODE_DEFAULT.
     */
    public ChatActionHelper(BaseFragment baseFragment, View rootView, ImSendRequest imSendRequest, ChatHelperListener chatHelperListener) {
        this(baseFragment, rootView, imSendRequest, chatHelperListener, 0);
    }

    /**
     * Told after each sent text message; type is "0" for a normal send and "3" after a horn
     * request succeeded.
     */
    public interface SuccessCallback {
        public void onSucc(String text, String type);
    }

    /**
     * An inner class, so each task holds the helper; compression runs on a background thread and
     * the send on the main thread. The photo dialog is dismissed before the work starts.
     */
    @SuppressLint("StaticFieldLeak")
    public class ImageCompressTask extends AsyncTask<Object, Integer, Object[]> {

        private ImageCompressTask() {
        }

        /**
         * Writes a quality-80 JPEG to a new path, then decodes only its bounds for width and
         * height. Any exception returns null, and onCompressed then sends nothing.
         */
        public Object[] compressImage(Object... arg) {
            Object[] objects = new Object[4];
            try {
                final File file = (File) arg[0];
                String outPath = ImageUtils.createFilePath(UserSessionHelper.getUid(), imTo != null ? imTo.getFromUid() : "", "_jpg");
                JpegCompressJni.compressFile(file.getAbsolutePath(), outPath, 80);
                final File outFile = new File(outPath);
                final long size = outFile.length();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(outPath, options);
                int width = options.outWidth;
                int height = options.outHeight;
                objects[0] = outFile.getAbsolutePath();
                objects[1] = width;
                objects[2] = height;
                objects[3] = size;
            } catch (Exception e) {
                return null;
            }
            return objects;
        }

        /**
         * The array holds path, width, height and size in that order, as built by compressImage.
         */
        public void onCompressed(Object[] results) {
            if (results == null) return;
            String localPath = (String) results[0];
            int width = (int) results[1];
            int height = (int) results[2];
            long size = (long) results[3];
            sendImage(localPath, width, height, size);
        }

        @Override
        protected Object[] doInBackground(Object... arg) {
            return compressImage(arg);
        }

        @Override
        protected void onPostExecute(Object[] results) {
            onCompressed(results);
        }

        @Override
        protected void onPreExecute() {
            dismissPhotoDialog();
        }
    }

    /**
     * Outside callbacks for the chat screen. isSendBlocked is checked before text, after voice
     * upload and before typing flags; onMessageSent follows text and voice sends.
     */
    public interface ChatHelperListener {
        void scrollToBottom(long delay, boolean smooth);

        void onKeyboardHidden();

        void onAtInput();

        void onMessageSent();

        boolean isSendBlocked();

        void onVoiceRecordStart();

        void onInputPanelChanged();

        /** Whether the chat page is gone (a video then goes out without touching it). */
        default boolean isDestroyed() {
            return false;
        }
    }
}
