/*
 * Runs a posting screen where a new user picks one of several report heads loaded by the
 * presenter, then either cycles through prepared text or image reports (heads 1 and 2) or picks
 * photos to upload (head 3), and submits after a phone-binding check. init finds the views,
 * registers with EventBus, sets up the bottom sheet and photo grid, and asks the presenter to load
 * the config. The presenter's result reaches showConfigList, which builds one tab per head and
 * selects the first. Tab clicks run applyConfigInfo, edit-panel clicks run onAddReportClick and
 * showNextReport, and the bind-phone view leads to collectAndSubmit. These methods share
 * currentHeadId, the saved text and image fields, and the per-head report lists in reportInfoMap,
 * which are consumed in place.
 */
package one.bbs;

import community.contract.NewUserConfigContract;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.gardavo.lib.permission.WePermission;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.bbs.NewUserConfigInfo;
import me.gardavo.venus.base.model.bbs.NewUserReportInfo;
import me.gardavo.venus.base.model.bbs.event.RefreshCheckedPhotosEvent;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.PermissionUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.lib.permission.widget.PermissionPreDialog;
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback;
import me.gardavo.venus.lib.qiniu.QiNiuUploader;
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.bbs.helper.bottomsheet.BottomSheetHelper;
import me.gardavo.venus.module.bbs.helper.NewUserPostPrompt;
import me.gardavo.venus.module.bbs.presenter.NewUserPostPresenter;
import me.gardavo.venus.module.bbs.ui.view.PhotoGridView;
import me.gardavo.venus.module.common.helper.BindPhoneHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.prilatec.lib.analyze.SlsLogger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 新用户发帖
 */
@Deprecated
public class NewUserPostActivity2 extends BaseMVPActivity implements NewUserConfigContract.PostView {
    private PhotoGridView photoSelector;// 图片放置容器
    ScrollView scrollView;
    FrameLayout photoContainer;
    /**
     * Replaced wholesale by showConfigList; the tab click handlers read its size to uncheck every
     * tab.
     */
    private List<NewUserConfigInfo> configList = new ArrayList<>();
    private BottomSheetHelper bottomSheetHelper;
    /**
     * Maps reportHeadId to the prepared reports not yet shown; showNextReport removes from the end
     * of each list, so each report is shown once per loaded config.
     */
    private Map<Integer, List<NewUserReportInfo>> reportInfoMap = new HashMap<>();
    /**
     * Counts extra-report presses per head; onAddReportClick stops at 3, and nothing in this class
     * resets it.
     */
    private Map<Integer, Integer> clickCountMap = new HashMap<>();
    private int subjectId;//主题id
    /**
     * Values 1, 2 and 3 choose the branches in applyConfigInfo, collectAndSubmit and
     * uploadImagesAndSubmit; it stays 0 until the first tab is applied.
     */
    private int currentHeadId;//当前选中的状态id
    /**
     * With imageUrl, holds what head 1 currently shows; only one of the two is non-empty after
     * showNextReport, so switching back to head 1 restores the right view.
     */
    private String reportText;//评论文本内容
    private String imageUrl;//图片地址
    /**
     * The image shown for head 2, kept across tab switches and sent as-is by collectAndSubmit.
     */
    private String secondImageUrl;
    View popupView, placeholderView;
    private static final int TYPE_EDIT_TEXT = 3;
    private static final int TYPE_OTHER = 4;
    ImageView subjectImageView, firstImageView, secondImageView;

    View backButton, editPanel, bindPhoneView;//编辑评论
    LinearLayout headTabContainer;
    TextView titleView, textPreview;

