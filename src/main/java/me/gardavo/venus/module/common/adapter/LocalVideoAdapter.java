package me.gardavo.venus.module.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.LocalVideoInfo;
import me.venus.base.R;

/**
 * The grid of the phone's videos on the video picker: each cell shows the video's first frame and
 * its length (m:ss); the camera cell (when picking for a post) shows the camera.
 */
public class LocalVideoAdapter extends BaseAdapter {

    /** The path of the cell that stands for the camera rather than a video. */
    private static final String CAMERA_ITEM = "cameraItem";

    private final LayoutInflater inflater;
    private final List<LocalVideoInfo> videos = new ArrayList<>();

    public LocalVideoAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /** Shows these videos in place of the ones shown before. */
    public void setData(List<LocalVideoInfo> list) {
        videos.clear();
        if (list != null) {
            videos.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public LocalVideoInfo getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_local_video_grid, parent, false);
        }
        LocalVideoInfo video = getItem(position);
        ImageView thumbnail = convertView.findViewById(R.id.thumbnail);
        TextView duration = convertView.findViewById(R.id.tv_duration);
        if (CAMERA_ITEM.equals(video.getVideoPath())) {
            // The cell that opens the camera (when picking for a post).
            thumbnail.setImageResource(R.drawable.base_camera_cover);
            duration.setText("");
            return convertView;
        }
        String frame = video.getVideoBitmap() != null ? video.getVideoBitmap() : video.getVideoPath();
        ImageLoader.loadThumb(thumbnail, frame, 200, 200);
        long seconds = video.getVideoTime() / 1000;
        duration.setText(String.format(Locale.getDefault(), "%d:%02d", seconds / 60, seconds % 60));
        return convertView;
    }
}
