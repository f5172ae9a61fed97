/*
 * Offers a bottom-sheet choice of image sources plus a cancel button. Each option either reports a
 * code to the caller's OnOptionClickListener or starts an activity for result from the host
 * fragment, using REQUEST_CAMERA or REQUEST_GALLERY. The fluent setShow* and setUseCard methods
 * flip flags and call updateOptionVisibility. That method tolerates views that do not exist yet
 * and is run again in onCreate, so the flags may be set before or after show. In its own
 * onActivityResult, the host reads getPhotoFile for the camera output and isSkipCrop for album
 * picks.
 */
package me.gardavo.venus.module.user.ui.widget;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.util.ArrayList;

import me.gardavo.lib.permission.WePermission;
import me.gardavo.venus.base.image.ImageUtils;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.lib.permission.widget.PermissionPreDialog;
import me.gardavo.venus.module.user.UserRes;

import one.activity.AlbumActivity;

public class ImagePickDialog extends Dialog implements View.OnClickListener {
    /**
     * The host fragment must match these request codes in onActivityResult, because results arrive
     * there and not in this dialog.
     */
    public static final int REQUEST_CAMERA = 7301;
    public static final int REQUEST_GALLERY = 7302;
    public static ChangeQuickRedirect changeQuickRedirect;
    View cameraView;
    View cancelView;
    View cardView;
    /**
     * Sent as "ruleFilter" only when the album opens in card mode. ruleFilter is sent otherwise.
     */
    private AlbumActivity.ImageFilter cardRuleFilter;
    /**
     * The constructor shows only the gallery group by default. Every other flag starts false.
     */
    private boolean showCamera;
    private boolean showGallery;
    private boolean showHeader;
    private boolean showTakeCard;
    /**
     * Its visibility follows showHeader, not a flag of its own.
     */
    View takeCameraView;
    View takeCardView;
    private OnOptionClickListener optionListener;
    /**
     * Replaced by takePhoto before each camera launch. setPhotoFile lets the host put back a saved
     * value.
     */
    private File photoFile;
    /**
     * Never changed in this class, so the album is always asked for one image.
     */
    private int limit = 1;
    /** The last album was the card album, which lets animated pictures (gif, webp) through uncropped. */
    private boolean skipCrop;
    /**
     * Cleared by release. After that, takePhoto returns without launching anything.
     */
    private Fragment fragment;
    /**
     * Sent to the album only in normal mode. In card mode it is left out.
     */
    private ArrayList<String> denyImgTypes = new ArrayList<>();
    private AlbumActivity.ImageFilter ruleFilter;
    View galleryView;
    View headerView;

    /**
     * Receives 1 for the option_camera view and 2 for the option_take_card view.
     */
    public interface OnOptionClickListener {
        void onClick(int i);
    }

    public ImagePickDialog(Fragment fragment) {
        super(fragment.getContext(), UserRes.style.BottomDialog);
        this.showHeader = false;
        this.showCamera = false;
        this.showTakeCard = false;
        this.showGallery = true;
        this.fragment = fragment;
    }

