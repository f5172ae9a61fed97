/*
 * Manages the photo grid and tip text of a skill certification form. setData stores the state and
 * demos, builds the tip with a link that opens the demo overlay, adds the "add" tile, and adds one
 * tile per comma-separated image URL of the current skill. Tapping the add tile opens a
 * ChangePhotoDialog. Camera results come back through onActivityResult with code 7301, and album
 * results come back with code 7302 via ActivityResultStore. The photos list mirrors the photo
 * tiles in the same front-first order, and each add or delete notifies changeListener. The host
 * activity forwards onActivityResult and calls onDestroy.
 */
package me.gardavo.venus.module.user.adapter.holder;

import app.bbs.mvp.OrderGuruSkillContract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import image.filter.UrlAwareImageFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import me.venus.WeApplicationContext;
import me.venus.base.ResourceIds.ColorIds;
import me.venus.base.ResourceIds.DrawableIds;
import me.venus.base.ResourceIds.Strings;
import me.venus.base.ResourceIds.ViewIds;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.user.OrderGuruCertSkill;
import me.gardavo.venus.base.model.user.OrderGuruDemo;
import me.gardavo.venus.base.model.user.OrderGuruState;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.ActivityResultStore;
import me.gardavo.venus.base.view.ChangePhotoDialog;
import me.gardavo.venus.base.view.ClickableTextView;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.ui.ImageViewer;
import me.prilatec.we.jni.JpegCompressJni;

import one.activity.AlbumActivity;

import org.apmem.tools.layouts.FlowLayout;

/**
 * 代练认证 - 照片操作、代练演示操作
 */

public class OrderGuruPhotoHolder {
    public static ChangeQuickRedirect changeQuickRedirect;



    BaseActivity activity;

    ViewGroup container;
    View addButton;
    TextView tipView;
    FlowLayout photoFlow;
    List<OrderGuruDemo> demoList;
    ChangePhotoDialog photoDialog;

    OrderGuruCertSkill certSkill;

    OrderGuruState state;

    /**
     * Kept index-aligned with the photo tiles in photoFlow, because both insert at position 0 and
     * both drop the same item on delete.
     */
    List<AlbumActivity.PhotoItem> photos=new LinkedList<>();

    OrderGuruDemoHolder demoHolder;
    int itemSize;

    public static final int maxPhotos = 5;
    OrderGuruSkillContract.Callback2 changeListener;


    public OrderGuruPhotoHolder(BaseActivity activity,ViewGroup container){

        this.activity=activity;
        this.container=container;
        addButton= container.findViewById(ViewIds.addButtonId);
        tipView= container.findViewById(ViewIds.tipViewId);
        photoFlow= container.findViewById(ViewIds.photoFlowId);
        int contentWidth = WeApplicationContext.getScreenInfo().screenWidth - DensityUtil.dpToPx(30);
        int separator = DensityUtil.dpToPx(10) * 3;
        // Three tiles per row: with a 1080px screen at density 3, contentWidth = 1080 - 90 = 990
        // and separator = 90, so itemSize = 900 / 3 = 300px. The 5dp margins on each side of a
        // tile use up the 30dp separator.
        itemSize = (int) (Math.floor(contentWidth - separator) / 3d);

    }

