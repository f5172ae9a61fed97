/*
 * Drives photo uploading for a user profile, hosted by either an activity or a fragment.
 * bindSourceAndUser asks PhotoLimitDialogHelper for the limit, and its answer opens a picker
 * dialog capped by the free slots. Results come back through onActivityResult: camera and album
 * paths are filtered and compressed by handleSelectedPhotos and uploaded by uploadImages, and the
 * returned URLs go to the server through submitImageUrls, whose response feeds addPhotos. Images
 * picked on the AI page arrive instead on the "useAiImage" bus and are submitted directly when
 * their source matches. Every photo change is copied from userInfo to the session user and
 * announced as a UserEvent.
 */
package me.gardavo.venus.module.user.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.therouter.TheRouter;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import ShushuEvent.MessageSettingPresenter;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;

import enums.UserInfoField;

import image.filter.UrlAwareImageFilter;

import me.venus.base.R;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.bbs.BbsNewImage;
import me.gardavo.venus.base.model.user.AiImageUse;
import me.gardavo.venus.base.model.user.UploadAlbumImage2;
import me.gardavo.venus.base.model.user.UploadImageData;
import me.gardavo.venus.base.model.user.UserEvent;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.ActivityResultStore;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.PathUtil;
import me.gardavo.venus.base.view.ChangePhotoDialog;
import me.gardavo.venus.base.view.UploadImagePenaltyTimeDialog;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback;
import me.gardavo.venus.lib.qiniu.QiNiuUploader;
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

import one.activity.AlbumActivity;

import me.gardavo.venus.lib.shushu.EventBus;

import me.prilatec.lib.analyze.AnalyzeManager;

/**
 * 对于上传图片进行抽象、封装至辅助类中。
 * 包括「AI画板」
 */
public class AiImageUploadHelper {

    /**
     * Candidate values for the source field, which is passed to the AI image page and compared
     * with the source carried back in AiImageUse, so a helper only submits images it asked for.
     */
    public static final int SOURCE_CAMERA = 1;
    public static final int SOURCE_PHOTO_CARD = 2;
    public static final int SOURCE_ALBUM          = 3;

    /**
     * Only one of the two references is set, depending on the constructor. If the referent is
     * cleared, isHostFinishing reports true and the flow stops quietly.
     */
    private SoftReference<BaseFragment> fragmentRef;
    private SoftReference<BaseActivity> activityRef;
    private PhotoLimitDialogHelper imagePicker;
    private ChangePhotoDialog photoDialog;
    /**
     * Overwritten by onActivityResult with the session user. showPhotoDialog counts its photos
     * toward the cap of 8, and additions and deletions change it before refreshUserPhotos copies
     * it to the session user.
     */
    public WEUserInfo userInfo;
    private UploadCallback callback;
    private int source;
    private int userId;
    private UploadImageData uploadData;
    private UploadImagePenaltyTimeDialog penaltyDialog;
    /**
     * Kept in a field so that release removes the same instance that the constructor registered.
     */
    private Observer<Object> aiImageObserver;

    public interface UploadCallback {
        void onImagesDeleted(List<Integer> imgIdList);
        void onImagesAdded(List<BbsNewImage> imgIdList);
    }

    public AiImageUploadHelper(BaseActivity baseActivity) {
        // Assigned before registerBusObserver, because that method subscribes this field.
        aiImageObserver = o -> onAiImageUse(o);
        activityRef = new SoftReference<BaseActivity>(baseActivity);
        registerBusObserver();
    }

    public AiImageUploadHelper(BaseFragment baseFragment) {
        aiImageObserver = o -> onAiImageUse(o);
        fragmentRef = new SoftReference<BaseFragment>(baseFragment);
        registerBusObserver();
    }


    /**
     * Prefers a live activity, then a fragment. When both are gone it returns null and
     * registerBusObserver subscribes nothing.
     */
    private LifecycleOwner getOwner() {
        LifecycleOwner owner = (activityRef != null) ? activityRef.get() : null;
        if (owner == null) {
            owner = (fragmentRef != null) ? fragmentRef.get() : null;
        }
        return owner;
    }

    private Context getContext() {
        return (activityRef != null) ?
                activityRef.get() :
                (fragmentRef != null) ? fragmentRef.get().getContext() : null;
    }

    private BaseActivity getActivity() {
        return (activityRef != null) ?
                activityRef.get() :
                (fragmentRef != null) ? fragmentRef.get().activity : null;
    }

    /**
     * Returns true when no host is left, so every callback guarded by it does nothing once the
     * host is gone.
     */
    private boolean isHostFinishing() {
        if (activityRef != null && activityRef.get() != null) {
            return activityRef.get().isFinishing();

        } else if (fragmentRef != null && fragmentRef.get() != null) {
            return fragmentRef.get().httpContextIsFinish();

        } else {
            return true;
        }
    }

