/*
 * Reads the count from the adapter's entry at the bound position and chooses one of two title
 * strings. No click handling is set.
 */
package me.gardavo.venus.module.bbs.adapter.holder.recycler;

import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.module.bbs.R;
import me.gardavo.venus.module.bbs.adapter.PostRecyclerViewAdapter;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;

/**
 * 个人主页帖子标题: the title over a person page's posts, with their count (Bbs.bbsCount) when
 * there is one.
 */
public class PostRecyclerPersonPageBbsTitleHolder extends BaseRecyclerAdapter.BaseRecyclerHolder {

    protected WeakReference<PostRecyclerViewAdapter> adapterRef;
    TextView titleText;

    public PostRecyclerPersonPageBbsTitleHolder(PostRecyclerViewAdapter adapter, View itemView) {
        super(itemView);
        adapterRef = new WeakReference<>(adapter);
        titleText = itemView.findViewById(R.id.tv_post_person_title);
    }

    @Override
    public void setItemData(int position) {
        Bbs bbs = adapterRef.get().getData().get(position);
        // A missing entry counts as zero, so it gets the plain title instead of a failed read.
        int count = bbs == null ? 0 : bbs.bbsCount;
        // A positive count, such as 5, is the format resource's single argument. Zero or a
        // negative count shows the title without a number.
        if (count > 0) {
            titleText.setText(titleText.getContext().getString(R.string.post_row_person_title_fmt, count));
        } else {
            titleText.setText(R.string.post_row_person_title);
        }
    }
}
