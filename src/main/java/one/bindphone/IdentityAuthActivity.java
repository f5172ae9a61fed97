/*
 * Collects a name, an ID card number and one photo, then submits them for identity verification.
 * Tapping the photo view opens a photo dialog; the chosen image comes back through
 * onActivityResult, is compressed by handlePhotoPath and kept in photoPath. The text watcher and
 * handlePhotoPath both call updateSubmitState, so the submit button is enabled only while all
 * three inputs are present. Submitting uploads the photo first, then sends the returned URL with
 * the trimmed text fields; a confirmed success dialog or error code 51 leads to
 * markVerifiedAndExit, which updates the cached user and closes the screen.
 */
package one.bindphone;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;
import java.util.LinkedList;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.app.event.UpdateUserAuthEvent;
import me.venus.base.util.ActivityResultStore;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.view.ChangePhotoDialog;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback;
import me.gardavo.venus.lib.qiniu.QiNiuUploader;
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.user.UserRes;
import me.prilatec.lib.analyze.SlsLogger;
import me.prilatec.we.jni.JpegCompressJni;

import ActivityManager2.ActivityStack;
import one.activity.AlbumActivity.ImageItem;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is its own TextWatcher, so init registers one listener on both text fields.
 */
public class IdentityAuthActivity extends BaseActivity implements TextWatcher {
    /**
     * When this is set and PatchProxy reports support for a method's numeric id, that method
     * dispatches through PatchProxy and skips its own body; every method guard below follows this
     * pattern.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String EXTRA_REFERER = "referer";
    private static final int DEFAULT_SOURCE = 0;

    EditText nameInput;
    EditText idCardInput;
    ImageView frontImage;
    ImageView backImage;
    View submitButton;

    TitleBarHelper titleBar;
    ChangePhotoDialog photoDialog;
    WeAlertDialog alertDialog;

    /**
     * Path of the photo to upload, usually the compressed copy; it stays null until a photo is
     * picked, which keeps submit disabled and counts as "no photo" in hasInput.
     */
    String photoPath;
    /**
     * handlePhotoPath stores a picked photo only when this is 0; the photo click listener resets
     * it to 0 before opening the dialog.
     */
    int photoSource = DEFAULT_SOURCE;
    /**
     * Makes the global layout listener resize the image views only once, although the listener
     * itself stays registered and runs on every layout pass.
     */
    boolean layoutAdjusted = false;
    /**
     * Stays -1 when the launching intent has no "verifyType" extra.
     */
    int verifyType = -1;
    String referer;