    public NewUserConfigContract.PostPresenter createPresenter() {
        return new NewUserPostPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        singleActivity = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showConfigList(List<NewUserConfigInfo> configList) {
        this.configList = configList;
        if (configList == null || configList.isEmpty()) {
            return;
        } else {
            headTabContainer.setVisibility(View.VISIBLE);
            headTabContainer.removeAllViews();
            final List<CheckedTextView> checkedViews = new ArrayList<>();
            // Cleared so heads from an earlier load do not stay in the map; a duplicate
            // reportHeadId keeps the last config's list.
            this.reportInfoMap.clear();
            for (int i = 0; i < this.configList.size(); i++) {
                final NewUserConfigInfo config = this.configList.get(i);
                // The map holds the config's own list object, so removals in showNextReport also
                // shrink config.reportInfoList.
                this.reportInfoMap.put(config.reportHeadId, config.reportInfoList);
                View view = LayoutInflater.from(getContext()).inflate(BbsResources.LayoutRes.item_report_head, null);
                final CheckedTextView checkedView = (CheckedTextView) view.findViewById(BbsResources.IdRes.checkedId);
                checkedView.setText(getString(BbsResources.StringRes2.report_head_format, config.reportHead));
                checkedViews.add(checkedView);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // checkedViews has one entry per config in the same order, so index j
                        // covers every tab.
                        for (int j = 0; j < NewUserPostActivity2.this.configList.size(); j++) {
                            checkedViews.get(j).setChecked(false);
                        }
                        checkedView.setChecked(true);
                        applyConfigInfo(config);
                    }
                });
                headTabContainer.addView(view);
            }
            // Runs the first tab's listener, which checks it and calls applyConfigInfo.
            headTabContainer.getChildAt(0).performClick();
        }
    }

    /**
     * For head 1, a saved text is shown first, then a saved image, and otherwise the next prepared
     * report is pulled. Head 2 does the same with secondImageUrl. Head 3 swaps the edit panel for
     * the photo scroll area. Any other id only updates currentHeadId, subjectId and the subject
     * image.
     */
    private void applyConfigInfo(NewUserConfigInfo config) {
        if (config == null) {
            return;
        }
        this.currentHeadId = config.reportHeadId;
        this.subjectId = config.subjectId;
        ImageLoader.loadWithPlaceholder(subjectImageView, config.subjectImageUrl, BbsResources.DrawableRes.subjectPlaceholder);
        if (currentHeadId == 1) {
            titleView.setText(BbsResources.StringRes2.typeOneTitle);
            editPanel.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(reportText)) {
                textPreview.setVisibility(View.VISIBLE);
                firstImageView.setVisibility(View.GONE);
                secondImageView.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(imageUrl)) {
                textPreview.setVisibility(View.GONE);
                firstImageView.setVisibility(View.VISIBLE);
                secondImageView.setVisibility(View.GONE);
                ImageLoader.loadImage(firstImageView, imageUrl);
            } else {
                showNextReport();
            }
        } else if (currentHeadId == 2) {
            titleView.setText(BbsResources.StringRes2.typeTwoTitle);
            editPanel.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(secondImageUrl)) {
                textPreview.setVisibility(View.GONE);
                firstImageView.setVisibility(View.GONE);
                secondImageView.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(secondImageView, secondImageUrl);
            } else {
                showNextReport();
            }
        } else if (currentHeadId == 3) {
            titleView.setText(BbsResources.StringRes2.typeThreeTitle);
            editPanel.setVisibility(View.GONE);
            textPreview.setVisibility(View.GONE);
            firstImageView.setVisibility(View.GONE);
            secondImageView.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
        }
    }

    public static String getPreferenceKey() {
        // One key per user, e.g. user id 42 gives "PREF_NEW_USER_POST_42".
        return "PREF_NEW_USER_POST_" + UserSessionHelper.getUserId();
    }

    /**
     * @description SubjectId
     */
    @Override
    public String getSubjectId() {
        // String concatenation turns the int into text, e.g. 0 becomes "0" before any head is
        // applied.
        return subjectId + "";
    }

    /**
     * @description 获取评论文本
     */
    public String getReportText() {
        // Reads the displayed, trimmed text, which is the face-rendered form of reportText rather
        // than the raw field.
        return textPreview.getText().toString().trim();
    }


    /**
     * 上传发帖图片
     */
    public void uploadImagesAndSubmit() {
        // An empty photo list only shows a toast. Otherwise the loading dialog opens before the
        // upload; success hands off to submitReport without hiding it here, while failure hides it
        // and logs the failed index.
        String[] photoPaths = photoSelector.getPathList().toArray(new String[0]);
        if (photoPaths == null || photoPaths.length == 0) {
            AppCommonUtils.showToastRes(BbsResources.StringRes2.noImagesToast);
        } else {
            showLoadingDialog();
            QiNiuUploader.getInstance().upload(photoPaths, new QiNiuUploadCallback() {
                @Override
                public void uiThreadSuccess(QiNiuResponse response) {
                    String[] imageUrls = response.getSrcUrls();
                    StringBuilder sb = new StringBuilder();
                    // URLs are joined only for head 3, e.g. ["a","b","c"] gives "a,b,c"; for any
                    // other head an empty string is submitted.
                    if (currentHeadId == 3) {
                        if (imageUrls != null && imageUrls.length > 0) {
                            for (int i = 0; i < imageUrls.length; i++) {
                                if (i != (imageUrls.length - 1)) {
                                    sb.append(imageUrls[i]).append(",");
                                } else {
                                    sb.append(imageUrls[i]);
                                }
                            }
                        }
                    }
                    submitReport("", sb.toString());
                }

                @Override
                public void uiThreadProgress(String urlPath, double percent) {
                }

                @Override
                public void uiThreadFailure(int index, String response) {
                    hideLoadingDialog();
                    SlsLogger.getInstance().logError("bbs", "note image upload fail:" + index + ":" + response);
                }
            }, "system.get.qiniu.upload.token", null, "-bbs");
        }
    }

    /**
     * @description 收集数据，并发起提交
     */
    private void collectAndSubmit() {
        // Head 1 sends whichever of text or image is visible, leaving the other empty; isShown is
        // false if the view or any ancestor is hidden, and then both stay empty. Head 2 sends
        // secondImageUrl as the image. Head 3 uploads the photos first.
        if (currentHeadId == 1) {
            String reportText = "";
            String imageUrls = "";
            if (textPreview.isShown()) {//展示的评论文本信息
                reportText = getReportText();
            } else if (firstImageView.isShown()) {//展示的是评论的图片
                imageUrls = imageUrl;
            }
            submitReport(reportText, imageUrls);

        } else if (currentHeadId == 2) {
            submitReport("", secondImageUrl);

        } else if (currentHeadId == 3) {
            uploadImagesAndSubmit();
        }
    }

    /**
     * @description 展示下一个评论
     */
    private void showNextReport() {
        // Takes the last report for the current head, shows it, and removes it. For example, a
        // list of 3 shows index 2 and leaves 2 items. An empty or missing list returns and keeps
        // the current display.
        if (reportInfoMap == null || reportInfoMap.isEmpty()) {
            return;
        }
        List<NewUserReportInfo> reportInfoList = reportInfoMap.get(currentHeadId);
        if (reportInfoList == null || reportInfoList.isEmpty()) {
            return;
        } else {
            int lastIndex = reportInfoList.size() - 1;
            NewUserReportInfo reportInfo = reportInfoList.get(lastIndex);
            if (reportInfo == null) {
                return;
            }
            // Text wins over an image; whichever is shown clears the other field so
            // collectAndSubmit and applyConfigInfo agree.
            if (this.currentHeadId == 1) {//评论文本显示
                if (!TextUtils.isEmpty(reportInfo.reportText)) {
                    textPreview.setVisibility(View.VISIBLE);
                    firstImageView.setVisibility(View.GONE);
                    secondImageView.setVisibility(View.GONE);
                    this.reportText = reportInfo.reportText;
                    this.imageUrl = "";
                    // The text goes through buildFaceTextOnly, so emoji codes in it are shown with
                    // local face images.
                    textPreview.setText(AppCommonUtils.buildFaceTextOnly(getContext(), reportInfo.reportText, false));//信息中包含的文本表情使用本地表情展示
                } else if (!TextUtils.isEmpty(reportInfo.imageUrl)) {
                    textPreview.setVisibility(View.GONE);
                    secondImageView.setVisibility(View.GONE);
                    this.imageUrl = reportInfo.imageUrl;
                    this.reportText = "";
                    textPreview.setText("");
                    firstImageView.setVisibility(View.VISIBLE);
                    firstImageView.setLayoutParams(createImageLayoutParams(reportInfo.imageWeight, reportInfo.imageHight));
                    ImageLoader.loadImage(firstImageView, reportInfo.imageUrl);
                }
            } else if (this.currentHeadId == 2) {//上一个评论的图片显示
                textPreview.setVisibility(View.GONE);
                firstImageView.setVisibility(View.GONE);
                secondImageView.setVisibility(View.VISIBLE);
                this.secondImageUrl = reportInfo.imageUrl;
                secondImageView.setLayoutParams(createImageLayoutParams(reportInfo.imageWeight, reportInfo.imageHight));
                ImageLoader.loadImage(secondImageView, reportInfo.imageUrl);
            }
            reportInfoList.remove(lastIndex);
            // Puts back the same, now shorter list under the current head.
            reportInfoMap.put(currentHeadId, reportInfoList);
        }
    }

    /**
     * Picks the view size from the image's shape: portrait gives 102×153 dp, landscape 153×102 dp,
     * and square or equal values 125×125 dp. For example, weight 800 and hight 600 give 153×102
     * dp.
     */
    private FrameLayout.LayoutParams createImageLayoutParams(int weight, int hight) {
        int firstWeight = DensityUtil.dp(125.0F);
        int firstHeight = DensityUtil.dp(125.0F);
        if (hight > weight) {
            firstWeight = DensityUtil.dp(102.0F);
            firstHeight = DensityUtil.dp(153.0F);
        } else if (hight < weight) {
            firstWeight = DensityUtil.dp(153.0F);
            firstHeight = DensityUtil.dp(102.0F);
        }
        return new FrameLayout.LayoutParams(firstWeight, firstHeight);
    }

    private void submitReport(String reportText, String imageUrls) {
        ((NewUserConfigContract.PostPresenter) presenter).submit(reportText, imageUrls);
    }


    /**
     * 初始化选图控件
     */
    private void initPhotoGrid() {
        // Grid width is the screen width minus 50 dp, and each cell is a quarter of it. For
        // example, 1080 px minus 150 px at 3× density gives 930 px, so cells are 232 px high.
        int photoGridWidth = WeApplicationContext.getInstance().screenWidth - DensityUtil.dpToPx(getContext(), 50.0F);
        int photoHeight = photoGridWidth / 4;
        photoSelector = new PhotoGridView(photoContainer, photoHeight, true);
        photoSelector.setColumnCount(4);
        photoSelector.setAddImageResource(BbsResources.DrawableRes.ic_btn_camera_new);
        photoSelector.setAddClickListener(new View.OnClickListener() {// + 号添加图片点击监听
            @Override
            public void onClick(View v) {
                // Asks for storage permission with a pre-dialog. Granting runs
                // onPermissionGranted; a denial, a permanent denial or a cancelled pre-dialog
                // shows the failure toast.
                new WePermission.Builder()
                        .setPermissions(PermissionUtil.getStoragePermissions())
                        .setGrantRunnable(NewUserPostActivity2.this::onPermissionGranted)
                        .setPrefixDialogClazz(PermissionPreDialog.class)
                        .setDenyRunnable(NewUserPostActivity2::showPermissionDenied)
                        .setAlwaysDenyRunnable(NewUserPostActivity2::showPermissionDenied)
                        .setPrefixCancelRunnable(NewUserPostActivity2::showPermissionDenied)
                        .build().request(NewUserPostActivity2.this);
            }
        });
    }

    private void onPermissionGranted() {
        // Image and album caches are cleared before the sheet opens; the sheet only expands for
        // head 3.
        ImageUtils.clearImageCache();
        WeApplicationContext.getInstance().albumCache.clear();
        if (currentHeadId == 3 && bottomSheetHelper != null) {
            bottomSheetHelper.showSheet(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private static void showPermissionDenied() {
        AppCommonUtils.showToast("操作失败，请打开存储权限");
    }


    private void onAddReportClick(View view) {
        Map<Integer, Integer> clickCountMap = this.clickCountMap;
        // Presses 1 to 3 per head are allowed, and the fourth shows the limit toast without
        // advancing.
        if (clickCountMap != null && (!clickCountMap.isEmpty()) && clickCountMap.get(currentHeadId) != null && clickCountMap.get(currentHeadId) >= 3) {
            AppCommonUtils.showToastRes(BbsResources.StringRes2.reportLimitToast);
            return;
        }
        if (this.clickCountMap.containsKey(currentHeadId)) {
            int count = this.clickCountMap.get(currentHeadId);
            this.clickCountMap.put(currentHeadId, (count + 1));
        } else {
            this.clickCountMap.put(currentHeadId, 1);
        }
        showNextReport();
    }

    private void onBindPhoneClick(View view) {
        // collectAndSubmit is passed as the next action of the phone-binding check rather than
        // called directly.
        BindPhoneHelper.checkBindPhone(this, new BindPhoneHelper.BindPhoneNextAction(this) {
            @Override
            public void action() {
                collectAndSubmit();
            }
        });
    }

    /**
     * activity 关闭动画
     */
    @Override
    public void finish() {
        // The close animation is set after super.finish, so it replaces the default exit
        // transition.
        super.finish();
        overridePendingTransition(BbsResources.AnimRes.closeEnterAnim, BbsResources.AnimRes.closeExitAnim);
    }

    @Override
    public void onBindPhoneResult(int event, String errorMessage, int nextAction) {
        // Event 0 shows the success toast; every result then leaves the screen through onBack.
        if (event == 0) {
            AppCommonUtils.showToastRes(BbsResources.StringRes2.submitSuccessToast);
        }
        onBack();
    }

    /**
     * 获取布局id
     */
    @Override
    public int getLayoutId() {
        return BbsResources.LayoutRes.activityNewUserPost;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }


    @Override
    public void init() {
        // Views must be found before the listeners, the photo grid and loadConfig use them,
        // because the presenter's reply reaches showConfigList and applyConfigInfo.
        this.popupView = findViewById(BbsResources.IdRes.popupId);
        placeholderView = findViewById(BbsResources.IdRes.placeholderId);
        subjectImageView = (ImageView) findViewById(BbsResources.IdRes.subjectImageId);
        headTabContainer = (LinearLayout) findViewById(BbsResources.IdRes.headTabId);
        editPanel = findViewById(BbsResources.IdRes.editPanelId);
        titleView = (TextView) findViewById(BbsResources.IdRes.titleId);
        textPreview = (TextView) findViewById(BbsResources.IdRes.textPreviewId);
        firstImageView = (ImageView) findViewById(BbsResources.IdRes.firstImageId);
        secondImageView = (ImageView) findViewById(BbsResources.IdRes.secondImageId);
        scrollView = (ScrollView) findViewById(BbsResources.IdRes.scrollId);
        photoContainer = (FrameLayout) findViewById(BbsResources.IdRes.photoContainerId);
        backButton = findViewById(BbsResources.IdRes.backId);
        bindPhoneView = findViewById(BbsResources.IdRes.bindPhoneId);

        if (getRootView() != null) {
            getRootView().setOnTouchListener(new View.OnTouchListener() {//根布局添加点击事件，点击布局外部关闭activity
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A touch above the popup's top edge closes the screen; returning false leaves
                    // the event unconsumed.
                    if (event.getY() < popupView.getTop()) {
                        onBack();
                    }
                    return false;
                }
            });
        }
        // Paired with the unregister in releaseResources, so RefreshCheckedPhotosEvent reaches
        // onEventMainThread while the screen lives.
        EventBus.getDefault().register(this);
        bottomSheetHelper = new BottomSheetHelper(getRootView());
        int maxLength = WeApplicationContext.getInstance().screenHeight - DensityUtil.dp(50.0F);
        // A peek height of 0 keeps the sheet hidden until onPermissionGranted expands it; its
        // content may reach the screen height minus 50 dp.
        bottomSheetHelper.setPeekAndContentHeight(0, maxLength);
        initPhotoGrid();
        ((NewUserConfigContract.PostPresenter) this.presenter).loadConfig();
        // Sets the prompt's preference flag each time this screen initialises.
        SpUtil.putBoolean(NewUserPostPrompt.getPrefKey(), true);
        backButton.setOnClickListener(v -> onBackClick(v));
        bindPhoneView.setOnClickListener(bindPhoneClickListener);
        editPanel.setOnClickListener(addReportClickListener);
    }

    /**
     * These are field initialisers, so both listeners exist before init attaches them.
     */
    View.OnClickListener bindPhoneClickListener = v -> onBindPhoneClick(v);
    View.OnClickListener addReportClickListener = v -> onAddReportClick(v);

    private void onBackClick(View v) {
        onBack();
    }


    /**
     * @description 释放资源
     */
    @Override
    public void releaseResources() {
        // The helper may be null if init never ran; unregistering pairs with the register call in
        // init.
        if (bottomSheetHelper != null) {
            bottomSheetHelper.release();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getReportHeadId() {
        return this.currentHeadId;
    }

    /**
     * 选择图片回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are forwarded to the bottom sheet; cancelled picks are ignored.
        if (resultCode == RESULT_OK) {
            if (bottomSheetHelper != null) {
                bottomSheetHelper.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final RefreshCheckedPhotosEvent event) {
        // Keeps the grid in step with the picker: a selected photo is added and a deselected one
        // removed.
        if (event != null && event.getPhoto() != null) {
            if (event.getPhoto().selected) {
                photoSelector.addMedia(event.getPhoto());
            } else {
                photoSelector.removeMedia(event.getPhoto());
            }
        }
    }

    @Override
    public BasePresenter2 getPresenter() {
        // Returns the result of createPresenter, so each call builds a new NewUserPostPresenter.
        return this.createPresenter();
    }
}