    private void registerBusObserver() {
        LifecycleOwner owner = getOwner();
        if (owner == null) {
            return ;
        }

        // Observing with the host as owner ties the subscription to the host's lifecycle, in
        // addition to the explicit removal in release.
        LiveDataBus.get().with("useAiImage").observe(owner, aiImageObserver);
    }

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    /**
     * The picker is created once and reused, and its callback is set again on each call. The
     * dialog opens only when checkPhotoLimit delivers its data to handleUploadData.
     */
    public void bindSourceAndUser(int userId, int source) {
        this.userId = userId;
        this.source = source;
        if (imagePicker == null) {
            imagePicker = new PhotoLimitDialogHelper();
        }
        imagePicker.setUploadCallback(this::handleUploadData);
        imagePicker.checkPhotoLimit("1");
    }

    /**
     * Its return type matches the Kotlin function type that the picker's callback expects.
     */
    private Unit handleUploadData(UploadImageData uploadData) {
        this.uploadData = uploadData;
        showPhotoDialog();
        return null;
    }

    private void showPhotoDialog() {
        if (isHostFinishing()) return ;

        if (photoDialog == null) {
            initPhotoDialog();
        }

        // A null userInfo or photo list counts as 0 photos. Example: 3 existing photos and
        // remainNum 2 give min(8 - 3, 2) = 2 selectable images.
        int photoCnt = userInfo == null || userInfo.getPhotos() == null ? 0 : userInfo.getPhotos().size();
        int showMaxCnt = 8 - photoCnt;
        // uploadData must already be set, which handleUploadData does before calling here.
        showMaxCnt = Math.min(showMaxCnt, uploadData.getRemainNum());

        photoDialog.setShowUpdateCnt(uploadData);
        photoDialog.setFromType("photo");
        photoDialog.setLimitCnt(showMaxCnt);
        photoDialog.setShowAiImage(true);
        photoDialog.setHasPhotoCard(uploadData.hasCard > 0);
        photoDialog.setAiImgClickListener(this::onAiImageClick);
        photoDialog.show();
    }

    /**
     * Built lazily and reused. Either host argument may be null, and gif and webp files are
     * refused at selection time.
     */
    private void initPhotoDialog() {
        photoDialog = new ChangePhotoDialog(activityRef != null ? activityRef.get() : null,
                fragmentRef != null ? fragmentRef.get() : null);
        photoDialog.addDenyImageType(".gif");
        photoDialog.addDenyImageType(".webp");
        photoDialog.setRuleFilter(new UrlAwareImageFilter());
        photoDialog.setDynamicRuleFilter(new UrlAwareImageFilter());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, WEUserInfo sessionUser) {
        if (isHostFinishing()) return ;

        // Stored before the switch, so photo counts and edits in later steps use the caller's
        // current user.
        userInfo = sessionUser;
        List<String> imgList = new ArrayList<>();
        switch (requestCode) {
            case 7301: // 拍照返回
                // The captured file is held by the dialog that started the camera. Without the
                // dialog or the file, a toast is shown and nothing is uploaded.
                File photoFile = photoDialog != null ? photoDialog.getPhotoFile() : null;
                if (photoFile == null) {
                    AppCommonUtils.showToast("\u672a\u8bfb\u53d6\u5230\u56fe\u7247\uff01");
                    return ;
                }

                String path = photoFile.getAbsolutePath();
                if (photoDialog != null) {
                    photoDialog.dismiss();
                }

                imgList.add(path);
                // Camera shots never use a photo card, so useCard is false.
                handleSelectedPhotos(imgList, false);
                break;

            case 7302: // 相册返回
                if (photoDialog != null && photoDialog.isShowing()) {
                    photoDialog.dismiss();
                }

                // Only the card flag comes from the intent. The selected items are read from
                // ActivityResultStore under "photos_return".
                boolean useCard = data.getBooleanExtra("useCard", false);
                List<AlbumActivity.ImageItem> selectedImageList = (List<AlbumActivity.ImageItem>)ActivityResultStore.get("photos_return");
                if (selectedImageList != null && !selectedImageList.isEmpty()) {
                    for (int i = 0; i < selectedImageList.size(); i++) {
                        String imagePath = selectedImageList.get(i).path;
                        // With a card, animated images keep their real type in the suffix, so
                        // handleSelectedPhotos can recognise and keep them.
                        imagePath = useCard ? normalizeImageUrl(imagePath) : imagePath;
                        imgList.add(imagePath);
                    }
                    handleSelectedPhotos(imgList, useCard);
                } else {
                    AppCommonUtils.showToast("\u672a\u8bfb\u53d6\u5230\u56fe\u7247\uff01");
                }
                break;

            case 6005: // 删除图片返回
                if (data == null) {
                    return ;
                }

                // Removes each id from userInfo, tells the callback, then syncs the session. A
                // failure in that sync is swallowed, so the deletion is still reported.
                List<Integer> deletedIds = data.getIntegerArrayListExtra("image_id");
                if (deletedIds == null || deletedIds.isEmpty() || userInfo == null) {
                    return ;
                }

                for (Integer id : deletedIds) {
                    userInfo.deletePhoto(id);
                }

                if (callback != null) {
                    callback.onImagesDeleted(deletedIds);
                }

                try {
                    refreshUserPhotos();

                } catch (Exception e) { }
                break;
        }
    }

