/*
 * Lets the user create a subject under a tribe by choosing a cover image, then filling in a name
 * and an introduction, each with a live character counter. A picked image goes through
 * onActivityResult in a fixed order: the camera or album result opens the crop screen, and its
 * result (request 99) starts the upload. The uploaded cover URL and the trimmed name and
 * introduction are the shared state. That state decides the submit button's background, gates the
 * submit click, and is read back by the presenter through the view getters. onSubmitResult either
 * shows the error text or confirms success and leaves the screen.
 */
package one.bbs;

import community.contract.TribeEditContract;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedList;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.ActivityResultStore;
import me.gardavo.venus.base.view.ChangePhotoDialog;
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback;
import me.gardavo.venus.lib.qiniu.QiNiuUploader;
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.bbs.presenter.Lazy;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.ui.Cropper;
import me.prilatec.lib.analyze.SlsLogger;
import one.activity.AlbumActivity.ImageItem;

public class TribeSubjectCreateActivity extends BaseMVPActivity implements TribeEditContract.View {
    public static final String TRIBE_ID_KEY = "tribeId";

    /**
     * Both limits appear only in the counter text; nothing in this class truncates or rejects
     * longer input.
     */
    private static final int MAX_NAME_LENGTH = 10;
    private static final int MAX_INTRO_LENGTH = 100;

    ImageView coverImage;
    View coverView;

    TextView nameCounter;
    EditText nameEdit;

    TextView introCounter;
    EditText introEdit;

    TextView submitButton;

    TitleBarHelper titleBar;
    ChangePhotoDialog photoDialog;

    /**
     * Stays 0 when the intent has no tribe id extra, and is sent to the presenter as a string.
     */
    int tribeId;

    /**
     * Null until an upload succeeds; every check treats null or empty as no cover chosen.
     */
    String coverUrl;


    @Override
    public TribeEditContract.Presenter createPresenter() {
        return new Lazy();
    }

    @Override
    public int getLayoutId() {
        return BbsResources.LayoutRes.TRIBE_SUBJECT_CREATE;
    }

    @Override
    public void init() {
        coverImage = findViewById(BbsResources.IdRes.COVER_IMAGE);
        coverView = findViewById(BbsResources.IdRes.COVER_VIEW);

        nameCounter = findViewById(BbsResources.IdRes.NAME_COUNTER);
        nameEdit = findViewById(BbsResources.IdRes.NAME_EDIT);

        introCounter = findViewById(BbsResources.IdRes.INTRO_COUNTER);
        introEdit = findViewById(BbsResources.IdRes.INTRO_EDIT);

        submitButton = findViewById(BbsResources.IdRes.SUBMIT_BUTTON);

        // Without an intent the tribe id keeps its default of 0.
        if (getIntent() != null) {
            tribeId = getIntent().getIntExtra(TRIBE_ID_KEY, 0);
        }

        titleBar = new TitleBarHelper(findViewById(BbsResources.IdRes.TITLE_BAR));
        titleBar.setBackClickListener(this::onTitleBackClick);
        titleBar.setTitle(BbsResources.StringRes2.TITLE_CREATE_SUBJECT);

        // Built once here and reused for every cover click until dismissPhotoDialog drops it.
        photoDialog = new ChangePhotoDialog(this, null);

        setupTextWatchers();

        coverImage.setOnClickListener(coverClickListener);
        coverView.setOnClickListener(coverClickListener);
        submitButton.setOnClickListener(submitClickListener);
    }

    private void onTitleBackClick(final View v) {
        onBack();
    }

