/*
 * Form for applying to create a tribe: a cover image, a group name, a reason and an introduction.
 * Tapping the cover opens ChangePhotoDialog. A captured photo or an album pick is sent to Cropper,
 * the cropped file is uploaded, and the returned URL is kept in coverUrl. Text watchers update the
 * length counters and the submit button's look. Submit checks all four inputs before calling the
 * presenter's createTribe, and the getters expose the trimmed values, cover URL and tribe id to
 * that presenter. onTribeCreated then shows the result.
 */
package one.bbs;

import community.contract.TribeApplyContract;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.LinkedList;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.ActivityResultStore;
import me.gardavo.venus.base.view.ChangePhotoDialog;
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback;
import me.gardavo.venus.lib.qiniu.QiNiuUploader;
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.bbs.presenter.TribeApplyPresenter;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.ui.Cropper;
import me.prilatec.lib.analyze.SlsLogger;
import one.activity.AlbumActivity.ImageItem;

/**
 * 创建圈子
 */
public class CreateTribeActivity extends BaseMVPActivity implements TribeApplyContract.View {
    /**
     * The three limits are used only to build the counter text, as in "3/10"; nothing in this
     * class cuts input down to them.
     */
    private static final int GROUP_NAME_MAX_LENGTH = 10;
    private static final int REASON_MAX_LENGTH = 100;
    private static final int INTRO_MAX_LENGTH = 500;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Intent extra key for tribeId; when the key is absent, tribeId stays 0.
     */
    public static final String TRIBE_ID = "tribeId";

    /**
     * Stays null until an upload succeeds, and while it is empty both the button look and submit
     * count the cover as missing.
     */
    String coverUrl;
    ChangePhotoDialog photoDialog;
    int tribeId;
    TitleBarHelper titleBar;
    TextView submitButton;
    ImageView coverImage;
    View coverUploadView;
    TextView groupNameCounter;
    EditText groupNameEdit;
    TextView reasonCounter;
    EditText reasonEdit;
    TextView introCounter;
    EditText introEdit;

