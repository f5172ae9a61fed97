/*
 * Lists the device's images grouped by parent folder and opens a gallery screen for the folder the
 * user taps. After the permission request is granted, showList binds an adapter over the shared
 * folders list and starts loadRunnable on the IO executor. The runnable queries the external and
 * then the internal MediaStore, grouping rows by folder and posting batches to MainHandler.
 * MainHandler merges each batch into folders on the main thread and refreshes the list. The
 * volatile loading flag is set by startLoad and cleared by stopLoad, and it is what stops the
 * background loop.
 */
package one.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import ActivityManager2.ActivityStack;
import me.gardavo.lib.permission.WePermission;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.image.GlideRequests;
import me.gardavo.venus.base.image.ImageLoader;
import me.venus.base.util.ActivityResultStore;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.LogUtil;
import me.venus.base.util.PermissionUtil;
import me.gardavo.venus.lib.permission.widget.PermissionPreDialog;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.venus.ThreadPools;
import me.prilatec.lib.analyze.SlsLogger;

public class AlbumActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Column order matters: queryImages reads these by index, so 0 is _ID, 1 is the file path, 2
     * and 3 are width and height, and 4 is the byte size.
     */
    private static final String[] PROJECTION = new String[]{MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.WIDTH,
        MediaStore.Images.Media.HEIGHT,
        MediaStore.Images.Media.SIZE};
    /**
     * Number of images gathered before a batch is posted, so that large libraries show up
     * progressively instead of after a full scan.
     */
    private static final int MAX_BATCH_SIZE = 50;
    public static final String LIMIT = "limit";
    public static final String SHOULD_CROP = "should_crop";
    public static final String TYPE = "type";
    public static final String DENY_IMG_TYPE = "denyImgType";
    public static final String DENY_IMG_TYPES = "denyImgTypes";
    private static final int REQUEST_CODE = 303;
    private ListView listView;
    private WePermission permissionHelper;
    private TitleBarHelper titleBar;
    private ArrayList<String> denyTypes = new ArrayList<>();
    /**
     * Backing list of the adapter; after the adapter is set, it is only changed inside
     * MainHandler.dispatchMessage, so it is touched only on the handler's thread.
     */
    private List<ImageFolder> folders = new ArrayList<>();
    private Future loadTask;

    /**
     * Volatile because the IO thread checks it once per cursor row while the main thread clears it
     * in stopLoad.
     */
    private volatile boolean loading = false;

    @Override
    public void finish() {
        // stopLoad comes after super.finish so any load still running exits at its next row check.
        // Clearing the "album" entry drops the folder handed to the gallery, and removing queued
        // messages stops batches from merging into a closing screen.
        super.finish();
        stopLoad();
        if (permissionHelper != null) {
            permissionHelper.onDestroy();
        }
        ActivityResultStore.remove("album");
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public interface ImageFilter extends Serializable {
        boolean isAllowed(ImageItem item);

        boolean isDenied(ImageItem item);
    }

    /**
     * Not Serializable, which is why onItemClick hands a folder over through ActivityResultStore
     * instead of an intent extra.
     */
    public static class ImageFolder {

        String coverPath;
        String name;
        long bucketId;
        int count;
        List<ImageItem> items = new ArrayList<>();

        protected ImageFolder() {
        }
    }

    public static class ImageItem implements Serializable {

        public String path;
        public boolean selected;
        public long dateAdded;
        public int height;
        public int width;
        public long size;
        public String mimeType;

        /**
         * Returns this so it can be chained onto the constructor, as queryImages does.
         */
        public ImageItem setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public ImageItem() {
        }

        public ImageItem(String path, long dateAdded, int width, int height, long size) {
            this.path = path;
            this.dateAdded = dateAdded;
            this.width = width;
            this.height = height;
            this.size = size;
        }
    }

    public static class MainHandler extends Handler {

        /**
         * SoftReference keeps the queued messages from holding the activity strongly; a cleared
         * reference or a finishing activity drops the batch.
         */
        SoftReference<AlbumActivity> activityRef;

        public MainHandler(AlbumActivity activity) {
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public void dispatchMessage(Message msg) {
            final AlbumActivity activity = null == activityRef ? null : activityRef.get();
            if (null == activity || activity.isFinishing()) {
                SlsLogger.getInstance().logError("image", "image activity finish");
                return;
            }
            // what 1 matches UPDATE_DATA, the only code sendFolders posts.
            if (msg.what == 1 && null != msg.obj) {
                List<ImageFolder> data = (List<ImageFolder>)msg.obj;
                // merge each incoming folder into an existing one with the same name, or append it
                for (int k = 0; k < data.size(); k++) {
                    boolean find = false;
                    int size = activity.folders.size();
                    for (int i = 0; i < size; i++) {
                        ImageFolder folder = activity.folders.get(i);
                        if (TextUtils.equals(folder.name, data.get(k).name)) {
                            // Folders match by name only, so same-named directories found in
                            // different batches, or under both external and internal storage, end
                            // up as one entry with summed counts.
                            folder.count += data.get(k).count;
                            if (null == folder.items) {
                                folder.items = new ArrayList<>();
                            }
                            folder.items.addAll(data.get(k).items);
                            find = true;
                            break;
                        }
                    }

                    if (!find) {
                        activity.folders.add(data.get(k));
                    }
                }

                ((ImageFolderAdapter) activity.listView.getAdapter()).notifyDataSetChanged();
            }
        }
    }

    private static final int UPDATE_DATA = 0x01;

    private MainHandler handler = new MainHandler(this);

    /**
     * Copies the map's folders into a fresh list for the message and then clears the map. The next
     * batch therefore builds new ImageFolder objects, and the loader thread never touches objects
     * the main thread is merging. Iteration follows the LinkedHashMap's insertion order.
     */
    private void sendFolders(Map<String, ImageFolder> folderMap) {
        LogUtil.i("wx", "刷新数据:" + folderMap.size());
        List<ImageFolder> newFolders = new ArrayList<>();
        Set<String> keys = folderMap.keySet();
        for (String k : keys) {
            newFolders.add(folderMap.get(k));
        }

        Message message = handler.obtainMessage();
        message.what = UPDATE_DATA;
        message.obj = newFolders;
        handler.sendMessage(message);

        folderMap.clear();
    }

    private Runnable loadRunnable = new Runnable() {
        @Override
        public void run() {
            // Exits at once if stopLoad ran before the executor picked up the task.
            if (!loading) {
                return;
            }

            // The two volumes are scanned one after the other, and each posts its own batches.
            queryImages(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            queryImages(MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        }
    };

    private void startLoad() {
        // Guards against a second concurrent scan, which would add every image twice through the
        // handler merge.
        if (loading) {
            return;
        }
        // The flag is set before submit so the runnable does not exit at its own loading check.
        loading = true;
        loadTask = ThreadPools.getIoExecutor().submit(loadRunnable);
    }

    private void onPermissionGranted() {
        showList();
    }

    TextView emptyView;

    private static void onPermissionDenied() {
        AppCommonUtils.showToastRes(ResourceIds.Strings.denyMessage);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.layoutAlbum;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void init() {
        emptyView = findViewById(ResourceIds.ViewIds.emptyViewId);
        readIntentExtras();
        titleBar = new TitleBarHelper((findViewById(ResourceIds.ViewIds.headerViewId)));
        titleBar.setTitle(ResourceIds.Strings.titleAlbum);
        titleBar.setOnBackClickListener(this::onBackClick);

        listView = findViewById(ResourceIds.ViewIds.listViewId);
        listView.setEmptyView(emptyView);
        listView.setOnItemClickListener(this);
        String[] permissions = PermissionUtil.getPermissions();
        Runnable onGranted = this::onPermissionGranted;
        Runnable onDenied = AlbumActivity::onPermissionDenied;
        // The same runnable handles both a one-time denial and a permanent denial, so in either
        // case the list stays empty and only a toast is shown.
        permissionHelper = new WePermission.Builder().setPermissions(permissions).setPrefixDialogClazz(PermissionPreDialog.class).setGrantRunnable(onGranted).setDenyRunnable(onDenied)
                .setAlwaysDenyRunnable(onDenied).build();
        permissionHelper.request(this);
    }

    private void onBackClick(View v) {
        onBack();
    }

    /**
     * Returns the name of the last directory in the path. For example,
     * "/storage/emulated/0/DCIM/Camera/a.jpg" gives "Camera", and "a/b.jpg" gives "a". A path with
     * no slash gives "", and a null path throws inside the try, is caught, and also gives "".
     */
    private String getFolderName(String path) {
        try {
            int index = path.lastIndexOf("/");
            if (index == -1) {
                return "";
            }

            String folder = path.substring(0, index);
            int index2 = folder.lastIndexOf("/");
            return folder.substring(index2 + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    private void stopLoad() {
        if (loadTask != null) {
            // Passing true interrupts the worker; the loading flag below is what actually ends the
            // cursor loop at the next row.
            loadTask.cancel(true);
            loadTask = null;
        }

        loading = false;
    }

    /**
     * Substring match against the whole path rather than only the extension. For example, a deny
     * entry ".gif" rejects "/x/a.gif", and it would equally reject any path that contains ".gif"
     * elsewhere.
     */
    private boolean isDenied(String pathName) {
        if (pathName == null) {
            return false;
        }

        if (denyTypes == null || denyTypes.isEmpty()) {
            return false;
        }

        for (String deny : denyTypes) {
            if (pathName.contains(deny)) {
                return true;
            }
        }

        return false;
    }

    private void queryImages(Uri queryUri) {
        // Newest rows come first, so each folder's first item, and therefore its cover path and
        // bucketId, come from its highest _ID.
        String orderBy = MediaStore.Images.Media._ID + " desc";
        ContentResolver contentResolver = getContentResolver();
        Cursor cursor = contentResolver.query(queryUri, PROJECTION, null, null, orderBy);
        // A null cursor is only logged; the loop condition and the finally block both check for
        // null, so the method then just returns.
        if (null == cursor) {
            SlsLogger.getInstance().logError("image", "image activity finish");
        }

        Map<String, ImageFolder> map = new LinkedHashMap<>();
        try {
            // number of images collected since the last batch was sent
            int count = 0;
            // loading is checked on every row, so stopLoad ends the scan within one row.
            while (null != cursor && cursor.moveToNext() && loading) {
                try {
                    long imageId = cursor.getLong(0);
                    String path = cursor.getString(1);

                    if (isDenied(path)) {
                        continue;
                    }

                    int width = cursor.getInt(2);
                    int height = cursor.getInt(3);
                    long size = cursor.getLong(4);
                    String mimeType = null;

                    // read the real dimensions from the file when the media store has none
                    if (width <= 0 || height <= 0) {
                        if (!TextUtils.isEmpty(path)) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(path, options);
                            width = options.outWidth;
                            height = options.outHeight;
                            mimeType = options.outMimeType;
                        }
                    }

                    // Counts images, not folders; a batch of 50 may span many folders.
                    count++;
                    String folderName = getFolderName(path);
                    if (!map.containsKey(folderName)) {
                        ImageFolder folder = new ImageFolder();
                        folder.coverPath = path;
                        folder.name = folderName;
                        folder.bucketId = imageId;
                        folder.count = 1;
                        folder.items.add(new ImageItem(path, imageId, width, height, size).setMimeType(mimeType));
                        map.put(folderName, folder);
                    } else {
                        ImageFolder folder = map.get(folderName);
                        folder.count++;
                        folder.items.add(new ImageItem(path, imageId, width, height, size).setMimeType(mimeType));
                    }
                    // After sendFolders clears the map, a folder that keeps receiving images is
                    // rebuilt as a new object and merged by name again on the main thread.
                    if (count >= MAX_BATCH_SIZE) {
                        sendFolders(map);
                        count = 0;
                    }
                } catch (Exception exception) {
                    SlsLogger.getInstance().logError("image", exception.getMessage());
                    exception.printStackTrace();
                }
            }
            // Posts the remainder smaller than a full batch, for example the last 30 of 130
            // images.
            if (map.size() > 0) {
                sendFolders(map);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }

    }

    private void showList() {
        startLoad();
        // The adapter wraps the folders list itself, not a copy, so notifyDataSetChanged in the
        // handler picks up merged batches.
        ImageFolderAdapter adapter = new ImageFolderAdapter(this, folders);
        listView.setAdapter(adapter);
    }

    public class ImageFolderAdapter extends ArrayAdapter<ImageFolder> {

        LayoutInflater inflater;

        public ImageFolderAdapter(Context context, List<ImageFolder> objects) {
            super(context, 0, objects);
            inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(ResourceIds.LayoutIds.itemFolder, parent, false);
            }
            ImageFolder folder = getItem(position);
            ImageView imageView = convertView.findViewById(ResourceIds.ViewIds.coverImageId);
            // Converted views are reused, so the placeholder is reset first; otherwise the
            // previous folder's cover would stay visible until the new image loads.
            imageView.setImageResource(ResourceIds.DrawableIds.placeholder);
            // GIF covers go through the animated path; everything else loads as a 200x200
            // thumbnail.
            if (folder.coverPath != null && folder.coverPath.toLowerCase().endsWith(".gif")) {
                GlideRequests.with(imageView.getContext()).asGif().load(folder.coverPath).into(imageView).clearOnDetach();
            } else {
                ImageLoader.loadThumb(imageView, folder.coverPath, 200, 200);
            }

            TextView textName = convertView.findViewById(ResourceIds.ViewIds.nameTextId);
            textName.setText(folder.name);
            TextView textCount = convertView.findViewById(ResourceIds.ViewIds.countTextId);
            // Formats the count with the default locale.
            textCount.setText(String.format(Locale.getDefault(), "%d张", folder.count));
            return convertView;
        }

    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        if (intent.hasExtra(DENY_IMG_TYPES)) {
            // This replaces the default empty list with the caller's list, and DENY_IMG_TYPE below
            // is appended to whichever list is in place.
            denyTypes = intent.getStringArrayListExtra(DENY_IMG_TYPES);
        }

        if (intent.hasExtra(DENY_IMG_TYPE)) {
            denyTypes.add(intent.getStringExtra(DENY_IMG_TYPE));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the gallery launched by onItemClick closes this screen as well; a
        // cancelled gallery returns the user to the folder list.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            Intent ret = new Intent();
            if (getIntent() != null) {
                // Passes the caller's "useCard" flag back to it, defaulting to false.
                ret.putExtra("useCard", getIntent().getBooleanExtra("useCard", false));
            }
            setResult(RESULT_OK, ret);
            ActivityStack.finishActivity(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, GalleryActivity.class);
        // Stored under the same key that finish removes. All of this activity's extras, such as
        // the limit, crop and deny settings, are forwarded so the gallery sees the caller's
        // options.
        ActivityResultStore.put("album", (ImageFolder) parent.getItemAtPosition(position));
        if (getIntent() != null && getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivityForResult(intent, REQUEST_CODE);
    }

}
