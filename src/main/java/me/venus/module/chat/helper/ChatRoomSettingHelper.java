/*
 * Runs the chat-room settings dialog: it loads the server's current settings into switches and
 * text fields, tracks the user's edits, and sends only the edited fields back. The constructor
 * builds every view once, and bindSettingInfo fills them from a RoomSettingStateInfo snapshot.
 * Each toggle or edit calls refresh, which runs hasChanged against that snapshot to enable or
 * disable the submit button, so bindSettingInfo must run before any refresh. On submit,
 * onConfirmClick validates the input and onSubmit uploads a newly cropped cover if one is pending.
 * saveSettings and updateSettings then post the changed fields, and on success they update the
 * room's lock flag, cache the enter-voice preference and close the dialog. A new cover comes from
 * the camera or album result in onActivityResult, goes through Cropper under request code 99, and
 * lands in imagePath, which the upload later turns into imageUrl.
 */
package me.venus.module.chat.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.LinkedList;

import ShushuEvent.PointClickEvent;

import cynoZa.LocalCacheKeys;

import me.venus.WeApplicationContext;
import me.venus.base.R;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.RoomSettingStateInfo;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.ActivityResultStore;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.LogUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.ChangePhotoDialog;
import me.gardavo.venus.base.view.CreateRoomDialog;
import me.gardavo.venus.base.view.PasswordInputEdt;
import me.gardavo.venus.lib.qiniu.QiNiuUploader;
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback;
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.chat.ui.widget.RoomMicroNameSetDialog;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.common.ui.Cropper;
import me.prilatec.lib.analyze.SlsLogger;
import me.prilatec.we.jni.JpegCompressJni;

import one.activity.AlbumActivity;
import appconfig.UrlConfig;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;

/**
 * One instance serves one activity; the host must forward its onActivityResult calls here, because
 * cover selection and cropping are started through that activity.
 */
public class ChatRoomSettingHelper {

    private static final int PASSWORD_LENGTH = 4;

    private CreateRoomDialog roomDialog;
    private ChangePhotoDialog photoDialog;
    private BaseActivity activity;
    private EditText roomNameInput;
    private View contentView;
    private FrameLayout userPageRow;
    private CheckedTextView showInUserPageSwitch;
    private CheckedTextView pkAutoSearchingSwitch;
    private CheckedTextView pkAutoSearchedSwitch;
    private TextView nameAuditText;
    /**
     * Server snapshot from the last bindSettingInfo call; hasChanged, updateSettings and
     * refreshCover all compare the widgets against it.
     */
    private RoomSettingStateInfo roomSettingInfo;
    private TextView coverStatusText;
    private View coverContainer;
    private ImageView coverImageView;
    private CheckedTextView welcomeSwitch;
    private TextView submitButton;
    private View badge;

    private View microNameRow;
    private View masterOnlyRow;
    private View microNameContainer;
    private CheckedTextView microNameSwitch;
    private CheckedTextView musicEntrySwitch;
    private CheckedTextView passwordSwitch;
    private PasswordInputEdt passwordInput;
    /**
     * Set by the password widget's input-over callback, cleared to "" by onConfirmClick when the
     * password box is hidden, and cleared again by dismissAndReset.
     */
    private String password;
    /**
     * Starts as the bound cover URL and is replaced by the uploaded URL; a difference from
     * roomSettingInfo.coverImg counts as a cover change.
     */
    private String imageUrl;
    private CheckedTextView parkingLotVisibleSwitch;
    private CheckedTextView parkingLotOpenSwitch;
    private CheckedTextView enterVoiceSwitch;
    private View placeholderView;
    /**
     * Becomes true once the cropped cover has been uploaded, so a later submit in the same showing
     * goes straight to saveSettings; show resets it to false.
     */
    private boolean uploaded = false;
    /**
     * Local path of the last cropped cover (request 99); while it is non-empty and not yet
     * uploaded, onSubmit uploads it before saving.
     */
    private String imagePath;

