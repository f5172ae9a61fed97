/*
 * Runs the report form: the user picks one report-type tag, writes text, and attaches up to nine
 * images or a single video, then submits. `submit` checks the input, uploads the media through
 * `QiNiuUploader`, stores the returned URLs and calls `presenter.submitReport()`; the presenter
 * reads the form back through this view's getters. Leaving with unsaved input offers to save a
 * fastjson draft under the device-scoped "reportCache" key, and the next `init` restores that
 * draft and clears the key. `init` must read extras, build views and the image container, and only
 * then restore the draft. Most methods first call `PatchProxy.proxy` and return early, using its
 * result, when it reports `isSupported`.
 */
package one.activity;

import ReportType.ReportType;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cynoZa.LocalCacheKeys;

import com.alibaba.fastjson.JSON;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import contract.ReportContract;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.image.ImageUtils;
import me.venus.base.util.ActivityResultStore;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.AddImageContainer;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.base.view.WeBottomDialog;
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback;
import me.gardavo.venus.lib.qiniu.QiNiuUploader;
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.ResourceIds;
import me.gardavo.venus.module.common.helper.BindPhoneHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.common.presenter.ReportPresenterImpl;
import me.prilatec.lib.analyze.SlsLogger;
import me.prilatec.we.jni.JpegCompressJni;

import org.apmem.tools.layouts.FlowLayout;

