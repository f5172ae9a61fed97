/*
 * Collects a new user's profile (nickname, gender, province and city, and avatar), submits it to
 * the user service, then runs a phone-binding check before navigating on. init finds the views and
 * calls loadUserInfo, which builds the shared userInfo from intent extras or the session user;
 * initUserData and bindListeners then fill and wire the form. A picked avatar goes album (request
 * 7302), then Cropper (request 99), then uploadAvatar, which clears avatarUnchanged. On submit
 * success, that flag decides whether updateHeadImageByUrl or submitUserInfo itself saves,
 * broadcasts and starts the phone check. The back key and the back button both open a confirmation
 * dialog that either returns to the entry screen or logs out.
 */
package one.login;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import image.filter.UrlAwareImageFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;

import ShushuEvent.RegisterUserEvent;

import launcher.ActivityManager2;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.system.BroadcastSender;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.ActivityResultStore;
import me.venus.base.util.SpUtil;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.view.ChangeAddressDialog;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.onekeylogin.OneKeyLoginHelper;
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback;
import me.gardavo.venus.lib.qiniu.QiNiuUploader;
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.BindPhoneHelper;
import me.gardavo.venus.module.common.helper.ExitHandler;
import me.gardavo.venus.module.common.helper.ImageDownloader;
import me.gardavo.venus.module.common.helper.RouteHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.common.ui.Cropper;
import me.gardavo.venus.module.login.R;
import me.prilatec.lib.analyze.SlsLogger;
import me.prilatec.we.jni.JpegCompressJni;

import enums.Gender;

import one.activity.AlbumActivity;