    /**
     * Lets the dialog ask whether there are unsaved edits, refresh the button once its views
     * exist, and trigger a submit.
     */
    private CreateRoomDialog.InitCallback initCallback = new CreateRoomDialog.InitCallback() {
        @Override
        public boolean hasChanged() {
            return ChatRoomSettingHelper.this.hasChanged();
        }

        @Override
        public void onInit() {
            ChatRoomSettingHelper.this.refresh();
        }

        @Override
        public void submit() {
            if (ChatRoomSettingHelper.this.submitButton != null) {
                // Goes through performClick so a submit from the dialog passes the same
                // onConfirmClick validation as a tap on the button.
                ChatRoomSettingHelper.this.submitButton.performClick();
            }
        }
    };

    /**
     * Builds all views right away, so bindSettingInfo can be called as soon as the helper exists.
     */
    public ChatRoomSettingHelper(BaseActivity activity) {
        this.activity = activity;
        photoDialog = new ChangePhotoDialog(activity, null);
        photoDialog.addDenyImageType(".gif");//增加不允许的图片类型
        photoDialog.addDenyImageType(".webp");//增加不允许的图片类型
        initViews();

    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        roomDialog = new CreateRoomDialog(activity);
        roomDialog.setInitCallback(initCallback);
        contentView = LayoutInflater.from(activity).inflate(R.layout.room_setting_layout, null);
        roomNameInput = contentView.findViewById(R.id.roomNameEdit);
        userPageRow = contentView.findViewById(R.id.userPageRow);
        passwordSwitch = contentView.findViewById(R.id.passwordSwitch);
        nameAuditText = contentView.findViewById(R.id.nameAuditText);
        showInUserPageSwitch = contentView.findViewById(R.id.showInUserPageSwitch);
        welcomeSwitch = contentView.findViewById(R.id.welcomeSwitch);
        passwordInput = contentView.findViewById(R.id.passwordInputView);
        submitButton = contentView.findViewById(R.id.submitButton);
        coverStatusText = contentView.findViewById(R.id.coverStatusText);
        coverContainer = contentView.findViewById(R.id.coverContainer);
        coverImageView = contentView.findViewById(R.id.coverImageView);
        badge = contentView.findViewById(R.id.coverAuditBadge);
        pkAutoSearchedSwitch = contentView.findViewById(R.id.pkAutoSearchedSwitch);
        pkAutoSearchingSwitch = contentView.findViewById(R.id.pkAutoSearchingSwitch);
        musicEntrySwitch = contentView.findViewById(R.id.musicEntrySwitch);
        placeholderView = contentView.findViewById(R.id.placeholderView);
        placeholderView.setVisibility(View.GONE);
        parkingLotVisibleSwitch = contentView.findViewById(R.id.parkingLotVisibleSwitch);
        parkingLotOpenSwitch = contentView.findViewById(R.id.parkingLotOpenSwitch);
        microNameContainer = contentView.findViewById(R.id.microNameContainer);
        microNameSwitch = contentView.findViewById(R.id.microNameSwitch);
        microNameRow = contentView.findViewById(R.id.microNameRow);
        masterOnlyRow = contentView.findViewById(R.id.masterOnlyRow);
        enterVoiceSwitch = contentView.findViewById(R.id.enterVoiceSwitch);
        // Role-based visibility is decided once, from the current room at construction time; a
        // later role change is not reflected until a new helper is built.
        masterOnlyRow.setVisibility(getCurrentRoom() != null && getCurrentRoom().isMaster() ? View.VISIBLE : View.GONE);
        // The micro-name block needs a room that allows micro-name editing and a user who is
        // master or super admin.
        microNameContainer.setVisibility(getCurrentRoom() != null && getCurrentRoom().isEditMicroNameRoom() && (getCurrentRoom().isMaster() || getCurrentRoom().isSuperAdmin()) ? View.VISIBLE : View.GONE);
        coverStatusText.setText(activity.getString(R.string.coverNotEditableTip));
        // The listener always returns false, so the EditText still handles the touch itself;
        // during a PK it only adds a toast.
        roomNameInput.setOnTouchListener((v, event) -> ChatRoomSettingHelper.this.onNameTouch(v, event));
        roomNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ChatRoomSettingHelper.this.refresh();
            }
        });
        // CheckedTextView does not flip its own state on click, so each switch listener toggles it
        // and then re-runs refresh.
        welcomeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                welcomeSwitch.toggle();
                ChatRoomSettingHelper.this.refresh();
            }
        });
        showInUserPageSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInUserPageSwitch.toggle();
                ChatRoomSettingHelper.this.refresh();
            }
        });
        pkAutoSearchedSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pkAutoSearchedSwitch.toggle();
                ChatRoomSettingHelper.this.refresh();
            }
        });
        pkAutoSearchingSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pkAutoSearchingSwitch.toggle();
                ChatRoomSettingHelper.this.refresh();
            }
        });
        musicEntrySwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                musicEntrySwitch.toggle();
                ChatRoomSettingHelper.this.refresh();
            }
        });
        parkingLotVisibleSwitch.setOnClickListener(v -> onParkingLotShowClick(v));
        parkingLotOpenSwitch.setOnClickListener(v -> onParkingLotOpenClick(v));
        microNameSwitch.setOnClickListener(v -> onMicroNameToggleClick(v));
        // Turning the switch off empties the password box but not the password field;
        // onConfirmClick sets the field to "" later, once it sees the box hidden.
        passwordSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordSwitch.toggle();
                if (passwordSwitch.isChecked()) {
                    passwordInput.setVisibility(View.VISIBLE);
                    passwordInput.requestFocus();
                    AppCommonUtils.showKeyboard(activity);
                } else {
                    passwordInput.setText("");
                    passwordInput.setVisibility(View.GONE);
                    AppCommonUtils.hideKeyboardForActivity(activity);
                }
            }
        });

        // Fires when the password widget reports the input is complete; the text is stored and
        // refresh re-evaluates the submit button.
        passwordInput.setOnInputOverListener(text -> setPassword(text));

        roomDialog.setContentView(contentView);
        // Closing only hides the keyboard; the dialog itself takes care of dismissing.
        roomDialog.setCloseListener(v -> onCloseClick(v));
        submitButton.setOnClickListener(v -> onConfirmClick(v));

        roomDialog.setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        microNameRow.setOnClickListener(v -> onMicroNameClick(v));
        enterVoiceSwitch.setOnClickListener(v -> onEnterVoiceClick(v));
    }


    private void onMicroNameToggleClick(View view) {
        microNameSwitch.toggle();
        refresh();
    }

    /**
     * Chooses between uploading and saving. For example, a crop sets imagePath and uploaded is
     * false, so the image is uploaded first; the success callback sets uploaded and imageUrl and
     * then calls saveSettings.
     */
    private void onSubmit() {
        if (!uploaded && !TextUtils.isEmpty(imagePath)) {
            uploadImage();
        } else {
            saveSettings();
        }
    }

    /**
     * Compresses the crop into a new file under the user's folder and uploads that file, not the
     * crop, with a loading dialog shown for the whole transfer.
     */
    private void uploadImage() {
        activity.showLoadingDialog();
        final String path = ImageUtils.createImagePath(UserSessionHelper.getUserFolder(),
                "pub", "_jpg");
        JpegCompressJni.compressFile(imagePath, path, 90);
        QiNiuUploader.getInstance().uploadFiles(new String[]{path},
                new QiNiuUploadCallback() {
                    @Override
                    public void uiThreadProgress(String path, double percent) {

                    }

                    @Override
                    public void uiThreadSuccess(QiNiuResponse response) {
                        // If the activity is finishing, both callbacks return at once and touch no
                        // views.
                        if (activity.httpContextIsFinish()) {
                            return;
                        }
                        activity.hideLoadingDialog();
                        // A response with no URL, or an empty first URL, is handled as a failed
                        // upload: uploaded stays false, so the next submit tries the upload again.
                        if (response.getSrcUrls() == null || response.getSrcUrls().length == 0 || TextUtils.isEmpty(response.getSrcUrls()[0])) {
                            activity.hideLoadingDialog();
                            AppCommonUtils.showToastRes(R.string.coverUploadFailed);
                            return;
                        }
                        uploaded = true;
                        imageUrl = response.getSrcUrls()[0];
                        LogUtil.info("wx", "imageUrl=" + imageUrl);
                        saveSettings();
                    }

                    @Override
                    public void uiThreadFailure(int post, String errMsg) {
                        if (activity.httpContextIsFinish()) {
                            return;
                        }
                        activity.hideLoadingDialog();
                        AppCommonUtils.showToastRes(R.string.coverUploadFailed);
                        SlsLogger.getInstance().logError("room", "set room cover upload fail:" + post + ":" + errMsg);
                    }
                }, "system.get.qiniu.upload.token", null, "-bbs");
    }

    private void setPassword(String text) {
        password = text;
        refresh();
    }

    private boolean onNameTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentRoom() != null && getCurrentRoom().isRoomPKing()) {
                AppCommonUtils.showToastRes(R.string.roomPkNameLocked);
                return false;
            }
            roomNameInput.requestFocus();
        }
        return false;
    }

    /**
     * Checks the PK name lock again, because this can run later from the upload callback; if
     * nothing changed, the dialog just closes without a request.
     */
    private void saveSettings() {
        if (roomSettingInfo != null && getCurrentRoom() != null) {
            String input = getRoomNameInput();
            if (getCurrentRoom().isRoomPKing() && !TextUtils.equals(input, getCurrentRoom().getRoomName())) {
                AppCommonUtils.showToastRes(R.string.roomPkNameLocked);
                return;
            }
            if (hasChanged()) {
                updateSettings();
            } else {
                dismissAndReset();
            }
        }
    }

    /**
     * Sends roomId and v on every request, plus only those fields whose new value differs from
     * roomSettingInfo.
     */
    private void updateSettings() {
        if (roomSettingInfo != null && getCurrentRoom() != null) {
            String oldImageUrl = roomSettingInfo.coverImg;
            int newShowInUserPage = showInUserPageSwitch.isChecked() ? 1 : 0;
            String newRoomName = getRoomNameInput();
            // The welcome flag is stored inverted: a checked switch means 0. If the server has 1,
            // bind unchecks the switch; when the user checks it, 0 differs from 1 and "0" is sent.
            int newWelcomeState = welcomeSwitch.isChecked() ? 0 : 1;
            int newPkAutoSearchState = pkAutoSearchedSwitch.isChecked() ? 1 : 0;
            int newPkAutoSearchingState = pkAutoSearchingSwitch.isChecked() ? 1 : 0;
            int newMusicEntranceState = musicEntrySwitch.isChecked() ? 1 : 0;
            int newParkingVisible = parkingLotVisibleSwitch.isChecked() ? 1 : 0;
            int newParkingOpen = parkingLotOpenSwitch.isChecked() ? 1 : 0;
            int newMicroNameState = microNameSwitch.isChecked() ? 1 : 0;
            final int newEnterVoiceState = enterVoiceSwitch.isChecked() ? 1 : 0;
            RequestBuilder params = new RequestBuilder();
            params.setMethod("chat.room.setting.update")
                    .setHost(UrlConfig.Hosts.apiHost);
            params.addParam("roomId", getCurrentRoom().getRoomId()).addParam("v", "3.11");
            //只提交有变化的设置项
            if (!TextUtils.equals(newRoomName, roomSettingInfo.roomName)) {
                params.addParam("roomName", newRoomName);
            }
            if (newWelcomeState != roomSettingInfo.welcomeSwitch) {
                params.addParam("welcomeSwitch", "" + newWelcomeState);
            }
            // A password of null or "" is sent as "". For example, stored pwd "1234" with the
            // switch off: onConfirmClick set password to "", so pwd "" is sent.
            if (!TextUtils.equals(password, roomSettingInfo.pwd)) {
                params.addParam("pwd", password == null ? "" : password);
            }
            // The cover is sent only for rooms where isCoverEditable holds, even if imageUrl
            // changed.
            if (isCoverEditable() && !TextUtils.equals(oldImageUrl, imageUrl)) {
                params.addParam("coverImg", imageUrl);
            }
            if (newShowInUserPage != roomSettingInfo.showRoomInUserPage) {
                params.addParam("showRoomInUserPage", "" + newShowInUserPage);
            }
            if (newPkAutoSearchState != roomSettingInfo.pkAutoSearched) {
                params.addParam("pkAutoSearched", "" + newPkAutoSearchState);
            }
            if (newPkAutoSearchingState != roomSettingInfo.pkAutoSearching) {
                params.addParam("pkAutoSearching", "" + newPkAutoSearchingState);
            }
            if (newMusicEntranceState != roomSettingInfo.musicEntranceSwitch) {
                params.addParam("musicEntranceSwitch", "" + newMusicEntranceState);
            }
            if (newParkingVisible != roomSettingInfo.showParkingLot) {
                params.addParam("showParkingLot", "" + newParkingVisible);
            }
            if (newParkingOpen != roomSettingInfo.openParkingLot) {
                params.addParam("openParkingLot", "" + newParkingOpen);
            }
            if (newMicroNameState != roomSettingInfo.microNameEnable) {
                params.addParam("microNameEnable", "" + newMicroNameState);
            }
            if (newEnterVoiceState != roomSettingInfo.enterVoice) {
                params.addParam("enterVoice", "" + newEnterVoiceState);
            }
            // On failure the server message is shown and the dialog stays open with its edits; on
            // success the local state is updated and the dialog closes.
            HttpClient.getInstance().request(params, new ResponseCallback() {
                @Override
                public void onFail(JSONObject object, int code, String msg) throws Exception {
                    AppCommonUtils.showToast(msg);
                }

                @Override
                public void onSuccess(JSONObject object, Object data) throws Exception {
                    AppCommonUtils.showToast(activity.getString(R.string.settingSaved));
                    // The local room counts as locked only if the submitted password has exactly 4
                    // characters; otherwise it is marked unlocked.
                    getCurrentRoom().setIsLocked(!TextUtils.isEmpty(password) && password.length() == 4 ? 1 : 0);
                    updateLocalVoiceState(newEnterVoiceState);
                    dismissAndReset();
                }
            }.useDependContext(true, activity).useLoading(true));
        }
    }

    /**
     * Uses the same field comparisons as updateSettings except for the password. For example, a
     * stored pwd with the switch now off counts as changed; with the switch on, any difference
     * between password and the stored pwd counts as changed.
     */
    private boolean hasChanged() {
        String oldImageUrl = roomSettingInfo.coverImg;
        int newShowInUserPage = showInUserPageSwitch.isChecked() ? 1 : 0;
        String newRoomName = getRoomNameInput();
        int newWelcomeState = welcomeSwitch.isChecked() ? 0 : 1;
        int newPkAutoSearchState = pkAutoSearchedSwitch.isChecked() ? 1 : 0;
        int newPkAutoSearchingState = pkAutoSearchingSwitch.isChecked() ? 1 : 0;
        int newMusicEntranceState = musicEntrySwitch.isChecked() ? 1 : 0;
        int newParkingVisible = parkingLotVisibleSwitch.isChecked() ? 1 : 0;
        int newParkingOpen = parkingLotOpenSwitch.isChecked() ? 1 : 0;
        int newMicroNameState = microNameSwitch.isChecked() ? 1 : 0;
        int newEnterVoiceState = enterVoiceSwitch.isChecked() ? 1 : 0;
        LogUtil.debug("wx", "1=" + !TextUtils.equals(newRoomName, roomSettingInfo.roomName));
        LogUtil.debug("wx", "2=" + (newWelcomeState != roomSettingInfo.welcomeSwitch));
        LogUtil.debug("wx", "3=" + (!TextUtils.isEmpty(roomSettingInfo.pwd) && !passwordSwitch.isChecked() || passwordSwitch.isChecked() && !TextUtils.equals(password, roomSettingInfo.pwd)));
        LogUtil.debug("wx", "4=" + isCoverEditable() + ", 4-2=" + (!TextUtils.equals(oldImageUrl, imageUrl)));
        LogUtil.debug("wx", "5=" + (newShowInUserPage != roomSettingInfo.showRoomInUserPage));
        LogUtil.debug("wx", "6=" + (newPkAutoSearchState != roomSettingInfo.pkAutoSearched));
        LogUtil.debug("wx", "7=" + (newPkAutoSearchingState != roomSettingInfo.pkAutoSearching));
        LogUtil.debug("wx", "8=" + (newMusicEntranceState != roomSettingInfo.musicEntranceSwitch));
        LogUtil.debug("wx", "9=" + (newParkingVisible != roomSettingInfo.showParkingLot));
        LogUtil.debug("wx", "10=" + (newParkingOpen != roomSettingInfo.openParkingLot));
        LogUtil.debug("wx", "11=" + (newMicroNameState != roomSettingInfo.microNameEnable));
        return !TextUtils.equals(newRoomName, roomSettingInfo.roomName) || (newWelcomeState != roomSettingInfo.welcomeSwitch) ||
                (
                        (!TextUtils.isEmpty(roomSettingInfo.pwd) && !passwordSwitch.isChecked()) ||//原来有密码，现在密码关闭了
                                (passwordSwitch.isChecked() && !TextUtils.equals(password, roomSettingInfo.pwd)))//修改了密码
                || (isCoverEditable() && !TextUtils.equals(oldImageUrl, imageUrl))
                || (newShowInUserPage != roomSettingInfo.showRoomInUserPage)
                || (newPkAutoSearchState != roomSettingInfo.pkAutoSearched) ||
                (newPkAutoSearchingState != roomSettingInfo.pkAutoSearching)
                || newMusicEntranceState != roomSettingInfo.musicEntranceSwitch
                || newParkingVisible != roomSettingInfo.showParkingLot
                || newParkingOpen != roomSettingInfo.openParkingLot
                || newMicroNameState != roomSettingInfo.microNameEnable
                || newEnterVoiceState != roomSettingInfo.enterVoice;

    }

    /**
     * Runs the raw text through buildFaceTextOnly and trims it, so a name of only spaces becomes
     * "" and is rejected, and comparisons use the same normalized form.
     */
    private String getRoomNameInput() {
        return AppCommonUtils.buildFaceTextOnly(activity, roomNameInput.getText().toString(), false).toString().trim();
    }

    /**
     * Turns the submit button on only while hasChanged is true; every switch, text and password
     * change ends here.
     */
    private void refresh() {
        if (hasChanged()) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }

    /**
     * Read fresh from the app-wide room manager on every call, and may be null, which is why
     * callers check it each time.
     */
    private RoomInfo getCurrentRoom() {
        return WeApplicationContext.getInstance().roomManager.getCurrentRoom();
    }

    private void onEnterVoiceClick(View view) {
        enterVoiceSwitch.toggle();
        refresh();
    }

    /**
     * Refuses to open the micro-name dialog while there are unsaved edits; otherwise it closes
     * this dialog and resets the password before opening that one.
     */
    private void onMicroNameClick(View view) {
        if (hasChanged()) {
            AppCommonUtils.showToast("请先提交，已保存操作过开关选项~");
            return;
        }
        dismissAndReset();
        EventBus.post(new PointClickEvent("点击房间麦位设置"));
        new RoomMicroNameSetDialog().show(activity.getSupportFragmentManager(), RoomMicroNameSetDialog.class.getSimpleName());
    }

    private void onParkingLotShowClick(View view) {
        parkingLotVisibleSwitch.toggle();
        refresh();
    }

    private void onParkingLotOpenClick(View view) {
        parkingLotOpenSwitch.toggle();
        refresh();
    }

    /**
     * Checks run in order and the first failure shows its toast and returns: PK name lock,
     * password length, empty name, then game in progress.
     */
    private void onConfirmClick(View v) {
        String input = getRoomNameInput();
        if (getCurrentRoom() != null && getCurrentRoom().isRoomPKing() && !TextUtils.equals(input, getCurrentRoom().getRoomName())) {
            AppCommonUtils.showToastRes(R.string.roomPkNameLocked);
            return;
        }
        // A visible password box needs at least 4 characters. When the box is hidden, the password
        // is set to "" here, before the name and game checks, so this happens even if a later
        // check fails.
        if (passwordInput.isShown()) {
            if ((TextUtils.isEmpty(password)) || password.length() < 4) {
                AppCommonUtils.showToastRes(R.string.passwordLengthInvalid);
                return;
            }
        } else {
            password = "";
        }
        if (TextUtils.isEmpty(input)) {
            AppCommonUtils.showToastRes(R.string.roomNameEmpty);
            return;
        }
        if (getCurrentRoom() != null && getCurrentRoom().isGamePlaying()) {
            AppCommonUtils.showToastRes(R.string.gamePlayingNotAllowed);
            return;
        }
        AppCommonUtils.hideKeyboard(activity, passwordInput);
        onSubmit();
    }

    private void onCloseClick(View v) {
        AppCommonUtils.hideKeyboard(activity, roomNameInput);
    }

    private void onCoverClick(View v) {
        photoDialog.show();
    }

    /**
     * Only RESULT_OK results are handled. Decoding only the bounds of the default background reads
     * its pixel size without loading the bitmap, and Cropper receives that size as ratioX and
     * ratioY.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(activity.getResources(), R.drawable.house_default_bg, options);
            switch (requestCode) {
                // Request 99 is the Cropper activity started by the two cases below. The submit
                // button is enabled directly because hasChanged does not look at imagePath.
                case 99:
                    imagePath = data.getStringExtra("crop_image");
                    Bitmap bitmap = ImageUtils.decodeBitmap(imagePath);
                    ImageLoader.loadRoundBitmap(coverImageView,
                            bitmap, R.drawable.house_default_bg, DensityUtil.dp2px(activity, 10));
                    submitButton.setEnabled(true);
                    break;
                case 7301://拍照返回
                    File imageFile = photoDialog.getPhotoFile();
                    if (imageFile == null) {
                        AppCommonUtils.showToast(activity.getString(R.string.photoNotFound));
                        return;
                    }
                    String fileString = imageFile.getAbsolutePath();
                    Intent intent = new Intent(activity, Cropper.class);
                    intent.putExtra("image", fileString);
                    intent.putExtra("ratioX", options.outWidth);
                    intent.putExtra("ratioY", options.outHeight);
                    activity.startActivityForResult(intent, 99);
                    photoDialog.dismiss();
                    break;
                case 7302://相册返回
                    // The album screen hands back its selection through ActivityResultStore under
                    // "photos_return"; only the first item is cropped.
                    LinkedList images = (LinkedList) ActivityResultStore.get("photos_return");
                    AlbumActivity.ImageItem image = (AlbumActivity.ImageItem) images.getFirst();//获取选择的一张
                    String path = image.path;
                    Intent intent1 = new Intent(activity, Cropper.class);
                    intent1.putExtra("image", path);
                    intent1.putExtra("ratioX", options.outWidth);
                    intent1.putExtra("ratioY", options.outHeight);
                    activity.startActivityForResult(intent1, 99);
                    photoDialog.dismiss();
                    break;
            }
        }
    }

    /**
     * Disposes of the photo dialog only while it is showing, and sets the field to null
     * afterwards.
     */
    public void destroyPhotoDialog() {
        if (photoDialog != null && photoDialog.isShowing()) {
            photoDialog.dismiss();
            photoDialog.onDestroy();
            photoDialog = null;
        }
    }

    /**
     * Redraws the content only while the dialog is on screen.
     */
    public void refreshDialogView() {
        if (roomDialog != null && roomDialog.isShowing()) {
            if (contentView != null) {
                contentView.invalidate();
            }
        }
    }

    /**
     * Each showing resets uploaded, so a pending crop is uploaded again on the next submit;
     * refresh waits until the dialog has created its views.
     */
    public void show() {
        if (!isShowing()) {
            roomDialog.show();
        }
        uploaded = false;
        if (roomDialog.hasViews()) {
            refresh();
        }
    }

    /**
     * Copies the server snapshot into every widget, sets the editability of the name, and writes
     * the enter-voice preference to local storage.
     */
    public void bindSettingInfo(RoomSettingStateInfo info) {
        roomSettingInfo = info;
        imageUrl = info.coverImg;
        roomNameInput.setText(info.roomName);
        roomNameInput.setSelection(roomNameInput.getText().length());
        // -1 hides the whole row; 0 and 1 set the switch; any other value leaves the switch as it
        // was.
        switch (info.showRoomInUserPage) {
            case -1:
                userPageRow.setVisibility(View.GONE);
                break;
            case 0:
                showInUserPageSwitch.setChecked(false);
                break;
            case 1:
                showInUserPageSwitch.setChecked(true);
                break;
        }

        // For a super admin the row is hidden whatever the value of showRoomInUserPage.
        if (getCurrentRoom() != null && getCurrentRoom().isSuperAdmin()) {
            if (userPageRow != null) {
                userPageRow.setVisibility(View.GONE);
            }
        }
        if (info.welcomeSwitch == 1) {
            welcomeSwitch.setChecked(false);
        } else {
            welcomeSwitch.setChecked(true);
        }
        // A stored password is prefilled only if it has exactly 4 characters; any other value
        // starts with the switch off and the box hidden.
        if (!TextUtils.isEmpty(info.pwd) && info.pwd.length() == 4) {
            passwordSwitch.setChecked(true);
            passwordInput.setVisibility(View.VISIBLE);
            passwordInput.setText(info.pwd);
        } else {
            passwordSwitch.setChecked(false);
            passwordInput.setVisibility(View.GONE);
        }
        // The name can be edited only when nameAuditStatus is 0 and the room is not in a PK.
        roomNameInput.setEnabled(info.nameAuditStatus == 0);
        if (getCurrentRoom() != null && getCurrentRoom().isRoomPKing()) {
            roomNameInput.setEnabled(false);
        }
        nameAuditText.setVisibility(info.nameAuditStatus == 0 ? View.GONE : View.VISIBLE);
        if (info.nameAuditStatus == 1) {//审核中
            nameAuditText.setText(activity.getString(R.string.nameAuditing));
        } else if (info.nameAuditStatus == 2) {//审核失败
            nameAuditText.setText(activity.getString(R.string.nameAuditFailed));
        }
        refreshCover();
        // Any positive value turns the PK switches on, while the switches below need exactly 1.
        if (info.pkAutoSearched > 0) {
            pkAutoSearchedSwitch.setChecked(true);
        } else {
            pkAutoSearchedSwitch.setChecked(false);
        }

        if (info.pkAutoSearching > 0) {
            pkAutoSearchingSwitch.setChecked(true);
        } else {
            pkAutoSearchingSwitch.setChecked(false);
        }
        musicEntrySwitch.setChecked(info.musicEntranceSwitch == 1);
        parkingLotVisibleSwitch.setChecked(info.showParkingLot == 1);
        parkingLotOpenSwitch.setChecked(info.openParkingLot == 1);
        microNameSwitch.setChecked(info.microNameEnable == 1);
        enterVoiceSwitch.setChecked(info.enterVoice == 1);
        updateLocalVoiceState(info.enterVoice);
    }

    /**
     * Stores true for any positive value under a device-scoped key; both bind and a successful
     * save call it.
     */
    private void updateLocalVoiceState(int enterVoice) {
        SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("localUserEnterRoomVoice"), enterVoice > 0);
    }

    /**
     * Shows the local crop if there is one, or else the server cover. An http URL is loaded as a
     * URL, any other path is decoded as a file, and an empty value shows the default background.
     */
    private void refreshCover() {
        if (isCoverEditable()) {
            coverStatusText.setText(activity.getString(R.string.coverEditableTip));
            coverContainer.setVisibility(View.VISIBLE);
            // A non-zero image audit status disables taps on the cover and shows the audit badge.
            int imgAuditState = roomSettingInfo.imgAuditStatus;
            coverImageView.setEnabled(imgAuditState == 0);
            if (imgAuditState == 0) {
                badge.setVisibility(View.GONE);
            } else {
                badge.setVisibility(View.VISIBLE);
            }
            String coverImg;
            if (!TextUtils.isEmpty(imagePath)) {
                coverImg = imagePath;
            } else {
                coverImg = roomSettingInfo.coverImg;
            }
            if (TextUtils.isEmpty(coverImg)) {
                coverImageView.setImageResource(R.drawable.house_default_bg);
            } else {
                if (AppCommonUtils.isHttpUrl(coverImg)) {
                    ImageLoader.loadRoundUrl(coverImageView,
                            coverImg, 0, DensityUtil.dp2px(activity, 10));
                } else {
                    Bitmap bitmap = ImageUtils.decodeBitmap(coverImg);
                    ImageLoader.loadRoundBitmap(coverImageView,
                            bitmap, R.drawable.house_default_bg, DensityUtil.dp2px(activity, 10));
                }
            }
            // The cover opens the photo picker only when it can be edited; otherwise the whole
            // cover block stays hidden.
            coverImageView.setOnClickListener(v -> onCoverClick(v));
        } else {
            coverStatusText.setText(activity.getString(R.string.coverNotEditableTip));
            coverContainer.setVisibility(View.GONE);
        }

    }

    /**
     * A cover can be edited when roomSupportStatus is 1, or else when the current room has room
     * type 7.
     */
    private boolean isCoverEditable() {
        if (roomSettingInfo != null && roomSettingInfo.roomSupportStatus == 1) {
            return true;
        }
        return getCurrentRoom() != null && getCurrentRoom().getRoomType() == 7;
    }

    /**
     * Clears only the password state; imagePath, imageUrl and uploaded keep their values until the
     * next bind or show.
     */
    public void dismissAndReset() {
        if (roomDialog != null) {
            roomDialog.dismiss();
        }
        password = "";
        if (passwordInput != null) {
            passwordInput.setText("");
        }

    }

    public boolean isShowing() {
        return roomDialog != null && roomDialog.isShowing();
    }
}