    /**
     * Empty paths are dropped. Gif and webp paths go into compressedImgList unchanged, and the
     * others go into normalImgList. Without a card, animated paths are removed from imgList and a
     * toast is shown. Example: [a.jpg, b.gif, ""] without a card uploads only the compressed
     * a.jpg. With a card it uploads the compressed a.jpg followed by the untouched b.gif.
     */
    private void handleSelectedPhotos(List<String> imgList, boolean useCard) {
        if (imgList == null || imgList.isEmpty()) return ;

        String imagePath;
        Iterator<String> imgPaths = imgList.iterator();
        List<String> compressedImgList = new ArrayList<>();
        List<String> normalImgList = new ArrayList<>();
        boolean hasRemoveItem = false;
        while (imgPaths.hasNext()) {
            imagePath = imgPaths.next();
            if (TextUtils.isEmpty(imagePath)) {
                imgPaths.remove();
                continue;
            }

            if (ImageUtils.isGif(imagePath) || ImageUtils.isWebp(imagePath)) {
                if (!useCard) {
                    imgPaths.remove();
                }
                compressedImgList.add(imagePath);
                hasRemoveItem = true;
            } else {
                normalImgList.add(imagePath);
            }
        }

        if (!useCard && hasRemoveItem) {
            AppCommonUtils.showToast(getContext().getString(R.string.animated_image_not_allowed));
        }
        // If every path was removed, nothing is uploaded.
        if (imgList.isEmpty()) {
            return ;
        }

        if (useCard) {
            List<String> imgUrls = new ArrayList<>();
            if (normalImgList.size() > 0) {
                Collections.addAll(imgUrls, ImageUtils.compressImages(
                        normalImgList.toArray(new String[normalImgList.size()]), "pics", null));
            }
            // Animated images are appended after the compressed ones without compression, so their
            // animation is uploaded as picked.
            imgUrls.addAll(compressedImgList);
            uploadImages(imgUrls.toArray(new String[imgUrls.size()]), true);
        } else {
            uploadImages(ImageUtils.compressImages(imgList.toArray(new String[imgList.size()]), "pics", null), false);
        }
    }

    /**
     * Appends ".gif" or ".webp" when ImageUtils detects that type but the suffix is missing. If
     * PathUtil returns null, the URL is kept unchanged. The webp check runs on the result of the
     * gif step.
     */
    private String normalizeImageUrl(String url) {
        if (ImageUtils.isGif(url) && !ImageUtils.hasGifSuffix(url)) {
            String webpUrl = PathUtil.withSuffix(url, ".gif");
            url = webpUrl != null ? webpUrl : url;
        }

        if (ImageUtils.isWebp(url) && !ImageUtils.hasWebpSuffix(url)) {
            String webpUrl = PathUtil.withSuffix(url, ".webp");
            url = webpUrl != null ? webpUrl : url;
        }

        return url;
    }

    public void submitImageUrls(String[] imgUrls, boolean useCard) {
        // Joins the URLs with commas and cuts off the trailing one: ["u1", "u2"] gives "u1,u2". An
        // empty array leaves the builder empty, and no request is sent.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < imgUrls.length; i++) {
            builder.append(imgUrls[i]);
            builder.append(",");
        }
        if (builder.length() == 0) {
            return ;
        }

        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setMethod("userinfo.batch.uploadPhotoByUrl");
        requestBuilder.addParam("photoStr", builder.substring(0, builder.length() - 1))
                .addParam("useCard", useCard ? "1" : "0")
                .addParam("v", "4.16");