    /**
     * Builds a TribeApplyPresenter bound to this view; createPresenter returns the result of this
     * method.
     */
    public TribeApplyContract.Presenter newPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76737, new Class[0],
                TribeApplyContract.Presenter.class);
        if (result.isSupported)
            return (TribeApplyContract.Presenter) result.result;
        return new TribeApplyPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return BbsResources.LayoutRes.ACTIVITY_CREATE_TRIBE;
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76739, new Class[0], Void.TYPE).isSupported)
            return;
        coverImage = findViewById(BbsResources.IdRes.COVER_IMAGE);
        coverUploadView = findViewById(BbsResources.IdRes.COVER_UPLOAD);
        groupNameCounter = findViewById(BbsResources.IdRes.GROUP_NAME_COUNTER);
        groupNameEdit = findViewById(BbsResources.IdRes.GROUP_NAME_EDIT);
        reasonCounter = findViewById(BbsResources.IdRes.REASON_COUNTER);
        reasonEdit = findViewById(BbsResources.IdRes.REASON_EDIT);
        introCounter = findViewById(BbsResources.IdRes.INTRO_COUNTER);
        introEdit = findViewById(BbsResources.IdRes.INTRO_EDIT);
        submitButton = findViewById(BbsResources.IdRes.SUBMIT_BUTTON);

        if (getIntent() != null) {
            // With no extra, tribeId is 0 and getTribeId reports "0".
            tribeId = getIntent().getIntExtra(TRIBE_ID, 0);
        }

        titleBar = new TitleBarHelper(findViewById(BbsResources.IdRes.TITLE_BAR));
        titleBar.setLeftClickListener(v -> onBackClicked(v));
        titleBar.setTitle(BbsResources.StringRes2.TITLE_CREATE_TRIBE);
        //底部弹框
        photoDialog = new ChangePhotoDialog(this, null);
        // Sets the counters to their "0/max" text and attaches the watchers before any listener
        // can run.
        setupTextWatchers();

        coverImage.setOnClickListener(coverClickListener);
        coverUploadView.setOnClickListener(coverClickListener);
        submitButton.setOnClickListener(submitClickListener);
    }

    private void onBackClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 76752, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        onBack();
    }

    /**
     * Changes only the background and text colour; the button can still be clicked, so
     * onSubmitClicked repeats the same four checks and explains, by toast, the first one that
     * fails.
     */
    private void updateSubmitButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76741, new Class[0], Void.TYPE).isSupported)
            return;
        // The fields are trimmed first, so a name of only spaces counts as empty and keeps the
        // disabled look.
        if (!TextUtils.isEmpty(coverUrl)
                && !TextUtils.isEmpty(getGroupName())
                && !TextUtils.isEmpty(getReason())
                && !TextUtils.isEmpty(getIntroduce())) {
            submitButton.setBackgroundResource(BbsResources.DrawableRes.BG_SUBMIT_ENABLED);
            submitButton.setTextColor(ContextCompat.getColor(getContext(), BbsResources.ColorRes.SUBMIT_TEXT_ENABLED));
        } else {
            submitButton.setBackgroundResource(BbsResources.DrawableRes.BG_SUBMIT_DISABLED);
            submitButton.setTextColor(ContextCompat.getColor(getContext(), BbsResources.ColorRes.SUBMIT_TEXT_DISABLED));
        }
    }

    private void onSubmitClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 76750, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        // The checks run in the order cover, name, reason, introduction. The first failure shows
        // its toast and returns. For example, with a cover uploaded and a name of "   ", the name
        // toast appears and createTribe is not called.
        if (TextUtils.isEmpty(coverUrl)) {
            AppCommonUtils.showToast("请上传封面");
            return;
        }
        if (TextUtils.isEmpty(getGroupName())) {
            AppCommonUtils.showToast("请输入群名称");
            return;
        }
        if (TextUtils.isEmpty(getReason())) {
            AppCommonUtils.showToast("请输入建群的理由");
            return;
        }
        if (TextUtils.isEmpty(getIntroduce())) {
            AppCommonUtils.showToast("请输入群组简介");
            return;
        }
        ((TribeApplyContract.Presenter) presenter).createTribe();
    }

    private void setupTextWatchers() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76740, new Class[0], Void.TYPE).isSupported)
            return;

        // Counters count raw characters while the getters trim. For "  ab " the counter shows
        // 5/10, but getGroupName returns "ab".
        groupNameCounter.setText("0/" + GROUP_NAME_MAX_LENGTH);
        reasonCounter.setText("0/" + REASON_MAX_LENGTH);
        introCounter.setText("0/" + INTRO_MAX_LENGTH);

        TextWatcher groupNameTextWatcher = new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 76754, new Class[]{Editable.class}, Void.TYPE).isSupported)
                    return;
                // Each edit rewrites the count and then re-runs the enabled check across all four
                // inputs, not only this field.
                groupNameCounter.setText("" + s.length() + "/" + GROUP_NAME_MAX_LENGTH);
                updateSubmitButton();
            }
        };
        groupNameEdit.addTextChangedListener(groupNameTextWatcher);

        TextWatcher reasonTextWatcher = new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 76755, new Class[]{Editable.class}, Void.TYPE).isSupported)
                    return;
                reasonCounter.setText("" + s.length() + "/" + REASON_MAX_LENGTH);
                updateSubmitButton();
            }
        };
        reasonEdit.addTextChangedListener(reasonTextWatcher);

        TextWatcher introTextWatcher = new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 76756, new Class[]{Editable.class}, Void.TYPE).isSupported)
                    return;
                introCounter.setText("" + s.length() + "/" + INTRO_MAX_LENGTH);
                updateSubmitButton();
            }
        };
        introEdit.addTextChangedListener(introTextWatcher);
    }

    /**
     * Uploads the given local files and, on success, takes the first returned source URL as the
     * cover. The only caller passes one path.
     */
    private void uploadImages(String[] paths) {
        if (PatchProxy.proxy(new Object[]{paths}, this, changeQuickRedirect, false, 76748, new Class[]{String[].class}, Void.TYPE).isSupported)
            return;
        QiNiuUploader.getInstance().upload(paths, new QiNiuUploadCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void uiThreadSuccess(QiNiuResponse response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 76758, new Class[]{QiNiuResponse.class}, Void.TYPE).isSupported)
                    return;
                // The callback can arrive after the activity has begun finishing; returning early
                // skips UI work on a screen that is closing.
                if (isFinishing())
                    return;
                // Hides the loading dialog that onActivityResult showed just before starting the
                // upload; the failure branch hides it as well.
                hideLoadingDialog();
                coverUrl = response.getSrcUrls()[0];
                updateSubmitButton();
                ImageLoader.display(coverImage, coverUrl, 0, DensityUtil.dpToPx(10.0F));
                coverUploadView.setVisibility(View.VISIBLE);
            }

            @Override
            public void uiThreadFailure(final int code, final String message) {
                if (PatchProxy.proxy(new Object[]{code, message}, this, changeQuickRedirect, false, 76757, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported)
                    return;
                if (isFinishing())
                    return;
                hideLoadingDialog();
                AppCommonUtils.showToastRes(BbsResources.StringRes2.TRIBE_IMAGE_UPLOAD_FAIL);
                // A failure leaves coverUrl as it was, so any earlier cover is kept, and the code
                // and message are logged under "bbs".
                SlsLogger.getInstance().logError("bbs", "tribe image upload fail:" + code + ":" + message);
            }

            @Override
            public void uiThreadProgress(String key, double percent) {
            }
        }, "system.get.qiniu.upload.token", null, "");
    }

    /**
     * As a field initialiser this runs during construction, before init, so the listener exists
     * when init attaches it. The patch check passes the outer activity and its
     * changeQuickRedirect.
     */
    View.OnClickListener coverClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, CreateTribeActivity.this, changeQuickRedirect, false, 76751, new Class[]{View.class}, Void.TYPE).isSupported)
                return;
            AppCommonUtils.hideKeyboardForActivity(CreateTribeActivity.this);
            // The dialog is told to refuse ".gif"; case 99 of onActivityResult also rejects
            // cropped paths that contain .gif or .webp.
            photoDialog.setDenyImageType(".gif");
            photoDialog.show();
        }
    };

    View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Goes to onSubmitClicked, which runs its own patch check.
            onSubmitClicked(v);
        }
    };

    @Override
    public BasePresenter2 createPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76749, new Class[0],
                BasePresenter2.class);
        if (result.isSupported)
            return (BasePresenter2) result.result;
        return newPresenter();
    }

    @Override
    public String getGroupName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76743, new Class[0],
                String.class);
        if (result.isSupported)
            return (String) result.result;
        // Trimming here means the presenter and the submit checks both see the value without
        // leading or trailing spaces.
        return groupNameEdit.getText().toString().trim();
    }

    @Override
    public String getReason() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76744, new Class[0],
                String.class);
        if (result.isSupported)
            return (String) result.result;
        return reasonEdit.getText().toString().trim();
    }

    @Override
    public String getIntroduce() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76745, new Class[0],
                String.class);
        if (result.isSupported)
            return (String) result.result;
        return introEdit.getText().toString().trim();
    }

    @Override
    public String getTribeId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76742, new Class[0],
                String.class);
        if (result.isSupported)
            return (String) result.result;
        // Converted to a String by concatenation, so 0 becomes "0".
        return "" + tribeId;
    }

    @Override
    public String getCoverUrl() {
        return this.coverUrl;
    }

    @Override
    public void onTribeCreated(int code, String data) {
        if (PatchProxy.proxy(new Object[]{code, data}, this, changeQuickRedirect, false, 76746, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported)
            return;
        // Code 0 counts as success: a toast is shown and the screen goes back. Any other code
        // shows data as the error text.
        if (code == 0) {
            AppCommonUtils.showToastRes(BbsResources.StringRes2.TRIBE_CREATE_SUCCESS);
            onBack();
        } else
            AppCommonUtils.showToast(data);
    }

    @Override
    public void dismissPhotoDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76738, new Class[0], Void.TYPE).isSupported)
            return;
        // Acts only when the dialog is showing, and then drops the reference; a hidden dialog
        // stays referenced.
        if (photoDialog != null && photoDialog.isShowing()) {
            photoDialog.dismiss();
            photoDialog = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 76747, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported)
            return;
        // The superclass gets the result first, before this method handles its own request codes.
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or cropper changes nothing.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        // 7301 takes the dialog's photo file and 7302 takes the first album item; both send that
        // path to Cropper under request 99, and 99 receives the cropped file as "crop_image" and
        // uploads it.
        switch (requestCode) {
            case 99:
                String image = data.getStringExtra("crop_image");
                // The check is a case-insensitive substring test. "a.GIF", or a path with ".webp"
                // anywhere in it, is rejected just like an empty or missing result.
                if (!TextUtils.isEmpty(image) && !image.toLowerCase().contains(".gif") && !image.toLowerCase().contains(".webp")) {
                    showLoadingDialog();
                    uploadImages(new String[]{image});
                } else {
                    AppCommonUtils.showToast(getString(BbsResources.StringRes2.PICTURE_INVALID));
                }
                break;
            case 7301:
                String photo = photoDialog.getPhotoFile().getAbsolutePath();
                photoDialog.dismiss();
                Intent intent = new Intent(this, Cropper.class);
                intent.putExtra("image", photo);
                startActivityForResult(intent, 99);
                break;
            case 7302:
                // The album screen leaves its selection in ActivityResultStore under
                // "photos_return"; only the first item's path is used.
                LinkedList<ImageItem> ais = (LinkedList<ImageItem>) ActivityResultStore
                        .get("photos_return");
                if (ais != null && !ais.isEmpty()) {
                    String imageUri = ais.get(0).path;
                    photoDialog.dismiss();
                    Intent intentAlbum = new Intent(this, Cropper.class);
                    intentAlbum.putExtra("image", imageUri);
                    startActivityForResult(intentAlbum, 99);
                } else {
                    // A null or empty selection shows a toast and opens no cropper.
                    AppCommonUtils.showToast("未读取到图片！");
                }
                break;
            // Other request codes are ignored here, after super has seen them.
            default:
        }
    }

}