    private void showPhotoPicker() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 128873, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With 3 photos already present, the album is opened with a limit of 2 below.
        if (this.photos.size() >= 5) {
            AppCommonUtils.showToast(getContext().getString(Strings.maxPhotosTip, 5));
            return;
        }
        // The dialog is built once and reused, and any showing instance is closed before it is
        // shown again.
        dismissPhotoDialog();
        if (this.photoDialog == null) {
            this.photoDialog = new ChangePhotoDialog(this.activity, null);
            this.photoDialog.setRuleFilter(new UrlAwareImageFilter());
            this.photoDialog.setDenyImageType(".gif");
        }
        final int remaining = 5 - this.photos.size();
        // remaining is captured when the dialog is shown, not when the album is opened.
        this.photoDialog.setOnOpenCustomAlbumListener(() -> openAlbum(remaining));
        this.photoDialog.show();
    }

    public ChangePhotoDialog getPhotoDialog() {
        return this.photoDialog;
    }
    private Context getContext() {
        return this.activity;
    }

    // 状态为空、2 或 5 时返回 true，允许修改照片
    private boolean isLocked(){

        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 128868, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Status 2 or 5, or no state, allows adding and deleting photos; any other status shows
        // lockedTip on the add tile and hides delete icons.
        if(state==null||state.getStatus()==2||state.getStatus()==5){
            return true;
        }
        return false;
    }

    private void removePhotoView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 128872, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.photoFlow.removeView(view);
    }


    public List<AlbumActivity.PhotoItem> getPhotos() {
        return this.photos;
    }
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick is ignored.
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, changeQuickRedirect, false, 128875, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported || resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 拍照返回
            case 7301:
                if (getPhotoDialog() == null) {
                    return;
                }
                File photoFile = getPhotoDialog().getPhotoFile();
                if (photoFile == null) {
                    AppCommonUtils.showToast(this.activity.getString(Strings.photoNotFoundTip));
                    return;
                }
                String path = photoFile.getAbsolutePath();
                // The camera file is overwritten in place at quality 90, and its path becomes the
                // tile's path.
                JpegCompressJni.compressFile(path, path, 90);
                AlbumActivity.PhotoItem photoItem=new AlbumActivity.PhotoItem();
                photoItem.path=path;
                addPhotoItem(photoItem);
                dismissPhotoDialog();
                if(changeListener!=null){
                    changeListener.onChange();
                }
                return;
            // 相册返回
            case 7302:
                // The album's picks are read from ActivityResultStore under "photos_return", not
                // from the intent, and are cast to LinkedList.
                LinkedList<AlbumActivity.PhotoItem> photos = (LinkedList<AlbumActivity.PhotoItem>)ActivityResultStore.get("photos_return");
                dismissPhotoDialog();
                if (photos ==null){
                    return;
                }
                Iterator<AlbumActivity.PhotoItem> it = photos.iterator();
                // Each item goes to the front, so the last picked photo ends up first, and the
                // listener fires once per item.
                while(it.hasNext()){
                    addPhotoItem(it.next());
                    if(changeListener!=null){
                        changeListener.onChange();
                    }
                }
                return;
            default:
                return;
        }

    }
    public void dismissPhotoDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 128874, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.photoDialog != null && this.photoDialog.isShowing()) {
            this.photoDialog.dismiss();
        }
    }

    public void releaseDemoHolder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 128876, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.demoHolder != null) {
            this.demoHolder.release();
        }
        // Nulling the field means showDemos always builds a fresh holder.
        this.demoHolder = null;
    }
    public void setData(OrderGuruState state, List<OrderGuruDemo> demos) {
        if (PatchProxy.proxy(new Object[]{state, demos}, this, changeQuickRedirect, false, 128867, new Class[]{OrderGuruState.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.demoList = demos;
        this.state=state;
        this.certSkill=null;
        if(state!=null&&state.getStatus()!=5){
            this.certSkill=state.getCurrentOrderGuruCertSkill(state.getStatus());
        }
        // Tip text is the optional upload remark followed by the link text.
        SpannableStringBuilder ss=new SpannableStringBuilder();
        if(state!=null&&!TextUtils.isEmpty(state.getIconUploadRemark())){
            ss.append(state.getIconUploadRemark());
        }
        int curLength=ss.length();
        ss.append(getContext().getString(Strings.clickToUploadText));
        // Both spans cover only the link part: a 10-character remark plus a 4-character link gives
        // the range [10, 14).
        ss.setSpan(new ClickableSpan() {
                       public static ChangeQuickRedirect changeQuickRedirect;
                       public void onClick(View v) {
                           if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 128884, new Class[]{View.class}, Void.TYPE).isSupported) {
                               return;
                           }
                           showDemos();
                       }

                       public void updateDrawState(TextPaint ds) {
                           if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 128885, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
                               return;
                           }
                           ds.setUnderlineText(true);
                       }
                   }
                ,curLength,ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorIds.linkColor)),curLength,ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        this.tipView.setText(ss);
        // The movement method is what routes taps to the ClickableSpan's onClick.
        this.tipView.setMovementMethod(ClickableTextView.LocalLinkMovementMethod.getInstance());

        // The add tile is placed first, and later photos are inserted at index 0, so it stays
        // last. Nothing already in photoFlow or photos is removed here.
        this.addAddButton();
        if(certSkill!=null&&!TextUtils.isEmpty(certSkill.getImgUrl())){

            // Empty entries are skipped: "a.jpg,,b.jpg" gives two tiles with b.jpg shown first.
            String[] paths=certSkill.getImgUrl().split(",");

            for (String p:paths){
                if(TextUtils.isEmpty(p)){
                    continue;
                }
                AlbumActivity.PhotoItem photoItem=new AlbumActivity.PhotoItem();
                photoItem.path=p;
                addPhotoItem(photoItem);
                if(changeListener!=null){
                    changeListener.onChange();
                }
            }

        }
    }
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 128878, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        dismissPhotoDialog();
        releaseDemoHolder();
    }


    private void openAlbum(int maxLimit) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(maxLimit)}, this, changeQuickRedirect, false, 128879, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(this.activity, AlbumActivity.class);
        intent.putExtra("limit", maxLimit);
        List<String> imgs = new ArrayList();
        imgs.add(".gif");
        imgs.add(".webp");
        intent.putStringArrayListExtra("denyImgTypes", (ArrayList) imgs);
        // Result code 7302 is the album branch of onActivityResult.
        this.activity.startActivityForResult(intent, 7302);
    }
    private void addAddButton(){

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 128869, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        FrameLayout item=new FrameLayout(getContext());
        FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(itemSize, itemSize);
        int m=DensityUtil.dpToPx(5);
        params.setMargins(m,m,m,m);
        item.setLayoutParams(params);
        item.setBackgroundResource(DrawableIds.photoItemBackground);

        ImageView photoView=new ImageView(getContext());
        FrameLayout.LayoutParams photoParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        photoParams.gravity= Gravity.CENTER;
        photoView.setLayoutParams(photoParams);
        photoView.setImageResource(DrawableIds.addPhotoIcon);

        item.addView(photoView);
        item.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onAddClick(v);
            }
        });
        this.photoFlow.addView(item);
    }

    public void setOnChangeListener(OrderGuruSkillContract.Callback2 listener){
        this.changeListener=listener;
    }
    private void onAddClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 128882, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // isLocked returning true means editable, so false shows the locked message.
        if(!isLocked()){
            AppCommonUtils.showToastRes(Strings.lockedTip);
            return;
        }
        showPhotoPicker();
    }

    public void updateSkill(OrderGuruCertSkill skill){
        if (PatchProxy.proxy(new Object[]{skill}, this, changeQuickRedirect,false,128871,new Class[]{OrderGuruCertSkill.class},Void.TYPE).isSupported) {
            return;
        }
        this.certSkill = skill;
        // The add tile has no photo tag and is skipped. Child 1 of a photo tile is the delete
        // icon, as built in addPhotoItem.
        if(photoFlow.getChildCount()>0){
            for (int i=0;i<photoFlow.getChildCount();i++){
                View v= photoFlow.getChildAt(i);
                if(v.getTag(ViewIds.photoTagKeyId)!=null){
                    ViewGroup vg=(ViewGroup) v;
                    ImageView delButton= (ImageView) vg.getChildAt(1);
                    if(!isLocked()){
                        delButton.setVisibility(View.INVISIBLE);
                    }else{
                        delButton.setVisibility(View.VISIBLE);

                    }

                }

            }

        }
    }
    private void addPhotoItem(AlbumActivity.PhotoItem item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 128870, new Class[]{AlbumActivity.PhotoItem.class}, Void.TYPE).isSupported) {
            return;
        }
        FrameLayout itemView = new FrameLayout(getContext());
        FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(itemSize, itemSize);
        int m = DensityUtil.dpToPx(5);
        params.setMargins(m, m, m, m);
        itemView.setLayoutParams(params);
        itemView.setBackgroundResource(DrawableIds.photoItemBackground);
        // The frame's tag is read by onPhotoDelete through the icon's parent, and the image's tag
        // is read by showImagePreview.
        itemView.setTag(ViewIds.photoTagKeyId, item);
        ImageView pvi = new ImageView(getContext());
        FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imgParams.gravity = Gravity.CENTER;
        pvi.setLayoutParams(imgParams);
        pvi.setScaleType(ImageView.ScaleType.CENTER_CROP);
        pvi.setTag(ViewIds.photoTagKeyId, item);
        pvi.setOnClickListener(this.itemClickListener);
        ImageLoader.load(pvi, item.path, 0, DensityUtil.dpToPx(8));
        itemView.addView(pvi);
        ImageView pvd = new ImageView(getContext());
        FrameLayout.LayoutParams deParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        deParams.gravity = Gravity.TOP | Gravity.RIGHT;
        pvd.setLayoutParams(deParams);
        pvd.setImageResource(DrawableIds.deletePhotoIcon);
        itemView.addView(pvd);


        // INVISIBLE keeps the icon's space in the layout while blocking deletion.
        if (!isLocked()) {
           pvd.setVisibility(View.INVISIBLE);
        }

        pvd.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                onPhotoDelete(v);
            }
        });
        photoFlow.addView(itemView, 0);
        this.photos.add(0, item);
    }

    private void onPhotoDelete(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 128881, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The delete icon's parent is the tile frame, whose tag identifies which entry to drop
        // from photos.
        AlbumActivity.PhotoItem photoItem = (AlbumActivity.PhotoItem) ((View) v.getParent()).getTag(ViewIds.photoTagKeyId);
        removePhotoView((View) v.getParent());
        photos.remove(photoItem);
        if(changeListener!=null){
            changeListener.onChange();
        }
    }

    private void showDemos() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 128877, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With null or empty demos, the tip link does nothing.
        if (this.demoList == null || this.demoList.isEmpty()) {
            return;
        }
        releaseDemoHolder();
        this.demoHolder = new OrderGuruDemoHolder(this.container);
        this.demoHolder.setDemos(this.demoList);
        this.demoHolder.show();
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            showImagePreview(v);
        }
    };

    private void showImagePreview(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 128880, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The tapped tile's item is matched by reference against photos to get the start index.
        // For photos [c, b, a], tapping b gives index 1. If no match is found, the index stays 0.
        AlbumActivity.PhotoItem partner = (AlbumActivity.PhotoItem) v.getTag(ViewIds.photoTagKeyId);
        Intent intent = new Intent(v.getContext(), ImageViewer.class);
        String[] photos = new String[this.photos.size()];
        int index = 0;
        for (int i = 0; i < this.photos.size(); i++) {
            AlbumActivity.PhotoItem photo = (AlbumActivity.PhotoItem) this.photos.get(i);
            if (photo == partner) {
                index = i;
            }
            photos[i] = ((AlbumActivity.PhotoItem) this.photos.get(i)).path;
        }
        intent.putExtra("array", photos);
        intent.putExtra("index", index);
        getContext().startActivity(intent);
    }

}
