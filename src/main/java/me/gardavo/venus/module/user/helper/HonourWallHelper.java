/*
 * Feeds a horizontal auto-polling list of icon URLs through an inline adapter that reads the
 * shared icons list. setData replaces that list, refreshes the adapter and starts the scroll.
 * startScroll and stopScroll call the view's start and stop, and stop is the same as stopScroll.
 */
package me.gardavo.venus.module.user.helper;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.view.AutoPollRecyclerView;
import me.venus.base.util.DensityUtil;

/** The honour wall: a row of honour icons that scrolls by itself while the page is shown. */
public class HonourWallHelper {
    private final AutoPollRecyclerView recyclerView;
    private final List<String> icons = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            // Each item is a 36dp square with a 6dp gap on its right, converted to pixels for the
            // current density.
            int size = DensityUtil.dp2px(36.0F);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
            params.rightMargin = DensityUtil.dp2px(6.0F);
            view.setLayoutParams(params);
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around the
            // image view.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageLoader.load((ImageView) holder.itemView, icons.get(position));
        }

        @Override
        public int getItemCount() {
            return icons.size();
        }
    };

    public HonourWallHelper(AutoPollRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    public void setData(List<String> iconUrls) {
        icons.clear();
        // A null argument leaves the wall empty, and then startScroll does not start the view.
        if (iconUrls != null) {
            icons.addAll(iconUrls);
        }
        adapter.notifyDataSetChanged();
        startScroll();
    }

    public void startScroll() {
        // Scrolling is started only when there is something to show.
        if (!icons.isEmpty()) {
            recyclerView.start();
        }
    }

    public void stopScroll() {
        recyclerView.stop();
    }

    public void stop() {
        stopScroll();
    }
}