//完善资料
public class RegisterInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * PatchProxy reads this field at the top of every method. When the proxy call reports
     * isSupported, the method returns at once, handing back the proxy's result if it has one.
     * Otherwise the normal body below runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // Runs once when the class loads, so this activity's name is already in the adActivitySet
        // inherited from BaseActivity before any instance exists.
        adActivitySet.add(RegisterInfoActivity.class.getName());
    }

    TextView welcomeView;

    //昵称
    EditText nicknameEdit;

    TextView randomNameButton;

    View headerView;

    ImageView avatarImage;

    /**
     * Working copy of the profile that the form edits and submits. When the activity starts
     * without extras, this is the session user object itself, so edits such as setSex change
     * UserSessionHelper.currentUser directly.
     */
    private WEUserInfo userInfo;

    RadioGroup genderGroup;

    RadioButton maleRadio;

    RadioButton femaleRadio;

    //地址选择框
    private ChangeAddressDialog addressDialog;

    //提交按钮
    TextView submitButton;

    TextView addressText;

    View backButton;

    //剪切类型
    private String cropType = "portrait";

    //是否由 from_intent 启动
    private boolean fromIntent = false;

    //头像状态
    private boolean avatarUnchanged = true;

    private boolean avatarUploaded = false;

    //随机昵称列表
    ArrayList<String> nicknameList = new ArrayList<>();

    /**
     * Created on first use in showExitDialog and reused afterwards; onDestroy dismisses it.
     */
    private WeAlertDialog exitDialog;

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95516, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        welcomeView = findViewById(R.id.tv_welcome);
        headerView = findViewById(R.id.header_view);
        avatarImage = findViewById(R.id.avatar_image);
        nicknameEdit = findViewById(R.id.edit_nickname);
        genderGroup = findViewById(R.id.gender_group);
        maleRadio = findViewById(R.id.male_radio);
        femaleRadio = findViewById(R.id.female_radio);
        submitButton = findViewById(R.id.submit_button);
        addressText = findViewById(R.id.address_text);
        randomNameButton = findViewById(R.id.random_name);
        backButton = findViewById(R.id.completed_back_btn);
        ShushuTracker.trackPageEnter();
        //加载用户信息
        loadUserInfo();
        // loadUserInfo leaves userInfo null and has already sent the user back to the entry screen
        // when there is no session user. Every later step dereferences userInfo, so setup stops
        // here.
        if (userInfo == null) {
            return;
        }

        initView();
        initUserData();
        bindListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_info;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    /**
     * setIntent must run before loadUserInfo, because loadUserInfo reads getIntent() and would
     * otherwise see the old extras. Only userInfo is rebuilt here; the form fields are not
     * refilled.
     */
    @Override
    public void onNewIntent(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 95518, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        setIntent(intent);
        super.onNewIntent(intent);
        loadUserInfo();
    }

    //加载用户信息
    private void loadUserInfo() {
        // Builds userInfo from one of two sources. With no intent or no extras, userInfo is the
        // session user itself. Otherwise it is a new object carrying the session uid, plus
        // nickname, sex (0 when absent) and headimageurl from the extras. The country is fixed,
        // and the login type is copied from the session user, falling back to "mobile_phone".
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95519, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without a logged-in user there is no uid to attach, so the flow is abandoned. userInfo
        // keeps its previous value, which is null on the first call from init.
        if (UserSessionHelper.currentUser == null) {
            ActivityManager2.backToEntry(this);
            return;
        }
        userInfo = new WEUserInfo();
        userInfo.setUid(UserSessionHelper.uid);

        Intent intent = getIntent();
        Bundle bundle = (intent == null ? null : intent.getExtras());
        WEUserInfo infoEntry = UserSessionHelper.currentUser;
        if (intent == null || bundle == null) {
            userInfo = infoEntry;
            return;
        } else {
            // Remembered for exitRegistration, which returns to the entry screen instead of
            // logging out when this is true.
            fromIntent = intent.getBooleanExtra("from_intent", false);
            userInfo.setNickname(bundle.getString("nickname"));
            userInfo.setSex(bundle.getInt("sex", 0));
            userInfo.setHeadimgurl(bundle.getString("headimageurl", ""));
            userInfo.setCountry("中国");
            userInfo.setType(infoEntry != null ? infoEntry.getType() : "mobile_phone");
        }
    }

    /**
     * The random-name listener is set here rather than in bindListeners, so it is wired even
     * though the two are called back to back from init.
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95517, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        welcomeView.setText("欢迎来到" + getString(R.string.app_name));
        randomNameButton.setOnClickListener(this);
    }

    /**
     * Chooses the avatar source. If the extras supplied an avatar URL and the session user has
     * none, the image is downloaded, compressed and uploaded as this account's avatar. Else, if
     * the session user already has an avatar, its URL, icon and audit values are copied into
     * userInfo and displayed. In any other case the placeholder stays. The nickname, gender radios
     * and address label are filled afterwards in every case.
     */
    private void initUserData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95520, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Target path for the download only. It is computed before the branch but used only by the
        // first one.
        String fileName = ImageUtils.buildUserFilePath(UserSessionHelper.getKeySuffix(), "headimg", "_jpg");
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getHeadimgurl()) && TextUtils.isEmpty(UserSessionHelper.currentUser.getHeadimgurl())) {
            userInfo.setHeadImgAudit(UserSessionHelper.currentUser.getHeadImgAudit());
            new ImageDownloader(RegisterInfoActivity.this, new ImageDownloader.DownloadCallback() {
                // Runs when the download finishes. A null file means the download failed, so
                // clearAvatar drops the extras URL and it is not carried into the submission.
                @Override
                public void onResult(File file, int code, String mess) {
                    if (PatchProxy.proxy(new Object[]{file, new Integer(code), mess}, this, changeQuickRedirect, false, 95555, new Class[]{File.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    hideLoadingDialog();
                    // The activity may have been closed while the download ran. Touching views or
                    // starting an upload after that is skipped.
                    if (isFinishing()) return;
                    if (file ==  null) {
                        clearAvatar();
                        return;
                    }
                    try {
                        // The cache name is derived from the uid and the current time, so each
                        // compression writes a fresh file. Compression uses JPEG quality 90.
                        String compressedPath = ImageUtils.buildCachePath(userInfo.getUid() + System.currentTimeMillis() + "", "_jpg");
                        JpegCompressJni.compressFile(file.getAbsolutePath(), compressedPath, 90);
                        // Passing true means a failed upload clears the avatar, since the source
                        // URL has not become this account's image.
                        uploadAvatar(compressedPath, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        clearAvatar();
                    }
                    // The downloaded original is deleted on both the success path and the
                    // exception path, after compression has read it.
                    if (file.isFile() && file.exists()) {
                        file.delete();
                    }
                }
            }).download(userInfo.getHeadimgurl(), fileName);
        } else if (UserSessionHelper.currentUser != null && !TextUtils.isEmpty(UserSessionHelper.currentUser.getHeadimgurl())) {
            userInfo.setHeadimgurl(UserSessionHelper.currentUser.getHeadimgurl());
            userInfo.setHeadImgIconUrl(UserSessionHelper.currentUser.getHeadImgIconUrl());
            userInfo.setHeadImgAudit(UserSessionHelper.currentUser.getHeadImgAudit());
            loadAvatar(UserSessionHelper.currentUser.getHeadimgurl());
        }
        nicknameEdit.setText(userInfo != null ? userInfo.getNickname() : "");
        updateGenderView();//更新性别视图
        showAddress();
    }

    /**
     * poster_blank is shown while loading and when the URL cannot be loaded.
     */
    private void loadAvatar(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 95522, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ImageLoader.loadImage(avatarImage, url, R.drawable.poster_blank);
    }

    /**
     * Resets every avatar URL field and the image view. avatarUnchanged is left as it is.
     */
    private void clearAvatar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95521, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        userInfo.setHeadimgurl(null);
        userInfo.setHeadImgIconUrl(null);
        userInfo.setHeadImgUrl(null);
        avatarImage.setImageResource(R.drawable.poster_blank);
    }

    /**
     * Only the stored values for male and female check a radio. Any other sex value, such as the
     * default 0 from loadUserInfo, leaves both unchecked, so validateForm will demand a choice.
     */
    private void updateGenderView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95523, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (userInfo.getSex() == Gender.male.value) {
            maleRadio.setChecked(true);
            femaleRadio.setChecked(false);
        } else if (userInfo.getSex() == Gender.female.value) {
            femaleRadio.setChecked(true);
            maleRadio.setChecked(false);
        }
        AppCommonUtils.hideKeyboard(this);
    }



    /**
     * All clicks go to onClick and are told apart by view id. The exceptions are the gender group,
     * which writes sex straight into userInfo, and the back button, which opens the exit dialog.
     */
    private void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95524, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //更换头像
        avatarImage.setOnClickListener(this);
        //编辑昵称
        nicknameEdit.setOnClickListener(this);
        //选择地址
        addressText.setOnClickListener(this);
        //提交信息
        submitButton.setOnClickListener(this);
        //选择性别
        genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (PatchProxy.proxy(new Object[]{radioGroup, new Integer(i)}, this, changeQuickRedirect, false, 95556, new Class[]{RadioGroup.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The checked id is compared with the two radio ids. Any other id leaves sex
                // unchanged.
                if (i == maleRadio.getId()) {
                    userInfo.setSex(Gender.male.value);
                } else if (i == femaleRadio.getId()) {
                    userInfo.setSex(Gender.female.value);
                }
                AppCommonUtils.hideKeyboardFromView(nicknameEdit);
            }
        });
        //点击完成收起键盘
        findViewById(R.id.tv_done_edit).setOnClickListener(this);
        // 返回
        backButton.setOnClickListener(it -> {
            onBackClick(it);
        });
    }

    /**
     * Dispatches by view id. Submission first validates, then reports the form state, then sends
     * the update. A validation failure stops before any network call.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 95529, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int i = v.getId();
        if (i == R.id.avatar_image) {
            //选择图片
            pickAvatar();
        } else if (i == R.id.edit_nickname) {//昵称编辑
            nicknameEdit.setCursorVisible(true);
        } else if (i == R.id.random_name) {//随机昵称
            // An empty cache triggers a server fetch, which fills the cache and shows one name.
            // Later clicks only pop from the cache until it runs out again.
            if (nicknameList == null || nicknameList.isEmpty()) {
                fetchRandomNickname();
            } else {
                useNextNickname();
            }
        } else if (i == R.id.tv_done_edit) {//隐藏键盘
            AppCommonUtils.hideKeyboard(this);
            nicknameEdit.setCursorVisible(false);
        } else if (i == R.id.address_text) {//更改地址
            // The dialog is created once. It is re-seeded from userInfo on every show, so it opens
            // at the last chosen province and city.
            if (addressDialog == null) {
                addressDialog = new ChangeAddressDialog(this);
                addressDialog.setAddressListener((province, city) -> setAddress(province, city));
            }
            addressDialog.setAddress(userInfo.getProvince(), userInfo.getCity());
            addressDialog.show();
        } else if (i == R.id.submit_button) {//提交数据
            String errorMsg = validateForm();
            if (errorMsg != null) {
                AppCommonUtils.showToast(errorMsg);
                return;
            }
            //提交数据
            AppCommonUtils.hideKeyboard(this);
            reportUserInfo();
            submitUserInfo();
        }
    }

    //随机昵称
    private void useNextNickname() {
        // Treats nicknameList as a stack: the last element is shown and then removed. For example,
        // ["a","b","c"] shows "c" and leaves ["a","b"]; the next click shows "b". An empty list
        // changes nothing.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95542, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (nicknameList != null && !nicknameList.isEmpty()) {
            nicknameEdit.setText(nicknameList.get(nicknameList.size() - 1));
            nicknameList.remove(nicknameList.size() - 1);
        }
    }

    //选择图片
    private void pickAvatar() {
        // Opens the album for a single image with gif and webp excluded and a UrlAwareImageFilter
        // attached. The result comes back in onActivityResult under request code 7302.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95530, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ArrayList<String> denyImgTypes = new ArrayList<>();
        denyImgTypes.add(".gif");
        denyImgTypes.add(".webp");
        Intent intent = new Intent(getContext(), AlbumActivity.class);
        intent.putExtra("useCard", false);
        intent.putExtra("limit", 1);
        intent.putStringArrayListExtra("denyImgTypes", denyImgTypes);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ruleFilter", new UrlAwareImageFilter());
        intent.putExtras(bundle);
        startActivityForResult(intent, 7302);
    }

    /**
     * Called by the address dialog's listener. It overwrites the country with the fixed value,
     * stores the province and city, and refreshes the label.
     */
    private void setAddress(String province, String city) {
        if (PatchProxy.proxy(new Object[]{province, city}, this, changeQuickRedirect, false, 95544, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        userInfo.setCountry("中国");
        userInfo.setProvince(province);
        userInfo.setCity(city);

        showAddress();
    }

    /**
     * validateForm reads the address from the label rather than from userInfo, so the check
     * depends on what showAddress last rendered.
     */
    private String getAddressText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95526, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return addressText.getText().toString().trim();
    }

    //显示地址
    private void showAddress() {
        // The label is the province and city joined by one space. For example, province "A" and
        // city "B" show "A B".
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95531, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        StringBuffer sb = new StringBuffer();
        sb.append(userInfo.getProvince()).append(" ").append(userInfo.getCity());
        addressText.setText(sb.toString());
    }

    //校验表单
    private String validateForm() {
        // Checks in a fixed order: nickname, then gender, then address. The first failure returns
        // its message resource and also reports the event, so a failed submit is tracked as well.
        // A null return means the form may be submitted.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95525, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String nickname = nicknameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            reportUserInfo();
            return getString(R.string.input_nickname);
        }

        if (!maleRadio.isChecked() && !femaleRadio.isChecked()) {
            reportUserInfo();
            return getString(R.string.select_gender_message);
        }

        String addressText = getAddressText();
        if (TextUtils.isEmpty(addressText)) {
            reportUserInfo();
            return getString(R.string.select_address_message);
        }
        return null;
    }

    /**
     * Disabling the button keeps a second tap from sending a duplicate request; both callbacks
     * turn it back on. The trimmed nickname is written into userInfo before the request. The
     * request carries sex, nickname, province and city, but no avatar. The avatar is sent
     * afterwards by updateHeadImageByUrl.
     */
    public void submitUserInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95527, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // When checkMayNeedOverActivity() returns true, nothing is sent and the button stays
        // enabled.
        if (checkMayNeedOverActivity()) return;
        submitButton.setClickable(false);

        String nickname = nicknameEdit.getText().toString().trim();
        userInfo.setNickname(nickname);
        showLoadingDialog();//loading

        ApiRequest.RequestBuilder requestBuilder = new ApiRequest.RequestBuilder();
        requestBuilder.setMethod("userinfo.update.for.register");
        requestBuilder.setHost(AppConfig.ApiEndpoints.USER_HOST);
        requestBuilder.addParam("v", "3.30");
        requestBuilder.addParam("sex","" +  userInfo.getSex());
        requestBuilder.addParam("nickname",userInfo.getNickname());
        requestBuilder.addParam("province",userInfo.getProvince());
        requestBuilder.addParam("city",userInfo.getCity());

        ResponseCallback callback = new ResponseCallback() {
            // On failure, the button is re-enabled, the loading dialog is hidden and the server's
            // message is shown, provided the activity is still alive.
            @Override
            public void onFail(JSONObject response, int errorCode, String message) throws Exception {
                if (PatchProxy.proxy(new Object[]{response, new Integer(errorCode), message}, this, changeQuickRedirect, false, 95558, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }

                if (httpContextIsFinish()) return;
                submitButton.setClickable(true);
                hideLoadingDialog();
                AppCommonUtils.showToast(message);
            }

            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                if (PatchProxy.proxy(new Object[]{response, data}, this, changeQuickRedirect, false, 95557, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Stored before the liveness check, so the first-report flag is cleared even if
                // the activity has already closed.
                SpUtil.putBoolean("PREF_USER_FIRST_REPORT" + UserSessionHelper.getUserId(), false);
                if (httpContextIsFinish()) return;
                submitButton.setClickable(true);
                hideLoadingDialog();
                try {
                    // The server's data replaces userInfo entirely. The avatar URL is captured
                    // first and written back afterwards, so an image uploaded or copied on this
                    // screen survives. Its icon URL is set to the same value.
                    String headImgUrl = userInfo.getHeadimgurl();
                    userInfo = JSON.toJavaObject(response.getJSONObject("data"), WEUserInfo.class);
                    if (!TextUtils.isEmpty(headImgUrl)) {
                        userInfo.setHeadimgurl(headImgUrl);
                        userInfo.setHeadImgIconUrl(headImgUrl);
                    }
                    //保存用户数据
                    saveUserInfo(3);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 上报注册信息
                reportRegister();
                // avatarUnchanged is false only after a successful upload. In that case
                // updateHeadImageByUrl sends the new image and finishes the flow itself. Otherwise
                // the same finishing steps (save avatar fields, broadcast, RESULT_OK, clear stored
                // third-party login info, phone check) run here.
                if (!avatarUnchanged) {
                    updateHeadImageByUrl(userInfo.getHeadimgurl());
                } else {
                    saveUserInfo(1);
                    BroadcastSender.send();
                    setResult(RESULT_OK);
                    AppCommonUtils.saveThirdLoginInfo(RegisterInfoActivity.this,"", "", "","", "", "");
                    bindPhoneThenComplete();
                }
            }
        }.useLoading(false).useDependContext(true, this);
        // The callback has the client's own loading indicator off because this method shows and
        // hides its loading dialog itself. The callback is also tied to this activity as its
        // context.
        HttpClient.getInstance().request(requestBuilder, callback);

    }

    /**
     * Any RESULT_CANCELED stops here, whether from the album or from the cropper. Request 7302
     * carries the album pick, which moves on to cropping. Request 99 carries the cropped file,
     * which is then uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 95535, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED) return;

        // 处理回调情况
        switch (requestCode) {
            case 7302://获取图片
                // The album returns its selection through ActivityResultStore under
                // "photos_return", not through the result intent. Only the first image is used.
                LinkedList<AlbumActivity.ImageItem> images = (LinkedList<AlbumActivity.ImageItem>) ActivityResultStore.get("photos_return");
                if (images == null || images.isEmpty()) {
                    AppCommonUtils.showToast("未读取到图片！");
                    return;
                }
                String selectedImage = images.get(0).path;
                // cropType is "portrait" from its declaration and is not changed in this class, so
                // every pick goes through Cropper.
                if (TextUtils.equals(cropType, "portrait")) {
                    //裁切
                    Intent cropperIntent = new Intent(this, Cropper.class);
                    cropperIntent.putExtra("image", selectedImage);
                    startActivityForResult(cropperIntent, 99);
                }
                break;
            case 99://裁切图片回调
                // Uploaded with false, so a failed upload of a cropped image keeps whatever avatar
                // was shown before.
                String croppedImagePath = data.getStringExtra("crop_image");
                uploadAvatar(croppedImagePath, false);
                break;
            default:
                break;
        }
    }

    /**
     *  头像上传到七牛
     */
    private void uploadAvatar(String filePath, final boolean cropped) {
        // Uploads one local file and, on success, makes its first returned URL both the avatar and
        // the icon, and marks the avatar as changed. On failure, the avatar is cleared only when
        // the flag is true (the download path); the loading dialog is hidden, a network error is
        // shown and the code and message are logged. A token is requested via
        // "system.get.qiniu.upload.token".
        if (PatchProxy.proxy(new Object[]{filePath, new Byte(cropped ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 95536, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        QiNiuUploader.getInstance().upload(new String[]{filePath}, new QiNiuUploadCallback() {
            @Override
            public void uiThreadSuccess(QiNiuResponse response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 95561, new Class[]{QiNiuResponse.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (httpContextIsFinish()) return;
                avatarUploaded = true;
                String[] urls = response.getSrcUrls();
                // One path was uploaded, so the first source URL is the avatar.
                String headImgUrl = urls[0];
                loadAvatar(headImgUrl);
                userInfo.setHeadimgurl(headImgUrl);
                userInfo.setHeadImgIconUrl(headImgUrl);
                avatarUnchanged = false;
            }

            @Override
            public void uiThreadProgress(String word, double part) {

            }

            // uiThreadProgress is empty, so no progress is shown during the upload.
            @Override
            public void uiThreadFailure(int code, String msg) {
                if (PatchProxy.proxy(new Object[]{code, msg}, this, changeQuickRedirect, false, 95560, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (httpContextIsFinish()) return;
                if (cropped) {
                    clearAvatar();
                }
                hideLoadingDialog();
                AppCommonUtils.showToastRes(R.string.net_error);
                SlsLogger.getInstance().logError("user", "user complete image upload fail:" + code + ":" + msg);
            }
        }, "system.get.qiniu.upload.token", null, "-user");
    }

    /**
     * Runs the bind-phone check with "completeData" as its tag. The navigation in action() is what
     * moves the user past this screen once the check allows it.
     */
    private void bindPhoneThenComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95528, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        BindPhoneHelper.checkBindPhone(this, new BindPhoneHelper.BindPhoneNextAction(RegisterInfoActivity.this) {
            @Override
            public void action() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95559, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                RouteHelper.navigate(RegisterInfoActivity.this, 1, null);
            }
        }, "completeData");
    }

    /**
     * 退出注册流程
     */
    private void exitRegistration() {
        // The one-key login auth page is closed first in both branches. When the screen was opened
        // with from_intent, the user only returns to the entry screen. Otherwise the session is
        // logged out behind a loading dialog, and ExitHandler is set to navigate to the splash
        // screen.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95541, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        OneKeyLoginHelper.getInstance().closeAuthPage();
        if (fromIntent) {
            ActivityManager2.backToEntry(RegisterInfoActivity.this);
        } else {
            showLoadingDialog();
            UserSessionHelper.logout(new ExitHandler(this).setNavigateToSplash(true));
        }
    }

    /**
     * 显示退出确认对话框
     */
    private void showExitDialog() {
        // The dialog and its two buttons are built on first use. The content text is set again on
        // every show. Cancel only dismisses; exit dismisses and then runs exitRegistration.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95540, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (exitDialog == null) {
            exitDialog = new WeAlertDialog(this, false);
            exitDialog.setTitle(R.string.exit_confirm);
            exitDialog.setLeftButton(getString(R.string.cancel), new WeAlertDialog.WeDialogClick() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 95564, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    exitDialog.dismiss();
                }
            });
            exitDialog.setRightButton(getString(R.string.exit), new WeAlertDialog.WeDialogClick() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 95565, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    exitDialog.dismiss();
                    exitRegistration();
                }
            });
        }
        exitDialog.setContent(R.string.exit_content);
        exitDialog.show();
    }

    /**
     * 返回
     */
    private void onBackClick(View v) {
        // The on-screen back button and the hardware back key (see onKeyDown) share this
        // confirmation path.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 95545, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        showExitDialog();
    }

    /**
     * Dismissing here keeps the exit dialog's window from staying attached to an activity that is
     * being destroyed.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95538, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
        super.onDestroy();
    }


    /**
     * Sends the uploaded URL with the uid. On success, the server's URL, icon URL and audit value
     * are copied into userInfo and saved to the session user, then a broadcast is sent. A parse or
     * save exception is swallowed, and the flow still finishes with RESULT_OK, clears the stored
     * third-party login info and runs the phone check. On failure, the message is shown and the
     * current avatar is reloaded, with no navigation.
     */
    private void updateHeadImageByUrl(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 95537, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ApiRequest.RequestBuilder requestBuilder = new ApiRequest.RequestBuilder();
        requestBuilder.setMethod("userinfo.uploadheadImageByUrl");
        requestBuilder.addParam("uid", String.valueOf(UserSessionHelper.uid)).addParam("url", url);
        requestBuilder.addParam("v", "2.0");
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                if (PatchProxy.proxy(new Object[]{response, new Integer(code), msg}, this, changeQuickRedirect, false, 95563, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE)
                        .isSupported) {
                    return;
                }
                AppCommonUtils.showToast(msg);
                loadAvatar(userInfo.getHeadimgurl());
            }

            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                if (PatchProxy.proxy(new Object[]{response, data}, this, changeQuickRedirect, false, 95562, new Class[]{JSONObject.class, Object.class}, Void.TYPE)
                        .isSupported) {
                    return;
                }
                JSONObject jsonObject = response.getJSONObject("data");
                String headImgIconUrl;
                String headImgUrl;
                int headImgAudit;
                try {
                    headImgIconUrl = jsonObject.getString("headImgIconUrl");
                    headImgUrl = jsonObject.getString("headimgurl");
                    headImgAudit = jsonObject.getIntValue("headimgAudit");
                    if (userInfo != null) {
                        userInfo.setHeadimgurl(headImgUrl);
                        userInfo.setHeadImgIconUrl(headImgIconUrl);
                        userInfo.setHeadImgAudit(headImgAudit);
                    }
                    saveUserInfo(1);
                    BroadcastSender.send();
                } catch (Exception e) {
                }
                setResult(RESULT_OK);
                AppCommonUtils.saveThirdLoginInfo(RegisterInfoActivity.this,"", "", "","", "", "");
                bindPhoneThenComplete();
            }
        }.useDependContext(true, this).useLoading(true);

        // Unlike the submit request, this callback enables the client's loading indicator, since
        // no dialog is shown here by hand.
        HttpClient.getInstance().request(requestBuilder, callback);

    }

    /**
     * Type 1 copies only the three avatar fields into the existing session user and persists it.
     * Type 3 replaces the session user with userInfo, forcing the session's id and using the
     * session registration time when the new one is 0 or less. Any other type does nothing.
     */
    private void saveUserInfo(int type) throws Exception {
        if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 95534, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        switch (type) {
            case 1:
                UserSessionHelper.currentUser.setHeadimgurl(userInfo.getHeadimgurl());
                UserSessionHelper.currentUser.setHeadImgIconUrl(userInfo.getHeadImgIconUrl());
                UserSessionHelper.currentUser.setHeadImgAudit(userInfo.getHeadImgAudit());
                UserSessionHelper.saveUserInfo(UserSessionHelper.currentUser);
                break;
            case 3:
                int uid = UserSessionHelper.currentUser.getId();
                userInfo.setId(uid);
                if (userInfo.getRegisterTime() <= 0) {
                    userInfo.setRegisterTime(UserSessionHelper.currentUser.getRegisterTime());
                }
                UserSessionHelper.currentUser = userInfo;
                UserSessionHelper.saveUserInfo(UserSessionHelper.currentUser);
                break;
        }
    }


    /**
     * Builds one tracking event from the current form. The image flag is true after an upload, the
     * name flag whenever the nickname box is non-empty, and the gender flag when sex is not 0. The
     * login type maps "qq" to "qq", "weixin" to "weixin", "mobile_phone" to "phone", and anything
     * else, including null, to "".
     */
    private void reportUserInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95532, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (userInfo == null) return;
        String nickName = nicknameEdit.getText().toString().trim();
        boolean changeImage = !avatarUnchanged;
        boolean changeName = !TextUtils.isEmpty(nickName);
        boolean changeGender = (userInfo.getSex() != 0);
        String type = userInfo.getType();
        if (TextUtils.equals("qq", type)) {
            type = "qq";
        } else if (TextUtils.equals("weixin", userInfo.getType())) {
            type = "weixin";
        } else if (TextUtils.equals("mobile_phone", userInfo.getType())) {
            type = "phone";
        } else {
            type = "";
        }
        ShushuTracker.track(new RegisterUserEvent(type, changeImage, changeName, changeGender));
    }


    /**
     * Only sessions that UserSessionHelper marks as new users emit the registration event, tagged
     * with the tracker's account provider.
     */
    private void reportRegister() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95533, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!UserSessionHelper.isNewUser()) return;
        String account_provider = ShushuTracker.getAccountProvider();
        ShushuTracker.trackRegister(account_provider);
    }


    /**
     * The response "data" is parsed as a JSON array of strings and appended to nicknameList, then
     * one name is popped into the field. An empty array leaves the field unchanged, and the next
     * click fetches again.
     */
    private void fetchRandomNickname() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95543, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ApiRequest.RequestBuilder requestBuilder = new ApiRequest.RequestBuilder();
        requestBuilder.setMethod("userinfo.random.nickname");
        requestBuilder.setHost(AppConfig.ApiEndpoints.USER_HOST);
        requestBuilder.addParam("v", "2.18.1");
        HttpClient.getInstance().request(requestBuilder, new ResponseCallback() {
            @Override
            public void onFail(JSONObject response, int errorCode, String message) throws Exception {
                if (PatchProxy.proxy(new Object[]{response, new Integer(errorCode), message}, this, changeQuickRedirect, false, 95567, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(message);
            }

            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                if (PatchProxy.proxy(new Object[]{response, data}, this, changeQuickRedirect, false, 95566, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                String dataString = response.getString("data");
                ArrayList<String> nicknameArray = JSON.parseObject(dataString, new TypeReference<ArrayList<String>>(){});
                nicknameList.addAll(nicknameArray);
                useNextNickname();
            }
        }.useDependContext(true, this).useLoading(false));
    }

    /**
     * The back key never reaches the default handling, which would close the screen. It opens the
     * exit dialog and returns true. Every other key goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 95539, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean intercept = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            intercept = true;
        } else {
            intercept = super.onKeyDown(keyCode, event);
        }

        return intercept;
    }


}
