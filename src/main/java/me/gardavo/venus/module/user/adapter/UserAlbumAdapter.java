/*
 * Feeds the profile album grid from untyped items, which fastjson reads as JSON objects. setData
 * copies the list and, in edit mode, appends a null that PhotoHolder draws as the add cell. Each
 * tap reaches the page's listener first; a tap on a photo then opens ImageViewer through the
 * ActivityStarter with all original urls and ids. setEditable must come before setData, because
 * the add cell is decided only there.
 */
package me.gardavo.venus.module.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.common.ui.ImageViewer;
import me.venus.base.R;
import me.venus.base.util.DensityUtil;

/**
 * The profile's album row: each photo (originalPic, thumbnailPic, photoId), and when editable an
 * add cell at the end (tag -1). Each tap goes to the page's click listener; a photo tap opens the
 * viewer, where the owner may delete photos (result 6005).
 */
public class UserAlbumAdapter extends BaseRecyclerAdapter<Object> {
    /**
     * At 8 or more photos no add cell is appended: 7 photos give 8 cells, and 8 photos also give
     * 8.
     */
    private static final int MAX_PHOTOS = 8;

    private final View.OnClickListener clickListener;
    private UserImageAdapter.ActivityStarter activityStarter;
    private boolean editable;

    public UserAlbumAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    public void setActivityStarter(UserImageAdapter.ActivityStarter activityStarter) {
        this.activityStarter = activityStarter;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public void setData(List<Object> items) {
        // Copying keeps the caller's list free of the trailing null. A null list becomes empty,
        // which in edit mode shows only the add cell.
        List<Object> list = items == null ? new ArrayList<>() : new ArrayList<>(items);
        if (editable && list.size() < MAX_PHOTOS) {
            list.add(null);
        }
        super.setData(list);
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_user_album};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return new PhotoHolder(itemView);
    }

    /**
     * Lets the adapter read photo fields by name, whatever type each item has.
     */
    private static JSONObject photo(Object item) {
        return (JSONObject) JSON.toJSON(item);
    }

    /**
     * The adapter position becomes the viewer index, which matches the url array while the
     * trailing add cell is the only null.
     */
    private void openViewer(int index) {
        ArrayList<String> urls = new ArrayList<>();
        StringBuilder ids = new StringBuilder();
        for (Object item : getData()) {
            if (item != null) {
                urls.add(photo(item).getString("originalPic"));
                // Ids are joined without a leading comma, in url order; for example, 11,12,13.
                ids.append(ids.length() == 0 ? "" : ",").append(photo(item).getString("photoId"));
            }
        }
        Intent intent = new Intent(getContext(), ImageViewer.class);
        intent.putExtra("array", urls.toArray(new String[0]));
        intent.putExtra("index", index);
        intent.putExtra("ids", ids.toString());
        intent.putExtra("type", 3);
        activityStarter.onStartActivityForResult(intent, 6005);
    }

    private class PhotoHolder extends BaseRecyclerHolder {
        private final ImageView imageView;

        PhotoHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView;
        }

        @Override
        public void setItemData(int position) {
            Object item = getItem(position);
            // The page's listener reads this tag: -1 marks the add cell, otherwise it holds the
            // photo's position.
            imageView.setTag(R.id.tag_album_position, item == null ? -1 : position);
            if (item == null) {
                imageView.setImageResource(android.R.drawable.ic_input_add);
            } else {
                JSONObject json = photo(item);
                String url = json.getString("thumbnailPic");
                // Uses the original picture when there is no thumbnail, with corners rounded by
                // 6dp.
                ImageLoader.loadRoundedImage(imageView, url == null ? json.getString("originalPic") : url, 0, DensityUtil.dp2px(6f));
            }
            imageView.setOnClickListener(v -> {
                clickListener.onClick(v);
                // The position is read when the tap happens, not at bind time. The viewer opens
                // only for photos, and only once an ActivityStarter is set.
                if (getItem(getAdapterPosition()) != null && activityStarter != null) {
                    openViewer(getAdapterPosition());
                }
            });
        }
    }
}
