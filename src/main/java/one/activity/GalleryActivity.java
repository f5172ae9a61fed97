/*
 * Shows the images of one album folder, taken from ActivityResultStore under "album", in a
 * three-column grid and lets the user pick up to limit of them. GalleryAdapter binds each cell and
 * turns thumbnail and checkbox taps into selection changes. Those changes reach onSelectionChanged
 * through SelectionListener, which keeps selectedPhotos and the button counts in step. Picks go
 * back by storing a list under "photos_return" and finishing with RESULT_OK, and the preview
 * screen's result is reconciled against selectedPhotos and the photo flags. Most methods first
 * call PatchProxy.proxy and return early when a loaded Robust patch handles the call.
 */
package one.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.integration.webp.WebpImage;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import lombok.SneakyThrows;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.image.ImageUtils;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.LogUtil;
import me.venus.base.util.ActivityResultStore;
import me.venus.base.util.PathUtil;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.ui.ImageViewer;

/**
 * 本地相册
 */
public class GalleryActivity extends BaseActivity {
    public static final String TAG = "l";

    /**
     * 裁剪结果返回请求码
     */
    public static final int REQUEST_CROP = 1001;
    /**
     * 预览结果返回请求码
     */
    public static final int REQUEST_PREVIEW = 2001;

    /**
     * 封面图加载
     */
    public static final String TYPE_PHOTO = "photo";
    /**
     * Value of the "type" extra that switches to single-pick avatar mode: checkbox and mask are
     * hidden, and when limit is 1 one tap returns at once.
     */
    public static final String HEAD_IMAGE_TYPE = "headImage";
    /**
     * Extras key for a serializable AlbumActivity.ImageFilter; it is read from the Bundle rather
     * than the Intent in readIntentExtras.
     */
    public static final String EXTRA_RULE_FILTER = "ruleFilter";

    /**
     * Passed to every PatchProxy.proxy call in the activity so that a loaded Robust patch can take
     * over that method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String type;
    /**
     * Maximum number of picks, from the "limit" extra with default 0; with 0, the size < limit
     * test in onCheckClicked never passes, so nothing can be checked outside avatar mode.
     */
    private int limit;
    private AlbumActivity.ImageFilter ruleFilter;
    /**
     * Starts empty, so without either deny extra isDeniedType accepts every file.
     */
    private ArrayList<String> denyImgTypes = new ArrayList<>();
    /**
     * The folder's item list, the same list object the adapter is built on, so flag changes made
     * here show in the grid.
     */
    private List<AlbumActivity.ImageItem> photos;
    /**
     * Ordered picks on the activity side; this is what gets previewed and returned, while the
     * adapter keeps its own parallel selected list to enforce the limit.
     */
    private LinkedList<AlbumActivity.ImageItem> selectedPhotos;

    private TextView confirmButton;
    private TextView previewButton;
    private GridView gridView;

    private int thumbSize;
    /**
     * Pixel side of one grid cell, set in init and used for the column width and each cell's
     * thumbnail and mask.
     */
    private int itemSize;
    private BitmapFactory.Options decodeOptions;
    private GalleryAdapter adapter;

