/*
 * Lets the user create a new chat group or team-car group, or edit an existing group's name and
 * avatar, on a single screen. init reads the launching intent. A group record in it switches the
 * confirm tap to the edit path, and without one the tap creates a group, while the type extra
 * picks the labels and whether creation uses the team-car request. A new avatar passes from the
 * photo dialog to the cropper result, then a Qiniu upload, then setAvatar, which stores the
 * uploaded URL in avatarUrl for the later submit. A successful edit posts a refresh event and goes
 * back, while a successful creation opens the new group chat and finishes.
 */
package one.groupcategory;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.therouter.TheRouter;

import java.io.File;
import java.util.LinkedList;

import ShushuEvent.CreateTeamCarEvent;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.event.RefreshGroupDetailEvent;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.venus.base.util.ActivityResultStore;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.LogUtil;
import me.gardavo.venus.base.view.ChangePhotoDialog;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.db.model.GroupBaseInfo;
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback;
import me.gardavo.venus.lib.qiniu.QiNiuUploader;
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.chat.ChatResources;
import me.venus.module.chat.helper.ChatRoomHelper;
import me.gardavo.venus.module.common.helper.SourceHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.ui.Cropper;
import me.gardavo.venus.lib.shushu.EventBus;
import me.prilatec.lib.analyze.SlsLogger;

