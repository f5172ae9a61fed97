/*
 * Shows a list of skill images as 64 dp square thumbnails in a horizontal RecyclerView that the
 * constructor wires to this adapter. setSkillImages replaces the items and stores the uid and
 * source that each thumbnail's tap passes to the star god page route, so every item opens the same
 * user's page. urlOf reduces an item to the value the image loader receives.
 */
package me.gardavo.venus.module.user.helper;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.gardavo.venus.base.image.ImageLoader;
import me.venus.base.util.DensityUtil;

/**
 * The skill images of a star god in a horizontal list (the list it is given): each image an url, or an
 * object with "imgUrl"/"url"; a tap opens the star god's page.
 */
public class StarGodSkillAdapter extends RecyclerView.Adapter<StarGodSkillAdapter.SkillHolder> {

    private final List<Object> images = new ArrayList<>();
    private int userId;
    private String source;

    public StarGodSkillAdapter(RecyclerView list) {
        // With a null list the adapter is not attached to anything.
        if (list != null) {
            list.setLayoutManager(new LinearLayoutManager(list.getContext(), RecyclerView.HORIZONTAL, false));
            list.setAdapter(this);
        }
    }

    public void setSkillImages(List<?> skillImages, int userId, String source) {
        this.userId = userId;
        this.source = source;
        // Items are copied into this adapter's own list, so later changes to the caller's list
        // show only after another call; a null list leaves it empty.
        images.clear();
        if (skillImages != null) {
            images.addAll(skillImages);
        }
        // The whole list is redrawn because the items are replaced all at once.
        notifyDataSetChanged();
    }

    private static Object urlOf(Object image) {
        // A map gives its imgUrl entry, else its url entry, else null; any other item, such as a
        // String, is passed on as it is.
        if (image instanceof Map) {
            Object url = ((Map<?, ?>) image).get("imgUrl");
            return url != null ? url : ((Map<?, ?>) image).get("url");
        }
        return image;
    }

    @NonNull
    @Override
    public SkillHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        int size = DensityUtil.dpToPx(64f);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
        lp.rightMargin = DensityUtil.dpToPx(8f);
        image.setLayoutParams(lp);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new SkillHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull SkillHolder holder, int position) {
        // Loaded with corners rounded by 6 dp.
        ImageLoader.loadCorner(holder.image, urlOf(images.get(position)), 0, DensityUtil.dpToPx(6f));
        // The listener is set on every bind, replacing the one from the holder's previous item.
        holder.image.setOnClickListener(v -> TheRouter.build("/user/starGodInfo")
                .withInt("uid", userId).withString("source", source).navigation());
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class SkillHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        SkillHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