    private TitleBarHelper titleBar;

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.galleryActivity;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    private void onBackClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90720, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        onBack();
    }

    /**
     * When there is no intent or no extras, it returns early and leaves type null, limit 0 and
     * ruleFilter null.
     */
    private void readIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90711, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        this.type = intent.getStringExtra("type");
        this.limit = intent.getIntExtra("limit", 0);
        this.ruleFilter = (AlbumActivity.ImageFilter) bundle.getSerializable(EXTRA_RULE_FILTER);
        if (intent.hasExtra("denyImgTypes")) {
            // Replaces the default list with the caller's list; the single "denyImgType" below is
            // appended afterwards, so both extras can be combined.
            this.denyImgTypes = intent.getStringArrayListExtra("denyImgTypes");
        }

        if (intent.hasExtra("denyImgType")) {
            this.denyImgTypes.add(intent.getStringExtra("denyImgType"));
        }
    }

    /**
     * Reads the extras first, because the adapter's binding and click code read type, limit,
     * ruleFilter and denyImgTypes. It then sizes the grid and attaches the adapter only when an
     * album folder is present in the store.
     */
    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90710, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        readIntentExtras();

        this.previewButton = findViewById(ResourceIds.ViewIds.previewButton);
        this.confirmButton = findViewById(ResourceIds.ViewIds.confirmButton);

        titleBar = new TitleBarHelper(findViewById(ResourceIds.ViewIds.headerViewId));
        titleBar.setOnBackClickListener(v -> onBackClick(v));
        // Sets a fixed title string.
        titleBar.setTitle("\u56fe\u7247");

        this.selectedPhotos = new LinkedList<>();

        this.thumbSize = 160;

        // 设置grid item的宽度
        float divider = DensityUtil.dp2px(4.0F);
        int width = getResources().getDisplayMetrics().widthPixels;
        // Math.round gives an int and the division then truncates, e.g. width 1080 with a 12 px
        // divider gives round(1068) / 3 = 356.
        itemSize = Math.round(width - divider) / 3;

        decodeOptions = new BitmapFactory.Options();
        decodeOptions.inPurgeable = true;
        decodeOptions.inInputShareable = true;
        decodeOptions.outWidth = itemSize;
        decodeOptions.outHeight = itemSize;

        gridView = findViewById(ResourceIds.ViewIds.gridView);
        gridView.setColumnWidth(itemSize);

        // Without a stored folder, no adapter is set and the grid stays empty.
        AlbumActivity.ImageFolder item = (AlbumActivity.ImageFolder) ActivityResultStore.get("album");
        if (item != null) {
            this.photos = item.items;
            // Items are shared objects that may still carry flags from an earlier pick, and the
            // checkbox draws from photo.selected, so leftover flags would show as checked while
            // selectedPhotos is empty.
            this.resetSelectedFlags(this.photos);
            this.adapter = new GalleryAdapter(this,
                    createSelectionListener(), item.items);
            gridView.setAdapter(this.adapter);
        }

        this.previewButton.setOnClickListener(v -> onPreviewClick(v));
    }

    /**
     * 重置选中状态标志
     *
     * @param photos 照片
     */
    private void resetSelectedFlags(List<AlbumActivity.ImageItem> photos) {
        if (PatchProxy.proxy(new Object[]{photos}, this, changeQuickRedirect, false, 90712, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // A null list throws inside the try block, where the error is printed, logged and
            // swallowed.
            for (int i = 0; i < photos.size(); i++) {
                photos.get(i).selected = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.error("GalleryActivity", e.getMessage());
        }
    }

    /**
     * Callback by which the adapter tells the activity that a photo was picked or dropped.
     */
    public interface SelectionListener {
        /**
         * 选中改变事件通知
         *
         * @param photoItem 照片项
         * @param selected  是否已选中
         */
        void onSelectionChanged(AlbumActivity.ImageItem photoItem, boolean selected);
    }

    private SelectionListener createSelectionListener() {
        return (photoItem, selected) -> onSelectionChanged(photoItem, selected);
    }

    /**
     * There is no duplicate check: the same item reported twice is added twice. Removal takes out
     * the first equal element, and the button texts are refreshed after either case.
     */
    private void onSelectionChanged(AlbumActivity.ImageItem photoItem, boolean selected) {
        if (PatchProxy.proxy(new Object[]{photoItem, new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 90718, new Class[]{AlbumActivity.ImageItem.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (selected) {
            selectedPhotos.add(photoItem);
        } else {
            selectedPhotos.remove(photoItem);
        }
        updateCountText();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 90717, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled crop or preview results leave the selection untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CROP:
                // The cropped file path from "crop_image" becomes a fresh one-item list and is
                // returned the same way as in onCompleteClick: stored under "photos_return", then
                // an empty OK intent is set and the activity finishes.
                Intent resultIntent = new Intent();
                String imagePath = data.getStringExtra("crop_image");
                AlbumActivity.ImageItem imageItem = new AlbumActivity.ImageItem();
                imageItem.path = imagePath;
                List<AlbumActivity.ImageItem> selectPhotos = new ArrayList<>();
                selectPhotos.add(imageItem);
                ActivityResultStore.put("photos_return", selectPhotos);
                setResult(Activity.RESULT_OK, resultIntent);
                ActivityManager2.ActivityStack.finishActivity(GalleryActivity.this);
                break;
            case REQUEST_PREVIEW:
                List<AlbumActivity.ImageItem> previewPhotos = (List<AlbumActivity.ImageItem>) data.getSerializableExtra("photos");
                // Items are matched by dateAdded, not by identity, so two photos with the same
                // dateAdded count as one. The first pass drops picks that the preview removed; the
                // second pass clears flags on grid photos that the preview did not return.
                if (previewPhotos != null && selectedPhotos != null) {
                    // 去掉预览界面删除的图片，并且更新照片状态
                    Iterator<AlbumActivity.ImageItem> iterator = selectedPhotos.iterator();
                    while (iterator.hasNext()) {
                        AlbumActivity.ImageItem item = iterator.next();
                        boolean exist = false;
                        for (AlbumActivity.ImageItem photo : previewPhotos) {
                            if (item.dateAdded == photo.dateAdded) {
                                exist = true;
                                break;
                            }
                        }
                        if (!exist) {
                            // Only items still flagged selected are dropped, from both this list
                            // and the adapter's list, so the limit count stays in step.
                            if (item.selected) {
                                iterator.remove();
                                adapter.selected.remove(item);
                            }
                        }
                    }

                    // 去掉预览界面选中显示，但是取消选中的图片，并且更新照片状态
                    int photoSize = photos == null ? 0 : photos.size();
                    for (int i = 0; i < photoSize; i++) {
                        AlbumActivity.ImageItem item = photos.get(i);
                        boolean exist = false;
                        for (AlbumActivity.ImageItem photo : previewPhotos) {
                            if (item.dateAdded == photo.dateAdded) {
                                exist = true;
                                break;
                            }
                        }
                        if (!exist) {
                            if (item.selected) {
                                item.selected = false;
                            }
                        }
                    }
                    // Redraws the cells because flags changed outside getView.
                    this.adapter.notifyDataSetChanged();
                    updateCountText();
                } else {
                    // When no "photos" list comes back, the screen finishes with RESULT_OK without
                    // storing a new "photos_return".
                    setResult(RESULT_OK, new Intent());
                    ActivityManager2.ActivityStack.finishActivity(GalleryActivity.this);
                }
                break;
        }
    }

    /**
     * ArrayAdapter over the shared photos list. Its selected list mirrors the picks so that
     * onCheckClicked can compare its size with limit.
     */
    public class GalleryAdapter extends ArrayAdapter<AlbumActivity.ImageItem> {
        public static ChangeQuickRedirect changeQuickRedirect;
        LayoutInflater inflater;
        SelectionListener listener;
        LinkedList<AlbumActivity.ImageItem> selected;

        public GalleryAdapter(Context context, SelectionListener listener, List<AlbumActivity.ImageItem> photos) {
            super(context, 0, photos);
            this.inflater = LayoutInflater.from(context);
            this.selected = new LinkedList<AlbumActivity.ImageItem>();
            this.listener = listener;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{position, convertView, parent}, this, changeQuickRedirect, false, 90723, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
            if (result.isSupported) {
                return (View) result.result;
            }
            ItemHolder holder = null;
            if (convertView == null) {
                holder = new ItemHolder();
                convertView = inflater.inflate(
                        ResourceIds.LayoutIds.galleryGridItem, parent, false);
                holder.thumbnail = convertView.findViewById(ResourceIds.ViewIds.thumbnail);
                holder.mask = convertView.findViewById(ResourceIds.ViewIds.mask);
                holder.checkBox = convertView.findViewById(ResourceIds.ViewIds.checkBox);

                ViewGroup.LayoutParams layoutParams = holder.thumbnail.getLayoutParams();
                // Forces thumbnail and mask to an itemSize square so that cells match the column
                // width set in init.
                layoutParams.width = itemSize;
                layoutParams.height = itemSize;
                holder.thumbnail.setLayoutParams(layoutParams);

                ViewGroup.LayoutParams maskLayoutParams = holder.mask.getLayoutParams();
                maskLayoutParams.width = itemSize;
                maskLayoutParams.height = itemSize;
                holder.mask.setLayoutParams(maskLayoutParams);

                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }
            // the first item
            if (position == 0 && isFirstItemShown
                    && Integer.valueOf(0).equals(holder.thumbnail.getTag(ResourceIds.ViewIds.positionTag))) {
                // Returns the cell unchanged, without reloading the image or rebinding listeners,
                // when position 0 was already bound and this view's thumbnail still carries
                // position tag 0.
                return convertView;
            }
            if (position == 0) {
                isFirstItemShown = true;
            }

            // After the grid scrolls past its first item, the flag is cleared so that position 0
            // is fully rebound when it returns.
            if (gridView.getFirstVisiblePosition() > 0) {
                isFirstItemShown = false;
            }
            // rebind the thumbnail too
            AlbumActivity.ImageItem photo = getItem(position);
            // Shows the placeholder first so that a recycled cell does not keep the previous image
            // while the new one loads.
            holder.thumbnail.setImageResource(ResourceIds.DrawableIds.imagePlaceholder);

            // Loads at 200 × 200 whatever the value of itemSize.
            ImageLoader.loadImage(holder.thumbnail, photo.path, 200, 200);

            holder.mask.setBackgroundResource(ResourceIds.ColorIds.gridItemMask);

            if (TextUtils.equals(type, HEAD_IMAGE_TYPE)) {
                holder.checkBox.setVisibility(View.GONE);
                holder.mask.setVisibility(View.GONE);
            } else {
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.mask.setVisibility(View.VISIBLE);
            }
            // Checkbox state is drawn from the photo flag, which is why the flag resets in init
            // and onActivityResult matter.
            holder.checkBox.setSelected(photo.selected);
            // Stores the position as a tag so that the click handler resolves the item when the
            // click happens.
            holder.checkBox.setTag(ResourceIds.ViewIds.positionTag, position);
            holder.checkBox.setOnClickListener(v -> onCheckClicked(v));

            holder.thumbnail.setTag(ResourceIds.ViewIds.positionTag, position);
            // The lambda also captures position; onThumbnailClicked uses the tag for its checks
            // and the captured value for the viewer path, and both come from this bind.
            holder.thumbnail.setOnClickListener(v -> onThumbnailClicked(position, v));
            return convertView;
        }

        private void onThumbnailClicked(int position, View v) {
            if (PatchProxy.proxy(new Object[]{position, v}, this, changeQuickRedirect, false, 90724, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
                return;
            }
            int pos = (Integer) v.getTag(ResourceIds.ViewIds.positionTag);
            AlbumActivity.ImageItem photo = getItem(pos);

            // A ruleFilter denial is silent, while a denied file type shows a toast.
            if (ruleFilter != null && ruleFilter.isDenied(photo)) {
                // 不允许选择
                return;
            }
            if (isDeniedType(photo.path)) {
                AppCommonUtils.showToastRes(ResourceIds.Strings.galleryUnsupportedType);
                return;
            }
            // 头像逻辑  头像选择单选，直接跳回上级页面
            if (limit == 1 && TextUtils.equals(type, HEAD_IMAGE_TYPE)) {
                if (isLongAnimatedWebp(photo)) {
                    AppCommonUtils.showToast("\u62b1\u6b49\uff0c\u5f53\u524d\u56fe\u7247\u65e0\u6cd5\u5904\u7406");
                    return;
                }
                selected.addLast(photo);
                photo.selected = true;
                listener.onSelectionChanged(photo, true);
                onCompleteClick(null);
            } else {
                // Outside avatar mode, a thumbnail tap only opens ImageViewer with a one-element
                // "array" of the path and "type" 0; the selection does not change.
                Intent intent = new Intent(GalleryActivity.this, ImageViewer.class);
                String[] array = new String[]{
                        getItem(position).path
                };
                intent.putExtra("array", array);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        }

        private void onCheckClicked(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90725, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            int pos = (Integer) v.getTag(ResourceIds.ViewIds.positionTag);
            AlbumActivity.ImageItem photo = getItem(pos);

            if (ruleFilter != null && ruleFilter.isAllowed(photo)) {
                return;
            }

            if (isDeniedType(photo.path)) {
                AppCommonUtils.showToastRes(ResourceIds.Strings.galleryUnsupportedType);
                return;
            }
            // Same immediate return as a thumbnail tap in avatar mode, but without the WebP frame
            // check.
            if (limit == 1 && TextUtils.equals(type, HEAD_IMAGE_TYPE)) {
                // 头像逻辑  头像选择单选，直接跳回上级页面  不显示选中
                selected.addLast(photo);
                photo.selected = true;
                listener.onSelectionChanged(photo, true);
                onCompleteClick(null);
            } else if (!selected.contains(photo)) {
                // The checkbox is set optimistically and reverted when full, e.g. with limit 3 a
                // fourth pick finds size 3 < 3 false, unchecks, and shows a toast naming the
                // limit.
                v.setSelected(true);
                if (selected.size() < limit) {
                    selected.addLast(photo);
                    photo.selected = true;
                    listener.onSelectionChanged(photo, true);
                } else {
                    v.setSelected(false);
                    AppCommonUtils.showToast("\u6700\u591a\u53ea\u80fd\u9009\u62e9" + limit + "\u5f20\u7167\u7247");
                }
            } else {
                // A second tap on a picked photo removes it from the adapter list and the flag,
                // and notifies the listener.
                v.setSelected(false);
                photo.selected = false;
                selected.remove(photo);
                listener.onSelectionChanged(photo, false);
            }
        }

        /**
         * Caches the three child views of a cell; it is stored as the cell's tag.
         */
        public class ItemHolder {
            ImageView checkBox;
            ImageView thumbnail;
            View mask;

            private ItemHolder() {
            }
        }
    }

    @SneakyThrows
    private boolean isLongAnimatedWebp(AlbumActivity.ImageItem imageItem) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imageItem}, this, changeQuickRedirect, false, 90716, new Class[]{AlbumActivity.ImageItem.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean animatedWebp = false;
        if (TextUtils.isEmpty(imageItem.mimeType)) {

            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeFile(imageItem.path, options);
            // outMimeType stays null for a file that cannot be decoded, and the method then
            // returns false.
            imageItem.mimeType = options.outMimeType;
        }

        // Lower-cases the type before the substring test, so "image/WEBP" also matches.
        if (imageItem.mimeType != null && imageItem.mimeType.toLowerCase().indexOf("webp") >= 0) {
            //判断是否是长WebP
            WebpImage webpImage = null;
            InputStream is = null;
            try {
                is = new FileInputStream(imageItem.path);
                webpImage = WebpImage.create(ImageUtils.readBytes(is));
                LogUtil.debug("wx", "webpImage=" + webpImage.getFrameCount());
                if (webpImage.getFrameCount() > 50) {
                    animatedWebp = true;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                // The stream is closed in finally on every path, and close failures are only
                // printed.
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return animatedWebp;
    }

    /**
     * Read and written only by getView for its first-item shortcut.
     */
    private boolean isFirstItemShown = false;

    /**
     * Stores the selectedPhotos list itself under "photos_return" and finishes with RESULT_OK.
     * With nothing picked, it shows a toast and the screen stays open.
     */
    public void onCompleteClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90714, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (selectedPhotos != null && !selectedPhotos.isEmpty()) {
            ActivityResultStore.put("photos_return", selectedPhotos);
            setResult(Activity.RESULT_OK, new Intent());
            ActivityManager2.ActivityStack.finishActivity(GalleryActivity.this);
        } else {
            AppCommonUtils.showToast(getString(ResourceIds.Strings.galleryNoPhotoSelected));
        }
    }

    /**
     * For example, 2 picks with limit 9 give preview "…(2)" and confirm "…(2/9)"; with no picks
     * the plain labels are restored.
     */
    private void updateCountText() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90713, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String hasPhoto = getString(ResourceIds.Strings.galleryPreview);
        String select = getString(ResourceIds.Strings.galleryConfirm);

        if (selectedPhotos.size() > 0) {
            previewButton.setText(hasPhoto + "(" + selectedPhotos.size() + ")");
            confirmButton.setText(select + "(" + selectedPhotos.size() + "/" + limit + ")");
        } else {
            previewButton.setText(hasPhoto);
            confirmButton.setText(select);
        }
    }

    /**
     * Does nothing with no picks. Otherwise it hands selectedPhotos to the preview route, whose
     * result returns to onActivityResult as REQUEST_PREVIEW.
     */
    private void onPreviewClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90719, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (selectedPhotos == null || selectedPhotos.isEmpty()) {
            return;
        }
        TheRouter.build("/basecommon/galleryPreview")
                .withObject("photos", selectedPhotos)
                .navigation(this, REQUEST_PREVIEW);
    }

    /**
     * 是当前上传的图片类型是否在屏蔽类型内
     */
    private boolean isDeniedType(String path) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 90715, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A null path or an empty deny list gives false. The 4-byte header is read once for all
        // entries. A file is denied when its path contains an entry, or when the entry is ".gif"
        // or ".webp" and the header matches that format, so a GIF named a.jpg is caught by ".gif".
        if (path != null && denyImgTypes != null && !denyImgTypes.isEmpty()) {
            String imgHeadTag = PathUtil.readFileHeader(path, 4);
            for (String denyImgType : denyImgTypes) {
                if (path.contains(denyImgType) ||
                        (TextUtils.equals(denyImgType, ".gif") && ImageUtils.isGif(imgHeadTag)) ||
                        (TextUtils.equals(denyImgType, ".webp") && ImageUtils.isWebp(imgHeadTag))) {
                    return true;
                }
            }
        }
        return false;
    }
}
