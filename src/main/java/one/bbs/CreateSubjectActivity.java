/*
 * Runs the screen for creating a forum subject, where the user types a title and a description and
 * picks a cover image. A cover tap opens a photo dialog, and the chosen picture goes through
 * Cropper; the cropped path lands in cropPath and is shown as the preview. Submit is enabled only
 * when the title, description and cover rules hold. Submitting compresses the crop, uploads it
 * through QiNiuUploader, keeps the returned URL in imageUrl and then sends "bbs.subject.create"
 * with the title, description and URL. Each method first calls PatchProxy.proxy and skips its own
 * body when the result reports isSupported.
 */
package one.bbs;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import image.filter.UrlAwareImageFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.image.ImageUtils;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.ActivityResultStore;
import me.venus.base.util.AppConfig;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.ChangePhotoDialog;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback;
import me.gardavo.venus.lib.qiniu.QiNiuUploader;
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.common.helper.HintView;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.common.ui.Cropper;
import me.prilatec.lib.analyze.SlsLogger;
import me.prilatec.we.jni.JpegCompressJni;
import ActivityManager2.ActivityStack;
import one.activity.AlbumActivity;

/**
 * 创建贴吧话题
 */
public class CreateSubjectActivity extends BaseActivity {
    /**
     * Key of the intent extra that pre-fills the title; readIntentExtras reads the same "NAME"
     * literal rather than this constant.
     */
    public static final String EXTRA_NAME = "NAME";
    /**
     * Title cap in characters, enforced by a LengthFilter on titleEdit and shown as the maximum in
     * the title counter.
     */
    public static final int TITLE_MAX_LENGTH = 14;
    /**
     * Description cap in characters, enforced by a LengthFilter on descEdit and shown as the
     * maximum in the description counter.
     */
    public static final int DESC_MAX_LENGTH = 60;

    /**
     * Title taken from the launching intent; stays null when there is no intent or no such extra.
     */
    private String initialName;

    /**
     * Field handed to every PatchProxy.proxy call in this class; each anonymous class below
     * declares its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ChangePhotoDialog photoDialog;
    /**
     * Local path of the cropped cover returned by Cropper; submit stays disabled while it is
     * empty.
     */
    private String cropPath;
    /**
     * Remote URL from the last successful upload; while set, submit skips the upload, and a new
     * crop clears it so the new cover gets uploaded.
     */
    private String imageUrl;

    ImageView coverImageView;
    ImageView photoRemoveView;
    EditText titleEdit;
    TextView titleCountView;
    EditText descEdit;
    TextView descCountView;
    TextView submitView;
    View titleBarView;