public class GroupEditActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra holding the serializable group record; its presence puts the screen in edit
     * mode.
     */
    public static final String KEY_GROUP_INFO = "groupInfo";

    public static final String KEY_CATEGORY_CHILD = "categoryChild";
    /**
     * Intent extra whose value is sent unchanged as inviteUids by both creation requests.
     */
    public static final String KEY_INVITE_USER_IDS = "invite_user_ids";
    public static final String KEY_NEW_INFO = "new_info";
    /**
     * Null when creating; when editing it is updated in place after a successful edit and
     * serialized into the refresh event.
     */
    private GroupBaseInfo groupInfo;
    private String inviteUserIds;
    /**
     * Value 2, which start sets for fleet groups, is read only by isFleetType and only changes the
     * labels chosen in init.
     */
    private int groupType = 0;//默认为普通群，1.车队群
    /**
     * Set only by setAvatar with an uploaded URL, so it stays null until the user uploads a new
     * image; submitEdit therefore sends an avatar only after a new upload.
     */
    String avatarUrl;
    /**
     * Refreshed from the trimmed text field at each submit, before any request reads it.
     */
    String groupName;
    /**
     * Read from the intent and sent, converted by SourceHelper, only with the team-car creation
     * request.
     */
    private String source;

    //view
    ChangePhotoDialog photoDialog;
    ImageView avatarView;
    EditText nameEditText;
    View clearView;
    View stateTipView;
    TextView titleView;
    TextView subtitleView;
    TitleBarHelper titleBarHelper;

    //事件
    View.OnClickListener avatarClickListener = this::onAvatarClick;

    /**
     * 提交创建
     *
     */
    private void submitCreate() {
        // Trimmed, so a name of only spaces counts as empty.
        groupName = nameEditText.getText().toString().trim();

        // Creation needs both an avatar and a name; the avatar is checked first, so with both
        // missing only the avatar toast shows.
        if (TextUtils.isEmpty(avatarUrl)) {
            AppCommonUtils.showToast("请上传头像");
            return;
        }

        if (TextUtils.isEmpty(groupName)) {
            AppCommonUtils.showToast("请输入群名称");
            return;
        }

        // A team-car group needs a current chat room. Without one the user is offered to create
        // it, and createChatRoom does not resume creation, so confirm must be tapped again
        // afterwards.
        if (isTeamCarType()) {
            if (ChatRoomHelper.getCurrentRoom() == null) {
                showCreateRoomDialog();
            } else {
                createTeamCar();
            }
        } else {
            createGroup();
        }
    }

    /**
     * 点击群头像
     *
     */
    private void onAvatarClick(View view) {
        // State 1 blocks changing the avatar; requestEditGroup sets this state after a successful
        // avatar edit.
        if (groupInfo != null && groupInfo.state == 1) {
            AppCommonUtils.showToastRes(ChatResources.ChatMessageType.AVATAR_LOCKED);
            return;
        }

        AppCommonUtils.hideKeyboardForActivity(this);
        // GIFs are excluded in the dialog, and the crop result is checked again for gif and webp.
        photoDialog.setDenyImageType(".gif");
        photoDialog.show();
    }

    /**
     * 去群创建/群编辑
     *
     */
    public static final void start(Activity activity, GroupBaseInfo groupInfo) {
        // Dereferences groupInfo, so callers must pass a record, which also means the screen opens
        // in edit mode; fleet groups get type 2 and all others 0.
        Intent intent = new Intent(activity, GroupEditActivity.class);
        intent.putExtra(KEY_GROUP_INFO, groupInfo);
        intent.putExtra("type", groupInfo.isFleetGroup() ? 2 : 0);
        activity.startActivity(intent);
    }

    /**
     * 提交编辑
     *
     */
    private void submitEdit() {
        groupName = nameEditText.getText().toString().trim();
        // An empty string means "no change" to the server. For example, if the current name is "A"
        // and the field holds " A ", the trimmed name equals it and "" is sent.
        String avatarUrl_ = TextUtils.isEmpty(this.avatarUrl) ? "" : this.avatarUrl;
        String groupName_ = (!TextUtils.isEmpty(groupName) && !groupName.equals(this.groupInfo.groupName))
                ? groupName : "";

        // With neither value changed, no request is made.
        if (TextUtils.isEmpty(avatarUrl_) && TextUtils.isEmpty(groupName_)) {
            AppCommonUtils.showToast("无任何更改");
            return;
        }

        requestEditGroup(avatarUrl_, groupName_);
    }

    /**
     * 跳转认证
     *
     */
    private static void navigateToAuthentication(WeAlertDialog alertDialog, View button) {
        alertDialog.dismiss();

        TheRouter.build("/user/authentication")
                .withBoolean("exchangeVGift", false)
                .navigation();
    }

    /**
     * 网络请求-编辑群
     *
     */
    private void requestEditGroup(String avatar, String groupName) {
        showLoadingDialog();
        ApiRequest.RequestBuilder requestBuilder = new ApiRequest.RequestBuilder();
        requestBuilder.setApiName("group.chat.group.data.edit");
        requestBuilder.setEndpoint(AppConfig.ApiEndpoints.CHAT_ENDPOINT);
        // groupId is sent as a string built by concatenation; the empty values from submitEdit are
        // sent as they are.
        requestBuilder.put("imgUrl", avatar).put("groupName", groupName)
                .put("groupId", groupInfo.groupId + "").put("v", "2.18");
        HttpClient.getInstance().execute(requestBuilder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jo, Object data) throws Exception {
                // Only non-empty values were changes, so only those are copied into the local
                // record.
                if (!TextUtils.isEmpty(groupName)) {
                    groupInfo.groupName = groupName;
                }
                // Runs with the new name already set but before the new avatar and state are
                // written to the record.
                GroupBaseInfo.handleNewCircleInfo(groupInfo);
                if (!TextUtils.isEmpty(avatar)) {
                    groupInfo.imgUrl = avatar;
                    groupInfo.state = 1;
                }
                // Other screens receive the whole updated record as a JSON string, then this page
                // closes.
                me.gardavo.venus.lib.shushu.EventBus.getDefault().post(new RefreshGroupDetailEvent(JSON.toJSONString(groupInfo)));
                onBack();
            }

            @Override
            public void onFail(JSONObject jo, int errorCode, String msg) throws Exception {
                // On failure the page stays open with the server message, so the user can retry.
                AppCommonUtils.showToast(msg);
            }
        }.useDependContext(true, this).useLoading(true));
    }

    /**
     * 展示认证弹出框
     *
     */
    private void showAuthDialog() {
        // Shown when room creation fails with code 4002; cancel only dismisses, and the other
        // button opens authentication.
        WeAlertDialog alertDialog = new WeAlertDialog(getContext(), false);
        alertDialog.hideTitleViews();
        alertDialog.setContent(getString(ChatResources.ChatMessageType.AUTH_DIALOG_CONTENT));
        alertDialog.setLeftButton(getString(ChatResources.ChatMessageType.BUTTON_CANCEL),
                button -> dismissDialog(alertDialog, button));
        alertDialog.setRightButton(getString(ChatResources.ChatMessageType.BUTTON_AUTHENTICATE),
                button -> navigateToAuthentication(alertDialog, button));
        alertDialog.show();
    }

    /**
     * 上传图像
     *
     */
    private void uploadImage(String[] paths) {
        // Uploads the given paths with a token fetched through the named API; progress is ignored.
        QiNiuUploader.getInstance().upload(paths, new QiNiuUploadCallback() {
            @Override
            public void uiThreadProgress(String fileName, double percent) {
            }

            @Override
            public void uiThreadSuccess(QiNiuResponse result) {
                // The activity may be finishing when the upload returns; then no view or dialog is
                // touched.
                if (isFinishing()) {
                    return;
                }

                hideLoadingDialog();
                // Only the first returned URL is used, matching the single cropped path passed in
                // from onActivityResult.
                setAvatar(result.getSrcUrls()[0]);
            }

            @Override
            public void uiThreadFailure(int code, String info) {
                if (isFinishing()) {
                    return;
                }

                hideLoadingDialog();
                AppCommonUtils.showToastRes(ChatResources.ChatMessageType.UPLOAD_FAILED);

                // Logs the failure code and text to the analytics logger under the chat tag.
                SlsLogger.getInstance().logError("chat", "group create image upload fail:"
                        + code + ":" + info);
            }
        }, "system.get.qiniu.upload.token", null, "");
    }

    /**
     * 群创建完毕
     *
     */
    private void onGroupCreated(GroupBaseInfo groupInfo) {
        // Shared by both creation requests, which hand over the converted GroupBaseInfo from the
        // response.
        hideLoadingDialog();
        AppCommonUtils.showToast(getString(ChatResources.ChatMessageType.GROUP_CREATED));

        GroupBaseInfo.handleNewCircleInfo(groupInfo);

        // 关闭邀请界面
        ActivityManager2.ActivityStack.finishActivity(me.venus.base.util.RouteBuilder.build("/chat/groupInvitationForInner"));
        // Opens the new group's chat before finishing this page, after the invitation page has
        // been closed.
        jumpToGroupChat(groupInfo);

        finish();
    }

    /**
     * 关闭alertDialog
     *
     */
    private static void dismissDialog(WeAlertDialog dialog, View button) {
        dialog.dismiss();
    }

    /**
     * 创建房间
     *
     */
    private void createChatRoom() {
        showLoadingDialog();
        ApiRequest.RequestBuilder requestBuilder = new ApiRequest.RequestBuilder();
        requestBuilder.setApiName("chat.room.create")
                .setEndpoint(AppConfig.ApiEndpoints.CHAT_ENDPOINT);
        // Room type and API version are fixed values for this request.
        requestBuilder.put("roomType", String.valueOf(5)).put("v", "4.13");
        HttpClient.getInstance().execute(requestBuilder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jo, Object data) throws Exception {
                hideLoadingDialog();
                // The created room becomes the current room, which lets a later confirm tap take
                // the team-car path in submitCreate.
                RoomInfo roomInfo = JSON.parseObject(jo.getString("data"), RoomInfo.class);
                ChatRoomHelper.setCurrentRoom(roomInfo);
                AppCommonUtils.showToast("创建房间成功~");

            }

            @Override
            public void onFail(JSONObject jo, int errorCode, String msg) throws Exception {
                hideLoadingDialog();
                // Only code 4002 gets a follow-up; any other failure just hides the loading dialog
                // without a message.
                if (errorCode == 4002) {
                    showAuthDialog();
                }
            }
        }.useDependContext(true, this).useLoading(true));
    }

    /**
     * 跳转群聊
     *
     */
    private void jumpToGroupChat(GroupBaseInfo groupInfo) {

        // teamCarId is passed as fleetId, and the source label is fixed.
        TheRouter.build("/chat/group")
                .withString("groupId", groupInfo.groupId + "")
                .withString("groupName", groupInfo.groupName)
                .withInt("fleetId", groupInfo.teamCarId)
                .withString("source", "新用户进入群聊是")
                .navigation();
    }

    /**
     * 设置头像路径
     *
     */
    public void setAvatar(String path) {
        // Empty paths are ignored, so an upload without a URL never clears an avatar already
        // chosen.
        if (TextUtils.isEmpty(path)) {
            return;
        }

        this.avatarUrl = path;
        // Uses 0 as the placeholder, unlike init, which uses the default avatar resource.
        ImageLoader.load(avatarView, path, 0);
    }

    @Override
    public int getLayoutId() {
        return ChatResources.ChatLayouts.ACTIVITY_GROUP_EDIT;
    }

    @Override
    public void init() {

        // 设置控件
        avatarView = findViewById(ChatResources.ChatIds.AVATAR_IMAGE);
        nameEditText = findViewById(ChatResources.ChatIds.NAME_EDIT_TEXT);
        clearView = findViewById(ChatResources.ChatIds.CLEAR_BUTTON);
        stateTipView = findViewById(ChatResources.ChatIds.STATE_TIP_VIEW);
        titleView = findViewById(ChatResources.ChatIds.TITLE_VIEW);
        subtitleView = findViewById(ChatResources.ChatIds.SUBTITLE_VIEW);

        //获取意向传递数据
        loadIntentExtras();
        //绑定群数据
        if (groupInfo != null) {
            ImageLoader.load(avatarView, groupInfo.imgUrl,
                    ChatResources.ChatIconRes.DEFAULT_AVATAR);
            nameEditText.setText(groupInfo.groupName);
            // The tip is visible only for state 1; INVISIBLE keeps its space in the layout.
            if (groupInfo.state == 1) {
                stateTipView.setVisibility(View.VISIBLE);
            } else {
                stateTipView.setVisibility(View.INVISIBLE);
            }
        }

        //设置title
        titleBarHelper = new TitleBarHelper(findViewById(ChatResources.ChatIds.TITLE_BAR));
        titleBarHelper.bind(this);
        // The bar's back and confirm carry the ids this page tells its taps apart by.
        titleBarHelper.backIcon.setId(ChatResources.ChatIds.BACK_BUTTON);
        titleBarHelper.rightText.setId(ChatResources.ChatIds.CONFIRM_BUTTON);
        titleBarHelper.setRightText(ChatResources.ChatMessageType.confirm);
        titleBarHelper.setLeftText(getString(ChatResources.ChatMessageType.TITLE_LEFT_DEFAULT));
        // Team-car and fleet types share the edit title, hint and subtitle; fleet differs only by
        // a fixed notice title.
        if (isTeamCarType()) {
            titleBarHelper.setTitle(ChatResources.ChatMessageType.TITLE_TEAM_CAR_EDIT);
            nameEditText.setHint("请输入车队名称");
            titleView.setText(ChatResources.ChatMessageType.TITLE_TEAM_CAR);
            subtitleView.setText(ChatResources.ChatMessageType.SUBTITLE_TEAM_CAR);
        } else if (isFleetType()) {
            titleBarHelper.setTitle(ChatResources.ChatMessageType.TITLE_TEAM_CAR_EDIT);
            nameEditText.setHint("请输入车队名称");
            titleView.setText("车队资料注意事项");
            subtitleView.setText(ChatResources.ChatMessageType.SUBTITLE_TEAM_CAR);
        } else {
            titleBarHelper.setTitle(ChatResources.ChatMessageType.TITLE_GROUP_EDIT);
            nameEditText.setHint("输入群名称");
            titleView.setText(ChatResources.ChatMessageType.TITLE_GROUP_CREATE);
            subtitleView.setText(ChatResources.ChatMessageType.SUBTITLE_GROUP_CREATE);
        }
        titleBarHelper.attach(this);

        //事件
        clearView.setOnClickListener(this);

        // 创建图片选择Dialog
        photoDialog = new ChangePhotoDialog(this, null);

        // 设置文本选择
        Editable editable = nameEditText.getText();
        // Places the cursor after any name prefilled above.
        Selection.setSelection(editable, editable.length());

        // Added after the name was prefilled, so the clear button's starting visibility comes from
        // the layout rather than from this watcher.
        nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while there is text; tapping it empties the field,
                // which then hides it again.
                if (s.length() > 0) {
                    clearView.setVisibility(View.VISIBLE);
                } else {
                    clearView.setVisibility(View.GONE);
                }
            }
        });

        avatarView.setOnClickListener(avatarClickListener);
    }

    /**
     * 加载意向传递数据
     */
    private void loadIntentExtras() {
        Intent intent = getIntent();

        // Without an intent all fields keep their defaults: no group record, so create mode, and
        // type 0.
        if (intent == null) {
            return;
        }

        groupInfo = (GroupBaseInfo) intent.getSerializableExtra(KEY_GROUP_INFO);
        inviteUserIds = intent.getStringExtra(KEY_INVITE_USER_IDS);
        // A missing type falls back to 0, the plain group.
        groupType = intent.getIntExtra("type", 0);
        source = intent.getStringExtra("source");
    }

    /**
     * 车队群
     *
     */
    private boolean isFleetType() {
        return this.groupType == 2;
    }

    private boolean isTeamCarType() {
        return this.groupType == 1;
    }

    /**
     * 网络发起群组创建
     *
     */
    private void createGroup() {
        showLoadingDialog();
        ApiRequest.RequestBuilder requestBuilder = new ApiRequest.RequestBuilder();
        requestBuilder.setApiName("group.chat.create").setEndpoint(AppConfig.ApiEndpoints.CHAT_ENDPOINT);
        // Sends the invite ids, the trimmed name and the uploaded avatar URL, which submitCreate
        // has already checked as non-empty.
        requestBuilder.put("inviteUids", inviteUserIds).put("groupName", groupName)
                .put("groupImg", avatarUrl).put("v", "2.18");
        // setConvertClass makes the response data arrive as a GroupBaseInfo for onGroupCreated.
        HttpClient.getInstance().execute(requestBuilder, new ResponseCallback<GroupBaseInfo>() {
            @Override
            public void onSuccess(JSONObject jo, GroupBaseInfo data) throws Exception {
                onGroupCreated(data);
            }

            @Override
            public void onFail(JSONObject jo, int errorCode, String msg) throws Exception {
                hideLoadingDialog();
                AppCommonUtils.showToast(msg);
            }
        }.useDependContext(true, this)
                .useLoading(true)
                .setConvertClass(GroupBaseInfo.class));
    }

    //车队群的创建
    private void createTeamCar() {
        showLoadingDialog();
        LogUtil.log("xx", "提交创建车队source= " + source);
        // Posted before the request, with the current room id or an empty string and a fixed
        // label, so it fires whether or not creation succeeds.
        EventBus.post(new CreateTeamCarEvent(ChatRoomHelper.getCurrentRoom() != null ? ChatRoomHelper.getCurrentRoom().getRoomId() : "", "系统推荐一键创立"));

        ApiRequest.RequestBuilder requestBuilder = new ApiRequest.RequestBuilder();
        requestBuilder.setApiName("team.car.create.team").setEndpoint(AppConfig.ApiEndpoints.CHAT_ENDPOINT);
        // The source read from the intent is converted by SourceHelper before sending.
        requestBuilder.put("inviteUids", inviteUserIds).put("name", groupName).
                put("source", SourceHelper.convertSource(source)).
                put("imgUrl", avatarUrl).put("v", "4.47");
        HttpClient.getInstance().execute(requestBuilder, new ResponseCallback<GroupBaseInfo>() {
            @Override
            public void onSuccess(JSONObject jo, GroupBaseInfo data) throws Exception {
                onGroupCreated(data);
            }

            @Override
            public void onFail(JSONObject jo, int errorCode, String msg) throws Exception {
                hideLoadingDialog();
                AppCommonUtils.showToast(msg);
            }
        }.useDependContext(true, this)
                .useLoading(true)
                .setConvertClass(GroupBaseInfo.class));
    }

    private void showCreateRoomDialog() {
        WeAlertDialog alertDialog = new WeAlertDialog(getContext(), false);
        alertDialog.setContent("你当前没有自己的房间，需要先创建房间才可以创建车队哦，是否去创建？");
        alertDialog.setLeftButton("取消",
                button -> dismissAlert(alertDialog, button));
        alertDialog.setRightButton("去创建房间",
                button -> onCreateRoomConfirm(alertDialog, button));
        alertDialog.show();
    }

    /**
     * Starts room creation first and then dismisses the dialog; the loading dialog from
     * createChatRoom covers the page meanwhile.
     */
    private void onCreateRoomConfirm(WeAlertDialog dialog, View button) {

        createChatRoom();
        dialog.dismiss();
    }

    private static void dismissAlert(WeAlertDialog dialog, View button) {
        dialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any cancelled result is ignored, whatever the request code.
        if (resultCode == RESULT_CANCELED) {
            return;
        }

        switch (requestCode) {
            // 拍照
            case 7301:
                if (photoDialog == null) {
                    return;
                }

                // The photo is read from the dialog's temporary file, and its path goes to the
                // cropper with request code 99.
                File photoTmpFile = photoDialog.getPhotoFile();

                if (photoTmpFile == null) {
                    return;
                }

                String photoFilePath = photoTmpFile.getAbsolutePath();
                photoDialog.dismiss();

                if (!TextUtils.isEmpty(photoFilePath)) {
                    Intent i = new Intent(this, Cropper.class);
                    i.putExtra("image", photoFilePath);
                    startActivityForResult(i, 99);
                }

                break;
            // 相册
            case 7302:
                // Album picks arrive through ActivityResultStore instead of the result intent;
                // only the first item is used, and an empty or absent list shows a toast.
                LinkedList photos = (LinkedList) ActivityResultStore.get("photos_return");
                if (photos != null && !photos.isEmpty()) {
                    String path = ((one.activity.AlbumActivity.ImageItem) photos.get(0)).path;

                    if (photoDialog != null) {
                        photoDialog.dismiss();
                    }

                    Intent i = new Intent(this, Cropper.class);
                    i.putExtra("image", path);
                    startActivityForResult(i, 99);
                } else {
                    AppCommonUtils.showToast("未读取到图片！");
                }

                break;
            // 裁剪
            case 99:
                // Request 99 is the cropper, started from both cases above. Its path is rejected
                // if it contains ".gif" or ".webp" anywhere, ignoring case; for example "IMG.GIF"
                // is refused. An accepted path is uploaded, and the upload callback hides the
                // loading dialog.
                String cropImage = data.getStringExtra("crop_image");

                if (!TextUtils.isEmpty(cropImage) && !cropImage.toLowerCase().contains(".gif")
                        && !cropImage.toLowerCase().contains(".webp")) {
                    showLoadingDialog();
                    uploadImage(new String[]{cropImage});
                } else {
                    AppCommonUtils.showToast(getString(ChatResources.ChatMessageType.IMAGE_FORMAT_UNSUPPORTED));
                }

                break;
            default:
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == ChatResources.ChatIds.BACK_BUTTON) {
            onBack();
        } else if (id == ChatResources.ChatIds.CONFIRM_BUTTON) {
            // Whether the intent carried a group record decides between creating and editing.
            if (groupInfo == null) {
                submitCreate();
            } else {
                submitEdit();
            }
        } else if (id == ChatResources.ChatIds.CLEAR_BUTTON) {
            // Emptying the field triggers the watcher, which hides the clear button.
            nameEditText.setText("");
        }
    }

    @Override
    public void onDestroy() {
        // A dialog that is still showing is dismissed and released before the activity is
        // destroyed.
        if (photoDialog != null && photoDialog.isShowing()) {
            photoDialog.dismiss();
            photoDialog = null;
        }

        super.onDestroy();
    }
}