public class ReportActivity extends BaseActivity implements ReportContract.ReportView,
    View.OnTouchListener {

    /**
     * Redirect slot passed to the outer class's `PatchProxy.proxy` calls; the anonymous listeners
     * below declare their own, which shadows this one inside them.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Request codes that `onActivityResult` dispatches on: image picks return their list through
     * `ActivityResultStore`, and video picks return intent extras.
     */
    public static final int REQUEST_IMAGE_PICK = 10001;
    public static final int REQUEST_VIDEO_PICK = 10002;

    /** 标题栏 */
    private TitleBarHelper titleBar;

    /** 标题 */
    TextView titleView;

    /** 标签容器 */
    FlowLayout tagLayout;

    /** 内容 */
    EditText contentEdit;

    /** 提示 */
    TextView hintView;

    /** 图片容器 */
    private AddImageContainer imageContainer;

    /** 图片容器父布局 */
    ViewGroup imageContainerParent;

    /** 提交按钮 */
    TextView submitButton;

    /** 底部弹窗 */
    private WeBottomDialog bottomDialog;

    /** 图片最大数量 */
    public final int maxImageCount = 9;

    /** 当前选中的标签 */
    int selectedType;

    /** 来源 */
    int source;

    /** 被举报对象id */
    String refId;

    /** 分类id */
    int cateId;

    /** 房间id */
    String roomId;

    /** 神秘人编号 */
    int mysteryManNo;

    /** 选择的是照片还是视频，默认为图片 */
    private boolean photoMode = true;

    /** 标签点击监听 */
    private final View.OnClickListener tagClickListener = new View.OnClickListener() {

        // Own redirect slot for this listener; the proxy call in `onClick` uses it instead of the
        // activity's field.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 91006,
                new Class[]{View.class}, void.class).isSupported) {
                return;
            }
            // Tags hold the type id set in `createTypeTag`; a view whose tag is not an `Integer`
            // is ignored and changes nothing.
            if (v != null && v.getTag() instanceof Integer) {
                selectedType = (int) v.getTag();
                // Highlights are repainted first; then the button state is rechecked, because a
                // chosen type is one of the three submit conditions.
                refreshTagSelection();
                updateSubmitState();
            }
        }
    };

    /** 控制器 */
    ReportContract.ReportPresenter presenter;

    /** 提示弹窗 */
    private WeAlertDialog alertDialog;

    /** 已上传的图片地址 */
    private String[] uploadedUrls;

    /** 举报类型 */
    private List<ReportType> reportTypes = new ArrayList<>();

    /**
     * Satisfies the view contract by handing back this activity.
     */
    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.activity_report;
    }

    @Override
    public void init() {
        // Order matters below: `readIntentExtras` sets `source` before `initView` decides whether
        // to add the extra tag, and `initView` creates the tags and image container that
        // `restoreDraft` fills.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90968,
            new Class[0], void.class).isSupported) {
            return;
        }
        // 各view初始化
        titleView = (TextView) findViewById(ResourceIds.ViewIds.tv_title);
        tagLayout = (FlowLayout) findViewById(ResourceIds.ViewIds.ll_tagLayout);
        contentEdit = (EditText) findViewById(ResourceIds.ViewIds.et_content);
        hintView = (TextView) findViewById(ResourceIds.ViewIds.tv_tips);
        imageContainerParent = (ViewGroup) findViewById(ResourceIds.ViewIds.rl_imageContainer);
        submitButton = (TextView) findViewById(ResourceIds.ViewIds.tv_submit);
        // Submit clicks go through `onSubmitClick`, which blocks repeat taps before validating.
        submitButton.setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 91001,
                    new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                onSubmitClick();
            }
        });

        // Must run first, because `initView` reads `source`.
        readIntentExtras();
        initView();
        // Needs `imageContainer` and the tag views built by `initView`, and attaches the text
        // watcher.
        restoreDraft();

        // 手机号检查
        BindPhoneHelper.checkBindPhone(this, new BindPhoneHelper.BindPhoneNextAction(this) {

            // The success action is empty, so the form simply stays open; only the failure path
            // acts.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void action() {

            }

            @Override
            public void actionFail() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91004,
                    new Class[0], void.class).isSupported) {
                    return;
                }
                // Goes through `onBack`, so a just-restored draft counts as unsaved input and
                // shows the save-draft dialog instead of closing at once.
                ReportActivity.this.onBack();
            }
        });
    }

    /** 读取上游传参 */
    private void readIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90969,
            new Class[0], void.class).isSupported) {
            return;
        }
        // With no intent every field keeps its default: 0 for the ints and null for `refId` and
        // `roomId`.
        final Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        source = intent.getIntExtra("source", 0);
        // `refId` may arrive as a String or an int; if the String is absent the int is used, and a
        // missing int gives 0, so `refId` becomes "0".
        refId = intent.getStringExtra("refId");
        if (refId == null) {
            refId = intent.getIntExtra("refId", 0) + "";
        }
        cateId = intent.getIntExtra("cateId", 0);
        roomId = intent.getStringExtra("roomId");
        mysteryManNo = intent.getIntExtra("mysteryManNo", 0);
    }

    /** 初始化 View */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90970, new Class[0],
            void.class).isSupported) {
            return;
        }
        // Built here with this view; `setPresenter` can replace it later.
        presenter = new ReportPresenterImpl(this);
        // 标题
        titleBar = new TitleBarHelper(findViewById(ResourceIds.ViewIds.title_rl));
        titleBar.setTitle(getString(ResourceIds.TextIds.report_title));
        titleBar.setLeftClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 91005,
                    new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                onBack();
            }
        });

        // 初始化图片选择器
        initImagePicker();

        // 设置EditText的触摸事件
        contentEdit.setOnTouchListener(this);

        // Six types are always offered, and list order sets the tag order in the flow layout.
        reportTypes.add(ReportType.fromId(ReportType.ad.id));
        reportTypes.add(ReportType.fromId(ReportType.yellow.id));
        reportTypes.add(ReportType.fromId(ReportType.abuse.id));
        reportTypes.add(ReportType.fromId(ReportType.violence.id));
        reportTypes.add(ReportType.fromId(ReportType.politics.id));
        reportTypes.add(ReportType.fromId(ReportType.illegality.id));
        // The seventh, minor-related type is offered only when the caller passed source 1.
        if (source == 1) {
            reportTypes.add(ReportType.fromId(ReportType.withMinor.id));
        }
        // One tag view per type, all sharing `tagClickListener`.
        for (ReportType reportType : reportTypes) {
            tagLayout.addView(createTypeTag(reportType));
        }
    }

    /**
     * 滚动控制
     */
    private boolean canScrollEditText(EditText editText) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{editText}, this,
            changeQuickRedirect, false, 90978, new Class[]{EditText.class}, boolean.class);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        int scrollY = editText.getScrollY();
        // Scroll range is the laid-out text height minus the visible text area, where visible area
        // is the view height less its top and bottom compound padding; for example 600 − (400 − 20
        // − 20) = 240.
        int scrollRange = editText.getLayout().getHeight()
            - (editText.getHeight() - editText.getCompoundPaddingTop()
            - editText.getCompoundPaddingBottom());
        // Zero means the text exactly fills the box, so there is nothing to scroll.
        if (scrollRange == 0) {
            return false;
        }
        // With range 240 and scrollY 0 the second test fails, so this returns true; with short
        // text, range −100 and scrollY 0, both tests hold, so it returns false.
        return !(scrollY <= 0 && scrollY >= scrollRange - 1);
    }

    /**
     * 举报受理提示弹窗
     */
    @Override
    public void showReportReceivedDialog(String string) {
        if (PatchProxy.proxy(new Object[]{string}, this, changeQuickRedirect, false, 90991,
            new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        // Only one receipt dialog is kept in the field, so a previous one still showing is
        // dismissed before it is replaced.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog = new WeAlertDialog(this, false);
        alertDialog.setTitle("青少年护航计划");
        alertDialog.hideTitleLineView();
        alertDialog.setContent("你所提供的举报我们已经收到，我们会尽快处理，请注意保护好自己信息安全，" +
            "有任何问题可以继续联系在线客服寻求帮助");
        // The tip string is carried into the button handler, so the success screen opens only
        // after the user taps it.
        alertDialog.setSingleButton("我知道了", view -> onSuccessDialogConfirm(string, view));
        alertDialog.show();
    }

    /**
     * 成功弹窗按钮
     */
    private void onSuccessDialogConfirm(String string, View view) {
        if (PatchProxy.proxy(new Object[]{string, view}, this, changeQuickRedirect, false, 90994,
            new Class[]{String.class, View.class}, void.class).isSupported) {
            return;
        }
        // Dismisses the dialog stored by `showReportReceivedDialog`.
        alertDialog.dismiss();
        onReportSuccess(string);
    }

    /**
     * 成功
     */
    @Override
    public void onReportSuccess(String string) {
        if (PatchProxy.proxy(new Object[]{string}, this, changeQuickRedirect, false, 90992,
            new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        Intent intent = new Intent(this, ReportSuccessActivity.class);
        // Passes the server tip to `ReportSuccessActivity` under this key; this activity is not
        // finished here.
        intent.putExtra("INTENT_REPORT_SUCC_TIPS", string);
        startActivity(intent);
    }

    @Override
    public void setPresenter(Object presenter) {
        if (PatchProxy.proxy(new Object[]{presenter}, this, changeQuickRedirect, false, 90993,
            new Class[]{Object.class}, void.class).isSupported) {
            return;
        }
        // The contract hands over an `Object`, and the cast throws `ClassCastException` if it is
        // not a `ReportPresenter`.
        setReportPresenter((ReportContract.ReportPresenter) presenter);
    }

    /**
     * 设置控制器
     */
    public void setReportPresenter(ReportContract.ReportPresenter presenter) {
        this.presenter = presenter;
    }

    /** 执行举报 */
    void onSubmitClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90979, new Class[0],
            void.class).isSupported) {
            return;
        }
        // Clicks are disabled before validation. Each failed check and the upload-failure callback
        // turn them back on, while the upload-success path leaves them off; `getSubmitButton`
        // exposes the button through the view contract.
        submitButton.setClickable(false);
        submit();
    }

    /** 校验输入后上传图片并提交 */
    private void submit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90981, new Class[0],
            void.class).isSupported) {
            return;
        }
        // Checks run as content, then media, then type, and only the first failure's toast is
        // shown; `canSubmit` uses the same three conditions for the enabled state.
        if (TextUtils.isEmpty(getContent())) {
            AppCommonUtils.showToast(getString(ResourceIds.TextIds.report_content_empty));
            submitButton.setClickable(true);
            return;
        }
        if (imageContainer == null || imageContainer.getImages() == null || imageContainer
            .getImages().isEmpty()) {
            AppCommonUtils.showToast(getString(ResourceIds.TextIds.report_image_empty));
            submitButton.setClickable(true);
            return;
        }
        // `selectedType` starts at 0, so any value below 1 means no tag was chosen.
        if (selectedType < 1) {
            AppCommonUtils.showToast(getString(ResourceIds.TextIds.report_type_empty));
            submitButton.setClickable(true);
            return;
        }
        // Submission itself happens later, inside the upload success callback.
        uploadImagesThenSubmit();
    }

    /** 处理返回 */
    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90987,
            new Class[0], void.class).isSupported) {
            return;
        }
        // The system back key and the title bar's left button both end up in `onBack`.
        onBack();
    }

    @Override
    public void onBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90988,
            new Class[0], void.class).isSupported) {
            return;
        }
        // 如果存在未保存的数据,则弹窗提示
        if (hasUnsavedContent()) {
            // Shown when any one of text, type or media is present; otherwise the base class
            // handles back normally.
            showSaveDraftDialog();
        } else {
            super.onBack();
        }
    }

    /** 是否存在未保存的数据 */
    private boolean hasUnsavedContent() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
            90974, new Class[0], boolean.class);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        // Any one condition is enough, unlike `canSubmit`. `&&` binds tighter than `||`, so the
        // image checks form one group: empty text, no type and one image gives true.
        return !TextUtils.isEmpty(getContent()) || selectedType > 0 || imageContainer != null
            && imageContainer.getImages() != null && !imageContainer.getImages().isEmpty();
    }

    /** 显示保存草稿弹窗 */
    private void showSaveDraftDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90989,
            new Class[0], void.class).isSupported) {
            return;
        }
        // A local dialog that shadows the field, so `showReportReceivedDialog` never dismisses it.
        WeAlertDialog alertDialog = new WeAlertDialog(this, false);
        alertDialog.setTitle("是否暂存草稿？");
        // Cancel leaves without saving; since `restoreDraft` already cleared the stored draft, any
        // restored input is lost.
        alertDialog.setLeftButton(getString(ResourceIds.TextIds.cancel),
            view -> onCancelDraftDialog(alertDialog, view));
        alertDialog.setRightButton(getString(ResourceIds.TextIds.save_draft),
            view -> saveDraftAndExit(alertDialog, view));
        alertDialog.show();
    }

    /**
     * 取消保存草稿
     */
    private void onCancelDraftDialog(WeAlertDialog alertDialog, View view) {
        if (PatchProxy
            .proxy(new Object[]{alertDialog, view}, this, changeQuickRedirect, false, 90996,
                new Class[]{WeAlertDialog.class, View.class}, void.class)
            .isSupported) {
            return;
        }
        // `ReportActivity.super` skips this class's `onBack`, which would see the same input and
        // show the dialog again.
        alertDialog.dismiss();
        ReportActivity.super
            .onBack();
    }

    /**
     * 保存草稿并退出
     */
    private void saveDraftAndExit(WeAlertDialog alertDialog, View view) {
        if (PatchProxy
            .proxy(new Object[]{alertDialog, view}, this, changeQuickRedirect, false, 90995,
                new Class[]{WeAlertDialog.class, View.class}, void.class)
            .isSupported) {
            return;
        }
        // The draft keeps the trimmed text, the type id and the container's item list as-is,
        // including a video item with its marker.
        ReportDraft reportDraft = new ReportDraft();
        reportDraft.content = getContent();
        reportDraft.type = selectedType;
        if (null != imageContainer) {
            reportDraft.images = imageContainer.getImages();
        }

        final String value = JSON.toJSONString(reportDraft);
        // Same key that `restoreDraft` reads; any earlier draft is overwritten.
        SpUtil
            .putString(LocalCacheKeys.deviceScopedKey("reportCache"), value);
        alertDialog.dismiss();
        // Base `onBack`, for the same reason as in `onCancelDraftDialog`.
        super.onBack();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90986, new Class[0],
            void.class).isSupported) {
            return;
        }
        super.onDestroy();
        // After release the fields are nulled, so the null checks in `hasUnsavedContent`,
        // `canSubmit` and `getUploadPaths` treat the container as absent.
        if (imageContainer != null) {
            imageContainer.recycle();
            imageContainer = null;
        }
        if (bottomDialog != null) {
            bottomDialog.onDestroy();
            bottomDialog = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect,
            false, 90984, new Class[]{int.class, int.class, Intent.class}, void.class)
            .isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, and the chooser dialog stays open.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_IMAGE_PICK) {
            // Picked photos come from `ActivityResultStore` under "photos_return", not from
            // `data`.
            LinkedList<AlbumActivity.ImageItem> list =
                (LinkedList<AlbumActivity.ImageItem>) ActivityResultStore
                    .get("photos_return");
            if (list != null && !list.isEmpty()) {
                imageContainer.addImages(list);
            }
            // Dismissed even when the returned list is empty.
            bottomDialog.dismiss();
            updateSubmitState();
        } else if (requestCode == REQUEST_VIDEO_PICK) {
            String path = data.getStringExtra("videoPath");
            long duration = data.getLongExtra("duration", 0);
            int width = data.getIntExtra("w", 0);
            int height = data.getIntExtra("h", 0);
            // Milliseconds are rounded up to whole seconds: 14500 ms gives 15 and is accepted,
            // while 15001 ms gives 16 and is rejected by `addVideo`.
            addVideo(path, (int) Math.ceil(duration * 1.0F / 1000), width, height);
            bottomDialog.dismiss();
            updateSubmitState();
        }
    }

    @Override
    public boolean isPhotoMode() {
        // True after choosing photos, false after choosing video or restoring a video draft.
        return photoMode;
    }

    @Override
    public int getType() {
        return selectedType;
    }

    @Override
    public int getMysteryManNo() {
        return mysteryManNo;
    }

    @Override
    public int getCateId() {
        return cateId;
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public int getSource() {
        return source;
    }

    @Override
    public String getRefId() {
        return refId;
    }

    @Override
    public String[] getUploadedUrls() {
        return uploadedUrls;
    }

    @Override
    public TextView getSubmitButton() {
        return submitButton;
    }

    @Override
    public String getContent() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
            90990, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Trimmed, so text of only whitespace counts as empty for validation, `canSubmit`,
        // `hasUnsavedContent` and the draft.
        return contentEdit.getText().toString().trim();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        PatchProxyResult result = PatchProxy
            .proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 90977,
                new Class[]{View.class, MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        // While the text can scroll, the parent is told not to intercept, so drags scroll the
        // text; this is released on `ACTION_UP`.
        if (v.getId() == ResourceIds.ViewIds.et_content) {
            if (canScrollEditText(contentEdit)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Returning false lets the `EditText` still handle the touch itself, for cursor and focus.
        return false;
    }

    /** 刷新提交按钮状态 */
    private void updateSubmitState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90975, new Class[0],
            void.class).isSupported) {
            return;
        }
        // Called after text edits, tag clicks, media picks and draft restore, so the enabled state
        // follows the current input.
        if (canSubmit()) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }

    /** 当前页面中是否可以提交 */
    private boolean canSubmit() {
        PatchProxyResult result = PatchProxy
            .proxy(new Object[0], this, changeQuickRedirect, false, 90973, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        // All three are required: non-empty trimmed text, a chosen type and at least one media
        // item.
        return !TextUtils.isEmpty(getContent()) && selectedType > 0
            && imageContainer != null && imageContainer.getImages() != null
            && !imageContainer.getImages().isEmpty();
    }

    /** 生成标签View */
    private View createTypeTag(ReportType type) {
        PatchProxyResult result = PatchProxy
            .proxy(new Object[]{type}, this, changeQuickRedirect, false, 90971,
                new Class[]{ReportType.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        TextView view = new TextView(this);
        // Three tags per row: screen width minus 60dp, split three ways. A 1080px screen at
        // density 3 gives (1080 − 180) / 3 = 300px.
        int itemSize = (DensityUtil.getScreenWidth() - DensityUtil.dp2px(60)) / 3;
        int width = itemSize;
        if (type.id.equals(ReportType.illegality.id)) {
            // The illegality tag spans two columns plus one 15dp gap: 300 × 2 + 45 = 645px in that
            // example.
            width = itemSize * 2 + DensityUtil.dp2px(15);
        }

        FlowLayout.LayoutParams params =
            new FlowLayout.LayoutParams(width, DensityUtil.dp2px(38));
        params.leftMargin = DensityUtil.dp2px(15);
        params.bottomMargin = DensityUtil.dp2px(16);
        view.setLayoutParams(params);
        view.setBackgroundResource(ResourceIds.DrawableIds.bg_report_tag_normal);
        view.setTextColor(ContextCompat.getColor(this, ResourceIds.ColorIds.report_tag_text));
        view.setTextSize(13);
        view.setGravity(Gravity.CENTER);
        view.setMaxLines(1);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setText(type.label);
        // The type id is read back by `tagClickListener` and compared in `refreshTagSelection`.
        view.setTag(type.id);
        view.setOnClickListener(tagClickListener);
        return view;
    }

    /** 刷新标签选中状态 */
    private void refreshTagSelection() {
        if (PatchProxy
            .proxy(new Object[0], this, changeQuickRedirect, false, 90972, new Class[0],
                void.class)
            .isSupported) {
            return;
        }
        // Every tag is repainted: those whose id equals `selectedType` get the selected background
        // and the rest are reset to normal.
        final int count = tagLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = tagLayout.getChildAt(i);
            if (child != null) {
                if (child.getTag() instanceof Integer
                    && (int) child.getTag() == selectedType) {
                    child.setBackgroundResource(ResourceIds.DrawableIds.bg_report_tag_selected);
                } else {
                    child.setBackgroundResource(ResourceIds.DrawableIds.bg_report_tag_normal);
                }
            }
        }
    }

    /** 初始化图片选择器 */
    private void initImagePicker() {
        if (PatchProxy
            .proxy(new Object[0], this, changeQuickRedirect, false, 90980, new Class[0],
                void.class)
            .isSupported) {
            return;
        }
        // Four thumbnails per row: the application's screen width minus 50dp, divided by four.
        int imageWidth = (WeApplicationContext.getInstance().screenWidth
            - DensityUtil.dip2px(this, 50f)) / 4;
        imageContainer = new AddImageContainer(imageContainerParent, imageWidth);

        bottomDialog = new WeBottomDialog(this);
        bottomDialog.setButtonTexts(new String[]{getString(ResourceIds.TextIds.pick_photo),
                getString(ResourceIds.TextIds.pick_video)},
            new View.OnClickListener[]{new View.OnClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy
                        .proxy(new Object[]{view}, this, changeQuickRedirect, false, 91008,
                            new Class[]{View.class}, void.class)
                        .isSupported) {
                        return;
                    }
                    // Choosing photos resets the cap to nine, which video mode had set to one, and
                    // asks the album only for the free slots: with three images already present,
                    // the limit is 6.
                    imageContainer.MAX = maxImageCount;
                    photoMode = true;
                    Intent intent = new Intent(ReportActivity.this,
                        AlbumActivity.class);
                    intent.putExtra("limit",
                        maxImageCount - imageContainer.getImages().size());
                    ArrayList<String> denyList = new ArrayList<String>();
                    // GIF and WebP files are excluded from the album through the deny list.
                    denyList.add(".gif");
                    denyList.add(".webp");
                    intent.putStringArrayListExtra("denyImgTypes",
                        denyList);
                    startActivityForResult(intent, REQUEST_IMAGE_PICK);
                }
            }, new View.OnClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy
                        .proxy(new Object[]{v}, this, changeQuickRedirect, false, 91009,
                            new Class[]{View.class}, void.class)
                        .isSupported) {
                        return;
                    }
                    // A video has to be alone, so the choice is refused while the container holds
                    // anything, including an existing video.
                    if (imageContainer.getImages().size() > 0) {
                        AppCommonUtils.showToast(getString(ResourceIds.TextIds.video_not_with_images));
                        return;
                    }
                    photoMode = false;
                    // Video mode caps the container at one item before the picker opens.
                    imageContainer.MAX = 1;
                    Intent intent = new Intent(ReportActivity.this,
                        LocalVideoPickActivity.class);
                    startActivityForResult(intent, REQUEST_VIDEO_PICK);
                }
            }});
        bottomDialog.setBottom(getString(ResourceIds.TextIds.cancel), new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy
                    .proxy(new Object[]{v}, this, changeQuickRedirect, false, 91010,
                        new Class[]{View.class}, void.class)
                    .isSupported) {
                    return;
                }
                bottomDialog.dismiss();
            }
        });
        imageContainer.setAddImageListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy
                    .proxy(new Object[]{v}, this, changeQuickRedirect, false, 91011,
                        new Class[]{View.class}, void.class)
                    .isSupported) {
                    return;
                }
                // Tapping the container's add tile opens the photo-or-video chooser.
                bottomDialog.show();
            }
        });
    }

    /** 上传图片 */
    private void uploadImagesThenSubmit() {
        if (PatchProxy
            .proxy(new Object[0], this, changeQuickRedirect, false, 90982, new Class[0],
                void.class)
            .isSupported) {
            return;
        }
        // Only the failure path below hides this loading dialog.
        showLoadingDialog();
        // `getUploadPaths` runs first, on the calling thread, compressing each image before the
        // upload starts.
        QiNiuUploader.getInstance().upload(this.getUploadPaths(),
            new QiNiuUploadCallback() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void uiThreadProgress(String key, double percent) {
                }

                @Override
                public void uiThreadSuccess(QiNiuResponse res) {
                    if (PatchProxy
                        .proxy(new Object[]{res}, this, changeQuickRedirect, false,
                            91003,
                            new Class[]{QiNiuResponse.class}, void.class)
                        .isSupported) {
                        return;
                    }
                    // Once `httpContextIsFinish()` is true, the result is dropped without touching
                    // views or the presenter.
                    if (httpContextIsFinish()) {
                        return;
                    }
                    // Stored before `submitReport` because the presenter reads them through
                    // `getUploadedUrls`.
                    uploadedUrls = res.getSrcUrls();
                    presenter.submitReport();
                }

                @Override
                public void uiThreadFailure(int errorCode, String msg) {
                    if (PatchProxy
                        .proxy(new Object[]{errorCode, msg}, this, changeQuickRedirect,
                            false, 91002, new Class[]{int.class, String.class},
                            void.class)
                        .isSupported) {
                        return;
                    }
                    if (httpContextIsFinish()) {
                        return;
                    }
                    // Restores the button and logs the code and message; no toast is shown here.
                    hideLoadingDialog();
                    submitButton.setClickable(true);
                    SlsLogger.getInstance().log("report", "report image upload fail:"
                        + errorCode + ":" + msg);
                }
            });
    }

    /** 获取待上传的图片路径 */
    private String[] getUploadPaths() {
        PatchProxyResult result = PatchProxy
            .proxy(new Object[0], this, changeQuickRedirect, false, 90983, new Class[0],
                String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }
        // Null when there is no container or no items, although `submit` only gets here with at
        // least one item.
        if (imageContainer == null) {
            return null;
        }
        List<AlbumActivity.ImageItem> imageItems = imageContainer.getImages();
        if (imageItems == null || imageItems.isEmpty()) {
            return null;
        }
        String[] images = new String[imageItems.size()];
        for (int i = 0; i < imageItems.size(); i++) {
            final AlbumActivity.ImageItem imageItem = imageItems.get(i);
            // A fresh output path is built for each item, even for a video, which does not use it.
            String outputFile = ImageUtils.buildFilePath(UserSessionHelper.getImageDir(), "pub",
                "_jpg");
            // 视频直接上传原文件，图片先压缩
            if (imageItem.dateAdded == 10001) {
                // The 10001 marker is set by `addVideo`, and kept in drafts, for video items;
                // their file is uploaded unchanged.
                images[i] = imageItem.path;
            } else {
                // Images are written through `JpegCompressJni` to `outputFile`, and that new file
                // is uploaded instead of the original.
                JpegCompressJni
                    .compressFile(imageItem.path, outputFile, 70);
                images[i] = outputFile;
            }
        }
        return images;
    }

    /** 添加视频 */
    private void addVideo(String path, int duration, int w, int h) {
        if (PatchProxy
            .proxy(new Object[]{path, duration, w, h}, this, changeQuickRedirect, false,
                90985, new Class[]{String.class, int.class, int.class, int.class},
                void.class)
            .isSupported) {
            return;
        }
        // Checks run in order: the path must be an existing regular file. On any failure a toast
        // is shown and nothing is added, though the caller still dismisses the chooser.
        File file = new File(path);
        if (!file.exists() || !file.isFile()) {
            AppCommonUtils.showToast(getString(ResourceIds.TextIds.video_file_not_found));
            return;
        }
        // 50 × 1024 × 1024 = 52,428,800 bytes; a file of exactly that size passes.
        if (file.length() > (1024 * 1024 * 50)) {
            AppCommonUtils.showToast(getString(ResourceIds.TextIds.video_size_too_large, 50));
            return;
        }
        // Duration is already rounded up, so 2001 ms becomes 3 seconds and passes; the allowed
        // range is 3 to 15 seconds inclusive.
        if (duration < 3) {
            AppCommonUtils.showToast(getString(ResourceIds.TextIds.video_too_short, 3));
            return;
        }
        if (duration > 15) {
            AppCommonUtils.showToast(getString(ResourceIds.TextIds.video_too_long, 15));
            return;
        }
        // The video is stored as an image item carrying the marker, so the container, the draft
        // and the upload treat it like any other item.
        AlbumActivity.ImageItem imageItem = new AlbumActivity.ImageItem();
        imageItem.path = path;
        imageItem.dateAdded = 10001;
        imageContainer.addImage(imageItem);
    }

    /** 恢复草稿 */
    private void restoreDraft() {
        if (PatchProxy
            .proxy(new Object[0], this, changeQuickRedirect, false, 90976, new Class[0],
                void.class)
            .isSupported) {
            return;
        }
        titleView.setText(ResourceIds.TextIds.report_content_title);
        // The watcher is added before the draft text is set, so restoring the content also runs
        // `updateSubmitState`.
        contentEdit.addTextChangedListener(new TextWatcher() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (PatchProxy
                    .proxy(new Object[]{editable}, this, changeQuickRedirect, false,
                        91007, new Class[]{Editable.class}, void.class)
                    .isSupported) {
                    return;
                }
                updateSubmitState();
            }
        });
        // An empty stored value means there is no draft.
        String value = SpUtil
            .getString(LocalCacheKeys.deviceScopedKey("reportCache"), "");
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // Cleared as soon as it is read, so a draft is restored only once unless it is saved again
        // on exit.
        SpUtil
            .putString(LocalCacheKeys.deviceScopedKey("reportCache"), "");
        ReportDraft reportDraft = JSON.parseObject(value, ReportDraft.class);
        if (!TextUtils.isEmpty(reportDraft.content)) {
            contentEdit.setText(reportDraft.content);
        }
        if (null != imageContainer && null != reportDraft.images
            && reportDraft.images.size() > 0) {
            // A saved video is always alone in the container, so restore video mode with it.
            if (reportDraft.images.get(0).dateAdded == 10001) {
                // Besides switching the mode, the cap drops to one before the video item is added.
                photoMode = false;
                imageContainer.MAX = 1;
            }
            imageContainer.addImages(reportDraft.images);
        }
        // `selectedType` is set even if no tag carries that id, for example the seventh type when
        // `source` is not 1; in that case no tag is highlighted.
        if (reportDraft.type > 0) {
            selectedType = reportDraft.type;
            refreshTagSelection();
        }
        // Final recheck after content, media and type have all been restored.
        updateSubmitState();
    }

    /**
     * Holds the fields written to and read back from the "reportCache" JSON; the public fields are
     * what fastjson maps.
     */
    public static class ReportDraft implements Serializable {

        /**
         * 草稿内容
         */
        public String content;

        /**
         * Either photos or a single item carrying the video marker.
         */
        public List<AlbumActivity.ImageItem> images;

        /**
         * Report type id; 0 means none was chosen.
         */
        public int type;
    }
}