    private void initTitleBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76039, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The back arrow in the title bar delegates to onBack.
        this.titleBarView.findViewById(BbsResources.IdRes.title_back).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 76056, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                CreateSubjectActivity.this.onBack();
            }
        });
        ((TextView) this.titleBarView.findViewById(BbsResources.IdRes.title_text)).setText(getResources().getString(BbsResources.StringRes2.create_subject_title));
    }

    private void onCoverClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 76052, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // photoDialog is built in setupViews, which init runs before it attaches this listener, so
        // it is set here until onDestroy clears it.
        this.photoDialog.show();
    }

    private void readIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76042, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        this.initialName = intent.getStringExtra("NAME");
    }

    private void updateSubmitState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76046, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Submit turns on only if the trimmed description has at least 6 chars, the trimmed title
        // has at least 2, and a crop exists; e.g. title "  ab " trims to "ab" (2, passes) but
        // description "hello" (5) keeps it off.
        if (TextUtils.isEmpty(this.descEdit.getText().toString().trim()) || this.descEdit.getText().toString().trim().length() < 6 || TextUtils.isEmpty(this.titleEdit.getText().toString().trim()) || this.titleEdit.getText().toString().trim().length() < 2 || TextUtils.isEmpty(this.cropPath)) {
            this.submitView.setEnabled(false);
        } else {
            this.submitView.setEnabled(true);
        }
    }

    /**
     * Submit listener kept in a field and attached to submitView in init.
     */
    View.OnClickListener onSubmitClickListener = view -> onSubmitClick(view);
    private void onSubmitClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 76051, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty imageUrl means the current cover is not uploaded yet, so the upload runs and
        // chains into createSubject; otherwise, as after a failed create, the request is sent
        // again with the cached URL.
        if (TextUtils.isEmpty(this.imageUrl)) {
            uploadImage();
        } else {
            createSubject();
        }
    }

    private void updateCountText(TextView textView, int i, int i2) {
        if (PatchProxy.proxy(new Object[]{textView, Integer.valueOf(i), Integer.valueOf(i2)}, this, changeQuickRedirect, false, 76047, new Class[]{TextView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Fills text_count_format with the current count and the limit, e.g. 5 and 14 for a
        // five-character title.
        textView.setText(getString(BbsResources.StringRes2.text_count_format, Integer.valueOf(i), Integer.valueOf(i2)));
    }

    private void uploadImage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76048, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The loading dialog stays up until an upload failure or one of createSubject's callbacks
        // hides it.
        showLoadingDialog();
        // The compressed copy goes to a new path in the user cache dir, built by
        // ImageUtils.createFilePath from "pub" and "_jpg".
        String compressedPath = ImageUtils.createFilePath(UserSessionHelper.getCacheDir(), "pub", "_jpg");
        // JPEG compression at quality 90 runs on the calling thread and finishes before the upload
        // starts.
        JpegCompressJni.compressFile(this.cropPath, compressedPath, 90);
        // Uploads only the compressed file; the upload token comes from the
        // "system.get.qiniu.upload.token" method.
        QiNiuUploader.getInstance().upload(new String[]{compressedPath}, new QiNiuUploadCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // me.gardavo.venus.lib.qiniu.QiNiuUploadCallback
            public void uiThreadFailure(int i, String str) {
                // Returns early when httpContextIsFinish() is true; otherwise it hides the loading
                // dialog, shows a toast and logs the code and message under "bbs".
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(i), str}, this, changeQuickRedirect, false, 76060, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported || CreateSubjectActivity.this.httpContextIsFinish()) {
                    return;
                }
                CreateSubjectActivity.this.hideLoadingDialog();
                AppCommonUtils.showToastRes(BbsResources.StringRes2.image_upload_failed);
                SlsLogger.getInstance().logError("bbs", "create subject image upload fail:" + i + ":" + str);
            }

            @Override // me.gardavo.venus.lib.qiniu.QiNiuUploadCallback
            public void uiThreadSuccess(QiNiuResponse qiNiuResponse) {
                if (PatchProxy.proxy(new Object[]{qiNiuResponse}, this, changeQuickRedirect, false, 76061, new Class[]{QiNiuResponse.class}, Void.TYPE).isSupported || CreateSubjectActivity.this.httpContextIsFinish()) {
                    return;
                }
                // A missing URL array, an empty array or an empty first URL counts as a failure
                // and leaves imageUrl unset, so the next submit uploads again; only the first URL
                // is used because one file was sent.
                if (qiNiuResponse.getSrcUrls() == null || qiNiuResponse.getSrcUrls().length == 0 || TextUtils.isEmpty(qiNiuResponse.getSrcUrls()[0])) {
                    CreateSubjectActivity.this.hideLoadingDialog();
                    AppCommonUtils.showToastRes(BbsResources.StringRes2.image_upload_failed);
                    return;
                }
                // The loading dialog is left showing here because createSubject continues the same
                // flow. The dialog is hidden in its callbacks.
                CreateSubjectActivity.this.imageUrl = qiNiuResponse.getSrcUrls()[0];
                CreateSubjectActivity.this.createSubject();
            }

            @Override // me.gardavo.venus.lib.qiniu.QiNiuUploadCallback
            public void uiThreadProgress(String str, double d) {
            }
        }, "system.get.qiniu.upload.token", null, "-bbs");
    }

    private void createSubject() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76049, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Title and description are read again here, at send time, so edits made while the upload
        // ran are what get sent, trimmed, along with imageUrl and "v" = "2.0".
        final ApiRequest.RequestBuilder requestBuilder = new ApiRequest.RequestBuilder();
        requestBuilder.method("bbs.subject.create").baseUrl(AppConfig.ApiEndpoints.API_BASE_URL);
        requestBuilder.param("desc", this.descEdit.getText().toString().trim()).param("img_url", this.imageUrl).param("title", this.titleEdit.getText().toString().trim()).param("v", "2.0");
        // createSubject never shows the loading dialog itself; both callbacks hide it.
        HttpClient.getInstance().request(requestBuilder, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFail(JSONObject jSONObject, int i, String str) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, Integer.valueOf(i), str}, this, changeQuickRedirect, false, 76063, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // On failure the server message is shown as a toast; imageUrl is kept, so pressing
                // submit again resends without uploading.
                CreateSubjectActivity.this.hideLoadingDialog();
                AppCommonUtils.showToast(str);
            }

            @Override
            public void onSuccess(JSONObject jSONObject, Object obj) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, obj}, this, changeQuickRedirect, false, 76062, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                CreateSubjectActivity.this.hideLoadingDialog();
                // On success a dialog reports it, and its confirm button finishes this screen
                // through ActivityStack.finishActivity.
                WeAlertDialog weAlertDialog = new WeAlertDialog(CreateSubjectActivity.this, false);
                weAlertDialog.setContent(BbsResources.StringRes2.create_subject_success);
                weAlertDialog.setRightButton(CreateSubjectActivity.this.getResources().getString(BbsResources.StringRes2.dialog_confirm), new WeAlertDialog.WeDialogClick() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 76064, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ActivityStack.finishActivity(CreateSubjectActivity.this);
                    }
                });
                weAlertDialog.show();
            }
        }.useDependContext(true, this));
    }

    private void setupViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76040, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Title bar wiring comes first, then the photo dialog, then the text fields.
        initTitleBar();
        // The photo dialog rejects ".gif" and filters through UrlAwareImageFilter.
        this.photoDialog = new ChangePhotoDialog(this, null);
        this.photoDialog.setRuleFilter(new UrlAwareImageFilter());
        this.photoDialog.setDenyImageType(".gif");
        this.photoDialog.setOnOpenCustomAlbumListener(new ChangePhotoDialog.OnOpenCustomAlbumListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // me.gardavo.venus.base.view.ChangePhotoDialog.OnOpenCustomAlbumListener
            public void onOpen() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76057, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Opens the album picker for one image, rejecting ".gif" and ".webp"; the result
                // comes back under request code 7302.
                Intent intent = new Intent(CreateSubjectActivity.this, AlbumActivity.class);
                intent.putExtra("limit", 1);
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(".gif");
                arrayList.add(".webp");
                intent.putStringArrayListExtra("denyImgTypes", arrayList);
                CreateSubjectActivity.this.startActivityForResult(intent, 7302);
            }
        });
        // The remove icon stays hidden until onActivityResult receives a crop.
        this.photoRemoveView.setVisibility(View.GONE);
        TextWatcher textWatcher = new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                if (PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 76058, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Counts the trimmed title length, the same measure updateSubmitState uses for the
                // title.
                updateSubmitState();
                updateCountText(titleCountView, editable.toString().trim().length(), CreateSubjectActivity.TITLE_MAX_LENGTH);
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        };
        TextWatcher textWatcher2 = new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                if (PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 76059, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                updateSubmitState();
                // The description counter uses the raw length, spaces included, while the submit
                // check trims; "  hello  " shows 9 yet trims to 5, below 6, so submit stays off.
                updateCountText(descCountView, editable.length(), CreateSubjectActivity.DESC_MAX_LENGTH);
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        };
        // Watchers are attached before the title is pre-filled, so setText below already runs
        // them.
        this.titleEdit.addTextChangedListener(textWatcher);
        this.descEdit.addTextChangedListener(textWatcher2);
        // The filter is set before setText, so an initialName longer than 14 chars is cut to its
        // first 14 by the LengthFilter.
        this.titleEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(TITLE_MAX_LENGTH)});
        this.titleEdit.setText(this.initialName);
        this.descEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(DESC_MAX_LENGTH)});
        // Seeds both counters: the title from its trimmed pre-filled text, the description at 0
        // because it starts empty.
        updateCountText(this.titleCountView, this.titleEdit.getText().toString().trim().length(), TITLE_MAX_LENGTH);
        updateCountText(this.descCountView, 0, DESC_MAX_LENGTH);
    }

    public boolean isActivityFinished() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76050, new Class[0], Boolean.TYPE);
        // Returns the patched result when there is one, else isFinishing().
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : isFinishing();
    }

    @Override // android.app.Activity
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{motionEvent}, this, changeQuickRedirect, false, 76043, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // When shouldHideKeyboard says so, the keyboard is hidden and the event is consumed, so
        // that touch reaches no view.
        if (HintView.shouldHideKeyboard(motionEvent, getWindow(), this.titleEdit, this.descEdit)) {
            AppCommonUtils.hideKeyboardFromView(this.titleEdit);
            return true;
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override // me.gardavo.venus.module.BaseActivity
    public int getLayoutId() {
        return BbsResources.LayoutRes.activity_create_subject;
    }

    @Override // me.gardavo.venus.module.BaseActivity
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override // me.gardavo.venus.module.BaseActivity
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76041, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Views are looked up before readIntentExtras and setupViews, which need them and
        // initialName.
        this.titleBarView = findViewById(BbsResources.IdRes.title_bar);
        this.coverImageView = (ImageView) findViewById(BbsResources.IdRes.cover_image);
        this.photoRemoveView = (ImageView) findViewById(BbsResources.IdRes.photo_remove);
        this.descCountView = (TextView) findViewById(BbsResources.IdRes.desc_count);
        this.descEdit = (EditText) findViewById(BbsResources.IdRes.desc_edit);
        this.titleCountView = (TextView) findViewById(BbsResources.IdRes.title_count);
        this.titleEdit = (EditText) findViewById(BbsResources.IdRes.title_edit);
        this.submitView = (TextView) findViewById(BbsResources.IdRes.submit);
        readIntentExtras();
        setupViews();
        // A cover tap shows the photo dialog.
        this.coverImageView.setOnClickListener(view -> onCoverClick(view));
        this.submitView.setOnClickListener(this.onSubmitClickListener);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(i), Integer.valueOf(i2), intent}, this, changeQuickRedirect, false, 76044, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(i, i2, intent);
        // Only RESULT_OK is handled. A cancelled camera, album or cropper leaves the current
        // cover unchanged.
        if (i2 != Activity.RESULT_OK) {
            return;
        }
        // Request 99 is the Cropper result, 7301 reads the dialog's photo file, 7302 is the album;
        // any other code is ignored.
        if (i != 99) {
            if (i != 7301) {
                if (i != 7302) {
                    return;
                }
                // The album returns its pick through ActivityResultStore under "photos_return",
                // not through the intent; the first item is the only one, since the limit was 1.
                String str = ((AlbumActivity.ImageItem) ((LinkedList) ActivityResultStore.get("photos_return")).getFirst()).path;
                Intent intent2 = new Intent(this, Cropper.class);
                intent2.putExtra("image", str);
                startActivityForResult(intent2, 99);
                this.photoDialog.dismiss();
                return;
            }
            // Request 7301 takes the file held by photoDialog; if there is none, a photo_not_found
            // toast is shown and no crop starts.
            File photoFile = this.photoDialog.getPhotoFile();
            if (photoFile == null) {
                AppCommonUtils.showToast(getString(BbsResources.StringRes2.photo_not_found));
                return;
            }
            String absolutePath = photoFile.getAbsolutePath();
            Intent intent3 = new Intent(this, Cropper.class);
            intent3.putExtra("image", absolutePath);
            // This uses the same request 99 as the album branch, so both sources end in the crop
            // handling below.
            startActivityForResult(intent3, 99);
            this.photoDialog.dismiss();
            return;
        }
        // The new crop replaces the cover. Clearing imageUrl forces a fresh upload, the preview is
        // rounded with 8 dp converted to pixels, and submit is checked again now that a cover
        // exists.
        this.cropPath = intent.getStringExtra("crop_image");
        this.imageUrl = null;
        ImageLoader.loadRoundImage(this.coverImageView, this.cropPath, 0, DensityUtil.dp2px(getContext(), 8.0f));
        this.photoRemoveView.setVisibility(View.VISIBLE);
        updateSubmitState();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76045, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A showing dialog is dismissed before its own onDestroy runs, and the field is nulled so
        // the screen no longer holds it.
        ChangePhotoDialog changePhotoDialog = this.photoDialog;
        if (changePhotoDialog != null) {
            if (changePhotoDialog.isShowing()) {
                this.photoDialog.dismiss();
            }
            this.photoDialog.onDestroy();
            this.photoDialog = null;
        }
        super.onDestroy();
    }
}
