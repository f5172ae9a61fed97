/*
 * A bottom-sheet dialog that offers ways to pick a new image: camera, album, a card-based album
 * mode, local video, plus delete, history and AI-image actions. Hosts configure it through chained
 * setters that store flags and call updateViews, which shows or hides each button. Views exist
 * only after onCreate binds them, so updateViews skips any view that is still null, and onCreate
 * re-applies every stored flag once the layout is inflated. Clicks reach onClick, which starts the
 * matching screen with startActivityForResult on the fragment when one was given, else on the
 * activity, using requestFixCode plus a fixed request constant. Every non-trivial method first
 * asks the Robust PatchProxy whether a patch handles the call and returns early if so.
 */
package me.gardavo.venus.base.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import java.io.File;
import java.util.ArrayList;

import me.gardavo.lib.permission.WePermission;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.user.UploadImageData;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.lib.permission.widget.PermissionPreDialog;

import one.activity.AlbumActivity;
import one.activity.LocalVideoPickActivity;

/**
 * 换头像弹框
 */
public class ChangePhotoDialog extends Dialog implements View.OnClickListener {
    public static final String TEMP_FILE = "tempImage";
    /**
     * Base request codes. Each launch adds requestFixCode, so with an offset of 100 an album
     * result arrives as 7402 and a camera result as 7401. The host's onActivityResult must apply
     * the same offset.
     */
    public static final int REQUEST_PHOTO_CUT = 7303;
    public static final int REQUEST_CAMERA = 7301;
    public static final int REQUEST_ALBUM = 7302;
    public static final int REQUEST_VIDEO = 7304;
    /**
     * Values passed to OnClickTypeListener.clickType, telling the host which source the user
     * chose.
     */
    public static final int CLICK_TYPE_CAMERA = 1;
    public static final int CLICK_TYPE_ALBUM = 2;
    /**
     * Shared by every PatchProxy.proxy call in this class. When it is null the proxy does not
     * handle the call, and each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Bound in onCreate and null before that, which is why updateViews and checkShowModifyNumView
     * null-check each one.
     */
    Button aiImageView;
    Button albumView;
    View bodyLayout;
    Button cameraView;
    Button cancelView;
    View delBgLayout;
    Button delBgView;
    View delImageLayout;
    Button delImageView;
    Button seeBgImgView;
    Button seeHeadImgView;
    TextView updateCntDescView;
    View updateCntLayout;
    TextView updateCntView;
    Button useCard;
    Button videoView;

    private View.OnClickListener aiImgClickListener;
    private OnClickTypeListener clickTypeListener;
    private OnDelBgClickListener delBgClickListener;
    private View.OnClickListener delImageListener;
    /**
     * When set, tapping album or use-card calls this listener instead of launching AlbumActivity.
     */
    private OnOpenCustomAlbumListener openCustomAlbumListener;
    /**
     * dynamicRuleFilter is sent to the album in card mode and ruleFilter in normal mode. Both go
     * in as the serializable "ruleFilter" extra.
     */
    private AlbumActivity.ImageFilter dynamicRuleFilter;
    private AlbumActivity.ImageFilter ruleFilter;
    private String galleryFromType;
    /**
     * The file the camera is told to write into. It is set just before the camera is launched, so
     * the host reads it through getPhotoFile when the camera result comes back.
     */
    private File photoFile;
    /**
     * Drives the update-counter row. A null value, or a maxNum of 0 or less, hides the row.
     */
    private UploadImageData uploadImageData;

    /**
     * Offset added to every request code. It lets several of these dialogs share one host without
     * their results colliding.
     */
    private int requestFixCode = 0;
    private boolean showAlbum = true;
    private boolean showCamera = true;
    private boolean showVideo = false;
    private boolean showDelBg = false;
    private boolean showDelImage = false;
    /**
     * The four card flags are kept mutually exclusive. Setting any one of them to true clears the
     * other three, so at most one is true at a time. They decide whether the use-card button shows
     * and what it says.
     */
    private boolean hasCardBg = false;
    private boolean hasCardHd = false;
    private boolean hasRoomCardBg = false;
    private boolean hasPhotoCard = false;
    /**
     * When true, camera, album, use-card, video, delete-background, delete-image and AI-image taps
     * also close the dialog. The cancel and history buttons close it regardless.
     */
    public boolean dismissAuto = false;
    /**
     * Image types the album is asked to exclude. They are sent only in normal album mode, never in
     * card mode, and the list may hold duplicates.
     */
    private ArrayList<String> denyImageTypes = new ArrayList<>();
    /**
     * Passed to the album as the "limit" extra. It defaults to a single selection.
     */
    private int limitCnt = 1;
    /**
     * These are read only in onCreate, so they must be set before the dialog is first shown. A
     * value of 0 keeps the layout's own background or colour.
     */
    public int defineBgResId = 0;
    public int defineTxtColorResId = 0;
    public int defineBottomBgResId = 0;