        // The host context is the activity reference if one was given, otherwise the fragment. A
        // loading indicator is shown during the request.
        HttpClient.getInstance().request(requestBuilder, getResponseCallback().useDependContext(true,
                (HostContext) (activityRef == null ? fragmentRef : activityRef).get()).useLoading(true));
    }
    /**
     * On success, tracks the event and parses the "data" array into UploadAlbumImage2 items. Each
     * item is converted to BbsNewImage and passed to addPhotos. A missing or empty array gives an
     * empty list, which addPhotos ignores. On failure, the server message is shown.
     */
    private ResponseCallback getResponseCallback() {
        return new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject dataObject, Object o) throws Exception {
                ShushuTracker.track(new MessageSettingPresenter(userId));

                List<UploadAlbumImage2> tmpList = JSON.parseArray(dataObject.getString("data"), UploadAlbumImage2.class);
                List<BbsNewImage> imageList = new ArrayList<>();
                if (tmpList != null && !tmpList.isEmpty()) {
                    for (UploadAlbumImage2 item : tmpList) {
                        imageList.add(item.copyToBbsNewImage());
                    }
                }

                addPhotos(imageList);
            }

            @Override
            public void onFail(JSONObject dataObject, int code, String msg) throws Exception {
                AppCommonUtils.showToast(msg);
            }
        };
    }

    /**
     * An empty or null list returns at once, without a callback. Otherwise photos are added to
     * userInfo when it is present and the session is synced, with errors only printed. The
     * callback then receives the same list.
     */
    public void addPhotos(List<BbsNewImage> imgUrls) {
        if (imgUrls == null || imgUrls.size() < 1) {
            return ;
        }

        for (BbsNewImage url : imgUrls) {
            if (userInfo != null) {
                userInfo.addPhoto(url);
            }
        }

        try {
            refreshUserPhotos();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (callback != null) {
            callback.onImagesAdded(imgUrls);
        }
    }

    /**
     * Copies userInfo's photo list into the session user, saves it, and posts a UserEvent with the
     * photos field code. A null userInfo makes this throw, and both callers catch that.
     */
    private void refreshUserPhotos() throws Exception {
        UserSessionHelper.currentUser.setPhotos(userInfo.getPhotos());
        UserSessionHelper.saveUserInfo(UserSessionHelper.currentUser);
        EventBus.getDefault().post(new UserEvent(UserInfoField.photos.code));
    }

    private void uploadImages(String[] imgUrls, boolean useCard) {
        // Uploads local files with a token fetched by the named method. On success, the returned
        // source URLs are submitted with the same useCard flag. Progress is ignored.
        QiNiuUploader.getInstance().upload(imgUrls, new QiNiuUploadCallback() {
            @Override
            public void uiThreadSuccess(QiNiuResponse pair) {
                if (isHostFinishing()) return ;

                String[] urls = pair.getSrcUrls();
                submitImageUrls(urls, useCard);
            }

            @Override
            public void uiThreadFailure(int code, String msg) {
                if (isHostFinishing()) return ;

                // The loading dialog is hidden through the host activity, because no server
                // request follows a failed upload.
                getActivity().hideLoadingDialog();
                AppCommonUtils.showToastRes(R.string.image_upload_failed);

                StringBuilder builder = new StringBuilder();
                builder.append("code=").append(code);
                // Example: code 500 and msg "timeout" record "edit:code=500,msg=timeout".
                AnalyzeManager.getInstance().recordAnalysis("image", "upload", "edit:" + builder + ",msg=" + msg, 3);
            }

            @Override
            public void uiThreadProgress(String key, double percent) {

            }
        }, "system.get.qiniu.upload.token", null, "-user");
    }

    /**
     * Passes source so that the AI page's result can be matched in onAiImageUse. The photo dialog
     * is dismissed after navigation starts.
     */
    private void onAiImageClick(View view) {
        TheRouter.build("/realcommon/aiImage")
                .withInt("source", source)
                .navigation();
        photoDialog.dismiss();
    }



    /**
     * Detaches the bus observer so it no longer submits images, and closes the penalty dialog if
     * it is showing.
     */
    public void release() {
        LiveDataBus.get().with("useAiImage").removeObserver(aiImageObserver);
        if (penaltyDialog != null && penaltyDialog.isShowing()) {
            penaltyDialog.dismiss();
        }
    }

    /**
     * 若上传图片接口为ai画板统一接口，则向画板页面传递 source 参数，在画板回传时，检测 source 以避免重复上传
     */
    private void onAiImageUse(Object o) {
        if (o instanceof AiImageUse) {
            AiImageUse event = (AiImageUse) o;
            // Events carrying another helper's source are ignored. A matching event submits its
            // single URL without a card and skips the file upload step.
            if (source == event.getSource()) {
                submitImageUrls(new String[]{event.getImgUrl()}, false);
            }
        }
    }
}