    /**
     * Each view is null-checked because the setters can run before onCreate has looked them up.
     * cardView shares showGallery with galleryView.
     */
    private void updateOptionVisibility() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 140021, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        View view = this.takeCameraView;
        if (view != null) {
            view.setVisibility(this.showHeader ? View.VISIBLE : View.GONE);
        }
        View view2 = this.cameraView;
        if (view2 != null) {
            view2.setVisibility(this.showCamera ? View.VISIBLE : View.GONE);
        }
        View view3 = this.takeCardView;
        if (view3 != null) {
            view3.setVisibility(this.showTakeCard ? View.VISIBLE : View.GONE);
        }
        View view4 = this.galleryView;
        if (view4 != null) {
            view4.setVisibility(this.showGallery ? View.VISIBLE : View.GONE);
        }
        View view5 = this.cardView;
        if (view5 != null) {
            view5.setVisibility(this.showGallery ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Asks for CAMERA through WePermission, with PermissionPreDialog shown first. On grant, the
     * camera launches; a deny or an always-deny both show the same toast.
     */
    private void requestCameraPermission() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 140022, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String[] strArr = {Manifest.permission.CAMERA};
        WePermission.Builder builder = new WePermission.Builder();
        Runnable runnable = () -> {
            onCameraPermissionGranted();
        };
        Runnable runnable2 = () -> {
            showPermissionDenied();
        };
        builder.setPermissions(strArr).setUsePrefixDialog(true).setPrefixDialogClazz(PermissionPreDialog.class).setGrantRunnable(runnable).setDenyRunnable(runnable2).setAlwaysDenyRunnable(runnable2);
        builder.build().request(this.fragment);
    }

    private void takePhoto() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 140023, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Fragment fragment = this.fragment;
        if (fragment == null) {
            return;
        }
        try {
            // The name is the current milliseconds plus "_jpg", for example "12345_jpg", placed
            // under the "normal" image path.
            this.photoFile = new File(ImageUtils.getImagePath(System.currentTimeMillis() + "_jpg", "normal"));
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("orientation", 0);
            // The camera writes to photoFile instead of returning a thumbnail.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, AppCommonUtils.getFileUri(getContext(), this.photoFile));
            fragment.startActivityForResult(intent, REQUEST_CAMERA);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void showPermissionDenied() {
        // Because this method is static, the guard gets null as its receiver and true as its
        // static flag.
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 140027, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AppCommonUtils.showToast(UserRes.string.permission_camera_denied);
    }

    /**
     * With true, the album opens in card mode: skipCrop becomes true, denyImgTypes is omitted, and
     * cardRuleFilter is sent. With false, skipCrop is false, and denyImgTypes and ruleFilter are
     * sent.
     */
    private void openImagePicker(boolean z) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 140024, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(getContext(), AlbumActivity.class);
        // Set before launch, so isSkipCrop answers for the most recent album opening when the
        // result comes back.
        skipCrop = z;
        intent.putExtra("useCard", z);
        intent.putExtra("limit", this.limit);
        if (!z) {
            intent.putStringArrayListExtra("denyImgTypes", this.denyImgTypes);
        }
        Bundle bundle = new Bundle();
        // A filter that was never set is sent as null.
        bundle.putSerializable("ruleFilter", z ? this.cardRuleFilter : this.ruleFilter);
        intent.putExtras(bundle);
        this.fragment.startActivityForResult(intent, REQUEST_GALLERY);
    }

    private void onCameraPermissionGranted() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 140028, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        takePhoto();
    }