    /**
     * Sets verify state 1 on the cached user, saves it and posts UpdateUserAuthEvent; a save
     * failure is printed and ignored, so the event is still posted.
     */
    private void markVerifiedAndExit() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 137169, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 137169, new Class[0], Void.TYPE);
            return;
        }

        WEUserInfo ui = UserSessionHelper.currentUser;
        if (ui != null) {
            ui.setVerifyState(1);
            try {
                UserSessionHelper.saveUserInfo(UserSessionHelper.currentUser);
            } catch (Exception e) {
                e.printStackTrace();
            }

            EventBus.getDefault().post(new UpdateUserAuthEvent());
        }
        // Runs even when there is no current user, so the screen always closes.
        ActivityStack.finish(this);
    }

    @Override
    public int getLayoutId() {
        return UserRes.LayoutIds.activity_identity_auth;
    }

    /**
     * Binds views, reads intent extras, wires the title bar back button to onBack and starts with
     * submit disabled until updateSubmitState sees all inputs.
     */
    @Override
    public void init() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 137165, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 137165, new Class[0], Void.TYPE);
            return;
        }

        nameInput = findViewById(UserRes.ViewIds.et_name);
        idCardInput = findViewById(UserRes.ViewIds.et_id_card);
        frontImage = findViewById(UserRes.ViewIds.iv_photo);
        frontImage.setOnClickListener(photoClickListener);
        backImage = findViewById(UserRes.ViewIds.iv_sample);
        submitButton = findViewById(UserRes.ViewIds.btn_submit);
        submitButton.setOnClickListener(submitClickListener);

        readIntentExtras();

        titleBar = new TitleBarHelper(findViewById(UserRes.ViewIds.title_bar));
        titleBar.setTitle(UserRes.StringRes2.identity_auth_title);
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });

        submitButton.setEnabled(false);
        nameInput.addTextChangedListener(this);
        idCardInput.addTextChangedListener(this);

        // Make the photo view the same size as the sample image once laid out
        getRootView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!layoutAdjusted) {
                    // Both sizes come from backImage, so after the first layout pass both image
                    // views share backImage's measured width and height.
                    int wcW = backImage.getWidth();
                    int wcH = backImage.getHeight();
                    if (frontImage != null) {
                        frontImage.getLayoutParams().width = wcW;
                        frontImage.getLayoutParams().height = wcH;
                    }

                    if (backImage != null) {
                        backImage.getLayoutParams().width = wcW;
                        backImage.getLayoutParams().height = wcH;
                    }
                    layoutAdjusted = true;
                }
            }
        });
    }

    /**
     * A missing intent leaves verifyType at -1 and referer null.
     */
    private void readIntentExtras() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 137166, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 137166, new Class[0], Void.TYPE);
            return;
        }

        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        verifyType = intent.getIntExtra("verifyType", -1);
        referer = intent.getStringExtra(EXTRA_REFERER);
    }

    /**
     * Leaves at once when nothing was entered; otherwise asks for confirmation before finishing.
     */
    @Override
    public void onBack() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 137167, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 137167, new Class[0], Void.TYPE);
            return;
        }

        if (!hasInput()) {
            super.onBack();
            return;
        }

        // One dialog instance is created lazily and shared with the submit success path, which
        // overwrites its content and buttons each time.
        if (alertDialog == null) {
            alertDialog = new WeAlertDialog(getActivityContext(), false);
        }

        alertDialog.setContent(UserRes.StringRes2.identity_exit_confirm);
        alertDialog.hideLeftButton();
        alertDialog.setLeftButton(getString(UserRes.StringRes2.cancel), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        // Confirming finishes the activity directly, without saving anything.
        alertDialog.setRightButton(getString(UserRes.StringRes2.confirm), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();

                ActivityStack.finish(IdentityAuthActivity.this);
            }
        });
        // The check keeps a second back press from showing the already visible dialog again.
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * True when a photo is set or either text field has a non-blank value; for example a name of "
     * " with no ID and no photo gives false, so onBack leaves without asking.
     */
    private boolean hasInput() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 137174, new Class[0], Boolean.TYPE)) {
            return ((Boolean)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 137174, new Class[0], Boolean.TYPE)).booleanValue();
        }

        return !(TextUtils.isEmpty(photoPath) && (TextUtils.isEmpty(nameInput.getText().toString()) || nameInput.getText().toString().trim().length() == 0) && (TextUtils.isEmpty(idCardInput.getText().toString()) || idCardInput.getText().toString().trim().length() == 0));
    }

    /**
     * The shared dialog is dismissed before super.onDestroy so it is not left showing over a
     * destroyed activity.
     */
    @Override
    public void onDestroy() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 137176, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 137176, new Class[0], Void.TYPE);
            return;
        }

        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Resets photoSource to 0 so the picked image goes to photoPath and frontImage.
     */
    private View.OnClickListener photoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            photoSource = 0;

            createPhotoDialog();

            photoDialog.show();
        }
    };

    private View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The file is checked again at submit time because it may have been deleted after it
            // was picked; the toast asks the user to upload the photo again.
            if (!new File(photoPath).exists()) {
                AppCommonUtils.showToast("文件不存在，请重新上传自拍照");
                return;
            }

            showLoadingDialog();
            // The loading dialog shown above is hidden by the failure paths of this callback; on
            // success the request itself runs with its own loading enabled.
            QiNiuUploader.getInstance().upload(new String[]{photoPath}, new QiNiuUploadCallback() {
                @Override
                public void uiThreadSuccess(QiNiuResponse qiNiuResponse) {
                    // Skips all UI work when the activity has already finished during the upload.
                    if (httpContextIsFinish()) {
                        return;
                    }

                    String[] urls = qiNiuResponse.getSrcUrls();
                    // Stops when the response has no URL array, no source files, or an empty first
                    // URL, and hides the loading dialog, since no request will follow.
                    if (urls == null || qiNiuResponse.getSrcFiles() == null || TextUtils.isEmpty(urls[0])) {
                        AppCommonUtils.showToast("文件上传失败，请重新操作");
                        hideLoadingDialog();
                        return;
                    }

                    // Only the first URL is used by submitIdentity, as the life_photo parameter.
                    submitIdentity(qiNiuResponse.getSrcUrls());
                }

                @Override
                public void uiThreadProgress(String s, double v) {}

                @Override
                public void uiThreadFailure(int i, String s) {
                    if (httpContextIsFinish()) {
                        return;
                    }

                    hideLoadingDialog();
                    AppCommonUtils.showToast(s);
                    // Logs the failure code and message under the "user" topic after showing the
                    // message as a toast.
                    SlsLogger.getInstance().log("user", "user auth image upload fail:" + i + ":" + s);
                }
            });
        }
    };

    /**
     * Sends the trimmed ID card number and name with photoUrls[0]; the caller has already checked
     * that the first URL is not empty.
     */
    private void submitIdentity(String[] photoUrls) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{photoUrls}, this, changeQuickRedirect, false, 137168, new Class[]{String[].class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{photoUrls}, this, changeQuickRedirect, false, 137168, new Class[]{String[].class}, Void.TYPE);
            return;
        }

        ApiRequest.RequestBuilder requestBuilder = new ApiRequest.RequestBuilder()
                .method("user.identity.submit")
                .host(AppConfig.ApiEndpoints.MAIN);

        // The two ID card image parameters are always sent as empty strings; only the life photo
        // carries an image URL.
        requestBuilder
                .param("card_id", idCardInput.getText().toString().trim())
                .param("id_card_head", "")
                .param("id_card_back", "")
                .param("life_photo", photoUrls[0])
                .param("name", nameInput.getText().toString().trim());

        HttpClient.getInstance().request(
            requestBuilder,
            new ResponseCallback() {
                @Override
                public void onSuccess(JSONObject jsonObject, Object result) throws Exception {
                    // Reuses or creates the shared dialog; only its right button is set, so the
                    // user can only confirm and leave.
                    if (alertDialog == null) {
                        alertDialog = new WeAlertDialog(getActivityContext(), false);
                    }

                    alertDialog.setContent(UserRes.StringRes2.identity_submit_success);
                    alertDialog.hideLeftButton();
                    alertDialog.setRightButton(getString(UserRes.StringRes2.confirm), new WeAlertDialog.WeDialogClick() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();

                            // The user record is marked verified only after the user confirms the
                            // success dialog.
                            markVerifiedAndExit();
                        }
                    });
                    if (!alertDialog.isShowing()) {
                        alertDialog.show();
                    }
                }

                @Override
                public void onFail(JSONObject jsonObject, int code, String errMsg) throws Exception {
                    AppCommonUtils.showToast(errMsg);
                    // Code 51 is handled like success: after the error toast, the user is marked
                    // verified and the screen closes.
                    if (code == 51) {
                        markVerifiedAndExit();
                    }
                }
            }.useDependContext(true, this).useLoading(true)
        );
    }

    /**
     * Creates the dialog once and reuses it, so later result handling can read its photo file.
     */
    private void createPhotoDialog() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 137170, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 137170, new Class[0], Void.TYPE);
            return;
        }

        if (photoDialog == null) {
            photoDialog = new ChangePhotoDialog(this, null);
            // GIF files are rejected by the dialog.
            photoDialog.setDenyImageType(".gif");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 137171, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 137171, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving any earlier photo in place.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // For 7301 the image is the dialog's own photo file; without the dialog or its file
            // there is nothing to load, and a missing file shows a toast.
            case 7301:
                if (photoDialog == null) {
                    return;
                }

                File photoFile = photoDialog.getPhotoFile();
                if (photoFile == null) {
                    AppCommonUtils.showToast(getString(UserRes.StringRes2.photo_not_found));
                    return;
                }

                ImageItem imageItem = new ImageItem();
                imageItem.path = photoFile.getAbsolutePath();
                handlePhotoPath(imageItem.path);
                photoDialog.dismiss();
                break;
            case 7302:
                // For 7302 the images come from ActivityResultStore under "photos_return"; only
                // the first item is used, and a null or empty list leaves the current photo
                // unchanged.
                LinkedList<ImageItem> recentMedia = (LinkedList<ImageItem>) ActivityResultStore.get("photos_return");
                if (recentMedia != null && !recentMedia.isEmpty()) {
                    handlePhotoPath(recentMedia.get(0).path);
                }

                // The dialog is closed in both cases, even when no image came back.
                if (photoDialog != null && photoDialog.isShowing()) {
                    photoDialog.dismiss();
                }
                break;
        }
    }

    /**
     * Compresses the picked image, stores the result and refreshes the submit button state.
     */
    private void handlePhotoPath(String path) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{path}, this, changeQuickRedirect, false, 137172, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{path}, this, changeQuickRedirect, false, 137172, new Class[]{String.class}, Void.TYPE);
            return;
        }

        // Compress to a temporary JPEG; on failure the original file is used
        try {
            String tmpPath = ImageUtils.newTempFilePath(this, "pub", "_jpg");
            // Writes a JPEG at quality 90 to a new temp path; path is replaced only after
            // compression returns, so if it throws, the original file is kept.
            JpegCompressJni.compressFile(path, tmpPath, 90);
            path = tmpPath;
        } catch (Exception e) {
        }

        // With photoSource 0 the photo becomes the upload candidate and is shown in frontImage,
        // with a default drawable as placeholder.
        if (photoSource == 0) {
            photoPath = path;
            ImageLoader.loadImage(frontImage, new File(path), UserRes.DrawableRes.default_photo);
        }

        updateSubmitState();
    }

    /**
     * Enables submit only when a photo path is set and both fields are non-blank after trimming;
     * for example photo set, name "Li" and ID "  " gives disabled.
     */
    private void updateSubmitState() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 137173, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 137173, new Class[0], Void.TYPE);
            return;
        }

        if (TextUtils.isEmpty(photoPath)
                || TextUtils.isEmpty(nameInput.getText().toString())
                || nameInput.getText().toString().trim().length() == 0
                || TextUtils.isEmpty(idCardInput.getText().toString())
                || idCardInput.getText().toString().trim().length() == 0) {
            submitButton.setEnabled(false);
        } else {
            submitButton.setEnabled(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    /**
     * Both text fields share this callback, so any edit to either one re-evaluates the submit
     * button; the two earlier callbacks have no work to do.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{editable}, this, changeQuickRedirect, false, 137175, new Class[]{Editable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{editable}, this, changeQuickRedirect, false, 137175, new Class[]{Editable.class}, Void.TYPE);
            return;
        }

        updateSubmitState();
    }
}
