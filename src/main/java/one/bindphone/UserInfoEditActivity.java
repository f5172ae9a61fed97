/*
 * Screen where the signed-in user edits their own profile: avatar, cover background, nickname,
 * birthday, location, signature remark, character card and photo album. init takes an editable
 * copy of UserSessionHelper.currentUser into userInfo and renders every view from that copy. Taps
 * open dialogs or routes, and the user's choices go to the presenter. The presenter answers
 * through the view callbacks, which write into userInfo, refresh the affected views and call
 * syncUserInfo to copy the edits back into the session user, save them and post a UserEvent.
 * Avatar and cover uploads run as a chain: chooseUploadImage, the photo dialog, onActivityResult,
 * the Cropper, the QiNiu upload and finally the presenter. The shared uploadType field tells each
 * step which image is being replaced.
 */
package one.bindphone;

import app.bbs.mvp.UserInfoContract;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ActivityManager2.ActivityStack;

import com.alibaba.fastjson.JSON;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import enums.Gender;
import constant.ResourceHolder;

import image.filter.LargeSquareImageFilter;
import image.filter.ThumbnailImageFilter;
import image.filter.UrlAwareImageFilter;

import java.io.File;
import java.util.List;

import kotlin.Unit;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.user.AiImageUse;
import me.gardavo.venus.base.model.user.UploadImageData;
import me.gardavo.venus.base.model.user.UserEvent;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.LogUtil;
import me.venus.base.util.NameFormatUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.ActivityResultStore;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.ChangeAddressDialog;
import me.gardavo.venus.base.view.ChangeBirthDialog;
import me.gardavo.venus.base.view.ChangePhotoDialog;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.UploadImagePenaltyTimeDialog;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback;
import me.gardavo.venus.lib.qiniu.QiNiuUploader;
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse;
import me.gardavo.venus.lib.redpoint.model.RedPointValue;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.BindPhoneHelper;
import me.gardavo.venus.module.common.helper.RedPointBinder;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.common.ui.Cropper;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.adapter.UserAlbumAdapter;
import me.gardavo.venus.module.user.adapter.UserImageAdapter;
import me.gardavo.venus.module.user.helper.PhotoLimitDialogHelper;
import me.gardavo.venus.module.user.helper.AiImageUploadHelper;
import me.gardavo.venus.module.user.helper.MineMasterConfigCache;
import me.gardavo.venus.module.user.presenter.RoomSupportStatus;
import me.gardavo.venus.module.user.ui.widget.ColorRemarkPreviewDialog;

import me.prilatec.lib.analyze.SlsLogger;

import one.activity.AlbumActivity.ImageItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 *用户资料编辑
 */
public class UserInfoEditActivity extends BaseActivity implements UserInfoContract.UserInfoView, View.OnClickListener {
    /**
     * Every method here passes this hook to PatchProxy.proxy together with its own numeric id.
     * Whenever the returned result reports isSupported, the method returns at once, with
     * result.result where a value is expected, and its own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Used twice. It is negated when building the birthday dialog (-MIN_AGE), and it is the lower
     * bound in the age check. A pick whose computed age is 17 is rejected with the underage
     * dialog; an age of 18 is sent to the presenter.
     */
    private static final int MIN_AGE = 18; // 最低的年龄
    /**
     * Only feeds the counter text, for example "12/50". Nothing in this code stops the remark
     * EditText from holding more characters.
     */
    private static final int MAX_REMARK_LENGTH = 50; //备注最大字数


    /**
     * The birth fields seed the birthday dialog. initUserInfoViews overwrites them from a saved
     * "yyyy-MM-dd" birthday, and the birth listener overwrites them on every pick, even one later
     * rejected as underage.
     */
    int birthYear = 1995; // 出生年份，默认值
    int birthMonth = 1; // 出生月份，默认值
    int birthDay = 1; // 出生日期，默认值
    /**
     * Seeds the address dialog. initUserInfoViews resets it to the saved value, or to this same
     * fallback when that value is empty, and each address pick overwrites it before the presenter
     * call.
     */
    String province = "广东"; // 所在省份，默认广东
    String city = "深圳"; // 所在城市，默认深圳
    /**
     * Holds one of "portrait", "cover" or "photo". It must be set before an upload starts, because
     * showPortraitPhotoDialog, the QiNiu success callback, onActivityResult and getUserInfoName
     * all read it later to decide which image a result belongs to.
     */
    String uploadType = "portrait"; // 上传图片类型标志

    /**
     * Data handed over by the PhotoLimitDialogHelper callback in showUploadDialog. A hasCard value
     * above zero turns on the card options in both photo dialogs.
     */
    UploadImageData uploadImageData;
    /**
     * Created lazily in chooseUploadImage and then reused. Its upload callback is replaced on
     * every call.
     */
    PhotoLimitDialogHelper uploadHelper;
    /**
     * Built in initAlbum and given a reference to the same userInfo copy. onActivityResult hands
     * it results while uploadType is "photo", and onDestroy releases it.
     */
    AiImageUploadHelper photoSelectHelper;
    ImageView avatarView; // 头像
    TextView nicknameText; // 昵称
    TextView sexText; // 性别
    TextView ageText; // 年龄
    TextView cityText; // 地点
    TextView remarkText; // 备注
    TextView characterCardText; // 性格标签
    TextView  remarkHintText; // 备注红点文字
    TextView  bgTipText; // 背景红点
    TextView  photoCountText; // 相册数量
    TextView  photoHintText; // 相册红点
    TextView  cityHintText; // 省市红点
    TextView progressText; // 完成度

    View cardLayout; // 性格标签布局
    View addressLayout; // 地址布局
    View birthdayLayout; // 生日布局
    View nicknameLayout; // 昵称布局
    View portraitLayout; // 修改头像布局
    View coverLayout; // 修改封面背景
    View remarkLayout; // 修改备注
    View headAuditView; // 头像审核提示
    View bgAuditView; // 背景审核中
    View albumEmptyLayout; // 相册空状态
    View photoAddLayout; // 相册添加状态
    RecyclerView albumRecycler; // 相册

    TitleBarHelper titleBar;
    ImageView bgImageView; // 背景视图
    ProgressBar progressBar; // 完成度进度条

    ChangeBirthDialog birthDialog; // 生日选择对话框
    ChangeAddressDialog addressDialog; // 所在地对话框
    ChangePhotoDialog photoDialog; // 更改头像或背景Dialog

    UserAlbumAdapter albumAdapter; // 相册数据

    /**
     * Assigned in init as a RoomSupportStatus built with this view. setPresenter and bindPresenter
     * can replace it. Every listener calls it without a null check, so it must be set before any
     * user input arrives.
     */
    UserInfoContract.UserInfoPresenter presenter;
    UploadImagePenaltyTimeDialog penaltyDialog; // 惩罚时间的dialog

    /**
     * Edit copy of the session user. The session user changes only through syncUserInfo and
     * syncHeadImgToBus, which copy this object back.
     */
    WEUserInfo userInfo;
    /**
     * One dialog shared by the remark and nickname editors. Each show replaces its title, content
     * view and buttons, and the success callbacks dismiss whichever editor is open.
     */
    WeAlertDialog editDialog;
    WeAlertDialog tipDialog;

    /**
     * Read from the "showYearDialog" intent extra. When true, init opens the birthday picker as
     * soon as the screen is laid out.
     */
    boolean showYearDialog = false;