    private void setupTextWatchers() {
        // Seeded to zero because the watchers below fire only on later edits.
        nameCounter.setText("0/" + MAX_NAME_LENGTH);
        introCounter.setText("0/" + MAX_INTRO_LENGTH);

        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s,
                                          final int start,
                                          final int count,
                                          final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s,
                                      final int start,
                                      final int before,
                                      final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Uses the raw, untrimmed length, so "  ab" shows 4/10 while getName returns "ab".
                nameCounter.setText(s.length() + "/" + MAX_NAME_LENGTH);
                updateSubmitButton();
            }
        });

        introEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s,
                                          final int start,
                                          final int count,
                                          final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s,
                                      final int start,
                                      final int before,
                                      final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                introCounter.setText(s.length() + "/" + MAX_INTRO_LENGTH);
                updateSubmitButton();
            }
        });
    }

    /**
     * Uploads the given local paths and, on success, stores the first returned URL as the cover
     * and shows it. Both callbacks close the loading dialog that the crop result opened before
     * calling this.
     */
    private void uploadImages(final String[] imagePaths) {
        QiNiuUploader.getInstance().upload(imagePaths, new QiNiuUploadCallback() {
            @Override
            public void uiThreadProgress(String key, double percent) {
            }

            @Override
            public void uiThreadSuccess(QiNiuResponse response) {
                // The callback can arrive after the screen is closing, so view updates are skipped
                // then.
                if (isFinishing()) {
                    return;
                }

                hideLoadingDialog();

                // Only one cropped path is ever passed in, so the first URL is the cover.
                coverUrl = response.getSrcUrls()[0];
                updateSubmitButton();
                // The last argument is 10 dp converted to pixels for this device.
                ImageLoader.loadImage(coverImage, coverUrl, 0, DensityUtil.dpToPx(10.0F));
                coverView.setVisibility(View.VISIBLE);
            }

            @Override
            public void uiThreadFailure(int code, String msg) {
                if (isFinishing()) {
                    return;
                }

                hideLoadingDialog();

                AppCommonUtils.showToastRes(BbsResources.StringRes2.UPLOAD_IMAGE_FAILED);
                SlsLogger.getInstance().logError("bbs", "tribe create subject image upload fail:" + code + ":" + msg);

            }
        }, "system.get.qiniu.upload.token", null, "");
    }

    /**
     * Only the background changes; the button stays clickable, so onSubmitClick repeats the same
     * three checks.
     */
    private void updateSubmitButton() {
        if (TextUtils.isEmpty(coverUrl) || TextUtils.isEmpty(getName()) || TextUtils.isEmpty(getIntroduce())) {
            submitButton.setBackgroundResource(BbsResources.DrawableRes.SUBMIT_DISABLED_BG);
        } else {
            submitButton.setBackgroundResource(BbsResources.DrawableRes.SUBMIT_ENABLED_BG);
        }
    }

    /**
     * Cover image and cover overlay share this listener, so tapping either opens the photo dialog.
     */
    View.OnClickListener coverClickListener = this::onCoverClick;

    private void onCoverClick(final View v) {
        // Closes the keyboard so it does not sit over the dialog while it is open.
        AppCommonUtils.hideKeyboardForActivity(this);
        photoDialog.setDenyImageType(".gif");
        photoDialog.show();
    }

    View.OnClickListener submitClickListener = this::onSubmitClick;

    /**
     * Checks run cover first, then name, then introduction, so only the first missing item is
     * reported. The presenter is called only when all three are non-empty after trimming.
     */
    private void onSubmitClick(final View v) {
        if (TextUtils.isEmpty(coverUrl)) {
            AppCommonUtils.showToast("请上传封面");
        } else if (TextUtils.isEmpty(getName())) {
            AppCommonUtils.showToast("请输入话题名称");
        } else if (TextUtils.isEmpty(getIntroduce())) {
            AppCommonUtils.showToast("请输入话题介绍");
        } else {
            ((TribeEditContract.Presenter) presenter).submit();
        }
    }

    @Override
    public void onActivityResult(final int requestCode,
                                 final int resultCode,
                                 final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, album or crop screen leaves the current cover unchanged.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            // photo taken with the camera
            case 7301:
                // The camera writes into the file the dialog prepared, so its path is read from
                // the dialog.
                String imagePath = photoDialog.getPhotoFile().getAbsolutePath();
                photoDialog.dismiss();
                Intent intent = new Intent(this, Cropper.class);
                intent.putExtra("image", imagePath);
                startActivityForResult(intent, 99);
                break;
            // photo picked from the album
            case 7302:
                @SuppressWarnings("unchecked")
                LinkedList<ImageItem> photoList = (LinkedList<ImageItem>) ActivityResultStore.get("photos_return");
                if (photoList != null && !photoList.isEmpty()) {
                    String path = photoList.get(0).path;
                    photoDialog.dismiss();
                    Intent intentCrop = new Intent(this, Cropper.class);
                    intentCrop.putExtra("image", path);
                    startActivityForResult(intentCrop, 99);
                } else {
                    AppCommonUtils.showToast("未读取到图片！");
                }
                break;
            // cropped image
            case 99:
                String cropImagePath = data.getStringExtra("crop_image");
                // The checks ignore case and match anywhere in the path, so "IMG.GIF" and
                // "a.webp.jpg" are both rejected.
                if (TextUtils.isEmpty(cropImagePath) || cropImagePath.toLowerCase().contains(".gif") || cropImagePath.toLowerCase().contains(".webp")) {
                    AppCommonUtils.showToast(getString(BbsResources.StringRes2.UNREAD_IMAGE));
                } else {
                    // Shown before the upload starts; the success and failure callbacks both hide
                    // it.
                    showLoadingDialog();
                    uploadImages(new String[]{cropImagePath});
                }
                break;

        }
    }

    @Override
    public void onSubmitResult(final int errCode, final String errMessage) {
        // Zero means success; any other code shows the presenter's message and keeps the form open
        // for another try.
        if (errCode != 0) {
            AppCommonUtils.showToast(errMessage);
        } else {
            AppCommonUtils.showToastRes(BbsResources.StringRes2.CREATE_SUCCESS);
            onBack();
        }
    }

    @Override
    public String getName() {
        return nameEdit.getText().toString().trim();
    }

    @Override
    public String getIntroduce() {
        return introEdit.getText().toString().trim();
    }

    @Override
    public String getTribeId() {
        // Converts the int to text, e.g. 0 becomes "0".
        return tribeId + "";
    }

    @Override
    public String getUrl() {
        return coverUrl;
    }


    @Override
    public void dismissPhotoDialog() {
        // After dismissing, the field is set to null, so later calls do nothing.
        if (photoDialog != null && photoDialog.isShowing()) {
            photoDialog.dismiss();
            photoDialog = null;
        }
    }
}