    public void addDenyImgType(String str) {
        // Null or empty types are ignored. Duplicates are kept.
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 140015, new Class[]{String.class}, Void.TYPE).isSupported || TextUtils.isEmpty(str)) {
            return;
        }
        this.denyImgTypes.add(str);
    }

    public void setOptionListener(OnOptionClickListener onOptionClickListener) {
        this.optionListener = onOptionClickListener;
    }

    public ImagePickDialog setUseCard(boolean z) {
        // Returns this for chaining, or the guard's result when the guard handles the call.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Byte.valueOf(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 140019, new Class[]{Boolean.TYPE}, ImagePickDialog.class);
        if (proxy.isSupported) {
            return (ImagePickDialog) proxy.result;
        }
        this.showTakeCard = z;
        updateOptionVisibility();
        return this;
    }

    public boolean isShowHeader() {
        return this.showHeader;
    }

    public boolean isSkipCrop() {
        return skipCrop;
    }

    public File getPhotoFile() {
        return this.photoFile;
    }

    /**
     * Dismisses and drops the fragment reference. A later camera launch from this instance then
     * does nothing.
     */
    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 140026, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        dismiss();
        this.fragment = null;
    }

    public ImagePickDialog setShowGallery(boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Byte.valueOf(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 140020, new Class[]{Boolean.TYPE}, ImagePickDialog.class);
        if (proxy.isSupported) {
            return (ImagePickDialog) proxy.result;
        }
        this.showGallery = z;
        updateOptionVisibility();
        return this;
    }

    public ImagePickDialog setShowHeader(boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Byte.valueOf(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 140017, new Class[]{Boolean.TYPE}, ImagePickDialog.class);
        if (proxy.isSupported) {
            return (ImagePickDialog) proxy.result;
        }
        this.showHeader = z;
        updateOptionVisibility();
        return this;
    }

    public void setPhotoFile(File file) {
        this.photoFile = file;
    }

    public void setDenyImgType(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 140016, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Replaces the whole list, so an empty or null argument leaves no denied types.
        this.denyImgTypes.clear();
        if (TextUtils.isEmpty(str)) {
            return;
        }
        this.denyImgTypes.add(str);
    }

    public void setRuleFilter(AlbumActivity.ImageFilter imageFilter) {
        this.ruleFilter = imageFilter;
    }

    public ImagePickDialog setShowCamera(boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Byte.valueOf(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 140018, new Class[]{Boolean.TYPE}, ImagePickDialog.class);
        if (proxy.isSupported) {
            return (ImagePickDialog) proxy.result;
        }
        this.showCamera = z;
        updateOptionVisibility();
        return this;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 140025, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each branch dismisses after its action. dismiss leaves fragment set, so the launched
        // activity still returns its result to the host.
        if (view.getId() == UserRes.id.btn_cancel) {
            dismiss();
            return;
        }
        if (view.getId() == UserRes.id.option_camera) {
            OnOptionClickListener onOptionClickListener = this.optionListener;
            if (onOptionClickListener != null) {
                onOptionClickListener.onClick(1);
            }
            dismiss();
            return;
        }
        if (view.getId() == UserRes.id.option_take_card) {
            OnOptionClickListener onOptionClickListener2 = this.optionListener;
            if (onOptionClickListener2 != null) {
                onOptionClickListener2.onClick(2);
            }
            dismiss();
            return;
        }
        if (view.getId() == UserRes.id.option_take_camera) {
            // The option_take_camera view opens the album in card mode.
            openImagePicker(true);
            dismiss();
        } else if (view.getId() == UserRes.id.option_gallery) {
            // The option_gallery view goes through the camera permission and then the camera
            // capture.
            requestCameraPermission();
            dismiss();
        } else if (view.getId() == UserRes.id.option_card) {
            // The option_card view opens the album in normal mode, with the deny list applied.
            openImagePicker(false);
            dismiss();
        }
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 140014, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
        setCanceledOnTouchOutside(true);
        setContentView(UserRes.layout.dialog_image_pick);
        // The attributes are edited in place once the content view exists. The sheet spans the
        // width at the bottom and uses the bottom animation style.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        attributes.windowAnimations = UserRes.style.BottomDialogAnimation;
        this.headerView = findViewById(UserRes.id.view_header);
        this.cameraView = findViewById(UserRes.id.option_camera);
        this.takeCardView = findViewById(UserRes.id.option_take_card);
        this.takeCameraView = findViewById(UserRes.id.option_take_camera);
        this.galleryView = findViewById(UserRes.id.option_gallery);
        this.cardView = findViewById(UserRes.id.option_card);
        this.cancelView = findViewById(UserRes.id.btn_cancel);
        this.cameraView.setOnClickListener(this);
        this.takeCardView.setOnClickListener(this);
        this.takeCameraView.setOnClickListener(this);
        this.galleryView.setOnClickListener(this);
        this.cardView.setOnClickListener(this);
        this.cancelView.setOnClickListener(this);
        // Applies any flags that were set before the views were found.
        updateOptionVisibility();
    }

    public void setCardRuleFilter(AlbumActivity.ImageFilter imageFilter) {
        this.cardRuleFilter = imageFilter;
    }
}