    //编辑个性标签
    private View.OnClickListener cardClickListener = new View.OnClickListener() {

        // Opens the character card page with the current card text. No activity result is
        // requested; a changed card reaches this screen only through the changeTags branch of
        // onEventMainThread.
        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135956, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (!DensityUtil.isValidClick(view)) {
                return;
            }
            TheRouter.build("/user/card")
                    .withString("data", userInfo.characterCard)
                    .withString("source", "编辑资料页")
                    .navigation();
        }
    };

    /**
     * Asks the presenter for nickname card data instead of opening an editor here. The editor
     * opens from showUserInfoLevel with the card count and image url.
     */
    private View.OnClickListener nicknameClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135957, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (!DensityUtil.isValidClick(view)) {
                return;
            }
            presenter.requestNicknameCard();
        }
    };

    // 签名、备注
    private View.OnClickListener remarkClickListener = new View.OnClickListener() {
        // Shows the remark editor after the duplicate-click check passes.
        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135958, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (!DensityUtil.isValidClick(view)) {
                return;
            }
            showRemarkDialog();
        }
    };

    /**
     * Starts a cover upload. Nothing happens when there is no user or when the edit copy's uid
     * differs from the signed-in uid. An audit state of 1 blocks the change and shows a toast.
     */
    private View.OnClickListener coverClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135959, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            if(getUserInfo() == null){
                return;
            }
            if(getUserInfo().getUid() != UserSessionHelper.getCurrentUid()){
                return;
            }
            // 审核中不允许修改
            if(getUserInfo() != null && getUserInfo().getBgImgAuditState()== 1){
                AppCommonUtils.showToast(getString(ResourceIds.Strings.bg_image_auditing));
                return;
            }
            // Set before chooseUploadImage because the dialog, the crop result and the upload
            // callback branch on it later. "2" is the type that showUploadDialog maps to the cover
            // dialog.
            uploadType = "cover";
            //上传封面
            chooseUploadImage("2");
        }
    };

    /**
     * Starts an avatar upload unless the head image audit flag is 1. The "0" type is mapped to the
     * portrait dialog in showUploadDialog.
     */
    private View.OnClickListener portraitClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135960, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (userInfo.getHeadImgAudit() == 1) {
                AppCommonUtils.showToastRes(ResourceIds.Strings.head_image_auditing);
                return;
            }
            uploadType = "portrait";
            //上传头像
            chooseUploadImage("0");
        }
    };

    // 点击生日，需要判断未成年
    private View.OnClickListener birthClickListener = new View.OnClickListener() {

        // Opens the birthday picker. The dialog and its listener are built once and reused, and
        // each later tap only resets the shown date.
        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135936, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (birthDialog == null) {
                birthDialog = new ChangeBirthDialog(getBaseActivity(), -MIN_AGE);
                birthDialog.setBirthdayListener(new ChangeBirthDialog.OnBirthListener() {

                    @Override
                    public void onClick(String year, String month, String day) {
                        if (PatchProxy.proxy(new Object[]{year, month, day}, this, changeQuickRedirect, false, 135937, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // These fields are stored before the age check. A rejected underage pick
                        // is still the date shown the next time the dialog opens.
                        birthYear = Integer.parseInt(year);
                        birthMonth = Integer.parseInt(month);
                        birthDay = Integer.parseInt(day);
                        // Zero-pads single-digit parts. Year "1999", month "3" and day "7" become
                        // "1999-03-07", which is both the input to getAge and the value sent to
                        // the presenter.
                        StringBuffer sb = new StringBuffer();
                        sb.append(year)
                                .append("-")
                                .append((month.length() == 1) ? "0" + month : month)
                                .append("-")
                                .append((day.length() == 1) ? "0" + day : day);

                        String age = AppCommonUtils.getAge(sb.toString());

                        // 判断是否未成年人
                        if (NumberFormatUtil.getInstance().parseInt(age) < MIN_AGE) {
                            showUnderageDialog();
                            return;
                        }

                        // Nothing is written to userInfo here. The confirmed date comes back
                        // through showUserInfoMessage.
                        presenter.updateBirthday(sb.toString());
                    }
                });
            }
            // Sets the date on every show, so the picker opens on the saved birthday or on the
            // last pick.
            birthDialog.setDate(birthYear, birthMonth, birthDay);
            birthDialog.show();

        }
    };

    /**
     * Opens the location picker, built once and reused. A pick updates the province and city
     * fields at once, but userInfo changes only when the presenter calls updateUserInfo.
     */
    private View.OnClickListener addressClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135938, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (addressDialog == null) {
                addressDialog = new ChangeAddressDialog(getBaseActivity());
                addressDialog.setAddressListener(new ChangeAddressDialog.OnAddressCListener() {

                    @Override
                    public void onClick(String p, String c) {
                        if (PatchProxy.proxy(new Object[]{p, c}, this, changeQuickRedirect, false, 135939, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        province = p;
                        city = c;
                        presenter.updateAddress(p, c);
                    }
                });
            }
            // Shows the last picked or saved location, falling back to the defaults.
            addressDialog.setAddress(province, city);
            addressDialog.show();
        }
    };

    /**
     * Attached only to the cover dialog. With no background url it just shows a toast; otherwise
     * it asks for confirmation. The photo dialog is dismissed in every case, even when userInfo is
     * null.
     */
    private final ChangePhotoDialog.OnDelBgClickListener delBgListener = new ChangePhotoDialog.OnDelBgClickListener() {

        @Override
        public void onDelBgClick() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135950, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (userInfo != null) {
                if (TextUtils.isEmpty(userInfo.getBgImgUrl())) {
                    AppCommonUtils.showToastRes(UserRes.StringRes2.no_bg_image);
                } else {
                    showDeleteBgConfirm();
                }
            }
            if (photoDialog != null) {
                photoDialog.dismiss();
            }
        }
    };

    /**
     * Callback target of PhotoLimitDialogHelper. It stores the limit data and then opens the
     * portrait dialog for type "0" or the cover dialog for "2"; any other type only stores the
     * data. It returns null in place of Unit to satisfy the Kotlin function type.
     */
    private Unit showUploadDialog(String type, UploadImageData uploadImageData) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type, uploadImageData}, this, changeQuickRedirect, false, 135927, new Class[]{String.class, UploadImageData.class}, Unit.class);
        if (result.isSupported) {
            return (Unit) result.result;
        } else {
            this.uploadImageData = uploadImageData;
            if (TextUtils.equals(type, "0")) {
                showPortraitPhotoDialog();
            } else if (TextUtils.equals(type, "2")) {
                showCoverPhotoDialog();
            }
            return null;
        }
    }

    /**
     * Shows the colored remark preview as a fragment dialog, tagged with its class's simple name.
     */
    private void onColorRemarkClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135918, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!DensityUtil.isValidClick(view)) {
            return;
        }
        new ColorRemarkPreviewDialog().show(getSupportFragmentManager(), ColorRemarkPreviewDialog.class.getSimpleName());
    }

    // 展示修改头像Dialog
    private void showPortraitPhotoDialog() {
        // A fresh ChangePhotoDialog is built on every call, so cover settings such as the delete
        // button never carry over. GIF and WebP picks are refused, and a positive hasCard adds the
        // HD card option with a thumbnail filter.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135895, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (photoDialog != null && photoDialog.isShowing()) {
            photoDialog.dismiss();
        }
        photoDialog = new ChangePhotoDialog(this, null);
        photoDialog.setDenyImageType(".gif");
        photoDialog.addDenyImageType(".webp");
        photoDialog.setRuleFilter(new UrlAwareImageFilter());
        if (uploadImageData != null && uploadImageData.hasCard > 0) {
            photoDialog.setHasCardHd(true);
            photoDialog.setDynamicRuleFilter(new ThumbnailImageFilter());
        } else {
            photoDialog.setHasCardHd(false);
        }
        // The "headImage" source is set only while uploadType is "portrait".
        if (TextUtils.equals(uploadType, "portrait")) {
            photoDialog.setFromType("headImage");
        }
        photoDialog.setShowDelBg(false);
        photoDialog.setHasCardBg(false);
        photoDialog.setOnDelBgClickListener(null);
        photoDialog.setShowUpdateCnt(uploadImageData);
        photoDialog.setShowAiImage(true);
        photoDialog.setShowSeeHeadImg(true);
        // The AI image entry routes with source 2, which onAiImageUsed later maps back to the
        // avatar.
        photoDialog.setAiImgClickListener(v -> {
            onAiImageClick(v);
        });
        photoDialog.dismiss();
        photoDialog.show();
    }

    // 展示背景照片Dialog
    private void showCoverPhotoDialog() {
        // Mirrors the portrait dialog, with three differences: a large-square filter for card
        // users, the delete-background entry wired to delBgListener, and AI image source 3.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135894, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (photoDialog != null && photoDialog.isShowing()) {
            photoDialog.dismiss();
        }
        photoDialog = new ChangePhotoDialog(this, null);
        photoDialog.setDenyImageType(".gif");
        photoDialog.addDenyImageType(".webp");
        photoDialog.setRuleFilter(new UrlAwareImageFilter());
        if (uploadImageData != null && uploadImageData.hasCard > 0) {
            photoDialog.setHasCardBg(true);
            photoDialog.setDynamicRuleFilter(new LargeSquareImageFilter());
        } else {
            photoDialog.setHasCardBg(false);
        }
        photoDialog.setShowDelBg(true);
        photoDialog.setOnDelBgClickListener(delBgListener);
        photoDialog.setShowUpdateCnt(uploadImageData);
        photoDialog.setShowAiImage(true);
        photoDialog.setShowSeeBgImg(true);
        photoDialog.setAiImgClickListener(v -> {
            onAiImageCoverClick(v);
        });
        photoDialog.dismiss();
        photoDialog.show();
    }


    //更新背景显示与提示
    private void updateBgTip() {
        // Shows the background red point only when there is no background url and the image is not
        // under review. An empty url with audit state 1 keeps the hint hidden.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135888, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(userInfo.getBgImgUrl()) && userInfo.getBgImgAuditState() != 1) {
            bgTipText.setVisibility(View.VISIBLE);
            RedPointBinder.bind(bgTipText,new RedPointValue().setNumberCount(-1));
        } else {
            bgTipText.setVisibility(View.GONE);
        }
    }


    /**
     * Shows the avatar review overlay only for audit value 1 and hides it for any other value.
     */
    private void updateHeadAuditView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135886, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (userInfo.getHeadImgAudit() == 1) {
            headAuditView.setVisibility(View.VISIBLE);
        } else {
            headAuditView.setVisibility(View.GONE);
        }
    }

    //背景审核状态
    private void updateBgAudit() {
        // Shows the background review overlay only for audit state 1.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135887, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (userInfo.getBgImgAuditState() == 1) {
            bgAuditView.setVisibility(View.VISIBLE);
        } else {
            bgAuditView.setVisibility(View.GONE);
        }
    }

    /***
     *  初始化布局
     */
    @Override
    public void init() {
        // The order of steps matters. Views and listeners are bound first. EventBus is registered,
        // and unregistered again in onDestroy. userInfo and the presenter must exist before
        // initUserInfoViews reads them and before any listener can fire.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135875, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        avatarView = findViewById(ResourceIds.ViewIds.iv_avatar);
        nicknameText = findViewById(ResourceIds.ViewIds.tv_nickname);
        sexText = findViewById(ResourceIds.ViewIds.tv_sex);
        ageText = findViewById(ResourceIds.ViewIds.tv_age);
        cityText = findViewById(ResourceIds.ViewIds.tv_city);
        remarkText = findViewById(ResourceIds.ViewIds.tv_remark);
        headAuditView = findViewById(ResourceIds.ViewIds.head_audit_view);
        birthdayLayout = findViewById(ResourceIds.ViewIds.layout_birthday);
        birthdayLayout.setOnClickListener(birthClickListener);
        albumRecycler = findViewById(ResourceIds.ViewIds.rv_album);
        bgImageView = findViewById(ResourceIds.ViewIds.iv_bg);
        bgAuditView = findViewById(ResourceIds.ViewIds.bg_audit_view);
        remarkHintText = findViewById(ResourceIds.ViewIds.tv_remark_hint);
        bgTipText = findViewById(ResourceIds.ViewIds.tv_bg_hint);
        cityHintText = findViewById(ResourceIds.ViewIds.tv_city_hint);
        characterCardText = findViewById(ResourceIds.ViewIds.tv_character_card);
        albumEmptyLayout = findViewById(ResourceIds.ViewIds.layout_album_empty);
        photoAddLayout = findViewById(ResourceIds.ViewIds.layout_photo_add);
        photoCountText = findViewById(ResourceIds.ViewIds.tv_photo_count);
        photoHintText = findViewById(ResourceIds.ViewIds.tv_photo_hint);
        progressBar=findViewById(ResourceIds.ViewIds.pb_progress);
        progressText = findViewById(ResourceIds.ViewIds.tv_progress);
        cardLayout = findViewById(ResourceIds.ViewIds.layout_card);
        cardLayout.setOnClickListener(cardClickListener);
        nicknameLayout = findViewById(ResourceIds.ViewIds.layout_nickname);
        nicknameLayout.setOnClickListener(nicknameClickListener);
        remarkLayout = findViewById(ResourceIds.ViewIds.layout_remark);
        remarkLayout.setOnClickListener(remarkClickListener);
        coverLayout = findViewById(ResourceIds.ViewIds.layout_cover);
        coverLayout.setOnClickListener(coverClickListener);
        portraitLayout = findViewById(ResourceIds.ViewIds.layout_portrait);
        portraitLayout.setOnClickListener(portraitClickListener);
        addressLayout = findViewById(ResourceIds.ViewIds.layout_address);
        addressLayout.setOnClickListener(addressClickListener);

        Intent intent = getIntent();
        if (intent != null) {
            showYearDialog = intent.getBooleanExtra("showYearDialog", false);
        }

        EventBus.getDefault().register(this);
        // From here on, edits go to this copy, not to the session user.
        userInfo = UserSessionHelper.currentUser.copyEditInfo();
        titleBar = new TitleBarHelper(findViewById(ResourceIds.ViewIds.title_bar));
        titleBar.setOnBackClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135935, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                onBack();
            }
        });
        titleBar.setTitle(ResourceIds.Strings.edit_info_title);
        presenter = new RoomSupportStatus(this);
        initUserInfoViews();
        // post defers the synthetic click until after the current UI message, when the birthday
        // layout and its listener are ready. The click then runs birthClickListener like a real
        // tap.
        if (showYearDialog) {
            birthdayLayout.post(new Runnable() {

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135948, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    birthdayLayout.performClick();
                }
            });
        }
        // The AI image page reports its result on the "useAiImage" channel. The observer is bound
        // to this activity's lifecycle.
        LiveDataBus.getInstance()
                .with("useAiImage")
                .observe(this, o -> {
                    onAiImageUsed(o);
                });
    }

    // 更新所在地
    @Override
    public void updateUserInfo(String province, String city) {
        // Presenter callback after an address change. The country is set to a fixed value, the
        // province and city are also saved to shared preferences, and then the view, the session
        // user and the progress are refreshed.
        if (PatchProxy.proxy(new Object[]{province, city}, this, changeQuickRedirect, false, 135903, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        userInfo.setCountry("中国");
        userInfo.setProvince(province);
        userInfo.setCity(city);
        SpUtil.putString("pref_bbs_province", userInfo.getProvince());
        SpUtil.putString("pref_bbs_city", userInfo.getCity());
        updateCity();
        syncUserInfo();
        updateProgress();
    }

    // 更新生日
    @Override
    public void showUserInfoMessage(int result, String birthday) {
        // Birthday confirmation. Only a result of 0 stores the date and refreshes the age, the
        // session user and the progress; any other result leaves everything unchanged.
        if (PatchProxy.proxy(new Object[]{new Integer(result), birthday}, this, changeQuickRedirect, false, 135902, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (result != 0) {
            return;
        }
        userInfo.setBirthday(birthday);
        updateAge();
        syncUserInfo();
        updateProgress();
    }

    // 更新昵称
    @Override
    public void showUserInfoRank(int result, String nickname) {
        // Nickname confirmation. On a result of 0 the editor closes, a success toast shows and
        // setNickname stores the name. Progress is not recomputed on this path.
        if (PatchProxy.proxy(new Object[]{new Integer(result), nickname}, this, changeQuickRedirect, false, 135898, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (result != 0) {
            return;
        }
        if (editDialog != null) {
            editDialog.dismiss();
        }
        AppCommonUtils.showToastRes(ResourceIds.Strings.modify_success);
        setNickname(nickname);
    }

    // 更新备注与签名
    @Override
    public void showUserInfoResult(int result, String remark) {
        // Remark confirmation, applied only on result 0. The editor is closed here because its
        // confirm button leaves it open while the request runs.
        if (PatchProxy.proxy(new Object[]{new Integer(result), remark}, this, changeQuickRedirect, false, 135900, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (result != 0) {
            return;
        }
        if (editDialog != null && editDialog.isShowing()) {
            editDialog.dismiss();
        }
        AppCommonUtils.showToastRes(ResourceIds.Strings.modify_success);
        userInfo.setRemark(remark);
        updateRemark();
        syncUserInfo();
        updateProgress();
    }

    // 展示编辑昵称Dialog
    @Override
    public void showUserInfoLevel(int result, String msg) {
        // The int and String here are passed on as the card count and the card image url that
        // showNicknameDialog expects.
        if (PatchProxy.proxy(new Object[]{new Integer(result), msg}, this, changeQuickRedirect, false, 135897, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        showNicknameDialog(result, msg);
    }

    // 更新背景审核状态
    @Override
    public void loadUserInfoCount(int result, String errorMsg, int type) {
        // On result 0, type becomes the new background audit state. Any exception during the
        // refresh is printed and otherwise ignored.
        if (PatchProxy.proxy(new Object[]{new Integer(result), errorMsg, new Integer(type)}, this, changeQuickRedirect, false, 135901, new Class[]{int.class, String.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (result != 0) {
            return;
        }
        try {
            userInfo.setBgImgAuditState(type);
            updateBgTip();
            updateBgAudit();
            updateProgress();
            syncUserInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获取上传图片类型
    @Override
    public String getUserInfoName() {
        // Lets the presenter read which image the current upload is for.
        return uploadType;
    }

    // 展示未成年提示框
    private void showUnderageDialog() {
        // Reuses one tip dialog, creating it on first use. Its only button closes it.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135910, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (tipDialog == null) {
            tipDialog = new WeAlertDialog(this, false);
        }
        tipDialog.setContent(getString(ResourceIds.Strings.underage_tip));
        tipDialog.setSingleButton(getString(ResourceIds.Strings.underage_confirm), new WeAlertDialog.WeDialogClick() {

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 135942, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    /**
     * Shows the character card text, or hides the label when there is none.
     */
    private void updateCharacterCard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135881, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (userInfo != null && !TextUtils.isEmpty(userInfo.characterCard)) {
            characterCardText.setVisibility(View.VISIBLE);
            characterCardText.setText(userInfo.characterCard);
        } else {
            characterCardText.setVisibility(View.GONE);
        }
    }

    /**
     * The percentage comes from WEUserInfo.getUserInfoProgress. A value of 60 sets the bar to 60
     * and formats "60%" into the label.
     */
    private void updateProgress(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135877, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int progress= WEUserInfo.getUserInfoProgress(userInfo);
        progressBar.setProgress(progress);
        progressText.setText(  getString(ResourceIds.Strings.info_progress_format, progress + "%"));
    }

    /**
     * Shows the city text. An empty city also shows a red point hint.
     */
    private void updateCity() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135878, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (userInfo == null) {
            return;
        }
        cityText.setText(userInfo.getCity());
        if (TextUtils.isEmpty(userInfo.getCity())) {
            cityHintText.setVisibility(View.VISIBLE);
            RedPointBinder.bind(cityHintText, new RedPointValue().setNumberCount(-1));
        } else {
            cityHintText.setVisibility(View.GONE);
        }
    }

    /**
     * getAge works on the stored "yyyy-MM-dd" birthday. "26" becomes "26岁"; an empty result clears
     * the label.
     */
    private void updateAge() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135879, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (userInfo == null) {
            return;
        }
        String age = AppCommonUtils.getAge(userInfo.getBirthday());
        if (!TextUtils.isEmpty(age)) {
            ageText.setText(age + "岁");
        } else {
            ageText.setText("");
        }
    }

    /**
     * Opens the AI image page with source 2 and closes the photo dialog.
     */
    private void onAiImageClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135925, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        TheRouter.build("/realcommon/aiImage")
                .withInt("source", 2)
                .navigation();
        if (photoDialog != null) {
            photoDialog.dismiss();
        }
    }
    /**
     * Same as the avatar entry but with source 3, which onAiImageUsed maps to the cover.
     */
    private void onAiImageCoverClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135926, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        TheRouter.build("/realcommon/aiImage")
                .withInt("source", 3)
                .navigation();
        if (photoDialog != null) {
            photoDialog.dismiss();
        }
    }

    /**
     * Handles AI image picks posted on the "useAiImage" bus. Nothing happens unless this activity
     * is on the ActivityStack. Source 2 updates the head image and source 3 the cover, both with
     * fromType "0"; other sources and non-AiImageUse objects are ignored.
     */
    private void onAiImageUsed(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 135930, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!ActivityStack.contains(UserInfoEditActivity.class)) {
            return;
        }
        if (obj instanceof AiImageUse) {
            AiImageUse use = (AiImageUse) obj;
            if (use.getSource() == 2) {
                presenter.updateHeadImage(use.getImgUrl(), "0");
            } else if (use.getSource() == 3) {
                presenter.updateCoverImage(use.getImgUrl(), "0");
            }
        }
    }

    /**
     * Shows the remark when present. An empty remark hides the text and shows the red point hint
     * instead.
     */
    private void updateRemark() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135880, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (userInfo == null) {
            return;
        }
        remarkText.setVisibility(!TextUtils.isEmpty(userInfo.getRemark()) ? View.VISIBLE : View.GONE);
        remarkText.setText(userInfo.getRemark());
        if (TextUtils.isEmpty(userInfo.getRemark())) {
            remarkHintText.setVisibility(View.VISIBLE);
            RedPointBinder.bind(remarkHintText, new RedPointValue().setNumberCount(-1));
        } else {
            remarkHintText.setVisibility(View.GONE);
        }

    }

    /**
     * The presenter and dialogs use this activity as their BaseActivity.
     */
    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.activity_user_info_edit;
    }

    /***
     * 电话绑定验证
     * 跳转上传照片界面
     */
    private void checkBindPhoneAndUpload() {
        // Goes to the photo upload page only when BindPhoneHelper runs the next action, and passes
        // the edit copy of the user along.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135885, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        BindPhoneHelper.checkBindPhone(this, new BindPhoneHelper.BindPhoneNextAction(this) {

            @Override
            public void action() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135955, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                TheRouter.build("/user/upLoadPhotos")
                        .withObject("user", userInfo)
                        .navigation();
            }
        });
    }

    // 上传图片通道
    private void uploadImages(final String[] paths, final String fromType) {
        // Uploads the given files to QiNiu. On success only the first source url is used.
        // uploadType is read when the callback runs: "portrait" updates the head image, "cover"
        // updates the cover, and any other value does nothing. Progress callbacks are ignored.
        if (PatchProxy.proxy(new Object[]{paths, fromType}, this, changeQuickRedirect, false, 135907, new Class[]{String[].class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        QiNiuUploader.getInstance().upload(paths, new QiNiuUploadCallback() {

            @Override
            public void uiThreadProgress(String s, double d) {
            }

            @Override
            public void uiThreadSuccess(QiNiuResponse resp) {
                if (PatchProxy.proxy(new Object[]{resp}, this, changeQuickRedirect, false, 135941, new Class[]{QiNiuResponse.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Results that arrive after the activity started finishing are dropped.
                if (isContextFinish()) {
                    return;
                }
                if (TextUtils.equals(uploadType, "portrait")) {
                    presenter.updateHeadImage(resp.getSrcUrls()[0], fromType);
                } else if (TextUtils.equals(uploadType, "cover")) {
                    presenter.updateCoverImage(resp.getSrcUrls()[0], fromType);
                }
            }

            @Override
            public void uiThreadFailure(int code, String msg) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 135940, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (isContextFinish()) {
                    return;
                }
                // A failure ends the loading state started before the upload, shows a toast and
                // logs one event, such as "edit:code=500,msg=timeout, [\"/a.jpg\"]", or ", null"
                // when paths is null.
                hideLoadingDialog();
                AppCommonUtils.showToastRes(ResourceIds.Strings.upload_image_failed);
                StringBuilder sb = new StringBuilder();
                sb.append("edit:")
                        .append("code=" + code)
                        .append(",msg=")
                        .append(msg)
                        .append(paths == null ? ", null" : ", " + JSON.toJSONString(paths));
                SlsLogger.getInstance().logEvent("uploadImg", "qiniu", "", sb.toString());
            }
        }, "system.get.qiniu.upload.token", null, "-user");
    }

    /**
     * The empty-album cell and the add cell both lead to the same phone check and upload page.
     */
    private void onPhotoEmptyClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135929, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        checkBindPhoneAndUpload();
    }

    private void onPhotoAddClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135928, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        checkBindPhoneAndUpload();
    }

    /**
     * Loads the background url with a placeholder, or the default cover when the url is empty, and
     * then refreshes the hint and the review overlay.
     */
    private void updateBg() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135882, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (userInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(userInfo.getBgImgUrl())) {
            ImageLoader.loadImage(bgImageView, userInfo.getBgImgUrl(), ResourceIds.DrawableIds.cover_placeholder);
        } else {
            ImageLoader.loadDrawable(bgImageView, ResourceIds.DrawableIds.cover_default);
        }
        updateBgTip();
        updateBgAudit();
    }

    /**
     * A null or empty photo list shows the empty layout with a red point and clears the count.
     * Otherwise the list is shown and the count is formatted from the list size.
     */
    private void updatePhotos() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135884, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (userInfo == null || userInfo.getPhotos() == null || userInfo.getPhotos().isEmpty()) {
            albumEmptyLayout.setVisibility(View.VISIBLE);
            albumRecycler.setVisibility(View.GONE);
            photoCountText.setText("");
            photoHintText.setVisibility(View.VISIBLE);
            RedPointBinder.bind(photoHintText, new RedPointValue().setNumberCount(-1));
        } else {
            albumEmptyLayout.setVisibility(View.GONE);
            albumRecycler.setVisibility(View.VISIBLE);
            photoCountText.setText(getString(ResourceIds.Strings.photo_count_format, userInfo.getPhotos().size()));
            photoHintText.setVisibility(View.GONE);
        }

    }
    // 选择上传图片
    private void chooseUploadImage(String fromType) {
        // The helper checks upload limits for the given type. On the next call the callback is
        // replaced, so a callback from an earlier call now shows the dialog for the latest
        // fromType.
        if (PatchProxy.proxy(new Object[]{fromType}, this, changeQuickRedirect, false, 135893, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (uploadHelper == null) {
            uploadHelper = new PhotoLimitDialogHelper();
        }
        uploadHelper.setUploadCallback((data) -> {
            return showUploadDialog(fromType, data);
        });
        uploadHelper.checkPhotoLimit(fromType);
    }

    /**
     * Renders the photo state, wires both album entry views and builds the helper and a horizontal
     * list. The adapter's activity starter goes through this activity, so any result lands in
     * onActivityResult.
     */
    private void initAlbum() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135883, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        updatePhotos();
        albumEmptyLayout.setOnClickListener(this::onPhotoEmptyClick);
        photoAddLayout.setOnClickListener(this::onPhotoAddClick);
        photoSelectHelper = new AiImageUploadHelper(this);
        photoSelectHelper.userInfo = userInfo;
        LinearLayoutManager llManager = new LinearLayoutCatchManager(getContext());
        llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        albumRecycler.setLayoutManager(llManager);
        WeDividerItemDecoration divider = new WeDividerItemDecoration(getResources(),
                android.R.color.transparent, ResourceIds.AppDimenRes.album_divider,
                0);
        albumRecycler.addItemDecoration(divider);
        // The activity is passed in twice. Its onClick handles views with id iv_album_photo.
        albumAdapter = new UserAlbumAdapter(this, this);
        albumAdapter.setActivityStarter(new UserImageAdapter.ActivityStarter() {

            @Override
            public void onStartActivityForResult(Intent intent, int requestCode) {
                if (PatchProxy.proxy(new Object[]{intent, new Integer(requestCode)}, this, changeQuickRedirect, false, 135954, new Class[]{Intent.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                startActivityForResult(intent, requestCode);
            }

            @Override
            public void onStartActivity(Intent intent) {
                if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 135953, new Class[]{Intent.class}, Void.TYPE).isSupported) {
                    return;
                }
                startActivity(intent);
            }
        });
        albumAdapter.setEditable(true);
        albumRecycler.setAdapter(albumAdapter);
        // The adapter gets the photo list from the edit copy; refreshAlbum later resets it after a
        // photos UserEvent.
        albumAdapter.setData(userInfo.getPhotos());
    }

    /***
     * 刷新相册
     */
    private void refreshAlbum() {
        // Refreshes the empty state and the count, then hands the adapter the current photo list.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135909, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (userInfo == null) {
            return;
        }
        updatePhotos();
        albumAdapter.setData(userInfo.getPhotos());
    }

    /***
     * 展示签名编辑Dialog
     */
    private void showRemarkDialog() {
        // A new content view is inflated on every show, so no text is kept from a previous edit.
        // The confirm button sends the trimmed, formatted remark and the color flag to the
        // presenter and leaves the dialog open until showUserInfoResult closes it.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135913, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // 备注Dialog
        if (editDialog == null) {
            editDialog = new WeAlertDialog(this, false);
        }
        editDialog.setTitle(ResourceIds.Strings.edit_remark_title);
        editDialog.hideTitleLineView();
        View defineContentView = LayoutInflater.from(this).inflate(ResourceIds.LayoutIds.dialog_edit_remark, null);
        EditText remarkEdit = defineContentView.findViewById(ResourceIds.ViewIds.et_remark);
        TextView countText = defineContentView.findViewById(ResourceIds.ViewIds.tv_remark_count);
        CheckBox colorNameCheck = defineContentView.findViewById(ResourceIds.ViewIds.cb_color_remark);
        View colorNameLayout = defineContentView.findViewById(ResourceIds.ViewIds.layout_color_remark_vip);
        TextView colorRemarkText = defineContentView.findViewById(ResourceIds.ViewIds.tv_color_remark_preview);
        // The VIP row opens the membership page, and the checkbox is checked against the member
        // level as soon as it changes.
        colorNameLayout.setOnClickListener(v -> onSignClick(v));
        colorNameCheck.setOnCheckedChangeListener((check, isCheck) -> onColorNameChecked(check, isCheck));
        colorRemarkText.setOnClickListener(view -> onColorRemarkClick(view));
        if (!TextUtils.isEmpty(userInfo.getRemark())) {
            remarkEdit.setText(userInfo.getRemark());
            DensityUtil.setSelection(remarkEdit, remarkEdit.getText().length());
        }
        // The counter starts from the saved remark, so "hello" shows "5/50", and the text watcher
        // keeps it current.
        countText.setText(userInfo.getRemark().length() + "/" + MAX_REMARK_LENGTH);
        // Returning true consumes every editor action, so the keyboard action key does not trigger
        // any default handling here.
        remarkEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return true;
            }
        });
        remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 135946, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                countText.setText(s.length() + "/" + MAX_REMARK_LENGTH);
            }
        });
        editDialog.setDefineContentView(defineContentView);
        editDialog.setLeftButton(getString(ResourceIds.Strings.cancel), new WeAlertDialog.WeDialogClick() {

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 135947, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                editDialog.dismiss();
            }
        });
        editDialog.setRightButton(getString(ResourceIds.Strings.confirm), new WeAlertDialog.WeDialogClick() {

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 135949, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                String remark = NameFormatUtil.format(remarkEdit.getText().toString().trim());
                boolean isOpenColor = colorNameCheck.isChecked();
                presenter.submitRemark(remark, isOpenColor);
            }
        });
        editDialog.show();

    }

    /**
     * Opens the VIP page, marking the signature screen as its source.
     */
    private static void onSignClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 135920, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!DensityUtil.isValidClick(view)) {
            return;
        }
        TheRouter.build("/payment/vip")
                .withString("pageSource", "签名")
                .navigation();
    }

    /**
     * A check is undone, with a toast, when the config or the member info is missing or the member
     * level is below 7. Level 6 is unchecked; level 7 stays checked. Unchecking is always allowed.
     */
    private static void onColorNameChecked(CompoundButton buttonView, boolean isChecked) {
        if (PatchProxy.proxy(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 135919, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LogUtil.d("wx", "isChecked=" + isChecked);
        if (isChecked) {
            if (MineMasterConfigCache.get() == null || MineMasterConfigCache.get().memberInfo == null || MineMasterConfigCache.get().memberInfo.memberLevel < 7) {
                AppCommonUtils.showToast("彩色签名限会员VIP7级以上使用");
                buttonView.setChecked(false);
            }
        }
    }

    /***
     * 展示编辑昵称Dialog
     * @param num
     * @param url
     */
    private void showNicknameDialog(int num, String url) {
        // With num above zero it shows the owned card row, with the image from url and a label
        // such as "唯一昵称卡x3张" for num 3, linked to the tools page. Otherwise it shows the buy row.
        // An empty nickname after trim and format is refused before any presenter call.
        if (PatchProxy.proxy(new Object[]{new Integer(num), url}, this, changeQuickRedirect, false, 135912, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (editDialog == null) {
            editDialog = new WeAlertDialog(this, false);
        }
        editDialog.setTitle(ResourceIds.Strings.edit_nickname_title);
        editDialog.hideTitleLineView();
        View defineContentView = LayoutInflater.from(this).inflate(ResourceIds.LayoutIds.dialog_edit_nickname, null);
        View delView = defineContentView.findViewById(ResourceIds.ViewIds.iv_clear_nickname);
        View buyView = defineContentView.findViewById(ResourceIds.ViewIds.layout_buy_card);
        View myCardLayout = defineContentView.findViewById(ResourceIds.ViewIds.layout_my_card);
        ImageView blurCard = defineContentView.findViewById(ResourceIds.ViewIds.iv_card);
        TextView myCardText = defineContentView.findViewById(ResourceIds.ViewIds.tv_my_card);
        EditText nicknameEdit = defineContentView.findViewById(ResourceIds.ViewIds.et_nickname);
        TextView recordView = defineContentView.findViewById(ResourceIds.ViewIds.tv_name_record);
        DensityUtil.setUnderline(recordView);
        recordView.setOnClickListener(this::onNameRecordClick);
        if (num > 0) {
            myCardLayout.setVisibility(View.VISIBLE);
            buyView.setVisibility(View.GONE);
            ImageLoader.loadUrl(blurCard, url);
            myCardText.setText("唯一昵称卡x" + num + "张");
            myCardLayout.setOnClickListener(this::onMyToolsClick);
        } else {
            myCardLayout.setVisibility(View.GONE);
            buyView.setVisibility(View.VISIBLE);
            buyView.setOnClickListener(this::onNobelClick);
        }
        // The clear button empties the field, and the text watcher hides it whenever the text is
        // empty.
        delView.setOnClickListener(view -> clearNickname(nicknameEdit, view));
        if (!TextUtils.isEmpty(userInfo.getNickname())) {
            nicknameEdit.setText(userInfo.getNickname());
            DensityUtil.setSelection(nicknameEdit, nicknameEdit.getText().length());
        }
        nicknameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 135943, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                delView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        editDialog.setDefineContentView(defineContentView);
        editDialog.setLeftButton(getString(ResourceIds.Strings.cancel), new WeAlertDialog.WeDialogClick() {

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 135944, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                editDialog.dismiss();
            }
        });
        editDialog.setRightButton(getString(ResourceIds.Strings.confirm), new WeAlertDialog.WeDialogClick() {

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 135945, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                String nickname = NameFormatUtil.format(nicknameEdit.getText().toString().trim());
                if (TextUtils.isEmpty(nickname)) {
                    AppCommonUtils.showToastRes(ResourceIds.Strings.nickname_empty);
                    return;
                }
                presenter.submitNickname(nickname);
            }
        });
        editDialog.show();
    }

    /**
     * Clears the nickname field; the watcher then hides the clear button.
     */
    private static void clearNickname(EditText nicknameEdit, View view) {
        if (PatchProxy.proxy(new Object[]{nicknameEdit, view}, null, changeQuickRedirect, true, 135921, new Class[]{EditText.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        nicknameEdit.setText("");
    }

    /**
     * Opens the name record page with request code 10012. A name picked there comes back through
     * onActivityResult under the "name" extra.
     */
    private void onNameRecordClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135924, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!DensityUtil.isValidClick(view)) {
            return;
        }
        TheRouter.build("/user/nameRecord").navigation(this, 10012);
        if (editDialog != null && editDialog.isShowing()) {
            editDialog.dismiss();
        }
    }

    /**
     * Closes the editor and opens the tools page with the tab index 5.
     */
    private void onMyToolsClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135923, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        editDialog.dismiss();
        TheRouter.build("/user/myTools")
                .withBoolean("personMoreType", false)
                .withInt("tabIndex", 5)
                .navigation();
    }

    /**
     * Closes the editor and opens the nobel page on tab index 1.
     */
    private void onNobelClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135922, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        editDialog.dismiss();
        TheRouter.build("/user2/nobel")
                .withInt("currentTabIndex", 1)
                .navigation();
    }

    /***
     * 更新昵称
     */
    private void setNickname(String nickname) {
        // Stores the name, shows it and pushes it to the session user. Both the presenter reply
        // and the name record result use this path.
        if (PatchProxy.proxy(new Object[]{nickname}, this, changeQuickRedirect, false, 135899, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        userInfo.setNickname(nickname);
        nicknameText.setText(nickname);
        syncUserInfo();
    }

    /**
     * Fills every view from the edit copy. The sex label is male only when the value equals the
     * male code; any other value shows female.
     */
    private void initUserInfoViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135876, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ImageLoader.loadImage(avatarView, userInfo.getHeadImgIconUrl(), ResourceIds.DrawableIds.avatar_default);
        nicknameText.setText(userInfo.getNickname());
        sexText.setText(userInfo.getSex() == Gender.male.value.intValue() ? Gender.male.label : Gender.female.label);
        if (!TextUtils.isEmpty(userInfo.getBirthday())) {
            String birthday = userInfo.getBirthday();
            // Expects three dash-separated numeric parts, as produced by the birthday listener,
            // for example "1995-01-01".
            String[] s = birthday.split("-");
            birthYear = Integer.parseInt(s[0]);
            birthMonth = Integer.parseInt(s[1]);
            birthDay = Integer.parseInt(s[2]);
        }
        updateAge();

        // Keeps the picker defaults when the saved province or city is empty, while updateCity
        // still shows the empty city with a hint.
        province = TextUtils.isEmpty(userInfo.getProvince()) ? "广东" : userInfo.getProvince();
        city = TextUtils.isEmpty(userInfo.getCity()) ? "深圳" : userInfo.getCity();
        updateCity();
        updateRemark();
        updateHeadAuditView();
        updateBg();
        initAlbum();
        updateCharacterCard();
        updateProgress();
    }

    // 同步个人主页数据
    private void syncUserInfo() {
        // Copies the edit copy back into the session user, saves it and broadcasts a userinfo
        // UserEvent. The id is reset to the session user's id first, so the copy can never change
        // it. Any exception is printed and swallowed.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135905, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            int uid = UserSessionHelper.currentUser.getId();
            userInfo.setId(uid);
            UserSessionHelper.currentUser.copyFromEditInfo(userInfo);
            UserSessionHelper.saveUserInfo(UserSessionHelper.currentUser);
            EventBus.getDefault().post(new UserEvent(ResourceHolder.userinfo.value.intValue()));
            ShushuTracker.updateUserProperties(ShushuTracker.getUserProperties());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new confirm dialog is built on each call. Delete closes it and asks the presenter to
     * remove the cover; success comes back through refreshUserInfo.
     */
    private void showDeleteBgConfirm() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135916, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WeAlertDialog dialog = new WeAlertDialog(this, false);
        dialog.setContent(UserRes.StringRes2.delete_bg_confirm);
        dialog.setLeftButton(getString(UserRes.StringRes2.cancel), new WeAlertDialog.WeDialogClick() {

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 135951, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                dialog.dismiss();
            }
        });
        dialog.setRightButton(getString(UserRes.StringRes2.delete), new WeAlertDialog.WeDialogClick() {

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 135952, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                dialog.dismiss();
                if (presenter != null) {
                    presenter.deleteCoverImage();
                }
            }
        });
        dialog.show();
    }

    // 背景删除成功
    @Override
    public void refreshUserInfo() {
        // Called after the background is deleted. Clearing the url makes updateBg load the default
        // cover and show the hint again.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135896, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AppCommonUtils.showToastRes(ResourceIds.Strings.delete_bg_success);
        userInfo.setBgImgUrl(null);
        updateBg();
        syncUserInfo();
        updateProgress();
    }


    /**
     * Replaces the presenter that all listeners call.
     */
    public void bindPresenter(UserInfoContract.UserInfoPresenter userInfoPresenter) {
        this.presenter = userInfoPresenter;
    }

    /**
     * Returns the edit copy, not the session user.
     */
    @Override
    public WEUserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * The cast requires a UserInfoPresenter; any other object throws ClassCastException.
     */
    @Override
    public void setPresenter(Object presenter) {
        if (PatchProxy.proxy(new Object[]{presenter}, this, changeQuickRedirect, false, 135917, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        bindPresenter((UserInfoContract.UserInfoPresenter) presenter);
    }

    /**
     * Upload callbacks use this to drop results once the activity is finishing.
     */
    @Override
    public boolean isContextFinish() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135889, new Class[0], boolean.class);
        if (result.isSupported) {
            return (boolean) result.result;
        } else {
            return isFinishing();
        }
    }

    @Override
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135890, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135891, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hideLoadingDialog();
    }

    /**
     * Only RESULT_OK results are handled, and the order of branches matters. 10012 comes first.
     * After it, any request is sent to photoSelectHelper while uploadType is "photo". Only then
     * are 7301, 7302 and the 99 crop result checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 135906, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 10012) {
            final String nickname = data.getStringExtra("name");
            if (!TextUtils.isEmpty(nickname)) {
                setNickname(nickname);
            }
        } else if (TextUtils.equals(uploadType, "photo")) {
            if (photoSelectHelper != null) {
                photoSelectHelper.onActivityResult(requestCode, resultCode, data, userInfo);
            }
        } else if (requestCode == 7301) {
            // For 7301 the file comes from the photo dialog. The upload type is checked before
            // cropping, so a result with any other type is dropped after the dialog closes.
            ChangePhotoDialog tempDialog = photoDialog;
            File picFile = null;
            if (tempDialog != null) {
                picFile = tempDialog.getPhotoFile();
            }
            if (picFile == null) {
                AppCommonUtils.showToast("未读取到图片！");
                return;
            }
            String filePath = picFile.getAbsolutePath();
            if (photoDialog != null) {
                photoDialog.dismiss();
            }

            if (TextUtils.equals(uploadType, "portrait") || TextUtils.equals(uploadType, "cover")) {
                Intent intentCrop = new Intent(this, Cropper.class);
                intentCrop.putExtra("image", filePath);
                startActivityForResult(intentCrop, 99);
            }

        } else if (requestCode == 7302) {
            // For 7302 the picked images are read from ActivityResultStore under "photos_return",
            // and only the first is used. An empty or missing list shows the "no image" toast.
            List<ImageItem> paths = (List<ImageItem>) ActivityResultStore.get("photos_return");
            if (paths != null && !paths.isEmpty()) {
                String path = paths.get(0).path;
                if (photoDialog != null) {
                    photoDialog.dismiss();
                }
                boolean isAvatar = data.getBooleanExtra("useCard", false);
                if (TextUtils.equals(uploadType, "portrait") || TextUtils.equals(uploadType, "cover")) {
                    // 动图不调用裁剪
                    if (ImageUtils.isGif(path) || ImageUtils.isWebp(path)) {
                        if (!isAvatar) {
                            AppCommonUtils.showToast("无法使用动图");
                            return;
                        }
                        showLoadingDialog();
                        uploadImages(new String[]{path}, "1");
                    } else {
                        Intent intentCrop = new Intent(this, Cropper.class);
                        intentCrop.putExtra("image", path);
                        startActivityForResult(intentCrop, 99);
                    }
                }
            } else {
                AppCommonUtils.showToast("未读取到图片！");
            }
        } else if (requestCode == 99) {
            // The crop result is uploaded with fromType "1" when useCard is set, else "0". The
            // type check is case-insensitive and matches anywhere in the path, so "/x/IMG.WEBP" is
            // refused with a toast.
            String filePath = data.getStringExtra("crop_image");
            boolean isAvatar = data.getBooleanExtra("useCard", false);
            if (!TextUtils.isEmpty(filePath) && !filePath.toLowerCase().contains(".gif") && !filePath.toLowerCase().contains(".webp")) {
                showLoadingDialog();
                uploadImages(new String[]{filePath}, isAvatar ? "1" : "0");
            } else {
                AppCommonUtils.showToast(getString(ResourceIds.Strings.image_type_unsupported));
            }
        }
    }

    /**
     * Hides the keyboard before the base class handles back, then closes the penalty dialog if it
     * is showing.
     */
    @Override
    public void onBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135911, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AppCommonUtils.hideKeyboard(this);
        super.onBack();
        if (penaltyDialog != null && penaltyDialog.isShowing()) {
            penaltyDialog.dismiss();
        }
    }

    /**
     * Any album photo tap switches uploadType to "photo", so later activity results go to
     * photoSelectHelper until the avatar or cover listener changes it again. Only a position tag
     * of -1 starts the helper.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 135915, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = v.getId();
        if (id == ResourceIds.ViewIds.iv_album_photo) {
            uploadType = "photo";
            int tag = (Integer) v.getTag(ResourceIds.ViewIds.tag_album_position);
            if (tag == -1) {

                if (photoSelectHelper!=null)
                    photoSelectHelper.bindSourceAndUser(2, 6);
            }
        }
    }

    /**
     * Unregisters from EventBus, closes the photo dialog if it is open and releases the album
     * helper.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135914, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (photoDialog != null && photoDialog.isShowing()) {
            photoDialog.dismiss();
        }
        if (photoSelectHelper != null) {
            photoSelectHelper.release();
        }
    }

    /**
     * Merges profile changes that other screens put into the session user. Events marked with this
     * class's simple name came from syncHeadImgToBus and are skipped. Only the fields for the
     * head, cover, photo and tag types are copied, and each type refreshes just its own views;
     * other types, such as the userinfo event from syncUserInfo, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 135908, new Class[]{UserEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event == null) {
            return;
        }
        if (httpContextIsFinish()) {
            return;
        }
        if (TextUtils.equals(getClass().getSimpleName(), event.getFromClass())) {
            return;
        }
        WEUserInfo newInfo = UserSessionHelper.currentUser;
        if (event.getUpdateType() == ResourceHolder.headimg.value.intValue()) {
            userInfo.setHeadimgurl(newInfo.getHeadimgurl());
            userInfo.setHeadImgIconUrl(newInfo.getHeadImgIconUrl());
            userInfo.setHeadImgAudit(newInfo.getHeadImgAudit());
            // The small head url is loaded here, while saveUserInfo loads the thumbnail url it was
            // given.
            ImageLoader.loadImage(avatarView, userInfo.getHeadImgSmallUrl(), ResourceIds.DrawableIds.avatar_default);
            updateHeadAuditView();
        } else if (event.getUpdateType() == ResourceHolder.userCoverBg.value.intValue()) {
            userInfo.setBgImgUrl(newInfo.getBgImgUrl());
            userInfo.setBgImgAuditState(newInfo.getBgImgAuditState());
            updateBg();
        } else if (event.getUpdateType() == ResourceHolder.photos.value.intValue()) {
            userInfo.setPhotos(newInfo.getPhotos());
            refreshAlbum();
            updateProgress();
        } else if (event.getUpdateType() == ResourceHolder.changeTags.value.intValue()) {
            userInfo.setCharacterTags(newInfo.getCharacterTags());
            userInfo.characterCard = newInfo.characterCard;
            updateCharacterCard();
            updateProgress();
        }
    }

    /**
     * Presenter callback for a new head image. It stores the audit flag and both urls, shows the
     * thumbnail and pushes only the head fields to the session user. Exceptions are printed and
     * ignored.
     */
    @Override
    public void saveUserInfo(String url, String thumbUrl, int audit) {
        if (PatchProxy.proxy(new Object[]{url, thumbUrl, new Integer(audit)}, this, changeQuickRedirect, false, 135892, new Class[]{String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        try {
            userInfo.setHeadImgAudit(audit);
            userInfo.setHeadimgurl(url);
            userInfo.setHeadImgIconUrl(thumbUrl);
            ImageLoader.loadImage(avatarView, thumbUrl, ResourceIds.DrawableIds.avatar_default);
            updateHeadAuditView();
            syncHeadImgToBus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike syncUserInfo, this copies only the three head image fields into the session user
     * before saving. The posted event carries this class's name, so onEventMainThread here skips
     * it while other subscribers receive the headimg update.
     */
    private void syncHeadImgToBus() throws Exception {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135904, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        UserSessionHelper.currentUser.setHeadimgurl(userInfo.getHeadimgurl());
        UserSessionHelper.currentUser.setHeadImgIconUrl(userInfo.getHeadImgIconUrl());
        UserSessionHelper.currentUser.setHeadImgAudit(userInfo.getHeadImgAudit());
        UserSessionHelper.saveUserInfo(UserSessionHelper.currentUser);
        UserEvent event = new UserEvent(ResourceHolder.headimg.value.intValue());
        event.setFromClass(getClass().getSimpleName());
        EventBus.getDefault().post(event);
    }
}