    private boolean showAiImage = false;
    private boolean showSeeHeadImg = false;
    private boolean showSeeBgImg = false;

    /**
     * Targets for startActivityForResult and for the permission request. When mFragment is set,
     * results are delivered to the fragment rather than the activity. Both fields are cleared by
     * onDestroy.
     */
    private Fragment mFragment;
    private FragmentActivity mActivity;


    /**
     * Either argument may be null, but not both. When a fragment is given it takes precedence, and
     * the activity argument is ignored.
     */
    public ChangePhotoDialog(FragmentActivity activity, Fragment fragment) {
        // The dialog's context is the activity when one is passed, otherwise the fragment's
        // context, styled with the bottom-dialog theme.
        super(activity != null ? activity : fragment.getContext(), ResourceIds.StyleIds.bottomDialog);
        if(activity == null && fragment == null){
            throw new IllegalArgumentException("context be not Activity");
        }

        // With a fragment, mActivity is taken from fragment.getActivity(), so both fields point
        // into the same host.
        if(fragment != null){
            mFragment = fragment;
            mActivity = fragment.getActivity();
        }else{
            mActivity = activity;
        }
    }

    /**
     * Shows and fills the update-counter row from uploadImageData, or hides the row when there is
     * no positive maximum. It runs inside every updateViews call.
     */
    private void checkShowModifyNumView() {
        // If the patch proxy reports the call as supported, a patch has already done the work and
        // this body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11481, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A maxNum of 0 or less counts as "no limit to show". For example, maxNum 0 with curNum 3
        // still hides the row.
        if (uploadImageData != null && uploadImageData.maxNum > 0) {
            if (updateCntLayout != null) {
                updateCntLayout.setVisibility(View.VISIBLE);
            }
            if (updateCntView != null) {
                // Both counts are fed into the format string. With curNum 2 and maxNum 5, the
                // string receives 2 and then 5.
                updateCntView.setText(getContext().getString(ResourceIds.Strings.updateCntFormat, uploadImageData.curNum, uploadImageData.maxNum));
            }
            if (updateCntDescView != null) {
                updateCntDescView.setText(getUpdateCntDesc());
                // Only identifier 0 gets the trailing icon. The click handler below also acts only
                // for identifier 0, so the icon marks the row as tappable.
                if (uploadImageData.identifier == 0) {
                    updateCntDescView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, ResourceIds.DrawableIds.updateCntDescEndIcon, 0);
                } else {
                    updateCntDescView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
                // A new listener replaces the old one on each updateViews call. It reads
                // uploadImageData when clicked, so it always sees the data current at that moment.
                updateCntDescView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, ChangePhotoDialog.this, changeQuickRedirect, false, 11491, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Ignores taps that DensityUtil judges too close together, which avoids
                        // opening the payment page twice.
                        if (!DensityUtil.isClickAllowed(view)) {
                            return;
                        }
                        // Identifiers 1 and 2 fall through here, so the tap does nothing for them.
                        if (uploadImageData.identifier == 0) { //跳转到充值页
                            TheRouter.build("/payment/vip").withString("pageSource", "修改头像").navigation();
                        }

                    }
                });
            }

        } else {
            // Only the layout is hidden here. The text views keep whatever they showed last and
            // reappear if data with a positive maxNum is set later.
            if (updateCntLayout != null) {
                updateCntLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 更新次数的描述
     */
    private String getUpdateCntDesc(){
        // For methods that return a value, a supported proxy result supplies the return value in
        // place of the normal body.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11482, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Identifiers 1 and 2 each get their own description. Anything else, including a null
        // uploadImageData or identifier 0, gets the default text.
        if(uploadImageData != null && uploadImageData.identifier == 1){
            return getContext().getString(ResourceIds.Strings.updateCntDescIdentifier1);
        }else if(uploadImageData != null && uploadImageData.identifier ==2){
            return getContext().getString(ResourceIds.Strings.updateCntDescIdentifier2);
        }else{
            return getContext().getString(ResourceIds.Strings.updateCntDescDefault);
        }
    }





    /**
     * Opens the album picker. When fromCard is true it uses card mode, which sends useCard=true,
     * the dynamic filter and no deny list.
     */
    private void takeAlbum(boolean fromCard) {
        if (PatchProxy.proxy(new Object[]{new Byte(fromCard ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11485, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The click type is reported before the custom-album check, so the host is told even when
        // its own album opens instead.
        if(clickTypeListener != null){
            clickTypeListener.clickType(CLICK_TYPE_ALBUM);
        }

        // A custom listener fully replaces the built-in launch, so limitCnt, the filters and the
        // deny list are not used on that path.
        if (openCustomAlbumListener != null) {
            openCustomAlbumListener.onOpen();
        } else {
            Intent intent = new Intent(getContext(), AlbumActivity.class);
            intent.putExtra("useCard", fromCard);
            intent.putExtra("limit", limitCnt);
            intent.putExtra("type", galleryFromType);
            if (!fromCard) {// 不是动态道具卡
                intent.putStringArrayListExtra("denyImgTypes", denyImageTypes);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("ruleFilter", fromCard ? dynamicRuleFilter : ruleFilter);
            intent.putExtras(bundle);
            // The fragment route delivers the result to the fragment's onActivityResult, with
            // request code requestFixCode + 7302.
            if (mFragment != null) {
                mFragment.startActivityForResult(intent, requestFixCode + REQUEST_ALBUM);
            } else {
                mActivity.startActivityForResult(intent, requestFixCode + REQUEST_ALBUM);
            }
        }
    }

    /**
     * Asks for the camera permission through WePermission before launching the camera. The actual
     * launch happens later, in the grant callback.
     */
    private void takePhoto() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11483, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String[] permissions = {Manifest.permission.CAMERA};
        WePermission.Builder builder = new WePermission.Builder();
        Runnable runnable = new Runnable() {
            public void run() {
                if (PatchProxy.proxy(new Object[0], ChangePhotoDialog.this, changeQuickRedirect, false, 11490, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                takePhotoAfterPermission();
            }
        };
        // The same runnable serves both a plain denial and a permanent denial, so either case only
        // shows the permission toast.
        Runnable deniedRunnable = new Runnable() {
            public void run() {
                if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 11489, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToastRes(ResourceIds.Strings.cameraPermissionDenied);
            }
        };
        // A PermissionPreDialog is shown before the system prompt. On grant, the runnable above
        // calls takePhotoAfterPermission.
        builder.setPermissions(permissions).setUsePrefixDialog(true).setPrefixDialogClazz(PermissionPreDialog.class).setGrantRunnable(runnable).setDenyRunnable(deniedRunnable).setAlwaysDenyRunnable(deniedRunnable);
        WePermission wePermission = builder.build();
        if (mFragment != null) {
            wePermission.request(mFragment);
        } else {
            wePermission.request(mActivity);
        }
    }

    /**
     * Runs from the permission grant callback, possibly after the dialog has closed. dismiss
     * leaves mActivity and mFragment intact, so the launch still has a target.
     */
    private void takePhotoAfterPermission() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11484, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // After onDestroy has cleared both references, a late grant does nothing.
        if(mActivity == null && mFragment == null){
            return;
        }
        try {
            // CLICK_TYPE_CAMERA is reported only once permission is granted, unlike the album
            // type, which is reported on tap.
            if(clickTypeListener != null){
                clickTypeListener.clickType(CLICK_TYPE_CAMERA);
            }

            // The file name starts with the current time in milliseconds, so repeated captures do
            // not overwrite each other.
            String path = ImageUtils.createImagePath(System.currentTimeMillis() + "_jpg", "normal");
            // photoFile is saved before launching, because the camera result carries no path and
            // the host has to ask getPhotoFile for it.
            photoFile = new File(path);
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            takePictureIntent.putExtra("orientation", 0);

            // The camera app writes the full image to this URI instead of returning only a
            // thumbnail.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, AppCommonUtils.getFileUri(getContext(), photoFile));

            if (mFragment != null) {
                mFragment.startActivityForResult(takePictureIntent, requestFixCode + REQUEST_CAMERA);
            } else {
                mActivity.startActivityForResult(takePictureIntent, requestFixCode + REQUEST_CAMERA);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens the local video picker. Its result arrives with request code requestFixCode + 7304.
     */
    private void takeVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11486, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        Intent intent = new Intent(getContext(), LocalVideoPickActivity.class);
        intent.putExtra("from", 2);
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, requestFixCode + REQUEST_VIDEO);
        } else {
            mActivity.startActivityForResult(intent, requestFixCode + REQUEST_VIDEO);
        }
    }

    /**
     * Applies every stored flag to its view. It can be called at any time: before onCreate all the
     * views are null and nothing happens, and onCreate calls it again once the views exist.
     */
    private void updateViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11480, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (cameraView != null) {
            cameraView.setVisibility(showCamera ? View.VISIBLE : View.GONE);
        }
        if (albumView != null) {
            albumView.setVisibility(showAlbum ? View.VISIBLE : View.GONE);
        }
        if (videoView != null) {
            videoView.setVisibility(showVideo ? View.VISIBLE : View.GONE);
        }
        if (delBgLayout != null) {
            delBgLayout.setVisibility(showDelBg ? View.VISIBLE : View.GONE);
        }

        if (delImageLayout != null) {
            delImageLayout.setVisibility(showDelImage ? View.VISIBLE : View.GONE);
        }

        // Shows or hides the update-counter row alongside the other buttons.
        checkShowModifyNumView();

        // The button shows if any card flag is set. Because the setters keep those flags
        // exclusive, only one label branch can match.
        if (useCard != null) {
            useCard.setVisibility((hasCardBg || hasCardHd|| hasRoomCardBg || hasPhotoCard) ? View.VISIBLE : View.GONE);
            // The label is checked in order: room card, background card, head card, then photo
            // card.
            if (hasRoomCardBg) {
                useCard.setText(ResourceIds.Strings.useRoomCardBg);
            } else if (hasCardBg) {
                useCard.setText(ResourceIds.Strings.useCardBg);
            } else if(hasCardHd){
                useCard.setText(ResourceIds.Strings.useCardHd);
            }else if(hasPhotoCard){
                useCard.setText("使用相册动态道具卡");
            }
        }
        if (aiImageView != null) {
            // Two conditions must both hold: the host asked for the AI button, and the global
            // config value showAiImg is positive. Either one alone keeps it hidden.
            aiImageView.setVisibility(showAiImage && ConfigTable.config.showAiImg > 0 ? View.VISIBLE : View.GONE);
        }

        if (seeHeadImgView != null) {
            seeHeadImgView.setVisibility(showSeeHeadImg ? View.VISIBLE : View.GONE);
        }

        if(seeBgImgView != null){
            seeBgImgView.setVisibility(showSeeBgImg ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Appends to the deny list and ignores null or empty strings. Unlike setDenyImageType, it
     * keeps the earlier entries.
     */
    public void addDenyImageType(String type) {
        if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 11464, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(type)) {
            this.denyImageTypes.add(type);
        }
    }

    public OnOpenCustomAlbumListener getOnOpenCustomAlbumListener() {
        return this.openCustomAlbumListener;
    }

    public File getPhotoFile() {
        return this.photoFile;
    }

    public boolean isHasCardBg() {
        return this.hasCardBg;
    }

    public boolean isHasCardHd() {
        return this.hasCardHd;
    }

    public boolean isHasPhotoCard() {
        return this.hasPhotoCard;
    }

    public boolean isHasRoomCardBg() {
        return this.hasRoomCardBg;
    }

    /**
     * Routes each button by view id. Ids not listed here are ignored.
     */
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11487, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = v.getId();
        if (id == ResourceIds.ViewIds.cancel) {
            dismiss();
        } else if (id == ResourceIds.ViewIds.useCard) {
            takeAlbum(true);
            // dismissAuto is checked after the launch call, so the activity start is issued before
            // the dialog closes.
            if (dismissAuto) {
                dismiss();
            }
        } else if (id == ResourceIds.ViewIds.album) {
            takeAlbum(false);
            if (dismissAuto) {
                dismiss();
            }
        } else if (id == ResourceIds.ViewIds.camera) {
            // takePhoto only starts the permission request, so with dismissAuto the dialog may
            // close before the user answers.
            takePhoto();
            if (dismissAuto) {
                dismiss();
            }
        } else if (id == ResourceIds.ViewIds.video) {
            takeVideo();
            if (dismissAuto) {
                dismiss();
            }
        } else if (id == ResourceIds.ViewIds.delBg) {
            if (delBgClickListener != null) {
                delBgClickListener.onDelBgClick();
            }
            if (dismissAuto) {
                dismiss();
            }
        } else if (id == ResourceIds.ViewIds.aiImage) {
            if (aiImgClickListener != null) {
                aiImgClickListener.onClick(v);
            }
            if (dismissAuto) {
                dismiss();
            }
        } else if (id == ResourceIds.ViewIds.seeHeadImg) {//查看历史头像
            // The head-history route is told whether a head card is held. The background route
            // below is given hasCardBg instead.
            TheRouter.build("/user/changeHistoryHeadImg").withBoolean("hasDynPorToolCard", hasCardHd).navigation();
            this.dismiss();
        } else if (id == ResourceIds.ViewIds.seeBgImg) {//查看历史背景图
            TheRouter.build("/user/changeHistoryCover").withBoolean("hasDynPorToolCard", hasCardBg).navigation();
            this.dismiss();
        } else if (id == ResourceIds.ViewIds.delImage) {//删除图片
            if (delImageListener != null) {
                delImageListener.onClick(v);
            }
            if (dismissAuto) {
                dismiss();
            }
        }
    }

    /**
     * Inflates the bottom-sheet layout, binds the views and applies the custom styling. It ends
     * with updateViews so that setters called before show take effect.
     */
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11479, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setContentView(ResourceIds.LayoutIds.dialogChangePhoto);
        // The window fills the width, wraps its height and sits at the bottom with the
        // bottom-dialog animation.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = ResourceIds.StyleIds.bottomDialogAnimation;
        bodyLayout = findViewById(ResourceIds.ViewIds.bodyLayout);
        useCard = (Button) findViewById(ResourceIds.ViewIds.useCard);
        cameraView = (Button) findViewById(ResourceIds.ViewIds.camera);
        albumView = (Button) findViewById(ResourceIds.ViewIds.album);
        videoView = (Button) findViewById(ResourceIds.ViewIds.video);
        delBgLayout = findViewById(ResourceIds.ViewIds.delBgLayout);
        delImageLayout = findViewById(ResourceIds.ViewIds.delImageLayout);
        delImageView = findViewById(ResourceIds.ViewIds.delImage);
        delBgView = (Button) findViewById(ResourceIds.ViewIds.delBg);
        cancelView = (Button) findViewById(ResourceIds.ViewIds.cancel);
        updateCntLayout = findViewById(ResourceIds.ViewIds.updateCntLayout);
        updateCntView = (TextView) findViewById(ResourceIds.ViewIds.updateCnt);
        updateCntDescView = (TextView) findViewById(ResourceIds.ViewIds.updateCntDesc);

        aiImageView = findViewById(ResourceIds.ViewIds.aiImage);
        seeHeadImgView = findViewById(ResourceIds.ViewIds.seeHeadImg);
        seeBgImgView = findViewById(ResourceIds.ViewIds.seeBgImg);

        // The layout must contain every one of these ids. A missing one leaves its field null, and
        // the matching setOnClickListener call then throws.
        useCard.setOnClickListener(this);
        cameraView.setOnClickListener(this);
        albumView.setOnClickListener(this);
        videoView.setOnClickListener(this);
        delBgView.setOnClickListener(this);
        delImageView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        aiImageView.setOnClickListener(this);
        seeHeadImgView.setOnClickListener(this);
        seeBgImgView.setOnClickListener(this);


        if ( defineBgResId != 0) {
            bodyLayout.setBackgroundResource(defineBgResId);
        }
        // The custom text colour goes to camera, album, video, delete-background, cancel and AI
        // buttons. Use-card, delete-image and the history buttons keep the layout colour.
        if ( defineTxtColorResId != 0) {
            int txtColor = ContextCompat.getColor(getContext(), defineTxtColorResId);
            cameraView.setTextColor(txtColor);
            albumView.setTextColor(txtColor);
            videoView.setTextColor(txtColor);
            delBgView.setTextColor(txtColor);
            cancelView.setTextColor(txtColor);
            aiImageView.setTextColor(txtColor);
        }
        if ( defineBottomBgResId != 0) {
            cancelView.setBackgroundResource(defineBottomBgResId);
        }
        // Re-applies all flags that setters stored before the views existed.
        updateViews();
    }

    /**
     * Closes the dialog and drops the host references. After this, pending permission callbacks do
     * nothing, but the setters and click paths still expect a host.
     */
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11488, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        dismiss();
        mActivity = null;
        mFragment = null;
    }

    public void setAiImgClickListener(View.OnClickListener aiImgClickListener) {
        this.aiImgClickListener = aiImgClickListener;
    }

    public void setClickTypeListener(OnClickTypeListener clickTypeListener) {
        this.clickTypeListener = clickTypeListener;
    }

    public void setDelImageListener(View.OnClickListener delImageListener) {
        this.delImageListener = delImageListener;
    }

    /**
     * Replaces the whole deny list with at most one entry. Passing null or an empty string simply
     * empties the list.
     */
    public void setDenyImageType(String type) {
        if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 11469, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.denyImageTypes.clear();
        if (!TextUtils.isEmpty(type)) {
            this.denyImageTypes.add(type);
        }
    }

    public void setDynamicRuleFilter(AlbumActivity.ImageFilter dynamicRuleFilter) {
        this.dynamicRuleFilter = dynamicRuleFilter;
    }

    public void setFromType(String type) {
        this.galleryFromType = type;
    }

    /**
     * Setting true clears the room, head and photo card flags. Setting false changes only this
     * flag. The views refresh immediately.
     */
    public ChangePhotoDialog setHasCardBg(boolean hasCardBg) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(hasCardBg ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11465, new Class[]{Boolean.TYPE}, ChangePhotoDialog.class);
        if (result.isSupported) {
            return (ChangePhotoDialog) result.result;
        }
        this.hasCardBg = hasCardBg;
        if (hasCardBg) {
            this.hasRoomCardBg = false;
            this.hasCardHd = false;
            hasPhotoCard = false;
        }
        updateViews();
        return this;
    }

    /**
     * Follows the same exclusivity rule: true clears the room, background and photo card flags.
     */
    public ChangePhotoDialog setHasCardHd(boolean hasCardHd) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(hasCardHd ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11466, new Class[]{Boolean.TYPE}, ChangePhotoDialog.class);
        if (result.isSupported) {
            return (ChangePhotoDialog) result.result;
        }
        this.hasCardHd = hasCardHd;
        if (hasCardHd) {
            hasRoomCardBg = false;
            hasCardBg = false;
            hasPhotoCard = false;
        }
        updateViews();
        return this;
    }

    /**
     * True clears the other three card flags. The label for this mode is fixed inline rather than
     * taken from resources.
     */
    public ChangePhotoDialog setHasPhotoCard(boolean hasPhotoCard){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(hasPhotoCard ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11467, new Class[]{Boolean.TYPE}, ChangePhotoDialog.class);
        if (result.isSupported) {
            return (ChangePhotoDialog) result.result;
        }
        this.hasPhotoCard = hasPhotoCard;
        if (hasPhotoCard) {
            hasRoomCardBg = false;
            hasCardHd = false;
            hasCardBg = false;
        }
        updateViews();
        return this;
    }

    /**
     * True clears the head, background and photo card flags. This mode has the highest label
     * priority in updateViews.
     */
    public ChangePhotoDialog setHasRoomCardBg(boolean hasRoomCardBg) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(hasRoomCardBg ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11468, new Class[]{Boolean.TYPE}, ChangePhotoDialog.class);
        if (result.isSupported) {
            return (ChangePhotoDialog) result.result;
        }
        this.hasRoomCardBg = hasRoomCardBg;
        if (hasRoomCardBg) {
            this.hasCardHd = false;
            hasCardBg = false;
            hasPhotoCard = false;
        }
        updateViews();
        return this;
    }

    /**
     * Stored for the next built-in album launch. It is not checked here, and a custom album
     * listener ignores it.
     */
    public void setLimitCnt(int limitCnt) {
        this.limitCnt = limitCnt;
    }

    public void setOnDelBgClickListener(OnDelBgClickListener l) {
        this.delBgClickListener = l;
    }

    /**
     * Replaces the built-in album for both normal and card mode.
     */
    public void setOnOpenCustomAlbumListener(OnOpenCustomAlbumListener l) {
        this.openCustomAlbumListener = l;
    }

    /**
     * Lets a host restore the capture target, for example after recreation, so that getPhotoFile
     * still returns it.
     */
    public void setPhotoFile(File photoFile) {
        this.photoFile = photoFile;
    }

    /**
     * Must be set before any launch, since each request code is computed at launch time.
     */
    public void setRequestFixCode(int code) {
        this.requestFixCode = code;
    }

    public void setRuleFilter(AlbumActivity.ImageFilter ruleFilter) {
        this.ruleFilter = ruleFilter;
    }

    /**
     * The button still stays hidden unless the config value showAiImg is positive.
     */
    public ChangePhotoDialog setShowAiImage(boolean showAiImage) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(showAiImage ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11470, new Class[]{Boolean.TYPE}, ChangePhotoDialog.class);
        if (result.isSupported) {
            return (ChangePhotoDialog) result.result;
        }
        this.showAiImage = showAiImage;
        updateViews();
        return this;
    }

    public ChangePhotoDialog setShowAlbum(boolean showAlbum) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(showAlbum ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11474, new Class[]{Boolean.TYPE}, ChangePhotoDialog.class);
        if (result.isSupported) {
            return (ChangePhotoDialog) result.result;
        }
        this.showAlbum = showAlbum;
        updateViews();
        return this;
    }

    public ChangePhotoDialog setShowCamera(boolean showCamera) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(showCamera ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11475, new Class[]{Boolean.TYPE}, ChangePhotoDialog.class);
        if (result.isSupported) {
            return (ChangePhotoDialog) result.result;
        }
        this.showCamera = showCamera;
        updateViews();
        return this;
    }

    public ChangePhotoDialog setShowDelBg(boolean showDelBg) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(showDelBg ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11477, new Class[]{Boolean.TYPE}, ChangePhotoDialog.class);
        if (result.isSupported) {
            return (ChangePhotoDialog) result.result;
        }
        this.showDelBg = showDelBg;
        updateViews();
        return this;
    }

    public ChangePhotoDialog setShowDelImage(boolean showDelImage) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(showDelImage ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11478, new Class[]{Boolean.TYPE}, ChangePhotoDialog.class);
        if (result.isSupported) {
            return (ChangePhotoDialog) result.result;
        }
        this.showDelImage = showDelImage;
        updateViews();
        return this;
    }

    public ChangePhotoDialog setShowSeeBgImg(boolean showSeeBgImg) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(showSeeBgImg ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11472, new Class[]{Boolean.TYPE}, ChangePhotoDialog.class);
        if (result.isSupported) {
            return (ChangePhotoDialog) result.result;
        }
        this.showSeeBgImg = showSeeBgImg;
        updateViews();
        return this;
    }

    public ChangePhotoDialog setShowSeeHeadImg(boolean showSeeHeadImg) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(showSeeHeadImg ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11471, new Class[]{Boolean.TYPE}, ChangePhotoDialog.class);
        if (result.isSupported) {
            return (ChangePhotoDialog) result.result;
        }
        this.showSeeHeadImg = showSeeHeadImg;
        updateViews();
        return this;
    }

    /**
     * Passing null hides the counter row on the next refresh, which happens right away.
     */
    public ChangePhotoDialog setShowUpdateCnt(UploadImageData data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 11473, new Class[]{UploadImageData.class}, ChangePhotoDialog.class);
        if (result.isSupported) {
            return (ChangePhotoDialog) result.result;
        }
        this.uploadImageData = data;
        updateViews();
        return this;
    }

    public ChangePhotoDialog setShowVideo(boolean showVideo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(showVideo ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11476, new Class[]{Boolean.TYPE}, ChangePhotoDialog.class);
        if (result.isSupported) {
            return (ChangePhotoDialog) result.result;
        }
        this.showVideo = showVideo;
        updateViews();
        return this;
    }

    /**
     * Unlike the chained setters, this does not refresh the views. The new values appear on the
     * next updateViews call, for example in onCreate or after any other setter.
     */
    public void setVisibility(boolean showAlbum, boolean showCamera) {
        this.showAlbum = showAlbum;
        this.showCamera = showCamera;
    }

    /**
     * Called when delete-background is tapped. The dialog performs no deletion itself.
     */
    public interface OnDelBgClickListener {
        void onDelBgClick();
    }

    public interface OnOpenCustomAlbumListener {
        void onOpen();
    }

    /**
     * Receives CLICK_TYPE_ALBUM on an album or use-card tap, and CLICK_TYPE_CAMERA once the camera
     * permission has been granted.
     */
    public interface OnClickTypeListener {
        void clickType(int clickType);
    }
}
