/*
 * Keeps the frame bitmaps in the order they arrive and shows each one in an ImageView built in
 * code, with no layout file. Frames are only appended, one notifyItemInserted per frame, so the
 * timeline grows as frames come in.
 */
package me.gardavo.venus.module.bbs.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The video trim page's timeline: the frames taken from the video, side by side, each itemWidth wide. */
public class VideoEditAdapter extends RecyclerView.Adapter<VideoEditAdapter.Holder> {

    private final Context context;
    private final int itemWidth;
    private final List<Bitmap> thumbnails = new ArrayList<>();

    public VideoEditAdapter(Context context, int itemWidth) {
        this.context = context;
        this.itemWidth = itemWidth;
    }

    /** Adds the next frame at the end of the timeline. */
    public void addThumbnail(Bitmap bitmap) {
        thumbnails.add(bitmap);
        // The new frame is the last item; for example, the third frame added is inserted at index
        // 2, so only that cell is added and the existing ones stay.
        notifyItemInserted(thumbnails.size() - 1);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Every cell is itemWidth wide and as tall as the list; CENTER_CROP fills the cell by
        // cutting off the frame's overflow.
        image.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((ImageView) holder.itemView).setImageBitmap(thumbnails.get(position));
    }

    @Override
    public int getItemCount() {
        return thumbnails.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }
}
